/*
 * Detects session-expired API errors and holds requests while one token refresh runs.
 * isSessionExpired matches the HTTP code and message code against AppConstants values but never
 * flags errors from the /refreshToken endpoint. refreshTokenThen registers only the first waiting
 * callback with the AuthPresenter and adds later ones to pendingCallbacks. When the presenter
 * reports back, every queued callback gets the same success or error and the list is cleared, all
 * under a lock on the class.
 */
package app.databinding;

import android.support.annotation.NonNull;

import com.app.dream11.Dream11.AppConstants;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.core.app.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class SessionExpiryHandler
{
  private static SessionExpiryHandler instance;
  List<RequestCallback> pendingCallbacks = new ArrayList<>();
  
  public static SessionExpiryHandler getInstance()
  {
    if (instance == null) {
      instance = new SessionExpiryHandler();
    }
    return instance;
  }
  
  public boolean isSessionExpiredFor(Response paramResponse, ErrorModel.Error paramError)
  {
    // Takes the HTTP code from the raw Retrofit response rather than from the error body, unlike
    // the overload below.
    return isSessionExpired(paramResponse.raw().code(), paramError.getMsgCode(), paramError.getApiEndPoint());
  }
  
  public boolean isSessionExpired(@NonNull ErrorModel.Error paramError)
  {
    return isSessionExpired(paramError.getHttpCode(), paramError.getMsgCode(), paramError.getApiEndPoint());
  }
  
  private boolean isSessionExpired(int paramInt, String paramString1, String paramString2)
  {
    boolean bool = false;
    // Both parts must hold: the HTTP code equals SESSION_EXPIRED_HTTP_CODE, and the message code
    // matches either constant, ignoring case.
    if ((paramInt == AppConstants.SESSION_EXPIRED_HTTP_CODE) && ((AppConstants.SESSION_EXPIRED_MSG_CODE.equalsIgnoreCase(paramString1)) || (AppConstants.TOKEN_INVALID_MSG_CODE.equalsIgnoreCase(paramString1)))) {
      bool = true;
    }
    // Checked last so that a failing refresh call is never itself treated as an expired session,
    // which would otherwise start another refresh.
    if ((paramString2 != null) && (paramString2.contains("/refreshToken"))) {
      return false;
    }
    return bool;
  }
  
  private void clearPending() {}
  
  public void onTokenRefreshed() {}
  
  public void refreshTokenThen(RequestCallback paramRequestCallback)
  {
    clearPending();
    AuthPresenter localAuthPresenter = BaseApplication.getInstance().getManager().getAuthPresenter();
    synchronized (SessionExpiryHandler.class)
    {
      // An empty list means no refresh is running, so only this caller registers with the
      // AuthPresenter, and later callers just join the list.
      if (this.pendingCallbacks.size() == 0)
      {
        this.pendingCallbacks.add(paramRequestCallback);
        localAuthPresenter.addCallback(new RequestCallback()
        {
          @Override
          public void onSuccess()
          {
            synchronized (SessionExpiryHandler.class)
            {
              SessionExpiryHandler.this.onTokenRefreshed();
              for (RequestCallback localCallback : SessionExpiryHandler.this.pendingCallbacks) {
                localCallback.onSuccess();
              }
              // Clearing while still holding the lock lets the next expiry start a fresh refresh.
              SessionExpiryHandler.this.pendingCallbacks.clear();
            }
          }
          
          @Override
          public void onError(ErrorModel paramAnonymousErrorModel)
          {
            synchronized (SessionExpiryHandler.class)
            {
              for (RequestCallback localCallback : SessionExpiryHandler.this.pendingCallbacks) {
                localCallback.onError(paramAnonymousErrorModel);
              }
              SessionExpiryHandler.this.pendingCallbacks.clear();
            }
          }
        }, false);
        return;
      }
      this.pendingCallbacks.add(paramRequestCallback);
    }
  }
  
  public static ErrorModel mapForbiddenError(ErrorModel paramErrorModel)
  {
    // Only errors with HTTP code 403 are replaced by the fixed forbidden code and message. Null
    // models, models without an error and other codes are returned unchanged.
    if ((paramErrorModel != null) && (paramErrorModel.getError() != null) && (paramErrorModel.getError().getHttpCode() == 403)) {
      return new ErrorModel(AppConstants.FORBIDDEN_ERROR_CODE, AppConstants.FORBIDDEN_ERROR_MESSAGE);
    }
    return paramErrorModel;
  }
}
