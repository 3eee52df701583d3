/*
 * Builds the GraphQL request that asks for winner break-up templates for a given contest size and
 * prize amount, and turns the JSON response back into typed objects. The query object holds only
 * its Variables. The framework calls queryDocument(), variables() and responseFieldMapper() to
 * send the request and parse the reply. Data.Mapper reads the template list and hands each item to
 * WinnerBreakUpTemplate.Mapper, which hands each break-up row to WinnerBreakup.Mapper, which reads
 * its Amount. Each type's marshaller walks the same tree in the same field order to write the
 * objects back out.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;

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
 * Query of the prize distribution templates offered when a user creates a private contest.
 */
public final class FetchWinningBreakupForPrivateContestQuery implements Query<FetchWinningBreakupForPrivateContestQuery.Data, FetchWinningBreakupForPrivateContestQuery.Data, FetchWinningBreakupForPrivateContestQuery.Variables> {
  public static final String OPERATION_ID = "";

  /**
   * The field names, their nesting and their order here must match the $responseFields arrays
   * below. The mappers read fields by those descriptors, so a field added to this text but not to
   * the matching array is never parsed.
   */
  public static final String OPERATION_DEFINITION = "query FetchWinningBreakupForPrivateContestQuery($contestSize: Int!, $prizeAmount: Float!) {\n"
      + "  winnerBreakUpTemplates(contestSize: $contestSize, prizeAmount: $prizeAmount) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    isRecommended\n"
      + "    noOfWinners\n"
      + "    winnerBreakup {\n"
      + "      __typename\n"
      + "      startRank\n"
      + "      endRank\n"
      + "      winnerPercent\n"
      + "      amount {\n"
      + "        __typename\n"
      + "        amount\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * The document is the operation text alone because this query spreads no fragments, so no
   * fragment definitions need to be appended.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  public static final Named OPERATION_NAME = new Named() {
    @Override
    public String name() {
      return "FetchWinningBreakupForPrivateContestQuery";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every request built from this query object
   * sends the same contestSize and prizeAmount.
   */
  private final Variables variables;

  /**
   * No range check is made, so zero or negative values are passed to the server unchanged.
   */
  public FetchWinningBreakupForPrivateContestQuery(int contestSize, double prizeAmount) {
    variables = new Variables(contestSize, prizeAmount);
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
   * Data is both the raw and the wrapped type in this Query's generics, so the parsed Data is
   * returned as it is.
   */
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
    // A fresh mapper is built per call, and it creates its nested template mapper once. That
    // nested mapper is then reused for every list item within that parse.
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
   * Fields left unset keep Java defaults: build() without setters sends contestSize 0 and
   * prizeAmount 0.0, since primitives cannot signal that they are missing.
   */
  public static final class Builder {
    private int contestSize;

    private double prizeAmount;

    Builder() {
    }

    public Builder contestSize(int contestSize) {
      this.contestSize = contestSize;
      return this;
    }

    public Builder prizeAmount(double prizeAmount) {
      this.prizeAmount = prizeAmount;
      return this;
    }

    public FetchWinningBreakupForPrivateContestQuery build() {
      return new FetchWinningBreakupForPrivateContestQuery(contestSize, prizeAmount);
    }
  }

  public static final class Variables extends GraphQLOperation.Variables {
    private final int contestSize;

    private final double prizeAmount;

    /**
     * A LinkedHashMap keeps contestSize before prizeAmount in insertion order. It is transient, so
     * Java serialization skips it, while the two primitive fields stay serialized.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int contestSize, double prizeAmount) {
      this.contestSize = contestSize;
      this.prizeAmount = prizeAmount;
      this.valueMap.put("contestSize", contestSize);
      this.valueMap.put("prizeAmount", prizeAmount);
    }

    public int contestSize() {
      return contestSize;
    }

    public double prizeAmount() {
      return prizeAmount;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view; writes through it are rejected, so the variables sent cannot
      // drift from the fields. For contestSize 10 and prizeAmount 500.0 the view is
      // {contestSize=10, prizeAmount=500.0}.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public Marshallable marshaller() {
      // The keys written here must match the $contestSize and $prizeAmount names declared in
      // OPERATION_DEFINITION. The int is written with writeInt and the double with writeDouble,
      // matching Int! and Float!.
      return new Marshallable() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("contestSize", contestSize);
          writer.writeDouble("prizeAmount", prizeAmount);
        }
      };
    }
  }

  public static class Data implements GraphQLOperation.Data {
    /**
     * The arguments map does not hold literal values. It records that contestSize and prizeAmount
     * are Variable references, resolved by name from the operation's variables.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("winnerBreakUpTemplates", "winnerBreakUpTemplates", new MapBuilder<String, Object>(2)
            .put("contestSize", new MapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "contestSize")
              .build())
            .put("prizeAmount", new MapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "prizeAmount")
              .build())
            .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final List<WinnerBreakUpTemplate> winnerBreakUpTemplates;

    public Data(List<WinnerBreakUpTemplate> winnerBreakUpTemplates) {
      // The list is required by its descriptor and by this check, although it may be empty.
      this.winnerBreakUpTemplates = Preconditions3.checkNotNull(winnerBreakUpTemplates, "winnerBreakUpTemplates == null");
    }

    public List<WinnerBreakUpTemplate> winnerBreakUpTemplates() {
      return this.winnerBreakUpTemplates;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each template writes its own fields through its own marshaller, so the output nests
          // exactly as the response did.
          writer.writeList($responseFields[0], winnerBreakUpTemplates, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((WinnerBreakUpTemplate) item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseMapper<Data> {
      /**
       * Created once per Data.Mapper so that a long template list does not allocate a mapper per
       * element.
       */
      final WinnerBreakUpTemplate.Mapper winnerBreakUpTemplateFieldMapper = new WinnerBreakUpTemplate.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList walks the JSON array; for each element readNestedObject opens a reader scoped
        // to that object and the shared template mapper builds it.
        final List<WinnerBreakUpTemplate> winnerBreakUpTemplates = reader.readList($responseFields[0], new ResponseReader.ListItemReader<WinnerBreakUpTemplate>() {
          @Override
          public WinnerBreakUpTemplate read(ResponseReader.FieldSource source) {
            return source.readNestedObject(new ResponseReader.ObjectReader<WinnerBreakUpTemplate>() {
              @Override
              public WinnerBreakUpTemplate read(ResponseReader reader) {
                return winnerBreakUpTemplateFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(winnerBreakUpTemplates);
      }
    }
  }

  public static class WinnerBreakUpTemplate {
    /**
     * The array index is the contract between the mapper and the marshaller: index 0 is always
     * __typename, index 4 is always the nested winnerBreakup list. Reordering entries here without
     * updating both methods mixes up fields.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isRecommended", "isRecommended", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("noOfWinners", "noOfWinners", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("winnerBreakup", "winnerBreakup", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int id;

    final boolean isRecommended;

    final int noOfWinners;

    final List<WinnerBreakup> winnerBreakup;

    public WinnerBreakUpTemplate(String __typename, int id, boolean isRecommended, int noOfWinners, List<WinnerBreakup> winnerBreakup) {
      // Only the reference fields are null-checked. id, isRecommended and noOfWinners are
      // primitives and cannot hold null.
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.isRecommended = isRecommended;
      this.noOfWinners = noOfWinners;
      this.winnerBreakup = Preconditions3.checkNotNull(winnerBreakup, "winnerBreakup == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public boolean isRecommended() {
      return this.isRecommended;
    }

    public int noOfWinners() {
      return this.noOfWinners;
    }

    public List<WinnerBreakup> winnerBreakup() {
      return this.winnerBreakup;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeBoolean($responseFields[2], isRecommended);
          writer.writeInt($responseFields[3], noOfWinners);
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

    public static final class Mapper implements ResponseMapper<WinnerBreakUpTemplate> {
      final WinnerBreakup.Mapper winnerBreakupFieldMapper = new WinnerBreakup.Mapper();

      @Override
      public WinnerBreakUpTemplate map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final boolean isRecommended = reader.readBoolean($responseFields[2]);
        final int noOfWinners = reader.readInt($responseFields[3]);
        // Same list pattern as Data.Mapper: each array element gets its own scoped reader, parsed
        // by the one WinnerBreakup.Mapper held in this mapper.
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
        // Argument order must follow the constructor signature, not the descriptor array, though
        // here the two agree.
        return new WinnerBreakUpTemplate(__typename, id, isRecommended, noOfWinners, winnerBreakup);
      }
    }
  }

  public static class WinnerBreakup {
    /**
     * winnerPercent is the only field in this file declared optional (the true flag), so the
     * response may omit it or send null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("startRank", "startRank", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("endRank", "endRank", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("winnerPercent", "winnerPercent", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("amount", "amount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int startRank;

    final int endRank;

    /**
     * Boxed Double so that a missing winnerPercent stays null instead of becoming 0.0; callers
     * must null-check before unboxing.
     */
    final Double winnerPercent;

    final Amount amount;

    public WinnerBreakup(String __typename, int startRank, int endRank, Double winnerPercent, Amount amount) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.startRank = startRank;
      this.endRank = endRank;
      this.winnerPercent = winnerPercent;
      // winnerPercent is deliberately not checked here, matching its optional descriptor, while
      // amount is required.
      this.amount = Preconditions3.checkNotNull(amount, "amount == null");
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

    public Double winnerPercent() {
      return this.winnerPercent;
    }

    public Amount amount() {
      return this.amount;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], startRank);
          writer.writeInt($responseFields[2], endRank);
          // The boxed value is passed as is, so a null winnerPercent is written out as null rather
          // than as a number.
          writer.writeDouble($responseFields[3], winnerPercent);
          writer.writeObject($responseFields[4], amount != null ? amount.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseMapper<WinnerBreakup> {
      final Amount.Mapper amountFieldMapper = new Amount.Mapper();

      @Override
      public WinnerBreakup map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int startRank = reader.readInt($responseFields[1]);
        final int endRank = reader.readInt($responseFields[2]);
        // readDouble returns the boxed value, so null arrives when the field is absent or null in
        // the response.
        final Double winnerPercent = reader.readDouble($responseFields[3]);
        // readNested reads a single object field rather than a list element, so no per-item reader
        // is involved.
        final Amount amount = reader.readNested($responseFields[4], new ResponseReader.ObjectReader<Amount>() {
          @Override
          public Amount read(ResponseReader reader) {
            return amountFieldMapper.map(reader);
          }
        });
        return new WinnerBreakup(__typename, startRank, endRank, winnerPercent, amount);
      }
    }
  }

  public static class Amount {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("amount", "amount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Primitive double, so this amount is always present once the object exists; the value read
     * from the response is kept as given, with no rounding.
     */
    final double amount;

    public Amount(String __typename, double amount) {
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

    public static final class Mapper implements ResponseMapper<Amount> {

      @Override
      public Amount map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final double amount = reader.readDouble($responseFields[1]);
        return new Amount(__typename, amount);
      }
    }
  }

}
