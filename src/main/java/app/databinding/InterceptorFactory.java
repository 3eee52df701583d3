/*
 * Creates Apollo interceptors that force each request to read from the cache and turn a cache
 * failure into an empty response marked as cached. The interceptor copies the incoming request
 * with cache fetching switched on and passes it down the chain. It forwards every callback
 * unchanged except failure.
 */
package app.databinding;

import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.interceptor.ApolloInterceptor;

import java.util.concurrent.Executor;

/**
 * Factory that creates interceptors which serve responses from the cache only.
 */
public final class InterceptorFactory implements InterceptorFactory2 {

    @Override
    public ApolloInterceptor create(ApolloLogger logger) {
        // The logger is not used, and each call returns a new interceptor.
        return new CacheAwareInterceptor();
    }

    static final class CacheAwareInterceptor implements ApolloInterceptor {

        private CacheAwareInterceptor() {
        }

        @Override
        public void interceptAsync(final InterceptorRequest request, final RequestChain chain, Executor dispatcher,
                                   final ApolloInterceptor.CallBack callback) {
            // The request is copied through its builder, so the caller's request object is left
            // unchanged.
            final InterceptorRequest fetchCacheDataRequest = request.toBuilder()
                    .fetchFromCache(true)
                    .build();

            chain.proceed(fetchCacheDataRequest, dispatcher, new ApolloInterceptor.CallBack() {
                @Override
                public void onResponse(InterceptorResponse response) {
                    callback.onResponse(response);
                }

                @Override
                public void onFailure(ApolloException exception) {
                    // Nothing usable in the cache: deliver an empty cached response and complete.
                    callback.onResponse(toResponse(request.operation));
                    // The downstream failure is not passed on, so callers of this interceptor
                    // never see onFailure from it.
                    callback.onCompleted();
                }

                @Override
                public void onCompleted() {
                    callback.onCompleted();
                }

                @Override
                public void onFetch(FetchSourceType sourceType) {
                    callback.onFetch(sourceType);
                }
            });
        }

        @Override
        public void dispose() {
        }

        InterceptorResponse  toResponse(GraphQLOperation operation) {
            // No HTTP response and no third part are attached. The response carries only the
            // operation and the from-cache flag.
            return new ApolloInterceptor.InterceptorResponse(null, ApiResponse3.builder(operation).setFromCache(true).build(), null);
        }

    }

}
