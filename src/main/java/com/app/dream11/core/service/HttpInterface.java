package com.app.dream11.core.service;

import com.app.dream11.LeagueListing.scorecard.model.ScoreResponse;
import com.app.dream11.Model.APICategoryResponse;
import com.app.dream11.Model.AccountBalance;
import com.app.dream11.Model.AddCardRequest;
import com.app.dream11.Model.AppInit;
import com.app.dream11.Model.AuthResponse;
import com.app.dream11.Model.AvatarDetails;
import com.app.dream11.Model.AvatarRequest;
import com.app.dream11.Model.BankRequest;
import com.app.dream11.Model.ChangePasswordRequest;
import com.app.dream11.Model.CheckReferralCodeVerifiedRequest;
import com.app.dream11.Model.CheckReferralCodeVerifiedResponse;
import com.app.dream11.Model.CommonRequest;
import com.app.dream11.Model.CreatePrivateLeagueRequest;
import com.app.dream11.Model.DeleteCardResponse;
import com.app.dream11.Model.DownloadPdfRequest;
import com.app.dream11.Model.DreamTeamResponse;
import com.app.dream11.Model.EmailLoginRequest;
import com.app.dream11.Model.EmailRequest;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.FeedCard;
import com.app.dream11.Model.FetchPerformanceRequest;
import com.app.dream11.Model.FetchPerformanceResponse;
import com.app.dream11.Model.FetchVerificationResponse;
import com.app.dream11.Model.ForgotPasswordRequest;
import com.app.dream11.Model.FpvDetailsResponse;
import com.app.dream11.Model.GameConfig;
import com.app.dream11.Model.GetMyProfileRequest;
import com.app.dream11.Model.GetMyProfileResponse;
import com.app.dream11.Model.GetOtpRequest;
import com.app.dream11.Model.GoogleRequest;
import com.app.dream11.Model.GuestTokenRequest;
import com.app.dream11.Model.IFSCRequest;
import com.app.dream11.Model.IFSCResponse;
import com.app.dream11.Model.InitReferralResponse;
import com.app.dream11.Model.InveCodeDetailsResponse;
import com.app.dream11.Model.InviteCodeRequest;
import com.app.dream11.Model.JoinLeagueRequest;
import com.app.dream11.Model.JustPayOrderRequest;
import com.app.dream11.Model.JustPayOrderResponse;
import com.app.dream11.Model.LeagueInfo;
import com.app.dream11.Model.LeagueListRequest;
import com.app.dream11.Model.LeagueListingResponse;
import com.app.dream11.Model.LeagueMemberResponse;
import com.app.dream11.Model.LinkWalletOtpRequest;
import com.app.dream11.Model.LinkWalletOtpResponse;
import com.app.dream11.Model.MarkNotificationReadRequest;
import com.app.dream11.Model.MarkNotificationReadResponse;
import com.app.dream11.Model.MessageModel;
import com.app.dream11.Model.MobileLoginRequest;
import com.app.dream11.Model.MyLeaguesResponse;
import com.app.dream11.Model.MyProfileFullResponse;
import com.app.dream11.Model.MyProfileLiteResponse;
import com.app.dream11.Model.MyProfileRequest;
import com.app.dream11.Model.MyTeamResponse;
import com.app.dream11.Model.NewForgotPasswordRequest;
import com.app.dream11.Model.NewGoogleRequest;
import com.app.dream11.Model.NewSocialRequest;
import com.app.dream11.Model.NotificationKey;
import com.app.dream11.Model.NotificationList;
import com.app.dream11.Model.NotificationListRequest;
import com.app.dream11.Model.OfferResponse;
import com.app.dream11.Model.PanRequest;
import com.app.dream11.Model.PaymentOptionResponse;
import com.app.dream11.Model.PdfLinkResponse;
import com.app.dream11.Model.PlayerInfo;
import com.app.dream11.Model.PlayerPointsResponse;
import com.app.dream11.Model.ProfileLeaderBoardResponse;
import com.app.dream11.Model.QuickCheckRequest;
import com.app.dream11.Model.QuickCheckResponse;
import com.app.dream11.Model.RecentTransactionsResponse;
import com.app.dream11.Model.RecentTrasEmailInvoice;
import com.app.dream11.Model.ReferralSummaryRequest;
import com.app.dream11.Model.ReferralSummaryResponse;
import com.app.dream11.Model.RegisterRequest;
import com.app.dream11.Model.RegistrationDetails;
import com.app.dream11.Model.ResponsiblePlayMessageResponse;
import com.app.dream11.Model.RoundEventIdData;
import com.app.dream11.Model.RoundMessageResponse;
import com.app.dream11.Model.RoundPlayerRequest;
import com.app.dream11.Model.RoundPlayerResponse;
import com.app.dream11.Model.RoundRequest;
import com.app.dream11.Model.RoundsLeaderBoardResponse;
import com.app.dream11.Model.SaveAndMakePayment;
import com.app.dream11.Model.SaveTeamNameRequest;
import com.app.dream11.Model.SaveUserCommentRequest;
import com.app.dream11.Model.SaveUserTeamPrefRequest;
import com.app.dream11.Model.SendOtpForLoginRequest;
import com.app.dream11.Model.SendOtpForRegisterRequest;
import com.app.dream11.Model.SendOtpRequest;
import com.app.dream11.Model.SendOtpResponse;
import com.app.dream11.Model.ServerTimeResponse;
import com.app.dream11.Model.SocialRequest;
import com.app.dream11.Model.SocialVerModel;
import com.app.dream11.Model.SwitchTeamRequest;
import com.app.dream11.Model.TeamPreviewDataResponse;
import com.app.dream11.Model.TestCacheResponse;
import com.app.dream11.Model.TokenRequest;
import com.app.dream11.Model.UserRatingRequest;
import com.app.dream11.Model.VerifyWalletOtpRequest;
import com.app.dream11.Model.VerifyWalletOtpResponse;
import com.app.dream11.Model.WalletBalanceResponse;
import com.app.dream11.Model.WalletDefaultMobileNumberResponse;
import com.app.dream11.Model.WalletDelinkRequest;
import com.app.dream11.Model.WalletDelinkResponse;
import com.app.dream11.Model.WalletRechargeRequest;
import com.app.dream11.Model.WalletRechargeResponse;
import com.app.dream11.Model.WalletWithdrawRequest;
import com.app.dream11.Model.WalletWithdrawResponse;
import com.app.dream11.Model.WinnerBreakUpResponse;
import com.app.dream11.Model.WithdrawalRequest;
import com.app.dream11.Model.WithdrawalResponse;
import com.app.dream11.TeamSelection.CreateTeam.SaveTeamRequest;
import com.app.dream11.core.FeatureFlags;
import com.app.dream11.myprofile.newprofile.model.Friend;
import com.app.dream11.myprofile.newprofile.model.LeaderBoard;
import com.app.dream11.myprofile.newprofile.model.MyProfileResponse;
import com.app.dream11.myprofile.newprofile.model.RecentPerformanceItem;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import app.databinding.ApiResponse;
import lib.ApiCall;
import lib.GetRequest;
import lib.PostRequest;
import lib.QueryValueMap;
import lib.PathValue;
import lib.QueryValue;
import lib.BodyParam;
import lib.DeleteRequest;
import app.databinding.CreateTeamResponseModel;

