/*
 * Runs Facebook and Google sign-in and exposes the results as Observables. For Facebook,
 * loginWithFacebook adds the observer to a shared FacebookLoginSubject and then starts the login.
 * The result arrives through callbackManager, so the host activity must forward its
 * onActivityResult here. loginWithFacebookProfile then runs a Graph "me" request through
 * ProfileRequestCallback, which emits email, user id and the granted and declined permissions. For
 * Google, startGoogleSignIn launches the sign-in intent with RC_SIGN_IN, and onActivityResult maps
 * the returned intent to an ID token. The Disposable classes remove an observer from its
 * publisher.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.FbLoginDataResult;
import com.app.dream11.Model.FbLoginResult;
import com.facebook.FacebookException;
import com.facebook.GraphResponse;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Collection;

import org.json.JSONObject;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

public class FacebookGoogleLogin
{
  /**
   * Request code that lets onActivityResult tell the Google result apart from Facebook's.
   */
  private static int RC_SIGN_IN = 10012;
  private ActivityProvider activityProvider;
  private CallbackManager callbackManager;
  private Context context;
  private GoogleApiClient googleApiClient;
  /**
   * One shared publisher per instance: every observer subscribed at the time receives each login
   * result.
   */
  private FacebookLoginSubject loginSubject;
  private ProfileRequestCallback profileSubject;
  
  public FacebookGoogleLogin(Context context, ActivityProvider activityProvider)
  {
    this.context = context;
    this.activityProvider = activityProvider;
    this.callbackManager = CallbackManager.Factory.create();
    this.loginSubject = new FacebookLoginSubject();
    this.profileSubject = new ProfileRequestCallback();
    // Registered once here, so Facebook results reach loginSubject for every later login.
    registerCallbacks();
  }
  
  public Observable<String> onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // 0 is Activity.RESULT_CANCELED. It is checked before the request code, so a cancel from
    // either provider becomes an ActionCancelled error.
    if (resultCode == 0)
    {
      ErrorModel model = AppUtils.createErrorModel((Context)this.activityProvider.getActivity());
      model.getError().setMsgCode("ActionCancelled");
      return Observable.error(model);
    }
    if (requestCode == RC_SIGN_IN) {
      return Observable.just(Auth.GoogleSignInApi.getSignInResultFromIntent(data)).map(new Function<GoogleSignInResult, String>()
      {
        @Override
        public String apply(GoogleSignInResult result)
          throws Exception
        {
          return result.getSignInAccount().getIdToken();
        }
      });
    }
    // Every other request code goes to Facebook's CallbackManager, which delivers to loginSubject.
    // The result reaches subscribers of loginWithFacebook, which is why this returns an empty
    // Observable.
    this.callbackManager.onActivityResult(requestCode, resultCode, data);
    return Observable.empty();
  }
  
  public void registerCallbacks()
  {
    LoginManager.getInstance().registerCallback(this.callbackManager, this.loginSubject);
  }
  
  public Observable<FbLoginResult> loginWithFacebook(final Collection<String> permissions)
  {
    return new Observable<FbLoginResult>()
    {
      @Override
      protected void subscribeActual(Observer<? super FbLoginResult> observer)
      {
        // The observer is registered before the login starts, so the callback cannot fire before
        // anyone is listening.
        FacebookGoogleLogin.this.loginSubject.subscribe(observer);
        observer.onSubscribe(new FacebookGoogleLogin.LoginDisposable(FacebookGoogleLogin.this.loginSubject, observer));
        LoginManager.getInstance().logInWithReadPermissions(FacebookGoogleLogin.this.activityProvider.getActivity(), permissions);
      }
    };
  }
  
  public Observable<FbLoginDataResult> loginWithFacebookProfile(Collection<String> permissions)
  {
    return loginWithFacebook(permissions).switchMap(new Function<FbLoginResult, ObservableSource<FbLoginDataResult>>()
    {
      @Override
      public ObservableSource<FbLoginDataResult> apply(FbLoginResult result)
        throws Exception
      {
        // A cancel arrives as a result with a null LoginResult and is turned into an
        // ActionCancelled error.
        if (result.getLoginResult() == null)
        {
          ErrorModel model = AppUtils.createErrorModel((Context)FacebookGoogleLogin.this.activityProvider.getActivity());
          model.getError().setMsgCode("ActionCancelled");
          return Observable.<FbLoginDataResult>error(model);
        }
        // switchMap drops an in-flight profile fetch if a newer login result arrives.
        return FacebookGoogleLogin.this.fetchProfile(result.getLoginResult());
      }
    });
  }
  
  public Observable<FbLoginDataResult> fetchProfile(final LoginResult loginResult)
  {
    return new Observable<FbLoginDataResult>()
    {
      @Override
      protected void subscribeActual(Observer<? super FbLoginDataResult> observer)
      {
        FacebookGoogleLogin.this.profileSubject.subscribe(observer);
        observer.onSubscribe(new FacebookGoogleLogin.ProfileDisposable(FacebookGoogleLogin.this.profileSubject, observer));
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), FacebookGoogleLogin.this.profileSubject);
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,email");
        request.setParameters(parameters);
        // The LoginResult rides on the request tag so the callback can read the user id and
        // permissions from the response's request.
        request.setTag(loginResult);
        request.executeAsync();
      }
    };
  }
  
  public void startGoogleSignIn()
  {
    this.googleApiClient = AppUtils.getGoogleApiClient((Context)this.activityProvider.getActivity());
    Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(this.googleApiClient);
    // The result comes back to the activity's onActivityResult, which must pass it to this class.
    this.activityProvider.getActivity().startActivityForResult(signInIntent, RC_SIGN_IN);
  }
  
  final class FacebookLoginSubject
    extends Publisher<FbLoginResult>
    implements FacebookCallback
  {
    private FacebookLoginSubject() {}
    
    @Override
    public void onCancel()
    {
      // A cancel is emitted as a value, not an error; loginWithFacebookProfile turns it into
      // ActionCancelled.
      notifyNext(new FbLoginResult(true, null));
    }
    
    @Override
    public void onError(FacebookException exception)
    {
      notifyError(exception);
    }
    
    @Override
    public void onSuccess(Object result)
    {
      onFacebookResult((LoginResult)result);
    }
    
    public void onFacebookResult(LoginResult loginResult)
    {
      notifyNext(new FbLoginResult(false, loginResult));
    }
  }
  
  final class ProfileRequestCallback
    extends Publisher<FbLoginDataResult>
    implements GraphRequest.GraphJSONObjectCallback
  {
    private ProfileRequestCallback() {}
    
    @Override
    public void onCompleted(JSONObject object, GraphResponse response)
    {
      response.getRequest();
      if (response.getError() == null)
      {
        // optString gives an empty string when the user shared no email.
        String email = object.optString("email");
        LoginResult loginResult = (LoginResult)response.getRequest().getTag();
        notifyNext(new FbLoginDataResult(email, loginResult.getAccessToken().getUserId(), loginResult.getRecentlyGrantedPermissions(), loginResult.getRecentlyDeclinedPermissions()));
        return;
      }
      // A Graph error reaches subscribers as an error.
      notifyError(response.getError().getException());
    }
  }
  
  static final class LoginDisposable
    implements Disposable
  {
    private boolean disposed = false;
    private FacebookGoogleLogin.FacebookLoginSubject loginSubject;
    private Observer<? super FbLoginResult> observer;
    
    private LoginDisposable(FacebookGoogleLogin.FacebookLoginSubject loginSubject, Observer<? super FbLoginResult> observer)
    {
      this.loginSubject = loginSubject;
      this.observer = observer;
    }
    
    @Override
    public void dispose()
    {
      // Removing the observer stops further notifications; the flag only records that dispose ran.
      this.loginSubject.unsubscribe(this.observer);
      this.disposed = true;
    }
    
    @Override
    public boolean isDisposed()
    {
      return this.disposed;
    }
  }
  
  static final class ProfileDisposable
    implements Disposable
  {
    private boolean disposed = false;
    private FacebookGoogleLogin.ProfileRequestCallback profileSubject;
    private Observer<? super FbLoginDataResult> observer;
    
    private ProfileDisposable(FacebookGoogleLogin.ProfileRequestCallback profileSubject, Observer<? super FbLoginDataResult> observer)
    {
      this.profileSubject = profileSubject;
      this.observer = observer;
    }
    
    @Override
    public void dispose()
    {
      // Same as LoginDisposable, for profile subscribers.
      this.profileSubject.unsubscribe(this.observer);
      this.disposed = true;
    }
    
    @Override
    public boolean isDisposed()
    {
      return this.disposed;
    }
  }
}
