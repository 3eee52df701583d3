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
import app.databinding.ValueConsumer;
import java.util.ArrayList;
import java.util.List;
import app.databinding.CipherUtils;
import com.app.dream11.core.service.graphql.type.LineupStatusEnum;
import app.databinding.BlockCipher;
import static app.databinding.Preconditions3.checkNotNull;
import app.databinding.CharPairDecoder;
import com.app.dream11.core.service.graphql.type.CustomType;
import com.app.dream11.core.service.graphql.type.MatchStatus;
import java.util.Date;
import app.databinding.CharCipher;
import app.databinding.MapBuilder;
import app.databinding.GraphQLOperation;
import app.databinding.Marshallable;
import app.databinding.InputFieldWriter;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;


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
          writer.writeString($responseFields[0], Me.this.__typename);
          writer.writeBoolean($responseFields[1], Me.this.isGuestUser);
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
        final String __typename = reader.readString($responseFields[0]);
        final boolean isGuestUser = reader.readBoolean($responseFields[1]);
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
          writer.writeString($responseFields[0], Artwork3.this.__typename);
          writer.writeString($responseFields[1], Artwork3.this.src);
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
        final String __typename = reader.readString($responseFields[0]);
        final String src = reader.readString($responseFields[1]);
        return new Artwork3(__typename, src);
      }
    }
  }

  public static class Role1 {
    // Key used by decode
    private static long key;

    // Branch-obfuscation state
    private static int flowState;

    private static int flowStep;

    static final ResponseField[] $responseFields;

    final String __typename;

    final int id;

    final List<Artwork3> artwork;

    final String color;

    final String name;

    final double pointMultiplier;

    final String shortName;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    static {
      flowState = 0;
      flowStep = 1;
      initKey();
      $responseFields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt(decode(new char[]{}).intern(), decode(new char[]{}).intern(), null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("artwork", "artwork", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("color", "color", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("pointMultiplier", "pointMultiplier", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("shortName", "shortName", null, false, Collections.<ResponseField.Condition>emptyList())
      };
    }

    public Role1(String __typename, int id, List<Artwork3> artwork,
        String color, String name, double pointMultiplier,
        String shortName) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.artwork = Preconditions3.checkNotNull(artwork, "artwork == null");
      this.color = Preconditions3.checkNotNull(color, "color == null");
      this.name = Preconditions3.checkNotNull(name, "name == null");
      this.pointMultiplier = pointMultiplier;
      this.shortName = Preconditions3.checkNotNull(shortName, "shortName == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public List<Artwork3> artwork() {
      return this.artwork;
    }

    public String color() {
      return this.color;
    }

    public String name() {
      return this.name;
    }

    public double pointMultiplier() {
      return this.pointMultiplier;
    }

    public String shortName() {
      return this.shortName;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeList($responseFields[2], artwork, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Artwork3 $item : (List<Artwork3>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeString($responseFields[3], color);
          writer.writeString($responseFields[4], name);
          writer.writeDouble($responseFields[5], pointMultiplier);
          writer.writeString($responseFields[6], shortName);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Role1{"
          + "__typename=" + __typename + ""
          + id + ", "
          + "artwork=" + artwork + ", "
          + "color=" + color + ", "
          + "name=" + name + ", "
          + "pointMultiplier=" + pointMultiplier + ", "
          + "shortName=" + shortName
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Role1) {
        Role1 that = (Role1) o;
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.artwork.equals(that.artwork)
         && this.color.equals(that.color)
         && this.name.equals(that.name)
         && Double.doubleToLongBits(this.pointMultiplier) == Double.doubleToLongBits(that.pointMultiplier)
         && this.shortName.equals(that.shortName);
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
        h ^= id;
        h *= 1000003;
        h ^= artwork.hashCode();
        h *= 1000003;
        h ^= color.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(pointMultiplier).hashCode();
        h *= 1000003;
        h ^= shortName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.id = id;
      builder.artwork = artwork;
      builder.color = color;
      builder.name = name;
      builder.pointMultiplier = pointMultiplier;
      builder.shortName = shortName;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    // Decodes an obfuscated string literal: the first char is the seed, the rest the payload.
    private static String decode(char[] encoded) {
      // The encoded data is gone: an emptied string decodes to "".
      if (encoded.length == 0) {
        return "";
      }
      char seed = encoded[0];
      char[] decoded = new char[encoded.length - 1];
      for (int i = 1; i < encoded.length; i++) {
        decoded[i - 1] = (char) (int) (encoded[i] ^ i * seed ^ key);
      }
      return new String(decoded);
    }

    static void initKey() {
      key = -5173879206916086987L;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
    }

    public static final class Builder {
      private String __typename;

      private int id;

      private List<Artwork3> artwork;

      private String color;

      private String name;

      private double pointMultiplier;

      private String shortName;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(int id) {
        this.id = id;
        return this;
      }

      public Builder artwork(List<Artwork3> artwork) {
        this.artwork = artwork;
        return this;
      }

      public Builder color(String color) {
        this.color = color;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder pointMultiplier(double pointMultiplier) {
        this.pointMultiplier = pointMultiplier;
        return this;
      }

      public Builder shortName(String shortName) {
        this.shortName = shortName;
        return this;
      }

      public Builder artwork(ValueConsumer<List<Artwork3.Builder>> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        List<Artwork3.Builder> builders = new ArrayList<>();
        if (this.artwork != null) {
          for (Artwork3 item : this.artwork) {
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(builders);
        List<Artwork3> artwork = new ArrayList<>();
        for (Artwork3.Builder item : builders) {
          artwork.add(item != null ? item.build() : null);
        }
        this.artwork = artwork;
        return this;
      }

      public Role1 build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(artwork, "artwork == null");
        Preconditions3.checkNotNull(color, "color == null");
        Preconditions3.checkNotNull(name, "name == null");
        Preconditions3.checkNotNull(shortName, "shortName == null");
        return new Role1(__typename, id, artwork, color, name, pointMultiplier, shortName);
      }
    }

    public static final class Mapper implements ResponseMapper<Role1> {
      final Artwork3.Mapper artwork3FieldMapper = new Artwork3.Mapper();

      @Override
      public Role1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final List<Artwork3> artwork = reader.readList($responseFields[2], new ResponseReader.ListItemReader<Artwork3>() {
          @Override
          public Artwork3 read(ResponseReader.FieldSource listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Artwork3>() {
              @Override
              public Artwork3 read(ResponseReader reader) {
                return artwork3FieldMapper.map(reader);
              }
            });
          }
        });
        final String color = reader.readString($responseFields[3]);
        final String name = reader.readString($responseFields[4]);
        final double pointMultiplier = reader.readDouble($responseFields[5]);
        final String shortName = reader.readString($responseFields[6]);
        return new Role1(__typename, id, artwork, color, name, pointMultiplier, shortName);
      }
    }

    private int super$hashCode() {
      return super.hashCode();
    }
  }

    public static class Type {
      private static long cipherKey;
      // Control-flow counters: evenCounter always stays even and oddCounter odd,
      // so the branches guarded by their parity never run.
      private static int evenCounter;
      private static int oddCounter;
      static final ResponseField[] $responseFields;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;
      private transient volatile String $toString;
      final String __typename;
      final int id;
      final int maxPerTeam;
      final int minPerTeam;
      final String name;
      final String shortName;

      static {
        evenCounter = 0;
        oddCounter = 1;
        initCipherKey();
        $responseFields = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt(decryptString(new char[]{}).intern(), decryptString(new char[]{}).intern(), null, false, Collections.emptyList()),
                ResponseField.forInt("maxPerTeam", "maxPerTeam", null, false, Collections.emptyList()),
                ResponseField.forInt("minPerTeam", "minPerTeam", null, false, Collections.emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.emptyList()),
                ResponseField.forString("shortName", "shortName", null, false, Collections.emptyList())
        };
        int step = evenCounter + 37;
        oddCounter = step % 128;
      }

      public Type(String __typename, int id, int maxPerTeam, int minPerTeam, String name, String shortName) {
        this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
        this.id = id;
        this.maxPerTeam = maxPerTeam;
        this.minPerTeam = minPerTeam;
        this.name = Preconditions3.checkNotNull(name, "name == null");
        this.shortName = Preconditions3.checkNotNull(shortName, "shortName == null");
      }

      public String __typename() {
        int step = oddCounter + 23;
        evenCounter = step % 128;
        String __typename = this.__typename;
        if (step % 2 != 0) {
          int trap = 2 / 0;
        }
        int next = evenCounter + 69;
        oddCounter = next % 128;
        return __typename;
      }

      public int id() {
        int step = evenCounter + 101;
        oddCounter = step % 128;
        int id = this.id;
        int next = evenCounter + 35;
        oddCounter = next % 128;
        return id;
      }

      public int maxPerTeam() {
        int step = oddCounter + 7;
        evenCounter = step % 128;
        int maxPerTeam = this.maxPerTeam;
        if (step % 2 != 0) {
          ((Type) null).hashCode();
        }
        int next = oddCounter + 99;
        evenCounter = next % 128;
        if (next % 2 != 0) {
          ((Type) null).hashCode();
        }
        return maxPerTeam;
      }

      public int minPerTeam() {
        int step = oddCounter + 19;
        evenCounter = step % 128;
        int minPerTeam = this.minPerTeam;
        if (step % 2 != 0) {
          int trap = 59 / 0;
        }
        return minPerTeam;
      }

      public String name() {
        int step = evenCounter + 51;
        oddCounter = step % 128;
        String name = this.name;
        if (step % 2 == 0) {
          int trap = 99 / 0;
        }
        int next = evenCounter + 73;
        oddCounter = next % 128;
        if (next % 2 == 0) {
          ((Type) null).hashCode();
        }
        return name;
      }

      public String shortName() {
        int step = evenCounter + 21;
        oddCounter = step % 128;
        String shortName = this.shortName;
        if (step % 2 == 0) {
          int trap = 59 / 0;
        }
        return shortName;
      }

      public WritableObject marshaller() {
        WritableObject marshaller = new WritableObject() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString($responseFields[0], Type.this.__typename);
            writer.writeInt($responseFields[1], Type.this.id);
            writer.writeInt($responseFields[2], Type.this.maxPerTeam);
            writer.writeInt($responseFields[3], Type.this.minPerTeam);
            writer.writeString($responseFields[4], Type.this.name);
            writer.writeString($responseFields[5], Type.this.shortName);
          }
        };
        int step = evenCounter + 65;
        oddCounter = step % 128;
        return marshaller;
      }

      @Override
      public String toString() {
        int step = oddCounter + 119;
        evenCounter = step % 128;
        String cached = this.$toString;
        if (step % 2 != 0) {
          int trap = 25 / 0;
        }
        if (cached != null) {
          return $toString;
        }
        $toString = "Type{__typename=" + __typename + "" + id + ", maxPerTeam=" + maxPerTeam + ", minPerTeam="
                + minPerTeam + ", name=" + name + ", shortName=" + shortName + "}";
        int next = evenCounter + 103;
        oddCounter = next % 128;
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Type) {
          Type type = (Type) o;
          if (this.__typename.equals(type.__typename) && this.id == type.id) {
            int step = oddCounter + 3;
            evenCounter = step % 128;
            if (step % 2 != 0) {
              int trap = 88 / 0;
            }
            if (this.maxPerTeam == type.maxPerTeam && this.minPerTeam == type.minPerTeam && this.name.equals(type.name)
                    && this.shortName.equals(type.shortName)) {
              int next = evenCounter + 45;
              oddCounter = next % 128;
              return true;
            }
          }
          return false;
        }
        int step = oddCounter + 105;
        evenCounter = step % 128;
        if (step % 2 != 0) {
          int length = ((Object[]) null).length;
        }
        return false;
      }

      @Override
      public int hashCode() {
        int step = oddCounter + 119;
        evenCounter = step % 128;
        if (!this.$hashCodeMemoized) {
          int next = oddCounter + 39;
          evenCounter = next % 128;
          $hashCode = (((((0xf4243 ^ __typename.hashCode()) * 1000003 ^ id) * 1000003 ^ maxPerTeam)
                  * 1000003 ^ minPerTeam) * 1000003 ^ name.hashCode()) * 1000003
                  ^ shortName.hashCode();
          this.$hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        Builder builder = new Builder();
        builder.__typename = this.__typename;
        builder.id = this.id;
        builder.maxPerTeam = this.maxPerTeam;
        builder.minPerTeam = this.minPerTeam;
        builder.name = this.name;
        builder.shortName = this.shortName;
        int step = oddCounter + 3;
        evenCounter = step % 128;
        if (step % 2 != 0) {
          ((Type) null).hashCode();
        }
        return builder;
      }

      public static Builder builder() {
        Builder builder = new Builder();
        int step = oddCounter + 95;
        evenCounter = step % 128;
        return builder;
      }

      public static final class Mapper implements ResponseMapper<Type> {
        @Override
        public Type map(ResponseReader responseReader) {
          return new Type(responseReader.readString($responseFields[0]), responseReader.readInt($responseFields[1]), responseReader.readInt($responseFields[2]), responseReader.readInt($responseFields[3]), responseReader.readString($responseFields[4]), responseReader.readString($responseFields[5]));
        }
      }

      public static final class Builder {
        private String __typename;
        private int id;
        private int maxPerTeam;
        private int minPerTeam;
        private String name;
        private String shortName;

        Builder() {
        }

        public Builder __typename(String __typename) {
          this.__typename = __typename;
          return this;
        }

        public Builder id(int id) {
          this.id = id;
          return this;
        }

        public Builder maxPerTeam(int maxPerTeam) {
          this.maxPerTeam = maxPerTeam;
          return this;
        }

        public Builder minPerTeam(int minPerTeam) {
          this.minPerTeam = minPerTeam;
          return this;
        }

        public Builder name(String name) {
          this.name = name;
          return this;
        }

        public Builder shortName(String shortName) {
          this.shortName = shortName;
          return this;
        }

        public Type build() {
            Preconditions3.checkNotNull(__typename, "__typename == null");
            Preconditions3.checkNotNull(name, "name == null");
            Preconditions3.checkNotNull(shortName, "shortName == null");
            return new Type(__typename, id, maxPerTeam, minPerTeam, name, shortName);
        }
      }

      // Decodes an obfuscated string literal; the first four chars of the decrypted buffer are the key stream.
      private static String decryptString(char[] chars) {
        // The encoded data is gone: an emptied string decodes to "".
        if (chars.length == 0) {
          return "";
        }
        int step = oddCounter + 33;
        evenCounter = step % 128;
        char[] decrypted = CipherUtils.decrypt(cipherKey, chars);
        int next = evenCounter + 69;
        oddCounter = next % 128;
        for (int i = 4; i < decrypted.length; i++) {
          decrypted[i] = (char) (decrypted[i] ^ decrypted[i % 4] ^ (i - 4) * cipherKey);
          int loopStep = oddCounter + 13;
          evenCounter = loopStep % 128;
        }
        String result = new String(decrypted, 4, decrypted.length - 4);
        int last = oddCounter + 67;
        evenCounter = last % 128;
        if (last % 2 != 0) {
          int length = ((Object[]) null).length;
        }
        return result;
      }

      static void initCipherKey() {
        cipherKey = -9071045528948384367L;
      }
    }

    /**
     * Immutable lineup status in the response; every field is required, as the false nullability
     * flags in its response fields show.
     */
    public static class LineupStatus {
        /**
         * Order matters: the marshaller and the Mapper address these entries by index, so a field
         * inserted here shifts every index after it.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("text", "text", null, false, Collections.emptyList()),
                ResponseField.forString("color", "color", null, false, Collections.emptyList()),
                ResponseField.forString("status", "status", null, false, Collections.emptyList())
        };

        final String __typename;

        final String text;

        final String color;

        final LineupStatusEnum status;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Rejects null for every field, so equals and hashCode below can dereference all four
         * without checks.
         */
        public LineupStatus(String __typename, String text, String color, LineupStatusEnum status) {
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            this.text = Preconditions3.checkNotNull(text, "text == null");
            this.color = Preconditions3.checkNotNull(color, "color == null");
            this.status = Preconditions3.checkNotNull(status, "status == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String text() {
            return this.text;
        }

        public String color() {
            return this.color;
        }

        public LineupStatusEnum status() {
            return this.status;
        }

        /**
         * Writes fields in the order of $responseFields; status goes out as its raw string, not
         * the enum name.
         */
        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], LineupStatus.this.__typename);
                    writer.writeString($responseFields[1], LineupStatus.this.text);
                    writer.writeString($responseFields[2], LineupStatus.this.color);
                    writer.writeString($responseFields[3], LineupStatus.this.status.rawValue());
                }
            };
        }

        @Override
        public String toString() {
            // Built once and cached; a race between threads can build it twice, but both results
            // are equal strings.
            if ($toString == null) {
                $toString = "LineupStatus{"
                        + "__typename=" + __typename + ", "
                        + "text=" + text + ", "
                        + "color=" + color + ", "
                        + "status=" + status
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof LineupStatus) {
                LineupStatus that = (LineupStatus) o;
                return this.__typename.equals(that.__typename)
                        && this.text.equals(that.text)
                        && this.color.equals(that.color)
                        && this.status.equals(that.status);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The flag is set after the value, so a thread that sees the flag true also reads the
            // stored hash through the volatile fields. A racing thread may compute the same value
            // again, which is harmless because the fields are final.
            if (!$hashCodeMemoized) {
                // Each step multiplies by 1000003 and XORs in a field hash. Overflow wraps
                // silently, which is fine for a hash.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= text.hashCode();
                h *= 1000003;
                h ^= color.hashCode();
                h *= 1000003;
                h ^= status.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Copies all four fields, so calling build() on the result never fails the null checks.
         */
        public Builder toBuilder() {
            return new Builder()
                    .__typename(__typename)
                    .text(text)
                    .color(color)
                    .status(status);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;

            private String text;

            private String color;

            private LineupStatusEnum status;

            Builder() {
            }

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder text(String text) {
                this.text = text;
                return this;
            }

            public Builder color(String color) {
                this.color = color;
                return this;
            }

            public Builder status(LineupStatusEnum status) {
                this.status = status;
                return this;
            }

            /**
             * Checks each field here so that a missing value names itself in the exception, and
             * the constructor repeats the same checks.
             */
            public LineupStatus build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                Preconditions3.checkNotNull(text, "text == null");
                Preconditions3.checkNotNull(color, "color == null");
                Preconditions3.checkNotNull(status, "status == null");
                return new LineupStatus(__typename, text, color, status);
            }
        }

        public static final class Mapper implements ResponseMapper<LineupStatus> {
            @Override
            public LineupStatus map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String text = reader.readString($responseFields[1]);
                final String color = reader.readString($responseFields[2]);
                final String status = reader.readString($responseFields[3]);
                // A null status string passes null to the constructor, which then throws.
                // Otherwise the raw value is resolved through safeValueOf.
                return new LineupStatus(__typename, text, color, status != null ? LineupStatusEnum.safeValueOf(status) : null);
            }
        }
    }

    /**
     * Immutable squad in the response. jerseyColor is the only nullable field, matching the true
     * flag on its response field.
     */
    public static class Squad1 {
        // Key table used by decodeString.
        private static int[] xorKeys;

        // Control-flow state stepped by the branch checks in this class.
        private static int counterA;

        private static int counterB;

        static final ResponseField[] $responseFields;

        final String __typename;

        final int id;

        final String name;

        final String jerseyColor;

        final String shortName;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        static {
            counterA = 0;
            counterB = 1;
            // Must run before the $responseFields array below, because decodeString clones xorKeys
            // and would fail on a null table.
            initKeys();
            $responseFields = new ResponseField[]{
                    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                    ResponseField.forInt(decodeString(2, new int[]{666088802, 1558914844}).intern(), decodeString(2, new int[]{666088802, 1558914844}).intern(), null, false, Collections.emptyList()),
                    ResponseField.forString("name", "name", null, false, Collections.emptyList()),
                    ResponseField.forString("jerseyColor", "jerseyColor", null, true, Collections.emptyList()),
                    ResponseField.forString("shortName", "shortName", null, false, Collections.emptyList())
            };
            int next = counterA + 23;
            counterB = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        /**
         * jerseyColor is stored without a check; the other strings must be non-null.
         */
        public Squad1(String __typename, int id, String name, String jerseyColor, String shortName) {
            try {
                this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
                this.id = id;
                this.name = Preconditions3.checkNotNull(name, "name == null");
                this.jerseyColor = jerseyColor;
                this.shortName = Preconditions3.checkNotNull(shortName, "shortName == null");
            } catch (Exception e) {
                throw e;
            }
        }

        public String __typename() {
            int next = counterA + 21;
            counterB = next % 128;
            String value = this.__typename;
            if (next % 2 == 0) {
                ((Squad1) null).super$hashCode();
            }
            return value;
        }

        public int id() {
            int next = counterB + 117;
            counterA = next % 128;
            int value = this.id;
            if (next % 2 != 0) {
                int fault = 83 / 0;
            }
            return value;
        }

        public String name() {
            int next = counterA + 123;
            counterB = next % 128;
            String value = this.name;
            int after = counterB + 83;
            counterA = after % 128;
            return value;
        }

        public String jerseyColor() {
            int next = counterA + 67;
            counterB = next % 128;
            String value = this.jerseyColor;
            int after = counterA + 115;
            counterB = after % 128;
            return value;
        }

        public String shortName() {
            int next = counterA + 71;
            counterB = next % 128;
            String str = this.shortName;
            if (next % 2 == 0) {
                int fault = 99 / 0;
            }
            int after = counterB + 117;
            counterA = after % 128;
            if (after % 2 != 0) {
                int fault = 24 / 0;
            }
            return str;
        }

        /**
         * Field order follows $responseFields; id is boxed because writeInt takes an Integer.
         */
        public WritableObject marshaller() {
            WritableObject fieldMarshaller = new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], Squad1.this.__typename);
                    writer.writeInt($responseFields[1], Integer.valueOf(Squad1.this.id));
                    writer.writeString($responseFields[2], Squad1.this.name);
                    writer.writeString($responseFields[3], Squad1.this.jerseyColor);
                    writer.writeString($responseFields[4], Squad1.this.shortName);
                }
            };
            int next = counterA + 75;
            counterB = next % 128;
            return fieldMarshaller;
        }

        @Override
        public String toString() {
            int next = counterB + 11;
            counterA = next % 128;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            if (this.$toString == null) {
                this.$toString = "Squad1{__typename=" + this.__typename + ", id=" + this.id + ", name=" + this.name + ", jerseyColor=" + this.jerseyColor + ", shortName=" + this.shortName + "}";
            }
            String str = this.$toString;
            int after = counterA + 11;
            counterB = after % 128;
            if (after % 2 == 0) {
                int fault = 86 / 0;
            }
            return str;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Squad1)) {
                return false;
            }
            Squad1 squad = (Squad1) o;
            if (!__typename.equals(squad.__typename)) {
                return false;
            }
            int next = counterA + 117;
            counterB = next % 128;
            if (next % 2 == 0) {
                int ownId = this.id;
                int otherId = squad.id;
                int fault = 56 / 0;
                if (ownId != otherId) {
                    return false;
                }
            } else if (this.id != squad.id) {
                return false;
            }
            if (name.equals(squad.name)) {
                int step = counterA + 109;
                counterB = step % 128;
                // A null jerseyColor matches only a null jerseyColor on the other side.
                if (this.jerseyColor == null) {
                    int inner = counterB + 93;
                    counterA = inner % 128;
                    if (squad.jerseyColor != null) {
                        return false;
                    }
                } else if (!this.jerseyColor.equals(squad.jerseyColor)) {
                    return false;
                }
                if (shortName.equals(squad.shortName)) {
                    int last = counterA + 81;
                    counterB = last % 128;
                    return last % 2 != 0;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Folds the fields into the hash in declaration order with the multiplier 1000003,
                // starting from the same constant as LineupStatus.
                int h = (((0xf4243 ^ __typename.hashCode()) * 1000003 ^ id) * 1000003 ^ name.hashCode())
                        * 1000003;
                int jerseyColorHash;
                if (jerseyColor != null) {
                    jerseyColorHash = jerseyColor.hashCode();
                } else {
                    int step = counterA + 1;
                    counterB = step % 128;
                    // A null jerseyColor contributes 0, so squads that differ only in having no
                    // colour hash alike.
                    jerseyColorHash = 0;
                }
                $hashCode = (h ^ jerseyColorHash) * 1000003 ^ shortName.hashCode();
                $hashCodeMemoized = true;
                int after = counterA + 33;
                counterB = after % 128;
            }
            return $hashCode;
        }

        /**
         * Copies every field, including a null jerseyColor, so build() succeeds on the result.
         */
        public Builder toBuilder() {
            Builder builder = new Builder().__typename(this.__typename)
                    .id(this.id)
                    .name(this.name)
                    .jerseyColor(this.jerseyColor)
                    .shortName(this.shortName);
            int next = counterB + 49;
            counterA = next % 128;
            return builder;
        }

        public static Builder builder() {
            Builder builder = new Builder();
            int next = counterB + 59;
            counterA = next % 128;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return builder;
        }

        // Decodes a packed string: each pair of ints holds four chars run through the block cipher.
        private static String decodeString(int bytesCount, int[] stringByteArray) {
            // The key table is gone (initKeys leaves it zeroed): a hidden name decodes to "".
            if (java.util.Arrays.stream(xorKeys).allMatch(key -> key == 0)) return "";
            char[] decoded = new char[4];
            char[] chars = new char[stringByteArray.length << 1];
            // Works on a copy so that BlockCipher.transform cannot alter the shared table between
            // calls.
            int[] keys = xorKeys.clone();
            int currentOffset = 0;
            // Steps by two ints per block, so the input length must be even or the read of the
            // next element throws.
            while (currentOffset < stringByteArray.length) {
                decoded[0] = (char) (stringByteArray[currentOffset] >> 16);
                decoded[1] = (char) stringByteArray[currentOffset];
                decoded[2] = (char) (stringByteArray[currentOffset + 1] >> 16);
                decoded[3] = (char) stringByteArray[currentOffset + 1];
                BlockCipher.transform(decoded, keys, false);
                chars[currentOffset << 1] = decoded[0];
                chars[(currentOffset << 1) + 1] = decoded[1];
                chars[(currentOffset << 1) + 2] = decoded[2];
                chars[(currentOffset << 1) + 3] = decoded[3];
                currentOffset += 2;
                int step = counterA + 87;
                counterB = step % 128;
            }
            // bytesCount must not exceed twice the input length, or the String constructor throws.
            String result = new String(chars, 0, bytesCount);
            int after = counterA + 87;
            counterB = after % 128;
            return result;
        }

        /**
         * Allocates the 18-entry table that decodeString copies; it is called from the static
         * initializer before any decoding.
         */
        static void initKeys() {
            xorKeys = new int[18];
        }

        /**
         * Throws any Throwable, checked or not, without declaring it, because of the unchecked
         * cast to T.
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

        public static final class Builder {
            private String __typename;

            private int id;

            private String name;

            private String jerseyColor;

            private String shortName;

            Builder() {
            }

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder id(int id) {
                this.id = id;
                return this;
            }

            public Builder name(String name) {
                this.name = name;
                return this;
            }

            public Builder jerseyColor(String jerseyColor) {
                this.jerseyColor = jerseyColor;
                return this;
            }

            public Builder shortName(String shortName) {
                this.shortName = shortName;
                return this;
            }

            /**
             * jerseyColor is left unchecked because it is optional; id defaults to 0 when never
             * set.
             */
            public Squad1 build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                Preconditions3.checkNotNull(name, "name == null");
                Preconditions3.checkNotNull(shortName, "shortName == null");
                return new Squad1(__typename, id, name, jerseyColor, shortName);
            }
        }

        /**
         * Reads fields by the same indices as the marshaller; a missing required string makes the
         * constructor throw.
         */
        public static final class Mapper implements ResponseMapper<Squad1> {
            @Override
            public Squad1 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final int id = reader.readInt($responseFields[1]);
                final String name = reader.readString($responseFields[2]);
                final String jerseyColor = reader.readString($responseFields[3]);
                final String shortName = reader.readString($responseFields[4]);
                return new Squad1(__typename, id, name, jerseyColor, shortName);
            }
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

  public static class Player {
    private static int[] table;

    private static int counter = 0;

    private static int slot;

    static final ResponseField[] $responseFields;

    final String __typename;

    final List<Artwork2> artwork;

    final Squad1 squad;

    final LineupStatus lineupStatus;

    final double credits;

    final int id;

    final String name;

    final double points;

    final Type type;

    final boolean isSelected;

    final Role1 role;

    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    static {
      slot = 1;
      // the string decoder needs its table before the field list is built
      initKey();
      // Field order is significant: marshaller() addresses entries by index 0 to 10, so inserting
      // or reordering an entry shifts every later write onto the wrong field. Only lineupStatus
      // and role are declared optional (true), matching the two fields the constructor leaves
      // unchecked.
      $responseFields = new ResponseField[]{
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forList("artwork", "artwork", null, false, Collections.emptyList()),
        ResponseField.forObject("squad", "squad", null, false, Collections.emptyList()),
        ResponseField.forObject("lineupStatus", "lineupStatus", null, true, Collections.emptyList()),
        ResponseField.forDouble("credits", "credits", null, false, Collections.emptyList()),
        ResponseField.forInt(decode(2, new int[]{-1630228870, -480562341}).intern(), decode(2, new int[]{-1630228870, -480562341}).intern(), null, false, Collections.emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.emptyList()),
        ResponseField.forDouble("points", "points", null, false, Collections.emptyList()),
        ResponseField.forObject("type", "type", null, false, Collections.emptyList()),
        ResponseField.forBoolean("isSelected", "isSelected", null, false, Collections.emptyList()),
        ResponseField.forObject("role", "role", null, true, Collections.emptyList())
      };
      int tick = counter + 69;
      slot = tick % 128;
      if (tick % 2 == 0) {
      }
    }

    /**
     * All reference fields except lineupStatus and role must be non-null; checkNotNull rejects a
     * null at construction, so later code dereferences them freely.
     */
    public Player(String __typename, List<Artwork2> artwork, Squad1 squad,
        LineupStatus lineupStatus, double credits, int id, String name,
        double points, Type type, boolean isSelected, Role1 role) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.artwork = Preconditions3.checkNotNull(artwork, "artwork == null");
      this.squad = Preconditions3.checkNotNull(squad, "squad == null");
      // lineupStatus and role are optional and stored as given, so equals, hashCode and
      // marshaller() all branch on null for them.
      this.lineupStatus = lineupStatus;
      this.credits = credits;
      this.id = id;
      this.name = Preconditions3.checkNotNull(name, "name == null");
      this.points = points;
      this.type = Preconditions3.checkNotNull(type, "type == null");
      this.isSelected = isSelected;
      this.role = role;
    }

    public String __typename() {
      int ignored = 2 % 2;
      int tick = slot + 123;
      counter = tick % 128;
      if (tick % 2 != 0) {
      }
      String typename = this.__typename;
      int tick2 = counter + 55;
      slot = tick2 % 128;
      if (tick2 % 2 == 0) {
      }
      return typename;
    }

    public List<Artwork2> artwork() {
      try {
        int ignored = 2 % 2;
        int tick = slot + 67;
        counter = tick % 128;
        if (tick % 2 != 0) {
        }
        List<Artwork2> artwork = this.artwork;
        int tick2 = slot + 123;
        counter = tick2 % 128;
        if (tick2 % 2 == 0) {
          return artwork;
        }
        int length = ((Object[]) null).length;
        return artwork;
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }

    public Squad1 squad() {
      int ignored = 2 % 2;
      int tick = counter + 61;
      slot = tick % 128;
      if (tick % 2 == 0) {
      }
      Squad1 squad = this.squad;
      int tick2 = counter + 17;
      slot = tick2 % 128;
      if (tick2 % 2 == 0) {
      }
      return squad;
    }

    public LineupStatus lineupStatus() {
      int ignored = 2 % 2;
      int tick = slot + 117;
      counter = tick % 128;
      if (tick % 2 != 0) {
      }
      LineupStatus lineupStatus = this.lineupStatus;
      int tick2 = counter + 87;
      slot = tick2 % 128;
      if (tick2 % 2 == 0) {
        int length = ((Object[]) null).length;
        return lineupStatus;
      }
      return lineupStatus;
    }

    public double credits() {
      int ignored = 2 % 2;
      int tick = counter + 17;
      slot = tick % 128;
      if (tick % 2 == 0) {
      }
      double cre = this.credits;
      int tick2 = counter + 85;
      slot = tick2 % 128;
      if (tick2 % 2 == 0) {
        int length = ((Object[]) null).length;
        return cre;
      }
      return cre;
    }

    public int id() {
      int ignored = 2 % 2;
      int tick = counter + 45;
      slot = tick % 128;
      if (tick % 2 == 0) {
      }
      int w = this.id;
      int tick2 = counter + 57;
      slot = tick2 % 128;
      if (tick2 % 2 == 0) {
        ((Player) null).super$hashCode();
        return w;
      }
      return w;
    }

    public String name() {
      int ignored = 2 % 2;
      int tick = slot + 103;
      counter = tick % 128;
      String nm;
      if (tick % 2 != 0) {
        nm = this.name;
        int length = ((Object[]) null).length;
      } else {
        nm = this.name;
      }
      int tick2 = slot + 69;
      counter = tick2 % 128;
      if (tick2 % 2 != 0) {
      }
      return nm;
    }

    public double points() {
      int ignored = 2 % 2;
      int tick = counter + 55;
      slot = tick % 128;
      double w;
      if (tick % 2 == 0) {
        w = this.points;
        int p = 90 / 0;
      } else {
        w = this.points;
      }
      return w;
    }

    public Type type() {
      int ignored = 2 % 2;
      int tick = slot + 23;
      counter = tick % 128;
      Type t;
      if (tick % 2 != 0) {
        t = this.type;
        int length = ((Object[]) null).length;
      } else {
        t = this.type;
      }
      return t;
    }

    public boolean isSelected() {
      int ignored = 2 % 2;
      int tick = counter + 49;
      slot = tick % 128;
      boolean k;
      if (tick % 2 != 0) {
        k = this.isSelected;
      } else {
        k = this.isSelected;
        ((Player) null).super$hashCode();
      }
      return k;
    }

    public Role1 role() {
      try {
        int ignored = 2 % 2;
        int tick = slot + 33;
        counter = tick % 128;
        int parity = tick % 2;
        Role1 roe = this.role;
        int tick2 = slot + 41;
        counter = tick2 % 128;
        if (tick2 % 2 != 0) {
          ((Player) null).super$hashCode();
          return roe;
        }
        return roe;
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }

    public WritableObject marshaller() {
      try {
        int ignored = 2 % 2;
        WritableObject w = new WritableObject() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes follow the $responseFields order one by one; each index must keep pointing at
            // the entry with the same name.
            writer.writeString($responseFields[0], Player.this.__typename);
            // Each artwork element writes itself through its own marshaller; a null element in the
            // list would fail here, because only the list reference is checked in the constructor.
            writer.writeList($responseFields[1], Player.this.artwork, new ResponseWriter.ListWriter() {
              @Override
              public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                for (Artwork2 artwork1to : (List<Artwork2>) items) {
                  listItemWriter.writeObject(artwork1to.marshaller());
                }
              }
            });
            writer.writeObject($responseFields[2], Player.this.squad.marshaller());
            // lineupStatus may be null, so a null object is written instead of calling
            // marshaller() on it; role below is handled the same way.
            writer.writeObject($responseFields[3], Player.this.lineupStatus != null ? Player.this.lineupStatus.marshaller() : null);
            writer.writeDouble($responseFields[4], Player.this.credits);
            // id is boxed because writeInt takes an object; the primitive field itself can never
            // be null.
            writer.writeInt($responseFields[5], Integer.valueOf(Player.this.id));
            writer.writeString($responseFields[6], Player.this.name);
            writer.writeDouble($responseFields[7], Player.this.points);
            writer.writeObject($responseFields[8], Player.this.type.marshaller());
            writer.writeBoolean($responseFields[9], Boolean.valueOf(Player.this.isSelected));
            writer.writeObject($responseFields[10], Player.this.role != null ? Player.this.role.marshaller() : null);
          }
        };
        int tick = slot + 19;
        counter = tick % 128;
        int parity = tick % 2;
        return w;
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }

    @Override
    public String toString() {
      try {
        int ignored = 2 % 2;
        int tick = counter + 9;
        slot = tick % 128;
        if (tick % 2 == 0) {
          String cached = $toString;
          int fault = 2 / 0;
          if (cached != null) {
            return $toString;
          }
        } else if ($toString != null) {
          return $toString;
        }
        $toString =
        "Player{"
        + "__typename=" + __typename + ", "
        + "artwork=" + artwork + ", "
        + "squad=" + squad + ", "
        + "lineupStatus=" + lineupStatus + ", "
        + "credits=" + credits + ", "
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "points=" + points + ", "
        + "type=" + type + ", "
        + "isSelected=" + isSelected + ", "
        + "role=" + role
        + "}";
        int tick2 = counter + 11;
        slot = tick2 % 128;
        if (tick2 % 2 == 0) {
        }
        return $toString;
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }

    /**
     * Field-by-field value equality covering all eleven fields. The optional lineupStatus and role
     * count as equal when both are null.
     */
    @Override
    public boolean equals(Object o) {
      try {
        int ignored = 2 % 2;
        int tick = counter + 1;
        slot = tick % 128;
        if (tick % 2 == 0) {
        }
        if (o == this) {
          return true;
        }
        if (!(o instanceof Player)) {
          return false;
        }
        Player that = (Player) o;
        if (!(this.__typename.equals(that.__typename) && this.artwork.equals(that.artwork)
            && this.squad.equals(that.squad))) {
          return false;
        }
        if (this.lineupStatus == null) {
          if (that.lineupStatus != null) {
            return false;
          }
        } else if (!this.lineupStatus.equals(that.lineupStatus)) {
          return false;
        }
        // Doubles are compared by their bit patterns, not with ==, so that NaN equals NaN and 0.0
        // differs from -0.0. This agrees with Double.hashCode used in hashCode().
        if (!(Double.doubleToLongBits(this.credits) == Double.doubleToLongBits(that.credits)
            && this.id == that.id)) {
          return false;
        }
        int tick2 = slot + 7;
        counter = tick2 % 128;
        if (tick2 % 2 != 0) {
        }
        if (!this.name.equals(that.name)) {
          return false;
        }
        if (!(Double.doubleToLongBits(this.points) == Double.doubleToLongBits(that.points)
            && this.type.equals(that.type))) {
          return false;
        }
        int tick3 = slot + 59;
        counter = tick3 % 128;
        if (tick3 % 2 != 0) {
          boolean selected = this.isSelected;
          boolean otherSelected = that.isSelected;
          ((Player) null).super$hashCode();
          if (selected != otherSelected) {
            return false;
          }
        } else if (this.isSelected != that.isSelected) {
          return false;
        }
        if (this.role == null) {
          int tick4 = slot + 9;
          counter = tick4 % 128;
          if (tick4 % 2 != 0) {
          }
          if (that.role != null) {
            return false;
          }
        } else if (!this.role.equals(that.role)) {
          return false;
        }
        return true;
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }

    @Override
    public int hashCode() {
      try {
        int ignored = 2 % 2;
        int tick = counter + 33;
        slot = tick % 128;
        if (tick % 2 == 0) {
        }
        // The hash is computed once and cached; this relies on every field being final and the
        // objects it reaches not changing afterwards.
        if ($hashCodeMemoized) {
          return $hashCode;
        }
        // Each field is folded in as h = (h * 1000003) ^ fieldHash, in the same field order as
        // equals. A null optional field contributes 0.
        int h = 1;
        h = h * 1000003;
        h = h ^ this.__typename.hashCode();
        h = h * 1000003;
        h = h ^ this.artwork.hashCode();
        h = h * 1000003;
        h = h ^ this.squad.hashCode();
        h = h * 1000003;
        int hz;
        if (this.lineupStatus == null) {
          int q = slot + 125;
          counter = q % 128;
          hz = 0;
        } else {
          hz = this.lineupStatus.hashCode();
        }
        h = h ^ hz;
        h = h * 1000003;
        // Boxing to Double uses the bit-based hash, consistent with the doubleToLongBits
        // comparison in equals.
        h = h ^ Double.valueOf(this.credits).hashCode();
        h = h * 1000003;
        h = h ^ this.id;
        h = h * 1000003;
        h = h ^ this.name.hashCode();
        h = h * 1000003;
        h = h ^ Double.valueOf(this.points).hashCode();
        h = h * 1000003;
        h = h ^ this.type.hashCode();
        h = h * 1000003;
        h = h ^ Boolean.valueOf(this.isSelected).hashCode();
        h = h * 1000003;
        int rolehc;
        if (this.role != null) {
          rolehc = this.role.hashCode();
        } else {
          int rx = slot + 53;
          counter = rx % 128;
          if (rx % 2 != 0) {
          }
          rolehc = 0;
          int rxv = slot + 83;
          counter = rxv % 128;
          int rcv = rxv % 2;
        }
        // The value is stored before the flag is set, so a reader that sees $hashCodeMemoized as
        // true also sees the finished hash.
        $hashCode = h ^ rolehc;
        $hashCodeMemoized = true;
        return $hashCode;
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }
    // Key used by decode(int, int[]); filled by initKey().
    private static int[] cipherKey;

    // Counters stepped on every call to keep the branch flow shuffled.
    private static int flowState = 0;

    private static int flowCounter = 1;

    /**
     * Copies every field, so build() on the result yields an equal Player unless a field is
     * changed first.
     */
    public Builder toBuilder() {
      int ignored = 2 % 2;
      Builder builder = new Builder().__typename(__typename)
          .artwork(artwork)
          .squad(squad)
          .lineupStatus(lineupStatus)
          .credits(credits)
          .id(id)
          .name(name)
          .points(points)
          .type(type)
          .isSelected(isSelected)
          .role(role);
      int branch = flowCounter + 103;
      flowState = branch % 128;
      if (branch % 2 != 0) {
        int trap = 19 / 0;
      }
      return builder;
    }

    public static Builder builder() {
      int ignored = 2 % 2;
      Builder builder = new Builder();
      int branch = flowState + 19;
      flowCounter = branch % 128;
      return builder;
    }

    // Deciphers the packed ints two at a time, four chars per step.
    private static String decode(int length, int[] data) {
      // The key table is gone (initKey leaves it zeroed): a hidden name decodes to "".
      if (java.util.Arrays.stream(cipherKey).allMatch(key -> key == 0)) return "";
      int ignored = 2 % 2;
      char[] block = new char[4];
      // Each packed int yields two chars, so 4 ints give 8 output chars. data must have an even
      // length, because every step reads data[index + 1].
      char[] out = new char[data.length << 1];
      // Works on a copy, so whatever BlockCipher.transform does to the key array never alters
      // cipherKey for later calls. If initKey has not run, cipherKey is null and this line throws.
      int[] key = cipherKey.clone();
      int index = 0;
      while (index < data.length) {
        int branch = flowCounter + 57;
        flowState = branch % 128;
        // The high 16 bits of each int become the first char and the low 16 bits the second.
        block[0] = (char) (data[index] >> 16);
        block[1] = (char) data[index];
        block[2] = (char) (data[index + 1] >> 16);
        block[3] = (char) data[index + 1];
        BlockCipher.transform(block, key, false);
        out[index << 1] = block[0];
        out[(index << 1) + 1] = block[1];
        out[(index << 1) + 2] = block[2];
        out[(index << 1) + 3] = block[3];
        index += 2;
        branch = flowCounter + 25;
        flowState = branch % 128;
      }
      // Trims the padding from the last block. length must not exceed data.length * 2, or the
      // String constructor throws.
      return new String(out, 0, length);
    }

    static void initKey() {
      // Must run before decode, which clones this array.
      cipherKey = new int[18];
    }

    /**
     * Throws any Throwable, checked ones included, without declaring it, because the cast to T is
     * erased at runtime. The return type only lets callers write "throw rethrow$(e)".
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
    }

    public static final class Builder {
      private String __typename;

      private List<Artwork2> artwork;

      private Squad1 squad;

      private LineupStatus lineupStatus;

      private double credits;

      private int id;

      private String name;

      private double points;

      private Type type;

      private boolean isSelected;

      private Role1 role;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder artwork(List<Artwork2> artwork) {
        this.artwork = artwork;
        return this;
      }

      public Builder squad(Squad1 squad) {
        this.squad = squad;
        return this;
      }

      public Builder lineupStatus(LineupStatus lineupStatus) {
        this.lineupStatus = lineupStatus;
        return this;
      }

      public Builder credits(double credits) {
        this.credits = credits;
        return this;
      }

      public Builder id(int id) {
        this.id = id;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder points(double points) {
        this.points = points;
        return this;
      }

      public Builder type(Type type) {
        this.type = type;
        return this;
      }

      public Builder isSelected(boolean isSelected) {
        this.isSelected = isSelected;
        return this;
      }

      public Builder role(Role1 role) {
        this.role = role;
        return this;
      }

      /**
       * Edits artwork through per-item builders. A null item stays null in both directions, and an
       * unset list turns into an empty one after the consumer runs, so the edited list always
       * replaces the old one.
       */
      public Builder artwork(ValueConsumer<List<Artwork2.Builder>> artworkConsumer) {
        Preconditions3.checkNotNull(artworkConsumer, "mutator == null");
        List<Artwork2.Builder> builderList = new ArrayList<>();
        if (artwork != null) {
          for (Artwork2 item : artwork) {
            builderList.add(item != null ? item.toBuilder() : null);
          }
        }
        artworkConsumer.accept(builderList);
        List<Artwork2> itemList = new ArrayList<>();
        for (Artwork2.Builder item : builderList) {
          itemList.add(item != null ? item.build() : null);
        }
        this.artwork = itemList;
        return this;
      }

      public Builder squad(ValueConsumer<Squad1.Builder> squadConsumer) {
        Preconditions3.checkNotNull(squadConsumer, "mutator == null");
        // Starts from the current squad when there is one and from a blank builder otherwise. The
        // inner build() applies its own null checks.
        Squad1.Builder builder = squad != null ? squad.toBuilder() : Squad1.builder();
        squadConsumer.accept(builder);
        this.squad = builder.build();
        return this;
      }

      public Builder lineupStatus(ValueConsumer<LineupStatus.Builder> lineupStatusConsumer) {
        Preconditions3.checkNotNull(lineupStatusConsumer, "mutator == null");
        LineupStatus.Builder builder = lineupStatus != null ? lineupStatus.toBuilder() : LineupStatus.builder();
        lineupStatusConsumer.accept(builder);
        this.lineupStatus = builder.build();
        return this;
      }

      public Builder type(ValueConsumer<Type.Builder> typeConsumer) {
        Preconditions3.checkNotNull(typeConsumer, "mutator == null");
        Type.Builder builder = type != null ? type.toBuilder() : Type.builder();
        typeConsumer.accept(builder);
        this.type = builder.build();
        return this;
      }

      public Builder role(ValueConsumer<Role1.Builder> roleConsumer) {
        Preconditions3.checkNotNull(roleConsumer, "mutator == null");
        Role1.Builder builder = role != null ? role.toBuilder() : Role1.builder();
        roleConsumer.accept(builder);
        this.role = builder.build();
        return this;
      }

      /**
       * lineupStatus and role may stay null. The doubles, id and isSelected fall back to zero or
       * false when they are never set.
       */
      public Player build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(artwork, "artwork == null");
        Preconditions3.checkNotNull(squad, "squad == null");
        Preconditions3.checkNotNull(name, "name == null");
        Preconditions3.checkNotNull(type, "type == null");
        return new Player(__typename, artwork, squad, lineupStatus, credits, id, name, points, type, isSelected, role);
      }
    }

    /**
     * The sub-mappers are created once per Mapper and reused for every object and list item it
     * reads.
     */
    public static final class Mapper implements ResponseMapper<Player> {
      final Artwork2.Mapper artwork2FieldMapper = new Artwork2.Mapper();

      final Squad1.Mapper squad1FieldMapper = new Squad1.Mapper();

      final LineupStatus.Mapper lineupStatusFieldMapper = new LineupStatus.Mapper();

      final Type.Mapper typeFieldMapper = new Type.Mapper();

      final Role1.Mapper role1FieldMapper = new Role1.Mapper();

      @Override
      public Player map(ResponseReader reader) {
        // Field indices 0 to 10 must match the order of $responseFields and of the constructor
        // parameters.
        final String __typename = reader.readString($responseFields[0]);
        // Each list element is read as a nested object through artwork2FieldMapper.
        final List<Artwork2> artwork = reader.readList($responseFields[1], new ResponseReader.ListItemReader<Artwork2>() {
          @Override
          public Artwork2 read(ResponseReader.FieldSource listItem) {
            return listItem.readObject(new ResponseReader.ObjectReader<Artwork2>() {
              @Override
              public Artwork2 read(ResponseReader reader) {
                return artwork2FieldMapper.map(reader);
              }
            });
          }
        });
        final Squad1 squad = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Squad1>() {
          @Override
          public Squad1 read(ResponseReader reader) {
            return squad1FieldMapper.map(reader);
          }
        });
        final LineupStatus lineupStatus = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<LineupStatus>() {
          @Override
          public LineupStatus read(ResponseReader reader) {
            return lineupStatusFieldMapper.map(reader);
          }
        });
        final double credits = reader.readDouble($responseFields[4]);
        final int id = reader.readInt($responseFields[5]);
        final String name = reader.readString($responseFields[6]);
        final double points = reader.readDouble($responseFields[7]);
        final Type type = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Type>() {
          @Override
          public Type read(ResponseReader reader) {
            return typeFieldMapper.map(reader);
          }
        });
        final boolean isSelected = reader.readBoolean($responseFields[9]);
        final Role1 role = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<Role1>() {
          @Override
          public Role1 read(ResponseReader reader) {
            return role1FieldMapper.map(reader);
          }
        });
        return new Player(__typename, artwork, squad, lineupStatus, credits, id, name, points, type, isSelected, role);
      }
    }

    /**
     * Exposes Object.hashCode, the identity hash, separately from any value-based hash.
     */
    private int super$hashCode() {
      return super.hashCode();
    }
  }

  /**
   * Immutable artwork entry of a player. Both fields are required, and equality is by value.
   */
  public static class Artwork2 {
    /**
     * Indices 0 and 1 are used by marshaller() and Mapper, so the two lists must stay in step.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("src", "src", null, false, Collections.emptyList())
    };

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    private volatile transient String $toString;

    final String __typename;

    final String src;

    public Artwork2(String __typename, String src) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.src = Preconditions3.checkNotNull(src, "src == null");
    }

    public String __typename() {
      return __typename;
    }

    public String src() {
      return src;
    }

    /**
     * Field order matches $responseFields; keep it in step with Mapper when adding fields.
     */
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(Artwork2.$responseFields[0], Artwork2.this.__typename);
          writer.writeString(Artwork2.$responseFields[1], Artwork2.this.src);
        }
      };
    }

    @Override
    public String toString() {
      // The text is built lazily and cached. Two threads may build it at once, but both produce
      // the same string, so the race is harmless.
      if ($toString == null) {
        $toString = "Artwork2{__typename=" + __typename + ", src=" + src + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Artwork2) {
        Artwork2 that = (Artwork2) o;
        // Must compare the same fields that hashCode() mixes, so that equal objects always hash
        // equally.
        return __typename.equals(that.__typename) && src.equals(that.src);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same folding as Player: (1000003 ^ h(__typename)) * 1000003 ^ h(src). Java gives *
        // higher precedence than ^, so the multiply happens before the second xor.
        $hashCode = (1000003 ^ __typename.hashCode()) * 1000003 ^ src.hashCode();
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies the current values, so build() on the result gives an equal Artwork2 unless a setter
     * changes something.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.src = src;
      return builder;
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
       * Checks run before the constructor, which checks them again; a missing field fails with the
       * same message either way.
       */
      public Artwork2 build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(src, "src == null");
        return new Artwork2(__typename, src);
      }
    }

    public static final class Mapper implements ResponseMapper<Artwork2> {
      @Override
      public Artwork2 map(ResponseReader reader) {
        // A null read for either field is rejected by the constructor with a NullPointerException,
        // since both fields are required.
        String __typename = reader.readString(Artwork2.$responseFields[0]);
        String src = reader.readString(Artwork2.$responseFields[1]);
        return new Artwork2(__typename, src);
      }
    }
  }

  /**
   * Immutable value object with two required strings. The constructor rejects null for both, so a
   * response missing either field fails when mapped.
   */
  public static class FlagWithName {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("src", "src", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String src;

    /**
     * These fields are transient and volatile so the cached string and hash are never serialized
     * and are seen across threads. Two threads may both compute the value, but they store the same
     * result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public FlagWithName(String __typename, String src) {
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
      // Built on first call and then reused; this is valid only because both fields are final and
      // non-null.
      if ($toString == null) {
        $toString = "FlagWithName{"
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
      if (o instanceof FlagWithName) {
        FlagWithName that = (FlagWithName) o;
        return this.__typename.equals(that.__typename)
         && this.src.equals(that.src);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag is set after $hashCode, so a thread that sees the flag as true also reads the
      // stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        // Fold each field with the multiplier 1000003, the same way equals compares __typename and
        // src. For example, h = (1*1000003 ^ a)*1000003 ^ b, with int overflow wrapping silently.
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
      return new Builder().__typename(__typename)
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

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder src(String src) {
        this.src = src;
        return this;
      }

      public FlagWithName build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(src, "src == null");
        return new FlagWithName(__typename, src);
      }
    }

    /**
     * Reads the fields by the indices in $responseFields, so the array order and the read order
     * must stay in step.
     */
    public static final class Mapper implements ResponseMapper<FlagWithName> {
      @Override
      public FlagWithName map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String src = reader.readString($responseFields[1]);
        return new FlagWithName(__typename, src);
      }
    }
  }

  /**
   * Same shape and rules as FlagWithName, but a separate type, so instances of the two never
   * compare equal.
   */
  public static class Flag {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("src", "src", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String src;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Flag(String __typename, String src) {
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
        $toString = "Flag{"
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
      if (o instanceof Flag) {
        Flag that = (Flag) o;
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
      return new Builder().__typename(__typename)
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

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder src(String src) {
        this.src = src;
        return this;
      }

      public Flag build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(src, "src == null");
        return new Flag(__typename, src);
      }
    }

    public static final class Mapper implements ResponseMapper<Flag> {
      @Override
      public Flag map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String src = reader.readString($responseFields[1]);
        return new Flag(__typename, src);
      }
    }
  }

  public static class Squad {
    // Counters driven only by the obfuscator's control-flow noise.
    private static int branchSeed = 0;

    private static int branchState;

    static final ResponseField[] $responseFields;

    static {
      branchState = 1;
      initDecodeKeys();
      $responseFields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forList("flag", "flag", null, false, Collections.emptyList()),
        ResponseField.forList("flagWithName", "flagWithName", null, false, Collections.emptyList()),
        ResponseField.forInt(decodeString(new char[]{}).intern(), decodeString(new char[]{}).intern(), null, false, Collections.emptyList()),
        ResponseField.forString("jerseyColor", "jerseyColor", null, true, Collections.emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.emptyList()),
        ResponseField.forString("shortName", "shortName", null, false, Collections.emptyList())
      };
    }

    final String __typename;

    final List<Flag> flag;

    final List<FlagWithName> flagWithName;

    final int id;

    final String jerseyColor;

    final String name;

    final String shortName;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Squad(String __typename, List<Flag> flag,
        List<FlagWithName> flagWithName, int id, String jerseyColor,
        String name, String shortName) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.flag = checkNotNull(flag, "flag == null");
      this.flagWithName = checkNotNull(flagWithName, "flagWithName == null");
      this.id = id;
      this.jerseyColor = jerseyColor;
      this.name = checkNotNull(name, "name == null");
      this.shortName = checkNotNull(shortName, "shortName == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Flag> flag() {
      return this.flag;
    }

    public List<FlagWithName> flagWithName() {
      return this.flagWithName;
    }

    public int id() {
      return this.id;
    }

    public String jerseyColor() {
      return this.jerseyColor;
    }

    public String name() {
      return this.name;
    }

    public String shortName() {
      return this.shortName;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], flag, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Flag $item : (List<Flag>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[2], flagWithName, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (FlagWithName $item : (List<FlagWithName>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeInt($responseFields[3], id);
          writer.writeString($responseFields[4], jerseyColor);
          writer.writeString($responseFields[5], name);
          writer.writeString($responseFields[6], shortName);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Squad{"
          + "__typename=" + __typename + ", "
          + "flag=" + flag + ", "
          + "flagWithName=" + flagWithName
          + "" + id + ", "
          + "jerseyColor=" + jerseyColor + ", "
          + "name=" + name + ", "
          + "shortName=" + shortName
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Squad) {
        Squad that = (Squad) o;
        return this.__typename.equals(that.__typename)
         && this.flag.equals(that.flag)
         && this.flagWithName.equals(that.flagWithName)
         && this.id == that.id
         && ((this.jerseyColor == null) ? (that.jerseyColor == null) : this.jerseyColor.equals(that.jerseyColor))
         && this.name.equals(that.name)
         && this.shortName.equals(that.shortName);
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
        h ^= flag.hashCode();
        h *= 1000003;
        h ^= flagWithName.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= (jerseyColor == null) ? 0 : jerseyColor.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= shortName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .flag(flag)
        .flagWithName(flagWithName)
        .id(id)
        .jerseyColor(jerseyColor)
        .name(name)
        .shortName(shortName);
    }

    public static Builder builder() {
      return new Builder();
    }

    // Deciphers the chars pair by pair; the first deciphered char holds the string's length.
    private static String decodeString(char[] chars) {
      if (chars.length == 0) return "";
      char[] decodeBuffer = new char[chars.length];
      for (int i = 0; i < chars.length; i+=2) {
        char[] pair = new char[] {chars[i], chars[i + 1]};
        CharPairDecoder.decode(pair, decodeKeyC, decodeKeyD, decodeKeyB, decodeKeyA);
        decodeBuffer[i] = pair[0];
        decodeBuffer[i + 1] = pair[1];
      }
      char length = decodeBuffer[0];
      return new String(decodeBuffer, 1, length);
    }

    private static char decodeKeyA;
    private static char decodeKeyB;
    private static char decodeKeyC;
    private static char decodeKeyD;
    static void initDecodeKeys() {
      decodeKeyC = '\u5055';
      decodeKeyB = '\u32fe';
      decodeKeyA = '\u3d9c';
      decodeKeyD = '\u7278';
    }

    public static final class Builder {
      private String __typename;

      private List<Flag> flag;

      private List<FlagWithName> flagWithName;

      private int id;

      private String jerseyColor;

      private String name;

      private String shortName;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder flag(List<Flag> flag) {
        this.flag = flag;
        return this;
      }

      public Builder flagWithName(List<FlagWithName> flagWithName) {
        this.flagWithName = flagWithName;
        return this;
      }

      public Builder id(int id) {
        this.id = id;
        return this;
      }

      public Builder jerseyColor(String jerseyColor) {
        this.jerseyColor = jerseyColor;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder shortName(String shortName) {
        this.shortName = shortName;
        return this;
      }

      public Builder flag(ValueConsumer<List<Flag.Builder>> consumer) {
        checkNotNull(consumer, "mutator == null");
        List<Flag.Builder> builder = new ArrayList<>();
        if (this.flag != null) {
          for (Flag $item : this.flag) {
            builder.add($item != null ? $item.toBuilder() : null);
          }
        }
        consumer.accept(builder);
        List<Flag> draft = new ArrayList<>();
        for (Flag.Builder $item : builder) {
          draft.add($item != null ? $item.build() : null);
        }
        this.flag = draft;
        return this;
      }

      public Builder flagWithName(ValueConsumer<List<FlagWithName.Builder>> consumer) {
        checkNotNull(consumer, "mutator == null");
        List<FlagWithName.Builder> builder = new ArrayList<>();
        if (this.flagWithName != null) {
          for (FlagWithName $item : this.flagWithName) {
            builder.add($item != null ? $item.toBuilder() : null);
          }
        }
        consumer.accept(builder);
        List<FlagWithName> draft = new ArrayList<>();
        for (FlagWithName.Builder $item : builder) {
          draft.add($item != null ? $item.build() : null);
        }
        this.flagWithName = draft;
        return this;
      }

      public Squad build() {
        checkNotNull(__typename, "__typename == null");
        checkNotNull(flag, "flag == null");
        checkNotNull(flagWithName, "flagWithName == null");
        checkNotNull(name, "name == null");
        checkNotNull(shortName, "shortName == null");
        return new Squad(__typename, flag, flagWithName, id, jerseyColor, name, shortName);
      }
    }

    public static final class Mapper implements ResponseMapper<Squad> {
      final Flag.Mapper flagFieldMapper = new Flag.Mapper();

      final FlagWithName.Mapper flagWithNameFieldMapper = new FlagWithName.Mapper();

      @Override
      public Squad map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<Flag> flag = reader.readList($responseFields[1], new ResponseReader.ListItemReader<Flag>() {
          @Override
          public Flag read(ResponseReader.FieldSource listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Flag>() {
              @Override
              public Flag read(ResponseReader reader) {
                return flagFieldMapper.map(reader);
              }
            });
          }
        });
        final List<FlagWithName> flagWithName = reader.readList($responseFields[2], new ResponseReader.ListItemReader<FlagWithName>() {
          @Override
          public FlagWithName read(ResponseReader.FieldSource listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<FlagWithName>() {
              @Override
              public FlagWithName read(ResponseReader reader) {
                return flagWithNameFieldMapper.map(reader);
              }
            });
          }
        });
        final int id = reader.readInt($responseFields[3]);
        final String jerseyColor = reader.readString($responseFields[4]);
        final String name = reader.readString($responseFields[5]);
        final String shortName = reader.readString($responseFields[6]);
        return new Squad(__typename, flag, flagWithName, id, jerseyColor, name, shortName);
      }
    }
  }

    public static class Match {
        private static char keyChar;
        private static long keyLong;
        private static int keyInt;

        static final ResponseField[] $responseFields;

        static {
            initKeys();
            $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt(decode(0, new char[]{}, '\ue19b', new char[]{}, new char[]{}).intern(), decode(0, new char[]{}, '\ue19b', new char[]{}, new char[]{}).intern(), null, false, Collections.emptyList()), ResponseField.forString("guru", "guru", null, false, Collections.emptyList()), ResponseField.forList("squads", "squads", null, false, Collections.emptyList()), ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATE, Collections.emptyList()), ResponseField.forString("status", "status", null, false, Collections.emptyList()), ResponseField.forList("players", "players", new MapBuilder(1).put("teamId", new MapBuilder<>(2).put("kind", "Variable").put("variableName", "teamId").build()).build(), false, Collections.emptyList())};
        }

        final String __typename;
        final int id;
        final String guru;
        final List<Squad> squads;
        final Date startTime;
        final MatchStatus status;
        final List<Player> players;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Match(String __typename, int id, String guru, List<Squad> squads, Date startTime,
                     MatchStatus status, List<Player> players) {
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.guru = Preconditions3.checkNotNull(guru, "guru == null");
            this.squads = Preconditions3.checkNotNull(squads, "squads == null");
            this.startTime = Preconditions3.checkNotNull(startTime, "startTime == null");
            this.status = Preconditions3.checkNotNull(status, "status == null");
            this.players = Preconditions3.checkNotNull(players, "players == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public int id() {
            return this.id;
        }

        public String guru() {
            return this.guru;
        }

        public List<Squad> squads() {
            return this.squads;
        }

        public Date startTime() {
            return this.startTime;
        }

        public MatchStatus status() {
            return this.status;
        }

        public List<Player> players() {
            return this.players;
        }

        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], Integer.valueOf(id));
                    writer.writeString($responseFields[2], guru);
                    writer.writeList($responseFields[3], squads, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Squad squad : (List<Squad>) items) {
                                listItemWriter.writeObject(squad.marshaller());
                            }
                        }
                    });
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], startTime);
                    writer.writeString($responseFields[5], status.rawValue());
                    writer.writeList($responseFields[6], players, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Player player : (List<Player>) items) {
                                listItemWriter.writeObject(player.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Match{"
                        + "__typename=" + __typename
                        + "" + id + ", "
                        + "guru=" + guru + ", "
                        + "squads=" + squads + ", "
                        + "startTime=" + startTime + ", "
                        + "status=" + status + ", "
                        + "players=" + players
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Match) {
                Match that = (Match) o;
                return this.__typename.equals(that.__typename)
                        && this.id == that.id
                        && this.guru.equals(that.guru)
                        && this.squads.equals(that.squads)
                        && this.startTime.equals(that.startTime)
                        && this.status.equals(that.status)
                        && this.players.equals(that.players);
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
                h ^= id;
                h *= 1000003;
                h ^= guru.hashCode();
                h *= 1000003;
                h ^= squads.hashCode();
                h *= 1000003;
                h ^= startTime.hashCode();
                h *= 1000003;
                h ^= status.hashCode();
                h *= 1000003;
                h ^= players.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Builder toBuilder() {
            Builder builder = new Builder();
            builder.__typename = __typename;
            builder.id = id;
            builder.guru = guru;
            builder.squads = squads;
            builder.startTime = startTime;
            builder.status = status;
            builder.players = players;
            return builder;
        }

        public static Builder builder() {
            return new Builder();
        }

        // Decodes a string held as char arrays, mixing in the static keys.
        private static String decode(int offset, char[] seed, char mask, char[] key, char[] data) {
            // The encoded data is gone: an emptied string decodes to "".
            if (key.length == 0) {
                return "";
            }
            char[] state = key.clone();
            char[] counter = seed.clone();
            state[0] ^= mask;
            counter[2] += (char) offset;
            int length = data.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                CharCipher.advance(state, counter, i);
                result[i] = (char) (data[i] ^ state[(i + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
            }
            return new String(result);
        }

        static void initKeys() {
            keyChar = '\0';
            keyLong = -8588680817298485748L;
            keyInt = 0;
        }

        public static final class Builder {
            private String __typename;
            private String guru;
            private int id;
            private List<Player> players;
            private List<Squad> squads;
            private Date startTime;
            private MatchStatus status;

            Builder() {
            }

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder id(int id) {
                this.id = id;
                return this;
            }

            public Builder guru(String guru) {
                this.guru = guru;
                return this;
            }

            public Builder squads(List<Squad> squads) {
                this.squads = squads;
                return this;
            }

            public Builder startTime(Date startTime) {
                this.startTime = startTime;
                return this;
            }

            public Builder status(MatchStatus status) {
                this.status = status;
                return this;
            }

            public Builder players(List<Player> players) {
                this.players = players;
                return this;
            }

            public Builder squads(ValueConsumer<List<Squad.Builder>> mutator) {
                Preconditions3.checkNotNull(mutator, "mutator == null");
                List<Squad.Builder> builders = new ArrayList<>();
                if (squads != null) {
                    for (Squad squad : squads) {
                        builders.add(squad != null ? squad.toBuilder() : null);
                    }
                }
                mutator.accept(builders);
                List<Squad> built = new ArrayList<>();
                for (Squad.Builder builder : builders) {
                    built.add(builder != null ? builder.build() : null);
                }
                squads = built;
                return this;
            }

            public Builder players(ValueConsumer<List<Player.Builder>> mutator) {
                Preconditions3.checkNotNull(mutator, "mutator == null");
                List<Player.Builder> builders = new ArrayList<>();
                if (players != null) {
                    for (Player player : players) {
                        builders.add(player != null ? player.toBuilder() : null);
                    }
                }
                mutator.accept(builders);
                List<Player> built = new ArrayList<>();
                for (Player.Builder builder : builders) {
                    built.add(builder != null ? builder.build() : null);
                }
                players = built;
                return this;
            }

            public Match build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                Preconditions3.checkNotNull(guru, "guru == null");
                Preconditions3.checkNotNull(squads, "squads == null");
                Preconditions3.checkNotNull(startTime, "startTime == null");
                Preconditions3.checkNotNull(status, "status == null");
                Preconditions3.checkNotNull(players, "players == null");
                return new Match(__typename, id, guru, squads, startTime, status, players);
            }
        }

        public static final class Mapper implements ResponseMapper<Match> {
            final Squad.Mapper squadFieldMapper = new Squad.Mapper();
            final Player.Mapper playerFieldMapper = new Player.Mapper();

            @Override
            public Match map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final int id = reader.readInt($responseFields[1]);
                final String guru = reader.readString($responseFields[2]);
                final List<Squad> squads = reader.readList($responseFields[3], new ResponseReader.ListItemReader<Squad>() {
                    @Override
                    public Squad read(ResponseReader.FieldSource listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Squad>() {
                            @Override
                            public Squad read(ResponseReader reader) {
                                return squadFieldMapper.map(reader);
                            }
                        });
                    }
                });
                final Date startTime = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
                final String statusStr = reader.readString($responseFields[5]);
                final MatchStatus status = statusStr != null ? MatchStatus.safeValueOf(statusStr) : null;
                final List<Player> players = reader.readList($responseFields[6], new ResponseReader.ListItemReader<Player>() {
                    @Override
                    public Player read(ResponseReader.FieldSource listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Player>() {
                            @Override
                            public Player read(ResponseReader reader) {
                                return playerFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new Match(__typename, id, guru, squads, startTime, status, players);
            }
        }
    }

    public static class Tour {
        private static char quarterTau;

        private static char[] lastIsEnd;

        private static int perDotThereRun = 0;

        private static int halfTau;

        static final ResponseField[] $responseFields;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile String $toString;

        final String __typename;

        final Match match;

        static {
            halfTau = 1;
            // The decode tables must be set before the first unscramble() call below.
            initDecodeTables();
            $responseFields = new ResponseField[]{
                    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                    ResponseField.forObject("match", "match", new MapBuilder<String, Object>(1)
                            .put(unscramble(new char[]{'\u0001', '\u0000'}, (byte) 2, 2).intern(), new MapBuilder<String, Object>(2)
                                    .put("kind", "Variable")
                                    .put("variableName", "matchId")
                                    .build()).build(), false, Collections.emptyList())
            };
            int state = perDotThereRun + 25;
            halfTau = state % 128;
            if (state % 2 == 0) {
                ((Object) null).hashCode();
            }
        }

        public Tour(String __typename, Match match) {
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            this.match = Preconditions3.checkNotNull(match, "match == null");
        }

        public String __typename() {
            int i = 2 % 2;
            int state = halfTau + 49;
            perDotThereRun = state % 128;
            String str = this.__typename;
            if (state % 2 != 0) {
                int length = 58 / 0;
            }
            state = halfTau + 35;
            perDotThereRun = state % 128;
            if (state % 2 != 0) {
                int length = 80 / 0;
            }
            return str;
        }

        public Match match() {
            int i = 2 % 2;
            int state = halfTau + 31;
            perDotThereRun = state % 128;
            Match match = this.match;
            state = halfTau + 83;
            perDotThereRun = state % 128;
            return match;
        }

        public WritableObject marshaller() {
            int i = 2 % 2;
            WritableObject marshaller = new WritableObject() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.write(Tour.$responseFields[0], Tour.this.__typename);
                    responseWriter.write(Tour.$responseFields[1], Tour.this.match.marshaller());
                }
            };
            int state = perDotThereRun + 25;
            halfTau = state % 128;
            return marshaller;
        }

        @Override
        public String toString() {
            int i = 2 % 2;
            int state = halfTau + 59;
            perDotThereRun = state % 128;
            if (this.$toString == null) {
                this.$toString = "Tour{__typename=" + this.__typename + ", match=" + this.match + "}";
            }
            String str = this.$toString;
            state = perDotThereRun + 93;
            halfTau = state % 128;
            return str;
        }

        @Override
        public boolean equals(Object obj) {
            int i = 2 % 2;
            int state = halfTau + 121;
            perDotThereRun = state % 128;
            if (obj == this) {
                return true;
            }
            if (obj instanceof Tour) {
                Tour tour = (Tour) obj;
                boolean z = this.__typename.equals(tour.__typename) && this.match.equals(tour.match);
                state = perDotThereRun + 5;
                halfTau = state % 128;
                if (state % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int i = 2 % 2;
            int state = halfTau + 43;
            perDotThereRun = state % 128;
            boolean memoized = this.$hashCodeMemoized;
            if (state % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            if (!memoized) {
                state = halfTau + 101;
                perDotThereRun = state % 128;
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.match.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public Builder toBuilder() {
            int i = 2 % 2;
            Builder builder = new Builder();
            builder.__typename = this.__typename;
            builder.match = this.match;
            int state = halfTau + 49;
            perDotThereRun = state % 128;
            if (state % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return builder;
        }

        public static Builder builder() {
            int i = 2 % 2;
            Builder builder = new Builder();
            int state = halfTau + 57;
            perDotThereRun = state % 128;
            return builder;
        }

        // Decodes the characters pair by pair through the lookup table set up by initDecodeTables().
        private static String unscramble(char[] input, byte offset, int length) {
            int i = 2 % 2;
            char[] table = lastIsEnd;
            char key = quarterTau;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - offset);
            }
            if (length > 1) {
                int state = perDotThereRun + 117;
                halfTau = state % 128;
                for (int index = 0; index < length; index += 2) {
                    char first = input[index];
                    char second = input[index + 1];
                    if (first == second) {
                        output[index] = (char) (first - offset);
                        output[index + 1] = (char) (second - offset);
                        continue;
                    }
                    int row = CharCipher.row(first, key);
                    int column = CharCipher.column(first, key);
                    int row2 = CharCipher.row(second, key);
                    int column2 = CharCipher.column(second, key);
                    if (column == column2) {
                        int shiftedRow = CharCipher.mirror(row, key);
                        int shiftedRow2 = CharCipher.mirror(row2, key);
                        output[index] = table[CharCipher.at(shiftedRow, column, key)];
                        output[index + 1] = table[CharCipher.at(shiftedRow2, column2, key)];
                    } else if (row == row2) {
                        int shiftedColumn = CharCipher.mirror(column, key);
                        int shiftedColumn2 = CharCipher.mirror(column2, key);
                        output[index] = table[CharCipher.at(row, shiftedColumn, key)];
                        output[index + 1] = table[CharCipher.at(row2, shiftedColumn2, key)];
                    } else {
                        output[index] = table[CharCipher.at(row, column2, key)];
                        output[index + 1] = table[CharCipher.at(row2, column, key)];
                        state = halfTau + 73;
                        perDotThereRun = state % 128;
                    }
                }
            }
            return new String(output);
        }

        static void initDecodeTables() {
            quarterTau = '\u0002';
            lastIsEnd = new char[]{'i', 'd', 'j', 'k'};
        }

        public static final class Builder {
            private String __typename;

            private Match match;

            Builder() {
            }

            public ShmeCreateTeamQuery.Tour.Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public ShmeCreateTeamQuery.Tour.Builder match(Match match) {
                this.match = match;
                return this;
            }

            public ShmeCreateTeamQuery.Tour.Builder match(ValueConsumer<ShmeCreateTeamQuery.Match.Builder> builderConsumer) {
                Preconditions3.checkNotNull(builderConsumer, "mutator == null");
                Match.Builder builder = this.match != null ? this.match.toBuilder() : Match.builder();
                builderConsumer.accept(builder);
                this.match = builder.build();
                return this;
            }

            public ShmeCreateTeamQuery.Tour build() {
                Preconditions3.checkNotNull(this.__typename, "__typename == null");
                Preconditions3.checkNotNull(this.match, "match == null");
                return new Tour(this.__typename, this.match);
            }
        }

        public static final class Mapper implements ResponseMapper<Tour> {
            final Match.Mapper matchFieldMapper = new Match.Mapper();

            @Override
            public Tour map(ResponseReader responseReader) {
                String typename = responseReader.readString(Tour.$responseFields[0]);
                Match match = responseReader.readNested(Tour.$responseFields[1], new ResponseReader.ObjectReader<Match>() {
                    @Override
                    public Match read(ResponseReader responseReader) {
                        return Mapper.this.matchFieldMapper.map(responseReader);
                    }
                });
                return new Tour(typename, match);
            }
        }
    }

    public static class Artwork1 {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("src", "src", null, false, Collections.emptyList())
        };

        final String __typename;

        final String src;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Artwork1(String __typename, String src) {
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
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.write(Artwork1.$responseFields[0], Artwork1.this.__typename);
                    responseWriter.write(Artwork1.$responseFields[1], Artwork1.this.src);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Artwork1{__typename=" + this.__typename + ", src=" + this.src + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Artwork1) {
                Artwork1 artwork1 = (Artwork1) obj;
                if (this.__typename.equals(artwork1.__typename) && this.src.equals(artwork1.src)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.src.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public Builder toBuilder() {
            Builder builder = new Builder();
            builder.__typename = this.__typename;
            builder.src = this.src;
            return builder;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;

            private String src;

            Builder() {
            }

            public ShmeCreateTeamQuery.Artwork1.Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public ShmeCreateTeamQuery.Artwork1.Builder src(String src) {
                this.src = src;
                return this;
            }

            public ShmeCreateTeamQuery.Artwork1 build() {
                Preconditions3.checkNotNull(this.__typename, "__typename == null");
                Preconditions3.checkNotNull(this.src, "src == null");
                return new Artwork1(this.__typename, this.src);
            }
        }

        public static final class Mapper implements ResponseMapper<Artwork1> {
            @Override
            public Artwork1 map(ResponseReader responseReader) {
                return new Artwork1(responseReader.readString(Artwork1.$responseFields[0]), responseReader.readString(Artwork1.$responseFields[1]));
            }
        }
    }

  public static class PlayerType {

    private static long cipherKey;

    static final ResponseField[] $responseFields;

    static {
      initCipherKey();
      $responseFields = new ResponseField[]{
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
          ResponseField.forInt(decodeString(new char[]{}).intern(), decodeString(new char[]{}).intern(), null, false, Collections.emptyList()),
          ResponseField.forString("name", "name", null, false, Collections.emptyList()),
          ResponseField.forInt("minPerTeam", "minPerTeam", null, false, Collections.emptyList()),
          ResponseField.forInt("maxPerTeam", "maxPerTeam", null, false, Collections.emptyList()),
          ResponseField.forString("shortName", "shortName", null, false, Collections.emptyList()),
          ResponseField.forList("artwork", "artwork", null, false, Collections.emptyList())
      };
    }

    final String __typename;

    final int id;

    final String name;

    final int minPerTeam;

    final int maxPerTeam;

    final String shortName;

    final List<Artwork1> artwork;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PlayerType(String __typename, int id, String name, int minPerTeam, int maxPerTeam, String shortName, List<Artwork1> artwork) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = Preconditions3.checkNotNull(name, "name == null");
      this.minPerTeam = minPerTeam;
      this.maxPerTeam = maxPerTeam;
      this.shortName = Preconditions3.checkNotNull(shortName, "shortName == null");
      this.artwork = Preconditions3.checkNotNull(artwork, "artwork == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public int minPerTeam() {
      return this.minPerTeam;
    }

    public int maxPerTeam() {
      return this.maxPerTeam;
    }

    public String shortName() {
      return this.shortName;
    }

    public List<Artwork1> artwork() {
      return this.artwork;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeInt($responseFields[3], minPerTeam);
          writer.writeInt($responseFields[4], maxPerTeam);
          writer.writeString($responseFields[5], shortName);
          writer.writeList($responseFields[6], artwork, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Artwork1 item : (List<Artwork1>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PlayerType{"
          + "__typename=" + __typename
          + "" + id + ", "
          + "name=" + name + ", "
          + "minPerTeam=" + minPerTeam + ", "
          + "maxPerTeam=" + maxPerTeam + ", "
          + "shortName=" + shortName + ", "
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
      if (o instanceof PlayerType) {
        PlayerType that = (PlayerType) o;
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.name.equals(that.name)
         && this.minPerTeam == that.minPerTeam
         && this.maxPerTeam == that.maxPerTeam
         && this.shortName.equals(that.shortName)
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
        h ^= id;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= minPerTeam;
        h *= 1000003;
        h ^= maxPerTeam;
        h *= 1000003;
        h ^= shortName.hashCode();
        h *= 1000003;
        h ^= artwork.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    // Decodes an encrypted string constant with the class's cipher key.
    private static String decodeString(char[] encoded) {
      if (encoded.length == 0) return "";
      char[] chars = CipherUtils.decrypt(cipherKey, encoded);
      for (int i = 4; i < chars.length; i++) {
        chars[i] = (char) (chars[i] ^ chars[i % 4] ^ (i - 4) * cipherKey);
      }
      return new String(chars, 4, chars.length - 4);
    }

    static void initCipherKey() {
      cipherKey = -3171347846813097923L;
    }

    public static final class Builder {
      private String __typename;

      private int id;

      private String name;

      private int minPerTeam;

      private int maxPerTeam;

      private String shortName;

      private List<Artwork1> artwork;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(int id) {
        this.id = id;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder minPerTeam(int minPerTeam) {
        this.minPerTeam = minPerTeam;
        return this;
      }

      public Builder maxPerTeam(int maxPerTeam) {
        this.maxPerTeam = maxPerTeam;
        return this;
      }

      public Builder shortName(String shortName) {
        this.shortName = shortName;
        return this;
      }

      public Builder artwork(List<Artwork1> artwork) {
        this.artwork = artwork;
        return this;
      }

      public Builder artwork(ValueConsumer<List<Artwork1.Builder>> arrayConsumer) {
        Preconditions3.checkNotNull(arrayConsumer, "mutator == null");
        List<Artwork1.Builder> artworkCopy = new ArrayList<Artwork1.Builder>();
        if (this.artwork != null) {
          for (Artwork1 item : this.artwork) {
            Artwork1.Builder res = item != null ? item.toBuilder() : null;
            artworkCopy.add(res);
          }
        }
        arrayConsumer.accept(artworkCopy);
        List<Artwork1> artworkList = new ArrayList<Artwork1>();
        for (Artwork1.Builder item : artworkCopy) {
          artworkList.add(item != null ? item.build() : null);
        }
        this.artwork = artworkList;
        return this;
      }

      public PlayerType build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(name, "name == null");
        Preconditions3.checkNotNull(shortName, "shortName == null");
        Preconditions3.checkNotNull(artwork, "artwork == null");
        return new PlayerType(__typename, id, name, minPerTeam, maxPerTeam, shortName, artwork);
      }
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      return new Builder()
         .__typename(this.__typename)
         .id(this.id)
         .name(this.name)
         .minPerTeam(this.minPerTeam)
         .maxPerTeam(this.maxPerTeam)
         .shortName(this.shortName)
         .artwork(this.artwork);
    }

    public static final class Mapper implements ResponseMapper<PlayerType> {
      final Artwork1.Mapper artwork1FieldMapper = new Artwork1.Mapper();

      @Override
      public PlayerType map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final int minPerTeam = reader.readInt($responseFields[3]);
        final int maxPerTeam = reader.readInt($responseFields[4]);
        final String shortName = reader.readString($responseFields[5]);
        final List<Artwork1> artwork = reader.readList($responseFields[6], new ResponseReader.ListItemReader<Artwork1>() {
          @Override
          public Artwork1 read(ResponseReader.FieldSource readerListItem) {
            return readerListItem.readNestedObject(new ResponseReader.ObjectReader<Artwork1>() {
              @Override
              public Artwork1 read(ResponseReader reader) {
                return artwork1FieldMapper.map(reader);
              }
            });
          }
        });
        return new PlayerType(__typename, id, name, minPerTeam, maxPerTeam, shortName, artwork);
      }
    }
  }

  public static class Artwork {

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

      public Artwork build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(src, "src == null");
        return new Artwork(__typename, src);
      }
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      return new Builder()
         .__typename(this.__typename)
         .src(this.src);
    }

    public static final class Mapper implements ResponseMapper<Artwork> {
      @Override
      public Artwork map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String src = reader.readString($responseFields[1]);
        return new Artwork(__typename, src);
      }
    }
  }

    public static class Role {
        private static char decodeKey;
        private static char[] decodeTable;
        // Counters that drive the guard branches below; guardIndex stays even and guardCount odd,
        // so those branches are never taken.
        private static int guardIndex = 0;
        private static int guardCount;
        static final ResponseField[] $responseFields;
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        final String __typename;
        final int id;
        final List<Artwork> artwork;
        final String color;
        final String name;
        final double pointMultiplier;
        final String shortName;

        static {
            guardCount = 1;
            initDecodeState();
            $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt(decodeString(new char[]{}, (byte) 33, 2).intern(), decodeString(new char[]{}, (byte) 33, 2).intern(), null, false, Collections.emptyList()), ResponseField.forList("artwork", "artwork", null, false, Collections.emptyList()), ResponseField.forString("color", "color", null, false, Collections.emptyList()), ResponseField.forString("name", "name", null, false, Collections.emptyList()), ResponseField.forDouble("pointMultiplier", "pointMultiplier", null, false, Collections.emptyList()), ResponseField.forString("shortName", "shortName", null, false, Collections.emptyList())};
            int next = guardIndex + 57;
            guardCount = next % 128;
            if (next % 2 == 0) {
                int trap = 12 / 0;
            }
        }

        public Role(String __typename, int id, List<Artwork> artwork, String color, String name, double pointMultiplier, String shortName) {
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.artwork = Preconditions3.checkNotNull(artwork, "artwork == null");
            this.color = Preconditions3.checkNotNull(color, "color == null");
            this.name = Preconditions3.checkNotNull(name, "name == null");
            this.pointMultiplier = pointMultiplier;
            this.shortName = Preconditions3.checkNotNull(shortName, "shortName == null");
        }

        public String __typename() {
            int next = guardIndex + 71;
            guardCount = next % 128;
            String str = this.__typename;
            int after = guardIndex + 101;
            guardCount = after % 128;
            if (after % 2 == 0) {
                ((Role) null).superHashCode();
            }
            return str;
        }

        public int id() {
            try {
                int next = guardCount + 37;
                guardIndex = next % 128;
                int id = this.id;
                int after = guardIndex + 123;
                guardCount = after % 128;
                if (after % 2 == 0) {
                    int trap = 11 / 0;
                }
                return id;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        public List<Artwork> artwork() {
            int next = guardCount + 103;
            guardIndex = next % 128;
            List<Artwork> artwork = this.artwork;
            if (next % 2 != 0) {
                ((Role) null).superHashCode();
            }
            int after = guardIndex + 107;
            guardCount = after % 128;
            if (after % 2 == 0) {
                int trap = 31 / 0;
            }
            return artwork;
        }

        public String color() {
            try {
                int next = guardCount + 53;
                guardIndex = next % 128;
                String str = this.color;
                int after = guardCount + 101;
                guardIndex = after % 128;
                return str;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        public String name() {
            try {
                int next = guardCount + 87;
                guardIndex = next % 128;
                String str = this.name;
                if (next % 2 != 0) {
                    ((Role) null).superHashCode();
                }
                int after = guardIndex + 27;
                guardCount = after % 128;
                if (after % 2 == 0) {
                    int trap = 3 / 0;
                }
                return str;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        public double pointMultiplier() {
            int next = guardCount + 125;
            guardIndex = next % 128;
            double doubleValue = this.pointMultiplier;
            if (next % 2 != 0) {
                int trap = 50 / 0;
            }
            int after = guardIndex + 25;
            guardCount = after % 128;
            return doubleValue;
        }

        public String shortName() {
            int next = guardCount + 59;
            guardIndex = next % 128;
            String str = this.shortName;
            int after = guardIndex + 103;
            guardCount = after % 128;
            if (after % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return str;
        }

        public WritableObject marshaller() {
            WritableObject marshaller = new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Role.$responseFields[0], Role.this.__typename);
                    writer.writeInt(Role.$responseFields[1], Integer.valueOf(Role.this.id));
                    writer.writeList(Role.$responseFields[2], Role.this.artwork, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Artwork item : (List<Artwork>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    writer.writeString(Role.$responseFields[3], Role.this.color);
                    writer.writeString(Role.$responseFields[4], Role.this.name);
                    writer.writeDouble(Role.$responseFields[5], Role.this.pointMultiplier);
                    writer.writeString(Role.$responseFields[6], Role.this.shortName);
                }
            };
            int next = guardCount + 1;
            guardIndex = next % 128;
            return marshaller;
        }

        @Override
        public String toString() {
            try {
                if (this.$toString == null) {
                    this.$toString = "Role{__typename=" + this.__typename + "" + this.id + ", artwork=" + this.artwork + ", color=" + this.color + ", name=" + this.name + ", pointMultiplier=" + this.pointMultiplier + ", shortName=" + this.shortName + "}";
                    int next = guardCount + 17;
                    guardIndex = next % 128;
                }
                String str = this.$toString;
                int after = guardIndex + 53;
                guardCount = after % 128;
                if (after % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return str;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        @Override
        public boolean equals(Object o) {
            int next = guardIndex + 103;
            guardCount = next % 128;
            if (next % 2 == 0) {
                ((Role) null).superHashCode();
            }
            if (o == this) {
                return true;
            }
            if (o instanceof Role) {
                Role role = (Role) o;
                if (this.__typename.equals(role.__typename)) {
                    int step = guardIndex + 95;
                    guardCount = step % 128;
                    if (step % 2 == 0) {
                        int trap = 87 / 0;
                    }
                    if (this.id != role.id) {
                        return false;
                    }
                    if (this.artwork.equals(role.artwork) && this.color.equals(role.color) && this.name.equals(role.name)) {
                        int after = guardCount + 27;
                        guardIndex = after % 128;
                        if (Double.doubleToLongBits(this.pointMultiplier) == Double.doubleToLongBits(role.pointMultiplier)
                                && this.shortName.equals(role.shortName)) {
                            return true;
                        }
                    }
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            try {
                if (!this.$hashCodeMemoized) {
                    int next = guardCount + 79;
                    guardIndex = next % 128;
                    this.$hashCode = ((((((1000003 ^ this.__typename.hashCode()) * 1000003 ^ this.id) * 1000003 ^ this.artwork.hashCode()) * 1000003 ^ this.color.hashCode()) * 1000003 ^ this.name.hashCode()) * 1000003 ^ Double.valueOf(this.pointMultiplier).hashCode()) * 1000003 ^ this.shortName.hashCode();
                    this.$hashCodeMemoized = true;
                }
                int result = this.$hashCode;
                int after = guardCount + 107;
                guardIndex = after % 128;
                return result;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        public Builder toBuilder() {
            try {
                Builder builder = new Builder();
                builder.__typename = this.__typename;
                builder.id = this.id;
                builder.artwork = this.artwork;
                builder.color = this.color;
                builder.name = this.name;
                builder.pointMultiplier = this.pointMultiplier;
                builder.shortName = this.shortName;
                int next = guardIndex + 23;
                guardCount = next % 128;
                if (next % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return builder;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        public static Builder builder() {
            Builder builder = new Builder();
            int next = guardIndex + 119;
            guardCount = next % 128;
            if (next % 2 == 0) {
                int trap = 12 / 0;
            }
            return builder;
        }

        // Decodes an encoded literal two characters at a time through the substitution table.
        private static String decodeString(char[] input, byte key, int length) {
            if (input.length == 0) return "";
            try {
                int next = guardIndex + 63;
                guardCount = next % 128;
                char[] table;
                char tableKey;
                char[] output;
                if (next % 2 == 0) {
                    table = decodeTable;
                    tableKey = decodeKey;
                    output = new char[length];
                    if (length - 4 != 0) {
                        length--;
                        output[length] = (char) (input[length] - key);
                    }
                } else {
                    table = decodeTable;
                    tableKey = decodeKey;
                    output = new char[length];
                    if (length % 2 != 0) {
                        length--;
                        output[length] = (char) (input[length] - key);
                    }
                }
                if (length > 1) {
                    int pos = 0;
                    while (pos < length) {
                        int step = guardCount + 123;
                        guardIndex = step % 128;
                        pair: {
                            char first;
                            char second;
                            if (step % 2 != 0) {
                                first = input[pos];
                                second = input[pos + 0];
                                if (first == second) {
                                    output[pos] = (char) (first - key);
                                    output[pos + 1] = (char) (second - key);
                                    break pair;
                                }
                            } else {
                                first = input[pos];
                                second = input[pos + 1];
                                if (first == second) {
                                    output[pos] = (char) (first - key);
                                    output[pos + 1] = (char) (second - key);
                                    break pair;
                                }
                            }
                            int row1 = CharCipher.rowOf(first, tableKey);
                            int col1 = CharCipher.columnOf(first, tableKey);
                            int row2 = CharCipher.rowOf(second, tableKey);
                            int col2 = CharCipher.columnOf(second, tableKey);
                            if (col1 == col2) {
                                int shiftedRow1 = CharCipher.shift(row1, tableKey);
                                int shiftedRow2 = CharCipher.shift(row2, tableKey);
                                int index1 = CharCipher.indexOf(shiftedRow1, col1, tableKey);
                                int index2 = CharCipher.indexOf(shiftedRow2, col2, tableKey);
                                output[pos] = table[index1];
                                output[pos + 1] = table[index2];
                                int after = guardCount + 125;
                                guardIndex = after % 128;
                            } else if (row1 == row2) {
                                int after = guardCount + 97;
                                guardIndex = after % 128;
                                int shiftedCol1 = CharCipher.shift(col1, tableKey);
                                int shiftedCol2 = CharCipher.shift(col2, tableKey);
                                int index1 = CharCipher.indexOf(row1, shiftedCol1, tableKey);
                                int index2 = CharCipher.indexOf(row2, shiftedCol2, tableKey);
                                output[pos] = table[index1];
                                output[pos + 1] = table[index2];
                            } else {
                                int index1 = CharCipher.indexOf(row1, col2, tableKey);
                                int index2 = CharCipher.indexOf(row2, col1, tableKey);
                                output[pos] = table[index1];
                                output[pos + 1] = table[index2];
                            }
                        }
                        pos += 2;
                    }
                }
                return new String(output);
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        static void initDecodeState() {
            decodeKey = '\u0002';
            decodeTable = new char[]{};
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        public static final class Builder {
            private List<Artwork> artwork;
            private String color;
            private int id;
            private String name;
            private double pointMultiplier;
            private String shortName;
            private String __typename;

            Builder() {
            }

            public Builder __typename(String __typename2) {
                this.__typename = __typename2;
                return this;
            }

            public Builder id(int id2) {
                this.id = id2;
                return this;
            }

            public Builder artwork(List<Artwork> artwork2) {
                this.artwork = artwork2;
                return this;
            }

            public Builder color(String color2) {
                this.color = color2;
                return this;
            }

            public Builder name(String name2) {
                this.name = name2;
                return this;
            }

            public Builder pointMultiplier(double pointMultiplier2) {
                this.pointMultiplier = pointMultiplier2;
                return this;
            }

            public Builder shortName(String shortName2) {
                this.shortName = shortName2;
                return this;
            }

            public Builder artwork(ValueConsumer<List<Artwork.Builder>> consumer) {
                Preconditions3.checkNotNull(consumer, "mutator == null");
                List<Artwork.Builder> arrayList = new ArrayList<>();
                if (this.artwork != null) {
                    for (Artwork item : this.artwork) {
                        arrayList.add(item != null ? item.toBuilder() : null);
                    }
                }
                consumer.accept(arrayList);
                List<Artwork> arrayList2 = new ArrayList<>();
                for (Artwork.Builder item2 : arrayList) {
                    arrayList2.add(item2 != null ? item2.build() : null);
                }
                this.artwork = arrayList2;
                return this;
            }

            public Role build() {
                Preconditions3.checkNotNull(this.__typename, "__typename == null");
                Preconditions3.checkNotNull(this.artwork, "artwork == null");
                Preconditions3.checkNotNull(this.color, "color == null");
                Preconditions3.checkNotNull(this.name, "name == null");
                Preconditions3.checkNotNull(this.shortName, "shortName == null");
                return new Role(this.__typename, this.id, this.artwork, this.color, this.name, this.pointMultiplier, this.shortName);
            }
        }

        public static final class Mapper implements ResponseMapper<Role> {
            final Artwork.Mapper artworkFieldMapper = new Artwork.Mapper();

            @Override
            public Role map(ResponseReader responseReader) {
                String typename = responseReader.readString(Role.$responseFields[0]);
                int id = responseReader.readInt(Role.$responseFields[1]);
                List artwork = responseReader.readList(Role.$responseFields[2], new ResponseReader.ListItemReader<Artwork>() {
                    @Override
                    public Artwork read(ResponseReader.FieldSource source) {
                        return source.readNestedObject(new ResponseReader.ObjectReader<Artwork>() {
                            @Override
                            public Artwork read(ResponseReader reader) {
                                return Mapper.this.artworkFieldMapper.map(reader);
                            }
                        });
                    }
                });
                String color = responseReader.readString(Role.$responseFields[3]);
                String name = responseReader.readString(Role.$responseFields[4]);
                double pointMultiplier = responseReader.readDouble(Role.$responseFields[5]);
                String shortName = responseReader.readString(Role.$responseFields[6]);
                return new Role(typename, id, artwork, color, name, pointMultiplier, shortName);
            }
        }

        private int superHashCode() {
            return super.hashCode();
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
          .put(decode(new char[]{}).intern(), new MapBuilder<String, Object>(2)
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
            public void write(List list, ResponseWriter.ListItemWriter itemWriter) {
              for (TeamPreviewArtwork artwork : (List<TeamPreviewArtwork>) list) {
                itemWriter.writeObject(artwork.marshaller());
              }
            }
          });
          writer.writeObject($responseFields[3], teamCriteria.marshaller());
          writer.writeList($responseFields[4], roles, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter itemWriter) {
              for (Role role : (List<Role>) list) {
                itemWriter.writeObject(role.marshaller());
              }
            }
          });
          writer.writeList($responseFields[5], playerTypes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter itemWriter) {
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
      // XOR key used by decode, set by initXorKey
      private static long seedToken;
      private static int guardState = 0;
      private static int guardSeed = 1;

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
          // The encoded data is gone: an emptied string decodes to "".
          if (encoded.length == 0) {
            return "";
          }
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
          writer.writeInt("tourId", Integer.valueOf(tourId));
          // Mirrors the valueMap rule: an absent teamId writes nothing, so the server sees the
          // variable as unset rather than as an explicit value.
          if (teamId.defined) {
            writer.writeInt("teamId", (Integer) teamId.value);
          }
          writer.writeInt("matchId", Integer.valueOf(matchId));
        }
      };
    }
  }
}
