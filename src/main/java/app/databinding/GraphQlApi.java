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

import java.util.Date;
import java.util.List;
import io.reactivex.Observable;

public abstract interface GraphQlApi
{
  public abstract Observable<u1508<MyProfileQuery.Data>> getMyProfile();
  
  public abstract Observable<u1508<RoundMessageQuery.Data>> getRoundMessages(String matchId, int contestId, int partnerId);
  
  public abstract Observable<u1508<PaymentsNetbankingQuery.Data>> getPaymentsNetbanking();
  
  public abstract Observable<u1508<PaymentTransactionStatusQuery.Data>> getPaymentTransactionStatus(String paymentTransactionId);
  
  public abstract Observable<u1508<SelfExclusionQuery.Data>> getSelfExclusion();
  
  public abstract Observable<u1508<MyPromotionsQuery.Data>> getMyPromotions(String status);
  
  public abstract Observable<u1508<GetUserActivitiesQuery.Data>> getUserActivities(String userId, int page, int pageSize);
  
  public abstract Observable<u1508<MeQuery.Data>> getMe();
  
  public abstract Observable<u1508<MakeWithdrawRequestMutation.Data>> makeWithdrawRequest(int amount);
  
  public abstract Observable<u1508<JoinChannelMutation.Data>> joinChannel(int contestId, int channelId, String key);
  
  public abstract Observable<u1508<CouponApplyRequestMutation.Data>> applyCoupon(String couponCode);
  
  public abstract Observable<u1508<GetFeedsQuery.Data>> getFeeds(String matchId, int limit);
  
  public abstract Observable<u1508<MatchDataQuery.Data>> getMatchData(String matchId, int seriesId, int status);
  
  public abstract Observable<u1508<ShmeCreateTeamQuery.Data>> createTeam(String matchId, int gameId, int tabId, int contestId);
  
  public abstract Observable<u1508<TeamCompareQuery.Data>> compareTeams(String compare1, int compare2, int compare3, int compare4, int compare5, int compare6, int limit, int offset);
  
  public abstract Observable<u1508<ContestLeaderboardPageQuery.Data>> getContestLeaderboard(String matchId, int contestId, int start, int end, String tab, boolean shouldUseAllTab);
  
  public abstract Observable<u1508<LoginTwoFactorSendOTPMutation.Data>> sendTwoFactorOtp(String userId, String mobile);
  
  public abstract Observable<u1508<SideNavSocialQuery.Data>> getSideNavSocial();
  
  public abstract Observable<u1508<PaymentsHomeQuery.Data>> getPaymentsHome();
  
  public abstract Observable<u1508<SelfExcludeMutation.Data>> selfExclude(int amount);
  
  public abstract Observable<u1508<OtherFollowerListQuery.Data>> getOtherFollowers(int userId, String status, int size);
  
  public abstract Observable<u1508<FetchTeamQuery.Data>> fetchTeam(int matchId, String teamId, int cId, int tId);
  
  public abstract Observable<u1508<WalletUnlinkMutation.Data>> unlinkWallet(String userId);
  
  public abstract Observable<u1508<NotRechargeableWalletWithdrawMutation.Data>> withdrawNonRechargeableWallet(String userId, double amount);
  
  public abstract Observable<u1508<ContestHomeFooterJoinedCountQuery.Data>> getContestHomeFooterJoinedCount(String matchId, int teamId);
  
  public abstract Observable<u1508<CalculateEntryFeeMutation.Data>> calculateEntryFee(String promoEntryFee, int amt, int channelId);
  
  public abstract Observable<u1508<ContestSectionDetailsQuery.Data>> getContestSectionDetails(String matchId, int contestId, int status, Integer offset, List<ContestFilterInput> filters);
  
  public abstract Observable<u1508<LoginTwoFactorCredentialsCheckMutation.Data>> checkTwoFactorCredentials(String meta, String otp);
  
  public abstract Observable<u1508<ProfilePicQuery.Data>> getProfilePic();
  
  public abstract Observable<u1508<AccountQuery.Data>> getAccount();
  
  public abstract Observable<u1508<PayWithSavedCardMutation.Data>> payWithSavedCard(float amount, String cardId, String msisdn);
  
  public abstract Observable<u1508<UserInfoQuery.Data>> getUserInfo(int userId);
  
  public abstract Observable<u1508<DoPaymentMutation.Data>> doPayment(int cashAmount, float cashAmount2, String amountN);
  
