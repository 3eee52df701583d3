/*
 * Lets the user request a password reset link by email, and offers Facebook or Google sign-in
 * instead when the server's reply names either. onCreateView inflates and binds the views and
 * creates the loading dialog, the repository and one reset callback shared by both reset buttons;
 * it also registers a Facebook login callback. requestPasswordReset validates the email, shows the
 * dialog and calls forgotPassword; the callback dismisses the dialog and shows one of three result
 * views, chosen from the response body. Google sign-in results arrive through EventBus, registered
 * in onStart and unregistered in onDestroy along with the Google client.
 */
package com.app.dream11.Login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.ForgotPasswordRequest;
import com.app.dream11.OnBoarding.OnBoardingActivity;
import com.app.dream11.R;
import com.app.dream11.Verification.VerificationActivity;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;

import java.io.IOException;

import app.databinding.ApiResponse;
import de.greenrobot.event.EventBus;
import app.databinding.AppUtils;
import app.databinding.FlowStateProvider;
import app.databinding.FontEditText;
import app.databinding.LoadingDialog;
import app.databinding.ActivityCallbacks;
import app.databinding.ResultObserver;
import app.databinding.SocialLoginHelper;
import app.databinding.UserRepository;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPasswordFragment extends BaseFragment {

    @BindView(R.id.forgot_pwd_email)
    FontEditText forgotPwdEmail;
    @BindView(R.id.section_email)
    TextInputLayout sectionEmail;
    @BindView(R.id.reset_pwd_button)
    Button resetPwdButton;
    View fbLogin;
    View googleLogin;
    @BindView(R.id.forgot_pwd_card_view)
    CardView forgotPwdCardView;

    @BindView(R.id.fogot_pwd_social_view)
    View fogotPwdSocialView;

    @BindView(R.id.social_hint_view)
    TextView socialHintView;

    @BindView(R.id.success_view)
    TextView successView;

    @BindView(R.id.resend_pwd_anyway)
    TextView resendPwdAnyway;

    /**
     * One repository instance serves reset requests and both social sign-in flows.
     */
    private UserRepository forgotPasswordService;
    /**
     * A single observer reused by every reset request, including resends.
     */
    private ResultObserver<ApiResponse, ErrorModel> resetCallback;
    private LoadingDialog progressDialog;
    /**
     * Captured in onCreateView and used later by navigateAfterReset to build the onboarding
     * intent.
     */
    private Context context;

    private SocialLoginHelper socialLogin;
    private GoogleApiClient googleApiClient;

    View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_forgot_password, container, false);
        ButterKnife.bind(this, rootView);

        setTitle(getString(R.string.forgot_password));
        progressDialog = new LoadingDialog(getContext());
        forgotPasswordService = new UserRepository();
        resetCallback = createResetCallback();
        context = getContext();

        addEmailTextWatcher();
        // Starts with the social area hidden and the success text empty.
        hideSocialButtons();

        socialLogin = new SocialLoginHelper();
        googleApiClient = AppUtils.getGoogleApiClient(getBaseActivity());

        socialLogin.loginWithFacebook(getContext(), forgotPasswordService, new SocialLoginHelper.AuthCallback() {
            @Override
            public void onSuccess(String request) {
                // The Facebook callback can arrive after the fragment is detached; in that case
                // nothing is touched.
                if(isNotAdded())
                    return;
                // Navigates and finishes the host activity first, then updates the result views.
                navigateAfterReset();
                hideSocialButtons();
                successView.setVisibility(View.VISIBLE);
                forgotPwdCardView.setVisibility(View.VISIBLE);
                successView.setText(R.string.password_reset_link_sent);
            }

            @Override
            public void onFailure(String error) {
                View container = rootView.findViewById(R.id.forgot_pwd_container);
                showError(container, "", error);
            }
        });
        return rootView;
    }

    /**
     * If onboarding is active, starts OnBoardingActivity; otherwise passes the current flow state
     * to performFlowOperation. In both cases the host activity gets result code 1111 with an empty
     * intent and is finished.
     */
    private void navigateAfterReset() {
        if(new ActivityCallbacks().isOnboardingActive()){
            Intent intent;
            intent = new Intent(context, OnBoardingActivity.class);
            getContext().startActivity(intent);
        }
        else {
            performFlowOperation(new FlowStateProvider().getCurrentFlowState());
        }
        Intent intent = new Intent();
        getBaseActivity().setResult(1111, intent);
        getBaseActivity().finish();
    }

    @Override
    public void onStart() {
        // onStart can run many times, and greenrobot EventBus throws when a subscriber registers
        // twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        hideToolBar();
    }

    @Override
    public void onResume() {
        super.onResume();
        showToolBar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // All three steps share one try, so if unregister throws, the Google client is neither
        // stopped nor disconnected.
        try {
            EventBus.getDefault().unregister(this);
            googleApiClient.stopAutoManage(getBaseActivity());
            googleApiClient.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    private ResultObserver<ApiResponse, ErrorModel> createResetCallback() {
        return new ResultObserver<ApiResponse, ErrorModel>() {

            @Override
            public void onNext(ApiResponse value) {
                // Starts empty, so an unreadable body goes to showServerError as "". There new
                // JSONObject("") throws, the exception is caught, and the only effect is hidden
                // social views.
                String msg = "";
                try {
                    msg = value.getBodyString();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Case-insensitive substring match; Facebook is checked first, so a body
                // mentioning both services shows the Facebook hint.
                if (msg.toLowerCase().contains("facebook"))
                    showFacebookHint();
                else if (msg.toLowerCase().contains("google"))
                    showGoogleHint();
                else
                    showServerError(msg);
                progressDialog.dismiss();
            }

            @Override
            public void onError(ErrorModel error) {
                progressDialog.dismiss();
                // The server's message appears on the email field and is also logged.
                sectionEmail.setError(error.getError().getMsgText());
                Log.d("ForgotPwd-Error", error.getError().getMsgText());
            }
        };
    }

    private void addEmailTextWatcher() {
        forgotPwdEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit to the email clears an earlier error.
                sectionEmail.setError(null);
                sectionEmail.setErrorEnabled(false);
            }
        });
    }

    @OnClick
    public void onResetClick() {
        requestPasswordReset(false);
    }

    @OnClick
    public void onResendPwdAnywayClick() {
        // Clears the previous result and error, then sends the same request with the resend flag
        // set to true.
        hideResultViews();
        sectionEmail.setErrorEnabled(false);
        sectionEmail.setError(null);
        requestPasswordReset(true);
    }

    @OnClick
    public void onFbLogin() {
        socialLogin.startFacebookLogin(getBaseActivity());
    }

    @OnClick
    public void onGoogleLogin() {
        // The result goes to the host activity under REQUEST_CODE_GOOGLE_SIGN_IN; onEvent below
        // handles a GoogleSignInResult posted on the default EventBus.
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
        getBaseActivity().startActivityForResult(signInIntent, VerificationActivity.REQUEST_CODE_GOOGLE_SIGN_IN);
    }

    /**
     * EventBus 2 finds subscriber methods by the name onEvent and dispatches by parameter type.
     */
    public void onEvent(GoogleSignInResult googleSignInResult) {
        handleGoogleSignIn(googleSignInResult);
    }

    public void handleGoogleSignIn(GoogleSignInResult result) {
        // Unlike the Facebook path, success here only shows the sent-link message and does not
        // navigate or finish the activity.
        SocialLoginHelper.handleGoogleSignIn(getContext(), forgotPasswordService, result, new SocialLoginHelper.LoginCallback() {
            @Override
            public void onSuccess(String message) {
                hideSocialButtons();
                successView.setVisibility(View.VISIBLE);
                forgotPwdCardView.setVisibility(View.VISIBLE);
                successView.setText(R.string.password_reset_link_sent);
            }

            @Override
            public void onFailure(String error) {
                showError(rootView.findViewById(R.id.forgot_pwd_container), "", error);
            }
        });
    }

    private void requestPasswordReset(boolean resend) {
        String emailId = forgotPwdEmail.getText().toString();
        // Empty or malformed addresses show a fixed English message and send no request.
        if (!emailId.isEmpty() && AppUtils.isValidEmail(emailId)) {
            progressDialog.show();
            // Session id comes from appController, inherited from the base fragment.
            ForgotPasswordRequest request = new ForgotPasswordRequest(appController.getSessionId(), emailId, resend);
            forgotPasswordService.forgotPassword(request, resetCallback);
        } else
            sectionEmail.setError("Invalid email address");
    }

    private void hideResultViews() {
        forgotPwdCardView.setVisibility(View.GONE);
        hideSocialButtons();
    }

    /**
     * Also clears the success text, so each result view starts blank.
     */
    private void hideSocialButtons() {
        fbLogin.setVisibility(View.GONE);
        googleLogin.setVisibility(View.GONE);
        fogotPwdSocialView.setVisibility(View.GONE);
        successView.setText("");
    }

    private void showServerError(String msg) {
        try {
            hideSocialButtons();
            // A body without a MsgText key makes get throw JSONException, which is caught and
            // leaves the result views hidden.
            JSONObject object = new JSONObject(msg);
            if (object != null && object.get("MsgText") != null) {
                successView.setVisibility(View.VISIBLE);
                forgotPwdCardView.setVisibility(View.VISIBLE);
                successView.setText(object.get("MsgText").toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showFacebookHint() {
        hideSocialButtons();
        // Fills the shared hint string with the service name; the card is hidden and only the
        // matching sign-in button is shown.
        String fbHint = String.format(getString(R.string.social_login_hint_reset_password), "Facebook");
        socialHintView.setText(fbHint);
        forgotPwdCardView.setVisibility(View.GONE);
        googleLogin.setVisibility(View.GONE);
        fogotPwdSocialView.setVisibility(View.VISIBLE);
        fbLogin.setVisibility(View.VISIBLE);
    }

    private void showGoogleHint() {
        hideSocialButtons();
        String googleHint = String.format(getString(R.string.social_login_hint_reset_password), "Google");
        socialHintView.setText(googleHint);
        forgotPwdCardView.setVisibility(View.GONE);
        fbLogin.setVisibility(View.GONE);
        fogotPwdSocialView.setVisibility(View.VISIBLE);
        googleLogin.setVisibility(View.VISIBLE);
    }
}
