/*
 * Defines a GraphQL query that takes no variables, plus the immutable value types its response is
 * parsed into. The Apollo runtime asks the query for its id, document, variables and
 * responseFieldMapper(). Data.Mapper then reads the response from the top down, handing the me
 * object to Me.Mapper and each list element to the mapper for its element type, down to Event.
 * Each value type pairs a $responseFields table with a marshaller that writes the same fields in
 * the same order, so reading and writing stay symmetric. Builders and toBuilder() allow copying
 * with edits. equals, hashCode and toString compare or print field by field, and the last two are
 * cached per instance.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.app.dream11.core.service.graphql.type.Channel;

import app.databinding.GraphQLOperation;
import app.databinding.WritableObject;
import app.databinding.ResponseWriter;
import app.databinding.MapBuilder;
import app.databinding.Named;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ValueConsumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data serves as both the parsed type and the wrapped result type, and the variables type is
 * empty. An instance holds no state except the shared empty variables, so every query from build()
 * behaves the same.
 */
public final class WhatsAppDataQuery implements Query<WhatsAppDataQuery.Data, WhatsAppDataQuery.Data, GraphQLOperation.EmptyVariables> {
  /**
   * An opaque fixed identifier that operationId() returns unchanged. It is stored separately from
   * QUERY_DOCUMENT, and nothing here computes one from the other.
   */
  public static final String OPERATION_ID = "2c1f2292ed3c7c34ba4a8c7d9da9f53afaa6dd15e30048751ca20683d7e8a12a";

  /**
   * The document selects bizComChannels twice with the same hard-coded channels argument. The copy
   * under me asks for channel and isSubscribed, and the root copy asks for channel and events.
   * That is why two distinct Java types, BizComChannel and BizComChannel1, exist for one schema
   * field. Every object level also requests __typename, which the value types treat as required.
   */
  public static final String QUERY_DOCUMENT = "query WhatsAppData {\n"
      + "  me {\n"
      + "    __typename\n"
      + "    bizComChannels(channels: WHATSAPP) {\n"
      + "      __typename\n"
      + "      channel\n"
      + "      isSubscribed\n"
      + "    }\n"
      + "  }\n"
      + "  bizComChannels(channels: WHATSAPP) {\n"
      + "    __typename\n"
      + "    channel\n"
      + "    events {\n"
      + "      __typename\n"
      + "      name\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Points at the same string as QUERY_DOCUMENT, so the two can never differ.
   */
  public static final String OPERATION_DEFINITION = QUERY_DOCUMENT;

  /**
   * A single shared instance, returned by name() for every query object.
   */
  public static final Named OPERATION_NAME = new Named() {
    @Override
    public String name() {
      return "WhatsAppData";
    }
  };

  /**
   * The query has no arguments, because the channel filter is written into the document itself, so
   * the shared empty-variables value is enough.
   */
  private final GraphQLOperation.EmptyVariables variables = GraphQLOperation.EMPTY;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GraphQLOperation.EmptyVariables variables() {
    return variables;
  }

