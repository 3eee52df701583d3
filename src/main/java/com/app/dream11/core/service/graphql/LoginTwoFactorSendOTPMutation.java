/*
 * Describes the GraphQL mutation loginTwoFactorSendOTP, which takes an optional mobileNumber and a
 * required userIdentifier, and maps its reply into immutable value objects. A caller sets
 * arguments on Builder, which creates Variables. Variables exposes the arguments two ways: as a
 * read-only map, and through a marshaller that writes them to an InputFieldWriter. The reply goes
 * the other way: Data.Mapper reads the root field and hands the nested reader to
 * LoginTwoFactorSendOTP.Mapper, which passes it on to OtpResponse.Mapper. Each response class can
 * also be written back through its marshaller, copied through toBuilder, and compared by value,
 * and it caches toString and hashCode after their first call.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.ResponseField;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.GraphQLOperation;
import app.databinding.Input;
import app.databinding.Marshallable;
import app.databinding.InputFieldWriter;
import app.databinding.MapBuilder;
import app.databinding.ValueConsumer;
import app.databinding.Named;
import app.databinding.Preconditions3;
import app.databinding.WritableObject;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;

/**
 * Only the request variables live on this object. Data is both the raw result type and, through
 * wrapData, the wrapped result type, so two type parameters name Data.
 */
public final class LoginTwoFactorSendOTPMutation implements Mutation<LoginTwoFactorSendOTPMutation.Data, LoginTwoFactorSendOTPMutation.Data, LoginTwoFactorSendOTPMutation.Variables> {
    /**
     * Returned by operationId() as a fixed identifier for this operation, kept alongside the full
     * query text.
     */
    public static final String OPERATION_ID = "9092bc675a8f86e8dd64f86f29459f626cbe5a75bf8e13793341e6614accb37e";
    
    /**
     * Returned as the query text by queryDocument(). $userIdentifier is declared String! and
     * $mobileNumber is nullable, which matches Variables always writing userIdentifier and writing
     * mobileNumber only when its Input is defined. The selection set must stay in step with the
     * $responseFields arrays below, because the mappers read each field through those definitions.
     */
    public static final String QUERY_DOCUMENT = "mutation LoginTwoFactorSendOTPMutation($mobileNumber: String, $userIdentifier: String!) {\n" +
            "  loginTwoFactorSendOTP(mobileNumber: $mobileNumber, userIdentifier: $userIdentifier) {\n" +
            "    __typename\n" +
            "    otpResponse {\n" +
            "      __typename\n" +
            "      userIdentifier\n" +
            "      remainingResendCount\n" +
            "      retryAfter\n" +
            "      message\n" +
            "      successful\n" +
            "      otpAttemptCount\n" +
            "      resendButtonActive\n" +
            "    }\n" +
            "  }\n" +
            "}";
    
    /**
     * Has exactly the same text as QUERY_DOCUMENT, so an edit to the selection set must be made in
     * both strings to keep them identical.
     */
    public static final String OPERATION_DEFINITION = "mutation LoginTwoFactorSendOTPMutation($mobileNumber: String, $userIdentifier: String!) {\n" +
            "  loginTwoFactorSendOTP(mobileNumber: $mobileNumber, userIdentifier: $userIdentifier) {\n" +
            "    __typename\n" +
            "    otpResponse {\n" +
            "      __typename\n" +
            "      userIdentifier\n" +
            "      remainingResendCount\n" +
            "      retryAfter\n" +
            "      message\n" +
            "      successful\n" +
            "      otpAttemptCount\n" +
            "      resendButtonActive\n" +
            "    }\n" +
            "  }\n" +
            "}";
    
    /**
     * A single shared instance returned by name(); the name it gives matches the operation name
     * written in the query text.
     */
    public static final Named OPERATION_NAME = new Named() {
        @Override
        public String name() {
            return "LoginTwoFactorSendOTPMutation";
        }
    };
    
    /**
     * Created once in the constructor and never replaced, so every call to variables() returns the
     * same object.
     */
    private final Variables variables;
    
    /**
     * mobileNumber is wrapped in Input so a caller can leave the argument out or supply a value.
     * userIdentifier is a plain String because the query declares it non-null. Both arguments go
     * through checkNotNull before Variables is created.
     */
    public LoginTwoFactorSendOTPMutation(Input<String> mobileNumber,
            String userIdentifier) {
        Preconditions3.checkNotNull(mobileNumber, "mobileNumber == null");
        Preconditions3.checkNotNull(userIdentifier, "userIdentifier == null");
        variables = new Variables(mobileNumber, userIdentifier);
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
     * Data is its own wrapped form, so the parsed result is returned unchanged.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }
    
