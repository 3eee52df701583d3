/*
 * Adapter that shows a list of ItemViewModel rows, all in one fixed layout, each bound to the same
 * binding variable.
 */
package app.databinding;

import android.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class ItemAdapter extends SafeBindingAdapter {

    private List<ItemViewModel> items = new ArrayList<>();

    public void setItems(List<ItemViewModel> items) {
        // The old count is taken before the swap so updateData gets both sizes. The new list must
        // not be null, since getCount reads its size.
        int oldCount = getItemCount();
        this.items = items;
        updateData(oldCount, getItemCount());
    }

    @Override
    public int getItemLayoutType(int position) {
        return 2131427485;
    }

    @Override
    public void setViewDataBinding(ViewDataBinding binding, int position) {
        binding.setVariable(328, items.get(position));
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
