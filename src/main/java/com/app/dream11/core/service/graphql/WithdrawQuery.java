/*
 * Describes a GraphQL query with no variables that fetches the "me" object: its minimum and
 * maximum withdrawable amounts, the winning balance under its account, and its bank accounts. The
 * response is turned into immutable value objects. A caller gets a query from builder(), and
 * whoever runs it uses queryDocument() to send the text and responseFieldMapper() to parse the
 * reply. Data.Mapper reads "me" and hands each nested object to the Mapper of the matching nested
 * class, down to BankAccount, whose Fragments.Mapper passes the fragment fields to
 * BankData.Mapper. Each nested class pairs a $responseFields table with a constructor, a Builder
 * and a marshaller that writes fields back in the same index order the Mapper reads them.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.app.dream11.core.service.graphql.fragment.BankData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.databinding.GraphQLOperation;
import app.databinding.Named;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.WritableObject;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;

/**
 * Instances hold no state of their own beyond the shared empty variables, so any two built queries
 * behave the same; Data serves as both the raw and the wrapped result type.
 */
@SuppressWarnings("WeakerAccess")
public final class WithdrawQuery implements Query<WithdrawQuery.Data, WithdrawQuery.Data, GraphQLOperation
        .EmptyVariables> {
  /**
   * The text asks for __typename in every selection set, which is why each nested class below
   * keeps a __typename string as its first response field. The bankAccounts selection only spreads
   * ...BankData, so the fields it returns are set by the fragment that QUERY_DOCUMENT appends.
   */
  public static final String OPERATION_DEFINITION = "query WithdrawQuery {\n"
      + "  me {\n"
      + "    __typename\n"
      + "    minWithdrawableAmountLimit {\n"
      + "      __typename\n"
      + "      amount\n"
      + "    }\n"
      + "    maxWithdrawableAmountLimit {\n"
      + "      __typename\n"
      + "      amount\n"
      + "    }\n"
      + "    account {\n"
      + "      __typename\n"
      + "      winningBalance {\n"
      + "        __typename\n"
      + "        amount\n"
      + "      }\n"
      + "    }\n"
      + "    bankAccounts {\n"
      + "      __typename\n"
      + "      ...BankData\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * GraphQL needs every spread fragment to be defined in the same document, so the BankData
   * fragment is appended after the operation with a newline between them; OPERATION_DEFINITION
   * alone would leave ...BankData undefined. The fragment's fields are what BankData.Mapper reads
   * for each bank account.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION + "\n"
      + "fragment BankData on BankAccount {\n"
      + "  __typename\n"
      + "  id\n"
      + "  accountNumber\n"
      + "  branch {\n"
      + "    __typename\n"
      + "    name\n"
      + "    ifsc\n"
      + "  }\n"
      + "  bank {\n"
      + "    __typename\n"
      + "    name\n"
      + "    promotionText\n"
      + "    artwork {\n"
      + "      __typename\n"
      + "      src\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Returned unchanged by operationId(); nothing in this class derives it from the document text,
   * so editing the query text leaves it as it is.
   */
  public static final String OPERATION_ID = "6c0f4128534b0faf1f8ea2bc9ebd64c606151d73e9833475a2b6e0339a353fb7";

  /**
   * A single Named shared by every WithdrawQuery, so name() reports the same operation name for
   * all instances.
   */
  public static final Named OPERATION_NAME = new Named() {
    @Override public String name() {
      return "WithdrawQuery";
    }
  };

  /**
   * The query takes no arguments, so each instance points at the shared
   * GraphQLOperation.EMPTY_VARIABLES instead of holding values of its own.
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
  public Data wrapData(Data data) {
    // Raw and wrapped data are the same type here, so the parsed object is passed back as is.
    return data;
  }

  @Override
  public GraphQLOperation.EmptyVariables variables() {
    return variables;
  }

  @Override
  public ResponseMapper<Data> responseFieldMapper() {
    // A new Data.Mapper is made on each call; building it also builds a Me.Mapper, which in turn
    // holds one mapper for each nested type.
    return new Data.Mapper();
  }

  /**
   * There is nothing to configure on this query, so Builder only gives callers builder().build();
   * its constructor is package-private.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Named name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    Builder() {
    }

    public WithdrawQuery build() {
      return new WithdrawQuery();
    }
  }

  /**
   * Root of the parsed response: it holds exactly one required object, "me", under which every
   * field of the query sits.
   */
  public static class Data implements GraphQLOperation.OperationData {
    /**
     * Index 0 describes the "me" field; Mapper reads it and marshaller writes it through this same
     * index. The false argument marks the field as non-optional in the Apollo descriptor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("me", "me", null, false, Collections.emptyList())
    };

    final Me me;

    /**
     * Cache for toString(): filled on the first call and returned as is after that. Transient
     * keeps it out of Java serialization; volatile lets other threads see the written string.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is written, so a hash that is really 0 still counts as computed;
     * with volatile, a thread that sees the flag true also sees the hash value.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(Me me) {
      // The value returned by Preconditions3.checkNotNull is what gets stored, with a message
      // naming the field.
      this.me = Preconditions3.checkNotNull(me, "me == null");
    }

    public Me me() {
      return this.me;
    }

    @SuppressWarnings("unchecked")
    @Override
    public WritableObject marshaller() {
      // Writes the object back out under the same descriptor used for reading; the contents come
      // from Me's own marshaller.
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], me.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily; two threads that both see null may each build the string, and the later
      // write stays.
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
        // Equality depends only on me and is handed to Me.equals.
        return this.me.equals(that.me);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: h starts at 1, the multiply makes it 1000003, then it is XORed with
        // me.hashCode(); if that hash were 0 the result would be 1000003. The other classes repeat
        // the multiply-then-XOR step once per field.
        int h = 1;
        h *= 1000003;
        h ^= me.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The new builder shares this Data's Me object rather than a copy, so calling build() on it
     * straight away gives an equal Data.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.me = this.me;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Holds a single pending value; me has no default, so me(...) has to be called before build().
     */
    public static final class Builder {
      private Me me;

      Builder() {
      }

      public Builder me(Me me) {
        this.me = me;
        return this;
      }

      /**
       * Edits me without rebuilding it by hand: it starts from the current me's toBuilder() when
       * one is set, otherwise from an empty Me.Builder, lets the mutator change it, then stores
       * the result of build(). Me.Builder.build() checks all five Me fields, so a mutator that
       * starts from empty has to set each of them.
       */
      public Builder me(ValueConsumer<Me.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        Me.Builder builder = null;
        if (this.me != null) {
          builder = this.me.toBuilder();
        } else {
          builder = Me.builder();
        }
        mutator.accept(builder);
        this.me = builder.build();
        return this;
      }

      public Data build() {
        // The same check the constructor makes, so a Builder with no me fails here with the "me ==
        // null" message.
        Preconditions3.checkNotNull(me, "me == null");
        return new Data(me);
      }
    }

    public static final class Mapper implements ResponseMapper<Data> {
      /**
       * Made once per Mapper and reused for every response this Mapper reads, rather than one per
       * call.
       */
      final Me.Mapper meFieldMapper = new Me.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readNested gets the "me" descriptor and an ObjectReader that hands the nested reader on
        // to Me.Mapper.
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
   * Holds the contents of the "me" selection: the two withdrawal limits, the account with its
   * winning balance, and the list of bank accounts. All five fields are required.
   */
  public static class Me {
    /**
     * This order is shared by Mapper.map and marshaller: index 0 __typename, 1 minimum limit, 2
     * maximum limit, 3 account, 4 bankAccounts. Moving an entry without changing both would read
     * or write the wrong field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("minWithdrawableAmountLimit", "minWithdrawableAmountLimit", null, false, Collections.emptyList()),
      ResponseField.forObject("maxWithdrawableAmountLimit", "maxWithdrawableAmountLimit", null, false, Collections.emptyList()),
      ResponseField.forObject("account", "account", null, false, Collections.emptyList()),
      ResponseField.forList("bankAccounts", "bankAccounts", null, false, Collections.emptyList())
    };

    final String __typename;

    final MinWithdrawableAmountLimit minWithdrawableAmountLimit;

    final MaxWithdrawableAmountLimit maxWithdrawableAmountLimit;

    final Account account;

    /**
     * Stored as passed to the constructor, with no copy made in this class; Mapper passes in the
     * list returned by readList.
     */
    final List<BankAccount> bankAccounts;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Each argument goes through Preconditions3.checkNotNull with a message naming it; for
     * bankAccounts only the list reference is checked, so an empty list is accepted.
     */
    public Me(String __typename, MinWithdrawableAmountLimit
        minWithdrawableAmountLimit, MaxWithdrawableAmountLimit maxWithdrawableAmountLimit,
        Account account, List<BankAccount> bankAccounts) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.minWithdrawableAmountLimit = Preconditions3.checkNotNull(minWithdrawableAmountLimit, "minWithdrawableAmountLimit == null");
      this.maxWithdrawableAmountLimit = Preconditions3.checkNotNull(maxWithdrawableAmountLimit, "maxWithdrawableAmountLimit == null");
      this.account = Preconditions3.checkNotNull(account, "account == null");
      this.bankAccounts = Preconditions3.checkNotNull(bankAccounts, "bankAccounts == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public MinWithdrawableAmountLimit minWithdrawableAmountLimit() {
      return this.minWithdrawableAmountLimit;
    }

    public MaxWithdrawableAmountLimit maxWithdrawableAmountLimit() {
      return this.maxWithdrawableAmountLimit;
    }

    public Account account() {
      return this.account;
    }

    public List<BankAccount> bankAccounts() {
      return this.bankAccounts;
    }

    @SuppressWarnings("unchecked")
    public WritableObject marshaller() {
      // Writes the five fields in $responseFields order; the list goes through a ListWriter that
      // writes each BankAccount with that account's own marshaller.
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], minWithdrawableAmountLimit.marshaller());
          writer.writeObject($responseFields[2], maxWithdrawableAmountLimit.marshaller());
          writer.writeObject($responseFields[3], account.marshaller());
          writer.writeList($responseFields[4], bankAccounts, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List parameter is cast back to List<BankAccount>, which is the unchecked
              // cast the method's annotation covers.
              for (BankAccount $item : (List<BankAccount>) list) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Fields appear in declaration order; bankAccounts is shown by the list's own toString.
        $toString = "Me{"
          + "__typename=" + __typename + ", "
          + "minWithdrawableAmountLimit=" + minWithdrawableAmountLimit + ", "
          + "maxWithdrawableAmountLimit=" + maxWithdrawableAmountLimit + ", "
          + "account=" + account + ", "
          + "bankAccounts=" + bankAccounts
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
        // Compares all five fields; under the List equals contract, bank accounts must match
        // element by element in the same order.
        return this.__typename.equals(that.__typename)
         && this.minWithdrawableAmountLimit.equals(that.minWithdrawableAmountLimit)
         && this.maxWithdrawableAmountLimit.equals(that.maxWithdrawableAmountLimit)
         && this.account.equals(that.account)
         && this.bankAccounts.equals(that.bankAccounts);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same multiply-by-1000003-then-XOR mix, over the five fields in declaration order, so
      // equal Me objects give equal hashes.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= minWithdrawableAmountLimit.hashCode();
        h *= 1000003;
        h ^= maxWithdrawableAmountLimit.hashCode();
        h *= 1000003;
        h ^= account.hashCode();
        h *= 1000003;
        h ^= bankAccounts.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies references only: the builder's bankAccounts is the same list object as this Me's
     * until a bankAccounts setter or mutator replaces it.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.minWithdrawableAmountLimit = this.minWithdrawableAmountLimit;
      builder.maxWithdrawableAmountLimit = this.maxWithdrawableAmountLimit;
      builder.account = this.account;
      builder.bankAccounts = this.bankAccounts;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Every field starts as null, and build() checks each one.
     */
    public static final class Builder {
      private String __typename;

      private MinWithdrawableAmountLimit minWithdrawableAmountLimit;

      private MaxWithdrawableAmountLimit maxWithdrawableAmountLimit;

      private Account account;

      private List<BankAccount> bankAccounts;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder minWithdrawableAmountLimit(MinWithdrawableAmountLimit minWithdrawableAmountLimit) {
        this.minWithdrawableAmountLimit = minWithdrawableAmountLimit;
        return this;
      }

      public Builder maxWithdrawableAmountLimit(MaxWithdrawableAmountLimit maxWithdrawableAmountLimit) {
        this.maxWithdrawableAmountLimit = maxWithdrawableAmountLimit;
        return this;
      }

      public Builder account(Account account) {
        this.account = account;
        return this;
      }

      public Builder bankAccounts(List<BankAccount> bankAccounts) {
        this.bankAccounts = bankAccounts;
        return this;
      }

      /**
       * Same pattern as the other mutator overloads: start from the current value through
       * toBuilder() or from a fresh builder, apply the mutator, and store what it builds. A fresh
       * MinWithdrawableAmountLimit.Builder leaves amount at 0.0 unless the mutator sets it.
       */
      public Builder minWithdrawableAmountLimit(ValueConsumer<MinWithdrawableAmountLimit.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        MinWithdrawableAmountLimit.Builder builder = null;
        if (this.minWithdrawableAmountLimit != null) {
          builder = this.minWithdrawableAmountLimit.toBuilder();
        } else {
          builder = MinWithdrawableAmountLimit.builder();
        }
        mutator.accept(builder);
        this.minWithdrawableAmountLimit = builder.build();
        return this;
      }

      /**
       * The maximum-limit counterpart of the overload above; the two limits are separate types
       * with separate builders.
       */
      public Builder maxWithdrawableAmountLimit(ValueConsumer<MaxWithdrawableAmountLimit.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        MaxWithdrawableAmountLimit.Builder builder = null;
        if (this.maxWithdrawableAmountLimit != null) {
          builder = this.maxWithdrawableAmountLimit.toBuilder();
        } else {
          builder = MaxWithdrawableAmountLimit.builder();
        }
        mutator.accept(builder);
        this.maxWithdrawableAmountLimit = builder.build();
        return this;
      }

      /**
       * When no account is set yet, the mutator starts from an empty Account.Builder and has to
       * supply both __typename and winningBalance before Account.Builder.build() runs its null
       * checks.
       */
      public Builder account(ValueConsumer<Account.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        Account.Builder builder = null;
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
       * Turns each current account into a builder, lets the mutator edit, add or remove builders
       * in that list, then builds each one into a new ArrayList. Null entries stay null both ways,
       * and with no list set yet the mutator starts from an empty list. Example: two accounts in,
       * the mutator removes the first, and the result is a one-element list built from the second.
       */
      public Builder bankAccounts(ValueConsumer<List<BankAccount.Builder>> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        // A new list is built each time, so the mutator never touches the list held by an existing
        // Me.
        List<BankAccount.Builder> builders$ = new ArrayList<>();
        if (this.bankAccounts != null) {
          for (BankAccount tmp : this.bankAccounts) {
            builders$.add(tmp != null ? tmp.toBuilder() : null);
          }
        }
        mutator.accept(builders$);
        List<BankAccount> copy$ = new ArrayList<>();
        for (BankAccount.Builder tmp : builders$) {
          copy$.add(tmp != null ? tmp.build() : null);
        }
        this.bankAccounts = copy$;
        return this;
      }

      public Me build() {
        // Each field is checked here, before the constructor repeats the same checks.
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(minWithdrawableAmountLimit, "minWithdrawableAmountLimit == null");
        Preconditions3.checkNotNull(maxWithdrawableAmountLimit, "maxWithdrawableAmountLimit == null");
        Preconditions3.checkNotNull(account, "account == null");
        Preconditions3.checkNotNull(bankAccounts, "bankAccounts == null");
        return new Me(__typename, minWithdrawableAmountLimit, maxWithdrawableAmountLimit, account, bankAccounts);
      }
    }

    public static final class Mapper implements ResponseMapper<Me> {
      /**
       * One mapper per nested object type, reused for every Me this Mapper reads and, for bank
       * accounts, for every list element.
       */
      final MinWithdrawableAmountLimit.Mapper minWithdrawableAmountLimitFieldMapper = new MinWithdrawableAmountLimit.Mapper();

      final MaxWithdrawableAmountLimit.Mapper maxWithdrawableAmountLimitFieldMapper = new MaxWithdrawableAmountLimit.Mapper();

      final Account.Mapper accountFieldMapper = new Account.Mapper();

      final BankAccount.Mapper bankAccountFieldMapper = new BankAccount.Mapper();

      @Override
      public Me map(ResponseReader reader) {
        // Fields are read in $responseFields order; the two limits and the account each go through
        // readNested with an ObjectReader that forwards to the matching field mapper.
        final String __typename = reader.readString($responseFields[0]);
        final MinWithdrawableAmountLimit minWithdrawableAmountLimit = reader.readNested($responseFields[1], new ResponseReader.ObjectReader<MinWithdrawableAmountLimit>() {
          @Override
          public MinWithdrawableAmountLimit read(ResponseReader reader) {
            return minWithdrawableAmountLimitFieldMapper.map(reader);
          }
        });
        final MaxWithdrawableAmountLimit maxWithdrawableAmountLimit = reader.readNested($responseFields[2], new ResponseReader.ObjectReader<MaxWithdrawableAmountLimit>() {
          @Override
          public MaxWithdrawableAmountLimit read(ResponseReader reader) {
            return maxWithdrawableAmountLimitFieldMapper.map(reader);
          }
        });
        final Account account = reader.readNested($responseFields[3], new ResponseReader.ObjectReader<Account>() {
          @Override
          public Account read(ResponseReader reader) {
            return accountFieldMapper.map(reader);
          }
        });
        // Each list item is read as an object and mapped by the shared BankAccount.Mapper; the
        // cast repeats the ObjectReader's declared type.
        final List<BankAccount> bankAccounts = reader.readList($responseFields[4], new ResponseReader.ListItemReader<BankAccount>() {
          @Override
          public BankAccount read(ResponseReader.FieldSource listItemReader) {
            return (BankAccount) listItemReader.readObject(new ResponseReader.ObjectReader<BankAccount>() {
              @Override
              public BankAccount read(ResponseReader reader) {
                return bankAccountFieldMapper.map(reader);
              }
            });
          }
        });
        // Passing the read values straight to the constructor puts response data through the same
        // null checks as builder data.
        return new Me(__typename, minWithdrawableAmountLimit, maxWithdrawableAmountLimit, account, bankAccounts);
      }
    }
  }

  /**
   * Minimum withdrawable amount from the response, kept as a typename plus a double.
   * MaxWithdrawableAmountLimit and WinningBalance have the same shape but are distinct types, so
   * an instance of one never equals an instance of another.
   */
  public static class MinWithdrawableAmountLimit {
    /**
     * amount is described as a non-optional double, so it is read and written as a binary
     * floating-point value; 0.1, for example, is held as the nearest double.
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
     * Only __typename is checked; amount is a primitive and takes any double it is given,
     * including zero, negative values or NaN.
     */
    public MinWithdrawableAmountLimit(String __typename, double amount) {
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
     * Writes __typename then amount, in the same index order Mapper reads them.
     */
    @SuppressWarnings("unchecked")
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
        $toString = "MinWithdrawableAmountLimit{"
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
      if (o instanceof MinWithdrawableAmountLimit) {
        MinWithdrawableAmountLimit that = (MinWithdrawableAmountLimit) o;
        // Comparing doubleToLongBits values makes NaN equal to NaN and treats 0.0 and -0.0 as
        // different, unlike ==; this matches Double.hashCode, which hashCode below uses.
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
        // Double.hashCode folds the high and low 32 bits of doubleToLongBits(amount), so the hash
        // agrees with the equality test above.
        h ^= Double.valueOf(amount).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies both values, so building from it straight away gives an equal object.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.amount = this.amount;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * amount starts at 0.0, and build() doesn't check it, so a builder that never calls
     * amount(...) builds a limit of 0.0.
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

      public MinWithdrawableAmountLimit build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new MinWithdrawableAmountLimit(__typename, amount);
      }
    }

    public static final class Mapper implements ResponseMapper<MinWithdrawableAmountLimit> {
      @Override
      public MinWithdrawableAmountLimit map(ResponseReader reader) {
        // Reads fields in $responseFields order and passes them to the constructor, so __typename
        // goes through its null check here too.
        final String __typename = reader.readString($responseFields[0]);
        final double amount = reader.readDouble($responseFields[1]);
        return new MinWithdrawableAmountLimit(__typename, amount);
      }
    }
  }

  /**
   * Maximum withdrawable amount; same layout and rules as MinWithdrawableAmountLimit, including
   * the 0.0 default in its Builder.
   */
  public static class MaxWithdrawableAmountLimit {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forDouble("amount", "amount", null, false, Collections.emptyList())
    };

    final String __typename;

    final double amount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public MaxWithdrawableAmountLimit(String __typename, double amount) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.amount = amount;
    }

    public String __typename() {
      return this.__typename;
    }

    public double amount() {
      return this.amount;
    }

    @SuppressWarnings("unchecked")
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
        $toString = "MaxWithdrawableAmountLimit{"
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
      if (o instanceof MaxWithdrawableAmountLimit) {
        MaxWithdrawableAmountLimit that = (MaxWithdrawableAmountLimit) o;
        // Same doubleToLongBits comparison as in MinWithdrawableAmountLimit: NaN equals NaN, and
        // 0.0 differs from -0.0.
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
        h ^= Double.valueOf(amount).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.amount = this.amount;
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
       * Only __typename is checked; an amount that was never set builds as 0.0.
       */
      public MaxWithdrawableAmountLimit build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new MaxWithdrawableAmountLimit(__typename, amount);
      }
    }

    public static final class Mapper implements ResponseMapper<MaxWithdrawableAmountLimit> {
      @Override
      public MaxWithdrawableAmountLimit map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final double amount = reader.readDouble($responseFields[1]);
        return new MaxWithdrawableAmountLimit(__typename, amount);
      }
    }
  }

  /**
   * Wraps the winning balance in an object of its own, following the account { winningBalance {
   * amount } } nesting of the query; both fields are required.
   */
  public static class Account {
    /**
     * Index 0 is __typename and index 1 the nested winningBalance object; Mapper and marshaller
     * both use these indices.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("winningBalance", "winningBalance", null, false, Collections.emptyList())
    };

    final String __typename;

    final WinningBalance winningBalance;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Account(String __typename, WinningBalance winningBalance) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.winningBalance = Preconditions3.checkNotNull(winningBalance, "winningBalance == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public WinningBalance winningBalance() {
      return this.winningBalance;
    }

    @SuppressWarnings("unchecked")
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The balance is written through its own marshaller, so its __typename and amount end up
          // inside the nested winningBalance object.
          writer.writeObject($responseFields[1], winningBalance.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Account{"
          + "__typename=" + __typename + ", "
          + "winningBalance=" + winningBalance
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
        return this.__typename.equals(that.__typename)
         && this.winningBalance.equals(that.winningBalance);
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
        h ^= winningBalance.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Shares the same WinningBalance object rather than a copy; its fields are final.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.winningBalance = this.winningBalance;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private WinningBalance winningBalance;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder winningBalance(WinningBalance winningBalance) {
        this.winningBalance = winningBalance;
        return this;
      }

      /**
       * Starts from the current balance's builder or a fresh one; from fresh, the mutator has to
       * set __typename, and amount stays 0.0 unless it is set.
       */
      public Builder winningBalance(ValueConsumer<WinningBalance.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        WinningBalance.Builder builder = null;
        if (this.winningBalance != null) {
          builder = this.winningBalance.toBuilder();
        } else {
          builder = WinningBalance.builder();
        }
        mutator.accept(builder);
        this.winningBalance = builder.build();
        return this;
      }

      public Account build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(winningBalance, "winningBalance == null");
        return new Account(__typename, winningBalance);
      }
    }

    public static final class Mapper implements ResponseMapper<Account> {
      /**
       * Made once and reused for every Account this Mapper reads.
       */
      final WinningBalance.Mapper winningBalanceFieldMapper = new WinningBalance.Mapper();

      @Override
      public Account map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The nested balance goes through readNested and the shared WinningBalance.Mapper, the
        // same way Me reads its nested objects.
        final WinningBalance winningBalance = reader.readNested($responseFields[1], new ResponseReader.ObjectReader<WinningBalance>() {
          @Override
          public WinningBalance read(ResponseReader reader) {
            return winningBalanceFieldMapper.map(reader);
          }
        });
        return new Account(__typename, winningBalance);
      }
    }
  }

  /**
   * The winning balance amount held under account; same layout and rules as the two limit classes.
   */
  public static class WinningBalance {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forDouble("amount", "amount", null, false, Collections.emptyList())
    };

    final String __typename;

    final double amount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public WinningBalance(String __typename, double amount) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.amount = amount;
    }

    public String __typename() {
      return this.__typename;
    }

    public double amount() {
      return this.amount;
    }

    @SuppressWarnings("unchecked")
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
        $toString = "WinningBalance{"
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
      if (o instanceof WinningBalance) {
        WinningBalance that = (WinningBalance) o;
        // Same doubleToLongBits comparison: NaN equals NaN, and 0.0 differs from -0.0.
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
        h ^= Double.valueOf(amount).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.amount = this.amount;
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

      /**
       * No range check: a negative or NaN amount is stored as given.
       */
      public Builder amount(double amount) {
        this.amount = amount;
        return this;
      }

      /**
       * Only __typename is checked; amount defaults to 0.0.
       */
      public WinningBalance build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new WinningBalance(__typename, amount);
      }
    }

    public static final class Mapper implements ResponseMapper<WinningBalance> {
      @Override
      public WinningBalance map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final double amount = reader.readDouble($responseFields[1]);
        return new WinningBalance(__typename, amount);
      }
    }
  }

  /**
   * One element of bankAccounts: it keeps __typename itself and puts the fragment's data in
   * Fragments, so BankData is reached through fragments().bankData().
   */
  public static class BankAccount {
    /**
     * Index 1 is a fragment descriptor rather than a real field: it reuses the __typename key and
     * lists "BankAccount" as its type condition. Mapper passes it to readCustom, and marshaller
     * writes the fragment's own fields in its place.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[]{"BankAccount"}))
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public BankAccount(String __typename, Fragments fragments) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.fragments = Preconditions3.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    @SuppressWarnings("unchecked")
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment's marshaller writes into the same writer as __typename, so BankData's
          // fields sit flat beside it rather than inside a nested object, as the ...BankData
          // spread merges them in the query.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BankAccount{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BankAccount) {
        BankAccount that = (BankAccount) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Shares the same Fragments object, so building straight away gives an equal BankAccount.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.fragments = this.fragments;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Fragments fragments;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder fragments(Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      /**
       * Starting from an empty Fragments.Builder, the mutator has to set bankData, since
       * Fragments.Builder.build() checks it.
       */
      public Builder fragments(ValueConsumer<Fragments.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        Fragments.Builder builder = null;
        if (this.fragments != null) {
          builder = this.fragments.toBuilder();
        } else {
          builder = Fragments.builder();
        }
        mutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      public BankAccount build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(fragments, "fragments == null");
        return new BankAccount(__typename, fragments);
      }
    }

    public static final class Mapper implements ResponseMapper<BankAccount> {
      /**
       * Made once and reused for every bank account this Mapper reads.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public BankAccount map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustom with the fragment descriptor supplies a conditionalType, which
        // Fragments.Mapper uses to decide whether BankData applies to this object.
        final Fragments fragments = reader.readCustom($responseFields[1], new ResponseReader.KeyedReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.mapFragments(reader, conditionalType);
          }
        });
        return new BankAccount(__typename, fragments);
      }
    }

    /**
     * Groups the fragment data of one BankAccount; BankData is the only fragment spread on
     * bankAccounts, and it is required.
     */
    public static class Fragments {
      final BankData bankData;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * bankData goes through Preconditions3.checkNotNull, like every required field in this file.
       */
      public Fragments(BankData bankData) {
        this.bankData = Preconditions3.checkNotNull(bankData, "bankData == null");
      }

      public BankData bankData() {
        return this.bankData;
      }

      /**
       * Writes BankData's fields straight into the writer it is given, with no object wrapper of
       * its own.
       */
      @SuppressWarnings("unchecked")
      public WritableObject marshaller() {
        return new WritableObject() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (bankData != null) {
              bankData.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "bankData=" + bankData
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Equality is handed to BankData.equals.
          return this.bankData.equals(that.bankData);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= bankData.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Shares the same BankData object rather than a copy.
       */
      public Builder toBuilder() {
        Builder builder = new Builder();
        builder.bankData = this.bankData;
        return builder;
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private BankData bankData;

        Builder() {
        }

        public Builder bankData(BankData bankData) {
          this.bankData = bankData;
          return this;
        }

        public Fragments build() {
          Preconditions3.checkNotNull(bankData, "bankData == null");
          return new Fragments(bankData);
        }
      }

      public static final class Mapper {
        /**
         * One BankData.Mapper reused for every bank account this Mapper reads.
         */
        final BankData.Mapper bankDataFieldMapper = new BankData.Mapper();

        /**
         * Untyped entry point that returns the same result as mapFragments; the code here throws
         * no IOException despite the signature.
         */
        public Object map(ResponseReader reader, String conditionalType) throws IOException {
          return mapFragments(reader, conditionalType);
        }

        public Fragments mapFragments(ResponseReader reader, String
            conditionalType) {
          BankData bankData = null;
          // Example: with conditionalType "BankAccount", if BankData.POSSIBLE_TYPES contains that
          // name, the fragment fields are mapped from the same reader. For a type outside that
          // set, bankData stays null and goes to Preconditions3.checkNotNull with "bankData ==
          // null".
          if (BankData.POSSIBLE_TYPES.contains(conditionalType)) {
            bankData = bankDataFieldMapper.map(reader);
          }
          return new Fragments(Preconditions3.checkNotNull(bankData, "bankData == null"));
        }
      }
    }
  }
}
