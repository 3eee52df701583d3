/*
 * Writes the defined inputs of a WalletOptionQuery.Variables to an InputFieldWriter. isLinkable is
 * written as a boolean, and a second input is written as an int under a name produced by decode.
 * Each input is written only when it reports defined. The static counters are stepped modulo 128
 * as marshal and decode run.
 */
package com.app.dream11.core.service.graphql;

import java.io.IOException;

import app.databinding.Marshallable;
import app.databinding.InputFieldWriter;
import app.databinding.KeyMixer;

class WalletOptionQuery$Variables$1 implements Marshallable {

  // Counters that drive the obfuscator's branch checks.
  private static int guardCount = 0;
  private static int guardStep = 1;
  private static char cipherKey = '\u3b32';
  private static long cipherSeed = 0L;
  private static int cipherMask = 0;

  /**
   * The enclosing Variables. Its accessors access$000 and access$100 supply the two inputs read in
   * marshal.
   */
  final WalletOptionQuery.Variables this$0;

  WalletOptionQuery$Variables$1(WalletOptionQuery.Variables this$0) {
    this.this$0 = this$0;
  }

  @Override
  public void marshal(InputFieldWriter writer) throws IOException {
    int step = guardCount + 77;
    guardStep = step % 128;
    // Reads the defined flag of the first input before writing anything, so an undefined
    // isLinkable is left out of the request.
    boolean linkableDefined = WalletOptionQuery.Variables.access$000(this$0).defined;
    if (step % 2 == 0) {
      int trap = 14 / 0;
    }
    if (linkableDefined) {
      int next = guardStep + 33;
      guardCount = next % 128;
      writer.writeBoolean("isLinkable", (Boolean) WalletOptionQuery.Variables.access$000(this$0).value);
      if (next % 2 != 0) {
        ((WalletOptionQuery$Variables$1) null).superHashCode();
      }
    }

    // The second input is handled the same way: its value is written as an int only if it is
    // defined.
    if (WalletOptionQuery.Variables.access$100(this$0).defined) {
      writer.writeInt(decode(0, new char[]{}, '\u493a', new char[]{}, new char[]{}).intern(),
          (Integer) WalletOptionQuery.Variables.access$100(this$0).value);
    }
  }

  /**
   * Builds a string of data.length characters. For each index, KeyMixer.mix updates the key and
   * seed copies; the data character is then XORed with a key character at index (i + 3) % 4, and
   * with cipherSeed, cipherMask and cipherKey.
   */
  private static String decode(int shift, char[] seed, char mask, char[] key, char[] data) {
    char[] keyCopy = key.clone();
    char[] seedCopy = seed.clone();
    keyCopy[0] ^= mask;
    seedCopy[2] += (char) shift;
    int length = data.length;
    char[] result = new char[length];
    for (int i = 0; i < length; i++) {
      KeyMixer.mix(keyCopy, seedCopy, i);
      long mixed = data[i] ^ keyCopy[(i + 3) % 4] ^ cipherSeed;
      result[i] = (char) (mixed ^ cipherMask ^ cipherKey);
      int next = guardStep + 13;
      guardCount = next % 128;
    }
    String text = new String(result);
    int next = guardCount + 115;
    guardStep = next % 128;
    return text;
  }

  private int superHashCode() {
    return super.hashCode();
  }
}
