/*
 * Defines one GraphQL query that fetches a contest's invite code, type, category and entry fee,
 * its tour with shared banners, and its match with squad flags, and turns the JSON answer into a
 * tree of immutable objects. A caller makes it through the constructor or builder(); Variables
 * keeps the four arguments and writes them out through its marshaller. Data.Mapper reads the
 * answer top-down: each type's Mapper reads fields by their position in its $responseFields table
 * and hands nested objects to the child type's Mapper. Each type also has a marshaller that writes
 * it back in the same field order.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.app.dream11.core.service.graphql.type.ContestCategory;
import com.app.dream11.core.service.graphql.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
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
 * Query behind the private-contest share screen: the contest invite code, its tour banner and the match squads.
 */
public final class ContestShareQuery implements Query<ContestShareQuery.Data, ContestShareQuery.Data, ContestShareQuery.Variables> {
  public static final String OPERATION_ID = "";

  /**
   * The field names and nesting here must agree with the $responseFields tables below, because the
   * mappers read the answer by those names. Every selection asks for __typename, because each
   * type's constructor requires it.
   */
  public static final String OPERATION_DEFINITION = "query ContestShareQuery($site: String!, $tourId: Int!, $matchId: Int!, $contestId: Int!) {\n"
      + "  contest(site: $site, matchId: $matchId, tourId: $tourId, id: $contestId) {\n"
      + "    __typename\n"
      + "    inviteCode\n"
      + "    contestType\n"
      + "    contestCategory\n"
      + "    entryFee {\n"
      + "      __typename\n"
      + "      amount\n"
      + "    }\n"
      + "    tour {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "      sharedBanner {\n"
      + "        __typename\n"
      + "        src\n"
      + "      }\n"
      + "    }\n"
      + "    match {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "      startTime\n"
      + "      squads {\n"
      + "        __typename\n"
      + "        flagWithName {\n"
      + "          __typename\n"
      + "          src\n"
      + "        }\n"
      + "        flag {\n"
      + "          __typename\n"
      + "          src\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * No fragments are appended, so the document sent is the definition itself.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Returns the same name the operation carries in OPERATION_DEFINITION.
   */
  public static final Named OPERATION_NAME = new Named() {
    @Override
    public String name() {
      return "ContestShareQuery";
    }
  };

  /**
   * Set once in the constructor and handed out unchanged by variables().
   */
  private final Variables variables;

  /**
   * Arguments come in the order contestId, matchId, site, tourId, which is not the order of the
   * query text. Variables are sent by name, so only callers must keep this order straight. site is
   * checked because the query declares it String!; the ints are not checked, so 0 or a negative id
   * is sent as given.
   */
  public ContestShareQuery(int contestId, int matchId, String site, int tourId) {
    Preconditions3.checkNotNull(site, "site == null");
    variables = new Variables(contestId, matchId, site, tourId);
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
    // Each call builds a fresh Data.Mapper, and with it a fresh chain of child mappers for every
    // nested type.
    return new Data.Mapper();
  }

  @Override
  public Named name() {
    return OPERATION_NAME;
  }

  /**
   * With the builder, the fields are set by name in any order and then build() is called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields start at their defaults, so an unset contestId, matchId or tourId is sent as 0. Only
   * site must be set before build().
   */
  public static final class Builder {
    private int contestId;

    private int matchId;

    private String site;

    private int tourId;

    /**
     * The constructor is package-private, so outside code reaches the builder through builder().
     */
    Builder() {
    }

    public Builder contestId(int contestId) {
      this.contestId = contestId;
      return this;
    }

    public Builder matchId(int matchId) {
      this.matchId = matchId;
      return this;
    }

    public Builder site(String site) {
      this.site = site;
      return this;
    }

    public Builder tourId(int tourId) {
      this.tourId = tourId;
      return this;
    }

    /**
     * build() makes the same site check that the constructor repeats, so a builder without site()
     * fails here.
     */
    public ContestShareQuery build() {
      Preconditions3.checkNotNull(site, "site == null");
      return new ContestShareQuery(contestId, matchId, site, tourId);
    }
  }

  /**
   * Keeps the arguments twice: as fields the marshaller writes, and in valueMap for readers of the
   * map. Both are filled in the constructor and never change afterwards.
   */
  public static final class Variables extends GraphQLOperation.Variables {
    private final int contestId;

    private final int matchId;

    private final String site;

    private final int tourId;

    /**
     * transient keeps the map out of Java serialisation. LinkedHashMap keeps the order contestId,
     * matchId, site, tourId in which the constructor adds them.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int contestId, int matchId, String site, int tourId) {
      this.contestId = contestId;
      this.matchId = matchId;
      this.site = site;
      this.tourId = tourId;
      // The keys are the query's variable names, so the map matches what the marshaller writes.
      this.valueMap.put("contestId", contestId);
      this.valueMap.put("matchId", matchId);
      this.valueMap.put("site", site);
      this.valueMap.put("tourId", tourId);
    }

    public int contestId() {
      return contestId;
    }

    public int matchId() {
      return matchId;
    }

    public String site() {
      return site;
    }

    public int tourId() {
      return tourId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot make the map differ from the final fields.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public Marshallable marshaller() {
      // Writes each argument under the variable name the query declares. site goes out as a string
      // and the others as ints, matching String! and Int!.
      return new Marshallable() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("contestId", contestId);
          writer.writeInt("matchId", matchId);
          writer.writeString("site", site);
          writer.writeInt("tourId", tourId);
        }
      };
    }
  }

  /**
   * Root of the answer, holding the one contest field the query selects.
   */
  public static class Data implements GraphQLOperation.Data {
    /**
     * The contest field passes four arguments, each a Variable reference. site, matchId and tourId
     * take the variables of the same name, while the field's id argument takes contestId, as in
     * the query text. false marks the field as not optional.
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
      // Like every required field in this file, the contest goes through checkNotNull, and its
      // result is what gets stored.
      this.contest = Preconditions3.checkNotNull(contest, "contest == null");
    }

    public Contest contest() {
      return this.contest;
    }

    /**
     * Writes the answer back in the shape the mappers read, starting from the contest field at
     * index 0.
     */
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The contest writes itself through its own marshaller, which in turn writes the entry
          // fee, tour and match.
          writer.writeObject($responseFields[0], contest != null ? contest.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseMapper<Data> {
      /**
       * One Contest.Mapper per Data.Mapper, reused for every answer this mapper reads.
       */
      final Contest.Mapper contestFieldMapper = new Contest.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readNested hands the contest object to the ObjectReader, which only delegates to the
        // shared Contest.Mapper.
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
     * The marshaller and the Mapper use each entry's index, so order matters: an entry added or
     * moved here must move to the same index in both. The fourth argument is the optional flag, so
     * inviteCode, contestType, contestCategory and entryFee may be absent, while __typename, tour
     * and match are required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("inviteCode", "inviteCode", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("contestType", "contestType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("contestCategory", "contestCategory", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("entryFee", "entryFee", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("tour", "tour", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("match", "match", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Every type keeps __typename because the query asks for it on each selection, and every
     * constructor requires it.
     */
    final String __typename;

    final String inviteCode;

    final String contestType;

    /**
     * Held as the ContestCategory enum, though it travels as a string in both directions.
     */
    final ContestCategory contestCategory;

    final EntryFee entryFee;

    final Tour tour;

    final Match match;

    public Contest(String __typename, String inviteCode, String contestType, ContestCategory contestCategory, EntryFee entryFee, Tour tour, Match match) {
      // Only the fields the table marks as required are checked. The optional ones are stored as
      // given and may be null.
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.inviteCode = inviteCode;
      this.contestType = contestType;
      this.contestCategory = contestCategory;
      this.entryFee = entryFee;
      this.tour = Preconditions3.checkNotNull(tour, "tour == null");
      this.match = Preconditions3.checkNotNull(match, "match == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String inviteCode() {
      return this.inviteCode;
    }

    public String contestType() {
      return this.contestType;
    }

    public ContestCategory contestCategory() {
      return this.contestCategory;
    }

    public EntryFee entryFee() {
      return this.entryFee;
    }

    public Tour tour() {
      return this.tour;
    }

    public Match match() {
      return this.match;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], inviteCode);
          writer.writeString($responseFields[2], contestType);
          // An enum goes back out as its raw string, the reverse of safeValueOf in the Mapper; a
          // null category stays null.
          writer.writeString($responseFields[3], contestCategory != null ? contestCategory.rawValue() : null);
          writer.writeObject($responseFields[4], entryFee != null ? entryFee.marshaller() : null);
          writer.writeObject($responseFields[5], tour != null ? tour.marshaller() : null);
          writer.writeObject($responseFields[6], match != null ? match.marshaller() : null);
        }
      };
    }

    /**
     * One child mapper per nested object type, each reused for every Contest this mapper reads.
     */
    public static final class Mapper implements ResponseMapper<Contest> {
      final EntryFee.Mapper entryFeeFieldMapper = new EntryFee.Mapper();
      final Tour.Mapper tourFieldMapper = new Tour.Mapper();
      final Match.Mapper matchFieldMapper = new Match.Mapper();

      @Override
      public Contest map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String inviteCode = reader.readString($responseFields[1]);
        final String contestType = reader.readString($responseFields[2]);
        // The category is read as plain text first and converted only when present, so an absent
        // category gives null without calling safeValueOf.
        final String contestCategoryStr = reader.readString($responseFields[3]);
        final ContestCategory contestCategory = contestCategoryStr != null ? ContestCategory.safeValueOf(contestCategoryStr) : null;
        // entryFee is optional, so this read may give null, which Contest accepts.
        final EntryFee entryFee = reader.readNested($responseFields[4], new ResponseReader.ObjectReader<EntryFee>() {
          @Override
          public EntryFee read(ResponseReader reader) {
            return entryFeeFieldMapper.map(reader);
          }
        });
        // tour and match are required, so these reads feed the constructor's null checks.
        final Tour tour = reader.readNested($responseFields[5], new ResponseReader.ObjectReader<Tour>() {
          @Override
          public Tour read(ResponseReader reader) {
            return tourFieldMapper.map(reader);
          }
        });
        final Match match = reader.readNested($responseFields[6], new ResponseReader.ObjectReader<Match>() {
          @Override
          public Match read(ResponseReader reader) {
            return matchFieldMapper.map(reader);
          }
        });
        // Arguments go in the constructor's order: __typename, inviteCode, contestType,
        // contestCategory, entryFee, tour, match.
        return new Contest(__typename, inviteCode, contestType, contestCategory, entryFee, tour, match);
      }
    }
  }

  /**
   * The contest's entry fee: a single required amount read as a double.
   */
  public static class EntryFee {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("amount", "amount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * A primitive, so an EntryFee always holds a number. An absent fee shows up as a null entryFee
     * in Contest, not here.
     */
    final double amount;

    public EntryFee(String __typename, double amount) {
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

    /**
     * No child mappers are needed, because both fields are scalars.
     */
    public static final class Mapper implements ResponseMapper<EntryFee> {

      @Override
      public EntryFee map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Read as a double to match the forDouble entry, so a whole-number fee such as 49 comes
        // back as 49.0.
        final double amount = reader.readDouble($responseFields[1]);
        return new EntryFee(__typename, amount);
      }
    }
  }

  /**
   * The tour the contest belongs to. id and name are required; sharedBanner is an optional list.
   */
  public static class Tour {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("sharedBanner", "sharedBanner", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int id;

    final String name;

    /**
     * Can be null, because the table marks it optional and the constructor doesn't check it.
     */
    final List<SharedBanner> sharedBanner;

    /**
     * Only __typename and name are checked: id is a primitive and sharedBanner is optional.
     */
    public Tour(String __typename, int id, String name, List<SharedBanner> sharedBanner) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = Preconditions3.checkNotNull(name, "name == null");
      this.sharedBanner = sharedBanner;
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public List<SharedBanner> sharedBanner() {
      return this.sharedBanner;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Written in table order, with the banner list last at index 3.
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          // The ListWriter gets a raw List, so each item is cast back to SharedBanner and written
          // by its own marshaller.
          writer.writeList($responseFields[3], sharedBanner, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((SharedBanner) item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseMapper<Tour> {
      /**
       * One SharedBanner.Mapper serves every banner in every tour this mapper reads.
       */
      final SharedBanner.Mapper sharedBannerFieldMapper = new SharedBanner.Mapper();

      @Override
      public Tour map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        // Each element is read as a nested object and mapped by the one shared
        // SharedBanner.Mapper, so a list of three banners calls that mapper three times.
        final List<SharedBanner> sharedBanner = reader.readList($responseFields[3], new ResponseReader.ListItemReader<SharedBanner>() {
          @Override
          public SharedBanner read(ResponseReader.FieldSource source) {
            return source.readNestedObject(new ResponseReader.ObjectReader<SharedBanner>() {
              @Override
              public SharedBanner read(ResponseReader reader) {
                return sharedBannerFieldMapper.map(reader);
              }
            });
          }
        });
        return new Tour(__typename, id, name, sharedBanner);
      }
    }
  }

  /**
   * One banner image reference; __typename and src are both required.
   */
  public static class SharedBanner {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("src", "src", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String src;

    public SharedBanner(String __typename, String src) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.src = Preconditions3.checkNotNull(src, "src == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String src() {
      return this.src;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], src);
        }
      };
    }

    public static final class Mapper implements ResponseMapper<SharedBanner> {

      @Override
      public SharedBanner map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String src = reader.readString($responseFields[1]);
        return new SharedBanner(__typename, src);
      }
    }
  }

  /**
   * The match the contest is for; every field is required.
   */
  public static class Match {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("squads", "squads", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int id;

    final String name;

    /**
     * Kept as a Date, converted from the DATE custom type when read.
     */
    final Date startTime;

    final List<Squad> squads;

    public Match(String __typename, int id, String name, Date startTime, List<Squad> squads) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = Preconditions3.checkNotNull(name, "name == null");
      // The squads list itself is checked, but its items are not.
      this.startTime = Preconditions3.checkNotNull(startTime, "startTime == null");
      this.squads = Preconditions3.checkNotNull(squads, "squads == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public Date startTime() {
      return this.startTime;
    }

    public List<Squad> squads() {
      return this.squads;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          // writeCustom needs a CustomTypeField while the table holds a plain ResponseField, so
          // index 3 must stay the entry built with forCustomType or this cast fails.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], startTime);
          writer.writeList($responseFields[4], squads, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Squad) item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseMapper<Match> {
      /**
       * One Squad.Mapper for all squads of the match.
       */
      final Squad.Mapper squadFieldMapper = new Squad.Mapper();

      @Override
      public Match map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        // readCustomType returns an Object, so the value is cast to Date. This relies on the DATE
        // custom type producing a Date.
        final Date startTime = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        // Same pattern as the tour's banners: each squad is a nested object mapped by the one
        // shared Squad.Mapper.
        final List<Squad> squads = reader.readList($responseFields[4], new ResponseReader.ListItemReader<Squad>() {
          @Override
          public Squad read(ResponseReader.FieldSource source) {
            return source.readNestedObject(new ResponseReader.ObjectReader<Squad>() {
              @Override
              public Squad read(ResponseReader reader) {
                return squadFieldMapper.map(reader);
              }
            });
          }
        });
        // Arguments follow the constructor order: __typename, id, name, startTime, squads.
        return new Match(__typename, id, name, startTime, squads);
      }
    }
  }

  /**
   * One side of the match, carrying two optional lists of flag images.
   */
  public static class Squad {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("flagWithName", "flagWithName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("flag", "flag", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<FlagWithName> flagWithName;

    final List<Flag> flag;

    public Squad(String __typename, List<FlagWithName> flagWithName, List<Flag> flag) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      // Both lists are stored unchecked and may be null, because the table marks them optional.
      this.flagWithName = flagWithName;
      this.flag = flag;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<FlagWithName> flagWithName() {
      return this.flagWithName;
    }

    public List<Flag> flag() {
      return this.flag;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The two lists are written in table order, each item cast from the raw list and written
          // by its own marshaller.
          writer.writeList($responseFields[1], flagWithName, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((FlagWithName) item).marshaller());
              }
            }
          });
          writer.writeList($responseFields[2], flag, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Flag) item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseMapper<Squad> {
      /**
       * One mapper per list type, shared by every element of that list.
       */
      final FlagWithName.Mapper flagWithNameFieldMapper = new FlagWithName.Mapper();
      final Flag.Mapper flagFieldMapper = new Flag.Mapper();

      @Override
      public Squad map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Read in table order: flagWithName first, then flag, each element as a nested object.
        final List<FlagWithName> flagWithName = reader.readList($responseFields[1], new ResponseReader.ListItemReader<FlagWithName>() {
          @Override
          public FlagWithName read(ResponseReader.FieldSource source) {
            return source.readNestedObject(new ResponseReader.ObjectReader<FlagWithName>() {
              @Override
              public FlagWithName read(ResponseReader reader) {
                return flagWithNameFieldMapper.map(reader);
              }
            });
          }
        });
        // flag uses the same pattern with the shared Flag.Mapper.
        final List<Flag> flag = reader.readList($responseFields[2], new ResponseReader.ListItemReader<Flag>() {
          @Override
          public Flag read(ResponseReader.FieldSource source) {
            return source.readNestedObject(new ResponseReader.ObjectReader<Flag>() {
              @Override
              public Flag read(ResponseReader reader) {
                return flagFieldMapper.map(reader);
              }
            });
          }
        });
        return new Squad(__typename, flagWithName, flag);
      }
    }
  }

