/*
 * One row in a payment-options list. It shows a payment type's header and icon, reports its
 * PaymentOptions to a callback when tapped, and shows either a divider or a spacer depending on
 * selection.
 */
package app.databinding;

import android.view.View;

import com.app.dream11.Model.PaymentOptions;
import com.app.dream11.Payment.PaymentType;
import com.dream11.androidhelpers.adapters.BaseAdapter;

public class PaymentOptionItem extends BaseItem {
    private PaymentType paymentType;
    private PaymentCallbacks.PaymentOptionCallback onSelectListener;
    boolean selected;
    private PaymentOptions paymentOptions;

    public PaymentOptionItem(int viewType, PaymentCallbacks.PaymentOptionCallback onSelectListener1, PaymentOptions paymentOptions, PaymentType type, boolean selected) {
        super(viewType);
        paymentType = type;
        this.paymentOptions = paymentOptions;
        onSelectListener = onSelectListener1;
        this.selected = selected;
    }

    @Override
    public int getCount() {
        // Each item occupies exactly one adapter row.
        return 1;
    }

    @Override
    public void onBindVH(BaseAdapter.ViewHolder holder, int position) {
        super.onBindVH(holder, position);
        // The holder must be a LeagueItemHolder for this view type, or the cast fails.
        LeagueItemHolder holder1 = (LeagueItemHolder) holder;
        holder1.title.setText(paymentType.getHeader());
        ImageLoader.loadResourceImage(holder.getItemView().getContext(), paymentType.getIcon(), holder1.icon);
        holder.itemView.setOnClickListener(v -> {
            // The callback receives the PaymentOptions given at construction, not the PaymentType
            // shown.
            onSelectListener.onPaymentOptionSelected(paymentOptions);
        });
        // Both views are set on every bind, so a recycled holder never keeps the other state.
        if (selected) {
            holder1.divider.setVisibility(View.VISIBLE);
            holder1.spacer.setVisibility(View.GONE);
        } else {
            holder1.divider.setVisibility(View.GONE);
            holder1.spacer.setVisibility(View.VISIBLE);
        }
    }
}
