/*
 * Models one team row of a leaderboard as an immutable value that is read from and written back to
 * a GraphQL response through Apollo ResponseField descriptors. Each class here pairs a static
 * $responseFields array with a Mapper and a marshaller. The Mapper reads fields in that array's
 * order and the marshaller writes them in the same order, so the array index is the contract
 * between reading and writing. The outer type holds a required User, which in turn holds a list of
 * Artwork, and an optional WinningAmount, and each nested type follows the same pattern. Builders,
 * reached through builder() or toBuilder(), assemble instances, and mutator overloads rebuild a
 * nested child in place. Static initializers compute some field names before the schema arrays are
 * built, so that order of initialization must hold.
 */
package com.app.dream11.core.service.graphql.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.app.dream11.core.service.graphql.type.RankChange;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.WritableObject;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;

public class LeaderboardUserTeam {

    /**
     * GraphQL text for the fragment. Slots 0 and 2 to 8 of $responseFields carry the same names as
     * its top-level selections, in the same order.
     */
    public final static String FRAGMENT_DEFINITION = "fragment LeaderboardUserTeam on UserTeam {\n  __typename\n  id\n  name\n  user {\n    __typename\n    id\n    artwork {\n      __typename\n      src\n    }\n  }\n  rank\n  points\n  rankChange\n  winningAmount {\n    __typename\n    amount\n  }\n  splitCount\n}";
    /**
     * Mask that decodeString mixes into every character; only initDecodeTables sets it. The nested
     * User declares its own decodeKey, which hides this one inside User.
     */
    private static long decodeKey;
    /**
     * Source characters for decodeString. The offset plus the length passed to it must stay within
     * these two entries, or the read throws ArrayIndexOutOfBoundsException.
     */
    private static char[] decodeTable;

    /**
     * Positional schema: Mapper.map and marshaller both address fields as $responseFields[i], so
     * inserting or reordering an entry shifts every index in both. The fourth argument marks a
     * field optional. It is true only for rank, points, rankChange and winningAmount, which
     * matches the nullable boxed or reference types of those fields.
     */
    static final ResponseField[] $responseFields;

    /**
     * Concrete type names this fragment applies to. The list is unmodifiable and holds only
     * UserTeam, the type that FRAGMENT_DEFINITION names after "on".
     */
    public static final List<String> POSSIBLE_TYPES;

