/*
 * Defines a paginated GraphQL query for one contest's leaderboard, together with immutable models
 * for the response. A caller builds the query from site, tour, match and contest ids plus an
 * optional cursor and first-page flag. Variables turns these into an ordered value map and a
 * marshaller, while QUERY_DOCUMENT holds the text that is sent. Parsing runs top-down: Data.Mapper
 * reads contest, and Contest.Mapper reads its scalars and hands nested objects to the EntryFee,
 * PrizeAmount, Match, MyTeam and ParticipatingTeams mappers, which use Edge, PageInfo and the
 * LeaderboardUserTeam fragment in turn. Every model has a marshaller that writes its fields back
 * by the same indices, plus a builder and cached toString and hashCode, so every static
 * $responseFields array must stay aligned with those indices.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.app.dream11.core.service.graphql.fragment.LeaderboardUserTeam;
import com.app.dream11.core.service.graphql.type.ContestCategory;
import com.app.dream11.core.service.graphql.type.MatchStatus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.databinding.GraphQLOperation;
import app.databinding.Input;
import app.databinding.Marshallable;
import app.databinding.InputFieldWriter;
import app.databinding.MapBuilder;
import app.databinding.Named;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.WritableObject;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;

/**
 * Implements Query with Data as both the raw and the wrapped result type, since wrapData returns
 * its argument unchanged. Each instance holds one Variables set that never changes after
 * construction.
 */
public final class ContestLeaderboardPageQuery implements Query<ContestLeaderboardPageQuery.Data, ContestLeaderboardPageQuery.Data, ContestLeaderboardPageQuery.Variables> {
  /**
   * The Contest fields under the inline fragment are requested only when isFirstPage is true, and
   * the operation declares true as that variable's default when it is omitted. participatingTeams
   * is fetched on every page, starting after $cursor. Both selections spread LeaderboardUserTeam,
   * so this text is incomplete without the fragment definition appended in QUERY_DOCUMENT.
   */
  public static final String OPERATION_DEFINITION = "query ContestLeaderboardPageQuery($site: String!, $tourId: Int!, $matchId: Int!, $contestId: Int!, $cursor: String, $isFirstPage: Boolean = true) {\n"
      + "  contest(site: $site, tourId: $tourId, matchId: $matchId, id: $contestId) {\n"
      + "    __typename\n"
      + "    ... on Contest @include(if: $isFirstPage) {\n"
      + "      myTeams {\n"
      + "        __typename\n"
      + "        ...LeaderboardUserTeam\n"
      + "      }\n"
      + "      contestSize\n"
      + "      currentSize\n"
      + "      inviteCode\n"
      + "      id\n"
      + "      contestType\n"
      + "      contestCategory\n"
      + "      entryFee {\n"
      + "        __typename\n"
      + "        amount\n"
      + "      }\n"
      + "      prizeAmount {\n"
      + "        __typename\n"
      + "        amount\n"
      + "      }\n"
      + "      match {\n"
      + "        __typename\n"
      + "        status\n"
      + "      }\n"
      + "    }\n"
      + "    participatingTeams(after: $cursor) {\n"
      + "      __typename\n"
      + "      edges {\n"
      + "        __typename\n"
      + "        ...LeaderboardUserTeam\n"
      + "      }\n"
      + "      pageInfo {\n"
      + "        __typename\n"
      + "        endCursor\n"
      + "        hasNextPage\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Complete document returned by queryDocument: the operation followed by the definition of the
   * fragment it spreads. A GraphQL document that spreads an undefined fragment is invalid, so the
   * fragment text must stay appended here.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION + "\n"
      + "fragment LeaderboardUserTeam on UserTeam {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  user {\n"
      + "    __typename\n"
      + "    id\n"
      + "    artwork {\n"
      + "      __typename\n"
      + "      src\n"
      + "    }\n"
      + "  }\n"
      + "  rank\n"
      + "  points\n"
      + "  rankChange\n"
      + "  winningAmount {\n"
      + "    __typename\n"
      + "    amount\n"
      + "  }\n"
      + "  splitCount\n"
      + "}";

  public static final String OPERATION_ID = "";

