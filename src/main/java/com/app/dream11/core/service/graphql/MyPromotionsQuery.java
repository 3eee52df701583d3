/*
 * Describes one GraphQL read operation that fetches a site's promotion banners by slug and an
 * optional banner size, and turns the response into immutable value objects. A caller creates the
 * query through builder() or the constructor, which pack the arguments into Variables, exposed as
 * a name-to-value map and as a marshaller. On the response side, responseFieldMapper() returns
 * Data.Mapper, which walks Data, Site, PromotionFeedBanner and Artwork, each Mapper reading fields
 * by their index in its own $responseFields array. Each value class can write itself back through
 * marshaller() in the same field order, and can be copied and edited through toBuilder().
 */
package com.app.dream11.core.service.graphql;

import app.databinding.GraphQLOperation;
import app.databinding.Input;
import app.databinding.Marshallable;
import app.databinding.InputFieldWriter;
import app.databinding.Named;
import app.databinding.Preconditions3;
import app.databinding.MapBuilder;
import app.databinding.WritableObject;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.app.dream11.core.service.graphql.type.Size;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Uses Data as both the raw and the wrapped result type, so wrapData hands back its argument
 * unchanged.
 */
public final class MyPromotionsQuery implements Query<MyPromotionsQuery.Data, MyPromotionsQuery.Data, MyPromotionsQuery.Variables> {
  public static final String OPERATION_ID = "";

