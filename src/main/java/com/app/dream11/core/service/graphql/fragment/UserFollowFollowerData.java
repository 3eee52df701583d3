/*
 * Holds one GraphQL response record with a type name, numeric id, optional user GUID and team
 * name, a list of artwork entries, a loyalty level and a connection status, plus the matching
 * nested Artwork record. The Mapper reads each value from a ResponseReader in $responseFields
 * order and builds an instance, and marshaller writes the same values back in the same order, so
 * the two must stay in step. Builder and toBuilder make changed copies, since every record field
 * is final. The static initializer must run initDecodeState before $responseFields is built,
 * because decodeString reads the static key table and flags it sets.
 */
package com.app.dream11.core.service.graphql.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.app.dream11.core.service.graphql.type.MyConnectionStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.databinding.WritableObject;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;

public class UserFollowFollowerData {
    /**
     * GraphQL fragment text on type Opponent; its top-level selections line up one-to-one and in
     * order with the seven entries of $responseFields.
     */
    public static final String FRAGMENT_DEFINITION = "fragment userFollowFollowerData on Opponent {\n"
            + "  __typename\n"
            + "  id\n"
            + "  userGuid\n"
            + "  teamName\n"
            + "  artwork {\n"
            + "    __typename\n"
            + "    src\n"
            + "  }\n"
            + "  loyaltyLevel\n"
            + "  myConnectionStatus\n"
            + "}";

    /**
     * Index positions 0 to 6 are shared by marshaller and Mapper, so reordering entries would pair
     * values with the wrong fields; only userGuid and teamName are marked optional (the fourth
     * argument is true), matching the constructor, which null-checks the other object fields.
     */
    static final ResponseField[] $responseFields;

    /**
     * Lists the single GraphQL type name this fragment applies to; the list is wrapped as
     * unmodifiable.
     */
    public static final List<String> POSSIBLE_TYPES;

