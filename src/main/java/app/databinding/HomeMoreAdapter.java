/*
 * Shows the "more" entries from the feature facade as list rows that all use one fixed layout, and
 * reports a tapped entry to the MoreItemListener.
 */
package app.databinding;

import com.app.dream11.NewHome.HomeMoreViewHolder;
import com.app.dream11.NewHome.MoreList;
import com.app.dream11.R;
import com.dream11.androidhelpers.adapters.BaseAdapter;

import java.util.List;

public class HomeMoreAdapter extends BaseAdapter {

  private List<MoreList> items;

  MoreItemListener clickListener;
  private AppFeatureFacade moreSource;

  public HomeMoreAdapter(AppFeatureFacade moreSource, MoreItemListener clickListener) {
    this.moreSource = moreSource;
    this.clickListener = clickListener;
    // The list is fetched once here; getCount and onBindVH both read this same reference.
    this.items = moreSource.getMoreItems();
  }

  @Override
  public int getItemLayoutType(int pos) {
    return R.layout.home_more_list_item;
  }

  @Override
  public void onBindVH(ViewHolder holder, final int position) {
    MoreList moreData = items.get(position);
    ((HomeMoreViewHolder) holder).title.setText(moreData.getTitle());
    ((HomeMoreViewHolder) holder).itemView.setTag(moreData);
    ((HomeMoreViewHolder) holder).icon.setBackgroundResource(moreData.getImage());
    ((HomeMoreViewHolder) holder).itemView.setOnClickListener(v -> {
      MoreList data = (MoreList) ((HomeMoreViewHolder) holder).itemView.getTag();
      clickListener.onItemClicked(data);
    });
  }

  @Override
  public int getCount() {
    return items.size();
  }
}
