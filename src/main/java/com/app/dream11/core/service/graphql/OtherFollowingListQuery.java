package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.app.dream11.core.service.graphql.fragment.UserFollowFollowerListFragment;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.CharCipher;
import app.databinding.GraphQLOperation;
import app.databinding.Input;
import app.databinding.Marshallable;
import app.databinding.InputFieldWriter;
import app.databinding.MapBuilder;
import app.databinding.Named;
import app.databinding.WritableObject;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;

public final class OtherFollowingListQuery implements Query<OtherFollowingListQuery.Data, OtherFollowingListQuery.Data, OtherFollowingListQuery.Variables> {
  public static final String OPERATION_DEFINITION = "query otherFollowingListQuery($guuid: String, $userId: Int, $pageNo: Int!, $totalCountNeeded: Boolean!) {\n  user(id: $userId) {\n    __typename\n    teamName\n    followingCount @include(if: $totalCountNeeded) {\n      __typename\n      count\n    }\n  }\n  followings(userGuid: $guuid, pageNo: $pageNo) {\n    __typename\n    ...userFollowFollowerListFragment\n  }\n}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION
      + "\n"
      + "fragment userFollowFollowerData on Opponent {\n"
      + "  __typename\n"
      + "  id\n"
      + "  userGuid\n"
      + "  teamName\n"
      + "  artwork {\n"
      + "    __typename\n"
      + "    src\n"
      + "  }\n"
      + "  loyaltyLevel\n"
      + "  myConnectionStatus\n"
      + "}\n"
      + "fragment userFollowFollowerListFragment on PaginatedUsers {\n"
      + "  __typename\n"
      + "  edges {\n"
      + "    __typename\n"
      + "    ...userFollowFollowerData\n"
      + "  }\n"
      + "  pageInfo {\n"
      + "    __typename\n"
      + "    nextPage\n"
      + "  }\n"
      + "}";

  public static final String OPERATION_ID = "fe73dfee09849199060bc286dbfa22f0ce01506baff354b2c6b2447782d6be7e";

  public static final Named OPERATION_NAME = new Named(){
    @Override
    public String name() {
      return "otherFollowingListQuery";
    }
  };

  private final Variables variables;

  public OtherFollowingListQuery(Input<String> guuid, Input<Integer> userId, int pageNo,
      boolean totalCountNeeded) {
    Preconditions3.checkNotNull(guuid, "guuid == null");
    Preconditions3.checkNotNull(userId, "userId == null");
    variables = new Variables(guuid, userId, pageNo, totalCountNeeded);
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
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Named name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    private Input<String> guuid = Input.absent();

    private Input<Integer> userId = Input.absent();

    private int pageNo;

    private boolean totalCountNeeded;

    Builder() {
    }

    public Builder guuid(String guuid) {
      this.guuid = Input.of(guuid);
      return this;
    }

    public Builder userId(Integer userId) {
      this.userId = Input.of(userId);
      return this;
    }

    public Builder pageNo(int pageNo) {
      this.pageNo = pageNo;
      return this;
    }

    public Builder totalCountNeeded(boolean totalCountNeeded) {
      this.totalCountNeeded = totalCountNeeded;
      return this;
    }

    public Builder guuidInput(Input<String> guuid) {
      this.guuid = Preconditions3.checkNotNull(guuid, "guuid == null");
      return this;
    }

    public Builder userIdInput(Input<Integer> userId) {
      this.userId = Preconditions3.checkNotNull(userId, "userId == null");
      return this;
    }

    public OtherFollowingListQuery build() {
      return new OtherFollowingListQuery(guuid, userId, pageNo, totalCountNeeded);
    }
  }

  public static final class Variables extends GraphQLOperation.EmptyVariables {
    private final Input<String> guuid;

    private final Input<Integer> userId;

    private final int pageNo;

