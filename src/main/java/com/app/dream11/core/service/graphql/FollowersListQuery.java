/*
 * Describes a GraphQL query that fetches one page of the current user's followers and, optionally,
 * their total count, and turns the response into immutable value objects. A caller builds the
 * query from a page number and a flag, and the flag also drives the @include directive on
 * followersCount. The Apollo runtime takes the document and variables from the query, then hands
 * the response to Data.Mapper. That mapper reads "me" through Me.Mapper, which reads
 * followersCount and followers through their own mappers; followers goes down into a shared list
 * fragment. Each result class pairs a Builder for edited copies with a marshaller that writes the
 * same fields back out in the same order.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.app.dream11.core.service.graphql.fragment.UserFollowFollowerListFragment;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.Marshallable;
import app.databinding.InputFieldWriter;
import app.databinding.GraphQLOperation;
import app.databinding.WritableObject;
import app.databinding.MapBuilder;
import app.databinding.Named;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;

/**
 * Implements the Apollo Query contract with Data as both the raw and the wrapped result type, so
 * nothing is converted between the parsed response and what callers get. One instance carries one
 * fixed set of variables for its whole life.
 */
@SuppressWarnings("all")
public final class FollowersListQuery implements Query<FollowersListQuery.Data, FollowersListQuery.Data, FollowersListQuery.Variables> {
    /**
     * Declares two required variables: $pageNo selects the page of followers, and
     * $totalCountNeeded decides whether followersCount is requested at all. The fragment spread in
     * followers is not defined here, so this text alone cannot be sent as a full document.
     */
    public static final String OPERATION_DEFINITION = "query followersListQuery($pageNo: Int!, $totalCountNeeded: Boolean!) {\n"
            + "  me {\n"
            + "    __typename\n"
            + "    followersCount @include(if: $totalCountNeeded) {\n"
            + "      __typename\n"
            + "      count\n"
            + "    }\n"
            + "    followers(pageNo: $pageNo) {\n"
            + "      __typename\n"
            + "      ...userFollowFollowerListFragment\n"
            + "    }\n"
            + "  }\n"
            + "}";

    /**
     * Fixed identifier that operationId() returns for this operation; it is used as is and not
     * computed from the document at runtime.
     */
    public static final String OPERATION_ID = "55e74f340739327700e904670461b9551d13c68575f723c0d99a67ace5f2a340";

    /**
     * Appends both fragment definitions the operation relies on. userFollowFollowerListFragment is
     * spread in followers, and it in turn spreads userFollowFollowerData on each edge, so both
     * must be present or the document would reference undefined fragments.
     */
    public static final String QUERY_DOCUMENT = OPERATION_DEFINITION + "\n"
            + "fragment userFollowFollowerData on Opponent {\n"
            + "  __typename\n"
            + "  id\n"
            + "  userGuid\n"
            + "  teamName\n"
            + "  artwork {\n"
            + "    __typename\n"
            + "    src\n"
            + "  }\n"
            + "  loyaltyLevel\n"
            + "  myConnectionStatus\n"
            + "}\n"
            + "fragment userFollowFollowerListFragment on PaginatedUsers {\n"
            + "  __typename\n"
            + "  edges {\n"
            + "    __typename\n"
            + "    ...userFollowFollowerData\n"
            + "  }\n"
            + "  pageInfo {\n"
            + "    __typename\n"
            + "    nextPage\n"
            + "  }\n"
            + "}";

    /**
     * Returns the same name used after the "query" keyword in OPERATION_DEFINITION; if either is
     * renamed, the other should match.
     */
    public static final Named OPERATION_NAME = new Named() {
        @Override
        public String name() {
            return "followersListQuery";
        }
    };

    /**
     * Set once in the constructor and never replaced, so variables() always returns the same
     * object for a given query.
     */
    private final FollowersListQuery.Variables variables;

