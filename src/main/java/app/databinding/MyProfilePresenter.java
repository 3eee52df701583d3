/*
 * Loads one user's profile and turns it into a screen model, then routes every tap on that screen
 * to navigation, repository calls and analytics events. attach stores the view and user identity,
 * replaces the disposable container and calls loadProfile. loadProfile fetches on the io
 * scheduler, builds a MyProfileViewModel in buildProfile, caches it in profileVm and hands it to
 * the view on the main thread. The presenter is passed as the listener to each child view model,
 * so their callbacks come back here. Withdraw, coupon, rewards and avatar handlers read the cached
 * profileVm, so they only act once a load has finished.
 */
package app.databinding;

import com.app.dream11.Dream11.AppConstants;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.FeatureAccountBalanceModel;
import com.app.dream11.Model.FeatureResponse;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Social.SocialHelper;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.core.service.graphql.CouponApplyRequestMutation;
import com.app.dream11.myprofile.newprofile.model.Friend;
import com.app.dream11.myprofile.newprofile.model.LeaderBoard;
import com.app.dream11.myprofile.newprofile.model.MyProfileResponse;
import com.app.dream11.myprofile.newprofile.model.MyReward;
import com.app.dream11.myprofile.newprofile.model.RewardsVM;
import com.app.dream11.myprofile.newprofile.model.Rule;
import com.app.dream11.myprofile.newprofile.model.UserDetails;
import com.app.dream11.myprofile.newprofile.model.UserRewardsInfo;

import app.databinding.AccountBalanceViewModel.AccountBalanceListener;
import app.databinding.CouponViewModel.CouponActionListener;
import app.databinding.FriendsViewModel.FriendsListener;
import app.databinding.LeaderboardViewModel2.LeaderboardListener;
import app.databinding.MyPerformanceVM.PerformanceListener;
import app.databinding.MyProfileViewModel.ProfileNavigator;
import app.databinding.ProfileRewardsVM.ProfileRewardsListener;
import app.databinding.SquadsViewModel.SquadsListener;
import app.databinding.TotalStatsViewModel.TotalStatsListener;
import app.databinding.UserProfileViewModel.ProfileActionListener;

import java.util.concurrent.Callable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

/**
 * One object serves as the callback target for every section of the profile screen. Each interface
 * method is reached from a child view model created in buildProfile, or from the screen itself.
 */