    @Override
    public Variables variables() {
        return variables;
    }
    
    /**
     * Returns a fresh Data.Mapper on each call. Each mapper creates its own child mappers, so no
     * mapper is shared between responses.
     */
    @Override
    public ResponseMapper<LoginTwoFactorSendOTPMutation.Data> responseFieldMapper() {
        return new Data.Mapper();
    }
    
    /**
     * Builder's constructor is package-private, so code outside the package gets a Builder only
     * through this method.
     */
    public static Builder builder() {
        return new Builder();
    }
    
    @Override
    public Named name() {
        return OPERATION_NAME;
    }
    
    /**
     * Holds arguments until build(). userIdentifier has no default and must be set before build(),
     * while mobileNumber may stay absent.
     */
    public static final class Builder {
        /**
         * Starts absent, so if neither mobileNumber setter is called, Variables leaves the
         * argument out of both the map and the marshalled output.
         */
        private Input<String> mobileNumber = Input.absent();
        
        private String userIdentifier;
        
        Builder() {
        }
        
        /**
         * Wraps a plain String with Input.fromNullable, so callers do not have to create an Input
         * themselves.
         */
        public Builder mobileNumber(String mobileNumber) {
            this.mobileNumber = Input.fromNullable(mobileNumber);
            return this;
        }
        
        public Builder userIdentifier(String userIdentifier) {
            this.userIdentifier = userIdentifier;
            return this;
        }
        
        /**
         * Takes a ready-made Input, for example Input.absent() to undo an earlier mobileNumber
         * call. The Input itself goes through checkNotNull, with the same message the mutation's
         * constructor uses.
         */
        public Builder mobileNumberInput(Input<String> mobileNumber) {
            this.mobileNumber = Preconditions3.checkNotNull(mobileNumber, "mobileNumber == null");
            return this;
        }
        
        /**
         * userIdentifier is checked here before the constructor checks it again, with the same
         * message in both places.
         */
        public LoginTwoFactorSendOTPMutation build() {
            Preconditions3.checkNotNull(userIdentifier, "userIdentifier == null");
            return new LoginTwoFactorSendOTPMutation(mobileNumber, userIdentifier);
        }
    }
    
    /**
     * Holds the two arguments in two forms: typed fields, used by the getters and the marshaller,
     * and valueMap, used by map-based consumers. Both forms apply the same rule to an absent
     * mobileNumber.
     */
    public static final class Variables extends GraphQLOperation.EmptyVariables {
        private final Input<String> mobileNumber;
        
        private final String userIdentifier;
        
        /**
         * LinkedHashMap keeps insertion order, so the map lists mobileNumber, when present, before
         * userIdentifier, the same order the marshaller writes them. The transient modifier keeps
         * the map out of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        
        /**
         * The map is filled only here. After construction it can be reached only through the
         * unmodifiable view that valueMap() returns.
         */
        Variables(Input<String> mobileNumber, String userIdentifier) {
            this.mobileNumber = mobileNumber;
            this.userIdentifier = userIdentifier;
            // An absent mobileNumber is left out of the request variables.
            if (mobileNumber.defined) {
                this.valueMap.put("mobileNumber", mobileNumber.value);
            }
            
            // userIdentifier is always put. Example: Variables built with an absent mobileNumber
            // and userIdentifier "u1" holds {userIdentifier=u1}. With a defined mobileNumber whose
            // value is "m1", it holds {mobileNumber=m1, userIdentifier=u1}.
            this.valueMap.put("userIdentifier", userIdentifier);
        }
        
        public Input<String> mobileNumber() {
            return mobileNumber;
        }
        
        public String userIdentifier() {
            return userIdentifier;
        }
        
