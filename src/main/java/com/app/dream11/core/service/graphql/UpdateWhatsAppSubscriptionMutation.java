/*
 * Builds the GraphQL mutation that turns the WHATSAPP channel subscription on or off through
 * updateBizComChannel, and parses the server's reply. A caller creates the operation from one
 * boolean, either directly or through Builder. Variables keeps that boolean in a map for valueMap,
 * and its marshaller writes the same value as the isSubscribed input. On reply, Data.Mapper reads
 * the updateBizComChannel object, and UpdateBizComChannel.Mapper reads a required __typename and
 * an optional msg from it. Data and UpdateBizComChannel are immutable values with builders, a
 * cached toString and a memoized hashCode, and their marshallers write fields back in
 * $responseFields order.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.ResponseField;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.WritableObject;
import app.databinding.ResponseWriter;
import app.databinding.GraphQLOperation;
import app.databinding.Marshallable;
import app.databinding.InputFieldWriter;
import app.databinding.MapBuilder;
import app.databinding.Named;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ValueConsumer;

public final class UpdateWhatsAppSubscriptionMutation implements Mutation<UpdateWhatsAppSubscriptionMutation.Data, UpdateWhatsAppSubscriptionMutation.Data, UpdateWhatsAppSubscriptionMutation.Variables> {
    /**
     * Query text sent to the server. The variable name isSubscribed and the selected fields must
     * match the Variables marshaller and the $responseFields arrays, or the values sent and read
     * will not line up.
     */
    public static final String OPERATION_DEFINITION = "mutation updateWhatsAppSubscription($isSubscribed: Boolean!) {\n"
            + "  updateBizComChannel(channel: WHATSAPP, subscribe: $isSubscribed) {\n"
            + "    __typename\n"
            + "    msg\n"
            + "  }\n"
            + "}";

    public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

    public static final String OPERATION_ID = "";

    public static final Named OPERATION_NAME = new Named() {
        @Override
        public String name() {
            return "updateWhatsAppSubscription";
        }
    };

    private final UpdateWhatsAppSubscriptionMutation.Variables variables;

    /**
     * A primitive boolean cannot be null, so unlike string-based operations no precondition is
     * checked here.
     */
    public UpdateWhatsAppSubscriptionMutation(boolean isSubscribed) {
        variables = new UpdateWhatsAppSubscriptionMutation.Variables(isSubscribed);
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
     * Data serves as both the raw and the wrapped result type, so the parsed reply is returned
     * unchanged.
     */
    @Override
    public UpdateWhatsAppSubscriptionMutation.Data wrapData(
            UpdateWhatsAppSubscriptionMutation.Data data) {
        return data;
    }

    @Override
    public UpdateWhatsAppSubscriptionMutation.Variables variables() {
        return variables;
    }

    @Override
    public ResponseMapper<UpdateWhatsAppSubscriptionMutation.Data> responseFieldMapper() {
        return new UpdateWhatsAppSubscriptionMutation.Data.Mapper();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Named name() {
        return OPERATION_NAME;
    }

    public static final class Variables extends GraphQLOperation.EmptyVariables {
        /**
         * Insertion-ordered and transient, so it is left out of Java serialization. It is filled
         * once in the constructor and exposed only through a read-only view.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final boolean isSubscribed;

        Variables(boolean isSubscribed) {
            this.isSubscribed = isSubscribed;
            // Recording the value here as well as in the field means valueMap and marshaller
            // report the same isSubscribed value.
            this.valueMap.put("isSubscribed", isSubscribed);
        }

        public boolean isSubscribed() {
            return isSubscribed;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Each call wraps the map in an unmodifiable view, so callers cannot change the
            // variables the operation holds.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public Marshallable marshaller() {
            return new Marshallable() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // The name must equal $isSubscribed in OPERATION_DEFINITION for the server to
                    // bind it.
                    writer.writeBoolean("isSubscribed", isSubscribed);
                }
            };
        }
    }

    public static class Data implements GraphQLOperation.OperationData {
        /**
         * One entry per selected field. The argument map passes channel as the literal WHATSAPP
         * and subscribe as a reference to variable isSubscribed, mirroring the query text. The
         * false marks the field as not optional.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("updateBizComChannel", "updateBizComChannel", new MapBuilder(2)
                        .put("channel", "WHATSAPP")
                        .put("subscribe", new MapBuilder(2)
                                .put("kind", "Variable")
                                .put("variableName", "isSubscribed")
                                .build())
                        .build(), false, Collections.emptyList())
        };

        final UpdateWhatsAppSubscriptionMutation.UpdateBizComChannel updateBizComChannel;

        /**
         * Built lazily on the first toString call. The field is volatile, so two threads racing
         * may each build it, but both build the same text.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * A separate flag is needed because a computed hash of 0 would otherwise look like "not
         * yet computed".
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data(
                UpdateWhatsAppSubscriptionMutation.UpdateBizComChannel updateBizComChannel) {
            // Null is rejected here, so equals and hashCode can dereference the field without
            // checks.
            this.updateBizComChannel = Preconditions3.checkNotNull(updateBizComChannel, "updateBizComChannel == null");
        }

        public UpdateWhatsAppSubscriptionMutation.UpdateBizComChannel updateBizComChannel() {
            return updateBizComChannel;
        }

        @Override
        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the child with the same ResponseField that Mapper reads with, so the
                    // written and read shapes agree.
                    writer.writeObject($responseFields[0], updateBizComChannel
                            .marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "updateBizComChannel=" + updateBizComChannel
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UpdateWhatsAppSubscriptionMutation.Data) {
                UpdateWhatsAppSubscriptionMutation.Data that = (UpdateWhatsAppSubscriptionMutation.Data) o;
                return (this.updateBizComChannel.equals(that.updateBizComChannel));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                // Example: h starts at 1, multiplying gives 1000003, and that is then XORed with
                // the child's hash.
                h *= 1000003;
                h ^= updateBizComChannel.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * The child reference is shared with the new builder, not copied.
         */
        public Builder toBuilder() {
            Builder builder1 = new Builder();
            builder1.updateBizComChannel = updateBizComChannel;
            return builder1;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private UpdateWhatsAppSubscriptionMutation.UpdateBizComChannel updateBizComChannel;

            Builder() {
            }

            public Builder updateBizComChannel(
                    UpdateWhatsAppSubscriptionMutation.UpdateBizComChannel updateBizComChannel) {
                this.updateBizComChannel = updateBizComChannel;
                return this;
            }

            /**
             * Starts from the current child via toBuilder, or from an empty builder if no child is
             * set yet. It then lets the mutator edit that builder and rebuilds the child. The
             * rebuild throws if __typename is still unset.
             */
            public Builder updateBizComChannel(
                    ValueConsumer<UpdateWhatsAppSubscriptionMutation.UpdateBizComChannel.Builder> mutator) {
                Preconditions3.checkNotNull(mutator, "mutator == null");
                UpdateWhatsAppSubscriptionMutation.UpdateBizComChannel.Builder builder1;

                if (this.updateBizComChannel != null) {
                    builder1 = this.updateBizComChannel.toBuilder();
                } else {
                    builder1 = UpdateWhatsAppSubscriptionMutation.UpdateBizComChannel.builder();
                }

                mutator.accept(builder1);
                this.updateBizComChannel = builder1.build();
                return this;
            }

            public UpdateWhatsAppSubscriptionMutation.Data build() {
                // Checked before construction so a missing child fails at build time with this
                // message.
                Preconditions3.checkNotNull(updateBizComChannel, "updateBizComChannel == null");
                return new UpdateWhatsAppSubscriptionMutation.Data(updateBizComChannel);
            }
        }

        public static final class Mapper implements ResponseMapper<UpdateWhatsAppSubscriptionMutation.Data> {
            /**
             * One child mapper is created with each Data.Mapper and reused for every map call.
             */
            final UpdateWhatsAppSubscriptionMutation.UpdateBizComChannel.Mapper updateBizComChannelFieldMapper = new UpdateWhatsAppSubscriptionMutation.UpdateBizComChannel.Mapper();

            @Override
            public UpdateWhatsAppSubscriptionMutation.Data map(ResponseReader reader) {
                // readNested passes a sub-reader for the updateBizComChannel object to the
                // callback. If the result is null, the Data constructor throws.
                final UpdateWhatsAppSubscriptionMutation.UpdateBizComChannel updateBizComChannel = reader.readNested($responseFields[0], new ResponseReader.ObjectReader<UpdateWhatsAppSubscriptionMutation.UpdateBizComChannel>() {
                    @Override
                    public UpdateWhatsAppSubscriptionMutation.UpdateBizComChannel read(
                            ResponseReader reader) {
                        return updateBizComChannelFieldMapper.map(reader);
                    }
                });
                return new UpdateWhatsAppSubscriptionMutation.Data(updateBizComChannel);
            }
        }
    }

    public static class UpdateBizComChannel {
        /**
         * __typename is marked required (false) and msg optional (true), which matches the null
         * handling in the constructor, equals and hashCode.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("msg", "msg", null, true, Collections.emptyList())
        };

        final String __typename;

        final String msg;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public UpdateBizComChannel(String __typename, String msg) {
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            // msg may be null. toString prints it as "null", and equals and hashCode treat it
            // separately.
            this.msg = msg;
        }

        public String __typename() {
            return __typename;
        }

        public String msg() {
            return msg;
        }

        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Fields are written in $responseFields order, the same order Mapper reads
                    // them.
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], msg);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "UpdateBizComChannel{"
                        + "__typename=" + __typename + ", "
                        + "msg=" + msg
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UpdateWhatsAppSubscriptionMutation.UpdateBizComChannel) {
                UpdateWhatsAppSubscriptionMutation.UpdateBizComChannel that = (UpdateWhatsAppSubscriptionMutation.UpdateBizComChannel) o;
                // __typename is compared directly because the constructor guarantees it is
                // non-null. msg uses a null-aware comparison, so two null msgs count as equal.
                return (this.__typename.equals(that.__typename))
                        && ((this.msg == null) ? (that.msg == null) : this.msg.equals(that.msg));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                // Example with a null msg: h = ((1 * 1000003) ^ typenameHash) * 1000003 ^ 0.
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (msg == null) ? 0 : msg.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Builder toBuilder() {
            Builder builder1 = new Builder();
            builder1.__typename = __typename;
            builder1.msg = msg;
            return builder1;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;

            private String msg;

            Builder() {
            }

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder msg(String msg) {
                this.msg = msg;
                return this;
            }

            /**
             * Only __typename is checked; msg may stay unset and becomes null.
             */
            public UpdateWhatsAppSubscriptionMutation.UpdateBizComChannel build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                return new UpdateWhatsAppSubscriptionMutation.UpdateBizComChannel(__typename, msg);
            }
        }

        public static final class Mapper implements ResponseMapper<UpdateWhatsAppSubscriptionMutation.UpdateBizComChannel> {
            @Override
            public UpdateWhatsAppSubscriptionMutation.UpdateBizComChannel map(ResponseReader reader) {
                // A null __typename from the reader makes the constructor throw, while a null msg
                // is kept.
                final String __typename = reader.readString($responseFields[0]);
                final String msg = reader.readString($responseFields[1]);
                return new UpdateWhatsAppSubscriptionMutation.UpdateBizComChannel(__typename, msg);
            }
        }
    }

    /**
     * Alternative to the constructor. isSubscribed defaults to false if it is never set.
     */
    public static final class Builder {
        private boolean isSubscribed;

        Builder() {
        }

        public Builder isSubscribed(boolean isSubscribed) {
            this.isSubscribed = isSubscribed;
            return this;
        }

        public UpdateWhatsAppSubscriptionMutation build() {
            return new UpdateWhatsAppSubscriptionMutation(isSubscribed);
        }
    }
}
