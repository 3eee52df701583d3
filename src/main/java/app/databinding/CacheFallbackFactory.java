/*
 * Supplies an interceptor that tries the network first and falls back to the cache. interceptAsync
 * passes the request on with fetchFromCache(false), and a success, fetch notice or completion goes
 * to the caller unchanged. On failure it logs the error and, unless dispose has run, sends the
 * same request again with fetchFromCache(true), forwarding that attempt's events to the same
 * caller callback.
 */
package app.databinding;

import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.interceptor.ApolloInterceptor;

import java.util.concurrent.Executor;

public final class CacheFallbackFactory implements InterceptorFactory2 {
    @Override
    public ApolloInterceptor create(ApolloLogger logger) {
        return new CacheFallbackInterceptor(logger);
    }

    static final class CacheFallbackInterceptor implements ApolloInterceptor {
        /**
         * Volatile because dispose and the failure callback can run on different threads.
         */
        volatile boolean disposed;
        final ApolloLogger logger;

        CacheFallbackInterceptor(ApolloLogger logger) {
            this.logger = logger;
        }

        @Override
        public void interceptAsync(final ApolloInterceptor.InterceptorRequest request, final RequestChain chain, final Executor dispatcher, final ApolloInterceptor.CallBack callBack) {
            chain.proceed(request.toBuilder().fetchFromCache(false).build(), dispatcher, new ApolloInterceptor.CallBack() {
                @Override
                public void onResponse(InterceptorResponse response) {
                    callBack.onResponse(response);
                }

                @Override
                public void onFailure(final ApolloException networkError) {
                    logger.error(networkError, "Failed to fetch network response for operation %s, trying to return cached one", new Object[]{request.operation});
                    // After dispose a network failure is only logged, and the caller's callback
                    // gets neither a failure nor a completion.
                    if (!CacheFallbackInterceptor.this.disposed) {
                        ApolloInterceptor.InterceptorRequest cacheRequest = request.toBuilder().fetchFromCache(true).build();
                        chain.proceed(cacheRequest, dispatcher, new ApolloInterceptor.CallBack() {
                            @Override
                            public void onResponse(InterceptorResponse response) {
                                callBack.onResponse(response);
                            }

                            @Override
                            public void onFetch(FetchSourceType sourceType) {
                                callBack.onFetch(sourceType);
                            }

                            @Override
                            public void onFailure(ApolloException e) {
                                // The cache attempt's own exception is dropped, so the caller sees
                                // the network error that started the fallback.
                                callBack.onFailure(networkError);
                            }

                            @Override
                            public void onCompleted() {
                                callBack.onCompleted();
                            }
                        });
                    }

                }

                @Override
                public void onCompleted() {
                    callBack.onCompleted();
                }

                @Override
                public void onFetch(FetchSourceType sourceType) {
                    callBack.onFetch(sourceType);
                }
            });
        }

        @Override
        public void dispose() {
            this.disposed = true;
        }
    }
}
