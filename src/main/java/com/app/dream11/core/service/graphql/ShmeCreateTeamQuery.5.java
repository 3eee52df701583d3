package com.app.dream11.core.service.graphql;

import app.databinding.Input;
import app.databinding.ResponseMapper;
import app.databinding.WritableObject;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.Preconditions3;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import java.util.Collections;
import java.util.List;

public final class ShmeCreateTeamQuery implements Query<ShmeCreateTeamQuery.Data, ShmeCreateTeamQuery.Data, ShmeCreateTeamQuery.Variables> {

  public static class Player {
    private static int[] table;

    private static int counter = 0;

    private static int slot;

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

    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    static {
      slot = 1;
      // the string decoder needs its table before the field list is built
      initialize();
      // Field order is significant: marshaller() addresses entries by index 0 to 10, so inserting
      // or reordering an entry shifts every later write onto the wrong field. Only lineupStatus
      // and role are declared optional (true), matching the two fields the constructor leaves
      // unchecked.
      $responseFields = new ResponseField[]{
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forList("artwork", "artwork", null, false, Collections.emptyList()),
        ResponseField.forObject("squad", "squad", null, false, Collections.emptyList()),
        ResponseField.forObject("lineupStatus", "lineupStatus", null, true, Collections.emptyList()),
        ResponseField.forDouble("credits", "credits", null, false, Collections.emptyList()),
        ResponseField.forInt(decode(2, new int[]{-1630228870, -480562341}).intern(), decode(2, new int[]{-1630228870, -480562341}).intern(), null, false, Collections.emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.emptyList()),
        ResponseField.forDouble("points", "points", null, false, Collections.emptyList()),
        ResponseField.forObject("type", "type", null, false, Collections.emptyList()),
        ResponseField.forBoolean("isSelected", "isSelected", null, false, Collections.emptyList()),
        ResponseField.forObject("role", "role", null, true, Collections.emptyList())
      };
      int tick = counter + 69;
      slot = tick % 128;
      if (tick % 2 == 0) {
      }
    }

    /**
     * All reference fields except lineupStatus and role must be non-null; checkNotNull rejects a
     * null at construction, so later code dereferences them freely.
     */
    public Player(String __typename, List<Artwork2> artwork, Squad1 squad,
        LineupStatus lineupStatus, double credits, int id, String name,
        double points, Type type, boolean isSelected, Role1 role) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.artwork = Preconditions3.checkNotNull(artwork, "artwork == null");
      this.squad = Preconditions3.checkNotNull(squad, "squad == null");
      // lineupStatus and role are optional and stored as given, so equals, hashCode and
      // marshaller() all branch on null for them.
      this.lineupStatus = lineupStatus;
      this.credits = credits;
      this.id = id;
      this.name = Preconditions3.checkNotNull(name, "name == null");
      this.points = points;
      this.type = Preconditions3.checkNotNull(type, "type == null");
      this.isSelected = isSelected;
      this.role = role;
    }

    public String __typename() {
      int ignored = 2 % 2;
      int tick = slot + 123;
      counter = tick % 128;
      if (tick % 2 != 0) {
      }
      String typename = this.__typename;
      int tick2 = counter + 55;
      slot = tick2 % 128;
      if (tick2 % 2 == 0) {
      }
      return typename;
    }

