package com.app.dream11.core.service.graphql;

import app.databinding.CharCipher;
import app.databinding.WritableObject;
import app.databinding.ResponseWriter;
import app.databinding.Input;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ValueConsumer;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShmeCreateTeamQuery implements Query<ShmeCreateTeamQuery.Data, ShmeCreateTeamQuery.Data, ShmeCreateTeamQuery.Variables> {

    public static final class Builder {
        private String site;
        private int tourId;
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

        public Builder teamId(Integer teamId) {
            this.teamId = Input.fromNullable(teamId);
            return this;
        }

        public Builder matchId(int matchId) {
            this.matchId = matchId;
            return this;
        }

        public Builder teamIdInput(Input<Integer> teamId2) {
            this.teamId = Preconditions3.checkNotNull(teamId2, "teamId == null");
            return this;
        }

        public ShmeCreateTeamQuery build() {
            Preconditions3.checkNotNull(this.site, "site == null");
            return new ShmeCreateTeamQuery(this.site, this.tourId, this.teamId, this.matchId);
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
}
