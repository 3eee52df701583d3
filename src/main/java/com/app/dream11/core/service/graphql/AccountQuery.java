/*
 * Defines the Account GraphQL query and the immutable classes that hold its parsed result. The
 * query selects `me`, which holds six balance objects, two expiration lists, a withdrawal flag, a
 * verification status and a bonus. Parsing runs top-down: responseFieldMapper() returns a
 * Data.Mapper, which reads `me` through Me.Mapper, which reads account and bonus through their own
 * mappers, down to the leaf classes that read __typename, amount and symbol. marshaller() walks
 * the same tree back out through a ResponseWriter. Each class lists its fields in a static
 * $responseFields array that its Mapper, marshaller and builders address by index.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.app.dream11.core.service.graphql.type.VerificationStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.databinding.GraphQLOperation;
import app.databinding.WritableObject;
import app.databinding.Named;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;

/**
 * Implements Apollo's Query with Data as both the parsed type and the wrapped type, and with
 * EmptyVariables because the operation declares no arguments. An instance keeps no per-request
 * state: every method returns a constant, the shared empty-variables value or a new mapper, so one
 * instance gives the same answers on every call.
 */
public final class AccountQuery implements Query<AccountQuery.Data, AccountQuery.Data, GraphQLOperation.EmptyVariables> {
  /**
   * Selection text for the operation. Every object below the root asks for __typename, so each
   * nested class keeps __typename as entry 0 of its $responseFields. The two expiration lists
   * select only amount.amount and no symbol, which is why Amount and Amount1 have two fields while
   * the six balance classes have three. A field added here also needs a matching $responseFields
   * entry, a constructor parameter, and a read and a write at the same index in that class.
   */
  public static final String OPERATION_DEFINITION = "query Account {\n"
      + "  me {\n"
      + "    __typename\n"
      + "    account {\n"
      + "      __typename\n"
      + "      totalBalance {\n"
      + "        __typename\n"
      + "        amount\n"
      + "        symbol\n"
      + "      }\n"
      + "      depositedBalance {\n"
      + "        __typename\n"
      + "        amount\n"
      + "        symbol\n"
      + "      }\n"
      + "      winningBalance {\n"
      + "        __typename\n"
      + "        amount\n"
      + "        symbol\n"
      + "      }\n"
      + "      cashBonus {\n"
      + "        __typename\n"
      + "        amount\n"
      + "        symbol\n"
      + "      }\n"
      + "      blockedCashBonus {\n"
      + "        __typename\n"
      + "        amount\n"
      + "        symbol\n"
      + "      }\n"
      + "      blockedWinnings {\n"
      + "        __typename\n"
      + "        amount\n"
      + "        symbol\n"
      + "      }\n"
      + "      cashBonusExpiration {\n"
      + "        __typename\n"
      + "        amount {\n"
      + "          __typename\n"
      + "          amount\n"
      + "        }\n"
      + "      }\n"
      + "      depositExpirations {\n"
      + "        __typename\n"
      + "        amount {\n"
      + "          __typename\n"
      + "          amount\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "    canWithdrawInstantly\n"
      + "    verified\n"
      + "    bonus {\n"
      + "      __typename\n"
      + "      maxBonusPercentage\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Same string as OPERATION_DEFINITION: the query text has no fragment definitions, so nothing is
   * concatenated onto it before queryDocument() returns it.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Fixed identifier returned by operationId(). It is a literal, so an edit to
   * OPERATION_DEFINITION leaves this value as it is.
   */
  public static final String OPERATION_ID = "4e592d4f6ee9180540f88cfa610a12b654afa713a6093c5a71b02595d0271ab1";

  /**
   * Anonymous Named whose name() gives the same word that follows the query keyword in
   * OPERATION_DEFINITION. name() returns this single shared instance.
   */
  public static final Named OPERATION_NAME = new Named() {
    @Override
    public String name() {
      return "Account";
    }
  };

  /**
   * Holds the shared EMPTY_VARIABLES constant, since the query has no variables to capture per
   * instance.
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

  @Override
  public Named name() {
    return OPERATION_NAME;
  }

  @Override
  public GraphQLOperation.EmptyVariables variables() {
    return variables;
  }

  /**
   * Apollo lets an operation turn parsed data into a different wrapper type. Here both type
   * parameters are Data, so the argument is returned unchanged, and a null argument comes back as
   * null.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * Returns a new Data.Mapper on each call. Creating it also creates its Me.Mapper field, and
   * through the field initialisers the whole chain of child mappers down to Amount and Amount1.
   */
  @Override
  public ResponseMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Starts an AccountQuery.Builder. There are no variables to set, so its build() only constructs
   * a new AccountQuery.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Leaf object for the amount inside each depositExpirations entry. It has the same two fields
   * and the same code as Amount, but the two are unrelated types. An Amount1 is never an instance
   * of Amount, so the two never compare equal even when their values match.
   */
  public static class Amount1 {
    /**
     * Entry 0 is __typename and entry 1 is amount. The Mapper reads and the marshaller writes
     * through these indexes, so reordering the array means updating both. The false argument marks
     * each field as non-optional in Apollo's ResponseField.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forDouble("amount", "amount", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Primitive double, so it cannot be null and has no null check. A builder that never sets it
     * produces 0.0.
     */
    final double amount;

    /**
     * Cache for toString, filled on first call. It is volatile so that a value written by one
     * thread becomes visible to others. Two threads calling at once may both build the text, but
     * both get the same result because every field it reads is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Separate flag because 0 is a possible hash result. Without the flag, an object whose hash
     * came out as 0 would be recomputed on every call.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename goes through Preconditions3.checkNotNull with a message naming the field, and the
     * returned value is stored. amount is taken as given.
     */
    public Amount1(String __typename, double amount) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.amount = amount;
    }

    public String __typename() {
      return this.__typename;
    }

    public double amount() {
      return this.amount;
    }

