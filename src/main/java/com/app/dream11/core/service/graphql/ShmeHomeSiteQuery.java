/*
 * Describes one GraphQL query that fetches a site by slug with its first page of not-started and
 * upcoming matches, and turns the response into value objects with final fields. A caller builds
 * the query from a slug and a showJoinCount flag; Variables hands them to the transport both as a
 * name-to-value map and through a marshaller. For a response, responseFieldMapper returns
 * Data.Mapper, which descends through the Site, Matches, Edge and PageInfo mappers, each reading
 * its fields in the order of its own $responseFields array, and delegates each edge's match fields
 * to MatchData. Every value class can be written back out with the same field descriptors, copied
 * into a Builder for edits, and caches its toString and hashCode.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.app.dream11.core.service.graphql.fragment.MatchData;

import app.databinding.GraphQLOperation;
import app.databinding.Marshallable;
import app.databinding.InputFieldWriter;
import app.databinding.WritableObject;
import app.databinding.Named;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseReader.KeyedReader;
import app.databinding.ResponseReader.ListItemReader;
import app.databinding.ResponseReader.ObjectReader;
import app.databinding.ResponseWriter;
import app.databinding.ResponseWriter.ListItemWriter;
import app.databinding.ResponseWriter.ListWriter;
import app.databinding.MapBuilder;
import app.databinding.ValueConsumer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ShmeHomeSiteQuery implements Query<ShmeHomeSiteQuery.Data, ShmeHomeSiteQuery.Data, ShmeHomeSiteQuery.Variables> {
  /**
   * Returned unchanged by operationId(); nothing in this class computes it or checks it against
   * the query text.
   */
  public static final String OPERATION_ID = "3561840a119c4e9274461f7d8cce05677b48798a387dd58fc82ac6c86fc13c16";

  public static final String QUERY_DOCUMENT = "query ShmeHomeSiteQuery($slug: String!, $showJoinCount: Boolean!) {\n"
      + "  site(slug: $slug) {\n"
      + "    __typename\n"
      + "    slug\n"
      + "    name\n"
      + "    matches: matches(page: 0, statuses: [NOT_STARTED, UP_COMING]) {\n"
      + "      __typename\n"
      + "      edges {\n"
      + "        __typename\n"
      + "        ...MatchData\n"
      + "      }\n"
      + "      pageInfo {\n"
      + "        __typename\n"
      + "        nextPage\n"
      + "      }\n"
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
   * Holds only the operation body, without the MatchData fragment definition that QUERY_DOCUMENT
   * appends.
   */
  public static final String OPERATION_DEFINITION = "query ShmeHomeSiteQuery($slug: String!, $showJoinCount: Boolean!) {\n"
      + "  site(slug: $slug) {\n"
      + "    __typename\n"
      + "    slug\n"
      + "    name\n"
      + "    matches: matches(page: 0, statuses: [NOT_STARTED, UP_COMING]) {\n"
      + "      __typename\n"
      + "      edges {\n"
      + "        __typename\n"
      + "        ...MatchData\n"
      + "      }\n"
      + "      pageInfo {\n"
      + "        __typename\n"
      + "        nextPage\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Single shared Named instance handed out by name(); the string matches the operation name
   * written in the query text.
   */
  public static final Named OPERATION_NAME = new Named() {
    @Override
    public String name() {
      return "ShmeHomeSiteQuery";
    }
  };

  /**
   * Fixed at construction; variables() returns this same object on every call, so a query's inputs
   * cannot change once it exists.
   */
  private final ShmeHomeSiteQuery.Variables variables;

  /**
   * A null slug is rejected up front because the query declares $slug as String!; showJoinCount is
   * a primitive and so always carries a value.
   */
  public ShmeHomeSiteQuery(String slug, boolean showJoinCount) {
    Preconditions3.checkNotNull(slug, "slug == null");
    variables = new ShmeHomeSiteQuery.Variables(slug, showJoinCount);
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
  public ShmeHomeSiteQuery.Data wrapData(ShmeHomeSiteQuery.Data data) {
    return data;
  }

  @Override
  public ShmeHomeSiteQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseMapper<ShmeHomeSiteQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Named name() {
    return OPERATION_NAME;
  }

  /**
   * A Builder leaves showJoinCount at false when it is never set, while slug must be supplied
   * before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the two query variables twice, as typed fields for direct access and in valueMap for
   * generic consumers; both are filled in the constructor and never changed afterwards.
   */
  public static final class Variables extends GraphQLOperation.EmptyVariables {
    /**
     * LinkedHashMap keeps insertion order, so valueMap() yields slug first and showJoinCount
     * second. Marked transient so Java serialization leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String slug;

    private final boolean showJoinCount;

    /**
     * Package-private: instances come only from the enclosing query's constructor, which has
     * already checked slug for null.
     */
    Variables(String slug, boolean showJoinCount) {
      this.slug = slug;
      this.showJoinCount = showJoinCount;
      this.valueMap.put("slug", slug);
      this.valueMap.put("showJoinCount", showJoinCount);
    }

    public String slug() {
      return slug;
    }

    public boolean showJoinCount() {
      return showJoinCount;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public Marshallable marshaller() {
      return new Marshallable() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("slug", slug);
        writer.writeBoolean("showJoinCount", showJoinCount);
      }
      };
    }
  }

  /**
   * Root of the response: one required site object and nothing else.
   */
  public static class Data implements GraphQLOperation.OperationData {
    /**
     * Descriptor for the site field. Its argument map records slug as a reference to the query
     * variable named slug rather than a fixed value, and the false flag marks site as
     * non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("site", "site", new MapBuilder<String, Object>(1)
        .put("slug", new MapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "slug")
        .build())
      .build(), false, Collections.emptyList())
    };

    final Site site;

    /**
     * Cached result of toString(); it can be built once because every field it prints is final,
     * and a racing second build produces an equal string.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set to true only after $hashCode has been written; since both fields are volatile, a thread
     * that sees true also sees the stored hash. Two threads racing may both compute it, which
     * gives the same value because it depends only on final fields.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(Site site) {
      // Rejecting a missing site here lets equals, hashCode and toString dereference it without
      // null checks.
      this.site = Preconditions3.checkNotNull(site, "site == null");
    }

    public Site site() {
      return this.site;
    }

    @Override
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], site.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "site=" + site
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
        return this.site.equals(that.site);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= site.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies the site reference rather than a deep copy, so edits through the builder replace site
     * instead of changing this Data.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.site = this.site;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private Site site;

      Builder() {
      }

      public Builder site(Site site) {
        this.site = site;
        return this;
      }

      /**
       * Edits the current site instead of replacing it: starts from a builder of the existing
       * site, or an empty one when none is set, lets the consumer change it, then rebuilds. When
       * starting empty the consumer must set all four Site fields, or Site.Builder.build() rejects
       * the result.
       */
      public Builder site(ValueConsumer<Site.Builder> consumerSite) {
        Preconditions3.checkNotNull(consumerSite, "mutator == null");
        Site.Builder builderSite;
        if (this.site != null) {
          builderSite = this.site.toBuilder();
        } else {
          builderSite = Site.builder();
        }
        consumerSite.accept(builderSite);
        this.site = builderSite.build();
        return this;
      }

      public Data build() {
        Preconditions3.checkNotNull(site, "site == null");
        return new Data(site);
      }
    }

    /**
     * Reads the site object through readNested and gives the nested reader to one shared
     * Site.Mapper, so Site's fields are read relative to that nested object.
     */
    public static final class Mapper implements ResponseMapper<Data> {
      final Site.Mapper siteFieldMapper = new Site.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final Site site = reader.readNested($responseFields[0], new ObjectReader<Site>() {
          @Override
          public Site read(ResponseReader reader) {
            return siteFieldMapper.map(reader);
          }
        });
        return new Data(site);
      }
    }
  }

  /**
   * Alternative to the query constructor; both paths end in the same null check on slug.
   */
  public static final class Builder {
    private String slug;

    private boolean showJoinCount;

    Builder() {
    }

    public Builder slug(String slug) {
      this.slug = slug;
      return this;
    }

    public Builder showJoinCount(boolean showJoinCount) {
      this.showJoinCount = showJoinCount;
      return this;
    }

    public ShmeHomeSiteQuery build() {
      Preconditions3.checkNotNull(slug, "slug == null");
      return new ShmeHomeSiteQuery(slug, showJoinCount);
    }
  }

  /**
   * The site object with its identity fields and the matches connection; all four fields are
   * required.
   */
  public static class Site {
    /**
     * Order matters: marshaller and Mapper address these by index, so positions 0 to 3 must stay
     * __typename, slug, name, matches. The matches argument map repeats page 0 and the status list
     * from the query text, with statuses stored as one string rather than a list.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("slug", "slug", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forObject("matches", "matches", new MapBuilder<String, Object>(2)
        .put("page", 0)
        .put("statuses", "[NOT_STARTED, UP_COMING]")
      .build(), false, Collections.emptyList())
    };

    final String __typename;

    final String slug;

    final String name;

    final Matches matches;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Site(String __typename, String slug, String name,
        Matches matches) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.slug = Preconditions3.checkNotNull(slug, "slug == null");
      this.name = Preconditions3.checkNotNull(name, "name == null");
      this.matches = Preconditions3.checkNotNull(matches, "matches == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String slug() {
      return this.slug;
    }

    public String name() {
      return this.name;
    }

    public Matches matches() {
      return this.matches;
    }

    public WritableObject marshaller() {
      // Writes the four fields in descriptor order and recurses into the marshaller of matches for
      // the nested object.
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], slug);
          writer.writeString($responseFields[2], name);
          writer.writeObject($responseFields[3], matches.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Site{"
          + "__typename=" + __typename + ", "
          + "slug=" + slug + ", "
          + "name=" + name + ", "
          + "matches=" + matches
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Site) {
        Site that = (Site) o;
        return this.__typename.equals(that.__typename)
         && this.slug.equals(that.slug)
         && this.name.equals(that.name)
         && this.matches.equals(that.matches);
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
        h ^= slug.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= matches.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Shallow copy: the matches object is shared between this Site and the builder until the
     * builder is given a new one.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.slug = this.slug;
      builder.name = this.name;
      builder.matches = this.matches;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String slug;

      private String name;

      private Matches matches;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder slug(String slug) {
        this.slug = slug;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder matches(Matches matches) {
        this.matches = matches;
        return this;
      }

      /**
       * Same rebuild pattern as Data.Builder.site: edit the existing matches through its builder,
       * or start from an empty one that then needs __typename, edges and pageInfo before it can
       * build.
       */
      public Builder matches(ValueConsumer<Matches.Builder> consumerMatches) {
        Preconditions3.checkNotNull(consumerMatches, "mutator == null");
        Matches.Builder builderMatches;
        if (this.matches != null) {
          builderMatches = this.matches.toBuilder();
        } else {
          builderMatches = Matches.builder();
        }
        consumerMatches.accept(builderMatches);
        this.matches = builderMatches.build();
        return this;
      }

      /**
       * Repeats the constructor's checks so a missing field fails here with the field's name
       * before construction.
       */
      public Site build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(slug, "slug == null");
        Preconditions3.checkNotNull(name, "name == null");
        Preconditions3.checkNotNull(matches, "matches == null");
        return new Site(__typename, slug, name, matches);
      }
    }

    public static final class Mapper implements ResponseMapper<Site> {
      final Matches.Mapper matchesFieldMapper = new Matches.Mapper();

      @Override
      public Site map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String slug = reader.readString($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final Matches matches = reader.readNested($responseFields[3], new ObjectReader<Matches>() {
          @Override
          public Matches read(ResponseReader reader) {
            return matchesFieldMapper.map(reader);
          }
        });
        return new Site(__typename, slug, name, matches);
      }
    }
  }

  /**
   * Connection wrapper: the list of edges for the requested page plus its pagination info.
   */
  public static class Matches {
    /**
     * Positions 0 to 2 are used by both marshaller and Mapper. edges is a list field whose items
     * are objects, and pageInfo is a single nested object.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("edges", "edges", null, false, Collections.emptyList()),
      ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Holds the list exactly as passed in; toBuilder and Builder.edges(List) pass the same list
     * reference along without copying.
     */
    final List<Edge> edges;

    final PageInfo pageInfo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Matches(String __typename, List<Edge> edges,
        PageInfo pageInfo) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.edges = Preconditions3.checkNotNull(edges, "edges == null");
      this.pageInfo = Preconditions3.checkNotNull(pageInfo, "pageInfo == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Edge> edges() {
      return this.edges;
    }

    public PageInfo pageInfo() {
      return this.pageInfo;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], edges, new ListWriter() {
            @Override
            public void write(List items, ListItemWriter listItemWriter) {
              // write receives a raw List, so it is cast back to List<Edge>; every item is
              // expected to be an Edge.
              for (Edge item : (List<Edge>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeObject($responseFields[2], pageInfo.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Matches{"
          + "__typename=" + __typename + ", "
          + "edges=" + edges + ", "
          + "pageInfo=" + pageInfo
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Matches) {
        Matches that = (Matches) o;
        return this.__typename.equals(that.__typename)
         && this.edges.equals(that.edges)
         && this.pageInfo.equals(that.pageInfo);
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
        h ^= edges.hashCode();
        h *= 1000003;
        h ^= pageInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.edges = this.edges;
      builder.pageInfo = this.pageInfo;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private List<Edge> edges;

      private PageInfo pageInfo;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder edges(List<Edge> edges) {
        this.edges = edges;
        return this;
      }

      public Builder pageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
        return this;
      }

      /**
       * Rewrites the edge list element by element: each existing Edge becomes a builder, null
       * entries stay null, the consumer may edit, add or remove builders in the mutable list it
       * receives, and the result is rebuilt into a new ArrayList. Example: with two existing edges
       * and a consumer that removes index 0, the new list holds one Edge built from the second.
       * The list held before is not modified.
       */
      public Builder edges(ValueConsumer<List<Edge.Builder>> consumerEdges) {
        Preconditions3.checkNotNull(consumerEdges, "mutator == null");
        List<Edge.Builder> builderEdges = new ArrayList<>();
        if (this.edges != null) {
          for (Edge item : this.edges) {
            builderEdges.add(item != null ? item.toBuilder() : null);
          }
        }
        consumerEdges.accept(builderEdges);
        List<Edge> tempList = new ArrayList<>();
        for (Edge.Builder item : builderEdges) {
          tempList.add(item != null ? item.build() : null);
        }
        this.edges = tempList;
        return this;
      }

      /**
       * Same rebuild pattern for pageInfo; when starting from an empty builder only __typename
       * must be set, since nextPage may stay null.
       */
      public Builder pageInfo(ValueConsumer<PageInfo.Builder> consumerPageInfo) {
        Preconditions3.checkNotNull(consumerPageInfo, "mutator == null");
        PageInfo.Builder builderPageInfo;
        if (this.pageInfo != null) {
          builderPageInfo = this.pageInfo.toBuilder();
        } else {
          builderPageInfo = PageInfo.builder();
        }
        consumerPageInfo.accept(builderPageInfo);
        this.pageInfo = builderPageInfo.build();
        return this;
      }

      public Matches build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(edges, "edges == null");
        Preconditions3.checkNotNull(pageInfo, "pageInfo == null");
        return new Matches(__typename, edges, pageInfo);
      }
    }

    public static final class Mapper implements ResponseMapper<Matches> {
      /**
       * Both child mappers are created once per Matches.Mapper and reused for every edge and page
       * info it reads.
       */
      final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      @Override
      public Matches map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list item is read as an object and passed to the shared Edge.Mapper, keeping the
        // order of the response.
        final List<Edge> edges = reader.readList($responseFields[1], new ListItemReader<Edge>() {
          @Override
          public Edge read(ResponseReader.FieldSource reader) {
            return reader.readObject(new ObjectReader<Edge>() {
              @Override
              public Edge read(ResponseReader reader) {
                return edgeFieldMapper.map(reader);
              }
            });
          }
        });
        final PageInfo pageInfo = reader.readNested($responseFields[2], new ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        return new Matches(__typename, edges, pageInfo);
      }
    }
  }

  /**
   * Pagination info; nextPage is the only field in this file's descriptors marked optional.
   */
  public static class PageInfo {
    /**
     * The true flag marks nextPage optional, which is why it is an Integer that may be null while
     * __typename stays required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("nextPage", "nextPage", null, true, Collections.emptyList())
    };

    final String __typename;

    final Integer nextPage;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PageInfo(String __typename, Integer nextPage) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      // nextPage is stored without a null check and stays null when the response carries none.
      this.nextPage = nextPage;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer nextPage() {
      return this.nextPage;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The Integer is passed to writeInt as is, including null.
          writer.writeInt($responseFields[1], nextPage);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PageInfo{"
          + "__typename=" + __typename + ", "
          + "nextPage=" + nextPage
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PageInfo) {
        PageInfo that = (PageInfo) o;
        return this.__typename.equals(that.__typename)
         && ((this.nextPage == null) ? (that.nextPage == null) : this.nextPage.equals(that.nextPage));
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
        h ^= (nextPage == null) ? 0 : nextPage.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.nextPage = this.nextPage;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Integer nextPage;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder nextPage(Integer nextPage) {
        this.nextPage = nextPage;
        return this;
      }

      /**
       * Only __typename is checked; nextPage may stay unset and reaches the constructor as null.
       */
      public PageInfo build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new PageInfo(__typename, nextPage);
      }
    }

    public static final class Mapper implements ResponseMapper<PageInfo> {
      @Override
      public PageInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Kept as an Integer, so a null from readInt reaches PageInfo unchanged.
        final Integer nextPage = reader.readInt($responseFields[1]);
        return new PageInfo(__typename, nextPage);
      }
    }
  }

  /**
   * One match entry in the list; besides __typename, its data arrives through the MatchData
   * fragment held in Fragments.
   */
  public static class Edge {
    /**
     * The second descriptor is a fragment condition on __typename that lists Match as its only
     * type; Mapper uses it with readCustom to pick which fragment to read.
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

    public Edge(String __typename, Fragments fragments) {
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
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Edge{"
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
      if (o instanceof Edge) {
        Edge that = (Edge) o;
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
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.fragments = this.fragments;
      return builder;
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

      /**
       * Same rebuild pattern as the other nested setters: edit the existing Fragments or start
       * empty, in which case the consumer must supply matchData before build() accepts it.
       */
      public Builder fragments(ValueConsumer<Fragments.Builder> consumerFragments) {
        Preconditions3.checkNotNull(consumerFragments, "mutator == null");
        Fragments.Builder builderFragments;
        if (this.fragments != null) {
          builderFragments = this.fragments.toBuilder();
        } else {
          builderFragments = Fragments.builder();
        }
        consumerFragments.accept(builderFragments);
        this.fragments = builderFragments.build();
        return this;
      }

      public Edge build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(fragments, "fragments == null");
        return new Edge(__typename, fragments);
      }
    }

    public static final class Mapper implements ResponseMapper<Edge> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Edge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustom hands the concrete type name as conditionalType, together with a reader, to
        // Fragments.Mapper, which decides from that name whether MatchData applies.
        final Fragments fragments = reader.readCustom($responseFields[1], new KeyedReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.mapFragments(reader, conditionalType);
          }
        });
        return new Edge(__typename, fragments);
      }
    }

    /**
     * Holds the fragment spread on each edge; matchData is required, since the query spreads
     * MatchData on every edge.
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
            // Reads the field into a local once, then lets MatchData write its own fields into the
            // caller's writer.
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
        Builder builder = new Builder();
        builder.matchData = this.matchData;
        return builder;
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

      /**
       * Not a ResponseMapper: it is driven by the type name passed in from Edge.Mapper rather than
       * by a field descriptor.
       */
      public static final class Mapper {
        final MatchData.Mapper matchDataFieldMapper = new MatchData.Mapper();

        /**
         * Reads MatchData only when conditionalType is one of MatchData.POSSIBLE_TYPES. For any
         * other type matchData stays null and goes to the same null check the Fragments
         * constructor makes, so an edge of another type yields no Fragments.
         */
        public Fragments mapFragments(ResponseReader reader, String conditionalType) {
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
