/*
 * Holds one feed entry about a user's team as an immutable value read from and written back to a
 * GraphQL response: a type name, an optional title, date and description, and optional nested user
 * and team objects. Mapper reads the fields in the order of $responseFields and builds the object,
 * and marshaller writes them back through the same array, so both depend on its positions. User
 * and Team each carry a Fragments object wrapping GUser or GUserTeam, chosen by the type name the
 * reader hands back. Builders and toBuilder give copy-and-change construction, and toString and
 * hashCode are computed once and cached.
 */
package com.app.dream11.core.service.graphql.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.app.dream11.core.service.graphql.type.CustomType;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.WritableObject;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;

public class GFeedUserTeam {
  /**
   * Query text for the fragment; nothing in this class reads it, so editing it does not change how
   * Mapper or marshaller handle fields.
   */
  public static final String FRAGMENT_DEFINITION =
      "fragment GFeedUserTeam on FeedUserTeam {\n"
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
          + "}";

  /**
   * Positions matter: index 0 is the type name, 1 title, 2 date, 3 description, 4 user and 5 team,
   * and both marshaller and Mapper index this array directly, so inserting or reordering an entry
   * shifts every read and write after it. Only __typename is built with optional set to false. The
   * date entry comes from forCustomType, which is why index 2 is cast to CustomTypeField wherever
   * it is used.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.emptyList()),
    ResponseField.forCustomType("date", "date", null, true, CustomType.DATE,
        Collections.emptyList()),
    ResponseField.forString("description", "description", null, true,
        Collections.emptyList()),
    ResponseField.forObject("user", "user", null, true, Collections.emptyList()),
    ResponseField.forObject("team", "team", null, true, Collections.emptyList())
  };

  /**
   * Type names this fragment applies to; nested mappers test a reported type name against lists
   * like this one, as Team.Fragments.Mapper does with GUserTeam's.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays
      .asList(
          "FeedUserTeam"));

  final String __typename;

  final String title;

  final Date date;

  final String description;

  final User user;

  final Team team;

  /**
   * Cached toString result, filled on first call; transient keeps it out of serialized form and
   * volatile lets other threads see the stored string.
   */
  private transient volatile String $toString;

  /**
   * Cached hash, valid only once $hashCodeMemoized is true; zero is a legal hash, so the flag, not
   * the value, marks it as computed.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Only __typename is required; the other arguments may be null and are stored as given, with
   * nested objects kept by reference.
   */
  public GFeedUserTeam(String __typename, String title,
      Date date, String description, User user,
      Team team) {
    this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
    this.title = title;
    this.date = date;
    this.description = description;
    this.user = user;
    this.team = team;
  }

  public String __typename() {
    return this.__typename;
  }

  public String title() {
    return this.title;
  }

  public Date date() {
    return this.date;
  }

  public String description() {
    return this.description;
  }

  public User user() {
    return this.user;
  }

  public Team team() {
    return this.team;
  }

