/*
 * Confirmation dialog that forwards two taps to a ConfirmListener: a tap on the glMask FrameLayout
 * calls onCancel, and a tap on btn_confirm calls onConfirm. setupContent wires both handlers onto
 * the view returned by getDialogView.
 */
package app.databinding;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.R;

public class ConfirmDialog2 extends BaseDialog {
    FrameLayout container;
    private ConfirmListener listener;

    public interface ConfirmListener {
        void onCancel();

        void onConfirm();
    }

    public ConfirmDialog2(BaseActivity activity, ConfirmListener listener) {
        // dialog layout resource
        super(activity, 2131427468);
        this.listener = listener;
    }

    @Override
    protected void setupContent(Bundle savedInstanceState) {
        View v = getDialogView();
        this.container = (FrameLayout) v.findViewById(R.id.glMask);
        Button confirm = (Button) v.findViewById(R.id.btn_confirm);
        // The handlers here only call the listener and do nothing else. When the listener is null,
        // taps are ignored.
        this.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ConfirmDialog2.this.listener != null) {
                    ConfirmDialog2.this.listener.onCancel();
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ConfirmDialog2.this.listener != null) {
                    ConfirmDialog2.this.listener.onConfirm();
                }
            }
        });
    }
}
