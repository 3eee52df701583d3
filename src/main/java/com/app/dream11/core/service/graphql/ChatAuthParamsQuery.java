/*
 * Describes a parameterless GraphQL query that fetches a `me` object with a nested `sendBirdToken`
 * carrying `userId` and `token`, and turns the response into immutable value objects. The query
 * class supplies the operation id, document text, name and empty variables, and hands out a
 * `Data.Mapper` for parsing. Parsing runs top-down: `Data.Mapper` reads `me` through `Me.Mapper`,
 * which reads `sendBirdToken` through `SendBirdToken.Mapper`. Each level's `marshaller` writes the
 * same fields back in the same order. Each value class lazily caches its `toString` and `hashCode`
 * and has a builder whose `build` null-checks every field.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;

import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.GraphQLOperation;
import app.databinding.WritableObject;
import app.databinding.Named;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.ValueConsumer;

/**
 * A query to get chat params
 */
public final class ChatAuthParamsQuery implements Query<ChatAuthParamsQuery.Data, ChatAuthParamsQuery.Data, GraphQLOperation.EmptyVariables> {
  /**
   * Fixed identifier returned by `operationId()`, kept next to the document text so the operation
   * can be referred to by id rather than by its full text.
   */
  public static final String OPERATION_ID = "c0adb1a4b6645a3dc55444911ae9ab3fe2866f5cf6ebd37dd669f5cca795dd66";

  /**
   * Every field the mappers read must appear in this selection; the nested `__typename` entries
   * are what fill the `__typename` fields of `Me` and `SendBirdToken`.
   */
  public static final String QUERY_DOCUMENT = "query ChatAuthParams {\n"
      + "  me {\n"
      + "    __typename\n"
      + "    sendBirdToken {\n"
      + "      __typename\n"
      + "      userId\n"
      + "      token\n"
      + "    }\n"
      + "  }\n"
      + "}";

  public static final String OPERATION_DEFINITION = QUERY_DOCUMENT;

  /**
   * Shared anonymous instance, so every query object reports the same name, "ChatAuthParams",
   * through `name()`.
   */
  public static final Named OPERATION_NAME = new Named() {
    @Override
    public String name() {
      return "ChatAuthParams";
    }
  };

  /**
   * The query takes no arguments, so every instance holds the shared empty-variables value.
   */
  private final GraphQLOperation.EmptyVariables variables = GraphQLOperation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Response data and wrapped data are the same type here, so the parsed object is returned
   * unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public GraphQLOperation.EmptyVariables variables() {
    return variables;
  }

  /**
   * A new mapper is built per call; it owns its nested `Me.Mapper`, which owns a
   * `SendBirdToken.Mapper`, so parsing one response walks that chain once.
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
   * Holds no state, since the query has no variables; `build` always yields an instance equal in
   * content to any other.
   */
  public static final class Builder  {
    Builder() {
    }

    public ChatAuthParamsQuery build() {
      return new ChatAuthParamsQuery();
    }
  }

  /**
   * Root of the parsed result, holding the single non-null `me` object.
   */
  public static class Data implements GraphQLOperation.OperationData {
    /**
     * Index 0 is `me`, declared as a non-nullable object field; the mapper and marshaller both
     * address it by this index.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("me", "me", null, false, Collections.emptyList())
    };

    /**
     * `$hashCode`, `$hashCodeMemoized` and `$toString` are caches; they are transient and
     * volatile, and since every field is final, a race between threads only repeats the same
     * computation.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    final Me me;

    /**
     * The value passed to `Preconditions3.checkNotNull` is what gets stored, so a mapper or
     * builder that produces a null `me` is caught here too.
     */
    public Data(Me me) {
      this.me = Preconditions3.checkNotNull(me, "me == null");
    }

    public Me me() {
      return this.me;
    }

    /**
     * Writes `me` under the same field definition the mapper reads from, delegating the nested
     * content to `Me.marshaller()`.
     */
    @Override
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], me.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built once on first call and reused afterwards.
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

