/*
 * Builds a GraphQL query that fetches one contest's match status, two users' entered teams and
 * three comparison sections between those teams, then maps the JSON reply into immutable value
 * objects. A caller creates TeamCompareQuery through its constructor or Builder, which packs the
 * eight arguments into Variables. The Query methods expose the document text, the operation id and
 * those variables, and responseFieldMapper() supplies the mapper that turns a reply into Data.
 * Data.Mapper reads the contest, and Contest.Mapper reads each child in the order of
 * Contest.$responseFields, handing team and section objects to the TeamCompareMeta and
 * SectionInfoFragment mappers. Each class that models the reply caches its toString and hashCode
 * lazily and offers toBuilder() so a copy can be edited and rebuilt. One argument key of the
 * contest field comes from decode at class initialization, so the static setup order inside Data
 * matters.
 */
package com.app.dream11.core.service.graphql;

import static app.databinding.Preconditions3.checkNotNull;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.app.dream11.core.service.graphql.fragment.SectionInfoFragment;
import com.app.dream11.core.service.graphql.fragment.TeamCompareMeta;
import com.app.dream11.core.service.graphql.type.MatchStatus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import app.databinding.GraphQLOperation;
import app.databinding.InputFieldWriter;
import app.databinding.ValueConsumer;
import app.databinding.Named;
import app.databinding.ResponseMapper;
import app.databinding.WritableObject;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.MapBuilder;
import app.databinding.Marshallable;

/**
 * Data serves as both the raw and the wrapped result type, since wrapData hands its input back
 * unchanged, and Variables carries the eight query arguments.
 */
public final class TeamCompareQuery implements Query<TeamCompareQuery.Data, TeamCompareQuery.Data, TeamCompareQuery.Variables> {
  /**
   * Operation text alone, with fragment spreads but without the fragment bodies. The contest is
   * selected once, and teamCompare is called three times under different aliases with the same two
   * (userId, teamId) pairs, differing only in sectionType.
   */
  public static final String OPERATION_DEFINITION = "query teamCompareQuery($site: String!, $matchId: Int!, $tourId: Int!, $contestId: Int!, $userId1: Int!, $userId2: Int!, $teamId1: Int!, $teamId2: Int!) {\n"
      + "  contest(site: $site, matchId: $matchId, tourId: $tourId, id: $contestId) {\n"
      + "    __typename\n"
      + "    match {\n"
      + "      __typename\n"
      + "      status\n"
      + "    }\n"
      + "    teamOne: participatingTeam(userId: $userId1, teamId: $teamId1) {\n"
      + "      __typename\n"
      + "      ...TeamCompareMeta\n"
      + "    }\n"
      + "    teamTwo: participatingTeam(userId: $userId2, teamId: $teamId2) {\n"
      + "      __typename\n"
      + "      ...TeamCompareMeta\n"
      + "    }\n"
      + "    specialPlayers: teamCompare(teams: [{userId: $userId1, teamId: $teamId1}, {userId: $userId2, teamId: $teamId2}], sectionType: SPECIAL) {\n"
      + "      __typename\n"
      + "      ...SectionInfoFragment\n"
      + "    }\n"
      + "    differentPlayers: teamCompare(teams: [{userId: $userId1, teamId: $teamId1}, {userId: $userId2, teamId: $teamId2}], sectionType: DIFFERENT) {\n"
      + "      __typename\n"
      + "      ...SectionInfoFragment\n"
      + "    }\n"
      + "    commonPlayers: teamCompare(teams: [{userId: $userId1, teamId: $teamId1}, {userId: $userId2, teamId: $teamId2}], sectionType: COMMON) {\n"
      + "      __typename\n"
      + "      ...SectionInfoFragment\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Fixed identifier returned by operationId(); it is a separate constant from the document text,
   * so editing QUERY_DOCUMENT does not change it.
   */
  public static final String OPERATION_ID = "0f72b44728fa4ebcd909dcd6152450a13691eee7ef798ced5d98ae157901a5ac";

  /**
   * Full text returned by queryDocument(): the same operation as OPERATION_DEFINITION followed by
   * the PlayerCompareMeta, SectionInfoFragment and TeamCompareMeta fragment bodies.
   * SectionInfoFragment itself spreads PlayerCompareMeta for each player, so all three bodies must
   * stay in this string for every spread to resolve.
   */
  public static final String QUERY_DOCUMENT = "query teamCompareQuery($site: String!, $matchId: Int!, $tourId: Int!, $contestId: Int!, $userId1: Int!, $userId2: Int!, $teamId1: Int!, $teamId2: Int!) {\n"
      + "  contest(site: $site, matchId: $matchId, tourId: $tourId, id: $contestId) {\n"
      + "    __typename\n"
      + "    match {\n"
      + "      __typename\n"
      + "      status\n"
      + "    }\n"
      + "    teamOne: participatingTeam(userId: $userId1, teamId: $teamId1) {\n"
      + "      __typename\n"
      + "      ...TeamCompareMeta\n"
      + "    }\n"
      + "    teamTwo: participatingTeam(userId: $userId2, teamId: $teamId2) {\n"
      + "      __typename\n"
      + "      ...TeamCompareMeta\n"
      + "    }\n"
      + "    specialPlayers: teamCompare(teams: [{userId: $userId1, teamId: $teamId1}, {userId: $userId2, teamId: $teamId2}], sectionType: SPECIAL) {\n"
      + "      __typename\n"
      + "      ...SectionInfoFragment\n"
      + "    }\n"
      + "    differentPlayers: teamCompare(teams: [{userId: $userId1, teamId: $teamId1}, {userId: $userId2, teamId: $teamId2}], sectionType: DIFFERENT) {\n"
      + "      __typename\n"
      + "      ...SectionInfoFragment\n"
      + "    }\n"
      + "    commonPlayers: teamCompare(teams: [{userId: $userId1, teamId: $teamId1}, {userId: $userId2, teamId: $teamId2}], sectionType: COMMON) {\n"
      + "      __typename\n"
      + "      ...SectionInfoFragment\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment PlayerCompareMeta on Player {\n"
      + "  __typename\n"
      + "  role {\n"
      + "    __typename\n"
      + "    shortName\n"
      + "  }\n"
      + "  artwork {\n"
      + "    __typename\n"
      + "    src\n"
      + "  }\n"
      + "  id\n"
      + "  name\n"
      + "  points\n"
      + "  squad {\n"
      + "    __typename\n"
      + "    shortName\n"
      + "  }\n"
      + "  type {\n"
      + "    __typename\n"
      + "    shortName\n"
      + "  }\n"
      + "}\n"
      + "fragment SectionInfoFragment on UserTeam {\n"
      + "  __typename\n"
      + "  points\n"
      + "  players {\n"
      + "    __typename\n"
      + "    ...PlayerCompareMeta\n"
      + "  }\n"
      + "}\n"
      + "fragment TeamCompareMeta on UserTeam {\n"
      + "  __typename\n"
      + "  user {\n"
      + "    __typename\n"
      + "    id\n"
      + "    artwork {\n"
      + "      __typename\n"
      + "      src\n"
      + "    }\n"
      + "  }\n"
      + "  id\n"
      + "  name\n"
      + "  rank\n"
      + "  points\n"
      + "}";

  /**
   * Name returned by name(); it matches the name after the query keyword in both document strings.
   */
  public static final Named OPERATION_NAME = new Named() {
    @Override
    public String name() {
      return "teamCompareQuery";
    }
  };

  /**
   * Created once in the constructor and returned unchanged by variables(), so one query instance
   * always sends the same arguments.
   */
  private final TeamCompareQuery.Variables variables;

