/*
 * A store that holds nothing yet satisfies QueryStore and CacheVisitable: lookups return a miss or
 * an empty set, writes and pending-write checks report false, and fetches return a response built
 * only from the operation. Callers can make the usual store calls and always get these fixed
 * answers.
 */
package app.databinding;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class EmptyCacheStore implements QueryStore, CacheVisitable {

  @Override
  public Set<String> resolveIds(Collection<CacheRecord> records,
      CacheContext context) {
    return Collections.emptySet();
  }

  @Override
  public CacheRecord createQuery(String key, CacheContext context) {
    // Always null, so callers must handle a null record.
    return null;
  }

  @Override
  public void evictKeys(Set<String> cacheKeys) {

  }

  @Override
  public CacheResult<Map<String, Object>> getCacheSnapshot() {
    return CacheResult.MISS;
  }

  @Override
  public CacheResult<CacheRecord> getCacheResolver() {
    return CacheResult.MISS;
  }

  @Override
  public <R> R readWith(RecordVisitor<CacheVisitable, R> visitor) {
    // Passes itself to the visitor, so the visitor's map decides the result.
    return visitor.map(this);
  }

  @Override
  public <D extends GraphQLOperation.OperationData, T, V extends GraphQLOperation.EmptyVariables> StoreOperation<ApiResponse3<T>> fetchQuery(
      GraphQLOperation<D, T, V> operation, ResponseMapper<D> mapper,
      CacheResult<CacheRecord> cacheQueryResult, CacheContext context) {
    // The response carries the operation but no data.
    return StoreOperation.ofValue(ApiResponse3.<T>builder(operation).build());
  }

  @Override
  public <D extends GraphQLOperation.OperationData, T, V extends GraphQLOperation.EmptyVariables> StoreOperation<Boolean> writeQuery(
      final GraphQLOperation<D, T, V> operation, final D operationData, final UUID mutationId) {
    // false reports that nothing was written.
    return StoreOperation.ofValue(false);
  }

  @Override
  public StoreOperation<Boolean> hasPendingWrite(final UUID mutationId) {
    return StoreOperation.ofValue(false);
  }

  @Override public StoreOperation<Set<String>> getFieldKeys(final UUID mutationId) {
    return StoreOperation.ofValue(Collections.<String>emptySet());
  }
}
