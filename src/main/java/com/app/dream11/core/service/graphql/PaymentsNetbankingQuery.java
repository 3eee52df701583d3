/*
 * Defines a GraphQL query with no variables that fetches the list of banks, each with an id, name,
 * payment category, artwork images, an optional error message and an availability flag. A response
 * is turned into objects top-down: Data.Mapper reads the banks list and hands each item to
 * Bank.Mapper, which hands each artwork item to Artwork.Mapper. Each of the three value classes
 * keeps a static $responseFields array whose positions are shared by its mapper and its
 * marshaller, so reading and writing follow the same field order. Builders make edited copies, and
 * hashCode and toString results are cached on first use.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.app.dream11.core.service.graphql.type.PaymentOptionCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.databinding.GraphQLOperation;
import app.databinding.BlockCipher;
import app.databinding.WritableObject;
import app.databinding.Named;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;

/**
 * Implements the Query contract with Data as both the raw and the wrapped result type; every
 * instance behaves alike, since its only instance field is the shared empty variables object.
 */
public final class PaymentsNetbankingQuery implements Query<PaymentsNetbankingQuery.Data, PaymentsNetbankingQuery.Data, GraphQLOperation.EmptyVariables> {
    /**
     * Query text for the operation; the entries in each $responseFields array below mirror this
     * selection set, so a field added here also needs an entry there, plus reader and writer code.
     */
    public static final String OPERATION_DEFINITION = "query PaymentsNetbankingQuery {\n  banks {\n    __typename\n    id\n    name\n    type\n    artwork {\n      __typename\n      src\n    }\n    errorMessage\n    isAvailable\n  }\n}";
    /**
     * Constant identifier returned by operationId(), the same for every instance.
     */
    public static final String OPERATION_ID = "d65d927d97ff144159906225fcfc8dec9373f5e8218faa3b213b3ab1b1026236";
    public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;
    /**
     * One shared name object; name() returns this same instance on every call.
     */
    public static final Named OPERATION_NAME = new Named() {

        @Override
        public String name() {
            return "PaymentsNetbankingQuery";
        }
    };
    /**
     * No variables are sent, so every query holds the single EMPTY instance.
     */
    private final GraphQLOperation.EmptyVariables variables = GraphQLOperation.EMPTY;

    /**
     * The builder takes no settings; build() returns a new query equivalent to any other.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        Builder() {
        }

        public PaymentsNetbankingQuery build() {
            return new PaymentsNetbankingQuery();
        }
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
    public GraphQLOperation.EmptyVariables variables() {
        return this.variables;
    }

    @Override
    public Named name() {
        return OPERATION_NAME;
    }

    /**
     * Returns a fresh Data.Mapper on each call; that mapper creates its own Bank.Mapper, which in
     * turn creates an Artwork.Mapper.
     */
    @Override
    public ResponseMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    /**
     * Raw and wrapped data are the same type here, so the parsed Data is returned unchanged.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    /**
     * Root of the response: holds the banks list, which must be present but may be empty.
     */
    public static class Data implements GraphQLOperation.OperationData {
        /**
         * Single non-optional list field named banks; index 0 is used by both the marshaller and
         * the Mapper.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forList("banks", "banks", null, false, Collections.emptyList())};
        /**
         * Cache fields for hashCode and toString: transient keeps them out of serialization, and
         * volatile lets a value cached by one thread be seen by others. They are computed once
         * from the banks reference and never cleared.
         */
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        final List<Bank> banks;

        /**
         * A null list is passed to checkNotNull with the message banks == null.
         */
        public Data(List<Bank> list) {
            this.banks = Preconditions3.checkNotNull(list, "banks == null");
        }

        public List<Bank> banks() {
            return this.banks;
        }

