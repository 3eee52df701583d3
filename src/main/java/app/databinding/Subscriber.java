/*
 * Immutable carrier from TaskPresenter to the list screen: the row view models of one page,
 * whether the page replaces earlier pages, whether more pages follow, and the total count.
 */
package app.databinding;

import java.util.List;

/**
 * One loaded page of a followers or following list, as the list screen shows it.
 */
public class Subscriber {

    private final List<ItemViewModel> items;
    private final boolean refresh;
    private final boolean more;
    private final double totalCount;

    public Subscriber(List<ItemViewModel> items, boolean refresh, boolean more, double totalCount) {
        this.items = items;
        this.refresh = refresh;
        this.more = more;
        this.totalCount = totalCount;
    }

    public List<ItemViewModel> getItems() {
        return items;
    }

    /** True when this page replaces the pages already shown. */
    public boolean isRefresh() {
        return refresh;
    }

    public boolean hasMore() {
        return more;
    }

    public boolean hasTotalCount() {
        // A total of zero or less counts as absent.
        return totalCount > 0;
    }

    public String getTotalCountText() {
        // The cast truncates toward zero, so 12.7 gives "12".
        return String.valueOf((long) totalCount);
    }
}
