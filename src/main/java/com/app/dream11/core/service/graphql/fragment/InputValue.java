/*
 * Holds one parsed GraphQL __InputValue selection as an immutable value with cached toString and
 * hashCode: a type name, a name, an optional description, a nested type and an optional default
 * value. Mapper reads a response into it through the ResponseReader in $responseFields order, and
 * marshaller writes it back out in that same order, so indices 0 to 4 tie the field table, reading
 * and writing together. The nested Type holds only its __typename plus a Fragments holder for the
 * TypeRef spread. Type.Mapper fills that holder by passing the runtime __typename to
 * Fragments.Mapper. Builders at each level copy values in and out with toBuilder, and each build
 * re-checks the required fields.
 */
package com.app.dream11.core.service.graphql.fragment;

import com.apollographql.apollo.api.ResponseField;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.databinding.WritableObject;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseReader.KeyedReader;
import app.databinding.ResponseReader.ObjectReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;

public class InputValue {
    /**
     * Query text for the fragment; its selection set matches $responseFields, and the nested type
     * selection with its ...TypeRef spread is what Type and its Fragments represent.
     */
    public static final String FRAGMENT_DEFINITION = "fragment InputValue on __InputValue {\n  __typename\n  name\n  description\n  type {\n    __typename\n    ...TypeRef\n  }\n  defaultValue\n}";

