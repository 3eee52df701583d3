/*
 * Binds a contest section view model to a layout holding a section name, a description, a tag
 * label, a contest list and a "view all" row that shows a hidden count. setViewModel stores the
 * model and sets bit 1 of mDirtyFlags, invalidateAll sets bit 2, and both ask the data binding
 * library to schedule executeBindings. executeBindings takes and clears the flags under the lock
 * before it reads the model. A tap on the view-all row goes through mcallback1 to onItemClick,
 * which passes the current model to its section listener.
 */
package app.databinding;

import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.app.dream11.core.service.graphql.ContestHomeQuery;

import java.util.List;

public class ContestSectionBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeTimeTextView mboundView2;
    @NonNull
    private final RelativeTimeTextView mboundView3;
    @NonNull
    private final RelativeTimeTextView mboundView4;
    @NonNull
    private final RecyclerView mboundView5;
    @NonNull
    private final LinearLayout mboundView7;
    @Nullable
    private final View.OnClickListener mcallback1;
    /**
     * Holds the pending-change bits that executeBindings consumes; the constructor's -1 is
     * replaced by invalidateAll before any bind runs.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeTimeTextView mboundView6;
    @NonNull
    private final LinearLayout rootLayout1;
    @Nullable
    private ContestSectionItem viewModel1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ContestSectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // mapBindings returns seven slots indexed by binding position, and the casts below assume
        // the inflated layout matches them; a mismatch fails with ClassCastException during
        // construction.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout1 = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view.
        this.rootLayout1.setTag(null);
        this.mboundView2 = (RelativeTimeTextView) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeTimeTextView) bindings[2];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeTimeTextView) bindings[3];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RecyclerView) bindings[4];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RelativeTimeTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[5];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Click listener whose callback is this binding's onItemClick; it is attached to the
        // view-all row only during a full rebind.
        this.mcallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 2 rather than ORing it in, so the next pass redoes every
            // view, including the one-time layout manager and click listener setup.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while a setter or invalidateAll has set bits that executeBindings has not yet
        // taken.
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 147 returns false, which tells the caller this layout has no such
        // variable; a value of the wrong type under 147 throws ClassCastException.
        if (147 == variableId) {
            setViewModel((ContestSectionItem) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ContestSectionItem viewModel) {
        // The field is written before the flag is raised, so the pass that consumes the flag reads
        // this model.
        this.viewModel1 = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given zero observable fields, so there are never field changes
        // to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int viewModelHiddenCount = 0;
        int viewModelTitleTextViewVISIBLEViewVISIBLEGONE = View.VISIBLE;
        int viewModelHiddenCountLongZeroViewVISIBLEViewINVISIBLE = View.VISIBLE;
        int viewModelHiddenCountLongZeroViewVISIBLEViewINVISIBLE2 = View.VISIBLE;
        String description = null;
        boolean hiddenCountGreaterZero = false;
        ContestHomeQuery.ContestSection section = null;
        String viewModelHiddenCountTextView8Resources17039374 = null;
        boolean emptyTitle = false;
        boolean emptyDescription = false;
        String name = null;
        OnItemBind<ContestCardModel> itemBinding = null;
        // Taking and clearing the flags in one locked step means a setter that runs after this
        // point raises them again and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ContestSectionItem viewModel = this.viewModel1;
        String title = null;
        List<ContestCardModel> contests = null;
        // bit 1: view model changed, bit 2: full rebind
        if ((3 & dirtyFlags) != 0) {
            // With a null model every getter is skipped: title, section, item binding and contests
            // stay null and the hidden count stays 0, which hides the tag label, the description
            // and the view-all row.
            if (viewModel != null) {
                title = viewModel.getTagText();
            }
            if (viewModel != null) {
                viewModelHiddenCount = viewModel.getHiddenCount();
            }
            if (viewModel != null) {
                section = viewModel.getSection();
            }
            if (viewModel != null) {
                itemBinding = viewModel.getItemBinding();
            }
            if (viewModel != null) {
                contests = viewModel.getContests();
            }
            emptyTitle = android.text.TextUtils.isEmpty((CharSequence) title);
            hiddenCountGreaterZero = viewModelHiddenCount > 0;
            viewModelHiddenCountTextView8Resources17039374 = String.valueOf(viewModelHiddenCount);
            if ((3 & dirtyFlags) != 0) {
                if (emptyTitle) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((3 & dirtyFlags) != 0) {
                if (hiddenCountGreaterZero) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if (section != null) {
                description = section.description();
            }
            if (section != null) {
                name = section.name();
            }
            // A null or empty tag text gives GONE, so the tag label takes no space.
            viewModelTitleTextViewVISIBLEViewVISIBLEGONE = emptyTitle ? View.GONE : View.VISIBLE;
            // The view-all row shows only for a positive count: 3 gives VISIBLE, while 0 or a
            // negative count gives GONE.
            viewModelHiddenCountLongZeroViewVISIBLEViewINVISIBLE2 = hiddenCountGreaterZero ? View.VISIBLE : View.GONE;
            viewModelHiddenCountTextView8Resources17039374 = this.mboundView6.getResources().getString(2131755977, new Object[]{viewModelHiddenCountTextView8Resources17039374});
            emptyDescription = android.text.TextUtils.isEmpty((CharSequence) description);
            if ((3 & dirtyFlags) != 0) {
                if (emptyDescription) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            // A null or empty description gives GONE; this one value sets the visibility of both
            // mboundView3 and mboundView6 below.
            viewModelHiddenCountLongZeroViewVISIBLEViewINVISIBLE = emptyDescription ? View.GONE : View.VISIBLE;
        }
        if ((3 & dirtyFlags) != 0) {
            TextBindings.setTextIfChanged(this.mboundView2, name);
            TextBindings.setTextIfChanged(this.mboundView3, description);
            this.mboundView3.setVisibility(viewModelHiddenCountLongZeroViewVISIBLEViewINVISIBLE);
            TextBindings.setTextIfChanged(this.mboundView4, title);
            this.mboundView4.setVisibility(viewModelTitleTextViewVISIBLEViewVISIBLEGONE);
            // Passes the model's item binding and contest list to the RecyclerView adapter helper
            // on each model change; with a null model both arguments are null.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView5, ItemBinding.of(itemBinding), contests, null, null, null);
            this.mboundView7.setVisibility(viewModelHiddenCountLongZeroViewVISIBLEViewINVISIBLE2);
            TextBindings.setTextIfChanged(this.mboundView6, viewModelHiddenCountTextView8Resources17039374);
            this.mboundView6.setVisibility(viewModelHiddenCountLongZeroViewVISIBLEViewINVISIBLE);
        }
        // Runs only on a full rebind, so setting a new view model does not reattach the linear
        // layout manager or the click listener.
        if ((2 & dirtyFlags) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView5, LayoutManagers.linear());
            this.mboundView7.setOnClickListener(this.mcallback1);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The model and its listener are read when the click arrives, so a tap after
        // setViewModel(null), or with no listener set, does nothing.
        ContestSectionItem viewModel = this.viewModel1;
        boolean viewModelNonNull = viewModel != null;
        if (viewModelNonNull) {
            ContestSectionItem.SectionListener listener = viewModel.getListener();
            boolean listenerNonNull = listener != null;
            if (listenerNonNull) {
                listener.onViewAll(viewModel);
            }
        }
    }
}
