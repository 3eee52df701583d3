/*
 * Converts one GraphQL feed fragment between response data and immutable Java values. A Mapper
 * reads fields from a ResponseReader and builds a GFeed holding a required type name, an optional
 * page-info object and an optional list of edges. Each value's marshaller writes the same fields
 * back through a ResponseWriter. Edges are chosen by their runtime __typename: contest edges carry
 * title, description and a nested user, user-team edges wrap another fragment, and any other edge
 * keeps only its type name. Every class shares one pattern: a $responseFields table indexed
 * identically by mapper and marshaller, a checking constructor, a Builder with toBuilder, and
 * cached toString and hashCode.
 */
package com.app.dream11.core.service.graphql.fragment;

import com.apollographql.apollo.api.ResponseField;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.databinding.WritableObject;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;

/**
 * Immutable root value. Only __typename is required; pageInfo and edges stay null when the
 * response leaves them out, so code reading them must test for null first.
 */
public class GFeed {
    /**
     * GraphQL source text of the fragment. Its selections and type conditions correspond to the
     * $responseFields tables and inline-fragment conditions below, so changing a selection here
     * without changing those tables leaves the mapper and marshaller out of step with the query
     * text.
     */
    public static final String FRAGMENT_DEFINITION = "fragment GFeed on Feeds {\n" +
            "  __typename\n" +
            "  pageInfo {\n" +
            "    __typename\n" +
            "    ... on PageInfoCursor {\n" +
            "      ...GPageInfoCursor\n" +
            "    }\n" +
            "  }\n" +
            "  edges {\n" +
            "    __typename\n" +
            "    ... on FeedContest {\n" +
            "      title\n" +
            "      description\n" +
            "      user {\n" +
            "        __typename\n" +
            "        ...GUser\n" +
            "      }\n" +
            "    }\n" +
            "    ... on FeedUserTeam {\n" +
            "      ...GFeedUserTeam\n" +
            "    }\n" +
            "  }\n" +
            "}";

    /**
     * Positional table: index 0 is the required __typename, 1 the optional pageInfo object and 2
     * the optional edges list; the fourth argument is Apollo's optional flag. The marshaller and
     * Mapper address fields only by these indexes, so reordering the array makes each call read or
     * write a different field.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("pageInfo", "pageInfo", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};
    /**
     * Type names this fragment applies to; the list has the single entry "Feeds" and cannot be
     * modified. The nested Fragments mappers below test a runtime type name against the other
     * fragments' lists in the same way.
     */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Feeds"));
    final String __typename;
    final PageInfo pageInfo;
    final List<Edge> edges;
    /**
     * Lazily filled caches for toString and hashCode. transient keeps them out of serialized form
     * and volatile publishes a computed value to other threads; two threads computing at once both
     * produce the same result because the inputs are final fields.
     */
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    /**
     * Kept as a separate flag instead of treating a zero $hashCode as unset, because zero is a
     * legal hash and would otherwise be recomputed on every call.
     */
    private transient volatile boolean $hashCodeMemoized;
    /**
     * Only __typename goes through the not-null check; pageInfo and the edges list are stored as
     * given, null included, and the list reference itself is kept.
     */
    public GFeed(String str, PageInfo pageInfo, List<Edge> list) {
        this.__typename = Preconditions3.checkNotNull(str, "__typename == null");
        this.pageInfo = pageInfo;
        this.edges = list;
    }

    public String __typename() {
        return this.__typename;
    }

    public PageInfo pageInfo() {
        return this.pageInfo;
    }

    public List<Edge> edges() {
        return this.edges;
    }

