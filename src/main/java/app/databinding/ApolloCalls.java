/*
 * Wraps an Apollo GraphQL call as an RxJava Observable of ApiResponse3 and turns failures into
 * ErrorModel errors in stages. execute first turns an ApolloHttpException into an ErrorModel
 * tagged with the operation name. It then fails the stream when a GraphQL error carries status
 * 403, and hands every error so far to ErrorHandler along with a Flowable built from a clone of
 * the call, so the request can run again after a session refresh. executeWithErrors adds a pass
 * that also fails on errors with any numeric status or a non-empty message. extractError and
 * modelFromError do the per-error mapping both paths share.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.exception.ApolloHttpException;
import com.app.dream11.Model.ErrorModel;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.Flowable;

public class ApolloCalls
{
  /**
   * Step order matters: HTTP failures become ErrorModels first, then the 403 check runs on
   * successful responses. The last onErrorResumeNext sees errors from both earlier stages and lets
   * ErrorHandler either retry through the cloned call or emit an ErrorModel error.
   */
  public static <T> Observable<ApiResponse3<T>> execute(ApolloCall<T> call)
  {
    return ApolloRx.from(call).onErrorResumeNext(httpErrorMapper(call)).switchMap(new Function<ApiResponse3<T>, ObservableSource<ApiResponse3<T>>>()
    {
      @Override
      public ObservableSource<ApiResponse3<T>> apply(ApiResponse3<T> response)
      {
        // Passing true means only a 403 GraphQL error ends the stream here; responses with other
        // errors still flow on as data.
        return ApolloCalls.errorOrData(response, true);
      }
    }).onErrorResumeNext(flowableErrorMapper(toFlowable3(call)));
  }
  
  // Returns the first error that maps to an ErrorModel; with forbiddenOnly set, only status 403 counts
  @Nullable
  public static <T> ErrorModel extractError(ApiResponse3<T> response, boolean forbiddenOnly)
  {
    ErrorModel model = null;
    List<ApiError> errors = response.getErrors();
    if (AppUtils.isNotEmptyCollection(errors))
    {
      Iterator<ApiError> iterator = errors.iterator();
      while (iterator.hasNext())
      {
        // Errors are tried in list order and the first non-null model wins. For example, with
        // forbiddenOnly true and errors [message-only, status 403], the first gives null and the
        // second is returned.
        model = modelFromError(iterator.next(), response.getOperation().name().name(), forbiddenOnly);
        if (model != null) {
          return model;
        }
      }
    }
    // Reached with null when the list is empty or no error qualifies.
    return model;
  }
  
  public static <T> Observable<ApiResponse3<T>> executeWithErrors(ApolloCall<T> call)
  {
    return execute(call).switchMap(new Function<ApiResponse3<T>, ObservableSource<ApiResponse3<T>>>()
    {
      @Override
      public ObservableSource<ApiResponse3<T>> apply(ApiResponse3<T> response)
      {
        // With false, any error carrying a numeric status, or a plain message, fails the stream. A
        // 403 has already failed inside execute before this point.
        return ApolloCalls.errorOrData(response, false);
      }
    });
  }
  
  private static <T> ObservableSource<ApiResponse3<T>> errorOrData(ApiResponse3<T> response, boolean forbiddenOnly)
  {
    ErrorModel model = extractError(response, forbiddenOnly);
    if (model != null) {
      return Observable.error(model);
    }
    return Observable.just(response);
  }
  
  private static <T> Flowable toFlowable3(ApolloCall<T> call)
  {
    // The clone gives a separate call that can be subscribed to again for the retry, apart from
    // the original. LATEST keeps only the newest response if downstream lags.
    return ApolloRx.from(call.clone()).toFlowable(BackpressureStrategy.LATEST);
  }
  
  @NonNull
  private static <T> Function<Throwable, ObservableSource<? extends ApiResponse3<T>>> httpErrorMapper(ApolloCall<T> call)
  {
    // The operation name is read once, when the Observable is assembled, and reused for every
    // error this mapper sees.
    final String operationName = call.operation().name().name();
    return new Function<Throwable, ObservableSource<? extends ApiResponse3<T>>>()
    {
      @Override
      public ObservableSource<? extends ApiResponse3<T>> apply(Throwable error)
        throws Exception
      {
        // Only HTTP-level Apollo failures are converted; any other throwable passes through
        // unchanged to the later mappers.
        if ((error instanceof ApolloHttpException))
        {
          ErrorModel model = ErrorHandler.fromApolloException((ApolloHttpException)error);
          // fromApolloException fills in the HTTP code and message; the endpoint recorded here is
          // the GraphQL operation name, not a URL.
          model.getError().setApiEndPoint(operationName);
          return Observable.error(model);
        }
        return Observable.error(error);
      }
    };
  }
  
  private static <T> Function<Throwable, ObservableSource<? extends ApiResponse3<T>>> flowableErrorMapper(final Flowable flowable)
  {
    // ErrorHandler decides between re-running the given flowable after a session refresh and
    // emitting an ErrorModel error.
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
  
  private static ErrorModel modelFromError(ApiError error, String operationName, boolean forbiddenOnly)
  {
    ErrorModel model = null;
    Map<String, Object> attributes = error.getCustomAttributes();
    // The else branch belongs to this outer test. So when a status key is present but is not a
    // Number, or is not 403 under forbiddenOnly, the result is null and the message is never
    // tried.
    if ((attributes != null && !attributes.isEmpty()) && (attributes.containsKey("status")))
    {
      Object status = attributes.get("status");
      if ((status instanceof Number))
      {
        int statusCode = ((Number)status).intValue();
        if ((!forbiddenOnly) || (statusCode == 403))
        {
          Map emptyError = new HashMap<>();
          // For example, {status: 500, error: {...}} with forbiddenOnly false gives
          // ErrorModel(that map, 500, operation). A missing or non-Map "error" entry falls back to
          // an empty map.
          Map errorMap = (attributes.containsKey("error")) && ((attributes.get("error") instanceof Map)) ? (Map)attributes.get("error") : emptyError;
          return new ErrorModel(errorMap, statusCode, operationName);
        }
      }
    }
    else if ((!forbiddenOnly) && (error.getMessage() != null) && (!error.getMessage().isEmpty()))
    {
      model = new ErrorModel(error.getMessage());
    }
    return model;
  }
}
