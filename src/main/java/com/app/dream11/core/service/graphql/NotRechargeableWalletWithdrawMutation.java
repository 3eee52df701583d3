/*
 * Describes one GraphQL mutation that sends a wallet string and an amount to the server and reads
 * back an object holding a required __typename and a nullable url. A caller creates it through the
 * constructor or the Builder. Both paths reject a null wallet and store the values in Variables,
 * which expose them as an ordered map and as a marshaller writing a string and a double.
 * Data.Mapper parses the response by handing the nested object to
 * WalletNotRechargeableWithdraw.Mapper, and each marshaller writes the same fields back in
 * reverse. Data and the nested type are immutable values with lazily cached toString and hashCode.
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
import app.databinding.WritableObject;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;

/**
 * Data fills both the raw-response and the wrapped-result type parameters, so wrapData can hand
 * back its argument unchanged.
 */
public final class NotRechargeableWalletWithdrawMutation implements Mutation<NotRechargeableWalletWithdrawMutation.Data, NotRechargeableWalletWithdrawMutation.Data, NotRechargeableWalletWithdrawMutation.Variables> {
  /**
   * Declares both variables non-null, which matches the constructor's null check on wallet and the
   * primitive double for amount.
   */
  public static final String OPERATION_DEFINITION = "mutation notRechargeableWalletWithdraw($wallet: String!, $amount: Float!) {\n"
      + "  walletNotRechargeableWithdraw(wallet: $wallet, amount: $amount) {\n"
      + "    __typename\n"
      + "    url\n"
      + "  }\n"
      + "}";

  public static final String OPERATION_ID = "442e5a0ea6557806cb1eaebaf8fc4e7aafe89891a521f612528ebf1a1adb73bb";

  /**
   * Holds the same text as OPERATION_DEFINITION, and this constant is the one that queryDocument()
   * returns.
   */
  public static final String QUERY_DOCUMENT = "mutation notRechargeableWalletWithdraw($wallet: String!, $amount: Float!) {\n"
      + "  walletNotRechargeableWithdraw(wallet: $wallet, amount: $amount) {\n"
      + "    __typename\n"
      + "    url\n"
      + "  }\n"
      + "}";

  public static final Named OPERATION_NAME = new Named() {
    @Override
    public String name() {
      // Must equal the operation name written in the document text above.
      return "notRechargeableWalletWithdraw";
    }
  };

  private final Variables variables;

