package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import java.util.Collections;
import app.databinding.ResponseWriter;
import app.databinding.WritableObject;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.Input;
import app.databinding.Named;
import app.databinding.Preconditions3;

public final class ShmeCreateTeamQuery implements Query<ShmeCreateTeamQuery.Data, ShmeCreateTeamQuery.Data, ShmeCreateTeamQuery.Variables> {
  /**
   * The variable names and types here must match the Variables built from the constructor; teamId
   * may be omitted, in which case the server uses -1, so players are listed without any team's
   * selection applied.
   */
  public static final String OPERATION_DEFINITION = "query ShmeCreateTeamQuery($site: String!, $tourId: Int!, $teamId: Int = -1, $matchId: Int!) {\n"
      + "  site(slug: $site) {\n"
      + "    __typename\n"
      + "    name\n"
      + "    teamPreviewArtwork {\n"
      + "      __typename\n"
      + "      src\n"
      + "    }\n"
      + "    teamCriteria {\n"
      + "      __typename\n"
      + "      totalCredits\n"
      + "      maxPlayerPerSquad\n"
      + "      totalPlayerCount\n"
      + "    }\n"
      + "    roles {\n"
      + "      __typename\n"
      + "      id\n"
      + "      artwork {\n"
      + "        __typename\n"
      + "        src\n"
      + "      }\n"
      + "      color\n"
      + "      name\n"
      + "      pointMultiplier\n"
      + "      shortName\n"
      + "    }\n"
      + "    playerTypes {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "      minPerTeam\n"
      + "      maxPerTeam\n"
      + "      shortName\n"
      + "      artwork {\n"
      + "        __typename\n"
      + "        src\n"
      + "      }\n"
      + "    }\n"
      + "    tour(id: $tourId) {\n"
      + "      __typename\n"
      + "      match(id: $matchId) {\n"
      + "        __typename\n"
      + "        id\n"
      + "        guru\n"
      + "        squads {\n"
      + "          __typename\n"
      + "          flag {\n"
      + "            __typename\n"
      + "            src\n"
      + "          }\n"
      + "          flagWithName {\n"
      + "            __typename\n"
      + "            src\n"
      + "          }\n"
      + "          id\n"
      + "          jerseyColor\n"
      + "          name\n"
      + "          shortName\n"
      + "        }\n"
      + "        startTime\n"
      + "        status\n"
      + "        players(teamId: $teamId) {\n"
      + "          __typename\n"
      + "          artwork {\n"
      + "            __typename\n"
      + "            src\n"
      + "          }\n"
      + "          squad {\n"
      + "            __typename\n"
      + "            id\n"
      + "            name\n"
      + "            jerseyColor\n"
      + "            shortName\n"
      + "          }\n"
      + "          lineupStatus {\n"
      + "            __typename\n"
      + "            text\n"
      + "            color\n"
      + "            status\n"
      + "          }\n"
      + "          credits\n"
      + "          id\n"
      + "          name\n"
      + "          points\n"
      + "          type {\n"
      + "            __typename\n"
      + "            id\n"
      + "            maxPerTeam\n"
      + "            minPerTeam\n"
      + "            name\n"
      + "            shortName\n"
      + "          }\n"
      + "          isSelected\n"
      + "          role {\n"
      + "            __typename\n"
      + "            id\n"
      + "            artwork {\n"
      + "              __typename\n"
      + "              src\n"
      + "            }\n"
      + "            color\n"
      + "            name\n"
      + "            pointMultiplier\n"
      + "            shortName\n"
      + "          }\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "  me {\n"
      + "    __typename\n"
      + "    isGuestUser\n"
      + "  }\n"
      + "}";

  /**
   * Sent with the request to name this operation to the server, so it has to change whenever
   * OPERATION_DEFINITION changes, or the server may resolve a different query text.
   */
  public static final String OPERATION_ID = "5351c1e73d5e1cc691b0db16974dd1a776340d1b3deb8f5842962f07fa5320b3";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  public static final Named OPERATION_NAME = new Named() {
    @Override
    public String name() {
      return "ShmeCreateTeamQuery";
    }
  };

  private final Variables variables;

  /**
   * teamId is wrapped rather than a plain Integer so "not supplied" can be told apart from a
   * supplied value; the wrapper itself must not be null, while site is required and tourId and
   * matchId are always sent.
   */
  public ShmeCreateTeamQuery(String site, int tourId, Input<Integer> teamId,
      int matchId) {
    Preconditions3.checkNotNull(site, "site == null");
    Preconditions3.checkNotNull(teamId, "teamId == null");
    variables = new Variables(site, tourId, teamId, matchId);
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
  public ShmeCreateTeamQuery.Data wrapData(ShmeCreateTeamQuery.Data data) {
    return data;
  }

  @Override
  public ShmeCreateTeamQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseMapper<ShmeCreateTeamQuery.Data> responseFieldMapper() {
    return new ShmeCreateTeamQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Named name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    private int matchId;
    private String site;
    private int tourId;
    // teamId starts out absent, so the query default (-1) applies
    private Input<Integer> teamId = Input.absent();

    Builder() {
    }

    public Builder site(String site) {
      this.site = site;
      return this;
    }

    public Builder tourId(int tourId) {
      this.tourId = tourId;
      return this;
    }

    /**
     * Marks teamId as supplied with the given value, which replaces the absent default set on the
     * field.
     */
    public Builder teamId(Integer teamId) {
      this.teamId = Input.fromNullable(teamId);
      return this;
    }

    public Builder matchId(int matchId) {
      this.matchId = matchId;
      return this;
    }

    /**
     * Lets the caller pass the wrapper directly, for example to put teamId back to absent; a null
     * wrapper is rejected here rather than at build().
     */
    public Builder teamIdInput(Input<Integer> teamId) {
      this.teamId = Preconditions3.checkNotNull(teamId, "teamId == null");
      return this;
    }

    /**
     * Only site is checked here; tourId and matchId are primitives and silently default to 0 when
     * never set.
     */
    public ShmeCreateTeamQuery build() {
      Preconditions3.checkNotNull(site, "site == null");
      return new ShmeCreateTeamQuery(site, tourId, teamId, matchId);
    }
  }

  public static class Me {
    /**
     * The order of this array is fixed: marshaller and Mapper read entries by index, so 0 must
     * stay __typename and 1 isGuestUser.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("isGuestUser", "isGuestUser", null, false, Collections.emptyList())
    };

    final String __typename;

    final boolean isGuestUser;

    /**
     * Transient volatile caches: fields are final, so the string and hash are computed once and
     * reused, and a racing recompute yields the same value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is kept because a computed hash of 0 is valid and could not mark "not yet
     * computed" by itself.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Me(String __typename, boolean isGuestUser) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.isGuestUser = isGuestUser;
    }

    public String __typename() {
      return this.__typename;
    }

    public boolean isGuestUser() {
      return this.isGuestUser;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes fields in $responseFields order so the output has the same shape the Mapper
          // reads back.
          writer.ˏ($responseFields[0], Me.this.__typename);
          writer.ॱ($responseFields[1], Me.this.isGuestUser);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Me{"
          + "__typename=" + __typename + ", "
          + "isGuestUser=" + isGuestUser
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
         && this.isGuestUser == that.isGuestUser;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Seeded with 1, then for each field multiplied by 1000003 and XORed with the field hash, in
      // declaration order; equals compares the same two fields, so equal objects hash alike.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isGuestUser).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Me.Builder toBuilder() {
      return new Me.Builder()
      .__typename(__typename)
      .isGuestUser(isGuestUser);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;
      private boolean isGuestUser;

      Builder() {
      }

      public Me.Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Me.Builder isGuestUser(boolean isGuestUser) {
        this.isGuestUser = isGuestUser;
        return this;
      }

      public Me build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new Me(__typename, isGuestUser);
      }
    }

    public static final class Mapper implements ResponseMapper<Me> {
      @Override
      public Me map(ResponseReader reader) {
        // Both fields are declared non-nullable, and the constructor rejects a null __typename, so
        // a response missing it fails here rather than later.
        final String __typename = reader.ˋ($responseFields[0]);
        final boolean isGuestUser = reader.ˎ($responseFields[1]);
        return new Me(__typename, isGuestUser);
      }
    }
  }

  public static class Artwork3 {
    /**
     * Index 0 is __typename and 1 is src; marshaller and Mapper depend on this order. Both are
     * non-nullable, matching the constructor's null checks.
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

    public Artwork3(String __typename, String src) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      // src is required: an artwork entry with no src fails construction instead of yielding an
      // object with a null image source.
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
          writer.ˏ($responseFields[0], Artwork3.this.__typename);
          writer.ˏ($responseFields[1], Artwork3.this.src);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Artwork3{"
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
      if (o instanceof Artwork3) {
        Artwork3 that = (Artwork3) o;
        return this.__typename.equals(that.__typename)
         && this.src.equals(that.src);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same memoizing scheme as Me: once computed, the hash is reused because both fields are
      // final.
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

    public Artwork3.Builder toBuilder() {
      return new Artwork3.Builder()
      .__typename(__typename)
      .src(src);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;
      private String src;

      Builder() {
      }

      public Artwork3.Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Artwork3.Builder src(String src) {
        this.src = src;
        return this;
      }

      /**
       * Checks both fields before construction so a missing value names the field in the error;
       * the constructor checks them again.
       */
      public Artwork3 build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(src, "src == null");
        return new Artwork3(__typename, src);
      }
    }

    public static final class Mapper implements ResponseMapper<Artwork3> {
      @Override
      public Artwork3 map(ResponseReader reader) {
        final String __typename = reader.ˋ($responseFields[0]);
        final String src = reader.ˋ($responseFields[1]);
        return new Artwork3(__typename, src);
      }
    }
  }

}
