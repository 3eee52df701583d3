/*
 * Holds one GraphQL fragment result for a BasicContest: a type name plus two integers, id and
 * contestSize. Mapper reads the three values from a ResponseReader in the order of
 * $responseFields, and marshaller writes them back to a ResponseWriter in that same order, so both
 * depend on the array's indices 0, 1 and 2. Builder and toBuilder give a mutable path to new
 * immutable instances, while toString and hashCode cache their results on first use. The static
 * initializer must fill the character table before $responseFields is built, since one field name
 * is produced through decryptString.
 */
package com.app.dream11.core.service.graphql.fragment;

import com.apollographql.apollo.api.ResponseField;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.WritableObject;

public class GContest {
    /**
     * Query text of the fragment; the fields it selects match the three entries of
     * $responseFields.
     */
    public static final String FRAGMENT_DEFINITION = "fragment GContest on BasicContest {\n"
            + "  __typename\n"
            + "  id\n"
            + "  contestSize\n"
            + "}";
    /**
     * The key, the two mode flags and the table are set only by initCipherTables and read only by
     * decryptString.
     */
    private static int cipherKey;
    private static boolean primaryDecodeMode;
    private static boolean altDecodeMode;
    private static char[] cipherAlphabet;
    final String __typename;
    final int id;
    final int contestSize;
    /**
     * Caches for toString and hashCode; transient keeps them out of serialized form, and volatile
     * makes a value written by one thread visible to others.
     */
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    // Counters advanced on most calls; guardState stays even and guardIndex odd,
    // so the branches that test their parity never take the failing path.
    private static int guardState;
    private static int guardIndex;