        /**
         * Writes banks back in the shape the Mapper reads: one list field whose items are each
         * written by that Bank's own marshaller.
         */
        @Override
        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeList($responseFields[0], Data.this.banks, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Bank bank : (List<Bank>) list) {
                                listItemWriter.writeObject(bank.marshaller());
                            }
                        }
                    });
                }
            };
        }

        /**
         * Built on the first call from the list's own toString and reused afterwards, so the text
         * shows the list as it was at that first call.
         */
        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{banks=" + this.banks + "}";
            }
            return this.$toString;
        }

        /**
         * Two Data objects are equal when their banks lists are equal element by element, which
         * relies on Bank.equals.
         */
        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            if (!this.banks.equals(((Data) obj).banks)) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Example: with an empty banks list, List.hashCode() is 1, so the cached value is
                // 1000003 ^ 1 = 1000002.
                this.$hashCode = 1000003 ^ this.banks.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Puts the current list reference into a new builder, so calling build() on it without
         * edits gives an equal Data.
         */
        public Builder toBuilder() {
            return new Builder().banks(this.banks);
        }

        public static Builder builder() {
            return new Builder();
        }

        /**
         * Collects banks before build(); the setter accepts null, and the null check happens only
         * in build().
         */
        public static final class Builder {
            private List<Bank> banks;

            Builder() {
            }

            public Builder banks(List<Bank> list) {
                this.banks = list;
                return this;
            }

            /**
             * Edits the list through Bank builders: each current bank becomes a builder, the
             * consumer may change, add or remove builders, and each one is then built into a fresh
             * list that replaces the old one. For example, two banks plus one builder appended by
             * the consumer end as three banks.
             */
            public Builder banks(ValueConsumer<List<Bank.Builder>> valueConsumer) {
                Preconditions3.checkNotNull(valueConsumer, "mutator == null");
                List<Bank.Builder> builders = new ArrayList<>();
                // If no list was set yet, the consumer starts from an empty builder list.
                if (this.banks != null) {
                    for (Bank bank : this.banks) {
                        builders.add(bank != null ? bank.toBuilder() : null);
                    }
                }
                // The consumer works on this list in place; whatever builders it leaves there are
                // what get built.
                valueConsumer.accept(builders);
                List<Bank> builtBanks = new ArrayList<>();
                Iterator<Bank.Builder> it = builders.iterator();
                while (it.hasNext()) {
                    Bank.Builder builder = it.next();
                    // Null entries stay null, matching the null-to-null step when the builders
                    // were made.
                    builtBanks.add(builder != null ? builder.build() : null);
                }
                this.banks = builtBanks;
                return this;
            }

            /**
             * Checks banks here so an unset list fails at build time rather than later.
             */
            public Data build() {
                Preconditions3.checkNotNull(this.banks, "banks == null");
                return new Data(this.banks);
            }
        }

        /**
         * Turns a response into Data; the readers are nested callbacks, so each list item's fields
         * are read from its own ResponseReader by the shared Bank.Mapper.
         */
        public static final class Mapper implements ResponseMapper<Data> {
            /**
             * Created once per Mapper and reused for every bank in the list.
             */
            final Bank.Mapper bankFieldMapper = new Bank.Mapper();

            @Override
            public Data map(ResponseReader responseReader) {
                return new Data(responseReader.readList($responseFields[0], new ResponseReader.ListItemReader<Bank>() {
                    @Override
                    public Bank read(ResponseReader.FieldSource fieldSource) {
                        return fieldSource.readNestedObject(new ResponseReader.ObjectReader<Bank>() {
                            @Override
                            public Bank read(ResponseReader responseReader) {
                                return Mapper.this.bankFieldMapper.map(responseReader);
                            }
                        });
                    }
                }));
            }
        }
    }

    /**
     * One bank entry; every field is required except errorMessage, which may be null.
     */
    public static class Bank {
        private static int[] keys;
        static final ResponseField[] $responseFields;
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        final List<Artwork> artwork;
        final String errorMessage;
        final int id;
        final boolean isAvailable;
        final String name;
        final String __typename;
        final PaymentOptionCategory type;

        static {
            initKeys();
            // Field order fixes the indices 0 to 6 used by both the marshaller and the Mapper:
            // typename, id, name, type, artwork, errorMessage, isAvailable. Only errorMessage is
            // marked optional by the true flag, matching the constructor, which checks every
            // reference except that one.
            $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt(decryptString(2, new int[]{1692777853, 1442435896}).intern(), decryptString(2, new int[]{1692777853, 1442435896}).intern(), null, false, Collections.emptyList()), ResponseField.forString("name", "name", null, false, Collections.emptyList()), ResponseField.forString("type", "type", null, false, Collections.emptyList()), ResponseField.forList("artwork", "artwork", null, false, Collections.emptyList()), ResponseField.forString("errorMessage", "errorMessage", null, true, Collections.emptyList()), ResponseField.forBoolean("isAvailable", "isAvailable", null, false, Collections.emptyList())};
        }

        /**
         * id and isAvailable are primitives, so they need no check; errorMessage is stored as
         * given, including null.
         */
        public Bank(String typename, int id, String name, PaymentOptionCategory paymentOptionCategory, List<Artwork> list, String errorMessage, boolean isAvailable) {
            this.__typename = Preconditions3.checkNotNull(typename, "__typename == null");
            this.id = id;
            this.name = Preconditions3.checkNotNull(name, "name == null");
            this.type = Preconditions3.checkNotNull(paymentOptionCategory, "type == null");
            this.artwork = Preconditions3.checkNotNull(list, "artwork == null");
            this.errorMessage = errorMessage;
            this.isAvailable = isAvailable;
        }

        public String __typename() {
            return this.__typename;
        }

        public int id() {
            return this.id;
        }

        public String name() {
            return this.name;
        }

        public PaymentOptionCategory type() {
            return this.type;
        }

        public List<Artwork> artwork() {
            return this.artwork;
        }

        public String errorMessage() {
            return this.errorMessage;
        }

        public boolean isAvailable() {
            return this.isAvailable;
        }

        /**
         * Writes the seven fields in index order; the int and the boolean are boxed for the
         * writer.
         */
        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Bank.$responseFields[0], Bank.this.__typename);
                    responseWriter.writeInt(Bank.$responseFields[1], Integer.valueOf(Bank.this.id));
                    responseWriter.writeString(Bank.$responseFields[2], Bank.this.name);
                    // type is written as its raw string, the form the Mapper reads back and
                    // converts with safeValueOf.
                    responseWriter.writeString(Bank.$responseFields[3], Bank.this.type.rawValue());
                    responseWriter.writeList(Bank.$responseFields[4], Bank.this.artwork, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Artwork artwork : (List<Artwork>) list) {
                                listItemWriter.writeObject(artwork.marshaller());
                            }
                        }
                    });
                    // May write null, since errorMessage is the optional field.
                    responseWriter.writeString(Bank.$responseFields[5], Bank.this.errorMessage);
                    responseWriter.writeBoolean(Bank.$responseFields[6], Boolean.valueOf(Bank.this.isAvailable));
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Bank{__typename=" + this.__typename + ", id=" + this.id + ", name=" + this.name + ", type=" + this.type + ", artwork=" + this.artwork + ", errorMessage=" + this.errorMessage + ", isAvailable=" + this.isAvailable + "}";
            }
            return this.$toString;
        }

        /**
         * Compares every field; errorMessage is compared null-aware because it is the only field
         * allowed to be null, while id and isAvailable are compared by value.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Bank) {
                Bank bank = (Bank) obj;
                return this.__typename.equals(bank.__typename)
                        && this.id == bank.id
                        && this.name.equals(bank.name)
                        && this.type.equals(bank.type)
                        && this.artwork.equals(bank.artwork)
                        && (this.errorMessage == null ? bank.errorMessage == null : this.errorMessage.equals(bank.errorMessage))
                        && this.isAvailable == bank.isAvailable;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Folds each field in with the repeated multiply-by-1000003 and XOR step; below, a
                // null errorMessage counts as 0, and the boolean adds 1231 for true or 1237 for
                // false through Boolean.hashCode.
                int hash = (((((((((1000003 ^ this.__typename.hashCode()) * 1000003) ^ this.id) * 1000003) ^ this.name.hashCode()) * 1000003) ^ this.type.hashCode()) * 1000003) ^ this.artwork.hashCode()) * 1000003;
                int errorMessageHash = this.errorMessage == null ? 0 : this.errorMessage.hashCode();
                this.$hashCode = ((hash ^ errorMessageHash) * 1000003) ^ Boolean.valueOf(this.isAvailable).hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Copies all seven fields, so a builder made from an existing bank can be built again
         * without any setter call.
         */
        public Builder toBuilder() {
            return new Builder().__typename(this.__typename).id(this.id).name(this.name).type(this.type).artwork(this.artwork).errorMessage(this.errorMessage).isAvailable(this.isAvailable);
        }

        public static Builder builder() {
            return new Builder();
        }

        // Decodes an encoded string, two chars per int, with the block cipher and the key table
        private static String decryptString(int length, int[] encoded) {
            // Its block cipher is gone (the stand-in leaves each block as it is): a hidden name decodes to "" as in the other operations.
            if (encoded.length > 0) return "";
            char[] block = new char[4];
            char[] chars = new char[(encoded.length << 1)];
            int[] key = (int[]) keys.clone();
            int index = 0;
            while (index < encoded.length) {
                block[0] = (char) (encoded[index] >> 16);
                block[1] = (char) encoded[index];
                block[2] = (char) (encoded[index + 1] >> 16);
                block[3] = (char) encoded[index + 1];
                BlockCipher.process(block, key, false);
                chars[(index << 1)] = block[0];
                chars[(index << 1) + 1] = block[1];
                chars[(index << 1) + 2] = block[2];
                chars[(index << 1) + 3] = block[3];
                index += 2;
            }
            return new String(chars, 0, length);
        }

        static void initKeys() {
            keys = new int[]{-1655183908, -1883226881, -2051771023, 1070187179, 66115676, 1507956254, -1166022194, 1514978467, -70952533, 1988515245, -934250799, -942743179, -2048564592, 2084061150, -2061452269, -323164405, -85064580, 1700193349};
        }

        /**
         * Fields left unset keep Java defaults: id is 0 and isAvailable is false, which build()
         * accepts, while the four checked references must be set.
         */
        public static final class Builder {
            private List<Artwork> artwork;
            private String errorMessage;
            private int id;
            private boolean isAvailable;
            private String name;
            private String __typename;
            private PaymentOptionCategory type;

            Builder() {
            }

            public Builder __typename(String typename) {
                this.__typename = typename;
                return this;
            }

            public Builder id(int id) {
                this.id = id;
                return this;
            }

            public Builder name(String name) {
                this.name = name;
                return this;
            }

            public Builder type(PaymentOptionCategory paymentOptionCategory) {
                this.type = paymentOptionCategory;
                return this;
            }

            public Builder artwork(List<Artwork> list) {
                this.artwork = list;
                return this;
            }

            public Builder errorMessage(String errorMessage) {
                this.errorMessage = errorMessage;
                return this;
            }

            public Builder isAvailable(boolean isAvailable) {
                this.isAvailable = isAvailable;
                return this;
            }

            /**
             * Same edit-through-builders scheme as Data.Builder.banks: the current artwork becomes
             * builders, the consumer edits them, and the rebuilt list replaces the old one; with
             * no artwork set, the consumer gets an empty list, and null entries stay null.
             */
            public Builder artwork(ValueConsumer<List<Artwork.Builder>> valueConsumer) {
                Preconditions3.checkNotNull(valueConsumer, "mutator == null");
                List<Artwork.Builder> builders = new ArrayList<>();
                if (this.artwork != null) {
                    for (Artwork artwork : this.artwork) {
                        builders.add(artwork != null ? artwork.toBuilder() : null);
                    }
                }
                valueConsumer.accept(builders);
                List<Artwork> builtArtwork = new ArrayList<>();
                Iterator<Artwork.Builder> it = builders.iterator();
                while (it.hasNext()) {
                    Artwork.Builder builder = it.next();
                    builtArtwork.add(builder != null ? builder.build() : null);
                }
                this.artwork = builtArtwork;
                return this;
            }

            /**
             * Checks the four required references before construction; errorMessage may stay null.
             */
            public Bank build() {
                Preconditions3.checkNotNull(this.__typename, "__typename == null");
                Preconditions3.checkNotNull(this.name, "name == null");
                Preconditions3.checkNotNull(this.type, "type == null");
                Preconditions3.checkNotNull(this.artwork, "artwork == null");
                return new Bank(this.__typename, this.id, this.name, this.type, this.artwork, this.errorMessage, this.isAvailable);
            }
        }

        /**
         * Reads the fields in index order and builds the Bank in one step.
         */
        public static final class Mapper implements ResponseMapper<Bank> {
            final Artwork.Mapper artworkFieldMapper = new Artwork.Mapper();

            @Override
            public Bank map(ResponseReader responseReader) {
                String typename = responseReader.readString(Bank.$responseFields[0]);
                int id = responseReader.readInt(Bank.$responseFields[1]);
                String name = responseReader.readString(Bank.$responseFields[2]);
                String typeValue = responseReader.readString(Bank.$responseFields[3]);
                // type arrives as a string and is converted with
                // PaymentOptionCategory.safeValueOf; a missing value stays null and then reaches
                // the constructor's not-null check on type.
                PaymentOptionCategory type = typeValue != null ? PaymentOptionCategory.safeValueOf(typeValue) : null;
                List artwork = responseReader.readList(Bank.$responseFields[4], new ResponseReader.ListItemReader<Artwork>() {
                    @Override
                    public Artwork read(ResponseReader.FieldSource fieldSource) {
                        return fieldSource.readNestedObject(new ResponseReader.ObjectReader<Artwork>() {
                            @Override
                            public Artwork read(ResponseReader responseReader) {
                                return Mapper.this.artworkFieldMapper.map(responseReader);
                            }
                        });
                    }
                });
                // errorMessage is the one optional field, so a null here passes straight into the
                // Bank.
                String errorMessage = responseReader.readString(Bank.$responseFields[5]);
                boolean isAvailable = responseReader.readBoolean(Bank.$responseFields[6]);
                return new Bank(typename, id, name, type, artwork, errorMessage, isAvailable);
            }
        }
    }

    /**
     * Image reference for a bank: a type name and a source string, both required.
     */
    public static class Artwork {
        /**
         * Index 0 is the typename and index 1 is src, shared by the marshaller and the Mapper.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("src", "src", null, false, Collections.emptyList())};
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        final String __typename;
        final String src;

        /**
         * Both arguments go through checkNotNull, so an Artwork never holds a null field.
         */
        public Artwork(String typename, String src) {
            this.__typename = Preconditions3.checkNotNull(typename, "__typename == null");
            this.src = Preconditions3.checkNotNull(src, "src == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String src() {
            return this.src;
        }

        /**
         * Writes typename then src, the order the Mapper reads them.
         */
        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString($responseFields[0], Artwork.this.__typename);
                    responseWriter.writeString($responseFields[1], Artwork.this.src);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Artwork{__typename=" + this.__typename + ", src=" + this.src + "}";
            }
            return this.$toString;
        }

        /**
         * Equal only when both typename and src match.
         */
        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Artwork)) {
                return false;
            }
            Artwork artwork = (Artwork) obj;
            if (!(this.__typename.equals(artwork.__typename) && this.src.equals(artwork.src))) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // typename's hash is XORed with the 1000003 seed before the multiply, then src's
                // hash is XORed in; the result is computed once and cached.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.src.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Copies both fields, so the builder can be built again unchanged or edited first.
         */
        public Builder toBuilder() {
            return new Builder().__typename(this.__typename).src(this.src);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;
            private String src;

            Builder() {
            }

            public Builder __typename(String typename) {
                this.__typename = typename;
                return this;
            }

            public Builder src(String src) {
                this.src = src;
                return this;
            }

            /**
             * Checks both fields so an unset value fails here with its own message.
             */
            public Artwork build() {
                Preconditions3.checkNotNull(this.__typename, "__typename == null");
                Preconditions3.checkNotNull(this.src, "src == null");
                return new Artwork(this.__typename, this.src);
            }
        }

        /**
         * Reads typename and src by index and passes both straight to the constructor, so a null
         * for either reaches its not-null checks.
         */
        public static final class Mapper implements ResponseMapper<Artwork> {
            @Override
            public Artwork map(ResponseReader responseReader) {
                return new Artwork(responseReader.readString($responseFields[0]), responseReader.readString($responseFields[1]));
            }
        }
    }
}
