/*
 * Models the result of a GraphQL introspection fragment over __Type and moves it between response
 * readers and writers keyed by Apollo ResponseField descriptors. Reading starts at
 * FullType.Mapper, which pulls each entry of $responseFields in index order and passes every list
 * element to the matching nested Mapper. Field and EnumValue read plain members. InputField,
 * Interface, Type, Arg and PossibleType read a __typename and hand a fragment reader to their
 * Fragments.Mapper, which fills an InputValue or TypeRef only when the conditional type name is
 * listed for it. Writing runs the other way through marshaller() with the same arrays and indexes,
 * so array order is the contract both directions share. Each value class has a Builder and
 * toBuilder for edits, and caches its toString and hashCode after first use.
 */
package com.app.dream11.core.service.graphql.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.app.dream11.core.service.graphql.type.__TypeKind;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.databinding.WritableObject;
import app.databinding.MapBuilder;
import app.databinding.Preconditions3;
import app.databinding.ResponseMapper;
import app.databinding.ResponseReader;
import app.databinding.ResponseWriter;
import app.databinding.ValueConsumer;

/**
 * Value holding one described type. Only __typename and kind are required; the other seven members
 * may be null. A null list means the selection was absent, which is distinct from an empty list.
 * All members are final, but the lists are kept by reference, so their contents can still change
 * underneath this object.
 */
public class FullType {
  /**
   * The index of each descriptor is what both marshal and Mapper.map use, so reordering this array
   * without updating both would pair values with the wrong keys. The fourth argument is Apollo's
   * optional flag: it is false for __typename and kind and true for the rest. The fields and
   * enumValues entries carry an includeDeprecated argument set to true, matching the arguments
   * written in FRAGMENT_DEFINITION.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("kind", "kind", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("fields", "fields", new MapBuilder(1)
      .put("includeDeprecated", Boolean.valueOf(true))
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("inputFields", "inputFields", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("interfaces", "interfaces", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("enumValues", "enumValues", new MapBuilder(1)
      .put("includeDeprecated", Boolean.valueOf(true))
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("possibleTypes", "possibleTypes", null, true, Collections.<ResponseField.Condition>emptyList())
  };
  
  /**
   * GraphQL text of the fragment these classes model. Its top-level selections line up with
   * FullType's $responseFields, the fields block with Field, and the enumValues block with
   * EnumValue. The ...InputValue and ...TypeRef spreads are what the nested Fragments holders
   * carry. Editing the query without editing the matching arrays, mappers and marshallers puts
   * reading and writing out of step with the server response.
   */
  public static final String FRAGMENT_DEFINITION = "fragment FullType on __Type {\n"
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
      + "}";
  
  /**
   * Names the single GraphQL type, __Type, this fragment applies to. Wrapping Arrays.asList in
   * unmodifiableList makes add, remove and set throw UnsupportedOperationException.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("__Type" ));
  
  final String __typename;
  
  final __TypeKind kind;
  
  final String name;
  
  final String description;
  
  final List<Field> fields;
  
  final List<InputField> inputFields;
  
  final List<Interface> interfaces;
  
  final List<EnumValue> enumValues;
  
  final List<PossibleType> possibleTypes;
  
  /**
   * Lazy cache for toString. The transient modifier keeps it, and the two hash fields below, out
   * of Java serialization. The volatile modifier makes a value written by one thread visible to
   * the others.
   */
  private transient volatile String $toString;
  
  private transient volatile int $hashCode;
  
  /**
   * A separate flag is needed because 0 is a legitimate hash. Testing $hashCode == 0 instead would
   * recompute on every call for any object whose hash happens to be 0.
   */
  private transient volatile boolean $hashCodeMemoized;
  