/**
 * @description This interface will have all the http communication methods that the app is using
 * when making any network call
 */
public interface HttpInterface {

    @PostRequest(value = "/login/v1")
    Observable<AuthResponse> emailLogin(@BodyParam EmailLoginRequest request);

    @PostRequest(value = "/mobilelogin")
    Observable<AuthResponse> mobileLogin(@BodyParam MobileLoginRequest request);

    /**
     * Shares its path with fbLoginObservable but takes a SocialRequest and returns an ApiCall.
     * Both declarations must stay on the same path if the two request shapes are to reach one
     * endpoint.
     */
    @PostRequest(value = "/fbConnect/v4")
    ApiCall<AuthResponse> fbLogin(@BodyParam SocialRequest request);

    /**
     * Stream-returning twin of fbLogin. It takes the NewSocialRequest body shape.
     */
    @PostRequest(value = "/fbConnect/v4")
    Observable<AuthResponse> fbLoginObservable(@BodyParam NewSocialRequest request);

    /**
     * Shares its path with googleLoginObservable. Only the body type and the return wrapper
     * differ.
     */
    @PostRequest(value = "/googlesignin/v4")
    ApiCall<AuthResponse> googleLogin(@BodyParam GoogleRequest request);

    @PostRequest(value = "/googlesignin/v4")
    Observable<AuthResponse> googleLoginObservable(@BodyParam NewGoogleRequest request);

