/*
 * Describes a GraphQL "doPayment" mutation and maps its input and output to Java objects. A caller
 * builds a DoPaymentMutation with its Builder or constructor, which wraps the arguments in an
 * immutable Variables object. Variables can export them as a map or through an InputFieldWriter.
 * Responses are parsed by the mapper from responseFieldMapper(): Data.Mapper reads the nested
 * doPayment object and passes it to DoPayment.Mapper, while each marshaller writes the same
 * structure back out. Each static $responseFields array is indexed in the same order by its
 * readers and writers, and Data's static decodeKey must be assigned before Data's $responseFields
 * is built.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.ResponseField;

import app.databinding.GraphQLOperation;
import app.databinding.Input;
import app.databinding.InputFieldWriter;
import app.databinding.Marshallable;
import app.databinding.MapBuilder;
import app.databinding.Named;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;
import app.databinding.WritableObject;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Data serves as both the raw and the wrapped result type, so wrapData has nothing to convert.
 */
public final class DoPaymentMutation implements Mutation<DoPaymentMutation.Data, DoPaymentMutation.Data, DoPaymentMutation.Variables> {
  public static final String OPERATION_ID = "";

  /**
   * QUERY_DOCUMENT and OPERATION_DEFINITION hold identical text; $s2sSubmit carries a server-side
   * default of true, so leaving it out of the variables still sends true.
   */
  public static final String QUERY_DOCUMENT = "mutation doPayment($id: Int!, $amount: Float!, $vpa: String, $s2sSubmit: Boolean = true) {\n"
      + "  doPayment(id: $id, amount: $amount, vpa: $vpa, s2sSubmit: $s2sSubmit) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    orderId\n"
      + "    token\n"
      + "  }\n"
      + "}";

  public static final String OPERATION_DEFINITION = "mutation doPayment($id: Int!, $amount: Float!, $vpa: String, $s2sSubmit: Boolean = true) {\n"
      + "  doPayment(id: $id, amount: $amount, vpa: $vpa, s2sSubmit: $s2sSubmit) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    orderId\n"
      + "    token\n"
      + "  }\n"
      + "}";

  /**
   * The returned name matches the operation name inside QUERY_DOCUMENT.
   */
  public static final Named OPERATION_NAME = new Named() {
    @Override public String name() {
      return "doPayment";
    }
  };

  /**
   * Fixed at construction; every variables() call returns this same instance.
   */
  private final DoPaymentMutation.Variables variables;

