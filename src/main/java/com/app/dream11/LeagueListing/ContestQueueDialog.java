/*
 * Wraps an AlertDialog built once in the constructor. Its message shows the contest's entry fee,
 * and confirming hands the same contest object and team id to QueueListener.onJoinQueue. The
 * cancel button only closes the dialog and calls nothing.
 */
package com.app.dream11.LeagueListing;

import android.app.AlertDialog;
import android.content.Context;

import com.app.dream11.Model.LeagueInfo;
import com.app.dream11.R;

/**
 * Shown when the chosen contest filled up while joining: offers the next contest of the same kind
 * with the team already picked.
 */
public class ContestQueueDialog {
    public interface QueueListener {
        void onJoinQueue(LeagueInfo leagueInfo, int teamId);
    }

    private final AlertDialog dialog;

    /**
     * Building does not show the dialog; the caller calls show() afterwards. The contest and team
     * id captured here are the ones passed back on confirm.
     */
    public ContestQueueDialog(Context context, final LeagueInfo leagueInfo, final int teamId, final QueueListener listener) {
        this.dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.contest_queue_title)
                .setMessage(context.getString(R.string.contest_queue_message, String.valueOf(leagueInfo.getEntryFee())))
                .setPositiveButton(R.string.contest_queue_confirm, (d, which) -> listener.onJoinQueue(leagueInfo, teamId))
                .setNegativeButton(R.string.contest_dialog_cancel, null)
                .create();
    }

    /**
     * Displays the dialog made in the constructor; no new dialog is built per call.
     */
    public void show() {
        dialog.show();
    }
}
