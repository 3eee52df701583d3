/*
 * Holds one parsed SectionInfoFragment selection on UserTeam: a type name, an optional points
 * value and a required list of players, each player carrying a PlayerCompareMeta fragment. Mapper
 * reads the response field by field in $responseFields order, reading players as a list whose
 * items are objects mapped by Player.Mapper; marshaller writes the same fields back in the same
 * order. Player follows the same pattern on a smaller scale, with its own Fragments holder filled
 * after a type-name check against PlayerCompareMeta.POSSIBLE_TYPES. Every value class caches
 * toString and hashCode after the first call. Builders allow copying and editing, and build
 * re-checks the required fields.
 */
package com.app.dream11.core.service.graphql.fragment;

import com.apollographql.apollo.api.ResponseField;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.databinding.WritableObject;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseReader.KeyedReader;
import app.databinding.ResponseReader.ListItemReader;
import app.databinding.ResponseReader.ListItemReader;
import app.databinding.ResponseReader.ObjectReader;
import app.databinding.ResponseWriter;
import app.databinding.ResponseWriter.ListItemWriter;
import app.databinding.ResponseWriter.ListWriter;
import app.databinding.ValueConsumer;

public class SectionInfoFragment {
    /**
     * Query text; its fields and the ...PlayerCompareMeta spread inside players correspond to
     * $responseFields and Player.Fragments.
     */
    public static final String FRAGMENT_DEFINITION = "fragment SectionInfoFragment on UserTeam {\n  __typename\n  points\n  players {\n    __typename\n    ...PlayerCompareMeta\n  }\n}";

