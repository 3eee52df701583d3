/*
 * Fetches one contest, with its chat settings and the shared ContestItem fragment, plus the match
 * that contest belongs to, and turns the GraphQL reply into immutable value objects. A caller
 * builds the query through Builder or the constructor, which packs the arguments into Variables;
 * the client sends queryDocument() with either Variables.valueMap() or its marshaller output, then
 * parses the reply with responseFieldMapper(). Data.Mapper hands the contest and match objects to
 * Contest.Mapper and Match.Mapper, and Contest.Mapper in turn uses ChatInfo.Mapper and
 * Fragments.Mapper. Each mapper reads fields by index from its class's static $responseFields
 * array, and each marshaller writes them back in that same order, so the arrays, the mappers and
 * the marshallers must stay aligned.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.app.dream11.core.service.graphql.fragment.ContestItem;
import com.app.dream11.core.service.graphql.type.CustomType;
import com.app.dream11.core.service.graphql.type.MatchStatus;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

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

public final class ContestDetailsBaseQuery implements Query<ContestDetailsBaseQuery.Data, ContestDetailsBaseQuery.Data, ContestDetailsBaseQuery.Variables> {
  /**
   * Holds only the operation itself. The operation spreads ...ContestItem without defining it, so
   * it is not a complete document on its own; queryDocument() therefore returns QUERY_DOCUMENT
   * below, which appends the fragment definition.
   */
  public static final String OPERATION_DEFINITION = "query ContestDetailsBaseQuery($site: String!, $tourId: Int!, $matchId: Int!, $contestId: Int!, $isJoined: Boolean = true) {\n  contest(site: $site, matchId: $matchId, tourId: $tourId, id: $contestId) {\n    __typename\n    ...ContestItem\n    chatInfo {\n      __typename\n      isChatEnabled\n      channelUrl\n      isChatFrozen\n    }\n  }\n  match(site: $site, id: $matchId) {\n    __typename\n    name\n    startTime\n    status\n  }\n}";

  public static final String QUERY_DOCUMENT = "query ContestDetailsBaseQuery($site: String!, $tourId: Int!, $matchId: Int!, $contestId: Int!, $isJoined: Boolean = true) {\n  contest(site: $site, matchId: $matchId, tourId: $tourId, id: $contestId) {\n    __typename\n    ...ContestItem\n    chatInfo {\n      __typename\n      isChatEnabled\n      channelUrl\n      isChatFrozen\n    }\n  }\n  match(site: $site, id: $matchId) {\n    __typename\n    name\n    startTime\n    status\n  }\n}\nfragment ContestItem on Contest {\n  __typename\n  contestName\n  contestCategory\n  contestType\n  contestSize\n  currentSize\n  entryFee {\n    __typename\n    amount\n    symbol\n  }\n  id\n  inviteCode\n  isInfiniteEntry\n  isGuaranteed\n  isMultipleEntry\n  prizeDisplayText\n  numberOfWinners\n  winnerPercent\n  prizeAmount {\n    __typename\n    amount\n    symbol\n  }\n  isFreeEntry\n  effectiveEntryFee {\n    __typename\n    amount\n  }\n  match {\n    __typename\n    id\n    status\n  }\n  tour {\n    __typename\n    id\n    name\n  }\n  site\n  ... on Contest @include(if: $isJoined) {\n    joinedTeamsCount\n    hasJoined\n  }\n}";

  public static final String OPERATION_ID = "";

  /**
   * A single shared instance is returned by every name() call, and its text matches the operation
   * name used inside both document strings.
   */
  public static final Named OPERATION_NAME = new Named() {
    @Override
    public String name() {
      return "ContestDetailsBaseQuery";
    }
  };

  private final Variables variables;

  /**
   * Only site and isJoined are null-checked. The three ints pass through unchecked, so zero or
   * negative ids go to the server as given. Variables is built once here and reused by every
   * variables() call.
   */
  public ContestDetailsBaseQuery(String site, int tourId, int matchId, int contestId,
      Input<Boolean> isJoined) {
    Preconditions3.checkNotNull(site, "site == null");
    Preconditions3.checkNotNull(isJoined, "isJoined == null");
    variables = new Variables(site, tourId, matchId, contestId, isJoined);
  }


  @Override
  public Variables variables() {
    return variables;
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
   * Returns its argument unchanged because this query uses Data both as the parsed type and as the
   * wrapped result type.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * Each call creates a new Data.Mapper, and that mapper creates its own child mappers, so
   * separate parses never share a mapper instance.
   */
  @Override
  public ResponseMapper<Data> responseFieldMapper() {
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
   * Collects the query arguments one by one. The int fields default to 0 when never set, and
   * build() checks only site, so a forgotten tourId, matchId or contestId reaches the server as 0.
   */
  public static final class Builder {
    private String site;

    private int tourId;

    private int matchId;

    private int contestId;

    /**
     * Starts absent, so unless isJoined or isJoinedInput is called, the variable is omitted and
     * the document default applies.
     */
    private Input<Boolean> isJoined = Input.absent();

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
     * Wraps a plain Boolean through Input.optional. isJoinedInput below instead stores a ready
     * Input and rejects null; whichever of the two runs last sets the value.
     */
    public Builder isJoined(Boolean isJoined) {
      this.isJoined = Input.optional(isJoined);
      return this;
    }

    public Builder isJoinedInput(Input<Boolean> isJoined) {
      this.isJoined = Preconditions3.checkNotNull(isJoined, "isJoined == null");
      return this;
    }

    /**
     * Checking site here makes a missing site fail at build time with the same message the
     * constructor would give.
     */
    public ContestDetailsBaseQuery build() {
      Preconditions3.checkNotNull(site, "site == null");
      return new ContestDetailsBaseQuery(site, tourId, matchId, contestId, isJoined);
    }
  }

  /**
   * Keeps each argument twice: once as a final field, which the typed getters and the marshaller
   * use, and once in valueMap, which the client reads as a map. Both copies are filled once in the
   * constructor and never change afterwards.
   */
  public static final class Variables extends GraphQLOperation.EmptyVariables {
    private final String site;

    private final int tourId;

    private final int matchId;

    private final int contestId;

    private final Input<Boolean> isJoined;

    /**
     * A LinkedHashMap keeps the insertion order site, tourId, matchId, contestId, then isJoined.
     * The field is transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String site, int tourId, int matchId, int contestId, Input<Boolean> isJoined) {
      this.site = site;
      this.tourId = tourId;
      this.matchId = matchId;
      this.contestId = contestId;
      this.isJoined = isJoined;
      this.valueMap.put("site", site);
      this.valueMap.put("tourId", tourId);
      this.valueMap.put("matchId", matchId);
      this.valueMap.put("contestId", contestId);
      // A defined Input adds the isJoined key; an absent one leaves the key out entirely rather
      // than mapping it to null. For example, Builder().site(s).build() yields a four-key map, and
      // the server then uses the default true.
      if (isJoined.defined) {
        this.valueMap.put("isJoined", isJoined.value);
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

    public Input<Boolean> isJoined() {
      return isJoined;
    }

    /**
     * Wraps the backing map on every call, so callers see each entry but cannot change the map
     * that the query holds.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the same names in the same order as valueMap and applies the same defined test to
     * isJoined, so the map view and the written form always list the same variables.
     */
    @Override
    public Marshallable marshaller() {
      return new Marshallable() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("site", site);
          writer.writeInt("tourId", tourId);
          writer.writeInt("matchId", matchId);
          writer.writeInt("contestId", contestId);
          if (isJoined.defined) {
            writer.writeBoolean("isJoined", isJoined.value);
          }
        }
      };
    }
  }

  /**
   * Root of the parsed reply. contest is required and match may be null, matching the optional
   * flags in $responseFields.
   */
  public static class Data implements GraphQLOperation.Data {
    /**
     * Read only by decode. It is static and holds the default 0 until initCharOffset sets it.
     */
    private static int charOffset;

    static {
      // Java runs static initializers in textual order, so this block runs before the
      // $responseFields initializer below. Any decode call made while that array is built
      // therefore sees the set offset rather than 0; moving this block below the array would
      // change that.
      initCharOffset();
    }

    /**
     * Index 0 is contest and index 1 is match, and both Mapper.map and marshaller address the
     * fields by these indexes. Each argument entry binds a field argument to a query variable
     * through kind Variable and variableName. The boolean after the argument map marks the field
     * optional: false for contest and true for match.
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
        .put(decode(2, 1, new char[]{}, true, 160).intern(), new MapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "contestId")
        .build()).build(), false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("match", "match", new MapBuilder<String, Object>(2)
        .put("site", new MapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "site")
        .build())
        .put(decode(2, 1, new char[]{}, true, 160).intern(), new MapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "matchId")
        .build()).build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Contest contest;

    final Match match;

    /**
     * The toString result is built lazily and cached. volatile lets other threads see the stored
     * string, and two threads racing here only build the same text twice, because every input
     * field is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash; testing $hashCode == 0 instead would
     * recompute every time the hash happens to be 0.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(Contest contest,
        Match match) {
      // A null contest fails immediately here, while match is stored as given, including null.
      this.contest = Preconditions3.checkNotNull(contest, "contest == null");
      this.match = match;
    }

    public Contest contest() {
      return this.contest;
    }

    /**
     * Retrieve a Match by its id
     */
    public Match match() {
      return this.match;
    }

    @Override
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in $responseFields order. A null match is written as a null object instead of
          // calling its marshaller.
          writer.writeObject($responseFields[0], contest.marshaller());
          writer.writeObject($responseFields[1], match != null ? match.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "contest=" + contest + ", "
          + "match=" + match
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
        // contest can be compared directly because the constructor forbids null; match is compared
        // null-safely, so two Data objects with null matches are equal when their contests are
        // equal.
        return this.contest.equals(that.contest)
         && (this.match == null ? that.match == null : this.match.equals(that.match));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash,
      // letting int overflow wrap. For example, a contest hash of 0 with a null match gives
      // 1000003 after the first step; multiplying by 1000003 again wraps to -721379959, and XOR
      // with 0 leaves that as the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= contest.hashCode();
        h *= 1000003;
        h ^= (match == null) ? 0 : match.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Returns a new Builder seeded with this object's fields. This Data object is left unchanged.
     */
    public Builder toBuilder() {
      return new Builder()
        .contest(this.contest)
        .match(this.match);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Rebuilds a string from shifted character codes, optionally rotated and reversed.
     */
    private static String decode(int length, int shift, char[] chars, boolean reverse, int base) {
      // The encoded data is gone: an emptied string decodes to "".
      if (chars.length == 0) {
        return "";
      }
      // Each output char is base plus the input char minus charOffset, cast to char. chars must
      // hold at least length entries, or this loop throws ArrayIndexOutOfBoundsException.
      char[] result = new char[length];
      for (int i = 0; i < length; i++) {
        result[i] = (char) (base + chars[i] - charOffset);
      }
      // Rotates left by shift places: the first shift chars move to the end and the rest move
      // forward, so with length 4 and shift 1, [a,b,c,d] becomes [b,c,d,a]. shift must not exceed
      // length, or arraycopy throws.
      if (shift > 0) {
        char[] copy = new char[length];
        System.arraycopy(result, 0, copy, 0, length);
        System.arraycopy(copy, 0, result, length - shift, shift);
        System.arraycopy(copy, shift, result, 0, length - shift);
      }
      // Reversal runs after rotation, so the order of the two steps matters: the rotated [b,c,d,a]
      // becomes [a,d,c,b].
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
     * Only sets the offset that decode subtracts. It is package-private and static, and the static
     * block above calls it.
     */
    static void initCharOffset() {
      charOffset = 58;
    }

    /**
     * Lets callers assemble Data by hand, for example for tests or a cache. build() requires
     * contest.
     */
    public static final class Builder {
      private Contest contest;

      private Match match;

      Builder() {
      }

      public Builder contest(Contest contest) {
        this.contest = contest;
        return this;
      }

      public Builder match(Match match) {
        this.match = match;
        return this;
      }

      /**
       * Starts from the current contest's toBuilder(), or from a fresh builder when no contest is
       * set, lets the consumer edit it, then rebuilds at once. Any required Contest field the
       * consumer leaves unset therefore throws here rather than in Data.build().
       */
      public Builder contest(ValueConsumer<Contest.Builder> builderContext) {
        Preconditions3.checkNotNull(builderContext, "mutator == null");
        Contest.Builder builder = contest != null ? contest.toBuilder() : Contest.builder();
        builderContext.accept(builder);
        this.contest = builder.build();
        return this;
      }

      /**
       * Follows the same edit-then-rebuild pattern for match; after this call match is never null.
       */
      public Builder match(ValueConsumer<Match.Builder> builderContext) {
        Preconditions3.checkNotNull(builderContext, "mutator == null");
        Match.Builder builder = match != null ? match.toBuilder() : Match.builder();
        builderContext.accept(builder);
        this.match = builder.build();
        return this;
      }

      public Data build() {
        Preconditions3.checkNotNull(contest, "contest == null");
        return new Data(contest, match);
      }
    }

    /**
     * Keeps one child mapper per field and reuses them on every map call made through this
     * instance.
     */
    public static final class Mapper implements ResponseMapper<Data> {
      final Contest.Mapper contestFieldMapper = new Contest.Mapper();

      final Match.Mapper matchFieldMapper = new Match.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Java evaluates the constructor arguments left to right, so contest is read before match.
        // The Data constructor then enforces that contest is present.
        return new Data(reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Contest>() {
          @Override
          public Contest read(ResponseReader reader) {
            return contestFieldMapper.map(reader);
          }
        }), reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Match>() {
          @Override
          public Match read(ResponseReader reader) {
            return matchFieldMapper.map(reader);
          }
        }));
      }
    }
  }

  /**
   * Match requires all four of its fields; the constructor and Builder.build both reject null.
   */
  public static class Match {
    /**
     * startTime is declared with CustomType.DATE, so the reader's adapter for that type produces
     * the value and Mapper casts it to Date. status is read as a plain string and converted to
     * MatchStatus in Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    final Date startTime;

    final MatchStatus status;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Match(String __typename, String name, Date startTime, MatchStatus status) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.name = Preconditions3.checkNotNull(name, "name == null");
      this.startTime = Preconditions3.checkNotNull(startTime, "startTime == null");
      this.status = Preconditions3.checkNotNull(status, "status == null");
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * Name of the Match
     */
    public String name() {
      return this.name;
    }

    /**
     * Start time of the Match
     */
    public Date startTime() {
      return this.startTime;
    }

    /**
     * Match Status
     */
    public MatchStatus status() {
      return this.status;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], startTime);
          // Writes status as its raw string so that Mapper's safeValueOf can read the written form
          // back in.
          writer.writeString($responseFields[3], status.rawValue());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Match{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "startTime=" + startTime + ", "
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
         && this.name.equals(that.name)
         && this.startTime.equals(that.startTime)
         && this.status.equals(that.status);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-and-XOR scheme as Data.hashCode over the four fields in declaration
      // order. equals compares exactly these fields, so equal Matches always hash equally.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= startTime.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .name(this.name)
        .startTime(this.startTime)
        .status(this.status);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String name;

      private Date startTime;

      private MatchStatus status;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder startTime(Date startTime) {
        this.startTime = startTime;
        return this;
      }

      public Builder status(MatchStatus status) {
        this.status = status;
        return this;
      }

      /**
       * Checks each field before calling the constructor, so a missing field is reported by its
       * own name at build time.
       */
      public Match build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(name, "name == null");
        Preconditions3.checkNotNull(startTime, "startTime == null");
        Preconditions3.checkNotNull(status, "status == null");
        return new Match(__typename, name, startTime, status);
      }
    }

    public static final class Mapper implements ResponseMapper<Match> {
      @Override
      public Match map(ResponseReader reader) {
        String __typename = reader.readString($responseFields[0]);
        String name = reader.readString($responseFields[1]);
        Date startTime = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        String statusValue = reader.readString($responseFields[3]);
        // A null status string is passed on as null, which the constructor rejects with "status ==
        // null"; a non-null string goes through MatchStatus.safeValueOf.
        return new Match(__typename, name, startTime, statusValue != null ? MatchStatus.safeValueOf(statusValue) : null);
      }
    }
  }

  /**
   * Chat Data for a Contest
   */
  public static class ChatInfo {
    /**
     * Read and written by index 0 to 3 in this order. __typename and channelUrl are required
     * strings, while the two flags are primitives that default to false in the Builder when never
     * set.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isChatEnabled", "isChatEnabled", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("channelUrl", "channelUrl", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isChatFrozen", "isChatFrozen", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final boolean isChatEnabled;

    final String channelUrl;

    final boolean isChatFrozen;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only the two strings are null-checked; the boolean flags cannot be null.
     */
    public ChatInfo(String __typename, boolean isChatEnabled, String channelUrl, boolean isChatFrozen) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.isChatEnabled = isChatEnabled;
      this.channelUrl = Preconditions3.checkNotNull(channelUrl, "channelUrl == null");
      this.isChatFrozen = isChatFrozen;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * Check whether chat is enabled for this contest
     */
    public boolean isChatEnabled() {
      return this.isChatEnabled;
    }

    /**
     * Get the channel url for this contest
     */
    public String channelUrl() {
      return this.channelUrl;
    }

    /**
     * Check whether the chat is frozen for this contest
     */
    public boolean isChatFrozen() {
      return this.isChatFrozen;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], isChatEnabled);
          writer.writeString($responseFields[2], channelUrl);
          writer.writeBoolean($responseFields[3], isChatFrozen);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ChatInfo{"
          + "__typename=" + __typename + ", "
          + "isChatEnabled=" + isChatEnabled + ", "
          + "channelUrl=" + channelUrl + ", "
          + "isChatFrozen=" + isChatFrozen
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChatInfo) {
        ChatInfo that = (ChatInfo) o;
        return this.__typename.equals(that.__typename)
         && this.isChatEnabled == that.isChatEnabled
         && this.channelUrl.equals(that.channelUrl)
         && this.isChatFrozen == that.isChatFrozen;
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
        // Boolean.hashCode is 1231 for true and 1237 for false, so the two flag states add
        // different bits to the hash.
        h ^= Boolean.valueOf(isChatEnabled).hashCode();
        h *= 1000003;
        h ^= channelUrl.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isChatFrozen).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .isChatEnabled(this.isChatEnabled)
        .channelUrl(this.channelUrl)
        .isChatFrozen(this.isChatFrozen);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private boolean isChatEnabled;

      private String channelUrl;

      private boolean isChatFrozen;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder isChatEnabled(boolean isChatEnabled) {
        this.isChatEnabled = isChatEnabled;
        return this;
      }

      public Builder channelUrl(String channelUrl) {
        this.channelUrl = channelUrl;
        return this;
      }

      public Builder isChatFrozen(boolean isChatFrozen) {
        this.isChatFrozen = isChatFrozen;
        return this;
      }

      /**
       * Only the strings need checking; unset flags simply stay false.
       */
      public ChatInfo build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(channelUrl, "channelUrl == null");
        return new ChatInfo(__typename, isChatEnabled, channelUrl, isChatFrozen);
      }
    }

    public static final class Mapper implements ResponseMapper<ChatInfo> {
      @Override
      public ChatInfo map(ResponseReader reader) {
        // Reads all four fields inline in index order and leaves validation to the constructor,
        // which throws if either string is null.
        return new ChatInfo(reader.readString($responseFields[0]), reader.readBoolean($responseFields[1]), reader.readString($responseFields[2]), reader.readBoolean($responseFields[3]));
      }
    }
  }

  /**
   * Contest information
   */
  public static class Contest {
    /**
     * Index 0 is __typename, index 1 is the optional chatInfo object, and index 2 is a fragment
     * entry restricted to type Contest, which Mapper reads through readConditional instead of as a
     * normal field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("chatInfo", "chatInfo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Contest"))
    };

    final String __typename;

    final ChatInfo chatInfo;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * chatInfo may be null, but fragments must be present; a Contest without its ContestItem data
     * cannot be built.
     */
    public Contest(String __typename, ChatInfo chatInfo, Fragments fragments) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.chatInfo = chatInfo;
      this.fragments = Preconditions3.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * Get the chat details for a contest
     */
    public ChatInfo chatInfo() {
      return this.chatInfo;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], chatInfo != null ? chatInfo.marshaller() : null);
          // The fragment writes its fields into the same writer, so they sit flat on the contest
          // object next to __typename and chatInfo, as the ...ContestItem spread puts them in the
          // reply.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Contest{"
          + "__typename=" + __typename + ", "
          + "chatInfo=" + chatInfo + ", "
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
      if (o instanceof Contest) {
        Contest that = (Contest) o;
        return this.__typename.equals(that.__typename)
         && (this.chatInfo == null ? that.chatInfo == null : this.chatInfo.equals(that.chatInfo))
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
        h ^= (chatInfo == null) ? 0 : chatInfo.hashCode();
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
        .chatInfo(this.chatInfo)
        .fragments(this.fragments);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private ChatInfo chatInfo;

      private Fragments fragments;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder chatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        return this;
      }

      public Builder fragments(Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      /**
       * Edits chatInfo in place through its Builder and rebuilds immediately, so a consumer that
       * leaves __typename or channelUrl unset makes this call throw.
       */
      public Builder chatInfo(ValueConsumer<ChatInfo.Builder> builderContext) {
        Preconditions3.checkNotNull(builderContext, "mutator == null");
        ChatInfo.Builder builder = chatInfo != null ? chatInfo.toBuilder() : ChatInfo.builder();
        builderContext.accept(builder);
        this.chatInfo = builder.build();
        return this;
      }

      /**
       * Follows the same pattern for fragments; a consumer that does not set contestItem makes
       * Fragments.build throw here.
       */
      public Builder fragments(ValueConsumer<Fragments.Builder> builderContext) {
        Preconditions3.checkNotNull(builderContext, "mutator == null");
        Fragments.Builder builder = fragments != null ? fragments.toBuilder() : Fragments.builder();
        builderContext.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      public Contest build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(fragments, "fragments == null");
        return new Contest(__typename, chatInfo, fragments);
      }
    }

    public static final class Mapper implements ResponseMapper<Contest> {
      final ChatInfo.Mapper chatInfoFieldMapper = new ChatInfo.Mapper();

      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Contest map(ResponseReader reader) {
        // readConditional passes the object's type name to the KeyedReader as conditionalType, and
        // Fragments.Mapper uses that name to decide whether the ContestItem fields apply.
        return new Contest(reader.readString($responseFields[0]), reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ChatInfo>() {
          @Override
          public ChatInfo read(ResponseReader reader) {
            return chatInfoFieldMapper.map(reader);
          }
        }), reader.readConditional($responseFields[2], new ResponseReader.KeyedReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        }));
      }
    }

    /**
     * Holds the fields from the ContestItem spread as one typed object; contestItem is required
     * and final.
     */
    public static class Fragments {
      final ContestItem contestItem;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ContestItem contestItem) {
        this.contestItem = Preconditions3.checkNotNull(contestItem, "contestItem == null");
      }

      /**
       * Contest Entity
       */
      public ContestItem contestItem() {
        return this.contestItem;
      }

      public WritableObject marshaller() {
        return new WritableObject() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Copies the field to a local and writes the fragment through ContestItem's own
            // marshaller into the writer it was given.
            final ContestItem $contestItem = contestItem;
            if ($contestItem != null) {
              $contestItem.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "contestItem=" + contestItem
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
          // contestItem is never null after construction, so it is compared without a null test.
          return this.contestItem.equals(that.contestItem);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= contestItem.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        return new Builder()
          .contestItem(this.contestItem);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private ContestItem contestItem;

        Builder() {
        }

        public Builder contestItem(ContestItem contestItem) {
          this.contestItem = contestItem;
          return this;
        }

        public Fragments build() {
          Preconditions3.checkNotNull(contestItem, "contestItem == null");
          return new Fragments(contestItem);
        }
      }

      public static final class Mapper {
        final ContestItem.Mapper contestItemFieldMapper = new ContestItem.Mapper();

        /**
         * Maps ContestItem only when conditionalType is in ContestItem.POSSIBLE_TYPES. For any
         * other type name, contestItem stays null and the check below throws, which fails the
         * whole Data parse.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          ContestItem contestItem = null;
          if (ContestItem.POSSIBLE_TYPES.contains(conditionalType)) {
            contestItem = contestItemFieldMapper.map(reader);
          }
          return new Fragments(Preconditions3.checkNotNull(contestItem, "contestItem == null"));
        }
      }
    }
  }
}
