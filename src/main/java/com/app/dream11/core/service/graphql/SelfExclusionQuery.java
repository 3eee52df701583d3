/*
 * Describes one GraphQL query that takes no variables and returns a list of self-exclusion
 * options, and converts that response between the wire form and immutable value objects.
 * SelfExclusionQuery supplies the query text, name and empty variables, and hands out Data.Mapper
 * to parse a response. Data.Mapper reads the list field and gives each element to
 * SelfExclusionOption.Mapper, which reads three fields by position in $responseFields. The
 * marshallers walk the same field arrays in the same order to write the objects back out. Each
 * value class has a builder, and value equality, hashing and toString, with hashing and toString
 * cached on first use.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.databinding.GraphQLOperation;
import app.databinding.WritableObject;
import app.databinding.Named;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;

/**
 * Data is both the raw and the wrapped result type, so wrapData returns its argument unchanged.
 */
public final class SelfExclusionQuery implements Query<SelfExclusionQuery.Data, SelfExclusionQuery.Data, GraphQLOperation.EmptyVariables> {
    public static final String OPERATION_DEFINITION = "query SelfExclusion {\n  selfExclusionOptions {\n    __typename\n    id\n    text\n  }\n}";
    public static final String OPERATION_ID = "";
    public static final String QUERY_DOCUMENT = "query SelfExclusion {\n  selfExclusionOptions {\n    __typename\n    id\n    text\n  }\n}";
    public static final Named OPERATION_NAME = new Named() {
        @Override
        public String name() {
            return "SelfExclusion";
        }
    };
    
    /**
     * Always GraphQLOperation.EMPTY, because the query declares no arguments.
     */
    private final GraphQLOperation.EmptyVariables variables;

    @Override
    public String operationId() {
        return "";
    }

    @Override
    public String queryDocument() {
        // This literal repeats QUERY_DOCUMENT and OPERATION_DEFINITION, so a change to the query
        // text must be made in all three places, and new fields must also be added to the response
        // field arrays and mappers.
        return "query SelfExclusion {\n  selfExclusionOptions {\n    __typename\n    id\n    text\n  }\n}";
    }

    @Override
    public Named name() {
        return OPERATION_NAME;
    }

    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public GraphQLOperation.EmptyVariables variables() {
        return variables;
    }

    public SelfExclusionQuery() {
        this.variables = GraphQLOperation.EMPTY;
    }

    @Override
    public ResponseMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The query builder takes no settings, so build() is the same as calling the public
     * constructor.
     */
    public static final class Builder {
        Builder() {
        }

        public SelfExclusionQuery build() {
            return new SelfExclusionQuery();
        }
    }

    public static class Data implements GraphQLOperation.OperationData {

        /**
         * The marshaller and Mapper both reach this single list field through index 0, so its
         * position must stay fixed.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forList("selfExclusionOptions", "selfExclusionOptions", null, false, Collections.emptyList())
        };

        /**
         * Lazily filled by toString(). It is transient so it is not serialized, and volatile so
         * other threads can see it once it is set.
         */
        private transient volatile String $toString;
        final List<SelfExclusionOption> selfExclusionOptions;

