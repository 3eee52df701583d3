/*
 * Carries a player's int id and an optional PlayerRoleInput, and writes them as an input object.
 * marshal writes the id as an int under a field name returned by the private decodePlayerInputKey
 * helper. It then writes the role as a nested object produced by the role's own marshaller, but
 * only if the role Input is defined. Static counters in the anonymous marshaller are updated on
 * each call, modulo 128. The Builder never rejects input, and the id defaults to 0.
 */
package com.app.dream11.core.service.graphql.type;

import java.io.IOException;

import app.databinding.CharPairDecoder;
import app.databinding.Input;
import app.databinding.InputFieldWriter;
import app.databinding.HasMarshaller;
import app.databinding.Marshallable;
import app.databinding.Preconditions3;

public final class PlayerInput implements HasMarshaller {

  /**
   * A plain int, so unlike role it has no absent state and marshal always writes it.
   */
  private final int id;

  private final Input<PlayerRoleInput> role;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  PlayerInput(int id, Input<PlayerRoleInput> role) {
    this.id = id;
    this.role = role;
  }

  public int id() {
    return this.id;
  }

  public PlayerRoleInput role() {
    return this.role.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Marshallable marshaller() {
    return new Marshallable() {
        // These statics are shared by every marshaller of this anonymous class. The four char keys
        // are passed to CharPairDecoder.decodePair on each pair of chars.
        private static int cycleCount = 0;
        private static int cycleState = 1;
        private static char firstKey = '\u9832';
        private static char thirdKey = '\u31b3';
        private static char fourthKey = '\u38cb';
        private static char secondKey = '\u3689';

        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          final int filler = 2 % 2;
          // The field name is decoded and interned on every marshal, and the id is boxed with
          // Integer.valueOf before it is written.
          writer.writeInt(decodePlayerInputKey(new char[] {  }).intern(), Integer.valueOf(PlayerInput.this.id));
          // A defined role whose value is null is written as a null object. An absent role writes
          // no "role" field.
          if (PlayerInput.this.role.defined) {
            Marshallable roleMarshaller;
            if (PlayerInput.this.role.value != null) {
              roleMarshaller = PlayerInput.this.role.value.marshaller();
              final int roleStep = cycleCount + 87;
              cycleState = roleStep % 128;
              if (roleStep % 2 == 0) {

              }
              final int roleFiller = 2 % 2;
            } else {
              roleMarshaller = null;
            }
            try {
              writer.writeObject("role", roleMarshaller);
            } catch (Exception e) {
              throw e;
            }
          }
          final int exitStep = cycleCount + 79;
          cycleState = exitStep % 128;
          if (exitStep % 2 == 0) {

          }
        }

        // Decodes the encoded chars two at a time; the first decoded char holds the length.
        private static String decodePlayerInputKey(char[] upperCamelCase) {
          // The encoded data is gone: an emptied string decodes to "".
          if (upperCamelCase.length == 0) {
            return "";
          }
          final int filler = 2 % 2;
          final int entryStep = cycleState + 87;
          cycleCount = entryStep % 128;
          char[] underscore;
          int i2;
          char[] strArray;
          if (entryStep % 2 == 0) {
            underscore = new char[upperCamelCase.length];
            i2 = 0;
            strArray = new char[2];
          } else {
            underscore = new char[upperCamelCase.length];
            i2 = 1;
            strArray = new char[3];
          }
          // Each iteration reads the chars at i2 and i2 + 1, decodes them in place in strArray,
          // and stores both results at the same positions in underscore.
          while (i2 < upperCamelCase.length) { 
            strArray[0] = upperCamelCase[i2];
            strArray[1] = upperCamelCase[i2 + 1];
            CharPairDecoder.decodePair(strArray, firstKey, secondKey, thirdKey, fourthKey);
            underscore[i2] = strArray[0];
            underscore[i2 + 1] = strArray[1];
            i2 += 2;
          }
          // The first decoded char is used as a count. For example, if underscore[0] decodes to 3,
          // the result is the three chars at indices 1 to 3.
          final char length = underscore[0];
          final String str = new String(underscore, 1, length);
          final int exitStep = cycleState + 47;
          cycleCount = exitStep % 128;
          if (exitStep % 2 != 0) {
            final int trap = 6 / 0;
            return str;
          }
          return str;
        }
      };
  }

  @Override
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // The int id is mixed in directly, without a hashCode call, so ids 1 and 2 change h by
      // XORing in 1 or 2.
      h ^= this.id;
      h *= 1000003;
      h ^= this.role.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof PlayerInput) {
      PlayerInput that = (PlayerInput)o;
      // Compares ids with == and roles by Input equality, matching the fields used in hashCode.
      return (this.id == that.id && this.role.equals(that.role));
    } 
    return false;
  }

  public static final class Builder {
    private int id;

    /**
     * role starts absent, so a player built without a role marshals with no "role" field.
     */
    private Input<PlayerRoleInput> role = Input.absent();

    Builder() {
    }

    public Builder id(int id) {
      this.id = id;
      return this;
    }

    public Builder role(PlayerRoleInput role) {
      this.role = Input.fromNullable(role);
      return this;
    }

    public Builder roleInput(Input<PlayerRoleInput> role) {
      this.role = Preconditions3.checkNotNull(role, "role == null");
      return this;
    }

    public PlayerInput build() {
      // Builds without checks. If id() was never called, the player has id 0.
      return new PlayerInput(this.id, this.role);
    }
  }
}
