package app.databinding;

/**
 * Callbacks for create-team and team events.
 */
public interface Listeners {
    public interface OnCreateTeamListener {
        void onCreateTeamEvent(CreateTeamViewModel model);
    }

    public interface OnTeamListener {
        void onTeamEvent(TeamViewModel model);
    }
}
