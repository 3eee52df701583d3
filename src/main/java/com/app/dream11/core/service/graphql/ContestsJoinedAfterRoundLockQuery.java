/*
 * Defines one GraphQL query that fetches a match by site and id, with the contests the user joined
 * in it and that user's teams in each contest, plus the classes that carry its variables and its
 * parsed response. The request side builds a Variables object from the query's Builder or
 * constructor, and marshals it as site, matchId and, if defined, isJoined. The response side
 * starts at Data.Mapper, which hands the match object to Match.Mapper; that mapper calls
 * JoinedContest.Mapper for each contest, which calls MyTeam.Mapper, which calls
 * WinningAmount.Mapper. Every response class is immutable, with a Builder for copies and a
 * marshaller that writes it back in the same field order its mapper reads.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.app.dream11.core.service.graphql.fragment.ContestItem;
import com.app.dream11.core.service.graphql.type.CustomType;
import com.app.dream11.core.service.graphql.type.MatchStatus;
import com.app.dream11.core.service.graphql.type.RankChange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.databinding.InputFieldWriter;
import app.databinding.Marshallable;
import app.databinding.GraphQLOperation;
import app.databinding.Input;
import app.databinding.WritableObject;
import app.databinding.Named;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ValueConsumer;
import app.databinding.MapBuilder;
import app.databinding.ResponseWriter;

/**
 * The three type arguments are the raw data type, the wrapped data type and the variables type;
 * raw and wrapped are the same Data class here, so wrapData can return its argument unchanged.
 */
public final class ContestsJoinedAfterRoundLockQuery implements Query<ContestsJoinedAfterRoundLockQuery.Data, ContestsJoinedAfterRoundLockQuery.Data, ContestsJoinedAfterRoundLockQuery.Variables> {

  public static final String OPERATION_DEFINITION = "query ContestsJoinedAfterRoundLock($site: String!, $matchId: Int!, $isJoined: Boolean = true) {\n" +
      "  match(site: $site, id: $matchId) {\n" +
      "    __typename\n" +
      "    name\n" +
      "    startTime\n" +
      "    status\n" +
      "    joinedContests {\n" +
      "      __typename\n" +
      "      ...ContestItem\n" +
      "      myTeams {\n" +
      "        __typename\n" +
      "        name\n" +
      "        id\n" +
      "        rank\n" +
      "        points\n" +
      "        rankChange\n" +
      "        winningAmount {\n" +
      "          __typename\n" +
      "          amount\n" +
      "        }\n" +
      "      }\n" +
      "    }\n" +
      "  }\n" +
      "}";

  /**
   * The server gets the operation text followed by the ContestItem fragment it spreads; without
   * the fragment text the ...ContestItem spread inside joinedContests would have no definition.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION + "\n"
      + "fragment ContestItem on Contest {\n"
      + "  __typename\n"
      + "  contestName\n"
      + "  contestCategory\n"
      + "  contestType\n"
      + "  contestSize\n"
      + "  currentSize\n"
      + "  entryFee {\n"
      + "    __typename\n"
      + "    amount\n"
      + "    symbol\n"
      + "  }\n"
      + "  id\n"
      + "  inviteCode\n"
      + "  isInfiniteEntry\n"
      + "  isGuaranteed\n"
      + "  isMultipleEntry\n"
      + "  prizeDisplayText\n"
      + "  numberOfWinners\n"
      + "  winnerPercent\n"
      + "  prizeAmount {\n"
      + "    __typename\n"
      + "    amount\n"
      + "    symbol\n"
      + "  }\n"
      + "  isFreeEntry\n"
      + "  effectiveEntryFee {\n"
      + "    __typename\n"
      + "    amount\n"
      + "  }\n"
      + "  match {\n"
      + "    __typename\n"
      + "    id\n"
      + "    status\n"
      + "  }\n"
      + "  tour {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "  }\n"
      + "  site\n"
      + "  ... on Contest @include(if: $isJoined) {\n"
      + "    joinedTeamsCount\n"
      + "    hasJoined\n"
      + "  }\n"
      + "}";

  public static final String OPERATION_ID = "";

  /**
   * Gives the same name as the operation declared in OPERATION_DEFINITION.
   */
  public static final Named OPERATION_NAME = new Named() {
    @Override public String name() {
      return "ContestsJoinedAfterRoundLock";
    }
  };

  private final Variables variables;

