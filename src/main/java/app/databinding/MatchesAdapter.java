/*
 * List adapter that binds match cards to a single row layout; each row receives its CardVm, that
 * card's handler, the adapter-wide start value and its position.
 */
package app.databinding;

import android.databinding.ViewDataBinding;

import com.app.dream11.Dream11.AppConstants;
import com.app.dream11.NewMyContests.Model.CardVm;

import java.util.ArrayList;
import java.util.List;

public class MatchesAdapter extends SafeBindingAdapter {

  private AppConstants.LEAGUE_START_VALUE startValue;
  private List<CardVm> items;

  public MatchesAdapter(AppConstants.LEAGUE_START_VALUE startValue) {
    this.items = new ArrayList<>();
    this.startValue = startValue;
  }

  @Override
  public int getCount() {
    return items.size();
  }

  /**
   * Keeps the caller's list itself rather than a copy, and passes the item counts before and after
   * the swap to updateData.
   */
  public void setItems(List<CardVm> cardVms) {
    int oldSize = getItemCount();
    this.items = cardVms;
    updateData(oldSize, getItemCount());
  }

  @Override
  public int getItemLayoutType(int viewType) {
    return 2131427616;
  }

  @Override
  public void setViewDataBinding(ViewDataBinding dataBinding, int position) {
    dataBinding.setVariable(21, items.get(position));
    dataBinding.setVariable(85, items.get(position).getHandler());
    dataBinding.setVariable(281, startValue);
    dataBinding.setVariable(204, position);
  }
}
