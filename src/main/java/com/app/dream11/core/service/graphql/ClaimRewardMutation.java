/*
 * Defines a GraphQL mutation that claims a loyalty reward by its id and models the reply. A caller
 * builds the operation from a non-null rewardId, either through the constructor or through
 * Builder. Variables stores that id in its value map and marshals it as the "rewardId" input.
 * responseFieldMapper then gives a Data.Mapper, which reads the nested claimLoyaltyReward object
 * through ClaimLoyaltyReward.Mapper into an immutable Data. Data and ClaimLoyaltyReward cache
 * toString and hashCode lazily and offer toBuilder for edited copies. Data's static initializer
 * must set up the decode state before it builds its field descriptors.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.ResponseField;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.GraphQLOperation;
import app.databinding.MapBuilder;
import app.databinding.Named;
import app.databinding.WritableObject;
import app.databinding.Preconditions3;
import app.databinding.InputFieldWriter;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;
import app.databinding.Marshallable;

/**
 * Data is both the raw and the wrapped result type, which is why wrapData can hand back its
 * argument unchanged.
 */
public final class ClaimRewardMutation implements Mutation<ClaimRewardMutation.Data, ClaimRewardMutation.Data, ClaimRewardMutation.Variables> {
    /**
     * Holds the same text as QUERY_DOCUMENT, which queryDocument returns; the selection of
     * __typename and success lines up, in order, with ClaimLoyaltyReward.$responseFields.
     */
    public static final String OPERATION_DEFINITION = "mutation claimReward($rewardId: String!) {\n  claimLoyaltyReward(id: $rewardId) {\n    __typename\n    success\n  }\n}";
    public static final String OPERATION_ID = "a3352d9d0cc8b64261cb87840c9d4ba7ba8a11f6058ba5d0342c4c12b522d729";
    public static final String QUERY_DOCUMENT = "mutation claimReward($rewardId: String!) {\n  claimLoyaltyReward(id: $rewardId) {\n    __typename\n    success\n  }\n}";
    /**
     * A single shared instance returned by name(); its value matches the operation name written in
     * the document.
     */
    public static final Named OPERATION_NAME = new Named() {
        @Override
        public String name() {
            return "claimReward";
        }
    };
    /**
     * Set once in the constructor and never null, because the constructor rejects a null rewardId
     * first.
     */
    private final Variables variables;

    /**
     * Immutable root of the response, with one field for the single selected top-level object.
     */
    public static class Data implements GraphQLOperation.OperationData {
        private static boolean decodeFlagB;
        private static char[] decodeTable;
        private static boolean decodeFlagA;
        private static int decodeOffset;
        // Parity counters: parityEven stays even and parityOdd stays odd, so the guarded branches never run.
        private static int parityEven;
        private static int parityOdd;
        /**
         * Filled in the static initializer; index 0 describes the claimLoyaltyReward object field
         * and its id argument, and both Mapper and marshaller depend on that index.
         */
        static final ResponseField[] $responseFields;
        /**
         * The cached values are transient, so serialization skips them, and volatile, so a value
         * cached by one thread is visible to others.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        /**
         * Never null, since every constructor path goes through the null check.
         */
        final ClaimLoyaltyReward claimLoyaltyReward;

        public static final class Builder {
            private ClaimLoyaltyReward claimLoyaltyReward;

            Builder() {
            }

            public Builder claimLoyaltyReward(ClaimLoyaltyReward claimLoyaltyReward) {
                this.claimLoyaltyReward = claimLoyaltyReward;
                return this;
            }

            /**
             * Starts from a copy of the current value (or a fresh builder when none is set), lets
             * the consumer edit it, and rebuilds it; the rebuild still applies
             * ClaimLoyaltyReward's __typename null check.
             */
            public Builder claimLoyaltyReward(ValueConsumer<com.app.dream11.core.service.graphql.ClaimRewardMutation.ClaimLoyaltyReward.Builder> builderValueConsumer) {
                Preconditions3.checkNotNull(builderValueConsumer, "mutator == null");
                ClaimLoyaltyReward.Builder builder = this.claimLoyaltyReward != null ? this.claimLoyaltyReward.toBuilder() : ClaimLoyaltyReward.builder();
                builderValueConsumer.accept(builder);
                this.claimLoyaltyReward = builder.build();
                return this;
            }

