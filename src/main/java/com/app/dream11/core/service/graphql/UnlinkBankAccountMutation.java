/*
 * Builds the GraphQL bankUnlink mutation for one verificationId and turns its response into
 * immutable value objects. The constructor or Builder rejects a null verificationId and stores it
 * in Variables, which exposes it both as an insertion-ordered map and through a marshaller. When a
 * response arrives, Data.Mapper reads the bankUnlink object through readNested and passes it to
 * BankUnlink.Mapper. That mapper reads __typename, which is required, and msg, which may be null.
 * Both value types can be written back through marshaller(), compared by value, and copied through
 * toBuilder().
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.ResponseField;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.Marshallable;
import app.databinding.InputFieldWriter;
import app.databinding.GraphQLOperation;
import app.databinding.ResponseWriter;
import app.databinding.WritableObject;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ValueConsumer;
import app.databinding.Named;
import app.databinding.Preconditions3;
import app.databinding.MapBuilder;

public final class UnlinkBankAccountMutation implements Mutation<UnlinkBankAccountMutation.Data, UnlinkBankAccountMutation.Data, UnlinkBankAccountMutation.Variables> {
    /**
     * Returned unchanged by operationId(); nothing here derives it from QUERY_DOCUMENT, so the two
     * stay linked only by hand.
     */
    public static final String OPERATION_ID = "1964f52076d744fbc0e692f263aaced14ed27dc37df6c4efa25a721f700b5b2b";
    /**
     * The variable $verificationId must keep the name used as the key in Variables and in
     * Data.$responseFields, and the selected fields must match BankUnlink.$responseFields.
     */
    public static final String QUERY_DOCUMENT = "mutation UnlinkBankAccount($verificationId: String!) {\n" +
            "  bankUnlink(verificationId: $verificationId) {\n" +
            "    __typename\n" +
            "    msg\n" +
            "  }\n" +
            "}";

    /**
     * Holds the same text as QUERY_DOCUMENT; queryDocument() returns QUERY_DOCUMENT.
     */
    public static final String OPERATION_DEFINITION = "mutation UnlinkBankAccount($verificationId: String!) {\n" +
            "  bankUnlink(verificationId: $verificationId) {\n" +
            "    __typename\n" +
            "    msg\n" +
            "  }\n" +
            "}";
    /**
     * One shared instance returned by name(), carrying the operation name written in the query
     * text.
     */
    public static final Named OPERATION_NAME = new Named() {
        @Override
        public String name() {
            return "UnlinkBankAccount";
        }
    };
    private final Variables variables;

    /**
     * Rejects a null verificationId before Variables is created, so every instance holds a
     * non-null variable.
     */
    public UnlinkBankAccountMutation(String verificationId) {
        Preconditions3.checkNotNull(verificationId, "verificationId == null");
        variables = new Variables(verificationId);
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
     * Data serves as both the raw and the wrapped type, so parsed data passes through unchanged.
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
     * Returns a new Data.Mapper on each call; it keeps only a nested BankUnlink.Mapper and no
     * state from earlier responses.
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
     * Gathers verificationId before building; build() checks it for null, and the mutation
     * constructor checks it again.
     */
    public static final class Builder {
        private String verificationId;

        Builder() {
        }

        public Builder verificationId(String verificationId) {
            this.verificationId = verificationId;
            return this;
        }

        public UnlinkBankAccountMutation build() {
            Preconditions3.checkNotNull(verificationId, "verificationId == null");
            return new UnlinkBankAccountMutation(verificationId);
        }
    }

    public static final class Variables extends GraphQLOperation.EmptyVariables {
        /**
         * Insertion-ordered and transient, so Java serialization skips it; it is written once in
         * the constructor.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final String verificationId;

        Variables(String verificationId) {
            this.verificationId = verificationId;

            // The key must equal the query variable $verificationId without its dollar sign.
            this.valueMap.put("verificationId", verificationId);
        }

        public String verificationId() {
            return verificationId;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Creates a read-only view on each call, so callers cannot change the variables that
            // are sent.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public Marshallable marshaller() {
            return new Marshallable() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the same key and value that valueMap() exposes.
                    writer.writeString("verificationId", verificationId);

                }
            };
        }
    }

    public static class Data implements GraphQLOperation.OperationData {
        /**
         * Entry 0 describes the bankUnlink field, whose verificationId argument is bound to the
         * variable of the same name. The false flag marks the field as non-optional.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("bankUnlink", "bankUnlink", new MapBuilder(1)
                        .put("verificationId", new MapBuilder<>(2)
                                .put("kind", "Variable")
                                .put("variableName", "verificationId")
                                .build())
                        .build(), false, Collections.emptyList())
        };

        final BankUnlink bankUnlink;
        /**
         * Lazily filled caches for toString() and hashCode(); their results cannot change because
         * bankUnlink and BankUnlink's fields are final.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        /**
         * A separate flag is needed because 0 is a legal hash value. Concurrent callers compute
         * the same number, so a repeated write stores the same result.
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data(BankUnlink bankUnlink) {
            this.bankUnlink = Preconditions3.checkNotNull(bankUnlink, "bankUnlink == null");
        }

        public BankUnlink bankUnlink() {
            return bankUnlink;
        }

        @Override
        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.write($responseFields[0], bankUnlink.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "bankUnlink=" + bankUnlink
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
                // bankUnlink is never null after construction, so no null guard is needed.
                return this.bankUnlink.equals(that.bankUnlink);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Example: if bankUnlink.hashCode() is 1, h becomes 1000003 and then 1000003 ^ 1 =
                // 1000002.
                int h = 1;
                h *= 1000003;
                h ^= bankUnlink.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Builder toBuilder() {
            return new Builder()
                    .bankUnlink(bankUnlink);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private BankUnlink bankUnlink;

            Builder() {
            }

            public Builder bankUnlink(BankUnlink bankUnlink) {
                this.bankUnlink = bankUnlink;
                return this;
            }

            /**
             * Starts from the current bankUnlink's toBuilder() copy, or from an empty builder when
             * none is set. It then applies mutator and rebuilds, so BankUnlink.build() checks
             * __typename again.
             */
            public Builder bankUnlink(ValueConsumer<BankUnlink.Builder> mutator) {
                Preconditions3.checkNotNull(mutator, "mutator == null");
                BankUnlink.Builder builder;
                if (this.bankUnlink != null) {
                    builder = this.bankUnlink.toBuilder();
                } else {
                    builder = BankUnlink.builder();
                }
                mutator.accept(builder);
                this.bankUnlink = builder.build();
                return this;
            }

            public Data build() {
                Preconditions3.checkNotNull(bankUnlink, "bankUnlink == null");
                return new Data(bankUnlink);
            }
        }

        public static final class Mapper implements ResponseMapper<Data> {
            final BankUnlink.Mapper bankUnlinkFieldMapper = new BankUnlink.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // readNested invokes this callback to turn the bankUnlink object into a
                // BankUnlink, reusing the single field mapper held above.
                final BankUnlink bankUnlink = reader.readNested($responseFields[0], new ResponseReader.ObjectReader<BankUnlink>() {
                    @Override
                    public BankUnlink read(ResponseReader reader) {
                        return bankUnlinkFieldMapper.map(reader);
                    }
                });

                // If readNested yields null, the Data constructor rejects it here.
                return new Data(bankUnlink);
            }
        }
    }

    public static class BankUnlink {
        /**
         * Only __typename is required (false); msg is marked optional (true), and the rest of
         * BankUnlink allows it to be null.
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

        /**
         * Only __typename is checked for null; msg is stored as given, null included.
         */
        public BankUnlink(String __typename, String msg) {
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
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
                    writer.write($responseFields[0], __typename);
                    // Passes msg to the writer even when it is null; entry 1 marks that field as
                    // optional.
                    writer.write($responseFields[1], msg);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "BankUnlink{"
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
            if (o instanceof BankUnlink) {
                BankUnlink that = (BankUnlink) o;
                // msg may be null, so this test is null-aware: two null messages are equal, while
                // a null and a non-null message are not.
                return this.__typename.equals(that.__typename)
                        && (this.msg == null ? that.msg == null : this.msg.equals(that.msg));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Example: with __typename hash t and msg null, h = (1000003 ^ t) * 1000003 ^ 0,
                // which equals (1000003 ^ t) * 1000003 because XOR with 0 changes nothing.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (msg == null) ? 0 : msg.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Builder toBuilder() {
            return new Builder()
                    .__typename(__typename)
                    .msg(msg);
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
             * Only __typename is checked; a builder with no msg set yields a BankUnlink whose msg
             * is null.
             */
            public BankUnlink build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                return new BankUnlink(__typename, msg);
            }
        }

        public static final class Mapper implements ResponseMapper<BankUnlink> {
            @Override
            public BankUnlink map(ResponseReader reader) {
                // Both fields are plain strings, so no conversion is needed, and a null msg passes
                // straight to the constructor, which accepts it.
                final String __typename = reader.readString($responseFields[0]);
                final String msg = reader.readString($responseFields[1]);
                return new BankUnlink(__typename, msg);
            }
        }
    }
}
