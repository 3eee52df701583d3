/*
 * Backs the post-a-team form. The dialog sets the loaded card, and the caption binding sets the
 * title. The count and its color are worked out from the title on each read, not stored.
 */
package app.databinding;

import com.app.dream11Pro.R;

/**
 * The post-a-team form: the team's card, the caption and how many characters are left for it
 * (shown in red once the caption is too long, which also disables posting).
 */
public class PostTeamVM extends BaseObservable {
    private final int maxLength;
    private final CardClickHandler clickHandler;
    private TeamCardData teamCardData;
    private String title = "";

    public PostTeamVM(int maxLength, CardClickHandler clickHandler) {
        this.maxLength = maxLength;
        this.clickHandler = clickHandler;
    }

    public TeamCardData getTeamCardData() {
        return teamCardData;
    }

    public void setTeamCardData(TeamCardData teamCardData) {
        this.teamCardData = teamCardData;
        notifyPropertyChanged(331);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        // Null becomes "", so getCount can always take title.length().
        this.title = title == null ? "" : title;
        notifyPropertyChanged(57);
        notifyPropertyChanged(223);
        notifyPropertyChanged(24);
    }

    public int getCount() {
        // With a limit of 10, a 12-character caption leaves -2.
        return maxLength - title.length();
    }

    public int getCountColor() {
        // Any negative count, such as -2, picks the red resource; otherwise the result is 0.
        return getCount() < 0 ? R.color.red : 0;
    }

    public CardClickHandler getClickHandler() {
        return clickHandler;
    }
}
