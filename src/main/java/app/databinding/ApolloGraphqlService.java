/*
 * Implements GraphQlApi by turning each call into a generated Apollo query or mutation and
 * returning the result as an RxJava Observable of ApiResponse3. Every public method follows the
 * same path. It rejects null required arguments, fills the operation's builder, and asks
 * buildApolloClient for a client aimed at a URL made from that operation. It then calls query or
 * mutate and hands the ApolloCall to ApolloCalls, which turns it into the returned Observable. The
 * only shared state is the DeviceInfo, read on each request to find the base URL, and one
 * OkHttpClient that every per-request client reuses. The methods are independent of each other,
 * and this class enforces no call order between them.
 */
package app.databinding;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Query;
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
import com.app.dream11.core.service.graphql.type.CompareDate;
import com.app.dream11.core.service.graphql.type.ContestFilterInput;
import com.app.dream11.core.service.graphql.type.CustomType;
import com.app.dream11.core.service.graphql.type.MatchStatus;
import com.app.dream11.core.service.graphql.type.PlayerInput;
import com.app.dream11.core.service.graphql.type.PlayerRoleInput;
import com.app.dream11.core.service.graphql.type.PromotionStatus;
import com.app.dream11.core.service.graphql.type.Size;
import com.app.dream11.core.service.graphql.type.Sort;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both fields are final and set only in the constructor. The methods read them but never change
 * them, so calls leave no state behind in this object.
 */
public final class ApolloGraphqlService implements GraphQlApi {
    /**
     * Used only inside buildApolloClient, where its Context is passed to BaseUrlProvider on every
     * request. The base URL is therefore looked up each time an operation is sent, not fixed once
     * when this service is created.
     */
    private  final DeviceInfo device;
    /**
     * The single HTTP client built from the caller's builder. Every ApolloClientInstance made in
     * buildApolloClient wraps this same object, so whatever the builder was configured with
     * applies to every query and mutation this class sends.
     */
    private  final OkHttpClient apolloClient;

    /**
     * Takes a builder rather than a finished client. build is called exactly once, here, and all
     * later requests share that one result.
     */
    public ApolloGraphqlService(OkHttpClient.Builder builder, DeviceInfo device) {
        // A null builder or device fails at construction, before any request could reach
        // buildApolloClient and dereference it there.
        Intrinsics.checkParameterIsNotNull(builder, "builder");
        Intrinsics.checkParameterIsNotNull(device, "device");
        this.device = device;
        OkHttpClient build = builder.build();
        // Guard on the built client: it throws a null-pointer exception instead of storing null in
        // the final field, so later requests never see a null apolloClient.
        if (build == null) {
            Intrinsics.throwNpe();
        }
        this.apolloClient = build;
    }