    /**
     * Starts at 1, multiplies by 1000003 and XORs in `me.hashCode()`, so the result is `1000003 ^
     * me.hashCode()`; for example, a `me` hash of 0 gives 1000003.
     */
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
     * Seeds a new builder with the current `me`, letting callers derive a modified copy without
     * changing this object.
     */
    public Builder toBuilder() {
      return new Builder().me(this.me);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder  {
      private Me me;

      Builder() {
      }

      public Builder me(Me me) {
        this.me = me;
        return this;
      }

      /**
       * Edits `me` in place: it starts from the existing value's builder, or an empty one if none
       * is set, applies the mutator, then rebuilds, so `Me.Builder.build` null checks run on the
       * result.
       */
      public Builder me(ValueConsumer<Me.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        Me.Builder meBuilder;
        if (this.me != null) {
          meBuilder = this.me.toBuilder();
        } else {
          meBuilder = Me.builder();
        }
        mutator.accept(meBuilder);
        this.me = meBuilder.build();
        return this;
      }

      /**
       * Rejects a missing `me` here as well as in the constructor.
       */
      public Data build() {
        Preconditions3.checkNotNull(me, "me == null");
        return new Data(this.me);
      }
    }

    /**
     * Converts a reader positioned on the response root into `Data`.
     */
    public static final class Mapper implements ResponseMapper<Data> {
      final Me.Mapper meFieldMapper = new Me.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // `readNested` hands a sub-reader for the `me` object to the nested mapper; whatever it
        // returns goes through the `Data` constructor's null check.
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
   * Holds the `me` object's type name and its non-null `sendBirdToken`.
   */
  public static class Me {
    /**
     * Order matters: index 0 is `__typename` and index 1 is `sendBirdToken`, matching the reads in
     * `Mapper.map` and the writes in `marshaller`.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("sendBirdToken", "sendBirdToken", null, false, Collections.emptyList())
    };

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    final String __typename;

    final SendBirdToken sendBirdToken;

    /**
     * Both fields pass through `Preconditions3.checkNotNull` before being stored.
     */
    public Me(String __typename, SendBirdToken sendBirdToken) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.sendBirdToken = Preconditions3.checkNotNull(sendBirdToken, "sendBirdToken == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public SendBirdToken sendBirdToken() {
      return this.sendBirdToken;
    }

    /**
     * Writes `__typename` first, then the nested token object, mirroring the field array order.
     */
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], sendBirdToken.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Me{"
          + "__typename=" + __typename + ", "
          + "sendBirdToken=" + sendBirdToken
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
         && this.sendBirdToken.equals(that.sendBirdToken);
      }
      return false;
    }

    /**
     * Folds the fields in order, each step multiplying by 1000003 then XORing: `((1000003 ^ t) *
     * 1000003) ^ s`, where `t` and `s` are the two field hashes, with int overflow wrapping
     * silently.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= sendBirdToken.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies both fields so a later `build()` reproduces an equal object unless a setter changes
     * something.
     */
    public Builder toBuilder() {
      return new Builder().__typename(this.__typename).sendBirdToken(this.sendBirdToken);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder  {
      private String __typename;

      private SendBirdToken sendBirdToken;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder sendBirdToken(SendBirdToken sendBirdToken) {
        this.sendBirdToken = sendBirdToken;
        return this;
      }

      /**
       * Same rebuild-in-place pattern as `Data.Builder.me`: reuse the current token's builder or
       * start empty, mutate, then `build()`, which null-checks all three token fields.
       */
      public Builder sendBirdToken(ValueConsumer<SendBirdToken.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        SendBirdToken.Builder sendBirdTokenBuilder;
        if (this.sendBirdToken != null) {
          sendBirdTokenBuilder = this.sendBirdToken.toBuilder();
        } else {
          sendBirdTokenBuilder = SendBirdToken.builder();
        }
        mutator.accept(sendBirdTokenBuilder);
        this.sendBirdToken = sendBirdTokenBuilder.build();
        return this;
      }

      public Me build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(sendBirdToken, "sendBirdToken == null");
        return new Me(__typename, sendBirdToken);
      }
    }

    /**
     * One `SendBirdToken.Mapper` is reused for every `map` call on this instance.
     */
    public static final class Mapper implements ResponseMapper<Me> {
      final SendBirdToken.Mapper sendBirdTokenFieldMapper = new SendBirdToken.Mapper();

      @Override
      public Me map(ResponseReader reader) {
        // Reads `__typename` before the nested object, in field-array order.
        final String __typename = reader.readString($responseFields[0]);
        final SendBirdToken sendBirdToken = reader.readNested($responseFields[1], new ResponseReader.ObjectReader<SendBirdToken>() {
          @Override
          public SendBirdToken read(ResponseReader reader) {
            return sendBirdTokenFieldMapper.map(reader);
          }
        });
        return new Me(__typename, sendBirdToken);
      }
    }
  }

  /**
   * Leaf object of the response, holding three non-null strings.
   */
  public static class SendBirdToken {
    /**
     * Indexes 0, 1 and 2 are `__typename`, `userId` and `token`, all non-nullable strings; the
     * mapper and marshaller rely on this order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("userId", "userId", null, false, Collections.emptyList()),
      ResponseField.forString("token", "token", null, false, Collections.emptyList())
    };

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    final String __typename;

    final String userId;

    final String token;

    public SendBirdToken(String __typename, String userId, String token) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.userId = Preconditions3.checkNotNull(userId, "userId == null");
      this.token = Preconditions3.checkNotNull(token, "token == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String userId() {
      return this.userId;
    }

    public String token() {
      return this.token;
    }

    /**
     * Writes the three strings in field-array order, so a marshalled object maps back to an equal
     * one.
     */
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], userId);
          writer.writeString($responseFields[2], token);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SendBirdToken{"
          + "__typename=" + __typename + ", "
          + "userId=" + userId + ", "
          + "token=" + token
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SendBirdToken) {
        SendBirdToken that = (SendBirdToken) o;
        return this.__typename.equals(that.__typename)
         && this.userId.equals(that.userId)
         && this.token.equals(that.token);
      }
      return false;
    }

    /**
     * Same fold as in `Me`, over three fields: `h` goes through three multiply-by-1000003 steps,
     * each followed by an XOR with the next field's hash.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= userId.hashCode();
        h *= 1000003;
        h ^= token.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Carries over all three strings, so a builder from an existing token can change one field and
     * still pass `build()`.
     */
    public Builder toBuilder() {
      return new Builder().__typename(this.__typename).userId(this.userId).token(this.token);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder  {
      private String __typename;

      private String userId;

      private String token;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder userId(String userId) {
        this.userId = userId;
        return this;
      }

      public Builder token(String token) {
        this.token = token;
        return this;
      }

      /**
       * Each field is checked before construction, so an incomplete builder fails here and never
       * yields a partial token.
       */
      public SendBirdToken build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(userId, "userId == null");
        Preconditions3.checkNotNull(token, "token == null");
        return new SendBirdToken(__typename, userId, token);
      }
    }

    /**
     * Stateless leaf mapper that reads the three strings in declared order and passes them to the
     * null-checking constructor.
     */
    public static final class Mapper implements ResponseMapper<SendBirdToken> {
      @Override
      public SendBirdToken map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String userId = reader.readString($responseFields[1]);
        final String token = reader.readString($responseFields[2]);
        return new SendBirdToken(__typename, userId, token);
      }
    }
  }
}
