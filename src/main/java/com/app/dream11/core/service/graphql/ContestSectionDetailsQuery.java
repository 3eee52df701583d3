/*
 * Defines one GraphQL query that fetches the current user's guest and onboarding flags and one
 * match's name, start time, status and contest list, plus a contest section's name and description
 * when asked, and turns the reply into immutable value objects. Callers build it through Builder,
 * which wraps the optional arguments in Input so that an argument never set is left out of both
 * the variable map and the marshalled variables instead of being sent. A client sends
 * queryDocument() or operationId() together with variables(), and parses the reply with
 * responseFieldMapper(). That mapper is Data.Mapper, which hands the nested objects to the Me,
 * Match, Contest and ContestSection mappers. Each value class reads and writes its fields through
 * its own $responseFields array by index, caches its toString and hashCode after first use, and
 * offers a Builder and toBuilder for copying with changes.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.app.dream11.core.service.graphql.type.ContestFilterInput;
import com.app.dream11.core.service.graphql.type.CustomType;
import com.app.dream11.core.service.graphql.type.MatchStatus;

import app.databinding.GraphQLOperation;
import app.databinding.InputFieldWriter;
import app.databinding.Marshallable;
import app.databinding.MapBuilder;
import app.databinding.Named;
import app.databinding.Input;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.WritableObject;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ContestSectionDetailsQuery implements Query<ContestSectionDetailsQuery.Data, ContestSectionDetailsQuery.Data, ContestSectionDetailsQuery.Variables> {
  public static final String OPERATION_DEFINITION =
      "query ContestSectionDetailsQuery($site: String!, $matchId: Int!, $sectionIds: [Int], $filters: [ContestFilterInput!], $isJoined: Boolean = true, $getSectionDetails: Boolean = false, $sectionId: Int = -1) {\n"
          + "  me {\n"
          + "    __typename\n"
          + "    isGuestUser\n"
          + "    showOnboarding\n"
          + "  }\n"
          + "  match(id: $matchId, site: $site) {\n"
          + "    __typename\n"
          + "    contests(contestSectionIds: $sectionIds, filters: $filters, withPromotions: true) {\n"
          + "      __typename\n"
          + "      ...ContestItem\n"
          + "    }\n"
          + "    contestSection(contestSectionId: $sectionId, withPromotions: true) @include(if: $getSectionDetails) {\n"
          + "      __typename\n"
          + "      name\n"
          + "      description\n"
          + "    }\n"
          + "    name\n"
          + "    startTime\n"
          + "    status\n"
          + "  }\n"
          + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION
          + "\n"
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

  /**
   * Constant returned by operationId(); nothing recomputes it from QUERY_DOCUMENT, so editing the
   * document text leaves this value unchanged.
   */
  public static final String OPERATION_ID = "7f1d147421684ac33be7dfcd45ec3f475eb8ba2d44f06c96e4764ba2b6b3a52c";

  /**
   * Returned by name(); the string is the same as the operation name written in
   * OPERATION_DEFINITION.
   */
  public static final Named OPERATION_NAME = new Named() {
    @Override public String name() {
      return "ContestSectionDetailsQuery";
    }
  };

  private final Variables variables;

  /**
   * Validates the arguments and hands them all to Variables, which both stores them and builds the
   * variable map once. The query keeps no other per-instance state. matchId is a primitive, so it
   * can never be missing, only zero.
   */
  public ContestSectionDetailsQuery(String site, int matchId,
      Input<java.util.List<Integer>> sectionIds,
      Input<java.util.List<ContestFilterInput>> filters,
      Input<Boolean> isJoined, Input<Boolean> getSectionDetails,
      Input<Integer> sectionId) {
    // Every Input must be non-null. "Not provided" is expressed as Input.absent(),
    // never as a null reference.
    Preconditions3.checkNotNull(site, "site == null");
    Preconditions3.checkNotNull(sectionIds, "sectionIds == null");
    Preconditions3.checkNotNull(filters, "filters == null");
    Preconditions3.checkNotNull(isJoined, "isJoined == null");
    Preconditions3.checkNotNull(getSectionDetails, "getSectionDetails == null");
    Preconditions3.checkNotNull(sectionId, "sectionId == null");
    // Built once here and returned unchanged by variables(), so each query instance carries one
    // fixed set of variables.
    variables = new Variables(site, matchId, sectionIds, filters, isJoined, getSectionDetails, sectionId);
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
  public ContestSectionDetailsQuery.Data wrapData(ContestSectionDetailsQuery.Data data) {
    return data;
  }

  @Override
  public ContestSectionDetailsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseMapper<ContestSectionDetailsQuery.Data> responseFieldMapper() {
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
   * Optional arguments start as Input.absent(), so an argument the caller never touches is omitted
   * from the request. site has no default and build() rejects it when null. matchId falls back to
   * the int default 0 when matchId(...) is never called.
   */
  public static final class Builder {
    private String site;

    private int matchId;

    private Input<java.util.List<Integer>> sectionIds = Input.absent();

    private Input<java.util.List<ContestFilterInput>> filters = Input.absent();

    private Input<Boolean> isJoined = Input.absent();

    private Input<Boolean> getSectionDetails = Input.absent();

    private Input<Integer> sectionId = Input.absent();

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

    /**
     * Plain-value setters wrap the argument with Input.fromNullable. The *Input variants further
     * down take a ready Input, so a caller can pass Input.absent() to undo an earlier set.
     */
    public Builder sectionIds(java.util.List<Integer> sectionIds) {
      this.sectionIds = Input.fromNullable(sectionIds);
      return this;
    }

    public Builder filters(java.util.List<ContestFilterInput> filters) {
      this.filters = Input.fromNullable(filters);
      return this;
    }

    public Builder isJoined(Boolean isJoined) {
      this.isJoined = Input.fromNullable(isJoined);
      return this;
    }

    public Builder getSectionDetails(Boolean getSectionDetails) {
      this.getSectionDetails = Input.fromNullable(getSectionDetails);
      return this;
    }

    public Builder sectionId(Integer sectionId) {
      this.sectionId = Input.fromNullable(sectionId);
      return this;
    }

    /**
     * Rejects a null wrapper at once, so the mistake surfaces at the call site and not only at
     * build().
     */
    public Builder sectionIdsInput(Input<java.util.List<Integer>> sectionIds) {
      this.sectionIds = Preconditions3.checkNotNull(sectionIds, "sectionIds == null");
      return this;
    }

    public Builder filtersInput(Input<java.util.List<ContestFilterInput>> filters) {
      this.filters = Preconditions3.checkNotNull(filters, "filters == null");
      return this;
    }

    public Builder isJoinedInput(Input<Boolean> isJoined) {
      this.isJoined = Preconditions3.checkNotNull(isJoined, "isJoined == null");
      return this;
    }

    public Builder getSectionDetailsInput(Input<Boolean> getSectionDetails) {
      this.getSectionDetails = Preconditions3.checkNotNull(getSectionDetails, "getSectionDetails == null");
      return this;
    }

    public Builder sectionIdInput(Input<Integer> sectionId) {
      this.sectionId = Preconditions3.checkNotNull(sectionId, "sectionId == null");
      return this;
    }

    /**
     * Only site is checked here. The constructor checks site again and checks each Input wrapper,
     * so a null wrapper would still fail there.
     */
    public ContestSectionDetailsQuery build() {
      Preconditions3.checkNotNull(site, "site == null");
      return new ContestSectionDetailsQuery(site, matchId, sectionIds, filters, isJoined, getSectionDetails, sectionId);
    }
  }

  /**
   * Keeps each argument twice: in typed fields, read by the accessors and the marshaller, and in
   * an ordered map returned by valueMap(). The map is transient, so Java serialization skips it.
   */
  public static final class Variables extends GraphQLOperation.EmptyVariables {
    /**
     * LinkedHashMap keeps insertion order: site, matchId, then whichever of the five optional
     * inputs are defined, in declaration order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String site;

    private final int matchId;

    private final Input<java.util.List<Integer>> sectionIds;

    private final Input<java.util.List<ContestFilterInput>> filters;

    private final Input<Boolean> isJoined;

    private final Input<Boolean> getSectionDetails;

    private final Input<Integer> sectionId;

    Variables(String site, int matchId,
        Input<java.util.List<Integer>> sectionIds,
        Input<java.util.List<ContestFilterInput>> filters,
        Input<Boolean> isJoined, Input<Boolean> getSectionDetails,
        Input<Integer> sectionId) {
      this.site = site;
      this.matchId = matchId;
      this.sectionIds = sectionIds;
      this.filters = filters;
      this.isJoined = isJoined;
      this.getSectionDetails = getSectionDetails;
      this.sectionId = sectionId;
      // site and matchId are entered unconditionally because the operation declares them non-null
      // ($site: String!, $matchId: Int!).
      this.valueMap.put("site", site);
      this.valueMap.put("matchId", matchId);
      // Only defined inputs get an entry. For example, a query built with site, matchId and
      // getSectionDetails(true) has a map of exactly site, matchId and getSectionDetails. The
      // server then applies the declared defaults for isJoined and sectionId, and receives no
      // sectionIds or filters at all.
      if (sectionIds.defined) {
        this.valueMap.put("sectionIds", sectionIds.value);
      }
      if (filters.defined) {
        this.valueMap.put("filters", filters.value);
      }
      if (isJoined.defined) {
        this.valueMap.put("isJoined", isJoined.value);
      }
      if (getSectionDetails.defined) {
        this.valueMap.put("getSectionDetails", getSectionDetails.value);
      }
      if (sectionId.defined) {
        this.valueMap.put("sectionId", sectionId.value);
      }
    }

    public String site() {
      return site;
    }

    public int matchId() {
      return matchId;
    }

    public Input<java.util.List<Integer>> sectionIds() {
      return sectionIds;
    }

    public Input<java.util.List<ContestFilterInput>> filters() {
      return filters;
    }

    public Input<Boolean> isJoined() {
      return isJoined;
    }

    public Input<Boolean> getSectionDetails() {
      return getSectionDetails;
    }

    public Input<Integer> sectionId() {
      return sectionId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view of the live map, so callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public Marshallable marshaller() {
      // Writes the same variables as valueMap() in the same order. The required scalars come
      // first, then each optional input only when it is defined, so the two representations stay
      // in step.
      return new Marshallable() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("site", site);
          writer.writeInt("matchId", matchId);
          if (sectionIds.defined) {
            // A defined input whose value is null still writes the key, with a null list writer.
            // An absent input writes nothing. The two cases look different on the wire.
            writer.writeList("sectionIds", sectionIds.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                // Writes each section id as an int item, keeping the list order.
                for (Integer $item : (java.util.List<Integer>) sectionIds.value) {
                  listItemWriter.writeInt($item);
                }
              }
            } : null);
          }
          if (filters.defined) {
            writer.writeList("filters", filters.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (ContestFilterInput $item : (java.util.List<ContestFilterInput>) filters.value) {
                  // Each filter object writes itself through its own marshaller. A null entry is
                  // passed on as a null object rather than skipped, so list positions are
                  // preserved.
                  listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                }
              }
            } : null);
          }
          // The scalar optionals follow the same defined-only rule as the lists, after them and in
          // declaration order.
          if (isJoined.defined) {
            writer.writeBoolean("isJoined", isJoined.value);
          }
          if (getSectionDetails.defined) {
            writer.writeBoolean("getSectionDetails", getSectionDetails.value);
          }
          if (sectionId.defined) {
            writer.writeInt("sectionId", sectionId.value);
          }
        }
      };
    }
  }

  /**
   * Root of the parsed reply. me is required and match may be null, matching the optional flags in
   * $responseFields. Instances are built by Mapper when parsing, or by Builder, and are immutable
   * afterwards.
   */
  public static class Data implements GraphQLOperation.OperationData {
    /**
     * Index 0 is me and index 1 is match. The marshaller and Mapper both look fields up by these
     * positions, so the order must not change. match carries an argument map whose entries bind
     * operation variables, including site to the variable site.
     */
    static final ResponseField[] $responseFields;

    private static int decodeKey;

    private static boolean decodeReady;

    /**
     * Lookup table read by decodeString. It is filled in by initDecodeTable, which the static
     * block runs before $responseFields is built.
     */
    private static char[] decodeTable;

    private static boolean decodeInitialized;

    // Counters that drive the obfuscated filler branches of this class.
    private static int stateCounter;

    private static int stateIndex;

    static {
      stateCounter = 0;
      stateIndex = 1;
      // Must run before the $responseFields array is created, because one argument key in that
      // array is produced by decodeString, which reads decodeTable and decodeKey.
      initDecodeTable();
      $responseFields = new ResponseField[] {
        ResponseField.forObject("me", "me", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("match", "match", new MapBuilder(2)
        .put(decodeString(new byte[] {
        -126,
        -127
      }, 127, null, null).intern(), new MapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "matchId")
          .build())
        .put("site", new MapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "site")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
      };
      int counter = stateIndex + 101;
      stateCounter = counter % 128;
      if (counter % 2 != 0) {
        int length = ((Object[]) null).length;
      }
    }

    final Me me;

    final Match match;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null me. A null match is allowed and means the reply had no match object.
     */
    public Data(Me me, Match match) {
      this.me = Preconditions3.checkNotNull(me, "me == null");
      this.match = match;
    }

    public Me me() {
      int filler = 2 % 2;
      int counter = stateCounter + 17;
      stateIndex = counter % 128;
      Me result;
      if (counter % 2 == 0) {
        result = this.me;
        int zero = 72 / 0;
      } else {
        result = this.me;
      }
      return result;
    }

    public Match match() {
      int filler = 2 % 2;
      int counter = stateCounter + 51;
      stateIndex = counter % 128;
      Match result = this.match;
      int next = stateIndex + 85;
      stateCounter = next % 128;
      return result;
    }

    /**
     * Writes me and then match at their $responseFields positions. A null match is written as a
     * null object, so the field is present but empty.
     */
    @Override
    public WritableObject marshaller() {
      int filler = 2 % 2;
      WritableObject marshaller = new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], me.marshaller());
          writer.writeObject($responseFields[1], match != null ? match.marshaller() : null);
        }
      };
      int counter = stateIndex + 67;
      stateCounter = counter % 128;
      if (counter % 2 != 0) {
        int length = ((Object[]) null).length;
      }
      return marshaller;
    }

    @Override
    public String toString() {
      int filler = 2 % 2;
      int counter = stateCounter + 35;
      stateIndex = counter % 128;
      if ($toString == null) {
        $toString = "Data{"
          + "me=" + me + ", "
          + "match=" + match
          + "}";
        int next = stateIndex + 55;
        stateCounter = next % 128;
        int ignored = 2 % 2;
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      int filler = 2 % 2;
      if (o == this) {
        int counter = stateCounter + 29;
        stateIndex = counter % 128;
        boolean result = counter % 2 != 0;
        int next = stateIndex + 85;
        stateCounter = next % 128;
        return result;
      }
      // For another Data, equality needs an equal me and then either equal match objects or both
      // match values null.
      if (o instanceof Data) {
        Data that = (Data) o;
        if (!this.me.equals(that.me)) {
          return false;
        }
        if (this.match != null) {
          return this.match.equals(that.match);
        }
        int counter = stateIndex + 9;
        stateCounter = counter % 128;
        if (counter % 2 != 0) {
          Match otherMatch = that.match;
          int length = ((Object[]) null).length;
          return otherMatch == null;
        }
        return that.match == null;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int filler = 2 % 2;
      if (!$hashCodeMemoized) {
        int counter = stateCounter + 93;
        stateIndex = counter % 128;
        int hash;
        int matchHash;
        if (counter % 2 == 0) {
          int remainder = 1 % 1000003;
          hash = (me.hashCode() | 1) >>> 1000003;
        } else {
          hash = (1000003 ^ me.hashCode()) * 1000003;
        }
        if (match == null) {
          matchHash = 0;
          int ignored = 2 % 2;
        } else {
          matchHash = match.hashCode();
          int next = stateCounter + 45;
          stateIndex = next % 128;
          if (next % 2 != 0) {
            int ignored = 2 % 2;
          }
        }
        // The match part is zero when match is null. The result is cached, and $hashCodeMemoized
        // is written after $hashCode, so a thread that reads the volatile flag as true also sees
        // the stored value.
        $hashCode = hash ^ matchHash;
        $hashCodeMemoized = true;
        int after = stateIndex + 109;
        stateCounter = after % 128;
        if (after % 2 == 0) {
          int ignored = 2 % 2;
        }
      }
      return $hashCode;
    }

    /**
     * Copies references only: the new builder shares the same Me and Match instances, which is
     * harmless because both are immutable.
     */
    public Builder toBuilder() {
      int filler = 2 % 2;
      Builder builder = new Builder();
      builder.me = this.me;
      builder.match = this.match;
      int counter = stateIndex + 85;
      stateCounter = counter % 128;
      return builder;
    }

    /**
     * Returns an empty builder; build() will fail until me is set.
     */
    public static Builder builder() {
      int filler = 2 % 2;
      Builder builder = new Builder();
      int counter = stateCounter + 119;
      stateIndex = counter % 128;
      if (counter % 2 == 0) {
        ((Data) null).hashCode();
      }
      return builder;
    }

    /**
     * Accepts any values until build(), which insists on me and leaves match optional.
     */
    public static final class Builder {
      private Me me;

      private Match match;

      Builder() {
      }

      public Builder me(Me me) {
        this.me = me;
        return this;
      }

      public Builder match(Match match) {
        this.match = match;
        return this;
      }

      /**
       * Edits me through a builder seeded from the current value, or a blank one when none is set,
       * and then rebuilds it. A blank Me.Builder needs __typename set by the mutator, or
       * Me.build() rejects it.
       */
      public Builder me(ValueConsumer<Me.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        Me.Builder builder = me != null ? me.toBuilder() : Me.builder();
        mutator.accept(builder);
        me = builder.build();
        return this;
      }

      /**
       * Same pattern for match. A blank Match.Builder must have __typename, contests, name,
       * startTime and status set by the mutator before build() accepts it; contestSection may stay
       * null.
       */
      public Builder match(ValueConsumer<Match.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        Match.Builder builder = match != null ? match.toBuilder() : Match.builder();
        mutator.accept(builder);
        match = builder.build();
        return this;
      }

      public Data build() {
        Preconditions3.checkNotNull(me, "me == null");
        return new Data(me, match);
      }
    }

    /**
     * Reads me and then match from the reply through nested object readers, and passes each nested
     * reader to the child mapper created once per Mapper instance.
     */
    public static final class Mapper implements ResponseMapper<Data> {
      final Me.Mapper meFieldMapper = new Me.Mapper();

      final Match.Mapper matchFieldMapper = new Match.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final Me me = reader.readNested($responseFields[0], new ResponseReader.ObjectReader<Me>() {
          @Override
          public Me read(ResponseReader reader) {
            return meFieldMapper.map(reader);
          }
        });
        final Match match = reader.readNested($responseFields[1], new ResponseReader.ObjectReader<Match>() {
          @Override
          public Match read(ResponseReader reader) {
            return matchFieldMapper.map(reader);
          }
        });
        // The Data constructor rejects a null me, so a reply that lacks the user object fails here
        // rather than producing a partial Data.
        return new Data(me, match);
      }
    }

    // Rebuilds a string from the lookup table, reading the given array backwards.
    private static String decodeString(byte[] input, int secret, int[] keys, char[] mapping) {
      int filler = 2 % 2;
      int counter = stateIndex + 1;
      stateCounter = counter % 128;
      int parity = counter % 2;
      char[] table = decodeTable;
      int key = decodeKey;
      // When decodeReady is false, the code reads mapping if decodeInitialized is set and keys
      // otherwise, and subtracts secret from each entry before the lookup.
      if (!decodeReady) {
        if (decodeInitialized) {
          int length = mapping.length;
          char[] result = new char[length];
          int next = stateCounter + 1;
          stateIndex = next % 128;
          if (next % 2 != 0) {
            int ignored = 2 % 2;
          }
          for (int index = 0; index < length; index++) {
            result[index] = (char) (table[mapping[length - 1 - index] - secret] - key);
          }
          String decoded = new String(result);
          int after = stateCounter + 59;
          stateIndex = after % 128;
          if (after % 2 == 0) {
            int nullLength = ((Object[]) null).length;
          }
          return decoded;
        }
        int length = keys.length;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
          result[index] = (char) (table[keys[length - 1 - index] - secret] - key);
        }
        return new String(result);
      }
      // Path taken when decodeReady is true. Each output character is the table entry at input
      // element plus secret, minus decodeKey. The input array is read from its last element to its
      // first, so output position 0 comes from the final byte.
      int length = input.length;
      char[] result = new char[length];
      for (int index = 0; index < length; index++) {
        int step = stateIndex + 51;
        stateCounter = step % 128;
        result[index] = (char) (table[input[length - 1 - index] + secret] - key);
        int ignored = 2 % 2;
      }
      return new String(result);
    }

    /**
     * Sets the key, the table and both flags in one step. Because decodeReady becomes true, any
     * later decodeString call reads its byte-array argument.
     */
    static void initDecodeTable() {
      decodeKey = 126;
      decodeReady = true;
      decodeTable = new char[] {
      '\u00e7',
      '\u00e2'
    };
      decodeInitialized = true;
    }
  }

  /**
   * Current-user block of the reply. All three fields are non-optional, and their positions in
   * $responseFields are shared by the marshaller and the Mapper.
   */
  public static class Me {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isGuestUser", "isGuestUser", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("showOnboarding", "showOnboarding", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final boolean isGuestUser;

    final boolean showOnboarding;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename must be non-null; the two flags are primitives and default to false only when a
     * Builder leaves them unset.
     */
    public Me(String __typename, boolean isGuestUser, boolean showOnboarding) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.isGuestUser = isGuestUser;
      this.showOnboarding = showOnboarding;
    }

    public String __typename() {
      return this.__typename;
    }

    public boolean isGuestUser() {
      return this.isGuestUser;
    }

    public boolean showOnboarding() {
      return this.showOnboarding;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the fields in the same order and at the same indices that Mapper reads them, so
          // written output can be parsed back into an equal Me.
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], isGuestUser);
          writer.writeBoolean($responseFields[2], showOnboarding);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Me{"
          + "__typename=" + __typename + ", "
          + "isGuestUser=" + isGuestUser + ", "
          + "showOnboarding=" + showOnboarding
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      boolean result;
      if (o == this) {
        result = true;
      } else {
        if (o instanceof Me) {
        Me that = (Me) o;
        // Equal only when the type name and both flags match; any one difference gives false.
        if ((this.__typename.equals(that.__typename)) && (this.isGuestUser == that.isGuestUser)) {
          if (this.showOnboarding == that.showOnboarding) {
            result = true;
          } else {
            result = false;
          }
        } else {
          result = false;
        }
      } else {
        result = false;
      }
      }
      return result;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Multiply-then-XOR over the fields in a fixed order, with 1000003 as the multiplier. int
        // overflow wraps silently, which is expected here. Booleans contribute Boolean.hashCode:
        // 1231 for true and 1237 for false.
        $hashCode = ((1000003 ^ this.__typename.hashCode()) * 1000003
            ^ Boolean.valueOf(this.isGuestUser).hashCode()) * 1000003
            ^ Boolean.valueOf(this.showOnboarding).hashCode();
        // Set after $hashCode, so a reader that sees the volatile flag as true also sees the
        // stored hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies all three fields, so toBuilder().build() yields a Me equal to this one.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.isGuestUser = this.isGuestUser;
      builder.showOnboarding = this.showOnboarding;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Holds partial values freely; only build() checks that __typename is present.
     */
    public static final class Builder {
      private String __typename;

      private boolean isGuestUser;

      private boolean showOnboarding;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder isGuestUser(boolean isGuestUser) {
        this.isGuestUser = isGuestUser;
        return this;
      }

      public Builder showOnboarding(boolean showOnboarding) {
        this.showOnboarding = showOnboarding;
        return this;
      }

      public Me build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new Me(__typename, isGuestUser, showOnboarding);
      }
    }

    public static final class Mapper implements ResponseMapper<Me> {
      @Override
      public Me map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final boolean isGuestUser = reader.readBoolean($responseFields[1]);
        final boolean showOnboarding = reader.readBoolean($responseFields[2]);
        // Values are taken in $responseFields order. The constructor rejects a null __typename, so
        // a reply without it fails here.
        return new Me(__typename, isGuestUser, showOnboarding);
      }
    }
  }

  /**
   * Match block of the reply. Every field is required except contestSection, which is optional and
   * exists only when the request included it.
   */
  public static class Match {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("contests", "contests", new MapBuilder(3)
      .put("contestSectionIds", new MapBuilder(2)
        .put("kind", "Variable")
        .put("variableName", "sectionIds")
        .build())
      .put("filters", new MapBuilder(2)
        .put("kind", "Variable")
        .put("variableName", "filters")
        .build())
      .put("withPromotions", true)
      .build(), false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("contestSection", "contestSection", new MapBuilder(2)
      .put("contestSectionId", new MapBuilder(2)
        .put("kind", "Variable")
        .put("variableName", "sectionId")
        .build())
      .put("withPromotions", true)
      .build(), true, Arrays.<ResponseField.Condition>asList(ResponseField.Condition.booleanCondition("getSectionDetails", false))),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final java.util.List<Contest> contests;

    final ContestSection contestSection;

    final String name;

    final java.util.Date startTime;

    final MatchStatus status;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects null for each field except contestSection, so a Match always has a type name, a
     * contest list (possibly empty), a name, a start time and a status.
     */
    public Match(String __typename, java.util.List<Contest> contests,
        ContestSection contestSection, String name,
        java.util.Date startTime, MatchStatus status) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.contests = Preconditions3.checkNotNull(contests, "contests == null");
      this.contestSection = contestSection;
      this.name = Preconditions3.checkNotNull(name, "name == null");
      this.startTime = Preconditions3.checkNotNull(startTime, "startTime == null");
      this.status = Preconditions3.checkNotNull(status, "status == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public java.util.List<Contest> contests() {
      return this.contests;
    }

    public ContestSection contestSection() {
      return this.contestSection;
    }

    public String name() {
      return this.name;
    }

    public java.util.Date startTime() {
      return this.startTime;
    }

    public MatchStatus status() {
      return this.status;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each contest writes itself through its own marshaller, preserving list order.
          writer.writeList($responseFields[1], contests, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Contest contest : (java.util.List<Contest>) items) {
                listItemWriter.writeObject(contest.marshaller());
              }
            }
          });
          // A missing contestSection is written as a null object, the same way the field appears
          // when the request left it out.
          writer.writeObject($responseFields[2], contestSection != null ? contestSection.marshaller() : null);
          writer.writeString($responseFields[3], name);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], startTime);
          // Written as the raw enum string, the inverse of the safeValueOf conversion in Mapper.
          writer.writeString($responseFields[5], status.rawValue());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Match{"
          + "__typename=" + __typename + ", "
          + "contests=" + contests + ", "
          + "contestSection=" + contestSection + ", "
          + "name=" + name + ", "
          + "startTime=" + startTime + ", "
          + "status=" + status
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof Match) {
        Match that = (Match) obj;
        // contests are compared with List.equals, which needs equal elements in the same order.
        // contestSection compares equal when both sides are null.
        return this.__typename.equals(that.__typename)
            && this.contests.equals(that.contests)
            && (this.contestSection == null ? that.contestSection == null : this.contestSection.equals(that.contestSection))
            && this.name.equals(that.name)
            && this.startTime.equals(that.startTime)
            && this.status.equals(that.status);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same multiply-then-XOR scheme as the other value types, with 0 standing in for a null
        // contestSection.
        $hashCode = (((((1000003 ^ this.__typename.hashCode()) * 1000003
            ^ this.contests.hashCode()) * 1000003
            ^ (this.contestSection == null ? 0 : this.contestSection.hashCode())) * 1000003
            ^ this.name.hashCode()) * 1000003
            ^ this.startTime.hashCode()) * 1000003
            ^ this.status.hashCode();
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The builder shares this Match's contests list. The plain contests(...) setter simply
     * replaces that reference, and the mutator variant builds a new ArrayList, so neither path
     * changes the original Match's list.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.contests = this.contests;
      builder.contestSection = this.contestSection;
      builder.name = this.name;
      builder.startTime = this.startTime;
      builder.status = this.status;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Accepts partial values; build() enforces the same required fields as the constructor.
     */
    public static final class Builder {
      private String __typename;

      private java.util.List<Contest> contests;

      private ContestSection contestSection;

      private String name;

      private java.util.Date startTime;

      private MatchStatus status;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder contests(java.util.List<Contest> contests) {
        this.contests = contests;
        return this;
      }

      public Builder contestSection(ContestSection contestSection) {
        this.contestSection = contestSection;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder startTime(java.util.Date startTime) {
        this.startTime = startTime;
        return this;
      }

      public Builder status(MatchStatus status) {
        this.status = status;
        return this;
      }

      /**
       * Turns each current contest into a builder, keeping null entries as null, and lets the
       * mutator edit, reorder, add or remove builders. It then rebuilds a fresh ArrayList from
       * them. For example, from two contests, removing one and appending Contest.builder() gives a
       * two-element list, but the appended builder needs __typename and fragments or its build()
       * fails. With no contests set, the mutator starts from an empty list.
       */
      public Builder contests(ValueConsumer<java.util.List<Contest.Builder>> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        java.util.List<Contest.Builder> builders = new java.util.ArrayList<>();
        if (this.contests != null) {
          for (Contest item : this.contests) {
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(builders);
        this.contests = new java.util.ArrayList<>();
        for (Contest.Builder item : builders) {
          this.contests.add(item != null ? item.build() : null);
        }
        return this;
      }

      /**
       * Edits contestSection through a builder seeded from the current value, or a blank one. The
       * result is never null afterwards, so all three ContestSection fields must end up set.
       */
      public Builder contestSection(
          ValueConsumer<ContestSection.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        ContestSection.Builder builder = this.contestSection != null ? this.contestSection.toBuilder() : ContestSection.builder();
        mutator.accept(builder);
        this.contestSection = builder.build();
        return this;
      }

      public Match build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(contests, "contests == null");
        Preconditions3.checkNotNull(name, "name == null");
        Preconditions3.checkNotNull(startTime, "startTime == null");
        Preconditions3.checkNotNull(status, "status == null");
        return new Match(__typename, contests, contestSection, name, startTime, status);
      }
    }

    /**
     * Reads the six fields in $responseFields order. Contest list items go through a nested-object
     * reader into the one shared Contest.Mapper.
     */
    public static final class Mapper implements ResponseMapper<Match> {
      final Contest.Mapper contestFieldMapper = new Contest.Mapper();

      final ContestSection.Mapper contestSectionFieldMapper = new ContestSection.Mapper();

      @Override
      public Match map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final java.util.List<Contest> contests = reader.readList($responseFields[1], new ResponseReader.ListItemReader<Contest>() {
          @Override
          public Contest read(ResponseReader.FieldSource listItemReader) {
            return listItemReader.readNestedObject(new ResponseReader.ObjectReader<Contest>() {
              @Override
              public Contest read(ResponseReader reader) {
                return contestFieldMapper.map(reader);
              }
            });
          }
        });
        final ContestSection contestSection = reader.readNested($responseFields[2], new ResponseReader.ObjectReader<ContestSection>() {
          @Override
          public ContestSection read(ResponseReader reader) {
            return contestSectionFieldMapper.map(reader);
          }
        });
        final String name = reader.readString($responseFields[3]);
        // Cast to Date. The reader must produce a Date for CustomType.DATE, or this line throws
        // ClassCastException.
        final java.util.Date startTime = (java.util.Date) reader.readObject((ResponseField.CustomTypeField) $responseFields[4]);
        final String status = reader.readString($responseFields[5]);
        // A null status string becomes null here and is then rejected by the constructor. A
        // non-null string is converted with MatchStatus.safeValueOf.
        return new Match(__typename, contests, contestSection, name, startTime, status != null ? MatchStatus.safeValueOf(status) : null);
      }
    }
  }

  /**
   * One element of the contests list. Its data lives entirely in the ContestItem fragment, apart
   * from the type name.
   */
  public static class Contest {
    /**
     * Both entries use the key __typename. The first reads the type name as a string, and the
     * second is a fragment field limited to the Contest type, whose reader receives that same type
     * name to choose the fragment mapping.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Contest"))
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Contest(String __typename, Fragments fragments) {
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
          writer.writeString($responseFields[0], __typename);
          // Fragment fields are written into the same writer right after __typename, so they
          // appear flat inside the contest object rather than nested under a fragments key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Contest{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      boolean result;
      if (o == this) {
        result = true;
      } else {
        if (o instanceof Contest) {
        Contest that = (Contest) o;
        if ((this.__typename.equals(that.__typename)) && (this.fragments.equals(that.fragments))) {
          result = true;
        } else {
          result = false;
        }
      } else {
        result = false;
      }
      }
      return result;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The type name and the fragments bundle both feed the hash, so two contests with equal
        // fragments but different type names hash differently, unless the int values happen to
        // collide.
        $hashCode = (1000003 ^ this.__typename.hashCode()) * 1000003 ^ this.fragments.hashCode();
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.fragments = this.fragments;
      return builder;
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
        Fragments.Builder builder = this.fragments != null ? this.fragments.toBuilder() : Fragments.builder();
        mutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      public Contest build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(fragments, "fragments == null");
        return new Contest(__typename, fragments);
      }
    }

    public static final class Mapper implements ResponseMapper<Contest> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Contest map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The keyed reader supplies the type name, which mapFragments uses to decide whether the
        // ContestItem fragment applies.
        final Fragments fragments = reader.readCustom($responseFields[1], new ResponseReader.KeyedReader<Fragments>() {
          @Override
          public Fragments read(String typename, ResponseReader reader) {
            return fragmentsFieldMapper.mapFragments(reader, typename);
          }
        });
        return new Contest(__typename, fragments);
      }
    }

    /**
     * Holds the fragment data for one contest. ContestItem is required, so every Contest carries a
     * parsed ContestItem.
     */
    public static class Fragments {
      final com.app.dream11.core.service.graphql.fragment.ContestItem contestItem;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Rejects a null contestItem, so a Fragments object is never empty.
       */
      public Fragments(com.app.dream11.core.service.graphql.fragment.ContestItem contestItem) {
        this.contestItem = Preconditions3.checkNotNull(contestItem, "contestItem == null");
      }

      public com.app.dream11.core.service.graphql.fragment.ContestItem contestItem() {
        return this.contestItem;
      }

      public WritableObject marshaller() {
        return new WritableObject() {
          @Override
          public void marshal(ResponseWriter writer) {
            com.app.dream11.core.service.graphql.fragment.ContestItem item = contestItem;
            if (item != null) {
              item.marshaller().marshal(writer);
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
        boolean result;
        if (o == this) {
          result = true;
        } else {
          if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          if (this.contestItem.equals(that.contestItem)) {
          result = true;
        }
        else {
            result = false;
          }
        } else {
          result = false;
        }
        }
        return result;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          $hashCode = 1000003 ^ this.contestItem.hashCode();
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        Builder builder = new Builder();
        builder.contestItem = this.contestItem;
        return builder;
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private com.app.dream11.core.service.graphql.fragment.ContestItem contestItem;

        Builder() {
        }

        public Builder contestItem(
            com.app.dream11.core.service.graphql.fragment.ContestItem contestItem) {
          this.contestItem = contestItem;
          return this;
        }

        /**
         * Fails without a contestItem, matching the constructor.
         */
        public Fragments build() {
          Preconditions3.checkNotNull(contestItem, "contestItem == null");
          return new Fragments(contestItem);
        }
      }

      public static final class Mapper {
        final com.app.dream11.core.service.graphql.fragment.ContestItem.Mapper contestItemFieldMapper = new com.app.dream11.core.service.graphql.fragment.ContestItem.Mapper();

        /**
         * Object-returning wrapper that only delegates to mapFragments with the same arguments.
         */
        public Object map(ResponseReader reader, String conditionalType) throws IOException {
          return mapFragments(reader, conditionalType);
        }

        /**
         * The ContestItem fragment is mapped only when the type name is among
         * ContestItem.POSSIBLE_TYPES. Otherwise contestItem stays null and the null check throws,
         * so such a list element makes parsing of the whole reply fail.
         */
        public Fragments mapFragments(ResponseReader reader, String conditionalType) {
          com.app.dream11.core.service.graphql.fragment.ContestItem contestItem =
              com.app.dream11.core.service.graphql.fragment.ContestItem.POSSIBLE_TYPES.contains(conditionalType)
                  ? contestItemFieldMapper.map(reader) : null;
          return new Fragments(Preconditions3.checkNotNull(contestItem, "contestItem == null"));
        }
      }
    }
  }

  /**
   * Section details, present only when getSectionDetails is true. Once present, all three string
   * fields are required.
   */
  public static class ContestSection {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    final String description;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects null for any field. A reply section missing its name or description fails at
     * construction rather than yielding a partial object.
     */
    public ContestSection(String __typename, String name,
        String description) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.name = Preconditions3.checkNotNull(name, "name == null");
      this.description = Preconditions3.checkNotNull(description, "description == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public String description() {
      return this.description;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], description);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ContestSection{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "description=" + description
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      boolean result;
      if (o == this) {
        result = true;
      } else {
        if (o instanceof ContestSection) {
        ContestSection that = (ContestSection) o;
        // Checks the type name first, then the name, then the description; each later check runs
        // only if the earlier ones matched.
        if ((this.__typename.equals(that.__typename))) {
          result = this.name.equals(that.name);
        if (result) {
        result = this.description.equals(that.description);
        } else {
          result = false;
        }
        } else {
          result = false;
        }
      } else {
        result = false;
      }
      }
      return result;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same field-ordered multiply-then-XOR hash, cached through the volatile flag written
        // after the value.
        $hashCode = ((1000003 ^ this.__typename.hashCode()) * 1000003
            ^ this.name.hashCode()) * 1000003
            ^ this.description.hashCode();
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies all three fields, so toBuilder().build() yields an equal ContestSection.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.name = this.name;
      builder.description = this.description;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String name;

      private String description;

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

      public Builder description(String description) {
        this.description = description;
        return this;
      }

      /**
       * Checks the same three required fields as the constructor before building.
       */
      public ContestSection build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(name, "name == null");
        Preconditions3.checkNotNull(description, "description == null");
        return new ContestSection(__typename, name, description);
      }
    }

    /**
     * Reads the three strings in $responseFields order and lets the constructor reject any that
     * came back null.
     */
    public static final class Mapper implements ResponseMapper<ContestSection> {
      @Override
      public ContestSection map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String description = reader.readString($responseFields[2]);
        return new ContestSection(__typename, name, description);
      }
    }
  }
}