        private transient volatile int $hashCode;
        /**
         * Separate from $hashCode so that a computed hash of 0 is still treated as cached. Two
         * threads may both compute the hash, but they store the same value, so the race does no
         * harm.
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data(List<SelfExclusionOption> selfExclusionOptions) {
            this.selfExclusionOptions = Preconditions3.checkNotNull(selfExclusionOptions, "selfExclusionOptions == null");
        }

        public List<SelfExclusionOption> selfExclusionOptions() {
            return this.selfExclusionOptions;
        }

        @Override
        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeList($responseFields[0], Data.this.selfExclusionOptions, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (SelfExclusionOption selfExclusionOption : (List<SelfExclusionOption>) list) {
                                listItemWriter.writeObject(selfExclusionOption.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = new StringBuilder().append("Data{selfExclusionOptions=")
                        .append(this.selfExclusionOptions)
                        .append("}").toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                Data that = (Data) obj;
                // List.equals compares element by element in order, so the same options in a
                // different order are not equal.
                return this.selfExclusionOptions.equals(that.selfExclusionOptions);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Example: for an empty list, List.hashCode is 1, so the hash is 1000003 ^ 1 =
                // 1000002.
                this.$hashCode = 1000003 ^ this.selfExclusionOptions.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public Builder toBuilder() {
            return new Builder()
                    .selfExclusionOptions(this.selfExclusionOptions);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private List<SelfExclusionOption> selfExclusionOptions;

            Builder() {
            }

            public Builder selfExclusionOptions(List<SelfExclusionOption> selfExclusionOptions) {
                this.selfExclusionOptions = selfExclusionOptions;
                return this;
            }

            /**
             * Lets a caller edit the current options as builders. The options are copied into
             * builders, the consumer changes that list, and every builder is built back into an
             * option. Null entries stay null at each step, and a null starting list gives the
             * consumer an empty list.
             */
            public Builder selfExclusionOptions(ValueConsumer<List<SelfExclusionOption.Builder>> selfExclusionOptions) {
                Preconditions3.checkNotNull(selfExclusionOptions, "mutator == null");
                List<SelfExclusionOption.Builder> arrayList = new ArrayList<>();
                if (this.selfExclusionOptions != null) {
                    for (SelfExclusionOption selfExclusionOptionBuilder : this.selfExclusionOptions) {
                        arrayList.add((selfExclusionOptionBuilder != null) ? selfExclusionOptionBuilder.toBuilder() : null);
                    }
                }
                // The consumer may add, remove or reorder entries. Only the list that exists once
                // it returns is rebuilt and stored.
                selfExclusionOptions.accept(arrayList);

                List<SelfExclusionOption> arrayList1 = new ArrayList<>();
                for (SelfExclusionOption.Builder builder : arrayList) {
                    // Each build() here runs SelfExclusionOption.Builder's null checks, so a
                    // builder added without __typename or text fails at this point, not later.
                    arrayList1.add((builder != null) ? builder.build() : null);
                }

                this.selfExclusionOptions = arrayList1;
                return this;
            }

            public Data build() {
                // Checks the builder's list before handing it to the Data constructor, which
                // checks it again.
                Preconditions3.checkNotNull(this.selfExclusionOptions, "selfExclusionOptions == null");
                return new Data(this.selfExclusionOptions);
            }
        }

        public static final class Mapper implements ResponseMapper<Data> {
            /**
             * The mapper holds no state, so this single instance is reused for every list element.
             */
            final SelfExclusionQuery.SelfExclusionOption.Mapper selfExclusionOptionFieldMapper = new SelfExclusionQuery.SelfExclusionOption.Mapper();

