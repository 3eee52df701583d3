/*
 * Builds a GraphQL query that fetches the current user's team name and one page of team-share feed
 * entries, and parses the reply into immutable value objects. A caller uses Builder or the
 * constructor to pack the required `first` count and an optional `after` cursor into Variables.
 * The client sends QUERY_DOCUMENT or OPERATION_ID with those variables. The reply is parsed by the
 * mapper from responseFieldMapper: Data.Mapper reads "me" through Me.Mapper, which reads "feeds"
 * through Feeds.Mapper, which hands that object to GFeed's mapper through Fragments.Mapper. Each
 * model class lazily caches its toString and hashCode, can be copied with toBuilder, and has a
 * marshaller that writes its fields back in the order of its $responseFields array.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.app.dream11.core.service.graphql.fragment.GFeed;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.GraphQLOperation;
import app.databinding.Input;
import app.databinding.Marshallable;
import app.databinding.InputFieldWriter;
import app.databinding.MapBuilder;
import app.databinding.Named;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.WritableObject;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;

public final class GetFeedsQuery implements Query<GetFeedsQuery.Data, GetFeedsQuery.Data, GetFeedsQuery.Variables> {
    /**
     * Holds only the operation text, without the fragment definitions it spreads; queryDocument()
     * returns the complete QUERY_DOCUMENT below instead. The feed filter types: [TEAM_SHARE] is a
     * literal in the text, so callers cannot change it through Variables.
     */
    public static final String OPERATION_DEFINITION = "query GetFeedsQuery($first: Int!, $after: String) {\n"
            + "  me {\n"
            + "    __typename\n"
            + "    teamName\n"
            + "    feeds(first: $first, after: $after, types: [TEAM_SHARE]) {\n"
            + "      __typename\n"
            + "      ...GFeed\n"
            + "    }\n"
            + "  }\n"
            + "}";
    /**
     * The complete document sent to the server: the operation followed by every fragment it uses
     * directly or through other fragments (GFeed spreads GUser, GPageInfoCursor and GFeedUserTeam,
     * which in turn spreads GUserTeam, GPlayerType, GPlayer and GPlayerRole). Selections here must
     * stay in step with the ResponseField arrays in this file and in GFeed's mapper, since those
     * arrays name the keys read from the reply.
     */
    public static final String QUERY_DOCUMENT = "query GetFeedsQuery($first: Int!, $after: String) {\n"
            + "  me {\n"
            + "    __typename\n"
            + "    teamName\n"
            + "    feeds(first: $first, after: $after, types: [TEAM_SHARE]) {\n"
            + "      __typename\n"
            + "      ...GFeed\n"
            + "    }\n"
            + "  }\n"
            + "}\n"
            + "fragment GFeed on Feeds {\n"
            + "  __typename\n"
            + "  pageInfo {\n"
            + "    __typename\n"
            + "    ... on PageInfoCursor {\n"
            + "      ...GPageInfoCursor\n"
            + "    }\n"
            + "  }\n"
            + "  edges {\n"
            + "    __typename\n"
            + "    ... on FeedContest {\n"
            + "      title\n"
            + "      description\n"
            + "      user {\n"
            + "        __typename\n"
            + "        ...GUser\n"
            + "      }\n"
            + "    }\n"
            + "    ... on FeedUserTeam {\n"
            + "      ...GFeedUserTeam\n"
            + "    }\n"
            + "  }\n"
            + "}\n"
            + "fragment GUser on BasicUser {\n"
            + "  __typename\n"
            + "  teamName\n"
            + "  id\n"
            + "  name\n"
            + "  artwork {\n"
            + "    __typename\n"
            + "    src\n"
            + "  }\n"
            + "}\n"
            + "fragment GFeedUserTeam on FeedUserTeam {\n"
            + "  __typename\n"
            + "  title\n"
            + "  date\n"
            + "  description\n"
            + "  date\n"
            + "  user {\n"
            + "    __typename\n"
            + "    ...GUser\n"
            + "  }\n"
            + "  team {\n"
            + "    __typename\n"
            + "    ...GUserTeam\n"
            + "  }\n"
            + "}\n"
            + "fragment GPageInfoCursor on PageInfoCursor {\n"
            + "  __typename\n"
            + "  firstCursor\n"
            + "  endCursor\n"
            + "  hasNextPage\n"
            + "}\n"
            + "fragment GPlayer on Player {\n"
            + "  __typename\n"
            + "  id\n"
            + "  name\n"
            + "  playerProfileDisplay\n"
            + "  points\n"
            + "  credits\n"
            + "  artwork {\n"
            + "    __typename\n"
            + "    src\n"
            + "  }\n"
            + "  squad {\n"
            + "    __typename\n"
            + "    id\n"
            + "    name\n"
            + "    shortName\n"
            + "  }\n"
            + "  isSelected\n"
            + "  role {\n"
            + "    __typename\n"
            + "    id\n"
            + "    pointMultiplier\n"
            + "    name\n"
            + "    shortName\n"
            + "    artwork {\n"
            + "      __typename\n"
            + "      src\n"
            + "    }\n"
            + "  }\n"
            + "  type {\n"
            + "    __typename\n"
            + "    id\n"
            + "    name\n"
            + "    shortName\n"
            + "  }\n"
            + "}\n"
            + "fragment GPlayerRole on PlayerRole {\n"
            + "  __typename\n"
            + "  id\n"
            + "  pointMultiplier\n"
            + "  shortName\n"
            + "  name\n"
            + "  artwork {\n"
            + "    __typename\n"
            + "    src\n"
            + "  }\n"
            + "  color\n"
            + "}\n"
            + "fragment GPlayerType on PlayerType {\n"
            + "  __typename\n"
            + "  id\n"
            + "  shortName\n"
            + "  name\n"
            + "  minPerTeam\n"
            + "  maxPerTeam\n"
            + "  shortName\n"
            + "}\n"
            + "fragment GUserTeam on UserTeam {\n"
            + "  __typename\n"
            + "  id\n"
            + "  name\n"
            + "  squads {\n"
            + "    __typename\n"
            + "    id\n"
            + "    name\n"
            + "    shortName\n"
            + "  }\n"
            + "  match {\n"
            + "    __typename\n"
            + "    startTime\n"
            + "    id\n"
            + "    status\n"
            + "    name\n"
            + "  }\n"
            + "  teamCardBackground {\n"
            + "    __typename\n"
            + "    src\n"
            + "  }\n"
            + "  playerType {\n"
            + "    __typename\n"
            + "    ...GPlayerType\n"
            + "  }\n"
            + "  players {\n"
            + "    __typename\n"
            + "    ...GPlayer\n"
            + "  }\n"
            + "  playerRoles {\n"
            + "    __typename\n"
            + "    ...GPlayerRole\n"
            + "  }\n"
            + "  squads {\n"
            + "    __typename\n"
            + "    id\n"
            + "    name\n"
            + "    shortName\n"
            + "  }\n"
            + "  teamPreviewArtwork {\n"
            + "    __typename\n"
            + "    src\n"
            + "  }\n"
            + "  site\n"
            + "}";
    /**
     * Returned as is by operationId(); nothing in this file derives or checks it.
     */
    public static final String OPERATION_ID = "b26c1482015de6de4feb57361f392a117349ab97c1c4e7a863e175fd39806b83";

    /**
     * A single anonymous instance shared by every query object, so name() returns the same Named
     * each time.
     */
    public static final Named OPERATION_NAME = new Named() {
        @Override
        public String name() {
            return "GetFeedsQuery";
        }
    };

    /**
     * Set once in the constructor; variables() hands out this same instance on every call.
     */
    private final Variables variables;

    /**
     * `first` maps to the non-null Int! variable and is passed through unchecked, so 0 or a
     * negative value reaches the server as given. `after` must be an Input wrapper, which may be
     * absent; absent means no cursor is sent at all.
     */
    public GetFeedsQuery(int first, Input<String> after) {
        // This fails fast on a null wrapper here, rather than later inside Variables, where
        // after.defined would throw with a less clear error.
        Preconditions3.checkNotNull(after, "after == null");
        this.variables = new Variables(first, after);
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
        return variables;
    }

    @Override
    public ResponseMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    public static Builder builder() {
        // A new Builder starts with first = 0 and an absent after, so build() with no setters
        // requests first: 0 and no cursor.
        return new Builder();
    }

    @Override
    public Named name() {
        return OPERATION_NAME;
    }

    /**
     * Keeps the two inputs in two forms: valueMap for map-based consumers and marshaller for
     * streaming to an InputFieldWriter. Both forms include "after" only when the Input is defined,
     * so an absent cursor is left out rather than sent. A defined Input's value is passed on as it
     * is.
     */
    public static final class Variables extends GraphQLOperation.EmptyVariables {
        /**
         * LinkedHashMap keeps insertion order, so "first" always comes before "after" when the map
         * is iterated. The field is filled once in the constructor and never changed afterwards.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final int first;

        private final Input<String> after;

        Variables(int first, Input<String> after) {
            this.first = first;
            this.after = after;
            // The int is autoboxed to an Integer here; "first" is always present because the Int!
            // variable is required.
            valueMap.put("first", first);
            if (after.defined) {
                this.valueMap.put("after", after.value);
            }
        }

        public int first() {
            return first;
        }

        public Input<String> after() {
            return after;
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
                    writer.writeInt("first", first);
                    if (after.defined) {
                        writer.writeString("after", after.value);
                    }
                }
            };
        }
    }

    /**
     * A mutable helper for assembling the two variables before build(). Repeated calls to a setter
     * overwrite the earlier value.
     */
    public static final class Builder {
        private int first;

        private Input<String> after = Input.absent();

        Builder() {
        }

        public Builder first(int first) {
            this.first = first;
            return this;
        }

        /**
         * Wraps a plain string with Input.fromNullable. afterInput below instead takes a
         * ready-made wrapper, and throws at once if that wrapper is null.
         */
        public Builder after(String after) {
            this.after = Input.fromNullable(after);
            return this;
        }

        public Builder afterInput(Input<String> after) {
            this.after = Preconditions3.checkNotNull(after, "after == null");
            return this;
        }

        /**
         * Does no validation of its own; the constructor performs the null check on `after`.
         */
        public GetFeedsQuery build() {
            return new GetFeedsQuery(first, after);
        }
    }

    /**
     * Model of the "me" object. __typename is required, while teamName and feeds are optional: the
     * fourth argument of their ResponseField is true. The constructor enforces only the __typename
     * rule.
     */
    public static class Me {
        /**
         * The marshaller and the Mapper address these entries by index: 0 is __typename, 1 is
         * teamName, 2 is feeds. Reordering them would mix up fields. The feeds argument map
         * records first and after as references to the operation variables of those names, and
         * types as a fixed string.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("teamName", "teamName", null, true, Collections.emptyList()),
                ResponseField.forObject("feeds", "feeds", new MapBuilder(3)
                        .put("first", new MapBuilder<>(2)
                                .put("kind", "Variable")
                                .put("variableName", "first")
                                .build())
                        .put("after", new MapBuilder<>(2)
                                .put("kind", "Variable")
                                .put("variableName", "after")
                                .build())
                        .put("types", "[TEAM_SHARE]")
                        .build(), true, Collections.emptyList())
        };

        final String __typename;

        final String teamName;

        final Feeds feeds;

        /**
         * These three fields cache results. They are volatile so a value written by one thread is
         * visible to others; if two threads race, both compute the same result from the immutable
         * fields.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * A separate flag is needed because 0 is a valid hash; without it, an object whose hash is
         * 0 would recompute it on every call.
         */
        private transient volatile boolean $hashCodeMemoized;

        public Me(String __typename, String teamName, Feeds feeds) {
            // Only __typename is checked here; teamName and feeds may stay null, matching their
            // optional ResponseField entries.
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            this.teamName = teamName;
            this.feeds = feeds;
        }

        public String __typename() {
            return __typename;
        }

        public String teamName() {
            return teamName;
        }

        public Feeds feeds() {
            return feeds;
        }

        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], teamName);
                    // feeds is optional, so null is written when it is missing instead of calling
                    // marshaller() on a null reference.
                    writer.writeObject($responseFields[2], feeds != null ? feeds.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Me{"
                        + "__typename=" + __typename + ", "
                        + "teamName=" + teamName + ", "
                        + "feeds=" + feeds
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
                // __typename can be compared directly because the constructor guarantees it is
                // non-null; the optional fields need null-safe comparisons, where two nulls count
                // as equal.
                return this.__typename.equals(that.__typename)
                        && (this.teamName == null ? that.teamName == null : this.teamName.equals(that.teamName))
                        && (this.feeds == null ? that.feeds == null : this.feeds.equals(that.feeds));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Starts at 1, and for each field multiplies by 1000003 then XORs in that field's
            // hash; null fields add 0. Int overflow wraps silently, which only spreads the bits.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (teamName == null) ? 0 : teamName.hashCode();
                h *= 1000003;
                h ^= (feeds == null) ? 0 : feeds.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Builder toBuilder() {
            // Copies the three field references into a new Builder; the nested Feeds object is
            // shared, not duplicated.
            return new Builder()
                    .__typename(__typename)
                    .teamName(teamName)
                    .feeds(feeds);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;

            private String teamName;

            private Feeds feeds;

            Builder() {
            }

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder teamName(String teamName) {
                this.teamName = teamName;
                return this;
            }

            public Builder feeds(Feeds feeds) {
                this.feeds = feeds;
                return this;
            }

            /**
             * Starts from a builder of the current feeds, or an empty one if there are none, lets
             * the mutator edit it, then builds at once. As a result, Feeds.Builder.build() throws
             * right here if the mutator leaves __typename or fragments unset.
             */
            public Builder feeds(ValueConsumer<Feeds.Builder> mutator) {
                Preconditions3.checkNotNull(mutator, "mutator == null");
                Feeds.Builder builder = this.feeds != null ? this.feeds.toBuilder() : Feeds.builder();
                mutator.accept(builder);
                this.feeds = builder.build();
                return this;
            }

            public Me build() {
                // Fails before construction if __typename was never set, using the same message
                // the constructor would give.
                Preconditions3.checkNotNull(__typename, "__typename == null");
                return new Me(__typename, teamName, feeds);
            }
        }

        public static final class Mapper implements ResponseMapper<Me> {
            /**
             * Created once per Me.Mapper and reused for each object this mapper reads.
             */
            final Feeds.Mapper feedsFieldMapper = new Feeds.Mapper();

            @Override
            public Me map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String teamName = reader.readString($responseFields[1]);
                final Feeds feeds = reader.readNested($responseFields[2], new ResponseReader.ObjectReader<Feeds>() {
                    @Override
                    public Feeds read(ResponseReader reader) {
                        return feedsFieldMapper.map(reader);
                    }
                });
                return new Me(__typename, teamName, feeds);
            }
        }
    }

    /**
     * Model of the "feeds" object. Apart from __typename, it holds all of its selected data in one
     * GFeed fragment, wrapped in Fragments, which is always non-null.
     */
    public static class Feeds {
        /**
         * Entry 1 is a fragment field with the type condition "Feeds". Its key repeats
         * "__typename" because its reader receives a conditional type string instead of a plain
         * value.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList("Feeds"))
        };

        final String __typename;

        private final Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Feeds(String __typename, Fragments fragments) {
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            this.fragments = Preconditions3.checkNotNull(fragments, "fragments == null");
        }

        public String __typename() {
            return __typename;
        }

        public Fragments fragments() {
            return fragments;
        }

        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // The fragment writes its fields into the same writer as __typename, not as a
                    // nested object, so they sit at the same level as in the reply.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Feeds{"
                        + "__typename=" + __typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Feeds) {
                Feeds that = (Feeds) o;
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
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
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Builder toBuilder() {
            return new Builder()
                    .__typename(__typename)
                    .fragments(fragments);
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

            public Builder fragments(ValueConsumer<Fragments.Builder> mutator) {
                Preconditions3.checkNotNull(mutator, "mutator == null");
                Fragments.Builder builder = this.fragments != null ? this.fragments.toBuilder() : Fragments.builder();
                mutator.accept(builder);
                this.fragments = builder.build();
                return this;
            }

            public Feeds build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                Preconditions3.checkNotNull(fragments, "fragments == null");
                return new Feeds(__typename, fragments);
            }
        }

        public static final class Mapper implements ResponseMapper<Feeds> {
            /**
             * Created once and reused; readCustom calls it with the conditional type string the
             * reader supplies.
             */
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Feeds map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final Fragments fragments = reader.readCustom($responseFields[1], new ResponseReader.KeyedReader<Fragments>() {
                    @Override
                    public Fragments read(String conditionalType, ResponseReader reader) {
                        return fragmentsFieldMapper.map(reader, conditionalType);
                    }
                });
                return new Feeds(__typename, fragments);
            }
        }

        /**
         * Holds the GFeed fragment data for one Feeds object. The constructor rejects null, so
         * gFeed is always present in a built instance.
         */
        public static class Fragments {
            final GFeed gFeed;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(GFeed gFeed) {
                this.gFeed = Preconditions3.checkNotNull(gFeed, "gFeed == null");
            }

            public GFeed gFeed() {
                return this.gFeed;
            }

            public WritableObject marshaller() {
                return new WritableObject() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        if (gFeed != null) {
                            gFeed.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "gFeed=" + gFeed
                            + "}";
                }
                return $toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.gFeed.equals(that.gFeed);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // Same scheme as Me with a single field. For example, if gFeed.hashCode() is 0,
                // then h = 1 * 1000003 = 1000003, and 1000003 ^ 0 stays 1000003.
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= gFeed.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public Builder toBuilder() {
                return new Builder()
                        .gFeed(gFeed);
            }

            public static Builder builder() {
                return new Builder();
            }

            public static final class Builder {
                private GFeed gFeed;

                Builder() {
                }

                public Builder gFeed(GFeed gFeed) {
                    this.gFeed = gFeed;
                    return this;
                }

                /**
                 * Checks gFeed before construction so an unset fragment fails with the "gFeed ==
                 * null" message.
                 */
                public Fragments build() {
                    Preconditions3.checkNotNull(gFeed, "gFeed == null");
                    return new Fragments(gFeed);
                }
            }

            /**
             * Maps the reply to GFeed data only when conditionalType is listed in
             * GFeed.POSSIBLE_TYPES. For any other type, gFeed stays null and the check below
             * throws "gFeed == null". An unexpected type therefore fails the whole parse instead
             * of producing an empty Fragments.
             */
            public static final class Mapper {
                final GFeed.Mapper gFeedFieldMapper = new GFeed.Mapper();

                public Fragments map(ResponseReader reader, String conditionalType) {
                    GFeed gFeed = null;
                    if (GFeed.POSSIBLE_TYPES.contains(conditionalType)) {
                        gFeed = gFeedFieldMapper.map(reader);
                    }
                    return new Fragments(Preconditions3.checkNotNull(gFeed, "gFeed == null"));
                }
            }
        }
    }

    /**
     * Root of the parsed reply. Its single field "me" is marked non-optional (false), and the
     * constructor rejects null, so every Data has a Me.
     */
    public static class Data implements GraphQLOperation.OperationData {
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("me", "me", null, false, Collections.emptyList())
        };

        final Me me;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(Me me) {
            this.me = Preconditions3.checkNotNull(me, "me == null");
        }

        public Me me() {
            return me;
        }

        @Override
        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // me is never null here, so unlike Me's optional feeds, it needs no null
                    // guard.
                    writer.writeObject($responseFields[0], me.marshaller());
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
                h ^= me.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Builder toBuilder() {
            return new Builder()
                    .me(me);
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
             * Same edit-in-place pattern as Me.Builder.feeds(ValueConsumer): it copies the current
             * Me or starts empty, applies the mutator, then calls Me.Builder.build(). That call
             * throws if __typename was left unset.
             */
            public Builder me(ValueConsumer<Me.Builder> mutator) {
                Preconditions3.checkNotNull(mutator, "mutator == null");
                Me.Builder builder = this.me != null ? this.me.toBuilder() : Me.builder();
                mutator.accept(builder);
                this.me = builder.build();
                return this;
            }

            public Data build() {
                // Rejects a missing me before construction, with the same message the constructor
                // uses.
                Preconditions3.checkNotNull(me, "me == null");
                return new Data(me);
            }
        }

        public static final class Mapper implements ResponseMapper<Data> {
            final Me.Mapper meFieldMapper = new Me.Mapper();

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
}
