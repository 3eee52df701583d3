/*
 * Describes one GraphQL query that fetches a page of a site's matches and turns the response into
 * immutable value objects. A caller builds the query through the constructor or Builder, and the
 * arguments become a Variables object whose valueMap and marshaller carry slug, page number,
 * optional status list, optional sort and the join-count flag. The response is read top-down by
 * the nested Mapper classes: Data reads Site, Site reads Matches, and Matches reads a list of Edge
 * objects plus one PageInfo, with each Edge holding its MatchData fragment. Every value class can
 * be written back out through its marshaller and copied through toBuilder, and it caches its
 * toString and hashCode after first use.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.app.dream11.core.service.graphql.fragment.MatchData;
import com.app.dream11.core.service.graphql.type.MatchStatus;
import com.app.dream11.core.service.graphql.type.Sort;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.databinding.GraphQLOperation;
import app.databinding.Marshallable;
import app.databinding.InputFieldWriter;
import app.databinding.Input;
import app.databinding.WritableObject;
import app.databinding.MapBuilder;
import app.databinding.Named;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;

/**
 * Data serves as both the raw and the wrapped result type, which is why wrapData can return its
 * argument unchanged.
 */
public final class MyContestsQuery implements Query<MyContestsQuery.Data, MyContestsQuery.Data, MyContestsQuery.Variables> {
  /**
   * The variables declared here must match the keys that Variables puts in valueMap and writes in
   * marshal: slug, pageNo, status, sort and showJoinCount. myMatches is aliased to matches, the
   * response name that Site reads under, and its three arguments are bound to these variables in
   * Site.$responseFields.
   */
  public static final String OPERATION_DEFINITION = "query MyContestsQuery($slug: String!, $pageNo: Int!, $status: [MatchStatus], $sort: Sort, $showJoinCount: Boolean!) {\n"
      + "  site(slug: $slug) {\n"
      + "    __typename\n"
      + "    slug\n"
      + "    name\n"
      + "    matches: myMatches(page: $pageNo, statuses: $status, sort: $sort) {\n"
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
   * The fragment text is appended because each edge spreads ...MatchData, and the fragment must
   * travel in the same document. Its joinedContestsCount field is requested only when
   * $showJoinCount is true, so that flag is sent even though no field argument uses it.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION
      + "\n"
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
   * Fixed identifier returned by operationId(); it is a constant and is not computed from the
   * document text at run time.
   */
  public static final String OPERATION_ID = "81d4cede73b2732686290ab47e2b4509f27a292d5ca45d09b6c8cf702eb64143";

  /**
   * Returns the same name that the operation carries in OPERATION_DEFINITION.
   */
  public static final Named OPERATION_NAME = new Named() {
    @Override
    public String name() {
      return "MyContestsQuery";
    }
  };

  private final Variables variables;

