/*
 * Declares the remote operations used across the app as one interface. Each method takes plain
 * request values and returns an RxJava Observable of ApiResponse3, which wraps the Data class of a
 * generated query or mutation. Callers get an implementation through
 * ServiceLocator.getApiService(), and that implementation decides how the arguments become a
 * request and when it is sent. Every method shares the same wrapper type, so response and error
 * handling on ApiResponse3 can be written once for all calls.
 */
package app.databinding;

import com.app.dream11.Payment.WalletFilterOptions;
import com.app.dream11.core.service.graphql.AccountQuery;
import com.app.dream11.core.service.graphql.CalculateEntryFeeMutation;
import com.app.dream11.core.service.graphql.ChatAuthParamsQuery;
import com.app.dream11.core.service.graphql.ClaimRewardMutation;
import com.app.dream11.core.service.graphql.ContestDetailsBaseQuery;
import com.app.dream11.core.service.graphql.ContestHomeFooterJoinedCountQuery;
import com.app.dream11.core.service.graphql.ContestHomeQuery;
import com.app.dream11.core.service.graphql.ContestLeaderboardPageQuery;
import com.app.dream11.core.service.graphql.ContestSectionDetailsQuery;
import com.app.dream11.core.service.graphql.ContestShareQuery;
import com.app.dream11.core.service.graphql.ContestsJoinedAfterRoundLockQuery;
import com.app.dream11.core.service.graphql.CouponApplyRequestMutation;
import com.app.dream11.core.service.graphql.DoPaymentMutation;
import com.app.dream11.core.service.graphql.FetchAppsFlyerDataQuery;
import com.app.dream11.core.service.graphql.FetchDreamTeamQuery;
import com.app.dream11.core.service.graphql.FetchTeamQuery;
import com.app.dream11.core.service.graphql.FetchWinningBreakupForPrivateContestQuery;
import com.app.dream11.core.service.graphql.FollowFollowingUserInfoQuery;
import com.app.dream11.core.service.graphql.FollowMutation;
import com.app.dream11.core.service.graphql.FollowersListQuery;
import com.app.dream11.core.service.graphql.FollowingsListQuery;
import com.app.dream11.core.service.graphql.GetFeedsQuery;
import com.app.dream11.core.service.graphql.GetMyActivitiesQuery;
import com.app.dream11.core.service.graphql.GetRewardsQuery;
import com.app.dream11.core.service.graphql.GetUserActivitiesQuery;
import com.app.dream11.core.service.graphql.JoinChannelMutation;
import com.app.dream11.core.service.graphql.JoinedContestsQuery;
import com.app.dream11.core.service.graphql.LoginTwoFactorCredentialsCheckMutation;
import com.app.dream11.core.service.graphql.LoginTwoFactorSendOTPMutation;
import com.app.dream11.core.service.graphql.LoginTwoFactorVerifyOTPMutation;
import com.app.dream11.core.service.graphql.MakeWithdrawRequestMutation;
import com.app.dream11.core.service.graphql.MatchDataQuery;
import com.app.dream11.core.service.graphql.MeQuery;
import com.app.dream11.core.service.graphql.MyContestsCarouselQuery;
import com.app.dream11.core.service.graphql.MyContestsQuery;
import com.app.dream11.core.service.graphql.MyProfileQuery;
import com.app.dream11.core.service.graphql.MyPromotionsQuery;
import com.app.dream11.core.service.graphql.NotRechargeableWalletWithdrawMutation;
import com.app.dream11.core.service.graphql.OtherFollowerListQuery;
import com.app.dream11.core.service.graphql.OtherFollowingListQuery;
import com.app.dream11.core.service.graphql.OtherUserInfoQuery;
import com.app.dream11.core.service.graphql.PayWithSavedCardMutation;
import com.app.dream11.core.service.graphql.PaymentTransactionStatusQuery;
import com.app.dream11.core.service.graphql.PaymentsHomeQuery;
import com.app.dream11.core.service.graphql.PaymentsNetbankingQuery;
import com.app.dream11.core.service.graphql.PostTeamFeedMutation;
import com.app.dream11.core.service.graphql.ProfilePicQuery;
import com.app.dream11.core.service.graphql.RewardQuery;
import com.app.dream11.core.service.graphql.RoundMessageQuery;
import com.app.dream11.core.service.graphql.SelfExcludeMutation;
import com.app.dream11.core.service.graphql.SelfExclusionQuery;
import com.app.dream11.core.service.graphql.ShmeContestHomeFooterTeamQuery;
import com.app.dream11.core.service.graphql.ShmeCreateTeamQuery;
import com.app.dream11.core.service.graphql.ShmeHomeSiteQuery;
import com.app.dream11.core.service.graphql.ShmeSaveTeamQueryMutation;
import com.app.dream11.core.service.graphql.SideNavQuery;
import com.app.dream11.core.service.graphql.SideNavSocialQuery;
import com.app.dream11.core.service.graphql.TeamCompareQuery;
import com.app.dream11.core.service.graphql.UnFollowMutation;
import com.app.dream11.core.service.graphql.UnlinkBankAccountMutation;
import com.app.dream11.core.service.graphql.UpdateWhatsAppSubscriptionMutation;
import com.app.dream11.core.service.graphql.UserInfoQuery;
import com.app.dream11.core.service.graphql.WalletOptionQuery;
import com.app.dream11.core.service.graphql.WalletUnlinkMutation;
import com.app.dream11.core.service.graphql.WhatsAppDataQuery;
import com.app.dream11.core.service.graphql.WinningBreakupQuery;
import com.app.dream11.core.service.graphql.WithdrawQuery;
import com.app.dream11.core.service.graphql.type.ContestFilterInput;
import com.app.dream11.core.service.graphql.type.MatchStatus;
import com.app.dream11.core.service.graphql.type.PromotionStatus;
import com.app.dream11.core.service.graphql.type.Sort;

