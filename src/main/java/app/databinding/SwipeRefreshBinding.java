/*
 * Binds a round-lock contests view model to a swipe-refresh screen: a title with a divider, and a
 * recycler view that lists contests. Unlike the plain bindings, it registers the view model as
 * observed local field 0. Property changes then arrive through onFieldChange and set narrow dirty
 * bits: 0x1 for a new model or a whole-model change, 0x2 for field 232 and 0x4 for field 41.
 * invalidateAll sets 0x8. executeBindings rereads the title only for 0x1, 0x2 or 0x8 and the list
 * only for 0x1, 0x4 or 0x8, and it sets the linear layout manager only on a full refresh.
 */
package app.databinding;

import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.app.dream11Pro.R;

import java.util.List;

public class SwipeRefreshBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five views with ids but no expressions are mapped to slots 5 to 9; their tags are left
        // as they are.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 5);
        sViewsWithIds.put(R.id.list_view, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.paging_text_view, 8);
        sViewsWithIds.put(R.id.paging_progress, 9);
    }

    // views
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final RelativeTimeTextView titleView;
    @NonNull
    private final View dividerView;
    @NonNull
    private final LinearLayout emptyContainer;
    @NonNull
    public final RelativeTimeTextView headerView;
    @NonNull
    public final ErrorLayout listView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final PagedRecyclerView recyclerView;
    @NonNull
    public final RelativeLayout contentContainer;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    // variables
    @Nullable
    private RoundLockContestsViewModel viewModel;

    public SwipeRefreshBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, which setViewModel fills through
        // updateRegistration at index 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, INCLUDES, sViewsWithIds);
        // Slot 8 is the view with id paging_text_view, as set in sViewsWithIds.
        this.headerView = (RelativeTimeTextView) bindings[8];
        this.listView = (ErrorLayout) bindings[6];
        this.progressBar = (ProgressBar) bindings[9];
        this.recyclerView = (PagedRecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.contentContainer = (RelativeLayout) bindings[7];
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[5];
        this.titleView = (RelativeTimeTextView) bindings[1];
        this.titleView.setTag(null);
        this.dividerView = (View) bindings[2];
        this.dividerView.setTag(null);
        this.emptyContainer = (LinearLayout) bindings[3];
        this.emptyContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is a full refresh, and it is the only bit that triggers the layout manager
            // step.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 147 is the only one accepted; other ids return false.
        if (147 == variableId) {
            setViewModel((RoundLockContestsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RoundLockContestsViewModel viewModel) {
        // Registering before the field is stored moves the listener to the new view model, so its
        // later property changes reach onFieldChange with local id 0.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0 is registered, so any other local id reports no change.
                return onChangeViewModel((RoundLockContestsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(RoundLockContestsViewModel viewModel, int fieldId) {
        // Field id 0 sets the same bit as assigning a new model, so everything is reread; 232 only
        // touches the title and 41 only the list, and any other field id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 232) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 41) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelHeaderTimer = null;
        int commonUtilsSafeCheckVisibilityStringUtilsEmptyViewModelHeaderTimer = View.VISIBLE;
        OnItemBind<JoinedContestItem> viewModelAdapterFactory = null;
        List viewModelTempList = null;
        RoundLockContestsViewModel viewModel = this.viewModel;

        // Mask 0xf covers all four bits, so the reads are skipped only when nothing relevant is
        // pending.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xb covers a new model, field 232 and a full refresh, the cases that can change
            // the title.
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelHeaderTimer = viewModel.getTitle();
                }


                // read StringUtils.isEmpty(viewModel.getTitle())
                boolean stringUtilsEmptyViewModelHeaderTimer = android.text.TextUtils.isEmpty((java.lang.CharSequence)(viewModelHeaderTimer));
            // Bits 0x20 (empty title) and 0x10 (non-empty title) are recorded in the local copy of
            // the mask only.
            if((dirtyFlags & 0xbL) != 0) {
                if(stringUtilsEmptyViewModelHeaderTimer) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read StringUtils.isEmpty(viewModel.getTitle()) ? View.GONE : View.VISIBLE
                commonUtilsSafeCheckVisibilityStringUtilsEmptyViewModelHeaderTimer = ((stringUtilsEmptyViewModelHeaderTimer) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0xd covers a new model, field 41 and a full refresh, the cases that can change
            // the item binding or the contest list.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getBindingCallback()
                    viewModelAdapterFactory = viewModel.getItemBinding();
                    // read viewModel.getItems()
                    viewModelTempList = viewModel.getContests();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The linear layout manager is set once per full refresh and is not reset when the
            // view model changes.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The adapter is given the item binding built from the view model's callback together
            // with its contest list; both are null when there is no view model.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ItemBinding.of((viewModelAdapterFactory)), viewModelTempList, null, null, null);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextBindings.setTextIfChanged(this.titleView, viewModelHeaderTimer);
            this.titleView.setVisibility(commonUtilsSafeCheckVisibilityStringUtilsEmptyViewModelHeaderTimer);
            // The divider uses the title's visibility, so they always appear and disappear
            // together.
            this.dividerView.setVisibility(commonUtilsSafeCheckVisibilityStringUtilsEmptyViewModelHeaderTimer);
        }
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
