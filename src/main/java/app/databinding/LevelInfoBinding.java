/*
 * Binds a next-level card: a title with the next level number, an operator text, a divider and a
 * grid of rules. The outer MyProfileViewModel is held as a plain variable. The ProfileRewardsVM it
 * exposes is the object actually observed, and executeBindings re-registers that sub-model on
 * every pass before pulling level and rule data from it. The rule count decides the layout: more
 * than one rule gives a two-column grid with the operator and divider shown, otherwise one column
 * with both hidden.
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

import com.app.dream11.R;
import com.app.dream11.myprofile.newprofile.model.LevelInfo;
import com.app.dream11.myprofile.newprofile.model.Rule;
import com.app.dream11.myprofile.newprofile.model.UserDetails;
import com.app.dream11.myprofile.newprofile.model.UserLevelInfo;

import java.util.List;

public class LevelInfoBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id instead of a binding tag; nullView is placed at index 5 and is
     * not bound to any data.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final RelativeTimeTextView extraView;
    @NonNull
    private final LinearLayout containerLayout;
    /**
     * Held without an observer; only the sub-model from getUserDetailsVM is watched, in slot 0.
     */
    @Nullable
    private MyProfileViewModel viewModel;
    @NonNull
    private final View divider;
    @NonNull
    public final RelativeTimeTextView titleView;
    @NonNull
    public final RelativeTimeTextView operatorView;
    @NonNull
    public final RecyclerView rulesList;
    /**
     * Bits: 1 is a sub-model change, 2 a replaced outer model, 4 a full pass; mask 7 covers all
     * three, so any bit refreshes every view.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.nullView, 5);
    }

    public LevelInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Found through sViewsWithIds, so there is no binding tag to clear here.
        this.extraView = (RelativeTimeTextView) bindings[5];
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.divider = (View) bindings[3];
        this.divider.setTag(null);
        this.titleView = (RelativeTimeTextView) bindings[1];
        this.titleView.setTag(null);
        this.operatorView = (RelativeTimeTextView) bindings[4];
        this.operatorView.setTag(null);
        this.rulesList = (RecyclerView) bindings[2];
        this.rulesList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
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
        if (147 != variableId) {
            return false;
        }
        setViewModel((MyProfileViewModel) variable);
        return true;
    }

    public void setViewModel(@Nullable MyProfileViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onLevelInfoChanged((ProfileRewardsVM) object, fieldId);
    }

    private boolean onLevelInfoChanged(ProfileRewardsVM object, int fieldId) {
        // Only field id 0, a whole-object change, counts; changes to single properties return
        // false and leave the views as they are.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        UserDetails userDetails = null;
        int rulesVisibility = View.VISIBLE;
        List list = null;
        OnItemBind<Rule> ruleBinder = null;
        int rulesCount = 0;
        String levelOperator = null;
        Integer levelNum = null;
        int dividerVisibility = View.VISIBLE;
        String levelTitle = null;
        LayoutManagers.LayoutManagerFactory rulesLayoutManager = null;
        LevelInfo levelInfo = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProfileRewardsVM profileVM = null;
        UserLevelInfo userLevelInfo = null;
        ProfileRewardsVM.RuleListVM ruleListVM = null;
        MyProfileViewModel viewModel = this.viewModel;
        if ((7 & dirtyFlags) != 0) {
            if (viewModel != null) {
                profileVM = viewModel.getUserDetailsVM();
            }
            // Done on each pass so slot 0 follows whatever sub-model the outer model returns now:
            // a replaced sub-model stops driving this binding and the new one starts.
            updateRegistration(0, profileVM);
            if (profileVM != null) {
                userDetails = profileVM.getUserDetails();
                ruleListVM = profileVM.getRuleListVm();
            }
            if (userDetails != null) {
                userLevelInfo = userDetails.getUserLevelInfo();
            }
            if (ruleListVM != null) {
                ruleBinder = ruleListVM.getRuleBinder();
            }
            if (ruleListVM != null) {
                list = ruleListVM.getRules();
            }
            if (userLevelInfo != null) {
                // The card shows the level from getNext, not the user's current level.
                levelInfo = userLevelInfo.getNext();
            }
            if (list != null) {
                rulesCount = list.size();
            }
            if (levelInfo != null) {
                levelNum = levelInfo.getLevel();
            }
            if (levelInfo != null) {
                levelOperator = levelInfo.getOperator();
            }
            // Example: three rules give true, a 2-column grid, and the operator and divider
            // visible; one rule, an empty list or no list give false, one column, and both hidden.
            boolean hasMultipleRules = rulesCount > 1;
            if ((7 & dirtyFlags) != 0) {
                if (hasMultipleRules) {
                    dirtyFlags |= 16;
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 8;
                    dirtyFlags |= 32;
                }
            }
            // levelNum stays null when there is no next level, and that null is passed as the
            // format argument.
            levelTitle = this.titleView.getResources().getString(R.string.level_title_message, new Object[]{levelNum});
            int i = hasMultipleRules ? 2 : 1;
            rulesLayoutManager = LayoutManagers.grid(i);
            rulesVisibility = hasMultipleRules ? View.VISIBLE : View.GONE;
            int i2 = hasMultipleRules ? View.VISIBLE : View.GONE;
            dividerVisibility = i2;
        }
        if ((7 & dirtyFlags) != 0) {
            this.divider.setVisibility(dividerVisibility);
            TextBindings.setTextIfChanged(this.titleView, levelTitle);
            TextBindings.setTextIfChanged(this.operatorView, levelOperator);
            // Despite its name, rulesVisibility controls the operator text; the rules list itself
            // is never hidden here.
            this.operatorView.setVisibility(rulesVisibility);
            BindingRecyclerViewAdapters.setLayoutManager(this.rulesList, rulesLayoutManager);
            // The list goes to the adapter as is and is null when the sub-model or its rule list
            // is missing.
            BindingRecyclerViewAdapters.setAdapter(this.rulesList, ItemBinding.of(ruleBinder), list, null, null, null);
        }
    }
}
