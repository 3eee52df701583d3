/*
 * Defines a GraphQL mutation that sends one integer, optionId, and reads back a selfExclude object
 * holding a type name, a message and an end date. A caller creates it with the constructor or the
 * Builder, which wraps optionId in Variables; the client serializes that through valueMap() or
 * marshaller() and sends the document text or the operation id. Replies are parsed by Data.Mapper,
 * which hands the nested object to SelfExclude.Mapper, and both result types can be written back
 * through marshallers driven by the same $responseFields arrays. Data and SelfExclude are
 * immutable, reject null fields and cache their toString and hashCode.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.ResponseField;
import com.app.dream11.core.service.graphql.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.GraphQLOperation;
import app.databinding.Marshallable;
import app.databinding.InputFieldWriter;
import app.databinding.Named;
import app.databinding.Preconditions3;
import app.databinding.WritableObject;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.MapBuilder;
import app.databinding.ValueConsumer;

public final class SelfExcludeMutation implements Mutation<SelfExcludeMutation.Data, SelfExcludeMutation.Data, SelfExcludeMutation.Variables> {
  /**
   * Returned unchanged by operationId() as this operation's identifier.
   */
  public static final String OPERATION_ID = "224533f1fa748f33884a5f00215f08d24904c2dde8cafa51a27fcaaff8146b24";

  /**
   * The selection here (__typename, msg, endTime) must stay in step with
   * SelfExclude.$responseFields, because the Mapper reads exactly those names from the reply.
   */
  public static final String QUERY_DOCUMENT = "mutation selfExclude($optionId: Int!) {\n"
      + "  selfExclude(optionId: $optionId) {\n"
      + "    __typename\n"
      + "    msg\n"
      + "    endTime\n"
      + "  }\n"
      + "}";

  public static final String OPERATION_DEFINITION = "mutation selfExclude($optionId: Int!) {\n"
      + "  selfExclude(optionId: $optionId) {\n"
      + "    __typename\n"
      + "    msg\n"
      + "    endTime\n"
      + "  }\n"
      + "}";

  public static final Named OPERATION_NAME = new Named() {
    @Override
    public String name() {
      return "selfExclude";
    }
  };

  /**
   * Set once in the constructor and shared by every variables() call.
   */
  private final Variables variables;

  /**
   * optionId is a primitive int, so there is no null case; it becomes the only entry in the
   * variables.
   */
  public SelfExcludeMutation(int optionId) {
    variables = new Variables(optionId);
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

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Named name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    /**
     * If optionId() is never called, build() sends 0, since nothing checks that it was set.
     */
    private int optionId;

    Builder() {
    }

    public Builder optionId(int optionId) {
      this.optionId = optionId;
      return this;
    }

    public SelfExcludeMutation build() {
      return new SelfExcludeMutation(optionId);
    }
  }

  public static final class Variables extends GraphQLOperation.EmptyVariables {
    /**
     * Holds only the "optionId" key; it is transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int optionId;

    Variables(int optionId) {
      this.optionId = optionId;
      // Filled here so that valueMap() and marshaller() report the same value.
      this.valueMap.put("optionId", optionId);
    }

    public int optionId() {
      return optionId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public Marshallable marshaller() {
      return new Marshallable() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The name matches the $optionId variable declared in the document.
          writer.write("optionId", optionId);
        }
      };
    }
  }

  public static class Data implements GraphQLOperation.OperationData {
    /**
     * A single non-null object field whose optionId argument is a reference to the variable
     * optionId (kind "Variable"), not a literal, and which has no conditions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("selfExclude", "selfExclude", new MapBuilder<String, Object>(1)
        .put("optionId", new MapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "optionId")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final SelfExclude selfExclude;

    /**
     * Filled lazily on first toString(); volatile lets other threads see it, and a race only
     * builds the same string twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(SelfExclude selfExclude) {
      // Because this throws on null, selfExclude is never null afterwards, which equals() and
      // hashCode() rely on.
      this.selfExclude = Preconditions3.checkNotNull(selfExclude, "selfExclude == null");
    }

    public SelfExclude selfExclude() {
      return this.selfExclude;
    }

    @Override
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The nested object is written by SelfExclude's own marshaller under the selfExclude
          // field.
          writer.write($responseFields[0], selfExclude.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "selfExclude=" + selfExclude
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
        return this.selfExclude.equals(that.selfExclude);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag is used because 0 can be a real hash value, so $hashCode == 0 cannot mean
      // "not computed".
      if (!$hashCodeMemoized) {
        int h = 1;
        // For example, h becomes 1 * 1000003 = 1000003, then is XORed with the child's hash.
        h *= 1000003;
        h ^= selfExclude.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().selfExclude(selfExclude);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private SelfExclude selfExclude;

      Builder() {
      }

      public Builder selfExclude(SelfExclude selfExclude) {
        this.selfExclude = selfExclude;
        return this;
      }

      /**
       * Edits in place: it starts from a copy of the current selfExclude, or from an empty
       * builder, lets the consumer change it, then rebuilds. It throws if a required field is
       * still null.
       */
      public Builder selfExclude(ValueConsumer<SelfExclude.Builder> selfExcludeBuilderBase) {
        Preconditions3.checkNotNull(selfExcludeBuilderBase, "mutator == null");
        SelfExclude.Builder selfExcludeBuilder = selfExclude != null ? selfExclude.toBuilder() : SelfExclude.builder();
        selfExcludeBuilderBase.accept(selfExcludeBuilder);
        this.selfExclude = selfExcludeBuilder.build();
        return this;
      }

      public Data build() {
        // Checks for null before construction so a missing field fails with this message.
        Preconditions3.checkNotNull(selfExclude, "selfExclude == null");
        return new Data(selfExclude);
      }
    }

    public static final class Mapper implements ResponseMapper<Data> {
      final SelfExclude.Mapper selfExcludeFieldMapper = new SelfExclude.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readNested passes a reader scoped to the selfExclude object; a null result makes the
        // Data constructor throw.
        final SelfExclude selfExclude = reader.readNested($responseFields[0], new ResponseReader.ObjectReader<SelfExclude>() {
          @Override
          public SelfExclude read(ResponseReader reader) {
            return selfExcludeFieldMapper.map(reader);
          }
        });
        return new Data(selfExclude);
      }
    }
  }

  public static class SelfExclude {
    /**
     * The order of these fields matters: the marshaller and the Mapper both index them 0 to 2.
     * endTime is read as the custom DATE type.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("msg", "msg", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("endTime", "endTime", null, false, CustomType.DATE, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String msg;

    final Date endTime;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SelfExclude(String __typename, String msg, Date endTime) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.msg = Preconditions3.checkNotNull(msg, "msg == null");
      this.endTime = Preconditions3.checkNotNull(endTime, "endTime == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String msg() {
      return this.msg;
    }

    public Date endTime() {
      return this.endTime;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.write($responseFields[0], __typename);
          writer.write($responseFields[1], msg);
          // endTime goes through writeCustom so the DATE adapter converts the Date; the cast holds
          // because index 2 was built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], endTime);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SelfExclude{"
          + "__typename=" + __typename + ", "
          + "msg=" + msg + ", "
          + "endTime=" + endTime
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SelfExclude) {
        SelfExclude that = (SelfExclude) o;
        // The fields are safe to dereference because the constructor rejects nulls.
        return this.__typename.equals(that.__typename)
         && this.msg.equals(that.msg)
         && this.endTime.equals(that.endTime);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each field is folded in by multiplying by 1000003 and then XORing its hash, so the order
        // of the fields changes the result.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= msg.hashCode();
        h *= 1000003;
        h ^= endTime.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // Copies every field so that a mutator can change some of them and keep the rest.
      return new Builder()
        .__typename(__typename)
        .msg(msg)
        .endTime(endTime);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String msg;

      private Date endTime;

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

      public Builder endTime(Date endTime) {
        this.endTime = endTime;
        return this;
      }

      /**
       * The setters accept null, so the missing field is reported here by name.
       */
      public SelfExclude build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(msg, "msg == null");
        Preconditions3.checkNotNull(endTime, "endTime == null");
        return new SelfExclude(__typename, msg, endTime);
      }
    }

    public static final class Mapper implements ResponseMapper<SelfExclude> {
      @Override
      public SelfExclude map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String msg = reader.readString($responseFields[1]);
        // readObject returns the value the DATE adapter produced; the cast fails if that value is
        // not a Date.
        final Date endTime = (Date) reader.readObject((ResponseField.CustomTypeField) $responseFields[2]);
        return new SelfExclude(__typename, msg, endTime);
      }
    }
  }
}