    @PostRequest(value = "/getpaymentoptions/v2")
    Observable<PaymentOptionResponse> getPaymentOptions(@BodyParam CommonRequest body);

    @PostRequest(value = "/getteampdflink")
    Observable<PdfLinkResponse> getPdfDownloadLink(@BodyParam DownloadPdfRequest body);

    @PostRequest(value = "/getuserpreferences")
    ApiCall<ApiResponse> getuserpreferences(@BodyParam CommonRequest body);

    @PostRequest(value = "/saveuserteampreference/v1")
    ApiCall<ErrorModel> saveUserpreferences(@BodyParam SaveUserTeamPrefRequest body);

    @PostRequest(value = "/offers/v1")
    Observable<OfferResponse> getOffers(@BodyParam CommonRequest body);

    /**
     * Same path as forgotPassword below. This one takes the older request type and returns an
     * ApiCall of ApiResponse rather than a stream of MessageModel.
     */
    @PostRequest(value = "/forgotpassword/v1")
    ApiCall<ApiResponse> forgotPwd(@BodyParam ForgotPasswordRequest body);

    @PostRequest(value = "/forgotpassword/v1")
    Observable<MessageModel> forgotPassword(@BodyParam NewForgotPasswordRequest body);

    @PostRequest(value = "/changepassword")
    Observable<ApiResponse> changePassword(@BodyParam ChangePasswordRequest body);

    /**
     * Registration is declared at two versions: v4 with RegistrationDetails here, and v5 with
     * RegisterRequest in registerWithOtp. The body type decides which one a caller hits.
     */
    @PostRequest(value = "/register/v4")
    ApiCall<AuthResponse> register(@BodyParam RegistrationDetails body);

    @PostRequest(value = "/register/v5")
    Observable<AuthResponse> registerWithOtp(@BodyParam RegisterRequest body);

    @PostRequest(value = "/updatestatedob")
    ApiCall<ErrorModel.Error> updateStateDob(@BodyParam QuickCheckRequest body);

    @PostRequest(value = "/updateAlternateEmailId")
    ApiCall<ErrorModel.Error> updateEmail(@BodyParam EmailRequest body);

    /**
     * getOtp and getOtpForVerification post the same request type to the same path. They differ
     * only in the return wrapper.
     */
    @PostRequest(value = "/registerMobile/v2")
    ApiCall<ApiResponse> getOtp(@BodyParam GetOtpRequest body);

    @PostRequest(value = "/registerMobile/v2")
    Observable<ApiResponse> getOtpForVerification(@BodyParam GetOtpRequest body);

    /**
     * sendOtp and sendOtpForVerification follow the same pattern as the OTP pair above: one path,
     * one body type, two return wrappers.
     */
    @PostRequest(value = "/verifyMobile/v2")
    ApiCall<ApiResponse> sendOtp(@BodyParam SendOtpRequest body);

    @PostRequest(value = "/verifyMobile/v2")
    Observable<ApiResponse> sendOtpForVerification(@BodyParam SendOtpRequest body);

    @PostRequest(value = "/sendotpforlogin")
    Observable<SendOtpResponse> sendOtpForLogin(@BodyParam SendOtpForLoginRequest body);

    @PostRequest(value = "/sendotpforregister")
    Observable<SendOtpResponse> sendOtpForRegister(@BodyParam SendOtpForRegisterRequest body);

    /**
     * getstates and getstateList call the same path with no arguments. Only the return wrapper
     * differs.
     */
    @GetRequest(value = "/getstates")
    ApiCall<QuickCheckResponse> getstates();

    @GetRequest(value = "/getstates")
    Observable<QuickCheckResponse> getstateList();

    /**
     * The response is parsed as a list of FeedCard rather than a wrapper object.
     */
    @PostRequest(value = "/feed/v5")
    Observable<List<FeedCard>> getFeeds(@BodyParam CommonRequest body);

    /**
     * The four test methods cover two paths, each with an ApiCall form and a ResponseStream form.
     * The stream forms parse into TestCacheResponse, while the call forms use ApiResponse.
     */
    @GetRequest(value = "/test/cache/nocache")
    ApiCall<ApiResponse> testNoCache();

    @GetRequest(value = "/test/cache/cache")
    ApiCall<ApiResponse> test();

    @GetRequest(value = "/test/cache/nocache")
    Observable<TestCacheResponse> testNoCacheObservable();