    /**
     * Returns a new writer object on each call. marshal writes __typename, then pageInfo, then
     * edges, in $responseFields index order, and a null pageInfo is written as a null object so
     * its marshaller is never called.
     */
    public WritableObject marshaller() {
        return new WritableObject() {
            @Override
            public void marshal(ResponseWriter responseWriter) {
                responseWriter.writeString(GFeed.$responseFields[0], GFeed.this.__typename);
                responseWriter.writeObject(GFeed.$responseFields[1], GFeed.this.pageInfo != null ? GFeed.this.pageInfo.marshaller() : null);
                responseWriter.writeList(GFeed.$responseFields[2], GFeed.this.edges, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                        // Each edge writes itself through its own marshaller, so a contest,
                        // user-team or fallback edge emits only the fields that class holds.
                        for (Edge edge : (List<Edge>) list) {
                            listItemWriter.writeObject(edge.marshaller());
                        }
                    }
                });
            }
        };
    }

    @Override
    public String toString() {
        // Built on the first call and reused afterwards; the text embeds pageInfo's toString and
        // the edges list's toString.
        if (this.$toString == null) {
            this.$toString = "GFeed{__typename=" + this.__typename + ", pageInfo=" + this.pageInfo + ", edges=" + this.edges + "}";
        }
        return this.$toString;
    }

    @Override
    public boolean equals(Object obj) {
        // z starts true and is cleared at the first optional field that differs. Each optional
        // field is compared null-safely, and two nulls count as equal.
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GFeed)) {
            return false;
        }
        GFeed gFeed = (GFeed) obj;
        // No null guard is needed on this side because the constructor checks __typename.
        if (!this.__typename.equals(gFeed.__typename)) {
            return false;
        }
        if (this.pageInfo == null) {
            if (gFeed.pageInfo != null) {
                z = false;
            }
        } else if (!this.pageInfo.equals(gFeed.pageInfo)) {
            z = false;
        }
        if (!z) {
            return false;
        }
        if (this.edges == null) {
            if (gFeed.edges != null) {
                z = false;
            }
        } else if (!this.edges.equals(gFeed.edges)) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        int i = 0;
        if (!this.$hashCodeMemoized) {
            // Folds the fields in declaration order: start at 1000003, XOR in one field hash (0
            // for null), multiply by 1000003, and repeat; the edges hash is XORed last. With
            // pageInfo and edges both null the result is ((1000003 ^ t) * 1000003) * 1000003,
            // where t is the __typename hash and int multiplication wraps on overflow.
            int hashCode = (((1000003 ^ this.__typename.hashCode()) * 1000003) ^ (this.pageInfo == null ? 0 : this.pageInfo.hashCode())) * 1000003;
            if (this.edges != null) {
                i = this.edges.hashCode();
            }
            this.$hashCode = hashCode ^ i;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    /**
     * Copies the fields into a mutable builder. The nested objects and the edges list are shared
     * by reference, so calling build() without any setter yields a GFeed equal to this one.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.__typename = this.__typename;
        builder.pageInfo = this.pageInfo;
        builder.edges = this.edges;
        return builder;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable staging area. Setters can be called in any order and more than once, and the last
     * value wins; build() checks __typename, while pageInfo and edges may stay null.
     */
    public static final class Builder {
        private String __typename;
        private List<Edge> edges;
        private PageInfo pageInfo;

        Builder() {
        }

        public Builder __typename(String str) {
            this.__typename = str;
            return this;
        }

        public Builder pageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        public Builder edges(List<Edge> list) {
            this.edges = list;
            return this;
        }

        /**
         * Edits pageInfo in place. It seeds a builder from the current pageInfo, or starts an
         * empty one when none is set, lets the consumer change it, then stores the rebuilt result.
         * When starting empty, the consumer must set both __typename and fragments, because
         * PageInfo.Builder.build() puts both through not-null checks.
         */
        public Builder pageInfo(ValueConsumer<com.app.dream11.core.service.graphql.fragment.GFeed.PageInfo.Builder> valueConsumer) {
            Preconditions3.checkNotNull(valueConsumer, "mutator == null");
            com.app.dream11.core.service.graphql.fragment.GFeed.PageInfo.Builder builder = this.pageInfo != null ? this.pageInfo.toBuilder() : PageInfo.builder();
            valueConsumer.accept(builder);
            this.pageInfo = builder.build();
            return this;
        }

        public GFeed build() {
            Preconditions3.checkNotNull(this.__typename, "__typename == null");
            return new GFeed(this.__typename, this.pageInfo, this.edges);
        }
    }

    /**
     * Fallback edge for a __typename that matches neither FeedContest nor FeedUserTeam. Only the
     * type name is read for such an edge, so callers can still see what kind of edge it was.
     */
    public static class AsFeed implements Edge {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
        final String __typename;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        /**
         * The type name is the only state, and it goes through the not-null check.
         */
        public AsFeed(String str) {
            this.__typename = Preconditions3.checkNotNull(str, "__typename == null");
        }

        @Override
        public String __typename() {
            return this.__typename;
        }

        @Override
        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(AsFeed.$responseFields[0], AsFeed.this.__typename);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsFeed{__typename=" + this.__typename + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof AsFeed) {
                return this.__typename.equals(((AsFeed) obj).__typename);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // A single-field fold, so the hash is 1000003 XOR the __typename hash.
                this.$hashCode = 1000003 ^ this.__typename.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public Builder toBuilder() {
            Builder builder = new Builder();
            builder.__typename = this.__typename;
            return builder;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;

            Builder() {
            }

            public Builder __typename(String str) {
                this.__typename = str;
                return this;
            }

            public AsFeed build() {
                Preconditions3.checkNotNull(this.__typename, "__typename == null");
                return new AsFeed(this.__typename);
            }
        }

        /**
         * Reads only the __typename string from the current edge object.
         */
        public static final class Mapper implements ResponseMapper<AsFeed> {
            @Override
            public AsFeed map(ResponseReader responseReader) {
                return new AsFeed(responseReader.readString(AsFeed.$responseFields[0]));
            }
        }
    }

    /**
     * Edge whose __typename is FeedUserTeam. Apart from the type name, all of its data sits in the
     * GFeedUserTeam fragment inside the Fragments holder.
     */
    public static class AsFeedUserTeam implements Edge {
        /**
         * Index 1 is a fragment field keyed on __typename with the type condition FeedUserTeam.
         * The Mapper reads it with readConditional, which passes the runtime type name to the
         * keyed reader.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[]{"FeedUserTeam"}))};
        final String __typename;
        private final Fragments fragments;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        /**
         * Holder for the spread fragment. Unlike the holders in PageInfo and User, its constructor
         * takes a null GFeedUserTeam without a check, and marshal, equals and hashCode all accept
         * null as a normal state.
         */
        public static class Fragments {
            final GFeedUserTeam gFeedUserTeam;
            private transient volatile String $toString;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            public Fragments(GFeedUserTeam gFeedUserTeam) {
                this.gFeedUserTeam = gFeedUserTeam;
            }

            public GFeedUserTeam gFeedUserTeam() {
                return this.gFeedUserTeam;
            }

            public WritableObject marshaller() {
                return new WritableObject() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        // Copied into a local before the null test. When the fragment is null,
                        // nothing is written for it.
                        GFeedUserTeam gFeedUserTeam = Fragments.this.gFeedUserTeam;
                        if (gFeedUserTeam != null) {
                            gFeedUserTeam.marshaller().marshal(responseWriter);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{gFeedUserTeam=" + this.gFeedUserTeam + "}";
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    Fragments fragments = (Fragments) obj;
                    // Compares the fragments null-safely, so two holders that both carry null are
                    // equal.
                    return this.gFeedUserTeam == null ? fragments.gFeedUserTeam == null : this.gFeedUserTeam.equals(fragments.gFeedUserTeam);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // A null fragment contributes 0, so an empty holder hashes to exactly 1000003.
                    this.$hashCode = 1000003 ^ (this.gFeedUserTeam == null ? 0 : this.gFeedUserTeam.hashCode());
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public Builder toBuilder() {
                Builder builder = new Builder();
                builder.gFeedUserTeam = this.gFeedUserTeam;
                return builder;
            }

            public static Builder builder() {
                return new Builder();
            }

            public static final class Builder {
                private GFeedUserTeam gFeedUserTeam;

                Builder() {
                }

                public Builder gFeedUserTeam(GFeedUserTeam gFeedUserTeam) {
                    this.gFeedUserTeam = gFeedUserTeam;
                    return this;
                }

                public Fragments build() {
                    return new Fragments(this.gFeedUserTeam);
                }
            }

            public static final class Mapper {
                /**
                 * Created once per holder mapper and reused for every read.
                 */
                final GFeedUserTeam.Mapper gFeedUserTeamFieldMapper = new GFeedUserTeam.Mapper();

                /**
                 * Object-returning form that only delegates to mapFragments; the shown body throws
                 * no checked exception despite the declared IOException.
                 */
                public Object map(ResponseReader responseReader, String str) throws IOException {
                    return mapFragments(responseReader, str);
                }

                public Fragments mapFragments(ResponseReader responseReader, String str) {
                    // Parses the fragment only when the runtime type name is listed in
                    // GFeedUserTeam.POSSIBLE_TYPES; otherwise the holder is built with null.
                    GFeedUserTeam gFeedUserTeam = GFeedUserTeam.POSSIBLE_TYPES.contains(str) ? this.gFeedUserTeamFieldMapper.map(responseReader) : null;
                    return new Fragments(gFeedUserTeam);
                }
            }
        }
        /**
         * Both arguments go through not-null checks. Callers supply a holder even when the
         * fragment inside it is null.
         */
        public AsFeedUserTeam(String str, Fragments fragments) {
            this.__typename = Preconditions3.checkNotNull(str, "__typename == null");
            this.fragments = Preconditions3.checkNotNull(fragments, "fragments == null");
        }

        @Override
        public String __typename() {
            return this.__typename;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        @Override
        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    // Writes __typename first, then lets the holder write the fragment's fields
                    // into the same writer. The fragment's fields therefore sit beside __typename
                    // in the same object, not nested under a key of their own.
                    responseWriter.writeString(AsFeedUserTeam.$responseFields[0], AsFeedUserTeam.this.__typename);
                    AsFeedUserTeam.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsFeedUserTeam{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof AsFeedUserTeam) {
                AsFeedUserTeam asFeedUserTeam = (AsFeedUserTeam) obj;
                // Compares the type name and then the holder; neither needs a null guard because
                // the constructor checks both.
                return this.__typename.equals(asFeedUserTeam.__typename) && this.fragments.equals(asFeedUserTeam.fragments);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Two-field fold: ((1000003 ^ typename hash) * 1000003) ^ holder hash, wrapping in
                // int.
                this.$hashCode = ((1000003 ^ this.__typename.hashCode()) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public Builder toBuilder() {
            Builder builder = new Builder();
            builder.__typename = this.__typename;
            builder.fragments = this.fragments;
            return builder;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;
            private Fragments fragments;

            Builder() {
            }

            public Builder __typename(String str) {
                this.__typename = str;
                return this;
            }

            public Builder fragments(Fragments fragments) {
                this.fragments = fragments;
                return this;
            }

            /**
             * Edits the holder in place. It seeds from the current holder or an empty builder,
             * applies the consumer, then rebuilds. Because Fragments.Builder.build() checks
             * nothing, an edit that sets no fragment still produces a holder, one carrying null.
             */
            public Builder fragments(ValueConsumer<com.app.dream11.core.service.graphql.fragment.GFeed.AsFeedUserTeam.Fragments.Builder> valueConsumer) {
                Preconditions3.checkNotNull(valueConsumer, "mutator == null");
                com.app.dream11.core.service.graphql.fragment.GFeed.AsFeedUserTeam.Fragments.Builder builder = this.fragments != null ? this.fragments.toBuilder() : Fragments.builder();
                valueConsumer.accept(builder);
                this.fragments = builder.build();
                return this;
            }

            /**
             * Both fields go through not-null checks before construction, so a builder needs
             * __typename and fragments set.
             */
            public AsFeedUserTeam build() {
                Preconditions3.checkNotNull(this.__typename, "__typename == null");
                Preconditions3.checkNotNull(this.fragments, "fragments == null");
                return new AsFeedUserTeam(this.__typename, this.fragments);
            }
        }

        public static final class Mapper implements ResponseMapper<AsFeedUserTeam> {
            /**
             * Reused for every edge this mapper reads.
             */
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public AsFeedUserTeam map(ResponseReader responseReader) {
                // __typename is read first. Then readConditional on the fragment field passes the
                // type name as str to mapFragments, which decides whether the GFeedUserTeam
                // fragment applies.
                return new AsFeedUserTeam(responseReader.readString(AsFeedUserTeam.$responseFields[0]), responseReader.readConditional(AsFeedUserTeam.$responseFields[1], new ResponseReader.KeyedReader<Fragments>() {
                    @Override
                    public Fragments read(String str, ResponseReader responseReader) {
                        return Mapper.this.fragmentsFieldMapper.mapFragments(responseReader, str);
                    }
                }));
            }
        }
    }

    /**
     * Nested user of a contest edge. Besides the type name, its data comes from the GUser
     * fragment, which applies under the type condition BasicUser.
     */
    public static class User {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[]{"BasicUser"}))};
        final String __typename;
        private final Fragments fragments;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        /**
         * Holder for the GUser fragment. Here the fragment is treated as mandatory and goes
         * through not-null checks in the constructor, in Builder.build() and in mapFragments.
         */
        public static class Fragments {
            final GUser gUser;
            private transient volatile String $toString;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            public Fragments(GUser gUser) {
                this.gUser = Preconditions3.checkNotNull(gUser, "gUser == null");
            }

            public GUser gUser() {
                return this.gUser;
            }

            public WritableObject marshaller() {
                return new WritableObject() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        GUser gUser = Fragments.this.gUser;
                        if (gUser != null) {
                            gUser.marshaller().marshal(responseWriter);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{gUser=" + this.gUser + "}";
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    // gUser is compared without a null guard because the constructor checks it.
                    return this.gUser.equals(((Fragments) obj).gUser);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // A one-field fold: 1000003 XOR the gUser hash.
                    this.$hashCode = 1000003 ^ this.gUser.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public Builder toBuilder() {
                Builder builder = new Builder();
                builder.gUser = this.gUser;
                return builder;
            }

            public static Builder builder() {
                return new Builder();
            }

            public static final class Builder {
                private GUser gUser;

                Builder() {
                }

                public Builder gUser(GUser gUser) {
                    this.gUser = gUser;
                    return this;
                }

                public Fragments build() {
                    Preconditions3.checkNotNull(this.gUser, "gUser == null");
                    return new Fragments(this.gUser);
                }
            }

            public static final class Mapper {
                /**
                 * Created once per holder mapper and reused.
                 */
                final GUser.Mapper gUserFieldMapper = new GUser.Mapper();

                public Object map(ResponseReader responseReader, String str) throws IOException {
                    return mapFragments(responseReader, str);
                }

                public Fragments mapFragments(ResponseReader responseReader, String str) {
                    // When the runtime type name is not in GUser.POSSIBLE_TYPES, gUser is null and
                    // goes to the not-null check on the next line. AsFeedUserTeam's holder mapper,
                    // by contrast, stores null without any check.
                    GUser gUser = GUser.POSSIBLE_TYPES.contains(str) ? this.gUserFieldMapper.map(responseReader) : null;
                    return new Fragments(Preconditions3.checkNotNull(gUser, "gUser == null"));
                }
            }
        }
        public User(String str, Fragments fragments) {
            // The type name and the holder both go through not-null checks, so equals and hashCode
            // below use them without guards.
            this.__typename = Preconditions3.checkNotNull(str, "__typename == null");
            this.fragments = Preconditions3.checkNotNull(fragments, "fragments == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    // Type name first, then the GUser fields written into the same writer next to
                    // it.
                    responseWriter.writeString(User.$responseFields[0], User.this.__typename);
                    User.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "User{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof User) {
                User user = (User) obj;
                return this.__typename.equals(user.__typename) && this.fragments.equals(user.fragments);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same two-field fold as the other fragment wrappers: ((1000003 ^ typename hash) *
                // 1000003) ^ holder hash.
                this.$hashCode = ((1000003 ^ this.__typename.hashCode()) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public Builder toBuilder() {
            Builder builder = new Builder();
            builder.__typename = this.__typename;
            builder.fragments = this.fragments;
            return builder;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;
            private Fragments fragments;

            Builder() {
            }

            public Builder __typename(String str) {
                this.__typename = str;
                return this;
            }

            public Builder fragments(Fragments fragments) {
                this.fragments = fragments;
                return this;
            }

            /**
             * Seeds from the current holder or an empty builder. When starting empty, the consumer
             * must supply gUser, because Fragments.Builder.build() puts it through a not-null
             * check.
             */
            public Builder fragments(ValueConsumer<com.app.dream11.core.service.graphql.fragment.GFeed.User.Fragments.Builder> valueConsumer) {
                Preconditions3.checkNotNull(valueConsumer, "mutator == null");
                com.app.dream11.core.service.graphql.fragment.GFeed.User.Fragments.Builder builder = this.fragments != null ? this.fragments.toBuilder() : Fragments.builder();
                valueConsumer.accept(builder);
                this.fragments = builder.build();
                return this;
            }

            public User build() {
                Preconditions3.checkNotNull(this.__typename, "__typename == null");
                Preconditions3.checkNotNull(this.fragments, "fragments == null");
                return new User(this.__typename, this.fragments);
            }
        }

        public static final class Mapper implements ResponseMapper<User> {
            /**
             * Reused for every user this mapper reads.
             */
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public User map(ResponseReader responseReader) {
                // Reads __typename, then passes the runtime type name through readConditional to
                // mapFragments to build the holder.
                return new User(responseReader.readString(User.$responseFields[0]), responseReader.readConditional(User.$responseFields[1], new ResponseReader.KeyedReader<Fragments>() {
                    @Override
                    public Fragments read(String str, ResponseReader responseReader) {
                        return Mapper.this.fragmentsFieldMapper.mapFragments(responseReader, str);
                    }
                }));
            }
        }
    }

    /**
     * Edge whose __typename is FeedContest. It holds the inline title, description and user fields
     * from the fragment, and any of these three may be null.
     */
    public static class AsFeedContest implements Edge {
        /**
         * Index order is 0 __typename, 1 title, 2 description, 3 user. This order matches both the
         * marshal sequence and the argument order in Mapper.map, and only __typename is marked
         * non-optional.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList())};
        final String __typename;
        final String title;
        final String description;
        final User user;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        /**
         * Only __typename is checked; title, description and user are stored as given.
         */
        public AsFeedContest(String str, String str2, String str3, User user) {
            this.__typename = Preconditions3.checkNotNull(str, "__typename == null");
            this.title = str2;
            this.description = str3;
            this.user = user;
        }

        @Override
        public String __typename() {
            return this.__typename;
        }

        public String title() {
            return this.title;
        }

        public String description() {
            return this.description;
        }

        public User user() {
            return this.user;
        }

        @Override
        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(AsFeedContest.$responseFields[0], AsFeedContest.this.__typename);
                    responseWriter.writeString(AsFeedContest.$responseFields[1], AsFeedContest.this.title);
                    responseWriter.writeString(AsFeedContest.$responseFields[2], AsFeedContest.this.description);
                    // A null user is written as a null object so its marshaller is not called.
                    responseWriter.writeObject(AsFeedContest.$responseFields[3], AsFeedContest.this.user != null ? AsFeedContest.this.user.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsFeedContest{__typename=" + this.__typename + ", title=" + this.title + ", description=" + this.description + ", user=" + this.user + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            // Same z-flag pattern as GFeed.equals, applied to title, description and user in that
            // order and returning at the first difference.
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AsFeedContest)) {
                return false;
            }
            AsFeedContest asFeedContest = (AsFeedContest) obj;
            if (!this.__typename.equals(asFeedContest.__typename)) {
                return false;
            }
            if (this.title == null) {
                if (asFeedContest.title != null) {
                    z = false;
                }
            } else if (!this.title.equals(asFeedContest.title)) {
                z = false;
            }
            if (!z) {
                return false;
            }
            if (this.description == null) {
                if (asFeedContest.description != null) {
                    z = false;
                }
            } else if (!this.description.equals(asFeedContest.description)) {
                z = false;
            }
            if (!z) {
                return false;
            }
            if (this.user == null) {
                if (asFeedContest.user != null) {
                    z = false;
                }
            } else if (!this.user.equals(asFeedContest.user)) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            int i = 0;
            if (!this.$hashCodeMemoized) {
                // Four-field fold: each step XORs in one field hash (0 for null) and multiplies by
                // 1000003, and the user hash is XORed last with no multiply after it. For a
                // contest with only __typename set, this gives (1000003 ^ t) * 1000003 * 1000003 *
                // 1000003, wrapping in int.
                int hashCode = (((((1000003 ^ this.__typename.hashCode()) * 1000003) ^ (this.title == null ? 0 : this.title.hashCode())) * 1000003) ^ (this.description == null ? 0 : this.description.hashCode())) * 1000003;
                if (this.user != null) {
                    i = this.user.hashCode();
                }
                this.$hashCode = hashCode ^ i;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * The nested user is shared by reference with the copy, not rebuilt.
         */
        public Builder toBuilder() {
            Builder builder = new Builder();
            builder.__typename = this.__typename;
            builder.title = this.title;
            builder.description = this.description;
            builder.user = this.user;
            return builder;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;
            private String description;
            private String title;
            private User user;

            Builder() {
            }

            public Builder __typename(String str) {
                this.__typename = str;
                return this;
            }

            public Builder title(String str) {
                this.title = str;
                return this;
            }

            public Builder description(String str) {
                this.description = str;
                return this;
            }

            public Builder user(User user) {
                this.user = user;
                return this;
            }

            /**
             * Edits the nested user in place. It seeds from the current user or a fresh User
             * builder, and a fresh builder needs both __typename and fragments set by the consumer
             * before User.Builder.build() passes its not-null checks.
             */
            public Builder user(ValueConsumer<com.app.dream11.core.service.graphql.fragment.GFeed.User.Builder> valueConsumer) {
                Preconditions3.checkNotNull(valueConsumer, "mutator == null");
                com.app.dream11.core.service.graphql.fragment.GFeed.User.Builder builder = this.user != null ? this.user.toBuilder() : User.builder();
                valueConsumer.accept(builder);
                this.user = builder.build();
                return this;
            }

            public AsFeedContest build() {
                Preconditions3.checkNotNull(this.__typename, "__typename == null");
                return new AsFeedContest(this.__typename, this.title, this.description, this.user);
            }
        }

        public static final class Mapper implements ResponseMapper<AsFeedContest> {
            /**
             * One User mapper per contest mapper, reused for every contest edge it reads.
             */
            final User.Mapper userFieldMapper = new User.Mapper();

            @Override
            public AsFeedContest map(ResponseReader responseReader) {
                // Reads the arguments in $responseFields order. The user object is parsed by
                // delegating to User.Mapper through an ObjectReader, which is given only when the
                // field is present as an object.
                return new AsFeedContest(responseReader.readString(AsFeedContest.$responseFields[0]), responseReader.readString(AsFeedContest.$responseFields[1]), responseReader.readString(AsFeedContest.$responseFields[2]), responseReader.readObject(AsFeedContest.$responseFields[3], new ResponseReader.ObjectReader<User>() {
                    @Override
                    public User read(ResponseReader responseReader) {
                        return Mapper.this.userFieldMapper.map(responseReader);
                    }
                }));
            }
        }
    }

    /**
     * Common view of the three edge shapes. Callers branch on __typename or on the concrete class
     * to reach fields specific to one shape.
     */
    public interface Edge {
        String __typename();

        WritableObject marshaller();

        public static final class Mapper implements ResponseMapper<Edge> {
            /**
             * The three shape mappers are built once per Edge.Mapper and shared across every list
             * element.
             */
            final AsFeedContest.Mapper asFeedContestFieldMapper = new AsFeedContest.Mapper();
            final AsFeedUserTeam.Mapper asFeedUserTeamFieldMapper = new AsFeedUserTeam.Mapper();
            final AsFeed.Mapper asFeedFieldMapper = new AsFeed.Mapper();

            // Tries each inline fragment type in turn and falls back to the plain edge.
            @Override
            public Edge map(ResponseReader responseReader) {
                // The FeedContest condition is tried first, then FeedUserTeam; a null result means
                // that condition did not match, and control moves to the next one. A new edge type
                // needs its own condition here, before the final fallback, or its edges are mapped
                // as plain AsFeed values.
                AsFeedContest asFeedContest = responseReader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[]{"FeedContest"})), new ResponseReader.KeyedReader<AsFeedContest>() {
                    @Override
                    public AsFeedContest read(String str, ResponseReader responseReader) {
                        return Mapper.this.asFeedContestFieldMapper.map(responseReader);
                    }
                });
                if (asFeedContest != null) {
                    return asFeedContest;
                }
                AsFeedUserTeam asFeedUserTeam = responseReader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[]{"FeedUserTeam"})), new ResponseReader.KeyedReader<AsFeedUserTeam>() {
                    @Override
                    public AsFeedUserTeam read(String str, ResponseReader responseReader) {
                        return Mapper.this.asFeedUserTeamFieldMapper.map(responseReader);
                    }
                });
                // Reached after the contest attempt gave null. A null user-team result falls
                // through to AsFeed, so every edge becomes one of the three classes.
                return asFeedUserTeam == null ? this.asFeedFieldMapper.map(responseReader) : asFeedUserTeam;
            }
        }
    }

    /**
     * Paging object. Besides the type name, its data comes only from the GPageInfoCursor fragment
     * under the type condition PageInfoCursor, and that fragment is treated as mandatory.
     */
    public static class PageInfo {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[]{"PageInfoCursor"}))};
        final String __typename;
        private final Fragments fragments;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        /**
         * Holder whose fragment goes through not-null checks in the constructor, in
         * Builder.build() and in mapFragments, matching the User holder.
         */
        public static class Fragments {
            final GPageInfoCursor gPageInfoCursor;
            private transient volatile String $toString;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            public Fragments(GPageInfoCursor gPageInfoCursor) {
                this.gPageInfoCursor = Preconditions3.checkNotNull(gPageInfoCursor, "gPageInfoCursor == null");
            }

            public GPageInfoCursor gPageInfoCursor() {
                return this.gPageInfoCursor;
            }

            public WritableObject marshaller() {
                return new WritableObject() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        GPageInfoCursor gPageInfoCursor = Fragments.this.gPageInfoCursor;
                        if (gPageInfoCursor != null) {
                            gPageInfoCursor.marshaller().marshal(responseWriter);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{gPageInfoCursor=" + this.gPageInfoCursor + "}";
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    // No null guard is needed because the constructor checks gPageInfoCursor.
                    return this.gPageInfoCursor.equals(((Fragments) obj).gPageInfoCursor);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = 1000003 ^ this.gPageInfoCursor.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public Builder toBuilder() {
                Builder builder = new Builder();
                builder.gPageInfoCursor = this.gPageInfoCursor;
                return builder;
            }

            public static Builder builder() {
                return new Builder();
            }

            public static final class Builder {
                private GPageInfoCursor gPageInfoCursor;

                Builder() {
                }

                public Builder gPageInfoCursor(GPageInfoCursor gPageInfoCursor) {
                    this.gPageInfoCursor = gPageInfoCursor;
                    return this;
                }

                public Fragments build() {
                    Preconditions3.checkNotNull(this.gPageInfoCursor, "gPageInfoCursor == null");
                    return new Fragments(this.gPageInfoCursor);
                }
            }

            public static final class Mapper {
                /**
                 * Created once per holder mapper and reused.
                 */
                final GPageInfoCursor.Mapper gPageInfoCursorFieldMapper = new GPageInfoCursor.Mapper();

                public Object map(ResponseReader responseReader, String str) throws IOException {
                    return mapFragments(responseReader, str);
                }

                public Fragments mapFragments(ResponseReader responseReader, String str) {
                    // Same rule as the User holder: a type name outside
                    // GPageInfoCursor.POSSIBLE_TYPES leaves null, which then goes to the not-null
                    // check.
                    GPageInfoCursor gPageInfoCursor = GPageInfoCursor.POSSIBLE_TYPES.contains(str) ? this.gPageInfoCursorFieldMapper.map(responseReader) : null;
                    return new Fragments(Preconditions3.checkNotNull(gPageInfoCursor, "gPageInfoCursor == null"));
                }
            }
        }
        /**
         * Both arguments go through not-null checks; an absent page-info object is represented by
         * GFeed.pageInfo being null, not by a PageInfo with empty parts.
         */
        public PageInfo(String str, Fragments fragments) {
            this.__typename = Preconditions3.checkNotNull(str, "__typename == null");
            this.fragments = Preconditions3.checkNotNull(fragments, "fragments == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(PageInfo.$responseFields[0], PageInfo.this.__typename);
                    // The fragment's cursor fields are written next to __typename in the same
                    // writer.
                    PageInfo.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "PageInfo{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof PageInfo) {
                PageInfo pageInfo = (PageInfo) obj;
                return this.__typename.equals(pageInfo.__typename) && this.fragments.equals(pageInfo.fragments);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((1000003 ^ this.__typename.hashCode()) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public Builder toBuilder() {
            Builder builder = new Builder();
            builder.__typename = this.__typename;
            builder.fragments = this.fragments;
            return builder;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;
            private Fragments fragments;

            Builder() {
            }

            public Builder __typename(String str) {
                this.__typename = str;
                return this;
            }

            public Builder fragments(Fragments fragments) {
                this.fragments = fragments;
                return this;
            }

            /**
             * Edit-in-place for the holder. When starting from an empty builder, the consumer must
             * set gPageInfoCursor, or Fragments.Builder.build() meets its not-null check with
             * null.
             */
            public Builder fragments(ValueConsumer<com.app.dream11.core.service.graphql.fragment.GFeed.PageInfo.Fragments.Builder> valueConsumer) {
                Preconditions3.checkNotNull(valueConsumer, "mutator == null");
                com.app.dream11.core.service.graphql.fragment.GFeed.PageInfo.Fragments.Builder builder = this.fragments != null ? this.fragments.toBuilder() : Fragments.builder();
                valueConsumer.accept(builder);
                this.fragments = builder.build();
                return this;
            }

            public PageInfo build() {
                Preconditions3.checkNotNull(this.__typename, "__typename == null");
                Preconditions3.checkNotNull(this.fragments, "fragments == null");
                return new PageInfo(this.__typename, this.fragments);
            }
        }

        public static final class Mapper implements ResponseMapper<PageInfo> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public PageInfo map(ResponseReader responseReader) {
                // Reads __typename, then passes the runtime type name to mapFragments through
                // readConditional.
                return new PageInfo(responseReader.readString(PageInfo.$responseFields[0]), responseReader.readConditional(PageInfo.$responseFields[1], new ResponseReader.KeyedReader<Fragments>() {
                    @Override
                    public Fragments read(String str, ResponseReader responseReader) {
                        return Mapper.this.fragmentsFieldMapper.mapFragments(responseReader, str);
                    }
                }));
            }
        }
    }

    /**
     * Entry point for reading a whole fragment. It reads __typename, then pageInfo through
     * PageInfo.Mapper, then the edges list, passing each element through Edge.Mapper. Its nested
     * mappers are created once per instance and reused for every call to map.
     */
    public static final class Mapper implements ResponseMapper<GFeed> {
        final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();
        final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

        @Override
        public GFeed map(ResponseReader responseReader) {
            // The three reads follow $responseFields order, giving the constructor its type name,
            // page info and edge list. The pageInfo reader is invoked only for an object value, so
            // an absent field yields a GFeed whose pageInfo is null.
            return new GFeed(responseReader.readString(GFeed.$responseFields[0]), responseReader.readObject(GFeed.$responseFields[1], new ResponseReader.ObjectReader<PageInfo>() {
                @Override
                public PageInfo read(ResponseReader responseReader) {
                    return Mapper.this.pageInfoFieldMapper.map(responseReader);
                }
            }), responseReader.readList(GFeed.$responseFields[2], new ResponseReader.ListItemReader<Edge>() {
                @Override
                public Edge read(ResponseReader.FieldSource source) {
                    // Each list element is an object, so it is opened with readObject and handed
                    // to Edge.Mapper, which chooses the concrete edge class from the element's
                    // __typename.
                    return source.readObject(new ResponseReader.ObjectReader<Edge>() {
                        @Override
                        public Edge read(ResponseReader responseReader) {
                            return Mapper.this.edgeFieldMapper.map(responseReader);
                        }
                    });
                }
            }));
        }
    }
}
