/*
 * Defines one GraphQL query operation that fetches the current user's flags and, for each
 * requested site, its not-yet-started matches, then turns the response into an immutable tree of
 * value objects. A caller builds the operation through Builder, which packs slugs and
 * showJoinCount into Variables; the network layer reads operationId(), queryDocument() and the
 * variables' marshaller() to send it. The response comes back through responseFieldMapper(), whose
 * Data.Mapper walks Data to Me and Site, then Matches, Edge and Fragments, and finally the
 * MatchData fragment, each level using its own $responseFields array. Every value class can be
 * rebuilt with toBuilder() and turned back into response form through its marshaller(), which
 * writes fields in the same order the mappers read them.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.app.dream11.core.service.graphql.fragment.MatchData;

import app.databinding.GraphQLOperation;
import app.databinding.Marshallable;
import app.databinding.InputFieldWriter;
import app.databinding.WritableObject;
import app.databinding.Input;
import app.databinding.MapBuilder;
import app.databinding.Named;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MatchCenterQuery implements Query<MatchCenterQuery.Data, MatchCenterQuery.Data, MatchCenterQuery.Variables> {
    /**
     * Returned by operationId() next to QUERY_DOCUMENT; nothing in this class derives either value
     * from the other, so editing the document text leaves this identifier as it is.
     */
    public static final String OPERATION_ID = "965686c4b862d0a0fde386f1c62e4b1bf44bab4de44f1651d1fd2eacdcfad199";
    /**
     * The full text sent for the query, including the MatchData fragment definition.
     * joinedContestsCount is requested only when $showJoinCount is true, which is why that
     * variable is a non-null Boolean! that the marshaller always writes, while $slugs has a
     * default of null and may be left out.
     */
    public static final String QUERY_DOCUMENT = "query MatchCenterQuery($slugs: [String] = null, $showJoinCount: Boolean!) {\n  me {\n    __typename\n    isGuestUser\n    showOnboarding\n  }\n  sites(slugs: $slugs) {\n    __typename\n    slug\n    name\n    matches(page: 0, statuses: [NOT_STARTED]) {\n      __typename\n      edges {\n        __typename\n        ...MatchData\n      }\n    }\n  }\n}\nfragment MatchData on Match {\n  __typename\n  id\n  name\n  startTime\n  joinedContestsCount @include(if: $showJoinCount)\n  status\n  matchHighlight {\n    __typename\n    text\n    color\n  }\n  squads {\n    __typename\n    squadColorPalette\n    id\n    name\n    shortName\n    flag {\n      __typename\n      src\n      type\n    }\n    flagWithName {\n      __typename\n      src\n      type\n    }\n  }\n  tour {\n    __typename\n    id\n    name\n    slug\n  }\n  liveBroadcast {\n    __typename\n    artwork {\n      __typename\n      src\n    }\n  }\n}";
    public static final String OPERATION_DEFINITION = "query MatchCenterQuery($slugs: [String] = null, $showJoinCount: Boolean!) {\n  me {\n    __typename\n    isGuestUser\n    showOnboarding\n  }\n  sites(slugs: $slugs) {\n    __typename\n    slug\n    name\n    matches(page: 0, statuses: [NOT_STARTED]) {\n      __typename\n      edges {\n        __typename\n        ...MatchData\n      }\n    }\n  }\n}";

    /**
     * A single shared instance, returned by name() for every MatchCenterQuery.
     */
    public static final Named OPERATION_NAME = new Named() {
        @Override
        public String name() {
            return "MatchCenterQuery";
        }
    };

    /**
     * Built once in the constructor and handed out by variables(), so the operation's inputs
     * cannot change after construction.
     */
    private final Variables variables;

    /**
     * slugs itself must be a non-null Input, but it may wrap an absent or null list; the Input
     * records whether the variable was supplied at all, apart from its value.
     */
    public MatchCenterQuery(@Nonnull Input<List<String>> slugs, boolean showJoinCount) {
        Preconditions3.checkNotNull(slugs, "slugs == null");
        variables = new Variables(slugs, showJoinCount);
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

    @Override
    public Named name() {
        return OPERATION_NAME;
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the two inputs before build(). Without any setter calls the query is built with
     * slugs absent and showJoinCount false.
     */
    public static final class Builder {
        /**
         * Starts absent, so unless slugs(...) or slugsInput(...) is called the variable is left
         * out of the request and the document's default of null applies.
         */
        @Nonnull
        private Input<List<String>> slugs = Input.absent();

        /**
         * A primitive, so it defaults to false and the join count is then not requested.
         */
        private boolean showJoinCount;

        Builder() {
        }

        /**
         * Wraps whatever list is given, null included, through Input.fromNullable; use slugsInput
         * to pass an Input built some other way, such as an explicitly absent one.
         */
        @Nonnull
        public Builder slugs(@Nullable List<String> slugs) {
            this.slugs = Input.fromNullable(slugs);
            return this;
        }

        @Nonnull
        public Builder showJoinCount(boolean showJoinCount) {
            this.showJoinCount = showJoinCount;
            return this;
        }

        /**
         * Rejects a null Input but accepts an absent one, which lets a caller reset slugs to "not
         * sent" after an earlier slugs(...) call.
         */
        @Nonnull
        public Builder slugsInput(@Nonnull Input<List<String>> slugs) {
            this.slugs = Preconditions3.checkNotNull(slugs, "slugs == null");
            return this;
        }

        /**
         * Hands the current values to the constructor, which checks slugs again; the builder can
         * be reused and each call yields a separate query.
         */
        @Nonnull
        public MatchCenterQuery build() {
            return new MatchCenterQuery(slugs, showJoinCount);
        }
    }

    /**
     * Holds the query's inputs in two forms: a name-to-value map from valueMap() and a marshaller
     * that writes them to an InputFieldWriter. Both apply the same rule, so an absent slugs is
     * missing from both.
     */
    public static final class Variables extends GraphQLOperation.Variables {
        private final Input<List<String>> slugs;

        private final boolean showJoinCount;

        /**
         * A LinkedHashMap keeps insertion order, so the map lists slugs before showJoinCount.
         * Marked transient, so it is not part of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(@Nonnull Input<List<String>> slugs, boolean showJoinCount) {
            this.slugs = slugs;
            this.showJoinCount = showJoinCount;
            // Only a defined Input gets a key. Example: builder().showJoinCount(true).build()
            // yields {showJoinCount=true}, while a defined Input holding null yields {slugs=null,
            // showJoinCount=true}.
            if (slugs.defined) {
                this.valueMap.put("slugs", slugs.value);
            }
            // Always present, because the document declares $showJoinCount as non-null.
            this.valueMap.put("showJoinCount", showJoinCount);
        }

        @Nonnull
        public Input<List<String>> slugs() {
            return slugs;
        }

        public boolean showJoinCount() {
            return showJoinCount;
        }

        @Override
        public Map<String, Object> valueMap() {
            // A read-only view over the internal map, so callers can read the values but cannot
            // add or remove entries.
            return Collections.unmodifiableMap(valueMap);
        }

        /**
         * Each call returns a new Marshallable that reads the final fields of this Variables, so
         * writing the variables twice gives the same output.
         */
        @Override
        public Marshallable marshaller() {
            return new Marshallable() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Mirrors the valueMap rule: an absent slugs writes nothing, so the server
                    // falls back to the document default.
                    if (slugs.defined) {
                        // A defined Input whose list is null writes an explicit null for slugs
                        // instead of an empty list; only a non-null list gets a ListWriter.
                        writer.writeList("slugs", slugs.value != null ? new InputFieldWriter.ListWriter() {
                            @Override
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                // Writes the strings in list order, one item per element.
                                for (String $item : slugs.value) {
                                    listItemWriter.writeString($item);
                                }
                            }
                        } : null);
                    }
                    // Written unconditionally, after slugs, in the same order as valueMap.
                    writer.writeBoolean("showJoinCount", showJoinCount);
                }
            };
        }
    }

    /**
     * The root of the mapped response: the me object and the list of sites. Both are required, and
     * the class is compared, hashed and printed by value.
     */
    public static class Data implements GraphQLOperation.Data {
        /**
         * Index 0 is me and index 1 is sites; marshaller() and Mapper.map() look fields up by
         * these indexes. The sites entry records that its slugs argument refers to the variable
         * named slugs, not a literal value.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("me", "me", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("sites", "sites", new MapBuilder<String, Object>(1)
                        .put("slugs", new MapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "slugs")
                                .build())
                        .build(), false, Collections.<ResponseField.Condition>emptyList())
        };

        @Nonnull
        final Me me;

        @Nonnull
        final List<Site> sites;

        /**
         * Filled on the first toString() call and reused after that.
         */
        private transient volatile String $toString;

        /**
         * Paired with $hashCodeMemoized below, because a computed hash of 0 is valid and cannot
         * itself mark the cache as empty.
         */
        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both values are required; the sites list is stored as the reference passed in.
         */
        public Data(@Nonnull Me me, @Nonnull List<Site> sites) {
            this.me = Preconditions3.checkNotNull(me, "me == null");
            this.sites = Preconditions3.checkNotNull(sites, "sites == null");
        }

        @Nonnull
        public Me me() {
            return me;
        }

        @Nonnull
        public List<Site> sites() {
            return sites;
        }

        /**
         * Writes me and then sites, the same order the Mapper reads them, so marshalling a mapped
         * Data gives back the same field layout.
         */
        @Override
        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject($responseFields[0], me.marshaller());
                    // Each Site writes itself through its own marshaller into its own list slot.
                    writer.writeList($responseFields[1], sites, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Site $item : (List<Site>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            // Built once; if the sites list passed to the constructor is later changed, the cached
            // text still shows the old contents.
            if ($toString == null) {
                $toString = "Data{me=" + me + ", sites=" + sites + "}";
            }
            return $toString;
        }

        /**
         * Compares by value: two Data are equal when their me objects and their site lists are
         * equal, element by element in the list's own equals.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return this.me.equals(that.me) && this.sites.equals(that.sites);
            }
            return false;
        }

        /**
         * Folds the fields with a multiply-and-XOR step: h starts at 1, becomes 1000003 after the
         * first multiply, is XORed with me.hashCode(), multiplied by 1000003 again with int
         * overflow wrapping, and then XORed with sites.hashCode(). It uses the same fields as
         * equals, so equal objects hash alike.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= me.hashCode();
                h *= 1000003;
                h ^= sites.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * The new builder holds the same Me and the same list reference, not copies, so changes
         * made through it stay apart only if the caller replaces these values instead of mutating
         * them.
         */
        public Builder toBuilder() {
            Builder builder = new Builder();
            builder.me = me;
            builder.sites = sites;
            return builder;
        }

        @Nonnull
        public static Builder builder() {
            return new Builder();
        }

        /**
         * Setters accept anything, null included; the required fields are checked only in build().
         */
        public static final class Builder {
            private Me me;

            private List<Site> sites;

            Builder() {
            }

            public Builder me(Me me) {
                this.me = me;
                return this;
            }

            public Builder sites(List<Site> sites) {
                this.sites = sites;
                return this;
            }

            /**
             * Edits me in place: starts from a builder of the current me, or a blank one if none
             * is set, lets the mutator change it, and stores the rebuilt result. build() on that
             * Me.Builder rejects a missing __typename.
             */
            public Builder me(@Nonnull ValueConsumer<Me.Builder> mutator) {
                Preconditions3.checkNotNull(mutator, "mutator == null");
                Me.Builder builder = this.me != null ? this.me.toBuilder() : Me.builder();
                mutator.accept(builder);
                this.me = builder.build();
                return this;
            }

            /**
             * Edits the site list through builders. Example: with two current sites the mutator
             * receives two builders; if it removes one and appends a filled Site.builder(), the
             * rebuilt list again holds two Site objects, in the order the mutator left them.
             */
            public Builder sites(@Nonnull ValueConsumer<List<Site.Builder>> mutator) {
                Preconditions3.checkNotNull(mutator, "mutator == null");
                List<Site.Builder> builders = new ArrayList<>();
                if (this.sites != null) {
                    for (Site item : this.sites) {
                        // A null site in the current list stays null as a null builder, so the
                        // list's positions are preserved.
                        builders.add(item != null ? item.toBuilder() : null);
                    }
                }
                // The mutator may add, remove, reorder or modify builders in the list it is given;
                // only the list as it stands afterwards is rebuilt.
                mutator.accept(builders);
                // A fresh ArrayList replaces the old list, so the Data this builder came from
                // keeps its original sites; any builder missing a required field fails here in its
                // own build().
                List<Site> built = new ArrayList<>();
                for (Site.Builder item : builders) {
                    built.add(item != null ? item.build() : null);
                }
                this.sites = built;
                return this;
            }

            /**
             * Fails here if me or sites was never set or was set to null.
             */
            public Data build() {
                Preconditions3.checkNotNull(me, "me == null");
                Preconditions3.checkNotNull(sites, "sites == null");
                return new Data(me, sites);
            }
        }

        /**
         * Creates its nested mappers once per instance and reuses them for every me and site it
         * reads.
         */
        public static final class Mapper implements ResponseMapper<Data> {
            final Me.Mapper meFieldMapper = new Me.Mapper();

            final Site.Mapper siteFieldMapper = new Site.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // me is read as a nested object and delegated to Me.Mapper with the reader scoped
                // to that object.
                final Me me = reader.readNested($responseFields[0], new ResponseReader.ObjectReader<Me>() {
                    @Override
                    public Me read(ResponseReader reader) {
                        return meFieldMapper.map(reader);
                    }
                });
                // Each list element is read as a nested object and mapped by Site.Mapper, so the
                // resulting list keeps the order of the response.
                final List<Site> sites = reader.readList($responseFields[1], new ResponseReader.ListItemReader<Site>() {
                    @Override
                    public Site read(ResponseReader.FieldSource listItemReader) {
                        return listItemReader.readNestedObject(new ResponseReader.ObjectReader<Site>() {
                            @Override
                            public Site read(ResponseReader reader) {
                                return siteFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // A null me or sites coming back from the reader is rejected by the Data
                // constructor.
                return new Data(me, sites);
            }
        }
    }

    /**
     * One entry of the sites list: its type name, slug, display name and the page of matches
     * requested for it.
     */
    public static class Site {
        /**
         * The matches entry carries the literal arguments page 0 and the status list, mirroring
         * matches(page: 0, statuses: [NOT_STARTED]) in the document; the indexes 0 to 3 match the
         * read order in Mapper and the write order in marshaller().
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("slug", "slug", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("matches", "matches", new MapBuilder<String, Object>(2)
                        .put("page", 0)
                        .put("statuses", "[NOT_STARTED]")
                        .build(), false, Collections.<ResponseField.Condition>emptyList())
        };

        @Nonnull
        final String __typename;

        @Nonnull
        final String slug;

        @Nonnull
        final String name;

        @Nonnull
        final Matches matches;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * All four fields are required; a null anywhere is rejected.
         */
        public Site(@Nonnull String __typename, @Nonnull String slug, @Nonnull String name, @Nonnull Matches matches) {
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            this.slug = Preconditions3.checkNotNull(slug, "slug == null");
            this.name = Preconditions3.checkNotNull(name, "name == null");
            this.matches = Preconditions3.checkNotNull(matches, "matches == null");
        }

        @Nonnull
        public String __typename() {
            return __typename;
        }

        @Nonnull
        public String slug() {
            return slug;
        }

        @Nonnull
        public String name() {
            return name;
        }

        @Nonnull
        public Matches matches() {
            return matches;
        }

        /**
         * Writes the three strings and then the nested matches object, matching the
         * $responseFields order.
         */
        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], slug);
                    writer.writeString($responseFields[2], name);
                    writer.writeObject($responseFields[3], matches.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Site{__typename=" + __typename + ", slug=" + slug + ", name=" + name + ", matches="
                        + matches + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Site) {
                Site that = (Site) o;
                return this.__typename.equals(that.__typename) && this.slug.equals(that.slug)
                        && this.name.equals(that.name) && this.matches.equals(that.matches);
            }
            return false;
        }

        /**
         * Same fold as in Data over four fields: the running value is multiplied by 1000003 before
         * each of __typename, slug, name and matches is XORed in.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= slug.hashCode();
                h *= 1000003;
                h ^= name.hashCode();
                h *= 1000003;
                h ^= matches.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Copies all four field references into a new builder; the Matches object is shared, not
         * copied.
         */
        public Builder toBuilder() {
            Builder builder = new Builder();
            builder.__typename = __typename;
            builder.slug = slug;
            builder.name = name;
            builder.matches = matches;
            return builder;
        }

        @Nonnull
        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;

            private String slug;

            private String name;

            private Matches matches;

            Builder() {
            }

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder slug(String slug) {
                this.slug = slug;
                return this;
            }

            public Builder name(String name) {
                this.name = name;
                return this;
            }

            public Builder matches(Matches matches) {
                this.matches = matches;
                return this;
            }

            /**
             * Builds a new Matches from the current one's builder, or from a blank builder if none
             * is set, after the mutator has edited it.
             */
            public Builder matches(@Nonnull ValueConsumer<Matches.Builder> mutator) {
                Preconditions3.checkNotNull(mutator, "mutator == null");
                Matches.Builder builder = this.matches != null ? this.matches.toBuilder() : Matches.builder();
                mutator.accept(builder);
                this.matches = builder.build();
                return this;
            }

            /**
             * Checks each required field in turn before constructing; the first null found stops
             * the build.
             */
            public Site build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                Preconditions3.checkNotNull(slug, "slug == null");
                Preconditions3.checkNotNull(name, "name == null");
                Preconditions3.checkNotNull(matches, "matches == null");
                return new Site(__typename, slug, name, matches);
            }
        }

        /**
         * Reads the strings by position and then maps the nested matches object with a
         * Matches.Mapper held by this instance.
         */
        public static final class Mapper implements ResponseMapper<Site> {
            final Matches.Mapper matchesFieldMapper = new Matches.Mapper();

            @Override
            public Site map(ResponseReader reader) {
                // The field order here must stay in step with $responseFields and with
                // marshaller().
                final String __typename = reader.readString($responseFields[0]);
                final String slug = reader.readString($responseFields[1]);
                final String name = reader.readString($responseFields[2]);
                final Matches matches = reader.readNested($responseFields[3], new ResponseReader.ObjectReader<Matches>() {
                    @Override
                    public Matches read(ResponseReader reader) {
                        return matchesFieldMapper.map(reader);
                    }
                });
                return new Site(__typename, slug, name, matches);
            }
        }
    }

    /**
     * The matches result for one site: its type name and the list of edges, each wrapping one
     * match.
     */
    public static class Matches {
        /**
         * Index 0 is __typename and index 1 is the edges list; marshaller() and Mapper read these
         * positions.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("edges", "edges", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @Nonnull
        final String __typename;

        @Nonnull
        final List<Edge> edges;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Matches(@Nonnull String __typename, @Nonnull List<Edge> edges) {
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            this.edges = Preconditions3.checkNotNull(edges, "edges == null");
        }

        @Nonnull
        public String __typename() {
            return __typename;
        }

        @Nonnull
        public List<Edge> edges() {
            return edges;
        }

        /**
         * Writes __typename and then each edge through its own marshaller, in list order.
         */
        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // The raw List handed to the ListWriter is the edges list passed in here, so
                    // the cast back to List<Edge> holds.
                    writer.writeList($responseFields[1], edges, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Edge $item : (List<Edge>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Matches{__typename=" + __typename + ", edges=" + edges + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Matches) {
                Matches that = (Matches) o;
                return this.__typename.equals(that.__typename) && this.edges.equals(that.edges);
            }
            return false;
        }

        /**
         * Same multiply-and-XOR fold as the other classes, over __typename and edges.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= edges.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Builder toBuilder() {
            Builder builder = new Builder();
            builder.__typename = __typename;
            builder.edges = edges;
            return builder;
        }

        @Nonnull
        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;

            private List<Edge> edges;

            Builder() {
            }

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder edges(List<Edge> edges) {
                this.edges = edges;
                return this;
            }

            /**
             * Works like Data.Builder.sites(...): current edges become builders, null entries stay
             * null, the mutator edits the list, and the result is rebuilt into a fresh list.
             */
            public Builder edges(@Nonnull ValueConsumer<List<Edge.Builder>> mutator) {
                Preconditions3.checkNotNull(mutator, "mutator == null");
                List<Edge.Builder> builders = new ArrayList<>();
                if (this.edges != null) {
                    for (Edge item : this.edges) {
                        builders.add(item != null ? item.toBuilder() : null);
                    }
                }
                mutator.accept(builders);
                List<Edge> built = new ArrayList<>();
                for (Edge.Builder item : builders) {
                    built.add(item != null ? item.build() : null);
                }
                this.edges = built;
                return this;
            }

            public Matches build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                Preconditions3.checkNotNull(edges, "edges == null");
                return new Matches(__typename, edges);
            }
        }

        /**
         * Reads __typename, then maps each edges element as a nested object through one shared
         * Edge.Mapper.
         */
        public static final class Mapper implements ResponseMapper<Matches> {
            final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

            @Override
            public Matches map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // The list keeps the response order of the edges.
                final List<Edge> edges = reader.readList($responseFields[1], new ResponseReader.ListItemReader<Edge>() {
                    @Override
                    public Edge read(ResponseReader.FieldSource listItemReader) {
                        return listItemReader.readNestedObject(new ResponseReader.ObjectReader<Edge>() {
                            @Override
                            public Edge read(ResponseReader reader) {
                                return edgeFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new Matches(__typename, edges);
            }
        }
    }

    /**
     * One edge of the matches list. Its match fields are not stored directly; they are read
     * through the MatchData fragment held in Fragments.
     */
    public static class Edge {
        /**
         * Index 1 is a fragment entry keyed on __typename and limited to the type name Match;
         * Mapper reads it through readCustom instead of as a plain field.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList("Match"))
        };

        @Nonnull
        final String __typename;

        @Nonnull
        final Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Edge(@Nonnull String __typename, @Nonnull Fragments fragments) {
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            this.fragments = Preconditions3.checkNotNull(fragments, "fragments == null");
        }

        @Nonnull
        public String __typename() {
            return __typename;
        }

        @Nonnull
        public Fragments fragments() {
            return fragments;
        }

        /**
         * Writes __typename and then lets the fragment write its own fields into the same writer.
         */
        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // The fragment's fields are written straight into the edge object, not under a
                    // separate key, matching how the fragment is spread into edges in the
                    // document.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Edge{__typename=" + __typename + ", fragments=" + fragments + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Edge) {
                Edge that = (Edge) o;
                return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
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
            Builder builder = new Builder();
            builder.__typename = __typename;
            builder.fragments = fragments;
            return builder;
        }

        @Nonnull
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

            public Builder fragments(@Nonnull ValueConsumer<Fragments.Builder> mutator) {
                Preconditions3.checkNotNull(mutator, "mutator == null");
                Fragments.Builder builder = this.fragments != null ? this.fragments.toBuilder() : Fragments.builder();
                mutator.accept(builder);
                this.fragments = builder.build();
                return this;
            }

            public Edge build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                Preconditions3.checkNotNull(fragments, "fragments == null");
                return new Edge(__typename, fragments);
            }
        }

        /**
         * Reads __typename first, then the fragment, which receives the type name through
         * readCustom's conditional type.
         */
        public static final class Mapper implements ResponseMapper<Edge> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Edge map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // readCustom passes a conditional type string to the KeyedReader; mapFragment uses
                // it to decide whether MatchData applies.
                final Fragments fragments = reader.readCustom($responseFields[1], new ResponseReader.KeyedReader<Fragments>() {
                    @Override
                    public Fragments read(String conditionalType, ResponseReader reader) {
                        return fragmentsFieldMapper.mapFragment(reader, conditionalType);
                    }
                });
                return new Edge(__typename, fragments);
            }
        }

        /**
         * Holds the fragments spread into an edge; here there is one, MatchData, and it is
         * required.
         */
        public static class Fragments {
            @Nonnull
            final MatchData matchData;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(@Nonnull MatchData matchData) {
                this.matchData = Preconditions3.checkNotNull(matchData, "matchData == null");
            }

            @Nonnull
            public MatchData matchData() {
                return matchData;
            }

            /**
             * Delegates the whole write to MatchData's own marshaller.
             */
            public WritableObject marshaller() {
                return new WritableObject() {
                    @Override
                    public void marshal(final ResponseWriter writer) {
                        final MatchData $matchData = matchData;
                        if ($matchData != null) {
                            $matchData.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{matchData=" + matchData + "}";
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
                    return this.matchData.equals(that.matchData);
                }
                return false;
            }

            /**
             * With a single field the fold gives 1000003 XOR matchData.hashCode().
             */
            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= matchData.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public Builder toBuilder() {
                Builder builder = new Builder();
                builder.matchData = matchData;
                return builder;
            }

            @Nonnull
            public static Builder builder() {
                return new Builder();
            }

            /**
             * matchData may be left unset until build(), which then rejects it.
             */
            public static final class Builder {
                private MatchData matchData;

                Builder() {
                }

                public Builder matchData(MatchData matchData) {
                    this.matchData = matchData;
                    return this;
                }

                public Fragments build() {
                    Preconditions3.checkNotNull(matchData, "matchData == null");
                    return new Fragments(matchData);
                }
            }

            /**
             * Maps a fragment selection given the object's type name; one MatchData.Mapper is
             * created per instance and reused.
             */
            public static final class Mapper {
                final MatchData.Mapper matchDataFieldMapper = new MatchData.Mapper();

                // Untyped form of mapFragment.
                public Object map(ResponseReader reader, String conditionalType) throws IOException {
                    return mapFragment(reader, conditionalType);
                }

                /**
                 * Fills matchData only when conditionalType is listed in MatchData.POSSIBLE_TYPES;
                 * otherwise it stays null and the not-null check below rejects the edge, so every
                 * Edge produced here carries a MatchData.
                 */
                public Fragments mapFragment(ResponseReader reader, String conditionalType) {
                    MatchData matchData = null;
                    if (MatchData.POSSIBLE_TYPES.contains(conditionalType)) {
                        matchData = matchDataFieldMapper.map(reader);
                    }
                    // The Fragments constructor repeats this check, so either check alone would
                    // stop a null matchData.
                    return new Fragments(Preconditions3.checkNotNull(matchData, "matchData == null"));
                }

            }
        }

    }

    /**
     * The current user's flags: whether the user is a guest and whether onboarding should be
     * shown.
     */
    public static class Me {
        /**
         * Indexes 0 to 2 match the read order in Mapper and the write order in marshaller().
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("isGuestUser", "isGuestUser", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("showOnboarding", "showOnboarding", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @Nonnull
        final String __typename;

        /**
         * Both flags are primitives, so a Me always carries a true or false value for each and
         * cannot record one as missing.
         */
        final boolean isGuestUser;

        final boolean showOnboarding;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Me(@Nonnull String __typename, boolean isGuestUser, boolean showOnboarding) {
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            this.isGuestUser = isGuestUser;
            this.showOnboarding = showOnboarding;
        }

        @Nonnull
        public String __typename() {
            return __typename;
        }

        public boolean isGuestUser() {
            return this.isGuestUser;
        }

        public boolean showOnboarding() {
            return this.showOnboarding;
        }

        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeBoolean($responseFields[1], isGuestUser);
                    writer.writeBoolean($responseFields[2], showOnboarding);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Me{__typename=" + __typename + ", isGuestUser=" + isGuestUser + ", showOnboarding="
                        + showOnboarding + "}";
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
                return this.__typename.equals(that.__typename) && this.isGuestUser == that.isGuestUser
                        && this.showOnboarding == that.showOnboarding;
            }
            return false;
        }

        /**
         * Same fold as the other classes; the two flags enter through Boolean.hashCode, which is
         * 1231 for true and 1237 for false, so for example isGuestUser true XORs 1231 into the
         * running value.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(isGuestUser).hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(showOnboarding).hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Builder toBuilder() {
            Builder builder = new Builder();
            builder.__typename = __typename;
            builder.isGuestUser = isGuestUser;
            builder.showOnboarding = showOnboarding;
            return builder;
        }

        @Nonnull
        public static Builder builder() {
            return new Builder();
        }

        /**
         * The boolean fields start as false, so a builder that sets only __typename builds a Me
         * with both flags false.
         */
        public static final class Builder {
            private String __typename;

            private boolean isGuestUser;

            private boolean showOnboarding;

            Builder() {
            }

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder isGuestUser(boolean isGuestUser) {
                this.isGuestUser = isGuestUser;
                return this;
            }

            public Builder showOnboarding(boolean showOnboarding) {
                this.showOnboarding = showOnboarding;
                return this;
            }

            /**
             * Only __typename can be missing, so it is the only field checked.
             */
            public Me build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                return new Me(__typename, isGuestUser, showOnboarding);
            }
        }

        /**
         * Reads the three fields in $responseFields order and passes them straight to the
         * constructor, which rejects a null __typename.
         */
        public static final class Mapper implements ResponseMapper<Me> {
            @Override
            public Me map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final boolean isGuestUser = reader.readBoolean($responseFields[1]);
                final boolean showOnboarding = reader.readBoolean($responseFields[2]);
                return new Me(__typename, isGuestUser, showOnboarding);
            }
        }
    }
}
