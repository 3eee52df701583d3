/*
 * Presenter for the popup shown when the OTP limit is reached. Its view model gets the listener
 * plus two texts resolved through the auth feature. Actions post flow states for the helpdesk, or
 * for the primary or secondary route.
 */
package app.databinding;

import com.app.dream11.Dream11.AppConstants;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.ViewModel.OtpLimitPopupVM;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.Utils.Strings;

public class OtpLimitPresenter extends BasePresenter {
  private ActionCallback4 listener;
  private AuthPresenter feature;

  @Override public Object createValue() {
    return createViewModel();
  }

  public OtpLimitPresenter(AuthPresenter feature) {
    this.feature = feature;
  }

  /**
   * The listener is read when the view model is built, so setListener must come first or the model
   * gets null.
   */
  public OtpLimitPopupVM createViewModel() {
    return new OtpLimitPopupVM(listener, Strings.Max_Otp_Message.get(feature),
        Strings.Contact_Us_String.get(feature));
  }

  public void onSave() {
    postFlowState(new FlowState(FlowStates.HELPDESK));
  }

  public void setListener(ActionCallback4 listener) {
    this.listener = listener;
  }

  public void handleAction(String action) {
    // Any action other than the primary one, including null, takes the secondary route.
    if (AppConstants.PRIMARY_ACTION.equalsIgnoreCase(action)) {
      postFlowState(feature.getFlowStateForPrimary(""));
    } else {
      postFlowState(feature.getFlowStateForSecondary(""));
    }
  }
}
