/*
 * Contract for a GraphQL query cache. It writes and fetches operation data, reports pending writes
 * and field keys per cache context, exposes the resolver and a snapshot, reads through a visitor,
 * and evicts keys. DEFAULT is one shared EmptyCacheStore instance.
 */
package app.databinding;

import java.util.Map;
import java.util.Set;
import java.util.UUID;

public interface QueryStore {
    QueryStore DEFAULT = new EmptyCacheStore();

    <D extends GraphQLOperation.OperationData, T, V extends GraphQLOperation.EmptyVariables> StoreOperation<Boolean> writeQuery(GraphQLOperation<D, T, V> graphQLOperation, D d, UUID cacheContextId);

    <D extends GraphQLOperation.OperationData, T, V extends GraphQLOperation.EmptyVariables> StoreOperation<ApiResponse3<T>> fetchQuery(final GraphQLOperation<D, T, V> operation, final ResponseMapper<D> responseMapper, final CacheResult<CacheRecord> resolver, final CacheContext contextId);

    StoreOperation<Boolean> hasPendingWrite(UUID cacheContextId);

    StoreOperation<Set<String>> getFieldKeys(UUID cacheContextId);

    CacheResult<CacheRecord> getCacheResolver();

    CacheResult<Map<String, Object>> getCacheSnapshot();

    <R> R readWith(final RecordVisitor<CacheVisitable, R> reader);

    void evictKeys(Set<String> keys);

    /**
     * Receives the set of cache keys that changed.
     */
    interface CacheKeysListener {
        void onKeysChanged(Set<String> keys);
    }
}
