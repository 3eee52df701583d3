/*
 * Describes one GraphQL query that fetches a user team inside a match, selected by match id, site
 * and team id, and parses the response into immutable models. FetchTeamQuery holds the query text
 * and a Variables object, which supplies the arguments both as a map and through a marshaller.
 * Responses flow down a chain of mappers, Data.Mapper to Match.Mapper to UserTeam.Mapper to
 * Fragments.Mapper, ending in GUserTeam.Mapper, and each level's marshaller writes the same shape
 * back out. Data and Match build their static $responseFields in static blocks that must set their
 * key fields before the argument names are computed from them.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.app.dream11.core.service.graphql.fragment.GUserTeam;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.CharPairDecoder;
import app.databinding.CharRotator;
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

/**
 * Uses Data for both the raw and the wrapped result type, which is why wrapData can return its
 * argument unchanged.
 */
public final class FetchTeamQuery implements Query<FetchTeamQuery.Data, FetchTeamQuery.Data, FetchTeamQuery.Variables> {
  /**
   * All three variables are declared non-null (`!`). matchId and site go to `match`, and teamId
   * goes to the nested `userTeam`, whose fields come from the GUserTeam fragment spread.
   */
  public static final String OPERATION_DEFINITION =
      "query FetchTeamQuery($matchId: Int!, $site: String!, $teamId: Int!) {\n"
          + "  match(id: $matchId, site: $site) {\n"
          + "    __typename\n"
          + "    userTeam(id: $teamId) {\n"
          + "      __typename\n"
          + "      ...GUserTeam\n"
          + "    }\n"
          + "  }\n"
          + "}";

