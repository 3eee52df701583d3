/*
 * Binds a leaderboard view model to a card. The leaders list feeds a two-column RecyclerView, and
 * an empty list swaps that list for the mboundView4 container. The expanded flag shows or hides
 * mboundView5, and a tap on mboundView2 reaches the view model's listener as onViewAll. Setters
 * and list callbacks only OR bits into mDirtyFlags and request a rebind; executeBindings later
 * takes those bits and updates only the views whose inputs changed. Bit 0x1 marks a changed
 * leaders list, 0x2 a new view model and 0x4 a full invalidate, so 0x7 matches any change and 0x6
 * excludes list-only changes.
 */
package app.databinding;

import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.app.dream11.myprofile.newprofile.model.LeaderBoard;

public class LeaderBoardBinding2 extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with this id fills slot 6 of the bindings array, which the constructor stores
        // as includedHeader. Unlike the views reached by binding tag, its tag is not reset to
        // null.
        sViewsWithIds.put(R.id.leaderBoardTitle, 6);
    }
    // views
    @NonNull
    public final RelativeTimeTextView includedHeader;
    @NonNull
    private final CardView leaderBoardCard;
    @NonNull
    public final RecyclerView leaderBoardList;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final RelativeTimeTextView mboundView5;
    @NonNull
    public final RelativeLayout mboundView2;
    // variables
    @Nullable
    private LeaderboardViewModel2 viewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LeaderBoardBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields: only slot 0, the leaders list registered
        // in executeBindings, is ever watched.
        super(bindingComponent, root, 1);
        // Seven slots, 0 to 6: the tagged views take slots 0 to 5 and the id-mapped header takes
        // slot 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.includedHeader = (RelativeTimeTextView) bindings[6];
        this.leaderBoardCard = (CardView) bindings[0];
        this.leaderBoardCard.setTag(null);
        this.leaderBoardList = (RecyclerView) bindings[3];
        this.leaderBoardList.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeTimeTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // The callback is built just before this line with this binding and id 1, and onItemClick
        // does the click handling. invalidateAll must come last: its bit 0x4 makes the first
        // executeBindings also attach that callback and the layout manager, which later data-only
        // passes skip.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits. 0x4 alone is enough because
                // every block in executeBindings tests a mask that contains it (0x7, 0x6 and 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell that this layout has no such
        // variable.
        if (147 == variableId) {
            setViewModel((LeaderboardViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LeaderboardViewModel2 viewModel) {
        // The view model object itself is not observed, so a change to its expanded flag appears
        // only after another setViewModel or invalidateAll. Its leaders list is watched
        // separately, and the listener is read fresh on each tap.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the leaders list registered in executeBindings. Any other slot returns
                // false and triggers no rebind.
                return onLeaderBoardsChanged((ObservableArrayList<LeaderBoard>) object, fieldId);
        }
        return false;
    }
    private boolean onLeaderBoardsChanged(ObservableArrayList<LeaderBoard> leaderBoards, int fieldId) {
        // Only a whole-list notification marks 0x1; any other field id returns false and leaves
        // the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLeadersIsEmptyGoneVisible = View.VISIBLE;
        ObservableArrayList<LeaderBoard> viewModelLeaders = null;
        int viewModelExpandedVisibleGone = View.VISIBLE;
        boolean viewModelExpanded = false;
        OnItemBind<LeaderBoard> viewModelItemBinding = null;
        boolean viewModelLeadersIsEmpty = false;
        int viewModelLeadersIsEmptyVisibleGone = View.VISIBLE;
        LeaderboardViewModel2 viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.leaders
                    viewModelLeaders = viewModel.getLeaders();
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                }
                // Registering on every pass keeps slot 0 pointed at whichever list the current
                // view model returns, so edits to that list come back through onFieldChange. With
                // a null view model, a null list is registered and nothing is watched.
                updateRegistration(0, viewModelLeaders);

                if (viewModelLeaders != null) {
                    // read viewModel.leaders.isEmpty()
                    viewModelLeadersIsEmpty = viewModelLeaders.isEmpty();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLeadersIsEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.leaders.isEmpty() ? View.GONE : View.VISIBLE
                viewModelLeadersIsEmptyGoneVisible = ((viewModelLeadersIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.leaders.isEmpty() ? View.VISIBLE : View.GONE
                viewModelLeadersIsEmptyVisibleGone = ((viewModelLeadersIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Because expanded is not observed, it is re-read only for a new view model (0x2) or a
            // full invalidate (0x4), never for a list-only change.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expanded
                        viewModelExpanded = viewModel.getExpanded();
                    }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelExpanded) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read viewModel.expanded ? View.VISIBLE : View.GONE
                    viewModelExpandedVisibleGone = ((viewModelExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // For an empty list, mboundView4 becomes VISIBLE and the list GONE, and a non-empty
            // list reverses this. With a null view model or list, isEmpty stays false, so the list
            // is shown and mboundView4 is hidden.
            this.mboundView4.setVisibility(viewModelLeadersIsEmptyVisibleGone);
            this.leaderBoardList.setVisibility(viewModelLeadersIsEmptyGoneVisible);
            // The adapter gets the same list instance that is registered in slot 0, together with
            // the view model's item binding.
            BindingRecyclerViewAdapters.setAdapter(this.leaderBoardList, ItemBinding.of(viewModelItemBinding), viewModelLeaders, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView5.setVisibility(viewModelExpandedVisibleGone);
        }
        // These run only on a full invalidate, so the click listener and the two-column grid
        // layout manager are installed once rather than on every data change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
            BindingRecyclerViewAdapters.setLayoutManager(this.leaderBoardList, LayoutManagers.grid(2));
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View clickView) {
        // viewModel
        LeaderboardViewModel2 viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.listener
        LeaderboardViewModel2.LeaderboardListener viewModelListener = null;
        // viewModel.listener != null
        boolean viewModelListenerJavaLangObjectNull = false;



        // Each hop is null-checked, so a tap with no view model or no listener does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelListener = viewModel.getListener();

            viewModelListenerJavaLangObjectNull = (viewModelListener) != (null);
            if (viewModelListenerJavaLangObjectNull) {


                viewModelListener.onViewAll();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
