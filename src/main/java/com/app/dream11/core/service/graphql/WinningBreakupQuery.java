/*
 * Builds the GraphQL request for one contest's prize breakdown and turns the reply back into typed
 * objects. A caller creates the query through the constructor or through Builder. Variables keeps
 * site, contestId, matchId and tourId both as fields and as an ordered name-to-value map, and its
 * marshaller writes them under the names the operation text declares. On the reply side,
 * Data.Mapper reads the single contest field and hands it to Contest.Mapper, which uses
 * PrizeAmount.Mapper and WinnerBreakup.Mapper for the nested object and the list. Each result
 * class also has a marshaller that writes its fields back in the order of its $responseFields
 * array, so reading and writing stay symmetric.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.app.dream11.core.service.graphql.type.ContestCategory;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.databinding.GraphQLOperation;
import app.databinding.InputFieldWriter;
import app.databinding.MapBuilder;
import app.databinding.Marshallable;
import app.databinding.Named;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.WritableObject;

/**
 * Query of a contest's prize tiers, shown in the winning breakup sheet.
 */
public final class WinningBreakupQuery implements Query<WinningBreakupQuery.Data, WinningBreakupQuery.Data, WinningBreakupQuery.Variables> {
  public static final String OPERATION_ID = "";

  /**
   * The contest field takes four arguments, one per declared variable. Its selection asks for the
   * category, the winner count, a nested prizeAmount object and a winnerBreakup list, each with
   * __typename. These names must match the ResponseField arrays of Data, Contest, PrizeAmount and
   * WinnerBreakup below.
   */
  public static final String OPERATION_DEFINITION = "query WinningBreakupQuery($site: String!, $tourId: Int!, $matchId: Int!, $contestId: Int!) {\n"
      + "  contest(site: $site, matchId: $matchId, tourId: $tourId, id: $contestId) {\n"
      + "    __typename\n"
      + "    contestCategory\n"
      + "    numberOfWinners\n"
      + "    prizeAmount {\n"
      + "      __typename\n"
      + "      amount\n"
      + "    }\n"
      + "    winnerBreakup {\n"
      + "      __typename\n"
      + "      startRank\n"
      + "      endRank\n"
      + "      prizeDisplayText\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * The operation text contains no fragment spreads, so the document sent is the definition alone.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  public static final Named OPERATION_NAME = new Named() {
    @Override
    public String name() {
      return "WinningBreakupQuery";
    }
  };

  /**
   * Built once in the constructor and returned unchanged by variables(); the query holds no other
   * state.
   */
  private final Variables variables;

  /**
   * Parameters run contestId, matchId, tourId, which differs from the order in the operation text.
   * All three are int, so passing them positionally in the wrong order would swap the IDs without
   * any error. site goes through the null check, while the ints take any value, including 0.
   */
  public WinningBreakupQuery(String site, int contestId, int matchId, int tourId) {
    Preconditions3.checkNotNull(site, "site == null");
    variables = new Variables(site, contestId, matchId, tourId);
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
    // The response type and the wrapped data type are the same Data class, so nothing is
    // converted.
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseMapper<Data> responseFieldMapper() {
    // Each call returns a fresh Data.Mapper, which builds its own Contest.Mapper chain.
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
   * Collects the four variables by name, so callers need not follow the constructor's order. Ints
   * that are never set stay 0 and are sent as 0; only site is checked, in build().
   */
  public static final class Builder {
    private String site;

    private int contestId;

    private int matchId;

    private int tourId;

    Builder() {
    }

    public Builder site(String site) {
      this.site = site;
      return this;
    }

    public Builder contestId(int contestId) {
      this.contestId = contestId;
      return this;
    }

    public Builder matchId(int matchId) {
      this.matchId = matchId;
      return this;
    }

    public Builder tourId(int tourId) {
      this.tourId = tourId;
      return this;
    }

    public WinningBreakupQuery build() {
      Preconditions3.checkNotNull(site, "site == null");
      return new WinningBreakupQuery(site, contestId, matchId, tourId);
    }
  }

  /**
   * Holds the values that the contest field's arguments refer to. They are reachable through
   * valueMap() for code that wants a map and through marshaller() for writing the request
   * variables.
   */
  public static final class Variables extends GraphQLOperation.Variables {
    private final String site;

    private final int contestId;

    private final int matchId;

    private final int tourId;

    /**
     * Filled in the constructor in the order site, contestId, matchId, tourId, and LinkedHashMap
     * keeps that order on iteration. transient keeps the map out of Java serialization; the four
     * fields carry the same values.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String site, int contestId, int matchId, int tourId) {
      this.site = site;
      this.contestId = contestId;
      this.matchId = matchId;
      this.tourId = tourId;
      // Keys are the variable names from the operation definition, so the map uses contestId, not
      // the argument name id.
      this.valueMap.put("site", site);
      this.valueMap.put("contestId", contestId);
      this.valueMap.put("matchId", matchId);
      this.valueMap.put("tourId", tourId);
    }

    public String site() {
      return site;
    }

    public int contestId() {
      return contestId;
    }

    public int matchId() {
      return matchId;
    }

    public int tourId() {
      return tourId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns an unmodifiable view over the live map, so callers can read the variables but not
      // alter them.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public Marshallable marshaller() {
      // Writes the same four names and values as valueMap, with site as a string and the IDs as
      // ints. The names must match $site, $contestId, $matchId and $tourId in
      // OPERATION_DEFINITION.
      return new Marshallable() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("site", site);
          writer.writeInt("contestId", contestId);
          writer.writeInt("matchId", matchId);
          writer.writeInt("tourId", tourId);
        }
      };
    }
  }

  /**
   * Root of the reply: the single contest object named in the query.
   */
  public static class Data implements GraphQLOperation.Data {
    /**
     * The argument map links each argument of contest to a variable by name. For example, the
     * argument id takes the variable contestId, so a query built with contestId 42 has the server
     * read id as 42. The field is flagged non-nullable.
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
            .put("id", new MapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "contestId")
              .build())
            .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final Contest contest;

    public Data(Contest contest) {
      // contest goes through the null check, in line with the non-null flag on its entry in
      // $responseFields.
      this.contest = Preconditions3.checkNotNull(contest, "contest == null");
    }

    public Contest contest() {
      return this.contest;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], contest != null ? contest.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseMapper<Data> {
      /**
       * Created once per Data.Mapper and reused on every map call.
       */
      final Contest.Mapper contestFieldMapper = new Contest.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readNested gives the nested reader to Contest.Mapper through the anonymous ObjectReader.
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

  public static class Contest {
    /**
     * The index order here is what marshaller and Mapper use: 0 __typename, 1 contestCategory, 2
     * numberOfWinners, 3 prizeAmount, 4 winnerBreakup. Inserting a field in the middle means
     * updating both sets of indexes. contestCategory and prizeAmount are nullable; the others are
     * not.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("contestCategory", "contestCategory", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("numberOfWinners", "numberOfWinners", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("prizeAmount", "prizeAmount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("winnerBreakup", "winnerBreakup", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final ContestCategory contestCategory;

    final int numberOfWinners;

    final PrizeAmount prizeAmount;

    final List<WinnerBreakup> winnerBreakup;

    /**
     * Only __typename and winnerBreakup are null-checked, while contestCategory and prizeAmount
     * may be null, matching the nullable flags. numberOfWinners is a primitive int and has no null
     * case.
     */
    public Contest(String __typename, ContestCategory contestCategory, int numberOfWinners, PrizeAmount prizeAmount, List<WinnerBreakup> winnerBreakup) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.contestCategory = contestCategory;
      this.numberOfWinners = numberOfWinners;
      this.prizeAmount = prizeAmount;
      this.winnerBreakup = Preconditions3.checkNotNull(winnerBreakup, "winnerBreakup == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public ContestCategory contestCategory() {
      return this.contestCategory;
    }

    public int numberOfWinners() {
      return this.numberOfWinners;
    }

    public PrizeAmount prizeAmount() {
      return this.prizeAmount;
    }

    public List<WinnerBreakup> winnerBreakup() {
      return this.winnerBreakup;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The enum goes out as its rawValue text, the reverse of the safeValueOf conversion in
          // Mapper; a null category is written as null.
          writer.writeString($responseFields[1], contestCategory != null ? contestCategory.rawValue() : null);
          writer.writeInt($responseFields[2], numberOfWinners);
          writer.writeObject($responseFields[3], prizeAmount != null ? prizeAmount.marshaller() : null);
          // Each list item is cast to WinnerBreakup and written through its own marshaller, in
          // list order.
          writer.writeList($responseFields[4], winnerBreakup, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((WinnerBreakup) item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseMapper<Contest> {
      final PrizeAmount.Mapper prizeAmountFieldMapper = new PrizeAmount.Mapper();
      final WinnerBreakup.Mapper winnerBreakupFieldMapper = new WinnerBreakup.Mapper();

      @Override
      public Contest map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String contestCategoryStr = reader.readString($responseFields[1]);
        // The raw string is converted only when present; a null string stays null without any call
        // to ContestCategory.safeValueOf.
        final ContestCategory contestCategory = contestCategoryStr != null ? ContestCategory.safeValueOf(contestCategoryStr) : null;
        final int numberOfWinners = reader.readInt($responseFields[2]);
        final PrizeAmount prizeAmount = reader.readNested($responseFields[3], new ResponseReader.ObjectReader<PrizeAmount>() {
          @Override
          public PrizeAmount read(ResponseReader reader) {
            return prizeAmountFieldMapper.map(reader);
          }
        });
        // Each list element is read as a nested object by WinnerBreakup.Mapper, so the tiers keep
        // the order the server sent them in.
        final List<WinnerBreakup> winnerBreakup = reader.readList($responseFields[4], new ResponseReader.ListItemReader<WinnerBreakup>() {
          @Override
          public WinnerBreakup read(ResponseReader.FieldSource source) {
            return source.readNestedObject(new ResponseReader.ObjectReader<WinnerBreakup>() {
              @Override
              public WinnerBreakup read(ResponseReader reader) {
                return winnerBreakupFieldMapper.map(reader);
              }
            });
          }
        });
        return new Contest(__typename, contestCategory, numberOfWinners, prizeAmount, winnerBreakup);
      }
    }
  }

  public static class PrizeAmount {
    /**
     * Index 0 is __typename and index 1 is amount; marshaller and Mapper use them by position.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("amount", "amount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final double amount;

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

    public static final class Mapper implements ResponseMapper<PrizeAmount> {

      @Override
      public PrizeAmount map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final double amount = reader.readDouble($responseFields[1]);
        return new PrizeAmount(__typename, amount);
      }
    }
  }

  public static class WinnerBreakup {
    /**
     * Positions 0 to 3 are __typename, startRank, endRank and prizeDisplayText, all flagged
     * non-nullable, and marshaller and Mapper address them by index.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("startRank", "startRank", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("endRank", "endRank", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("prizeDisplayText", "prizeDisplayText", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int startRank;

    final int endRank;

    final String prizeDisplayText;

    /**
     * startRank and endRank are stored exactly as received, with no ordering check between them. A
     * tier covering ranks 2 to 5 and a single-rank tier of 1 to 1 are held the same way.
     */
    public WinnerBreakup(String __typename, int startRank, int endRank, String prizeDisplayText) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.startRank = startRank;
      this.endRank = endRank;
      this.prizeDisplayText = Preconditions3.checkNotNull(prizeDisplayText, "prizeDisplayText == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public int startRank() {
      return this.startRank;
    }

    public int endRank() {
      return this.endRank;
    }

    public String prizeDisplayText() {
      return this.prizeDisplayText;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], startRank);
          writer.writeInt($responseFields[2], endRank);
          writer.writeString($responseFields[3], prizeDisplayText);
        }
      };
    }

    public static final class Mapper implements ResponseMapper<WinnerBreakup> {

      @Override
      public WinnerBreakup map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int startRank = reader.readInt($responseFields[1]);
        final int endRank = reader.readInt($responseFields[2]);
        final String prizeDisplayText = reader.readString($responseFields[3]);
        return new WinnerBreakup(__typename, startRank, endRank, prizeDisplayText);
      }
    }
  }

}
