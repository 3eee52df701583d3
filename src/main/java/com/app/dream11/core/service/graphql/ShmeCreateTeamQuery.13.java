package com.app.dream11.core.service.graphql;

import app.databinding.GraphQLOperation;
import app.databinding.Input;
import app.databinding.Marshallable;
import app.databinding.InputFieldWriter;
import app.databinding.WritableObject;
import app.databinding.MapBuilder;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ShmeCreateTeamQuery implements Query<ShmeCreateTeamQuery.Data, ShmeCreateTeamQuery.Data, ShmeCreateTeamQuery.Variables> {

  public static class Site {
      // XOR key used by decode, set by initXorKey
      private static long seedToken;
      private static int guardState = 0;
      private static int guardSeed;

      static final ResponseField[] $responseFields;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      final String __typename;

      final String name;

      final List<TeamPreviewArtwork> teamPreviewArtwork;

      final TeamCriteria teamCriteria;

      final List<Role> roles;

      final List<PlayerType> playerTypes;

      final Tour tour;

      @Override
      public int hashCode() {
          int guard = 2 % 2;
          int nextSeed = guardSeed + 19;
          guardState = nextSeed % 128;
          if (nextSeed % 2 != 0) {
          }
          // Computes the hash only once per instance; fields are final, so the cached value stays
          // valid.
          switch (!this.$hashCodeMemoized ? 81 : 1) {
              case 1:
                  break;
              default:
                  int nextSeed2 = guardSeed + 93;
                  guardState = nextSeed2 % 128;
                  if (nextSeed2 % 2 != 0) {
                  }
                  // Each step multiplies the running value by 1000003 and XORs in the next field
                  // hash, in declaration order; the same field values always give the same result,
                  // so it can be cached.
                  this.$hashCode = ((((((1000003 ^ this.__typename.hashCode()) * 1000003 ^ this.name.hashCode()) * 1000003
                          ^ this.teamPreviewArtwork.hashCode()) * 1000003 ^ this.teamCriteria.hashCode()) * 1000003
                          ^ this.roles.hashCode()) * 1000003 ^ this.playerTypes.hashCode()) * 1000003 ^ this.tour.hashCode();
                  // Set after $hashCode is written so a reader that sees the flag as true also
                  // reads the stored value, given both fields are volatile.
                  this.$hashCodeMemoized = true;
                  break;
          }
          int hash;
          try {
              hash = this.$hashCode;
          } catch (Exception e) {
              throw e;
          }
          int nextState = guardState + 83;
          guardSeed = nextState % 128;
          switch (nextState % 2 == 0 ? 0 : 1) {
              case 0:
                  ((Site) null).super$hashCode();
              default:
                  return hash;
          }
      }

      /**
       * Copies field references only; the lists are shared between this Site and the new builder.
       */
      public Builder toBuilder() {
          int guard = 2 % 2;
          Builder result = new Builder();
          try {
              result.__typename = this.__typename;
              result.name = this.name;
              result.teamPreviewArtwork = this.teamPreviewArtwork;
              result.teamCriteria = this.teamCriteria;
              result.roles = this.roles;
              result.playerTypes = this.playerTypes;
              result.tour = this.tour;
          } catch (Exception e) {
              throw e;
          }
          int nextSeed = guardSeed + 23;
          guardState = nextSeed % 128;
          switch (nextSeed % 2 != 0 ? (char) 5 : '+') {
              case '+':
                  break;
              default:
                  ((Site) null).super$hashCode();
                  break;
          }
          return result;
      }

      public static Builder builder() {
          int guard = 2 % 2;
          Builder result = new Builder();
          int nextSeed = guardState + 83;
          guardSeed = nextSeed % 128;
          if (nextSeed % 2 != 0) {
          }
          return result;
      }

      // XOR-decodes a string whose first char holds the per-string key
      private static String decode(char[] encoded) {
          int guard = 2 % 2;
          int nextSeed = guardState + 107;
          guardSeed = nextSeed % 128;
          char key;
          char[] decoded;
          int index;
          switch (nextSeed % 2 == 0 ? 0 : 1) {
              case 1:
                  // The first char is the key and is not part of the output, so decoding starts at
                  // index 1 and writes to index - 1.
                  key = encoded[0];
                  decoded = new char[encoded.length - 1];
                  index = 1;
                  break;
              default:
                  key = encoded[0];
                  decoded = new char[encoded.length << 0];
                  index = 1;
                  break;
          }
          while (index < encoded.length) {
              int loopSeed = guardState + 75;
              guardSeed = loopSeed % 128;
              // Each char is XORed with its position times the key and with seedToken, so the same
              // plain char encodes differently at different positions.
              decoded[index - 1] = (char) (int) (encoded[index] ^ index * key ^ seedToken);
              index++;
              int loopState = guardSeed + 75;
              guardState = loopState % 128;
          }
          String result = new String(decoded);
          int nextState = guardState + 75;
          guardSeed = nextState % 128;
          if (nextState % 2 == 0) {
              ((Site) null).super$hashCode();
              return result;
          }
          return result;
      }

      /**
       * Must run before decode, which XORs every char with seedToken.
       */
      static void initXorKey() {
          seedToken = -4014157259112034238L;
      }

      /**
       * Lets a checked exception be thrown without declaring it, since the cast to T is unchecked
       * at run time.
       */
      private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
          throw (T) thrown;
      }

      /**
       * Holds partial state; nothing is validated until build().
       */
      public static final class Builder {
          private String __typename;

          private String name;

          private List<TeamPreviewArtwork> teamPreviewArtwork;

          private TeamCriteria teamCriteria;

          private List<Role> roles;

          private List<PlayerType> playerTypes;

          private Tour tour;

          Builder() {
          }

          public Builder __typename(String __typename) {
              this.__typename = __typename;
              return this;
          }

          public Builder name(String name) {
              this.name = name;
              return this;
          }

          public Builder teamPreviewArtwork(List<TeamPreviewArtwork> teamPreviewArtwork) {
              this.teamPreviewArtwork = teamPreviewArtwork;
              return this;
          }

          public Builder teamCriteria(TeamCriteria teamCriteria) {
              this.teamCriteria = teamCriteria;
              return this;
          }

          public Builder roles(List<Role> roles) {
              this.roles = roles;
              return this;
          }

          public Builder playerTypes(List<PlayerType> playerTypes) {
              this.playerTypes = playerTypes;
              return this;
          }

          public Builder tour(Tour tour) {
              this.tour = tour;
              return this;
          }

          /**
           * Rebuilds the list through builders: existing items are turned into builders, the
           * mutator may add, remove or edit them, and each builder is built back; null entries
           * stay null in both directions.
           */
          public Builder teamPreviewArtwork(ValueConsumer<List<TeamPreviewArtwork.Builder>> mutator) {
              Preconditions3.checkNotNull(mutator, "mutator == null");
              List<TeamPreviewArtwork.Builder> list = new ArrayList<>();
              List<TeamPreviewArtwork> teamPreviewArtworkValues = this.teamPreviewArtwork;
              if (teamPreviewArtworkValues != null) {
                  Iterator<TeamPreviewArtwork> it = teamPreviewArtworkValues.iterator();
                  while (it.hasNext()) {
                      TeamPreviewArtwork item = it.next();
                      list.add(item != null ? item.toBuilder() : null);
                  }
              }
              mutator.accept(list);
              // A fresh list replaces the old one, so lists handed out earlier are not affected by
              // this mutator.
              List<TeamPreviewArtwork> listTeamPreviewArtwork = new ArrayList<>();
              for (TeamPreviewArtwork.Builder builder : list) {
                  listTeamPreviewArtwork.add(builder != null ? builder.build() : null);
              }
              this.teamPreviewArtwork = listTeamPreviewArtwork;
              return this;
          }

          /**
           * Edits the current teamCriteria when set, otherwise starts from an empty builder;
           * build() on the result may fail if the mutator leaves required parts unset.
           */
          public Builder teamCriteria(ValueConsumer<TeamCriteria.Builder> mutator) {
              TeamCriteria.Builder builder;
              Preconditions3.checkNotNull(mutator, "mutator == null");
              TeamCriteria teamCriteriaValues = this.teamCriteria;
              if (teamCriteriaValues != null) {
                  builder = this.teamCriteria.toBuilder();
              } else {
                  builder = TeamCriteria.builder();
              }
              mutator.accept(builder);
              this.teamCriteria = builder.build();
              return this;
          }

          /**
           * Same round trip as teamPreviewArtwork: items become builders, the mutator edits the
           * list, and a new list of built items replaces the old one.
           */
          public Builder roles(ValueConsumer<List<Role.Builder>> mutator) {
              Preconditions3.checkNotNull(mutator, "mutator == null");
              List<Role.Builder> list = new ArrayList<>();
              List<Role> rolesValues = this.roles;
              if (rolesValues != null) {
                  Iterator<Role> it = rolesValues.iterator();
                  while (it.hasNext()) {
                      Role item = it.next();
                      list.add(item != null ? item.toBuilder() : null);
                  }
              }
              mutator.accept(list);
              List<Role> listRoles = new ArrayList<>();
              for (Role.Builder builder : list) {
                  listRoles.add(builder != null ? builder.build() : null);
              }
              this.roles = listRoles;
              return this;
          }

          /**
           * Same round trip as roles; null entries survive unchanged.
           */
          public Builder playerTypes(ValueConsumer<List<PlayerType.Builder>> mutator) {
              Preconditions3.checkNotNull(mutator, "mutator == null");
              List<PlayerType.Builder> list = new ArrayList<>();
              List<PlayerType> playerTypesValues = this.playerTypes;
              if (playerTypesValues != null) {
                  Iterator<PlayerType> it = playerTypesValues.iterator();
                  while (it.hasNext()) {
                      PlayerType item = it.next();
                      list.add(item != null ? item.toBuilder() : null);
                  }
              }
              mutator.accept(list);
              List<PlayerType> listPlayerTypes = new ArrayList<>();
              for (PlayerType.Builder builder : list) {
                  listPlayerTypes.add(builder != null ? builder.build() : null);
              }
              this.playerTypes = listPlayerTypes;
              return this;
          }

          /**
           * Edits the existing tour when present, otherwise starts from an empty Tour builder.
           */
          public Builder tour(ValueConsumer<Tour.Builder> mutator) {
              Preconditions3.checkNotNull(mutator, "mutator == null");
              Tour.Builder builder;
              Tour tourValues = this.tour;
              if (tourValues != null) {
                  builder = this.tour.toBuilder();
              } else {
                  builder = Tour.builder();
              }
              mutator.accept(builder);
              this.tour = builder.build();
              return this;
          }

          /**
           * Every field is required; a missing one throws here rather than producing a Site with
           * null parts.
           */
          public Site build() {
              Preconditions3.checkNotNull(this.__typename, "__typename == null");
              Preconditions3.checkNotNull(this.name, "name == null");
              Preconditions3.checkNotNull(this.teamPreviewArtwork, "teamPreviewArtwork == null");
              Preconditions3.checkNotNull(this.teamCriteria, "teamCriteria == null");
              Preconditions3.checkNotNull(this.roles, "roles == null");
              Preconditions3.checkNotNull(this.playerTypes, "playerTypes == null");
              Preconditions3.checkNotNull(this.tour, "tour == null");
              return new Site(this.__typename, this.name, this.teamPreviewArtwork, this.teamCriteria, this.roles, this.playerTypes, this.tour);
          }
      }

      public static final class Mapper implements ResponseMapper<Site> {
          final TeamPreviewArtwork.Mapper teamPreviewArtworkFieldMapper = new TeamPreviewArtwork.Mapper();

          final TeamCriteria.Mapper teamCriteriaFieldMapper = new TeamCriteria.Mapper();

          final Role.Mapper roleFieldMapper = new Role.Mapper();

          final PlayerType.Mapper playerTypeFieldMapper = new PlayerType.Mapper();

          final Tour.Mapper tourFieldMapper = new Tour.Mapper();

          @Override
          public Site map(ResponseReader reader) {
              // Fields are read by index in the order of $responseFields: 0 __typename, 1 name, 2
              // teamPreviewArtwork, 3 teamCriteria, 4 roles, 5 playerTypes, 6 tour, matching the
              // constructor's argument order.
              return new Site(reader.readString($responseFields[0]), reader.readString($responseFields[1]), reader.readList($responseFields[2], new ResponseReader.ListItemReader<TeamPreviewArtwork>() {
                  @Override
                  public TeamPreviewArtwork read(ResponseReader.FieldSource reader) {
                      return reader.readNestedObject(new ResponseReader.ObjectReader<TeamPreviewArtwork>() {
                          @Override
                          public TeamPreviewArtwork read(ResponseReader reader) {
                              return teamPreviewArtworkFieldMapper.map(reader);
                          }
                      });
                  }
              }), reader.readNested($responseFields[3], new ResponseReader.ObjectReader<TeamCriteria>() {
                  @Override
                  public TeamCriteria read(ResponseReader reader) {
                      return teamCriteriaFieldMapper.map(reader);
                  }
              }), reader.readList($responseFields[4], new ResponseReader.ListItemReader<Role>() {
                  @Override
                  public Role read(ResponseReader.FieldSource reader) {
                      return reader.readNestedObject(new ResponseReader.ObjectReader<Role>() {
                          @Override
                          public Role read(ResponseReader reader) {
                              return roleFieldMapper.map(reader);
                          }
                      });
                  }
              }), reader.readList($responseFields[5], new ResponseReader.ListItemReader<PlayerType>() {
                  @Override
                  public PlayerType read(ResponseReader.FieldSource reader) {
                      return reader.readNestedObject(new ResponseReader.ObjectReader<PlayerType>() {
                          @Override
                          public PlayerType read(ResponseReader reader) {
                              return playerTypeFieldMapper.map(reader);
                          }
                      });
                  }
              }), reader.readNested($responseFields[6], new ResponseReader.ObjectReader<Tour>() {
                  @Override
                  public Tour read(ResponseReader reader) {
                      return tourFieldMapper.map(reader);
                  }
              }));
          }
      }

      /**
       * Gives access to Object's identity hash, which the overriding hashCode hides.
       */
      private int super$hashCode() {
          return super.hashCode();
      }
  }

  public static class Data implements GraphQLOperation.OperationData {
    /**
     * The site field takes its slug argument from the operation variable named site; me takes no
     * arguments.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("site", "site", new MapBuilder(1)
      .put("slug", new MapBuilder<>(2)
        .put("kind", "Variable")
        .put("variableName", "site")
      .build())
      .build(), false, Collections.emptyList()),
      ResponseField.forObject("me", "me", null, false, Collections.emptyList())
    };

    final Site site;

    final Me me;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both parts are required; a null site or me throws immediately.
     */
    public Data(Site site, Me me) {
      this.site = Preconditions3.checkNotNull(site, "site == null");
      this.me = Preconditions3.checkNotNull(me, "me == null");
    }

    public Site site() {
      return this.site;
    }

    public Me me() {
      return this.me;
    }

    @Override
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override public void marshal(ResponseWriter writer) {
          // Writes site then me, in the same order as $responseFields.
          writer.writeObject($responseFields[0], site.marshaller());
          writer.writeObject($responseFields[1], me.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Cached on first call; site and me are final, so the text never changes for this instance.
      if ($toString == null) {
        $toString = "Data{"
          + "site=" + site + ", "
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
        // Relies on site and me never being null, which the constructor enforces.
        return this.site.equals(that.site)
         && this.me.equals(that.me);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Fields are final, so the hash is computed once and reused; both cache fields are volatile
      // so other threads see a stored value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= site.hashCode();
        h *= 1000003;
        h ^= me.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
          .site(this.site)
          .me(this.me);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Holds partial state; site and me are validated only in build().
     */
    public static final class Builder {
      private Site site;

      private Me me;

      Builder() {
      }

      public Builder site(Site site) {
        this.site = site;
        return this;
      }

      public Builder me(Me me) {
        this.me = me;
        return this;
      }

      public Builder site(ValueConsumer<Site.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        // Starts from the current site when one is set, so the mutator only needs to change what
        // differs.
        Site.Builder builder = this.site != null ? this.site.toBuilder() : Site.builder();
        mutator.accept(builder);
        this.site = builder.build();
        return this;
      }

      public Builder me(ValueConsumer<Me.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        // Starts from the current me when one is set, otherwise from an empty builder.
        Me.Builder builder = this.me != null ? this.me.toBuilder() : Me.builder();
        mutator.accept(builder);
        this.me = builder.build();
        return this;
      }

      public Data build() {
        Preconditions3.checkNotNull(site, "site == null");
        Preconditions3.checkNotNull(me, "me == null");
        return new Data(site, me);
      }
    }

    public static final class Mapper implements ResponseMapper<Data> {
      final Site.Mapper siteFieldMapper = new Site.Mapper();

      final Me.Mapper meFieldMapper = new Me.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Index 0 is site and index 1 is me, in the same order as the constructor arguments.
        return new Data(reader.readNested($responseFields[0], new ResponseReader.ObjectReader<Site>() {
          @Override
          public Site read(ResponseReader reader) {
            return siteFieldMapper.map(reader);
          }
        }), reader.readNested($responseFields[1], new ResponseReader.ObjectReader<Me>() {
          @Override
          public Me read(ResponseReader reader) {
            return meFieldMapper.map(reader);
          }
        }));
      }
    }
  }

  public static final class Variables extends GraphQLOperation.EmptyVariables {
    /**
     * LinkedHashMap keeps insertion order, so valueMap lists site, tourId, teamId and matchId in
     * that order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String site;

    private final int tourId;

    private final Input<Integer> teamId;

    private final int matchId;

    /**
     * Stores each value twice: in the fields for the accessors and in valueMap for the request
     * variables.
     */
    Variables(String site, int tourId, Input<Integer> teamId, int matchId) {
      this.site = site;
      this.tourId = tourId;
      this.teamId = teamId;
      this.matchId = matchId;
      this.valueMap.put("site", site);
      this.valueMap.put("tourId", tourId);
      // The teamId entry is put in the map only when its Input is defined, so an absent teamId
      // leaves no key at all, while a defined null stores a null value.
      if (teamId.defined) {
        this.valueMap.put("teamId", teamId.value);
      }
      this.valueMap.put("matchId", matchId);
    }

    public String site() {
      return site;
    }

    public int tourId() {
      return tourId;
    }

    public Input<Integer> teamId() {
      return teamId;
    }

    public int matchId() {
      return matchId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view; the backing map is still shared, not copied.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public Marshallable marshaller() {
      return new Marshallable() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("site", site);
          writer.writeCustom("tourId", Integer.valueOf(tourId));
          // Mirrors the valueMap rule: an absent teamId writes nothing, so the server sees the
          // variable as unset rather than as an explicit value.
          if (teamId.defined) {
            writer.writeCustom("teamId", (Integer) teamId.value);
          }
          writer.writeCustom("matchId", Integer.valueOf(matchId));
        }
      };
    }
  }

  public static final class Builder {
    private String site;

    private int tourId;

    /**
     * Starts absent so a query built without any teamId call omits the variable.
     */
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
      // fromNullable turns a null argument into an absent Input, so passing null here leaves
      // teamId out of the request instead of sending it as null.
      this.teamId = Input.fromNullable(teamId);
      return this;
    }

    public Builder matchId(int matchId) {
      this.matchId = matchId;
      return this;
    }

    public Builder teamIdInput(Input<Integer> teamId) {
      // Unlike teamId(Integer), this rejects a null Input, because the Variables constructor reads
      // teamId.defined and would fail later on null.
      this.teamId = Preconditions3.checkNotNull(teamId, "teamId == null");
      return this;
    }

    public ShmeCreateTeamQuery build() {
      // Only site is checked; tourId and matchId are primitives and silently default to 0 when
      // never set.
      Preconditions3.checkNotNull(site, "site == null");
      return new ShmeCreateTeamQuery(site, tourId, teamId, matchId);
    }
  }
}
