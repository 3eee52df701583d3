/*
 * Fills one league summary row and drives the join flow for it. After construction, init must run
 * before any bind or tap, because it supplies the activity, callback and loading dialog used by
 * setSplitCount, the click handlers and joining. bindLeague stores the league and member response
 * and fills the row. During onboarding it always offers the join button. Otherwise
 * populateLeagueInfo also sets the team counter and calls updateJoinState, which chooses between
 * join, switch-team and hidden controls. Split taps fetch and show a winnings breakup, and the
 * join button logs an event before handing off to LeagueJoinHandler.
 */
package com.app.dream11.LeagueListing;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.dream11.R;
import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Integration.AppSeeWrapper;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.GameConfig;
import com.app.dream11.Model.LeagueInfo;
import com.app.dream11.Model.LeagueSubType;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Model.ViewModel.LeagueMemberResponseVM;
import com.app.dream11.Model.ViewModel.LeagueMemberVM;
import com.app.dream11.TeamSelection.TeamSelectionLanding;
import com.app.dream11.Utils.FlowStates;
import com.dream11.androidhelpers.adapters.BaseAdapter;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import app.databinding.RelativeTimeTextView;
import app.databinding.GradientProgressBar;
import app.databinding.AppUtils;
import app.databinding.DateUtils2;
import app.databinding.DateTimeUtils;
import app.databinding.LoadingDialog;
import app.databinding.ErrorHandler;
import app.databinding.LoadCallback;
import app.databinding.LeagueTeamPresenter;
import app.databinding.ActivityCallbacks;
import app.databinding.ProviderHolder;
import app.databinding.LeagueListingViewModel;
import app.databinding.BaseCallback;
import app.databinding.ExtraKeys;

public class LeagueSummaryViewHolder extends BaseAdapter.ViewHolder {

  @BindView(2131232089)
  TextView textWinnings;
  @BindView(2131232087)
  TextView textSplit;
  @BindView(2131230822)
  ImageView arrow;

  @BindView(2131232082)
  TextView textFee;
  @BindView(2131231086)
  TextView discountedFee;

  @BindView(2131231745)
  GradientProgressBar progressFill;

  @BindView(2131232088)
  TextView textSpotsLeft;
  @BindView(2131232084)
  TextView textNumTeams;

  @BindView(2131231071)
  View descAllowMulti;
  @BindView(2131231072)
  View descNoCancel;

  @BindView(2131230764)
  Button actionJoin;
  @BindView(2131231904)
  ViewGroup sectionPracticeLeague;
  @BindView(2131231907)
  ViewGroup sectionWinnings;
  @BindView(2131231906)
  ViewGroup sectionSplit;
  @BindView(2131231903)
  ViewGroup sectionLeagueInfoPracticeFee;
  @BindView(2131231900)
  ViewGroup sectionLeagueInfoFee;

  @BindView(2131231733)
  RelativeLayout progress;
  @BindView(2131232042)
  RelativeLayout teamRel;
  @BindView(2131230800)
  RelativeTimeTextView addTeam;
  @BindView(2131232037)
  RelativeTimeTextView teamJoinCountTxt;

  /**
   * Set by bindLeague. Every populate and click path reads it, so none of them may run before the
   * first bind.
   */
  private LeagueInfo leagueInfo;
  /**
   * Also set by bindLeague. isLeagueFull and updateJoinState read league sizes and joined teams
   * from here, not from leagueInfo.
   */
  private LeagueMemberResponseVM memberResponse;
  /**
   * Set in init. It receives onError when the breakup fetch fails and onJoinDone after every join
   * attempt.
   */
  private JoinCallback callback;
  private BaseActivity activity;
  /**
   * Set in init and passed on to joinHandler when the user joins.
   */
  private LoadingDialog progressDialog;
  /**
   * Compared case-insensitively with the league's sub type in setFeeText.
   */
  public final String freeEntrySubType = LeagueSubType.FREEENTRY.toString();
  /**
   * The row's root view, cached once in the constructor and used for lookups and attach-state
   * listeners.
   */
  private View itemView;
  /**
   * Stays null until init creates it, so a join tap needs init to have run first.
   */
  LeagueJoinHandler joinHandler;
  /**
   * One per holder. isOnboardingActive decides the bind path, the split-tap rule and the
   * onboardingFlag event property.
   */
  ActivityCallbacks onboarding;
  /**
   * Read from ProviderHolder once, at construction. It may be null, and the join completion checks
   * for that.
   */
  BaseCallback joinListener;

