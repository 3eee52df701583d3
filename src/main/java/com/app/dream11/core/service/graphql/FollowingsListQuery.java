/*
 * Describes one GraphQL query that fetches a page of the current user's followings, with an
 * optional total following count, and turns the response into immutable value objects. A caller
 * gives a page number and a count flag; Variables exposes these as an ordered map and as a
 * marshaller, and queryDocument() returns the full document text. Parsing runs top-down:
 * Data.Mapper reads "me", Me.Mapper reads the count and the followings, and Followings.Mapper
 * hands the page body to the UserFollowFollowerListFragment mapper. Each response type can be
 * written back through its marshaller and copied through toBuilder. Each one caches its toString
 * and hashCode results after the first call.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.app.dream11.core.service.graphql.fragment.UserFollowFollowerListFragment;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.GraphQLOperation;
import app.databinding.Marshallable;
import app.databinding.InputFieldWriter;
import app.databinding.MapBuilder;
import app.databinding.Named;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.WritableObject;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;

public final class FollowingsListQuery implements Query<FollowingsListQuery.Data, FollowingsListQuery.Data, FollowingsListQuery.Variables> {
  /**
   * Returned unchanged by operationId(); the code treats it as an opaque constant.
   */
  public static final String OPERATION_ID = "e7398049339355de66d86e4031654c57a3dc4a9971f5a0b3e6b59595dc6211fe";

  /**
   * Complete text returned by queryDocument(): the operation followed by both fragment
   * definitions. Both are needed because followings spreads userFollowFollowerListFragment, which
   * in turn spreads userFollowFollowerData. The selections here must stay in step with the
   * $responseFields arrays below and with the fragment class, because the mappers read fields by
   * the names listed there.
   */
  public static final String QUERY_DOCUMENT = "query followingsListQuery($pageNo: Int!, $totalCountNeeded: Boolean!) {\n"
      + "  me {\n"
      + "    __typename\n"
      + "    followingCount @include(if: $totalCountNeeded) {\n"
      + "      __typename\n"
      + "      count\n"
      + "    }\n"
      + "    followings(pageNo: $pageNo) {\n"
      + "      __typename\n"
      + "      ...userFollowFollowerListFragment\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment userFollowFollowerData on Opponent {\n"
      + "  __typename\n"
      + "  id\n"
      + "  userGuid\n"
      + "  teamName\n"
      + "  artwork {\n"
      + "    __typename\n"
      + "    src\n"
      + "  }\n"
      + "  loyaltyLevel\n"
      + "  myConnectionStatus\n"
      + "}\n"
      + "fragment userFollowFollowerListFragment on PaginatedUsers {\n"
      + "  __typename\n"
      + "  edges {\n"
      + "    __typename\n"
      + "    ...userFollowFollowerData\n"
      + "  }\n"
      + "  pageInfo {\n"
      + "    __typename\n"
      + "    nextPage\n"
      + "  }\n"
      + "}";

  /**
   * The same operation text without the fragment definitions. On its own it is not a complete
   * document, because the spread fragment is not defined in it.
   */
  public static final String OPERATION_DEFINITION = "query followingsListQuery($pageNo: Int!, $totalCountNeeded: Boolean!) {\n"
      + "  me {\n"
      + "    __typename\n"
      + "    followingCount @include(if: $totalCountNeeded) {\n"
      + "      __typename\n"
      + "      count\n"
      + "    }\n"
      + "    followings(pageNo: $pageNo) {\n"
      + "      __typename\n"
      + "      ...userFollowFollowerListFragment\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * The string returned here matches the operation name declared in the document text.
   */
  public static final Named OPERATION_NAME = new Named() {
    @Override
    public String name() {
      return "followingsListQuery";
    }
  };

  /**
   * Built once in the constructor and returned by variables(); the query holds no other
   * per-request state.
   */
  private final Variables variables;

  /**
   * Both document variables are declared non-null ($pageNo: Int!, $totalCountNeeded: Boolean!), so
   * primitives are taken and no null check is needed.
   */
  public FollowingsListQuery(int pageNo, boolean totalCountNeeded) {
    variables = new Variables(pageNo, totalCountNeeded);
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
   * Builder fields start at Java defaults, so calling build() without setters yields page 0 and no
   * total count.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Named name() {
    return OPERATION_NAME;
  }

  /**
   * Root of the parsed response, holding the single "me" object.
   */
  public static class Data implements GraphQLOperation.Data {
    /**
     * In this Apollo field factory the fourth argument marks optionality; false makes "me"
     * required, which matches the non-null check in the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("me", "me", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final Me me;

    /**
     * $toString, $hashCode and $hashCodeMemoized are lazy caches. They are transient, so they stay
     * out of serialized state, and volatile, so a value computed on one thread is visible to
     * others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Me me) {
      this.me = Preconditions3.checkNotNull(me, "me == null");
    }

    public Me me() {
      return this.me;
    }

    @Override
    public WritableObject marshaller() {
      // Writes "me" under the same ResponseField used for reading and delegates the nested object
      // to Me's own marshaller.
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], me.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // The object is immutable, so the cached string stays correct. Two threads may race and both
      // build it, which only repeats work.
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
        // me is non-null after construction, so it is compared without a null guard.
        return this.me.equals(that.me);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // h starts at 1, is multiplied by 1000003 and then XORed with me.hashCode(); for a member
      // hash of 5 that gives 1000003 ^ 5 = 1000006. $hashCodeMemoized is written after $hashCode
      // and both are volatile, so a thread that sees the flag set also sees the stored hash.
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
     * Copies the current value into a builder, so a caller can change one field and build a new
     * Data.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.me = this.me;
      return builder;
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
       * Starts from the existing Me's builder, or a fresh one, and lets the mutator change it. It
       * then rebuilds at once, so Me.build's requirement of a non-null __typename applies at this
       * call rather than at Data.build.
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

      public Data build() {
        Preconditions3.checkNotNull(me, "me == null");
        return new Data(me);
      }
    }

    public static final class Mapper implements ResponseMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every parse, since it keeps no per-response
       * state.
       */
      final Me.Mapper meFieldMapper = new Me.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readNested passes a reader for the "me" object to the callback. The result goes to the
        // Data constructor, which requires it to be non-null.
        final Me me = reader.readNested($responseFields[0], new ResponseReader.ObjectReader<Me>() {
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
   * The current user's block. __typename is required, while followingCount and followings may be
   * null; the count is requested only when totalCountNeeded is true.
   */
  public static class Me {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("followingCount", "followingCount", null, true, Arrays.<ResponseField.Condition>asList(ResponseField.Condition.booleanCondition("totalCountNeeded", false))),
      ResponseField.forObject("followings", "followings", new MapBuilder<String, Object>(1)
          .put("pageNo", new MapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "pageNo")
        .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final FollowingCount followingCount;

    final Followings followings;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Me(String __typename, FollowingCount followingCount,
        Followings followings) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.followingCount = followingCount;
      this.followings = followings;
    }

    public String __typename() {
      return this.__typename;
    }

    public FollowingCount followingCount() {
      return this.followingCount;
    }

    public Followings followings() {
      return this.followings;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // When an optional child is absent, a null marshaller is passed for its field instead of
          // calling into the child.
          writer.writeObject($responseFields[1], followingCount != null ? followingCount.marshaller() : null);
          writer.writeObject($responseFields[2], followings != null ? followings.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Me{"
          + "__typename=" + __typename + ", "
          + "followingCount=" + followingCount + ", "
          + "followings=" + followings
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
        // The nullable members are compared null-safely, so two Me objects that both lack a count
        // are equal if their other fields match.
        return this.__typename.equals(that.__typename)
         && (this.followingCount == null ? that.followingCount == null : this.followingCount.equals(that.followingCount))
         && (this.followings == null ? that.followings == null : this.followings.equals(that.followings));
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
        // A null member adds 0 to the hash, which keeps hashCode consistent with equals treating
        // two nulls as equal.
        h ^= (followingCount == null) ? 0 : followingCount.hashCode();
        h *= 1000003;
        h ^= (followings == null) ? 0 : followings.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.followingCount = followingCount;
      builder.followings = this.followings;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private FollowingCount followingCount;

      private Followings followings;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder followingCount(FollowingCount followingCount) {
        this.followingCount = followingCount;
        return this;
      }

      public Builder followings(Followings followings) {
        this.followings = followings;
        return this;
      }

      /**
       * Uses the same rebuild-on-call pattern as Data.Builder.me(mutator). When no count exists
       * yet, the mutator must set __typename to satisfy FollowingCount.build's check.
       */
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
       * Same pattern for followings. A fresh Followings.Builder needs both __typename and
       * fragments set inside the mutator.
       */
      public Builder followings(ValueConsumer<Followings.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        Followings.Builder builder;
        if (this.followings != null) {
          builder = this.followings.toBuilder();
        } else {
          builder = Followings.builder();
        }
        mutator.accept(builder);
        this.followings = builder.build();
        return this;
      }

      /**
       * Only __typename is checked here; followingCount and followings may stay null.
       */
      public Me build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new Me(__typename, followingCount, followings);
      }
    }

    public static final class Mapper implements ResponseMapper<Me> {
      final FollowingCount.Mapper followingCountFieldMapper = new FollowingCount.Mapper();

      final Followings.Mapper followingsFieldMapper = new Followings.Mapper();

      @Override
      public Me map(ResponseReader reader) {
        // Reads the fields in $responseFields order. The two nested values go to the constructor
        // as read, and the constructor allows either of them to be null.
        final String __typename = reader.readString($responseFields[0]);
        final FollowingCount followingCount = reader.readNested($responseFields[1], new ResponseReader.ObjectReader<FollowingCount>() {
          @Override
          public FollowingCount read(ResponseReader reader) {
            return followingCountFieldMapper.map(reader);
          }
        });
        final Followings followings = reader.readNested($responseFields[2], new ResponseReader.ObjectReader<Followings>() {
          @Override
          public Followings read(ResponseReader reader) {
            return followingsFieldMapper.map(reader);
          }
        });
        return new Me(__typename, followingCount, followings);
      }
    }
  }

  /**
   * The total following count, present only when the query was built with totalCountNeeded set to
   * true.
   */
  public static class FollowingCount {
    /**
     * count is declared through forDouble and read with readDouble, so the total is held as a
     * double even though it counts users. Callers that need an integer must convert it.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("count", "count", null, false, Collections.<ResponseField.Condition>emptyList())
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
        // Compares count by its bit pattern, as Double.equals does, so NaN equals NaN while 0.0
        // differs from -0.0. hashCode uses Double.hashCode so the two stay consistent.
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
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.count = count;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      /**
       * Stays 0.0 if count() is never called; build() checks only __typename.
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

    public static final class Mapper implements ResponseMapper<FollowingCount> {
      @Override
      public FollowingCount map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final double count = reader.readDouble($responseFields[1]);
        return new FollowingCount(__typename, count);
      }
    }
  }

  /**
   * A page of followed users held only as fragment data. The edges and paging fields live in the
   * UserFollowFollowerListFragment reached through fragments().
   */
  public static class Followings {
    /**
     * Both entries use the key "__typename". The first reads the type name as a string. The second
     * is a fragment field that routes the same object to the fragment mappers, limited to the type
     * PaginatedUsers.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.<String>asList("PaginatedUsers"))
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both members are required, so a Followings always carries its fragment data.
     */
    public Followings(String __typename, Fragments fragments) {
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
          // The fragment's fields are written into the same writer rather than under a nested key,
          // mirroring how the fragment spread places them directly in the followings object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Followings{"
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
      if (o instanceof Followings) {
        Followings that = (Followings) o;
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
      builder.__typename = __typename;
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

      public Builder fragments(ValueConsumer<Fragments.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        Fragments.Builder builder;
        if (this.fragments != null) {
          builder = this.fragments.toBuilder();
        } else {
          builder = Fragments.builder();
        }
        mutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      public Followings build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(fragments, "fragments == null");
        return new Followings(__typename, fragments);
      }
    }

    public static final class Mapper implements ResponseMapper<Followings> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Followings map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustom gives the callback a type name along with the reader; mapFragments uses that
        // name to decide which fragments apply.
        final Fragments fragments = reader.readCustom($responseFields[1], new ResponseReader.KeyedReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType,
              ResponseReader reader) {
            return fragmentsFieldMapper.mapFragments(reader, conditionalType);
          }
        });
        return new Followings(__typename, fragments);
      }
    }

    /**
     * Holds the one fragment spread on followings; the fragment is required by both the
     * constructor and the builder.
     */
    public static class Fragments {
      final UserFollowFollowerListFragment userFollowFollowerListFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(
          UserFollowFollowerListFragment userFollowFollowerListFragment) {
        this.userFollowFollowerListFragment = Preconditions3.checkNotNull(userFollowFollowerListFragment, "userFollowFollowerListFragment == null");
      }

      public UserFollowFollowerListFragment userFollowFollowerListFragment() {
        return this.userFollowFollowerListFragment;
      }

      public WritableObject marshaller() {
        return new WritableObject() {
          @Override
          public void marshal(ResponseWriter writer) {
            final UserFollowFollowerListFragment $userFollowFollowerListFragment = userFollowFollowerListFragment;
            if ($userFollowFollowerListFragment != null) { $userFollowFollowerListFragment.marshaller().marshal(writer); }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "userFollowFollowerListFragment=" + userFollowFollowerListFragment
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
          return this.userFollowFollowerListFragment.equals(that.userFollowFollowerListFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= userFollowFollowerListFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        Builder builder = new Builder();
        builder.userFollowFollowerListFragment = userFollowFollowerListFragment;
        return builder;
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private UserFollowFollowerListFragment userFollowFollowerListFragment;

        Builder() {
        }

        public Builder userFollowFollowerListFragment(
            UserFollowFollowerListFragment userFollowFollowerListFragment) {
          this.userFollowFollowerListFragment = userFollowFollowerListFragment;
          return this;
        }

        public Fragments build() {
          Preconditions3.checkNotNull(userFollowFollowerListFragment, "userFollowFollowerListFragment == null");
          return new Fragments(userFollowFollowerListFragment);
        }
      }

      public static final class Mapper {
        /**
         * Created once per Fragments.Mapper and reused for each followings object that is parsed.
         */
        final UserFollowFollowerListFragment.Mapper userFollowFollowerListFragmentFieldMapper = new UserFollowFollowerListFragment.Mapper();

        // Untyped entry point; delegates to mapFragments.
        public Object map(ResponseReader reader, String conditionalType) throws IOException {
          return mapFragments(reader, conditionalType);
        }

        public Fragments mapFragments(final ResponseReader reader,
            final String conditionalType) {
          UserFollowFollowerListFragment userFollowFollowerListFragment = null;
          // The fragment is mapped only when conditionalType is in
          // UserFollowFollowerListFragment.POSSIBLE_TYPES. Otherwise the local stays null and is
          // passed to the same Preconditions3.checkNotNull call the constructor makes, so the
          // non-null requirement covers that case too.
          if (UserFollowFollowerListFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            userFollowFollowerListFragment = userFollowFollowerListFragmentFieldMapper.map(reader);
          }
          return new Fragments(Preconditions3.checkNotNull(userFollowFollowerListFragment, "userFollowFollowerListFragment == null"));
        }
      }
    }
  }

  /**
   * Input values for $pageNo and $totalCountNeeded, exposed both as a map and as a marshaller. The
   * two views use the same names in the same order.
   */
  public static final class Variables extends GraphQLOperation.Variables {
    /**
     * The LinkedHashMap keeps insertion order, so valueMap() lists pageNo before totalCountNeeded.
     * Being transient, it is left out of serialized state.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int pageNo;

    private final boolean totalCountNeeded;

    Variables(int pageNo, boolean totalCountNeeded) {
      this.pageNo = pageNo;
      this.totalCountNeeded = totalCountNeeded;
      // The primitives are boxed into Integer and Boolean values. The keys must match the variable
      // names in the document exactly.
      this.valueMap.put("pageNo", pageNo);
      this.valueMap.put("totalCountNeeded", totalCountNeeded);
    }

    public int pageNo() {
      return pageNo;
    }

    public boolean totalCountNeeded() {
      return totalCountNeeded;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the stored map cannot be changed from outside; the view
      // still reflects the backing map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public Marshallable marshaller() {
      return new Marshallable() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Uses the typed writer methods, matching the Int! and Boolean! declarations in the
          // document.
          writer.writeInt("pageNo", pageNo);
          writer.writeBoolean("totalCountNeeded", totalCountNeeded);
        }
      };
    }
  }

  /**
   * An alternative to the query constructor. Both fields are primitives with Java defaults, so
   * build() has nothing to check.
   */
  public static final class Builder {
    private int pageNo;

    private boolean totalCountNeeded;

    Builder() {
    }

    public Builder pageNo(int pageNo) {
      this.pageNo = pageNo;
      return this;
    }

    public Builder totalCountNeeded(boolean totalCountNeeded) {
      this.totalCountNeeded = totalCountNeeded;
      return this;
    }

    /**
     * Each call creates a new query with its own Variables. One builder can therefore produce
     * queries for successive pages if pageNo is changed between calls.
     */
    public FollowingsListQuery build() {
      return new FollowingsListQuery(pageNo, totalCountNeeded);
    }
  }
}