  /**
   * Appends every fragment definition after the operation, because GUserTeam spreads GPlayerType,
   * GPlayer and GPlayerRole. A server can only resolve a spread whose definition is sent in the
   * same document.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION
      + "\n" + "fragment GPlayer on Player {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  playerProfileDisplay\n"
      + "  points\n"
      + "  credits\n"
      + "  artwork {\n"
      + "    __typename\n"
      + "    src\n"
      + "  }\n"
      + "  squad {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    shortName\n"
      + "  }\n"
      + "  isSelected\n"
      + "  role {\n"
      + "    __typename\n"
      + "    id\n"
      + "    pointMultiplier\n"
      + "    name\n"
      + "    shortName\n"
      + "    artwork {\n"
      + "      __typename\n"
      + "      src\n"
      + "    }\n"
      + "  }\n"
      + "  type {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    shortName\n"
      + "  }\n"
      + "}\n"
      + "fragment GPlayerRole on PlayerRole {\n"
      + "  __typename\n"
      + "  id\n"
      + "  pointMultiplier\n"
      + "  shortName\n"
      + "  name\n"
      + "  artwork {\n"
      + "    __typename\n"
      + "    src\n"
      + "  }\n"
      + "  color\n"
      + "}\n"
      + "fragment GPlayerType on PlayerType {\n"
      + "  __typename\n"
      + "  id\n"
      + "  shortName\n"
      + "  name\n"
      + "  minPerTeam\n"
      + "  maxPerTeam\n"
      + "  shortName\n"
      + "}\n"
      + "fragment GUserTeam on UserTeam {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  squads {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    shortName\n"
      + "  }\n"
      + "  match {\n"
      + "    __typename\n"
      + "    startTime\n"
      + "    id\n"
      + "    status\n"
      + "    name\n"
      + "  }\n"
      + "  teamCardBackground {\n"
      + "    __typename\n"
      + "    src\n"
      + "  }\n"
      + "  playerType {\n"
      + "    __typename\n"
      + "    ...GPlayerType\n"
      + "  }\n"
      + "  players {\n"
      + "    __typename\n"
      + "    ...GPlayer\n"
      + "  }\n"
      + "  playerRoles {\n"
      + "    __typename\n"
      + "    ...GPlayerRole\n"
      + "  }\n"
      + "  squads {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    shortName\n"
      + "  }\n"
      + "  teamPreviewArtwork {\n"
      + "    __typename\n"
      + "    src\n"
      + "  }\n"
      + "  site\n"
      + "}";

  public static final String OPERATION_ID =
      "";

  private final Variables variables;

  /**
   * Only site is checked, since the ints cannot be null. Zero or negative ids are passed through
   * as they are.
   */
  public FetchTeamQuery(int matchId, String site, int teamId) {
    Preconditions3.checkNotNull(site, "site == null");
    this.variables = new Variables(matchId, site, teamId);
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
    // A new mapper is made on each call, and each mapper creates its nested mapper once in a
    // field.
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Carries the three arguments in two forms that must agree: valueMap for lookups and the
   * marshaller for serialization.
   */
  public static final class Variables extends GraphQLOperation.EmptyVariables {
    private final int matchId;

    private final String site;

    private final int teamId;

    /**
     * LinkedHashMap keeps the insertion order matchId, site, teamId. The map is transient, so it
     * is left out of Java serialization while the three fields are kept.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int matchId, String site, int teamId) {
      this.matchId = matchId;
      this.site = site;
      this.teamId = teamId;
      this.valueMap.put("matchId", matchId);
      this.valueMap.put("site", site);
      this.valueMap.put("teamId", teamId);
    }

    public int matchId() {
      return matchId;
    }

    public String site() {
      return site;
    }

    public int teamId() {
      return teamId;
    }

    /**
     * Returns a read-only view, so callers cannot add or change entries in the backing map.
     */
    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public Marshallable marshaller() {
      // The ints are written with writeObject after boxing, and site with writeString. The keys
      // must match the `$` names in OPERATION_DEFINITION.
      return new Marshallable() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("matchId", matchId);
          writer.writeString("site", site);
          writer.writeObject("teamId", teamId);
        }
      };
    }
  }

  /**
   * Unset ints stay at 0 and are sent as 0, while an unset site makes build() fail.
   */
  public static final class Builder {
    private int matchId;

    private String site;

    private int teamId;

    Builder() {
    }

    public Builder matchId(int v) {
      this.matchId = v;
      return this;
    }

    public Builder site(String v) {
      this.site = v;
      return this;
    }

    public Builder teamId(int v) {
      this.teamId = v;
      return this;
    }

    public FetchTeamQuery build() {
      // Fails at the builder, before a query object is created. It repeats the check that the
      // constructor also makes.
      Preconditions3.checkNotNull(site, "site == null");
      return new FetchTeamQuery(matchId, site, teamId);
    }
  }

  @Override public Named name() {
    return OPERATION_NAME;
  }

  public static final Named OPERATION_NAME = new Named() {
    @Override public String name() {
      return "FetchTeamQuery";
    }
  };

  public static class Data implements GraphQLOperation.OperationData {
    /**
     * maskLong, maskChar and maskInt are XORed into every char unscramble produces, and initMasks
     * sets them. After the cast to char, only the low 16 bits of their combination affect the
     * output.
     */
    private static long maskLong;

    private static char maskChar;

    private static int maskInt;

    /**
     * Index 0 is the only entry, `match`, and both the marshaller and the Mapper refer to it by
     * that index.
     */
    static final ResponseField[] $responseFields;

    // The first argument name is stored encoded and decoded at class load
    static {
      // Must run before the array below is built, because unscramble reads the masks. Run any
      // later, and they would still hold their default zeros.
      initMasks();
      // Defines `match` as an optional (nullable) object with two arguments. Each argument value
      // is a variable reference: the first, whose name comes from unscramble, points at matchId,
      // and "site" points at site.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("match","match",new MapBuilder(2).put(unscramble(0, new char[]{}, '\u00fc', new char[]{}, new char[]{}).intern(),
new MapBuilder<>(2).put("kind","Variable").put("variableName","matchId").build()).put("site",
            new MapBuilder<>(2).put("kind","Variable").put("variableName","site").build()).build(),true,Collections.emptyList())
        };
    }

    /**
     * May be null, and every method below handles the null case.
     */
    final Match match;

    /**
     * The cached text and hash are volatile so that other threads see them. Two threads may both
     * compute them, but the fields are final, so both get the same value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Match match) {
      this.match = match;
    }

    public Match match() {
      return this.match;
    }

    @Override
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          // An absent match is written as null instead of calling a marshaller on it.
          writer.writeObject($responseFields[0], match != null ? match.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built only once, and it stays valid because match never changes.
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
        // Two Data objects that both have a null match are equal.
        return (this.match == null) ? (that.match == null) : this.match.equals(that.match);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, multiplies by 1000003, then XORs in the match hash. With a null match, h = 1
      // * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (match == null) ? 0 : match.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .match(this.match);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Returns early when key is empty. Otherwise it clones key and counter so the caller's arrays
     * stay unchanged, XORs mask into keyCopy[0] and adds shift to counterCopy[2]. Then, for each
     * position, it lets CharRotator advance the key state and XORs the data char with one key slot
     * and the three masks. The key needs at least 4 slots and the counter at least 3.
     */
    private static String unscramble(int shift, char[] counter, char mask, char[] key, char[] data) {
      // The encoded data is gone: an emptied string decodes to "".
      if (key.length == 0) {
        return "";
      }
      char[] keyCopy = key.clone();
      char[] counterCopy = counter.clone();
      keyCopy[0] ^= mask;
      counterCopy[2] += (char) shift;
      int length = data.length;
      char[] result = new char[length];
      for (int index = 0; index < length; index++) {
        CharRotator.rotate(keyCopy, counterCopy, index);
        // The slot cycles through 3, 0, 1, 2, so index 0 uses keyCopy[3], index 1 uses keyCopy[0]
        // and index 4 uses keyCopy[3] again.
        result[index] = (char) (data[index] ^ keyCopy[(index + 3) % 4] ^ maskLong ^ maskInt ^ maskChar);
      }
      return new String(result);
    }

    static void initMasks() {
      maskChar = '\0';
      maskLong = -655470781571214108L;
      maskInt = 0;
    }

    public static final class Builder {
      private Match match;

      Builder() {
      }

      public Builder match(Match match) {
        this.match = match;
        return this;
      }

      /**
       * Edits the current match through its builder, or starts a blank one if none exists, then
       * replaces the field with the result. When starting blank, the mutator must set __typename
       * or Match.Builder.build() fails.
       */
      public Builder match(ValueConsumer<Match.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        Match.Builder builder = match != null ? match.toBuilder() : Match.builder();
        mutator.accept(builder);
        this.match = builder.build();
        return this;
      }

      public Data build() {
        return new Data(match);
      }
    }

    public static final class Mapper implements ResponseMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every response it maps.
       */
      final Match.Mapper matchFieldMapper = new Match.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader callback hands the nested reader to matchFieldMapper. readNested
        // decides when it is called.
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
   * Holds the `match` selection: a required __typename and an optional userTeam.
   */
  public static class Match {
    /**
     * key0 to key3 are passed to CharPairDecoder for every pair that decode processes. initKeys
     * fills them.
     */
    private static char key0;

    private static char key1;

    private static char key2;

    private static char key3;

    static final ResponseField[] $responseFields;

    // The argument name is stored encoded and decoded at class load
    static {
      // Must come first, because decode below reads key0 to key3. Without it, they would still be
      // '\0'.
      initKeys();
      // Index 0 is the required __typename string. Index 1 is the optional userTeam object, with
      // one argument whose decoded name refers to the teamId variable.
      $responseFields = new ResponseField[] {
        ResponseField.forString("__typename","__typename",null,false, Collections.emptyList()),
        ResponseField.forObject("userTeam","userTeam",new MapBuilder(1).put(decode(new char[]{}).intern(),
            new MapBuilder<>(2).put("kind","Variable").put("variableName","teamId").build()).build(),true,Collections
        .emptyList())
        };
    }

    final String __typename;

    final UserTeam userTeam;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Match(String __typename, UserTeam userTeam) {
      // __typename must be present, but userTeam may be null when the response has no team.
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.userTeam = userTeam;
    }

    public String __typename() {
      return this.__typename;
    }

    public UserTeam userTeam() {
      return this.userTeam;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null userTeam is written as null instead of calling a marshaller on it.
          writer.writeObject($responseFields[1], userTeam != null ? userTeam.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Match{"
          + "__typename=" + __typename + ", "
          + "userTeam=" + userTeam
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
        // __typename is compared directly because the constructor guarantees it is not null.
        // userTeam is compared with null handling.
        return (this.__typename.equals(that.__typename))
         && ((this.userTeam == null) ? (that.userTeam == null) : this.userTeam.equals(that.userTeam));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Each field is combined in turn: h = (1 * 1000003 ^ typenameHash) * 1000003 ^
        // userTeamHash, and a null userTeam counts as 0.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (userTeam == null) ? 0 : userTeam.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .userTeam(this.userTeam);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Takes input two chars at a time, so an odd length would read past the end at index + 1.
     * After decoding, decoded[0] must not exceed length - 1, or the String constructor throws.
     */
    private static String decode(char[] encoded) {
      // The encoded data is gone: an emptied string decodes to "".
      if (encoded.length == 0) {
        return "";
      }
      char[] decoded = new char[encoded.length];
      char[] pair = new char[2];
      for (int index = 0; index < encoded.length; index += 2) {
        pair[0] = encoded[index];
        pair[1] = encoded[index + 1];
        // Decodes each pair in place using the four static keys, then copies it into the same
        // positions of decoded.
        CharPairDecoder.decodePair(pair, key0, key1, key2, key3);
        decoded[index] = pair[0];
        decoded[index + 1] = pair[1];
      }
      // The first decoded char holds the length of the text that follows
      return new String(decoded, 1, decoded[0]);
    }

    /**
     * The order of the assignments does not matter, as long as all four are set before decode
     * runs.
     */
    static void initKeys() {
      key0 = '\u4a90';
      key2 = '\uf90f';
      key3 = '\u4ca0';
      key1 = '\u1d2b';
    }

    public static final class Builder {
      private String __typename;

      private UserTeam userTeam;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder userTeam(UserTeam userTeam) {
        this.userTeam = userTeam;
        return this;
      }

      /**
       * Same pattern as Data.Builder.match(mutator). When no userTeam is set yet, it starts from
       * an empty UserTeam.Builder, which needs both __typename and fragments before build()
       * succeeds.
       */
      public Builder userTeam(ValueConsumer<UserTeam.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        UserTeam.Builder builder = userTeam != null ? userTeam.toBuilder() : UserTeam.builder();
        mutator.accept(builder);
        this.userTeam = builder.build();
        return this;
      }

      public Match build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new Match(__typename, userTeam);
      }
    }

    public static final class Mapper implements ResponseMapper<Match> {
      final UserTeam.Mapper userTeamFieldMapper = new UserTeam.Mapper();

      @Override
      public Match map(ResponseReader reader) {
        // Reads the fields in the same order as $responseFields: __typename first, then the nested
        // userTeam through its own mapper.
        final String __typename = reader.readString($responseFields[0]);
        final UserTeam userTeam = reader.readNested($responseFields[1], new ResponseReader.ObjectReader<UserTeam>() {
          @Override
          public UserTeam read(ResponseReader reader) {
            return userTeamFieldMapper.map(reader);
          }
        });
        return new Match(__typename, userTeam);
      }
    }
  }

  /**
   * Wraps the GUserTeam fragment data together with its __typename. Both are required, so a
   * UserTeam never has null fields.
   */
  public static class UserTeam {
    /**
     * The second entry is a fragment field keyed on __typename, with "UserTeam" as its type
     * condition. It tells the reader to pass the concrete type name to the fragment mapper.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename","__typename",null,false, Collections.emptyList()),
        ResponseField.forFragment("__typename","__typename", Arrays.asList("UserTeam"))
        };

    final String __typename;

    final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UserTeam(String __typename, Fragments fragments) {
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
          // Writes the fragment's fields into the same writer, so they appear at the same level as
          // __typename instead of under a nested key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserTeam{"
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
      if (o instanceof UserTeam) {
        UserTeam that = (UserTeam) o;
        return (this.__typename.equals(that.__typename))
         && (this.fragments.equals(that.fragments));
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
        Fragments.Builder builder = fragments != null ? fragments.toBuilder() : Fragments.builder();
        mutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      public UserTeam build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(fragments, "fragments == null");
        return new UserTeam(__typename, fragments);
      }
    }

    public static final class Mapper implements ResponseMapper<UserTeam> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public UserTeam map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustom gives the KeyedReader a key, the type condition, which mapFragments uses to
        // decide whether GUserTeam applies.
        final Fragments fragments = reader.readCustom($responseFields[1], new ResponseReader.KeyedReader<Fragments>() {
          @Override
          public Fragments read(String key, ResponseReader reader) {
            return fragmentsFieldMapper.mapFragments(reader, key);
          }
        });
        return new UserTeam(__typename, fragments);
      }
    }

    /**
     * Groups the fragments spread into userTeam. There is only GUserTeam here, and it is required.
     */
    public static class Fragments {
      final GUserTeam gUserTeam;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(GUserTeam gUserTeam) {
        this.gUserTeam = Preconditions3.checkNotNull(gUserTeam, "gUserTeam == null");
      }

      public GUserTeam gUserTeam() {
        return this.gUserTeam;
      }

      public WritableObject marshaller() {
        return new WritableObject() {
          @Override
          public void marshal(ResponseWriter writer) {
            final GUserTeam $gUserTeam = gUserTeam;
            if ($gUserTeam != null) {
              $gUserTeam.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "gUserTeam=" + gUserTeam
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
          return (this.gUserTeam.equals(that.gUserTeam));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= gUserTeam.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        return new Builder()
          .gUserTeam(this.gUserTeam);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private GUserTeam gUserTeam;

        Builder() {
        }

        public Builder gUserTeam(GUserTeam gUserTeam) {
          this.gUserTeam = gUserTeam;
          return this;
        }

        public Fragments build() {
          // Checked here so that a missing fragment is reported at build time, before the
          // constructor runs.
          Preconditions3.checkNotNull(gUserTeam, "gUserTeam == null");
          return new Fragments(gUserTeam);
        }
      }

      public static final class Mapper {
        final GUserTeam.Mapper gUserTeamFieldMapper = new GUserTeam.Mapper();

        /**
         * A generic entry point that just forwards to mapFragments with the same arguments.
         */
        public Object map(ResponseReader reader, String conditionalType) throws IOException {
          return mapFragments(reader, conditionalType);
        }

        public Fragments mapFragments(ResponseReader reader, String conditionalType) {
          // When conditionalType is not in GUserTeam.POSSIBLE_TYPES, gUserTeam stays null and the
          // check below fails. A userTeam whose type is not one of those types therefore cannot be
          // mapped.
          GUserTeam gUserTeam = GUserTeam.POSSIBLE_TYPES.contains(conditionalType) ? gUserTeamFieldMapper.map(reader) : null;
          return new Fragments(Preconditions3.checkNotNull(gUserTeam, "gUserTeam == null"));
        }
      }
    }
  }
}
