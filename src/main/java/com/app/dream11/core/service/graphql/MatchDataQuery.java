/*
 * Describes one GraphQL query that looks up a match inside a tour for a site and maps the reply
 * into immutable value objects. A MatchDataQuery holds its Variables and hands out the query text
 * and a Data.Mapper. The mapper reads the reply top-down, from Data to Tour to Match, and Match's
 * Fragments.Mapper passes the fragment fields to MatchData.Mapper. Each value class offers a
 * builder, a toBuilder copy and a marshaller that writes the fields back out in the order the
 * mappers read them. The static initialisers of Data and Tour must fill their decode tables before
 * any key string is rebuilt.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.app.dream11.core.service.graphql.fragment.MatchData;

import app.databinding.BlockCipher;
import app.databinding.GraphQLOperation;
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

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Instances are immutable once built: the only state is the Variables object fixed in the
 * constructor.
 */
public final class MatchDataQuery implements Query<MatchDataQuery.Data, MatchDataQuery.Data, MatchDataQuery.Variables> {
  /**
   * Returned unchanged by operationId() and kept beside QUERY_DOCUMENT as the operation's fixed
   * identifier.
   */
  public static final String OPERATION_ID = "eddc95cb6b0acd5eecec30a37409dcb2132a8da437e504b4a7f95c40188d3d62";

  /**
   * Full text sent as the query: the operation followed by the MatchData fragment it spreads.
   * joinedContestsCount is requested only when $showJoinCount is true. Every selected object also
   * requests __typename, which the Tour and Match mappers read as their first field.
   */
  public static final String QUERY_DOCUMENT = "query MatchDataQuery($site: String!, $tourId: Int!, $matchId: Int!, $showJoinCount: Boolean!) {\n"
      + "  tour(site: $site, id: $tourId) {\n"
      + "    __typename\n"
      + "    match(id: $matchId) {\n"
      + "      __typename\n"
      + "      ...MatchData\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment MatchData on Match {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  startTime\n"
      + "  joinedContestsCount @include(if: $showJoinCount)\n"
      + "  status\n"
      + "  matchHighlight {\n"
      + "    __typename\n"
      + "    text\n"
      + "    color\n"
      + "  }\n"
      + "  squads {\n"
      + "    __typename\n"
      + "    squadColorPalette\n"
      + "    id\n"
      + "    name\n"
      + "    shortName\n"
      + "    flag {\n"
      + "      __typename\n"
      + "      src\n"
      + "      type\n"
      + "    }\n"
      + "    flagWithName {\n"
      + "      __typename\n"
      + "      src\n"
      + "      type\n"
      + "    }\n"
      + "  }\n"
      + "  tour {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    slug\n"
      + "  }\n"
      + "  liveBroadcast {\n"
      + "    __typename\n"
      + "    artwork {\n"
      + "      __typename\n"
      + "      src\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Holds the operation on its own, without the MatchData fragment definition. queryDocument()
   * returns QUERY_DOCUMENT instead, which contains both.
   */
  public static final String OPERATION_DEFINITION = "query MatchDataQuery($site: String!, $tourId: Int!, $matchId: Int!, $showJoinCount: Boolean!) {\n"
      + "  tour(site: $site, id: $tourId) {\n"
      + "    __typename\n"
      + "    match(id: $matchId) {\n"
      + "      __typename\n"
      + "      ...MatchData\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * One shared instance, returned by every call to name().
   */
  public static final Named OPERATION_NAME = new Named() {
    @Override
    public String name() {
      return "MatchDataQuery";
    }
  };

  private final Variables variables;

