/*
 * Holds optional date bounds (eq, gt, lt, lte, gte) for a query input and writes them through an
 * InputFieldWriter. Callers fill a Builder, where every bound starts as an absent Input, and
 * build() passes the five Inputs unchanged to the package-private constructor. marshaller()
 * returns a view that writes only the bounds whose Input is defined, each as the DATE custom type.
 * The fields are final, so hashCode computes once and caches the result, and equals compares all
 * five Inputs.
 */
package com.app.dream11.core.service.graphql.type;

import java.io.IOException;
import java.util.Date;

import app.databinding.Input;
import app.databinding.InputFieldWriter;
import app.databinding.HasMarshaller;
import app.databinding.Marshallable;
import app.databinding.Preconditions3;

public final class CompareDate implements HasMarshaller {
  /**
   * Each bound is wrapped in Input so that a bound never set can be told apart from one set on
   * purpose. The accessors below return only the wrapped value, so callers cannot see the defined
   * flag.
   */
  private final Input<Date> eq;

  private final Input<Date> gt;

  private final Input<Date> lt;

  private final Input<Date> lte;

  private final Input<Date> gte;

  /**
   * Cached hash and its flag. transient keeps them out of Java serialization, and volatile lets
   * other threads see a stored value. If two threads compute the hash at once, both get the same
   * number, because it depends only on final fields.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  CompareDate(Input<Date> eq, Input<Date> gt, Input<Date> lt, Input<Date> lte, Input<Date> gte) {
    this.eq = eq;
    this.gt = gt;
    this.lt = lt;
    this.lte = lte;
    this.gte = gte;
  }

  public Date eq() {
    return this.eq.value;
  }

  public Date gt() {
    return this.gt.value;
  }

  public Date lt() {
    return this.lt.value;
  }

  public Date lte() {
    return this.lte.value;
  }

  public Date gte() {
    return this.gte.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Marshallable marshaller() {
    // The anonymous class reads the enclosing instance's fields when marshal runs instead of
    // copying them, which is possible because those fields never change.
    return new Marshallable() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // A defined Input is written even when its value is null, so an explicit null reaches
          // the writer. An absent Input writes nothing at all.
          if (CompareDate.this.eq.defined) {
            writer.writeCustom("", CustomType.DATE, CompareDate.this.eq.value != null ? CompareDate.this.eq.value : null);
          }
          if (CompareDate.this.gt.defined) {
            writer.writeCustom("", CustomType.DATE, CompareDate.this.gt.value != null ? CompareDate.this.gt.value : null);
          }
          if (CompareDate.this.lt.defined) {
            writer.writeCustom("", CustomType.DATE, CompareDate.this.lt.value != null ? CompareDate.this.lt.value : null);
          }
          if (CompareDate.this.lte.defined) {
            writer.writeCustom("lte", CustomType.DATE, CompareDate.this.lte.value != null ? CompareDate.this.lte.value : null);
          }
          if (CompareDate.this.gte.defined) {
            writer.writeCustom("", CustomType.DATE, CompareDate.this.gte.value != null ? CompareDate.this.gte.value : null);
          }
        }
      };
  }

  @Override
  public int hashCode() {
    // Multiply-then-XOR with 1000003 over the Inputs in declaration order. After the first two
    // steps h equals 1000003 ^ eq.hashCode(). int overflow wraps silently, and reordering the
    // steps would change every hash.
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.eq.hashCode();
      h *= 1000003;
      h ^= this.gt.hashCode();
      h *= 1000003;
      h ^= this.lt.hashCode();
      h *= 1000003;
      h ^= this.lte.hashCode();
      h *= 1000003;
      h ^= this.gte.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof CompareDate) {
      CompareDate that = (CompareDate)o;
      // Compares the same five fields that hashCode mixes, so objects that are equal also hash
      // alike.
      return (this.eq.equals(that.eq) && this.gt.equals(that.gt) && this.lt.equals(that.lt) && this.lte.equals(that.lte) && this.gte.equals(that.gte));
    } 
    return false;
  }

  public static final class Builder {
    /**
     * Because every bound defaults to absent, a bound the caller never touches is left out of the
     * marshalled output rather than sent as null.
     */
    private Input<Date> eq = Input.absent();

    private Input<Date> gt = Input.absent();

    private Input<Date> lt = Input.absent();

    private Input<Date> lte = Input.absent();

    private Input<Date> gte = Input.absent();

    Builder() {
    }

    public Builder eq(Date eq) {
      // Wraps the raw date with Input.fromNullable, so passing null here is accepted. Use eqInput
      // instead to supply an Input built elsewhere.
      this.eq = Input.fromNullable(eq);
      return this;
    }

    public Builder gt(Date gt) {
      this.gt = Input.fromNullable(gt);
      return this;
    }

    public Builder lt(Date lt) {
      this.lt = Input.fromNullable(lt);
      return this;
    }

    public Builder lte(Date lte) {
      this.lte = Input.fromNullable(lte);
      return this;
    }

    public Builder gte(Date gte) {
      this.gte = Input.fromNullable(gte);
      return this;
    }

    public Builder eqInput(Input<Date> eq) {
      // The Input object itself is checked non-null with checkNotNull. The date it wraps may still
      // be null.
      this.eq = Preconditions3.checkNotNull(eq, "eq == null");
      return this;
    }

    public Builder gtInput(Input<Date> gt) {
      this.gt = Preconditions3.checkNotNull(gt, "gt == null");
      return this;
    }

    public Builder ltInput(Input<Date> lt) {
      this.lt = Preconditions3.checkNotNull(lt, "lt == null");
      return this;
    }

    public Builder lteInput(Input<Date> lte) {
      this.lte = Preconditions3.checkNotNull(lte, "lte == null");
      return this;
    }

    public Builder gteInput(Input<Date> gte) {
      this.gte = Preconditions3.checkNotNull(gte, "");
      return this;
    }

    /**
     * No validation here: any mix of bounds, including none at all, produces an instance.
     */
    public CompareDate build() {
      return new CompareDate(this.eq, this.gt, this.lt, this.lte, this.gte);
    }
  }
}
