package app.databinding;

/** One row's data handed to a row layout by the list views (ItemListView, TeamChipListView). */
public interface Item {
}
