/*
 * Defines a GraphQL mutation that sends a team id, tour id, match id, a required site string and
 * optional title and description to shareTeamToFeed, then reads back the reply's __typename and
 * nullable message. A caller builds it through Builder or the constructor, which places the inputs
 * in Variables. Variables exposes them as an ordered value map and as a marshaller, and both leave
 * out optional inputs that are absent. The reply is parsed by Data.Mapper, which hands the nested
 * object to ShareTeamToFeed.Mapper and wraps the result in immutable Data and ShareTeamToFeed
 * values that cache their toString and hashCode. One argument key in Data's response fields is
 * rebuilt by decode from a static character table when the class loads, so the table must be
 * filled before that array is created.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.ResponseField;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.GraphQLOperation;
import app.databinding.Input;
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
 * Data serves as both the raw and the wrapped result type, so wrapData has nothing to convert.
 */
@SuppressWarnings("ALL")
public final class PostTeamFeedMutation
    implements Mutation<PostTeamFeedMutation.Data, PostTeamFeedMutation.Data, PostTeamFeedMutation.Variables> {
  /**
   * The three ids and site are required (Int!, String!), while title and description may be
   * omitted or null; the selection asks only for __typename and message.
   */
  public static final String OPERATION_DEFINITION =
      "mutation PostTeamFeedMutation($teamId: Int!, $tourId: Int!, $matchId: Int!, $site: String!, $title: String, $description: String) {\n"
          + "  shareTeamToFeed(id: $teamId, tourId: $tourId, matchId: $matchId, site: $site, title: $title, description: $description) {\n"
          + "    __typename\n"
          + "    message\n"
          + "  }\n"
          + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Fixed identifier returned by operationId(), used alongside the document text that
   * queryDocument() returns.
   */
  public static final String OPERATION_ID =
      "b2c50793b7e4efe1a89e9887b11b3e8b853a44a6db3ef08670b433da92477b0a";

  public static final Named OPERATION_NAME = new Named() {
    @Override public String name() {
      return "PostTeamFeedMutation";
    }
  };

  private final PostTeamFeedMutation.Variables variables;

  /**
   * The ids are primitives and cannot be null; site, title and description are rejected if null,
   * so an omitted optional must be passed as Input.absent() rather than null.
   */
  public PostTeamFeedMutation(int teamId, int tourId, int matchId, String site, Input<String> title,
      Input<String> description) {
    Preconditions3.checkNotNull(site, "site == null");
    Preconditions3.checkNotNull(title, "title == null");
    Preconditions3.checkNotNull(description, "description == null");
    variables = new PostTeamFeedMutation.Variables(teamId, tourId, matchId, site, title, description)
;  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public PostTeamFeedMutation.Data wrapData(PostTeamFeedMutation.Data data) {
    return data;
  }

  @Override
  public PostTeamFeedMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseMapper<PostTeamFeedMutation.Data> responseFieldMapper() {
    // A fresh mapper is returned on each call; it holds its own nested ShareTeamToFeed mapper.
    return new PostTeamFeedMutation.Data.Mapper();
  }

  public static PostTeamFeedMutation.Builder builder() {
    return new PostTeamFeedMutation.Builder();
  }

  @Override
  public Named name() {
    return OPERATION_NAME;
  }

  /**
   * Ids default to 0 if never set, site must be set or build() throws, and title and description
   * start absent so they are left out of the request unless set.
   */
  public static final class Builder {
    private int teamId;

    private int tourId;

    private int matchId;

    private String site;

    private Input<String> title = Input.absent();

    private Input<String> description = Input.absent();

    Builder() {
    }

    public Builder teamId(int teamId) {
      this.teamId = teamId;
      return this;
    }

    public Builder tourId(int tourId) {
      this.tourId = tourId;
      return this;
    }

    public Builder matchId(int matchId) {
      this.matchId = matchId;
      return this;
    }

    public Builder site(String site) {
      this.site = site;
      return this;
    }

    /**
     * Title for the shared team on feed
     */
    public Builder title(String title) {
      // Plain-string setter; titleInput below lets the caller pass an Input directly, including an
      // absent one.
      this.title = Input.fromNullable(title);
      return this;
    }

    /**
     * Description for the shared team on feed
     */
    public Builder description(String description) {
      this.description = Input.fromNullable(description);
      return this;
    }

    /**
     * Title for the shared team on feed
     */
    public Builder titleInput(Input<String> title) {
      // A null Input is rejected; to leave the field out, pass Input.absent().
      this.title = Preconditions3.checkNotNull(title, "title == null");
      return this;
    }

    /**
     * Description for the shared team on feed
     */
    public Builder descriptionInput(Input<String> description) {
      this.description = Preconditions3.checkNotNull(description, "description == null");
      return this;
    }

    /**
     * Only site needs checking here, because the ids are primitives and the two Input fields can
     * never be null after their setters.
     */
    public PostTeamFeedMutation build() {
      Preconditions3.checkNotNull(site, "site == null");
      return new PostTeamFeedMutation(teamId, tourId, matchId, site, title, description);
    }
  }

  public static final class Variables extends GraphQLOperation.Variables {
    private final int teamId;

    private final int tourId;

    private final int matchId;

    private final String site;

    private final Input<String> title;

    private final Input<String> description;

    /**
     * LinkedHashMap keeps insertion order, so the map lists teamId, tourId, matchId and site
     * first, then title and description when defined; transient keeps it out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int teamId, int tourId, int matchId, String site, Input<String> title,
        Input<String> description) {
      this.teamId = teamId;
      this.tourId = tourId;
      this.matchId = matchId;
      this.site = site;
      this.title = title;
      this.description = description;
      this.valueMap.put("teamId", teamId);
      this.valueMap.put("tourId", tourId);
      this.valueMap.put("matchId", matchId);
      this.valueMap.put("site", site);
      // Absent inputs are omitted rather than stored as null. For example, with title absent and
      // description defined, the map holds five entries and has no title key.
      if (title.defined) {
        this.valueMap.put("title", title.value);
      }
      if (description.defined) {
        this.valueMap.put("description", description.value);
      }
    }

    public int teamId() {
      return teamId;
    }

    public int tourId() {
      return tourId;
    }

    public int matchId() {
      return matchId;
    }

    public String site() {
      return site;
    }

    /**
     * Title for the shared team on feed
     */
    public Input<String> title() {
      return title;
    }

    /**
     * Description for the shared team on feed
     */
    public Input<String> description() {
      return description;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the map stays in step with the final fields.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public Marshallable marshaller() {
      return new Marshallable() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Ints go through writeObject and strings through writeString; the defined checks below
          // must match the ones in the constructor so the written variables agree with valueMap().
          writer.writeObject("teamId", teamId);
          writer.writeObject("tourId", tourId);
          writer.writeObject("matchId", matchId);
          writer.writeString("site", site);
          if (title.defined) {
            writer.writeString("title", (String) Variables.this.title.value);
          }
          if (description.defined) {
            writer.writeString("description", (String) Variables.this.description.value);
          }
        }
      };
    }
  }

  public static class Data implements GraphQLOperation.Data {
    /**
     * Used only by decode. Java runs static initializers in textual order, so this block must stay
     * above $responseFields; otherwise decode would read a null table.
     */
    private static char[] charTable;

    static {
      initCharTable();
    }

    /**
     * A single object field whose argument map has six entries, each binding an argument name to a
     * query variable by name. The first key is produced by decode when the class loads and is
     * interned.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("shareTeamToFeed", "shareTeamToFeed", new MapBuilder(6)
        .put(decode(new int[]{0, 2, 0, 1}, false, new byte[]{0, 1}).intern(), new MapBuilder<>(2)
          .put("kind", "Variable")
          .put("variableName", "teamId")
          .build())
        .put("tourId", new MapBuilder<>(2)
          .put("kind", "Variable")
          .put("variableName", "tourId")
          .build())
        .put("matchId", new MapBuilder<>(2)
          .put("kind", "Variable")
          .put("variableName", "matchId")
          .build())
        .put("site", new MapBuilder<>(2)
          .put("kind", "Variable")
          .put("variableName", "site")
          .build())
        .put("title", new MapBuilder<>(2)
          .put("kind", "Variable")
          .put("variableName", "title")
          .build())
        .put("description", new MapBuilder<>(2)
          .put("kind", "Variable")
          .put("variableName", "description")
          .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null; both the constructor and Builder.build() enforce this.
     */
    final PostTeamFeedMutation.ShareTeamToFeed shareTeamToFeed;

    /**
     * Lazily filled caches. Two threads may both compute a value, but they produce equal results
     * because every input field is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(PostTeamFeedMutation.ShareTeamToFeed shareTeamToFeed) {
      this.shareTeamToFeed = Preconditions3.checkNotNull(shareTeamToFeed, "shareTeamToFeed == null")
;    }

    public PostTeamFeedMutation.ShareTeamToFeed shareTeamToFeed() {
      return this.shareTeamToFeed;
    }

    @Override
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the one response field, delegating the nested object's fields to its own
          // marshaller.
          writer.write($responseFields[0], shareTeamToFeed.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "shareTeamToFeed=" + shareTeamToFeed
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PostTeamFeedMutation.Data) {
        PostTeamFeedMutation.Data that = (PostTeamFeedMutation.Data) o;
        return this.shareTeamToFeed.equals(that.shareTeamToFeed);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With one field, the hash is 1000003 XOR the child's hash; a child hash of 5 gives 1000003
      // ^ 5 = 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= shareTeamToFeed.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies the child reference into a new builder, so edits through the builder do not change
     * this instance.
     */
    public PostTeamFeedMutation.Data.Builder toBuilder() {
      return new PostTeamFeedMutation.Data.Builder()
        .shareTeamToFeed(shareTeamToFeed);
    }

    public static PostTeamFeedMutation.Data.Builder builder() {
      return new PostTeamFeedMutation.Data.Builder();
    }

    // Rebuilds a string from a slice of the character table: bit expansion, rotation,
    // optional reversal and a character offset.
    private static String decode(int[] params, boolean reverse, byte[] bits) {
      // params holds, in order, the table start index, the slice length, a character offset to
      // subtract, and a left-rotation count.
      int start = params[0];
      int length = params[1];
      int offset = params[2];
      int rotation = params[3];
      char[] chars = new char[length];
      // start + length must lie within charTable, or arraycopy throws IndexOutOfBoundsException.
      System.arraycopy(charTable, start, chars, 0, length);
      // Each output char is twice the input char plus its bit, minus the previous output. For
      // chars 10 and 20 with bits 1 and 0, this gives 21, then 40 - 21 = 19.
      if (bits != null) {
        char[] expanded = new char[length];
        char previous = '\0';
        for (int i = 0; i < length; i++) {
          if (bits[i] == 1) {
            expanded[i] = (char) ((chars[i] << 1) + 1 - previous);
          } else {
            expanded[i] = (char) ((chars[i] << 1) - previous);
          }
          previous = expanded[i];
        }
        chars = expanded;
      }
      // Rotates left by rotation places, which must not exceed length. With length 5 and rotation
      // 2, abcde becomes cdeab.
      if (rotation > 0) {
        char[] copy = new char[length];
        System.arraycopy(chars, 0, copy, 0, length);
        System.arraycopy(copy, 0, chars, length - rotation, rotation);
        System.arraycopy(copy, rotation, chars, 0, length - rotation);
      }
      if (reverse) {
        char[] reversed = new char[length];
        for (int i = 0; i < length; i++) {
          reversed[i] = chars[length - i - 1];
        }
        chars = reversed;
      }
      // The offset is subtracted from every char only after the expansion, rotation and reversal
      // steps.
      if (offset > 0) {
        for (int i = 0; i < length; i++) {
          chars[i] -= params[2];
        }
      }
      return new String(chars);
    }

    static void initCharTable() {
      charTable = new char[]{'2', 'f'};
    }

    /**
     * Mutable builder for Data; build() requires the child to be set.
     */
    public static final class Builder {
      private PostTeamFeedMutation.ShareTeamToFeed shareTeamToFeed;

      Builder() {
      }

      public PostTeamFeedMutation.Data.Builder shareTeamToFeed(
          PostTeamFeedMutation.ShareTeamToFeed shareTeamToFeed) {
        this.shareTeamToFeed = shareTeamToFeed;
        return this;
      }

      /**
       * Starts from the current child's builder, or a fresh one if none is set, then lets the
       * consumer edit it. The rebuild throws if __typename is still unset.
       */
      public PostTeamFeedMutation.Data.Builder shareTeamToFeed(ValueConsumer<PostTeamFeedMutation.ShareTeamToFeed.Builder> shareTeamToFeedBuilderConsumer) {
        Preconditions3.checkNotNull(shareTeamToFeedBuilderConsumer, "mutator == null");
        PostTeamFeedMutation.ShareTeamToFeed.Builder builder = shareTeamToFeed != null ? shareTeamToFeed.toBuilder() : PostTeamFeedMutation.ShareTeamToFeed.builder();
        shareTeamToFeedBuilderConsumer.accept(builder);
        this.shareTeamToFeed = builder.build();
        return this;
      }

      public PostTeamFeedMutation.Data build() {
        Preconditions3.checkNotNull(shareTeamToFeed, "shareTeamToFeed == null");
        return new PostTeamFeedMutation.Data(shareTeamToFeed);
      }
    }

    public static final class Mapper implements ResponseMapper<PostTeamFeedMutation.Data> {
      /**
       * A single nested mapper is kept and reused for every map call.
       */
      final PostTeamFeedMutation.ShareTeamToFeed.Mapper shareTeamToFeedFieldMapper = new PostTeamFeedMutation.ShareTeamToFeed.Mapper();

      @Override
      public PostTeamFeedMutation.Data map(ResponseReader reader) {
        // The nested object is read under the single field definition, and the Data constructor
        // throws if it comes back null.
        final PostTeamFeedMutation.ShareTeamToFeed shareTeamToFeed = reader.readNested($responseFields[0], new ResponseReader.ObjectReader<PostTeamFeedMutation.ShareTeamToFeed>() {
          @Override
          public PostTeamFeedMutation.ShareTeamToFeed read(ResponseReader reader) {
            return shareTeamToFeedFieldMapper.map(reader);
          }
        });
        return new PostTeamFeedMutation.Data(shareTeamToFeed);
      }
    }
  }

  public static class ShareTeamToFeed {
    /**
     * The boolean marks optionality, so __typename is required and message may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String message;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ShareTeamToFeed(String __typename, String message) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      // message is not checked and may be null; equals, hashCode and toString all allow for that.
      this.message = message;
    }

    public String __typename() {
      return this.__typename;
    }

    public String message() {
      return this.message;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Fields are written in the same order as $responseFields, with each value paired to its
          // definition by index.
          writer.write($responseFields[0], __typename);
          writer.write($responseFields[1], message);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ShareTeamToFeed{"
          + "__typename=" + __typename + ", "
          + "message=" + message
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PostTeamFeedMutation.ShareTeamToFeed) {
        PostTeamFeedMutation.ShareTeamToFeed that = (PostTeamFeedMutation.ShareTeamToFeed) o;
        // Compares __typename directly, since it is never null, and message in a null-aware way,
        // so two null messages count as equal.
        return this.__typename.equals(that.__typename)
         && (this.message == null ? that.message == null : this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field folds in by multiplying by 1000003 and then XORing, and a null message
      // contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies both fields, so toBuilder().build() gives an equal instance.
     */
    public PostTeamFeedMutation.ShareTeamToFeed.Builder toBuilder() {
      return new PostTeamFeedMutation.ShareTeamToFeed.Builder()
        .__typename(__typename)
        .message(message);
    }

    public static PostTeamFeedMutation.ShareTeamToFeed.Builder builder() {
      return new PostTeamFeedMutation.ShareTeamToFeed.Builder();
    }

    public static final class Builder {
      private String __typename;

      private String message;

      Builder() {
      }

      public PostTeamFeedMutation.ShareTeamToFeed.Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public PostTeamFeedMutation.ShareTeamToFeed.Builder message(String message) {
        this.message = message;
        return this;
      }

      /**
       * Only __typename is required; message may stay null.
       */
      public PostTeamFeedMutation.ShareTeamToFeed build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new PostTeamFeedMutation.ShareTeamToFeed(__typename, message);
      }
    }

    public static final class Mapper implements ResponseMapper<PostTeamFeedMutation.ShareTeamToFeed> {
      @Override
      public PostTeamFeedMutation.ShareTeamToFeed map(ResponseReader reader) {
        // A null __typename from the reply makes the constructor throw, while a null message
        // passes through.
        final String __typename = reader.readString($responseFields[0]);
        final String message = reader.readString($responseFields[1]);
        return new PostTeamFeedMutation.ShareTeamToFeed(__typename, message);
      }
    }
  }
}
