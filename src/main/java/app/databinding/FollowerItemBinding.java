/*
 * Binds one follower row to an ItemViewModel: avatar image, a "Level " line, team name, and an
 * action view whose visibility and style depend on follow and connection state. Notifications from
 * the model set bits in dirtyFlags, and executeBindings re-reads row data on the model or initial
 * bit, while it re-reads connection status on any bit. Three click listeners share this binding as
 * callback; onItemClick uses their source ids to choose which listener method of the model to
 * call.
 */
package app.databinding;

import android.view.View;

public class FollowerItemBinding extends android.databinding.ViewDataBinding  implements app.databinding.PositionClickListener.OnItemClickCallback {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // containerLayout is found by id into slot 5 and is the only view here whose tag is left
        // in place.
        sViewsWithIds.put(com.app.dream11Pro.R.id.container_layout, 5);
    }

    // views
    @android.support.annotation.NonNull
    public final app.databinding.BorderedView avatarView;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout followButtonLayout;
    @android.support.annotation.NonNull
    private final RelativeTimeTextView nameView;
    @android.support.annotation.NonNull
    private final RelativeTimeTextView actionView;
    @android.support.annotation.NonNull
    public final RelativeTimeTextView subtitleView;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout containerLayout;
    // variables
    @android.support.annotation.Nullable
    private ItemViewModel viewModel;
    // listeners
    private final android.view.View.OnClickListener primaryClickListener;
    private final android.view.View.OnClickListener secondaryClickListener;
    private final android.view.View.OnClickListener tertiaryClickListener;
    // bit 0: viewModel, 1: connection status, 2: initial binding
    private long dirtyFlags = -1;

    public FollowerItemBinding(@android.support.annotation.NonNull app.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 1);
        // Six slots: 0 to 4 are tagged views with bindings, and 5 is the container found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.avatarView = ((app.databinding.BorderedView) bindings[1]);
        this.avatarView.setTag(null);
        this.followButtonLayout = ((android.widget.RelativeLayout) bindings[0]);
        this.followButtonLayout.setTag(null);
        this.nameView = ((RelativeTimeTextView) bindings[3]);
        this.nameView.setTag(null);
        this.actionView = ((RelativeTimeTextView) bindings[4]);
        this.actionView.setTag(null);
        this.subtitleView = ((RelativeTimeTextView) bindings[2]);
        this.subtitleView.setTag(null);
        this.containerLayout = ((android.widget.RelativeLayout) bindings[5]);
        setRootTag(root);
        // listeners
        primaryClickListener = new app.databinding.PositionClickListener(this, 1);
        // Source ids: 1 is the follow button layout, 2 the avatar, 3 the action view, as wired on
        // the initial pass.
        secondaryClickListener = new app.databinding.PositionClickListener(this, 2);
        tertiaryClickListener = new app.databinding.PositionClickListener(this, 3);
        // initialize
        invalidateAll();
    }

    /**
     * Bit 0x4 marks the initial pass, which attaches click listeners and the avatar border.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 328 is accepted; other ids return false.
        if (328 == variableId) {
            setViewModel((ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable ItemViewModel viewModel) {
        // Registers the model as observed slot 0 so its notifications reach onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(328);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 sets the model bit; 38 (connection status) sets 0x2, which refreshes only the status
     * style, not the row data.
     */
    private boolean onChangeViewModel(ItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 38) {
            // connection status
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a notification that arrives mid-pass
            // schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field definitions
        int dataLoyaltyLevel = 0;
        com.app.dream11.core.service.graphql.fragment.UserFollowFollowerData.Artwork dataArtworkJavaUtilListGetArtworkJavaUtilListGetInt0 = null;
        boolean viewModelIsFollowed = false;
        java.lang.String dataTeamName = null;
        java.lang.String dataArtworkJavaUtilListGetArtworkJavaUtilListGetInt0Src = null;
        java.util.List<com.app.dream11.core.service.graphql.fragment.UserFollowFollowerData.Artwork> dataArtwork = null;
        com.app.dream11.core.service.graphql.fragment.UserFollowFollowerData data = null;
        int viewModelIsFollowedViewGONEViewVISIBLE = View.VISIBLE;
        com.app.dream11.Social.SocialHelper.ConnectionStatus viewModelGetConnectionStatus = null;
        java.lang.String dataLoyaltyLevelJavaLangStringValueOfInt = null;
        ItemViewModel viewModel = this.viewModel;
        // Connection status is read whenever any bit is set, while the row data below is read only
        // for the model or initial bit (0x5).
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x5L) != 0) {
                    // read viewModel.data
                    data = ((viewModel != null) ? viewModel.getData() : null);
                    // read viewModel.isFollowed
                    viewModelIsFollowed = ((viewModel != null) ? viewModel.isFollowed() : false);
                    if ((dirtyFlags & 0x5L) != 0) {
                        dirtyFlags |= viewModelIsFollowed ? 0x10L : 0x8L;
                    }
                    // With null data, loyaltyLevel stays 0, while teamName and artwork stay null.
                    if ((data) != (null)) {

                        // read data.loyaltyLevel
                        dataLoyaltyLevel = ((data != null) ? data.loyaltyLevel() : 0);
                        // read data.teamName
                        dataTeamName = data.teamName();
                        // read data.artwork
                        dataArtwork = data.artwork();
                    }
                    // read viewModel.isFollowed ? android.view.View.GONE : android.view.View.VISIBLE
                    viewModelIsFollowedViewGONEViewVISIBLE = ((viewModelIsFollowed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // Formatted even when data is null, so the row then shows "Level " followed by
                    // the formatting of 0.
                    dataLoyaltyLevelJavaLangStringValueOfInt = AppUtils.formatIndianDouble(dataLoyaltyLevel);
                    // Only the first artwork entry is used; a null or empty list leaves the image
                    // source null.
                    if ((dataArtwork) != null && !dataArtwork.isEmpty()) {
                        dataArtworkJavaUtilListGetArtworkJavaUtilListGetInt0 = dataArtwork.get(0);
                    }
                    // read data.artwork[0].src()
                    dataArtworkJavaUtilListGetArtworkJavaUtilListGetInt0Src = ((dataArtworkJavaUtilListGetArtworkJavaUtilListGetInt0) != null) ? dataArtworkJavaUtilListGetArtworkJavaUtilListGetInt0.src() : null;
                }
                // read viewModel.getConnectionStatus()
                viewModelGetConnectionStatus = ((viewModel) != (null)) ? viewModel.getConnectionStatus() : null;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.avatarView.setOnClickListener(secondaryClickListener);
            // A border width of 1 is applied once, on the initial pass.
            app.databinding.BorderedView.applyBorderWidth(this.avatarView, 1);
            this.followButtonLayout.setOnClickListener(primaryClickListener);
            this.actionView.setOnClickListener(tertiaryClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The same zero-profile drawable is passed for both drawable arguments, so a missing
            // image source shows that drawable.
            app.databinding.ImageLoader.loadImageOrFallback(this.avatarView, dataArtworkJavaUtilListGetArtworkJavaUtilListGetInt0Src, getDrawableFromResource(this.avatarView, com.app.dream11Pro.R.drawable.vector_drawable__zero_profile), getDrawableFromResource(this.avatarView, com.app.dream11Pro.R.drawable.vector_drawable__zero_profile));
            // read ("Level ") + data.loyaltyLevel
            dataLoyaltyLevelJavaLangStringValueOfInt = (("Level ") + (dataLoyaltyLevelJavaLangStringValueOfInt));
            // The level text goes into nameView and the team name into subtitleView.
            TextBindings.setTextIfChanged(this.nameView, dataLoyaltyLevelJavaLangStringValueOfInt);
            // The action view is hidden once the user is followed and shown otherwise.
            this.actionView.setVisibility(viewModelIsFollowedViewGONEViewVISIBLE);
            TextBindings.setTextIfChanged(this.subtitleView, dataTeamName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Status styling runs on every pass, including when only the connection-status bit
            // changed; it is passed null when there is no model.
            com.app.dream11.Social.SocialHelper.applyStatusStyle(this.actionView, viewModelGetConnectionStatus);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the model and its listener at click time and does nothing if either is
        // null.
        switch (sourceId) {
            // Avatar click (source 2) calls onPrimaryAction, the same method as the follow button
            // layout in case 1.
            case 2 : {
                // localize variables for thread safety
                // viewModel
                ItemViewModel viewModel = this.viewModel;
                // viewModel.listener
                ItemViewModel.ItemListener viewModelListener = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.listener != null
                boolean viewModelListenerJavaLangObjectNull = false;
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    viewModelListener = viewModel.getListener();
                    viewModelListenerJavaLangObjectNull = (viewModelListener) != (null);
                    // viewModel.listener != null
                    if (viewModelListenerJavaLangObjectNull) {
                        viewModelListener.onPrimaryAction(viewModel);
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                ItemViewModel viewModel = this.viewModel;
                // viewModel.listener
                ItemViewModel.ItemListener viewModelListener = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.listener != null
                boolean viewModelListenerJavaLangObjectNull = false;
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    viewModelListener = viewModel.getListener();
                    viewModelListenerJavaLangObjectNull = (viewModelListener) != (null);
                    // viewModel.listener != null
                    if (viewModelListenerJavaLangObjectNull) {
                        viewModelListener.onPrimaryAction(viewModel);
                    }
                }
                break;
            }
            // Action view click (source 3) is the only one routed to onTertiaryAction.
            case 3: {
                // localize variables for thread safety
                // viewModel
                ItemViewModel viewModel = this.viewModel;
                // viewModel.listener
                ItemViewModel.ItemListener viewModelListener = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.listener != null
                boolean viewModelListenerJavaLangObjectNull = false;
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    viewModelListener = viewModel.getListener();
                    viewModelListenerJavaLangObjectNull = (viewModelListener) != (null);
                    // viewModel.listener != null
                    if (viewModelListenerJavaLangObjectNull) {
                        // The whole row model is passed, so the listener can tell which follower
                        // was tapped.
                        viewModelListener.onTertiaryAction(viewModel);
                    }
                }
                break;
            }
        }
    }
}