  /**
   * Query text returned by queryDocument(); $slug is declared required (String!) while $bannerSize
   * may be left out, matching the Input wrapper on bannerSize. Every selected object also asks for
   * __typename, which each value class stores and checks for null.
   */
  public static final String QUERY_DOCUMENT = "query MyPromotionsQuery($slug: String!, $bannerSize: Size) {\n"
      + "  site(slug: $slug) {\n"
      + "    __typename\n"
      + "    promotionFeedBanners(bannerSize: $bannerSize) {\n"
      + "      __typename\n"
      + "      id\n"
      + "      redirectUrl\n"
      + "      artwork {\n"
      + "        __typename\n"
      + "        src\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  public static final String OPERATION_DEFINITION = "query MyPromotionsQuery($slug: String!, $bannerSize: Size) {\n"
      + "  site(slug: $slug) {\n"
      + "    __typename\n"
      + "    promotionFeedBanners(bannerSize: $bannerSize) {\n"
      + "      __typename\n"
      + "      id\n"
      + "      redirectUrl\n"
      + "      artwork {\n"
      + "        __typename\n"
      + "        src\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Returned by name(); the string matches the operation name written in the query text.
   */
  public static final Named OPERATION_NAME = new Named() {
    @Override
    public String name() {
      return "MyPromotionsQuery";
    }
  };

  private final MyPromotionsQuery.Variables variables;

  /**
   * Both arguments are checked for null: bannerSize must be an Input object even when no size is
   * sent, so callers wanting no size pass an absent Input rather than null.
   */
  public MyPromotionsQuery(String slug, Input<Size> bannerSize) {
    Preconditions3.checkNotNull(slug, "slug == null");
    Preconditions3.checkNotNull(bannerSize, "bannerSize == null");
    variables = new MyPromotionsQuery.Variables(slug, bannerSize);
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
  public MyPromotionsQuery.Data wrapData(MyPromotionsQuery.Data data) {
    return data;
  }

  @Override
  public MyPromotionsQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call; each Mapper creates its child mapper as a field, so
   * this one call sets up the whole Data, Site, PromotionFeedBanner, Artwork chain.
   */
  @Override
  public ResponseMapper<MyPromotionsQuery.Data> responseFieldMapper() {
    return new MyPromotionsQuery.Data.Mapper();
  }

  @Override
  public Named name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects arguments before build(); slug is only checked in build(), so it may stay null while
   * the builder is being filled in.
   */
  public static final class Builder {
    private String slug;

    /**
     * Starts as Input.absent(), so unless one of the two setters runs, Variables leaves bannerSize
     * out of both the value map and the marshalled input.
     */
    private Input<Size> bannerSize = Input.absent();

    Builder() {
    }

    public Builder slug(String slug) {
      this.slug = slug;
      return this;
    }

    /**
     * Accepts a plain Size, null included, and hands it to Input.fromNullable; bannerSizeInput
     * instead rejects a null Input object outright.
     */
    public Builder bannerSize(Size bannerSize) {
      this.bannerSize = Input.fromNullable(bannerSize);
      return this;
    }

    /**
     * Lets a caller pass a prebuilt Input directly; the Input reference itself must not be null.
     */
    public Builder bannerSizeInput(Input<Size> bannerSize) {
      this.bannerSize = Preconditions3.checkNotNull(bannerSize, "bannerSize == null");
      return this;
    }

    public MyPromotionsQuery build() {
      Preconditions3.checkNotNull(slug, "slug == null");
      return new MyPromotionsQuery(slug, bannerSize);
    }
  }

  /**
   * Immutable holder of the two arguments, exposed both as a map and as a writer routine; both
   * views apply the same defined check to bannerSize.
   */
  public static final class Variables extends GraphQLOperation.Variables {
    private final String slug;

    private final Input<Size> bannerSize;

    /**
     * Insertion-ordered, so slug always precedes bannerSize; filled only in the constructor and
     * handed out read-only.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String slug, Input<Size> bannerSize) {
      this.slug = slug;
      this.bannerSize = bannerSize;
      this.valueMap.put("slug", slug);
      // Only a defined Input adds the key: an undefined size leaves a one-entry map {slug=...}, a
      // defined size gives two entries, and a defined Input holding null still adds a bannerSize
      // key mapped to null.
      if (bannerSize.defined) {
        this.valueMap.put("bannerSize", bannerSize.value);
      }
    }

    public String slug() {
      return slug;
    }

    public Input<Size> bannerSize() {
      return bannerSize;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wraps the internal map in a read-only view on each call, so callers cannot add or remove
      // variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public Marshallable marshaller() {
      return new Marshallable() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("slug", slug);
          if (bannerSize.defined) {
            // The size is written as its rawValue() string rather than as the enum; a defined
            // Input holding null writes an explicit null, while an undefined one writes nothing at
            // all.
            writer.writeString("bannerSize", bannerSize.value != null ? bannerSize.value.rawValue() : null);
          }
        }
      };
    }
  }

  /**
   * Top level object type of the query's response.
   */
  public static class Data implements GraphQLOperation.OperationData {
    /**
     * Describes the single top-level field site, whose slug argument refers to the operation
     * variable named slug rather than a literal value; both Mapper and marshaller reach it as
     * index 0.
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
     * Cached toString result; volatile so a string built by one thread is seen by others. Two
     * threads may both build it, but they produce the same text since the fields are final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash: a zero $hashCode alone cannot tell not
     * yet computed from computed as zero.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(Site site) {
      // Site is required; a null from the mapper or builder fails here rather than later in equals
      // or hashCode, which dereference it without checks.
      this.site = Preconditions3.checkNotNull(site, "site == null");
    }

    public Site site() {
      return site;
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
      // Computes once and reuses the value, which stays correct only while site keeps the same
      // hash, so objects reached from site must not change after construction. Example: if
      // site.hashCode() is 5, h becomes 1 × 1000003 = 1000003, then 1000003 ^ 5 = 1000006.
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
     * Puts the current field into a new Builder so a changed Data can be built without touching
     * this one; the Site object itself is shared, not copied.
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
       * Edits the nested site instead of replacing it: starts from a builder of the current site
       * when one is set, otherwise from an empty builder, lets the mutator change it, then
       * rebuilds; Site.build() throws if the mutator leaves a required field null.
       */
      public Builder site(ValueConsumer<Site.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        Site.Builder builder;
        if (this.site != null) {
          builder = this.site.toBuilder();
        } else {
          builder = Site.builder();
        }
        mutator.accept(builder);
        this.site = builder.build();
        return this;
      }

      /**
       * Fails fast when site was never set.
       */
      public Data build() {
        Preconditions3.checkNotNull(site, "site == null");
        return new Data(site);
      }
    }

    /**
     * Reads the site object from the response and passes the nested reader to one Site.Mapper,
     * created once per Data.Mapper and reused.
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

  public static class Site {
    /**
     * Index 0 is the type name and index 1 the banner list, whose bannerSize argument is bound to
     * the operation variable; marshaller and Mapper both depend on this order.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forList("promotionFeedBanners", "promotionFeedBanners", new MapBuilder<String, Object>(1)
        .put("bannerSize", new MapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "bannerSize")
         .build())
       .build(), false, Collections.emptyList())
    };

    final String __typename;

    /**
     * The list itself must be non-null, but the list mutator keeps null elements, so entries may
     * be null when built that way.
     */
    final List<PromotionFeedBanner> promotionFeedBanners;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Site(String __typename, List<PromotionFeedBanner> promotionFeedBanners) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.promotionFeedBanners = Preconditions3.checkNotNull(promotionFeedBanners, "promotionFeedBanners == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<PromotionFeedBanner> promotionFeedBanners() {
      return this.promotionFeedBanners;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each item is cast to PromotionFeedBanner and written through its own marshaller, so
          // every element must be non-null when marshalling.
          writer.writeList($responseFields[1], promotionFeedBanners, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((PromotionFeedBanner) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Site{"
          + "__typename=" + __typename + ", "
          + "promotionFeedBanners=" + promotionFeedBanners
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
        // List equality compares banners position by position, so the same banners in a different
        // order make two Sites unequal.
        return this.__typename.equals(that.__typename)
         && this.promotionFeedBanners.equals(that.promotionFeedBanners);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes the two field hashes in field order; the multiplications wrap on int overflow, which
      // only changes the bits and not correctness. Memoized like Data, so the list contents must
      // not change once the Site exists.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= promotionFeedBanners.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      // The list is shared between this Site and the new builder; the list mutator below builds a
      // fresh ArrayList rather than changing it.
      builder.promotionFeedBanners = this.promotionFeedBanners;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private List<PromotionFeedBanner> promotionFeedBanners;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder promotionFeedBanners(List<PromotionFeedBanner> promotionFeedBanners) {
        this.promotionFeedBanners = promotionFeedBanners;
        return this;
      }

      /**
       * Turns each current banner into a builder, keeping null as null, lets the mutator edit, add
       * or remove entries, then builds every entry back into a new list. For example [banner1,
       * null] becomes builders [b1, null] and, if left unchanged, a new list [banner1, null].
       */
      public Builder promotionFeedBanners(ValueConsumer<List<PromotionFeedBanner.Builder>> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        List<PromotionFeedBanner.Builder> builder = new ArrayList<>();
        if (this.promotionFeedBanners != null) {
          for (PromotionFeedBanner item : this.promotionFeedBanners) {
            builder.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(builder);
        List<PromotionFeedBanner> newValue = new ArrayList<>();
        for (PromotionFeedBanner.Builder item : builder) {
          newValue.add(item != null ? item.build() : null);
        }
        this.promotionFeedBanners = newValue;
        return this;
      }

      /**
       * Both fields are required; an empty banner list passes the check.
       */
      public Site build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(promotionFeedBanners, "promotionFeedBanners == null");
        return new Site(__typename, promotionFeedBanners);
      }
    }

    public static final class Mapper implements ResponseMapper<Site> {
      final PromotionFeedBanner.Mapper promotionFeedBannerFieldMapper = new PromotionFeedBanner.Mapper();

      @Override
      public Site map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list element is read as a nested object and mapped by the single
        // PromotionFeedBanner.Mapper held in this Mapper.
        final List<PromotionFeedBanner> promotionFeedBanners = reader.readList($responseFields[1], new ResponseReader.ListItemReader<PromotionFeedBanner>() {
          @Override
          public PromotionFeedBanner read(ResponseReader.FieldSource listItemReader) {
            return listItemReader.readNestedObject(new ResponseReader.ObjectReader<PromotionFeedBanner>() {
              @Override
              public PromotionFeedBanner read(ResponseReader reader) {
                return promotionFeedBannerFieldMapper.map(reader);
              }
            });
          }
        });
        return new Site(__typename, promotionFeedBanners);
      }
    }
  }

  public static class PromotionFeedBanner {
    /**
     * Mixed into every char that decrypt produces; initStringKey must set it before any decrypt
     * call, which is why the static block calls it first.
     */
    private static long stringKey;

    static final ResponseField[] $responseFields;

    static {
      // Must run before the array is built, because the names of the second field come from
      // decrypt, which reads stringKey.
      initStringKey();
      // Field order is type name, integer id, redirect URL, then artwork list; index 1 is read
      // with readInt and written with writeInt, so that response field must hold an integer.
      $responseFields = new ResponseField[] {
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
          ResponseField.forInt(decrypt(new char[] {}).intern(), decrypt(new char[] {}).intern(), null, false, Collections.emptyList()),
          ResponseField.forString("redirectUrl", "redirectUrl", null, false, Collections.emptyList()),
          ResponseField.forList("artwork", "artwork", null, false, Collections.emptyList())
      };
    }

    final String __typename;

    /**
     * Primitive int, so unlike the other fields it has no null check, and a Builder whose id(int)
     * is never called builds with 0.
     */
    final int id;

    final String redirectUrl;

    final List<Artwork> artwork;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PromotionFeedBanner(String __typename, int id, String redirectUrl,
        List<Artwork> artwork) {
      // Every reference field must be non-null; id needs no check as a primitive.
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.redirectUrl = Preconditions3.checkNotNull(redirectUrl, "redirectUrl == null");
      this.artwork = Preconditions3.checkNotNull(artwork, "artwork == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public String redirectUrl() {
      return this.redirectUrl;
    }

    public List<Artwork> artwork() {
      return this.artwork;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], redirectUrl);
          // Same pattern as the banner list in Site: each element goes through its own Artwork
          // marshaller, so none may be null here.
          writer.writeList($responseFields[3], artwork, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Artwork) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PromotionFeedBanner{"
          + "__typename=" + __typename
          + id + ", "
          + "redirectUrl=" + redirectUrl + ", "
          + "artwork=" + artwork
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PromotionFeedBanner) {
        PromotionFeedBanner that = (PromotionFeedBanner) o;
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.redirectUrl.equals(that.redirectUrl)
         && this.artwork.equals(that.artwork);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same memoized mixing as the other classes, except the int id is XORed in directly rather
      // than through a hashCode call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= redirectUrl.hashCode();
        h *= 1000003;
        h ^= artwork.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.id = this.id;
      builder.redirectUrl = this.redirectUrl;
      builder.artwork = this.artwork;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    // Decodes an obfuscated string: the first char is a seed, the rest is XORed with it and the class key.
    private static String decrypt(char[] encoded) {
      // The encoded data is gone: an emptied string decodes to "".
      if (encoded.length == 0) {
        return "";
      }
      // Since the first char only supplies the seed, the output is one char shorter than the
      // input.
      char seed = encoded[0];
      char[] decoded = new char[encoded.length - 1];
      for (int i = 1; i < encoded.length; i++) {
        // Multiplication binds tighter than XOR, so i * seed is computed first; the long result of
        // both XORs is then narrowed to char, keeping only its low 16 bits.
        decoded[i - 1] = (char) (encoded[i] ^ i * seed ^ stringKey);
      }
      return new String(decoded);
    }

    /**
     * Package-private and called from the static initializer; a later call only sets the same
     * value again.
     */
    static void initStringKey() {
      stringKey = -8017325851849101357L;
    }

    public static final class Builder {
      private String __typename;

      /**
       * Stays 0 unless id(int) is called; build() has no way to tell a missing id from a real 0.
       */
      private int id;

      private String redirectUrl;

      private List<Artwork> artwork;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(int id) {
        this.id = id;
        return this;
      }

      public Builder redirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
        return this;
      }

      public Builder artwork(List<Artwork> artwork) {
        this.artwork = artwork;
        return this;
      }

      /**
       * Works like the banner list mutator in Site: existing artworks become builders, nulls stay
       * null, the mutator edits the list, and each entry is rebuilt into a new ArrayList.
       */
      public Builder artwork(ValueConsumer<List<Artwork.Builder>> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        List<Artwork.Builder> builder = new ArrayList<>();
        if (this.artwork != null) {
          for (Artwork item : this.artwork) {
            builder.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(builder);
        List<Artwork> newValue = new ArrayList<>();
        for (Artwork.Builder item : builder) {
          newValue.add(item != null ? item.build() : null);
        }
        this.artwork = newValue;
        return this;
      }

      /**
       * Checks the three reference fields; id is passed through as it is.
       */
      public PromotionFeedBanner build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(redirectUrl, "redirectUrl == null");
        Preconditions3.checkNotNull(artwork, "artwork == null");
        return new PromotionFeedBanner(__typename, id, redirectUrl, artwork);
      }
    }

    public static final class Mapper implements ResponseMapper<PromotionFeedBanner> {
      final Artwork.Mapper artworkFieldMapper = new Artwork.Mapper();

      @Override
      public PromotionFeedBanner map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Stored in a primitive int, so the value read at index 1 must be present in the response.
        final int id = reader.readInt($responseFields[1]);
        final String redirectUrl = reader.readString($responseFields[2]);
        final List<Artwork> artwork = reader.readList($responseFields[3], new ResponseReader.ListItemReader<Artwork>() {
          @Override
          public Artwork read(ResponseReader.FieldSource listItemReader) {
            return listItemReader.readNestedObject(new ResponseReader.ObjectReader<Artwork>() {
              @Override
              public Artwork read(ResponseReader reader) {
                return artworkFieldMapper.map(reader);
              }
            });
          }
        });
        return new PromotionFeedBanner(__typename, id, redirectUrl, artwork);
      }
    }
  }

  /**
   * Leaf of the response tree: two strings and no nested objects, so its Mapper needs no child
   * mapper.
   */
  public static class Artwork {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("src", "src", null, false, Collections.emptyList())
    };

    final String __typename;

    final String src;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Artwork(String __typename, String src) {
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
        $toString = "Artwork{"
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
      if (o instanceof Artwork) {
        Artwork that = (Artwork) o;
        return this.__typename.equals(that.__typename)
         && this.src.equals(that.src);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with both strings hashing to 0, h is 1 × 1000003 = 1000003, XOR 0 keeps it, then
      // 1000003 × 1000003 overflows int and wraps, and XOR 0 leaves that wrapped value as the
      // hash.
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
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.src = this.src;
      return builder;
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

      /**
       * Both strings are required, so a builder whose fields were never set cannot produce an
       * Artwork.
       */
      public Artwork build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(src, "src == null");
        return new Artwork(__typename, src);
      }
    }

    public static final class Mapper implements ResponseMapper<Artwork> {
      @Override
      public Artwork map(ResponseReader reader) {
        // Reads by index in $responseFields order; a null from either read fails the constructor's
        // null check.
        final String __typename = reader.readString($responseFields[0]);
        final String src = reader.readString($responseFields[1]);
        return new Artwork(__typename, src);
      }
    }
  }
}
