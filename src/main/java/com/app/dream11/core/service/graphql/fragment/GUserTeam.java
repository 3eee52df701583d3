/*
 * Holds one user team read from a GraphQL response and converts it both ways. Mapper classes read
 * fields through a ResponseReader into value objects, and each marshaller() writes the same fields
 * back through a ResponseWriter. Every class keeps a static $responseFields array that both
 * directions index into, so reading and writing agree only while those indexes stay aligned with
 * the calls. Squads, the match, artwork, players, player types and player roles each get a nested
 * class of the same shape, and the last three wrap a separately defined fragment inside a
 * Fragments holder. Builders and toBuilder() support copy-and-change edits, and each static
 * initializer must call initCipher() before decode builds any field name.
 */
package com.app.dream11.core.service.graphql.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.app.dream11.core.service.graphql.type.CustomType;
import com.app.dream11.core.service.graphql.type.MatchStatus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.databinding.LongKeyCipher;
import app.databinding.WritableObject;
import app.databinding.PairCipher;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;

/**
 * Fields are final, but the lists are stored as passed in and are not copied here. Every null rule
 * lives in the constructor, so the Mapper, the Builder and direct callers all hit the same checks.
 */
public class GUserTeam {
   /**
    * GraphQL text of the selection this class mirrors. The ...GPlayerType, ...GPlayer and
    * ...GPlayerRole spreads are carried by the nested Fragments holders rather than by fields of
    * this class. Field order in this text does not drive reading; Mapper.map() follows
    * $responseFields instead.
    */
   public static final String FRAGMENT_DEFINITION = "fragment GUserTeam on UserTeam {\n"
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
    * Offset added to a decode call's lengthDelta argument, and also to a length read from the
    * table. It is set only by initCipher().
    */
   private static int lengthBase;

   /**
    * Added to a decode call's first argument to form the first output char, which never comes from
    * the table.
    */
   private static int charBase;

   /**
    * Alternate table that decode reads only while cipherBytes is null. initCipher() never assigns
    * it, so with the setup shown the byte table is the one in use.
    */
   private static short[] cipherShorts;

   /**
    * Offset added to every table position that decode computes, together with the call's start
    * argument.
    */
   private static int indexBase;

   /**
    * Table that decode walks backward. When it is non-null it takes precedence over cipherShorts,
    * both for a stored length and for the per-char deltas.
    */
   private static byte[] cipherBytes;

   /**
    * Shared by marshaller() and Mapper.map(): entry i names the field written and read at step i.
    * Entries 0 to 10 must stay in the same order as the calls in both methods. The array is filled
    * in the static block.
    */
   static final ResponseField[] $responseFields;

