package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.app.dream11.core.service.graphql.type.MyConnectionStatus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.databinding.BlockCipher;
import app.databinding.CharCipher;
import app.databinding.GraphQLOperation;
import app.databinding.InputFieldWriter;
import app.databinding.MapBuilder;
import app.databinding.WritableObject;
import app.databinding.Named;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;
import app.databinding.Marshallable;

public final class UserInfoQuery implements Query<UserInfoQuery.Data, UserInfoQuery.Data, UserInfoQuery.Variables> {
  public static final String OPERATION_DEFINITION = "query UserInfoQuery($gamerId: Int!) {\n" +
      "  user(id: $gamerId) {\n" +
      "    __typename\n" +
      "    userGuid\n" +
      "    id\n" +
      "    myConnectionStatus\n" +
      "    artwork {\n" +
      "      __typename\n" +
      "      src\n" +
      "    }\n" +
      "    followersCount {\n" +
      "      __typename\n" +
      "      count\n" +
      "      isCelebrity\n" +
      "    }\n" +
      "    followingCount {\n" +
      "      __typename\n" +
      "      count\n" +
      "    }\n" +
      "    activityCount\n" +
      "    teamName\n" +
      "    loyaltyLevel\n" +
      "    stats {\n" +
      "      __typename\n" +
      "      leaguesPlayed\n" +
      "      matchesPlayed\n" +
      "      seriesPlayed\n" +
      "      leaguesWon\n" +
      "    }\n" +
      "  }\n" +
      "}";

  public static final String OPERATION_ID = "";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private final UserInfoQuery.Variables variables;

  public UserInfoQuery(int gamerId) {
    this.variables = new UserInfoQuery.Variables(gamerId);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UserInfoQuery.Data wrapData(UserInfoQuery.Data data) {
    return data;
  }

  @Override
  public UserInfoQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseMapper<UserInfoQuery.Data> responseFieldMapper() {
    return new UserInfoQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Named name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    private int gamerId;

    Builder() {
    }

    public Builder gamerId(int gamerId) {
      this.gamerId = gamerId;
      return this;
    }

    public UserInfoQuery build() {
      return new UserInfoQuery(gamerId);
    }
  }

  public static final class Variables extends GraphQLOperation.EmptyVariables {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int gamerId;

    Variables(int gamerId) {
      this.gamerId = gamerId;
      this.valueMap.put("gamerId", gamerId);
    }

    public int gamerId() {
      return gamerId;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public Marshallable marshaller() {
      return new Marshallable() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("gamerId", gamerId);
        }
      };
    }
  }

  public static class Data implements GraphQLOperation.OperationData {
    private static int[] cipherKey;

    static final ResponseField[] $responseFields;

