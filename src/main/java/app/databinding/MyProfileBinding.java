/*
 * Data binding for the profile screen. It maps the inflated view tree into fields and keeps
 * pending work in dirtyFlags. On executeBindings it passes the view model's user details to the
 * included user-details binding and the team name to profileName. Bit 0x1 marks a new view model
 * and bit 0x2 a full invalidation, and either one refreshes every view. The included binding is
 * invalidated, checked for pending work and executed along with this one.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.dream11.myprofile.newprofile.model.MyProfileResponse;

/**
 * Binds the profile screen: its view model's user details go to the included user details card
 * (name, e-mail and phone with their edit actions), and the header names whose profile it is (the team name).
 */
public class MyProfileBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includes = new IncludedLayouts(3);
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The container, slot 1, holds a single include, the user_details layout, and the binding
        // of that include is stored in slot 2.
        includes.setIncludes(1, new String[]{"user_details"}, new int[]{2}, new int[]{R.layout.user_details});
        // profileName is found by its id and put in slot 3, so mapBindings fills 4 slots: root,
        // container, include and name.
        viewsWithIds.put(R.id.profileName, 3);
    }

    @NonNull
    private final LinearLayout detailsContainer;
    @Nullable
    public final UserDetailsBinding userDetails;
    @NonNull
    private final TextView profileName;
    @Nullable
    private MyProfileViewModel viewModel;
    /**
     * Starts at -1, with all bits set, so work is pending from construction; invalidateAll then
     * overwrites it with 0x2.
     */
    private long dirtyFlags = -1;

    public MyProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        ((View) bindings[0]).setTag(null);
        this.detailsContainer = (LinearLayout) bindings[1];
        this.detailsContainer.setTag(null);
        this.userDetails = (UserDetailsBinding) bindings[2];
        setContainedBinding(this.userDetails);
        this.profileName = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR, because 0x2 alone already makes
            // executeBindings refresh everything.
            dirtyFlags = 0x2L;
        }
        // The included card is invalidated as well, so its own bindings run again on the next
        // pass.
        userDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending when this binding has flags set, or otherwise when the included card
            // still has work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return userDetails.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 147, the view model, is accepted. Any other id returns false so the
        // caller knows this binding did not take it.
        if (147 != variableId) {
            return false;
        }
        // A non-null value of another type under id 147 throws ClassCastException here.
        setViewModel((MyProfileViewModel) variable);
        return true;
    }

    public void setViewModel(@Nullable MyProfileViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // OR keeps any invalidate-all bit that is already pending.
            dirtyFlags |= 0x1L;
        }
        // Listeners of property 147 are told before the rebind is scheduled.
        notifyPropertyChanged(147);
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets new bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MyProfileViewModel viewModel = this.viewModel;
        // A null view model gives null details; the card is then hidden and gets null.
        ProfileRewardsVM details = viewModel != null ? viewModel.getUserDetailsVM() : null;
        // The mask 0x3 covers both bits. For example, flags of 0x1 or 0x2 refresh the views, while
        // 0 skips straight to the included card.
        if ((dirtyFlags & 0x3L) != 0) {
            // The card (name, e-mail, phone and their edit actions) shows once one's own user details have loaded.
            this.detailsContainer.setVisibility(details != null && details.getUserDetails().getIsSelfProfile() ? View.VISIBLE : View.GONE);
            this.userDetails.setViewModel(details);
            MyProfileResponse response = viewModel != null ? viewModel.getResponse() : null;
            // When the response or its user details are missing, the name view gets null text and
            // so shows nothing.
            this.profileName.setText(response != null && response.getUserDetails() != null ? response.getUserDetails().getTeamName() : null);
        }
        // The included card runs its own pending bindings on every pass, even when this binding
        // had nothing to do.
        executeBindingsOn(this.userDetails);
    }
}
