/*
 * Builds and parses a GraphQL query that asks for the status of a payment transaction by order id.
 * The outer class wraps a Variables object made from the order id and exposes the query text and a
 * fixed operation id. It also hands out Data.Mapper, which reads the nested result object through
 * PaymentTransactionStatus.Mapper. The mappers and marshallers read and write fields through
 * shared $responseFields arrays, so the field order in those arrays is the order used in both
 * directions. Data and PaymentTransactionStatus are immutable value objects with builders, and
 * they cache toString and hashCode lazily.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;

import app.databinding.GraphQLOperation;
import app.databinding.Marshallable;
import app.databinding.InputFieldWriter;
import app.databinding.MapBuilder;
import app.databinding.WritableObject;
import app.databinding.Named;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PaymentTransactionStatusQuery implements Query<PaymentTransactionStatusQuery.Data, PaymentTransactionStatusQuery.Data, PaymentTransactionStatusQuery.Variables> {
  /**
   * Takes one non-null String variable and selects __typename and status of the result. The
   * $responseFields arrays below must describe the same fields as this text, or reads will not
   * match the response.
   */
  public static final String OPERATION_DEFINITION = "query PaymentTransactionStatus($orderId: String!) {\n"
      + "  paymentTransactionStatus(orderId: $orderId) {\n"
      + "    __typename\n"
      + "    status\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Returned as is by operationId(); nothing in this class computes it or checks it against the
   * query text.
   */
  public static final String OPERATION_ID = "699d5e4002370e950a180385551e2eba3ea33e9ad9b45de2827182d0362b91d9";

  public static final Named OPERATION_NAME = new Named() {
    @Override
    public String name() {
      return "PaymentTransactionStatus";
    }
  };

  private final Variables variables;

  public PaymentTransactionStatusQuery(String orderId) {
    // Checking here means every Variables instance holds a non-null order id, whichever path
    // created the query.
    Preconditions3.checkNotNull(orderId, "orderId == null");
    variables = new Variables(orderId);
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
    // The query's data type and its wrapped type are the same class, so no conversion is needed.
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseMapper<Data> responseFieldMapper() {
    // A fresh mapper is returned on each call, so mapping different responses shares no state.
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
   * Setters may be called repeatedly, and the last value wins; build() rejects an order id that
   * was never set.
   */
  public static final class Builder {
    private String orderId;

    Builder() {
    }

    public Builder orderId(String orderId) {
      this.orderId = orderId;
      return this;
    }

    public PaymentTransactionStatusQuery build() {
      Preconditions3.checkNotNull(orderId, "orderId == null");
      return new PaymentTransactionStatusQuery(orderId);
    }
  }

  public static final class Variables extends GraphQLOperation.EmptyVariables {
    /**
     * Transient keeps this map out of Java serialization. LinkedHashMap keeps insertion order, so
     * valueMap() lists variables in the order they were put in.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String orderId;

    Variables(String orderId) {
      this.orderId = orderId;
      this.valueMap.put("orderId", orderId);
    }

    public String orderId() {
      return orderId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot change the variables sent with the query.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public Marshallable marshaller() {
      return new Marshallable() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The name must match the $orderId variable in the query text.
          writer.writeString("orderId", orderId);
        }
      };
    }
  }

  public static class Data implements GraphQLOperation.OperationData {
    /**
     * The single field is the paymentTransactionStatus object. Its orderId argument is bound to
     * the query variable by name (kind Variable) rather than to a literal. The false flag marks
     * the object as not optional, which matches the null check in the constructor.
     */
    static final ResponseField[] $responseFields = {
            ResponseField.forObject("paymentTransactionStatus", "paymentTransactionStatus", new MapBuilder<String, Object>(1)
                            .put("orderId", new MapBuilder<String, Object>(2)
                                    .put("kind", "Variable")
                                    .put("variableName", "orderId")
                                    .build())
                            .build(),
                    false, Collections.<ResponseField.Condition>emptyList())
    };

    final PaymentTransactionStatusQuery.PaymentTransactionStatus paymentTransactionStatus;

    /**
     * These caches are safe to compute twice: all fields are final, so threads that race on the
     * first call produce equal values.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash. Without it, a hash of 0 would be
     * recomputed on every call.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(PaymentTransactionStatusQuery.PaymentTransactionStatus paymentTransactionStatus) {
      this.paymentTransactionStatus = Preconditions3.checkNotNull(paymentTransactionStatus, "paymentTransactionStatus == null");
    }

    public PaymentTransactionStatusQuery.PaymentTransactionStatus paymentTransactionStatus() {
      return paymentTransactionStatus;
    }

    @Override
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], paymentTransactionStatus.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "paymentTransactionStatus=" + paymentTransactionStatus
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
        return this.paymentTransactionStatus.equals(that.paymentTransactionStatus);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With one field the hash is 1000003 ^ child hash. For example, a child hash of 0 gives
        // 1000003.
        int h = 1;
        h *= 1000003;
        h ^= paymentTransactionStatus.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .paymentTransactionStatus(paymentTransactionStatus);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private PaymentTransactionStatusQuery.PaymentTransactionStatus paymentTransactionStatus;

      Builder() {
      }

      public Builder paymentTransactionStatus(PaymentTransactionStatusQuery.PaymentTransactionStatus paymentTransactionStatus) {
        this.paymentTransactionStatus = paymentTransactionStatus;
        return this;
      }

      /**
       * Starts from a copy of the current value, or an empty builder if none is set, then applies
       * the mutator and rebuilds. If the mutator leaves __typename unset, the nested build()
       * rejects it.
       */
      public Builder paymentTransactionStatus(ValueConsumer<PaymentTransactionStatus.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        PaymentTransactionStatus.Builder builder;
        if (this.paymentTransactionStatus != null) {
          builder = this.paymentTransactionStatus.toBuilder();
        } else {
          builder = PaymentTransactionStatus.builder();
        }
        mutator.accept(builder);
        this.paymentTransactionStatus = builder.build();
        return this;
      }

      public Data build() {
        Preconditions3.checkNotNull(paymentTransactionStatus, "paymentTransactionStatus == null");
        return new Data(paymentTransactionStatus);
      }
    }

    public static final class Mapper implements ResponseMapper<Data> {
      final PaymentTransactionStatusQuery.PaymentTransactionStatus.Mapper paymentTransactionStatusFieldMapper = new PaymentTransactionStatusQuery.PaymentTransactionStatus.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads field 0 as a nested object and hands its reader to the child mapper. A missing
        // object then reaches the Data constructor, which rejects null.
        final PaymentTransactionStatusQuery.PaymentTransactionStatus paymentTransactionStatus = reader.readNested($responseFields[0], new ResponseReader.ObjectReader<PaymentTransactionStatus>() {
          @Override
          public PaymentTransactionStatus read(ResponseReader reader) {
            return paymentTransactionStatusFieldMapper.map(reader);
          }
        });
        return new Data(paymentTransactionStatus);
      }
    }
  }

  public static class PaymentTransactionStatus {
    /**
     * __typename is required (optional false), while status is optional (true) and may be null.
     */
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forBoolean("status", "status", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Boolean status;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PaymentTransactionStatus(String __typename, Boolean status) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      // status is deliberately not checked, because the schema field is optional.
      this.status = status;
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean status() {
      return this.status;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in the same order as $responseFields, so output mirrors the order the Mapper
          // reads.
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], status);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PaymentTransactionStatus{"
          + "__typename=" + __typename + ", "
          + "status=" + status
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PaymentTransactionStatus) {
        PaymentTransactionStatus that = (PaymentTransactionStatus) o;
        // status is compared null-safely. Two instances with equal __typename and both statuses
        // null are equal.
        return this.__typename.equals(that.__typename)
         && (this.status == null ? that.status == null : this.status.equals(that.status));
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
        // A null status adds 0. With status TRUE (hash 1231) and __typename hash t, the result is
        // ((1000003 ^ t) * 1000003) ^ 1231, and the multiplication may wrap around int range.
        h ^= status == null ? 0 : status.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .status(status);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Boolean status;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder status(Boolean status) {
        this.status = status;
        return this;
      }

      public PaymentTransactionStatus build() {
        // Only __typename is required; status may stay null.
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new PaymentTransactionStatus(__typename, status);
      }
    }

    public static final class Mapper implements ResponseMapper<PaymentTransactionStatus> {
      @Override
      public PaymentTransactionStatus map(ResponseReader reader) {
        // Fields are read in array order. A missing __typename reaches the constructor's null
        // check, while a missing status becomes a null Boolean.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean status = reader.readBoolean($responseFields[1]);
        return new PaymentTransactionStatus(__typename, status);
      }
    }
  }
}
