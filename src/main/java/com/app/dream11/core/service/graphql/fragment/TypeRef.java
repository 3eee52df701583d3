/*
 * Holds the result of a GraphQL introspection fragment that describes a type and the chain of
 * types it wraps, as immutable value objects nested seven levels deep under the top-level TypeRef.
 * Each level keeps a required __typename and kind, an optional name and, at every level except the
 * innermost OfType6, an optional ofType that points one level deeper. Reading starts at
 * TypeRef.Mapper, and each Mapper above the innermost passes the ofType object to the next level's
 * Mapper. Each marshaller writes the same fields back in the order given by its class's
 * $responseFields table. Builders and toBuilder give copy-and-modify construction, and every level
 * caches its toString and hashCode in volatile fields.
 */
package com.app.dream11.core.service.graphql.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.app.dream11.core.service.graphql.type.__TypeKind;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.databinding.WritableObject;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;

/**
 * Top of the chain, matching the outermost selection of FRAGMENT_DEFINITION; its ofType descends
 * into OfType, and each deeper class is typed so that the chain can only go down, never loop back.
 */
public class TypeRef {
  /**
   * The GraphQL fragment document for this type
   */
  public static final String FRAGMENT_DEFINITION = "fragment TypeRef on __Type {\n"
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
   * Index order is shared by marshaller and Mapper: 0 is __typename, 1 is kind, 2 is name, 3 is
   * ofType, so reordering entries breaks both directions at once. The fourth argument marks
   * optional fields, true only for name and ofType. kind is declared as a string field because it
   * travels as its raw enum name and is converted by the Mapper.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("kind", "kind", null, false, Collections.emptyList()),
    ResponseField.forString("name", "name", null, true, Collections.emptyList()),
    ResponseField.forObject("ofType", "ofType", null, true, Collections.emptyList())
  };

  /**
   * Required; the constructor rejects null.
   */
  final String __typename;

  /**
   * Required; kept as the enum and turned back into its raw string only when marshalled.
   */
  final __TypeKind kind;

  /**
   * May be null; equals, hashCode and toString each handle the null case.
   */
  final String name;

  /**
   * Next level of the wrapped-type chain, or null when the response holds none.
   */
  final OfType ofType;

  /**
   * Holds the single type the fragment is declared on, matching the on __Type clause of
   * FRAGMENT_DEFINITION; the wrapper stops callers from changing it.
   */
  public static final List<String> POSSIBLE_TYPES = 
      Collections.unmodifiableList(Arrays.asList(new String[] {
        "__Type"
      }));

  /**
   * transient keeps the cache out of any serialized form, and volatile lets other threads see a
   * built string. Two threads may build it at the same moment, but both produce the same text
   * because every field it reads is final.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A separate flag is needed because a computed hash of 0 is a legal result, so 0 in $hashCode
   * cannot mean not yet computed.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * __typename and kind pass through Preconditions3.checkNotNull, whose return value is stored;
   * name and ofType are taken unchecked, so null is a valid state for them.
   */
  public TypeRef(String __typename, __TypeKind kind, String name,
      OfType ofType) {
    this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
    this.kind = Preconditions3.checkNotNull(kind, "kind == null");
    this.name = name;
    this.ofType = ofType;
  }

  public String __typename() {
    return this.__typename;
  }

  public __TypeKind kind() {
    return this.kind;
  }

  public String name() {
    return this.name;
  }

  public OfType ofType() {
    return this.ofType;
  }

  /**
   * Returns a callback rather than writing at once; it reads this object's final fields when
   * marshal runs. ofType is written as the nested level's own marshaller, so the whole chain is
   * written by recursion, and a missing ofType is written as null.
   */
  public WritableObject marshaller() {
    return new WritableObject() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.write($responseFields[0], __typename);
        // kind is non-null after construction, so rawValue() is called without a check.
        writer.write($responseFields[1], kind.rawValue());
        writer.write($responseFields[2], name);
        writer.write($responseFields[3], ofType != null ? ofType.marshaller() : null);
      }
    };
  }

  /**
   * Built once and then cached; the ofType part calls the nested toString, so the first call
   * formats the chain down to its deepest non-null level, such as TypeRef{__typename=__Type, ...,
   * ofType=OfType{...}}, or ofType=null when there is none.
   */
  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "TypeRef{"
        + "__typename=" + __typename + ", "
        + "kind=" + kind + ", "
        + "name=" + name + ", "
        + "ofType=" + ofType
        + "}";
    }
    return $toString;
  }

  /**
   * Compares field by field: kind by enum equality, name and ofType null-safely, and ofType
   * equality recurses down the chain. An instance of a nested class is never equal to a TypeRef,
   * even with identical field values, because of the instanceof test.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TypeRef) {
      TypeRef that = (TypeRef) o;
      return this.__typename.equals(that.__typename)
       && this.kind.equals(that.kind)
       && (this.name == null ? that.name == null : this.name.equals(that.name))
       && (this.ofType == null ? that.ofType == null : this.ofType.equals(that.ofType));
    }
    return false;
  }

  /**
   * Uses the same fields as equals, so equal objects hash alike. Starting from 1, each step
   * multiplies by 1000003 and then xors in one field's hash, with null counting as 0; int overflow
   * wraps silently. For example, if __typename hashed to 0, the second multiply would give 1000003
   * * 1000003 = 1000006000009, which wraps to -721379959.
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= kind.hashCode();
      h *= 1000003;
      h ^= (name == null) ? 0 : name.hashCode();
      h *= 1000003;
      h ^= (ofType == null) ? 0 : ofType.hashCode();
      // $hashCode is written before the flag, so a thread that reads the volatile flag as true
      // also sees the stored value.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Copies all four fields into a fresh Builder; the nested ofType is handed over by reference,
   * not rebuilt, so changes made in the Builder never touch this object.
   */
  public Builder toBuilder() {
    return new Builder()
      .__typename(this.__typename)
      .kind(this.kind)
      .name(this.name)
      .ofType(this.ofType);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable counterpart of TypeRef; setters accept null and return this for chaining, and the
   * required fields are enforced only when build() runs.
   */
  public static final class Builder {
    private String __typename;

    private __TypeKind kind;

    private String name;

    private OfType ofType;

    Builder() {
    }

    public Builder __typename(String __typename) {
      this.__typename = __typename;
      return this;
    }

    public Builder kind(__TypeKind kind) {
      this.kind = kind;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder ofType(OfType ofType) {
      this.ofType = ofType;
      return this;
    }

    /**
     * Edits the nested level instead of replacing it: it starts from a copy of the current ofType
     * when one is set, or else from an empty OfType.Builder, lets mutator change it, then stores
     * the rebuilt result. Starting empty means the mutator must set __typename and kind, or
     * OfType.Builder.build() rejects it. Example: with ofType already set, ofType(b ->
     * b.name("x")) keeps its __typename and kind and only replaces name.
     */
    public Builder ofType(ValueConsumer<OfType.Builder> mutator) {
      // Checked before anything else, so a null mutator leaves the builder unchanged.
      Preconditions3.checkNotNull(mutator, "mutator == null");
      OfType.Builder builder;
      if (this.ofType != null) {
        builder = this.ofType.toBuilder();
      } else {
        builder = OfType.builder();
      }
      mutator.accept(builder);
      // The old ofType object is left unchanged; only this builder's reference moves to the new
      // one.
      this.ofType = builder.build();
      return this;
    }

    /**
     * Checks the two required fields before constructing, so an incomplete builder reports which
     * field is missing; the constructor then applies the same checks.
     */
    public TypeRef build() {
      Preconditions3.checkNotNull(__typename, "__typename == null");
      Preconditions3.checkNotNull(kind, "kind == null");
      return new TypeRef(__typename, kind, name, ofType);
    }
  }

  /**
   * Second level: the type wrapped by TypeRef, with its own ofType leading to OfType1. It has the
   * same field rules, caching and builder behaviour as the top level.
   */
  public static class OfType {
    /**
     * Inside this class, $responseFields refers to this copy, which hides TypeRef's table of the
     * same name; the layout is identical, index 3 being ofType.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("kind", "kind", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forObject("ofType", "ofType", null, true, Collections.emptyList())
    };

    final String __typename;

    final __TypeKind kind;

    final String name;

    /**
     * Typed as OfType1, so this reference can only lead one level deeper.
     */
    final OfType1 ofType;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public OfType(String __typename, __TypeKind kind, String name,
        OfType1 ofType) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.kind = Preconditions3.checkNotNull(kind, "kind == null");
      this.name = name;
      this.ofType = ofType;
    }

    public String __typename() {
      return this.__typename;
    }

    public __TypeKind kind() {
      return this.kind;
    }

    public String name() {
      return this.name;
    }

    public OfType1 ofType() {
      return this.ofType;
    }

    /**
     * Writes this level and, through ofType.marshaller(), every level below it; the writer
     * receives the nested callback rather than already written data.
     */
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.write($responseFields[0], __typename);
          writer.write($responseFields[1], kind.rawValue());
          writer.write($responseFields[2], name);
          writer.write($responseFields[3], ofType != null ? ofType.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "OfType{"
          + "__typename=" + __typename + ", "
          + "kind=" + kind + ", "
          + "name=" + name + ", "
          + "ofType=" + ofType
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Only another OfType matches; an OfType1 with the same values is a different class and
      // fails this test.
      if (o instanceof OfType) {
        OfType that = (OfType) o;
        return this.__typename.equals(that.__typename)
         && this.kind.equals(that.kind)
         && (this.name == null ? that.name == null : this.name.equals(that.name))
         && (this.ofType == null ? that.ofType == null : this.ofType.equals(that.ofType));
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
        h ^= kind.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (ofType == null) ? 0 : ofType.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The OfType1 reference is shared with the copy; the nested object is not rebuilt.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .kind(this.kind)
        .name(this.name)
        .ofType(this.ofType);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private __TypeKind kind;

      private String name;

      private OfType1 ofType;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder kind(__TypeKind kind) {
        this.kind = kind;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder ofType(OfType1 ofType) {
        this.ofType = ofType;
        return this;
      }

      /**
       * Same copy-or-create step as the top-level builder, one level down: an existing OfType1
       * seeds the builder, otherwise the mutator starts from empty and must supply __typename and
       * kind.
       */
      public Builder ofType(ValueConsumer<OfType1.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        OfType1.Builder builder;
        if (this.ofType != null) {
          builder = this.ofType.toBuilder();
        } else {
          builder = OfType1.builder();
        }
        mutator.accept(builder);
        this.ofType = builder.build();
        return this;
      }

      public OfType build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(kind, "kind == null");
        return new OfType(__typename, kind, name, ofType);
      }
    }

    /**
     * Holds one OfType1.Mapper, created along with this Mapper and reused for every nested read.
     */
    public static final class Mapper implements ResponseMapper<OfType> {
      final OfType1.Mapper ofType1FieldMapper = new OfType1.Mapper();

      @Override
      public OfType map(ResponseReader reader) {
        // Fields are read in table order, using this class's indices 0 to 3.
        final String __typename = reader.readString($responseFields[0]);
        final __TypeKind kind;
        String kindValue = reader.readString($responseFields[1]);
        // A missing kind string becomes null here, and the OfType constructor's checkNotNull then
        // rejects it, so a response lacking kind yields no partial object. Any present string is
        // converted through __TypeKind.safeValueOf.
        kind = kindValue != null ? __TypeKind.safeValueOf(kindValue) : null;
        final String name = reader.readString($responseFields[2]);
        // readNested receives the anonymous ObjectReader, which delegates to ofType1FieldMapper;
        // whatever readNested returns, null included, is stored as ofType.
        final OfType1 ofType = reader.readNested($responseFields[3], new ResponseReader.ObjectReader<OfType1>() {
          @Override
          public OfType1 read(ResponseReader reader) {
            return ofType1FieldMapper.map(reader);
          }
        });
        return new OfType(__typename, kind, name, ofType);
      }
    }
  }

  /**
   * Third level, reached through OfType.ofType(); its own ofType leads to OfType2.
   */
  public static class OfType1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("kind", "kind", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forObject("ofType", "ofType", null, true, Collections.emptyList())
    };

    final String __typename;

    final __TypeKind kind;

    final String name;

    final OfType2 ofType;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public OfType1(String __typename, __TypeKind kind, String name,
        OfType2 ofType) {
      // Same required pair as the outer levels; a null here stops construction before name or
      // ofType is stored.
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.kind = Preconditions3.checkNotNull(kind, "kind == null");
      this.name = name;
      this.ofType = ofType;
    }

    public String __typename() {
      return this.__typename;
    }

    public __TypeKind kind() {
      return this.kind;
    }

    public String name() {
      return this.name;
    }

    public OfType2 ofType() {
      return this.ofType;
    }

    /**
     * Writes four fields in table order; kind goes out through rawValue(), the reverse of the
     * Mapper's safeValueOf step.
     */
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.write($responseFields[0], __typename);
          writer.write($responseFields[1], kind.rawValue());
          writer.write($responseFields[2], name);
          writer.write($responseFields[3], ofType != null ? ofType.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "OfType1{"
          + "__typename=" + __typename + ", "
          + "kind=" + kind + ", "
          + "name=" + name + ", "
          + "ofType=" + ofType
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OfType1) {
        OfType1 that = (OfType1) o;
        return this.__typename.equals(that.__typename)
         && this.kind.equals(that.kind)
         && (this.name == null ? that.name == null : this.name.equals(that.name))
         && (this.ofType == null ? that.ofType == null : this.ofType.equals(that.ofType));
      }
      return false;
    }

    /**
     * ofType.hashCode() recurses, but each level caches its own result, so after the first call on
     * a chain later calls stop at the first level already computed.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= kind.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (ofType == null) ? 0 : ofType.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .kind(this.kind)
        .name(this.name)
        .ofType(this.ofType);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private __TypeKind kind;

      private String name;

      private OfType2 ofType;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder kind(__TypeKind kind) {
        this.kind = kind;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder ofType(OfType2 ofType) {
        this.ofType = ofType;
        return this;
      }

      /**
       * The nested builder's build() runs inside this call, so a mutator that leaves __typename or
       * kind unset fails here rather than at OfType1.Builder.build().
       */
      public Builder ofType(ValueConsumer<OfType2.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        OfType2.Builder builder;
        if (this.ofType != null) {
          builder = this.ofType.toBuilder();
        } else {
          builder = OfType2.builder();
        }
        mutator.accept(builder);
        this.ofType = builder.build();
        return this;
      }

      public OfType1 build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(kind, "kind == null");
        return new OfType1(__typename, kind, name, ofType);
      }
    }

    /**
     * Reads the third level and passes the ofType object on to OfType2.Mapper.
     */
    public static final class Mapper implements ResponseMapper<OfType1> {
      final OfType2.Mapper ofType2FieldMapper = new OfType2.Mapper();

      @Override
      public OfType1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final __TypeKind kind;
        String kindValue = reader.readString($responseFields[1]);
        // The null check keeps safeValueOf from being called with a missing value; the resulting
        // null is then rejected by the OfType1 constructor.
        kind = kindValue != null ? __TypeKind.safeValueOf(kindValue) : null;
        final String name = reader.readString($responseFields[2]);
        final OfType2 ofType = reader.readNested($responseFields[3], new ResponseReader.ObjectReader<OfType2>() {
          @Override
          public OfType2 read(ResponseReader reader) {
            return ofType2FieldMapper.map(reader);
          }
        });
        return new OfType1(__typename, kind, name, ofType);
      }
    }
  }

  /**
   * Fourth level, reached through OfType1.ofType(); its ofType leads to OfType3.
   */
  public static class OfType2 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("kind", "kind", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forObject("ofType", "ofType", null, true, Collections.emptyList())
    };

    final String __typename;

    final __TypeKind kind;

    final String name;

    final OfType3 ofType;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public OfType2(String __typename, __TypeKind kind, String name,
        OfType3 ofType) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.kind = Preconditions3.checkNotNull(kind, "kind == null");
      this.name = name;
      this.ofType = ofType;
    }

    public String __typename() {
      return this.__typename;
    }

    public __TypeKind kind() {
      return this.kind;
    }

    public String name() {
      return this.name;
    }

    public OfType3 ofType() {
      return this.ofType;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.write($responseFields[0], __typename);
          writer.write($responseFields[1], kind.rawValue());
          writer.write($responseFields[2], name);
          writer.write($responseFields[3], ofType != null ? ofType.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Only this level's text is cached; a parent's toString embeds it, so after the first call
      // the parent reuses this cached string.
      if ($toString == null) {
        $toString = "OfType2{"
          + "__typename=" + __typename + ", "
          + "kind=" + kind + ", "
          + "name=" + name + ", "
          + "ofType=" + ofType
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OfType2) {
        OfType2 that = (OfType2) o;
        return this.__typename.equals(that.__typename)
         && this.kind.equals(that.kind)
         && (this.name == null ? that.name == null : this.name.equals(that.name))
         && (this.ofType == null ? that.ofType == null : this.ofType.equals(that.ofType));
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
        h ^= kind.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (ofType == null) ? 0 : ofType.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * All four fields are copied; the nested OfType3 stays shared by reference.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .kind(this.kind)
        .name(this.name)
        .ofType(this.ofType);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private __TypeKind kind;

      private String name;

      private OfType3 ofType;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder kind(__TypeKind kind) {
        this.kind = kind;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder ofType(OfType3 ofType) {
        this.ofType = ofType;
        return this;
      }

      /**
       * Calls can nest: inside a mutator for an outer level, b.ofType(c -> c.name("x")) edits two
       * levels down in one expression, rebuilding each level on the way back up.
       */
      public Builder ofType(ValueConsumer<OfType3.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        OfType3.Builder builder;
        if (this.ofType != null) {
          builder = this.ofType.toBuilder();
        } else {
          builder = OfType3.builder();
        }
        mutator.accept(builder);
        this.ofType = builder.build();
        return this;
      }

      public OfType2 build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(kind, "kind == null");
        return new OfType2(__typename, kind, name, ofType);
      }
    }

    /**
     * Reads the fourth level and passes ofType on to OfType3.Mapper.
     */
    public static final class Mapper implements ResponseMapper<OfType2> {
      final OfType3.Mapper ofType3FieldMapper = new OfType3.Mapper();

      @Override
      public OfType2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final __TypeKind kind;
        String kindValue = reader.readString($responseFields[1]);
        kind = kindValue != null ? __TypeKind.safeValueOf(kindValue) : null;
        final String name = reader.readString($responseFields[2]);
        final OfType3 ofType = reader.readNested($responseFields[3], new ResponseReader.ObjectReader<OfType3>() {
          @Override
          public OfType3 read(ResponseReader reader) {
            return ofType3FieldMapper.map(reader);
          }
        });
        return new OfType2(__typename, kind, name, ofType);
      }
    }
  }

  /**
   * Fifth level, reached through OfType2.ofType(); its ofType leads to OfType4.
   */
  public static class OfType3 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("kind", "kind", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forObject("ofType", "ofType", null, true, Collections.emptyList())
    };

    final String __typename;

    final __TypeKind kind;

    final String name;

    final OfType4 ofType;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public OfType3(String __typename, __TypeKind kind, String name,
        OfType4 ofType) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.kind = Preconditions3.checkNotNull(kind, "kind == null");
      this.name = name;
      this.ofType = ofType;
    }

    public String __typename() {
      return this.__typename;
    }

    public __TypeKind kind() {
      return this.kind;
    }

    public String name() {
      return this.name;
    }

    public OfType4 ofType() {
      return this.ofType;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.write($responseFields[0], __typename);
          writer.write($responseFields[1], kind.rawValue());
          writer.write($responseFields[2], name);
          writer.write($responseFields[3], ofType != null ? ofType.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "OfType3{"
          + "__typename=" + __typename + ", "
          + "kind=" + kind + ", "
          + "name=" + name + ", "
          + "ofType=" + ofType
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      // The reference check returns early when both sides hold the same nested object, as happens
      // after toBuilder copies, so the recursive comparison below is skipped.
      if (o == this) {
        return true;
      }
      if (o instanceof OfType3) {
        OfType3 that = (OfType3) o;
        return this.__typename.equals(that.__typename)
         && this.kind.equals(that.kind)
         && (this.name == null ? that.name == null : this.name.equals(that.name))
         && (this.ofType == null ? that.ofType == null : this.ofType.equals(that.ofType));
      }
      return false;
    }

    /**
     * Same four-step mix as the other levels; the last xor uses the cached hash of OfType4 when it
     * is present.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= kind.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (ofType == null) ? 0 : ofType.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .kind(this.kind)
        .name(this.name)
        .ofType(this.ofType);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private __TypeKind kind;

      private String name;

      private OfType4 ofType;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder kind(__TypeKind kind) {
        this.kind = kind;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder ofType(OfType4 ofType) {
        this.ofType = ofType;
        return this;
      }

      public Builder ofType(ValueConsumer<OfType4.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        OfType4.Builder builder;
        if (this.ofType != null) {
          builder = this.ofType.toBuilder();
        } else {
          builder = OfType4.builder();
        }
        mutator.accept(builder);
        this.ofType = builder.build();
        return this;
      }

      public OfType3 build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(kind, "kind == null");
        return new OfType3(__typename, kind, name, ofType);
      }
    }

    /**
     * Reads the fifth level and passes ofType on to OfType4.Mapper.
     */
    public static final class Mapper implements ResponseMapper<OfType3> {
      final OfType4.Mapper ofType4FieldMapper = new OfType4.Mapper();

      @Override
      public OfType3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final __TypeKind kind;
        String kindValue = reader.readString($responseFields[1]);
        kind = kindValue != null ? __TypeKind.safeValueOf(kindValue) : null;
        final String name = reader.readString($responseFields[2]);
        final OfType4 ofType = reader.readNested($responseFields[3], new ResponseReader.ObjectReader<OfType4>() {
          @Override
          public OfType4 read(ResponseReader reader) {
            return ofType4FieldMapper.map(reader);
          }
        });
        return new OfType3(__typename, kind, name, ofType);
      }
    }
  }

  /**
   * Sixth level, reached through OfType3.ofType(); its ofType leads to OfType5.
   */
  public static class OfType4 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("kind", "kind", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forObject("ofType", "ofType", null, true, Collections.emptyList())
    };

    final String __typename;

    final __TypeKind kind;

    final String name;

    final OfType5 ofType;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public OfType4(String __typename, __TypeKind kind, String name,
        OfType5 ofType) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.kind = Preconditions3.checkNotNull(kind, "kind == null");
      this.name = name;
      this.ofType = ofType;
    }

    public String __typename() {
      return this.__typename;
    }

    public __TypeKind kind() {
      return this.kind;
    }

    public String name() {
      return this.name;
    }

    public OfType5 ofType() {
      return this.ofType;
    }

    /**
     * A null ofType is written as null rather than skipped, so the field is always present in the
     * output.
     */
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.write($responseFields[0], __typename);
          writer.write($responseFields[1], kind.rawValue());
          writer.write($responseFields[2], name);
          writer.write($responseFields[3], ofType != null ? ofType.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "OfType4{"
          + "__typename=" + __typename + ", "
          + "kind=" + kind + ", "
          + "name=" + name + ", "
          + "ofType=" + ofType
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OfType4) {
        OfType4 that = (OfType4) o;
        return this.__typename.equals(that.__typename)
         && this.kind.equals(that.kind)
         && (this.name == null ? that.name == null : this.name.equals(that.name))
         && (this.ofType == null ? that.ofType == null : this.ofType.equals(that.ofType));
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
        h ^= kind.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (ofType == null) ? 0 : ofType.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .kind(this.kind)
        .name(this.name)
        .ofType(this.ofType);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private __TypeKind kind;

      private String name;

      private OfType5 ofType;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder kind(__TypeKind kind) {
        this.kind = kind;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder ofType(OfType5 ofType) {
        this.ofType = ofType;
        return this;
      }

      /**
       * Seeds from OfType5's toBuilder when an ofType exists, else from an empty OfType5 builder,
       * then stores the rebuilt value.
       */
      public Builder ofType(ValueConsumer<OfType5.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        OfType5.Builder builder;
        if (this.ofType != null) {
          builder = this.ofType.toBuilder();
        } else {
          builder = OfType5.builder();
        }
        mutator.accept(builder);
        this.ofType = builder.build();
        return this;
      }

      public OfType4 build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(kind, "kind == null");
        return new OfType4(__typename, kind, name, ofType);
      }
    }

    /**
     * Reads the sixth level and passes ofType on to OfType5.Mapper.
     */
    public static final class Mapper implements ResponseMapper<OfType4> {
      final OfType5.Mapper ofType5FieldMapper = new OfType5.Mapper();

      @Override
      public OfType4 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final __TypeKind kind;
        String kindValue = reader.readString($responseFields[1]);
        kind = kindValue != null ? __TypeKind.safeValueOf(kindValue) : null;
        final String name = reader.readString($responseFields[2]);
        final OfType5 ofType = reader.readNested($responseFields[3], new ResponseReader.ObjectReader<OfType5>() {
          @Override
          public OfType5 read(ResponseReader reader) {
            return ofType5FieldMapper.map(reader);
          }
        });
        return new OfType4(__typename, kind, name, ofType);
      }
    }
  }

  /**
   * Seventh level, reached through OfType4.ofType(); its ofType leads to OfType6, the last class
   * in the chain.
   */
  public static class OfType5 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("kind", "kind", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forObject("ofType", "ofType", null, true, Collections.emptyList())
    };

    final String __typename;

    final __TypeKind kind;

    final String name;

    final OfType6 ofType;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The last constructor that takes a nested object; the level below has no ofType parameter.
     */
    public OfType5(String __typename, __TypeKind kind, String name,
        OfType6 ofType) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.kind = Preconditions3.checkNotNull(kind, "kind == null");
      this.name = name;
      this.ofType = ofType;
    }

    public String __typename() {
      return this.__typename;
    }

    public __TypeKind kind() {
      return this.kind;
    }

    public String name() {
      return this.name;
    }

    public OfType6 ofType() {
      return this.ofType;
    }

    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.write($responseFields[0], __typename);
          writer.write($responseFields[1], kind.rawValue());
          writer.write($responseFields[2], name);
          writer.write($responseFields[3], ofType != null ? ofType.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "OfType5{"
          + "__typename=" + __typename + ", "
          + "kind=" + kind + ", "
          + "name=" + name + ", "
          + "ofType=" + ofType
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OfType5) {
        OfType5 that = (OfType5) o;
        return this.__typename.equals(that.__typename)
         && this.kind.equals(that.kind)
         && (this.name == null ? that.name == null : this.name.equals(that.name))
         && (this.ofType == null ? that.ofType == null : this.ofType.equals(that.ofType));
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
        h ^= kind.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (ofType == null) ? 0 : ofType.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .kind(this.kind)
        .name(this.name)
        .ofType(this.ofType);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private __TypeKind kind;

      private String name;

      private OfType6 ofType;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder kind(__TypeKind kind) {
        this.kind = kind;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder ofType(OfType6 ofType) {
        this.ofType = ofType;
        return this;
      }

      /**
       * The nested builder here is OfType6.Builder, which has no ofType setters, so nesting of
       * mutators ends at this level.
       */
      public Builder ofType(ValueConsumer<OfType6.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        OfType6.Builder builder;
        if (this.ofType != null) {
          builder = this.ofType.toBuilder();
        } else {
          builder = OfType6.builder();
        }
        mutator.accept(builder);
        this.ofType = builder.build();
        return this;
      }

      public OfType5 build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(kind, "kind == null");
        return new OfType5(__typename, kind, name, ofType);
      }
    }

    /**
     * The last Mapper that reads a nested object; its child OfType6.Mapper reads only scalar
     * fields.
     */
    public static final class Mapper implements ResponseMapper<OfType5> {
      final OfType6.Mapper ofType6FieldMapper = new OfType6.Mapper();

      @Override
      public OfType5 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final __TypeKind kind;
        String kindValue = reader.readString($responseFields[1]);
        kind = kindValue != null ? __TypeKind.safeValueOf(kindValue) : null;
        final String name = reader.readString($responseFields[2]);
        final OfType6 ofType = reader.readNested($responseFields[3], new ResponseReader.ObjectReader<OfType6>() {
          @Override
          public OfType6 read(ResponseReader reader) {
            return ofType6FieldMapper.map(reader);
          }
        });
        return new OfType5(__typename, kind, name, ofType);
      }
    }
  }

  /**
   * Innermost level, matching the deepest selection in FRAGMENT_DEFINITION, which asks only for
   * __typename, kind and name. The fragment requests nothing below this level, so the chain ends
   * here.
   */
  public static class OfType6 {
    /**
     * Only three entries, so index 3 does not exist in this class; code copied from an outer level
     * that uses $responseFields[3] would fail here.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("kind", "kind", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList())
    };

    final String __typename;

    final __TypeKind kind;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Three parameters only; the two required fields are checked as at every other level.
     */
    public OfType6(String __typename, __TypeKind kind, String name) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.kind = Preconditions3.checkNotNull(kind, "kind == null");
      this.name = name;
    }

    public String __typename() {
      return this.__typename;
    }

    public __TypeKind kind() {
      return this.kind;
    }

    public String name() {
      return this.name;
    }

    /**
     * Writes only the three scalar fields, which ends the recursive marshalling begun at TypeRef.
     */
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.write($responseFields[0], __typename);
          writer.write($responseFields[1], kind.rawValue());
          writer.write($responseFields[2], name);
        }
      };
    }

    @Override
    public String toString() {
      // No nested part, so this text never depends on another object's toString.
      if ($toString == null) {
        $toString = "OfType6{"
          + "__typename=" + __typename + ", "
          + "kind=" + kind + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OfType6) {
        OfType6 that = (OfType6) o;
        // Compares three fields; name is null-safe, and there is no nested comparison to recurse
        // into.
        return this.__typename.equals(that.__typename)
         && this.kind.equals(that.kind)
         && (this.name == null ? that.name == null : this.name.equals(that.name));
      }
      return false;
    }

    /**
     * Three mixing steps instead of four; with no ofType there is no final multiply-and-xor.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= kind.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies the three fields; nothing is shared by reference except the strings and the enum.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .kind(this.kind)
        .name(this.name);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Has no ofType setters, so builder chains end at this level.
     */
    public static final class Builder {
      private String __typename;

      private __TypeKind kind;

      private String name;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder kind(__TypeKind kind) {
        this.kind = kind;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public OfType6 build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(kind, "kind == null");
        return new OfType6(__typename, kind, name);
      }
    }

    /**
     * Has no child mapper field; map reads three scalars and returns, ending the recursive read.
     */
    public static final class Mapper implements ResponseMapper<OfType6> {
      @Override
      public OfType6 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final __TypeKind kind;
        String kindValue = reader.readString($responseFields[1]);
        // As at the outer levels, a missing kind leaves null, which the OfType6 constructor
        // rejects.
        kind = kindValue != null ? __TypeKind.safeValueOf(kindValue) : null;
        final String name = reader.readString($responseFields[2]);
        return new OfType6(__typename, kind, name);
      }
    }
  }

  /**
   * Entry point for reading the fragment: map reads the top level and, through ofTypeFieldMapper,
   * each nested level in turn down to OfType6. Creating it also creates one Mapper for each of the
   * seven nested classes, because each Mapper creates its child in a field initializer.
   */
  public static final class Mapper implements ResponseMapper<TypeRef> {
    final OfType.Mapper ofTypeFieldMapper = new OfType.Mapper();

    @Override
    public TypeRef map(ResponseReader reader) {
      // Reads TypeRef's own table, indices 0 to 3, in the same order the marshaller writes them.
      final String __typename = reader.readString($responseFields[0]);
      final __TypeKind kind;
      String kindValue = reader.readString($responseFields[1]);
      kind = kindValue != null ? __TypeKind.safeValueOf(kindValue) : null;
      final String name = reader.readString($responseFields[2]);
      // The nested read goes through the OfType.Mapper held in the field, so no new mapper is
      // created on each call to map.
      final OfType ofType = reader.readNested($responseFields[3], new ResponseReader.ObjectReader<OfType>() {
        @Override
        public OfType read(ResponseReader reader) {
          return ofTypeFieldMapper.map(reader);
        }
      });
      // The constructor applies the final null checks, so a response missing __typename or kind
      // yields no TypeRef.
      return new TypeRef(__typename, kind, name, ofType);
    }
  }
}
