/*
 * Binds one leaderboard round row: the item supplies the description, match name and points text,
 * and the listener receives the item when the row is tapped. Dirty bit 1 marks a new item, bit 2 a
 * new listener and bit 4 a full invalidation. executeBindings rewrites the three texts when bit 1
 * or bit 4 is set and attaches the click listener only on a full invalidation. A listener change
 * sets bit 2, which no view update tests, because the listener is read at click time.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.app.dream11.Model.ViewModel.LeaderboardRoundViewItem;

public class LeaderboardRoundItemBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // Bit set of the bindings that still have to be applied to the views.
    private long mDirtyFlags = -1;
    @NonNull
    public final RelativeTimeTextView descriptionView;
    @Nullable
    private LeaderboardRoundViewItem mItem;
    @Nullable
    private RoundAdapter.LeaderboardListener mListener;
    @NonNull
    public final RelativeTimeTextView matchNameView;
    @Nullable
    private final View.OnClickListener mCallback13;
    @NonNull
    public final RelativeTimeTextView pointsView;
    @NonNull
    private final RelativeLayout rootLayout;

    public LeaderboardRoundItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots with no includes or id table, so every view is found by its binding tag, and
        // each tag is then cleared.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.descriptionView = (RelativeTimeTextView) bindings[2];
        this.descriptionView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pointsView = (RelativeTimeTextView) bindings[3];
        this.pointsView.setTag(null);
        this.matchNameView = (RelativeTimeTextView) bindings[1];
        this.matchNameView.setTag(null);
        setRootTag(root);
        // The only click source; onItemClick ignores its id.
        this.mCallback13 = new PositionClickListener(this, 1);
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
        boolean variableSet = true;
        // Id 118 sets the item and id 233 sets the listener; any other id returns false.
        if (118 == variableId) {
            setItem((LeaderboardRoundViewItem) variable);
        } else if (233 == variableId) {
            setListener((RoundAdapter.LeaderboardListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable LeaderboardRoundViewItem Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    public void setListener(@Nullable RoundAdapter.LeaderboardListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(233);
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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Fields are read after the flags are cleared, so a setter that runs during this pass sets
        // a fresh bit and schedules another rebind.
        LeaderboardRoundViewItem item = this.mItem;
        String desc = null;
        String matchName = null;
        RoundAdapter.LeaderboardListener listener = this.mListener;
        String pointsString = null;
        String points = null;
        // Mask 5 is bit 1 (item) or bit 4 (full invalidation). With a null item all three strings
        // stay null, and String.valueOf turns a null points value into the text "null".
        if ((dirtyFlags & 5) != 0) {
            if (item != null) {
                desc = item.getDesc();
                matchName = item.getMatchName();
                points = item.getPoints();
            }
            pointsString = String.valueOf(points);
        }
        if ((dirtyFlags & 5) != 0) {
            TextBindings.setTextIfChanged(this.descriptionView, desc);
            TextBindings.setTextIfChanged(this.pointsView, pointsString);
            TextBindings.setTextIfChanged(this.matchNameView, matchName);
        }
        // Only the full invalidation from the constructor attaches the listener, because the
        // callback object never changes.
        if ((dirtyFlags & 4) != 0) {
            this.rootLayout.setOnClickListener(this.mCallback13);
        }
    }

    @Override
    public final void onItemClick(int v, View view) {
        // The item is passed even when it is null; only a missing listener stops the call.
        RoundAdapter.LeaderboardListener listener = this.mListener;
        boolean z = false;
        LeaderboardRoundViewItem item = this.mItem;
        if (listener != null) {
            z = true;
        }
        if (z) {
            listener.onRoundClicked(item);
        }
    }
}
