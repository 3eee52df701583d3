/*
 * Holds one GraphQL fragment result for a bank account: an id, account number, a required branch
 * and an optional bank with its artwork list. Each Mapper reads fields from a ResponseReader in
 * the order of its class's $responseFields array and builds an immutable value. marshaller writes
 * the value back through a ResponseWriter using the same array and indices. Builders and toBuilder
 * make changed copies, with null checks run at build time. equals, hashCode and toString are
 * worked out on first use and cached in volatile fields, and the static block must set the decode
 * keys before it builds the field table.
 */
package com.app.dream11.core.service.graphql.fragment;

import com.apollographql.apollo.api.ResponseField;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.databinding.CharPairDecoder;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.WritableObject;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;

public class BankData {
  /**
   * Query text for the fragment; each nested selection here has a matching $responseFields array
   * in Branch, Bank or Artwork.
   */
  public static final String FRAGMENT_DEFINITION =
      "fragment BankData on BankAccount {\n"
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
   * Shared by Mapper.map and marshaller, which both address entries by index 0 to 4, so reordering
   * this table would pair values with the wrong fields on both the read and the write path.
   */
  static final ResponseField[] $responseFields;

  /**
   * Sets the four chars that decodeString passes to CharPairDecoder on every call; the static
   * block runs this first so that no decode runs with the keys still at their default of zero.
   */
  private static void initDecodeKeys() {
    decodeKey2 = '\u72ae';
    decodeKey3 = '\u849b';
    decodeKey4 = '\ua657';
    decodeKey1 = '\uf41c';
  }

  private static char decodeKey1;
  private static char decodeKey2;
  private static char decodeKey3;
  private static char decodeKey4;

