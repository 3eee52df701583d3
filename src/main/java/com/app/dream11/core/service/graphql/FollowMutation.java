/*
 * Builds a GraphQL "follow" mutation for an Apollo-style client and parses its reply. The caller
 * supplies a user identifier, which is stored in Variables and written under the name "guuid" when
 * the request is marshalled. Data.Mapper reads the reply, handing the nested "follow" object to
 * Follow.Mapper, and the result is a pair of value objects with final, non-null fields. Data and
 * Follow each keep a $responseFields table that both their readers and their marshallers index by
 * position, and each caches its toString and hashCode on first use.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.ResponseField;
import com.app.dream11.core.service.graphql.type.MyConnectionStatus;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.GraphQLOperation;
import app.databinding.Marshallable;
import app.databinding.InputFieldWriter;
import app.databinding.WritableObject;
import app.databinding.MapBuilder;
import app.databinding.Named;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;

/**
 * The mutation's data type and its wrapped result type are both Data, so wrapData can hand back
 * its argument unchanged.
 */
public final class FollowMutation implements Mutation<FollowMutation.Data, FollowMutation.Data, FollowMutation.Variables> {
    /**
     * The query text sent to the server; its selection set must stay in step with
     * Follow.$responseFields, which reads __typename, status and responseMessage.
     */
    public static final String OPERATION_DEFINITION = "mutation followMutation($guuid: String!) {\n" +
            "  follow(userGuid: $guuid) {\n" +
            "    __typename\n" +
            "    status\n" +
            "    responseMessage\n" +
            "  }\n" +
            "}";

    /**
     * Returned by operationId() as a fixed identifier for this operation; nothing in this class
     * derives or checks it at runtime.
     */
    public static final String OPERATION_ID = "115c14caba59b0be527038d9a75bacf726f2bb92654f689a8d3083b55170c7cb";

    /**
     * queryDocument() returns this, which is the same text as OPERATION_DEFINITION.
     */
    public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

    public static final Named OPERATION_NAME = new Named() {
        @Override
        public String name() {
            return "followMutation";
        }
    };
    private final Variables variables;

