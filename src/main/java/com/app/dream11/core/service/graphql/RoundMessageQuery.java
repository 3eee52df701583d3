/*
 * Describes one GraphQL query that takes a site string and an integer match id and fetches the
 * match's __typename and optional userMessage. The caller builds the query through the constructor
 * or Builder, which packs both arguments into Variables for the transport to read as a map or
 * write through an InputFieldWriter. When a response arrives, Data.Mapper reads the match object
 * through Match.Mapper into immutable values. Those values can be written back out through their
 * marshallers, and each has a Builder for copying with changes.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;

import app.databinding.GraphQLOperation;
import app.databinding.Marshallable;
import app.databinding.InputFieldWriter;
import app.databinding.WritableObject;
import app.databinding.MapBuilder;
import app.databinding.Named;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RoundMessageQuery implements Query<RoundMessageQuery.Data, RoundMessageQuery.Data, RoundMessageQuery.Variables> {
  public static final String OPERATION_DEFINITION =
      "query RoundMessageQuery($site: String!, $matchId: Int!) {\n" +
      "  match(id: $matchId, site: $site) {\n" +
      "    __typename\n" +
      "    userMessage\n" +
      "  }\n" +
      "}";

  public static final String OPERATION_ID = "f09bfe0a81cac6c70b65ac9203de99e25901463018299ad0430ad3319c89dbcb";

  /**
   * Same text as OPERATION_DEFINITION; queryDocument() returns this copy, and operationId()
   * returns OPERATION_ID alongside it.
   */
  public static final String QUERY_DOCUMENT = "query RoundMessageQuery($site: String!, $matchId: Int!) {\n" +
      "  match(id: $matchId, site: $site) {\n" +
      "    __typename\n" +
      "    userMessage\n" +
      "  }\n" +
      "}";

  public static final Named OPERATION_NAME = new Named() {
    @Override
    public String name() {
      return "RoundMessageQuery";
    }
  };

  private final Variables variables;

  /**
   * A null site fails here, before any Variables object exists.
   */
  public RoundMessageQuery(String site, int matchId) {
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
  public RoundMessageQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static RoundMessageQuery.Builder builder() {
    return new Builder();
  }

  @Override
  public Named name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends GraphQLOperation.EmptyVariables {
    private final String site;

    private final int matchId;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists site before matchId; transient
     * keeps it out of Java serialization.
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
      // Returns a read-only view, so callers cannot add or change variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public Marshallable marshaller() {
      // Writes the same two variables as valueMap(), under the names the query text declares
      // ($site, $matchId).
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
     * Filled by initKeys() and read only by decryptString() while the class initializes.
     */
    private static char[] encodedChars;

    private static long charMask;

    // The key tables must be set before $responseFields decodes its argument name
    static {
      initKeys();
    }

    /**
     * Single entry describing the nullable "match" object field. Its argument map binds one key,
     * produced by decryptString at class initialization, to the matchId variable and binds "site"
     * to the site variable. marshaller() and Mapper both refer to it by index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("match", "match", new MapBuilder<String, Object>(2)
        .put(decryptString(0, 2, '\0').intern(), new MapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "matchId")
        .build())
       .put("site", new MapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "site")
        .build())
       .build(), true, Collections.emptyList())
    };

    final Match match;

    /**
     * Cache for toString() and hashCode(); match is final, so a recomputed value is always the
     * same.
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
          // An absent match is written as null rather than skipped.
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
        // Two Data objects with null match are equal.
        return ((this.match == null) ? (that.match == null) : this.match.equals(that.match));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // For a null match: h = 1 * 1000003 = 1000003, then XOR 0 leaves 1000003.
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

    public static final class Builder {
      private Match match;

      Builder() {
      }

      public Builder match(Match match) {
        this.match = match;
        return this;
      }

      /**
       * Edits the current match through a copy of its builder, or starts from an empty one. The
       * rebuilt Match still requires __typename, so the mutator must set it when no match existed.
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
        return new Data(match);
      }
    }

    public static final class Mapper implements ResponseMapper<Data> {
      final Match.Mapper matchFieldMapper = new Match.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readNested hands the nested object reader to Match.Mapper; the match field is declared
        // nullable, so match may be null here.
        final Match match = reader.readNested($responseFields[0], new ResponseReader.ObjectReader<Match>() {
          @Override
          public Match read(ResponseReader reader) {
            return matchFieldMapper.map(reader);
          }
        });
        return new Data(match);
      }
    }

    private static void initKeys() {
      // Runs from the static block above, ahead of the $responseFields initializer, because static
      // initializers run in source order.
      charMask = 4008622131361098291L;
      encodedChars = new char[] {105, 10839};
    }

    // Decodes length chars of encodedChars from startPosition, mixed with key and the char index
    private static String decryptString(int startPosition, int length, char key) {
      char[] stringChars = new char[length];
      for (int i = 0; i < length; i++) {
        // i * charMask is a long; the cast keeps its low 16 bits after the XOR. At i = 0 the mask
        // term is 0, so the first char depends only on the stored char and key.
        stringChars[i] = (char) (encodedChars[startPosition + i] ^ key ^ i * charMask);
      }
      return new String(stringChars);
    }
  }

  public static class Match {
    /**
     * __typename is declared non-null and userMessage nullable; the constructor and Builder
     * enforce the same split.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("userMessage", "userMessage", null, true, Collections.emptyList())
    };

    final String __typename;

    final String userMessage;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Match(String __typename, String userMessage) {
      // Mapper passes the read value straight in, so a response without __typename fails here.
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.userMessage = userMessage;
    }

    public String __typename() {
      return this.__typename;
    }

    public String userMessage() {
      return this.userMessage;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], userMessage);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Match{"
          + "__typename=" + __typename + ", "
          + "userMessage=" + userMessage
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
        // __typename is never null after construction, so it is compared without a null check.
        return (this.__typename.equals(that.__typename))
         && ((this.userMessage == null) ? (that.userMessage == null) : this.userMessage.equals(that.userMessage));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: h = ((1000003 ^ typenameHash) * 1000003) ^ messageHash, where messageHash is 0
        // for a null userMessage; int multiplication wraps on overflow.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (userMessage == null) ? 0 : userMessage.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .userMessage(this.userMessage);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String userMessage;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder userMessage(String userMessage) {
        this.userMessage = userMessage;
        return this;
      }

      public Match build() {
        // Checked here as well as in the constructor, so a builder missing __typename fails at
        // build().
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new Match(__typename, userMessage);
      }
    }

    public static final class Mapper implements ResponseMapper<Match> {
      @Override
      public Match map(ResponseReader reader) {
        // Fields are read in the same order as $responseFields.
        final String __typename = reader.readString($responseFields[0]);
        final String userMessage = reader.readString($responseFields[1]);
        return new Match(__typename, userMessage);
      }
    }
  }

  public static final class Builder {
    private String site;

    /**
     * Defaults to 0 when matchId() is never called; only site is checked at build().
     */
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

    public RoundMessageQuery build() {
      Preconditions3.checkNotNull(site, "site == null");
      return new RoundMessageQuery(site, matchId);
    }
  }
}