  /**
   * site and isJoined must be non-null, and either check throws before any variables exist.
   * matchId is a primitive, so it cannot be null. To leave the variable unset, pass an absent
   * Input rather than null.
   */
  public ContestsJoinedAfterRoundLockQuery(String site, int matchId,
      Input<Boolean> isJoined) {
    Preconditions3.checkNotNull(site, "site == null");
    Preconditions3.checkNotNull(isJoined, "isJoined == null");
    variables = new Variables(site, matchId, isJoined);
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

  /**
   * Holds the query arguments two ways: as named fields, and as an insertion-ordered map that
   * keeps site, matchId and isJoined in the order they are declared.
   */
  public static final class Variables extends GraphQLOperation.Variables {
    /**
     * The map is transient, so it is not serialized with the object; the constructor fills it from
     * the same values that go into the fields.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String site;

    private final int matchId;

    private final Input<Boolean> isJoined;

    Variables(String site, int matchId, Input<Boolean> isJoined) {
      this.site = site;
      this.matchId = matchId;
      this.isJoined = isJoined;
      this.valueMap.put("site", site);
      this.valueMap.put("matchId", matchId);
      // Only a defined Input adds the isJoined key, so an absent one leaves it out and the query's
      // default of true applies. A defined Input holding null is stored as a null value.
      if (isJoined.defined) {
        this.valueMap.put("isJoined", isJoined.value);
      }
    }

    public String site() {
      return site;
    }

    public int matchId() {
      return matchId;
    }

    public Input<Boolean> isJoined() {
      return isJoined;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the variables cannot be changed after construction
      // through this map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public Marshallable marshaller() {
      // The writer receives the same entries, under the same names and in the same order, as
      // valueMap; the defined check on isJoined must match the one in the constructor or the two
      // would disagree.
      return new Marshallable() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("site", site);
          writer.writeInt("matchId", matchId);
          if (isJoined.defined) {
            writer.writeBoolean("isJoined", isJoined.value);
          }
        }
      };
    }
  }

  /**
   * Root of the response: a single match, which may be null, since its field descriptor is
   * nullable and the constructor does not check it.
   */
  public static class Data implements GraphQLOperation.Data {

    /**
     * Set by loadStringKey in the static block below. That block comes before $responseFields in
     * the class body, so the key is already set when decodeChars runs while that array is built.
     */
    private static long stringKey;

    static {
      loadStringKey();
    }

    /**
     * A single descriptor for the nullable match object. Each of its two arguments is given as a
     * reference to a named operation variable, site and matchId, and not as a literal value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("match", "match", new MapBuilder<String, Object>(2)
        .put("site", new MapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "site")
        .build())
        .put(decodeChars(new char[]{}).intern(), new MapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "matchId")
        .build())
      .build(), true, Collections.emptyList())
    };

    final Match match;

    public Data(Match match) {
      this.match = match;
    }

    public Match match() {
      return this.match;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null match is written as a null object, not skipped.
          writer.writeObject($responseFields[0], match != null ? match.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built on first use and cached. Two threads may both build it, but all fields
      // are final, so both produce the same text.
      if ($toString == null) {
        $toString = "Data{"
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
        return ((this.match == null) ? (that.match == null) : this.match.equals(that.match));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once from match, using the 1000003 multiply-then-xor step that every class here
      // shares; a null match adds 0. The flag is set after the value so that readers see the value
      // once the flag is true.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (match == null) ? 0 : match.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Builder toBuilder() {
      return new Builder().match(this.match);
    }

    public static Builder builder() {
      return new Builder();
    }

    // Restores a scrambled string: the first char is the key for the remaining ones.
    private static String decodeChars(char[] chars) {
      // The encoded data is gone: an emptied string decodes to "".
      if (chars.length == 0) {
        return "";
      }
      // The key is read from the encoded array itself, so the result holds one char less than the
      // input.
      char key = chars[0];
      char[] result = new char[chars.length - 1];
      for (int i = 1; i < chars.length; i++) {
        // Each char is xored with its index times the key and then with stringKey. The long result
        // is cast to char, which keeps only its low 16 bits.
        result[i - 1] = (char) ((chars[i] ^ i * key) ^ stringKey);
      }
      return new String(result);
    }

    static void loadStringKey() {
      stringKey = -6446624310468425350L;
    }

    /**
     * A mutable holder for building a Data by hand. build does no null check, which matches the
     * nullable match.
     */
    public static final class Builder {
      private Match match;

      Builder() {
      }

      public Builder match(Match match) {
        this.match = match;
        return this;
      }

      /**
       * Edits a copy of the current match, or an empty Match builder if none is set, and then
       * rebuilds it. Match.Builder.build throws if the mutator leaves any of the five required
       * fields unset.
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

      public Data build() {
        return new Data(
          match);
      }
    }

    /**
     * Reads the match field as a nested object, passing each object to one Match.Mapper that is
     * reused for every response this mapper handles.
     */
    public static final class Mapper implements ResponseMapper<Data> {
      final Match.Mapper matchFieldMapper = new Match.Mapper();

      public Data map(ResponseReader reader) {
        final Match match = reader.readNested($responseFields[0], new ResponseReader.ObjectReader<Match>() {
          @Override
          public Match read(ResponseReader reader) {
            return matchFieldMapper.map(reader);
          }
        });
        return new Data(match);
      }
    }
  }

  /**
   * A match with a name, a start time, a status and its joined contests. The constructor rejects
   * null for every field, so equals and hashCode need no null checks.
   */
  public static class Match {

    /**
     * The position of each descriptor is how marshaller and Mapper pick fields, so entries must
     * keep their order: index 2 is the DATE custom scalar and index 4 is the list of contests.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATE, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList()),
      ResponseField.forList("joinedContests", "joinedContests", null, false, Collections.emptyList())
    };

    final String __typename;

    final String name;

    final Date startTime;

    final MatchStatus status;

    final List<JoinedContest> joinedContests;

    public Match(String __typename, String name, Date startTime,
        MatchStatus status, List<JoinedContest> joinedContests) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.name = Preconditions3.checkNotNull(name, "name == null");
      this.startTime = Preconditions3.checkNotNull(startTime, "startTime == null");
      this.status = Preconditions3.checkNotNull(status, "status == null");
      this.joinedContests = Preconditions3.checkNotNull(joinedContests, "joinedContests == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public Date startTime() {
      return this.startTime;
    }

    public MatchStatus status() {
      return this.status;
    }

    public List<JoinedContest> joinedContests() {
      return this.joinedContests;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          // startTime is written through the custom-type descriptor, so its form in the output
          // depends on the DATE scalar's adapter.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], startTime);
          // The enum is written as its raw value, the form that Mapper's readString at index 3
          // expects back.
          writer.writeString($responseFields[3], status.rawValue());
          // Each contest writes itself through its own marshaller, so the list must hold no null
          // entries here.
          writer.writeList($responseFields[4], joinedContests, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (JoinedContest $item : (List<JoinedContest>) list) {
                listItemWriter.writeItem($item.marshaller());
              }
            }
          });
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
          + "status=" + status + ", "
          + "joinedContests=" + joinedContests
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
         && this.status.equals(that.status)
         && this.joinedContests.equals(that.joinedContests);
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
        h ^= name.hashCode();
        h *= 1000003;
        h ^= startTime.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= joinedContests.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Builder toBuilder() {
      return new Builder().__typename(this.__typename).name(this.name).startTime(this.startTime).status(this.status).joinedContests(this.joinedContests);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String name;

      private Date startTime;

      private MatchStatus status;

      private List<JoinedContest> joinedContests;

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

      public Builder joinedContests(List<JoinedContest> joinedContests) {
        this.joinedContests = joinedContests;
        return this;
      }

      /**
       * Turns each current contest into a builder, keeping null entries as null, and lets the
       * mutator add, remove, reorder or edit the builders. Each remaining builder is then built,
       * so a list of two contests with a third builder appended comes out with three. With no
       * current list, the mutator starts from an empty one.
       */
      public Builder joinedContests(ValueConsumer<List<JoinedContest.Builder>> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        List<JoinedContest.Builder> builderList = new ArrayList<>();
        if (joinedContests != null) {
          for (JoinedContest $item : joinedContests) {
            builderList.add($item != null ? $item.toBuilder() : null);
          }
        }
        mutator.accept(builderList);
        List<JoinedContest> joinedContestList = new ArrayList<>();
        for (JoinedContest.Builder $item : builderList) {
          joinedContestList.add($item != null ? $item.build() : null);
        }
        this.joinedContests = joinedContestList;
        return this;
      }

      /**
       * Each required field is checked here, so a missing field fails with its own message; the
       * constructor would throw too, but only after the checks before it passed.
       */
      public Match build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(name, "name == null");
        Preconditions3.checkNotNull(startTime, "startTime == null");
        Preconditions3.checkNotNull(status, "status == null");
        Preconditions3.checkNotNull(joinedContests, "joinedContests == null");
        return new Match(__typename, name, startTime, status, joinedContests);
      }
    }

    public static final class Mapper implements ResponseMapper<Match> {
      final JoinedContest.Mapper joinedContestFieldMapper = new JoinedContest.Mapper();

      public Match map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        // The reader converts the value through the DATE custom type, and the result is cast to
        // Date.
        final Date startTime = (Date) reader.readObject((ResponseField.CustomTypeField) $responseFields[2]);
        final String statusRawValue = reader.readString($responseFields[3]);
        // A missing status gives null, which the Match constructor below then rejects, so a
        // response without status fails to map.
        final MatchStatus status = statusRawValue != null ? MatchStatus.safeValueOf(statusRawValue) : null;
        final List<JoinedContest> joinedContests = reader.readList($responseFields[4], new ResponseReader.ListItemReader<JoinedContest>() {
          @Override
          public JoinedContest read(ResponseReader.FieldSource fieldSource) {
            return fieldSource.readNestedObject(new ResponseReader.ObjectReader<JoinedContest>() {
              @Override
              public JoinedContest read(ResponseReader reader) {
                return joinedContestFieldMapper.map(reader);
              }
            });
          }
        });
        // Any required field that came back null throws here, which makes the whole Data mapping
        // fail.
        return new Match(__typename, name, startTime, status, joinedContests);
      }
    }
  }

