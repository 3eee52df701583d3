/*
 * A BaseItem that shows zero or one header row. setMessage stores the text and reports the change
 * in count. Binding fills in the text and wires the close button to the dismiss callback.
 */
package app.databinding;

import android.text.TextUtils;
import android.widget.TextView;

import com.app.dream11Pro.R;
import com.dream11.androidhelpers.adapters.BaseAdapter;

/**
 * Header row with the round's message; it shows only while there is a message, and its close
 * button calls the dismiss callback.
 */
public class RoundMessageAdapter extends BaseItem {
    private final ActionCallback5 dismissCallback;
    private String message;

    public RoundMessageAdapter(int layoutRes, ActionCallback5 dismissCallback) {
        super(layoutRes);
        this.dismissCallback = dismissCallback;
    }

    public void setMessage(String message) {
        // The count is read before the message changes, so going from no text to some text reports
        // 0 and then 1.
        int oldCount = getCount();
        this.message = message;
        updateData(oldCount, getCount());
    }

    @Override
    public int getCount() {
        // Both null and "" count as no message.
        return TextUtils.isEmpty(message) ? 0 : 1;
    }

    @Override
    public void onBindVH(BaseAdapter.ViewHolder holder, int position) {
        super.onBindVH(holder, position);
        ((TextView) holder.getViewById(R.id.message)).setText(message);
        // Set again on every bind, so a recycled row always calls this adapter's callback.
        holder.getViewById(R.id.close).setOnClickListener(v -> dismissCallback.onAction());
    }
}
