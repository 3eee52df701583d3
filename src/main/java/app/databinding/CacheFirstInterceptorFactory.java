/*
 * Builds an Apollo interceptor that first runs each request with fetchFromCache set to true and,
 * if that attempt fails, runs it again with fetchFromCache false through the same chain.
 * Responses, completion and fetch-source events of the first attempt are forwarded unchanged to
 * the caller's callback. dispose sets a flag that stops the second attempt from being started.
 */
package app.databinding;

import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.interceptor.ApolloInterceptor;

import java.util.concurrent.Executor;

public final class CacheFirstInterceptorFactory implements InterceptorFactory2 {
    @Override public ApolloInterceptor create(ApolloLogger logger) {
        return new CacheFirstInterceptorFactory.RetryInterceptor();
    }

    static final class RetryInterceptor implements ApolloInterceptor {
        /**
         * Volatile so that a dispose call made on one thread is seen by the failure callback
         * running on the dispatcher; it is checked only before the retry starts.
         */
        volatile boolean disposed;

        private RetryInterceptor() {
        }

        @Override
        public void interceptAsync(final InterceptorRequest request, final RequestChain chain,
                final Executor dispatcher, final CallBack callBack) {
            chain.proceed(request.toBuilder().fetchFromCache(true).build(), dispatcher,
                    new CallBack() {
                        @Override public void onResponse(InterceptorResponse response) {
                            callBack.onResponse(response);
                        }

                        @Override public void onFailure(ApolloException e) {
                            // cache miss: repeat the request against the network
                            if (!disposed) {
                                InterceptorRequest retryRequest =
                                        request.toBuilder().fetchFromCache(false).build();
                                // The caller's callback is passed directly, so a failure of the
                                // network attempt goes straight to the caller instead of
                                // triggering another retry.
                                chain.proceed(retryRequest, dispatcher, callBack);
                            }
                        }

                        @Override public void onCompleted() {
                            callBack.onCompleted();
                        }

                        @Override public void onFetch(FetchSourceType sourceType) {
                            callBack.onFetch(sourceType);
                        }
                    });
        }

        @Override public void dispose() {
            disposed = true;
        }
    }
}
