/*
 * Builds its content in code: a vertical LinearLayout holding a title TextView above a
 * RecyclerView. Both are filled only when setWinningBreakup is called, so the sheet is blank until
 * then. The prize amount is fixed at construction and reused for the title on every call.
 */
package com.app.dream11.LeagueListing;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.dream11.Model.WinnerBreakUpResponse;
import com.app.dream11.R;

import java.text.DecimalFormat;

import app.databinding.ViewHolderFactory;
import app.databinding.WinnerBreakUpAdapter;

/**
 * Bottom sheet with a contest's prize pool and the amount won by each rank range.
 */
public class WinningBreakupSheetDialog extends BottomSheetDialog {
    private final double prizeAmount;
    private final TextView title;
    private final RecyclerView rows;

    public WinningBreakupSheetDialog(Context context, int leagueId, double prizeAmount) {
        super(context);
        this.prizeAmount = prizeAmount;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // 16dp converted to pixels; at a density of 3.0 this gives 48 pixels of padding on each
        // side.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        title = new TextView(context);
        content.addView(title);
        rows = new RecyclerView(context);
        rows.setLayoutManager(new LinearLayoutManager(context));
        content.addView(rows);
        setContentView(content);
    }

    public void setWinningBreakup(WinnerBreakUpResponse response) {
        title.setText(getContext().getString(R.string.winning_breakup_title, format(prizeAmount)));
        // With no response or no multiple list the rows are emptied, but the title with the prize
        // amount has still been set above.
        if (response == null || response.getMultiple() == null) {
            rows.setAdapter(null);
            return;
        }
        // One row per rank range, as the breakup adapter binds them.
        WinnerBreakUpAdapter adapter = new WinnerBreakUpAdapter(getContext(), response);
        adapter.setViewHolderFactory(new ViewHolderFactory());
        rows.setAdapter(adapter);
    }

    private static String format(double amount) {
        // Grouped with at most two decimals; in an English locale 12500 gives 12,500, 1234.5 gives
        // 1,234.5 and 10.456 gives 10.46.
        return new DecimalFormat("#,##0.##").format(amount);
    }
}
