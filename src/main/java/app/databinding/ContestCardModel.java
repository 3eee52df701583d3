/*
 * Wraps one contest fragment as a bindable card and derives its display values, with an optional
 * match name and start time. Entry, joined and team-count checks only hold while the match status
 * is NOT_STARTED or UP_COMING. getEntryFeeText builds on getEntryFeeAmount, which picks the
 * effective fee only when hasDiscount holds. Subclasses override getCallback, canJoin and
 * isFinished.
 */
package app.databinding;

import com.app.dream11.core.service.graphql.fragment.ContestItem;
import com.app.dream11.core.service.graphql.type.ContestCategory;

import java.util.Date;

public class ContestCardModel extends BaseObservable {
  public ContestItem contestItem;
  ContestItemCallback callback;

  public ContestCardModel(ContestItem contestItem, ContestItemCallback callback) {
    this.contestItem = contestItem;
    this.callback = callback;
  }

  public ContestItemCallback getCallback() {
    return callback;
  }

  public ContestItem getContestItem() {
    return this.contestItem;
  }

  public boolean isFull() {
    // Full once the current size reaches the contest size, e.g. 100 of 100.
    return this.contestItem.currentSize() >= this.contestItem.contestSize();
  }

  public boolean isFreeAndPublic() {
    return (contestItem.contestCategory() == ContestCategory.FREE) && !isPrivate();
  }

  public boolean canJoin() {
    return true;
  }

  /**
   * A user who already joined may enter again only in a multiple-entry contest that still has
   * room; anyone else, including one with a null joined flag, only needs room.
   */
  public boolean canEnterMore() {
    switch (contestItem.match().status()) {
      case NOT_STARTED:
      case UP_COMING:
        if (contestItem.hasJoined() != null && contestItem.hasJoined()) {
          return contestItem.isMultipleEntry() && !this.isFull();
        } else {
          return !this.isFull();
        }
      default:
        return false;
    }
  }

  public boolean isJoined() {
    switch (contestItem.match().status()) {
      case NOT_STARTED:
      case UP_COMING:
        Boolean hasJoined = contestItem.hasJoined();
        // A null joined flag counts as not joined.
        return hasJoined != null ? hasJoined : false;
      default:
        return false;
    }
  }

  public boolean hasMultipleTeams() {
    switch (contestItem.match().status()) {
      case NOT_STARTED:
      case UP_COMING:
        Integer teamCount = contestItem.joinedTeamsCount();
        return teamCount != null ? teamCount > 1 : false;
      default:
        return false;
    }
  }

  public int getJoinedTeamsCount() {
    Integer teamCount = contestItem.joinedTeamsCount();
    return teamCount != null ? teamCount : 0;
  }

  /**
   * A discount is an effective fee below the plain entry fee.
   */
  public boolean hasDiscount() {
    return (contestItem.effectiveEntryFee() != null)
            && (contestItem.effectiveEntryFee().amount() < contestItem.entryFee().amount());
  }

  public boolean isUpcoming() {
    switch (contestItem.match().status()) {
      case NOT_STARTED:
      case UP_COMING:
        return true;
      default:
        return false;
    }
  }

  public boolean isFinished() {
    return false;
  }

  public String getEntryFeeText() {
    // Example: entry fee 50 with effective fee 0 gives FREE; both fees 0 on a free public contest
    // gives JOIN; every other case shows the currency form.
    if (this.getEntryFeeAmount() <= 0) {
      if (contestItem.entryFee().amount() > 0) {
        return "FREE";
      } else if (isFreeAndPublic()) {
        return "JOIN";
      }
    }
    return "\u20B9" + AppUtils.formatIndianDouble(this.getEntryFeeAmount());
  }

  public String getPrizeText() {
    if (AppUtils.isNullOrEmpty((CharSequence) (this.contestItem.prizeDisplayText()))) {
      return "\u20B9" + AppUtils.formatIndianDouble(this.contestItem.prizeAmount().amount());
    } else {
      return contestItem.prizeDisplayText();
    }
  }

  public double getEntryFeeAmount() {
    // A null effective fee means no discount, so a null effective fee never reaches amount() here.
    if (this.hasDiscount()) {
      return this.contestItem.effectiveEntryFee().amount();
    } else {
      return this.contestItem.entryFee().amount();
    }
  }

  public boolean hasNoPrize() {
    return !(this.contestItem.prizeAmount().amount() > 0);
  }

  public double getRawEntryFee() {
    return this.contestItem.entryFee().amount();
  }

  public int getFillPercent() {
    // Integer division truncates, and a nonzero result below 2 is raised to 2: 15 of 1000 gives 1,
    // shown as 2; 0 entries give 0; 500 of 1000 gives 50.
    int percent = Long.valueOf(
            this.contestItem.currentSize()
                    * 100
                    / this.contestItem.contestSize())
            .intValue();
    if (percent == 0) {
      return percent;
    } else {
      return Math.max(2, percent);
    }
  }

  public boolean isPrivate() {
    // Case is ignored, so PRIVATE also matches.
    return "private".equalsIgnoreCase(this.contestItem.contestType());
  }

  public String getDisplayName() {
    if (!AppUtils.isNullOrEmpty((CharSequence) this.contestItem.contestName())) {
      return this.contestItem.contestName();
    } else {
      return "Private Contest";
    }
  }

  /**
   * Null unless setMatchInfo is called; the joined-contests presenter sets it on each card it
   * builds.
   */
  MatchInfo matchInfo;

  public static class MatchInfo {
    String matchName;
    Date startTime;

    public MatchInfo(String matchName, Date startTime) {
      this.matchName = matchName;
      this.startTime = startTime;
    }

    public String getMatchName() {
      return matchName;
    }

    public Date getStartTime() {
      return startTime;
    }
  }

  public void setMatchInfo(MatchInfo matchInfo) {
    this.matchInfo = matchInfo;
  }

  public MatchInfo getMatchInfo() {
    return matchInfo;
  }
}
