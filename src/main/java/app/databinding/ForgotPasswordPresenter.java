/*
 * Backs the reset-password screen, with a LifecycleListener2 as its action handler: onStop resends
 * the reset request and onStart moves to the helpdesk flow. Each action first logs an analytics
 * event through the host. A request result posts false followed by the message text, or false
 * followed by the error the host maps.
 */
package app.databinding;

import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.MessageModel;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Model.ViewModel.ForgotPasswordVM;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.Utils.Strings;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ForgotPasswordPresenter extends BasePresenter<ForgotPasswordVM> {

  private AuthPresenter loginHost;

  public ForgotPasswordPresenter(AuthPresenter loginHost) {
    this.loginHost = loginHost;
  }

  @Override
  public ForgotPasswordVM createValue() {
    return buildViewModel();
  }

  /**
   * The email field is filled only when the host has an email request, and the contact-us text
   * comes from the host's Strings lookup.
   */
  public ForgotPasswordVM buildViewModel() {
    ForgotPasswordVM vm = new ForgotPasswordVM(buildActions(), "RESET PASSWORD");
    vm.setContactUs(Strings.Contact_Us.get(loginHost));
    if(loginHost.getEmailRequest()!=null){
      vm.setEmailId(loginHost.getEmailRequest().getEmail());
    }
    return vm;
  }
  private void onResetSuccess(MessageModel model) {
    postBoolean(false);
    postMessage(model.getMsgText());
  }

  private void onResetError(Throwable throwable) {
    postBoolean(false);
    postError(loginHost.mapError(throwable));
  }

  private LifecycleListener2 buildActions() {
    return new LifecycleListener2() {
      @Override public void onStop() {
        postBoolean(true);
        trackResetEvent(true, false);
        loginHost.requestForgotPassword()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(messageModel -> onResetSuccess(messageModel), throwable -> onResetError(throwable));
      }

      @Override
      public void onStart() {
        trackResetEvent(false, true);
        postFlowState(new FlowState(FlowStates.HELPDESK));
      }

      // Exactly one flag is true per call: onStop passes (true, false) and onStart passes (false,
      // true).
      private void trackResetEvent(boolean resendEmailClicked, boolean contactUsClicked) {
        NewEvents events = new NewEvents("Reset Password Screen Interaction", EventCategory.$UNKNOWN);
        events.addProperty("resendEmailClicked", resendEmailClicked);
        events.addProperty("contactUsClicked", contactUsClicked);
        loginHost.trackEvent(events);
      }
    };
  }
}