  /**
   * id and amount are primitives and always present; vpa and s2sSubmit are Input wrappers, so each
   * can be left out of the request rather than sent.
   */
  public DoPaymentMutation(int id, double amount, Input<String> vpa, Input<Boolean> s2sSubmit) {
    // Only the wrappers are checked here, not the values they hold.
    Preconditions3.checkNotNull(vpa, "");
    Preconditions3.checkNotNull(s2sSubmit, "s2sSubmit == null");
    variables = new DoPaymentMutation.Variables(id, amount, vpa, s2sSubmit);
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
  public DoPaymentMutation.Data wrapData(DoPaymentMutation.Data data) {
    return data;
  }

  @Override
  public DoPaymentMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseMapper<DoPaymentMutation.Data> responseFieldMapper() {
    return new DoPaymentMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Named name() {
    return OPERATION_NAME;
  }

  /**
   * Fields not set keep Java defaults, so build() without id() or amount() sends 0 and 0.0 rather
   * than failing.
   */
  public static final class Builder {
    private int id;

    private double amount;

    /**
     * Starting absent means an untouched vpa or s2sSubmit is left out of both valueMap and the
     * marshalled input.
     */
    private Input<String> vpa = Input.absent();

    private Input<Boolean> s2sSubmit = Input.absent();

    Builder() {
    }

    public Builder id(int id) {
      this.id = id;
      return this;
    }

    public Builder amount(double amount) {
      this.amount = amount;
      return this;
    }

    /**
     * Takes a plain value and wraps it with Input.fromNullable; vpaInput takes a prepared Input
     * instead.
     */
    public Builder vpa(String vpa) {
      this.vpa = Input.fromNullable(vpa);
      return this;
    }

    public Builder s2sSubmit(Boolean s2sSubmit) {
      this.s2sSubmit = Input.fromNullable(s2sSubmit);
      return this;
    }

    /**
     * Unlike vpa(String), this rejects a null wrapper through checkNotNull.
     */
    public Builder vpaInput(Input<String> vpa) {
      this.vpa = Preconditions3.checkNotNull(vpa, "");
      return this;
    }

    public Builder s2sSubmitInput(Input<Boolean> s2sSubmit) {
      this.s2sSubmit = Preconditions3.checkNotNull(s2sSubmit, "s2sSubmit == null");
      return this;
    }

    /**
     * Every build() call creates a new mutation, so the builder can be reused after changing
     * fields.
     */
    public DoPaymentMutation build() {
      return new DoPaymentMutation(id, amount, vpa, s2sSubmit);
    }
  }

  /**
   * Immutable holder for the parsed response; its single doPayment field is required.
   */
  public static class Data implements GraphQLOperation.OperationData {
    // Key used by decodeName; set before the response fields are built.
    private static long decodeKey;

    static {
      // Java runs static initializers in textual order, so this block must stay above
      // $responseFields, or decodeName would run with decodeKey still 0.
      initDecodeKey();
    }

    /**
     * Describes the one top-level field: each argument is given as a reference to an operation
     * variable rather than a literal, the field is marked non-optional, and it has no conditions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("doPayment", "doPayment", new MapBuilder<String, Object>(4)
        .put(decodeName(new char[]{}).intern(), new MapBuilder<>(2)
          .put("kind", "Variable")
          .put("variableName", decodeName(new char[]{}).intern())
        .build())
        .put("amount", new MapBuilder<>(2)
          .put("kind", "Variable")
          .put("variableName", "amount")
        .build())
        .put("", new MapBuilder<>(2)
          .put("kind", "Variable")
          .put("variableName", "")
        .build())
        .put("s2sSubmit", new MapBuilder<>(2)
          .put("kind", "Variable")
          .put("variableName", "s2sSubmit")
        .build())
      .build(), false, Collections.emptyList())
    };

    final DoPaymentMutation.DoPayment doPayment;

    /**
     * The cached toString and hash fields are volatile; all compared fields are final, so two
     * threads racing to fill a cache compute the same value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * doPayment is never null after construction, which equals() and hashCode() rely on when
     * dereferencing it without checks.
     */
    public Data(DoPaymentMutation.DoPayment doPayment) {
      this.doPayment = Preconditions3.checkNotNull(doPayment, "doPayment == null");
    }

    public DoPaymentMutation.DoPayment doPayment() {
      return this.doPayment;
    }

    @Override
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The nested object is written under $responseFields[0], the same field Mapper reads, so
          // written and read data keep one shape.
          writer.writeObject($responseFields[0], doPayment.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "doPayment=" + doPayment
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Uses instanceof, so an instance of a subclass of Data with an equal doPayment compares
      // equal.
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.doPayment.equals(that.doPayment);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same multiply-then-XOR pattern as DoPayment.hashCode: h becomes 1 * 1000003 = 1000003
        // and is then XORed with doPayment's hash.
        int h = 1;
        h *= 1000003;
        h ^= doPayment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The returned builder already holds this doPayment, so the mutator form of doPayment() edits
     * a copy of it.
     */
    public Builder toBuilder() {
      return new Builder()
        .doPayment(this.doPayment);
    }

    public static Builder builder() {
      return new Builder();
    }

    // The first char is the seed; every following char is XORed with its position times the seed and the key.
    private static String decodeName(char[] encoded) {
      // The encoded data is gone: an emptied string decodes to "".
      if (encoded.length == 0) {
        return "";
      }
      // The input's first char is used only as the seed and produces no output char, so the result
      // is one char shorter than the input.
      char seed = encoded[0];
      char[] decoded = new char[encoded.length - 1];
      for (int i = 1; i < encoded.length; i++) {
        // By Java precedence this is encoded[i] ^ (i * seed) ^ decodeKey; the long result is cut
        // to its low 16 bits by the cast to char.
        decoded[i - 1] = (char) (encoded[i] ^ i * seed ^ decodeKey);
      }
      return new String(decoded);
    }

    static void initDecodeKey() {
      decodeKey = -1617011757107537332L;
    }

    public static final class Builder {
      private DoPaymentMutation.DoPayment doPayment;

      Builder() {
      }

      public Builder doPayment(DoPaymentMutation.DoPayment doPayment) {
        this.doPayment = doPayment;
        return this;
      }

      /**
       * Builds on the current doPayment when one is set, so repeated calls add up their changes
       * instead of starting fresh.
       */
      public Builder doPayment(ValueConsumer<DoPaymentMutation.DoPayment.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        DoPaymentMutation.DoPayment.Builder builder;
        if (this.doPayment != null) {
          builder = this.doPayment.toBuilder();
        } else {
          builder = DoPaymentMutation.DoPayment.builder();
        }
        // The mutator edits the builder in place; build() then produces a new immutable DoPayment,
        // enforcing its __typename check.
        mutator.accept(builder);
        this.doPayment = builder.build();
        return this;
      }

      /**
       * Without a doPayment, whether set directly or by the mutator, build() is refused by this
       * check.
       */
      public Data build() {
        Preconditions3.checkNotNull(doPayment, "doPayment == null");
        return new Data(doPayment);
      }
    }

    public static final class Mapper implements ResponseMapper<Data> {
      /**
       * Created once per Mapper and reused for every response this Mapper reads.
       */
      final DoPaymentMutation.DoPayment.Mapper doPaymentFieldMapper = new DoPaymentMutation.DoPayment.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readNested hands a reader positioned inside the doPayment object to the nested mapper.
        final DoPaymentMutation.DoPayment doPayment = reader.readNested($responseFields[0], new ResponseReader.ObjectReader<DoPaymentMutation.DoPayment>() {
          @Override
          public DoPaymentMutation.DoPayment read(ResponseReader reader) {
            return doPaymentFieldMapper.map(reader);
          }
        });
        // Whatever readNested returns, null included, goes through the constructor's null check on
        // doPayment.
        return new Data(doPayment);
      }
    }
  }

  public static class DoPayment {
    /**
     * Only __typename is marked non-optional; url, orderId and token are optional, matching the
     * constructor, which checks only __typename for null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.emptyList()),
      ResponseField.forString("orderId", "orderId", null, true, Collections.emptyList()),
      ResponseField.forString("token", "token", null, true, Collections.emptyList())
    };

    final String __typename;

    final String url;

    final String orderId;

    final String token;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * url, orderId and token may be null; equals, hashCode and the marshaller accept null for
     * them.
     */
    public DoPayment(String __typename, String url, String orderId,
        String token) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.url = url;
      this.orderId = orderId;
      this.token = token;
    }

    public String __typename() {
      return this.__typename;
    }

    public String url() {
      return this.url;
    }

    public String orderId() {
      return this.orderId;
    }

    public String token() {
      return this.token;
    }

    /**
     * Writes the four fields in the same index order that Mapper reads them.
     */
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], url);
          writer.writeString($responseFields[2], orderId);
          writer.writeString($responseFields[3], token);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DoPayment{"
          + "__typename=" + __typename + ", "
          + "url=" + url + ", "
          + "orderId=" + orderId + ", "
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
      if (o instanceof DoPayment) {
        DoPayment that = (DoPayment) o;
        // __typename is compared directly because it is never null; the other three fields count
        // as equal when both sides are null.
        return this.__typename.equals(that.__typename)
         && (this.url == null ? that.url == null : this.url.equals(that.url))
         && (this.orderId == null ? that.orderId == null : this.orderId.equals(that.orderId))
         && (this.token == null ? that.token == null : this.token.equals(that.token));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field multiplies the running value by 1000003 and XORs in its hash, with 0 for a
        // null field, so field order affects the result.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003;
        h ^= (orderId == null) ? 0 : orderId.hashCode();
        h *= 1000003;
        h ^= (token == null) ? 0 : token.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies all four fields, so build() on the result gives an object equal to this one.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .url(this.url)
        .orderId(this.orderId)
        .token(this.token);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String url;

      private String orderId;

      private String token;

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

      public Builder orderId(String orderId) {
        this.orderId = orderId;
        return this;
      }

      public Builder token(String token) {
        this.token = token;
        return this;
      }

      /**
       * A missing __typename fails here, before the constructor's own check.
       */
      public DoPayment build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new DoPayment(__typename, url, orderId, token);
      }
    }

