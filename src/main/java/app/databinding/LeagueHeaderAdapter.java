/*
 * Binds a single section header row by running the base binding first and then writing the given
 * title into the row through CollectionUtils and the activity.
 */
package app.databinding;

import com.app.dream11.Dream11.BaseActivity;
import com.dream11.androidhelpers.adapters.BaseAdapter;

public class LeagueHeaderAdapter extends BaseItem {
  private BaseActivity activity;
  private String sectionTitle;

  public LeagueHeaderAdapter(BaseActivity activity, int header, String sectionTitle) {
    super(header);
    this.activity = activity;
    this.sectionTitle = sectionTitle;
  }

  @Override public void onBindVH(BaseAdapter.ViewHolder baseViewHolder, int position) {
    super.onBindVH(baseViewHolder, position);
    CollectionUtils.setSectionTitle(baseViewHolder.getItemView(), activity, sectionTitle);
  }
}
