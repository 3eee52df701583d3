/*
 * Defines a GraphQL query that fetches one match's dream team, selected by a site string and an
 * integer match number, and turns the reply into immutable value objects. The query object holds
 * its Variables and gives the client three things: the query text, the variable values and a
 * Data.Mapper. That mapper walks the reply from the top down: Data to Match, Match to Squad and
 * DreamTeam, DreamTeam to Player, and Player to Artwork, Type, Role and Squad1. Each nested Mapper
 * reads fields in the order of its class's static $responseFields table, and each marshaller
 * writes them back through the same table. Each value class also has a Builder, a toBuilder copy,
 * and toString and hashCode results that are computed once and cached. Four of the classes call
 * initCipher in their static initializer before building their field table, so that decode reads
 * static state that has already been set.
 */
package com.app.dream11.core.service.graphql;

import app.databinding.GraphQLOperation;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.Marshallable;
import app.databinding.InputFieldWriter;
import app.databinding.MapBuilder;
import app.databinding.WritableObject;
import app.databinding.Named;
import app.databinding.Preconditions3;
import app.databinding.ValueConsumer;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.app.dream11.core.service.graphql.type.MatchStatus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the client Query contract with Data as both the raw and the wrapped result type, so
 * no conversion step exists. An instance is fixed to the site and match number given when it is
 * built.
 */
public final class FetchDreamTeamQuery implements Query<FetchDreamTeamQuery.Data, FetchDreamTeamQuery.Data, FetchDreamTeamQuery.Variables> {
  public static final String OPERATION_ID = "";

