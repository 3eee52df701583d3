/*
 * Renders one league card and handles its taps. bind stores the activity, handlers and tracker and
 * builds the join handler, then setLeagueInfo stores the league and fills the fee, spots progress,
 * prize and split sections, join label and money-back row. The join label chosen at bind time
 * later decides what a join tap does: open the league, share an invite, or fetch the league for
 * joining. Card, split and join taps record analytics events and pass the league to the click
 * handler, the action listener, the winning-breakup sheet or the join handler. Fields such as
 * leaguePosition and teamCreated are shared between binding and these tap handlers.
 */
package com.app.dream11.LeagueListing;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Integration.AppSeeWrapper;
import com.app.dream11.Integration.CrashlyticsWrapper;
import com.app.dream11.Integration.EventTracker;
import com.app.dream11.Integration.ProductAnalyticsObject;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.GameConfig;
import com.app.dream11.Model.LeagueInfo;
import com.app.dream11.Model.LeagueSubType;
import com.app.dream11.Model.MatchCentreBean;
import com.app.dream11.Model.Matches;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Model.Squads;
import com.app.dream11.Model.WinnerBreakUpResponse;
import com.app.dream11.R;
import com.app.dream11.presenter.share.PrivateContestShareDialog;
import com.dream11.androidhelpers.adapters.BaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import app.databinding.AnalyticsTracker;
import app.databinding.ActivityCallbacks;
import app.databinding.MatchProvider;
import app.databinding.AppUtils;
import app.databinding.ContestConfig;
import app.databinding.DateUtils2;
import app.databinding.DateTimeUtils;
import app.databinding.InfoDialog;
import app.databinding.ErrorHandler;
import app.databinding.GradientProgressBar;
import app.databinding.LeagueEventHandler;
import app.databinding.LeagueListingViewModel;
import app.databinding.LoadingDialog;
import io.reactivex.Observable;
import app.databinding.ProviderHolder;
import app.databinding.RelativeTimeTextView;
import io.reactivex.schedulers.Schedulers;

public class LeagueChildrenViewHolder extends BaseAdapter.ViewHolder {

  @BindView(R.id.winner_text)
  TextView textWinnings;
  @BindView(R.id.progressFill)
  GradientProgressBar progressFill;
  @BindView(R.id.split_text)
  TextView textSplit;
  @BindView(R.id.entry_fee_text)
  TextView textFee;
  @BindView(R.id.textNumTeams)
  RelativeTimeTextView textNumTeams;
  @BindView(R.id.textSpotsLeft)
  RelativeTimeTextView textSpotsLeft;
  @BindView(R.id.layoutSpotLeft)
  ViewGroup layoutLeagueInfoSpotsLeft;
  @BindView(R.id.actionShowInfoConfirmed)
  View actionShowInfoConfirmed;
  @BindView(R.id.actionShowInfoMultiEntry)
  View actionShowInfoMultiEntry;
  @BindView(R.id.cbRel)
  RelativeLayout cbRel;
  @BindView(R.id.cbTxt)
  RelativeTimeTextView cbTxt;
  @BindView(R.id.cbIcon)
  ImageView cbIcon;
  @BindView(R.id.join)
  RelativeTimeTextView join;
  @BindView(R.id.paidFreeInfo)
  LinearLayout paidFreeInfo;
  @BindView(R.id.sep)
  View sep;
  @BindView(R.id.arrow)
  View arrow;
  @BindView(R.id.mainRel)
  RelativeLayout mainRel;
  @BindView(R.id.sec_winnings)
  ViewGroup sectionWinnings;
  @BindView(R.id.sec_split)
  ViewGroup sectionSplit;
  @BindView(R.id.sec_practice_league)
  ViewGroup sectionPracticeLeague;
  @BindView(R.id.feeLayout)
  ViewGroup feeLayout;
  @BindView(R.id.promotionFeeLayout)
  ViewGroup promotionFeeLayout;
  @BindView(R.id.discount_fee)
  TextView discountFee;
  @BindView(R.id.discount_originalFee)
  TextView discountOriginalFee;
  /**
   * Sub-type labels compared case-insensitively against each league's sub-type to pick fee and
   * title layouts.
   */
  public final String grandSubType = LeagueSubType.GRAND.toString();
  public final String freeEntrySubType = LeagueSubType.FREEENTRY.toString();
  LeagueActionListener listener = null;
  private LeagueEventHandler clickHandler;
  private LeagueInfo leagueInfo;
  private LoadingDialog progressDialog;
  private BaseActivity activity;
  private View anchorView;
  private LeagueJoinHandler joinHandler;
  /**
   * One-based position of the card, used in analytics events and repository updates.
   */
  int leaguePosition;
  String leagueJoinSource;
  boolean teamCreated;
  ActivityCallbacks eventTracker;
  private String contestPage = "";
  LeagueListingViewModel leagueRepository;
  GameConfig gameConfig;
  boolean isLast = false;
  /**
   * Set in bind from the repository; when true, every paid league shows its title where one exists
   * instead of only grand and free-entry ones.
   */
  boolean isNewUi = false;