  /**
   * Only __typename and kind go through Preconditions3.checkNotNull. The other seven arguments are
   * stored exactly as given, null included, and the lists are not copied.
   */
  public FullType(String __typename, __TypeKind kind, String name,
      String description, List<Field> fields,
      List<InputField> inputFields, List<Interface> interfaces,
      List<EnumValue> enumValues, List<PossibleType> possibleTypes) {
        this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
        this.kind = Preconditions3.checkNotNull(kind, "kind == null");
        this.name = name;
        this.description = description;
        // Because the list is kept by reference, a caller that later mutates it changes what
        // fields() returns and what equals sees. A hash or string cached before the change keeps
        // its first value.
        this.fields = fields;
        this.inputFields = inputFields;
        this.interfaces = interfaces;
        this.enumValues = enumValues;
        this.possibleTypes = possibleTypes;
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
  
  public String description() {
    return this.description;
  }
  
  public List<Field> fields() {
    return this.fields;
  }
  
  public List<InputField> inputFields() {
    return this.inputFields;
  }
  
  public List<Interface> interfaces() {
    return this.interfaces;
  }
  
  public List<EnumValue> enumValues() {
    return this.enumValues;
  }
  
  public List<PossibleType> possibleTypes() {
    return this.possibleTypes;
  }
  
  /**
   * Returns a new WritableObject on every call. It reads this object's members only when marshal
   * runs, and writes them in $responseFields order so the output uses the same keys that Mapper
   * reads.
   */
  public WritableObject marshaller() {
    return new WritableObject() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], FullType.this.__typename);
        // The constructor guarantees kind is non-null, so rawValue() is called without a guard.
        // The writer gets the string form of the kind, which mirrors the string that Mapper.map
        // reads and converts back.
        writer.writeString($responseFields[1], FullType.this.kind.rawValue());
        writer.writeString($responseFields[2], FullType.this.name);
        writer.writeString($responseFields[3], FullType.this.description);
        // writeList gets the list plus a callback. The callback receives the items back as a raw
        // List, casts them to the element type and writes each one through that element's own
        // marshaller. Elements must therefore be non-null, because each one is dereferenced for
        // marshaller().
        writer.writeList($responseFields[4], FullType.this.fields, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Field $item : (List<Field>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        // Each InputField writes its __typename and then the spread InputValue data. All of it
        // goes into the single list-item object that listItemWriter opens for that element.
        writer.writeList($responseFields[5], FullType.this.inputFields, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (InputField $item : (List<InputField>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        // Interfaces are written the same way as inputFields, except that each element's spread
        // data comes from TypeRef rather than InputValue.
        writer.writeList($responseFields[6], FullType.this.interfaces, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Interface $item : (List<Interface>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        // EnumValue elements carry no fragment spread, so each item marshaller writes only the
        // five scalar entries of EnumValue.$responseFields.
        writer.writeList($responseFields[7], FullType.this.enumValues, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (EnumValue $item : (List<EnumValue>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        // possibleTypes is written last, matching its position as entry 8 in $responseFields and
        // in the fragment text.
        writer.writeList($responseFields[8], FullType.this.possibleTypes, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (PossibleType $item : (List<PossibleType>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
      }
    };
  }
  
  /**
   * Builds the string once and stores it in $toString. Lists and nested objects add their own
   * toString output, so the first call walks the whole tree and later calls return the cached
   * text. Two threads racing on the first call may each build the text, and the last write wins.
   */
  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "FullType{"
        + "__typename=" + __typename + ", "
        + "kind=" + kind + ", "
        + "name=" + name + ", "
        + "description=" + description + ", "
        + "fields=" + fields + ", "
        + "inputFields=" + inputFields + ", "
        + "interfaces=" + interfaces + ", "
        + "enumValues=" + enumValues + ", "
        + "possibleTypes=" + possibleTypes
      + "}";
    }
    return $toString;
  }
  
  /**
   * Compares all nine members. The required __typename and kind are compared directly. The seven
   * nullable members use a null-safe test in which two nulls count as equal. Lists compare with
   * List.equals, so element order matters and each nested element is compared by its own equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FullType) {
      FullType that = (FullType) o;
      return this.__typename.equals(that.__typename)
       && this.kind.equals(that.kind)
       && (this.name == null ? that.name == null : this.name.equals(that.name))
       && (this.description == null ? that.description == null : this.description.equals(that.description))
       && (this.fields == null ? that.fields == null : this.fields.equals(that.fields))
       && (this.inputFields == null ? that.inputFields == null : this.inputFields.equals(that.inputFields))
       && (this.interfaces == null ? that.interfaces == null : this.interfaces.equals(that.interfaces))
       && (this.enumValues == null ? that.enumValues == null : this.enumValues.equals(that.enumValues))
       && (this.possibleTypes == null ? that.possibleTypes == null : this.possibleTypes.equals(that.possibleTypes));
    }
    return false;
  }
  
  /**
   * Folds the members in the same order as equals: multiply the running value by 1000003, then XOR
   * in the member's hash, using 0 for null. For example, with all seven optional members null, h
   * becomes 1000003 ^ __typename.hashCode(), then kind is mixed in, and each null step after that
   * only multiplies. Products wrap on int overflow, as Java arithmetic does.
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
      h ^= (description == null) ? 0 : description.hashCode();
      h *= 1000003;
      h ^= (fields == null) ? 0 : fields.hashCode();
      h *= 1000003;
      h ^= (inputFields == null) ? 0 : inputFields.hashCode();
      h *= 1000003;
      h ^= (interfaces == null) ? 0 : interfaces.hashCode();
      h *= 1000003;
      h ^= (enumValues == null) ? 0 : enumValues.hashCode();
      h *= 1000003;
      h ^= (possibleTypes == null) ? 0 : possibleTypes.hashCode();
      // $hashCode is written before the volatile flag. A thread that sees $hashCodeMemoized as
      // true is therefore also guaranteed to see the stored hash. Swapping these two lines could
      // let another thread return the default 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }
  
  /**
   * Turns one response object into a FullType. It creates one nested mapper per element type when
   * it is constructed, and reuses them for every list item, so its only state is those final
   * mappers.
   */
  public static final class Mapper implements ResponseMapper<FullType> {
    final Field.Mapper fieldFieldMapper = new Field.Mapper();
    
    final InputField.Mapper inputFieldFieldMapper = new InputField.Mapper();
    
    final Interface.Mapper interfaceFieldMapper = new Interface.Mapper();
    
    final EnumValue.Mapper enumValueFieldMapper = new EnumValue.Mapper();
    
    final PossibleType.Mapper possibleTypeFieldMapper = new PossibleType.Mapper();
    
    /**
     * Reads the nine entries in $responseFields order and passes them straight to the constructor.
     * A missing __typename or kind is not handled here; it reaches the constructor's checkNotNull
     * guards.
     */
    @Override
    public FullType map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // A null kind string skips __TypeKind.safeValueOf and leaves kind null, which then goes to
      // the constructor's guard. A non-null string is converted by safeValueOf.
      final __TypeKind kind;String kindValue = reader.readString($responseFields[1]);
      if (kindValue != null) {
        kind = __TypeKind.safeValueOf(kindValue) ;
      } else
      {kind =  null;
      }final String name = reader.readString($responseFields[2]);
      final String description = reader.readString($responseFields[3]);
      // List entries are read in two steps. readList calls the ListItemReader once per element
      // with a FieldSource, and readNestedObject opens that element as an object and passes a
      // reader scoped to it to fieldFieldMapper. The four lists below follow the same pattern with
      // their own element mappers.
      final List<Field> fields = reader.readList($responseFields[4], new ResponseReader.ListItemReader<Field>() {
        @Override
        public Field read(ResponseReader.FieldSource reader) {
          return reader.readNestedObject(new ResponseReader.ObjectReader<Field>() {
            @Override
            public Field read(ResponseReader reader) {
              return fieldFieldMapper.map(reader);
            }
          });
        }
      });
      // Each inputFields element is handed to InputField.Mapper, which reads the element's
      // __typename before its InputValue fragment.
      final List<InputField> inputFields = reader.readList($responseFields[5], new ResponseReader.ListItemReader<InputField>() {
        @Override
        public InputField read(ResponseReader.FieldSource reader) {
          return reader.readNestedObject(new ResponseReader.ObjectReader<InputField>() {
            @Override
            public InputField read(ResponseReader reader) {
              return inputFieldFieldMapper.map(reader);
            }
          });
        }
      });
      // Interface elements go through interfaceFieldMapper. That mapper reads a TypeRef fragment
      // for each element, not a list of fields.
      final List<Interface> interfaces = reader.readList($responseFields[6], new ResponseReader.ListItemReader<Interface>() {
        @Override
        public Interface read(ResponseReader.FieldSource reader) {
          return reader.readNestedObject(new ResponseReader.ObjectReader<Interface>() {
            @Override
            public Interface read(ResponseReader reader) {
              return interfaceFieldMapper.map(reader);
            }
          });
        }
      });
      // enumValueFieldMapper reads five flat entries per element, so no fragment step happens
      // here.
      final List<EnumValue> enumValues = reader.readList($responseFields[7], new ResponseReader.ListItemReader<EnumValue>() {
        @Override
        public EnumValue read(ResponseReader.FieldSource reader) {
          return reader.readNestedObject(new ResponseReader.ObjectReader<EnumValue>() {
            @Override
            public EnumValue read(ResponseReader reader) {
              return enumValueFieldMapper.map(reader);
            }
          });
        }
      });
      // possibleTypes is read last, in the same position as entry 8 of $responseFields.
      final List<PossibleType> possibleTypes = reader.readList($responseFields[8], new ResponseReader.ListItemReader<PossibleType>() {
        @Override
        public PossibleType read(ResponseReader.FieldSource reader) {
          return reader.readNestedObject(new ResponseReader.ObjectReader<PossibleType>() {
            @Override
            public PossibleType read(ResponseReader reader) {
              return possibleTypeFieldMapper.map(reader);
            }
          });
        }
      });
      // The lists go into the constructor as returned by the reader. Nullable members read as null
      // are stored as null.
      return new FullType(__typename, kind, name, description, fields, inputFields, interfaces, enumValues, possibleTypes);
    }
  }
  
  /**
   * Mutable companion used to create or edit a FullType. Setters store values as given, null
   * included, and nothing is checked until build. The constructor is package-private, so callers
   * get instances from FullType.builder() or toBuilder().
   */
  public static final class Builder {
    private String __typename;
    
    private __TypeKind kind;
    
    private String name;
    
    private String description;
    
    private List<Field> fields;
    
    private List<InputField> inputFields;
    
    private List<Interface> interfaces;
    
    private List<EnumValue> enumValues;
    
    private List<PossibleType> possibleTypes;
    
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
    
    public Builder description(String description) {
      this.description = description;
      return this;
    }
    
    /**
     * Stores the list by reference. Edits made to it afterwards, before or after build, are
     * visible through any FullType built from this builder.
     */
    public Builder fields(List<Field> fields) {
      this.fields = fields;
      return this;
    }
    
    public Builder inputFields(List<InputField> inputFields) {
      this.inputFields = inputFields;
      return this;
    }
    
    public Builder interfaces(List<Interface> interfaces) {
      this.interfaces = interfaces;
      return this;
    }
    
    public Builder enumValues(List<EnumValue> enumValues) {
      this.enumValues = enumValues;
      return this;
    }
    
    public Builder possibleTypes(List<PossibleType> possibleTypes) {
      this.possibleTypes = possibleTypes;
      return this;
    }
    
    /**
     * Edits fields through element builders. Each current Field becomes a Field.Builder via
     * toBuilder, and null entries stay null. The mutator may change, add, remove or reorder
     * entries, and each remaining builder is then built back into a Field. For example, with two
     * fields and a mutator that removes index 0, fields becomes a new one-element ArrayList. When
     * fields was null, the mutator starts from an empty list, so fields is non-null afterwards.
     */
    public Builder fields(ValueConsumer<List<Field.Builder>> mutator) {
      Preconditions3.checkNotNull(mutator, "mutator == null");
      List<Field.Builder> builder = new ArrayList<>();
      if (this.fields != null) {
        final List<Field> original = this.fields;
        for (Field part : original) {
          builder.add(part != null ? part.toBuilder() : null);
        }
      }
      // Elements are built only after the mutator returns. A builder it appends without name, args
      // or type therefore reaches Field.Builder.build's checkNotNull guards at part.build().
      mutator.accept(builder);
      final List<Field> parts = new ArrayList<>();
      for (Field.Builder part : builder) {
        parts.add(part != null ? part.build() : null);
      }
      // A new ArrayList replaces the old reference, so the previous list object, and any FullType
      // already built from it, is left untouched.
      this.fields = parts;
      return this;
    }
    
    /**
     * Same builder round trip as fields(ValueConsumer), applied to InputField entries. Each
     * InputField.Builder starts with the element's existing Fragments reference, so the mutator
     * only needs to replace the parts it changes.
     */
    public Builder inputFields(ValueConsumer<List<InputField.Builder>> mutator) {
      Preconditions3.checkNotNull(mutator, "mutator == null");
      List<InputField.Builder> builder = new ArrayList<>();
      if (this.inputFields != null) {
        final List<InputField> original = this.inputFields;
        for (InputField part : original) {
          builder.add(part != null ? part.toBuilder() : null);
        }
      }
      mutator.accept(builder);
      final List<InputField> parts = new ArrayList<>();
      for (InputField.Builder part : builder) {
        parts.add(part != null ? part.build() : null);
      }
      this.inputFields = parts;
      return this;
    }
    
    /**
     * Same round trip for interfaces. A newly appended Interface.Builder needs both __typename and
     * fragments before it can be built.
     */
    public Builder interfaces(ValueConsumer<List<Interface.Builder>> mutator) {
      Preconditions3.checkNotNull(mutator, "mutator == null");
      List<Interface.Builder> builder = new ArrayList<>();
      if (this.interfaces != null) {
        final List<Interface> original = this.interfaces;
        for (Interface part : original) {
          builder.add(part != null ? part.toBuilder() : null);
        }
      }
      mutator.accept(builder);
      final List<Interface> parts = new ArrayList<>();
      for (Interface.Builder part : builder) {
        parts.add(part != null ? part.build() : null);
      }
      this.interfaces = parts;
      return this;
    }
    
    /**
     * Same round trip for enumValues. A new EnumValue.Builder needs __typename and name, and
     * isDeprecated defaults to false.
     */
    public Builder enumValues(ValueConsumer<List<EnumValue.Builder>> mutator) {
      Preconditions3.checkNotNull(mutator, "mutator == null");
      List<EnumValue.Builder> builder = new ArrayList<>();
      if (this.enumValues != null) {
        final List<EnumValue> original = this.enumValues;
        for (EnumValue part : original) {
          builder.add(part != null ? part.toBuilder() : null);
        }
      }
      mutator.accept(builder);
      final List<EnumValue> parts = new ArrayList<>();
      for (EnumValue.Builder part : builder) {
        parts.add(part != null ? part.build() : null);
      }
      this.enumValues = parts;
      return this;
    }
    
    /**
     * Same round trip for possibleTypes. A null element in the list survives both conversions as
     * null.
     */
    public Builder possibleTypes(ValueConsumer<List<PossibleType.Builder>> mutator) {
      Preconditions3.checkNotNull(mutator, "mutator == null");
      List<PossibleType.Builder> builder = new ArrayList<>();
      if (this.possibleTypes != null) {
        final List<PossibleType> original = this.possibleTypes;
        for (PossibleType part : original) {
          builder.add(part != null ? part.toBuilder() : null);
        }
      }
      mutator.accept(builder);
      final List<PossibleType> parts = new ArrayList<>();
      for (PossibleType.Builder part : builder) {
        parts.add(part != null ? part.build() : null);
      }
      this.possibleTypes = parts;
      return this;
    }
    
    /**
     * Checks the same two members the constructor requires, then constructs. The lists are passed
     * by reference, so building twice gives two FullType objects that share the same list
     * instances.
     */
    public FullType build() {
      Preconditions3.checkNotNull(__typename, "__typename == null");
      Preconditions3.checkNotNull(kind, "kind == null");
      return new FullType(__typename, kind, name, description, fields, inputFields, interfaces, enumValues, possibleTypes);
    }
  }
  
  public static Builder builder() {
    return new Builder();
  }
  
  /**
   * Copies each member reference into a new Builder. The lists are shared rather than copied.
   * Replacing a list through a setter leaves this FullType alone, but mutating a shared list in
   * place would change it too.
   */
  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.__typename =  this.__typename;
    builder.kind =  this.kind;
    builder.name =  this.name;
    builder.description =  this.description;
    builder.fields =  this.fields;
    builder.inputFields =  this.inputFields;
    builder.interfaces =  this.interfaces;
    builder.enumValues =  this.enumValues;
    builder.possibleTypes =  this.possibleTypes;
    return builder;
  }
  
  /**
   * Element of FullType.inputFields: the object's __typename plus a Fragments holder with the
   * InputValue fragment data read from the same object. The constructor requires both members, and
   * no member is nullable.
   */
  public static class InputField {
    /**
     * The second descriptor is a fragment entry keyed by __typename, with type condition
     * __InputValue. Mapper reads it with readNested, which supplies the conditional type name that
     * Fragments.Mapper uses.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("__InputValue" ))
    };
    
    final String __typename;
    
    private final Fragments fragments;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public InputField(String __typename, Fragments fragments) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.fragments = Preconditions3.checkNotNull(fragments, "fragments == null");
    }
    
    public String __typename() {
      return this.__typename;
    }
    
    public Fragments fragments() {
      return this.fragments;
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename =  this.__typename;
      builder.fragments =  this.fragments;
      return builder;
    }
    
    /**
     * Writes __typename, then lets Fragments write the InputValue fields into the same writer. The
     * spread's fields therefore sit beside __typename in one object instead of under a key of
     * their own.
     */
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], InputField.this.__typename);
          InputField.this.fragments.marshaller().marshal(writer);
        }
      };
    }
    
    /**
     * Cached on first use like FullType.toString. Its text includes the nested Fragments string.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "InputField{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
        + "}";
      }
      return $toString;
    }
    
    /**
     * Both members are non-null by construction, so they are compared without null tests.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof InputField) {
        InputField that = (InputField) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }
    
    /**
     * Two fold steps: h = (1000003 ^ __typename.hashCode()) * 1000003 ^ fragments.hashCode(),
     * wrapping on overflow. The flag is set after the value, as in FullType.
     */
    @Override
    public int hashCode() {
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
    
    /**
     * Reads __typename and then the fragment entry. readNested passes the callback a
     * conditionalType with a reader, and mapFragments uses that string to decide whether the
     * InputValue fragment applies.
     */
    public static final class Mapper implements ResponseMapper<InputField> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();
      
      @Override
      public InputField map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readNested($responseFields[1], new ResponseReader.KeyedReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.mapFragments(reader, conditionalType);
          }
        });
        return new InputField(__typename, fragments);
      }
    }
    
    /**
     * Same set-then-build pattern as FullType.Builder. Both members are checked only in build.
     */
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
       * Edits fragments through a Fragments.Builder seeded from the current value, or an empty one
       * when none is set. The result is built immediately, so the mutator must leave an inputValue
       * set or Fragments.Builder.build's guard sees null at this point.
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
       * Same two checks as the constructor, done before construction.
       */
      public InputField build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(fragments, "fragments == null");
        return new InputField(__typename, fragments);
      }
    }
    
    /**
     * Holds the data of the InputValue fragment spread used by InputField. Its single member is
     * required by the constructor.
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
      
      /**
       * Adds no key of its own. It writes the InputValue's fields straight into the caller's
       * writer, which is how the spread's fields end up flattened into the parent object.
       */
      public WritableObject marshaller() {
        return new WritableObject() {
          @Override
          public void marshal(ResponseWriter writer) {
            final InputValue $inputValue = Fragments.this.inputValue;
            if ($inputValue != null) {
              $inputValue.marshaller().marshal(writer);
            }
          }
        };
      }
      
      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "inputValue=" + inputValue
          + "}";
        }
        return $toString;
      }
      
      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.inputValue.equals(that.inputValue);
        }
        return false;
      }
      
      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= inputValue.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }
      
      /**
       * This is not a ResponseMapper, because reading needs the type name as well as the reader.
       * The fragment is read only when that name appears in InputValue.POSSIBLE_TYPES.
       */
      public static final class Mapper {
        final InputValue.Mapper inputValueFieldMapper = new InputValue.Mapper();
        
        // Untyped entry point; delegates to mapFragments.
        public Object map(ResponseReader reader, String __typename) throws IOException {
          return mapFragments(reader, __typename);
        }
        
        /**
         * When __typename is not in InputValue.POSSIBLE_TYPES, inputValue stays null and that null
         * is what goes to checkNotNull. A type outside the fragment's list never produces a
         * Fragments holding a null value.
         */
        public Fragments mapFragments(ResponseReader reader, String __typename) {
          InputValue inputValue = null;
          if (InputValue.POSSIBLE_TYPES.contains(__typename)) {
            inputValue = inputValueFieldMapper.map(reader);
          }
          return new Fragments(Preconditions3.checkNotNull(inputValue, "inputValue == null"));
        }
      }
      
      /**
       * Has no mutator method, because the only member is set directly before build checks it.
       */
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
      
      public static Builder builder() {
        return new Builder();
      }
      
      public Builder toBuilder() {
        Builder builder = new Builder();
        builder.inputValue =  this.inputValue;
        return builder;
      }
    }
  }
  
  /**
   * One entry of FullType.fields. __typename, name, args, type and isDeprecated are required;
   * description and deprecationReason may be null. args holds Arg wrappers around InputValue data,
   * and type holds a Type wrapper around TypeRef data.
   */
  public static class Field {
    /**
     * The args and type descriptors are non-optional, matching the constructor's guards.
     * isDeprecated is read into a primitive boolean, so it can never be null in this class.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("args", "args", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("isDeprecated", "isDeprecated", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("deprecationReason", "deprecationReason", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    
    final String __typename;
    
    final String name;
    
    final String description;
    
    final List<Arg> args;
    
    final Type type;
    
    final boolean isDeprecated;
    
    final String deprecationReason;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * isDeprecated is a primitive and needs no guard. The other optional values, description and
     * deprecationReason, are stored as given.
     */
    public Field(String __typename, String name, String description,
        List<Arg> args, Type type, boolean isDeprecated,
        String deprecationReason) {
          this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
          this.name = Preconditions3.checkNotNull(name, "name == null");
          this.description = description;
          this.args = Preconditions3.checkNotNull(args, "args == null");
          this.type = Preconditions3.checkNotNull(type, "type == null");
          this.isDeprecated = isDeprecated;
          this.deprecationReason = deprecationReason;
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
    
    public List<Arg> args() {
      return this.args;
    }
    
    public Type type() {
      return this.type;
    }
    
    public boolean isDeprecated() {
      return this.isDeprecated;
    }
    
    public String deprecationReason() {
      return this.deprecationReason;
    }
    
    /**
     * Writes the seven members in $responseFields order. args goes through writeList with each
     * Arg's marshaller, and type is written as one nested object via writeObject, inside which
     * Type flattens its TypeRef data.
     */
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Field.this.__typename);
          writer.writeString($responseFields[1], Field.this.name);
          writer.writeString($responseFields[2], Field.this.description);
          writer.writeList($responseFields[3], Field.this.args, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Arg $item : (List<Arg>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeObject($responseFields[4], Field.this.type.marshaller());
          writer.writeBoolean($responseFields[5], Field.this.isDeprecated);
          writer.writeString($responseFields[6], Field.this.deprecationReason);
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Field{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "description=" + description + ", "
          + "args=" + args + ", "
          + "type=" + type + ", "
          + "isDeprecated=" + isDeprecated + ", "
          + "deprecationReason=" + deprecationReason
        + "}";
      }
      return $toString;
    }
    
    /**
     * Required members are dereferenced without null tests, and isDeprecated is compared as a
     * primitive. List.equals on args makes argument order significant.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Field) {
        Field that = (Field) o;
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && (this.description == null ? that.description == null : this.description.equals(that.description))
         && this.args.equals(that.args)
         && this.type.equals(that.type)
         && this.isDeprecated == that.isDeprecated
         && (this.deprecationReason == null ? that.deprecationReason == null : this.deprecationReason.equals(that.deprecationReason));
      }
      return false;
    }
    
    /**
     * Boolean.valueOf(isDeprecated).hashCode() is 1231 for true and 1237 for false. The flag
     * therefore changes the hash even when every other member matches.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= args.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isDeprecated).hashCode();
        h *= 1000003;
        h ^= (deprecationReason == null) ? 0 : deprecationReason.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    /**
     * Owns one Arg.Mapper and one Type.Mapper, reused for every Field this mapper reads.
     */
    public static final class Mapper implements ResponseMapper<Field> {
      final Arg.Mapper argFieldMapper = new Arg.Mapper();
      
      final Type.Mapper typeFieldMapper = new Type.Mapper();
      
      /**
       * Reads in descriptor order and constructs directly. A missing required value reaches the
       * constructor's guards rather than being handled here.
       */
      @Override
      public Field map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String description = reader.readString($responseFields[2]);
        final List<Arg> args = reader.readList($responseFields[3], new ResponseReader.ListItemReader<Arg>() {
          @Override
          public Arg read(ResponseReader.FieldSource reader) {
            return reader.readNestedObject(new ResponseReader.ObjectReader<Arg>() {
              @Override
              public Arg read(ResponseReader reader) {
                return argFieldMapper.map(reader);
              }
            });
          }
        });
        // type is a single nested object, so readObject with an ObjectReader replaces the two-step
        // list read used for args.
        final Type type = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Type>() {
          @Override
          public Type read(ResponseReader reader) {
            return typeFieldMapper.map(reader);
          }
        });
        final boolean isDeprecated = reader.readBoolean($responseFields[5]);
        final String deprecationReason = reader.readString($responseFields[6]);
        return new Field(__typename, name, description, args, type, isDeprecated, deprecationReason);
      }
    }
    
    /**
     * isDeprecated defaults to false when it is never set, because it is a primitive. build checks
     * only __typename, name, args and type.
     */
    public static final class Builder {
      private String __typename;
      
      private String name;
      
      private String description;
      
      private List<Arg> args;
      
      private Type type;
      
      private boolean isDeprecated;
      
      private String deprecationReason;
      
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
      
      public Builder args(List<Arg> args) {
        this.args = args;
        return this;
      }
      
      public Builder type(Type type) {
        this.type = type;
        return this;
      }
      
      public Builder isDeprecated(boolean isDeprecated) {
        this.isDeprecated = isDeprecated;
        return this;
      }
      
      public Builder deprecationReason(String deprecationReason) {
        this.deprecationReason = deprecationReason;
        return this;
      }
      
      /**
       * Same element-builder round trip as FullType.Builder.fields(ValueConsumer), applied to
       * args. Starting from a null args gives the mutator an empty list, and args always ends as a
       * new non-null list.
       */
      public Builder args(ValueConsumer<List<Arg.Builder>> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        List<Arg.Builder> builder = new ArrayList<>();
        if (this.args != null) {
          final List<Arg> original = this.args;
          for (Arg part : original) {
            builder.add(part != null ? part.toBuilder() : null);
          }
        }
        mutator.accept(builder);
        final List<Arg> parts = new ArrayList<>();
        for (Arg.Builder part : builder) {
          parts.add(part != null ? part.build() : null);
        }
        this.args = parts;
        return this;
      }
      
      /**
       * Seeds a Type.Builder from the current type, or a fresh one when none is set, applies the
       * mutator and builds at once. The mutator must leave __typename and fragments set for
       * Type.Builder.build's checks.
       */
      public Builder type(ValueConsumer<Type.Builder> mutator) {
        Preconditions3.checkNotNull(mutator, "mutator == null");
        Type.Builder builder;
        if (this.type != null) {
          builder = this.type.toBuilder();
        } else {
          builder = Type.builder();
        }
        mutator.accept(builder);
        this.type = builder.build();
        return this;
      }
      
      /**
       * Checks the four reference members the constructor requires. description and
       * deprecationReason may stay null.
       */
      public Field build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(name, "name == null");
        Preconditions3.checkNotNull(args, "args == null");
        Preconditions3.checkNotNull(type, "type == null");
        return new Field(__typename, name, description, args, type, isDeprecated, deprecationReason);
      }
    }
    
    public static Builder builder() {
      return new Builder();
    }
    
    /**
     * args and type are shared with the new builder by reference, so an in-place change to the
     * args list is visible through this Field as well.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename =  this.__typename;
      builder.name =  this.name;
      builder.description =  this.description;
      builder.args =  this.args;
      builder.type =  this.type;
      builder.isDeprecated =  this.isDeprecated;
      builder.deprecationReason =  this.deprecationReason;
      return builder;
    }
  }
  
  /**
   * One entry of FullType.enumValues. Unlike the other nested types it has no fragment spread, so
   * its mapper and marshaller handle five plain scalar entries.
   */
  public static class EnumValue {
    /**
     * Only description and deprecationReason are optional. This matches the constructor, which
     * guards __typename and name.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("isDeprecated", "isDeprecated", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("deprecationReason", "deprecationReason", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    
    final String __typename;
    
    final String name;
    
    final String description;
    
    final boolean isDeprecated;
    
    final String deprecationReason;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * Guards __typename and name. The remaining three members are stored as given.
     */
    public EnumValue(String __typename, String name,
        String description, boolean isDeprecated, String deprecationReason) {
          this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
          this.name = Preconditions3.checkNotNull(name, "name == null");
          this.description = description;
          this.isDeprecated = isDeprecated;
          this.deprecationReason = deprecationReason;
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
    
    public boolean isDeprecated() {
      return this.isDeprecated;
    }
    
    public String deprecationReason() {
      return this.deprecationReason;
    }
    
    /**
     * Writes the five scalars in $responseFields order, with no nested objects.
     */
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], EnumValue.this.__typename);
          writer.writeString($responseFields[1], EnumValue.this.name);
          writer.writeString($responseFields[2], EnumValue.this.description);
          writer.writeBoolean($responseFields[3], EnumValue.this.isDeprecated);
          writer.writeString($responseFields[4], EnumValue.this.deprecationReason);
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "EnumValue{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "description=" + description + ", "
          + "isDeprecated=" + isDeprecated + ", "
          + "deprecationReason=" + deprecationReason
        + "}";
      }
      return $toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EnumValue) {
        EnumValue that = (EnumValue) o;
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && (this.description == null ? that.description == null : this.description.equals(that.description))
         && this.isDeprecated == that.isDeprecated
         && (this.deprecationReason == null ? that.deprecationReason == null : this.deprecationReason.equals(that.deprecationReason));
      }
      return false;
    }
    
    /**
     * Five fold steps in the same order as equals. As in Field, isDeprecated contributes 1231 or
     * 1237.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isDeprecated).hashCode();
        h *= 1000003;
        h ^= (deprecationReason == null) ? 0 : deprecationReason.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    /**
     * Has no nested mappers and no fields, so one instance can be shared freely. It reads the five
     * entries in descriptor order.
     */
    public static final class Mapper implements ResponseMapper<EnumValue> {
      @Override
      public EnumValue map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String description = reader.readString($responseFields[2]);
        final boolean isDeprecated = reader.readBoolean($responseFields[3]);
        final String deprecationReason = reader.readString($responseFields[4]);
        return new EnumValue(__typename, name, description, isDeprecated, deprecationReason);
      }
    }
    
    /**
     * Has no mutator methods, because EnumValue holds no nested objects or lists.
     */
    public static final class Builder {
      private String __typename;
      
      private String name;
      
      private String description;
      
      private boolean isDeprecated;
      
      private String deprecationReason;
      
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
      
      public Builder isDeprecated(boolean isDeprecated) {
        this.isDeprecated = isDeprecated;
        return this;
      }
      
      public Builder deprecationReason(String deprecationReason) {
        this.deprecationReason = deprecationReason;
        return this;
      }
      
      /**
       * Checks the two members the constructor requires, so a builder made by toBuilder from a
       * valid EnumValue always passes.
       */
      public EnumValue build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(name, "name == null");
        return new EnumValue(__typename, name, description, isDeprecated, deprecationReason);
      }
    }
    
    public static Builder builder() {
      return new Builder();
    }
    
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename =  this.__typename;
      builder.name =  this.name;
      builder.description =  this.description;
      builder.isDeprecated =  this.isDeprecated;
      builder.deprecationReason =  this.deprecationReason;
      return builder;
    }
  }
  
  /**
   * Element of FullType.interfaces: __typename plus a Fragments holder with TypeRef fragment data.
   * That data is read only when the type name is in TypeRef.POSSIBLE_TYPES. Type and PossibleType
   * share this layout.
   */
  public static class Interface {
    /**
     * The fragment descriptor names __Type as its type condition, while InputField and Arg name
     * __InputValue.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("__Type" ))
    };
    
    final String __typename;
    
    private final Fragments fragments;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public Interface(String __typename, Fragments fragments) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.fragments = Preconditions3.checkNotNull(fragments, "fragments == null");
    }
    
    public String __typename() {
      return this.__typename;
    }
    
    public Fragments fragments() {
      return this.fragments;
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename =  this.__typename;
      builder.fragments =  this.fragments;
      return builder;
    }
    
    /**
     * Writes __typename, then the TypeRef fields directly into the same writer, so the list item
     * is one flat object.
     */
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Interface.this.__typename);
          Interface.this.fragments.marshaller().marshal(writer);
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Interface{"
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
      if (o instanceof Interface) {
        Interface that = (Interface) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    /**
     * Reads __typename, then lets Fragments.Mapper decide from the conditional type name whether
     * TypeRef data is present.
     */
    public static final class Mapper implements ResponseMapper<Interface> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();
      
      @Override
      public Interface map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readNested($responseFields[1], new ResponseReader.KeyedReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.mapFragments(reader, conditionalType);
          }
        });
        return new Interface(__typename, fragments);
      }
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
       * Seeds from the current Fragments or an empty builder. The mutator must set a typeRef,
       * because the build runs here.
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
      
      public Interface build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(fragments, "fragments == null");
        return new Interface(__typename, fragments);
      }
    }
    
    /**
     * Holds the TypeRef fragment data for an Interface. Its single member is required.
     */
    public static class Fragments {
      final TypeRef typeRef;
      
      private transient volatile String $toString;
      
      private transient volatile int $hashCode;
      
      private transient volatile boolean $hashCodeMemoized;
      
      public Fragments(TypeRef typeRef) {
        this.typeRef = Preconditions3.checkNotNull(typeRef, "typeRef == null");
      }
      
      public TypeRef typeRef() {
        return this.typeRef;
      }
      
      /**
       * Writes no key of its own; the TypeRef marshaller writes into the parent's writer.
       */
      public WritableObject marshaller() {
        return new WritableObject() {
          @Override
          public void marshal(ResponseWriter writer) {
            final TypeRef $typeRef = Fragments.this.typeRef;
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
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.typeRef.equals(that.typeRef);
        }
        return false;
      }
      
      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= typeRef.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }
      
      /**
       * Needs the conditional type name along with the reader, so it does not implement
       * ResponseMapper.
       */
      public static final class Mapper {
        final TypeRef.Mapper typeRefFieldMapper = new TypeRef.Mapper();
        
        // Untyped entry point; delegates to mapFragments.
        public Object map(ResponseReader reader, String __typename) throws IOException {
          return mapFragments(reader, __typename);
        }
        
        /**
         * A name missing from TypeRef.POSSIBLE_TYPES leaves typeRef null, and that null goes to
         * checkNotNull instead of producing a Fragments without data.
         */
        public Fragments mapFragments(ResponseReader reader, String __typename) {
          TypeRef typeRef = null;
          if (TypeRef.POSSIBLE_TYPES.contains(__typename)) {
            typeRef = typeRefFieldMapper.map(reader);
          }
          return new Fragments(Preconditions3.checkNotNull(typeRef, "typeRef == null"));
        }
      }
      
      public static final class Builder {
        private TypeRef typeRef;
        
        Builder() {
        }
        
        public Builder typeRef(TypeRef typeRef) {
          this.typeRef = typeRef;
          return this;
        }
        
        public Fragments build() {
          Preconditions3.checkNotNull(typeRef, "typeRef == null");
          return new Fragments(typeRef);
        }
      }
      
      public static Builder builder() {
        return new Builder();
      }
      
      public Builder toBuilder() {
        Builder builder = new Builder();
        builder.typeRef =  this.typeRef;
        return builder;
      }
    }
  }
  
  /**
   * Value of Field.type. It has the same layout as Interface, but it is read with readObject as
   * one object rather than as a list element.
   */
  public static class Type {
    /**
     * Declares the same two descriptors as Interface. Index 1 is the fragment entry with type
     * condition __Type.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("__Type" ))
    };
    
    final String __typename;
    
    private final Fragments fragments;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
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

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename =  this.__typename;
      builder.fragments =  this.fragments;
      return builder;
    }
    
    /**
     * Writes __typename and then TypeRef's fields into the one object that Field's writeObject
     * call opened.
     */
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Type.this.__typename);
          Type.this.fragments.marshaller().marshal(writer);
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
      if (o instanceof Type) {
        Type that = (Type) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    /**
     * Called once per Field through typeFieldMapper, not once per list element.
     */
    public static final class Mapper implements ResponseMapper<Type> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();
      
      @Override
      public Type map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readNested($responseFields[1], new ResponseReader.KeyedReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.mapFragments(reader, conditionalType);
          }
        });
        return new Type(__typename, fragments);
      }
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
       * Used by Field.Builder.type(ValueConsumer) chains. The fragments must end with a typeRef,
       * or the immediate build below receives null.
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
      
      public Type build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(fragments, "fragments == null");
        return new Type(__typename, fragments);
      }
    }
    
    /**
     * Holds the TypeRef data for a Type. It has the same structure as Interface.Fragments but is a
     * separate class.
     */
    public static class Fragments {
      final TypeRef typeRef;
      
      private transient volatile String $toString;
      
      private transient volatile int $hashCode;
      
      private transient volatile boolean $hashCodeMemoized;
      
      public Fragments(TypeRef typeRef) {
        this.typeRef = Preconditions3.checkNotNull(typeRef, "typeRef == null");
      }
      
      public TypeRef typeRef() {
        return this.typeRef;
      }
      
      public WritableObject marshaller() {
        return new WritableObject() {
          @Override
          public void marshal(ResponseWriter writer) {
            final TypeRef $typeRef = Fragments.this.typeRef;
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
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.typeRef.equals(that.typeRef);
        }
        return false;
      }
      
      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= typeRef.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }
      
      public static final class Mapper {
        final TypeRef.Mapper typeRefFieldMapper = new TypeRef.Mapper();
        
        // Untyped entry point; delegates to mapFragments.
        public Object map(ResponseReader reader, String __typename) throws IOException {
          return mapFragments(reader, __typename);
        }
        
        /**
         * Same rule as the other TypeRef mappers: the data is read only for a listed type name,
         * and anything else yields null at checkNotNull.
         */
        public Fragments mapFragments(ResponseReader reader, String __typename) {
          TypeRef typeRef = null;
          if (TypeRef.POSSIBLE_TYPES.contains(__typename)) {
            typeRef = typeRefFieldMapper.map(reader);
          }
          return new Fragments(Preconditions3.checkNotNull(typeRef, "typeRef == null"));
        }
      }
      
      public static final class Builder {
        private TypeRef typeRef;
        
        Builder() {
        }
        
        public Builder typeRef(TypeRef typeRef) {
          this.typeRef = typeRef;
          return this;
        }
        
        public Fragments build() {
          Preconditions3.checkNotNull(typeRef, "typeRef == null");
          return new Fragments(typeRef);
        }
      }
      
      public static Builder builder() {
        return new Builder();
      }
      
      public Builder toBuilder() {
        Builder builder = new Builder();
        builder.typeRef =  this.typeRef;
        return builder;
      }
    }
  }
  
  /**
   * Element of Field.args. It has the same layout as InputField and carries InputValue fragment
   * data for one argument.
   */
  public static class Arg {
    /**
     * The fragment descriptor's type condition is __InputValue, as in InputField.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("__InputValue" ))
    };
    
    final String __typename;
    
    private final Fragments fragments;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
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

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename =  this.__typename;
      builder.fragments =  this.fragments;
      return builder;
    }
    
    /**
     * Writes __typename, then the InputValue fields into the same list-item object that Field's
     * args writer opened.
     */
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Arg.this.__typename);
          Arg.this.fragments.marshaller().marshal(writer);
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Arg{"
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
      if (o instanceof Arg) {
        Arg that = (Arg) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    /**
     * Reached from Field.Mapper through argFieldMapper, once for each argument element.
     */
    public static final class Mapper implements ResponseMapper<Arg> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();
      
      @Override
      public Arg map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readNested($responseFields[1], new ResponseReader.KeyedReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.mapFragments(reader, conditionalType);
          }
        });
        return new Arg(__typename, fragments);
      }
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
       * The mutator edits a Fragments.Builder, which is built immediately. It must therefore leave
       * an inputValue set.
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
      
      public Arg build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(fragments, "fragments == null");
        return new Arg(__typename, fragments);
      }
    }
    
    /**
     * Holds the InputValue data for one Arg. Its single member is required.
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
            final InputValue $inputValue = Fragments.this.inputValue;
            if ($inputValue != null) {
              $inputValue.marshaller().marshal(writer);
            }
          }
        };
      }
      
      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "inputValue=" + inputValue
          + "}";
        }
        return $toString;
      }
      
      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.inputValue.equals(that.inputValue);
        }
        return false;
      }
      
      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= inputValue.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }
      
      public static final class Mapper {
        final InputValue.Mapper inputValueFieldMapper = new InputValue.Mapper();
        
        // Untyped entry point; delegates to mapFragments.
        public Object map(ResponseReader reader, String __typename) throws IOException {
          return mapFragments(reader, __typename);
        }
        
        /**
         * A type name not listed in InputValue.POSSIBLE_TYPES leaves inputValue null, and that
         * null goes to checkNotNull.
         */
        public Fragments mapFragments(ResponseReader reader, String __typename) {
          InputValue inputValue = null;
          if (InputValue.POSSIBLE_TYPES.contains(__typename)) {
            inputValue = inputValueFieldMapper.map(reader);
          }
          return new Fragments(Preconditions3.checkNotNull(inputValue, "inputValue == null"));
        }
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
      
      public static Builder builder() {
        return new Builder();
      }
      
      public Builder toBuilder() {
        Builder builder = new Builder();
        builder.inputValue =  this.inputValue;
        return builder;
      }
    }
  }
  
  /**
   * Element of FullType.possibleTypes. It has the same layout as Interface: __typename plus
   * TypeRef fragment data.
   */
  public static class PossibleType {
    /**
     * Same descriptors as Interface and Type, with __Type as the fragment's type condition.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("__Type" ))
    };
    
    final String __typename;
    
    private final Fragments fragments;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public PossibleType(String __typename, Fragments fragments) {
      this.__typename = Preconditions3.checkNotNull(__typename, "__typename == null");
      this.fragments = Preconditions3.checkNotNull(fragments, "fragments == null");
    }
    
    public String __typename() {
      return this.__typename;
    }
    
    public Fragments fragments() {
      return this.fragments;
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename =  this.__typename;
      builder.fragments =  this.fragments;
      return builder;
    }
    
    /**
     * Writes __typename, then the TypeRef fields into the same writer, keeping each list item
     * flat.
     */
    public WritableObject marshaller() {
      return new WritableObject() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], PossibleType.this.__typename);
          PossibleType.this.fragments.marshaller().marshal(writer);
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PossibleType{"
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
      if (o instanceof PossibleType) {
        PossibleType that = (PossibleType) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    /**
     * Reached from FullType.Mapper through possibleTypeFieldMapper, once for each possibleTypes
     * element.
     */
    public static final class Mapper implements ResponseMapper<PossibleType> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();
      
      @Override
      public PossibleType map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readNested($responseFields[1], new ResponseReader.KeyedReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.mapFragments(reader, conditionalType);
          }
        });
        return new PossibleType(__typename, fragments);
      }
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
       * Seeds from the current fragments, or an empty builder when none is set. The result is
       * built at once, so a typeRef must be set by the mutator or already present.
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
      
      public PossibleType build() {
        Preconditions3.checkNotNull(__typename, "__typename == null");
        Preconditions3.checkNotNull(fragments, "fragments == null");
        return new PossibleType(__typename, fragments);
      }
    }
    
    /**
     * Holds the TypeRef data for one PossibleType. Its single member is required.
     */
    public static class Fragments {
      final TypeRef typeRef;
      
      private transient volatile String $toString;
      
      private transient volatile int $hashCode;
      
      private transient volatile boolean $hashCodeMemoized;
      
      public Fragments(TypeRef typeRef) {
        this.typeRef = Preconditions3.checkNotNull(typeRef, "typeRef == null");
      }
      
      public TypeRef typeRef() {
        return this.typeRef;
      }
      
      public WritableObject marshaller() {
        return new WritableObject() {
          @Override
          public void marshal(ResponseWriter writer) {
            final TypeRef $typeRef = Fragments.this.typeRef;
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
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.typeRef.equals(that.typeRef);
        }
        return false;
      }
      
      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= typeRef.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }
      
      public static final class Mapper {
        final TypeRef.Mapper typeRefFieldMapper = new TypeRef.Mapper();
        
        // Untyped entry point; delegates to mapFragments.
        public Object map(ResponseReader reader, String __typename) throws IOException {
          return mapFragments(reader, __typename);
        }
        
        /**
         * As in the other TypeRef mappers, the data is read only when __typename is in
         * TypeRef.POSSIBLE_TYPES; otherwise null reaches checkNotNull.
         */
        public Fragments mapFragments(ResponseReader reader, String __typename) {
          TypeRef typeRef = null;
          if (TypeRef.POSSIBLE_TYPES.contains(__typename)) {
            typeRef = typeRefFieldMapper.map(reader);
          }
          return new Fragments(Preconditions3.checkNotNull(typeRef, "typeRef == null"));
        }
      }
      
      public static final class Builder {
        private TypeRef typeRef;
        
        Builder() {
        }
        
        public Builder typeRef(TypeRef typeRef) {
          this.typeRef = typeRef;
          return this;
        }
        
        public Fragments build() {
          Preconditions3.checkNotNull(typeRef, "typeRef == null");
          return new Fragments(typeRef);
        }
      }
      
      public static Builder builder() {
        return new Builder();
      }
      
      public Builder toBuilder() {
        Builder builder = new Builder();
        builder.typeRef =  this.typeRef;
        return builder;
      }
    }
  }
}