  /**
   * One joined contest: its typename, the user's teams in it (nullable as a whole) and the
   * ContestItem fields, held in Fragments. Only __typename and fragments are required.
   */
  public static class JoinedContest {

    /**
     * Index 2 is not a real field: it is a fragment descriptor keyed on __typename with the type
     * condition Contest, which Mapper uses to decide whether the ContestItem fields apply.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("myTeams", "myTeams", null, true, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Contest"))
    };

    final String __typename;

    final List<MyTeam> myTeams;

    private final Fragments fragments;

    public JoinedContest(String __typename, List<MyTeam> myTeams, Fragments fragments) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.myTeams = myTeams;
      this.fragments = Preconditions3.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<MyTeam> myTeams() {
      return this.myTeams;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null myTeams list is passed straight through to the writer. When the list exists,
          // each team must be non-null, because its marshaller is called.
          writer.writeList($responseFields[1], myTeams, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (MyTeam $item : (List<MyTeam>) list) {
                listItemWriter.writeItem($item.marshaller());
              }
            }
          });
          // The fragment writes its fields into this same writer, so the ContestItem fields come
          // out flattened beside __typename and myTeams, not nested.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "JoinedContest{"
          + "__typename=" + __typename + ", "
          + "myTeams=" + myTeams + ", "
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
      if (o instanceof JoinedContest) {
        JoinedContest that = (JoinedContest) o;
        return this.__typename.equals(that.__typename)
         && ((this.myTeams == null) ? (that.myTeams == null) : this.myTeams.equals(that.myTeams))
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
        // myTeams is the only nullable field here, so it alone needs a null guard, adding 0 when
        // absent.
        h ^= (myTeams == null) ? 0 : myTeams.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Builder toBuilder() {
      return new Builder().__typename(this.__typename).myTeams(this.myTeams).fragments(this.fragments);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private List<MyTeam> myTeams;

      private Fragments fragments;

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

      public Builder fragments(Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      /**
       * Works like Match.Builder.joinedContests: current teams become builders, null entries stay
       * null, the mutator edits the list and each builder is then built. This replaces a null
       * myTeams with a list, which may be empty.
       */
      public Builder myTeams(ValueConsumer<List<MyTeam.Builder>> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        List<MyTeam.Builder> builderList = new ArrayList<>();
        if (myTeams != null) {
          for (MyTeam $item : myTeams) {
            builderList.add($item != null ? $item.toBuilder() : null);
          }
        }
        mutator.accept(builderList);
        List<MyTeam> myTeamList = new ArrayList<>();
        for (MyTeam.Builder $item : builderList) {
          myTeamList.add($item != null ? $item.build() : null);
        }
        this.myTeams = myTeamList;
        return this;
      }