  /**
   * slug, status and sort must be non-null. Because status and sort are Input wrappers, a caller
   * who wants to omit them passes an absent Input rather than null. pageNo and showJoinCount are
   * primitives, so they are always present.
   */
  public MyContestsQuery(String slug, int pageNo, Input<java.util.List<MatchStatus>> status, Input<Sort> sort,
      boolean showJoinCount) {
    Preconditions3.checkNotNull(slug, "slug == null");
    Preconditions3.checkNotNull(status, "status == null");
    Preconditions3.checkNotNull(sort, "sort == null");
    // The arguments are captured once, and the query has no setters, so asking for another page
    // means building a new MyContestsQuery.
    variables = new Variables(slug, pageNo, status, sort, showJoinCount);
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

  /**
   * The Builder suits callers that skip the optional arguments, since it starts status and sort as
   * absent.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Named name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    private String slug;

    /**
     * pageNo and showJoinCount keep Java's defaults, 0 and false, when their setters are never
     * called.
     */
    private int pageNo;

    /**
     * Starts absent, so an unset status leaves out the status key from valueMap and from the
     * marshalled variables.
     */
    private Input<java.util.List<MatchStatus>> status = Input.absent();

    private Input<Sort> sort = Input.absent();

    private boolean showJoinCount;

    Builder() {
    }

    public Builder slug(String slug) {
      this.slug = slug;
      return this;
    }

    public Builder pageNo(int pageNo) {
      this.pageNo = pageNo;
      return this;
    }

    /**
     * Wraps a plain list through Input.fromNullable. statusInput is the setter for an Input built
     * elsewhere, such as an absent one.
     */
    public Builder status(java.util.List<MatchStatus> status) {
      this.status = Input.fromNullable(status);
      return this;
    }

    public Builder sort(Sort sort) {
      this.sort = Input.fromNullable(sort);
      return this;
    }

    public Builder showJoinCount(boolean showJoinCount) {
      this.showJoinCount = showJoinCount;
      return this;
    }

    /**
     * Unlike status(List), this setter rejects a null wrapper, because Variables reads
     * status.defined without checking for null.
     */
    public Builder statusInput(Input<java.util.List<MatchStatus>> status) {
      this.status = Preconditions3.checkNotNull(status, "status == null");
      return this;
    }

    public Builder sortInput(Input<Sort> sort) {
      this.sort = Preconditions3.checkNotNull(sort, "sort == null");
      return this;
    }

    /**
     * Only slug is checked here. status and sort start absent, their Input setters reject null,
     * and the constructor checks both again.
     */
    public MyContestsQuery build() {
      Preconditions3.checkNotNull(slug, "slug == null");
      return new MyContestsQuery(slug, pageNo, status, sort, showJoinCount);
    }
  }

  /**
   * Holds the request variables in two forms: typed fields read through the accessors, and
   * valueMap plus marshaller for the transport.
   */
  public static final class Variables extends GraphQLOperation.EmptyVariables {
    private final String slug;

    private final int pageNo;

    private final Input<java.util.List<MatchStatus>> status;

    private final Input<Sort> sort;

    private final boolean showJoinCount;

    /**
     * LinkedHashMap keeps insertion order, so valueMap lists slug, pageNo, status, sort and
     * showJoinCount in that order, skipping any optional key left absent. Being transient, the map
     * is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    Variables(String slug, int pageNo, Input<java.util.List<MatchStatus>> status,
        Input<Sort> sort, boolean showJoinCount) {
      this.slug = slug;
      this.pageNo = pageNo;
      this.status = status;
      this.sort = sort;
      this.showJoinCount = showJoinCount;
      this.valueMap.put("slug", slug);
      this.valueMap.put("pageNo", pageNo);
      // An absent status adds no key at all. A defined status adds its value even when that value
      // is null, so a missing key and an explicit null stay distinct.
      if (status.defined) {
        this.valueMap.put("status", status.value);
      }
      if (sort.defined) {
        this.valueMap.put("sort", sort.value);
      }
      this.valueMap.put("showJoinCount", showJoinCount);
    }

    public String slug() {
      return slug;
    }

    public int pageNo() {
      return pageNo;
    }

    public Input<java.util.List<MatchStatus>> status() {
      return status;
    }

    public Input<Sort> sort() {
      return sort;
    }

    public boolean showJoinCount() {
      return showJoinCount;
    }

    @Override
    public Map<String, Object> valueMap() {
      // This is a read-only view over the live map, so callers cannot add or remove variables
      // through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public Marshallable marshaller() {
      return new Marshallable() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes in the same order as valueMap and applies the same defined checks, so the two
          // forms of the variables stay consistent.
          writer.writeString("slug", slug);
          writer.writeInt("pageNo", pageNo);
          if (status.defined) {
            // A defined but null list is written as null. Otherwise each status is written as its
            // rawValue string and a null element as null, so a list of two statuses becomes two
            // strings in the same order.
            writer.writeList("status", status.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (MatchStatus $item : status.value) {
                  listItemWriter.writeString($item != null ? $item.rawValue() : null);
                }
              }
            } : null);
          }
          if (sort.defined) {
            // Like status, sort is written only when defined, as the string from rawValue() or as
            // null.
            writer.writeString("sort", sort.value != null ? sort.value.rawValue() : null);
          }
          writer.writeBoolean("showJoinCount", showJoinCount);
        }
      };
    }
  }

  /**
   *  List of matches for a site.
   */
  public static class Data implements GraphQLOperation.OperationData {
    /**
     * This is the single top-level field: response key site, whose slug argument is bound to the
     * query's $slug variable. The false flag marks it non-optional, matching the constructor's
     * null check on site.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("site", "site", new MapBuilder(1)
        .put("slug", new MapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "slug")
        .build())
      .build(), false, Collections.emptyList())
    };

    final Site site;

    /**
     * $toString, $hashCode and $hashCodeMemoized cache derived values. Being volatile, a value
     * stored by one thread is seen by others. Two threads may compute at the same time, but both
     * get the same result because site is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * @param site The site for which we want the matches for.
     */
    public Data(Site site) {
      // A response without a site object is rejected here, at construction, rather than later on
      // use.
      this.site = Preconditions3.checkNotNull(site, "site == null");
    }

