package com.app.dream11.core.service.graphql;

import static app.databinding.Preconditions3.checkNotNull;

import app.databinding.CharPairDecoder;
import app.databinding.Input;
import app.databinding.WritableObject;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShmeCreateTeamQuery implements Query<ShmeCreateTeamQuery.Data, ShmeCreateTeamQuery.Data, ShmeCreateTeamQuery.Variables> {

  public static final class Builder {
    private int matchId;

    private String site;

    private int tourId;

    private Input<Integer> teamId = Input.absent();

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
      this.teamId = checkNotNull(teamId, "teamId == null");
      return this;
    }

    public ShmeCreateTeamQuery build() {
      checkNotNull(site, "site == null");
      return new ShmeCreateTeamQuery(site, tourId, teamId, matchId);
    }
  }

  public static class Squad {
    // Counters driven only by the obfuscator's control-flow noise.
    private static int branchSeed = 0;

    private static int branchState;

    static final ResponseField[] $responseFields;

    static {
      branchState = 1;
      initDecodeKeys();
      $responseFields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forList("flag", "flag", null, false, Collections.emptyList()),
        ResponseField.forList("flagWithName", "flagWithName", null, false, Collections.emptyList()),
        ResponseField.forInt(decodeString(new char[]{}).intern(), decodeString(new char[]{}).intern(), null, false, Collections.emptyList()),
        ResponseField.forString("jerseyColor", "jerseyColor", null, true, Collections.emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.emptyList()),
        ResponseField.forString("shortName", "shortName", null, false, Collections.emptyList())
      };
    }

    final String __typename;

    final List<Flag> flag;

    final List<FlagWithName> flagWithName;

    final int id;

    final String jerseyColor;

    final String name;

    final String shortName;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Squad(String __typename, List<Flag> flag,
        List<FlagWithName> flagWithName, int id, String jerseyColor,
        String name, String shortName) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.flag = checkNotNull(flag, "flag == null");
      this.flagWithName = checkNotNull(flagWithName, "flagWithName == null");
      this.id = id;
      this.jerseyColor = jerseyColor;
      this.name = checkNotNull(name, "name == null");
      this.shortName = checkNotNull(shortName, "shortName == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Flag> flag() {
      return this.flag;
    }

    public List<FlagWithName> flagWithName() {
      return this.flagWithName;
    }

    public int id() {
      return this.id;
    }

    public String jerseyColor() {
      return this.jerseyColor;
    }

    public String name() {
      return this.name;
    }

    public String shortName() {
      return this.shortName;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], flag, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Flag $item : (List<Flag>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[2], flagWithName, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (FlagWithName $item : (List<FlagWithName>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeInt($responseFields[3], id);
          writer.writeString($responseFields[4], jerseyColor);
          writer.writeString($responseFields[5], name);
          writer.writeString($responseFields[6], shortName);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Squad{"
          + "__typename=" + __typename + ", "
          + "flag=" + flag + ", "
          + "flagWithName=" + flagWithName
          + "" + id + ", "
          + "jerseyColor=" + jerseyColor + ", "
          + "name=" + name + ", "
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
      if (o instanceof Squad) {
        Squad that = (Squad) o;
        return this.__typename.equals(that.__typename)
         && this.flag.equals(that.flag)
         && this.flagWithName.equals(that.flagWithName)
         && this.id == that.id
         && ((this.jerseyColor == null) ? (that.jerseyColor == null) : this.jerseyColor.equals(that.jerseyColor))
         && this.name.equals(that.name)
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
        h ^= flag.hashCode();
        h *= 1000003;
        h ^= flagWithName.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= (jerseyColor == null) ? 0 : jerseyColor.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= shortName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .flag(flag)
        .flagWithName(flagWithName)
        .id(id)
        .jerseyColor(jerseyColor)
        .name(name)
        .shortName(shortName);
    }

    public static Builder builder() {
      return new Builder();
    }

    // Deciphers the chars pair by pair; the first deciphered char holds the string's length.
    private static String decodeString(char[] chars) {
      char[] decodeBuffer = new char[chars.length];
      for (int i = 0; i < chars.length; i+=2) {
        char[] pair = new char[] {chars[i], chars[i + 1]};
        CharPairDecoder.decode(pair, decodeKeyC, decodeKeyD, decodeKeyB, decodeKeyA);
        decodeBuffer[i] = pair[0];
        decodeBuffer[i + 1] = pair[1];
      }
      char length = decodeBuffer[0];
      return new String(decodeBuffer, 1, length);
    }

    private static char decodeKeyA;
    private static char decodeKeyB;
    private static char decodeKeyC;
    private static char decodeKeyD;
    static void initDecodeKeys() {
      decodeKeyC = '\u5055';
      decodeKeyB = '\u32fe';
      decodeKeyA = '\u3d9c';
      decodeKeyD = '\u7278';
    }

    public static final class Builder {
      private String __typename;

      private List<Flag> flag;

      private List<FlagWithName> flagWithName;

      private int id;

      private String jerseyColor;

      private String name;

      private String shortName;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder flag(List<Flag> flag) {
        this.flag = flag;
        return this;
      }

      public Builder flagWithName(List<FlagWithName> flagWithName) {
        this.flagWithName = flagWithName;
        return this;
      }

      public Builder id(int id) {
        this.id = id;
        return this;
      }

      public Builder jerseyColor(String jerseyColor) {
        this.jerseyColor = jerseyColor;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder shortName(String shortName) {
        this.shortName = shortName;
        return this;
      }

      public Builder flag(ValueConsumer<List<Flag.Builder>> consumer) {
        checkNotNull(consumer, "mutator == null");
        List<Flag.Builder> builder = new ArrayList<>();
        if (this.flag != null) {
          for (Flag $item : this.flag) {
            builder.add($item != null ? $item.toBuilder() : null);
          }
        }
        consumer.accept(builder);
        List<Flag> draft = new ArrayList<>();
        for (Flag.Builder $item : builder) {
          draft.add($item != null ? $item.build() : null);
        }
        this.flag = draft;
        return this;
      }

      public Builder flagWithName(ValueConsumer<List<FlagWithName.Builder>> consumer) {
        checkNotNull(consumer, "mutator == null");
        List<FlagWithName.Builder> builder = new ArrayList<>();
        if (this.flagWithName != null) {
          for (FlagWithName $item : this.flagWithName) {
            builder.add($item != null ? $item.toBuilder() : null);
          }
        }
        consumer.accept(builder);
        List<FlagWithName> draft = new ArrayList<>();
        for (FlagWithName.Builder $item : builder) {
          draft.add($item != null ? $item.build() : null);
        }
        this.flagWithName = draft;
        return this;
      }

      public Squad build() {
        checkNotNull(__typename, "__typename == null");
        checkNotNull(flag, "flag == null");
        checkNotNull(flagWithName, "flagWithName == null");
        checkNotNull(name, "name == null");
        checkNotNull(shortName, "shortName == null");
        return new Squad(__typename, flag, flagWithName, id, jerseyColor, name, shortName);
      }
    }

    public static final class Mapper implements ResponseMapper<Squad> {
      final Flag.Mapper flagFieldMapper = new Flag.Mapper();

      final FlagWithName.Mapper flagWithNameFieldMapper = new FlagWithName.Mapper();

      @Override
      public Squad map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<Flag> flag = reader.readList($responseFields[1], new ResponseReader.ListReader<Flag>() {
          @Override
          public Flag read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Flag>() {
              @Override
              public Flag read(ResponseReader reader) {
                return flagFieldMapper.map(reader);
              }
            });
          }
        });
        final List<FlagWithName> flagWithName = reader.readList($responseFields[2], new ResponseReader.ListReader<FlagWithName>() {
          @Override
          public FlagWithName read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<FlagWithName>() {
              @Override
              public FlagWithName read(ResponseReader reader) {
                return flagWithNameFieldMapper.map(reader);
              }
            });
          }
        });
        final int id = reader.readInt($responseFields[3]);
        final String jerseyColor = reader.readString($responseFields[4]);
        final String name = reader.readString($responseFields[5]);
        final String shortName = reader.readString($responseFields[6]);
        return new Squad(__typename, flag, flagWithName, id, jerseyColor, name, shortName);
      }
    }
  }
}
