/*
 * Describes one paged GraphQL query for the current user's shared-team activity feed, and turns
 * its JSON response into immutable value objects. A caller builds the query with a page size and
 * an optional cursor, and Variables exposes those values both as a map and through a marshaller.
 * To parse, the network layer asks for responseFieldMapper(), and Data.Mapper reads the root
 * object, which feeds Me.Mapper, then Activities.Mapper, then the GFeed fragment mapper. Each
 * value class can write itself back out through marshaller(), caches its toString and hashCode,
 * and offers a toBuilder copy for edits.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.app.dream11.core.service.graphql.fragment.GFeed;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.Input;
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

/**
 * Data is used both as the raw parsed type and as the wrapped result, which is why wrapData can
 * simply return its argument.
 */
public final class GetMyActivitiesQuery implements Query<GetMyActivitiesQuery.Data, GetMyActivitiesQuery.Data, GetMyActivitiesQuery.Variables> {
  /**
   * Server-side identifier for this operation, returned by operationId() next to the full document
   * text.
   */
  public static final String OPERATION_ID = "5b14ef38763e9709f0bd482a780ddc20fe844d4a241240bd33b696485816b834";

  /**
   * Full request text: the operation followed by every fragment it uses, directly or nested
   * (GFeed, GUser, GFeedUserTeam, GPageInfoCursor, GUserTeam, GPlayerType, GPlayer, GPlayerRole),
   * so the server gets one self-contained document.
   */
  public static final String QUERY_DOCUMENT = "query GetMyActivitiesQuery($first: Int!, $after: String) {\n"
      + "  me {\n"
      + "    __typename\n"
      + "    teamName\n"
      + "    activities(first: $first, after: $after, types: [TEAM_SHARE]) {\n"
      + "      __typename\n"
      + "      ...GFeed\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment GFeed on Feeds {\n"
      + "  __typename\n"
      + "  pageInfo {\n"
      + "    __typename\n"
      + "    ... on PageInfoCursor {\n"
      + "      ...GPageInfoCursor\n"
      + "    }\n"
      + "  }\n"
      + "  edges {\n"
      + "    __typename\n"
      + "    ... on FeedContest {\n"
      + "      title\n"
      + "      description\n"
      + "      user {\n"
      + "        __typename\n"
      + "        ...GUser\n"
      + "      }\n"
      + "    }\n"
      + "    ... on FeedUserTeam {\n"
      + "      ...GFeedUserTeam\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment GUser on BasicUser {\n"
      + "  __typename\n"
      + "  teamName\n"
      + "  id\n"
      + "  name\n"
      + "  artwork {\n"
      + "    __typename\n"
      + "    src\n"
      + "  }\n"
      + "}\n"
      + "fragment GFeedUserTeam on FeedUserTeam {\n"
      + "  __typename\n"
      + "  title\n"
      + "  date\n"
      + "  description\n"
      + "  date\n"
      + "  user {\n"
      + "    __typename\n"
      + "    ...GUser\n"
      + "  }\n"
      + "  team {\n"
      + "    __typename\n"
      + "    ...GUserTeam\n"
      + "  }\n"
      + "}\n"
      + "fragment GPageInfoCursor on PageInfoCursor {\n"
      + "  __typename\n"
      + "  firstCursor\n"
      + "  endCursor\n"
      + "  hasNextPage\n"
      + "}\n"
      + "fragment GPlayer on Player {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  playerProfileDisplay\n"
      + "  points\n"
      + "  credits\n"
      + "  artwork {\n"
      + "    __typename\n"
      + "    src\n"
      + "  }\n"
      + "  squad {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    shortName\n"
      + "  }\n"
      + "  isSelected\n"
      + "  role {\n"
      + "    __typename\n"
      + "    id\n"
      + "    pointMultiplier\n"
      + "    name\n"
      + "    shortName\n"
      + "    artwork {\n"
      + "      __typename\n"
      + "      src\n"
      + "    }\n"
      + "  }\n"
      + "  type {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    shortName\n"
      + "  }\n"
      + "}\n"
      + "fragment GPlayerRole on PlayerRole {\n"
      + "  __typename\n"
      + "  id\n"
      + "  pointMultiplier\n"
      + "  shortName\n"
      + "  name\n"
      + "  artwork {\n"
      + "    __typename\n"
      + "    src\n"
      + "  }\n"
      + "  color\n"
      + "}\n"
      + "fragment GPlayerType on PlayerType {\n"
      + "  __typename\n"
      + "  id\n"
      + "  shortName\n"
      + "  name\n"
      + "  minPerTeam\n"
      + "  maxPerTeam\n"
      + "  shortName\n"
      + "}\n"
      + "fragment GUserTeam on UserTeam {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  squads {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    shortName\n"
      + "  }\n"
      + "  match {\n"
      + "    __typename\n"
      + "    startTime\n"
      + "    id\n"
      + "    status\n"
      + "    name\n"
      + "  }\n"
      + "  teamCardBackground {\n"
      + "    __typename\n"
      + "    src\n"
      + "  }\n"
      + "  playerType {\n"
      + "    __typename\n"
      + "    ...GPlayerType\n"
      + "  }\n"
      + "  players {\n"
      + "    __typename\n"
      + "    ...GPlayer\n"
      + "  }\n"
      + "  playerRoles {\n"
      + "    __typename\n"
      + "    ...GPlayerRole\n"
      + "  }\n"
      + "  squads {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    shortName\n"
      + "  }\n"
      + "  teamPreviewArtwork {\n"
      + "    __typename\n"
      + "    src\n"
      + "  }\n"
      + "  site\n"
      + "}";

