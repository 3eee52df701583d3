/*
 * A bindable holder for one feed page. The list and its item binding feed the binding collection
 * adapter. The setters for loading, empty and empty state each notify their property id so the
 * layout redraws.
 */
package app.databinding;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.app.dream11.Model.EmptyStateVm;
import com.app.dream11Pro.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * State of a feed page: its posts, the paging loader, the full-page progress, the empty state and
 * the team name of the feed's owner.
 */
public class FeedData extends BaseObservable {
    /**
     * The field is final: callers change the list's contents, never the reference, so the bound
     * adapter sees every insert and removal.
     */
    private final ObservableList<FeedItem> items = new ObservableArrayList<>();
    private final ObservableToggle loader = new ObservableToggle();
    /**
     * Every post is bound to layout item_feed through variable id 147.
     */
    private final ItemBinding<FeedItem> itemBinding = ItemBinding.of(147, R.layout.item_feed);
    private boolean loading;
    private boolean empty;
    private EmptyStateVm emptyState;
    private String teamName;

    public ObservableList<FeedItem> getItems() {
        return items;
    }

    public ObservableToggle getLoader() {
        return loader;
    }

    public ItemBinding<FeedItem> getItemBinding() {
        return itemBinding;
    }

    public boolean isProgressVisible() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        // Only these setters notify, so the field must be changed through them for the layout to
        // update.
        notifyPropertyChanged(269);
    }

    public boolean isEmptyStateVisible() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
        notifyPropertyChanged(261);
    }

    public EmptyStateVm getEmptyStateVm() {
        return emptyState;
    }

    public void setEmptyState(EmptyStateVm emptyState) {
        this.emptyState = emptyState;
        notifyPropertyChanged(65);
    }

    public void setTeamName(String teamName) {
        // Unlike the other setters, this one sends no change notification.
        this.teamName = teamName;
    }
}