    private final boolean totalCountNeeded;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<String> guuid, Input<Integer> userId, int pageNo, boolean totalCountNeeded) {
      this.guuid = guuid;
      this.userId = userId;
      this.pageNo = pageNo;
      this.totalCountNeeded = totalCountNeeded;
      if (guuid.defined) {
        this.valueMap.put("guuid", guuid.value);
      }
      if (userId.defined) {
        this.valueMap.put("userId", userId.value);
      }
      this.valueMap.put("pageNo", pageNo);
      this.valueMap.put("totalCountNeeded", totalCountNeeded);
    }

    public Input<String> guuid() {
      return guuid;
    }

    public Input<Integer> userId() {
      return userId;
    }

    public int pageNo() {
      return pageNo;
    }

    public boolean totalCountNeeded() {
      return totalCountNeeded;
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
          if (guuid.defined) {
            writer.writeString("guuid", guuid.value);
          }
          if (userId.defined) {
            writer.writeInt("userId", userId.value);
          }
          writer.writeInt("pageNo", pageNo);
          writer.writeBoolean("totalCountNeeded", Boolean.valueOf(totalCountNeeded));
        }
      };
    }
  }

  public static class Followings {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("PaginatedUsers"))
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Followings(String __typename, Fragments fragments) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.fragments = Preconditions3.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.write($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Followings{"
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
      if (o instanceof Followings) {
        Followings that = (Followings) o;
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

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .fragments(this.fragments);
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

      public Builder fragments(ValueConsumer<Fragments.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        Fragments.Builder builder;
        if (this.fragments != null) {
          builder = this.fragments.toBuilder();
        } else {
          builder = Fragments.builder();
        }
        mutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      public Followings build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(fragments, "fragments == null");
        return new Followings(__typename, fragments);
      }
    }

    public static final class Mapper implements ResponseMapper<Followings> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Followings map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readCustom($responseFields[1], new ResponseReader.KeyedReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.mapFragments(reader, conditionalType);
          }
        });
        return new Followings(__typename, fragments);
      }
    }

    public static class Fragments {
      final UserFollowFollowerListFragment userFollowFollowerListFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(UserFollowFollowerListFragment userFollowFollowerListFragment) {
        this.userFollowFollowerListFragment = Preconditions3.checkNotNull(userFollowFollowerListFragment, "userFollowFollowerListFragment == null");
      }

      public UserFollowFollowerListFragment userFollowFollowerListFragment() {
        return this.userFollowFollowerListFragment;
      }

      public WritableObject marshaller() {
        return new WritableObject() {
          @Override
          public void marshal(ResponseWriter writer) {
            final UserFollowFollowerListFragment $userFollowFollowerListFragment = userFollowFollowerListFragment;
            if ($userFollowFollowerListFragment != null) {
              $userFollowFollowerListFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "userFollowFollowerListFragment=" + userFollowFollowerListFragment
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
          return this.userFollowFollowerListFragment.equals(that.userFollowFollowerListFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= userFollowFollowerListFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        return new Builder()
          .userFollowFollowerListFragment(this.userFollowFollowerListFragment);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private UserFollowFollowerListFragment userFollowFollowerListFragment;

        Builder() {
        }

        public Builder userFollowFollowerListFragment(UserFollowFollowerListFragment userFollowFollowerListFragment) {
          this.userFollowFollowerListFragment = userFollowFollowerListFragment;
          return this;
        }

        public Fragments build() {
          Preconditions3.checkNotNull(userFollowFollowerListFragment, "userFollowFollowerListFragment == null");
          return new Fragments(userFollowFollowerListFragment);
        }
      }

      public static final class Mapper {
        final UserFollowFollowerListFragment.Mapper userFollowFollowerListFragmentFieldMapper = new UserFollowFollowerListFragment.Mapper();

        public Object map(ResponseReader reader, String __typename) throws IOException {
          return mapFragments(reader, __typename);
        }

        public Fragments mapFragments(ResponseReader reader, String __typename) {
          UserFollowFollowerListFragment userFollowFollowerListFragment = null;
          if (UserFollowFollowerListFragment.POSSIBLE_TYPES.contains(__typename)) {
            userFollowFollowerListFragment = userFollowFollowerListFragmentFieldMapper.map(reader);
          }
          return new Fragments(Preconditions3.checkNotNull(userFollowFollowerListFragment, "userFollowFollowerListFragment == null"));
        }
      }
    }
  }

  public static class User {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("teamName", "teamName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("followingCount", "followingCount", null, true, Arrays.<ResponseField.Condition>asList(ResponseField.Condition.booleanCondition("totalCountNeeded", false)))
    };

    final String __typename;

    final String teamName;

    final FollowingCount followingCount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public User(String __typename, String teamName, FollowingCount followingCount) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.teamName = teamName;
      this.followingCount = followingCount;
    }

    public String __typename() {
      return this.__typename;
    }

    public String teamName() {
      return this.teamName;
    }

    public FollowingCount followingCount() {
      return this.followingCount;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.write($responseFields[0], __typename);
          writer.write($responseFields[1], teamName);
          writer.write($responseFields[2], followingCount != null ? followingCount.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "teamName=" + teamName + ", "
          + "followingCount=" + followingCount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        return this.__typename.equals(that.__typename)
         && (this.teamName == null ? that.teamName == null : this.teamName.equals(that.teamName))
         && (this.followingCount == null ? that.followingCount == null : this.followingCount.equals(that.followingCount));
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
        h ^= (teamName == null) ? 0 : teamName.hashCode();
        h *= 1000003;
        h ^= (followingCount == null) ? 0 : followingCount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .teamName(this.teamName)
        .followingCount(this.followingCount);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String teamName;

      private FollowingCount followingCount;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder teamName(String teamName) {
        this.teamName = teamName;
        return this;
      }

      public Builder followingCount(FollowingCount followingCount) {
        this.followingCount = followingCount;
        return this;
      }

      public Builder followingCount(ValueConsumer<FollowingCount.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        FollowingCount.Builder builder;
        if (this.followingCount != null) {
          builder = this.followingCount.toBuilder();
        } else {
          builder = FollowingCount.builder();
        }
        mutator.accept(builder);
        this.followingCount = builder.build();
        return this;
      }

      public User build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new User(__typename, teamName, followingCount);
      }
    }

    public static final class Mapper implements ResponseMapper<User> {
      final FollowingCount.Mapper followingCountFieldMapper = new FollowingCount.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String teamName = reader.readString($responseFields[1]);
        final FollowingCount followingCount = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<FollowingCount>() {
          @Override
          public FollowingCount read(ResponseReader reader) {
            return followingCountFieldMapper.map(reader);
          }
        });
        return new User(__typename, teamName, followingCount);
      }
    }
  }

  public static class Data implements GraphQLOperation.OperationData {
    // lookup table and grid width for decode
    private static char cipherWidth;

    private static char[] cipherTable;

    static {
      initCipher();
    }

    static final ResponseField[] $responseFields = {
      ResponseField.forObject("user", "user", new MapBuilder<java.lang.String, Object>(1)
      .put(decode(new char[]{'\u0001', '\0'}, (byte) 77, 2).intern(), new MapBuilder<java.lang.String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "userId")
      .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("followings", "followings", new MapBuilder<java.lang.String, Object>(2)
      .put("userGuid", new MapBuilder<java.lang.String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "guuid")
      .build())
      .put("pageNo", new MapBuilder<java.lang.String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "pageNo")
      .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final User user;

    final Followings followings;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(User user, Followings followings) {
      this.user = Preconditions3.checkNotNull(user, "user == null");
      this.followings = followings;
    }

    public User user() {
      return this.user;
    }

    public Followings followings() {
      return this.followings;
    }

    @Override
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.write($responseFields[0], user.marshaller());
          writer.write($responseFields[1], followings != null ? followings.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "user=" + user + ", "
          + "followings=" + followings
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
        return this.user.equals(that.user)
         && (this.followings == null ? that.followings == null : this.followings.equals(that.followings));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= user.hashCode();
        h *= 1000003;
        h ^= (followings == null) ? 0 : followings.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .user(this.user)
        .followings(this.followings);
    }

    public static Builder builder() {
      return new Builder();
    }

    // pairwise grid substitution; pairs of equal characters and an odd trailing character are only shifted
    private static String decode(char[] encoded, byte shift, int length) {
      char[] table = cipherTable;
      char width = cipherWidth;
      char[] decoded = new char[length];
      if (length % 2 != 0) {
        length--;
        decoded[length] = (char) (encoded[length] - shift);
      }
      if (length > 1) {
        for (int i = 0; i < length; i += 2) {
          char first = encoded[i];
          char second = encoded[i + 1];
          if (first != second) {
            int firstRow = CharCipher.rowOf(first, width);
            int firstColumn = CharCipher.columnOf(first, width);
            int secondRow = CharCipher.rowOf(second, width);
            int secondColumn = CharCipher.columnOf(second, width);
            if (firstColumn == secondColumn) {
              int nextFirstRow = CharCipher.wrapIncrement(firstRow, width);
              int nextSecondRow = CharCipher.wrapIncrement(secondRow, width);
              decoded[i] = table[CharCipher.cellIndex(nextFirstRow, firstColumn, width)];
              decoded[i + 1] = table[CharCipher.cellIndex(nextSecondRow, secondColumn, width)];
            } else if (firstRow == secondRow) {
              int nextFirstColumn = CharCipher.wrapIncrement(firstColumn, width);
              int nextSecondColumn = CharCipher.wrapIncrement(secondColumn, width);
              decoded[i] = table[CharCipher.cellIndex(firstRow, nextFirstColumn, width)];
              decoded[i + 1] = table[CharCipher.cellIndex(secondRow, nextSecondColumn, width)];
            } else {
              decoded[i] = table[CharCipher.cellIndex(firstRow, secondColumn, width)];
              decoded[i + 1] = table[CharCipher.cellIndex(secondRow, firstColumn, width)];
            }
          } else {
            decoded[i] = (char) (first - shift);
            decoded[i + 1] = (char) (second - shift);
          }
        }
      }
      return new String(decoded);
    }

    static void initCipher() {
      cipherWidth = '\u0002';
      cipherTable = new char[]{'i', 'd', 'j', 'k'};
    }

    public static final class Builder {
      private User user;

      private Followings followings;

      Builder() {
      }

      public Builder user(User user) {
        this.user = user;
        return this;
      }

      public Builder followings(Followings followings) {
        this.followings = followings;
        return this;
      }

      public Builder user(ValueConsumer<User.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        User.Builder builder;
        if (this.user != null) {
          builder = this.user.toBuilder();
        } else {
          builder = User.builder();
        }
        mutator.accept(builder);
        this.user = builder.build();
        return this;
      }

      public Builder followings(ValueConsumer<Followings.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        Followings.Builder builder;
        if (this.followings != null) {
          builder = this.followings.toBuilder();
        } else {
          builder = Followings.builder();
        }
        mutator.accept(builder);
        this.followings = builder.build();
        return this;
      }

      public Data build() {
        Preconditions3.checkNotNull(user, "user == null");
        return new Data(user, followings);
      }
    }

    public static final class Mapper implements ResponseMapper<Data> {
      final User.Mapper userFieldMapper = new User.Mapper();

      final Followings.Mapper followingsFieldMapper = new Followings.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final User user = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        final Followings followings = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Followings>() {
          @Override
          public Followings read(ResponseReader reader) {
            return followingsFieldMapper.map(reader);
          }
        });
        return new Data(user, followings);
      }
    }
  }

  public static class FollowingCount {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("count", "count", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final double count;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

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
          writer.write($responseFields[0], __typename);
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
        .__typename(this.__typename)
        .count(this.count);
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

      public FollowingCount build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new FollowingCount(__typename, count);
      }
    }

    public static final class Mapper implements ResponseMapper<FollowingCount> {
      @Override
      public FollowingCount map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final double count = reader.readDouble($responseFields[1]);
        return new FollowingCount(__typename, count);
      }
    }
  }
}
