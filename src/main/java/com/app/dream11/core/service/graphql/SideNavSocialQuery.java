/*
 * Declares a GraphQL query with no variables that asks for the `me` object's follower and
 * following counts, along with the immutable models its response is read into. The query returns
 * its fixed operation id and query text, and hands out a Data.Mapper. That mapper reads `me`
 * through Me.Mapper, which reads `__typename` and the two nested count objects through their own
 * mappers, and each of those reads a `__typename` and a double `count`. Each model's marshaller
 * walks the same fields in the same order to write the data back out, and every model also has a
 * builder, a toBuilder copy, and a lazily cached toString and hashCode.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;

import app.databinding.GraphQLOperation;
import app.databinding.WritableObject;
import app.databinding.Named;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;

/**
 * The query holds no per-instance state beyond the shared empty variables, so any two instances
 * send the same request; Data serves both as the raw response type and as the wrapped result type.
 */
public final class SideNavSocialQuery implements Query<SideNavSocialQuery.Data, SideNavSocialQuery.Data, GraphQLOperation.EmptyVariables> {
  public static final String OPERATION_ID = "83ce0a07e6bbb40cddc3799965060503b7dd719e05e986cc6b52ddf42a56e140";

  /**
   * Text returned by queryDocument(); its field names and nesting must line up with the
   * $responseFields tables below, because the mappers read the response by those table entries,
   * not by parsing this string.
   */
  public static final String QUERY_DOCUMENT = "query sideNavSocialQuery {\n"
      + "  me {\n"
      + "    __typename\n"
      + "    followersCount {\n"
      + "      __typename\n"
      + "      count\n"
      + "    }\n"
      + "    followingCount {\n"
      + "      __typename\n"
      + "      count\n"
      + "    }\n"
      + "  }\n"
      + "}";

  public static final String OPERATION_DEFINITION = "query sideNavSocialQuery {\n"
      + "  me {\n"
      + "    __typename\n"
      + "    followersCount {\n"
      + "      __typename\n"
      + "      count\n"
      + "    }\n"
      + "    followingCount {\n"
      + "      __typename\n"
      + "      count\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * A single shared instance, so name() returns the same object on every call and always reports
   * "sideNavSocialQuery".
   */
  public static final Named OPERATION_NAME = new Named() {
    @Override
    public String name() {
      return "sideNavSocialQuery";
    }
  };

  /**
   * The query declares no arguments, so every instance reports the shared empty-variables value.
   */
  private final GraphQLOperation.EmptyVariables variables = GraphQLOperation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Named name(
      ) {
    return OPERATION_NAME;
  }

  /**
   * Identity, because the response type and the wrapped data type are both Data and there is
   * nothing to convert.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public GraphQLOperation.EmptyVariables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call; its field initializer builds the nested Me mapper,
   * which builds the two count mappers, so one call wires the whole read path.
   */
  @Override
  public ResponseMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder()    {
    return new Builder();
  }

  /**
   * Has no settable fields, so build() always yields an equivalent query; the package-private
   * constructor leaves builder() as the way in from outside the package.
   */
  public static final class Builder {
    Builder() {
    }

    public SideNavSocialQuery build() {
      return new SideNavSocialQuery();
    }
  }

  /**
   * Root of the response; it holds only the `me` object and has no setters, so it does not change
   * once built.
   */
  public static class Data implements GraphQLOperation.Data {
    /**
     * Index 0 is `me`, and both Mapper and marshaller address it by that index; the false argument
     * declares the field as not optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("me", "me", null, false, Collections.emptyList())
    };

    final Me me;

    /**
     * Caches for toString and hashCode; transient keeps them out of the serialized form, and
     * volatile makes a value written by one thread visible to others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Keeps the value returned by the not-null check on `me`.
     */
    public Data(Me me) {
      this.me = Preconditions3.checkNotNull(me, "me == null");
    }

    public Me me() {
      return this.me;
    }