  /**
   * Sent as the query text. Its $site and $matchId placeholders match the keys that Variables puts
   * in its value map and writes in its marshaller. Every selected object asks for __typename, and
   * every mapper below reads that field first.
   */
  public static final String QUERY_DOCUMENT = "query FetchDreamTeam($site: String!, $matchId: Int!) {\n"
      + "  match(site: $site, id: $matchId) {\n"
      + "    __typename\n"
      + "    showPlayerImages\n"
      + "    squads {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "    }\n"
      + "    status\n"
      + "    dreamTeam {\n"
      + "      __typename\n"
      + "      totalPoints\n"
      + "      players {\n"
      + "        __typename\n"
      + "        id\n"
      + "        name\n"
      + "        artwork {\n"
      + "          __typename\n"
      + "          src\n"
      + "        }\n"
      + "        points\n"
      + "        type {\n"
      + "          __typename\n"
      + "          name\n"
      + "        }\n"
      + "        role {\n"
      + "          __typename\n"
      + "          shortName\n"
      + "        }\n"
      + "        squad {\n"
      + "          __typename\n"
      + "          id\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Same text as QUERY_DOCUMENT under a second name, so a change to the query is made in one place
   * only.
   */
  public static final String OPERATION_DEFINITION = QUERY_DOCUMENT;

  /**
   * Returned by name(). It matches the operation name written after the query keyword in
   * QUERY_DOCUMENT.
   */
  public static final Named OPERATION_NAME = new Named() {
    @Override public String name() {
      return "FetchDreamTeam";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() returns the same object on
   * every call.
   */
  private final FetchDreamTeamQuery.Variables variables;

  /**
   * A null site fails the check before Variables is created. matchId is a primitive, so any int,
   * including zero or a negative value, is accepted without a check.
   */
  public FetchDreamTeamQuery(String site, int matchId) {
    Preconditions3.checkNotNull(site, "site == null");
    variables = new FetchDreamTeamQuery.Variables(site, matchId);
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
   * Raw and wrapped data share one type here, so the argument is passed straight through.
   */
  @Override
  public FetchDreamTeamQuery.Data wrapData(FetchDreamTeamQuery.Data data) {
    return data;
  }

  @Override
  public FetchDreamTeamQuery.Variables variables() {
    return variables;
  }

  /**
   * Creates a new Data.Mapper on each call. Each mapper creates its own child mappers as fields,
   * so mapper trees from different calls share no instances.
   */
  @Override
  public ResponseMapper<FetchDreamTeamQuery.Data> responseFieldMapper() {
    return new FetchDreamTeamQuery.Data.Mapper();
  }

  /**
   * An alternative to the constructor. Builder.build applies the same null check on site before it
   * calls the constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Named name() {
    return OPERATION_NAME;
  }

  /**
   * Represents a squad in a match
   */
  public static class Squad {
    /**
     * Set by initCipher before the field table is built. decode subtracts it from every shifted
     * character, so it must hold its value before decode runs.
     */
    private static int cipherOffset;

    /**
     * Field descriptors in read and write order. Mapper.map and marshaller both index into this
     * array by position, so reordering the entries changes which value goes to which field. It is
     * assigned in the static block only after initCipher has run.
     */
    static final ResponseField[] $responseFields;

    static {
      // Runs first so that decode, called just below, sees the offset it subtracts rather than the
      // default zero of a static int.
      initCipher();
      // Three descriptors. The second is an int field whose response name and field name both come
      // from decode. intern() returns the canonical String instance, so that name matches other
      // equal strings by reference.
      $responseFields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt(decode(2, 2, new char[]{}, true, 279).intern(),
            decode(2, 2, new char[]{}, true, 279).intern(), null, false, Collections.emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.emptyList())
      };
    }

    final String __typename;

    final int id;

    /**
     * Name of the squad
     */
    final String name;

    /**
     * Both strings are required, and a null typename or name fails its check with a message naming
     * the field. id is a primitive and needs no check.
     */
    public Squad(String __typename, int id, String name) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = Preconditions3.checkNotNull(name, "name == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    /**
     * Name of the squad
     */
    public String name() {
      return this.name;
    }

    /**
     * Writes the three fields through the same descriptors that Mapper reads, in the same order.
     * The anonymous writer reads this instance's final fields, so it always writes the values the
     * object was built with.
     */
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Squad.this.__typename);
          writer.writeInt($responseFields[1], Squad.this.id);
          writer.writeString($responseFields[2], Squad.this.name);
        }
      };
    }

    /**
     * Text cached by the first toString call. Volatile makes a value written by one thread visible
     * to the others. Every field it is built from is final, so the cached text never goes out of
     * date.
     */
    private volatile String $toString;

    @Override
    public String toString() {
      // Two threads may both find the cache empty. Each builds the same text from the same final
      // fields, so either result can be kept.
      if ($toString == null) {
        $toString = "Squad{"
          + "__typename=" + __typename + ""
          + id + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    /**
     * Cached hash. It only counts once $hashCodeMemoized has been set, because a real hash may be
     * zero.
     */
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // The flag, not a zero value, marks the cache as filled. This way an object whose hash
      // really is zero is not recomputed on every call.
      if (!$hashCodeMemoized) {
        // Each field is folded in by a multiply followed by an xor, so field order changes the
        // result, and int overflow wraps silently. For example, after the first two steps h is
        // 1000003 xor the typename hash.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= name.hashCode();
        // The hash is stored before the flag is set. Both are volatile, so a thread that sees the
        // flag as true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public boolean equals(Object o) {
      // Compares the same fields that hashCode mixes, so equal objects hash alike. The strings are
      // never null after construction, so equals is called on them directly.
      if (o == this) {
        return true;
      }
      if (o instanceof Squad) {
        Squad that = (Squad) o;
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.name.equals(that.name);
      }
      return false;
    }

    /**
     * Mutable staging area for a Squad. Fields start as null or zero, and build enforces the
     * required strings. The package-private constructor means callers get one through builder() or
     * toBuilder().
     */
    public static final class Builder {
      private String __typename;

      private int id;

      private String name;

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

      /**
       * Fails with the same messages the constructor uses, before any object is made. id stays 0
       * if it was never set.
       */
      public Squad build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(name, "name == null");
        return new Squad(__typename, id, name);
      }
    }

    /**
     * Copies every field into a new Builder, so an edited copy can be built while this instance
     * stays unchanged.
     */
    public Builder toBuilder() {
      return new Builder()
          .__typename(__typename)
          .id(id)
          .name(name);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Decodes an obfuscated string constant.
     */
    private static String decode(int length, int rotation, char[] source, boolean reverse, int shift) {
      // The encoded data is gone: an emptied string decodes to "".
      if (source.length == 0) {
        return "";
      }
      // Each output char is shift plus the source char, minus cipherOffset. The compound
      // subtraction narrows back to char, so the arithmetic wraps modulo 65536.
      char[] chars = new char[length];
      for (int k = 0; k < length; k++) {
        chars[k] = (char) (shift + source[k]);
        chars[k] -= cipherOffset;
      }
      // Rotates left by rotation places, so the first rotation chars move to the end. For example,
      // abcd with rotation 1 becomes bcda. A rotation larger than length gives a negative copy
      // length, and arraycopy throws.
      if (rotation > 0) {
        char[] copy = new char[length];
        System.arraycopy(chars, 0, copy, 0, length);
        System.arraycopy(copy, 0, chars, length - rotation, rotation);
        System.arraycopy(copy, rotation, chars, 0, length - rotation);
      }
      // Reversal runs after rotation, and the two steps do not give the same result in the other
      // order. For example, bcda reversed is adcb, while abcd reversed and then rotated by 1 is
      // cbad.
      if (reverse) {
        char[] reversed = new char[length];
        for (int k = 0; k < length; k++) {
          reversed[k] = chars[length - k - 1];
        }
        chars = reversed;
      }
      return new String(chars);
    }

    /**
     * Called from the static initializer before $responseFields is built, so decode always sees
     * this offset.
     */
    static void initCipher() {
      cipherOffset = 177;
    }

    /**
     * Reads the three fields in table order and passes them to the constructor. A null typename or
     * name in the response therefore fails there with the constructor's message.
     */
    public static final class Mapper implements ResponseMapper<Squad> {
      @Override
      public Squad map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Squad(__typename, id, name);
      }
    }
  }

  /**
   * Information about a match
   */
  public static class Match {
    /**
     * Five descriptors, indexed 0 to 4 by both the marshaller and Mapper. squads is a list and
     * dreamTeam a nested object, and each is handed to its own child mapper or marshaller.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("showPlayerImages", "showPlayerImages", null, false, Collections.emptyList()),
      ResponseField.forList("squads", "squads", null, false, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList()),
      ResponseField.forObject("dreamTeam", "dreamTeam", null, false, Collections.emptyList())
    };

    final String __typename;

    final boolean showPlayerImages;

    final List<Squad> squads;

    /**
     * Status of the match
     */
    final MatchStatus status;

    final DreamTeam dreamTeam;

    /**
     * Every object field is required. Only showPlayerImages, a primitive boolean, skips the check,
     * and it defaults to false.
     */
    public Match(String __typename, boolean showPlayerImages, List<Squad> squads,
        MatchStatus status, DreamTeam dreamTeam) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.showPlayerImages = showPlayerImages;
      this.squads = Preconditions3.checkNotNull(squads, "squads == null");
      this.status = Preconditions3.checkNotNull(status, "status == null");
      this.dreamTeam = Preconditions3.checkNotNull(dreamTeam, "dreamTeam == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public boolean showPlayerImages() {
      return this.showPlayerImages;
    }

    public List<Squad> squads() {
      return this.squads;
    }

    /**
     * Status of the match
     */
    public MatchStatus status() {
      return this.status;
    }

    public DreamTeam dreamTeam() {
      return this.dreamTeam;
    }

    /**
     * Writes status as its raw string value. This mirrors Mapper, which reads status as a string
     * and turns it back with MatchStatus.safeValueOf. List and object fields are written through
     * each child's own marshaller.
     */
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Match.this.__typename);
          writer.writeBoolean($responseFields[1], Match.this.showPlayerImages);
          writer.writeList($responseFields[2], Match.this.squads, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List handed back by the writer is cast to Squad items. Each squad then
              // writes itself as a nested object.
              for (Squad squad : (List<Squad>) items) {
                listItemWriter.writeObject(squad.marshaller());
              }
            }
          });
          writer.writeString($responseFields[3], Match.this.status.rawValue());
          writer.writeObject($responseFields[4], Match.this.dreamTeam.marshaller());
        }
      };
    }

    private volatile String $toString;

    @Override
    public String toString() {
      // Squads and dreamTeam appear through their own toString, which each child class caches in
      // its own instance.
      if ($toString == null) {
        $toString = "Match{"
          + "__typename=" + __typename + ", "
          + "showPlayerImages=" + showPlayerImages + ", "
          + "squads=" + squads + ", "
          + "status=" + status + ", "
          + "dreamTeam=" + dreamTeam
          + "}";
      }
      return $toString;
    }

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // List and nested-object hashes come from each child's own cached hashCode. The list hash
      // depends on element order.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag always changes the
        // mix.
        h ^= Boolean.valueOf(showPlayerImages).hashCode();
        h *= 1000003;
        h ^= squads.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= dreamTeam.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Match) {
        Match that = (Match) o;
        // List equality compares squads element by element in order, so the same squads in a
        // different order make two matches unequal.
        return this.__typename.equals(that.__typename)
         && this.showPlayerImages == that.showPlayerImages
         && this.squads.equals(that.squads)
         && this.status.equals(that.status)
         && this.dreamTeam.equals(that.dreamTeam);
      }
      return false;
    }

    /**
     * Staging area for a Match. Plain setters store values as given, and the mutator overloads
     * rebuild nested values through their builders.
     */
    public static final class Builder {
      private String __typename;

      private boolean showPlayerImages;

      private List<Squad> squads;

      private MatchStatus status;

      private DreamTeam dreamTeam;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder showPlayerImages(boolean showPlayerImages) {
        this.showPlayerImages = showPlayerImages;
        return this;
      }

      public Builder squads(List<Squad> squads) {
        this.squads = squads;
        return this;
      }

      /**
       * Status of the match
       */
      public Builder status(MatchStatus status) {
        this.status = status;
        return this;
      }

      public Builder dreamTeam(DreamTeam dreamTeam) {
        this.dreamTeam = dreamTeam;
        return this;
      }

      /**
       * Lets a caller edit the squads as builders. Each current squad becomes a builder, and null
       * entries stay null. The consumer may change, add or remove entries, and each builder is
       * then built back. With no squads set, the consumer starts from an empty list.
       */
      public Builder squads(ValueConsumer<List<Squad.Builder>> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        List<Squad.Builder> list = new ArrayList<>();
        if (this.squads != null) {
          for (Squad item : this.squads) {
            list.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(list);
        List<Squad> result = new ArrayList<>();
        for (Squad.Builder item : list) {
          result.add(item != null ? item.build() : null);
        }
        // Assigned only after every entry has been built. If any build throws, this.squads keeps
        // its earlier value.
        this.squads = result;
        return this;
      }

      /**
       * Edits the current dream team through its builder, or starts from an empty builder when
       * none is set. The result must pass DreamTeam.Builder.build, which throws if typename or
       * players is missing.
       */
      public Builder dreamTeam(ValueConsumer<DreamTeam.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        DreamTeam.Builder builder = this.dreamTeam != null ? this.dreamTeam.toBuilder() : DreamTeam.builder();
        mutator.accept(builder);
        this.dreamTeam = builder.build();
        return this;
      }

      /**
       * Applies the constructor's null checks up front. showPlayerImages defaults to false.
       */
      public Match build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(squads, "squads == null");
        Preconditions3.checkNotNull(status, "status == null");
        Preconditions3.checkNotNull(dreamTeam, "dreamTeam == null");
        return new Match(__typename, showPlayerImages, squads, status, dreamTeam);
      }
    }

    /**
     * Hands the same squads list and dreamTeam instance to the new builder.
     */
    public Builder toBuilder() {
      return new Builder()
          .__typename(__typename)
          .showPlayerImages(showPlayerImages)
          .squads(squads)
          .status(status)
          .dreamTeam(dreamTeam);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Child mappers are created once per Match.Mapper and reused for every squad in the list.
     */
    public static final class Mapper implements ResponseMapper<Match> {
      final Squad.Mapper squadFieldMapper = new Squad.Mapper();

      final DreamTeam.Mapper dreamTeamFieldMapper = new DreamTeam.Mapper();

      @Override
      public Match map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final boolean showPlayerImages = reader.readBoolean($responseFields[1]);
        // The reader drives the iteration over the list. Each element is read as a nested object
        // and mapped by squadFieldMapper, and the results keep the response order.
        final List<Squad> squads = reader.readList($responseFields[2], new ResponseReader.ListItemReader<Squad>() {
          @Override
          public Squad read(ResponseReader.FieldSource listItemReader) {
            return listItemReader.readNestedObject(new ResponseReader.ObjectReader<Squad>() {
              @Override
              public Squad read(ResponseReader reader) {
                return squadFieldMapper.map(reader);
              }
             });
            }
        });
        // Status arrives as a string and is converted with MatchStatus.safeValueOf. A null string
        // gives a null status, which the constructor's check then rejects.
        final String statusStr = reader.readString($responseFields[3]);
        final MatchStatus status = statusStr != null ? MatchStatus.safeValueOf(statusStr) : null;
        // readNested passes a reader scoped to the dreamTeam object to DreamTeam's mapper.
        final DreamTeam dreamTeam = reader.readNested($responseFields[4], new ResponseReader.ObjectReader<DreamTeam>() {
          @Override
          public DreamTeam read(ResponseReader reader) {
            return dreamTeamFieldMapper.map(reader);
          }
        });
        // Every value is read before construction, so all constructor checks run together on the
        // complete set of fields.
        return new Match(__typename, showPlayerImages, squads, status, dreamTeam);
      }
    }
  }

  /**
   * Information about a dream team in a match
   */
  public static class DreamTeam {
    /**
     * Three descriptors in read and write order: typename, totalPoints as a double, and the
     * players list.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forDouble("totalPoints", "totalPoints", null, false, Collections.emptyList()),
      ResponseField.forList("players", "players", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Total points gained by the dream team
     */
    final double totalPoints;

    /**
     * Lists of players in a dream team
     */
    final List<Player> players;

    /**
     * The typename and the players list are required. totalPoints is a primitive double, so NaN or
     * a negative value passes without a check.
     */
    public DreamTeam(String __typename, double totalPoints, List<Player> players) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.totalPoints = totalPoints;
      this.players = Preconditions3.checkNotNull(players, "players == null");
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * Total points gained by the dream team
     */
    public double totalPoints() {
      return this.totalPoints;
    }

    /**
     * Lists of players in a dream team
     */
    public List<Player> players() {
      return this.players;
    }

    /**
     * Writes totalPoints as a double, then each player through its own marshaller, in list order.
     */
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], DreamTeam.this.__typename);
          writer.writeDouble($responseFields[1], DreamTeam.this.totalPoints);
          writer.writeList($responseFields[2], DreamTeam.this.players, new ResponseWriter.ListWriter() {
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

    private volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DreamTeam{"
          + "__typename=" + __typename + ", "
          + "totalPoints=" + totalPoints + ", "
          + "players=" + players
          + "}";
      }
      return $toString;
    }

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // Follows the same scheme as the other classes: cached once, with the flag set last.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Double.hashCode folds the 64 bits of the value. It matches equals below, which also
        // compares bit patterns.
        h ^= Double.valueOf(totalPoints).hashCode();
        h *= 1000003;
        h ^= players.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DreamTeam) {
        DreamTeam that = (DreamTeam) o;
        // Comparing with doubleToLongBits makes NaN equal to NaN and treats 0.0 and -0.0 as
        // different, unlike ==. This keeps equals consistent with the Double hash above.
        return this.__typename.equals(that.__typename)
         && Double.doubleToLongBits(this.totalPoints) == Double.doubleToLongBits(that.totalPoints)
         && this.players.equals(that.players);
      }
      return false;
    }

    /**
     * Staging area for a DreamTeam. totalPoints stays 0.0 if never set, and build checks only the
     * typename and the list.
     */
    public static final class Builder {
      private String __typename;

      private double totalPoints;

      private List<Player> players;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      /**
       * Total points gained by the dream team
       */
      public Builder totalPoints(double totalPoints) {
        this.totalPoints = totalPoints;
        return this;
      }

      /**
       * Lists of players in a dream team
       */
      public Builder players(List<Player> players) {
        this.players = players;
        return this;
      }

      /**
       * Lists of players in a dream team
       */
      public Builder players(ValueConsumer<List<Player.Builder>> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        List<Player.Builder> list = new ArrayList<>();
        if (this.players != null) {
          for (Player item : this.players) {
            list.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(list);
        List<Player> result = new ArrayList<>();
        for (Player.Builder item : list) {
          result.add(item != null ? item.build() : null);
        }
        this.players = result;
        return this;
      }

      /**
       * Fails with the constructor's messages before any object exists.
       */
      public DreamTeam build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(players, "players == null");
        return new DreamTeam(__typename, totalPoints, players);
      }
    }

    /**
     * Passes the same players list to the new builder.
     */
    public Builder toBuilder() {
      return new Builder()
          .__typename(__typename)
          .totalPoints(totalPoints)
          .players(players);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * A single Player.Mapper is reused for every element of the players list.
     */
    public static final class Mapper implements ResponseMapper<DreamTeam> {
      final Player.Mapper playerFieldMapper = new Player.Mapper();

      @Override
      public DreamTeam map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final double totalPoints = reader.readDouble($responseFields[1]);
        // Each list element is read as a nested object and mapped into a Player in response order.
        final List<Player> players = reader.readList($responseFields[2], new ResponseReader.ListItemReader<Player>() {
          @Override
          public Player read(ResponseReader.FieldSource listItemReader) {
            return listItemReader.readNestedObject(new ResponseReader.ObjectReader<Player>() {
              @Override
              public Player read(ResponseReader reader) {
                return playerFieldMapper.map(reader);
              }
             });
            }
        });
        return new DreamTeam(__typename, totalPoints, players);
      }
    }
  }

  /**
   * Information of a player scoring points in a dream team
   */
  public static class Player {
    /**
     * This class's own offset, separate from Squad's. The static initializer sets it through
     * initCipher before decode runs.
     */
    private static int cipherOffset;

    /**
     * Eight descriptors in read and write order. Role is the only one passed true for the optional
     * flag, which matches the constructor's acceptance of a null role.
     */
    static final ResponseField[] $responseFields;

    static {
      // Must run before the decode calls below so that the subtraction uses the value initCipher
      // sets.
      initCipher();
      // The int field at index 1 takes its response name and field name from decode, interned to
      // the canonical String instance.
      $responseFields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt(decode(2, 2, new char[]{}, false, 295).intern(),
            decode(2, 2, new char[]{}, false, 295).intern(), null, false, Collections.emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.emptyList()),
        ResponseField.forList("artwork", "artwork", null, false, Collections.emptyList()),
        ResponseField.forDouble("points", "points", null, false, Collections.emptyList()),
        ResponseField.forObject("type", "type", null, false, Collections.emptyList()),
        ResponseField.forObject("role", "role", null, true, Collections.emptyList()),
        ResponseField.forObject("squad", "squad", null, false, Collections.emptyList())
      };
    }

    final String __typename;

    /**
     * The id of the player
     */
    final int id;

    /**
     * The name of the player
     */
    final String name;

    final List<Artwork> artwork;

    /**
     * The total points scored by a player
     */
    final double points;

    /**
     * Type of the player
     */
    final Type type;

    /**
     * Role of the player
     */
    final Role role;

    /**
     * Squad the player belongs to
     */
    final Squad1 squad;

    /**
     * Every field but role is required. A null role is stored as is, and the null-aware code in
     * the marshaller, hashCode and equals handles it.
     */
    public Player(String __typename, int id, String name, List<Artwork> artwork,
        double points, Type type, Role role, Squad1 squad) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = Preconditions3.checkNotNull(name, "name == null");
      this.artwork = Preconditions3.checkNotNull(artwork, "artwork == null");
      this.points = points;
      this.type = Preconditions3.checkNotNull(type, "type == null");
      this.role = role;
      this.squad = Preconditions3.checkNotNull(squad, "squad == null");
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * The id of the player
     */
    public int id() {
      return this.id;
    }

    /**
     * The name of the player
     */
    public String name() {
      return this.name;
    }

    public List<Artwork> artwork() {
      return this.artwork;
    }

    /**
     * The total points scored by a player
     */
    public double points() {
      return this.points;
    }

    /**
     * Type of the player
     */
    public Type type() {
      return this.type;
    }

    /**
     * Role of the player
     */
    public Role role() {
      return this.role;
    }

    /**
     * Squad the player belongs to
     */
    public Squad1 squad() {
      return this.squad;
    }

    /**
     * Writes all eight fields in table order, with the list and each nested object going through
     * their own marshallers.
     */
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Player.this.__typename);
          writer.writeInt($responseFields[1], Player.this.id);
          writer.writeString($responseFields[2], Player.this.name);
          writer.writeList($responseFields[3], Player.this.artwork, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Artwork artwork : (List<Artwork>) items) {
                listItemWriter.writeObject(artwork.marshaller());
              }
            }
          });
          writer.writeDouble($responseFields[4], Player.this.points);
          writer.writeObject($responseFields[5], Player.this.type.marshaller());
          // A null role is written as a null object, so marshaller is never called on a missing
          // role.
          writer.writeObject($responseFields[6], Player.this.role != null ? Player.this.role.marshaller() : null);
          writer.writeObject($responseFields[7], Player.this.squad.marshaller());
        }
      };
    }

    private volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Player{"
          + "__typename=" + __typename + ""
          + id + ", "
          + "name=" + name + ", "
          + "artwork=" + artwork + ", "
          + "points=" + points + ", "
          + "type=" + type + ", "
          + "role=" + role + ", "
          + "squad=" + squad
          + "}";
      }
      return $toString;
    }

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // Mixes all eight fields in table order. A null role adds 0 in place of a hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= artwork.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(points).hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= (role == null) ? 0 : role.hashCode();
        h *= 1000003;
        h ^= squad.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Player) {
        Player that = (Player) o;
        // The points comparison uses bit patterns to match the Double hash. Role is compared in a
        // null-aware way, so two players without a role can be equal.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.name.equals(that.name)
         && this.artwork.equals(that.artwork)
         && Double.doubleToLongBits(this.points) == Double.doubleToLongBits(that.points)
         && this.type.equals(that.type)
         && ((this.role == null) ? (that.role == null) : this.role.equals(that.role))
         && this.squad.equals(that.squad);
      }
      return false;
    }

    /**
     * Staging area for a Player. id and points stay zero if never set, and role may stay null.
     */
    public static final class Builder {
      private String __typename;

      private int id;

      private String name;

      private List<Artwork> artwork;

      private double points;

      private Type type;

      private Role role;

      private Squad1 squad;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      /**
       * The id of the player
       */
      public Builder id(int id) {
        this.id = id;
        return this;
      }

      /**
       * The name of the player
       */
      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder artwork(List<Artwork> artwork) {
        this.artwork = artwork;
        return this;
      }

      /**
       * The total points scored by a player
       */
      public Builder points(double points) {
        this.points = points;
        return this;
      }

      /**
       * Type of the player
       */
      public Builder type(Type type) {
        this.type = type;
        return this;
      }

      /**
       * Role of the player
       */
      public Builder role(Role role) {
        this.role = role;
        return this;
      }

      /**
       * Squad the player belongs to
       */
      public Builder squad(Squad1 squad) {
        this.squad = squad;
        return this;
      }

      /**
       * Converts the current artwork to builders, lets the consumer edit them, and builds them
       * back. An empty start list is used when no artwork is set, and the field is replaced only
       * after every build succeeds.
       */
      public Builder artwork(ValueConsumer<List<Artwork.Builder>> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        List<Artwork.Builder> list = new ArrayList<>();
        if (this.artwork != null) {
          for (Artwork item : this.artwork) {
            list.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(list);
        List<Artwork> result = new ArrayList<>();
        for (Artwork.Builder item : list) {
          result.add(item != null ? item.build() : null);
        }
        this.artwork = result;
        return this;
      }

      /**
       * Edits the current type through its builder, or starts from an empty one. The result must
       * have both typename and name, or build throws.
       */
      public Builder type(ValueConsumer<Type.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        Type.Builder builder = this.type != null ? this.type.toBuilder() : Type.builder();
        mutator.accept(builder);
        this.type = builder.build();
        return this;
      }

      /**
       * Unlike the plain setter, this always leaves a non-null role, or throws when typename or
       * shortName is missing.
       */
      public Builder role(ValueConsumer<Role.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        Role.Builder builder = this.role != null ? this.role.toBuilder() : Role.builder();
        mutator.accept(builder);
        this.role = builder.build();
        return this;
      }

      /**
       * Edits the player's squad reference through a Squad1 builder. Only the typename is
       * required, and id defaults to 0.
       */
      public Builder squad(ValueConsumer<Squad1.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        Squad1.Builder builder = this.squad != null ? this.squad.toBuilder() : Squad1.builder();
        mutator.accept(builder);
        this.squad = builder.build();
        return this;
      }

      /**
       * Checks every required field. Role is left out because a Player may have none.
       */
      public Player build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(name, "name == null");
        Preconditions3.checkNotNull(artwork, "artwork == null");
        Preconditions3.checkNotNull(type, "type == null");
        Preconditions3.checkNotNull(squad, "squad == null");
        return new Player(__typename, id, name, artwork, points, type, role, squad);
      }
    }

    /**
     * Copies every field, including a null role, into a new builder.
     */
    public Builder toBuilder() {
      return new Builder()
          .__typename(__typename)
          .id(id)
          .name(name)
          .artwork(artwork)
          .points(points)
          .type(type)
          .role(role)
          .squad(squad);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Decodes an obfuscated string constant.
     */
    private static String decode(int length, int rotation, char[] source, boolean reverse, int shift) {
      // The encoded data is gone: an emptied string decodes to "".
      if (source.length == 0) {
        return "";
      }
      // Each output char is shift plus the source char, minus this class's cipherOffset, wrapping
      // modulo 65536 because the subtraction narrows to char.
      char[] chars = new char[length];
      for (int k = 0; k < length; k++) {
        chars[k] = (char) (shift + source[k]);
        chars[k] -= cipherOffset;
      }
      // Left rotation: the first rotation chars move to the end. With length 3 and rotation 2, xyz
      // becomes zxy.
      if (rotation > 0) {
        char[] copy = new char[length];
        System.arraycopy(chars, 0, copy, 0, length);
        System.arraycopy(copy, 0, chars, length - rotation, rotation);
        System.arraycopy(copy, rotation, chars, 0, length - rotation);
      }
      // Reverses after rotation. With reverse false, as in the calls above, the rotated chars are
      // returned as they are.
      if (reverse) {
        char[] reversed = new char[length];
        for (int k = 0; k < length; k++) {
          reversed[k] = chars[length - k - 1];
        }
        chars = reversed;
      }
      return new String(chars);
    }

    /**
     * Called once from the static initializer, before the field table is built.
     */
    static void initCipher() {
      cipherOffset = 193;
    }

    /**
     * Holds one child mapper per nested type, reused for every field or list element it reads.
     */
    public static final class Mapper implements ResponseMapper<Player> {
      final Artwork.Mapper artworkFieldMapper = new Artwork.Mapper();

      final Type.Mapper typeFieldMapper = new Type.Mapper();

      final Role.Mapper roleFieldMapper = new Role.Mapper();

      final Squad1.Mapper squad1FieldMapper = new Squad1.Mapper();

      @Override
      public Player map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        // Each artwork entry is read as a nested object, in response order.
        final List<Artwork> artwork = reader.readList($responseFields[3], new ResponseReader.ListItemReader<Artwork>() {
          @Override
          public Artwork read(ResponseReader.FieldSource listItemReader) {
            return listItemReader.readNestedObject(new ResponseReader.ObjectReader<Artwork>() {
              @Override
              public Artwork read(ResponseReader reader) {
                return artworkFieldMapper.map(reader);
              }
             });
            }
        });
        final double points = reader.readDouble($responseFields[4]);
        final Type type = reader.readNested($responseFields[5], new ResponseReader.ObjectReader<Type>() {
          @Override
          public Type read(ResponseReader reader) {
            return typeFieldMapper.map(reader);
          }
        });
        // Read like the other nested objects. The descriptor marks role as optional, and the
        // constructor accepts a null result.
        final Role role = reader.readNested($responseFields[6], new ResponseReader.ObjectReader<Role>() {
          @Override
          public Role read(ResponseReader reader) {
            return roleFieldMapper.map(reader);
          }
        });
        final Squad1 squad = reader.readNested($responseFields[7], new ResponseReader.ObjectReader<Squad1>() {
          @Override
          public Squad1 read(ResponseReader reader) {
            return squad1FieldMapper.map(reader);
          }
        });
        // The constructor runs the null checks on every required field after all values have been
        // read.
        return new Player(__typename, id, name, artwork, points, type, role, squad);
      }
    }
  }

  /**
   * Type of the player
   */
  public static class Type {
    /**
     * Two string descriptors, typename and name, in read and write order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Name of the player type
     */
    final String name;

    /**
     * Both strings are required, and a null fails with a message naming the field.
     */
    public Type(String __typename, String name) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.name = Preconditions3.checkNotNull(name, "name == null");
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * Name of the player type
     */
    public String name() {
      return this.name;
    }

    /**
     * Writes the two strings through the same descriptors that Mapper reads.
     */
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Type.this.__typename);
          writer.writeString($responseFields[1], Type.this.name);
        }
      };
    }

    private volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Type{"
          + "__typename=" + __typename + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Type) {
        Type that = (Type) o;
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name);
      }
      return false;
    }

    /**
     * Staging area for a Type. build rejects a missing typename or name.
     */
    public static final class Builder {
      private String __typename;

      private String name;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      /**
       * Name of the player type
       */
      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Type build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(name, "name == null");
        return new Type(__typename, name);
      }
    }

    public Builder toBuilder() {
      return new Builder()
          .__typename(__typename)
          .name(name);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Reads both strings in table order. A null in the response fails in the constructor.
     */
    public static final class Mapper implements ResponseMapper<Type> {
      @Override
      public Type map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new Type(__typename, name);
      }
    }
  }

  /**
   * The squad reference attached to a Player. It carries only a typename and an int id, unlike
   * Squad, which also carries a name.
   */
  public static class Squad1 {
    /**
     * Table read by decode when it is non-null. cipherShorts is used only when this field is null.
     */
    private static byte[] cipherBytes;

    private static short[] cipherShorts;

    /**
     * Base index added to every table lookup in decode.
     */
    private static int cipherBase;

    /**
     * Added to lengthOffset to form the starting length, and to a table entry when the length
     * comes from the table.
     */
    private static int cipherShift;

    /**
     * Added to seedOffset to give the first output char.
     */
    private static int cipherSeed;

    static final ResponseField[] $responseFields;

    static {
      // Fills the static table and constants that decode reads, before the field table is built.
      initCipher();
      // The int descriptor takes both its names from decode, interned to the canonical String
      // instance.
      $responseFields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt(decode((short) 0, (byte) 65, -102349357, -373938632, -71).intern(),
            decode((short) 0, (byte) 65, -102349357, -373938632, -71).intern(), null, false,
            Collections.emptyList())
      };
    }

    final String __typename;

    /**
     * The ID of the squad of the player
     */
    final int id;

    /**
     * Only the typename is required. id is a primitive and is stored as given.
     */
    public Squad1(String __typename, int id) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.id = id;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * The ID of the squad of the player
     */
    public int id() {
      return this.id;
    }

    /**
     * Writes the typename and id through the same descriptors that Mapper reads.
     */
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Squad1.this.__typename);
          writer.writeInt($responseFields[1], Squad1.this.id);
        }
      };
    }

    private volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Squad1{"
          + "__typename=" + __typename + ""
          + id
          + "}";
      }
      return $toString;
    }

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // Two fields are mixed: the typename hash, then the raw id.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Squad1) {
        Squad1 that = (Squad1) o;
        return this.__typename.equals(that.__typename)
         && this.id == that.id;
      }
      return false;
    }

    /**
     * Staging area for a Squad1. id stays 0 if never set.
     */
    public static final class Builder {
      private String __typename;

      private int id;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      /**
       * The ID of the squad of the player
       */
      public Builder id(int id) {
        this.id = id;
        return this;
      }

      /**
       * Checks only the typename, matching the constructor.
       */
      public Squad1 build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new Squad1(__typename, id);
      }
    }

    public Builder toBuilder() {
      return new Builder()
          .__typename(__typename)
          .id(id);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Decodes an obfuscated string constant.
     */
    private static String decode(short delta, byte mask, int index, int seedOffset, int lengthOffset) {
      // Builds the result one char at a time. With a length of zero or less, nothing is appended
      // and the result has no chars.
      StringBuilder builder = new StringBuilder();
      // A sum of exactly -1 is a marker telling decode to take the length from the table entry at
      // cipherBase plus index, adjusted by cipherShift.
      int length = cipherShift + lengthOffset;
      boolean lengthFromTable = length == -1;
      if (lengthFromTable) {
        if (cipherBytes != null) {
          // The table entry plus cipherShift is cast to byte, or to short for the short table.
          // Out-of-range sums wrap before they are used as a length.
          length = (byte) (cipherBytes[cipherBase + index] + cipherShift);
        } else {
          length = (short) (cipherShorts[cipherBase + index] + cipherShift);
        }
      }
      if (length > 0) {
        // Points at the last table entry to use. When the length came from the table, one is
        // added, so the loop stops just after the length entry instead of reading it.
        int position = index + length - 2 + cipherBase + (lengthFromTable ? 1 : 0);
        // The first char comes from the seed alone. Every later char is the previous char plus a
        // table-derived step.
        char c = (char) (cipherSeed + seedOffset);
        builder.append(c);
        // Walks the table backward. Each step adds delta, cuts to byte or short, xors with mask
        // and adds the previous char. For length 3 the result is c0, then c0 plus d1, then that
        // sum plus d2.
        for (int k = 1; k < length; k++) {
          if (cipherBytes != null) {
            c = (char) (((byte) (cipherBytes[position--] + delta) ^ mask) + c);
          } else {
            c = (char) (((short) (cipherShorts[position--] + delta) ^ mask) + c);
          }
          builder.append(c);
        }
      }
      return builder.toString();
    }

    /**
     * Sets every value decode reads. cipherShorts is left unset, so decode uses the byte table.
     */
    static void initCipher() {
      cipherSeed = 373938737;
      cipherShift = 70;
      cipherBytes = new byte[] {-68, -70};
      cipherBase = 102349357;
    }

    /**
     * Reads the typename and id in table order and builds a Squad1 directly.
     */
    public static final class Mapper implements ResponseMapper<Squad1> {
      @Override
      public Squad1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        return new Squad1(__typename, id);
      }
    }
  }

  /**
   * Role of the player
   */
  public static class Role {
    /**
     * Two string descriptors, typename and shortName, in read and write order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("shortName", "shortName", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * The short name of the role
     */
    final String shortName;

    /**
     * Both strings are required. A Role only exists with a shortName, although a Player may hold
     * no Role at all.
     */
    public Role(String __typename, String shortName) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.shortName = Preconditions3.checkNotNull(shortName, "shortName == null");
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * The short name of the role
     */
    public String shortName() {
      return this.shortName;
    }

    /**
     * Writes the two strings in table order. Player decides separately whether to write a role at
     * all.
     */
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Role.this.__typename);
          writer.writeString($responseFields[1], Role.this.shortName);
        }
      };
    }

    private volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Role{"
          + "__typename=" + __typename + ", "
          + "shortName=" + shortName
          + "}";
      }
      return $toString;
    }

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= shortName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Role) {
        Role that = (Role) o;
        return this.__typename.equals(that.__typename)
         && this.shortName.equals(that.shortName);
      }
      return false;
    }

    /**
     * Staging area for a Role. build rejects a missing typename or shortName.
     */
    public static final class Builder {
      private String __typename;

      private String shortName;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      /**
       * The short name of the role
       */
      public Builder shortName(String shortName) {
        this.shortName = shortName;
        return this;
      }

      public Role build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(shortName, "shortName == null");
        return new Role(__typename, shortName);
      }
    }

    public Builder toBuilder() {
      return new Builder()
          .__typename(__typename)
          .shortName(shortName);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Called by Player.Mapper through readNested for the role field.
     */
    public static final class Mapper implements ResponseMapper<Role> {
      @Override
      public Role map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String shortName = reader.readString($responseFields[1]);
        return new Role(__typename, shortName);
      }
    }
  }

  /**
   * One image entry of a player's artwork list, holding a typename and a src string, both
   * required.
   */
  public static class Artwork {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("src", "src", null, false, Collections.emptyList())
    };

    final String __typename;

    final String src;

    /**
     * A null typename or src fails its check, so each artwork in a built list carries both
     * strings.
     */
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

    /**
     * Writes the two strings through the same descriptors that Mapper reads.
     */
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Artwork.this.__typename);
          writer.writeString($responseFields[1], Artwork.this.src);
        }
      };
    }

    private volatile String $toString;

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

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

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

    /**
     * Staging area for an Artwork. build rejects a missing typename or src.
     */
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

    public Builder toBuilder() {
      return new Builder()
          .__typename(__typename)
          .src(src);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Called once per element of a player's artwork list.
     */
    public static final class Mapper implements ResponseMapper<Artwork> {
      @Override
      public Artwork map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String src = reader.readString($responseFields[1]);
        return new Artwork(__typename, src);
      }
    }
  }

  /**
   * Root of the response. Its single match field may be null, unlike the required fields of the
   * nested classes.
   */
  public static class Data implements GraphQLOperation.ResultData {
    /**
     * Source chars that decode slices and combines with cipherKey and a per-call key.
     */
    private static char[] cipherChars;

    private static long cipherKey;

    static final ResponseField[] $responseFields;

    static {
      // Fills cipherChars and cipherKey before decode runs in the descriptor below.
      initCipher();
      // The match descriptor takes two arguments. Each is a map with kind Variable naming a query
      // variable, which tells the client to fill in the value from Variables. The second
      // argument's key comes from decode, and the descriptor is marked optional.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("match", "match", new MapBuilder<String, Object>(2)
          .put("site", new MapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "site")
          .build())
          .put(decode(0, 2, '\u306e').intern(), new MapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "matchId")
          .build())
        .build(), true, Collections.emptyList())
      };
    }

    /**
     * May be null: the constructor stores it without a check, and every method below handles the
     * null case.
     */
    final Match match;

    public Data(Match match) {
      this.match = match;
    }

    /**
     * Match data
     */
    public Match match() {
      return this.match;
    }

    @Override
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null match is written as a null object, with no marshaller call.
          writer.writeObject($responseFields[0], Data.this.match != null ? Data.this.match.marshaller() : null);
        }
      };
    }

    private volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "match=" + match
          + "}";
      }
      return $toString;
    }

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null match adds 0 in place of a hash.
        h ^= (match == null) ? 0 : match.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects with null matches are equal, and a null never equals a present match.
        return ((this.match == null) ? (that.match == null) : this.match.equals(that.match));
      }
      return false;
    }

    /**
     * Staging area for Data. match may stay null.
     */
    public static final class Builder {
      private Match match;

      Builder() {
      }

      /**
       * Match data
       */
      public Builder match(Match match) {
        this.match = match;
        return this;
      }

      /**
       * Match data
       */
      public Builder match(ValueConsumer<Match.Builder> mutator) {
        // Edits the current match through its builder, or starts from an empty one. The built
        // Match must pass every check in Match.Builder.build.
        Preconditions3.checkNotNull(mutator, "mutator == null");
        Match.Builder builder = this.match != null ? this.match.toBuilder() : Match.builder();
        mutator.accept(builder);
        this.match = builder.build();
        return this;
      }

      /**
       * No check here: a Data without a match is a valid result.
       */
      public Data build() {
        return new Data(match);
      }
    }

    public Builder toBuilder() {
      return new Builder()
          .match(match);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Decodes an obfuscated string constant.
     */
    private static String decode(int start, int length, char key) {
      // Each char is the source char xor k times cipherKey xor key, computed as a long and cast to
      // char, so only the low 16 bits stay. A start plus length past the end of cipherChars
      // throws.
      char[] chars = new char[length];
      for (int k = 0; k < length; k++) {
        chars[k] = (char) (int) (cipherChars[start + k] ^ k * cipherKey ^ key);
      }
      return new String(chars);
    }

    /**
     * Sets both values decode reads. The static initializer calls it before the descriptor table
     * is built.
     */
    static void initCipher() {
      cipherKey = -7421065252728727747L;
      cipherChars = new char[] {'\u3007', '\u2737'};
    }

    /**
     * Top-level mapper returned by responseFieldMapper. It builds the whole object tree through
     * its Match.Mapper.
     */
    public static final class Mapper implements ResponseMapper<Data> {
      final Match.Mapper matchFieldMapper = new Match.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The match object is handed to matchFieldMapper through readNested. The result is passed
        // on unchecked, because Data accepts a null match.
        final Match match = reader.readNested($responseFields[0], new ResponseReader.ObjectReader<Match>() {
          @Override
          public Match read(ResponseReader reader) {
            return matchFieldMapper.map(reader);
          }
        });
        return new Data(match);
      }
    }
  }

  /**
   * Holds the two query variables and exposes them both as a map and through a marshaller. The
   * keys in both match the $ names in QUERY_DOCUMENT.
   */
  public static final class Variables extends GraphQLOperation.EmptyVariables {
    private final String site;

    private final int matchId;

    /**
     * LinkedHashMap keeps insertion order, so the map always lists site before matchId. Marked
     * transient, it is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * No null check here. The outer constructor checks site before it creates this object.
     */
    Variables(String site, int matchId) {
      this.site = site;
      this.matchId = matchId;
      this.valueMap.put("site", site);
      // matchId is boxed to an Integer when it is stored in the map.
      this.valueMap.put("matchId", matchId);
    }

    public String site() {
      return site;
    }

    public int matchId() {
      return matchId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view. Writes through it throw UnsupportedOperationException, while
      // reads see the backing map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public Marshallable marshaller() {
      return new Marshallable() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same keys and values as the map, in the same order.
          writer.writeString("site", site);
          writer.writeInt("matchId", matchId);
        }
      };
    }
  }

  /**
   * Staging area for the query. matchId stays 0 if it is never set.
   */
  public static final class Builder {
    private String site;

    private int matchId;

    Builder() {
    }

    public Builder site(String site) {
      this.site = site;
      return this;
    }

    public Builder matchId(int matchId) {
      this.matchId = matchId;
      return this;
    }

    /**
     * Rejects a null site before it calls the constructor, which checks it again.
     */
    public FetchDreamTeamQuery build() {
      Preconditions3.checkNotNull(site, "site == null");
      return new FetchDreamTeamQuery(site, matchId);
    }
  }
}