        /**
         * Returns a read-only view rather than the map itself, so callers cannot add or remove
         * variables after construction.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }
        
        /**
         * Creates a new writer callback on each call. The callback reads the final fields, not
         * valueMap, so its output matches the map only because both follow the same defined check.
         */
        @Override
        public Marshallable marshaller() {
            return new Marshallable() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Uses the same defined check as the constructor, so an absent Input writes
                    // nothing at all rather than an explicit null.
                    if (mobileNumber.defined) {
                        writer.writeString("mobileNumber", mobileNumber.value);
                    }
                    writer.writeString("userIdentifier", userIdentifier);
                }
            };
        }
    }
    
    /**
     * Root of the response; it wraps the single loginTwoFactorSendOTP object, which the
     * constructor requires to be non-null.
     */
    public static class Data implements GraphQLOperation.Data {
        /**
         * Describes the root field for both reading and writing. The argument map records that
         * mobileNumber and userIdentifier are taken from the variables of the same names. The
         * false flag marks the field as not optional, which matches the constructor's null check.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("loginTwoFactorSendOTP", "loginTwoFactorSendOTP", new MapBuilder(2)
                        .put("mobileNumber", new MapBuilder<>(2)
                                .put("kind", "Variable")
                                .put("variableName", "mobileNumber")
                                .build())
                        .put("userIdentifier", new MapBuilder<>(2)
                                .put("kind", "Variable")
                                .put("variableName", "userIdentifier")
                                .build())
                        .build(), false, Collections.emptyList())
        };
        
        /**
         * Set once in the constructor after a null check, so equals and hashCode use it without
         * checking it themselves.
         */
        final LoginTwoFactorSendOTPMutation.LoginTwoFactorSendOTP loginTwoFactorSendOTP;
        
        /**
         * Caches the toString result. This cache and the two hash fields below are transient and
         * volatile. Every value field is final, so any thread that fills a cache computes the same
         * result.
         */
        private transient volatile String $toString;
        
        private transient volatile int $hashCode;
        
        private transient volatile boolean $hashCodeMemoized;
        
        public Data(LoginTwoFactorSendOTPMutation.LoginTwoFactorSendOTP loginTwoFactorSendOTP) {
            this.loginTwoFactorSendOTP = Preconditions3.checkNotNull(loginTwoFactorSendOTP, "loginTwoFactorSendOTP == null");
        }
        
        public LoginTwoFactorSendOTPMutation.LoginTwoFactorSendOTP loginTwoFactorSendOTP() {
            return loginTwoFactorSendOTP;
        }
        
        /**
         * Writes the root object by passing the child's marshaller under $responseFields[0], the
         * same definition Mapper reads with.
         */
        @Override
        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject($responseFields[0], loginTwoFactorSendOTP.marshaller());
                }
            };
        }
        
        @Override
        public String toString() {
            // Built on the first call and reused after that, which is valid because every field it
            // uses is final.
            if ($toString == null) {
                $toString = "Data{"
                        + "loginTwoFactorSendOTP=" + loginTwoFactorSendOTP
                        + "}";
            }
            return $toString;
        }
        
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // instanceof also accepts subclasses, since Data is not a final class.
            if (o instanceof LoginTwoFactorSendOTPMutation.Data) {
                LoginTwoFactorSendOTPMutation.Data that = (LoginTwoFactorSendOTPMutation.Data) o;
                return this.loginTwoFactorSendOTP.equals(that.loginTwoFactorSendOTP);
            }
            return false;
        }
        
        @Override
        public int hashCode() {
            // Two threads may both compute the value before the flag is set; both arrive at the
            // same number, so the race only repeats work. $hashCode is written before the volatile
            // flag, so a thread that sees the flag as true also sees the stored value.
            if (!$hashCodeMemoized) {
                // The hash starts at 1 and is multiplied by 1000003 before each XOR. With one
                // field the result is 1000003 ^ loginTwoFactorSendOTP.hashCode(); for example, a
                // child hash of 5 gives 1000003 ^ 5 = 1000006.
                int h = 1;
                h *= 1000003;
                h ^= loginTwoFactorSendOTP.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
        
        /**
         * Copies the current child into a new Builder, so a changed copy can be built while this
         * instance stays the same.
         */
        public Builder toBuilder() {
            return new Builder().loginTwoFactorSendOTP(loginTwoFactorSendOTP);
        }
        
        public static Builder builder() {
            return new Builder();
        }
        
        /**
         * Holds the child until build(), which requires the child to have been set.
         */
        public static final class Builder {
            private LoginTwoFactorSendOTPMutation.LoginTwoFactorSendOTP loginTwoFactorSendOTP;
            
            Builder() {
            }
            
            public LoginTwoFactorSendOTPMutation.Data.Builder loginTwoFactorSendOTP(LoginTwoFactorSendOTPMutation.LoginTwoFactorSendOTP loginTwoFactorSendOTP) {
                this.loginTwoFactorSendOTP = loginTwoFactorSendOTP;
                return this;
            }
            
            /**
             * Edits the child instead of replacing it. It starts from the current child's
             * toBuilder(), or from an empty builder when no child is set yet, lets the consumer
             * change that builder, then rebuilds the child. The rebuild runs the child's own
             * build() check, so the consumer must leave __typename set.
             */
            public LoginTwoFactorSendOTPMutation.Data.Builder loginTwoFactorSendOTP(ValueConsumer<LoginTwoFactorSendOTPMutation.LoginTwoFactorSendOTP.Builder> mutator) {
                Preconditions3.checkNotNull(mutator, "mutator == null");
                LoginTwoFactorSendOTPMutation.LoginTwoFactorSendOTP.Builder builder = this.loginTwoFactorSendOTP != null ? this.loginTwoFactorSendOTP.toBuilder() : LoginTwoFactorSendOTPMutation.LoginTwoFactorSendOTP.builder();
                mutator.accept(builder);
                this.loginTwoFactorSendOTP = builder.build();
                return this;
            }
            
            /**
             * The child is checked here and then again by the Data constructor.
             */
            public LoginTwoFactorSendOTPMutation.Data build() {
                Preconditions3.checkNotNull(loginTwoFactorSendOTP, "loginTwoFactorSendOTP == null");
                return new LoginTwoFactorSendOTPMutation.Data(loginTwoFactorSendOTP);
            }
        }
        
        /**
         * One child mapper is created along with this Mapper and reused on every map() call.
         */
        public static final class Mapper implements ResponseMapper<LoginTwoFactorSendOTPMutation.Data> {
            final LoginTwoFactorSendOTPMutation.LoginTwoFactorSendOTP.Mapper loginTwoFactorSendOTPFieldMapper = new LoginTwoFactorSendOTPMutation.LoginTwoFactorSendOTP.Mapper();
            
            @Override
            public LoginTwoFactorSendOTPMutation.Data map(ResponseReader reader) {
                // readObject receives the field definition and a callback, and the callback passes
                // its nested reader to the child mapper, so parsing goes down one level for each
                // object. The result goes straight to the Data constructor, which applies its null
                // check to it.
                final LoginTwoFactorSendOTPMutation.LoginTwoFactorSendOTP loginTwoFactorSendOTP = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<LoginTwoFactorSendOTPMutation.LoginTwoFactorSendOTP>() {
                    @Override
                    public LoginTwoFactorSendOTPMutation.LoginTwoFactorSendOTP read(ResponseReader reader) {
                        return loginTwoFactorSendOTPFieldMapper.map(reader);
                    }
                });
                return new LoginTwoFactorSendOTPMutation.Data(loginTwoFactorSendOTP);
            }
        }
    }
    
    /**
     * Payload of the mutation: the GraphQL __typename and an otpResponse that may be null.
     */
    public static class LoginTwoFactorSendOTP {
        /**
         * The indices matter: the marshaller and Mapper both use index 0 for __typename and index
         * 1 for otpResponse. __typename is marked not optional and otpResponse optional, which
         * matches the constructor checking only __typename.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("otpResponse", "otpResponse", null, true, Collections.emptyList())
        };
        
        final String __typename;
        
        final LoginTwoFactorSendOTPMutation.OtpResponse otpResponse;
        
        private transient volatile String $toString;
        
        private transient volatile int $hashCode;
        
        private transient volatile boolean $hashCodeMemoized;
        
        public LoginTwoFactorSendOTP(String __typename,
                LoginTwoFactorSendOTPMutation.OtpResponse otpResponse) {
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            // otpResponse is not null-checked because it is nullable; marshaller, equals and
            // hashCode each handle the null case.
            this.otpResponse = otpResponse;
        }
        
        public String __typename() {
            return this.__typename;
        }
        
        public LoginTwoFactorSendOTPMutation.OtpResponse otpResponse() {
            return this.otpResponse;
        }
        
        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // A null otpResponse is written as a null object instead of calling
                    // marshaller() on null.
                    writer.writeObject($responseFields[1], otpResponse != null ? otpResponse.marshaller() : null);
                }
            };
        }
        
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "LoginTwoFactorSendOTP{"
                        + "__typename=" + __typename + ", "
                        + "otpResponse=" + otpResponse
                        + "}";
            }
            return $toString;
        }
        
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof LoginTwoFactorSendOTPMutation.LoginTwoFactorSendOTP) {
                LoginTwoFactorSendOTPMutation.LoginTwoFactorSendOTP that = (LoginTwoFactorSendOTPMutation.LoginTwoFactorSendOTP) o;
                // otpResponse is compared null-aware: two nulls count as equal, and a null never
                // equals a non-null value.
                return this.__typename.equals(that.__typename)
                        && (this.otpResponse == null ? that.otpResponse == null : this.otpResponse.equals(that.otpResponse));
            }
            return false;
        }
        
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                // A null otpResponse adds 0 to the hash, which fits equals treating two nulls as
                // equal.
                h ^= (otpResponse == null) ? 0 : otpResponse.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
        
        /**
         * Copies both fields, so building the returned Builder unchanged gives an object equal to
         * this one.
         */
        public Builder toBuilder() {
            return new Builder().__typename(this.__typename).otpResponse(this.otpResponse);
        }
        
        public static Builder builder() {
            return new Builder();
        }
        
        public static final class Builder {
            private String __typename;
            
            private LoginTwoFactorSendOTPMutation.OtpResponse otpResponse;
            
            Builder() {
            }
            
            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }
            
            public Builder otpResponse(LoginTwoFactorSendOTPMutation.OtpResponse otpResponse) {
                this.otpResponse = otpResponse;
                return this;
            }
            
            /**
             * Follows the same edit-through-builder pattern as Data.Builder. When no otpResponse
             * is set yet, the consumer starts from an empty builder and must set __typename and
             * userIdentifier, or the rebuild's checks will fail.
             */
            public Builder otpResponse(ValueConsumer<LoginTwoFactorSendOTPMutation.OtpResponse.Builder> mutator) {
                Preconditions3.checkNotNull(mutator, "mutator == null");
                LoginTwoFactorSendOTPMutation.OtpResponse.Builder builder = this.otpResponse != null ? this.otpResponse.toBuilder() : LoginTwoFactorSendOTPMutation.OtpResponse.builder();
                mutator.accept(builder);
                this.otpResponse = builder.build();
                return this;
            }
            
            /**
             * Only __typename is required; an otpResponse that was never set stays null.
             */
            public LoginTwoFactorSendOTPMutation.LoginTwoFactorSendOTP build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                return new LoginTwoFactorSendOTPMutation.LoginTwoFactorSendOTP(__typename, otpResponse);
            }
        }
        
        /**
         * The OtpResponse mapper is created once with this Mapper and shared by every map() call.
         */
        public static final class Mapper implements ResponseMapper<LoginTwoFactorSendOTPMutation.LoginTwoFactorSendOTP> {
            final LoginTwoFactorSendOTPMutation.OtpResponse.Mapper otpResponseFieldMapper = new LoginTwoFactorSendOTPMutation.OtpResponse.Mapper();
            
            @Override
            public LoginTwoFactorSendOTPMutation.LoginTwoFactorSendOTP map(ResponseReader reader) {
                // Reads __typename first and then the nested otpResponse, following the index
                // order of $responseFields.
                final String __typename = reader.readString($responseFields[0]);
                final LoginTwoFactorSendOTPMutation.OtpResponse otpResponse = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<LoginTwoFactorSendOTPMutation.OtpResponse>() {
                    @Override
                    public LoginTwoFactorSendOTPMutation.OtpResponse read(ResponseReader reader) {
                        return otpResponseFieldMapper.map(reader);
                    }
                });
                return new LoginTwoFactorSendOTPMutation.LoginTwoFactorSendOTP(__typename, otpResponse);
            }
        }
    }
    
    /**
     * Result of the send request: user identifier, resend and attempt counts, retry wait, an
     * optional message and an optional success flag. Nullability follows $responseFields: message
     * and successful may be null, the other strings are non-null, and the numbers are primitive
     * ints.
     */
    public static class OtpResponse {
        /**
         * Indices 0 to 7 are shared by marshaller and Mapper, so a new field needs the same index
         * in both places and a matching entry in the query text. Only message and successful are
         * marked optional, and they are the only fields the constructor leaves unchecked.
         * resendButtonActive is read and written as an int.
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
        
        /**
         * A boxed Boolean, so a null from the response can be kept; that is why equals and
         * hashCode treat it null-aware.
         */
        final Boolean successful;
        
        final int otpAttemptCount;
        
        final int resendButtonActive;
        
        private transient volatile String $toString;
        
        private transient volatile int $hashCode;
        
        private transient volatile boolean $hashCodeMemoized;
        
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
         * Writes every field under its own definition, in the same index order Mapper reads them;
         * message and successful may be written as null.
         */
        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], userIdentifier);
                    writer.writeInt($responseFields[2], remainingResendCount);
                    writer.writeInt($responseFields[3], retryAfter);
                    writer.writeString($responseFields[4], message);
                    writer.writeBoolean($responseFields[5], successful);
                    writer.writeInt($responseFields[6], otpAttemptCount);
                    writer.writeInt($responseFields[7], resendButtonActive);
                }
            };
        }
        
        @Override
        public String toString() {
            // Built once and cached; this is valid because all eight fields are final.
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
        
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof LoginTwoFactorSendOTPMutation.OtpResponse) {
                LoginTwoFactorSendOTPMutation.OtpResponse that = (LoginTwoFactorSendOTPMutation.OtpResponse) o;
                // Primitive fields are compared with ==, the required strings with equals
                // directly, and only message and successful need null-aware checks.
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
        
        @Override
        public int hashCode() {
            // Uses the same multiply-then-XOR pattern over all eight fields in declaration order.
            // Ints are XORed in as they are, and a null message or successful adds 0.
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
         * Carries all eight values over, so a copy built without changes equals this object.
         */
        public Builder toBuilder() {
            return new Builder().__typename(this.__typename)
                    .userIdentifier(this.userIdentifier)
                    .remainingResendCount(this.remainingResendCount)
                    .retryAfter(this.retryAfter)
                    .message(this.message)
                    .successful(this.successful)
                    .otpAttemptCount(this.otpAttemptCount)
                    .resendButtonActive(this.resendButtonActive);
        }
        
        public static Builder builder() {
            return new Builder();
        }
        
        /**
         * Until set, the ints default to 0 and the String and Boolean fields to null. build()
         * checks only the two required strings, so an unset count is built as 0.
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
            
            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }
            
            public Builder userIdentifier(String userIdentifier) {
                this.userIdentifier = userIdentifier;
                return this;
            }
            
            public Builder remainingResendCount(int remainingResendCount) {
                this.remainingResendCount = remainingResendCount;
                return this;
            }
            
            public Builder retryAfter(int retryAfter) {
                this.retryAfter = retryAfter;
                return this;
            }
            
            public Builder message(String message) {
                this.message = message;
                return this;
            }
            
            public Builder successful(Boolean successful) {
                this.successful = successful;
                return this;
            }
            
            public Builder otpAttemptCount(int otpAttemptCount) {
                this.otpAttemptCount = otpAttemptCount;
                return this;
            }
            
            public Builder resendButtonActive(int resendButtonActive) {
                this.resendButtonActive = resendButtonActive;
                return this;
            }
            
            /**
             * __typename and userIdentifier are checked here and again by the constructor, the
             * only two fields guarded at either point.
             */
            public LoginTwoFactorSendOTPMutation.OtpResponse build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                Preconditions3.checkNotNull(userIdentifier, "userIdentifier == null");
                return new LoginTwoFactorSendOTPMutation.OtpResponse(__typename, userIdentifier, remainingResendCount, retryAfter, message, successful, otpAttemptCount, resendButtonActive);
            }
        }
        
        /**
         * Holds no child mapper, unlike the other two mappers, because OtpResponse contains no
         * nested objects.
         */
        public static final class Mapper implements ResponseMapper<LoginTwoFactorSendOTPMutation.OtpResponse> {
            @Override
            public LoginTwoFactorSendOTPMutation.OtpResponse map(ResponseReader reader) {
                // Reads each value at its own index, in the order the marshaller writes them, then
                // passes all eight to the constructor, which applies its two null checks.
                final String __typename = reader.readString($responseFields[0]);
                final String userIdentifier = reader.readString($responseFields[1]);
                final int remainingResendCount = reader.readInt($responseFields[2]);
                final int retryAfter = reader.readInt($responseFields[3]);
                final String message = reader.readString($responseFields[4]);
                final Boolean successful = reader.readBoolean($responseFields[5]);
                final int otpAttemptCount = reader.readInt($responseFields[6]);
                final int resendButtonActive = reader.readInt($responseFields[7]);
                return new LoginTwoFactorSendOTPMutation.OtpResponse(__typename, userIdentifier, remainingResendCount, retryAfter, message, successful, otpAttemptCount, resendButtonActive);
            }
        }
    }
}
