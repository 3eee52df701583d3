/*
 * Declares a GraphQL query with no variables that selects a `me` object: profile strings, follower
 * and following counts, play statistics, two loyalty levels and the first page of next rewards. It
 * also models the response as a tree of immutable value classes. The Query methods supply the
 * document text, the operation name, the shared empty variables and a fresh Data.Mapper. That
 * mapper descends through one Mapper per nested type; each reads fields in the order of its
 * class's $responseFields array and hands them to a constructor that null-checks the required
 * ones. Every value class can go back to response form through marshaller(), which writes the same
 * indices, so array order is the contract shared by reading and writing. Builders, toBuilder()
 * copies and consumer-taking builder methods produce edited copies, while equals, hashCode and
 * toString cover every field and cache their hash and text after the first call.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.app.dream11.core.service.graphql.type.CustomType;
import com.app.dream11.core.service.graphql.type.RulesRelation;
import com.app.dream11.core.service.graphql.type.VerificationStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.databinding.GraphQLOperation;
import app.databinding.WritableObject;
import app.databinding.MapBuilder;
import app.databinding.Named;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;

/**
 * Both result type parameters are Data, so no separate wrapper type sits between parsed data and
 * caller. EmptyVariables records that the operation declares no variables; every argument the
 * document passes is a literal written into the text itself.
 */
public final class MyProfileQuery implements Query<MyProfileQuery.Data, MyProfileQuery.Data, GraphQLOperation.EmptyVariables> {
  public static final String OPERATION_ID = "";

  /**
   * The `me` selection asks for `loyalty` twice with different `level` arguments, so each request
   * carries an alias (currentLevel, nextLevel). GraphQL rejects two fields with the same response
   * key and different arguments. The aliases are also the response names that Me.$responseFields
   * pairs with the field name `loyalty`. Likewise, `rewards` is aliased to nextRewards with the
   * literals status NEXT and page 1. Each nested selection requests __typename, which every value
   * class stores as a required string.
   */
  public static final String QUERY_DOCUMENT = "query MyProfileQuery {\n"
      + "  me {\n"
      + "    __typename\n"
      + "    id\n"
      + "    userGuid\n"
      + "    teamName\n"
      + "    emailId\n"
      + "    name\n"
      + "    mobileNumber\n"
      + "    verified\n"
      + "    isTeamNameAutoAssigned\n"
      + "    artwork {\n"
      + "      __typename\n"
      + "      src\n"
      + "    }\n"
      + "    followersCount {\n"
      + "      __typename\n"
      + "      count\n"
      + "      isCelebrity\n"
      + "    }\n"
      + "    followingCount {\n"
      + "      __typename\n"
      + "      count\n"
      + "    }\n"
      + "    activityCount\n"
      + "    stats {\n"
      + "      __typename\n"
      + "      leaguesPlayed\n"
      + "      matchesPlayed\n"
      + "      seriesPlayed\n"
      + "      leaguesWon\n"
      + "    }\n"
      + "    currentLevel: loyalty(level: CURRENT) {\n"
      + "      __typename\n"
      + "      level\n"
      + "    }\n"
      + "    nextLevel: loyalty(level: NEXT) {\n"
      + "      __typename\n"
      + "      level\n"
      + "      completedPercentage\n"
      + "      rulesRelation\n"
      + "      rules {\n"
      + "        __typename\n"
      + "        isCompleted\n"
      + "        description\n"
      + "        type\n"
      + "        completedPercentage\n"
      + "        total\n"
      + "        remaining\n"
      + "        achieved\n"
      + "      }\n"
      + "    }\n"
      + "    nextRewards: rewards(status: NEXT, page: 1) {\n"
      + "      __typename\n"
      + "      edges {\n"
      + "        __typename\n"
      + "        title\n"
      + "        isRedeemed\n"
      + "        description\n"
      + "        redeemedOn\n"
      + "        isClaimed\n"
      + "        claimedOn\n"
      + "        type\n"
      + "        claimExpiry\n"
      + "        displayText\n"
      + "        level\n"
      + "        expiry\n"
      + "        type\n"
      + "        artwork {\n"
      + "          __typename\n"
      + "          src\n"
      + "        }\n"
      + "        descriptionUrl\n"
      + "        amount {\n"
      + "          __typename\n"
      + "          amount\n"
      + "        }\n"
      + "      }\n"
      + "      pageInfo {\n"
      + "        __typename\n"
      + "        nextPage\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Holds the same text as QUERY_DOCUMENT, character for character; queryDocument() returns only
   * QUERY_DOCUMENT. When the selection set changes, the two constants and every affected
   * $responseFields array change together.
   */
  public static final String OPERATION_DEFINITION = "query MyProfileQuery {\n"
      + "  me {\n"
      + "    __typename\n"
      + "    id\n"
      + "    userGuid\n"
      + "    teamName\n"
      + "    emailId\n"
      + "    name\n"
      + "    mobileNumber\n"
      + "    verified\n"
      + "    isTeamNameAutoAssigned\n"
      + "    artwork {\n"
      + "      __typename\n"
      + "      src\n"
      + "    }\n"
      + "    followersCount {\n"
      + "      __typename\n"
      + "      count\n"
      + "      isCelebrity\n"
      + "    }\n"
      + "    followingCount {\n"
      + "      __typename\n"
      + "      count\n"
      + "    }\n"
      + "    activityCount\n"
      + "    stats {\n"
      + "      __typename\n"
      + "      leaguesPlayed\n"
      + "      matchesPlayed\n"
      + "      seriesPlayed\n"
      + "      leaguesWon\n"
      + "    }\n"
      + "    currentLevel: loyalty(level: CURRENT) {\n"
      + "      __typename\n"
      + "      level\n"
      + "    }\n"
      + "    nextLevel: loyalty(level: NEXT) {\n"
      + "      __typename\n"
      + "      level\n"
      + "      completedPercentage\n"
      + "      rulesRelation\n"
      + "      rules {\n"
      + "        __typename\n"
      + "        isCompleted\n"
      + "        description\n"
      + "        type\n"
      + "        completedPercentage\n"
      + "        total\n"
      + "        remaining\n"
      + "        achieved\n"
      + "      }\n"
      + "    }\n"
      + "    nextRewards: rewards(status: NEXT, page: 1) {\n"
      + "      __typename\n"
      + "      edges {\n"
      + "        __typename\n"
      + "        title\n"
      + "        isRedeemed\n"
      + "        description\n"
      + "        redeemedOn\n"
      + "        isClaimed\n"
      + "        claimedOn\n"
      + "        type\n"
      + "        claimExpiry\n"
      + "        displayText\n"
      + "        level\n"
      + "        expiry\n"
      + "        type\n"
      + "        artwork {\n"
      + "          __typename\n"
      + "          src\n"
      + "        }\n"
      + "        descriptionUrl\n"
      + "        amount {\n"
      + "          __typename\n"
      + "          amount\n"
      + "        }\n"
      + "      }\n"
      + "      pageInfo {\n"
      + "        __typename\n"
      + "        nextPage\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * A single shared anonymous Named instance, so name() returns the same object on every call. The
   * name it reports matches the operation name written at the top of the document text.
   */
  public static final Named OPERATION_NAME = new Named() {
    @Override
    public String name() {
      // The returned string is the operation name declared after the `query` keyword in both
      // document constants.
      return "MyProfileQuery";
    }
  };

  /**
   * The shared EMPTY constant is used because the query declares no variables. Each query object
   * therefore reports the same empty variables object rather than allocating one.
   */
  private final GraphQLOperation.EmptyVariables variables = GraphQLOperation.EMPTY;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GraphQLOperation.EmptyVariables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call. That constructor creates a Me.Mapper, which in turn
   * creates one mapper per nested type, so each call builds the whole mapper tree anew. No mapper
   * state is shared between two parses.
   */
  @Override
  public ResponseMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Named name() {
    return OPERATION_NAME;
  }

  /**
   * The query has no variables, so its builder holds no state. This factory exists so callers get
   * instances the same way as for queries that do take variables.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * The package-private constructor leaves builder() as the way for outside callers to obtain a
     * Builder.
     */
    Builder() {
    }

