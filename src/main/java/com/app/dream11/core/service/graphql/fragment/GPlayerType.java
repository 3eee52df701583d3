/*
 * Holds one PlayerType object from a GraphQL response as six immutable values. Mapper reads them
 * from a ResponseReader and marshaller writes them to a ResponseWriter, both using the
 * $responseFields order, and Builder or toBuilder yield new instances. The constructor and build
 * check the three strings with checkNotNull, and toString and hashCode are computed once and
 * cached. The name of the second response field comes from decodeString, which needs the tables
 * that the static initializer fills before $responseFields is built.
 */
package com.app.dream11.core.service.graphql.fragment;

import com.apollographql.apollo.api.ResponseField;

import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.WritableObject;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class GPlayerType {
  /**
   * Read by decodeString only when byteData is null.
   */
  private static short[] shortData;

  private static int offsetBase;

  private static int xorKey;

  private static int charBase;

  /**
   * When non-null, decodeString reads this instead of shortData.
   */
  private static byte[] byteData;

  static {
    // Static initializers run in textual order, so this block must stay above $responseFields;
    // otherwise decodeString would run with the tables still at their defaults.
    initDecodeTables();
  }

  /**
   * Mapper and marshaller address fields by index, so entry order must match their read and write
   * order; the false argument marks every field as required, and the second name is built at class
   * load.
   */
  static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt(decodeString((short) 0, (byte) 110, 1114652018, -2077260042, -57).intern(), decodeString((short) 0, (byte) 110, 1114652018, -2077260042, -57).intern(), null, false, Collections.emptyList()), ResponseField.forString("shortName", "shortName", null, false, Collections.emptyList()), ResponseField.forString("name", "name", null, false, Collections.emptyList()), ResponseField.forInt("minPerTeam", "minPerTeam", null, false, Collections.emptyList()), ResponseField.forInt("maxPerTeam", "maxPerTeam", null, false, Collections.emptyList())};

  public static final String FRAGMENT_DEFINITION = "fragment GPlayerType on PlayerType {\n"
      + "  __typename\n"
      + "  id\n"
      + "  shortName\n"
      + "  name\n"
      + "  minPerTeam\n"
      + "  maxPerTeam\n"
      + "  shortName\n"
      + "}";

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[] {
    "PlayerType"
  }));

  final String __typename;

  final int id;

  final String shortName;

  final String name;

  final int minPerTeam;

  final int maxPerTeam;

  /**
   * Caches are volatile so other threads see a finished value; two threads racing may both compute
   * it, which is harmless because the result is the same.
   */
  private volatile transient String $toString;

  private volatile transient int $hashCode;

  /**
   * A separate flag is needed because a computed hash of 0 is valid and cannot mark the unset
   * state.
   */
  private volatile transient boolean $hashCodeMemoized;

  public GPlayerType(String typename, int id, String shortName, String name, int minPerTeam,
      int maxPerTeam) {
    this.__typename = Preconditions3.checkNotNull(typename, "__typename == null");
    this.id = id;
    this.shortName = Preconditions3.checkNotNull(shortName, "shortName == null");
    this.name = Preconditions3.checkNotNull(name, "name == null");
    this.minPerTeam = minPerTeam;
    this.maxPerTeam = maxPerTeam;
  }

  public String __typename() {
    return this.__typename;
  }

  public int id() {
    return this.id;
  }

  public String shortName() {
    return this.shortName;
  }

  public String name() {
    return this.name;
  }

  public int minPerTeam() {
    return this.minPerTeam;
  }

  public int maxPerTeam() {
    return this.maxPerTeam;
  }

  /**
   * The anonymous writer reads this instance's final fields, writing them in the same index order
   * Mapper reads them.
   */
  public WritableObject marshaller() {
    return new WritableObject() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], id);
        writer.writeString($responseFields[2], shortName);
        writer.writeString($responseFields[3], name);
        writer.writeInt($responseFields[4], minPerTeam);
        writer.writeInt($responseFields[5], maxPerTeam);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "GPlayerType{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "shortName=" + shortName + ", "
        + "name=" + name + ", "
        + "minPerTeam=" + minPerTeam + ", "
        + "maxPerTeam=" + maxPerTeam
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GPlayerType) {
      GPlayerType that = (GPlayerType) o;
      // Strings can be compared with equals directly because the constructor checked them, and the
      // same six fields feed hashCode, keeping the two consistent.
      return this.__typename.equals(that.__typename)
       && this.id == that.id
       && this.shortName.equals(that.shortName)
       && this.name.equals(that.name)
       && this.minPerTeam == that.minPerTeam
       && this.maxPerTeam == that.maxPerTeam;
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Each step multiplies then xors in one field, with int overflow wrapping; starting from 1,
      // h is 1000003 before the first xor.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id;
      h *= 1000003;
      h ^= shortName.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= minPerTeam;
      h *= 1000003;
      h ^= maxPerTeam;
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Fields are final, so changes go through a builder copy followed by build.
   */
  public Builder toBuilder() {
    return new Builder()
      .__typename(this.__typename)
      .id(this.id)
      .shortName(this.shortName)
      .name(this.name)
      .minPerTeam(this.minPerTeam)
      .maxPerTeam(this.maxPerTeam);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String __typename;

    /**
     * Int fields left unset build as 0, while unset strings make build fail.
     */
    private int id;

    private String shortName;

    private String name;

    private int minPerTeam;

    private int maxPerTeam;

    Builder() {
    }

    public Builder __typename(String __typename) {
      this.__typename = __typename;
      return this;
    }

    public Builder id(int id) {
      this.id = id;
      return this;
    }

    public Builder shortName(String shortName) {
      this.shortName = shortName;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder minPerTeam(int minPerTeam) {
      this.minPerTeam = minPerTeam;
      return this;
    }

    public Builder maxPerTeam(int maxPerTeam) {
      this.maxPerTeam = maxPerTeam;
      return this;
    }

    public GPlayerType build() {
      Preconditions3.checkNotNull(__typename, "__typename == null");
      Preconditions3.checkNotNull(shortName, "shortName == null");
      Preconditions3.checkNotNull(name, "name == null");
      return new GPlayerType(__typename, id, shortName, name, minPerTeam, maxPerTeam);
    }
  }

  public static final class Mapper implements ResponseMapper<GPlayerType> {
    @Override
    public GPlayerType map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final int id = reader.readInt($responseFields[1]);
      final String shortName = reader.readString($responseFields[2]);
      final String name = reader.readString($responseFields[3]);
      final int minPerTeam = reader.readInt($responseFields[4]);
      final int maxPerTeam = reader.readInt($responseFields[5]);
      return new GPlayerType(__typename, id, shortName, name, minPerTeam, maxPerTeam);
    }
  }

    // Rebuilds an obfuscated string from the lookup tables, one character delta per table entry.
    private static String decodeString(short entryOffset, byte entryMask, int tableIndex, int firstCharOffset, int lengthOffset) {
        StringBuilder builder = new StringBuilder();
        // A sum of exactly -1 means the length is read from the table and the walk begins one slot
        // past that length entry.
        int length = xorKey + lengthOffset;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            if (byteData != null) {
                length = (byte) (byteData[offsetBase + tableIndex] + xorKey);
            } else {
                length = (short) (shortData[offsetBase + tableIndex] + xorKey);
            }
        }
        if (length > 0) {
            // The walk runs downward from the last entry of the run; for length 3 it reads index,
            // then index - 1.
            int index = tableIndex + length - 2 + offsetBase + (lengthFromTable ? 1 : 0);
            char current = (char) (charBase + firstCharOffset);
            builder.append(current);
            for (int count = 1; count < length; count++) {
                if (byteData != null) {
                    // The byte cast wraps the sum to 8 bits before the xor, and the char cast
                    // keeps the running value in 16 bits, so each character is the previous one
                    // plus a decoded delta.
                    current = (char) (((byte) (byteData[index--] + entryOffset) ^ entryMask) + current);
                } else {
                    current = (char) (((short) (shortData[index--] + entryOffset) ^ entryMask) + current);
                }
                builder.append(current);
            }
        }
        return builder.toString();
    }


    /**
     * Assigns the values decodeString reads; it is called only from the static block.
     */
    static void initDecodeTables() {
        charBase = 2077260147;
        xorKey = 59;
        byteData = new byte[]{-107, 0};
        offsetBase = -1114652018;
    }
}