    /**
     * The site for which we want the matches for.
     */
    public Site site() {
      return this.site;
    }

    @Override
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes site under the same ResponseField that Mapper reads it with, so reading and
          // writing go through one definition.
          writer.writeObject($responseFields[0], site.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built on the first call and reused afterwards. It embeds Site.toString, so the whole
        // tree is rendered once.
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
        // h starts at 1, is multiplied by 1000003, then XORed with the site hash. With a site hash
        // of 5 this gives 1000003 ^ 5 = 1000006. In the classes with more fields, the repeated
        // products wrap around in int arithmetic, which Java does silently.
        int h = 1;
        h *= 1000003;
        h ^= site.hashCode();
        $hashCode = h;
        // The flag is written after $hashCode, so any thread that reads the flag as true also sees
        // the stored hash under the volatile ordering rules.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Seeds a fresh Builder with the current site, so a caller can change it and build a new Data
     * while this one stays unchanged.
     */
    public Builder toBuilder() {
      return new Builder().site(site);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private Site site;

      Builder() {
      }

      /**
       * The site for which we want the matches for.
       */
      public Builder site(Site site) {
        this.site = site;
        return this;
      }

      /**
       * The site for which we want the matches for.
       */
      public Builder site(ValueConsumer<Site.Builder> site) {
        // Edits the existing site when one is set and otherwise starts from an empty Site builder.
        // The consumer mutates that builder in place, and its result replaces the field, so Site's
        // own required-field checks apply.
        Preconditions3.checkNotNull(site, "mutator == null");
        Site.Builder builder;
        if (this.site != null) {
          builder = this.site.toBuilder();
        } else {
          builder = Site.builder();
        }
        site.accept(builder);
        this.site = builder.build();
        return this;
      }

      public Data build() {
        // The Builder accepts a null site in its setter, so the requirement is enforced only at
        // build time.
        Preconditions3.checkNotNull(site, "site == null");
        return new Data(site);
      }
    }

    public static final class Mapper implements ResponseMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every site that Mapper reads.
       */
      final Site.Mapper siteFieldMapper = new Site.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readNested gives the inner reader the site object's scope, and the inner ObjectReader
        // hands that reader to the shared Site.Mapper.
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

  /**
   *  The site for which we want the matches for.
   */
  public static class Site {
    /**
     * Indexes 0 to 3 are used by position in both marshaller and Mapper, so reordering this array
     * changes what both of them read and write. Entry 3 reads response key matches, filled from
     * myMatches, with page, statuses and sort bound to the variables pageNo, status and sort.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("slug", "slug", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forObject("matches", "myMatches", new MapBuilder(3)
        .put("page", new MapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "pageNo")
        .build())
        .put("statuses", new MapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "status")
        .build())
        .put("sort", new MapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "sort")
        .build())
      .build(), false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Slug of the site.
     */
    final String slug;

    /**
     * Name of the site.
     */
    final String name;

    /**
     * List of matches in this site.
     */
    final Matches matches;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Site(String __typename, String slug, String name,
        Matches matches) {
      // All four fields are required, so a response missing any of them fails when the Site is
      // built.
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.slug = Preconditions3.checkNotNull(slug, "slug == null");
      this.name = Preconditions3.checkNotNull(name, "name == null");
      this.matches = Preconditions3.checkNotNull(matches, "matches == null");
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * Slug of the site.
     */
    public String slug() {
      return this.slug;
    }

    /**
     * Name of the site.
     */
    public String name() {
      return this.name;
    }

    /**
     * List of matches in this site.
     */
    public Matches matches() {
      return this.matches;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes fields in array order, matching the order in which Mapper reads them.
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
        // Fields are compared in declaration order and stop at the first mismatch, so a differing
        // __typename ends the check before matches is compared.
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
        // Each field adds one multiply-then-XOR step in declaration order, so the same values in
        // different fields usually give different hashes.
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
     * Copies all four fields, so calling build() on the result right away yields an equal Site.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .slug(slug)
        .name(name)
        .matches(matches);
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

      /**
       * Slug of the site.
       */
      public Builder slug(String slug) {
        this.slug = slug;
        return this;
      }

      /**
       * Name of the site.
       */
      public Builder name(String name) {
        this.name = name;
        return this;
      }

      /**
       * List of matches in this site.
       */
      public Builder matches(Matches matches) {
        this.matches = matches;
        return this;
      }

      /**
       * List of matches in this site.
       */
      public Builder matches(ValueConsumer<Matches.Builder> matches) {
        // Edits the existing matches when set, otherwise an empty Matches builder. Matches.build
        // then enforces __typename, edges and pageInfo.
        Preconditions3.checkNotNull(matches, "mutator == null");
        Matches.Builder builder;
        if (this.matches != null) {
          builder = this.matches.toBuilder();
        } else {
          builder = Matches.builder();
        }
        matches.accept(builder);
        this.matches = builder.build();
        return this;
      }

      /**
       * The setters accept null, so all four required fields are checked only here.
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
      /**
       * Created once and shared by every Matches that this Site.Mapper reads.
       */
      final Matches.Mapper matchesFieldMapper = new Matches.Mapper();

      @Override
      public Site map(ResponseReader reader) {
        // Reads in the same order as $responseFields. The constructor's null checks then reject
        // any missing value.
        final String __typename = reader.readString($responseFields[0]);
        final String slug = reader.readString($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        // matches is read as a nested object whose reader is scoped to it and handed to the shared
        // Matches.Mapper.
        final Matches matches = reader.readNested($responseFields[3], new ResponseReader.ObjectReader<Matches>() {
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
   *  List of matches in this site.
   */
  public static class Matches {
    /**
     * edges is a non-optional list and pageInfo a non-optional object. The optional flag is false
     * for all three entries.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("edges", "edges", null, false, Collections.emptyList()),
      ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * A list of matches Edges.
     */
    final java.util.List<Edge> edges;

    /**
     * Information to aid in pagination.
     */
    final PageInfo pageInfo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Matches(String __typename, java.util.List<Edge> edges,
        PageInfo pageInfo) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.edges = Preconditions3.checkNotNull(edges, "edges == null");
      this.pageInfo = Preconditions3.checkNotNull(pageInfo, "pageInfo == null");
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * A list of matches Edges.
     */
    public java.util.List<Edge> edges() {
      return this.edges;
    }

    /**
     * Information to aid in pagination.
     */
    public PageInfo pageInfo() {
      return this.pageInfo;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each edge is written as a nested object through its own marshaller. The ListWriter
          // callback receives the list untyped, so it is cast back to List<Edge>.
          writer.writeList($responseFields[1], edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Edge $item : (java.util.List<Edge>) items) {
                listItemWriter.writeObject($item.marshaller());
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
        // Embeds each Edge's string through the list's own toString, so the output is computed
        // once for the whole list and cached.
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
        // Edge lists are compared with List.equals, element by element in order, so the same edges
        // in another order make two Matches unequal.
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

    /**
     * Passes the current edges list itself to the new Builder rather than a rebuilt list.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .edges(edges)
        .pageInfo(pageInfo);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private java.util.List<Edge> edges;

      private PageInfo pageInfo;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      /**
       * A list of matches Edges.
       */
      public Builder edges(java.util.List<Edge> edges) {
        this.edges = edges;
        return this;
      }

      /**
       * Information to aid in pagination.
       */
      public Builder pageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
        return this;
      }

      /**
       * A list of matches Edges.
       */
      public Builder edges(ValueConsumer<java.util.List<Edge.Builder>> edges) {
        // Turns each current edge into a builder, keeping null slots as null, lets the consumer
        // work on the whole list, then builds each builder back into an Edge. The consumer may
        // add, remove or reorder builders, so the new list can differ in length. With no edges
        // set, the consumer starts from an empty list.
        Preconditions3.checkNotNull(edges, "mutator == null");
        java.util.List<Edge.Builder> builders = new ArrayList<Edge.Builder>();
        if (this.edges != null) {
          for (Edge $item : this.edges) {
            builders.add($item != null ? $item.toBuilder() : null);
          }
        }
        edges.accept(builders);
        // A null builder becomes a null entry, so the edge list keeps the same positions as the
        // builder list.
        java.util.List<Edge> _edges = new ArrayList<Edge>();
        for (Edge.Builder $item : builders) {
          _edges.add($item != null ? $item.build() : null);
        }
        this.edges = _edges;
        return this;
      }

      /**
       * Information to aid in pagination.
       */
      public Builder pageInfo(ValueConsumer<PageInfo.Builder> pageInfo) {
        // Edits the existing pageInfo when set, otherwise a fresh PageInfo builder, and then
        // replaces the field with the built result.
        Preconditions3.checkNotNull(pageInfo, "mutator == null");
        PageInfo.Builder builder;
        if (this.pageInfo != null) {
          builder = this.pageInfo.toBuilder();
        } else {
          builder = PageInfo.builder();
        }
        pageInfo.accept(builder);
        this.pageInfo = builder.build();
        return this;
      }

      /**
       * edges may be empty but not null, and pageInfo must be set even when the list is empty.
       */
      public Matches build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(edges, "edges == null");
        Preconditions3.checkNotNull(pageInfo, "pageInfo == null");
        return new Matches(__typename, edges, pageInfo);
      }
    }

    public static final class Mapper implements ResponseMapper<Matches> {
      /**
       * Both child mappers are created once and shared by every edge and page-info object this
       * Matches.Mapper reads.
       */
      final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      @Override
      public Matches map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls the item reader once per list element. Each element is read as a nested
        // object by the shared Edge.Mapper, so the list keeps the response order.
        final java.util.List<Edge> edges = reader.readList($responseFields[1], new ResponseReader.ListItemReader<Edge>() {
          @Override
          public Edge read(ResponseReader.FieldSource listItemReader) {
            return listItemReader.readNestedObject(new ResponseReader.ObjectReader<Edge>() {
              @Override
              public Edge read(ResponseReader reader) {
                return edgeFieldMapper.map(reader);
              }
            });
          }
        });
        // pageInfo is a single nested object, read through the shared PageInfo.Mapper.
        final PageInfo pageInfo = reader.readNested($responseFields[2], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        return new Matches(__typename, edges, pageInfo);
      }
    }
  }

  public static class Edge {
    /**
     * The second entry is a fragment field keyed on __typename, with Match as its only type
     * condition. Mapper passes it to readCustom, which supplies the concrete type name used to
     * choose the fragments to read.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Match"))
    };

    final String __typename;

    /**
     * The edge's match fields are held here rather than on Edge itself, because the query selects
     * them only through the MatchData fragment.
     */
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
          // Fragments writes into the same writer as the edge, not into a nested object, so the
          // MatchData fields appear beside __typename.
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
        // Two edges are equal when their type names and their fragment data are equal.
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
      return new Builder()
        .__typename(__typename)
        .fragments(fragments);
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
       * Edits the existing fragments when set, otherwise starts from an empty Fragments builder.
       * Fragments.build requires matchData, so the consumer must supply one when starting empty.
       */
      public Builder fragments(ValueConsumer<Fragments.Builder> fragments) {
        Preconditions3.checkNotNull(fragments, "mutator == null");
        Fragments.Builder builder;
        if (this.fragments != null) {
          builder = this.fragments.toBuilder();
        } else {
          builder = Fragments.builder();
        }
        fragments.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      /**
       * The setters accept null, so both fields are checked only here.
       */
      public Edge build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(fragments, "fragments == null");
        return new Edge(__typename, fragments);
      }
    }

    public static final class Mapper implements ResponseMapper<Edge> {
      /**
       * Created once and reused for every edge this Edge.Mapper reads.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Edge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustom passes conditionalType, the type name of this edge, to the KeyedReader.
        // mapWithTypename then uses it to decide whether MatchData can be read.
        final Fragments fragments = reader.readCustom($responseFields[1], new ResponseReader.KeyedReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.mapWithTypename(reader, conditionalType);
          }
        });
        return new Edge(__typename, fragments);
      }
    }

    /**
     * Groups the fragments spread on an edge. MatchData is the only one here, and it is required.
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

      /**
       * Writes nothing of its own and adds the fragment's fields straight to the caller's writer.
       */
      public WritableObject marshaller() {
        return new WritableObject() {
          @Override
          public void marshal(ResponseWriter writer) {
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
          // Equality and hashing rest entirely on matchData, so they depend on how MatchData
          // defines them.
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
        return new Builder()
          .matchData(matchData);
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

      public static final class Mapper {
        final MatchData.Mapper matchDataFieldMapper = new MatchData.Mapper();

        /**
         * This entry point returns Object and may declare IOException, but it only forwards to
         * mapWithTypename.
         */
        public Object map(ResponseReader reader, String typename) throws IOException {
          return mapWithTypename(reader, typename);
        }

        public Fragments mapWithTypename(ResponseReader reader, String typename) {
          // Only read the MatchData fragment when the concrete type can hold it
          MatchData data = MatchData.POSSIBLE_TYPES.contains(typename) ? matchDataFieldMapper.map(reader) : null;
          // When the type name is outside MatchData.POSSIBLE_TYPES, data stays null and the
          // not-null check rejects it. An edge therefore has to be of a type that MatchData
          // covers.
          return new Fragments(Preconditions3.checkNotNull(data, "matchData == null"));
        }
      }
    }
  }

  public static class PageInfo {
    /**
     * nextPage is the only field in this query declared optional (the true flag), so it may be
     * absent or null in the response.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("nextPage", "nextPage", null, true, Collections.emptyList())
    };

    final String __typename;

    /**
     * The page to be requested to get the next batch of Edges.
     */
    final Integer nextPage;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PageInfo(String __typename, Integer nextPage) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      // nextPage is stored without a null check because the field is optional.
      this.nextPage = nextPage;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * The page to be requested to get the next batch of Edges.
     */
    public Integer nextPage() {
      return this.nextPage;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The Integer goes to writeInt unchanged, null included, so a null nextPage is written
          // as null.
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
        // nextPage is compared null-safely: two nulls are equal, and a null never equals a number.
        return this.__typename.equals(that.__typename)
         && (this.nextPage == null ? that.nextPage == null : this.nextPage.equals(that.nextPage));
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
        // A null nextPage contributes 0, so that XOR step leaves h unchanged, and then __typename
        // alone decides the hash.
        h ^= (nextPage == null) ? 0 : nextPage.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .nextPage(nextPage);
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

      /**
       * The page to be requested to get the next batch of Edges.
       */
      public Builder nextPage(Integer nextPage) {
        this.nextPage = nextPage;
        return this;
      }

      /**
       * Only __typename is required. An unset nextPage builds a PageInfo whose nextPage is null.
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
        // readInt returns an Integer, so a missing or null nextPage stays null instead of becoming
        // 0.
        final Integer nextPage = reader.readInt($responseFields[1]);
        return new PageInfo(__typename, nextPage);
      }
    }
  }
}
