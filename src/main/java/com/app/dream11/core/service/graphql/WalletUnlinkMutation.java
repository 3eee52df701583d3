/*
 * Builds the GraphQL mutation that unlinks a wallet, named by a string, through the walletUnlink
 * field, and parses the reply. A caller constructs it with a non-null wallet string, directly or
 * via Builder. Variables holds that string in a map for valueMap and writes it through its
 * marshaller. On reply, Data.Mapper reads the walletUnlink object through WalletUnlink.Mapper,
 * which takes a required __typename and an optional msg. Data and WalletUnlink are immutable
 * values with builders, a cached toString and a memoized hashCode, and their marshallers write
 * fields back in $responseFields order.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.ResponseField;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.WritableObject;
import app.databinding.ResponseWriter;
import app.databinding.GraphQLOperation;
import app.databinding.Marshallable;
import app.databinding.InputFieldWriter;
import app.databinding.MapBuilder;
import app.databinding.Named;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ValueConsumer;

public final class WalletUnlinkMutation implements Mutation<WalletUnlinkMutation.Data, WalletUnlinkMutation.Data, WalletUnlinkMutation.Variables> {
    /**
     * Query text sent to the server. The argument $wallet is declared String!, and the selected
     * fields must match the Variables marshaller and the $responseFields arrays.
     */
    public static final String OPERATION_DEFINITION = "mutation walletUnlink($wallet: String!) {\n"
            + "  walletUnlink(wallet: $wallet) {\n"
            + "    __typename\n"
            + "    msg\n"
            + "  }\n"
            + "}";

    public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

    public static final String OPERATION_ID = "";

    public static final Named OPERATION_NAME = new Named() {
        @Override
        public String name() {
            return "walletUnlink";
        }
    };

    private final WalletUnlinkMutation.Variables variables;

    public WalletUnlinkMutation(String wallet) {
        // Rejects null up front, so the required String! variable is never built as null.
        Preconditions3.checkNotNull(wallet, "wallet == null");
        variables = new WalletUnlinkMutation.Variables(wallet);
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
     * Data is both the raw and the wrapped result type, so the reply passes through unchanged.
     */
    @Override
    public WalletUnlinkMutation.Data wrapData(WalletUnlinkMutation.Data data) {
        return data;
    }

    @Override
    public WalletUnlinkMutation.Variables variables() {
        return variables;
    }

    @Override
    public ResponseMapper<WalletUnlinkMutation.Data> responseFieldMapper() {
        return new WalletUnlinkMutation.Data.Mapper();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Named name() {
        return OPERATION_NAME;
    }

    public static final class Variables extends GraphQLOperation.EmptyVariables {
        /**
         * Insertion-ordered and transient. It is filled once in the constructor and exposed by
         * valueMap only as a read-only view.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final String wallet;

        Variables(String wallet) {
            this.wallet = wallet;
            // Keeping the value both here and in the field means valueMap and marshaller report
            // the same wallet.
            this.valueMap.put("wallet", wallet);
        }

        public String wallet() {
            return wallet;
        }

        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public Marshallable marshaller() {
            return new Marshallable() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // The name must equal $wallet in OPERATION_DEFINITION. The outer constructor
                    // has already rejected a null wallet.
                    writer.writeString("wallet", wallet);
                }
            };
        }
    }

    public static class Data implements GraphQLOperation.OperationData {
        /**
         * A single argument, wallet, is passed as a reference to the variable of the same name.
         * The false marks the field as not optional.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("walletUnlink", "walletUnlink", new MapBuilder(1)
                        .put("wallet", new MapBuilder(2)
                                .put("kind", "Variable")
                                .put("variableName", "wallet")
                                .build())
                        .build(), false, Collections.emptyList())
        };

        final WalletUnlinkMutation.WalletUnlink walletUnlink;

        /**
         * Filled on the first toString call. A race between threads can only build the same text
         * twice.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * Needed because a real hash of 0 would otherwise be recomputed on every call.
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data(WalletUnlinkMutation.WalletUnlink walletUnlink) {
            // The non-null rule lets equals and hashCode use the child without null checks.
            this.walletUnlink = Preconditions3.checkNotNull(walletUnlink, "walletUnlink == null");
        }

        public WalletUnlinkMutation.WalletUnlink walletUnlink() {
            return walletUnlink;
        }

        @Override
        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Uses the same ResponseField that Mapper reads with, so the written and
                    // parsed shapes match.
                    writer.writeObject($responseFields[0], walletUnlink
                            .marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "walletUnlink=" + walletUnlink
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof WalletUnlinkMutation.Data) {
                WalletUnlinkMutation.Data that = (WalletUnlinkMutation.Data) o;
                return (this.walletUnlink.equals(that.walletUnlink));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                // Example: h = 1 * 1000003 = 1000003, which is then XORed with the child's hash.
                h *= 1000003;
                h ^= walletUnlink.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Builder toBuilder() {
            Builder builder1 = new Builder();
            // Shares the existing child reference rather than copying it.
            builder1.walletUnlink = walletUnlink;
            return builder1;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private WalletUnlinkMutation.WalletUnlink walletUnlink;

            Builder() {
            }

            public Builder walletUnlink(WalletUnlinkMutation.WalletUnlink walletUnlink) {
                this.walletUnlink = walletUnlink;
                return this;
            }

            /**
             * Edits the current child: it takes a copy via toBuilder, or a fresh builder when none
             * is set, applies the mutator, then rebuilds. The rebuild throws if __typename is
             * still missing.
             */
            public Builder walletUnlink(
                    ValueConsumer<WalletUnlinkMutation.WalletUnlink.Builder> mutator) {
                Preconditions3.checkNotNull(mutator, "mutator == null");
                WalletUnlinkMutation.WalletUnlink.Builder builder1;

                if (this.walletUnlink != null) {
                    builder1 = this.walletUnlink.toBuilder();
                } else {
                    builder1 = WalletUnlinkMutation.WalletUnlink.builder();
                }

                mutator.accept(builder1);
                this.walletUnlink = builder1.build();
                return this;
            }

            public WalletUnlinkMutation.Data build() {
                // Fails at build time with a clear message instead of inside the constructor.
                Preconditions3.checkNotNull(walletUnlink, "walletUnlink == null");
                return new WalletUnlinkMutation.Data(walletUnlink);
            }
        }

        public static final class Mapper implements ResponseMapper<WalletUnlinkMutation.Data> {
            /**
             * A single child mapper is reused for each map call on this Mapper.
             */
            final WalletUnlinkMutation.WalletUnlink.Mapper walletUnlinkFieldMapper = new WalletUnlinkMutation.WalletUnlink.Mapper();

            @Override
            public WalletUnlinkMutation.Data map(ResponseReader reader) {
                // readNested hands a sub-reader scoped to the walletUnlink object to the callback.
                // A null result makes the Data constructor throw.
                final WalletUnlinkMutation.WalletUnlink walletUnlink = reader.readNested($responseFields[0], new ResponseReader.ObjectReader<WalletUnlinkMutation.WalletUnlink>() {
                    @Override
                    public WalletUnlinkMutation.WalletUnlink read(ResponseReader reader) {
                        return walletUnlinkFieldMapper.map(reader);
                    }
                });
                return new WalletUnlinkMutation.Data(walletUnlink);
            }
        }
    }

    public static class WalletUnlink {
        /**
         * __typename is required (false) and msg optional (true), matching the constructor's null
         * handling.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("msg", "msg", null, true, Collections.emptyList())
        };

        final String __typename;

        final String msg;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public WalletUnlink(String __typename, String msg) {
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            // msg may be null; equals, hashCode and toString all handle that case.
            this.msg = msg;
        }

        public String __typename() {
            return __typename;
        }

        public String msg() {
            return msg;
        }

        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes fields in the same order that Mapper reads them.
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], msg);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "WalletUnlink{"
                        + "__typename=" + __typename + ", "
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
            if (o instanceof WalletUnlinkMutation.WalletUnlink) {
                WalletUnlinkMutation.WalletUnlink that = (WalletUnlinkMutation.WalletUnlink) o;
                // __typename is never null after construction, so it is compared directly. msg is
                // compared with a null-aware check.
                return (this.__typename.equals(that.__typename))
                        && ((this.msg == null) ? (that.msg == null) : this.msg.equals(that.msg));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                // Example with a null msg: h = ((1 * 1000003) ^ typenameHash) * 1000003 ^ 0.
                h *= 1000003;
                h ^= (msg == null) ? 0 : msg.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Builder toBuilder() {
            Builder builder1 = new Builder();
            builder1.__typename = __typename;
            builder1.msg = msg;
            return builder1;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;

            private String msg;

            Builder() {
            }

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder msg(String msg) {
                this.msg = msg;
                return this;
            }

            /**
             * Only __typename is required; an unset msg becomes null.
             */
            public WalletUnlinkMutation.WalletUnlink build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                return new WalletUnlinkMutation.WalletUnlink(__typename, msg);
            }
        }

        public static final class Mapper implements ResponseMapper<WalletUnlinkMutation.WalletUnlink> {
            @Override
            public WalletUnlinkMutation.WalletUnlink map(ResponseReader reader) {
                // Reads fields in $responseFields order. A null __typename makes the constructor
                // throw, while msg may stay null.
                final String __typename = reader.readString($responseFields[0]);
                final String msg = reader.readString($responseFields[1]);
                return new WalletUnlinkMutation.WalletUnlink(__typename, msg);
            }
        }
    }

    /**
     * Unlike a boolean input, wallet has no usable default. build throws if wallet was never set.
     */
    public static final class Builder {
        private String wallet;

        Builder() {
        }

        public Builder wallet(String wallet) {
            this.wallet = wallet;
            return this;
        }

        public WalletUnlinkMutation build() {
            // Checked here so that a missing wallet fails with this message before the constructor
            // checks it again.
            Preconditions3.checkNotNull(wallet, "wallet == null");
            return new WalletUnlinkMutation(wallet);
        }
    }
}