import io.reactivex.Observable;
import java.util.Date;
import java.util.List;

/**
 * The generic argument of each return type names the generated operation behind the call, so
 * doPayment and doPaymentWithFlag share the DoPaymentMutation result type.
 */
public abstract interface GraphQlApi
{
  /**
   * Takes no arguments, so any per-user scoping of the result is left to the implementation.
   */
  public abstract Observable<ApiResponse3<MyProfileQuery.Data>> getMyProfile();
  
  /**
   * matchId is a String and the contest and partner ids are ints. Most match calls below follow
   * the same String matchId and int contestId pattern, and fetchTeam and postTeamFeed are the
   * exceptions.
   */
  public abstract Observable<ApiResponse3<RoundMessageQuery.Data>> getRoundMessages(String matchId, int contestId, int partnerId);
  
  public abstract Observable<ApiResponse3<PaymentsNetbankingQuery.Data>> getPaymentsNetbanking();
  
  public abstract Observable<ApiResponse3<PaymentTransactionStatusQuery.Data>> getPaymentTransactionStatus(String paymentTransactionId);
  
  public abstract Observable<ApiResponse3<SelfExclusionQuery.Data>> getSelfExclusion();
  
  /**
   * status is a plain String here, whereas getRewards takes the PromotionStatus type, so the
   * compiler does not restrict which status values reach this call.
   */
  public abstract Observable<ApiResponse3<MyPromotionsQuery.Data>> getMyPromotions(String status);
  
  /**
   * Pages by page number and pageSize, whereas getMyActivities takes only a size and no page
   * argument.
   */
  public abstract Observable<ApiResponse3<GetUserActivitiesQuery.Data>> getUserActivities(String userId, int page, int pageSize);
  
  public abstract Observable<ApiResponse3<MeQuery.Data>> getMe();
  
  /**
   * amount is an int, so only whole units can be passed. withdrawNonRechargeableWallet takes a
   * double, payWithSavedCard a float and calculateEntryFee a String fee, so amount types differ
   * across the money calls.
   */
  public abstract Observable<ApiResponse3<MakeWithdrawRequestMutation.Data>> makeWithdrawRequest(int amount);
  
  /**
   * channelId is an int here and in calculateEntryFee and getContestHome, so one channel id value
   * can be passed to all three.
   */
  public abstract Observable<ApiResponse3<JoinChannelMutation.Data>> joinChannel(int contestId, int channelId, String key);
  
  public abstract Observable<ApiResponse3<CouponApplyRequestMutation.Data>> applyCoupon(String couponCode);
  
  public abstract Observable<ApiResponse3<GetFeedsQuery.Data>> getFeeds(String matchId, int limit);
  
  /**
   * status is an int here, while getMyPromotions, getMyContests and getOtherUserInfo take status
   * as a String.
   */
  public abstract Observable<ApiResponse3<MatchDataQuery.Data>> getMatchData(String matchId, int seriesId, int status);
  
  public abstract Observable<ApiResponse3<ShmeCreateTeamQuery.Data>> createTeam(String matchId, int gameId, int tabId, int contestId);
  
  /**
   * The String is followed by six ints and then limit and offset, all positional. Swapping any two
   * int arguments still compiles, so callers must keep this exact order.
   */
  public abstract Observable<ApiResponse3<TeamCompareQuery.Data>> compareTeams(String compare1, int compare2, int compare3, int compare4, int compare5, int compare6, int limit, int offset);
  
