/*
 * Holds three sort options (players, credits and points) and switches which one is enabled when a
 * sort type is picked. Each switch enables exactly one option, fires three property notifications
 * and then, if a listener is set, reports the enabled option to it. Equality and hashing depend
 * only on the fake flag, so two instances with the same flag are equal whatever their selection.
 */
package app.databinding;

import kotlin.jvm.internal.Intrinsics;

public final class TeamCreationSortingVM extends BaseObservable {
    private SortingListener listener;
    private NewSortingVM playersSort;
    private NewSortingVM pointsSort;
    private NewSortingVM creditsSort;
    private boolean fake = false;
    /**
     * Set to the credits option at construction.
     */
    private NewSortingVM selectedSort;

    public final NewSortingVM getPlayersSort() {
        return this.playersSort;
    }

    public final NewSortingVM getCreditsSort() {
        return this.creditsSort;
    }

    public final NewSortingVM getPointsSort() {
        return this.pointsSort;
    }

    public TeamCreationSortingVM(boolean fake) {
        this.fake = fake;
        this.playersSort = new NewSortingVM(this.fake);
        this.creditsSort = new NewSortingVM(this.fake);
        this.pointsSort = new NewSortingVM(this.fake);
        this.selectedSort = this.getCreditsSort();
        this.getPlayersSort().setSearchText("PLAYERS");
        this.getCreditsSort().setSearchText("CREDITS");
        this.getPointsSort().setSearchText("POINTS");
        // Credits is the only option enabled at start.
        this.getCreditsSort().setSortEnabled(true);
    }

    public final void setListener(SortingListener sortingListener) {
        this.listener = sortingListener;
    }

    /**
     * Picking the credits option runs selectPlayers, and picking the players option runs
     * selectCredits. Any other option, including one that belongs to another instance, runs
     * selectPoints. The comparisons use NewSortingVM equals.
     */
    public final void selectSortType(NewSortingVM sortType) {
        Intrinsics.checkParameterIsNotNull(sortType, "sortType");
        if (Intrinsics.areEqual(sortType, this.getCreditsSort())) {
            this.selectPlayers();
        } else if (Intrinsics.areEqual(sortType, this.getPlayersSort())) {
            this.selectCredits();
        } else {
            this.selectPoints();
        }
    }

    /**
     * Enables only the credits option and reports it to the listener as ascending.
     */
    public final void selectPlayers() {
        this.getCreditsSort().setSortEnabled(true);
        this.getPlayersSort().setSortEnabled(false);
        this.getPointsSort().setSortEnabled(false);
        this.notifySortingChanged();
        SortingListener sortingListener = this.listener;
        if (sortingListener != null) {
            sortingListener.onSortAscending(this.getCreditsSort());
        }

    }

    /**
     * Enables only the players option and reports it to the listener as descending.
     */
    public final void selectCredits() {
        this.getCreditsSort().setSortEnabled(false);
        this.getPlayersSort().setSortEnabled(true);
        this.getPointsSort().setSortEnabled(false);
        this.notifySortingChanged();
        SortingListener sortingListener = this.listener;
        if (sortingListener != null) {
            sortingListener.onSortDescending(this.getPlayersSort());
        }

    }

    /**
     * Enables only the points option and reports it through onSortSelected.
     */
    public final void selectPoints() {
        this.getCreditsSort().setSortEnabled(false);
        this.getPlayersSort().setSortEnabled(false);
        this.getPointsSort().setSortEnabled(true);
        this.notifySortingChanged();
        SortingListener sortingListener = this.listener;
        if (sortingListener != null) {
            sortingListener.onSortSelected(this.getPointsSort());
        }

    }

    public final void notifySortingChanged() {
        // The property notifications fire before the listener is called, so bound views already
        // show the new state when the listener runs.
        this.notifyPropertyChanged(192);
        this.notifyPropertyChanged(52);
        this.notifyPropertyChanged(202);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TeamCreationSortingVM) {
                TeamCreationSortingVM vm = (TeamCreationSortingVM) other;
                if (this.fake == vm.fake) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Gives 1 when fake is true and 0 otherwise, which agrees with equals.
        int i = this.fake ? 1 : 0;
        return i != 0 ? 1 : i;
    }

    @Override
    public String toString() {
        return "TeamCreationSortingVM(fake=" + this.fake + ")";
    }
}
