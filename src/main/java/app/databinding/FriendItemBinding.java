/*
 * Binds one friend row to a Friend and a FriendsListener. The row has a root layout, an avatar
 * image and a team-name text view. Each setter stores its value, sets a dirty bit and requests a
 * rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views the bits cover. A click on the root goes through a PositionClickListener with id 1 into
 * onItemClick, which reads the listener and friend that are current at click time.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.dream11.myprofile.newprofile.model.Friend;

public class FriendItemBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RelativeTimeTextView tvTeamName;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView avatarImage;
    @Nullable
    private final View.OnClickListener mCallback;
    @Nullable
    private FriendsViewModel.FriendsListener mListener;
    @Nullable
    private Friend mFriend;
    /**
     * Bits are 0x1 for the listener, 0x2 for the friend and 0x4 for a full refresh; the all-ones
     * start value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    public FriendItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots are filled: index 0 is the root, 1 the avatar and 2 the team name; with no
        // id table, all three are found through their layout tags, which the setTag(null) calls
        // then clear.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatarImage = (ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.tvTeamName = (RelativeTimeTextView) bindings[2];
        this.tvTeamName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any earlier pending bits collapse into 0x4, and 0x4 falls in
     * every mask that executeBindings tests.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (85 == variableId) {
            setListener((FriendsViewModel.FriendsListener) variable);
        } else if (147 == variableId) {
            setFriend((Friend) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1, which no view step in executeBindings tests; the listener is read only when a
     * click happens, so changing it needs no view work.
     */
    public void setListener(@Nullable FriendsViewModel.FriendsListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    /**
     * Bit 0x2 falls in the 0x6 mask, so the next pass reloads the avatar and team name but does
     * not reattach the click listener.
     */
    public void setFriend(@Nullable Friend Friend) {
        this.mFriend = Friend;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter running during the pass adds
        // its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Friend friend = mFriend;

        FriendsViewModel.FriendsListener listener = mListener;
        String friendTeamName = null;
        String friendAvatarUrl = null;

        // Example: after setFriend alone the flags are 0x2; 0x2 & 0x6 is nonzero, so the friend is
        // read, while 0x2 & 0x4 is zero, so the click step below is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null friend both strings stay null and are still passed to the image and text
            // calls below.
            if (friend != null) {
                // read friend.teamName
                friendTeamName = friend.getTeamName();
                // read friend.avatarUrl
                friendAvatarUrl = friend.getAvatarUrl();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageLoader.loadImageOrFallback(this.avatarImage, friendAvatarUrl, null, null);
            TextBindings.setTextIfChanged(this.tvTeamName, friendTeamName);
        }
    }

    @Override
    public final void onItemClick(int index, View view) {
        // Reads the fields at click time, so the last listener set is the one used; with no
        // listener the click does nothing, and a null friend is passed on unchanged.
        FriendsViewModel.FriendsListener listener = mListener;
        Friend friend = mFriend;
        boolean listenerNotNull = false;
        listenerNotNull = (listener) != (null);
        if (listenerNotNull) {
            listener.onFriendClicked(friend);
        }
    }
}
