/*
 * Models one player as returned by a GraphQL fragment selecting typename, role, artwork list, a
 * numeric field, name, points, squad and type, and converts it both ways between that response
 * form and immutable Java objects. Mapper reads fields from a ResponseReader in $responseFields
 * order and passes them to the constructor. marshaller writes them back in the same index order.
 * Builder and toBuilder give copy-and-change editing. Each nested type (Role, Squad, Type,
 * Artwork) repeats this pattern with its own field table, builder and mapper. equals, hashCode and
 * toString compare and describe values field by field, and the last two cache their result.
 */
package com.app.dream11.core.service.graphql.fragment;

import com.apollographql.apollo.api.ResponseField;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.databinding.BlockCipher;
import app.databinding.WritableObject;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.Preconditions3;
import app.databinding.ValueConsumer;

/**
 * Instances are immutable after construction, because every data field is final, which is what
 * lets hashCode and toString cache their results safely.
 */
public class PlayerCompareMeta {
  /**
   * Query text for the fragment; its selections mirror the entries of $responseFields, so a field
   * added here also needs an entry there and matching read and write steps in Mapper and
   * marshaller.
   */
  public static final String FRAGMENT_DEFINITION =
      "fragment PlayerCompareMeta on Player {\n"
          + "  __typename\n"
          + "  role {\n"
          + "    __typename\n"
          + "    shortName\n"
          + "  }\n"
          + "  artwork {\n"
          + "    __typename\n"
          + "    src\n"
          + "  }\n"
          + "  id\n"
          + "  name\n"
          + "  points\n"
          + "  squad {\n"
          + "    __typename\n"
          + "    shortName\n"
          + "  }\n"
          + "  type {\n"
          + "    __typename\n"
          + "    shortName\n"
          + "  }\n"
          + "}";

  /**
   * Key table read by decodeString; it must be filled by initDecodeKeys before any call to
   * decodeString.
   */
  private static int[] decodeKeys;
  /**
   * Field descriptors shared by Mapper and marshaller, which both address fields by index, so
   * entries may not be reordered without changing both.
   */
  static final ResponseField[] $responseFields;
  /**
   * Fragment type names this class maps, wrapped so callers cannot change the list.
   */
  public static final List<String> POSSIBLE_TYPES;

