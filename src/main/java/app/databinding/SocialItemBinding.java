/*
 * Binds a social row to a UserProfileViewModel. It fills three text views and a label, shows or
 * hides four layouts, styles a status view from the model's connection status and routes four
 * clicks to the model's handler. setViewModel registers the model in observable slot 0; a
 * whole-object change sets dirty bit 0x1, and field 38 sets bit 0x2. executeBindings uses these
 * bits to choose what to refresh. Texts and layout visibility refresh on 0x1 or a full refresh,
 * status styling and action-button visibility refresh on any bit, and click listeners are attached
 * only on a full refresh. Each PositionClickListener carries an id from 1 to 4, and onItemClick
 * switches on that id.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.app.dream11.Social.SocialHelper;

public class SocialItemBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views listed here carry no binding tag and are found by id into slots 13 to 15, which is
        // why their fields get no setTag(null) call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_social_list, 13);
        sViewsWithIds.put(R.id.layout_social_extra, 14);
        sViewsWithIds.put(R.id.icon_social, 15);
    }

    public final RelativeTimeTextView tvName;
    public final RelativeTimeTextView tvStatus;
    public final RelativeLayout layoutFollow;
    public final LinearLayout layoutSocialRow;
    public final RelativeTimeTextView tvHandle;
    public final RelativeLayout layoutTwitter;
    public final RelativeTimeTextView tvFollowers;
    public final RelativeLayout layoutFacebook;
    public final ImageView iconSocial;
    private final RelativeLayout layoutConnected;
    private final RelativeTimeTextView tvConnectionLabel;
    private final RelativeTimeTextView tvActionButton;
    private final RelativeLayout layoutAction;
    public final RelativeLayout layoutSocialExtra;
    public final LinearLayout layoutSocialList;
    public final LinearLayout rootLayout;
    private final View.OnClickListener mCallbackLink;
    private final View.OnClickListener mCallbackUnlink;
    private final View.OnClickListener mCallbackOpen;
    private final View.OnClickListener mCallbackShare;
    /**
     * Low bits are 0x1 for the view model, 0x2 for the connection status field and 0x4 for a full
     * refresh; executeBindings also sets bits from 0x8 to 0x4000 in its local copy to record which
     * branch each boolean took.
     */
    private long mDirtyFlags;
    private UserProfileViewModel mViewModel;

    public SocialItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // -1 has every bit set; the invalidateAll call at the end of the constructor narrows it to
        // 4.
        mDirtyFlags = -1L;
        // Sixteen slots are filled: 0 to 12 come from layout tags and 13 to 15 from the id table.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        tvName = (RelativeTimeTextView) bindings[10];
        tvName.setTag(null);
        tvStatus = (RelativeTimeTextView) bindings[3];
        tvStatus.setTag(null);
        layoutFollow = (RelativeLayout) bindings[1];
        layoutFollow.setTag(null);
        layoutSocialRow = (LinearLayout) bindings[4];
        layoutSocialRow.setTag(null);
        tvHandle = (RelativeTimeTextView) bindings[6];
        tvHandle.setTag(null);
        layoutTwitter = (RelativeLayout) bindings[5];
        layoutTwitter.setTag(null);
        tvFollowers = (RelativeTimeTextView) bindings[8];
        tvFollowers.setTag(null);
        layoutFacebook = (RelativeLayout) bindings[7];
        layoutFacebook.setTag(null);
        iconSocial = (ImageView) bindings[15];
        layoutConnected = (RelativeLayout) bindings[11];
        layoutConnected.setTag(null);
        tvConnectionLabel = (RelativeTimeTextView) bindings[12];
        tvConnectionLabel.setTag(null);
        tvActionButton = (RelativeTimeTextView) bindings[2];
        tvActionButton.setTag(null);
        layoutAction = (RelativeLayout) bindings[9];
        layoutAction.setTag(null);
        layoutSocialExtra = (RelativeLayout) bindings[14];
        layoutSocialList = (LinearLayout) bindings[13];
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // The number passed here is the position onItemClick switches on; executeBindings attaches
        // these four listeners to the Facebook layout, the action layout, the status view and the
        // Twitter layout respectively.
        mCallbackLink = new PositionClickListener(this, 3);
        mCallbackUnlink = new PositionClickListener(this, 4);
        mCallbackOpen = new PositionClickListener(this, 1);
        mCallbackShare = new PositionClickListener(this, 2);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (147 == variableId) {
            setViewModel((UserProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(UserProfileViewModel ViewModel) {
        // Puts the new model into slot 0 in place of any earlier one, so its change events reach
        // onFieldChange; this happens before the field is stored.
        updateRegistration(0, ViewModel);
        mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel((UserProfileViewModel) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Field 0 means the whole object changed and maps to bit 0x1, which passes both the 0x5 and
     * 0x7 masks; field 38 maps to bit 0x2, which passes only 0x7. Other fields return false and
     * cause no rebind.
     */
    private boolean onChangeViewModel(UserProfileViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        // connection status changed
        if (fieldId == 38) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock keeps bits set by a concurrent setter or field event for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SocialHelper.ConnectionStatus connectionStatus = null;
        UserProfileViewModel viewModel = mViewModel;
        boolean socialRowVisible = false;
        boolean actionVisible = false;
        boolean connectedVisible = false;
        boolean followVisible = false;
        boolean statusIsFollow = false;
        boolean statusFollowOrBoth = false;
        int followVisibility = View.VISIBLE;
        int socialRowVisibility = View.VISIBLE;
        int connectedVisibility = View.VISIBLE;
        int actionVisibility = View.VISIBLE;
        int actionButtonVisibility = View.VISIBLE;
        String viewModelName = null;
        String viewModelHandle = null;
        String viewModelFollowersText = null;
        String viewModelConnectionLabel = null;
        boolean connected = false;
        // Example: after a field 38 event alone the flags are 0x2; 0x2 & 0x7 is nonzero, so the
        // connection status is read, but 0x2 & 0x5 is zero, so the texts and the four layouts are
        // left as they are.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // With a null view model every boolean stays false and every string null, so all
                // four layouts below become GONE and the text views receive null.
                if (viewModel != null) {
                    // read viewModel.socialRowVisible
                    socialRowVisible = viewModel.shouldShowFeeds();
                    // read viewModel.actionVisible
                    actionVisible = viewModel.shouldShowFollowFollowers();
                    // read viewModel.name
                    viewModelName = viewModel.followersCountText();
                    // read viewModel.handle
                    viewModelHandle = viewModel.postsCountText();
                    // read viewModel.connectedVisible
                    connectedVisible = viewModel.isCelebrityBadgeVisible();
                    // read viewModel.followVisible
                    followVisible = viewModel.isFollowButtonVisible();
                    // read viewModel.followersText
                    viewModelFollowersText = viewModel.followingCountText();
                    // read viewModel.connectionLabel
                    viewModelConnectionLabel = viewModel.getMaxFollowerMessage();
                }
                // These branches record each boolean's outcome as a marker bit in the local copy
                // only; mDirtyFlags is not touched.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (socialRowVisible) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (actionVisible) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (connectedVisible) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (followVisible) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
                // Each flag maps true to VISIBLE and false to GONE, so a hidden layout takes no
                // space.
                if (socialRowVisible) {
                    socialRowVisibility = View.VISIBLE;
                } else {
                    socialRowVisibility = View.GONE;
                }
                if (actionVisible) {
                    actionVisibility = View.VISIBLE;
                } else {
                    actionVisibility = View.GONE;
                }
                if (connectedVisible) {
                    connectedVisibility = View.VISIBLE;
                } else {
                    connectedVisibility = View.GONE;
                }
                if (followVisible) {
                    followVisibility = View.VISIBLE;
                } else {
                    followVisibility = View.GONE;
                }
            }
            // Read outside the 0x5 block so that a connection-status change alone, bit 0x2, still
            // reaches the status styling.
            if (viewModel != null) {
                connectionStatus = viewModel.getConnectionStatus();
            }
            // Only BOTH counts as connected; a null view model leaves the status null, which is
            // not connected.
            if (connectionStatus == SocialHelper.ConnectionStatus.BOTH) {
                connected = true;
            } else {
                connected = false;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (connected) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        // Bit 0x200 was set just when connected is false, so the FOLLOW test runs only in that
        // case; when connected, statusIsFollow stays false and is not consulted.
        if ((dirtyFlags & 0x200L) != 0) {
            statusIsFollow = connectionStatus == SocialHelper.ConnectionStatus.FOLLOW;
        }
        // Example: BOTH gives connected true and a visible action button; FOLLOW gives connected
        // false, statusIsFollow true and a visible button; any other status, or null, gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            if (connected) {
                statusFollowOrBoth = true;
            } else {
                statusFollowOrBoth = statusIsFollow;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (statusFollowOrBoth) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if (statusFollowOrBoth) {
                actionButtonVisibility = View.VISIBLE;
            } else {
                actionButtonVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindings.setTextIfChanged(tvName, viewModelName);
            layoutFollow.setVisibility(followVisibility);
            layoutSocialRow.setVisibility(socialRowVisibility);
            TextBindings.setTextIfChanged(tvHandle, viewModelHandle);
            TextBindings.setTextIfChanged(tvFollowers, viewModelFollowersText);
            layoutConnected.setVisibility(connectedVisibility);
            TextBindings.setTextIfChanged(tvConnectionLabel, viewModelConnectionLabel);
            layoutAction.setVisibility(actionVisibility);
        }
        // The listeners are final fields, so attaching them once on a full refresh is enough; they
        // read mViewModel only when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            tvStatus.setOnClickListener(mCallbackOpen);
            layoutTwitter.setOnClickListener(mCallbackShare);
            layoutFacebook.setOnClickListener(mCallbackLink);
            layoutAction.setOnClickListener(mCallbackUnlink);
        }
        // Runs on any dirty bit, so both a whole-model change and a field 38 event restyle the
        // status view and reset the action-button visibility.
        if ((dirtyFlags & 0x7L) != 0) {
            SocialHelper.applyStatusStyle(tvStatus, connectionStatus);
            tvActionButton.setVisibility(actionButtonVisibility);
        }
    }

    @Override
    public final void onItemClick(int position, View view0) {
        // A position outside 1 to 4 matches no case and is ignored.
        switch (position) {
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                UserProfileViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    UserProfileViewModel.ProfileActionListener viewModelListenerJavaLangObjectNull = null;
                    viewModelListenerJavaLangObjectNull = viewModel.getHandler();
                    boolean viewModelListenerJavaLangObjectNullViewModelListenerOnFollowStatusChanged = false;
                    viewModelListenerJavaLangObjectNullViewModelListenerOnFollowStatusChanged = (viewModelListenerJavaLangObjectNull) != (null);
                    if (viewModelListenerJavaLangObjectNullViewModelListenerOnFollowStatusChanged) {
                        viewModelListenerJavaLangObjectNull.onFollowStatusChanged(viewModel);
                    }
                }
                break;
            }
            // Position 2 comes from mCallbackShare on the Twitter layout.
            case 2: {
                boolean viewModelJavaLangObjectNull0 = false;
                UserProfileViewModel viewModel0 = mViewModel;
                viewModelJavaLangObjectNull0 = (viewModel0) != (null);
                if (viewModelJavaLangObjectNull0) {
                    UserProfileViewModel.ProfileActionListener viewModelListenerJavaLangObjectNull0 = null;
                    viewModelListenerJavaLangObjectNull0 = viewModel0.getHandler();
                    boolean viewModelListenerJavaLangObjectNullViewModelListenerOnBack = false;
                    viewModelListenerJavaLangObjectNullViewModelListenerOnBack = (viewModelListenerJavaLangObjectNull0) != (null);
                    if (viewModelListenerJavaLangObjectNullViewModelListenerOnBack) {
                        viewModelListenerJavaLangObjectNull0.onBack();
                    }
                }
                break;
            }
            // Position 3 comes from mCallbackLink on the Facebook layout.
            case 3: {
                boolean viewModelJavaLangObjectNull1 = false;
                UserProfileViewModel viewModel1 = mViewModel;
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {
                    UserProfileViewModel.ProfileActionListener viewModelListenerJavaLangObjectNull1 = null;
                    viewModelListenerJavaLangObjectNull1 = viewModel1.getHandler();
                    boolean viewModelListenerJavaLangObjectNullViewModelListenerOnViewFollowing = false;
                    viewModelListenerJavaLangObjectNullViewModelListenerOnViewFollowing = (viewModelListenerJavaLangObjectNull1) != (null);
                    if (viewModelListenerJavaLangObjectNullViewModelListenerOnViewFollowing) {
                        viewModelListenerJavaLangObjectNull1.onViewFollowing();
                    }
                }
                break;
            }
            // Position 4 comes from mCallbackUnlink on the action layout.
            case 4: {
                boolean viewModelJavaLangObjectNull2 = false;
                UserProfileViewModel viewModel2 = mViewModel;
                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {
                    UserProfileViewModel.ProfileActionListener viewModelListenerJavaLangObjectNull2 = null;
                    viewModelListenerJavaLangObjectNull2 = viewModel2.getHandler();
                    boolean viewModelListenerJavaLangObjectNullViewModelListenerOnViewFollowers = false;
                    viewModelListenerJavaLangObjectNullViewModelListenerOnViewFollowers = (viewModelListenerJavaLangObjectNull2) != (null);
                    if (viewModelListenerJavaLangObjectNullViewModelListenerOnViewFollowers) {
                        viewModelListenerJavaLangObjectNull2.onViewFollowers();
                    }
                }
                break;
            }
        }
    }
}
