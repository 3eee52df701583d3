/*
 * Single row that shows an amount, formatted by AppUtils.formatIndianDouble, inside the rs_text
 * string, and copies the league number to the clipboard on a long press.
 */
package app.databinding;

import android.widget.TextView;

import com.dream11.androidhelpers.adapters.BaseAdapter;

public class LeagueNumberItem extends BaseItem {
  private final int leagueNumber;
  private final double amount;

  public LeagueNumberItem(int leagueNumber, double amount) {
    super(R.layout.component_league_count);
    this.leagueNumber = leagueNumber;
    this.amount = amount;
  }

  @Override
  public void onBindVH(BaseAdapter.ViewHolder holder, int position) {

    super.onBindVH(holder, position);

    holder.getItemView().setOnLongClickListener(v -> {
      new LeagueListingViewModel().copyToClipboard(String.valueOf(leagueNumber));
      // Returning true marks the long press as handled.
      return true;
    });

    TextView numberTextView = (TextView) holder.getViewById(R.id.no_text_view);
    String formattedAmount = AppUtils.formatIndianDouble(amount);
    numberTextView.setText(numberTextView.getContext().getString(R.string.rs_text, formattedAmount));
  }
}
