/*
 * Defines a GraphQL query that fetches one site by slug, together with its carousel background
 * images and up to five entries of its myMatches list, and turns the response into immutable Java
 * value objects. The query object holds a Variables instance built from a slug, an optional
 * start-time filter and a flag that decides whether join counts are requested. Variables exposes
 * these values both as a map and through a marshaller that writes them into the request. A
 * response is read by Data.Mapper, which descends through the Site, MyMatchesCarouselBG, Matches
 * and Edge mappers, each reading fields by index into its own $responseFields table, and each
 * edge's match details are handed to the MatchData fragment mapper. Every value class writes
 * itself back out in the same field order, offers a Builder and toBuilder for edited copies, and
 * caches its toString and hashCode.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.app.dream11.core.service.graphql.fragment.MatchData;
import com.app.dream11.core.service.graphql.type.CompareDate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.databinding.Marshallable;
import app.databinding.InputFieldWriter;
import app.databinding.GraphQLOperation;
import app.databinding.ResponseWriter;
import app.databinding.WritableObject;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ValueConsumer;
import app.databinding.Input;
import app.databinding.Named;
import app.databinding.Preconditions3;
import app.databinding.MapBuilder;

/**
 * The class itself holds only the Variables; the document, id and name are static, and each call
 * to responseFieldMapper hands out a new mapper.
 */
public final class MyContestsCarouselQuery implements Query<MyContestsCarouselQuery.Data, MyContestsCarouselQuery.Data, MyContestsCarouselQuery.Variables> {
  /**
   * Operation text with three declared variables: $slug and $showJoinCount are non-null (String!,
   * Boolean!), while $startTime may be left out. The myMatches field is aliased to matches and
   * asks for page 0 and the first 5 entries, ordered by UPDATED_TIME descending.
   * Site.$responseFields repeats these same arguments, so a change here must be mirrored there.
   */
  public static final String OPERATION_DEFINITION = "query MyContestsCarouselQuery($slug: String!, $startTime: CompareDate, $showJoinCount: Boolean!) {\n"
      + "  site(slug: $slug) {\n"
      + "    __typename\n"
      + "    slug\n"
      + "    name\n"
      + "    myMatchesCarouselBG {\n"
      + "      __typename\n"
      + "      src\n"
      + "    }\n"
      + "    matches: myMatches(page: 0, first: 5, orderBy: {field: UPDATED_TIME, sort: DESC}, startTime: $startTime) {\n"
      + "      __typename\n"
      + "      edges {\n"
      + "        __typename\n"
      + "        ...MatchData\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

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

  public static final String OPERATION_ID = "5e7b46a6bcb0c32cfadbdd6022f1acfbeb61daa27e03d60d28b72b89defebbeb";

  /**
   * A single shared Named instance; name() returns this same object on every call instead of
   * creating a new one.
   */
  public static final Named OPERATION_NAME = new Named() {
    @Override
    public String name() {
      return "MyContestsCarouselQuery";
    }
  };

  private final MyContestsCarouselQuery.Variables variables;