    /**
     * The Builder routes through this constructor as well, so both ways of creating a query
     * produce identical Variables.
     */
    public FollowersListQuery(int pageNo, boolean totalCountNeeded) {
        variables = new FollowersListQuery.Variables(pageNo,totalCountNeeded);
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
     * The raw and wrapped types are the same, so the parsed Data is passed through untouched.
     */
    @Override
    public FollowersListQuery.Data wrapData(FollowersListQuery.Data data) {
        return data;
    }

    @Override
    public FollowersListQuery.Variables variables() {
        return variables;
    }

    /**
     * Creates a fresh mapper on each call, so no mapper state is shared between separate parses.
     */
    @Override
    public ResponseMapper<FollowersListQuery.Data> responseFieldMapper() {
        return new FollowersListQuery.Data.Mapper();
    }

    /**
     * Fields that are never set fall back to Java defaults, so builder().build() gives pageNo 0
     * and totalCountNeeded false.
     */
    public static FollowersListQuery.Builder builder() {
        return new FollowersListQuery.Builder();
    }

    @Override
    public Named name() {
        return OPERATION_NAME;
    }

    /**
     * Mutable and not thread-safe; each setter returns this so calls can be chained before
     * build().
     */
    public static final class Builder {
        private int pageNo;

        private boolean totalCountNeeded;

        Builder() {
        }


        public FollowersListQuery.Builder pageNo(int pageNo) {
            this.pageNo = pageNo;
            return this;
        }

        public FollowersListQuery.Builder totalCountNeeded(boolean totalCountNeeded) {
            this.totalCountNeeded = totalCountNeeded;
            return this;
        }

        /**
         * May be called more than once; each call makes a new query from the values currently
         * held.
         */
        public FollowersListQuery build() {
            return new FollowersListQuery(pageNo, totalCountNeeded);
        }
    }

    /**
     * Holds the two operation variables and offers them in two forms: a map for lookups and a
     * marshaller that writes them to the request.
     */
    public static final class Variables extends GraphQLOperation.EmptyVariables {
        /**
         * The LinkedHashMap keeps insertion order, so pageNo is always listed before
         * totalCountNeeded. Being transient, it is left out of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final int pageNo;

        private final boolean totalCountNeeded;

        /**
         * The map is filled here from the same arguments as the final fields, so both views agree
         * and stay that way because nothing changes them later.
         */
        Variables(int pageNo, boolean totalCountNeeded) {
            this.pageNo = pageNo;
            this.totalCountNeeded = totalCountNeeded;
            valueMap.put("pageNo", pageNo);
            valueMap.put("totalCountNeeded", totalCountNeeded);
        }

        public int pageNo() {
            return pageNo;
        }

        public boolean totalCountNeeded() {
            return totalCountNeeded;
        }

        /**
         * Wraps the map in a read-only view, so callers cannot add, remove or change variables
         * through what this returns.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        /**
         * Writes both variables with typed writers under the same names the document declares; a
         * different name here would leave that document variable unbound.
         */
        @Override
        public Marshallable marshaller() {
            return new Marshallable() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeInt("pageNo", pageNo);
                    writer.writeBoolean("totalCountNeeded", totalCountNeeded);
                }
            };
        }
    }

    /**
     * {
     * me
     * }
     */
    public static class Data implements GraphQLOperation.OperationData {
        /**
         * Describes the single root field "me" as a non-optional object with no arguments or
         * conditions; index 0 is used by both the marshaller and the mapper.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("me", "me", null, false, Collections.emptyList())
        };

        /**
         * Package-private rather than private, so code in this package can read it directly as
         * well as through me().
         */
        final Me me;

        /**
         * Caches the text built by toString; it is safe to compute once because every field the
         * text uses is final.
         */
        private transient volatile String $toString;

        /**
         * Works with $hashCodeMemoized: the hash is stored before the flag is set, and both are
         * volatile, so a thread that sees the flag true also sees the stored hash. Two threads
         * racing here just compute the same value twice.
         */
        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Passes me through Preconditions3.checkNotNull before storing it, matching the
         * non-optional flag in $responseFields.
         */
        public Data(Me me) {
            this.me = Preconditions3.checkNotNull(me, "me == null");
        }

        public Me me() {
            return this.me;
        }

        /**
         * Writes "me" through its own marshaller, so the output nests the same way the response
         * was read.
         */
        @SuppressWarnings("InfiniteRecursion")
        @Override
        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject($responseFields[0], me.marshaller());
                }
            };
        }

        /**
         * Built on the first call and reused afterwards; nested objects supply their own text
         * through string concatenation.
         */
        @SuppressWarnings("InfiniteRecursion")
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "me=" + me
                        + "}";
            }
            return $toString;
        }

        /**
         * Equality rests on me alone; any other object, null included, gives false.
         */
        @SuppressWarnings("InfiniteRecursion")
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return (this.me.equals(that.me));
            }
            return false;
        }

        /**
         * Computed lazily and cached. Example: h starts at 1, becomes 1000003 after the multiply,
         * then is XORed with me.hashCode(); if that hash were 0, the result would be 1000003.
         */
        @SuppressWarnings("InfiniteRecursion")
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= me.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * The new builder holds the same Me reference; Me's fields are final, so sharing it cannot
         * change this Data.
         */
        public Builder toBuilder() {
            return new Builder().me(this.me);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private Me me;

            Builder() {
            }

            public Builder me(Me me) {
                this.me = me;
                return this;
            }

            /**
             * Edits a copy: if me is already set, the mutator gets a builder seeded from it,
             * otherwise a blank one, and the built result replaces me. The original Me object is
             * never modified.
             */
            public Builder me(ValueConsumer<Me.Builder> mutator) {
                Preconditions3.checkNotNull(mutator, "mutator == null");
                Me.Builder meBuilder = this.me != null ? this.me.toBuilder() :
                        Me.builder();
                mutator.accept(meBuilder);
                this.me = meBuilder.build();
                return this;
            }

            /**
             * Checks me before construction, so a builder that was never given a Me fails here
             * rather than producing a partial Data.
             */
            public Data build() {
                Preconditions3.checkNotNull(me, "me == null");
                return new Data(me);
            }
        }

        /**
         * Creates one Me.Mapper per Data.Mapper and reuses it for each map call.
         */
        public static final class Mapper implements ResponseMapper<Data> {
            final Me.Mapper meFieldMapper = new Me.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // Reads the "me" object described at index 0 and hands the nested reader to
                // Me.Mapper, which builds the Me value.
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
     * query.me
     */
    public static class Me {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("followersCount", "followersCount", null, true, Arrays
                        .<ResponseField.Condition>asList(ResponseField.Condition.booleanCondition("totalCountNeeded", false))),
                ResponseField.forObject("followers", "followers", new MapBuilder<String, Object>(1)
                        .put("pageNo", new MapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "pageNo")
                                .build())
                        .build(), true, Collections.emptyList())
        };

        final String __typename;

        final FollowersCount followersCount;

        final Followers followers;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; followersCount and followers may be null. followersCount is
         * null, for instance, when the count was not requested.
         */
        public Me(String __typename, FollowersCount followersCount, Followers followers) {
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            this.followersCount = followersCount;
            this.followers = followers;
        }

        public String __typename() {
            return this.__typename;
        }

        public FollowersCount followersCount() {
            return this.followersCount;
        }

        public Followers followers() {
            return this.followers;
        }

        /**
         * Null nested objects are written as null objects rather than skipped, so each of the
         * three fields is always emitted.
         */
        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeObject($responseFields[1], followersCount != null ? followersCount.marshaller() : null);
                    writer.writeObject($responseFields[2], followers != null ? followers.marshaller() : null);
                }
            };
        }

        @SuppressWarnings("InfiniteRecursion")
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Me{"
                        + "__typename=" + __typename + ", "
                        + "followersCount=" + followersCount + ", "
                        + "followers=" + followers
                        + "}";
            }
            return $toString;
        }

        /**
         * Each nullable field compares equal when both sides are null, and otherwise through
         * equals.
         */
        @SuppressWarnings("InfiniteRecursion")
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Me) {
                Me that = (Me) o;
                return (this.__typename.equals(that.__typename))
                        && ((this.followersCount == null) ? (that.followersCount == null) : this.followersCount.equals(that.followersCount))
                        && ((this.followers == null) ? (that.followers == null) : this.followers.equals(that.followers));
            }
            return false;
        }

        /**
         * Each field step multiplies by 1000003 and then XORs in the field hash, with a null field
         * counting as 0. So a Me with only __typename set, hash t, gives (1000003 ^ t) * 1000003 *
         * 1000003, wrapping on int overflow.
         */
        @SuppressWarnings("InfiniteRecursion")
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (followersCount == null) ? 0 : followersCount.hashCode();
                h *= 1000003;
                h ^= (followers == null) ? 0 : followers.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Copies all three references into a new builder; nested objects are shared, not cloned.
         */
        public Builder toBuilder() {
            return new Builder().__typename(this.__typename).followersCount(this.followersCount)
                    .followers(this.followers);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;

            private FollowersCount followersCount;

            private Followers followers;

            Builder() {
            }

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder followersCount(FollowersCount followersCount) {
                this.followersCount = followersCount;
                return this;
            }

            public Builder followers(Followers followers) {
                this.followers = followers;
                return this;
            }

            /**
             * Same copy-then-replace pattern as Data.Builder.me: starts from the current
             * followersCount if there is one, otherwise from a blank builder.
             */
            public Builder followersCount(ValueConsumer<FollowersCount.Builder> mutator) {
                Preconditions3.checkNotNull(mutator, "mutator == null");
                FollowersCount.Builder followersCountBuilder = this.followersCount != null ?
                        this.followersCount.toBuilder() : FollowersCount.builder();
                mutator.accept(followersCountBuilder);
                this.followersCount = followersCountBuilder.build();
                return this;
            }

            public Builder followers(ValueConsumer<Followers.Builder> mutator) {
                Preconditions3.checkNotNull(mutator, "mutator == null");
                Followers.Builder followersBuilder = this.followers != null ?
                        this.followers.toBuilder() : Followers.builder();
                mutator.accept(followersBuilder);
                this.followers = followersBuilder.build();
                return this;
            }

            /**
             * Only __typename is required at build time; the two nested objects may be left unset,
             * which leaves them null.
             */
            public Me build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                return new Me(__typename, followersCount, followers);
            }
        }

        /**
         * Holds one mapper per nested object, created once and reused across map calls.
         */
        public static final class Mapper implements ResponseMapper<Me> {
            final FollowersCount.Mapper followersCountFieldMapper = new FollowersCount.Mapper();

            final Followers.Mapper followersFieldMapper = new Followers.Mapper();

            @Override
            public Me map(ResponseReader reader) {
                // Reads in the same index order as $responseFields; the field descriptor is passed
                // to each read, so order here matters only for matching the right index.
                final String __typename = reader.readString($responseFields[0]);
                final FollowersCount followersCount = reader.readNested($responseFields[1], new ResponseReader.ObjectReader<FollowersCount>() {
                    @Override
                    public FollowersCount read(ResponseReader reader) {
                        return followersCountFieldMapper.map(reader);
                    }
                });
                final Followers followers = reader.readNested($responseFields[2], new ResponseReader.ObjectReader<Followers>() {
                    @Override
                    public Followers read(ResponseReader reader) {
                        return followersFieldMapper.map(reader);
                    }
                });
                return new Me(__typename, followersCount, followers);
            }
        }
    }

    /**
     * query.me.followers
     */
    public static class Followers {
        /**
         * Index 1 is a fragment entry that lists PaginatedUsers as the possible type; the mapper
         * uses it to read the fragment fields, not to read a separate nested object.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList("PaginatedUsers"))
        };

        final String __typename;

        private final Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both values are checked, so a Followers always carries a Fragments object.
         */
        public Followers(String __typename, Fragments fragments) {
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            this.fragments = Preconditions3.checkNotNull(fragments, "fragments == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename, then lets the fragment write its fields into the same writer, so the
         * fragment's fields appear flat on this object instead of nested under a key.
         */
        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @SuppressWarnings("InfiniteRecursion")
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Followers{"
                        + "__typename=" + __typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return $toString;
        }

        /**
         * Compares __typename and fragments; both are non-null by construction, so neither side
         * needs a null check.
         */
        @SuppressWarnings("InfiniteRecursion")
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Followers) {
                Followers that = (Followers) o;
                return (this.__typename.equals(that.__typename))
                        && (this.fragments.equals(that.fragments));
            }
            return false;
        }

        @SuppressWarnings("InfiniteRecursion")
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * The rebuilt copy shares the same Fragments reference.
         */
        public Builder toBuilder() {
            return new Builder().__typename(this.__typename).fragments(this.fragments);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;

            private Fragments fragments;

            Builder() {
            }

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder fragments(Fragments fragments) {
                this.fragments = fragments;
                return this;
            }

            /**
             * Starts from the existing fragments if present, otherwise from a blank builder, lets
             * the mutator edit that builder, then stores the newly built Fragments.
             */
            public Builder fragments(ValueConsumer<Fragments.Builder> mutator) {
                Preconditions3.checkNotNull(mutator, "mutator == null");
                Fragments.Builder fragmentsBuilder = this.fragments != null ?
                        this.fragments.toBuilder() : Fragments.builder();
                mutator.accept(fragmentsBuilder);
                this.fragments = fragmentsBuilder.build();
                return this;
            }

            /**
             * Both fields must be set; a builder missing either one fails here.
             */
            public Followers build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                Preconditions3.checkNotNull(fragments, "fragments == null");
                return new Followers(__typename, fragments);
            }
        }

        /**
         * Holds one Fragments.Mapper and reuses it for every Followers read.
         */
        public static final class Mapper implements ResponseMapper<Followers> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Followers map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // Uses a keyed reader so that Fragments.Mapper receives the concrete type name
                // along with the reader, and can choose which fragment to decode.
                final Fragments fragments = reader.readCustom($responseFields[1], new ResponseReader.KeyedReader<Fragments>() {
                    @Override
                    public Fragments read(String conditionalType, ResponseReader reader) {
                        return fragmentsFieldMapper.mapFragments(reader, conditionalType);
                    }
                });
                return new Followers(__typename, fragments);
            }
        }

        /**
         * Wraps the one fragment this selection spreads; the fragment's own classes decode and
         * hold its fields.
         */
        public static class Fragments {
            final UserFollowFollowerListFragment userFollowFollowerListFragment;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(UserFollowFollowerListFragment userFollowFollowerListFragment) {
                this.userFollowFollowerListFragment = Preconditions3.checkNotNull(userFollowFollowerListFragment, "userFollowFollowerListFragment == null");
            }

            public UserFollowFollowerListFragment userFollowFollowerListFragment() {
                return this.userFollowFollowerListFragment;
            }

            /**
             * Delegates straight to the fragment's marshaller, which is how Followers.marshaller
             * puts the fragment's fields on the same object.
             */
            public WritableObject marshaller() {
                return new WritableObject() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        final UserFollowFollowerListFragment fragment = userFollowFollowerListFragment;
                        if (fragment != null) {
                            fragment.marshaller().marshal(writer);
                        }
                    }
                };
            }

            /**
             * Cached after the first call, like the other toString methods here.
             */
            @SuppressWarnings("InfiniteRecursion")
            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "userFollowFollowerListFragment=" + userFollowFollowerListFragment
                            + "}";
                }
                return $toString;
            }

            @SuppressWarnings("InfiniteRecursion")
            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return (this.userFollowFollowerListFragment.equals(that.userFollowFollowerListFragment));
                }
                return false;
            }

            @SuppressWarnings("InfiniteRecursion")
            @Override
            public int hashCode() {
                // Example: with a fragment hash of 0, the result is 1 * 1000003 = 1000003.
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= userFollowFollowerListFragment.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public Builder toBuilder() {
                return new Builder().userFollowFollowerListFragment(this.userFollowFollowerListFragment);
            }

            public static Builder builder() {
                return new Builder();
            }

            public static final class Builder {
                private UserFollowFollowerListFragment userFollowFollowerListFragment;

                Builder() {
                }

                public Builder userFollowFollowerListFragment(UserFollowFollowerListFragment userFollowFollowerListFragment) {
                    this.userFollowFollowerListFragment = userFollowFollowerListFragment;
                    return this;
                }

                /**
                 * Checks the fragment before construction, so an empty builder fails at build().
                 */
                public Fragments build() {
                    Preconditions3.checkNotNull(userFollowFollowerListFragment, "userFollowFollowerListFragment == null");
                    return new Fragments(userFollowFollowerListFragment);
                }
            }

            /**
             * Not a ResponseMapper; it is called through readCustom with the type name as an extra
             * argument.
             */
            public static final class Mapper {
                final UserFollowFollowerListFragment.Mapper userFollowFollowerListFragmentFieldMapper = new UserFollowFollowerListFragment.Mapper();

                /**
                 * Returns the same Fragments as mapFragments, only typed as Object.
                 */
                public Object map(ResponseReader reader, String conditionalType) throws IOException {
                    return mapFragments(reader, conditionalType);
                }

                /**
                 * Decodes the fragment only when the concrete type appears in
                 * UserFollowFollowerListFragment.POSSIBLE_TYPES; for any other type the local
                 * stays null.
                 */
                public Fragments mapFragments(ResponseReader reader, String conditionalType) {
                    UserFollowFollowerListFragment userFollowFollowerListFragment = null;
                    if (UserFollowFollowerListFragment.POSSIBLE_TYPES.contains(conditionalType)) {
                        userFollowFollowerListFragment = userFollowFollowerListFragmentFieldMapper.map(reader);
                    }
                    // The null check falls on this local, so a type outside the fragment's
                    // possible types reaches here with null and goes into the check instead of
                    // producing an empty Fragments.
                    return new Fragments(Preconditions3.checkNotNull(userFollowFollowerListFragment, "userFollowFollowerListFragment == null"));
                }
            }
        }
    }

    /**
     * query.me.followersCount
     */
    public static class FollowersCount {
        /**
         * Index 0 is __typename and index 1 is count, both marked non-optional; count is described
         * as a double field.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forDouble("count", "count", null, false, Collections.emptyList())
        };

        final String __typename;

        /**
         * Held as a double because it is read with readDouble and written with writeDouble, even
         * though it counts followers.
         */
        final double count;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; count is a primitive and cannot be null.
         */
        public FollowersCount(String __typename, double count) {
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            this.count = count;
        }

        public String __typename() {
            return this.__typename;
        }

        public double count() {
            return this.count;
        }

        /**
         * Writes the two fields in the same order as $responseFields.
         */
        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeDouble($responseFields[1], count);
                }
            };
        }

        @SuppressWarnings("InfiniteRecursion")
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "FollowersCount{"
                        + "__typename=" + __typename + ", "
                        + "count=" + count
                        + "}";
            }
            return $toString;
        }

        /**
         * Compares count by its bit pattern, so NaN equals NaN while 0.0 and -0.0 are not equal.
         * This keeps equals consistent with hashCode below.
         */
        @SuppressWarnings("InfiniteRecursion")
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof FollowersCount) {
                FollowersCount that = (FollowersCount) o;
                return (this.__typename.equals(that.__typename))
                        && (Double.doubleToLongBits(this.count) == Double.doubleToLongBits(that.count));
            }
            return false;
        }

        /**
         * Double.hashCode folds the 64-bit pattern to int as bits ^ (bits >>> 32). So 0.0 adds 0
         * while -0.0 adds 0x80000000, which matches how equals tells the two apart.
         */
        @SuppressWarnings("InfiniteRecursion")
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= Double.valueOf(count).hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Copies both values into a new builder, so editing the copy leaves this object unchanged.
         */
        public Builder toBuilder() {
            return new Builder().__typename(this.__typename).count(this.count);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;

            private double count;

            Builder() {
            }

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            /**
             * Left unset, count stays 0.0, so build() succeeds with a zero count as long as
             * __typename is given.
             */
            public Builder count(double count) {
                this.count = count;
                return this;
            }

            public FollowersCount build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                return new FollowersCount(__typename, count);
            }
        }

        /**
         * Reads __typename and count directly, with no nested readers because FollowersCount has
         * no child objects.
         */
        public static final class Mapper implements ResponseMapper<FollowersCount> {
            @Override
            public FollowersCount map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final double count = reader.readDouble($responseFields[1]);
                return new FollowersCount(__typename, count);
            }
        }
    }
}