  /**
   * Takes all eight arguments positionally. Every id is a primitive int, so site is the only
   * argument that can be missing, and it goes through checkNotNull before Variables is built.
   */
  public TeamCompareQuery(@Nonnull String site, int matchId, int tourId, int contestId, int userId1,
      int userId2, int teamId1, int teamId2) {
    checkNotNull(site, "site == null");
    variables = new TeamCompareQuery.Variables(site, matchId, tourId, contestId, userId1, userId2, teamId1, teamId2);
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
   * Data already is the wrapped type, so the reply object is passed through unchanged.
   */
  @Override
  public TeamCompareQuery.Data wrapData(TeamCompareQuery.Data data) {
    return data;
  }

  @Override
  public TeamCompareQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call; that mapper holds one Contest.Mapper, which in turn
   * holds one mapper per child type.
   */
  @Override
  public ResponseMapper<TeamCompareQuery.Data> responseFieldMapper() {
    return new TeamCompareQuery.Data.Mapper();
  }

  @Nonnull
  @Override
  public Named name() {
    return OPERATION_NAME;
  }

  /**
   * Entry point for setting the arguments one by one instead of passing all eight to the
   * constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects arguments for the query. The int fields keep Java's default of 0 when their setter is
   * never called, and build() does not check them, so an unset id is sent as 0; only site is
   * checked.
   */
  public static final class Builder {
    private @Nonnull String site;

    private int matchId;

    private int tourId;

    private int contestId;

    private int userId1;

    private int userId2;

    private int teamId1;

    private int teamId2;

    Builder() {
    }

    /**
     * Each setter overwrites the earlier value and returns this, so calls chain, for example
     * builder().site(s).matchId(7).contestId(3) and so on, ending in build().
     */
    public Builder site(@Nonnull String site) {
      this.site = site;
      return this;
    }

    public Builder matchId(int matchId) {
      this.matchId = matchId;
      return this;
    }

    public Builder tourId(int tourId) {
      this.tourId = tourId;
      return this;
    }

    public Builder contestId(int contestId) {
      this.contestId = contestId;
      return this;
    }

    public Builder userId1(int userId1) {
      this.userId1 = userId1;
      return this;
    }

    public Builder userId2(int userId2) {
      this.userId2 = userId2;
      return this;
    }

    public Builder teamId1(int teamId1) {
      this.teamId1 = teamId1;
      return this;
    }

    public Builder teamId2(int teamId2) {
      this.teamId2 = teamId2;
      return this;
    }

    /**
     * site is checked here and again in the constructor; the order of setter calls does not
     * matter, only that site is non-null by this point.
     */
    public TeamCompareQuery build() {
      checkNotNull(site, "site == null");
      return new TeamCompareQuery(site, matchId, tourId, contestId, userId1, userId2, teamId1, teamId2);
    }
  }

  /**
   * Immutable argument holder. Each value is kept twice: as a typed field, read by the accessors
   * and the marshaller, and as an entry in valueMap.
   */
  public static final class Variables extends GraphQLOperation.EmptyVariables {
    private final @Nonnull String site;

    private final int matchId;

    private final int tourId;

    private final int contestId;

    private final int userId1;

    private final int userId2;

    private final int teamId1;

    private final int teamId2;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists site, matchId, tourId, contestId,
     * userId1, userId2, teamId1, teamId2 in that order; transient keeps the map out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, so outside this package instances come only through TeamCompareQuery, whose
     * constructor checks site first.
     */
    Variables(@Nonnull String site, int matchId, int tourId, int contestId, int userId1,
        int userId2, int teamId1, int teamId2) {
      this.site = site;
      this.matchId = matchId;
      this.tourId = tourId;
      this.contestId = contestId;
      this.userId1 = userId1;
      this.userId2 = userId2;
      this.teamId1 = teamId1;
      this.teamId2 = teamId2;
      // Keys must match the $-variable names in the document and the variableName entries in the
      // $responseFields argument maps, because those maps refer to variables by these names; each
      // int is boxed to Integer when stored.
      this.valueMap.put("site", site);
      this.valueMap.put("matchId", matchId);
      this.valueMap.put("tourId", tourId);
      this.valueMap.put("contestId", contestId);
      this.valueMap.put("userId1", userId1);
      this.valueMap.put("userId2", userId2);
      this.valueMap.put("teamId1", teamId1);
      this.valueMap.put("teamId2", teamId2);
    }

    public @Nonnull String site() {
      return site;
    }

    public int matchId() {
      return matchId;
    }

    public int tourId() {
      return tourId;
    }

    public int contestId() {
      return contestId;
    }

    public int userId1() {
      return userId1;
    }

    public int userId2() {
      return userId2;
    }

    public int teamId1() {
      return teamId1;
    }

    public int teamId2() {
      return teamId2;
    }

    /**
     * Returns a read-only view over the live map rather than a copy; nothing changes valueMap
     * after construction, so the view's contents stay fixed.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Returns a new callback on each call; the callback reads the final fields, not valueMap.
     */
    @Override
    public Marshallable marshaller() {
      return new Marshallable() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // site goes through writeString, while each int below is boxed to Integer for
          // writeObject, in the same order as valueMap.
          writer.writeString("site", site);
          writer.writeObject("matchId", matchId);
          writer.writeObject("tourId", tourId);
          writer.writeObject("contestId", contestId);
          writer.writeObject("userId1", userId1);
          writer.writeObject("userId2", userId2);
          writer.writeObject("teamId1", teamId1);
          writer.writeObject("teamId2", teamId2);
        }
      };
    }
  }

  /**
   * Root of the reply: holds the single contest object and, through it, the whole tree.
   */
  public static class Data implements GraphQLOperation.OperationData {
    /**
     * Character table read by decode; it is filled by initEncodedChars in the static block right
     * below.
     */
    private static char[] encodedChars;

    static {
      // Static initializers run in source order, so this call must stay above $responseFields:
      // building that array calls decode, which reads encodedChars, and System.arraycopy throws
      // NullPointerException on a null source table.
      initEncodedChars();
    }

    /**
     * One entry, the contest object, with four arguments, each mapped to a kind/variableName pair
     * naming the variable that supplies it. The first three keys are literal; the fourth key comes
     * from decode and so depends on the table set up just above. The false flag marks the field as
     * not optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("contest", "contest", new MapBuilder<String, Object>(4)
        .put("site", new MapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "site")
        .build())
        .put("matchId", new MapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "matchId")
        .build())
        .put("tourId", new MapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "tourId")
        .build())
        .put(decode(new int[]{0, 2, 0, 0}, false, new byte[]{1, 1}).intern(), new MapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "contestId")
        .build())
      .build(), false, Collections.emptyList())
    };

    /**
     * Package-private final field; the constructor stores it only after checkNotNull.
     */
    final @Nonnull Contest contest;

    /**
     * These three fields cache derived values; volatile makes a value written by one thread
     * visible to others, and transient keeps the caches out of Java serialization.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The mapper and the builder both end up here, so both paths share the same contest check.
     */
    public Data(@Nonnull Contest contest) {
      this.contest = checkNotNull(contest, "contest == null");
    }

    public @Nonnull Contest contest() {
      return this.contest;
    }

    /**
     * Writes the contest under its field definition and lets Contest's own marshaller write the
     * nested content.
     */
    @Override
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.write($responseFields[0], contest.marshaller());
        }
      };
    }

    /**
     * Built on the first call and then reused; two threads may both build it, but they build the
     * same text from the same final field.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "contest=" + contest
          + "}";
      }
      return $toString;
    }

    /**
     * Equality depends only on contest, compared deeply through Contest.equals; instanceof also
     * admits subclasses, since Data is not final.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.contest.equals(that.contest);
      }
      return false;
    }

    /**
     * Same mix as the other reply classes here: start at 1, multiply by 1000003, XOR in each
     * field's hash, with int overflow wrapping silently. With a contest hash of 5 the result is
     * 1000003 ^ 5 = 1000006.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= contest.hashCode();
        // The hash is written before the flag; since both are volatile, a thread that sees the
        // flag true also sees the stored hash, and a race at worst computes the same value twice.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    // Rebuilds a string from a slice of the encoded character table.
    private static String decode(int[] params, boolean reverse, byte[] oddBits) {
      // params holds start, length, shift and rotation in that order; start plus length must lie
      // within encodedChars, or arraycopy throws IndexOutOfBoundsException.
      int start = params[0];
      int length = params[1];
      int shift = params[2];
      int rotation = params[3];
      // Works on a copy of the slice, so encodedChars itself is never changed by decoding.
      char[] chars = new char[length];
      System.arraycopy(encodedChars, start, chars, 0, length);
      // When oddBits is given it needs at least length entries. Each output char is twice the
      // stored char, plus 1 where the bit is 1, minus the previous output char (zero at first):
      // stored 10 and 20 with bits 0 and 1 give 20, then 41 - 20 = 21.
      if (oddBits != null) {
        char[] decoded = new char[length];
        char previous = '\0';
        for (int i = 0; i < length; i++) {
          // Any bit value other than 1 falls to the else branch and counts as 0.
          if (oddBits[i] == 1) {
            decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
          } else {
            decoded[i] = (char) ((chars[i] << 1) - previous);
          }
          // The next char is computed against this decoded value, not the stored one, so changing
          // one stored char changes every char after it.
          previous = decoded[i];
        }
        chars = decoded;
      }
      // Moves the first rotation chars to the end: for abcde with rotation 2, cde is copied to the
      // front and ab after it, giving cdeab; rotation must not exceed length.
      if (rotation > 0) {
        char[] copy = new char[length];
        System.arraycopy(chars, 0, copy, 0, length);
        System.arraycopy(copy, 0, chars, length - rotation, rotation);
        System.arraycopy(copy, rotation, chars, 0, length - rotation);
      }
      // Reversal runs after rotation, and the order matters: for abc with rotation 1, rotating
      // gives bca and reversing then gives acb, whereas reversing first would give cba and then
      // bac.
      if (reverse) {
        char[] reversed = new char[length];
        for (int i = 0; i < length; i++) {
          reversed[i] = chars[length - i - 1];
        }
        chars = reversed;
      }
      // Applied last, subtracting the same amount from every char, so shift 1 turns b into a; a
      // shift of 0 or below skips the step.
      if (shift > 0) {
        for (int i = 0; i < length; i++) {
          chars[i] -= shift;
        }
      }
      return new String(chars);
    }

    /**
     * Assigns a new array each time it runs; decode depends on it having run before any call.
     */
    static void initEncodedChars() {
      encodedChars = new char[]{'4', 'f'};
    }

    /**
     * Reads the root of a reply; its contest mapper is created once per Data.Mapper and reused on
     * every map call.
     */
    public static final class Mapper implements ResponseMapper<Data> {
      final Contest.Mapper contestFieldMapper = new Contest.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readNested passes a reader for the contest object to this callback; the result goes
        // straight into the Data constructor, where it meets checkNotNull.
        final Contest contest = reader.readNested($responseFields[0], new ResponseReader.ObjectReader<Contest>() {
          @Override
          public Contest read(ResponseReader reader) {
            return contestFieldMapper.map(reader);
          }
        });
        return new Data(contest);
      }
    }

    /**
     * Copies the current contest reference into a new builder; the Contest is shared rather than
     * cloned, and its fields are final.
     */
    public Builder toBuilder() {
      return new Builder().contest(this.contest);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Offers a plain setter and a mutator overload for contest; build() checks that contest has
     * been set.
     */
    public static final class Builder {
      private @Nonnull Contest contest;

      Builder() {
      }

      public Builder contest(@Nonnull Contest contest) {
        this.contest = contest;
        return this;
      }

      /**
       * Starts from a builder of the current contest, or an empty one if none is set, lets the
       * mutator change it, then stores the rebuilt contest. Starting empty means the mutator must
       * set every Contest field, because Contest.Builder.build checks all seven.
       */
      public Builder contest(@Nonnull ValueConsumer<Contest.Builder> mutator) {
        checkNotNull(mutator, "mutator == null");
        Contest.Builder builder = this.contest != null ? this.contest.toBuilder() : Contest.builder();
        mutator.accept(builder);
        this.contest = builder.build();
        return this;
      }

      public Data build() {
        checkNotNull(contest, "contest == null");
        return new Data(contest);
      }
    }
  }

  /**
   * One contest from the reply: its type name, the match, the two compared teams and the three
   * comparison lists. The order of $responseFields is the order in which Mapper reads and the
   * marshaller writes.
   */
  public static class Contest {
    /**
     * Seven entries at indexes 0 to 6: __typename, match, teamOne, teamTwo and the three
     * teamCompare lists. For object and list fields the first name is the response key (the alias)
     * and the second the schema field, so two participatingTeam results and three teamCompare
     * results land under distinct keys; the teams argument is stored as one text rendering of both
     * pairs, and only sectionType differs between the lists.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("match", "match", null, false, Collections.emptyList()),
      ResponseField.forObject("teamOne", "participatingTeam", new MapBuilder<String, Object>(2)
        .put("userId", new MapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userId1")
        .build())
        .put("teamId", new MapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "teamId1")
        .build())
      .build(), false, Collections.emptyList()),
      ResponseField.forObject("teamTwo", "participatingTeam", new MapBuilder<String, Object>(2)
        .put("userId", new MapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userId2")
        .build())
        .put("teamId", new MapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "teamId2")
        .build())
      .build(), false, Collections.emptyList()),
      ResponseField.forList("specialPlayers", "teamCompare", new MapBuilder<String, Object>(2)
        .put("teams", "[{userId={kind=Variable, variableName=userId1}, teamId={kind=Variable, variableName=teamId1}}, {userId={kind=Variable, variableName=userId2}, teamId={kind=Variable, variableName=teamId2}}]")
        .put("sectionType", "SPECIAL")
      .build(), false, Collections.emptyList()),
      ResponseField.forList("differentPlayers", "teamCompare", new MapBuilder<String, Object>(2)
        .put("teams", "[{userId={kind=Variable, variableName=userId1}, teamId={kind=Variable, variableName=teamId1}}, {userId={kind=Variable, variableName=userId2}, teamId={kind=Variable, variableName=teamId2}}]")
        .put("sectionType", "DIFFERENT")
      .build(), false, Collections.emptyList()),
      ResponseField.forList("commonPlayers", "teamCompare", new MapBuilder<String, Object>(2)
        .put("teams", "[{userId={kind=Variable, variableName=userId1}, teamId={kind=Variable, variableName=teamId1}}, {userId={kind=Variable, variableName=userId2}, teamId={kind=Variable, variableName=teamId2}}]")
        .put("sectionType", "COMMON")
      .build(), false, Collections.emptyList())
    };

    /**
     * Read from the reply and kept as given; nothing here compares it against a fixed type name.
     */
    final @Nonnull String __typename;

    final @Nonnull Match match;

    final @Nonnull TeamOne teamOne;

    final @Nonnull TeamTwo teamTwo;

    /**
     * The three lists are stored as passed in, without copying, so the cached toString and
     * hashCode reflect their contents at the first call; the builder's list mutators always hand
     * over newly made ArrayLists.
     */
    final @Nonnull List<SpecialPlayer> specialPlayers;

    final @Nonnull List<DifferentPlayer> differentPlayers;

    final @Nonnull List<CommonPlayer> commonPlayers;

    /**
     * Lazily filled caches, shared by toString and hashCode, following the same volatile pattern
     * as Data.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Each argument goes through checkNotNull, but list elements are not checked, so a list may
     * hold null items, which the builder's list mutators keep.
     */
    public Contest(@Nonnull String __typename, @Nonnull Match match, @Nonnull TeamOne teamOne,
        @Nonnull TeamTwo teamTwo, @Nonnull List<SpecialPlayer> specialPlayers,
        @Nonnull List<DifferentPlayer> differentPlayers, @Nonnull List<CommonPlayer> commonPlayers) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.match = checkNotNull(match, "match == null");
      this.teamOne = checkNotNull(teamOne, "teamOne == null");
      this.teamTwo = checkNotNull(teamTwo, "teamTwo == null");
      this.specialPlayers = checkNotNull(specialPlayers, "specialPlayers == null");
      this.differentPlayers = checkNotNull(differentPlayers, "differentPlayers == null");
      this.commonPlayers = checkNotNull(commonPlayers, "commonPlayers == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull Match match() {
      return this.match;
    }

    public @Nonnull TeamOne teamOne() {
      return this.teamOne;
    }

    public @Nonnull TeamTwo teamTwo() {
      return this.teamTwo;
    }

    public @Nonnull List<SpecialPlayer> specialPlayers() {
      return this.specialPlayers;
    }

    public @Nonnull List<DifferentPlayer> differentPlayers() {
      return this.differentPlayers;
    }

    public @Nonnull List<CommonPlayer> commonPlayers() {
      return this.commonPlayers;
    }

    /**
     * Writes fields in $responseFields order, indexes 0 to 6; a nested object goes through its own
     * marshaller and each list through a ListWriter that marshals one item at a time.
     */
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.write($responseFields[0], __typename);
          writer.write($responseFields[1], match.marshaller());
          writer.write($responseFields[2], teamOne.marshaller());
          writer.write($responseFields[3], teamTwo.marshaller());
          // The callback receives the list as a raw List and casts it back to its element type
          // before marshalling each item in order.
          writer.writeList($responseFields[4], specialPlayers, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (SpecialPlayer item : (List<SpecialPlayer>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[5], differentPlayers, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (DifferentPlayer item : (List<DifferentPlayer>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[6], commonPlayers, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (CommonPlayer item : (List<CommonPlayer>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Cached like Data's; it includes the full text of every nested object and list, so the first
     * call on a large contest does the most work.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Contest{"
          + "__typename=" + __typename + ", "
          + "match=" + match + ", "
          + "teamOne=" + teamOne + ", "
          + "teamTwo=" + teamTwo + ", "
          + "specialPlayers=" + specialPlayers + ", "
          + "differentPlayers=" + differentPlayers + ", "
          + "commonPlayers=" + commonPlayers
          + "}";
      }
      return $toString;
    }

    /**
     * Compares all seven fields and stops at the first mismatch; lists compare element by element,
     * so the order of entries within a section affects equality.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Contest) {
        Contest that = (Contest) o;
        return this.__typename.equals(that.__typename) && this.match.equals(that.match) && this.teamOne.equals(that.teamOne) && this.teamTwo.equals(that.teamTwo) && this.specialPlayers.equals(that.specialPlayers) && this.differentPlayers.equals(that.differentPlayers) && this.commonPlayers.equals(that.commonPlayers);
      }
      return false;
    }

    /**
     * Each step multiplies the running value by 1000003 before XORing in the next field, so the
     * same field hashes in a different order give a different result in general.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= match.hashCode();
        h *= 1000003;
        h ^= teamOne.hashCode();
        h *= 1000003;
        h ^= teamTwo.hashCode();
        h *= 1000003;
        h ^= specialPlayers.hashCode();
        h *= 1000003;
        h ^= differentPlayers.hashCode();
        h *= 1000003;
        h ^= commonPlayers.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one child mapper per nested type, created together with this mapper and reused for
     * every contest it maps.
     */
    public static final class Mapper implements ResponseMapper<Contest> {
      final Match.Mapper matchFieldMapper = new Match.Mapper();

      final TeamOne.Mapper teamOneFieldMapper = new TeamOne.Mapper();

      final TeamTwo.Mapper teamTwoFieldMapper = new TeamTwo.Mapper();

      final SpecialPlayer.Mapper specialPlayerFieldMapper = new SpecialPlayer.Mapper();

      final DifferentPlayer.Mapper differentPlayerFieldMapper = new DifferentPlayer.Mapper();

      final CommonPlayer.Mapper commonPlayerFieldMapper = new CommonPlayer.Mapper();

      @Override
      public Contest map(ResponseReader reader) {
        // Reads in $responseFields order; each nested read hands a sub-reader to the matching
        // child mapper.
        final String __typename = reader.readString($responseFields[0]);
        final Match match = reader.readNested($responseFields[1], new ResponseReader.ObjectReader<Match>() {
          @Override
          public Match read(ResponseReader reader) {
            return matchFieldMapper.map(reader);
          }
        });
        final TeamOne teamOne = reader.readNested($responseFields[2], new ResponseReader.ObjectReader<TeamOne>() {
          @Override
          public TeamOne read(ResponseReader reader) {
            return teamOneFieldMapper.map(reader);
          }
        });
        final TeamTwo teamTwo = reader.readNested($responseFields[3], new ResponseReader.ObjectReader<TeamTwo>() {
          @Override
          public TeamTwo read(ResponseReader reader) {
            return teamTwoFieldMapper.map(reader);
          }
        });
        // readList calls this item reader once per array element, and each element is read as an
        // object by the shared SpecialPlayer mapper.
        final List<SpecialPlayer> specialPlayers = reader.readList($responseFields[4], new ResponseReader.ListItemReader<SpecialPlayer>() {
          @Override
          public SpecialPlayer read( ResponseReader.FieldSource source) {
            return source.readNestedObject(new ResponseReader.ObjectReader<SpecialPlayer>() {
              @Override
              public SpecialPlayer read(ResponseReader reader) {
                return specialPlayerFieldMapper.map(reader);
              }
            });
          }
        });
        final List<DifferentPlayer> differentPlayers = reader.readList($responseFields[5], new ResponseReader.ListItemReader<DifferentPlayer>() {
          @Override
          public DifferentPlayer read( ResponseReader.FieldSource source) {
            return source.readNestedObject(new ResponseReader.ObjectReader<DifferentPlayer>() {
              @Override
              public DifferentPlayer read(ResponseReader reader) {
                return differentPlayerFieldMapper.map(reader);
              }
            });
          }
        });
        final List<CommonPlayer> commonPlayers = reader.readList($responseFields[6], new ResponseReader.ListItemReader<CommonPlayer>() {
          @Override
          public CommonPlayer read( ResponseReader.FieldSource source) {
            return source.readNestedObject(new ResponseReader.ObjectReader<CommonPlayer>() {
              @Override
              public CommonPlayer read(ResponseReader reader) {
                return commonPlayerFieldMapper.map(reader);
              }
            });
          }
        });
        // A null from any of the seven reads reaches checkNotNull in the Contest constructor
        // rather than being caught in this method.
        return new Contest(__typename, match, teamOne, teamTwo, specialPlayers, differentPlayers, commonPlayers);
      }
    }

    /**
     * Copies references, including the three lists; the plain list setters keep sharing those
     * lists, while the list mutators replace them with new ones.
     */
    public Builder toBuilder() {
      return new Builder().__typename(this.__typename)
          .match(this.match)
          .teamOne(this.teamOne)
          .teamTwo(this.teamTwo)
          .specialPlayers(this.specialPlayers)
          .differentPlayers(this.differentPlayers)
          .commonPlayers(this.commonPlayers);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * All fields start null; build() checks all seven, so each must be set directly or through a
     * mutator before building.
     */
    public static final class Builder {
      private @Nonnull String __typename;

      private @Nonnull Match match;

      private @Nonnull TeamOne teamOne;

      private @Nonnull TeamTwo teamTwo;

      private @Nonnull List<SpecialPlayer> specialPlayers;

      private @Nonnull List<DifferentPlayer> differentPlayers;

      private @Nonnull List<CommonPlayer> commonPlayers;

      Builder() {
      }

      public Builder __typename(@Nonnull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder match(@Nonnull Match match) {
        this.match = match;
        return this;
      }

      public Builder teamOne(@Nonnull TeamOne teamOne) {
        this.teamOne = teamOne;
        return this;
      }

      public Builder teamTwo(@Nonnull TeamTwo teamTwo) {
        this.teamTwo = teamTwo;
        return this;
      }

      public Builder specialPlayers(@Nonnull List<SpecialPlayer> specialPlayers) {
        this.specialPlayers = specialPlayers;
        return this;
      }

      public Builder differentPlayers(@Nonnull List<DifferentPlayer> differentPlayers) {
        this.differentPlayers = differentPlayers;
        return this;
      }

      public Builder commonPlayers(@Nonnull List<CommonPlayer> commonPlayers) {
        this.commonPlayers = commonPlayers;
        return this;
      }

      /**
       * Starts from the current match's builder, or a blank one, lets the mutator edit it, then
       * rebuilds; Match.Builder.build checks both of its fields, so a blank start needs both set.
       */
      public Builder match(@Nonnull ValueConsumer<Match.Builder> mutator) {
        checkNotNull(mutator, "mutator == null");
        Match.Builder builder = this.match != null ? this.match.toBuilder() : Match.builder();
        mutator.accept(builder);
        this.match = builder.build();
        return this;
      }

      /**
       * Same pattern for teamOne: TeamOne.Builder.build needs both a type name and fragments, so a
       * blank start must set both.
       */
      public Builder teamOne(@Nonnull ValueConsumer<TeamOne.Builder> mutator) {
        checkNotNull(mutator, "mutator == null");
        TeamOne.Builder builder = this.teamOne != null ? this.teamOne.toBuilder() : TeamOne.builder();
        mutator.accept(builder);
        this.teamOne = builder.build();
        return this;
      }

      public Builder teamTwo(@Nonnull ValueConsumer<TeamTwo.Builder> mutator) {
        checkNotNull(mutator, "mutator == null");
        TeamTwo.Builder builder = this.teamTwo != null ? this.teamTwo.toBuilder() : TeamTwo.builder();
        mutator.accept(builder);
        this.teamTwo = builder.build();
        return this;
      }

      /**
       * Turns the current list into a new list of item builders, keeping null items as null, lets
       * the mutator add, remove or edit entries, then builds each entry into a new list. With
       * three entries where the mutator removes one, the stored list becomes a new list of two and
       * the old list is left as it was; with no list set yet, the mutator starts from an empty
       * one.
       */
      public Builder specialPlayers(@Nonnull ValueConsumer<List<SpecialPlayer.Builder>> mutator) {
        checkNotNull(mutator, "mutator == null");
        List<SpecialPlayer.Builder> builder = new ArrayList<>(this.specialPlayers != null ? this.specialPlayers.size() : 0);
        if (this.specialPlayers != null) {
          for (SpecialPlayer item : this.specialPlayers) {
            builder.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(builder);
        List<SpecialPlayer> result = new ArrayList<>(builder.size());
        for (SpecialPlayer.Builder item : builder) {
          result.add(item != null ? item.build() : null);
        }
        this.specialPlayers = result;
        return this;
      }

      /**
       * Same round trip as the specialPlayers mutator, applied to the DIFFERENT section list.
       */
      public Builder differentPlayers(@Nonnull ValueConsumer<List<DifferentPlayer.Builder>> mutator) {
        checkNotNull(mutator, "mutator == null");
        List<DifferentPlayer.Builder> builder = new ArrayList<>(this.differentPlayers != null ? this.differentPlayers.size() : 0);
        if (this.differentPlayers != null) {
          for (DifferentPlayer item : this.differentPlayers) {
            builder.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(builder);
        List<DifferentPlayer> result = new ArrayList<>(builder.size());
        for (DifferentPlayer.Builder item : builder) {
          result.add(item != null ? item.build() : null);
        }
        this.differentPlayers = result;
        return this;
      }

      /**
       * Same round trip again for the COMMON section list; null builders stay null entries in the
       * result.
       */
      public Builder commonPlayers(@Nonnull ValueConsumer<List<CommonPlayer.Builder>> mutator) {
        checkNotNull(mutator, "mutator == null");
        List<CommonPlayer.Builder> builder = new ArrayList<>(this.commonPlayers != null ? this.commonPlayers.size() : 0);
        if (this.commonPlayers != null) {
          for (CommonPlayer item : this.commonPlayers) {
            builder.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(builder);
        List<CommonPlayer> result = new ArrayList<>(builder.size());
        for (CommonPlayer.Builder item : builder) {
          result.add(item != null ? item.build() : null);
        }
        this.commonPlayers = result;
        return this;
      }

      /**
       * Checks each of the seven fields in declaration order before calling the constructor, which
       * checks them again.
       */
      public Contest build() {
        checkNotNull(__typename, "__typename == null");
        checkNotNull(match, "match == null");
        checkNotNull(teamOne, "teamOne == null");
        checkNotNull(teamTwo, "teamTwo == null");
        checkNotNull(specialPlayers, "specialPlayers == null");
        checkNotNull(differentPlayers, "differentPlayers == null");
        checkNotNull(commonPlayers, "commonPlayers == null");
        return new Contest(__typename, match, teamOne, teamTwo, specialPlayers, differentPlayers, commonPlayers);
      }
    }
  }

  /**
   * Match part of a contest; only its type name and status are requested.
   */
  public static class Match {
    /**
     * status is declared as a string field; the mapper and marshaller convert between that string
     * and MatchStatus.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull MatchStatus status;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values go through checkNotNull, so a status that the mapper turned into null stops
     * here.
     */
    public Match(@Nonnull String __typename, @Nonnull MatchStatus status) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.status = checkNotNull(status, "status == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull MatchStatus status() {
      return this.status;
    }

    /**
     * status is written back as its raw string through rawValue(), mirroring how the mapper reads
     * it as a string.
     */
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.write($responseFields[0], __typename);
          writer.write($responseFields[1], status.rawValue());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Match{"
          + "__typename=" + __typename + ", "
          + "status=" + status
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Match) {
        Match that = (Match) o;
        return this.__typename.equals(that.__typename) && this.status.equals(that.status);
      }
      return false;
    }

    /**
     * Two-field example of the mix: if both field hashes were 0, the value would be 1000003 *
     * 1000003 wrapped to int, which is -721379959.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseMapper<Match> {
      @Override
      public Match map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String statusStr = reader.readString($responseFields[1]);
        // A missing status string becomes null here and then reaches checkNotNull in the Match
        // constructor; a present string is converted by MatchStatus.safeValueOf.
        final MatchStatus status = statusStr != null ? MatchStatus.safeValueOf(statusStr) : null;
        return new Match(__typename, status);
      }
    }

    public Builder toBuilder() {
      return new Builder().__typename(this.__typename)
          .status(this.status);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @Nonnull String __typename;

      private @Nonnull MatchStatus status;

      Builder() {
      }

      public Builder __typename(@Nonnull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder status(@Nonnull MatchStatus status) {
        this.status = status;
        return this;
      }

      public Match build() {
        checkNotNull(__typename, "__typename == null");
        checkNotNull(status, "status == null");
        return new Match(__typename, status);
      }
    }
  }

  /**
   * One compared team, read from the teamOne alias; its content comes through the TeamCompareMeta
   * fragment, held in Fragments.
   */
  public static class TeamOne {
    /**
     * Both entries use the __typename key: the first reads the type name as a string, the second
     * is a fragment condition listing UserTeam as the type it applies to.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.<String>asList("UserTeam"))
    };

    final @Nonnull String __typename;

    private final TeamOne.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public TeamOne(@Nonnull String __typename, @Nonnull TeamOne.Fragments fragments) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.fragments = checkNotNull(fragments, "fragments == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public TeamOne.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes the type name, then lets the fragment write its own fields into the same writer, so
     * those fields sit beside __typename rather than under a separate key.
     */
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.write($responseFields[0], __typename);
          // TeamOne.this reaches the enclosing instance from inside the anonymous WritableObject.
          TeamOne.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TeamOne{"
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
      if (o instanceof TeamOne) {
        TeamOne that = (TeamOne) o;
        // Two teams are equal when the type name and the fragment data match; Fragments.equals in
        // turn compares the TeamCompareMeta values.
        return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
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

    /**
     * Holds one Fragments.Mapper, reused for each team it maps.
     */
    public static final class Mapper implements ResponseMapper<TeamOne> {
      final TeamOne.Fragments.Mapper fragmentsFieldMapper = new TeamOne.Fragments.Mapper();

      @Override
      public TeamOne map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional supplies the object's concrete type name along with a reader;
        // mapFragments uses that name to decide whether TeamCompareMeta applies.
        final TeamOne.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.KeyedReader<TeamOne.Fragments>() {
          @Override
          public TeamOne.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.mapFragments(reader, conditionalType);
          }
        });
        return new TeamOne(__typename, fragments);
      }
    }

    public Builder toBuilder() {
      return new Builder().__typename(this.__typename)
          .fragments(this.fragments);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @Nonnull String __typename;

      private @Nonnull TeamOne.Fragments fragments;

      Builder() {
      }

      public Builder __typename(@Nonnull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder fragments(@Nonnull TeamOne.Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      /**
       * Edits the fragment holder through its builder, starting blank when none is set;
       * Fragments.Builder.build needs teamCompareMeta, so a blank start must supply it.
       */
      public Builder fragments(@Nonnull ValueConsumer<TeamOne.Fragments.Builder> mutator) {
        checkNotNull(mutator, "mutator == null");
        TeamOne.Fragments.Builder builder = this.fragments != null ? this.fragments.toBuilder() : TeamOne.Fragments.builder();
        mutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      public TeamOne build() {
        checkNotNull(__typename, "__typename == null");
        checkNotNull(fragments, "fragments == null");
        return new TeamOne(__typename, fragments);
      }
    }

    /**
     * Holder for the fragment data of the enclosing team; here it carries only TeamCompareMeta.
     */
    public static class Fragments {
      final @Nonnull TeamCompareMeta teamCompareMeta;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@Nonnull TeamCompareMeta teamCompareMeta) {
        this.teamCompareMeta = checkNotNull(teamCompareMeta, "teamCompareMeta == null");
      }

      public @Nonnull TeamCompareMeta teamCompareMeta() {
        return this.teamCompareMeta;
      }

      /**
       * Adds no fields of its own; the fragment's marshaller writes straight into the writer
       * passed down from TeamOne.
       */
      public WritableObject marshaller() {
        return new WritableObject() {
          @Override
          public void marshal(ResponseWriter writer) {
            final TeamCompareMeta $teamCompareMeta = teamCompareMeta;
            if ($teamCompareMeta != null) {
              $teamCompareMeta.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "teamCompareMeta=" + teamCompareMeta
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
          return this.teamCompareMeta.equals(that.teamCompareMeta);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= teamCompareMeta.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        return new Builder().teamCompareMeta(this.teamCompareMeta);
      }

      public static Builder builder() {
        return new Builder();
      }

      /**
       * Not a ResponseMapper: it is called with the type name from readConditional in addition to
       * the reader.
       */
      public static final class Mapper {
        final TeamCompareMeta.Mapper teamCompareMetaFieldMapper = new TeamCompareMeta.Mapper();

        /**
         * Returns the same result as mapFragments, typed as Object and declared with IOException;
         * the enclosing mapper calls mapFragments directly.
         */
        public Object map(ResponseReader reader, String conditionalType) throws IOException {
          return mapFragments(reader, conditionalType);
        }

        /**
         * If the type name is in TeamCompareMeta.POSSIBLE_TYPES, the fragment is mapped from the
         * same reader; any other name yields null, which goes through checkNotNull before
         * Fragments is built.
         */
        public TeamOne.Fragments mapFragments(ResponseReader reader, String conditionalType) {
          final TeamCompareMeta teamCompareMeta = TeamCompareMeta.POSSIBLE_TYPES.contains(conditionalType)
            ? teamCompareMetaFieldMapper.map(reader)
            : null;
          return new TeamOne.Fragments(checkNotNull(teamCompareMeta, "teamCompareMeta == null"));
        }
      }

      public static final class Builder {
        private @Nonnull TeamCompareMeta teamCompareMeta;

        Builder() {
        }

        public Builder teamCompareMeta(@Nonnull TeamCompareMeta teamCompareMeta) {
          this.teamCompareMeta = teamCompareMeta;
          return this;
        }

        /**
         * The fragment must be set before build, since this builder starts with it null.
         */
        public TeamOne.Fragments build() {
          checkNotNull(teamCompareMeta, "teamCompareMeta == null");
          return new TeamOne.Fragments(teamCompareMeta);
        }
      }
    }
  }

  /**
   * Same shape as TeamOne, filled from the teamTwo alias, which reads participatingTeam with
   * userId2 and teamId2.
   */
  public static class TeamTwo {
    /**
     * Same two __typename entries as TeamOne: a string read and a fragment condition on UserTeam.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.<String>asList("UserTeam"))
    };

    final @Nonnull String __typename;

    private final TeamTwo.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public TeamTwo(@Nonnull String __typename, @Nonnull TeamTwo.Fragments fragments) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.fragments = checkNotNull(fragments, "fragments == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public TeamTwo.Fragments fragments() {
      return this.fragments;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.write($responseFields[0], __typename);
          // The fragment writes into the same writer after the type name, so the team's fields
          // appear flat beside __typename.
          TeamTwo.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TeamTwo{"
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
      if (o instanceof TeamTwo) {
        TeamTwo that = (TeamTwo) o;
        return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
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

    /**
     * Like TeamOne.Mapper, reads the type name first and then the conditional fragment.
     */
    public static final class Mapper implements ResponseMapper<TeamTwo> {
      final TeamTwo.Fragments.Mapper fragmentsFieldMapper = new TeamTwo.Fragments.Mapper();

      @Override
      public TeamTwo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The type name passed to this callback decides whether TeamCompareMeta is mapped, in
        // Fragments.Mapper.mapFragments.
        final TeamTwo.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.KeyedReader<TeamTwo.Fragments>() {
          @Override
          public TeamTwo.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.mapFragments(reader, conditionalType);
          }
        });
        return new TeamTwo(__typename, fragments);
      }
    }

    public Builder toBuilder() {
      return new Builder().__typename(this.__typename)
          .fragments(this.fragments);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @Nonnull String __typename;

      private @Nonnull TeamTwo.Fragments fragments;

      Builder() {
      }

      public Builder __typename(@Nonnull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder fragments(@Nonnull TeamTwo.Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      /**
       * Rebuilds the fragment holder through a mutator; an unset holder starts from a blank
       * builder whose build needs teamCompareMeta.
       */
      public Builder fragments(@Nonnull ValueConsumer<TeamTwo.Fragments.Builder> mutator) {
        checkNotNull(mutator, "mutator == null");
        TeamTwo.Fragments.Builder builder = this.fragments != null ? this.fragments.toBuilder() : TeamTwo.Fragments.builder();
        mutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      public TeamTwo build() {
        checkNotNull(__typename, "__typename == null");
        checkNotNull(fragments, "fragments == null");
        return new TeamTwo(__typename, fragments);
      }
    }

    /**
     * Fragment holder for the second team, with the same single TeamCompareMeta as
     * TeamOne.Fragments.
     */
    public static class Fragments {
      final @Nonnull TeamCompareMeta teamCompareMeta;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@Nonnull TeamCompareMeta teamCompareMeta) {
        this.teamCompareMeta = checkNotNull(teamCompareMeta, "teamCompareMeta == null");
      }

      public @Nonnull TeamCompareMeta teamCompareMeta() {
        return this.teamCompareMeta;
      }

      /**
       * Only the TeamCompareMeta marshaller writes here, into the writer handed down by TeamTwo.
       */
      public WritableObject marshaller() {
        return new WritableObject() {
          @Override
          public void marshal(ResponseWriter writer) {
            final TeamCompareMeta $teamCompareMeta = teamCompareMeta;
            if ($teamCompareMeta != null) {
              $teamCompareMeta.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "teamCompareMeta=" + teamCompareMeta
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
          return this.teamCompareMeta.equals(that.teamCompareMeta);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= teamCompareMeta.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        return new Builder().teamCompareMeta(this.teamCompareMeta);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Mapper {
        final TeamCompareMeta.Mapper teamCompareMetaFieldMapper = new TeamCompareMeta.Mapper();

        /**
         * Object-typed form of mapFragments with the same result.
         */
        public Object map(ResponseReader reader, String conditionalType) throws IOException {
          return mapFragments(reader, conditionalType);
        }

        /**
         * A type name outside TeamCompareMeta.POSSIBLE_TYPES leaves the fragment null, which goes
         * through checkNotNull before TeamTwo.Fragments is built.
         */
        public TeamTwo.Fragments mapFragments(ResponseReader reader, String conditionalType) {
          final TeamCompareMeta teamCompareMeta = TeamCompareMeta.POSSIBLE_TYPES.contains(conditionalType)
            ? teamCompareMetaFieldMapper.map(reader)
            : null;
          return new TeamTwo.Fragments(checkNotNull(teamCompareMeta, "teamCompareMeta == null"));
        }
      }

      public static final class Builder {
        private @Nonnull TeamCompareMeta teamCompareMeta;

        Builder() {
        }

        public Builder teamCompareMeta(@Nonnull TeamCompareMeta teamCompareMeta) {
          this.teamCompareMeta = teamCompareMeta;
          return this;
        }

        public TeamTwo.Fragments build() {
          checkNotNull(teamCompareMeta, "teamCompareMeta == null");
          return new TeamTwo.Fragments(teamCompareMeta);
        }
      }
    }
  }

  /**
   * One entry of the SPECIAL comparison list. Its fragment condition is UserTeam and its data is
   * SectionInfoFragment, which the document defines as a points total plus a players list.
   */
  public static class SpecialPlayer {
    /**
     * Fragment condition on UserTeam, matching the type SectionInfoFragment is declared on in the
     * document.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.<String>asList("UserTeam"))
    };

    final @Nonnull String __typename;

    private final SpecialPlayer.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values pass through checkNotNull, so an entry built by the mapper or by the builder
     * always went through the same checks.
     */
    public SpecialPlayer(@Nonnull String __typename, @Nonnull SpecialPlayer.Fragments fragments) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.fragments = checkNotNull(fragments, "fragments == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public SpecialPlayer.Fragments fragments() {
      return this.fragments;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.write($responseFields[0], __typename);
          // The SectionInfoFragment fields are written flat into this entry's writer after
          // __typename.
          SpecialPlayer.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SpecialPlayer{"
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
      if (o instanceof SpecialPlayer) {
        SpecialPlayer that = (SpecialPlayer) o;
        return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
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

    /**
     * One mapper instance serves every element of the specialPlayers list, since Contest.Mapper
     * keeps a single SpecialPlayer.Mapper.
     */
    public static final class Mapper implements ResponseMapper<SpecialPlayer> {
      final SpecialPlayer.Fragments.Mapper fragmentsFieldMapper = new SpecialPlayer.Fragments.Mapper();

      @Override
      public SpecialPlayer map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The conditional read gives the entry's concrete type name, which mapFragments checks
        // against SectionInfoFragment.POSSIBLE_TYPES.
        final SpecialPlayer.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.KeyedReader<SpecialPlayer.Fragments>() {
          @Override
          public SpecialPlayer.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.mapFragments(reader, conditionalType);
          }
        });
        return new SpecialPlayer(__typename, fragments);
      }
    }

    public Builder toBuilder() {
      return new Builder().__typename(this.__typename)
          .fragments(this.fragments);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @Nonnull String __typename;

      private @Nonnull SpecialPlayer.Fragments fragments;

      Builder() {
      }

      public Builder __typename(@Nonnull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder fragments(@Nonnull SpecialPlayer.Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      /**
       * Edits the fragment holder of this entry; an unset holder starts blank and needs
       * sectionInfoFragment before build.
       */
      public Builder fragments(@Nonnull ValueConsumer<SpecialPlayer.Fragments.Builder> mutator) {
        checkNotNull(mutator, "mutator == null");
        SpecialPlayer.Fragments.Builder builder = this.fragments != null ? this.fragments.toBuilder() : SpecialPlayer.Fragments.builder();
        mutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      public SpecialPlayer build() {
        checkNotNull(__typename, "__typename == null");
        checkNotNull(fragments, "fragments == null");
        return new SpecialPlayer(__typename, fragments);
      }
    }

    /**
     * Holds the SectionInfoFragment data of one SPECIAL section entry.
     */
    public static class Fragments {
      final @Nonnull SectionInfoFragment sectionInfoFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@Nonnull SectionInfoFragment sectionInfoFragment) {
        this.sectionInfoFragment = checkNotNull(sectionInfoFragment, "sectionInfoFragment == null");
      }

      public @Nonnull SectionInfoFragment sectionInfoFragment() {
        return this.sectionInfoFragment;
      }

      /**
       * Adds nothing of its own; SectionInfoFragment's marshaller writes its fields into the
       * entry's writer.
       */
      public WritableObject marshaller() {
        return new WritableObject() {
          @Override
          public void marshal(ResponseWriter writer) {
            final SectionInfoFragment $sectionInfoFragment = sectionInfoFragment;
            if ($sectionInfoFragment != null) {
              $sectionInfoFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "sectionInfoFragment=" + sectionInfoFragment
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
          return this.sectionInfoFragment.equals(that.sectionInfoFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= sectionInfoFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        return new Builder().sectionInfoFragment(this.sectionInfoFragment);
      }

      public static Builder builder() {
        return new Builder();
      }

      /**
       * Takes the type name alongside the reader, so it is called through readConditional rather
       * than as a ResponseMapper.
       */
      public static final class Mapper {
        final SectionInfoFragment.Mapper sectionInfoFragmentFieldMapper = new SectionInfoFragment.Mapper();

        public Object map(ResponseReader reader, String conditionalType) throws IOException {
          return mapFragments(reader, conditionalType);
        }

        /**
         * A type name outside SectionInfoFragment.POSSIBLE_TYPES yields null, which goes through
         * checkNotNull before the holder is built.
         */
        public SpecialPlayer.Fragments mapFragments(ResponseReader reader, String conditionalType) {
          final SectionInfoFragment sectionInfoFragment = SectionInfoFragment.POSSIBLE_TYPES.contains(conditionalType)
            ? sectionInfoFragmentFieldMapper.map(reader)
            : null;
          return new SpecialPlayer.Fragments(checkNotNull(sectionInfoFragment, "sectionInfoFragment == null"));
        }
      }

      public static final class Builder {
        private @Nonnull SectionInfoFragment sectionInfoFragment;

        Builder() {
        }

        public Builder sectionInfoFragment(@Nonnull SectionInfoFragment sectionInfoFragment) {
          this.sectionInfoFragment = sectionInfoFragment;
          return this;
        }

        public SpecialPlayer.Fragments build() {
          checkNotNull(sectionInfoFragment, "sectionInfoFragment == null");
          return new SpecialPlayer.Fragments(sectionInfoFragment);
        }
      }
    }
  }

  /**
   * One entry of the DIFFERENT comparison list; same layout as SpecialPlayer, with a UserTeam
   * condition and SectionInfoFragment data.
   */
  public static class DifferentPlayer {
    /**
     * Type name read plus the fragment condition on UserTeam, as for the other section entries.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.<String>asList("UserTeam"))
    };

    final @Nonnull String __typename;

    private final DifferentPlayer.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public DifferentPlayer(@Nonnull String __typename, @Nonnull DifferentPlayer.Fragments fragments) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.fragments = checkNotNull(fragments, "fragments == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public DifferentPlayer.Fragments fragments() {
      return this.fragments;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename first, then the fragment fields into the same writer, matching the
          // order the mapper reads them.
          writer.write($responseFields[0], __typename);
          DifferentPlayer.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DifferentPlayer{"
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
      if (o instanceof DifferentPlayer) {
        DifferentPlayer that = (DifferentPlayer) o;
        return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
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

    /**
     * Shared by every element of the differentPlayers list through Contest.Mapper's single
     * instance.
     */
    public static final class Mapper implements ResponseMapper<DifferentPlayer> {
      final DifferentPlayer.Fragments.Mapper fragmentsFieldMapper = new DifferentPlayer.Fragments.Mapper();

      @Override
      public DifferentPlayer map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The concrete type name from this read decides, in mapFragments, whether
        // SectionInfoFragment is mapped.
        final DifferentPlayer.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.KeyedReader<DifferentPlayer.Fragments>() {
          @Override
          public DifferentPlayer.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.mapFragments(reader, conditionalType);
          }
        });
        return new DifferentPlayer(__typename, fragments);
      }
    }

    public Builder toBuilder() {
      return new Builder().__typename(this.__typename)
          .fragments(this.fragments);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @Nonnull String __typename;

      private @Nonnull DifferentPlayer.Fragments fragments;

      Builder() {
      }

      public Builder __typename(@Nonnull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder fragments(@Nonnull DifferentPlayer.Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      /**
       * Mutator for this entry's fragment holder; a blank start must set sectionInfoFragment
       * before build.
       */
      public Builder fragments(@Nonnull ValueConsumer<DifferentPlayer.Fragments.Builder> mutator) {
        checkNotNull(mutator, "mutator == null");
        DifferentPlayer.Fragments.Builder builder = this.fragments != null ? this.fragments.toBuilder() : DifferentPlayer.Fragments.builder();
        mutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      public DifferentPlayer build() {
        checkNotNull(__typename, "__typename == null");
        checkNotNull(fragments, "fragments == null");
        return new DifferentPlayer(__typename, fragments);
      }
    }

    /**
     * Fragment holder for a DIFFERENT section entry, carrying SectionInfoFragment only.
     */
    public static class Fragments {
      final @Nonnull SectionInfoFragment sectionInfoFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@Nonnull SectionInfoFragment sectionInfoFragment) {
        this.sectionInfoFragment = checkNotNull(sectionInfoFragment, "sectionInfoFragment == null");
      }

      public @Nonnull SectionInfoFragment sectionInfoFragment() {
        return this.sectionInfoFragment;
      }

      public WritableObject marshaller() {
        return new WritableObject() {
          @Override
          public void marshal(ResponseWriter writer) {
            final SectionInfoFragment $sectionInfoFragment = sectionInfoFragment;
            if ($sectionInfoFragment != null) {
              $sectionInfoFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "sectionInfoFragment=" + sectionInfoFragment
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
          return this.sectionInfoFragment.equals(that.sectionInfoFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= sectionInfoFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        return new Builder().sectionInfoFragment(this.sectionInfoFragment);
      }

      public static Builder builder() {
        return new Builder();
      }

      /**
       * Called with the type name from readConditional, so it is not a ResponseMapper.
       */
      public static final class Mapper {
        final SectionInfoFragment.Mapper sectionInfoFragmentFieldMapper = new SectionInfoFragment.Mapper();

        public Object map(ResponseReader reader, String conditionalType) throws IOException {
          return mapFragments(reader, conditionalType);
        }

        /**
         * Maps SectionInfoFragment only when the type name is listed in
         * SectionInfoFragment.POSSIBLE_TYPES; otherwise the null goes through checkNotNull.
         */
        public DifferentPlayer.Fragments mapFragments(ResponseReader reader, String conditionalType) {
          final SectionInfoFragment sectionInfoFragment = SectionInfoFragment.POSSIBLE_TYPES.contains(conditionalType)
            ? sectionInfoFragmentFieldMapper.map(reader)
            : null;
          return new DifferentPlayer.Fragments(checkNotNull(sectionInfoFragment, "sectionInfoFragment == null"));
        }
      }

      public static final class Builder {
        private @Nonnull SectionInfoFragment sectionInfoFragment;

        Builder() {
        }

        public Builder sectionInfoFragment(@Nonnull SectionInfoFragment sectionInfoFragment) {
          this.sectionInfoFragment = sectionInfoFragment;
          return this;
        }

        public DifferentPlayer.Fragments build() {
          checkNotNull(sectionInfoFragment, "sectionInfoFragment == null");
          return new DifferentPlayer.Fragments(sectionInfoFragment);
        }
      }
    }
  }

  /**
   * One entry of the COMMON comparison list; same layout as the other two section entry types.
   */
  public static class CommonPlayer {
    /**
     * Type name read plus a fragment condition on UserTeam, mirroring SpecialPlayer and
     * DifferentPlayer.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.<String>asList("UserTeam"))
    };

    final @Nonnull String __typename;

    private final CommonPlayer.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CommonPlayer(@Nonnull String __typename, @Nonnull CommonPlayer.Fragments fragments) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.fragments = checkNotNull(fragments, "fragments == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public CommonPlayer.Fragments fragments() {
      return this.fragments;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.write($responseFields[0], __typename);
          // Fragment fields follow __typename in the same writer, so the written entry is flat.
          CommonPlayer.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CommonPlayer{"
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
      if (o instanceof CommonPlayer) {
        CommonPlayer that = (CommonPlayer) o;
        return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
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

    /**
     * One instance serves every element of commonPlayers, held once by Contest.Mapper.
     */
    public static final class Mapper implements ResponseMapper<CommonPlayer> {
      final CommonPlayer.Fragments.Mapper fragmentsFieldMapper = new CommonPlayer.Fragments.Mapper();

      @Override
      public CommonPlayer map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Passes the entry's concrete type name on to mapFragments together with the reader.
        final CommonPlayer.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.KeyedReader<CommonPlayer.Fragments>() {
          @Override
          public CommonPlayer.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.mapFragments(reader, conditionalType);
          }
        });
        return new CommonPlayer(__typename, fragments);
      }
    }

    public Builder toBuilder() {
      return new Builder().__typename(this.__typename)
          .fragments(this.fragments);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @Nonnull String __typename;

      private @Nonnull CommonPlayer.Fragments fragments;

      Builder() {
      }

      public Builder __typename(@Nonnull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder fragments(@Nonnull CommonPlayer.Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      /**
       * Rebuilds this entry's fragment holder through a mutator; starting blank requires setting
       * sectionInfoFragment.
       */
      public Builder fragments(@Nonnull ValueConsumer<CommonPlayer.Fragments.Builder> mutator) {
        checkNotNull(mutator, "mutator == null");
        CommonPlayer.Fragments.Builder builder = this.fragments != null ? this.fragments.toBuilder() : CommonPlayer.Fragments.builder();
        mutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      public CommonPlayer build() {
        checkNotNull(__typename, "__typename == null");
        checkNotNull(fragments, "fragments == null");
        return new CommonPlayer(__typename, fragments);
      }
    }

    /**
     * Fragment holder for a COMMON section entry, with SectionInfoFragment as its only field.
     */
    public static class Fragments {
      final @Nonnull SectionInfoFragment sectionInfoFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@Nonnull SectionInfoFragment sectionInfoFragment) {
        this.sectionInfoFragment = checkNotNull(sectionInfoFragment, "sectionInfoFragment == null");
      }

      public @Nonnull SectionInfoFragment sectionInfoFragment() {
        return this.sectionInfoFragment;
      }

      public WritableObject marshaller() {
        return new WritableObject() {
          @Override
          public void marshal(ResponseWriter writer) {
            final SectionInfoFragment $sectionInfoFragment = sectionInfoFragment;
            if ($sectionInfoFragment != null) {
              $sectionInfoFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "sectionInfoFragment=" + sectionInfoFragment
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
          return this.sectionInfoFragment.equals(that.sectionInfoFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= sectionInfoFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        return new Builder().sectionInfoFragment(this.sectionInfoFragment);
      }

      public static Builder builder() {
        return new Builder();
      }

      /**
       * Holds one SectionInfoFragment.Mapper, reused for every COMMON entry.
       */
      public static final class Mapper {
        final SectionInfoFragment.Mapper sectionInfoFragmentFieldMapper = new SectionInfoFragment.Mapper();

        public Object map(ResponseReader reader, String conditionalType) throws IOException {
          return mapFragments(reader, conditionalType);
        }

        /**
         * Same type check as the other section holders: a listed type name maps the fragment, any
         * other leaves null for checkNotNull.
         */
        public CommonPlayer.Fragments mapFragments(ResponseReader reader, String conditionalType) {
          final SectionInfoFragment sectionInfoFragment = SectionInfoFragment.POSSIBLE_TYPES.contains(conditionalType)
            ? sectionInfoFragmentFieldMapper.map(reader)
            : null;
          return new CommonPlayer.Fragments(checkNotNull(sectionInfoFragment, "sectionInfoFragment == null"));
        }
      }

      public static final class Builder {
        private @Nonnull SectionInfoFragment sectionInfoFragment;

        Builder() {
        }

        public Builder sectionInfoFragment(@Nonnull SectionInfoFragment sectionInfoFragment) {
          this.sectionInfoFragment = sectionInfoFragment;
          return this;
        }

        public CommonPlayer.Fragments build() {
          checkNotNull(sectionInfoFragment, "sectionInfoFragment == null");
          return new CommonPlayer.Fragments(sectionInfoFragment);
        }
      }
    }
  }
}
