/*
 * Defines a fixed GraphQL schema-introspection query and the immutable objects that its response
 * is read into and written back from. The query object supplies the document text, an empty
 * variable set and a Data.Mapper. That mapper reads the __schema object, whose mapper reads the
 * three root operation types, the types list and the directives list. Type and Arg hand their
 * bodies to the FullType and InputValue fragment mappers once the conditional __typename matches.
 * Each value class pairs final fields with a marshaller that writes them back in $responseFields
 * order, a Builder for copying and editing, and lazily cached toString and hashCode. Each
 * $responseFields array mirrors one selection set in the document, so a field added to the query
 * text needs a matching entry, constructor argument, mapper read and marshaller write.
 */
package com.app.dream11.core.service.graphql;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.app.dream11.core.service.graphql.fragment.FullType;
import com.app.dream11.core.service.graphql.fragment.InputValue;
import com.app.dream11.core.service.graphql.type.__DirectiveLocation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.GraphQLOperation;
import app.databinding.WritableObject;
import app.databinding.Named;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.ValueConsumer;

/**
 * The operation holds no state of its own apart from the shared empty variables, so every instance
 * answers the same way. Data appears as both the raw and the wrapped result type, which is why
 * wrapData can return its argument.
 */
public final class IntrospectionQuery implements Query<IntrospectionQuery.Data, IntrospectionQuery.Data, GraphQLOperation.Variables> {

  /**
   * Holds the operation text only. It spreads ...FullType and ...InputValue without defining them,
   * so on its own it does not resolve; the fragment definitions appear only in QUERY_DOCUMENT.
   */
  public static final String OPERATION_DEFINITION = "query IntrospectionQuery {\n"
      + "  __schema {\n"
      + "    __typename\n"
      + "    queryType {\n"
      + "      __typename\n"
      + "      name\n"
      + "    }\n"
      + "    mutationType {\n"
      + "      __typename\n"
      + "      name\n"
      + "    }\n"
      + "    subscriptionType {\n"
      + "      __typename\n"
      + "      name\n"
      + "    }\n"
      + "    types {\n"
      + "      __typename\n"
      + "      ...FullType\n"
      + "    }\n"
      + "    directives {\n"
      + "      __typename\n"
      + "      name\n"
      + "      description\n"
      + "      locations\n"
      + "      args {\n"
      + "        __typename\n"
      + "        ...InputValue\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Returned by queryDocument(). It repeats the operation and then appends FullType, InputValue
   * and TypeRef, which the spreads need in order to resolve. Every selection asks for __typename,
   * because the mappers read it first and Type and Arg match fragments against it. fields and
   * enumValues pass includeDeprecated: true, so deprecated entries come back along with
   * isDeprecated and deprecationReason. TypeRef unrolls ofType seven levels below the top type.
   * For example, NON_NULL of LIST of NON_NULL of a scalar uses three of those levels, and anything
   * wrapped more than seven levels deep is cut off.
   */
  public static final String QUERY_DOCUMENT = "query IntrospectionQuery {\n"
      + "  __schema {\n"
      + "    __typename\n"
      + "    queryType {\n"
      + "      __typename\n"
      + "      name\n"
      + "    }\n"
      + "    mutationType {\n"
      + "      __typename\n"
      + "      name\n"
      + "    }\n"
      + "    subscriptionType {\n"
      + "      __typename\n"
      + "      name\n"
      + "    }\n"
      + "    types {\n"
      + "      __typename\n"
      + "      ...FullType\n"
      + "    }\n"
      + "    directives {\n"
      + "      __typename\n"
      + "      name\n"
      + "      description\n"
      + "      locations\n"
      + "      args {\n"
      + "        __typename\n"
      + "        ...InputValue\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment FullType on __Type {\n"
      + "  __typename\n"
      + "  kind\n"
      + "  name\n"
      + "  description\n"
      + "  fields(includeDeprecated: true) {\n"
      + "    __typename\n"
      + "    name\n"
      + "    description\n"
      + "    args {\n"
      + "      __typename\n"
      + "      ...InputValue\n"
      + "    }\n"
      + "    type {\n"
      + "      __typename\n"
      + "      ...TypeRef\n"
      + "    }\n"
      + "    isDeprecated\n"
      + "    deprecationReason\n"
      + "  }\n"
      + "  inputFields {\n"
      + "    __typename\n"
      + "    ...InputValue\n"
      + "  }\n"
      + "  interfaces {\n"
      + "    __typename\n"
      + "    ...TypeRef\n"
      + "  }\n"
      + "  enumValues(includeDeprecated: true) {\n"
      + "    __typename\n"
      + "    name\n"
      + "    description\n"
      + "    isDeprecated\n"
      + "    deprecationReason\n"
      + "  }\n"
      + "  possibleTypes {\n"
      + "    __typename\n"
      + "    ...TypeRef\n"
      + "  }\n"
      + "}\n"
      + "fragment InputValue on __InputValue {\n"
      + "  __typename\n"
      + "  name\n"
      + "  description\n"
      + "  type {\n"
      + "    __typename\n"
      + "    ...TypeRef\n"
      + "  }\n"
      + "  defaultValue\n"
      + "}\n"
      + "fragment TypeRef on __Type {\n"
      + "  __typename\n"
      + "  kind\n"
      + "  name\n"
      + "  ofType {\n"
      + "    __typename\n"
      + "    kind\n"
      + "    name\n"
      + "    ofType {\n"
      + "      __typename\n"
      + "      kind\n"
      + "      name\n"
      + "      ofType {\n"
      + "        __typename\n"
      + "        kind\n"
      + "        name\n"
      + "        ofType {\n"
      + "          __typename\n"
      + "          kind\n"
      + "          name\n"
      + "          ofType {\n"
      + "            __typename\n"
      + "            kind\n"
      + "            name\n"
      + "            ofType {\n"
      + "              __typename\n"
      + "              kind\n"
      + "              name\n"
      + "              ofType {\n"
      + "                __typename\n"
      + "                kind\n"
      + "                name\n"
      + "              }\n"
      + "            }\n"
      + "          }\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Returned unchanged by operationId(). Nothing in this class derives it from the document text,
   * so it does not change by itself when QUERY_DOCUMENT is edited.
   */
  public static final String OPERATION_ID = "8a1603d076460e10905907c1e5abf852a81637343567ab5a47db22b5935694e2";