  public LeagueChildrenViewHolder(ViewGroup viewGroup, int layoutId) {
    super(viewGroup.getContext(), layoutId, viewGroup);
    ButterKnife.bind(this, itemView);
    // Each holder owns its own view model, and the active game's config is read once here for the
    // team limit used by the join label.
    leagueRepository = new LeagueListingViewModel();
    gameConfig = DreamApplication.getInstance().getFeatureManager().getGameConfigRepository().getActiveGame();
  }

  public void bind(BaseActivity activity, LeagueEventHandler clickHandler, View anchorView,
      ActivityCallbacks eventTracker, LeagueActionListener listener) {
    this.clickHandler = clickHandler;
    this.eventTracker = eventTracker;
    this.anchorView = anchorView;
    this.activity = activity;
    this.listener = listener;
    this.joinHandler = new LeagueJoinHandler(activity, anchorView, eventTracker);
    isNewUi = leagueRepository.shouldShowLeagueTitle();
  }

  public void setLeagueInfo(final LeagueInfo leagueInfo, BaseActivity activity,
      String leagueJoinSource,
      boolean teamCreated, int leaguePosition, String listSource, String contestPage,
      boolean isLast) {
    try {
      this.activity = activity;
      // Stored one-based: adapter position 0 becomes leaguePosition 1.
      this.leaguePosition = leaguePosition + 1;
      this.leagueJoinSource = leagueJoinSource;
      this.leagueInfo = leagueInfo;
      this.contestPage = contestPage;
      this.isLast = isLast;
      // The league is stored as a tag on the card and the join button because the click handlers
      // read it back from the tapped view.
      itemView.setTag(leagueInfo);
      join.setTag(leagueInfo);
      mainRel.setTag(leagueInfo);
      this.teamCreated = teamCreated;
      // The label set here is what onOptedToJoinLeague and trackJoinClicked later compare against.
      setJoinButtonText(leagueInfo);

      // Categories other than FREE and PAID change neither section, so these sections keep
      // whatever visibility an earlier bind left.
      if (leagueInfo.getLeagueCategory()
          .equalsIgnoreCase(LeagueInfo.LeagueCategory.FREE.toString())) {
        Log.d("setLeagueInfo", "setLeagueInfo: " + leagueInfo.isUserJoined());
        showPracticeLayout();
      } else if (leagueInfo.getLeagueCategory()
          .equalsIgnoreCase(LeagueInfo.LeagueCategory.PAID.toString())) {
        bindPaidLeague(leagueInfo);
      }

      bindFeeAndProgress(leagueInfo, activity);

      mainRel.setOnClickListener(createCardClickListener(leagueInfo, activity));

      bindCheckbox(leagueInfo, activity, leagueJoinSource, listSource);
    } catch (Exception e) {
      itemView.setVisibility(View.GONE);
      if (itemView.getLayoutParams() != null) {
        itemView.getLayoutParams().height = 0;
      }
      setIsRecyclable(false);
      CrashlyticsWrapper.getInstance().logException(e);
    }
  }

  private void bindCheckbox(LeagueInfo leagueInfo, Activity activity, String leagueJoinSource,
      String listSource) {
    // The final flag is true only when the card comes from the "joinedLeagues" source and the
    // league has a money-back amount above zero.
    AppUtils.bindMoneyBack(cbRel, cbTxt, cbIcon, leagueInfo, activity, listSource,
        "joinedLeagues".equalsIgnoreCase(leagueJoinSource) && leagueInfo
            .getMoneyBackAmt() > 0);
  }

