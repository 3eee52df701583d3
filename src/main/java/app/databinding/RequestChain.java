/*
 * Passes an Apollo request, executor and callback along a chain of interceptors and releases them.
 */
package app.databinding;

import com.apollographql.apollo.interceptor.ApolloInterceptor;

import java.util.concurrent.Executor;

public interface RequestChain {
  void proceed(ApolloInterceptor.InterceptorRequest request, Executor dispatcher, ApolloInterceptor.CallBack callBack);

  void dispose();
}