    public FollowMutation(String guuid) {
        // A null identifier is rejected here, so Variables never holds null; Builder.build repeats
        // the same check before calling this constructor.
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
        // A fresh mapper on each call; each Data.Mapper carries its own Follow.Mapper for the
        // nested object.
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
     * Lets the identifier be set after creation; build() throws if guuid was never set or was set
     * to null.
     */
    public static final class Builder {
        private String guuid;

        Builder() {
        }

        public Builder guuid(String guuid) {
            this.guuid = guuid;
            return this;
        }

        public FollowMutation build() {
            Preconditions3.checkNotNull(guuid, "guuid == null");
            return new FollowMutation(guuid);
        }
    }

    public static final class Variables extends GraphQLOperation.EmptyVariables {
        /**
         * Insertion-ordered map holding one entry, keyed "guuid"; it is transient, so Java
         * serialization skips it, and valueMap() exposes it only through a read-only view.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final String guuid;

        Variables(String guuid) {
            this.guuid = guuid;
            this.valueMap.put("guuid", guuid);
        }

        public String guuid() {
            return guuid;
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
                    // Writes the field straight from the final field rather than from valueMap;
                    // both use the name "guuid", which must match $guuid in the query text.
                    writer.write("guuid", guuid);
                }
            };
        }
    }

    public static class Data implements GraphQLOperation.OperationData {
        /**
         * The single field "follow" passes its userGuid argument as a reference to the variable
         * guuid, not as a literal value; the false flag marks the field as not optional.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("follow", "follow", new MapBuilder(1)
                        .put("userGuid", new MapBuilder<>(2)
                                .put("kind", "Variable")
                                .put("variableName", "guuid")
                                .build())
                        .build(), false, Collections.emptyList())
        };

        final Follow follow;

        /**
         * Lazily filled caches; volatile makes a filled value visible to other threads, and two
         * threads racing can both compute it but get equal results.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        /**
         * A separate flag is kept because 0 is a legal hash value and could not mark "not computed
         * yet".
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data(Follow follow) {
            this.follow = Preconditions3.checkNotNull(follow, "follow == null");
        }

        public Follow follow() {
            return this.follow;
        }

        @Override
        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.write($responseFields[0], follow.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "follow=" + follow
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
                return this.follow.equals(that.follow);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                // With follow's hash f the result is 1000003 ^ f, since h starts at 1 and is
                // multiplied once before the XOR.
                h *= 1000003;
                h ^= follow.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Builder toBuilder() {
            return new Builder()
                    .follow(this.follow);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private Follow follow;

            Builder() {
            }

            public Builder follow(Follow follow) {
                this.follow = follow;
                return this;
            }

            /**
             * Applies the mutator to a builder of the current follow, or of a new one if none is set,
             * and stores the built result.
             *
             * @param mutator The mutator to apply to the value of follow
             */
            public Builder follow(ValueConsumer<Follow.Builder> mutator) {
                Preconditions3.checkNotNull(mutator, "mutator == null");
                // Starting from toBuilder keeps the fields already set, so the mutator only
                // changes what it touches; build() then throws if any of Follow's three fields is
                // still null.
                Follow.Builder builder = follow != null ? follow.toBuilder() : Follow.builder();
                mutator.accept(builder);
                this.follow = builder.build();
                return this;
            }

            public Data build() {
                // Data cannot exist without a follow object, so building before one is set throws.
                Preconditions3.checkNotNull(follow, "follow == null");
                return new Data(follow);
            }
        }

        public static final class Mapper implements ResponseMapper<Data> {
            /**
             * Created once per mapper and reused for every reply this mapper reads.
             */
            final Follow.Mapper followFieldMapper = new Follow.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // readNested positions the reader on the "follow" object and passes it to this
                // anonymous reader, which delegates to the shared Follow.Mapper.
                final Follow follow = reader.readNested($responseFields[0], new ResponseReader.ObjectReader<Follow>() {
                    @Override
                    public Follow read(ResponseReader reader) {
                        return followFieldMapper.map(reader);
                    }
                });
                return new Data(follow);
            }
        }
    }

    public static class Follow {
        /**
         * Position matters: the marshaller and the Mapper read these by index 0, 1 and 2; status
         * is declared as a string and converted to the enum separately.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("status", "status", null, false, Collections.emptyList()),
                ResponseField.forString("responseMessage", "responseMessage", null, false, Collections.emptyList())
        };

        final String __typename;

        final MyConnectionStatus status;

        final String responseMessage;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Follow(String __typename,
                      MyConnectionStatus status,
                      String responseMessage) {
            // The constructor checks every field, so a reply missing any of them fails here
            // whatever path built the object.
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            this.status = Preconditions3.checkNotNull(status, "status == null");
            this.responseMessage = Preconditions3.checkNotNull(responseMessage, "responseMessage == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public MyConnectionStatus status() {
            return this.status;
        }

        public String responseMessage() {
            return this.responseMessage;
        }

        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.write($responseFields[0], __typename);
                    // The enum is written back as its raw string, the counterpart of the
                    // safeValueOf conversion used when reading.
                    writer.write($responseFields[1], status.rawValue());
                    writer.write($responseFields[2], responseMessage);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Follow{"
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
            if (o instanceof Follow) {
                Follow that = (Follow) o;
                // Value equality: all three fields must be equal, compared in declaration order.
                return this.__typename.equals(that.__typename)
                        && this.status.equals(that.status)
                        && this.responseMessage.equals(that.responseMessage);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // The same multiply-then-XOR step is applied once per field; with hashes a, b, c
                // the result is ((((1000003 ^ a) * 1000003) ^ b) * 1000003) ^ c.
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

        public Builder toBuilder() {
            // Copies all three fields, so building it without changes gives an object equal to
            // this one.
            return new Builder()
                    .__typename(this.__typename)
                    .status(this.status)
                    .responseMessage(this.responseMessage);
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

            public Follow build() {
                // Gives the same null messages as the constructor, which runs these checks again.
                Preconditions3.checkNotNull(__typename, "__typename == null");
                Preconditions3.checkNotNull(status, "status == null");
                Preconditions3.checkNotNull(responseMessage, "responseMessage == null");
                return new Follow(__typename, status, responseMessage);
            }
        }

        public static final class Mapper implements ResponseMapper<Follow> {
            @Override
            public Follow map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String statusStr = reader.readString($responseFields[1]);
                // A null string stays null and is then rejected by the constructor; otherwise the
                // text is converted with MyConnectionStatus.safeValueOf.
                final MyConnectionStatus status = statusStr != null ? MyConnectionStatus.safeValueOf(statusStr) : null;
                final String responseMessage = reader.readString($responseFields[2]);
                // If any field is absent the constructor throws, so mapping fails instead of
                // returning a partly filled object.
                return new Follow(__typename, status, responseMessage);
            }
        }
    }
}
