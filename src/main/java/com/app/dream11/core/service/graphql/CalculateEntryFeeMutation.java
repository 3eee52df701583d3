/*
 * Defines a GraphQL mutation, built on Apollo's Mutation interface, that sends a site id, a size
 * and a winning amount and reads back an entry fee amount. Callers create the operation through
 * the constructor or the Builder, which store the inputs in Variables. Variables supplies both a
 * name-to-value map and a marshaller that writes the three inputs under the query's variable
 * names. Responses flow the other way: Data.Mapper reads the top-level calculateEntryFee object
 * and hands it to CalculateEntryFee.Mapper, which hands the nested entryFee to EntryFee.Mapper.
 * Each response type also has a marshaller, a builder and cached toString and hashCode results.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.ResponseField;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.GraphQLOperation;
import app.databinding.Marshallable;
import app.databinding.InputFieldWriter;
import app.databinding.Named;
import app.databinding.MapBuilder;
import app.databinding.Preconditions3;
import app.databinding.WritableObject;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;

public final class CalculateEntryFeeMutation implements Mutation<CalculateEntryFeeMutation.Data, CalculateEntryFeeMutation.Data, CalculateEntryFeeMutation.Variables> {
  /**
   * Query text for the operation. Its variables $siteId, $size and $winningAmount must match the
   * keys Variables writes, and its selected fields must match the $responseFields arrays the
   * mappers read.
   */
  public static final String OPERATION_DEFINITION = "mutation calculateEntryFee($siteId: String!, $size: Int!, $winningAmount: Int!) {\n"
      + "  calculateEntryFee(site: $siteId, size: $size, winningAmount: $winningAmount) {\n"
      + "    __typename\n"
      + "    entryFee {\n"
      + "      __typename\n"
      + "      amount\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Returned unchanged by operationId() as this operation's identifier.
   */
  public static final String OPERATION_ID = "3baf5d34f8f9291cbcf1e8f0cec551e0f98fd4e71406f50bb721b3337606780a";
  
  /**
   * Same text as OPERATION_DEFINITION, but this is the copy queryDocument() returns, so any change
   * to the query must be made here too.
   */
  public static final String QUERY_DOCUMENT = "mutation calculateEntryFee($siteId: String!, $size: Int!, $winningAmount: Int!) {\n"
      + "  calculateEntryFee(site: $siteId, size: $size, winningAmount: $winningAmount) {\n"
      + "    __typename\n"
      + "    entryFee {\n"
      + "      __typename\n"
      + "      amount\n"
      + "    }\n"
      + "  }\n"
      + "}";
  
  /**
   * One shared instance returned by name(); its string matches the operation name in the query
   * text.
   */
  public static final Named OPERATION_NAME = new Named() {
    @Override
    public String name() {
      return "calculateEntryFee";
    }
  };

  private final CalculateEntryFeeMutation.Variables variables;

  /**
   * Builds Variables right away, so a null siteId fails here rather than when the request is sent.
   * size and winningAmount are primitives and cannot be null.
   */
  public CalculateEntryFeeMutation(String siteId, int size, int winningAmount) {
    Preconditions3.checkNotNull(siteId, "siteId == null");
    variables = new CalculateEntryFeeMutation.Variables(siteId, size, winningAmount);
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
  public CalculateEntryFeeMutation.Data wrapData(CalculateEntryFeeMutation.Data data) {
    // Data serves as both the raw and the wrapped type, so the value passes through unchanged.
    return data;
  }

  @Override
  public CalculateEntryFeeMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseMapper<CalculateEntryFeeMutation.Data> responseFieldMapper() {
    // Returns a new Data.Mapper on each call. That mapper creates its nested CalculateEntryFee
    // mapper once, when it is constructed.
    return new CalculateEntryFeeMutation.Data.Mapper();
  }

  @Override
  public Named name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Variables extends GraphQLOperation.Variables {
    /**
     * A LinkedHashMap keeps insertion order, so the map lists siteId, size, winningAmount in that
     * order. It is transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String siteId;

    private final int size;

    private final int winningAmount;

    Variables(String siteId, int size, int winningAmount) {
      this.siteId = siteId;
      this.size = size;
      this.winningAmount = winningAmount;
      // Each key must equal a query variable name without its $ sign. The int values are stored as
      // boxed Integer objects.
      this.valueMap.put("siteId", siteId);
      this.valueMap.put("size", size);
      this.valueMap.put("winningAmount", winningAmount);
    }

    public String siteId() {
      return siteId;
    }

    public int size() {
      return size;
    }

    public int winningAmount() {
      return winningAmount;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the map: callers cannot add or remove entries, but the view
      // still follows this object's map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public Marshallable marshaller() {
      return new Marshallable() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same three values as valueMap under the same names: siteId as a string and
          // the other two as ints, matching the String! and Int! types in the query.
          writer.writeString("siteId", siteId);
          writer.writeInt("size", size);
          writer.writeInt("winningAmount", winningAmount);
        }
      };
    }
  }

  public static class Data implements GraphQLOperation.Data {
    /**
     * Describes the single top-level response field. The argument map binds the query's site
     * argument to the siteId variable, and binds size and winningAmount to variables of the same
     * names. Both Mapper and the marshaller use index 0 of this array.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("calculateEntryFee", "calculateEntryFee", new MapBuilder<String, Object>(3)
        .put("site", new MapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "siteId")
        .build())
        .put("size", new MapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "size")
        .build())
        .put("winningAmount", new MapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "winningAmount")
        .build())
      .build(), false, Collections.emptyList())
    };

    final CalculateEntryFeeMutation.CalculateEntryFee calculateEntryFee;

    public Data(CalculateEntryFeeMutation.CalculateEntryFee calculateEntryFee) {
      // A Data never holds a null calculateEntryFee, so equals, hashCode and the marshaller can
      // use it without checking for null.
      this.calculateEntryFee = Preconditions3.checkNotNull(calculateEntryFee, "calculateEntryFee == null");
    }

    public CalculateEntryFeeMutation.CalculateEntryFee calculateEntryFee() {
      return this.calculateEntryFee;
    }

    @Override
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], calculateEntryFee.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and then cached; the field is final, so the cached text stays
      // accurate.
      if ($toString == null) {
        $toString = "Data{"
          + "calculateEntryFee=" + calculateEntryFee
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
        // Equality depends only on the nested result, so two Data objects are equal when their
        // calculateEntryFee values are equal.
        return this.calculateEntryFee.equals(that.calculateEntryFee);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and cached. The flag shows that $hashCode holds a computed value rather than
      // its default 0. With one field, the result is 1000003 XOR calculateEntryFee.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= calculateEntryFee.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Builder toBuilder() {
      // Copies the current value into a new Builder, so a changed Data can be made without
      // touching this one.
      return new Builder()
        .calculateEntryFee(calculateEntryFee);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private CalculateEntryFeeMutation.CalculateEntryFee calculateEntryFee;

      Builder() {
      }

      public CalculateEntryFeeMutation.Data.Builder calculateEntryFee(CalculateEntryFeeMutation.CalculateEntryFee calculateEntryFee) {
        this.calculateEntryFee = calculateEntryFee;
        return this;
      }

      /**
       * Starts from a copy of the current value if one is set, or from an empty builder if not,
       * lets the consumer change it, then rebuilds it. The rebuild runs the nested null checks
       * again. So a consumer that leaves __typename or entryFee unset on an empty builder makes
       * this call fail.
       */
      public CalculateEntryFeeMutation.Data.Builder calculateEntryFee(ValueConsumer<CalculateEntryFeeMutation.CalculateEntryFee.Builder> builderConsumer) {
        Preconditions3.checkNotNull(builderConsumer, "mutator == null");
        CalculateEntryFeeMutation.CalculateEntryFee.Builder builder = null;
        if (this.calculateEntryFee != null) builder = this.calculateEntryFee.toBuilder();
        else builder = CalculateEntryFeeMutation.CalculateEntryFee.builder();
        builderConsumer.accept(builder);
        this.calculateEntryFee = builder.build();
        return this;
      }

      public CalculateEntryFeeMutation.Data build() {
        Preconditions3.checkNotNull(calculateEntryFee, "calculateEntryFee == null");
        return new CalculateEntryFeeMutation.Data(calculateEntryFee);
      }
    }

    public static final class Mapper implements ResponseMapper<CalculateEntryFeeMutation.Data> {
      final CalculateEntryFeeMutation.CalculateEntryFee.Mapper calculateEntryFeeFieldMapper = new CalculateEntryFeeMutation.CalculateEntryFee.Mapper();

      @Override
      public CalculateEntryFeeMutation.Data map(ResponseReader reader) {
        // readObject passes a reader for the calculateEntryFee object to this callback, which
        // sends it on to the mapper held in the field.
        final CalculateEntryFeeMutation.CalculateEntryFee calculateEntryFee = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CalculateEntryFeeMutation.CalculateEntryFee>() {
          @Override
          public CalculateEntryFeeMutation.CalculateEntryFee read(ResponseReader reader) {
            return calculateEntryFeeFieldMapper.map(reader);
          }
        });
        return new CalculateEntryFeeMutation.Data(calculateEntryFee);
      }
    }
  }

  public static class CalculateEntryFee {
    /**
     * Order matters here: index 0 is __typename and index 1 is entryFee, and both Mapper and the
     * marshaller rely on these positions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("entryFee", "entryFee", null, false, Collections.emptyList())
    };

    final String __typename;

    final CalculateEntryFeeMutation.EntryFee entryFee;

    public CalculateEntryFee(String __typename, CalculateEntryFeeMutation.EntryFee entryFee) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.entryFee = Preconditions3.checkNotNull(entryFee, "entryFee == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public CalculateEntryFeeMutation.EntryFee entryFee() {
      return this.entryFee;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes the nested object through EntryFee's own marshaller, the reverse of how Mapper
          // reads it.
          writer.writeObject($responseFields[1], entryFee.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CalculateEntryFee{"
          + "__typename=" + __typename + ", "
          + "entryFee=" + entryFee
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CalculateEntryFee) {
        CalculateEntryFee that = (CalculateEntryFee) o;
        // Compares both fields; the constructor has already checked both for null.
        return this.__typename.equals(that.__typename)
         && this.entryFee.equals(that.entryFee);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Hash mixing: h starts at 1 and becomes 1000003, then is XORed with the __typename hash.
        // It is multiplied by 1000003 again, with int overflow wrapping, and XORed with the
        // entryFee hash. Because of this, the order of the fields changes the result.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= entryFee.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CalculateEntryFeeMutation.CalculateEntryFee.Builder toBuilder() {
      return new CalculateEntryFeeMutation.CalculateEntryFee.Builder()
        .__typename(__typename)
        .entryFee(entryFee);
    }

    public static CalculateEntryFeeMutation.CalculateEntryFee.Builder builder() {
      return new CalculateEntryFeeMutation.CalculateEntryFee.Builder();
    }

    public static final class Builder {
      private String __typename;

      private CalculateEntryFeeMutation.EntryFee entryFee;

      Builder() {
      }

      public CalculateEntryFeeMutation.CalculateEntryFee.Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public CalculateEntryFeeMutation.CalculateEntryFee.Builder entryFee(CalculateEntryFeeMutation.EntryFee entryFee) {
        this.entryFee = entryFee;
        return this;
      }

      /**
       * Same copy, edit and rebuild steps as in Data.Builder. EntryFee.Builder.build() checks only
       * __typename, so an amount the consumer never sets stays 0.0.
       */
      public CalculateEntryFeeMutation.CalculateEntryFee.Builder entryFee(ValueConsumer<CalculateEntryFeeMutation.EntryFee.Builder> builderConsumer) {
        Preconditions3.checkNotNull(builderConsumer, "mutator == null");
        CalculateEntryFeeMutation.EntryFee.Builder builder = null;
        if (this.entryFee != null) builder = this.entryFee.toBuilder();
        else builder = CalculateEntryFeeMutation.EntryFee.builder();
        builderConsumer.accept(builder);
        this.entryFee = builder.build();
        return this;
      }

      public CalculateEntryFeeMutation.CalculateEntryFee build() {
        // Both fields are required here, because the constructor would reject either one being
        // null.
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(entryFee, "entryFee == null");
        return new CalculateEntryFeeMutation.CalculateEntryFee(__typename, entryFee);
      }
    }

    public static final class Mapper implements ResponseMapper<CalculateEntryFeeMutation.CalculateEntryFee> {
      final CalculateEntryFeeMutation.EntryFee.Mapper entryFeeFieldMapper = new CalculateEntryFeeMutation.EntryFee.Mapper();

      @Override
      public CalculateEntryFeeMutation.CalculateEntryFee map(ResponseReader reader) {
        // Reads in the order of $responseFields: __typename first, then the nested entryFee object
        // through EntryFee.Mapper.
        final String __typename = reader.readString($responseFields[0]);
        final CalculateEntryFeeMutation.EntryFee entryFee = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<CalculateEntryFeeMutation.EntryFee>() {
          @Override
          public CalculateEntryFeeMutation.EntryFee read(ResponseReader reader) {
            return entryFeeFieldMapper.map(reader);
          }
        });
        return new CalculateEntryFeeMutation.CalculateEntryFee(__typename, entryFee);
      }
    }
  }

  public static class EntryFee {
    /**
     * amount is declared as a double, so Mapper reads it with readDouble and the marshaller writes
     * it with writeDouble. A whole-number fee such as 25 shows as 25.0 in toString.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forDouble("amount", "amount", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * A primitive, so it needs no null check; __typename is the only field checked.
     */
    final double amount;

    public EntryFee(String __typename, double amount) {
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
        $toString = "EntryFee{"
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
      if (o instanceof EntryFee) {
        EntryFee that = (EntryFee) o;
        // Compares raw bits rather than using ==. So NaN equals NaN, while 0.0 and -0.0 are
        // unequal, which keeps equals consistent with Double.hashCode below.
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
        // Double.hashCode folds the 64 bits into an int by XORing the high and low halves. For
        // amount 0.0 all bits are zero, so this step leaves h unchanged.
        h ^= Double.valueOf(amount).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CalculateEntryFeeMutation.EntryFee.Builder toBuilder() {
      return new CalculateEntryFeeMutation.EntryFee.Builder()
        .__typename(__typename)
        .amount(amount);
    }

    public static CalculateEntryFeeMutation.EntryFee.Builder builder() {
      return new CalculateEntryFeeMutation.EntryFee.Builder();
    }

    public static final class Builder {
      private String __typename;

      /**
       * Stays 0.0 if amount() is never called, since build() does not require it.
       */
      private double amount;

      Builder() {
      }

      public CalculateEntryFeeMutation.EntryFee.Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public CalculateEntryFeeMutation.EntryFee.Builder amount(double amount) {
        this.amount = amount;
        return this;
      }

      public CalculateEntryFeeMutation.EntryFee build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new CalculateEntryFeeMutation.EntryFee(__typename, amount);
      }
    }

    public static final class Mapper implements ResponseMapper<CalculateEntryFeeMutation.EntryFee> {
      @Override
      public CalculateEntryFeeMutation.EntryFee map(ResponseReader reader) {
        // Reads the string and then the double, following the positions in $responseFields.
        final String __typename = reader.readString($responseFields[0]);
        final double amount = reader.readDouble($responseFields[1]);
        return new CalculateEntryFeeMutation.EntryFee(__typename, amount);
      }
    }
  }

  public static final class Builder {
    private String siteId;

    /**
     * size and winningAmount stay 0 if their setters are never called; build() checks only siteId.
     */
    private int size;

    private int winningAmount;

    Builder() {
    }

    public CalculateEntryFeeMutation.Builder siteId(String siteId) {
      this.siteId = siteId;
      return this;
    }

    public CalculateEntryFeeMutation.Builder size(int size) {
      this.size = size;
      return this;
    }

    public CalculateEntryFeeMutation.Builder winningAmount(int winningAmount) {
      this.winningAmount = winningAmount;
      return this;
    }

    public CalculateEntryFeeMutation build() {
      Preconditions3.checkNotNull(siteId, "siteId == null");
      // Goes through the public constructor, which checks siteId for null again and creates the
      // Variables.
      return new CalculateEntryFeeMutation(siteId, size, winningAmount);
    }
  }
}
