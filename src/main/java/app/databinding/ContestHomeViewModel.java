/*
 * Bindable state for a contest home screen: the home query data, the list of contest sections, the
 * search text and the sort index. Each setter stores its value and notifies data binding with its
 * property id. The item binder gives every section the same binding variable id and layout
 * resource, so all rows share one layout.
 */
package app.databinding;

import me.tatarka.bindingcollectionadapter2.OnItemBind;
import com.app.dream11.contest.ContestSectionDetailsSortType;
import com.app.dream11.core.service.graphql.ContestHomeQuery;

import java.util.ArrayList;
import java.util.List;

public class ContestHomeViewModel extends BaseObservable implements Activatable {
    public ContestHomeQuery.Data homeData;
    List<ContestSectionItem> contestList = new ArrayList<>();
    /**
     * Position and item are ignored, so every row binds with the same variable id and layout. The
     * field is transient, so Java serialization skips it.
     */
    public transient OnItemBind<ContestSectionItem> itemBinder = (binder, pos, item) -> {
        binder.set(147, 2131427585);
    };
    ContestHomeListener listener;
        String searchText;
        int sortIndex;

    public ContestHomeViewModel(ContestHomeListener listener) {
        this.listener = listener;
    }

    public ContestHomeQuery.Data getHomeData() {
        return homeData;
    }

    public List<ContestSectionItem> getContestList() {
        return contestList;
    }

    public void setContestList(List<ContestSectionItem> contestList) {
        this.contestList = contestList;
        notifyPropertyChanged(235);
    }

    public void setHomeData(ContestHomeQuery.Data homeData) {
        this.homeData = homeData;
        notifyPropertyChanged(54);
    }

    public OnItemBind<ContestSectionItem> getItemBinder() {
        return itemBinder;
    }

    public ContestHomeListener getListener() {
        return listener;
    }

        public String getSearchText() {
            return searchText;
        }

        public void setSearchText(String searchText) {
            this.searchText = searchText;
            notifyPropertyChanged(232);
        }

        public int getSortIndex() {
            return sortIndex;
        }

        public void setSortIndex(int sortIndex) {
            this.sortIndex = sortIndex;
            notifyPropertyChanged(321);
        }

        /**
         * Reads the onboarding flag from the home data, so homeData and its me() must be set
         * before this is called.
         */
        @Override
        public boolean isActive() {
            return homeData.me().showOnboarding();
        }

    /**
     * Actions the home screen's views report: view all, create contest, enter code, sort choice
     * and filter.
     */
    public interface ContestHomeListener {
        void onViewAllClicked();

        void onCreateContestClicked();

        void onEnterCodeClicked();

        void onSortSelected(ContestSectionDetailsSortType sortType);

        void onFilterClicked();
    }
}
