/*
 * Four factories set the two final fields. optional turns null into absent, and fromNullable marks
 * even null as defined. of rejects null through Preconditions3, and absent carries null with
 * defined false.
 */
package app.databinding;

/**
 * An optional operation input: defined says whether the value is sent at all, so an absent input
 * is left out of the variables while a defined null is sent as null.
 */
public final class Input<V> {
  public final V value;
  public final boolean defined;

  private Input(V value, boolean defined) {
    this.value = value;
    this.defined = defined;
  }

  public static <V> Input<V> optional(V value) {
    return value == null ? Input.<V>absent() : fromNullable(value);
  }

  public static <V> Input<V> fromNullable(V value) {
    return new Input<>(value, true);
  }

  public static <V> Input<V> of(V value) {
    return new Input<>(Preconditions3.checkNotNull(value, "value == null"), true);
  }

  public static <V> Input<V> absent() {
    return new Input<>(null, false);
  }
}
