/*
 * Shows a lineup status line whose text is formatted through a string resource and coloured by the
 * status's colour string. setStatus marks bit 1 and requests a rebind. executeBindings reapplies
 * container visibility, text and colour together whenever that bit or the full-invalidate bit 2 is
 * set.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.app.dream11.core.service.graphql.ShmeCreateTeamQuery;

public class LineupStatusBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout container;
    @Nullable
    private ShmeCreateTeamQuery.LineupStatus status;
    @NonNull
    private final RelativeTimeTextView statusText;
    private long mDirtyFlags = -1;

    public LineupStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Both views are located by their binding tags because sViewsWithIds is null: slot 0 is
        // the container and slot 1 the text.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.statusText = (RelativeTimeTextView) bindings[1];
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        if (116 != variableId) {
            variableSet = false;
        } else {
            setStatus((ShmeCreateTeamQuery.LineupStatus) variable);
            variableSet = true;
        }
        return variableSet;
    }

    public void setStatus(@Nullable ShmeCreateTeamQuery.LineupStatus status) {
        this.status = status;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String statusColor = null;
        String statusText = null;
        int containerVisibility = View.VISIBLE;
        ShmeCreateTeamQuery.LineupStatus status = this.status;
        String statusTextFormatted = null;
        // The mask 3 is 2 | 1, so the status is re-read on the first bind after invalidateAll and
        // after every setStatus call.
        if ((3L & dirtyFlags) != 0) {
            if (status != null) {
                statusColor = status.color();
                statusText = status.text();
            }
            // With a status the container is shown (0); with a null status it is hidden (8).
            boolean hasStatus = status != null;
            if ((3L & dirtyFlags) != 0) {
                if (hasStatus) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            // The status text is inserted into a format string resource. With a null status the
            // argument is null, but the container is hidden in that case.
            statusTextFormatted = String.format(this.statusText.getResources().getString(2131755313), new Object[]{statusText});
            containerVisibility = hasStatus ? View.VISIBLE : View.GONE;
        }
        if ((3L & dirtyFlags) != 0) {
            this.container.setVisibility(containerVisibility);
            TextBindings.setTextIfChanged(this.statusText, statusTextFormatted);
            // The colour string from the status, null when there is none, is passed to
            // LineupStatusView to colour the text.
            LineupStatusView.setLineupTextColor(this.statusText, statusColor);
        }
    }
}
