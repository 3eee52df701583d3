package com.app.dream11.core.service.graphql;

import app.databinding.CharCipher;
import app.databinding.Input;
import app.databinding.MapBuilder;
import app.databinding.WritableObject;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import java.util.Collections;

public final class ShmeCreateTeamQuery implements Query<ShmeCreateTeamQuery.Data, ShmeCreateTeamQuery.Data, ShmeCreateTeamQuery.Variables> {

    public static final class Builder {
        private String site;

        private int tourId;

        private int matchId;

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

        public Builder teamIdInput(Input<Integer> teamId) {
            this.teamId = Preconditions3.checkNotNull(teamId, "teamId == null");
            return this;
        }

        public ShmeCreateTeamQuery build() {
            Preconditions3.checkNotNull(site, "site == null");
            return new ShmeCreateTeamQuery(site, tourId, teamId, matchId);
        }
    }

    public static class Tour {
        private static char quarterTau;

        private static char[] lastIsEnd;

        private static int perDotThereRun = 0;

        private static int halfTau;

        static final ResponseField[] $responseFields;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile String $toString;

        final String __typename;

        final Match match;

        static {
            halfTau = 1;
            // The decode tables must be set before the first unscramble() call below.
            initDecodeTables();
            $responseFields = new ResponseField[]{
                    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                    ResponseField.forObject("match", "match", new MapBuilder<String, Object>(1)
                            .put(unscramble(new char[]{'\u0001', '\u0000'}, (byte) 2, 2).intern(), new MapBuilder<String, Object>(2)
                                    .put("kind", "Variable")
                                    .put("variableName", "matchId")
                                    .build()).build(), false, Collections.emptyList())
            };
            int state = perDotThereRun + 25;
            halfTau = state % 128;
            if (state % 2 == 0) {
                ((Object) null).hashCode();
            }
        }

        public Tour(String __typename, Match match) {
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            this.match = Preconditions3.checkNotNull(match, "match == null");
        }

        public String __typename() {
            int i = 2 % 2;
            int state = halfTau + 49;
            perDotThereRun = state % 128;
            String str = this.__typename;
            if (state % 2 != 0) {
                int length = 58 / 0;
            }
            state = halfTau + 35;
            perDotThereRun = state % 128;
            if (state % 2 != 0) {
                int length = 80 / 0;
            }
            return str;
        }

        public Match match() {
            int i = 2 % 2;
            int state = halfTau + 31;
            perDotThereRun = state % 128;
            Match match = this.match;
            state = halfTau + 83;
            perDotThereRun = state % 128;
            return match;
        }