    /**
     * Field table indexed by position: 0 __typename, 1 name, 2 description, 3 type, 4
     * defaultValue. The fourth ResponseField argument marks description and defaultValue as
     * nullable, which is why the constructor checks only the other three. Reordering entries here
     * shifts every index that marshaller and Mapper use.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("name", "name", null, false, Collections.emptyList()), ResponseField.forString("description", "description", null, true, Collections.emptyList()), ResponseField.forObject("type", "type", null, false, Collections.emptyList()), ResponseField.forString("defaultValue", "defaultValue", null, true, Collections.emptyList())};

    /**
     * Runtime type names this fragment applies to: a one-entry, unmodifiable list.
     */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("__InputValue"));

    final String __typename;

    final String name;

    final String description;

    final InputValue.Type type;

    final String defaultValue;

    /**
     * Cached toString text, built on the first call; volatile so a value written by one thread is
     * visible to others, and a race only means the same string is built twice.
     */
    private volatile transient String $toString;

    private volatile transient int $hashCode;

    /**
     * Set after $hashCode is stored, so a reader that sees true also sees the cached hash; a
     * separate flag is needed because zero is a legal hash and cannot mark "not computed".
     */
    private volatile transient boolean $hashCodeMemoized;

    /**
     * Required fields go through Preconditions3.checkNotNull; description and defaultValue may be
     * null, matching their nullable entries in $responseFields.
     */
    public InputValue(String __typename, String name, String description, InputValue.Type type, String defaultValue) {
        this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
        this.name = Preconditions3.checkNotNull(name, "name == null");
        this.description = description;
        this.type = Preconditions3.checkNotNull(type, "type == null");
        this.defaultValue = defaultValue;
    }

    public String __typename() {
        return this.__typename;
    }

    public String name() {
        return this.name;
    }

    public String description() {
        return this.description;
    }

    public InputValue.Type type() {
        return this.type;
    }

    public String defaultValue() {
        return this.defaultValue;
    }

    /**
     * Returns a writer that emits the five fields under the same $responseFields indices Mapper
     * reads, with type written as a nested object through its own marshaller.
     */
    public WritableObject marshaller() {
        return new WritableObject() {
            @Override public void marshal(ResponseWriter writer) {
                writer.writeString($responseFields[0], InputValue.this.__typename);
                writer.writeString($responseFields[1], InputValue.this.name);
                writer.writeString($responseFields[2], InputValue.this.description);
                writer.writeObject($responseFields[3], InputValue.this.type.marshaller());
                writer.writeString($responseFields[4], InputValue.this.defaultValue);
            }
        };
    }

    @Override
    public String toString() {
        if ($toString == null) {
            $toString = "InputValue{"
                        + "__typename=" + __typename + ", "
                        + "name=" + name + ", "
                        + "description=" + description + ", "
                        + "type=" + type + ", "
                        + "defaultValue=" + defaultValue
                        + "}";
        }
        return $toString;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof InputValue) {
            InputValue that = (InputValue) o;
            // Required fields are compared directly because the constructor checked them; the two
            // nullable fields use a null-safe comparison, so two nulls count as equal.
            return this.__typename.equals(that.__typename)
                    && this.name.equals(that.name)
                    && (this.description == null ? that.description == null : this.description.equals(that.description))
                    && this.type.equals(that.type)
                    && (this.defaultValue == null ? that.defaultValue == null : this.defaultValue.equals(that.defaultValue));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computed once and then cached. h starts at 1, and for each field it is multiplied by
        // 1000003 and then XORed with that field's hash, using 0 for a null description or
        // defaultValue. After the first field, h is 1000003 XOR __typename.hashCode(). The set of
        // fields here must stay the same as in equals.
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= __typename.hashCode();
            h *= 1000003;
            h ^= name.hashCode();
            h *= 1000003;
            h ^= (description == null) ? 0 : description.hashCode();
            h *= 1000003;
            h ^= type.hashCode();
            h *= 1000003;
            h ^= (defaultValue == null) ? 0 : defaultValue.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    /**
     * Copies every field into a fresh Builder, so edits made there leave this instance untouched.
     */
    public InputValue.Builder toBuilder() {
        return new InputValue.Builder().__typename(this.__typename).name(this.name).description(this.description).type(this.type).defaultValue(this.defaultValue);
    }

    public static InputValue.Builder builder() {
        return new InputValue.Builder();
    }

    /**
     * Mutable counterpart whose setters do no checking; required fields are only checked in build.
     */
    public static final class Builder {
        private String __typename;

        private String name;

        private String description;

        private InputValue.Type type;

        private String defaultValue;

        Builder() {
        }

        public InputValue.Builder __typename(String __typename) {
            this.__typename = __typename;
            return this;
        }

        public InputValue.Builder name(String name) {
            this.name = name;
            return this;
        }

        public InputValue.Builder description(String description) {
            this.description = description;
            return this;
        }

        public InputValue.Builder type(InputValue.Type type) {
            this.type = type;
            return this;
        }

        public InputValue.Builder defaultValue(String defaultValue) {
            this.defaultValue = defaultValue;
            return this;
        }

        /**
         * Edits the nested type in place: starts from the current type's toBuilder when one is
         * set, otherwise from an empty Type builder, lets the mutator change it, then stores the
         * built result. A mutator that leaves __typename or fragments unset runs into the non-null
         * checks in Type.Builder.build.
         */
        public InputValue.Builder type(ValueConsumer<InputValue.Type.Builder> mutator) {
            Preconditions3.checkNotNull(mutator, "mutator == null");
            InputValue.Type.Builder builder = type != null ? type.toBuilder() : InputValue.Type.builder();
            mutator.accept(builder);
            this.type = builder.build();
            return this;
        }

        /**
         * Re-checks the same three required fields as the constructor before creating the
         * instance.
         */
        public InputValue build() {
            Preconditions3.checkNotNull(__typename, "__typename == null");
            Preconditions3.checkNotNull(name, "name == null");
            Preconditions3.checkNotNull(type, "type == null");
            return new InputValue(__typename, name, description, type, defaultValue);
        }
    }

    /**
     * Nested type object: its own __typename plus Fragments, the holder for the TypeRef spread
     * selected on it.
     */
    public static class Type {
        /**
         * Index 0 is the plain __typename string. Index 1 is a fragment entry conditioned on the
         * __Type type name, which Mapper passes to readConditional so the reader hands over the
         * runtime __typename.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("__Type"))};

        final String __typename;

        private final InputValue.Type.Fragments fragments;

        private volatile transient String $toString;

        private volatile transient int $hashCode;

        private volatile transient boolean $hashCodeMemoized;

        public Type(String __typename, InputValue.Type.Fragments fragments) {
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            this.fragments = Preconditions3.checkNotNull(fragments, "fragments == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public InputValue.Type.Fragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename, then has Fragments write TypeRef's fields into the same writer. They
         * therefore land flat in this object beside __typename rather than in a nested object,
         * matching the ...TypeRef spread.
         */
        public WritableObject marshaller() {
            return new WritableObject() {
                @Override public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], InputValue.Type.this.__typename);
                    InputValue.Type.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Type{"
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
            if (o instanceof InputValue.Type) {
                InputValue.Type that = (InputValue.Type) o;
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same cached multiply-and-XOR scheme as InputValue.hashCode, applied to __typename
            // and fragments.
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

        public InputValue.Type.Builder toBuilder() {
            return new InputValue.Type.Builder().__typename(this.__typename).fragments(this.fragments);
        }

        public static InputValue.Type.Builder builder() {
            return new InputValue.Type.Builder();
        }

        public static final class Builder {
            private String __typename;

            private InputValue.Type.Fragments fragments;

            Builder() {
            }

            public InputValue.Type.Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public InputValue.Type.Builder fragments(InputValue.Type.Fragments fragments) {
                this.fragments = fragments;
                return this;
            }

            /**
             * Same edit-in-place pattern as InputValue.Builder.type(mutator), applied to the
             * Fragments holder.
             */
            public InputValue.Type.Builder fragments(ValueConsumer<InputValue.Type.Fragments.Builder> mutator) {
                Preconditions3.checkNotNull(mutator, "mutator == null");
                Fragments.Builder builder = fragments != null ? fragments.toBuilder() : InputValue.Type.Fragments.builder();
                mutator.accept(builder);
                this.fragments = builder.build();
                return this;
            }

            public InputValue.Type build() {
                Preconditions3.checkNotNull(__typename, "__typename == null");
                Preconditions3.checkNotNull(fragments, "fragments == null");
                return new Type(__typename, fragments);
            }
        }

        /**
         * Reads __typename first, then the conditional fragment entry; the KeyedReader receives
         * the runtime type name and forwards it to Fragments.Mapper, which decides whether TypeRef
         * applies.
         */
        public static final class Mapper implements ResponseMapper<InputValue.Type> {
            /**
             * Created once per Mapper and reused for every type object it maps.
             */
            final InputValue.Type.Fragments.Mapper fragmentsFieldMapper = new InputValue.Type.Fragments.Mapper();

            @Override
            public InputValue.Type map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final InputValue.Type.Fragments fragments = reader.readConditional($responseFields[1], new KeyedReader<InputValue.Type.Fragments>() {
                    @Override public InputValue.Type.Fragments read(String __typename, ResponseReader reader) {
                        return fragmentsFieldMapper.map(reader, __typename);
                    }
                });
                return new InputValue.Type(__typename, fragments);
            }
        }

        public static class Fragments {
            final TypeRef typeRef;

            private volatile transient String $toString;

            private volatile transient int $hashCode;

            private volatile transient boolean $hashCodeMemoized;

            /**
             * The TypeRef value is required; Fragments exists only to hold it.
             */
            public Fragments(TypeRef typeRef) {
                this.typeRef = Preconditions3.checkNotNull(typeRef, "typeRef == null");
            }

            public TypeRef typeRef() {
                return this.typeRef;
            }

            /**
             * Delegates to TypeRef's marshaller, and writes nothing itself when typeRef is null.
             */
            public WritableObject marshaller() {
                return new WritableObject() {
                    @Override public void marshal(ResponseWriter writer) {
                        final TypeRef $typeRef = typeRef;
                        if ($typeRef != null) {
                            $typeRef.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                                + "typeRef=" + typeRef
                                + "}";
                }
                return $toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof InputValue.Type.Fragments) {
                    InputValue.Type.Fragments that = (InputValue.Type.Fragments) o;
                    return this.typeRef.equals(that.typeRef);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // Cached hash, for example h = 1 * 1000003 XOR typeRef.hashCode(), so a typeRef
                // whose hash is 0 yields 1000003.
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= typeRef.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public InputValue.Type.Fragments.Builder toBuilder() {
                return new InputValue.Type.Fragments.Builder().typeRef(this.typeRef);
            }

            public static InputValue.Type.Fragments.Builder builder() {
                return new InputValue.Type.Fragments.Builder();
            }

            public static final class Builder {
                private TypeRef typeRef;

                Builder() {
                }

                public InputValue.Type.Fragments.Builder typeRef(TypeRef typeRef) {
                    this.typeRef = typeRef;
                    return this;
                }

                public InputValue.Type.Fragments build() {
                    Preconditions3.checkNotNull(typeRef, "typeRef == null");
                    return new Fragments(typeRef);
                }
            }

            public static final class Mapper {
                final TypeRef.Mapper typeRefFieldMapper = new TypeRef.Mapper();

                /**
                 * Maps TypeRef only when __typename is in TypeRef.POSSIBLE_TYPES; for any other
                 * name typeRef stays null and reaches the non-null check in the return statement.
                 */
                public InputValue.Type.Fragments map(ResponseReader reader, String __typename) {
                    TypeRef typeRef = null;
                    if (TypeRef.POSSIBLE_TYPES.contains(__typename)) {
                        typeRef = typeRefFieldMapper.map(reader);
                    }
                    return new InputValue.Type.Fragments(Preconditions3.checkNotNull(typeRef, "typeRef == null"));
                }
            }
        }
    }

    /**
     * Top-level entry point: reads the five fields in $responseFields order, parses type through a
     * nested ObjectReader and Type.Mapper, then calls the constructor, which applies the
     * required-field checks.
     */
    public static final class Mapper implements ResponseMapper<InputValue> {
        final InputValue.Type.Mapper typeFieldMapper = new InputValue.Type.Mapper();

        @Override
        public InputValue map(ResponseReader reader) {
            final String __typename = reader.readString($responseFields[0]);
            final String name = reader.readString($responseFields[1]);
            final String description = reader.readString($responseFields[2]);
            final InputValue.Type type = reader.readObject($responseFields[3], new ObjectReader<InputValue.Type>() {
                @Override public InputValue.Type read(ResponseReader reader) {
                    return typeFieldMapper.map(reader);
                }
            });
            final String defaultValue = reader.readString($responseFields[4]);
            return new InputValue(__typename, name, description, type, defaultValue);
        }
    }
}
