/*
 * Builds the GraphQL unFollow mutation for one user guid and turns its response into immutable
 * value objects. The constructor or Builder rejects a null guuid and stores it in Variables, which
 * exposes it both as an insertion-ordered value map and through a marshaller that writes the
 * "guuid" field. When a response arrives, Data.Mapper reads the unFollow object through readNested
 * and hands it to UnFollow.Mapper. That mapper reads three strings and converts status with
 * MyConnectionStatus.safeValueOf. Data and UnFollow can be written back through marshaller(),
 * compared by value, and copied through toBuilder().
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.ResponseField;
import com.app.dream11.core.service.graphql.type.MyConnectionStatus;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.Marshallable;
import app.databinding.InputFieldWriter;
import app.databinding.GraphQLOperation;
import app.databinding.ResponseWriter;
import app.databinding.WritableObject;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ValueConsumer;
import app.databinding.Named;
import app.databinding.Preconditions3;
import app.databinding.MapBuilder;

public final class UnFollowMutation implements Mutation<UnFollowMutation.Data, UnFollowMutation.Data, UnFollowMutation.Variables> {

    /**
     * Returned unchanged by operationId(); nothing in this class computes it from QUERY_DOCUMENT
     * or checks it against that text, so editing the query leaves it as it is.
     */
    public static final String OPERATION_ID = "f91fd17f5bed62c75ed57cb32f41cf33a3256f5129098663897be326b4fccc46";

    /**
     * The variable name $guuid must stay equal to the key used in Variables and in
     * Data.$responseFields, and the selected fields must match the three that UnFollow.Mapper
     * reads.
     */
    public static final String QUERY_DOCUMENT = "mutation unFollowMutation($guuid: String!) {\n" +
        "  unFollow(userGuid: $guuid) {\n" +
        "    __typename\n" +
        "    status\n" +
        "    responseMessage\n" +
        "  }\n" +
        "}";

    /**
     * Holds the same text as QUERY_DOCUMENT; queryDocument() returns QUERY_DOCUMENT, not this
     * constant.
     */
    public static final String OPERATION_DEFINITION = "mutation unFollowMutation($guuid: String!) {\n" +
        "  unFollow(userGuid: $guuid) {\n" +
        "    __typename\n" +
        "    status\n" +
        "    responseMessage\n" +
        "  }\n" +
        "}";

    /**
     * One shared instance returned by name(), carrying the operation name written in the query
     * text.
     */
    public static final Named OPERATION_NAME = new Named() {
        @Override
        public String name() {
            return "unFollowMutation";
        }
    };

    private final Variables variables;

    /**
     * Rejects a null guuid before Variables is built, so every instance carries a non-null
     * variable.
     */
    public UnFollowMutation(String guuid) {
        Preconditions3.checkNotNull(guuid, "guuid == null");
        variables = new Variables(guuid);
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
     * Data is both the raw and the wrapped type, so the parsed object passes through unchanged.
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
     * Returns a fresh Data.Mapper on each call; the mapper keeps only a nested UnFollow.Mapper and
     * no state from earlier responses.
     */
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

    /**
     * Collects guuid step by step; build() runs the same null check as the constructor, which then
     * checks it again.
     */
    public static final class Builder {
        private String guuid;

        Builder() {
        }

        public Builder guuid(String guuid) {
            this.guuid = guuid;
            return this;
        }

        public UnFollowMutation build() {
            Preconditions3.checkNotNull(guuid, "guuid == null");
            return new UnFollowMutation(guuid);
        }
    }

    /**
     * Holds the single mutation variable in two forms: a field for the typed accessor and the
     * marshaller, and a map for valueMap().
     */
    public static final class Variables extends GraphQLOperation.EmptyVariables {
        /**
         * Transient, so Java serialization skips it; it is filled once in the constructor and not
         * changed afterwards.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final String guuid;

        Variables(String guuid) {
            this.guuid = guuid;

            // The key must equal the query variable $guuid without its dollar sign.
            this.valueMap.put("guuid", guuid);
        }

        public String guuid() {
            return guuid;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Wraps the map in a read-only view on each call, so callers cannot add or drop
            // variables.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public Marshallable marshaller() {
            return new Marshallable() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the field value under the same key that valueMap() exposes.
                    writer.writeString("guuid", guuid);

                }
            };
        }
    }

    /**
     * Root of the response. It holds exactly one non-null unFollow object, and $responseFields
     * describes that object for both reading and writing.
     */
    public static class Data implements GraphQLOperation.OperationData {
        /**
         * Entry 0 describes field unFollow, whose userGuid argument is bound to the variable named
         * guuid. The false flag marks the field as non-optional. Mapper and marshaller both use
         * this entry.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forObject("unFollow", "unFollow", new MapBuilder(1)
                .put("userGuid", new MapBuilder<>(2)
                    .put("kind", "Variable")
                    .put("variableName", "guuid")
                    .build())
                .build(), false, Collections.emptyList())
        };

        final UnFollow unFollow;

        /**
         * Lazily filled cache for toString(); the text cannot change because unFollow is final and
         * UnFollow's fields are final.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * A separate flag is needed because 0 is a legal hash value. Threads that race here
         * compute the same number, so a repeated write stores the same result.
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data(UnFollow unFollow) {
            this.unFollow = Preconditions3.checkNotNull(unFollow, "unFollow == null");
        }

        public UnFollow unFollow() {
            return unFollow;
        }

        @Override
        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.write($responseFields[0], unFollow.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                    + "unFollow=" + unFollow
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
                // Compares only the wrapped unFollow, which is never null after construction.
                return this.unFollow.equals(that.unFollow);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Example: if unFollow.hashCode() is 5, h becomes 1 * 1000003 = 1000003, then
                // 1000003 ^ 5 = 1000006.
                int h = 1;
                h *= 1000003;
                h ^= unFollow.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Builder toBuilder() {
            return new Builder()
                .unFollow(unFollow);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private UnFollow unFollow;

            Builder() {
            }

            public Builder unFollow(UnFollow unFollow) {
                this.unFollow = unFollow;
                return this;
            }

            /**
             * Edits the current unFollow instead of replacing it. It starts from that value's
             * toBuilder() copy, or from an empty builder when none is set, applies mutator and
             * rebuilds, so UnFollow.build() enforces its null checks on the result.
             */
            public Builder unFollow(ValueConsumer<UnFollow.Builder> mutator) {
                Preconditions3.checkNotNull(mutator, "mutator == null");
                UnFollow.Builder builder;
                if (this.unFollow != null) {
                    builder = this.unFollow.toBuilder();
                } else {
                    builder = UnFollow.builder();
                }
                mutator.accept(builder);
                this.unFollow = builder.build();
                return this;
            }

            public Data build() {
                Preconditions3.checkNotNull(unFollow, "unFollow == null");
                return new Data(unFollow);
            }
        }

        public static final class Mapper implements ResponseMapper<Data> {
            /**
             * One UnFollow.Mapper is reused for every map call.
             */
            final UnFollow.Mapper unFollowFieldMapper = new UnFollow.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // readNested uses this callback to turn the unFollow object into an UnFollow,
                // delegating to the mapper held above.
                final UnFollow unFollow = reader.readNested($responseFields[0], new ResponseReader.ObjectReader<UnFollow>() {
                    @Override
                    public UnFollow read(ResponseReader reader) {
                        return unFollowFieldMapper.map(reader);
                    }
                });

                // If readNested yields null, the Data constructor rejects it here.
                return new Data(unFollow);
            }
        }
    }

    /**
     * All three selected fields are declared non-optional (false). A response missing any of them
     * fails construction with a NullPointerException from Preconditions3.
     */
    public static class UnFollow {
        /**
         * Indexes 0 to 2 are shared by Mapper, which reads in this order, and by marshaller, which
         * writes in this order.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("status", "status", null, false, Collections.emptyList()),
            ResponseField.forString("responseMessage", "responseMessage", null, false, Collections.emptyList())
        };

        final String __typename;

        /**
         * Held as the MyConnectionStatus type; on the wire it is a string, converted in Mapper and
         * turned back through rawValue() in marshaller.
         */
        final MyConnectionStatus status;

        final String responseMessage;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public UnFollow(String __typename, MyConnectionStatus status,
                        String responseMessage) {
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            this.status = Preconditions3.checkNotNull(status, "status == null");
            this.responseMessage = Preconditions3.checkNotNull(responseMessage, "responseMessage == null");
        }

        public String __typename() {
            return __typename;
        }

        public MyConnectionStatus status() {
            return status;
        }

        public String responseMessage() {
            return responseMessage;
        }

        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.write($responseFields[0], __typename);
                    // Writes the raw string form of status, the counterpart of the string that
                    // Mapper reads.
                    writer.write($responseFields[1], status.rawValue());
                    writer.write($responseFields[2], responseMessage);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "UnFollow{"
                    + "__typename=" + __typename + ", "
                    + "status=" + status + ", "
                    + "responseMessage=" + responseMessage
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UnFollow) {
                UnFollow that = (UnFollow) o;
                // All three fields are non-null after construction, so equals is called on each
                // one without null guards.
                return this.__typename.equals(that.__typename)
                    && this.status.equals(that.status)
                    && this.responseMessage.equals(that.responseMessage);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // With field hashes t, s and m: h = ((1000003 ^ t) * 1000003 ^ s) * 1000003 ^ m,
                // where int multiplication wraps on overflow.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= status.hashCode();
                h *= 1000003;
                h ^= responseMessage.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Copies all three fields, so toBuilder().build() yields an equal object.
         */
        public Builder toBuilder() {
            return new Builder()
                .__typename(__typename)
                .status(status)
                .responseMessage(responseMessage);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;

            private MyConnectionStatus status;

            private String responseMessage;

            Builder() {
            }

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder status(MyConnectionStatus status) {
                this.status = status;
                return this;
            }

            public Builder responseMessage(String responseMessage) {
                this.responseMessage = responseMessage;
                return this;
            }

            /**
             * Checks each field before the constructor repeats the same checks.
             */
            public UnFollow build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                Preconditions3.checkNotNull(status, "status == null");
                Preconditions3.checkNotNull(responseMessage, "responseMessage == null");
                return new UnFollow(__typename, status, responseMessage);
            }
        }

        public static final class Mapper implements ResponseMapper<UnFollow> {
            @Override
            public UnFollow map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // safeValueOf is called only on a non-null string; a missing status stays null and
                // is passed to the constructor as null.
                final String status = reader.readString($responseFields[1]);
                final String responseMessage = reader.readString($responseFields[2]);
                return new UnFollow(__typename, status != null ? MyConnectionStatus.safeValueOf(status) : null, responseMessage);
            }
        }
    }
}
