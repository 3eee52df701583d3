package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import app.databinding.BlockCipher;
import app.databinding.Input;
import app.databinding.ResponseMapper;
import app.databinding.WritableObject;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.Preconditions3;
import app.databinding.ValueConsumer;

/**
 * Generated query whose builder supplies the site, tour, team and match variables; the response
 * maps into the nested types below.
 */
public final class ShmeCreateTeamQuery implements Query<ShmeCreateTeamQuery.Data, ShmeCreateTeamQuery.Data, ShmeCreateTeamQuery.Variables> {

  public static final class Builder {
    private String site;

    private int tourId;

    /**
     * Starts absent rather than null, so a team id that is never set differs from one explicitly
     * set to null.
     */
    private Input<Integer> teamId = Input.absent();

    private int matchId;

    Builder() {
    }

    public Builder site(String site) {
      this.site = site;
      return this;
    }

    public Builder tourId(int tourId) {
      this.tourId = tourId;
      return this;
    }

    /**
     * A null argument becomes an Input holding null, which still counts as set, unlike the absent
     * default.
     */
    public Builder teamId(Integer teamId) {
      this.teamId = Input.fromNullable(teamId);
      return this;
    }

    public Builder matchId(int matchId) {
      this.matchId = matchId;
      return this;
    }

    /**
     * Takes the Input itself, so a caller can pass an absent value back in; only a null Input
     * object is rejected.
     */
    public Builder teamIdInput(Input<Integer> teamId) {
      this.teamId = Preconditions3.checkNotNull(teamId, "teamId == null");
      return this;
    }

    /**
     * Only site is checked. tourId and matchId are primitives, so if they are never set they go
     * through as 0.
     */
    public ShmeCreateTeamQuery build() {
      Preconditions3.checkNotNull(site, "site == null");
      return new ShmeCreateTeamQuery(site, tourId, teamId, matchId);
    }
  }

  /**
   * Immutable value object with two required strings. The constructor rejects null for both, so a
   * response missing either field fails when mapped.
   */
  public static class FlagWithName {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("src", "src", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String src;

    /**
     * These fields are transient and volatile so the cached string and hash are never serialized
     * and are seen across threads. Two threads may both compute the value, but they store the same
     * result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public FlagWithName(String __typename, String src) {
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
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], src);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and then reused; this is valid only because both fields are final and
      // non-null.
      if ($toString == null) {
        $toString = "FlagWithName{"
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
      if (o instanceof FlagWithName) {
        FlagWithName that = (FlagWithName) o;
        return this.__typename.equals(that.__typename)
         && this.src.equals(that.src);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag is set after $hashCode, so a thread that sees the flag as true also reads the
      // stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        // Fold each field with the multiplier 1000003, the same way equals compares __typename and
        // src. For example, h = (1*1000003 ^ a)*1000003 ^ b, with int overflow wrapping silently.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= src.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().__typename(__typename)
          .src(src);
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

      public FlagWithName build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(src, "src == null");
        return new FlagWithName(__typename, src);
      }
    }

    /**
     * Reads the fields by the indices in $responseFields, so the array order and the read order
     * must stay in step.
     */
    public static final class Mapper implements ResponseMapper<FlagWithName> {
      @Override
      public FlagWithName map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String src = reader.readString($responseFields[1]);
        return new FlagWithName(__typename, src);
      }
    }
  }

  /**
   * Same shape and rules as FlagWithName, but a separate type, so instances of the two never
   * compare equal.
   */
  public static class Flag {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("src", "src", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String src;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Flag(String __typename, String src) {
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
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], src);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Flag{"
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
      if (o instanceof Flag) {
        Flag that = (Flag) o;
        return this.__typename.equals(that.__typename)
         && this.src.equals(that.src);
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
        h ^= src.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().__typename(__typename)
          .src(src);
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

      public Flag build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(src, "src == null");
        return new Flag(__typename, src);
      }
    }

