/*
 * Data binding for one row layout. The constructor maps four views, clears the tags of the three
 * bound ones and wires the PDF icon's click. setVariable stores a value and marks the binding
 * dirty; executeBindings later copies the two strings into their TextViews. The presenter is never
 * bound to a view: it is read when the icon is tapped, so replacing it takes effect on the next
 * tap.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.dream11Pro.R;

/**
 * Binding of the leaderboard's PDF row (LeaguePdfItem): the match status, the joined team count
 * and the PDF icon, whose tap asks the presenter to download the teams PDF.
 */
public class ItemParticipateInAllLeagueBinding extends ViewDataBinding {
    /**
     * Maps a view id that has no binding expression to its slot in the array mapBindings fills;
     * pdfIcon goes to slot 3.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    public final View pdfIcon;
    public final TextView statusText;
    public final TextView teamsText;
    /**
     * -1 sets every bit, so the binding already counts as pending before the constructor's
     * invalidateAll narrows it to 1.
     */
    private long dirtyFlags = -1;
    private String matchStatus;
    private String teamsLabel;
    private ActionPresenter presenter;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pdfIcon, 3);
    }

    public ItemParticipateInAllLeagueBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 is the number of view slots. Slots 0 to 2 are the views the layout binds, and slot 3
        // comes from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views leaves the views' tags free
        // for other use.
        this.rootLayout.setTag(null);
        this.statusText = (TextView) bindings[1];
        this.statusText.setTag(null);
        this.teamsText = (TextView) bindings[2];
        this.teamsText.setTag(null);
        this.pdfIcon = (View) bindings[3];
        this.pdfIcon.setOnClickListener(v -> {
            // The field is copied to a local so a concurrent setVariable cannot null it between
            // the check and the call.
            ActionPresenter current = presenter;
            if (current != null) {
                current.downloadPdf();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, since a single bit stands for all three variables.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /** 127 the match status, 85 the presenter, 146 the team count label (LeaguePdfItem). */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (127 == variableId) {
            matchStatus = (String) variable;
        } else if (85 == variableId) {
            presenter = (ActionPresenter) variable;
        } else if (146 == variableId) {
            teamsLabel = (String) variable;
        } else {
            return false;
        }
        synchronized (this) {
            // Every variable sets the same bit, so any change rewrites both text views on the next
            // executeBindings.
            dirtyFlags |= 1;
        }
        requestRebind();
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding has no observable fields, so field changes never mark it dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        // The flags are read and cleared under the lock, so a setVariable that races with this
        // pass sets the bit again and is handled by the next one, not lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        if (flags != 0) {
            TextBindings.setTextIfChanged(statusText, matchStatus);
            TextBindings.setTextIfChanged(teamsText, teamsLabel);
        }
    }
}