  /**
   * Only site is checked here. The ids may be any int, including zero or negative values, and the
   * marshaller writes them exactly as given.
   */
  public MatchDataQuery(String site, int tourId, int matchId, boolean showJoinCount) {
    Preconditions3.checkNotNull(site, "site == null");
    variables = new MatchDataQuery.Variables(site, tourId, matchId, showJoinCount);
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
   * Data is both the raw and the wrapped result type, so no conversion is needed and the same
   * object comes back.
   */
  @Override
  public MatchDataQuery.Data wrapData(MatchDataQuery.Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * Builds a fresh mapper on each call. Each mapper creates its nested Tour, Match and Fragments
   * mappers once and reuses them for every map call.
   */
  @Override
  public ResponseMapper<MatchDataQuery.Data> responseFieldMapper() {
    return new MatchDataQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Named name() {
    return OPERATION_NAME;
  }

  /**
   * Collects the four variables one by one. A field that is never set keeps its Java default, so
   * tourId and matchId fall back to 0 and showJoinCount to false. Only a missing site is checked,
   * in build().
   */
  public static final class Builder {
    private String site;

    private int tourId;

    private int matchId;

    private boolean showJoinCount;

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

    public Builder showJoinCount(boolean showJoinCount) {
      this.showJoinCount = showJoinCount;
      return this;
    }

    public MatchDataQuery build() {
      Preconditions3.checkNotNull(site, "site == null");
      return new MatchDataQuery(site, tourId, matchId, showJoinCount);
    }
  }

  /**
   * Holds the query variables twice: as typed fields for the accessors and the marshaller, and as
   * a name-to-value map for valueMap().
   */
  public static final class Variables extends GraphQLOperation.EmptyVariables {
    /**
     * LinkedHashMap keeps the insertion order site, tourId, matchId, showJoinCount. Because the
     * field is transient, Java serialization leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String site;

    private final int tourId;

    private final int matchId;

    private final boolean showJoinCount;

    Variables(String site, int tourId, int matchId, boolean showJoinCount) {
      this.site = site;
      this.tourId = tourId;
      this.matchId = matchId;
      this.showJoinCount = showJoinCount;
      this.valueMap.put("site", site);
      this.valueMap.put("tourId", tourId);
      this.valueMap.put("matchId", matchId);
      this.valueMap.put("showJoinCount", showJoinCount);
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

    public boolean showJoinCount() {
      return showJoinCount;
    }

    /**
     * Wraps the map in a read-only view on each call, so callers cannot add or change variables
     * through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public Marshallable marshaller() {
      // Writes the variables as typed input fields in the same order as valueMap: the ids as ints
      // and the flag as a boolean.
      return new Marshallable() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("site", site);
          writer.writeInt("tourId", tourId);
          writer.writeInt("matchId", matchId);
          writer.writeBoolean("showJoinCount", showJoinCount);
        }
      };
    }
  }

  /**
   * Root of the response: the single non-optional tour object, selected with the site and tourId
   * variables.
   */
  public static class Data implements GraphQLOperation.OperationData {
    /**
     * Decode state for decodeString below, filled by initDecodeTables. It stays null and zero
     * until the static initialiser runs.
     */
    private static long decodeSeed;
    private static char[] decodeKeyChars;

    static void initDecodeTables() {
      decodeSeed = 1058823081584548643L;
      decodeKeyChars = new char[]{'\ud18d', '\u0aa3'};
    }

    // Rebuilds an encoded string from the key table, the seed and the given key.
    private static String decodeString(int offset, int length, char key) {
      // Each output char is the table char at offset plus index, XORed with index times the seed
      // and with key. The cast keeps only the low 16 bits of the long product. For offset 0 and
      // length 2, both entries of decodeKeyChars are read, so offset plus length must not exceed
      // the table size.
      char[] output = new char[length];
      int index = 0;
      while (index < length) {
        output[index] = (char) (decodeKeyChars[offset + index] ^ index * decodeSeed ^ key);
        index++;
      }
      return new String(output);
    }

    /**
     * One entry per field of Data, indexed by position. Entry 0 is the tour object field, and both
     * the Mapper and the marshaller use it.
     */
    static final ResponseField[] $responseFields;

    static {
      // Must come first: the field table below calls decodeString, which reads decodeKeyChars and
      // would hit a null array if this call came after it.
      initDecodeTables();
      // The tour field takes two arguments, each a map of kind Variable plus the name of the
      // variable to bind. One is site; the other is tourId, under a key rebuilt by decodeString
      // and interned. The false flag marks the field as non-optional.
      $responseFields = new ResponseField[]{
        ResponseField.forObject("tour", "tour", new MapBuilder<String, Object>(2)
          .put("site", new MapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "site")
            .build())
          .put(decodeString(0, 2, '\ud1e4').intern(), new MapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "tourId")
            .build())
          .build(), false, Collections.emptyList())
      };
    }

    final Tour tour;

    /**
     * Lazily filled caches for toString and hashCode. They stay valid only because tour is final
     * and never reassigned.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Tour tour) {
      this.tour = Preconditions3.checkNotNull(tour, "tour == null");
    }

    public Tour tour() {
      return this.tour;
    }

    @Override
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the tour through field entry 0 and leaves its contents to the Tour marshaller.
          writer.writeObject($responseFields[0], tour.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards.
      if ($toString == null) {
        $toString = "Data{"
          + "tour=" + tour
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
        return this.tour.equals(that.tour);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For a tour hash of 5: h = 1 * 1000003 = 1000003, then 1000003 XOR 5 = 1000006. The result
      // is stored and the flag set, so later calls skip the work.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= tour.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies the tour reference into a new builder, so editing and rebuilding yields a new Data
     * while this one stays unchanged.
     */
    public Builder toBuilder() {
      return new Builder()
        .tour(this.tour);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private Tour tour;

      Builder() {
      }

      public Builder tour(Tour tour) {
        this.tour = tour;
        return this;
      }

      /**
       * Edits the current tour through its toBuilder copy, or starts from an empty Tour builder if
       * none is set yet. The consumer then changes it, and the tour is replaced with the rebuilt
       * value; Tour.build checks its own required fields.
       */
      public Builder tour(ValueConsumer<Tour.Builder> builderConsumer) {
        Preconditions3.checkNotNull(builderConsumer, "mutator == null");
        Tour.Builder builder = this.tour != null ? this.tour.toBuilder() : Tour.builder();
        builderConsumer.accept(builder);
        this.tour = builder.build();
        return this;
      }

      public Data build() {
        Preconditions3.checkNotNull(tour, "tour == null");
        return new Data(tour);
      }
    }

    public static final class Mapper implements ResponseMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for each map call.
       */
      final Tour.Mapper tourFieldMapper = new Tour.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the nested tour object through field entry 0 and hands its reader to the Tour
        // mapper. The result then goes through the same not-null check as any other Data.
        final Tour tour = reader.readNested($responseFields[0], new ResponseReader.ObjectReader<Tour>() {
          @Override
          public Tour read(ResponseReader reader) {
            return tourFieldMapper.map(reader);
          }
        });
        return new Data(tour);
      }
    }
  }

