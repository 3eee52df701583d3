/*
 * Builds a GraphQL query that asks whether the current user has joined one contest, identified by
 * site, tour id, match id and contest id, and turns the reply into immutable value objects. The
 * query object holds a Variables instance whose values are both kept in a name-to-value map and
 * written out by a marshaller. On the reply side, Data.Mapper reads the nested contest object
 * through Contest.Mapper, each guided by its class's responseFields array. Data and Contest
 * marshallers write the same fields back out, and every class offers a builder; Data and Contest
 * build through their constructors, which reject null required values.
 */
package com.app.dream11.core.service.graphql;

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

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Implements Apollo's Query with Data as both the raw and wrapped result type, so wrapData returns
 * its argument unchanged.
 */
public final class HasJoinedContestQuery implements Query<HasJoinedContestQuery.Data, HasJoinedContestQuery.Data, HasJoinedContestQuery.Variables> {
  public static final String OPERATION_ID = "89d8e5628a71c891ef70e1354b96f3361621b3d3fabb6c8da89953b87873194f";

  public static final String QUERY_DOCUMENT = "query HasJoinedContestQuery($site: String!, $tourId: Int!, $matchId: Int!, $contestId: Int!) {\n  contest(site: $site, tourId: $tourId, matchId: $matchId, id: $contestId) {\n    __typename\n    hasJoined\n  }\n}";

  public static final String OPERATION_DEFINITION = "query HasJoinedContestQuery($site: String!, $tourId: Int!, $matchId: Int!, $contestId: Int!) {\n  contest(site: $site, tourId: $tourId, matchId: $matchId, id: $contestId) {\n    __typename\n    hasJoined\n  }\n}";

  public static final Named OPERATION_NAME = new Named() {
  
    public String name() {
      return "HasJoinedContestQuery";
    }
  };

  private final HasJoinedContestQuery.Variables variables;

  /**
   * Only site is null-checked; the three ids are primitives, so zero or negative values pass
   * through as given.
   */
  public HasJoinedContestQuery(String site, int tourId, int matchId, int contestId) {
    Preconditions3.checkNotNull(site, "site == null");
      variables = new HasJoinedContestQuery.Variables(site, tourId, matchId, contestId);
  }

  public String operationId() {
    return OPERATION_ID;
  }

  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

   public HasJoinedContestQuery.Data wrapData(HasJoinedContestQuery.Data data) {
    return data;
  }

  public HasJoinedContestQuery.Variables variables() {
    return variables;
  }

  /**
   * A new mapper is made on each call; it holds a nested Contest mapper and no per-response state.
   */
  public ResponseMapper<HasJoinedContestQuery.Data> responseFieldMapper() {
    return new HasJoinedContestQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  public Named name() {
    return OPERATION_NAME;
  }

  /**
   * Keeps each variable twice: as typed fields for the marshaller and as entries in valueMap,
   * which must stay in step with them.
   */
  public static final class Variables extends GraphQLOperation.EmptyVariables {
    /**
     * LinkedHashMap keeps insertion order site, tourId, matchId, contestId; the int values are
     * stored boxed as Integer.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String site;

    private final int tourId;

    private final int matchId;

    private final int contestId;

    Variables(String site, int tourId, int matchId, int contestId) {
      this.site = site;
      this.tourId = tourId;
      this.matchId = matchId;
      this.contestId = contestId;
      this.valueMap.put("site", site);
      this.valueMap.put("tourId", tourId);
      this.valueMap.put("matchId", matchId);
      this.valueMap.put("contestId", contestId);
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

    /**
     * Callers get a read-only view of the same map, not a copy, so it cannot be changed through
     * the returned value.
     */
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the four values under the same names as the $variables in the query document; a
     * renamed key here would no longer match the document.
     */
    public Marshallable marshaller() {
      return new Marshallable() {
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("site", site);
          writer.writeInt("tourId", tourId);
          writer.writeInt("matchId", matchId);
          writer.writeInt("contestId", contestId);
        }
      };
    }
  }

