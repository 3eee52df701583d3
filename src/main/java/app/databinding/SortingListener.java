/*
 * Callbacks reporting that a NewSortingVM was selected or set to ascending or descending order.
 */
package app.databinding;

public interface SortingListener {
    void onSortAscending(NewSortingVM newSortingVM);

    void onSortDescending(NewSortingVM newSortingVM);

    void onSortSelected(NewSortingVM newSortingVM);
}