public class MyProfilePresenter implements ActionCallback3,
        AccountBalanceListener,
        TotalStatsListener,
        LeaderboardListener,
        SquadsListener,
        ProfileRewardsListener,
        FriendsListener, ProfileNavigator, PerformanceListener, CouponActionListener, ProfileActionListener {

    // Counters driving the opaque branch predicates throughout this class.
    private static int predicateIndex = 0;
    /**
     * Static, so the counters are shared by every presenter instance and every thread that runs
     * these methods. Each update takes the sum modulo 128, which keeps both values in 0..127.
     */
    private static int predicateSeed = 1;
    // Key used by decodeString.
    private static long decodeKey = -8205531696482878380L;
    /**
     * Null until attach. Most handlers check it before navigating. onInfoClicked, onFailure,
     * onSuccess, onApply's callbacks and the follow handlers use it without a check.
     */
    private ProfileView view;
    /**
     * The user whose profile is shown. It is sent to the fetch and to isSelfProfile, and it goes
     * into navigation extras and event properties.
     */
    private int userId;
    /**
     * The team name the caller already knew for this user. buildProfile compares it with the
     * fetched name to decide whether to show the team-name-change header.
     */
    private String teamName;
    /**
     * May arrive empty. In that case buildProfile fills it from the first response, and later
     * reloads and follower navigation then send the filled value.
     */
    private String guuId;
    /**
     * Holds every request subscription started through loadProfile, onClaimClicked and onApply. It
     * is null until attach creates it, so loadProfile, reload, onClaimClicked and onApply need
     * attach to have run first.
     */
    CompositeDisposable disposables;

    /**
     * Used only to write a debug line when building the rules-page event fails in onRulesClicked.
     */
    AppLogger eventsHelper = new AppLogger(this);
    /**
     * Holds the ProfileRepository passed as interactor. It serves the profile fetch, reward
     * claims, coupons, follow actions, feature flags, the current user's id and all event
     * tracking.
     */
    private ProfileRepository analytics;
    /**
     * Supplies the reward points shown in the friends section.
     */
    private final ReferralManager3 settings;
    /**
     * Used for logout and for building the posts flow state in onBack.
     */
    private final AppFeatureFacade authService;
    /**
     * Looked up only in onRulesClicked, to get the page URL for the rewards info flow.
     */
    private ActivityCallbacks resources;
    /**
     * Decides in onWithdraw whether a withdrawal can start, and returns either a flow state or a
     * message.
     */
    private final WithdrawDataSource withdrawalChecker;
    /**
     * Only used by reload, to evict a cache entry before fetching again.
     */
    private final CacheManager router;
    /**
     * May be null. onSeeAll still navigates in that case but skips the referral event.
     */
    private final DeviceInfo shareInfo;
    /**
     * The last model built by loadProfile. It is written on the main thread just before the view
     * receives it, and stays null until the first load succeeds. Handlers must check it, or rely
     * on the screen only offering them after a load.
     */
    private MyProfileViewModel profileVm;

    /**
     * Only stores the collaborators. No view is set and disposables stays null, so nothing may
     * load until attach is called.
     */
    public MyProfilePresenter(ProfileRepository interactor,
                              ReferralManager3 settings,
                              AppFeatureFacade moreListSource,
                              ActivityCallbacks resources,
                              WithdrawDataSource withdrawalChecker,
                              CacheManager router,
                              DeviceInfo shareInfo) {
        this.analytics = interactor;
        this.settings = settings;
        this.authService = moreListSource;
        this.resources = resources;
        this.withdrawalChecker = withdrawalChecker;
        this.router = router;
        this.shareInfo = shareInfo;
    }

    /**
     * Call before any load. The previous container is disposed first, which cancels a load still
     * running from an earlier attach so it cannot deliver to the new view. A fresh container
     * follows, because a disposed CompositeDisposable disposes anything added to it at once.
     */
    public void attach(ProfileView view, int userId, String teamName, String guuId) {
        int i = 2 % 2;
        int i2 = predicateSeed + 29;
        predicateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            this.view = view;
            this.userId = userId;
            this.teamName = teamName;
            this.guuId = guuId;
            CompositeDisposable current = this.disposables;
            int length = ((Object[]) null).length;
            if (current != null && !this.disposables.isDisposed()) {
                this.disposables.dispose();
            }
        } else {
            // Fields are set before loading because loadProfile reads userId and guuId, and its
            // callbacks read view.
            this.view = view;
            this.userId = userId;
            this.teamName = teamName;
            this.guuId = guuId;
            if (this.disposables != null && !this.disposables.isDisposed()) {
                this.disposables.dispose();
            }
        }
        // Must come after the dispose above and before loadProfile, which adds its subscription to
        // this container.
        this.disposables = new CompositeDisposable();
        // Passing false uses the startLoading and finishLoading pair rather than the full loader.
        loadProfile(false);
        int i3 = predicateIndex + 33;
        predicateSeed = i3 % 128;
    }

    /**
     * Returns the stored userId. The counter updates around it do not change the value.
     */
    private int getRequestedUserId() {
        int i = 2 % 2;
        int i2 = predicateSeed + 1;
        predicateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int current = this.userId;
            int i3 = 32 / 0;
        }
        int result = this.userId;
        int i4 = predicateIndex + 1;
        predicateSeed = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 56 / 0;
        }
        return result;
    }

    /**
     * isWithLoader picks which indicator pair the view shows: showLoader and hideLoader when true,
     * startLoading and finishLoading when false. Fetch, filter and map run on the io scheduler.
     * The side effects and the final subscriber run on the main thread, except doOnSubscribe. The
     * subscription is added to disposables, so clearDisposables or a new attach cancels it.
     */
    public void loadProfile(final boolean isWithLoader) {
        int i = 2 % 2;
        // On a first attach guuId may still be empty. buildProfile then sets it from this
        // response, so later reloads send the filled value.
        disposables.add(analytics.fetchFullProfile(getRequestedUserId(), this.guuId)
                .filter(new Predicate<MyProfileResponse>() {
                    // A null view drops the response, so no model is built and nothing is shown.
                    @Override
                    public boolean test(MyProfileResponse myProfileResponse) throws Exception {
                        int i = 2 % 2;
                        int i2 = predicateIndex + 101;
                        predicateSeed = i2 % 128;
                        if (i2 % 2 == 0) {
                            ProfileView current = view;
                            ((MyProfilePresenter) null).baseHashCode();
                            if (current == null) {
                                return false;
                            }
                        } else if (view == null) {
                            return false;
                        }
                        int i3 = predicateIndex + 51;
                        predicateSeed = i3 % 128;
                        if (i3 % 2 == 0) {
                            int i4 = 2 / 4;
                        }
                        return true;
                    }
                })
                .map(new Function<MyProfileResponse, MyProfileViewModel>() {
                    // Runs on the io thread, so buildProfile's writes to guuId and its repository
                    // calls also happen off the main thread.
                    @Override
                    public MyProfileViewModel apply(MyProfileResponse myProfileResponse) throws Exception {
                        int i = 2 % 2;
                        int i2 = predicateSeed + 91;
                        predicateIndex = i2 % 128;
                        MyProfileViewModel built;
                        if (i2 % 2 != 0) {
                            built = buildProfile(myProfileResponse);
                            ((MyProfilePresenter) null).baseHashCode();
                        } else {
                            built = buildProfile(myProfileResponse);
                        }
                        int i3 = predicateIndex + 37;
                        predicateSeed = i3 % 128;
                        return built;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // Runs on the thread that calls loadProfile, at subscription time, so the
                    // indicator appears before the fetch starts.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        int i = 2 % 2;
                        if (isWithLoader) {
                            view.showLoader();
                        } else {
                            int i2 = predicateSeed + 71;
                            predicateIndex = i2 % 128;
                            view.startLoading();
                        }
                        int i3 = predicateIndex + 21;
                        predicateSeed = i3 % 128;
                        if (i3 % 2 == 0) {
                            int length = ((Object[]) null).length;
                        }
                    }
                })
                .doOnNext(new Consumer<MyProfileViewModel>() {
                    // Caches the model before the subscriber calls showProfile. Anything the view
                    // triggers while binding therefore already sees the new profileVm.
                    @Override
                    public void accept(MyProfileViewModel vm) throws Exception {
                        int i = 2 % 2;
                        int i2 = predicateSeed + 87;
                        predicateIndex = i2 % 128;
                        if (i2 % 2 == 0) {
                            profileVm = vm;
                        } else {
                            profileVm = vm;
                            int i3 = 88 / 0;
                        }
                        int i4 = predicateSeed + 37;
                        predicateIndex = i4 % 128;
                    }
                })
                .doOnNext(new Consumer<MyProfileViewModel>() {
                    @Override
                    public void accept(MyProfileViewModel vm) throws Exception {
                        int i = 2 % 2;
                        int i2 = predicateIndex + 121;
                        predicateSeed = i2 % 128;
                        if (i2 % 2 == 0) {
                            ((MyProfilePresenter) null).baseHashCode();
                        }
                        if (isWithLoader) {
                            view.hideLoader();
                            int i3 = predicateIndex + 49;
                            predicateSeed = i3 % 128;
                        } else {
                            view.finishLoading();
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        if (isWithLoader) {
                            view.hideLoader();
                        } else {
                            view.finishLoading();
                        }
                    }
                })
                .subscribe(view::showProfile, view::showError));
        int i2 = predicateSeed + 125;
        predicateIndex = i2 % 128;
    }

    /**
     * Evicts the "/userstats" cache entry so the next fetch cannot serve stored stats, then loads
     * with the small indicator. It is called after a reward claim and after a coupon is applied.
     */
    public void reload() {
        int i = 2 % 2;
        int i2 = predicateSeed + 125;
        predicateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            this.router.evictCache("/userstats");
            loadProfile(false);
            return;
        }
        this.router.evictCache("/userstats");
        loadProfile(false);
    }

    /**
     * Sections are added only when their data exists, and the order matters. The self-profile flag
     * is stored through setLoading early on, and the header, leaderboard and coupon steps read it
     * back through getLoading.
     */
    private MyProfileViewModel buildProfile(MyProfileResponse myProfileResponse) {
        int i = 2 % 2;
        MyProfileViewModel profileVm = new MyProfileViewModel(myProfileResponse, this);
        // Fills guuId only when empty, so a value passed to attach always wins.
        if (AppUtils.isNullOrEmpty(this.guuId)) {
            this.guuId = myProfileResponse.getGuuId();
        }
        // The rewards model needs user details, rewards info and the reward list all present. If
        // any is missing, profileVm keeps no rewards model and onRewardsClicked does nothing.
        if (myProfileResponse.getUserDetails() != null) {
            int i2 = predicateIndex + 31;
            predicateSeed = i2 % 128;
            boolean hasRewardsInfo;
            if (i2 % 2 == 0) {
                UserRewardsInfo userRewardsInfo = myProfileResponse.getUserDetails().getUserRewardsInfo();
                ((MyProfilePresenter) null).baseHashCode();
                hasRewardsInfo = userRewardsInfo != null;
            } else {
                hasRewardsInfo = myProfileResponse.getUserDetails().getUserRewardsInfo() != null;
            }
            if (hasRewardsInfo && myProfileResponse.getUserDetails().getUserRewardsInfo().getMyRewards() != null) {
                profileVm.setRewardsVM(new RewardsVM(myProfileResponse.getUserDetails().getUserRewardsInfo().getMyRewards(), this));
                int i3 = predicateSeed + 65;
                predicateIndex = i3 % 128;
            }
        }
        if (myProfileResponse.getUserDetails() != null) {
            // Stores the self-profile flag in the model's loading property. getLoading returns
            // true for the user's own profile in the later steps. The flag is unboxed here and in
            // later steps, so a response with user details must carry it.
            profileVm.setLoading(myProfileResponse.getUserDetails().getIsSelfProfile().booleanValue());
        }
        if (myProfileResponse.getUserDetails() != null) {
            int i4 = predicateSeed + 1;
            predicateIndex = i4 % 128;
            boolean isSelf;
            if (i4 % 2 != 0) {
                boolean selfProfile = myProfileResponse.getUserDetails().getIsSelfProfile();
                ((MyProfilePresenter) null).baseHashCode();
                isSelf = selfProfile;
            } else {
                isSelf = myProfileResponse.getUserDetails().getIsSelfProfile();
            }
            // The balance section is built only for the user's own profile when balance details
            // are present.
            if (isSelf && myProfileResponse.getBalanceDetails() != null) {
                AccountBalanceViewModel accountBalanceViewModel = new AccountBalanceViewModel(myProfileResponse.getBalanceDetails(), this);
                if (accountBalanceViewModel.getModel() != null) {
                    FeatureAccountBalanceModel balance = accountBalanceViewModel.getModel();
                    // When instant withdrawal is available, expansion follows the repository's
                    // team-name flag. If that flag is set, toggleTeamNameFlag is called
                    // afterwards, so the expansion reflects the value read before the toggle.
                    if (balance.getCanWithdrawInstantly()) {
                        int i5 = predicateIndex + 111;
                        predicateSeed = i5 % 128;
                        if (i5 % 2 == 0) {
                            accountBalanceViewModel.setExpanded(this.analytics.isTeamNameChangeAllowed());
                            boolean allowed = this.analytics.isTeamNameChangeAllowed();
                            int length = ((Object[]) null).length;
                            if (allowed) {
                                this.analytics.toggleTeamNameFlag();
                            }
                        } else {
                            accountBalanceViewModel.setExpanded(this.analytics.isTeamNameChangeAllowed());
                            if (this.analytics.isTeamNameChangeAllowed()) {
                                this.analytics.toggleTeamNameFlag();
                            }
                        }
                    }
                }
                // The account model is kept even when instant withdrawal is off. onWithdraw,
                // isAccountVerified and getWinningBalance2 read it later.
                profileVm.setAccountVM(accountBalanceViewModel);
            }
        }
        if (myProfileResponse.getUserDetails() != null) {
            // The team-name header is considered only for another user's profile, when getLoading
            // is false. For the user's own profile it is always off.
            if (!profileVm.getLoading()) {
                int i6 = predicateSeed + 9;
                predicateIndex = i6 % 128;
                if (!AppUtils.isNullOrEmpty(this.teamName)) {
                    // Compared without case. For example, teamName "Alpha" against a fetched
                    // "alpha" gives false, so the header stays hidden. Against "Beta" it gives
                    // true. The fetched team name must not be null here.
                    boolean z = !myProfileResponse.getUserDetails().getTeamName().equalsIgnoreCase(this.teamName);
                    // When the repository allows the message, the header follows the comparison
                    // and the title is set either way. Otherwise the header stays off and no title
                    // is set.
                    if (this.analytics.shouldShowTeamNameChangeMessage()) {
                        profileVm.setHeaderLoaded(z);
                        profileVm.setTitle("This user has changed their team name from " + this.teamName + myProfileResponse.getUserDetails().getTeamName() + " after joining this contest");
                    } else {
                        profileVm.setHeaderLoaded(false);
                    }
                } else {
                    profileVm.setHeaderLoaded(false);
                }
            } else {
                profileVm.setHeaderLoaded(false);
            }
        }
        if (myProfileResponse.getUserDetails() != null) {
            int i7 = predicateSeed + 87;
            predicateIndex = i7 % 128;
            if (myProfileResponse.getUserDetails().getIsSelfProfile().booleanValue()) {
                // The friends section is shown only on the user's own profile. It takes the
                // response's friend list and the reward points from settings.
                profileVm.setFriendsVM(new FriendsViewModel(myProfileResponse.getFriends(), this.settings.getRewardPoints(), this));
            }
        }
        if (myProfileResponse.getUserDetails() != null && myProfileResponse.getUserDetails().getIsSelfProfile().booleanValue()) {
            // The leaderboard is built only for the user's own profile, so the flag passed from
            // getLoading is true here.
            profileVm.setRankingVM(new LeaderboardViewModel2(myProfileResponse.getLeaderBoard(), profileVm.getLoading(), this));
        }
        // Either feature flag adds the social section. This step does not check user details, so
        // the section gets the whole response and the shown userId.
        if (this.analytics.shouldShowFollowFollowers() || this.analytics.shouldShowFeeds()) {
            profileVm.setProfileVM(new UserProfileViewModel(myProfileResponse, this.analytics, this.userId, this));
        }
        // Uses the response's background URL when it is present and non-empty. Otherwise the
        // repository's stored string is used, so setBackgroundUrl is called exactly once.
        if (myProfileResponse.getUserDetails() != null && myProfileResponse.getUserDetails().getBgUrl() != null) {
            int i8 = predicateSeed + 21;
            predicateIndex = i8 % 128;
            if (!myProfileResponse.getUserDetails().getBgUrl().isEmpty()) {
                profileVm.setBackgroundUrl(myProfileResponse.getUserDetails().getBgUrl());
            } else {
                profileVm.setBackgroundUrl(this.analytics.getStoredString());
            }
        } else {
            profileVm.setBackgroundUrl(this.analytics.getStoredString());
        }
        // Playing-history stats are added only when the response has them.
        if (myProfileResponse.getTotalStats() != null) {
            profileVm.setPlayingHistoryVM(new TotalStatsViewModel(myProfileResponse.getTotalStats(), this));
        }
        if (myProfileResponse.getUserDetails() != null) {
            // onClose and onRulesClicked read user details, level info and rules back through this
            // model.
            profileVm.setUserDetailsVM(new ProfileRewardsVM(myProfileResponse.getUserDetails(), this));
        }
        // The coupon section exists only for the user's own profile with offers enabled. onApply
        // depends on it.
        if (this.analytics.shouldShowOffers()) {
            if (profileVm.getLoading()) {
                profileVm.setCouponVM(new CouponViewModel(this));
            }
        }
        // Recent performances are shown only on another user's profile, and only when the list is
        // non-empty. The items are set before the model is attached.
        if (myProfileResponse.getUserDetails() != null) {
            if (!myProfileResponse.getUserDetails().getIsSelfProfile().booleanValue()) {
                int i9 = predicateIndex + 117;
                predicateSeed = i9 % 128;
                boolean hasPerformances;
                if (i9 % 2 == 0) {
                    boolean notEmpty = AppUtils.isNotEmptyCollection(myProfileResponse.getRecentPerformances());
                    int length = ((Object[]) null).length;
                    hasPerformances = notEmpty;
                } else {
                    hasPerformances = AppUtils.isNotEmptyCollection(myProfileResponse.getRecentPerformances());
                }
                if (hasPerformances) {
                    MyPerformanceVM myPerformanceVM = new MyPerformanceVM(myProfileResponse.getUserDetails(), this);
                    myPerformanceVM.setItems(myProfileResponse.getRecentPerformances());
                    profileVm.setTeamVM(myPerformanceVM);
                }
            }
        }
        return profileVm;
    }

    /**
     * Opens the full profile details flow, then records which section was chosen.
     */
    @Override
    public void onEdit() {
        int i = 2 % 2;
        int i2 = predicateSeed + 31;
        predicateIndex = i2 % 128;
        boolean hasView;
        if (i2 % 2 != 0) {
            ProfileView current = this.view;
            ((MyProfilePresenter) null).baseHashCode();
            hasView = current != null;
        } else {
            hasView = this.view != null;
        }
        if (hasView) {
            this.view.navigateTo(new FlowState(FlowStates.MY_PROFILE_DETAILS));
            this.analytics.trackEvent(new NewEvents("My Profile Interacted", EventCategory.$UNKNOWN).addProperty("selection", "Full Profile"));
        }
        int i3 = predicateSeed + 113;
        predicateIndex = i3 % 128;
        if (i3 % 2 != 0) {
            ((MyProfilePresenter) null).baseHashCode();
        }
    }

    /**
     * Logs out and opens the login selection flow right after subscribing, without waiting for the
     * logout stream to finish. No handlers are given to that subscription.
     */
    public void openLoginSelection() {
        int i = 2 % 2;
        int i2 = predicateSeed + 113;
        predicateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            ProfileView current = this.view;
            ((MyProfilePresenter) null).baseHashCode();
            if (current == null) {
                return;
            }
        } else if (this.view == null) {
            return;
        }
        this.authService.logout().subscribe();
        this.view.openFlow(new FlowState(FlowStates.LOGIN_SELECTION));
        int i3 = predicateSeed + 25;
        predicateIndex = i3 % 128;
    }

    /**
     * Opens the change-password flow when a view is attached. Nothing is logged here.
     */
    public void openChangePassword() {
        int i = 2 % 2;
        int i2 = predicateSeed + 17;
        predicateIndex = i2 % 128;
        if (this.view != null) {
            this.view.navigateTo(new FlowState(FlowStates.CHANGE_PASSWORD));
            int i3 = predicateIndex + 111;
            predicateSeed = i3 % 128;
        }
    }

    /**
     * Opens the account flow and records the "My Account" selection.
     */
    @Override
    public void onHistory() {
        int i = 2 % 2;
        int i2 = predicateSeed + 85;
        predicateIndex = i2 % 128;
        boolean hasView;
        if (i2 % 2 != 0) {
            ProfileView current = this.view;
            int length = ((Object[]) null).length;
            hasView = current != null;
        } else {
            hasView = this.view != null;
        }
        if (hasView) {
            this.view.navigateTo(new FlowState(FlowStates.MY_ACCOUNT));
            this.analytics.trackEvent(new NewEvents("My Profile Interacted", EventCategory.$UNKNOWN).addProperty("selection", "My Account"));
        }
        int i3 = predicateSeed + 7;
        predicateIndex = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 69 / 0;
        }
    }

    /**
     * The total balance is sent only when the cached response has balance details, so before the
     * first load the add-cash flow opens without it. The source extra is always set.
     */
    @Override
    public void onAddMoney() {
        int i = 2 % 2;
        if (this.view != null) {
            FlowState flowState = new FlowState(FlowStates.ADD_CASH);
            if (this.profileVm != null && this.profileVm.getResponse() != null) {
                int i2 = predicateIndex + 1;
                predicateSeed = i2 % 128;
                boolean hasBalance;
                if (i2 % 2 != 0) {
                    hasBalance = this.profileVm.getResponse().getBalanceDetails() != null;
                } else {
                    FeatureAccountBalanceModel balanceDetails = this.profileVm.getResponse().getBalanceDetails();
                    ((MyProfilePresenter) null).baseHashCode();
                    hasBalance = balanceDetails != null;
                }
                if (hasBalance && this.profileVm.getResponse().getBalanceDetails() != null) {
                    flowState.putExtra("balance", this.profileVm.getResponse().getBalanceDetails().getTotalBalance());
                    int i3 = predicateSeed + 51;
                    predicateIndex = i3 % 128;
                }
            }
            flowState.putExtra("source", AppConstants.CALLFROM.MY_PROFILE.name());
            this.view.navigateTo(flowState);
            int i4 = predicateIndex + 45;
            predicateSeed = i4 % 128;
        }
    }

    /**
     * Takes one of three paths. A verified account asks withdrawalChecker for a flow, passing the
     * blocked winnings or null when no balance model exists, then navigates or shows its message.
     * An unverified account whose winnings reach the minimum goes to verification. Otherwise a
     * warning is shown and logged. For example, winnings 150 against a minimum of 200, unverified,
     * shows the warning.
     */
    @Override
    public void onWithdraw() {
        int i = 2 % 2;
        int i2 = predicateIndex + 81;
        predicateSeed = i2 % 128;
        if (this.view != null) {
            int i3 = predicateIndex + 43;
            predicateSeed = i3 % 128;
            if (isAccountVerified()) {
                Double d = null;
                if (this.profileVm != null && this.profileVm.getAccountVM() != null) {
                    int i4 = predicateIndex + 17;
                    predicateSeed = i4 % 128;
                    boolean hasBalance;
                    if (i4 % 2 == 0) {
                        FeatureAccountBalanceModel balance = this.profileVm.getAccountVM().getModel();
                        ((MyProfilePresenter) null).baseHashCode();
                        hasBalance = balance != null;
                    } else {
                        hasBalance = this.profileVm.getAccountVM().getModel() != null;
                    }
                    if (hasBalance) {
                        int i5 = predicateIndex + 119;
                        predicateSeed = i5 % 128;
                        if (i5 % 2 == 0) {
                            d = this.profileVm.getAccountVM().getModel().getBlockedWinnings();
                            int length = ((Object[]) null).length;
                        } else {
                            d = this.profileVm.getAccountVM().getModel().getBlockedWinnings();
                        }
                    }
                }
                // isSuccess selects between the returned flow state and the returned message text.
                FeatureResponse<String> buildWithdrawFlowState = this.withdrawalChecker.buildWithdrawFlowState(d, "My Profile");
                if (!buildWithdrawFlowState.isSuccess()) {
                    this.view.showMessage(buildWithdrawFlowState.getResponse());
                } else {
                    this.view.navigateTo(buildWithdrawFlowState.getFlowState());
                }
            } else if (isWinningsAboveMinimum()) {
                FlowState flowState = new FlowState(FlowStates.VERIFICATION);
                flowState.putExtra("callFrom", "My Profile");
                this.view.navigateTo(flowState);
            } else {
                // The warning event records the repository's user id and the current winning
                // balance, with 0.0 when no balance model is loaded.
                NewEvents newEvents = new NewEvents("Withdraw warning shown", EventCategory.$UNKNOWN);
                newEvents.addProperty("userId", Integer.valueOf(this.analytics.getUserId()));
                newEvents.addProperty("winningBalance", Double.valueOf(getWinningBalance2()));
                this.analytics.trackEvent(newEvents);
                this.view.setWithdrawWarningVisible(true);
            }
        }
    }

    @Override
    public void onAccountChanged(AccountBalanceViewModel accountVM) {
        int i = 2 % 2;
        int i2 = predicateSeed + 79;
        predicateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            accountVM.setExpanded(true);
        } else {
            accountVM.setExpanded(false);
        }
        int i3 = predicateSeed + 65;
        predicateIndex = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns false when the model, the account model or its balance is missing. The comparison
     * includes equality: winnings of 200 against a minimum of 200 gives true.
     */
    private boolean isWinningsAboveMinimum() {
        int i = 2 % 2;
        if (this.profileVm != null) {
            int i2 = predicateIndex + 119;
            predicateSeed = i2 % 128;
            if (this.profileVm.getAccountVM() == null) {
                return false;
            }
            if (this.profileVm.getAccountVM().getModel() == null) {
                return false;
            }
            if (this.profileVm.getAccountVM().getModel().getWinningBalance() >= this.analytics.getMinVerificationBalance()) {
                int i3 = predicateSeed + 99;
                predicateIndex = i3 % 128;
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Returns false whenever the account balance model is missing, so an unloaded profile is
     * treated as unverified in onWithdraw.
     */
    private boolean isAccountVerified() {
        int i = 2 % 2;
        if (this.profileVm != null) {
            int i2 = predicateSeed + 53;
            predicateIndex = i2 % 128;
            if (i2 % 2 != 0) {
                AccountBalanceViewModel accountVM = this.profileVm.getAccountVM();
                ((MyProfilePresenter) null).baseHashCode();
                if (accountVM == null) {
                    return false;
                }
            } else if (this.profileVm.getAccountVM() == null) {
                return false;
            }
            if (this.profileVm.getAccountVM().getModel() == null) {
                return false;
            }
            int i3 = predicateIndex + 67;
            predicateSeed = i3 % 128;
            if (this.profileVm.getAccountVM().getModel().isVerified()) {
                int i4 = predicateSeed + 47;
                predicateIndex = i4 % 128;
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Opens the leaderboard without a tour and records the "Rankings" selection.
     */
    @Override
    public void onViewAll() {
        int i = 2 % 2;
        int i2 = predicateSeed + 35;
        predicateIndex = i2 % 128;
        boolean hasView;
        if (i2 % 2 == 0) {
            hasView = this.view != null;
        } else {
            ProfileView current = this.view;
            ((MyProfilePresenter) null).baseHashCode();
            hasView = current != null;
        }
        if (hasView) {
            FlowState flowState = new FlowState(FlowStates.LEADERBOARD);
            this.view.navigateTo(flowState);
            this.analytics.trackEvent(new NewEvents("My Profile Interacted", EventCategory.$UNKNOWN).addProperty("selection", "Rankings"));
        }
        int i3 = predicateSeed + 7;
        predicateIndex = i3 % 128;
    }

    /**
     * Opens the leaderboard for the tapped tour, passing its id as tourID. It then logs the tour
     * id, tour name and source.
     */
    @Override
    public void onLeaderClicked(LeaderBoard leaderBoard) {
        int i = 2 % 2;
        int i2 = predicateIndex + 23;
        predicateSeed = i2 % 128;
        boolean hasView;
        if (i2 % 2 == 0) {
            ProfileView current = this.view;
            int length = ((Object[]) null).length;
            hasView = current != null;
        } else {
            hasView = this.view != null;
        }
        if (hasView) {
            FlowState flowState = new FlowState(FlowStates.LEADERBOARD);
            flowState.putExtra("tourID", leaderBoard.getTourId());
            this.view.navigateTo(flowState);
            this.analytics.trackEvent(new NewEvents("Leaderboard Tour Selected", EventCategory.$UNKNOWN).addProperty("platform", decodeString(new char[]{}).intern()).addProperty("tourId", leaderBoard.getTourId()).addProperty("tourName", leaderBoard.getTourName()).addProperty("source", "My Profile"));
        }
        int i3 = predicateSeed + 13;
        predicateIndex = i3 % 128;
    }

    /**
     * Opens the favourite-team change flow and records the "Favorite Teams" selection.
     */
    @Override
    public void onRefresh() {
        int i = 2 % 2;
        int i2 = predicateIndex + 85;
        predicateSeed = i2 % 128;
        if (i2 % 2 != 0) {
            if (this.view == null) {
                return;
            }
        } else {
            ProfileView current = this.view;
            ((MyProfilePresenter) null).baseHashCode();
            if (current == null) {
                return;
            }
        }
        FlowState flowState = new FlowState(FlowStates.FAV_TEAM_CHANGE);
        this.view.navigateTo(flowState);
        this.analytics.trackEvent(new NewEvents("My Profile Interacted", EventCategory.$UNKNOWN).addProperty("selection", "Favorite Teams"));
        int i3 = predicateIndex + 81;
        predicateSeed = i3 % 128;
    }

    /**
     * Opens the friend status flow straight on the friends tab, marked as coming from the profile.
     */
    @Override
    public void onAddFriends() {
        int i = 2 % 2;
        int i2 = predicateIndex + 27;
        predicateSeed = i2 % 128;
        if (this.view != null) {
            FlowState flowState = new FlowState(FlowStates.FRIEND_STATUS);
            flowState.putExtra("callFrom", "My Profile");
            flowState.putExtra("moveToFriends", true);
            this.view.navigateTo(flowState);
            this.analytics.trackEvent(new NewEvents("My Profile Interacted", EventCategory.$UNKNOWN).addProperty("selection", "Friends"));
        }
        int i3 = predicateIndex + 39;
        predicateSeed = i3 % 128;
    }

    /**
     * Opens the tapped friend's profile by user id and logs both the viewed id and the current
     * shown userId.
     */
    @Override
    public void onFriendClicked(Friend friend) {
        int i = 2 % 2;
        int i2 = predicateSeed + 75;
        predicateIndex = i2 % 128;
        if (this.view != null) {
            FlowState flowState = new FlowState(FlowStates.MY_PROFILE);
            flowState.putExtra("userId", friend.getUserId());
            this.view.navigateTo(flowState);
            this.analytics.trackEvent(new NewEvents("Competitor Profile Viewed", EventCategory.$UNKNOWN).addProperty("useridviewed", friend.getUserId()).addProperty("pageviewedfrom", "My Profile").addProperty("currentuserid", Integer.valueOf(this.userId)));
            int i3 = predicateIndex + 7;
            predicateSeed = i3 % 128;
        }
    }

    /**
     * Opens the invite flow. The referral event needs shareInfo for the device id and user agent.
     */
    @Override
    public void onSeeAll() {
        int i = 2 % 2;
        int i2 = predicateIndex + 43;
        predicateSeed = i2 % 128;
        boolean hasView;
        if (i2 % 2 == 0) {
            ProfileView current = this.view;
            int length = ((Object[]) null).length;
            hasView = current != null;
        } else {
            hasView = this.view != null;
        }
        if (hasView) {
            FlowState flowState = new FlowState(FlowStates.INVITE_FRIEND);
            this.view.navigateTo(flowState);
            if (this.shareInfo != null) {
                this.analytics.trackEvent(new NewEvents("referAFriendClicked", EventCategory.$UNKNOWN).addProperty("deviceid", this.shareInfo.getAndroidId()).addProperty("userId", Integer.valueOf(this.userId)).addProperty("userAgent", this.shareInfo.getUserAgent()).addProperty("source", "My Profile"));
            }
        }
        int i3 = predicateSeed + 45;
        predicateIndex = i3 % 128;
    }

    /**
     * Pushes the cached avatar URL to the view. It returns silently when the view, the model, the
     * user details model or its details are missing.
     */
    @Override
    public void onClose() {
        int i = 2 % 2;
        int i2 = predicateIndex + 45;
        predicateSeed = i2 % 128;
        if (i2 % 2 == 0) {
            ProfileView current = this.view;
            int i3 = 19 / 0;
            if (current == null) {
                return;
            }
        } else if (this.view == null) {
            return;
        }
        if (this.profileVm == null) {
            return;
        }
        if (this.profileVm.getUserDetailsVM() == null) {
            return;
        }
        int i4 = predicateSeed + 105;
        predicateIndex = i4 % 128;
        if (i4 % 2 != 0) {
            UserDetails details = this.profileVm.getUserDetailsVM().getUserDetails();
            ((MyProfilePresenter) null).baseHashCode();
            if (details == null) {
                return;
            }
            this.view.setAvatar(this.profileVm.getUserDetailsVM().getUserDetails().getAvatarUrl());
        } else if (this.profileVm.getUserDetailsVM().getUserDetails() != null) {
            this.view.setAvatar(this.profileVm.getUserDetailsVM().getUserDetails().getAvatarUrl());
        }
    }

    /**
     * Opens the save-team flow when a view is attached.
     */
    @Override
    public void onShare() {
        int i = 2 % 2;
        if (this.view != null) {
            this.view.navigateTo(new FlowState(FlowStates.SAVE_TEAM));
            int i2 = predicateIndex + 39;
            predicateSeed = i2 % 128;
        }
        int i3 = predicateSeed + 19;
        predicateIndex = i3 % 128;
    }

    /**
     * Navigation happens first and does not depend on profileVm. The event code that follows sits
     * in a try block, so a missing model or level anywhere along the getter chain only logs a
     * debug line. In the loop, the last rule of each type wins. For example, rules entryFee
     * remaining 300 and paidLeagueCount remaining 4 give contestsRemaining 4.0 and
     * entryFeeRemaining 300.0.
     */
    @Override
    public void onRulesClicked() {
        int i = 2 % 2;
        if (this.view != null) {
            FlowState flowState = new FlowState(FlowStates.REWARDS_INFO);
            flowState.putExtra("url", this.resources.getConfig("dream11-champions"));
            flowState.putExtra("title", "Fantasy League Champions");
            this.view.navigateTo(flowState);
            try {
                Integer level = this.profileVm.getUserDetailsVM().getUserDetails().getUserLevelInfo().getCurrent().getLevel();
                Integer level2 = this.profileVm.getUserDetailsVM().getUserDetails().getUserLevelInfo().getNext().getLevel();
                double d = 0.0d;
                double d2 = 0.0d;
                for (Rule next : this.profileVm.getUserDetailsVM().getRuleListVm().getRules()) {
                    if ("entryFee".equalsIgnoreCase(next.getType())) {
                        int i2 = predicateIndex + 109;
                        predicateSeed = i2 % 128;
                        if (i2 % 2 == 0) {
                            d2 = next.getRemaining();
                            int i3 = 9 / 0;
                        } else {
                            d2 = next.getRemaining();
                        }
                    } else if ("paidLeagueCount".equalsIgnoreCase(next.getType())) {
                        int i4 = predicateSeed + 99;
                        predicateIndex = i4 % 128;
                        if (i4 % 2 != 0) {
                            d = next.getRemaining();
                            ((MyProfilePresenter) null).baseHashCode();
                        } else {
                            d = next.getRemaining();
                        }
                    }
                }
                this.analytics.trackEvent(new NewEvents("Loyalty Program Static Page Opened", EventCategory.$UNKNOWN).addProperty("currentLevel", level).addProperty("nextLevel", level2).addProperty("contestsRemaining", Double.valueOf(d)).addProperty("entryFeeRemaining", Double.valueOf(d2)));
            } catch (Exception e) {
                this.eventsHelper.debug("error while sending event");
            }
        }
    }

    /**
     * Returns when no profile is loaded, and touches the performance section only if buildProfile
     * created one.
     */
    @Override
    public void onPerformanceUpdated() {
        int i = 2 % 2;
        int i2 = predicateSeed + 47;
        predicateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            MyProfileViewModel current = this.profileVm;
            int length = ((Object[]) null).length;
            if (current == null) {
                return;
            }
        } else if (this.profileVm == null) {
            return;
        }
        if (this.profileVm.getTeamVM() != null) {
            int i3 = predicateSeed + 67;
            predicateIndex = i3 % 128;
            if (i3 % 2 == 0) {
                this.profileVm.getTeamVM().setExpanded(false);
            } else {
                this.profileVm.getTeamVM().setExpanded(true);
            }
        }
    }

    /**
     * The rewards model itself goes into the flow extras. Nothing happens until a load has built
     * it.
     */
    @Override
    public void onRewardsClicked() {
        int i = 2 % 2;
        if (this.view != null) {
            int i2 = predicateIndex + 93;
            predicateSeed = i2 % 128;
            boolean hasProfile;
            if (i2 % 2 == 0) {
                MyProfileViewModel current = this.profileVm;
                ((MyProfilePresenter) null).baseHashCode();
                hasProfile = current != null;
            } else {
                hasProfile = this.profileVm != null;
            }
            if (hasProfile) {
                int i3 = predicateSeed + 29;
                predicateIndex = i3 % 128;
                if (this.profileVm.getRewardsVM() != null) {
                    FlowState flowState = new FlowState(FlowStates.MY_REWARDS);
                    flowState.putExtra("rewardVM", this.profileVm.getRewardsVM());
                    this.view.navigateTo(flowState);
                }
            }
        }
        int i4 = predicateIndex + 21;
        predicateSeed = i4 % 128;
    }

    /**
     * The result is not moved to another scheduler here, so the callbacks run wherever claimReward
     * emits. Success reloads the profile so the claimed state shows, and failure goes to
     * view.showError. Adding the subscription to disposables lets clearDisposables cancel it.
     */
    @Override
    public void onClaimClicked(MyReward reward) {
        int i = 2 % 2;
        this.disposables.add(this.analytics.claimReward(reward).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                int i = 2 % 2;
                int i2 = predicateSeed + 115;
                predicateIndex = i2 % 128;
                if (i2 % 2 == 0) {
                    reload();
                } else {
                    reload();
                    int i3 = 70 / 0;
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                int i = 2 % 2;
                int i2 = predicateSeed + 51;
                predicateIndex = i2 % 128;
                view.showError(throwable);
                int i3 = predicateSeed + 119;
                predicateIndex = i3 % 128;
                if (i3 % 2 != 0) {
                    ((MyProfilePresenter) null).baseHashCode();
                }
            }
        }));
        int i2 = predicateSeed + 11;
        predicateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            ((MyProfilePresenter) null).baseHashCode();
        }
    }

    /**
     * Builds the offer details flow through the repository and navigates. No null check is made on
     * view.
     */
    @Override
    public void onInfoClicked(MyReward reward) {
        int i = 2 % 2;
        int i2 = predicateIndex + 93;
        predicateSeed = i2 % 128;
        this.view.navigateTo(this.analytics.buildOfferDetailsFlow(reward));
        int i3 = predicateIndex + 55;
        predicateSeed = i3 % 128;
    }

    /**
     * Closes the withdraw warning that onWithdraw showed, logging the same user id and winning
     * balance as the open event.
     */
    @Override
    public void onFailure() {
        int i = 2 % 2;
        NewEvents newEvents = new NewEvents("Withdraw warning closed", EventCategory.$UNKNOWN);
        newEvents.addProperty("userId", Integer.valueOf(this.analytics.getUserId()));
        newEvents.addProperty("winningBalance", Double.valueOf(getWinningBalance2()));
        this.analytics.trackEvent(newEvents);
        this.view.setWithdrawWarningVisible(false);
        int i2 = predicateSeed + 19;
        predicateIndex = i2 % 128;
    }

    /**
     * The verify choice on the warning hides it, then opens verification with the same callFrom
     * extra as the direct path in onWithdraw.
     */
    @Override
    public void onSuccess() {
        int i = 2 % 2;
        NewEvents newEvents = new NewEvents("Withdraw warning click verify", EventCategory.$UNKNOWN);
        newEvents.addProperty("userId", Integer.valueOf(this.analytics.getUserId()));
        newEvents.addProperty("winningBalance", Double.valueOf(getWinningBalance2()));
        this.analytics.trackEvent(newEvents);
        FlowState flowState = new FlowState(FlowStates.VERIFICATION);
        flowState.putExtra("callFrom", "My Profile");
        this.view.setWithdrawWarningVisible(false);
        this.view.navigateTo(flowState);
        int i2 = predicateSeed + 103;
        predicateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 46 / 0;
        }
    }

    /**
     * Returns 0.0 when the model, the account model or its balance is missing. Events therefore
     * always get a number.
     */
    public double getWinningBalance2() {
        int i = 2 % 2;
        if (this.profileVm != null) {
            int i2 = predicateSeed + 111;
            predicateIndex = i2 % 128;
            if (i2 % 2 != 0) {
                AccountBalanceViewModel accountVM = this.profileVm.getAccountVM();
                int i3 = 23 / 0;
                if (accountVM == null) {
                    return 0.0d;
                }
            } else if (this.profileVm.getAccountVM() == null) {
                return 0.0d;
            }
            int i4 = predicateSeed + 53;
            predicateIndex = i4 % 128;
            if (this.profileVm.getAccountVM().getModel() != null) {
                int i5 = predicateSeed + 51;
                predicateIndex = i5 % 128;
                double winningBalance = this.profileVm.getAccountVM().getModel().getWinningBalance();
                int i6 = predicateIndex + 11;
                predicateSeed = i6 % 128;
                if (i6 % 2 == 0) {
                    int i7 = 37 / 0;
                }
                return winningBalance;
            }
        }
        return 0.0d;
    }

    /**
     * Needs a loaded profile with a coupon section. The code is trimmed, so "  SAVE10 " is sent as
     * "SAVE10", and a null or blank code does nothing. Applying runs on io. The callbacks run on
     * the main thread, and doOnSubscribe runs on the calling thread to mark the coupon as
     * applying.
     */
    @Override
    public void onApply() {
        int i = 2 % 2;
        int i2 = predicateSeed + 41;
        predicateIndex = i2 % 128;
        String couponCode;
        if (i2 % 2 != 0) {
            couponCode = this.profileVm.getCouponVM().getCouponCode();
            ((MyProfilePresenter) null).baseHashCode();
            if (couponCode != null) {
                couponCode = couponCode.trim();
            }
        } else {
            couponCode = this.profileVm.getCouponVM().getCouponCode();
            if (couponCode != null) {
                couponCode = couponCode.trim();
            }
        }
        if (couponCode != null) {
            int i3 = predicateIndex + 79;
            predicateSeed = i3 % 128;
            if (!couponCode.isEmpty()) {
                // A final copy so the callbacks can log the exact code that was sent.
                final String str = couponCode;
                this.disposables.add(this.analytics.applyCoupon(couponCode).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        int i = 2 % 2;
                        int i2 = predicateIndex + 87;
                        predicateSeed = i2 % 128;
                        profileVm.getCouponVM().setApplying(true);
                        int i3 = predicateSeed + 43;
                        predicateIndex = i3 % 128;
                        if (i3 % 2 != 0) {
                            int length = ((Object[]) null).length;
                        }
                    }
                }).subscribe(new Consumer<CouponApplyRequestMutation.Data>() {
                    @Override
                    public void accept(CouponApplyRequestMutation.Data data) throws Exception {
                        int i = 2 % 2;
                        // On success the field and the screen's coupon input are cleared and the
                        // server message is shown. reload then refreshes balances. The applying
                        // flag is reset on the model that is current now, because reload delivers
                        // its new model later.
                        profileVm.getCouponVM().setCouponCode("");
                        view.showMessage(data.redeemOneTimeCoupon().msg());
                        view.clearCoupon();
                        reload();
                        profileVm.getCouponVM().setApplying(false);
                        NewEvents newEvents = new NewEvents("Promotion Coupon Applied", EventCategory.PROMOTIONS);
                        newEvents.addProperty("inputType", str);
                        newEvents.addProperty("isSuccess", true);
                        analytics.trackEvent(newEvents);
                        int i2 = predicateIndex + 89;
                        predicateSeed = i2 % 128;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        int i = 2 % 2;
                        view.showError(error);
                        profileVm.getCouponVM().setApplying(false);
                        NewEvents newEvents = new NewEvents("Promotion Coupon Applied", EventCategory.PROMOTIONS);
                        newEvents.addProperty("inputType", str);
                        newEvents.addProperty("isSuccess", false);
                        // An error message is added to the failure event only for an ErrorModel
                        // that carries an error. Other throwables are logged without one.
                        if (error instanceof ErrorModel) {
                            int i2 = predicateIndex + 71;
                            predicateSeed = i2 % 128;
                            if (((ErrorModel) error).getError() != null) {
                                int i3 = predicateIndex + 79;
                                predicateSeed = i3 % 128;
                                newEvents.addProperty("errorMessage", ((ErrorModel) error).getError().getMsgText());
                            }
                        }
                        analytics.trackEvent(newEvents);
                    }
                }));
            }
        }
    }

    /**
     * After this, work added to the container is disposed at once until the next attach creates a
     * new one.
     */
    public void clearDisposables() {
        int i = 2 % 2;
        if (this.disposables != null && !this.disposables.isDisposed()) {
            int i2 = predicateSeed + 23;
            predicateIndex = i2 % 128;
            if (i2 % 2 != 0) {
                this.disposables.dispose();
                int length = ((Object[]) null).length;
            } else {
                this.disposables.dispose();
            }
        }
        int i3 = predicateSeed + 55;
        predicateIndex = i3 % 128;
    }

    @Override
    public void onFollowStatusChanged(final UserProfileViewModel vm) {
        int i = 2 % 2;
        // The click event is tracked synchronously through fromCallable, which has no scheduler.
        // The follow request below is not added to disposables, so clearDisposables does not
        // cancel it.
        this.view.showLoader();
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                int i = 2 % 2;
                String str = SocialHelper.buttonClickedEvent(vm.getConnectionStatus());
                analytics.trackEvent(new NewEvents(str, EventCategory.$UNKNOWN).addProperty("source", "OtherProfile"));
                Boolean result = true;
                int i2 = predicateIndex + 69;
                predicateSeed = i2 % 128;
                if (i2 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return result;
            }
        }).subscribe();
        this.analytics.followOrUnfollow(vm).subscribe(new Consumer<FollowActionResult>() {
            @Override
            public void accept(FollowActionResult connectionResponse) throws Exception {
                int i = 2 % 2;
                int i2 = predicateIndex + 21;
                predicateSeed = i2 % 128;
                // The view model's status is updated from the server's result before the message
                // is shown and the result event is logged.
                vm.setConnectionStatus(SocialHelper.toConnectionStatus(connectionResponse.getStatus()));
                view.showMessage(connectionResponse.getResponseMessage());
                trackOtherProfileEvent(vm, true, "");
                int i3 = predicateSeed + 71;
                predicateIndex = i3 % 128;
                if (i3 % 2 != 0) {
                    ((MyProfilePresenter) null).baseHashCode();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) throws Exception {
                int i = 2 % 2;
                int i2 = predicateSeed + 125;
                predicateIndex = i2 % 128;
                view.hideLoader();
                // The error is converted to an ErrorModel to log its message text. The converted
                // model must carry an error for this call chain.
                trackOtherProfileEvent(vm, false, ErrorHandler.getInstance().toErrorModel(error).getError().getMsgText());
                view.showError(error);
            }
        });
        int i2 = predicateSeed + 65;
        predicateIndex = i2 % 128;
    }

    /**
     * divideable is logged as the status property. The follow handlers pass true on success and
     * false on failure, with an empty message on success.
     */
    private void trackOtherProfileEvent(final UserProfileViewModel vm, final boolean divideable, final String errorMsg) {
        int i = 2 % 2;
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                int i = 2 % 2;
                analytics.trackEvent(new NewEvents(SocialHelper.buttonClientEvent(vm.getConnectionStatus()), EventCategory.$UNKNOWN)
                        .addProperty("source", "OtherProfile")
                        .addProperty("status", Boolean.valueOf(divideable))
                        .addProperty("errorMessage", errorMsg)
                        .addProperty("useridviewed", Long.valueOf(vm.getResponse().getId())));
                Boolean result = true;
                int i2 = predicateSeed + 63;
                predicateIndex = i2 % 128;
                return result;
            }
        }).subscribe();
        int i2 = predicateIndex + 61;
        predicateSeed = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 19 / 0;
        }
    }

    /**
     * The source screen extra depends on whether userId is the current user. guuId and userId are
     * passed so the list opens for the shown profile.
     */
    @Override
    public void onViewFollowers() {
        int i = 2 % 2;
        trackProfileInteraction("followers");
        FlowState flowState = new FlowState(FlowStates.FOLLOW);
        String str = AppConstants.SOURCE_SCREEN;
        String source;
        if (!isSelfProfile(this.userId)) {
            int i2 = predicateIndex + 71;
            predicateSeed = i2 % 128;
            source = "other profile";
        } else {
            source = "my profile";
            int i3 = predicateIndex + 25;
            predicateSeed = i3 % 128;
        }
        flowState.putExtra(str, source);
        flowState.putExtra("", this.guuId);
        flowState.putExtra("userId", this.userId);
        this.view.navigateTo(flowState);
    }

    /**
     * Same as onViewFollowers but opens the following list and logs "following".
     */
    @Override
    public void onViewFollowing() {
        int i = 2 % 2;
        trackProfileInteraction("following");
        FlowState flowState = new FlowState(FlowStates.FOLLOWING);
        String str = AppConstants.SOURCE_SCREEN;
        String source;
        if (!isSelfProfile(this.userId)) {
            int i2 = predicateIndex + 75;
            predicateSeed = i2 % 128;
            source = "other profile";
            if (i2 % 2 == 0) {
                ((MyProfilePresenter) null).baseHashCode();
            }
        } else {
            source = "my profile";
        }
        flowState.putExtra(str, source);
        flowState.putExtra("", this.guuId);
        flowState.putExtra("userId", this.userId);
        this.view.navigateTo(flowState);
        int i3 = predicateSeed + 37;
        predicateIndex = i3 % 128;
    }

    /**
     * Logs the "followers" selection, then opens the posts flow that authService builds for the
     * shown guuId and userId. The source extra uses the same self-profile check.
     */
    @Override
    public void onBack() {
        int i = 2 % 2;
        int i2 = predicateIndex + 97;
        predicateSeed = i2 % 128;
        trackProfileInteraction("followers");
        FlowState flowStateFor = this.authService.getFlowStateFor(FlowStates.POSTS, this.guuId, this.userId);
        String str = AppConstants.SOURCE_SCREEN;
        String source;
        if (!isSelfProfile(this.userId)) {
            source = "other profile";
            int i3 = predicateSeed + 25;
            predicateIndex = i3 % 128;
        } else {
            source = "my profile";
        }
        flowStateFor.putExtra(str, source);
        this.view.navigateTo(flowStateFor);
    }

    /**
     * Runs the tracking synchronously on the calling thread. The event name depends on whether the
     * shown userId is the current user.
     */
    public void trackProfileInteraction(final String selection) {
        int i = 2 % 2;
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                String str;
                int i = 2 % 2;
                if (!isSelfProfile(userId)) {
                    str = "OtherProfileInteracted";
                    int i2 = predicateIndex + 55;
                    predicateSeed = i2 % 128;
                } else {
                    str = "My Profile Interacted";
                }
                analytics.trackEvent(new NewEvents(str, EventCategory.$UNKNOWN).addProperty("selection", selection));
                return true;
            }
        }).subscribe();
        int i2 = predicateIndex + 71;
        predicateSeed = i2 % 128;
    }

    /**
     * Delegates to the repository's current-user check. The counter updates do not change the
     * result.
     */
    public boolean isSelfProfile(int userId2) {
        int i = 2 % 2;
        int i2 = predicateIndex + 13;
        predicateSeed = i2 % 128;
        boolean isCurrentUser = this.analytics.isCurrentUser(userId2);
        int i3 = predicateIndex + 111;
        predicateSeed = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return isCurrentUser;
    }

    /**
     * The result is the repository's feed flag and nothing more.
     */
    public boolean isUserLoggedIn() {
        int i = 2 % 2;
        int i2 = predicateIndex + 73;
        predicateSeed = i2 % 128;
        boolean result;
        if (i2 % 2 == 0) {
            result = this.analytics.shouldShowFeeds();
            ((MyProfilePresenter) null).baseHashCode();
        } else {
            result = this.analytics.shouldShowFeeds();
        }
        return result;
    }

    // Decodes an encrypted string constant.
    private static String decodeString(char[] cArr) {
        int i = 2 % 2;
        int i2 = predicateSeed + 9;
        predicateIndex = i2 % 128;
        // The first four decrypted chars act as a repeating mask. Each later char is XORed with
        // mask[index % 4] and with (index - 4) * decodeKey narrowed to a char. The returned string
        // leaves out those first four.
        char[] decrypt = CipherUtils.decrypt(decodeKey, cArr);
        int index = 4;
        while (index < decrypt.length) {
            int i3 = predicateIndex + 49;
            predicateSeed = i3 % 128;
            int offset = index - 4;
            decrypt[index] = (char) (int) (decrypt[index] ^ decrypt[index % 4] ^ offset * decodeKey);
            index++;
            int i4 = predicateSeed + 117;
            predicateIndex = i4 % 128;
        }
        String str = new String(decrypt, 4, decrypt.length - 4);
        int i5 = predicateIndex + 103;
        predicateSeed = i5 % 128;
        if (i5 % 2 == 0) {
            ((MyProfilePresenter) null).baseHashCode();
        }
        return str;
    }

    /**
     * Implemented by the screen. navigateTo and openFlow are separate calls, and only
     * openLoginSelection uses openFlow. Loader calls come in pairs: showLoader with hideLoader,
     * and startLoading with finishLoading.
     */
    public interface ProfileView {
        void showProfile(MyProfileViewModel profileViewModel);

        void setAvatar(String str);

        void finishLoading();

        void startLoading();
        void showLoader();
        void hideLoader();

        void navigateTo(FlowState flowState);

        void setWithdrawWarningVisible(boolean bool);

        void showError(Throwable e);

        void showMessage(String str);

        void clearCoupon();

        void openFlow(FlowState flowState);

        void showErrorMessage(String str);
    }

    /**
     * Returns Object's identity hash, ignoring any override in a subclass.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