  @Override
  public ResponseMapper<Data> responseFieldMapper() {
    // Each call returns a fresh mapper, and each mapper builds its own nested mappers once and
    // reuses them for every list element it reads.
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    // Returns the input unchanged, because the parsed and wrapped types are the same class.
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Named name() {
    return OPERATION_NAME;
  }

  /**
   * Holds no options; build() always yields an equivalent query. The constructor is
   * package-private, so callers go through builder().
   */
  public static final class Builder {
    Builder() {
    }

    public WhatsAppDataQuery build() {
      return new WhatsAppDataQuery();
    }
  }

  /**
   * Root of the response, holding the me object and the root-level channel list. Both are required
   * and are passed through not-null checks in the constructor and in build().
   */
  public static class Data implements GraphQLOperation.OperationData {
        /**
         * The index order is relied on elsewhere: marshaller() and Mapper use [0] for me and [1]
         * for the root list. The arguments map repeats the channels argument from the document,
         * and the false flag marks both fields as non-nullable.
         */
        static final ResponseField[] $responseFields = {
      com.apollographql.apollo.api.ResponseField.forObject("me", "me", null, false, Collections.emptyList()), 
                com.apollographql.apollo.api.ResponseField.forList("bizComChannels", "bizComChannels", new MapBuilder(1)
            .put("channels", "WHATSAPP")
            .build(), false, Collections.emptyList())    };

    final Me me;

    final List<BizComChannel1> bizComChannels;

    /**
     * The three transient volatile fields hold lazily computed results of toString and hashCode.
     * They are left out of Java serialization, and each one is filled on first use.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The constructor is the single place where the required-field checks run, whether the caller
     * is Mapper or Builder.build().
     */
    public Data(Me me, List<BizComChannel1> bizComChannels) {
      this.me = Preconditions3.checkNotNull(me, "me == null");
      this.bizComChannels = Preconditions3.checkNotNull(bizComChannels, "bizComChannels == null");
    }

    public Me me() {
      return this.me;
    }

    public List<BizComChannel1> bizComChannels() {
      return this.bizComChannels;
    }

    @Override
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes me first and then the list, in the same order as $responseFields, with each
          // element delegating to its own marshaller.
          writer.writeObject($responseFields[0], me.marshaller());
          writer.writeList($responseFields[1], bizComChannels, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List handed to the callback is cast back to the element type declared for
              // this field.
              for (BizComChannel1 $item : (List<BizComChannel1>)items) {
                listItemWriter.writeObject($item.marshaller());
                                  }
                              }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built once on the first call and returned from the cache afterwards. It is computed from
      // the fields as they are at that moment.
      if ($toString == null) {
        $toString = "Data{"
          + "me=" + me + ", "
          + "bizComChannels=" + bizComChannels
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
        return this.me.equals(that.me)
         && this.bizComChannels.equals(that.bizComChannels);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Both fields are mixed in with a multiply-then-XOR step on int, which wraps on overflow.
      // For example, if me hashed to 0 and the list were empty (an empty List hashes to 1): h = 1
      // * 1000003 = 1000003, XOR 0 leaves 1000003, times 1000003 wraps to -721379959, and XOR 1
      // gives -721379960. The value is stored before the flag is set, so the flag reads true only
      // after the value is in place.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= me.hashCode();
        h *= 1000003;
        h ^= bizComChannels.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      // Hands over the same list reference without copying it. A later bizComChannels(List) call
      // replaces the reference, while the mutator overload builds a fresh ArrayList.
      builder.me = this.me;
      builder.bizComChannels = bizComChannels;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private Me me;

      private List<BizComChannel1> bizComChannels;

      Builder() {
      }

      public Builder me(Me me) {
        this.me = me;
        return this;
      }

      public Builder bizComChannels(List<BizComChannel1> bizComChannels) {
        this.bizComChannels = bizComChannels;
        return this;
      }

      /**
       * Edits me in place. It starts from the current value's builder, or from an empty Me builder
       * if none is set yet, lets the mutator change it, and stores the rebuilt result. If the
       * mutator leaves required Me fields unset, the nested build() check runs on them.
       */
      public Builder me(ValueConsumer<Me.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        Me.Builder builder = this.me != null ? this.me.toBuilder() : Me.builder();
        mutator.accept(builder);
        this.me = builder.build();
        return this;
      }

      /**
       * Converts each current element to its builder and keeps null entries as null. The mutator
       * can then edit, add or remove builders, and every builder is rebuilt into a new ArrayList.
       * For example, two stored channels become two builders; if the mutator appends a third, the
       * field ends with three freshly built channels. If no list was set, the mutator starts from
       * an empty list.
       */
      public Builder bizComChannels(ValueConsumer<List<BizComChannel1.Builder>> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        List<BizComChannel1.Builder> builder = new ArrayList<>();
        if (this.bizComChannels != null) {
          for (BizComChannel1 _item : this.bizComChannels) {
            builder.add(_item != null ? _item.toBuilder() : null);
                      }
                  }
        mutator.accept(builder);
        List<BizComChannel1> buildersValue = new ArrayList<>();
        for (BizComChannel1.Builder _item : builder) {
          buildersValue.add(_item != null ? _item.build() : null);
                  }
        this.bizComChannels = buildersValue;
        return this;
      }

      /**
       * Repeats the constructor's checks so that an unset field is reported with its own name.
       */
      public Data build() {
        Preconditions3.checkNotNull(me, "me == null");
        Preconditions3.checkNotNull(bizComChannels, "bizComChannels == null");
        return new Data(me, bizComChannels);
      }
    }

    public static final class Mapper implements ResponseMapper<Data> {
      /**
       * Created once per Data.Mapper, so reading the root list reuses one BizComChannel1.Mapper
       * for every element.
       */
      final Me.Mapper meFieldMapper = new Me.Mapper();

      final BizComChannel1.Mapper bizComChannel1FieldMapper = new BizComChannel1.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads me as a nested object through Me.Mapper, using field [0] so the key and arguments
        // match the document.
        final Me me = reader.readNested($responseFields[0], new ResponseReader.ObjectReader<Me>() {
          @Override
          public Me read(ResponseReader reader) {
            return meFieldMapper.map(reader);
          }
        });
        // Reads each element of the root list as a nested object and parses it with the shared
        // BizComChannel1.Mapper.
        final List<BizComChannel1> bizComChannels = reader.readList($responseFields[1], new ResponseReader.ListItemReader<BizComChannel1>() {
                    @Override
                    public BizComChannel1 read(ResponseReader.FieldSource reader) {
                        return reader.readNestedObject(new ResponseReader.ObjectReader<BizComChannel1>() {
              @Override
              public BizComChannel1 read(ResponseReader reader) {
                return bizComChannel1FieldMapper.map(reader);
                            }
                        });
                    }
                });
        // Any missing required value read above reaches the constructor's not-null checks.
        return new Data(me, bizComChannels);
      }
    }
  }

