/*
 * Describes one GraphQL mutation that joins a contest chat channel for a round id, a contest id
 * and a channel URL, and maps its reply. The constructor or the Builder stores the three arguments
 * in Variables. Variables supplies a name-to-value map and a marshaller, both using the same names
 * as the $roundId, $contestId and $channelUrl placeholders in the query text. When a reply
 * arrives, responseFieldMapper() hands out a Data.Mapper, which reads the joinContestChat object
 * and passes its fields to JoinContestChat.Mapper. Data and JoinContestChat are immutable values
 * with builders, marshallers that write them back in the same field layout, and lazily cached
 * toString and hashCode.
 */
package com.app.dream11.core.service.graphql;

import app.databinding.GraphQLOperation;
import app.databinding.Named;
import app.databinding.WritableObject;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;
import app.databinding.InputFieldWriter;
import app.databinding.Marshallable;
import app.databinding.MapBuilder;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.ResponseField;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class JoinChannelMutation implements Mutation<JoinChannelMutation.Data, JoinChannelMutation.Data, JoinChannelMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(); nothing in this class derives it from the query
   * text.
   */
  public static final String OPERATION_ID = "cbcc54bd40420f7ffde8ede36bab35cef4bb5de98a697cb3750d37d30e48d090";

  /**
   * The variable names declared here must match the keys written by Variables.valueMap() and
   * Variables.marshaller(), because the joinContestChat arguments refer to them by name.
   */
  public static final String QUERY_DOCUMENT = "mutation JoinChannel($roundId: Int!, $contestId: Int!, $channelUrl: String!) {\n"
      + "  joinContestChat(roundId: $roundId, contestId: $contestId, channelUrl: $channelUrl) {\n"
      + "    __typename\n"
      + "    success\n"
      + "  }\n"
      + "}";

  public static final String OPERATION_DEFINITION = "mutation JoinChannel($roundId: Int!, $contestId: Int!, $channelUrl: String!) {\n"
      + "  joinContestChat(roundId: $roundId, contestId: $contestId, channelUrl: $channelUrl) {\n"
      + "    __typename\n"
      + "    success\n"
      + "  }\n"
      + "}";

  private final Variables variables;

  /**
   * Only channelUrl is null-checked; the two ids are primitives and cannot be null.
   */
  public JoinChannelMutation(int roundId, int contestId, String channelUrl) {
    Preconditions3.checkNotNull(channelUrl, "channelUrl == null");
    variables = new Variables(roundId, contestId, channelUrl);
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
    // Data is both the raw and the wrapped data type of this operation, so the parsed value is
    // passed through unchanged.
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseMapper<Data> responseFieldMapper() {
    // Returns a new mapper on each call; it holds a nested JoinContestChat.Mapper but no
    // per-response state.
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Named name() {
    return OPERATION_NAME;
  }

  public static final Named OPERATION_NAME = new Named() {
    @Override
    public String name() {
      return "JoinChannel";
    }
  };

  /**
   * Fields start at Java defaults, so an id whose setter is never called is sent as 0; for
   * example, builder().channelUrl(u).build() yields roundId 0 and contestId 0. Only channelUrl is
   * checked in build().
   */
  public static final class Builder {
    private int roundId;

    private int contestId;

    private String channelUrl;

    Builder() {
    }

    public Builder roundId(int roundId) {
      this.roundId = roundId;
      return this;
    }

    public Builder contestId(int contestId) {
      this.contestId = contestId;
      return this;
    }

    public Builder channelUrl(String channelUrl) {
      this.channelUrl = channelUrl;
      return this;
    }

    public JoinChannelMutation build() {
      Preconditions3.checkNotNull(channelUrl, "channelUrl == null");
      return new JoinChannelMutation(roundId, contestId, channelUrl);
    }
  }

  /**
   * Holds the mutation's top-level result; joinContestChat is declared non-optional in
   * $responseFields and is null-checked in the constructor.
   */
  public static class Data implements GraphQLOperation.OperationData {
    // Each field argument is bound to the operation variable of the same name.
    static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forObject("joinContestChat", "joinContestChat", new MapBuilder(3)
        .put("roundId", new MapBuilder<>(2)
          .put("kind", "Variable")
          .put("variableName", "roundId")
        .build())
        .put("contestId", new MapBuilder<>(2)
          .put("kind", "Variable")
          .put("variableName", "contestId")
        .build())
        .put("channelUrl", new MapBuilder<>(2)
          .put("kind", "Variable")
          .put("variableName", "channelUrl")
        .build())
      .build(), false, Collections.emptyList())
    };

    final JoinContestChat joinContestChat;

    /**
     * The cached toString and hashCode fields are transient, so they are left out of
     * serialization, and volatile, so a value cached by one thread is visible to others. Since
     * every other field is final, a race only recomputes the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(JoinContestChat joinContestChat) {
      this.joinContestChat = Preconditions3.checkNotNull(joinContestChat, "joinContestChat == null");
    }

    public JoinContestChat joinContestChat() {
      return this.joinContestChat;
    }

    @Override
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Index 0 is the joinContestChat field; the marshaller and the Mapper both address
          // fields by array position, so reordering $responseFields changes what each one reads
          // and writes.
          writer.writeObject($responseFields[0], Data.this.joinContestChat.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "joinContestChat=" + joinContestChat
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
        return this.joinContestChat.equals(that.joinContestChat);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked value: h starts at 1 and becomes 1000003 after the multiply, then is XORed with the
      // child's hash, giving 1000003 ^ joinContestChat.hashCode(). A separate flag marks the cache
      // as filled because 0 is a possible hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= joinContestChat.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.joinContestChat = this.joinContestChat;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private JoinContestChat joinContestChat;

      Builder() {
      }

      public Builder joinContestChat(JoinContestChat joinContestChat) {
        this.joinContestChat = joinContestChat;
        return this;
      }

      /**
       * Edits the current child rather than replacing it. It starts from a copy of the existing
       * joinContestChat, or from an empty builder if none is set, lets the mutator change it, then
       * rebuilds. The rebuild fails if __typename is still unset.
       */
      public Builder joinContestChat(ValueConsumer<JoinContestChat.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        JoinContestChat.Builder builder;
        if (this.joinContestChat != null) {
          builder = this.joinContestChat.toBuilder();
        } else {
          builder = JoinContestChat.builder();
        }
        mutator.accept(builder);
        this.joinContestChat = builder.build();
        return this;
      }

      public Data build() {
        Preconditions3.checkNotNull(joinContestChat, "joinContestChat == null");
        return new Data(joinContestChat);
      }
    }

    public static final class Mapper implements ResponseMapper<Data> {
      final JoinContestChat.Mapper joinContestChatFieldMapper = new JoinContestChat.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readNested positions the reader on the joinContestChat object and passes that nested
        // reader to the child mapper, so JoinContestChat.Mapper sees only that object's fields.
        final JoinContestChat joinContestChat = reader.readNested($responseFields[0], new ResponseReader.ObjectReader<JoinContestChat>() {
          @Override
          public JoinContestChat read(ResponseReader reader) {
            return joinContestChatFieldMapper.map(reader);
          }
        });
        return new Data(joinContestChat);
      }
    }
  }

  public static class JoinContestChat {
    /**
     * __typename is declared required (optional flag false) while success is optional, which is
     * why success is a boxed Boolean that may be null.
     */
    static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("success", "success", null, true, Collections.emptyList())
    };

    final String __typename;

    final Boolean success;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public JoinContestChat(String __typename, Boolean success) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.success = success;
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean success() {
      return this.success;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], JoinContestChat.this.__typename);
          // success is written as the boxed value and may be null, matching its optional
          // declaration.
          writer.writeBoolean($responseFields[1], JoinContestChat.this.success);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "JoinContestChat{"
          + "__typename=" + __typename + ", "
          + "success=" + success
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof JoinContestChat) {
        JoinContestChat that = (JoinContestChat) o;
        // success is compared null-aware: a null success equals only another null success.
        return this.__typename.equals(that.__typename)
         && (this.success == null ? that.success == null : this.success.equals(that.success));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // For two fields the steps give ((1000003 ^ typenameHash) * 1000003) ^ successHash, where
        // a null success contributes 0. The int multiply may overflow and wrap, which still yields
        // a consistent hash.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (success == null) ? 0 : success.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies both fields into a fresh Builder, so edits made through it leave this instance
     * unchanged.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.success = this.success;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Boolean success;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder success(Boolean success) {
        this.success = success;
        return this;
      }

      public JoinContestChat build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new JoinContestChat(__typename, success);
      }
    }

    public static final class Mapper implements ResponseMapper<JoinContestChat> {
      @Override
      public JoinContestChat map(ResponseReader reader) {
        // Reads fields in $responseFields order; success may come back null, as its optional flag
        // allows.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean success = reader.readBoolean($responseFields[1]);
        return new JoinContestChat(__typename, success);
      }
    }
  }

  public static final class Variables extends GraphQLOperation.EmptyVariables {
    private final int roundId;

    private final int contestId;

    private final String channelUrl;

    /**
     * Insertion order fixes the key order to roundId, contestId, channelUrl, and the ints are
     * boxed to Integer on put. The map is filled only in the constructor and is transient, so it
     * is left out of serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int roundId, int contestId, String channelUrl) {
      this.roundId = roundId;
      this.contestId = contestId;
      this.channelUrl = channelUrl;
      this.valueMap.put("roundId", roundId);
      this.valueMap.put("contestId", contestId);
      this.valueMap.put("channelUrl", channelUrl);
    }

    public int roundId() {
      return roundId;
    }

    public int contestId() {
      return contestId;
    }

    public String channelUrl() {
      return channelUrl;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view; modifying it throws UnsupportedOperationException, so callers
      // cannot change the variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public Marshallable marshaller() {
      return new Marshallable() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same three names and values as valueMap(), so both ways of sending the
          // variables agree.
          writer.writeInt("roundId", roundId);
          writer.writeInt("contestId", contestId);
          writer.writeString("channelUrl", channelUrl);
        }
      };
    }
  }
}