  private void bindFeeAndProgress(LeagueInfo leagueInfo, Activity activity) {
    setEntryFee(leagueInfo.getEntryFee());
    setSpotsProgress(leagueInfo.getLeagueSize(), leagueInfo.getCurrentSize());
    if (isLast) {
      sep.setVisibility(View.GONE);
    } else {
      sep.setVisibility(View.VISIBLE);
    }
  }

  private boolean isGrandSubType(String contestSubtype) {
    return grandSubType.equalsIgnoreCase(contestSubtype);
  }

  private boolean isFreeEntrySubType(String contestSubtype) {
    return freeEntrySubType.equalsIgnoreCase(contestSubtype);
  }

  /**
   * Traces: joined, multi-entry, 8 of 10 spots filled and 2 teams joined against a limit of 6
   * gives "Join +"; with 6 teams joined it gives "Invite". Joined single entry shows "Invite"
   * while spots remain and "Joined" once full. Not joined always shows "Join".
   */
  private void setJoinButtonText(LeagueInfo leagueInfo) {
    if (leagueInfo.isUserJoined()) {
      if (leagueInfo.getMultipleEntry() == 1 && leagueInfo.getCurrentSize() < leagueInfo
          .getLeagueSize()) {
        if (leagueInfo.getJoinedCnt() >= gameConfig.getMaxTeamsAllowed()) {
          join.setText("Invite");
        } else {
          join.setText("Join +");
        }
      } else {
        if (leagueInfo.getCurrentSize() < leagueInfo.getLeagueSize()) {
          join.setText("Invite");
        } else {
          join.setText("Joined");
        }
      }
    } else {
      join.setText("Join");
    }
  }

