// Stand-in for the payment SDK's payment screen: no payment gateway, so it answers that nothing was paid, unless a test has set the payment as made.
package in.dortarix.godel.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import in.dortarix.hypersdk.core.DortarixCallback;

public class PaymentFragment extends Fragment {
    public static final int REQUEST_CODE = 0;
    private static String madePaymentPayload;

    private DortarixCallback callback;
    private boolean answered;

    /** A test's own call: the next payment screen answers that the payment was made, with this payload. */
    public static synchronized void setNextPaymentMade(String payload) {
        madePaymentPayload = payload;
    }

    private static synchronized String takeMadePaymentPayload() {
        String payload = madePaymentPayload;
        madePaymentPayload = null;
        return payload;
    }

    public void setDortarixCallback(DortarixCallback callback) {
        this.callback = callback;
    }

    /** The user leaves the payment screen: an unanswered payment is answered as not made. */
    public void backPressHandler(boolean userInitiated) {
        if (answered || callback == null) {
            return;
        }
        answered = true;
        callback.onResult(REQUEST_CODE, Activity.RESULT_CANCELED, new Intent());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        view.setGravity(Gravity.CENTER);
        Bundle arguments = getArguments();
        view.setText(arguments == null ? "Payment" : "Payment " + arguments.getString("order_id", "") + " " + arguments.getString("amount", ""));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (answered) {
            return;
        }
        answered = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String madePayload = takeMadePaymentPayload();
                Bundle arguments = getArguments();
                Intent data = new Intent();
                if (madePayload != null) {
                    data.putExtra("payload", madePayload);
                } else {
                    data.putExtra("payload", arguments == null ? null : arguments.getString("order_id"));
                }
                if (callback != null) {
                    callback.onResult(REQUEST_CODE, madePayload != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
                }
            }
        });
    }
}