    public List<Artwork2> artwork() {
      try {
        int ignored = 2 % 2;
        int tick = slot + 67;
        counter = tick % 128;
        if (tick % 2 != 0) {
        }
        List<Artwork2> artwork = this.artwork;
        int tick2 = slot + 123;
        counter = tick2 % 128;
        if (tick2 % 2 == 0) {
          return artwork;
        }
        int length = ((Object[]) null).length;
        return artwork;
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }

    public Squad1 squad() {
      int ignored = 2 % 2;
      int tick = counter + 61;
      slot = tick % 128;
      if (tick % 2 == 0) {
      }
      Squad1 squad = this.squad;
      int tick2 = counter + 17;
      slot = tick2 % 128;
      if (tick2 % 2 == 0) {
      }
      return squad;
    }

    public LineupStatus lineupStatus() {
      int ignored = 2 % 2;
      int tick = slot + 117;
      counter = tick % 128;
      if (tick % 2 != 0) {
      }
      LineupStatus lineupStatus = this.lineupStatus;
      int tick2 = counter + 87;
      slot = tick2 % 128;
      if (tick2 % 2 == 0) {
        int length = ((Object[]) null).length;
        return lineupStatus;
      }
      return lineupStatus;
    }

    public double credits() {
      int ignored = 2 % 2;
      int tick = counter + 17;
      slot = tick % 128;
      if (tick % 2 == 0) {
      }
      double cre = this.credits;
      int tick2 = counter + 85;
      slot = tick2 % 128;
      if (tick2 % 2 == 0) {
        int length = ((Object[]) null).length;
        return cre;
      }
      return cre;
    }

    public int id() {
      int ignored = 2 % 2;
      int tick = counter + 45;
      slot = tick % 128;
      if (tick % 2 == 0) {
      }
      int w = this.id;
      int tick2 = counter + 57;
      slot = tick2 % 128;
      if (tick2 % 2 == 0) {
        ((Player) null).super$hashCode();
        return w;
      }
      return w;
    }

    public String name() {
      int ignored = 2 % 2;
      int tick = slot + 103;
      counter = tick % 128;
      String nm;
      if (tick % 2 != 0) {
        nm = this.name;
        int length = ((Object[]) null).length;
      } else {
        nm = this.name;
      }
      int tick2 = slot + 69;
      counter = tick2 % 128;
      if (tick2 % 2 != 0) {
      }
      return nm;
    }

    public double points() {
      int ignored = 2 % 2;
      int tick = counter + 55;
      slot = tick % 128;
      double w;
      if (tick % 2 == 0) {
        w = this.points;
        int p = 90 / 0;
      } else {
        w = this.points;
      }
      return w;
    }

    public Type type() {
      int ignored = 2 % 2;
      int tick = slot + 23;
      counter = tick % 128;
      Type t;
      if (tick % 2 != 0) {
        t = this.type;
        int length = ((Object[]) null).length;
      } else {
        t = this.type;
      }
      return t;
    }

    public boolean isSelected() {
      int ignored = 2 % 2;
      int tick = counter + 49;
      slot = tick % 128;
      boolean k;
      if (tick % 2 != 0) {
        k = this.isSelected;
      } else {
        k = this.isSelected;
        ((Player) null).super$hashCode();
      }
      return k;
    }

    public Role1 role() {
      try {
        int ignored = 2 % 2;
        int tick = slot + 33;
        counter = tick % 128;
        int parity = tick % 2;
        Role1 roe = this.role;
        int tick2 = slot + 41;
        counter = tick2 % 128;
        if (tick2 % 2 != 0) {
          ((Player) null).super$hashCode();
          return roe;
        }
        return roe;
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }

    public WritableObject marshaller() {
      try {
        int ignored = 2 % 2;
        WritableObject w = new WritableObject() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes follow the $responseFields order one by one; each index must keep pointing at
            // the entry with the same name.
            writer.writeString($responseFields[0], Player.this.__typename);
            // Each artwork element writes itself through its own marshaller; a null element in the
            // list would fail here, because only the list reference is checked in the constructor.
            writer.writeList($responseFields[1], Player.this.artwork, new ResponseWriter.ListWriter() {
              @Override
              public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                for (Artwork2 artwork1to : (List<Artwork2>) items) {
                  listItemWriter.writeObject(artwork1to.marshaller());
                }
              }
            });
            writer.writeObject($responseFields[2], Player.this.squad.marshaller());
            // lineupStatus may be null, so a null object is written instead of calling
            // marshaller() on it; role below is handled the same way.
            writer.writeObject($responseFields[3], Player.this.lineupStatus != null ? Player.this.lineupStatus.marshaller() : null);
            writer.ˎ($responseFields[4], Player.this.credits);
            // id is boxed because writeInt takes an object; the primitive field itself can never
            // be null.
            writer.writeInt($responseFields[5], Integer.valueOf(Player.this.id));
            writer.writeString($responseFields[6], Player.this.name);
            writer.ˎ($responseFields[7], Player.this.points);
            writer.writeObject($responseFields[8], Player.this.type.marshaller());
            writer.writeBoolean($responseFields[9], Boolean.valueOf(Player.this.isSelected));
            writer.writeObject($responseFields[10], Player.this.role != null ? Player.this.role.marshaller() : null);
          }
        };
        int tick = slot + 19;
        counter = tick % 128;
        int parity = tick % 2;
        return w;
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }

