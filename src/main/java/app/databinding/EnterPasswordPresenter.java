/*
 * Backs the password-entry screen. Its view model gets the host's stored password, the email from
 * the request and an actions object. Each action reports back through BasePresenter by posting a
 * boolean, a flow state or an error, and relies on AuthPresenter for login, error mapping and
 * analytics.
 */
package app.databinding;

import com.app.dream11.Model.EmailLoginRequest;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.FeatureResponse;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Model.ViewModel.EnterPasswordVM;
import com.app.dream11.Utils.FlowStates;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class EnterPasswordPresenter extends BasePresenter<EnterPasswordVM> {

  private AuthPresenter loginHost;
  private EmailLoginRequest emailRequest;

  /**
   * The email request is read once here; buildViewModel calls getEmail on it without a null check,
   * so it needs a request to be present.
   */
  public EnterPasswordPresenter(AuthPresenter loginHost) {
    this.loginHost = loginHost;
    this.emailRequest = this.loginHost.getEmailRequest();
  }

  @Override public EnterPasswordVM createValue() {

    return buildViewModel();
  }

  /**
   * A null flow state from the host posts nothing.
   */
  protected void onLoginResponse(FeatureResponse<String> response) {
    FlowState state = loginHost.toFlowState(response);//map this response to generate the corresponding flow
    if (state != null) postFlowState(state);
  }
  /**
   * An ErrorModel failure is logged by the host before the mapped error is posted.
   */
  private void onLoginError(Throwable throwable) {
    postBoolean(false);
    if (throwable instanceof ErrorModel) loginHost.logError((ErrorModel) throwable);
    postError(loginHost.mapError(throwable));
  }

  public EnterPasswordVM buildViewModel() {
    String password = loginHost.getStoredPassword();
    // The fourth argument is the login button's text (the binding shows it there); the stored password fills the field.
    EnterPasswordVM vm = new EnterPasswordVM(onSave(), "LOG IN", emailRequest.getEmail(), "LOG IN");
    vm.setPassword(password);
    return vm;
  }

  private EnterPasswordActions onSave() {
    return new EnterPasswordActions() {
      @Override public void onSubmit() {
        // A null or empty password posts a mapped error and sends no request.
        if (AppUtils.isNullOrEmpty(getValue().getPassword())) {
          ErrorModel errorModel = new ErrorModel("Password can not be empty");
          postError(loginHost.mapError(errorModel));
          return;
        }

        // True is posted before the login call, and both the success path and the error path post
        // false.
        postBoolean(true);
        subscribeAsync(loginHost.loginWithPassword(value.getPassword()),
            response -> {
              postBoolean(false);
              onLoginResponse(response);
            },
            throwable -> onLoginError(throwable),
            () -> {

            });
      }

      @Override public void onForgotPassword() {
        postBoolean(true);
        loginHost.requestForgotPassword()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(messageModel -> openForgotPassword(), throwable -> onLoginError(throwable));
        // The reset request is sent whether or not the email is known; only the analytics event
        // needs it.
        if (emailRequest != null) {
          NewEvents events = new NewEvents("Forgot Password Tapped", EventCategory.$UNKNOWN);
          events.addProperty("email", emailRequest.getEmail());
          loginHost.trackEvent(
              events);//analytics
        }
      }

      // Clears the stored password, then posts the flow state the host returns for an empty key.
      @Override public void onDismiss() {
        loginHost.clearStoredPassword();
        postFlowState(loginHost.getFlowState(""));
      }
    };
  }

  private void openForgotPassword() {
    postBoolean(false);
    postFlowState(new FlowState(FlowStates.NEW_FORGOT_PASSWORD));
  }
}
