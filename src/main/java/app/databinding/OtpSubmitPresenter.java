/*
 * Presenter for the OTP entry page, used in both login and registration. buildViewModel derives
 * page data from the current flow state, builds the view model, and starts the resend countdown
 * with resend disabled. The callbacks from createResendListener handle resend, back/retry and
 * submit. They call the auth feature and post progress, events and flow states, reading the
 * pageData and flowState fields at call time. setFlowState also passes the new state's id on to
 * the feature.
 */
package app.databinding;

import android.view.View;

import com.app.dream11.Dream11.AppConstants;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.FeatureResponse;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Model.OtpSubmitPageData;
import com.app.dream11.Model.ViewModel.OtpSubmitPageVM;
import com.app.dream11.Utils.FlowStates;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class OtpSubmitPresenter extends OtpResendPresenter {
  /** Event id: the server sends no more OTPs to this number; the page shows the OTP limit popup. */
  public static final int OTP_LIMIT = 1;
  /**
   * Set in buildViewModel. The resend callback reads it later, at tap time.
   */
  private OtpSubmitPageData pageData;
  private ScreenCallbacks resendCallback;
  private AuthPresenter feature;

  @Override
  public Object createValue() {
    return buildViewModel();
  }

  public OtpSubmitPresenter(AuthPresenter feature) {
    super(feature);
    this.feature = feature;
  }

  public OtpSubmitPageVM buildViewModel() {
    // The callback and the page data are created first because the view model's constructor takes
    // both.
    resendCallback = createResendListener();
    // A missing flow state is passed on as null rather than stopping the build.
    pageData = feature.toPageData(flowState != null ? flowState.getFlowState() : null);
    OtpSubmitPageVM vm = new OtpSubmitPageVM(resendCallback, pageData.getTitle());
    // A missing flow state is only logged. The page is still built with whatever page data the
    // feature returned.
    if (flowState == null) {
      new AppLogger(this).logException(new IllegalStateException());
    }

    // Only the login variant of the page shows the login option.
    if (flowState != null && flowState.getFlowState() == FlowStates.SUBMIT_OTP_FOR_LOGIN) {
      vm.setUsingLoginVisibility(true);
    }
    // The page opens with the timer visible and resend disabled, and the countdown uses the
    // server's resend-active flag.
    vm.setTimeLeftVisibility(true);
    vm.setEnableResendOtp(false);
    startResendCountdown(pageData.getResendButtonActive(), feature);
    vm.setMobileNumber(pageData.getMobileNumber());
    return vm;
  }

  /**
   * Setting a flow state immediately passes its id to the feature as well.
   */
  @Override public void setFlowState(FlowState flowState) {
    super.setFlowState(flowState);
    navigateToFlowState();
  }

  /**
   * Hides progress and lets the feature turn the submit result into the next flow state.
   */
  protected void handleSubmitResponse(FeatureResponse<String> response) {
    postBoolean(false);
    postFlowState(feature.toFlowState(response));
  }

  public ScreenCallbacks createResendListener() {
    return new ScreenCallbacks() {
      @Override public void onResend() {
        // Resend puts the page back into the same state as the first build: progress shown, resend
        // disabled, timer restarted.
        postBoolean(true);
        ((OtpSubmitPageVM) getValue()).setEnableResendOtp(false);
        ((OtpSubmitPageVM) getValue()).setTimeLeftVisibility(true);
        startResendCountdown(pageData.getResendButtonActive(), feature);
        feature.resendOtp(flowState)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> handleOtpResponse(response), e -> {
              handleResendFailure(e);
              // Only an ErrorModel with the resend message code triggers the limit popup. Other
              // errors go only through handleResendFailure.
              if (e instanceof ErrorModel && AppConstants.MSG_CODE_RESEND.equals(((ErrorModel) e).getError().getMsgCode())) {
                postEvent(new PresenterViewEvent(OTP_LIMIT, null));
              }
            });
        // The analytics event is tracked right after subscribing, whether or not the resend later
        // succeeds.
        if (pageData != null) {
          NewEvents events = new NewEvents("ResendOTPTapped", EventCategory.$UNKNOWN);
          events.addProperty("userMobileNumber", pageData.getMobileNumber());
          // The screen property is "login" for the login OTP state and "register" for every other
          // state, including a null one.
          if (flowState != null && flowState.getFlowState() == FlowStates.SUBMIT_OTP_FOR_LOGIN) {
            events.addProperty("screen", "login");
          } else {
            events.addProperty("screen", "register");
          }
          feature.trackEvent(events);
        }
      }

      // The header's back arrow leaves the OTP page the way retry does.
      @Override public void onViewTapped(View view) {
        onRetry();
      }

      // Resets the OTP flow before leaving for the secondary route.
      @Override public void onRetry() {
        feature.resetOtpFlow();
        postFlowState(feature.getFlowStateForSecondary(""));
      }

      // Shows progress. handleSubmitResponse hides it again on success.
      @Override public void onSubmit(String otp) {
        postBoolean(true);
        feature.verifyOtp(otp, flowState)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> handleSubmitResponse(response), e -> handleError(e));
      }
    };
  }

  /**
   * Does nothing when no flow state has been set.
   */
  public void navigateToFlowState() {
    if (flowState != null) {
      feature.setFlowState(flowState.getFlowState());
    }
  }
}