  /**
   * Top-level response object; it wraps exactly one non-null contest.
   */
  public static class Data implements GraphQLOperation.OperationData {
    // Decodes an encoded string from a slice of the char table
    private static String decodeString(int[] indices, boolean bitPruning, byte[] padding) {
      // Four control values: start offset into charTable, number of chars to take, an amount
      // subtracted from every char at the end, and a rotation count; start plus length must fit
      // within charTable or arraycopy throws.
      int numb=indices[0];
      int max=indices[1];
      int maxPruning= indices[2];
      int pruning= indices[3];

      char[] chars=charTable;
      char[] tmp=      new char[max];
      System.arraycopy(chars,numb,tmp,0,max);
      // With a padding array, each char is rebuilt from twice its value plus its padding bit minus
      // the previous output char, so chars must be processed left to right; padding needs at least
      // max entries.
      if (padding!=null){
        char[] truncate=new char[max];
        char t=0;
        for (int i=0;i<max;i++){
          if (padding[i]==1){
            truncate[i]=(char)(2*tmp[i]+1-t);
          }else {
            truncate[i]=(char)(2*tmp[i]-t);
          }
          t=truncate[i];
        }
        tmp=truncate;
      }
      // Rotates left by pruning places: for max 4 and pruning 1, "abcd" becomes "bcda".
      if (pruning>0){
        char[] subGroup=new char[max];
        System.arraycopy(tmp,0,subGroup,0,max);
        System.arraycopy(subGroup,0,tmp,max-pruning,pruning);
        System.arraycopy(subGroup,pruning,tmp,0,max-pruning);
      }
      // Reverses the char order after rotation; the order of these steps changes the result.
      if (bitPruning){
        char[] subTmp=new char[max];
        for (int i=0;i<max;i++){
          subTmp[i]=tmp[max-i-1];
        }
        tmp=subTmp;
      }
      // Only subtracts when indices[2] is positive.
      if (maxPruning>0){
        for (int i=0;i<max;i++) {
          tmp[i] -=indices[2];
        }
      }
      String result = new String(tmp);

      return result;

    }
    static void initCharTable(){
      charTable=   new char[] {131, 265};}
    private static char[] charTable;

    static {
      // Must run before responseFields is initialized below, because that initializer calls
      // decodeString, which reads charTable; static initializers run in textual order, so moving
      // this block after responseFields would leave charTable null.
      initCharTable();
    }

    /**
     * Declares the single required object field contest; each argument maps to a variable
     * reference, and the fourth argument's key is computed by decodeString and interned once at
     * class load.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forObject("contest", "contest", new MapBuilder<String, Object>(4)
        .put("site", new MapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "site")
        .build())
        .put("tourId", new MapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "tourId")
        .build())
        .put("matchId", new MapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "matchId")
        .build())
        .put(decodeString(new int[]{0,2,163,0},true,new byte[]{1,1}).intern(), new MapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "contestId")
        .build())
      .build(), false, Collections.emptyList())
    };

    /**
     * Never null: both the constructor and the builder reject null.
     */
    final HasJoinedContestQuery.Contest contest;

    /**
     * Lazily filled by toString; since the fields are final and Contest is immutable, the cached
     * text never goes stale.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * Kept apart from cachedHashCode so a computed hash of 0 is still recognized as computed; two
     * threads may both compute, but they store equal values.
     */
    private transient volatile boolean hashCodeMemoized;

    public Data(HasJoinedContestQuery.Contest contest) {
      this.contest = Preconditions3.checkNotNull(contest, "contest == null");
    }

    public HasJoinedContestQuery.Contest contest() {
      return this.contest;
    }

    /**
     * Delegates all writing to the contest's own marshaller under the contest field.
     */
    public WritableObject marshaller() {
      return new WritableObject() {
        public void marshal(ResponseWriter writer) {
          writer.writeObject(responseFields[0], contest.marshaller());
        }
      };
    }

