/*
 * Builds a GraphQL query that asks for one match, chosen by a site string and an integer match id,
 * and reads back its __typename and joinedContestsCount. The outer object holds an immutable
 * Variables instance, which exposes the two values both as a map and as a marshaller that writes
 * them to the request. A response is parsed by Data.Mapper, which hands the nested object to
 * Match.Mapper. The Data and Match marshallers write the same fields back out. Builders at each
 * level allow step-by-step construction and copying through toBuilder.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.CharPairDecoder;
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

public final class ContestHomeFooterJoinedCountQuery implements Query<ContestHomeFooterJoinedCountQuery.Data, ContestHomeFooterJoinedCountQuery.Data, ContestHomeFooterJoinedCountQuery.Variables> {
  public static final String OPERATION_ID = "";
  
  /**
   * The $site and $matchId names in this text must match the keys that Variables puts in valueMap
   * and writes in its marshaller, or the server gets unbound variables.
   */
  public static final String QUERY_DOCUMENT = "query ContestHomeFooterJoinedCountQuery($site: String!, $matchId: Int!) {\n  match(site: $site, id: $matchId) {\n    __typename\n    joinedContestsCount\n  }\n}";
  
  public static final String OPERATION_DEFINITION = "query ContestHomeFooterJoinedCountQuery($site: String!, $matchId: Int!) {\n  match(site: $site, id: $matchId) {\n    __typename\n    joinedContestsCount\n  }\n}";
  
  public static final Named OPERATION_NAME = new Named() {
    @Override
    public String name() {
      return "ContestHomeFooterJoinedCountQuery";
    }
  };
  
  private final Variables variables;
  
  /**
   * Only site is checked, because matchId is a primitive int and cannot be null.
   */
  public ContestHomeFooterJoinedCountQuery(String site, int matchId) {
    Preconditions3.checkNotNull(site, "site == null");
    variables = new Variables(site, matchId);
  }
  
  @Override
  public Named name() {
    return OPERATION_NAME;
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
  
  public static final class Variables extends GraphQLOperation.EmptyVariables {
    /**
     * LinkedHashMap keeps site ahead of matchId in iteration order, and transient leaves the map
     * out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    
    private final String site;
    
    private final int matchId;
    
    Variables(String site, int matchId) {
      this.site = site;
      this.matchId = matchId;
      valueMap.put("site", site);
      valueMap.put("matchId", matchId);
    }
    
    public String site() {
      return site;
    }
    
    public int matchId() {
      return matchId;
    }
    
    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or remove variables behind the query's
      // back.
      return Collections.unmodifiableMap(valueMap);
    }
    
    @Override
    public Marshallable marshaller() {
      return new Marshallable() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("site", site);
          // matchId goes through writeObject, so the int is boxed to an Integer first.
          writer.writeObject("matchId", matchId);
        }
      };
    }
  }
  
  public static class Data implements GraphQLOperation.OperationData {
    /**
     * The single entry describes the match field, and its argument map points each argument at an
     * operation variable through a kind Variable and variableName pair, so the client substitutes
     * the values at request time.
     */
    static final ResponseField[] $responseFields;
    
    static {
      // decryptString reads the key chars, so they are assigned before the field array is built in
      // this same static block.
      initKeyChars();
      // The true flag marks match as optional, so a missing match in the response yields a null
      // Data.match rather than an error.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("match", "match", new MapBuilder<String, Object>(2)
          .put("site", new MapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "site")
          .build())
          .put(decryptString(new char[]{}).intern(), new MapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "matchId")
          .build())
        .build(), true, Collections.emptyList())
      };
    }
    
    final Match match;
    
    /**
     * These cached values are volatile and filled lazily. Two threads racing may both compute
     * them, but the result is the same because match is final.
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
          // A null match is written as null instead of being passed to a marshaller.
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
      // With a null match the loop-free formula gives 1 * 1000003 ^ 0 = 1000003, and that value is
      // then cached.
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
    
    public static final class Builder {
      private Match match;
      
      Builder() {
      }
      
      public Builder match(Match match) {
        this.match = match;
        return this;
      }
      
      /**
       * The mutator edits a copy of the current match, or a fresh builder when there is none. The
       * rebuilt Match then replaces the old one, so existing Match instances are never changed.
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
        // Match.Builder.build checks __typename with checkNotNull, so a mutator that never sets it
        // leaves no usable match here.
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
        // readNested gives Match.Mapper a reader scoped to the nested object. The field is
        // optional, so match may come back null.
        final Match match = reader.readNested($responseFields[0], new ResponseReader.ObjectReader<Match>() {
          @Override
          public Match read(ResponseReader reader) {
            return matchFieldMapper.map(reader);
          }
        });
        return new Data(match);
      }
    }
    private static char keyCharC;
    private static char keyCharA;
    private static char keyCharD;
    private static char keyCharB;
    /**
     * Sets the four char keys that decryptString passes to CharPairDecoder.
     */
    private static void initKeyChars(){
      keyCharA = (char)0xe8ec;
      keyCharB = (char)0xceec;
      keyCharC = (char)0x8085;
      keyCharD = (char)0x3331;
    }
    
    // Decodes the chars pairwise; the first decoded char holds the length of the result
    private static String decryptString(final char[] chars){
      // The encoded data is gone: an emptied string decodes to "".
      if (chars.length == 0) {
        return "";
      }
      // Each pass consumes two chars, so the input length must be even. With an odd length,
      // chars[ii+1] would run past the end.
      char[] cs = new char[chars.length];
      int ii = 0;
      char[] tmp = new char[2];
      while (ii < chars.length) {
        tmp[0] = chars[ii];
        tmp[1] = chars[ii+1];
        // CharPairDecoder.decode rewrites tmp in place, with the keys passed in A, D, B, C order.
        CharPairDecoder.decode(tmp, keyCharA, keyCharD, keyCharB, keyCharC);
        cs[ii]=tmp[0];
        cs[ii+1]=tmp[1];
        ii += 2;
      }
      // For example, a decoded array {2, 'h', 'i', 'x'} yields "hi", and the trailing char is
      // ignored. cs[0] must not exceed cs.length - 1 or the String constructor throws.
      return new String(cs, 1, cs[0]);
    }
    
  }
  
  public static class Match {
    /**
     * Both fields carry a false optional flag, so the response must supply a typename and an
     * integer count.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("joinedContestsCount", "joinedContestsCount", null, false, Collections.emptyList())
    };
    
    final String __typename;
    
    final int joinedContestsCount;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public Match(String __typename, int joinedContestsCount) {
      // Only __typename can be null-checked, because joinedContestsCount is a primitive.
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.joinedContestsCount = joinedContestsCount;
    }
    
    public String __typename() {
      return this.__typename;
    }
    
    public int joinedContestsCount() {
      return this.joinedContestsCount;
    }
    
    /**
     * The writes follow the order of $responseFields, with index 0 as typename and index 1 as the
     * count.
     */
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], __typename);
          writer.writeInt($responseFields[1], joinedContestsCount);
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Match{"
          + "__typename=" + __typename + ", "
          + "joinedContestsCount=" + joinedContestsCount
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
        // __typename is never null after construction, so equals can be called on it directly.
        return this.__typename.equals(that.__typename)
         && this.joinedContestsCount == that.joinedContestsCount;
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // For example, with __typename "Match", whose String hash is 74109858, and a count of 5, h
        // becomes (1000003 ^ 74109858) * 1000003 ^ 5, with int overflow wrapping silently.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= joinedContestsCount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .joinedContestsCount(this.joinedContestsCount);
    }
    
    public static Builder builder() {
      return new Builder();
    }
    
    public static final class Builder {
      private String __typename;
      
      /**
       * Defaults to 0 when the setter is never called.
       */
      private int joinedContestsCount;
      
      Builder() {
      }
      
      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }
      
      public Builder joinedContestsCount(int joinedContestsCount) {
        this.joinedContestsCount = joinedContestsCount;
        return this;
      }
      
      /**
       * This repeats the constructor's null check so the failure shows up at build time with the
       * same message.
       */
      public Match build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new Match(__typename, joinedContestsCount);
      }
    }
    
    public static final class Mapper implements ResponseMapper<Match> {
      @Override
      public Match map(ResponseReader reader) {
        // A null from readString is rejected by the Match constructor.
        final String __typename = reader.readString($responseFields[0]);
        final int joinedContestsCount = reader.readInt($responseFields[1]);
        return new Match(__typename, joinedContestsCount);
      }
    }
  }
  
  /**
   * matchId defaults to 0 if never set. Only site is required by build.
   */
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
    
    public ContestHomeFooterJoinedCountQuery build() {
      Preconditions3.checkNotNull(site, "site == null");
      return new ContestHomeFooterJoinedCountQuery(site, matchId);
    }
  }
}
