/*
 * Binds a user-details card from the UserDetails held by a ProfileRewardsVM: full name, phone and
 * email texts, each with an edit control. The view model is observed in slot 0. A whole-object
 * change or a new model sets bit 1, and executeBindings then re-reads the three texts. The three
 * edit controls share this class as their click callback, each with its own id, and onItemClick
 * sends every one of them to the same onEdit call on the model's handler.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.app.dream11.R;
import com.app.dream11.myprofile.newprofile.model.UserDetails;

public class UserDetailsBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {
    private static final IncludedLayouts sIncludes = null;
    /**
     * profileImage and headerView are found by resource id at indexes 7 and 8, so avatarView and
     * headerView carry no binding tag and get no setTag(null) below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final RelativeTimeTextView headerView;
    @NonNull
    public final RelativeTimeTextView nameEditView;
    @Nullable
    private ProfileRewardsVM viewModel;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    public final RelativeTimeTextView emailView;
    @NonNull
    public final RelativeTimeTextView avatarView;
    @NonNull
    public final RelativeTimeTextView phoneEditView;
    @NonNull
    public final RelativeTimeTextView fullNameView;
    @NonNull
    public final RelativeTimeTextView phoneView;
    @NonNull
    public final RelativeTimeTextView emailEditView;
    /**
     * Bits: 1 is a new model or a whole-object change, 2 a full pass from invalidateAll; mask 3
     * covers both.
     */
    private long mDirtyFlags;
    @Nullable
    private final View.OnClickListener nameEditCallback;
    @Nullable
    private final View.OnClickListener phoneEditCallback;
    @Nullable
    private final View.OnClickListener emailEditCallback;

    static {
        sViewsWithIds.put(R.id.profileImage, 7);
        sViewsWithIds.put(R.id.headerView, 8);
    }

    public UserDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.headerView = (RelativeTimeTextView) bindings[8];
        this.nameEditView = (RelativeTimeTextView) bindings[1];
        this.nameEditView.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.emailView = (RelativeTimeTextView) bindings[3];
        this.emailView.setTag(null);
        this.avatarView = (RelativeTimeTextView) bindings[7];
        this.phoneEditView = (RelativeTimeTextView) bindings[6];
        this.phoneEditView.setTag(null);
        this.fullNameView = (RelativeTimeTextView) bindings[2];
        this.fullNameView.setTag(null);
        this.phoneView = (RelativeTimeTextView) bindings[4];
        this.phoneView.setTag(null);
        this.emailEditView = (RelativeTimeTextView) bindings[5];
        this.emailEditView.setTag(null);
        setRootTag(root);
        this.nameEditCallback = new PositionClickListener(this, 1);
        // The ids 1, 3 and 2 match the cases in onItemClick, where all three lead to the same
        // onEdit call.
        this.phoneEditCallback = new PositionClickListener(this, 3);
        this.emailEditCallback = new PositionClickListener(this, 2);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone also satisfies mask 3, so the first pass attaches the listeners and sets
            // the texts.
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
        if (147 != variableId) {
            return false;
        }
        setViewModel((ProfileRewardsVM) variable);
        return true;
    }

    public void setViewModel(@Nullable ProfileRewardsVM viewModel) {
        // Moves slot 0 to the new model first, so change callbacks from the old one stop reaching
        // this binding.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onViewModelFieldChanged((ProfileRewardsVM) object, fieldId);
    }

    private boolean onViewModelFieldChanged(ProfileRewardsVM object, int fieldId) {
        // Only field id 0 counts; changes to single properties return false and do not refresh the
        // texts.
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
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String userFullName = null;
        String phoneNumber = null;
        String emailId = null;
        ProfileRewardsVM viewModel = this.viewModel;
        UserDetails userDetails = null;
        if ((3 & dirtyFlags) != 0) {
            if (viewModel != null) {
                userDetails = viewModel.getUserDetails();
            }
            // With no model or no user details, all three texts are bound to null.
            if (userDetails != null) {
                userFullName = userDetails.getUserFullName();
                phoneNumber = userDetails.getPhoneNumber();
                emailId = userDetails.getEmailId();
            }
        }
        // Listeners are attached only on a full pass, not on a model change, since the click path
        // reads this.viewModel when the click happens.
        if ((2 & dirtyFlags) != 0) {
            this.nameEditView.setOnClickListener(this.nameEditCallback);
            this.phoneEditView.setOnClickListener(this.phoneEditCallback);
            this.emailEditView.setOnClickListener(this.emailEditCallback);
        }
        if ((3 & dirtyFlags) != 0) {
            TextBindings.setTextIfChanged(this.emailView, emailId);
            TextBindings.setTextIfChanged(this.fullNameView, userFullName);
            TextBindings.setTextIfChanged(this.phoneView, phoneNumber);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        ProfileRewardsVM viewModel;
        MyProfileViewModel.ProfileNavigator listener;
        // Position 1 is the name edit, 2 the email edit and 3 the phone edit. Each case does
        // nothing without a model or handler, and otherwise calls onEdit.
        switch (position) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    // The cast assumes that getHandler returns a
                    // MyProfileViewModel.ProfileNavigator; any other type throws
                    // ClassCastException.
                    listener = (MyProfileViewModel.ProfileNavigator) viewModel.getHandler();
                    if (listener != null) {
                        listener.onEdit();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    listener = (MyProfileViewModel.ProfileNavigator) viewModel.getHandler();
                    if (listener != null) {
                        listener.onEdit();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    listener = (MyProfileViewModel.ProfileNavigator) viewModel.getHandler();
                    if (listener != null) {
                        listener.onEdit();
                        return;
                    }
                    return;
                }
                return;
            // Any other position is ignored.
            default:
                return;
        }
    }
}
