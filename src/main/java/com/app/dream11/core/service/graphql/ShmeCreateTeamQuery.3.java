package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import java.util.Collections;
import app.databinding.CipherUtils;
import app.databinding.Input;
import app.databinding.WritableObject;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;

public final class ShmeCreateTeamQuery implements Query<ShmeCreateTeamQuery.Data, ShmeCreateTeamQuery.Data, ShmeCreateTeamQuery.Variables> {

  public static final class Builder {

      private int matchId;
      private String site;
      private int tourId;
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

      public Builder teamId(Integer teamId) {
        this.teamId = Input.fromNullable(teamId);
        return this;
      }

      public Builder matchId(int matchId) {
        this.matchId = matchId;
        return this;
      }

      /**
       * Input value for teamId
       */
      public Builder teamIdInput(Input<Integer> teamId) {
        this.teamId = Preconditions3.checkNotNull(teamId, "teamId == null");
        return this;
      }

      public ShmeCreateTeamQuery build() {
        Preconditions3.checkNotNull(site, "site == null");
        return new ShmeCreateTeamQuery(site, tourId, teamId, matchId);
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
}