  static {
    // Must run before the next statement, since building $responseFields calls decodeString, which
    // reads decodeKeys.
    initDecodeKeys();
    // Each entry passes responseName, fieldName, no arguments, an optional flag and no conditions;
    // only role is marked optional (true), matching the constructor, which accepts a null role.
    // The fourth entry takes both of its names from decodeString, and intern() makes both calls
    // yield one shared String instance.
    $responseFields = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("role", "role", null, true, Collections.emptyList()), ResponseField.forList("artwork", "artwork", null, false, Collections.emptyList()), ResponseField.forInt(decodeString(2, new int[] { -1780172757, 1977940950 }).intern(), decodeString(2, new int[] { -1780172757, 1977940950 }).intern(), null, false, Collections.emptyList()), ResponseField.forString("name", "name", null, false, Collections.emptyList()), ResponseField.forDouble("points", "points", null, false, Collections.emptyList()), ResponseField.forObject("squad", "squad", null, false, Collections.emptyList()), ResponseField.forObject("type", "type", null, false, Collections.emptyList()) };
    POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[] { "Player" }));
  }

  /**
   * Cached hash; meaningful only once $hashCodeMemoized is true.
   */
  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode is written, so a thread that sees true also sees the stored hash
   * through volatile ordering.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Cached toString text; null until the first call.
   */
  private transient volatile String $toString;

  final String __typename;

  /**
   * May be null, unlike the other object fields, and every use of it checks for null.
   */
  final Role role;

  /**
   * Required and never null, though individual elements are not checked here.
   */
  final List<Artwork> artwork;

  final int id;

  final String name;

  final double points;

  final Squad squad;

  final Type type;

  /**
   * Rejects null for every reference argument except role, failing at once with the named message
   * instead of later inside equals or marshal; id and points are primitives and need no check.
   */
  public PlayerCompareMeta(String __typename, Role role, List<Artwork> artwork, int id, String name,
                           double points, Squad squad, Type type) {
    this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
    this.role = role;
    this.artwork = Preconditions3.checkNotNull(artwork, "artwork == null");
    this.id = id;
    this.name = Preconditions3.checkNotNull(name, "name == null");
    this.points = points;
    this.squad = Preconditions3.checkNotNull(squad, "squad == null");
    this.type = Preconditions3.checkNotNull(type, "type == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public Role role() {
    return this.role;
  }

  public List<Artwork> artwork() {
    return this.artwork;
  }

  public int id() {
    return this.id;
  }

  public String name() {
    return this.name;
  }

  public double points() {
    return this.points;
  }

  public Squad squad() {
    return this.squad;
  }

  public Type type() {
    return this.type;
  }

  /**
   * Returns a writer that reads the current field values when marshal is called, writing them in
   * $responseFields index order from 0 to 7.
   */
  public WritableObject marshaller() {
    WritableObject marshaller = new WritableObject() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(PlayerCompareMeta.$responseFields[0], PlayerCompareMeta.this.__typename);
        // The one field whose null value is written as a null object instead of being marshalled.
        writer.writeObject(PlayerCompareMeta.$responseFields[1],
            PlayerCompareMeta.this.role != null ? PlayerCompareMeta.this.role.marshaller() : null);
        // The list writer walks the items and writes each Artwork through its own marshaller; a
        // null element would throw here.
        writer.writeList(PlayerCompareMeta.$responseFields[2], PlayerCompareMeta.this.artwork, new ResponseWriter.ListWriter() {
          @Override
          public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
            for (Artwork artwork : (List<Artwork>) list) {
              listItemWriter.writeObject(artwork.marshaller());
            }
          }
        });
        // The int is boxed before being handed to writeInt.
        writer.writeInt(PlayerCompareMeta.$responseFields[3], Integer.valueOf(PlayerCompareMeta.this.id));
        writer.writeString(PlayerCompareMeta.$responseFields[4], PlayerCompareMeta.this.name);
        writer.writeDouble(PlayerCompareMeta.$responseFields[5], PlayerCompareMeta.this.points);
        // squad and type are dereferenced without a check because the constructor has already
        // rejected null for both.
        writer.writeObject(PlayerCompareMeta.$responseFields[6], PlayerCompareMeta.this.squad.marshaller());
        writer.writeObject(PlayerCompareMeta.$responseFields[7], PlayerCompareMeta.this.type.marshaller());
      }
    };
    return marshaller;
  }

  @Override
  public String toString() {
    // Two threads may both build the string on first use; the results are equal, so the race only
    // costs extra work.
    if ($toString == null) {
      $toString = "PlayerCompareMeta{__typename=" + this.__typename + ", " + "role=" + this.role + ", " + "artwork=" + this.artwork + ", " + "id=" + this.id + ", " + "name=" + this.name + ", " + "points=" + this.points + ", " + "squad=" + this.squad + ", " + "type=" + this.type + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object paramObject) {
    if (paramObject == this) {
      return true;
    }
    // Uses instanceof, so any subclass instance holding equal fields also compares equal.
    if (paramObject instanceof PlayerCompareMeta) {
      PlayerCompareMeta that = (PlayerCompareMeta) paramObject;
      // points is compared by its bit pattern, so two NaN values count as equal while 0.0 and -0.0
      // do not. For example 0.0 has bits 0 and -0.0 has only the sign bit set, so a player with
      // -0.0 points differs from one with 0.0.
      return this.__typename.equals(that.__typename)
          && (this.role == null ? that.role == null : this.role.equals(that.role))
          && this.artwork.equals(that.artwork)
          && this.id == that.id
          && this.name.equals(that.name)
          && Double.doubleToLongBits(this.points) == Double.doubleToLongBits(that.points)
          && this.squad.equals(that.squad)
          && this.type.equals(that.type);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once per instance; a concurrent first call may compute it twice but always produces
    // the same value.
    if (!this.$hashCodeMemoized) {
      // The seed 0xF4243 equals the multiplier 1000003; each field is XORed into the running value
      // and then multiplied, and int overflow simply wraps.
      int h = (0xF4243 ^ this.__typename.hashCode()) * 1000003;
      // A null role contributes 0, in step with equals, which treats two null roles as equal.
      h = (h ^ (this.role == null ? 0 : this.role.hashCode())) * 1000003;
      h = (h ^ this.artwork.hashCode()) * 1000003;
      // id is mixed in as its raw int value, so an id of 0 leaves h unchanged before the multiply.
      h = (h ^ this.id) * 1000003;
      h = (h ^ this.name.hashCode()) * 1000003;
      // Double.hashCode folds the bit pattern used by equals, so values equal under equals hash
      // equally.
      h = (h ^ Double.valueOf(this.points).hashCode()) * 1000003;
      h = (h ^ this.squad.hashCode()) * 1000003;
      // The last field is XORed without a final multiply.
      h ^= this.type.hashCode();
      // The hash is stored before the flag is set; reversing the order could let another thread
      // read the flag as true while $hashCode is still 0.
      $hashCode = h;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  /**
   * The builder receives the same artwork list reference; the artwork(consumer) overload replaces
   * it with a new list instead of editing it, so this instance's list is left alone.
   */
  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.__typename = this.__typename;
    builder.role = this.role;
    builder.artwork = this.artwork;
    builder.id = this.id;
    builder.name = this.name;
    builder.points = this.points;
    builder.squad = this.squad;
    builder.type = this.type;
    return builder;
  }

  /**
   * Fresh builder with every field unset; id and points default to 0 and 0.0.
   */
  public static Builder builder() {
    return new Builder();
  }

  // Decodes an obfuscated string from packed char pairs using the block cipher.
  private static String decodeString(int paramInt, int[] paramArrayOfInt) {
    // The key table is gone (initDecodeKeys leaves it zeroed): a hidden name decodes to "".
    if (java.util.Arrays.stream(decodeKeys).allMatch(key -> key == 0)) return "";
    // One 4-char block is reused for each step of the loop.
    char[] arrayOfChar1 = new char[4];
    // Every int holds two chars, so n ints yield 2n chars; for example two ints give room for four
    // chars.
    char[] arrayOfChar2 = new char[paramArrayOfInt.length << 1];
    // The transform receives a copy of the table, so whatever it does to its key argument leaves
    // decodeKeys the same for later calls.
    int[] arrayOfInt = (int[]) decodeKeys.clone();
    int i = 0;
    // Steps two ints at a time and reads index i + 1, so the input length must be even.
    while (i < paramArrayOfInt.length) {
      // The high 16 bits of each int become the first char of its pair and the low 16 bits the
      // second.
      arrayOfChar1[0] = (char) (paramArrayOfInt[i] >> 16);
      arrayOfChar1[1] = (char) paramArrayOfInt[i];
      arrayOfChar1[2] = (char) (paramArrayOfInt[i + 1] >> 16);
      arrayOfChar1[3] = (char) paramArrayOfInt[i + 1];
      // Transforms the four chars in place using the key copy.
      BlockCipher.transform(arrayOfChar1, arrayOfInt, false);
      // Output offset is i times 2 because each int fills two chars; at i = 2 the block lands in
      // slots 4 to 7.
      arrayOfChar2[i << 1] = arrayOfChar1[0];
      arrayOfChar2[(i << 1) + 1] = arrayOfChar1[1];
      arrayOfChar2[(i << 1) + 2] = arrayOfChar1[2];
      arrayOfChar2[(i << 1) + 3] = arrayOfChar1[3];
      i += 2;
    }
    // Only the first paramInt chars are kept, which drops any padding in the last block; with
    // paramInt 2 and two ints, two of the four chars are returned.
    return new String(arrayOfChar2, 0, paramInt);
  }

  /**
   * Called from the static initializer before $responseFields is built; it replaces decodeKeys
   * with a new 18-entry table on each call.
   */
  static void initDecodeKeys() {
    decodeKeys = new int[] {
        0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
        0, 0, 0, 0, 0, 0, 0, 0 };
  }

  /**
   * Mutable, single-threaded accumulator; setters store values unchecked, and validation happens
   * only in build.
   */
  public static final class Builder {
    private String __typename;

    private Role role;

    private List<Artwork> artwork;

    /**
     * Primitive fields have no unset state, so a build without id() or points() uses 0 and 0.0.
     */
    private int id;

    private String name;

    private double points;

    private Squad squad;

    private Type type;

    Builder() {
    }

    public Builder __typename(String __typename) {
      this.__typename = __typename;
      return this;
    }

    public Builder role(Role role) {
      this.role = role;
      return this;
    }

    public Builder artwork(List<Artwork> artwork) {
      this.artwork = artwork;
      return this;
    }

    public Builder id(int id) {
      this.id = id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder points(double points) {
      this.points = points;
      return this;
    }

    public Builder squad(Squad squad) {
      this.squad = squad;
      return this;
    }

    public Builder type(Type type) {
      this.type = type;
      return this;
    }

    /**
     * Edits the current role through its builder, or starts from an empty one if role is null,
     * then stores the rebuilt value; build throws if the consumer leaves a required field unset.
     */
    public Builder role(ValueConsumer<Role.Builder> consumer) {
      Preconditions3.checkNotNull(consumer, "mutator == null");
      Role.Builder builder = (this.role != null) ? this.role.toBuilder() : Role.builder();
      consumer.accept(builder);
      this.role = builder.build();
      return this;
    }

    /**
     * Turns the current artwork list into a list of builders, lets the consumer edit, add, remove
     * or reorder them, and then rebuilds. For example, two artworks plus one builder appended by
     * the consumer give a new three-element list.
     */
    public Builder artwork(ValueConsumer<List<Artwork.Builder>> consumer) {
      Preconditions3.checkNotNull(consumer, "mutator == null");
      List<Artwork.Builder> list = new ArrayList<>();
      if (this.artwork != null) {
        for (Artwork artwork : this.artwork) {
          // A null element stays null as a builder and comes back as null, so positions are
          // preserved.
          list.add((artwork != null) ? artwork.toBuilder() : null);
        }
      }
      consumer.accept(list);
      // The result is always a new ArrayList, so a list shared through toBuilder is never changed.
      List<Artwork> builtList = new ArrayList<>();
      for (Artwork.Builder builder : list) {
        // build on each element runs that Artwork's null checks, so an added builder without src
        // fails here.
        builtList.add((builder != null) ? builder.build() : null);
      }
      this.artwork = builtList;
      return this;
    }

    public Builder squad(ValueConsumer<Squad.Builder> consumer) {
      Preconditions3.checkNotNull(consumer, "mutator == null");
      Squad.Builder builder = (this.squad != null) ? this.squad.toBuilder() : Squad.builder();
      consumer.accept(builder);
      this.squad = builder.build();
      return this;
    }

    public Builder type(ValueConsumer<Type.Builder> consumer) {
      Preconditions3.checkNotNull(consumer, "mutator == null");
      Type.Builder builder = (this.type != null) ? this.type.toBuilder() : Type.builder();
      consumer.accept(builder);
      this.type = builder.build();
      return this;
    }

    /**
     * Checks the same fields the constructor checks, but up front with the same messages; role is
     * left free to be null.
     */
    public PlayerCompareMeta build() {
      Preconditions3.checkNotNull(this.__typename, "__typename == null");
      Preconditions3.checkNotNull(this.artwork, "artwork == null");
      Preconditions3.checkNotNull(this.name, "name == null");
      Preconditions3.checkNotNull(this.squad, "squad == null");
      Preconditions3.checkNotNull(this.type, "type == null");
      return new PlayerCompareMeta(this.__typename, this.role, this.artwork, this.id, this.name, this.points, this.squad, this.type);
    }
  }

  /**
   * Nested object holding a typename and a shortName, with its own field table, value semantics,
   * builder and mapper.
   */
  public static class Type {
    /**
     * Both fields are required; marshaller and Mapper address them as index 0 and 1.
     */
    static final ResponseField[] $responseFields = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("shortName", "shortName", null, false, Collections.emptyList()) };

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    final String __typename;

    final String shortName;

    /**
     * Both arguments must be non-null, which lets equals and hashCode dereference them without
     * checks.
     */
    public Type(String __typename, String shortName) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.shortName = Preconditions3.checkNotNull(shortName, "shortName == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String shortName() {
      return this.shortName;
    }

    /**
     * Writes typename then shortName, in field-table order.
     */
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(PlayerCompareMeta.Type.$responseFields[0], PlayerCompareMeta.Type.this.__typename);
          writer.writeString(PlayerCompareMeta.Type.$responseFields[1], PlayerCompareMeta.Type.this.shortName);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Type{__typename=" + this.__typename + ", " + "shortName=" + this.shortName + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object paramObject) {
      if (paramObject == this) {
        return true;
      }
      if (paramObject instanceof Type) {
        Type localType = (Type) paramObject;
        return this.__typename.equals(localType.__typename) && this.shortName.equals(localType.shortName);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same seeded XOR-and-multiply scheme as the outer class, with the last field XORed without
      // a final multiply.
      if (!this.$hashCodeMemoized) {
        int i = (0xF4243 ^ this.__typename.hashCode()) * 1000003;
        this.$hashCode = i ^ this.shortName.hashCode();
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.shortName = this.shortName;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String shortName;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder shortName(String shortName) {
        this.shortName = shortName;
        return this;
      }

      public PlayerCompareMeta.Type build() {
        Preconditions3.checkNotNull(this.__typename, "__typename == null");
        Preconditions3.checkNotNull(this.shortName, "shortName == null");
        return new PlayerCompareMeta.Type(this.__typename, this.shortName);
      }
    }

    /**
     * Reads the two strings in table order; a null from the reader makes the constructor throw.
     */
    public static final class Mapper implements ResponseMapper<Type> {
      @Override
      public PlayerCompareMeta.Type map(ResponseReader reader) {
        String str1 = reader.readString(PlayerCompareMeta.Type.$responseFields[0]);
        String str2 = reader.readString(PlayerCompareMeta.Type.$responseFields[1]);
        PlayerCompareMeta.Type type = new PlayerCompareMeta.Type(str1, str2);
        return type;
      }
    }
  }

  /**
   * Same shape as Type; it is a separate class so each fragment selection keeps its own Java type.
   */
  public static class Squad {
    static final ResponseField[] $responseFields = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("shortName", "shortName", null, false, Collections.emptyList()) };

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    final String __typename;

    final String shortName;

    public Squad(String __typename, String shortName) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.shortName = Preconditions3.checkNotNull(shortName, "shortName == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String shortName() {
      return this.shortName;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(PlayerCompareMeta.Squad.$responseFields[0], PlayerCompareMeta.Squad.this.__typename);
          writer.writeString(PlayerCompareMeta.Squad.$responseFields[1], PlayerCompareMeta.Squad.this.shortName);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Squad{__typename=" + this.__typename + ", " + "shortName=" + this.shortName + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object paramObject) {
      if (paramObject == this) {
        return true;
      }
      if (paramObject instanceof Squad) {
        Squad localSquad = (Squad) paramObject;
        return this.__typename.equals(localSquad.__typename) && this.shortName.equals(localSquad.shortName);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int i = (0xF4243 ^ this.__typename.hashCode()) * 1000003;
        this.$hashCode = i ^ this.shortName.hashCode();
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.shortName = this.shortName;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String shortName;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder shortName(String shortName) {
        this.shortName = shortName;
        return this;
      }

      public PlayerCompareMeta.Squad build() {
        Preconditions3.checkNotNull(this.__typename, "__typename == null");
        Preconditions3.checkNotNull(this.shortName, "shortName == null");
        return new PlayerCompareMeta.Squad(this.__typename, this.shortName);
      }
    }

    public static final class Mapper implements ResponseMapper<Squad> {
      @Override
      public PlayerCompareMeta.Squad map(ResponseReader reader) {
        return new PlayerCompareMeta.Squad(reader.readString(PlayerCompareMeta.Squad.$responseFields[0]), reader.readString(PlayerCompareMeta.Squad.$responseFields[1]));
      }
    }
  }

  /**
   * Element type of the artwork list; identical in structure to Type except that its second field
   * is src.
   */
  public static class Artwork {
    static final ResponseField[] $responseFields = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("src", "src", null, false, Collections.emptyList()) };

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    final String __typename;

    final String src;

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

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(PlayerCompareMeta.Artwork.$responseFields[0], PlayerCompareMeta.Artwork.this.__typename);
          writer.writeString(PlayerCompareMeta.Artwork.$responseFields[1], PlayerCompareMeta.Artwork.this.src);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Artwork{__typename=" + this.__typename + ", " + "src=" + this.src + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object paramObject) {
      if (paramObject == this) {
        return true;
      }
      if (paramObject instanceof Artwork) {
        Artwork artwork = (Artwork) paramObject;
        return this.__typename.equals(artwork.__typename) && this.src.equals(artwork.src);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int i = (0xF4243 ^ this.__typename.hashCode()) * 1000003;
        this.$hashCode = i ^ this.src.hashCode();
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.src = this.src;
      return builder;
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

      public PlayerCompareMeta.Artwork build() {
        Preconditions3.checkNotNull(this.__typename, "__typename == null");
        Preconditions3.checkNotNull(this.src, "src == null");
        return new PlayerCompareMeta.Artwork(this.__typename, this.src);
      }
    }

    public static final class Mapper implements ResponseMapper<Artwork> {
      @Override
      public PlayerCompareMeta.Artwork map(ResponseReader reader) {
        // Both strings are read before the constructor runs its null checks.
        return new PlayerCompareMeta.Artwork(reader.readString(PlayerCompareMeta.Artwork.$responseFields[0]), reader.readString(PlayerCompareMeta.Artwork.$responseFields[1]));
      }
    }
  }

  /**
   * Role is the only nested object the outer constructor lets be null; its own two fields are
   * still required.
   */
  public static class Role {
    static final ResponseField[] $responseFields = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("shortName", "shortName", null, false, Collections.emptyList()) };

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    final String __typename;

    final String shortName;

    public Role(String __typename, String shortName) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.shortName = Preconditions3.checkNotNull(shortName, "shortName == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String shortName() {
      return this.shortName;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(PlayerCompareMeta.Role.$responseFields[0], PlayerCompareMeta.Role.this.__typename);
          writer.writeString(PlayerCompareMeta.Role.$responseFields[1], PlayerCompareMeta.Role.this.shortName);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Role{__typename=" + this.__typename + ", " + "shortName=" + this.shortName + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object paramObject) {
      if (paramObject == this) {
        return true;
      }
      if (paramObject instanceof Role) {
        Role localRole = (Role) paramObject;
        return this.__typename.equals(localRole.__typename) && this.shortName.equals(localRole.shortName);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int i = (0xF4243 ^ this.__typename.hashCode()) * 1000003;
        this.$hashCode = i ^ this.shortName.hashCode();
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.shortName = this.shortName;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String shortName;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder shortName(String shortName) {
        this.shortName = shortName;
        return this;
      }

      public PlayerCompareMeta.Role build() {
        Preconditions3.checkNotNull(this.__typename, "__typename == null");
        Preconditions3.checkNotNull(this.shortName, "shortName == null");
        return new PlayerCompareMeta.Role(this.__typename, this.shortName);
      }
    }

    public static final class Mapper implements ResponseMapper<Role> {
      @Override
      public PlayerCompareMeta.Role map(ResponseReader reader) {
        // Reading order follows the field table, index 0 then 1.
        return new PlayerCompareMeta.Role(reader.readString(PlayerCompareMeta.Role.$responseFields[0]), reader.readString(PlayerCompareMeta.Role.$responseFields[1]));
      }
    }
  }

  /**
   * Builds a PlayerCompareMeta from one response object, handing nested objects to the mappers
   * below.
   */
  public static final class Mapper implements ResponseMapper<PlayerCompareMeta> {
    /**
     * Nested mappers hold no state, so one instance of each serves every call to map.
     */
    final PlayerCompareMeta.Role.Mapper roleFieldMapper = new PlayerCompareMeta.Role.Mapper();

    final PlayerCompareMeta.Artwork.Mapper artworkFieldMapper = new PlayerCompareMeta.Artwork.Mapper();

    final PlayerCompareMeta.Squad.Mapper squadFieldMapper = new PlayerCompareMeta.Squad.Mapper();

    final PlayerCompareMeta.Type.Mapper typeFieldMapper = new PlayerCompareMeta.Type.Mapper();

    @Override
    public PlayerCompareMeta map(ResponseReader reader) {
      // Arguments are read in $responseFields order from index 0 to 7, which matches the
      // constructor parameter order, so each read lines up with its parameter.
      return new PlayerCompareMeta(reader
              .readString(PlayerCompareMeta.$responseFields[0]), reader
              .readNested(PlayerCompareMeta.$responseFields[1], new ResponseReader.ObjectReader<Role>() {
                // A missing role arrives as null and is kept; missing squad or type values reach
                // the constructor and make it throw.
                @Override
                public PlayerCompareMeta.Role read(ResponseReader reader) {
                  return PlayerCompareMeta.Mapper.this.roleFieldMapper.map(reader);
                }
              }), reader
              .readList(PlayerCompareMeta.$responseFields[2], new ResponseReader.ListItemReader<Artwork>() {
                @Override
                public PlayerCompareMeta.Artwork read(ResponseReader.FieldSource source) {
                  // Each list item is itself an object, so it is read as a nested object and
                  // mapped by the Artwork mapper.
                  return source.readNestedObject(new ResponseReader.ObjectReader<Artwork>() {
                    @Override
                    public PlayerCompareMeta.Artwork read(ResponseReader reader) {
                      return PlayerCompareMeta.Mapper.this.artworkFieldMapper.map(reader);
                    }
                  });
                }
              }), reader
              .readInt(PlayerCompareMeta.$responseFields[3]), reader
              .readString(PlayerCompareMeta.$responseFields[4]), reader
              .readDouble(PlayerCompareMeta.$responseFields[5]), reader
              .readNested(PlayerCompareMeta.$responseFields[6], new ResponseReader.ObjectReader<Squad>() {
                @Override
                public PlayerCompareMeta.Squad read(ResponseReader reader) {
                  return PlayerCompareMeta.Mapper.this.squadFieldMapper.map(reader);
                }
              }), reader
              .readNested(PlayerCompareMeta.$responseFields[7], new ResponseReader.ObjectReader<Type>() {
                @Override
                public PlayerCompareMeta.Type read(ResponseReader reader) {
                  return PlayerCompareMeta.Mapper.this.typeFieldMapper.map(reader);
                }
              }));
    }
  }
}