  /**
   * The slice is given as start and end ints, not as a page and size as in getJoinedContests or as
   * limit and offset as in getWinningBreakup. tab is a String passed alongside the shouldUseAllTab
   * flag.
   */
  public abstract Observable<ApiResponse3<ContestLeaderboardPageQuery.Data>> getContestLeaderboard(String matchId, int contestId, int start, int end, String tab, boolean shouldUseAllTab);
  
  /**
   * Has the same (String userId, String mobile) signature as verifyTwoFactorOtp, so the compiler
   * cannot catch one being called in place of the other.
   */
  public abstract Observable<ApiResponse3<LoginTwoFactorSendOTPMutation.Data>> sendTwoFactorOtp(String userId, String mobile);
  
  public abstract Observable<ApiResponse3<SideNavSocialQuery.Data>> getSideNavSocial();
  
  public abstract Observable<ApiResponse3<PaymentsHomeQuery.Data>> getPaymentsHome();
  
  public abstract Observable<ApiResponse3<SelfExcludeMutation.Data>> selfExclude(int amount);
  
  /**
   * userId is an int here, as in getUserInfo, but a String in follow, unfollow and
   * getUserActivities.
   */
  public abstract Observable<ApiResponse3<OtherFollowerListQuery.Data>> getOtherFollowers(int userId, String status, int size);
  
  /**
   * Reverses the usual id types: matchId is an int and teamId a String, so callers holding a
   * String match id must convert it first.
   */
  public abstract Observable<ApiResponse3<FetchTeamQuery.Data>> fetchTeam(int matchId, String teamId, int cId, int tId);
  
  public abstract Observable<ApiResponse3<WalletUnlinkMutation.Data>> unlinkWallet(String userId);
  
  public abstract Observable<ApiResponse3<NotRechargeableWalletWithdrawMutation.Data>> withdrawNonRechargeableWallet(String userId, double amount);
  
  public abstract Observable<ApiResponse3<ContestHomeFooterJoinedCountQuery.Data>> getContestHomeFooterJoinedCount(String matchId, int teamId);
  
  public abstract Observable<ApiResponse3<CalculateEntryFeeMutation.Data>> calculateEntryFee(String promoEntryFee, int amt, int channelId);
  
  /**
   * offset is a boxed Integer, so callers may pass null here, while the other paging arguments in
   * this interface are primitive ints.
   */
  public abstract Observable<ApiResponse3<ContestSectionDetailsQuery.Data>> getContestSectionDetails(String matchId, int contestId, int status, Integer offset, List<ContestFilterInput> filters);
  
  public abstract Observable<ApiResponse3<LoginTwoFactorCredentialsCheckMutation.Data>> checkTwoFactorCredentials(String meta, String otp);
  
  public abstract Observable<ApiResponse3<ProfilePicQuery.Data>> getProfilePic();
  
  public abstract Observable<ApiResponse3<AccountQuery.Data>> getAccount();
  
  /**
   * amount is a float, which keeps only about seven significant digits. For example, 123456.78 is
   * stored as 123456.78125, so large amounts can lose precision in the fractional part.
   */
  public abstract Observable<ApiResponse3<PayWithSavedCardMutation.Data>> payWithSavedCard(float amount, String cardId, String msisdn);
  
  public abstract Observable<ApiResponse3<UserInfoQuery.Data>> getUserInfo(int userId);
  
  /**
   * Differs from doPaymentWithFlag only in the third argument, a String here and a boolean there,
   * so callers choose between the two by method name.
   */
  public abstract Observable<ApiResponse3<DoPaymentMutation.Data>> doPayment(int cashAmount, float cashAmount2, String amountN);
  
  public abstract Observable<ApiResponse3<DoPaymentMutation.Data>> doPaymentWithFlag(int currentPayment, float amountToPay, boolean paymentBeingMadeForDifference);
  
  public abstract Observable<ApiResponse3<PostTeamFeedMutation.Data>> postTeamFeed(int matchId, String s, int point, int status, String negative, String positive);
  
  public abstract Observable<ApiResponse3<GetRewardsQuery.Data>> getRewards(PromotionStatus userId);
  
  public abstract Observable<ApiResponse3<UnlinkBankAccountMutation.Data>> unlinkBankAccount(String userId);
  
  public abstract Observable<ApiResponse3<GetMyActivitiesQuery.Data>> getMyActivities(String userId, int size);
  
  public abstract Observable<ApiResponse3<JoinedContestsQuery.Data>> getJoinedContests(String matchId, int page, int size);
  
