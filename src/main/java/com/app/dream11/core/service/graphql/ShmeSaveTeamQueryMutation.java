/*
 * Defines a GraphQL mutation that sends a team id, match id, player list, tour id and site to
 * createUserTeam, and maps the reply's __typename and id. Callers set the values through the
 * constructor or Builder. Variables then offers them both as an ordered name-to-value map and as a
 * marshaller that streams them to an InputFieldWriter; both leave teamId out when its Input is not
 * defined. On the response side, responseFieldMapper gives a Data.Mapper, which reads the nested
 * createUserTeam object through readNested and passes it to CreateUserTeam.Mapper. Data and
 * CreateUserTeam can also write themselves back to a ResponseWriter using the same ResponseField
 * arrays.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.ResponseField;
import com.app.dream11.core.service.graphql.type.PlayerInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.databinding.GraphQLOperation;
import app.databinding.Input;
import app.databinding.InputFieldWriter;
import app.databinding.MapBuilder;
import app.databinding.Named;
import app.databinding.WritableObject;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;
import app.databinding.Marshallable;

public final class ShmeSaveTeamQueryMutation implements Mutation<ShmeSaveTeamQueryMutation.Data, ShmeSaveTeamQueryMutation.Data, ShmeSaveTeamQueryMutation.Variables> {
    /**
     * This is the same literal that operationId() returns, but the two are separate copies, so a
     * change to one has to be made to the other as well.
     */
    public static final String OPERATION_ID = "da2911770ef2410d86405f3e5540a493dfc5844f614b8e4235c895a0ee013e2c";

    /**
     * This is the request's GraphQL text. teamId is its only nullable variable (Int without !),
     * which matches the Input wrapper used for it below.
     */
    public static final String QUERY_DOCUMENT = "mutation ShmeSaveTeamQuery($teamId: Int, $matchId: Int!, $players: [PlayerInput]!, $tourId: Int!, $site: String!) {\n  createUserTeam(teamId: $teamId, matchId: $matchId, players: $players, tourId: $tourId, site: $site) {\n    __typename\n    id\n  }\n}";

    /**
     * Holds the same text as QUERY_DOCUMENT; queryDocument() returns QUERY_DOCUMENT, not this
     * field.
     */
    public static final String OPERATION_DEFINITION = "mutation ShmeSaveTeamQuery($teamId: Int, $matchId: Int!, $players: [PlayerInput]!, $tourId: Int!, $site: String!) {\n  createUserTeam(teamId: $teamId, matchId: $matchId, players: $players, tourId: $tourId, site: $site) {\n    __typename\n    id\n  }\n}";

    /**
     * One shared instance, returned by name(); the name matches the operation name inside
     * QUERY_DOCUMENT.
     */
    public static final Named OPERATION_NAME = new Named() {
        @Override
        public String name() {
            return "ShmeSaveTeamQuery";
        }
    };

    private final ShmeSaveTeamQueryMutation.Variables variables;

    /**
     * teamId arrives as an Input so that the caller can leave it out. matchId and tourId are
     * primitives and cannot be null; the three reference arguments are checked before Variables is
     * built.
     */
    public ShmeSaveTeamQueryMutation(Input<Integer> teamId, int matchId, List<PlayerInput> players,
            int tourId, String site) {
        Preconditions3.checkNotNull(teamId, "teamId == null");
        Preconditions3.checkNotNull(players, "players == null");
        Preconditions3.checkNotNull(site, "site == null");
        variables = new ShmeSaveTeamQueryMutation.Variables(teamId, matchId, players, tourId, site);
    }

    @Override
    public String operationId() {
        return "da2911770ef2410d86405f3e5540a493dfc5844f614b8e4235c895a0ee013e2c";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ShmeSaveTeamQueryMutation.Data wrapData(ShmeSaveTeamQueryMutation.Data data) {
        return data;
    }

    @Override
    public ShmeSaveTeamQueryMutation.Variables variables() {
        return variables;
    }

    @Override
    public ResponseMapper<ShmeSaveTeamQueryMutation.Data> responseFieldMapper() {
        return new ShmeSaveTeamQueryMutation.Data.Mapper();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Named name() {
        return OPERATION_NAME;
    }

    /**
     * Immutable holder of the five variables, offered in two forms: valueMap for lookup by name
     * and marshaller for writing to an InputFieldWriter.
     */
    public static final class Variables extends GraphQLOperation.EmptyVariables {
        /**
         * LinkedHashMap keeps insertion order, so the map iterates teamId (when present), matchId,
         * players, tourId, site. transient leaves it out of default Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final Input<Integer> teamId;

        private final int matchId;

        private final List<PlayerInput> players;

        private final int tourId;

        private final String site;

        /**
         * This constructor is package-private and does no null checks of its own; it relies on the
         * outer constructor to check teamId, players and site first. teamId.defined is read here,
         * so a null teamId would throw a NullPointerException at that point.
         */
        Variables(Input<Integer> teamId, int matchId, List<PlayerInput> players, int tourId,
                String site) {
            this.teamId = teamId;
            this.matchId = matchId;
            this.players = players;
            this.tourId = tourId;
            this.site = site;
            // An undefined teamId adds no key at all, so the map tells "not sent" apart from a
            // sent value.
            if (teamId.defined) {
                this.valueMap.put("teamId", teamId.value);
            }
            this.valueMap.put("matchId", matchId);
            this.valueMap.put("players", players);
            this.valueMap.put("tourId", tourId);
            this.valueMap.put("site", site);
        }

        public Input<Integer> teamId() {
            return teamId;
        }

        public int matchId() {
            return matchId;
        }

        public List<PlayerInput> players() {
            return players;
        }

        public int tourId() {
            return tourId;
        }

        public String site() {
            return site;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view over the internal map, so callers cannot add or remove
            // variables through it.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public Marshallable marshaller() {
            return new Marshallable() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Follows the same rule as valueMap: nothing is written for an undefined
                    // teamId. The cast expects the stored value to be an Integer, as the
                    // Input<Integer> type implies.
                    if (teamId.defined) {
                        writer.writeInt("teamId", (Integer)teamId.value);
                    }
                    writer.writeInt("matchId", matchId);
                    // Each element is written with its own marshaller, in list order. A null
                    // element is written as a null object instead of being skipped, so list
                    // positions are kept, and an empty list is written as an empty list.
                    writer.writeList("players", new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (final PlayerInput $item : players) {
                                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                            }
                        }
                    });
                    writer.writeInt("tourId", tourId);
                    writer.writeString("site", site);
                }
            };
        }
    }

    /**
     * Mutable, chainable alternative to the constructor. matchId and tourId default to 0 if never
     * set, and teamId defaults to absent, so only players and site have to be supplied.
     */
    public static final class Builder {
        private Input<Integer> teamId = Input.absent();

        private int matchId;

        private List<PlayerInput> players;

        private int tourId;

        private String site;

        Builder() {
        }

        public Builder teamId(Integer teamId) {
            // Unlike teamIdInput, this method does not reject a null argument; it passes the
            // argument to Input.fromNullable.
            this.teamId = Input.fromNullable(teamId);
            return this;
        }

        public Builder matchId(int matchId) {
            this.matchId = matchId;
            return this;
        }

        public Builder players(List<PlayerInput> players) {
            this.players = players;
            return this;
        }

        public Builder tourId(int tourId) {
            this.tourId = tourId;
            return this;
        }

        public Builder site(String site) {
            this.site = site;
            return this;
        }

        public Builder teamIdInput(Input<Integer> teamId) {
            // Rejects a null Input wrapper itself. To leave teamId out, pass Input.absent() or
            // skip this call.
            this.teamId = Preconditions3.checkNotNull(teamId, "teamId == null");
            return this;
        }

        public ShmeSaveTeamQueryMutation build() {
            // Only players and site are checked here; the constructor checks them again and also
            // checks teamId.
            Preconditions3.checkNotNull(players, "players == null");
            Preconditions3.checkNotNull(site, "site == null");
            return new ShmeSaveTeamQueryMutation(teamId, matchId, players, tourId, site);
        }
    }

    /**
     * Result object of the mutation, holding the returned type name and the integer id. Instances
     * are immutable, and toString and hashCode are computed once and then cached.
     */
    public static class CreateUserTeam {
        // Must be initialized before $responseFields, whose names are decoded from it.
        private static char[] encodedChars = new char[]{'4', 'f'};

        /**
         * marshaller and Mapper both rely on this order: index 0 is __typename, and index 1 is the
         * int field whose response and field names come from decodeString. false marks both fields
         * as non-nullable, and neither field takes arguments.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt(decodeString(new int[]{0, 2, 0, 2}, false, new byte[]{(byte) 1, (byte) 1}).intern(), decodeString(new int[]{0, 2, 0, 2}, false, new byte[]{(byte) 1, (byte) 1}).intern(), null, false, Collections.emptyList())
        };

        final String __typename;

        final int id;

        /**
         * Cache for toString(). volatile makes a string cached by one thread visible to others; if
         * two threads call it first at the same time, each may build the string, and the results
         * are equal.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * A separate flag is needed because 0 is a valid hash value and so cannot mean "not yet
         * computed".
         */
        private transient volatile boolean $hashCodeMemoized;

        public CreateUserTeam(String __typename, int id) {
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            this.id = id;
        }

        public String __typename() {
            return this.__typename;
        }

        public int id() {
            return id;
        }

        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the fields in $responseFields order, which is the same order Mapper
                    // reads them.
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], id);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "CreateUserTeam{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CreateUserTeam) {
                CreateUserTeam that = (CreateUserTeam) o;
                // __typename is checked at construction, so equals calls it directly without a
                // null test.
                return this.__typename.equals(that.__typename)
                        && this.id == that.id;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Multiply-then-XOR over each field, starting from 1. The multiplications overflow
                // int and wrap, which is harmless for a hash.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id;
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Copies both fields into a new Builder, so a changed copy can be built without touching
         * this instance.
         */
        public ShmeSaveTeamQueryMutation.CreateUserTeam.Builder toBuilder() {
            return new ShmeSaveTeamQueryMutation.CreateUserTeam.Builder()
                    .__typename(__typename)
                    .id(id);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;

            private int id;

            Builder() {
            }

            public ShmeSaveTeamQueryMutation.CreateUserTeam.Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public ShmeSaveTeamQueryMutation.CreateUserTeam.Builder id(int id) {
                this.id = id;
                return this;
            }

            /**
             * id defaults to 0 if never set; only __typename is checked.
             */
            public CreateUserTeam build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                return new CreateUserTeam(__typename, id);
            }
        }

        public static final class Mapper implements ResponseMapper<CreateUserTeam> {
            @Override
            public CreateUserTeam map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final int id = reader.readInt($responseFields[1]);
                return new CreateUserTeam(__typename, id);
            }
        }

        // stringEncData holds offset, length, shift and rotation into encodedChars.
        private static String decodeString(int[] stringEncData, boolean reverseChars, byte[] useDifferential) {
            int offset = stringEncData[0];
            int length = stringEncData[1];
            int shift = stringEncData[2];
            int rotation = stringEncData[3];
            char[] chars = new char[length];
            // offset plus length must fit inside encodedChars, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(encodedChars, offset, chars, 0, length);
            if (useDifferential != null) {
                char[] decoded = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    // useDifferential needs at least length entries; any flag other than 1 is
                    // treated as 0.
                    if (useDifferential[i] == 1) {
                        decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((chars[i] << 1) - previous);
                    }
                    previous = decoded[i];
                }
                chars = decoded;
            }
            // This is a left rotation: with length 4 and rotation 1, [a,b,c,d] becomes [b,c,d,a].
            // The copy is needed because both copies write back into chars, and rotation must not
            // be larger than length.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length - rotation);
            }
            if (reverseChars) {
                char[] reversed = new char[length];
                for (int i = 0; i < length; i++) {
                    reversed[i] = chars[length - i - 1];
                }
                chars = reversed;
            }
            // Subtracts stringEncData[2], the same value as shift. The compound assignment on char
            // wraps within the unsigned char range.
            if (shift > 0) {
                for (int i = 0; i < length; i++) {
                    chars[i] -= stringEncData[2];
                }
            }
            return new String(chars);
        }
    }

    /**
     * Top-level response wrapper for the single createUserTeam object, which may be null because
     * its field is marked optional.
     */
    public static class Data implements GraphQLOperation.OperationData {
        /**
         * The argument map ties each createUserTeam argument to the operation variable of the same
         * name through a kind Variable entry; true marks the field as optional.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("createUserTeam", "createUserTeam", new MapBuilder<String, Object>(5).put("teamId", new MapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "teamId").build()).put("matchId", new MapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "matchId").build()).put("players", new MapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "players").build()).put("tourId", new MapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "tourId").build()).put("site", new MapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "site").build()).build(), true, Collections.emptyList())
        };

        final ShmeSaveTeamQueryMutation.CreateUserTeam createUserTeam;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(ShmeSaveTeamQueryMutation.CreateUserTeam createUserTeam) {
            this.createUserTeam = createUserTeam;
        }

        public ShmeSaveTeamQueryMutation.CreateUserTeam createUserTeam() {
            return this.createUserTeam;
        }

        @Override
        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null createUserTeam is written as a null object.
                    writer.writeObject($responseFields[0], createUserTeam != null ? createUserTeam.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "createUserTeam=" + createUserTeam
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Uses a null-aware comparison because createUserTeam may be null.
                return this.createUserTeam == null ? that.createUserTeam == null : this.createUserTeam.equals(that.createUserTeam);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // For example, with createUserTeam null: h = 1 * 1000003 = 1000003, and XOR with 0
                // leaves 1000003.
                int h = 1;
                h *= 1000003;
                h ^= (createUserTeam == null) ? 0 : createUserTeam.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public ShmeSaveTeamQueryMutation.Data.Builder toBuilder() {
            return new ShmeSaveTeamQueryMutation.Data.Builder()
                    .createUserTeam(createUserTeam);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private ShmeSaveTeamQueryMutation.CreateUserTeam createUserTeam;

            Builder() {
            }

            public ShmeSaveTeamQueryMutation.Data.Builder createUserTeam(
                    ShmeSaveTeamQueryMutation.CreateUserTeam createUserTeam) {
                this.createUserTeam = createUserTeam;
                return this;
            }

            /**
             * Edits createUserTeam in place. It starts from a builder of the current value, or an
             * empty builder if there is none, lets the consumer change it, and then builds a new
             * CreateUserTeam. With an empty builder, the consumer must set __typename for build()
             * to pass its check.
             */
            public ShmeSaveTeamQueryMutation.Data.Builder createUserTeam(
                    ValueConsumer<ShmeSaveTeamQueryMutation.CreateUserTeam.Builder> builderConsumer) {
                Preconditions3.checkNotNull(builderConsumer, "mutator == null");
                ShmeSaveTeamQueryMutation.CreateUserTeam.Builder builder;
                if (this.createUserTeam != null) {
                    builder = this.createUserTeam.toBuilder();
                } else {
                    builder = ShmeSaveTeamQueryMutation.CreateUserTeam.builder();
                }
                builderConsumer.accept(builder);
                this.createUserTeam = builder.build();
                return this;
            }

            public ShmeSaveTeamQueryMutation.Data build() {
                return new ShmeSaveTeamQueryMutation.Data(createUserTeam);
            }
        }

        public static final class Mapper implements ResponseMapper<ShmeSaveTeamQueryMutation.Data> {
            /**
             * Created once per Data.Mapper and reused on every map call.
             */
            final ShmeSaveTeamQueryMutation.CreateUserTeam.Mapper createUserTeamFieldMapper = new ShmeSaveTeamQueryMutation.CreateUserTeam.Mapper();

            @Override
            public ShmeSaveTeamQueryMutation.Data map(ResponseReader reader) {
                // readNested hands a sub-reader for the createUserTeam object to the inline
                // ObjectReader, which passes it on to CreateUserTeam.Mapper.
                final ShmeSaveTeamQueryMutation.CreateUserTeam createUserTeam = reader.readNested($responseFields[0], new ResponseReader.ObjectReader<ShmeSaveTeamQueryMutation.CreateUserTeam>() {
                    @Override
                    public ShmeSaveTeamQueryMutation.CreateUserTeam read(
                            ResponseReader reader) {
                        return createUserTeamFieldMapper.map(reader);
                    }
                });
                return new ShmeSaveTeamQueryMutation.Data(createUserTeam);
            }
        }
    }
}
