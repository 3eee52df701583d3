/*
 * Defines a GraphQL query for the Apollo API that reads, under the me field, two page-1 reward
 * lists: one aliased nextRewards (status NEXT) and one aliased availedRewards (statuses PENDING
 * and AVAILED). It also defines the immutable value types that hold the response. Parsing starts
 * at Data.Mapper, which passes each nested object to its type's Mapper (Me, then NextRewards or
 * AvailedRewards, then their edges, artwork, amount and page info), reading fields by index from
 * that type's $responseFields table. Each type's marshaller writes the same fields back through a
 * ResponseWriter using the same indices. Every value type has a Builder and a toBuilder for edited
 * copies, and caches toString and hashCode after first use because its fields are final.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.app.dream11.core.service.graphql.type.CustomType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.databinding.GraphQLOperation;
import app.databinding.MapBuilder;
import app.databinding.WritableObject;
import app.databinding.Named;
import app.databinding.Preconditions3;
import app.databinding.ResponseWriter;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ValueConsumer;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class RewardQuery implements Query<RewardQuery.Data, RewardQuery.Data, GraphQLOperation.EmptyVariables> {
    // Query text returned by queryDocument(). Both reward selections use the schema field rewards,
    // so they carry the aliases nextRewards and availedRewards. Adding or removing a selected
    // field here means adding or removing the matching entry in the holding type's table, mapper,
    // marshaller, constructor, equals, hashCode and builder, with indices kept aligned.
    public static final String OPERATION_DEFINITION = "query RewardQuery {\n" + "  me {\n" + "    __typename\n" + "    nextRewards: rewards(status: NEXT, page: 1) {\n" + "      __typename\n" + "      edges {\n" + "        __typename\n" + "        title\n" + "        isRedeemed\n" + "        description\n" + "        redeemedOn\n" + "        isClaimed\n" + "        claimedOn\n" + "        type\n" + "        claimExpiry\n" + "        displayText\n" + "        level\n" + "        expiry\n" + "        type\n" + "        artwork {\n" + "          __typename\n" + "          src\n" + "        }\n" + "        descriptionUrl\n" + "        amount {\n" + "          __typename\n" + "          amount\n" + "        }\n" + "      }\n" + "      pageInfo {\n" + "        __typename\n" + "        nextPage\n" + "      }\n" + "    }\n" + "    availedRewards: rewards(statuses: [PENDING, AVAILED], page: 1) {\n" + "      __typename\n" + "      edges {\n" + "        __typename\n" + "        id\n" + "        title\n" + "        isRedeemed\n" + "        isClaimed\n" + "        claimedOn\n" + "        claimExpiry\n" + "        description\n" + "        displayText\n" + "        descriptionUrl\n" + "        type\n" + "        redeemedOn\n" + "        artwork {\n" + "          __typename\n" + "          src\n" + "        }\n" + "        expiry\n" + "        type\n" + "        amount {\n" + "          __typename\n" + "          amount\n" + "        }\n" + "      }\n" + "      pageInfo {\n" + "        __typename\n" + "        nextPage\n" + "      }\n" + "    }\n" + "  }\n" + "}";
    public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;
    // Returned as is by operationId(). It is a literal and is not computed from
    // OPERATION_DEFINITION in this code, so editing the query text leaves it unchanged.
    public static final String OPERATION_ID = "44b16b64687ffc2271cdcb3948be035eb0010799096597ff54cf559690c68aa9";
    // One shared Named instance; name() returns this same object on every call, and the name it
    // gives matches the operation name written after the query keyword.
    public static final Named OPERATION_NAME = new Named() {
        @Override
        public String name() {
            return "RewardQuery";
        }
    };

    // The query declares no variables, so every instance reports the shared EMPTY value and
    // callers never supply arguments. The page number and status filters are fixed inside the
    // query text.
    private final GraphQLOperation.EmptyVariables variables = GraphQLOperation.EMPTY;

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    // Data is both the raw and the wrapped result type in the Query declaration, so the parsed
    // object is returned untouched.
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public GraphQLOperation.EmptyVariables variables() {
        return variables;
    }

    // Entry point for parsing. Each call makes a new Data.Mapper, which builds its whole tree of
    // child mappers when constructed.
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

    // Holds no settings because the query has no variables; build always returns a new, equivalent
    // query.
    public static final class Builder {
        Builder() {
        }

        public RewardQuery build() {
            return new RewardQuery();
        }
    }

    // Root of the parsed response, with one required child, me. The mapper, the marshaller and the
    // field table below all reach it through $responseFields[0].
    public static class Data implements GraphQLOperation.OperationData {
        /**
         * The only entry, index 0, is used by both Mapper.map and marshaller. The false argument
         * marks me as not optional, which matches the null check in the constructor.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("me", "me", null, false, Collections.emptyList())
        };

        final Me me;

        /**
         * Cache for toString, filled on first use. transient keeps it out of Java serialization,
         * and volatile makes a value written by one thread visible to others.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * Guards $hashCode. A separate flag is needed because a real hash of 0 cannot be told
         * apart from the unset default. Two threads may both compute the hash, but they store the
         * same value because the fields it reads are final.
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data(Me me) {
            // Passes me through Preconditions3.checkNotNull and keeps the value that call returns.
            // This lets equals, hashCode and the marshaller dereference me without their own null
            // handling.
            this.me = Preconditions3.checkNotNull(me, "me == null");
        }

        public Me me() {
            return this.me;
        }

        @Override
        public WritableObject marshaller() {
            // The returned writer reads this object's field only when marshal is called. It hands
            // the nested content to Me.marshaller, so writing recurses down the same tree the
            // mapper built.
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject($responseFields[0], me.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            // Built on the first call and reused afterwards; this works because me is final. The
            // text embeds me's own cached string.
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
                // me is never null after construction, so plain equals is enough; two Data objects
                // match exactly when their Me trees match.
                return this.me.equals(that.me);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Trace: h starts at 1 and becomes 1 * 1000003 = 1000003, then is XORed with me's
            // hash. If me hashed to 5, the result would be 1000003 ^ 5 = 1000006. In types with
            // several fields the repeated multiplications overflow and wrap, which Java int
            // arithmetic allows without error.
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
         * Copies the reference to me into a new builder, so changes made through the builder
         * replace me in the built copy rather than altering this object.
         */
        public Builder toBuilder() {
            return new Builder()
                    .me(this.me);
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
             * Edits me instead of replacing it. The builder starts from the current me, or an
             * empty one if none is set; the consumer changes it, then it is built. Because
             * Me.build runs here, a missing required field in Me fails at this call rather than at
             * Data.build.
             */
            public Builder me(ValueConsumer<Me.Builder> consumer) {
                Preconditions3.checkNotNull(consumer, "mutator == null");
                Me.Builder b =
                        this.me != null ?
                                this.me.toBuilder() :
                                Me.builder();

                consumer.accept(b);
                this.me = b.build();
                return this;
            }

            public Data build() {
                // Needed even though the constructor checks again, because the me(Me) setter
                // accepts null and a builder that was never given a me still holds null.
                Preconditions3.checkNotNull(me, "me == null");
                return new Data(me);
            }
        }

        public static final class Mapper implements ResponseMapper<Data> {
            /**
             * Created once per Data.Mapper and reused for every read, so the whole child mapper
             * tree exists as soon as the parent mapper does.
             */
            final Me.Mapper meFieldMapper = new Me.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // readNested receives entry 0 and an adapter that passes the nested reader on to
                // the shared Me.Mapper.
                final Me me = reader.readNested($responseFields[0], new ResponseReader.ObjectReader<Me>() {
                    @Override
                    public Me read(ResponseReader reader) {
                        return meFieldMapper.map(reader);
                    }
                });
                // If readNested yields null for me, the constructor's check rejects it, so this
                // method does not return a Data whose me is null.
                return new Data(me);
            }
        }
    }

    // Object under the me key: __typename plus two reward connections. Their types differ because
    // the two selections pick different fields, and only the second one asks for id.
    public static class Me {
        /**
         * Entries 1 and 2 share the schema field name rewards but differ in response name and
         * argument map. Their response names repeat the aliases written in OPERATION_DEFINITION,
         * and the argument maps repeat that query's arguments.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("nextRewards", "rewards", new MapBuilder(2)
                        .put("status", "NEXT")
                        .put("page", 1)
                        .build(), false, Collections.emptyList()),
                ResponseField.forObject("availedRewards", "rewards", new MapBuilder(2)
                        .put("statuses", "[PENDING, AVAILED]")
                        .put("page", 1)
                        .build(), false, Collections.emptyList())
        };

        final String __typename;

        final NextRewards nextRewards;

        final AvailedRewards availedRewards;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Checks run in argument order, so when several values are null only the first one is
         * reported.
         */
        public Me(String __typename, NextRewards nextRewards, AvailedRewards availedRewards) {
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            this.nextRewards = Preconditions3.checkNotNull(nextRewards, "nextRewards == null");
            this.availedRewards = Preconditions3.checkNotNull(availedRewards, "availedRewards == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public NextRewards nextRewards() {
            return this.nextRewards;
        }

        public AvailedRewards availedRewards() {
            return this.availedRewards;
        }

        /**
         * Writes entries 0, 1 and 2 in table order; each nested connection writes its own content
         * through its marshaller.
         */
        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeObject($responseFields[1], nextRewards.marshaller());
                    writer.writeObject($responseFields[2], availedRewards.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Me{"
                        + "__typename=" + __typename + ", "
                        + "nextRewards=" + nextRewards + ", "
                        + "availedRewards=" + availedRewards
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
                // All three fields are required and non-null after construction, so unlike Edge no
                // null-aware comparisons are needed here.
                return this.__typename.equals(that.__typename)
                        && this.nextRewards.equals(that.nextRewards)
                        && this.availedRewards.equals(that.availedRewards);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Three rounds of the same scheme as Data: h = ((1000003 ^ t) * 1000003 ^ n) * 1000003
            // ^ a. Here t, n and a are the hashes of __typename, nextRewards and availedRewards in
            // that order, and reordering the steps changes the result.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= nextRewards.hashCode();
                h *= 1000003;
                h ^= availedRewards.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
        /**
         * Copies the three references into a new builder; the nested objects are shared, not
         * cloned.
         */
        public Builder toBuilder() {
            return new Builder()
                    .__typename(this.__typename)
                    .nextRewards(this.nextRewards)
                    .availedRewards(this.availedRewards);
        }

        public static Builder builder() {
            return new Builder();
        }

        /**
         * Every field starts null, so build fails unless all three were set, directly or through a
         * mutator.
         */
        public static final class Builder {
            private String __typename;

            private NextRewards nextRewards;

            private AvailedRewards availedRewards;

            Builder() {
            }

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder nextRewards(NextRewards nextRewards) {
                this.nextRewards = nextRewards;
                return this;
            }

            public Builder availedRewards(AvailedRewards availedRewards) {
                this.availedRewards = availedRewards;
                return this;
            }

            /**
             * Rebuilds nextRewards through its builder. The current value is converted with
             * toBuilder when present, otherwise an empty builder is used, and NextRewards.build
             * runs right after the consumer returns.
             */
            public Builder nextRewards(ValueConsumer<NextRewards.Builder> consumer) {
                Preconditions3.checkNotNull(consumer, "mutator == null");
                NextRewards.Builder b =
                        this.nextRewards != null ?
                                this.nextRewards.toBuilder() :
                                NextRewards.builder();

                consumer.accept(b);
                this.nextRewards = b.build();
                return this;
            }

            /**
             * Works like the nextRewards mutator but for AvailedRewards. The two mutators are
             * independent, so calling one leaves the other field as it was.
             */
            public Builder availedRewards(ValueConsumer<AvailedRewards.Builder> consumer) {
                Preconditions3.checkNotNull(consumer, "mutator == null");
                AvailedRewards.Builder b =
                        this.availedRewards != null ?
                                this.availedRewards.toBuilder() :
                                AvailedRewards.builder();

                consumer.accept(b);
                this.availedRewards = b.build();
                return this;
            }

            /**
             * These checks mirror the constructor's, so a null is reported here, with the same
             * message, before construction starts.
             */
            public Me build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                Preconditions3.checkNotNull(nextRewards, "nextRewards == null");
                Preconditions3.checkNotNull(availedRewards, "availedRewards == null");
                return new Me(__typename, nextRewards, availedRewards);
            }
        }

        public static final class Mapper implements ResponseMapper<Me> {
            /**
             * Both child mappers are created along with this Me.Mapper and reused for every Me it
             * reads.
             */
            final NextRewards.Mapper nextRewardsFieldMapper = new NextRewards.Mapper();

            final AvailedRewards.Mapper availedRewardsFieldMapper = new AvailedRewards.Mapper();

            @Override
            public Me map(ResponseReader reader) {
                // Reads follow table order 0, 1, 2. The second and third use readNested, so each
                // alias's object gets its own nested reader.
                final String __typename = reader.readString($responseFields[0]);
                final NextRewards nextRewards = reader.readNested($responseFields[1], new ResponseReader.ObjectReader<NextRewards>() {
                    @Override
                    public NextRewards read(ResponseReader reader) {
                        return nextRewardsFieldMapper.map(reader);
                    }
                });
                final AvailedRewards availedRewards = reader.readNested($responseFields[2], new ResponseReader.ObjectReader<AvailedRewards>() {
                    @Override
                    public AvailedRewards read(ResponseReader reader) {
                        return availedRewardsFieldMapper.map(reader);
                    }
                });
                // The constructor rejects any of the three values that came back null.
                return new Me(__typename, nextRewards, availedRewards);
            }
        }
    }

    // Connection holding the NEXT-status rewards from page 1: a list of Edge entries plus page
    // info carrying the next page number.
    public static class NextRewards {
        /**
         * Entry 1 is a list, so the mapper reads it with readList and the marshaller writes it
         * with writeList; entry 2 is a single object.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("edges", "edges", null, false, Collections.emptyList()),
                ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.emptyList())
        };

        final String __typename;

        final List<Edge> edges;

        final PageInfo pageInfo;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public NextRewards(String __typename, List<Edge> edges, PageInfo pageInfo) {
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            this.edges = Preconditions3.checkNotNull(edges, "edges == null");
            this.pageInfo = Preconditions3.checkNotNull(pageInfo, "pageInfo == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public List<Edge> edges() {
            return this.edges;
        }

        public PageInfo pageInfo() {
            return this.pageInfo;
        }

        /**
         * Writes __typename, then the edge list item by item, then page info, matching indices 0,
         * 1 and 2.
         */
        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeList($responseFields[1], edges, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The writer passes the list back as a raw List, hence the unchecked
                            // cast. Each element is asked for its marshaller, so a null element in
                            // edges makes this loop throw NullPointerException.
                            for (Edge item : (List<Edge>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    writer.writeObject($responseFields[2], pageInfo.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "NextRewards{"
                        + "__typename=" + __typename + ", "
                        + "edges=" + edges + ", "
                        + "pageInfo=" + pageInfo
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof NextRewards) {
                NextRewards that = (NextRewards) o;
                // edges uses List.equals, so two connections match only when their edges are equal
                // element by element and in the same order.
                return this.__typename.equals(that.__typename)
                        && this.edges.equals(that.edges)
                        && this.pageInfo.equals(that.pageInfo);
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
                // List.hashCode depends on element order, which is consistent with the ordered
                // comparison in equals.
                h ^= edges.hashCode();
                h *= 1000003;
                h ^= pageInfo.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
        /**
         * Passes the same list object to the builder. The list mutator later replaces it with a
         * new list rather than changing this one.
         */
        public Builder toBuilder() {
            return new Builder()
                    .__typename(this.__typename)
                    .edges(this.edges)
                    .pageInfo(this.pageInfo);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;

            private List<Edge> edges;

            private PageInfo pageInfo;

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

            public Builder pageInfo(PageInfo pageInfo) {
                this.pageInfo = pageInfo;
                return this;
            }

            /**
             * Lets a caller edit the edge list as builders. Example: with edges [a, b] and a
             * consumer that removes index 0, items starts as [a.toBuilder(), b.toBuilder()] and
             * becomes [b's builder]. edges then ends as a new list holding one Edge equal to b.
             * The result is always a new ArrayList, never the list given to edges(List).
             */
            public Builder edges(ValueConsumer<List<Edge.Builder>> consumer) {
                Preconditions3.checkNotNull(consumer, "mutator == null");

                List<Edge.Builder> items = new ArrayList<>();
                // When no edges are set, the consumer starts from an empty list and can build the
                // list from scratch by adding builders.
                if (this.edges != null) {
                    for (Edge item: this.edges) {
                        // Null elements stay null as builders, and the rebuild loop below turns
                        // them back into null, so positions are kept.
                        items.add(item != null ? item.toBuilder() : null);
                    }
                }

                consumer.accept(items);

                List<Edge> builtItems = new ArrayList<>();
                for (Edge.Builder item: items) {
                    // Each builder's build runs here. A required field missing from any edge
                    // throws at this step, and this.edges is then not reassigned.
                    builtItems.add(item != null ? item.build() : null);
                }
                this.edges = builtItems;

                return this;
            }

            /**
             * Same pattern as the other single-object mutators: start from the current pageInfo or
             * an empty builder, let the consumer edit it, then build it.
             */
            public Builder pageInfo(ValueConsumer<PageInfo.Builder> consumer) {
                Preconditions3.checkNotNull(consumer, "mutator == null");
                PageInfo.Builder b =
                        this.pageInfo != null ?
                                this.pageInfo.toBuilder() :
                                PageInfo.builder();

                consumer.accept(b);
                this.pageInfo = b.build();
                return this;
            }

            /**
             * edges and pageInfo must be set. An empty edge list passes, since only null is
             * checked.
             */
            public NextRewards build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                Preconditions3.checkNotNull(edges, "edges == null");
                Preconditions3.checkNotNull(pageInfo, "pageInfo == null");
                return new NextRewards(__typename, edges, pageInfo);
            }
        }

        public static final class Mapper implements ResponseMapper<NextRewards> {
            /**
             * Both child mappers are made along with this mapper and shared by every item of the
             * list.
             */
            final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

            final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

            @Override
            public NextRewards map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // The item reader treats each list element as an object, reads it through
                // readNestedObject and hands it to the shared Edge.Mapper.
                final List<Edge> edges = reader.readList($responseFields[1], new ResponseReader.ListItemReader<Edge>() {
                    @Override
                    public Edge read(ResponseReader.FieldSource readerI) {
                        return readerI.readNestedObject(new ResponseReader.ObjectReader<Edge>() {
                            @Override
                            public Edge read(ResponseReader reader) {
                                return edgeFieldMapper.map(reader);
                            }
                        });
                    }
                });
                final PageInfo pageInfo = reader.readNested($responseFields[2], new ResponseReader.ObjectReader<PageInfo>() {
                    @Override
                    public PageInfo read(ResponseReader reader) {
                        return pageInfoFieldMapper.map(reader);
                    }
                });
                return new NextRewards(__typename, edges, pageInfo);
            }
        }
    }

    // One reward from the NEXT list. Compared with Edge1 it has level and lacks id, and its fields
    // sit in a different order. The two types are therefore not interchangeable, even where they
    // share field names.
    public static class Edge {
        /**
         * The index order here must match marshal and map below, which address entries by number.
         * The fourth argument marks a field optional: title, redeemedOn, claimedOn, claimExpiry,
         * displayText, expiry and descriptionUrl are optional, and exactly those reference fields
         * are left unchecked in the constructor. Date fields are declared with CustomType.DATE, so
         * they are read and written through the custom-type path.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.emptyList()),
                ResponseField.forBoolean("isRedeemed", "isRedeemed", null, false, Collections.emptyList()),
                ResponseField.forString("description", "description", null, false, Collections.emptyList()),
                ResponseField.forCustomType("redeemedOn", "redeemedOn", null, true, CustomType.DATE, Collections.emptyList()),
                ResponseField.forBoolean("isClaimed", "isClaimed", null, false, Collections.emptyList()),
                ResponseField.forCustomType("claimedOn", "claimedOn", null, true, CustomType.DATE, Collections.emptyList()),
                ResponseField.forString("type", "type", null, false, Collections.emptyList()),
                ResponseField.forCustomType("claimExpiry", "claimExpiry", null, true, CustomType.DATE, Collections.emptyList()),
                ResponseField.forString("displayText", "displayText", null, true, Collections.emptyList()),
                ResponseField.forInt("level", "level", null, false, Collections.emptyList()),
                ResponseField.forCustomType("expiry", "expiry", null, true, CustomType.DATE, Collections.emptyList()),
                ResponseField.forList("artwork", "artwork", null, false, Collections.emptyList()),
                ResponseField.forString("descriptionUrl", "descriptionUrl", null, true, Collections.emptyList()),
                ResponseField.forObject("amount", "amount", null, false, Collections.emptyList())
        };

        final String __typename;

        final String title;

        final boolean isRedeemed;

        final String description;

        /**
         * Nullable; equals, hashCode and toString handle null for it, as they do for the other
         * three Date fields.
         */
        final Date redeemedOn;

        final boolean isClaimed;

        final Date claimedOn;

        final String type;

        final Date claimExpiry;

        final String displayText;

        /**
         * A primitive, so it can never be null; a builder that never sets it yields 0.
         */
        final int level;

        final Date expiry;

        final List<Artwork> artwork;

        final String descriptionUrl;

        final Amount amount;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Required reference fields are checked in parameter order. The booleans and level are
         * primitives and are stored without checks.
         */
        public Edge(String __typename, String title, boolean isRedeemed, String description, Date redeemedOn, boolean isClaimed, Date claimedOn, String type, Date claimExpiry, String displayText, int level, Date expiry, List<Artwork> artwork, String descriptionUrl, Amount amount) {
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            this.title = title;
            this.isRedeemed = isRedeemed;
            this.description = Preconditions3.checkNotNull(description, "description == null");
            this.redeemedOn = redeemedOn;
            this.isClaimed = isClaimed;
            this.claimedOn = claimedOn;
            this.type = Preconditions3.checkNotNull(type, "type == null");
            this.claimExpiry = claimExpiry;
            this.displayText = displayText;
            this.level = level;
            this.expiry = expiry;
            this.artwork = Preconditions3.checkNotNull(artwork, "artwork == null");
            this.descriptionUrl = descriptionUrl;
            this.amount = Preconditions3.checkNotNull(amount, "amount == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String title() {
            return this.title;
        }

        public boolean isRedeemed() {
            return this.isRedeemed;
        }

        public String description() {
            return this.description;
        }

        public Date redeemedOn() {
            return this.redeemedOn;
        }

        public boolean isClaimed() {
            return this.isClaimed;
        }

        public Date claimedOn() {
            return this.claimedOn;
        }

        public String type() {
            return this.type;
        }

        public Date claimExpiry() {
            return this.claimExpiry;
        }

        public String displayText() {
            return this.displayText;
        }

        public int level() {
            return this.level;
        }

        public Date expiry() {
            return this.expiry;
        }

        public List<Artwork> artwork() {
            return this.artwork;
        }

        public String descriptionUrl() {
            return this.descriptionUrl;
        }

        public Amount amount() {
            return this.amount;
        }

        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Each write uses the table entry with the same index as the field it writes;
                    // using the wrong index would write the value under another field's entry.
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], title);
                    writer.writeBoolean($responseFields[2], isRedeemed);
                    writer.writeString($responseFields[3], description);
                    // Date fields go through the custom-type path, so the cast to ResponseField.CustomTypeField
                    // must match how their table entries were built.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], redeemedOn);
                    writer.writeBoolean($responseFields[5], isClaimed);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], claimedOn);
                    writer.writeString($responseFields[7], type);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], claimExpiry);
                    writer.writeString($responseFields[9], displayText);
                    writer.writeInt($responseFields[10], level);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[11], expiry);
                    // artwork is required, so the list itself is never null here. Each element is
                    // dereferenced for its marshaller, so elements must not be null either.
                    writer.writeList($responseFields[12], artwork, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Artwork item : (List<Artwork>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    writer.writeString($responseFields[13], descriptionUrl);
                    writer.writeObject($responseFields[14], amount.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Nullable fields print as the text null, and Date values use Date.toString. The
                // cached string therefore reflects the default time zone in effect when it is
                // first built.
                $toString = "Edge{"
                        + "__typename=" + __typename + ", "
                        + "title=" + title + ", "
                        + "isRedeemed=" + isRedeemed + ", "
                        + "description=" + description + ", "
                        + "redeemedOn=" + redeemedOn + ", "
                        + "isClaimed=" + isClaimed + ", "
                        + "claimedOn=" + claimedOn + ", "
                        + "type=" + type + ", "
                        + "claimExpiry=" + claimExpiry + ", "
                        + "displayText=" + displayText + ", "
                        + "level=" + level + ", "
                        + "expiry=" + expiry + ", "
                        + "artwork=" + artwork + ", "
                        + "descriptionUrl=" + descriptionUrl + ", "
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
            if (o instanceof Edge) {
                Edge that = (Edge) o;
                // Optional fields use the null-aware ternary form: two nulls match, and a null
                // never equals a value. Required fields and primitives are compared directly.
                return this.__typename.equals(that.__typename)
                        && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
                        && this.isRedeemed == that.isRedeemed
                        && this.description.equals(that.description)
                        && ((this.redeemedOn == null) ? (that.redeemedOn == null) : this.redeemedOn.equals(that.redeemedOn))
                        && this.isClaimed == that.isClaimed
                        && ((this.claimedOn == null) ? (that.claimedOn == null) : this.claimedOn.equals(that.claimedOn))
                        && this.type.equals(that.type)
                        && ((this.claimExpiry == null) ? (that.claimExpiry == null) : this.claimExpiry.equals(that.claimExpiry))
                        && ((this.displayText == null) ? (that.displayText == null) : this.displayText.equals(that.displayText))
                        && this.level == that.level
                        && ((this.expiry == null) ? (that.expiry == null) : this.expiry.equals(that.expiry))
                        && this.artwork.equals(that.artwork)
                        && ((this.descriptionUrl == null) ? (that.descriptionUrl == null) : this.descriptionUrl.equals(that.descriptionUrl))
                        && this.amount.equals(that.amount);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Fifteen rounds, one per field in declaration order. A null optional field
            // contributes 0 at its step, which matches the null handling in equals.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                h *= 1000003;
                // Boolean.hashCode gives 1231 for true and 1237 for false, so each flag still
                // changes the hash.
                h ^= Boolean.valueOf(isRedeemed).hashCode();
                h *= 1000003;
                h ^= description.hashCode();
                h *= 1000003;
                h ^= (redeemedOn == null) ? 0 : redeemedOn.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(isClaimed).hashCode();
                h *= 1000003;
                h ^= (claimedOn == null) ? 0 : claimedOn.hashCode();
                h *= 1000003;
                h ^= type.hashCode();
                h *= 1000003;
                h ^= (claimExpiry == null) ? 0 : claimExpiry.hashCode();
                h *= 1000003;
                h ^= (displayText == null) ? 0 : displayText.hashCode();
                h *= 1000003;
                // level is XORed in directly; an int is its own hash, the same value
                // Integer.hashCode would give.
                h ^= level;
                h *= 1000003;
                h ^= (expiry == null) ? 0 : expiry.hashCode();
                h *= 1000003;
                h ^= artwork.hashCode();
                h *= 1000003;
                h ^= (descriptionUrl == null) ? 0 : descriptionUrl.hashCode();
                h *= 1000003;
                h ^= amount.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
        /**
         * Copies every field, including the artwork list reference, so an edited copy starts out
         * equal to this edge.
         */
        public Builder toBuilder() {
            return new Builder()
                    .__typename(this.__typename)
                    .title(this.title)
                    .isRedeemed(this.isRedeemed)
                    .description(this.description)
                    .redeemedOn(this.redeemedOn)
                    .isClaimed(this.isClaimed)
                    .claimedOn(this.claimedOn)
                    .type(this.type)
                    .claimExpiry(this.claimExpiry)
                    .displayText(this.displayText)
                    .level(this.level)
                    .expiry(this.expiry)
                    .artwork(this.artwork)
                    .descriptionUrl(this.descriptionUrl)
                    .amount(this.amount);
        }

        public static Builder builder() {
            return new Builder();
        }

        /**
         * The primitive fields default to false and 0, unlike the reference fields, so build
         * succeeds without them being set.
         */
        public static final class Builder {
            private String __typename;

            private String title;

            private boolean isRedeemed;

            private String description;

            private Date redeemedOn;

            private boolean isClaimed;

            private Date claimedOn;

            private String type;

            private Date claimExpiry;

            private String displayText;

            private int level;

            private Date expiry;

            private List<Artwork> artwork;

            private String descriptionUrl;

            private Amount amount;

            Builder() {
            }

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder title(String title) {
                this.title = title;
                return this;
            }

            public Builder isRedeemed(boolean isRedeemed) {
                this.isRedeemed = isRedeemed;
                return this;
            }

            public Builder description(String description) {
                this.description = description;
                return this;
            }

            public Builder redeemedOn(Date redeemedOn) {
                this.redeemedOn = redeemedOn;
                return this;
            }

            public Builder isClaimed(boolean isClaimed) {
                this.isClaimed = isClaimed;
                return this;
            }

            public Builder claimedOn(Date claimedOn) {
                this.claimedOn = claimedOn;
                return this;
            }

            public Builder type(String type) {
                this.type = type;
                return this;
            }

            public Builder claimExpiry(Date claimExpiry) {
                this.claimExpiry = claimExpiry;
                return this;
            }

            public Builder displayText(String displayText) {
                this.displayText = displayText;
                return this;
            }

            public Builder level(int level) {
                this.level = level;
                return this;
            }

            public Builder expiry(Date expiry) {
                this.expiry = expiry;
                return this;
            }

            public Builder artwork(List<Artwork> artwork) {
                this.artwork = artwork;
                return this;
            }

            public Builder descriptionUrl(String descriptionUrl) {
                this.descriptionUrl = descriptionUrl;
                return this;
            }

            public Builder amount(Amount amount) {
                this.amount = amount;
                return this;
            }

            /**
             * Same conversion as NextRewards.Builder.edges: existing artwork becomes builders,
             * nulls stay null, the consumer edits the list, and each builder is rebuilt into a new
             * list. Artwork.build runs for each entry, so one missing src throws here.
             */
            public Builder artwork(ValueConsumer<List<Artwork.Builder>> consumer) {
                Preconditions3.checkNotNull(consumer, "mutator == null");

                List<Artwork.Builder> items = new ArrayList<>();
                if (this.artwork != null) {
                    for (Artwork item: this.artwork) {
                        items.add(item != null ? item.toBuilder() : null);
                    }
                }

                consumer.accept(items);

                List<Artwork> builtItems = new ArrayList<>();
                for (Artwork.Builder item: items) {
                    builtItems.add(item != null ? item.build() : null);
                }
                this.artwork = builtItems;

                return this;
            }

            /**
             * Starts from the current amount or an empty builder. Amount.Builder defaults amount
             * to 0.0, so a consumer that only sets __typename yields an Amount of 0.0.
             */
            public Builder amount(ValueConsumer<Amount.Builder> consumer) {
                Preconditions3.checkNotNull(consumer, "mutator == null");
                Amount.Builder b =
                        this.amount != null ?
                                this.amount.toBuilder() :
                                Amount.builder();

                consumer.accept(b);
                this.amount = b.build();
                return this;
            }

            /**
             * Five checks for the required reference fields; title, displayText, descriptionUrl
             * and the four dates may stay null.
             */
            public Edge build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                Preconditions3.checkNotNull(description, "description == null");
                Preconditions3.checkNotNull(type, "type == null");
                Preconditions3.checkNotNull(artwork, "artwork == null");
                Preconditions3.checkNotNull(amount, "amount == null");
                return new Edge(__typename, title, isRedeemed, description, redeemedOn, isClaimed, claimedOn, type, claimExpiry, displayText, level, expiry, artwork, descriptionUrl, amount);
            }
        }

        public static final class Mapper implements ResponseMapper<Edge> {
            /**
             * Both nested mappers are made along with this Edge.Mapper and shared by every edge it
             * reads.
             */
            final Artwork.Mapper artworkFieldMapper = new Artwork.Mapper();

            final Amount.Mapper amountFieldMapper = new Amount.Mapper();

            @Override
            public Edge map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String title = reader.readString($responseFields[1]);
                final boolean isRedeemed = reader.readBoolean($responseFields[2]);
                final String description = reader.readString($responseFields[3]);
                // Whatever the reader returns for a CustomType.DATE field is cast to Date. It must
                // be a Date or null, or this line throws ClassCastException; the same holds for
                // the other three date reads.
                final Date redeemedOn = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
                final boolean isClaimed = reader.readBoolean($responseFields[5]);
                final Date claimedOn = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
                final String type = reader.readString($responseFields[7]);
                final Date claimExpiry = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
                final String displayText = reader.readString($responseFields[9]);
                final int level = reader.readInt($responseFields[10]);
                final Date expiry = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[11]);
                // Artwork items are read like the edges in NextRewards.Mapper: one nested object
                // per element, each handed to the shared Artwork.Mapper.
                final List<Artwork> artwork = reader.readList($responseFields[12], new ResponseReader.ListItemReader<Artwork>() {
                    @Override
                    public Artwork read(ResponseReader.FieldSource readerI) {
                        return readerI.readNestedObject(new ResponseReader.ObjectReader<Artwork>() {
                            @Override
                            public Artwork read(ResponseReader reader) {
                                return artworkFieldMapper.map(reader);
                            }
                        });
                    }
                });
                final String descriptionUrl = reader.readString($responseFields[13]);
                final Amount amount = reader.readNested($responseFields[14], new ResponseReader.ObjectReader<Amount>() {
                    @Override
                    public Amount read(ResponseReader reader) {
                        return amountFieldMapper.map(reader);
                    }
                });
                // Arguments follow this constructor's parameter order, which differs from Edge1's.
                return new Edge(__typename, title, isRedeemed, description, redeemedOn, isClaimed, claimedOn, type, claimExpiry, displayText, level, expiry, artwork, descriptionUrl, amount);
            }
        }
    }

    // Image reference inside an Edge: __typename and src, both required.
    public static class Artwork {
        /**
         * Neither entry is optional, matching the two constructor checks.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("src", "src", null, false, Collections.emptyList())
        };

        final String __typename;

        final String src;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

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
                // An Artwork never equals an Artwork1, even with the same values, because the
                // instanceof test is on this class only.
                return this.__typename.equals(that.__typename)
                        && this.src.equals(that.src);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two rounds: h = (1000003 ^ t) * 1000003 ^ s, where t and s are the hashes of
            // __typename and src.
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
            return new Builder()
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

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder src(String src) {
                this.src = src;
                return this;
            }

            /**
             * Both fields must have been set; this builder has no defaults.
             */
            public Artwork build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                Preconditions3.checkNotNull(src, "src == null");
                return new Artwork(__typename, src);
            }
        }

        /**
         * Has no child mappers, because both fields are plain strings read at indices 0 and 1.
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

    // Money value inside an Edge: __typename plus a double amount.
    public static class Amount {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forDouble("amount", "amount", null, false, Collections.emptyList())
        };

        final String __typename;

        /**
         * A primitive double; a builder that never sets it builds 0.0.
         */
        final double amount;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked. Any double, including NaN and the infinities, is stored as
         * given.
         */
        public Amount(String __typename, double amount) {
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            this.amount = amount;
        }

        public String __typename() {
            return this.__typename;
        }

        public double amount() {
            return this.amount;
        }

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
            if ($toString == null) {
                $toString = "Amount{"
                        + "__typename=" + __typename + ", "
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
            if (o instanceof Amount) {
                Amount that = (Amount) o;
                // Comparing doubleToLongBits instead of using == makes NaN equal to itself and
                // keeps 0.0 and -0.0 apart. This matches how Double.hashCode treats them below, so
                // equal objects hash alike.
                return this.__typename.equals(that.__typename)
                        && Double.doubleToLongBits(this.amount) == Double.doubleToLongBits(that.amount);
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
                // Double.hashCode folds the 64-bit pattern as (int)(bits ^ (bits >>> 32)). For 0.0
                // the bits are all zero, so this step adds nothing and h stays (1000003 ^ t) *
                // 1000003.
                h ^= Double.valueOf(amount).hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
        public Builder toBuilder() {
            return new Builder()
                    .__typename(this.__typename)
                    .amount(this.amount);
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

            /**
             * Only __typename is checked; amount is a primitive and is accepted as is.
             */
            public Amount build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                return new Amount(__typename, amount);
            }
        }

        public static final class Mapper implements ResponseMapper<Amount> {
            @Override
            public Amount map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // readDouble's result goes into a primitive double, so the amount field carries no
                // null state.
                final double amount = reader.readDouble($responseFields[1]);
                return new Amount(__typename, amount);
            }
        }
    }

    // Paging info for the NEXT list; nextPage is optional and may be null.
    public static class PageInfo {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("nextPage", "nextPage", null, true, Collections.emptyList())
        };

        final String __typename;

        /**
         * A boxed Integer, so a missing next page can be held as null, unlike the primitive level
         * in Edge.
         */
        final Integer nextPage;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public PageInfo(String __typename, Integer nextPage) {
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            this.nextPage = nextPage;
        }

        public String __typename() {
            return this.__typename;
        }

        public Integer nextPage() {
            return this.nextPage;
        }

        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], nextPage);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "PageInfo{"
                        + "__typename=" + __typename + ", "
                        + "nextPage=" + nextPage
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PageInfo) {
                PageInfo that = (PageInfo) o;
                // Null-aware for nextPage, so two PageInfo objects without a next page are equal
                // when their __typename values match.
                return this.__typename.equals(that.__typename)
                        && ((this.nextPage == null) ? (that.nextPage == null) : this.nextPage.equals(that.nextPage));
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
                // A null nextPage contributes 0 at this step; a present one contributes its own
                // int value, which is what Integer.hashCode returns.
                h ^= (nextPage == null) ? 0 : nextPage.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
        public Builder toBuilder() {
            return new Builder()
                    .__typename(this.__typename)
                    .nextPage(this.nextPage);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;

            private Integer nextPage;

            Builder() {
            }

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder nextPage(Integer nextPage) {
                this.nextPage = nextPage;
                return this;
            }

            /**
             * Only __typename is required, so a builder that leaves nextPage unset builds a
             * PageInfo with null.
             */
            public PageInfo build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                return new PageInfo(__typename, nextPage);
            }
        }

        public static final class Mapper implements ResponseMapper<PageInfo> {
            @Override
            public PageInfo map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // Kept as Integer so a null read stays null instead of being unboxed.
                final Integer nextPage = reader.readInt($responseFields[1]);
                return new PageInfo(__typename, nextPage);
            }
        }
    }

    // Connection for rewards with status PENDING or AVAILED. It has the same shape as NextRewards,
    // but its items are Edge1 and its page info is PageInfo1.
    public static class AvailedRewards {
        /**
         * Laid out like NextRewards' table; only the item type read from entry 1 differs.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("edges", "edges", null, false, Collections.emptyList()),
                ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.emptyList())
        };

        final String __typename;

        final List<Edge1> edges;

        final PageInfo1 pageInfo;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Same three required fields as NextRewards; a null in any of them stops construction.
         */
        public AvailedRewards(String __typename, List<Edge1> edges, PageInfo1 pageInfo) {
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            this.edges = Preconditions3.checkNotNull(edges, "edges == null");
            this.pageInfo = Preconditions3.checkNotNull(pageInfo, "pageInfo == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public List<Edge1> edges() {
            return this.edges;
        }

        public PageInfo1 pageInfo() {
            return this.pageInfo;
        }

        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // Each Edge1 writes through its own marshaller, whose field order differs from
                    // Edge's.
                    writer.writeList($responseFields[1], edges, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Edge1 item : (List<Edge1>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    writer.writeObject($responseFields[2], pageInfo.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "AvailedRewards{"
                        + "__typename=" + __typename + ", "
                        + "edges=" + edges + ", "
                        + "pageInfo=" + pageInfo
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AvailedRewards) {
                AvailedRewards that = (AvailedRewards) o;
                // An AvailedRewards never equals a NextRewards, even with equal contents, because
                // the test is on this class only.
                return this.__typename.equals(that.__typename)
                        && this.edges.equals(that.edges)
                        && this.pageInfo.equals(that.pageInfo);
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
                h ^= edges.hashCode();
                h *= 1000003;
                h ^= pageInfo.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
        public Builder toBuilder() {
            return new Builder()
                    .__typename(this.__typename)
                    .edges(this.edges)
                    .pageInfo(this.pageInfo);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;

            private List<Edge1> edges;

            private PageInfo1 pageInfo;

            Builder() {
            }

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder edges(List<Edge1> edges) {
                this.edges = edges;
                return this;
            }

            public Builder pageInfo(PageInfo1 pageInfo) {
                this.pageInfo = pageInfo;
                return this;
            }

            /**
             * Mirrors NextRewards.Builder.edges for Edge1. Edge1.build also requires id, so a
             * builder added by the consumer without one throws during rebuilding.
             */
            public Builder edges(ValueConsumer<List<Edge1.Builder>> consumer) {
                Preconditions3.checkNotNull(consumer, "mutator == null");

                List<Edge1.Builder> items = new ArrayList<>();
                if (this.edges != null) {
                    for (Edge1 item: this.edges) {
                        items.add(item != null ? item.toBuilder() : null);
                    }
                }

                consumer.accept(items);

                List<Edge1> builtItems = new ArrayList<>();
                for (Edge1.Builder item: items) {
                    builtItems.add(item != null ? item.build() : null);
                }
                this.edges = builtItems;

                return this;
            }

            /**
             * Rebuilds pageInfo from its builder; PageInfo1.build requires only __typename.
             */
            public Builder pageInfo(ValueConsumer<PageInfo1.Builder> consumer) {
                Preconditions3.checkNotNull(consumer, "mutator == null");
                PageInfo1.Builder b =
                        this.pageInfo != null ?
                                this.pageInfo.toBuilder() :
                                PageInfo1.builder();

                consumer.accept(b);
                this.pageInfo = b.build();
                return this;
            }

            public AvailedRewards build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                Preconditions3.checkNotNull(edges, "edges == null");
                Preconditions3.checkNotNull(pageInfo, "pageInfo == null");
                return new AvailedRewards(__typename, edges, pageInfo);
            }
        }

        public static final class Mapper implements ResponseMapper<AvailedRewards> {
            /**
             * Both mappers are created along with this one and reused for every item and page info
             * it reads.
             */
            final Edge1.Mapper edge1FieldMapper = new Edge1.Mapper();

            final PageInfo1.Mapper pageInfo1FieldMapper = new PageInfo1.Mapper();

            @Override
            public AvailedRewards map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // Same list-reading pattern as NextRewards.Mapper, with Edge1.Mapper doing the
                // per-item work.
                final List<Edge1> edges = reader.readList($responseFields[1], new ResponseReader.ListItemReader<Edge1>() {
                    @Override
                    public Edge1 read(ResponseReader.FieldSource readerI) {
                        return readerI.readNestedObject(new ResponseReader.ObjectReader<Edge1>() {
                            @Override
                            public Edge1 read(ResponseReader reader) {
                                return edge1FieldMapper.map(reader);
                            }
                        });
                    }
                });
                final PageInfo1 pageInfo = reader.readNested($responseFields[2], new ResponseReader.ObjectReader<PageInfo1>() {
                    @Override
                    public PageInfo1 read(ResponseReader reader) {
                        return pageInfo1FieldMapper.map(reader);
                    }
                });
                return new AvailedRewards(__typename, edges, pageInfo);
            }
        }
    }

    // One reward from the PENDING or AVAILED list. It adds a required id and has no level. Its
    // table has its own index order, which governs its marshal and map.
    public static class Edge1 {
        /**
         * Characters that decode copies slices from. initCharTable fills it during class
         * initialization, before any entry of $responseFields is built.
         */
        private static char[] charTable;

        static {
            // Static initializers run in text order, so this block fills charTable before the
            // $responseFields initializer below calls decode. If the table were moved above this
            // block, decode would copy from a null charTable, and System.arraycopy would throw
            // NullPointerException during class initialization.
            initCharTable();
        }

        /**
         * Entry 1's response name and field name both come from decode and are interned. The
         * mapper stores what it reads there into id, and the marshaller writes id back under it.
         * The other entries use literals, with the same optional flags as Edge's matching fields.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString(decode(new int[]{0, 2, 0, 0}, true, new byte[]{0, 1}).intern(),
                        decode(new int[]{0, 2, 0, 0}, true, new byte[]{0, 1}).intern(), null, false, Collections.emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.emptyList()),
                ResponseField.forBoolean("isRedeemed", "isRedeemed", null, false, Collections.emptyList()),
                ResponseField.forBoolean("isClaimed", "isClaimed", null, false, Collections.emptyList()),
                ResponseField.forCustomType("claimedOn", "claimedOn", null, true, CustomType.DATE, Collections.emptyList()),
                ResponseField.forCustomType("claimExpiry", "claimExpiry", null, true, CustomType.DATE, Collections.emptyList()),
                ResponseField.forString("description", "description", null, false, Collections.emptyList()),
                ResponseField.forString("displayText", "displayText", null, true, Collections.emptyList()),
                ResponseField.forString("descriptionUrl", "descriptionUrl", null, true, Collections.emptyList()),
                ResponseField.forString("type", "type", null, false, Collections.emptyList()),
                ResponseField.forCustomType("redeemedOn", "redeemedOn", null, true, CustomType.DATE, Collections.emptyList()),
                ResponseField.forList("artwork", "artwork", null, false, Collections.emptyList()),
                ResponseField.forCustomType("expiry", "expiry", null, true, CustomType.DATE, Collections.emptyList()),
                ResponseField.forObject("amount", "amount", null, false, Collections.emptyList())
        };

        final String __typename;

        /**
         * Required; both the constructor and build reject null for it.
         */
        final String id;

        final String title;

        final boolean isRedeemed;

        final boolean isClaimed;

        final Date claimedOn;

        final Date claimExpiry;

        final String description;

        final String displayText;

        final String descriptionUrl;

        final String type;

        final Date redeemedOn;

        final List<Artwork1> artwork;

        final Date expiry;

        final Amount1 amount;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Required reference fields checked here are __typename, id, description, type, artwork
         * and amount; the other reference fields may be null.
         */
        public Edge1(String __typename, String id, String title, boolean isRedeemed, boolean isClaimed, Date claimedOn, Date claimExpiry, String description, String displayText, String descriptionUrl, String type, Date redeemedOn, List<Artwork1> artwork, Date expiry, Amount1 amount) {
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            this.id = Preconditions3.checkNotNull(id, "id == null");
            this.title = title;
            this.isRedeemed = isRedeemed;
            this.isClaimed = isClaimed;
            this.claimedOn = claimedOn;
            this.claimExpiry = claimExpiry;
            this.description = Preconditions3.checkNotNull(description, "description == null");
            this.displayText = displayText;
            this.descriptionUrl = descriptionUrl;
            this.type = Preconditions3.checkNotNull(type, "type == null");
            this.redeemedOn = redeemedOn;
            this.artwork = Preconditions3.checkNotNull(artwork, "artwork == null");
            this.expiry = expiry;
            this.amount = Preconditions3.checkNotNull(amount, "amount == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String id() {
            return this.id;
        }

        public String title() {
            return this.title;
        }

        public boolean isRedeemed() {
            return this.isRedeemed;
        }

        public boolean isClaimed() {
            return this.isClaimed;
        }

        public Date claimedOn() {
            return this.claimedOn;
        }

        public Date claimExpiry() {
            return this.claimExpiry;
        }

        public String description() {
            return this.description;
        }

        public String displayText() {
            return this.displayText;
        }

        public String descriptionUrl() {
            return this.descriptionUrl;
        }

        public String type() {
            return this.type;
        }

        public Date redeemedOn() {
            return this.redeemedOn;
        }

        public List<Artwork1> artwork() {
            return this.artwork;
        }

        public Date expiry() {
            return this.expiry;
        }

        public Amount1 amount() {
            return this.amount;
        }

        /**
         * Indices follow this class's own table: id at 1, dates at 5, 6, 11 and 13, artwork at 12
         * and amount at 14. This method therefore cannot be copied from Edge's marshaller.
         */
        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], id);
                    writer.writeString($responseFields[2], title);
                    writer.writeBoolean($responseFields[3], isRedeemed);
                    writer.writeBoolean($responseFields[4], isClaimed);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], claimedOn);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], claimExpiry);
                    writer.writeString($responseFields[7], description);
                    writer.writeString($responseFields[8], displayText);
                    writer.writeString($responseFields[9], descriptionUrl);
                    writer.writeString($responseFields[10], type);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[11], redeemedOn);
                    writer.writeList($responseFields[12], artwork, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Artwork1 item : (List<Artwork1>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[13], expiry);
                    writer.writeObject($responseFields[14], amount.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Edge1{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "title=" + title + ", "
                        + "isRedeemed=" + isRedeemed + ", "
                        + "isClaimed=" + isClaimed + ", "
                        + "claimedOn=" + claimedOn + ", "
                        + "claimExpiry=" + claimExpiry + ", "
                        + "description=" + description + ", "
                        + "displayText=" + displayText + ", "
                        + "descriptionUrl=" + descriptionUrl + ", "
                        + "type=" + type + ", "
                        + "redeemedOn=" + redeemedOn + ", "
                        + "artwork=" + artwork + ", "
                        + "expiry=" + expiry + ", "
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
            if (o instanceof Edge1) {
                Edge1 that = (Edge1) o;
                // Same rules as Edge.equals, plus id, which is required and compared directly.
                return this.__typename.equals(that.__typename)
                        && this.id.equals(that.id)
                        && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
                        && this.isRedeemed == that.isRedeemed
                        && this.isClaimed == that.isClaimed
                        && ((this.claimedOn == null) ? (that.claimedOn == null) : this.claimedOn.equals(that.claimedOn))
                        && ((this.claimExpiry == null) ? (that.claimExpiry == null) : this.claimExpiry.equals(that.claimExpiry))
                        && this.description.equals(that.description)
                        && ((this.displayText == null) ? (that.displayText == null) : this.displayText.equals(that.displayText))
                        && ((this.descriptionUrl == null) ? (that.descriptionUrl == null) : this.descriptionUrl.equals(that.descriptionUrl))
                        && this.type.equals(that.type)
                        && ((this.redeemedOn == null) ? (that.redeemedOn == null) : this.redeemedOn.equals(that.redeemedOn))
                        && this.artwork.equals(that.artwork)
                        && ((this.expiry == null) ? (that.expiry == null) : this.expiry.equals(that.expiry))
                        && this.amount.equals(that.amount);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Fifteen rounds in this class's field order, starting with __typename and id. Because
            // the sequence differs from Edge's, the value differs too, even for matching data.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(isRedeemed).hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(isClaimed).hashCode();
                h *= 1000003;
                h ^= (claimedOn == null) ? 0 : claimedOn.hashCode();
                h *= 1000003;
                h ^= (claimExpiry == null) ? 0 : claimExpiry.hashCode();
                h *= 1000003;
                h ^= description.hashCode();
                h *= 1000003;
                h ^= (displayText == null) ? 0 : displayText.hashCode();
                h *= 1000003;
                h ^= (descriptionUrl == null) ? 0 : descriptionUrl.hashCode();
                h *= 1000003;
                h ^= type.hashCode();
                h *= 1000003;
                h ^= (redeemedOn == null) ? 0 : redeemedOn.hashCode();
                h *= 1000003;
                h ^= artwork.hashCode();
                h *= 1000003;
                h ^= (expiry == null) ? 0 : expiry.hashCode();
                h *= 1000003;
                h ^= amount.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
        /**
         * Carries id along, so an edited copy keeps the same id unless the caller changes it.
         */
        public Builder toBuilder() {
            return new Builder()
                    .__typename(this.__typename)
                    .id(this.id)
                    .title(this.title)
                    .isRedeemed(this.isRedeemed)
                    .isClaimed(this.isClaimed)
                    .claimedOn(this.claimedOn)
                    .claimExpiry(this.claimExpiry)
                    .description(this.description)
                    .displayText(this.displayText)
                    .descriptionUrl(this.descriptionUrl)
                    .type(this.type)
                    .redeemedOn(this.redeemedOn)
                    .artwork(this.artwork)
                    .expiry(this.expiry)
                    .amount(this.amount);
        }

        public static Builder builder() {
            return new Builder();
        }

        // Rebuilds a string from a slice of the character table.
        private static String decode(int[] params, boolean reverse, byte[] flags) {
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            System.arraycopy(charTable, offset, chars, 0, length);
            if (flags != null) {
                char[] decoded = new char[length];
                // previous holds the char produced at the prior position, so each output depends
                // on every earlier one and the pass must run front to back.
                char previous = 0;
                for (int i = 0; i < length; i++) {
                    if (flags[i] == 1) {
                        // The input char doubled, plus the flag bit, minus the previous output.
                        // The int result is cast back to char, keeping only its low 16 bits.
                        decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((chars[i] << 1) - previous);
                    }
                    previous = decoded[i];
                }
                chars = decoded;
            }
            // Rotates left by rotation places. For length 4 and rotation 1, copy[0] moves to index
            // 3 and copy[1..3] moves to indices 0..2, so a, b, c, d become b, c, d, a.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length - rotation);
            }
            // Reversal comes after rotation; swapping these two blocks would change the result for
            // any nonzero rotation.
            if (reverse) {
                char[] reversed = new char[length];
                for (int i = 0; i < length; i++) {
                    reversed[i] = chars[length - i - 1];
                }
                chars = reversed;
            }
            // Subtracts the same amount from every char. Compound assignment narrows back to char,
            // so values below zero wrap around instead of failing.
            if (shift > 0) {
                for (int i = 0; i < length; i++) {
                    chars[i] -= shift;
                }
            }
            return new String(chars);
        }

        /**
         * Package-private and can be called again. Each call replaces charTable with a new array,
         * which affects only later decode calls, because the table entries were built once at
         * class initialization.
         */
        static void initCharTable() {
            charTable = new char[]{'2', 'f'};
        }

        /**
         * Builder for Edge1; besides the fields it shares with Edge, it must be given an id before
         * build.
         */
        public static final class Builder {
            private String __typename;

            private String id;

            private String title;

            private boolean isRedeemed;

            private boolean isClaimed;

            private Date claimedOn;

            private Date claimExpiry;

            private String description;

            private String displayText;

            private String descriptionUrl;

            private String type;

            private Date redeemedOn;

            private List<Artwork1> artwork;

            private Date expiry;

            private Amount1 amount;

            Builder() {
            }

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder id(String id) {
                this.id = id;
                return this;
            }

            public Builder title(String title) {
                this.title = title;
                return this;
            }

            public Builder isRedeemed(boolean isRedeemed) {
                this.isRedeemed = isRedeemed;
                return this;
            }

            public Builder isClaimed(boolean isClaimed) {
                this.isClaimed = isClaimed;
                return this;
            }

            public Builder claimedOn(Date claimedOn) {
                this.claimedOn = claimedOn;
                return this;
            }

            public Builder claimExpiry(Date claimExpiry) {
                this.claimExpiry = claimExpiry;
                return this;
            }

            public Builder description(String description) {
                this.description = description;
                return this;
            }

            public Builder displayText(String displayText) {
                this.displayText = displayText;
                return this;
            }

            public Builder descriptionUrl(String descriptionUrl) {
                this.descriptionUrl = descriptionUrl;
                return this;
            }

            public Builder type(String type) {
                this.type = type;
                return this;
            }

            public Builder redeemedOn(Date redeemedOn) {
                this.redeemedOn = redeemedOn;
                return this;
            }

            public Builder artwork(List<Artwork1> artwork) {
                this.artwork = artwork;
                return this;
            }

            public Builder expiry(Date expiry) {
                this.expiry = expiry;
                return this;
            }

            public Builder amount(Amount1 amount) {
                this.amount = amount;
                return this;
            }

            /**
             * Same list-of-builders conversion as Edge.Builder.artwork, typed for Artwork1.
             */
            public Builder artwork(ValueConsumer<List<Artwork1.Builder>> consumer) {
                Preconditions3.checkNotNull(consumer, "mutator == null");

                List<Artwork1.Builder> items = new ArrayList<>();
                if (this.artwork != null) {
                    for (Artwork1 item: this.artwork) {
                        items.add(item != null ? item.toBuilder() : null);
                    }
                }

                consumer.accept(items);

                List<Artwork1> builtItems = new ArrayList<>();
                for (Artwork1.Builder item: items) {
                    builtItems.add(item != null ? item.build() : null);
                }
                this.artwork = builtItems;

                return this;
            }

            /**
             * Amount1 mutator: when no amount is set it starts from an empty builder, whose double
             * defaults to 0.0.
             */
            public Builder amount(ValueConsumer<Amount1.Builder> consumer) {
                Preconditions3.checkNotNull(consumer, "mutator == null");
                Amount1.Builder b =
                        this.amount != null ?
                                this.amount.toBuilder() :
                                Amount1.builder();

                consumer.accept(b);
                this.amount = b.build();
                return this;
            }

            /**
             * Six required reference fields are checked, one more than Edge.build because of id.
             */
            public Edge1 build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                Preconditions3.checkNotNull(id, "id == null");
                Preconditions3.checkNotNull(description, "description == null");
                Preconditions3.checkNotNull(type, "type == null");
                Preconditions3.checkNotNull(artwork, "artwork == null");
                Preconditions3.checkNotNull(amount, "amount == null");
                return new Edge1(__typename, id, title, isRedeemed, isClaimed, claimedOn, claimExpiry, description, displayText, descriptionUrl, type, redeemedOn, artwork, expiry, amount);
            }
        }

        /**
         * Uses Artwork1.Mapper and Amount1.Mapper, which parse the same fields as their Edge
         * counterparts but produce separate types.
         */
        public static final class Mapper implements ResponseMapper<Edge1> {
            final Artwork1.Mapper artwork1FieldMapper = new Artwork1.Mapper();

            final Amount1.Mapper amount1FieldMapper = new Amount1.Mapper();

            @Override
            public Edge1 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // Reads entry 1, whose names come from decode, and keeps the result as id. If this
                // read yields null, the constructor's id check fails.
                final String id = reader.readString($responseFields[1]);
                final String title = reader.readString($responseFields[2]);
                final boolean isRedeemed = reader.readBoolean($responseFields[3]);
                final boolean isClaimed = reader.readBoolean($responseFields[4]);
                final Date claimedOn = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
                final Date claimExpiry = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
                final String description = reader.readString($responseFields[7]);
                final String displayText = reader.readString($responseFields[8]);
                final String descriptionUrl = reader.readString($responseFields[9]);
                final String type = reader.readString($responseFields[10]);
                final Date redeemedOn = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[11]);
                final List<Artwork1> artwork = reader.readList($responseFields[12], new ResponseReader.ListItemReader<Artwork1>() {
                    @Override
                    public Artwork1 read(ResponseReader.FieldSource readerI) {
                        return readerI.readNestedObject(new ResponseReader.ObjectReader<Artwork1>() {
                            @Override
                            public Artwork1 read(ResponseReader reader) {
                                return artwork1FieldMapper.map(reader);
                            }
                        });
                    }
                });
                // expiry sits at index 13 in this table, after artwork, unlike its place in Edge.
                final Date expiry = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[13]);
                final Amount1 amount = reader.readNested($responseFields[14], new ResponseReader.ObjectReader<Amount1>() {
                    @Override
                    public Amount1 read(ResponseReader reader) {
                        return amount1FieldMapper.map(reader);
                    }
                });
                return new Edge1(__typename, id, title, isRedeemed, isClaimed, claimedOn, claimExpiry, description, displayText, descriptionUrl, type, redeemedOn, artwork, expiry, amount);
            }
        }
    }

    // Image reference inside an Edge1, shaped like Artwork but a separate type.
    public static class Artwork1 {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("src", "src", null, false, Collections.emptyList())
        };

        final String __typename;

        final String src;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Artwork1(String __typename, String src) {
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
            if ($toString == null) {
                $toString = "Artwork1{"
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
            if (o instanceof Artwork1) {
                Artwork1 that = (Artwork1) o;
                // Both fields are required, so they are compared without null handling.
                return this.__typename.equals(that.__typename)
                        && this.src.equals(that.src);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Gives the same number Artwork.hashCode would for the same two strings, since the
            // steps are identical; equals still keeps the two types apart.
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
            return new Builder()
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

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder src(String src) {
                this.src = src;
                return this;
            }

            public Artwork1 build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                Preconditions3.checkNotNull(src, "src == null");
                return new Artwork1(__typename, src);
            }
        }

        /**
         * Reads __typename and then src, in the order of its two-entry table.
         */
        public static final class Mapper implements ResponseMapper<Artwork1> {
            @Override
            public Artwork1 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String src = reader.readString($responseFields[1]);
                return new Artwork1(__typename, src);
            }
        }
    }

    // Money value inside an Edge1, with the same fields and rules as Amount.
    public static class Amount1 {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forDouble("amount", "amount", null, false, Collections.emptyList())
        };

        final String __typename;

        final double amount;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Amount1(String __typename, double amount) {
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            this.amount = amount;
        }

        public String __typename() {
            return this.__typename;
        }

        public double amount() {
            return this.amount;
        }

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
            if ($toString == null) {
                $toString = "Amount1{"
                        + "__typename=" + __typename + ", "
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
            if (o instanceof Amount1) {
                Amount1 that = (Amount1) o;
                // Bit-pattern comparison of amount, as in Amount: two NaN amounts are equal, while
                // 0.0 and -0.0 are not.
                return this.__typename.equals(that.__typename)
                        && Double.doubleToLongBits(this.amount) == Double.doubleToLongBits(that.amount);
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
                // Matches the bitwise comparison in equals, so objects that are equal there also
                // hash alike.
                h ^= Double.valueOf(amount).hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
        public Builder toBuilder() {
            return new Builder()
                    .__typename(this.__typename)
                    .amount(this.amount);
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

            /**
             * Accepts an unset amount as 0.0; only __typename must be provided.
             */
            public Amount1 build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                return new Amount1(__typename, amount);
            }
        }

        public static final class Mapper implements ResponseMapper<Amount1> {
            @Override
            public Amount1 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final double amount = reader.readDouble($responseFields[1]);
                return new Amount1(__typename, amount);
            }
        }
    }

    // Paging info for the PENDING and AVAILED list; a null nextPage is kept as null, as in
    // PageInfo.
    public static class PageInfo1 {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("nextPage", "nextPage", null, true, Collections.emptyList())
        };

        final String __typename;

        /**
         * Boxed so the optional entry at index 1 can hold null.
         */
        final Integer nextPage;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public PageInfo1(String __typename, Integer nextPage) {
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            this.nextPage = nextPage;
        }

        public String __typename() {
            return this.__typename;
        }

        public Integer nextPage() {
            return this.nextPage;
        }

        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], nextPage);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "PageInfo1{"
                        + "__typename=" + __typename + ", "
                        + "nextPage=" + nextPage
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PageInfo1) {
                PageInfo1 that = (PageInfo1) o;
                // Two instances without a next page are equal when their __typename values match.
                return this.__typename.equals(that.__typename)
                        && ((this.nextPage == null) ? (that.nextPage == null) : this.nextPage.equals(that.nextPage));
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
                h ^= (nextPage == null) ? 0 : nextPage.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
        public Builder toBuilder() {
            return new Builder()
                    .__typename(this.__typename)
                    .nextPage(this.nextPage);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;

            private Integer nextPage;

            Builder() {
            }

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder nextPage(Integer nextPage) {
                this.nextPage = nextPage;
                return this;
            }

            /**
             * Builds with a null nextPage if it was never set.
             */
            public PageInfo1 build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                return new PageInfo1(__typename, nextPage);
            }
        }

        public static final class Mapper implements ResponseMapper<PageInfo1> {
            @Override
            public PageInfo1 map(ResponseReader reader) {
                // Reads __typename first, then nextPage, following the table; the boxed local
                // keeps a null read as null.
                final String __typename = reader.readString($responseFields[0]);
                final Integer nextPage = reader.readInt($responseFields[1]);
                return new PageInfo1(__typename, nextPage);
            }
        }
    }
}