    public static final class Mapper implements ResponseMapper<Flag> {
      @Override
      public Flag map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String src = reader.readString($responseFields[1]);
        return new Flag(__typename, src);
      }
    }
  }

  public static class Player {
    // Key used by decode(int, int[]); filled by initKey().
    private static int[] cipherKey;

    // Counters stepped on every call to keep the branch flow shuffled.
    private static int flowState = 0;

    private static int flowCounter;

    static final ResponseField[] $responseFields;

    final String __typename;

    final List<Artwork2> artwork;

    final Squad1 squad;

    final LineupStatus lineupStatus;

    final double credits;

    final int id;

    final String name;

    final double points;

    final Type type;

    final boolean isSelected;

    final Role1 role;

    /**
     * Copies every field, so build() on the result yields an equal Player unless a field is
     * changed first.
     */
    public Builder toBuilder() {
      int ignored = 2 % 2;
      Builder builder = new Builder().__typename(__typename)
          .artwork(artwork)
          .squad(squad)
          .lineupStatus(lineupStatus)
          .credits(credits)
          .id(id)
          .name(name)
          .points(points)
          .type(type)
          .isSelected(isSelected)
          .role(role);
      int branch = flowCounter + 103;
      flowState = branch % 128;
      if (branch % 2 != 0) {
        int trap = 19 / 0;
      }
      return builder;
    }

    public static Builder builder() {
      int ignored = 2 % 2;
      Builder builder = new Builder();
      int branch = flowState + 19;
      flowCounter = branch % 128;
      return builder;
    }

    // Deciphers the packed ints two at a time, four chars per step.
    private static String decode(int length, int[] data) {
      int ignored = 2 % 2;
      char[] block = new char[4];
      // Each packed int yields two chars, so 4 ints give 8 output chars. data must have an even
      // length, because every step reads data[index + 1].
      char[] out = new char[data.length << 1];
      // Works on a copy, so whatever BlockCipher.transform does to the key array never alters
      // cipherKey for later calls. If initKey has not run, cipherKey is null and this line throws.
      int[] key = cipherKey.clone();
      int index = 0;
      while (index < data.length) {
        int branch = flowCounter + 57;
        flowState = branch % 128;
        // The high 16 bits of each int become the first char and the low 16 bits the second.
        block[0] = (char) (data[index] >> 16);
        block[1] = (char) data[index];
        block[2] = (char) (data[index + 1] >> 16);
        block[3] = (char) data[index + 1];
        BlockCipher.transform(block, key, false);
        out[index << 1] = block[0];
        out[(index << 1) + 1] = block[1];
        out[(index << 1) + 2] = block[2];
        out[(index << 1) + 3] = block[3];
        index += 2;
        branch = flowCounter + 25;
        flowState = branch % 128;
      }
      // Trims the padding from the last block. length must not exceed data.length * 2, or the
      // String constructor throws.
      return new String(out, 0, length);
    }

    static void initKey() {
      // Must run before decode, which clones this array.
      cipherKey = new int[18];
    }

    /**
     * Throws any Throwable, checked ones included, without declaring it, because the cast to T is
     * erased at runtime. The return type only lets callers write "throw rethrow$(e)".
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
    }

    public static final class Builder {
      private String __typename;

      private List<Artwork2> artwork;

      private Squad1 squad;

      private LineupStatus lineupStatus;

      private double credits;

      private int id;

      private String name;

      private double points;

      private Type type;

      private boolean isSelected;

      private Role1 role;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder artwork(List<Artwork2> artwork) {
        this.artwork = artwork;
        return this;
      }

      public Builder squad(Squad1 squad) {
        this.squad = squad;
        return this;
      }

      public Builder lineupStatus(LineupStatus lineupStatus) {
        this.lineupStatus = lineupStatus;
        return this;
      }

      public Builder credits(double credits) {
        this.credits = credits;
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

      public Builder type(Type type) {
        this.type = type;
        return this;
      }

      public Builder isSelected(boolean isSelected) {
        this.isSelected = isSelected;
        return this;
      }

      public Builder role(Role1 role) {
        this.role = role;
        return this;
      }

      /**
       * Edits artwork through per-item builders. A null item stays null in both directions, and an
       * unset list turns into an empty one after the consumer runs, so the edited list always
       * replaces the old one.
       */
      public Builder artwork(ValueConsumer<List<Artwork2.Builder>> artworkConsumer) {
        Preconditions3.checkNotNull(artworkConsumer, "mutator == null");
        List<Artwork2.Builder> builderList = new ArrayList<>();
        if (artwork != null) {
          for (Artwork2 item : artwork) {
            builderList.add(item != null ? item.toBuilder() : null);
          }
        }
        artworkConsumer.accept(builderList);
        List<Artwork2> itemList = new ArrayList<>();
        for (Artwork2.Builder item : builderList) {
          itemList.add(item != null ? item.build() : null);
        }
        this.artwork = itemList;
        return this;
      }

      public Builder squad(ValueConsumer<Squad1.Builder> squadConsumer) {
        Preconditions3.checkNotNull(squadConsumer, "mutator == null");
        // Starts from the current squad when there is one and from a blank builder otherwise. The
        // inner build() applies its own null checks.
        Squad1.Builder builder = squad != null ? squad.toBuilder() : Squad1.builder();
        squadConsumer.accept(builder);
        this.squad = builder.build();
        return this;
      }

      public Builder lineupStatus(ValueConsumer<LineupStatus.Builder> lineupStatusConsumer) {
        Preconditions3.checkNotNull(lineupStatusConsumer, "mutator == null");
        LineupStatus.Builder builder = lineupStatus != null ? lineupStatus.toBuilder() : LineupStatus.builder();
        lineupStatusConsumer.accept(builder);
        this.lineupStatus = builder.build();
        return this;
      }

      public Builder type(ValueConsumer<Type.Builder> typeConsumer) {
        Preconditions3.checkNotNull(typeConsumer, "mutator == null");
        Type.Builder builder = type != null ? type.toBuilder() : Type.builder();
        typeConsumer.accept(builder);
        this.type = builder.build();
        return this;
      }

      public Builder role(ValueConsumer<Role1.Builder> roleConsumer) {
        Preconditions3.checkNotNull(roleConsumer, "mutator == null");
        Role1.Builder builder = role != null ? role.toBuilder() : Role1.builder();
        roleConsumer.accept(builder);
        this.role = builder.build();
        return this;
      }

      /**
       * lineupStatus and role may stay null. The doubles, id and isSelected fall back to zero or
       * false when they are never set.
       */
      public Player build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(artwork, "artwork == null");
        Preconditions3.checkNotNull(squad, "squad == null");
        Preconditions3.checkNotNull(name, "name == null");
        Preconditions3.checkNotNull(type, "type == null");
        return new Player(__typename, artwork, squad, lineupStatus, credits, id, name, points, type, isSelected, role);
      }
    }

    /**
     * The sub-mappers are created once per Mapper and reused for every object and list item it
     * reads.
     */
    public static final class Mapper implements ResponseMapper<Player> {
      final Artwork2.Mapper artwork2FieldMapper = new Artwork2.Mapper();

      final Squad1.Mapper squad1FieldMapper = new Squad1.Mapper();

      final LineupStatus.Mapper lineupStatusFieldMapper = new LineupStatus.Mapper();

      final Type.Mapper typeFieldMapper = new Type.Mapper();

      final Role1.Mapper role1FieldMapper = new Role1.Mapper();

      @Override
      public Player map(ResponseReader reader) {
        // Field indices 0 to 10 must match the order of $responseFields and of the constructor
        // parameters.
        final String __typename = reader.readString($responseFields[0]);
        // Each list element is read as a nested object through artwork2FieldMapper.
        final List<Artwork2> artwork = reader.readList($responseFields[1], new ResponseReader.ListItemReader<Artwork2>() {
          @Override
          public Artwork2 read(ResponseReader.ListItem listItem) {
            return listItem.readObject(new ResponseReader.ObjectReader<Artwork2>() {
              @Override
              public Artwork2 read(ResponseReader reader) {
                return artwork2FieldMapper.map(reader);
              }
            });
          }
        });
        final Squad1 squad = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Squad1>() {
          @Override
          public Squad1 read(ResponseReader reader) {
            return squad1FieldMapper.map(reader);
          }
        });
        final LineupStatus lineupStatus = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<LineupStatus>() {
          @Override
          public LineupStatus read(ResponseReader reader) {
            return lineupStatusFieldMapper.map(reader);
          }
        });
        final double credits = reader.readDouble($responseFields[4]);
        final int id = reader.readInt($responseFields[5]);
        final String name = reader.readString($responseFields[6]);
        final double points = reader.readDouble($responseFields[7]);
        final Type type = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Type>() {
          @Override
          public Type read(ResponseReader reader) {
            return typeFieldMapper.map(reader);
          }
        });
        final boolean isSelected = reader.readBoolean($responseFields[9]);
        final Role1 role = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<Role1>() {
          @Override
          public Role1 read(ResponseReader reader) {
            return role1FieldMapper.map(reader);
          }
        });
        return new Player(__typename, artwork, squad, lineupStatus, credits, id, name, points, type, isSelected, role);
      }
    }

    /**
     * Exposes Object.hashCode, the identity hash, separately from any value-based hash.
     */
    private int super$hashCode() {
      return super.hashCode();
    }
  }
}