    @Override
    public String toString() {
      try {
        int ignored = 2 % 2;
        int tick = counter + 9;
        slot = tick % 128;
        if (tick % 2 == 0) {
          String cached = $toString;
          int fault = 2 / 0;
          if (cached != null) {
            return $toString;
          }
        } else if ($toString != null) {
          return $toString;
        }
        $toString =
        "Player{"
        + "__typename=" + __typename + ", "
        + "artwork=" + artwork + ", "
        + "squad=" + squad + ", "
        + "lineupStatus=" + lineupStatus + ", "
        + "credits=" + credits + ", "
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "points=" + points + ", "
        + "type=" + type + ", "
        + "isSelected=" + isSelected + ", "
        + "role=" + role
        + "}";
        int tick2 = counter + 11;
        slot = tick2 % 128;
        if (tick2 % 2 == 0) {
        }
        return $toString;
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }

    /**
     * Field-by-field value equality covering all eleven fields. The optional lineupStatus and role
     * count as equal when both are null.
     */
    @Override
    public boolean equals(Object o) {
      try {
        int ignored = 2 % 2;
        int tick = counter + 1;
        slot = tick % 128;
        if (tick % 2 == 0) {
        }
        if (o == this) {
          return true;
        }
        if (!(o instanceof Player)) {
          return false;
        }
        Player that = (Player) o;
        if (!(this.__typename.equals(that.__typename) && this.artwork.equals(that.artwork)
            && this.squad.equals(that.squad))) {
          return false;
        }
        if (this.lineupStatus == null) {
          if (that.lineupStatus != null) {
            return false;
          }
        } else if (!this.lineupStatus.equals(that.lineupStatus)) {
          return false;
        }
        // Doubles are compared by their bit patterns, not with ==, so that NaN equals NaN and 0.0
        // differs from -0.0. This agrees with Double.hashCode used in hashCode().
        if (!(Double.doubleToLongBits(this.credits) == Double.doubleToLongBits(that.credits)
            && this.id == that.id)) {
          return false;
        }
        int tick2 = slot + 7;
        counter = tick2 % 128;
        if (tick2 % 2 != 0) {
        }
        if (!this.name.equals(that.name)) {
          return false;
        }
        if (!(Double.doubleToLongBits(this.points) == Double.doubleToLongBits(that.points)
            && this.type.equals(that.type))) {
          return false;
        }
        int tick3 = slot + 59;
        counter = tick3 % 128;
        if (tick3 % 2 != 0) {
          boolean selected = this.isSelected;
          boolean otherSelected = that.isSelected;
          ((Player) null).super$hashCode();
          if (selected != otherSelected) {
            return false;
          }
        } else if (this.isSelected != that.isSelected) {
          return false;
        }
        if (this.role == null) {
          int tick4 = slot + 9;
          counter = tick4 % 128;
          if (tick4 % 2 != 0) {
          }
          if (that.role != null) {
            return false;
          }
        } else if (!this.role.equals(that.role)) {
          return false;
        }
        return true;
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }

    @Override
    public int hashCode() {
      try {
        int ignored = 2 % 2;
        int tick = counter + 33;
        slot = tick % 128;
        if (tick % 2 == 0) {
        }
        // The hash is computed once and cached; this relies on every field being final and the
        // objects it reaches not changing afterwards.
        if ($hashCodeMemoized) {
          return $hashCode;
        }
        // Each field is folded in as h = (h * 1000003) ^ fieldHash, in the same field order as
        // equals. A null optional field contributes 0.
        int h = 1;
        h = h * 1000003;
        h = h ^ this.__typename.hashCode();
        h = h * 1000003;
        h = h ^ this.artwork.hashCode();
        h = h * 1000003;
        h = h ^ this.squad.hashCode();
        h = h * 1000003;
        int hz;
        if (this.lineupStatus == null) {
          int q = slot + 125;
          counter = q % 128;
          hz = 0;
        } else {
          hz = this.lineupStatus.hashCode();
        }
        h = h ^ hz;
        h = h * 1000003;
        // Boxing to Double uses the bit-based hash, consistent with the doubleToLongBits
        // comparison in equals.
        h = h ^ Double.valueOf(this.credits).hashCode();
        h = h * 1000003;
        h = h ^ this.id;
        h = h * 1000003;
        h = h ^ this.name.hashCode();
        h = h * 1000003;
        h = h ^ Double.valueOf(this.points).hashCode();
        h = h * 1000003;
        h = h ^ this.type.hashCode();
        h = h * 1000003;
        h = h ^ Boolean.valueOf(this.isSelected).hashCode();
        h = h * 1000003;
        int rolehc;
        if (this.role != null) {
          rolehc = this.role.hashCode();
        } else {
          int rx = slot + 53;
          counter = rx % 128;
          if (rx % 2 != 0) {
          }
          rolehc = 0;
          int rxv = slot + 83;
          counter = rxv % 128;
          int rcv = rxv % 2;
        }
        // The value is stored before the flag is set, so a reader that sees $hashCodeMemoized as
        // true also sees the finished hash.
        $hashCode = h ^ rolehc;
        $hashCodeMemoized = true;
        return $hashCode;
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }
  }


  /**
   * Collects the query variables. site is required, checked in build(). tourId and matchId default
   * to 0 when never set.
   */
  public static final class Builder {
    private String site;

    private int tourId;

    /**
     * absent() leaves teamId out of the variables entirely, unlike an explicit null value.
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
     * Wraps the value, so a call with null still marks teamId as given rather than absent.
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
     * Use this setter to pass absent or present directly. Only the Input wrapper itself must be
     * non-null.
     */
    public Builder teamIdInput(Input<Integer> teamId) {
      this.teamId = Preconditions3.checkNotNull(teamId, "teamId == null");
      return this;
    }

    /**
     * Only site is validated here; the int ids cannot be null, and teamId already defaults to
     * absent.
     */
    public ShmeCreateTeamQuery build() {
      Preconditions3.checkNotNull(site, "site == null");
      return new ShmeCreateTeamQuery(site, tourId, teamId, matchId);
    }
  }

  /**
   * Immutable artwork entry of a player. Both fields are required, and equality is by value.
   */
  public static class Artwork2 {
    /**
     * Indices 0 and 1 are used by marshaller() and Mapper, so the two lists must stay in step.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("src", "src", null, false, Collections.emptyList())
    };

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    private volatile transient String $toString;

    final String __typename;

    final String src;

    public Artwork2(String __typename, String src) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.src = Preconditions3.checkNotNull(src, "src == null");
    }

    public String __typename() {
      return __typename;
    }

    public String src() {
      return src;
    }

    /**
     * Field order matches $responseFields; keep it in step with Mapper when adding fields.
     */
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(Artwork2.$responseFields[0], Artwork2.this.__typename);
          writer.writeString(Artwork2.$responseFields[1], Artwork2.this.src);
        }
      };
    }

