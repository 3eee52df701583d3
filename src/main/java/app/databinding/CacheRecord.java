package app.databinding;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Record represents a record in the normalized cache
 */
public final class CacheRecord {

  /**
   * Key for this record in the normalized store
   */
  private final String key;

  private final Map<String, Object> fields;

  /**
   * While this is -1, trackChange leaves it untouched.
   */
  private int changeCount = -1;

  /**
   * volatile, so a mutation id written by mergeFrom is visible to other threads reading it.
   */
  private volatile UUID mutationId;

  @Override
  public Object clone() throws CloneNotSupportedException {
    // The builder copies the field map into a new LinkedHashMap, so the clone has its own map,
    // though field values are shared.
    return copy();
  }

  /**
   * Creates a new Record instance with the given key
   */
  CacheRecord(String key, Map<String, Object> fields, UUID mutationId) {
    this.key = key;
    // The map is stored as given; records made through Builder get their own copy.
    this.fields = fields;
    this.mutationId = mutationId;
  }

  public static Builder builder(String key) {
    return new Builder(Preconditions3.checkNotNull(key, "key == null"), new LinkedHashMap<String, Object>(), null);
  }

  public Builder toBuilder() {
    // The builder copies fields, so edits to it never reach this record.
    return new Builder(key(), fields, mutationId);
  }

  /**
   * Obtains a field with `key` or `null` if no such field exists
   *
   * @param key field key to obtain
   * @return field value
   */
  public Object getField(String key) {
    return fields.get(key);
  }

  /**
   * @param key some key
   * @return true if this [Record] has a field with the given key
   */
  public boolean hasField(String key) {
    return fields.containsKey(key);
  }

  public UUID getMutationId() {
    return mutationId;
  }

  /**
   * Returns a copy of this {@code Record}
   *
   * @return copied {@code Record}
   */
  public CacheRecord copy() {
    return toBuilder().build();
  }

  @Override
  public String toString() {
    return "Record{"
        + "key='" + key + '\''
        + ", fields=" + fields
        + "}";
  }


  /**
   * Merge records
   */
  public Set<String> mergeFrom(CacheRecord record) {
    Set<String> changedKeys = new HashSet<>();
    for (Map.Entry<String, Object> entry : record.fields.entrySet()) {

      Object newFieldValue = entry.getValue();
      boolean hasOldValue = this.fields.containsKey(entry.getKey());
      Object oldValue = this.fields.get(entry.getKey());

      // A key absent here is always merged, even when its new value is null.
      boolean shouldMerge = !hasOldValue;

      if (hasOldValue) {
        // the old field is present, only replace it when the value differs
        shouldMerge = (oldValue == null && newFieldValue != null) || (oldValue != null && !oldValue.equals(newFieldValue));
      }

      if (shouldMerge) {
        fields.put(entry.getKey(), newFieldValue);
        // Changed keys are reported as record key, dot, field key, e.g. "QUERY_ROOT.hero".
        changedKeys.add(key() + "." + entry.getKey());

        trackChange(newFieldValue, oldValue);
      }
    }
    // The incoming mutation id replaces this one even when no field changed, including when it is
    // null.
    this.mutationId = record.mutationId;
    return changedKeys;
  }

  /**
   * synchronized, so concurrent merges do not lose updates to the counter.
   */
  private synchronized void trackChange(Object newFieldValue, Object oldValue) {
    if (changeCount != -1) {
      changeCount += ChangeCalculator.compare(newFieldValue, oldValue);
    }
  }




  /**
   * @return key for this [Record]
   */
  public String key() {
    return key;
  }



  /**
   * A Builder to simplify creating new Records.
   */
  public static class Builder {

    private final String key;
    private final Map<String, Object> fields;
    private UUID mutationId;


    /**
     * @param key    the key for this [Record]
     * @param fields the fields for this [Record]
     */
    public Builder(final String key,final Map<String, Object> fields,final UUID mutationId) {
      this.key = key;
      // The copy means the builder never writes into an existing record's map.
      this.fields = new LinkedHashMap<>(fields);
      this.mutationId = mutationId;
    }

    /**
     * Puts value for the given field name
     *
     * @param name  name of the field
     * @param value value of the field
     * @return the builder.
     */
    public Builder putField(String name, Object value) {
      // A later put with the same name overwrites the value but keeps the field's original
      // position.
      fields.put(Preconditions3.checkNotNull(name, "key == null"), value);
      return this;
    }

    public String getKey() {
		    return key;
    }

    public Builder setMutationId(final UUID mutationId) {
			this.mutationId = mutationId;
			return this;
    }

    /**
     * @return {@link CacheRecord} instance
     */
    public CacheRecord build() {
      return new CacheRecord(key, fields, mutationId);
    }

  }
}
