/*
 * Shows a modal dialog with a highlighted referral message and one button. The constructor stores
 * the context and listener and creates a ReferralManager. onCreate later reads the referral total
 * from that manager to build the message. Pressing the button calls the listener, or only
 * dismisses the dialog when no listener was given.
 */
package app.databinding;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

public class ActionDialog extends Dialog {
    ReferralManager content;
    private ActionListener listener;
    private Context context;

    public interface ActionListener {
        void onAction();
    }

    public ActionDialog(Context context, ActionListener actionListener) {
        super(context);
        this.listener = actionListener;
        this.context = context;
        this.content = new ReferralManager();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.8f;
        lp.flags |= 2;
        window.setAttributes(lp);
        FrameLayout v = (FrameLayout) LayoutInflater.from(this.context).inflate(2131427696, null);
        Button button = (Button) v.findViewById(2131230891);
        RelativeTimeTextView referralMessageTextView = (RelativeTimeTextView) v.findViewById(2131232167);
        // The same text, a resource string followed by the referral total, is built twice: once as
        // the format argument of the message and once as the third argument of
        // AppUtils.highlightText, which also receives a resource color.
        AppUtils.highlightText(referralMessageTextView, String.format(context.getString(2131755670), new Object[]{context.getString(2131755776) + content.getTotalReferrals()}), context.getString(2131755776) + content.getTotalReferrals(), this.context.getResources().getColor(2131034441));
        button.setOnClickListener(v1 -> {
            try {
                // With no listener the button only dismisses the dialog; with a listener the
                // dialog stays open and closing it is left to the listener.
                if (ActionDialog.this.listener == null) {
                    ActionDialog.this.dismiss();
                } else {
                    ActionDialog.this.listener.onAction();
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }

        });
        setContentView(v);
        // Back presses and outside touches cannot close the dialog, so the button is the only way
        // out coded here.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }
}