  @NonNull
  private View.OnClickListener createCardClickListener(LeagueInfo leagueInfo,
      Activity activity) {
    return new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The league comes from the tapped view's tag, set during setLeagueInfo.
        LeagueInfo selectedLeagueInfo = (LeagueInfo) v.getTag();
        leagueRepository.updateLeague(selectedLeagueInfo, leaguePosition, teamCreated);
        String sectionTitle = AppUtils.getLeagueSubTitle(leagueInfo);
        // Analytics failures are swallowed here, so selection below still happens even if, for
        // example, the match data lacks two squads.
        try {
          LeagueListingViewModel leagueListingViewModel = new LeagueListingViewModel();
          NewEvents newEvents = new NewEvents("League Card Clicked",
              EventCategory.CONTEST)
              .addProperty("tourId", leagueInfo.getTourId())
              .addProperty("roundId", leagueInfo.getRoundId())
              .addProperty("contestId", leagueInfo.getLeagueId())
              .addProperty("prizeAmount", leagueInfo.getPrizeAmount())
              .addProperty("entryFee", leagueInfo.getEntryFee())
              .addProperty("contestSize", leagueInfo.getLeagueSize())
              .addProperty("contestCategory", leagueInfo.getLeagueCategory())
              .addProperty("contestType", leagueInfo.getLeagueType())
              .addProperty("teamCreated", teamCreated)
              .addProperty("isMultiEntry",
                  AppUtils.isTrueFlag(leagueInfo.getMultipleEntry()))
              .addProperty("isConfirmed",
                  AppUtils.isTrueFlag(leagueInfo.getIsGuaranteed()))
              .addProperty("onboardingFlag", eventTracker.isOnboardingActive())
              .addProperty("isFreeEntry", AppUtils.isTrueFlag(leagueInfo.getrFreeEntry()))
              .addProperty("contestPage", contestPage)
              .addProperty("leaguePosition", leaguePosition)
              .addProperty("sectionID", leagueInfo.getSectionID())
              .addProperty("sectionTitle", sectionTitle).addProperty("sectionSequenceNumber",
                  leagueInfo.getSectionSequenceNumber());
          eventTracker.trackEvent(newEvents);

          ProductAnalyticsObject productAnalyticsObject = AppUtils
              .buildLeagueAnalytics(selectedLeagueInfo);
          NewEvents firebaseEvent = new NewEvents("select_content",
              EventCategory.$UNKNOWN);
          firebaseEvent.addProperty("items", productAnalyticsObject);
          firebaseEvent
              .addProperty("isConfirmed",
                  AppUtils.isTrueFlag(selectedLeagueInfo.getIsGuaranteed()));
          firebaseEvent.addProperty("isMultiEntry",
              AppUtils.isTrueFlag(selectedLeagueInfo.getIsMultiple()));
          firebaseEvent.addProperty("contestSize", selectedLeagueInfo.getLeagueSize());
          firebaseEvent.addProperty("prizeAmount", selectedLeagueInfo.getPrizeAmount());
          firebaseEvent.addProperty("numberOfWinners", selectedLeagueInfo.getNoOfWinners());
          firebaseEvent.addProperty("orgContestId", selectedLeagueInfo.getParentLeagueId());
          firebaseEvent.addProperty("timeSinceRoundLock", DateTimeUtils.getRoundElapsedSeconds());
          firebaseEvent.addProperty("tourId", selectedLeagueInfo.getTourId());
          firebaseEvent.addProperty("winningTemplateId",
              selectedLeagueInfo.getPrizeDistributionTemplateId());
          firebaseEvent.addProperty("contestType", selectedLeagueInfo.getLeagueType());
          MatchCentreBean matchCentreBean = leagueListingViewModel.getMatchCentreBean();
          firebaseEvent
              .addProperty("roundLockTime", new Date(matchCentreBean.getRoundStartTime()).toString());
          firebaseEvent.addProperty("roundStatus", matchCentreBean.getRoundStatus());
          // Builds a label such as "A vs B" from the trimmed short names of the first two squads
          // of the first match.
          firebaseEvent.addProperty("clash",
              ((Squads) ((Matches) matchCentreBean.getMatches().get(0)).getSquads().get(0))
                  .getSquadShortName().trim() + " vs "
                  + ((Squads) ((Matches) matchCentreBean.getMatches().get(0)).getSquads().get(1))
                  .getSquadShortName().trim());
          eventTracker.trackEvent(firebaseEvent, EventTracker.FIREBASE);
        } catch (Exception e) {
          // analytics errors are ignored
        }
        // The handler is published through ProviderHolder before the league is passed to it.
        ProviderHolder.getInstance().setValue(clickHandler);
        clickHandler.onLeagueSelected(selectedLeagueInfo);
      }
    };
  }

  private void bindPaidLeague(final LeagueInfo leagueInfo) {
    sectionWinnings.setVisibility(View.VISIBLE);
    sectionSplit.setVisibility(View.VISIBLE);
    sectionPracticeLeague.setVisibility(View.GONE);
    bindWinnings(leagueInfo);
    // setSplitCount also stores the winner count as a tag on both split views, which the click
    // listeners below read.
    setSplitCount(this.leagueInfo.getNoOfWinners());

    textSplit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The tag is the boxed winner count from setSplitCount; the breakup opens only when there
        // is more than one winner.
        if ((int) view.getTag() > 1) {
          showWinningBreakup();
        }
      }
    });
    sectionSplit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if ((int) view.getTag() > 1) {
          showWinningBreakup();
        }
      }
    });
  }

  /**
   * New UI: grand and free-entry leagues use 14sp and others 12sp, and all show a title or amount
   * via bindLeagueTitle. Old UI: only grand and free-entry leagues go through bindLeagueTitle;
   * others always show the prize amount.
   */
  private void bindWinnings(LeagueInfo leagueInfo) {
    if (isNewUi) {
      if (isGrandSubType(leagueInfo.getLeagueSubType()) || isFreeEntrySubType(
          leagueInfo.getLeagueSubType())) {
        setWinningsTextSize(14.0f);
      } else {
        setWinningsTextSize(12.0f);
      }
      bindLeagueTitle();
    } else {
      if (isGrandSubType(leagueInfo.getLeagueSubType()) || isFreeEntrySubType(
          leagueInfo.getLeagueSubType())) {
        setWinningsTextSize(14.0f);
        bindLeagueTitle();
      } else {
        setWinningsTextSize(12.0f);
        setWinningsAmount(this.leagueInfo.getPrizeAmount());
      }
    }
  }

  private void bindLeagueTitle() {
    // A blank title falls back to showing the prize amount.
    if (AppUtils.isBlank(this.leagueInfo.getLeagueTitle())) {
      setWinningsAmount(this.leagueInfo.getPrizeAmount());
    } else {
      setWinningsText(this.leagueInfo.getLeagueTitle());
    }
  }

  private void showWinningBreakup() {
    LoadingDialog loadingDialog = new LoadingDialog(activity);
    loadingDialog.show();
    AnalyticsTracker.trackContestSelect(leagueInfo, contestPage, leagueRepository
        .getMatchCentreBean());
    // The breakup is fetched on an io thread and delivered on the main thread; the loading dialog
    // is dismissed on success and on error alike.
    leagueRepository.getWinnerBreakUp(leagueInfo.getLeagueId()).observeOn(
        AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe((
        WinnerBreakUpResponse response) -> {
      loadingDialog.dismiss();
      WinningBreakupSheetDialog winningBreakupSheetDialog = new WinningBreakupSheetDialog(activity,
          leagueInfo.getLeagueId(), leagueInfo.getPrizeAmount());
      winningBreakupSheetDialog.setWinningBreakup(response);
      winningBreakupSheetDialog.show();
      AppUtils.trackWinningBreakupViewed(leagueInfo, getSecondsSinceRoundLock());
    }, e -> {
      loadingDialog.dismiss();
      // Errors are shown against the anchor view passed in bind.
      ErrorHandler.getInstance().showError(anchorView,
          ErrorHandler.getInstance().toErrorModel(e));
    });
  }

  private void setWinningsTextSize(float size) {
    textWinnings.setTextSize(size);
  }

  private void showPracticeLayout() {
    sectionWinnings.setVisibility(View.GONE);
    sectionSplit.setVisibility(View.GONE);
    sectionPracticeLeague.setVisibility(View.VISIBLE);
  }

  public void setWinningsAmount(double winningsAmount) {
    textWinnings.setText(
        DreamApplication.getInstance().getString(R.string.currency_symbol) + AppUtils
            .formatIndianDouble(winningsAmount));
  }

  public void setWinningsText(String winningsText) {
    textWinnings.setText(winningsText);
  }

  public void setSplitCount(int splitCount) {
    textSplit.setTag(splitCount);
    sectionSplit.setTag(splitCount);
    // More than one winner gets dark gray text and an arrow that hints at the breakup; a single
    // winner gets green text and no arrow.
    if (splitCount > 1) {
      textSplit.setText(String.valueOf(AppUtils.formatIndianInt(splitCount)));
      textSplit.setTextColor(activity.getResources().getColor(R.color.dark_gray));
      arrow.setVisibility(View.VISIBLE);
    } else {
      textSplit.setText(String.valueOf(AppUtils.formatIndianInt(splitCount)));
      textSplit.setTextColor(activity.getResources().getColor(R.color.winner_green));
      arrow.setVisibility(View.GONE);
    }
  }

  /**
   * Three layouts: a free-entry sub-type shows the original fee beside "FREE"; a promotion whose
   * minimum reduced fee is below the entry fee shows both fees (entry 50, reduced 25 shows 50 and
   * 25 after the currency symbol; reduced 0 shows "FREE"); otherwise only the plain fee is shown.
   */
  public void setEntryFee(double entryFee) {
    if (isFreeEntrySubType(leagueInfo.getLeagueSubType())) {
      promotionFeeLayout.setVisibility(View.VISIBLE);
      feeLayout.setVisibility(View.GONE);
      discountOriginalFee.setText(
          DreamApplication.getInstance().getString(R.string.currency_symbol) + AppUtils
              .formatIndianDouble(entryFee) + " ");
      discountFee.setText("FREE");
    } else if (leagueInfo.getPromotions() != null && leagueInfo.getPromotions()
        .getMinReducedEntryFee() != null && leagueInfo.getPromotions()
        .getMinReducedEntryFee() < leagueInfo.getEntryFee()) {
      double reducedFees = leagueInfo.getPromotions().getMinReducedEntryFee();
      promotionFeeLayout.setVisibility(View.VISIBLE);
      feeLayout.setVisibility(View.GONE);
      discountOriginalFee.setText(
          DreamApplication.getInstance().getString(R.string.currency_symbol) + AppUtils
              .formatIndianDouble(entryFee) + " ");
      if (reducedFees == 0) {
        discountFee.setText("FREE");
      } else {
        discountFee.setText(
            DreamApplication.getInstance().getString(R.string.currency_symbol) + AppUtils
                .formatIndianDouble(reducedFees) + " ");
      }
    } else {
      promotionFeeLayout.setVisibility(View.GONE);
      feeLayout.setVisibility(View.VISIBLE);
      textFee.setText(
          DreamApplication.getInstance().getString(R.string.currency_symbol) + AppUtils
              .formatIndianDouble(entryFee));
    }
  }

  public void setSpotsProgress(int totalSpots, int spotsTaken) {
    progressFill.setMax(totalSpots);
    progressFill.setProgress(spotsTaken);
    setFormattedText(textNumTeams, R.string.spots_total, "num_spots_total",
        String.valueOf(AppUtils.formatIndianInt(totalSpots)));
    // Traces with 100 total spots: 97 taken leaves 3 and uses spots_left; 99 taken leaves 1 and
    // uses the singular spot_left; 100 taken uses spot_left_last.
    if (totalSpots - spotsTaken > 1) {
      setFormattedText(textSpotsLeft, R.string.spots_left, "num_spots_left",
          String.valueOf(AppUtils.formatIndianInt(totalSpots - spotsTaken)));
    } else {
      if (totalSpots - spotsTaken == 0) {
        textSpotsLeft.setText(R.string.spot_left_last);
      } else {
        setFormattedText(textSpotsLeft, R.string.spot_left, "num_spots_left",
            String.valueOf(AppUtils.formatIndianInt(totalSpots - spotsTaken)));
      }
    }
  }

  private void setFormattedText(TextView textView, int resourceId, String placeholder,
      String value) {
    String text = textView.getContext().getText(resourceId).toString();
    // Replaces the literal token, e.g. "{num_spots_left}" becomes "3"; text without the token is
    // set unchanged.
    text = text.replace("{" + placeholder + "}", value);
    textView.setText(text);
  }


  @OnClick(R.id.actionShowInfoConfirmed)
  void onExplanationSought(View infoButton) {
    // Assumes the button's context is a BaseActivity.
    BaseActivity activity = ((BaseActivity) infoButton.getContext());
    new InfoDialog(activity).show();
  }

  @OnClick(R.id.join)
  void onOptedToJoinLeague(View joinButton) {
    // The elapsed time and position are stamped on the league before tracking so the join event
    // can read them from it.
    long timeSinceRoundLock = getSecondsSinceRoundLock();
    LeagueInfo selectedContest = (LeagueInfo) joinButton.getTag();
    selectedContest.setAnalleaguePosition(leaguePosition);
    selectedContest.setAnaltimeSinceRoundLock(timeSinceRoundLock);
    trackJoinClicked(selectedContest);
    // The branch follows the label set by setJoinButtonText: "Joined" opens the league, "Invite"
    // shares it, and anything else starts a join.
    if (((RelativeTimeTextView) joinButton).getText().toString()
        .equalsIgnoreCase("Joined")) {
      leagueRepository.updateLeague(selectedContest, leaguePosition, teamCreated);
      clickHandler.onLeagueSelected(selectedContest);
    } else if (((RelativeTimeTextView) joinButton).getText().toString()
        .equalsIgnoreCase("Invite")) {
      Log.d("onOptedToJoinLeague", "onOptedToJoinLeague: ");
      leagueRepository.saveLeague(selectedContest);
      if (listener != null) {
        listener.onInvite(selectedContest);
      }
      // With no scheduler given, the callable runs on the calling thread when subscribe is
      // invoked.
      Observable.
          fromCallable(() -> {
            NewEvents newEvents = new NewEvents("Contest Invite Button Tapped",
                EventCategory.CONTEST);
            newEvents.addProperty("roundId", selectedContest.getRoundId());
            newEvents.addProperty("tourId", selectedContest.getTourId());
            newEvents
                .addProperty("contestCategory", selectedContest.getLeagueCategory());
            newEvents.addProperty("contestType", selectedContest.getLeagueType());
            newEvents.addProperty("entryFee", selectedContest.getEntryFee());
            leagueRepository
                .trackEvent(newEvents);
            return true;
          }).subscribe();
      new PrivateContestShareDialog(activity,
          new ContestConfig(selectedContest.getRoundId(), selectedContest.getLeagueId(),
              selectedContest.getTourId())).show();
    } else {
      AppSeeWrapper.getInstance().logEvent("League Join Tapped");
      leagueRepository.saveLeague(selectedContest);
      if (listener != null) {
        listener.onJoin(selectedContest);
      }

      // A fresh loading dialog is handed to the join handler along with the league and round ids.
      progressDialog = new LoadingDialog(activity);
      joinHandler
          .fetchLeagueInfo(selectedContest.getLeagueId(), selectedContest.getRoundId(), progressDialog,
              clickHandler, contestPage);
    }
  }

  /**
   * Formats the round start millis into an ISO string and parses it back with a GMT formatter,
   * then returns whole seconds from then to now. Time before the lock gives a negative value, and
   * any failure returns 0. A start 90,500 ms ago gives 90.
   */
  public long getSecondsSinceRoundLock() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    AppUtils.setGmtTimeZone(sdf);
    Date nextDate;
    long diffInSec = 0;
    try {
      nextDate = sdf.parse(DateUtils2.formatMillis(
          "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
          MatchProvider.getInstance().getMatchCentreBean().getRoundStartTime()));
      long diff = new Date().getTime() - nextDate.getTime();
      diffInSec = TimeUnit.MILLISECONDS.toSeconds(diff);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return diffInSec;
  }

  private void trackJoinClicked(LeagueInfo leagueInfo) {
    // A rejoin is reported only when the current label is "Join +".
    boolean isRejoin =
        join.getText().toString().equalsIgnoreCase("Join +") ? true : false;
    // This rewrites the shared teamCreated field: false becomes true, and true becomes the
    // onboarding flag. Later card taps and repository updates then use the new value.
    if (teamCreated) {
      if (eventTracker.isOnboardingActive()) {
        teamCreated = true;
      } else {
        teamCreated = false;
      }
    } else {
      teamCreated = true;
    }

    String sectionTitle = AppUtils.getLeagueSubTitle(leagueInfo);
    NewEvents newEvents = new NewEvents("League Join Clicked", EventCategory.$UNKNOWN)
        .addProperty("tourId", leagueInfo.getTourId())
        .addProperty("roundId", leagueInfo.getRoundId())
        .addProperty("contestId", leagueInfo.getLeagueId())
        .addProperty("prizeAmount", leagueInfo.getPrizeAmount())
        .addProperty("entryFee", leagueInfo.getEntryFee())
        .addProperty("contestSize", leagueInfo.getLeagueSize())
        .addProperty("contestCategory", leagueInfo.getLeagueCategory())
        .addProperty("contestType", leagueInfo.getLeagueType())
        .addProperty("teamCreated", teamCreated)
        .addProperty("isMultiEntry", AppUtils.isTrueFlag(leagueInfo.getMultipleEntry()))
        .addProperty("isConfirmed", AppUtils.isTrueFlag(leagueInfo.getIsGuaranteed()))
        .addProperty("onboardingFlag", eventTracker.isOnboardingActive())
        .addProperty("leaguePosition", leaguePosition)
        .addProperty("isFreeEntry", AppUtils.isTrueFlag(leagueInfo.getrFreeEntry()))
        .addProperty("timeSinceRoundLock", leagueInfo.getAnaltimeSinceRoundLock())
        .addProperty("leagueJoinSource", leagueJoinSource)
        .addProperty("isRejoin", isRejoin)
        .addProperty("contestPage", contestPage)
        .addProperty("leaguePosition", leaguePosition)
        .addProperty("sectionID", leagueInfo.getSectionID()).addProperty("sectionTitle", sectionTitle)
        .addProperty("sectionSequenceNumber", leagueInfo.getSectionSequenceNumber());
    eventTracker.trackEvent(newEvents);
  }

  /**
   * Optional callbacks run just before an invite or join proceeds; the adapter passes null, so
   * both calls are guarded.
   */
  public interface LeagueActionListener {

    void onJoin(LeagueInfo leagueInfo);

    void onInvite(LeagueInfo leagueInfo);
  }
}
