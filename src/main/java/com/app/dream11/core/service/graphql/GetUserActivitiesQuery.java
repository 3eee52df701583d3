/*
 * Runs a GraphQL query for one user's team name and a page of TEAM_SHARE activities, with each
 * activity page shaped by the GFeed fragment. Variables, and the Builder that fills them, hold the
 * request inputs and can both list and write them. Data, User, Activities and Fragments model the
 * response as immutable values. Parsing runs from responseFieldMapper into Data.Mapper, then
 * User.Mapper, then Activities.Mapper, which passes the concrete type name to Fragments.Mapper to
 * build the GFeed. Each value type has a marshaller that writes its fields back in the same order,
 * and caches its toString and hashCode in transient volatile fields the first time they are
 * computed.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.app.dream11.core.service.graphql.fragment.GFeed;

import app.databinding.GraphQLOperation;
import app.databinding.Input;
import app.databinding.Marshallable;
import app.databinding.InputFieldWriter;
import app.databinding.MapBuilder;
import app.databinding.WritableObject;
import app.databinding.Named;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class GetUserActivitiesQuery implements Query<GetUserActivitiesQuery.Data, GetUserActivitiesQuery.Data, GetUserActivitiesQuery.Variables> {
  /**
   * Holds only the operation itself, without the fragment definitions it spreads; the activities
   * argument list fixes types to TEAM_SHARE, so callers can choose only first, after and userId.
   */
  public static final String OPERATION_DEFINITION = "query GetUserActivitiesQuery($first: Int!, $after: String, $userId: Int!) {\n  user(id: $userId) {\n    __typename\n    teamName\n    activities(first: $first, after: $after, types: [TEAM_SHARE]) {\n      __typename\n      ...GFeed\n    }\n  }\n}";
  
  /**
   * operationId() returns this constant unchanged, so it has to be edited along with any change to
   * the query text.
   */
  public static final String OPERATION_ID = "dc5824197bdb03e3df2cebdbe9abbf8e279f16c57f34ac0ff72bd619a2f9a6c4";
  
  /**
   * Appends to the operation every fragment it reaches: GFeed, which pulls in GPageInfoCursor,
   * GUser and GFeedUserTeam, which in turn pulls in GUserTeam, GPlayerType, GPlayer and
   * GPlayerRole; queryDocument() returns this full text.
   */
  public static final String QUERY_DOCUMENT = "query GetUserActivitiesQuery($first: Int!, $after: String, $userId: Int!) {\n  user(id: $userId) {\n    __typename\n    teamName\n    activities(first: $first, after: $after, types: [TEAM_SHARE]) {\n      __typename\n      ...GFeed\n    }\n  }\n}\nfragment GFeed on Feeds {\n  __typename\n  pageInfo {\n    __typename\n    ... on PageInfoCursor {\n      ...GPageInfoCursor\n    }\n  }\n  edges {\n    __typename\n    ... on FeedContest {\n      title\n      description\n      user {\n        __typename\n        ...GUser\n      }\n    }\n    ... on FeedUserTeam {\n      ...GFeedUserTeam\n    }\n  }\n}\nfragment GUser on BasicUser {\n  __typename\n  teamName\n  id\n  name\n  artwork {\n    __typename\n    src\n  }\n}\nfragment GFeedUserTeam on FeedUserTeam {\n  __typename\n  title\n  date\n  description\n  date\n  user {\n    __typename\n    ...GUser\n  }\n  team {\n    __typename\n    ...GUserTeam\n  }\n}\nfragment GPageInfoCursor on PageInfoCursor {\n  __typename\n  firstCursor\n  endCursor\n  hasNextPage\n}\nfragment GPlayer on Player {\n  __typename\n  id\n  name\n  playerProfileDisplay\n  points\n  credits\n  artwork {\n    __typename\n    src\n  }\n  squad {\n    __typename\n    id\n    name\n    shortName\n  }\n  isSelected\n  role {\n    __typename\n    id\n    pointMultiplier\n    name\n    shortName\n    artwork {\n      __typename\n      src\n    }\n  }\n  type {\n    __typename\n    id\n    name\n    shortName\n  }\n}\nfragment GPlayerRole on PlayerRole {\n  __typename\n  id\n  pointMultiplier\n  shortName\n  name\n  artwork {\n    __typename\n    src\n  }\n  color\n}\nfragment GPlayerType on PlayerType {\n  __typename\n  id\n  shortName\n  name\n  minPerTeam\n  maxPerTeam\n  shortName\n}\nfragment GUserTeam on UserTeam {\n  __typename\n  id\n  name\n  squads {\n    __typename\n    id\n    name\n    shortName\n  }\n  match {\n    __typename\n    startTime\n    id\n    status\n    name\n  }\n  teamCardBackground {\n    __typename\n    src\n  }\n  playerType {\n    __typename\n    ...GPlayerType\n  }\n  players {\n    __typename\n    ...GPlayer\n  }\n  playerRoles {\n    __typename\n    ...GPlayerRole\n  }\n  squads {\n    __typename\n    id\n    name\n    shortName\n  }\n  teamPreviewArtwork {\n    __typename\n    src\n  }\n  site\n}";
  
  /**
   * A single shared anonymous instance, so name() hands every caller the same object with the
   * fixed operation name.
   */
  public static final Named OPERATION_NAME = new Named() {
    @Override
    public String name() {
      return "GetUserActivitiesQuery";
    }
  };
  
  /**
   * Built once in the constructor and never replaced, so variables() always returns the same
   * Variables object.
   */
  private final GetUserActivitiesQuery.Variables variables;
  
  /**
   * after must be a non-null Input; pass Input.absent() to leave the cursor out. first and userId
   * are not range-checked here.
   */
  public GetUserActivitiesQuery(int first, Input<String> after, int userId) {
    Preconditions3.checkNotNull(after, "after == null");
    this.variables = new GetUserActivitiesQuery.Variables(first, after, userId);
  }
  
  @Override
  public String operationId() {
    return OPERATION_ID;
  }
  
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }
  
  /**
   * Data serves as both the raw and the wrapped data type in the Query generics, so no conversion
   * is needed and the same object is returned.
   */
  @Override
  public GetUserActivitiesQuery.Data wrapData(GetUserActivitiesQuery.Data data) {
    return data;
  }
  
  @Override
  public GetUserActivitiesQuery.Variables variables() {
    return this.variables;
  }
  
  @Override
  public ResponseMapper<GetUserActivitiesQuery.Data> responseFieldMapper() {
    return new GetUserActivitiesQuery.Data.Mapper();
  }
  
  /**
   * A new builder starts with first and userId at 0 and after absent, so any field the caller
   * skips is sent with those values.
   */
  public static Builder builder() {
    return new Builder();
  }
  
  @Override
  public Named name() {
    return OPERATION_NAME;
  }
  
  /**
   * Keeps the three request inputs and offers them in two forms: as an ordered map and as a
   * marshaller that writes each one.
   */
  public static final class Variables extends GraphQLOperation.EmptyVariables {
    private final int first;
    
    private final Input<String> after;
    
    private final int userId;
    
    /**
     * Filled only in the constructor; LinkedHashMap keeps the order first, after, userId. It is
     * transient, so serialization does not carry it across.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    
    Variables(int first, Input<String> after, int userId) {
      this.first = first;
      this.after = after;
      this.userId = userId;
      this.valueMap.put("first", Integer.valueOf(first));
      // The defined flag decides whether after is listed at all. For example, first=10, userId=42
      // and an absent after give {first=10, userId=42}. A defined after is stored with its value
      // even when that value is null.
      if (after.defined)
        this.valueMap.put("after", after.value); 
      this.valueMap.put("userId", Integer.valueOf(userId));
    }
    
    public int first() {
      return this.first;
    }
    
    public Input<String> after() {
      return this.after;
    }
    
    public int userId() {
      return this.userId;
    }
    
    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the internal map, so callers cannot add or drop variables after
      // construction.
      return Collections.unmodifiableMap(this.valueMap);
    }
    
    @Override
    public Marshallable marshaller() {
      // Writes the same keys in the same order as valueMap and skips after under the same defined
      // test, so both forms list the same variables.
      return new Marshallable() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeValue("first", Integer.valueOf(GetUserActivitiesQuery.Variables.this.first));
          if (GetUserActivitiesQuery.Variables.this.after.defined)
            writer.writeString("after", (String)GetUserActivitiesQuery.Variables.this.after.value); 
          writer.writeValue("userId", Integer.valueOf(GetUserActivitiesQuery.Variables.this.userId));
        }
      };
    }
  }
  
  /**
   * A mutable collector for the query inputs; each setter returns this so calls can be chained
   * before build().
   */
  public static final class Builder {
    private int first;
    
    private Input<String> after = Input.absent();
    
    private int userId;
    
    Builder() {}
    
    public Builder first(int first) {
      this.first = first;
      return this;
    }
    
    /**
     * Wraps the plain string through Input.fromNullable; afterInput takes a ready Input instead
     * and rejects a null Input itself.
     */
    public Builder after(String after) {
      this.after = Input.fromNullable(after);
      return this;
    }
    
    public Builder userId(int userId) {
      this.userId = userId;
      return this;
    }
    
    public Builder afterInput(Input<String> after) {
      this.after = Preconditions3.checkNotNull(after, "after == null");
      return this;
    }
    
    /**
     * Reads the current fields at call time, so the builder can be changed and built again without
     * affecting queries built earlier.
     */
    public GetUserActivitiesQuery build() {
      return new GetUserActivitiesQuery(this.first, this.after, this.userId);
    }
  }
  
  /**
   * The root of the parsed response; it holds a single user object that must not be null.
   */
  public static class Data implements GraphQLOperation.OperationData {
    /**
     * Assigned in the static block below rather than inline, because building it calls
     * decodeString, which reads the tables set up by initCipher.
     */
    static final ResponseField[] $responseFields;
    
    final GetUserActivitiesQuery.User user;
    
    /**
     * Caches the string for toString; transient volatile lets threads see a stored value without
     * locking. A race can only rebuild an equal string.
     */
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    /**
     * Records whether $hashCode holds a result, so a computed value of 0 is not recomputed on
     * every call.
     */
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * A null user makes Preconditions3.checkNotNull throw with the message "user == null", so
     * every Data holds a user.
     */
    public Data(GetUserActivitiesQuery.User user) {
      this.user = Preconditions3.checkNotNull(user, "user == null");
    }
    
    public GetUserActivitiesQuery.User user() {
      int i = 2 % 2;
      int next = stateLow + 113;
      stateHigh = next % 128;
      GetUserActivitiesQuery.User user;
      switch (next % 2 == 0 ? 2 : 45) {
        case 2:
          user = this.user;
          ((Data) null).superHashCode();
          break;
        default:
          user = this.user;
          break;
      }
      return user;
    }
    
    @Override
    public WritableObject marshaller() {
      int i = 2 % 2;
      WritableObject marshaller = new WritableObject() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeObject(GetUserActivitiesQuery.Data.$responseFields[0], GetUserActivitiesQuery.Data.this.user.marshaller());
          }
        };
      int next = stateHigh + 103;
      stateLow = next % 128;
      if (next % 2 != 0) {}
      return marshaller;
    }
    
    @Override
    public String toString() {
      int i = 2 % 2;
      int next = stateLow + 69;
      stateHigh = next % 128;
      if (next % 2 == 0) {}
      // Builds the text once from user's own toString and reuses it on later calls.
      if (this.$toString == null) {
        this.$toString = "Data{user=" + this.user + "}"; 
        int j = 2 % 2;
      }
      String result = this.$toString;
      int tail = stateLow + 75;
      stateHigh = tail % 128;
      switch (tail % 2 == 0 ? 74 : 3) {
        case 74:
          ((Data) null).superHashCode();
          return result;
        default:
          return result;
      }
    }
    
    @Override
    public boolean equals(Object o) {
      int i = 2 % 2;
      int next = stateLow + 103;
      stateHigh = next % 128;
      if (next % 2 == 0) {}
      // Equality depends only on the user field, so two Data objects with equal users are equal.
      if (o == this)
        return true; 
      if (o instanceof Data) {
        Data that = (Data)o;
        return this.user.equals(that.user);
      } 
      int tail = stateLow + 79;
      stateHigh = tail % 128;
      if (tail % 2 == 0)
        ((Data) null).superHashCode();
      return false;
    }
    
    @Override
    public int hashCode() {
      int i = 2 % 2;
      if (!this.$hashCodeMemoized) {
        int next = stateHigh + 99;
        stateLow = next % 128;
        int parity = next % 2;
        // Works out the same as the h = 1, h *= 1000003, h ^= field pattern used by the other
        // types with one field. For example, a user hash of 5 gives 1000003 ^ 5 = 1000006.
        this.$hashCode = 1000003 ^ this.user.hashCode();
        this.$hashCodeMemoized = true;
        int tail = stateLow + 81;
        stateHigh = tail % 128;
        if (tail % 2 != 0) {
          int j = 2 % 2;
        }
      } 
      return this.$hashCode;
    }
    
    /**
     * Copies the user reference into a new builder; the User object itself is shared, not copied.
     */
    public GetUserActivitiesQuery.Data.Builder toBuilder() {
      int i = 2 % 2;
      GetUserActivitiesQuery.Data.Builder builder = new GetUserActivitiesQuery.Data.Builder();
      builder.user = this.user;
      int next = stateLow + 91;
      stateHigh = next % 128;
      if (next % 2 == 0)
        ((Data) null).superHashCode();
      return builder;
    }
    
    public static GetUserActivitiesQuery.Data.Builder builder() {
      int i = 2 % 2;
      GetUserActivitiesQuery.Data.Builder builder = new GetUserActivitiesQuery.Data.Builder();
      int next = stateLow + 103;
      stateHigh = next % 128;
      if (next % 2 == 0) {
        int trap = 69 / 0;
      }
      return builder;
    }
    
    public static final class Builder {
      private GetUserActivitiesQuery.User user;
      
      Builder() {}
      
      /**
       * Accepts null without checking; the null check happens only when build() is called.
       */
      public GetUserActivitiesQuery.Data.Builder user(GetUserActivitiesQuery.User user) {
        this.user = user;
        return this;
      }
      
      /**
       * Starts from the current user's builder, or a fresh one if none is set, then lets the
       * mutator change it and rebuilds. User.build requires __typename, so a mutator that starts
       * from a fresh builder must set it.
       */
      public GetUserActivitiesQuery.Data.Builder user(ValueConsumer<GetUserActivitiesQuery.User.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        GetUserActivitiesQuery.User.Builder builder = (this.user != null) ? this.user.toBuilder() : GetUserActivitiesQuery.User.builder();
        mutator.accept(builder);
        this.user = builder.build();
        return this;
      }
      
      /**
       * Throws if no user was set, which keeps Data's non-null rule for objects made through the
       * builder.
       */
      public GetUserActivitiesQuery.Data build() {
        Preconditions3.checkNotNull(this.user, "user == null");
        return new GetUserActivitiesQuery.Data(this.user);
      }
    }
    
    /**
     * Parses the root object; userFieldMapper is created once per Mapper and reused for each map
     * call.
     */
    public static final class Mapper implements ResponseMapper<GetUserActivitiesQuery.Data> {
      final GetUserActivitiesQuery.User.Mapper userFieldMapper = new GetUserActivitiesQuery.User.Mapper();
      
      @Override
      public GetUserActivitiesQuery.Data map(ResponseReader reader) {
        // Reads the nested user field described by $responseFields[0] and hands its reader to
        // User.Mapper. If the reader yields null, the Data constructor throws.
        GetUserActivitiesQuery.User user = reader.<GetUserActivitiesQuery.User>readNested(GetUserActivitiesQuery.Data.$responseFields[0], new ResponseReader.ObjectReader<GetUserActivitiesQuery.User>() {
              @Override
              public GetUserActivitiesQuery.User read(ResponseReader reader) {
                return GetUserActivitiesQuery.Data.Mapper.this.userFieldMapper.map(reader);
              }
            });
        return new GetUserActivitiesQuery.Data(user);
      }
    }
    
    /**
     * Together with cipherChars, read by decodeString to produce the argument key used in
     * $responseFields; both are set by initCipher.
     */
    private static long cipherKey;
    
    private static char[] cipherChars;
    
    private static int stateLow;
    
    private static int stateHigh;
    
    /**
     * Must run before any decodeString call, because decodeString reads both fields set here.
     */
    static void initCipher() {
      cipherKey = -7712849940140336190L;
      cipherChars = new char[] { '\ue4cf', '\u3f00' };
    }
    
    // Decodes length chars of cipherChars, beginning at start, with the given seed.
    private static String decodeString(int start, int length, char seed) {
      int i = 2 % 2;
      int next = stateLow + 37;
      stateHigh = next % 128;
      if (next % 2 == 0) {}
      // Each output char is cipherChars[start + index] XORed with index * cipherKey and with seed,
      // then cut to 16 bits by the char cast. start + length must not exceed cipherChars.length,
      // or the array read throws.
      char[] output = new char[length];
      int index = 0;
      int after = stateHigh + 83;
      stateLow = after % 128;
      if (after % 2 == 0) {
        int j = 2 % 2;
      }
      while (index < length) {
        output[index] = (char)(int)(cipherChars[start + index] ^ index * cipherKey ^ seed);
        index++;
      } 
      return new String(output);
    }
    
    // Object.hashCode of this instance.
    private int superHashCode() {
      return super.hashCode();
    }
    
    static {
      // The order matters: initCipher sets the tables before the response fields are built,
      // because building them calls decodeString, which would hit a null cipherChars if run first.
      stateLow = 0;
      stateHigh = 1;
      initCipher();
      // The user field is required (the optional flag is false) and has one argument. The
      // argument's key comes from decodeString, and its value refers to the userId variable, not a
      // literal.
      $responseFields = new ResponseField[] { ResponseField.forObject("user", "user", 
            
            (new MapBuilder(1))
            .put(decodeString(0, 2, '\ue4a6').intern(), 
              (new MapBuilder<Object, Object>(2))
              .put("kind", "Variable")
              .put("variableName", "userId").build())
            .build(), false, Collections.emptyList()) };
      int next = stateHigh + 59;
      stateLow = next % 128;
      if (next % 2 != 0) {}
    }
  }
  
  /**
   * The user object in the response: __typename is required, while teamName and activities may be
   * null.
   */
  public static class User {
    /**
     * The index order here (__typename, teamName, activities) is the order the marshaller writes
     * and the Mapper reads. The activities arguments refer to the first and after variables, and
     * types is the literal "[TEAM_SHARE]".
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("teamName", "teamName", null, true, Collections.emptyList()),
        ResponseField.forObject("activities", "activities",
          (new MapBuilder(3))
          .put("first", (new MapBuilder<Object, Object>(2)).put("kind", "Variable").put("variableName", "first").build())
          .put("after", (new MapBuilder<Object, Object>(2)).put("kind", "Variable").put("variableName", "after").build())
          .put("types", "[TEAM_SHARE]").build(), true, Collections.emptyList()) };
    
    final String __typename;
    
    final String teamName;
    
    final GetUserActivitiesQuery.Activities activities;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * Only __typename is checked; teamName and activities are stored as given, null included.
     */
    public User(String __typename, String teamName, GetUserActivitiesQuery.Activities activities) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.teamName = teamName;
      this.activities = activities;
    }
    
    public String __typename() {
      return this.__typename;
    }
    
    public String teamName() {
      return this.teamName;
    }
    
    public GetUserActivitiesQuery.Activities activities() {
      return this.activities;
    }
    
    /**
     * Writes the three fields in $responseFields order; a null activities is written as a null
     * object, not skipped.
     */
    public WritableObject marshaller() {
      return new WritableObject() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString(GetUserActivitiesQuery.User.$responseFields[0], GetUserActivitiesQuery.User.this.__typename);
            writer.writeString(GetUserActivitiesQuery.User.$responseFields[1], GetUserActivitiesQuery.User.this.teamName);
            writer.writeObject(GetUserActivitiesQuery.User.$responseFields[2], (GetUserActivitiesQuery.User.this.activities != null) ? GetUserActivitiesQuery.User.this.activities.marshaller() : null);
          }
        };
    }
    
    @Override
    public String toString() {
      if (this.$toString == null)
        this.$toString = "User{__typename=" + this.__typename + ", " + "teamName=" + this.teamName + ", " + "activities=" + this.activities + "}"; 
      return this.$toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof User) {
        User that = (User)o;
        // __typename is compared directly because it is never null; teamName and activities count
        // as equal when both are null.
        return (this.__typename.equals(that.__typename) && ((this.teamName == null) ? (that.teamName == null) : this.teamName.equals(that.teamName)) && ((this.activities == null) ? (that.activities == null) : this.activities.equals(that.activities)));
      } 
      return false;
    }
    
    @Override
    public int hashCode() {
      // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in that field's hash,
      // with null as 0; int overflow wraps silently. For example, with teamName and activities
      // null this is ((1000003 ^ typeHash) * 1000003) * 1000003.
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.teamName == null) ? 0 : this.teamName.hashCode();
        h *= 1000003;
        h ^= (this.activities == null) ? 0 : this.activities.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    /**
     * A shallow copy: the builder gets the same activities reference, so building from it shares
     * that object.
     */
    public GetUserActivitiesQuery.User.Builder toBuilder() {
      GetUserActivitiesQuery.User.Builder builder = new GetUserActivitiesQuery.User.Builder();
      builder.__typename = this.__typename;
      builder.teamName = this.teamName;
      builder.activities = this.activities;
      return builder;
    }
    
    public static GetUserActivitiesQuery.User.Builder builder() {
      return new GetUserActivitiesQuery.User.Builder();
    }
    
    public static final class Builder {
      private String __typename;
      
      private String teamName;
      
      private GetUserActivitiesQuery.Activities activities;
      
      Builder() {}
      
      public GetUserActivitiesQuery.User.Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }
      
      public GetUserActivitiesQuery.User.Builder teamName(String teamName) {
        this.teamName = teamName;
        return this;
      }
      
      public GetUserActivitiesQuery.User.Builder activities(GetUserActivitiesQuery.Activities activities) {
        this.activities = activities;
        return this;
      }
      
      /**
       * Edits the existing activities, or a fresh builder if none is set, through the mutator.
       * Activities.build requires both __typename and fragments, so a fresh builder needs both
       * set.
       */
      public GetUserActivitiesQuery.User.Builder activities(ValueConsumer<GetUserActivitiesQuery.Activities.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        GetUserActivitiesQuery.Activities.Builder builder = (this.activities != null) ? this.activities.toBuilder() : GetUserActivitiesQuery.Activities.builder();
        mutator.accept(builder);
        this.activities = builder.build();
        return this;
      }
      
      /**
       * Throws only when __typename is missing; teamName and activities may stay null.
       */
      public GetUserActivitiesQuery.User build() {
        Preconditions3.checkNotNull(this.__typename, "__typename == null");
        return new GetUserActivitiesQuery.User(this.__typename, this.teamName, this.activities);
      }
    }
    
    public static final class Mapper implements ResponseMapper<GetUserActivitiesQuery.User> {
      final GetUserActivitiesQuery.Activities.Mapper activitiesFieldMapper = new GetUserActivitiesQuery.Activities.Mapper();
      
      @Override
      public GetUserActivitiesQuery.User map(ResponseReader reader) {
        String __typename = reader.readString(GetUserActivitiesQuery.User.$responseFields[0]);
        String teamName = reader.readString(GetUserActivitiesQuery.User.$responseFields[1]);
        GetUserActivitiesQuery.Activities activities = reader.<GetUserActivitiesQuery.Activities>readNested(GetUserActivitiesQuery.User.$responseFields[2], new ResponseReader.ObjectReader<GetUserActivitiesQuery.Activities>() {
              @Override
              public GetUserActivitiesQuery.Activities read(ResponseReader reader) {
                return GetUserActivitiesQuery.User.Mapper.this.activitiesFieldMapper.map(reader);
              }
            });
        return new GetUserActivitiesQuery.User(__typename, teamName, activities);
      }
    }
  }
  
  /**
   * The page of activities: a required __typename plus the fragment data chosen by that type name.
   */
  public static class Activities {
    /**
     * The second entry is a fragment field keyed on __typename for the type "Feeds"; readCustom
     * uses it to pass the concrete type name to the KeyedReader.
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] { "Feeds" })) };
    
    final String __typename;
    
    private final GetUserActivitiesQuery.Activities.Fragments fragments;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * Both arguments are required, so every Activities has a type name and a Fragments object.
     */
    public Activities(String __typename, GetUserActivitiesQuery.Activities.Fragments fragments) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.fragments = Preconditions3.checkNotNull(fragments, "fragments == null");
    }
    
    public String __typename() {
      return this.__typename;
    }
    
    public GetUserActivitiesQuery.Activities.Fragments fragments() {
      return this.fragments;
    }
    
    /**
     * Writes __typename and then lets the fragments write into the same writer, so the fragment's
     * fields are written flat into this object instead of as a nested child.
     */
    public WritableObject marshaller() {
      return new WritableObject() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString(GetUserActivitiesQuery.Activities.$responseFields[0], GetUserActivitiesQuery.Activities.this.__typename);
            GetUserActivitiesQuery.Activities.this.fragments.marshaller().marshal(writer);
          }
        };
    }
    
    @Override
    public String toString() {
      // Builds the text once from the type name and the fragments' toString, then returns the
      // cached copy.
      if (this.$toString == null)
        this
          .$toString = "Activities{__typename=" + this.__typename + ", " + "fragments=" + this.fragments + "}"; 
      return this.$toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Activities) {
        Activities that = (Activities)o;
        return (this.__typename
          .equals(that.__typename) && this.fragments
          .equals(that.fragments));
      } 
      return false;
    }
    
    @Override
    public int hashCode() {
      // Uses the same multiply-by-1000003-then-XOR steps as User, here over __typename and
      // fragments; neither can be null, so no null guard is needed.
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    /**
     * The new builder shares this Activities' Fragments object instead of copying it.
     */
    public GetUserActivitiesQuery.Activities.Builder toBuilder() {
      GetUserActivitiesQuery.Activities.Builder builder = new GetUserActivitiesQuery.Activities.Builder();
      builder.__typename = this.__typename;
      builder.fragments = this.fragments;
      return builder;
    }
    
    public static GetUserActivitiesQuery.Activities.Builder builder() {
      return new GetUserActivitiesQuery.Activities.Builder();
    }
    
    public static final class Builder {
      private String __typename;
      
      private GetUserActivitiesQuery.Activities.Fragments fragments;
      
      Builder() {}
      
      public GetUserActivitiesQuery.Activities.Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }
      
      public GetUserActivitiesQuery.Activities.Builder fragments(GetUserActivitiesQuery.Activities.Fragments fragments) {
        this.fragments = fragments;
        return this;
      }
      
      /**
       * Starts from the current fragments' builder or a fresh one, then applies the mutator;
       * Fragments.build throws unless the mutator leaves a gFeed set.
       */
      public GetUserActivitiesQuery.Activities.Builder fragments(ValueConsumer<GetUserActivitiesQuery.Activities.Fragments.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        GetUserActivitiesQuery.Activities.Fragments.Builder builder = (this.fragments != null) ? this.fragments.toBuilder() : GetUserActivitiesQuery.Activities.Fragments.builder();
        mutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }
      
      /**
       * Checks both required fields before construction, so a builder missing either one throws
       * instead of producing a partial object.
       */
      public GetUserActivitiesQuery.Activities build() {
        Preconditions3.checkNotNull(this.__typename, "__typename == null");
        Preconditions3.checkNotNull(this.fragments, "fragments == null");
        return new GetUserActivitiesQuery.Activities(this.__typename, this.fragments);
      }
    }
    
    public static final class Mapper implements ResponseMapper<GetUserActivitiesQuery.Activities> {
      final GetUserActivitiesQuery.Activities.Fragments.Mapper fragmentsFieldMapper = new GetUserActivitiesQuery.Activities.Fragments.Mapper();
      
      /**
       * Reads __typename first, then the fragment field, whose KeyedReader receives the concrete
       * type name and hands it on to Fragments.Mapper.
       */
      @Override
      public GetUserActivitiesQuery.Activities map(ResponseReader reader) {
        String __typename = reader.readString(GetUserActivitiesQuery.Activities.$responseFields[0]);
        GetUserActivitiesQuery.Activities.Fragments fragments = reader.<GetUserActivitiesQuery.Activities.Fragments>readCustom(GetUserActivitiesQuery.Activities.$responseFields[1], new ResponseReader.KeyedReader<GetUserActivitiesQuery.Activities.Fragments>() {
              @Override
              public GetUserActivitiesQuery.Activities.Fragments read(String conditionalType, ResponseReader reader) {
                return GetUserActivitiesQuery.Activities.Mapper.this.fragmentsFieldMapper.map(reader, conditionalType);
              }
            });
        return new GetUserActivitiesQuery.Activities(__typename, fragments);
      }
    }
    
    /**
     * Holds the GFeed fragment data for one activities object; the constructor requires it to be
     * non-null.
     */
    public static class Fragments {
      final GFeed gFeed;
      
      private transient volatile String $toString;
      
      private transient volatile int $hashCode;
      
      private transient volatile boolean $hashCodeMemoized;
      
      public Fragments(GFeed gFeed) {
        this.gFeed = Preconditions3.checkNotNull(gFeed, "gFeed == null");
      }
      
      public GFeed gFeed() {
        return this.gFeed;
      }
      
      public WritableObject marshaller() {
        // Delegates to GFeed's own marshaller, which writes into the writer passed in.
        return new WritableObject() {
            @Override
            public void marshal(ResponseWriter writer) {
              GFeed gFeed = GetUserActivitiesQuery.Activities.Fragments.this.gFeed;
              if (gFeed != null)
                gFeed.marshaller().marshal(writer); 
            }
          };
      }
      
      @Override
      public String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{gFeed=" + this.gFeed + "}"; 
        return this.$toString;
      }
      
      @Override
      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          // gFeed is never null after construction, so it is compared without a null guard.
          return this.gFeed.equals(that.gFeed);
        } 
        return false;
      }
      
      @Override
      public int hashCode() {
        // A single-field hash: 1 * 1000003 XOR the GFeed hash, computed once and then cached.
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.gFeed.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }
      
      public GetUserActivitiesQuery.Activities.Fragments.Builder toBuilder() {
        GetUserActivitiesQuery.Activities.Fragments.Builder builder = new GetUserActivitiesQuery.Activities.Fragments.Builder();
        builder.gFeed = this.gFeed;
        return builder;
      }
      
      public static GetUserActivitiesQuery.Activities.Fragments.Builder builder() {
        return new GetUserActivitiesQuery.Activities.Fragments.Builder();
      }
      
      public static final class Builder {
        private GFeed gFeed;
        
        Builder() {}
        
        public GetUserActivitiesQuery.Activities.Fragments.Builder gFeed(GFeed gFeed) {
          this.gFeed = gFeed;
          return this;
        }
        
        /**
         * Rejects a missing gFeed before construction, which matches the constructor's own check.
         */
        public GetUserActivitiesQuery.Activities.Fragments build() {
          Preconditions3.checkNotNull(this.gFeed, "gFeed == null");
          return new GetUserActivitiesQuery.Activities.Fragments(this.gFeed);
        }
      }
      
      public static final class Mapper {
        /**
         * Created once per Mapper and reused for each map call.
         */
        final GFeed.Mapper gFeedFieldMapper = new GFeed.Mapper();
        
        public GetUserActivitiesQuery.Activities.Fragments map(ResponseReader reader, String conditionalType) {
          // Maps GFeed only when the reported type name is in GFeed.POSSIBLE_TYPES; any other type
          // leaves gFeed null, so the check on the next line throws and parsing of that response
          // fails.
          GFeed gFeed = (GFeed.POSSIBLE_TYPES.contains(conditionalType) ? this.gFeedFieldMapper.map(reader) : null);
          return new GetUserActivitiesQuery
            .Activities.Fragments(Preconditions3.checkNotNull(gFeed, "gFeed == null"));
        }
      }
    }
  }
}
