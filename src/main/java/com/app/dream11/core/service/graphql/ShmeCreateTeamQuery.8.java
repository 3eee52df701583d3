package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.app.dream11.core.service.graphql.type.CustomType;
import com.app.dream11.core.service.graphql.type.MatchStatus;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import app.databinding.CharCipher;
import app.databinding.Input;
import app.databinding.MapBuilder;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.WritableObject;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;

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

        public Builder teamIdInput(Input<Integer> teamId) {
            this.teamId = Preconditions3.checkNotNull(teamId, "teamId == null");
            return this;
        }

        public ShmeCreateTeamQuery build() {
            Preconditions3.checkNotNull(site, "site == null");
            return new ShmeCreateTeamQuery(site, tourId, teamId, matchId);
        }
    }

    public static class Match {
        private static char keyChar;
        private static long keyLong;
        private static int keyInt;

        static final ResponseField[] $responseFields;

        static {
            initKeys();
            $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt(decode(0, new char[]{}, '\ue19b', new char[]{}, new char[]{}).intern(), decode(0, new char[]{}, '\ue19b', new char[]{}, new char[]{}).intern(), null, false, Collections.emptyList()), ResponseField.forString("guru", "guru", null, false, Collections.emptyList()), ResponseField.forList("squads", "squads", null, false, Collections.emptyList()), ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATE, Collections.emptyList()), ResponseField.forString("status", "status", null, false, Collections.emptyList()), ResponseField.forList("players", "players", new MapBuilder(1).put("teamId", new MapBuilder<>(2).put("kind", "Variable").put("variableName", "teamId").build()).build(), false, Collections.emptyList())};
        }

        final String __typename;
        final int id;
        final String guru;
        final List<Squad> squads;
        final Date startTime;
        final MatchStatus status;
        final List<Player> players;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Match(String __typename, int id, String guru, List<Squad> squads, Date startTime,
                     MatchStatus status, List<Player> players) {
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.guru = Preconditions3.checkNotNull(guru, "guru == null");
            this.squads = Preconditions3.checkNotNull(squads, "squads == null");
            this.startTime = Preconditions3.checkNotNull(startTime, "startTime == null");
            this.status = Preconditions3.checkNotNull(status, "status == null");
            this.players = Preconditions3.checkNotNull(players, "players == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public int id() {
            return this.id;
        }

        public String guru() {
            return this.guru;
        }

        public List<Squad> squads() {
            return this.squads;
        }

        public Date startTime() {
            return this.startTime;
        }

        public MatchStatus status() {
            return this.status;
        }

        public List<Player> players() {
            return this.players;
        }

        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], Integer.valueOf(id));
                    writer.writeString($responseFields[2], guru);
                    writer.writeList($responseFields[3], squads, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Squad squad : (List<Squad>) items) {
                                listItemWriter.writeObject(squad.marshaller());
                            }
                        }
                    });
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], startTime);
                    writer.writeString($responseFields[5], status.rawValue());
                    writer.writeList($responseFields[6], players, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Player player : (List<Player>) items) {
                                listItemWriter.writeObject(player.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Match{"
                        + "__typename=" + __typename
                        + "" + id + ", "
                        + "guru=" + guru + ", "
                        + "squads=" + squads + ", "
                        + "startTime=" + startTime + ", "
                        + "status=" + status + ", "
                        + "players=" + players
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Match) {
                Match that = (Match) o;
                return this.__typename.equals(that.__typename)
                        && this.id == that.id
                        && this.guru.equals(that.guru)
                        && this.squads.equals(that.squads)
                        && this.startTime.equals(that.startTime)
                        && this.status.equals(that.status)
                        && this.players.equals(that.players);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id;
                h *= 1000003;
                h ^= guru.hashCode();
                h *= 1000003;
                h ^= squads.hashCode();
                h *= 1000003;
                h ^= startTime.hashCode();
                h *= 1000003;
                h ^= status.hashCode();
                h *= 1000003;
                h ^= players.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Builder toBuilder() {
            Builder builder = new Builder();
            builder.__typename = __typename;
            builder.id = id;
            builder.guru = guru;
            builder.squads = squads;
            builder.startTime = startTime;
            builder.status = status;
            builder.players = players;
            return builder;
        }

        public static Builder builder() {
            return new Builder();
        }

        // Decodes a string held as char arrays, mixing in the static keys.
        private static String decode(int offset, char[] seed, char mask, char[] key, char[] data) {
            char[] state = key.clone();
            char[] counter = seed.clone();
            state[0] ^= mask;
            counter[2] += (char) offset;
            int length = data.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                CharCipher.advance(state, counter, i);
                result[i] = (char) (data[i] ^ state[(i + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
            }
            return new String(result);
        }

        static void initKeys() {
            keyChar = '\0';
            keyLong = -8588680817298485748L;
            keyInt = 0;
        }

        public static final class Builder {
            private String __typename;
            private String guru;
            private int id;
            private List<Player> players;
            private List<Squad> squads;
            private Date startTime;
            private MatchStatus status;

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

            public Builder guru(String guru) {
                this.guru = guru;
                return this;
            }

            public Builder squads(List<Squad> squads) {
                this.squads = squads;
                return this;
            }

            public Builder startTime(Date startTime) {
                this.startTime = startTime;
                return this;
            }

            public Builder status(MatchStatus status) {
                this.status = status;
                return this;
            }

            public Builder players(List<Player> players) {
                this.players = players;
                return this;
            }

            public Builder squads(ValueConsumer<List<Squad.Builder>> mutator) {
                Preconditions3.checkNotNull(mutator, "mutator == null");
                List<Squad.Builder> builders = new ArrayList<>();
                if (squads != null) {
                    for (Squad squad : squads) {
                        builders.add(squad != null ? squad.toBuilder() : null);
                    }
                }
                mutator.accept(builders);
                List<Squad> built = new ArrayList<>();
                for (Squad.Builder builder : builders) {
                    built.add(builder != null ? builder.build() : null);
                }
                squads = built;
                return this;
            }

            public Builder players(ValueConsumer<List<Player.Builder>> mutator) {
                Preconditions3.checkNotNull(mutator, "mutator == null");
                List<Player.Builder> builders = new ArrayList<>();
                if (players != null) {
                    for (Player player : players) {
                        builders.add(player != null ? player.toBuilder() : null);
                    }
                }
                mutator.accept(builders);
                List<Player> built = new ArrayList<>();
                for (Player.Builder builder : builders) {
                    built.add(builder != null ? builder.build() : null);
                }
                players = built;
                return this;
            }

            public Match build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                Preconditions3.checkNotNull(guru, "guru == null");
                Preconditions3.checkNotNull(squads, "squads == null");
                Preconditions3.checkNotNull(startTime, "startTime == null");
                Preconditions3.checkNotNull(status, "status == null");
                Preconditions3.checkNotNull(players, "players == null");
                return new Match(__typename, id, guru, squads, startTime, status, players);
            }
        }

        public static final class Mapper implements ResponseMapper<Match> {
            final Squad.Mapper squadFieldMapper = new Squad.Mapper();
            final Player.Mapper playerFieldMapper = new Player.Mapper();

            @Override
            public Match map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final int id = reader.readInt($responseFields[1]);
                final String guru = reader.readString($responseFields[2]);
                final List<Squad> squads = reader.readList($responseFields[3], new ResponseReader.ListReader<Squad>() {
                    @Override
                    public Squad read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Squad>() {
                            @Override
                            public Squad read(ResponseReader reader) {
                                return squadFieldMapper.map(reader);
                            }
                        });
                    }
                });
                final Date startTime = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
                final String statusStr = reader.readString($responseFields[5]);
                final MatchStatus status = statusStr != null ? MatchStatus.safeValueOf(statusStr) : null;
                final List<Player> players = reader.readList($responseFields[6], new ResponseReader.ListReader<Player>() {
                    @Override
                    public Player read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Player>() {
                            @Override
                            public Player read(ResponseReader reader) {
                                return playerFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new Match(__typename, id, guru, squads, startTime, status, players);
            }
        }
    }
}