   /**
    * Type names this fragment applies to. The list is unmodifiable, so callers that run contains()
    * checks against it cannot change it.
    */
   public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("UserTeam"));

   final String __typename;

   final int id;

   final String name;

   final List<Squad> squads;

   /**
    * May be null, because the constructor does not check it and its response field is marked
    * optional. For that reason equals, hashCode and marshaller each guard it.
    */
   final Match match;

   final List<TeamCardBackground> teamCardBackground;

   /**
    * May be null like match. Unlike the other lists, it is compared and hashed with an explicit
    * null branch.
    */
   final List<PlayerType> playerType;

   final List<Player> players;

   final List<PlayerRole> playerRoles;

   final List<TeamPreviewArtwork> teamPreviewArtwork;

   /**
    * Optional string. It is written, compared and hashed with null allowed.
    */
   final String site;

   /**
    * Cached result of the first toString() call. It is transient so serialization skips it, and
    * volatile so a value set by one thread is visible to others.
    */
   private transient volatile String $toString;

   /**
    * Cached result of hashCode(). It has no meaning while $hashCodeMemoized is still false.
    */
   private transient volatile int $hashCode;

   private transient volatile boolean $hashCodeMemoized;

   /**
    * Rejects null for every argument except match, playerType and site, using
    * Preconditions3.checkNotNull with messages that name the field. The id argument is a
    * primitive, so 0 is accepted like any other value.
    */
   public GUserTeam(String __typename, int id, String name,
      List<Squad> squads, Match match,
      List<TeamCardBackground> teamCardBackground, List<PlayerType> playerType,
      List<Player> players, List<PlayerRole> playerRoles,
      List<TeamPreviewArtwork> teamPreviewArtwork, String site) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = Preconditions3.checkNotNull(name, "name == null");
      this.squads = Preconditions3.checkNotNull(squads, "squads == null");
      // match, playerType and site skip the check. This matches the optional flag set to true for
      // $responseFields entries 4, 6 and 10.
      this.match = match;
      this.teamCardBackground = Preconditions3.checkNotNull(teamCardBackground, "teamCardBackground == null");
      this.playerType = playerType;
      this.players = Preconditions3.checkNotNull(players, "players == null");
      this.playerRoles = Preconditions3.checkNotNull(playerRoles, "playerRoles == null");
      this.teamPreviewArtwork = Preconditions3.checkNotNull(teamPreviewArtwork, "teamPreviewArtwork == null");
      this.site = site;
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

   public List<Squad> squads() {
      return this.squads;
   }

   public Match match() {
      return this.match;
   }

   public List<TeamCardBackground> teamCardBackground() {
      return this.teamCardBackground;
   }

   public List<PlayerType> playerType() {
      return this.playerType;
   }

   public List<Player> players() {
      return this.players;
   }

   public List<PlayerRole> playerRoles() {
      return this.playerRoles;
   }

   public List<TeamPreviewArtwork> teamPreviewArtwork() {
      return this.teamPreviewArtwork;
   }

   public String site() {
      return this.site;
   }

   /**
    * Returns a writer callback instead of writing at once. Each marshal() call emits eleven fields
    * in $responseFields index order and hands each list element, and the match, to that object's
    * own marshaller().
    */
   public WritableObject marshaller() {
      return new WritableObject() {
         @Override
         public void marshal(ResponseWriter writer) {
            writer.writeString(GUserTeam.$responseFields[0], GUserTeam.this.__typename);
            writer.writeInt(GUserTeam.$responseFields[1], GUserTeam.this.id);
            writer.writeString(GUserTeam.$responseFields[2], GUserTeam.this.name);
            // Each element is written as a nested object through its own marshaller(). A null
            // element would make item.marshaller() throw a NullPointerException, because there is
            // no per-item check.
            writer.writeList(GUserTeam.$responseFields[3], GUserTeam.this.squads, new ResponseWriter.ListWriter() {
               @Override
               public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
                  for (Squad item : (List<Squad>) value) {
                     listItemWriter.writeObject(item.marshaller());
                  }
               }
            });
            // match is the only nested single object that may be absent, so null is passed to
            // writeObject in place of a marshaller.
            writer.writeObject(GUserTeam.$responseFields[4], GUserTeam.this.match != null ? GUserTeam.this.match.marshaller() : null);
            writer.writeList(GUserTeam.$responseFields[5], GUserTeam.this.teamCardBackground, new ResponseWriter.ListWriter() {
               @Override
               public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
                  for (TeamCardBackground item : (List<TeamCardBackground>) value) {
                     listItemWriter.writeObject(item.marshaller());
                  }
               }
            });
            // playerType may be null and is handed to writeList as is. What happens then depends
            // on the writer.
            writer.writeList(GUserTeam.$responseFields[6], GUserTeam.this.playerType, new ResponseWriter.ListWriter() {
               @Override
               public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
                  for (PlayerType item : (List<PlayerType>) value) {
                     listItemWriter.writeObject(item.marshaller());
                  }
               }
            });
            writer.writeList(GUserTeam.$responseFields[7], GUserTeam.this.players, new ResponseWriter.ListWriter() {
               @Override
               public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
                  for (Player item : (List<Player>) value) {
                     listItemWriter.writeObject(item.marshaller());
                  }
               }
            });
            writer.writeList(GUserTeam.$responseFields[8], GUserTeam.this.playerRoles, new ResponseWriter.ListWriter() {
               @Override
               public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
                  for (PlayerRole item : (List<PlayerRole>) value) {
                     listItemWriter.writeObject(item.marshaller());
                  }
               }
            });
            writer.writeList(GUserTeam.$responseFields[9], GUserTeam.this.teamPreviewArtwork, new ResponseWriter.ListWriter() {
               @Override
               public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
                  for (TeamPreviewArtwork item : (List<TeamPreviewArtwork>) value) {
                     listItemWriter.writeObject(item.marshaller());
                  }
               }
            });
            // site may be null and is passed through unchanged.
            writer.writeString(GUserTeam.$responseFields[10], GUserTeam.this.site);
         }
      };
   }

   /**
    * Built once and then cached. Because the lists are held by reference, the text reflects their
    * contents at the first call, and later changes to a passed-in list do not show.
    */
   @Override
   public String toString() {
      if (this.$toString == null) {
         this.$toString = "GUserTeam{__typename=" + this.__typename + "" + this.id + ", name=" + this.name + ", squads=" + this.squads + ", match=" + this.match + ", teamCardBackground=" + this.teamCardBackground + ", playerType=" + this.playerType + ", players=" + this.players + ", playerRoles=" + this.playerRoles + ", teamPreviewArtwork=" + this.teamPreviewArtwork + ", site=" + this.site + "}";
      }

      return this.$toString;
   }

   /**
    * Compares every field. Only match, playerType and site need null branches, because the
    * constructor guarantees the other references are non-null. A team from the Mapper and one from
    * the Builder compare equal when their values match.
    */
   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (!(o instanceof GUserTeam)) {
         return false;
      }
      GUserTeam that = (GUserTeam) o;
      return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.name.equals(that.name)
         && this.squads.equals(that.squads)
         && (this.match == null ? that.match == null : this.match.equals(that.match))
         && this.teamCardBackground.equals(that.teamCardBackground)
         && (this.playerType == null ? that.playerType == null : this.playerType.equals(that.playerType))
         && this.players.equals(that.players)
         && this.playerRoles.equals(that.playerRoles)
         && this.teamPreviewArtwork.equals(that.teamPreviewArtwork)
         && (this.site == null ? that.site == null : this.site.equals(that.site));
   }

   /**
    * Uses the multiply-then-XOR scheme over all eleven fields in the same order equals() checks
    * them. A null match, playerType or site contributes 0. The result is computed once and cached,
    * so later changes inside a passed-in list are not reflected.
    */
   @Override
   public int hashCode() {
      if (!this.$hashCodeMemoized) {
         // Trace: h starts at 1 and becomes 1000003 before the __typename hash is XORed in. Each
         // later field first multiplies the running value, with int overflow wrapping freely.
         // Because of that, a field's position changes its effect and swapping two fields changes
         // the result.
         int h = 1;
         h *= 1000003;
         h ^= this.__typename.hashCode();
         h *= 1000003;
         // id is an int, so it is XORed in directly without a hashCode() call. For id 5 this step
         // is h ^ 5.
         h ^= this.id;
         h *= 1000003;
         h ^= this.name.hashCode();
         h *= 1000003;
         h ^= this.squads.hashCode();
         h *= 1000003;
         h ^= this.match == null ? 0 : this.match.hashCode();
         h *= 1000003;
         h ^= this.teamCardBackground.hashCode();
         h *= 1000003;
         h ^= this.playerType == null ? 0 : this.playerType.hashCode();
         h *= 1000003;
         h ^= this.players.hashCode();
         h *= 1000003;
         h ^= this.playerRoles.hashCode();
         h *= 1000003;
         h ^= this.teamPreviewArtwork.hashCode();
         h *= 1000003;
         h ^= this.site == null ? 0 : this.site.hashCode();
         // The value is stored before the flag is set. A thread that sees the volatile flag as
         // true therefore also sees the finished value and never the default 0. Two threads racing
         // here both compute the same number from the same fields.
         this.$hashCode = h;
         this.$hashCodeMemoized = true;
      }

      return this.$hashCode;
   }

   /**
    * Copies every field into a fresh Builder. The lists are passed by reference, so the builder
    * shares them with this object until a ValueConsumer overload replaces a list with a new
    * ArrayList.
    */
   public Builder toBuilder() {
      return (new Builder()).__typename(this.__typename).id(this.id).name(this.name).squads(this.squads).match(this.match).teamCardBackground(this.teamCardBackground).playerType(this.playerType).players(this.players).playerRoles(this.playerRoles).teamPreviewArtwork(this.teamPreviewArtwork).site(this.site);
   }

   /**
    * Starts empty, with id 0 and all references null, so build() fails until the seven required
    * references are set.
    */
   public static Builder builder() {
      return new Builder();
   }

   // Decodes an obfuscated string literal from the cipher table.
   private static String decode(short delta, byte mask, int start, int first, int lengthDelta) {
      // Output is assembled one char at a time. When the computed length is zero or negative the
      // loop is skipped and an empty string is returned.
      StringBuilder builder = new StringBuilder();
      // If adding lengthBase gives -1, the real length is stored in the table at the start
      // position instead of being passed in. The flag also shifts where reading begins further
      // down.
      int length = lengthBase + lengthDelta;
      boolean lengthStored = length == -1;
      if (lengthStored) {
         if (cipherBytes == null) {
            // The stored entry plus lengthBase is narrowed to short here (and to byte in the other
            // branch). Narrowing wraps out-of-range sums and does not fail.
            length = (short) (cipherShorts[indexBase + start] + lengthBase);
         } else {
            length = (byte) (cipherBytes[indexBase + start] + lengthBase);
         }
      }
      if (length > 0) {
         // Reading starts at the far end of the run and moves backward through length - 1 entries,
         // because the first char comes from the arguments. When the length came from the table,
         // the +1 skips the slot that held it.
         int index = start + length - 2 + indexBase + (lengthStored ? 1 : 0);
         // The first char is charBase plus first, cut to 16 bits by the char cast. Every later
         // char is built on top of it.
         char c = (char) (charBase + first);
         builder.append(c);
         for (int i = 1; i < length; i++) {
            if (cipherBytes != null) {
               // Each later char is the previous char plus ((entry + delta) narrowed to byte) XOR
               // mask, so the table stores steps between neighbouring chars. For example, if the
               // previous char is 'a' (97) and the step works out to 2, the next char is 'c' (99).
               // Narrowing lets a step be negative.
               c = (char) (((byte) (cipherBytes[index--] + delta) ^ mask) + c);
            } else {
               c = (char) (((short) (cipherShorts[index--] + delta) ^ mask) + c);
            }
            builder.append(c);
         }
      }
      return builder.toString();
   }

   /**
    * Must run before decode, which reads lengthBase, charBase, indexBase and cipherBytes. The
    * static block calls it first for that reason.
    */
   static void initCipher() {
      charBase = -1652619087;
      lengthBase = 126;
      cipherBytes = new byte[]{28, 0};
      indexBase = -71805868;
   }

   static {
      // Runs before the ResponseField array is built, because entry 1's names come from decode and
      // decode depends on the values set here.
      initCipher();
      // This order fixes the indexes used by marshaller() and Mapper.map(). The fourth argument
      // marks a field as optional, and only match, playerType and site pass true. Entry 1 is an
      // int field whose response name and field name both come from the same decode call, each
      // result interned.
      $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
         ResponseField.forInt(decode((short) -33, (byte) 0, 71805868, 1652619192, -124).intern(), decode((short) -33, (byte) 0, 71805868, 1652619192, -124).intern(), null, false, Collections.emptyList()),
         ResponseField.forString("name", "name", null, false, Collections.emptyList()),
         ResponseField.forList("squads", "squads", null, false, Collections.emptyList()),
         ResponseField.forObject("match", "match", null, true, Collections.emptyList()),
         ResponseField.forList("teamCardBackground", "teamCardBackground", null, false, Collections.emptyList()),
         ResponseField.forList("playerType", "playerType", null, true, Collections.emptyList()),
         ResponseField.forList("players", "players", null, false, Collections.emptyList()),
         ResponseField.forList("playerRoles", "playerRoles", null, false, Collections.emptyList()),
         ResponseField.forList("teamPreviewArtwork", "teamPreviewArtwork", null, false, Collections.emptyList()),
         ResponseField.forString("site", "site", null, true, Collections.emptyList())};
   }

   /**
    * Two required strings, __typename and src, with their own two-entry field table. The outer
    * team holds a list of these, and the marshaller and Mapper use the same indexes 0 and 1.
    */
   public static class TeamCardBackground {
      static final ResponseField[] $responseFields;

      final String __typename;

      final String src;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Both values are required. A response that lacks src makes the Mapper's constructor call
       * throw rather than produce a partial object.
       */
      public TeamCardBackground(String __typename, String src) {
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
       * Writes __typename and then src at entries 0 and 1, the same order the Mapper reads them.
       */
      public WritableObject marshaller() {
         return new WritableObject() {
            @Override
            public void marshal(ResponseWriter writer) {
               writer.writeString(TeamCardBackground.$responseFields[0], TeamCardBackground.this.__typename);
               writer.writeString(TeamCardBackground.$responseFields[1], TeamCardBackground.this.src);
            }
         };
      }

      @Override
      public String toString() {
         if (this.$toString == null) {
            this.$toString = "TeamCardBackground{__typename=" + this.__typename + ", src=" + this.src + "}";
         }

         return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else if (!(o instanceof TeamCardBackground)) {
            return false;
         } else {
            TeamCardBackground that = (TeamCardBackground) o;
            return this.__typename.equals(that.__typename) && this.src.equals(that.src);
         }
      }

      /**
       * Same scheme as the outer class, over two fields: h = ((1000003 ^ typenameHash) * 1000003)
       * ^ srcHash. The result is cached after the first call.
       */
      @Override
      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.src.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      /**
       * Copies both strings into a new Builder. Strings are immutable, so the copy shares nothing
       * that could change.
       */
      public Builder toBuilder() {
         return (new Builder()).__typename(this.__typename).src(this.src);
      }

      public static Builder builder() {
         return new Builder();
      }

      static {
         $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("src", "src", null, false, Collections.emptyList())};
      }

      /**
       * Mutable counterpart. The setters accept null, and build() reports a missing value with the
       * same message the constructor would use.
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

         /**
          * Checks run in field order, so when both values are missing the error names __typename.
          */
         public TeamCardBackground build() {
            Preconditions3.checkNotNull(this.__typename, "__typename == null");
            Preconditions3.checkNotNull(this.src, "src == null");
            return new TeamCardBackground(this.__typename, this.src);
         }
      }

      /**
       * Reads both strings by index and does no null handling itself. An absent value reaches the
       * constructor and is rejected there.
       */
      public static final class Mapper implements ResponseMapper<TeamCardBackground> {
         @Override
         public TeamCardBackground map(ResponseReader reader) {
            String __typename = reader.readString(TeamCardBackground.$responseFields[0]);
            String src = reader.readString(TeamCardBackground.$responseFields[1]);
            return new TeamCardBackground(__typename, src);
         }
      }
   }

   /**
    * Same shape as TeamCardBackground but a distinct type. Because of the instanceof check,
    * equals() never treats one as the other, even when __typename and src are identical.
    */
   public static class TeamPreviewArtwork {
      static final ResponseField[] $responseFields;

      final String __typename;

      final String src;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Both strings are required, exactly as for the card background.
       */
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
               writer.writeString(TeamPreviewArtwork.$responseFields[0], TeamPreviewArtwork.this.__typename);
               writer.writeString(TeamPreviewArtwork.$responseFields[1], TeamPreviewArtwork.this.src);
            }
         };
      }

      @Override
      public String toString() {
         if (this.$toString == null) {
            this.$toString = "TeamPreviewArtwork{__typename=" + this.__typename + ", src=" + this.src + "}";
         }

         return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else if (!(o instanceof TeamPreviewArtwork)) {
            return false;
         } else {
            TeamPreviewArtwork that = (TeamPreviewArtwork) o;
            return this.__typename.equals(that.__typename) && this.src.equals(that.src);
         }
      }

      @Override
      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.src.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      public Builder toBuilder() {
         return (new Builder()).__typename(this.__typename).src(this.src);
      }

      public static Builder builder() {
         return new Builder();
      }

      static {
         // Entry order matches marshal() and Mapper.map(): __typename at 0, src at 1. Both are
         // marked non-optional.
         $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("src", "src", null, false, Collections.emptyList())};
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
          * Rejects a missing __typename first and then a missing src, before constructing.
          */
         public TeamPreviewArtwork build() {
            Preconditions3.checkNotNull(this.__typename, "__typename == null");
            Preconditions3.checkNotNull(this.src, "src == null");
            return new TeamPreviewArtwork(this.__typename, this.src);
         }
      }

      /**
       * Reads the two strings by index and leaves null rejection to the constructor.
       */
      public static final class Mapper implements ResponseMapper<TeamPreviewArtwork> {
         @Override
         public TeamPreviewArtwork map(ResponseReader reader) {
            String __typename = reader.readString(TeamPreviewArtwork.$responseFields[0]);
            String src = reader.readString(TeamPreviewArtwork.$responseFields[1]);
            return new TeamPreviewArtwork(__typename, src);
         }
      }
   }

   /**
    * Wraps one GPlayerRole fragment. Its only own field is __typename; everything else sits in the
    * Fragments holder, which the Mapper fills by dispatching on the response's concrete type.
    */
   public static class PlayerRole {
      static final ResponseField[] $responseFields;

      final String __typename;

      /**
       * Never null after construction, so marshal, equals and hashCode use it without a guard.
       */
      private final Fragments fragments;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public PlayerRole(String __typename, Fragments fragments) {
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
               writer.writeString(PlayerRole.$responseFields[0], PlayerRole.this.__typename);
               // The fragment's fields go into the same writer as __typename. They therefore
               // appear flat at this level rather than as a nested object.
               PlayerRole.this.fragments.marshaller().marshal(writer);
            }
         };
      }

      @Override
      public String toString() {
         if (this.$toString == null) {
            this.$toString = "PlayerRole{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
         }

         return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else if (!(o instanceof PlayerRole)) {
            return false;
         } else {
            PlayerRole that = (PlayerRole) o;
            // Two roles are equal when their type names match and their Fragments holders, and so
            // their GPlayerRole values, are equal.
            return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
         }
      }

      @Override
      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.fragments.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      public Builder toBuilder() {
         return (new Builder()).__typename(this.__typename).fragments(this.fragments);
      }

      public static Builder builder() {
         return new Builder();
      }

      static {
         // Entry 1 is not a separate field to store: it is a fragment entry on __typename with the
         // type list {PlayerRole}. readConditional uses it to supply the conditional type string
         // that mapFragments checks.
         $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[]{"PlayerRole"}))};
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

         /**
          * Edits the current holder rather than replacing it blindly. It starts from a builder of
          * the existing value, or an empty one if none exists, lets the mutator change it, then
          * builds. The build throws if gPlayerRole is still null.
          */
         public Builder fragments(ValueConsumer<Fragments.Builder> mutator) {
            Preconditions3.checkNotNull(mutator, "mutator == null");
            Fragments.Builder builder = this.fragments != null ? this.fragments.toBuilder() : Fragments.builder();
            mutator.accept(builder);
            this.fragments = builder.build();
            return this;
         }

         /**
          * Both references are required, so a builder whose holder was never set fails here.
          */
         public PlayerRole build() {
            Preconditions3.checkNotNull(this.__typename, "__typename == null");
            Preconditions3.checkNotNull(this.fragments, "fragments == null");
            return new PlayerRole(this.__typename, this.fragments);
         }
      }

      /**
       * Creates one Fragments.Mapper per Mapper and reuses it for every role read through this
       * instance.
       */
      public static final class Mapper implements ResponseMapper<PlayerRole> {
         final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

         @Override
         public PlayerRole map(ResponseReader reader) {
            String __typename = reader.readString(PlayerRole.$responseFields[0]);
            // The KeyedReader receives the conditional type string and a reader for this object,
            // and passes both unchanged to mapFragments.
            Fragments fragments = reader.readConditional(PlayerRole.$responseFields[1], new ResponseReader.KeyedReader<Fragments>() {
               @Override
               public Fragments read(String conditionalType, ResponseReader reader) {
                  return Mapper.this.fragmentsFieldMapper.mapFragments(reader, conditionalType);
               }
            });
            return new PlayerRole(__typename, fragments);
         }
      }

      /**
       * Holder for the fragment spread in this selection. It has exactly one member, gPlayerRole,
       * which is required.
       */
      public static class Fragments {
         final GPlayerRole gPlayerRole;

         private transient volatile String $toString;

         private transient volatile int $hashCode;

         private transient volatile boolean $hashCodeMemoized;

         public Fragments(GPlayerRole gPlayerRole) {
            this.gPlayerRole = Preconditions3.checkNotNull(gPlayerRole, "gPlayerRole == null");
         }

         public GPlayerRole gPlayerRole() {
            return this.gPlayerRole;
         }

         public WritableObject marshaller() {
            return new WritableObject() {
               @Override
               public void marshal(ResponseWriter writer) {
                  GPlayerRole gPlayerRole = Fragments.this.gPlayerRole;
                  if (gPlayerRole != null) {
                     gPlayerRole.marshaller().marshal(writer);
                  }

               }
            };
         }

         @Override
         public String toString() {
            if (this.$toString == null) {
               this.$toString = "Fragments{gPlayerRole=" + this.gPlayerRole + "}";
            }

            return this.$toString;
         }

         @Override
         public boolean equals(Object o) {
            if (o == this) {
               return true;
            } else if (!(o instanceof Fragments)) {
               return false;
            } else {
               Fragments that = (Fragments) o;
               // Equality depends only on the wrapped GPlayerRole, since it is the holder's only
               // field.
               return this.gPlayerRole.equals(that.gPlayerRole);
            }
         }

         @Override
         public int hashCode() {
            if (!this.$hashCodeMemoized) {
               int h = 1;
               h *= 1000003;
               h ^= this.gPlayerRole.hashCode();
               this.$hashCode = h;
               this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
         }

         /**
          * Returns a builder already holding the current fragment, so build() works without
          * further calls.
          */
         public Builder toBuilder() {
            return (new Builder()).gPlayerRole(this.gPlayerRole);
         }

         public static Builder builder() {
            return new Builder();
         }

         public static final class Builder {
            private GPlayerRole gPlayerRole;

            Builder() {
            }

            public Builder gPlayerRole(GPlayerRole gPlayerRole) {
               this.gPlayerRole = gPlayerRole;
               return this;
            }

            public Fragments build() {
               Preconditions3.checkNotNull(this.gPlayerRole, "gPlayerRole == null");
               return new Fragments(this.gPlayerRole);
            }
         }

         public static final class Mapper {
            final GPlayerRole.Mapper gPlayerRoleFieldMapper = new GPlayerRole.Mapper();

            /**
             * Object-typed entry point that forwards to mapFragments. It declares IOException, but
             * the method it calls declares none.
             */
            public Object map(ResponseReader reader, String conditionalType) throws IOException {
               return this.mapFragments(reader, conditionalType);
            }

            /**
             * Maps the fragment only when conditionalType is listed in GPlayerRole.POSSIBLE_TYPES.
             * For any other type, gPlayerRole stays null and checkNotNull throws, so an unlisted
             * type fails instead of yielding an empty holder.
             */
            public Fragments mapFragments(ResponseReader reader, String conditionalType) {
               GPlayerRole gPlayerRole = GPlayerRole.POSSIBLE_TYPES.contains(conditionalType) ? this.gPlayerRoleFieldMapper.map(reader) : null;
               return new Fragments(Preconditions3.checkNotNull(gPlayerRole, "gPlayerRole == null"));
            }
         }
      }
   }

   /**
    * Same wrapper pattern as PlayerRole, but around a GPlayerType fragment, with the type list
    * {PlayerType} in its conditional entry.
    */
   public static class PlayerType {
      static final ResponseField[] $responseFields;

      final String __typename;

      private final Fragments fragments;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public PlayerType(String __typename, Fragments fragments) {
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
               writer.writeString(PlayerType.$responseFields[0], PlayerType.this.__typename);
               // Writes the GPlayerType fields flat into the same writer, directly after
               // __typename.
               PlayerType.this.fragments.marshaller().marshal(writer);
            }
         };
      }

      @Override
      public String toString() {
         if (this.$toString == null) {
            this.$toString = "PlayerType{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
         }

         return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else if (!(o instanceof PlayerType)) {
            return false;
         } else {
            PlayerType that = (PlayerType) o;
            return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
         }
      }

      @Override
      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.fragments.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      public Builder toBuilder() {
         return (new Builder()).__typename(this.__typename).fragments(this.fragments);
      }

      public static Builder builder() {
         return new Builder();
      }

      static {
         // Type condition list {PlayerType}. Only the conditional type string passed to
         // mapFragments decides whether GPlayerType is read.
         $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[]{"PlayerType"}))};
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

         /**
          * Round trip through Fragments.Builder. Starting from nothing, the mutator must set
          * gPlayerType or the build() inside this method throws.
          */
         public Builder fragments(ValueConsumer<Fragments.Builder> mutator) {
            Preconditions3.checkNotNull(mutator, "mutator == null");
            Fragments.Builder builder = this.fragments != null ? this.fragments.toBuilder() : Fragments.builder();
            mutator.accept(builder);
            this.fragments = builder.build();
            return this;
         }

         public PlayerType build() {
            Preconditions3.checkNotNull(this.__typename, "__typename == null");
            Preconditions3.checkNotNull(this.fragments, "fragments == null");
            return new PlayerType(this.__typename, this.fragments);
         }
      }

      public static final class Mapper implements ResponseMapper<PlayerType> {
         final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

         @Override
         public PlayerType map(ResponseReader reader) {
            String __typename = reader.readString(PlayerType.$responseFields[0]);
            // The conditional type and a scoped reader go to the shared fragmentsFieldMapper, and
            // its result becomes this entry's holder.
            Fragments fragments = reader.readConditional(PlayerType.$responseFields[1], new ResponseReader.KeyedReader<Fragments>() {
               @Override
               public Fragments read(String conditionalType, ResponseReader reader) {
                  return Mapper.this.fragmentsFieldMapper.mapFragments(reader, conditionalType);
               }
            });
            return new PlayerType(__typename, fragments);
         }
      }

      /**
       * Holder with a single required member, gPlayerType. The checks in the constructor and the
       * builder both reject null.
       */
      public static class Fragments {
         final GPlayerType gPlayerType;

         private transient volatile String $toString;

         private transient volatile int $hashCode;

         private transient volatile boolean $hashCodeMemoized;

         public Fragments(GPlayerType gPlayerType) {
            this.gPlayerType = Preconditions3.checkNotNull(gPlayerType, "gPlayerType == null");
         }

         public GPlayerType gPlayerType() {
            return this.gPlayerType;
         }

         public WritableObject marshaller() {
            return new WritableObject() {
               @Override
               public void marshal(ResponseWriter writer) {
                  GPlayerType gPlayerType = Fragments.this.gPlayerType;
                  if (gPlayerType != null) {
                     gPlayerType.marshaller().marshal(writer);
                  }

               }
            };
         }

         @Override
         public String toString() {
            if (this.$toString == null) {
               this.$toString = "Fragments{gPlayerType=" + this.gPlayerType + "}";
            }

            return this.$toString;
         }

         @Override
         public boolean equals(Object o) {
            if (o == this) {
               return true;
            } else if (!(o instanceof Fragments)) {
               return false;
            } else {
               Fragments that = (Fragments) o;
               return this.gPlayerType.equals(that.gPlayerType);
            }
         }

         @Override
         public int hashCode() {
            if (!this.$hashCodeMemoized) {
               int h = 1;
               h *= 1000003;
               h ^= this.gPlayerType.hashCode();
               this.$hashCode = h;
               this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
         }

         public Builder toBuilder() {
            return (new Builder()).gPlayerType(this.gPlayerType);
         }

         public static Builder builder() {
            return new Builder();
         }

         public static final class Builder {
            private GPlayerType gPlayerType;

            Builder() {
            }

            public Builder gPlayerType(GPlayerType gPlayerType) {
               this.gPlayerType = gPlayerType;
               return this;
            }

            public Fragments build() {
               Preconditions3.checkNotNull(this.gPlayerType, "gPlayerType == null");
               return new Fragments(this.gPlayerType);
            }
         }

         public static final class Mapper {
            final GPlayerType.Mapper gPlayerTypeFieldMapper = new GPlayerType.Mapper();

            public Object map(ResponseReader reader, String conditionalType) throws IOException {
               return this.mapFragments(reader, conditionalType);
            }

            public Fragments mapFragments(ResponseReader reader, String conditionalType) {
               // The fragment is read only when conditionalType is in GPlayerType.POSSIBLE_TYPES.
               // Otherwise the null check throws, and the whole playerType list read fails.
               GPlayerType gPlayerType = GPlayerType.POSSIBLE_TYPES.contains(conditionalType) ? this.gPlayerTypeFieldMapper.map(reader) : null;
               return new Fragments(Preconditions3.checkNotNull(gPlayerType, "gPlayerType == null"));
            }
         }
      }
   }

   /**
    * Wrapper for one player, built the same way as PlayerType and PlayerRole, around a GPlayer
    * fragment with the type list {Player}.
    */
   public static class Player {
      static final ResponseField[] $responseFields;

      final String __typename;

      private final Fragments fragments;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Player(String __typename, Fragments fragments) {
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
               writer.writeString(Player.$responseFields[0], Player.this.__typename);
               // GPlayer's fields are written at the same level as __typename, not nested under a
               // separate key.
               Player.this.fragments.marshaller().marshal(writer);
            }
         };
      }

      @Override
      public String toString() {
         if (this.$toString == null) {
            this.$toString = "Player{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
         }

         return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else if (!(o instanceof Player)) {
            return false;
         } else {
            Player that = (Player) o;
            // Compares the type name and then the holder, whose equality rests on GPlayer.equals.
            return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
         }
      }

      @Override
      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.fragments.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      public Builder toBuilder() {
         return (new Builder()).__typename(this.__typename).fragments(this.fragments);
      }

      public static Builder builder() {
         return new Builder();
      }

      static {
         // Entry 0 reads the type name. Entry 1 is the conditional fragment entry, matched against
         // {Player}.
         $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[]{"Player"}))};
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

         /**
          * Same edit-in-place pattern: the existing holder's builder or a fresh one, then the
          * mutator, then build(), which throws if gPlayer is unset.
          */
         public Builder fragments(ValueConsumer<Fragments.Builder> mutator) {
            Preconditions3.checkNotNull(mutator, "mutator == null");
            Fragments.Builder builder = this.fragments != null ? this.fragments.toBuilder() : Fragments.builder();
            mutator.accept(builder);
            this.fragments = builder.build();
            return this;
         }

         public Player build() {
            Preconditions3.checkNotNull(this.__typename, "__typename == null");
            Preconditions3.checkNotNull(this.fragments, "fragments == null");
            return new Player(this.__typename, this.fragments);
         }
      }

      public static final class Mapper implements ResponseMapper<Player> {
         final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

         @Override
         public Player map(ResponseReader reader) {
            String __typename = reader.readString(Player.$responseFields[0]);
            // Every player element runs through this conditional read. A player whose conditional
            // type is not in GPlayer.POSSIBLE_TYPES makes the list read throw.
            Fragments fragments = reader.readConditional(Player.$responseFields[1], new ResponseReader.KeyedReader<Fragments>() {
               @Override
               public Fragments read(String conditionalType, ResponseReader reader) {
                  return Mapper.this.fragmentsFieldMapper.mapFragments(reader, conditionalType);
               }
            });
            return new Player(__typename, fragments);
         }
      }

      /**
       * Holds the one GPlayer value spread into each player entry. It is required and non-null
       * once built.
       */
      public static class Fragments {
         final GPlayer gPlayer;

         private transient volatile String $toString;

         private transient volatile int $hashCode;

         private transient volatile boolean $hashCodeMemoized;

         public Fragments(GPlayer gPlayer) {
            this.gPlayer = Preconditions3.checkNotNull(gPlayer, "gPlayer == null");
         }

         public GPlayer gPlayer() {
            return this.gPlayer;
         }

         public WritableObject marshaller() {
            return new WritableObject() {
               @Override
               public void marshal(ResponseWriter writer) {
                  GPlayer gPlayer = Fragments.this.gPlayer;
                  if (gPlayer != null) {
                     gPlayer.marshaller().marshal(writer);
                  }

               }
            };
         }

         @Override
         public String toString() {
            if (this.$toString == null) {
               this.$toString = "Fragments{gPlayer=" + this.gPlayer + "}";
            }

            return this.$toString;
         }

         @Override
         public boolean equals(Object o) {
            if (o == this) {
               return true;
            } else if (!(o instanceof Fragments)) {
               return false;
            } else {
               Fragments that = (Fragments) o;
               return this.gPlayer.equals(that.gPlayer);
            }
         }

         @Override
         public int hashCode() {
            if (!this.$hashCodeMemoized) {
               int h = 1;
               h *= 1000003;
               h ^= this.gPlayer.hashCode();
               this.$hashCode = h;
               this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
         }

         public Builder toBuilder() {
            return (new Builder()).gPlayer(this.gPlayer);
         }

         public static Builder builder() {
            return new Builder();
         }

         public static final class Builder {
            private GPlayer gPlayer;

            Builder() {
            }

            public Builder gPlayer(GPlayer gPlayer) {
               this.gPlayer = gPlayer;
               return this;
            }

            public Fragments build() {
               Preconditions3.checkNotNull(this.gPlayer, "gPlayer == null");
               return new Fragments(this.gPlayer);
            }
         }

         public static final class Mapper {
            final GPlayer.Mapper gPlayerFieldMapper = new GPlayer.Mapper();

            public Object map(ResponseReader reader, String conditionalType) throws IOException {
               return this.mapFragments(reader, conditionalType);
            }

            public Fragments mapFragments(ResponseReader reader, String conditionalType) {
               // Uses the same dispatch as the other holders: map GPlayer when the type is listed,
               // otherwise fail through checkNotNull with a message naming gPlayer.
               GPlayer gPlayer = GPlayer.POSSIBLE_TYPES.contains(conditionalType) ? this.gPlayerFieldMapper.map(reader) : null;
               return new Fragments(Preconditions3.checkNotNull(gPlayer, "gPlayer == null"));
            }
         }
      }
   }

   /**
    * The match nested in a team: type name, start time, int id, status and name. Every reference
    * is required; the outer team is what allows the whole match to be absent.
    */
   public static class Match {
      /**
       * Key used by decode, both in the LongKeyCipher call and in the per-char mixing step. It is
       * set by initCipher().
       */
      private static long cipherKey;

      static final ResponseField[] $responseFields;

      final String __typename;

      /**
       * Read as a custom scalar and cast to Date. The Date object is held as is, with no copy made
       * here.
       */
      final Date startTime;

      final int id;

      /**
       * Enum value. It is written back through rawValue() and read through
       * MatchStatus.safeValueOf.
       */
      final MatchStatus status;

      final String name;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Match(String __typename, Date startTime, int id,
         MatchStatus status, String name) {
         this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
         this.startTime = Preconditions3.checkNotNull(startTime, "startTime == null");
         this.id = id;
         this.status = Preconditions3.checkNotNull(status, "status == null");
         this.name = Preconditions3.checkNotNull(name, "name == null");
      }

      public String __typename() {
         return this.__typename;
      }

      public Date startTime() {
         return this.startTime;
      }

      public int id() {
         return this.id;
      }

      public MatchStatus status() {
         return this.status;
      }

      public String name() {
         return this.name;
      }

      public WritableObject marshaller() {
         return new WritableObject() {
            @Override
            public void marshal(ResponseWriter writer) {
               writer.writeString(Match.$responseFields[0], Match.this.__typename);
               // The cast to CustomTypeField relies on entry 1 being built with forCustomType.
               // Changing that entry to another kind would make this cast throw a
               // ClassCastException.
               writer.writeCustom((ResponseField.CustomTypeField) Match.$responseFields[1], Match.this.startTime);
               writer.writeInt(Match.$responseFields[2], Match.this.id);
               // Writes status as its raw string, the same form the Mapper later turns back into
               // an enum.
               writer.writeString(Match.$responseFields[3], Match.this.status.rawValue());
               writer.writeString(Match.$responseFields[4], Match.this.name);
            }
         };
      }

      @Override
      public String toString() {
         if (this.$toString == null) {
            this.$toString = "Match{__typename=" + this.__typename + ", startTime=" + this.startTime + "" + this.id + ", status=" + this.status + ", name=" + this.name + "}";
         }

         return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else if (o instanceof Match) {
            Match that = (Match) o;
            // All five fields take part. The four references are compared without null branches,
            // because the constructor forbids null for them.
            return this.__typename.equals(that.__typename) && this.startTime.equals(that.startTime) && this.id == that.id && this.status.equals(that.status) && this.name.equals(that.name);
         } else {
            return false;
         }
      }

      @Override
      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            // Date.hashCode() depends only on the millisecond time, so two Dates for the same
            // instant contribute the same value.
            h ^= this.startTime.hashCode();
            h *= 1000003;
            h ^= this.id;
            h *= 1000003;
            h ^= this.status.hashCode();
            h *= 1000003;
            h ^= this.name.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      public Builder toBuilder() {
         return (new Builder()).__typename(this.__typename).startTime(this.startTime).id(this.id).status(this.status).name(this.name);
      }

      public static Builder builder() {
         return new Builder();
      }

      // Decodes an obfuscated string literal; the first four chars seed the unmasking.
      private static String decode(char[] encoded) {
         // The encoded data is gone: an emptied string decodes to "".
         if (encoded.length == 0) {
           return "";
         }
         // LongKeyCipher transforms the whole array with cipherKey first. The loop below then
         // adjusts every char from index 4 on.
         char[] decoded = LongKeyCipher.decode(cipherKey, encoded);
         for (int i = 4; i < decoded.length; i++) {
            // Each char from index 4 on is XORed with one of the first four chars, cycling by i %
            // 4, and with (i - 4) * cipherKey cut to 16 bits by the char cast. For i = 5 the mask
            // uses decoded[1] and 1 * cipherKey.
            decoded[i] = (char) (int) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * cipherKey);
         }
         // The first four chars only seed the mixing, so the result skips them and has length
         // decoded.length - 4.
         return new String(decoded, 4, decoded.length - 4);
      }

      static void initCipher() {
         // Must run before decode, which reads cipherKey in both of its steps.
         cipherKey = 2589984050291641977L;
      }

      static {
         // initCipher() comes first because decode reads cipherKey while entry 2 is being built.
         initCipher();
         // Entry 1 uses forCustomType with CustomType.DATE, which lets both directions cast it to
         // CustomTypeField. Entry 2 is the int field, with its names produced by decode.
         $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATE, Collections.emptyList()),
            ResponseField.forInt(decode(new char[]{}).intern(), decode(new char[]{}).intern(), null, false, Collections.emptyList()),
            ResponseField.forString("status", "status", null, false, Collections.emptyList()),
            ResponseField.forString("name", "name", null, false, Collections.emptyList())};
      }

      /**
       * id is a primitive, so an unset id builds with 0 instead of failing. Only the four
       * reference fields are checked.
       */
      public static final class Builder {
         private String __typename;

         private Date startTime;

         private int id;

         private MatchStatus status;

         private String name;

         Builder() {
         }

         public Builder __typename(String __typename) {
            this.__typename = __typename;
            return this;
         }

         public Builder startTime(Date startTime) {
            this.startTime = startTime;
            return this;
         }

         public Builder id(int id) {
            this.id = id;
            return this;
         }

         public Builder status(MatchStatus status) {
            this.status = status;
            return this;
         }

         public Builder name(String name) {
            this.name = name;
            return this;
         }

         /**
          * Checks __typename, startTime, status and name in that order, so the error names the
          * first one that is missing.
          */
         public Match build() {
            Preconditions3.checkNotNull(this.__typename, "__typename == null");
            Preconditions3.checkNotNull(this.startTime, "startTime == null");
            Preconditions3.checkNotNull(this.status, "status == null");
            Preconditions3.checkNotNull(this.name, "name == null");
            return new Match(this.__typename, this.startTime, this.id, this.status, this.name);
         }
      }

      public static final class Mapper implements ResponseMapper<Match> {
         @Override
         public Match map(ResponseReader reader) {
            String __typename = reader.readString(Match.$responseFields[0]);
            // The readCustomType result is cast to Date, so the reader must turn this custom
            // scalar into a Date. Any other object type fails with a ClassCastException.
            Date startTime = (Date) reader.readCustomType((ResponseField.CustomTypeField) Match.$responseFields[1]);
            int id = reader.readInt(Match.$responseFields[2]);
            String statusValue = reader.readString(Match.$responseFields[3]);
            // A missing raw status stays null and makes the constructor throw. A present one is
            // converted by MatchStatus.safeValueOf.
            MatchStatus status = statusValue != null ? MatchStatus.safeValueOf(statusValue) : null;
            String name = reader.readString(Match.$responseFields[4]);
            return new Match(__typename, startTime, id, status, name);
         }
      }
   }

   /**
    * One squad entry: type name, int id, name and short name. The outer team holds a required list
    * of these, and each element is read and written as a nested object.
    */
   public static class Squad {
      /**
       * One of four char keys that decode passes to PairCipher.decode for every pair, in key0 to
       * key3 order. All four are set by initCipher().
       */
      private static char key3;

      private static char key1;

      private static char key2;

      private static char key0;

      static final ResponseField[] $responseFields;

      final String __typename;

      final int id;

      final String name;

      final String shortName;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Squad(String __typename, int id, String name,
         String shortName) {
         this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
         this.id = id;
         // name and shortName are both required. Only the int id can be left at its default.
         this.name = Preconditions3.checkNotNull(name, "name == null");
         this.shortName = Preconditions3.checkNotNull(shortName, "shortName == null");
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

      public String shortName() {
         return this.shortName;
      }

      public WritableObject marshaller() {
         return new WritableObject() {
            @Override
            public void marshal(ResponseWriter writer) {
               writer.writeString(Squad.$responseFields[0], Squad.this.__typename);
               // The int id is written at entry 1, whose names come from decode, matching the
               // index the Mapper reads.
               writer.writeInt(Squad.$responseFields[1], Squad.this.id);
               writer.writeString(Squad.$responseFields[2], Squad.this.name);
               writer.writeString(Squad.$responseFields[3], Squad.this.shortName);
            }
         };
      }

      @Override
      public String toString() {
         if (this.$toString == null) {
            this.$toString = "Squad{__typename=" + this.__typename + "" + this.id + ", name=" + this.name + ", shortName=" + this.shortName + "}";
         }

         return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else if (!(o instanceof Squad)) {
            return false;
         } else {
            Squad that = (Squad) o;
            // Compares all four fields in declaration order, the same order hashCode() mixes them.
            return this.__typename.equals(that.__typename) && this.id == that.id && this.name.equals(that.name) && this.shortName.equals(that.shortName);
         }
      }

      @Override
      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.id;
            h *= 1000003;
            h ^= this.name.hashCode();
            h *= 1000003;
            h ^= this.shortName.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      public Builder toBuilder() {
         return (new Builder()).__typename(this.__typename).id(this.id).name(this.name).shortName(this.shortName);
      }

      public static Builder builder() {
         return new Builder();
      }

      // Decodes an obfuscated string literal two chars at a time; the first decoded char holds the length.
      private static String decode(char[] encoded) {
         // The encoded data is gone: an emptied string decodes to "".
         if (encoded.length == 0) {
             return "";
         }
         // The output array is the same length as the input. Each pass fills two slots, so the
         // input must hold an even number of chars, or encoded[i + 1] reads past the end.
         char[] decoded = new char[encoded.length];
         int i = 0;
         char[] block = new char[2];
         while (i < encoded.length) {
            block[0] = encoded[i];
            block[1] = encoded[i + 1];
            // PairCipher.decode changes the two-element block in place using the four keys. The
            // result is copied back to the same positions.
            PairCipher.decode(block, key0, key1, key2, key3);
            decoded[i] = block[0];
            decoded[i + 1] = block[1];
            i += 2;
         }
         // The first decoded char is a count, not text. The string is the next length chars, so
         // length must not exceed decoded.length - 1 or new String throws an
         // IndexOutOfBoundsException.
         char length = decoded[0];
         return new String(decoded, 1, length);
      }

      /**
       * Sets the four keys that decode hands to PairCipher. Assignment order does not matter, only
       * that all four are set before decode runs.
       */
      static void initCipher() {
         key0 = '\u50d2';
         key2 = '\ucd7e';
         key3 = '\uccfe';
         key1 = '\uc0ea';
      }

      static {
         // Runs first because entry 1's names come from decode, which needs the keys.
         initCipher();
         $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forInt(decode(new char[]{}).intern(), decode(new char[]{}).intern(), null, false, Collections.emptyList()),
            ResponseField.forString("name", "name", null, false, Collections.emptyList()),
            ResponseField.forString("shortName", "shortName", null, false, Collections.emptyList())};
      }

      /**
       * Mutable staging for a Squad. id stays 0 unless set, and build() checks only the three
       * strings.
       */
      public static final class Builder {
         private String __typename;

         private int id;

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

         public Builder name(String name) {
            this.name = name;
            return this;
         }

         public Builder shortName(String shortName) {
            this.shortName = shortName;
            return this;
         }

         public Squad build() {
            Preconditions3.checkNotNull(this.__typename, "__typename == null");
            Preconditions3.checkNotNull(this.name, "name == null");
            Preconditions3.checkNotNull(this.shortName, "shortName == null");
            return new Squad(this.__typename, this.id, this.name, this.shortName);
         }
      }

      public static final class Mapper implements ResponseMapper<Squad> {
         @Override
         public Squad map(ResponseReader reader) {
            String __typename = reader.readString(Squad.$responseFields[0]);
            // The int field is read at entry 1, the same index marshal() writes.
            int id = reader.readInt(Squad.$responseFields[1]);
            String name = reader.readString(Squad.$responseFields[2]);
            String shortName = reader.readString(Squad.$responseFields[3]);
            return new Squad(__typename, id, name, shortName);
         }
      }
   }

   /**
    * Turns one team response object into a GUserTeam. It keeps one mapper per nested type, created
    * once per Mapper and reused for every list element and nested object. Fields are read in
    * $responseFields order, and the constructor then enforces the required ones.
    */
   public static final class Mapper implements ResponseMapper<GUserTeam> {
      final GUserTeam.Squad.Mapper squadFieldMapper = new GUserTeam.Squad.Mapper();

      final GUserTeam.Match.Mapper matchFieldMapper = new GUserTeam.Match.Mapper();

      final GUserTeam.TeamCardBackground.Mapper teamCardBackgroundFieldMapper = new GUserTeam.TeamCardBackground.Mapper();

      final GUserTeam.PlayerType.Mapper playerTypeFieldMapper = new GUserTeam.PlayerType.Mapper();

      final GUserTeam.Player.Mapper playerFieldMapper = new GUserTeam.Player.Mapper();

      final GUserTeam.PlayerRole.Mapper playerRoleFieldMapper = new GUserTeam.PlayerRole.Mapper();

      final GUserTeam.TeamPreviewArtwork.Mapper teamPreviewArtworkFieldMapper = new GUserTeam.TeamPreviewArtwork.Mapper();

      @Override
      public GUserTeam map(ResponseReader reader) {
         String __typename = reader.readString(GUserTeam.$responseFields[0]);
         int id = reader.readInt(GUserTeam.$responseFields[1]);
         String name = reader.readString(GUserTeam.$responseFields[2]);
         // readList calls the item reader once per element. Each element is read as a nested
         // object and mapped by squadFieldMapper. The raw List that comes back is passed to the
         // constructor without a typed copy.
         List squads = reader.readList(GUserTeam.$responseFields[3], new ResponseReader.ListItemReader<Squad>() {
            @Override
            public Squad read(ResponseReader.FieldSource listItemReader) {
               return listItemReader.readObject(new ResponseReader.ObjectReader<Squad>() {
                  @Override
                  public Squad read(ResponseReader reader) {
                     return Mapper.this.squadFieldMapper.map(reader);
                  }
               });
            }
         });
         // match is optional in the field table. Whatever readObject returns for it is passed
         // straight to the constructor, which accepts null for this field.
         Match match = reader.readObject(GUserTeam.$responseFields[4], new ResponseReader.ObjectReader<Match>() {
            @Override
            public Match read(ResponseReader reader) {
               return Mapper.this.matchFieldMapper.map(reader);
            }
         });
         List teamCardBackground = reader.readList(GUserTeam.$responseFields[5], new ResponseReader.ListItemReader<TeamCardBackground>() {
            @Override
            public TeamCardBackground read(ResponseReader.FieldSource listItemReader) {
               return listItemReader.readObject(new ResponseReader.ObjectReader<TeamCardBackground>() {
                  @Override
                  public TeamCardBackground read(ResponseReader reader) {
                     return Mapper.this.teamCardBackgroundFieldMapper.map(reader);
                  }
               });
            }
         });
         // playerType is the only optional list. Its result reaches the constructor unchecked, so
         // a null value is kept.
         List playerType = reader.readList(GUserTeam.$responseFields[6], new ResponseReader.ListItemReader<PlayerType>() {
            @Override
            public PlayerType read(ResponseReader.FieldSource listItemReader) {
               return listItemReader.readObject(new ResponseReader.ObjectReader<PlayerType>() {
                  @Override
                  public PlayerType read(ResponseReader reader) {
                     return Mapper.this.playerTypeFieldMapper.map(reader);
                  }
               });
            }
         });
         // Each player goes through Player.Mapper and then its conditional fragment read, so a
         // failure in one element fails the whole map() call.
         List players = reader.readList(GUserTeam.$responseFields[7], new ResponseReader.ListItemReader<Player>() {
            @Override
            public Player read(ResponseReader.FieldSource listItemReader) {
               return listItemReader.readObject(new ResponseReader.ObjectReader<Player>() {
                  @Override
                  public Player read(ResponseReader reader) {
                     return Mapper.this.playerFieldMapper.map(reader);
                  }
               });
            }
         });
         List playerRoles = reader.readList(GUserTeam.$responseFields[8], new ResponseReader.ListItemReader<PlayerRole>() {
            @Override
            public PlayerRole read(ResponseReader.FieldSource listItemReader) {
               return listItemReader.readObject(new ResponseReader.ObjectReader<PlayerRole>() {
                  @Override
                  public PlayerRole read(ResponseReader reader) {
                     return Mapper.this.playerRoleFieldMapper.map(reader);
                  }
               });
            }
         });
         List teamPreviewArtwork = reader.readList(GUserTeam.$responseFields[9], new ResponseReader.ListItemReader<TeamPreviewArtwork>() {
            @Override
            public TeamPreviewArtwork read(ResponseReader.FieldSource listItemReader) {
               return listItemReader.readObject(new ResponseReader.ObjectReader<TeamPreviewArtwork>() {
                  @Override
                  public TeamPreviewArtwork read(ResponseReader reader) {
                     return Mapper.this.teamPreviewArtworkFieldMapper.map(reader);
                  }
               });
            }
         });
         // site is optional, and a null string is stored as is.
         String site = reader.readString(GUserTeam.$responseFields[10]);
         // All required-field checks happen here. A response missing any of them throws only after
         // every field has been read.
         return new GUserTeam(__typename, id, name, squads, match, teamCardBackground, playerType, players, playerRoles, teamPreviewArtwork, site);
      }
   }

   /**
    * Mutable staging for GUserTeam. Plain setters replace values, the ValueConsumer overloads edit
    * the current value through nested builders, and build() checks the required fields before
    * constructing.
    */
   public static final class Builder {
      private String __typename;

      /**
       * A primitive, so it is 0 when never set, and build() has no check for it.
       */
      private int id;

      private String name;

      private List<Squad> squads;

      private Match match;

      private List<TeamCardBackground> teamCardBackground;

      private List<PlayerType> playerType;

      private List<Player> players;

      private List<PlayerRole> playerRoles;

      private List<TeamPreviewArtwork> teamPreviewArtwork;

      private String site;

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
       * Stores the list reference itself. Later changes to that list by the caller are seen by
       * this builder and by any team built from it.
       */
      public Builder squads(List<Squad> squads) {
         this.squads = squads;
         return this;
      }

      /**
       * Accepts null, which leaves the built team without a match.
       */
      public Builder match(Match match) {
         this.match = match;
         return this;
      }

      public Builder teamCardBackground(List<TeamCardBackground> teamCardBackground) {
         this.teamCardBackground = teamCardBackground;
         return this;
      }

      public Builder playerType(List<PlayerType> playerType) {
         this.playerType = playerType;
         return this;
      }

      public Builder players(List<Player> players) {
         this.players = players;
         return this;
      }

      public Builder playerRoles(List<PlayerRole> playerRoles) {
         this.playerRoles = playerRoles;
         return this;
      }

      public Builder teamPreviewArtwork(List<TeamPreviewArtwork> teamPreviewArtwork) {
         this.teamPreviewArtwork = teamPreviewArtwork;
         return this;
      }

      public Builder site(String site) {
         this.site = site;
         return this;
      }

      /**
       * Turns the current squads into a list of builders, where null entries stay null and no
       * current list gives an empty one. The mutator can add, remove or edit them, then each is
       * built back into a new ArrayList, leaving the earlier list untouched. Example: with two
       * squads and a mutator that removes the first, squads ends up holding one rebuilt Squad.
       */
      public Builder squads(ValueConsumer<List<Squad.Builder>> mutator) {
         Preconditions3.checkNotNull(mutator, "mutator == null");
         List<Squad.Builder> builders = new ArrayList<>();
         if (this.squads != null) {
            for (Squad squad : this.squads) {
               builders.add(squad != null ? squad.toBuilder() : null);
            }
         }

         mutator.accept(builders);
         List<Squad> result = new ArrayList<>();
         for (Squad.Builder item : builders) {
            // Each builder's build() enforces that squad's required fields, so an added builder
            // without a name makes this call throw. Null entries pass through as null.
            result.add(item != null ? item.build() : null);
         }

         this.squads = result;
         return this;
      }

      /**
       * Starts from the current match or an empty builder. The built Match needs all four
       * references, so when starting from nothing the mutator must set every one of them.
       */
      public Builder match(ValueConsumer<Match.Builder> mutator) {
         Preconditions3.checkNotNull(mutator, "mutator == null");
         Match.Builder builder = this.match != null ? this.match.toBuilder() : Match.builder();
         mutator.accept(builder);
         this.match = builder.build();
         return this;
      }

      /**
       * Same builder round trip as squads(mutator), applied to the card backgrounds. Each rebuilt
       * element needs both __typename and src.
       */
      public Builder teamCardBackground(ValueConsumer<List<TeamCardBackground.Builder>> mutator) {
         Preconditions3.checkNotNull(mutator, "mutator == null");
         List<TeamCardBackground.Builder> builders = new ArrayList<>();
         if (this.teamCardBackground != null) {
            for (TeamCardBackground background : this.teamCardBackground) {
               builders.add(background != null ? background.toBuilder() : null);
            }
         }

         mutator.accept(builders);
         List<TeamCardBackground> result = new ArrayList<>();
         for (TeamCardBackground.Builder item : builders) {
            result.add(item != null ? item.build() : null);
         }

         this.teamCardBackground = result;
         return this;
      }

      /**
       * Same round trip. After it runs, playerType is a non-null list, even if it was null before.
       */
      public Builder playerType(ValueConsumer<List<PlayerType.Builder>> mutator) {
         Preconditions3.checkNotNull(mutator, "mutator == null");
         List<PlayerType.Builder> builders = new ArrayList<>();
         if (this.playerType != null) {
            for (PlayerType type : this.playerType) {
               builders.add(type != null ? type.toBuilder() : null);
            }
         }

         mutator.accept(builders);
         List<PlayerType> result = new ArrayList<>();
         for (PlayerType.Builder item : builders) {
            result.add(item != null ? item.build() : null);
         }

         this.playerType = result;
         return this;
      }

      /**
       * Rebuilds every player through Player.Builder. Any player whose holder is unset fails in
       * its build() call.
       */
      public Builder players(ValueConsumer<List<Player.Builder>> mutator) {
         Preconditions3.checkNotNull(mutator, "mutator == null");
         List<Player.Builder> builders = new ArrayList<>();
         if (this.players != null) {
            for (Player player : this.players) {
               builders.add(player != null ? player.toBuilder() : null);
            }
         }

         mutator.accept(builders);
         List<Player> result = new ArrayList<>();
         for (Player.Builder item : builders) {
            result.add(item != null ? item.build() : null);
         }

         this.players = result;
         return this;
      }

      /**
       * Applies the same pattern to player roles. Removing every builder in the mutator leaves an
       * empty but non-null list, which still passes build().
       */
      public Builder playerRoles(ValueConsumer<List<PlayerRole.Builder>> mutator) {
         Preconditions3.checkNotNull(mutator, "mutator == null");
         List<PlayerRole.Builder> builders = new ArrayList<>();
         if (this.playerRoles != null) {
            for (PlayerRole role : this.playerRoles) {
               builders.add(role != null ? role.toBuilder() : null);
            }
         }

         mutator.accept(builders);
         List<PlayerRole> result = new ArrayList<>();
         for (PlayerRole.Builder item : builders) {
            result.add(item != null ? item.build() : null);
         }

         this.playerRoles = result;
         return this;
      }

      /**
       * Last of the list editors. Its result replaces teamPreviewArtwork with a new ArrayList of
       * rebuilt elements.
       */
      public Builder teamPreviewArtwork(ValueConsumer<List<TeamPreviewArtwork.Builder>> mutator) {
         Preconditions3.checkNotNull(mutator, "mutator == null");
         List<TeamPreviewArtwork.Builder> builders = new ArrayList<>();
         if (this.teamPreviewArtwork != null) {
            for (TeamPreviewArtwork artwork : this.teamPreviewArtwork) {
               builders.add(artwork != null ? artwork.toBuilder() : null);
            }
         }

         mutator.accept(builders);
         List<TeamPreviewArtwork> result = new ArrayList<>();
         for (TeamPreviewArtwork.Builder item : builders) {
            result.add(item != null ? item.build() : null);
         }

         this.teamPreviewArtwork = result;
         return this;
      }

      /**
       * Checks the seven required references in this order, so the first missing one names the
       * error. match, playerType and site may stay null, and id may stay 0.
       */
      public GUserTeam build() {
         Preconditions3.checkNotNull(this.__typename, "__typename == null");
         Preconditions3.checkNotNull(this.name, "name == null");
         Preconditions3.checkNotNull(this.squads, "squads == null");
         Preconditions3.checkNotNull(this.teamCardBackground, "teamCardBackground == null");
         Preconditions3.checkNotNull(this.players, "players == null");
         Preconditions3.checkNotNull(this.playerRoles, "playerRoles == null");
         Preconditions3.checkNotNull(this.teamPreviewArtwork, "teamPreviewArtwork == null");
         return new GUserTeam(this.__typename, this.id, this.name, this.squads, this.match, this.teamCardBackground, this.playerType, this.players, this.playerRoles, this.teamPreviewArtwork, this.site);
      }
   }
}