    public static final class Mapper implements ResponseMapper<DoPayment> {
      @Override
      public DoPayment map(ResponseReader reader) {
        // Fields are read by their positions in $responseFields, the same positions the marshaller
        // writes.
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        final String orderId = reader.readString($responseFields[2]);
        final String token = reader.readString($responseFields[3]);
        return new DoPayment(__typename, url, orderId, token);
      }
    }
  }

  public static final class Variables extends GraphQLOperation.EmptyVariables {
    // Lookup tables for decodeName.
    private static int nameShift = 45;
    private static boolean nameUsesBytes = true;
    private static char[] nameTable = {'\u0096', '\u0091'};
    private static boolean nameUsesChars = true;

    // Lookup tables for decodeMarshalName.
    private static int marshalShift = 159;
    private static boolean marshalUsesBytes = true;
    private static char[] marshalTable = {'\u0108', '\u0103'};
    private static boolean marshalUsesChars = true;

    /**
     * LinkedHashMap keeps insertion order: id, amount, then vpa and s2sSubmit when defined. It is
     * transient, so Java serialization does not write it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    final int id;

    final double amount;

    final Input<String> vpa;

    final Input<Boolean> s2sSubmit;

    /**
     * valueMap is filled once here and never changed afterward.
     */
    Variables(int id, double amount, Input<String> vpa, Input<Boolean> s2sSubmit) {
      this.id = id;
      this.amount = amount;
      this.vpa = vpa;
      this.s2sSubmit = s2sSubmit;
      this.valueMap.put(decodeName(new byte[]{}, 127, null, null).intern(), id);
      this.valueMap.put("amount", amount);
      // A defined Input is added even when its value is null; an undefined one is left out
      // entirely.
      if (vpa.defined) {
        this.valueMap.put("", vpa.value);
      }
      if (s2sSubmit.defined) {
        this.valueMap.put("s2sSubmit", s2sSubmit.value);
      }
    }

    public int id() {
      return id;
    }

    public double amount() {
      return amount;
    }

    public Input<String> vpa() {
      return vpa;
    }

    public Input<Boolean> s2sSubmit() {
      return s2sSubmit;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change the variables that will be sent.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public Marshallable marshaller() {
      return new Marshallable() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt(decodeMarshalName(new byte[]{}, 127, null, null).intern(), id);
          writer.writeDouble("amount", amount);
          // Uses the same defined checks as the constructor, so the marshalled input and valueMap
          // list the same variables.
          if (vpa.defined) {
            writer.writeString("", (String) vpa.value);
          }
          if (s2sSubmit.defined) {
            writer.writeBoolean("s2sSubmit", (Boolean) s2sSubmit.value);
          }
        }
      };
    }

    // Reads the input backwards and maps each code through nameTable, minus nameShift.
    private static String decodeName(byte[] data, int offset, int[] codes, char[] chars) {
      char[] table = nameTable;
      int shift = nameShift;
      // nameUsesBytes is set to true and nothing in the class changes it, so calls take this
      // branch.
      if (nameUsesBytes) {
        int length = data.length;
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++) {
          // The index is the byte value plus offset, so with offset 127 only bytes -127 and -126
          // fall inside the two-entry table; any other byte throws ArrayIndexOutOfBoundsException.
          decoded[i] = (char) (table[data[length - 1 - i] + offset] - shift);
        }
        return new String(decoded);
      }
      if (nameUsesChars) {
        int length = chars.length;
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++) {
          decoded[i] = (char) (table[chars[length - 1 - i] - offset] - shift);
        }
        return new String(decoded);
      }
      int length = codes.length;
      char[] decoded = new char[length];
      for (int i = 0; i < length; i++) {
        decoded[i] = (char) (table[codes[length - 1 - i] - offset] - shift);
      }
      return new String(decoded);
    }

    // Reads the input backwards and maps each code through marshalTable, minus marshalShift.
    private static String decodeMarshalName(byte[] data, int offset, int[] codes, char[] chars) {
      char[] table = marshalTable;
      int shift = marshalShift;
      if (marshalUsesBytes) {
        int length = data.length;
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++) {
          // Works the same way as decodeName's loop but uses marshalTable and marshalShift, so the
          // same offset of 127 again accepts only bytes -127 and -126.
          decoded[i] = (char) (table[data[length - 1 - i] + offset] - shift);
        }
        return new String(decoded);
      }
      if (marshalUsesChars) {
        int length = chars.length;
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++) {
          decoded[i] = (char) (table[chars[length - 1 - i] - offset] - shift);
        }
        return new String(decoded);
      }
      int length = codes.length;
      char[] decoded = new char[length];
      for (int i = 0; i < length; i++) {
        decoded[i] = (char) (table[codes[length - 1 - i] - offset] - shift);
      }
      return new String(decoded);
    }
  }
}
