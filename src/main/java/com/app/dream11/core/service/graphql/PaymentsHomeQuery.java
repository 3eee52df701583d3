/*
 * Declares one GraphQL query with no variables that fetches an optional error message and a list
 * of saved payment cards, and maps the response into immutable value objects. A chain of
 * ResponseMappers (Data.Mapper to SavedCard.Mapper, then Expiry.Mapper and Type.Mapper, then
 * Artwork.Mapper) reads each object's fields in the order of that class's $responseFields array.
 * Each class's marshaller writes the fields back in that same order, so the query text, the
 * arrays, map and marshal must stay aligned index for index. Each value class passes its
 * non-optional reference fields through checkNotNull at construction and caches toString and
 * hashCode in volatile fields. Each class also offers a Builder, and toBuilder copies every field
 * so an edited copy can be built.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.app.dream11.core.service.graphql.type.CardCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.databinding.GraphQLOperation;
import app.databinding.WritableObject;
import app.databinding.Named;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;

/**
 * Implements Apollo's Query with Data as both the raw and the wrapped result type and
 * EmptyVariables as the variables type, so the query takes no arguments and every instance behaves
 * the same; the interface methods below only hand back constants or a new Data.Mapper.
 */
public final class PaymentsHomeQuery implements Query<PaymentsHomeQuery.Data, PaymentsHomeQuery.Data, GraphQLOperation.EmptyVariables> {
    /**
     * GraphQL selection sent for the operation. Each selection block has a matching
     * $responseFields array in Data, SavedCard, Expiry, Type or Artwork, listed in the same order,
     * and map and marshal index those arrays by position. Adding, removing or reordering a field
     * here means changing the array, constructor, map, marshal, equals, hashCode, toString and
     * Builder together.
     */
    public static final String OPERATION_DEFINITION = "query PaymentsHomeQuery {\n" +
            "  paymentOptionsErrorMessage\n" +
            "  savedCards {\n" +
            "    __typename\n" +
            "    cardNumber\n" +
            "    category\n" +
            "    token\n" +
            "    expiry {\n" +
            "      __typename\n" +
            "      year\n" +
            "      month\n" +
            "      isExpired\n" +
            "    }\n" +
            "    type {\n" +
            "      __typename\n" +
            "      name\n" +
            "      pattern\n" +
            "      artwork {\n" +
            "        __typename\n" +
            "        src\n" +
            "      }\n" +
            "      cvvLength\n" +
            "    }\n" +
            "    cardIsIn\n" +
            "    nameOnCard\n" +
            "    issuer\n" +
            "    reference\n" +
            "    fingerprint\n" +
            "    nickname\n" +
            "  }\n" +
            "}";

    /**
     * queryDocument() returns this alias, so it always equals OPERATION_DEFINITION exactly, with
     * nothing appended.
     */
    public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

    /**
     * Returned unchanged by operationId(); nothing in this class computes it or checks it against
     * the query text.
     */
    public static final String OPERATION_ID = "f3c43288af0577723f08fcedb383d053bf79ceeb0c8a95f95a61ac5461dc6c42";

    /**
     * Shared Named instance; name() on every query instance returns this same object.
     */
    public static final Named OPERATION_NAME = new Named() {
        @Override
        public String name() {
            return "PaymentsHomeQuery";
        }
    };

    /**
     * Always the shared EMPTY_VARIABLES value, since the query declares no variables; variables()
     * returns it.
     */
    private final GraphQLOperation.EmptyVariables variables = GraphQLOperation.EMPTY_VARIABLES;

    @Override
    public Named name() {
        return OPERATION_NAME;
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
     * Data is already the type callers receive, so wrapping is the identity and returns the same
     * instance.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public GraphQLOperation.EmptyVariables variables() {
        return variables;
    }

    /**
     * Creates a fresh Data.Mapper on each call, which creates its own SavedCard.Mapper and,
     * through it, Expiry, Type and Artwork mappers; none of them keeps state between map calls.
     */
    @Override
    public ResponseMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    /**
     * The Builder has no setters because the query takes no variables; build() just constructs a
     * new instance.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        Builder() {
        }

        /**
         * Every built query is equivalent, since the class has no per-instance state besides the
         * constant empty variables.
         */
        public PaymentsHomeQuery build() {
            return new PaymentsHomeQuery();
        }
    }

