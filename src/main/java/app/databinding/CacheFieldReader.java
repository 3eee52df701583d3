/*
 * Reads GraphQL response fields out of normalized cache records and turns stored references back
 * into records. readField picks a path by field type. Objects use a key computed by the record set
 * or a reference stored in the record, then fetch the record through the query factory. Lists are
 * read as a raw value, and each Reference inside, at any nesting depth, is fetched the same way.
 * Other values are returned as stored. A reference with no matching record raises
 * IllegalStateException, and an absent field raises NullPointerException.
 */
package app.databinding;

import com.apollographql.apollo.api.ResponseField;

import java.util.ArrayList;
import java.util.List;

/**
 * FieldReader which retrieves values from a {@link CacheRecord}.
 */
public final class CacheFieldReader implements FieldReader<CacheRecord> {
  private final QueryFactory cache;
  private final GraphQLOperation.EmptyVariables variables;
  private final RecordSet recordSet;
  private final CacheContext keyResolver;
  private final FieldValueResolver valueResolver;

  /**
   * Delegates to readField, so both entry points behave the same.
   */
  @Override
  public <T> T read(CacheRecord cacheRecord, ResponseField field) {return readField(cacheRecord, field);}

  public CacheFieldReader(QueryFactory cache, GraphQLOperation.EmptyVariables variables, RecordSet recordSet, CacheContext keyResolver, FieldValueResolver valueResolver) {
    this.cache = cache;
    this.variables = variables;
    this.recordSet = recordSet;
    this.keyResolver = keyResolver;
    this.valueResolver = valueResolver;
  }

  public <T> T readField(CacheRecord recordSet, ResponseField field) {
    switch (field.type()) {
      case OBJECT:
        return (T) readObject(recordSet, field);
      case LIST:
        return (T) readList(readScalar(recordSet, field));
      default:
        return readScalar(recordSet, field);
    }
  }

  private CacheRecord readObject(CacheRecord record, ResponseField field) {
    Reference reference;
    // A key resolved from the field and variables takes precedence over any reference stored in
    // the record; only StringKey.EMPTY falls back to the stored value.
    StringKey compoundCacheKey = recordSet.resolveKey(field, variables);
    if (!compoundCacheKey.equals(StringKey.EMPTY)) {
      reference = new Reference(compoundCacheKey.getKey());
    } else {
      reference = this.<Reference>readScalar(record, field);
    }
    // A null stored reference yields a null object without any lookup.
    if (reference != null) {
      CacheRecord cacheRecord = cache.createQuery(reference.getReferenceKey(), keyResolver);
      if (cacheRecord == null) {
        throw new IllegalStateException("Cache MISS: failed to find record in cache by reference");
      } else {
        return cacheRecord;
      }
    } else {
      return null;
    }
  }

  private List readList(List list) {
    if (list == null) {
      return null;
    }
    List result = new ArrayList<>();
    // Items that are neither Reference nor List, nulls included, are copied unchanged, so a list
    // of scalars keeps its values and order.
    for (Object item : list) {
      if (item instanceof Reference) {
        Reference reference = (Reference) item;
        // resolve object
        CacheRecord cacheRecord = cache.createQuery(reference.getReferenceKey(), keyResolver);
        if (cacheRecord == null) {
          throw new IllegalStateException("Cache MISS: failed to find record in cache by reference");
        } else {
          result.add(cacheRecord);
        }
      } else if (item instanceof List) {
        result.add(readList((List) item));
      } else {
        result.add(item);
      }
    }
    return result;
  }

  private <T> T readScalar(CacheRecord cacheRecord, ResponseField field) {
    String cacheKey = valueResolver.resolveField(field, variables);
    // A field that exists but holds null returns null; only a missing key throws.
    if (!cacheRecord.hasField(cacheKey)) {
      throw new NullPointerException("Missing value: " + field.fieldName());
    } else {
      return (T) cacheRecord.getField(cacheKey);
    }
  }
}