    /**
     * Each call yields a new, stateless query object. Two such objects differ only by identity,
     * because the class does not override equals.
     */
    public MyProfileQuery build() {
      return new MyProfileQuery();
    }
  }

  /**
   * The root of the parsed response, holding the single `me` object. Its constructor requires that
   * object to be present, so a Data instance without a profile cannot exist.
   */
  public static class Data implements GraphQLOperation.OperationData {
    /**
     * One entry, a non-optional object field, for `me`. The marshaller writes index 0 and the
     * mapper reads index 0, so both sides depend on this position.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forObject("", "", null, false, Collections.emptyList())
    };

    /**
     * Final and non-null once constructed, which lets equals and hashCode call into it without a
     * null guard.
     */
    final Me me;

    /**
     * Caches the text produced by toString. It is transient, so Java serialization skips it, and
     * volatile, so a value written by one thread is seen whole by others.
     */
    private transient volatile String $toString;

    /**
     * The cached hash. A computed hash can legitimately be 0, so the separate flag below, not a
     * sentinel value, records whether this field is valid.
     */
    private transient volatile int $hashCode;

    /**
     * Written after $hashCode. Because it is volatile, a thread that reads true is also guaranteed
     * to see the hash stored before it.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(Me me) {
      // The me == null message is what a caller sees when a response or builder supplies no
      // profile object.
      this.me = Preconditions3.checkNotNull(me, "me == null");
    }

    public Me me() {
      return me;
    }

    @Override
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The nested object is written through Me's own marshaller, which the writer invokes to
          // emit the fields inside `me`.
          writer.writeObject($responseFields[0], me.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily on first call. Two threads racing here both compute the same string from
      // final fields, so the loser's write only replaces an equal value.
      if ($toString == null) {
        $toString = "Data{"
          + "me=" + me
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
        // No null check is needed on either side: every Data, including `that`, was constructed
        // through the null check on `me`.
        return this.me.equals(that.me);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computes once, then serves the cached value. With a single field, the result is 1000003
      // XOR me.hashCode(); for example, a nested hash of 5 gives 1000003 ^ 5 = 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= me.hashCode();
        $hashCode = h;
        // Set only after $hashCode holds the final value, so a reader that sees the flag never
        // gets a half-computed hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies the `me` reference into a new builder so a caller can swap or edit it. The original
     * Data stays unchanged because its field is final.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.me = this.me;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private Me me;

      Builder() {
      }

      public Builder me(Me me) {
        this.me = me;
        return this;
      }

      /**
       * Edits the nested profile in place of replacing it: the current value is turned back into a
       * builder, or a fresh builder is used when none is set. The consumer mutates that builder,
       * and the result is rebuilt and stored. Starting from a fresh builder means the consumer
       * must set every field Me.Builder.build() checks, or that build call fails.
       */
      public Builder me(ValueConsumer<Me.Builder> consumer) {
        // The message names the consumer "mutator"; a null consumer is rejected here before any
        // builder is created.
        Preconditions3.checkNotNull(consumer, "mutator == null");
        Me.Builder builder = this.me != null ? this.me.toBuilder() : Me.builder();
        consumer.accept(builder);
        this.me = builder.build();
        return this;
      }

      /**
       * Repeats the constructor's check so the failure message comes from build() when `me` was
       * never set.
       */
      public Data build() {
        Preconditions3.checkNotNull(me, "me == null");
        return new Data(me);
      }
    }

    /**
     * Parses the response root. The nested Me.Mapper is created once per Data.Mapper and reused
     * for every map call on that instance.
     */
    public static final class Mapper implements ResponseMapper<Data> {
      final Me.Mapper meFieldMapper = new Me.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readNested hands the callback a reader scoped to the `me` object, and the callback
        // delegates to the stored Me.Mapper. The parsed Me then goes into the null-checking Data
        // constructor.
        final Me me = reader.readNested($responseFields[0], new ResponseReader.ObjectReader<Me>() {
          @Override
          public Me read(ResponseReader reader) {
            return meFieldMapper.map(reader);
          }
        });
        return new Data(me);
      }
    }
  }

  /**
   * The `me` object of the response: seventeen fields covering identity strings, counts, two
   * loyalty levels and rewards. Four strings may be null; every object and list field is required.
   */
  public static class Me {
    /**
     * Read by decodeString for each character it produces, and set by initStringKey during class
     * initialization.
     */
    private static long stringKey;

    static final ResponseField[] $responseFields;

    static {
      // decodeString reads stringKey, so the key is set before the field array below is built with
      // decodeString calls.
      initStringKey();
      // Response index order: the marshaller writes and the Mapper reads by these positions, so
      // inserting or moving an entry shifts every later index in both. Only teamName, emailId,
      // name and mobileNumber carry true in the optional slot. The last three entries pair a
      // response alias with the schema field name and attach the literal arguments that tell the
      // two `loyalty` selections apart.
      $responseFields = new ResponseField[] {
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
          ResponseField.forInt(decodeString(new char[] {}).intern(), decodeString(new char[] {}).intern(), null, false, Collections.emptyList()),
          ResponseField.forString("userGuid", "userGuid", null, false, Collections.emptyList()),
          ResponseField.forString("teamName", "teamName", null, true, Collections.emptyList()),
          ResponseField.forString("emailId", "emailId", null, true, Collections.emptyList()),
          ResponseField.forString("name", "name", null, true, Collections.emptyList()),
          ResponseField.forString("mobileNumber", "mobileNumber", null, true, Collections.emptyList()),
          ResponseField.forString("verified", "verified", null, false, Collections.emptyList()),
          ResponseField.forBoolean("isTeamNameAutoAssigned", "isTeamNameAutoAssigned", null, false, Collections.emptyList()),
          ResponseField.forList("artwork", "artwork", null, false, Collections.emptyList()),
          ResponseField.forObject("followersCount", "followersCount", null, false, Collections.emptyList()),
          ResponseField.forObject("followingCount", "followingCount", null, false, Collections.emptyList()),
          ResponseField.forInt("activityCount", "activityCount", null, false, Collections.emptyList()),
          ResponseField.forObject("stats", "stats", null, false, Collections.emptyList()),
          ResponseField.forObject("currentLevel", "loyalty", new MapBuilder(1)
            .put("level", "CURRENT")
          .build(), false, Collections.emptyList()),
          ResponseField.forObject("nextLevel", "loyalty", new MapBuilder(1)
            .put("level", "NEXT")
          .build(), false, Collections.emptyList()),
          ResponseField.forObject("nextRewards", "rewards", new MapBuilder(2)
            .put("status", "NEXT")
            .put("page", 1)
         .build(), false, Collections.emptyList())
      };
    }

    final String __typename;

    final int id;

    final String userGuid;

    final String teamName;

    final String emailId;

    final String name;

    final String mobileNumber;

    /**
     * Stored as an enum, although the response carries it as a string. The Mapper converts on the
     * way in, and the marshaller writes rawValue() on the way out.
     */
    final VerificationStatus verified;

    final boolean isTeamNameAutoAssigned;

    /**
     * Kept as the list reference it was given. The consumer-taking builder method replaces it with
     * a new list rather than mutating it.
     */
    final List<Artwork> artwork;

    /**
     * Two count objects, followers and following, each parsed by its own nested mapper into its
     * own class.
     */
    final FollowersCount followersCount;

    final FollowingCount followingCount;

    final int activityCount;

    final Stats stats;

    /**
     * Both loyalty fields come from the same schema field `loyalty`, read under different aliases
     * and arguments into two distinct classes with different shapes.
     */
    final CurrentLevel currentLevel;

    final NextLevel nextLevel;

    /**
     * One page of rewards: its edges plus paging info. Only the page requested in the document
     * text is ever held here.
     */
    final NextRewards nextRewards;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Required references go through checkNotNull with a message naming the field. The four
     * nullable strings and the primitive fields are stored as given, and primitives cannot be null
     * in the first place.
     */
    public Me(String __typename, int id, String userGuid, String teamName, String emailId, String name, String mobileNumber, VerificationStatus verified, boolean isTeamNameAutoAssigned, List<Artwork> artwork, FollowersCount followersCount, FollowingCount followingCount, int activityCount, Stats stats, CurrentLevel currentLevel, NextLevel nextLevel, NextRewards nextRewards) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.userGuid = Preconditions3.checkNotNull(userGuid, "userGuid == null");
      this.teamName = teamName;
      this.emailId = emailId;
      this.name = name;
      this.mobileNumber = mobileNumber;
      // The Mapper passes null here when the response had no verified string, so an absent status
      // surfaces at this check instead of later.
      this.verified = Preconditions3.checkNotNull(verified, "verified == null");
      this.isTeamNameAutoAssigned = isTeamNameAutoAssigned;
      this.artwork = Preconditions3.checkNotNull(artwork, "artwork == null");
      this.followersCount = Preconditions3.checkNotNull(followersCount, "followersCount == null");
      this.followingCount = Preconditions3.checkNotNull(followingCount, "followingCount == null");
      this.activityCount = activityCount;
      this.stats = Preconditions3.checkNotNull(stats, "stats == null");
      this.currentLevel = Preconditions3.checkNotNull(currentLevel, "currentLevel == null");
      this.nextLevel = Preconditions3.checkNotNull(nextLevel, "nextLevel == null");
      this.nextRewards = Preconditions3.checkNotNull(nextRewards, "nextRewards == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public String userGuid() {
      return this.userGuid;
    }

    public String teamName() {
      return this.teamName;
    }

    public String emailId() {
      return this.emailId;
    }

    public String name() {
      return this.name;
    }

    public String mobileNumber() {
      return this.mobileNumber;
    }

    public VerificationStatus verified() {
      return this.verified;
    }

    public boolean isTeamNameAutoAssigned() {
      return this.isTeamNameAutoAssigned;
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

    public Stats stats() {
      return this.stats;
    }

    public CurrentLevel currentLevel() {
      return this.currentLevel;
    }

    public NextLevel nextLevel() {
      return this.nextLevel;
    }

    public NextRewards nextRewards() {
      return this.nextRewards;
    }

    /**
     * Each marshal call writes every field in $responseFields index order, the same order the
     * Mapper reads. Nested objects and list items are written through their own marshallers.
     */
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Index 1 is written with writeInt, matching the readInt on the same index in the
          // Mapper.
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], userGuid);
          writer.writeString($responseFields[3], teamName);
          writer.writeString($responseFields[4], emailId);
          writer.writeString($responseFields[5], name);
          writer.writeString($responseFields[6], mobileNumber);
          // The field is declared as a string, so the enum is written back in its raw string form
          // instead of as an object.
          writer.writeString($responseFields[7], verified.rawValue());
          writer.writeBoolean($responseFields[8], isTeamNameAutoAssigned);
          // ListWriter receives the list untyped, so the loop casts it back to List<Artwork>. Each
          // element goes out as a nested object through its own marshaller. An element that is
          // null would fail on the call to marshaller().
          writer.writeList($responseFields[9], artwork, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Artwork _item : (List<Artwork>) items) {
                listItemWriter.writeObject(_item.marshaller());
              }
            }
          });
          writer.writeObject($responseFields[10], followersCount.marshaller());
          writer.writeObject($responseFields[11], followingCount.marshaller());
          writer.writeInt($responseFields[12], activityCount);
          writer.writeObject($responseFields[13], stats.marshaller());
          writer.writeObject($responseFields[14], currentLevel.marshaller());
          writer.writeObject($responseFields[15], nextLevel.marshaller());
          writer.writeObject($responseFields[16], nextRewards.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built once from all seventeen fields, with nested objects and lists printed through their
      // own toString. The same lazy, race-tolerant caching applies as in Data.
      if ($toString == null) {
        $toString = "Me{"
          + "__typename=" + __typename + ""
          + id + ", "
          + "userGuid=" + userGuid + ", "
          + "teamName=" + teamName + ", "
          + "emailId=" + emailId + ", "
          + "name=" + name + ", "
          + "mobileNumber=" + mobileNumber + ", "
          + "verified=" + verified + ", "
          + "isTeamNameAutoAssigned=" + isTeamNameAutoAssigned + ", "
          + "artwork=" + artwork + ", "
          + "followersCount=" + followersCount + ", "
          + "followingCount=" + followingCount + ", "
          + "activityCount=" + activityCount + ", "
          + "stats=" + stats + ", "
          + "currentLevel=" + currentLevel + ", "
          + "nextLevel=" + nextLevel + ", "
          + "nextRewards=" + nextRewards
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Me) {
        Me that = (Me) o;
        // Required fields are compared directly, since the constructor guaranteed they are
        // non-null. The four nullable strings use the null-aware form, where two nulls count as
        // equal and null never equals a value. Lists compare element by element through
        // List.equals, so order matters.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.userGuid.equals(that.userGuid)
         && ((this.teamName == null) ? (that.teamName == null) : this.teamName.equals(that.teamName))
         && ((this.emailId == null) ? (that.emailId == null) : this.emailId.equals(that.emailId))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.mobileNumber == null) ? (that.mobileNumber == null) : this.mobileNumber.equals(that.mobileNumber))
         && this.verified.equals(that.verified)
         && this.isTeamNameAutoAssigned == that.isTeamNameAutoAssigned
         && this.artwork.equals(that.artwork)
         && this.followersCount.equals(that.followersCount)
         && this.followingCount.equals(that.followingCount)
         && this.activityCount == that.activityCount
         && this.stats.equals(that.stats)
         && this.currentLevel.equals(that.currentLevel)
         && this.nextLevel.equals(that.nextLevel)
         && this.nextRewards.equals(that.nextRewards);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds each field into h by multiplying by 1000003 and XOR-ing the field's hash.
      // Multiplication overflows and wraps silently in int arithmetic, which is harmless for
      // hashing. Null strings contribute 0, keeping the result consistent with the null-aware
      // equals.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // An int contributes its own value; for id 7, the running hash is XOR-ed with 7 after the
        // multiply.
        h ^= id;
        h *= 1000003;
        h ^= userGuid.hashCode();
        h *= 1000003;
        h ^= (teamName == null) ? 0 : teamName.hashCode();
        h *= 1000003;
        h ^= (emailId == null) ? 0 : emailId.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (mobileNumber == null) ? 0 : mobileNumber.hashCode();
        h *= 1000003;
        h ^= verified.hashCode();
        h *= 1000003;
        // Boolean hashes are fixed by the platform: 1231 for true and 1237 for false.
        h ^= Boolean.valueOf(isTeamNameAutoAssigned).hashCode();
        h *= 1000003;
        h ^= artwork.hashCode();
        h *= 1000003;
        h ^= followersCount.hashCode();
        h *= 1000003;
        h ^= followingCount.hashCode();
        h *= 1000003;
        h ^= activityCount;
        h *= 1000003;
        h ^= stats.hashCode();
        h *= 1000003;
        h ^= currentLevel.hashCode();
        h *= 1000003;
        h ^= nextLevel.hashCode();
        h *= 1000003;
        h ^= nextRewards.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies every field reference into a fresh builder. The new builder shares the same list and
     * nested objects until a setter or mutator replaces them, and this Me itself never changes.
     */
    public Builder toBuilder() {
      return new Builder()
          .__typename(__typename)
          .id(id)
          .userGuid(userGuid)
          .teamName(teamName)
          .emailId(emailId)
          .name(name)
          .mobileNumber(mobileNumber)
          .verified(verified)
          .isTeamNameAutoAssigned(isTeamNameAutoAssigned)
          .artwork(artwork)
          .followersCount(followersCount)
          .followingCount(followingCount)
          .activityCount(activityCount)
          .stats(this.stats)
          .currentLevel(currentLevel)
          .nextLevel(nextLevel)
          .nextRewards(nextRewards);
    }

    /**
     * Gives an empty builder in which primitive fields start at 0 or false and all references
     * start null.
     */
    public static Builder builder() {
      return new Builder();
    }

    // Decodes an obfuscated string: the first char is the seed, the rest are XOR-encoded.
    private static String decodeString(char[] encoded) {
      // The encoded data is gone: an emptied string decodes to "".
      if (encoded.length == 0) {
        return "";
      }
      // Position 0 supplies the per-string seed and produces no output character.
      char seed = encoded[0];
      // The output is one character shorter than the input because of the seed at position 0; a
      // one-character input yields an empty string.
      char[] decoded = new char[encoded.length - 1];
      for (int i = 1; i < encoded.length; i++) {
        // i * seed is an int, and XOR with the long key widens the result to long. The cast
        // through int to char keeps only the low 16 bits. Because i enters the formula, equal
        // input characters at different positions give different outputs.
        decoded[i - 1] = (char) (int) (encoded[i] ^ i * seed ^ stringKey);
      }
      // Produces a new String from the decoded characters. The callers in the static block then
      // intern it.
      return new String(decoded);
    }

    /**
     * Package-private and static, called from the static initializer before the field array is
     * built. Calling it again writes the same constant.
     */
    static void initStringKey() {
      stringKey = 3586157023775620331L;
    }

    /**
     * Mutable and not synchronized, meant for one thread at a time. build() checks only the
     * reference fields the constructor requires; a primitive that was never set is built with its
     * default.
     */
    public static final class Builder {
      private String __typename;

      /**
       * Defaults to 0 when id(int) is never called, and build() does not detect that case.
       */
      private int id;

      private String userGuid;

      private String teamName;

      private String emailId;

      private String name;

      private String mobileNumber;

      private VerificationStatus verified;

      /**
       * Defaults to false when never set. Nothing in build() distinguishes an unset flag from an
       * explicit false.
       */
      private boolean isTeamNameAutoAssigned;

      private List<Artwork> artwork;

      private FollowersCount followersCount;

      private FollowingCount followingCount;

      /**
       * Like id, defaults to 0 if no value is supplied.
       */
      private int activityCount;

      private Stats stats;

      private CurrentLevel currentLevel;

      private NextLevel nextLevel;

      private NextRewards nextRewards;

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

      public Builder userGuid(String userGuid) {
        this.userGuid = userGuid;
        return this;
      }

      public Builder teamName(String teamName) {
        this.teamName = teamName;
        return this;
      }

      public Builder emailId(String emailId) {
        this.emailId = emailId;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder mobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
        return this;
      }

      public Builder verified(VerificationStatus verified) {
        this.verified = verified;
        return this;
      }

      public Builder isTeamNameAutoAssigned(boolean isTeamNameAutoAssigned) {
        this.isTeamNameAutoAssigned = isTeamNameAutoAssigned;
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

      public Builder stats(Stats stats) {
        this.stats = stats;
        return this;
      }

      public Builder currentLevel(CurrentLevel currentLevel) {
        this.currentLevel = currentLevel;
        return this;
      }

      public Builder nextLevel(NextLevel nextLevel) {
        this.nextLevel = nextLevel;
        return this;
      }

      public Builder nextRewards(NextRewards nextRewards) {
        this.nextRewards = nextRewards;
        return this;
      }

      /**
       * Turns the current list into a list of builders, lets the consumer edit that list, then
       * rebuilds. For example, a list of two artworks from which the consumer removes one yields a
       * new list of one. Null elements stay null both ways. When no list was set yet, the consumer
       * starts from an empty list.
       */
      public Builder artwork(ValueConsumer<List<Artwork.Builder>> consumer) {
        Preconditions3.checkNotNull(consumer, "mutator == null");
        List<Artwork.Builder> builders = new ArrayList<>();
        if (artwork != null) {
          for (Artwork item : artwork) {
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        // The consumer may add, remove, reorder or edit builders. Any builder it adds must have
        // __typename and src set, or that element's build() fails.
        consumer.accept(builders);
        // A new ArrayList is built, so the list the builder held before stays as it was; only the
        // builder's field is repointed.
        List<Artwork> artworks = new ArrayList<>();
        for (Artwork.Builder item : builders) {
          artworks.add(item != null ? item.build() : null);
        }
        // The field now refers to the rebuilt list, which replaces any list passed earlier through
        // artwork(List).
        artwork = artworks;
        return this;
      }

      /**
       * Same edit-in-place pattern as Data.Builder.me. When no followersCount was set, the
       * consumer starts from an empty builder and must at least set __typename for build() to
       * pass.
       */
      public Builder followersCount(ValueConsumer<FollowersCount.Builder> consumer) {
        Preconditions3.checkNotNull(consumer, "mutator == null");
        FollowersCount.Builder builder = this.followersCount != null ? this.followersCount.toBuilder() : FollowersCount.builder();
        consumer.accept(builder);
        this.followersCount = builder.build();
        return this;
      }

      /**
       * Mirrors followersCount: it starts from the current value or a fresh builder, and the
       * rebuilt object replaces the field.
       */
      public Builder followingCount(ValueConsumer<FollowingCount.Builder> consumer) {
        Preconditions3.checkNotNull(consumer, "mutator == null");
        FollowingCount.Builder builder = this.followingCount != null ? this.followingCount.toBuilder() : FollowingCount.builder();
        consumer.accept(builder);
        this.followingCount = builder.build();
        return this;
      }

      /**
       * Stats.Builder.build() checks only __typename, so a consumer that sets nothing else yields
       * a Stats whose four counters are 0.
       */
      public Builder stats(ValueConsumer<Stats.Builder> consumer) {
        Preconditions3.checkNotNull(consumer, "mutator == null");
        Stats.Builder builder = this.stats != null ? this.stats.toBuilder() : Stats.builder();
        consumer.accept(builder);
        this.stats = builder.build();
        return this;
      }

      /**
       * Edits or creates the current-level object; a fresh builder needs __typename before it can
       * build.
       */
      public Builder currentLevel(ValueConsumer<CurrentLevel.Builder> consumer) {
        Preconditions3.checkNotNull(consumer, "mutator == null");
        CurrentLevel.Builder builder = this.currentLevel != null ? this.currentLevel.toBuilder() : CurrentLevel.builder();
        consumer.accept(builder);
        this.currentLevel = builder.build();
        return this;
      }

      /**
       * A fresh NextLevel.Builder needs __typename, rulesRelation and rules set by the consumer
       * before its build() passes.
       */
      public Builder nextLevel(ValueConsumer<NextLevel.Builder> consumer) {
        Preconditions3.checkNotNull(consumer, "mutator == null");
        NextLevel.Builder builder = this.nextLevel != null ? this.nextLevel.toBuilder() : NextLevel.builder();
        consumer.accept(builder);
        this.nextLevel = builder.build();
        return this;
      }

      /**
       * Starting fresh, the consumer must set __typename, edges and pageInfo, the three checks
       * NextRewards.Builder.build() performs.
       */
      public Builder nextRewards(ValueConsumer<NextRewards.Builder> consumer) {
        Preconditions3.checkNotNull(consumer, "mutator == null");
        NextRewards.Builder builder = this.nextRewards != null ? this.nextRewards.toBuilder() : NextRewards.builder();
        consumer.accept(builder);
        this.nextRewards = builder.build();
        return this;
      }

      /**
       * Checks the ten required references with the same messages as the constructor, which checks
       * them again. The four nullable strings and the primitives pass through unchecked.
       */
      public Me build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(userGuid, "userGuid == null");
        Preconditions3.checkNotNull(verified, "verified == null");
        Preconditions3.checkNotNull(artwork, "artwork == null");
        Preconditions3.checkNotNull(followersCount, "followersCount == null");
        Preconditions3.checkNotNull(followingCount, "followingCount == null");
        Preconditions3.checkNotNull(stats, "stats == null");
        Preconditions3.checkNotNull(currentLevel, "currentLevel == null");
        Preconditions3.checkNotNull(nextLevel, "nextLevel == null");
        Preconditions3.checkNotNull(nextRewards, "nextRewards == null");
        // The argument order must follow the constructor's parameter list exactly. Several
        // neighbouring parameters share a type (String, int, and so on), so a swap would compile
        // and silently misplace values.
        return new Me(__typename, id, userGuid, teamName, emailId, name, mobileNumber, verified, isTeamNameAutoAssigned, artwork, followersCount, followingCount, activityCount, stats, currentLevel, nextLevel, nextRewards);
      }
    }

    /**
     * One nested mapper per object or list-item type, held in fields and reused for each map call
     * on this instance.
     */
    public static final class Mapper implements ResponseMapper<Me> {
      final Artwork.Mapper artworkFieldMapper = new Artwork.Mapper();

      final FollowersCount.Mapper followersCountFieldMapper = new FollowersCount.Mapper();

      final FollowingCount.Mapper followingCountFieldMapper = new FollowingCount.Mapper();

      final Stats.Mapper statsFieldMapper = new Stats.Mapper();

      final CurrentLevel.Mapper currentLevelFieldMapper = new CurrentLevel.Mapper();

      final NextLevel.Mapper nextLevelFieldMapper = new NextLevel.Mapper();

      final NextRewards.Mapper nextRewardsFieldMapper = new NextRewards.Mapper();

      @Override
      public Me map(ResponseReader reader) {
        // Fields are read in $responseFields index order. Each read names its ResponseField entry,
        // so the reader looks values up by that entry rather than by position.
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String userGuid = reader.readString($responseFields[2]);
        final String teamName = reader.readString($responseFields[3]);
        final String emailId = reader.readString($responseFields[4]);
        final String name = reader.readString($responseFields[5]);
        final String mobileNumber = reader.readString($responseFields[6]);
        // Read as a plain string, then converted to the enum only at construction time.
        final String verified = reader.readString($responseFields[7]);
        final boolean isTeamNameAutoAssigned = reader.readBoolean($responseFields[8]);
        // For each list element, the item reader opens a nested object and delegates to the shared
        // Artwork mapper, producing List<Artwork>.
        final List<Artwork> artwork = reader.readList($responseFields[9], new ResponseReader.ListItemReader<Artwork>() {
          @Override
          public Artwork read(ResponseReader.FieldSource reader) {
            return reader.readNestedObject(new ResponseReader.ObjectReader<Artwork>() {
              @Override
              public Artwork read(ResponseReader reader) {
                return artworkFieldMapper.map(reader);
              }
            });
          }
        });
        // readNested scopes the reader to the followersCount object before the callback maps it.
        final FollowersCount followersCount = reader.readNested($responseFields[10], new ResponseReader.ObjectReader<FollowersCount>() {
          @Override
          public FollowersCount read(ResponseReader reader) {
            return followersCountFieldMapper.map(reader);
          }
        });
        final FollowingCount followingCount = reader.readNested($responseFields[11], new ResponseReader.ObjectReader<FollowingCount>() {
          @Override
          public FollowingCount read(ResponseReader reader) {
            return followingCountFieldMapper.map(reader);
          }
        });
        final int activityCount = reader.readInt($responseFields[12]);
        final Stats stats = reader.readNested($responseFields[13], new ResponseReader.ObjectReader<Stats>() {
          @Override
          public Stats read(ResponseReader reader) {
            return statsFieldMapper.map(reader);
          }
        });
        // currentLevel and nextLevel are read through entries whose schema field is `loyalty` in
        // both cases. The reader separates them by their response names and arguments.
        final CurrentLevel currentLevel = reader.readNested($responseFields[14], new ResponseReader.ObjectReader<CurrentLevel>() {
          @Override
          public CurrentLevel read(ResponseReader reader) {
            return currentLevelFieldMapper.map(reader);
          }
        });
        final NextLevel nextLevel = reader.readNested($responseFields[15], new ResponseReader.ObjectReader<NextLevel>() {
          @Override
          public NextLevel read(ResponseReader reader) {
            return nextLevelFieldMapper.map(reader);
          }
        });
        final NextRewards nextRewards = reader.readNested($responseFields[16], new ResponseReader.ObjectReader<NextRewards>() {
          @Override
          public NextRewards read(ResponseReader reader) {
            return nextRewardsFieldMapper.map(reader);
          }
        });
        // safeValueOf is called only for a non-null string. A missing status passes null into the
        // constructor, whose check then rejects it with "verified == null".
        return new Me(__typename, id, userGuid, teamName, emailId, name, mobileNumber, verified != null ? VerificationStatus.safeValueOf(verified) : null, isTeamNameAutoAssigned, artwork, followersCount, followingCount, activityCount, stats, currentLevel, nextLevel, nextRewards);
      }
    }
  }

  /**
   * One artwork entry of the profile: its __typename and an image source string, both required.
   */
  public static class Artwork {
    /**
     * Index 0 is __typename and index 1 is src; neither entry is marked optional.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("src", "src", null, false, Collections.emptyList())
    };

    final String __typename;

    final String src;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both strings are required, so an Artwork without a src cannot be constructed.
     */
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

    /**
     * Writes the two strings at the same indices the Mapper reads.
     */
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

    /**
     * Uses instanceof Artwork, so an Artwork1 holding the same two strings is never equal to an
     * Artwork.
     */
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
      // With two fields, h = ((1000003 ^ hash(__typename)) * 1000003) ^ hash(src), computed once
      // and cached.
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

    /**
     * Both fields are immutable strings, so the copy shares them without risk.
     */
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

      /**
       * Checks both strings here so a missing one is reported by build() before the constructor
       * runs.
       */
      public Artwork build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(src, "src == null");
        return new Artwork(__typename, src);
      }
    }

    /**
     * Stateless: it reads the two strings and constructs the value, with no nested mapper needed.
     */
    public static final class Mapper implements ResponseMapper<Artwork> {
      @Override
      public Artwork map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String src = reader.readString($responseFields[1]);
        return new Artwork(__typename, src);
      }
    }
  }

  /**
   * Follower statistics: a count held as a double and a celebrity flag.
   */
  public static class FollowersCount {
    /**
     * count is read and written as a double, not an int, even though it is a count.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forDouble("count", "count", null, false, Collections.emptyList()),
        ResponseField.forBoolean("isCelebrity", "isCelebrity", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * A primitive double, so it cannot be null and defaults to 0.0 in the builder.
     */
    final double count;

    final boolean isCelebrity;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; count and isCelebrity are primitives and are stored as given.
     */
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
          // Writes the primitive count; after boxing it is never null here.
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
        // Compares doubles by bit pattern, so NaN equals NaN while 0.0 and -0.0 are unequal. This
        // matches Double.hashCode and keeps equals consistent with hashCode.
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
        // Double.hashCode XORs the upper and lower 32 bits of the bit pattern; a count of 0.0
        // contributes 0.
        h ^= Double.valueOf(count).hashCode();
        h *= 1000003;
        // true contributes 1231 and false contributes 1237, as for every Boolean.
        h ^= Boolean.valueOf(isCelebrity).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * All three fields are immutable or primitive, so the copied builder shares nothing that can
     * change.
     */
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

      /**
       * count and isCelebrity fall back to 0.0 and false if never set; only __typename is
       * required.
       */
      public FollowersCount build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new FollowersCount(__typename, count, isCelebrity);
      }
    }

    public static final class Mapper implements ResponseMapper<FollowersCount> {
      @Override
      public FollowersCount map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final double count = reader.readDouble($responseFields[1]);
        final boolean isCelebrity = reader.readBoolean($responseFields[2]);
        // The read order matches the array: __typename, then count, then isCelebrity.
        return new FollowersCount(__typename, count, isCelebrity);
      }
    }
  }

  /**
   * Following statistics: __typename plus a double count, without the celebrity flag that
   * FollowersCount carries.
   */
  public static class FollowingCount {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forDouble("count", "count", null, false, Collections.emptyList())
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
          writer.writeString($responseFields[0], __typename);
          // The count is written as a double at index 1, matching the Mapper's readDouble on the
          // same entry.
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
        // The bit-pattern comparison treats NaN as equal to itself and 0.0 as different from -0.0.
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
        // The count joins the hash through Double.hashCode, consistent with the bitwise equals
        // above.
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

      /**
       * A builder that only received __typename builds with a count of 0.0.
       */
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
        // Constructs through the null-checking constructor, so a response lacking __typename fails
        // here.
        return new FollowingCount(__typename, count);
      }
    }
  }

  /**
   * Play statistics: four int counters alongside __typename.
   */
  public static class Stats {
    /**
     * All five entries are non-optional, and the four counters are plain ints at indices 1 through
     * 4.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("leaguesPlayed", "leaguesPlayed", null, false, Collections.emptyList()),
        ResponseField.forInt("matchesPlayed", "matchesPlayed", null, false, Collections.emptyList()),
        ResponseField.forInt("seriesPlayed", "seriesPlayed", null, false, Collections.emptyList()),
        ResponseField.forInt("leaguesWon", "leaguesWon", null, false, Collections.emptyList())
    };

    final String __typename;

    final int leaguesPlayed;

    final int matchesPlayed;

    final int seriesPlayed;

    final int leaguesWon;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The counters are primitives; only __typename passes through checkNotNull.
     */
    public Stats(String __typename, int leaguesPlayed, int matchesPlayed, int seriesPlayed, int leaguesWon) {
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
          // Writes the counters in index order: leaguesPlayed, matchesPlayed, seriesPlayed,
          // leaguesWon.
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
        // Every counter is compared with ==, and __typename with equals.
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
        // Each int is XOR-ed in after a multiply. With __typename hash T and counters 2, 3, 1, 0,
        // the steps are h = 1000003 ^ T, then h * 1000003 ^ 2, then that times 1000003 ^ 3, and so
        // on, wrapping on overflow.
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

    /**
     * Copies all five values; ints and an immutable string leave nothing shared that can change.
     */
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

      /**
       * A Stats built without setting the counters has all four at 0.
       */
      public Stats build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new Stats(__typename, leaguesPlayed, matchesPlayed, seriesPlayed, leaguesWon);
      }
    }

    public static final class Mapper implements ResponseMapper<Stats> {
      @Override
      public Stats map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int leaguesPlayed = reader.readInt($responseFields[1]);
        final int matchesPlayed = reader.readInt($responseFields[2]);
        final int seriesPlayed = reader.readInt($responseFields[3]);
        final int leaguesWon = reader.readInt($responseFields[4]);
        // The constructor argument order must match the read order; all four counters are ints, so
        // a swap would compile unnoticed.
        return new Stats(__typename, leaguesPlayed, matchesPlayed, seriesPlayed, leaguesWon);
      }
    }
  }

  /**
   * The level from the `loyalty` selection made with argument level CURRENT: only __typename and
   * an int level.
   */
  public static class CurrentLevel {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("level", "level", null, false, Collections.emptyList())
    };

    final String __typename;

    final int level;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * level is a primitive int, so only __typename is null-checked.
     */
    public CurrentLevel(String __typename, int level) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.level = level;
    }

    public String __typename() {
      return this.__typename;
    }

    public int level() {
      return this.level;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], level);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CurrentLevel{"
          + "__typename=" + __typename + ", "
          + "level=" + level
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CurrentLevel) {
        CurrentLevel that = (CurrentLevel) o;
        // Two current levels are equal when both __typename and level match.
        return this.__typename.equals(that.__typename)
         && this.level == that.level;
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
        // With level 2, the final step XORs 2 into (1000003 ^ hash(__typename)) * 1000003.
        h ^= level;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
          .__typename(__typename)
          .level(level);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private int level;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder level(int level) {
        this.level = level;
        return this;
      }

      /**
       * An unset level builds as 0.
       */
      public CurrentLevel build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new CurrentLevel(__typename, level);
      }
    }

    /**
     * Reads __typename and level in index order and constructs directly.
     */
    public static final class Mapper implements ResponseMapper<CurrentLevel> {
      @Override
      public CurrentLevel map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int level = reader.readInt($responseFields[1]);
        return new CurrentLevel(__typename, level);
      }
    }
  }

  /**
   * The level from the `loyalty` selection with argument level NEXT, carrying progress, the
   * relation between rules, and the rules themselves.
   */
  public static class NextLevel {
    /**
     * completedPercentage is the one optional entry; rulesRelation is read as a string and rules
     * as a list of nested objects.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("level", "level", null, false, Collections.emptyList()),
        ResponseField.forDouble("completedPercentage", "completedPercentage", null, true, Collections.emptyList()),
        ResponseField.forString("rulesRelation", "rulesRelation", null, false, Collections.emptyList()),
        ResponseField.forList("rules", "rules", null, false, Collections.emptyList())
    };

    final String __typename;

    final int level;

    /**
     * Boxed Double, so a missing percentage can be held as null, unlike the primitive doubles
     * elsewhere.
     */
    final Double completedPercentage;

    /**
     * Stored as an enum, but read and written as its raw string, as with Me.verified.
     */
    final RulesRelation rulesRelation;

    final List<Rule> rules;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename, rulesRelation and rules are required; level is primitive and completedPercentage
     * may be null.
     */
    public NextLevel(String __typename, int level, Double completedPercentage,
        RulesRelation rulesRelation, List<Rule> rules) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.level = level;
      this.completedPercentage = completedPercentage;
      this.rulesRelation = Preconditions3.checkNotNull(rulesRelation, "rulesRelation == null");
      this.rules = Preconditions3.checkNotNull(rules, "rules == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public int level() {
      return this.level;
    }

    public Double completedPercentage() {
      return this.completedPercentage;
    }

    public RulesRelation rulesRelation() {
      return this.rulesRelation;
    }

    public List<Rule> rules() {
      return this.rules;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], level);
          // Passes the boxed Double as it is, so a null percentage is handed to the writer as
          // null.
          writer.writeDouble($responseFields[2], completedPercentage);
          // Converts the enum back to the string form the field entry declares.
          writer.writeString($responseFields[3], rulesRelation.rawValue());
          // The untyped list from ListWriter is cast to List<Rule>, and each rule is written as a
          // nested object.
          writer.writeList($responseFields[4], rules, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Rule _item : (List<Rule>) items) {
                listItemWriter.writeObject(_item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "NextLevel{"
          + "__typename=" + __typename + ", "
          + "level=" + level + ", "
          + "completedPercentage=" + completedPercentage + ", "
          + "rulesRelation=" + rulesRelation + ", "
          + "rules=" + rules
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NextLevel) {
        NextLevel that = (NextLevel) o;
        return this.__typename.equals(that.__typename)
         && this.level == that.level
         && ((this.completedPercentage == null) ? (that.completedPercentage == null) : this.completedPercentage.equals(that.completedPercentage))
         && this.rulesRelation.equals(that.rulesRelation)
         && this.rules.equals(that.rules);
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
        h ^= level;
        h *= 1000003;
        // A null percentage contributes 0, matching the null-aware comparison in equals.
        h ^= (completedPercentage == null) ? 0 : completedPercentage.hashCode();
        h *= 1000003;
        h ^= rulesRelation.hashCode();
        h *= 1000003;
        h ^= rules.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The rules list reference is shared with the copy until rules(...) replaces it.
     */
    public Builder toBuilder() {
      return new Builder()
          .__typename(__typename)
          .level(level)
          .completedPercentage(completedPercentage)
          .rulesRelation(rulesRelation)
          .rules(rules);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private int level;

      private Double completedPercentage;

      private RulesRelation rulesRelation;

      private List<Rule> rules;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder level(int level) {
        this.level = level;
        return this;
      }

      public Builder completedPercentage(Double completedPercentage) {
        this.completedPercentage = completedPercentage;
        return this;
      }

      public Builder rulesRelation(RulesRelation rulesRelation) {
        this.rulesRelation = rulesRelation;
        return this;
      }

      public Builder rules(List<Rule> rules) {
        this.rules = rules;
        return this;
      }

      /**
       * Converts the current rules to builders, lets the consumer edit them, and rebuilds a new
       * list. With no rules set, the consumer starts from an empty list, and any builder it adds
       * needs __typename and type.
       */
      public Builder rules(ValueConsumer<List<Rule.Builder>> consumer) {
        Preconditions3.checkNotNull(consumer, "mutator == null");
        List<Rule.Builder> builders = new ArrayList<>();
        if (rules != null) {
          for (Rule item : rules) {
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        consumer.accept(builders);
        // This local shadows the field, so the write below needs `this.` to reach the field;
        // without it the rebuilt list would be lost.
        List<Rule> rules = new ArrayList<>();
        for (Rule.Builder item : builders) {
          rules.add(item != null ? item.build() : null);
        }
        // Repoints the field to the new list; the list held before is left untouched.
        this.rules = rules;
        return this;
      }

      /**
       * level defaults to 0 and completedPercentage to null when unset; the three reference checks
       * match the constructor's.
       */
      public NextLevel build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(rulesRelation, "rulesRelation == null");
        Preconditions3.checkNotNull(rules, "rules == null");
        return new NextLevel(__typename, level, completedPercentage, rulesRelation, rules);
      }
    }

    /**
     * Holds one Rule mapper that is reused for every element of the rules list.
     */
    public static final class Mapper implements ResponseMapper<NextLevel> {
      final Rule.Mapper ruleFieldMapper = new Rule.Mapper();

      @Override
      public NextLevel map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int level = reader.readInt($responseFields[1]);
        // Read into a boxed Double, so an absent value stays null.
        final Double completedPercentage = reader.readDouble($responseFields[2]);
        final String rulesRelation = reader.readString($responseFields[3]);
        // Each list element is opened as a nested object and mapped by the shared Rule mapper.
        final List<Rule> rules = reader.readList($responseFields[4], new ResponseReader.ListItemReader<Rule>() {
          @Override
          public Rule read(ResponseReader.FieldSource reader) {
            return reader.readNestedObject(new ResponseReader.ObjectReader<Rule>() {
              @Override
              public Rule read(ResponseReader reader) {
                return ruleFieldMapper.map(reader);
              }
            });
          }
        });
        // The enum conversion runs only for a present string. A missing relation reaches the
        // constructor as null and is rejected there.
        return new NextLevel(__typename, level, completedPercentage, rulesRelation != null ? RulesRelation.safeValueOf(rulesRelation) : null, rules);
      }
    }
  }

  /**
   * One rule of the next loyalty level: a completion flag, optional description and percentage, a
   * required type string, and three double quantities.
   */
  public static class Rule {
    /**
     * description and completedPercentage are optional; total, remaining and achieved are
     * non-optional doubles.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forBoolean("isCompleted", "isCompleted", null, false, Collections.emptyList()),
        ResponseField.forString("description", "description", null, true, Collections.emptyList()),
        ResponseField.forString("type", "type", null, false, Collections.emptyList()),
        ResponseField.forDouble("completedPercentage", "completedPercentage", null, true, Collections.emptyList()),
        ResponseField.forDouble("total", "total", null, false, Collections.emptyList()),
        ResponseField.forDouble("remaining", "remaining", null, false, Collections.emptyList()),
        ResponseField.forDouble("achieved", "achieved", null, false, Collections.emptyList())
    };

    final String __typename;

    final boolean isCompleted;

    final String description;

    final String type;

    final Double completedPercentage;

    final double total;

    final double remaining;

    final double achieved;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename and type are null-checked; description and completedPercentage may be null,
     * and the flag and three doubles are primitives.
     */
    public Rule(String __typename, boolean isCompleted, String description,
        String type, Double completedPercentage, double total,
        double remaining, double achieved) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.isCompleted = isCompleted;
      this.description = description;
      this.type = Preconditions3.checkNotNull(type, "type == null");
      this.completedPercentage = completedPercentage;
      this.total = total;
      this.remaining = remaining;
      this.achieved = achieved;
    }

    public String __typename() {
      return this.__typename;
    }

    public boolean isCompleted() {
      return this.isCompleted;
    }

    public String description() {
      return this.description;
    }

    public String type() {
      return this.type;
    }

    public Double completedPercentage() {
      return this.completedPercentage;
    }

    public double total() {
      return this.total;
    }

    public double remaining() {
      return this.remaining;
    }

    public double achieved() {
      return this.achieved;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], isCompleted);
          writer.writeString($responseFields[2], description);
          writer.writeString($responseFields[3], type);
          // The boxed percentage is written as it is, including null.
          writer.writeDouble($responseFields[4], completedPercentage);
          writer.writeDouble($responseFields[5], total);
          writer.writeDouble($responseFields[6], remaining);
          writer.writeDouble($responseFields[7], achieved);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Rule{"
          + "__typename=" + __typename + ", "
          + "isCompleted=" + isCompleted + ", "
          + "description=" + description + ", "
          + "type=" + type + ", "
          + "completedPercentage=" + completedPercentage + ", "
          + "total=" + total + ", "
          + "remaining=" + remaining + ", "
          + "achieved=" + achieved
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Rule) {
        Rule that = (Rule) o;
        // Nullable fields use null-aware comparison; the three primitive doubles are compared by
        // bit pattern, so NaN matches NaN and 0.0 differs from -0.0.
        return this.__typename.equals(that.__typename)
         && this.isCompleted == that.isCompleted
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && this.type.equals(that.type)
         && ((this.completedPercentage == null) ? (that.completedPercentage == null) : this.completedPercentage.equals(that.completedPercentage))
         && Double.doubleToLongBits(this.total) == Double.doubleToLongBits(that.total)
         && Double.doubleToLongBits(this.remaining) == Double.doubleToLongBits(that.remaining)
         && Double.doubleToLongBits(this.achieved) == Double.doubleToLongBits(that.achieved);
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
        h ^= Boolean.valueOf(isCompleted).hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        // A null percentage contributes 0, as in NextLevel.
        h ^= (completedPercentage == null) ? 0 : completedPercentage.hashCode();
        h *= 1000003;
        // Each primitive double is boxed only to reach Double.hashCode, keeping the hash in step
        // with the bitwise equals.
        h ^= Double.valueOf(total).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(remaining).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(achieved).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * All eight values are immutable or primitive, so the copy shares nothing mutable.
     */
    public Builder toBuilder() {
      return new Builder()
          .__typename(__typename)
          .isCompleted(isCompleted)
          .description(description)
          .type(type)
          .completedPercentage(completedPercentage)
          .total(total)
          .remaining(remaining)
          .achieved(achieved);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private boolean isCompleted;

      private String description;

      private String type;

      private Double completedPercentage;

      private double total;

      private double remaining;

      private double achieved;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder isCompleted(boolean isCompleted) {
        this.isCompleted = isCompleted;
        return this;
      }

      public Builder description(String description) {
        this.description = description;
        return this;
      }

      public Builder type(String type) {
        this.type = type;
        return this;
      }

      public Builder completedPercentage(Double completedPercentage) {
        this.completedPercentage = completedPercentage;
        return this;
      }

      public Builder total(double total) {
        this.total = total;
        return this;
      }

      public Builder remaining(double remaining) {
        this.remaining = remaining;
        return this;
      }

      public Builder achieved(double achieved) {
        this.achieved = achieved;
        return this;
      }

      /**
       * Unset doubles build as 0.0 and the flag as false; only __typename and type are required.
       */
      public Rule build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(type, "type == null");
        return new Rule(__typename, isCompleted, description, type, completedPercentage, total, remaining, achieved);
      }
    }

    /**
     * Reads all eight entries in order. The primitive doubles and the nullable Double go through
     * the same readDouble call on different entries.
     */
    public static final class Mapper implements ResponseMapper<Rule> {
      @Override
      public Rule map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final boolean isCompleted = reader.readBoolean($responseFields[1]);
        final String description = reader.readString($responseFields[2]);
        final String type = reader.readString($responseFields[3]);
        final Double completedPercentage = reader.readDouble($responseFields[4]);
        final double total = reader.readDouble($responseFields[5]);
        final double remaining = reader.readDouble($responseFields[6]);
        final double achieved = reader.readDouble($responseFields[7]);
        return new Rule(__typename, isCompleted, description, type, completedPercentage, total, remaining, achieved);
      }
    }
  }

  /**
   * One page of rewards: a required list of edges and required paging info.
   */
  public static class NextRewards {
    /**
     * Index 1 is a list of nested objects and index 2 a single nested object; none of the three is
     * optional.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forList("edges", "edges", null, false, Collections.emptyList()),
        ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.emptyList())
    };

    final String __typename;

    final List<Edge> edges;

    final PageInfo pageInfo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three fields are references and all three are null-checked.
     */
    public NextRewards(String __typename, List<Edge> edges, PageInfo pageInfo) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.edges = Preconditions3.checkNotNull(edges, "edges == null");
      this.pageInfo = Preconditions3.checkNotNull(pageInfo, "pageInfo == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Edge> edges() {
      return this.edges;
    }

    public PageInfo pageInfo() {
      return this.pageInfo;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes each edge through its own marshaller after casting the untyped list back to
          // List<Edge>.
          writer.writeList($responseFields[1], edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Edge _item : (List<Edge>) items) {
                listItemWriter.writeObject(_item.marshaller());
              }
            }
          });
          // The paging info is written last, as the nested object at index 2.
          writer.writeObject($responseFields[2], pageInfo.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "NextRewards{"
          + "__typename=" + __typename + ", "
          + "edges=" + edges + ", "
          + "pageInfo=" + pageInfo
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NextRewards) {
        NextRewards that = (NextRewards) o;
        // Edges compare element by element and in order through List.equals.
        return this.__typename.equals(that.__typename)
         && this.edges.equals(that.edges)
         && this.pageInfo.equals(that.pageInfo);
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
        // The list hash comes from List.hashCode, which combines element hashes in order.
        h ^= edges.hashCode();
        h *= 1000003;
        h ^= pageInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The edges list reference is shared with the copy until edges(...) replaces it.
     */
    public Builder toBuilder() {
      return new Builder()
          .__typename(__typename)
          .edges(edges)
          .pageInfo(pageInfo);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private List<Edge> edges;

      private PageInfo pageInfo;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder edges(List<Edge> edges) {
        this.edges = edges;
        return this;
      }

      public Builder pageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
        return this;
      }

      /**
       * Same rebuild-through-builders pattern as for rules. Each Edge.Builder the consumer adds
       * must satisfy the five checks in Edge.Builder.build().
       */
      public Builder edges(ValueConsumer<List<Edge.Builder>> consumer) {
        Preconditions3.checkNotNull(consumer, "mutator == null");
        List<Edge.Builder> builders = new ArrayList<>();
        if (edges != null) {
          for (Edge item : edges) {
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        consumer.accept(builders);
        // This local shadows the field; the assignment that follows uses `this.` to store it.
        List<Edge> edges = new ArrayList<>();
        for (Edge.Builder item : builders) {
          edges.add(item != null ? item.build() : null);
        }
        this.edges = edges;
        return this;
      }

      /**
       * Edits the current paging info or starts fresh; a fresh builder needs __typename before
       * build() passes.
       */
      public Builder pageInfo(ValueConsumer<PageInfo.Builder> consumer) {
        Preconditions3.checkNotNull(consumer, "mutator == null");
        PageInfo.Builder builder = this.pageInfo != null ? this.pageInfo.toBuilder() : PageInfo.builder();
        consumer.accept(builder);
        this.pageInfo = builder.build();
        return this;
      }

      /**
       * Repeats the constructor's three checks so a missing value fails at build().
       */
      public NextRewards build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(edges, "edges == null");
        Preconditions3.checkNotNull(pageInfo, "pageInfo == null");
        return new NextRewards(__typename, edges, pageInfo);
      }
    }

    /**
     * Keeps one Edge mapper for list items and one PageInfo mapper, both reused across calls.
     */
    public static final class Mapper implements ResponseMapper<NextRewards> {
      final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      @Override
      public NextRewards map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each element is opened as a nested object and mapped by the shared Edge mapper.
        final List<Edge> edges = reader.readList($responseFields[1], new ResponseReader.ListItemReader<Edge>() {
          @Override
          public Edge read(ResponseReader.FieldSource reader) {
            return reader.readNestedObject(new ResponseReader.ObjectReader<Edge>() {
              @Override
              public Edge read(ResponseReader reader) {
                return edgeFieldMapper.map(reader);
              }
            });
          }
        });
        final PageInfo pageInfo = reader.readNested($responseFields[2], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        // Built through the null-checking constructor, so a page missing edges or pageInfo is
        // rejected.
        return new NextRewards(__typename, edges, pageInfo);
      }
    }
  }

  /**
   * One reward on the page: text fields, redeemed and claimed flags with their dates, a level,
   * artwork and an amount.
   */
  public static class Edge {
    /**
     * The four date entries use the DATE custom type and are optional. description and type are
     * required while title, displayText and descriptionUrl are optional; artwork is a list and
     * amount a nested object. Indices 4, 6, 8 and 11 must stay custom-type entries, because the
     * marshaller and Mapper cast them to CustomTypeField.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("title", "title", null, true, Collections.emptyList()),
        ResponseField.forBoolean("isRedeemed", "isRedeemed", null, false, Collections.emptyList()),
        ResponseField.forString("description", "description", null, false, Collections.emptyList()),
        ResponseField.forCustomType("redeemedOn", "redeemedOn", null, true, CustomType.DATE, Collections.emptyList()),
        ResponseField.forBoolean("isClaimed", "isClaimed", null, false, Collections.emptyList()),
        ResponseField.forCustomType("claimedOn", "claimedOn", null, true, CustomType.DATE, Collections.emptyList()),
        ResponseField.forString("type", "type", null, false, Collections.emptyList()),
        ResponseField.forCustomType("claimExpiry", "claimExpiry", null, true, CustomType.DATE, Collections.emptyList()),
        ResponseField.forString("displayText", "displayText", null, true, Collections.emptyList()),
        ResponseField.forInt("level", "level", null, false, Collections.emptyList()),
        ResponseField.forCustomType("expiry", "expiry", null, true, CustomType.DATE, Collections.emptyList()),
        ResponseField.forList("artwork", "artwork", null, false, Collections.emptyList()),
        ResponseField.forString("descriptionUrl", "descriptionUrl", null, true, Collections.emptyList()),
        ResponseField.forObject("amount", "amount", null, false, Collections.emptyList())
    };

    final String __typename;

    final String title;

    final boolean isRedeemed;

    final String description;

    /**
     * Each date field holds whatever the DATE custom type produced, cast to Date, and may be null.
     */
    final Date redeemedOn;

    final boolean isClaimed;

    final Date claimedOn;

    final String type;

    final Date claimExpiry;

    final String displayText;

    final int level;

    final Date expiry;

    /**
     * A list of Artwork1, the class for this edge's own artwork selection, separate from Me's
     * Artwork.
     */
    final List<Artwork1> artwork;

    final String descriptionUrl;

    final Amount amount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Five references are checked: __typename, description, type, artwork and amount. The
     * remaining strings and the four dates may be null.
     */
    public Edge(String __typename, String title, boolean isRedeemed,
        String description, Date redeemedOn, boolean isClaimed,
        Date claimedOn, String type, Date claimExpiry,
        String displayText, int level, Date expiry,
        List<Artwork1> artwork, String descriptionUrl,
        Amount amount) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.title = title;
      this.isRedeemed = isRedeemed;
      this.description = Preconditions3.checkNotNull(description, "description == null");
      this.redeemedOn = redeemedOn;
      this.isClaimed = isClaimed;
      this.claimedOn = claimedOn;
      this.type = Preconditions3.checkNotNull(type, "type == null");
      this.claimExpiry = claimExpiry;
      this.displayText = displayText;
      this.level = level;
      this.expiry = expiry;
      this.artwork = Preconditions3.checkNotNull(artwork, "artwork == null");
      this.descriptionUrl = descriptionUrl;
      this.amount = Preconditions3.checkNotNull(amount, "amount == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String title() {
      return this.title;
    }

    public boolean isRedeemed() {
      return this.isRedeemed;
    }

    public String description() {
      return this.description;
    }

    public Date redeemedOn() {
      return this.redeemedOn;
    }

    public boolean isClaimed() {
      return this.isClaimed;
    }

    public Date claimedOn() {
      return this.claimedOn;
    }

    public String type() {
      return this.type;
    }

    public Date claimExpiry() {
      return this.claimExpiry;
    }

    public String displayText() {
      return this.displayText;
    }

    public int level() {
      return this.level;
    }

    public Date expiry() {
      return this.expiry;
    }

    public List<Artwork1> artwork() {
      return this.artwork;
    }

    public String descriptionUrl() {
      return this.descriptionUrl;
    }

    public Amount amount() {
      return this.amount;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], title);
          writer.writeBoolean($responseFields[2], isRedeemed);
          writer.writeString($responseFields[3], description);
          // The array's static element type is ResponseField, so the entry is cast to
          // CustomTypeField for writeCustom. Changing this entry to a non-custom field would make
          // the cast throw.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], redeemedOn);
          writer.writeBoolean($responseFields[5], isClaimed);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], claimedOn);
          writer.writeString($responseFields[7], type);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], claimExpiry);
          writer.writeString($responseFields[9], displayText);
          writer.writeInt($responseFields[10], level);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[11], expiry);
          // Each artwork element is written through Artwork1's marshaller after the untyped list
          // is cast back.
          writer.writeList($responseFields[12], artwork, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Artwork1 _item : (List<Artwork1>) items) {
                listItemWriter.writeObject(_item.marshaller());
              }
            }
          });
          writer.writeString($responseFields[13], descriptionUrl);
          writer.writeObject($responseFields[14], amount.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Edge{"
          + "__typename=" + __typename + ", "
          + "title=" + title + ", "
          + "isRedeemed=" + isRedeemed + ", "
          + "description=" + description + ", "
          + "redeemedOn=" + redeemedOn + ", "
          + "isClaimed=" + isClaimed + ", "
          + "claimedOn=" + claimedOn + ", "
          + "type=" + type + ", "
          + "claimExpiry=" + claimExpiry + ", "
          + "displayText=" + displayText + ", "
          + "level=" + level + ", "
          + "expiry=" + expiry + ", "
          + "artwork=" + artwork + ", "
          + "descriptionUrl=" + descriptionUrl + ", "
          + "amount=" + amount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Edge) {
        Edge that = (Edge) o;
        // Required fields compare directly; the optional strings and all four dates use null-aware
        // comparison, with Date.equals comparing the stored instant.
        return this.__typename.equals(that.__typename)
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && this.isRedeemed == that.isRedeemed
         && this.description.equals(that.description)
         && ((this.redeemedOn == null) ? (that.redeemedOn == null) : this.redeemedOn.equals(that.redeemedOn))
         && this.isClaimed == that.isClaimed
         && ((this.claimedOn == null) ? (that.claimedOn == null) : this.claimedOn.equals(that.claimedOn))
         && this.type.equals(that.type)
         && ((this.claimExpiry == null) ? (that.claimExpiry == null) : this.claimExpiry.equals(that.claimExpiry))
         && ((this.displayText == null) ? (that.displayText == null) : this.displayText.equals(that.displayText))
         && this.level == that.level
         && ((this.expiry == null) ? (that.expiry == null) : this.expiry.equals(that.expiry))
         && this.artwork.equals(that.artwork)
         && ((this.descriptionUrl == null) ? (that.descriptionUrl == null) : this.descriptionUrl.equals(that.descriptionUrl))
         && this.amount.equals(that.amount);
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
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isRedeemed).hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        // A null date contributes 0; a present one contributes Date.hashCode.
        h ^= (redeemedOn == null) ? 0 : redeemedOn.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isClaimed).hashCode();
        h *= 1000003;
        h ^= (claimedOn == null) ? 0 : claimedOn.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= (claimExpiry == null) ? 0 : claimExpiry.hashCode();
        h *= 1000003;
        h ^= (displayText == null) ? 0 : displayText.hashCode();
        h *= 1000003;
        h ^= level;
        h *= 1000003;
        h ^= (expiry == null) ? 0 : expiry.hashCode();
        h *= 1000003;
        h ^= artwork.hashCode();
        h *= 1000003;
        h ^= (descriptionUrl == null) ? 0 : descriptionUrl.hashCode();
        h *= 1000003;
        h ^= amount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies all fifteen references and values. The Date objects and artwork list are shared with
     * the copy rather than duplicated.
     */
    public Builder toBuilder() {
      return new Builder()
          .__typename(__typename)
          .title(title)
          .isRedeemed(isRedeemed)
          .description(description)
          .redeemedOn(redeemedOn)
          .isClaimed(isClaimed)
          .claimedOn(claimedOn)
          .type(type)
          .claimExpiry(claimExpiry)
          .displayText(displayText)
          .level(level)
          .expiry(expiry)
          .artwork(artwork)
          .descriptionUrl(descriptionUrl)
          .amount(amount);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String title;

      private boolean isRedeemed;

      private String description;

      private Date redeemedOn;

      private boolean isClaimed;

      private Date claimedOn;

      private String type;

      private Date claimExpiry;

      private String displayText;

      private int level;

      private Date expiry;

      private List<Artwork1> artwork;

      private String descriptionUrl;

      private Amount amount;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder title(String title) {
        this.title = title;
        return this;
      }

      public Builder isRedeemed(boolean isRedeemed) {
        this.isRedeemed = isRedeemed;
        return this;
      }

      public Builder description(String description) {
        this.description = description;
        return this;
      }

      public Builder redeemedOn(Date redeemedOn) {
        this.redeemedOn = redeemedOn;
        return this;
      }

      public Builder isClaimed(boolean isClaimed) {
        this.isClaimed = isClaimed;
        return this;
      }

      public Builder claimedOn(Date claimedOn) {
        this.claimedOn = claimedOn;
        return this;
      }

      public Builder type(String type) {
        this.type = type;
        return this;
      }

      public Builder claimExpiry(Date claimExpiry) {
        this.claimExpiry = claimExpiry;
        return this;
      }

      public Builder displayText(String displayText) {
        this.displayText = displayText;
        return this;
      }

      public Builder level(int level) {
        this.level = level;
        return this;
      }

      public Builder expiry(Date expiry) {
        this.expiry = expiry;
        return this;
      }

      public Builder artwork(List<Artwork1> artwork) {
        this.artwork = artwork;
        return this;
      }

      public Builder descriptionUrl(String descriptionUrl) {
        this.descriptionUrl = descriptionUrl;
        return this;
      }

      public Builder amount(Amount amount) {
        this.amount = amount;
        return this;
      }

      /**
       * Rebuilds the artwork list from edited builders, as in Me.Builder, but for Artwork1. A null
       * element stays null, and a fresh builder needs __typename and src.
       */
      public Builder artwork(ValueConsumer<List<Artwork1.Builder>> consumer) {
        Preconditions3.checkNotNull(consumer, "mutator == null");
        List<Artwork1.Builder> builders = new ArrayList<>();
        if (artwork != null) {
          for (Artwork1 item : artwork) {
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        consumer.accept(builders);
        List<Artwork1> artworks = new ArrayList<>();
        for (Artwork1.Builder item : builders) {
          artworks.add(item != null ? item.build() : null);
        }
        artwork = artworks;
        return this;
      }

      /**
       * Edits the current amount or starts from an empty builder, which needs __typename set
       * before it builds.
       */
      public Builder amount(ValueConsumer<Amount.Builder> consumer) {
        Preconditions3.checkNotNull(consumer, "mutator == null");
        Amount.Builder builder = this.amount != null ? this.amount.toBuilder() : Amount.builder();
        consumer.accept(builder);
        this.amount = builder.build();
        return this;
      }

      /**
       * Checks the same five references as the constructor. The flags default to false and level
       * to 0 when never set.
       */
      public Edge build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(description, "description == null");
        Preconditions3.checkNotNull(type, "type == null");
        Preconditions3.checkNotNull(artwork, "artwork == null");
        Preconditions3.checkNotNull(amount, "amount == null");
        return new Edge(__typename, title, isRedeemed, description, redeemedOn, isClaimed, claimedOn, type, claimExpiry, displayText, level, expiry, artwork, descriptionUrl, amount);
      }
    }

    /**
     * Holds the Artwork1 and Amount mappers, reused on every call.
     */
    public static final class Mapper implements ResponseMapper<Edge> {
      final Artwork1.Mapper artwork1FieldMapper = new Artwork1.Mapper();

      final Amount.Mapper amountFieldMapper = new Amount.Mapper();

      @Override
      public Edge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String title = reader.readString($responseFields[1]);
        final boolean isRedeemed = reader.readBoolean($responseFields[2]);
        final String description = reader.readString($responseFields[3]);
        // readCustomType returns its value without a static type; the cast to Date assumes the
        // DATE adapter yields a Date.
        final Date redeemedOn = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final boolean isClaimed = reader.readBoolean($responseFields[5]);
        final Date claimedOn = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final String type = reader.readString($responseFields[7]);
        final Date claimExpiry = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        final String displayText = reader.readString($responseFields[9]);
        final int level = reader.readInt($responseFields[10]);
        final Date expiry = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[11]);
        // Each element is opened as a nested object and mapped by the shared Artwork1 mapper.
        final List<Artwork1> artwork = reader.readList($responseFields[12], new ResponseReader.ListItemReader<Artwork1>() {
          @Override
          public Artwork1 read(ResponseReader.FieldSource reader) {
            return reader.readNestedObject(new ResponseReader.ObjectReader<Artwork1>() {
              @Override
              public Artwork1 read(ResponseReader reader) {
                return artwork1FieldMapper.map(reader);
              }
            });
          }
        });
        final String descriptionUrl = reader.readString($responseFields[13]);
        final Amount amount = reader.readNested($responseFields[14], new ResponseReader.ObjectReader<Amount>() {
          @Override
          public Amount read(ResponseReader reader) {
            return amountFieldMapper.map(reader);
          }
        });
        // The constructor argument order must follow the read order. Several neighbouring
        // parameters share a type (String, Date, boolean), so a misplaced argument would still
        // compile.
        return new Edge(__typename, title, isRedeemed, description, redeemedOn, isClaimed, claimedOn, type, claimExpiry, displayText, level, expiry, artwork, descriptionUrl, amount);
      }
    }
  }

  /**
   * Artwork attached to a reward edge: __typename and src, with the same shape as Artwork but a
   * separate class.
   */
  public static class Artwork1 {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("src", "src", null, false, Collections.emptyList())
    };

    final String __typename;

    final String src;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Artwork1(String __typename, String src) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      // Both strings are required, as for Artwork.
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
        $toString = "Artwork1{"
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
      // instanceof Artwork1 keeps this class from ever equalling an Artwork, even with identical
      // strings.
      if (o instanceof Artwork1) {
        Artwork1 that = (Artwork1) o;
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
        // The same two-step fold as Artwork, so equal strings give the same hash across both
        // classes while equals still tells them apart.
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

      /**
       * Checks both strings at build time before the constructor checks them again.
       */
      public Artwork1 build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(src, "src == null");
        return new Artwork1(__typename, src);
      }
    }

    public static final class Mapper implements ResponseMapper<Artwork1> {
      @Override
      public Artwork1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String src = reader.readString($responseFields[1]);
        // Maps the two strings straight into the null-checking constructor.
        return new Artwork1(__typename, src);
      }
    }
  }

  /**
   * The amount attached to a reward edge, held as a primitive double.
   */
  public static class Amount {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forDouble("amount", "amount", null, false, Collections.emptyList())
    };

    final String __typename;

    final double amount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Amount(String __typename, double amount) {
      // Only __typename is checked; the amount is primitive and cannot be null.
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.amount = amount;
    }

    public String __typename() {
      return this.__typename;
    }

    public double amount() {
      return this.amount;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeDouble($responseFields[1], amount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Amount{"
          + "__typename=" + __typename + ", "
          + "amount=" + amount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Amount) {
        Amount that = (Amount) o;
        // Bitwise comparison: amounts of 0.0 and -0.0 differ, and NaN equals NaN.
        return this.__typename.equals(that.__typename)
         && Double.doubleToLongBits(this.amount) == Double.doubleToLongBits(that.amount);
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
        // Matches the bitwise equals; an amount of 0.0 contributes 0.
        h ^= Double.valueOf(amount).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
          .__typename(__typename)
          .amount(amount);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private double amount;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder amount(double amount) {
        this.amount = amount;
        return this;
      }

      /**
       * An unset amount builds as 0.0.
       */
      public Amount build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new Amount(__typename, amount);
      }
    }

    public static final class Mapper implements ResponseMapper<Amount> {
      @Override
      public Amount map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final double amount = reader.readDouble($responseFields[1]);
        // Reads __typename, then the amount, and constructs directly.
        return new Amount(__typename, amount);
      }
    }
  }

  /**
   * Paging data for the rewards page: __typename and an optional next page number.
   */
  public static class PageInfo {
    /**
     * nextPage is marked optional and read as an int.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("nextPage", "nextPage", null, true, Collections.emptyList())
    };

    final String __typename;

    /**
     * Boxed Integer, so an absent next page is held as null.
     */
    final Integer nextPage;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PageInfo(String __typename, Integer nextPage) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.nextPage = nextPage;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer nextPage() {
      return this.nextPage;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Passes the boxed Integer as it is, so a null next page reaches the writer as null.
          writer.writeInt($responseFields[1], nextPage);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PageInfo{"
          + "__typename=" + __typename + ", "
          + "nextPage=" + nextPage
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PageInfo) {
        PageInfo that = (PageInfo) o;
        // Two null page numbers are equal; Integer.equals compares the values otherwise.
        return this.__typename.equals(that.__typename)
         && ((this.nextPage == null) ? (that.nextPage == null) : this.nextPage.equals(that.nextPage));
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
        // A null nextPage contributes 0, matching the null-aware equals.
        h ^= (nextPage == null) ? 0 : nextPage.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
          .__typename(__typename)
          .nextPage(nextPage);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Integer nextPage;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder nextPage(Integer nextPage) {
        this.nextPage = nextPage;
        return this;
      }

      /**
       * Only __typename is required; an unset nextPage stays null.
       */
      public PageInfo build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new PageInfo(__typename, nextPage);
      }
    }

    public static final class Mapper implements ResponseMapper<PageInfo> {
      @Override
      public PageInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The read result goes into a boxed Integer, so an absent value can stay null.
        final Integer nextPage = reader.readInt($responseFields[1]);
        return new PageInfo(__typename, nextPage);
      }
    }
  }
}
