/*
 * Binds one leaderboard member row from three inputs: a status string, a member view model and a
 * click handler. The setters set bits 1, 2 and 4 of mDirtyFlags and invalidateAll sets bit 8;
 * executeBindings snapshots the bits, derives visibilities, colours, drawables and texts, and
 * writes only the view groups whose mask matched: 9 for status, 12 for member and 13 for the
 * shared rank text. Higher bits OR-ed in during the pass record which branch a condition took, and
 * later steps test them before computing a dependent value. Row and avatar clicks reach the
 * handler through onItemClick.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.app.dream11.LeagueListing.LeagueDetailsFragment;
import com.app.dream11.Model.ViewModel.LeagueMemberVM;
import com.app.dream11Pro.R;

/**
 * Implementing the callback lets both PositionClickListener instances route back to onItemClick
 * with their source id.
 */
public class LeagueMemberItemBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final View backgroundView;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView rankArrow;
    @NonNull
    public final ImageView winnerIcon;
    @NonNull
    public final ImageView winnerBadge;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final RelativeTimeTextView winMessageText;
    @NonNull
    public final LinearLayout winBannerLayout;
    @NonNull
    public final LinearLayout winAmountLayout;
    @NonNull
    public final LinearLayout rankLayout;
    @NonNull
    public final LinearLayout splitLayout;
    @NonNull
    public final LinearLayout noMessageLayout;
    @NonNull
    public final RelativeTimeTextView pointsText;
    @NonNull
    public final RelativeTimeTextView rankText;
    @NonNull
    public final RelativeTimeTextView rankTextAlt;
    @NonNull
    public final RelativeTimeTextView teamNameText;
    @NonNull
    public final LinearLayout ranksLayout;
    @NonNull
    public final RelativeTimeTextView winMessageLabel;
    @NonNull
    public final RelativeTimeTextView winAmountText;
    @NonNull
    public final LinearLayout winAmountContainer;
    @Nullable
    private String status;
    /**
     * Read only when a click arrives, which is why bit 2 from setListener appears in none of
     * executeBindings' masks.
     */
    @Nullable
    private LeagueDetailsFragment.LeaderboardInteractionHandler listener;
    /**
     * When null, every member-derived local keeps its default: no win amount, rank change 0, team
     * id 0, index 0 and not the current user.
     */
    @Nullable
    private LeagueMemberVM member;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    /**
     * All bits set until the constructor's invalidateAll replaces them with bit 8.
     */
    private long mDirtyFlags = -1L;

    // View ids without bound expressions, mapped to their binding index
    static {
        sViewsWithIds.put(2131231574, 14);
        sViewsWithIds.put(2131232230, 15);
        sViewsWithIds.put(2131231810, 16);
        sViewsWithIds.put(2131231811, 17);
        sViewsWithIds.put(2131231809, 18);
        sViewsWithIds.put(2131230871, 19);
    }

    public LeagueMemberItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Twenty slots: indexes 0 to 13 are cast directly and have their tags cleared, while 14 to
        // 19 are located through sViewsWithIds and keep their tags.
        Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.backgroundView = (View) bindings[19];
        this.avatarImage = (ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.rankArrow = (ImageView) bindings[8];
        this.rankArrow.setTag(null);
        this.winnerIcon = (ImageView) bindings[12];
        this.winnerIcon.setTag(null);
        this.winnerBadge = (ImageView) bindings[10];
        this.winnerBadge.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.winMessageText = (RelativeTimeTextView) bindings[13];
        this.winMessageText.setTag(null);
        this.winBannerLayout = (LinearLayout) bindings[14];
        this.winAmountLayout = (LinearLayout) bindings[4];
        this.winAmountLayout.setTag(null);
        this.rankLayout = (LinearLayout) bindings[18];
        this.splitLayout = (LinearLayout) bindings[16];
        this.noMessageLayout = (LinearLayout) bindings[17];
        this.pointsText = (RelativeTimeTextView) bindings[5];
        this.pointsText.setTag(null);
        this.rankText = (RelativeTimeTextView) bindings[6];
        this.rankText.setTag(null);
        this.rankTextAlt = (RelativeTimeTextView) bindings[7];
        this.rankTextAlt.setTag(null);
        this.teamNameText = (RelativeTimeTextView) bindings[2];
        this.teamNameText.setTag(null);
        this.ranksLayout = (LinearLayout) bindings[15];
        this.winMessageLabel = (RelativeTimeTextView) bindings[3];
        this.winMessageLabel.setTag(null);
        this.winAmountText = (RelativeTimeTextView) bindings[9];
        this.winAmountText.setTag(null);
        this.winAmountContainer = (LinearLayout) bindings[11];
        this.winAmountContainer.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 select the switch case in onItemClick. 1 is the row
        // click and 2 is the avatar click.
        this.mCallback5 = new PositionClickListener(this, 1);
        this.mCallback6 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of masks 9, 12 and 13 and is the only bit that attaches the click
            // listeners, so assigning it rather than OR-ing loses nothing.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bit 2 alone also counts as pending, although the pass it causes writes no view.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids 127, 86 and 114 select status, listener and member; any other id returns
        // false.
        if (127 == variableId) {
            setStatus((String) variable);
        } else if (86 == variableId) {
            setListener((LeagueDetailsFragment.LeaderboardInteractionHandler) variable);
        } else if (114 == variableId) {
            setMember((LeagueMemberVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStatus(@Nullable String Status) {
        this.status = Status;
        synchronized (this) {
            // Bit 1 reaches the views through masks 9 and 13.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    public void setListener(@Nullable LeagueDetailsFragment.LeaderboardInteractionHandler Listener) {
        this.listener = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    public void setMember(@Nullable LeagueMemberVM Member) {
        this.member = Member;
        synchronized (this) {
            // Bit 4 reaches the views through masks 12 and 13.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock; a setter that runs during the pass sets its bit again
        // and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean isCompleted = false;
        int winningLayoutVisibility = View.VISIBLE;
        boolean showWinAmount = false;
        // The three inputs are copied into locals once, so every step of this pass works from the
        // same values.
        String statusValue = this.status;
        String memberRank = null;
        int rankTextAltColor = 0;
        String workerPoints = null;
        boolean upRank = false;
        String teamIdText = null;
        int rankLayoutVisibility = View.VISIBLE;
        Drawable rankChangeDrawable = null;
        String rankDisplay = null;
        LeagueDetailsFragment.LeaderboardInteractionHandler listener = this.listener;
        String rankWithHash = null;
        boolean completedOrEmpty = false;
        int rankChange = 0;
        boolean workerIsCurrentUser = false;
        int rowBackgroundColor = 0;
        int containerColor = 0;
        String workerAvatarUrl = null;
        Drawable rankArrowDrawable = null;
        Drawable statusIcon = null;
        boolean hideRankArrow = false;
        String workerWinMessage = null;
        int rankTextVisibility = View.VISIBLE;
        boolean isEmptyStatus = false;
        String workerName = null;
        LeagueMemberVM member = this.member;
        LeagueMemberVM.WinMessageType winMessageType = null;
        String winAmount = null;
        int rankArrowVisibility = View.VISIBLE;
        int rankTextColor = 0;
        int memberIndex = 0;
        int teamId = 0;
        int winnerBadgeVisibility = View.VISIBLE;
        // isEmptyStatus is derived inside mask 13, not 9, because the rank text written under mask
        // 13 needs it even when only the member changed.
        if ((dirtyFlags & 13) != 0) {
            if ((dirtyFlags & 9) != 0) {
                if (statusValue != null) {
                    // Case-insensitive, so Completed also matches; a null status leaves
                    // isCompleted false.
                    isCompleted = statusValue.equalsIgnoreCase("COMPLETED");
                }
                if ((dirtyFlags & 9) != 0) {
                    if (isCompleted) {
                        dirtyFlags |= 131072;
                    } else {
                        dirtyFlags |= 65536;
                    }
                }
            }
            if (statusValue != null) {
                // A null status is not empty, so it gets the alternate rank views and the # rank
                // rather than the dash.
                isEmptyStatus = statusValue.equalsIgnoreCase("");
            }
            if ((dirtyFlags & 9) != 0) {
                if (isEmptyStatus) {
                    dirtyFlags |= 512;
                    dirtyFlags |= 134217728;
                } else {
                    dirtyFlags |= 256;
                    dirtyFlags |= 67108864;
                }
            }
            // Bit 4096 marks a status that is not empty and later decides whether the # rank
            // string is built.
            if ((dirtyFlags & 13) != 0) {
                if (isEmptyStatus) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            }
            // rankText takes the opposite visibility of winAmountLayout and rankTextAlt: for an
            // empty status only rankText shows, otherwise only the other two do.
            if ((dirtyFlags & 9) != 0) {
                if (isEmptyStatus) {
                    rankLayoutVisibility = View.GONE;
                } else {
                    rankLayoutVisibility = View.VISIBLE;
                }
                rankTextVisibility = isEmptyStatus ? View.VISIBLE : View.GONE;
            }
        }
        // With a null member the getters are skipped and the locals keep the defaults set above.
        if ((dirtyFlags & 12) != 0) {
            if (member != null) {
                showWinAmount = member.isShowWinAmount();
                workerPoints = member.getPoint();
                rankChange = member.getRankChange();
                workerIsCurrentUser = member.isCurrentUser();
                workerAvatarUrl = member.getAvatarUrl();
                workerWinMessage = member.getWinMessage();
                workerName = member.getTeamName();
                winMessageType = member.getWinMessageType();
                winAmount = member.getWinAmount();
                teamId = member.getTeamId();
            }
            // Bit 1048576 marks a row that is not the current user's, the only case in which the
            // striped background is computed.
            if ((dirtyFlags & 12) != 0) {
                if (workerIsCurrentUser) {
                    dirtyFlags |= 2097152;
                } else {
                    dirtyFlags |= 1048576;
                }
            }
            // Only rankChange 1 counts as a rise; every other value is resolved under bit 4194304.
            upRank = rankChange == 1;
            boolean isNoMessage = winMessageType == LeagueMemberVM.WinMessageType.NO_MESSAGE;
            boolean isSplitMessage = winMessageType == LeagueMemberVM.WinMessageType.SPLIT_MESSAGE;
            // Team id 5 gives (T5) once the closing bracket is appended below; a null member gives
            // (T0).
            String textViewAddOnString = "(T" + teamId;
            if ((dirtyFlags & 12) != 0) {
                if (showWinAmount) {
                    dirtyFlags |= 128;
                    dirtyFlags |= 2147483648L;
                    dirtyFlags |= 8589934592L;
                } else {
                    dirtyFlags |= 64;
                    dirtyFlags |= 1073741824;
                    dirtyFlags |= 4294967296L;
                }
            }
            // Bit 4194304 is set when the rank did not rise, so the down or fallback arrow
            // drawable is loaded only then.
            if ((dirtyFlags & 12) != 0) {
                if (upRank) {
                    dirtyFlags |= 8388608;
                } else {
                    dirtyFlags |= 4194304;
                }
            }
            if ((dirtyFlags & 12) != 0) {
                if (isNoMessage) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((dirtyFlags & 12) != 0) {
                if (isSplitMessage) {
                    dirtyFlags |= 33554432;
                } else {
                    dirtyFlags |= 16777216;
                }
            }
            // A shown win amount colours both rank texts white, otherwise grey_6d.
            rankTextAltColor = showWinAmount ? getColorFromResource(this.rankTextAlt, R.color.white) : getColorFromResource(this.rankTextAlt, R.color.grey_6d);
            rankTextColor = showWinAmount ? getColorFromResource(this.rankText, R.color.white) : getColorFromResource(this.rankText, R.color.grey_6d);
            if (showWinAmount) {
                winnerBadgeVisibility = View.VISIBLE;
            } else {
                winnerBadgeVisibility = View.GONE;
            }
            // A null win message type matches neither NO_MESSAGE nor SPLIT_MESSAGE, so the
            // container stays visible and the icon is winner_icn.
            winningLayoutVisibility = isNoMessage ? View.GONE : View.VISIBLE;
            statusIcon = isSplitMessage ? getDrawableFromResource(this.winnerIcon, R.drawable.winnings_split) : getDrawableFromResource(this.winnerIcon, R.drawable.winner_icn);
            teamIdText = textViewAddOnString + ")";
        }
        // completedOrEmpty is true for COMPLETED or an empty status; bit 16384 records the
        // remaining case, in which Abandoned is checked further down.
        if ((dirtyFlags & 9) != 0) {
            if (isCompleted) {
                completedOrEmpty = true;
            } else {
                completedOrEmpty = isEmptyStatus;
            }
            if ((dirtyFlags & 9) != 0) {
                if (completedOrEmpty) {
                    dirtyFlags |= 32768;
                } else {
                    dirtyFlags |= 16384;
                }
            }
        }
        if ((dirtyFlags & 4194304) != 0) {
            // rankChange 2 selects the down drawable; any other non-1 value, such as 0, selects
            // up_copy_3.
            boolean downRank = rankChange == 2;
            if ((dirtyFlags & 4194304) != 0) {
                if (downRank) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
            rankChangeDrawable = downRank ? getDrawableFromResource(this.rankArrow, R.drawable.down) : getDrawableFromResource(this.rankArrow, R.drawable.up_copy_3);
        }
        // 1052672 is 1048576 plus 4096, so the block runs for a row that is not the current user's
        // or for a status that is not empty, and each inner test handles its own bit.
        if ((dirtyFlags & 1052672) != 0) {
            if ((dirtyFlags & 4096) != 0) {
                // With a null member the rank part is the null memberRank, so string concatenation
                // yields #null.
                rankWithHash = "#" + (member != null ? member.getRank() : memberRank);
            }
            if ((dirtyFlags & 1048576) != 0) {
                // Alternate row colours by list position
                boolean evenRow = (member != null ? member.getIndex() : memberIndex) % 2 == 0;
                if ((dirtyFlags & 1048576) != 0) {
                    if (evenRow) {
                        dirtyFlags |= 524288;
                    } else {
                        dirtyFlags |= 262144;
                    }
                }
                // Index 4 gives 0 and the first colour id, index 3 gives 1 and the second; a
                // negative odd index gives -1 and also the second.
                rowBackgroundColor = evenRow ? getColorFromResource(this.container, 2131034505) : getColorFromResource(this.container, 2131034491);
            }
        }
        // An empty status shows a dash; any other status shows the # rank, which bit 4096 ensured
        // was built in that case.
        if ((dirtyFlags & 13) != 0) {
            if (isEmptyStatus) {
                rankDisplay = "-";
            } else {
                rankDisplay = rankWithHash;
            }
        }
        if ((dirtyFlags & 12) != 0) {
            // The current user's row always takes the fixed colour id; striping applies only to
            // other rows.
            containerColor = workerIsCurrentUser ? getColorFromResource(this.container, 2131034287) : rowBackgroundColor;
            // A rise uses rank_arrows, otherwise the drawable chosen under bit 4194304.
            rankArrowDrawable = upRank ? getDrawableFromResource(this.rankArrow, R.drawable.rank_arrows) : rankChangeDrawable;
        }
        // Reached only when the status is neither COMPLETED nor empty; a status matching Abandoned
        // case-insensitively also hides the rank arrow.
        if ((dirtyFlags & 16384) != 0 && statusValue != null) {
            hideRankArrow = statusValue.equalsIgnoreCase("Abandoned");
        }
        // The rank arrow ends up visible only for a null status or one that is not empty,
        // COMPLETED or Abandoned.
        if ((dirtyFlags & 9) != 0) {
            if (completedOrEmpty) {
                hideRankArrow = true;
            }
            if ((dirtyFlags & 9) != 0) {
                if (hideRankArrow) {
                    dirtyFlags |= 536870912;
                } else {
                    dirtyFlags |= 268435456;
                }
            }
            rankArrowVisibility = hideRankArrow ? View.GONE : View.VISIBLE;
        }
        // The callbacks are final, so they are attached only on the full rebind that the
        // constructor's invalidateAll requests.
        if ((dirtyFlags & 8) != 0) {
            this.avatarImage.setOnClickListener(this.mCallback6);
            this.container.setOnClickListener(this.mCallback5);
        }
        if ((dirtyFlags & 12) != 0) {
            ImageLoader.loadImageOrFallback(this.avatarImage, workerAvatarUrl, null, null);
            ViewBindings.setBackground(this.rankArrow, rankArrowDrawable);
            ViewBindings.setBackground(this.winnerIcon, statusIcon);
            this.winnerBadge.setVisibility(winnerBadgeVisibility);
            // The chosen colour int is wrapped as a drawable before it replaces the container
            // background.
            ViewBindings.setBackground(this.container, ViewBindings.convertColorToDrawable(containerColor));
            TextBindings.setTextIfChanged(this.winMessageText, workerWinMessage);
            TextBindings.setTextIfChanged(this.pointsText, workerPoints);
            this.rankText.setTextColor(rankTextColor);
            this.rankTextAlt.setTextColor(rankTextAltColor);
            TextBindings.setTextIfChanged(this.teamNameText, workerName);
            TextBindings.setTextIfChanged(this.winMessageLabel, teamIdText);
            TextBindings.setTextIfChanged(this.winAmountText, winAmount);
            // Shares the badge visibility, so the amount and the badge appear together only when
            // the member has a win amount to show.
            this.winAmountText.setVisibility(winnerBadgeVisibility);
            this.winAmountContainer.setVisibility(winningLayoutVisibility);
        }
        // A member-only change skips this block, so these views keep the visibility from the last
        // status pass.
        if ((dirtyFlags & 9) != 0) {
            this.rankArrow.setVisibility(rankArrowVisibility);
            // winAmountLayout follows the same status rule as rankTextAlt, hidden only for an
            // empty status.
            this.winAmountLayout.setVisibility(rankLayoutVisibility);
            this.rankText.setVisibility(rankTextVisibility);
            this.rankTextAlt.setVisibility(rankLayoutVisibility);
        }
        if ((dirtyFlags & 13) != 0) {
            // Both rank texts get the same string; the visibilities set above decide which one is
            // seen.
            TextBindings.setTextIfChanged(this.rankText, rankDisplay);
            TextBindings.setTextIfChanged(this.rankTextAlt, rankDisplay);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // The member and handler are read at click time, so a handler set after binding is used; a
        // null handler makes the click do nothing, and a null member is passed on unchanged.
        switch (sourceId) {
            case 1:
                LeagueMemberVM thisItem = this.member;
                LeagueDetailsFragment.LeaderboardInteractionHandler listenerMember = this.listener;
                boolean listener;
                if (listenerMember != null) {
                    listener = true;
                } else {
                    listener = false;
                }
                if (listener) {
                    listenerMember.onMemberClick(thisItem);
                    return;
                }
                return;
            case 2:
                LeagueMemberVM thisItem2 = this.member;
                LeagueDetailsFragment.LeaderboardInteractionHandler listenerProfile = this.listener;
                boolean listener2;
                if (listenerProfile != null) {
                    listener2 = true;
                } else {
                    listener2 = false;
                }
                if (listener2) {
                    listenerProfile.onProfileClick(thisItem2);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
