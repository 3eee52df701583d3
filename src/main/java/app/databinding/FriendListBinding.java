/*
 * Binds a friends card to a FriendsViewModel: it shows a three-column grid of friends or an empty
 * layout, formats the view model's limit into the accept and invite button texts, and turns clicks
 * on three views into listener calls. setViewModel and list changes reported through onFieldChange
 * only set bits in dirtyFlags and request a rebind. executeBindings later reads and clears those
 * bits and updates just the views whose inputs changed. Bit 1 means the observed friends list
 * changed, bit 2 means the view model was replaced, and bit 4, set by invalidateAll, means
 * everything is rebound, including the layout manager and click listeners.
 */
package app.databinding;

import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.app.dream11.myprofile.newprofile.model.Friend;
import com.app.dream11Pro.R;

public class FriendListBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeTimeTextView acceptButton;
    @NonNull
    public final RelativeTimeTextView sendButton;
    @NonNull
    public final RecyclerView friendRecyclerView;
    @NonNull
    private final LinearLayout emptyLayout;
    @NonNull
    private final LinearLayout headerLayout;
    @NonNull
    private final LinearLayout statusLayout;
    @NonNull
    private final RelativeTimeTextView inviteButton;
    @NonNull
    public final RelativeLayout actionLayout;
    @NonNull
    public final ImageView avatarImage;
    @Nullable
    private final View.OnClickListener acceptClickListener;
    @NonNull
    private final CardView cardView;
    @Nullable
    private final View.OnClickListener inviteClickListener;
    @Nullable
    private final View.OnClickListener rejectClickListener;
    @Nullable
    private FriendsViewModel viewModel;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 4 before any
     * binding runs; every read and write of it is made under the lock on this binding.
     */
    private long dirtyFlags = -1L;


    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The avatar container has an id but no binding expression, so it is found by id and
        // stored at index 9 of the mapped view array.
        sViewsWithIds.put(R.id.avatar_container, 9);
    }

    public FriendListBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        // The last argument is the number of observable slots; slot 0 holds the friends list in
        // executeBindings and onFieldChange.
        super(dataBindingComponent, root, 1);
        Object[] objects = mapBindings(dataBindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.sendButton = (RelativeTimeTextView) objects[3];
        this.sendButton.setTag(null);
        this.friendRecyclerView = (RecyclerView) objects[5];
        this.friendRecyclerView.setTag(null);
        this.avatarImage = (ImageView) objects[9];
        this.acceptButton = (RelativeTimeTextView) objects[6];
        this.acceptButton.setTag(null);
        this.actionLayout = (RelativeLayout) objects[2];
        this.actionLayout.setTag(null);
        this.cardView = (CardView) objects[0];
        this.cardView.setTag(null);
        this.headerLayout = (LinearLayout) objects[1];
        this.headerLayout.setTag(null);
        this.statusLayout = (LinearLayout) objects[4];
        this.statusLayout.setTag(null);
        this.emptyLayout = (LinearLayout) objects[7];
        this.emptyLayout.setTag(null);
        this.inviteButton = (RelativeTimeTextView) objects[8];
        this.inviteButton.setTag(null);
        setRootTag(root);
        // Each listener carries the id that onItemClick switches on: 2 for the accept button, 1
        // for the action layout and 3 for the invite button.
        this.acceptClickListener = new PositionClickListener(this, 2);
        this.rejectClickListener = new PositionClickListener(this, 1);
        this.inviteClickListener = new PositionClickListener(this, 3);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping earlier bits; bit 4 alone still passes every mask
            // tested in executeBindings (7, 6 and 4).
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (147 == variableId) {
            setViewModel((FriendsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable FriendsViewModel viewModel) {
        // The field is written before the dirty bit is set, so the rebind that requestRebind
        // schedules reads the new view model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFriends((ObservableArrayList<Friend>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFriends(ObservableArrayList<Friend> object, int fieldId) {
        // Any change to the observed list arrives with field id 0; bit 1 makes the next pass
        // recompute the adapter and empty state but not the button texts, which depend only on
        // bits 2 and 4.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change that lands while
            // views are being updated sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OnItemBind<Friend> bindingCallback = null;
        ObservableArrayList<Friend> friends = null;
        FriendsViewModel viewModel = this.viewModel;
        boolean isEmpty = false;
        boolean isLeftVisible = false;
        String num = null;
        String inviteTitle = null;
        int contentVisibility = View.VISIBLE;
        int emptyViewVisibility = View.VISIBLE;
        if ((dirtyFlags & 7L) != 0) {
            if (viewModel != null) {
                friends = viewModel.getFriends();
                bindingCallback = viewModel.getItemBinding();
            }
            // Re-registering slot 0 on every pass moves the list observer to whatever list the
            // current view model holds; with no view model the slot is given null.
            updateRegistration(0, friends);
            if (friends != null) {
                // A null view model or list leaves isEmpty false, so content stays visible and the
                // empty layout hidden. Example: a new view model with an empty list sets bit 2,
                // this block runs, and the send button and status layout become GONE while the
                // empty layout becomes VISIBLE.
                isEmpty = friends.isEmpty();
            }
            if ((dirtyFlags & 7L) != 0) {
                if (isEmpty) {
                    dirtyFlags |= 16 | 64;
                } else {
                    dirtyFlags |= 8 | 32;
                }
            }
            contentVisibility = isEmpty ? View.GONE : View.VISIBLE;
            emptyViewVisibility = isEmpty ? View.VISIBLE : View.GONE;
            isLeftVisible = !isEmpty;
        }
        if ((dirtyFlags & 6L) != 0) {
            int limit = 0;
            if (viewModel != null) {
                // With no view model the limit is 0; the same string resource is formatted with it
                // for both the accept and invite buttons.
                limit = viewModel.getLimit();
            }
            Integer limitParam = Integer.valueOf(limit);
            num = this.acceptButton.getResources().getString(2131755448, limitParam);
            inviteTitle = this.inviteButton.getResources().getString(2131755448, limitParam);
        }
        if ((dirtyFlags & 7L) != 0) {
            this.sendButton.setVisibility(contentVisibility);
            BindingRecyclerViewAdapters.setAdapter(this.friendRecyclerView, ItemBinding.of(bindingCallback), friends, null, null, null);
            // isLeftVisible is true only when the list is known to be non-empty; clicks on the
            // action layout reach onItemClick with id 1.
            ViewBindings.setOnClick(this.actionLayout, this.rejectClickListener, isLeftVisible);
            this.statusLayout.setVisibility(contentVisibility);
            this.emptyLayout.setVisibility(emptyViewVisibility);
        }
        if ((dirtyFlags & 4L) != 0) {
            // Runs only on a full invalidate, since the grid layout manager and the accept and
            // invite listeners never change between passes.
            int spanCount = 3;
            BindingRecyclerViewAdapters.setLayoutManager(this.friendRecyclerView, LayoutManagers.grid(spanCount));
            this.acceptButton.setOnClickListener(this.acceptClickListener);
            this.inviteButton.setOnClickListener(this.inviteClickListener);
        }
        if ((dirtyFlags & 6L) != 0) {
            TextBindings.setTextIfChanged(this.acceptButton, num);
            TextBindings.setTextIfChanged(this.inviteButton, inviteTitle);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // A missing view model or listener makes the click do nothing. Id 1 calls onAddFriends;
        // ids 2 and 3 both call onSeeAll.
        switch (position) {
            case 1:
                FriendsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    FriendsViewModel.FriendsListener listener = viewModel.getListener();
                    if (listener != null) {
                        listener.onAddFriends();
                        break;
                    }
                }
                break;
            case 2:
                FriendsViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    FriendsViewModel.FriendsListener listener = viewModel2.getListener();
                    if (listener != null) {
                        listener.onSeeAll();
                        break;
                    }
                }
                break;
            case 3:
                FriendsViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    FriendsViewModel.FriendsListener listener = viewModel3.getListener();
                    if (listener != null) {
                        listener.onSeeAll();
                        break;
                    }
                }
                break;
            default:
                break;
        }
    }
}