    @Override
    public String toString() {
      // The text is built lazily and cached. Two threads may build it at once, but both produce
      // the same string, so the race is harmless.
      if ($toString == null) {
        $toString = "Artwork2{__typename=" + __typename + ", src=" + src + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Artwork2) {
        Artwork2 that = (Artwork2) o;
        // Must compare the same fields that hashCode() mixes, so that equal objects always hash
        // equally.
        return __typename.equals(that.__typename) && src.equals(that.src);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same folding as Player: (1000003 ^ h(__typename)) * 1000003 ^ h(src). Java gives *
        // higher precedence than ^, so the multiply happens before the second xor.
        $hashCode = (1000003 ^ __typename.hashCode()) * 1000003 ^ src.hashCode();
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies the current values, so build() on the result gives an equal Artwork2 unless a setter
     * changes something.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.src = src;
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

      /**
       * Checks run before the constructor, which checks them again; a missing field fails with the
       * same message either way.
       */
      public Artwork2 build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(src, "src == null");
        return new Artwork2(__typename, src);
      }
    }

    public static final class Mapper implements ResponseMapper<Artwork2> {
      @Override
      public Artwork2 map(ResponseReader reader) {
        // A null read for either field is rejected by the constructor with a NullPointerException,
        // since both fields are required.
        String __typename = reader.ˋ(Artwork2.$responseFields[0]);
        String src = reader.ˋ(Artwork2.$responseFields[1]);
        return new Artwork2(__typename, src);
      }
    }
  }
}
