/*
 * Starts two requests at once through the chain, one with fetchFromCache(true) and one with
 * fetchFromCache(false), and merges their outcomes into a single caller callback. Each outcome is
 * stored in one of four Optional fields by a synchronized handler, which then runs deliver to
 * decide, from everything stored so far, what to pass on. The inner onCompleted callbacks do
 * nothing, so completion reaches the caller only from deliver. The callback field holds a single
 * caller, so each interceptor serves one interceptAsync call.
 */
package app.databinding;

import com.apollographql.apollo.api.internal.Optional;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.interceptor.ApolloInterceptor;

import java.util.concurrent.Executor;

public final class DualFetchFactory implements InterceptorFactory2 {
    @Override
    public ApolloInterceptor create(ApolloLogger logger) {
        return new DualFetchInterceptor();
    }

    static final class DualFetchInterceptor implements ApolloInterceptor {
        private volatile boolean disposed;
        private boolean notified;
        private Optional<InterceptorResponse> networkResponse;
        private Optional<InterceptorResponse> cacheResponse;
        private Optional<ApolloException> cacheError;
        private Optional<ApolloException> networkError;
        private ApolloInterceptor.CallBack callback;

        private DualFetchInterceptor() {
            this.networkResponse = Optional.absent();
            this.cacheResponse = Optional.absent();
            this.cacheError = Optional.absent();
            this.networkError = Optional.absent();
        }

        @Override
        public void interceptAsync(final ApolloInterceptor.InterceptorRequest request, final RequestChain chain, final Executor dispatcher, final ApolloInterceptor.CallBack callBack) {
            // A disposed interceptor starts no requests and never calls back.
            if (this.disposed) {
                return;
            }

            this.callback = callBack;
            // The fetchFromCache(true) request sends its response to onNetworkResponse and its
            // failure to onCacheError.
            chain.proceed(request.toBuilder().fetchFromCache(true).build(), dispatcher, new ApolloInterceptor.CallBack() {
                @Override
                public void onResponse(InterceptorResponse response) {
                    onNetworkResponse(response);
                }

                @Override
                public void onFailure(ApolloException e) {
                    onCacheError(e);
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onFetch(FetchSourceType sourceType) {
                    callBack.onFetch(sourceType);
                }
            });
            // The fetchFromCache(false) request sends its response to onCacheResponse and its
            // failure to onNetworkError.
            chain.proceed(request.toBuilder().fetchFromCache(false).build(), dispatcher, new ApolloInterceptor.CallBack() {
                @Override
                public void onResponse(InterceptorResponse response) {
                    onCacheResponse(response);
                }

                @Override
                public void onFailure(ApolloException e) {
                    onNetworkError(e);
                }

                @Override
                public void onCompleted() {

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

        synchronized void onCacheResponse(InterceptorResponse response) {
            this.cacheResponse = Optional.of(response);
            this.deliver();
        }

        synchronized void onNetworkError(ApolloException e) {
            this.networkError = Optional.of(e);
            this.deliver();
        }

        synchronized void onNetworkResponse(InterceptorResponse response) {
            this.networkResponse = Optional.of(response);
            this.deliver();
        }

        synchronized void onCacheError(ApolloException e) {
            this.cacheError = Optional.of(e);
            this.deliver();
        }

        /**
         * Runs in two stages under the same lock as the handlers. Stage one, until notified: a
         * stored networkResponse is delivered and sets notified, while a stored cacheError sets
         * notified without delivering anything. Stage two, once notified: a cacheResponse is
         * delivered and followed by onCompleted; otherwise a networkError yields onFailure when a
         * cacheError is also stored, or onCompleted when it is not. Example: if the
         * fetchFromCache(false) response arrives first, nothing is sent; when the
         * fetchFromCache(true) response follows, both go out in that order, then onCompleted.
         */
        private synchronized void deliver() {
            if (this.disposed) {
                return;
            }

            if (!this.notified) {
                if (this.networkResponse.isPresent()) {
                    this.callback.onResponse(networkResponse.get());
                    this.notified = true;
                } else if (this.cacheError.isPresent()) {
                    this.notified = true;
                }
            }

            if (this.notified) {
                if (this.cacheResponse.isPresent()) {
                    this.callback.onResponse(cacheResponse.get());
                    this.callback.onCompleted();
                } else if (this.networkError.isPresent()) {
                    if (this.cacheError.isPresent()) {
                        this.callback.onFailure(networkError.get());
                    } else {
                        this.callback.onCompleted();
                    }
                }
            }
        }
    }
}