    @GetRequest(value = "/test/cache/cache")
    Observable<TestCacheResponse> testCacheObservable();

    /**
     * Posts a TokenRequest to refreshToken and reads back a generic ApiResponse.
     */
    @PostRequest(value = "/refreshToken")
    ApiCall<ApiResponse> updateToken(@BodyParam TokenRequest body);

    @GetRequest(value = "/getbalancedetails")
    Observable<AccountBalance> getBalanceDetails();

    /**
     * Takes a RoundPlayerRequest body even though the path is about the user's teams. The body
     * type must stay what the endpoint accepts.
     */
    @PostRequest(value = "/myteams")
    ApiCall<MyTeamResponse> getMyTeams(@BodyParam RoundPlayerRequest body);

    @PostRequest(value = "/fetchleagues/v4")
    Observable<LeagueListingResponse> getLeagues(@BodyParam LeagueListRequest body);

    /**
     * Base form of the joined-leagues query, without eventId. See the three-argument overload
     * below.
     */
    @GetRequest(value = "/getjoinedleagues/v1")
    Observable<MyLeaguesResponse> getMyLeagueList(@QueryValue("roundId") long roundId, @QueryValue("tourId") long tourId);

    /**
     * This overload adds eventId to the same endpoint. The two-argument version sends only roundId
     * and tourId. Callers pick the overload by whether they hold an event id.
     */
    @GetRequest(value = "/getjoinedleagues/v1")
    Observable<MyLeaguesResponse> getMyLeagueList(@QueryValue("roundId") long roundId, @QueryValue("tourId") long tourId, @QueryValue("eventId") int eventId);

    @PostRequest(value = "/createprivateleague/v3")
    Observable<LeagueInfo> createPrivateLeague(@BodyParam CreatePrivateLeagueRequest body);

    @PostRequest(value = "/saveteam/v1")
    Observable<CreateTeamResponseModel> saveTeam(@BodyParam SaveTeamRequest body);

    @PostRequest(value = "/joinleague/v3")
    ApiCall<LeagueInfo> joinLeague(@BodyParam JoinLeagueRequest body);

    @PostRequest(value = "/leagueDetails")
    ApiCall<InveCodeDetailsResponse> joinWithInvCode(@BodyParam InviteCodeRequest body);

    @PostRequest(value = "/payment/makecardpayment")
    Observable<ApiResponse> saveAndMakePayment(@BodyParam SaveAndMakePayment data);

    /**
     * The response is an untyped map of string to object. Callers must cast the values themselves.
     */
    @GetRequest(value = "/getuserproperties")
    Observable<Map<String, Object>> getUserProperties();

    @GetRequest(value = "/games")
    Observable<List<GameConfig>> games(@QueryValue("country") int country);

    /**
     * All three ids are sent as query values named exactly as in the annotations. Renaming a Java
     * parameter is harmless, but renaming a query key is not.
     */
    @GetRequest(value = "/guru")
    Observable<ApiResponse> getGuruLink(@QueryValue("roundId") long roundId, @QueryValue("tourId") long tourId, @QueryValue("siteId") int siteId);

    @GetRequest(value = "/init/v1")
    Observable<AppInit> init();

    @GetRequest(value = "/referral/init/v2")
    Observable<InitReferralResponse> initReferralRequest();

    @PostRequest(value = "/ifsccodeDetails/v1")
    ApiCall<IFSCResponse> getIFSCDetails(@BodyParam IFSCRequest ifscRequest);

    @PostRequest(value = "/upload/bank/v1")
    Observable<ApiResponse> getBankUrl(@BodyParam BankRequest ifscRequest);

    @PostRequest(value = "/upload/pan/v1")
    Observable<ApiResponse> getPanUrl(@BodyParam PanRequest panRequest);

    @PostRequest(value = "/savePanDetails/v1")
    Observable<ApiResponse> savePan(@BodyParam PanRequest panRequest);

    @PostRequest(value = "/saveBankDetails/v1")
    Observable<ApiResponse> saveBank(@BodyParam BankRequest bankRequest);

    @PostRequest(value = "/resubmitaccountdetails")
    Observable<ApiResponse> updateBankDetails(@BodyParam BankRequest bankRequest);

    @PostRequest(value = "/saveuserapprating")
    ApiCall<ApiResponse> saveRating(@BodyParam UserRatingRequest data);

    /**
     * The logout body is a RoundRequest.
     */
    @PostRequest(value = "/logoutfromalldevices")
    Observable<ApiResponse> logout(@BodyParam RoundRequest data);

