/*
 * Callbacks for a team row. Preview, edit and clone receive the whole MyTeamModel, while share
 * receives only the team id.
 */
package app.databinding;

import com.app.dream11.Model.MyTeamModel;

/**
 * Actions on a team in the my-teams list: preview, share, edit and clone.
 */
public interface MyTeamsListener {
    void onPreview(MyTeamModel team);

    void onShare(int teamId);

    void onEdit(MyTeamModel team);

    void onClone(MyTeamModel team);
}
