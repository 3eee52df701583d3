package com.app.dream11.core.service.graphql;

import app.databinding.CipherUtils;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import app.databinding.ResponseWriter;
import app.databinding.WritableObject;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ValueConsumer;
import app.databinding.Input;
import app.databinding.Preconditions3;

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

  public static class PlayerType {

    private static long cipherKey;

    static final ResponseField[] $responseFields;

    static {
      initCipherKey();
      $responseFields = new ResponseField[]{
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
          ResponseField.forInt(decodeString(new char[]{}).intern(), decodeString(new char[]{}).intern(), null, false, Collections.emptyList()),
          ResponseField.forString("name", "name", null, false, Collections.emptyList()),
          ResponseField.forInt("minPerTeam", "minPerTeam", null, false, Collections.emptyList()),
          ResponseField.forInt("maxPerTeam", "maxPerTeam", null, false, Collections.emptyList()),
          ResponseField.forString("shortName", "shortName", null, false, Collections.emptyList()),
          ResponseField.forList("artwork", "artwork", null, false, Collections.emptyList())
      };
    }

    final String __typename;

    final int id;

    final String name;

    final int minPerTeam;

    final int maxPerTeam;

    final String shortName;

    final List<Artwork1> artwork;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PlayerType(String __typename, int id, String name, int minPerTeam, int maxPerTeam, String shortName, List<Artwork1> artwork) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = Preconditions3.checkNotNull(name, "name == null");
      this.minPerTeam = minPerTeam;
      this.maxPerTeam = maxPerTeam;
      this.shortName = Preconditions3.checkNotNull(shortName, "shortName == null");
      this.artwork = Preconditions3.checkNotNull(artwork, "artwork == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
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

    public String shortName() {
      return this.shortName;
    }

    public List<Artwork1> artwork() {
      return this.artwork;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.ˏ($responseFields[0], __typename);
          writer.ॱ($responseFields[1], id);
          writer.ˏ($responseFields[2], name);
          writer.ॱ($responseFields[3], minPerTeam);
          writer.ॱ($responseFields[4], maxPerTeam);
          writer.ˏ($responseFields[5], shortName);
          writer.ˊ($responseFields[6], artwork, new ResponseWriter.u2cb() {
            @Override
            public void write(List items, ResponseWriter.If listItemWriter) {
              for (Artwork1 item : (List<Artwork1>) items) {
                listItemWriter.ˎ(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PlayerType{"
          + "__typename=" + __typename
          + "" + id + ", "
          + "name=" + name + ", "
          + "minPerTeam=" + minPerTeam + ", "
          + "maxPerTeam=" + maxPerTeam + ", "
          + "shortName=" + shortName + ", "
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
      if (o instanceof PlayerType) {
        PlayerType that = (PlayerType) o;
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.name.equals(that.name)
         && this.minPerTeam == that.minPerTeam
         && this.maxPerTeam == that.maxPerTeam
         && this.shortName.equals(that.shortName)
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
        h ^= id;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= minPerTeam;
        h *= 1000003;
        h ^= maxPerTeam;
        h *= 1000003;
        h ^= shortName.hashCode();
        h *= 1000003;
        h ^= artwork.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    // Decodes an encrypted string constant with the class's cipher key.
    private static String decodeString(char[] encoded) {
      char[] chars = CipherUtils.decrypt(cipherKey, encoded);
      for (int i = 4; i < chars.length; i++) {
        chars[i] = (char) (chars[i] ^ chars[i % 4] ^ (i - 4) * cipherKey);
      }
      return new String(chars, 4, chars.length - 4);
    }

    static void initCipherKey() {
      cipherKey = -3171347846813097923L;
    }

    public static final class Builder {
      private String __typename;

      private int id;

      private String name;

      private int minPerTeam;

      private int maxPerTeam;

      private String shortName;

      private List<Artwork1> artwork;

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

      public Builder shortName(String shortName) {
        this.shortName = shortName;
        return this;
      }

      public Builder artwork(List<Artwork1> artwork) {
        this.artwork = artwork;
        return this;
      }

      public Builder artwork(ValueConsumer<List<Artwork1.Builder>> arrayConsumer) {
        Preconditions3.checkNotNull(arrayConsumer, "mutator == null");
        List<Artwork1.Builder> artworkCopy = new ArrayList<Artwork1.Builder>();
        if (this.artwork != null) {
          for (Artwork1 item : this.artwork) {
            Artwork1.Builder res = item != null ? item.toBuilder() : null;
            artworkCopy.add(res);
          }
        }
        arrayConsumer.ˎ(artworkCopy);
        List<Artwork1> artworkList = new ArrayList<Artwork1>();
        for (Artwork1.Builder item : artworkCopy) {
          artworkList.add(item != null ? item.build() : null);
        }
        this.artwork = artworkList;
        return this;
      }

      public PlayerType build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(name, "name == null");
        Preconditions3.checkNotNull(shortName, "shortName == null");
        Preconditions3.checkNotNull(artwork, "artwork == null");
        return new PlayerType(__typename, id, name, minPerTeam, maxPerTeam, shortName, artwork);
      }
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      return new Builder()
         .__typename(this.__typename)
         .id(this.id)
         .name(this.name)
         .minPerTeam(this.minPerTeam)
         .maxPerTeam(this.maxPerTeam)
         .shortName(this.shortName)
         .artwork(this.artwork);
    }

    public static final class Mapper implements ResponseMapper<PlayerType> {
      final Artwork1.Mapper artwork1FieldMapper = new Artwork1.Mapper();

      @Override
      public PlayerType map(ResponseReader reader) {
        final String __typename = reader.ˋ($responseFields[0]);
        final int id = reader.ˊ($responseFields[1]);
        final String name = reader.ˋ($responseFields[2]);
        final int minPerTeam = reader.ˊ($responseFields[3]);
        final int maxPerTeam = reader.ˊ($responseFields[4]);
        final String shortName = reader.ˋ($responseFields[5]);
        final List<Artwork1> artwork = reader.ˋ($responseFields[6], new ResponseReader.If<Artwork1>() {
          @Override
          public Artwork1 read(ResponseReader.u2cb readerListItem) {
            return readerListItem.ˊ(new ResponseReader.if_<Artwork1>() {
              @Override
              public Artwork1 read(ResponseReader reader) {
                return artwork1FieldMapper.map(reader);
              }
            });
          }
        });
        return new PlayerType(__typename, id, name, minPerTeam, maxPerTeam, shortName, artwork);
      }
    }
  }

  public static class Artwork {

    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("src", "src", null, false, Collections.emptyList())
    };

    final String __typename;

    final String src;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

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
          writer.ˏ($responseFields[0], __typename);
          writer.ˏ($responseFields[1], src);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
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

      public Artwork build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(src, "src == null");
        return new Artwork(__typename, src);
      }
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      return new Builder()
         .__typename(this.__typename)
         .src(this.src);
    }

    public static final class Mapper implements ResponseMapper<Artwork> {
      @Override
      public Artwork map(ResponseReader reader) {
        final String __typename = reader.ˋ($responseFields[0]);
        final String src = reader.ˋ($responseFields[1]);
        return new Artwork(__typename, src);
      }
    }
  }
}
