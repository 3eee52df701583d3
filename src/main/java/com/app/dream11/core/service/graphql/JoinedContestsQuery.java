/*
 * Builds the GraphQL request for the contests joined in one match, located by site slug, tour id
 * and match id, and parses the response into a nested tree. Data holds a Site, Site a Tour, Tour a
 * Match, and Match a list of JoinedContest. Each JoinedContest keeps its typename plus a Fragments
 * holder whose ContestItem is parsed by that fragment's own mapper. Mappers create their child
 * mappers once and pass scoped readers down the tree. Marshallers write the same tree back out
 * using the same field descriptors. The query text is sent with the ContestItem fragment
 * definition appended.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.app.dream11.core.service.graphql.type.MatchStatus;
import com.app.dream11.core.service.graphql.type.CustomType;
import com.app.dream11.core.service.graphql.fragment.ContestItem;

import java.io.IOException;
import java.util.Arrays;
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
 * Query of the contests the user joined in one match, each read through the ContestItem fragment.
 */
public final class JoinedContestsQuery implements Query<JoinedContestsQuery.Data, JoinedContestsQuery.Data, JoinedContestsQuery.Variables> {
  public static final String OPERATION_ID = "";

  /**
   * The nesting site → tour → match → joinedContests here must match the Site, Tour, Match and
   * JoinedContest descriptor arrays below. Variables supply only site, tourId and matchId, so
   * $isJoined is left to its declared default of true.
   */
  public static final String OPERATION_DEFINITION = "query JoinedContestsQuery($site: String!, $tourId: Int!, $matchId: Int!, $isJoined: Boolean = true) {\n"
      + "  site(slug: $site) {\n"
      + "    __typename\n"
      + "    tour(id: $tourId) {\n"
      + "      __typename\n"
      + "      match(id: $matchId) {\n"
      + "        __typename\n"
      + "        name\n"
      + "        startTime\n"
      + "        status\n"
      + "        joinedContests {\n"
      + "          __typename\n"
      + "          ...ContestItem\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * The text spreads ...ContestItem, and GraphQL requires every spread fragment to be defined in
   * the same document, so the fragment's definition is appended after a newline.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION
      + "\n" + ContestItem.FRAGMENT_DEFINITION;

  public static final Named OPERATION_NAME = new Named() {
    @Override
    public String name() {
      return "JoinedContestsQuery";
    }
  };

  private final Variables variables;

