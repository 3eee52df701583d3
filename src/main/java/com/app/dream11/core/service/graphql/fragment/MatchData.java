package com.app.dream11.core.service.graphql.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.app.dream11.core.service.graphql.type.CustomType;
import com.app.dream11.core.service.graphql.type.MatchStatus;

import app.databinding.CharCipher;
import app.databinding.WritableObject;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class MatchData {
    public static final String FRAGMENT_DEFINITION = "fragment MatchData on Match {\n"
            + "  __typename\n"
            + "  id\n"
            + "  name\n"
            + "  startTime\n"
            + "  joinedContestsCount @include(if: $showJoinCount)\n"
            + "  status\n"
            + "  matchHighlight {\n"
            + "    __typename\n"
            + "    text\n"
            + "    color\n"
            + "  }\n"
            + "  squads {\n"
            + "    __typename\n"
            + "    squadColorPalette\n"
            + "    id\n"
            + "    name\n"
            + "    shortName\n"
            + "    flag {\n"
            + "      __typename\n"
            + "      src\n"
            + "      type\n"
            + "    }\n"
            + "    flagWithName {\n"
            + "      __typename\n"
            + "      src\n"
            + "      type\n"
            + "    }\n"
            + "  }\n"
            + "  tour {\n"
            + "    __typename\n"
            + "    id\n"
            + "    name\n"
            + "    slug\n"
            + "  }\n"
            + "  liveBroadcast {\n"
            + "    __typename\n"
            + "    artwork {\n"
            + "      __typename\n"
            + "      src\n"
            + "    }\n"
            + "  }\n"
            + "}";

    private static char[] cipherTable;

    private static char cipherKey;

    static {
        initCipher();
    }

    final static ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forInt(decode(new char[] {}, (byte) 4, 2).intern(), decode(new char[] {}, (byte) 4, 2).intern(), null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATE, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forInt("joinedContestsCount", "joinedContestsCount", null, true, Arrays.asList(new ResponseField.Condition[] {
                    ResponseField.Condition.booleanCondition("showJoinCount", false)
            })),
            ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("matchHighlight", "matchHighlight", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forList("squads", "squads", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("tour", "tour", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("liveBroadcast", "liveBroadcast", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[] {"Match"}));

    final String __typename;

    final int id;

    final String name;

    final Date startTime;

    final Integer joinedContestsCount;

    final MatchStatus status;

    final MatchHighlight matchHighlight;

    final List<Squad> squads;

    final Tour tour;

    final LiveBroadcast liveBroadcast;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public MatchData(String __typename, int id, String name,
            Date startTime, Integer joinedContestsCount,
            MatchStatus status, MatchHighlight matchHighlight,
            List<Squad> squads, Tour tour,
            LiveBroadcast liveBroadcast) {
        this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
        this.id = id;
        this.name = Preconditions3.checkNotNull(name, "name == null");
        this.startTime = Preconditions3.checkNotNull(startTime, "startTime == null");
        this.joinedContestsCount = joinedContestsCount;
        this.status = Preconditions3.checkNotNull(status, "status == null");
        this.matchHighlight = matchHighlight;
        this.squads = Preconditions3.checkNotNull(squads, "squads == null");
        this.tour = Preconditions3.checkNotNull(tour, "tour == null");
        this.liveBroadcast = liveBroadcast;
    }

    public String __typename() {
        return this.__typename;
    }

    public int id() {
        return this.id;
    }

    public String name() {
        return this.name;
    }

    public Date startTime() {
        return this.startTime;
    }

    public Integer joinedContestsCount() {
        return this.joinedContestsCount;
    }

    public MatchStatus status() {
        return this.status;
    }

    public MatchHighlight matchHighlight() {
        return this.matchHighlight;
    }

    public List<Squad> squads() {
        return this.squads;
    }

    public Tour tour() {
        return this.tour;
    }

    public LiveBroadcast liveBroadcast() {
        return this.liveBroadcast;
    }

    public WritableObject marshaller() {
        return new WritableObject() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString($responseFields[0], __typename);
                writer.writeInt($responseFields[1], id);
                writer.writeString($responseFields[2], name);
                writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], startTime);
                writer.writeInt($responseFields[4], joinedContestsCount);
                writer.writeString($responseFields[5], status.rawValue());
                writer.writeObject($responseFields[6], matchHighlight != null ? matchHighlight.marshaller() : null);
                writer.writeList($responseFields[7], squads, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                        for (final Squad $item : (List<Squad>) items) {
                            listItemWriter.writeObject($item.marshaller());
                        }
                    }
                });
                writer.writeObject($responseFields[8], tour.marshaller());
                writer.writeObject($responseFields[9], liveBroadcast != null ? liveBroadcast.marshaller() : null);
            }
        };
    }

    @Override
    public String toString() {
        if ($toString == null) {
            $toString = "MatchData{"
                    + "__typename=" + __typename + "" + id + ", "
                    + "name=" + name + ", "
                    + "startTime=" + startTime + ", "
                    + "joinedContestsCount=" + joinedContestsCount + ", "
                    + "status=" + status + ", "
                    + "matchHighlight=" + matchHighlight + ", "
                    + "squads=" + squads + ", "
                    + "tour=" + tour + ", "
                    + "liveBroadcast=" + liveBroadcast
                    + "}";
        }
        return $toString;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MatchData) {
            MatchData that = (MatchData) o;
            return this.__typename.equals(that.__typename)
                    && this.id == that.id
                    && this.name.equals(that.name)
                    && this.startTime.equals(that.startTime)
                    && (this.joinedContestsCount == null ? that.joinedContestsCount == null : this.joinedContestsCount.equals(that.joinedContestsCount))
                    && this.status.equals(that.status)
                    && (this.matchHighlight == null ? that.matchHighlight == null : this.matchHighlight.equals(that.matchHighlight))
                    && this.squads.equals(that.squads)
                    && this.tour.equals(that.tour)
                    && (this.liveBroadcast == null ? that.liveBroadcast == null : this.liveBroadcast.equals(that.liveBroadcast));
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
            h ^= name.hashCode();
            h *= 1000003;
            h ^= startTime.hashCode();
            h *= 1000003;
            h ^= (joinedContestsCount == null) ? 0 : joinedContestsCount.hashCode();
            h *= 1000003;
            h ^= status.hashCode();
            h *= 1000003;
            h ^= (matchHighlight == null) ? 0 : matchHighlight.hashCode();
            h *= 1000003;
            h ^= squads.hashCode();
            h *= 1000003;
            h ^= tour.hashCode();
            h *= 1000003;
            h ^= (liveBroadcast == null) ? 0 : liveBroadcast.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    public Builder toBuilder() {
        return new Builder()
                .__typename(this.__typename)
                .id(this.id)
                .name(this.name)
                .startTime(this.startTime)
                .joinedContestsCount(this.joinedContestsCount)
                .status(this.status)
                .matchHighlight(this.matchHighlight)
                .squads(this.squads)
                .tour(this.tour)
                .liveBroadcast(this.liveBroadcast);
    }

    public static Builder builder() {
        return new Builder();
    }

    // Decodes an enciphered string, two characters at a time, using the cipher table.
    private static String decode(char[] input, byte shift, int length) {
        // The encoded data is gone: an emptied string decodes to "".
        if (input.length < length) {
            return "";
        }
        char[] table = cipherTable;
        char key = cipherKey;
        char[] output = new char[length];
        if (length % 2 != 0) {
            length--;
            output[length] = (char) (input[length] - shift);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char first = input[i];
                char second = input[i + 1];
                if (first == second) {
                    output[i] = (char) (first - shift);
                    output[i + 1] = (char) (second - shift);
                } else {
                    int firstRow = CharCipher.rowOf(first, key);
                    int firstColumn = CharCipher.columnOf(first, key);
                    int secondRow = CharCipher.rowOf(second, key);
                    int secondColumn = CharCipher.columnOf(second, key);
                    if (firstColumn == secondColumn) {
                        int nextFirstRow = CharCipher.next(firstRow, key);
                        int nextSecondRow = CharCipher.next(secondRow, key);
                        int firstIndex = CharCipher.indexAt(nextFirstRow, firstColumn, key);
                        int secondIndex = CharCipher.indexAt(nextSecondRow, secondColumn, key);
                        output[i] = table[firstIndex];
                        output[i + 1] = table[secondIndex];
                    } else if (firstRow == secondRow) {
                        int nextFirstColumn = CharCipher.next(firstColumn, key);
                        int nextSecondColumn = CharCipher.next(secondColumn, key);
                        int firstIndex = CharCipher.indexAt(firstRow, nextFirstColumn, key);
                        int secondIndex = CharCipher.indexAt(secondRow, nextSecondColumn, key);
                        output[i] = table[firstIndex];
                        output[i + 1] = table[secondIndex];
                    } else {
                        int firstIndex = CharCipher.indexAt(firstRow, secondColumn, key);
                        int secondIndex = CharCipher.indexAt(secondRow, firstColumn, key);
                        output[i] = table[firstIndex];
                        output[i + 1] = table[secondIndex];
                    }
                }
            }
        }
        return new String(output);
    }

    static void initCipher() {
        cipherKey = '\u0002';
        cipherTable = new char[] {};
    }

    public static final class Builder {
        private String __typename;

        private int id;

        private String name;

        private Date startTime;

        private Integer joinedContestsCount;

        private MatchStatus status;

        private MatchHighlight matchHighlight;

        private List<Squad> squads;

        private Tour tour;

        private LiveBroadcast liveBroadcast;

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

        public Builder startTime(Date startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder joinedContestsCount(Integer joinedContestsCount) {
            this.joinedContestsCount = joinedContestsCount;
            return this;
        }

        public Builder status(MatchStatus status) {
            this.status = status;
            return this;
        }

        public Builder matchHighlight(MatchHighlight matchHighlight) {
            this.matchHighlight = matchHighlight;
            return this;
        }

        public Builder squads(List<Squad> squads) {
            this.squads = squads;
            return this;
        }

        public Builder tour(Tour tour) {
            this.tour = tour;
            return this;
        }

        public Builder liveBroadcast(LiveBroadcast liveBroadcast) {
            this.liveBroadcast = liveBroadcast;
            return this;
        }

        public Builder matchHighlight(ValueConsumer<MatchHighlight.Builder> mutator) {
            Preconditions3.checkNotNull(mutator, "mutator == null");
            MatchHighlight.Builder builder;
            if (this.matchHighlight != null) {
                builder = this.matchHighlight.toBuilder();
            } else {
                builder = MatchHighlight.builder();
            }
            mutator.accept(builder);
            this.matchHighlight = builder.build();
            return this;
        }

        public Builder squads(ValueConsumer<List<Squad.Builder>> mutator) {
            Preconditions3.checkNotNull(mutator, "mutator == null");
            List<Squad.Builder> builder = new ArrayList<>();
            if (this.squads != null) {
                for (Squad squadsItem : this.squads) {
                    builder.add(squadsItem != null ? squadsItem.toBuilder() : null);
                }
            }
            mutator.accept(builder);
            List<Squad> listsquads = new ArrayList<>();
            for (Squad.Builder builderItem : builder) {
                listsquads.add(builderItem != null ? builderItem.build() : null);
            }
            this.squads = listsquads;
            return this;
        }

        public Builder tour(ValueConsumer<Tour.Builder> mutator) {
            Preconditions3.checkNotNull(mutator, "mutator == null");
            Tour.Builder builder;
            if (this.tour != null) {
                builder = this.tour.toBuilder();
            } else {
                builder = Tour.builder();
            }
            mutator.accept(builder);
            this.tour = builder.build();
            return this;
        }

        public Builder liveBroadcast(ValueConsumer<LiveBroadcast.Builder> mutator) {
            Preconditions3.checkNotNull(mutator, "mutator == null");
            LiveBroadcast.Builder builder;
            if (this.liveBroadcast != null) {
                builder = this.liveBroadcast.toBuilder();
            } else {
                builder = LiveBroadcast.builder();
            }
            mutator.accept(builder);
            this.liveBroadcast = builder.build();
            return this;
        }

        public MatchData build() {
            Preconditions3.checkNotNull(__typename, "__typename == null");
            Preconditions3.checkNotNull(name, "name == null");
            Preconditions3.checkNotNull(startTime, "startTime == null");
            Preconditions3.checkNotNull(status, "status == null");
            Preconditions3.checkNotNull(squads, "squads == null");
            Preconditions3.checkNotNull(tour, "tour == null");
            return new MatchData(__typename, id, name, startTime, joinedContestsCount, status, matchHighlight, squads, tour, liveBroadcast);
        }
    }

    public static final class Mapper implements ResponseMapper<MatchData> {
        final MatchHighlight.Mapper matchHighlightFieldMapper = new MatchHighlight.Mapper();

        final Squad.Mapper squadFieldMapper = new Squad.Mapper();

        final Tour.Mapper tourFieldMapper = new Tour.Mapper();

        final LiveBroadcast.Mapper liveBroadcastFieldMapper = new LiveBroadcast.Mapper();

        @Override
        public MatchData map(ResponseReader reader) {
            final String __typename = reader.readString($responseFields[0]);
            final int id = reader.readInt($responseFields[1]);
            final String name = reader.readString($responseFields[2]);
            final Date startTime = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
            final Integer joinedContestsCount = reader.readInt($responseFields[4]);
            final MatchStatus status;
            String statusStr = reader.readString($responseFields[5]);
            status = statusStr != null ? MatchStatus.safeValueOf(statusStr) : null;
            final MatchHighlight matchHighlight = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<MatchHighlight>() {
                @Override
                public MatchHighlight read(ResponseReader reader) {
                    return matchHighlightFieldMapper.map(reader);
                }
            });
            final List<Squad> squads = reader.readList($responseFields[7], new ResponseReader.ListItemReader<Squad>() {
                @Override
                public Squad read(ResponseReader.FieldSource readerField) {
                    return readerField.readObject(new ResponseReader.ObjectReader<Squad>() {
                        @Override
                        public Squad read(ResponseReader reader) {
                            return squadFieldMapper.map(reader);
                        }
                    });
                }
            });
            final Tour tour = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Tour>() {
                @Override
                public Tour read(ResponseReader reader) {
                    return tourFieldMapper.map(reader);
                }
            });
            final LiveBroadcast liveBroadcast = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<LiveBroadcast>() {
                @Override
                public LiveBroadcast read(ResponseReader reader) {
                    return liveBroadcastFieldMapper.map(reader);
                }
            });
            return new MatchData(__typename, id, name, startTime, joinedContestsCount, status, matchHighlight, squads, tour, liveBroadcast);
        }
    }

    public static class MatchHighlight {
        final static ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("text", "text", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("color", "color", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String text;

        final String color;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public MatchHighlight(String __typename, String text,
                String color) {
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            this.text = Preconditions3.checkNotNull(text, "text == null");
            this.color = Preconditions3.checkNotNull(color, "color == null");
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

        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], text);
                    writer.writeString($responseFields[2], color);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "MatchHighlight{"
                        + "__typename=" + __typename + ", "
                        + "text=" + text + ", "
                        + "color=" + color
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MatchHighlight) {
                MatchHighlight that = (MatchHighlight) o;
                return this.__typename.equals(that.__typename)
                        && this.text.equals(that.text)
                        && this.color.equals(that.color);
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
                h ^= text.hashCode();
                h *= 1000003;
                h ^= color.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Builder toBuilder() {
            return new Builder()
                    .__typename(this.__typename)
                    .text(this.text)
                    .color(this.color);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;

            private String text;

            private String color;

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

            public MatchHighlight build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                Preconditions3.checkNotNull(text, "text == null");
                Preconditions3.checkNotNull(color, "color == null");
                return new MatchHighlight(__typename, text, color);
            }
        }

        public static final class Mapper implements ResponseMapper<MatchHighlight> {
            @Override
            public MatchHighlight map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String text = reader.readString($responseFields[1]);
                final String color = reader.readString($responseFields[2]);
                return new MatchHighlight(__typename, text, color);
            }
        }
    }

    public static class Squad {
        private static char[] cipherTable;

        private static char cipherKey;

        static {
            initCipher();
        }

        final static ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("squadColorPalette", "squadColorPalette", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt(decode(new char[] {}, (byte) 23, 2).intern(), decode(new char[] {}, (byte) 23, 2).intern(), null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("shortName", "shortName", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("flag", "flag", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("flagWithName", "flagWithName", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String squadColorPalette;

        final int id;

        final String name;

        final String shortName;

        final List<Flag> flag;

        final List<FlagWithName> flagWithName;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Squad(String __typename, String squadColorPalette, int id,
                String name, String shortName, List<Flag> flag,
                List<FlagWithName> flagWithName) {
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            this.squadColorPalette = squadColorPalette;
            this.id = id;
            this.name = Preconditions3.checkNotNull(name, "name == null");
            this.shortName = Preconditions3.checkNotNull(shortName, "shortName == null");
            this.flag = Preconditions3.checkNotNull(flag, "flag == null");
            this.flagWithName = Preconditions3.checkNotNull(flagWithName, "flagWithName == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String squadColorPalette() {
            return this.squadColorPalette;
        }

        public int id() {
            return this.id;
        }

        public String name() {
            return this.name;
        }

        public String shortName() {
            return this.shortName;
        }

        public List<Flag> flag() {
            return this.flag;
        }

        public List<FlagWithName> flagWithName() {
            return this.flagWithName;
        }

        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], squadColorPalette);
                    writer.writeInt($responseFields[2], id);
                    writer.writeString($responseFields[3], name);
                    writer.writeString($responseFields[4], shortName);
                    writer.writeList($responseFields[5], flag, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (final Flag $item : (List<Flag>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                    writer.writeList($responseFields[6], flagWithName, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (final FlagWithName $item : (List<FlagWithName>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Squad{"
                        + "__typename=" + __typename + ", "
                        + "squadColorPalette=" + squadColorPalette + ""
                        + id + ", "
                        + "name=" + name + ", "
                        + "shortName=" + shortName + ", "
                        + "flag=" + flag + ", "
                        + "flagWithName=" + flagWithName
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Squad) {
                Squad that = (Squad) o;
                return this.__typename.equals(that.__typename)
                        && (this.squadColorPalette == null ? that.squadColorPalette == null : this.squadColorPalette.equals(that.squadColorPalette))
                        && this.id == that.id
                        && this.name.equals(that.name)
                        && this.shortName.equals(that.shortName)
                        && this.flag.equals(that.flag)
                        && this.flagWithName.equals(that.flagWithName);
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
                h ^= (squadColorPalette == null) ? 0 : squadColorPalette.hashCode();
                h *= 1000003;
                h ^= id;
                h *= 1000003;
                h ^= name.hashCode();
                h *= 1000003;
                h ^= shortName.hashCode();
                h *= 1000003;
                h ^= flag.hashCode();
                h *= 1000003;
                h ^= flagWithName.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Builder toBuilder() {
            return new Builder()
                    .__typename(this.__typename)
                    .squadColorPalette(this.squadColorPalette)
                    .id(this.id)
                    .name(this.name)
                    .shortName(this.shortName)
                    .flag(this.flag)
                    .flagWithName(this.flagWithName);
        }

        public static Builder builder() {
            return new Builder();
        }

        // Decodes an enciphered string, two characters at a time, using the cipher table.
        private static String decode(char[] input, byte shift, int length) {
            // The encoded data is gone: an emptied string decodes to "".
            if (input.length < length) {
                return "";
            }
            char[] table = cipherTable;
            char key = cipherKey;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                for (int i = 0; i < length; i += 2) {
                    char first = input[i];
                    char second = input[i + 1];
                    if (first == second) {
                        output[i] = (char) (first - shift);
                        output[i + 1] = (char) (second - shift);
                    } else {
                        int firstRow = CharCipher.rowOf(first, key);
                        int firstColumn = CharCipher.columnOf(first, key);
                        int secondRow = CharCipher.rowOf(second, key);
                        int secondColumn = CharCipher.columnOf(second, key);
                        if (firstColumn == secondColumn) {
                            int nextFirstRow = CharCipher.next(firstRow, key);
                            int nextSecondRow = CharCipher.next(secondRow, key);
                            int firstIndex = CharCipher.indexAt(nextFirstRow, firstColumn, key);
                            int secondIndex = CharCipher.indexAt(nextSecondRow, secondColumn, key);
                            output[i] = table[firstIndex];
                            output[i + 1] = table[secondIndex];
                        } else if (firstRow == secondRow) {
                            int nextFirstColumn = CharCipher.next(firstColumn, key);
                            int nextSecondColumn = CharCipher.next(secondColumn, key);
                            int firstIndex = CharCipher.indexAt(firstRow, nextFirstColumn, key);
                            int secondIndex = CharCipher.indexAt(secondRow, nextSecondColumn, key);
                            output[i] = table[firstIndex];
                            output[i + 1] = table[secondIndex];
                        } else {
                            int firstIndex = CharCipher.indexAt(firstRow, secondColumn, key);
                            int secondIndex = CharCipher.indexAt(secondRow, firstColumn, key);
                            output[i] = table[firstIndex];
                            output[i + 1] = table[secondIndex];
                        }
                    }
                }
            }
            return new String(output);
        }

        static void initCipher() {
            cipherKey = '\u0002';
            cipherTable = new char[] {};
        }

        public static final class Builder {
            private String __typename;

            private String squadColorPalette;

            private int id;

            private String name;

            private String shortName;

            private List<Flag> flag;

            private List<FlagWithName> flagWithName;

            Builder() {
            }

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder squadColorPalette(String squadColorPalette) {
                this.squadColorPalette = squadColorPalette;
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

            public Builder shortName(String shortName) {
                this.shortName = shortName;
                return this;
            }

            public Builder flag(List<Flag> flag) {
                this.flag = flag;
                return this;
            }

            public Builder flagWithName(List<FlagWithName> flagWithName) {
                this.flagWithName = flagWithName;
                return this;
            }

            public Builder flag(ValueConsumer<List<Flag.Builder>> mutator) {
                Preconditions3.checkNotNull(mutator, "mutator == null");
                List<Flag.Builder> builder = new ArrayList<>();
                if (this.flag != null) {
                    for (Flag flagItem : this.flag) {
                        builder.add(flagItem != null ? flagItem.toBuilder() : null);
                    }
                }
                mutator.accept(builder);
                List<Flag> listflag = new ArrayList<>();
                for (Flag.Builder builderItem : builder) {
                    listflag.add(builderItem != null ? builderItem.build() : null);
                }
                this.flag = listflag;
                return this;
            }

            public Builder flagWithName(ValueConsumer<List<FlagWithName.Builder>> mutator) {
                Preconditions3.checkNotNull(mutator, "mutator == null");
                List<FlagWithName.Builder> builder = new ArrayList<>();
                if (this.flagWithName != null) {
                    for (FlagWithName flagWithNameItem : this.flagWithName) {
                        builder.add(flagWithNameItem != null ? flagWithNameItem.toBuilder() : null);
                    }
                }
                mutator.accept(builder);
                List<FlagWithName> listflagWithName = new ArrayList<>();
                for (FlagWithName.Builder builderItem : builder) {
                    listflagWithName.add(builderItem != null ? builderItem.build() : null);
                }
                this.flagWithName = listflagWithName;
                return this;
            }

            public Squad build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                Preconditions3.checkNotNull(name, "name == null");
                Preconditions3.checkNotNull(shortName, "shortName == null");
                Preconditions3.checkNotNull(flag, "flag == null");
                Preconditions3.checkNotNull(flagWithName, "flagWithName == null");
                return new Squad(__typename, squadColorPalette, id, name, shortName, flag, flagWithName);
            }
        }

        public static final class Mapper implements ResponseMapper<Squad> {
            final Flag.Mapper flagFieldMapper = new Flag.Mapper();

            final FlagWithName.Mapper flagWithNameFieldMapper = new FlagWithName.Mapper();

            @Override
            public Squad map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String squadColorPalette = reader.readString($responseFields[1]);
                final int id = reader.readInt($responseFields[2]);
                final String name = reader.readString($responseFields[3]);
                final String shortName = reader.readString($responseFields[4]);
                final List<Flag> flag = reader.readList($responseFields[5], new ResponseReader.ListItemReader<Flag>() {
                    @Override
                    public Flag read(ResponseReader.FieldSource readerField) {
                        return readerField.readObject(new ResponseReader.ObjectReader<Flag>() {
                            @Override
                            public Flag read(ResponseReader reader) {
                                return flagFieldMapper.map(reader);
                            }
                        });
                    }
                });
                final List<FlagWithName> flagWithName = reader.readList($responseFields[6], new ResponseReader.ListItemReader<FlagWithName>() {
                    @Override
                    public FlagWithName read(ResponseReader.FieldSource readerField) {
                        return readerField.readObject(new ResponseReader.ObjectReader<FlagWithName>() {
                            @Override
                            public FlagWithName read(ResponseReader reader) {
                                return flagWithNameFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new Squad(__typename, squadColorPalette, id, name, shortName, flag, flagWithName);
            }
        }
    }

    public static class Flag {
        final static ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("src", "src", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String src;

        final String type;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Flag(String __typename, String src, String type) {
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            this.src = Preconditions3.checkNotNull(src, "src == null");
            this.type = type;
        }

        public String __typename() {
            return this.__typename;
        }

        public String src() {
            return this.src;
        }

        public String type() {
            return this.type;
        }

        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], src);
                    writer.writeString($responseFields[2], type);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Flag{"
                        + "__typename=" + __typename + ", "
                        + "src=" + src + ", "
                        + "type=" + type
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Flag) {
                Flag that = (Flag) o;
                return this.__typename.equals(that.__typename)
                        && this.src.equals(that.src)
                        && (this.type == null ? that.type == null : this.type.equals(that.type));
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
                h ^= src.hashCode();
                h *= 1000003;
                h ^= (type == null) ? 0 : type.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Builder toBuilder() {
            return new Builder()
                    .__typename(this.__typename)
                    .src(this.src)
                    .type(this.type);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;

            private String src;

            private String type;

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

            public Builder type(String type) {
                this.type = type;
                return this;
            }

            public Flag build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                Preconditions3.checkNotNull(src, "src == null");
                return new Flag(__typename, src, type);
            }
        }

        public static final class Mapper implements ResponseMapper<Flag> {
            @Override
            public Flag map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String src = reader.readString($responseFields[1]);
                final String type = reader.readString($responseFields[2]);
                return new Flag(__typename, src, type);
            }
        }
    }

    public static class FlagWithName {
        final static ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("src", "src", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String src;

        final String type;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public FlagWithName(String __typename, String src, String type) {
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            this.src = Preconditions3.checkNotNull(src, "src == null");
            this.type = type;
        }

        public String __typename() {
            return this.__typename;
        }

        public String src() {
            return this.src;
        }

        public String type() {
            return this.type;
        }

        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], src);
                    writer.writeString($responseFields[2], type);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "FlagWithName{"
                        + "__typename=" + __typename + ", "
                        + "src=" + src + ", "
                        + "type=" + type
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof FlagWithName) {
                FlagWithName that = (FlagWithName) o;
                return this.__typename.equals(that.__typename)
                        && this.src.equals(that.src)
                        && (this.type == null ? that.type == null : this.type.equals(that.type));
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
                h ^= src.hashCode();
                h *= 1000003;
                h ^= (type == null) ? 0 : type.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Builder toBuilder() {
            return new Builder()
                    .__typename(this.__typename)
                    .src(this.src)
                    .type(this.type);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;

            private String src;

            private String type;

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

            public Builder type(String type) {
                this.type = type;
                return this;
            }

            public FlagWithName build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                Preconditions3.checkNotNull(src, "src == null");
                return new FlagWithName(__typename, src, type);
            }
        }

        public static final class Mapper implements ResponseMapper<FlagWithName> {
            @Override
            public FlagWithName map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String src = reader.readString($responseFields[1]);
                final String type = reader.readString($responseFields[2]);
                return new FlagWithName(__typename, src, type);
            }
        }
    }

    public static class Tour {
        private static char[] cipherTable;

        static {
            initCipher();
        }

        final static ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt(decode(new int[] {}, true, new byte[] {}).intern(), decode(new int[] {}, true, new byte[] {}).intern(), null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("slug", "slug", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final int id;

        final String name;

        final String slug;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Tour(String __typename, int id, String name,
                String slug) {
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.name = Preconditions3.checkNotNull(name, "name == null");
            this.slug = Preconditions3.checkNotNull(slug, "slug == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public int id() {
            return this.id;
        }

        public String name() {
            return this.name;
        }

        public String slug() {
            return this.slug;
        }

        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], id);
                    writer.writeString($responseFields[2], name);
                    writer.writeString($responseFields[3], slug);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Tour{"
                        + "__typename=" + __typename + "" + id + ", "
                        + "name=" + name + ", "
                        + "slug=" + slug
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Tour) {
                Tour that = (Tour) o;
                return this.__typename.equals(that.__typename)
                        && this.id == that.id
                        && this.name.equals(that.name)
                        && this.slug.equals(that.slug);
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
                h ^= name.hashCode();
                h *= 1000003;
                h ^= slug.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Builder toBuilder() {
            return new Builder()
                    .__typename(this.__typename)
                    .id(this.id)
                    .name(this.name)
                    .slug(this.slug);
        }

        public static Builder builder() {
            return new Builder();
        }

        // Decodes a string from a slice of the cipher table given by offset, length, subtraction and rotation.
        private static String decode(int[] params, boolean reverse, byte[] bits) {
            // The encoded data is gone: an emptied string decodes to "".
            if (params.length == 0) {
                return "";
            }
            int offset = params[0];
            int length = params[1];
            int subtraction = params[2];
            int rotation = params[3];
            char[] table = cipherTable;
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            if (bits != null) {
                char[] decoded = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    if (bits[i] == 1) {
                        decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((chars[i] << 1) - previous);
                    }
                    previous = decoded[i];
                }
                chars = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length - rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (int i = 0; i < length; i++) {
                    reversed[i] = chars[length - i - 1];
                }
                chars = reversed;
            }
            if (subtraction > 0) {
                for (int i = 0; i < length; i++) {
                    chars[i] -= params[2];
                }
            }
            return new String(chars);
        }

        static void initCipher() {
            cipherTable = new char[] {'v', '\u00ef'};
        }

        public static final class Builder {
            private String __typename;

            private int id;

            private String name;

            private String slug;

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

            public Builder slug(String slug) {
                this.slug = slug;
                return this;
            }

            public Tour build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                Preconditions3.checkNotNull(name, "name == null");
                Preconditions3.checkNotNull(slug, "slug == null");
                return new Tour(__typename, id, name, slug);
            }
        }

        public static final class Mapper implements ResponseMapper<Tour> {
            @Override
            public Tour map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final int id = reader.readInt($responseFields[1]);
                final String name = reader.readString($responseFields[2]);
                final String slug = reader.readString($responseFields[3]);
                return new Tour(__typename, id, name, slug);
            }
        }
    }

    public static class LiveBroadcast {
        final static ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("artwork", "artwork", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final List<Artwork> artwork;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public LiveBroadcast(String __typename, List<Artwork> artwork) {
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            this.artwork = Preconditions3.checkNotNull(artwork, "artwork == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public List<Artwork> artwork() {
            return this.artwork;
        }

        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeList($responseFields[1], artwork, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (final Artwork $item : (List<Artwork>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "LiveBroadcast{"
                        + "__typename=" + __typename + ", "
                        + "artwork=" + artwork
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof LiveBroadcast) {
                LiveBroadcast that = (LiveBroadcast) o;
                return this.__typename.equals(that.__typename)
                        && this.artwork.equals(that.artwork);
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
                h ^= artwork.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Builder toBuilder() {
            return new Builder()
                    .__typename(this.__typename)
                    .artwork(this.artwork);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;

            private List<Artwork> artwork;

            Builder() {
            }

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder artwork(List<Artwork> artwork) {
                this.artwork = artwork;
                return this;
            }

            public Builder artwork(ValueConsumer<List<Artwork.Builder>> mutator) {
                Preconditions3.checkNotNull(mutator, "mutator == null");
                List<Artwork.Builder> builder = new ArrayList<>();
                if (this.artwork != null) {
                    for (Artwork artworkItem : this.artwork) {
                        builder.add(artworkItem != null ? artworkItem.toBuilder() : null);
                    }
                }
                mutator.accept(builder);
                List<Artwork> listartwork = new ArrayList<>();
                for (Artwork.Builder builderItem : builder) {
                    listartwork.add(builderItem != null ? builderItem.build() : null);
                }
                this.artwork = listartwork;
                return this;
            }

            public LiveBroadcast build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                Preconditions3.checkNotNull(artwork, "artwork == null");
                return new LiveBroadcast(__typename, artwork);
            }
        }

        public static final class Mapper implements ResponseMapper<LiveBroadcast> {
            final Artwork.Mapper artworkFieldMapper = new Artwork.Mapper();

            @Override
            public LiveBroadcast map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final List<Artwork> artwork = reader.readList($responseFields[1], new ResponseReader.ListItemReader<Artwork>() {
                    @Override
                    public Artwork read(ResponseReader.FieldSource readerField) {
                        return readerField.readObject(new ResponseReader.ObjectReader<Artwork>() {
                            @Override
                            public Artwork read(ResponseReader reader) {
                                return artworkFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new LiveBroadcast(__typename, artwork);
            }
        }
    }

    public static class Artwork {
        final static ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("src", "src", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String src;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Artwork(String __typename, String src) {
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
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], src);
                }
            };
        }

        @Override
        public String toString() {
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
            if (o instanceof Artwork) {
                Artwork that = (Artwork) o;
                return this.__typename.equals(that.__typename)
                        && this.src.equals(that.src);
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
                h ^= src.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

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

            public Artwork build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                Preconditions3.checkNotNull(src, "src == null");
                return new Artwork(__typename, src);
            }
        }

        public static final class Mapper implements ResponseMapper<Artwork> {
            @Override
            public Artwork map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String src = reader.readString($responseFields[1]);
                return new Artwork(__typename, src);
            }
        }
    }
}
