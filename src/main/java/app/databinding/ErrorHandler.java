/*
 * Process-wide singleton that turns throwables from the network layers into ErrorModel, treats
 * expired-session errors by refreshing and retrying, and shows errors to the user. Retrofit and
 * Apollo adapters call handleError with a Flowable that re-runs the request; it returns either
 * that retry or an error. The dialog and snackbar methods draw on the activity passed to
 * setActivity. The dialogs return quietly without it, but snackbar colours read it directly.
 * logApiError reports only 5xx codes.
 */
package app.databinding;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import com.apollographql.apollo.exception.ApolloHttpException;
import com.app.dream11.Dream11.AppConstants;
import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Integration.EventTracker;
import com.app.dream11.Model.ErrorMessage;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Utils.FlowStates;

import io.reactivex.BackpressureStrategy;

import java.net.URI;

import retrofit2.HttpException;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableEmitter;

public class ErrorHandler
{
  private static ErrorHandler instance = null;
  private static Object lock = new Object();
  /**
   * Every dialog and snackbar is shown against this activity; it is held until setActivity
   * replaces it.
   */
  private BaseActivity currentActivity;
  
  private ErrorHandler() {}
  
  /**
   * The instance is created lazily. The second null check inside the lock stops two threads that
   * both saw null from each creating one.
   */
  public static ErrorHandler getInstance()
  {
    if (instance == null) {
      synchronized (lock)
      {
        if (instance == null) {
          instance = new ErrorHandler();
        }
      }
    }
    return instance;
  }
  