    @Override
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], me.marshaller());
        }
      };
    }

    /**
     * Built on the first call and reused afterwards; all fields are final, so the cached text
     * cannot go stale, and two threads racing here would only build the same string twice.
     */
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
        // Equality depends only on `me`, so two separately parsed Data objects with equal Me
        // values are equal.
        return this.me.equals(that.me);
      }
      return false;
    }

    /**
     * With h starting at 1 and multiplied by 1000003, the result is 1000003 ^ me.hashCode(); for a
     * `me` hash of 0 it would be 1000003. The hash is stored before the flag is set, so a thread
     * that sees the flag as true also sees the finished value.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= me.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies the current `me` into a new builder so that a changed Data can be built without
     * touching this one.
     */
    public Builder toBuilder() {
      return new Builder().me(this.me);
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
       * Starts from a builder copy of the current `me` if one is set, otherwise from an empty Me
       * builder, then lets the mutator change it and replaces `me` with the built result. When
       * starting empty, the mutator must set every Me field, or Me.build() reaches its not-null
       * checks on the unset ones.
       */
      public Builder me(ValueConsumer<Me.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        Me.Builder builder;
        if (this.me != null) {
          builder = this.me.toBuilder();
        } else {
          builder = Me.builder();
        }
        mutator.accept(builder);
        this.me = builder.build();
        return this;
      }

      /**
       * A builder left without `me` reaches the not-null check here, before Data's constructor
       * repeats the same check.
       */
      public Data build() {
        Preconditions3.checkNotNull(me, "me == null");
        return new Data(me);
      }
    }

    public static final class Mapper implements ResponseMapper<Data> {
      /**
       * Created once per Data.Mapper and reused on every map call.
       */
      final Me.Mapper meFieldMapper = new Me.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands this callback a reader for the nested `me` object, and the callback
        // delegates to the shared Me mapper.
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

  /**
   * Holds the `me` object: its GraphQL type name and the two count objects, none of which may be
   * null.
   */
  public static class Me {
    /**
     * Order matters: index 0 is `__typename`, 1 is followersCount and 2 is followingCount, and
     * both Mapper and marshaller use these fixed indexes.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("followersCount", "followersCount", null, false, Collections.emptyList()),
      ResponseField.forObject("followingCount", "followingCount", null, false, Collections.emptyList())
    };

    final String __typename;

    final FollowersCount followersCount;

    final FollowingCount followingCount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Each argument passes through the not-null check before it is stored, which equals and
     * hashCode rely on when they dereference the fields directly.
     */
    public Me(String __typename, FollowersCount followersCount,
        FollowingCount followingCount) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.followersCount = Preconditions3.checkNotNull(followersCount, "followersCount == null");
      this.followingCount = Preconditions3.checkNotNull(followingCount, "followingCount == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public FollowersCount followersCount() {
      return this.followersCount;
    }

    public FollowingCount followingCount() {
      return this.followingCount;
    }

    /**
     * Writes the fields in table order and delegates each nested object to its own marshaller,
     * mirroring Mapper so that written data reads back the same way.
     */
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], followersCount.marshaller());
          writer.writeObject($responseFields[2], followingCount.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Me{"
          + "__typename=" + __typename + ", "
          + "followersCount=" + followersCount + ", "
          + "followingCount=" + followingCount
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
        return this.__typename.equals(that.__typename)
         && this.followersCount.equals(that.followersCount)
         && this.followingCount.equals(that.followingCount);
      }
      return false;
    }

    /**
     * Folds three hashes as h = ((((1000003 ^ a) * 1000003) ^ b) * 1000003) ^ c, where a, b and c
     * are the hashes of `__typename`, followersCount and followingCount; int overflow simply wraps
     * around.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= followersCount.hashCode();
        h *= 1000003;
        h ^= followingCount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies all three fields, so build() on the result needs no further calls.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .followersCount(this.followersCount)
        .followingCount(this.followingCount);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private FollowersCount followersCount;

      private FollowingCount followingCount;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder followersCount(FollowersCount followersCount) {
        this.followersCount = followersCount;
        return this;
      }

      public Builder followingCount(FollowingCount followingCount) {
        this.followingCount = followingCount;
        return this;
      }

      /**
       * Uses the same edit-in-place pattern as Data.Builder.me(mutator), here for followersCount;
       * when starting from an empty builder, the mutator must set `__typename`, while count stays
       * at 0.0 unless it is set.
       */
      public Builder followersCount(ValueConsumer<FollowersCount.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        FollowersCount.Builder builder;
        if (this.followersCount != null) {
          builder = this.followersCount.toBuilder();
        } else {
          builder = FollowersCount.builder();
        }
        mutator.accept(builder);
        this.followersCount = builder.build();
        return this;
      }

      public Builder followingCount(ValueConsumer<FollowingCount.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        FollowingCount.Builder builder;
        if (this.followingCount != null) {
          builder = this.followingCount.toBuilder();
        } else {
          builder = FollowingCount.builder();
        }
        mutator.accept(builder);
        this.followingCount = builder.build();
        return this;
      }

      /**
       * Runs the same not-null checks as the constructor on all three fields before constructing.
       */
      public Me build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(followersCount, "followersCount == null");
        Preconditions3.checkNotNull(followingCount, "followingCount == null");
        return new Me(__typename, followersCount, followingCount);
      }
    }

    public static final class Mapper implements ResponseMapper<Me> {
      final FollowersCount.Mapper followersCountFieldMapper = new FollowersCount.Mapper();

      final FollowingCount.Mapper followingCountFieldMapper = new FollowingCount.Mapper();

      @Override
      public Me map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final FollowersCount followersCount = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<FollowersCount>() {
          @Override
          public FollowersCount read(ResponseReader reader) {
            return followersCountFieldMapper.map(reader);
          }
        });
        final FollowingCount followingCount = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<FollowingCount>() {
          @Override
          public FollowingCount read(ResponseReader reader) {
            return followingCountFieldMapper.map(reader);
          }
        });
        return new Me(__typename, followersCount, followingCount);
      }
    }
  }

  /**
   * Follower count object made of a type name, which may not be null, and a numeric count read as
   * a double.
   */
  public static class FollowersCount {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forDouble("count", "count", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * A double because the field is read with readDouble; a whole count such as 12 comes back as
     * 12.0 and prints as "count=12.0".
     */
    final double count;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only the type name is checked, since count is a primitive and cannot be null.
     */
    public FollowersCount(String __typename, double count) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.count = count;
    }

    public String __typename() {
      return this.__typename;
    }

    public double count() {
      return this.count;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeDouble($responseFields[1], count);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FollowersCount{"
          + "__typename=" + __typename + ", "
          + "count=" + count
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FollowersCount) {
        FollowersCount that = (FollowersCount) o;
        // Compares counts by their bit patterns, so NaN equals NaN while 0.0 and -0.0 count as
        // different, which matches how Double.hashCode treats them.
        return this.__typename.equals(that.__typename)
         && Double.doubleToLongBits(this.count) == Double.doubleToLongBits(that.count);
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
        // Double.valueOf(count).hashCode() mixes the high and low 32 bits of the double's bit
        // pattern; for a count of 0.0 it is 0, which leaves the hash at (1000003 ^ typename hash)
        // * 1000003.
        h ^= Double.valueOf(count).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .count(this.count);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      /**
       * Defaults to 0.0 when count(...) is never called, and build() does not check it.
       */
      private double count;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder count(double count) {
        this.count = count;
        return this;
      }

      public FollowersCount build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new FollowersCount(__typename, count);
      }
    }

    public static final class Mapper implements ResponseMapper<FollowersCount> {
      @Override
      public FollowersCount map(ResponseReader reader) {
        // Reads the type name and then the count by table index and builds directly, with no
        // nested mappers.
        final String __typename = reader.readString($responseFields[0]);
        final double count = reader.readDouble($responseFields[1]);
        return new FollowersCount(__typename, count);
      }
    }
  }

  /**
   * Has the same fields and behaviour as FollowersCount but is a separate type, so the instanceof
   * test in equals keeps a FollowingCount from ever equalling a FollowersCount, even when both
   * have the same fields.
   */
  public static class FollowingCount {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forDouble("count", "count", null, false, Collections.emptyList())
    };

    final String __typename;

    final double count;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public FollowingCount(String __typename, double count) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.count = count;
    }

    public String __typename() {
      return this.__typename;
    }

    public double count() {
      return this.count;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeDouble($responseFields[1], count);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FollowingCount{"
          + "__typename=" + __typename + ", "
          + "count=" + count
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FollowingCount) {
        FollowingCount that = (FollowingCount) o;
        return this.__typename.equals(that.__typename)
         && Double.doubleToLongBits(this.count) == Double.doubleToLongBits(that.count);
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
        h ^= Double.valueOf(count).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .count(this.count);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      /**
       * Defaults to 0.0 when it is never set, and build() leaves it unchecked.
       */
      private double count;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder count(double count) {
        this.count = count;
        return this;
      }

      public FollowingCount build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new FollowingCount(__typename, count);
      }
    }

    /**
     * Reads by index from this class's own table, which has the same layout as the FollowersCount
     * table.
     */
    public static final class Mapper implements ResponseMapper<FollowingCount> {
      @Override
      public FollowingCount map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final double count = reader.readDouble($responseFields[1]);
        return new FollowingCount(__typename, count);
      }
    }
  }
}