    /**
     * Root result of the query: the optional error message and the required list of saved cards.
     * Data.Mapper builds instances from a response and Data.Builder builds them by hand;
     * marshaller() writes them back.
     */
    public static class Data implements GraphQLOperation.OperationData {
        /**
         * Index 0 is paymentOptionsErrorMessage, marked optional (fourth argument true), and index
         * 1 is savedCards, marked non-optional; map and marshal depend on these positions.
         */
        final static ResponseField[] $responseFields = {ResponseField.forString("paymentOptionsErrorMessage", "paymentOptionsErrorMessage", null, true, Collections.emptyList()), ResponseField.forList("savedCards", "savedCards", null, false, Collections.emptyList())};

        final String paymentOptionsErrorMessage;

        final List<SavedCard> savedCards;

        /**
         * Filled lazily by toString(). It is transient so a serialized copy rebuilds it, and
         * volatile so a value written by one thread is seen by others.
         */
        private transient volatile String $toString;

        /**
         * Cached result of hashCode(); only meaningful once $hashCodeMemoized is true.
         */
        private transient volatile int $hashCode;

        /**
         * A separate flag is used rather than testing $hashCode for 0, because 0 is a legitimate
         * hash and would otherwise be recomputed on every call.
         */
        private transient volatile boolean $hashCodeMemoized;

        /**
         * The message may be null because its field is optional; savedCards goes through
         * checkNotNull because its field is not. An empty list is accepted.
         */
        public Data(String paymentOptionsErrorMessage, List<SavedCard> savedCards) {
            this.paymentOptionsErrorMessage = paymentOptionsErrorMessage;
            this.savedCards = Preconditions3.checkNotNull(savedCards, "savedCards == null");
        }

        public String paymentOptionsErrorMessage() {
            return this.paymentOptionsErrorMessage;
        }

        public List<SavedCard> savedCards() {
            return this.savedCards;
        }