  public abstract Observable<u1508<DoPaymentMutation.Data>> doPaymentWithFlag(int currentPayment, float amountToPay, boolean paymentBeingMadeForDifference);
  
  public abstract Observable<u1508<PostTeamFeedMutation.Data>> postTeamFeed(int matchId, String s, int point, int status, String negative, String positive);
  
  public abstract Observable<u1508<GetRewardsQuery.Data>> getRewards(PromotionStatus userId);
  
  public abstract Observable<u1508<UnlinkBankAccountMutation.Data>> unlinkBankAccount(String userId);
  
  public abstract Observable<u1508<GetMyActivitiesQuery.Data>> getMyActivities(String userId, int size);
  
  public abstract Observable<u1508<JoinedContestsQuery.Data>> getJoinedContests(String matchId, int page, int size);
  
  public abstract Observable<u1508<ContestDetailsBaseQuery.Data>> getContestDetails(String matchId, int contestId, int page, int size, boolean isLive);
  
  public abstract Observable<u1508<FetchAppsFlyerDataQuery.Data>> fetchAppsFlyerData(String matchId, String cId);
  
  public abstract Observable<u1508<WalletOptionQuery.Data>> getWalletOptions(boolean action, int key, WalletFilterOptions filterOptions);
  
  public abstract Observable<u1508<WithdrawQuery.Data>> getWithdraw();
  
  public abstract Observable<u1508<FollowingsListQuery.Data>> getFollowings(int offSet);
  
  public abstract Observable<u1508<FetchWinningBreakupForPrivateContestQuery.Data>> fetchPrivateContestWinningBreakup(int userId, double gameId);
  
  public abstract Observable<u1508<ShmeSaveTeamQueryMutation.Data>> saveTeam(int value, int offset, int size, String buskey, List<PlayerViewModel2> location);
  
  public abstract Observable<u1508<OtherFollowingListQuery.Data>> getOtherFollowings(int userId, String status, int size);
  
  public abstract Observable<u1508<ClaimRewardMutation.Data>> claimReward(String userId);
  
  public abstract Observable<u1508<ShmeContestHomeFooterTeamQuery.Data>> getContestHomeFooterTeam(String matchId, int teamId);
  
  public abstract Observable<u1508<FetchDreamTeamQuery.Data>> fetchDreamTeam(String matchId, int contestId, int status);
  
  public abstract Observable<u1508<WinningBreakupQuery.Data>> getWinningBreakup(String matchId, int contestId, int limit, int offset);
  
  public abstract Observable<u1508<MyContestsCarouselQuery.Data>> getMyContestsCarousel(String status, Date startDate);
  
  public abstract Observable<u1508<UpdateWhatsAppSubscriptionMutation.Data>> updateWhatsAppSubscription(boolean value);
  
  public abstract Observable<u1508<FollowFollowingUserInfoQuery.Data>> getFollowFollowingUserInfo();
  
  public abstract Observable<u1508<ChatAuthParamsQuery.Data>> getChatAuthParams();
  
  public abstract Observable<u1508<RewardQuery.Data>> getReward();
  
  public abstract Observable<u1508<FollowersListQuery.Data>> getFollowers(int offSet);
  
  public abstract Observable<u1508<ShmeHomeSiteQuery.Data>> getHomeSite(String matchId);
  
  public abstract Observable<u1508<OtherUserInfoQuery.Data>> getOtherUserInfo(String status, int size);
  
  public abstract Observable<u1508<ContestsJoinedAfterRoundLockQuery.Data>> getContestsJoinedAfterRoundLock(String matchId, int contestId, int id);
  
  public abstract Observable<u1508<ContestShareQuery.Data>> getContestShare(String matchId, int contestId, int teamId, int status);
  
  public abstract Observable<u1508<MyContestsQuery.Data>> getMyContests(String status, int size, List<? extends MatchStatus> filter, Sort sort);
  
  public abstract Observable<u1508<LoginTwoFactorVerifyOTPMutation.Data>> verifyTwoFactorOtp(String userId, String mobile);
  
  public abstract Observable<u1508<WhatsAppDataQuery.Data>> getWhatsAppData();
  
  public abstract Observable<u1508<FollowMutation.Data>> follow(String userId);
  
  public abstract Observable<u1508<ContestHomeQuery.Data>> getContestHome(String matchId, int sport, int channelId);
  
  public abstract Observable<u1508<SideNavQuery.Data>> getSideNav();
  
  public abstract Observable<u1508<UnFollowMutation.Data>> unfollow(String userId);
}
