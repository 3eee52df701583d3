/*
 * Holds paging and loading state for a bindable list of amount summaries. Only the empty flag
 * notifies data-binding observers when it changes.
 */
package app.databinding;

import java.util.List;

public class ContestItem2 extends BaseObservable {

    private int pageCount;
    private int pageIndex;
    private boolean loading;
    private boolean empty;
    List<AmountSummary> items;

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * Changes to loading, page count and page index raise no change notification, so bound views
     * see them only after another notification fires.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
        // data-binding property id
        notifyPropertyChanged(240);
    }

    public List<AmountSummary> getItems() {
        return items;
    }

    /**
     * Returns the stored int widened to long.
     */
    public long getPageIndex() {
        return pageIndex;
    }
}