  /**
   * Holds only the operation body, without the fragment definitions; queryDocument() returns
   * QUERY_DOCUMENT instead.
   */
  public static final String OPERATION_DEFINITION = "query GetMyActivitiesQuery($first: Int!, $after: String) {\n"
      + "  me {\n"
      + "    __typename\n"
      + "    teamName\n"
      + "    activities(first: $first, after: $after, types: [TEAM_SHARE]) {\n"
      + "      __typename\n"
      + "      ...GFeed\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * A single shared anonymous instance, so name() hands back the same object on every call.
   */
  public static final Named OPERATION_NAME = new Named() {
    @Override
    public String name() {
      return "GetMyActivitiesQuery";
    }
  };

  /**
   * Built once in the constructor and never replaced, so a query instance always sends the same
   * page size and cursor.
   */
  private final GetMyActivitiesQuery.Variables variables;

  /**
   * first is a primitive int and can't be null; after must be an Input wrapper, and Input.absent()
   * is the way to say that no cursor is given.
   */
  public GetMyActivitiesQuery(int first, Input<String> after) {
    Preconditions3.checkNotNull(after, "after == null");
    variables = new GetMyActivitiesQuery.Variables(first, after);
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
   * Identity mapping: the parsed Data is already the result type, so no wrapping happens.
   */
  @Override
  public GetMyActivitiesQuery.Data wrapData(GetMyActivitiesQuery.Data data) {
    return data;
  }

  @Override
  public GetMyActivitiesQuery.Variables variables() {
    return variables;
  }

  /**
   * A fresh Data.Mapper on each call; its nested mappers are created inside it, so parsing state
   * isn't shared between calls.
   */
  @Override
  public ResponseMapper<GetMyActivitiesQuery.Data> responseFieldMapper() {
    return new GetMyActivitiesQuery.Data.Mapper();
  }

  /**
   * Builder path: set first, and optionally after or afterInput, then call build(), which goes
   * through the same constructor checks.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Named name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    /**
     * Stays 0 if first(int) is never called, so build() would then ask for a page of zero items.
     */
    private int first;

    /**
     * Starts absent, so a query built without a cursor leaves "after" out of both the variable map
     * and the marshalled input.
     */
    private Input<String> after = Input.absent();

    Builder() {
    }

    public Builder first(int first) {
      this.first = first;
      return this;
    }

    /**
     * Takes a plain String and wraps it with Input.fromNullable, so callers can pass the endCursor
     * of the previous page without building an Input themselves.
     */
    public Builder after(String after) {
      this.after = Input.fromNullable(after);
      return this;
    }

    /**
     * Lets callers pass an already-built Input, for example to reset the cursor back to absent; a
     * null wrapper is rejected at once.
     */
    public Builder afterInput(Input<String> after) {
      this.after = Preconditions3.checkNotNull(after, "after == null");
      return this;
    }

    public GetMyActivitiesQuery build() {
      return new GetMyActivitiesQuery(first, after);
    }
  }