  /**
   * Middle level of the response: the tour's __typename and the single match selected by the
   * matchId variable.
   */
  public static class Tour {
    /**
     * Key table for the block decoder below, filled by initDecodeKeys before the field table is
     * built.
     */
    private static int[] decodeKeys;

    static void initDecodeKeys() {
      decodeKeys = new int[]{-1676074856, 1218432972, 757031416, 97430876, 1789606819, 613082180, -1563239061, -1737136796, -1943450197, 1240422267, -1037781571, 1769915483, 697204610, 251327469, -1937396885, -618144087, -241905419, -626680054};
    }

    // Rebuilds an encoded string by running each block of four chars through the cipher.
    private static String decodeString(int length, int[] data) {
      // Splits each pair of ints into four chars, high half first, transforms them together and
      // copies them to the output. data must hold an even number of ints, or reading data[index +
      // 1] runs past the end. Two ints give four chars; with length 2, only the first two are
      // kept.
      char[] quadCache = new char[4];
      char[] output = new char[data.length << 1];
      // Each call works on its own copy of the key table, so whatever the transform does with the
      // keys, decodeKeys stays as initialised for the next call.
      int[] keys = decodeKeys.clone();
      int index = 0;
      while (index < data.length) {
        quadCache[0] = (char) (data[index] >> 16);
        quadCache[1] = (char) data[index];
        quadCache[2] = (char) (data[index + 1] >> 16);
        quadCache[3] = (char) data[index + 1];
        BlockCipher.transform(quadCache, keys, false);
        output[index << 1] = quadCache[0];
        output[(index << 1) + 1] = quadCache[1];
        output[(index << 1) + 2] = quadCache[2];
        output[(index << 1) + 3] = quadCache[3];
        index += 2;
      }
      // length may be shorter than the number of decoded chars; the rest of the last block is
      // dropped.
      return new String(output, 0, length);
    }

    static final ResponseField[] $responseFields;

    static {
      // Must run before the field table below, because decodeString clones decodeKeys and would
      // hit a null array otherwise.
      initDecodeKeys();
      // Entry 0 is __typename and entry 1 the match object, whose single argument binds the
      // matchId variable under a key rebuilt by decodeString. The mapper and the marshaller both
      // rely on this order.
      $responseFields = new ResponseField[]{
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("match", "match", new MapBuilder<String, Object>(1)
          .put(decodeString(2, new int[]{-1718162593, -1200172584}).intern(), new MapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "matchId")
            .build())
          .build(), false, Collections.emptyList())
      };
    }

    final String __typename;

