/*
 * Runs a verification screen: the user confirms a mobile number with a one-time code, submits an
 * email address for verification, and can link a social account through Google Sign-In or the
 * helper's second login flow. The fetched verification state passed in the arguments sets the
 * first view. The email field and both social rows stay disabled at half alpha until the mobile
 * number is verified. A send tap calls requestOtp and swaps in the OTP layout, and submitting the
 * code calls verifyOtp; on success those controls unlock. EventBus brings in MobileModel and
 * GoogleSignInResult events and sends out refresh strings, Label2 and IntBox objects.
 */
package com.app.dream11.Verification;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.FetchVerificationResponse;
import com.app.dream11.R;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;

import java.io.IOException;

import app.databinding.AppUtils;
import de.greenrobot.event.EventBus;
import app.databinding.FontButton;
import app.databinding.FontEditText;
import app.databinding.RelativeTimeTextView;
import app.databinding.IntBox;
import app.databinding.Label2;
import app.databinding.Listener;
import app.databinding.MobileModel;
import app.databinding.ApiResponse;
import app.databinding.ResultCallback2;
import app.databinding.SocialLoginHelper;
import app.databinding.UserRepository;
import app.databinding.VerificationManager;

import org.json.JSONException;
import org.json.JSONObject;

public class MobileFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Built with the fragment, registered for SMS_RECEIVED broadcasts in onResume and unregistered
     * only in onDestroy.
     */
    SmsBroadcastReceiver smsReceiver = new SmsBroadcastReceiver();
    @BindView(R.id.email_input)
    TextInputLayout email_input;
    @BindView(R.id.mobile_input)
    TextInputLayout mobile_input;
    @BindView(R.id.otp_input)
    TextInputLayout otp_input;
    /**
     * Set in onAttach; used to build progress dialogs, to reach system services, and, cast to
     * Activity, to drop SMS events once the host is finishing.
     */
    Context attachedContext;
    ProgressDialog progressDialog;
    CardView emailEntryCard, verifiedEmailCard, emailCard;
    RelativeLayout verifiedMobileLayout, mobileInputLayout, otpLayout, mobileEntryLayout;
    RelativeLayout snackbarParent;
    FontButton sendOtpButton, sendEmailButton, verifyOtpButton;
    FontEditText otpField, mobileField, emailField;
    VerificationManager verificationPresenter;
    RelativeTimeTextView resendOtpText, resendEmailText, verifiedMobileText, verifiedEmailText;
    /**
     * requestCount grows by one on every sendOtp call and is reset to 0 in onDestroy.
     */
    int requestCount = 1, otpAttempts = 1;
    /**
     * mobileNumber holds the trimmed number captured on the send tap and is reused for resends and
     * for the verified label; pendingEmail holds the last address the user submitted.
     */
    String mobileNumber, pendingEmail;
    FetchVerificationResponse verificationResponse;
    boolean isModeFlag;

    @BindView(R.id.fblogin)
    RelativeLayout fblogin;
    SocialLoginHelper socialLoginHelper;
    UserRepository socialLoginSession;

    GoogleApiClient googleApiClient;


    @OnClick(R.id.fblogin)
    public void onFbClick() {
        // Uses the helper wired up with its callback in onCreateView, so a success or failure from
        // this flow lands in that callback.
        socialLoginHelper.startFacebookLogin(this.getBaseActivity());
    }

    @BindView(R.id.googlelogin)
    RelativeLayout googlelogin;


    @OnClick(R.id.googlelogin)
    public void onGoogleClick() {
        // Launching through the hosting activity means the sign-in result reaches the activity's
        // onActivityResult rather than this fragment's; it comes back here through
        // handleGoogleSignInResult or the GoogleSignInResult event.
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
        getBaseActivity().startActivityForResult(signInIntent, VerificationActivity.REQUEST_GOOGLE_SIGN_IN);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments holding a boolean under "type" and a serialized
        // FetchVerificationResponse under "data"; updateVerificationViews reads that response
        // right away in onCreateView.
        isModeFlag = getArguments().getBoolean("type");
        verificationResponse = (FetchVerificationResponse) getArguments().getSerializable("data");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachedContext = context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds the annotated fields first, and the remaining views are then looked up
        // by id. updateVerificationViews runs only after both, because it touches fields from each
        // source.
        View parent = inflater.inflate(R.layout.fragment_mobile, null);
        ButterKnife.bind(this, parent);

        sendOtpButton = (FontButton) parent.findViewById(R.id.send_otp_button);
        sendEmailButton = (FontButton) parent.findViewById(R.id.send_email_button);
        emailCard = (CardView) parent.findViewById(R.id.email_input_card);
        mobileInputLayout = (RelativeLayout) parent.findViewById(R.id.layout_with_mobile_input);
        otpLayout = (RelativeLayout) parent.findViewById(R.id.layout_with_otp_input);
        mobileEntryLayout = (RelativeLayout) parent.findViewById(R.id.layout_with_mobile_entry);
        otpField = (FontEditText) parent.findViewById(R.id.otp_edit_field);
        mobileField = (FontEditText) parent.findViewById(R.id.mobile_edit_field);
        resendOtpText = (RelativeTimeTextView) parent.findViewById(R.id.resend_otp_text_view);
        verifyOtpButton = (FontButton) parent.findViewById(R.id.verify_otp_button);
        emailField = (FontEditText) parent.findViewById(R.id.email_input_field);
        verifiedMobileLayout = (RelativeLayout) parent.findViewById(R.id.verified_mobile_layout);
        resendEmailText = (RelativeTimeTextView) parent.findViewById(R.id.resend_email_text_view);
        emailEntryCard = (CardView) parent.findViewById(R.id.verify_email_button);
        verifiedEmailCard = (CardView) parent.findViewById(R.id.verified_email_layout);
        verifiedMobileText = (RelativeTimeTextView) parent.findViewById(R.id.verified_mobile_number_text_view);
        verifiedEmailText = (RelativeTimeTextView) parent.findViewById(R.id.verified_email_address_text_view);
        snackbarParent = (RelativeLayout) parent.findViewById(R.id.snackbar_parent);
        // The same HTML link text is built for the OTP resend link in sendOtp and
        // scheduleResendOtpText.
        resendEmailText.setText(Html.fromHtml("Not received verification email yet?, <font color='#27c8f9'><u>Send Again</u></font>."));
        resendEmailText.setOnClickListener(this);
        resendOtpText.setOnClickListener(this);
        sendOtpButton.setOnClickListener(this);
        sendEmailButton.setOnClickListener(this);
        verifyOtpButton.setOnClickListener(this);
        verificationPresenter = new VerificationManager();

        // Each watcher clears the error on its TextInputLayout as soon as the text changes, so an
        // error shown by onClick lasts only until the next edit.
        watchMobileField();
        watchEmailField();
        watchOtpField();

        updateVerificationViews();



        socialLoginSession = new UserRepository();
        socialLoginHelper = new SocialLoginHelper();
        // A successful login posts "ver_refresh" on EventBus, and a failure shows the message in
        // the snackbar parent.
        socialLoginHelper.loginWithFacebook(getContext(), socialLoginSession, new SocialLoginHelper.AuthCallback() {
            @Override
            public void onSuccess(String result) {
                EventBus.getDefault().post("ver_refresh");

            }

            @Override
            public void onFailure(String error) {
                showError(snackbarParent, "", error);

            }
        });



        // Built from the base activity, so onPause and onDestroy can stop its auto-management
        // against that same activity.
        googleApiClient = AppUtils.getGoogleApiClient((Context) getBaseActivity());
        return parent;

    }

    private void watchMobileField() {
        mobileField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mobile_input.setError(null);
                mobile_input.setErrorEnabled(false);
            }
        });
    }

    private void watchEmailField() {
        emailField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                email_input.setError(null);
                email_input.setErrorEnabled(false);
            }
        });
    }

    private void watchOtpField() {
        otpField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                otp_input.setError(null);
                otp_input.setErrorEnabled(false);
            }
        });
    }

    private void updateVerificationViews() {
        // The literal comes first, so a null flag from the response counts as unverified instead
        // of throwing. Only "1", in any letter case, counts as verified.
        if ("1".equalsIgnoreCase(verificationResponse.getIsMobileVerified())) {

            mobileInputLayout.setVisibility(View.GONE);
            verifiedMobileLayout.setVisibility(View.VISIBLE);
            verifiedMobileText.setText(verificationResponse.getCommMobNum());
            verifyOtpButton.setClickable(true);
            verifyOtpButton.setAlpha(1f);
            emailField.setEnabled(true);
            googlelogin.setEnabled(true);
            googlelogin.setAlpha(1f);
            fblogin.setEnabled(true);
            fblogin.setAlpha(1f);
        } else {
            verifyOtpButton.setClickable(false);
            verifyOtpButton.setAlpha(0.5f);
            emailField.setEnabled(false);
            googlelogin.setEnabled(false);
            googlelogin.setAlpha(0.5f);
            fblogin.setEnabled(false);
            fblogin.setAlpha(0.5f);
        }
        // An address is treated as present only when it is longer than one character; a
        // one-character or empty value leaves both email cards as the layout defines them.
        if(verificationResponse.getCommEmailId().length()>1){

            if ("1".equalsIgnoreCase(verificationResponse.getIsCommEmailVerified())) {
                verifiedEmailCard.setVisibility(View.VISIBLE);
                emailCard.setVisibility(View.GONE);
                verifiedEmailText.setText(verificationResponse.getCommEmailId());
                // A verified email is announced with a Label2 carrying 2, while a mobile
                // verification in submitMobileVerification posts one carrying 1.
                Label2 y = new Label2("",2);

                EventBus.getDefault().post(y);
            }

            else{
                // For an address that is on file but not yet verified, the input card is hidden
                // and the card with the resend link is shown.
                emailCard.setVisibility(View.GONE);
                emailEntryCard.setVisibility(View.VISIBLE);
            }

        }
    }


    @Override
    public void onStart() {
        // The isRegistered check keeps EventBus from registering the same subscriber twice when
        // onStart runs again after a stop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle(getString(R.string.verification_mobile_title));
        // Runs on every resume, while the matching unregister happens only in onDestroy.
        getContext().registerReceiver(smsReceiver, new IntentFilter("android.provider.Telephony.SMS_RECEIVED"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            requestCount = 0;
            EventBus.getDefault().unregister(this);
            // Unregistering a receiver that is not registered throws IllegalArgumentException; the
            // surrounding catch logs such failures so the Google client cleanup can still be
            // tried.
            getContext().unregisterReceiver(smsReceiver);
            googleApiClient.stopAutoManage(this.getBaseActivity());
            googleApiClient.disconnect();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The client is released on every pause, before onDestroy repeats the same calls.
        googleApiClient.stopAutoManage(this.getBaseActivity());
        googleApiClient.disconnect();

    }

    // Puts the delivered code into the OTP field and submits it right away.
    public void onEvent(MobileModel mobileModel) {
        // The early return stops the code from writing to the views and opening a dialog once the
        // host activity has gone or is finishing.
        if (attachedContext == null || ((Activity) attachedContext).isFinishing()) return;
        otpField.setText(mobileModel.getName());
        submitMobileVerification();
    }

    private void submitMobileVerification() {
        showProgressDialog();
        // Sends the current text of the mobile field and the OTP field, not the stored
        // mobileNumber, so editing the number after the code was sent changes what gets verified.
        verificationPresenter.verifyOtp(mobileField.getText().toString(), otpField.getText().toString(), new ResultCallback2() {
            @Override
            public void onSuccess(Object o) {
                AppUtils.dismissDialog(progressDialog);
                try {
                    ApiResponse response = (ApiResponse) o;
                    JSONObject object = new JSONObject(response.readBody());
                    // The body must hold a boolean under "successfull". A missing key throws
                    // JSONException, which is only logged. A false value closes the dialog and
                    // shows nothing.
                    if (object.getBoolean("successfull")) {
                        showSnackBar(snackbarParent, "", "Mobile verified successfully", true);
                        EventBus.getDefault().post("profile_refresh");
                        mobileInputLayout.setVisibility(View.GONE);
                        verifiedMobileLayout.setVisibility(View.VISIBLE);
                        // The verified label shows mobileNumber as captured on the send tap, not
                        // the field's current text.
                        verifiedMobileText.setText(mobileNumber);
                        verifyOtpButton.setClickable(true);
                        verifyOtpButton.setAlpha(1f);

                        emailField.setEnabled(true);
                        googlelogin.setEnabled(true);
                        googlelogin.setAlpha(1f);
                        fblogin.setEnabled(true);
                        fblogin.setAlpha(1f);
                        Label2 y = new Label2("",1);

                        EventBus.getDefault().post(y);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ErrorModel errorModel) {
                AppUtils.dismissDialog(progressDialog);
                showError(snackbarParent, errorModel);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case 125: {
                // Both branches send the OTP, so for request code 125 a denied SMS permission
                // still sends the code; any other code goes to the superclass.
                if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    sendOtp(mobileNumber, true);
                } else {
                    sendOtp(mobileNumber, true);
                }
            }
            break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void requestSmsPermission() {
        ((VerificationActivity) getBaseActivity()).askPermission(Manifest.permission.RECEIVE_SMS, new Listener() {
            @Override
            public void onPageSelected(int position) {
                sendOtp(mobileNumber, true);
            }

            @Override
            public void onToggled(boolean toggled) {
                sendOtp(mobileNumber, true);
                Log.d("Permission-Login", "Failed");
            }


            @Override
            public void onDismissed() {

            }

        }, 200);
    }

    public void showProgressDialog() {
        // A new dialog replaces the field on every call, and each request callback closes
        // whichever dialog the field holds then. Making it non-cancelable keeps the user from
        // dismissing it while a request is running.
        progressDialog = new ProgressDialog(attachedContext);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(attachedContext.getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.send_otp_button:
                mobileNumber = mobileField.getText().toString().trim();
                // Only the length of the trimmed text is tested: " 9876543210 " trims to 10
                // characters and passes, while "12345" shows the mobile error and stops.
                if (mobileNumber.length() != 10) {
                    mobile_input.setError(getString(R.string.mobile_error));
                    return;
                }
                // Runtime permissions exist from API 23 (M), so only there is the RECEIVE_SMS
                // prompt shown before sending; older versions send at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestSmsPermission();
                } else {
                    sendOtp(mobileNumber, true);
                }
                break;
            case R.id.verify_otp_button:
                // The button with this id checks the email field and starts email verification,
                // not OTP verification.
                pendingEmail = emailField.getText().toString();
                if (!AppUtils.isValidEmail(pendingEmail)) {
                    email_input.setError("Please enter valid email id");
                    return;
                }
                try {
                    // A failure while hiding the keyboard is logged and does not stop the email
                    // request that follows.
                    InputMethodManager imm = (InputMethodManager) attachedContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(emailField.getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                sendEmailVerification(pendingEmail);
                break;
            case R.id.send_email_button:
                // The button with this id checks the OTP field, not an email. After trimming the
                // code must be longer than two characters: "12" gets the error, and "123" goes on
                // to submitMobileVerification.
                if (otpField.getText().toString().trim().length() <=2) {
                    otp_input.setError(getString(R.string.email_error));
                    return;
                }
                try {
                    InputMethodManager imm = (InputMethodManager) attachedContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(otpField.getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                submitMobileVerification();
                break;
            case R.id.resend_email_text_view:
                // Reopens the email input card and posts an IntBox holding 1. The field is then
                // filled with the last address the user submitted or, when there is none, with the
                // address on file.
                emailCard.setVisibility(View.VISIBLE);
                emailEntryCard.setVisibility(View.GONE);
                IntBox intBox = new IntBox(1);
                EventBus.getDefault().post(intBox);
                if (pendingEmail != null && pendingEmail.length() > 1) {
                    emailField.setText(pendingEmail);
                } else {
                    emailField.setText(verificationResponse.getCommEmailId());
                }

                break;

            case R.id.resend_otp_text_view:
                // Goes back to number entry with the OTP cleared and the last number filled in;
                // the next send tap starts a full new request.
                mobileEntryLayout.setVisibility(View.VISIBLE);
                otpLayout.setVisibility(View.GONE);
                otpField.setText("");
                mobileField.setText(mobileNumber);
                break;

        }

    }

    private void sendOtp(final String mobile, final boolean isFirstAttempt) {
        // With isFirstAttempt false the resend link is hidden until scheduleResendOtpText shows it
        // again. The shown callers always pass true.
        if (!isFirstAttempt) {
            resendOtpText.setVisibility(View.GONE);
        }
        showProgressDialog();
        requestCount++;

        verificationPresenter.requestOtp(mobile, new ResultCallback2() {
            @Override
            public void onSuccess(Object o) {
                ApiResponse response = (ApiResponse) o;
                AppUtils.dismissDialog(progressDialog);
                try {
                    // Reads the body with getBody, whereas verification uses readBody. Every
                    // exception here, including one from a missing "successfull" key or a detached
                    // activity, is caught and logged, which leaves the layouts as they were.
                    JSONObject json = new JSONObject(response.getBody());
                    if (json.getBoolean("successfull")) {
                        mobileEntryLayout.setVisibility(View.GONE);
                        otpLayout.setVisibility(View.VISIBLE);
                        if (isFirstAttempt) {
                            resendOtpText.setText(Html.fromHtml("Not received OTP yet, <font color='#27c8f9'><u>Send Again</u></font>."));
                        } else {

                            scheduleResendOtpText();
                        }

                        // Toggling the soft keyboard and then focusing the OTP field readies the
                        // code field for typing right after the layout swap.
                        InputMethodManager imm = (InputMethodManager) getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                        otpField.requestFocus();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(ErrorModel errorModel) {
                AppUtils.dismissDialog(progressDialog);
                showError(snackbarParent, errorModel);

            }
        });
    }

    private void sendEmailVerification(String email) {
        showProgressDialog();

        verificationPresenter.updateEmail(email, new ResultCallback2() {
            @Override
            public void onSuccess(Object obj) {
                // A successful update hands back an ErrorModel.Error object; its message text is
                // shown through showError with the true flag, and the view switches to the card
                // holding the resend link.
                ErrorModel.Error errorModel = (ErrorModel.Error) obj;
                AppUtils.dismissDialog(progressDialog);
                showError(snackbarParent, "", errorModel.getMsgText(), true);
                emailCard.setVisibility(View.GONE);
                emailEntryCard.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(ErrorModel errorModel) {
                AppUtils.dismissDialog(progressDialog);
                showError(snackbarParent, errorModel);

            }
        });
    }

    // Shows the resend link again after 15 seconds.
    private void scheduleResendOtpText() {

        // A Handler built with no arguments binds to the looper of the thread that calls this
        // method, so the delayed text change runs on that thread. The delay is 15 * 1000 = 15000
        // ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                resendOtpText.setText(Html.fromHtml("Not received OTP yet, <font color='#27c8f9'><u>Send Again</u></font>."));
                resendOtpText.setVisibility(View.VISIBLE);
            }
        }, 15 * 1000);
    }

    public void handleGoogleSignInResult(GoogleSignInResult result) {
        // Passes the same session object the other login flow uses. Success posts "ver_refresh"
        // the way that flow does, and failure shows the error text in the snackbar parent.
        socialLoginHelper.handleGoogleSignIn(getContext(), socialLoginSession, result, new SocialLoginHelper.LoginCallback() {
            @Override
            public void onSuccess(String result) {
                EventBus.getDefault().post("ver_refresh");

            }

            @Override
            public void onFailure(String error) {
                showError(snackbarParent,"",error);

            }
        });
    }

    /**
     * Lets a sign-in result reach the fragment over EventBus; it is only received while
     * registered, from onStart until onDestroy.
     */
    public void onEvent(GoogleSignInResult result){
        handleGoogleSignInResult(result);
    }
}
