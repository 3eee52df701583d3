/*
 * Observable holder for the header's text and avatar. Each data setter calls notifyChange, so
 * every bound property is re-read, not only the one that was set. The retry listener is stored
 * without any notification, so a binding that reads it sees a new one only after the next notify.
 */
package app.databinding;

/**
 * A user's team header: team name, avatar and level text, changed as HeaderPresenter loads them.
 */
public class ProfileHeader extends BaseObservable {

    private String teamName;
    private String imageUrl;
    private String level;
    private Listener listener;

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
        notifyChange();
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        notifyChange();
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
        notifyChange();
    }

    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onRetry();
    }
}