  /**
   * Returns "IntrospectionQuery", the same name the operation carries in the document text.
   */
  public static final Named OPERATION_NAME = new Named() {
    @Override
    public String name() {
      return "IntrospectionQuery";
    }
  };

  /**
   * The document declares no variables, so every instance shares the library's EMPTY_VARIABLES
   * instead of building its own.
   */
  private final GraphQLOperation.Variables variables = GraphQLOperation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    // The raw and wrapped result types are both Data, so no conversion takes place.
    return data;
  }

  @Override
  public GraphQLOperation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseMapper<Data> responseFieldMapper() {
    // A new Data.Mapper is built on each call. Because each mapper creates its nested mappers as
    // fields, every call also builds a fresh tree of mappers down to the fragment mappers.
    return new Data.Mapper();
  }

  @Override
  public Named name() {
    return OPERATION_NAME;
  }

  /**
   * Builder class for {@link IntrospectionQuery} instance
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Root of the response. It holds only the required __schema object; all other data sits under
   * it.
   */
  public static class Data implements GraphQLOperation.Data {
    final __schema schema;

    /**
     * Cached on the first toString call. The cache never resets, so it reflects the lists as they
     * were at that time; lists passed in must not be changed afterwards.
     */
    private transient volatile String $toString;

    /**
     * Holds the cached hash. It is valid only once $hashCodeMemoized is true, which keeps a real
     * hash of 0 apart from "not yet computed".
     */
    private transient volatile int $hashCode;

    /**
     * Written after $hashCode in hashCode(). Both fields are volatile, so a thread that sees true
     * also sees the stored hash; two threads racing on the first call simply store the same value.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * One object field whose response name and field name are both "__schema". Its optional flag
     * is false, matching the null check in the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("__schema", "__schema", null, false, Collections.emptyList())
    };

    public Data(__schema schema) {
      // A null schema is rejected here, so every accessor and equals/hashCode can dereference
      // schema without a null check.
      this.schema = Preconditions3.checkNotNull(schema, "__schema == null");
    }

    public __schema __schema() {
      return this.schema;
    }

    @Override
    public WritableObject marshaller() {
      // Nothing is written when marshaller() is called; the returned object writes the __schema
      // entry and its nested marshaller only when marshal runs.
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.write($responseFields[0], schema.marshaller());
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Data{"
            + "__schema=" + schema
            + "}";
      }
      return $toString;
    }

    /**
     * Deep comparison: it delegates to __schema.equals, which in turn compares root types, type
     * lists and directive lists down to the fragment objects.
     */
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.schema.equals(that.schema);
      }
      return false;
    }

    /**
     * With h starting at 1, the result is 1000003 XOR the schema hash; for a schema hash of 5 that
     * gives 1000003 ^ 5 = 1000006.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= schema.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Mutable staging area for Data. Nothing is checked until build().
     */
    public static final class Builder {
      private __schema schema;

      Builder() {
      }

      public Builder __schema(__schema schema) {
        this.schema = schema;
        return this;
      }

      /**
       * Starts from the current schema's builder when one is set, so the consumer edits a copy
       * instead of starting empty. The rebuilt __schema replaces the field, and the old object is
       * left untouched.
       */
      public Builder __schema(ValueConsumer<__schema.Builder> consumer) {
        Preconditions3.checkNotNull(consumer, "mutator == null");
        __schema.Builder builder;
        if (schema != null) {
          builder = schema.toBuilder();
        } else {
          builder = __schema.builder();
        }
        consumer.accept(builder);
        this.schema = builder.build();
        return this;
      }

      public Data build() {
        // Repeats the constructor's null rule, so a Builder with no schema set fails here with the
        // same message.
        Preconditions3.checkNotNull(schema, "__schema == null");
        return new Data(schema);
      }
    }

    /**
     * Copies the schema reference, not the object. Changes through the new builder's
     * __schema(consumer) build a fresh __schema, so the original Data stays as it was.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.schema = this.schema;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Turns the top-level response into Data.
     */
    public static final class Mapper implements ResponseMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for each map call.
       */
      final __schema.Mapper __schemaFieldMapper = new __schema.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // read required composite fields
        final __schema schema = reader.readNested($responseFields[0], new ResponseReader.ObjectReader<__schema>() {
          @Override
          public __schema read(ResponseReader reader) {
            // Hands the nested reader for the __schema object to the shared __schema mapper.
            return __schemaFieldMapper.map(reader);
          }
        });

        // If the nested read yields null, the Data constructor's null check is where the parse
        // fails.
        return new Data(schema);
      }
    }
  }

  /**
   * One element of __schema.types. Besides __typename, its whole body comes from the FullType
   * fragment held in Fragments.
   */
  public static class Type {
    final String __typename;
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both entries use the response name __typename. The first is read as the plain string. The
     * second is passed to readCustom, whose callback receives a conditional type; "__Type" is
     * listed as that fragment's type condition.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("__Type"))
    };

    /**
     * Both parts are required. A Type without its FullType fragment cannot be built by
     * constructor, builder or mapper.
     */
    public Type(String __typename, Fragments fragments) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.fragments = Preconditions3.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * After __typename, the fragment marshals its own fields into the same writer, not under a key
     * of their own. This keeps the output flat, like the ...FullType spread in the query.
     */
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.write($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Type{"
            + "__typename=" + __typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return $toString;
    }

    /**
     * Equal only when the typename strings match and the FullType fragments compare equal.
     */
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Type) {
        Type that = (Type) o;
        return this.__typename.equals(that.__typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Each field is folded in as h = h * 1000003 ^ fieldHash, with int overflow wrapping. For
     * typename hash 1 and fragments hash 2: 1000003 ^ 1 = 1000002; 1000002 * 1000003 wraps to
     * -722379962; XOR 2 gives -722379964.
     */
    @Override public int hashCode() {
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
       * Edits the existing fragments through a copy-builder when one is set, or a fresh one
       * otherwise. The built result replaces the field only after the consumer returns.
       */
      public Builder fragments(ValueConsumer<Fragments.Builder> consumer) {
        Preconditions3.checkNotNull(consumer, "mutator == null");
        Fragments.Builder builder;
        if (fragments != null) {
          builder = fragments.toBuilder();
        } else {
          builder = Fragments.builder();
        }
        consumer.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      /**
       * Applies the same two null rules as the constructor, so a Builder missing either part fails
       * at build time with a matching message.
       */
      public Type build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(fragments, "fragments == null");
        return new Type(__typename, fragments);
      }
    }

    /**
     * Holds the FullType fragment read for one Type. In this query it is the only fragment on
     * __Type, so it is always present.
     */
    public static class Fragments {
      final FullType fullType;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;


      public Fragments(FullType fullType) {
        this.fullType = Preconditions3.checkNotNull(fullType, "fullType == null");
      }

      public FullType fullType() {
        return this.fullType;
      }

      /**
       * Writes the fragment's fields straight into the writer it is given, which Type.marshaller
       * passes through.
       */
      public WritableObject marshaller() {
        return new WritableObject() {
          @Override
          public void marshal(ResponseWriter writer) {
            final FullType $fullType = fullType;
            if ($fullType != null) {
              $fullType.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
              + "fullType=" + fullType
              + "}";
        }
        return $toString;
      }

      @Override public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.fullType.equals(that.fullType);
        }
        return false;
      }

      @Override public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= fullType.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Builder {
        private FullType fullType;

        Builder() {
        }

        public Builder fullType(FullType fullType) {
          this.fullType = fullType;
          return this;
        }


        public Fragments build() {
          Preconditions3.checkNotNull(fullType, "fullType == null");
          return new Fragments(fullType);
        }
      }

      public Builder toBuilder() {
        Builder builder = new Builder();
        builder.fullType = this.fullType;
        return builder;
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Mapper {
        final FullType.Mapper fullTypeFieldMapper = new FullType.Mapper();


        /**
         * Same result as mapFragments, returned as Object. It adds nothing beyond the delegation.
         */
        public Object map(ResponseReader reader, String conditionalType) throws IOException {
          return mapFragments(reader, conditionalType);
        }

        /**
         * The fragment is read only if conditionalType is in FullType.POSSIBLE_TYPES, and then it
         * is read from the same reader as the enclosing object. If the type is not listed,
         * fullType stays null and that null goes to checkNotNull, so no Fragments is ever made
         * with an empty fragment.
         */
        public Fragments mapFragments(ResponseReader reader, String conditionalType) {
          FullType fullType = null;
          if (FullType.POSSIBLE_TYPES.contains(conditionalType)) {
            fullType = fullTypeFieldMapper.map(reader);
          }
          return new Fragments(Preconditions3.checkNotNull(fullType, "fullType == null"));
        }
      }
    }

    /**
     * Shares the typename and fragments references; they are immutable objects, so both builders
     * can safely point at them.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.fragments = this.fragments;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Reads one element of the types list.
     */
    public static final class Mapper implements ResponseMapper<Type> {
      /**
       * Created once per Type.Mapper and reused for every list element this mapper reads.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Type map(ResponseReader reader) {
        // __typename is read first. The fragment step that follows depends on the conditional
        // type, not on this local value.
        final String __typename = reader.readString($responseFields[0]);
        // readCustom supplies the conditional type to the callback, and the callback picks the
        // fragment mapper according to it.
        final Fragments fragments = reader.readCustom($responseFields[1], new ResponseReader.KeyedReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.mapFragments(reader, conditionalType);
          }
        });
        return new Type(__typename, fragments);
      }
    }
  }

  /**
   * The schema's subscription root type, present only when the schema declares one. The name is
   * optional in the field list and in the constructor.
   */
  public static class SubscriptionType {
    final String __typename;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The optional flags follow the constructor: __typename is required (false) and name is
     * optional (true).
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList())
    };

    public SubscriptionType(String __typename, String name) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      // name is stored as given, null included; equals, hashCode and toString all allow for null.
      this.name = name;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.write($responseFields[0], __typename);
          // Writes name even when it is null, so the key is always present in the output.
          writer.write($responseFields[1], name);
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "SubscriptionType{"
            + "__typename=" + __typename + ", "
            + "name=" + name
            + "}";
      }
      return $toString;
    }

    /**
     * name is compared null-safely: two null names count as equal, but null and a non-null name do
     * not.
     */
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SubscriptionType) {
        SubscriptionType that = (SubscriptionType) o;
        return this.__typename.equals(that.__typename)
            && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    /**
     * A null name contributes 0. With typename hash 1 and no name, h = (1000003 ^ 1) * 1000003,
     * which wraps to -722379962, and XOR 0 leaves -722379962.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Builder {
      private String __typename;

      private String name;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      /**
       * Only __typename is checked; name may stay unset.
       */
      public SubscriptionType build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new SubscriptionType(__typename, name);
      }
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.name = this.name;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Reads the two fields in the same order as $responseFields. A missing name comes back as null
     * and passes the constructor.
     */
    public static final class Mapper implements ResponseMapper<SubscriptionType> {
      @Override
      public SubscriptionType map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new SubscriptionType(__typename, name);
      }
    }
  }

  /**
   * The schema's query root type. __schema requires it, while the mutation and subscription roots
   * are optional.
   */
  public static class QueryType {
    final String __typename;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename is required and name is optional, matching the constructor below.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList())
    };

    public QueryType(String __typename, String name) {
      // Only __typename is rejected when null; name may be absent.
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.name = name;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.write($responseFields[0], __typename);
          writer.write($responseFields[1], name);
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "QueryType{"
            + "__typename=" + __typename + ", "
            + "name=" + name
            + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof QueryType) {
        QueryType that = (QueryType) o;
        // Null-safe on name, like the other root-type classes.
        return this.__typename.equals(that.__typename)
            && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Builder {
      private String __typename;

      private String name;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      /**
       * Checks only __typename, so a QueryType with a null name can still be built and stored as
       * the required queryType.
       */
      public QueryType build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new QueryType(__typename, name);
      }
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.name = this.name;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Reads __typename and then name. A null name is accepted as-is.
     */
    public static final class Mapper implements ResponseMapper<QueryType> {
      @Override
      public QueryType map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new QueryType(__typename, name);
      }
    }
  }

  /**
   * The schema's mutation root type. It is optional on __schema and its name is optional here.
   */
  public static class MutationType {
    final String __typename;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The optional flags mirror the nullability the constructor allows.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList())
    };

    public MutationType(String __typename, String name) {
      // __typename must not be null; name is taken as given.
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.name = name;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.write($responseFields[0], __typename);
          writer.write($responseFields[1], name);
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "MutationType{"
            + "__typename=" + __typename + ", "
            + "name=" + name
            + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MutationType) {
        MutationType that = (MutationType) o;
        // Uses the same null-safe name comparison as QueryType and SubscriptionType.
        return this.__typename.equals(that.__typename)
            && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // A null name adds 0 after the multiply step, like the other root-type classes.
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Builder {
      private String __typename;

      private String name;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      /**
       * Enforces only the __typename rule.
       */
      public MutationType build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        return new MutationType(__typename, name);
      }
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.name = this.name;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Reads one mutationType object. The __schema mapper calls it through readNested.
     */
    public static final class Mapper implements ResponseMapper<MutationType> {
      @Override
      public MutationType map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new MutationType(__typename, name);
      }
    }
  }

  /**
   * One argument of a Directive. Besides __typename, its body comes from the InputValue fragment.
   */
  public static class Arg {
    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Like Type, the second entry is the fragment marker on __typename, here with the type
     * condition "__InputValue".
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("__InputValue"))
    };

    /**
     * Both the typename and the InputValue fragment are required.
     */
    public Arg(String __typename, Fragments fragments) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.fragments = Preconditions3.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * The fragment writes its fields straight into the writer after __typename, matching the
     * ...InputValue spread.
     */
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.write($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Arg{"
            + "__typename=" + __typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Arg) {
        Arg that = (Arg) o;
        return this.__typename.equals(that.__typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Same fold as Type: h = h * 1000003 ^ fieldHash for the typename and then the fragments.
     */
    @Override public int hashCode() {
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
       * Builds on a copy of the current fragments when one is set. The field is replaced only by
       * the rebuilt value.
       */
      public Builder fragments(ValueConsumer<Fragments.Builder> consumer) {
        Preconditions3.checkNotNull(consumer, "mutator == null");
        Fragments.Builder builder;
        if (fragments != null) {
          builder = fragments.toBuilder();
        } else {
          builder = Fragments.builder();
        }
        consumer.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      /**
       * Repeats both constructor null rules.
       */
      public Arg build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(fragments, "fragments == null");
        return new Arg(__typename, fragments);
      }
    }

    /**
     * Holds the InputValue fragment read for one argument.
     */
    public static class Fragments {
      final InputValue inputValue;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;


      public Fragments(InputValue inputValue) {
        this.inputValue = Preconditions3.checkNotNull(inputValue, "inputValue == null");
      }

      public InputValue inputValue() {
        return this.inputValue;
      }

      public WritableObject marshaller() {
        return new WritableObject() {
          @Override
          public void marshal(ResponseWriter writer) {
            final InputValue $inputValue = inputValue;
            if ($inputValue != null) {
              $inputValue.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
              + "inputValue=" + inputValue
              + "}";
        }
        return $toString;
      }

      @Override public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.inputValue.equals(that.inputValue);
        }
        return false;
      }

      @Override public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= inputValue.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Builder {
        private InputValue inputValue;

        Builder() {
        }

        public Builder inputValue(InputValue inputValue) {
          this.inputValue = inputValue;
          return this;
        }


        public Fragments build() {
          Preconditions3.checkNotNull(inputValue, "inputValue == null");
          return new Fragments(inputValue);
        }
      }

      public Builder toBuilder() {
        Builder builder = new Builder();
        builder.inputValue = this.inputValue;
        return builder;
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Mapper {
        final InputValue.Mapper inputValueFieldMapper = new InputValue.Mapper();


        public Object map(ResponseReader reader, String conditionalType) throws IOException {
          return mapFragments(reader, conditionalType);
        }

        /**
         * Reads the fragment only if conditionalType is in InputValue.POSSIBLE_TYPES. Otherwise
         * inputValue stays null and goes to checkNotNull, so an unmatched argument type is not
         * accepted.
         */
        public Fragments mapFragments(ResponseReader reader, String conditionalType) {
          InputValue inputValue = null;
          if (InputValue.POSSIBLE_TYPES.contains(conditionalType)) {
            inputValue = inputValueFieldMapper.map(reader);
          }
          return new Fragments(Preconditions3.checkNotNull(inputValue, "inputValue == null"));
        }
      }
    }

    /**
     * Copies references only; the fragment object is shared.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.fragments = this.fragments;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Reads one element of a directive's args list.
     */
    public static final class Mapper implements ResponseMapper<Arg> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Arg map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The callback's conditional type decides whether InputValue.Mapper runs.
        final Fragments fragments = reader.readCustom($responseFields[1], new ResponseReader.KeyedReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.mapFragments(reader, conditionalType);
          }
        });
        return new Arg(__typename, fragments);
      }
    }
  }

  /**
   * One schema directive, such as those listed in __schema.directives: its name, optional
   * description, allowed locations and arguments.
   */
  public static class Directive {
    final String __typename;

    final String name;

    final String description;

    /**
     * Enum values converted from the response strings by __DirectiveLocation.safeValueOf, and
     * turned back into strings through rawValue() when marshalled.
     */
    final List<__DirectiveLocation> locations;

    final List<Arg> args;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only description is optional; name, locations and args are required, matching the
     * constructor's null checks.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.emptyList()),
      ResponseField.forList("locations", "locations", null, false, Collections.emptyList()),
        ResponseField.forList("args", "args", null, false, Collections.emptyList())
    };

    public Directive(String __typename, String name, String description, List<__DirectiveLocation> locations,
        List<Arg> args) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.name = Preconditions3.checkNotNull(name, "name == null");
      this.description = description;
      // The lists are stored as passed, not copied. Later changes to them would not show up in the
      // cached toString and hashCode.
      this.locations = Preconditions3.checkNotNull(locations, "locations == null");
      this.args = Preconditions3.checkNotNull(args, "args == null");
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

    public List<__DirectiveLocation> locations() {
      return this.locations;
    }

    public List<Arg> args() {
      return this.args;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.write($responseFields[0], __typename);
          writer.write($responseFields[1], name);
          writer.write($responseFields[2], description);
          // Each location goes out as its rawValue() string, the inverse of the safeValueOf
          // conversion in the mapper.
          writer.writeList($responseFields[3], locations, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The writer passes a raw List, so each item is cast to __DirectiveLocation. A list
              // holding anything else fails with a ClassCastException during marshalling.
              for (Object item : (List<Object>) items) {
                listItemWriter.write(((__DirectiveLocation) item).rawValue());
              }
            }
          });
          // Each argument is written as a nested object through its own marshaller, so the
          // fragment fields end up inside each list item.
          writer.writeList($responseFields[4], args, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : (List<Object>) items) {
                listItemWriter.write(((Arg) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Directive{"
            + "__typename=" + __typename + ", "
            + "name=" + name + ", "
            + "description=" + description + ", "
            + "locations=" + locations + ", "
            + "args=" + args
            + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Directive) {
        Directive that = (Directive) o;
        // Lists compare element by element through List.equals, so the same locations or args in a
        // different order make two directives unequal.
        return this.__typename.equals(that.__typename)
            && this.name.equals(that.name)
            && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
            && this.locations.equals(that.locations)
            && this.args.equals(that.args);
      }
      return false;
    }

    /**
     * Five fields are folded in order: typename, name, description (0 when null), locations and
     * args. Reordering these steps changes every hash value.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= locations.hashCode();
        h *= 1000003;
        h ^= args.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Builder {
      private String __typename;

      private String name;

      private String description;

      private List<__DirectiveLocation> locations;

      private List<Arg> args;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder description(String description) {
        this.description = description;
        return this;
      }

      public Builder locations(List<__DirectiveLocation> locations) {
        this.locations = locations;
        return this;
      }

      public Builder args(List<Arg> args) {
        this.args = args;
        return this;
      }

      /**
       * Turns each current Arg into a builder, keeping null entries as null. The consumer may then
       * edit, add or remove builders, and each non-null builder is built into a new ArrayList. For
       * example, [a, null] with one builder appended becomes [a', null, new]. this.args is
       * assigned only after every element builds, so if a build throws, the previous list stays in
       * place.
       */
      public Builder args(ValueConsumer<List<Arg.Builder>> consumer) {
        Preconditions3.checkNotNull(consumer, "mutator == null");
        List<Arg.Builder> builders = new ArrayList<>();
        if (args != null) {
          for (Arg item : args) {
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        consumer.accept(builders);
        List<Arg> result = new ArrayList<>();
        for (Arg.Builder item : builders) {
          result.add(item != null ? item.build() : null);
        }
        this.args = result;
        return this;
      }

      /**
       * Checks the four required fields; description may stay unset.
       */
      public Directive build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(name, "name == null");
        Preconditions3.checkNotNull(locations, "locations == null");
        Preconditions3.checkNotNull(args, "args == null");
        return new Directive(__typename, name, description, locations, args);
      }
    }

    /**
     * Shares the existing lists. args(consumer) builds a new list instead of changing the shared
     * one, but args(List) and locations(List) store whatever list they are given.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.name = this.name;
      builder.description = this.description;
      builder.locations = this.locations;
      builder.args = this.args;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Reads one directive; the Arg mapper is created once and reused for every argument.
     */
    public static final class Mapper implements ResponseMapper<Directive> {
      final Arg.Mapper argFieldMapper = new Arg.Mapper();

      @Override
      public Directive map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String description = reader.readString($responseFields[2]);
        final List<__DirectiveLocation> locations = reader.readList($responseFields[3], new ResponseReader.ListItemReader<__DirectiveLocation>() {
          @Override
          public __DirectiveLocation read(ResponseReader.FieldSource listItemReader) {
            // Converts each location string to the enum through safeValueOf. What it returns for
            // an unknown string is defined in __DirectiveLocation.
            return __DirectiveLocation.safeValueOf(listItemReader.readString());
          }
        });
        // Each list item is read as a nested object and handed to the shared Arg mapper.
        final List<Arg> args = reader.readList($responseFields[4], new ResponseReader.ListItemReader<Arg>() {
          @Override
          public Arg read(ResponseReader.FieldSource listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Arg>() {
              @Override
              public Arg read(ResponseReader reader) {
                return argFieldMapper.map(reader);
              }
            });
          }
        });
        // The constructor checks run here, so a response missing name, locations or args fails at
        // this point.
        return new Directive(__typename, name, description, locations, args);
      }
    }
  }

  /**
   * The introspected schema: required query root, optional mutation and subscription roots, and
   * the full lists of types and directives.
   */
  public static class __schema {
    final String __typename;

    final QueryType queryType;

    final MutationType mutationType;

    final SubscriptionType subscriptionType;

    final List<Type> types;

    final List<Directive> directives;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The optional flags follow the constructor: queryType, types and directives are required,
     * while mutationType and subscriptionType may be null.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("queryType", "queryType", null, false, Collections.emptyList()),
      ResponseField.forObject("mutationType", "mutationType", null, true, Collections.emptyList()),
      ResponseField.forObject("subscriptionType", "subscriptionType", null, true, Collections.emptyList()),
        ResponseField.forList("types", "types", null, false, Collections.emptyList()),
        ResponseField.forList("directives", "directives", null, false, Collections.emptyList())
    };

    public __schema(String __typename, QueryType queryType, MutationType mutationType,
        SubscriptionType subscriptionType, List<Type> types, List<Directive> directives) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.queryType = Preconditions3.checkNotNull(queryType, "queryType == null");
      // mutationType and subscriptionType are kept as null when the schema has no such root;
      // equals, hashCode and the marshaller all allow for that.
      this.mutationType = mutationType;
      this.subscriptionType = subscriptionType;
      this.types = Preconditions3.checkNotNull(types, "types == null");
      this.directives = Preconditions3.checkNotNull(directives, "directives == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public QueryType queryType() {
      return this.queryType;
    }

    public MutationType mutationType() {
      return this.mutationType;
    }

    public SubscriptionType subscriptionType() {
      return this.subscriptionType;
    }

    public List<Type> types() {
      return this.types;
    }

    public List<Directive> directives() {
      return this.directives;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.write($responseFields[0], __typename);
          // queryType is never null here, so its marshaller is called directly.
          writer.write($responseFields[1], queryType.marshaller());
          // An absent root is written as a null entry instead of being left out, so the key still
          // appears in the output.
          writer.write($responseFields[2], mutationType != null ? mutationType.marshaller() : null);
          writer.write($responseFields[3], subscriptionType != null ? subscriptionType.marshaller() : null);
          // Each Type item writes its __typename plus its flattened FullType fields as one nested
          // object.
          writer.writeList($responseFields[4], types, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : (List<Object>) items) {
                listItemWriter.write(((Type) item).marshaller());
              }
            }
          });
          // Directives are written one nested object per item in list order, so a read-back gives
          // the same order and equals still holds.
          writer.writeList($responseFields[5], directives, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : (List<Object>) items) {
                listItemWriter.write(((Directive) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "__schema{"
            + "__typename=" + __typename + ", "
            + "queryType=" + queryType + ", "
            + "mutationType=" + mutationType + ", "
            + "subscriptionType=" + subscriptionType + ", "
            + "types=" + types + ", "
            + "directives=" + directives
            + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof __schema) {
        __schema that = (__schema) o;
        // Optional roots are compared null-safely; the required fields and lists are compared
        // directly.
        return this.__typename.equals(that.__typename)
            && this.queryType.equals(that.queryType)
            && ((this.mutationType == null) ? (that.mutationType == null) : this.mutationType.equals(that.mutationType))
            && ((this.subscriptionType == null) ? (that.subscriptionType == null) : this.subscriptionType.equals(that.subscriptionType))
            && this.types.equals(that.types)
            && this.directives.equals(that.directives);
      }
      return false;
    }

    @Override public int hashCode() {
      // Six fields are folded in declaration order, and a missing mutation or subscription root
      // adds 0 after the multiply step.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= queryType.hashCode();
        h *= 1000003;
        h ^= (mutationType == null) ? 0 : mutationType.hashCode();
        h *= 1000003;
        h ^= (subscriptionType == null) ? 0 : subscriptionType.hashCode();
        h *= 1000003;
        h ^= types.hashCode();
        h *= 1000003;
        h ^= directives.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Builder {
      private String __typename;

      private QueryType queryType;

      private MutationType mutationType;

      private SubscriptionType subscriptionType;

      private List<Type> types;

      private List<Directive> directives;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder queryType(QueryType queryType) {
        this.queryType = queryType;
        return this;
      }

      public Builder mutationType(MutationType mutationType) {
        this.mutationType = mutationType;
        return this;
      }

      public Builder subscriptionType(SubscriptionType subscriptionType) {
        this.subscriptionType = subscriptionType;
        return this;
      }

      public Builder types(List<Type> types) {
        this.types = types;
        return this;
      }

      public Builder directives(List<Directive> directives) {
        this.directives = directives;
        return this;
      }

      /**
       * Edits a copy of the current queryType, or a blank builder if none is set. The result is
       * checked at QueryType.build, so a consumer that leaves __typename unset fails there.
       */
      public Builder queryType(ValueConsumer<QueryType.Builder> consumer) {
        Preconditions3.checkNotNull(consumer, "mutator == null");
        QueryType.Builder builder;
        if (queryType != null) {
          builder = queryType.toBuilder();
        } else {
          builder = QueryType.builder();
        }
        consumer.accept(builder);
        this.queryType = builder.build();
        return this;
      }

      /**
       * Using this variant always leaves a non-null mutationType; to clear it, pass null to
       * mutationType(MutationType).
       */
      public Builder mutationType(ValueConsumer<MutationType.Builder> consumer) {
        Preconditions3.checkNotNull(consumer, "mutator == null");
        MutationType.Builder builder;
        if (mutationType != null) {
          builder = mutationType.toBuilder();
        } else {
          builder = MutationType.builder();
        }
        consumer.accept(builder);
        this.mutationType = builder.build();
        return this;
      }

      /**
       * Like mutationType(consumer), this always ends with a built, non-null subscriptionType.
       */
      public Builder subscriptionType(ValueConsumer<SubscriptionType.Builder> consumer) {
        Preconditions3.checkNotNull(consumer, "mutator == null");
        SubscriptionType.Builder builder;
        if (subscriptionType != null) {
          builder = subscriptionType.toBuilder();
        } else {
          builder = SubscriptionType.builder();
        }
        consumer.accept(builder);
        this.subscriptionType = builder.build();
        return this;
      }

      /**
       * Same builder round trip as Directive.args: null entries stay null, the consumer may
       * reshape the list, and the field changes only after every element builds.
       */
      public Builder types(ValueConsumer<List<Type.Builder>> consumer) {
        Preconditions3.checkNotNull(consumer, "mutator == null");
        List<Type.Builder> builders = new ArrayList<>();
        if (types != null) {
          for (Type item : types) {
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        consumer.accept(builders);
        List<Type> result = new ArrayList<>();
        for (Type.Builder item : builders) {
          result.add(item != null ? item.build() : null);
        }
        this.types = result;
        return this;
      }

      /**
       * Converts the directives to builders, lets the consumer edit the list, and rebuilds each
       * non-null entry into a new ArrayList. The original list is not modified.
       */
      public Builder directives(ValueConsumer<List<Directive.Builder>> consumer) {
        Preconditions3.checkNotNull(consumer, "mutator == null");
        List<Directive.Builder> builders = new ArrayList<>();
        if (directives != null) {
          for (Directive item : directives) {
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        consumer.accept(builders);
        List<Directive> result = new ArrayList<>();
        for (Directive.Builder item : builders) {
          result.add(item != null ? item.build() : null);
        }
        this.directives = result;
        return this;
      }

      /**
       * Enforces the four required fields; the two optional roots may stay null.
       */
      public __schema build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(queryType, "queryType == null");
        Preconditions3.checkNotNull(types, "types == null");
        Preconditions3.checkNotNull(directives, "directives == null");
        return new __schema(__typename, queryType, mutationType, subscriptionType, types, directives);
      }
    }

    /**
     * Copies every reference, lists included. The list-editing variants above replace those lists
     * instead of changing them in place.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.queryType = this.queryType;
      builder.mutationType = this.mutationType;
      builder.subscriptionType = this.subscriptionType;
      builder.types = this.types;
      builder.directives = this.directives;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Reads the __schema object. Each nested mapper is built once and reused for every object or
     * list item it handles.
     */
    public static final class Mapper implements ResponseMapper<__schema> {
      final QueryType.Mapper queryTypeFieldMapper = new QueryType.Mapper();

      final MutationType.Mapper mutationTypeFieldMapper = new MutationType.Mapper();

      final SubscriptionType.Mapper subscriptionTypeFieldMapper = new SubscriptionType.Mapper();

      final Type.Mapper typeFieldMapper = new Type.Mapper();

      final Directive.Mapper directiveFieldMapper = new Directive.Mapper();

      @Override
      public __schema map(ResponseReader reader) {
        // Fields are read in $responseFields order: typename, the three root objects, then the two
        // lists.
        final String __typename = reader.readString($responseFields[0]);
        final QueryType queryType = reader.readNested($responseFields[1], new ResponseReader.ObjectReader<QueryType>() {
          @Override
          public QueryType read(ResponseReader reader) {
            return queryTypeFieldMapper.map(reader);
          }
        });
        // An absent mutationType gives null here, which the constructor accepts.
        final MutationType mutationType = reader.readNested($responseFields[2], new ResponseReader.ObjectReader<MutationType>() {
          @Override
          public MutationType read(ResponseReader reader) {
            return mutationTypeFieldMapper.map(reader);
          }
        });
        final SubscriptionType subscriptionType = reader.readNested($responseFields[3], new ResponseReader.ObjectReader<SubscriptionType>() {
          @Override
          public SubscriptionType read(ResponseReader reader) {
            return subscriptionTypeFieldMapper.map(reader);
          }
        });
        // Each list element is read as a nested object and given to the shared Type mapper, which
        // then resolves the FullType fragment.
        final List<Type> types = reader.readList($responseFields[4], new ResponseReader.ListItemReader<Type>() {
          @Override
          public Type read(ResponseReader.FieldSource listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Type>() {
              @Override
              public Type read(ResponseReader reader) {
                return typeFieldMapper.map(reader);
              }
            });
          }
        });
        // Directives are read the same way, one nested object per element, through the shared
        // Directive mapper.
        final List<Directive> directives = reader.readList($responseFields[5], new ResponseReader.ListItemReader<Directive>() {
          @Override
          public Directive read(ResponseReader.FieldSource listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Directive>() {
              @Override
              public Directive read(ResponseReader reader) {
                return directiveFieldMapper.map(reader);
              }
            });
          }
        });
        // The constructor's null checks run here, so a response without queryType, types or
        // directives fails at this point.
        return new __schema(__typename, queryType, mutationType, subscriptionType, types, directives);
      }
    }
  }

  /**
   * Builder class for {@link IntrospectionQuery} instance
   */
  public static final class Builder {
    Builder() {
    }

    /**
     * There are no variables to set, so the builder only creates a new operation; every result is
     * interchangeable with the others.
     */
    public IntrospectionQuery build() {
      return new IntrospectionQuery();
    }
  }
}
