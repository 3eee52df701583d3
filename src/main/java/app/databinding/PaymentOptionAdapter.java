/*
 * Binds an observable list of payment option view models to rows that all use one layout, passing
 * each row its item and a shared click handler. A list-change callback forwards the list's change,
 * insert and remove events to the adapter's matching notify methods, so rows update as the list is
 * edited.
 */
package app.databinding;

import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;

import com.app.dream11.Model.ViewModel.PaymentOptionVM;

/**
 * Adapter for displaying payment options.
 */
public class PaymentOptionAdapter extends SafeBindingAdapter {
    private PaymentOptionClickHandler handler;
    private ObservableList<PaymentOptionVM> items;

    private ObservableList.OnListChangedCallback itemsChangeCallback = new ObservableList.OnListChangedCallback<ObservableList<PaymentOptionVM>>() {
        @Override
        public void onChanged(ObservableList<PaymentOptionVM> sender) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(ObservableList<PaymentOptionVM> sender, int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(ObservableList<PaymentOptionVM> sender, int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(ObservableList<PaymentOptionVM> sender, int fromPosition, int toPosition, int itemCount) {
        }

        @Override
        public void onItemRangeRemoved(ObservableList<PaymentOptionVM> sender, int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart, itemCount);
        }
    };

    @Override
    public void setViewDataBinding(ViewDataBinding binding, int position) {
        // The variable ids 165 and 85 must match those declared in the row layout, or the item and
        // handler will not reach the view.
        binding.setVariable(165, items.get(position));
        binding.setVariable(85, handler);
    }

    @Override
    public int getItemLayoutType(int position) {
        return 2131427614;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows.
        return items == null ? 0 : items.size();
    }

    /**
     * The callback is detached from the previous list before being attached to the new one, so the
     * old list no longer drives this adapter. A null list is allowed and yields an empty adapter,
     * and a full refresh follows either way.
     */
    public void bindItems(ObservableList<PaymentOptionVM> itemList, PaymentOptionClickHandler clickHandler) {
        if (this.items != null) {
            this.items.removeOnListChangedCallback(itemsChangeCallback);
        }
        this.items = itemList;
        this.handler = clickHandler;
        if (this.items != null) {
            this.items.addOnListChangedCallback(itemsChangeCallback);
        }
        notifyDataSetChanged();
    }
}
