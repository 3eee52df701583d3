/*
 * Wraps a call's blocking execute in an Observable that runs on the io scheduler for each
 * subscription and emits the single response. When the subscriber disposes, it cancels the HTTP
 * request.
 */
package app.databinding;

import com.apollographql.apollo.ApolloCall;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Turns a GraphQL call into an Observable that runs the call on the io scheduler when subscribed
 * and emits its one response.
 */
public final class ApolloRx {
  private ApolloRx() {
  }

  public static <T> Observable<ApiResponse3<T>> from(final ApolloCall<T> call) {
    Preconditions3.checkNotNull(call, "call == null");
    return Observable.fromCallable(new Callable<ApiResponse3<T>>() {
      @Override
      public ApiResponse3<T> call() throws Exception {
        return call.execute();
      }
    }).doOnDispose(call::cancel).subscribeOn(Schedulers.io());
  }
}
