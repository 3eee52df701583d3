package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import app.databinding.Input;
import app.databinding.WritableObject;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShmeCreateTeamQuery implements Query<ShmeCreateTeamQuery.Data, ShmeCreateTeamQuery.Data, ShmeCreateTeamQuery.Variables> {
  public static final class Builder {
    private String site;

    private int tourId;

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

    public Builder teamId(Integer teamId) {
      this.teamId = Input.fromNullable(teamId);
      return this;
    }

    public Builder matchId(int matchId) {
      this.matchId = matchId;
      return this;
    }

    public Builder teamIdInput(Input<Integer> teamId) {
      this.teamId = Preconditions3.checkNotNull(teamId, "teamId == null");
      return this;
    }

    public ShmeCreateTeamQuery build() {
      Preconditions3.checkNotNull(site, "site == null");
      return new ShmeCreateTeamQuery(site, tourId, teamId, matchId);
    }
  }

  public static class Role1 {
    // Key used by decode
    private static long key;

    // Branch-obfuscation state
    private static int flowState;

    private static int flowStep;

    static final ResponseField[] $responseFields;

    final String __typename;

    final int id;

    final List<Artwork3> artwork;

    final String color;

    final String name;

    final double pointMultiplier;

    final String shortName;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    static {
      flowState = 0;
      flowStep = 1;
      initKey();
      $responseFields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt(decode(new char[]{}).intern(), decode(new char[]{}).intern(), null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("artwork", "artwork", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("color", "color", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("pointMultiplier", "pointMultiplier", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("shortName", "shortName", null, false, Collections.<ResponseField.Condition>emptyList())
      };
    }

    public Role1(String __typename, int id, List<Artwork3> artwork,
        String color, String name, double pointMultiplier,
        String shortName) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.artwork = Preconditions3.checkNotNull(artwork, "artwork == null");
      this.color = Preconditions3.checkNotNull(color, "color == null");
      this.name = Preconditions3.checkNotNull(name, "name == null");
      this.pointMultiplier = pointMultiplier;
      this.shortName = Preconditions3.checkNotNull(shortName, "shortName == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public List<Artwork3> artwork() {
      return this.artwork;
    }

    public String color() {
      return this.color;
    }

    public String name() {
      return this.name;
    }

    public double pointMultiplier() {
      return this.pointMultiplier;
    }

    public String shortName() {
      return this.shortName;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeList($responseFields[2], artwork, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Artwork3 $item : (List<Artwork3>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeString($responseFields[3], color);
          writer.writeString($responseFields[4], name);
          writer.writeDouble($responseFields[5], pointMultiplier);
          writer.writeString($responseFields[6], shortName);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Role1{"
          + "__typename=" + __typename + ""
          + id + ", "
          + "artwork=" + artwork + ", "
          + "color=" + color + ", "
          + "name=" + name + ", "
          + "pointMultiplier=" + pointMultiplier + ", "
          + "shortName=" + shortName
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Role1) {
        Role1 that = (Role1) o;
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.artwork.equals(that.artwork)
         && this.color.equals(that.color)
         && this.name.equals(that.name)
         && Double.doubleToLongBits(this.pointMultiplier) == Double.doubleToLongBits(that.pointMultiplier)
         && this.shortName.equals(that.shortName);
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
        h ^= id;
        h *= 1000003;
        h ^= artwork.hashCode();
        h *= 1000003;
        h ^= color.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(pointMultiplier).hashCode();
        h *= 1000003;
        h ^= shortName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.id = id;
      builder.artwork = artwork;
      builder.color = color;
      builder.name = name;
      builder.pointMultiplier = pointMultiplier;
      builder.shortName = shortName;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    // Decodes an obfuscated string literal: the first char is the seed, the rest the payload.
    private static String decode(char[] encoded) {
      char seed = encoded[0];
      char[] decoded = new char[encoded.length - 1];
      for (int i = 1; i < encoded.length; i++) {
        decoded[i - 1] = (char) (int) (encoded[i] ^ i * seed ^ key);
      }
      return new String(decoded);
    }

    static void initKey() {
      key = -5173879206916086987L;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
    }

    public static final class Builder {
      private String __typename;

      private int id;

      private List<Artwork3> artwork;

      private String color;

      private String name;

      private double pointMultiplier;

      private String shortName;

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

      public Builder artwork(List<Artwork3> artwork) {
        this.artwork = artwork;
        return this;
      }

      public Builder color(String color) {
        this.color = color;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder pointMultiplier(double pointMultiplier) {
        this.pointMultiplier = pointMultiplier;
        return this;
      }

      public Builder shortName(String shortName) {
        this.shortName = shortName;
        return this;
      }

      public Builder artwork(ValueConsumer<List<Artwork3.Builder>> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        List<Artwork3.Builder> builders = new ArrayList<>();
        if (this.artwork != null) {
          for (Artwork3 item : this.artwork) {
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(builders);
        List<Artwork3> artwork = new ArrayList<>();
        for (Artwork3.Builder item : builders) {
          artwork.add(item != null ? item.build() : null);
        }
        this.artwork = artwork;
        return this;
      }

      public Role1 build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(artwork, "artwork == null");
        Preconditions3.checkNotNull(color, "color == null");
        Preconditions3.checkNotNull(name, "name == null");
        Preconditions3.checkNotNull(shortName, "shortName == null");
        return new Role1(__typename, id, artwork, color, name, pointMultiplier, shortName);
      }
    }

    public static final class Mapper implements ResponseMapper<Role1> {
      final Artwork3.Mapper artwork3FieldMapper = new Artwork3.Mapper();

      @Override
      public Role1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final List<Artwork3> artwork = reader.readList($responseFields[2], new ResponseReader.ListReader<Artwork3>() {
          @Override
          public Artwork3 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Artwork3>() {
              @Override
              public Artwork3 read(ResponseReader reader) {
                return artwork3FieldMapper.map(reader);
              }
            });
          }
        });
        final String color = reader.readString($responseFields[3]);
        final String name = reader.readString($responseFields[4]);
        final double pointMultiplier = reader.readDouble($responseFields[5]);
        final String shortName = reader.readString($responseFields[6]);
        return new Role1(__typename, id, artwork, color, name, pointMultiplier, shortName);
      }
    }

    private int super$hashCode() {
      return super.hashCode();
    }
  }

}