  /**
   * Created per holder. It provides the breakup request, the title flag, the selected index and
   * position, and event tracking.
   */
  LeagueListingViewModel leagueRepository;

  /**
   * onJoinDone is declared here; onError, used when the breakup fetch fails, comes from
   * LoadCallback.
   */
  public interface JoinCallback extends LoadCallback {
    void onJoinDone();
  }


  public LeagueSummaryViewHolder( int layoutId, ViewGroup parent) {
    super(parent.getContext(), layoutId, parent);
    itemView = getItemView();
    onboarding = new ActivityCallbacks();
    leagueRepository = new LeagueListingViewModel();

    // Binding comes after itemView is cached, because ButterKnife searches that view. The
    // listeners set in init depend on these fields.
    ButterKnife.bind(this, itemView);
    this.joinListener = ProviderHolder.getInstance().getValue();
  }

  /**
   * Must be called before bindLeague, because setSplitCount needs the activity to resolve colours.
   */
  public void init(BaseActivity activity, JoinCallback callback, LoadingDialog progressDialog) {
    this.activity = activity;
    this.progressDialog = progressDialog;
    this.callback = callback;
    // The join handler is given the info container inside the row, not the whole item view.
    View view = itemView.findViewById(R.id.leagueInfoContainer);
    joinHandler = new LeagueJoinHandler(this.activity, view, onboarding);
    textSplit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (onboarding.isOnboardingActive()) {
          showWinningBreakup();
          return;
        }

        // This reads the Integer tag that setSplitCount stores. For example, a count of 3 opens
        // the breakup and a count of 1 does nothing.
        if ((int) v.getTag() > 1) {
          showWinningBreakup();
        }
      }
    });

    // Uses the same rule as textSplit, so a tap anywhere on the split section behaves like a tap
    // on the count.
    sectionSplit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (onboarding.isOnboardingActive()) {
          showWinningBreakup();
          return;
        }

        if ((int) v.getTag() > 1) {
          showWinningBreakup();
        }
      }
    });
  }

  /**
   * Both arguments are stored for later taps. The onboarding path skips the team counter and
   * updateJoinState entirely.
   */
  public void bindLeague(LeagueInfo info, LeagueMemberResponseVM vm) {
    this.leagueInfo = info;
    this.memberResponse = vm;
    if (onboarding.isOnboardingActive()) {
      populateNewLeague();
      return;
    }
    populateLeagueInfo();
  }

  /**
   * Sets up one of four states. A non-empty match status hides join, progress, the team row and
   * both descriptions. A full league shows Switch Team, and shows the team row only to a joined
   * user. An open league the user has joined shows Switch Team. An open league the user has not
   * joined shows progress and the join button.
   */
  private void updateJoinState() {
    String matchStatus = memberResponse.getMatchStatus();
    if (!matchStatus.equalsIgnoreCase("")) {
      progress.setVisibility(View.GONE);
      actionJoin.setVisibility(View.GONE);
      teamRel.setVisibility(View.GONE);
      setDescVisibility(false, false);
      itemView.findViewById(R.id.matchStatusDesc).setVisibility(View.GONE);

    } else {
      // isLeagueFull compares the sizes held in memberResponse, not those in the bound leagueInfo.
      if (isLeagueFull()) {
        addTeam.setText("Switch Team");
        // onClick reads this tag to send an addTeam tap to the switch-team flow.
        addTeam.setTag(LeagueDetailsFragment.ONCLICK.SWITCH_TEAM.name());
        if (leagueInfo.isUserJoined()) {
          teamRel.setVisibility(View.VISIBLE);
        } else {
          teamRel.setVisibility(View.GONE);
        }
        progress.setVisibility(View.GONE);
        actionJoin.setVisibility(View.GONE);
      } else {

        if (leagueInfo.isUserJoined()) {
          addTeam.setText("Switch Team");
          addTeam.setTag(LeagueDetailsFragment.ONCLICK.SWITCH_TEAM.name());

          teamRel.setVisibility(View.VISIBLE);
          progress.setVisibility(View.GONE);
          actionJoin.setVisibility(View.GONE);


            if (memberResponse.getLeagueInfo().getMultipleEntry() == 0) {
              actionJoin.setVisibility(View.GONE);
            }


          GameConfig config = DreamApplication.getInstance().getFeatureManager().getGameConfigRepository().getActiveGame();
          // For example, with a limit of 6 teams, a user with 6 joined teams has addTeam hidden;
          // with 5 it is shown.
          if (memberResponse.getUserJoinTeamList().size() >= config.getMaxTeamsAllowed()) {
            addTeam.setVisibility(View.GONE);
          } else {
            addTeam.setVisibility(View.VISIBLE);
          }
        } else {
          teamRel.setVisibility(View.GONE);
          progress.setVisibility(View.VISIBLE);
          actionJoin.setVisibility(View.VISIBLE);

        }
      }
    }

  }

  /**
   * Puts a string resource in front of the amount, which AppUtils.formatIndianDouble formats.
   */
  public void setWinningsAmount(final double amount) {
    textWinnings.setText(DreamApplication.getInstance().getString(2131755776) + AppUtils.formatIndianDouble(amount));
  }

  /**
   * Tags both split views with the count that their click listeners read. The text is the same in
   * both branches; only the colour and the arrow depend on whether there is more than one winner.
   * This matches the rule for when a tap opens the breakup.
   */
  public void setSplitCount(int count) {
    textSplit.setTag(count);
    sectionSplit.setTag(count);
    if (count > 1) {
      textSplit.setText(String.valueOf(AppUtils.formatIndianInt(count)));
      textSplit.setTextColor(activity.getResources().getColor(2131034298));
      arrow.setVisibility(View.VISIBLE);
    } else {
      textSplit.setText(String.valueOf(AppUtils.formatIndianInt(count)));
      textSplit.setTextColor(activity.getResources().getColor(2131034330));
      arrow.setVisibility(View.GONE);
    }
  }

  /**
   * Shows the paid sections and hides the practice ones. The headline is the league title when the
   * repository allows titles and one is set; otherwise it is the prize amount.
   */
  private void showPaidSection() {

    sectionWinnings.setVisibility(View.VISIBLE);
    sectionSplit.setVisibility(View.VISIBLE);
    sectionLeagueInfoFee.setVisibility(View.VISIBLE);
    sectionPracticeLeague.setVisibility(View.GONE);
    sectionLeagueInfoPracticeFee.setVisibility(View.GONE);

    if (leagueRepository.shouldShowLeagueTitle()) {
      if (!AppUtils.isNullOrEmpty(leagueInfo.getLeagueTitle())) {
        setWinningsString(leagueInfo.getLeagueTitle());
      } else {
        setWinningsAmount(leagueInfo.getPrizeAmount());
      }
    } else {
      setWinningsAmount(leagueInfo.getPrizeAmount());
    }
    setSplitCount(leagueInfo.getNoOfWinners());
  }

  private void setWinningsString(String leagueTitle) {
    textWinnings.setText(leagueTitle);
  }

  /**
   * Swaps visibility the opposite way to showPaidSection and sets no text; callers fill in the
   * winnings text afterwards.
   */
  private void showFreeSection() {
    sectionWinnings.setVisibility(View.GONE);
    sectionSplit.setVisibility(View.GONE);
    sectionLeagueInfoFee.setVisibility(View.GONE);
    sectionPracticeLeague.setVisibility(View.VISIBLE);
    sectionLeagueInfoPracticeFee.setVisibility(View.VISIBLE);

  }

  /**
   * The bar's maximum is the league size and its progress is the filled count. For example, a size
   * of 100 with 37 filled shows 100 total and 63 spots left.
   */
  public void updateSpots(final int totalSize, final int currentSpots) {

    progressFill.setMax(totalSize);
    progressFill.setProgress(currentSpots);

    setFormattedText(textNumTeams, 2131755882, "num_spots_total", String.valueOf(AppUtils.formatIndianInt(totalSize)));
    setFormattedText(textSpotsLeft, 2131755881, "num_spots_left", String.valueOf(AppUtils.formatIndianInt(totalSize - currentSpots)));
  }

  /**
   * The loader is dismissed on both success and error. The result is delivered on the main thread
   * because it builds and shows a dialog. The request ends with the row: when the row leaves the
   * window (recycled, or its activity destroyed) the request is disposed and the loader dismissed.
   */
  private void showWinningBreakup() {
    LoadingDialog loader = new LoadingDialog(activity);
    loader.show();
    // subscribeOn puts the fetch on the io scheduler even though it is listed after observeOn.
    // Each tap creates its own loader and request.
    Disposable request = leagueRepository.getWinnerBreakUp(leagueInfo.getLeagueId())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(response -> {
          loader.dismiss();
          WinningBreakupSheetDialog winningBreakupSheetDialog =
              new WinningBreakupSheetDialog(activity, leagueInfo.getLeagueId(),
                  leagueInfo.getPrizeAmount());
          winningBreakupSheetDialog.setWinningBreakup(response);
          winningBreakupSheetDialog.show();
          // The view event is tracked only after the sheet has been shown.
          AppUtils.trackWinningBreakupViewed(leagueInfo, DateTimeUtils.getRoundElapsedSeconds());

        }, e -> {
          loader.dismiss();
          ErrorModel errorModel = ErrorHandler.getInstance().toErrorModel(e);
          callback.onError(errorModel);
        });
    // One listener is added per tap, and it removes itself on the first detach.
    itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
      @Override
      public void onViewAttachedToWindow(View v) {
      }

      @Override
      public void onViewDetachedFromWindow(View v) {
        v.removeOnAttachStateChangeListener(this);
        request.dispose();
        loader.dismiss();
      }
    });
  }

  private void setFormattedText(final TextView textView, final int resourceId, final String template,
                                final String value) {
    // Replaces every occurrence of '{template}' in the resource text. For example, template
    // num_spots_left with value 63 turns '{num_spots_left}' into '63'. If the placeholder is
    // absent, the text is shown unchanged.
    final Context context = textView.getContext();
    final CharSequence originalText = context.getText(resourceId);
    final String fullTemplate = '{' + template + '}';
    final String replacedText = originalText.toString().replace(fullTemplate, value);
    textView.setText(replacedText);
  }

  /**
   * This hides or shows each description view on every call, so a recycled row does not keep a
   * view an earlier bind hid.
   */
  public void setDescVisibility(final boolean guaranteed, final boolean multiEntry) {
    if (!guaranteed) {
      descNoCancel.setVisibility(View.GONE);
    } else {
      descNoCancel.setVisibility(View.VISIBLE);
    }

    if (!multiEntry) {
      descAllowMulti.setVisibility(View.GONE);
    } else {
      descAllowMulti.setVisibility(View.VISIBLE);
    }
  }

  /**
   * A free-entry sub type shows FREE, with the normal fee struck through beside it. Any other sub
   * type shows the fee and hides that second view.
   */
  private void setFeeText(LeagueInfo leagueInfo) {

    if (freeEntrySubType.equalsIgnoreCase(leagueInfo.getLeagueSubType())) {
      textFee.setText("FREE");
      discountedFee.setVisibility(View.VISIBLE);
      // The strike-through flag is ORed in and is not cleared here; the else branch only hides the
      // view.
      discountedFee.setPaintFlags(discountedFee.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
      discountedFee.setText(DreamApplication.getInstance().getString(2131755776) + AppUtils.formatIndianDouble(leagueInfo.getEntryFee().doubleValue()));

    } else {
      textFee.setText(DreamApplication.getInstance().getString(2131755776) + AppUtils.formatIndianDouble(leagueInfo.getEntryFee().doubleValue()));
      discountedFee.setVisibility(View.GONE);
    }
  }

  private void populateLeagueInfo() {
    //team counter
    if (leagueInfo.isUserJoined() && memberResponse.getUserJoinTeamList().size() >= 1) {
      if (memberResponse.getUserJoinTeamList().size() > 1) {
        teamJoinCountTxt.setText(memberResponse.getUserJoinTeamList().size() + " Teams");
      } else {
        teamJoinCountTxt.setText("Team " + memberResponse.getUserJoinTeamList().get(0).getTeamId());
      }
    }

    //Win string and winamount
    if (leagueInfo.getLeagueCategory().equalsIgnoreCase(LeagueInfo.LeagueCategory.FREE.toString())) {
      Log.d("setLeagueInfo", "setLeagueInfo: " + leagueInfo.isUserJoined());
      showFreeSection();
    } else if (leagueInfo.getLeagueCategory().equalsIgnoreCase(LeagueInfo.LeagueCategory.PAID.toString())) {
      showPaidSection();
    }
    if (leagueInfo.getLeagueCategory().equalsIgnoreCase(LeagueInfo.LeagueCategory.FREE.toString())) {
      setWinningsAmount(leagueInfo.getPrizeAmount());
    }


    //winnerBreakup
    setSplitCount(leagueInfo.getNoOfWinners());

    //entry fee
    setFeeText(leagueInfo);

    updateSpots(leagueInfo.getLeagueSize(), leagueInfo.getCurrentSize());

    // Each flag counts as set when it is above zero; for example, a multipleEntry of 2 shows the
    // multi-entry note.
    setDescVisibility(leagueInfo.getIsGuaranteed() > 0, leagueInfo.getMultipleEntry() > 0);

    // Runs last, so when there is a match status, its hiding of the descriptions overrides the
    // setDescVisibility call above.
    updateJoinState();
  }

  /**
   * The league is full only when the current size exactly equals the league size. A current size
   * above the league size counts as not full.
   */
  public boolean isLeagueFull() {
    if (memberResponse.getLeagueInfo().getCurrentSize() == memberResponse.getLeagueInfo().getLeagueSize())
      return true;
    return false;
  }

  /**
   * Does the same section, fee, spots and description setup as populateLeagueInfo. It skips the
   * team counter and match status, and always offers the join button.
   */
  private void populateNewLeague() {
    if (leagueInfo.getLeagueCategory().equalsIgnoreCase(LeagueInfo.LeagueCategory.FREE.toString())) {
      Log.d("setLeagueInfo", "setLeagueInfo: " + leagueInfo.isUserJoined());
      showFreeSection();
    } else if (leagueInfo.getLeagueCategory().equalsIgnoreCase(LeagueInfo.LeagueCategory.PAID.toString())) {
      showPaidSection();
    }
    // This runs after showPaidSection, so during onboarding the headline is always the prize
    // amount, even for a titled paid league.
    setWinningsAmount(leagueInfo.getPrizeAmount());
    setSplitCount(leagueInfo.getNoOfWinners());
    setFeeText(leagueInfo);
    updateSpots(leagueInfo.getLeagueSize(), leagueInfo.getCurrentSize());
    setDescVisibility(leagueInfo.getIsGuaranteed() > 0, leagueInfo.getMultipleEntry() > 0);
    teamRel.setVisibility(View.GONE);
    progress.setVisibility(View.VISIBLE);
    actionJoin.setVisibility(View.VISIBLE);
  }

  /**
   * Bound to addTeam and routed by the view's tag. CREATE_TEAM opens team selection. SWITCH_TEAM
   * collects team ids from a new LeagueTeamPresenter and starts the switch-team flow through the
   * activity. Any other tag does nothing.
   */
  @OnClick
  public void onClick(View view) {
    String callFrom = view.getTag().toString();
    if (callFrom.equalsIgnoreCase(LeagueDetailsFragment.ONCLICK.CREATE_TEAM.name())) {
      // Passes 1, which openTeamSelection sends on as teamId 2.
      openTeamSelection(activity, 1);
    } else if (callFrom.equalsIgnoreCase(LeagueDetailsFragment.ONCLICK.SWITCH_TEAM.name())) {
      LeagueTeamPresenter leagueTeamPresenter = new LeagueTeamPresenter();
      ArrayList<LeagueMemberVM> leagueMemberVMS = leagueTeamPresenter.getLeagueMemberVMs();
      ArrayList<Integer> teamIds = new ArrayList<>();
      for (LeagueMemberVM leagueMemberVM : leagueMemberVMS) {
        teamIds.add(leagueMemberVM.getTeamId());
      }
      FlowState state = new FlowState(FlowStates.SWITCH_TEAM);
      state.putExtra(ExtraKeys.Keys.CALL_FROM, "switchteam");
      state.putExtra(ExtraKeys.Keys.JOINED_TEAM_IDS, teamIds);
      activity.performFlowOperation(state);
    }
  }

  private void openTeamSelection(Context context, int tag) {
    Intent intent = new Intent(context, TeamSelectionLanding.class);
    // The teamId extra is always tag + 1.
    intent.putExtra("teamId", tag + 1);
    intent.putExtra("callFrom", "league_details");
    context.startActivity(intent);
  }

  /**
   * Bound to actionJoin. It logs the tap through AppSeeWrapper and through the repository's event
   * tracking, then asks joinHandler to fetch the league.
   */
  @OnClick
  void onOptedToJoinLeague(View v) {
    AppSeeWrapper.getInstance().trackEvent("League Join Tapped");
    NewEvents events = new NewEvents("League Join Clicked", EventCategory.$UNKNOWN).
        addProperty("tourId", leagueInfo.getTourId())
        .addProperty("roundId", leagueInfo.getRoundId())
        .addProperty("contestId", leagueInfo.getLeagueId())
        .addProperty("prizeAmount", leagueInfo.getPrizeAmount())
        .addProperty("entryFee", leagueInfo.getEntryFee())
        .addProperty("contestSize", leagueInfo.getLeagueSize())
        .addProperty("contestCategory", leagueInfo.getLeagueCategory())
        .addProperty("contestType", leagueInfo.getLeagueType())
        .addProperty("teamCreated", leagueRepository.hasSelectedLeague())
        .addProperty("isMultiEntry", AppUtils.isTrueFlag(leagueInfo.getMultipleEntry()))
        .addProperty("isConfirmed", AppUtils.isTrueFlag(leagueInfo.getIsGuaranteed()))
        .addProperty("onboardingFlag", onboarding.isOnboardingActive())
        .addProperty("leaguePosition", leagueRepository.getSelectedIndex())
        .addProperty("isFreeEntry", leagueInfo.getrFreeEntry())
        .addProperty("timeSinceRoundLock", DateTimeUtils.getRoundElapsedSeconds())
        .addProperty("leagueJoinSource", "leagueDetailsPage")
        .addProperty("isRejoin", false);

    leagueRepository.trackEvent(events);

    // The lambda's leagueInfo parameter is the handler's result and hides the field of the same
    // name.
    joinHandler.fetchLeagueInfo(leagueInfo.getLeagueId(), leagueInfo.getRoundId(), progressDialog, (leagueInfo, flag) -> {
      Log.d("onComplete", "onComplete: ");
      if (flag) {
        // On success, a non-zero queue league id becomes the repository's selected position; zero
        // is ignored.
        if (leagueInfo != null && leagueInfo.getLeagueQueueLeagueId() != 0) {
            //sets the league position
          leagueRepository.setSelectedPosition(leagueInfo.getLeagueQueueLeagueId());
        }
      }
      // onJoinDone is called on every completion, whatever the flag, before the shared listener;
      // the listener is skipped when it is null.
      callback.onJoinDone();
      if (joinListener!=null)
        joinListener.onLeagueChecked(leagueInfo,flag);
    }, "contest details page");
  }


}