    /**
     * Positions: 0 __typename, 1 points, 2 players. Only points is flagged nullable by the fourth
     * argument, which is why the constructor leaves it unchecked; marshaller and Mapper both rely
     * on these indices.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forDouble("points", "points", null, true, Collections.emptyList()), ResponseField.forList("players", "players", null, false, Collections.emptyList())};

    /**
     * Runtime type names this fragment applies to: only UserTeam.
     */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("UserTeam"));

    final String __typename;

    /**
     * Boxed, so an absent points value can be held as null instead of a primitive default.
     */
    final Double points;

    final List<SectionInfoFragment.Player> players;

    private volatile transient String $toString;

    private volatile transient int $hashCode;

    /**
     * Set only after $hashCode is written; kept separate from the hash because 0 is a valid hash
     * value.
     */
    private volatile transient boolean $hashCodeMemoized;

    /**
     * Only __typename and players go through the non-null check; points may be null.
     */
    public SectionInfoFragment(String __typename, Double points, List<SectionInfoFragment.Player> players) {
        this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
        this.points = points;
        this.players = Preconditions3.checkNotNull(players, "players == null");
    }

    public String __typename() {
        return this.__typename;
    }

    public Double points() {
        return this.points;
    }

    public List<SectionInfoFragment.Player> players() {
        return this.players;
    }

    /**
     * Writes __typename and points as scalars, then players as a list in which each item is
     * written as an object through that Player's marshaller, in list order.
     */
    public WritableObject marshaller() {
        return new WritableObject() {
            @Override public void marshal(ResponseWriter writer) {
                writer.writeString($responseFields[0], SectionInfoFragment.this.__typename);
                writer.writeDouble($responseFields[1], SectionInfoFragment.this.points);
                writer.writeList($responseFields[2], SectionInfoFragment.this.players, new ListWriter() {
                    @Override public void write(List value, ListItemWriter listWriter) {
                        for (final Player $item : (List<Player>) value) {
                            listWriter.writeObject($item.marshaller());
                        }
                    }
                });
            }
        };
    }

    @Override
    public String toString() {
        if ($toString == null) {
            $toString = "SectionInfoFragment{"
                        + "__typename=" + __typename + ", "
                        + "points=" + points + ", "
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
        if (o instanceof SectionInfoFragment) {
            SectionInfoFragment that = (SectionInfoFragment) o;
            // points is compared null-safely because it is optional; players uses List.equals, so
            // both element order and each Player's equals matter.
            return this.__typename.equals(that.__typename)
                    && (this.points == null ? that.points == null : this.points.equals(that.points))
                    && this.players.equals(that.players);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Cached hash: h starts at 1, and __typename, points (0 when null) and players are each
        // folded in by multiplying by 1000003 and then XORing. For a null points, that step
        // reduces to a plain multiply, since XOR with 0 leaves h unchanged.
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= __typename.hashCode();
            h *= 1000003;
            h ^= (points == null) ? 0 : points.hashCode();
            h *= 1000003;
            h ^= players.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    /**
     * Hands the same players list reference to the builder; the mutator form of Builder.players
     * replaces it with a new list instead of editing it.
     */
    public SectionInfoFragment.Builder toBuilder() {
        return new SectionInfoFragment.Builder().__typename(this.__typename).points(this.points).players(this.players);
    }

    public static SectionInfoFragment.Builder builder() {
        return new SectionInfoFragment.Builder();
    }

    public static final class Builder {
        private String __typename;

        private Double points;

        private List<SectionInfoFragment.Player> players;

        Builder() {
        }

        public SectionInfoFragment.Builder __typename(String __typename) {
            this.__typename = __typename;
            return this;
        }

        public SectionInfoFragment.Builder points(Double points) {
            this.points = points;
            return this;
        }

        /**
         * Stores the given list reference as it is; no check is made until build.
         */
        public SectionInfoFragment.Builder players(List<SectionInfoFragment.Player> players) {
            this.players = players;
            return this;
        }

        /**
         * Turns each current Player into its builder, keeping a null entry as null. The mutator
         * can then edit, add, remove or reorder those builders, and each is built back into a new
         * ArrayList, again mapping null to null. For example, [p1, null] becomes [b1, null]; if
         * the mutator appends b2, the stored list is [b1.build(), null, b2.build()]. When no
         * players are set, the mutator starts from an empty list.
         */
        public SectionInfoFragment.Builder players(ValueConsumer<List<SectionInfoFragment.Player.Builder>> mutator) {
            Preconditions3.checkNotNull(mutator, "mutator == null");
            final List<Player.Builder> builder = new ArrayList<>();
            if (players != null) {
                for (final Player $item : players) {
                    builder.add($item != null ? $item.toBuilder() : null);
                }
            }
            mutator.accept(builder);
            final List<SectionInfoFragment.Player> playersCopy = new ArrayList<>();
            for (final Player.Builder $item : builder) {
                playersCopy.add($item != null ? $item.build() : null);
            }
            this.players = playersCopy;
            return this;
        }

        /**
         * Checks __typename and players but not points, matching the constructor.
         */
        public SectionInfoFragment build() {
            Preconditions3.checkNotNull(__typename, "__typename == null");
            Preconditions3.checkNotNull(players, "players == null");
            return new SectionInfoFragment(__typename, points, players);
        }
    }

    /**
     * One entry of players: its own __typename plus a Fragments holder for the PlayerCompareMeta
     * spread.
     */
    public static class Player {
        /**
         * Index 1 is a fragment entry conditioned on the Player type name; Mapper passes it to
         * readConditional to learn the runtime __typename.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("Player"))};

        final String __typename;

        private final SectionInfoFragment.Player.Fragments fragments;

        private volatile transient String $toString;

        private volatile transient int $hashCode;

        private volatile transient boolean $hashCodeMemoized;

        public Player(String __typename, SectionInfoFragment.Player.Fragments fragments) {
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            this.fragments = Preconditions3.checkNotNull(fragments, "fragments == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public SectionInfoFragment.Player.Fragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename, then has Fragments write the PlayerCompareMeta fields directly into
         * this same writer, so they sit flat beside __typename in the player object.
         */
        public WritableObject marshaller() {
            return new WritableObject() {
                @Override public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], SectionInfoFragment.Player.this.__typename);
                    SectionInfoFragment.Player.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Player{"
                            + "__typename=" + __typename + ", "
                            + "fragments=" + fragments
                            + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SectionInfoFragment.Player) {
                SectionInfoFragment.Player that = (SectionInfoFragment.Player) o;
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same cached multiply-and-XOR hash as the outer class, applied to __typename and
            // fragments.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public SectionInfoFragment.Player.Builder toBuilder() {
            return new SectionInfoFragment.Player.Builder().__typename(this.__typename).fragments(this.fragments);
        }

        public static SectionInfoFragment.Player.Builder builder() {
            return new SectionInfoFragment.Player.Builder();
        }

        public static final class Builder {
            private String __typename;

            private SectionInfoFragment.Player.Fragments fragments;

            Builder() {
            }

            public SectionInfoFragment.Player.Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public SectionInfoFragment.Player.Builder fragments(SectionInfoFragment.Player.Fragments fragments) {
                this.fragments = fragments;
                return this;
            }

            /**
             * Starts from the current Fragments' toBuilder or an empty builder, applies the
             * mutator and stores the built result; that build needs playerCompareMeta to be set.
             */
            public SectionInfoFragment.Player.Builder fragments(ValueConsumer<SectionInfoFragment.Player.Fragments.Builder> mutator) {
                Preconditions3.checkNotNull(mutator, "mutator == null");
                Fragments.Builder builder = fragments != null ? fragments.toBuilder() : SectionInfoFragment.Player.Fragments.builder();
                mutator.accept(builder);
                this.fragments = builder.build();
                return this;
            }

            public SectionInfoFragment.Player build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                Preconditions3.checkNotNull(fragments, "fragments == null");
                return new Player(__typename, fragments);
            }
        }

        /**
         * Reads __typename, hands the runtime type name from readConditional to Fragments.Mapper,
         * and builds a Player from both.
         */
        public static final class Mapper implements ResponseMapper<SectionInfoFragment.Player> {
            final SectionInfoFragment.Player.Fragments.Mapper fragmentsFieldMapper = new SectionInfoFragment.Player.Fragments.Mapper();

            @Override
            public SectionInfoFragment.Player map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final SectionInfoFragment.Player.Fragments fragments = reader.readConditional($responseFields[1], new KeyedReader<SectionInfoFragment.Player.Fragments>() {
                    @Override public SectionInfoFragment.Player.Fragments read(String __typename, ResponseReader reader) {
                        return fragmentsFieldMapper.map(reader, __typename);
                    }
                });
                return new SectionInfoFragment.Player(__typename, fragments);
            }
        }

        /**
         * Holder whose only job is to carry the required PlayerCompareMeta value for one player.
         */
        public static class Fragments {
            final PlayerCompareMeta playerCompareMeta;

            private volatile transient String $toString;

            private volatile transient int $hashCode;

            private volatile transient boolean $hashCodeMemoized;

            public Fragments(PlayerCompareMeta playerCompareMeta) {
                this.playerCompareMeta = Preconditions3.checkNotNull(playerCompareMeta, "playerCompareMeta == null");
            }

            public PlayerCompareMeta playerCompareMeta() {
                return this.playerCompareMeta;
            }

            /**
             * Delegates entirely to PlayerCompareMeta's marshaller; writes nothing when the value
             * is null.
             */
            public WritableObject marshaller() {
                return new WritableObject() {
                    @Override public void marshal(ResponseWriter writer) {
                        final PlayerCompareMeta $playerCompareMeta = playerCompareMeta;
                        if ($playerCompareMeta != null) {
                            $playerCompareMeta.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                                + "playerCompareMeta=" + playerCompareMeta
                                + "}";
                }
                return $toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof SectionInfoFragment.Player.Fragments) {
                    SectionInfoFragment.Player.Fragments that = (SectionInfoFragment.Player.Fragments) o;
                    return this.playerCompareMeta.equals(that.playerCompareMeta);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // Computes h = 1000003 XOR playerCompareMeta.hashCode() once, then returns it from
                // the cache.
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= playerCompareMeta.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public SectionInfoFragment.Player.Fragments.Builder toBuilder() {
                return new SectionInfoFragment.Player.Fragments.Builder().playerCompareMeta(this.playerCompareMeta);
            }

            public static SectionInfoFragment.Player.Fragments.Builder builder() {
                return new SectionInfoFragment.Player.Fragments.Builder();
            }

            public static final class Builder {
                private PlayerCompareMeta playerCompareMeta;

                Builder() {
                }

                public SectionInfoFragment.Player.Fragments.Builder playerCompareMeta(
                        PlayerCompareMeta playerCompareMeta) {
                    this.playerCompareMeta = playerCompareMeta;
                    return this;
                }

                public SectionInfoFragment.Player.Fragments build() {
                    Preconditions3.checkNotNull(playerCompareMeta, "playerCompareMeta == null");
                    return new Fragments(playerCompareMeta);
                }
            }

            public static final class Mapper {
                final PlayerCompareMeta.Mapper playerCompareMetaFieldMapper = new PlayerCompareMeta.Mapper();

                /**
                 * Maps PlayerCompareMeta only when __typename is in
                 * PlayerCompareMeta.POSSIBLE_TYPES; for any other name the value stays null when
                 * it reaches the non-null check in the return statement.
                 */
                public SectionInfoFragment.Player.Fragments map(ResponseReader reader, String __typename) {
                    PlayerCompareMeta playerCompareMeta = null;
                    if (PlayerCompareMeta.POSSIBLE_TYPES.contains(__typename)) {
                        playerCompareMeta = playerCompareMetaFieldMapper.map(reader);
                    }
                    return new SectionInfoFragment.Player.Fragments(Preconditions3.checkNotNull(playerCompareMeta, "playerCompareMeta == null"));
                }
            }
        }
    }

    /**
     * Entry point for a whole UserTeam selection; one Player.Mapper is created here and reused for
     * every list item.
     */
    public static final class Mapper implements ResponseMapper<SectionInfoFragment> {
        final SectionInfoFragment.Player.Mapper playerFieldMapper = new SectionInfoFragment.Player.Mapper();

        @Override
        public SectionInfoFragment map(ResponseReader reader) {
            final String __typename = reader.readString($responseFields[0]);
            final Double points = reader.readDouble($responseFields[1]);
            // For each list item, the ListItemReader gets a per-item source, opens the item as an
            // object with an ObjectReader, and maps it through the shared playerFieldMapper.
            final List<SectionInfoFragment.Player> players = reader.readList($responseFields[2], new ListItemReader<SectionInfoFragment.Player>() {
                @Override public SectionInfoFragment.Player read(ResponseReader.FieldSource listItemReader) {
                    return listItemReader.readObject(new ObjectReader<SectionInfoFragment.Player>() {
                        @Override public SectionInfoFragment.Player read(ResponseReader reader) {
                            return playerFieldMapper.map(reader);
                        }
                    });
                }
            });
            // Construction applies the required-field checks to __typename and players.
            return new SectionInfoFragment(__typename, points, players);
        }
    }
}
