package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.app.dream11.core.service.graphql.type.LineupStatusEnum;
import java.util.Collections;
import app.databinding.BlockCipher;
import app.databinding.WritableObject;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.Input;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;

/**
 * Query model whose Data and Variables types are declared elsewhere in this class; the three type
 * arguments fix what the Apollo client parses into and sends.
 */
public final class ShmeCreateTeamQuery
        implements Query<ShmeCreateTeamQuery.Data, ShmeCreateTeamQuery.Data, ShmeCreateTeamQuery.Variables> {

    /**
     * Collects query variables; only site is checked at build time, so tourId and matchId default
     * to 0 when never set.
     */
    public static final class Builder {
        private String site;
        private int tourId;
        /**
         * Starts absent rather than null so an unset teamId can be told apart from one explicitly
         * set to null.
         */
        private Input<Integer> teamId = Input.absent();
        private int matchId;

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
         * A null argument becomes an input value built from null, which is distinct from the
         * absent default.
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
         * Takes a prepared Input as is; the wrapper itself must not be null, though it may
         * carry a null or absent value.
         */
        public Builder teamIdInput(Input<Integer> teamId) {
            this.teamId = Preconditions3.checkNotNull(teamId, "teamId == null");
            return this;
        }

        /**
         * Fails here if site was never set, before any query object exists.
         */
        public ShmeCreateTeamQuery build() {
            Preconditions3.checkNotNull(site, "site == null");
            return new ShmeCreateTeamQuery(site, tourId, teamId, matchId);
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

}
