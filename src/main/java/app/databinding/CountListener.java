/*
 * Wraps a player-type model for data binding. The count starts from the model's current selection
 * and is then kept by onCountChanged. Selection and count changes notify the binding by property
 * id.
 */
package app.databinding;

/**
 * A tab of the create-team screen: one player type, its short name and how many of it are picked.
 */
public class CountListener extends BaseObservable {
    private final NewPlayerTypeVM item;
    private boolean selected;
    private int count;

    public CountListener(NewPlayerTypeVM item) {
        this.item = item;
        // Copied once. Later changes in the model reach this tab only through onCountChanged.
        this.count = item.getCurrentSelectedCount();
    }

    public Object getItem() {
        return item;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(298);
    }

    public String getScoreText() {
        return item.getDisplayName();
    }

    public int getCount() {
        return count;
    }

    public boolean isCountVisible() {
        // Always true, so every tab shows its count, zero included.
        return true;
    }

    public void onCountChanged(int count) {
        this.count = count;
        notifyPropertyChanged(300);
    }

    /** True once the type has its minimum number of players. */
    public boolean isReached() {
        // E.g. with a minimum of 3, counts of 3 and 4 are reached and 2 is not.
        return count >= item.getMinPlayers();
    }
}