    final Match match;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both fields go through not-null checks. The Mapper passes whatever it read straight here, so
     * a null __typename or match from the reply meets these checks.
     */
    public Tour(String __typename, Match match) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.match = Preconditions3.checkNotNull(match, "match == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Match match() {
      return this.match;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], match.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Tour{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof Tour) {
        Tour that = (Tour) o;
        // Equal only when both the type name and the nested match are equal; match equality in
        // turn compares their fragments.
        return this.__typename.equals(that.__typename)
         && this.match.equals(that.match);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data.hashCode: __typename and then match are folded in, each after a
      // multiply by 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= match.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .match(this.match);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Match match;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder match(Match match) {
        this.match = match;
        return this;
      }

      /**
       * Works like Data.Builder.tour(ValueConsumer): it edits a copy of the current match, or a
       * fresh one, and stores the rebuilt result.
       */
      public Builder match(ValueConsumer<Match.Builder> builderConsumer) {
        Preconditions3.checkNotNull(builderConsumer, "mutator == null");
        Match.Builder builder = this.match != null ? this.match.toBuilder() : Match.builder();
        builderConsumer.accept(builder);
        this.match = builder.build();
        return this;
      }

      public Tour build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(match, "match == null");
        return new Tour(__typename, match);
      }
    }

    public static final class Mapper implements ResponseMapper<Tour> {
      final Match.Mapper matchFieldMapper = new Match.Mapper();

      @Override
      public Tour map(ResponseReader reader) {
        // Reads in field-table order: __typename from entry 0, then the nested match from entry 1
        // through the Match mapper.
        final String __typename = reader.readString($responseFields[0]);
        final Match match = reader.readNested($responseFields[1], new ResponseReader.ObjectReader<Match>() {
          @Override
          public Match read(ResponseReader reader) {
            return matchFieldMapper.map(reader);
          }
        });
        return new Tour(__typename, match);
      }
    }
  }

  /**
   * Innermost selection: the match's __typename plus the MatchData fragment, kept apart in
   * Fragments rather than copied into this class.
   */
  public static class Match {
    /**
     * Entry 1 is a fragment entry limited to the type Match and carries no value of its own.
     * Match.Mapper reads it with a keyed reader that receives a type name.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Match"))
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Match(String __typename, Fragments fragments) {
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
          // Fragment fields are written flat into the same object as __typename, not nested under
          // a field of their own.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Match{"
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
      if (o instanceof Match) {
        Match that = (Match) o;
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

      public Builder fragments(ValueConsumer<Fragments.Builder> builderConsumer) {
        Preconditions3.checkNotNull(builderConsumer, "mutator == null");
        Fragments.Builder builder = this.fragments != null ? this.fragments.toBuilder() : Fragments.builder();
        builderConsumer.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      public Match build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(fragments, "fragments == null");
        return new Match(__typename, fragments);
      }
    }

    public static final class Mapper implements ResponseMapper<Match> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Match map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The keyed reader is handed the type name for the fragment and forwards it, so
        // Fragments.Mapper can decide whether MatchData applies.
        final Fragments fragments = reader.readCustom($responseFields[1], new ResponseReader.KeyedReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Match(__typename, fragments);
      }
    }

    /**
     * Holds the parsed MatchData fragment. Both the constructor and build() pass it through a
     * not-null check.
     */
    public static class Fragments {
      final MatchData matchData;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(MatchData matchData) {
        this.matchData = Preconditions3.checkNotNull(matchData, "matchData == null");
      }

      public MatchData matchData() {
        return this.matchData;
      }

      public WritableObject marshaller() {
        return new WritableObject() {
          @Override
          public void marshal(ResponseWriter writer) {
            final MatchData $matchData = matchData;
            if ($matchData != null) {
              $matchData.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "matchData=" + matchData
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
          return this.matchData.equals(that.matchData);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= matchData.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        return new Builder()
          .matchData(this.matchData);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private MatchData matchData;

        Builder() {
        }

        public Builder matchData(MatchData matchData) {
          this.matchData = matchData;
          return this;
        }

        public Fragments build() {
          Preconditions3.checkNotNull(matchData, "matchData == null");
          return new Fragments(matchData);
        }
      }

      public static final class Mapper {
        final MatchData.Mapper matchDataFieldMapper = new MatchData.Mapper();

        /**
         * Parses MatchData only when conditionalType is one of MatchData.POSSIBLE_TYPES. For any
         * other type, matchData stays null and that null reaches the not-null check below.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          MatchData matchData = null;
          if (MatchData.POSSIBLE_TYPES.contains(conditionalType)) {
            matchData = matchDataFieldMapper.map(reader);
          }
          return new Fragments(Preconditions3.checkNotNull(matchData, "matchData == null"));
        }
      }
    }
  }
}
