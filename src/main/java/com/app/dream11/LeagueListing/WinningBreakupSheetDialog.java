package com.app.dream11.LeagueListing;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.app.dream11.Model.BreakUp;
import com.app.dream11.Model.WinnerBreakUpResponse;
import com.app.dream11.R;

import java.text.DecimalFormat;

/**
 * Bottom sheet with a contest's prize pool and the amount won by each rank range.
 */
public class WinningBreakupSheetDialog extends BottomSheetDialog {
    private final double prizeAmount;
    private final LinearLayout rows;

    public WinningBreakupSheetDialog(Context context, int leagueId, double prizeAmount) {
        super(context);
        this.prizeAmount = prizeAmount;
        this.rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        rows.setPadding(padding, padding, padding, padding);
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(rows);
        setContentView(scrollView);
    }

    public void setWinningBreakup(WinnerBreakUpResponse response) {
        rows.removeAllViews();
        addRow(getContext().getString(R.string.winning_breakup_title, format(prizeAmount)));
        if (response == null || response.getMultiple() == null) {
            return;
        }
        for (BreakUp item : response.getMultiple()) {
            // Equal start and end ranks show one rank, otherwise the range.
            String rank = item.getStartRank().equalsIgnoreCase(item.getEndRank())
                    ? getContext().getString(R.string.winning_breakup_rank, item.getStartRank())
                    : getContext().getString(R.string.winning_breakup_ranks, item.getStartRank(), item.getEndRank());
            addRow(rank + "    " + getContext().getString(R.string.winning_breakup_amount, format(item.getAmount())));
        }
    }

    private void addRow(String text) {
        TextView row = new TextView(getContext());
        row.setText(text);
        rows.addView(row);
    }

    private static String format(double amount) {
        return new DecimalFormat("#,##0.##").format(amount);
    }
}
