/*
 * A single-item adapter that always uses the divider layout and, on bind, sets the shared toggle
 * view model on the row's binding under variable id 147.
 */
package app.databinding;

import com.app.dream11.R;
import com.dream11.androidhelpers.adapters.BaseAdapter;

public class ListItemBinder extends SingleItemAdapter3 {
    private final ObservableToggle viewModel;

    public ListItemBinder(ObservableToggle viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public int getItemLayoutType(int position) {
        return R.layout.view_divider;

    }

    @Override
    public void onBindVH(BaseAdapter.ViewHolder holder, int position) {
        DataBindingUtil.getBinding(holder.itemView).setVariable(147, viewModel);
    }

}
