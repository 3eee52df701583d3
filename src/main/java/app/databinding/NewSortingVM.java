/*
 * Observable sort-and-search state for a player list. sortType moves among NONE, DOWN and UP, and
 * each change is announced to data binding under two property ids. Enabling sorting flips the
 * direction, and disabling it resets sortType to NONE. searchText is stored without any
 * notification, and it is the only field that equals compares.
 */
package app.databinding;

import com.app.dream11.TeamSelection.NewCreateTeam.SortType;
import kotlin.jvm.internal.Intrinsics;

public final class NewSortingVM extends BaseObservable {
    /**
     * Read only by toString and hashCode.
     */
    private boolean fake;
    private boolean sortEnabled;

    private String searchText;

    private SortType sortType;

    public final String getSearchText() {
        return this.searchText;
    }

    public final void setSearchText(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.searchText = value;
    }

    public final SortType getSortType() {
        return this.sortType;
    }

    public final void setSortType(SortType value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        this.sortType = value;
        // Raises two property ids, so views bound to either one re-read the state.
        this.notifyPropertyChanged(276);
        this.notifyPropertyChanged(14);
    }

    public final void setSortEnabled(boolean enabled) {
        this.sortEnabled = enabled;
        if (!enabled) {
            this.clearSort();
        } else {
            // Any state other than DOWN toggles to DOWN, so enabling from NONE gives DOWN, and
            // enabling again from DOWN gives UP.
            this.toggleSortDirection();
        }

    }

    public final void clearSort() {
        this.setSortType(SortType.NONE);
        // setSortType has already raised 276, so this sends that id a second time.
        this.notifyPropertyChanged(276);
    }

    public final void toggleSortDirection() {
        this.setSortType(this.sortType == SortType.DOWN ? SortType.UP : SortType.DOWN);
    }

    public final boolean isSortActive() {
        return this.sortType != SortType.NONE;
    }

    public final boolean isSortAscending() {
        return this.sortType == SortType.UP;
    }


    public NewSortingVM(boolean fake) {
        super();
        this.fake = fake;
        this.searchText = "";
        this.sortType = SortType.NONE;
    }

    @Override
    public String toString() {
        return "NewSortingVM(fake=" + this.fake + ")";
    }

    @Override
    public int hashCode() {
        // Gives 1 when fake is true and 0 otherwise.
        int value = this.fake ? 1 : 0;
        return value != 0 ? 1 : value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj != null) {
            if (obj instanceof NewSortingVM) {
                NewSortingVM other = (NewSortingVM) obj;
                if (Intrinsics.areEqual(other.getSearchText(), this.getSearchText())) {
                    return true;
                }
            }
        }

        return false;
    }
}
