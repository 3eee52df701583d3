/*
 * Defines a parameterless GraphQL query for the current user's team name, current loyalty level
 * and artwork sources, plus immutable value classes for each level of the response. The query
 * object exposes its document, identifier and empty variables, and responseFieldMapper hands back
 * a Data.Mapper. That mapper reads "me" through Me.Mapper, which in turn delegates to
 * Loyalty.Mapper and, for each list element, to Artwork.Mapper. Each value class also has a
 * marshaller that writes its fields back in the order of its $responseFields array, and a
 * Builder/toBuilder pair for making modified copies. Every value class caches toString and
 * hashCode lazily in volatile fields.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.databinding.GraphQLOperation;
import app.databinding.MapBuilder;
import app.databinding.WritableObject;
import app.databinding.Named;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;

import static app.databinding.Preconditions3.checkNotNull;

public final class FollowFollowingUserInfoQuery implements Query<FollowFollowingUserInfoQuery.Data, FollowFollowingUserInfoQuery.Data, GraphQLOperation.Variables> {
  /**
   * Selection text sent to the server. Every nested selection asks for __typename, which each
   * value class below rejects when null, and loyalty carries the argument level CURRENT, mirrored
   * by the argument map in Me.$responseFields.
   */
  public static final String OPERATION_DEFINITION = "query FollowFollowingUserInfo {\n"
      + "  me {\n"
      + "    __typename\n"
      + "    teamName\n"
      + "    loyalty(level: CURRENT) {\n"
      + "      __typename\n"
      + "      level\n"
      + "    }\n"
      + "    artwork {\n"
      + "      __typename\n"
      + "      src\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Constant returned by operationId() alongside the document; nothing here derives it from
   * OPERATION_DEFINITION.
   */
  public static final String OPERATION_ID = "6a6b68d4a1a34213148304b42e63fbcf86fd5db011e74ee9994a6ba360ca210d";

  /**
   * Same string as the definition; queryDocument() returns this constant.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * The query declares no arguments, so every instance returns the shared empty variables object.
   */
  private final GraphQLOperation.Variables variables = GraphQLOperation.EMPTY_VARIABLES;

  public static final Named OPERATION_NAME = new Named() {
    @Override
    public String name() {
      return "FollowFollowingUserInfo";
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
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public GraphQLOperation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Named name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    Builder() {
    }

    /**
     * The builder holds no state; each build() yields a new, equivalent query.
     */
    public FollowFollowingUserInfoQuery build() {
      return new FollowFollowingUserInfoQuery();
    }
  }

  public static class Data implements GraphQLOperation.OperationData {
    /**
     * Field descriptors are used by position: the mapper and the marshaller both use index 0 for
     * "me". The false flag marks the field as non-optional, matching the null check in the
     * constructor.
     */
    static final ResponseField[] $responseFields =  {
      ResponseField.forObject("me", "me", null, false, Collections.emptyList())
    };

    final Me me;

    /**
     * Cached result of toString(); the fields are final, so two threads that race to fill it
     * compute equal strings.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is written; because both are volatile, a thread that sees true also
     * sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(Me me) {
      // Rejects a missing "me" here, so a response without it fails while being mapped rather than
      // later.
      this.me = checkNotNull(me, "me == null");
    }

    public Me me() {
      return this.me;
    }

    @Override
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Serialization recurses: Me's marshaller writes its own fields under this object.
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
      if (!$hashCodeMemoized) {
        int h = 1;
        // Hash scheme shared by all classes here: start at 1, then for each field multiply by
        // 1000003 and XOR in that field's hash. For example, with me.hashCode() equal to 5, h =
        // 1000003 ^ 5 = 1000006.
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

      public Builder me(Me me) {
        this.me = me;
        return this;
      }

      /**
       * Starts from a copy of the current me, or from an empty builder if none is set, lets the
       * consumer edit it, then rebuilds. Me.Builder.build() throws if required fields are still
       * null after the edit.
       */
      public Builder me(ValueConsumer<Me.Builder> meConsumer) {
        checkNotNull(meConsumer, "mutator == null");
        Me.Builder builder;
        if (this.me != null) {
          builder = this.me.toBuilder();
        } else {
          builder = Me.builder();
        }
        meConsumer.accept(builder);
        this.me = builder.build();
        return this;
      }

      public Data build() {
        // A Data cannot be built without me; the constructor would reject it anyway, so this fails
        // with the same message earlier.
        checkNotNull(me, "me == null");
        return new Data(me);
      }
    }

    public static final class Mapper implements ResponseMapper<Data> {
      /**
       * One nested mapper per Data.Mapper, reused on every map call.
       */
      final Me.Mapper meFieldMapper = new Me.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads descriptor 0 as an object and delegates its contents to Me.Mapper; a null result
        // makes the Data constructor throw.
        final Me me = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Me>() {
          @Override
          public Me read(ResponseReader reader) {
            return meFieldMapper.map(reader);
          }
        });
        return new Data(me);
      }
    }
  }

  public static class Me {
    /**
     * Order matters because the marshaller and the mapper index this array by position (0
     * typename, 1 teamName, 2 loyalty, 3 artwork). teamName is the only field flagged optional,
     * and loyalty carries the level CURRENT argument from the query text.
     */
    static final ResponseField[] $responseFields =  {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("teamName", "teamName", null, true, Collections.emptyList()),
      ResponseField.forObject("loyalty", "loyalty", new MapBuilder(1)
        .put("level", "CURRENT")
        .build(), false, Collections.emptyList()),
      ResponseField.forList("artwork", "artwork", null, false, Collections.emptyList())
    };

    final String __typename;

    final String teamName;

    final Loyalty loyalty;

    final List<Artwork> artwork;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * teamName is the one field stored without a null check; the other three throw on null.
     */
    public Me(String __typename,  String teamName, Loyalty loyalty,  List<Artwork> artwork) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.teamName = teamName;
      this.loyalty = checkNotNull(loyalty, "loyalty == null");
      this.artwork = checkNotNull(artwork, "artwork == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String teamName() {
      return this.teamName;
    }

    public Loyalty loyalty() {
      return this.loyalty;
    }

    public List<Artwork> artwork() {
      return this.artwork;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], teamName);
          writer.writeObject($responseFields[2], loyalty.marshaller());
          // The writer passes the list untyped, so it is cast back, and each element is written as
          // an object through its own marshaller.
          writer.writeList($responseFields[3], artwork, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Artwork $item : (List<Artwork>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Me{"
          + "__typename=" + __typename + ", "
          + "teamName=" + teamName + ", "
          + "loyalty=" + loyalty + ", "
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
        // teamName may be null, so two null values count as equal, and null never equals a
        // non-null name.
        return this.__typename.equals(that.__typename)
         && ((this.teamName == null) ? (that.teamName == null) : this.teamName.equals(that.teamName))
         && this.loyalty.equals(that.loyalty)
         && this.artwork.equals(that.artwork);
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
        // A null teamName contributes 0 to the hash, consistent with equals treating nulls as
        // equal.
        h ^= (teamName == null) ? 0 : teamName.hashCode();
        h *= 1000003;
        h ^= loyalty.hashCode();
        h *= 1000003;
        h ^= artwork.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies field references, not the list contents, so the new builder shares the same artwork
     * list until it is replaced.
     */
    public Builder toBuilder() {
        return new Builder()
          .__typename(this.__typename)
          .teamName(this.teamName)
          .loyalty(this.loyalty)
          .artwork(this.artwork);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String teamName;

      private Loyalty loyalty;

      private List<Artwork> artwork;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder teamName(String teamName) {
        this.teamName = teamName;
        return this;
      }

      public Builder loyalty(Loyalty loyalty) {
        this.loyalty = loyalty;
        return this;
      }

      public Builder artwork(List<Artwork> artwork) {
        this.artwork = artwork;
        return this;
      }

      /**
       * Same edit-in-place pattern as Data.Builder.me(consumer): copy the current loyalty or start
       * empty, let the consumer mutate it, then rebuild.
       */
      public Builder loyalty(ValueConsumer<Loyalty.Builder> loyaltyConsumer) {
        checkNotNull(loyaltyConsumer, "mutator == null");
        Loyalty.Builder builder;
        if (this.loyalty != null) {
          builder = this.loyalty.toBuilder();
        } else {
          builder = Loyalty.builder();
        }
        loyaltyConsumer.accept(builder);
        this.loyalty = builder.build();
        return this;
      }

      /**
       * Converts the current list into builders, keeping null entries as null, and lets the
       * consumer edit, add, remove or reorder them. Each builder is then rebuilt into a new list
       * that replaces the old one. For example, with two items where the consumer removes the
       * first, artwork ends up with one item. If artwork was unset, the consumer receives an empty
       * list.
       */
      public Builder artwork(ValueConsumer<List<Artwork.Builder>> artworkConsumer) {
        checkNotNull(artworkConsumer, "mutator == null");
        List<Artwork.Builder> builders = new ArrayList<>();
        if (this.artwork != null) {
          for (Artwork $item: this.artwork) {
            builders.add($item != null ? $item.toBuilder() : null);
          }
        }
        artworkConsumer.accept(builders);
        List<Artwork> artworks = new ArrayList<>();
        for (Artwork.Builder $item: builders) {
          artworks.add($item != null ? $item.build() : null);
        }
        this.artwork = artworks;
        return this;
      }

      /**
       * Checks the same three required fields as the constructor; teamName may stay null.
       */
      public Me build() {
        checkNotNull(__typename, "__typename == null");
        checkNotNull(loyalty, "loyalty == null");
        checkNotNull(artwork, "artwork == null");
        return new Me(__typename, teamName, loyalty, artwork);
      }
    }

    public static final class Mapper implements ResponseMapper<Me> {
      final Loyalty.Mapper loyaltyFieldMapper = new Loyalty.Mapper();

      final Artwork.Mapper artworkFieldMapper = new Artwork.Mapper();

      /**
       * Reads fields in descriptor order. A missing teamName yields null, while a missing
       * typename, loyalty or artwork makes the constructor throw.
       */
      @Override
      public Me map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String teamName = reader.readString($responseFields[1]);
        final Loyalty loyalty = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Loyalty>() {
          @Override
          public Loyalty read(ResponseReader reader) {
            return loyaltyFieldMapper.map(reader);
          }
        });
        // Each list element is read as an object and mapped by the shared Artwork.Mapper, so the
        // list order follows the response.
        final List<Artwork> artwork = reader.readList($responseFields[3], new ResponseReader.ListItemReader<Artwork>() {
          @Override
          public Artwork read(ResponseReader.FieldSource reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Artwork>() {
              @Override
              public Artwork read(ResponseReader reader) {
                return artworkFieldMapper.map(reader);
              }
            });
          }
        });
        return new Me(__typename, teamName, loyalty, artwork);
      }
    }
  }

  public static class Loyalty {
    /**
     * level is read and written as an int and flagged non-optional.
     */
    static final ResponseField[] $responseFields =  {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("level", "level", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * A primitive, so it can never be null; equals and hashCode use its value directly, with h ^=
     * level.
     */
    final int level;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Loyalty(String __typename, int level) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.level = level;
    }

    public String __typename() {
      return this.__typename;
    }

    public int level() {
      return this.level;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], level);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Loyalty{"
          + "__typename=" + __typename + ", "
          + "level=" + level
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Loyalty) {
        Loyalty that = (Loyalty) o;
        return this.__typename.equals(that.__typename)
         && this.level == that.level;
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
        h ^= level;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
        return new Builder()
          .__typename(this.__typename)
          .level(this.level);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      /**
       * Defaults to 0 if level(int) is never called before build().
       */
      private int level;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder level(int level) {
        this.level = level;
        return this;
      }

      /**
       * Only __typename is checked, because level always has a value, possibly the default 0.
       */
      public Loyalty build() {
        checkNotNull(__typename, "__typename == null");
        return new Loyalty(__typename, level);
      }
    }

    public static final class Mapper implements ResponseMapper<Loyalty> {
      @Override
      public Loyalty map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int level = reader.readInt($responseFields[1]);
        return new Loyalty(__typename, level);
      }
    }
  }

  public static class Artwork {
    /**
     * Both fields are non-optional, and the constructor enforces this with null checks.
     */
    static final ResponseField[] $responseFields =  {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("src", "src", null, false, Collections.emptyList())
    };

    final String __typename;

    final String src;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a missing src as well as a missing typename, so one malformed list element fails the
     * whole Me mapping.
     */
    public Artwork(String __typename, String src) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.src = checkNotNull(src, "src == null");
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

      public Builder src(String src) {
        this.src = src;
        return this;
      }

      /**
       * Both fields must be set before building; either null throws with the field's name in the
       * message.
       */
      public Artwork build() {
        checkNotNull(__typename, "__typename == null");
        checkNotNull(src, "src == null");
        return new Artwork(__typename, src);
      }
    }

    public static final class Mapper implements ResponseMapper<Artwork> {
      @Override
      public Artwork map(ResponseReader reader) {
        // Reads typename then src by position in $responseFields and passes both to the checking
        // constructor.
        final String __typename = reader.readString($responseFields[0]);
        final String src = reader.readString($responseFields[1]);
        return new Artwork(__typename, src);
      }
    }
  }
}
