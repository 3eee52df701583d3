/*
 * Models one FeedContest result of a GraphQL query as an immutable value, with nested User and
 * Contest objects that each wrap one named fragment (GUser or GContest). A Mapper turns a
 * ResponseReader into instances by reading the entries of each $responseFields array in order and
 * passing nested objects to their own Mappers. marshaller() walks the same arrays to write the
 * value back out through a ResponseWriter. Builders, reached through builder() or toBuilder(),
 * assemble or copy values, and each type caches its toString and hashCode in transient volatile
 * fields after first use.
 */
package com.app.dream11.core.service.graphql.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.app.dream11.core.service.graphql.type.CustomType;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.databinding.WritableObject;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;

public class GFeedContest {
    /**
     * GraphQL text for this fragment; its selected fields line up with the entries of
     * $responseFields, and it pulls in the GUser and GContest fragments under user and contest.
     */
    public static final String FRAGMENT_DEFINITION = "fragment GFeedContest on FeedContest {\n"
            + "  __typename\n"
            + "  description\n"
            + "  title\n"
            + "  date\n"
            + "  user {\n"
            + "    __typename\n"
            + "    ...GUser\n"
            + "  }\n"
            + "  contest {\n"
            + "    __typename\n"
            + "    ...GContest\n"
            + "  }\n"
            + "}";
    /**
     * Field descriptors read and written by index: Mapper.map and marshaller() both address
     * entries 0 to 5 by position, so reordering this array shifts every read and write. Only
     * __typename is built with its optional flag false; the other five pass true. Entry 3 is a
     * custom DATE field, which is why both sides cast it to ResponseField.CustomTypeField.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("description", "description", null, true, Collections.emptyList()), ResponseField.forString("title", "title", null, true, Collections.emptyList()), ResponseField.forCustomType("date", "date", null, true, CustomType.DATE, Collections.emptyList()), ResponseField.forObject("user", "user", null, true, Collections.emptyList()), ResponseField.forObject("contest", "contest", null, true, Collections.emptyList())};
    /**
     * Type names this fragment can apply to; the nested fragment mappers here test a conditional
     * type against such a list, as Contest.Fragments.Mapper does with GContest.POSSIBLE_TYPES.
     */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("FeedContest"));
    /**
     * Assigned only in the constructor through checkNotNull, so equals and hashCode dereference it
     * without a null test.
     */
    final String __typename;
    final String description;
    final String title;
    final Date date;
    final User user;
    final Contest contest;
    /**
     * Text built on the first toString call; every field it reads is final, so the cached text
     * never needs rebuilding. Two threads racing on the first call may each build it, and both
     * produce the same text.
     */
    private transient volatile String $toString;
    /**
     * hashCode writes this before setting $hashCodeMemoized, and because both are volatile a
     * thread that sees the flag true also sees the stored hash; the separate flag is needed
     * because 0 is a legal computed hash.
     */
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename goes through checkNotNull; description, title, date, user and contest may
     * each be null, matching their nullable response fields.
     */
    public GFeedContest(String __typename, String description, String title, Date date, User user, Contest contest) {
        this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
        this.description = description;
        this.title = title;
        this.date = date;
        this.user = user;
        this.contest = contest;
    }

    public String __typename() {
        return __typename;
    }

    public String description() {
        return description;
    }

    public String title() {
        return title;
    }

    public Date date() {
        return date;
    }

    public User user() {
        return user;
    }

    public Contest contest() {
        return contest;
    }

    /**
     * Returns a fresh writer callback on each call rather than writing at once; the callback
     * writes fields in $responseFields order and, for user and contest, hands the writer a nested
     * marshaller or null when the object is absent.
     */
    public WritableObject marshaller() {
        return new WritableObject() {
            public void marshal(ResponseWriter writer) {
                writer.write($responseFields[0], __typename);
                writer.write($responseFields[1], description);
                writer.write($responseFields[2], title);
                // date was declared with forCustomType, so it goes through writeCustom with the
                // CustomTypeField cast; the entry at index 3 must stay a custom type field or this
                // cast throws ClassCastException.
                writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], date);
                writer.write($responseFields[4], user != null ? user.marshaller() : null);
                writer.write($responseFields[5], contest != null ? contest.marshaller() : null);
            }
        };
    }

    /**
     * Builds the text once and reuses it; nested user and contest contribute through their own
     * toString, which is cached the same way.
     */
    public String toString() {
        if ($toString == null) {
            $toString = "GFeedContest{"
                    + "__typename=" + __typename + ", "
                    + "description=" + description + ", "
                    + "title=" + title + ", "
                    + "date=" + date + ", "
                    + "user=" + user + ", "
                    + "contest=" + contest
                    + "}";
        }
        return $toString;
    }

    /**
     * Value equality over all six fields; nullable fields count as equal when both sides are null,
     * and __typename is compared directly because the constructor passes it through checkNotNull.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof GFeedContest) {
            GFeedContest that = (GFeedContest) o;
            return this.__typename.equals(that.__typename)
                    && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
                    && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
                    && ((this.date == null) ? (that.date == null) : this.date.equals(that.date))
                    && ((this.user == null) ? (that.user == null) : this.user.equals(that.user))
                    && ((this.contest == null) ? (that.contest == null) : this.contest.equals(that.contest));
        }
        return false;
    }

    /**
     * Combines fields in declaration order with multiply-then-xor, so objects equal under equals
     * get equal hashes; a null field contributes 0. Example with only __typename set, to a string
     * whose hash is t: h = (1 * 1000003) ^ t, then five more rounds of h *= 1000003 followed by ^
     * 0, with int arithmetic wrapping on overflow.
     */
    public int hashCode() {
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= (description == null) ? 0 : description.hashCode();
            h *= 1000003;
            h ^= (title == null) ? 0 : title.hashCode();
            h *= 1000003;
            h ^= (date == null) ? 0 : date.hashCode();
            h *= 1000003;
            h ^= (user == null) ? 0 : user.hashCode();
            h *= 1000003;
            h ^= (contest == null) ? 0 : contest.hashCode();
            // Store the hash before raising the flag; reversing these two writes would let another
            // thread see the flag as true and return a stale 0.
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    /**
     * Copies the current field references into a new Builder, so a changed copy can be built
     * without touching this instance.
     */
    public Builder toBuilder() {
        return new Builder().__typename(this.__typename)
                .description(this.description)
                .title(this.title)
                .date(this.date)
                .user(this.user)
                .contest(this.contest);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable accumulator with no synchronization; the one-argument setters accept null for any
     * field, and build() checks only __typename.
     */
    public static final class Builder {
        private String __typename;
        private String description;
        private String title;
        private Date date;
        private User user;
        private Contest contest;

        /**
         * Package-private: outside code obtains builders through builder() or toBuilder().
         */
        Builder() {
        }

        public Builder __typename(String __typename) {
            this.__typename = __typename;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder date(Date date) {
            this.date = date;
            return this;
        }

        public Builder user(User user) {
            this.user = user;
            return this;
        }

        public Builder contest(Contest contest) {
            this.contest = contest;
            return this;
        }

        /**
         * Edits user through its own builder: starts from a copy of the current user when one is
         * set, otherwise from an empty User.Builder, lets the mutator change it, then rebuilds.
         * Starting empty, the mutator must set both __typename and fragments, because
         * User.Builder.build checks both before constructing.
         */
        public Builder user(ValueConsumer<User.Builder> mutator) {
            Preconditions3.checkNotNull(mutator, "mutator == null");
            User.Builder builder;
            if (this.user != null) {
                builder = this.user.toBuilder();
            } else {
                builder = User.builder();
            }
            mutator.accept(builder);
            this.user = builder.build();
            return this;
        }

        /**
         * Same copy-mutate-rebuild flow as the user variant, applied to contest;
         * Contest.Builder.build likewise checks __typename and fragments.
         */
        public Builder contest(ValueConsumer<Contest.Builder> mutator) {
            Preconditions3.checkNotNull(mutator, "mutator == null");
            Contest.Builder builder;
            if (this.contest != null) {
                builder = this.contest.toBuilder();
            } else {
                builder = Contest.builder();
            }
            mutator.accept(builder);
            this.contest = builder.build();
            return this;
        }

        /**
         * Runs the same __typename check the constructor runs, then passes every field, nulls
         * included, to the constructor.
         */
        public GFeedContest build() {
            Preconditions3.checkNotNull(__typename, "__typename == null");
            return new GFeedContest(__typename, description, title, date, user, contest);
        }
    }

    /**
     * Wrapper for the contest object: its own __typename plus a Fragments holder carrying the
     * GContest selection.
     */
    public static class Contest {
        /**
         * Two entries addressed by index: 0 is the required __typename string, 1 is a fragment
         * descriptor keyed on __typename with the type condition BasicContest, which Mapper reads
         * through readCustom to obtain the fragment data.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("BasicContest"))};
        final String __typename;
        private final Fragments fragments;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both arguments go through checkNotNull, unlike the nullable fields of the outer type, so
         * equals and hashCode use them without null tests.
         */
        public Contest(String __typename, Fragments fragments) {
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            this.fragments = Preconditions3.checkNotNull(fragments, "fragments == null");
        }

        public String __typename() {
            return __typename;
        }

        public Fragments fragments() {
            return fragments;
        }

        public WritableObject marshaller() {
            return new WritableObject() {
                public void marshal(ResponseWriter writer) {
                    writer.write($responseFields[0], __typename);
                    // Writes the fragment's fields through the same writer right after __typename,
                    // so they sit at the same level as __typename rather than under a key of their
                    // own.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        public String toString() {
            if ($toString == null) {
                $toString = "Contest{"
                        + "__typename=" + __typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return $toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Contest) {
                Contest that = (Contest) o;
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        /**
         * Two rounds of multiply-then-xor: h = ((1 * 1000003) ^ typenameHash) * 1000003 ^
         * fragments.hashCode(), wrapping on int overflow.
         */
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reuses the same Fragments reference; Fragments has only a final field and no setters, so
         * the copy can share it.
         */
        public Builder toBuilder() {
            return new Builder().__typename(this.__typename)
                    .fragments(this.fragments);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;
            private Fragments fragments;

            Builder() {
            }

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder fragments(Fragments fragments) {
                this.fragments = fragments;
                return this;
            }

            /**
             * Copy-mutate-rebuild for fragments: starts from the current Fragments when present,
             * else from an empty builder; Fragments.Builder.build checks gContest, so the mutator
             * must set it when starting empty.
             */
            public Builder fragments(ValueConsumer<Fragments.Builder> mutator) {
                Preconditions3.checkNotNull(mutator, "mutator == null");
                Fragments.Builder builder;
                if (this.fragments != null) {
                    builder = this.fragments.toBuilder();
                } else {
                    builder = Fragments.builder();
                }
                mutator.accept(builder);
                this.fragments = builder.build();
                return this;
            }

            /**
             * Both required values are checked here, and the constructor repeats the same checks.
             */
            public Contest build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                Preconditions3.checkNotNull(fragments, "fragments == null");
                return new Contest(__typename, fragments);
            }
        }

        /**
         * The fragments mapper is created once per Mapper instance and shared across all its map
         * calls.
         */
        public static final class Mapper implements ResponseMapper<Contest> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            public Contest map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // The callback receives a conditional type name and a reader, and mapFragment uses
                // that name to decide whether GContest data is read.
                final Fragments fragments = reader.readCustom($responseFields[1], new ResponseReader.KeyedReader<Fragments>() {
                    public Fragments read(String conditionalType, ResponseReader reader) {
                        return fragmentsFieldMapper.mapFragment(reader, conditionalType);
                    }
                });
                return new Contest(__typename, fragments);
            }
        }

        /**
         * Holder for the single fragment spread inside contest; its one field goes through
         * checkNotNull in the constructor.
         */
        public static class Fragments {
            final GContest gContest;
            private transient volatile String $toString;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;

            public Fragments(GContest gContest) {
                this.gContest = Preconditions3.checkNotNull(gContest, "gContest == null");
            }

            public GContest gContest() {
                return gContest;
            }

            /**
             * Delegates to the GContest marshaller on the shared writer; the local copy reads the
             * field once before testing and using it.
             */
            public WritableObject marshaller() {
                return new WritableObject() {
                    public void marshal(ResponseWriter writer) {
                        final GContest $gContest = gContest;
                        if ($gContest != null) {
                            $gContest.marshaller().marshal(writer);
                        }
                    }
                };
            }

            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "gContest=" + gContest
                            + "}";
                }
                return $toString;
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.gContest.equals(that.gContest);
                }
                return false;
            }

            /**
             * One round over the single field: h = 1000003 ^ gContest.hashCode().
             */
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= gContest.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public Builder toBuilder() {
                return new Builder().gContest(this.gContest);
            }

            public static Builder builder() {
                return new Builder();
            }

            public static final class Builder {
                private GContest gContest;

                Builder() {
                }

                public Builder gContest(GContest gContest) {
                    this.gContest = gContest;
                    return this;
                }

                public Fragments build() {
                    Preconditions3.checkNotNull(gContest, "gContest == null");
                    return new Fragments(gContest);
                }
            }

            public static final class Mapper {
                final GContest.Mapper gContestFieldMapper = new GContest.Mapper();

                /**
                 * Maps GContest only when conditionalType is in GContest.POSSIBLE_TYPES; for any
                 * other type name gContest stays null, and that null is what reaches checkNotNull
                 * on the constructor call.
                 */
                public Fragments mapFragment(ResponseReader reader, String conditionalType) {
                    GContest gContest = null;
                    boolean gContestCondition = GContest.POSSIBLE_TYPES.contains(conditionalType);
                    if (gContestCondition) {
                        gContest = gContestFieldMapper.map(reader);
                    }
                    return new Fragments(Preconditions3.checkNotNull(gContest, "gContest == null"));
                }

                /**
                 * Object-returning entry point that forwards both arguments to mapFragment
                 * unchanged.
                 */
                public Object map(ResponseReader reader, String conditionalType) throws IOException {
                    return mapFragment(reader, conditionalType);
                }
            }
        }
    }

    /**
     * Counterpart of Contest for the user object: required __typename plus a Fragments holder
     * carrying the GUser selection, with the same marshalling, caching, builder and mapping flow.
     */
    public static class User {
        /**
         * Same layout as Contest.$responseFields, with the fragment entry conditioned on
         * BasicUser; Mapper and marshaller address indexes 0 and 1 by position.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("BasicUser"))};
        final String __typename;
        private final Fragments fragments;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public User(String __typename, Fragments fragments) {
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            this.fragments = Preconditions3.checkNotNull(fragments, "fragments == null");
        }

        public String __typename() {
            return __typename;
        }

        public Fragments fragments() {
            return fragments;
        }

        /**
         * Writes __typename, then lets the GUser fragment write its own fields into the same
         * writer.
         */
        public WritableObject marshaller() {
            return new WritableObject() {
                public void marshal(ResponseWriter writer) {
                    writer.write($responseFields[0], __typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        public String toString() {
            if ($toString == null) {
                $toString = "User{"
                        + "__typename=" + __typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return $toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof User) {
                User that = (User) o;
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Builder toBuilder() {
            return new Builder().__typename(this.__typename)
                    .fragments(this.fragments);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;
            private Fragments fragments;

            Builder() {
            }

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder fragments(Fragments fragments) {
                this.fragments = fragments;
                return this;
            }

            /**
             * Copy-mutate-rebuild for the GUser holder; starting from an empty Fragments.Builder,
             * the mutator must set gUser because build checks it.
             */
            public Builder fragments(ValueConsumer<Fragments.Builder> mutator) {
                Preconditions3.checkNotNull(mutator, "mutator == null");
                Fragments.Builder builder;
                if (this.fragments != null) {
                    builder = this.fragments.toBuilder();
                } else {
                    builder = Fragments.builder();
                }
                mutator.accept(builder);
                this.fragments = builder.build();
                return this;
            }

            public User build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                Preconditions3.checkNotNull(fragments, "fragments == null");
                return new User(__typename, fragments);
            }
        }

        public static final class Mapper implements ResponseMapper<User> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            /**
             * Reads __typename first, then the fragment through readCustom, whose callback passes
             * the conditional type name on to mapFragment.
             */
            public User map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final Fragments fragments = reader.readCustom($responseFields[1], new ResponseReader.KeyedReader<Fragments>() {
                    public Fragments read(String conditionalType, ResponseReader reader) {
                        return fragmentsFieldMapper.mapFragment(reader, conditionalType);
                    }
                });
                return new User(__typename, fragments);
            }
        }

        public static class Fragments {
            final GUser gUser;
            private transient volatile String $toString;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;

            public Fragments(GUser gUser) {
                this.gUser = Preconditions3.checkNotNull(gUser, "gUser == null");
            }

            public GUser gUser() {
                return gUser;
            }

            public WritableObject marshaller() {
                return new WritableObject() {
                    public void marshal(ResponseWriter writer) {
                        final GUser $gUser = gUser;
                        if ($gUser != null) {
                            $gUser.marshaller().marshal(writer);
                        }
                    }
                };
            }

            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "gUser=" + gUser
                            + "}";
                }
                return $toString;
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.gUser.equals(that.gUser);
                }
                return false;
            }

            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= gUser.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public Builder toBuilder() {
                return new Builder().gUser(this.gUser);
            }

            public static Builder builder() {
                return new Builder();
            }

            public static final class Builder {
                private GUser gUser;

                Builder() {
                }

                public Builder gUser(GUser gUser) {
                    this.gUser = gUser;
                    return this;
                }

                public Fragments build() {
                    Preconditions3.checkNotNull(gUser, "gUser == null");
                    return new Fragments(gUser);
                }
            }

            public static final class Mapper {
                final GUser.Mapper gUserFieldMapper = new GUser.Mapper();

                /**
                 * Same gate as the contest mapper: GUser is read only when conditionalType is in
                 * GUser.POSSIBLE_TYPES, otherwise gUser is null when it reaches checkNotNull.
                 */
                public Fragments mapFragment(ResponseReader reader, String conditionalType) {
                    GUser gUser = null;
                    boolean gUserCondition = GUser.POSSIBLE_TYPES.contains(conditionalType);
                    if (gUserCondition) {
                        gUser = gUserFieldMapper.map(reader);
                    }
                    return new Fragments(Preconditions3.checkNotNull(gUser, "gUser == null"));
                }

                public Object map(ResponseReader reader, String conditionalType) throws IOException {
                    return mapFragment(reader, conditionalType);
                }
            }
        }
    }

    /**
     * Top-level mapper that converts a ResponseReader into a GFeedContest; each instance holds the
     * nested User and Contest mappers and reuses them on every map call.
     */
    public static final class Mapper implements ResponseMapper<GFeedContest> {
        final User.Mapper userFieldMapper = new User.Mapper();

        final Contest.Mapper contestFieldMapper = new Contest.Mapper();

        /**
         * Reads the six fields in $responseFields order, the same order marshaller() writes them;
         * user and contest are read through readNested with callbacks that hand the nested reader
         * to the matching nested Mapper.
         */
        public GFeedContest map(ResponseReader reader) {
            final String __typename = reader.readString($responseFields[0]);
            final String description = reader.readString($responseFields[1]);
            final String title = reader.readString($responseFields[2]);
            // Index 3 is the DATE custom field; the value from readObject is cast to Date, so any
            // other non-null type here throws ClassCastException.
            final Date date = (Date) reader.readObject((ResponseField.CustomTypeField) $responseFields[3]);
            final User user = reader.readNested($responseFields[4], new ResponseReader.ObjectReader<User>() {
                public User read(ResponseReader reader) {
                    return userFieldMapper.map(reader);
                }
            });
            final Contest contest = reader.readNested($responseFields[5], new ResponseReader.ObjectReader<Contest>() {
                public Contest read(ResponseReader reader) {
                    return contestFieldMapper.map(reader);
                }
            });
            // The constructor passes __typename through checkNotNull, while the other five values,
            // null or not, are stored as read.
            return new GFeedContest(__typename, description, title, date, user, contest);
        }
    }
}
