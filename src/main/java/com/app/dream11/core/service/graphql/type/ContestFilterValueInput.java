/*
 * Holds optional string bounds (lt, gt, lte, gte, eq) for a contest filter value and writes them
 * through an InputFieldWriter. The Builder starts every bound as an absent Input, the setters
 * replace individual bounds, and build() copies the five Inputs into an immutable instance.
 * marshaller() writes only the defined bounds as strings, in the order lt, gt, lte, gte, eq.
 * hashCode is cached after the first call, and equals compares all five Inputs.
 */
package com.app.dream11.core.service.graphql.type;

import java.io.IOException;

import app.databinding.Input;
import app.databinding.InputFieldWriter;
import app.databinding.HasMarshaller;
import app.databinding.Marshallable;
import app.databinding.Preconditions3;

public final class ContestFilterValueInput implements HasMarshaller {
  /**
   * Every bound is an Input, so a bound left unset differs from one set to null. The accessors
   * below return only the wrapped string and hide that difference.
   */
  private final Input<String> lt;

  private final Input<String> gt;

  private final Input<String> lte;

  private final Input<String> gte;

  private final Input<String> eq;

  /**
   * Cached hash and its flag. These fields are valid only because all five Input fields are final.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  ContestFilterValueInput(Input<String> lt, Input<String> gt, Input<String> lte, Input<String> gte, Input<String> eq) {
    this.lt = lt;
    this.gt = gt;
    this.lte = lte;
    this.gte = gte;
    this.eq = eq;
  }

  public String lt() {
    return this.lt.value;
  }

  public String gt() {
    return this.gt.value;
  }

  public String lte() {
    return this.lte.value;
  }

  public String gte() {
    return this.gte.value;
  }

  public String eq() {
    return this.eq.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Marshallable marshaller() {
    // The view reads this instance's fields each time marshal runs. It can be called repeatedly
    // and produces the same output each time.
    return new Marshallable() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes a bound whenever its Input is defined, even if the string inside is null.
          // Absent bounds are skipped, so an empty Builder marshals to an object with no fields.
          if (ContestFilterValueInput.this.lt.defined) {
            writer.writeString("", (String)ContestFilterValueInput.this.lt.value);
          }
          if (ContestFilterValueInput.this.gt.defined) {
            writer.writeString("", (String)ContestFilterValueInput.this.gt.value);
          }
          if (ContestFilterValueInput.this.lte.defined) {
            writer.writeString("lte", (String)ContestFilterValueInput.this.lte.value);
          }
          if (ContestFilterValueInput.this.gte.defined) {
            writer.writeString("", (String)ContestFilterValueInput.this.gte.value);
          }
          if (ContestFilterValueInput.this.eq.defined) {
            writer.writeString("", (String)ContestFilterValueInput.this.eq.value);
          }
        }
      };
  }

  @Override
  public int hashCode() {
    // The field order here (lt, gt, lte, gte, eq) differs from CompareDate's (eq, gt, lt, lte,
    // gte). Each class is internally consistent, but the same strings placed in the two classes
    // give different hashes.
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.lt.hashCode();
      h *= 1000003;
      h ^= this.gt.hashCode();
      h *= 1000003;
      h ^= this.lte.hashCode();
      h *= 1000003;
      h ^= this.gte.hashCode();
      h *= 1000003;
      h ^= this.eq.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof ContestFilterValueInput) {
      ContestFilterValueInput that = (ContestFilterValueInput)o;
      // Compares the same fields that hashCode uses, so equal instances also have equal cached
      // hashes.
      return (this.lt.equals(that.lt) && this.gt.equals(that.gt) && this.lte.equals(that.lte) && this.gte.equals(that.gte) && this.eq.equals(that.eq));
    } 
    return false;
  }

  public static final class Builder {
    /**
     * Every bound begins absent. Calling a setter once marks that bound defined, even with a null
     * argument.
     */
    private Input<String> lt = Input.absent();

    private Input<String> gt = Input.absent();

    private Input<String> lte = Input.absent();

    private Input<String> gte = Input.absent();

    private Input<String> eq = Input.absent();

    Builder() {
    }

    public Builder lt(String lt) {
      // Input.fromNullable accepts null, so lt(null) replaces the absent default with an Input
      // built from null.
      this.lt = Input.fromNullable(lt);
      return this;
    }

    public Builder gt(String gt) {
      this.gt = Input.fromNullable(gt);
      return this;
    }

    public Builder lte(String lte) {
      this.lte = Input.fromNullable(lte);
      return this;
    }

    public Builder gte(String gte) {
      this.gte = Input.fromNullable(gte);
      return this;
    }

    public Builder eq(String eq) {
      this.eq = Input.fromNullable(eq);
      return this;
    }

    public Builder ltInput(Input<String> lt) {
      // Only the Input reference is checked non-null. Passing an absent Input returns the bound to
      // its default state.
      this.lt = Preconditions3.checkNotNull(lt, "lt == null");
      return this;
    }

    public Builder gtInput(Input<String> gt) {
      this.gt = Preconditions3.checkNotNull(gt, "gt == null");
      return this;
    }

    public Builder lteInput(Input<String> lte) {
      this.lte = Preconditions3.checkNotNull(lte, "lte == null");
      return this;
    }

    public Builder gteInput(Input<String> gte) {
      this.gte = Preconditions3.checkNotNull(gte, "");
      return this;
    }

    public Builder eqInput(Input<String> eq) {
      this.eq = Preconditions3.checkNotNull(eq, "eq == null");
      return this;
    }

    /**
     * No cross-field checks are made, so lt and gt bounds that contradict each other are still
     * accepted.
     */
    public ContestFilterValueInput build() {
      return new ContestFilterValueInput(this.lt, this.gt, this.lte, this.gte, this.eq);
    }
  }
}
