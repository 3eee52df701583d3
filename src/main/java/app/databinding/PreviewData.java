/*
 * Holds one team preview section: a title, its rows and whether it is expanded. rows starts as an
 * empty list and expanded as false, and setRows replaces the list reference rather than copying
 * it.
 */
package app.databinding;

import com.app.dream11.TeamSelection.TeamPreivew.PreviewRowModel;

import java.util.ArrayList;
import java.util.List;

public class PreviewData {

    private String title;
    private List<PreviewRowModel> rows = new ArrayList<>();
    private boolean expanded = false;

    public List<PreviewRowModel> getRows() {
        return rows;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setRows(List<PreviewRowModel> rows) {
        this.rows = rows;
    }
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
