package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import java.util.Collections;
import java.util.List;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.MapBuilder;
import app.databinding.WritableObject;
import app.databinding.Input;

public final class ShmeCreateTeamQuery implements Query<ShmeCreateTeamQuery.Data, ShmeCreateTeamQuery.Data, ShmeCreateTeamQuery.Variables> {

  /**
   * Builder for {@link ShmeCreateTeamQuery}.
   */
  public static final class Builder {
    private String site;

    private int tourId;

    private Input<Integer> teamId = Input.absent();

    private int matchId;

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

    public Builder teamId(Integer teamId) {
      this.teamId = Input.fromNullable(teamId);
      return this;
    }

    /**
     * Sets {@link Input} for teamId.
     */
    public Builder teamIdInput(Input<Integer> teamId) {
      this.teamId = Preconditions3.checkNotNull(teamId, "teamId == null");
      return this;
    }

    public Builder matchId(int matchId) {
      this.matchId = matchId;
      return this;
    }

    public ShmeCreateTeamQuery build() {
      Preconditions3.checkNotNull(site, "site == null");
      return new ShmeCreateTeamQuery(site, tourId, teamId, matchId);
    }
  }

  public static class TeamCriteria {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("totalCredits", "totalCredits", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("maxPlayerPerSquad", "maxPlayerPerSquad", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("totalPlayerCount", "totalPlayerCount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int totalCredits;

    final int maxPlayerPerSquad;

    final int totalPlayerCount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public TeamCriteria(String __typename, int totalCredits, int maxPlayerPerSquad,
        int totalPlayerCount) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.totalCredits = totalCredits;
      this.maxPlayerPerSquad = maxPlayerPerSquad;
      this.totalPlayerCount = totalPlayerCount;
    }

    public String __typename() {
      return this.__typename;
    }

    public int totalCredits() {
      return this.totalCredits;
    }

    public int maxPlayerPerSquad() {
      return this.maxPlayerPerSquad;
    }

    public int totalPlayerCount() {
      return this.totalPlayerCount;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], totalCredits);
          writer.writeInt($responseFields[2], maxPlayerPerSquad);
          writer.writeInt($responseFields[3], totalPlayerCount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TeamCriteria{"
          + "__typename=" + __typename + ", "
          + "totalCredits=" + totalCredits + ", "
          + "maxPlayerPerSquad=" + maxPlayerPerSquad + ", "
          + "totalPlayerCount=" + totalPlayerCount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TeamCriteria) {
        TeamCriteria that = (TeamCriteria) o;
        return this.__typename.equals(that.__typename)
         && this.totalCredits == that.totalCredits
         && this.maxPlayerPerSquad == that.maxPlayerPerSquad
         && this.totalPlayerCount == that.totalPlayerCount;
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
        h ^= totalCredits;
        h *= 1000003;
        h ^= maxPlayerPerSquad;
        h *= 1000003;
        h ^= totalPlayerCount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public com.app.dream11.core.service.graphql.ShmeCreateTeamQuery.TeamCriteria.Builder toBuilder(
        ) {
      return new Builder()
          .__typename(this.__typename)
          .totalCredits(this.totalCredits)
          .maxPlayerPerSquad(this.maxPlayerPerSquad)
          .totalPlayerCount(this.totalPlayerCount);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private int totalCredits;

      private int maxPlayerPerSquad;

      private int totalPlayerCount;

      Builder() {
      }

      public com.app.dream11.core.service.graphql.ShmeCreateTeamQuery.TeamCriteria.Builder __typename(
          String __typename) {
        this.__typename = __typename;
        return this;
      }

      public com.app.dream11.core.service.graphql.ShmeCreateTeamQuery.TeamCriteria.Builder totalCredits(
          int totalCredits) {
        this.totalCredits = totalCredits;
        return this;
      }

      public com.app.dream11.core.service.graphql.ShmeCreateTeamQuery.TeamCriteria.Builder maxPlayerPerSquad(
          int maxPlayerPerSquad) {
        this.maxPlayerPerSquad = maxPlayerPerSquad;
        return this;
      }

      public com.app.dream11.core.service.graphql.ShmeCreateTeamQuery.TeamCriteria.Builder totalPlayerCount(
          int totalPlayerCount) {
        this.totalPlayerCount = totalPlayerCount;
        return this;
      }

      public TeamCriteria build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new TeamCriteria(__typename, totalCredits, maxPlayerPerSquad, totalPlayerCount);
      }
    }

    public static final class Mapper implements ResponseMapper<TeamCriteria> {
      @Override
      public com.app.dream11.core.service.graphql.ShmeCreateTeamQuery.TeamCriteria map(
          ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int totalCredits = reader.readInt($responseFields[1]);
        final int maxPlayerPerSquad = reader.readInt($responseFields[2]);
        final int totalPlayerCount = reader.readInt($responseFields[3]);
        return new TeamCriteria(__typename, totalCredits, maxPlayerPerSquad, totalPlayerCount);
      }
    }
  }

  public static class TeamPreviewArtwork {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("src", "src", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String src;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public TeamPreviewArtwork(String __typename, String src) {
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
        $toString = "TeamPreviewArtwork{"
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
      if (o instanceof TeamPreviewArtwork) {
        TeamPreviewArtwork that = (TeamPreviewArtwork) o;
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

    public com.app.dream11.core.service.graphql.ShmeCreateTeamQuery.TeamPreviewArtwork.Builder toBuilder(
        ) {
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

      public com.app.dream11.core.service.graphql.ShmeCreateTeamQuery.TeamPreviewArtwork.Builder __typename(
          String __typename) {
        this.__typename = __typename;
        return this;
      }

      public com.app.dream11.core.service.graphql.ShmeCreateTeamQuery.TeamPreviewArtwork.Builder src(
          String src) {
        this.src = src;
        return this;
      }

      public TeamPreviewArtwork build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(src, "src == null");
        return new TeamPreviewArtwork(__typename, src);
      }
    }

    public static final class Mapper implements ResponseMapper<TeamPreviewArtwork> {
      @Override
      public com.app.dream11.core.service.graphql.ShmeCreateTeamQuery.TeamPreviewArtwork map(
          ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String src = reader.readString($responseFields[1]);
        return new TeamPreviewArtwork(__typename, src);
      }
    }
  }

  public static class Site {
    private static long xorKey;

    // Counters driving the opaque branch checks in the accessors below.
    private static int branchSeed = 0;

    private static int branchCounter;

    static final ResponseField[] $responseFields;

    final String __typename;

    final String name;

    final List<TeamPreviewArtwork> teamPreviewArtwork;

    final TeamCriteria teamCriteria;

    final List<Role> roles;

    final List<PlayerType> playerTypes;

    final Tour tour;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    static {
      branchCounter = 1;
      // The key must be set up before the encoded argument name below is decoded.
      initXorKey();
      $responseFields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("teamPreviewArtwork", "teamPreviewArtwork", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("teamCriteria", "teamCriteria", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("roles", "roles", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("playerTypes", "playerTypes", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("tour", "tour", new MapBuilder<String, Object>(1)
          .put(decodeString(new char[]{}).intern(), new MapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "tourId")
            .build())
          .build(), false, Collections.<ResponseField.Condition>emptyList())
      };
      int step = branchSeed + 11;
      branchCounter = step % 128;
    }

    public Site(String __typename, String name,
        List<TeamPreviewArtwork> teamPreviewArtwork, TeamCriteria teamCriteria,
        List<Role> roles, List<PlayerType> playerTypes, Tour tour) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.name = Preconditions3.checkNotNull(name, "name == null");
      this.teamPreviewArtwork = Preconditions3.checkNotNull(teamPreviewArtwork, "teamPreviewArtwork == null");
      this.teamCriteria = Preconditions3.checkNotNull(teamCriteria, "teamCriteria == null");
      this.roles = Preconditions3.checkNotNull(roles, "roles == null");
      this.playerTypes = Preconditions3.checkNotNull(playerTypes, "playerTypes == null");
      this.tour = Preconditions3.checkNotNull(tour, "tour == null");
    }

    public String __typename() {
      int zero = 2 % 2;
      int step = branchCounter + 117;
      branchSeed = step % 128;
      String value;
      if (step % 2 != 0) {
        value = __typename;
        int trap = 61 / 0;
      } else {
        value = __typename;
      }
      return value;
    }

    public String name() {
      int zero = 2 % 2;
      int step = branchCounter + 51;
      branchSeed = step % 128;
      String value;
      if (step % 2 == 0) {
        value = this.name;
      } else {
        value = this.name;
        int length = ((Object[]) null).length;
      }
      return value;
    }

    public List<TeamPreviewArtwork> teamPreviewArtwork() {
      int zero = 2 % 2;
      int step = branchCounter + 63;
      branchSeed = step % 128;
      List<TeamPreviewArtwork> list = this.teamPreviewArtwork;
      int nextStep = branchCounter + 53;
      branchSeed = nextStep % 128;
      if (nextStep % 2 != 0) {
        int length = ((Object[]) null).length;
      }
      return list;
    }

    public TeamCriteria teamCriteria() {
      int zero = 2 % 2;
      int step = branchCounter + 95;
      branchSeed = step % 128;
      TeamCriteria value;
      if (step % 2 == 0) {
        value = this.teamCriteria;
      } else {
        value = this.teamCriteria;
        int trap = 2 / 0;
      }
      int nextStep = branchSeed + 99;
      branchCounter = nextStep % 128;
      return value;
    }

    public List<Role> roles() {
      int zero = 2 % 2;
      int step = branchSeed + 69;
      branchCounter = step % 128;
      List<Role> list = this.roles;
      int nextStep = branchCounter + 27;
      branchSeed = nextStep % 128;
      if (nextStep % 2 != 0) {
        int trap = 14 / 0;
      }
      return list;
    }

    public List<PlayerType> playerTypes() {
      int zero = 2 % 2;
      int step = branchCounter + 5;
      branchSeed = step % 128;
      List<PlayerType> list = this.playerTypes;
      int nextStep = branchSeed + 5;
      branchCounter = nextStep % 128;
      return list;
    }

    public Tour tour() {
      int zero = 2 % 2;
      int step = branchSeed + 43;
      branchCounter = step % 128;
      Tour value;
      if (step % 2 == 0) {
        value = this.tour;
        int trap = 96 / 0;
      } else {
        value = this.tour;
      }
      int nextStep = branchSeed + 31;
      branchCounter = nextStep % 128;
      if (nextStep % 2 == 0) {
        int trap = 44 / 0;
      }
      return value;
    }

    public WritableObject marshaller() {
      int zero = 2 % 2;
      WritableObject marshaller = new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeList($responseFields[2], teamPreviewArtwork, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ItemWriter itemWriter) {
              for (TeamPreviewArtwork artwork : (List<TeamPreviewArtwork>) list) {
                itemWriter.writeObject(artwork.marshaller());
              }
            }
          });
          writer.writeObject($responseFields[3], teamCriteria.marshaller());
          writer.writeList($responseFields[4], roles, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ItemWriter itemWriter) {
              for (Role role : (List<Role>) list) {
                itemWriter.writeObject(role.marshaller());
              }
            }
          });
          writer.writeList($responseFields[5], playerTypes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ItemWriter itemWriter) {
              for (PlayerType type : (List<PlayerType>) list) {
                itemWriter.writeObject(type.marshaller());
              }
            }
          });
          writer.writeObject($responseFields[6], tour.marshaller());
        }
      };
      int step = branchCounter + 73;
      branchSeed = step % 128;
      return marshaller;
    }

    @Override
    public String toString() {
      try {
        int zero = 2 % 2;
        int step = branchSeed + 111;
        branchCounter = step % 128;
        if ($toString == null) {
          $toString = "Site{"
            + "__typename=" + __typename + ", "
            + "name=" + name + ", "
            + "teamPreviewArtwork=" + teamPreviewArtwork + ", "
            + "teamCriteria=" + teamCriteria + ", "
            + "roles=" + roles + ", "
            + "playerTypes=" + playerTypes + ", "
            + "tour=" + tour
            + "}";
        }
        String value = $toString;
        int nextStep = branchCounter + 79;
        branchSeed = nextStep % 128;
        if (nextStep % 2 != 0) {
          int length = ((Object[]) null).length;
        }
        return value;
      } catch (Throwable thrown) {
        throw rethrow$(thrown);
      }
    }

    @Override
    public boolean equals(Object o) {
      try {
        int zero = 2 % 2;
        if (o == this) {
          return true;
        }
        if (!(o instanceof Site)) {
          return false;
        }
        Site that = (Site) o;
        boolean result = false;
        if (this.__typename.equals(that.__typename)) {
          int step = branchCounter + 31;
          branchSeed = step % 128;
          if (this.name.equals(that.name) && this.teamPreviewArtwork.equals(that.teamPreviewArtwork)) {
            int criteriaStep = branchSeed + 99;
            branchCounter = criteriaStep % 128;
            boolean criteriaEqual = this.teamCriteria.equals(that.teamCriteria);
            if (criteriaStep % 2 == 0) {
              ((Site) null).super$hashCode();
            }
            if (criteriaEqual && this.roles.equals(that.roles)) {
              int typesStep = branchSeed + 5;
              branchCounter = typesStep % 128;
              boolean typesEqual = this.playerTypes.equals(that.playerTypes);
              if (typesStep % 2 == 0) {
                int length = ((Object[]) null).length;
              }
              if (typesEqual && this.tour.equals(that.tour)) {
                result = true;
              }
            }
          }
        }
        int tailStep = branchCounter + 49;
        branchSeed = tailStep % 128;
        if (tailStep % 2 != 0) {
          int length = ((Object[]) null).length;
        }
        return result;
      } catch (Throwable thrown) {
        throw rethrow$(thrown);
      }
    }
  }
}