  /**
   * page and size page the result, and isLive is a separate boolean.
   */
  public abstract Observable<ApiResponse3<ContestDetailsBaseQuery.Data>> getContestDetails(String matchId, int contestId, int page, int size, boolean isLive);
  
  public abstract Observable<ApiResponse3<FetchAppsFlyerDataQuery.Data>> fetchAppsFlyerData(String matchId, String cId);
  
  public abstract Observable<ApiResponse3<WalletOptionQuery.Data>> getWalletOptions(boolean action, int key, WalletFilterOptions filterOptions);
  
  public abstract Observable<ApiResponse3<WithdrawQuery.Data>> getWithdraw();
  
  /**
   * Only an offset is passed, with no page size or user id, so the page length and whose list
   * comes back are decided outside this signature. getFollowers has the same shape.
   */
  public abstract Observable<ApiResponse3<FollowingsListQuery.Data>> getFollowings(int offSet);
  
  /**
   * gameId is a double here, while createTeam takes gameId as an int.
   */
  public abstract Observable<ApiResponse3<FetchWinningBreakupForPrivateContestQuery.Data>> fetchPrivateContestWinningBreakup(int userId, double gameId);
  
  public abstract Observable<ApiResponse3<ShmeSaveTeamQueryMutation.Data>> saveTeam(int value, int offset, int size, String buskey, List<PlayerViewModel2> location);
  
  public abstract Observable<ApiResponse3<OtherFollowingListQuery.Data>> getOtherFollowings(int userId, String status, int size);
  
  public abstract Observable<ApiResponse3<ClaimRewardMutation.Data>> claimReward(String userId);
  
  public abstract Observable<ApiResponse3<ShmeContestHomeFooterTeamQuery.Data>> getContestHomeFooterTeam(String matchId, int teamId);
  
  public abstract Observable<ApiResponse3<FetchDreamTeamQuery.Data>> fetchDreamTeam(String matchId, int contestId, int status);
  
  public abstract Observable<ApiResponse3<WinningBreakupQuery.Data>> getWinningBreakup(String matchId, int contestId, int limit, int offset);
  
  /**
   * startDate is a java.util.Date rather than a formatted String, so any date formatting is left
   * to the implementation.
   */
  public abstract Observable<ApiResponse3<MyContestsCarouselQuery.Data>> getMyContestsCarousel(String status, Date startDate);
  
  public abstract Observable<ApiResponse3<UpdateWhatsAppSubscriptionMutation.Data>> updateWhatsAppSubscription(boolean value);
  
  public abstract Observable<ApiResponse3<FollowFollowingUserInfoQuery.Data>> getFollowFollowingUserInfo();
  
  public abstract Observable<ApiResponse3<ChatAuthParamsQuery.Data>> getChatAuthParams();
  
  public abstract Observable<ApiResponse3<RewardQuery.Data>> getReward();
  
  public abstract Observable<ApiResponse3<FollowersListQuery.Data>> getFollowers(int offSet);
  
  public abstract Observable<ApiResponse3<ShmeHomeSiteQuery.Data>> getHomeSite(String matchId);
  
  public abstract Observable<ApiResponse3<OtherUserInfoQuery.Data>> getOtherUserInfo(String status, int size);
  
  public abstract Observable<ApiResponse3<ContestsJoinedAfterRoundLockQuery.Data>> getContestsJoinedAfterRoundLock(String matchId, int contestId, int id);
  
  public abstract Observable<ApiResponse3<ContestShareQuery.Data>> getContestShare(String matchId, int contestId, int teamId, int status);
  
  /**
   * filter is declared as List<? extends MatchStatus>, so a list typed with MatchStatus or any
   * subtype can be passed without copying.
   */
  public abstract Observable<ApiResponse3<MyContestsQuery.Data>> getMyContests(String status, int size, List<? extends MatchStatus> filter, Sort sort);
  
  public abstract Observable<ApiResponse3<LoginTwoFactorVerifyOTPMutation.Data>> verifyTwoFactorOtp(String userId, String mobile);
  
  public abstract Observable<ApiResponse3<WhatsAppDataQuery.Data>> getWhatsAppData();
  
  public abstract Observable<ApiResponse3<FollowMutation.Data>> follow(String userId);
  
  public abstract Observable<ApiResponse3<ContestHomeQuery.Data>> getContestHome(String matchId, int sport, int channelId);
  
  public abstract Observable<ApiResponse3<SideNavQuery.Data>> getSideNav();
  
  public abstract Observable<ApiResponse3<UnFollowMutation.Data>> unfollow(String userId);
}
