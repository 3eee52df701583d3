package app.databinding;

import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.interceptor.ApolloInterceptor;

import java.util.concurrent.Executor;

public final class CacheFallbackFactory implements InterceptorFactory2 {
    @Override
    public ApolloInterceptor create(ApolloLogger logger) {
        return new CacheFallbackInterceptor(logger);
    }

    /**
     * Runs the ˎ(false) copy first. On error it falls back to the ˎ(true) copy, unless disposed.
     */
    static final class CacheFallbackInterceptor implements ApolloInterceptor {
        volatile boolean disposed;
        final ApolloLogger logger;

        CacheFallbackInterceptor(ApolloLogger logger) {
            this.logger = logger;
        }

        @Override
        public void ˊ(final ApolloInterceptor.u2ca request, final InterceptorChain chain, final Executor dispatcher, final ApolloInterceptor.iF callBack) {
            chain.proceed(request.ˏ().ˎ(false).ˊ(), dispatcher, new ApolloInterceptor.iF() {
                @Override
                public void ॱ(if_ response) {
                    callBack.ॱ(response);
                }

                @Override
                public void ˎ(final ApolloException networkError) {
                    logger.error(networkError, "Failed to fetch network response for operation %s, trying to return cached one", new Object[]{request.ˎ});
                    // Disposal only prevents starting the fallback. The first request is never
                    // stopped.
                    if (!CacheFallbackInterceptor.this.disposed) {
                        ApolloInterceptor.u2ca cacheRequest = request.ˏ().ˎ(true).ˊ();
                        chain.proceed(cacheRequest, dispatcher, new ApolloInterceptor.iF() {
                            @Override
                            public void ॱ(if_ response) {
                                callBack.ॱ(response);
                            }

                            @Override
                            public void ˎ(FetchSourceType sourceType) {
                                callBack.ˎ(sourceType);
                            }

                            @Override
                            public void ˎ(ApolloException e) {
                                // If the fallback also fails, the first error is reported and the
                                // fallback's own error is dropped.
                                callBack.ˎ(networkError);
                            }

                            @Override
                            public void ˏ() {
                                callBack.ˏ();
                            }
                        });
                    }

                }

                @Override
                public void ˏ() {
                    callBack.ˏ();
                }

                @Override
                public void ˎ(FetchSourceType sourceType) {
                    callBack.ˎ(sourceType);
                }
            });
        }

        @Override
        public void ॱ() {
            this.disposed = true;
        }
    }
}
