/*
 * Builds an AlertDialog in newInstance whose message shows the balance and entry fee. Confirming
 * calls JoinListener.onJoinConfirmed with the contest, team id and promotion id. The cancel
 * button, or dismissing by back press or outside touch, calls onCancelled. show() displays it.
 */
package com.app.dream11.LeagueListing;

import android.app.AlertDialog;
import android.content.Context;

import com.app.dream11.Model.LeagueInfo;
import com.app.dream11.R;

/**
 * Asks the user to confirm paying a contest's entry fee from the balance, then joins with the
 * chosen team and the promotion the server selected.
 */
public class JoinLeagueDialogFragment {
    public interface JoinListener {
        void onJoinConfirmed(JoinLeagueDialogFragment joinLeagueDialogFragment, LeagueInfo leagueInfo, int teamId, int promotionId);

        void onCancelled(JoinLeagueDialogFragment joinLeagueDialogFragment);
    }

    private AlertDialog dialog;

    /**
     * response supplies only the promotions; the contest handed back on confirm is the separate
     * leagueInfo argument.
     */
    public static JoinLeagueDialogFragment newInstance(Context context, LeagueInfo response, String balance, String entryFee,
                                                       final JoinListener listener, final LeagueInfo leagueInfo, final int teamId) {
        final JoinLeagueDialogFragment fragment = new JoinLeagueDialogFragment();
        // No promotions in the response means none is applied (MIN_VALUE), as for the queue join.
        final int promotionId = response.getPromotions() != null ? response.getPromotions().getSelectedPromotionId() : Integer.MIN_VALUE;
        // The promotion id is read once before building, so confirm always passes the value fixed
        // here. The cancel button dismisses without cancelling, so onCancelled runs once on either
        // path.
        fragment.dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.join_contest_title)
                .setMessage(context.getString(R.string.join_contest_message, balance, entryFee))
                .setPositiveButton(R.string.join_contest_confirm, (d, which) -> listener.onJoinConfirmed(fragment, leagueInfo, teamId, promotionId))
                .setNegativeButton(R.string.contest_dialog_cancel, (d, which) -> listener.onCancelled(fragment))
                .setOnCancelListener(d -> listener.onCancelled(fragment))
                .create();
        return fragment;
    }

    public void show() {
        dialog.show();
    }
}
