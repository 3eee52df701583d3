/*
 * Callbacks a contest card reports to its host: selection, click, change and removal.
 */
package app.databinding;

public interface ContestItemCallback {
        void onItemSelected(ContestCardModel contest);

        void onItemClicked(ContestCardModel contest);

        void onItemChanged(ContestCardModel contest);

        void onItemRemoved(ContestCardModel contestCardModel);
    }