    /**
     * Profile details and avatar both post to saveuserdetails, at v2 and v1 respectively, each
     * with its own request type.
     */
    @PostRequest(value = "/saveuserdetails/v2")
    ApiCall<ErrorModel.Error> saveMyProfile(@BodyParam MyProfileRequest data);

    /**
     * Uses the v1 version of the path that saveMyProfile calls at v2.
     */
    @PostRequest(value = "/saveuserdetails/v1")
    Observable<ErrorModel.Error> saveAvatar(@BodyParam AvatarRequest data);

    /**
     * Query keys come from the map as supplied, so the caller owns the key names and values. The
     * same holds for every method below that takes a QueryValueMap.
     */
    @GetRequest(value = "/getrounds/v2")
    Observable<ApiResponse> getRounds(@QueryValueMap Map<String, Object> args);

    @GetRequest(value = "/profilelite")
    Observable<MyProfileLiteResponse> getLiteProfile();

    /**
     * Overloaded with the CommonRequest variant below. Overload resolution on the body type
     * decides which profile version is called.
     */
    @PostRequest(value = "/profile/v2")
    Observable<GetMyProfileResponse> getMyProfile(@BodyParam GetMyProfileRequest object);

    /**
     * Same method name as the one above, but a different body type selects a different endpoint
     * version and response type. Passing a CommonRequest goes to /profile/v3, while a
     * GetMyProfileRequest goes to /profile/v2. Changing a request's declared type silently
     * switches the endpoint.
     */
    @PostRequest(value = "/profile/v3")
    Observable<MyProfileFullResponse> getMyProfile(@BodyParam CommonRequest object);

    @PostRequest(value = "/withdraw")
    Observable<WithdrawalResponse> sentWithdrawalRequest(@BodyParam WithdrawalRequest request);

    @GetRequest(value = "/timestamp")
    Observable<ServerTimeResponse> serverTime();

    @PostRequest(value = "/referral/summary")
    Observable<ReferralSummaryResponse> getReferralSummary(@BodyParam ReferralSummaryRequest referralSummaryRequest);

    @PostRequest(value = "/recenttransactions")
    Observable<RecentTransactionsResponse> getRecentTransactions(@BodyParam CommonRequest request);

    @PostRequest(value = "/createjuspayorder")
    Observable<JustPayOrderResponse> createJustPayOrder(@BodyParam JustPayOrderRequest request);

    @GetRequest(value = "/getscorecard")
    Observable<ScoreResponse> getScoreCard(@QueryValue("roundId") long roundId);

    /**
     * Same endpoint as getScoreCard, with eventId added. The method name differs rather than
     * overloading.
     */
    @GetRequest(value = "/getscorecard")
    Observable<ScoreResponse> getScoreCardWithEventId(@QueryValue("roundId") long roundId, @QueryValue("eventId") int eventId);

    @GetRequest(value = "/getroundmemberteam/v1")
    Observable<MyTeamResponse> getRoundMemberTeam(@QueryValueMap Map<String, Object> params);

    @GetRequest(value = "/gettourroundpoints")
    Observable<RoundsLeaderBoardResponse> getTourRoundList(@QueryValueMap Map<String, Object> params);

    @GetRequest(value = "/leagueuserrecords/v3")
    Observable<LeagueMemberResponse> getLeagueUserRecords(@QueryValueMap Map<String, Object> params);

    /**
     * The v2 form of leaguejoinedmembers. getNewJoinedMember below calls v3 with the same map
     * argument and response type.
     */
    @GetRequest(value = "/leaguejoinedmembers/v2")
    Observable<LeagueMemberResponse> getJoinedMember(@QueryValueMap Map<String, Object> params);

    @GetRequest(value = "/gettourleaderboard")
    Observable<ProfileLeaderBoardResponse> getTourLeaderBoard(@QueryValueMap Map<String, Object> params);

    /**
     * loadLeagueMemberTeam and loadLeagueMemberTeamV2 declare the same path, map argument and
     * return type. The V2 suffix does not select a different endpoint version.
     */
    @GetRequest(value = "/fetchmemberteam/v1")
    Observable<MyTeamResponse> loadLeagueMemberTeam(@QueryValueMap Map<String, Object> params);

    @GetRequest(value = "/fetchmemberteam/v1")
    Observable<MyTeamResponse> loadLeagueMemberTeamV2(@QueryValueMap Map<String, Object> params);