            public Data build() {
                // Fails if neither claimLoyaltyReward overload was called before build.
                Preconditions3.checkNotNull(this.claimLoyaltyReward, "claimLoyaltyReward == null");
                return new Data(this.claimLoyaltyReward);
            }
        }

        public static final class Mapper implements ResponseMapper<Data> {
            final com.app.dream11.core.service.graphql.ClaimRewardMutation.ClaimLoyaltyReward.Mapper claimLoyaltyRewardFieldMapper = new ClaimLoyaltyReward.Mapper();

            @Override
            public Data map(ResponseReader responseReader) {
                // readNested reads the object at field descriptor 0 and passes its nested reader
                // to ClaimLoyaltyReward.Mapper; a null result makes the Data constructor's null
                // check fail.
                return new Data(responseReader.readNested(Data.$responseFields[0], new ResponseReader.ObjectReader<ClaimLoyaltyReward>() {
                    @Override
                    public ClaimLoyaltyReward read(ResponseReader responseReader) {
                        return Mapper.this.claimLoyaltyRewardFieldMapper.map(responseReader);
                    }
                }));
            }
        }

        /**
         * Rejects null, so each Data holds a reward object.
         */
        public Data(ClaimLoyaltyReward claimLoyaltyReward) {
            this.claimLoyaltyReward = Preconditions3.checkNotNull(claimLoyaltyReward, "claimLoyaltyReward == null");
        }

        public ClaimLoyaltyReward claimLoyaltyReward() {
            int i = 2 % 2;
            int i2 = parityEven + 9;
            parityOdd = i2 % 128;
            ClaimLoyaltyReward claimLoyaltyReward = this.claimLoyaltyReward;
            if (i2 % 2 == 0) {
                ((Data) null).superHashCode();
            }
            int i3 = parityOdd + 5;
            parityEven = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 92 / 0;
            }
            return claimLoyaltyReward;
        }