  /**
   * Holds the query arguments in two forms: typed accessors for the mapper arguments, and a
   * name-to-value map for whatever consumes valueMap().
   */
  public static final class Variables extends GraphQLOperation.EmptyVariables {
    /**
     * LinkedHashMap keeps insertion order, so "first" always comes before "after". The field is
     * transient, so Java serialization skips the map.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    private final int first;

    private final Input<String> after;

    /**
     * The map is filled here, once; since both fields are final, valueMap() and marshaller()
     * always agree.
     */
    Variables(int first, Input<String> after) {
      this.first = first;
      this.after = after;
      this.valueMap.put("first", first);
      // Only a defined Input adds the key. With Input.absent() the map holds just "first", e.g.
      // {first=20}, and the variable is left out of the request.
      if (after.defined) {
        this.valueMap.put("after", after.value);
      }
    }

    public int first() {
      return first;
    }

    public Input<String> after() {
      return after;
    }

    /**
     * Returns a read-only view, so callers can't add or drop variables behind this object's back.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the same values as valueMap(), in the same order, to the input writer: first as an
     * int, and after only when defined.
     */
    @Override
    public Marshallable marshaller() {
      return new Marshallable() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("first", first);
          // Mirrors the check in the constructor so the serialized variables match the map.
          if (after.defined) {
            writer.writeString("after", after.value);
          }
        }
      };
    }
  }

  /**
   * Root of the response: a single required "me" object, read and written through
   * $responseFields[0].
   */
  public static class Data implements GraphQLOperation.OperationData {
    /**
     * The false flag marks "me" as non-optional, matching the null check in the constructor and in
     * Builder.build().
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("me", "me", null, false, Collections.emptyList())
    };

    final GetMyActivitiesQuery.Me me;

    /**
     * Caches the text form. All fields are final, so if two threads race, both compute the same
     * string and either write is fine.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Separate flag because 0 is a valid hash and can't mean "not computed yet". It is set after
     * $hashCode, and both are volatile, so a reader that sees true also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(GetMyActivitiesQuery.Me me) {
      this.me = Preconditions3.checkNotNull(me, "me == null");
    }

    public GetMyActivitiesQuery.Me me() {
      return this.me;
    }

    /**
     * Writes the "me" field and hands its contents to Me's own marshaller, giving back the same
     * nesting the mapper read.
     */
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
     * Built on first call and then reused; it relies on Me.toString for the nested part.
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

    /**
     * Value equality that goes down through Me, Activities and Fragments; me is never null, so it
     * is dereferenced without a check.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetMyActivitiesQuery.Data) {
        GetMyActivitiesQuery.Data that = (GetMyActivitiesQuery.Data) o;
        return this.me.equals(that.me);
      }
      return false;
    }

    /**
     * Multiply-then-xor over the fields, cached after the first call. With one field: h = 1 *
     * 1000003 = 1000003, then h ^= me.hashCode(); if that hash were 5 the result would be 1000003
     * ^ 5 = 1000006.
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
     * Copies the current field into a new Builder so a changed Data can be made without touching
     * this instance.
     */
    public Builder toBuilder() {
      return new Builder().me(this.me);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Mutable holder that only checks its content in build(); setting me to null is allowed until
     * then.
     */
    public static final class Builder {
      private GetMyActivitiesQuery.Me me;

      Builder() {
      }

      public Builder me(GetMyActivitiesQuery.Me me) {
        this.me = me;
        return this;
      }

      /**
       * Edits the nested Me in place: it starts from a copy of the current Me if there is one,
       * otherwise from an empty builder, applies the mutator and rebuilds. If that Me lacks
       * __typename, its build() throws here.
       */
      public Builder me(ValueConsumer<GetMyActivitiesQuery.Me.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        GetMyActivitiesQuery.Me.Builder builder;
        if (this.me != null) {
          builder = this.me.toBuilder();
        } else {
          builder = GetMyActivitiesQuery.Me.builder();
        }
        mutator.accept(builder);
        this.me = builder.build();
        return this;
      }

      /**
       * Fails fast when no Me was set, before the constructor would check it again.
       */
      public GetMyActivitiesQuery.Data build() {
        Preconditions3.checkNotNull(me, "me == null");
        return new GetMyActivitiesQuery.Data(me);
      }
    }

    /**
     * Entry point for parsing. It reads "me" as a nested object and hands that sub-reader to
     * Me.Mapper, whose instance is kept in a field so it is reused for every map call.
     */
    public static final class Mapper implements ResponseMapper<GetMyActivitiesQuery.Data> {
      final GetMyActivitiesQuery.Me.Mapper meFieldMapper = new GetMyActivitiesQuery.Me.Mapper();

      @Override
      public GetMyActivitiesQuery.Data map(ResponseReader reader) {
        // readNested places the reader at the "me" object before the callback runs, so Me.Mapper
        // reads the fields relative to that object.
        final GetMyActivitiesQuery.Me me = reader.readNested($responseFields[0], new ResponseReader.ObjectReader<GetMyActivitiesQuery.Me>() {
          @Override
          public GetMyActivitiesQuery.Me read(ResponseReader reader) {
            return meFieldMapper.map(reader);
          }
        });
        return new GetMyActivitiesQuery.Data(me);
      }
    }
  }

  /**
   * The signed-in user: a required __typename, an optional teamName and an optional activities
   * page.
   */
  public static class Me {
    /**
     * Field order here fixes the read and write order used by the Mapper and the marshaller.
     * "activities" carries its arguments: first and after point to query variables by name, and
     * types is sent as the literal [TEAM_SHARE].
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("teamName", "teamName", null, true, Collections.emptyList()),
      ResponseField.forObject("activities", "activities", new MapBuilder<String, Object>(3)
        .put("first", new MapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "first")
        .build())
        .put("after", new MapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "after")
        .build())
        .put("types", "[TEAM_SHARE]")
      .build(), true, Collections.emptyList())
    };

    final String __typename;

    final String teamName;

    final GetMyActivitiesQuery.Activities activities;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; teamName and activities may be null because their response
     * fields are marked optional.
     */
    public Me(String __typename, String teamName,
        GetMyActivitiesQuery.Activities activities) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.teamName = teamName;
      this.activities = activities;
    }

    public String __typename() {
      return this.__typename;
    }

    public String teamName() {
      return this.teamName;
    }

    public GetMyActivitiesQuery.Activities activities() {
      return this.activities;
    }

    /**
     * activities can be null, so the writer is given null for it rather than a nested marshaller.
     */
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], teamName);
          writer.writeObject($responseFields[2], activities != null ? activities.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Me{"
          + "__typename=" + __typename + ", "
          + "teamName=" + teamName + ", "
          + "activities=" + activities
          + "}";
      }
      return $toString;
    }

    /**
     * The nullable fields go through explicit null branches, so two Me values that both lack
     * activities still count as equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetMyActivitiesQuery.Me) {
        GetMyActivitiesQuery.Me that = (GetMyActivitiesQuery.Me) o;
        return this.__typename.equals(that.__typename)
         && ((this.teamName == null) ? (that.teamName == null) : this.teamName.equals(that.teamName))
         && ((this.activities == null) ? (that.activities == null) : this.activities.equals(that.activities));
      }
      return false;
    }

    /**
     * Same scheme as in Data over three fields in a fixed order; a null field adds 0, so a null
     * teamName only goes through the multiply step.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (teamName == null) ? 0 : teamName.hashCode();
        h *= 1000003;
        h ^= (activities == null) ? 0 : activities.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies all three fields, including any nulls, so toBuilder().build() gives an equal Me.
     */
    public Builder toBuilder() {
      return new Builder().__typename(this.__typename).teamName(this.teamName).activities(this.activities);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String teamName;

      private GetMyActivitiesQuery.Activities activities;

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

      public Builder activities(GetMyActivitiesQuery.Activities activities) {
        this.activities = activities;
        return this;
      }

      /**
       * Same copy-or-create pattern as Data.Builder.me(ValueConsumer). The rebuilt Activities must
       * have both __typename and fragments, or its build() throws.
       */
      public Builder activities(ValueConsumer<GetMyActivitiesQuery.Activities.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        GetMyActivitiesQuery.Activities.Builder builder;
        if (this.activities != null) {
          builder = this.activities.toBuilder();
        } else {
          builder = GetMyActivitiesQuery.Activities.builder();
        }
        mutator.accept(builder);
        this.activities = builder.build();
        return this;
      }

      /**
       * Only __typename is checked, to match the constructor; teamName and activities may stay
       * unset.
       */
      public GetMyActivitiesQuery.Me build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new GetMyActivitiesQuery.Me(__typename, teamName, activities);
      }
    }

    /**
     * Reads the three fields in $responseFields order; activities is parsed by Activities.Mapper
     * through a nested reader.
     */
    public static final class Mapper implements ResponseMapper<GetMyActivitiesQuery.Me> {
      final GetMyActivitiesQuery.Activities.Mapper activitiesFieldMapper = new GetMyActivitiesQuery.Activities.Mapper();

      @Override
      public GetMyActivitiesQuery.Me map(ResponseReader reader) {
        // __typename is read first; if the response leaves it out, the Me constructor rejects the
        // null.
        final String __typename = reader.readString($responseFields[0]);
        final String teamName = reader.readString($responseFields[1]);
        final GetMyActivitiesQuery.Activities activities = reader.readNested($responseFields[2], new ResponseReader.ObjectReader<GetMyActivitiesQuery.Activities>() {
          @Override
          public GetMyActivitiesQuery.Activities read(ResponseReader reader) {
            return activitiesFieldMapper.map(reader);
          }
        });
        return new GetMyActivitiesQuery.Me(__typename, teamName, activities);
      }
    }
  }

  /**
   * The activities page: its __typename plus the GFeed fragment data kept in Fragments, which
   * covers page info and feed edges.
   */
  public static class Activities {
    /**
     * The second entry is a fragment marker keyed on __typename and limited to the "Feeds" type;
     * the Mapper reads it with readCustom to get the concrete typename.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Feeds"))
    };

    final String __typename;

    private final GetMyActivitiesQuery.Activities.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required, so any Activities that exists always carries parsed GFeed data.
     */
    public Activities(String __typename,
        GetMyActivitiesQuery.Activities.Fragments fragments) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.fragments = Preconditions3.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public GetMyActivitiesQuery.Activities.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and then lets the fragment write its own fields into the same writer, so
     * fragment fields sit at the same level as __typename instead of inside a nested object.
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
        $toString = "Activities{"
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
      if (o instanceof GetMyActivitiesQuery.Activities) {
        GetMyActivitiesQuery.Activities that = (GetMyActivitiesQuery.Activities) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Same multiply-xor scheme over __typename and then fragments; a change in the fragment data
     * changes this hash.
     */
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
      return new Builder().__typename(this.__typename).fragments(this.fragments);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private GetMyActivitiesQuery.Activities.Fragments fragments;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder fragments(GetMyActivitiesQuery.Activities.Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      /**
       * Same copy-or-create pattern as the other builders; the mutator edits a Fragments.Builder,
       * which needs a gFeed to build.
       */
      public Builder fragments(ValueConsumer<GetMyActivitiesQuery.Activities.Fragments.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        GetMyActivitiesQuery.Activities.Fragments.Builder builder;
        if (this.fragments != null) {
          builder = this.fragments.toBuilder();
        } else {
          builder = GetMyActivitiesQuery.Activities.Fragments.builder();
        }
        mutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      /**
       * Checks both parts before the constructor, so a half-filled builder throws here.
       */
      public GetMyActivitiesQuery.Activities build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(fragments, "fragments == null");
        return new GetMyActivitiesQuery.Activities(__typename, fragments);
      }
    }

    /**
     * Reads __typename and then passes the typename from readCustom to Fragments.Mapper.mapTyped,
     * which decides whether GFeed applies.
     */
    public static final class Mapper implements ResponseMapper<GetMyActivitiesQuery.Activities> {
      final GetMyActivitiesQuery.Activities.Fragments.Mapper fragmentsFieldMapper = new GetMyActivitiesQuery.Activities.Fragments.Mapper();

      @Override
      public GetMyActivitiesQuery.Activities map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The KeyedReader gets the response's typename as alias0, the value checked against
        // GFeed.POSSIBLE_TYPES.
        GetMyActivitiesQuery.Activities.Fragments fragments = reader.readCustom($responseFields[1], new ResponseReader.KeyedReader<Fragments>() {
          @Override
          public Fragments read(String alias0, ResponseReader reader) {
            return fragmentsFieldMapper.mapTyped(reader, alias0);
          }
        });
        return new GetMyActivitiesQuery.Activities(__typename, fragments);
      }
    }

    /**
     * Holds the fragment views of an Activities object; here there is just the GFeed view, which
     * is required.
     */
    public static class Fragments {
      final GFeed gFeed;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * gFeed is checked here, so every Fragments instance holds a GFeed.
       */
      public Fragments(GFeed gFeed) {
        this.gFeed = Preconditions3.checkNotNull(gFeed, "gFeed == null");
      }

      public GFeed gFeed() {
        return this.gFeed;
      }

      /**
       * Passes the caller's writer straight to GFeed's marshaller, so the fragment's fields go
       * into the enclosing object.
       */
      public WritableObject marshaller() {
        return new WritableObject() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (gFeed != null) {
              gFeed.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "gFeed=" + gFeed
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetMyActivitiesQuery.Activities.Fragments) {
          GetMyActivitiesQuery.Activities.Fragments that = (GetMyActivitiesQuery.Activities.Fragments) o;
          return this.gFeed.equals(that.gFeed);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= gFeed.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        return new Builder().gFeed(this.gFeed);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private GFeed gFeed;

        Builder() {
        }

        public Builder gFeed(GFeed gFeed) {
          this.gFeed = gFeed;
          return this;
        }

        public GetMyActivitiesQuery.Activities.Fragments build() {
          Preconditions3.checkNotNull(gFeed, "gFeed == null");
          return new GetMyActivitiesQuery.Activities.Fragments(gFeed);
        }
      }

      /**
       * Stateless apart from the shared GFeed.Mapper, which is created once per Fragments.Mapper
       * and reused for every map call.
       */
      public static final class Mapper {
        final GFeed.Mapper gFeedFieldMapper = new GFeed.Mapper();

        /**
         * Untyped entry point that returns the same result as mapTyped and adds no work of its
         * own.
         */
        public Object map(ResponseReader reader, final String alias0) throws IOException {
          return mapTyped(reader, alias0);
        }

        // The GFeed fragment is only read when the response type is one it applies to.
        public GetMyActivitiesQuery.Activities.Fragments mapTyped(ResponseReader reader,
            String alias0) {
          // Stays null unless the typename matches; for a typename outside GFeed.POSSIBLE_TYPES
          // the null check below throws instead of building an empty Fragments.
          GFeed gFeed = null;
          if (GFeed.POSSIBLE_TYPES.contains(alias0)) {
            gFeed = gFeedFieldMapper.map(reader);
          }
          // Wraps the result in a Fragments, which can't be built without a GFeed; any failure to
          // match comes out here as the "gFeed == null" error.
          return new GetMyActivitiesQuery.Activities.Fragments(Preconditions3.checkNotNull(gFeed, "gFeed == null"));
        }
      }
    }
  }
}