  /**
   * Only wallet is checked. Any double, including zero, a negative value or NaN, is stored as
   * given.
   */
  public NotRechargeableWalletWithdrawMutation(String wallet, double amount) {
    Preconditions3.checkNotNull(wallet, "wallet == null");
    variables = new Variables(wallet, amount);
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
    // Each call returns a fresh mapper, which in turn creates its own nested-field mapper.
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
   * If amount() is never called, amount stays at its default of 0.0 and build() still succeeds;
   * only a missing wallet fails.
   */
  public static final class Builder {
    private String wallet;

    private double amount;

    Builder() {
    }

    public Builder wallet(String wallet) {
      this.wallet = wallet;
      return this;
    }

    public Builder amount(double amount) {
      this.amount = amount;
      return this;
    }

    public NotRechargeableWalletWithdrawMutation build() {
      // Repeats the constructor's check, so the same message is raised whether the mutation is
      // built here or constructed directly.
      Preconditions3.checkNotNull(wallet, "wallet == null");
      return new NotRechargeableWalletWithdrawMutation(wallet, amount);
    }
  }

  public static class Data implements GraphQLOperation.Data {
    /**
     * Declares the single response field with its two arguments, each bound by name to a query
     * variable. The false flag marks the field as non-optional, matching the null check in the
     * Data constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("walletNotRechargeableWithdraw", "walletNotRechargeableWithdraw", new MapBuilder<String, Object>(2)
        .put("wallet", new MapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "wallet")
        .build())
        .put("amount", new MapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "amount")
        .build())
      .build(), false, Collections.emptyList())
    };

    final WalletNotRechargeableWithdraw walletNotRechargeableWithdraw;

    public Data(WalletNotRechargeableWithdraw walletNotRechargeableWithdraw) {
      this.walletNotRechargeableWithdraw = Preconditions3.checkNotNull(walletNotRechargeableWithdraw, "walletNotRechargeableWithdraw == null");
    }

    public WalletNotRechargeableWithdraw walletNotRechargeableWithdraw() {
      return this.walletNotRechargeableWithdraw;
    }

    @Override
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested object under the one declared field by delegating to that object's
          // own marshaller.
          writer.write($responseFields[0], walletNotRechargeableWithdraw.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // The field is final, so the cached string stays accurate; volatile lets racing threads at
      // worst build it twice.
      if ($toString == null) {
        $toString = "Data{"
          + "walletNotRechargeableWithdraw=" + walletNotRechargeableWithdraw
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
        return this.walletNotRechargeableWithdraw.equals(that.walletNotRechargeableWithdraw);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag is kept because a real hash can be 0, which a zero check could not tell
      // apart from "not computed yet". For example, h becomes (1 * 1000003) XOR the nested hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.walletNotRechargeableWithdraw.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Builder {
      private WalletNotRechargeableWithdraw walletNotRechargeableWithdraw;

      Builder() {
      }

      public Builder walletNotRechargeableWithdraw(WalletNotRechargeableWithdraw walletNotRechargeableWithdraw) {
        this.walletNotRechargeableWithdraw = walletNotRechargeableWithdraw;
        return this;
      }

      /**
       * Starts from a builder copied from the current value, or from a fresh one if none is set,
       * applies the mutator, then rebuilds. build() throws if the mutator leaves __typename null.
       */
      public Builder walletNotRechargeableWithdraw(ValueConsumer<WalletNotRechargeableWithdraw.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        WalletNotRechargeableWithdraw.Builder builder = this.walletNotRechargeableWithdraw != null ? this.walletNotRechargeableWithdraw.toBuilder() : WalletNotRechargeableWithdraw.builder();
        mutator.accept(builder);
        this.walletNotRechargeableWithdraw = builder.build();
        return this;
      }

      public Data build() {
        Preconditions3.checkNotNull(walletNotRechargeableWithdraw, "walletNotRechargeableWithdraw == null");
        return new Data(walletNotRechargeableWithdraw);
      }
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      // Shares the existing nested instance rather than copying it, which works because that type
      // is immutable.
      builder.walletNotRechargeableWithdraw = this.walletNotRechargeableWithdraw;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Mapper implements ResponseMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every map() call.
       */
      final WalletNotRechargeableWithdraw.Mapper walletNotRechargeableWithdrawFieldMapper = new WalletNotRechargeableWithdraw.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final WalletNotRechargeableWithdraw walletNotRechargeableWithdraw = reader.readNested($responseFields[0], new ResponseReader.ObjectReader<WalletNotRechargeableWithdraw>() {
          @Override
          public WalletNotRechargeableWithdraw read(ResponseReader reader) {
            return walletNotRechargeableWithdrawFieldMapper.map(reader);
          }
        });
        // If the reader yields null for the nested object, this constructor throws instead of
        // producing Data without its field.
        return new Data(walletNotRechargeableWithdraw);
      }
    }
  }

  public static class WalletNotRechargeableWithdraw {
    /**
     * __typename is required, with the optional flag false, and url may be absent, with the flag
     * true; the constructor and equals follow the same split.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.emptyList())
    };

    final String __typename;

    final String url;

    public WalletNotRechargeableWithdraw(String __typename, String url) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      // Unlike __typename, url is not checked, so null is kept as is.
      this.url = url;
    }

    public String __typename() {
      return this.__typename;
    }

    public String url() {
      return this.url;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.write($responseFields[0], __typename);
          writer.write($responseFields[1], url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "WalletNotRechargeableWithdraw{"
          + "__typename=" + __typename + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof WalletNotRechargeableWithdraw) {
        WalletNotRechargeableWithdraw that = (WalletNotRechargeableWithdraw) o;
        // __typename can be compared directly because it is never null, while url needs a
        // null-aware comparison.
        return this.__typename.equals(that.__typename)
         && (this.url == null ? that.url == null : this.url.equals(that.url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // A null url adds 0, so the result is ((1 * 1000003) XOR typenameHash) * 1000003. Overflow
        // simply wraps around as int arithmetic.
        h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Builder {
      private String __typename;

      private String url;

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

      public WalletNotRechargeableWithdraw build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new WalletNotRechargeableWithdraw(__typename, url);
      }
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.url = this.url;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Mapper implements ResponseMapper<WalletNotRechargeableWithdraw> {
      @Override
      public WalletNotRechargeableWithdraw map(ResponseReader reader) {
        // Reads the fields in the same order as $responseFields, matching the order the marshaller
        // writes them.
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        return new WalletNotRechargeableWithdraw(__typename, url);
      }
    }
  }

  public static final class Variables extends GraphQLOperation.EmptyVariables {
    /**
     * LinkedHashMap keeps insertion order, wallet then amount. amount is autoboxed to a Double
     * when it is put in. The transient modifier leaves the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String wallet;

    private final double amount;

    Variables(String wallet, double amount) {
      this.wallet = wallet;
      this.amount = amount;
      this.valueMap.put("wallet", wallet);
      // Adding entries in the constructor means valueMap() always reflects exactly the two values
      // given at construction.
      this.valueMap.put("amount", amount);
    }

    public String wallet() {
      return wallet;
    }

    public double amount() {
      return amount;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the stored variables cannot be changed through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public Marshallable marshaller() {
      return new Marshallable() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("wallet", wallet);
          // The GraphQL Float type is double precision, so the value is written without narrowing.
          writer.writeDouble("amount", amount);
        }
      };
    }
  }
}