        @Override
        public WritableObject marshaller() {
            int i = 2 % 2;
            // Writes the nested object under the same descriptor the Mapper reads, delegating its
            // body to ClaimLoyaltyReward.marshaller, so writing mirrors reading.
            WritableObject marshaller = new WritableObject() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeObject(Data.$responseFields[0], Data.this.claimLoyaltyReward.marshaller());
                }
            };
            int i2 = parityOdd + 57;
            parityEven = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 82 / 0;
            }
            return marshaller;
        }

        @Override
        public String toString() {
            int i = 2 % 2;
            int i2 = parityEven + 5;
            parityOdd = i2 % 128;
            if (i2 % 2 == 0) {
            }
            // Built on the first call and reused afterward; two threads racing here would each
            // build the same text.
            if (this.$toString == null) {
                this.$toString = "Data{claimLoyaltyReward=" + this.claimLoyaltyReward + "}";
            }
            String str = this.$toString;
            int i3 = parityOdd + 19;
            parityEven = i3 % 128;
            if (i3 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return str;
        }

        @Override
        public boolean equals(Object obj) {
            int i = 2 % 2;
            if (obj == this) {
                int i2 = parityOdd + 95;
                parityEven = i2 % 128;
                return true;
            } else if (!(obj instanceof Data)) {
                return false;
            } else {
                // Equality depends only on the nested reward object, which compares __typename and
                // success.
                boolean equals = this.claimLoyaltyReward.equals(((Data) obj).claimLoyaltyReward);
                int i3 = parityEven + 81;
                parityOdd = i3 % 128;
                return equals;
            }
        }

        @Override
        public int hashCode() {
            int i = 2 % 2;
            int i2 = parityOdd + 97;
            parityEven = i2 % 128;
            if (i2 % 2 != 0) {
                boolean memoized = this.$hashCodeMemoized;
                int length = ((Object[]) null).length;
                if (memoized) {
                    return this.$hashCode;
                }
            } else if (this.$hashCodeMemoized) {
                return this.$hashCode;
            }
            int i4 = parityEven + 9;
            parityOdd = i4 % 128;
            if (i4 % 2 == 0) {
                this.$hashCode = this.claimLoyaltyReward.hashCode() & 0;
                this.$hashCodeMemoized = true;
            } else {
                // Caches 1000003 XOR the nested object's hash and sets the flag after the value,
                // so a later call that sees the flag returns the stored value.
                this.$hashCode = 1000003 ^ this.claimLoyaltyReward.hashCode();
                this.$hashCodeMemoized = true;
            }
            int i3 = 2 % 2;
            return this.$hashCode;
        }

        public Builder toBuilder() {
            int i = 2 % 2;
            // The new builder shares the same nested object, which cannot be changed, so edits
            // through the builder replace it rather than alter it.
            Builder builder = new Builder().claimLoyaltyReward(this.claimLoyaltyReward);
            int i2 = parityOdd + 117;
            parityEven = i2 % 128;
            return builder;
        }

        public static Builder builder() {
            int i = 2 % 2;
            Builder builder = new Builder();
            int i2 = parityOdd + 57;
            parityEven = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 83 / 0;
            }
            return builder;
        }

        // Builds a string from indices into decodeTable, reading the index array back to front.
        private static String decode(byte[] encodedBytes, int shift, int[] encodedInts, char[] encodedChars) {
            int r7 = 2 % 2;
            char[] table = decodeTable;
            int offset = decodeOffset;
            // initDecodeTable sets decodeFlagA to true, so calls made after it skip both
            // index-array branches and take the byte-array path at the end; the static initializer
            // relies on this by passing null for the int and char arrays.
            if (!decodeFlagA) {
                if (!decodeFlagB) {
                    int length = encodedInts.length;
                    char[] out = new char[length];
                    int index = 0;
                    while (index < length) {
                        int step = parityEven + 39;
                        parityOdd = step % 128;
                        out[index] = (char) (table[encodedInts[length - 1 - index] - shift] - offset);
                        index++;
                    }
                    return new String(out);
                }
                int length = encodedChars.length;
                char[] out = new char[length];
                int index = 0;
                while (index < length) {
                    int step = parityOdd + 23;
                    parityEven = step % 128;
                    if (step % 2 != 0) {
                        out[index] = (char) (table[encodedChars[length % 0 - index] >> shift] / offset);
                        index += 117;
                        continue;
                    }
                    out[index] = (char) (table[encodedChars[length - 1 - index] - shift] - offset);
                    index++;
                }
                String result = new String(out);
                int step = parityOdd + 81;
                parityEven = step % 128;
                return result;
            }
            int length = encodedBytes.length;
            char[] out = new char[length];
            for (int index = 0; index < length; index++) {
                // Each output character is the table entry at byte plus shift, minus decodeOffset,
                // with the bytes taken last to first.
                out[index] = (char) (table[encodedBytes[length - 1 - index] + shift] - offset);
            }
            return new String(out);
        }

        /**
         * Sets all four static values that decode reads; the static initializer calls it before
         * any decode call.
         */
        static void initDecodeTable() {
            decodeOffset = 233;
            decodeFlagA = true;
            decodeFlagB = true;
            decodeTable = new char[]{338, 333};
        }

        static {
            parityEven = 0;
            parityOdd = 1;
            // Must run before the field descriptors are built, because building them calls decode,
            // which reads decodeTable and decodeOffset.
            initDecodeTable();
            // The argument map keys the argument name to a variable reference (kind "Variable",
            // variableName "rewardId"), so the value sent for $rewardId is bound to the field's
            // argument.
            $responseFields = new ResponseField[]{ResponseField.forObject("claimLoyaltyReward", "claimLoyaltyReward", new MapBuilder(1).put(decode(new byte[]{-126, -127}, 127, null, null).intern(), new MapBuilder<>(2).put("kind", "Variable").put("variableName", "rewardId").build()).build(), false, Collections.emptyList())};
            int i = parityEven + 123;
            parityOdd = i % 128;
            if (i % 2 == 0) {
                int i1 = 73 / 0;
            }
        }

        /**
         * Returns Object's identity hash, which bypasses the overridden value-based hashCode.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Only null is rejected; an empty or any other string is stored as given.
     */
    public ClaimRewardMutation(String str) {
        Preconditions3.checkNotNull(str, "rewardId == null");
        this.variables = new Variables(str);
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
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    /**
     * Returns a fresh mapper on each call; each one holds its own nested
     * ClaimLoyaltyReward.Mapper.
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
     * Holds the one input value; the valueMap and marshaller give two views of the same rewardId.
     */
    public static final class Variables extends GraphQLOperation.EmptyVariables {
        /**
         * Keeps insertion order and holds exactly one entry, filled in the constructor; transient,
         * so serialization leaves it out.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final String rewardId;

        Variables(String str) {
            this.rewardId = str;
            this.valueMap.put("rewardId", str);
        }

        public String rewardId() {
            return this.rewardId;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Gives callers a read-only view, so they cannot add or replace variables in the map.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public Marshallable marshaller() {
            return new Marshallable() {
                @Override
                public void marshal(InputFieldWriter requestWriter) throws IOException {
                    // The key "rewardId" must match the $rewardId variable declared in the
                    // document text.
                    requestWriter.writeString("rewardId", Variables.this.rewardId);
                }
            };
        }
    }

    /**
     * Collects rewardId step by step; calling rewardId again simply overwrites the earlier value.
     */
    public static final class Builder {
        private String rewardId;

        Builder() {
        }

        public Builder rewardId(String str) {
            this.rewardId = str;
            return this;
        }

        public ClaimRewardMutation build() {
            // Fails when rewardId was never set or was set to null, before the constructor runs
            // its own check.
            Preconditions3.checkNotNull(this.rewardId, "rewardId == null");
            return new ClaimRewardMutation(this.rewardId);
        }
    }

    /**
     * Immutable model of the selected object: its GraphQL type name plus the success flag.
     */
    public static class ClaimLoyaltyReward {
        /**
         * Mapper, marshaller and the document selection all depend on this order: __typename at
         * index 0, success at index 1.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forBoolean("success", "success", null, false, Collections.emptyList())};
        final String __typename;
        private transient volatile String $toString;
        final boolean success;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public static final class Builder {
            private String __typename;
            /**
             * Defaults to false when never set; build only checks __typename.
             */
            private boolean success;

            Builder() {
            }

            public Builder __typename(String str) {
                this.__typename = str;
                return this;
            }

            public Builder success(boolean z) {
                this.success = z;
                return this;
            }

            public ClaimLoyaltyReward build() {
                Preconditions3.checkNotNull(this.__typename, "__typename == null");
                return new ClaimLoyaltyReward(this.__typename, this.success);
            }
        }

        public static final class Mapper implements ResponseMapper<ClaimLoyaltyReward> {
            @Override
            public ClaimLoyaltyReward map(ResponseReader responseReader) {
                // Reads the two fields by their descriptors in index order and passes them to the
                // constructor, which rejects a null __typename.
                return new ClaimLoyaltyReward(responseReader.readString(ClaimLoyaltyReward.$responseFields[0]), responseReader.readBoolean(ClaimLoyaltyReward.$responseFields[1]));
            }
        }

        public ClaimLoyaltyReward(String str, boolean z) {
            this.__typename = Preconditions3.checkNotNull(str, "__typename == null");
            this.success = z;
        }

        public String __typename() {
            return this.__typename;
        }

        public boolean success() {
            return this.success;
        }

        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(ClaimLoyaltyReward.$responseFields[0], ClaimLoyaltyReward.this.__typename);
                    // Boxes the primitive because the writer takes an object value for booleans.
                    responseWriter.writeBoolean(ClaimLoyaltyReward.$responseFields[1], Boolean.valueOf(ClaimLoyaltyReward.this.success));
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "ClaimLoyaltyReward{__typename=" + this.__typename + ", success=" + this.success + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ClaimLoyaltyReward)) {
                return false;
            }
            ClaimLoyaltyReward claimLoyaltyReward = (ClaimLoyaltyReward) obj;
            // Two objects are equal only when both __typename strings are equal and both success
            // flags match.
            if (!this.__typename.equals(claimLoyaltyReward.__typename) || this.success != claimLoyaltyReward.success) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Multiplication binds before XOR: with __typename hash t and success true
                // (Boolean hash 1231), the result is ((1000003 ^ t) * 1000003) ^ 1231, wrapping on
                // int overflow.
                this.$hashCode = (1000003 ^ this.__typename.hashCode()) * 1000003 ^ Boolean.valueOf(this.success).hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public Builder toBuilder() {
            // Copies both fields, so building right away gives an object equal to this one.
            return new Builder().__typename(this.__typename).success(this.success);
        }

        public static Builder builder() {
            return new Builder();
        }
    }
}