      /**
       * Starts from a copy of the current fragments, or an empty builder, and rebuilds them; the
       * build throws if the mutator leaves contestItem unset.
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

      /**
       * myTeams is not checked, so a contest with no team list can be built.
       */
      public JoinedContest build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(fragments, "fragments == null");
        return new JoinedContest(__typename, myTeams,
          fragments);
      }
    }

    public static final class Mapper implements ResponseMapper<JoinedContest> {
      final MyTeam.Mapper myTeamFieldMapper = new MyTeam.Mapper();

      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      public JoinedContest map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each team is read as a nested object and mapped by the one MyTeam.Mapper held in this
        // mapper.
        final List<MyTeam> myTeams = reader.readList($responseFields[1], new ResponseReader.ListItemReader<MyTeam>() {
          @Override
          public MyTeam read(ResponseReader.FieldSource fieldSource) {
            return fieldSource.readNestedObject(new ResponseReader.ObjectReader<MyTeam>() {
              @Override
              public MyTeam read(ResponseReader reader) {
                return myTeamFieldMapper.map(reader);
              }
            });
          }
        });
        // The keyed reader passes the response's typename as conditionalType, so that
        // Fragments.Mapper can test it against the fragment's possible types.
        final Fragments fragments = reader.readCustom($responseFields[2], new ResponseReader.KeyedReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new JoinedContest(__typename, myTeams, fragments);
      }
    }

    /**
     * Holds the fields from the ContestItem fragment, typed as their own class and kept apart from
     * the fields the query selects directly. contestItem is required.
     */
    public static class Fragments {

      final ContestItem contestItem;

      public Fragments(ContestItem contestItem) {
        this.contestItem = Preconditions3.checkNotNull(contestItem, "contestItem == null");
      }

      public ContestItem contestItem() {
        return this.contestItem;
      }

      public WritableObject marshaller() {
        return new WritableObject() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (contestItem != null) {
                contestItem.marshaller().marshal(writer);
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

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Builder toBuilder() {
        return new Builder().contestItem(this.contestItem);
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
         * ContestItem is mapped only when the contest's typename is one of
         * ContestItem.POSSIBLE_TYPES. For any other typename contestItem stays null and the check
         * throws, so such a contest fails to map instead of coming back without its fragment data.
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

  /**
   * One of the user's teams in a contest. __typename, name and the int at field index 2 are
   * required; rank, points, rankChange and winningAmount may be null, which is why they use boxed
   * or reference types.
   */
  public static class MyTeam {

    /**
     * Filled by loadStringTable in the static block below, which runs before $responseFields is
     * built, because decodeString copies from this array.
     */
    private static char[] stringTable;

    static {
      loadStringTable();
    }

    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forInt(decodeString(new int[]{}, true, new byte[]{}).intern(), decodeString(new int[]{}, true, new byte[]{}).intern(), null, false, Collections.emptyList()),
      ResponseField.forInt("rank", "rank", null, true, Collections.emptyList()),
      ResponseField.forDouble("points", "points", null, true, Collections.emptyList()),
      ResponseField.forString("rankChange", "rankChange", null, true, Collections.emptyList()),
      ResponseField.forObject("winningAmount", "winningAmount", null, true, Collections.emptyList())
    };

    final String __typename;

    final String name;

    final int id;

    final Integer rank;

    final Double points;

    final RankChange rankChange;

    final WinningAmount winningAmount;

    public MyTeam(String __typename, String name, int id, Integer rank,
        Double points, RankChange rankChange,
        WinningAmount winningAmount) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.name = Preconditions3.checkNotNull(name, "name == null");
      this.id = id;
      this.rank = rank;
      this.points = points;
      this.rankChange = rankChange;
      this.winningAmount = winningAmount;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public int id() {
      return this.id;
    }

    public Integer rank() {
      return this.rank;
    }

    public Double points() {
      return this.points;
    }

    public RankChange rankChange() {
      return this.rankChange;
    }

    public WinningAmount winningAmount() {
      return this.winningAmount;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeInt($responseFields[2], id);
          // rank and points are boxed, so a null is handed to the writer as a null value.
          writer.writeInt($responseFields[3], rank);
          writer.writeDouble($responseFields[4], points);
          // A null rankChange is written as null; otherwise its raw value is written, which Mapper
          // reads back at index 5.
          writer.writeString($responseFields[5], rankChange != null ? rankChange.rawValue() : null);
          writer.writeObject($responseFields[6], winningAmount != null ? winningAmount.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MyTeam{"
          + "__typename=" + __typename + ", "
          + "name=" + name
          + "" + id + ", "
          + "rank=" + rank + ", "
          + "points=" + points + ", "
          + "rankChange=" + rankChange + ", "
          + "winningAmount=" + winningAmount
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
        // Required fields are compared directly. Each optional field is equal only when both are
        // null or both are non-null and equal.
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && this.id == that.id
         && ((this.rank == null) ? (that.rank == null) : this.rank.equals(that.rank))
         && ((this.points == null) ? (that.points == null) : this.points.equals(that.points))
         && ((this.rankChange == null) ? (that.rankChange == null) : this.rankChange.equals(that.rankChange))
         && ((this.winningAmount == null) ? (that.winningAmount == null) : this.winningAmount.equals(that.winningAmount));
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
        h ^= name.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= (rank == null) ? 0 : rank.hashCode();
        h *= 1000003;
        h ^= (points == null) ? 0 : points.hashCode();
        h *= 1000003;
        h ^= (rankChange == null) ? 0 : rankChange.hashCode();
        h *= 1000003;
        h ^= (winningAmount == null) ? 0 : winningAmount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Builder toBuilder() {
      return new Builder().__typename(this.__typename).name(this.name).id(this.id).rank(this.rank).points(this.points).rankChange(this.rankChange).winningAmount(this.winningAmount);
    }

    public static Builder builder() {
      return new Builder();
    }

    // Restores a string scrambled into stringTable; params hold start, length, shift and rotation.
    private static String decodeString(int[] params, boolean reverse, byte[] bits) {
      // The encoded data is gone: an emptied string decodes to "".
      if (params.length == 0) {
        return "";
      }
      // params must hold at least four entries: the start offset in stringTable, the length, the
      // amount to subtract from each char and the rotation.
      int start = params[0];
      int length = params[1];
      int shift = params[2];
      int rotation = params[3];
      char[] chars = new char[length];
      System.arraycopy(stringTable, start, chars, 0, length);
      if (bits != null) {
        char[] decoded = new char[length];
        char previous = 0;
        for (int i = 0; i < length; i++) {
          // bits must have at least length entries. Each output char is twice the stored char plus
          // its bit minus the char decoded before it. For example, stored chars 3 and 5 with bits
          // 1 and 0 give 6+1-0=7, then 10-0-7=3.
          if (bits[i] == 1) {
            decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
          } else {
            decoded[i] = (char) ((chars[i] << 1) - previous);
          }
          previous = decoded[i];
        }
        chars = decoded;
      }
      // Moves the first rotation chars to the end: with length 5 and rotation 2, abcde becomes
      // cdeab. The saved copy is needed because chars is overwritten in place.
      if (rotation > 0) {
        char[] copy = new char[length];
        System.arraycopy(chars, 0, copy, 0, length);
        System.arraycopy(copy, 0, chars, length - rotation, rotation);
        System.arraycopy(copy, rotation, chars, 0, length - rotation);
      }
      if (reverse) {
        char[] reversed = new char[length];
        for (int i = 0; i < length; i++) {
          reversed[i] = chars[length - i - 1];
        }
        chars = reversed;
      }
      // The shift is subtracted from every char, and only after the bit, rotation and reverse
      // steps, so the order of these steps matters.
      if (shift > 0) {
        for (int i = 0; i < length; i++) {
          chars[i] -= params[2];
        }
      }
      return new String(chars);
    }

    static void loadStringTable() {
      stringTable = new char[]{'a', '\u00c5'};
    }

    /**
     * id is an int defaulting to 0, and build checks only __typename and name, so a team built
     * without id() gets 0.
     */
    public static final class Builder {
      private String __typename;

      private String name;

      private int id;

      private Integer rank;

      private Double points;

      private RankChange rankChange;

      private WinningAmount winningAmount;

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

      public Builder id(int id) {
        this.id = id;
        return this;
      }

      public Builder rank(Integer rank) {
        this.rank = rank;
        return this;
      }

      public Builder points(Double points) {
        this.points = points;
        return this;
      }

      public Builder rankChange(RankChange rankChange) {
        this.rankChange = rankChange;
        return this;
      }

      public Builder winningAmount(WinningAmount winningAmount) {
        this.winningAmount = winningAmount;
        return this;
      }

      /**
       * Edits a copy of the current winning amount, or an empty builder, and rebuilds it;
       * WinningAmount's build throws if the mutator leaves __typename unset.
       */
      public Builder winningAmount(ValueConsumer<WinningAmount.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        WinningAmount.Builder builder;
        if (this.winningAmount != null) {
          builder = this.winningAmount.toBuilder();
        } else {
          builder = WinningAmount.builder();
        }
        mutator.accept(builder);
        this.winningAmount = builder.build();
        return this;
      }

      public MyTeam build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(name, "name == null");
        return new MyTeam(__typename, name, id, rank, points,
          rankChange, winningAmount);
      }
    }

    public static final class Mapper implements ResponseMapper<MyTeam> {
      final WinningAmount.Mapper winningAmountFieldMapper = new WinningAmount.Mapper();

      public MyTeam map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        // The value is stored in a primitive int, so the response must carry a value for this
        // field.
        final int id = reader.readInt($responseFields[2]);
        final Integer rank = reader.readInt($responseFields[3]);
        final Double points = reader.readDouble($responseFields[4]);
        final RankChange rankChange;
        // Only a non-null raw value is converted to the enum; a missing rankChange stays null,
        // which this class allows.
        String rankChangeRawValue = reader.readString($responseFields[5]);
        if (rankChangeRawValue != null) {
          rankChange = RankChange.safeValueOf(rankChangeRawValue);
        } else {
          rankChange = null;
        }
        // Each team reuses the one WinningAmount.Mapper held in this mapper to read the nested
        // object.
        final WinningAmount winningAmount = reader.readNested($responseFields[6], new ResponseReader.ObjectReader<WinningAmount>() {
          @Override
          public WinningAmount read(ResponseReader reader) {
            return winningAmountFieldMapper.map(reader);
          }
        });
        return new MyTeam(__typename, name, id, rank, points, rankChange, winningAmount);
      }
    }
  }

  /**
   * A team's winning amount: a required typename and a double amount that cannot be null.
   */
  public static class WinningAmount {

    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forDouble("amount", "amount", null, false, Collections.emptyList())
    };

    final String __typename;

    final double amount;

    public WinningAmount(String __typename, double amount) {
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
        $toString = "WinningAmount{"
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
      if (o instanceof WinningAmount) {
        WinningAmount that = (WinningAmount) o;
        // Doubles are compared by bit pattern, so NaN equals NaN and 0.0 differs from -0.0,
        // consistent with Double.hashCode used below.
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

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Builder toBuilder() {
      return new Builder().__typename(this.__typename).amount(this.amount);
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

      public WinningAmount build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new WinningAmount(__typename, amount);
      }
    }

    public static final class Mapper implements ResponseMapper<WinningAmount> {
      public WinningAmount map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final double amount = reader.readDouble($responseFields[1]);
        return new WinningAmount(__typename, amount);
      }
    }
  }

  /**
   * Fluent way to build the query. isJoined starts absent, so the variable is left out unless a
   * setter is called. matchId defaults to 0 if never set.
   */
  public static final class Builder {
    private int matchId;

    private String site;

    private Input<Boolean> isJoined = Input.absent();

    Builder() {
    }

    public Builder site(String site) {
      this.site = site;
      return this;
    }

    public Builder matchId(int matchId) {
      this.matchId = matchId;
      return this;
    }

    public Builder isJoined(Boolean isJoined) {
      // Takes a plain Boolean and wraps it with Input.fromNullable. Use isJoinedInput to pass an
      // Input directly, such as an absent one.
      this.isJoined = Input.fromNullable(isJoined);
      return this;
    }

    public Builder isJoinedInput(Input<Boolean> isJoined) {
      // A null Input is rejected at once; an absent Input is the way to leave the variable unset.
      this.isJoined = Preconditions3.checkNotNull(isJoined, "isJoined == null");
      return this;
    }

    /**
     * Only site is checked here. The constructor checks site and isJoined again, and isJoined is
     * already non-null from its default or from isJoinedInput.
     */
    public ContestsJoinedAfterRoundLockQuery build() {
      Preconditions3.checkNotNull(site, "site == null");
      return new ContestsJoinedAfterRoundLockQuery(site, matchId, isJoined);
    }
  }
}
