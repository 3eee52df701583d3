/*
 * Inflates the team preview card layout into itself and binds a TeamCardData to it through
 * setTeamCardData. bindPlayers and bindSubPlayers each fill a column with one text row per player,
 * in the map's order. Given the same team's players, row n of each column therefore belongs to the
 * same player.
 */
package app.databinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.dream11.TeamSelection.TeamPreivew.PreviewPlayerInfo;
import com.app.dream11Pro.R;

import java.util.LinkedHashMap;

/**
 * A user team's card: the team preview card layout bound to a TeamCardData, with the players listed
 * in two columns (names with points, then the captain and vice captain marks).
 */
public class UserTeamCardView extends LinearLayout {
    private final TeamPreviewBinding binding;

    public UserTeamCardView(Context context) {
        this(context, null);
    }

    public UserTeamCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The layout is attached to this view as its only child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.team_preview_card, this, true);
    }

    public static void setTeamCardData(UserTeamCardView view, TeamCardData data) {
        view.binding.setPreview(data);
        // Applies the binding at once instead of on the next frame, so the card shows the new team
        // immediately.
        view.binding.executePendingBindings();
    }

    public static void bindPlayers(LinearLayout column, LinkedHashMap<Integer, PreviewPlayerInfo> players) {
        // Old rows are cleared first so rebinding does not stack them; a null map leaves the
        // column empty.
        column.removeAllViews();
        if (players == null) {
            return;
        }
        for (PreviewPlayerInfo player : players.values()) {
            // Each row is the player's title, two spaces, the formatted points and " Pts".
            addRow(column, player.getTitle() + "  " + AppUtils.formatNumberPlain(player.getFantasyPoints()) + " Pts");
        }
    }

    public static void bindSubPlayers(LinearLayout column, TeamCardData data) {
        column.removeAllViews();
        if (data == null) {
            return;
        }
        for (PreviewPlayerInfo player : data.getPlayers().values()) {
            // A player without a highlight still gets an empty row, which keeps the two columns
            // aligned.
            addRow(column, player.getHighlight() != null ? player.getHighlight().getShortName() : "");
        }
    }

    private static void addRow(LinearLayout column, String text) {
        TextView row = new TextView(column.getContext());
        row.setText(text);
        column.addView(row);
    }
}