    static {
      initCipher();
      $responseFields = new ResponseField[]{
        ResponseField.forObject("user", "user", new MapBuilder(1).put(decodeBlocks(2, new int[]{1627863781, 1597965539}).intern(), new MapBuilder<>(2).put("kind", "Variable").put("variableName", "gamerId").build()).build(), false, Collections.emptyList())
      };
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    final UserInfoQuery.User user;

    public Data(UserInfoQuery.User user) {
      this.user = Preconditions3.checkNotNull(user, "user == null");
    }

    public UserInfoQuery.User user() {
      return this.user;
    }

    @Override
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], user.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "user=" + user
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserInfoQuery.Data) {
        UserInfoQuery.Data that = (UserInfoQuery.Data) o;
        return this.user.equals(that.user);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.user = this.user;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    // Decodes an obfuscated string literal stored as packed character pairs.
    private static String decodeBlocks(int length, int[] data) {
      char[] block = new char[4];
      char[] out = new char[data.length << 1];
      int[] key = (int[]) cipherKey.clone();
      for (int i = 0; i < data.length; i += 2) {
        block[0] = (char) (data[i] >> 16);
        block[1] = (char) data[i];
        block[2] = (char) (data[i + 1] >> 16);
        block[3] = (char) data[i + 1];
        BlockCipher.process(block, key, false);
        out[i << 1] = block[0];
        out[(i << 1) + 1] = block[1];
        out[(i << 1) + 2] = block[2];
        out[(i << 1) + 3] = block[3];
      }
      return new String(out, 0, length);
    }

    static void initCipher() {
      cipherKey = new int[]{};
    }

    public static final class Builder {
      private UserInfoQuery.User user;

      Builder() {
      }

      public Builder user(UserInfoQuery.User user) {
        this.user = user;
        return this;
      }

      public Builder user(ValueConsumer<UserInfoQuery.User.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        UserInfoQuery.User.Builder builder = this.user != null ? this.user.toBuilder() : UserInfoQuery.User.builder();
        mutator.accept(builder);
        this.user = builder.build();
        return this;
      }

      public UserInfoQuery.Data build() {
        Preconditions3.checkNotNull(user, "user == null");
        return new UserInfoQuery.Data(user);
      }
    }

    public static final class Mapper implements ResponseMapper<UserInfoQuery.Data> {
      final UserInfoQuery.User.Mapper userFieldMapper = new UserInfoQuery.User.Mapper();

      @Override
      public UserInfoQuery.Data map(ResponseReader reader) {
        final UserInfoQuery.User user = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UserInfoQuery.User>() {
          @Override
          public UserInfoQuery.User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        return new UserInfoQuery.Data(user);
      }
    }
  }

  public static class User {
    private static char[] charTable;

    private static char keyChar;

    static final ResponseField[] $responseFields;

    static {
      initCipher();
      $responseFields = new ResponseField[]{
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("userGuid", "userGuid", null, true, Collections.emptyList()),
        ResponseField.forInt(decode(new char[]{}, (byte) 102, 2).intern(), decode(new char[]{}, (byte) 102, 2).intern(), null, false, Collections.emptyList()),
        ResponseField.forString("myConnectionStatus", "myConnectionStatus", null, false, Collections.emptyList()),
        ResponseField.forList("artwork", "artwork", null, false, Collections.emptyList()),
        ResponseField.forObject("followersCount", "followersCount", null, false, Collections.emptyList()),
        ResponseField.forObject("followingCount", "followingCount", null, false, Collections.emptyList()),
        ResponseField.forInt("activityCount", "activityCount", null, false, Collections.emptyList()),
        ResponseField.forString("teamName", "teamName", null, true, Collections.emptyList()),
        ResponseField.forInt("loyaltyLevel", "loyaltyLevel", null, false, Collections.emptyList()),
        ResponseField.forObject("stats", "stats", null, false, Collections.emptyList())
      };
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    final String __typename;

    final String userGuid;

    final int id;

    final MyConnectionStatus myConnectionStatus;

    final List<Artwork> artwork;

    final FollowersCount followersCount;

    final FollowingCount followingCount;

    final int activityCount;

    final String teamName;

    final int loyaltyLevel;

    final Stats stats;

    public User(String __typename, String userGuid, int id, MyConnectionStatus myConnectionStatus,
        List<Artwork> artwork, FollowersCount followersCount, FollowingCount followingCount,
        int activityCount, String teamName, int loyaltyLevel, Stats stats) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.userGuid = userGuid;
      this.id = id;
      this.myConnectionStatus = Preconditions3.checkNotNull(myConnectionStatus, "myConnectionStatus == null");
      this.artwork = Preconditions3.checkNotNull(artwork, "artwork == null");
      this.followersCount = Preconditions3.checkNotNull(followersCount, "followersCount == null");
      this.followingCount = Preconditions3.checkNotNull(followingCount, "followingCount == null");
      this.activityCount = activityCount;
      this.teamName = teamName;
      this.loyaltyLevel = loyaltyLevel;
      this.stats = Preconditions3.checkNotNull(stats, "stats == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String userGuid() {
      return this.userGuid;
    }

    public int id() {
      return this.id;
    }

    public MyConnectionStatus myConnectionStatus() {
      return this.myConnectionStatus;
    }

    public List<Artwork> artwork() {
      return this.artwork;
    }

    public FollowersCount followersCount() {
      return this.followersCount;
    }

    public FollowingCount followingCount() {
      return this.followingCount;
    }

    public int activityCount() {
      return this.activityCount;
    }

    public String teamName() {
      return this.teamName;
    }

    public int loyaltyLevel() {
      return this.loyaltyLevel;
    }

    public Stats stats() {
      return this.stats;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], userGuid);
          writer.writeInt($responseFields[2], id);
          writer.writeString($responseFields[3], myConnectionStatus.rawValue());
          writer.writeList($responseFields[4], artwork, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (final Artwork $item : (List<Artwork>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeObject($responseFields[5], followersCount.marshaller());
          writer.writeObject($responseFields[6], followingCount.marshaller());
          writer.writeInt($responseFields[7], activityCount);
          writer.writeString($responseFields[8], teamName);
          writer.writeInt($responseFields[9], loyaltyLevel);
          writer.writeObject($responseFields[10], stats.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "userGuid=" + userGuid + ""
          + id + ", "
          + "myConnectionStatus=" + myConnectionStatus + ", "
          + "artwork=" + artwork + ", "
          + "followersCount=" + followersCount + ", "
          + "followingCount=" + followingCount + ", "
          + "activityCount=" + activityCount + ", "
          + "teamName=" + teamName + ", "
          + "loyaltyLevel=" + loyaltyLevel + ", "
          + "stats=" + stats
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserInfoQuery.User) {
        UserInfoQuery.User that = (UserInfoQuery.User) o;
        return this.__typename.equals(that.__typename)
         && (this.userGuid == null ? that.userGuid == null : this.userGuid.equals(that.userGuid))
         && this.id == that.id
         && this.myConnectionStatus.equals(that.myConnectionStatus)
         && this.artwork.equals(that.artwork)
         && this.followersCount.equals(that.followersCount)
         && this.followingCount.equals(that.followingCount)
         && this.activityCount == that.activityCount
         && (this.teamName == null ? that.teamName == null : this.teamName.equals(that.teamName))
         && this.loyaltyLevel == that.loyaltyLevel
         && this.stats.equals(that.stats);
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
        h ^= (userGuid == null) ? 0 : userGuid.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= myConnectionStatus.hashCode();
        h *= 1000003;
        h ^= artwork.hashCode();
        h *= 1000003;
        h ^= followersCount.hashCode();
        h *= 1000003;
        h ^= followingCount.hashCode();
        h *= 1000003;
        h ^= activityCount;
        h *= 1000003;
        h ^= (teamName == null) ? 0 : teamName.hashCode();
        h *= 1000003;
        h ^= loyaltyLevel;
        h *= 1000003;
        h ^= stats.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
          .__typename(__typename)
          .userGuid(userGuid)
          .id(id)
          .myConnectionStatus(myConnectionStatus)
          .artwork(artwork)
          .followersCount(followersCount)
          .followingCount(followingCount)
          .activityCount(activityCount)
          .teamName(teamName)
          .loyaltyLevel(loyaltyLevel)
          .stats(stats);
    }

    public static Builder builder() {
      return new Builder();
    }

    // Decodes an obfuscated string literal by substituting character pairs through the cipher table.
    private static String decode(char[] data, byte offset, int length) {
      // The encoded data is gone: an emptied string decodes to "".
      if (data.length == 0) {
        return "";
      }
      char[] table = charTable;
      int pairLength = length;
      char key = keyChar;
      char[] out = new char[length];
      if (length % 2 != 0) {
        pairLength = length - 1;
        out[pairLength] = (char) (data[pairLength] - offset);
      }
      if (pairLength > 1) {
        for (int i = 0; i < pairLength; i += 2) {
          char first = data[i];
          char second = data[i + 1];
          if (first == second) {
            out[i] = (char) (first - offset);
            out[i + 1] = (char) (second - offset);
            continue;
          }
          int firstRow = CharCipher.row(first, key);
          int firstColumn = CharCipher.column(first, key);
          int secondRow = CharCipher.row(second, key);
          int secondColumn = CharCipher.column(second, key);
          if (firstColumn == secondColumn) {
            int shiftedFirstRow = CharCipher.shift(firstRow, key);
            int shiftedSecondRow = CharCipher.shift(secondRow, key);
            out[i] = table[CharCipher.index(shiftedFirstRow, firstColumn, key)];
            out[i + 1] = table[CharCipher.index(shiftedSecondRow, secondColumn, key)];
          } else if (firstRow == secondRow) {
            int shiftedFirstColumn = CharCipher.shift(firstColumn, key);
            int shiftedSecondColumn = CharCipher.shift(secondColumn, key);
            out[i] = table[CharCipher.index(firstRow, shiftedFirstColumn, key)];
            out[i + 1] = table[CharCipher.index(secondRow, shiftedSecondColumn, key)];
          } else {
            out[i] = table[CharCipher.index(firstRow, secondColumn, key)];
            out[i + 1] = table[CharCipher.index(secondRow, firstColumn, key)];
          }
        }
      }
      return new String(out);
    }

    static void initCipher() {
      keyChar = '\u0002';
      charTable = new char[]{};
    }

    public static final class Builder {
      private String __typename;

      private String userGuid;

      private int id;

      private MyConnectionStatus myConnectionStatus;

      private List<Artwork> artwork;

      private FollowersCount followersCount;

      private FollowingCount followingCount;

      private int activityCount;

      private String teamName;

      private int loyaltyLevel;

      private Stats stats;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder userGuid(String userGuid) {
        this.userGuid = userGuid;
        return this;
      }

      public Builder id(int id) {
        this.id = id;
        return this;
      }

      public Builder myConnectionStatus(MyConnectionStatus myConnectionStatus) {
        this.myConnectionStatus = myConnectionStatus;
        return this;
      }

      public Builder artwork(List<Artwork> artwork) {
        this.artwork = artwork;
        return this;
      }

      public Builder followersCount(FollowersCount followersCount) {
        this.followersCount = followersCount;
        return this;
      }

      public Builder followingCount(FollowingCount followingCount) {
        this.followingCount = followingCount;
        return this;
      }

      public Builder activityCount(int activityCount) {
        this.activityCount = activityCount;
        return this;
      }

      public Builder teamName(String teamName) {
        this.teamName = teamName;
        return this;
      }

      public Builder loyaltyLevel(int loyaltyLevel) {
        this.loyaltyLevel = loyaltyLevel;
        return this;
      }

      public Builder stats(Stats stats) {
        this.stats = stats;
        return this;
      }

      public Builder artwork(ValueConsumer<List<Artwork.Builder>> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        List<Artwork.Builder> builderList = new ArrayList<>();
        if (this.artwork != null) {
          for (final Artwork artworkItem : this.artwork) {
            builderList.add(artworkItem != null ? artworkItem.toBuilder() : null);
          }
        }
        mutator.accept(builderList);
        final List<Artwork> artworkItems = new ArrayList<>();
        for (final Artwork.Builder builderItem : builderList) {
          artworkItems.add(builderItem != null ? builderItem.build() : null);
        }
        this.artwork = artworkItems;
        return this;
      }

      public Builder followersCount(ValueConsumer<FollowersCount.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        FollowersCount.Builder builder = this.followersCount != null ? this.followersCount.toBuilder() : FollowersCount.builder();
        mutator.accept(builder);
        this.followersCount = builder.build();
        return this;
      }

      public Builder followingCount(ValueConsumer<FollowingCount.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        FollowingCount.Builder builder = this.followingCount != null ? this.followingCount.toBuilder() : FollowingCount.builder();
        mutator.accept(builder);
        this.followingCount = builder.build();
        return this;
      }

      public Builder stats(ValueConsumer<Stats.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        Stats.Builder builder = this.stats != null ? this.stats.toBuilder() : Stats.builder();
        mutator.accept(builder);
        this.stats = builder.build();
        return this;
      }

      public UserInfoQuery.User build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(myConnectionStatus, "myConnectionStatus == null");
        Preconditions3.checkNotNull(artwork, "artwork == null");
        Preconditions3.checkNotNull(followersCount, "followersCount == null");
        Preconditions3.checkNotNull(followingCount, "followingCount == null");
        Preconditions3.checkNotNull(stats, "stats == null");
        return new UserInfoQuery.User(__typename, userGuid, id, myConnectionStatus, artwork, followersCount, followingCount, activityCount, teamName, loyaltyLevel, stats);
      }
    }

    public static final class Mapper implements ResponseMapper<UserInfoQuery.User> {
      final UserInfoQuery.Artwork.Mapper artworkFieldMapper = new UserInfoQuery.Artwork.Mapper();

      final UserInfoQuery.FollowersCount.Mapper followersCountFieldMapper = new UserInfoQuery.FollowersCount.Mapper();

      final UserInfoQuery.FollowingCount.Mapper followingCountFieldMapper = new UserInfoQuery.FollowingCount.Mapper();

      final UserInfoQuery.Stats.Mapper statsFieldMapper = new UserInfoQuery.Stats.Mapper();

      @Override
      public UserInfoQuery.User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String userGuid = reader.readString($responseFields[1]);
        final int id = reader.readInt($responseFields[2]);
        final String myConnectionStatus = reader.readString($responseFields[3]);
        final List<Artwork> artwork = reader.readList($responseFields[4], new ResponseReader.ListItemReader<Artwork>() {
          @Override
          public UserInfoQuery.Artwork read(ResponseReader.FieldSource listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<UserInfoQuery.Artwork>() {
              @Override
              public UserInfoQuery.Artwork read(ResponseReader reader) {
                return artworkFieldMapper.map(reader);
              }
            });
          }
        });
        final FollowersCount followersCount = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<UserInfoQuery.FollowersCount>() {
          @Override
          public UserInfoQuery.FollowersCount read(ResponseReader reader) {
            return followersCountFieldMapper.map(reader);
          }
        });
        final FollowingCount followingCount = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<UserInfoQuery.FollowingCount>() {
          @Override
          public UserInfoQuery.FollowingCount read(ResponseReader reader) {
            return followingCountFieldMapper.map(reader);
          }
        });
        final int activityCount = reader.readInt($responseFields[7]);
        final String teamName = reader.readString($responseFields[8]);
        final int loyaltyLevel = reader.readInt($responseFields[9]);
        final Stats stats = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<UserInfoQuery.Stats>() {
          @Override
          public UserInfoQuery.Stats read(ResponseReader reader) {
            return statsFieldMapper.map(reader);
          }
        });
        return new UserInfoQuery.User(__typename, userGuid, id, myConnectionStatus != null ? MyConnectionStatus.safeValueOf(myConnectionStatus) : null, artwork, followersCount, followingCount, activityCount, teamName, loyaltyLevel, stats);
      }
    }
  }

  public static class FollowingCount {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forDouble("count", "count", null, false, Collections.emptyList())
    };

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    final String __typename;

    final double count;

    public FollowingCount(String __typename, double count) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.count = count;
    }

    public String __typename() {
      return this.__typename;
    }

    public double count() {
      return this.count;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeDouble($responseFields[1], count);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FollowingCount{"
          + "__typename=" + __typename + ", "
          + "count=" + count
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FollowingCount) {
        FollowingCount that = (FollowingCount) o;
        return this.__typename.equals(that.__typename)
         && Double.doubleToLongBits(this.count) == Double.doubleToLongBits(that.count);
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
        h ^= Double.valueOf(count).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
          .__typename(__typename)
          .count(count);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private double count;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder count(double count) {
        this.count = count;
        return this;
      }

      public UserInfoQuery.FollowingCount build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new UserInfoQuery.FollowingCount(__typename, count);
      }
    }

    public static final class Mapper implements ResponseMapper<UserInfoQuery.FollowingCount> {
      @Override
      public UserInfoQuery.FollowingCount map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final double count = reader.readDouble($responseFields[1]);
        return new UserInfoQuery.FollowingCount(__typename, count);
      }
    }
  }

  public static class FollowersCount {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forDouble("count", "count", null, false, Collections.emptyList()),
      ResponseField.forBoolean("isCelebrity", "isCelebrity", null, false, Collections.emptyList())
    };

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    final String __typename;

    final double count;

    final boolean isCelebrity;

    public FollowersCount(String __typename, double count, boolean isCelebrity) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.count = count;
      this.isCelebrity = isCelebrity;
    }

    public String __typename() {
      return this.__typename;
    }

    public double count() {
      return this.count;
    }

    public boolean isCelebrity() {
      return this.isCelebrity;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeDouble($responseFields[1], count);
          writer.writeBoolean($responseFields[2], isCelebrity);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FollowersCount{"
          + "__typename=" + __typename + ", "
          + "count=" + count + ", "
          + "isCelebrity=" + isCelebrity
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FollowersCount) {
        FollowersCount that = (FollowersCount) o;
        return this.__typename.equals(that.__typename)
         && Double.doubleToLongBits(this.count) == Double.doubleToLongBits(that.count)
         && this.isCelebrity == that.isCelebrity;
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
        h ^= Double.valueOf(count).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isCelebrity).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
          .__typename(__typename)
          .count(count)
          .isCelebrity(isCelebrity);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private double count;

      private boolean isCelebrity;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder count(double count) {
        this.count = count;
        return this;
      }

      public Builder isCelebrity(boolean isCelebrity) {
        this.isCelebrity = isCelebrity;
        return this;
      }

      public UserInfoQuery.FollowersCount build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new UserInfoQuery.FollowersCount(__typename, count, isCelebrity);
      }
    }

    public static final class Mapper implements ResponseMapper<UserInfoQuery.FollowersCount> {
      @Override
      public UserInfoQuery.FollowersCount map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final double count = reader.readDouble($responseFields[1]);
        final boolean isCelebrity = reader.readBoolean($responseFields[2]);
        return new UserInfoQuery.FollowersCount(__typename, count, isCelebrity);
      }
    }
  }

  public static class Artwork {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("src", "src", null, false, Collections.emptyList())
    };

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
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], src);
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

    public Builder toBuilder() {
      return new Builder()
          .__typename(__typename)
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

      public UserInfoQuery.Artwork build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(src, "src == null");
        return new UserInfoQuery.Artwork(__typename, src);
      }
    }

    public static final class Mapper implements ResponseMapper<UserInfoQuery.Artwork> {
      @Override
      public UserInfoQuery.Artwork map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String src = reader.readString($responseFields[1]);
        return new UserInfoQuery.Artwork(__typename, src);
      }
    }
  }

  public static class Stats {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("leaguesPlayed", "leaguesPlayed", null, false, Collections.emptyList()),
      ResponseField.forInt("matchesPlayed", "matchesPlayed", null, false, Collections.emptyList()),
      ResponseField.forInt("seriesPlayed", "seriesPlayed", null, false, Collections.emptyList()),
      ResponseField.forInt("leaguesWon", "leaguesWon", null, false, Collections.emptyList())
    };

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    final String __typename;

    final int leaguesPlayed;

    final int matchesPlayed;

    final int seriesPlayed;

    final int leaguesWon;

    public Stats(String __typename, int leaguesPlayed, int matchesPlayed, int seriesPlayed,
        int leaguesWon) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.leaguesPlayed = leaguesPlayed;
      this.matchesPlayed = matchesPlayed;
      this.seriesPlayed = seriesPlayed;
      this.leaguesWon = leaguesWon;
    }

    public String __typename() {
      return this.__typename;
    }

    public int leaguesPlayed() {
      return this.leaguesPlayed;
    }

    public int matchesPlayed() {
      return this.matchesPlayed;
    }

    public int seriesPlayed() {
      return this.seriesPlayed;
    }

    public int leaguesWon() {
      return this.leaguesWon;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], leaguesPlayed);
          writer.writeInt($responseFields[2], matchesPlayed);
          writer.writeInt($responseFields[3], seriesPlayed);
          writer.writeInt($responseFields[4], leaguesWon);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Stats{"
          + "__typename=" + __typename + ", "
          + "leaguesPlayed=" + leaguesPlayed + ", "
          + "matchesPlayed=" + matchesPlayed + ", "
          + "seriesPlayed=" + seriesPlayed + ", "
          + "leaguesWon=" + leaguesWon
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Stats) {
        Stats that = (Stats) o;
        return this.__typename.equals(that.__typename)
         && this.leaguesPlayed == that.leaguesPlayed
         && this.matchesPlayed == that.matchesPlayed
         && this.seriesPlayed == that.seriesPlayed
         && this.leaguesWon == that.leaguesWon;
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
        h ^= leaguesPlayed;
        h *= 1000003;
        h ^= matchesPlayed;
        h *= 1000003;
        h ^= seriesPlayed;
        h *= 1000003;
        h ^= leaguesWon;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
          .__typename(__typename)
          .leaguesPlayed(leaguesPlayed)
          .matchesPlayed(matchesPlayed)
          .seriesPlayed(seriesPlayed)
          .leaguesWon(leaguesWon);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private int leaguesPlayed;

      private int matchesPlayed;

      private int seriesPlayed;

      private int leaguesWon;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder leaguesPlayed(int leaguesPlayed) {
        this.leaguesPlayed = leaguesPlayed;
        return this;
      }

      public Builder matchesPlayed(int matchesPlayed) {
        this.matchesPlayed = matchesPlayed;
        return this;
      }

      public Builder seriesPlayed(int seriesPlayed) {
        this.seriesPlayed = seriesPlayed;
        return this;
      }

      public Builder leaguesWon(int leaguesWon) {
        this.leaguesWon = leaguesWon;
        return this;
      }

      public UserInfoQuery.Stats build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new UserInfoQuery.Stats(__typename, leaguesPlayed, matchesPlayed, seriesPlayed, leaguesWon);
      }
    }

    public static final class Mapper implements ResponseMapper<UserInfoQuery.Stats> {
      @Override
      public UserInfoQuery.Stats map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int leaguesPlayed = reader.readInt($responseFields[1]);
        final int matchesPlayed = reader.readInt($responseFields[2]);
        final int seriesPlayed = reader.readInt($responseFields[3]);
        final int leaguesWon = reader.readInt($responseFields[4]);
        return new UserInfoQuery.Stats(__typename, leaguesPlayed, matchesPlayed, seriesPlayed, leaguesWon);
      }
    }
  }

  public static final Named OPERATION_NAME = new Named() {
    @Override
    public String name() {
      return "UserInfoQuery";
    }
  };
}