    static {
        // The decoder tables must be ready before the encoded field names are built
        initDecodeState();
        // Entry 1 is the int field that Mapper reads into id and marshaller writes from id; its
        // response name and field name each come from a separate decodeString call with key 127
        // and are interned, so both are the pooled canonical string.
        $responseFields = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt(decodeString(new byte[]{}, 127, null, null).intern(), decodeString(new byte[]{}, 127, null, null).intern(), null, false, Collections.emptyList()),
                ResponseField.forString("userGuid", "userGuid", null, true, Collections.emptyList()),
                ResponseField.forString("teamName", "teamName", null, true, Collections.emptyList()),
                ResponseField.forList("artwork", "artwork", null, false, Collections.emptyList()),
                ResponseField.forInt("loyaltyLevel", "loyaltyLevel", null, false, Collections.emptyList()),
                ResponseField.forString("myConnectionStatus", "myConnectionStatus", null, false, Collections.emptyList())
        };
        // Built after $responseFields, inside the same static block, so both are ready before any
        // instance code runs.
        POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[]{"Opponent"}));
    }

    /**
     * Along with artwork and myConnectionStatus, never null once constructed; userGuid and
     * teamName may be null.
     */
    final String __typename;

    final int id;

    final String userGuid;

    final String teamName;

    final List<Artwork> artwork;

    final int loyaltyLevel;

    final MyConnectionStatus myConnectionStatus;

    /**
     * Cached toString text; fields are final, so once built it never goes stale, and two threads
     * racing here just build equal strings.
     */
    private transient volatile String $toString;

    /**
     * Cached hash; a separate flag is needed because zero is a valid hash and cannot mark "not yet
     * computed".
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UserFollowFollowerData(String __typename, int id, String userGuid,
                                  String teamName, List<Artwork> artwork, int loyaltyLevel,
                                  MyConnectionStatus myConnectionStatus) {
        // Only __typename, artwork and myConnectionStatus are checked here; the ints cannot be
        // null and the two optional strings are accepted as null.
        this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
        this.id = id;
        this.userGuid = userGuid;
        this.teamName = teamName;
        this.artwork = Preconditions3.checkNotNull(artwork, "artwork == null");
        this.loyaltyLevel = loyaltyLevel;
        this.myConnectionStatus = Preconditions3.checkNotNull(myConnectionStatus, "myConnectionStatus == null");
    }

    public String __typename() {
        return this.__typename;
    }

    public int id() {
        return this.id;
    }

    public String userGuid() {
        return this.userGuid;
    }

    public String teamName() {
        return this.teamName;
    }

    public List<Artwork> artwork() {
        return this.artwork;
    }

    public int loyaltyLevel() {
        return this.loyaltyLevel;
    }

    public MyConnectionStatus myConnectionStatus() {
        return this.myConnectionStatus;
    }

    /**
     * Each call returns a new writer bound to this instance; fields are written in index order,
     * with artwork written as a list of nested objects.
     */
    public WritableObject marshaller() {
        return new WritableObject() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString($responseFields[0], __typename);
                writer.writeInt($responseFields[1], id);
                writer.writeString($responseFields[2], userGuid);
                writer.writeString($responseFields[3], teamName);
                writer.writeList($responseFields[4], artwork, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                        // The list writer receives an untyped List, so it is cast back to Artwork
                        // before each item supplies its own marshaller.
                        for (Artwork item : (List<Artwork>) items) {
                            listItemWriter.writeObject(item.marshaller());
                        }
                    }
                });
                writer.writeInt($responseFields[5], loyaltyLevel);
                // The enum is written as its raw string; Mapper turns that string back into an
                // enum with safeValueOf.
                writer.writeString($responseFields[6], myConnectionStatus.rawValue());
            }
        };
    }

    @Override
    public String toString() {
        // Built once on first use and reused afterwards.
        if ($toString == null) {
            $toString = "UserFollowFollowerData{"
                    + "__typename=" + __typename + ""
                    + id + ", "
                    + "userGuid=" + userGuid + ", "
                    + "teamName=" + teamName + ", "
                    + "artwork=" + artwork + ", "
                    + "loyaltyLevel=" + loyaltyLevel + ", "
                    + "myConnectionStatus=" + myConnectionStatus
                    + "}";
        }
        return $toString;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so a null argument falls through to return false.
        if (o instanceof UserFollowFollowerData) {
            UserFollowFollowerData that = (UserFollowFollowerData) o;
            // Only userGuid and teamName need null-aware comparison, since the constructor forbids
            // null in the other object fields; artwork compares element by element through
            // Artwork.equals.
            return this.__typename.equals(that.__typename)
                    && this.id == that.id
                    && (this.userGuid == null ? that.userGuid == null : this.userGuid.equals(that.userGuid))
                    && (this.teamName == null ? that.teamName == null : this.teamName.equals(that.teamName))
                    && this.artwork.equals(that.artwork)
                    && this.loyaltyLevel == that.loyaltyLevel
                    && this.myConnectionStatus.equals(that.myConnectionStatus);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 1000003 and XORs in the next field's hash,
        // with ints XORed directly and null strings counted as 0; for example, the first step
        // turns h = 1 into 1000003 before __typename's hash is mixed in.
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= __typename.hashCode();
            h *= 1000003;
            h ^= id;
            h *= 1000003;
            h ^= (userGuid == null) ? 0 : userGuid.hashCode();
            h *= 1000003;
            h ^= (teamName == null) ? 0 : teamName.hashCode();
            h *= 1000003;
            h ^= artwork.hashCode();
            h *= 1000003;
            h ^= loyaltyLevel;
            h *= 1000003;
            h ^= myConnectionStatus.hashCode();
            // The hash is stored before the volatile flag is set, so a thread that sees the flag
            // true also sees the finished hash.
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    /**
     * Copies all seven values into a new Builder; the artwork list is handed over as the same
     * reference, not rebuilt.
     */
    public Builder toBuilder() {
        return new Builder()
                .__typename(this.__typename)
                .id(this.id)
                .userGuid(this.userGuid)
                .teamName(this.teamName)
                .artwork(this.artwork)
                .loyaltyLevel(this.loyaltyLevel)
                .myConnectionStatus(this.myConnectionStatus);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Setters do no checks and return this for chaining; unset ints stay 0, and null checks are
     * deferred to build.
     */
    public static final class Builder {
        private String __typename;

        private int id;

        private String userGuid;

        private String teamName;

        private List<Artwork> artwork;

        private int loyaltyLevel;

        private MyConnectionStatus myConnectionStatus;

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

        public Builder userGuid(String userGuid) {
            this.userGuid = userGuid;
            return this;
        }

        public Builder teamName(String teamName) {
            this.teamName = teamName;
            return this;
        }

        public Builder artwork(List<Artwork> artwork) {
            this.artwork = artwork;
            return this;
        }

        public Builder loyaltyLevel(int loyaltyLevel) {
            this.loyaltyLevel = loyaltyLevel;
            return this;
        }

        public Builder myConnectionStatus(MyConnectionStatus myConnectionStatus) {
            this.myConnectionStatus = myConnectionStatus;
            return this;
        }

        /**
         * Turns the current artwork into builders (null entries stay null), lets the consumer edit
         * that list, then builds each entry back into an Artwork, so every remaining builder must
         * satisfy Artwork's own build checks.
         */
        public Builder artwork(ValueConsumer<List<Artwork.Builder>> value) {
            Preconditions3.checkNotNull(value, "mutator == null");
            List<Artwork.Builder> builders = new ArrayList<>();
            // When artwork was never set, the consumer starts from an empty builder list rather
            // than failing.
            if (this.artwork != null) {
                for (Artwork _item : this.artwork) {
                    builders.add(_item != null ? _item.toBuilder() : null);
                }
            }
            // The consumer may add, remove, reorder or change builders; the result always replaces
            // artwork with a new ArrayList.
            value.accept(builders);
            List<Artwork> itemModels = new ArrayList<>();
            for (Artwork.Builder _item : builders) {
                itemModels.add(_item != null ? _item.build() : null);
            }
            this.artwork = itemModels;
            return this;
        }

        /**
         * Repeats the constructor's three null checks with the same messages, so a missing value
         * fails here before an instance is created.
         */
        public UserFollowFollowerData build() {
            Preconditions3.checkNotNull(__typename, "__typename == null");
            Preconditions3.checkNotNull(artwork, "artwork == null");
            Preconditions3.checkNotNull(myConnectionStatus, "myConnectionStatus == null");
            return new UserFollowFollowerData(__typename, id, userGuid, teamName, artwork,
                    loyaltyLevel, myConnectionStatus);
        }
    }

    /**
     * One Artwork.Mapper instance is created per Mapper and reused for every list item it reads.
     */
    public static final class Mapper implements ResponseMapper<UserFollowFollowerData> {
        final Artwork.Mapper artworkFieldMapper = new Artwork.Mapper();

        @Override
        public UserFollowFollowerData map(ResponseReader reader) {
            final String __typename = reader.readString($responseFields[0]);
            final int id = reader.readInt($responseFields[1]);
            final String userGuid = reader.readString($responseFields[2]);
            final String teamName = reader.readString($responseFields[3]);
            // Each list element is read as a nested object and handed to artworkFieldMapper, which
            // reads that element's own two fields.
            final List<Artwork> artwork = reader.readList($responseFields[4], new ResponseReader.ListItemReader<Artwork>() {
                @Override
                public Artwork read(ResponseReader.FieldSource reader) {
                    return reader.readNestedObject(new ResponseReader.ObjectReader<Artwork>() {
                        @Override
                        public Artwork read(ResponseReader reader) {
                            return artworkFieldMapper.map(reader);
                        }
                    });
                }
            });
            final int loyaltyLevel = reader.readInt($responseFields[5]);
            final String myConnectionStatus = reader.readString($responseFields[6]);
            // A non-null raw status string is turned into the enum by safeValueOf before
            // construction.
            return new UserFollowFollowerData(__typename, id, userGuid, teamName, artwork, loyaltyLevel,
                    myConnectionStatus != null ? MyConnectionStatus.safeValueOf(myConnectionStatus) : null);
        }
    }

    /**
     * Image entry with two required strings, following the same read, write, compare and build
     * pattern as the outer record.
     */
    public static class Artwork {
        /**
         * A separate table from the outer class's; inside Artwork, $responseFields refers to these
         * two entries.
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

        public Artwork(String __typename, String src) {
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            // Both fields are non-null after construction, so equals and hashCode below need no
            // null branches.
            this.src = Preconditions3.checkNotNull(src, "src == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String src() {
            return this.src;
        }

        /**
         * Writes __typename then src, matching the order Mapper reads them.
         */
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
            // Built once on first call and cached in the volatile field.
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
            // instanceof also rejects null, returning false below.
            if (o instanceof Artwork) {
                Artwork that = (Artwork) o;
                return this.__typename.equals(that.__typename)
                        && this.src.equals(that.src);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same multiply-then-XOR scheme as the outer hashCode, over two fields only.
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

        /**
         * Copies both values, so changing the builder leaves this instance unchanged.
         */
        public Builder toBuilder() {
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

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder src(String src) {
                this.src = src;
                return this;
            }

            /**
             * Checks both fields before construction, with the same messages the constructor uses.
             */
            public Artwork build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                Preconditions3.checkNotNull(src, "src == null");
                return new Artwork(__typename, src);
            }
        }

        public static final class Mapper implements ResponseMapper<Artwork> {
            @Override
            public Artwork map(ResponseReader reader) {
                // Reads fields in table order; the constructor then rejects either value if it is
                // null.
                final String __typename = reader.readString($responseFields[0]);
                final String src = reader.readString($responseFields[1]);
                return new Artwork(__typename, src);
            }
        }
    }

    /**
     * Lookup table decodeString indexes into; filled by initDecodeState, and null until that runs.
     */
    private static char[] keyTable;
    /**
     * Checked first in decodeString; when true, the index and char arrays passed in are not read.
     */
    private static boolean useByteSource;
    /**
     * Consulted only when useByteSource is false: true selects charMap, false selects indexMap.
     */
    private static boolean useCharSource;
    /**
     * Subtracted from every looked-up table char to produce the output char.
     */
    private static int keyShift;

    // Decodes an encoded literal by reading the source backwards through the key table
    private static String decodeString(byte[] src, int key, int[] indexMap, char[] charMap) {
        // Copies the static state into locals and reads the input from its last element to its
        // first, so output char i comes from input element length-1-i; for input [a, b] with key k
        // on the byte path, chars[0] is keyTable[b+k] minus shift and chars[1] is keyTable[a+k]
        // minus shift.
        char[] source = keyTable;
        int shift = keyShift;
        if (useByteSource) {
            int length = src.length;
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                // Byte values are signed, so the table index is the byte plus key, and it must
                // land inside keyTable or the lookup throws.
                chars[i] = (char) (source[src[length - 1 - i] + key] - shift);
            }
            return new String(chars);
        }
        // The two non-byte paths subtract key from the index instead of adding it.
        if (!useCharSource) {
            int length = indexMap.length;
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (source[indexMap[length - 1 - i] - key] - shift);
            }
            return new String(chars);
        }
        int length = charMap.length;
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (source[charMap[length - 1 - i] - key] - shift);
        }
        return new String(chars);
    }

    /**
     * Sets all four statics used by decodeString; nothing else in this class changes them, and
     * with useByteSource true every decodeString call here takes the byte path.
     */
    private static void initDecodeState() {
        keyShift = 240;
        useByteSource = true;
        keyTable = new char[]{'\u0159', '\u0154'};
        useCharSource = true;
    }
}
