/*
 * Wraps a record key. Equality, hashing and the text form all come from the key alone, so two
 * references to the same key can be swapped for each other in sets and maps.
 */
package app.databinding;

/**
 * A cache record field that points to another record by its key.
 */
public final class Reference {
  private final String referenceKey;

  public Reference(String referenceKey) {
    this.referenceKey = referenceKey;
  }

  public String getReferenceKey() {
    return referenceKey;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Reference && referenceKey.equals(((Reference) o).referenceKey);
  }

  @Override
  public int hashCode() {
    return referenceKey.hashCode();
  }

  @Override
  public String toString() {
    return referenceKey;
  }
}