    static {
        // Must run before the array below is built, because decodeString reads decodeTable and
        // decodeKey; with decodeTable still unset, the decode for slot 1 would dereference a null
        // array.
        initDecodeTables();
        // The name for slot 1 is computed by decodeString rather than written out. Calling
        // intern() on each result makes both name arguments the same pooled String instance.
        $responseFields = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt(decodeString(0, 2, '\u38b5').intern(), decodeString(0, 2, '\u38b5').intern(), null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("user", "user", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("rank", "rank", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("points", "points", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("rankChange", "rankChange", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("winningAmount", "winningAmount", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("splitCount", "splitCount", null, false, Collections.<ResponseField.Condition>emptyList())
        };
        POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[] {"UserTeam"}));
    }

    final String __typename;

    final int id;

    final String name;

    final User user;

    /**
     * Boxed so that an absent rank stays null; equals, hashCode and marshal each handle the null
     * case explicitly.
     */
    final Integer rank;

    final Double points;

    /**
     * Enum form of a wire string: Mapper converts it with RankChange.safeValueOf, and marshal
     * writes it back with rawValue().
     */
    final RankChange rankChange;

    final WinningAmount winningAmount;

    /**
     * Primitive, so a Builder that never sets it produces 0.
     */
    final int splitCount;

    /**
     * Built lazily by toString and then reused; transient keeps it out of serialized form, and
     * volatile publishes it across threads. Every data field is final, so two threads racing to
     * fill it compute identical text.
     */
    private transient volatile String $toString;

    /**
     * Cached hash, meaningful only once $hashCodeMemoized reads true.
     */
    private transient volatile int $hashCode;

    /**
     * hashCode writes this after $hashCode. Both fields are volatile, so a thread that reads true
     * here also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename, name and user pass through Preconditions3.checkNotNull with a message naming the
     * field; the other references are stored as given and may be null. User and WinningAmount are
     * stored by reference, so the caller and this object share them.
     */
    public LeaderboardUserTeam(String __typename, int id, String name, User user, Integer rank, Double points, RankChange rankChange, WinningAmount winningAmount, int splitCount) {
        this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
        this.id = id;
        this.name = Preconditions3.checkNotNull(name, "name == null");
        this.user = Preconditions3.checkNotNull(user, "user == null");
        this.rank = rank;
        this.points = points;
        this.rankChange = rankChange;
        this.winningAmount = winningAmount;
        this.splitCount = splitCount;
    }

    public String __typename() {
        int m = 2 % 2;
        return this.__typename;
    }

    public int id() {
        int m = 2 % 2;
        return this.id;
    }

    public String name() {
        int m = 2 % 2;
        return this.name;
    }

    public User user() {
        int m = 2 % 2;
        return this.user;
    }

    public Integer rank() {
        int m = 2 % 2;
        return this.rank;
    }

    public Double points() {
        int m = 2 % 2;
        return this.points;
    }

    public RankChange rankChange() {
        int m = 2 % 2;
        return this.rankChange;
    }

    public WinningAmount winningAmount() {
        int m = 2 % 2;
        return this.winningAmount;
    }

    public int splitCount() {
        int m = 2 % 2;
        return this.splitCount;
    }

    /**
     * Returns a writer bound to this immutable object, so repeated marshal calls emit the same
     * values, in $responseFields order.
     */
    public WritableObject marshaller() {
        int m = 2 % 2;

        return new WritableObject() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString($responseFields[0], __typename);
                writer.writeInt($responseFields[1], id);
                writer.writeString($responseFields[2], name);
                // user gets no null guard here, unlike winningAmount below, because the
                // constructor passed it through checkNotNull.
                writer.writeObject($responseFields[3], user.marshaller());
                writer.writeInt($responseFields[4], rank);
                writer.writeDouble($responseFields[5], points);
                // Absent optional values are written as null; rankChange goes out as its raw
                // string, the reverse of the safeValueOf lookup in Mapper.
                writer.writeString($responseFields[6], rankChange != null ? rankChange.rawValue() : null);
                writer.writeObject($responseFields[7], winningAmount != null ? winningAmount.marshaller() : null);
                writer.writeInt($responseFields[8], splitCount);
            }
        };
    }

    /**
     * Builds the text on the first call and caches it in $toString, so later calls return that
     * same String instance.
     */
    @Override
    public String toString() {
        int m = 2 % 2;
        if (this.$toString == null) {
            this.$toString = "LeaderboardUserTeam{" +
                    "__typename=" + __typename + "" +
                    id + "" +
                    ", name=" + name + "" +
                    ", user=" + user + "" +
                    ", rank=" + rank + "" +
                    ", points=" + points + "" +
                    ", rankChange=" + rankChange + "" +
                    ", winningAmount=" + winningAmount + "" +
                    ", splitCount=" + splitCount + "" +
                    "}";
        }
        return this.$toString;
    }

    /**
     * Compares every field. The four optional ones use a null-aware check, so two absent values
     * count as equal, while the required references are dereferenced directly because the
     * constructor checked them.
     */
    @Override
    public boolean equals(Object o) {
        int m = 2 % 2;
        if (o == this) {
            return true;
        }
        if (o instanceof LeaderboardUserTeam) {
            LeaderboardUserTeam that = (LeaderboardUserTeam) o;
            if (this.__typename.equals(that.__typename)
                    && this.id == that.id
                    && this.name.equals(that.name)
                    && this.user.equals(that.user)
                    && ((this.rank == null) ? (that.rank == null) : this.rank.equals(that.rank))
                    && ((this.points == null) ? (that.points == null) : this.points.equals(that.points))
                    && ((this.rankChange == null) ? (that.rankChange == null) : this.rankChange.equals(that.rankChange))
                    && ((this.winningAmount == null) ? (that.winningAmount == null) : this.winningAmount.equals(that.winningAmount))
                    && this.splitCount == that.splitCount) {
                return true;
            }
        }
        return false;
    }

    /**
     * Folds the fields in declaration order as h = (h * 1000003) ^ fieldHash, starting from
     * 1000003 ^ __typename.hashCode(). A null optional field contributes 0, and int overflow
     * simply wraps. It covers the same fields as equals, so equal objects hash alike, and caching
     * the result is sound because every field is final.
     */
    @Override
    public int hashCode() {
        int m = 2 % 2;
        if (!this.$hashCodeMemoized) {
            this.$hashCode = ((((((((1000003 ^ __typename.hashCode()) * 1000003 ^ id) * 1000003 ^ name.hashCode()) * 1000003 ^ user.hashCode()) * 1000003 ^ (rank == null ? 0 : rank.hashCode())) * 1000003 ^ (points == null ? 0 : points.hashCode())) * 1000003 ^ (rankChange == null ? 0 : rankChange.hashCode())) * 1000003 ^ (winningAmount == null ? 0 : winningAmount.hashCode())) * 1000003 ^ splitCount;
            $hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    /**
     * Copies every field into a fresh Builder, so toBuilder().build() gives an object equal to
     * this one; the nested User and WinningAmount are shared, not copied.
     */
    public Builder toBuilder() {
        int m = 2 % 2;
        return new Builder()
                .__typename(__typename)
                .id(id)
                .name(name)
                .user(user)
                .rank(rank)
                .points(points)
                .rankChange(rankChange)
                .winningAmount(winningAmount)
                .splitCount(splitCount);
    }

    /**
     * Starts with all references null and both ints at 0; build() checks __typename, name and user
     * with checkNotNull before constructing.
     */
    public static Builder builder() {
        int m = 2 % 2;
        return new Builder();
    }

    /**
     * Mutable staging area with one chained setter per field and no synchronization. It can be
     * reused after build(): each call constructs a new instance from the values held at that
     * moment.
     */
    public static final class Builder {
        private String __typename;

        private int id;

        private String name;

        private User user;

        private Integer rank;

        private Double points;

        private RankChange rankChange;

        private WinningAmount winningAmount;

        private int splitCount;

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

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder user(User user) {
            this.user = user;
            return this;
        }

        public Builder rank(Integer rank) {
            this.rank = rank;
            return this;
        }

        public Builder points(Double points) {
            this.points = points;
            return this;
        }

        public Builder rankChange(RankChange rankChange) {
            this.rankChange = rankChange;
            return this;
        }

        public Builder winningAmount(WinningAmount winningAmount) {
            this.winningAmount = winningAmount;
            return this;
        }

        public Builder splitCount(int splitCount) {
            this.splitCount = splitCount;
            return this;
        }

        /**
         * Edits the nested user in place. It starts from the current user's toBuilder() if one is
         * set, otherwise from an empty User.builder(), lets the consumer change that builder, and
         * then stores the rebuilt User. Because User.Builder.build() runs here, its checks on
         * __typename and artwork apply at this call, not at the outer build().
         */
        public Builder user(ValueConsumer<User.Builder> user$) {
            Preconditions3.checkNotNull(user$, "mutator == null");
            User.Builder builder;
            if (this.user != null) {
                builder = this.user.toBuilder();
            } else {
                builder = User.builder();
            }
            user$.accept(builder);
            this.user = builder.build();
            return this;
        }

        /**
         * Same pattern for winningAmount; a fresh builder whose amount is never set builds with
         * 0.0.
         */
        public Builder winningAmount(ValueConsumer<WinningAmount.Builder> winningAmount$) {
            Preconditions3.checkNotNull(winningAmount$, "mutator == null");
            WinningAmount.Builder builder;
            if (this.winningAmount != null) {
                builder = this.winningAmount.toBuilder();
            } else {
                builder = WinningAmount.builder();
            }
            winningAmount$.accept(builder);
            this.winningAmount = builder.build();
            return this;
        }

        /**
         * Repeats the constructor's checks for the three required references; id and splitCount
         * default to 0, and the optional fields stay null if never set.
         */
        public LeaderboardUserTeam build() {
            Preconditions3.checkNotNull(__typename, "__typename == null");
            Preconditions3.checkNotNull(name, "name == null");
            Preconditions3.checkNotNull(user, "user == null");
            return new LeaderboardUserTeam(__typename, id, name, user, rank, points, rankChange, winningAmount, splitCount);
        }
    }

    /**
     * Turns one response object into a LeaderboardUserTeam. The nested mappers are created once
     * per Mapper instance, so one Mapper can be reused for many rows without allocating them
     * again.
     */
    public static final class Mapper implements ResponseMapper<LeaderboardUserTeam> {
        final User.Mapper userFieldMapper = new User.Mapper();

        final WinningAmount.Mapper winningAmountFieldMapper = new WinningAmount.Mapper();

        @Override
        public LeaderboardUserTeam map(ResponseReader reader) {
            // Reads slots 0 to 8 in order, the same order marshal writes them.
            String __typename = reader.readString($responseFields[0]);
            int id = reader.readInt($responseFields[1]);
            String name = reader.readString($responseFields[2]);
            // The user sub-object is handed to userFieldMapper through an ObjectReader callback
            // that receives the nested reader.
            User user = reader.readNested($responseFields[3], new ResponseReader.ObjectReader<User>() {
                @Override
                public User read(ResponseReader reader) {
                    return userFieldMapper.map(reader);
                }
            });
            Integer rank = reader.readInt($responseFields[4]);
            Double points = reader.readDouble($responseFields[5]);
            String rankChangeStr = reader.readString($responseFields[6]);
            // A null wire value stays null and never reaches safeValueOf; any other string is
            // converted there.
            RankChange rankChange = rankChangeStr != null ? RankChange.safeValueOf(rankChangeStr) : null;
            // Same nested delegation for winningAmount, through winningAmountFieldMapper.
            WinningAmount winningAmount = reader.readNested($responseFields[7], new ResponseReader.ObjectReader<WinningAmount>() {
                @Override
                public WinningAmount read(ResponseReader reader) {
                    return winningAmountFieldMapper.map(reader);
                }
            });
            int splitCount = reader.readInt($responseFields[8]);
            // The constructor applies the same required-field checks as Builder.build().
            return new LeaderboardUserTeam(__typename, id, name, user, rank, points, rankChange, winningAmount, splitCount);
        }
    }

    /**
     * Nested owner value: a type name, an id and a required list of Artwork, with its own schema
     * array, builder and mapper.
     */
    public static class User {
        /**
         * Hides the outer decodeKey; decodeFieldName reads this field, which initDecodeKey sets.
         */
        private static long decodeKey;

        /**
         * Three slots that User.Mapper reads and marshaller writes, in this order; slot 2 is
         * declared as a list.
         */
        static final ResponseField[] $responseFields;

        static {
            // Sets decodeKey before the array is built, so decodeFieldName sees the key when it
            // runs below.
            initDecodeKey();
            $responseFields = new ResponseField[] {
                    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                    ResponseField.forInt(decodeFieldName(new char[]{}).intern(), decodeFieldName(new char[]{}).intern(), null, false, Collections.<ResponseField.Condition>emptyList()),
                    ResponseField.forList("artwork", "artwork", null, false, Collections.<ResponseField.Condition>emptyList())
            };
        }

        final String __typename;

        final int id;

        final List<Artwork> artwork;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * artwork is kept by reference. The caller should not change that list afterwards, because
         * equals, hashCode and the cached toString would then disagree with earlier results.
         */
        public User(String __typename, int id, List<Artwork> artwork) {
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.artwork = Preconditions3.checkNotNull(artwork, "artwork == null");
        }

        public String __typename() {
            int m = 2 % 2;
            return this.__typename;
        }

        public int id() {
            int m = 2 % 2;
            return this.id;
        }

        public List<Artwork> artwork() {
            int m = 2 % 2;
            return this.artwork;
        }

        /**
         * Writes the three slots in order; artwork goes through a ListWriter that marshals each
         * Artwork in list order.
         */
        public WritableObject marshaller() {
            int m = 2 % 2;

            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], id);
                    writer.writeList($responseFields[2], artwork, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Artwork $item: (List<Artwork>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        /**
         * Cached the same way as the outer toString.
         */
        @Override
        public String toString() {
            int m = 2 % 2;
            if (this.$toString == null) {
                this.$toString = "User{" +
                        "__typename=" + __typename + "" +
                        id + "" +
                        ", artwork=" + artwork + "" +
                        "}";
            }
            return this.$toString;
        }

        /**
         * All three fields must match. artwork uses List.equals, which compares element by element
         * in order, so the same items in a different order are not equal.
         */
        @Override
        public boolean equals(Object o) {
            int m = 2 % 2;
            if (o == this) {
                return true;
            }
            if (o instanceof User) {
                User that = (User) o;
                if (this.__typename.equals(that.__typename) && this.id == that.id) {
                    if (this.artwork.equals(that.artwork)) {
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * Same 1000003 fold as the outer class, over __typename, id and artwork; List.hashCode
         * also depends on element order, which keeps it consistent with equals.
         */
        @Override
        public int hashCode() {
            int m = 2 % 2;
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((((1000003 ^ __typename.hashCode()) * 1000003) ^ id) * 1000003) ^ artwork.hashCode();
                $hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Hands the same artwork list to the new builder; the list mutator below replaces that
         * list with a new one rather than editing it.
         */
        public Builder toBuilder() {
            int m = 2 % 2;
            return new Builder()
                    .__typename(__typename)
                    .id(id)
                    .artwork(artwork);
        }

        public static Builder builder() {
            int m = 2 % 2;
            return new Builder();
        }

        // The first char seeds the XOR mask for the remaining chars.
        private static String decodeFieldName(char[] encoded) {
            // The encoded data is gone: an emptied string decodes to "".
            if (encoded.length == 0) {
                return "";
            }
            int m = 2 % 2;
            char seed = encoded[0];
            // The seed is consumed, so the output is one char shorter than the input.
            char[] decoded = new char[encoded.length - 1];
            for (int index = 1; index < encoded.length; index++) {
                // The mask grows with position: it is seed at index 1 and twice seed at index 2.
                // decodeKey is then XORed in, and the char cast keeps only the low 16 bits.
                long mixed = encoded[index] ^ index * seed;
                decoded[index - 1] = (char) (int) (mixed ^ decodeKey);
            }
            return new String(decoded);
        }

        /**
         * Called from User's static block; decodeFieldName relies on it having run.
         */
        static void initDecodeKey() {
            decodeKey = 2861733855179109762L;
        }

        /**
         * Same chained-setter pattern as the outer Builder, with a list-aware mutator for artwork.
         */
        public static final class Builder {
            private String __typename;

            private int id;

            private List<Artwork> artwork;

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

            public Builder artwork(List<Artwork> artwork) {
                this.artwork = artwork;
                return this;
            }

            /**
             * Rebuilds the artwork list through builders. Each current item becomes its
             * toBuilder() and null items stay null; the consumer may then edit, add or remove
             * entries, and each builder is built into a new list. For example, current [a, null]
             * gives builders [ab, null]; if the consumer appends builder nb, the result is
             * [ab.build(), null, nb.build()]. With no list set, the consumer starts from an empty
             * list.
             */
            public Builder artwork(ValueConsumer<List<Artwork.Builder>> artwork$) {
                Preconditions3.checkNotNull(artwork$, "mutator == null");
                List<Artwork.Builder> builders = new ArrayList<>();
                if (this.artwork != null) {
                    for (Artwork item : this.artwork) {
                        Artwork.Builder itemBuilder = item != null ? item.toBuilder() : null;
                        builders.add(itemBuilder);
                    }
                }
                // If Artwork.Builder.build() fails in the loop below, this.artwork is not yet
                // reassigned, so the builder keeps its previous list.
                artwork$.accept(builders);
                List<Artwork> artworks = new ArrayList<>();
                for (Artwork.Builder item : builders) {
                    artworks.add(item != null ? item.build() : null);
                }
                this.artwork = artworks;
                return this;
            }

            /**
             * Checks __typename and artwork; id defaults to 0.
             */
            public User build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                Preconditions3.checkNotNull(artwork, "artwork == null");
                return new User(__typename, id, artwork);
            }
        }

        public static final class Mapper implements ResponseMapper<User> {
            final Artwork.Mapper artworkFieldMapper = new Artwork.Mapper();

            @Override
            public User map(ResponseReader reader) {
                String __typename = reader.readString($responseFields[0]);
                int id = reader.readInt($responseFields[1]);
                // Each list entry is read as a nested object and mapped by the shared
                // artworkFieldMapper, with results in wire order.
                List<Artwork> artwork = reader.readList($responseFields[2], new ResponseReader.ListItemReader<Artwork>() {
                    @Override
                    public Artwork read(ResponseReader.FieldSource reader) {
                        return reader.readNested(new ResponseReader.ObjectReader<Artwork>() {
                            @Override
                            public Artwork read(ResponseReader reader2) {
                                return artworkFieldMapper.map(reader2);
                            }
                        });
                    }
                });
                return new User(__typename, id, artwork);
            }
        }
    }

    /**
     * Optional nested amount for a team. Its schema needs no computed names, so the array is a
     * plain static initializer.
     */
    public static class WinningAmount {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("amount", "amount", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        /**
         * Primitive, so a builder that never sets it yields 0.0.
         */
        final double amount;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public WinningAmount(String __typename, double amount) {
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            this.amount = amount;
        }

        public String __typename() {
            return this.__typename;
        }

        public double amount() {
            return this.amount;
        }

        /**
         * Writes __typename and then amount, in slot order.
         */
        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeDouble($responseFields[1], amount);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "WinningAmount{" +
                        "__typename=" + __typename + "" +
                        ", amount=" + amount + "" +
                        "}";
            }
            return this.$toString;
        }

        /**
         * amount is compared by Double.doubleToLongBits, so NaN equals NaN while 0.0 and -0.0
         * differ. This matches Double.equals and therefore the Double-based hash below.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof WinningAmount) {
                WinningAmount that = (WinningAmount) o;
                return this.__typename.equals(that.__typename)
                        && Double.doubleToLongBits(this.amount) == Double.doubleToLongBits(that.amount);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Boxes amount to reuse Double.hashCode, which is derived from the same bit
                // pattern that equals compares.
                this.$hashCode = ((1000003 ^ __typename.hashCode()) * 1000003) ^ Double.valueOf(amount).hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public Builder toBuilder() {
            return new Builder()
                    .__typename(__typename)
                    .amount(amount);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;

            private double amount;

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

            public WinningAmount build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                return new WinningAmount(__typename, amount);
            }
        }

        /**
         * Reads slots 0 and 1 in order; the constructor then checks __typename.
         */
        public static final class Mapper implements ResponseMapper<WinningAmount> {
            @Override
            public WinningAmount map(ResponseReader reader) {
                String __typename = reader.readString($responseFields[0]);
                double amount = reader.readDouble($responseFields[1]);
                return new WinningAmount(__typename, amount);
            }
        }
    }

    /**
     * Leaf image entry with a required type name and a required src string.
     */
    public static class Artwork {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("src", "src", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String src;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both values pass through checkNotNull; Artwork has no optional field.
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

        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], src);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Artwork{" +
                        "__typename=" + __typename + "" +
                        ", src=" + src + "" +
                        "}";
            }
            return this.$toString;
        }

        /**
         * Both fields are required, so they are compared directly without null handling.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Artwork) {
                Artwork that = (Artwork) o;
                return this.__typename.equals(that.__typename)
                        && this.src.equals(that.src);
            }
            return false;
        }

        /**
         * Same 1000003 fold over __typename and src, cached after the first call.
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((1000003 ^ __typename.hashCode()) * 1000003) ^ src.hashCode();
                $hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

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

            public Artwork build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                Preconditions3.checkNotNull(src, "src == null");
                return new Artwork(__typename, src);
            }
        }

        /**
         * Java evaluates arguments left to right, so __typename is read before src, which matches
         * slot order.
         */
        public static final class Mapper implements ResponseMapper<Artwork> {
            @Override
            public Artwork map(ResponseReader reader) {
                return new Artwork(reader.readString($responseFields[0]),
                        reader.readString($responseFields[1]));
            }
        }
    }

    /**
     * Sets the key and the two-entry table that decodeString uses. The outer static block calls it
     * before building $responseFields; a repeat call only restores the same values.
     */
    static void initDecodeTables() {
        decodeKey = -1548323159561982237L;
        decodeTable = new char[] {'\u38dc', '\u1632'};
    }

    // Decodes a field name from the static table with a position-dependent XOR mask.
    private static String decodeString(int offset, int length, char seed) {
        int m = 2 % 2;
        // length fixes the output size; offset + length must not exceed decodeTable.length, which
        // is 2.
        char[] decoded = new char[length];
        for (int index = 0; index < length; index++) {
            // Each output char is table[offset + index] XOR index * decodeKey XOR seed, cut to 16
            // bits by the char cast. At index 0 the product is 0, so the mask is the seed alone.
            decoded[index] = (char) (int) (decodeTable[offset + index] ^ index * decodeKey ^ seed);
        }
        return new String(decoded);
    }
}
