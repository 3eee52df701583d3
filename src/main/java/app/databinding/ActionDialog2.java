/*
 * Shows an action dialog whose title is the lock_for_ts text formatted with the minimum
 * verification balance from ActivityCallbacks. Taps are forwarded to an ActionCallback3: the
 * content frame reports onFailure and the report view reports onSuccess.
 */
package app.databinding;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11Pro.R;

public class ActionDialog2 extends BaseDialog {

  FrameLayout contentFrame;
  private ActionCallback3 listener;

  public ActionDialog2(BaseActivity context, ActionCallback3 listener) {
    super(context, R.layout.dialog_action);
    this.listener = listener;
  }

  @Override protected void setupContent(Bundle bundle) {

    View rootView = getDialogView();

    contentFrame = (FrameLayout) rootView.findViewById(R.id.contentFrame);
    TextView title = (TextView) rootView.findViewById(R.id.title);
    title.setText(String.format(getActivity().getText(R.string.lock_for_ts).toString(), new ActivityCallbacks().getMinVerificationBalance() + ""));

    TextView report = (TextView) rootView.findViewById(R.id.report);

    // Both click handlers check the listener for null, so a dialog built with a null callback
    // ignores taps instead of crashing.
    contentFrame.setOnClickListener(v -> {
      if (listener != null) {
        listener.onFailure();
      }
    });

    report.setOnClickListener(v -> {
      if (listener != null) {
        listener.onSuccess();
      }
    });

  }
}
