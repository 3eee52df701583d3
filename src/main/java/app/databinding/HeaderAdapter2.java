/*
 * Supplies a single header row whose title is pushed into the row's data binding before the base
 * binding runs. Toggling visibility switches the reported count between one and zero and calls
 * onDataUpdate, so the header appears or disappears.
 */
package app.databinding;

import com.dream11.androidhelpers.adapters.BaseAdapter;

public class HeaderAdapter2 extends BaseItem {

  private String title;
  private boolean visible = true;

  public HeaderAdapter2(int viewType, String title) {
    super(viewType);
    this.title = title;
  }

  @Override public void onBindVH(BaseAdapter.ViewHolder holder, int i) {
    ((BindingViewHolder2) holder).getViewDataBinding()
        .setVariable(87, title);
    super.onBindVH(holder, i);
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
    onDataUpdate();
  }

  @Override public int getCount() {
    return visible ? 1 : 0;
  }
}