  /**
   * Same shape as SharedBanner and Flag: a required __typename and a required src.
   */
  public static class FlagWithName {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("src", "src", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String src;

    /**
     * Both strings go through checkNotNull, because the table marks neither as optional.
     */
    public FlagWithName(String __typename, String src) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.src = Preconditions3.checkNotNull(src, "src == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String src() {
      return this.src;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], src);
        }
      };
    }

    /**
     * Reads the two strings by index; a null src then meets the constructor's check.
     */
    public static final class Mapper implements ResponseMapper<FlagWithName> {

      @Override
      public FlagWithName map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String src = reader.readString($responseFields[1]);
        return new FlagWithName(__typename, src);
      }
    }
  }

  /**
   * Same two required fields as FlagWithName, as a separate type for the flag field.
   */
  public static class Flag {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("src", "src", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String src;

    public Flag(String __typename, String src) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.src = Preconditions3.checkNotNull(src, "src == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String src() {
      return this.src;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], src);
        }
      };
    }

    public static final class Mapper implements ResponseMapper<Flag> {

      @Override
      public Flag map(ResponseReader reader) {
        // __typename is read before src, matching the table order.
        final String __typename = reader.readString($responseFields[0]);
        final String src = reader.readString($responseFields[1]);
        return new Flag(__typename, src);
      }
    }
  }

}