  public static void logApiError(String apiEndPoint, int httpCode)
  {
    // Only server errors are tracked: 503 is reported, 404 is not.
    if (httpCode > 499) {
      try
      {
        NewEvents event = new NewEvents("Client received API Error", EventCategory.$UNKNOWN);
        // Only the URI path is reported. A malformed or null endpoint throws and is caught below,
        // so logging never breaks the caller.
        URI uri = URI.create(apiEndPoint);
        event.addProperty("statusCode", Integer.valueOf(httpCode));
        event.addProperty("api", uri.getPath());
        new ActivityCallbacks().trackEvent(event, new EventTracker[0]);
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
  }
  
  public ObservableSource handleError(Flowable flowable, Throwable error)
  {
    ErrorModel model;
    if ((error instanceof ErrorModel)) {
      model = (ErrorModel)error;
    } else {
      model = toErrorModel(error);
    }
    // The HTTP check also looks at the raw Retrofit response. The second check covers every error
    // type, including Apollo failures already mapped to ErrorModel.
    if ((error instanceof HttpException) && (SessionExpiryHandler.getInstance().isSessionExpiredFor(((HttpException)error).response(), model.getError()))) {
      return retryOnSessionRefresh(flowable);
    }
    if (SessionExpiryHandler.getInstance().isSessionExpired(model.getError())) {
      return retryOnSessionRefresh(flowable);
    }
    return Observable.error(model);
  }
  
  // Refreshes the session first, then resubscribes to the original request
  public Observable retryOnSessionRefresh(Flowable flowable)
  {
    // The refresh runs on the io scheduler. Once it emits, flatMap subscribes to the given
    // flowable, re-running the request. A failed refresh becomes the stream's error through
    // mapForbiddenError.
    return sessionRefreshObservable().subscribeOn(Schedulers.io()).flatMap(result -> flowable).toObservable();
  }
  
  private Flowable<String> sessionRefreshObservable()
  {
    return Flowable.create(new FlowableOnSubscribe<String>()
    {
      @Override
      public void subscribe(final FlowableEmitter<String> emitter)
        throws Exception
      {
        SessionExpiryHandler.getInstance().refreshTokenThen(new RequestCallback()
        {
          @Override
          public void onError(ErrorModel model)
          {
            emitter.onError(SessionExpiryHandler.mapForbiddenError(model));
          }
          
          @Override
          public void onSuccess()
          {
            // The emitted string is ignored; only the signal starts the retry.
            emitter.onNext("success");
          }
        });
      }
    }, BackpressureStrategy.LATEST);
  }
  
  private void showMessageDialog(ErrorMessage message)
  {
    if (this.currentActivity == null) {
      return;
    }
    MessageDialog dialog = new MessageDialog(this.currentActivity);
    dialog.setMessage(message.getMessage());
    dialog.show();
  }
  
  private void showSessionExpiredDialog()
  {
    if (this.currentActivity == null) {
      return;
    }
    final AppFeatureFacade featureFacade = new AppFeatureFacade();
    // The user key is set to "auto" as soon as the dialog is built, before OK is pressed.
    new UserRepository().setUserKey("auto");
    AlertDialog.Builder builder = new AlertDialog.Builder(this.currentActivity);
    // Not cancelable, so OK, which logs out, is the only way to close it.
    builder.setCancelable(false);
    builder.setPositiveButton("OK", new DialogInterface.OnClickListener()
    {
      @Override
      public void onClick(DialogInterface dialog, int which)
      {
        if (!ErrorHandler.this.currentActivity.isFinishing()) {
          dialog.dismiss();
        }
        // Logout is fired and not awaited; the session is reset and the login selection screen
        // opened straight away, and the current activity finished.
        featureFacade.logout().subscribe(result -> {}, Throwable::printStackTrace);
        featureFacade.getSessionFeature().resetSession();
        Intent intent = ErrorHandler.this.currentActivity.getIntentForScreen(new FlowState(FlowStates.LOGIN_SELECTION));
        intent.addFlags(268468224);
        ErrorHandler.this.currentActivity.startActivity(intent);
        ErrorHandler.this.currentActivity.finish();
      }
    });
    builder.setMessage("Your session has expired. Please login again.");
    AppUtils.showDialog(builder.create());
  }
  
  private void showSnackbar(View view, String title, String message, int color)
  {
    if (view != null) {
      SnackbarBuilder.make(view, title, message, 0).backgroundColor(color).build().duration(0).show();
    }
  }
  
  public void handleEvent(View view, ErrorResult result)
  {
    if (result != null)
    {
      logApiError(result.getMessage(), result.getCode());
      // SHOW_LOGOUT and SHOW_LOGIN_ERROR_DIALOG get dialogs; every other action shows a snackbar,
      // and only when the data is an ErrorMessage.
      switch (result.getErrorAction())
      {
      case SHOW_LOGOUT:
        showSessionExpiredDialog();
        break;
      case SHOW_LOGIN_ERROR_DIALOG:
        if ((result.getData() instanceof ErrorMessage)) {
          showMessageDialog((ErrorMessage)result.getData());
        }
        break;
      default:
        if ((result.getData() instanceof ErrorMessage)) {
          // Needs currentActivity to be set, since the colour is read from its resources.
          showSnackbar(view, ((ErrorMessage)result.getData()).getTitle(), ((ErrorMessage)result.getData()).getMessage(), this.currentActivity.getResources().getColor(2131034460));
        }
        break;
      }
    }
  }
  
  /**
   * The endpoint is attached only when conversion produced a model with an error object.
   */
  public ErrorModel modelWithEndpoint(String apiEndPoint, Throwable error)
  {
    ErrorModel model = toErrorModel(error);
    if ((model != null) && (model.getError() != null)) {
      model.getError().setApiEndPoint(apiEndPoint);
    }
    return model;
  }
  
  public void logException(Throwable error)
  {
    DreamApplication.logException(error);
  }
  
  /**
   * Resolution order: the throwable itself as an ErrorModel, then its cause, then a Retrofit
   * HttpException body parsed with its HTTP code, then an Apollo HTTP exception. Otherwise an
   * offline message or a default model is used.
   */
  public ErrorModel toErrorModel(Throwable error)
  {
    if ((error instanceof ErrorModel)) {
      return (ErrorModel)error;
    }
    if ((error.getCause() != null) && ((error.getCause() instanceof ErrorModel))) {
      return (ErrorModel)error.getCause();
    }
    ErrorModel model = null;
    if (error != null)
    {
      // A parse failure is caught and printed, leaving model as it was, so the fallback below can
      // still supply one.
      boolean isHttpError = error instanceof HttpException;
      try
      {
        if (isHttpError)
        {
          model = ErrorParser.parseError(((HttpException)error).response());
          model.getError().setHttpCode(((HttpException)error).code());
          if (model == null) {
            model = new ErrorModel("", DreamApplication.getInstance().getString(2131755955));
          }
        }
        if ((error instanceof ApolloHttpException)) {
          model = fromApolloException((ApolloHttpException)error);
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
    if (model == null) {
      if (!AppUtils.isNetworkAvailable(DreamApplication.getAppContext())) {
        // With no network the user gets the connectivity message from resources; online failures
        // get a default ErrorModel.
        model = new ErrorModel("", DreamApplication.getInstance().getString(2131755955));
      } else {
        model = new ErrorModel();
      }
    }
    if (error != null) {
      // The original throwable is kept inside the model.
      model.getError().setInnerException(error);
    }
    return model;
  }
  
  @NonNull
  public static ErrorModel fromApolloException(ApolloHttpException exception)
  {
    // Always returns a new model carrying only the HTTP code and the exception message.
    ErrorModel model = new ErrorModel();
    model.getError().setHttpCode(exception.code());
    model.getError().setMessage(exception.getMessage());
    return model;
  }
  
  public void setActivity(BaseActivity activity)
  {
    this.currentActivity = activity;
  }
  
  public void showError(View view, ErrorModel model)
  {
    displayError(view, model, false);
  }
  
  /**
   * App-update and maintenance codes open a dialog, and the logout code opens the session dialog.
   * useAlternateColor shows title and text in the other colour. A 5xx shows a generic text unless
   * the code is MG0119, whose server text is kept. Anything else shows title and text.
   */
  public void displayError(View view, ErrorModel model, boolean useAlternateColor)
  {
    try
    {
      if ((!AppConstants.CODE_APP_UPDATE.equalsIgnoreCase(model.getError().getMsgCode())) && (!AppConstants.CODE_MAINTENANCE.equalsIgnoreCase(model.getError().getMsgCode())))
      {
        if (AppConstants.CODE_LOGOUT.equals(model.getError().getMsgCode()))
        {
          showSessionExpiredDialog();
        }
        else if (useAlternateColor)
        {
          showSnackbar(view, model.getError().getMsgTitle(), model.getError().getMsgText(), this.currentActivity.getResources().getColor(2131034319));
        }
        else if (model.getError().getHttpCode() >= 500)
        {
          if ("MG0119".equalsIgnoreCase(model.getError().getMsgCode())) {
            showSnackbar(view, "", model.getError().getMsgText(), this.currentActivity.getResources().getColor(2131034460));
          } else {
            showSnackbar(view, "", "Sorry, we have an issue. We’ll be back in no time!", this.currentActivity.getResources().getColor(2131034460));
          }
        }
        else {
          showSnackbar(view, model.getError().getMsgTitle(), model.getError().getMsgText(), this.currentActivity.getResources().getColor(2131034460));
        }
      }
      else {
        AppUtils.showErrorModelDialog(this.currentActivity, model);
      }
      // Errors shown in the alternate colour are not logged.
      if ((model != null) && (model.getError() != null) && (!useAlternateColor)) {
        logApiError(model.getError().getApiEndPoint(), model.getError().getHttpCode());
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