    @GetRequest(value = "/getresponsibleplaymessage")
    Observable<ResponsiblePlayMessageResponse> getResponsiblePlayMessage(@QueryValueMap Map<String, Object> params);

    /**
     * Both ids are sent as query values, leagueId and roundId.
     */
    @GetRequest(value = "/league")
    Observable<LeagueInfoResponse> getLeagueInfo(@QueryValue("leagueId") long leagueId, @QueryValue("roundId") long roundId);

    @GetRequest(value = "/roundplayers/v1")
    Observable<RoundPlayerResponse> loadRoundPlayers(@QueryValueMap Map<String, Object> params);

    @PostRequest(value = "/updateteamsinleague/v1")
    Observable<ApiResponse> switchTeams(@BodyParam SwitchTeamRequest request);

    /**
     * The v3 counterpart of getJoinedMember. The response type is the same, so switching between
     * them needs no change to the parsing.
     */
    @GetRequest(value = "/leaguejoinedmembers/v3")
    Observable<LeagueMemberResponse> getNewJoinedMember(@QueryValueMap Map<String, Object> params);

    /**
     * The four gamerId lookups below take an int, while round and tour ids elsewhere are long. A
     * caller holding a long must narrow it, which changes the value if it exceeds the int range.
     */
    @GetRequest(value = "/usertourranks")
    Observable<List<LeaderBoard>> getLeaderboard(@QueryValue("gamerId") int gamerId);

    @GetRequest(value = "/uservsperformance")
    Observable<List<RecentPerformanceItem>> getRecentPerformances(@QueryValue("gamerId") int gamerId);

    @GetRequest(value = "/referral/friends")
    Observable<List<Friend>> getFriends(@QueryValue("gamerId") int gamerId);

    @GetRequest(value = "/userstats")
    Observable<MyProfileResponse> getNewProfile(@QueryValue("gamerId") int gamerId);

    @PostRequest(value = "/getusernotifications")
    Observable<NotificationList> getUserNotifications(@BodyParam NotificationListRequest request);

    @PostRequest(value = "/marknotificationread")
    Observable<MarkNotificationReadResponse> markNotificationRead(@BodyParam MarkNotificationReadRequest request);

    /**
     * Returns the event id data that the eventId overloads of other calls accept.
     */
    @GetRequest(value = "/latestEvent")
    Observable<RoundEventIdData> getEventId(@QueryValue("roundId") long roundId, @QueryValue("tourId") long tourId);

    @GetRequest(value = "/roundmessage")
    Observable<RoundMessageResponse> geRoundMessage(@QueryValueMap Map<String, Object> param);

    @GetRequest(value = "/getespndreamteam")
    Observable<DreamTeamResponse> getDreamTeam(@QueryValueMap Map<String, Object> param);

    @GetRequest(value = "/onboardingpointspreview")
    Observable<TeamPreviewDataResponse> getTeamPreviewData(@QueryValueMap Map<String, Object> param);

    /**
     * Overloaded with the eventId variant below. Both hit the same v3 path.
     */
    @GetRequest(value = "/fantasyscorecard/v3")
    Observable<PlayerPointsResponse> fetchPlayerPointsStats(@QueryValue("roundId") long roundId);

    @GetRequest(value = "/fantasyscorecard/v3")
    Observable<PlayerPointsResponse> fetchPlayerPointsStats(@QueryValue("roundId") long roundId, @QueryValue("eventId") int eventId);

    @PostRequest(value = "/fetchperformancehistory")
    Observable<FetchPerformanceResponse> getPerformanceHistory(@BodyParam FetchPerformanceRequest request);

    @GetRequest(value = "/playerInfo/v1")
    Observable<PlayerInfo> getPlayerInfo(@QueryValueMap Map<String, Object> param);

    /**
     * pIds is a list bound to a single query key, pId. How repeated values are written depends on
     * the request library.
     */
    @GetRequest(value = "/fantasyplayerdetails/v1")
    Observable<PlayerPointsResponse> fetchPreviewPlayerPointsStats(@QueryValue("roundId") long roundId, @QueryValue("pId") List<Integer> pIds);

    @GetRequest(value = "/getusernotificationkey")
    Observable<NotificationKey> getUserNotificationKey(@QueryValueMap Map<String, Object> param);

    @GetRequest(value = "/getuserfpvdetails")
    Observable<FpvDetailsResponse> getuserfpvdetails(@QueryValueMap Map<String, Object> param);

