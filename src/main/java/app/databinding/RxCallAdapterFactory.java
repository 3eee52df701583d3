/*
 * Retrofit CallAdapter.Factory that wraps RxJava2CallAdapterFactory so each adapted call's
 * Observable gets the app's error handling. get returns null when the delegate cannot handle the
 * return type, letting Retrofit try its other factories. ErrorHandlingCallAdapter chains two error
 * handlers. The first passes errors to ErrorHandler.handleError with a Flowable that re-runs the
 * call, so a session refresh can retry it. The second turns any remaining error into an ErrorModel
 * tagged with the call's endpoint. The adapter assumes the delegate produces an Observable.
 */
package app.databinding;

import io.reactivex.Flowable;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.BackpressureStrategy;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.Flowable;

public class RxCallAdapterFactory
  extends CallAdapter.Factory
{
  private final RxJava2CallAdapterFactory delegate = RxJava2CallAdapterFactory.create();
  
  private RxCallAdapterFactory() {}
  
  public static CallAdapter.Factory create()
  {
    return new RxCallAdapterFactory();
  }
  
  @Override
  public CallAdapter<?, Observable<?>> get(Type returnType, Annotation[] annotations, Retrofit retrofit)
  {
    CallAdapter callAdapter = this.delegate.get(returnType, annotations, retrofit);
    if (callAdapter == null) {
      return null;
    }
    return new ErrorHandlingCallAdapter(retrofit, callAdapter);
  }
  
  class ErrorHandlingCallAdapter
    implements CallAdapter
  {
    private final CallAdapter<?, ?> delegateAdapter;
    private final Retrofit errorHandler;
    
    public ErrorHandlingCallAdapter(Retrofit retrofit, CallAdapter<?, ?> callAdapter)
    {
      this.errorHandler = retrofit;
      this.delegateAdapter = callAdapter;
    }
    
    @Override
    public Object adapt(Call call)
    {
      return adaptToObservable(call);
    }
    
    public Observable<?> adaptToObservable(final Call call)
    {
      // Errors from the first handler's result, including a failed retry or the ErrorModel it
      // emits, reach the second handler. An ErrorModel is returned unchanged by
      // modelWithEndpoint's conversion and only gains the endpoint.
      return ((Observable)this.delegateAdapter.adapt(call)).onErrorResumeNext(errorMapper(toFlowable2(call))).onErrorResumeNext(new Function()
      {
        @Override
        public Object apply(Object error)
          throws Exception
        {
          return handleError((Throwable)error);
        }
        
        public ObservableSource handleError(Throwable error)
          throws Exception
        {
          return Observable.error(ErrorHandler.getInstance().modelWithEndpoint(AppUtils.getEndpoint(call), error));
        }
      });
    }
    
    public Function<Throwable, ObservableSource> errorMapper(final Flowable flowable)
    {
      return new Function()
      {
        @Override
        public Object apply(Object error)
          throws Exception
        {
          return handleError((Throwable)error);
        }
        
        public ObservableSource handleError(Throwable error)
          throws Exception
        {
          return ErrorHandler.getInstance().handleError(flowable, error);
        }
      };
    }
    
    // A fresh subscription of the same call, used to retry after the session is refreshed
    private Flowable toFlowable2(Call call)
    {
      // Adapts the same call again to get a separate Observable whose subscription issues the
      // request anew; LATEST keeps only the newest item.
      return ((Observable)this.delegateAdapter.adapt(call)).toFlowable(BackpressureStrategy.LATEST);
    }
    
    @Override
    public Type responseType()
    {
      // Reusing the delegate's response type keeps Retrofit's body conversion the same as without
      // this wrapper.
      return this.delegateAdapter.responseType();
    }
  }
}