  /**
   * Both slug and the startTime wrapper go through checkNotNull, so an unset start time is
   * expressed as an absent Input and not as null.
   */
  public MyContestsCarouselQuery(String slug, Input<CompareDate> startTime,
      boolean showJoinCount) {
    Preconditions3.checkNotNull(slug, "slug == null");
    Preconditions3.checkNotNull(startTime, "startTime == null");
    variables = new MyContestsCarouselQuery.Variables(slug, startTime, showJoinCount);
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
   * Returns its argument unchanged because the query's data type and wrapped-data type are both
   * Data.
   */
  @Override
  public MyContestsCarouselQuery.Data wrapData(MyContestsCarouselQuery.Data data) {
    return data;
  }

  @Override
  public MyContestsCarouselQuery.Variables variables() {
    return variables;
  }

  /**
   * A new Data.Mapper is created on every call, and with it one nested mapper per level (Site,
   * MyMatchesCarouselBG, Matches, Edge, Fragments, MatchData), so no mapper tree is shared between
   * calls.
   */
  @Override
  public ResponseMapper<MyContestsCarouselQuery.Data> responseFieldMapper() {
    return new MyContestsCarouselQuery.Data.Mapper();
  }

  public static MyContestsCarouselQuery.Builder builder() {
    return new MyContestsCarouselQuery.Builder();
  }

  @Override
  public Named name() {
    return OPERATION_NAME;
  }

  /**
   * Collects the three variables before build(). Only slug must be set, because startTime starts
   * out absent and showJoinCount defaults to false.
   */
  public static final class Builder {
    private String slug;

    /**
     * Starts absent, so unless a start time is set, Variables leaves startTime out of both its map
     * and the marshalled request.
     */
    private Input<CompareDate> startTime = Input.absent();

    private boolean showJoinCount;

    Builder() {
    }

    public Builder slug(String slug) {
      this.slug = slug;
      return this;
    }

    /**
     * Wraps the value as a defined Input. Use startTimeInput to pass an explicitly absent Input or
     * one built elsewhere.
     */
    public Builder startTime(CompareDate startTime) {
      this.startTime = Input.of(startTime);
      return this;
    }

    public Builder showJoinCount(boolean showJoinCount) {
      this.showJoinCount = showJoinCount;
      return this;
    }

    /**
     * Accepts the Input as given, so a caller can reset the field back to absent. The null check
     * keeps this field from becoming null, which matters because Variables reads startTime.defined
     * without guarding against null.
     */
    public Builder startTimeInput(Input<CompareDate> startTime) {
      this.startTime = Preconditions3.checkNotNull(startTime, "startTime == null");
      return this;
    }

    /**
     * slug has no default, so it is the only value checked here; the constructor repeats the
     * checks for callers that bypass the builder.
     */
    public MyContestsCarouselQuery build() {
      Preconditions3.checkNotNull(slug, "slug == null");
      return new MyContestsCarouselQuery(slug, startTime, showJoinCount);
    }
  }

  /**
   * Immutable holder of the query variables. It keeps the typed values alongside a name-to-value
   * map that is filled once in the constructor.
   */
  public static final class Variables extends GraphQLOperation.EmptyVariables {
    private final String slug;

    private final Input<CompareDate> startTime;

    private final boolean showJoinCount;

    /**
     * The LinkedHashMap keeps insertion order: slug, startTime, showJoinCount. It is transient, so
     * Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String slug, Input<CompareDate> startTime, boolean showJoinCount) {
      this.slug = slug;
      this.startTime = startTime;
      this.showJoinCount = showJoinCount;
      this.valueMap.put("slug", slug);
      // An absent start time adds no key at all, leaving the map with two entries instead of
      // three. A defined Input whose value is null still adds the key, with a null value.
      if (startTime.defined) {
        this.valueMap.put("startTime", startTime.value);
      }
      this.valueMap.put("showJoinCount", showJoinCount);
    }

    public String slug() {
      return slug;
    }

    public Input<CompareDate> startTime() {
      return startTime;
    }

    public boolean showJoinCount() {
      return showJoinCount;
    }

    /**
     * Returns a read-only view, so callers cannot add or remove variables; the view reads through
     * to the backing map.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the variables in the same order as valueMap and applies the same absent rule to
     * startTime.
     */
    @Override
    public Marshallable marshaller() {
      return new Marshallable() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("slug", slug);
          // When startTime is defined but its value is null, an explicit null is written; when it
          // is absent, nothing is written. This keeps the two cases distinct in the request.
          if (startTime.defined) {
            writer.writeObject("startTime", startTime.value != null ? startTime.value.marshaller() : null);
          }
          writer.writeBoolean("showJoinCount", showJoinCount);
        }
      };
    }
  }

  /**
   * Root of the response: the single site object requested with the slug variable.
   */
  public static class Data implements GraphQLOperation.OperationData {
    /**
     * The site field's argument map marks slug as a variable reference ({kind: Variable,
     * variableName: slug}) rather than a literal, matching site(slug: $slug) in the document.
     * Entry 0 is the only entry, and both the mapper and the marshaller use it.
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
     * Cache for toString. It is volatile so that a string stored by one thread is seen by others.
     * Two threads that race here may both build it, and each produces an equal string.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * This flag is set only after $hashCode has been stored. Because both fields are volatile, a
     * thread that reads true also sees the stored hash, so the write order inside hashCode() must
     * stay as it is.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(Site site) {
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
      // Built on the first call and reused afterwards. Site caches its own string the same way, so
      // repeated calls do not rebuild the nested text.
      if ($toString == null) {
        $toString = "Data{"
          + "site=" + site
        + "}";
      }
      return $toString;
    }

    /**
     * Equality is by the site's value, so two separately mapped responses with the same content
     * compare equal.
     */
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

    /**
     * Starts from 1, multiplies by 1000003 and XORs in the site's hash. If the site's hash is 0,
     * the result is 1 * 1000003 ^ 0 = 1000003. The value is computed once and then reused.
     */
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
     * Copy-and-edit entry point: the returned builder starts out holding this object's site.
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

      public Builder site(Site site) {
        this.site = site;
        return this;
      }

      /**
       * Edits the site through a builder. An existing site is converted with toBuilder, otherwise
       * a blank Site builder is used, and whatever the consumer leaves is built back. On a blank
       * builder the consumer must set all five Site fields, because Site.Builder.build checks each
       * one.
       */
      public Builder site(ValueConsumer<Site.Builder> consumer) {
        Preconditions3.checkNotNull(consumer, "mutator == null");
        Site.Builder builder;
        if (this.site != null) {
          builder = this.site.toBuilder();
        } else {
          builder = Site.builder();
        }
        consumer.accept(builder);
        this.site = builder.build();
        return this;
      }

      public Data build() {
        Preconditions3.checkNotNull(site, "site == null");
        return new Data(site);
      }
    }

    /**
     * Reads the root object: the nested reader for entry 0 passes the site object's fields to the
     * Site mapper held in siteFieldMapper.
     */
    public static final class Mapper implements ResponseMapper<Data> {
      final Site.Mapper siteFieldMapper = new Site.Mapper();

      @Override
      public Data map(ResponseReader reader) {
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
   * Site object of the response, with its name, carousel background images and the aliased matches
   * connection. All five fields are required to be non-null.
   */
  public static class Site {
    /**
     * Field table read and written by index: 0 __typename, 1 slug, 2 name, 3 myMatchesCarouselBG,
     * 4 matches. Entry 4 uses the response name matches for the myMatches field. Its arguments
     * repeat the document's literal page, first and orderBy values, plus startTime as a variable
     * reference. Reordering entries means updating every $responseFields[n] in the marshaller and
     * in the Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("slug", "slug", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forList("myMatchesCarouselBG", "myMatchesCarouselBG", null, false, Collections.emptyList()),
      ResponseField.forObject("matches", "myMatches", new MapBuilder<String, Object>(4)
        .put("page", 0)
        .put("first", 5)
        .put("orderBy", new MapBuilder<String, Object>(2)
          .put("field", "UPDATED_TIME")
          .put("sort", "DESC")
        .build())
        .put("startTime", new MapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "startTime")
        .build())
      .build(), false, Collections.emptyList())
    };

    final String __typename;

    final String slug;

    final String name;

    final List<MyMatchesCarouselBG> myMatchesCarouselBG;

    final Matches matches;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Site(String __typename, String slug, String name,
        List<MyMatchesCarouselBG> myMatchesCarouselBG, Matches matches) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.slug = Preconditions3.checkNotNull(slug, "slug == null");
      this.name = Preconditions3.checkNotNull(name, "name == null");
      this.myMatchesCarouselBG = Preconditions3.checkNotNull(myMatchesCarouselBG, "myMatchesCarouselBG == null");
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

    public List<MyMatchesCarouselBG> myMatchesCarouselBG() {
      return this.myMatchesCarouselBG;
    }

    public Matches matches() {
      return this.matches;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], slug);
          writer.writeString($responseFields[2], name);
          // Each list entry is cast back to MyMatchesCarouselBG and written through its own
          // marshaller. The loop dereferences every entry, so the list must contain no nulls when
          // it is marshalled.
          writer.writeList($responseFields[3], myMatchesCarouselBG, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((MyMatchesCarouselBG) item).marshaller());
              }
            }
          });
          writer.writeObject($responseFields[4], matches.marshaller());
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
          + "myMatchesCarouselBG=" + myMatchesCarouselBG + ", "
          + "matches=" + matches
        + "}";
      }
      return $toString;
    }

    /**
     * Compares all five fields by value; the image list is compared element by element through
     * List.equals. An object of any other class is never equal.
     */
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
         && this.myMatchesCarouselBG.equals(that.myMatchesCarouselBG)
         && this.matches.equals(that.matches);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-and-XOR chain as Data.hashCode over the five fields that equals
      // compares, so equal sites get equal hashes.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= slug.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= myMatchesCarouselBG.hashCode();
        h *= 1000003;
        h ^= matches.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies all five fields into a new builder. The builder holds the same list object for the
     * images, not a copy.
     */
    public Builder toBuilder() {
      return new Builder().__typename(__typename).slug(slug).name(name).myMatchesCarouselBG(myMatchesCarouselBG).matches(matches);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String slug;

      private String name;

      private List<MyMatchesCarouselBG> myMatchesCarouselBG;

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

      public Builder myMatchesCarouselBG(List<MyMatchesCarouselBG> myMatchesCarouselBG) {
        this.myMatchesCarouselBG = myMatchesCarouselBG;
        return this;
      }

      public Builder matches(Matches matches) {
        this.matches = matches;
        return this;
      }

      /**
       * Turns the current list into a list of builders and lets the consumer add, drop or edit
       * builders, then builds each one back in order. Null items stay null, and a missing list
       * gives the consumer an empty one. For example, with two images where the consumer removes
       * the first and changes the src of the second, the field becomes a new one-element list
       * holding the edited image.
       */
      public Builder myMatchesCarouselBG(ValueConsumer<List<MyMatchesCarouselBG.Builder>> consumer) {
        Preconditions3.checkNotNull(consumer, "mutator == null");
        List<MyMatchesCarouselBG.Builder> builderList = new ArrayList<>();
        if (this.myMatchesCarouselBG != null) {
         for (MyMatchesCarouselBG item : this.myMatchesCarouselBG) {
           builderList.add(item != null ? item.toBuilder() : null);
         }
        }
        consumer.accept(builderList);
        List<MyMatchesCarouselBG> myMatchesCarouselBGList = new ArrayList<>();
        // A null builder becomes a null entry, so nulls survive the round trip.
        for (MyMatchesCarouselBG.Builder item : builderList) {
         myMatchesCarouselBGList.add(item != null ? item.build() : null);
        }
        this.myMatchesCarouselBG = myMatchesCarouselBGList;
        return this;
      }

      /**
       * Same edit-through-builder pattern as Data.Builder.site, applied here to the matches
       * connection.
       */
      public Builder matches(ValueConsumer<Matches.Builder> consumer) {
        Preconditions3.checkNotNull(consumer, "mutator == null");
        Matches.Builder builder;
        if (this.matches != null) {
          builder = this.matches.toBuilder();
        } else {
          builder = Matches.builder();
        }
        consumer.accept(builder);
        this.matches = builder.build();
        return this;
      }

      /**
       * All five fields are required, so a builder obtained from builder() must have each one set
       * before this call.
       */
      public Site build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(slug, "slug == null");
        Preconditions3.checkNotNull(name, "name == null");
        Preconditions3.checkNotNull(myMatchesCarouselBG, "myMatchesCarouselBG == null");
        Preconditions3.checkNotNull(matches, "matches == null");
        return new Site(__typename, slug, name, myMatchesCarouselBG, matches);
      }
    }

    /**
     * Reads the fields in table order. The nested list and the nested object are built through the
     * two mapper instances held here, which are reused for every item.
     */
    public static final class Mapper implements ResponseMapper<Site> {
      final MyMatchesCarouselBG.Mapper myMatchesCarouselBGFieldMapper = new MyMatchesCarouselBG.Mapper();

      final Matches.Mapper matchesFieldMapper = new Matches.Mapper();

      @Override
      public Site map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String slug = reader.readString($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        // Each list element arrives as a FieldSource and is read as a nested object by the image
        // mapper. The Site constructor then checks the finished list for null.
        final List<MyMatchesCarouselBG> myMatchesCarouselBG = reader.readList($responseFields[3], new ResponseReader.ListItemReader<MyMatchesCarouselBG>() {
          @Override
          public MyMatchesCarouselBG read(ResponseReader.FieldSource reader) {
            return reader.readNestedObject(new ResponseReader.ObjectReader<MyMatchesCarouselBG>() {
              @Override
              public MyMatchesCarouselBG read(ResponseReader reader) {
                return myMatchesCarouselBGFieldMapper.map(reader);
              }
            });
          }
        });
        final Matches matches = reader.readNested($responseFields[4], new ResponseReader.ObjectReader<Matches>() {
          @Override
          public Matches read(ResponseReader reader) {
            return matchesFieldMapper.map(reader);
          }
        });
        return new Site(__typename, slug, name, myMatchesCarouselBG, matches);
      }
    }
  }

  /**
   * One carousel background entry, holding only the type name and the src string; both are
   * required.
   */
  public static class MyMatchesCarouselBG {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("src", "src", null, false, Collections.emptyList())
    };

    final String __typename;

    final String src;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public MyMatchesCarouselBG(String __typename, String src) {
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

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MyMatchesCarouselBG{"
          + "__typename=" + __typename + ", "
          + "src=" + src
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MyMatchesCarouselBG) {
        MyMatchesCarouselBG that = (MyMatchesCarouselBG) o;
        return this.__typename.equals(that.__typename)
         && this.src.equals(that.src);
      }
      return false;
    }

    /**
     * For this two-field class the hash is ((1 * 1000003) ^ h1) * 1000003 ^ h2, where h1 and h2
     * are the hashes of __typename and src.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= src.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().__typename(__typename).src(src);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String src;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder src(String src) {
        this.src = src;
        return this;
      }

      public MyMatchesCarouselBG build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(src, "src == null");
        return new MyMatchesCarouselBG(__typename, src);
      }
    }

    /**
     * Reads __typename and then src by index. The constructor's null checks apply to whatever
     * values the reader returns.
     */
    public static final class Mapper implements ResponseMapper<MyMatchesCarouselBG> {
      @Override
      public MyMatchesCarouselBG map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String src = reader.readString($responseFields[1]);
        return new MyMatchesCarouselBG(__typename, src);
      }
    }
  }

  /**
   * The myMatches connection returned under the matches alias: its type name and the list of
   * edges, each edge wrapping one match.
   */
  public static class Matches {
    /**
     * Index 0 is the type name and index 1 is the edges list; the Mapper and the marshaller both
     * rely on these indices.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("edges", "edges", null, false, Collections.emptyList())
    };

    final String __typename;

    final List<Edge> edges;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Matches(String __typename, List<Edge> edges) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.edges = Preconditions3.checkNotNull(edges, "edges == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Edge> edges() {
      return this.edges;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Same pattern as Site's image list: every entry is cast to Edge and dereferenced, so
          // the list must hold no nulls when it is marshalled.
          writer.writeList($responseFields[1], edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Edge) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Matches{"
          + "__typename=" + __typename + ", "
          + "edges=" + edges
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
         && this.edges.equals(that.edges);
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().__typename(__typename).edges(edges);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private List<Edge> edges;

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

      /**
       * Same builder round trip as Site.Builder.myMatchesCarouselBG. Existing edges become
       * builders, the consumer edits that list, and each builder is built back with nulls kept.
       * Starting from no edges, the consumer gets an empty list.
       */
      public Builder edges(ValueConsumer<List<Edge.Builder>> consumer) {
        Preconditions3.checkNotNull(consumer, "mutator == null");
        List<Edge.Builder> builderList = new ArrayList<>();
        if (this.edges != null) {
         for (Edge item : this.edges) {
           builderList.add(item != null ? item.toBuilder() : null);
         }
        }
        consumer.accept(builderList);
        List<Edge> edgeList = new ArrayList<>();
        for (Edge.Builder item : builderList) {
         edgeList.add(item != null ? item.build() : null);
        }
        this.edges = edgeList;
        return this;
      }

      public Matches build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(edges, "edges == null");
        return new Matches(__typename, edges);
      }
    }

    /**
     * One Edge mapper is created with this mapper and reused for every element of the edges list.
     */
    public static final class Mapper implements ResponseMapper<Matches> {
      final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public Matches map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<Edge> edges = reader.readList($responseFields[1], new ResponseReader.ListItemReader<Edge>() {
          @Override
          public Edge read(ResponseReader.FieldSource reader) {
            return reader.readNestedObject(new ResponseReader.ObjectReader<Edge>() {
              @Override
              public Edge read(ResponseReader reader) {
                return edgeFieldMapper.map(reader);
              }
            });
          }
        });
        return new Matches(__typename, edges);
      }
    }
  }

  /**
   * One element of the edges list. Besides its type name, it carries the MatchData fragment data
   * read from the same object.
   */
  public static class Edge {
    /**
     * Entry 1 is a fragment entry limited to the type Match. It is keyed by __typename because the
     * choice of fragment depends on the object's type name rather than on a separate field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.<String>asList("Match"))
    };

    final String __typename;

    final Fragments fragments;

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

    /**
     * The fragment's fields are written straight into the same writer as __typename rather than as
     * a nested object, mirroring how the mapper reads them from the same reader.
     */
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
      return new Builder().__typename(__typename).fragments(fragments);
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

      public Builder fragments(ValueConsumer<Fragments.Builder> consumer) {
        Preconditions3.checkNotNull(consumer, "mutator == null");
        Fragments.Builder builder;
        if (this.fragments != null) {
          builder = this.fragments.toBuilder();
        } else {
          builder = Fragments.builder();
        }
        consumer.accept(builder);
        this.fragments = builder.build();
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
        // The reader passes the conditional type for entry 1 to this keyed reader, which forwards
        // it to Fragments.Mapper along with the same reader, so the fragment's fields are read
        // from this edge object.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.KeyedReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Edge(__typename, fragments);
      }
    }

    /**
     * Holds the data for each fragment spread on an edge; here that is only MatchData, which the
     * constructor requires.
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
            // MatchData fragment
            if (matchData != null) {
              matchData.marshaller().marshal(writer);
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
        return new Builder().matchData(matchData);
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
       * Chooses fragments by type name: MatchData is read only when conditionalType is one of
       * MatchData.POSSIBLE_TYPES.
       */
      public static final class Mapper {
        final MatchData.Mapper matchDataFieldMapper = new MatchData.Mapper();

        public Fragments map(ResponseReader reader, String conditionalType) {
          MatchData matchData = null;
          if (MatchData.POSSIBLE_TYPES.contains(conditionalType)) {
            matchData = matchDataFieldMapper.map(reader);
          }
          // When the type is not among those possible types, matchData is still null at this point
          // and goes into checkNotNull. An edge whose type does not match therefore yields no
          // valid Fragments.
          return new Fragments(Preconditions3.checkNotNull(matchData, "matchData == null"));
        }
      }
    }
  }
}
