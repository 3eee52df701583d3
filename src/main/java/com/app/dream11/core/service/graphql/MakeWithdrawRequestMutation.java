/*
 * Describes a GraphQL mutation that asks the server to withdraw an integer amount and reads back
 * an optional success flag and message. The mutation holds a Variables instance carrying the
 * amount, which Variables.marshaller writes as an Int for the $amount argument. Data.Mapper parses
 * the required withdraw object by delegating to Withdraw.Mapper, and Data.marshaller writes it
 * back through Withdraw.marshaller in the same field order. Data and Withdraw are immutable values
 * with builders, null-aware equality and lazily cached toString and hashCode.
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

public final class MakeWithdrawRequestMutation implements Mutation<MakeWithdrawRequestMutation.Data, MakeWithdrawRequestMutation.Data, MakeWithdrawRequestMutation.Variables> {
    /**
     * The selected fields are exactly those in Withdraw.$responseFields, so a change here needs
     * matching changes to that array, the mapper and the marshaller.
     */
    public static final String OPERATION_DEFINITION = "mutation MakeWithdrawRequest($amount: Int!) {\n"
            + "  withdraw(amount: $amount) {\n"
            + "    __typename\n"
            + "    success\n"
            + "    msg\n"
            + "  }\n"
            + "}";

    public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

    /**
     * Constant returned by operationId; it is a fixed literal and does not follow changes to
     * OPERATION_DEFINITION.
     */
    public static final String OPERATION_ID = "cbf8a6701722d4200763a86f733fef93b4509a299d312d2ccb2b9406fdf744ee";

    public static final Named OPERATION_NAME = new Named() {
        @Override
        public String name() {
            return "MakeWithdrawRequest";
        }
    };

    private final Variables variables;

    /**
     * The amount is a primitive, so no null check is needed; any int value, including zero or a
     * negative number, is passed on unchanged because no range check is made here.
     */
    public MakeWithdrawRequestMutation(int amount) {
        variables = new Variables(amount);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public MakeWithdrawRequestMutation.Data wrapData(MakeWithdrawRequestMutation.Data data) {
        return data;
    }

    @Override
    public Variables variables() {
        return variables;
    }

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
     * Object type for request data having the withdrawal amount.
     */
    public static final class Variables extends GraphQLOperation.EmptyVariables {
        /**
         * Holds the single entry "amount" with the int boxed as an Integer; transient keeps it out
         * of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final int amount;

        Variables(int amount) {
            this.amount = amount;
            valueMap.put("amount", amount);
        }

        public int amount() {
            return amount;
        }

        /**
         * Read-only view, so callers cannot change the variable through the returned map.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public Marshallable marshaller() {
            return new Marshallable() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Written as an Int, matching the Int! declaration of $amount.
                    writer.writeInt("amount", amount);
                }
            };
        }
    }

    /**
     * An Data object is top class for all response data structure for withdraw API.
     */
    public static class Data implements GraphQLOperation.OperationData {
        /**
         * Single non-optional root field withdraw, whose one argument amount is bound to the
         * variable also named amount.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("withdraw", "withdraw", new MapBuilder<String, Object>(1)
                        .put("amount", new MapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "amount")
                                .build())
                        .build(), false, Collections.<ResponseField.Condition>emptyList())
        };

        final Withdraw withdraw;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * A null withdraw object is rejected, so later methods dereference it without checks.
         */
        public Data(Withdraw withdraw) {
            this.withdraw = Preconditions3.checkNotNull(withdraw, "withdraw == null");
        }

        public Withdraw withdraw() {
            return withdraw;
        }

        @Override
        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the root object under its ResponseField and delegates its contents to
                    // Withdraw's marshaller.
                    writer.writeObject($responseFields[0], withdraw.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Built once on first use; the final field keeps the cached text valid.
                $toString = "Data{"
                        + "withdraw=" + withdraw
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MakeWithdrawRequestMutation.Data) {
                MakeWithdrawRequestMutation.Data that = (MakeWithdrawRequestMutation.Data) o;
                return this.withdraw.equals(that.withdraw);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once and cached. Worked example: if the withdraw hash is 5, h$ becomes
            // 1000003 and then 1000003 ^ 5 = 1000006.
            if (!$hashCodeMemoized) {
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= withdraw.hashCode();
                $hashCode = h$;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Builder toBuilder() {
            return new Builder()
                    .withdraw(this.withdraw);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private Withdraw withdraw;

            Builder() {
            }

            public Builder withdraw(Withdraw withdraw) {
                this.withdraw = withdraw;
                return this;
            }

            /**
             * Starts from a copy of the current withdraw values, or an empty builder if none is
             * set, applies the mutator and rebuilds, so untouched fields keep their values; the
             * rebuild fails if __typename ends up null.
             */
            public Builder withdraw(ValueConsumer<Withdraw.Builder> mutator) {
                Preconditions3.checkNotNull(mutator, "mutator == null");
                Withdraw.Builder builder = this.withdraw != null ? this.withdraw.toBuilder() : Withdraw.builder();
                mutator.accept(builder);
                this.withdraw = builder.build();
                return this;
            }

            /**
             * build fails if no withdraw object was ever set.
             */
            public Data build() {
                Preconditions3.checkNotNull(withdraw, "withdraw == null");
                return new Data(withdraw);
            }
        }

        public static final class Mapper implements ResponseMapper<Data> {
            final Withdraw.Mapper withdrawFieldMapper = new Withdraw.Mapper();

            @Override
            public MakeWithdrawRequestMutation.Data map(ResponseReader reader) {
                // readNested finds the withdraw object and hands a reader scoped to it to the
                // child mapper.
                final Withdraw withdraw = reader.readNested($responseFields[0], new ResponseReader.ObjectReader<Withdraw>() {
                    @Override
                    public Withdraw read(ResponseReader reader) {
                        return withdrawFieldMapper.map(reader);
                    }
                });
                return new MakeWithdrawRequestMutation.Data(withdraw);
            }
        }
    }

    /**
     * An object for Withdrawal response
     */
    public static class Withdraw {
        /**
         * Indices 0 to 2 fix read and write order; __typename is required, while success and msg
         * are optional and may be null.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("success", "success", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("msg", "msg", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        /**
         * Boxed Boolean, so a missing success value stays null instead of turning into false.
         */
        final Boolean success;

        final String msg;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; success and msg are kept as given, null included.
         */
        public Withdraw(String __typename, Boolean success, String msg) {
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            this.success = success;
            this.msg = msg;
        }

        public String __typename() {
            return __typename;
        }

        public Boolean success() {
            return success;
        }

        public String msg() {
            return msg;
        }

        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // The boxed flag is written as is, so a null success is written as null.
                    writer.writeBoolean($responseFields[1], success);
                    writer.writeString($responseFields[2], msg);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Withdraw{"
                        + "__typename=" + __typename + ", "
                        + "success=" + success + ", "
                        + "msg=" + msg
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MakeWithdrawRequestMutation.Withdraw) {
                MakeWithdrawRequestMutation.Withdraw that = (MakeWithdrawRequestMutation.Withdraw) o;
                // success and msg are compared null-aware: two nulls are equal, null against a
                // value is not.
                return this.__typename.equals(that.__typename)
                        && ((this.success == null) ? (that.success == null) : this.success.equals(that.success))
                        && ((this.msg == null) ? (that.msg == null) : this.msg.equals(that.msg));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each step multiplies by 1000003 and then XORs in a field hash; a null field
            // contributes 0, and by the Boolean hash a true success contributes 1231 while false
            // contributes 1237.
            if (!$hashCodeMemoized) {
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= __typename.hashCode();
                h$ *= 1000003;
                h$ ^= (success == null) ? 0 : success.hashCode();
                h$ *= 1000003;
                h$ ^= (msg == null) ? 0 : msg.hashCode();
                $hashCode = h$;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Builder toBuilder() {
            return new Builder()
                    .__typename(this.__typename)
                    .success(this.success)
                    .msg(this.msg);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;

            /**
             * null by default, so an unset success builds as null rather than false.
             */
            private Boolean success;

            private String msg;

            Builder() {
            }

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder success(Boolean success) {
                this.success = success;
                return this;
            }

            public Builder msg(String msg) {
                this.msg = msg;
                return this;
            }

            /**
             * Only __typename is enforced before construction.
             */
            public Withdraw build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                return new Withdraw(__typename, success, msg);
            }
        }

        public static final class Mapper implements ResponseMapper<Withdraw> {
            @Override
            public MakeWithdrawRequestMutation.Withdraw map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // The value comes back boxed, so an absent success reaches the constructor as
                // null.
                final Boolean success = reader.readBoolean($responseFields[1]);
                final String msg = reader.readString($responseFields[2]);
                return new MakeWithdrawRequestMutation.Withdraw(__typename, success, msg);
            }
        }
    }

    public static final class Builder {
        /**
         * A primitive that defaults to 0, so calling build without amount creates a mutation with
         * amount 0.
         */
        private int amount;

        Builder() {
        }

        public MakeWithdrawRequestMutation.Builder amount(int amount) {
            this.amount = amount;
            return this;
        }

        /**
         * No checks are needed here because the only value is a primitive int.
         */
        public MakeWithdrawRequestMutation build() {
            return new MakeWithdrawRequestMutation(amount);
        }
    }
}
