/*
 * A single-row item for one payment type. Binding shows the type's header and icon, and a tap
 * passes the payment type to the callback. The selected flag, fixed at construction, chooses
 * between the divider and the spacer.
 */
package app.databinding;

import android.view.View;

import com.app.dream11.Payment.PaymentType;
import com.dream11.androidhelpers.adapters.BaseAdapter;

public class PaymentTypeItem extends BaseItem {


    private PaymentType paymentType;
    private PaymentCallbacks.PaymentTypeCallback clickListener;
    boolean selected;

    public PaymentTypeItem(int layout, PaymentCallbacks.PaymentTypeCallback clickListener, PaymentType paymentType, boolean selected) {
        super(layout);
        this.paymentType = paymentType;
        this.clickListener = clickListener;
        this.selected = selected;
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public void onBindVH(BaseAdapter.ViewHolder vh, int position) {
        super.onBindVH(vh, position);
        ((LeagueItemHolder) vh).title.setText(paymentType.getHeader());
        ImageLoader.loadResourceImage(vh.getItemView().getContext(), paymentType.getIcon(), ((LeagueItemHolder) vh).icon);
        vh.itemView.setOnClickListener(v -> clickListener.onPaymentTypeSelected(paymentType));

        // Selected rows show the divider and hide the spacer, and unselected rows do the reverse.
        // Both branches set both views, so a recycled row never keeps the other row's state.
        if(selected){
            ((LeagueItemHolder) vh).divider.setVisibility(View.VISIBLE);
            ((LeagueItemHolder) vh).spacer.setVisibility(View.GONE);
        } else{
            ((LeagueItemHolder) vh).divider.setVisibility(View.GONE);
            ((LeagueItemHolder) vh).spacer.setVisibility(View.VISIBLE);
        }

    }
}
