/*
 * A dialog that cannot be cancelled and whose OK text view is the only control that dismisses it.
 */
package app.databinding;

import android.os.Bundle;
import android.widget.TextView;

import com.app.dream11.Dream11.BaseActivity;

public class InfoDialog extends BaseDialog {
    public InfoDialog(BaseActivity context) {
        super(context, 2131427578);

        // Back presses and outside taps are both ignored, so the user must tap OK.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void setupContent(Bundle savedInstanceState) {

        TextView txtOk = (TextView) getDialogView().findViewById(R.id.txt_ok);
        txtOk.setOnClickListener(view -> dismiss());

    }
}
