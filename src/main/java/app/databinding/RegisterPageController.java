/*
 * Presents the registration screen and reacts to its actions. The view model is built with a page
 * handler and a property-change callback. The handler's register action validates the form, posts
 * a true flag and sends the registration request. Its result becomes a posted flow state, an
 * in-page permission or device-verified dialog, or a mapped error. Invite codes come from the auth
 * presenter at creation, from the deep-link manager's referral-code stream and from the field, and
 * they are checked on creation and when the field loses focus. Analytics events go through the
 * auth presenter, and disposeAll releases the referral-stream subscription.
 */
package app.databinding;

import static com.app.dream11.Model.EventCategory.$UNKNOWN;

import com.app.dream11.Model.ErrorMessage;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.FeatureResponse;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Model.ViewModel.RegisterPageHandler;
import com.app.dream11.Model.ViewModel.RegisterPageVM;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.core.ErrorActionEnum;

import java.util.regex.Pattern;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RegisterPageController extends BasePresenter<RegisterPageVM> {
  private RegisterPageHandler handler;
  private AuthPresenter registerRepository;
  private ContestRepository userSession;
  private Observable2.PropertyChangedCallback validationListener;
  private DeepLinkManager sessionStore;
  private AttributionTracker trackingStore;
  private Disposable inviteCodeSubscription;

  @Override
  public RegisterPageVM createValue() {
    return createViewModel();
  }

  public RegisterPageVM createViewModel() {
    // The listener and handler are created first because the view model's constructor takes the
    // handler. The invite code and flow-state layout are applied before the callback is attached,
    // so those setup changes never reach the error-clearing listener.
    validationListener = onSave();
    handler = createPageHandler();
    RegisterPageVM vm = new RegisterPageVM(handler, "Register & Play");
    vm.setInviteCode(registerRepository.getInviteCode());
    if (!AppUtils.isNullOrEmpty(registerRepository.getInviteCode())) {
      verifyInviteCode(vm);
    }
    applyFlowState(flowState, vm);
    vm.addOnPropertyChangedCallback(validationListener);
    // Each non-empty referral code, delivered on the main thread, overwrites the invite code on
    // the presenter's current value; empty or null codes are ignored.
    inviteCodeSubscription = sessionStore.getReferralCodeStream().subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
          if (!AppUtils.isNullOrEmpty(s)) {
            value.setInviteCode(s);
          }
        });
    return vm;
  }

  /**
   * Successful results are turned into a posted flow state by onResponse; failures go through
   * handleError.
   */
  public void subscribeResult(Observable<String> observable) {
    registerRepository.processResult(observable).observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onResponse, e -> handleError(e));
  }

  protected void onResponse(FeatureResponse<String> it) {
    postFlowState(registerRepository.toFlowState(it));
  }

  /**
   * Resets the flag that was posted as true when the request started. A failure while building or
   * tracking the error model is swallowed so the error is still shown. An ErrorModel whose message
   * code is "ActionCancelled" is not posted; every other throwable is mapped by the auth presenter
   * and posted.
   */
  private void handleError(Throwable e) {
    postBoolean(false);
    try {
      ErrorModel errorModel = ErrorHandler.getInstance().toErrorModel(e);
      if (errorModel != null) {
        trackRegistrationError(errorModel.getError().getMsgText());
      }
    } catch (Exception ex) {

    }

    if (e instanceof ErrorModel) {
      if (!"ActionCancelled".equals(((ErrorModel) e).getError().getMsgCode())) {
        postError(registerRepository.mapError(e));
      }
    } else {
      postError(registerRepository.mapError(e));
    }
  }

  public RegisterPageHandler createPageHandler() {
    return new RegisterPageHandler() {

      @Override
      public void onRegisterClick() {
        RegisterPageVM vm = getValue();
        // Nothing is tracked or sent when validation fails, since validateForm has already shown
        // the reason.
        if (validateForm(vm)) {
          NewEvents event = new NewEvents("Register Tapped", $UNKNOWN).addProperty("button", "Mobile");
          registerRepository.trackEvent(event);

          postBoolean(true);
          // A leading "+91" prefix is removed when present, so only the ten-digit number is sent.
          registerRepository
              .register(vm.getPassword(), vm.getEmail(), vm.getMobileNumber().replaceFirst("^\\+91", ""),
                  vm.getInviteCode(), flowState)
              .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
              .subscribe((response) -> handleRegisterResponse(response), (e) -> handleRegisterError(e));
        }
      }

      private void handleRegisterError(Throwable e) {
        postBoolean(false);
        try {
          ErrorModel errorModel = ErrorHandler.getInstance().toErrorModel(e);
          if (errorModel != null) {
            trackRegistrationError(errorModel.getError().getMsgText());
          }
        } catch (Exception ex) {

        }
        // A SHOW_DEVICE_VERIFIED action opens the device-verified dialog on the view model and
        // tracks it instead of posting an error; dismissDeviceVerified and onDeviceVerifiedLogin
        // close it.
        ErrorResult b = registerRepository.mapError(e);
        if (b.getErrorAction() == ErrorActionEnum.SHOW_DEVICE_VERIFIED) {
          getValue().setShowDeviceVerified(true);
          trackDeviceRegistered();
        } else {
          postError(b);
        }
      }

      private void handleRegisterResponse(FeatureResponse<String> it) {
        postBoolean(false);
        // Permission flow states are handled in-page by showPermissionFlow, and only other states
        // are posted for navigation.
        if (!showPermissionFlow(it.getFlowState())) {
          postFlowState(registerRepository.toFlowState(it));
        }
      }

      @Override
      public void onInviteClick() {
        NewEvents event = new NewEvents("Raf Invited by a Friend Clicked", $UNKNOWN);
        event.addProperty("screen","Registration Screen");
        registerRepository.trackEvent(event);

        NewEvents event1 =
            new NewEvents("Registration Page Button Tapped", $UNKNOWN).addProperty("button",
                "Referral");
        registerRepository.trackEvent(event1);

        postFlowState(registerRepository.getInviteFlowState());
      }

      @Override
      public void onFacebookClick() {
        NewEvents event = new NewEvents("Register Tapped", $UNKNOWN).addProperty("button", "Facebook");
        registerRepository.trackEvent(event);
        postBoolean(true);
        // Unlike the Google action, the Facebook result is subscribed here and routed through
        // onResponse and handleError.
        registerRepository.loginWithFacebook().observeOn(AndroidSchedulers.mainThread())
            .subscribe((response) -> onResponse(response),
                (e) -> handleError(e));
      }

      @Override
      public void onGoogleClick() {
        NewEvents event = new NewEvents("Register Tapped", $UNKNOWN).addProperty("button", "Google");
        registerRepository.trackEvent(event);
        postBoolean(true);
        registerRepository.loginWithGoogle();
      }

      @Override
      public void onLoginClick() {
        NewEvents event =
            new NewEvents("Registration Page Button Tapped", $UNKNOWN).addProperty("button",
                "Login");
        registerRepository.trackEvent(event);
        postFlowState(registerRepository.getFlowState("Register"));
      }

      @Override
      public void onTermsAndConditionClick() {
        NewEvents event =
            new NewEvents("Registration Page Button Tapped", $UNKNOWN).addProperty("button",
                "T&Cs");
        registerRepository.trackEvent(event);
        postFlowState(registerRepository.getTermsFlowState());
      }

      @Override
      public void onInviteCodeFocusChange(boolean hasFocus) {
        if (!hasFocus) {
          verifyInviteCode(getValue());
        }
      }
    };
  }

  /**
   * Skips the request for a null view model, an already VERIFIED code or an empty code. Success
   * marks the code VERIFIED. On failure, only a dismissed ErrorResult marks it INVALID, copying
   * the text of an ErrorMessage payload into the field error. Other failures leave the status as
   * it was and track nothing.
   */
  private void verifyInviteCode(RegisterPageVM vm) {
    if(vm == null){
      return;
    }
    if(vm.getInviteCodeStatus() != RegisterPageVM.InviteCodeStatus.VERIFIED && !AppUtils
        .isNullOrEmpty(vm.getInviteCode())) {
      registerRepository.validateInviteCode(vm.getInviteCode()).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe((response) -> {
            vm.setInviteCodeStatus(RegisterPageVM.InviteCodeStatus.VERIFIED);
            trackInviteValidation("success", "None");
          } , (e) -> {
            ErrorResult b = registerRepository.mapError(e);
            if (b.isDismissed()) {
              if (b.getData() instanceof ErrorMessage) {
                vm.setInviteCodeError(((ErrorMessage) b.getData()).getMessage());
              }
              vm.setInviteCodeStatus(RegisterPageVM.InviteCodeStatus.INVALID);
              trackInviteValidation("failure", vm.getInviteCodeError());
            }
          });
    }
  }

  private void trackRegistrationError(String errorMessage){
    NewEvents event = new NewEvents("Registration Error",$UNKNOWN).addProperty("errorMessage", errorMessage);
    registerRepository.trackEvent(event);
  }



  /**
   * Checks run in a fixed order and the first failure wins. In the referral flow, an invite code
   * is required and emulators are blocked; then mobile, email and password are checked; finally an
   * invite code already marked INVALID blocks registration. Each failure is tracked as a
   * "Registration Error" event and shown either on its field or as a posted message.
   */
  private boolean validateForm(RegisterPageVM vm) {
    // Letters only: the password has no digit or special character
    Pattern pattern = Pattern.compile("^[A-Za-z]+$");
    if(flowState != null && flowState.getFlowState() == FlowStates.REFERRAL_REGISTRATION && AppUtils.isNullOrEmpty(vm.getInviteCode())){
      trackRegistrationError("Invite code can't be empty");
      vm.setInviteCodeError("Invite code can't be empty");
      return false;
    }
    if(flowState != null && flowState.getFlowState() == FlowStates.REFERRAL_REGISTRATION && registerRepository.isEmulator()){
      trackRegistrationError("Referral is not allowed for emulator");
      postErrorMessage("Referral is not allowed for emulator");
      return false;
    }
    if (AppUtils.isNullOrEmpty(vm.getMobileNumber())) {
      trackRegistrationError("Mobile number can't be empty");
      vm.setMobileError("Mobile number can't be empty");
      return false;
    } else if ((vm.getMobileNumber().length() < 10) || (!vm.getMobileNumber().matches("^(?:\\+91|)[5-9][0-9]{9}$"))) {
      trackRegistrationError("Invalid mobile number");
      vm.setMobileError("Invalid mobile number");
      return false;
    } else if (AppUtils.isNullOrEmpty(vm.getEmail())) {
      trackRegistrationError("Email can't be empty");
      vm.setEmailError("Email can't be empty");
      return false;
    } else if (!AppUtils.isValidEmail((CharSequence) vm.getEmail())) {
      trackRegistrationError("Invalid email address");
      vm.setEmailError("Invalid email address");
      return false;
    } else if (AppUtils.isNullOrEmpty(vm.getPassword())) {
      trackRegistrationError("Password should not be empty");
      vm.setPasswordError("Password should not be empty");
      return false;
    }else if(!AppUtils.isNullOrEmpty(vm.getPassword()) && pattern.matcher(vm.getPassword()).find()){
      trackRegistrationError("Password too simple! It must have atleast 1 numeric or special character");
      vm.setPasswordError("Password too simple! It must have atleast 1 numeric or special character");
      return false;
    }else if(getValue().getInviteCodeStatus() == RegisterPageVM.InviteCodeStatus.INVALID){
      trackRegistrationError(getValue().getInviteCodeError());
      postErrorMessage(getValue().getInviteCodeError());
      return false;
    }
    return true;
  }

  /**
   * A null flow state or null state leaves the view model's defaults, and so do states other than
   * the two handled. The referral title puts the rupee sign before the total from a new
   * ReferralManager, for example "₹500 just a step away" for a total of 500.
   */
  private void applyFlowState(FlowState flowState, RegisterPageVM vm) {
    if (flowState != null && flowState.getFlowState() != null) {
      switch (flowState.getFlowState()) {
        case REGISTRATION:
          vm.setSocialVisibility(true);
          vm.setEnterCodeLinkVisibilty(true);
          vm.setEnterCodeVisibilty(false);
          vm.setReferralBlockVisibilty(false);
          vm.setShouldLoginLinkAtCenter(false);
          break;
        case REFERRAL_REGISTRATION:
          vm.setSocialVisibility(false);
          vm.setEnterCodeLinkVisibilty(false);
          vm.setEnterCodeVisibilty(true);
          vm.setReferralBlockVisibilty(true);
          vm.setShouldLoginLinkAtCenter(true);
          vm.setReferralAmountTitle(
              "\u20B9" + new ReferralManager().getTotalReferrals() + " just a step away");
          break;
        default:
          break;
      }
    }

  }

  /**
   * Attached to the view model in createViewModel. The branch that resets the invite-code status
   * keeps it as it is when isInviteCodePreviousVerified is true and otherwise sets it to
   * UNCHECKED. As a result, validateForm no longer blocks on an old INVALID result, and the next
   * focus loss checks the code again.
   */
  public Observable2.PropertyChangedCallback onSave() {
    return new Observable2.PropertyChangedCallback() {
      // Editing a field clears the error shown for it
      @Override
      public void onPropertyChanged(Observable2 sender, int propertyId) {
        if (propertyId == 136) {
          getValue().setMobileError(null);
        } else if (propertyId == 62) {
          getValue().setEmailError(null);
        } else if (propertyId == 158) {
          getValue().setPasswordError(null);
        } else if (propertyId == 99) {
          if(getValue() != null && !getValue().isInviteCodePreviousVerified()) {
            getValue().setInviteCodeStatus(RegisterPageVM.InviteCodeStatus.UNCHECKED);
          }
          getValue().setInviteCodeError(null);
        }
      }
    };
  }

  /**
   * The Register flow state is posted before the dialog flag is cleared; onDeviceVerifiedLogin
   * clears the flag first and then moves to login selection.
   */
  public void dismissDeviceVerified() {
    postFlowState(registerRepository.getFlowState("Register"));
    getValue().setShowDeviceVerified(false);

  }

  public void onDeviceVerifiedLogin() {
    getValue().setShowDeviceVerified(false);
    postFlowState(new FlowState(FlowStates.LOGIN_SELECTION));
  }

  public void openPermissionSettings() {
    postFlowState(new FlowState(FlowStates.ACTION_APPLICATION_DETAILS_SETTINGS));
    getValue().setShowPermissionSetting(false);

  }

  public void dismissPermissionInfo() {
    getValue().setShowPermissionInfo(false);
  }

  /**
   * Returns true only for the two phone-state permission states, after raising the matching dialog
   * flag, so handleRegisterResponse skips navigation for them; a null flow state and all other
   * states return false.
   */
  public boolean showPermissionFlow(FlowState flowState) {
    if (flowState != null) {
      switch (flowState.getFlowState()) {
        case PHONE_STATE_PERMISSION_INFO:
          getValue().setShowPermissionInfo(true);
          return true;
        case PHONE_STATE_PERMISSION_SETTING:
          getValue().setShowPermissionSetting(true);
          return true;
        default:
          return false;
      }
    }
    return false;
  }

  public void trackInviteValidation(String status, String errorMessage) {
    NewEvents validation =
        new NewEvents("Raf Reg UserInfo Validate", $UNKNOWN);
    validation.addProperty("input_type","referralCode");
    // The invite code is read from the presenter's current value at tracking time.
    validation.addProperty("user_input", value.getInviteCode());
    validation.addProperty("status", status);
    validation.addProperty("errorMessage", errorMessage);
    registerRepository.trackEvent(validation);
  }

  public void trackDeviceRegistered() {
    NewEvents event = new NewEvents("Raf Device Registered Displayed",$UNKNOWN);
    event.addProperty("shortCode",value.getInviteCode());
    event.addProperty("IMEI",userSession.getOsVersion());
    registerRepository.trackEvent(event);
  }

  @Override
  public void disposeAll() {
    super.disposeAll();
    // The referral-code stream is disposed with the page's view, so referral codes that arrive
    // while the page is shown reach the field.
    if (inviteCodeSubscription != null) {
      inviteCodeSubscription.dispose();
    }
  }

  public ContestRepository getUserSession() {
    return userSession;
  }

  /**
   * Only whether each field is non-empty is sent, never the entered email, number or password.
   */
  public void trackRegistrationAbandoned() {
    NewEvents event = new NewEvents("Registration Abandoned",$UNKNOWN);
    event.addProperty("emailEntered",!AppUtils.isNullOrEmpty(getValue().getEmail()));
    event.addProperty("mobileNumberEntered",!AppUtils.isNullOrEmpty(getValue().getMobileNumber()));
    event.addProperty("passwordEntered",!AppUtils.isNullOrEmpty(getValue().getPassword()));
    registerRepository.trackEvent(event);
  }

  public AttributionTracker getTrackingStore() {
    return trackingStore;
  }

  /**
   * All four collaborators are stored without checks. createViewModel and the handler use the auth
   * presenter and deep-link manager, so both must be non-null before the view model is created.
   */
  public RegisterPageController(AuthPresenter registerRepository, ContestRepository userSession,
      DeepLinkManager sessionStore, AttributionTracker trackingStore) {
    this.trackingStore = trackingStore;
    this.sessionStore = sessionStore;
    this.registerRepository = registerRepository;
    this.userSession = userSession;
  }
}
