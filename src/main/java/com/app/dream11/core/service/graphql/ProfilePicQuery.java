/*
 * Defines a GraphQL query with no variables that fetches the current user's artwork list and
 * returns it as immutable value classes. Each artwork entry carries a typename and a source
 * string. Parsing runs top-down: Data.Mapper reads the "me" object through Me.Mapper, which reads
 * each list item through Artwork.Mapper. The marshaller() methods walk the same tree back out to a
 * ResponseWriter. Every value class rejects null fields at construction, caches toString and
 * hashCode on first use, and offers a Builder whose build() repeats the null checks.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.databinding.GraphQLOperation;
import app.databinding.WritableObject;
import app.databinding.Named;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;

public final class ProfilePicQuery implements Query<ProfilePicQuery.Data, ProfilePicQuery.Data, GraphQLOperation.EmptyVariables> {
  /**
   * The field names requested here must match the ResponseField names declared in Me and Artwork,
   * because the mappers read the response by those names.
   */
  public static final String OPERATION_DEFINITION = "query ProfilePicQuery {\n"
      + "  me {\n"
      + "    __typename\n"
      + "    artwork {\n"
      + "      __typename\n"
      + "      src\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Holds the same string as OPERATION_DEFINITION and is what queryDocument() hands to the client.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  public static final String OPERATION_ID = "e82249734b8e765a68032d4d79bddd23c7f945eb348c687b64d1c9027303d38b";

  /**
   * The query declares no arguments, so every instance returns the library's shared empty
   * variables object.
   */
  private final GraphQLOperation.EmptyVariables variables = GraphQLOperation.EMPTY_VARIABLES;

  public static final Named OPERATION_NAME = new Named() {
    @Override
    public String name() {
      return "ProfilePicQuery";
    }
  };

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ProfilePicQuery.Data wrapData(ProfilePicQuery.Data data) {
    return data;
  }

  @Override
  public GraphQLOperation.EmptyVariables variables() {
    return variables;
  }

  @Override
  public ResponseMapper<ProfilePicQuery.Data> responseFieldMapper() {
    // Each call builds a fresh mapper chain: Data.Mapper holds a Me.Mapper, which in turn holds an
    // Artwork.Mapper.
    return new ProfilePicQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Named name() {
    return OPERATION_NAME;
  }

  /**
   * The current user object
   */
  public static class Me {
    /**
     * marshaller() and Mapper address these entries by position, index 0 for the typename and
     * index 1 for the artwork list, so reordering the array breaks both. The false flag marks each
     * field as not optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("artwork", "artwork", null, false, Collections.emptyList())
    };

    final String __typename;

    final List<Artwork> artwork;

    /**
     * Filled on the first toString() call. It is transient so it is not serialized, and volatile
     * so a value written by one thread is visible to others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * This flag is written after $hashCode, so the volatile ordering guarantees that a thread
     * seeing true also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Me(String __typename, List<Artwork> artwork) {
      // Null fields fail here, so every Me holds a typename and a list. The elements of the list
      // are not checked.
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.artwork = Preconditions3.checkNotNull(artwork, "artwork == null");
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * The artwork for the user
     */
    public List<Artwork> artwork() {
      return this.artwork;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeField($responseFields[0], __typename);
          // Each list element is written as a nested object through that Artwork's own marshaller.
          writer.writeList($responseFields[1], artwork, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {              for (Artwork $item : (List<Artwork>) items) {                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string at once. Both produce equal text, so whichever write
      // lands last is harmless.
      if ($toString == null) {
        $toString = "Me{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof Me) {
        Me that = (Me) o;
        // Compares by value. List equality compares the Artwork elements in order through
        // Artwork.equals.
        return this.__typename.equals(that.__typename)
         && this.artwork.equals(that.artwork);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Starting from h = 1, the first step gives 1000003. The typename hash is then XORed in,
        // the result is multiplied by 1000003 again, and the list hash is XORed in, so the order
        // of the fields changes the result.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= artwork.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Hands the same list reference to the builder. A later artwork(List) call replaces that
     * reference, and the mutator form builds a new list.
     */
    public Builder toBuilder() {
      return new Builder()
      .__typename(this.__typename)
        .artwork(this.artwork);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private List<Artwork> artwork;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      /**
       * The artwork for the user
       */
      public Builder artwork(List<Artwork> artwork) {
        this.artwork = artwork;
        return this;
      }

      /**
       * Turns the current artwork into builders, lets the mutator edit, add or remove them, and
       * then rebuilds a fresh list. Null entries stay null in both directions. If no list was set,
       * the mutator starts from an empty list. For example, with two items where the mutator
       * removes one, the result is a list of one Artwork.
       */
      public Builder artwork(ValueConsumer<List<Artwork.Builder>> mutator) {
        {        Preconditions3.checkNotNull(mutator, "mutator == null");        List<Artwork.Builder> builderList = new ArrayList<>();
        if (this.artwork != null) {
          for (Artwork $item : this.artwork) {
            builderList.add($item != null ? $item.toBuilder() : null);
          }
        }
        mutator.accept(builderList);        List<Artwork> artworkList = new ArrayList<>();
        for(Artwork.Builder $item : builderList) {
          // Each non-null builder's build() throws if its typename or src was left null.
          artworkList.add($item != null ? $item.build() : null);
        }        this.artwork = artworkList;
        return this;
      }
      }

      /**
       * The setters accept null, so missing values are caught only here, before the constructor
       * repeats the same checks.
       */
      public Me build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(artwork, "artwork == null");
        return new Me(__typename, artwork);
      }
    }

    public static final class Mapper implements ResponseMapper<Me> {
      /**
       * A single Artwork.Mapper is created with this mapper and reused for every item in the list.
       */
      final Artwork.Mapper artworkFieldMapper = new Artwork.Mapper();

      @Override
      public Me map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The reader supplies one field source per list element. Each element is read as a nested
        // object and converted by the shared Artwork.Mapper.
        final List<Artwork> artwork = reader.readList($responseFields[1], new ResponseReader.ListItemReader<Artwork>() {
          @Override
          public Artwork read(ResponseReader.FieldSource readFieldSource) {            return readFieldSource.readNestedObject(new ResponseReader.ObjectReader<Artwork>() {
              @Override
              public Artwork read(ResponseReader reader) {                return artworkFieldMapper.map(reader);
              }
            });
          }
        });
        // A null typename or list returned by the reader makes the constructor throw rather than
        // yield a partial Me.
        return new Me(__typename, artwork);
      }
    }
  }

  public static class Data implements GraphQLOperation.OperationData {
    /**
     * The single entry is the non-optional "me" object, read by Mapper and written by marshaller()
     * at index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("me", "me", null, false, Collections.emptyList())
    };

    final Me me;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Me me) {
      // Guarantees that every Data holds a Me, so callers of me() need no null check.
      this.me = Preconditions3.checkNotNull(me, "me == null");
    }

    /**
     * The current user object
     */
    public Me me() {
      return this.me;
    }

    @Override
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Delegates to Me's marshaller, which writes the typename and then the artwork list.
          writer.writeObject($responseFields[0], me.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "me=" + me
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
        return this.me.equals(that.me);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starting from h = 1, the first step gives 1000003, which is then XORed with me.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= me.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
      .me(this.me);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private Me me;

      Builder() {
      }

      /**
       * The current user object
       */
      public Builder me(Me me) {
        this.me = me;
        return this;
      }

      /**
       * When no Me is set, the mutator starts from an empty Me.Builder. The build() call right
       * after it then throws unless the mutator sets both the typename and the artwork.
       */
      public Builder me(ValueConsumer<Me.Builder> mutator) {
        {        Preconditions3.checkNotNull(mutator, "mutator == null");        Me.Builder builder = this.me != null ? this.me.toBuilder() : Me.builder();
        mutator.accept(builder);        this.me = builder.build();
        return this;
      }
      }

      public Data build() {
        Preconditions3.checkNotNull(me, "me == null");
        return new Data(me);
      }
    }

    public static final class Mapper implements ResponseMapper<Data> {
      final Me.Mapper meFieldMapper = new Me.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readNested gives Me.Mapper a reader scoped to the "me" object.
        final Me me = reader.readNested($responseFields[0], new ResponseReader.ObjectReader<Me>() {
          @Override
          public Me read(ResponseReader reader) {            return meFieldMapper.map(reader);
          }
        });
        return new Data(me);
      }
    }
  }

  public static class Artwork {
    /**
     * Position 0 holds the typename and position 1 the non-optional source string. marshaller()
     * and Mapper both depend on this order.
     */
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
      // Both strings are required, so a response item missing either one fails to map.
      this.src = Preconditions3.checkNotNull(src, "src == null");
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * The source of the artwork
     */
    public String src() {
      return this.src;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeField($responseFields[0], __typename);
          writer.writeField($responseFields[1], src);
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
        // Two artworks are equal only when both the typename and the source string match.
        return this.__typename.equals(that.__typename)
         && this.src.equals(that.src);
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
        // This uses the same multiply-and-XOR scheme as Me, folding in the typename hash first and
        // the src hash second.
        h ^= src.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
      .__typename(this.__typename)
        .src(this.src);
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

      /**
       * The source of the artwork
       */
      public Builder src(String src) {
        this.src = src;
        return this;
      }

      /**
       * Nulls left in the builder are rejected here, before the constructor checks them again.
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
        // Reads the fields in the order of $responseFields, typename first and then src.
        final String __typename = reader.readString($responseFields[0]);
        final String src = reader.readString($responseFields[1]);
        return new Artwork(__typename, src);
      }
    }
  }

  /**
   * The query takes no variables, so this builder has nothing to set and build() simply creates a
   * new query.
   */
  public static final class Builder {
    Builder() {
    }

    public ProfilePicQuery build() {
      return new ProfilePicQuery();
    }
  }
}