            @Override
            public Data map(ResponseReader responseReader) {
                // Each element is read as a nested object and mapped by the option mapper.
                List list = responseReader.readList(Data.$responseFields[0], new ResponseReader.ListItemReader<SelfExclusionQuery.SelfExclusionOption>() {
                    @Override
                    public SelfExclusionQuery.SelfExclusionOption read(ResponseReader.FieldSource fieldSource) {
                        return fieldSource.readNestedObject(new ResponseReader.ObjectReader<SelfExclusionQuery.SelfExclusionOption>() {
                            @Override
                            public SelfExclusionQuery.SelfExclusionOption read(ResponseReader responseReader) {
                                return selfExclusionOptionFieldMapper.map(responseReader);
                            }
                        });
                    }
                });
                return new Data(list);
            }
        }
    }

    /**
     * One option in the response, made of the GraphQL type name, an int id and display text.
     * Instances are immutable apart from their cached hash and string.
     */
    public static class SelfExclusionOption {

        // The decoding shift has to be set before the field names below are decoded.
        static {
            initDecodeShift();
        }

        /**
         * The marshaller and Mapper use these three fields by index: 0 is __typename, 1 is the int
         * field and 2 is text.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt(decodeString(2, 1, new char[]{}, false, 250).intern(), decodeString(2, 1, new char[]{}, false, 250).intern(), null, false, Collections.emptyList()),
                ResponseField.forString("text", "text", null, false, Collections.emptyList())
        };

        final String __typename;

        final int id;

        final String text;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile String $toString;

        /**
         * No initializer is declared, so the value set by the static block above is not
         * overwritten when this declaration is reached in textual order.
         */
        private static int decodeShift;

        static void initDecodeShift() {
            decodeShift = 148;
        }

        public SelfExclusionOption(String __typename, int id, String text) {
            this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.text = Preconditions3.checkNotNull(text, "text == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public int id() {
            return this.id;
        }

        public String text() {
            return this.text;
        }

        /**
         * Writes the three fields in the same index order that the Mapper reads them.
         */
        public WritableObject marshaller() {
            return new WritableObject() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString($responseFields[0], SelfExclusionOption.this.__typename);
                    // writeInt takes an Integer, so the primitive id is boxed here.
                    responseWriter.writeInt($responseFields[1], Integer.valueOf(SelfExclusionOption.this.id));
                    responseWriter.writeString($responseFields[2], SelfExclusionOption.this.text);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // Built once and cached. Later calls return the same string without rebuilding it.
                this.$toString = new StringBuilder().append("SelfExclusionOption{__typename=").append(this.__typename).append("").append(this.id).append(", text=").append(this.text).append("}").toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof SelfExclusionOption) {
                SelfExclusionOption that = (SelfExclusionOption) obj;
                // __typename and text are never null because the constructor checks them, so
                // calling equals on them directly cannot throw a NullPointerException.
                return this.__typename.equals(that.__typename)
                        && this.id == that.id
                        && this.text.equals(that.text);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Each step multiplies by 1000003 and XORs in the next field, with int overflow
                // wrapping silently. The parentheses group the steps, and multiplication binds
                // tighter than XOR within each step.
                this.$hashCode = ((1000003 ^ this.__typename.hashCode()) * 1000003 ^ this.id) * 1000003 ^ this.text.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Copies all three fields, so build() on the result gives an equal option.
         */
        public Builder toBuilder() {
            return new Builder()
                    .__typename(this.__typename)
                    .id(this.id)
                    .text(this.text);
        }

        public static Builder builder() {
            return new Builder();
        }

        // Shifts each char by the offset minus the decoding shift, then rotates and optionally reverses the result.
        private static String decodeString(int length, int rotation, char[] data, boolean reverse, int offset) {
            // The encoded data is gone: an emptied string decodes to "".
            if (data.length == 0) {
                return "";
            }
            // Only the first length entries of data are read, so data must hold at least length
            // chars.
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (offset + data[i]);
                chars[i] = (char) (chars[i] - decodeShift);
            }
            // Moves the first rotation chars to the end. Example: length 4, rotation 1, and "abcd"
            // becomes "bcda".
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length - rotation);
            }
            // Reversal runs after rotation. Example: "bcda" becomes "adcb".
            if (reverse) {
                char[] reversed = new char[length];
                for (int i = 0; i < length; i++) {
                    reversed[i] = chars[length - i - 1];
                }
                chars = reversed;
            }
            return new String(chars);
        }

        public static final class Builder {
            private String __typename;

            /**
             * Left at 0 if id(...) is never called, because build() checks only the two String
             * fields.
             */
            private int id;

            private String text;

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

            public Builder text(String text) {
                this.text = text;
                return this;
            }

            public SelfExclusionOption build() {
                Preconditions3.checkNotNull(this.__typename, "__typename == null");
                Preconditions3.checkNotNull(this.text, "text == null");
                return new SelfExclusionOption(this.__typename, this.id, this.text);
            }
        }

        public static final class Mapper implements ResponseMapper<SelfExclusionOption> {
            @Override
            public SelfExclusionQuery.SelfExclusionOption map(ResponseReader responseReader) {
                // A missing or null __typename or text makes the constructor's null checks reject
                // the response item.
                final String __typename = responseReader.readString(SelfExclusionQuery.SelfExclusionOption.$responseFields[0]);
                final int id = responseReader.readInt(SelfExclusionQuery.SelfExclusionOption.$responseFields[1]);
                final String text = responseReader.readString(SelfExclusionQuery.SelfExclusionOption.$responseFields[2]);
                return new SelfExclusionQuery.SelfExclusionOption(__typename, id, text);
            }
        }
    }
}