  /**
   * The user-scoped selection: the object's __typename plus its own channel list, which carries
   * the subscription flag but no events.
   */
  public static class Me {
    /**
     * Index [0] is __typename and [1] is the channel list with the same channels argument as in
     * the document. Both fields are marked non-nullable.
     */
    static final ResponseField[] $responseFields = {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
                com.apollographql.apollo.api.ResponseField.forList("bizComChannels", "bizComChannels", new MapBuilder(1)
            .put("channels", "WHATSAPP")
            .build(), false, Collections.emptyList())    };

    final String __typename;

    final List<BizComChannel> bizComChannels;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Me(String __typename, List<BizComChannel> bizComChannels) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.bizComChannels = Preconditions3.checkNotNull(bizComChannels, "bizComChannels == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<BizComChannel> bizComChannels() {
      return this.bizComChannels;
    }

    @SuppressWarnings({"ResultOfMethodCallIgnored", "CheckReturnValue"})
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename before the list, matching the table order used by Mapper.
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], bizComChannels, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (BizComChannel $item : (List<BizComChannel>)items) {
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
        $toString = "Me{"
          + "__typename=" + __typename + ", "
          + "bizComChannels=" + bizComChannels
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
        return this.__typename.equals(that.__typename)
         && this.bizComChannels.equals(that.bizComChannels);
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
        h ^= bizComChannels.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.bizComChannels = bizComChannels;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private List<BizComChannel> bizComChannels;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder bizComChannels(List<BizComChannel> bizComChannels) {
        this.bizComChannels = bizComChannels;
        return this;
      }

      /**
       * Uses the same builder round trip as the Data list mutator: existing elements become
       * builders, nulls stay null, and everything is rebuilt into a new ArrayList.
       */
      public Builder bizComChannels(ValueConsumer<List<BizComChannel.Builder>> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        List<BizComChannel.Builder> builder = new ArrayList<>();
        if (this.bizComChannels != null) {
          for (BizComChannel _item : this.bizComChannels) {
            builder.add(_item != null ? _item.toBuilder() : null);
                      }
                  }
        mutator.accept(builder);
        List<BizComChannel> buildersValue = new ArrayList<>();
        for (BizComChannel.Builder _item : builder) {
          buildersValue.add(_item != null ? _item.build() : null);
                  }
        this.bizComChannels = buildersValue;
        return this;
      }

      public Me build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(bizComChannels, "bizComChannels == null");
        return new Me(__typename, bizComChannels);
      }
    }

    public static final class Mapper implements ResponseMapper<Me> {
      final BizComChannel.Mapper bizComChannelFieldMapper = new BizComChannel.Mapper();

      @Override
      public Me map(ResponseReader reader) {
        // Reads the string as-is; its presence is checked only when the constructor runs.
        final String __typename = reader.readString($responseFields[0]);
        final List<BizComChannel> bizComChannels = reader.readList($responseFields[1], new ResponseReader.ListItemReader<BizComChannel>() {
                    @Override
                    public BizComChannel read(ResponseReader.FieldSource reader) {
                        return reader.readNestedObject(new ResponseReader.ObjectReader<BizComChannel>() {
              @Override
              public BizComChannel read(ResponseReader reader) {
                return bizComChannelFieldMapper.map(reader);
                            }
                        });
                    }
                });
        return new Me(__typename, bizComChannels);
      }
    }
  }

  /**
   * A channel entry inside me. channel is required, and isSubscribed is declared nullable (the
   * true flag in its table entry), so it may be absent.
   */
  public static class BizComChannel {
    static final ResponseField[] $responseFields = {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
                com.apollographql.apollo.api.ResponseField.forString("channel", "channel", null, false, Collections.emptyList()), 
                com.apollographql.apollo.api.ResponseField.forBoolean("isSubscribed", "isSubscribed", null, true, Collections.emptyList())    };

    final String __typename;

    final com.app.dream11.core.service.graphql.type.Channel channel;

    /**
     * The one optional field here. It is stored without a check, and equals and hashCode treat
     * null as a distinct value.
     */
    final Boolean isSubscribed;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public BizComChannel(String __typename, com.app.dream11.core.service.graphql.type.Channel channel,
            Boolean isSubscribed) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.channel = Preconditions3.checkNotNull(channel, "channel == null");
      this.isSubscribed = isSubscribed;
    }

    public String __typename() {
      return this.__typename;
    }

    public com.app.dream11.core.service.graphql.type.Channel channel() {
      return this.channel;
    }

    public Boolean isSubscribed() {
      return this.isSubscribed;
    }

    @SuppressWarnings({"ResultOfMethodCallIgnored", "CheckReturnValue"})
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes the enum as its raw string, the form Mapper reads back and converts with
          // safeValueOf.
          writer.writeString($responseFields[1], channel.rawValue());
          writer.writeBoolean($responseFields[2], isSubscribed);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BizComChannel{"
          + "__typename=" + __typename + ", "
          + "channel=" + channel + ", "
          + "isSubscribed=" + isSubscribed
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BizComChannel) {
        BizComChannel that = (BizComChannel) o;
        return this.__typename.equals(that.__typename)
         && this.channel.equals(that.channel)
         && (this.isSubscribed == null ? that.isSubscribed == null : this.isSubscribed.equals(that.isSubscribed));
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
        h ^= channel.hashCode();
        h *= 1000003;
        // A null flag adds 0 to the hash, so it hashes differently from both true and false.
        h ^= (isSubscribed == null) ? 0 : isSubscribed.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.channel = this.channel;
      builder.isSubscribed = this.isSubscribed;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private com.app.dream11.core.service.graphql.type.Channel channel;

      private Boolean isSubscribed;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder channel(com.app.dream11.core.service.graphql.type.Channel channel) {
        this.channel = channel;
        return this;
      }

      public Builder isSubscribed(Boolean isSubscribed) {
        this.isSubscribed = isSubscribed;
        return this;
      }

      public BizComChannel build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(channel, "channel == null");
        return new BizComChannel(__typename, channel, isSubscribed);
      }
    }

    public static final class Mapper implements ResponseMapper<BizComChannel> {
      @Override
      public BizComChannel map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final com.app.dream11.core.service.graphql.type.Channel channel;
        String channelRawValue = reader.readString($responseFields[1]);
        // A missing channel string yields a null channel. The conversion runs only on a non-null
        // value, and the null then reaches the constructor's channel check.
        channel = channelRawValue != null ? com.app.dream11.core.service.graphql.type.Channel.safeValueOf(channelRawValue) : null;
        final Boolean isSubscribed = reader.readBoolean($responseFields[2]);
        return new BizComChannel(__typename, channel, isSubscribed);
      }
    }
  }

  /**
   * A channel entry from the root selection. It carries a nullable events list instead of a
   * subscription flag.
   */
  public static class BizComChannel1 {
    static final ResponseField[] $responseFields = {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
                com.apollographql.apollo.api.ResponseField.forString("channel", "channel", null, false, Collections.emptyList()), 
                com.apollographql.apollo.api.ResponseField.forList("events", "events", null, true, Collections.emptyList())    };

    final String __typename;

    final com.app.dream11.core.service.graphql.type.Channel channel;

    final List<Event> events;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public BizComChannel1(String __typename, com.app.dream11.core.service.graphql.type.Channel channel,
            List<Event> events) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.channel = Preconditions3.checkNotNull(channel, "channel == null");
      // events is stored without a check because the field is nullable, so callers must handle a
      // null list.
      this.events = events;
    }

    public String __typename() {
      return this.__typename;
    }

    public com.app.dream11.core.service.graphql.type.Channel channel() {
      return this.channel;
    }

    public List<Event> events() {
      return this.events;
    }

    @SuppressWarnings({"ResultOfMethodCallIgnored", "CheckReturnValue"})
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], channel.rawValue());
          // Passes the events list to the writer as it is, including when it is null, and each
          // element writes itself through its own marshaller.
          writer.writeList($responseFields[2], events, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Event $item : (List<Event>)items) {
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
        $toString = "BizComChannel1{"
          + "__typename=" + __typename + ", "
          + "channel=" + channel + ", "
          + "events=" + events
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BizComChannel1) {
        BizComChannel1 that = (BizComChannel1) o;
        return this.__typename.equals(that.__typename)
         && this.channel.equals(that.channel)
         && (this.events == null ? that.events == null : this.events.equals(that.events));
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
        h ^= channel.hashCode();
        h *= 1000003;
        // A null events list contributes 0; otherwise the List hash of its elements is used.
        h ^= (events == null) ? 0 : events.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.channel = this.channel;
      builder.events = this.events;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private com.app.dream11.core.service.graphql.type.Channel channel;

      private List<Event> events;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder channel(com.app.dream11.core.service.graphql.type.Channel channel) {
        this.channel = channel;
        return this;
      }

      public Builder events(List<Event> events) {
        this.events = events;
        return this;
      }

      /**
       * Starts from an empty builder list when events is null. After this call events is therefore
       * always a new, non-null ArrayList, even if the mutator adds nothing.
       */
      public Builder events(ValueConsumer<List<Event.Builder>> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        List<Event.Builder> builder = new ArrayList<>();
        if (this.events != null) {
          for (Event _item : this.events) {
            builder.add(_item != null ? _item.toBuilder() : null);
                      }
                  }
        mutator.accept(builder);
        List<Event> buildersValue = new ArrayList<>();
        for (Event.Builder _item : builder) {
          buildersValue.add(_item != null ? _item.build() : null);
                  }
        this.events = buildersValue;
        return this;
      }

      public BizComChannel1 build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        // events is not checked here, matching the constructor, so building without events gives a
        // null list.
        Preconditions3.checkNotNull(channel, "channel == null");
        return new BizComChannel1(__typename, channel, events);
      }
    }

    public static final class Mapper implements ResponseMapper<BizComChannel1> {
      final Event.Mapper eventFieldMapper = new Event.Mapper();

      @Override
      public BizComChannel1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final com.app.dream11.core.service.graphql.type.Channel channel;
        String channelRawValue = reader.readString($responseFields[1]);
        // Converts channel the same way as BizComChannel.Mapper: a missing string becomes null
        // before the constructor check.
        channel = channelRawValue != null ? com.app.dream11.core.service.graphql.type.Channel.safeValueOf(channelRawValue) : null;
        // Reads each events element as a nested object, with one Event.Mapper shared across all of
        // them.
        final List<Event> events = reader.readList($responseFields[2], new ResponseReader.ListItemReader<Event>() {
                    @Override
                    public Event read(ResponseReader.FieldSource reader) {
                        return reader.readNestedObject(new ResponseReader.ObjectReader<Event>() {
              @Override
              public Event read(ResponseReader reader) {
                return eventFieldMapper.map(reader);
                            }
                        });
                    }
                });
        return new BizComChannel1(__typename, channel, events);
      }
    }
  }

  /**
   * A named event under a root-level channel entry. Only __typename is required; name is declared
   * nullable in its table entry.
   */
  public static class Event {
    static final ResponseField[] $responseFields = {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
                com.apollographql.apollo.api.ResponseField.forString("name", "name", null, true, Collections.emptyList())    };

    final String __typename;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Event(String __typename, String name) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      // name may be null and is kept as it is.
      this.name = name;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    @SuppressWarnings({"ResultOfMethodCallIgnored", "CheckReturnValue"})
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes name even when it is null, passing the null to the writer together with the
          // nullable field definition.
          writer.writeString($responseFields[1], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Event{"
          + "__typename=" + __typename + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Event) {
        Event that = (Event) o;
        return this.__typename.equals(that.__typename)
         && (this.name == null ? that.name == null : this.name.equals(that.name));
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
        // A null name contributes 0 after the last multiply. For example, with a __typename hash
        // of t the result is (1000003 ^ t) * 1000003, wrapped to int.
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.name = this.name;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String name;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      /**
       * Only __typename is enforced here, so an Event can be built with just that field set.
       */
      public Event build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new Event(__typename, name);
      }
    }

    public static final class Mapper implements ResponseMapper<Event> {
      @Override
      public Event map(ResponseReader reader) {
        // Reads both strings in table order. A missing __typename reaches the constructor check,
        // while a missing name stays null.
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new Event(__typename, name);
      }
    }
  }
}