    @Override
   public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "contest=" + contest
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HasJoinedContestQuery.Data) {
        HasJoinedContestQuery.Data that = (HasJoinedContestQuery.Data) o;
        // Equality depends only on contest.
        return this.contest.equals(that.contest);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Seeds 1, multiplies by 1000003 and XORs in contest's hash; if contest.hashCode() were 0
      // the result would be 1000003.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= contest.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public HasJoinedContestQuery.Data.Builder toBuilder() {
      return new HasJoinedContestQuery.Data.Builder()
        .contest(contest);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * contest may stay null while building; the check happens only in build().
     */
    public static final class Builder {
      private HasJoinedContestQuery.Contest contest;

      Builder() {
      }

      public Builder contest(HasJoinedContestQuery.Contest contest) {
        this.contest = contest;
        return this;
      }

      /**
       * Starts from a copy of the current contest, or an empty builder if none is set, lets the
       * mutator edit it, then rebuilds; this throws if __typename ends up unset.
       */
      public HasJoinedContestQuery.Data.Builder contest(ValueConsumer<HasJoinedContestQuery.Contest.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        HasJoinedContestQuery.Contest.Builder builder;
        if (this.contest != null) {
          builder = this.contest.toBuilder();
        } else {
          builder = HasJoinedContestQuery.Contest.builder();
        }
        mutator.accept(builder);
        this.contest = builder.build();
        return this;
      }

      /**
       * Throws instead of building Data without a contest.
       */
      public HasJoinedContestQuery.Data build() {
        Preconditions3.checkNotNull(contest, "contest == null");
        return new HasJoinedContestQuery.Data(contest);
      }
    }

    public static final class Mapper implements ResponseMapper<HasJoinedContestQuery.Data> {
      /**
       * Reused across map calls; Contest.Mapper keeps no fields, so sharing it carries no state
       * between responses.
       */
      final HasJoinedContestQuery.Contest.Mapper contestFieldMapper = new HasJoinedContestQuery.Contest.Mapper();

      public HasJoinedContestQuery.Data map(ResponseReader reader) {
        // Reads the object under responseFields[0]; if the reader yields null, the Data
        // constructor throws.
        final HasJoinedContestQuery.Contest contest = reader.readNested(responseFields[0], new ResponseReader.ObjectReader<HasJoinedContestQuery.Contest>() {
          public HasJoinedContestQuery.Contest read(ResponseReader reader) {
            return contestFieldMapper.map(reader);
          }
        });
        return new HasJoinedContestQuery.Data(contest);
      }
    }
  }

  public static class Contest {
    /**
     * Index order matters: the marshaller and mapper use index 0 for __typename and 1 for
     * hasJoined.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("hasJoined", "hasJoined", null, false, Collections.emptyList())
    };

    final String __typename;

    final boolean hasJoined;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * __typename must be non-null; hasJoined is a primitive and needs no check.
     */
    public Contest(String __typename, boolean hasJoined) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.hasJoined = hasJoined;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * Indicates whether user has joined current contest or not
     */
    public boolean hasJoined() {
      return this.hasJoined;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          writer.writeBoolean(responseFields[1], hasJoined);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Contest{"
          + "__typename=" + __typename + ", "
          + "hasJoined=" + hasJoined
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HasJoinedContestQuery.Contest) {
        HasJoinedContestQuery.Contest that = (HasJoinedContestQuery.Contest) o;
        // Both fields must match for two contests to be equal.
        return this.__typename.equals(that.__typename)
         && this.hasJoined == that.hasJoined;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds of multiply and XOR, first __typename then hasJoined, which Boolean.hashCode
      // maps to 1231 for true and 1237 for false.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(hasJoined).hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    /**
     * Copies both fields into a fresh builder so edits do not touch this instance.
     */
    public HasJoinedContestQuery.Contest.Builder toBuilder() {
      return new HasJoinedContestQuery.Contest.Builder()
        .__typename(__typename)
        .hasJoined(hasJoined);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      /**
       * Defaults to false when hasJoined(...) is never called.
       */
      private boolean hasJoined;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public HasJoinedContestQuery.Contest.Builder hasJoined(boolean hasJoined) {
        this.hasJoined = hasJoined;
        return this;
      }

      /**
       * Throws if __typename was never set; hasJoined falls back to false.
       */
      public HasJoinedContestQuery.Contest build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new HasJoinedContestQuery.Contest(__typename, hasJoined);
      }
    }

    public static final class Mapper implements ResponseMapper<HasJoinedContestQuery.Contest> {
      /**
       * Reads fields in declared order; a null __typename from the reader makes the constructor
       * throw.
       */
      public HasJoinedContestQuery.Contest map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        final boolean hasJoined = reader.readBoolean(responseFields[1]);
        return new HasJoinedContestQuery.Contest(__typename, hasJoined);
      }
    }
  }

  /**
   * Any id left unset is built as 0; only site is required.
   */
  public static final class Builder {
    private String site;

    private int tourId;

    private int matchId;

    private int contestId;

    Builder() {
    }

    public HasJoinedContestQuery.Builder site(String site) {
      this.site = site;
      return this;
    }

    public HasJoinedContestQuery.Builder tourId(int tourId) {
      this.tourId = tourId;
      return this;
    }

    public HasJoinedContestQuery.Builder matchId(int matchId) {
      this.matchId = matchId;
      return this;
    }

    public HasJoinedContestQuery.Builder contestId(int contestId) {
      this.contestId = contestId;
      return this;
    }

    /**
     * Fails fast on a missing site before the constructor runs, with the same message the
     * constructor would use.
     */
    public HasJoinedContestQuery build() {
      Preconditions3.checkNotNull(site, "site == null");
      return new HasJoinedContestQuery(site, tourId, matchId, contestId);
    }
  }
}