        public WritableObject marshaller() {
            int i = 2 % 2;
            WritableObject marshaller = new WritableObject() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.write(Tour.$responseFields[0], Tour.this.__typename);
                    responseWriter.write(Tour.$responseFields[1], Tour.this.match.marshaller());
                }
            };
            int state = perDotThereRun + 25;
            halfTau = state % 128;
            return marshaller;
        }

        @Override
        public String toString() {
            int i = 2 % 2;
            int state = halfTau + 59;
            perDotThereRun = state % 128;
            if (this.$toString == null) {
                this.$toString = "Tour{__typename=" + this.__typename + ", match=" + this.match + "}";
            }
            String str = this.$toString;
            state = perDotThereRun + 93;
            halfTau = state % 128;
            return str;
        }

        @Override
        public boolean equals(Object obj) {
            int i = 2 % 2;
            int state = halfTau + 121;
            perDotThereRun = state % 128;
            if (obj == this) {
                return true;
            }
            if (obj instanceof Tour) {
                Tour tour = (Tour) obj;
                boolean z = this.__typename.equals(tour.__typename) && this.match.equals(tour.match);
                state = perDotThereRun + 5;
                halfTau = state % 128;
                if (state % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int i = 2 % 2;
            int state = halfTau + 43;
            perDotThereRun = state % 128;
            boolean memoized = this.$hashCodeMemoized;
            if (state % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            if (!memoized) {
                state = halfTau + 101;
                perDotThereRun = state % 128;
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.match.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public Builder toBuilder() {
            int i = 2 % 2;
            Builder builder = new Builder();
            builder.__typename = this.__typename;
            builder.match = this.match;
            int state = halfTau + 49;
            perDotThereRun = state % 128;
            if (state % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return builder;
        }

        public static Builder builder() {
            int i = 2 % 2;
            Builder builder = new Builder();
            int state = halfTau + 57;
            perDotThereRun = state % 128;
            return builder;
        }

        // Decodes the characters pair by pair through the lookup table set up by initDecodeTables().
        private static String unscramble(char[] input, byte offset, int length) {
            int i = 2 % 2;
            char[] table = lastIsEnd;
            char key = quarterTau;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - offset);
            }
            if (length > 1) {
                int state = perDotThereRun + 117;
                halfTau = state % 128;
                for (int index = 0; index < length; index += 2) {
                    char first = input[index];
                    char second = input[index + 1];
                    if (first == second) {
                        output[index] = (char) (first - offset);
                        output[index + 1] = (char) (second - offset);
                        continue;
                    }
                    int row = CharCipher.row(first, key);
                    int column = CharCipher.column(first, key);
                    int row2 = CharCipher.row(second, key);
                    int column2 = CharCipher.column(second, key);
                    if (column == column2) {
                        int shiftedRow = CharCipher.mirror(row, key);
                        int shiftedRow2 = CharCipher.mirror(row2, key);
                        output[index] = table[CharCipher.at(shiftedRow, column, key)];
                        output[index + 1] = table[CharCipher.at(shiftedRow2, column2, key)];
                    } else if (row == row2) {
                        int shiftedColumn = CharCipher.mirror(column, key);
                        int shiftedColumn2 = CharCipher.mirror(column2, key);
                        output[index] = table[CharCipher.at(row, shiftedColumn, key)];
                        output[index + 1] = table[CharCipher.at(row2, shiftedColumn2, key)];
                    } else {
                        output[index] = table[CharCipher.at(row, column2, key)];
                        output[index + 1] = table[CharCipher.at(row2, column, key)];
                        state = halfTau + 73;
                        perDotThereRun = state % 128;
                    }
                }
            }
            return new String(output);
        }

        static void initDecodeTables() {
            quarterTau = '\u0002';
            lastIsEnd = new char[]{'i', 'd', 'j', 'k'};
        }

        public static final class Builder {
            private String __typename;

            private Match match;

            Builder() {
            }

            public ShmeCreateTeamQuery.Tour.Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public ShmeCreateTeamQuery.Tour.Builder match(Match match) {
                this.match = match;
                return this;
            }

            public ShmeCreateTeamQuery.Tour.Builder match(ValueConsumer<ShmeCreateTeamQuery.Match.Builder> builderConsumer) {
                Preconditions3.checkNotNull(builderConsumer, "mutator == null");
                Match.Builder builder = this.match != null ? this.match.toBuilder() : Match.builder();
                builderConsumer.accept(builder);
                this.match = builder.build();
                return this;
            }

            public ShmeCreateTeamQuery.Tour build() {
                Preconditions3.checkNotNull(this.__typename, "__typename == null");
                Preconditions3.checkNotNull(this.match, "match == null");
                return new Tour(this.__typename, this.match);
            }
        }

        public static final class Mapper implements ResponseMapper<Tour> {
            final Match.Mapper matchFieldMapper = new Match.Mapper();

            @Override
            public Tour map(ResponseReader responseReader) {
                String typename = responseReader.readString(Tour.$responseFields[0]);
                Match match = responseReader.readNested(Tour.$responseFields[1], new ResponseReader.ObjectReader<Match>() {
                    @Override
                    public Match read(ResponseReader responseReader) {
                        return Mapper.this.matchFieldMapper.map(responseReader);
                    }
                });
                return new Tour(typename, match);
            }
        }
    }

    public static class Artwork1 {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("src", "src", null, false, Collections.emptyList())
        };

        final String __typename;

        final String src;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Artwork1(String __typename, String src) {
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
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.write(Artwork1.$responseFields[0], Artwork1.this.__typename);
                    responseWriter.write(Artwork1.$responseFields[1], Artwork1.this.src);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Artwork1{__typename=" + this.__typename + ", src=" + this.src + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Artwork1) {
                Artwork1 artwork1 = (Artwork1) obj;
                if (this.__typename.equals(artwork1.__typename) && this.src.equals(artwork1.src)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.src.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public Builder toBuilder() {
            Builder builder = new Builder();
            builder.__typename = this.__typename;
            builder.src = this.src;
            return builder;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;

            private String src;

            Builder() {
            }

            public ShmeCreateTeamQuery.Artwork1.Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public ShmeCreateTeamQuery.Artwork1.Builder src(String src) {
                this.src = src;
                return this;
            }

            public ShmeCreateTeamQuery.Artwork1 build() {
                Preconditions3.checkNotNull(this.__typename, "__typename == null");
                Preconditions3.checkNotNull(this.src, "src == null");
                return new Artwork1(this.__typename, this.src);
            }
        }

        public static final class Mapper implements ResponseMapper<Artwork1> {
            @Override
            public Artwork1 map(ResponseReader responseReader) {
                return new Artwork1(responseReader.readString(Artwork1.$responseFields[0]), responseReader.readString(Artwork1.$responseFields[1]));
            }
        }
    }
}
