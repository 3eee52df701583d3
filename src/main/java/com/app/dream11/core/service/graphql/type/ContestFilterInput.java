/*
 * Pairs a ContestFilter name with a ContestFilterValueInput of bounds and writes both as one input
 * object. build() checks that both parts are non-null, so marshal, hashCode and equals dereference
 * them without checks. The name is written as its rawValue() string, and the value as a nested
 * object produced by its own marshaller. Hash and equality cover both fields, and the hash is
 * cached after the first call.
 */
package com.app.dream11.core.service.graphql.type;

import java.io.IOException;

import app.databinding.InputFieldWriter;
import app.databinding.HasMarshaller;
import app.databinding.Marshallable;
import app.databinding.Preconditions3;

public final class ContestFilterInput implements HasMarshaller {
  private final ContestFilter name;

  private final ContestFilterValueInput value;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  ContestFilterInput(ContestFilter name, ContestFilterValueInput value) {
    this.name = name;
    this.value = value;
  }

  public ContestFilter name() {
    return this.name;
  }

  public ContestFilterValueInput value() {
    return this.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Marshallable marshaller() {
    return new Marshallable() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("name", ContestFilterInput.this.name.rawValue());
          // Nests the value's marshaller, so only the bounds that the value has defined appear
          // under the "value" key.
          writer.writeObject("value", ContestFilterInput.this.value.marshaller());
        }
      };
  }

  @Override
  public int hashCode() {
    // Uses the same cached 1000003 multiply-XOR scheme as the other inputs, mixing name first and
    // then value.
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.name.hashCode();
      h *= 1000003;
      h ^= this.value.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof ContestFilterInput) {
      ContestFilterInput that = (ContestFilterInput)o;
      return (this.name.equals(that.name) && this.value.equals(that.value));
    } 
    return false;
  }

  public static final class Builder {
    private ContestFilter name;

    private ContestFilterValueInput value;

    Builder() {
    }

    public Builder name(ContestFilter name) {
      this.name = name;
      return this;
    }

    public Builder value(ContestFilterValueInput value) {
      this.value = value;
      return this;
    }

    public ContestFilterInput build() {
      // Both fields are mandatory and have no absent state. They are checked before construction
      // because marshal calls name.rawValue() and value.marshaller() directly.
      Preconditions3.checkNotNull(this.name, "name == null");
      Preconditions3.checkNotNull(this.value, "value == null");
      return new ContestFilterInput(this.name, this.value);
    }
  }
}
