/*
 * Wraps a single int role id and writes it as one int field whose name comes from the private
 * decodePlayerRoleKey helper. The Builder only sets the id, and build() never fails. Hash and
 * equality depend on the id alone. The decoder copies a slice from a static char pool and then
 * optionally masks, rotates, reverses and shifts it, according to its arguments.
 */
package com.app.dream11.core.service.graphql.type;

import java.io.IOException;

import app.databinding.InputFieldWriter;
import app.databinding.HasMarshaller;
import app.databinding.Marshallable;

public final class PlayerRoleInput implements HasMarshaller {

  /**
   * The only state, always written by marshal and defaulting to 0 if the Builder's id() is never
   * called.
   */
  private final int id;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  PlayerRoleInput(int id) {
    this.id = id;
  }

  public int id() {
    return this.id;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Marshallable marshaller() {
    return new Marshallable() {
        private static int cycleCount = 0;
        private static int cycleState = 1;
        // The char pool that the decoder slices from. It is static, so every marshaller instance
        // shares it.
        private static char[] encodedChars = {'Î', 'É'};

        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          final int filler = 2 % 2;
          final int entryStep = cycleState + 11;
          cycleCount = entryStep % 128;
          if (entryStep % 2 != 0) {

          }
          // Calls the decoder with an empty int array, the reverse flag set and no mask bytes,
          // then interns the result as the field name for the boxed id.
          writer.writeInt(decodePlayerRoleKey(new int[] {  }, true, null).intern(), Integer.valueOf(PlayerRoleInput.this.id));
          final int exitStep = cycleCount + 61;
          cycleState = exitStep % 128;
          if (exitStep % 2 == 0) {

          }
        }

        // Copies a slice of the encoded chars, then optionally unmasks, rotates, reverses and shifts it.
        private static String decodePlayerRoleKey(int[] upperCamelCase, boolean c, byte[] isUpper) {
          // The encoded data is gone: an emptied string decodes to "".
          if (upperCamelCase.length == 0) {
            return "";
          }
          final int filler = 2 % 2;
          final int entryStep = cycleState + 89;
          cycleCount = entryStep % 128;
          if (entryStep % 2 != 0) {

          }
          // Layout of the int array: index 0 is the start offset in encodedChars, 1 is the slice
          // length, 2 is the shift and 3 is the rotation. For example, offset 0 and length 2 copy
          // both pool chars.
          final int offset = upperCamelCase[0];
          final int i2 = upperCamelCase[1];
          final int shift = upperCamelCase[2];
          final int rotation = upperCamelCase[3];
          char[] chars = new char[i2];
          System.arraycopy(encodedChars, offset, chars, 0, i2);
          // Each output char is the input char doubled, plus 1 when its flag byte is 1, minus the
          // previous output char. For example, chars {5, 7} with flags {1, 0} give 11 - 0 = 11 and
          // then 14 - 11 = 3.
          if (isUpper != null) {
            final char[] commonLen = new char[i2];
            char previous = '\0';
            for (int i3 = 0; i3 < i2; i3++) {
              if (isUpper[i3] == 1) {
                commonLen[i3] = (char) ((chars[i3] * 2 + 1) - previous);
                final int maskFiller = 2 % 2;
              } else {
                commonLen[i3] = (char) ((chars[i3] * 2) - previous);
                final int maskFiller = 2 % 2;
              }
              previous = commonLen[i3];
            }
            chars = commonLen;
            final int maskStep = cycleCount + 97;
            cycleState = maskStep % 128;
            if (maskStep % 2 == 0) {
              final int evenFiller = 5 % 5;
            } else {
              final int oddFiller = 2 % 2;
            }
          }
          // Rotates the slice left by rotation places. With length 4 and rotation 1, "abcd"
          // becomes "bcda": copy[0] moves to index 3, and copy[1..3] fill indices 0 to 2.
          if (rotation > 0) {
            final char[] copy = new char[i2];
            try {
              System.arraycopy(chars, 0, copy, 0, i2);
              System.arraycopy(copy, 0, chars, i2 - rotation, rotation);
              System.arraycopy(copy, rotation, chars, 0, i2 - rotation);
            } catch (Exception throwable) {
              throw throwable;
            }
          }
          // Reverses the slice, so "bcda" becomes "adcb".
          if (c) {
            final char[] char1 = new char[i2];
            for (int i5 = 0; i5 < i2; i5++) {
              char1[i5] = chars[i2 - i5 - 1];
            }
            chars = char1;
          }
          if (shift > 0) {
            for (int i6 = 0; i6 < i2;) {
              final int loopStep = cycleState + 79;
              cycleCount = loopStep % 128;
              if (loopStep % 2 != 0) {
                chars[i6] >>>= upperCamelCase[5];
                i6 += 101;
              } else {
                // On this branch the shift is subtracted from each char. For example, a shift of 3
                // turns 'd' into 'a'.
                chars[i6] -= upperCamelCase[2];
                i6++;
              }
            }
          }
          return new String(chars);
        }
      };
  }

  @Override
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // Same 1000003 multiply-XOR scheme with a single term, so h is 1000003 ^ id.
      h ^= this.id;
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof PlayerRoleInput) {
      PlayerRoleInput that = (PlayerRoleInput)o;
      return (this.id == that.id);
    } 
    return false;
  }

  public static final class Builder {
    private int id;

    Builder() {
    }

    public Builder id(int id) {
      this.id = id;
      return this;
    }

    public PlayerRoleInput build() {
      // There are no checks, because an int id has no null or absent state.
      return new PlayerRoleInput(this.id);
    }
  }
}