        /**
         * Writes the two fields in $responseFields order. Each card in the list writes itself
         * through its own marshaller, which in turn writes its nested expiry and type objects.
         */
        @Override
        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.write($responseFields[0], Data.this.paymentOptionsErrorMessage);
                    writer.writeList($responseFields[1], Data.this.savedCards, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The raw ListWriter signature hands the list back untyped, so it is
                            // cast to List<SavedCard> here; it is the same list passed to
                            // writeList above.
                            for (SavedCard $item : (List<SavedCard>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            // Builds the string once and reuses it. Two threads racing here each compute the same
            // text from final fields, so either write is acceptable.
            if ($toString == null) {
                $toString = "Data{paymentOptionsErrorMessage=" + paymentOptionsErrorMessage + ", savedCards=" + savedCards + "}";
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
                // The optional message uses a null-safe comparison; savedCards is compared
                // directly since the constructor rejects null. List equality compares cards
                // element by element through SavedCard.equals.
                return ((this.paymentOptionsErrorMessage == null) ? (that.paymentOptionsErrorMessage == null) : this.paymentOptionsErrorMessage.equals(that.paymentOptionsErrorMessage)) && (this.savedCards.equals(that.savedCards));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The fields are final, so the hash is computed once. $hashCode is written before the
            // volatile flag, so a thread that sees the flag true also sees the stored hash.
            // Example with a null message and an empty list: h = 1 * 1000003 = 1000003, and XOR 0
            // keeps it. Multiplying by 1000003 wraps in int arithmetic to -721379959, and XOR with
            // the empty list's hash 1 gives -721379960.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (paymentOptionsErrorMessage == null) ? 0 : paymentOptionsErrorMessage.hashCode();
                h *= 1000003;
                h ^= savedCards.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Copies both fields into a new Builder so a modified Data can be produced without
         * touching this instance; the list reference itself is handed over as is.
         */
        public Builder toBuilder() {
            Builder builder = new Builder();
            builder.paymentOptionsErrorMessage = this.paymentOptionsErrorMessage;
            builder.savedCards = this.savedCards;
            return builder;
        }

        public static Builder builder() {
            return new Builder();
        }

        /**
         * Mutable holder for Data fields; nothing is checked until build().
         */
        public static final class Builder {
            private String paymentOptionsErrorMessage;

            private List<SavedCard> savedCards;

            Builder() {
            }

            public Builder paymentOptionsErrorMessage(String paymentOptionsErrorMessage) {
                this.paymentOptionsErrorMessage = paymentOptionsErrorMessage;
                return this;
            }

            public Builder savedCards(List<SavedCard> savedCards) {
                this.savedCards = savedCards;
                return this;
            }

            /**
             * Edits the card list through builders. Each existing card becomes a Builder via
             * toBuilder, the mutator may change, add or remove entries, and every builder is then
             * built back into a SavedCard. Example: with cards [A, B], a mutator that removes
             * index 0 and sets a nickname on the remaining builder leaves a one-element list
             * holding a new card equal to B except for its nickname.
             */
            public Builder savedCards(ValueConsumer<List<SavedCard.Builder>> mutator) {
                Preconditions3.checkNotNull(mutator, "mutator == null");
                List<SavedCard.Builder> builders = new ArrayList<>();
                // When no list has been set yet, the mutator starts from an empty builder list.
                if (this.savedCards != null) {
                    for (final SavedCard $item : this.savedCards) {
                        // A null element stays null so positions in the builder list line up with
                        // the original list.
                        builders.add($item != null ? $item.toBuilder() : null);
                    }
                }
                // The mutator receives the same list that is converted below, so any additions and
                // removals it makes are kept.
                mutator.accept(builders);
                List<SavedCard> $items = new ArrayList<>();
                for (final SavedCard.Builder $item : builders) {
                    // Each non-null builder runs SavedCard.Builder.build, so its required-field
                    // checks apply to every edited or added card.
                    $items.add($item != null ? $item.build() : null);
                }
                // The old list is only read above, never modified; the field now points to a fresh
                // ArrayList.
                this.savedCards = $items;
                return this;
            }

            /**
             * A missing savedCards is caught here in the builder; the constructor repeats the same
             * check.
             */
            public Data build() {
                Preconditions3.checkNotNull(savedCards, "savedCards == null");
                return new Data(paymentOptionsErrorMessage, savedCards);
            }
        }

        /**
         * Turns a ResponseReader positioned on the query result into Data, reading each field by
         * its $responseFields entry.
         */
        public static final class Mapper implements ResponseMapper<Data> {
            /**
             * One SavedCard.Mapper is created per Data.Mapper and reused for every list element;
             * it keeps no per-call state.
             */
            final SavedCard.Mapper savedCardFieldMapper = new SavedCard.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                final String paymentOptionsErrorMessage = reader.readString($responseFields[0]);
                // The list reader calls this ListItemReader once per element; each element is read
                // as a nested object and handed to savedCardFieldMapper.
                final List<SavedCard> savedCards = reader.readList($responseFields[1], new ResponseReader.ListItemReader<SavedCard>() {
                    @Override
                    public SavedCard read(ResponseReader.FieldSource iterator) {
                        return iterator.readNestedObject(new ResponseReader.ObjectReader<SavedCard>() {
                            @Override
                            public SavedCard read(ResponseReader reader) {
                                return savedCardFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // If readList yields null, that value still goes through the constructor's
                // checkNotNull; no empty-list default is substituted here.
                return new Data(paymentOptionsErrorMessage, savedCards);
            }
        }
    }

    /**
     * One saved card, with six required fields (__typename, cardNumber, category, token, expiry,
     * type) and six optional strings. It follows the same pattern as Data: a checked constructor,
     * cached toString and hashCode, a Builder, a Mapper and a marshaller.
     */
    public static class SavedCard {
        /**
         * Twelve entries in the same order as the savedCards selection in OPERATION_DEFINITION;
         * indices 0 to 5 are non-optional and 6 to 11 optional. category is declared as a string
         * field although it is held as CardCategory, and the conversion happens in Mapper.map and
         * marshal.
         */
        final static ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("cardNumber", "cardNumber", null, false, Collections.emptyList()), ResponseField.forString("category", "category", null, false, Collections.emptyList()), ResponseField.forString("token", "token", null, false, Collections.emptyList()), ResponseField.forObject("expiry", "expiry", null, false, Collections.emptyList()), ResponseField.forObject("type", "type", null, false, Collections.emptyList()), ResponseField.forString("cardIsIn", "cardIsIn", null, true, Collections.emptyList()), ResponseField.forString("nameOnCard", "nameOnCard", null, true, Collections.emptyList()), ResponseField.forString("issuer", "issuer", null, true, Collections.emptyList()), ResponseField.forString("reference", "reference", null, true, Collections.emptyList()), ResponseField.forString("fingerprint", "fingerprint", null, true, Collections.emptyList()), ResponseField.forString("nickname", "nickname", null, true, Collections.emptyList())};

        final String __typename;

        final String cardNumber;

        final CardCategory category;

        final String token;

        /**
         * Nested objects, each read by its own Mapper and written by its own marshaller.
         */
        final Expiry expiry;
        final Type type;

        final String cardIsIn;

        final String nameOnCard;

        final String issuer;

        final String reference;

        final String fingerprint;

        final String nickname;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * The parameter order matches $responseFields and is also used by Builder.build and
         * Mapper.map. Swapping two String parameters would compile but silently mix up fields.
         */
        public SavedCard(String __typename, String cardNumber, CardCategory category, String token, Expiry expiry, Type type, String cardIsIn, String nameOnCard, String issuer, String reference, String fingerprint, String nickname) {
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            this.cardNumber = Preconditions3.checkNotNull(cardNumber, "cardNumber == null");
            this.category = Preconditions3.checkNotNull(category, "category == null");
            this.token = Preconditions3.checkNotNull(token, "token == null");
            this.expiry = Preconditions3.checkNotNull(expiry, "expiry == null");
            this.type = Preconditions3.checkNotNull(type, "type == null");
            // The remaining six fields are optional in $responseFields, so null is stored without
            // a check.
            this.cardIsIn = cardIsIn;
            this.nameOnCard = nameOnCard;
            this.issuer = issuer;
            this.reference = reference;
            this.fingerprint = fingerprint;
            this.nickname = nickname;
        }

        public String __typename() {
            return this.__typename;
        }

        public String cardNumber() {
            return this.cardNumber;
        }

        public CardCategory category() {
            return this.category;
        }

        public String token() {
            return this.token;
        }

        public Expiry expiry() {
            return this.expiry;
        }

        public Type type() {
            return this.type;
        }

        public String cardIsIn() {
            return this.cardIsIn;
        }

        public String nameOnCard() {
            return this.nameOnCard;
        }

        public String issuer() {
            return this.issuer;
        }

        public String reference() {
            return this.reference;
        }

        public String fingerprint() {
            return this.fingerprint;
        }

        public String nickname() {
            return this.nickname;
        }

        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.write($responseFields[0], SavedCard.this.__typename);
                    writer.write($responseFields[1], SavedCard.this.cardNumber);
                    // Writes the enum's rawValue() string, the same form Mapper.map reads with
                    // readString before converting it through CardCategory.safeValueOf.
                    writer.write($responseFields[2], SavedCard.this.category.rawValue());
                    writer.write($responseFields[3], SavedCard.this.token);
                    // Nested objects are written through their own marshallers, so a change to
                    // Expiry or Type fields changes this output without any edit here.
                    writer.writeObject($responseFields[4], SavedCard.this.expiry.marshaller());
                    writer.writeObject($responseFields[5], SavedCard.this.type.marshaller());
                    writer.write($responseFields[6], SavedCard.this.cardIsIn);
                    writer.write($responseFields[7], SavedCard.this.nameOnCard);
                    writer.write($responseFields[8], SavedCard.this.issuer);
                    writer.write($responseFields[9], SavedCard.this.reference);
                    writer.write($responseFields[10], SavedCard.this.fingerprint);
                    writer.write($responseFields[11], SavedCard.this.nickname);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // The string embeds Expiry.toString and Type.toString, which are cached in their
                // own objects as well.
                $toString = "SavedCard{__typename=" + __typename + ", cardNumber=" + cardNumber + ", category=" + category + ", token=" + token + ", expiry=" + expiry + ", type=" + type + ", cardIsIn=" + cardIsIn + ", nameOnCard=" + nameOnCard + ", issuer=" + issuer + ", reference=" + reference + ", fingerprint=" + fingerprint + ", nickname=" + nickname + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SavedCard) {
                SavedCard that = (SavedCard) o;
                // Required fields are compared with equals directly, since the constructor
                // rejected nulls; the six optional ones use the null-safe form. Expiry and Type
                // equality compare their own fields in turn.
                return this.__typename.equals(that.__typename) && this.cardNumber.equals(that.cardNumber) && this.category.equals(that.category) && this.token.equals(that.token) && this.expiry.equals(that.expiry) && this.type.equals(that.type) && ((this.cardIsIn == null) ? (that.cardIsIn == null) : this.cardIsIn.equals(that.cardIsIn)) && ((this.nameOnCard == null) ? (that.nameOnCard == null) : this.nameOnCard.equals(that.nameOnCard)) && ((this.issuer == null) ? (that.issuer == null) : this.issuer.equals(that.issuer)) && ((this.reference == null) ? (that.reference == null) : this.reference.equals(that.reference)) && ((this.fingerprint == null) ? (that.fingerprint == null) : this.fingerprint.equals(that.fingerprint)) && ((this.nickname == null) ? (that.nickname == null) : this.nickname.equals(that.nickname));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Applies the same multiply-by-1000003-then-XOR scheme as Data.hashCode across all
            // twelve fields in declaration order, using 0 for each null optional field. The flag
            // is set after $hashCode so readers that see it true also see the value.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= cardNumber.hashCode();
                h *= 1000003;
                h ^= category.hashCode();
                h *= 1000003;
                h ^= token.hashCode();
                h *= 1000003;
                h ^= expiry.hashCode();
                h *= 1000003;
                h ^= type.hashCode();
                h *= 1000003;
                h ^= (cardIsIn == null) ? 0 : cardIsIn.hashCode();
                h *= 1000003;
                h ^= (nameOnCard == null) ? 0 : nameOnCard.hashCode();
                h *= 1000003;
                h ^= (issuer == null) ? 0 : issuer.hashCode();
                h *= 1000003;
                h ^= (reference == null) ? 0 : reference.hashCode();
                h *= 1000003;
                h ^= (fingerprint == null) ? 0 : fingerprint.hashCode();
                h *= 1000003;
                h ^= (nickname == null) ? 0 : nickname.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Copies all twelve fields, including the expiry and type objects as they are, so a caller
         * can change one field and build a new card.
         */
        public Builder toBuilder() {
            Builder builder = new Builder();
            builder.__typename = this.__typename;
            builder.cardNumber = this.cardNumber;
            builder.category = this.category;
            builder.token = this.token;
            builder.expiry = this.expiry;
            builder.type = this.type;
            builder.cardIsIn = this.cardIsIn;
            builder.nameOnCard = this.nameOnCard;
            builder.issuer = this.issuer;
            builder.reference = this.reference;
            builder.fingerprint = this.fingerprint;
            builder.nickname = this.nickname;
            return builder;
        }

        public static Builder builder() {
            return new Builder();
        }

        /**
         * Mutable holder for SavedCard fields; the plain setters store values as given, and
         * nothing is checked until build().
         */
        public static final class Builder {
            private String __typename;

            private String cardNumber;

            private CardCategory category;

            private String token;

            private Expiry expiry;

            private Type type;

            private String cardIsIn;

            private String nameOnCard;

            private String issuer;

            private String reference;

            private String fingerprint;

            private String nickname;

            Builder() {
            }

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder cardNumber(String cardNumber) {
                this.cardNumber = cardNumber;
                return this;
            }

            public Builder category(CardCategory category) {
                this.category = category;
                return this;
            }

            public Builder token(String token) {
                this.token = token;
                return this;
            }

            public Builder expiry(Expiry expiry) {
                this.expiry = expiry;
                return this;
            }

            public Builder type(Type type) {
                this.type = type;
                return this;
            }

            public Builder cardIsIn(String cardIsIn) {
                this.cardIsIn = cardIsIn;
                return this;
            }

            public Builder nameOnCard(String nameOnCard) {
                this.nameOnCard = nameOnCard;
                return this;
            }

            public Builder issuer(String issuer) {
                this.issuer = issuer;
                return this;
            }

            public Builder reference(String reference) {
                this.reference = reference;
                return this;
            }

            public Builder fingerprint(String fingerprint) {
                this.fingerprint = fingerprint;
                return this;
            }

            public Builder nickname(String nickname) {
                this.nickname = nickname;
                return this;
            }

            /**
             * Edits expiry through its builder. It starts from the current expiry's toBuilder, or
             * from a blank Expiry.Builder when none is set, lets the mutator change it, then
             * stores the built result.
             */
            public Builder expiry(ValueConsumer<Expiry.Builder> mutator) {
                Preconditions3.checkNotNull(mutator, "mutator == null");
                Expiry.Builder builder;
                if (this.expiry != null) {
                    builder = this.expiry.toBuilder();
                } else {
                    // A blank Expiry.Builder has null __typename, year and month and isExpired
                    // false, so the mutator must set the three strings before build() runs its
                    // checkNotNull calls on them.
                    builder = Expiry.builder();
                }
                mutator.accept(builder);
                this.expiry = builder.build();
                return this;
            }


            /**
             * Same pattern as expiry(mutator), but for Type. A blank Type.Builder also needs its
             * artwork and cvvLength lists set, since its build() checks all five fields.
             */
            public Builder type(ValueConsumer<Type.Builder> mutator) {
                Preconditions3.checkNotNull(mutator, "mutator == null");
                Type.Builder builder;
                if (this.type != null) {
                    builder = this.type.toBuilder();
                } else {
                    builder = Type.builder();
                }
                mutator.accept(builder);
                this.type = builder.build();
                return this;
            }

            /**
             * Checks the six required fields in constructor order; the six optional ones may be
             * left unset.
             */
            public SavedCard build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                Preconditions3.checkNotNull(cardNumber, "cardNumber == null");
                Preconditions3.checkNotNull(category, "category == null");
                Preconditions3.checkNotNull(token, "token == null");
                Preconditions3.checkNotNull(expiry, "expiry == null");
                Preconditions3.checkNotNull(type, "type == null");
                return new SavedCard(__typename, cardNumber, category, token, expiry, type, cardIsIn, nameOnCard, issuer, reference, fingerprint, nickname);
            }
        }

        /**
         * Reads a SavedCard from a nested response object. expiry and type go to the two Mapper
         * fields below, which are created once per SavedCard.Mapper and reused for every card in
         * the list.
         */
        public static final class Mapper implements ResponseMapper<SavedCard> {
            final Expiry.Mapper expiryFieldMapper = new Expiry.Mapper();
            final Type.Mapper typeFieldMapper = new Type.Mapper();

            @Override
            public SavedCard map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String cardNumber = reader.readString($responseFields[1]);
                // category takes two steps: the raw string is read first and converted afterwards.
                final CardCategory category;
                String categoryValue;
                categoryValue = reader.readString($responseFields[2]);

                // The null test keeps safeValueOf from being called with null; a null category
                // then reaches the constructor's checkNotNull on category.
                category = categoryValue != null ? CardCategory.safeValueOf(categoryValue) : null;
                final String token = reader.readString($responseFields[3]);
                // readNested opens the expiry object and passes a reader scoped to it to
                // Expiry.Mapper.
                final Expiry expiry = reader.readNested($responseFields[4], new ResponseReader.ObjectReader<Expiry>() {
                    @Override
                    public Expiry read(ResponseReader reader) {
                        return expiryFieldMapper.map(reader);
                    }
                });
                final Type type = reader.readNested($responseFields[5], new ResponseReader.ObjectReader<Type>() {
                    @Override
                    public Type read(ResponseReader reader) {
                        return typeFieldMapper.map(reader);
                    }
                });
                final String cardIsIn = reader.readString($responseFields[6]);
                final String nameOnCard = reader.readString($responseFields[7]);
                final String issuer = reader.readString($responseFields[8]);
                final String reference = reader.readString($responseFields[9]);
                final String fingerprint = reader.readString($responseFields[10]);
                final String nickname = reader.readString($responseFields[11]);
                // Arguments are passed in $responseFields order, which is also the constructor's
                // parameter order.
                return new SavedCard(__typename, cardNumber, category, token, expiry, type, cardIsIn, nameOnCard, issuer, reference, fingerprint, nickname);
            }
        }
    }

    /**
     * Expiry details of a card: year and month as strings plus an isExpired flag, all three
     * non-optional.
     */
    public static class Expiry {
        /**
         * isExpired uses forBoolean and is read with readBoolean and written with writeBoolean;
         * the other three entries are strings.
         */
        final static ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("year", "year", null, false, Collections.emptyList()), ResponseField.forString("month", "month", null, false, Collections.emptyList()), ResponseField.forBoolean("isExpired", "isExpired", null, false, Collections.emptyList())};

        final String __typename;

        final String year;

        final String month;

        /**
         * Primitive boolean, so it cannot be null and needs no check.
         */
        final boolean isExpired;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * The three strings go through checkNotNull; isExpired is primitive and stored as given.
         */
        public Expiry(String __typename, String year, String month, boolean isExpired) {
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            this.year = Preconditions3.checkNotNull(year, "year == null");
            this.month = Preconditions3.checkNotNull(month, "month == null");
            this.isExpired = isExpired;
        }

        public String __typename() {
            return this.__typename;
        }

        public String year() {
            return this.year;
        }

        public String month() {
            return this.month;
        }

        public boolean isExpired() {
            return this.isExpired;
        }

        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.write($responseFields[0], Expiry.this.__typename);
                    writer.write($responseFields[1], Expiry.this.year);
                    writer.write($responseFields[2], Expiry.this.month);
                    writer.writeBoolean($responseFields[3], Expiry.this.isExpired);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Expiry{__typename=" + __typename + ", year=" + year + ", month=" + month + ", isExpired=" + isExpired + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Expiry) {
                Expiry that = (Expiry) o;
                // The strings are compared with equals, since none can be null after construction;
                // the boolean is compared with ==.
                return this.__typename.equals(that.__typename) && this.year.equals(that.year) && this.month.equals(that.month) && this.isExpired == that.isExpired;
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
                h ^= year.hashCode();
                h *= 1000003;
                h ^= month.hashCode();
                h *= 1000003;
                // Boolean.hashCode is 1231 for true and 1237 for false, so two expiries that
                // differ only in isExpired get different hashes.
                h ^= Boolean.valueOf(isExpired).hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Builder toBuilder() {
            Builder builder = new Builder();
            builder.__typename = this.__typename;
            builder.year = this.year;
            builder.month = this.month;
            // isExpired is copied like the others; a Builder that never receives a value keeps
            // Java's default of false instead.
            builder.isExpired = this.isExpired;
            return builder;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;

            private String year;

            private String month;

            private boolean isExpired;

            Builder() {
            }

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder year(String year) {
                this.year = year;
                return this;
            }

            public Builder month(String month) {
                this.month = month;
                return this;
            }

            public Builder isExpired(boolean isExpired) {
                this.isExpired = isExpired;
                return this;
            }

            /**
             * Checks the three strings only; isExpired is not checked, so an unset flag builds as
             * false.
             */
            public Expiry build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                Preconditions3.checkNotNull(year, "year == null");
                Preconditions3.checkNotNull(month, "month == null");
                return new Expiry(__typename, year, month, isExpired);
            }
        }

        /**
         * Reads the four fields in $responseFields order from a reader that SavedCard.Mapper has
         * already scoped to the expiry object.
         */
        public static final class Mapper implements ResponseMapper<Expiry> {
            @Override
            public Expiry map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String year = reader.readString($responseFields[1]);
                final String month = reader.readString($responseFields[2]);
                final boolean isExpired = reader.readBoolean($responseFields[3]);
                return new Expiry(__typename, year, month, isExpired);
            }
        }
    }

    /**
     * Card type details: a name, a pattern string, a list of artwork objects and a list of
     * cvvLength integers, all five required.
     */
    public static class Type {
        /**
         * artwork and cvvLength both use forList. artwork elements are nested objects while
         * cvvLength elements are plain integers, which is why map and marshal handle them
         * differently.
         */
        final static ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("name", "name", null, false, Collections.emptyList()), ResponseField.forString("pattern", "pattern", null, false, Collections.emptyList()), ResponseField.forList("artwork", "artwork", null, false, Collections.emptyList()), ResponseField.forList("cvvLength", "cvvLength", null, false, Collections.emptyList())};

        final String __typename;

        final String name;

        final String pattern;

        final List<Artwork> artwork;

        final List<Integer> cvvLength;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * All five fields go through checkNotNull; empty lists are accepted.
         */
        public Type(String __typename, String name, String pattern, List<Artwork> artwork, List<Integer> cvvLength) {
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            this.name = Preconditions3.checkNotNull(name, "name == null");
            this.pattern = Preconditions3.checkNotNull(pattern, "pattern == null");
            this.artwork = Preconditions3.checkNotNull(artwork, "artwork == null");
            this.cvvLength = Preconditions3.checkNotNull(cvvLength, "cvvLength == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String name() {
            return this.name;
        }

        public String pattern() {
            return this.pattern;
        }

        public List<Artwork> artwork() {
            return this.artwork;
        }

        public List<Integer> cvvLength() {
            return this.cvvLength;
        }

        /**
         * Writes the three strings, then the artwork list with each element written through its
         * own marshaller, then cvvLength as ints.
         */
        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.write($responseFields[0], Type.this.__typename);
                    writer.write($responseFields[1], Type.this.name);
                    writer.write($responseFields[2], Type.this.pattern);
                    writer.writeList($responseFields[3], Type.this.artwork, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Artwork $item : (List<Artwork>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                    writer.writeList($responseFields[4], Type.this.cvvLength, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Integer $item : (List<Integer>) items) {
                                // Each Integer is unboxed into writeInt. Example: cvvLength [3, 4]
                                // writes the two ints 3 and 4 in list order.
                                listItemWriter.writeInt($item);
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Type{__typename=" + __typename + ", name=" + name + ", pattern=" + pattern + ", artwork=" + artwork + ", cvvLength=" + cvvLength + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Type) {
                Type that = (Type) o;
                // All fields are non-null after construction, so plain equals is used throughout;
                // artwork lists compare element by element through Artwork.equals.
                return this.__typename.equals(that.__typename) && this.name.equals(that.name) && this.pattern.equals(that.pattern) && this.artwork.equals(that.artwork) && this.cvvLength.equals(that.cvvLength);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Applies the same memoized 1000003 scheme over the five fields. List hashes follow
            // List.hashCode, so changing element order changes the result.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= name.hashCode();
                h *= 1000003;
                h ^= pattern.hashCode();
                h *= 1000003;
                h ^= artwork.hashCode();
                h *= 1000003;
                h ^= cvvLength.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Copies references to all five fields. Calling artwork(mutator) on the returned builder
         * stores a new list rather than changing this Type's list.
         */
        public Builder toBuilder() {
            Builder builder = new Builder();
            builder.__typename = this.__typename;
            builder.name = this.name;
            builder.pattern = this.pattern;
            builder.artwork = this.artwork;
            builder.cvvLength = this.cvvLength;
            return builder;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;

            private String name;

            private String pattern;

            private List<Artwork> artwork;

            private List<Integer> cvvLength;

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

            public Builder pattern(String pattern) {
                this.pattern = pattern;
                return this;
            }

            public Builder artwork(List<Artwork> artwork) {
                this.artwork = artwork;
                return this;
            }

            public Builder cvvLength(List<Integer> cvvLength) {
                this.cvvLength = cvvLength;
                return this;
            }

            /**
             * Edits artwork the same way Data.Builder.savedCards(mutator) edits cards: existing
             * items become builders, nulls stay null, the mutator edits the list, and each builder
             * is built back. No such helper exists for cvvLength, which can only be replaced as a
             * whole list.
             */
            public Builder artwork(ValueConsumer<List<Artwork.Builder>> mutator) {
                Preconditions3.checkNotNull(mutator, "mutator == null");
                List<Artwork.Builder> builders = new ArrayList<>();
                if (this.artwork != null) {
                    for (final Artwork $item : this.artwork) {
                        builders.add($item != null ? $item.toBuilder() : null);
                    }
                }
                mutator.accept(builders);
                List<Artwork> $items = new ArrayList<>();
                for (final Artwork.Builder $item : builders) {
                    $items.add($item != null ? $item.build() : null);
                }
                this.artwork = $items;
                return this;
            }

            /**
             * Checks all five fields, so a blank builder needs both lists set, even if they are
             * empty.
             */
            public Type build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                Preconditions3.checkNotNull(name, "name == null");
                Preconditions3.checkNotNull(pattern, "pattern == null");
                Preconditions3.checkNotNull(artwork, "artwork == null");
                Preconditions3.checkNotNull(cvvLength, "cvvLength == null");
                return new Type(__typename, name, pattern, artwork, cvvLength);
            }
        }

        /**
         * artworkFieldMapper is created once and reused for each element of the artwork list.
         */
        public static final class Mapper implements ResponseMapper<Type> {
            final Artwork.Mapper artworkFieldMapper = new Artwork.Mapper();

            @Override
            public Type map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String name = reader.readString($responseFields[1]);
                final String pattern = reader.readString($responseFields[2]);
                final List<Artwork> artwork = reader.readList($responseFields[3], new ResponseReader.ListItemReader<Artwork>() {
                    @Override
                    public Artwork read(ResponseReader.FieldSource iterator) {
                        return iterator.readNestedObject(new ResponseReader.ObjectReader<Artwork>() {
                            @Override
                            public Artwork read(ResponseReader reader) {
                                return artworkFieldMapper.map(reader);
                            }
                        });
                    }
                });
                final List<Integer> cvvLength = reader.readList($responseFields[4], new ResponseReader.ListItemReader<Integer>() {
                    @Override
                    public Integer read(ResponseReader.FieldSource iterator) {
                        // cvvLength elements are read as bare int values rather than nested
                        // objects, one call per list element.
                        return iterator.readIntValue();
                    }
                });
                return new Type(__typename, name, pattern, artwork, cvvLength);
            }
        }
    }

    /**
     * One image entry for a card type, holding its __typename and src string, both required.
     */
    public static class Artwork {
        final static ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("src", "src", null, false, Collections.emptyList())};

        final String __typename;

        final String src;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both fields go through checkNotNull, matching their non-optional entries in
         * $responseFields.
         */
        public Artwork(String __typename, String src) {
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            this.src = Preconditions3.checkNotNull(src, "src == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String src() {
            return this.src;
        }

        /**
         * Writes the two strings in $responseFields order; Type.marshaller calls this once per
         * artwork element.
         */
        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.write($responseFields[0], Artwork.this.__typename);
                    writer.write($responseFields[1], Artwork.this.src);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Artwork{__typename=" + __typename + ", src=" + src + "}";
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
                return this.__typename.equals(that.__typename) && this.src.equals(that.src);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Uses the shared hash scheme with two fields: h = 1000003, XOR __typename's hash,
            // multiply by 1000003 with int overflow wrapping, then XOR src's hash. If both field
            // hashes were 0, the result would be 1000003 squared wrapped to int, which is
            // -721379959.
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

        public Builder toBuilder() {
            Builder builder = new Builder();
            builder.__typename = this.__typename;
            builder.src = this.src;
            return builder;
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
             * Checks both fields before construction, so each builder edited through
             * Type.Builder.artwork(mutator) must have __typename and src set.
             */
            public Artwork build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                Preconditions3.checkNotNull(src, "src == null");
                return new Artwork(__typename, src);
            }
        }

        /**
         * Reads __typename and src in order; Type.Mapper uses it for every artwork element.
         */
        public static final class Mapper implements ResponseMapper<Artwork> {
            @Override
            public Artwork map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String src = reader.readString($responseFields[1]);
                return new Artwork(__typename, src);
            }
        }
    }
}
