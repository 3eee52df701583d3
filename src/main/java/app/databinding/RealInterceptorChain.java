/*
 * Calls a list of Apollo interceptors in order, and each chain instance holds its own copy of the
 * list and an index into it. proceed hands the current interceptor a chain for the next index, and
 * that interceptor continues the call through it. dispose disposes every interceptor in the list,
 * whatever the index.
 */
package app.databinding;

import com.apollographql.apollo.interceptor.ApolloInterceptor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class RealInterceptorChain implements RequestChain {
  private final List<ApolloInterceptor> interceptors;
  private final int index;

  public RealInterceptorChain(List<ApolloInterceptor> interceptors) {
    this(interceptors, 0);
  }

  private RealInterceptorChain(List<ApolloInterceptor> interceptors, int index) {
    // index may equal the list size, marking the end of the chain; larger values throw.
    if (index > interceptors.size()) {
      throw new IllegalArgumentException();
    }
    this.interceptors = new ArrayList<>(Preconditions3.checkNotNull(interceptors, "interceptors == null"));
    this.index = index;
  }

  @Override public void proceed(ApolloInterceptor.InterceptorRequest request, Executor dispatcher,
      ApolloInterceptor.CallBack callBack) {
    // The last interceptor therefore must not call proceed on the chain it receives.
    if (index >= interceptors.size()) throw new IllegalStateException();

    // Invoke next interceptor in the chain.
    RealInterceptorChain next = new RealInterceptorChain(interceptors, index + 1);
    ApolloInterceptor interceptor = interceptors.get(index);
    interceptor.interceptAsync(request, next, dispatcher, callBack);
  }

  @Override public void dispose() {
    for (ApolloInterceptor interceptor : interceptors) {
      interceptor.dispose();
    }
  }
}
