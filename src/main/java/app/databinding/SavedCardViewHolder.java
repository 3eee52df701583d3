/*
 * View holder for a saved-card row that keeps the card view found in its layout.
 */
package app.databinding;

import android.content.Context;
import android.view.ViewGroup;

import com.app.dream11.UI.PaymentCardView;
import com.dream11.androidhelpers.adapters.BaseAdapter;

public class SavedCardViewHolder extends BaseAdapter.ViewHolder {
    PaymentCardView cardView;

    public SavedCardViewHolder(Context context, int layoutType, ViewGroup container) {
        super(context, layoutType, container);

        // The cast fails at construction if the card_detail_layout id refers to a view of another
        // type.
        cardView = (PaymentCardView) getItemView().findViewById(R.id.card_detail_layout);
    }
}
