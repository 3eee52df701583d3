/*
 * Keeps its own lists of sections and footers inside an AdapterGroup that starts out holding the
 * content adapter, so it can tell its own children apart.
 */
package app.databinding;

import com.dream11.androidhelpers.adapters.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A content adapter with header sections above it and footers below it.
 */
public class SectionAdapter extends AdapterGroup {
    private final List<BaseAdapter> sections = new ArrayList<>();
    private final List<BaseAdapter> footers = new ArrayList<>();

    public SectionAdapter(BaseAdapter content) {
        add(content);
    }

    /**
     * Replaces the header sections with this one.
     */
    public void setHeader(BaseAdapter header) {
        // Only the sections added through this class are removed; the content and the footers
        // stay.
        for (BaseAdapter section : sections) remove(section);
        sections.clear();
        addSection(header);
    }

    public void addSection(BaseAdapter section) {
        // Inserting at the current section count puts each new section after the earlier ones and
        // ahead of the content.
        add(sections.size(), section);
        sections.add(section);
    }

    public void addFooter(BaseAdapter footer) {
        add(footer);
        footers.add(footer);
    }

    public void removeFooter(BaseAdapter footer) {
        // Only a footer added here is removed from the group.
        if (footers.remove(footer)) remove(footer);
    }

    public int getFooterCount() {
        return footers.size();
    }
}