    /**
     * Returns a callback instead of writing at once, so the caller chooses when marshal runs and
     * which ResponseWriter it receives. Fields are written in $responseFields order: __typename
     * first, then amount.
     */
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
      // Builds the text once and returns the same String afterwards. Example: __typename Money and
      // amount 50.0 give Amount1{__typename=Money, amount=50.0}.
      if ($toString == null) {
        $toString = "Amount1{"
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
      // Compares the doubles by their bit patterns rather than with ==. So two NaN amounts count
      // as equal, while 0.0 and -0.0 do not, which matches the way Double.hashCode treats them
      // below.
      if (o instanceof Amount1) {
        Amount1 that = (Amount1) o;
        return (this.__typename.equals(that.__typename))
         && (Double.doubleToLongBits(this.amount) == Double.doubleToLongBits(that.amount));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in as h = (h * 1000003) ^ fieldHash, and int overflow wraps. Example
      // with a __typename hash of 5 and amount 1.0: 1 * 1000003 = 1000003, XOR 5 gives 1000006;
      // 1000006 * 1000003 wraps to -718379950; XOR with 1072693248, the hash of Double 1.0, gives
      // the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(amount).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies both fields into a fresh builder, so calling build() on it with no changes yields an
     * object equal to this one.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.amount = amount;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * The constructor is package-private, so outside code gets a builder from builder() or
     * toBuilder(). Fields hold null and 0.0 until they are set.
     */
    public static final class Builder {
      private String __typename;

      private double amount;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder amount(double amount) {
        this.amount = amount;
        return this;
      }

      /**
       * Applies the same null check to __typename that the constructor applies. amount is not
       * checked because a primitive always has a value.
       */
      public Amount1 build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new Amount1(__typename, amount);
      }
    }

    /**
     * Reads the two fields by their $responseFields entries and passes them straight to the
     * constructor. A null __typename from the reader therefore reaches the constructor's
     * Preconditions3 check.
     */
    public static final class Mapper implements ResponseMapper<Amount1> {
      @Override
      public Amount1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final double amount = reader.readDouble($responseFields[1]);
        return new Amount1(__typename, amount);
      }
    }
  }

  /**
   * One entry of the depositExpirations list. Its amount is a nested Amount1 object rather than a
   * plain number, matching the extra braces around amount in the query text.
   */
  public static class DepositExpiration {
    /**
     * Entry 1 is declared with forObject, so the Mapper reads it with readNested and the
     * marshaller writes it with writeObject. Changing the field's kind means changing both calls
     * and the field type.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("amount", "amount", null, false, Collections.emptyList())
    };

    final String __typename;

    final Amount1 amount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both fields are references and both pass through the null check, so an entry cannot be built
     * without its nested Amount1.
     */
    public DepositExpiration(String __typename, Amount1 amount) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.amount = Preconditions3.checkNotNull(amount, "amount == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Amount1 amount() {
      return this.amount;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The nested Amount1 supplies its own marshaller, so writing this field recurses one
          // level down, and the amount inside is written with writeDouble.
          writer.writeObject($responseFields[1], amount.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DepositExpiration{"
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
      if (o instanceof DepositExpiration) {
        DepositExpiration that = (DepositExpiration) o;
        // Delegates to Amount1.equals for the nested value, which compares the double by bit
        // pattern. Two entries with NaN amounts are therefore equal.
        return (this.__typename.equals(that.__typename))
         && (this.amount.equals(that.amount));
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
        // Folds in the nested object's hash, which Amount1 caches on its own instance, so later
        // calls do not rehash the leaf.
        h ^= amount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      // The builder receives the same Amount1 reference. Amount1's data fields are final, so
      // sharing it lets no value change pass between the original and the copy.
      builder.amount = amount;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Amount1 amount;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder amount(Amount1 amount) {
        this.amount = amount;
        return this;
      }

      /**
       * Edits the nested amount instead of replacing it. Starts from toBuilder() of the current
       * Amount1, or from an empty builder when none is set, lets the mutator change it, then
       * stores a newly built Amount1. On an empty builder the mutator has to set __typename,
       * because Amount1.build() checks it for null.
       */
      public Builder amount(final ValueConsumer<Amount1.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        Amount1.Builder builder;
        if (this.amount != null) {
          builder = this.amount.toBuilder();
        } else {
          builder = Amount1.builder();
        }
        mutator.accept(builder);
        this.amount = builder.build();
        return this;
      }

      /**
       * Repeats the constructor's null checks for both fields before constructing.
       */
      public DepositExpiration build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(amount, "amount == null");
        return new DepositExpiration(__typename, amount);
      }
    }

    /**
     * Creates one Amount1.Mapper as a field, so every entry this mapper reads reuses the same
     * child mapper.
     */
    public static final class Mapper implements ResponseMapper<DepositExpiration> {
      final Amount1.Mapper amount1FieldMapper = new Amount1.Mapper();

      @Override
      public DepositExpiration map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readNested takes an ObjectReader callback whose read method receives a ResponseReader
        // and hands it to the child mapper. Whatever the child mapper returns becomes amount.
        final Amount1 amount = reader.readNested($responseFields[1], new ResponseReader.ObjectReader<Amount1>() {
          @Override
          public Amount1 read(ResponseReader reader) {
            return amount1FieldMapper.map(reader);
          }
        });
        return new DepositExpiration(__typename, amount);
      }
    }
  }

  /**
   * Leaf object for the amount inside each cashBonusExpiration entry. Its layout matches Amount1,
   * but an Amount is never an instance of Amount1, so the equals methods keep the two types apart.
   */
  public static class Amount {
    /**
     * Same indexes as Amount1: 0 for __typename and 1 for amount, with both marked non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forDouble("amount", "amount", null, false, Collections.emptyList())
    };

    final String __typename;

    final double amount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked. A NaN or negative amount is stored as given, since nothing
     * here limits the range.
     */
    public Amount(String __typename, double amount) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.amount = amount;
    }

    public String __typename() {
      return this.__typename;
    }

    public double amount() {
      return this.amount;
    }

    /**
     * Writes __typename as a string and then amount as a double, in array order.
     */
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
      // Cached after the first call. For example, __typename Money and amount 0.0 give
      // Amount{__typename=Money, amount=0.0}.
      if ($toString == null) {
        $toString = "Amount{"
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
      // Uses bit comparison for the double, so an Amount holding 0.0 is not equal to one holding
      // -0.0.
      if (o instanceof Amount) {
        Amount that = (Amount) o;
        return (this.__typename.equals(that.__typename))
         && (Double.doubleToLongBits(this.amount) == Double.doubleToLongBits(that.amount));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The two double hashes differ as well: Double.valueOf(0.0).hashCode() is 0, while -0.0
      // gives -2147483648. This keeps the hash consistent with the bit-based equals above.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(amount).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Fresh builder seeded with this object's values, ready for partial changes before build().
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.amount = amount;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private double amount;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder amount(double amount) {
        this.amount = amount;
        return this;
      }

      /**
       * Checks __typename only. An amount never set on the builder stays 0.0.
       */
      public Amount build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new Amount(__typename, amount);
      }
    }

    /**
     * Stateless apart from the shared $responseFields, so one instance can map any number of
     * objects.
     */
    public static final class Mapper implements ResponseMapper<Amount> {
      @Override
      public Amount map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final double amount = reader.readDouble($responseFields[1]);
        return new Amount(__typename, amount);
      }
    }
  }

  /**
   * Entry of the cashBonusExpiration list. It mirrors DepositExpiration field for field but nests
   * Amount instead of Amount1.
   */
  public static class CashBonusExpiration {
    /**
     * Entry 1 is an object field. Its contents are read and written by Amount's mapper and
     * marshaller, not by this class.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("amount", "amount", null, false, Collections.emptyList())
    };

    final String __typename;

    final Amount amount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a missing __typename or nested Amount through the two null checks. The Amount is
     * stored as returned by the check.
     */
    public CashBonusExpiration(String __typename, Amount amount) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.amount = Preconditions3.checkNotNull(amount, "amount == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Amount amount() {
      return this.amount;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Delegates the nested object to Amount's marshaller, which writes __typename and amount
          // inside it.
          writer.writeObject($responseFields[1], amount.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The nested Amount contributes its own cached text, e.g.
        // CashBonusExpiration{__typename=Exp, amount=Amount{__typename=Money, amount=5.0}}.
        $toString = "CashBonusExpiration{"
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
      if (o instanceof CashBonusExpiration) {
        CashBonusExpiration that = (CashBonusExpiration) o;
        // Equal only when the __typename strings match and the nested Amount objects are equal by
        // Amount.equals.
        return (this.__typename.equals(that.__typename))
         && (this.amount.equals(that.amount));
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
        // Uses the nested Amount's memoized hash in the second round of the multiply-and-XOR step.
        h ^= amount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      // Shares the existing Amount reference with the new builder. It is replaced only if the
      // builder's amount is set again.
      builder.amount = amount;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Amount amount;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder amount(Amount amount) {
        this.amount = amount;
        return this;
      }

      /**
       * Builds a new Amount from the current one, or from scratch when none is set yet. Example: a
       * mutator that sets amount to 20.0 on a builder holding Amount{Money, 5.0} gives
       * Amount{Money, 20.0}.
       */
      public Builder amount(final ValueConsumer<Amount.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        Amount.Builder builder;
        if (this.amount != null) {
          builder = this.amount.toBuilder();
        } else {
          builder = Amount.builder();
        }
        mutator.accept(builder);
        this.amount = builder.build();
        return this;
      }

      /**
       * Both references are required here just as in the constructor.
       */
      public CashBonusExpiration build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(amount, "amount == null");
        return new CashBonusExpiration(__typename, amount);
      }
    }

    /**
     * The child mapper is created once per CashBonusExpiration.Mapper and reused for every list
     * item that Account.Mapper passes in.
     */
    public static final class Mapper implements ResponseMapper<CashBonusExpiration> {
      final Amount.Mapper amountFieldMapper = new Amount.Mapper();

      @Override
      public CashBonusExpiration map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The nested object is read through the ObjectReader callback, and the result is passed to
        // the constructor together with __typename.
        final Amount amount = reader.readNested($responseFields[1], new ResponseReader.ObjectReader<Amount>() {
          @Override
          public Amount read(ResponseReader reader) {
            return amountFieldMapper.map(reader);
          }
        });
        return new CashBonusExpiration(__typename, amount);
      }
    }
  }

  /**
   * Three-field leaf: __typename, a double amount and a symbol string. BlockedCashBonus,
   * CashBonus, WinningBalance, DepositedBalance and TotalBalance have the same shape and code, but
   * each is its own type with its own mapper, so a field change made in one class is not carried
   * to the others.
   */
  public static class BlockedWinnings {
    /**
     * Entries 0 to 2 are __typename, amount and symbol. Both string fields are non-optional, and
     * the Mapper and marshaller use indexes 0, 1 and 2 in that order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forDouble("amount", "amount", null, false, Collections.emptyList()),
      ResponseField.forString("symbol", "symbol", null, false, Collections.emptyList())
    };

    final String __typename;

    final double amount;

    final String symbol;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both string fields are null-checked and amount is stored as given. A symbol missing from the
     * response reaches the check on symbol.
     */
    public BlockedWinnings(String __typename, double amount, String symbol) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.amount = amount;
      this.symbol = Preconditions3.checkNotNull(symbol, "symbol == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public double amount() {
      return this.amount;
    }

    public String symbol() {
      return this.symbol;
    }

    /**
     * Writes the three fields in array order: two strings with writeString and the double with
     * writeDouble between them.
     */
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeDouble($responseFields[1], amount);
          writer.writeString($responseFields[2], symbol);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached text with all three fields, e.g. BlockedWinnings{__typename=Money, amount=12.5,
        // symbol=$}.
        $toString = "BlockedWinnings{"
          + "__typename=" + __typename + ", "
          + "amount=" + amount + ", "
          + "symbol=" + symbol
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BlockedWinnings) {
        BlockedWinnings that = (BlockedWinnings) o;
        // Checks __typename, then amount by bit pattern, then symbol, and stops at the first
        // mismatch.
        return (this.__typename.equals(that.__typename))
         && (Double.doubleToLongBits(this.amount) == Double.doubleToLongBits(that.amount))
         && (this.symbol.equals(that.symbol));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // One multiply-and-XOR round per field, in the same order as equals, so three rounds here.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(amount).hashCode();
        h *= 1000003;
        h ^= symbol.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies all three values into the new builder, including the cached-free primitive amount.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.amount = amount;
      builder.symbol = symbol;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private double amount;

      private String symbol;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder amount(double amount) {
        this.amount = amount;
        return this;
      }

      public Builder symbol(String symbol) {
        this.symbol = symbol;
        return this;
      }

      /**
       * Checks the two string fields. amount defaults to 0.0 if never set.
       */
      public BlockedWinnings build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(symbol, "symbol == null");
        return new BlockedWinnings(__typename, amount, symbol);
      }
    }

    /**
     * Reads the three fields in index order and constructs directly, without going through a
     * builder.
     */
    public static final class Mapper implements ResponseMapper<BlockedWinnings> {
      @Override
      public BlockedWinnings map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final double amount = reader.readDouble($responseFields[1]);
        final String symbol = reader.readString($responseFields[2]);
        return new BlockedWinnings(__typename, amount, symbol);
      }
    }
  }

  /**
   * Blocked cash bonus amount and its symbol. The fields and checks match BlockedWinnings, but the
   * type is separate, so equals between the two never succeeds.
   */
  public static class BlockedCashBonus {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forDouble("amount", "amount", null, false, Collections.emptyList()),
      ResponseField.forString("symbol", "symbol", null, false, Collections.emptyList())
    };

    final String __typename;

    final double amount;

    final String symbol;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Null checks cover __typename and symbol. amount, a primitive, may be any double, including
     * NaN.
     */
    public BlockedCashBonus(String __typename, double amount, String symbol) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.amount = amount;
      this.symbol = Preconditions3.checkNotNull(symbol, "symbol == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public double amount() {
      return this.amount;
    }

    public String symbol() {
      return this.symbol;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeDouble($responseFields[1], amount);
          // symbol is written last, after amount, at index 2.
          writer.writeString($responseFields[2], symbol);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BlockedCashBonus{"
          + "__typename=" + __typename + ", "
          + "amount=" + amount + ", "
          + "symbol=" + symbol
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BlockedCashBonus) {
        BlockedCashBonus that = (BlockedCashBonus) o;
        // Two objects with NaN amounts and the same strings compare equal, because
        // doubleToLongBits gives a single bit pattern for every NaN.
        return (this.__typename.equals(that.__typename))
         && (Double.doubleToLongBits(this.amount) == Double.doubleToLongBits(that.amount))
         && (this.symbol.equals(that.symbol));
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
        // Adds the amount's Double hash as the middle round. For amount 1.0 that hash is
        // 1072693248.
        h ^= Double.valueOf(amount).hashCode();
        h *= 1000003;
        h ^= symbol.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.amount = amount;
      builder.symbol = symbol;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private double amount;

      private String symbol;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder amount(double amount) {
        this.amount = amount;
        return this;
      }

      public Builder symbol(String symbol) {
        this.symbol = symbol;
        return this;
      }

      /**
       * Both string fields must be set before build(). amount may be left at its default of 0.0.
       */
      public BlockedCashBonus build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(symbol, "symbol == null");
        return new BlockedCashBonus(__typename, amount, symbol);
      }
    }

    /**
     * A null string returned by the reader for either string field is passed on to the
     * constructor's checks.
     */
    public static final class Mapper implements ResponseMapper<BlockedCashBonus> {
      @Override
      public BlockedCashBonus map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final double amount = reader.readDouble($responseFields[1]);
        final String symbol = reader.readString($responseFields[2]);
        return new BlockedCashBonus(__typename, amount, symbol);
      }
    }
  }

  /**
   * Cash bonus amount with its symbol, in the same three-field layout as the other balance
   * classes.
   */
  public static class CashBonus {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forDouble("amount", "amount", null, false, Collections.emptyList()),
      ResponseField.forString("symbol", "symbol", null, false, Collections.emptyList())
    };

    final String __typename;

    final double amount;

    final String symbol;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Stores the three values after null checks on the two strings.
     */
    public CashBonus(String __typename, double amount, String symbol) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.amount = amount;
      this.symbol = Preconditions3.checkNotNull(symbol, "symbol == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public double amount() {
      return this.amount;
    }

    public String symbol() {
      return this.symbol;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeDouble($responseFields[1], amount);
          writer.writeString($responseFields[2], symbol);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The first toString builds and stores the text. Because every field is final, the cached
        // string always matches the object's contents.
        $toString = "CashBonus{"
          + "__typename=" + __typename + ", "
          + "amount=" + amount + ", "
          + "symbol=" + symbol
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CashBonus) {
        CashBonus that = (CashBonus) o;
        // Equal only if all three fields match. amount is compared through doubleToLongBits, so
        // 0.0 and -0.0 differ.
        return (this.__typename.equals(that.__typename))
         && (Double.doubleToLongBits(this.amount) == Double.doubleToLongBits(that.amount))
         && (this.symbol.equals(that.symbol));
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
        h ^= Double.valueOf(amount).hashCode();
        h *= 1000003;
        h ^= symbol.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies the three fields so the builder can change some of them and keep the rest.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.amount = amount;
      builder.symbol = symbol;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private double amount;

      private String symbol;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder amount(double amount) {
        this.amount = amount;
        return this;
      }

      public Builder symbol(String symbol) {
        this.symbol = symbol;
        return this;
      }

      /**
       * Checks __typename and symbol in that order, then constructs.
       */
      public CashBonus build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(symbol, "symbol == null");
        return new CashBonus(__typename, amount, symbol);
      }
    }

    /**
     * Same three reads as the other balance mappers, against this class's own $responseFields.
     */
    public static final class Mapper implements ResponseMapper<CashBonus> {
      @Override
      public CashBonus map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final double amount = reader.readDouble($responseFields[1]);
        final String symbol = reader.readString($responseFields[2]);
        return new CashBonus(__typename, amount, symbol);
      }
    }
  }

  /**
   * Winning balance amount and symbol, laid out like the other balance leaves.
   */
  public static class WinningBalance {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forDouble("amount", "amount", null, false, Collections.emptyList()),
      ResponseField.forString("symbol", "symbol", null, false, Collections.emptyList())
    };

    final String __typename;

    final double amount;

    final String symbol;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Two null checks, with the double amount passed through unchecked.
     */
    public WinningBalance(String __typename, double amount, String symbol) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.amount = amount;
      this.symbol = Preconditions3.checkNotNull(symbol, "symbol == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public double amount() {
      return this.amount;
    }

    public String symbol() {
      return this.symbol;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename first, matching the query text, where __typename comes before amount
          // and symbol.
          writer.writeString($responseFields[0], __typename);
          writer.writeDouble($responseFields[1], amount);
          writer.writeString($responseFields[2], symbol);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "WinningBalance{"
          + "__typename=" + __typename + ", "
          + "amount=" + amount + ", "
          + "symbol=" + symbol
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof WinningBalance) {
        WinningBalance that = (WinningBalance) o;
        // Checks __typename first, so objects with different typenames are rejected before the
        // double is compared.
        return (this.__typename.equals(that.__typename))
         && (Double.doubleToLongBits(this.amount) == Double.doubleToLongBits(that.amount))
         && (this.symbol.equals(that.symbol));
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
        // Double.valueOf(amount).hashCode() folds the two 32-bit halves of the double's bits
        // together with XOR, so both halves affect the result.
        h ^= Double.valueOf(amount).hashCode();
        h *= 1000003;
        h ^= symbol.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.amount = amount;
      builder.symbol = symbol;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private double amount;

      private String symbol;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder amount(double amount) {
        this.amount = amount;
        return this;
      }

      public Builder symbol(String symbol) {
        this.symbol = symbol;
        return this;
      }

      /**
       * Builds a WinningBalance after checking both strings.
       */
      public WinningBalance build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(symbol, "symbol == null");
        return new WinningBalance(__typename, amount, symbol);
      }
    }

    /**
     * Constructs WinningBalance straight from the three read values.
     */
    public static final class Mapper implements ResponseMapper<WinningBalance> {
      @Override
      public WinningBalance map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final double amount = reader.readDouble($responseFields[1]);
        final String symbol = reader.readString($responseFields[2]);
        return new WinningBalance(__typename, amount, symbol);
      }
    }
  }

  /**
   * Deposited balance amount and symbol, in the same three-field layout.
   */
  public static class DepositedBalance {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forDouble("amount", "amount", null, false, Collections.emptyList()),
      ResponseField.forString("symbol", "symbol", null, false, Collections.emptyList())
    };

    final String __typename;

    final double amount;

    final String symbol;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Null checks on both strings and none on amount, as in the other balance classes.
     */
    public DepositedBalance(String __typename, double amount, String symbol) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.amount = amount;
      this.symbol = Preconditions3.checkNotNull(symbol, "symbol == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public double amount() {
      return this.amount;
    }

    public String symbol() {
      return this.symbol;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeDouble($responseFields[1], amount);
          writer.writeString($responseFields[2], symbol);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached on first call, e.g. DepositedBalance{__typename=Money, amount=100.0, symbol=$}.
        $toString = "DepositedBalance{"
          + "__typename=" + __typename + ", "
          + "amount=" + amount + ", "
          + "symbol=" + symbol
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DepositedBalance) {
        DepositedBalance that = (DepositedBalance) o;
        // Field-by-field comparison, with amount compared by bit pattern.
        return (this.__typename.equals(that.__typename))
         && (Double.doubleToLongBits(this.amount) == Double.doubleToLongBits(that.amount))
         && (this.symbol.equals(that.symbol));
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
        // Middle hash round for the amount. A 0.0 amount contributes 0, so only the multiply step
        // changes h in that round.
        h ^= Double.valueOf(amount).hashCode();
        h *= 1000003;
        h ^= symbol.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.amount = amount;
      builder.symbol = symbol;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private double amount;

      private String symbol;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder amount(double amount) {
        this.amount = amount;
        return this;
      }

      public Builder symbol(String symbol) {
        this.symbol = symbol;
        return this;
      }

      /**
       * Checks both strings before constructing.
       */
      public DepositedBalance build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(symbol, "symbol == null");
        return new DepositedBalance(__typename, amount, symbol);
      }
    }

    /**
     * Reads the three fields in array order and returns a new DepositedBalance.
     */
    public static final class Mapper implements ResponseMapper<DepositedBalance> {
      @Override
      public DepositedBalance map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final double amount = reader.readDouble($responseFields[1]);
        final String symbol = reader.readString($responseFields[2]);
        return new DepositedBalance(__typename, amount, symbol);
      }
    }
  }

  /**
   * Total balance amount and symbol. It is entry 1 of Account's fields and the first balance read
   * and written there.
   */
  public static class TotalBalance {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forDouble("amount", "amount", null, false, Collections.emptyList()),
      ResponseField.forString("symbol", "symbol", null, false, Collections.emptyList())
    };

    final String __typename;

    final double amount;

    final String symbol;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Same null checks as the other five balance classes.
     */
    public TotalBalance(String __typename, double amount, String symbol) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.amount = amount;
      this.symbol = Preconditions3.checkNotNull(symbol, "symbol == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public double amount() {
      return this.amount;
    }

    public String symbol() {
      return this.symbol;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The amount is written as a double, so the value is sent back as a number, not as text.
          writer.writeDouble($responseFields[1], amount);
          writer.writeString($responseFields[2], symbol);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TotalBalance{"
          + "__typename=" + __typename + ", "
          + "amount=" + amount + ", "
          + "symbol=" + symbol
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TotalBalance) {
        TotalBalance that = (TotalBalance) o;
        // Compares all three fields. Matching amounts with different symbols are not equal.
        return (this.__typename.equals(that.__typename))
         && (Double.doubleToLongBits(this.amount) == Double.doubleToLongBits(that.amount))
         && (this.symbol.equals(that.symbol));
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
        // The amount's Double hash forms the second of the three rounds.
        h ^= Double.valueOf(amount).hashCode();
        h *= 1000003;
        h ^= symbol.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.amount = amount;
      builder.symbol = symbol;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private double amount;

      private String symbol;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder amount(double amount) {
        this.amount = amount;
        return this;
      }

      public Builder symbol(String symbol) {
        this.symbol = symbol;
        return this;
      }

      /**
       * Checks both strings. An unset amount builds as 0.0.
       */
      public TotalBalance build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(symbol, "symbol == null");
        return new TotalBalance(__typename, amount, symbol);
      }
    }

    /**
     * Creates TotalBalance from the three read fields.
     */
    public static final class Mapper implements ResponseMapper<TotalBalance> {
      @Override
      public TotalBalance map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final double amount = reader.readDouble($responseFields[1]);
        final String symbol = reader.readString($responseFields[2]);
        return new TotalBalance(__typename, amount, symbol);
      }
    }
  }

  /**
   * Groups the six balance objects and the two expiration lists. All nine reference fields are
   * required by both the constructor and build(). An empty list is non-null, so it is accepted
   * where a null list is checked.
   */
  public static class Account {
    /**
     * Entries 1 to 6 are objects and entries 7 and 8 are lists. The Mapper and marshaller use
     * these numbers, so entry 7 is always cashBonusExpiration, read with readList and written with
     * writeList.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("totalBalance", "totalBalance", null, false, Collections.emptyList()),
      ResponseField.forObject("depositedBalance", "depositedBalance", null, false, Collections.emptyList()),
      ResponseField.forObject("winningBalance", "winningBalance", null, false, Collections.emptyList()),
      ResponseField.forObject("cashBonus", "cashBonus", null, false, Collections.emptyList()),
      ResponseField.forObject("blockedCashBonus", "blockedCashBonus", null, false, Collections.emptyList()),
      ResponseField.forObject("blockedWinnings", "blockedWinnings", null, false, Collections.emptyList()),
      ResponseField.forList("cashBonusExpiration", "cashBonusExpiration", null, false, Collections.emptyList()),
      ResponseField.forList("depositExpirations", "depositExpirations", null, false, Collections.emptyList())
    };

    final String __typename;

    final TotalBalance totalBalance;

    final DepositedBalance depositedBalance;

    final WinningBalance winningBalance;

    final CashBonus cashBonus;

    final BlockedCashBonus blockedCashBonus;

    final BlockedWinnings blockedWinnings;

    /**
     * The stored list's own equals, hashCode and toString decide how an Account compares and
     * prints. Both are cached on first use, so the cached values reflect the lists' contents at
     * that moment.
     */
    final List<CashBonusExpiration> cashBonusExpiration;

    final List<DepositExpiration> depositExpirations;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Nine null checks in declaration order. Each value returned by a check is what gets stored.
     */
    public Account(String __typename, TotalBalance totalBalance,
        DepositedBalance depositedBalance, WinningBalance winningBalance,
        CashBonus cashBonus, BlockedCashBonus blockedCashBonus,
        BlockedWinnings blockedWinnings,
        List<CashBonusExpiration> cashBonusExpiration,
        List<DepositExpiration> depositExpirations) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.totalBalance = Preconditions3.checkNotNull(totalBalance, "totalBalance == null");
      this.depositedBalance = Preconditions3.checkNotNull(depositedBalance, "depositedBalance == null");
      this.winningBalance = Preconditions3.checkNotNull(winningBalance, "winningBalance == null");
      this.cashBonus = Preconditions3.checkNotNull(cashBonus, "cashBonus == null");
      this.blockedCashBonus = Preconditions3.checkNotNull(blockedCashBonus, "blockedCashBonus == null");
      this.blockedWinnings = Preconditions3.checkNotNull(blockedWinnings, "blockedWinnings == null");
      this.cashBonusExpiration = Preconditions3.checkNotNull(cashBonusExpiration, "cashBonusExpiration == null");
      this.depositExpirations = Preconditions3.checkNotNull(depositExpirations, "depositExpirations == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public TotalBalance totalBalance() {
      return this.totalBalance;
    }

    public DepositedBalance depositedBalance() {
      return this.depositedBalance;
    }

    public WinningBalance winningBalance() {
      return this.winningBalance;
    }

    public CashBonus cashBonus() {
      return this.cashBonus;
    }

    public BlockedCashBonus blockedCashBonus() {
      return this.blockedCashBonus;
    }

    public BlockedWinnings blockedWinnings() {
      return this.blockedWinnings;
    }

    public List<CashBonusExpiration> cashBonusExpiration() {
      return this.cashBonusExpiration;
    }

    public List<DepositExpiration> depositExpirations() {
      return this.depositExpirations;
    }

    /**
     * Writes fields in index order: __typename, then the six nested objects through their own
     * marshallers, then the two lists through ListWriter callbacks.
     */
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], totalBalance.marshaller());
          writer.writeObject($responseFields[2], depositedBalance.marshaller());
          writer.writeObject($responseFields[3], winningBalance.marshaller());
          writer.writeObject($responseFields[4], cashBonus.marshaller());
          writer.writeObject($responseFields[5], blockedCashBonus.marshaller());
          writer.writeObject($responseFields[6], blockedWinnings.marshaller());
          // The ListWriter receives the raw List, casts it back to its element type and writes
          // each item in list order through that item's marshaller().
          writer.writeList($responseFields[7], cashBonusExpiration, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (CashBonusExpiration item : (List<CashBonusExpiration>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // Same list-writing pattern for the deposit expirations at index 8.
          writer.writeList($responseFields[8], depositExpirations, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (DepositExpiration item : (List<DepositExpiration>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Each nested object and list adds its own toString, so the cached text embeds the
        // children's text, e.g. totalBalance=TotalBalance{...}.
        $toString = "Account{"
          + "__typename=" + __typename + ", "
          + "totalBalance=" + totalBalance + ", "
          + "depositedBalance=" + depositedBalance + ", "
          + "winningBalance=" + winningBalance + ", "
          + "cashBonus=" + cashBonus + ", "
          + "blockedCashBonus=" + blockedCashBonus + ", "
          + "blockedWinnings=" + blockedWinnings + ", "
          + "cashBonusExpiration=" + cashBonusExpiration + ", "
          + "depositExpirations=" + depositExpirations
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Account) {
        Account that = (Account) o;
        // Compares the nine fields in declaration order and stops at the first mismatch. The list
        // comparisons use List.equals, which needs the same size and equal elements at each
        // position, so order matters.
        return (this.__typename.equals(that.__typename))
         && (this.totalBalance.equals(that.totalBalance))
         && (this.depositedBalance.equals(that.depositedBalance))
         && (this.winningBalance.equals(that.winningBalance))
         && (this.cashBonus.equals(that.cashBonus))
         && (this.blockedCashBonus.equals(that.blockedCashBonus))
         && (this.blockedWinnings.equals(that.blockedWinnings))
         && (this.cashBonusExpiration.equals(that.cashBonusExpiration))
         && (this.depositExpirations.equals(that.depositExpirations));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Nine multiply-and-XOR rounds, one per field, in the same order as equals. The list hashes
      // come from List.hashCode, which combines each element's memoized hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= totalBalance.hashCode();
        h *= 1000003;
        h ^= depositedBalance.hashCode();
        h *= 1000003;
        h ^= winningBalance.hashCode();
        h *= 1000003;
        h ^= cashBonus.hashCode();
        h *= 1000003;
        h ^= blockedCashBonus.hashCode();
        h *= 1000003;
        h ^= blockedWinnings.hashCode();
        h *= 1000003;
        h ^= cashBonusExpiration.hashCode();
        h *= 1000003;
        h ^= depositExpirations.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Hands the builder the same list instances, so build() without list changes makes an Account
     * that shares them with this one. The list mutator overloads replace them with new ArrayLists
     * instead.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.totalBalance = totalBalance;
      builder.depositedBalance = depositedBalance;
      builder.winningBalance = winningBalance;
      builder.cashBonus = cashBonus;
      builder.blockedCashBonus = blockedCashBonus;
      builder.blockedWinnings = blockedWinnings;
      builder.cashBonusExpiration = cashBonusExpiration;
      builder.depositExpirations = depositExpirations;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * All fields start null. Every one must be set, directly or through a mutator, before build().
     */
    public static final class Builder {
      private String __typename;

      private TotalBalance totalBalance;

      private DepositedBalance depositedBalance;

      private WinningBalance winningBalance;

      private CashBonus cashBonus;

      private BlockedCashBonus blockedCashBonus;

      private BlockedWinnings blockedWinnings;

      private List<CashBonusExpiration> cashBonusExpiration;

      private List<DepositExpiration> depositExpirations;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder totalBalance(TotalBalance totalBalance) {
        this.totalBalance = totalBalance;
        return this;
      }

      public Builder depositedBalance(DepositedBalance depositedBalance) {
        this.depositedBalance = depositedBalance;
        return this;
      }

      public Builder winningBalance(WinningBalance winningBalance) {
        this.winningBalance = winningBalance;
        return this;
      }

      public Builder cashBonus(CashBonus cashBonus) {
        this.cashBonus = cashBonus;
        return this;
      }

      public Builder blockedCashBonus(BlockedCashBonus blockedCashBonus) {
        this.blockedCashBonus = blockedCashBonus;
        return this;
      }

      public Builder blockedWinnings(BlockedWinnings blockedWinnings) {
        this.blockedWinnings = blockedWinnings;
        return this;
      }

      public Builder cashBonusExpiration(List<CashBonusExpiration> cashBonusExpiration) {
        this.cashBonusExpiration = cashBonusExpiration;
        return this;
      }

      public Builder depositExpirations(List<DepositExpiration> depositExpirations) {
        this.depositExpirations = depositExpirations;
        return this;
      }

      /**
       * The same edit-in-place pattern is used for each of the six nested objects below. Example:
       * a builder holding TotalBalance{Money, 50.0, $} and a mutator that calls amount(100.0) ends
       * with TotalBalance{Money, 100.0, $}.
       */
      public Builder totalBalance(final ValueConsumer<TotalBalance.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        TotalBalance.Builder builder;
        if (this.totalBalance != null) {
          builder = this.totalBalance.toBuilder();
        } else {
          builder = TotalBalance.builder();
        }
        mutator.accept(builder);
        this.totalBalance = builder.build();
        return this;
      }

      /**
       * Rebuilds the deposited balance from its current value, or from empty when none is set,
       * after the mutator runs.
       */
      public Builder depositedBalance(final ValueConsumer<DepositedBalance.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        DepositedBalance.Builder builder;
        if (this.depositedBalance != null) {
          builder = this.depositedBalance.toBuilder();
        } else {
          builder = DepositedBalance.builder();
        }
        mutator.accept(builder);
        this.depositedBalance = builder.build();
        return this;
      }

      public Builder winningBalance(final ValueConsumer<WinningBalance.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        WinningBalance.Builder builder;
        if (this.winningBalance != null) {
          builder = this.winningBalance.toBuilder();
        } else {
          builder = WinningBalance.builder();
        }
        mutator.accept(builder);
        this.winningBalance = builder.build();
        return this;
      }

      /**
       * On an empty builder the mutator must supply both __typename and symbol, or
       * CashBonus.build() gets a null to check.
       */
      public Builder cashBonus(final ValueConsumer<CashBonus.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        CashBonus.Builder builder;
        if (this.cashBonus != null) {
          builder = this.cashBonus.toBuilder();
        } else {
          builder = CashBonus.builder();
        }
        mutator.accept(builder);
        this.cashBonus = builder.build();
        return this;
      }

      public Builder blockedCashBonus(final ValueConsumer<BlockedCashBonus.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        BlockedCashBonus.Builder builder;
        if (this.blockedCashBonus != null) {
          builder = this.blockedCashBonus.toBuilder();
        } else {
          builder = BlockedCashBonus.builder();
        }
        mutator.accept(builder);
        this.blockedCashBonus = builder.build();
        return this;
      }

      public Builder blockedWinnings(final ValueConsumer<BlockedWinnings.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        BlockedWinnings.Builder builder;
        if (this.blockedWinnings != null) {
          builder = this.blockedWinnings.toBuilder();
        } else {
          builder = BlockedWinnings.builder();
        }
        mutator.accept(builder);
        this.blockedWinnings = builder.build();
        return this;
      }

      /**
       * Turns the current list into a list of builders, keeps null items as null, lets the mutator
       * edit, add, remove or reorder them, and then builds each non-null builder in order. The
       * result has exactly one element per builder left in the list.
       */
      public Builder cashBonusExpiration(
          final ValueConsumer<List<CashBonusExpiration.Builder>> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        final List<CashBonusExpiration.Builder> builderList = new ArrayList<>();
        // When no list is set yet, the mutator starts from an empty list.
        if (this.cashBonusExpiration != null) {
          for (CashBonusExpiration item : this.cashBonusExpiration) {
            builderList.add(item != null ? item.toBuilder() : null);
          }
        }
        // The mutator works on this local list. Only what the list holds when it returns gets
        // built.
        mutator.accept(builderList);
        final List<CashBonusExpiration> itemList = new ArrayList<>();
        for (CashBonusExpiration.Builder item : builderList) {
          itemList.add(item != null ? item.build() : null);
        }
        // A new ArrayList replaces the field, so a list shared earlier through toBuilder() is not
        // modified.
        this.cashBonusExpiration = itemList;
        return this;
      }

      /**
       * Same conversion for DepositExpiration builders. Example: with two entries set, a mutator
       * that removes index 0 leaves a one-element list holding a rebuilt copy of the second entry.
       */
      public Builder depositExpirations(
          final ValueConsumer<List<DepositExpiration.Builder>> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        final List<DepositExpiration.Builder> builderList = new ArrayList<>();
        if (this.depositExpirations != null) {
          for (DepositExpiration item : this.depositExpirations) {
            builderList.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(builderList);
        final List<DepositExpiration> itemList = new ArrayList<>();
        for (DepositExpiration.Builder item : builderList) {
          itemList.add(item != null ? item.build() : null);
        }
        this.depositExpirations = itemList;
        return this;
      }

      /**
       * Repeats the constructor's nine null checks in declaration order, then constructs.
       */
      public Account build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(totalBalance, "totalBalance == null");
        Preconditions3.checkNotNull(depositedBalance, "depositedBalance == null");
        Preconditions3.checkNotNull(winningBalance, "winningBalance == null");
        Preconditions3.checkNotNull(cashBonus, "cashBonus == null");
        Preconditions3.checkNotNull(blockedCashBonus, "blockedCashBonus == null");
        Preconditions3.checkNotNull(blockedWinnings, "blockedWinnings == null");
        Preconditions3.checkNotNull(cashBonusExpiration, "cashBonusExpiration == null");
        Preconditions3.checkNotNull(depositExpirations, "depositExpirations == null");
        return new Account(__typename, totalBalance, depositedBalance, winningBalance, cashBonus,
            blockedCashBonus, blockedWinnings, cashBonusExpiration, depositExpirations);
      }
    }

    /**
     * The eight child mappers are created once, when this mapper is created, and reused on every
     * map call.
     */
    public static final class Mapper implements ResponseMapper<Account> {
      final TotalBalance.Mapper totalBalanceFieldMapper = new TotalBalance.Mapper();

      final DepositedBalance.Mapper depositedBalanceFieldMapper = new DepositedBalance.Mapper();

      final WinningBalance.Mapper winningBalanceFieldMapper = new WinningBalance.Mapper();

      final CashBonus.Mapper cashBonusFieldMapper = new CashBonus.Mapper();

      final BlockedCashBonus.Mapper blockedCashBonusFieldMapper = new BlockedCashBonus.Mapper();

      final BlockedWinnings.Mapper blockedWinningsFieldMapper = new BlockedWinnings.Mapper();

      final CashBonusExpiration.Mapper cashBonusExpirationFieldMapper = new CashBonusExpiration.Mapper();

      final DepositExpiration.Mapper depositExpirationFieldMapper = new DepositExpiration.Mapper();

      @Override
      public Account map(ResponseReader reader) {
        // Reads in the same order as $responseFields and the query text: __typename, the six
        // nested objects, then the two lists.
        final String __typename = reader.readString($responseFields[0]);
        final TotalBalance totalBalance = reader.readNested($responseFields[1], new ResponseReader.ObjectReader<TotalBalance>() {
          @Override
          public TotalBalance read(ResponseReader reader) {
            return totalBalanceFieldMapper.map(reader);
          }
        });
        final DepositedBalance depositedBalance = reader.readNested($responseFields[2], new ResponseReader.ObjectReader<DepositedBalance>() {
          @Override
          public DepositedBalance read(ResponseReader reader) {
            return depositedBalanceFieldMapper.map(reader);
          }
        });
        final WinningBalance winningBalance = reader.readNested($responseFields[3], new ResponseReader.ObjectReader<WinningBalance>() {
          @Override
          public WinningBalance read(ResponseReader reader) {
            return winningBalanceFieldMapper.map(reader);
          }
        });
        final CashBonus cashBonus = reader.readNested($responseFields[4], new ResponseReader.ObjectReader<CashBonus>() {
          @Override
          public CashBonus read(ResponseReader reader) {
            return cashBonusFieldMapper.map(reader);
          }
        });
        final BlockedCashBonus blockedCashBonus = reader.readNested($responseFields[5], new ResponseReader.ObjectReader<BlockedCashBonus>() {
          @Override
          public BlockedCashBonus read(ResponseReader reader) {
            return blockedCashBonusFieldMapper.map(reader);
          }
        });
        final BlockedWinnings blockedWinnings = reader.readNested($responseFields[6], new ResponseReader.ObjectReader<BlockedWinnings>() {
          @Override
          public BlockedWinnings read(ResponseReader reader) {
            return blockedWinningsFieldMapper.map(reader);
          }
        });
        // readList calls the ListItemReader once per element. Each element is read as a nested
        // object through the shared CashBonusExpiration mapper, and the list the reader returns
        // goes to the constructor as it is.
        final List<CashBonusExpiration> cashBonusExpiration = reader.readList($responseFields[7], new ResponseReader.ListItemReader<CashBonusExpiration>() {
          @Override
          public CashBonusExpiration read(ResponseReader.FieldSource fieldSourceReader) {
            return fieldSourceReader.readNestedObject(new ResponseReader.ObjectReader<CashBonusExpiration>() {
              @Override
              public CashBonusExpiration read(ResponseReader reader) {
                return cashBonusExpirationFieldMapper.map(reader);
              }
            });
          }
        });
        // Same per-element nested read for depositExpirations, through the DepositExpiration
        // mapper and its shared Amount1 mapper.
        final List<DepositExpiration> depositExpirations = reader.readList($responseFields[8], new ResponseReader.ListItemReader<DepositExpiration>() {
          @Override
          public DepositExpiration read(ResponseReader.FieldSource fieldSourceReader) {
            return fieldSourceReader.readNestedObject(new ResponseReader.ObjectReader<DepositExpiration>() {
              @Override
              public DepositExpiration read(ResponseReader reader) {
                return depositExpirationFieldMapper.map(reader);
              }
            });
          }
        });
        // Every value goes to the constructor, where the null checks apply to whatever the reader
        // returned.
        return new Account(__typename, totalBalance, depositedBalance, winningBalance, cashBonus,
            blockedCashBonus, blockedWinnings, cashBonusExpiration, depositExpirations);
      }
    }
  }

  /**
   * Root object under `me`: the account, a withdrawal flag, a VerificationStatus value and the
   * bonus. canWithdrawInstantly is a primitive boolean, so it is the only field here with no null
   * check, and it defaults to false in the builder.
   */
  public static class Me {
    /**
     * verified is declared with forString: in the response it is text. The Mapper converts it to
     * VerificationStatus when reading, and the marshaller turns it back into text through
     * rawValue() when writing.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("account", "account", null, false, Collections.emptyList()),
      ResponseField.forBoolean("canWithdrawInstantly", "canWithdrawInstantly", null, false, Collections.emptyList()),
      ResponseField.forString("verified", "verified", null, false, Collections.emptyList()),
      ResponseField.forObject("bonus", "bonus", null, false, Collections.emptyList())
    };

    final String __typename;

    final Account account;

    final boolean canWithdrawInstantly;

    final VerificationStatus verified;

    final Bonus bonus;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Four null checks. The boolean flag is stored directly.
     */
    public Me(String __typename, Account account, boolean canWithdrawInstantly,
        VerificationStatus verified, Bonus bonus) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.account = Preconditions3.checkNotNull(account, "account == null");
      this.canWithdrawInstantly = canWithdrawInstantly;
      this.verified = Preconditions3.checkNotNull(verified, "verified == null");
      this.bonus = Preconditions3.checkNotNull(bonus, "bonus == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Account account() {
      return this.account;
    }

    public boolean canWithdrawInstantly() {
      return this.canWithdrawInstantly;
    }

    public VerificationStatus verified() {
      return this.verified;
    }

    public Bonus bonus() {
      return this.bonus;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], account.marshaller());
          writer.writeBoolean($responseFields[2], canWithdrawInstantly);
          // Writes the text form returned by rawValue(), not the VerificationStatus object itself.
          writer.writeString($responseFields[3], verified.rawValue());
          writer.writeObject($responseFields[4], bonus.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Me{"
          + "__typename=" + __typename + ", "
          + "account=" + account + ", "
          + "canWithdrawInstantly=" + canWithdrawInstantly + ", "
          + "verified=" + verified + ", "
          + "bonus=" + bonus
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
        // The flag is compared with == and the status with its own equals.
        return (this.__typename.equals(that.__typename))
         && (this.account.equals(that.account))
         && (this.canWithdrawInstantly == that.canWithdrawInstantly)
         && (this.verified.equals(that.verified))
         && (this.bonus.equals(that.bonus));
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
        h ^= account.hashCode();
        h *= 1000003;
        // Boolean.valueOf(true).hashCode() is 1231 and false gives 1237, so the flag changes the
        // hash even when every other field is equal.
        h ^= Boolean.valueOf(canWithdrawInstantly).hashCode();
        h *= 1000003;
        h ^= verified.hashCode();
        h *= 1000003;
        h ^= bonus.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.account = account;
      builder.canWithdrawInstantly = canWithdrawInstantly;
      builder.verified = verified;
      builder.bonus = bonus;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Account account;

      private boolean canWithdrawInstantly;

      private VerificationStatus verified;

      private Bonus bonus;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder account(Account account) {
        this.account = account;
        return this;
      }

      public Builder canWithdrawInstantly(boolean canWithdrawInstantly) {
        this.canWithdrawInstantly = canWithdrawInstantly;
        return this;
      }

      public Builder verified(VerificationStatus verified) {
        this.verified = verified;
        return this;
      }

      public Builder bonus(Bonus bonus) {
        this.bonus = bonus;
        return this;
      }

      /**
       * Opens the nested Account for editing. The Account.Builder this mutator receives can itself
       * take a totalBalance mutator, so one leaf value can change while everything else is kept.
       */
      public Builder account(final ValueConsumer<Account.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        Account.Builder builder;
        if (this.account != null) {
          builder = this.account.toBuilder();
        } else {
          builder = Account.builder();
        }
        mutator.accept(builder);
        this.account = builder.build();
        return this;
      }

      /**
       * Edits or creates the nested Bonus. On an empty builder the mutator must set __typename
       * before Bonus.build() runs.
       */
      public Builder bonus(final ValueConsumer<Bonus.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        Bonus.Builder builder;
        if (this.bonus != null) {
          builder = this.bonus.toBuilder();
        } else {
          builder = Bonus.builder();
        }
        mutator.accept(builder);
        this.bonus = builder.build();
        return this;
      }

      /**
       * canWithdrawInstantly is not checked: an unset flag builds as false.
       */
      public Me build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(account, "account == null");
        Preconditions3.checkNotNull(verified, "verified == null");
        Preconditions3.checkNotNull(bonus, "bonus == null");
        return new Me(__typename, account, canWithdrawInstantly, verified, bonus);
      }
    }

    /**
     * Holds the Account and Bonus mappers. The Account mapper brings its own eight child mappers.
     */
    public static final class Mapper implements ResponseMapper<Me> {
      final Account.Mapper accountFieldMapper = new Account.Mapper();

      final Bonus.Mapper bonusFieldMapper = new Bonus.Mapper();

      @Override
      public Me map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Account account = reader.readNested($responseFields[1], new ResponseReader.ObjectReader<Account>() {
          @Override
          public Account read(ResponseReader reader) {
            return accountFieldMapper.map(reader);
          }
        });
        // The flag is read in index order, between account and verified, matching the query text.
        final boolean canWithdrawInstantly = reader.readBoolean($responseFields[2]);
        final VerificationStatus verified;
        // A null string stays null instead of going to safeValueOf, and the constructor's null
        // check on verified then receives it. Any non-null text is converted by safeValueOf.
        String verifiedValue = reader.readString($responseFields[3]);
        verified = verifiedValue != null ? VerificationStatus.safeValueOf(verifiedValue) : null;
        final Bonus bonus = reader.readNested($responseFields[4], new ResponseReader.ObjectReader<Bonus>() {
          @Override
          public Bonus read(ResponseReader reader) {
            return bonusFieldMapper.map(reader);
          }
        });
        return new Me(__typename, account, canWithdrawInstantly, verified, bonus);
      }
    }
  }

  /**
   * Holds maxBonusPercentage as a double. Nothing here limits its range, so any value the reader
   * returns is stored.
   */
  public static class Bonus {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forDouble("maxBonusPercentage", "maxBonusPercentage", null, false, Collections.emptyList())
    };

    final String __typename;

    final double maxBonusPercentage;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. The percentage is primitive.
     */
    public Bonus(String __typename, double maxBonusPercentage) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.maxBonusPercentage = maxBonusPercentage;
    }

    public String __typename() {
      return this.__typename;
    }

    public double maxBonusPercentage() {
      return this.maxBonusPercentage;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes the percentage with writeDouble after __typename.
          writer.writeDouble($responseFields[1], maxBonusPercentage);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached on first call, e.g. Bonus{__typename=Bonus, maxBonusPercentage=10.0}.
        $toString = "Bonus{"
          + "__typename=" + __typename + ", "
          + "maxBonusPercentage=" + maxBonusPercentage
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Bonus) {
        Bonus that = (Bonus) o;
        // Compares the percentage through doubleToLongBits, so 10.0 equals 10.0 and NaN equals
        // NaN, but 0.0 differs from -0.0.
        return (this.__typename.equals(that.__typename))
         && (Double.doubleToLongBits(this.maxBonusPercentage) == Double.doubleToLongBits(that.maxBonusPercentage));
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
        // A percentage of 0.0 contributes 0 and -0.0 contributes -2147483648, consistent with
        // equals treating them as different.
        h ^= Double.valueOf(maxBonusPercentage).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.maxBonusPercentage = maxBonusPercentage;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private double maxBonusPercentage;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder maxBonusPercentage(double maxBonusPercentage) {
        this.maxBonusPercentage = maxBonusPercentage;
        return this;
      }

      /**
       * Checks __typename. An unset percentage builds as 0.0.
       */
      public Bonus build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new Bonus(__typename, maxBonusPercentage);
      }
    }

    /**
     * Reads the two fields and constructs a Bonus without a builder.
     */
    public static final class Mapper implements ResponseMapper<Bonus> {
      @Override
      public Bonus map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final double maxBonusPercentage = reader.readDouble($responseFields[1]);
        return new Bonus(__typename, maxBonusPercentage);
      }
    }
  }

  /**
   * Top of the parsed tree and both the D and T types of the Query. It holds only `me`, which is
   * required.
   */
  public static class Data implements GraphQLOperation.OperationData {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("me", "me", null, false, Collections.emptyList())
    };

    final Me me;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Me me) {
      this.me = Preconditions3.checkNotNull(me, "me == null");
    }

    public Me me() {
      return this.me;
    }

    /**
     * Implements OperationData's marshaller. Writing `me` recurses through account, its balances
     * and lists, and bonus.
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
      if ($toString == null) {
        // The cached text includes the whole tree's toString output, so the first call on a large
        // result builds one long string.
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
        // Equality reduces to Me.equals, which walks the same tree field by field.
        return (this.me.equals(that.me));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A single round: 1 * 1000003 XOR the hash of `me`.
        h ^= me.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The builder shares the existing Me, which has only final data fields.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.me = me;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private Me me;

      Builder() {
      }

      public Builder me(Me me) {
        this.me = me;
        return this;
      }

      /**
       * Edits `me` through a Me.Builder seeded from the current value, or from an empty one when
       * none is set, then rebuilds it.
       */
      public Builder me(final ValueConsumer<Me.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        Me.Builder builder;
        if (this.me != null) {
          builder = this.me.toBuilder();
        } else {
          builder = Me.builder();
        }
        mutator.accept(builder);
        this.me = builder.build();
        return this;
      }

      /**
       * `me` must be set before a Data can be built.
       */
      public Data build() {
        Preconditions3.checkNotNull(me, "me == null");
        return new Data(me);
      }
    }

    /**
     * Entry point for parsing. responseFieldMapper() returns a new instance, and its map call
     * reads `me`, which drives every other mapper in the tree.
     */
    public static final class Mapper implements ResponseMapper<Data> {
      final Me.Mapper meFieldMapper = new Me.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the only root field through the nested Me mapper and passes the result to the
        // constructor's null check.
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
   * Has no fields: the query takes no variables, so build() has nothing to validate.
   */
  public static final class Builder {
    Builder() {
    }

    public AccountQuery build() {
      return new AccountQuery();
    }
  }
}
