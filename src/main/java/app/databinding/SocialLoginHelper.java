/*
 * Runs Facebook and Google sign-in and exchanges the provider token for an app login through
 * UserRepository.loginWithToken. For Facebook, the constructor creates the shared static
 * CallbackManager, loginWithFacebook registers the result callback on it, and startFacebookLogin
 * opens the SDK login screen. A received token first triggers a Graph "me" request, and the token
 * goes to the backend only if that request reports no error. Google results go straight to the
 * backend with the account's ID token. One static ProgressDialog is shared by every flow, and
 * success is read from a boolean "success" field in the backend body.
 */
package app.databinding;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.app.dream11.Model.ErrorModel;
import com.facebook.FacebookException;
import com.facebook.GraphResponse;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.io.IOException;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class SocialLoginHelper {

    /**
     * Static, so constructing another helper replaces the manager that an earlier
     * loginWithFacebook call registered on.
     */
    public static CallbackManager callbackManager;

    public interface AuthCallback {
        void onSuccess(String message);

        void onFailure(String message);
    }

    public SocialLoginHelper() {

        callbackManager = CallbackManager.Factory.create();
    }

    /**
     * Call this before startFacebookLogin so the callback is registered on the current manager
     * when the login result arrives.
     */
    public void loginWithFacebook(final Context context, final UserRepository userRepository, final AuthCallback callback) {


        // This is a raw FacebookCallback, so onSuccess receives an Object and casts it to
        // LoginResult.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback() {
            @Override
            public void onCancel() {

                // The spinner is shown only after a token arrives, so on cancel the shared dialog
                // reference may be null or left over from an earlier flow. Cancel reports failure
                // with an empty message.
                AppUtils.dismissDialog(progressDialog);
                callback.onFailure("");
            }


            // Not an SDK override; onSuccess reaches it after casting the result.
            public void onTokenReceived(LoginResult loginResult) {
                // The spinner covers both the Graph request and the backend login, and it is
                // dismissed in whichever branch finishes the flow.
                showProgress(context);
                fetchFacebookProfile(userRepository, loginResult, callback);
            }

            @Override
            public void onError(FacebookException error) {

                AppUtils.dismissDialog(progressDialog);
                callback.onFailure("");
            }

            @Override
            public void onSuccess(Object result) {
                onTokenReceived((LoginResult) result);
            }
        });
    }

    /**
     * Logs out any existing Facebook token first, so the user goes through a fresh login instead
     * of reusing the current session. Only the email read permission is requested.
     */
    public void startFacebookLogin(Activity activity) {
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut();
        }

        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList(new String[]{"email"}));
    }

    static ProgressDialog progressDialog;

    /**
     * Asks Graph for id, name and email, but only checks the response for an error. The backend
     * receives the access token under the provider name "facebook", not the profile data.
     */
    public static void fetchFacebookProfile(final UserRepository userRepository, final LoginResult loginResult, final AuthCallback callback) {
        Bundle params = new Bundle();
        params.putString("fields", "id,name,email");
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {

                if (response.getError() == null) {
                    userRepository.loginWithToken("facebook", loginResult.getAccessToken().getToken(), new ResultObserver() {
                        @Override
                        public void onError(Object error) {

                            AppUtils.dismissDialog(progressDialog);
                            ErrorModel errorModel = (ErrorModel) error;
                            callback.onFailure(errorModel.getError().getMsgText());
                        }

                        @Override
                        public void onNext(Object result) {
                            ApiResponse apiResponse = (ApiResponse) result;
                            AppUtils.dismissDialog(progressDialog);

                            try {
                                // readBody can throw IOException, and getBoolean throws
                                // JSONException when "success" is missing. In either case the
                                // stack trace is printed after the dialog is already dismissed,
                                // and no callback method runs.
                                JSONObject response = new JSONObject(apiResponse.readBody());
                                boolean success = response.getBoolean("success");

                                if (success) {
                                    callback.onSuccess("");
                                } else {
                                    callback.onFailure("");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    AppUtils.dismissDialog(progressDialog);
                    // A Graph error ends the flow with the SDK's error message, and the backend is
                    // never contacted.
                    callback.onFailure(response.getError().getErrorMessage());
                }
            }
        });
        request.setParameters(params);
        request.executeAsync();
    }

    /**
     * Uses LoginCallback, which has the same shape as AuthCallback, and sends the Google ID token
     * under the provider name "google".
     */
    public static void handleGoogleSignIn(final Context context, final UserRepository userRepository, GoogleSignInResult result, final LoginCallback callback) {
        Log.d("google", "handleSignInResult:" + result.isSuccess());
        // When the result is not a success, the method returns without showing progress or calling
        // the callback.
        if (result.isSuccess()) {
            showProgress(context);
            userRepository.loginWithToken("google", result.getSignInAccount().getIdToken(), new ResultObserver() {
                @Override
                public void onError(Object error) {

                    AppUtils.dismissDialog(progressDialog);
                    ErrorModel errorModel = (ErrorModel) error;
                    callback.onFailure(errorModel.getError().getMsgText());
                }

                @Override
                public void onNext(Object user) {

                    ApiResponse apiResponse = (ApiResponse) user;
                    AppUtils.dismissDialog(progressDialog);

                    try {
                        JSONObject response = new JSONObject(apiResponse.readBody());
                        boolean success = response.getBoolean("success");

                        if (success) {
                            callback.onSuccess("");

                        } else {
                            callback.onFailure("");

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Each call replaces the shared static reference, so later dismissals reach only the newest
     * dialog. The dialog cannot be cancelled, so the user cannot back out while the login request
     * runs.
     */
    public static void showProgress(Context context) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // progress message string resource
        progressDialog.setMessage(context.getString(2131755607));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Has the same two methods as AuthCallback and is the callback type used by the Google path.
     */
    public interface LoginCallback {
        void onSuccess(String message);

        void onFailure(String message);
    }
}