  /**
   * Parameters come in the order site, matchId, tourId, unlike the query's $site, $tourId,
   * $matchId. Values are bound by name, so only the call sites must not swap the two ints.
   */
  public JoinedContestsQuery(String site, int matchId, int tourId) {
    // Only site is checked because it is the one reference variable; the ints cannot be null.
    Preconditions3.checkNotNull(site, "site == null");
    variables = new Variables(site, matchId, tourId);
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

  /**
   * matchId and tourId default to 0 when their setters are not called; only a missing site is
   * checked in build().
   */
  public static final class Builder {
    private String site;

    private int matchId;

    private int tourId;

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

    public Builder tourId(int tourId) {
      this.tourId = tourId;
      return this;
    }

    public JoinedContestsQuery build() {
      // The check is made before the constructor runs, and the constructor then repeats it, so the
      // builder and direct construction reject a null site the same way.
      Preconditions3.checkNotNull(site, "site == null");
      return new JoinedContestsQuery(site, matchId, tourId);
    }
  }

  public static final class Variables extends GraphQLOperation.Variables {
    private final String site;

    private final int matchId;

    private final int tourId;

    /**
     * Insertion order site, matchId, tourId is kept by the LinkedHashMap; transient keeps it out
     * of Java serialization while the three fields remain.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String site, int matchId, int tourId) {
      this.site = site;
      this.matchId = matchId;
      this.tourId = tourId;
      this.valueMap.put("site", site);
      this.valueMap.put("matchId", matchId);
      this.valueMap.put("tourId", tourId);
    }

    public String site() {
      return site;
    }

    public int matchId() {
      return matchId;
    }

    public int tourId() {
      return tourId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot add entries such as isJoined that would change the
      // request.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public Marshallable marshaller() {
      return new Marshallable() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Keys must equal the variable names in OPERATION_DEFINITION; the int arguments map to
          // the query's Int! variables and site to String!.
          writer.writeString("site", site);
          writer.writeInt("matchId", matchId);
          writer.writeInt("tourId", tourId);
        }
      };
    }
  }

  public static class Data implements GraphQLOperation.Data {
    /**
     * The slug argument is stored as a reference to the site variable, not as a literal string, so
     * one descriptor serves every site value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("site", "site", new MapBuilder<String, Object>(1)
            .put("slug", new MapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "site")
              .build())
            .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final Site site;

    public Data(Site site) {
      // The whole chain down to Match is non-null in both the descriptors and the constructors, so
      // a response without a site cannot produce a Data object.
      this.site = Preconditions3.checkNotNull(site, "site == null");
    }

    public Site site() {
      return this.site;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], site != null ? site.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseMapper<Data> {
      final Site.Mapper siteFieldMapper = new Site.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readNested opens a reader scoped to the site object; the Site mapper repeats this for
        // tour, and the Tour mapper for match.
        final Site site = reader.readNested($responseFields[0], new ResponseReader.ObjectReader<Site>() {
          @Override
          public Site read(ResponseReader reader) {
            return siteFieldMapper.map(reader);
          }
        });
        return new Data(site);
      }
    }
  }

  public static class Site {
    /**
     * The tour field's id argument points at the tourId variable. Index 0 is __typename and index
     * 1 is tour in both map() and marshal().
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("tour", "tour", new MapBuilder<String, Object>(1)
            .put("id", new MapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "tourId")
              .build())
            .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Tour tour;

    public Site(String __typename, Tour tour) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.tour = Preconditions3.checkNotNull(tour, "tour == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Tour tour() {
      return this.tour;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], tour != null ? tour.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseMapper<Site> {
      final Tour.Mapper tourFieldMapper = new Tour.Mapper();

      @Override
      public Site map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Tour tour = reader.readNested($responseFields[1], new ResponseReader.ObjectReader<Tour>() {
          @Override
          public Tour read(ResponseReader reader) {
            return tourFieldMapper.map(reader);
          }
        });
        return new Site(__typename, tour);
      }
    }
  }

  public static class Tour {
    /**
     * The match field's id argument is bound to the matchId variable, the same way tour is bound
     * to tourId one level up.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("match", "match", new MapBuilder<String, Object>(1)
            .put("id", new MapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "matchId")
              .build())
            .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Match match;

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
          writer.writeObject($responseFields[1], match != null ? match.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseMapper<Tour> {
      final Match.Mapper matchFieldMapper = new Match.Mapper();

      @Override
      public Tour map(ResponseReader reader) {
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

  public static class Match {
    /**
     * startTime is a custom scalar tied to CustomType.DATE, and status arrives as a plain string
     * that the mapper converts to the MatchStatus enum.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("joinedContests", "joinedContests", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    final Date startTime;

    final MatchStatus status;

    final List<JoinedContest> joinedContests;

    /**
     * All five fields are required; an empty joinedContests list passes, but a null one does not.
     */
    public Match(String __typename, String name, Date startTime, MatchStatus status, List<JoinedContest> joinedContests) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.name = Preconditions3.checkNotNull(name, "name == null");
      this.startTime = Preconditions3.checkNotNull(startTime, "startTime == null");
      this.status = Preconditions3.checkNotNull(status, "status == null");
      this.joinedContests = Preconditions3.checkNotNull(joinedContests, "joinedContests == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public Date startTime() {
      return this.startTime;
    }

    public MatchStatus status() {
      return this.status;
    }

    public List<JoinedContest> joinedContests() {
      return this.joinedContests;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          // The cast is needed because writeCustom takes a CustomTypeField; the descriptor at
          // index 2 is built with forCustomType, so the cast matches.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], startTime);
          // The enum is written back as its raw server string, the reverse of the safeValueOf
          // conversion in the mapper.
          writer.writeString($responseFields[3], status != null ? status.rawValue() : null);
          writer.writeList($responseFields[4], joinedContests, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((JoinedContest) item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseMapper<Match> {
      final JoinedContest.Mapper joinedContestFieldMapper = new JoinedContest.Mapper();

      @Override
      public Match map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        // The cast assumes that the value produced for CustomType.DATE is a java.util.Date; any
        // other type produces a ClassCastException here.
        final Date startTime = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String statusStr = reader.readString($responseFields[3]);
        // The string is converted with safeValueOf rather than valueOf, and the null guard keeps a
        // missing status out of that call.
        final MatchStatus status = statusStr != null ? MatchStatus.safeValueOf(statusStr) : null;
        // Each contest element gets its own scoped reader, handled by the single JoinedContest
        // mapper held in this Match.Mapper.
        final List<JoinedContest> joinedContests = reader.readList($responseFields[4], new ResponseReader.ListItemReader<JoinedContest>() {
          @Override
          public JoinedContest read(ResponseReader.FieldSource source) {
            return source.readNestedObject(new ResponseReader.ObjectReader<JoinedContest>() {
              @Override
              public JoinedContest read(ResponseReader reader) {
                return joinedContestFieldMapper.map(reader);
              }
            });
          }
        });
        return new Match(__typename, name, startTime, status, joinedContests);
      }
    }
  }

  public static class JoinedContest {
    /**
     * Both entries use the __typename key. The second is a fragment descriptor that lists Contest
     * as the type it applies to, and readConditional uses it to decide whether the fragment's
     * fields are read.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Contest"))
    };

    final String __typename;

    final Fragments fragments;

    public JoinedContest(String __typename, Fragments fragments) {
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
          // The fragment's fields are written into the same writer as __typename, with no nesting,
          // because a spread's fields belong to the same JSON object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static final class Mapper implements ResponseMapper<JoinedContest> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public JoinedContest map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional supplies the object's concrete typename as conditionalType, and the
        // Fragments mapper uses it to pick which fragment mappers run.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.KeyedReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new JoinedContest(__typename, fragments);
      }
    }

    /**
     * Holds the fragment data separately from the item's own fields, so callers reach the contest
     * fields through fragments().contestItem().
     */
    public static class Fragments {
      final ContestItem contestItem;

      public Fragments(ContestItem contestItem) {
        this.contestItem = Preconditions3.checkNotNull(contestItem, "contestItem == null");
      }

      public ContestItem contestItem() {
        return this.contestItem;
      }

      public WritableObject marshaller() {
        return new WritableObject() {
          @Override
          public void marshal(ResponseWriter writer) {
            contestItem.marshaller().marshal(writer);
          }
        };
      }

      public static final class Mapper {
        final ContestItem.Mapper contestItemFieldMapper = new ContestItem.Mapper();

        /**
         * For each fragment the mapper runs ContestItem.Mapper only when conditionalType is in
         * ContestItem.POSSIBLE_TYPES. For a Contest item this parses the fragment's fields from
         * the same reader.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          ContestItem contestItem = null;
          if (ContestItem.POSSIBLE_TYPES.contains(conditionalType)) {
            contestItem = contestItemFieldMapper.map(reader);
          }
          // When the typename is not in POSSIBLE_TYPES, contestItem is still null at this point,
          // and the null goes to checkNotNull rather than into the Fragments object unchecked.
          return new Fragments(Preconditions3.checkNotNull(contestItem, "contestItem == null"));
        }
      }
    }
  }

}
