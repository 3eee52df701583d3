/*
 * Defines a variable-free GraphQL query for the current user's profile and a nested key object,
 * plus immutable value types that hold the response. queryDocument supplies the query text, and
 * responseFieldMapper supplies the reader chain: Data.Mapper reads me through Me.Mapper, which
 * reads firebaseKey through FirebaseKey.Mapper. Each value type pairs a static $responseFields
 * table with a marshaller that writes fields at the same indexes its Mapper reads, so the table,
 * the reader and the writer must stay aligned. Builders and toBuilder give copy-and-modify access,
 * and each instance computes toString and hashCode once and caches them.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.app.dream11.core.service.graphql.type.VerificationStatus;

import java.util.Collections;

import app.databinding.GraphQLOperation;
import app.databinding.Named;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.WritableObject;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;

public final class MeQuery implements Query<MeQuery.Data, MeQuery.Data, GraphQLOperation.EmptyVariables> {
  /**
   * The selection text has the same shape as the $responseFields tables below: me's scalars, then
   * the nested firebaseKey object. Adding or removing a field here means updating those tables,
   * the constructors, the mappers and the marshallers together.
   */
  public static final String OPERATION_DEFINITION = "query MeQuery {\n"
      + "  me {\n"
      + "    __typename\n"
      + "    id\n"
      + "    emailId\n"
      + "    teamName\n"
      + "    showOnboarding\n"
      + "    verified\n"
      + "    name\n"
      + "    isMobileVerified\n"
      + "    userSegment\n"
      + "    mobileNumber\n"
      + "    referralCode\n"
      + "    utmRef\n"
      + "    utmSource\n"
      + "    firebaseKey {\n"
      + "      __typename\n"
      + "      firebaseProjectName\n"
      + "      firebaseProjectApiKey\n"
      + "      firebaseProjectDbUrl\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * This is the text queryDocument returns, and it is character for character the same as
   * OPERATION_DEFINITION, so any change to the selection must be made in both constants.
   */
  public static final String QUERY_DOCUMENT = "query MeQuery {\n"
      + "  me {\n"
      + "    __typename\n"
      + "    id\n"
      + "    emailId\n"
      + "    teamName\n"
      + "    showOnboarding\n"
      + "    verified\n"
      + "    name\n"
      + "    isMobileVerified\n"
      + "    userSegment\n"
      + "    mobileNumber\n"
      + "    referralCode\n"
      + "    utmRef\n"
      + "    utmSource\n"
      + "    firebaseKey {\n"
      + "      __typename\n"
      + "      firebaseProjectName\n"
      + "      firebaseProjectApiKey\n"
      + "      firebaseProjectDbUrl\n"
      + "    }\n"
      + "  }\n"
      + "}";

  public static final String OPERATION_ID = "";

  /**
   * A single shared instance is returned by name(); the string matches the operation name declared
   * at the top of the query text.
   */
  public static final Named OPERATION_NAME = new Named() {
    @Override
    public String name() {
      return "MeQuery";
    }
  };

  /**
   * The query declares no arguments, so every instance shares GraphQLOperation.EMPTY instead of
   * holding its own variables.
   */
  private final GraphQLOperation.EmptyVariables variables = GraphQLOperation.EMPTY;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public GraphQLOperation.EmptyVariables variables() {
    return variables;
  }

  @Override
  public ResponseMapper<Data> responseFieldMapper() {
    // Each call creates a fresh Data.Mapper, which in turn creates its own Me.Mapper and
    // FirebaseKey.Mapper, so separate parses share no mapper objects.
    return new Data.Mapper();
  }

  @Override
  public Named name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * There is nothing to configure because the query has no variables; build() returns a new
   * MeQuery on each call.
   */
  public static final class Builder {
    Builder() {
    }

    public MeQuery build() {
      return new MeQuery();
    }
  }

  /**
   * Root of the response, holding only the me object, which must be non-null for both the
   * constructor and build().
   */
  public static class Data implements GraphQLOperation.OperationData {
    /**
     * This single entry is used at index 0 by both Mapper.map and marshaller; its nullable flag is
     * false, matching the non-null rule on me.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("", "", null, false, Collections.emptyList())
    };

    final Me me;

    /**
     * Paired with $hashCodeMemoized as a lazy cache. If two threads race, both compute the same
     * value from the final field, so the duplicate write is harmless.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Filled on the first toString call and reused afterwards. This is valid only because me is
     * final and Me is itself immutable.
     */
    private transient volatile String $toString;

    public Data(Me me) {
      // The value passes through Preconditions3.checkNotNull with the message "me == null", the
      // same guard build() applies before calling here.
      this.me = Preconditions3.checkNotNull(me, "me == null");
    }

    public Me me() {
      return this.me;
    }

    @Override
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Only the outer field is written here; me.marshaller() writes the user's own fields
          // inside the nested object.
          writer.writeObject($responseFields[0], me.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "me=" + me
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Data equality reduces to Me.equals, which compares every user field.
        return this.me.equals(that.me);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With one field, the result is 1000003 ^ me.hashCode(). For example, if me hashed to 1, the
      // result would be 1000002, since XOR with 1 clears the low bit of the odd constant.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= me.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The Me reference is copied as is, because Me is immutable; the new builder can replace it
     * without touching this Data.
     */
    public Builder toBuilder() {
      return new Builder()
          .me(this.me);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private Me me;

      Builder() {
      }

      public Builder me(Me me) {
        this.me = me;
        return this;
      }

      /**
       * Starts from a copy of the current me when one is set, otherwise from an empty Me.Builder.
       * The consumer edits it and the result replaces me. For example, if me already has id 5, a
       * consumer that sets only emailId keeps id 5. On an empty builder, the consumer must set
       * __typename and verified, because Me.Builder.build checks both.
       */
      public Builder me(ValueConsumer<Me.Builder> builderConsumer) {
        Preconditions3.checkNotNull(builderConsumer, "mutator == null");
        Me.Builder builder;
        if (this.me != null) {
          builder = this.me.toBuilder();
        } else {
          builder = Me.builder();
        }
        builderConsumer.accept(builder);
        this.me = builder.build();
        return this;
      }

      public Data build() {
        Preconditions3.checkNotNull(me, "me == null");
        return new Data(me);
      }
    }

    public static final class Mapper implements ResponseMapper<Data> {
      /**
       * One Me.Mapper is created per Data.Mapper and reused for each nested read that this
       * Data.Mapper performs.
       */
      final Me.Mapper meFieldMapper = new Me.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readNested hands the callback a reader scoped to the me object, so meFieldMapper reads
        // me's fields from the nested object.
        final Me me = reader.readNested($responseFields[0], new ResponseReader.ObjectReader<Me>() {
          @Override
          public Me read(ResponseReader reader) {
            return meFieldMapper.map(reader);
          }
        });
        return new Data(me);
      }
    }
  }

  /**
   * The current user's record. Only __typename and verified are required; id and showOnboarding
   * are primitives, so an unset builder yields 0 and false. All other fields, including the nested
   * firebaseKey, may be null.
   */
  public static class Me {
    /**
     * decodeChars, keyShift, keyTable and decodeBytes are set once by initKeyTable and read only
     * by decodeString.
     */
    private static boolean decodeChars;

    private static int keyShift;

    private static char[] keyTable;

    private static boolean decodeBytes;

    static {
      // This block must stay above $responseFields. Java runs static initializers in textual
      // order, and the field table calls decodeString, which needs keyTable and the mode flags set
      // first.
      initKeyTable();
    }

    /**
     * Index order is shared by marshaller and Mapper: index 1 is read and written as id, and index
     * 13 as the nested firebaseKey. The name strings for index 1 come from decodeString and are
     * interned. Entries whose nullable flag is true correspond to the fields the constructor
     * accepts as null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt(decodeString(new byte[] {}, 127, null, null).intern(),
          decodeString(new byte[] {}, 127, null, null).intern(), null, false, Collections.emptyList()),
      ResponseField.forString("emailId", "emailId", null, true, Collections.emptyList()),
      ResponseField.forString("teamName", "teamName", null, true, Collections.emptyList()),
      ResponseField.forBoolean("showOnboarding", "showOnboarding", null, false, Collections.emptyList()),
      ResponseField.forString("verified", "verified", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forBoolean("isMobileVerified", "isMobileVerified", null, true, Collections.emptyList()),
      ResponseField.forInt("userSegment", "userSegment", null, true, Collections.emptyList()),
      ResponseField.forString("mobileNumber", "mobileNumber", null, true, Collections.emptyList()),
      ResponseField.forString("referralCode", "referralCode", null, true, Collections.emptyList()),
      ResponseField.forString("", "", null, true, Collections.emptyList()),
      ResponseField.forString("utmSource", "utmSource", null, true, Collections.emptyList()),
      ResponseField.forObject("firebaseKey", "firebaseKey", null, true, Collections.emptyList())
    };

    /**
     * This field is required; the constructor and build() both pass it through checkNotNull.
     */
    final String __typename;

    /**
     * A primitive int, so it is never null and defaults to 0 in a builder where id is never set.
     */
    final int id;

    final String emailId;

    final String teamName;

    final boolean showOnboarding;

    /**
     * Required. The marshaller stores it as rawValue(), and Mapper converts the string back with
     * VerificationStatus.safeValueOf.
     */
    final VerificationStatus verified;

    final String name;

    /**
     * Boxed so that an absent value stays null, which keeps it distinct from false in equals and
     * hashCode.
     */
    final Boolean isMobileVerified;

    /**
     * Boxed for the same reason as isMobileVerified: null stays distinct from 0.
     */
    final Integer userSegment;

    final String mobileNumber;

    final String referralCode;

    final String utmRef;

    final String utmSource;

    /**
     * Optional nested object; the marshaller writes null for it when absent, and equals and
     * hashCode treat it null-safely.
     */
    final FirebaseKey firebaseKey;

    /**
     * $toString, $hashCode and $hashCodeMemoized work as lazy caches in the same way as Data's,
     * and all rely on every data field being final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename and verified are checked here; every other argument is stored as given, so
     * null is kept for the nullable fields.
     */
    public Me(String __typename, int id, String emailId,
        String teamName, boolean showOnboarding, VerificationStatus verified,
        String name, Boolean isMobileVerified,
        Integer userSegment, String mobileNumber,
        String referralCode, String utmRef, String utmSource,
        FirebaseKey firebaseKey) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.emailId = emailId;
      this.teamName = teamName;
      this.showOnboarding = showOnboarding;
      this.verified = Preconditions3.checkNotNull(verified, "verified == null");
      this.name = name;
      this.isMobileVerified = isMobileVerified;
      this.userSegment = userSegment;
      this.mobileNumber = mobileNumber;
      this.referralCode = referralCode;
      this.utmRef = utmRef;
      this.utmSource = utmSource;
      this.firebaseKey = firebaseKey;
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public String emailId() {
      return this.emailId;
    }

    public String teamName() {
      return this.teamName;
    }

    public boolean showOnboarding() {
      return this.showOnboarding;
    }

    public VerificationStatus verified() {
      return this.verified;
    }

    public String name() {
      return this.name;
    }

    public Boolean isMobileVerified() {
      return this.isMobileVerified;
    }

    public Integer userSegment() {
      return this.userSegment;
    }

    public String mobileNumber() {
      return this.mobileNumber;
    }

    public String referralCode() {
      return this.referralCode;
    }

    public String utmRef() {
      return this.utmRef;
    }

    public String utmSource() {
      return this.utmSource;
    }

    public FirebaseKey firebaseKey() {
      return this.firebaseKey;
    }

    /**
     * Writes each field at the same $responseFields index that Mapper reads it from, so reordering
     * one side without the other would swap values between fields.
     */
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], emailId);
          writer.writeString($responseFields[3], teamName);
          writer.writeBoolean($responseFields[4], showOnboarding);
          // verified has passed the constructor's guard, so rawValue() is called without a null
          // check here.
          writer.writeString($responseFields[5], verified.rawValue());
          writer.writeString($responseFields[6], name);
          writer.writeBoolean($responseFields[7], isMobileVerified);
          writer.writeInt($responseFields[8], userSegment);
          writer.writeString($responseFields[9], mobileNumber);
          writer.writeString($responseFields[10], referralCode);
          writer.writeString($responseFields[11], utmRef);
          writer.writeString($responseFields[12], utmSource);
          // The null test stops firebaseKey.marshaller() from being called on an absent object;
          // writeObject receives null instead.
          writer.writeObject($responseFields[13], firebaseKey != null ? firebaseKey.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Me{"
          + "__typename=" + __typename + ""
          + id + ", "
          + "emailId=" + emailId + ", "
          + "teamName=" + teamName + ", "
          + "showOnboarding=" + showOnboarding + ", "
          + "verified=" + verified + ", "
          + "name=" + name + ", "
          + "isMobileVerified=" + isMobileVerified + ", "
          + "userSegment=" + userSegment + ", "
          + "mobileNumber=" + mobileNumber + ", "
          + "referralCode=" + referralCode + ""
          + utmRef + ", "
          + "utmSource=" + utmSource + ", "
          + "firebaseKey=" + firebaseKey
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Me) {
        Me that = (Me) o;
        // Primitives are compared with ==, required references with equals directly, and nullable
        // fields with a null-safe test, so two nulls count as equal.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && (this.emailId == null ? that.emailId == null : this.emailId.equals(that.emailId))
         && (this.teamName == null ? that.teamName == null : this.teamName.equals(that.teamName))
         && this.showOnboarding == that.showOnboarding
         && this.verified.equals(that.verified)
         && (this.name == null ? that.name == null : this.name.equals(that.name))
         && (this.isMobileVerified == null ? that.isMobileVerified == null : this.isMobileVerified.equals(that.isMobileVerified))
         && (this.userSegment == null ? that.userSegment == null : this.userSegment.equals(that.userSegment))
         && (this.mobileNumber == null ? that.mobileNumber == null : this.mobileNumber.equals(that.mobileNumber))
         && (this.referralCode == null ? that.referralCode == null : this.referralCode.equals(that.referralCode))
         && (this.utmRef == null ? that.utmRef == null : this.utmRef.equals(that.utmRef))
         && (this.utmSource == null ? that.utmSource == null : this.utmSource.equals(that.utmSource))
         && (this.firebaseKey == null ? that.firebaseKey == null : this.firebaseKey.equals(that.firebaseKey));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and then XORs in one field, in declaration order, with int
      // overflow wrapping silently. Null fields contribute 0. showOnboarding contributes Boolean's
      // hash: 1231 for true and 1237 for false.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        // id is XORed in directly as its int value; for example, id 7 flips the three low bits of
        // the running value.
        h$ ^= id;
        h$ *= 1000003;
        h$ ^= (emailId == null) ? 0 : emailId.hashCode();
        h$ *= 1000003;
        h$ ^= (teamName == null) ? 0 : teamName.hashCode();
        h$ *= 1000003;
        h$ ^= Boolean.valueOf(showOnboarding).hashCode();
        h$ *= 1000003;
        h$ ^= verified.hashCode();
        h$ *= 1000003;
        h$ ^= (name == null) ? 0 : name.hashCode();
        h$ *= 1000003;
        h$ ^= (isMobileVerified == null) ? 0 : isMobileVerified.hashCode();
        h$ *= 1000003;
        h$ ^= (userSegment == null) ? 0 : userSegment.hashCode();
        h$ *= 1000003;
        h$ ^= (mobileNumber == null) ? 0 : mobileNumber.hashCode();
        h$ *= 1000003;
        h$ ^= (referralCode == null) ? 0 : referralCode.hashCode();
        h$ *= 1000003;
        h$ ^= (utmRef == null) ? 0 : utmRef.hashCode();
        h$ *= 1000003;
        h$ ^= (utmSource == null) ? 0 : utmSource.hashCode();
        h$ *= 1000003;
        h$ ^= (firebaseKey == null) ? 0 : firebaseKey.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies all fourteen fields, so a builder made this way rebuilds an equal Me unless a setter
     * is called first.
     */
    public Builder toBuilder() {
      return new Builder()
          .__typename(this.__typename)
          .id(this.id)
          .emailId(this.emailId)
          .teamName(this.teamName)
          .showOnboarding(this.showOnboarding)
          .verified(this.verified)
          .name(this.name)
          .isMobileVerified(this.isMobileVerified)
          .userSegment(this.userSegment)
          .mobileNumber(this.mobileNumber)
          .referralCode(this.referralCode)
          .utmRef(this.utmRef)
          .utmSource(this.utmSource)
          .firebaseKey(this.firebaseKey);
    }

    public static Builder builder() {
      return new Builder();
    }

    // Rebuilds an encoded field name: the input is read back to front and each
    // entry is looked up in keyTable and shifted by keyShift.
    private static String decodeString(byte[] bytes, int offset, int[] ints, char[] chars) {
      // Exactly one of three paths runs. decodeBytes takes priority over decodeChars, and the ints
      // array is used only when both flags are false. Only the bytes path adds offset; the other
      // two paths subtract it.
      char[] table = keyTable;
      int shift = keyShift;
      if (decodeBytes) {
        int length = bytes.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
          // Output is reversed relative to the input. For a two-entry input {x, y}, result[0] is
          // table[y + offset] - shift and result[1] is table[x + offset] - shift. Each index must
          // fall inside keyTable, or the array access throws.
          result[i] = (char) (table[bytes[length - 1 - i] + offset] - shift);
        }
        return new String(result);
      }
      if (decodeChars) {
        int length = chars.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
          result[i] = (char) (table[chars[length - 1 - i] - offset] - shift);
        }
        return new String(result);
      }
      // This path is reached only when both flags are false, and it then needs a non-null ints
      // array.
      int length = ints.length;
      char[] result = new char[length];
      for (int i = 0; i < length; i++) {
        result[i] = (char) (table[ints[length - 1 - i] - offset] - shift);
      }
      return new String(result);
    }

    /**
     * Sets the four shared statics that decodeString reads. It runs once from the static block, so
     * it must complete before any $responseFields entry is built.
     */
    static void initKeyTable() {
      keyShift = 207;
      decodeBytes = true;
      keyTable = new char[] {'\u0138', '\u0133'};
      decodeChars = true;
    }

    /**
     * Setters only store values and return this for chaining; nothing is validated until build().
     */
    public static final class Builder {
      private String __typename;

      private int id;

      private String emailId;

      private String teamName;

      private boolean showOnboarding;

      private VerificationStatus verified;

      private String name;

      private Boolean isMobileVerified;

      private Integer userSegment;

      private String mobileNumber;

      private String referralCode;

      private String utmRef;

      private String utmSource;

      private FirebaseKey firebaseKey;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(int id) {
        this.id = id;
        return this;
      }

      public Builder emailId(String emailId) {
        this.emailId = emailId;
        return this;
      }

      public Builder teamName(String teamName) {
        this.teamName = teamName;
        return this;
      }

      public Builder showOnboarding(boolean showOnboarding) {
        this.showOnboarding = showOnboarding;
        return this;
      }

      public Builder verified(VerificationStatus verified) {
        this.verified = verified;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder isMobileVerified(Boolean isMobileVerified) {
        this.isMobileVerified = isMobileVerified;
        return this;
      }

      public Builder userSegment(Integer userSegment) {
        this.userSegment = userSegment;
        return this;
      }

      public Builder mobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
        return this;
      }

      public Builder referralCode(String referralCode) {
        this.referralCode = referralCode;
        return this;
      }

      public Builder utmRef(String utmRef) {
        this.utmRef = utmRef;
        return this;
      }

      public Builder utmSource(String utmSource) {
        this.utmSource = utmSource;
        return this;
      }

      public Builder firebaseKey(FirebaseKey firebaseKey) {
        this.firebaseKey = firebaseKey;
        return this;
      }

      /**
       * Works like Data.Builder.me with a consumer: it edits a copy of the current firebaseKey, or
       * an empty builder when none is set. FirebaseKey.Builder.build requires __typename, so a
       * consumer on an empty builder must set it.
       */
      public Builder firebaseKey(
          ValueConsumer<FirebaseKey.Builder> builderConsumer) {
        Preconditions3.checkNotNull(builderConsumer, "mutator == null");
        FirebaseKey.Builder builder;
        if (this.firebaseKey != null) {
          builder = this.firebaseKey.toBuilder();
        } else {
          builder = FirebaseKey.builder();
        }
        builderConsumer.accept(builder);
        this.firebaseKey = builder.build();
        return this;
      }

      /**
       * Checks the two required references before construction; unset primitives pass through as 0
       * and false.
       */
      public Me build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(verified, "verified == null");
        return new Me(__typename, id, emailId, teamName, showOnboarding, verified, name, isMobileVerified, userSegment, mobileNumber, referralCode, utmRef, utmSource, firebaseKey);
      }
    }

    public static final class Mapper implements ResponseMapper<Me> {
      final FirebaseKey.Mapper firebaseKeyFieldMapper = new FirebaseKey.Mapper();

      @Override
      public Me map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String emailId = reader.readString($responseFields[2]);
        final String teamName = reader.readString($responseFields[3]);
        final boolean showOnboarding = reader.readBoolean($responseFields[4]);
        final VerificationStatus verified;
        String verifiedValue = reader.readString($responseFields[5]);
        // A missing verified string leaves null here, which then reaches the constructor's
        // checkNotNull guard for verified.
        verified = verifiedValue != null ? VerificationStatus.safeValueOf(verifiedValue) : null;
        final String name = reader.readString($responseFields[6]);
        // Read into boxed types so a null from the reader is kept rather than unboxed.
        final Boolean isMobileVerified = reader.readBoolean($responseFields[7]);
        final Integer userSegment = reader.readInt($responseFields[8]);
        final String mobileNumber = reader.readString($responseFields[9]);
        final String referralCode = reader.readString($responseFields[10]);
        final String utmRef = reader.readString($responseFields[11]);
        final String utmSource = reader.readString($responseFields[12]);
        // firebaseKeyFieldMapper receives a reader scoped to the nested object and reads its four
        // fields from there.
        final FirebaseKey firebaseKey = reader.readNested($responseFields[13], new ResponseReader.ObjectReader<FirebaseKey>() {
          @Override
          public FirebaseKey read(ResponseReader reader) {
            return firebaseKeyFieldMapper.map(reader);
          }
        });
        return new Me(__typename, id, emailId, teamName, showOnboarding, verified, name, isMobileVerified, userSegment, mobileNumber, referralCode, utmRef, utmSource, firebaseKey);
      }
    }
  }

  /**
   * Nested key object inside Me. Only __typename is required; the project name, API key and
   * database URL strings may each be null.
   */
  public static class FirebaseKey {
    /**
     * Index order is shared by FirebaseKey's marshaller and Mapper; only index 0 is marked
     * non-nullable, matching the constructor's single checkNotNull.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("firebaseProjectName", "firebaseProjectName", null, true, Collections.emptyList()),
      ResponseField.forString("firebaseProjectApiKey", "firebaseProjectApiKey", null, true, Collections.emptyList()),
      ResponseField.forString("firebaseProjectDbUrl", "firebaseProjectDbUrl", null, true, Collections.emptyList())
    };

    final String __typename;

    final String firebaseProjectName;

    final String firebaseProjectApiKey;

    final String firebaseProjectDbUrl;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public FirebaseKey(String __typename, String firebaseProjectName,
        String firebaseProjectApiKey, String firebaseProjectDbUrl) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.firebaseProjectName = firebaseProjectName;
      this.firebaseProjectApiKey = firebaseProjectApiKey;
      this.firebaseProjectDbUrl = firebaseProjectDbUrl;
    }

    public String __typename() {
      return this.__typename;
    }

    public String firebaseProjectName() {
      return this.firebaseProjectName;
    }

    public String firebaseProjectApiKey() {
      return this.firebaseProjectApiKey;
    }

    public String firebaseProjectDbUrl() {
      return this.firebaseProjectDbUrl;
    }

    /**
     * Writes the four strings in $responseFields order, which is the order Mapper reads them back.
     */
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], firebaseProjectName);
          writer.writeString($responseFields[2], firebaseProjectApiKey);
          writer.writeString($responseFields[3], firebaseProjectDbUrl);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FirebaseKey{"
          + "__typename=" + __typename + ", "
          + "firebaseProjectName=" + firebaseProjectName + ", "
          + "firebaseProjectApiKey=" + firebaseProjectApiKey + ", "
          + "firebaseProjectDbUrl=" + firebaseProjectDbUrl
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FirebaseKey) {
        FirebaseKey that = (FirebaseKey) o;
        // __typename is compared directly because the constructor guarantees it is non-null; the
        // three optional strings use null-safe comparison.
        return this.__typename.equals(that.__typename)
         && (this.firebaseProjectName == null ? that.firebaseProjectName == null : this.firebaseProjectName.equals(that.firebaseProjectName))
         && (this.firebaseProjectApiKey == null ? that.firebaseProjectApiKey == null : this.firebaseProjectApiKey.equals(that.firebaseProjectApiKey))
         && (this.firebaseProjectDbUrl == null ? that.firebaseProjectDbUrl == null : this.firebaseProjectDbUrl.equals(that.firebaseProjectDbUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-then-XOR scheme as Me. For example, with all three optional strings
      // null, the result is ((1000003 ^ t) * 1000003) * 1000003 * 1000003, with int wraparound,
      // where t is __typename.hashCode().
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= (firebaseProjectName == null) ? 0 : firebaseProjectName.hashCode();
        h$ *= 1000003;
        h$ ^= (firebaseProjectApiKey == null) ? 0 : firebaseProjectApiKey.hashCode();
        h$ *= 1000003;
        h$ ^= (firebaseProjectDbUrl == null) ? 0 : firebaseProjectDbUrl.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies all four fields, so build() on the result without changes gives an object equal to
     * this one.
     */
    public Builder toBuilder() {
      return new Builder()
          .__typename(this.__typename)
          .firebaseProjectName(this.firebaseProjectName)
          .firebaseProjectApiKey(this.firebaseProjectApiKey)
          .firebaseProjectDbUrl(this.firebaseProjectDbUrl);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String firebaseProjectName;

      private String firebaseProjectApiKey;

      private String firebaseProjectDbUrl;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder firebaseProjectName(String firebaseProjectName) {
        this.firebaseProjectName = firebaseProjectName;
        return this;
      }

      public Builder firebaseProjectApiKey(String firebaseProjectApiKey) {
        this.firebaseProjectApiKey = firebaseProjectApiKey;
        return this;
      }

      public Builder firebaseProjectDbUrl(String firebaseProjectDbUrl) {
        this.firebaseProjectDbUrl = firebaseProjectDbUrl;
        return this;
      }

      /**
       * Only __typename is checked; the other three may be null.
       */
      public FirebaseKey build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new FirebaseKey(__typename, firebaseProjectName, firebaseProjectApiKey, firebaseProjectDbUrl);
      }
    }

    /**
     * Holds no state and reads the four strings in table order, so sharing one instance is
     * harmless.
     */
    public static final class Mapper implements ResponseMapper<FirebaseKey> {
      @Override
      public FirebaseKey map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String firebaseProjectName = reader.readString($responseFields[1]);
        final String firebaseProjectApiKey = reader.readString($responseFields[2]);
        final String firebaseProjectDbUrl = reader.readString($responseFields[3]);
        return new FirebaseKey(__typename, firebaseProjectName, firebaseProjectApiKey, firebaseProjectDbUrl);
      }
    }
  }
}
