/*
 * Describes one GraphQL mutation that sends an email, a password and a sendOTP flag, and reads
 * back a credential-check result containing a nested OTP status, for use through the Apollo
 * Mutation interface. A caller creates the operation with the constructor or the Builder, and
 * either way the inputs are wrapped in Variables. The runtime takes the document and variables,
 * then calls responseFieldMapper to turn the reply into Data. Data.Mapper reads the single
 * top-level object through LoginTwoFactorCheckCredentials.Mapper, which reads the nested object
 * through OtpResponse.Mapper. Each response class holds a $responseFields array whose entries and
 * order must agree with the document's selection set, because the mappers and marshallers index
 * into it.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.ResponseField;

import app.databinding.GraphQLOperation;
import app.databinding.Marshallable;
import app.databinding.InputFieldWriter;
import app.databinding.MapBuilder;
import app.databinding.Named;
import app.databinding.Preconditions3;
import app.databinding.WritableObject;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LoginTwoFactorCredentialsCheckMutation implements Mutation<LoginTwoFactorCredentialsCheckMutation.Data, LoginTwoFactorCredentialsCheckMutation.Data, LoginTwoFactorCredentialsCheckMutation.Variables> {
  /**
   * The selection set lists fields in the same order as the $responseFields arrays of
   * LoginTwoFactorCheckCredentials and OtpResponse. Adding, removing or reordering a field means
   * changing the matching array, mapper, marshaller and constructor together. All three variables
   * are declared non-null. The constructor and Builder mirror this by checking email and password,
   * and sendOTP is a Java primitive, so it can never be null.
   */
  public static final String OPERATION_DEFINITION = "mutation LoginTwoFactorCredentialsCheck($email: String!, $password: String!, $sendOTP: Boolean!) {\n"
      + "  loginTwoFactorCheckCredentials(email: $email, password: $password, sendOTP: $sendOTP) {\n"
      + "    __typename\n"
      + "    isMobileVerified\n"
      + "    maskedMobileNumber\n"
      + "    userIdentifier\n"
      + "    otpResponse {\n"
      + "      __typename\n"
      + "      userIdentifier\n"
      + "      remainingResendCount\n"
      + "      retryAfter\n"
      + "      message\n"
      + "      successful\n"
      + "      otpAttemptCount\n"
      + "      resendButtonActive\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * queryDocument returns this. It is identical to OPERATION_DEFINITION because the document uses
   * no fragments that would need appending.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Returned by operationId as a fixed constant and not derived from the document here, so editing
   * OPERATION_DEFINITION leaves this value unchanged.
   */
  public static final String OPERATION_ID = "959cf2a13d64aade61bcbdb9c6c10e42f60cd3fad6f650b9c174580ee9c04f09";

  /**
   * Returned by name(). The string equals the operation name written after the mutation keyword in
   * OPERATION_DEFINITION.
   */
  public static final Named OPERATION_NAME = new Named() {
    @Override
    public String name() {
      return "LoginTwoFactorCredentialsCheck";
    }
  };

  /**
   * Built once in the constructor and returned as-is by variables(). The operation holds no other
   * per-request state.
   */
  private final LoginTwoFactorCredentialsCheckMutation.Variables variables;

  /**
   * Checks email and password before creating Variables, so a null never reaches the value map or
   * the marshaller. sendOTP is a primitive and needs no check.
   */
  public LoginTwoFactorCredentialsCheckMutation(String email, String password,
      boolean sendOTP) {
    Preconditions3.checkNotNull(email, "email == null");
    Preconditions3.checkNotNull(password, "password == null");
    variables = new LoginTwoFactorCredentialsCheckMutation.Variables(email, password, sendOTP);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the raw and the wrapped data type in the Mutation signature, so the mapped object
   * is passed through unchanged.
   */
  @Override
  public LoginTwoFactorCredentialsCheckMutation.Data wrapData(
      LoginTwoFactorCredentialsCheckMutation.Data data) {
    return data;
  }

  @Override
  public LoginTwoFactorCredentialsCheckMutation.Variables variables() {
    return variables;
  }

  /**
   * Returns a new top-level mapper on each call. That mapper creates its own nested mappers, so no
   * mapper instance is shared between separate calls.
   */
  @Override
  public ResponseMapper<LoginTwoFactorCredentialsCheckMutation.Data> responseFieldMapper() {
    return new LoginTwoFactorCredentialsCheckMutation.Data.Mapper();
  }

  /**
   * Alternative to the constructor. Fields left unset keep Java defaults, so sendOTP is false
   * unless set explicitly.
   */
  public static LoginTwoFactorCredentialsCheckMutation.Builder builder() {
    return new LoginTwoFactorCredentialsCheckMutation.Builder();
  }

  @Override
  public Named name() {
    return OPERATION_NAME;
  }

  /**
   * Mutable collector for the three inputs. Setters may be called in any order and repeatedly,
   * with the last value winning.
   */
  public static final class Builder {
    private String email;

    private String password;

    private boolean sendOTP;

    Builder() {
    }

    public LoginTwoFactorCredentialsCheckMutation.Builder email(String email) {
      this.email = email;
      return this;
    }

    public LoginTwoFactorCredentialsCheckMutation.Builder password(String password) {
      this.password = password;
      return this;
    }

    public LoginTwoFactorCredentialsCheckMutation.Builder sendOTP(boolean sendOTP) {
      this.sendOTP = sendOTP;
      return this;
    }

    /**
     * The same null checks run here and again in the constructor, so an unset email or password is
     * caught at build time.
     */
    public LoginTwoFactorCredentialsCheckMutation build() {
      Preconditions3.checkNotNull(email, "email == null");
      Preconditions3.checkNotNull(password, "password == null");
      return new LoginTwoFactorCredentialsCheckMutation(email, password, sendOTP);
    }
  }

  /**
   * Holds the inputs in two forms: typed fields for the accessors and the marshaller, and valueMap
   * for map-based readers. Both are filled once in the constructor and never change afterwards.
   */
  public static final class Variables extends GraphQLOperation.Variables {
    private final String email;

    private final String password;

    private final boolean sendOTP;

    /**
     * LinkedHashMap keeps insertion order, so iteration yields email, password, sendOTP. transient
     * leaves the map out of Java serialization, and sendOTP is stored here boxed as a Boolean.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String email, String password, boolean sendOTP) {
      this.email = email;
      this.password = password;
      this.sendOTP = sendOTP;
      this.valueMap.put("email", email);
      this.valueMap.put("password", password);
      this.valueMap.put("sendOTP", sendOTP);
    }

    public String email() {
      return email;
    }

    public String password() {
      return password;
    }

    public boolean sendOTP() {
      return sendOTP;
    }

    /**
     * Wraps the map in a read-only view on each call, so callers cannot alter the stored inputs
     * through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the three inputs under the variable names declared in OPERATION_DEFINITION. GraphQL
     * binds variables by name, so these keys must stay in step with $email, $password and
     * $sendOTP.
     */
    @Override
    public Marshallable marshaller() {
      return new Marshallable() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeValue("email", email);
          writer.writeValue("password", password);
          writer.writeValue("sendOTP", sendOTP);
        }
      };
    }
  }

  /**
   * Immutable value for the nested otpResponse object. Every field is final and set only in the
   * constructor, which keeps the cached toString and hashCode below valid.
   */
  public static class OtpResponse {
    /**
     * Position i in this array is the field that Mapper reads and the marshaller writes at index
     * i, so all three share this order. The fourth argument marks a field as optional. Only
     * message and successful are optional, and they alone may hold null; the non-optional strings
     * are checked in the constructor, and the ints are primitives.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("userIdentifier", "userIdentifier", null, false, Collections.emptyList()),
      ResponseField.forInt("remainingResendCount", "remainingResendCount", null, false, Collections.emptyList()),
      ResponseField.forInt("retryAfter", "retryAfter", null, false, Collections.emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.emptyList()),
      ResponseField.forBoolean("successful", "successful", null, true, Collections.emptyList()),
      ResponseField.forInt("otpAttemptCount", "otpAttemptCount", null, false, Collections.emptyList()),
      ResponseField.forInt("resendButtonActive", "resendButtonActive", null, false, Collections.emptyList())
    };

    final String __typename;

    final String userIdentifier;

    final int remainingResendCount;

    final int retryAfter;

    final String message;

    final Boolean successful;

    final int otpAttemptCount;

    final int resendButtonActive;

    /**
     * $toString, $hashCode and $hashCodeMemoized cache the results of toString and hashCode.
     * transient keeps them out of serialization, and volatile makes a value written by one thread
     * visible to others. Two threads may compute the value at once, but each gets the same result
     * from the final fields.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Requires __typename and userIdentifier to match their non-optional response fields. message
     * and successful may be null, and the int fields take whatever the caller passes, with no
     * range check.
     */
    public OtpResponse(String __typename, String userIdentifier,
        int remainingResendCount, int retryAfter, String message,
        Boolean successful, int otpAttemptCount, int resendButtonActive) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.userIdentifier = Preconditions3.checkNotNull(userIdentifier, "userIdentifier == null");
      this.remainingResendCount = remainingResendCount;
      this.retryAfter = retryAfter;
      this.message = message;
      this.successful = successful;
      this.otpAttemptCount = otpAttemptCount;
      this.resendButtonActive = resendButtonActive;
    }

    public String __typename() {
      return this.__typename;
    }

    public String userIdentifier() {
      return this.userIdentifier;
    }

    public int remainingResendCount() {
      return this.remainingResendCount;
    }

    public int retryAfter() {
      return this.retryAfter;
    }

    public String message() {
      return this.message;
    }

    public Boolean successful() {
      return this.successful;
    }

    public int otpAttemptCount() {
      return this.otpAttemptCount;
    }

    public int resendButtonActive() {
      return this.resendButtonActive;
    }

    /**
     * Writes the fields in $responseFields order, the reverse of Mapper, reaching this instance
     * through the outer-instance reference. Strings go through writeObject, while the ints and the
     * Boolean go through writeScalar.
     */
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], LoginTwoFactorCredentialsCheckMutation.OtpResponse.this.__typename);
          writer.writeObject($responseFields[1], LoginTwoFactorCredentialsCheckMutation.OtpResponse.this.userIdentifier);
          writer.writeScalar($responseFields[2], LoginTwoFactorCredentialsCheckMutation.OtpResponse.this.remainingResendCount);
          writer.writeScalar($responseFields[3], LoginTwoFactorCredentialsCheckMutation.OtpResponse.this.retryAfter);
          writer.writeObject($responseFields[4], LoginTwoFactorCredentialsCheckMutation.OtpResponse.this.message);
          writer.writeScalar($responseFields[5], LoginTwoFactorCredentialsCheckMutation.OtpResponse.this.successful);
          writer.writeScalar($responseFields[6], LoginTwoFactorCredentialsCheckMutation.OtpResponse.this.otpAttemptCount);
          writer.writeScalar($responseFields[7], LoginTwoFactorCredentialsCheckMutation.OtpResponse.this.resendButtonActive);
        }
      };
    }

    /**
     * Built on the first call and cached afterwards. Missing optional fields print as null, for
     * example message=null.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "OtpResponse{"
          + "__typename=" + __typename + ", "
          + "userIdentifier=" + userIdentifier + ", "
          + "remainingResendCount=" + remainingResendCount + ", "
          + "retryAfter=" + retryAfter + ", "
          + "message=" + message + ", "
          + "successful=" + successful + ", "
          + "otpAttemptCount=" + otpAttemptCount + ", "
          + "resendButtonActive=" + resendButtonActive
          + "}";
      }
      return $toString;
    }

    /**
     * The two checked strings are compared directly, while message and successful treat two nulls
     * as equal. The int fields compare by value.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LoginTwoFactorCredentialsCheckMutation.OtpResponse) {
        LoginTwoFactorCredentialsCheckMutation.OtpResponse that = (LoginTwoFactorCredentialsCheckMutation.OtpResponse) o;
        return this.__typename.equals(that.__typename)
         && this.userIdentifier.equals(that.userIdentifier)
         && this.remainingResendCount == that.remainingResendCount
         && this.retryAfter == that.retryAfter
         && (this.message == null ? that.message == null : this.message.equals(that.message))
         && (this.successful == null ? that.successful == null : this.successful.equals(that.successful))
         && this.otpAttemptCount == that.otpAttemptCount
         && this.resendButtonActive == that.resendButtonActive;
      }
      return false;
    }

    /**
     * Folds each field into h by multiplying by 1000003 and then XORing in the field's hash. Null
     * optional fields count as 0, and ints enter as their own value. For example, the first step
     * gives h = 1 * 1000003 = 1000003, then XORs in __typename's hash. The int multiplication may
     * overflow and wrap, which changes only the number, not its agreement with equals.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= userIdentifier.hashCode();
        h *= 1000003;
        h ^= remainingResendCount;
        h *= 1000003;
        h ^= retryAfter;
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        h *= 1000003;
        h ^= (successful == null) ? 0 : successful.hashCode();
        h *= 1000003;
        h ^= otpAttemptCount;
        h *= 1000003;
        h ^= resendButtonActive;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies every field into a fresh Builder, so a modified copy can be made without touching
     * this instance. The ValueConsumer setter in LoginTwoFactorCheckCredentials.Builder relies on
     * this.
     */
    public LoginTwoFactorCredentialsCheckMutation.OtpResponse.Builder toBuilder() {
      return new LoginTwoFactorCredentialsCheckMutation.OtpResponse.Builder()
          .__typename(__typename)
          .userIdentifier(userIdentifier)
          .remainingResendCount(remainingResendCount)
          .retryAfter(retryAfter)
          .message(message)
          .successful(successful)
          .otpAttemptCount(otpAttemptCount)
          .resendButtonActive(resendButtonActive);
    }

    public static LoginTwoFactorCredentialsCheckMutation.OtpResponse.Builder builder() {
      return new LoginTwoFactorCredentialsCheckMutation.OtpResponse.Builder();
    }

    /**
     * Unset int fields default to 0, and unset strings and the Boolean default to null. build
     * checks only __typename and userIdentifier.
     */
    public static final class Builder {
      private String __typename;

      private String userIdentifier;

      private int remainingResendCount;

      private int retryAfter;

      private String message;

      private Boolean successful;

      private int otpAttemptCount;

      private int resendButtonActive;

      Builder() {
      }

      public LoginTwoFactorCredentialsCheckMutation.OtpResponse.Builder __typename(
          String __typename) {
        this.__typename = __typename;
        return this;
      }

      public LoginTwoFactorCredentialsCheckMutation.OtpResponse.Builder userIdentifier(
          String userIdentifier) {
        this.userIdentifier = userIdentifier;
        return this;
      }

      public LoginTwoFactorCredentialsCheckMutation.OtpResponse.Builder remainingResendCount(
          int remainingResendCount) {
        this.remainingResendCount = remainingResendCount;
        return this;
      }

      public LoginTwoFactorCredentialsCheckMutation.OtpResponse.Builder retryAfter(int retryAfter) {
        this.retryAfter = retryAfter;
        return this;
      }

      public LoginTwoFactorCredentialsCheckMutation.OtpResponse.Builder message(
          String message) {
        this.message = message;
        return this;
      }

      public LoginTwoFactorCredentialsCheckMutation.OtpResponse.Builder successful(
          Boolean successful) {
        this.successful = successful;
        return this;
      }

      public LoginTwoFactorCredentialsCheckMutation.OtpResponse.Builder otpAttemptCount(
          int otpAttemptCount) {
        this.otpAttemptCount = otpAttemptCount;
        return this;
      }

      public LoginTwoFactorCredentialsCheckMutation.OtpResponse.Builder resendButtonActive(
          int resendButtonActive) {
        this.resendButtonActive = resendButtonActive;
        return this;
      }

      public LoginTwoFactorCredentialsCheckMutation.OtpResponse build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(userIdentifier, "userIdentifier == null");
        return new LoginTwoFactorCredentialsCheckMutation.OtpResponse(__typename, userIdentifier, remainingResendCount, retryAfter, message, successful, otpAttemptCount, resendButtonActive);
      }
    }

    /**
     * Reads the eight fields in $responseFields order and hands them to the constructor, so its
     * null checks also apply to server data.
     */
    public static final class Mapper implements ResponseMapper<LoginTwoFactorCredentialsCheckMutation.OtpResponse> {
      @Override
      public LoginTwoFactorCredentialsCheckMutation.OtpResponse map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String userIdentifier = reader.readString($responseFields[1]);
        final int remainingResendCount = reader.readInt($responseFields[2]);
        final int retryAfter = reader.readInt($responseFields[3]);
        final String message = reader.readString($responseFields[4]);
        final Boolean successful = reader.readBoolean($responseFields[5]);
        final int otpAttemptCount = reader.readInt($responseFields[6]);
        final int resendButtonActive = reader.readInt($responseFields[7]);
        return new LoginTwoFactorCredentialsCheckMutation.OtpResponse(__typename, userIdentifier, remainingResendCount, retryAfter, message, successful, otpAttemptCount, resendButtonActive);
      }
    }
  }

  /**
   * Immutable value for the top-level result object. Apart from __typename, every field is
   * optional, including the nested otpResponse, so any of them may be null.
   */
  public static class LoginTwoFactorCheckCredentials {
    /**
     * Same index contract as OtpResponse's array. Entry 4 is an object field, read through
     * OtpResponse.Mapper and written through OtpResponse's marshaller.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("isMobileVerified", "isMobileVerified", null, true, Collections.emptyList()),
      ResponseField.forString("maskedMobileNumber", "maskedMobileNumber", null, true, Collections.emptyList()),
      ResponseField.forString("userIdentifier", "userIdentifier", null, true, Collections.emptyList()),
      ResponseField.forObject("otpResponse", "otpResponse", null, true, Collections.emptyList())
    };

    final String __typename;

    final Boolean isMobileVerified;

    final String maskedMobileNumber;

    final String userIdentifier;

    final OtpResponse otpResponse;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. The other four values, including otpResponse, are stored even
     * when null.
     */
    public LoginTwoFactorCheckCredentials(String __typename,
        Boolean isMobileVerified, String maskedMobileNumber,
        String userIdentifier, OtpResponse otpResponse) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.isMobileVerified = isMobileVerified;
      this.maskedMobileNumber = maskedMobileNumber;
      this.userIdentifier = userIdentifier;
      this.otpResponse = otpResponse;
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean isMobileVerified() {
      return this.isMobileVerified;
    }

    public String maskedMobileNumber() {
      return this.maskedMobileNumber;
    }

    public String userIdentifier() {
      return this.userIdentifier;
    }

    public OtpResponse otpResponse() {
      return this.otpResponse;
    }

    /**
     * A null otpResponse is written as null instead of calling marshaller on it. The other fields
     * are passed straight through.
     */
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], LoginTwoFactorCredentialsCheckMutation.LoginTwoFactorCheckCredentials.this.__typename);
          writer.writeScalar($responseFields[1], LoginTwoFactorCredentialsCheckMutation.LoginTwoFactorCheckCredentials.this.isMobileVerified);
          writer.writeObject($responseFields[2], LoginTwoFactorCredentialsCheckMutation.LoginTwoFactorCheckCredentials.this.maskedMobileNumber);
          writer.writeObject($responseFields[3], LoginTwoFactorCredentialsCheckMutation.LoginTwoFactorCheckCredentials.this.userIdentifier);
          writer.writeObject($responseFields[4], LoginTwoFactorCredentialsCheckMutation.LoginTwoFactorCheckCredentials.this.otpResponse != null ? LoginTwoFactorCredentialsCheckMutation.LoginTwoFactorCheckCredentials.this.otpResponse.marshaller() : null);
        }
      };
    }

    /**
     * Cached after the first call. The nested otpResponse contributes its own cached text, or
     * null.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LoginTwoFactorCheckCredentials{"
          + "__typename=" + __typename + ", "
          + "isMobileVerified=" + isMobileVerified + ", "
          + "maskedMobileNumber=" + maskedMobileNumber + ", "
          + "userIdentifier=" + userIdentifier + ", "
          + "otpResponse=" + otpResponse
          + "}";
      }
      return $toString;
    }

    /**
     * __typename is compared directly because the constructor guarantees it is non-null. Every
     * other field is optional, so two nulls count as equal, and otpResponse equality defers to
     * OtpResponse.equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LoginTwoFactorCredentialsCheckMutation.LoginTwoFactorCheckCredentials) {
        LoginTwoFactorCredentialsCheckMutation.LoginTwoFactorCheckCredentials that = (LoginTwoFactorCredentialsCheckMutation.LoginTwoFactorCheckCredentials) o;
        return this.__typename.equals(that.__typename)
         && (this.isMobileVerified == null ? that.isMobileVerified == null : this.isMobileVerified.equals(that.isMobileVerified))
         && (this.maskedMobileNumber == null ? that.maskedMobileNumber == null : this.maskedMobileNumber.equals(that.maskedMobileNumber))
         && (this.userIdentifier == null ? that.userIdentifier == null : this.userIdentifier.equals(that.userIdentifier))
         && (this.otpResponse == null ? that.otpResponse == null : this.otpResponse.equals(that.otpResponse));
      }
      return false;
    }

    /**
     * Same multiply-and-XOR fold as OtpResponse.hashCode, applied to five fields with nulls
     * counted as 0. The nested otpResponse contributes its memoized hash, so equal objects yield
     * equal hashes.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (isMobileVerified == null) ? 0 : isMobileVerified.hashCode();
        h *= 1000003;
        h ^= (maskedMobileNumber == null) ? 0 : maskedMobileNumber.hashCode();
        h *= 1000003;
        h ^= (userIdentifier == null) ? 0 : userIdentifier.hashCode();
        h *= 1000003;
        h ^= (otpResponse == null) ? 0 : otpResponse.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies all five fields and shares the same OtpResponse instance, which is immutable.
     */
    public LoginTwoFactorCredentialsCheckMutation.LoginTwoFactorCheckCredentials.Builder toBuilder() {
      return new LoginTwoFactorCredentialsCheckMutation.LoginTwoFactorCheckCredentials.Builder()
          .__typename(__typename)
          .isMobileVerified(isMobileVerified)
          .maskedMobileNumber(maskedMobileNumber)
          .userIdentifier(userIdentifier)
          .otpResponse(otpResponse);
    }

    public static LoginTwoFactorCredentialsCheckMutation.LoginTwoFactorCheckCredentials.Builder builder() {
      return new LoginTwoFactorCredentialsCheckMutation.LoginTwoFactorCheckCredentials.Builder();
    }

    public static final class Builder {
      private String __typename;

      private Boolean isMobileVerified;

      private String maskedMobileNumber;

      private String userIdentifier;

      private OtpResponse otpResponse;

      Builder() {
      }

      public LoginTwoFactorCredentialsCheckMutation.LoginTwoFactorCheckCredentials.Builder __typename(
          String __typename) {
        this.__typename = __typename;
        return this;
      }

      public LoginTwoFactorCredentialsCheckMutation.LoginTwoFactorCheckCredentials.Builder isMobileVerified(
          Boolean isMobileVerified) {
        this.isMobileVerified = isMobileVerified;
        return this;
      }

      public LoginTwoFactorCredentialsCheckMutation.LoginTwoFactorCheckCredentials.Builder maskedMobileNumber(
          String maskedMobileNumber) {
        this.maskedMobileNumber = maskedMobileNumber;
        return this;
      }

      public LoginTwoFactorCredentialsCheckMutation.LoginTwoFactorCheckCredentials.Builder userIdentifier(
          String userIdentifier) {
        this.userIdentifier = userIdentifier;
        return this;
      }

      public LoginTwoFactorCredentialsCheckMutation.LoginTwoFactorCheckCredentials.Builder otpResponse(
          OtpResponse otpResponse) {
        this.otpResponse = otpResponse;
        return this;
      }

      /**
       * Starts from a copy of the current otpResponse, or from a fresh builder if none is set. It
       * lets the consumer change that builder, then stores the rebuilt value. A fresh builder has
       * no __typename or userIdentifier, so the consumer must set both for
       * OtpResponse.Builder.build to pass its checks. A null consumer is checked before anything
       * else.
       */
      public LoginTwoFactorCredentialsCheckMutation.LoginTwoFactorCheckCredentials.Builder otpResponse(
          ValueConsumer<LoginTwoFactorCredentialsCheckMutation.OtpResponse.Builder> otpResponseBuilderConsumer) {
        Preconditions3.checkNotNull(otpResponseBuilderConsumer, "mutator == null");
        LoginTwoFactorCredentialsCheckMutation.OtpResponse.Builder otpResponseBuilder = this.otpResponse != null ? this.otpResponse.toBuilder() : LoginTwoFactorCredentialsCheckMutation.OtpResponse.builder();
        otpResponseBuilderConsumer.accept(otpResponseBuilder);
        this.otpResponse = otpResponseBuilder.build();
        return this;
      }

      /**
       * Only __typename is required here. All other fields may stay null.
       */
      public LoginTwoFactorCredentialsCheckMutation.LoginTwoFactorCheckCredentials build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new LoginTwoFactorCredentialsCheckMutation.LoginTwoFactorCheckCredentials(__typename, isMobileVerified, maskedMobileNumber, userIdentifier, otpResponse);
      }
    }

    /**
     * The nested mapper is created once per Mapper and reused for every readObject call made
     * through this instance.
     */
    public static final class Mapper implements ResponseMapper<LoginTwoFactorCredentialsCheckMutation.LoginTwoFactorCheckCredentials> {
      final LoginTwoFactorCredentialsCheckMutation.OtpResponse.Mapper otpResponseFieldMapper = new LoginTwoFactorCredentialsCheckMutation.OtpResponse.Mapper();

      @Override
      public LoginTwoFactorCredentialsCheckMutation.LoginTwoFactorCheckCredentials map(
          ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean isMobileVerified = reader.readBoolean($responseFields[1]);
        final String maskedMobileNumber = reader.readString($responseFields[2]);
        final String userIdentifier = reader.readString($responseFields[3]);
        // readObject hands a reader for the nested object to this callback, which delegates to the
        // shared OtpResponse mapper.
        final LoginTwoFactorCredentialsCheckMutation.OtpResponse otpResponse = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<LoginTwoFactorCredentialsCheckMutation.OtpResponse>() {
          @Override
          public LoginTwoFactorCredentialsCheckMutation.OtpResponse read(ResponseReader reader) {
            return otpResponseFieldMapper.map(reader);
          }
        });
        return new LoginTwoFactorCredentialsCheckMutation.LoginTwoFactorCheckCredentials(__typename, isMobileVerified, maskedMobileNumber, userIdentifier, otpResponse);
      }
    }
  }

  /**
   * Root of the response, holding the single required loginTwoFactorCheckCredentials object. It is
   * what responseFieldMapper produces and what wrapData returns.
   */
  public static class Data implements GraphQLOperation.Data {
    /**
     * The arguments map gives email, password and sendOTP each a Variable entry naming the
     * operation variable of the same name, mirroring the field arguments in OPERATION_DEFINITION.
     * The field itself is not optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("loginTwoFactorCheckCredentials", "loginTwoFactorCheckCredentials", new MapBuilder<String, Object>(3)
        .put("email", new MapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "email")
        .build())
        .put("password", new MapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "password")
        .build())
        .put("sendOTP", new MapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "sendOTP")
        .build())
      .build(), false, Collections.emptyList())
    };

    final LoginTwoFactorCredentialsCheckMutation.LoginTwoFactorCheckCredentials loginTwoFactorCheckCredentials;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Requires a non-null value, which lets marshaller, equals and hashCode use the field without
     * null checks.
     */
    public Data(
        LoginTwoFactorCredentialsCheckMutation.LoginTwoFactorCheckCredentials loginTwoFactorCheckCredentials) {
      this.loginTwoFactorCheckCredentials = Preconditions3.checkNotNull(loginTwoFactorCheckCredentials, "loginTwoFactorCheckCredentials == null");
    }

    public LoginTwoFactorCredentialsCheckMutation.LoginTwoFactorCheckCredentials loginTwoFactorCheckCredentials(
        ) {
      return this.loginTwoFactorCheckCredentials;
    }

    @Override
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], LoginTwoFactorCredentialsCheckMutation.Data.this.loginTwoFactorCheckCredentials.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "loginTwoFactorCheckCredentials=" + loginTwoFactorCheckCredentials
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LoginTwoFactorCredentialsCheckMutation.Data) {
        LoginTwoFactorCredentialsCheckMutation.Data that = (LoginTwoFactorCredentialsCheckMutation.Data) o;
        return this.loginTwoFactorCheckCredentials.equals(that.loginTwoFactorCheckCredentials);
      }
      return false;
    }

    /**
     * For example, with an inner hash of 0, h becomes 1 * 1000003 = 1000003, and XOR with 0 leaves
     * it at 1000003. Any other inner hash is XORed into that value.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= loginTwoFactorCheckCredentials.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public LoginTwoFactorCredentialsCheckMutation.Data.Builder toBuilder() {
      return new LoginTwoFactorCredentialsCheckMutation.Data.Builder()
          .loginTwoFactorCheckCredentials(loginTwoFactorCheckCredentials);
    }

    public static LoginTwoFactorCredentialsCheckMutation.Data.Builder builder() {
      return new LoginTwoFactorCredentialsCheckMutation.Data.Builder();
    }

    public static final class Builder {
      private LoginTwoFactorCredentialsCheckMutation.LoginTwoFactorCheckCredentials loginTwoFactorCheckCredentials;

      Builder() {
      }

      public LoginTwoFactorCredentialsCheckMutation.Data.Builder loginTwoFactorCheckCredentials(
          LoginTwoFactorCredentialsCheckMutation.LoginTwoFactorCheckCredentials loginTwoFactorCheckCredentials) {
        this.loginTwoFactorCheckCredentials = loginTwoFactorCheckCredentials;
        return this;
      }

      /**
       * Same copy, edit and rebuild pattern as the otpResponse consumer setter. When starting from
       * a fresh builder, the consumer must set __typename for
       * LoginTwoFactorCheckCredentials.Builder.build to pass its check.
       */
      public LoginTwoFactorCredentialsCheckMutation.Data.Builder loginTwoFactorCheckCredentials(
          ValueConsumer<LoginTwoFactorCredentialsCheckMutation.LoginTwoFactorCheckCredentials.Builder> loginTwoFactorCheckCredentialsBuilderConsumer) {
        Preconditions3.checkNotNull(loginTwoFactorCheckCredentialsBuilderConsumer, "mutator == null");
        LoginTwoFactorCredentialsCheckMutation.LoginTwoFactorCheckCredentials.Builder loginTwoFactorCheckCredentialsBuilder = this.loginTwoFactorCheckCredentials != null ? this.loginTwoFactorCheckCredentials.toBuilder() : LoginTwoFactorCredentialsCheckMutation.LoginTwoFactorCheckCredentials.builder();
        loginTwoFactorCheckCredentialsBuilderConsumer.accept(loginTwoFactorCheckCredentialsBuilder);
        this.loginTwoFactorCheckCredentials = loginTwoFactorCheckCredentialsBuilder.build();
        return this;
      }

      /**
       * The single field is required, so build's check fails when nothing was set.
       */
      public LoginTwoFactorCredentialsCheckMutation.Data build() {
        Preconditions3.checkNotNull(loginTwoFactorCheckCredentials, "loginTwoFactorCheckCredentials == null");
        return new LoginTwoFactorCredentialsCheckMutation.Data(loginTwoFactorCheckCredentials);
      }
    }

    /**
     * Entry point used by responseFieldMapper. It reads the top-level object through a nested
     * mapper held for this Mapper's lifetime and wraps the result in Data, whose constructor
     * requires it to be non-null.
     */
    public static final class Mapper implements ResponseMapper<LoginTwoFactorCredentialsCheckMutation.Data> {
      final LoginTwoFactorCredentialsCheckMutation.LoginTwoFactorCheckCredentials.Mapper loginTwoFactorCheckCredentialsFieldMapper = new LoginTwoFactorCredentialsCheckMutation.LoginTwoFactorCheckCredentials.Mapper();

      @Override
      public LoginTwoFactorCredentialsCheckMutation.Data map(ResponseReader reader) {
        final LoginTwoFactorCredentialsCheckMutation.LoginTwoFactorCheckCredentials loginTwoFactorCheckCredentials = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<LoginTwoFactorCredentialsCheckMutation.LoginTwoFactorCheckCredentials>() {
          @Override
          public LoginTwoFactorCredentialsCheckMutation.LoginTwoFactorCheckCredentials read(
              ResponseReader reader) {
            return loginTwoFactorCheckCredentialsFieldMapper.map(reader);
          }
        });
        return new LoginTwoFactorCredentialsCheckMutation.Data(loginTwoFactorCheckCredentials);
      }
    }
  }
}
