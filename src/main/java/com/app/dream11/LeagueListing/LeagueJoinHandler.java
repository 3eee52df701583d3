/*
 * Drives a user's attempt to join a public contest, or to create and join a private one, from
 * loading the league through login, server checks, follow-up screens and the final join. The entry
 * points fetchLeagueInfo and joinPrivateLeague store the loader, result listener and source in
 * fields that every later step reads, so one of them must run before anything else. Each
 * successful server reply goes to handlePopUp. Depending on the reply, it opens a recharge,
 * eligibility, team-selection, team-creation or bank-account screen, shows a queue dialog or an
 * error, or reports the join as done. Screens that finish later restart the flow in one of two
 * ways. One is a quick-check listener registered on the league listing feature. The other is the
 * join callback, which calls joinWithTeam, whose success runs onJoinSuccess.
 */
package com.app.dream11.LeagueListing;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.app.dream11.Dream11.AppConstants;
import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Integration.AppSeeWrapper;
import com.app.dream11.Integration.EventTracker;
import com.app.dream11.LeagueListing.MutipalTeam.MultipleTeamFragment;
import com.app.dream11.Login.LoginSelectionActivity;
import com.app.dream11.Model.CreatePrivateLeagueRequest;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.LeagueInfo;
import com.app.dream11.Model.LeagueJoinError;
import com.app.dream11.Model.MatchCentreBean;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.OnBoarding.OnBoardingActivity;
import com.app.dream11.Payment.RefillFragment;
import com.app.dream11.QuickCheck.EligibilityCheckFragment;
import com.app.dream11.R;
import com.app.dream11.TeamSelection.TeamSelectionLanding;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.Verification.BankAccountDetailsUpdateDialog;
import com.app.dream11.core.service.cache.CacheController;

import io.reactivex.android.schedulers.AndroidSchedulers;
import app.databinding.ActivityCallbacks;
import app.databinding.AppLogger;
import app.databinding.MatchProvider;
import app.databinding.AppUtils;
import app.databinding.AnalyticsTracker;
import app.databinding.ErrorHandler;
import de.greenrobot.event.EventBus;
import app.databinding.FeatureApiClient;
import app.databinding.FragmentNavigator;
import app.databinding.LeaderboardCallback;
import app.databinding.LeagueActionListener;
import app.databinding.BaseCallback;
import app.databinding.LeagueInfoCallback;
import app.databinding.LeagueListingViewModel;
import app.databinding.LoadingDialog;
import app.databinding.ActionCallback5;
import app.databinding.PaymentManager;
import io.reactivex.schedulers.Schedulers;
import app.databinding.UserRepository;

public class LeagueJoinHandler {
    /**
     * Codes that server popups and message codes are matched against. Replies are lowercased
     * before they are compared with these names, so the names must stay lowercase.
     */
    public enum PopUpCodes {
        mg068, mg070, conf, dobst, rechrg, crtm, accresub
    }

    private BaseActivity activity;
    private View rootView;
    LeagueListingViewModel leagueService;
    CreatePrivateLeagueRequest privateLeagueRequest;
    ActivityCallbacks sessionHelper;
    private FragmentNavigator fragmentHelper;
    private LoadingDialog loader;
    private BaseCallback resultListener;
    /**
     * Balance from the latest reply, rounded to two decimals before it is shown. The rounded
     * stored value is used whenever a reply's uwBalance is -1.
     */
    private double userBalance;
    private String source;
    /**
     * Label sent with every join request. It starts empty and is set from the source in
     * handleLeagueInfo, where "contest details page" becomes "Others".
     */
    private String sourceLabel = "";
    AppLogger errorHandler = new AppLogger(this);

    /**
     * The fragment navigator is taken from the activity once here and reused by every screen
     * change and popTo in the flow.
     */
    public LeagueJoinHandler(BaseActivity activity, View rootView, ActivityCallbacks sessionHelper) {
        this.activity = activity;
        this.rootView = rootView;
        this.fragmentHelper = activity.getFragmentHelper();
        this.sessionHelper = sessionHelper;
        this.leagueService = new LeagueListingViewModel();
    }