    @PostRequest(value = "/isShortRefCodeVerified/v2")
    Observable<CheckReferralCodeVerifiedResponse> verifyReferralCode(@BodyParam CheckReferralCodeVerifiedRequest request);

    @GetRequest(value = "/featureflags")
    Observable<FeatureFlags> getFeatureFlags();

    @GetRequest(value = "/getavatars")
    Observable<List<AvatarDetails>> getAvatarList();

    @PostRequest(value = "/fetchVerificationDetails")
    ApiCall<FetchVerificationResponse> fetchVerificationDetails(@BodyParam CommonRequest body);

    @GetRequest(value = "/apicacheconfiguration")
    Observable<APICategoryResponse> getAPICacheConfiguration();

    @PostRequest(value = "/verifysocialemail")
    ApiCall<ApiResponse> fbVer(@BodyParam SocialVerModel header);

    /**
     * Posts a GuestTokenRequest and returns the generic ApiResponse.
     */
    @PostRequest(value = "/getguesttoken")
    ApiCall<ApiResponse> getGuestToken(@BodyParam GuestTokenRequest body);


    /////////wallet related api///////////////////////////////////////

    @GetRequest(value = "/payment/wallets/getbalance")
    Observable<WalletBalanceResponse> getWalletBalance(@QueryValueMap Map<String, Object> params);

    /**
     * Wallet linking runs in steps: send an OTP here, then validate it with
     * validateOtpToLinkWallet. The request and response types are distinct per step.
     */
    @PostRequest(value = "/payment/wallets/sendotp")
    Observable<LinkWalletOtpResponse> sendOtpToLinkWallet(@BodyParam LinkWalletOtpRequest object);

    /**
     * Second step of wallet linking, after sendOtpToLinkWallet.
     */
    @PostRequest(value = "/payment/wallets/validateotp")
    Observable<VerifyWalletOtpResponse> validateOtpToLinkWallet(@BodyParam VerifyWalletOtpRequest object);

    /**
     * Unlinks a wallet and has its own request and response types.
     */
    @PostRequest(value = "/payment/wallets/unlink")
    Observable<WalletDelinkResponse> doWalletDelinkRequest(@BodyParam WalletDelinkRequest object);

    @GetRequest(value = "/payment/wallets/getdefaultmobilenumber")
    Observable<WalletDefaultMobileNumberResponse> getWalletDefaultMobileNumber(@QueryValueMap Map<String, Object> params);

    @PostRequest(value = "/payment/wallets/recharge")
    Observable<WalletRechargeResponse> getWalletRechargeUrl(@BodyParam WalletRechargeRequest object);

    @PostRequest(value = "/payment/wallets/withdraw")
    Observable<WalletWithdrawResponse> doWalletWithdrawRequest(@BodyParam WalletWithdrawRequest object);

    @PostRequest(value = "/payment/cards")
    Observable<ApiResponse> addCard(@BodyParam AddCardRequest object);

    /**
     * The token is inserted into the path segment as given, with encoded set to true on the path
     * value. A caller that changes how the token is built must keep it in the form the path
     * expects.
     */
    @DeleteRequest(value = "/payment/cards/{token}")
    Observable<DeleteCardResponse> deleteSaveCard(@PathValue(value = "token", encoded = true) String token);

    @PostRequest(value = "/saveusercomment")
    Observable<ApiResponse> saveUserComment(@BodyParam SaveUserCommentRequest commentRequest);

    @PostRequest(value = "/emailInvoice")
    Observable<ApiResponse> emailInvoices(@BodyParam RecentTrasEmailInvoice trasEmailInvoice);

    /**
     * Returns ErrorModel.Error directly as the body type, like updateStateDob, updateEmail and
     * saveMyProfile.
     */
    @PostRequest(value = "/saveteamname")
    ApiCall<ErrorModel.Error> saveTeamName(@BodyParam SaveTeamNameRequest object);

    @GetRequest(value = "/winnertemplatebreakup")
    Observable<WinnerBreakUpResponse> winnertemplatebreakup(@QueryValueMap Map<String, Object> params);

    /**
     * Reuses LeagueListRequest, the same body type that getLeagues posts, for the team summary.
     */
    @PostRequest(value = "/userTeamSummary")
    Observable<UserTeamResponse> getUserTeamSummary(@BodyParam LeagueListRequest request);

}
