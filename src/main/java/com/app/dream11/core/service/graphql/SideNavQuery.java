/*
 * Defines a GraphQL query for the side-navigation profile, plus immutable value classes for its
 * response tree: Data holds Me, and Me holds Loyalty, a list of Artwork, and Account, which holds
 * TotalBalance. Each value class keeps a static $responseFields array that drives both directions.
 * Its Mapper reads fields from a ResponseReader in array order and calls the constructor. Its
 * marshaller writes the same fields back to a ResponseWriter in the same order. Nested objects are
 * handled by delegating to the child class's Mapper or marshaller, so data flows top-down from
 * Data.Mapper through Me.Mapper to the leaf mappers. Builders and toBuilder() give copy-on-modify
 * editing of the otherwise final fields.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;

import app.databinding.GraphQLOperation;
import app.databinding.MapBuilder;
import app.databinding.WritableObject;
import app.databinding.Named;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Takes no variables: the type parameter is EmptyVariables and wrapData returns the parsed Data
 * unchanged, so the raw and wrapped result types are the same class.
 */
public final class SideNavQuery implements Query<SideNavQuery.Data, SideNavQuery.Data, GraphQLOperation
        .EmptyVariables> {
    /**
     * Fixed identifier returned by operationId(); it is kept as an opaque constant and must stay
     * paired with the text in QUERY_DOCUMENT.
     */
    public static final String OPERATION_ID =
            "6e2d4535ce985b336604cda418c54a5d7672aa703c6400b14f891fdaa3b39cb3";

    /**
     * Query text sent for this operation. Every field selected here must have a matching entry in
     * the $responseFields arrays below, or the mappers will read names the response does not
     * contain.
     */
    public static final String QUERY_DOCUMENT = "query sideNavQuery {\n"
            + "  me {\n"
            + "    __typename\n"
            + "    teamName\n"
            + "    userGuid\n"
            + "    loyalty(level: CURRENT) {\n"
            + "      __typename\n"
            + "      level\n"
            + "    }\n"
            + "    artwork {\n"
            + "      __typename\n"
            + "      src\n"
            + "    }\n"
            + "    account {\n"
            + "      __typename\n"
            + "      totalBalance {\n"
            + "        __typename\n"
            + "        symbol\n"
            + "        amount\n"
            + "      }\n"
            + "    }\n"
            + "  }\n"
            + "}";

    /**
     * Holds the same text as QUERY_DOCUMENT. Only QUERY_DOCUMENT is returned by queryDocument().
     */
    public static final String OPERATION_DEFINITION = "query sideNavQuery {\n"
            + "  me {\n"
            + "    __typename\n"
            + "    teamName\n"
            + "    userGuid\n"
            + "    loyalty(level: CURRENT) {\n"
            + "      __typename\n"
            + "      level\n"
            + "    }\n"
            + "    artwork {\n"
            + "      __typename\n"
            + "      src\n"
            + "    }\n"
            + "    account {\n"
            + "      __typename\n"
            + "      totalBalance {\n"
            + "        __typename\n"
            + "        symbol\n"
            + "        amount\n"
            + "      }\n"
            + "    }\n"
            + "  }\n"
            + "}";

    /**
     * Anonymous Named so name() can return one shared instance; it carries the operation name used
     * in the document text.
     */
    public static final Named OPERATION_NAME = new Named() {
        @Override
        public String name() {
            return "sideNavQuery";
        }
    };

    /**
     * Shared empty-variables instance; since the query declares no variables, every SideNavQuery
     * returns the same value from variables().
     */
    private final GraphQLOperation.EmptyVariables variables = GraphQLOperation.EMPTY_VARIABLES;

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Identity mapping: the parsed Data already is the result type, so no wrapping step is needed.
     */
    @Override
    public SideNavQuery.Data wrapData(SideNavQuery.Data data) {
        return data;
    }

    @Override
    public GraphQLOperation.EmptyVariables variables() {
        return variables;
    }

    /**
     * A new Data.Mapper is created on each call; it in turn owns a Me.Mapper, which owns the child
     * mappers, so one call yields the full parser tree for a response.
     */
    @Override
    public ResponseMapper<SideNavQuery.Data> responseFieldMapper() {
        return new SideNavQuery.Data.Mapper();
    }

    /**
     * The builder holds no state and only calls the no-argument constructor; it exists to match
     * the builder style of the nested classes.
     */
    public static SideNavQuery.Builder builder() {
        return new SideNavQuery.Builder();
    }

    @Override
    public Named name() {
        return OPERATION_NAME;
    }

    /**
     * Immutable value for the me selection. Every field except teamName is null-checked on
     * construction, so equals and hashCode dereference them directly and special-case only
     * teamName.
     */
    public static class Me {
        /**
         * Indices here are positional contracts: Mapper.map, marshaller, and the field order all
         * use $responseFields[0..5], so inserting or reordering an entry must be mirrored in all
         * three. The fourth argument is the optional flag; only teamName passes true.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("teamName", "teamName", null, true, Collections.emptyList()),
                ResponseField.forString("userGuid", "userGuid", null, false, Collections.emptyList()),
                ResponseField.forObject("loyalty", "loyalty", new MapBuilder(1)
                .put("level", "CURRENT")
                .build(), false, Collections.emptyList()),
                ResponseField.forList("artwork", "artwork", null, false, Collections.emptyList()),
                ResponseField.forObject("account", "account", null, false, Collections.emptyList())};

        final String __typename;

        final String teamName;

        final String userGuid;

        final Loyalty loyalty;

        final List<Artwork> artwork;

        final Account account;

        /**
         * These three transient volatile fields lazily cache toString and hashCode; they are
         * excluded from serialization and from equals. Volatile means a value computed on one
         * thread is visible to others, and a race can only cause a redundant recomputation of the
         * same result.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * The constructor is the single place where non-null rules are applied, and both
         * Builder.build and Mapper.map end up here. The artwork list is stored as the caller's
         * reference rather than a copy.
         */
        public Me(String __typename, String teamName, String userGuid,
                  Loyalty loyalty, List<Artwork> artwork, Account account) {
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            // teamName skips the null check; it is the one field marked optional in
            // $responseFields, and toString, equals and hashCode all tolerate it being null.
            this.teamName = teamName;
            this.userGuid = Preconditions3.checkNotNull(userGuid, "userGuid == null");
            this.loyalty = Preconditions3.checkNotNull(loyalty, "loyalty == null");
            this.artwork = Preconditions3.checkNotNull(artwork, "artwork == null");
            this.account = Preconditions3.checkNotNull(account, "account == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String teamName() {
            return this.teamName;
        }

        public String userGuid() {
            return this.userGuid;
        }

        public Loyalty loyalty() {
            return this.loyalty;
        }

        public List<Artwork> artwork() {
            return this.artwork;
        }

        public Account account() {
            return this.account;
        }

        /**
         * Returns a fresh writer callback instead of writing immediately, so the caller decides
         * when and into which ResponseWriter the object is emitted. Nested values are delegated to
         * their own marshallers.
         */
        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], Me.this.__typename);
                    writer.writeString($responseFields[1], Me.this.teamName);
                    writer.writeString($responseFields[2], Me.this.userGuid);
                    writer.writeObject($responseFields[3], Me.this.loyalty.marshaller());
                    // Lists go through a ListWriter callback: the writer supplies a
                    // ListItemWriter, and each Artwork is written as a nested object through its
                    // own marshaller.
                    writer.writeList($responseFields[4], Me.this.artwork, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The raw List parameter is cast back to List<Artwork>; this relies on
                            // the items argument being the artwork list passed just above.
                            for (Artwork item : (List<Artwork>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    writer.writeObject($responseFields[5], Me.this.account.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            // Built once and reused, since all fields are final; a concurrent first call may build
            // the string twice, yielding equal results.
            if ($toString == null) {
                $toString = "Me{"
                    + "__typename=" + __typename + ", "
                    + "teamName=" + teamName + ", "
                    + "userGuid=" + userGuid + ", "
                    + "loyalty=" + loyalty + ", "
                    + "artwork=" + artwork + ", "
                    + "account=" + account
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Me) {
                Me that = (Me) o;
                // teamName is compared null-safely; for example, two Me values that differ only in
                // both having teamName null are equal. Every other field is compared with equals,
                // which is valid only because the constructor rejected nulls for them.
                return this.__typename.equals(that.__typename)
                        && (this.teamName == null ? that.teamName == null : this.teamName.equals(that.teamName))
                        && this.userGuid.equals(that.userGuid)
                        && this.loyalty.equals(that.loyalty)
                        && this.artwork.equals(that.artwork)
                        && this.account.equals(that.account);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Multiply-then-XOR over each field in declaration order, using int arithmetic that
            // wraps on overflow. Field order matters, because swapping two fields changes the
            // result. A null teamName contributes 0.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (teamName == null) ? 0 : teamName.hashCode();
                h *= 1000003;
                h ^= this.userGuid.hashCode();
                h *= 1000003;
                h ^= this.loyalty.hashCode();
                h *= 1000003;
                h ^= this.artwork.hashCode();
                h *= 1000003;
                h ^= this.account.hashCode();
                // $hashCode is written before the volatile $hashCodeMemoized flag, so any thread
                // that sees the flag true also sees the stored hash. Reversing these two writes
                // could let a reader return the default 0.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Copies every field, including the same artwork list reference, so editing the builder
         * never affects this instance, but the list object is shared until a builder mutator
         * replaces it.
         */
        public Me.Builder toBuilder() {
            return new Me.Builder()
            .__typename(this.__typename)
            .teamName(this.teamName)
            .userGuid(this.userGuid)
            .loyalty(this.loyalty)
            .artwork(this.artwork)
            .account(this.account);
        }

        public static Builder builder() {
            return new Builder();
        }

        /**
         * Mutable and unchecked until build(): setters accept null freely, and the non-null rules
         * apply only when build() is called.
         */
        public static final class Builder {
            private String __typename;

            private String teamName;

            private String userGuid;

            private Loyalty loyalty;

            private List<Artwork> artwork;

            private Account account;

            Builder() {
            }

            public Me.Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Me.Builder teamName(String teamName) {
                this.teamName = teamName;
                return this;
            }

            public Me.Builder userGuid(String userGuid) {
                this.userGuid = userGuid;
                return this;
            }

            public Me.Builder loyalty(Loyalty loyalty) {
                this.loyalty = loyalty;
                return this;
            }

            public Me.Builder artwork(List<Artwork> artwork) {
                this.artwork = artwork;
                return this;
            }

            public Me.Builder account(Account account) {
                this.account = account;
                return this;
            }

            /**
             * Edit-in-place helper: it starts from the current loyalty via toBuilder(), or from an
             * empty builder when none is set, lets the mutator change it, then stores the rebuilt
             * value. The inner build() runs immediately, so the mutator must leave Loyalty's
             * required fields set.
             */
            public Me.Builder loyalty(ValueConsumer<Loyalty.Builder> mutator) {
                Preconditions3.checkNotNull(mutator, "mutator == null");
                Loyalty.Builder builder;
                if (this.loyalty != null) {
                    builder = this.loyalty.toBuilder();
                } else {
                    builder = Loyalty.builder();
                }
                mutator.accept(builder);
                this.loyalty = builder.build();
                return this;
            }

            /**
             * Converts the current list into a list of builders, lets the mutator edit, reorder,
             * add or remove entries, then rebuilds a new ArrayList. For example, with two stored
             * artworks the mutator sees two builders; if it appends a third, the result has three
             * Artwork items. When no list is set yet, the mutator receives an empty list.
             */
            public Me.Builder artwork(ValueConsumer<List<Artwork.Builder>> mutator) {
                Preconditions3.checkNotNull(mutator, "mutator == null");
                List<Artwork.Builder> builders = new ArrayList<>();
                if (this.artwork != null) {
                    for (Artwork item : this.artwork) {
                        // Null list entries are kept as null builders, and the loop below turns
                        // them back into null items, so positions are preserved through the round
                        // trip.
                        builders.add(item != null ? item.toBuilder() : null);
                    }
                }
                mutator.accept(builders);
                List<Artwork> items = new ArrayList<>();
                // Each non-null builder is built here, so an entry missing __typename or src is
                // rejected before the new list replaces the old one.
                for (Artwork.Builder builder : builders) {
                    items.add(builder != null ? builder.build() : null);
                }
                this.artwork = items;
                return this;
            }

            public Me.Builder account(ValueConsumer<Account.Builder> mutator) {
                Preconditions3.checkNotNull(mutator, "mutator == null");
                Account.Builder builder;
                if (this.account != null) {
                    builder = this.account.toBuilder();
                } else {
                    builder = Account.builder();
                }
                mutator.accept(builder);
                this.account = builder.build();
                return this;
            }

            /**
             * Repeats the constructor's null checks for the required fields; teamName is again
             * left unchecked.
             */
            public Me build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                Preconditions3.checkNotNull(userGuid, "userGuid == null");
                Preconditions3.checkNotNull(loyalty, "loyalty == null");
                Preconditions3.checkNotNull(artwork, "artwork == null");
                Preconditions3.checkNotNull(account, "account == null");
                return new Me(__typename, teamName, userGuid, loyalty, artwork, account);
            }
        }

        /**
         * Child mappers are created once per Me.Mapper and reused for every nested object and list
         * item this mapper reads.
         */
        public static final class Mapper implements ResponseMapper<Me> {
            final Loyalty.Mapper loyaltyFieldMapper = new Loyalty.Mapper();

            final Artwork.Mapper artworkFieldMapper = new Artwork.Mapper();

            final Account.Mapper accountFieldMapper = new Account.Mapper();

            /**
             * Reads the fields in $responseFields order and hands them to the constructor. Any
             * required field that comes back null therefore meets the constructor's checks rather
             * than being stored.
             */
            @Override
            public Me map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String teamName = reader.readString($responseFields[1]);
                final String userGuid = reader.readString($responseFields[2]);
                // readNested passes a sub-reader scoped to the loyalty object, and the callback
                // forwards it to the shared Loyalty.Mapper.
                final Loyalty loyalty = reader.readNested($responseFields[3], new ResponseReader.ObjectReader<Loyalty>() {
                    @Override
                    public Loyalty read(ResponseReader reader) {
                        return loyaltyFieldMapper.map(reader);
                    }
                });
                // Each list element arrives as a FieldSource, and readNestedObject turns it into a
                // sub-reader so the element can be parsed by the same Artwork.Mapper as a single
                // object would be.
                final List<Artwork> artwork = reader.readList($responseFields[4], new ResponseReader.ListItemReader<Artwork>() {
                    @Override
                    public Artwork read(ResponseReader.FieldSource fieldSource) {
                        return fieldSource.readNestedObject(new ResponseReader.ObjectReader<Artwork>() {
                            @Override
                            public Artwork read(ResponseReader reader) {
                                return artworkFieldMapper.map(reader);
                            }
                        });
                    }
                });
                final Account account = reader.readNested($responseFields[5], new ResponseReader.ObjectReader<Account>() {
                    @Override
                    public Account read(ResponseReader reader) {
                        return accountFieldMapper.map(reader);
                    }
                });
                // Construction goes through the constructor rather than the Builder, so the checks
                // run exactly once.
                return new Me(__typename, teamName, userGuid, loyalty, artwork, account);
            }
        }
    }

    /**
     * Leaf value for loyalty: a type name and an int level. The level is a primitive, so it cannot
     * be null and is compared with ==.
     */
    public static class Loyalty {
        /**
         * The level field is read with readInt and written with writeInt; the type used here must
         * stay in step with the int field below.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("level", "level", null, false, Collections.emptyList())};

        final String __typename;

        final int level;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; level has no range restriction here, so any int, including
         * negative values, is accepted.
         */
        public Loyalty(String __typename, int level) {
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            this.level = level;
        }

        public String __typename() {
            return this.__typename;
        }

        public int level() {
            return this.level;
        }

        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], Loyalty.this.__typename);
                    writer.writeInt($responseFields[1], Loyalty.this.level);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Loyalty{"
                    + "__typename=" + __typename + ", "
                    + "level=" + level
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Loyalty) {
                Loyalty that = (Loyalty) o;
                return this.__typename.equals(that.__typename)
                        && this.level == that.level;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                // The int level is XORed in directly instead of through a hash method, which for
                // an int gives the same result as Integer.hashCode.
                h ^= this.level;
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Loyalty.Builder toBuilder() {
            return new Loyalty.Builder()
            .__typename(this.__typename)
            .level(this.level);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;

            private int level;

            Builder() {
            }

            public Loyalty.Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Loyalty.Builder level(int level) {
                this.level = level;
                return this;
            }

            /**
             * An unset level stays at its default of 0, so build() succeeds with only __typename
             * set.
             */
            public Loyalty build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                return new Loyalty(__typename, level);
            }
        }

        /**
         * Stateless leaf mapper: it reads two scalars in array order and does no nested
         * delegation.
         */
        public static final class Mapper implements ResponseMapper<Loyalty> {
            @Override
            public Loyalty map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final int level = reader.readInt($responseFields[1]);
                return new Loyalty(__typename, level);
            }
        }
    }

    /**
     * One element of Me.artwork: a type name and a src string, both required.
     */
    public static class Artwork {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("src", "src", null, false, Collections.emptyList())};

        final String __typename;

        final String src;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both fields are checked, so a list item lacking src fails when it is mapped or built,
         * not later when it is used.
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
                return this.__typename.equals(that.__typename)
                        && this.src.equals(that.src);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.src.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Artwork.Builder toBuilder() {
            return new Artwork.Builder()
            .__typename(this.__typename)
            .src(this.src);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;

            private String src;

            Builder() {
            }

            public Artwork.Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Artwork.Builder src(String src) {
                this.src = src;
                return this;
            }

            public Artwork build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                Preconditions3.checkNotNull(src, "src == null");
                return new Artwork(__typename, src);
            }
        }

        public static final class Mapper implements ResponseMapper<Artwork> {
            @Override
            public Artwork map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String src = reader.readString($responseFields[1]);
                return new Artwork(__typename, src);
            }
        }
    }

    /**
     * Wraps TotalBalance under a type name; it exists to mirror the account { totalBalance { … } }
     * nesting of the query document.
     */
    public static class Account {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("totalBalance", "totalBalance", null, false, Collections.emptyList())};

        final String __typename;

        final TotalBalance totalBalance;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both fields are required, so every Account is guaranteed to reach a non-null
         * TotalBalance through totalBalance().
         */
        public Account(String __typename, TotalBalance totalBalance) {
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            this.totalBalance = Preconditions3.checkNotNull(totalBalance, "totalBalance == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public TotalBalance totalBalance() {
            return this.totalBalance;
        }

        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], Account.this.__typename);
                    writer.writeObject($responseFields[1], Account.this.totalBalance.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Account{"
                    + "__typename=" + __typename + ", "
                    + "totalBalance=" + totalBalance
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Account) {
                Account that = (Account) o;
                return this.__typename.equals(that.__typename)
                        && this.totalBalance.equals(that.totalBalance);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.totalBalance.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Account.Builder toBuilder() {
            return new Account.Builder()
            .__typename(this.__typename)
            .totalBalance(this.totalBalance);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;

            private TotalBalance totalBalance;

            Builder() {
            }

            public Account.Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Account.Builder totalBalance(TotalBalance totalBalance) {
                this.totalBalance = totalBalance;
                return this;
            }

            /**
             * Same pattern as the Me mutators: it starts from the existing TotalBalance or a blank
             * builder, applies the mutator, and rebuilds immediately.
             */
            public Account.Builder totalBalance(ValueConsumer<TotalBalance.Builder> mutator) {
                Preconditions3.checkNotNull(mutator, "mutator == null");
                TotalBalance.Builder builder;
                if (this.totalBalance != null) {
                    builder = this.totalBalance.toBuilder();
                } else {
                    builder = TotalBalance.builder();
                }
                mutator.accept(builder);
                this.totalBalance = builder.build();
                return this;
            }

            public Account build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                Preconditions3.checkNotNull(totalBalance, "totalBalance == null");
                return new Account(__typename, totalBalance);
            }
        }

        public static final class Mapper implements ResponseMapper<Account> {
            final TotalBalance.Mapper totalBalanceFieldMapper = new TotalBalance.Mapper();

            @Override
            public Account map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // The nested totalBalance object is parsed with the TotalBalance.Mapper owned by
                // this Account.Mapper instance.
                final TotalBalance totalBalance = reader.readNested($responseFields[1], new ResponseReader.ObjectReader<TotalBalance>() {
                    @Override
                    public TotalBalance read(ResponseReader reader) {
                        return totalBalanceFieldMapper.map(reader);
                    }
                });
                return new Account(__typename, totalBalance);
            }
        }
    }

    /**
     * Leaf money value: a required symbol string and a double amount read with readDouble.
     */
    public static class TotalBalance {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("symbol", "symbol", null, false, Collections.emptyList()),
                ResponseField.forDouble("amount", "amount", null, false, Collections.emptyList())};

        final String __typename;

        final String symbol;

        final double amount;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * amount is a primitive double, so it is never null, but it may be NaN or infinite; no
         * range check is applied.
         */
        public TotalBalance(String __typename, String symbol, double amount) {
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            this.symbol = Preconditions3.checkNotNull(symbol, "symbol == null");
            this.amount = amount;
        }

        public String __typename() {
            return this.__typename;
        }

        public String symbol() {
            return this.symbol;
        }

        public double amount() {
            return this.amount;
        }

        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], TotalBalance.this.__typename);
                    writer.writeString($responseFields[1], TotalBalance.this.symbol);
                    writer.writeDouble($responseFields[2], TotalBalance.this.amount);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "TotalBalance{"
                    + "__typename=" + __typename + ", "
                    + "symbol=" + symbol + ", "
                    + "amount=" + amount
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof TotalBalance) {
                TotalBalance that = (TotalBalance) o;
                // Doubles are compared by bit pattern rather than with ==. As a result, two NaN
                // amounts are equal, while 0.0 and -0.0 are not, which matches Double.equals and
                // keeps equals consistent with the hashCode below.
                return this.__typename.equals(that.__typename)
                        && this.symbol.equals(that.symbol)
                        && Double.doubleToLongBits(this.amount) == Double.doubleToLongBits(that.amount);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.symbol.hashCode();
                h *= 1000003;
                // Double.hashCode is derived from the same bit pattern used in equals, so values
                // equal under equals, such as two NaNs, also hash the same.
                h ^= Double.valueOf(this.amount).hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public TotalBalance.Builder toBuilder() {
            return new TotalBalance.Builder()
            .__typename(this.__typename)
            .symbol(this.symbol)
            .amount(this.amount);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;

            private String symbol;

            private double amount;

            Builder() {
            }

            public TotalBalance.Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public TotalBalance.Builder symbol(String symbol) {
                this.symbol = symbol;
                return this;
            }

            public TotalBalance.Builder amount(double amount) {
                this.amount = amount;
                return this;
            }

            /**
             * An unset amount defaults to 0.0, so a builder with only __typename and symbol set
             * still builds.
             */
            public TotalBalance build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                Preconditions3.checkNotNull(symbol, "symbol == null");
                return new TotalBalance(__typename, symbol, amount);
            }
        }

        public static final class Mapper implements ResponseMapper<TotalBalance> {
            @Override
            public TotalBalance map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String symbol = reader.readString($responseFields[1]);
                final double amount = reader.readDouble($responseFields[2]);
                return new TotalBalance(__typename, symbol, amount);
            }
        }
    }

    /**
     * Root of the response tree with the single required me field. It is what responseFieldMapper
     * parses and what wrapData returns.
     */
    public static class Data implements GraphQLOperation.OperationData {
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("me", "me", null, false, Collections.emptyList())};

        final Me me;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * The rejection of a null me here means a response whose me is null cannot produce a Data
         * instance.
         */
        public Data(Me me) {
            this.me = Preconditions3.checkNotNull(me, "me == null");
        }

        public Me me() {
            return this.me;
        }

        @Override
        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject($responseFields[0], Data.this.me.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                    + "me=" + me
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
                return this.me.equals(that.me);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.me.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Data.Builder toBuilder() {
            return new Data.Builder()
            .me(this.me);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private Me me;

            Builder() {
            }

            public Data.Builder me(Me me) {
                this.me = me;
                return this;
            }

            /**
             * Lets callers edit the nested Me without rebuilding it by hand; the Me is rebuilt at
             * once, so Me's own required-field checks run at this point.
             */
            public Data.Builder me(ValueConsumer<Me.Builder> mutator) {
                Preconditions3.checkNotNull(mutator, "mutator == null");
                Me.Builder builder;
                if (this.me != null) {
                    builder = this.me.toBuilder();
                } else {
                    builder = Me.builder();
                }
                mutator.accept(builder);
                this.me = builder.build();
                return this;
            }

            public Data build() {
                Preconditions3.checkNotNull(me, "me == null");
                return new Data(me);
            }
        }

        /**
         * Entry point of parsing: it owns the Me.Mapper, which owns the Loyalty, Artwork and
         * Account mappers, so one Data.Mapper carries the whole reader chain.
         */
        public static final class Mapper implements ResponseMapper<Data> {
            final Me.Mapper meFieldMapper = new Me.Mapper();

            /**
             * Reads the root me object through a scoped sub-reader and wraps it. Everything below
             * it is parsed depth-first before the Data constructor runs.
             */
            @Override
            public Data map(ResponseReader reader) {
                final Me me = reader.readNested($responseFields[0], new ResponseReader.ObjectReader<Me>() {
                    @Override
                    public Me read(ResponseReader reader) {
                        return meFieldMapper.map(reader);
                    }
                });
                return new Data(me);
            }
        }
    }

    /**
     * Stateless: it carries no fields because the query has no variables, and each build() returns
     * a new, equivalent SideNavQuery.
     */
    public static final class Builder {
        Builder() {
        }

        public SideNavQuery build() {
            return new SideNavQuery();
        }
    }
}