    /**
     * Makes the loader non-cancelable and shows it while the league loads, then dismisses it on
     * the result or on error. Errors are only reported. A loaded league is observed on the main
     * thread and continues in handleLeagueInfo.
     */
    public void fetchLeagueInfo(final long tourID, final long roundID, final LoadingDialog loader, final BaseCallback listener, final String source) {
        this.leagueService.getLeagueInfo(tourID, roundID).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> loader.setCancelable(false))
                .doOnSubscribe(disposable -> loader.show())
                .doOnNext(leagueInfo -> loader.dismiss())
                .doOnError(throwable -> {
                    loader.dismiss();
                    LeagueJoinHandler.this.errorHandler.reportException(throwable);
                })
                .subscribe(leagueInfo -> LeagueJoinHandler.this.handleLeagueInfo(leagueInfo, loader, listener, source), throwable -> {
                });
    }

    /**
     * Stores the loader, listener and source for the rest of the flow. A logged-in user then joins
     * right away; anyone else is sent to log in first.
     */
    private void handleLeagueInfo(final LeagueInfo leagueInfo, LoadingDialog loader, BaseCallback listener, String source) {
        this.loader = loader;
        this.resultListener = listener;
        this.sourceLabel = source;
        this.source = source;
        if ("contest details page".equalsIgnoreCase(this.source)) {
            this.sourceLabel = "Others";
        }
        if (DreamApplication.getInstance().getFeatureManager().getAuthPresenter().isUserLoggedIn()) {
            joinContest(leagueInfo);
        } else {
            navigateToContests(leagueInfo);
        }
    }

    /**
     * Creates the private league only when the user is logged in and origin is true; otherwise the
     * login route runs, and its resumed action joins through joinContest. Unlike handleLeagueInfo,
     * this leaves source and sourceLabel as they were.
     */
    public void joinPrivateLeague(boolean origin, CreatePrivateLeagueRequest createPrivateLeagueRequest, LeagueInfo leagueInfo, LoadingDialog loader, BaseCallback listener) {
        this.loader = loader;
        this.resultListener = listener;
        this.privateLeagueRequest = createPrivateLeagueRequest;
        if (DreamApplication.getInstance().getFeatureManager().getAuthPresenter().isUserLoggedIn() && origin) {
            submitPrivateLeague(leagueInfo, createPrivateLeagueRequest);
        } else {
            navigateToContests(leagueInfo);
        }
    }

    /**
     * Copies the request's figures into the league so that the later dialogs and onJoinSuccess
     * show them. parseDouble and parseInt throw if the request strings are not numeric.
     */
    private void submitPrivateLeague(final LeagueInfo leagueInfo, CreatePrivateLeagueRequest createPrivateLeagueRequest) {
        this.loader.show();
        final LeagueListingViewModel service = new LeagueListingViewModel();
        // Prize amount is copied from the request only in the paid product; league size and
        // multiple entry are always copied.
        if (!AppUtils.isFreeProduct()) {
            leagueInfo.setPrizeAmount(Double.parseDouble(createPrivateLeagueRequest.getWinningAmt()));
        }
        leagueInfo.setLeagueSize(Integer.parseInt(createPrivateLeagueRequest.getLeagueSize()));
        // isMultiple is stored as 1 for multiple entry and 0 otherwise.
        int i = 0;
        if (createPrivateLeagueRequest.getIsMultipleEntry()) {
            i = 1;
        }
        leagueInfo.setIsMultiple(i);
        final LeagueActionListener callback = createJoinCallback(true, leagueInfo);
        final FragmentNavigator navigator = this.fragmentHelper;
        // On success the reply goes through handlePopUp with request code -1, the same path as a
        // first public join, so a needed team pick or recharge follows.
        service.createPrivateLeague(createPrivateLeagueRequest).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            // Clearing the saved team data means the post-login check in navigateToContests no
            // longer sees a pending team.
            DreamApplication.getInstance().getDeviceCache().writeString("team_data", "");
            // Registers a listener that repeats this creation when a later step reports success
            // through the league listing feature.
            DreamApplication.getInstance().getFeatureManager().getLeagueListing().setListingConfig(LeagueJoinHandler.this.createQuickCheckListener(true, leagueInfo));
            LeagueJoinHandler.this.loader.dismiss();
            // As with a join, the creation going on (after a paid Add cash, too) closes the Add cash page it opened.
            navigator.popTo("refill_screen");
            AnalyticsTracker.trackBeginCheckout(response, LeagueJoinHandler.this.source);
            LeagueJoinHandler.this.handlePopUp(-1, true, leagueInfo, response, callback, navigator);
        }, throwable -> {
            // On failure the loader is hidden, the mapped error is shown on the root view and the
            // throwable is reported.
            LeagueJoinHandler.this.loader.dismiss();
            ErrorModel errorModel = ErrorHandler.getInstance().toErrorModel(throwable);
            ErrorHandler.getInstance().showError(LeagueJoinHandler.this.rootView, errorModel);
            LeagueJoinHandler.this.errorHandler.reportException(throwable);
        });
    }

    /**
     * First join attempt. It tracks the checkout start and sends the league with the fixed
     * arguments 0 and 1, no promotion (Integer.MIN_VALUE, the same default showContestQueueDialog
     * uses) and the source label. The reply decides the next step in handlePopUp.
     */
    private void joinContest(final LeagueInfo leagueInfo) {
        AnalyticsTracker.trackBeginCheckout(leagueInfo, this.source);
        this.loader.show();
        LeagueListingViewModel leagueListingViewModel = new LeagueListingViewModel();
        final LeagueActionListener callback = createJoinCallback(false, leagueInfo);
        leagueListingViewModel.joinLeague(0, 1, false, leagueInfo, Integer.MIN_VALUE, new LeagueInfoCallback() {
            FragmentNavigator navigator = LeagueJoinHandler.this.fragmentHelper;

            @Override
            public void onSuccess(LeagueInfo response) {
                DreamApplication.getInstance().getDeviceCache().writeString("team_data", "");
                DreamApplication.getInstance().getFeatureManager().getLeagueListing().setListingConfig(LeagueJoinHandler.this.createQuickCheckListener(false, leagueInfo));
                LeagueJoinHandler.this.loader.dismiss();
                // The join goes on (after a paid Add cash, too): the Add cash page it opened closes, as the private flow returns to its contests.
                this.navigator.popTo("refill_screen");
                // -1 marks a first attempt, so an MG455 reply leads to team selection rather than
                // the queue dialog.
                LeagueJoinHandler.this.handlePopUp(-1, false, leagueInfo, response, callback, this.navigator);
            }

            @Override
            public void onFailure(ErrorModel errorModel) {
                // A failed join hides the loader, shows the server error and reports it; the flow
                // stops there.
                LeagueJoinHandler.this.loader.dismiss();
                ErrorHandler.getInstance().showError(LeagueJoinHandler.this.rootView, errorModel);
                LeagueJoinHandler.this.errorHandler.reportException(errorModel);
            }
        }, this.sourceLabel);
    }

    /**
     * Returns true only when the reply has isKey set and joined equal to 1. Every other reply
     * opens a follow-up screen or shows a message and returns false. requestCode is -1 on a first
     * attempt and the chosen team id when called from onJoinSuccess.
     */
    private boolean handlePopUp(int requestCode, boolean privateLeagueFlow, LeagueInfo leagueInfo, LeagueInfo response, LeagueActionListener callback, FragmentNavigator fragmentNavigator) {
        this.userBalance = response.getUserBalance();
        // An absent message code stays empty, so when there is no popup it matches none of the
        // code checks and falls to the generic error branch.
        String msgCode = "";
        if (response.getMsg().getMsgCode() != null) {
            msgCode = response.getMsg().getMsgCode().toLowerCase();
        }
        if (response.isKey() && response.getJoined() == 1) {
            return true;
        }
        if (response.getPopup() != null) {
            String lowerCase = response.getPopup().toLowerCase();
            // In the private flow the local league has no server data yet. Ids, fee, balances,
            // invite code, flags and message are therefore copied from the reply, with tour and
            // round taken from the current match.
            if (privateLeagueFlow) {
                leagueInfo.setRoundId(MatchProvider.getInstance().getMatchCentreBean().getRoundId());
                leagueInfo.setTourId(MatchProvider.getInstance().getMatchCentreBean().getTourId());
                leagueInfo.setLeagueId(response.getLeagueId());
                leagueInfo.setEntryFee(response.getEntryFee());
                leagueInfo.setValidBalance(response.getValidBalance());
                leagueInfo.setUwBalance(response.getUwBalance());
                leagueInfo.setInviteCode(response.getInviteCode());
                leagueInfo.setpIsFamilyIssue(response.getpIsFamilyIssue());
                leagueInfo.setCashBonusReject(response.getCashBonusReject());
                LeagueJoinError leagueJoinError = new LeagueJoinError();
                leagueJoinError.setMsgText(response.getMsg().getMsgText());
                leagueJoinError.setMsgCode(response.getMsg().getMsgCode());
                leagueJoinError.setMsgType(response.getMsg().getMsgType());
                leagueInfo.setMsg(leagueJoinError);
            }
            // Popup codes are checked before message codes. A popup that matches none of these
            // names does nothing beyond returning false.
            if (lowerCase.equals(PopUpCodes.rechrg.name())) {
                AnalyticsTracker.trackCheckoutProgress(leagueInfo, 3, this.source);
                showRefill(privateLeagueFlow, leagueInfo, response);
            } else if (lowerCase.equals(PopUpCodes.dobst.name())) {
                AnalyticsTracker.trackCheckoutProgress(leagueInfo, 2, this.source);
                // The eligibility screen gets the league id, the entry fee and the reply's date of
                // birth.
                EligibilityCheckFragment ruristanceFragment = EligibilityCheckFragment.newInstance(leagueInfo.getLeagueId(), leagueInfo.getEntryFee());
                ruristanceFragment.setDobRaw(response.getDateOfBirth());
                // The saved details go on with the join (or the creation) through the quick-check listener.
                final LeaderboardCallback quickCheck = createQuickCheckListener(privateLeagueFlow, leagueInfo);
                ruristanceFragment.setListener(new EligibilityCheckFragment.QuickCheckListener() {
                    @Override
                    public void onSuccess() {
                        quickCheck.onSuccess("QuickCheck_success");
                    }

                    @Override
                    public void onFailure() {
                        quickCheck.onError("QuickCheck_failed");
                    }
                });
                // Tagged "QuickCheck" so that the quick-check listener's success can pop it.
                fragmentNavigator.addFragment(ruristanceFragment, "QuickCheck");
            } else if (lowerCase.equals(PopUpCodes.conf.name())) {
                selectTeamsAndJoin(leagueInfo, response, callback, fragmentNavigator);
            } else if (lowerCase.equals(PopUpCodes.crtm.name())) {
                AnalyticsTracker.trackCheckoutProgress(leagueInfo, 1, this.source);
                // The reply's maxCountVar becomes the team number in openTeamSelectionScreen.
                openTeamSelectionScreen(this.activity, response.getMaxCountVar());
            } else if (lowerCase.equals(PopUpCodes.accresub.name())) {
                showBankAccountDialog(this.activity, leagueInfo, response);
            }
        } else if (msgCode.equals(PopUpCodes.mg070.name())) {
            // mg070 tells the listener the league was not joined and shows the server text.
            this.resultListener.onLeagueChecked(leagueInfo, false);
            AppUtils.showErrorOnView(this.rootView, "", response.getMsg().getMsgText());
        } else if ("MG455".equalsIgnoreCase(msgCode)) {
            AnalyticsTracker.trackCheckoutProgress(leagueInfo, 6, this.source);
            // No team chosen yet: go through team selection first
            if (requestCode == -1) {
                selectTeamsAndJoin(leagueInfo, response, callback, fragmentNavigator);
            } else {
                // On a retry after joinWithTeam, requestCode carries the chosen team into the
                // queue dialog.
                showContestQueueDialog(leagueInfo, response, requestCode, this.activity, privateLeagueFlow);
            }
        } else if ("MG0115".equalsIgnoreCase(msgCode)) {
            AnalyticsTracker.trackCheckoutProgress(leagueInfo, 7, this.source);
            this.resultListener.onLeagueChecked(leagueInfo, false);
            // The self-exclusion flow receives the end time from the reply.
            FlowState state = new FlowState(FlowStates.SELF_EXCLUSION_ERROR);
            state.putExtra("endtime", response.getSelfExclusionEndtime());
            this.activity.performFlowOperation(state);
        } else {
            // Any other code is treated as a failed join and shows the server text.
            this.resultListener.onLeagueChecked(leagueInfo, false);
            AppUtils.showErrorOnView(this.rootView, "", response.getMsg().getMsgText());
        }
        return false;
    }

    private void showBankAccountDialog(BaseActivity activity, LeagueInfo selected, LeagueInfo response) {
        String msg = "";
        // The dialog text stays empty when the reply or its message is null.
        if (!(response == null || response.getMsg() == null)) {
            msg = response.getMsg().getMsgText();
        }
        new BankAccountDetailsUpdateDialog(activity, msg).showDialog();
    }

    /**
     * Rounds the balance shown to two decimals. For a uwBalance of 45.678, round(4567.8) = 4568,
     * giving 45.68. When uwBalance is -1, the stored balance is rounded instead and the flag
     * records that no valid balance was present.
     */
    private void showJoinConfirmDialog(LeagueInfo leagueInfo, int teamId, BaseActivity activity, final LeagueActionListener actionListener, LeagueInfo response) {
        if (leagueInfo.getUwBalance() != -1.0d) {
            leagueInfo.setIsvalidBalancePresnet(true);
            double d = leagueInfo.getUwBalance();
            this.userBalance = ((double) Math.round(100.0d * d)) / 100.0d;
        } else {
            leagueInfo.setIsvalidBalancePresnet(false);
            this.userBalance = ((double) Math.round(100.0d * this.userBalance)) / 100.0d;
        }
        try {
            AnalyticsTracker.trackCheckoutProgress(leagueInfo, 5, this.source);
            // Confirming hands the team and the promotion to the join callback, which calls
            // joinWithTeam. Cancelling only dismisses the loader.
            JoinLeagueDialogFragment.newInstance(activity, response, String.valueOf(this.userBalance), String.valueOf(leagueInfo.getEntryFee()), new JoinLeagueDialogFragment.JoinListener() {
                @Override
                public void onJoinConfirmed(JoinLeagueDialogFragment joinLeagueDialogFragment, LeagueInfo leagueInfo, int teamId, int promotionId) {
                    AppSeeWrapper.getInstance().logEvent("League Join Confirmed");
                    actionListener.onLeagueSelected(teamId, leagueInfo, false, promotionId);
                }

                @Override
                public void onCancelled(JoinLeagueDialogFragment joinLeagueDialogFragment) {
                    actionListener.onDismiss();
                }
            }, leagueInfo, teamId).show();
        } catch (Exception e) {
            // A failure while building or showing the dialog is printed and reported, not
            // rethrown.
            e.printStackTrace();
            this.errorHandler.reportException(e);
        }
    }

    /**
     * Hides the loader so the queue dialog can be used. On confirm it shows the loader again and
     * joins with the picked team, the promotion flag set, and the reply's selected promotion, or
     * Integer.MIN_VALUE when the reply has none.
     */
    private void showContestQueueDialog(LeagueInfo leagueInfo, LeagueInfo response, int teamId, BaseActivity activity, boolean origin) {
        try {
            this.loader.dismiss();
            new ContestQueueDialog(activity, leagueInfo, teamId, (queuedInfo, selectedTeamId) -> {
                LeagueJoinHandler.this.loader.show();
                AppSeeWrapper.getInstance().logEvent("League Join Confirmed");
                int selectedPromotionId = Integer.MIN_VALUE;
                if (response.getPromotions() != null) {
                    selectedPromotionId = response.getPromotions().getSelectedPromotionId();
                }
                LeagueJoinHandler.this.joinWithTeam(selectedTeamId, queuedInfo, leagueInfo, origin, true, selectedPromotionId);
            }).show();
        } catch (Exception e) {
            e.printStackTrace();
            this.errorHandler.reportException(e);
        }
    }

    private void navigateToContests(final LeagueInfo leagueInfo) {
        // Resumes the join once the user has logged in
        ActionCallback5 action = new ActionCallback5() {
            @Override
            public void onAction() {
                // The join resumes through refreshAndJoin only when onboarding is active and a
                // team was saved before login. The empty default makes a missing entry count as no
                // team.
                if (LeagueJoinHandler.this.sessionHelper.isOnboardingActive() && !DreamApplication.getInstance().getDeviceCache().readString("team_data", "").isEmpty()) {
                    LeagueJoinHandler.this.refreshAndJoin(leagueInfo);
                } else {
                    LeagueJoinHandler.this.joinContest(leagueInfo);
                }
            }
        };
        new UserRepository().registerCallback(action);
        // Opens the Contests flow, marked with the league-join source for the login screen.
        Intent intent = this.activity.getIntentForScreen(new UserRepository().getFlowStateFor("Contests"));
        intent.putExtra(LoginSelectionActivity.EXTRA_SOURCE, LoginSelectionActivity.SOURCE_LEAGUE_JOIN);
        this.activity.startActivity(intent);
    }

    /**
     * Fetches rankings on an io thread with the loader shown, then joins on the main thread. On
     * failure it shows the ErrorModel's text, or the text of a fresh default ErrorModel for any
     * other error.
     */
    private void refreshAndJoin(final LeagueInfo leagueInfo) {
        new FeatureApiClient().fetchRankings(1, leagueInfo.getTourId(), leagueInfo.getRoundId(), false).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> LeagueJoinHandler.this.loader.show())
                .subscribe(result -> {
                    LeagueJoinHandler.this.loader.dismiss();
                    LeagueJoinHandler.this.joinContest(leagueInfo);
                }, error -> {
                    if (error instanceof Throwable) {
                        LeagueJoinHandler.this.errorHandler.reportException((Throwable) error);
                    }
                    LeagueJoinHandler.this.loader.dismiss();
                    if (error instanceof ErrorModel) {
                        AppUtils.showErrorOnView(LeagueJoinHandler.this.rootView, "", ((ErrorModel) error).getError().getMsgText());
                    } else {
                        AppUtils.showErrorOnView(LeagueJoinHandler.this.rootView, "", new ErrorModel().getError().getMsgText());
                    }
                });
    }

    /**
     * The callback keeps the flow type and the league it was created for. A confirmed selection
     * calls joinWithTeam with the dialog's league second and this league third; a dismissal only
     * hides the loader.
     */
    private LeagueActionListener createJoinCallback(final boolean privateLeagueFlow, final LeagueInfo leagueInfo) {
        return new LeagueActionListener() {
            @Override
            public void onLeagueSelected(int teamId, LeagueInfo selected, boolean isPromotionAvailable, int joinPromotionId) {
                LeagueJoinHandler.this.joinWithTeam(teamId, selected, leagueInfo, privateLeagueFlow, isPromotionAvailable, joinPromotionId);
            }

            @Override
            public void onDismiss() {
                LeagueJoinHandler.this.loader.dismiss();
            }
        };
    }

    /**
     * The second argument is the league sent to the server; the third is tracked here and is the
     * one updated in onJoinSuccess. The request sends 1 and the chosen team with the promotion
     * flag and id.
     */
    private void joinWithTeam(final int teamId, final LeagueInfo leagueInfo, final LeagueInfo selected, final boolean privateLeagueFlow, final boolean isPromotionAvailable, final int joinPromotionId) {
        this.loader.show();
        trackJoinConfirmed(selected);
        new LeagueListingViewModel().joinLeague(1, teamId, isPromotionAvailable, leagueInfo, joinPromotionId, new LeagueInfoCallback() {
            FragmentNavigator navigator = LeagueJoinHandler.this.fragmentHelper;

            @Override
            public void onSuccess(LeagueInfo joinedInfo) {
                LeagueJoinHandler.this.onJoinSuccess(selected, leagueInfo, joinedInfo, privateLeagueFlow, teamId);
            }

            @Override
            public void onFailure(ErrorModel error) {
                LeagueJoinHandler.this.loader.dismiss();
                ErrorHandler.getInstance().showError(LeagueJoinHandler.this.rootView, error);
                LeagueJoinHandler.this.errorHandler.reportException(error);
            }
        }, this.sourceLabel);
    }

    /**
     * Logs the confirm tap with round, tour, fee, contest id and source through the session
     * helper, with no extra trackers.
     */
    private void trackJoinConfirmed(LeagueInfo selected) {
        NewEvents events = new NewEvents("JoinContestConfirmTapped", EventCategory.CONTEST);
        events.addProperty("roundId", Integer.valueOf(selected.getRoundId()));
        events.addProperty("tourId", Integer.valueOf(selected.getTourId()));
        events.addProperty("entryFee", selected.getEntryFee());
        events.addProperty("contestId", Integer.valueOf(selected.getLeagueId()));
        events.addProperty("source", this.source);
        this.sessionHelper.trackEvent(events, new EventTracker[0]);
    }

    /**
     * Dismisses the loader and registers the quick-check listener again. It then passes the reply
     * through handlePopUp with the team id, and only a true result, meaning the join finished,
     * runs the rest.
     */
    private void onJoinSuccess(final LeagueInfo selected, LeagueInfo leagueInfo, LeagueInfo joinedInfo, final boolean privateLeagueFlow, int teamId) {
        this.loader.dismiss();
        LeagueListingFeature leagueListingFeature = DreamApplication.getInstance().getFeatureManager().getLeagueListing();
        leagueListingFeature.setListingConfig(createQuickCheckListener(privateLeagueFlow, selected));
        if (handlePopUp(teamId, privateLeagueFlow, selected, joinedInfo, null, this.fragmentHelper)) {
            // Posts "refresh_home" on the default event bus so that subscribers reload after the
            // join.
            EventBus.getDefault().post("refresh_home");
            leagueListingFeature.trackJoinedLeagueEvent(joinedInfo.getTourId(), joinedInfo.getRoundId(), joinedInfo.getLeagueCategory(), leagueInfo.getEntryFee(), joinedInfo.getLeagueType(), joinedInfo.getLeagueId());
            // Only a paid category invalidates the league-join cache; both categories set the
            // tracker user id to the matching trigger name.
            if ("paid".equalsIgnoreCase(leagueInfo.getLeagueCategory())) {
                new CacheController().invalidate(CacheController.CACHE_ACTION.LEAGUE_JOIN);
                this.sessionHelper.setTrackerUserId(AppConstants.EVENT_TRIGGER.paid_league.name());
            } else {
                this.sessionHelper.setTrackerUserId(AppConstants.EVENT_TRIGGER.free_league.name());
            }
            // A nonzero entry fee changes the balance, so the cached balance is cleared and the
            // profile reloaded.
            if (leagueInfo.getEntryFee() > 0.0d) {
                MatchProvider.getInstance().setBalanceModel(null);
                new ActivityCallbacks().refreshUserProfile();
            }
            // A created private league takes its type and category from the reply and its entry
            // mode, size, prize and fee from the league sent. It is then selected and returned to
            // the listener as joined.
            if (privateLeagueFlow) {
                selected.setLeagueType(joinedInfo.getpLeagueType());
                selected.setLeagueCategory(joinedInfo.getpLeagueCategory());
                selected.setIsMultiple(leagueInfo.getIsMultiple());
                selected.setLeagueSize(leagueInfo.getLeagueSize());
                selected.setPrizeAmount(leagueInfo.getPrizeAmount());
                selected.setEntryFee(leagueInfo.getEntryFee());
                selected.setInviteCode(selected.getInviteCode());
                new LeagueListingViewModel().selectLeague(selected);
                this.resultListener.onLeagueChecked(selected, true);
            } else {
                BaseActivity baseActivity = this.activity;
                // The public flow shows the server's success text as a snackbar before finishing.
                AppUtils.showStyledSnackbar(baseActivity, this.rootView, "", joinedInfo.getMsg().getMsgText(), true);
                finishOnboardingJoin(joinedInfo, selected);
            }
            leagueListingFeature.trackContestJoined(selected, leagueInfo, joinedInfo, this.source);
            AnalyticsTracker.trackPurchase(selected, joinedInfo, this.source);
        }
    }

    /**
     * Inside onboarding, the joined league is saved, onboarding and auto login are turned off, the
     * league list for the tour and round opens, and the activity finishes. The league list gets a
     * success overlay when the reply has text. Elsewhere the listener gets the joined league and
     * the same two flags are turned off through the session helper.
     */
    private void finishOnboardingJoin(LeagueInfo joinedInfo, LeagueInfo selected) {
        if (this.activity instanceof OnBoardingActivity) {
            new ActivityCallbacks().setOnBoarding(false);
            new ActivityCallbacks().setAutoLoginEnabled(false);
            new LeagueListingViewModel().saveLeague(joinedInfo);
            FlowState state = new FlowState(FlowStates.LEAGUE_LIST);
            state.putExtra("tourID", selected.getTourId());
            state.putExtra("roundID", selected.getRoundId());
            if (joinedInfo.getMsg().getMsgText() != null) {
                state.setOverlayState(new FlowState(FlowStates.SUCCESS_MSG).putExtra("msg", joinedInfo.getMsg().getMsgText()));
            }
            this.activity.performFlowOperation(state);
            this.sessionHelper.setOnBoarding(false);
            this.sessionHelper.setAutoLoginEnabled(false);
            this.activity.finish();
            return;
        }
        this.resultListener.onLeagueChecked(joinedInfo, true);
        this.sessionHelper.setOnBoarding(false);
        this.sessionHelper.setAutoLoginEnabled(false);
    }

    private void showRefill(boolean privateLeagueFlow, LeagueInfo leagueInfo, LeagueInfo response) {
        // The entry fee and balance are rounded to two decimals, as in showJoinConfirmDialog.
        double entryFee = ((double) Math.round(100.0d * leagueInfo.getEntryFee().doubleValue())) / 100.0d;
        if (response.getUwBalance() != -1.0d) {
            leagueInfo.setIsvalidBalancePresnet(true);
            double d = response.getUwBalance();
            this.userBalance = ((double) Math.round(100.0d * d)) / 100.0d;
        } else {
            leagueInfo.setIsvalidBalancePresnet(false);
            this.userBalance = ((double) Math.round(100.0d * this.userBalance)) / 100.0d;
        }
        // The caller label is PRIVATE_LEAGUE for a private flow. Otherwise it is IS_VALIDBALANCE
        // when pIsFamilyIssue or cashBonusReject is 1, and LEAGUE in every other case.
        String from = privateLeagueFlow ? AppConstants.CALLFROM.PRIVATE_LEAGUE.name() : leagueInfo.getpIsFamilyIssue() == 1 ? AppConstants.CALLFROM.IS_VALIDBALANCE.name() : leagueInfo.getCashBonusReject() == 1 ? AppConstants.CALLFROM.IS_VALIDBALANCE.name() : AppConstants.CALLFROM.LEAGUE.name();
        // Remaining amount rounded to two decimals, but never below 1
        double payableAmt = response.getRemainingAmt();
        // For a remaining amount of 12.345, round(1234.5) = 1235, giving 12.35. A remaining amount
        // of 0.3 gives 0.3, which the max raises to 1.0.
        double remainingAmt = (double) Math.round(100.0d * payableAmt);
        payableAmt = 1.0d;
        remainingAmt /= 100.0d;
        double remainingAmt2 = Math.max(remainingAmt, payableAmt);
        // Unless the recharge screen is to be skipped, or when cash bonus is blocked, the refill screen is shown
        // instead of going straight to payment for the remaining amount.
        if (!this.sessionHelper.shouldSkipRechargeScreen() || response.getBlockedCashbonus() != 0.0d) {
            FragmentNavigator fragmentNavigator = this.fragmentHelper;
            // Tagged "refill_screen" so that a later successful join or creation can pop it.
            fragmentNavigator.addFragment(RefillFragment.newInstance(this.userBalance, from, entryFee, response), "refill_screen");
        } else {
            // The direct payment path receives the remaining amount; the refill page receives
            // balance, caller label, fee and the whole reply instead.
            FlowState flowState = new PaymentManager().getFlowStateForAmount(Double.valueOf(remainingAmt2));
            this.activity.performFlowOperation(flowState);
        }
    }

    private void selectTeamsAndJoin(final LeagueInfo leagueInfo, final LeagueInfo response, final LeagueActionListener callback, final FragmentNavigator fragmentNavigator) {
        // Copies free entry, balances and the confirm message from the reply so that the confirm
        // dialog can show them.
        leagueInfo.setrFreeEntry(response.getrFreeEntry());
        leagueInfo.setValidBalance(response.getValidBalance());
        leagueInfo.setUwBalance(response.getUwBalance());
        leagueInfo.setLeagueConfirmMsg(response.getLeagueConfirmMsg());
        // When more than one team is allowed, the team list opens. Its progress listener, given
        // the chosen team id, closes the list and shows the confirm dialog. With one team, team 1
        // goes straight to the confirm dialog.
        if (response.getMaxCountVar() > 1) {
            AnalyticsTracker.trackCheckoutProgress(leagueInfo, 4, this.source);
            DreamApplication.getInstance().getFeatureManager().getLeagueListing().setSelectedSort(new LeaderboardCallback.ProgressListener() {
                @Override
                public void onProgress(int progress) {
                    fragmentNavigator.popTo("team_selected");
                    LeagueJoinHandler.this.showJoinConfirmDialog(leagueInfo, progress, LeagueJoinHandler.this.activity, callback, response);
                }
            });
            fragmentNavigator.addFragment(MultipleTeamFragment.newInstance("league_join", response.getJoinedTeamIds()), "team_selected");
            return;
        }
        showJoinConfirmDialog(leagueInfo, 1, this.activity, callback, response);
    }

    /**
     * Opens team creation for the current match, with callFrom "league_join" both as extras and in
     * the flow state. The number is shifted by one, so a maxCountVar of 2 is sent as 3.
     */
    private static void openTeamSelectionScreen(Context context, int teamId) {
        Intent intent = new Intent(context, TeamSelectionLanding.class);
        intent.putExtra("teamId", teamId + 1);
        intent.putExtra("callFrom", "league_join");
        // The screen shows team creation for the selected match; the saved team's "league_join" goes back to the join.
        MatchCentreBean match = MatchProvider.getInstance().getMatchCentreBean();
        intent.putExtra(BaseActivity.EXTRA_FLOW_STATE, new FlowState(FlowStates.NEW_CREATE_TEAM).putExtra("teamId", teamId + 1)
                .putExtra("callFrom", "league_join").putExtra("tour_id", match.getTourId()).putExtra("round_id", match.getRoundId()));
        context.startActivity(intent);
    }

    /**
     * The request is captured when the listener is created, so a later change to
     * privateLeagueRequest does not reach it. Success pops the eligibility screen when the message
     * is "QuickCheck_success", then repeats the creation or the join. Errors show a message only
     * for "QuickCheck_failed"; "Payment_failed" and any other text are ignored.
     */
    private LeaderboardCallback createQuickCheckListener(final boolean privateLeagueFlow, final LeagueInfo leagueInfo) {
        return new LeaderboardCallback() {
            CreatePrivateLeagueRequest request = LeagueJoinHandler.this.privateLeagueRequest;

            @Override
            public void onSuccess(String msg) {
                if (msg.equalsIgnoreCase("QuickCheck_success")) {
                    LeagueJoinHandler.this.fragmentHelper.popTo("QuickCheck");
                }
                if (privateLeagueFlow) {
                    LeagueJoinHandler.this.submitPrivateLeague(leagueInfo, this.request);
                } else {
                    LeagueJoinHandler.this.joinContest(leagueInfo);
                }
            }

            @Override
            public void onError(String msg) {
                // Any exception while showing the error is printed and reported instead of thrown.
                try {
                    if (!msg.equalsIgnoreCase("Payment_failed")) {
                        if ("QuickCheck_failed".equalsIgnoreCase(msg)) {
                            AppUtils.showErrorOnView(LeagueJoinHandler.this.rootView, "", DreamApplication.getInstance().getString(R.string.quick_check_error));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LeagueJoinHandler.this.errorHandler.reportException(e);
                }
            }
        };
    }
}