  /**
   * Unmodifiable, so any call that tries to add to or remove from it throws
   * UnsupportedOperationException.
   */
  public static final List<String> POSSIBLE_TYPES =
      Collections.unmodifiableList(Arrays.asList("BankAccount"));
  /**
   * Caches for hashCode and toString; transient keeps them out of Java serialization, and volatile
   * makes a value written by one thread visible to others.
   */
  private transient volatile int $hashCode;
  private transient volatile boolean $hashCodeMemoized;
  private transient volatile String $toString;
  final String __typename;
  final String id;
  final String accountNumber;
  final Branch branch;
  /**
   * bank is the one top-level field that may be null; the other four are checked in the
   * constructor and in Builder.build.
   */
  final Bank bank;
  static {
    // Must come before the table below, because building that table calls decodeString, which
    // reads the keys set here.
    initDecodeKeys();
    // The last entry is the only one built with the optional flag set to true, matching bank being
    // the only nullable field.
    $responseFields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString(decodeString(new char[]{}).intern(), decodeString(new char[]{}).intern(), null, false, Collections.emptyList()),
        ResponseField.forString("accountNumber", "accountNumber", null, false, Collections.emptyList()),
        ResponseField.forObject("branch", "branch", null, false, Collections.emptyList()),
        ResponseField.forObject("bank", "bank", null, true, Collections.emptyList())
      };
  }

  /**
   * Mapper.map passes reader values straight in, so a response missing any required field fails
   * here with a NullPointerException naming that field; a null bank is accepted.
   */
  public BankData(String __typename, String id,
      String accountNumber, Branch branch, Bank bank) {
    this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
    this.id = Preconditions3.checkNotNull(id, "id == null");
    this.accountNumber = Preconditions3.checkNotNull(accountNumber, "accountNumber == null");
    this.branch = Preconditions3.checkNotNull(branch, "branch == null");
    this.bank = bank;
  }

  public String __typename() {
    return this.__typename;
  }

  public String id() {
    return this.id;
  }

  public String accountNumber() {
    return this.accountNumber;
  }

  public Branch branch() {
    return this.branch;
  }

  public Bank bank() {
    return this.bank;
  }

  /**
   * Nothing is written until marshal is called, and it then writes the current field values in
   * table order; nested values are written through their own marshaller, and a null bank is
   * written as a null object.
   */
  public WritableObject marshaller() {
    return new WritableObject() {
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], id);
        writer.writeString($responseFields[2], accountNumber);
        writer.writeObject($responseFields[3], branch.marshaller());
        writer.writeObject($responseFields[4], bank != null ? bank.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // Built on first call and reused after that; two threads racing here may each build the
    // string, but both build the same text from the final fields.
    if ($toString == null) {
      $toString = "BankData{"
        + "__typename=" + __typename + "" + id + ", "
        + "accountNumber=" + accountNumber + ", "
        + "branch=" + branch + ", "
        + "bank=" + bank
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    // Same instance is equal without comparing fields.
    if (o == this) {
      return true;
    }
    if (o instanceof BankData) {
      BankData that = (BankData) o;
      // Fields are compared in declaration order; bank gets a null-safe comparison because it is
      // the only field that may be null.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.accountNumber.equals(that.accountNumber)
       && this.branch.equals(that.branch)
       && ((this.bank == null) ? (that.bank == null) : this.bank.equals(that.bank));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one field's hash, so field order matters; a
    // null bank adds 0. Starting from h = 1, the first step gives 1000003 before __typename's hash
    // is mixed in.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= accountNumber.hashCode();
      h *= 1000003;
      h ^= branch.hashCode();
      h *= 1000003;
      h ^= (bank == null) ? 0 : bank.hashCode();
      // The hash is stored before the flag is set, so a thread that reads the volatile flag as
      // true also sees the stored hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * The copy points at the same Branch and Bank instances, which cannot be changed after
   * construction.
   */
  public Builder toBuilder() {
    return new Builder()
      .__typename(this.__typename)
      .id(this.id)
      .accountNumber(this.accountNumber)
      .branch(this.branch)
      .bank(this.bank);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds values without checks so they can be set in any order; all null checks are run in build.
   */
  public static final class Builder {
    private String __typename;

    private String id;

    private String accountNumber;

    private Branch branch;

    private Bank bank;

    Builder() {
    }

    public Builder __typename(String __typename) {
      this.__typename = __typename;
      return this;
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder accountNumber(String accountNumber) {
      this.accountNumber = accountNumber;
      return this;
    }

    public Builder branch(Branch branch) {
      this.branch = branch;
      return this;
    }

    public Builder bank(Bank bank) {
      this.bank = bank;
      return this;
    }

    /**
     * Starts from the current branch's values if one is set, otherwise from an empty builder. Then
     * it lets the consumer edit it and stores the built result, so Branch.Builder.build's null
     * checks run inside this call.
     */
    public Builder branch(ValueConsumer<Branch.Builder> branchConsumer) {
      Preconditions3.checkNotNull(branchConsumer, "mutator == null");
      Branch.Builder builder;
      if (branch != null) {
        builder = branch.toBuilder();
      } else {
        builder = Branch.builder();
      }
      branchConsumer.accept(builder);
      this.branch = builder.build();
      return this;
    }

    /**
     * Like branch(ValueConsumer), but after this call bank is never null, even if it was null
     * before.
     */
    public Builder bank(ValueConsumer<Bank.Builder> bankConsumer) {
      Preconditions3.checkNotNull(bankConsumer, "mutator == null");
      Bank.Builder builder;
      if (bank != null) {
        builder = bank.toBuilder();
      } else {
        builder = Bank.builder();
      }
      bankConsumer.accept(builder);
      this.bank = builder.build();
      return this;
    }

    /**
     * Runs the same checks as the constructor before calling it, so a missing required field is
     * reported here; bank may stay null.
     */
    public BankData build() {
      Preconditions3.checkNotNull(__typename, "__typename == null");
      Preconditions3.checkNotNull(id, "id == null");
      Preconditions3.checkNotNull(accountNumber, "accountNumber == null");
      Preconditions3.checkNotNull(branch, "branch == null");
      return new BankData(__typename, id, accountNumber, branch, bank);
    }
  }

  /**
   * The nested mappers are created once per Mapper and reused on every map call.
   */
  public static final class Mapper implements ResponseMapper<BankData> {
    final Branch.Mapper branchFieldMapper = new Branch.Mapper();

    final Bank.Mapper bankFieldMapper = new Bank.Mapper();

    @Override
    public BankData map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readString($responseFields[1]);
      final String accountNumber = reader.readString($responseFields[2]);
      // The callback is given a reader scoped to the nested branch object and delegates to
      // Branch.Mapper.
      final Branch branch = reader.readNested($responseFields[3], new ResponseReader.ObjectReader<Branch>() {
        @Override
        public Branch read(ResponseReader reader) {
          return branchFieldMapper.map(reader);
        }
      });
      // Same pattern for bank; its table entry is marked optional, and the constructor accepts a
      // null result.
      final Bank bank = reader.readNested($responseFields[4], new ResponseReader.ObjectReader<Bank>() {
        @Override
        public Bank read(ResponseReader reader) {
          return bankFieldMapper.map(reader);
        }
      });
      return new BankData(__typename, id, accountNumber, branch, bank);
    }
  }

  /**
   * &lt;p&gt;The branch of the bank for the account&lt;/p&gt;
   */
  public static class Branch {
    /**
     * Read and written by index 0 to 2 in Mapper.map and marshaller, so entry order must match
     * those calls.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forString("", "", null, false, Collections.emptyList())
    };

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    final String __typename;

    final String name;

    final String ifsc;

    /**
     * All three fields are required, and a null in any of them throws at construction.
     */
    public Branch(String __typename, String name, String ifsc) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.name = Preconditions3.checkNotNull(name, "name == null");
      this.ifsc = Preconditions3.checkNotNull(ifsc, "");
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * &lt;p&gt;The name of the branch of the bank&lt;/p&gt;
     */
    public String name() {
      return this.name;
    }

    /**
     * &lt;p&gt;The IFSC code of the branch of the bank&lt;/p&gt;
     */
    public String ifsc() {
      return this.ifsc;
    }

    /**
     * Writes the three strings in table order when marshal is called.
     */
    public WritableObject marshaller() {
      return new WritableObject() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], ifsc);
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily from final fields and cached; a racing second build gives the same text.
      if ($toString == null) {
        $toString = "Branch{"
          + "__typename=" + __typename + ", "
          + "name=" + name + "" + ifsc
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Branch) {
        Branch that = (Branch) o;
        // Compares all three fields; none can be null, so no null guard is needed.
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && this.ifsc.equals(that.ifsc);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-by-1000003-then-XOR scheme as BankData, applied to three fields in
      // declaration order.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= ifsc.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .name(this.name)
        .ifsc(this.ifsc);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Stores values unchecked; all three fields are required at build.
     */
    public static final class Builder {
      private String __typename;

      private String name;

      private String ifsc;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      /**
       * &lt;p&gt;The name of the branch of the bank&lt;/p&gt;
       */
      public Builder name(String name) {
        this.name = name;
        return this;
      }

      /**
       * &lt;p&gt;The IFSC code of the branch of the bank&lt;/p&gt;
       */
      public Builder ifsc(String ifsc) {
        this.ifsc = ifsc;
        return this;
      }

      /**
       * Checks every field before construction, so an incomplete builder throws here rather than
       * producing a partial Branch.
       */
      public Branch build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(name, "name == null");
        Preconditions3.checkNotNull(ifsc, "");
        return new Branch(__typename, name, ifsc);
      }
    }

    /**
     * Reads the three strings in table order and hands them to the constructor, which rejects any
     * null.
     */
    public static final class Mapper implements ResponseMapper<Branch> {
      @Override
      public Branch map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String ifsc = reader.readString($responseFields[2]);
        return new Branch(__typename, name, ifsc);
      }
    }
  }

  /**
   * &lt;p&gt;The bank of the account.&lt;/p&gt;
   */
  public static class Bank {
    /**
     * promotionText is the only entry built with the optional flag true, and artwork is read and
     * written as a list of nested objects.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forString("promotionText", "promotionText", null, true, Collections.emptyList()),
      ResponseField.forList("artwork", "artwork", null, false, Collections.emptyList())
    };

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    final String __typename;

    final String name;

    final String promotionText;

    final List<Artwork> artwork;

    /**
     * promotionText may be null; the artwork list itself must not be null, though an empty list
     * passes.
     */
    public Bank(String __typename, String name, String promotionText,
        List<Artwork> artwork) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.name = Preconditions3.checkNotNull(name, "name == null");
      this.promotionText = promotionText;
      this.artwork = Preconditions3.checkNotNull(artwork, "artwork == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public String promotionText() {
      return this.promotionText;
    }

    public List<Artwork> artwork() {
      return this.artwork;
    }

    /**
     * Writes the three strings, then the list; the ListWriter casts each element to Artwork and
     * writes it through that element's own marshaller.
     */
    public WritableObject marshaller() {
      return new WritableObject() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], promotionText);
          // Items are written in list order, so the written list keeps the same order as artwork.
          writer.writeList($responseFields[3], artwork, new ResponseWriter.ListWriter() {
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Artwork) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built lazily; the list's own toString supplies the artwork part.
        $toString = "Bank{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "promotionText=" + promotionText + ", "
          + "artwork=" + artwork
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Bank) {
        Bank that = (Bank) o;
        // The list comparison uses List.equals, which checks element by element in order, so the
        // same artworks in a different order make two Banks unequal.
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && ((this.promotionText == null) ? (that.promotionText == null) : this.promotionText.equals(that.promotionText))
         && this.artwork.equals(that.artwork);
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
        h ^= name.hashCode();
        h *= 1000003;
        // A null promotionText contributes 0, as bank does in BankData.
        h ^= (promotionText == null) ? 0 : promotionText.hashCode();
        h *= 1000003;
        // Uses List.hashCode, which depends on element order.
        h ^= artwork.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The copy shares the same artwork list instance rather than a new list.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .name(this.name)
        .promotionText(this.promotionText)
        .artwork(this.artwork);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Holds values unchecked; name and artwork are required at build, promotionText is not.
     */
    public static final class Builder {
      private String __typename;

      private String name;

      private String promotionText;

      private List<Artwork> artwork;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder promotionText(String promotionText) {
        this.promotionText = promotionText;
        return this;
      }

      public Builder artwork(List<Artwork> artwork) {
        this.artwork = artwork;
        return this;
      }

      /**
       * Turns the current list into builders, with a null element kept as null and an unset list
       * giving an empty one. The consumer may then edit, add or remove builders, and the result is
       * rebuilt in order. For example, with two artworks, if the consumer removes the first and
       * appends a new builder, the result again has two items.
       */
      public Builder artwork(ValueConsumer<List<Artwork.Builder>> artworkConsumer) {
        Preconditions3.checkNotNull(artworkConsumer, "mutator == null");
        List<Artwork.Builder> builders = new ArrayList<>();
        if (this.artwork != null) {
          for (Artwork _v : this.artwork) {
            builders.add(_v != null ? _v.toBuilder() : null);
          }
        }
        artworkConsumer.accept(builders);
        List<Artwork> artworks = new ArrayList<>();
        for (Artwork.Builder builder : builders) {
          // Each builder's build runs Artwork's null checks, so an incomplete builder from the
          // consumer throws here and leaves artwork unchanged.
          artworks.add(builder != null ? builder.build() : null);
        }
        this.artwork = artworks;
        return this;
      }

      /**
       * promotionText is not checked because it may be null.
       */
      public Bank build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(name, "name == null");
        Preconditions3.checkNotNull(artwork, "artwork == null");
        return new Bank(__typename, name, promotionText, artwork);
      }
    }

    /**
     * One Artwork.Mapper is created per Bank.Mapper and reused for every list element.
     */
    public static final class Mapper implements ResponseMapper<Bank> {
      final Artwork.Mapper artworkFieldMapper = new Artwork.Mapper();

      @Override
      public Bank map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String promotionText = reader.readString($responseFields[2]);
        // The ListItemReader is called once per list element and reads each element as a nested
        // object through artworkFieldMapper.
        final List<Artwork> artwork = reader.readList($responseFields[3], new ResponseReader.ListItemReader<Artwork>() {
          @Override
          public Artwork read(ResponseReader.FieldSource fieldSource) {
            return fieldSource.readNestedObject(new ResponseReader.ObjectReader<Artwork>() {
              @Override
              public Artwork read(ResponseReader reader) {
                return artworkFieldMapper.map(reader);
              }
            });
          }
        });
        return new Bank(__typename, name, promotionText, artwork);
      }
    }
  }

  /**
   * Value type for one artwork entry, holding a type name and a src string, both required.
   */
  public static class Artwork {
    /**
     * Read and written by index 0 and 1 in Mapper.map and marshaller.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("src", "src", null, false, Collections.emptyList())
    };

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    final String __typename;

    final String src;

    /**
     * Both fields are checked, so a response lacking src fails here.
     */
    public Artwork(String __typename, String src) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.src = Preconditions3.checkNotNull(src, "src == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String src() {
      return this.src;
    }

    /**
     * Writes the two strings in table order when marshal is called.
     */
    public WritableObject marshaller() {
      return new WritableObject() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], src);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once on first call and then reused.
        $toString = "Artwork{"
          + "__typename=" + __typename + ", "
          + "src=" + src
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Artwork) {
        Artwork that = (Artwork) o;
        return this.__typename.equals(that.__typename)
         && this.src.equals(that.src);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-and-XOR scheme over the two fields.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= src.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies both fields into a fresh builder so the caller can change one and rebuild.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .src(this.src);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String src;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder src(String src) {
        this.src = src;
        return this;
      }

      /**
       * Both fields are required, so this throws if either was never set.
       */
      public Artwork build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(src, "src == null");
        return new Artwork(__typename, src);
      }
    }

    /**
     * Reads the two strings in table order; the constructor rejects a null in either.
     */
    public static final class Mapper implements ResponseMapper<Artwork> {
      @Override
      public Artwork map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String src = reader.readString($responseFields[1]);
        return new Artwork(__typename, src);
      }
    }
  }

  // Decodes the chars pairwise; the first decoded char holds the length of the result.
  private static String decodeString(char[] encodedChars) {
    // The encoded data is gone: an emptied string decodes to "".
    if (encodedChars.length == 0) {
      return "";
    }
    // Index of the pair being decoded; it advances by two each step.
    int i = 0;
    // Same length as the input, but only the part chosen by the first decoded char ends up in the
    // result.
    char[] decoded = new char[encodedChars.length];
    char[] buffer = new char[2];
    // Each step reads encodedChars[i + 1], so the input length must be even; an odd length would
    // throw ArrayIndexOutOfBoundsException on the last step.
    while (i < encodedChars.length) {
      buffer[0] = encodedChars[i];
      buffer[1] = encodedChars[i + 1];
      // The results are read back from buffer after this call, so CharPairDecoder is expected to
      // write the decoded pair into the array it is given.
      CharPairDecoder.decode(buffer, decodeKey1, decodeKey2, decodeKey3, decodeKey4);
      decoded[i] = buffer[0];
      decoded[i + 1] = buffer[1];
      i += 2;
    }
    // Skips the length char at index 0 and takes decoded[0] chars after it. For example, with 6
    // input chars and decoded[0] equal to 4, the result is decoded[1] through decoded[4]. A length
    // above decoded.length - 1 would make the String constructor throw.
    return new String(decoded, 1, decoded[0]);
  }
}
