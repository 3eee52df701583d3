/*
 * Holds the bindable state of a contest detail screen: the fetched contest query data, a card
 * model built from it, and flags for selection, expansion, loading and enabled state. Each setter
 * stores its value and then notifies data binding with a numeric property id, so views bound to
 * that id refresh. The listener given to the constructor is passed to the leaderboard helper and
 * to every card model built from new contest data.
 */
package app.databinding;

import com.app.dream11.core.service.graphql.ContestDetailsBaseQuery;

public class ContestDetailsViewModel extends BaseObservable implements Activatable {
    boolean expandedFlag;
    public boolean selectedFlag;
    public LeaderboardViewModel sectionHelper;
    boolean loadingFlag;
    ContestDetailsListener listener;
    ContestDetailsBaseQuery.Data contestDetails;
    public WinningBreakupVM observableState = new WinningBreakupVM();
    public ContestCardModel contestItem;

    boolean enabledFlag;

    public ContestDetailsViewModel(ContestDetailsListener listener) {
        this.listener = listener;
        sectionHelper = new LeaderboardViewModel(listener);
    }

    public boolean isLoadingFlag() {
        return loadingFlag;
    }

    public void setEnabledFlag(boolean flag) {
        this.enabledFlag = flag;
        notifyPropertyChanged(60);
    }


    public boolean isSelectedFlag() {
        return selectedFlag;
    }

    public void setSelectedFlag(boolean selectedFlag) {
        this.selectedFlag = selectedFlag;
        notifyPropertyChanged(151);
    }

    public ContestDetailsBaseQuery.Data getContestDetails() {
        return contestDetails;
    }

    /**
     * The data must be non-null and carry a contest, because its fragment is read without checks.
     * Two property ids are notified before the card model is replaced, and setContestItem then
     * notifies its own id.
     */
    public void setContestDetails(ContestDetailsBaseQuery.Data contestDetails) {
        this.contestDetails = contestDetails;
        notifyPropertyChanged(54);
        notifyPropertyChanged(231);
        setContestItem(new ContestCardModel(this.contestDetails.contest().fragments().contestItem(),  listener));
    }

    public ContestDetailsListener getListener() {
        return listener;
    }

    public ContestCardModel getContestItem() {
        return contestItem;
    }

    public void setContestItem(ContestCardModel contestItem) {
        this.contestItem = contestItem;
        notifyPropertyChanged(40);
    }

    public boolean isEnabledFlag() {
        return enabledFlag;
    }

    public void setExpandedFlag(boolean expandedFlag) {
        this.expandedFlag = expandedFlag;
        notifyPropertyChanged(326);
    }

    public void setLoadingFlag(boolean loadingFlag) {
        this.loadingFlag = loadingFlag;
        notifyPropertyChanged(30);
    }

    /**
     * Active means selected; the other flags play no part.
     */
    @Override
    public boolean isActive() {
        return selectedFlag;
    }

        /**
         * Returns false when the data or its match is missing, or when the status is NOT_STARTED
         * or UP_COMING; every other status value counts as started.
         */
        public boolean hasMatchStarted() {
            if (null == contestDetails || null == contestDetails.match()) return false;

            switch (contestDetails.match().status()) {
                case NOT_STARTED:
                case UP_COMING:
                    return false;
                default:
                    return true;
            }
        }

    public boolean isExpandedFlag() {
        return expandedFlag;
    }

    public WinningBreakupVM getObservableState() {
        return observableState;
    }

    public LeaderboardViewModel getSectionHelper() {
        return sectionHelper;
    }

    /**
     * One listener serves card callbacks and leaderboard callbacks, and adds the chat and
     * load-all-contests actions.
     */
    public interface ContestDetailsListener extends ContestItemCallback, LeaderboardViewModel.LeaderboardListener {

        void openChat();

        void loadAllContests();
    }
}
