/*
 * Defines a GraphQL query that fetches another user's team name, an optional follower count and
 * one page of that user's followers. Callers build the query through the constructor or Builder,
 * which stores its inputs in a Variables object; Variables exposes them both as an ordered map and
 * through a marshaller that writes them into an InputFieldWriter. On the way back, Data.Mapper
 * reads the response with a ResponseReader and hands nested objects to User.Mapper and
 * Followers.Mapper, and Followers in turn hands a typename-keyed read to Fragments.Mapper. Every
 * response class is immutable and has a builder, a lazily cached toString and hashCode, and a
 * marshaller that writes fields by the same $responseFields indexes the mapper reads.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.app.dream11.core.service.graphql.fragment.UserFollowFollowerListFragment;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.InputFieldWriter;
import app.databinding.GraphQLOperation;
import app.databinding.Input;
import app.databinding.Named;
import app.databinding.WritableObject;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.MapBuilder;
import app.databinding.ValueConsumer;
import app.databinding.Marshallable;

public final class OtherFollowerListQuery implements Query<OtherFollowerListQuery.Data, OtherFollowerListQuery.Data, OtherFollowerListQuery.Variables> {
  /**
   * Returned unchanged by operationId(); kept next to the document text so both describe the same
   * operation.
   */
  public static final String OPERATION_ID = "af2c236aa39cf2190f7d14894a50f63c94817f9f27f844e23c4f7cdc00009617";

  public static final String QUERY_DOCUMENT = "query otherFollowerListQuery($guuid: String, $userId: Int, $pageNo: Int!, $totalCountNeeded: Boolean!) {\n"
      + "  user(id: $userId) {\n"
      + "    __typename\n"
      + "    teamName\n"
      + "    followersCount @include(if: $totalCountNeeded) {\n"
      + "      __typename\n"
      + "      count\n"
      + "    }\n"
      + "  }\n"
      + "  followers(userGuid: $guuid, pageNo: $pageNo) {\n"
      + "    __typename\n"
      + "    ...userFollowFollowerListFragment\n"
      + "  }\n"
      + "}\n"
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

  /**
   * Holds only the operation itself, without the fragment definitions that QUERY_DOCUMENT appends,
   * so it is not a complete document on its own.
   */
  public static final String OPERATION_DEFINITION = "query otherFollowerListQuery($guuid: String, $userId: Int, $pageNo: Int!, $totalCountNeeded: Boolean!) {\n"
      + "  user(id: $userId) {\n"
      + "    __typename\n"
      + "    teamName\n"
      + "    followersCount @include(if: $totalCountNeeded) {\n"
      + "      __typename\n"
      + "      count\n"
      + "    }\n"
      + "  }\n"
      + "  followers(userGuid: $guuid, pageNo: $pageNo) {\n"
      + "    __typename\n"
      + "    ...userFollowFollowerListFragment\n"
      + "  }\n"
      + "}";

  /**
   * The returned name matches the operation name written in the query documents.
   */
  public static final Named OPERATION_NAME = new Named() {
    @Override
    public String name() {
      return "otherFollowerListQuery";
    }
  };

  private final Variables variables;

  /**
   * The Input wrappers must be non-null, though either may hold no value; pageNo and
   * totalCountNeeded are primitives because the document declares them as non-null Int! and
   * Boolean!.
   */
  public OtherFollowerListQuery(Input<String> guuid, Input<Integer> userId,
      int pageNo, boolean totalCountNeeded) {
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
    // Data is used as both the raw and the wrapped type parameter, so no conversion is needed.
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseMapper<Data> responseFieldMapper() {
    // Returns a fresh mapper on each call; that mapper creates the child mappers it uses for the
    // nested objects.
    return new Data.Mapper();
  }

  @Override
  public Named name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * guuid and userId start as Input.absent(), so they stay out of the variables unless set; pageNo
   * defaults to 0 and totalCountNeeded to false.
   */
  public static final class Builder {
    private Input<String> guuid = Input.absent();

    private Input<Integer> userId = Input.absent();

    private int pageNo;

    private boolean totalCountNeeded;

    Builder() {
    }

    public Builder guuid(String guuid) {
      // Unlike guuidInput, this takes a plain String and wraps it with Input.fromNullable, so
      // callers need not build an Input themselves.
      this.guuid = Input.fromNullable(guuid);
      return this;
    }

    public Builder userId(Integer userId) {
      this.userId = Input.fromNullable(userId);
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

    /**
     * Takes a ready Input so the caller controls the wrapper directly; a null wrapper is rejected
     * right away, not later in the query constructor.
     */
    public Builder guuidInput(Input<String> guuid) {
      this.guuid = Preconditions3.checkNotNull(guuid, "guuid == null");
      return this;
    }

    public Builder userIdInput(Input<Integer> userId) {
      this.userId = Preconditions3.checkNotNull(userId, "userId == null");
      return this;
    }

    /**
     * Passes the fields to the query constructor, which repeats the null checks on both Input
     * wrappers.
     */
    public OtherFollowerListQuery build() {
      return new OtherFollowerListQuery(guuid, userId, pageNo, totalCountNeeded);
    }
  }

  /**
   * Holds the query inputs as given and builds the value map once in the constructor, so
   * valueMap() and marshaller() report the same keys.
   */
  public static final class Variables extends GraphQLOperation.Variables {
    private final Input<String> guuid;

    private final Input<Integer> userId;

    private final int pageNo;

    private final boolean totalCountNeeded;

    /**
     * A LinkedHashMap keeps insertion order, so keys come out as guuid, userId, pageNo and then
     * totalCountNeeded, skipping any that were left out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<String> guuid, Input<Integer> userId, int pageNo,
        boolean totalCountNeeded) {
      this.guuid = guuid;
      this.userId = userId;
      this.pageNo = pageNo;
      this.totalCountNeeded = totalCountNeeded;
      // Only defined inputs enter the map. For example, a Builder given only pageNo(2) yields
      // {pageNo=2, totalCountNeeded=false}, with no guuid or userId key.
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
      // Hands out a read-only view, so callers cannot add or remove variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public Marshallable marshaller() {
      return new Marshallable() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Follows the same defined checks and key order as the constructor's map, so the written
          // variables match valueMap().
          if (guuid.defined) {
            writer.writeString("guuid", guuid.value);
          }
          if (userId.defined) {
            writer.writeInt("userId", userId.value);
          }
          writer.writeInt("pageNo", pageNo);
          writer.writeBoolean("totalCountNeeded", totalCountNeeded);
        }
      };
    }
  }

  /**
   * Root of the response: user is required and followers may be null, matching the false and true
   * optional flags in $responseFields.
   */
  public static class Data implements GraphQLOperation.Data {
    /**
     * This field and the three below are set only by initStringTable and read only by decode.
     */
    private static int charShift;

    private static char[] charTable;

    private static boolean useCharKeys;

    private static boolean useByteKeys;

    static final ResponseField[] $responseFields;

    static {
      // Must run before $responseFields is built, because decode reads charTable and the flags; if
      // it ran later, the table would still be null and decode would throw.
      initStringTable();
      // Index 0 is user and index 1 is followers; the marshaller and Mapper rely on these
      // positions. The user argument name comes from decode, and each argument value is a map
      // pointing at a query variable, such as userGuid taking its value from guuid.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("user", "user", new MapBuilder(1)
          .put(decode(new byte[] {-126, -127}, 127, null, null).intern(), new MapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "userId")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("followers", "followers", new MapBuilder(2)
          .put("userGuid", new MapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "guuid")
          .build())
          .put("pageNo", new MapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "pageNo")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
      };
    }

    final User user;

    final Followers followers;

    /**
     * Computed on first use; two threads racing here may both build the string, but they build
     * equal values, so either result is correct.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A null user fails at once, while a null followers is kept as is.
     */
    public Data(User user, Followers followers) {
      this.user = Preconditions3.checkNotNull(user, "user == null");
      this.followers = followers;
    }

    public User user() {
      return this.user;
    }

    public Followers followers() {
      return this.followers;
    }

    @Override
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], user.marshaller());
          // A missing followers object is written as null instead of being skipped, so the field
          // is still present in the output.
          writer.writeObject($responseFields[1], followers != null ? followers.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "user=" + user + ", "
          + "followers=" + followers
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
        // user is compared directly because the constructor guarantees it is non-null; followers
        // needs the null-aware branch.
        return this.user.equals(that.user)
         && ((this.followers == null) ? (that.followers == null) : this.followers.equals(that.followers));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiplies by 1000003 and XORs in each field hash. With followers null the result is ((1 *
      // 1000003) ^ userHash) * 1000003 ^ 0, and it is cached after the first call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= user.hashCode();
        h *= 1000003;
        h ^= (followers == null) ? 0 : followers.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Copies the current references into a new builder; the nested objects are immutable, so
     * sharing them is harmless.
     */
    public Builder toBuilder() {
      return new Builder()
        .user(this.user)
        .followers(this.followers);
    }

    // Builds a string from reversed indexes into the character table.
    private static String decode(byte[] byteKeys, int offset, int[] intKeys, char[] charKeys) {
      // The flags choose the key array: the byte keys when useByteKeys is set, otherwise the int
      // keys if useCharKeys is clear, else the char keys. The byte branch adds the offset to each
      // key, while the other two subtract it, and every table entry has the shift subtracted.
      char[] table = charTable;
      int shift = charShift;
      if (useByteKeys) {
        int length = byteKeys.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
          result[i] = (char) (table[byteKeys[length - 1 - i] + offset] - shift);
        }
        return new String(result);
      }
      if (!useCharKeys) {
        int length = intKeys.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
          result[i] = (char) (table[intKeys[length - 1 - i] - offset] - shift);
        }
        return new String(result);
      }
      int length = charKeys.length;
      char[] result = new char[length];
      for (int i = 0; i < length; i++) {
        result[i] = (char) (table[charKeys[length - 1 - i] - offset] - shift);
      }
      return new String(result);
    }

    /**
     * Sets all four fields together; because useByteKeys is true, decode takes its byte-key branch
     * and never reads the null int and char arrays passed by the static block.
     */
    static void initStringTable() {
      charShift = 148;
      useByteKeys = true;
      charTable = new char[] {'\u00fd', '\u00f8'};
      useCharKeys = true;
    }

    public static final class Builder {
      private User user;

      private Followers followers;

      Builder() {
      }

      public Builder user(User user) {
        this.user = user;
        return this;
      }

      public Builder followers(Followers followers) {
        this.followers = followers;
        return this;
      }

      /**
       * Starts from a builder of the current user, or an empty one, lets the caller change it,
       * then rebuilds; User.Builder.build throws if __typename was never set.
       */
      public Builder user(ValueConsumer<User.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        User.Builder builder = this.user != null ? this.user.toBuilder() : User.builder();
        mutator.accept(builder);
        this.user = builder.build();
        return this;
      }

      /**
       * Same pattern as the user variant; the Followers builder requires both __typename and
       * fragments before it will build.
       */
      public Builder followers(ValueConsumer<Followers.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        Followers.Builder builder = this.followers != null ? this.followers.toBuilder() : Followers.builder();
        mutator.accept(builder);
        this.followers = builder.build();
        return this;
      }

      public Data build() {
        // Only user is required here; followers may stay null, as the Data constructor allows.
        Preconditions3.checkNotNull(user, "user == null");
        return new Data(user, followers);
      }
    }

    public static final class Mapper implements ResponseMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every map call, so no child mapper is built
       * per read.
       */
      final User.Mapper userFieldMapper = new User.Mapper();

      final Followers.Mapper followersFieldMapper = new Followers.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested object is handed to the User mapper through the ObjectReader callback; the
        // Data constructor below then rejects a null user.
        final User user = reader.readNested($responseFields[0], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        // followers is optional in $responseFields, and Data accepts a null result here.
        final Followers followers = reader.readNested($responseFields[1], new ResponseReader.ObjectReader<Followers>() {
          @Override
          public Followers read(ResponseReader reader) {
            return followersFieldMapper.map(reader);
          }
        });
        return new Data(user, followers);
      }
    }
  }

  public static class User {
    static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("teamName", "teamName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("followersCount", "followersCount", null, true, Arrays.<ResponseField.Condition>asList(ResponseField.Condition.booleanCondition("totalCountNeeded", false)))
    };

    final String __typename;

    final String teamName;

    final FollowersCount followersCount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public User(String __typename, String teamName,
        FollowersCount followersCount) {
      // Only __typename is required; teamName and followersCount may be null, in line with their
      // optional flags above.
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.teamName = teamName;
      this.followersCount = followersCount;
    }

    public String __typename() {
      return this.__typename;
    }

    public String teamName() {
      return this.teamName;
    }

    public FollowersCount followersCount() {
      return this.followersCount;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], teamName);
          // Writes null when followersCount is absent, which is what happens when totalCountNeeded
          // was false.
          writer.writeObject($responseFields[2], followersCount != null ? followersCount.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "teamName=" + teamName + ", "
          + "followersCount=" + followersCount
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
        // The typename is compared directly since it is never null; the other two fields are
        // compared in a null-aware way.
        return this.__typename.equals(that.__typename)
         && ((this.teamName == null) ? (that.teamName == null) : this.teamName.equals(that.teamName))
         && ((this.followersCount == null) ? (that.followersCount == null) : this.followersCount.equals(that.followersCount));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-and-XOR scheme as Data, over three fields, with a null field adding 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (teamName == null) ? 0 : teamName.hashCode();
        h *= 1000003;
        h ^= (followersCount == null) ? 0 : followersCount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .teamName(this.teamName)
        .followersCount(this.followersCount);
    }

    public static final class Builder {
      private String __typename;

      private String teamName;

      private FollowersCount followersCount;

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

      public Builder followersCount(FollowersCount followersCount) {
        this.followersCount = followersCount;
        return this;
      }

      /**
       * Changes an existing follower count through its builder, or starts a new one;
       * FollowersCount.Builder.build throws if __typename was never set.
       */
      public Builder followersCount(ValueConsumer<FollowersCount.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        FollowersCount.Builder builder = this.followersCount != null ? this.followersCount.toBuilder() : FollowersCount.builder();
        mutator.accept(builder);
        this.followersCount = builder.build();
        return this;
      }

      public User build() {
        // teamName and followersCount may stay null; only the typename is enforced.
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new User(__typename, teamName, followersCount);
      }
    }

    public static final class Mapper implements ResponseMapper<User> {
      /**
       * Reused across calls, like the child mappers in Data.Mapper.
       */
      final FollowersCount.Mapper followersCountFieldMapper = new FollowersCount.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String teamName = reader.readString($responseFields[1]);
        // When totalCountNeeded is false, the document leaves followersCount out, and the User
        // constructor accepts a null value for it.
        final FollowersCount followersCount = reader.readNested($responseFields[2], new ResponseReader.ObjectReader<FollowersCount>() {
          @Override
          public FollowersCount read(ResponseReader reader) {
            return followersCountFieldMapper.map(reader);
          }
        });
        return new User(__typename, teamName, followersCount);
      }
    }
  }

  /**
   * Holds the follower count as a double, read with readDouble and written with writeDouble, so
   * the two directions use the same type.
   */
  public static class FollowersCount {
    static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("count", "count", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final double count;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public FollowersCount(String __typename, double count) {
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
        $toString = "FollowersCount{"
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
      if (o instanceof FollowersCount) {
        FollowersCount that = (FollowersCount) o;
        // Compares through doubleToLongBits, so NaN equals NaN and 0.0 differs from -0.0, which
        // keeps equals consistent with the Double hash used below.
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
        // Double.valueOf(count).hashCode() hashes the same bits that equals compares, so equal
        // counts give equal hashes.
        h ^= Double.valueOf(count).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .count(this.count);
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

      public FollowersCount build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new FollowersCount(__typename, count);
      }
    }

    public static final class Mapper implements ResponseMapper<FollowersCount> {
      @Override
      public FollowersCount map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final double count = reader.readDouble($responseFields[1]);
        return new FollowersCount(__typename, count);
      }
    }
  }

  public static class Followers {
    /**
     * The fragment field reuses __typename as its key, and the PaginatedUsers list names the type
     * the fragment applies to.
     */
    static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("PaginatedUsers"))
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Followers(String __typename, Fragments fragments) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      // Both fields are required, so a Followers object always carries its fragment data.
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
          writer.writeString($responseFields[0], __typename);
          // The fragment writes its own fields straight into the same writer, so they appear
          // beside __typename, not as a nested object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Followers{"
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
      if (o instanceof Followers) {
        Followers that = (Followers) o;
        // Both fields are non-null by construction, so they are compared without null checks.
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

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .fragments(this.fragments);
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

      /**
       * Starts from the current fragments or an empty builder; Fragments.Builder.build throws if
       * no list fragment was set.
       */
      public Builder fragments(ValueConsumer<Fragments.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        Fragments.Builder builder = this.fragments != null ? this.fragments.toBuilder() : Fragments.builder();
        mutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      public Followers build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        // Repeats the constructor's checks so a missing field fails here, with the same message.
        Preconditions3.checkNotNull(fragments, "fragments == null");
        return new Followers(__typename, fragments);
      }
    }

    public static final class Mapper implements ResponseMapper<Followers> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Followers map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The callback receives a typename along with the reader, so Fragments.Mapper can decide
        // whether the list fragment applies.
        final Fragments fragments = reader.readCustom($responseFields[1], new ResponseReader.KeyedReader<Fragments>() {
          @Override
          public Fragments read(String __typename, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, __typename);
          }
        });
        return new Followers(__typename, fragments);
      }
    }

    /**
     * Wraps the list fragment read from the same response object as its parent Followers; it must
     * always be present.
     */
    public static class Fragments {
      final UserFollowFollowerListFragment userFollowFollowerListFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(UserFollowFollowerListFragment userFollowFollowerListFragment) {
        // A missing fragment fails at construction, so the accessor and marshaller can rely on a
        // non-null value.
        this.userFollowFollowerListFragment = Preconditions3.checkNotNull(userFollowFollowerListFragment, "userFollowFollowerListFragment == null");
      }

      public UserFollowFollowerListFragment userFollowFollowerListFragment(
          ) {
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
          // The fragment is non-null by construction, so equals on it needs no null check.
          return this.userFollowFollowerListFragment.equals(that.userFollowFollowerListFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Same hashing scheme as the outer classes, over one field, cached after the first call.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= userFollowFollowerListFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static Builder builder() {
        return new Builder();
      }

      public Builder toBuilder() {
        return new Builder()
          .userFollowFollowerListFragment(this.userFollowFollowerListFragment);
      }

      public static final class Builder {
        private UserFollowFollowerListFragment userFollowFollowerListFragment;

        Builder() {
        }

        public Builder userFollowFollowerListFragment(
            UserFollowFollowerListFragment userFollowFollowerListFragment) {
          this.userFollowFollowerListFragment = userFollowFollowerListFragment;
          return this;
        }

        public Fragments build() {
          // Checks before constructing, so a builder left without a fragment fails here with the
          // same message as the constructor.
          Preconditions3.checkNotNull(userFollowFollowerListFragment, "userFollowFollowerListFragment == null");
          return new Fragments(userFollowFollowerListFragment);
        }
      }

      public static final class Mapper {
        /**
         * Created once per Fragments.Mapper and reused for each map call.
         */
        final UserFollowFollowerListFragment.Mapper userFollowFollowerListFragmentFieldMapper = new UserFollowFollowerListFragment.Mapper();

        public Fragments map(ResponseReader reader, String __typename) {
          UserFollowFollowerListFragment userFollowFollowerListFragment = null;
          // The fragment is read only when the typename is in POSSIBLE_TYPES; any other typename
          // leaves it null.
          if (UserFollowFollowerListFragment.POSSIBLE_TYPES.contains(__typename)) {
            userFollowFollowerListFragment = userFollowFollowerListFragmentFieldMapper.map(reader);
          }
          // A null fragment makes this check throw, so a response whose typename falls outside
          // POSSIBLE_TYPES fails instead of producing an empty Fragments.
          return new Fragments(Preconditions3.checkNotNull(userFollowFollowerListFragment, "userFollowFollowerListFragment == null"));
        }
      }
    }
  }
}