  /**
   * Fixed operation name returned by name(); a single instance is shared by every query object.
   */
  public static final Named OPERATION_NAME = new Named() {
    @Override
    public String name() {
      return "ContestLeaderboardPageQuery";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every call to variables() returns the
   * same object.
   */
  private final Variables variables;

  /**
   * Only site and the two Input wrappers are checked, because the ids are primitives and cannot be
   * null. An absent Input is still a valid, non-null wrapper here.
   */
  public ContestLeaderboardPageQuery(String site, int tourId, int matchId, int contestId,
      Input<String> cursor, Input<Boolean> isFirstPage) {
    Preconditions3.checkNotNull(site, "site == null");
    Preconditions3.checkNotNull(cursor, "cursor == null");
    Preconditions3.checkNotNull(isFirstPage, "isFirstPage == null");
    variables = new Variables(site, tourId, matchId, contestId, cursor, isFirstPage);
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
   * No conversion is needed, because the parsed Data is already the type callers receive.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * A new mapper is returned on each call. It creates its child mappers in its own fields, so one
   * mapper parses the whole response tree.
   */
  @Override
  public ResponseMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * The builder starts cursor and isFirstPage as absent, whereas the constructor requires the
   * caller to supply both Input wrappers.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Named name() {
    return OPERATION_NAME;
  }

  /**
   * Mutable builder for the query. The ids are primitive ints, so any id left unset reaches the
   * query as 0 instead of failing; build checks only site.
   */
  public static final class Builder {
    private String site;

    private int tourId;

    private int matchId;

    private int contestId;

    /**
     * Starts absent, so a query built without a cursor leaves the variable out of both the value
     * map and the marshalled output.
     */
    private Input<String> cursor = Input.absent();

    /**
     * Also starts absent. When it is omitted, the operation's declared default of true applies and
     * the contest details are requested.
     */
    private Input<Boolean> isFirstPage = Input.absent();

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

    public Builder matchId(int matchId) {
      this.matchId = matchId;
      return this;
    }

    public Builder contestId(int contestId) {
      this.contestId = contestId;
      return this;
    }

    /**
     * Wraps a plain value through Input.fromNullable. Use cursorInput instead to pass a ready
     * Input, for example one that stays absent.
     */
    public Builder cursor(String cursor) {
      this.cursor = Input.fromNullable(cursor);
      return this;
    }

    public Builder isFirstPage(Boolean isFirstPage) {
      this.isFirstPage = Input.fromNullable(isFirstPage);
      return this;
    }

    /**
     * Unlike cursor(String), this stores the given Input as it is and rejects a null wrapper
     * instead of wrapping it.
     */
    public Builder cursorInput(Input<String> cursor) {
      this.cursor = Preconditions3.checkNotNull(cursor, "cursor == null");
      return this;
    }

    public Builder isFirstPageInput(Input<Boolean> isFirstPage) {
      this.isFirstPage = Preconditions3.checkNotNull(isFirstPage, "isFirstPage == null");
      return this;
    }

    /**
     * site is the only field that can still be null here. The Input fields always hold a non-null
     * wrapper, because the plain setters wrap their value and the Input setters check theirs.
     */
    public ContestLeaderboardPageQuery build() {
      Preconditions3.checkNotNull(site, "site == null");
      return new ContestLeaderboardPageQuery(site, tourId, matchId, contestId, cursor, isFirstPage);
    }
  }

  /**
   * Holds the query's variables in two views: a map for lookups and a marshaller for the request
   * writer. Both list the fields in the same order, and both skip the cursor and isFirstPage
   * entries whose Input is not defined.
   */
  public static final class Variables extends GraphQLOperation.EmptyVariables {
    private final String site;

    private final int tourId;

    private final int matchId;

    private final int contestId;

    private final Input<String> cursor;

    private final Input<Boolean> isFirstPage;

    /**
     * Insertion-ordered and filled once in the constructor, so it iterates as site, tourId,
     * matchId, contestId, then cursor and isFirstPage when present. Being transient, it is left
     * out of default Java serialization of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String site, int tourId, int matchId, int contestId,
        Input<String> cursor, Input<Boolean> isFirstPage) {
      this.site = site;
      this.tourId = tourId;
      this.matchId = matchId;
      this.contestId = contestId;
      this.cursor = cursor;
      this.isFirstPage = isFirstPage;
      this.valueMap.put("site", site);
      this.valueMap.put("tourId", tourId);
      this.valueMap.put("matchId", matchId);
      this.valueMap.put("contestId", contestId);
      // A defined Input is added even when its value is null. A key that is present with a null
      // value is therefore distinct from a key that is missing.
      if (cursor.defined) {
        this.valueMap.put("cursor", cursor.value);
      }
      if (isFirstPage.defined) {
        this.valueMap.put("isFirstPage", isFirstPage.value);
      }
    }

    public String site() {
      return site;
    }

    public int tourId() {
      return tourId;
    }

    public int matchId() {
      return matchId;
    }

    public int contestId() {
      return contestId;
    }

    public Input<String> cursor() {
      return cursor;
    }

    public Input<Boolean> isFirstPage() {
      return isFirstPage;
    }

    /**
     * Returns a read-only view: callers cannot change the map through it. It reflects a backing
     * map that is not modified after construction.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the variables in the same order as valueMap. A fresh Marshallable is created per
     * call, but it reads the final fields of this Variables.
     */
    @Override
    public Marshallable marshaller() {
      return new Marshallable() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("site", site);
          writer.writeObject("tourId", tourId);
          writer.writeObject("matchId", matchId);
          writer.writeObject("contestId", contestId);
          if (cursor.defined) {
            // Narrows the Input's value to the String type that writeString expects.
            writer.writeString("cursor", (String) cursor.value);
          }
          if (isFirstPage.defined) {
            writer.writeBoolean("isFirstPage", isFirstPage.value);
          }
        }
      };
    }
  }

  /**
   * Root of the response, holding the single contest object the query selects.
   */
  public static class Data implements GraphQLOperation.OperationData {
    /**
     * Amount subtracted from every character by decode. It is set by initDecoder in the static
     * block, before $responseFields is initialized.
     */
    private static int charShift;

    static {
      // Static initializers run in source order, so this block must stay above $responseFields.
      // The decode call inside that array reads charShift, and moving this block below the array
      // would make decode see 0.
      initDecoder();
    }

    /**
     * Describes the contest field. Each of its four arguments maps to a Variable entry naming the
     * query variable that fills it, and the key of the last argument is produced by decode. The
     * field is not optional and has no conditions.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forObject("contest", "contest", new MapBuilder(4)
          .put("site", new MapBuilder<>(2)
        .put("kind", "Variable")
        .put("variableName", "site")
        .build())
          .put("tourId", new MapBuilder<>(2)
        .put("kind", "Variable")
        .put("variableName", "tourId")
        .build())
          .put("matchId", new MapBuilder<>(2)
        .put("kind", "Variable")
        .put("variableName", "matchId")
        .build())
          .put(decode(2, 2, new char[]{}, true, 143).intern(), new MapBuilder<>(2)
        .put("kind", "Variable")
        .put("variableName", "contestId")
        .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null because the constructor rejects null, so equals and hashCode dereference it
     * directly.
     */
    final Contest contest;

    /**
     * Cached toString text, built lazily. It is volatile so that a value set by one thread is
     * visible to others. Two threads may both build it, but they produce the same text, so the
     * result does not depend on which write lands last.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Written after $hashCode, so through volatile ordering a thread that sees this flag set also
     * sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(Contest contest) {
      this.contest = Preconditions3.checkNotNull(contest, "contest == null");
    }

    public Contest contest() {
      return this.contest;
    }

    /**
     * Writes contest under the descriptor at index 0 and delegates the object's content to
     * Contest's own marshaller.
     */
    @Override
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], contest.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "contest=" + contest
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
        return this.contest.equals(that.contest);
      }
      return false;
    }

    /**
     * Starts from 1, multiplies by 1000003, then XORs in the contest's hash. For example, a
     * contest hash of 5 gives 1000003 ^ 5 = 1000006. The result is cached on the first call.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= contest.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The new builder holds the same Contest instance rather than a copy.
     */
    public Builder toBuilder() {
      return new Builder().contest(contest);
    }

    public static Builder builder() {
      return new Builder();
    }

    // Decodes an obfuscated string constant: shift each character, rotate, then optionally reverse
    private static String decode(int length, int rotation, char[] chars, boolean reverse, int add) {
      // The encoded data is gone: an emptied string decodes to "".
      if (chars.length == 0) {
        return "";
      }
      // Each output char is add plus the input char minus charShift, with both steps wrapping to
      // 16 bits through the char type. Only the first length entries of chars are read, so length
      // must not exceed chars.length.
      char[] result = new char[length];
      for (int i = 0; i < length; i++) {
        result[i] = (char) (add + chars[i]);
        result[i] -= charShift;
      }
      // Rotates left by rotation places, so the first rotation characters move to the end: with
      // length 5 and rotation 2, ABCDE becomes CDEAB. rotation must lie between 0 and length or
      // arraycopy throws. The copy keeps the original order while result is overwritten by the two
      // moves.
      if (rotation > 0) {
        char[] copy = new char[length];
        System.arraycopy(result, 0, copy, 0, length);
        System.arraycopy(copy, 0, result, length - rotation, rotation);
        System.arraycopy(copy, rotation, result, 0, length - rotation);
      }
      // Reversal comes after rotation, and the two steps do not commute: ABCDE rotated by 2 and
      // then reversed gives BAEDC.
      if (reverse) {
        char[] reversed = new char[length];
        for (int i = 0; i < length; i++) {
          reversed[i] = result[length - i - 1];
        }
        result = reversed;
      }
      return new String(result);
    }

    /**
     * Called from the static block, so the shift is in place before $responseFields runs decode.
     */
    static void initDecoder() {
      charShift = 41;
    }

    /**
     * Builder for Data. contest is required but checked only in build, so it can be set or
     * replaced in any order.
     */
    public static final class Builder {
      private Contest contest;

      Builder() {
      }

      public Builder contest(Contest contest) {
        this.contest = contest;
        return this;
      }

      /**
       * Edits the current contest instead of replacing it: it starts from a builder copy of the
       * existing Contest, or an empty builder when none is set, lets the mutator change it, then
       * rebuilds it. Contest.Builder.build still requires __typename and participatingTeams, so a
       * mutator that starts from an empty builder must set both.
       */
      public Builder contest(ValueConsumer<Contest.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        Contest.Builder builder;
        if (this.contest != null) {
          builder = this.contest.toBuilder();
        } else {
          builder = Contest.builder();
        }
        mutator.accept(builder);
        this.contest = builder.build();
        return this;
      }

      public Data build() {
        Preconditions3.checkNotNull(contest, "contest == null");
        return new Data(contest);
      }
    }

    /**
     * Parses the root object. It holds one Contest.Mapper that is reused on every map call.
     */
    public static final class Mapper implements ResponseMapper<Data> {
      final Contest.Mapper contestFieldMapper = new Contest.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readNested gives the inner ObjectReader a reader positioned on the contest object, and
        // that reader delegates to the shared Contest mapper.
        final Contest contest = reader.readNested($responseFields[0], new ResponseReader.ObjectReader<Contest>() {
          @Override
          public Contest read(ResponseReader reader) {
            return contestFieldMapper.map(reader);
          }
        });
        return new Data(contest);
      }
    }
  }

  /**
   * Contest object returned by the query. Every field except __typename and participatingTeams may
   * be null, because those fields sit under the isFirstPage-guarded inline fragment.
   */
  public static class Contest {
    /**
     * Decoder switches, offset and table, all set by initDecoder before $responseFields is built.
     * decode checks decodeFromBytes first, so while it is true the other two paths are not used.
     */
    private static boolean decodeFromBytes;

    private static boolean decodeFromChars;

    private static int charOffset;

    private static char[] charTable;

    static {
      // Must run before $responseFields, whose descriptor at index 5 (the one read into id) takes
      // its names from decode. Static initializers execute in source order, so this block has to
      // stay above the array.
      initDecoder();
    }

    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("myTeams", "myTeams", null, true, Arrays.asList(new ResponseField.Condition[]{
            ResponseField.Condition.booleanCondition("isFirstPage", false)})),
        ResponseField.forInt("contestSize", "contestSize", null, true, Arrays.asList(new ResponseField.Condition[]{
            ResponseField.Condition.booleanCondition("isFirstPage", false)})),
        ResponseField.forInt("currentSize", "currentSize", null, true, Arrays.asList(new ResponseField.Condition[]{
            ResponseField.Condition.booleanCondition("isFirstPage", false)})),
        ResponseField.forString("inviteCode", "inviteCode", null, true, Arrays.asList(new ResponseField.Condition[]{
            ResponseField.Condition.booleanCondition("isFirstPage", false)})),
        ResponseField.forInt(decode(new byte[]{}, 127, null, null).intern(),
            decode(new byte[]{}, 127, null, null).intern(), null, true, Arrays.asList(new ResponseField.Condition[]{
            ResponseField.Condition.booleanCondition("isFirstPage", false)})),
        ResponseField.forString("contestType", "contestType", null, true, Arrays.asList(new ResponseField.Condition[]{
            ResponseField.Condition.booleanCondition("isFirstPage", false)})),
        ResponseField.forString("contestCategory", "contestCategory", null, true, Arrays.asList(new ResponseField.Condition[]{
            ResponseField.Condition.booleanCondition("isFirstPage", false)})),
        ResponseField.forObject("entryFee", "entryFee", null, true, Arrays.asList(new ResponseField.Condition[]{
            ResponseField.Condition.booleanCondition("isFirstPage", false)})),
        ResponseField.forObject("prizeAmount", "prizeAmount", null, true, Arrays.asList(new ResponseField.Condition[]{
            ResponseField.Condition.booleanCondition("isFirstPage", false)})),
        ResponseField.forObject("match", "match", null, true, Arrays.asList(new ResponseField.Condition[]{
            ResponseField.Condition.booleanCondition("isFirstPage", false)})),
        ResponseField.forObject("participatingTeams", "participatingTeams", new MapBuilder(1)
          .put("after", new MapBuilder<>(2)
        .put("kind", "Variable")
        .put("variableName", "cursor")
        .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Null when the first-page fields were not requested. Each entry wraps one team through the
     * LeaderboardUserTeam fragment.
     */
    final List<MyTeam> myTeams;

    final Integer contestSize;

    final Integer currentSize;

    final String inviteCode;

    final Integer id;

    final String contestType;

    /**
     * Typed form of the raw category string. The Mapper converts the string into this value, and
     * the marshaller writes back its rawValue.
     */
    final ContestCategory contestCategory;

    final EntryFee entryFee;

    final PrizeAmount prizeAmount;

    final Match match;

    /**
     * Always present, since it is selected on every page. It holds the page's edges and paging
     * info.
     */
    final ParticipatingTeams participatingTeams;

    /**
     * Cached as in Data. The cached text and hash stay correct only while any lists this Contest
     * references are left unchanged.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename and participatingTeams are checked. The other fields accept null for
     * responses that lack the first-page fragment.
     */
    public Contest(String __typename, List<MyTeam> myTeams,
        Integer contestSize, Integer currentSize, String inviteCode,
        Integer id, String contestType,
        ContestCategory contestCategory, EntryFee entryFee,
        PrizeAmount prizeAmount, Match match,
        ParticipatingTeams participatingTeams) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.myTeams = myTeams;
      this.contestSize = contestSize;
      this.currentSize = currentSize;
      this.inviteCode = inviteCode;
      this.id = id;
      this.contestType = contestType;
      this.contestCategory = contestCategory;
      this.entryFee = entryFee;
      this.prizeAmount = prizeAmount;
      this.match = match;
      this.participatingTeams = Preconditions3.checkNotNull(participatingTeams, "participatingTeams == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<MyTeam> myTeams() {
      return this.myTeams;
    }

    public Integer contestSize() {
      return this.contestSize;
    }

    public Integer currentSize() {
      return this.currentSize;
    }

    public String inviteCode() {
      return this.inviteCode;
    }

    public Integer id() {
      return this.id;
    }

    public String contestType() {
      return this.contestType;
    }

    public ContestCategory contestCategory() {
      return this.contestCategory;
    }

    public EntryFee entryFee() {
      return this.entryFee;
    }

    public PrizeAmount prizeAmount() {
      return this.prizeAmount;
    }

    public Match match() {
      return this.match;
    }

    public ParticipatingTeams participatingTeams() {
      return this.participatingTeams;
    }

    /**
     * Writes every field in index order. Nullable nested objects and the category are passed as
     * null when absent rather than skipped. participatingTeams needs no guard because it is never
     * null.
     */
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each team is written through its own marshaller, and the raw List parameter is cast
          // back to List<MyTeam>.
          writer.writeList($responseFields[1], myTeams, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
                      for (MyTeam $item : (List<MyTeam>) value) {
                        listItemWriter.writeObject($item.marshaller());
                      }
                    }
                  });
          writer.writeValue($responseFields[2], contestSize);
          writer.writeValue($responseFields[3], currentSize);
          writer.writeString($responseFields[4], inviteCode);
          writer.writeValue($responseFields[5], id);
          writer.writeString($responseFields[6], contestType);
          // Writes the enum's rawValue, which is the string form the Mapper reads back.
          writer.writeString($responseFields[7], contestCategory != null ? contestCategory.rawValue() : null);
          writer.writeObject($responseFields[8], entryFee != null ? entryFee.marshaller() : null);
          writer.writeObject($responseFields[9], prizeAmount != null ? prizeAmount.marshaller() : null);
          writer.writeObject($responseFields[10], match != null ? match.marshaller() : null);
          writer.writeObject($responseFields[11], participatingTeams.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Contest{"
          + "__typename=" + __typename + ", "
          + "myTeams=" + myTeams + ", "
          + "contestSize=" + contestSize + ", "
          + "currentSize=" + currentSize + ", "
          + "inviteCode=" + inviteCode
          + "" + id + ", "
          + "contestType=" + contestType + ", "
          + "contestCategory=" + contestCategory + ", "
          + "entryFee=" + entryFee + ", "
          + "prizeAmount=" + prizeAmount + ", "
          + "match=" + match + ", "
          + "participatingTeams=" + participatingTeams
          + "}";
      }
      return $toString;
    }

    /**
     * Nullable fields use a null-safe check in which two nulls count as equal. __typename and
     * participatingTeams are compared directly because neither can be null.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Contest) {
        Contest that = (Contest) o;
        return this.__typename.equals(that.__typename)
         && (this.myTeams == null ? that.myTeams == null : this.myTeams.equals(that.myTeams))
         && (this.contestSize == null ? that.contestSize == null : this.contestSize.equals(that.contestSize))
         && (this.currentSize == null ? that.currentSize == null : this.currentSize.equals(that.currentSize))
         && (this.inviteCode == null ? that.inviteCode == null : this.inviteCode.equals(that.inviteCode))
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.contestType == null ? that.contestType == null : this.contestType.equals(that.contestType))
         && (this.contestCategory == null ? that.contestCategory == null : this.contestCategory.equals(that.contestCategory))
         && (this.entryFee == null ? that.entryFee == null : this.entryFee.equals(that.entryFee))
         && (this.prizeAmount == null ? that.prizeAmount == null : this.prizeAmount.equals(that.prizeAmount))
         && (this.match == null ? that.match == null : this.match.equals(that.match))
         && this.participatingTeams.equals(that.participatingTeams);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data: for each field in order, multiply by 1000003 and then XOR in the
      // field's hash, using 0 for a null field. Field order matters, because swapping two fields
      // changes the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (myTeams == null) ? 0 : myTeams.hashCode();
        h *= 1000003;
        h ^= (contestSize == null) ? 0 : contestSize.hashCode();
        h *= 1000003;
        h ^= (currentSize == null) ? 0 : currentSize.hashCode();
        h *= 1000003;
        h ^= (inviteCode == null) ? 0 : inviteCode.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (contestType == null) ? 0 : contestType.hashCode();
        h *= 1000003;
        h ^= (contestCategory == null) ? 0 : contestCategory.hashCode();
        h *= 1000003;
        h ^= (entryFee == null) ? 0 : entryFee.hashCode();
        h *= 1000003;
        h ^= (prizeAmount == null) ? 0 : prizeAmount.hashCode();
        h *= 1000003;
        h ^= (match == null) ? 0 : match.hashCode();
        h *= 1000003;
        h ^= participatingTeams.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies every field, including the list and object references, into a new builder, which then
     * shares those objects with this Contest.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .myTeams(myTeams)
        .contestSize(contestSize)
        .currentSize(currentSize)
        .inviteCode(inviteCode)
        .id(id)
        .contestType(contestType)
        .contestCategory(contestCategory)
        .entryFee(entryFee)
        .prizeAmount(prizeAmount)
        .match(match)
        .participatingTeams(participatingTeams);
    }

    public static Builder builder() {
      return new Builder();
    }

    // Decodes an obfuscated string constant read backwards as indices into the character table
    private static String decode(byte[] bytes, int shift, int[] ints, char[] chars) {
      char[] table = charTable;
      int offset = charOffset;
      // The byte array is used while decodeFromBytes is set, then the char array, and the int
      // array only when both flags are false. The arrays on unused paths may be null because the
      // chosen path never touches them. Each path reads its input from last to first, looks each
      // entry up in the table and subtracts offset; an index outside the table throws.
      if (decodeFromBytes) {
        int length = bytes.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
          // On this path shift is added to each index, while the char and int paths below subtract
          // it, so the same shift value moves the index in opposite directions.
          result[i] = (char) (table[bytes[length - 1 - i] + shift] - offset);
        }
        return new String(result);
      }
      if (decodeFromChars) {
        int length = chars.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
          result[i] = (char) (table[chars[length - 1 - i] - shift] - offset);
        }
        return new String(result);
      }
      int length = ints.length;
      char[] result = new char[length];
      for (int i = 0; i < length; i++) {
        result[i] = (char) (table[ints[length - 1 - i] - shift] - offset);
      }
      return new String(result);
    }

    /**
     * Sets the table and the flags. With decodeFromBytes set to true, every decode call in this
     * class takes the byte path.
     */
    static void initDecoder() {
      charOffset = 1;
      decodeFromBytes = true;
      charTable = new char[]{'j', 'e'};
      decodeFromChars = true;
    }

    /**
     * Mutable builder mirroring Contest. build enforces the same two required fields as the
     * constructor.
     */
    public static final class Builder {
      private String __typename;

      private List<MyTeam> myTeams;

      private Integer contestSize;

      private Integer currentSize;

      private String inviteCode;

      private Integer id;

      private String contestType;

      private ContestCategory contestCategory;

      private EntryFee entryFee;

      private PrizeAmount prizeAmount;

      private Match match;

      private ParticipatingTeams participatingTeams;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder myTeams(List<MyTeam> myTeams) {
        this.myTeams = myTeams;
        return this;
      }

      public Builder contestSize(Integer contestSize) {
        this.contestSize = contestSize;
        return this;
      }

      public Builder currentSize(Integer currentSize) {
        this.currentSize = currentSize;
        return this;
      }

      public Builder inviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
        return this;
      }

      public Builder id(Integer id) {
        this.id = id;
        return this;
      }

      public Builder contestType(String contestType) {
        this.contestType = contestType;
        return this;
      }

      public Builder contestCategory(ContestCategory contestCategory) {
        this.contestCategory = contestCategory;
        return this;
      }

      public Builder entryFee(EntryFee entryFee) {
        this.entryFee = entryFee;
        return this;
      }

      public Builder prizeAmount(PrizeAmount prizeAmount) {
        this.prizeAmount = prizeAmount;
        return this;
      }

      public Builder match(Match match) {
        this.match = match;
        return this;
      }

      public Builder participatingTeams(ParticipatingTeams participatingTeams) {
        this.participatingTeams = participatingTeams;
        return this;
      }

      /**
       * Rebuilds the team list through builders. Existing entries become builders and null entries
       * stay null; the mutator may add, remove or edit them, and each is then built back into a
       * new ArrayList. After this call myTeams is never null, even when it started null and the
       * mutator added nothing.
       */
      public Builder myTeams(ValueConsumer<List<MyTeam.Builder>> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        List<MyTeam.Builder> builder = new ArrayList<>();
        if (this.myTeams != null) {
          for (MyTeam item : this.myTeams) {
            builder.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(builder);
        List<MyTeam> result = new ArrayList<>();
        for (MyTeam.Builder item : builder) {
          result.add(item != null ? item.build() : null);
        }
        this.myTeams = result;
        return this;
      }

      /**
       * Edits a builder copy of the current value, or a fresh builder when none is set, then
       * rebuilds it. EntryFee.build requires __typename, so a mutator that starts fresh must set
       * it.
       */
      public Builder entryFee(ValueConsumer<EntryFee.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        EntryFee.Builder builder;
        if (this.entryFee != null) {
          builder = this.entryFee.toBuilder();
        } else {
          builder = EntryFee.builder();
        }
        mutator.accept(builder);
        this.entryFee = builder.build();
        return this;
      }

      /**
       * Same pattern as entryFee. PrizeAmount.build requires __typename, so a mutator that starts
       * fresh must set it.
       */
      public Builder prizeAmount(ValueConsumer<PrizeAmount.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        PrizeAmount.Builder builder;
        if (this.prizeAmount != null) {
          builder = this.prizeAmount.toBuilder();
        } else {
          builder = PrizeAmount.builder();
        }
        mutator.accept(builder);
        this.prizeAmount = builder.build();
        return this;
      }

      /**
       * Match.build requires both __typename and status, so a mutator that starts from an empty
       * builder must set both.
       */
      public Builder match(ValueConsumer<Match.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        Match.Builder builder;
        if (this.match != null) {
          builder = this.match.toBuilder();
        } else {
          builder = Match.builder();
        }
        mutator.accept(builder);
        this.match = builder.build();
        return this;
      }

      /**
       * ParticipatingTeams.build requires __typename, edges and pageInfo, so a mutator that starts
       * from a fresh builder must supply all three.
       */
      public Builder participatingTeams(
          ValueConsumer<ParticipatingTeams.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        ParticipatingTeams.Builder builder;
        if (this.participatingTeams != null) {
          builder = this.participatingTeams.toBuilder();
        } else {
          builder = ParticipatingTeams.builder();
        }
        mutator.accept(builder);
        this.participatingTeams = builder.build();
        return this;
      }

      public Contest build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(participatingTeams, "participatingTeams == null");
        return new Contest(__typename, myTeams, contestSize, currentSize, inviteCode, id, contestType, contestCategory, entryFee, prizeAmount, match, participatingTeams);
      }
    }

    /**
     * Parses a Contest. The child mappers are created once per Contest.Mapper and reused for every
     * object it maps.
     */
    public static final class Mapper implements ResponseMapper<Contest> {
      final MyTeam.Mapper myTeamFieldMapper = new MyTeam.Mapper();

      final EntryFee.Mapper entryFeeFieldMapper = new EntryFee.Mapper();

      final PrizeAmount.Mapper prizeAmountFieldMapper = new PrizeAmount.Mapper();

      final Match.Mapper matchFieldMapper = new Match.Mapper();

      final ParticipatingTeams.Mapper participatingTeamsFieldMapper = new ParticipatingTeams.Mapper();

      @Override
      public Contest map(ResponseReader reader) {
        // Fields are read in descriptor order, 0 to 11, matching the indices the marshaller
        // writes.
        final String __typename = reader.readString($responseFields[0]);
        // Each list item is read as a nested object and handed to the shared MyTeam mapper.
        final List<MyTeam> myTeams = reader.readList($responseFields[1], new ResponseReader.ListItemReader<MyTeam>() {
          @Override
          public MyTeam read(ResponseReader.FieldSource reader) {
            return reader.readNestedObject(new ResponseReader.ObjectReader<MyTeam>() {
              @Override
              public MyTeam read(ResponseReader reader) {
                return myTeamFieldMapper.map(reader);
              }
            });
          }
        });
        final Integer contestSize = reader.readInt($responseFields[2]);
        final Integer currentSize = reader.readInt($responseFields[3]);
        final String inviteCode = reader.readString($responseFields[4]);
        final Integer id = reader.readInt($responseFields[5]);
        final String contestType = reader.readString($responseFields[6]);
        // Read as a plain string first and converted to ContestCategory only when non-null, so a
        // missing category stays null instead of reaching safeValueOf.
        final String contestCategory = reader.readString($responseFields[7]);
        final EntryFee entryFee = reader.readNested($responseFields[8], new ResponseReader.ObjectReader<EntryFee>() {
          @Override
          public EntryFee read(ResponseReader reader) {
            return entryFeeFieldMapper.map(reader);
          }
        });
        final PrizeAmount prizeAmount = reader.readNested($responseFields[9], new ResponseReader.ObjectReader<PrizeAmount>() {
          @Override
          public PrizeAmount read(ResponseReader reader) {
            return prizeAmountFieldMapper.map(reader);
          }
        });
        final Match match = reader.readNested($responseFields[10], new ResponseReader.ObjectReader<Match>() {
          @Override
          public Match read(ResponseReader reader) {
            return matchFieldMapper.map(reader);
          }
        });
        final ParticipatingTeams participatingTeams = reader.readNested($responseFields[11], new ResponseReader.ObjectReader<ParticipatingTeams>() {
          @Override
          public ParticipatingTeams read(ResponseReader reader) {
            return participatingTeamsFieldMapper.map(reader);
          }
        });
        return new Contest(__typename, myTeams, contestSize, currentSize, inviteCode, id, contestType, contestCategory != null ? ContestCategory.safeValueOf(contestCategory) : null, entryFee, prizeAmount, match, participatingTeams);
      }
    }
  }

  /**
   * Item of the myTeams list. Apart from __typename, all of its data comes from the
   * LeaderboardUserTeam fragment held in Fragments.
   */
  public static class MyTeam {
    /**
     * The second descriptor is a fragment entry limited to the UserTeam type. The Mapper reads it
     * with readCustom and receives the concrete type name, which decides whether the fragment is
     * parsed.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("UserTeam"))
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both fields are required; fragments carries the team's actual data.
     */
    public MyTeam(String __typename, Fragments fragments) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.fragments = Preconditions3.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then lets the fragment write its own fields into the same writer. The
     * fragment's fields therefore appear flat inside this object rather than nested.
     */
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MyTeam{"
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
      if (o instanceof MyTeam) {
        MyTeam that = (MyTeam) o;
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

    /**
     * The new builder holds the same Fragments instance.
     */
    public Builder toBuilder() {
      return new Builder().__typename(__typename).fragments(fragments);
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

      /**
       * Edits a builder copy of the current fragments, or a fresh builder, then rebuilds it.
       * Fragments.build requires leaderboardUserTeam.
       */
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

      public MyTeam build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(fragments, "fragments == null");
        return new MyTeam(__typename, fragments);
      }
    }

    public static final class Mapper implements ResponseMapper<MyTeam> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public MyTeam map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustom passes the concrete type name as conditionalType, which decides whether the
        // LeaderboardUserTeam fragment applies.
        final Fragments fragments = reader.readCustom($responseFields[1], new ResponseReader.KeyedReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.mapFragment(reader, conditionalType);
          }
        });
        return new MyTeam(__typename, fragments);
      }
    }

    /**
     * Holds the fragment data spread into MyTeam; leaderboardUserTeam is required.
     */
    public static class Fragments {
      final LeaderboardUserTeam leaderboardUserTeam;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(LeaderboardUserTeam leaderboardUserTeam) {
        this.leaderboardUserTeam = Preconditions3.checkNotNull(leaderboardUserTeam, "leaderboardUserTeam == null");
      }

      public LeaderboardUserTeam leaderboardUserTeam() {
        return this.leaderboardUserTeam;
      }

      /**
       * Delegates to the fragment's marshaller with the parent's writer, so the fragment's fields
       * land in the enclosing object.
       */
      public WritableObject marshaller() {
        return new WritableObject() {
          @Override
          public void marshal(ResponseWriter writer) {
            final LeaderboardUserTeam $leaderboardUserTeam = leaderboardUserTeam;
            if ($leaderboardUserTeam != null) {
              $leaderboardUserTeam.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "leaderboardUserTeam=" + leaderboardUserTeam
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
          return this.leaderboardUserTeam.equals(that.leaderboardUserTeam);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= leaderboardUserTeam.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        return new Builder().leaderboardUserTeam(leaderboardUserTeam);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private LeaderboardUserTeam leaderboardUserTeam;

        Builder() {
        }

        public Builder leaderboardUserTeam(LeaderboardUserTeam leaderboardUserTeam) {
          this.leaderboardUserTeam = leaderboardUserTeam;
          return this;
        }

        public Fragments build() {
          Preconditions3.checkNotNull(leaderboardUserTeam, "leaderboardUserTeam == null");
          return new Fragments(leaderboardUserTeam);
        }
      }

      public static final class Mapper {
        final LeaderboardUserTeam.Mapper leaderboardUserTeamFieldMapper = new LeaderboardUserTeam.Mapper();

        /**
         * Object-returning entry point that simply forwards to mapFragment.
         */
        public Object map(ResponseReader reader, String conditionalType) throws IOException {
          return mapFragment(reader, conditionalType);
        }

        /**
         * Parses the fragment only when conditionalType is one of
         * LeaderboardUserTeam.POSSIBLE_TYPES. For any other type the local stays null and reaches
         * the not-null check instead of a parsed value.
         */
        public Fragments mapFragment(ResponseReader reader, String conditionalType) {
          LeaderboardUserTeam leaderboardUserTeam = null;

          if (LeaderboardUserTeam.POSSIBLE_TYPES.contains(conditionalType)) {
            leaderboardUserTeam = leaderboardUserTeamFieldMapper.map(reader);
          }

          return new Fragments(Preconditions3.checkNotNull(leaderboardUserTeam, "leaderboardUserTeam == null"));
        }
      }
    }
  }

  /**
   * Money value for the entry fee: the GraphQL __typename and a required numeric amount.
   */
  public static class EntryFee {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("amount", "amount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Primitive, so it cannot be null; a builder that never sets it yields 0.0.
     */
    final double amount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public EntryFee(String __typename, double amount) {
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
        $toString = "EntryFee{"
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
      if (o instanceof EntryFee) {
        EntryFee that = (EntryFee) o;
        // Comparing doubleToLongBits makes NaN equal to NaN and keeps 0.0 and -0.0 apart, as
        // Double.equals does. This stays consistent with the Double hash used in hashCode.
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
        // The Double hash folds the 64-bit pattern into an int by XORing its high and low halves;
        // for example, 0.0 hashes to 0.
        h ^= Double.valueOf(amount).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().__typename(__typename).amount(amount);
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

      public EntryFee build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new EntryFee(__typename, amount);
      }
    }

    /**
     * Reads __typename and amount through descriptors 0 and 1.
     */
    public static final class Mapper implements ResponseMapper<EntryFee> {
      @Override
      public EntryFee map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final double amount = reader.readDouble($responseFields[1]);
        return new EntryFee(__typename, amount);
      }
    }
  }

  /**
   * Same shape as EntryFee, with __typename plus a required double amount, and the same equality
   * and hashing rules.
   */
  public static class PrizeAmount {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("amount", "amount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final double amount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PrizeAmount(String __typename, double amount) {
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
        $toString = "PrizeAmount{"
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
      if (o instanceof PrizeAmount) {
        PrizeAmount that = (PrizeAmount) o;
        // Bitwise comparison as in EntryFee: NaN equals NaN, while 0.0 and -0.0 differ.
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
        h ^= Double.valueOf(amount).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().__typename(__typename).amount(amount);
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

      public PrizeAmount build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new PrizeAmount(__typename, amount);
      }
    }

    public static final class Mapper implements ResponseMapper<PrizeAmount> {
      @Override
      public PrizeAmount map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final double amount = reader.readDouble($responseFields[1]);
        return new PrizeAmount(__typename, amount);
      }
    }
  }

  /**
   * Status of the contest's match. Both fields are required, and status is held as a MatchStatus
   * rather than its raw string.
   */
  public static class Match {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final MatchStatus status;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Match(String __typename, MatchStatus status) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.status = Preconditions3.checkNotNull(status, "status == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public MatchStatus status() {
      return this.status;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes the enum's rawValue, which is the string the Mapper turns back into a
          // MatchStatus.
          writer.writeString($responseFields[1], status.rawValue());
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
        return this.__typename.equals(that.__typename)
         && this.status.equals(that.status);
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
        h ^= status.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().__typename(__typename).status(status);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private MatchStatus status;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder status(MatchStatus status) {
        this.status = status;
        return this;
      }

      public Match build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(status, "status == null");
        return new Match(__typename, status);
      }
    }

    public static final class Mapper implements ResponseMapper<Match> {
      @Override
      public Match map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String status = reader.readString($responseFields[1]);
        // The string is converted only when non-null. A null status is passed on as null, so it
        // reaches the constructor's not-null check.
        return new Match(__typename, status != null ? MatchStatus.safeValueOf(status) : null);
      }
    }
  }

  /**
   * One page of participating teams: the edges on this page and the PageInfo used to request the
   * next one. All three fields are required.
   */
  public static class ParticipatingTeams {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("edges", "edges", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Edge> edges;

    final PageInfo pageInfo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ParticipatingTeams(String __typename, List<Edge> edges,
        PageInfo pageInfo) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      // An empty list is accepted; only null is rejected.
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
          // Each edge is written through its own marshaller, in list order.
          writer.writeList($responseFields[1], edges, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
                      for (Edge $item : (List<Edge>) value) {
                        listItemWriter.writeObject($item.marshaller());
                      }
                    }
                  });
          writer.writeObject($responseFields[2], pageInfo.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ParticipatingTeams{"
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
      if (o instanceof ParticipatingTeams) {
        ParticipatingTeams that = (ParticipatingTeams) o;
        // All three fields are non-null, so no null guards are needed. edges are compared through
        // List.equals, element by element in order.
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
        h ^= edges.hashCode();
        h *= 1000003;
        h ^= pageInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // Passes the same edges list and PageInfo to the new builder rather than copying them.
      return new Builder().__typename(__typename).edges(edges).pageInfo(pageInfo);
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
       * Same rebuild-through-builders pattern as Contest.Builder.myTeams: null items stay null,
       * and the result is a new, non-null ArrayList.
       */
      public Builder edges(ValueConsumer<List<Edge.Builder>> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        List<Edge.Builder> builder = new ArrayList<>();
        if (this.edges != null) {
          for (Edge item : this.edges) {
            builder.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(builder);
        List<Edge> result = new ArrayList<>();
        for (Edge.Builder item : builder) {
          result.add(item != null ? item.build() : null);
        }
        this.edges = result;
        return this;
      }

      public Builder pageInfo(ValueConsumer<PageInfo.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        PageInfo.Builder builder;
        if (this.pageInfo != null) {
          builder = this.pageInfo.toBuilder();
        } else {
          builder = PageInfo.builder();
        }
        mutator.accept(builder);
        this.pageInfo = builder.build();
        return this;
      }

      public ParticipatingTeams build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(edges, "edges == null");
        Preconditions3.checkNotNull(pageInfo, "pageInfo == null");
        return new ParticipatingTeams(__typename, edges, pageInfo);
      }
    }

    /**
     * Parses a page by reading __typename, then each edge through the shared Edge mapper, then
     * pageInfo.
     */
    public static final class Mapper implements ResponseMapper<ParticipatingTeams> {
      final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      @Override
      public ParticipatingTeams map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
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
        return new ParticipatingTeams(__typename, edges, pageInfo);
      }
    }
  }

  /**
   * One leaderboard entry on the page, built like MyTeam from __typename plus the
   * LeaderboardUserTeam fragment.
   */
  public static class Edge {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("UserTeam"))
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Edge(String __typename, Fragments fragments) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.fragments = Preconditions3.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * The fragment's fields are written flat into this edge's object, after __typename.
     */
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Edge{"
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
      if (o instanceof Edge) {
        Edge that = (Edge) o;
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
      return new Builder().__typename(__typename).fragments(fragments);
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

      public Edge build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(fragments, "fragments == null");
        return new Edge(__typename, fragments);
      }
    }

    public static final class Mapper implements ResponseMapper<Edge> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Edge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // As in MyTeam, the concrete type name decides whether the fragment is parsed.
        final Fragments fragments = reader.readCustom($responseFields[1], new ResponseReader.KeyedReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.mapFragment(reader, conditionalType);
          }
        });
        return new Edge(__typename, fragments);
      }
    }

    /**
     * Fragment holder for Edge. It behaves the same as MyTeam.Fragments but is a separate type.
     */
    public static class Fragments {
      final LeaderboardUserTeam leaderboardUserTeam;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(LeaderboardUserTeam leaderboardUserTeam) {
        this.leaderboardUserTeam = Preconditions3.checkNotNull(leaderboardUserTeam, "leaderboardUserTeam == null");
      }

      public LeaderboardUserTeam leaderboardUserTeam() {
        return this.leaderboardUserTeam;
      }

      public WritableObject marshaller() {
        return new WritableObject() {
          @Override
          public void marshal(ResponseWriter writer) {
            final LeaderboardUserTeam $leaderboardUserTeam = leaderboardUserTeam;
            if ($leaderboardUserTeam != null) {
              $leaderboardUserTeam.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "leaderboardUserTeam=" + leaderboardUserTeam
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
          return this.leaderboardUserTeam.equals(that.leaderboardUserTeam);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= leaderboardUserTeam.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        return new Builder().leaderboardUserTeam(leaderboardUserTeam);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private LeaderboardUserTeam leaderboardUserTeam;

        Builder() {
        }

        public Builder leaderboardUserTeam(LeaderboardUserTeam leaderboardUserTeam) {
          this.leaderboardUserTeam = leaderboardUserTeam;
          return this;
        }

        public Fragments build() {
          Preconditions3.checkNotNull(leaderboardUserTeam, "leaderboardUserTeam == null");
          return new Fragments(leaderboardUserTeam);
        }
      }

      public static final class Mapper {
        final LeaderboardUserTeam.Mapper leaderboardUserTeamFieldMapper = new LeaderboardUserTeam.Mapper();

        public Object map(ResponseReader reader, String conditionalType) throws IOException {
          return mapFragment(reader, conditionalType);
        }

        /**
         * Same rule as in MyTeam: only a conditionalType found in POSSIBLE_TYPES yields a parsed
         * fragment; otherwise null reaches the not-null check.
         */
        public Fragments mapFragment(ResponseReader reader, String conditionalType) {
          LeaderboardUserTeam leaderboardUserTeam = null;

          if (LeaderboardUserTeam.POSSIBLE_TYPES.contains(conditionalType)) {
            leaderboardUserTeam = leaderboardUserTeamFieldMapper.map(reader);
          }

          return new Fragments(Preconditions3.checkNotNull(leaderboardUserTeam, "leaderboardUserTeam == null"));
        }
      }
    }
  }

  /**
   * Paging state for participatingTeams. endCursor is the kind of position the query's after
   * argument takes and may be null; hasNextPage is required.
   */
  public static class PageInfo {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("endCursor", "endCursor", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String endCursor;

    /**
     * Primitive boolean, so a builder that never sets it yields false.
     */
    final boolean hasNextPage;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; endCursor is left nullable to match its optional descriptor.
     */
    public PageInfo(String __typename, String endCursor, boolean hasNextPage) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.endCursor = endCursor;
      this.hasNextPage = hasNextPage;
    }

    public String __typename() {
      return this.__typename;
    }

    public String endCursor() {
      return this.endCursor;
    }

    public boolean hasNextPage() {
      return this.hasNextPage;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // endCursor may be null and is passed to the writer as it is.
          writer.writeString($responseFields[1], endCursor);
          writer.writeBoolean($responseFields[2], Boolean.valueOf(hasNextPage));
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PageInfo{"
          + "__typename=" + __typename + ", "
          + "endCursor=" + endCursor + ", "
          + "hasNextPage=" + hasNextPage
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
        // endCursor is compared null-safely, while the two required fields are compared directly.
        return this.__typename.equals(that.__typename)
         && (this.endCursor == null ? that.endCursor == null : this.endCursor.equals(that.endCursor))
         && this.hasNextPage == that.hasNextPage;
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
        h ^= (endCursor == null) ? 0 : endCursor.hashCode();
        h *= 1000003;
        // Boolean hashes are 1231 for true and 1237 for false, so hasNextPage contributes one of
        // those two values in the final XOR step.
        h ^= Boolean.valueOf(hasNextPage).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().__typename(__typename).endCursor(endCursor).hasNextPage(hasNextPage);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String endCursor;

      private boolean hasNextPage;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder endCursor(String endCursor) {
        this.endCursor = endCursor;
        return this;
      }

      public Builder hasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
        return this;
      }

      /**
       * Only __typename is checked: endCursor may stay null, and hasNextPage defaults to false.
       */
      public PageInfo build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new PageInfo(__typename, endCursor, hasNextPage);
      }
    }

    public static final class Mapper implements ResponseMapper<PageInfo> {
      @Override
      public PageInfo map(ResponseReader reader) {
        // Read in descriptor order: __typename, then the nullable endCursor, then hasNextPage.
        final String __typename = reader.readString($responseFields[0]);
        final String endCursor = reader.readString($responseFields[1]);
        final boolean hasNextPage = reader.readBoolean($responseFields[2]);
        return new PageInfo(__typename, endCursor, hasNextPage);
      }
    }
  }
}
