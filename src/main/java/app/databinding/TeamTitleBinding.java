/*
 * Binds a feed header row: an avatar and a name button from a FeedItem, plus a separate
 * SpannableString shown in secondaryButton. Bit 1 tracks the FeedItem, bit 2 the title text and
 * bit 4 the full bind. executeBindings snapshots these bits, then applies mask 5 to the avatar and
 * name and mask 6 to the title. Clicks on the avatar or name return through onItemClick and open
 * the item's profile through its actions.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.app.dream11Pro.R;

public class TeamTitleBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final RelativeTimeTextView secondaryButton;
    private final View.OnClickListener firstClickListener;
    private final RelativeTimeTextView primaryButton;
    private final View.OnClickListener secondClickListener;
    private final BorderedView teamIVAvatar;
    private final LinearLayout teamIvAvatarIconLlTeams;
    // Bit mask of the bindings that still have to be evaluated
    private long dirtyFlags = -1;
    private SpannableString titleText;
    private FeedItem viewModel;

    public TeamTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot is used, for the FeedItem; the title text is not observed.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.teamIVAvatar = (BorderedView) bindings[1];
        this.teamIVAvatar.setTag(null);
        this.secondaryButton = (RelativeTimeTextView) bindings[2];
        this.secondaryButton.setTag(null);
        this.teamIvAvatarIconLlTeams = (LinearLayout) bindings[0];
        this.teamIvAvatarIconLlTeams.setTag(null);
        this.primaryButton = (RelativeTimeTextView) bindings[3];
        this.primaryButton.setTag(null);
        setRootTag(root);
        // Positions 1 and 2 go to the avatar and the name button. Both end in the same
        // openProfile call.
        this.firstClickListener = new PositionClickListener(this, 1);
        this.secondClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in both masks, so this refreshes all three views and attaches the
            // listeners.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (75 == variableId) {
            setViewModel((FeedItem) variable);
        } else if (76 == variableId) {
            setTitleText((SpannableString) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable FeedItem viewModel) {
        // Registration in slot 0 means a whole-object change of the FeedItem marks bit 1 through
        // onChangeViewModel.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    public void setTitleText(@Nullable SpannableString titleText) {
        // There is no updateRegistration here, so only a new call to this setter updates
        // secondaryButton.
        this.titleText = titleText;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((FeedItem) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(FeedItem object, int fieldId) {
        // Only a whole-object change counts. Single property changes of the FeedItem return false
        // and do not refresh the avatar or name.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String name = null;
        FeedItem viewModel = this.viewModel;
        SpannableString titleText = this.titleText;
        String imageUrl = null;
        // With no view model, name and imageUrl stay null. The name button is then set to null,
        // and the image loader gets a null URL together with the placeholder drawables.
        if ((5 & localDirtyFlags) != 0 && viewModel != null) {
            name = viewModel.getName();
            imageUrl = viewModel.getImageUrl();
        }
        if ((4 & localDirtyFlags) != 0) {
            this.teamIVAvatar.setOnClickListener(this.firstClickListener);
            // Border width 0 is applied once on the full bind, not on later view-model changes.
            BorderedView.applyBorderWidth(this.teamIVAvatar, 0);
            this.primaryButton.setOnClickListener(this.secondClickListener);
        }
        if ((5 & localDirtyFlags) != 0) {
            // The same profile placeholder drawable is passed for both fallback arguments.
            ImageLoader.loadImageOrFallback(this.teamIVAvatar, imageUrl,
                    getDrawableFromResource(this.teamIVAvatar, R.drawable.vector_drawable__zero_profile),
                    getDrawableFromResource(this.teamIVAvatar, R.drawable.vector_drawable__zero_profile));
            TextBindings.setTextIfChanged(this.primaryButton, name);
        }
        if ((localDirtyFlags & 6) != 0) {
            TextBindings.setTextIfChanged(this.secondaryButton, titleText);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Both positions make the same null-checked openProfile call, and any other position does
        // nothing.
        switch (position) {
            case 1:
                FeedItem feedItem = this.viewModel;
                boolean feedItemObjectNullViewModel = feedItem != null;
                if (feedItemObjectNullViewModel) {
                    FeedItemActions feedItemActions = feedItem.getActions();
                    boolean feedItemActionsNotNull = feedItemActions != null;
                    if (feedItemActionsNotNull) {
                        feedItemActions.openProfile(feedItem);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                FeedItem feedItem2 = this.viewModel;
                boolean feedItemObjectNullViewModel2 = feedItem2 != null;
                if (feedItemObjectNullViewModel2) {
                    FeedItemActions feedItemActions2 = feedItem2.getActions();
                    boolean feedItemActionsNotNull2 = feedItemActions2 != null;
                    if (feedItemActionsNotNull2) {
                        feedItemActions2.openProfile(feedItem2);
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }
}