    /**
     * Posts a team to the feed as a mutation carrying site, teamId, matchId, tourId, description
     * and title. Only siteId is null-checked; description and title are not checked and go to the
     * builder exactly as passed.
     */
    @Override
    public Observable<ApiResponse3<PostTeamFeedMutation.Data>> postTeamFeed(int matchId, String siteId, int teamId, int tourId, String description, String title) {
        Intrinsics.checkParameterIsNotNull(siteId, "site");
        PostTeamFeedMutation postTeamToFeed = PostTeamFeedMutation.builder().site(siteId).teamId(teamId).matchId(matchId).tourId(tourId).description(description).title(title).build();
        // The second argument of these checks is only the label used in the exception message if
        // the value is null. It is not sent with the request and has no effect on the call.
        Intrinsics.checkExpressionValueIsNotNull(postTeamToFeed, "postTeamToFeed");
        // The same operation object is both given to buildApolloClient and then mutated. The URL
        // path therefore names exactly the operation being sent, and using two different objects
        // here would send the request to another operation's address.
        Observable<ApiResponse3<PostTeamFeedMutation.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(postTeamToFeed).mutate(postTeamToFeed));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…).mutate(postTeamToFeed))");
        return executeWithErrors;
    }

    /**
     * Reads one team from the server, building the query from teamId, matchId and the site string.
     * A null siteId is rejected before anything is built.
     */
    @Override
    public Observable<ApiResponse3<FetchTeamQuery.Data>> fetchTeam(int matchId, String siteId, int teamId, int tourId) {
        Intrinsics.checkParameterIsNotNull(siteId, "site");
        FetchTeamQuery fetchTeamQuery = FetchTeamQuery.builder().teamId(teamId).matchId(matchId).site(siteId).build();
        Intrinsics.checkExpressionValueIsNotNull(fetchTeamQuery, "fetchTeamQuery");
        // query is used because FetchTeamQuery is not a Mutation, and that same fact makes
        // buildApolloClient put "query" in the URL path. The verb and the path segment always
        // agree.
        Observable<ApiResponse3<FetchTeamQuery.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(fetchTeamQuery).query(fetchTeamQuery));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…y).query(fetchTeamQuery))");
        return executeWithErrors;
    }

    /**
     * Builds a query with no variables, so every call sends the same operation. Calls differ only
     * in what the server returns at that moment.
     */
    @Override
    public Observable<ApiResponse3<MeQuery.Data>> getMe() {
        MeQuery fetchMeData = MeQuery.builder().build();
        Intrinsics.checkExpressionValueIsNotNull(fetchMeData, "fetchMeData");
        Observable<ApiResponse3<MeQuery.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(fetchMeData).query(fetchMeData));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…Data).query(fetchMeData))");
        return executeWithErrors;
    }

    /**
     * Sends the code and the user id together in one mutation, and both must be non-null. This
     * class tracks no login step, so any order among the three two-factor methods is left to the
     * caller.
     */
    @Override
    public Observable<ApiResponse3<LoginTwoFactorVerifyOTPMutation.Data>> verifyTwoFactorOtp(String otp, String userId) {
        Intrinsics.checkParameterIsNotNull(otp, "otp");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        LoginTwoFactorVerifyOTPMutation verifyOTPMutation = LoginTwoFactorVerifyOTPMutation.builder().otp(otp).userId(userId).build();
        Intrinsics.checkExpressionValueIsNotNull(verifyOTPMutation, "verifyOTPMutation");
        Observable<ApiResponse3<LoginTwoFactorVerifyOTPMutation.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(verifyOTPMutation).mutate(verifyOTPMutation));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…utate(verifyOTPMutation))");
        return executeWithErrors;
    }

    /**
     * Sends only verificationId. A null id fails before the mutation is built, so no request goes
     * out.
     */
    @Override
    public Observable<ApiResponse3<UnlinkBankAccountMutation.Data>> unlinkBankAccount(String verificationId) {
        Intrinsics.checkParameterIsNotNull(verificationId, "verificationId");
        UnlinkBankAccountMutation unlinkBankAccount = UnlinkBankAccountMutation.builder().verificationId(verificationId).build();
        Intrinsics.checkExpressionValueIsNotNull(unlinkBankAccount, "unlinkBankAccount");
        Observable<ApiResponse3<UnlinkBankAccountMutation.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(unlinkBankAccount).mutate(unlinkBankAccount));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…utate(unlinkBankAccount))");
        return executeWithErrors;
    }

    /**
     * userId is required but mobileNumber is optional. For example, sendTwoFactorOtp(null, "u1")
     * builds a mutation with userIdentifier u1 and no mobileNumber, while sendTwoFactorOtp("987",
     * "u1") sends both.
     */
    @Override
    public Observable<ApiResponse3<LoginTwoFactorSendOTPMutation.Data>> sendTwoFactorOtp(String mobileNumber, String userId) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        // The userId parameter fills the builder's userIdentifier field. The builder is kept in a
        // variable so the optional mobile number can be added before build.
        LoginTwoFactorSendOTPMutation.Builder userIdentifier = LoginTwoFactorSendOTPMutation.builder().userIdentifier(userId);
        // The setter is skipped on null, so the variable is left unset rather than set to null
        // explicitly.
        if (mobileNumber != null) {
            userIdentifier.mobileNumber(mobileNumber);
        }
        LoginTwoFactorSendOTPMutation twoFactorSendOTPMutation = userIdentifier.build();
        Intrinsics.checkExpressionValueIsNotNull(twoFactorSendOTPMutation, "twoFactorSendOTPMutation");
        Observable<ApiResponse3<LoginTwoFactorSendOTPMutation.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(twoFactorSendOTPMutation).mutate(twoFactorSendOTPMutation));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…woFactorSendOTPMutation))");
        return executeWithErrors;
    }

    /**
     * The userid argument is set as the email variable, and sendOTP is fixed to true. Every
     * credential check through this method therefore also asks for a code, and callers have no way
     * to turn that off here.
     */
    @Override
    public Observable<ApiResponse3<LoginTwoFactorCredentialsCheckMutation.Data>> checkTwoFactorCredentials(String userid, String password) {
        Intrinsics.checkParameterIsNotNull(userid, "userid");
        Intrinsics.checkParameterIsNotNull(password, "password");
        LoginTwoFactorCredentialsCheckMutation login2faRequest = LoginTwoFactorCredentialsCheckMutation.builder().email(userid).password(password).sendOTP(true).build();
        Intrinsics.checkExpressionValueIsNotNull(login2faRequest, "login2faRequest");
        Observable<ApiResponse3<LoginTwoFactorCredentialsCheckMutation.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(login2faRequest).mutate(login2faRequest));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb….mutate(login2faRequest))");
        return executeWithErrors;
    }

    /**
     * Cursor paging: after is the cursor and first is the page size. after is not null-checked,
     * unlike most string arguments in this class, so null goes to the builder as given.
     */
    @Override
    public Observable<ApiResponse3<GetFeedsQuery.Data>> getFeeds(String after, int first) {
        GetFeedsQuery.Builder builder = GetFeedsQuery.builder();
        builder.after(after);
        builder.first(first);
        GetFeedsQuery fQuery = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(fQuery, "fQuery");
        Observable<ApiResponse3<GetFeedsQuery.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(fQuery).query(fQuery));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…nt(fQuery).query(fQuery))");
        return executeWithErrors;
    }

    /**
     * Only the id and the event type come from the caller. The device variable is always the
     * literal "android", whatever DeviceInfo holds.
     */
    @Override
    public Observable<ApiResponse3<FetchAppsFlyerDataQuery.Data>> fetchAppsFlyerData(String appsFlyerId, String eventType) {
        Intrinsics.checkParameterIsNotNull(appsFlyerId, "appsFlyerId");
        Intrinsics.checkParameterIsNotNull(eventType, "eventType");
        FetchAppsFlyerDataQuery appsFlyerQuery = FetchAppsFlyerDataQuery.builder().id(appsFlyerId).device("android").eventType(eventType).build();
        Intrinsics.checkExpressionValueIsNotNull(appsFlyerQuery, "appsFlyerQuery");
        // The cast to Query only selects the query overload on the client. It does not change the
        // operation that is sent, and the URL segment stays "query".
        Observable<ApiResponse3<FetchAppsFlyerDataQuery.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(appsFlyerQuery).query((Query) appsFlyerQuery));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…riables>(appsFlyerQuery))");
        return executeWithErrors;
    }

    /**
     * A query with no variables, built and sent the same way as getMe.
     */
    @Override
    public Observable<ApiResponse3<RewardQuery.Data>> getReward() {
        RewardQuery rewardQuery = RewardQuery.builder().build();
        Intrinsics.checkExpressionValueIsNotNull(rewardQuery, "rewardQuery");
        Observable<ApiResponse3<RewardQuery.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(rewardQuery).query(rewardQuery));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…uery).query(rewardQuery))");
        return executeWithErrors;
    }

    /**
     * Saves a team as a mutation. Each player view model becomes a PlayerInput carrying the player
     * id, plus a role input only when a role is selected. Both site and listOfPlayers must be
     * non-null.
     */
    @Override
    public Observable<ApiResponse3<ShmeSaveTeamQueryMutation.Data>> saveTeam(int teamId, int matchId, int tourId, String site, List<PlayerViewModel2> listOfPlayers) {
        Intrinsics.checkParameterIsNotNull(site, "site");
        Intrinsics.checkParameterIsNotNull(listOfPlayers, "listOfPlayers");
        // Built fresh on each call and filled in the same order as listOfPlayers, so the players
        // list sent keeps the caller's order and size. An empty listOfPlayers yields an empty
        // players list.
        ArrayList<PlayerInput> arrayList = new ArrayList<>();
        for (PlayerViewModel2 playerViewModel2 : listOfPlayers) {
            PlayerInput.Builder builder = PlayerInput.builder();
            builder.id(playerViewModel2.getPlayerId());
            // getSelectedRole is read once here to decide whether a role goes out at all. Players
            // without a role get a PlayerInput with only an id.
            if (playerViewModel2.getSelectedRole() != null) {
                PlayerRoleInput.Builder builder2 = PlayerRoleInput.builder();
                RoleViewModel selectedRole = playerViewModel2.getSelectedRole();
                // Second read of the role. The throw can fire only if getSelectedRole returns null
                // on this read after returning non-null on the first one.
                if (selectedRole == null) {
                    Intrinsics.throwNpe();
                }
                // Only the role id is taken from RoleViewModel. For example, player 7 with role 2
                // becomes {id 7, role {id 2}}, and player 8 with no role becomes {id 8}.
                builder.role(builder2.id(selectedRole.getRoleId()).build());
            }
            arrayList.add(builder.build());
        }
        // Sent with mutate, so the URL path segment is "mutation" even though the generated type
        // name contains "Query". The path follows the Mutation type, not the name.
        ShmeSaveTeamQueryMutation createUserTeamMutation = ShmeSaveTeamQueryMutation.builder().teamId(teamId).site(site).matchId(matchId).players(arrayList).tourId(tourId).build();
        Intrinsics.checkExpressionValueIsNotNull(createUserTeamMutation, "createUserTeamMutation");
        Observable<ApiResponse3<ShmeSaveTeamQueryMutation.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(createUserTeamMutation).mutate(createUserTeamMutation));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…(createUserTeamMutation))");
        return executeWithErrors;
    }

    /**
     * Sent as a query, so it reads data rather than changing it, built from teamId, matchId,
     * tourId and site. siteId must be non-null.
     */
    @Override
    public Observable<ApiResponse3<ShmeCreateTeamQuery.Data>> createTeam(String siteId, int tourId, int teamId, int matchId) {
        Intrinsics.checkParameterIsNotNull(siteId, "siteId");
        ShmeCreateTeamQuery createTeamQuery = ShmeCreateTeamQuery.builder().teamId(teamId).matchId(matchId).tourId(tourId).site(siteId).build();
        Intrinsics.checkExpressionValueIsNotNull(createTeamQuery, "createTeamQuery");
        Observable<ApiResponse3<ShmeCreateTeamQuery.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(createTeamQuery).query(createTeamQuery));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo\n       …iables>(createTeamQuery))");
        return executeWithErrors;
    }

    /**
     * Takes the same matchId and site as getContestHomeFooterTeam but sends a different operation,
     * so its URL ends in a different formatted name.
     */
    @Override
    public Observable<ApiResponse3<ContestHomeFooterJoinedCountQuery.Data>> getContestHomeFooterJoinedCount(String siteId, int matchId) {
        Intrinsics.checkParameterIsNotNull(siteId, "siteId");
        ContestHomeFooterJoinedCountQuery contestFooterQuery = ContestHomeFooterJoinedCountQuery.builder().matchId(matchId).site(siteId).build();
        Intrinsics.checkExpressionValueIsNotNull(contestFooterQuery, "contestFooterQuery");
        Observable<ApiResponse3<ContestHomeFooterJoinedCountQuery.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(contestFooterQuery).query(contestFooterQuery));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…uery(contestFooterQuery))");
        return executeWithErrors;
    }

    /**
     * Same inputs as getContestHomeFooterJoinedCount. The generated operation type alone decides
     * which server path and result shape apply.
     */
    @Override
    public Observable<ApiResponse3<ShmeContestHomeFooterTeamQuery.Data>> getContestHomeFooterTeam(String siteId, int matchId) {
        Intrinsics.checkParameterIsNotNull(siteId, "siteId");
        ShmeContestHomeFooterTeamQuery contestFooterQuery = ShmeContestHomeFooterTeamQuery.builder().matchId(matchId).site(siteId).build();
        Intrinsics.checkExpressionValueIsNotNull(contestFooterQuery, "contestFooterQuery");
        Observable<ApiResponse3<ShmeContestHomeFooterTeamQuery.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(contestFooterQuery).query(contestFooterQuery));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…uery(contestFooterQuery))");
        return executeWithErrors;
    }

    /**
     * options picks the single filter that is sent. IS_LINKABLE sends only isLinkable, ID sends
     * only id, and any other value sends no filter. For example, getWalletOptions(true, 5, ID)
     * sends id 5 and drops the true.
     */
    @Override
    public Observable<ApiResponse3<WalletOptionQuery.Data>> getWalletOptions(boolean isLinkable, int id, WalletFilterOptions options) {
        Intrinsics.checkParameterIsNotNull(options, "options");
        // The default with no variables, kept when options matches neither branch below. Each
        // branch replaces it with a new query, not with a change to this one.
        WalletOptionQuery walletOption = WalletOptionQuery.builder().build();
        if (options == WalletFilterOptions.IS_LINKABLE) {
            walletOption = WalletOptionQuery.builder().isLinkable(isLinkable).build();
        } else if (options == WalletFilterOptions.ID) {
            walletOption = WalletOptionQuery.builder().id(id).build();
        }
        Intrinsics.checkExpressionValueIsNotNull(walletOption, "walletOption");
        Observable<ApiResponse3<WalletOptionQuery.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(walletOption).query(walletOption));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…ion).query(walletOption))");
        return executeWithErrors;
    }

    /**
     * Reads match data using site, tourId and matchId, all three set on the query. siteId is the
     * only argument that can be null, and it is rejected.
     */
    @Override
    public Observable<ApiResponse3<MatchDataQuery.Data>> getMatchData(String siteId, int tourId, int matchId) {
        Intrinsics.checkParameterIsNotNull(siteId, "siteId");
        MatchDataQuery matchDataQuery = MatchDataQuery.builder().site(siteId).tourId(tourId).matchId(matchId).build();
        Intrinsics.checkExpressionValueIsNotNull(matchDataQuery, "matchDataQuery");
        Observable<ApiResponse3<MatchDataQuery.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(matchDataQuery).query(matchDataQuery));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…y).query(matchDataQuery))");
        return executeWithErrors;
    }

    /**
     * A mutation even though it returns a computed fee. siteId, size and winningAmount pass
     * through with no range check, so zero or negative values reach the server as given.
     */
    @Override
    public Observable<ApiResponse3<CalculateEntryFeeMutation.Data>> calculateEntryFee(String siteId, int size, int winningAmount) {
        Intrinsics.checkParameterIsNotNull(siteId, "siteId");
        CalculateEntryFeeMutation entryFeeQuery = CalculateEntryFeeMutation.builder().siteId(siteId).size(size).winningAmount(winningAmount).build();
        Intrinsics.checkExpressionValueIsNotNull(entryFeeQuery, "entryFeeQuery");
        Observable<ApiResponse3<CalculateEntryFeeMutation.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(entryFeeQuery).mutate(entryFeeQuery));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…y).mutate(entryFeeQuery))");
        return executeWithErrors;
    }

    @Override
    public Observable<ApiResponse3<FetchWinningBreakupForPrivateContestQuery.Data>> fetchPrivateContestWinningBreakup(int contestSize, double prizeAmount) {
        // prizeAmount is a double here, while calculateEntryFee takes an int winningAmount. This
        // class does no conversion between the two.
        FetchWinningBreakupForPrivateContestQuery winBreakupQuery = FetchWinningBreakupForPrivateContestQuery.builder().contestSize(contestSize).prizeAmount(prizeAmount).build();
        Intrinsics.checkExpressionValueIsNotNull(winBreakupQuery, "winBreakupQuery");
        Observable<ApiResponse3<FetchWinningBreakupForPrivateContestQuery.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(winBreakupQuery).query(winBreakupQuery));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…).query(winBreakupQuery))");
        return executeWithErrors;
    }

    /**
     * Reads the withdraw screen data with a variable-free query. Nothing the caller passes affects
     * the request.
     */
    @Override
    public Observable<ApiResponse3<WithdrawQuery.Data>> getWithdraw() {
        WithdrawQuery withDrawRequest = WithdrawQuery.builder().build();
        Intrinsics.checkExpressionValueIsNotNull(withDrawRequest, "withDrawRequest");
        Observable<ApiResponse3<WithdrawQuery.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(withDrawRequest).query(withDrawRequest));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…).query(withDrawRequest))");
        return executeWithErrors;
    }

    /**
     * amount is an int sent unchecked, so zero or negative amounts are not rejected in this class.
     */
    @Override
    public Observable<ApiResponse3<MakeWithdrawRequestMutation.Data>> makeWithdrawRequest(int amount) {
        MakeWithdrawRequestMutation request = MakeWithdrawRequestMutation.builder().amount(amount).build();
        Intrinsics.checkExpressionValueIsNotNull(request, "request");
        Observable<ApiResponse3<MakeWithdrawRequestMutation.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(request).mutate(request));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…request).mutate(request))");
        return executeWithErrors;
    }

    /**
     * A query with no variables, built and sent the same way as getMe.
     */
    @Override
    public Observable<ApiResponse3<AccountQuery.Data>> getAccount() {
        AccountQuery accountQuery = AccountQuery.builder().build();
        Intrinsics.checkExpressionValueIsNotNull(accountQuery, "accountQuery");
        Observable<ApiResponse3<AccountQuery.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(accountQuery).query(accountQuery));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…Variables>(accountQuery))");
        return executeWithErrors;
    }

    /**
     * A query with no variables. The server alone decides what payment home data to return.
     */
    @Override
    public Observable<ApiResponse3<PaymentsHomeQuery.Data>> getPaymentsHome() {
        PaymentsHomeQuery paymentsHomeQuery = PaymentsHomeQuery.builder().build();
        Intrinsics.checkExpressionValueIsNotNull(paymentsHomeQuery, "paymentsHomeQuery");
        Observable<ApiResponse3<PaymentsHomeQuery.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(paymentsHomeQuery).query(paymentsHomeQuery));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…bles>(paymentsHomeQuery))");
        return executeWithErrors;
    }

    /**
     * Sends the coupon string as the only variable. Null is rejected, but an empty string is not.
     */
    @Override
    public Observable<ApiResponse3<CouponApplyRequestMutation.Data>> applyCoupon(String coupon) {
        Intrinsics.checkParameterIsNotNull(coupon, "coupon");
        CouponApplyRequestMutation request = CouponApplyRequestMutation.builder().coupon(coupon).build();
        Intrinsics.checkExpressionValueIsNotNull(request, "request");
        Observable<ApiResponse3<CouponApplyRequestMutation.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(request).mutate(request));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…request).mutate(request))");
        return executeWithErrors;
    }

    /**
     * The amount is a float. token and securityCode must both be non-null, but empty strings are
     * not rejected here.
     */
    @Override
    public Observable<ApiResponse3<PayWithSavedCardMutation.Data>> payWithSavedCard(float total, String token, String securityCode) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        Intrinsics.checkParameterIsNotNull(securityCode, "securityCode");
        PayWithSavedCardMutation request = PayWithSavedCardMutation.builder().amount(total).securityCode(securityCode).token(token).build();
        Intrinsics.checkExpressionValueIsNotNull(request, "request");
        Observable<ApiResponse3<PayWithSavedCardMutation.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(request).mutate(request));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…request).mutate(request))");
        return executeWithErrors;
    }

    /**
     * Sends contestId, matchId, site and tourId in one query. siteId is the only argument checked
     * for null.
     */
    @Override
    public Observable<ApiResponse3<ContestShareQuery.Data>> getContestShare(String siteId, int tourId, int matchId, int contestId) {
        Intrinsics.checkParameterIsNotNull(siteId, "siteId");
        ContestShareQuery request = ContestShareQuery.builder().contestId(contestId).matchId(matchId).site(siteId).tourId(tourId).build();
        Intrinsics.checkExpressionValueIsNotNull(request, "request");
        Observable<ApiResponse3<ContestShareQuery.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(request).query(request));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…(request).query(request))");
        return executeWithErrors;
    }

    /**
     * A query with no variables, built and sent the same way as getPaymentsHome.
     */
    @Override
    public Observable<ApiResponse3<PaymentsNetbankingQuery.Data>> getPaymentsNetbanking() {
        PaymentsNetbankingQuery paymentsNetbankingQuery = PaymentsNetbankingQuery.builder().build();
        Intrinsics.checkExpressionValueIsNotNull(paymentsNetbankingQuery, "paymentsNetbankingQuery");
        Observable<ApiResponse3<PaymentsNetbankingQuery.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(paymentsNetbankingQuery).query(paymentsNetbankingQuery));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…paymentsNetbankingQuery))");
        return executeWithErrors;
    }

    /**
     * Uses the same DoPaymentMutation as doPayment: this variant sets s2sSubmit and no vpa. Both
     * therefore hit the same URL and differ only in their variables.
     */
    @Override
    public Observable<ApiResponse3<DoPaymentMutation.Data>> doPaymentWithFlag(int paymentId, float total, boolean isS2S2) {
        DoPaymentMutation request = DoPaymentMutation.builder().amount(total).id(paymentId).s2sSubmit(isS2S2).build();
        Intrinsics.checkExpressionValueIsNotNull(request, "request");
        Observable<ApiResponse3<DoPaymentMutation.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(request).mutate(request));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…request).mutate(request))");
        return executeWithErrors;
    }

    /**
     * A query with no variables. Each call builds a new operation and a new client, so nothing is
     * cached here between calls.
     */
    @Override
    public Observable<ApiResponse3<MyProfileQuery.Data>> getMyProfile() {
        MyProfileQuery myProfileQuery = MyProfileQuery.builder().build();
        Intrinsics.checkExpressionValueIsNotNull(myProfileQuery, "myProfileQuery");
        Observable<ApiResponse3<MyProfileQuery.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(myProfileQuery).query(myProfileQuery));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…y).query(myProfileQuery))");
        return executeWithErrors;
    }

    /**
     * Names the wallet to unlink by string. A null wallet fails before any client is built.
     */
    @Override
    public Observable<ApiResponse3<WalletUnlinkMutation.Data>> unlinkWallet(String wallet) {
        Intrinsics.checkParameterIsNotNull(wallet, "wallet");
        WalletUnlinkMutation request = WalletUnlinkMutation.builder().wallet(wallet).build();
        Intrinsics.checkExpressionValueIsNotNull(request, "request");
        Observable<ApiResponse3<WalletUnlinkMutation.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(request).mutate(request));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…request).mutate(request))");
        return executeWithErrors;
    }

    /**
     * Looks a user up by the int gamerId alone, so no null check is needed.
     */
    @Override
    public Observable<ApiResponse3<UserInfoQuery.Data>> getUserInfo(int gamerId) {
        UserInfoQuery userInfoQuery = UserInfoQuery.builder().gamerId(gamerId).build();
        Intrinsics.checkExpressionValueIsNotNull(userInfoQuery, "userInfoQuery");
        Observable<ApiResponse3<UserInfoQuery.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(userInfoQuery).query(userInfoQuery));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…ry).query(userInfoQuery))");
        return executeWithErrors;
    }

    /**
     * Sends the wallet name and a double amount. Only the wallet is null-checked; the amount goes
     * out as given, including zero or negative values.
     */
    @Override
    public Observable<ApiResponse3<NotRechargeableWalletWithdrawMutation.Data>> withdrawNonRechargeableWallet(String wallet, double totalRefundAmount) {
        Intrinsics.checkParameterIsNotNull(wallet, "wallet");
        NotRechargeableWalletWithdrawMutation request = NotRechargeableWalletWithdrawMutation.builder().wallet(wallet).amount(totalRefundAmount).build();
        Intrinsics.checkExpressionValueIsNotNull(request, "request");
        Observable<ApiResponse3<NotRechargeableWalletWithdrawMutation.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(request).mutate(request));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…request).mutate(request))");
        return executeWithErrors;
    }

    /**
     * Reads the dream team with a query built from matchId and site. siteId must be non-null.
     */
    @Override
    public Observable<ApiResponse3<FetchDreamTeamQuery.Data>> fetchDreamTeam(String siteId, int tourId, int matchId) {
        Intrinsics.checkParameterIsNotNull(siteId, "siteId");
        FetchDreamTeamQuery fetchDreamTeamQuery = FetchDreamTeamQuery.builder().matchId(matchId).site(siteId).build();
        Intrinsics.checkExpressionValueIsNotNull(fetchDreamTeamQuery, "fetchDreamTeamQuery");
        Observable<ApiResponse3<FetchDreamTeamQuery.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(fetchDreamTeamQuery).query(fetchDreamTeamQuery));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…ery(fetchDreamTeamQuery))");
        return executeWithErrors;
    }

    /**
     * Sends rewardId as the only variable of the mutation.
     */
    @Override
    public Observable<ApiResponse3<ClaimRewardMutation.Data>> claimReward(String rewardId) {
        Intrinsics.checkParameterIsNotNull(rewardId, "rewardId");
        ClaimRewardMutation claimRewardMutation = ClaimRewardMutation.builder().rewardId(rewardId).build();
        Intrinsics.checkExpressionValueIsNotNull(claimRewardMutation, "claimRewardMutation");
        Observable<ApiResponse3<ClaimRewardMutation.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(claimRewardMutation).mutate(claimRewardMutation));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…ate(claimRewardMutation))");
        return executeWithErrors;
    }

    /**
     * showJoinCount is always true here, while getHomeSite always sends false. slug, status and
     * sort must all be non-null, but an empty status list is accepted.
     */
    @Override
    public Observable<ApiResponse3<MyContestsQuery.Data>> getMyContests(String slug, int pageNo, List<? extends MatchStatus> status, Sort sort) {
        Intrinsics.checkParameterIsNotNull(slug, "slug");
        Intrinsics.checkParameterIsNotNull(status, "status");
        Intrinsics.checkParameterIsNotNull(sort, "sort");
        // status is passed as a raw List so the wildcard List<? extends MatchStatus> fits the
        // builder's parameter type. The elements themselves are not changed.
        MyContestsQuery myContestsQuery = MyContestsQuery.builder().slug(slug).pageNo(pageNo).sort(sort).status((List) status).showJoinCount(true).build();
        Intrinsics.checkExpressionValueIsNotNull(myContestsQuery, "myContestsQuery");
        Observable<ApiResponse3<MyContestsQuery.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(myContestsQuery).query(myContestsQuery));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…).query(myContestsQuery))");
        return executeWithErrors;
    }

    /**
     * The site argument is sent as slug, and showJoinCount is fixed to false.
     */
    @Override
    public Observable<ApiResponse3<ShmeHomeSiteQuery.Data>> getHomeSite(String site) {
        Intrinsics.checkParameterIsNotNull(site, "site");
        ShmeHomeSiteQuery homeSiteQuery = ShmeHomeSiteQuery.builder().slug(site).showJoinCount(false).build();
        Intrinsics.checkExpressionValueIsNotNull(homeSiteQuery, "homeSiteQuery");
        Observable<ApiResponse3<ShmeHomeSiteQuery.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(homeSiteQuery).query(homeSiteQuery));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…ry).query(homeSiteQuery))");
        return executeWithErrors;
    }

    /**
     * A query with no variables, built and sent the same way as getMe.
     */
    @Override
    public Observable<ApiResponse3<WhatsAppDataQuery.Data>> getWhatsAppData() {
        WhatsAppDataQuery whatsAppDataQuery = WhatsAppDataQuery.builder().build();
        Intrinsics.checkExpressionValueIsNotNull(whatsAppDataQuery, "whatsAppDataQuery");
        Observable<ApiResponse3<WhatsAppDataQuery.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(whatsAppDataQuery).query(whatsAppDataQuery));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…query(whatsAppDataQuery))");
        return executeWithErrors;
    }

    /**
     * Sends the new subscription flag as the single variable. True and false both produce the same
     * operation and URL.
     */
    @Override
    public Observable<ApiResponse3<UpdateWhatsAppSubscriptionMutation.Data>> updateWhatsAppSubscription(boolean isSubscribed) {
        UpdateWhatsAppSubscriptionMutation whatsAppSubscriptionMutation = UpdateWhatsAppSubscriptionMutation.builder().isSubscribed(isSubscribed).build();
        Intrinsics.checkExpressionValueIsNotNull(whatsAppSubscriptionMutation, "whatsAppSubscriptionMutation");
        Observable<ApiResponse3<UpdateWhatsAppSubscriptionMutation.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(whatsAppSubscriptionMutation).mutate(whatsAppSubscriptionMutation));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…AppSubscriptionMutation))");
        return executeWithErrors;
    }

    /**
     * Sends site, matchId and tourId. siteId must be non-null.
     */
    @Override
    public Observable<ApiResponse3<JoinedContestsQuery.Data>> getJoinedContests(String siteId, int tourId, int matchId) {
        Intrinsics.checkParameterIsNotNull(siteId, "siteId");
        JoinedContestsQuery joinedContestsQuery = JoinedContestsQuery.builder().site(siteId).matchId(matchId).tourId(tourId).build();
        Intrinsics.checkExpressionValueIsNotNull(joinedContestsQuery, "joinedContestsQuery");
        Observable<ApiResponse3<JoinedContestsQuery.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(joinedContestsQuery).query(joinedContestsQuery));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…ery(joinedContestsQuery))");
        return executeWithErrors;
    }

    /**
     * Built only from site and matchId under a different operation than getJoinedContests, so the
     * two requests go to different URLs.
     */
    @Override
    public Observable<ApiResponse3<ContestsJoinedAfterRoundLockQuery.Data>> getContestsJoinedAfterRoundLock(String siteId, int tourId, int matchId) {
        Intrinsics.checkParameterIsNotNull(siteId, "siteId");
        ContestsJoinedAfterRoundLockQuery joinedContestsQuery = ContestsJoinedAfterRoundLockQuery.builder().site(siteId).matchId(matchId).build();
        Intrinsics.checkExpressionValueIsNotNull(joinedContestsQuery, "joinedContestsQuery");
        Observable<ApiResponse3<ContestsJoinedAfterRoundLockQuery.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(joinedContestsQuery).query(joinedContestsQuery));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…ery(joinedContestsQuery))");
        return executeWithErrors;
    }

    /**
     * site and matchId are always set. filters and sectionId add variables only under the
     * conditions below. filters must be non-null but may be empty.
     */
    @Override
    public Observable<ApiResponse3<ContestSectionDetailsQuery.Data>> getContestSectionDetails(String siteId, int tourId, int matchId, Integer sectionId, List<ContestFilterInput> filters) {
        Intrinsics.checkParameterIsNotNull(siteId, "siteId");
        Intrinsics.checkParameterIsNotNull(filters, "filters");
        ContestSectionDetailsQuery.Builder builder = ContestSectionDetailsQuery.builder();
        builder.site(siteId);
        builder.matchId(matchId);
        // Only a non-empty filter list is set. An empty list leaves the filters variable unset
        // rather than sending an empty array.
        if (AppUtils.isNotEmptyCollection(filters)) {
            builder.filters(filters);
        }
        // A non-null sectionId turns on getSectionDetails and sends the id both alone and as a
        // one-element list. For example, sectionId 4 gives sectionId 4 and sectionIds [4]. A null
        // sectionId sets none of these three variables.
        if (sectionId != null) {
            int intValue = ((Number) sectionId).intValue();
            builder.getSectionDetails(true);
            builder.sectionId(intValue);
            builder.sectionIds(ListUtils.listOf(Integer.valueOf(intValue)));
        }
        ContestSectionDetailsQuery contestSectionDetailsQuery = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(contestSectionDetailsQuery, "contestSectionDetailsQuery");
        Observable<ApiResponse3<ContestSectionDetailsQuery.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(contestSectionDetailsQuery).query(contestSectionDetailsQuery));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…testSectionDetailsQuery))");
        return executeWithErrors;
    }

    /**
     * Sets site, tourId and matchId in one chained call on the builder, then builds.
     */
    @Override
    public Observable<ApiResponse3<ContestHomeQuery.Data>> getContestHome(String siteId, int tourId, int matchId) {
        Intrinsics.checkParameterIsNotNull(siteId, "siteId");
        ContestHomeQuery.Builder builder = ContestHomeQuery.builder();
        builder.site(siteId).tourId(tourId).matchId(matchId);
        ContestHomeQuery contestHomeQuery = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(contestHomeQuery, "contestHomeQuery");
        Observable<ApiResponse3<ContestHomeQuery.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(contestHomeQuery).query(contestHomeQuery));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb….query(contestHomeQuery))");
        return executeWithErrors;
    }

    /**
     * A query with no variables, built and sent the same way as getMe.
     */
    @Override
    public Observable<ApiResponse3<SelfExclusionQuery.Data>> getSelfExclusion() {
        SelfExclusionQuery selfExclusionQuery = SelfExclusionQuery.builder().build();
        Intrinsics.checkExpressionValueIsNotNull(selfExclusionQuery, "selfExclusionQuery");
        Observable<ApiResponse3<SelfExclusionQuery.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(selfExclusionQuery).query(selfExclusionQuery));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…uery(selfExclusionQuery))");
        return executeWithErrors;
    }

    /**
     * A query with no variables. getSideNavSocial sends a separate operation to its own URL.
     */
    @Override
    public Observable<ApiResponse3<SideNavQuery.Data>> getSideNav() {
        SideNavQuery sideNavQuery = SideNavQuery.builder().build();
        Intrinsics.checkExpressionValueIsNotNull(sideNavQuery, "sideNavQuery");
        Observable<ApiResponse3<SideNavQuery.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(sideNavQuery).query(sideNavQuery));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…ery).query(sideNavQuery))");
        return executeWithErrors;
    }

    /**
     * A query with no variables, built and sent the same way as getSideNav.
     */
    @Override
    public Observable<ApiResponse3<SideNavSocialQuery.Data>> getSideNavSocial() {
        SideNavSocialQuery sideNavSocialQuery = SideNavSocialQuery.builder().build();
        Intrinsics.checkExpressionValueIsNotNull(sideNavSocialQuery, "sideNavSocialQuery");
        Observable<ApiResponse3<SideNavSocialQuery.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(sideNavSocialQuery).query(sideNavSocialQuery));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…uery(sideNavSocialQuery))");
        return executeWithErrors;
    }

    /**
     * The caller's excludeId is sent as the optionId variable.
     */
    @Override
    public Observable<ApiResponse3<SelfExcludeMutation.Data>> selfExclude(int excludeId) {
        SelfExcludeMutation selfExcludeMutation = SelfExcludeMutation.builder().optionId(excludeId).build();
        Intrinsics.checkExpressionValueIsNotNull(selfExcludeMutation, "selfExcludeMutation");
        Observable<ApiResponse3<SelfExcludeMutation.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(selfExcludeMutation).mutate(selfExcludeMutation));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…ate(selfExcludeMutation))");
        return executeWithErrors;
    }

    /**
     * A query with no variables, built and sent the same way as getMe.
     */
    @Override
    public Observable<ApiResponse3<ProfilePicQuery.Data>> getProfilePic() {
        ProfilePicQuery profilePicQuery = ProfilePicQuery.builder().build();
        Intrinsics.checkExpressionValueIsNotNull(profilePicQuery, "profilePicQuery");
        Observable<ApiResponse3<ProfilePicQuery.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(profilePicQuery).query(profilePicQuery));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…).query(profilePicQuery))");
        return executeWithErrors;
    }

    /**
     * Reads round messages with a query built from site and matchId. siteId must be non-null.
     */
    @Override
    public Observable<ApiResponse3<RoundMessageQuery.Data>> getRoundMessages(String siteId, int tourId, int matchId) {
        Intrinsics.checkParameterIsNotNull(siteId, "siteId");
        RoundMessageQuery roundMessageQuery = RoundMessageQuery.builder().site(siteId).matchId(matchId).build();
        Intrinsics.checkExpressionValueIsNotNull(roundMessageQuery, "roundMessageQuery");
        Observable<ApiResponse3<RoundMessageQuery.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(roundMessageQuery).query(roundMessageQuery));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…      roundMessageQuery))");
        return executeWithErrors;
    }

    /**
     * A query with no variables. Any parameters come back in the response, not from this call.
     */
    @Override
    public Observable<ApiResponse3<ChatAuthParamsQuery.Data>> getChatAuthParams() {
        ChatAuthParamsQuery chatAuthParamsQuery = ChatAuthParamsQuery.builder().build();
        Intrinsics.checkExpressionValueIsNotNull(chatAuthParamsQuery, "chatAuthParamsQuery");
        Observable<ApiResponse3<ChatAuthParamsQuery.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(chatAuthParamsQuery).query(chatAuthParamsQuery));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…ery(chatAuthParamsQuery))");
        return executeWithErrors;
    }

    /**
     * bannerSize is always SMALL. The siteId argument is sent as the slug variable, and the label
     * "sluge" in the null check only affects the error message.
     */
    @Override
    public Observable<ApiResponse3<MyPromotionsQuery.Data>> getMyPromotions(String siteId) {
        Intrinsics.checkParameterIsNotNull(siteId, "sluge");
        MyPromotionsQuery myPromotionsQuery = MyPromotionsQuery.builder().bannerSize(Size.SMALL).slug(siteId).build();
        Intrinsics.checkExpressionValueIsNotNull(myPromotionsQuery, "myPromotionsQuery");
        Observable<ApiResponse3<MyPromotionsQuery.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(myPromotionsQuery).query(myPromotionsQuery));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…query(myPromotionsQuery))");
        return executeWithErrors;
    }

    /**
     * date is wrapped in a CompareDate with gt, so the server is asked for items whose startTime
     * is greater than date. Dates are written through the DateTypeAdapter that buildApolloClient
     * registers for CustomType.DATE.
     */
    @Override
    public Observable<ApiResponse3<MyContestsCarouselQuery.Data>> getMyContestsCarousel(String slug, Date date) {
        Intrinsics.checkParameterIsNotNull(slug, "slug");
        Intrinsics.checkParameterIsNotNull(date, "date");
        CompareDate.Builder gt = CompareDate.builder().gt(date);
        MyContestsCarouselQuery myContestsCarouselQuery = MyContestsCarouselQuery.builder().slug(slug).startTime(gt.build()).showJoinCount(true).build();
        Intrinsics.checkExpressionValueIsNotNull(myContestsCarouselQuery, "myContestsCarouselQuery");
        Observable<ApiResponse3<MyContestsCarouselQuery.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(myContestsCarouselQuery).query(myContestsCarouselQuery));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…myContestsCarouselQuery))");
        return executeWithErrors;
    }

    /**
     * The joinCount argument is sent as the isJoined variable, together with site, contestId,
     * matchId and tourId.
     */
    @Override
    public Observable<ApiResponse3<ContestDetailsBaseQuery.Data>> getContestDetails(String siteId, int tourId, int matchId, int contestId, boolean joinCount) {
        Intrinsics.checkParameterIsNotNull(siteId, "siteId");
        ContestDetailsBaseQuery contestDetailsBaseQuery = ContestDetailsBaseQuery.builder().site(siteId).contestId(contestId).matchId(matchId).tourId(tourId).isJoined(joinCount).build();
        Intrinsics.checkExpressionValueIsNotNull(contestDetailsBaseQuery, "contestDetailsBaseQuery");
        Observable<ApiResponse3<ContestDetailsBaseQuery.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(contestDetailsBaseQuery).query(contestDetailsBaseQuery));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…contestDetailsBaseQuery))");
        return executeWithErrors;
    }

    /**
     * Sends site, contestId, matchId and tourId. siteId must be non-null.
     */
    @Override
    public Observable<ApiResponse3<WinningBreakupQuery.Data>> getWinningBreakup(String siteId, int tourId, int matchId, int contestId) {
        Intrinsics.checkParameterIsNotNull(siteId, "siteId");
        WinningBreakupQuery winningBreakupQuery = WinningBreakupQuery.builder().site(siteId).contestId(contestId).matchId(matchId).tourId(tourId).build();
        Intrinsics.checkExpressionValueIsNotNull(winningBreakupQuery, "winningBreakupQuery");
        Observable<ApiResponse3<WinningBreakupQuery.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(winningBreakupQuery).query(winningBreakupQuery));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…ery(winningBreakupQuery))");
        return executeWithErrors;
    }

    /**
     * isFirstPage is always sent. cursor is sent only when it is non-null and non-empty.
     */
    @Override
    public Observable<ApiResponse3<ContestLeaderboardPageQuery.Data>> getContestLeaderboard(String siteId, int tourId, int matchId, int contestId, String cursor, boolean isFirstPage) {
        Intrinsics.checkParameterIsNotNull(siteId, "siteId");
        ContestLeaderboardPageQuery.Builder isFirstPage2 = ContestLeaderboardPageQuery.builder().site(siteId).contestId(contestId).matchId(matchId).tourId(tourId).isFirstPage(isFirstPage);
        // The condition reduces to cursor non-null and longer than zero. For example, null and ""
        // both skip the setter, while "abc" sets cursor "abc".
        if (!(cursor == null || ((cursor.length() > 0) ^ true))) {
            isFirstPage2.cursor(cursor);
        }
        ContestLeaderboardPageQuery contestLeaderboardPageQuery = isFirstPage2.build();
        Intrinsics.checkExpressionValueIsNotNull(contestLeaderboardPageQuery, "contestLeaderboardPageQuery");
        Observable<ApiResponse3<ContestLeaderboardPageQuery.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(contestLeaderboardPageQuery).query(contestLeaderboardPageQuery));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…estLeaderboardPageQuery))");
        return executeWithErrors;
    }

    @Override
    public Observable<ApiResponse3<FollowersListQuery.Data>> getFollowers(int pageNo) {
        // totalCountNeeded is true only when pageNo is 0, which treats page numbering as starting
        // at 0. Page 0 asks for the total count, and pages 1 and up do not.
        FollowersListQuery followersListQuery = FollowersListQuery.builder().pageNo(pageNo).totalCountNeeded(pageNo == 0).build();
        Intrinsics.checkExpressionValueIsNotNull(followersListQuery, "followersListQuery");
        Observable<ApiResponse3<FollowersListQuery.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(followersListQuery).query(followersListQuery));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…uery(followersListQuery))");
        return executeWithErrors;
    }

    @Override
    public Observable<ApiResponse3<FollowingsListQuery.Data>> getFollowings(int pageNo) {
        // Same paging rule as getFollowers: only pageNo 0 asks for the total count.
        FollowingsListQuery followingsListQuery = FollowingsListQuery.builder().pageNo(pageNo).totalCountNeeded(pageNo == 0).build();
        Intrinsics.checkExpressionValueIsNotNull(followingsListQuery, "followingsListQuery");
        Observable<ApiResponse3<FollowingsListQuery.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(followingsListQuery).query(followingsListQuery));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…ery(followingsListQuery))");
        return executeWithErrors;
    }

    /**
     * Sends the guuid of the user to follow. Null is rejected before the mutation is built.
     */
    @Override
    public Observable<ApiResponse3<FollowMutation.Data>> follow(String guuid) {
        Intrinsics.checkParameterIsNotNull(guuid, "guuid");
        FollowMutation followMutation = FollowMutation.builder().guuid(guuid).build();
        Intrinsics.checkExpressionValueIsNotNull(followMutation, "followMutation");
        Observable<ApiResponse3<FollowMutation.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(followMutation).mutate(followMutation));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…).mutate(followMutation))");
        return executeWithErrors;
    }

    /**
     * Mirrors follow, but sends a different mutation type and so goes to a different URL.
     */
    @Override
    public Observable<ApiResponse3<UnFollowMutation.Data>> unfollow(String guuid) {
        Intrinsics.checkParameterIsNotNull(guuid, "guuid");
        UnFollowMutation unFollowMutation = UnFollowMutation.builder().guuid(guuid).build();
        Intrinsics.checkExpressionValueIsNotNull(unFollowMutation, "unFollowMutation");
        Observable<ApiResponse3<UnFollowMutation.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(unFollowMutation).mutate(unFollowMutation));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…mutate(unFollowMutation))");
        return executeWithErrors;
    }

    /**
     * A query with no variables, built and sent the same way as getMe.
     */
    @Override
    public Observable<ApiResponse3<FollowFollowingUserInfoQuery.Data>> getFollowFollowingUserInfo() {
        FollowFollowingUserInfoQuery followFollowingUserInfoQuery = FollowFollowingUserInfoQuery.builder().build();
        Intrinsics.checkExpressionValueIsNotNull(followFollowingUserInfoQuery, "followFollowingUserInfoQuery");
        Observable<ApiResponse3<FollowFollowingUserInfoQuery.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(followFollowingUserInfoQuery).query(followFollowingUserInfoQuery));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…wFollowingUserInfoQuery))");
        return executeWithErrors;
    }

    /**
     * Sends roundId, contestId and channelUrl. Only channelUrl is null-checked.
     */
    @Override
    public Observable<ApiResponse3<JoinChannelMutation.Data>> joinChannel(int roundId, int contestId, String channelUrl) {
        Intrinsics.checkParameterIsNotNull(channelUrl, "channelUrl");
        JoinChannelMutation joinChannelMutation = JoinChannelMutation.builder().roundId(roundId).contestId(contestId).channelUrl(channelUrl).build();
        Intrinsics.checkExpressionValueIsNotNull(joinChannelMutation, "joinChannelMutation");
        Observable<ApiResponse3<JoinChannelMutation.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(joinChannelMutation).mutate(joinChannelMutation));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…ate(joinChannelMutation))");
        return executeWithErrors;
    }

    /**
     * Builds the same DoPaymentMutation as doPaymentWithFlag, but sets vpa instead of s2sSubmit.
     * vpa must be non-null.
     */
    @Override
    public Observable<ApiResponse3<DoPaymentMutation.Data>> doPayment(int payment, float amount, String vpa) {
        Intrinsics.checkParameterIsNotNull(vpa, "vpa");
        DoPaymentMutation request = DoPaymentMutation.builder().amount(amount).id(payment).vpa(vpa).build();
        Intrinsics.checkExpressionValueIsNotNull(request, "request");
        Observable<ApiResponse3<DoPaymentMutation.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(request).mutate(request));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…request).mutate(request))");
        return executeWithErrors;
    }

    /**
     * Sends the promotion status as the only variable. Null is rejected.
     */
    @Override
    public Observable<ApiResponse3<GetRewardsQuery.Data>> getRewards(PromotionStatus promotionStatus) {
        Intrinsics.checkParameterIsNotNull(promotionStatus, "promotionStatus");
        GetRewardsQuery rewardsQuery = GetRewardsQuery.builder().promotionStatus(promotionStatus).build();
        Intrinsics.checkExpressionValueIsNotNull(rewardsQuery, "rewardsQuery");
        Observable<ApiResponse3<GetRewardsQuery.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(rewardsQuery).query(rewardsQuery));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…ery).query(rewardsQuery))");
        return executeWithErrors;
    }

    /**
     * Sends pageNo, guuid and userId together. Only page 0 sets totalCountNeeded, as in
     * getFollowers.
     */
    @Override
    public Observable<ApiResponse3<OtherFollowerListQuery.Data>> getOtherFollowers(int pageNo, String guuid, int userId) {
        Intrinsics.checkParameterIsNotNull(guuid, "guuid");
        OtherFollowerListQuery.Builder builder = OtherFollowerListQuery.builder();
        builder.pageNo(pageNo);
        builder.guuid(guuid);
        builder.userId(userId);
        builder.totalCountNeeded(pageNo == 0);
        OtherFollowerListQuery followerListQuery = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(followerListQuery, "followerListQuery");
        Observable<ApiResponse3<OtherFollowerListQuery.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(followerListQuery).query(followerListQuery));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…query(followerListQuery))");
        return executeWithErrors;
    }

    /**
     * Same shape as getOtherFollowers, but with a different operation and URL.
     */
    @Override
    public Observable<ApiResponse3<OtherFollowingListQuery.Data>> getOtherFollowings(int pageNo, String guuid, int userId) {
        Intrinsics.checkParameterIsNotNull(guuid, "guuid");
        OtherFollowingListQuery.Builder builder = OtherFollowingListQuery.builder();
        builder.pageNo(pageNo);
        builder.guuid(guuid);
        builder.userId(userId);
        builder.totalCountNeeded(pageNo == 0);
        OtherFollowingListQuery otherFollowingListQuery = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(otherFollowingListQuery, "otherFollowingListQuery");
        Observable<ApiResponse3<OtherFollowingListQuery.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(otherFollowingListQuery).query(otherFollowingListQuery));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…otherFollowingListQuery))");
        return executeWithErrors;
    }

    /**
     * Builds the query from the int id, set through the builder before build.
     */
    @Override
    public Observable<ApiResponse3<OtherUserInfoQuery.Data>> getOtherUserInfo(String guuid, int id) {
        Intrinsics.checkParameterIsNotNull(guuid, "guuid");
        OtherUserInfoQuery.Builder builder = OtherUserInfoQuery.builder();
        builder.id(id);
        OtherUserInfoQuery otherUserInfoQuery = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(otherUserInfoQuery, "otherUserInfoQuery");
        Observable<ApiResponse3<OtherUserInfoQuery.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(otherUserInfoQuery).query(otherUserInfoQuery));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…uery(otherUserInfoQuery))");
        return executeWithErrors;
    }

    /**
     * Cursor paging as in getFeeds. The ApolloCall goes to ApolloCalls.execute, not
     * executeWithErrors, so its Observable comes from a different conversion path than most
     * methods here.
     */
    @Override
    public Observable<ApiResponse3<GetMyActivitiesQuery.Data>> getMyActivities(String after, int first) {
        GetMyActivitiesQuery.Builder builder = GetMyActivitiesQuery.builder();
        builder.after(after);
        builder.first(first);
        GetMyActivitiesQuery getMyActivity = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(getMyActivity, "getMyActivity");
        Observable<ApiResponse3<GetMyActivitiesQuery.Data>> execute = ApolloCalls.execute((ApolloCall) buildApolloClient(getMyActivity).query(getMyActivity));
        Intrinsics.checkExpressionValueIsNotNull(execute, "Dream11Rx2Apollo.mapToOb…ty).query(getMyActivity))");
        return execute;
    }

    /**
     * Same paging and ApolloCalls.execute path as getMyActivities, with userId added so another
     * user's activities are read.
     */
    @Override
    public Observable<ApiResponse3<GetUserActivitiesQuery.Data>> getUserActivities(String after, int userId, int first) {
        GetUserActivitiesQuery.Builder builder = GetUserActivitiesQuery.builder();
        builder.after(after).userId(userId).first(first);
        GetUserActivitiesQuery getUserActivity = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(getUserActivity, "getUserActivity");
        Observable<ApiResponse3<GetUserActivitiesQuery.Data>> execute = ApolloCalls.execute((ApolloCall) buildApolloClient(getUserActivity).query(getUserActivity));
        Intrinsics.checkExpressionValueIsNotNull(execute, "Dream11Rx2Apollo.mapToOb…).query(getUserActivity))");
        return execute;
    }

    /**
     * userId1 pairs with teamId1 and userId2 with teamId2. Swapping the two pairs swaps which side
     * each team appears on in the query. siteId must be non-null.
     */
    @Override
    public Observable<ApiResponse3<TeamCompareQuery.Data>> compareTeams(String siteId, int matchId, int tourId, int contestId, int userId1, int userId2, int teamId1, int teamId2) {
        Intrinsics.checkParameterIsNotNull(siteId, "site");
        TeamCompareQuery teamCompareQuery = TeamCompareQuery.builder().site(siteId).matchId(matchId).tourId(tourId).contestId(contestId).userId1(userId1).userId2(userId2).teamId1(teamId1).teamId2(teamId2).build();
        Intrinsics.checkExpressionValueIsNotNull(teamCompareQuery, "teamCompareQuery");
        Observable<ApiResponse3<TeamCompareQuery.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(teamCompareQuery).query(teamCompareQuery));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb….query(teamCompareQuery))");
        return executeWithErrors;
    }

    // Each operation gets its own client whose server URL ends in /mutation|query/androidfull/<formatted operation name>
    private final ApolloClientInstance buildApolloClient(GraphQLOperation<?, ?, ?> graphQLOperation) {
        // A new ApolloClientInstance is built on every request while the OkHttpClient is reused.
        // The path segment depends only on whether the operation is a Mutation; everything else
        // gets "query". For example, PostTeamFeedMutation yields base URL, then
        // "/mutation/androidfull/", then NameFormatter.format("PostTeamFeedMutation"). The DATE
        // adapter is registered on every client, so any operation with date variables can be sent
        // through it.
        ApolloClientInstance build = ApolloClientInstance.builder().serverUrl(BaseUrlProvider.getBaseUrl(device.getContext()) + "/" + (graphQLOperation instanceof Mutation ? "mutation" : "query") + "/androidfull/" + NameFormatter.format(graphQLOperation.getClass().getSimpleName())).addCustomTypeAdapter(CustomType.DATE, new DateTypeAdapter()).httpClient(apolloClient).build();
        Intrinsics.checkExpressionValueIsNotNull(build, "ApolloClient.builder()\n …\n                .build()");
        return build;
    }

    /**
     * Sends orderId as the only variable of a query. A null orderId fails before the client is
     * built.
     */
    @Override
    public Observable<ApiResponse3<PaymentTransactionStatusQuery.Data>> getPaymentTransactionStatus(String orderId) {
        Intrinsics.checkParameterIsNotNull(orderId, "orderId");
        PaymentTransactionStatusQuery statusCheck = PaymentTransactionStatusQuery.builder().orderId(orderId).build();
        Intrinsics.checkExpressionValueIsNotNull(statusCheck, "statusCheck");
        Observable<ApiResponse3<PaymentTransactionStatusQuery.Data>> executeWithErrors = ApolloCalls.executeWithErrors((ApolloCall) buildApolloClient(statusCheck).query(statusCheck));
        Intrinsics.checkExpressionValueIsNotNull(executeWithErrors, "Dream11Rx2Apollo.mapToOb…heck).query(statusCheck))");
        return executeWithErrors;
    }
}