  /**
   * Returns a callback instead of writing at once; each marshal call emits the fields in
   * $responseFields order, and a missing user or team is written as a null object rather than
   * skipped.
   */
  public WritableObject marshaller() {
    return new WritableObject() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], title);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], date);
        writer.writeString($responseFields[3], description);
        writer.writeObject($responseFields[4], user != null ? user.marshaller() : null);
        writer.writeObject($responseFields[5], team != null ? team.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // Built on the first call; later calls return the same string, including the nested objects'
    // text as it was then.
    if ($toString == null) {
      $toString = "GFeedUserTeam{"
        + "__typename=" + __typename + ", "
        + "title=" + title + ", "
        + "date=" + date + ", "
        + "description=" + description + ", "
        + "user=" + user + ", "
        + "team=" + team
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GFeedUserTeam) {
      GFeedUserTeam that = (GFeedUserTeam) o;
      // __typename is compared with plain equals because the constructor rejects null for it;
      // every other field counts as equal when both sides are null or equals holds, so two
      // separately built instances with the same values are equal.
      return this.__typename.equals(that.__typename) && ((this.title == null) ? (that.title == null) : this.title.equals(that.title)) && ((this.date == null) ? (that.date == null) : this.date.equals(that.date)) && ((this.description == null) ? (that.description == null) : this.description.equals(that.description)) && ((this.user == null) ? (that.user == null) : this.user.equals(that.user)) && ((this.team == null) ? (that.team == null) : this.team.equals(that.team));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computes the hash once: starting from h = 1, each field in declaration order multiplies h by
    // 1000003 and then XORs in its hash, using 0 for null. With only the type name set, h becomes
    // 1000003 ^ typenameHash, and each of the five null fields then multiplies by 1000003 and XORs
    // 0. It covers the same six fields as equals, which keeps the two consistent.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= (date == null) ? 0 : date.hashCode();
      h *= 1000003;
      h ^= (description == null) ? 0 : description.hashCode();
      h *= 1000003;
      h ^= (user == null) ? 0 : user.hashCode();
      h *= 1000003;
      h ^= (team == null) ? 0 : team.hashCode();
      // The hash is stored before the flag is set, so with both fields volatile a thread that sees
      // the flag true also sees the stored value.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Copies the current field references into a new Builder, so the nested user and team are shared
   * with the result, not copied.
   */
  public GFeedUserTeam.Builder toBuilder() {
    return new GFeedUserTeam.Builder()
      .__typename(this.__typename)
      .title(this.title)
      .date(this.date)
      .description(this.description)
      .user(this.user)
      .team(this.team);
  }

  public static GFeedUserTeam.Builder builder() {
    return new GFeedUserTeam.Builder();
  }

  /**
   * Mutable staging area; setters accept any value including null, and the type-name check waits
   * until build.
   */
  public static final class Builder {
    private String __typename;

    private String title;

    private Date date;

    private String description;

    private User user;

    private Team team;

    Builder() {
    }

    public GFeedUserTeam.Builder __typename(String __typename) {
      this.__typename = __typename;
      return this;
    }

    public GFeedUserTeam.Builder title(String title) {
      this.title = title;
      return this;
    }

    public GFeedUserTeam.Builder date(Date date) {
      this.date = date;
      return this;
    }

    public GFeedUserTeam.Builder description(String description) {
      this.description = description;
      return this;
    }

    public GFeedUserTeam.Builder user(User user) {
      this.user = user;
      return this;
    }

    public GFeedUserTeam.Builder team(Team team) {
      this.team = team;
      return this;
    }

    /**
     * Edits the nested user instead of replacing it: starts from the current user's builder if one
     * is set, otherwise an empty User builder, lets the mutator change it, then rebuilds.
     * User.build requires a type name and fragments, so a mutator that leaves either unset hits
     * those null checks here, not in the outer build.
     */
    public GFeedUserTeam.Builder user(ValueConsumer<User.Builder> mutator) {
      Preconditions3.checkNotNull(mutator, "mutator == null");
      User.Builder builder;
      if (this.user != null) {
        builder = this.user.toBuilder();
      } else {
        builder = User.builder();
      }
      mutator.accept(builder);
      this.user = builder.build();
      return this;
    }

    /**
     * Same pattern as the user mutator, applied to team through Team.Builder.
     */
    public GFeedUserTeam.Builder team(ValueConsumer<Team.Builder> mutator) {
      Preconditions3.checkNotNull(mutator, "mutator == null");
      Team.Builder builder;
      if (this.team != null) {
        builder = this.team.toBuilder();
      } else {
        builder = Team.builder();
      }
      mutator.accept(builder);
      this.team = builder.build();
      return this;
    }

    /**
     * A non-null type name is the only rule build enforces; the same check runs again in the
     * constructor.
     */
    public GFeedUserTeam build() {
      Preconditions3.checkNotNull(__typename, "__typename == null");
      return new GFeedUserTeam(__typename, title, date, description, user, team);
    }
  }

  /**
   * One Mapper holds a User and a Team mapper and reuses them for every response it maps.
   */
  public static final class Mapper implements ResponseMapper<GFeedUserTeam> {
    final User.Mapper userFieldMapper = new User.Mapper();

    final Team.Mapper teamFieldMapper = new Team.Mapper();

    /**
     * Reads each field by the array positions above, then passes all of them to the constructor,
     * which rejects a null type name. The nested user and team go through readNested with a
     * callback that hands the nested reader to the matching field mapper.
     */
    @Override
    public GFeedUserTeam map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String title = reader.readString($responseFields[1]);
      // The value from readObject is cast to Date, so any other object type here throws
      // ClassCastException.
      final Date date = (Date) reader.readObject((ResponseField.CustomTypeField) $responseFields[2]);
      final String description = reader.readString($responseFields[3]);
      final User user = reader.readNested($responseFields[4], new ResponseReader.ObjectReader<User>() {
        @Override
        public User read(ResponseReader reader) {
          return userFieldMapper.map(reader);
        }
      });
      final Team team = reader.readNested($responseFields[5], new ResponseReader.ObjectReader<Team>() {
        @Override
        public Team read(ResponseReader reader) {
          return teamFieldMapper.map(reader);
        }
      });
      return new GFeedUserTeam(__typename, title, date, description, user, team);
    }
  }

  /**
   * Nested team object: its own type name plus a Fragments wrapper holding the GUserTeam data read
   * from the same object.
   */
  public static class Team {
    /**
     * Index 0 reads the type name; index 1 is a fragment entry whose condition list names
     * UserTeam, and Mapper passes it to readCustom to get the fragment data.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("UserTeam"))
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required here, unlike the outer class's optional fields.
     */
    public Team(String __typename, Fragments fragments) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.fragments = Preconditions3.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes the type name, then lets the fragment's marshaller write GUserTeam's fields into the
     * same writer, so they sit beside __typename at one level instead of in a nested object.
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
        $toString = "Team{"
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
      if (o instanceof Team) {
        Team that = (Team) o;
        // Both fields are non-null by construction, so no null guards are needed.
        return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same cached multiply-and-XOR scheme as the outer class over two fields: h = ((1000003 ^
      // typenameHash) * 1000003) ^ fragmentsHash.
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

    public Team.Builder toBuilder() {
      return new Team.Builder()
        .__typename(this.__typename)
        .fragments(this.fragments);
    }

    public static Team.Builder builder() {
      return new Team.Builder();
    }

    public static final class Builder {
      private String __typename;

      private Fragments fragments;

      Builder() {
      }

      public Team.Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Team.Builder fragments(Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      /**
       * Starts from the current Fragments or an empty builder, applies the mutator, and rebuilds;
       * Fragments.build requires gUserTeam, so the mutator must set it.
       */
      public Team.Builder fragments(
          ValueConsumer<Fragments.Builder> mutator) {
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

      /**
       * Both fields must be set; there is no default Fragments.
       */
      public Team build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(fragments, "fragments == null");
        return new Team(__typename, fragments);
      }
    }

    public static final class Mapper implements ResponseMapper<Team> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Team map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The reader calls back with a string and the nested reader; that string becomes the
        // conditional type that mapFragments tests against GUserTeam's type list.
        final Fragments fragments = reader.readCustom($responseFields[1], new ResponseReader.KeyedReader<Fragments>() {
          @Override
          public Fragments read(String str, ResponseReader reader) {
            return Mapper.this.fragmentsFieldMapper.mapFragments(reader, str);
          }
        });
        return new Team(__typename, fragments);
      }
    }

    /**
     * Wraps the single fragment a team carries; the constructor requires it to be non-null.
     */
    public static class Fragments {
      final GUserTeam gUserTeam;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(GUserTeam gUserTeam) {
        this.gUserTeam = Preconditions3.checkNotNull(gUserTeam, "gUserTeam == null");
      }

      public GUserTeam gUserTeam() {
        return this.gUserTeam;
      }

      public WritableObject marshaller() {
        return new WritableObject() {
          @Override
          public void marshal(ResponseWriter writer) {
            final GUserTeam $gUserTeam = gUserTeam;
            if ($gUserTeam != null) {
              $gUserTeam.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "gUserTeam=" + gUserTeam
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
          return this.gUserTeam.equals(that.gUserTeam);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Single-field cached hash: 1000003 ^ gUserTeam.hashCode().
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= gUserTeam.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Fragments.Builder toBuilder() {
        return new Fragments.Builder()
          .gUserTeam(this.gUserTeam);
      }

      public static Fragments.Builder builder() {
        return new Fragments.Builder();
      }

      public static final class Builder {
        private GUserTeam gUserTeam;

        Builder() {
        }

        public Fragments.Builder gUserTeam(GUserTeam gUserTeam) {
          this.gUserTeam = gUserTeam;
          return this;
        }

        public Fragments build() {
          Preconditions3.checkNotNull(gUserTeam, "gUserTeam == null");
          return new Fragments(gUserTeam);
        }
      }

      public static final class Mapper {
        final GUserTeam.Mapper gUserTeamFieldMapper = new GUserTeam.Mapper();

        /**
         * Delegates to mapFragments and returns its result typed as Object.
         */
        public Object map(ResponseReader reader, String __typename) throws IOException {
          return mapFragments(reader, __typename);
        }

        /**
         * Builds GUserTeam only when conditionalType appears in GUserTeam.POSSIBLE_TYPES; for any
         * other value, null included, gUserTeam stays null and reaches the null check, so an
         * unmatched type never turns into a Fragments holding nothing.
         */
        public Fragments mapFragments(ResponseReader reader, String conditionalType) {
          GUserTeam gUserTeam = null;
          if (GUserTeam.POSSIBLE_TYPES.contains(conditionalType)) {
            gUserTeam = gUserTeamFieldMapper.map(reader);
          }
          return new Fragments(Preconditions3.checkNotNull(gUserTeam, "gUserTeam == null"));
        }
      }
    }
  }

  /**
   * Counterpart of Team for the nested user: the same two-entry field array, here conditioned on
   * BasicUser, and a Fragments wrapper holding GUser instead of GUserTeam.
   */
  public static class User {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("BasicUser"))
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public User(String __typename, Fragments fragments) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.fragments = Preconditions3.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Type name first, then GUser's fields written flat into the same writer by the fragment's
     * marshaller.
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
        $toString = "User{"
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
      if (o instanceof User) {
        User that = (User) o;
        // Value equality on both non-null fields; users with equal type names and equal GUser data
        // are equal.
        return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Cached after the first call: h = ((1000003 ^ typenameHash) * 1000003) ^ fragmentsHash.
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

    public User.Builder toBuilder() {
      return new User.Builder()
        .__typename(this.__typename)
        .fragments(this.fragments);
    }

    public static User.Builder builder() {
      return new User.Builder();
    }

    public static final class Builder {
      private String __typename;

      private Fragments fragments;

      Builder() {
      }

      public User.Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public User.Builder fragments(Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      /**
       * Edits the GUser wrapper through a builder seeded from the current one; the rebuilt
       * Fragments needs gUser set.
       */
      public User.Builder fragments(
          ValueConsumer<Fragments.Builder> mutator) {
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

      /**
       * Requires both fields, matching the constructor's checks.
       */
      public User build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(fragments, "fragments == null");
        return new User(__typename, fragments);
      }
    }

    public static final class Mapper implements ResponseMapper<User> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The string the reader passes back becomes the type tested in mapFragments.
        final Fragments fragments = reader.readCustom($responseFields[1], new ResponseReader.KeyedReader<Fragments>() {
          @Override
          public Fragments read(String str, ResponseReader reader) {
            return Mapper.this.fragmentsFieldMapper.mapFragments(reader, str);
          }
        });
        return new User(__typename, fragments);
      }
    }

    /**
     * Wraps the single GUser fragment for a user; non-null is enforced at construction.
     */
    public static class Fragments {
      final GUser gUser;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(GUser gUser) {
        this.gUser = Preconditions3.checkNotNull(gUser, "gUser == null");
      }

      public GUser gUser() {
        return this.gUser;
      }

      public WritableObject marshaller() {
        return new WritableObject() {
          @Override
          public void marshal(ResponseWriter writer) {
            final GUser $gUser = gUser;
            if ($gUser != null) {
              $gUser.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "gUser=" + gUser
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
          return this.gUser.equals(that.gUser);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Single-field cached hash: 1000003 ^ gUser.hashCode().
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= gUser.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Fragments.Builder toBuilder() {
        return new Fragments.Builder()
          .gUser(this.gUser);
      }

      public static Fragments.Builder builder() {
        return new Fragments.Builder();
      }

      public static final class Builder {
        private GUser gUser;

        Builder() {
        }

        public Fragments.Builder gUser(GUser gUser) {
          this.gUser = gUser;
          return this;
        }

        public Fragments build() {
          Preconditions3.checkNotNull(gUser, "gUser == null");
          return new Fragments(gUser);
        }
      }

      public static final class Mapper {
        final GUser.Mapper gUserFieldMapper = new GUser.Mapper();

        public Object map(ResponseReader reader, String __typename) throws IOException {
          return mapFragments(reader, __typename);
        }

        /**
         * Maps GUser only when conditionalType is in GUser.POSSIBLE_TYPES; any other value leaves
         * gUser null for the null check, so an unmatched type reaches that check instead of
         * producing a Fragments.
         */
        public Fragments mapFragments(ResponseReader reader, String conditionalType) {
          GUser gUser = null;
          if (GUser.POSSIBLE_TYPES.contains(conditionalType)) {
            gUser = gUserFieldMapper.map(reader);
          }
          return new Fragments(Preconditions3.checkNotNull(gUser, "gUser == null"));
        }
      }
    }
  }
}
