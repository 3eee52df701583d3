/*
 * Plain container for what the profile screen shows: the raw profile response, a navigator for
 * edit, share and close, and one view model per section, such as account balance, stats, ranking,
 * friends, rewards, coupon and user profile. The response and navigator are fixed at construction.
 * Most other fields are filled through setters and stay null until then. It raises no property
 * changes, so a setter called after binding does not by itself refresh views.
 * ProfileSuccessConsumer hands a finished instance to the profile view's showProfile.
 */
package app.databinding;

import com.app.dream11.myprofile.newprofile.model.MyProfileResponse;
import com.app.dream11.myprofile.newprofile.model.RewardsVM;

public class MyProfileViewModel {
    private MyProfileResponse response;
    private RewardsVM rewardsVM;
    private AccountBalanceViewModel accountVM;
    private TotalStatsViewModel playingHistoryVM;
    private LeaderboardViewModel2 rankingVM;
    private FriendsViewModel friendsVM;
    private SquadsViewModel favouriteTeamVM;
    /**
     * userDetailsVM is typed as ProfileRewardsVM and is kept apart from rewardsVM, which is a
     * RewardsVM. Each has its own getter and setter.
     */
    private ProfileRewardsVM userDetailsVM;
    private MyPerformanceVM teamVM;
    private ProfileNavigator navigator;
    private String backgroundUrl;
    /**
     * The loading and header-loaded states are plain booleans read through getLoading and
     * getHeaderLoaded. Setting them notifies nothing.
     */
    private boolean loading;
    private boolean headerLoaded;
    private String title;
    private CouponViewModel couponVM;
    private UserProfileViewModel profileVM;

    public MyProfileViewModel(MyProfileResponse response, ProfileNavigator navigator) {
        this.response = response;
        this.navigator = navigator;
    }

    public boolean getLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public MyProfileResponse getResponse() {
        return response;
    }

    public RewardsVM getRewardsVM() {
        return rewardsVM;
    }

    public void setRewardsVM(RewardsVM rewardsVM) {
        this.rewardsVM = rewardsVM;
    }

    public AccountBalanceViewModel getAccountVM() {
        return accountVM;
    }

    public void setAccountVM(AccountBalanceViewModel accountVM) {
        this.accountVM = accountVM;
    }

    public TotalStatsViewModel getPlayingHistoryVM() {
        return playingHistoryVM;
    }

    public void setPlayingHistoryVM(TotalStatsViewModel playingHistoryVM) {
        this.playingHistoryVM = playingHistoryVM;
    }

    public LeaderboardViewModel2 getRankingVM() {
        return rankingVM;
    }

    public void setRankingVM(LeaderboardViewModel2 rankingVM) {
        this.rankingVM = rankingVM;
    }

    public void setFriendsVM(FriendsViewModel friendsVM) {
        this.friendsVM = friendsVM;
    }

    public SquadsViewModel getFavouriteTeamVM() {
        return favouriteTeamVM;
    }

    public ProfileRewardsVM getUserDetailsVM() {
        return userDetailsVM;
    }

    public void setUserDetailsVM(ProfileRewardsVM userDetailsVM) {
        this.userDetailsVM = userDetailsVM;
    }

    public ProfileNavigator getNavigator() {
        return navigator;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public MyPerformanceVM getTeamVM() {
        return teamVM;
    }

    public void setTeamVM(MyPerformanceVM teamVM) {
        this.teamVM = teamVM;
    }

    public boolean getHeaderLoaded() {
        return headerLoaded;
    }

    public void setHeaderLoaded(boolean headerLoaded) {
        this.headerLoaded = headerLoaded;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public CouponViewModel getCouponVM() {
        return couponVM;
    }

    public void setCouponVM(CouponViewModel couponVM) {
        this.couponVM = couponVM;
    }

    public UserProfileViewModel getProfileVM() {
        return profileVM;
    }

    public void setProfileVM(UserProfileViewModel profileVM) {
        this.profileVM = profileVM;
    }

    /**
     * The string labels itself NewMyProfileVM and lists the response, the section models from
     * rewards to user details, and the background URL. It leaves out loading, headerLoaded, title,
     * teamVM, couponVM, profileVM and navigator.
     */
    @Override
    public String toString() {
        return "NewMyProfileVM{" +
                "response=" + response +
                ", rewardsVM=" + rewardsVM +
                ", accountVM=" + accountVM +
                ", playingHistoryVM=" + playingHistoryVM +
                ", rankingVM=" + rankingVM +
                ", friendsVM=" + friendsVM +
                ", favouriteTeamVM=" + favouriteTeamVM +
                ", userDetailsVM=" + userDetailsVM +
                ", backgroundUrl='" + backgroundUrl + '\'' +
                '}';
    }

    /**
     * Callbacks for the screen's top-level actions, which bindings reach through getNavigator.
     */
    public interface ProfileNavigator {
        void onEdit();

        void onShare();

        void onClose();
    }
}
