package app.databinding;

/**
 * Callbacks of the team screens' presenters to their views.
 */
public final class Listeners {
    private Listeners() {}

    /** The create-team page model is built and may be bound. */
    public interface OnModelReadyListener {
        void onModelReady(CreateTeamViewModel model);
    }

    /** A team has been loaded for team selection. */
    public interface OnTeamLoadedListener {
        void onTeamLoaded(TeamViewModel team);
    }

    /** The create-team page model changed. */
    public interface CreateTeamListener {
        void onChanged(CreateTeamViewModel model);
    }
}
