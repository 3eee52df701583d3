/*
 * Describes one GraphQL mutation that sends a one-time password and a user identifier and reads
 * back a login result carrying a user id, two tokens and a message. The mutation object holds an
 * immutable Variables instance built from the two strings, which the client serializes through
 * Variables.marshaller alongside QUERY_DOCUMENT or OPERATION_ID. Data.Mapper parses the response
 * by reading the single loginTwoFactorVerifyOTP object and handing it to
 * LoginTwoFactorVerifyOTP.Mapper, while Data.marshaller writes the same structure back out in the
 * same field order. Data and LoginTwoFactorVerifyOTP are immutable values with builders,
 * null-aware equality and lazily cached toString and hashCode.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.ResponseField;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.GraphQLOperation;
import app.databinding.Marshallable;
import app.databinding.InputFieldWriter;
import app.databinding.WritableObject;
import app.databinding.MapBuilder;
import app.databinding.Named;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;

public final class LoginTwoFactorVerifyOTPMutation implements Mutation<LoginTwoFactorVerifyOTPMutation.Data, LoginTwoFactorVerifyOTPMutation.Data, LoginTwoFactorVerifyOTPMutation.Variables> {
    /**
     * The fields selected here are exactly those declared in
     * LoginTwoFactorVerifyOTP.$responseFields, so adding or removing one means changing that
     * array, the mapper and the marshaller together.
     */
    public static final String OPERATION_DEFINITION = "mutation LoginTwoFactorVerifyOTPMutation($otp: String!, $userId: String!) {\n"
            + "  loginTwoFactorVerifyOTP(otp: $otp, userIdentifier: $userId) {\n"
            + "    __typename\n"
            + "    userId\n"
            + "    accessToken\n"
            + "    refreshToken\n"
            + "    message\n"
            + "  }\n"
            + "}";

    public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

    /**
     * Constant returned by operationId; it is a fixed literal and is not recomputed when
     * OPERATION_DEFINITION changes.
     */
    public static final String OPERATION_ID = "751b77656046b1a4e3539893aa69295db10684cdbd5f41f4afc379ba155f0ab1";

    /**
     * One shared instance returned by name(); its text matches the operation name inside
     * OPERATION_DEFINITION.
     */
    public static final Named OPERATION_NAME = new Named() {
        @Override
        public String name() {
            return "LoginTwoFactorVerifyOTPMutation";
        }
    };

    private final Variables variables;

    /**
     * Both arguments are required: a null otp or userId fails the precondition check before any
     * Variables object exists.
     */
    public LoginTwoFactorVerifyOTPMutation(String otp, String userId) {
        Preconditions3.checkNotNull(otp, "otp == null");
        Preconditions3.checkNotNull(userId, "userId == null");
        variables = new Variables(otp, userId);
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
     * The response type and the wrapped type are the same class here, so the parsed data is passed
     * through unchanged.
     */
    @Override
    public LoginTwoFactorVerifyOTPMutation.Data wrapData(LoginTwoFactorVerifyOTPMutation.Data data) {
        return data;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    /**
     * Each call creates a new mapper, which in turn creates its own child mapper for the nested
     * object.
     */
    @Override
    public ResponseMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Named name() {
        return OPERATION_NAME;
    }

    /**
     * Variables of the login OTP verification mutation.
     */
    public static final class Variables extends GraphQLOperation.EmptyVariables {
        /**
         * Keyed by the GraphQL variable names; LinkedHashMap keeps the insertion order otp then
         * userId, and transient keeps the map out of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final String otp;

        private final String userId;

        /**
         * Package-private, so in practice it is reached through the mutation constructor, which
         * has already rejected null values.
         */
        Variables(String otp, String userId) {
            this.otp = otp;
            this.userId = userId;
            valueMap.put("otp", otp);
            valueMap.put("userId", userId);
        }

        public String otp() {
            return otp;
        }

        public String userId() {
            return userId;
        }

        /**
         * Returns a read-only view, so callers cannot add or replace variables through it.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        /**
         * Both values are written as strings, matching the String! declarations of $otp and
         * $userId, in the same order as valueMap.
         */
        @Override
        public Marshallable marshaller() {
            return new Marshallable() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("otp", otp);
                    writer.writeString("userId", userId);
                }
            };
        }
    }

    public static class Data implements GraphQLOperation.OperationData {
        /**
         * Single entry for the root field, marked non-optional by the false flag; its argument map
         * binds the server argument otp to variable otp and the server argument userIdentifier to
         * variable userId, so the argument name and the variable name differ for the user.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("loginTwoFactorVerifyOTP", "loginTwoFactorVerifyOTP", new MapBuilder<String, Object>(2)
                        .put("otp", new MapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "otp")
                                .build())
                        .put("userIdentifier", new MapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "userId")
                                .build())
                        .build(), false, Collections.<ResponseField.Condition>emptyList())
        };

        final LoginTwoFactorVerifyOTP loginTwoFactorVerifyOTP;

        /**
         * These three fields cache toString and hashCode results; they are transient and are
         * filled lazily on first use.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Rejecting a null child here lets equals, hashCode and the marshaller dereference it
         * without further checks.
         */
        public Data(LoginTwoFactorVerifyOTP loginTwoFactorVerifyOTP) {
            this.loginTwoFactorVerifyOTP = Preconditions3.checkNotNull(loginTwoFactorVerifyOTP, "loginTwoFactorVerifyOTP == null");
        }

        public LoginTwoFactorVerifyOTP loginTwoFactorVerifyOTP() {
            return loginTwoFactorVerifyOTP;
        }

        @Override
        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // The root object is written under its ResponseField, and writing its contents
                    // is delegated to the child's own marshaller.
                    writer.writeObject($responseFields[0], loginTwoFactorVerifyOTP.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            // Built only on the first call; because every field is final, the cached string stays
            // correct afterwards.
            if ($toString == null) {
                $toString = "Data{"
                        + "loginTwoFactorVerifyOTP=" + loginTwoFactorVerifyOTP
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof LoginTwoFactorVerifyOTPMutation.Data) {
                LoginTwoFactorVerifyOTPMutation.Data that = (LoginTwoFactorVerifyOTPMutation.Data) o;
                return this.loginTwoFactorVerifyOTP.equals(that.loginTwoFactorVerifyOTP);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once and cached, with the flag set after the value is stored. Worked
            // example: if the child's hash is 5, h$ becomes 1 * 1000003 = 1000003, then 1000003 ^
            // 5 = 1000006.
            if (!$hashCodeMemoized) {
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= loginTwoFactorVerifyOTP.hashCode();
                $hashCode = h$;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Builder toBuilder() {
            return new Builder()
                    .loginTwoFactorVerifyOTP(this.loginTwoFactorVerifyOTP);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private LoginTwoFactorVerifyOTP loginTwoFactorVerifyOTP;

            Builder() {
            }

            public Builder loginTwoFactorVerifyOTP(LoginTwoFactorVerifyOTP loginTwoFactorVerifyOTP) {
                this.loginTwoFactorVerifyOTP = loginTwoFactorVerifyOTP;
                return this;
            }

            /**
             * Starts from a copy of the current child's values, or an empty builder if none is
             * set, lets the mutator change it, then rebuilds; fields the mutator leaves alone keep
             * their values, and the rebuild fails if __typename is still unset.
             */
            public Builder loginTwoFactorVerifyOTP(
                    ValueConsumer<LoginTwoFactorVerifyOTP.Builder> mutator) {
                Preconditions3.checkNotNull(mutator, "mutator == null");
                LoginTwoFactorVerifyOTP.Builder builder = this.loginTwoFactorVerifyOTP != null ? this.loginTwoFactorVerifyOTP.toBuilder() : LoginTwoFactorVerifyOTP.builder();
                mutator.accept(builder);
                this.loginTwoFactorVerifyOTP = builder.build();
                return this;
            }

            /**
             * A Data cannot exist without its child, so calling build before setting one fails
             * here.
             */
            public Data build() {
                Preconditions3.checkNotNull(loginTwoFactorVerifyOTP, "loginTwoFactorVerifyOTP == null");
                return new Data(loginTwoFactorVerifyOTP);
            }
        }

        public static final class Mapper implements ResponseMapper<Data> {
            final LoginTwoFactorVerifyOTP.Mapper loginTwoFactorVerifyOTPFieldMapper = new LoginTwoFactorVerifyOTP.Mapper();

            @Override
            public LoginTwoFactorVerifyOTPMutation.Data map(ResponseReader reader) {
                // readNested locates the root object and passes a reader scoped to it to the child
                // mapper, whose result becomes the only Data field.
                final LoginTwoFactorVerifyOTP loginTwoFactorVerifyOTP = reader.readNested($responseFields[0], new ResponseReader.ObjectReader<LoginTwoFactorVerifyOTP>() {
                    @Override
                    public LoginTwoFactorVerifyOTP read(ResponseReader reader) {
                        return loginTwoFactorVerifyOTPFieldMapper.map(reader);
                    }
                });
                return new LoginTwoFactorVerifyOTPMutation.Data(loginTwoFactorVerifyOTP);
            }
        }
    }

    public static class LoginTwoFactorVerifyOTP {
        /**
         * Indices 0 to 4 fix the order in which the mapper reads and the marshaller writes. The
         * boolean is optionality: __typename and userId are required, while accessToken,
         * refreshToken and message may be null; userId is read as an int even though the request
         * variable is a string.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("userId", "userId", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("accessToken", "accessToken", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("refreshToken", "refreshToken", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final int userId;

        final String accessToken;

        final String refreshToken;

        final String message;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public LoginTwoFactorVerifyOTP(String __typename, int userId, String accessToken,
                                       String refreshToken, String message) {
            // Only __typename is checked; userId is a primitive and cannot be null, and the three
            // optional strings are stored as given, null included.
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            this.userId = userId;
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.message = message;
        }

        public String __typename() {
            return __typename;
        }

        public int userId() {
            return userId;
        }

        public String accessToken() {
            return accessToken;
        }

        public String refreshToken() {
            return refreshToken;
        }

        public String message() {
            return message;
        }

        /**
         * Writes the five values under $responseFields[0] to [4], the same order the Mapper reads
         * them.
         */
        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], userId);
                    writer.writeString($responseFields[2], accessToken);
                    writer.writeString($responseFields[3], refreshToken);
                    writer.writeString($responseFields[4], message);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "LoginTwoFactorVerifyOTP{"
                        + "__typename=" + __typename + ", "
                        + "userId=" + userId + ", "
                        + "accessToken=" + accessToken + ", "
                        + "refreshToken=" + refreshToken + ", "
                        + "message=" + message
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof LoginTwoFactorVerifyOTPMutation.LoginTwoFactorVerifyOTP) {
                LoginTwoFactorVerifyOTPMutation.LoginTwoFactorVerifyOTP that = (LoginTwoFactorVerifyOTPMutation.LoginTwoFactorVerifyOTP) o;
                // Each optional field is compared null-aware: two nulls count as equal, and null
                // against a value counts as unequal.
                return this.__typename.equals(that.__typename)
                        && this.userId == that.userId
                        && ((this.accessToken == null) ? (that.accessToken == null) : this.accessToken.equals(that.accessToken))
                        && ((this.refreshToken == null) ? (that.refreshToken == null) : this.refreshToken.equals(that.refreshToken))
                        && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // For each field the running value is multiplied by 1000003 and then XORed with that
            // field's hash. A null optional field contributes 0, and userId contributes its own
            // int value, so a userId of 42 XORs in 42.
            if (!$hashCodeMemoized) {
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= __typename.hashCode();
                h$ *= 1000003;
                h$ ^= userId;
                h$ *= 1000003;
                h$ ^= (accessToken == null) ? 0 : accessToken.hashCode();
                h$ *= 1000003;
                h$ ^= (refreshToken == null) ? 0 : refreshToken.hashCode();
                h$ *= 1000003;
                h$ ^= (message == null) ? 0 : message.hashCode();
                $hashCode = h$;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Builder toBuilder() {
            return new Builder()
                    .__typename(this.__typename)
                    .userId(this.userId)
                    .accessToken(this.accessToken)
                    .refreshToken(this.refreshToken)
                    .message(this.message);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;

            /**
             * A primitive that defaults to 0, so building without calling userId yields a result
             * whose userId is 0.
             */
            private int userId;

            private String accessToken;

            private String refreshToken;

            private String message;

            Builder() {
            }

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder userId(int userId) {
                this.userId = userId;
                return this;
            }

            public Builder accessToken(String accessToken) {
                this.accessToken = accessToken;
                return this;
            }

            public Builder refreshToken(String refreshToken) {
                this.refreshToken = refreshToken;
                return this;
            }

            public Builder message(String message) {
                this.message = message;
                return this;
            }

            /**
             * Only __typename is enforced; the optional fields may stay null.
             */
            public LoginTwoFactorVerifyOTP build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                return new LoginTwoFactorVerifyOTP(__typename, userId, accessToken, refreshToken, message);
            }
        }

        public static final class Mapper implements ResponseMapper<LoginTwoFactorVerifyOTP> {
            @Override
            public LoginTwoFactorVerifyOTPMutation.LoginTwoFactorVerifyOTP map(
                    ResponseReader reader) {
                // Reads each value through its ResponseField; the optional strings are passed on
                // exactly as the reader returns them, null included.
                final String __typename = reader.readString($responseFields[0]);
                final int userId = reader.readInt($responseFields[1]);
                final String accessToken = reader.readString($responseFields[2]);
                final String refreshToken = reader.readString($responseFields[3]);
                final String message = reader.readString($responseFields[4]);
                return new LoginTwoFactorVerifyOTPMutation.LoginTwoFactorVerifyOTP(__typename, userId, accessToken, refreshToken, message);
            }
        }
    }

    public static final class Builder {
        private String otp;

        private String userId;

        Builder() {
        }

        public LoginTwoFactorVerifyOTPMutation.Builder otp(String otp) {
            this.otp = otp;
            return this;
        }

        public LoginTwoFactorVerifyOTPMutation.Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        /**
         * Repeats the constructor's checks, so an unset value fails here with the variable's name
         * in the message.
         */
        public LoginTwoFactorVerifyOTPMutation build() {
            Preconditions3.checkNotNull(otp, "otp == null");
            Preconditions3.checkNotNull(userId, "userId == null");
            return new LoginTwoFactorVerifyOTPMutation(otp, userId);
        }
    }
}
