/*
 * Defines a GraphQL query that fetches a list of wallet accounts, optionally filtered by a
 * linkable flag and an id, and turns the response into immutable value objects. A caller makes the
 * query through Builder or the constructor, which packs both inputs into Variables. The client
 * then reads queryDocument(), the variables and responseFieldMapper(). Data.Mapper walks the
 * walletAccounts list and hands each element to WalletAccount.Mapper, which passes nested objects
 * to the Balance, Artwork, PaymentInfo and GatewayInfo mappers. Each value class keeps a static
 * $responseFields array whose index order its Mapper and marshaller share, and offers a Builder
 * plus toBuilder() for edited copies.
 */
package com.app.dream11.core.service.graphql;

import static app.databinding.Preconditions3.checkNotNull;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import app.databinding.GraphQLOperation;
import app.databinding.Input;
import app.databinding.Marshallable;
import app.databinding.InputFieldWriter;
import app.databinding.MapBuilder;
import app.databinding.Named;
import app.databinding.WritableObject;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;

/**
 * Joins the query text, its Variables and the Data mapper behind the library's Query interface.
 * The first two type arguments are both Data, which is why wrapData can return its argument
 * unchanged.
 */
public final class WalletOptionQuery implements Query<WalletOptionQuery.Data, WalletOptionQuery.Data, WalletOptionQuery.Variables> {


    /**
     * Wallet options
     */
    public static final String OPERATION_DEFINITION = "query WalletOptionQuery($isLinkable: Boolean, $id: Int) {\n"
            + "  walletAccounts(isLinkable: $isLinkable, id: $id) {\n"
            + "    __typename\n"
            + "    balance {\n"
            + "      __typename\n"
            + "      amount\n"
            + "      symbol\n"
            + "    }\n"
            + "    artwork {\n"
            + "      __typename\n"
            + "      src\n"
            + "    }\n"
            + "    isAvailable\n"
            + "    errorMessage\n"
            + "    promotionText\n"
            + "    hasLinked\n"
            + "    isLinkable\n"
            + "    isRechargeable\n"
            + "    name\n"
            + "    paymentInfo {\n"
            + "      __typename\n"
            + "      type\n"
            + "      option\n"
            + "    }\n"
            + "    id\n"
            + "    gatewayInfo {\n"
            + "      __typename\n"
            + "      name\n"
            + "      value\n"
            + "    }\n"
            + "  }\n"
            + "}";

    /**
     * Same text as OPERATION_DEFINITION, and the value queryDocument() returns.
     */
    public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

    /**
     * Returned by operationId(). It is a public constant, so callers can read it without an
     * instance.
     */
    public static final String OPERATION_ID = "";

    /**
     * One shared instance returned by name(); its string matches the operation name declared in
     * OPERATION_DEFINITION.
     */
    public static final Named OPERATION_NAME = new Named() {
        @Override
        public String name() {
            return "WalletOptionQuery";
        }
    };

    /**
     * Built once in the constructor and never reassigned, so variables() returns the same instance
     * on every call.
     */
    private final Variables variables;

