/*
 * Builds the GraphQL mutation that pays with a saved card, given a token, a security code and an
 * amount, and turns its JSON response into immutable objects. The constructor or the Builder
 * checks the two strings and stores them in a single Variables object. Variables exposes the
 * values as a map and as a marshaller that writes them as inputs. When a response arrives,
 * Data.Mapper reads the nested payWithSavedCard object through PayWithSavedCard.Mapper, which
 * reads its optional message through Message.Mapper. Each model class has a builder, a marshaller
 * that writes it back in field order, and cached toString and hashCode values.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.ResponseField;
import com.app.dream11.core.service.graphql.type.PaymentErrorMessageType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.GraphQLOperation;
import app.databinding.InputFieldWriter;
import app.databinding.Named;
import app.databinding.MapBuilder;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.WritableObject;
import app.databinding.ValueConsumer;
import app.databinding.Marshallable;

public final class PayWithSavedCardMutation implements
    Mutation<PayWithSavedCardMutation.Data, PayWithSavedCardMutation.Data, PayWithSavedCardMutation.Variables> {
  /**
   * operationId() returns this constant unchanged, and the mutation text lives in QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "ffa97a7f58714c36ce7d92c2206e40c184f6752fda242f13ba7e1648e278ae5e";

  /**
   * All three variables are declared non-null with "!", which matches the null checks on both
   * strings in the constructor and the builder. The GraphQL Float amount is supplied from a Java
   * double.
   */
  public static final String QUERY_DOCUMENT = "mutation payWithSavedCard($token: String!, $securityCode: String!, $amount: Float!) {\n"
      + "  payWithSavedCard(token: $token, securityCode: $securityCode, amount: $amount) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    message {\n"
      + "      __typename\n"
      + "      type\n"
      + "      description\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Its text is identical, character for character, to QUERY_DOCUMENT; queryDocument() returns the
   * other constant.
   */
  public static final String OPERATION_DEFINITION = "mutation payWithSavedCard($token: String!, $securityCode: String!, $amount: Float!) {\n"
      + "  payWithSavedCard(token: $token, securityCode: $securityCode, amount: $amount) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    message {\n"
      + "      __typename\n"
      + "      type\n"
      + "      description\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * name() returns this single shared instance, and its name matches the operation name written
   * inside the mutation text.
   */
  public static final Named OPERATION_NAME = new Named() {
    @Override
    public String name() {
      return "payWithSavedCard";
    }
  };

  /**
   * Set once in the constructor, so variables() returns the same instance on every call.
   */
  private final Variables variables;

  /**
   * Only the two strings are checked for null. amount is a primitive, so zero, negative values or
   * NaN pass through without any check.
   */
  public PayWithSavedCardMutation(String token, String securityCode, double amount) {
    Preconditions3.checkNotNull(token, "token == null");
    Preconditions3.checkNotNull(securityCode, "securityCode == null");
    variables = new Variables(token, securityCode, amount);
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
   * The raw and wrapped data types are both Data, so the response is returned unchanged.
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
   * Each call creates a new mapper, which creates its own nested field mappers in turn.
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
   * The fields start as null and 0.0, so a builder whose amount() is never called builds a
   * mutation with amount 0.0.
   */
  public static final class Builder {
    private String token;

    private String securityCode;

    private double amount;

    Builder() {
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder securityCode(String securityCode) {
      this.securityCode = securityCode;
      return this;
    }

    public Builder amount(double amount) {
      this.amount = amount;
      return this;
    }

    /**
     * If token or securityCode was never set, build fails here with the matching "== null" message
     * before the constructor repeats the same checks.
     */
    public PayWithSavedCardMutation build() {
      Preconditions3.checkNotNull(token, "token == null");
      Preconditions3.checkNotNull(securityCode, "securityCode == null");
      return new PayWithSavedCardMutation(token, securityCode, amount);
    }
  }

  public static final class Variables extends GraphQLOperation.EmptyVariables {
    private final String token;

    private final String securityCode;

    private final double amount;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists token, securityCode, amount in that
     * order. The map is marked transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String token, String securityCode, double amount) {
      this.token = token;
      this.securityCode = securityCode;
      this.amount = amount;
      this.valueMap.put("token", token);
      this.valueMap.put("securityCode", securityCode);
      // The primitive amount is autoboxed to a Double when stored in the map.
      this.valueMap.put("amount", amount);
    }

    public String token() {
      return token;
    }

    public String securityCode() {
      return securityCode;
    }

    public double amount() {
      return amount;
    }

    /**
     * Returns a read-only view over the live map, so callers can read the values but cannot put or
     * remove entries.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public Marshallable marshaller() {
      // Writes the same three values in the same order as the value map: two strings, then the
      // amount as a double.
      return new Marshallable() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("token", token);
          writer.writeString("securityCode", securityCode);
          writer.writeDouble("amount", amount);
        }
      };
    }
  }

  public static class Data implements GraphQLOperation.OperationData {
    /**
     * There is only one top-level field. Each of its arguments maps to a {kind: Variable,
     * variableName: ...} entry, so the argument value is taken from the named variable rather than
     * written inline. The false flag marks the field as non-optional.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forObject("payWithSavedCard", "payWithSavedCard", new MapBuilder<String, Object>(3)
            .put("token", new MapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "token")
            .build())
            .put("securityCode", new MapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "securityCode")
            .build())
            .put("amount", new MapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "amount")
            .build())
            .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final PayWithSavedCard payWithSavedCard;

    /**
     * The cached values are volatile so a write by one thread is visible to others. Two threads
     * may both compute a value, but they get the same result because the fields they read are
     * final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash can legitimately be 0, so the hash value
     * alone cannot show whether it was computed.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(PayWithSavedCard payWithSavedCard) {
      this.payWithSavedCard = Preconditions3.checkNotNull(payWithSavedCard, "payWithSavedCard == null");
    }

    public PayWithSavedCard payWithSavedCard() {
      return this.payWithSavedCard;
    }

    @Override
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          // payWithSavedCard cannot be null here because the constructor rejects null, so its
          // marshaller is called directly.
          writer.write($responseFields[0], payWithSavedCard.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "payWithSavedCard=" + payWithSavedCard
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
        return this.payWithSavedCard.equals(that.payWithSavedCard);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // With a single field the hash is 1 × 1000003 = 1000003, XORed with the child's hash.
        h *= 1000003;
        h ^= payWithSavedCard.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().payWithSavedCard(payWithSavedCard);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private PayWithSavedCard payWithSavedCard;

      Builder() {
      }

      public Builder payWithSavedCard(PayWithSavedCard payWithSavedCard) {
        this.payWithSavedCard = payWithSavedCard;
        return this;
      }

      /**
       * Edits a copy of the nested object. It starts from the current value through toBuilder(),
       * or from an empty builder if none is set, lets the consumer change it, then rebuilds.
       * Starting from empty, the consumer must set __typename or the inner build() fails.
       */
      public Builder payWithSavedCard(ValueConsumer<PayWithSavedCard.Builder> builderConsumer) {
        Preconditions3.checkNotNull(builderConsumer, "mutator == null");
        PayWithSavedCard.Builder payWithSavedCardBuilder = this.payWithSavedCard != null ? this.payWithSavedCard.toBuilder() : PayWithSavedCard.builder();
        builderConsumer.accept(payWithSavedCardBuilder);
        this.payWithSavedCard = payWithSavedCardBuilder.build();
        return this;
      }

      public Data build() {
        Preconditions3.checkNotNull(payWithSavedCard, "payWithSavedCard == null");
        return new Data(payWithSavedCard);
      }
    }

    public static final class Mapper implements ResponseMapper<Data> {
      final PayWithSavedCard.Mapper payWithSavedCardFieldMapper = new PayWithSavedCard.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readNested passes the nested reader to the field mapper. If the response holds null, the
        // Data constructor then rejects it.
        final PayWithSavedCard payWithSavedCard = reader.readNested($responseFields[0], new ResponseReader.ObjectReader<PayWithSavedCard>() {
          @Override
          public PayWithSavedCard read(ResponseReader reader) {
            return payWithSavedCardFieldMapper.map(reader);
          }
        });
        return new Data(payWithSavedCard);
      }
    }
  }

  public static class PayWithSavedCard {
    /**
     * __typename is required (false), while url and message are optional (true), so only
     * __typename is null-checked in the constructor and builder.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String url;

    final Message message;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PayWithSavedCard(String __typename, String url, Message message) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      // url and message may be null because the response marks them optional.
      this.url = url;
      this.message = message;
    }

    public String __typename() {
      return this.__typename;
    }

    public String url() {
      return this.url;
    }

    public Message message() {
      return this.message;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.write($responseFields[0], __typename);
          writer.write($responseFields[1], url);
          // A null message is written as null instead of calling its marshaller, which would fail
          // on a null reference.
          writer.write($responseFields[2], message != null ? message.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PayWithSavedCard{"
          + "__typename=" + __typename + ", "
          + "url=" + url + ", "
          + "message=" + message
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PayWithSavedCard) {
        PayWithSavedCard that = (PayWithSavedCard) o;
        // __typename is compared directly because it is never null; url and message use null-safe
        // comparison, so two nulls count as equal.
        return this.__typename.equals(that.__typename)
         && (this.url == null ? that.url == null : this.url.equals(that.url))
         && (this.message == null ? that.message == null : this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: with url and message both null, h = ((1000003 ^ t) × 1000003) × 1000003, where
        // t is the __typename hash. Multiplication wraps on int overflow, and each null adds an
        // XOR with 0.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // Copies all three fields, so building it unchanged gives an object equal to this one.
      return new Builder().__typename(__typename).url(url).message(message);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String url;

      private Message message;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder url(String url) {
        this.url = url;
        return this;
      }

      public Builder message(Message message) {
        this.message = message;
        return this;
      }

      public Builder message(ValueConsumer<Message.Builder> builderConsumer) {
        Preconditions3.checkNotNull(builderConsumer, "mutator == null");
        // Same copy-then-rebuild pattern as the Data builder. A fresh Message builder needs
        // __typename set by the consumer.
        Message.Builder messageBuilder = this.message != null ? this.message.toBuilder() : Message.builder();
        builderConsumer.accept(messageBuilder);
        this.message = messageBuilder.build();
        return this;
      }

      public PayWithSavedCard build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new PayWithSavedCard(__typename, url, message);
      }
    }

    public static final class Mapper implements ResponseMapper<PayWithSavedCard> {
      final Message.Mapper messageFieldMapper = new Message.Mapper();

      @Override
      public PayWithSavedCard map(ResponseReader reader) {
        // Fields are read in the same order as the $responseFields array, and each read uses the
        // descriptor at that index.
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        final Message message = reader.readNested($responseFields[2], new ResponseReader.ObjectReader<Message>() {
          @Override
          public Message read(ResponseReader reader) {
            return messageFieldMapper.map(reader);
          }
        });
        // If __typename is absent, the constructor's null check fails here and no object is built.
        return new PayWithSavedCard(__typename, url, message);
      }
    }
  }

  public static class Message {
    /**
     * type is declared as a string field even though it is stored as an enum. It is converted on
     * read and turned back into its raw value on write.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final PaymentErrorMessageType type;

    final String description;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Message(String __typename, PaymentErrorMessageType type,
        String description) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.type = type;
      this.description = description;
    }

    public String __typename() {
      return this.__typename;
    }

    public PaymentErrorMessageType type() {
      return this.type;
    }

    public String description() {
      return this.description;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.write($responseFields[0], __typename);
          // The enum is written as its rawValue() string, and null stays null, mirroring how the
          // mapper reads it.
          writer.write($responseFields[1], type != null ? type.rawValue() : null);
          writer.write($responseFields[2], description);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Message{"
          + "__typename=" + __typename + ", "
          + "type=" + type + ", "
          + "description=" + description
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Message) {
        Message that = (Message) o;
        // Same null-safe equality as PayWithSavedCard, applied to type and description.
        return this.__typename.equals(that.__typename)
         && (this.type == null ? that.type == null : this.type.equals(that.type))
         && (this.description == null ? that.description == null : this.description.equals(that.description));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Hashed with the same multiply-and-XOR scheme as PayWithSavedCard, with 0 for a null type
      // or description.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().__typename(__typename).type(type).description(description);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private PaymentErrorMessageType type;

      private String description;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder type(PaymentErrorMessageType type) {
        this.type = type;
        return this;
      }

      public Builder description(String description) {
        this.description = description;
        return this;
      }

      public Message build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new Message(__typename, type, description);
      }
    }

    public static final class Mapper implements ResponseMapper<Message> {
      @Override
      public Message map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final PaymentErrorMessageType type;
        {
          String typeRaw = reader.readString($responseFields[1]);
          // A null raw string stays null without calling safeValueOf. Any other string is passed
          // to safeValueOf, which produces the enum value.
          type = typeRaw != null ? PaymentErrorMessageType.safeValueOf(typeRaw) : null;
        }
        final String description = reader.readString($responseFields[2]);
        return new Message(__typename, type, description);
      }
    }
  }
}
