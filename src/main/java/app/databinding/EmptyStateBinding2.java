/*
 * Binds a feed screen's loading and empty states to a FeedData object by showing or hiding the
 * progress bar and an EmptyStateView, and by passing that view its EmptyStateVm. A call to
 * setFeedData, or a property change reported through onFieldChange, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * touches only the views whose bits are set. The header, refresh layout, error layout and paged
 * list are only located by view id and exposed as fields; no values are bound to them.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.app.dream11.Model.EmptyStateVm;
import com.app.dream11Pro.R;

public class EmptyStateBinding2 extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ErrorLayout errorLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TeamHeaderView pageHeader;
    @Nullable
    private FeedData mFeedData;
    /**
     * Pending-change bits: 1 means the feed data was replaced or all its properties changed, 2, 4
     * and 8 are single properties, and 16 is full invalidation. It starts at -1, but the
     * constructor's invalidateAll overwrites it with 16.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final EmptyStateView mEmptyStateView;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    public final PagedRecyclerView contentView;

    static {
        sViewsWithIds.put(R.id.page_header, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.error_layout, 5);
        sViewsWithIds.put(R.id.content_view, 6);
    }

    public EmptyStateBinding2(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view, 1);
        // Seven slots are filled from the inflated tree, and the indices must match the static id
        // map and the layout's tags or the casts below fail.
        Object[] bindings = mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds);
        this.errorLayout = (ErrorLayout) bindings[5];
        this.progressBar = (ProgressBar) bindings[1];
        // Only the tag-bound views have their tags cleared; the id-only views keep theirs.
        this.progressBar.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[4];
        this.pageHeader = (TeamHeaderView) bindings[3];
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mEmptyStateView = (EmptyStateView) bindings[2];
        this.mEmptyStateView.setTag(null);
        this.contentView = (PagedRecyclerView) bindings[6];
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 lies outside the per-property bits and is part of every mask in
            // executeBindings, so the next pass redraws all bound views.
            this.mDirtyFlags = 16;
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
        switch (variableId) {
            case 77:
                setFeedData((FeedData) variable);
                return true;
            default:
                return false;
        }
    }

    public void setFeedData(@Nullable FeedData feedData) {
        // Slot 0 registers this binding as a listener on the new feed data and drops the old one,
        // so later property changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, feedData);
        this.mFeedData = feedData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFeedData((FeedData) object, fieldId);
            default:
                return false;
        }
    }

    // Each observed property of the feed data marks its own dirty bit.
    private boolean onChangeFeedData(FeedData feedData, int fieldId) {
        // Field 0 means every property changed and maps to bit 1, which every mask includes.
        // Fields 269, 261 and 65 map to bits 2, 4 and 8. Any other id returns false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 269) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 261) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId != 65) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed together, so changes arriving during this pass set fresh
        // bits for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean progressVisible = false;
        int emptyStateVisibility = View.VISIBLE;
        boolean emptyStateVisible = false;
        FeedData feedData = this.mFeedData;
        int progressVisibility = View.VISIBLE;
        EmptyStateVm emptyStateVm = null;
        // Mask 31 covers bits 1, 2, 4, 8 and 16. Each inner mask is 16 + 1 plus one property bit;
        // for example, 19 = 16 + 2 + 1 drives the progress bar.
        if ((31 & dirtyFlags) != 0) {
            if ((19 & dirtyFlags) != 0) {
                // With no feed data both flags stay false, so the progress bar and the empty state
                // end up GONE and setData receives a null view model.
                if (feedData != null) {
                    progressVisible = feedData.isProgressVisible();
                }
                if ((19 & dirtyFlags) != 0) {
                    if (progressVisible) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                progressVisibility = progressVisible ? View.VISIBLE : View.GONE;
            }
            if ((21 & dirtyFlags) != 0) {
                if (feedData != null) {
                    emptyStateVisible = feedData.isEmptyStateVisible();
                }
                if ((21 & dirtyFlags) != 0) {
                    if (emptyStateVisible) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }
                emptyStateVisibility = emptyStateVisible ? View.VISIBLE : View.GONE;
            }
            if ((25 & dirtyFlags) != 0 && feedData != null) {
                emptyStateVm = feedData.getEmptyStateVm();
            }
        }
        if ((19 & dirtyFlags) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((21 & dirtyFlags) != 0) {
            this.mEmptyStateView.setVisibility(emptyStateVisibility);
        }
        if ((25 & dirtyFlags) != 0) {
            // Example: if only field 65 changed, dirtyFlags is 8, so only this call runs and both
            // visibility setters are skipped.
            EmptyStateView.setData(this.mEmptyStateView, emptyStateVm);
        }
    }
}