    /**
     * Both Input wrappers go through checkNotNull before Variables reads their defined flag. To
     * leave a variable out, pass Input.absent() rather than null.
     */
    public WalletOptionQuery(Input<Boolean> isLinkable, Input<Integer> id) {
        checkNotNull(isLinkable, "isLinkable == null");
        checkNotNull(id, "id == null");
        variables = new Variables(isLinkable, id);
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
     * Needs no conversion, because the raw and wrapped data types are both Data.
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
     * Gives out a fresh Data.Mapper on each call. Each mapper owns its own WalletAccount.Mapper
     * and the nested mappers beneath it.
     */
    @Override
    public ResponseMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    /**
     * Entry point for building a query without dealing with Input wrappers directly.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Named name() {
        return OPERATION_NAME;
    }

    /**
     * Both inputs start as Input.absent(), so a query built with no setter calls sends neither
     * variable.
     */
    public static final class Builder {
        private Input<Boolean> isLinkable = Input.absent();

        private Input<Integer> id = Input.absent();

        Builder() {
        }

        /**
         * Takes a plain value and wraps it with Input.fromNullable. The last call to this setter
         * or to isLinkableInput decides the stored Input.
         */
        public Builder isLinkable(Boolean isLinkable) {
            this.isLinkable = Input.fromNullable(isLinkable);
            return this;
        }

        /**
         * Plain-value setter for id, wrapped the same way as isLinkable.
         */
        public Builder id(Integer id) {
            this.id = Input.fromNullable(id);
            return this;
        }

        /**
         * Takes an Input the caller made, such as Input.absent() to clear a value set earlier. The
         * Input object itself goes through checkNotNull, and that call's result is what gets
         * stored.
         */
        public Builder isLinkableInput(Input<Boolean> isLinkable) {
            this.isLinkable = checkNotNull(isLinkable, "isLinkable == null");
            return this;
        }

        /**
         * Same as isLinkableInput, for the id input.
         */
        public Builder idInput(Input<Integer> id) {
            this.id = checkNotNull(id, "id == null");
            return this;
        }

        /**
         * Each build makes a new query with its own Variables. The builder keeps its fields, so it
         * can be reused for further queries.
         */
        public WalletOptionQuery build() {
            return new WalletOptionQuery(isLinkable, id);
        }
    }

    /**
     * Holds both inputs plus a name-to-value map of the inputs that are defined. valueMap() and
     * marshaller() both test the defined flag, so an absent input adds nothing to either.
     */
    public static final class Variables extends GraphQLOperation.Variables {
        /**
         * Mixed into every char by decodeXor. It is a long, so the final XOR there is done in
         * 64-bit arithmetic before the result is narrowed back to a char.
         */
        private static long xorKey = 7940110783882325324L;

        final Input<Boolean> isLinkable;

        final Input<Integer> id;

        /**
         * Filled once, in the constructor. LinkedHashMap keeps insertion order, so a defined
         * isLinkable entry comes before the id entry. The field is transient, so Java
         * serialization leaves it out.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(Input<Boolean> isLinkable, Input<Integer> id) {
            this.isLinkable = isLinkable;
            this.id = id;
            // Only defined inputs get a key. A defined Input puts its value under the key whatever
            // that value is, while an undefined one leaves no key at all.
            if (isLinkable.defined) {
                valueMap.put("isLinkable", isLinkable.value);
            }
            if (id.defined) {
                // The key text comes from decodeXor. intern() returns the pooled String instance
                // for that text.
                valueMap.put(decodeXor(new char[]{}).intern(), id.value);
            }
        }

        public Input<Boolean> isLinkable() {
            return isLinkable;
        }

        public Input<Integer> id() {
            return id;
        }

        /**
         * Wraps the map in a read-only view on each call. Callers cannot change the map through
         * the view, but the view reads through to the same backing map.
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
                    if (isLinkable.defined) {
                        writer.writeBoolean("isLinkable", isLinkable.value);
                    }
                    if (id.defined) {
                        writer.writeInt("id", id.value);
                    }
                }
            };
        }

        // Decodes an obfuscated string: the first char is the seed, the rest are XOR-encoded.
        private static String decodeXor(char[] data) {
            // An empty array has no seed, so the method returns at once. A non-empty array yields
            // data.length - 1 chars, one for each element after the seed.
            if (data.length == 0) return "";
            char seed = data[0];
            char[] result = new char[data.length - 1];
            // The index starts at 1 because element 0 is the seed. Java precedence evaluates i *
            // seed first, then the two XORs from left to right. The first XOR is done in int and
            // the second in long, because xorKey is a long. The char cast keeps only the low 16
            // bits. Example: with i = 3 and seed = 2, element 3 is XORed with 6 and then with the
            // key.
            for (int i = 1; i < data.length; i++) {
                result[i - 1] = (char) (data[i] ^ i * seed ^ xorKey);
            }
            return new String(result);
        }
    }

    /**
     * Top-level response holder: one list of WalletAccount read from the walletAccounts field and
     * passed through checkNotNull.
     */
    public static class Data implements GraphQLOperation.Data {
        /**
         * Source array that decodeCharRange slices from. It is set by initCharTable while the
         * class initializes.
         */
        private static char[] charTable;

        /**
         * One entry, for the walletAccounts list. Mapper and marshaller both use index 0, so the
         * position is part of the contract between them.
         */
        static final ResponseField[] $responseFields;

        static {
            // Must run before the array below is built, because decodeCharRange copies from
            // charTable whenever its params array is non-empty.
            initCharTable();
            // The argument map tells the library which query variable feeds each argument of
            // walletAccounts. Each entry is a small map with kind Variable and a variable name.
            // The false flag marks the list as non-optional, in line with the constructor's
            // checkNotNull.
            $responseFields = new ResponseField[]{
                    ResponseField.forList("walletAccounts", "walletAccounts", new MapBuilder<String, Object>(2)
                            .put("isLinkable", new MapBuilder<String, Object>(2)
                                    .put("kind", "Variable")
                                    .put("variableName", "isLinkable")
                                    .build())
                            .put(decodeCharRange(new int[]{}, false, new byte[]{}).intern(), new MapBuilder<String, Object>(2)
                                    .put("kind", "Variable")
                                    .put("variableName", decodeCharRange(new int[]{}, false, new byte[]{}).intern())
                                    .build())
                            .build(), false, Collections.emptyList())
            };
        }

        /**
         * The list passes through checkNotNull, the same check Data.Builder.build applies before
         * calling here. An empty list is accepted and means there are no accounts.
         */
        public Data(List<WalletAccount> walletAccounts) {
            this.walletAccounts = checkNotNull(walletAccounts, "walletAccounts == null");
        }

        final List<WalletAccount> walletAccounts;

        public List<WalletAccount> walletAccounts() {
            return this.walletAccounts;
        }

        @Override
        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    writer.writeList($responseFields[0], walletAccounts, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object item : items) {
                                listItemWriter.writeObject(((WalletAccount) item).marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            // Built on the first call and cached in $toString. Two threads may both build it, but
            // they produce equal strings, and the volatile field makes the finished string visible
            // to other threads.
            if ($toString == null) {
                $toString = "Data{"
                        + "walletAccounts=" + walletAccounts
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
                return this.walletAccounts.equals(that.walletAccounts);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Memoized like toString. The result is 1000003 XOR the list's hash. Under the List
            // contract an empty list hashes to 1, which gives 1000003 ^ 1 = 1000002. $hashCode is
            // written before the volatile flag, so a thread that sees the flag set also sees the
            // stored hash.
            if (!$hashCodeMemoized) {
                $hashCode = 1000003;
                $hashCode ^= walletAccounts.hashCode();
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Copies the current list reference into a new Builder. Edits made through the builder's
         * mutator overload produce a new list rather than changing this one.
         */
        public Builder toBuilder() {
            return new Builder()
                    .walletAccounts(walletAccounts);
        }

        public static Builder builder() {
            return new Builder();
        }

        /**
         * Fills the table that decodeCharRange slices from. The static block calls it before any
         * decoding.
         */
        private static void initCharTable() {
            charTable = new char[]{'4', 'f'};
        }

        // Rebuilds an obfuscated string from a slice of the character table.
        private static String decodeCharRange(int[] params, boolean reverse, byte[] flags) {
            // The encoded data is gone: an emptied string decodes to "".
            if (params.length == 0) {
                return "";
            }
            // params holds offset, length, shift and rotation in that order, so a non-empty array
            // needs at least four entries.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            // Copies length chars starting at offset. If offset + length runs past the end of
            // charTable, System.arraycopy throws an IndexOutOfBoundsException.
            System.arraycopy(charTable, offset, chars, 0, length);
            // When flags are present, each output char is twice the source char, plus one when its
            // flag is 1, minus the previous output char. Because of this chain the loop must run
            // left to right. Example: source chars 5 and 7 with flags 1 and 0 give (5<<1)+1-0 =
            // 11, then (7<<1)-11 = 3. flags needs at least length entries.
            if (flags != null) {
                char[] decoded = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    if (flags[i] == 1) {
                        decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((chars[i] << 1) - previous);
                    }
                    previous = decoded[i];
                }
                chars = decoded;
            }
            // Rotates left by rotation places. For abcde and rotation 2, the copy's first two
            // chars move to the end and the rest move to the front, giving cdeab. A rotation equal
            // to length leaves the order unchanged. A larger one gives arraycopy a negative
            // length, which throws.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length - rotation);
            }
            // Reversal comes after rotation; doing the two steps in the other order gives a
            // different string in general.
            if (reverse) {
                char[] reversed = new char[length];
                for (int i = 0; i < length; i++) {
                    reversed[i] = chars[length - i - 1];
                }
                chars = reversed;
            }
            // Subtracts shift from every char. The compound assignment narrows back to char, so a
            // result below zero wraps modulo 65536.
            if (shift > 0) {
                for (int i = 0; i < length; i++) {
                    chars[i] -= shift;
                }
            }
            return new String(chars);
        }

        /**
         * Holds the list until build(). It starts as null, and build() passes it through
         * checkNotNull, so set a list or run the mutator overload first.
         */
        public static final class Builder {
            private List<WalletAccount> walletAccounts;

            Builder() {
            }

            public Builder walletAccounts(List<WalletAccount> walletAccounts) {
                this.walletAccounts = walletAccounts;
                return this;
            }

            /**
             * Edits the accounts as builders. Each current account becomes a builder, with null
             * entries kept as null. The mutator may change, add or remove entries, and each
             * remaining builder is then built back. If no list is set yet, the mutator gets an
             * empty list. Example: with two accounts, a mutator that removes index 0 and renames
             * the other leaves one rebuilt account.
             */
            public Builder walletAccounts(ValueConsumer<List<WalletAccount.Builder>> mutator) {
                checkNotNull(mutator, "mutator == null");
                List<WalletAccount.Builder> builders = new ArrayList<>();
                if (this.walletAccounts != null) {
                    for (WalletAccount _item : this.walletAccounts) {
                        builders.add(_item != null ? _item.toBuilder() : null);
                    }
                }
                mutator.accept(builders);
                List<WalletAccount> _result = new ArrayList<>();
                for (WalletAccount.Builder _item : builders) {
                    // Every non-null builder needs __typename and name set, because
                    // WalletAccount.Builder.build checks both.
                    _result.add(_item != null ? _item.build() : null);
                }
                this.walletAccounts = _result;
                return this;
            }

            public Data build() {
                // Same check as the Data constructor, done here as well before the constructor
                // call.
                checkNotNull(walletAccounts, "walletAccounts == null");
                return new Data(walletAccounts);
            }
        }

        /**
         * Reads the response through $responseFields[0]. readList supplies each element's source,
         * readNestedObject opens it, and walletAccountFieldMapper reads its fields.
         */
        public static final class Mapper implements ResponseMapper<Data> {
            /**
             * Created once per Data.Mapper and reused for every list element. It holds only its
             * own final child mappers.
             */
            final WalletAccount.Mapper walletAccountFieldMapper = new WalletAccount.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                final List<WalletAccount> walletAccounts = reader.readList($responseFields[0], new ResponseReader.ListItemReader<WalletAccount>() {
                    @Override
                    public WalletAccount read(ResponseReader.FieldSource reader) {
                        return reader.readNestedObject(new ResponseReader.ObjectReader<WalletAccount>() {
                            @Override
                            public WalletAccount read(ResponseReader reader) {
                                return walletAccountFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // The list from readList goes through the Data constructor, so the same
                // checkNotNull applies to server data.
                return new Data(walletAccounts);
            }
        }
    }

    /**
     * One wallet entry from the walletAccounts list: balance, artwork images, availability and
     * link flags, display name, and payment and gateway details.
     */
    public static class WalletAccount {
        /**
         * The mode flags, table and key that decodeString reads. All four are set by
         * initDecodeTables from the static block at the end of this class.
         */
        private static boolean useByteMode;
        private static boolean useXorMode;
        private static char[] decodeTable;
        private static int decodeKey;
        static final ResponseField[] $responseFields;
        final String __typename;

        final Balance balance;

        final List<Artwork> artwork;

        final boolean isAvailable;

        final String errorMessage;

        final String promotionText;

        final Boolean hasLinked;

        final boolean isLinkable;

        final boolean isRechargeable;

        final String name;

        final PaymentInfo paymentInfo;

        final int id;

        final GatewayInfo gatewayInfo;

        /**
         * Only __typename and name go through checkNotNull. The nested objects, the artwork list,
         * errorMessage, promotionText and hasLinked may all be null, which matches the optional
         * flags in $responseFields.
         */
        public WalletAccount(String __typename,
                             Balance balance,
                             List<Artwork> artwork,
                             boolean isAvailable,
                             String errorMessage,
                             String promotionText,
                             Boolean hasLinked,
                             boolean isLinkable,
                             boolean isRechargeable,
                             String name,
                             PaymentInfo paymentInfo,
                             int id,
                             GatewayInfo gatewayInfo) {
            this.__typename = checkNotNull(__typename, "__typename == null");
            this.balance = balance;
            this.artwork = artwork;
            this.isAvailable = isAvailable;
            this.errorMessage = errorMessage;
            this.promotionText = promotionText;
            this.hasLinked = hasLinked;
            this.isLinkable = isLinkable;
            this.isRechargeable = isRechargeable;
            this.name = checkNotNull(name, "name == null");
            this.paymentInfo = paymentInfo;
            this.id = id;
            this.gatewayInfo = gatewayInfo;
        }

        public String __typename() {
            return this.__typename;
        }

        public Balance balance() {
            return this.balance;
        }

        public List<Artwork> artwork() {
            return this.artwork;
        }

        public boolean isAvailable() {
            return this.isAvailable;
        }

        public String errorMessage() {
            return this.errorMessage;
        }

        public String promotionText() {
            return this.promotionText;
        }

        public Boolean hasLinked() {
            return this.hasLinked;
        }

        public boolean isLinkable() {
            return this.isLinkable;
        }

        public boolean isRechargeable() {
            return this.isRechargeable;
        }

        public String name() {
            return this.name;
        }

        public PaymentInfo paymentInfo() {
            return this.paymentInfo;
        }

        public int id() {
            return this.id;
        }

        public GatewayInfo gatewayInfo() {
            return this.gatewayInfo;
        }

        /**
         * Writes all 13 fields in $responseFields index order. A nested object becomes its own
         * marshaller, or null when absent. The artwork list writer casts and dereferences each
         * element, so every element present must be a non-null Artwork.
         */
        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    writer.writeString($responseFields[0], WalletAccount.this.__typename);
                    writer.writeObject($responseFields[1], WalletAccount.this.balance != null ? WalletAccount.this.balance.marshaller() : null);
                    writer.writeList($responseFields[2], WalletAccount.this.artwork, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object item : items) {
                                listItemWriter.writeObject(((Artwork) item).marshaller());
                            }
                        }
                    });
                    writer.writeBoolean($responseFields[3], WalletAccount.this.isAvailable);
                    writer.writeString($responseFields[4], WalletAccount.this.errorMessage);
                    writer.writeString($responseFields[5], WalletAccount.this.promotionText);
                    // hasLinked is the only boxed Boolean written here and may be null; the other
                    // three booleans are primitives.
                    writer.writeBoolean($responseFields[6], WalletAccount.this.hasLinked);
                    writer.writeBoolean($responseFields[7], WalletAccount.this.isLinkable);
                    writer.writeBoolean($responseFields[8], WalletAccount.this.isRechargeable);
                    writer.writeString($responseFields[9], WalletAccount.this.name);
                    writer.writeObject($responseFields[10], WalletAccount.this.paymentInfo != null ? WalletAccount.this.paymentInfo.marshaller() : null);
                    writer.writeInt($responseFields[11], WalletAccount.this.id);
                    writer.writeObject($responseFields[12], WalletAccount.this.gatewayInfo != null ? WalletAccount.this.gatewayInfo.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // Cached on the first call like the other value classes. Nested objects are included
            // through their own toString.
            if ($toString == null) {
                $toString = "WalletAccount{"
                        + "__typename=" + __typename + ", "
                        + "balance=" + balance + ", "
                        + "artwork=" + artwork + ", "
                        + "isAvailable=" + isAvailable + ", "
                        + "errorMessage=" + errorMessage + ", "
                        + "promotionText=" + promotionText + ", "
                        + "hasLinked=" + hasLinked + ", "
                        + "isLinkable=" + isLinkable + ", "
                        + "isRechargeable=" + isRechargeable + ", "
                        + "name=" + name + ", "
                        + "paymentInfo=" + paymentInfo
                        + "" + id + ", "
                        + "gatewayInfo=" + gatewayInfo
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof WalletAccount) {
                WalletAccount that = (WalletAccount) o;
                // Compares every field. Nullable fields use a null-safe pair check. __typename and
                // name call equals directly, because the constructor checks both for null.
                return this.__typename.equals(that.__typename)
                        && (this.balance == null ? that.balance == null : this.balance.equals(that.balance))
                        && (this.artwork == null ? that.artwork == null : this.artwork.equals(that.artwork))
                        && this.isAvailable == that.isAvailable
                        && (this.errorMessage == null ? that.errorMessage == null : this.errorMessage.equals(that.errorMessage))
                        && (this.promotionText == null ? that.promotionText == null : this.promotionText.equals(that.promotionText))
                        && (this.hasLinked == null ? that.hasLinked == null : this.hasLinked.equals(that.hasLinked))
                        && this.isLinkable == that.isLinkable
                        && this.isRechargeable == that.isRechargeable
                        && this.name.equals(that.name)
                        && (this.paymentInfo == null ? that.paymentInfo == null : this.paymentInfo.equals(that.paymentInfo))
                        && this.id == that.id
                        && (this.gatewayInfo == null ? that.gatewayInfo == null : this.gatewayInfo.equals(that.gatewayInfo));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds the fields in turn: multiply the running value by 1000003, then XOR in the
            // field's hash. A null field adds 0 and a primitive boolean adds its Boolean hash. The
            // int multiply wraps on overflow. Field order matters, because swapping two steps
            // changes the result.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (balance == null) ? 0 : balance.hashCode();
                h *= 1000003;
                h ^= (artwork == null) ? 0 : artwork.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(isAvailable).hashCode();
                h *= 1000003;
                h ^= (errorMessage == null) ? 0 : errorMessage.hashCode();
                h *= 1000003;
                h ^= (promotionText == null) ? 0 : promotionText.hashCode();
                h *= 1000003;
                h ^= (hasLinked == null) ? 0 : hasLinked.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(isLinkable).hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(isRechargeable).hashCode();
                h *= 1000003;
                h ^= name.hashCode();
                h *= 1000003;
                h ^= (paymentInfo == null) ? 0 : paymentInfo.hashCode();
                h *= 1000003;
                // An int serves as its own hash, so id is XORed in directly. An id of 0 leaves the
                // running value unchanged at this step.
                h ^= id;
                h *= 1000003;
                h ^= (gatewayInfo == null) ? 0 : gatewayInfo.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;


        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Copies all 13 fields into a fresh Builder. Calling build() with no changes makes a
         * WalletAccount equal to this one, sharing the same nested objects.
         */
        public Builder toBuilder() {
            return new Builder()
                    .__typename(__typename)
                    .balance(balance)
                    .artwork(artwork)
                    .isAvailable(isAvailable)
                    .errorMessage(errorMessage)
                    .promotionText(promotionText)
                    .hasLinked(hasLinked)
                    .isLinkable(isLinkable)
                    .isRechargeable(isRechargeable)
                    .name(name)
                    .paymentInfo(paymentInfo)
                    .id(id)
                    .gatewayInfo(gatewayInfo);
        }

        public static Builder builder() {
            return new Builder();
        }

        /**
         * Primitive fields default to false and 0 when never set. Only __typename and name are
         * checked at build().
         */
        public static final class Builder {

            private String __typename;

            private Balance balance;

            private List<Artwork> artwork;

            private boolean isAvailable;

            private String errorMessage;

            private String promotionText;

            private Boolean hasLinked;

            private boolean isLinkable;

            private boolean isRechargeable;

            private String name;

            private PaymentInfo paymentInfo;

            private int id;

            private GatewayInfo gatewayInfo;

            Builder() {
            }

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder balance(Balance balance) {
                this.balance = balance;
                return this;
            }

            public Builder artwork(List<Artwork> artwork) {
                this.artwork = artwork;
                return this;
            }

            public Builder isAvailable(boolean isAvailable) {
                this.isAvailable = isAvailable;
                return this;
            }

            public Builder errorMessage(String errorMessage) {
                this.errorMessage = errorMessage;
                return this;
            }

            public Builder promotionText(String promotionText) {
                this.promotionText = promotionText;
                return this;
            }

            public Builder hasLinked(Boolean hasLinked) {
                this.hasLinked = hasLinked;
                return this;
            }

            public Builder isLinkable(boolean isLinkable) {
                this.isLinkable = isLinkable;
                return this;
            }

            public Builder isRechargeable(boolean isRechargeable) {
                this.isRechargeable = isRechargeable;
                return this;
            }

            public Builder name(String name) {
                this.name = name;
                return this;
            }

            public Builder paymentInfo(PaymentInfo paymentInfo) {
                this.paymentInfo = paymentInfo;
                return this;
            }

            public Builder id(int id) {
                this.id = id;
                return this;
            }

            public Builder gatewayInfo(GatewayInfo gatewayInfo) {
                this.gatewayInfo = gatewayInfo;
                return this;
            }

            /**
             * Starts from the current balance's builder, or from a fresh one when no balance is
             * set. A fresh Balance.Builder has null __typename and symbol, so the mutator must set
             * both before Balance.build checks them.
             */
            public Builder balance(ValueConsumer<Balance.Builder> mutator) {
                checkNotNull(mutator, "mutator == null");
                Balance.Builder builder = this.balance != null ? this.balance.toBuilder() : Balance.builder();
                mutator.accept(builder);
                this.balance = builder.build();
                return this;
            }

            /**
             * Same builder round trip as the list overload in Data.Builder. Each non-null entry
             * needs both __typename and src set for Artwork.Builder.build.
             */
            public Builder artwork(ValueConsumer<List<Artwork.Builder>> mutator) {
                checkNotNull(mutator, "mutator == null");
                List<Artwork.Builder> builders = new ArrayList<>();
                if (this.artwork != null) {
                    for (Artwork _item : this.artwork) {
                        builders.add(_item != null ? _item.toBuilder() : null);
                    }
                }
                mutator.accept(builders);
                List<Artwork> _result = new ArrayList<>();
                for (Artwork.Builder _item : builders) {
                    _result.add(_item != null ? _item.build() : null);
                }
                this.artwork = _result;
                return this;
            }

            /**
             * A fresh PaymentInfo.Builder needs only __typename before build; type and option may
             * stay null.
             */
            public Builder paymentInfo(ValueConsumer<PaymentInfo.Builder> mutator) {
                checkNotNull(mutator, "mutator == null");
                PaymentInfo.Builder builder = this.paymentInfo != null ? this.paymentInfo.toBuilder() : PaymentInfo.builder();
                mutator.accept(builder);
                this.paymentInfo = builder.build();
                return this;
            }

            /**
             * Same pattern for the gateway details; a fresh GatewayInfo.Builder needs only
             * __typename set.
             */
            public Builder gatewayInfo(ValueConsumer<GatewayInfo.Builder> mutator) {
                checkNotNull(mutator, "mutator == null");
                GatewayInfo.Builder builder = this.gatewayInfo != null ? this.gatewayInfo.toBuilder() : GatewayInfo.builder();
                mutator.accept(builder);
                this.gatewayInfo = builder.build();
                return this;
            }

            /**
             * These are the same two checks the constructor makes. Nested objects and primitives
             * pass through as they were set.
             */
            public WalletAccount build() {
                checkNotNull(__typename, "__typename == null");
                checkNotNull(name, "name == null");
                return new WalletAccount(__typename,
                        balance,
                        artwork,
                        isAvailable,
                        errorMessage,
                        promotionText,
                        hasLinked,
                        isLinkable,
                        isRechargeable,
                        name,
                        paymentInfo,
                        id,
                        gatewayInfo);
            }
        }

        /**
         * Reads one WalletAccount in $responseFields index order. Each nested object field has its
         * own child mapper, created with this mapper and reused for every account it reads.
         */
        public static final class Mapper implements ResponseMapper<WalletAccount> {
            final Balance.Mapper balanceFieldMapper = new Balance.Mapper();
            final Artwork.Mapper artworkFieldMapper = new Artwork.Mapper();
            final PaymentInfo.Mapper paymentInfoFieldMapper = new PaymentInfo.Mapper();
            final GatewayInfo.Mapper gatewayInfoFieldMapper = new GatewayInfo.Mapper();

            @Override
            public WalletAccount map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // The callback receives a reader positioned on the nested balance object.
                // Balance.Mapper then reads that object's three fields through Balance's own
                // $responseFields.
                final Balance balance = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Balance>() {
                    @Override
                    public Balance read(ResponseReader reader) {
                        return balanceFieldMapper.map(reader);
                    }
                });
                // artwork is a list of objects, so each element is opened with readNestedObject
                // before the Artwork mapper reads it.
                final List<Artwork> artwork = reader.readList($responseFields[2], new ResponseReader.ListItemReader<Artwork>() {
                    @Override
                    public Artwork read(ResponseReader.FieldSource reader) {
                        return reader.readNestedObject(new ResponseReader.ObjectReader<Artwork>() {
                            @Override
                            public Artwork read(ResponseReader reader) {
                                return artworkFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // isAvailable, isLinkable, isRechargeable and id are stored in primitives, in line
                // with their non-optional declarations. hasLinked goes into a Boolean, matching
                // its optional flag.
                final boolean isAvailable = reader.readBoolean($responseFields[3]);
                final String errorMessage = reader.readString($responseFields[4]);
                final String promotionText = reader.readString($responseFields[5]);
                final Boolean hasLinked = reader.readBoolean($responseFields[6]);
                final boolean isLinkable = reader.readBoolean($responseFields[7]);
                final boolean isRechargeable = reader.readBoolean($responseFields[8]);
                final String name = reader.readString($responseFields[9]);
                final PaymentInfo paymentInfo = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<PaymentInfo>() {
                    @Override
                    public PaymentInfo read(ResponseReader reader) {
                        return paymentInfoFieldMapper.map(reader);
                    }
                });
                final int id = reader.readInt($responseFields[11]);
                final GatewayInfo gatewayInfo = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<GatewayInfo>() {
                    @Override
                    public GatewayInfo read(ResponseReader reader) {
                        return gatewayInfoFieldMapper.map(reader);
                    }
                });
                // The object is made through the constructor, so the __typename and name checks
                // also apply to server data.
                return new WalletAccount(__typename,
                        balance,
                        artwork,
                        isAvailable,
                        errorMessage,
                        promotionText,
                        hasLinked,
                        isLinkable,
                        isRechargeable,
                        name,
                        paymentInfo,
                        id,
                        gatewayInfo);
            }
        }

        /**
         * Sets the key, the mode flags and the table that decodeString reads. useXorMode is set to
         * true here, so the decodeString calls made from the static block take its first branch.
         */
        private static void initDecodeTables() {
            decodeKey = 122;
            useXorMode = true;
            decodeTable = new char[]{227, 222};
            useByteMode = true;
        }

        // Decodes an obfuscated string by looking up each (reversed) index in the decode table.
        private static String decodeString(byte[] result, int mask, int[] reorderIndices, char[] shortData) {
            // Reads the table and key set by initDecodeTables. Every branch walks its input array
            // from the last element backward, so output position i comes from input position
            // length-1-i.
            char[] chars = decodeTable;
            int key = decodeKey;
            // Each byte is sign-extended to int before mask is added. The sum must be a valid
            // index into decodeTable, or the lookup throws an ArrayIndexOutOfBoundsException. key
            // is subtracted afterwards and the result narrowed to char. This branch never reads
            // reorderIndices or shortData, so null is accepted for them.
            if (useXorMode) {
                char[] append = new char[result.length];
                for (int i = 0; i < append.length; i++) {
                    append[i] = (char) ((chars[result[append.length - 1 - i] + mask] -
                            key));
                }
                return new String(append);
            }
            // Same lookup as above, except that mask is subtracted and the indices come from
            // shortData. The final branch reads reorderIndices the same way.
            if (useByteMode) {
                char[] chats = new char[shortData.length];
                for (int i = 0; i < chats.length; i++) {
                    chats[i] = (char) (chars[shortData[chats.length - 1 - i] - mask] - key);
                }
                return new String(chats);
            } else {
                char[] chats = new char[reorderIndices.length];
                for (int i = 0; i < chats.length; i++) {
                    chats[i] = (char) (chars[reorderIndices[chats.length - 1 - i] - mask] - key);
                }
                return new String(chats);
            }
        }

        static {
            // Must come before the array is built so that decodeString sees the table and key.
            // Until this call, the static fields declared at the top still hold their default
            // values.
            initDecodeTables();
            // This order fixes the indices used by Mapper and marshaller, from 0 for __typename to
            // 12 for gatewayInfo. The fourth argument marks a field optional. The six non-optional
            // fields are __typename, isAvailable, isLinkable, isRechargeable, name and id.
            $responseFields = new ResponseField[]{
                    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                    ResponseField.forObject("balance", "balance", null, true, Collections.emptyList()),
                    ResponseField.forList("artwork", "artwork", null, true, Collections.emptyList()),
                    ResponseField.forBoolean("isAvailable", "isAvailable", null, false, Collections.emptyList()),
                    ResponseField.forString("errorMessage", "errorMessage", null, true, Collections.emptyList()),
                    ResponseField.forString("promotionText", "promotionText", null, true, Collections.emptyList()),
                    ResponseField.forBoolean("hasLinked", "hasLinked", null, true, Collections.emptyList()),
                    ResponseField.forBoolean("isLinkable", "isLinkable", null, false, Collections.emptyList()),
                    ResponseField.forBoolean("isRechargeable", "isRechargeable", null, false, Collections.emptyList()),
                    ResponseField.forString("name", "name", null, false, Collections.emptyList()),
                    ResponseField.forObject("paymentInfo", "paymentInfo", null, true, Collections.emptyList()),
                    ResponseField.forInt(decodeString(new byte[]{}, 127, null, null).intern(), decodeString(new byte[]{}, 127, null, null).intern(), null, false, Collections.emptyList()),
                    ResponseField.forObject("gatewayInfo", "gatewayInfo", null, true, Collections.emptyList())
            };
        }
    }

    /**
     * One image entry. Both fields are non-optional, and the constructor passes both through
     * checkNotNull.
     */
    public static class Artwork {
        final String __typename;

        final String src;


        public Artwork(String __typename,
                       String src) {
            this.__typename = checkNotNull(__typename, "__typename == null");
            this.src = checkNotNull(src, "src == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String src() {
            return this.src;
        }

        /**
         * Writes __typename and src at indices 0 and 1 of $responseFields, the same indices the
         * Mapper reads.
         */
        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], Artwork.this.__typename);
                    writer.writeString($responseFields[1], Artwork.this.src);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Artwork{"
                        + "__typename=" + __typename + ", "
                        + "src=" + src
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Artwork) {
                Artwork that = (Artwork) o;
                // Both fields are checked for null at construction, so equals is called on them
                // directly with no null guard.
                return this.__typename.equals(that.__typename)
                        && this.src.equals(that.src);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two-step fold: h becomes 1000003 XOR the __typename hash, then it is multiplied by
            // 1000003 with int wraparound and XORed with the src hash.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= src.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Copies both fields, so build() on the result with no changes gives an equal Artwork.
         */
        public Builder toBuilder() {
            return new Builder()
                    .__typename(__typename)
                    .src(src);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;

            private String src;

            Builder() {
            }

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder src(String src) {
                this.src = src;
                return this;
            }

            /**
             * Checks both fields before calling the constructor, which checks them again.
             */
            public Artwork build() {
                checkNotNull(__typename, "__typename == null");
                checkNotNull(src, "src == null");
                return new Artwork(__typename,
                        src);
            }
        }

        /**
         * Reads the two fields by index. A value missing from the response still reaches the
         * constructor's checkNotNull.
         */
        public static final class Mapper implements ResponseMapper<Artwork> {
            @Override
            public Artwork map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String src = reader.readString($responseFields[1]);
                return new Artwork(__typename,
                        src);
            }
        }


        /**
         * Declared after the Mapper but set when Artwork is first initialized, which happens
         * before any Mapper or marshaller code reads it.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("src", "src", null, false, Collections.emptyList())
        };
    }

    /**
     * An account balance held as an amount and a symbol string. amount is a primitive double, so a
     * built Balance always carries a number.
     */
    public static class Balance {
        final String __typename;

        final double amount;

        final String symbol;


        public Balance(String __typename,
                       double amount,
                       String symbol) {
            this.__typename = checkNotNull(__typename, "__typename == null");
            this.amount = amount;
            this.symbol = checkNotNull(symbol, "symbol == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public double amount() {
            return this.amount;
        }

        public String symbol() {
            return this.symbol;
        }

        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], Balance.this.__typename);
                    // amount is written as a double under index 1, matching the forDouble
                    // declaration.
                    writer.writeDouble($responseFields[1], Balance.this.amount);
                    writer.writeString($responseFields[2], Balance.this.symbol);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Balance{"
                        + "__typename=" + __typename + ", "
                        + "amount=" + amount + ", "
                        + "symbol=" + symbol
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Balance) {
                Balance that = (Balance) o;
                // amount is compared through doubleToLongBits, so NaN equals NaN while 0.0 and
                // -0.0 differ. This agrees with the Double hash used in hashCode below.
                return this.__typename.equals(that.__typename)
                        && Double.doubleToLongBits(this.amount) == Double.doubleToLongBits(that.amount)
                        && this.symbol.equals(that.symbol);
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
                // Double's hash folds the high and low 32 bits of the value's bit pattern, which
                // is consistent with the bit-level comparison in equals.
                h ^= Double.valueOf(amount).hashCode();
                h *= 1000003;
                h ^= symbol.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Copies all three fields into a new Builder for an edited copy.
         */
        public Builder toBuilder() {
            return new Builder()
                    .__typename(__typename)
                    .amount(amount)
                    .symbol(symbol);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;

            /**
             * Defaults to 0.0 when never set; only __typename and symbol are checked at build().
             */
            private double amount;

            private String symbol;

            Builder() {
            }

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder amount(double amount) {
                this.amount = amount;
                return this;
            }

            public Builder symbol(String symbol) {
                this.symbol = symbol;
                return this;
            }

            public Balance build() {
                checkNotNull(__typename, "__typename == null");
                checkNotNull(symbol, "symbol == null");
                return new Balance(__typename,
                        amount,
                        symbol);
            }
        }

        /**
         * amount is read into a primitive double, matching its non-optional declaration.
         */
        public static final class Mapper implements ResponseMapper<Balance> {
            @Override
            public Balance map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final double amount = reader.readDouble($responseFields[1]);
                final String symbol = reader.readString($responseFields[2]);
                return new Balance(__typename,
                        amount,
                        symbol);
            }
        }


        /**
         * The index order (0 __typename, 1 amount, 2 symbol) is shared by Mapper and marshaller.
         * All three fields are non-optional.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forDouble("amount", "amount", null, false, Collections.emptyList()),
                ResponseField.forString("symbol", "symbol", null, false, Collections.emptyList())
        };
    }

    /**
     * Payment type and option strings. Only __typename is required; type and option may be null.
     */
    public static class PaymentInfo {
        final String __typename;

        final String type;

        final String option;


        public PaymentInfo(String __typename,
                           String type,
                           String option) {
            this.__typename = checkNotNull(__typename, "__typename == null");
            this.type = type;
            this.option = option;
        }

        public String __typename() {
            return this.__typename;
        }

        public String type() {
            return this.type;
        }

        public String option() {
            return this.option;
        }

        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], PaymentInfo.this.__typename);
                    writer.writeString($responseFields[1], PaymentInfo.this.type);
                    writer.writeString($responseFields[2], PaymentInfo.this.option);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "PaymentInfo{"
                        + "__typename=" + __typename + ", "
                        + "type=" + type + ", "
                        + "option=" + option
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PaymentInfo) {
                PaymentInfo that = (PaymentInfo) o;
                // type and option use a null-safe pair check, so two PaymentInfo objects with both
                // fields null compare equal when their __typename matches.
                return this.__typename.equals(that.__typename)
                        && (this.type == null ? that.type == null : this.type.equals(that.type))
                        && (this.option == null ? that.option == null : this.option.equals(that.option));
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
                // A null type or option adds 0 to the fold, the same as an empty string, whose
                // hash is also 0.
                h ^= (type == null) ? 0 : type.hashCode();
                h *= 1000003;
                h ^= (option == null) ? 0 : option.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Builder toBuilder() {
            return new Builder()
                    .__typename(__typename)
                    .type(type)
                    .option(option);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;

            private String type;

            private String option;

            Builder() {
            }

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder type(String type) {
                this.type = type;
                return this;
            }

            public Builder option(String option) {
                this.option = option;
                return this;
            }

            /**
             * Only __typename is checked, so a PaymentInfo with neither type nor option still
             * builds.
             */
            public PaymentInfo build() {
                checkNotNull(__typename, "__typename == null");
                return new PaymentInfo(__typename,
                        type,
                        option);
            }
        }

        /**
         * Reads the three strings by index. Only a missing __typename reaches a null check.
         */
        public static final class Mapper implements ResponseMapper<PaymentInfo> {
            @Override
            public PaymentInfo map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String type = reader.readString($responseFields[1]);
                final String option = reader.readString($responseFields[2]);
                return new PaymentInfo(__typename,
                        type,
                        option);
            }
        }


        /**
         * Only __typename is non-optional; type and option at indices 1 and 2 are optional.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("type", "type", null, true, Collections.emptyList()),
                ResponseField.forString("option", "option", null, true, Collections.emptyList())
        };
    }

    /**
     * A name and value pair of gateway details, with the same shape and null rules as PaymentInfo.
     */
    public static class GatewayInfo {
        final String __typename;

        final String name;

        final String value;


        public GatewayInfo(String __typename,
                           String name,
                           String value) {
            this.__typename = checkNotNull(__typename, "__typename == null");
            this.name = name;
            this.value = value;
        }

        public String __typename() {
            return this.__typename;
        }

        public String name() {
            return this.name;
        }

        public String value() {
            return this.value;
        }

        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], GatewayInfo.this.__typename);
                    writer.writeString($responseFields[1], GatewayInfo.this.name);
                    writer.writeString($responseFields[2], GatewayInfo.this.value);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "GatewayInfo{"
                        + "__typename=" + __typename + ", "
                        + "name=" + name + ", "
                        + "value=" + value
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GatewayInfo) {
                GatewayInfo that = (GatewayInfo) o;
                // name and value are compared null-safely; __typename is compared directly,
                // because it is checked at construction.
                return this.__typename.equals(that.__typename)
                        && (this.name == null ? that.name == null : this.name.equals(that.name))
                        && (this.value == null ? that.value == null : this.value.equals(that.value));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same three-step fold as PaymentInfo: null name or value adds 0 at its step.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (value == null) ? 0 : value.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Builder toBuilder() {
            return new Builder()
                    .__typename(__typename)
                    .name(name)
                    .value(value);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;

            private String name;

            private String value;

            Builder() {
            }

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder name(String name) {
                this.name = name;
                return this;
            }

            public Builder value(String value) {
                this.value = value;
                return this;
            }

            /**
             * Only __typename is required; name and value may be left unset.
             */
            public GatewayInfo build() {
                checkNotNull(__typename, "__typename == null");
                return new GatewayInfo(__typename,
                        name,
                        value);
            }
        }

        /**
         * Reads __typename, name and value by index, in the order declared in $responseFields.
         */
        public static final class Mapper implements ResponseMapper<GatewayInfo> {
            @Override
            public GatewayInfo map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String name = reader.readString($responseFields[1]);
                final String value = reader.readString($responseFields[2]);
                return new GatewayInfo(__typename,
                        name,
                        value);
            }
        }


        /**
         * The order (0 __typename, 1 name, 2 value) must stay in step with the Mapper and
         * marshaller, which read and write by index.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.emptyList()),
                ResponseField.forString("value", "value", null, true, Collections.emptyList())
        };
    }
}