    static {
        guardState = 0;
        guardIndex = 1;
        // Must come before the next line, because decryptString reads the table, key and flags
        // that this call sets.
        initCipherTables();
        // Every entry is non-optional, with no arguments or conditions; index 1 is the id field,
        // whose name and response name are both taken from decryptString and interned.
        $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt(decryptString(new byte[]{}, 127, null, null).intern(), decryptString(new byte[]{}, 127, null, null).intern(), null, false, Collections.emptyList()), ResponseField.forInt("contestSize", "contestSize", null, false, Collections.emptyList())};
        // Lists the single concrete type this fragment applies to, wrapped so callers cannot
        // change the list.
        POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("BasicContest"));
        guardState = (guardIndex + 61) % 128;
    }

    /**
     * Shared by Mapper and marshaller; the position of each entry fixes which value is paired with
     * which field.
     */
    static final ResponseField[] $responseFields;

    public static final List<String> POSSIBLE_TYPES;

    public GContest(String typename, int id, int contestSize) {
        // The stored name is whatever Preconditions3.checkNotNull returns for it; equals and
        // hashCode later call methods on it without a null test of their own.
        this.__typename = Preconditions3.checkNotNull(typename, "__typename == null");
        this.id = id;
        this.contestSize = contestSize;
    }

    public String __typename() {
        guardState = (guardIndex + 5) % 128;
        String str = this.__typename;
        guardIndex = (guardState + 103) % 128;
        if (((guardState + 103) % 128) % 2 == 0) {
            ((GContest) null).hashCode();
        }
        return str;
    }

    public int id() {
        guardIndex = (guardState + 19) % 128;
        if (((guardState + 19) % 128) % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return this.id;
    }

    public int contestSize() {
        try {
            return this.contestSize;
        } finally {
            guardState = (guardIndex + 27) % 128;
            guardState = (guardIndex + 43) % 128;
        }
    }

    public WritableObject marshaller() {
        try {
            // Each call returns a new writer object that reads this instance's final fields when
            // marshal runs, boxing the two ints for writeInt.
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(GContest.$responseFields[0], GContest.this.__typename);
                    responseWriter.writeInt(GContest.$responseFields[1], Integer.valueOf(GContest.this.id));
                    responseWriter.writeInt(GContest.$responseFields[2], Integer.valueOf(GContest.this.contestSize));
                }
            };
        } finally {
            guardState = (guardIndex + 83) % 128;
        }
    }

    @Override
    public String toString() {
        guardState = (guardIndex + 1) % 128;
        if (((guardIndex + 1) % 128) % 2 != 0) {
            int failure = 97 / 0;
        }
        // Built on first use; two threads may both build it, but the fields are final, so both
        // produce the same text.
        if (this.$toString == null) {
            this.$toString = "GContest{__typename=" + this.__typename + "" + this.id + ", contestSize=" + this.contestSize + "}";
        }
        String str = this.$toString;
        guardIndex = (guardState + 11) % 128;
        return str;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            guardState = (guardIndex + 95) % 128;
            if (((guardIndex + 95) % 128) % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return true;
        } else if (obj instanceof GContest) {
            guardIndex = (guardState + 93) % 128;
            GContest contest = (GContest) obj;
            boolean result = false;
            // All three fields must match; a mismatch on the name or id leaves result false
            // without comparing the rest.
            if (this.__typename.equals(contest.__typename)) {
                guardIndex = (guardState + 15) % 128;
                if (this.id == contest.id) {
                    guardIndex = (guardState + 43) % 128;
                    if (((guardState + 43) % 128) % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                    result = this.contestSize == contest.contestSize;
                }
            }
            guardIndex = (guardState + 105) % 128;
            return result;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        try {
            guardIndex = (guardState + 109) % 128;
            if (!this.$hashCodeMemoized) {
                // Mixes the fields in turn: start from 1000003 xor the name's hash, multiply by
                // 1000003, xor id, then multiply again and xor contestSize; int overflow simply
                // wraps.
                this.$hashCode = ((1000003 ^ this.__typename.hashCode()) * 1000003) ^ this.id;
                this.$hashCode = (this.$hashCode * 1000003) ^ this.contestSize;
                // Set after the hash is stored; since both fields are volatile, a thread that sees
                // true also sees the stored hash.
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        } finally {
            guardState = (guardIndex + 45) % 128;
        }
    }

    public Builder toBuilder() {
        try {
            // Copies all three fields, so a caller can change one and build a new instance without
            // touching this one.
            return new Builder().__typename(this.__typename).id(this.id).contestSize(this.contestSize);
        } finally {
            guardState = (guardIndex + 113) % 128;
        }
    }

    public static Builder builder() {
        try {
            return new Builder();
        } finally {
            guardState = (guardIndex + 15) % 128;
            if (((guardIndex + 15) % 128) % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }
    }

    /**
     * Mutable holder with fluent setters; id and contestSize stay 0 when never set, while
     * __typename starts null and must be given before build.
     */
    public static final class Builder {
        private String __typename;
        private int id;
        private int contestSize;

        Builder() {
        }

        public Builder __typename(String typename) {
            this.__typename = typename;
            return this;
        }

        public Builder id(int id) {
            this.id = id;
            return this;
        }

        public Builder contestSize(int contestSize) {
            this.contestSize = contestSize;
            return this;
        }

        public GContest build() {
            // The same check and message the constructor applies, run before construction begins.
            Preconditions3.checkNotNull(this.__typename, "__typename == null");
            return new GContest(this.__typename, this.id, this.contestSize);
        }
    }

    public static final class Mapper implements ResponseMapper<GContest> {
        @Override
        public GContest map(ResponseReader responseReader) {
            // Values are read in the order of the constructor's parameters, indices 0 to 2, so the
            // string read for field 0 goes through the constructor's name check.
            return new GContest(responseReader.readString(GContest.$responseFields[0]), responseReader.readInt(GContest.$responseFields[1]), responseReader.readInt(GContest.$responseFields[2]));
        }
    }

    // Builds a string from the given codes, read in reverse and mapped through the character table.
    private static String decryptString(byte[] byteCodes, int offset, int[] intCodes, char[] charCodes) {
        // The shared table and key are read once per call. With primaryDecodeMode set, only
        // byteCodes is used: output position i takes the code at position length-1-i, adds offset,
        // looks that up in the table and subtracts the key.
        char[] alphabet = cipherAlphabet;
        int key = cipherKey;
        if (primaryDecodeMode) {
            char[] result = new char[byteCodes.length];
            for (int index = 0; index < result.length; index++) {
                guardIndex = (guardState + 75) % 128;
                result[index] = (char) (alphabet[byteCodes[(result.length - 1) - index] + offset] - key);
            }
            return new String(result);
        }
        if (altDecodeMode) {
            guardState = (guardIndex + 33) % 128;
            char[] result = new char[charCodes.length];
            int index = 0;
            while (index < result.length) {
                guardIndex = (guardState + 71) % 128;
                if (((guardState + 71) % 128) % 2 == 0) {
                    result[index] = (char) (alphabet[charCodes[result.length % 1 / index] / offset] >>> key);
                    index += 60;
                    continue;
                }
                // Same reversed walk over charCodes, except that offset is subtracted before the
                // lookup instead of added.
                result[index] = (char) (alphabet[charCodes[(result.length - 1) - index] - offset] - key);
                index++;
            }
            return new String(result);
        }
        // Last form reads intCodes in the same reversed way, also subtracting offset before the
        // lookup.
        char[] result = new char[intCodes.length];
        int index = 0;
        while (index < result.length) {
            guardIndex = (guardState + 97) % 128;
            result[index] = (char) (alphabet[intCodes[(result.length - 1) - index] - offset] - key);
            index++;
        }
        return new String(result);
    }

    /**
     * Sets the key, the table and both flags; the static initializer calls it before the first
     * decryptString call.
     */
    static void initCipherTables() {
        cipherKey = 109;
        primaryDecodeMode = true;
        cipherAlphabet = new char[]{214, 209};
        altDecodeMode = true;
    }
}
