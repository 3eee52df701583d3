/*
 * Describes a GraphQL mutation that redeems a one-time coupon code and turns the reply into
 * immutable value objects. A caller creates the mutation with a coupon string, either directly or
 * through Builder, and Variables keeps that string and writes it under the key coupon when the
 * request is marshalled. For a response, responseFieldMapper supplies Data.Mapper, which reads the
 * redeemOneTimeCoupon object and hands its three scalar fields to RedeemOneTimeCoupon.Mapper. Data
 * and RedeemOneTimeCoupon can also be written back out through their marshallers, which use the
 * same $responseFields arrays as the mappers, so field order agrees in both directions.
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
import app.databinding.MapBuilder;
import app.databinding.Named;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.WritableObject;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;

public final class CouponApplyRequestMutation implements Mutation<CouponApplyRequestMutation.Data, CouponApplyRequestMutation.Data, CouponApplyRequestMutation.Variables> {
  public static final String OPERATION_ID = "d2de8996d0e37f54666b58639868554e44106895fc0cf540e050f5f81d30851e";

  /**
   * Returned by queryDocument(); its $coupon variable must match the key that Variables writes,
   * and its selected fields must match those RedeemOneTimeCoupon reads.
   */
  public static final String QUERY_DOCUMENT = "mutation CouponApplyRequest($coupon: String!) {\n"
      + "  redeemOneTimeCoupon(couponCode: $coupon) {\n"
      + "    __typename\n"
      + "    success\n"
      + "    msg\n"
      + "  }\n"
      + "}";

  public static final String OPERATION_DEFINITION = "mutation CouponApplyRequest($coupon: String!) {\n"
      + "  redeemOneTimeCoupon(couponCode: $coupon) {\n"
      + "    __typename\n"
      + "    success\n"
      + "    msg\n"
      + "  }\n"
      + "}";

  /**
   * A single shared anonymous Named, so name() returns the same instance for every mutation of
   * this type.
   */
  public static final Named OPERATION_NAME = new Named() {
    @Override 
    public String name() {
      return "CouponApplyRequest";
    }
  };

  private final CouponApplyRequestMutation.Variables variables;

  /**
   * The coupon is checked before Variables is built, and afterwards Variables is its only holder,
   * reached through variables().
   */
  public CouponApplyRequestMutation(String coupon) {
    Preconditions3.checkNotNull(coupon, "coupon == null");
    variables = new CouponApplyRequestMutation.Variables(coupon);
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
  public CouponApplyRequestMutation.Data wrapData(CouponApplyRequestMutation.Data data) {
    return data;
  }

  @Override
  public CouponApplyRequestMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseMapper<CouponApplyRequestMutation.Data> responseFieldMapper() {
    return new CouponApplyRequestMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Variables extends GraphQLOperation.EmptyVariables {
    /**
     * LinkedHashMap keeps entries in insertion order, and transient leaves the map out of Java
     * serialization; it mirrors the coupon field and is filled once in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String coupon;

    Variables(String coupon) {
      this.coupon = coupon;
      this.valueMap.put("coupon", coupon);
    }

    public String coupon() {
      return coupon;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public Marshallable marshaller() {
      // Writes the coupon from the field rather than from valueMap; both were set from the same
      // constructor argument, so they agree.
      return new Marshallable() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("coupon", coupon);
        }
      };
    }
  }

  @Override 
  public Named name() {
    return OPERATION_NAME;
  }

  public static class Data implements GraphQLOperation.OperationData {
    /**
     * One entry, the redeemOneTimeCoupon object, whose couponCode argument is bound to the coupon
     * variable through kind Variable; false marks the field as non-optional, and both Mapper and
     * marshaller address it as index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("redeemOneTimeCoupon", "redeemOneTimeCoupon", new MapBuilder<String, Object>(1)
        .put("couponCode", new MapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "coupon")
        .build())
      .build(), false, Collections.emptyList())
    };

    final RedeemOneTimeCoupon redeemOneTimeCoupon;

    /**
     * Lazily cached text. Because the fields are final, two threads that race here build the same
     * string, and volatile publishes whichever write wins.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is stored; because both fields are volatile, a thread that sees
     * true also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(RedeemOneTimeCoupon redeemOneTimeCoupon) {
      this.redeemOneTimeCoupon = Preconditions3.checkNotNull(redeemOneTimeCoupon, "redeemOneTimeCoupon == null");
    }

    public RedeemOneTimeCoupon redeemOneTimeCoupon() {
      return this.redeemOneTimeCoupon;
    }

    @Override
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], redeemOneTimeCoupon.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "redeemOneTimeCoupon=" + redeemOneTimeCoupon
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
        return this.redeemOneTimeCoupon.equals(that.redeemOneTimeCoupon);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // For example, h becomes 1 * 1000003 = 1000003 and is then XORed with the child's hash.
        int h = 1;
        h *= 1000003;
        h ^= redeemOneTimeCoupon.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .redeemOneTimeCoupon(redeemOneTimeCoupon);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private RedeemOneTimeCoupon redeemOneTimeCoupon;

      Builder() {
      }

      public Builder redeemOneTimeCoupon(RedeemOneTimeCoupon redeemOneTimeCoupon) {
        this.redeemOneTimeCoupon = redeemOneTimeCoupon;
        return this;
      }

      /**
       * When a child is already set, this edits a copy made by toBuilder; otherwise it starts from
       * an empty builder. If success was already true, passing b -> b.msg("x") keeps success and
       * __typename and replaces only msg.
       */
      public Builder redeemOneTimeCoupon(ValueConsumer<RedeemOneTimeCoupon.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        RedeemOneTimeCoupon.Builder builder;
        if (this.redeemOneTimeCoupon != null) {
          builder = this.redeemOneTimeCoupon.toBuilder();
        } else {
          builder = RedeemOneTimeCoupon.builder();
        }
        mutator.accept(builder);
        this.redeemOneTimeCoupon = builder.build();
        return this;
      }

      /**
       * A builder with no child set cannot produce a Data, because the same null check guards the
       * constructor.
       */
      public Data build() {
        Preconditions3.checkNotNull(redeemOneTimeCoupon, "redeemOneTimeCoupon == null");
        return new Data(redeemOneTimeCoupon);
      }
    }

    public static final class Mapper implements ResponseMapper<Data> {
      final RedeemOneTimeCoupon.Mapper redeemOneTimeCouponFieldMapper = new RedeemOneTimeCoupon.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readNested finds the object by $responseFields[0] and passes a nested reader to the
        // child mapper, which reads the inner fields.
        final RedeemOneTimeCoupon redeemOneTimeCoupon = reader.readNested($responseFields[0], new ResponseReader.ObjectReader<RedeemOneTimeCoupon>() {
          @Override
          public RedeemOneTimeCoupon read(ResponseReader reader) {
            return redeemOneTimeCouponFieldMapper.map(reader);
          }
        });
        return new Data(redeemOneTimeCoupon);
      }
    }
  }

  public static class RedeemOneTimeCoupon {
    /**
     * The indexes are shared: 0 is __typename, 1 is success, 2 is msg, and the marshaller and
     * Mapper both depend on this order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("success", "success", null, false, Collections.emptyList()),
      ResponseField.forString("msg", "msg", null, false, Collections.emptyList())
    };

    final String __typename;

    final boolean success;

    final String msg;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public RedeemOneTimeCoupon(String __typename, boolean success, String msg) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.success = success;
      this.msg = Preconditions3.checkNotNull(msg, "msg == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public boolean success() {
      return this.success;
    }

    public String msg() {
      return this.msg;
    }

    /**
     * Writes the three fields in the same index order that Mapper reads them.
     */
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], success);
          writer.writeString($responseFields[2], msg);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RedeemOneTimeCoupon{"
          + "__typename=" + __typename + ", "
          + "success=" + success + ", "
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
      if (o instanceof RedeemOneTimeCoupon) {
        RedeemOneTimeCoupon that = (RedeemOneTimeCoupon) o;
        // success is compared with == because it is primitive, while both strings use equals.
        return this.__typename.equals(that.__typename)
         && this.success == that.success
         && this.msg.equals(that.msg);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is mixed in by multiplying by 1000003 and then XORing. A true success
      // contributes Boolean hashCode 1231 and false contributes 1237, so two replies that differ
      // only in success hash differently.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(success).hashCode();
        h *= 1000003;
        h ^= msg.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies all three fields, which lets Data.Builder's mutator variant change one field and keep
     * the rest.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .success(success)
        .msg(msg);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      /**
       * Primitive, so it stays false when success(...) is never called; build checks only
       * __typename and msg.
       */
      private boolean success;

      private String msg;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder success(boolean success) {
        this.success = success;
        return this;
      }

      public Builder msg(String msg) {
        this.msg = msg;
        return this;
      }

      public RedeemOneTimeCoupon build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(msg, "msg == null");
        return new RedeemOneTimeCoupon(__typename, success, msg);
      }
    }

    public static final class Mapper implements ResponseMapper<RedeemOneTimeCoupon> {
      @Override
      public RedeemOneTimeCoupon map(ResponseReader reader) {
        // Reads in $responseFields order; any null the reader returns for __typename or msg
        // reaches the constructor's checks rather than being caught here.
        final String __typename = reader.readString($responseFields[0]);
        final boolean success = reader.readBoolean($responseFields[1]);
        final String msg = reader.readString($responseFields[2]);
        return new RedeemOneTimeCoupon(__typename, success, msg);
      }
    }
  }

  public static final class Builder {
    private String coupon;

    Builder() {
    }

    public Builder coupon(String coupon) {
      this.coupon = coupon;
      return this;
    }

    /**
     * Repeats the constructor's check. The builder keeps its coupon, so build can be called again
     * to make further mutations.
     */
    public CouponApplyRequestMutation build() {
      Preconditions3.checkNotNull(coupon, "coupon == null");
      return new CouponApplyRequestMutation(coupon);
    }
  }
}
