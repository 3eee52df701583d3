/*
 * Defines a GraphQL query, built on the Apollo Query interface, that asks for one match's
 * userTeamsCount, selected by a site string and an integer match id. The constructor or Builder
 * checks site and stores both values in a Variables object. That object exposes them as a map and
 * writes them through an InputFieldWriter. responseFieldMapper() supplies Data.Mapper, which reads
 * the nested "match" object through Match.Mapper into immutable Data and Match values. Data and
 * Match each compute toString and hashCode once, cache them in volatile fields and reuse them
 * afterwards.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;

import app.databinding.BlockCipher;
import app.databinding.GraphQLOperation;
import app.databinding.Marshallable;
import app.databinding.InputFieldWriter;
import app.databinding.Named;
import app.databinding.MapBuilder;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.WritableObject;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ShmeContestHomeFooterTeamQuery implements Query<ShmeContestHomeFooterTeamQuery.Data, ShmeContestHomeFooterTeamQuery.Data, ShmeContestHomeFooterTeamQuery.Variables> {
  /**
   * The selection here has to stay in step with the ResponseField arrays in Data and Match, which
   * the mappers use to read each field by name.
   */
  public static final String OPERATION_DEFINITION = "query ShmeContestHomeFooterTeamQuery($site: String!, $matchId: Int!) {\n"
      + "  match(site: $site, id: $matchId) {\n"
      + "    __typename\n"
      + "    userTeamsCount\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Returned as-is by operationId(); it is not derived from OPERATION_DEFINITION in this class, so
   * editing the query text leaves it unchanged.
   */
  public static final String OPERATION_ID = "90032862c5a8218feb50de29cefce5d0888e26e6982daa77d7c1d8a02126e18f";

  public static final Named OPERATION_NAME = new Named() {
    @Override
    public String name() {
      return "ShmeContestHomeFooterTeamQuery";
    }
  };

  private final Variables variables;

  /**
   * Only site is null-checked, because matchId is a primitive int and cannot be null.
   */
  public ShmeContestHomeFooterTeamQuery(String site, int matchId) {
    Preconditions3.checkNotNull(site, "site == null");
    variables = new Variables(site, matchId);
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

  @Override
  public Named name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String site;

    private int matchId;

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
     * An unset matchId stays at the int default 0, so site is the only value checked here; the
     * constructor then checks it again.
     */
    public ShmeContestHomeFooterTeamQuery build() {
      Preconditions3.checkNotNull(site, "site == null");
      return new ShmeContestHomeFooterTeamQuery(site, matchId);
    }
  }

  /**
   * Keeps the variables in two forms: typed fields used by marshaller() and a map used by
   * valueMap(). Both are filled from the same constructor arguments, so they always agree.
   */
  public static final class Variables extends GraphQLOperation.EmptyVariables {
    private final String site;

    private final int matchId;

    /**
     * LinkedHashMap keeps site ahead of matchId in iteration; transient excludes the map from Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String site, int matchId) {
      this.site = site;
      this.matchId = matchId;
      this.valueMap.put("site", site);
      this.valueMap.put("matchId", matchId);
    }

    public String site() {
      return site;
    }

    public int matchId() {
      return matchId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view and cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public Marshallable marshaller() {
      return new Marshallable() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("site", site);
          writer.writeInt("matchId", matchId);
        }
      };
    }
  }

  public static class Data implements GraphQLOperation.OperationData {
    /**
     * Set by initDecodeKey() in the static block below; decode() works on a clone, so the cipher
     * never alters this shared array.
     */
    private static int[] decodeKey;

    static final ResponseField[] $responseFields;

    static {
      // This call must come first, because one argument name in the field array is produced by
      // decode(), which reads decodeKey. The single field "match" is nullable (flag true), and
      // both of its arguments are bound to query variables.
      initDecodeKey();
      $responseFields = new ResponseField[] {
          ResponseField.forObject("match", "match", new MapBuilder<String, Object>(2).put("site", new MapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "site").build()).put(decode(2, new int[]{-1317424335, -319821691}).intern(), new MapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "matchId").build()).build(), true, Collections.<ResponseField.Condition>emptyList())
      };
    }

    final Match match;

    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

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
          // A null match is written as null rather than dereferenced.
          writer.writeObject($responseFields[0], match != null ? match.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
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
      // If two threads race here, both compute the same value. $hashCode is written before the
      // volatile flag, so a reader that sees the flag set also sees the stored hash.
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
      return new Builder().match(match);
    }

    public static Builder builder() {
      return new Builder();
    }

    // Decodes an obfuscated string constant, two ints per four chars.
    private static String decode(int length, int[] data) {
      char[] block = new char[4];
      char[] out = new char[data.length << 1];
      int[] key = (int[]) decodeKey.clone();
      // The step of 2 reads data[i + 1] on every pass, so data must hold an even number of ints.
      for (int i = 0; i < data.length; i += 2) {
        block[0] = (char) (data[i] >> 16);
        block[1] = (char) data[i];
        block[2] = (char) (data[i + 1] >> 16);
        block[3] = (char) data[i + 1];
        BlockCipher.decrypt(block, key, false);
        out[i << 1] = block[0];
        out[(i << 1) + 1] = block[1];
        out[(i << 1) + 2] = block[2];
        out[(i << 1) + 3] = block[3];
      }
      return new String(out, 0, length);
    }

    static void initDecodeKey() {
      decodeKey = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    }

    public static final class Builder {
      private Match match;

      Builder() {
      }

      public Builder match(Match match) {
        this.match = match;
        return this;
      }

      public Builder match(ValueConsumer<Match.Builder> matchBuilderConsumer) {
        Preconditions3.checkNotNull(matchBuilderConsumer, "mutator == null");
        // Starts from a copy of the current match when one exists, otherwise from an empty
        // builder. The consumer's edits are then checked by Match.Builder.build().
        Match.Builder matchBuilder = this.match != null ? this.match.toBuilder() : Match.builder();
        matchBuilderConsumer.accept(matchBuilder);
        this.match = matchBuilder.build();
        return this;
      }

      public Data build() {
        return new Data(match);
      }
    }

    public static final class Mapper implements ResponseMapper<Data> {
      final Match.Mapper matchFieldMapper = new Match.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader passes the match object's fields to the shared Match.Mapper; match may
        // be absent because the field is declared nullable.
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

  public static class Match {
    /**
     * Positions matter: marshaller() and Mapper read index 0 as __typename and index 1 as
     * userTeamsCount. Both fields are declared non-null (flag false).
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("userTeamsCount", "userTeamsCount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int userTeamsCount;

    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    public Match(String __typename, int userTeamsCount) {
      // equals() and hashCode() call methods on __typename without a null test and depend on this
      // check to rule null out.
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.userTeamsCount = userTeamsCount;
    }

    public String __typename() {
      return this.__typename;
    }

    public int userTeamsCount() {
      return this.userTeamsCount;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], userTeamsCount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Match{"
          + "__typename=" + __typename + ", "
          + "userTeamsCount=" + userTeamsCount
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
          && this.userTeamsCount == that.userTeamsCount;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Trace: h starts at 1 and becomes 1000003, is xored with the typename hash, is multiplied
      // by 1000003 again (int overflow wraps), and is finally xored with userTeamsCount.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= userTeamsCount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // Copies both fields, so calling build() on the result without edits gives an equal Match.
      return new Builder().__typename(__typename).userTeamsCount(userTeamsCount);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private int userTeamsCount;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder userTeamsCount(int userTeamsCount) {
        this.userTeamsCount = userTeamsCount;
        return this;
      }

      public Match build() {
        // Without this check, a builder whose __typename was never set would fail inside the
        // constructor's own check instead.
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new Match(__typename, userTeamsCount);
      }
    }

    public static final class Mapper implements ResponseMapper<Match> {
      @Override
      public Match map(ResponseReader reader) {
        // Fields are read in the same order as the $responseFields indexes; the constructor then
        // rejects a null __typename.
        final String __typename = reader.readString($responseFields[0]);
        final int userTeamsCount = reader.readInt($responseFields[1]);
        return new Match(__typename, userTeamsCount);
      }
    }
  }
}
