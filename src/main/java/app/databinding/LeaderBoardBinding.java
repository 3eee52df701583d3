/*
 * Binds one leaderboard row: a rank title and a tour-name subtitle drawn from a LeaderBoard, plus
 * a click on the root layout that hands that LeaderBoard to a listener. Each setter stores its
 * variable, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the lock, and updates only the views whose inputs changed. The listener
 * is read at click time, not bound into a view, so swapping it needs no view update.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.app.dream11.R;
import com.app.dream11.myprofile.newprofile.model.LeaderBoard;

public class LeaderBoardBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;

	@NonNull
	public final RelativeTimeTextView titleBinding;
	@NonNull
	public final RelativeTimeTextView subtitleBinding;

	@Nullable
	private LeaderboardViewModel2.LeaderboardListener handler;
	@Nullable
	private LeaderBoard leaderBoard;
	/**
	 * Bits: 1 marks a new handler, 2 a new leaderboard, 4 a full invalidation. Starting at -1
	 * keeps hasPendingBindings true until invalidateAll in the constructor replaces it with 4.
	 */
	private long mDirtyFlags = -1L;
	@NonNull
	private final LinearLayout rootLayout;
	@Nullable
	private final View.OnClickListener clickCallback;

	public LeaderBoardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
		super(bindingComponent, view, 0);
		Object[] os = ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
		this.rootLayout = (LinearLayout) os[0];
		this.rootLayout.setTag(null);
		this.titleBinding = (RelativeTimeTextView) os[1];
		this.titleBinding.setTag(null);
		this.subtitleBinding = (RelativeTimeTextView) os[2];
		this.subtitleBinding.setTag(null);
		setRootTag(view);
		// onItemClick ignores the id 1 given here and always reports the current leaderboard.
		this.clickCallback = new PositionClickListener(this, 1);
		this.invalidateAll();
	}

	public void invalidateAll() {
		synchronized (this) {
			// Assigning rather than OR-ing drops any earlier bits. Bit 4 alone still passes both
			// masks in executeBindings (4 & 0x6 and 4 & 0x4 are both 4), so every view is rebound.
			this.mDirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object value) {
		// Any id other than 85 or 147 returns false, which tells the caller the variable does not
		// belong to this layout.
		boolean variableSet = true;
		if (85 == variableId) this.setHandler((LeaderboardViewModel2.LeaderboardListener) value);
		else if (147 == variableId) this.setLeaderBoard((LeaderBoard) value);
		else variableSet = false;
		return variableSet;
	}

	public void setHandler(@Nullable LeaderboardViewModel2.LeaderboardListener handler) {
		this.handler = handler;
		synchronized (this) {
			// No mask in executeBindings tests bit 1, so a handler change only matters at the next
			// click.
			this.mDirtyFlags |= 1L;
		}
		this.notifyPropertyChanged(85);
		super.requestRebind();
	}

	public void setLeaderBoard(@Nullable LeaderBoard leaderBoard) {
		this.leaderBoard = leaderBoard;
		synchronized (this) {
			this.mDirtyFlags |= 2L;
		}
		this.notifyPropertyChanged(147);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int fieldId, Object object,
			int localFieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		java.lang.String titleBindingAndroidStringViewGlobalLeaderboardRankStringS = null;
		java.lang.Integer leaderBoardRank = null;
		java.lang.String leaderBoardTourName = null;
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		LeaderboardViewModel2.LeaderboardListener handler = this.handler;
		LeaderBoard leaderBoard = this.leaderBoard;
		// Mask 0x6 catches a new leaderboard or a full invalidation. With a null leaderboard the
		// rank stays null and safeUnbox gives 0, so the title is built from rank 0 while the
		// subtitle gets null.
		if ((dirtyFlags & 0x6L) != 0L) {
			if (leaderBoard != null) {
				leaderBoardTourName = leaderBoard.getTourName();
				leaderBoardRank = leaderBoard.getRank();
			}
			int leaderBoardRankpojoCommonFunCommonFunRankToStringLeaderBoardGetRank1 = ViewDataBinding.safeUnbox(leaderBoardRank);
			String leaderBoardRankpojoCommonFunCommonFunRankToStringLeaderBoardGetRankS = AppUtils.formatIndianInt(leaderBoardRankpojoCommonFunCommonFunRankToStringLeaderBoardGetRank1);
			titleBindingAndroidStringViewGlobalLeaderboardRankStringS = titleBinding.getResources().getString(R.string.view_global_leaderboard_rank_s, leaderBoardRankpojoCommonFunCommonFunRankToStringLeaderBoardGetRankS);
		}
		// Only a full invalidation reattaches the click listener, since the listener object is
		// final and never changes.
		if ((dirtyFlags & 0x4L) != 0L) {
			this.rootLayout.setOnClickListener(this.clickCallback);
		}
		if ((dirtyFlags & 0x6L) != 0L) {
			TextBindings.setTextIfChanged(titleBinding, titleBindingAndroidStringViewGlobalLeaderboardRankStringS);
			TextBindings.setTextIfChanged(subtitleBinding, leaderBoardTourName);
		}
	}

	// Listener Stub Implementations
	@Override
	public final void onItemClick(int position, View row) {
		// The position is ignored. A null handler makes the click a no-op, while a null
		// leaderboard is still passed through.
		LeaderboardViewModel2.LeaderboardListener handler = this.handler;
		LeaderBoard leaderBoard = this.leaderBoard;
		boolean handlerNotNull = handler != null;
		if (handlerNotNull) handler.onLeaderClicked(leaderBoard);
	}
}
