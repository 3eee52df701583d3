/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, with one abstract method per
 * request, so the annotations alone fix each call's verb, path, query and body, and Retrofit
 * builds the implementation at runtime. Methods returning Call give one deferred request that the
 * caller runs with execute or enqueue. Methods returning Observable send their request only when
 * subscribed, which needs an RxJava 2 call adapter on the Retrofit instance. Several paths are
 * declared twice, once per return form or once per request model, so callers pick a style by
 * choosing the method. The interface holds no state, and bodies are serialized by whatever
 * converter the Retrofit instance carries.
 */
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
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import app.databinding.CreateTeamResponseModel;

/**
 * @description This interface will have all the http communication methods that the app is using
 * when making any network call
 */
public interface HttpInterface {

    /**
     * The leading slash makes Retrofit resolve each path against the host of the base URL and drop
     * any path segment the base URL has, so every endpoint here sits directly under the host root.
     */
    @POST(value = "/login/v1")
    Observable<AuthResponse> emailLogin(@Body EmailLoginRequest request);

    /**
     * The Observable forms are cold, so each subscription sends a fresh request. A non-2xx reply
     * reaches onError as an HttpException, not onNext.
     */
    @POST(value = "/mobilelogin")
    Observable<AuthResponse> mobileLogin(@Body MobileLoginRequest request);

    /**
     * Shares its path with fbLoginObservable but takes a SocialRequest and returns an Call.
     * Both declarations must stay on the same path if the two request shapes are to reach one
     * endpoint.
     */
    @POST(value = "/fbConnect/v4")
    Call<AuthResponse> fbLogin(@Body SocialRequest request);

    /**
     * The NewSocialRequest body is the only declared difference from fbLogin besides the return
     * form. The two requests hit the same path with different JSON.
     */
    @POST(value = "/fbConnect/v4")
    Observable<AuthResponse> fbLoginObservable(@Body NewSocialRequest request);

    /**
     * Pairs with googleLoginObservable in the same way the Facebook pair does: one path, an older
     * request model for the Call form and a newer one for the stream form.
     */
    @POST(value = "/googlesignin/v4")
    Call<AuthResponse> googleLogin(@Body GoogleRequest request);

    @POST(value = "/googlesignin/v4")
    Observable<AuthResponse> googleLoginObservable(@Body NewGoogleRequest request);

    /**
     * CommonRequest serves as the body for several unrelated endpoints here, so a field added to
     * it reaches all of them.
     */
    @POST(value = "/getpaymentoptions/v2")
    Observable<PaymentOptionResponse> getPaymentOptions(@Body CommonRequest body);

    @POST(value = "/getteampdflink")
    Observable<PdfLinkResponse> getPdfDownloadLink(@Body DownloadPdfRequest body);

    /**
     * For a Call, a non-2xx status does not throw. response.body() is null and the payload sits in
     * errorBody, so callers must check isSuccessful before reading.
     */
    @POST(value = "/getuserpreferences")
    Call<ApiResponse> getuserpreferences(@Body CommonRequest body);

    /**
     * The response body is parsed straight into ErrorModel, so a success reply must also fit that
     * model's shape.
     */
    @POST(value = "/saveuserteampreference/v1")
    Call<ErrorModel> saveUserpreferences(@Body SaveUserTeamPrefRequest body);

    @POST(value = "/offers/v1")
    Observable<OfferResponse> getOffers(@Body CommonRequest body);

    /**
     * Same path as forgotPassword below. This one takes the older request type and returns an
     * Call of ApiResponse rather than a stream of MessageModel.
     */
    @POST(value = "/forgotpassword/v1")
    Call<ApiResponse> forgotPwd(@Body ForgotPasswordRequest body);

    /**
     * The stream form of the path declared just above. Errors arrive through onError instead of an
     * unsuccessful Response.
     */
    @POST(value = "/forgotpassword/v1")
    Observable<MessageModel> forgotPassword(@Body NewForgotPasswordRequest body);

    @POST(value = "/changepassword")
    Observable<ApiResponse> changePassword(@Body ChangePasswordRequest body);

    /**
     * Registration has two distinct paths, v4 taking RegistrationDetails and v5 taking
     * RegisterRequest, so the body sent depends on which method is called.
     */
    @POST(value = "/register/v4")
    Call<AuthResponse> register(@Body RegistrationDetails body);

    @POST(value = "/register/v5")
    Observable<AuthResponse> registerWithOtp(@Body RegisterRequest body);

    /**
     * The reply is parsed into the nested ErrorModel.Error type, not the outer ErrorModel. The
     * same holds for updateEmail, saveMyProfile, saveAvatar and saveTeamName.
     */
    @POST(value = "/updatestatedob")
    Call<ErrorModel.Error> updateStateDob(@Body QuickCheckRequest body);

    @POST(value = "/updateAlternateEmailId")
    Call<ErrorModel.Error> updateEmail(@Body EmailRequest body);

    /**
     * getOtp and getOtpForVerification share the path, the request type and the ApiResponse
     * result, and differ only in being a Call or an Observable.
     */
    @POST(value = "/registerMobile/v2")
    Call<ApiResponse> getOtp(@Body GetOtpRequest body);

    @POST(value = "/registerMobile/v2")
    Observable<ApiResponse> getOtpForVerification(@Body GetOtpRequest body);

    /**
     * The same split as registerMobile: one path and one body, with a Call form here and a stream
     * form below.
     */
    @POST(value = "/verifyMobile/v2")
    Call<ApiResponse> sendOtp(@Body SendOtpRequest body);

    @POST(value = "/verifyMobile/v2")
    Observable<ApiResponse> sendOtpForVerification(@Body SendOtpRequest body);

    /**
     * Login and registration OTP sends use separate paths and request types but parse into the
     * same SendOtpResponse.
     */
    @POST(value = "/sendotpforlogin")
    Observable<SendOtpResponse> sendOtpForLogin(@Body SendOtpForLoginRequest body);

    @POST(value = "/sendotpforregister")
    Observable<SendOtpResponse> sendOtpForRegister(@Body SendOtpForRegisterRequest body);

    /**
     * getstates and getstateList fetch the same list. Pick the Call or the Observable form to suit
     * the caller.
     */
    @GET(value = "/getstates")
    Call<QuickCheckResponse> getstates();

    @GET(value = "/getstates")
    Observable<QuickCheckResponse> getstateList();

    /**
     * The converter must read a top-level JSON array into this List. An object-shaped reply fails
     * at parse time.
     */
    @POST(value = "/feed/v5")
    Observable<List<FeedCard>> getFeeds(@Body CommonRequest body);

    /**
     * The four test methods cover two paths, each with an Call form and a Observable form.
     * The stream forms parse into TestCacheResponse, while the call forms use ApiResponse.
     */
    @GET(value = "/test/cache/nocache")
    Call<ApiResponse> testNoCache();

    @GET(value = "/test/cache/cache")
    Call<ApiResponse> test();

    @GET(value = "/test/cache/nocache")
    Observable<TestCacheResponse> testNoCacheObservable();

    @GET(value = "/test/cache/cache")
    Observable<TestCacheResponse> testCacheObservable();

    /**
     * A Call object can be executed only once. Re-sending a token refresh needs clone() or a new
     * call from this method.
     */
    @POST(value = "/refreshToken")
    Call<ApiResponse> updateToken(@Body TokenRequest body);

    @GET(value = "/getbalancedetails")
    Observable<AccountBalance> getBalanceDetails();

    /**
     * A POST with a RoundPlayerRequest body, unlike the other team lookups below, which are GETs
     * driven by a query map.
     */
    @POST(value = "/myteams")
    Call<MyTeamResponse> getMyTeams(@Body RoundPlayerRequest body);

    @POST(value = "/fetchleagues/v4")
    Observable<LeagueListingResponse> getLeagues(@Body LeagueListRequest body);

    /**
     * Both overloads share one path. Calling this one leaves eventId out of the query string,
     * while the three-argument overload below adds it.
     */
    @GET(value = "/getjoinedleagues/v1")
    Observable<MyLeaguesResponse> getMyLeagueList(@Query("roundId") long roundId, @Query("tourId") long tourId);

    @GET(value = "/getjoinedleagues/v1")
    Observable<MyLeaguesResponse> getMyLeagueList(@Query("roundId") long roundId, @Query("tourId") long tourId, @Query("eventId") int eventId);

    /**
     * The reply is parsed into LeagueInfo. joinLeague below uses the same type, but as a Call.
     */
    @POST(value = "/createprivateleague/v3")
    Observable<LeagueInfo> createPrivateLeague(@Body CreatePrivateLeagueRequest body);

    @POST(value = "/saveteam/v1")
    Observable<CreateTeamResponseModel> saveTeam(@Body SaveTeamRequest body);

    @POST(value = "/joinleague/v3")
    Call<LeagueInfo> joinLeague(@Body JoinLeagueRequest body);

    /**
     * Takes an invite code and returns league details. It does not join by itself; joining goes
     * through joinLeague.
     */
    @POST(value = "/leagueDetails")
    Call<InveCodeDetailsResponse> joinWithInvCode(@Body InviteCodeRequest body);

    @POST(value = "/payment/makecardpayment")
    Observable<ApiResponse> saveAndMakePayment(@Body SaveAndMakePayment data);

    /**
     * The reply is parsed as a generic String-to-Object map, so how nested values are typed
     * depends on the converter.
     */
    @GET(value = "/getuserproperties")
    Observable<Map<String, Object>> getUserProperties();

    /**
     * A null country makes Retrofit leave the parameter out, giving a bare /games request.
     */
    @GET(value = "/games")
    Observable<List<GameConfig>> games(@Query("country") String country);

    @GET(value = "/guru")
    Observable<ApiResponse> getGuruLink(@Query("roundId") long roundId, @Query("tourId") long tourId, @Query("siteId") int siteId);

    @GET(value = "/init/v1")
    Observable<AppInit> init();

    @GET(value = "/referral/init/v2")
    Observable<InitReferralResponse> initReferralRequest();

    /**
     * Only the IFSC lookup in this group is a Call. The pan and bank upload and save methods all
     * return streams of ApiResponse.
     */
    @POST(value = "/ifsccodeDetails/v1")
    Call<IFSCResponse> getIFSCDetails(@Body IFSCRequest ifscRequest);

    /**
     * BankRequest is the body for getBankUrl, saveBank and updateBankDetails, so the three
     * endpoints share one request shape.
     */
    @POST(value = "/upload/bank/v1")
    Observable<ApiResponse> getBankUrl(@Body BankRequest ifscRequest);

    @POST(value = "/upload/pan/v1")
    Observable<ApiResponse> getPanUrl(@Body PanRequest panRequest);

    @POST(value = "/savePanDetails/v1")
    Observable<ApiResponse> savePan(@Body PanRequest panRequest);

    @POST(value = "/saveBankDetails/v1")
    Observable<ApiResponse> saveBank(@Body BankRequest bankRequest);

    @POST(value = "/resubmitaccountdetails")
    Observable<ApiResponse> updateBankDetails(@Body BankRequest bankRequest);

    @POST(value = "/saveuserapprating")
    Call<ApiResponse> saveRating(@Body UserRatingRequest data);

    /**
     * Sends a RoundRequest as the body even though the endpoint signs the user out of every
     * device.
     */
    @POST(value = "/logoutfromalldevices")
    Observable<ApiResponse> logout(@Body RoundRequest data);

    /**
     * saveuserdetails exists as v2 for profile fields and v1 for the avatar, each with its own
     * request type and return form.
     */
    @POST(value = "/saveuserdetails/v2")
    Call<ErrorModel.Error> saveMyProfile(@Body MyProfileRequest data);

    @POST(value = "/saveuserdetails/v1")
    Observable<ErrorModel.Error> saveAvatar(@Body AvatarRequest data);

    /**
     * Query keys come from the map as supplied, so the caller owns the key names and values. The
     * same holds for every method below that takes a QueryMap.
     */
    @GET(value = "/getrounds/v2")
    Observable<ApiResponse> getRounds(@QueryMap Map<String, Object> args);

    @GET(value = "/profilelite")
    Observable<MyProfileLiteResponse> getLiteProfile();

    /**
     * getMyProfile is overloaded, and the argument type picks the endpoint: a GetMyProfileRequest
     * goes to /profile/v2 and a CommonRequest to /profile/v3, each with its own response model.
     */
    @POST(value = "/profile/v2")
    Observable<GetMyProfileResponse> getMyProfile(@Body GetMyProfileRequest object);

    @POST(value = "/profile/v3")
    Observable<MyProfileFullResponse> getMyProfile(@Body CommonRequest object);

    @POST(value = "/withdraw")
    Observable<WithdrawalResponse> sentWithdrawalRequest(@Body WithdrawalRequest request);

    /**
     * No parameters and no body, so the request carries only what the Retrofit client adds, such
     * as interceptor headers.
     */
    @GET(value = "/timestamp")
    Observable<ServerTimeResponse> serverTime();

    @POST(value = "/referral/summary")
    Observable<ReferralSummaryResponse> getReferralSummary(@Body ReferralSummaryRequest referralSummaryRequest);

    @POST(value = "/recenttransactions")
    Observable<RecentTransactionsResponse> getRecentTransactions(@Body CommonRequest request);

    @POST(value = "/createjuspayorder")
    Observable<JustPayOrderResponse> createJustPayOrder(@Body JustPayOrderRequest request);

    /**
     * Two names rather than overloads. getScoreCardWithEventId adds eventId to the same
     * /getscorecard path.
     */
    @GET(value = "/getscorecard")
    Observable<ScoreResponse> getScoreCard(@Query("roundId") long roundId);

    @GET(value = "/getscorecard")
    Observable<ScoreResponse> getScoreCardWithEventId(@Query("roundId") long roundId, @Query("eventId") int eventId);

    @GET(value = "/getroundmemberteam/v1")
    Observable<MyTeamResponse> getRoundMemberTeam(@QueryMap Map<String, Object> params);

    @GET(value = "/gettourroundpoints")
    Observable<RoundsLeaderBoardResponse> getTourRoundList(@QueryMap Map<String, Object> params);

    @GET(value = "/leagueuserrecords/v3")
    Observable<LeagueMemberResponse> getLeagueUserRecords(@QueryMap Map<String, Object> params);

    /**
     * Version 2 of the joined-members path. getNewJoinedMember below calls v3 and parses into the
     * same LeagueMemberResponse.
     */
    @GET(value = "/leaguejoinedmembers/v2")
    Observable<LeagueMemberResponse> getJoinedMember(@QueryMap Map<String, Object> params);

    @GET(value = "/gettourleaderboard")
    Observable<ProfileLeaderBoardResponse> getTourLeaderBoard(@QueryMap Map<String, Object> params);

    /**
     * loadLeagueMemberTeam and loadLeagueMemberTeamV2 declare the same path, map parameter and
     * MyTeamResponse result.
     */
    @GET(value = "/fetchmemberteam/v1")
    Observable<MyTeamResponse> loadLeagueMemberTeam(@QueryMap Map<String, Object> params);

    @GET(value = "/fetchmemberteam/v1")
    Observable<MyTeamResponse> loadLeagueMemberTeamV2(@QueryMap Map<String, Object> params);

    @GET(value = "/getresponsibleplaymessage")
    Observable<ResponsiblePlayMessageResponse> getResponsiblePlayMessage(@QueryMap Map<String, Object> params);

    /**
     * Both ids are primitive longs, so they are always sent. A missing id shows up as its default
     * value, not as an absent parameter.
     */
    @GET(value = "/league")
    Observable<LeagueInfoResponse> getLeagueInfo(@Query("leagueId") long leagueId, @Query("roundId") long roundId);

    @GET(value = "/roundplayers/v1")
    Observable<RoundPlayerResponse> loadRoundPlayers(@QueryMap Map<String, Object> params);

    /**
     * Switching teams is a POST with a SwitchTeamRequest body, and only the generic ApiResponse
     * comes back.
     */
    @POST(value = "/updateteamsinleague/v1")
    Observable<ApiResponse> switchTeams(@Body SwitchTeamRequest request);

    @GET(value = "/leaguejoinedmembers/v3")
    Observable<LeagueMemberResponse> getNewJoinedMember(@QueryMap Map<String, Object> params);

    /**
     * These four profile lookups take the same int gamerId query. Three parse a JSON array into a
     * List, and userstats parses a single MyProfileResponse.
     */
    @GET(value = "/usertourranks")
    Observable<List<LeaderBoard>> getLeaderboard(@Query("gamerId") int gamerId);

    @GET(value = "/uservsperformance")
    Observable<List<RecentPerformanceItem>> getRecentPerformances(@Query("gamerId") int gamerId);

    @GET(value = "/referral/friends")
    Observable<List<Friend>> getFriends(@Query("gamerId") int gamerId);

    @GET(value = "/userstats")
    Observable<MyProfileResponse> getNewProfile(@Query("gamerId") int gamerId);

    /**
     * Listing and marking notifications read are both POSTs with their own request and response
     * models.
     */
    @POST(value = "/getusernotifications")
    Observable<NotificationList> getUserNotifications(@Body NotificationListRequest request);

    @POST(value = "/marknotificationread")
    Observable<MarkNotificationReadResponse> markNotificationRead(@Body MarkNotificationReadRequest request);

    /**
     * The only lookup here that takes roundId and tourId and returns RoundEventIdData, from the
     * /latestEvent path.
     */
    @GET(value = "/latestEvent")
    Observable<RoundEventIdData> getEventId(@Query("roundId") long roundId, @Query("tourId") long tourId);

    /**
     * These three GETs pass every input through the caller's map, so their query strings are
     * whatever keys the caller puts in.
     */
    @GET(value = "/roundmessage")
    Observable<RoundMessageResponse> geRoundMessage(@QueryMap Map<String, Object> param);

    @GET(value = "/getespndreamteam")
    Observable<DreamTeamResponse> getDreamTeam(@QueryMap Map<String, Object> param);

    @GET(value = "/onboardingpointspreview")
    Observable<TeamPreviewDataResponse> getTeamPreviewData(@QueryMap Map<String, Object> param);

    /**
     * Overloaded like getMyLeagueList. The one-argument form omits eventId, and the two-argument
     * form below adds it to the same /fantasyscorecard/v3 path.
     */
    @GET(value = "/fantasyscorecard/v3")
    Observable<PlayerPointsResponse> fetchPlayerPointsStats(@Query("roundId") long roundId);

    @GET(value = "/fantasyscorecard/v3")
    Observable<PlayerPointsResponse> fetchPlayerPointsStats(@Query("roundId") long roundId, @Query("eventId") int eventId);

    @POST(value = "/fetchperformancehistory")
    Observable<FetchPerformanceResponse> getPerformanceHistory(@Body FetchPerformanceRequest request);

    @GET(value = "/playerInfo/v1")
    Observable<PlayerInfo> getPlayerInfo(@QueryMap Map<String, Object> param);

    @GET(value = "/fantasyplayerdetails/v1")
    Observable<PlayerPointsResponse> fetchPreviewPlayerPointsStats(@Query("roundId") long roundId, @Query("pId") List<Integer> pIds);

    @GET(value = "/getusernotificationkey")
    Observable<NotificationKey> getUserNotificationKey(@QueryMap Map<String, Object> param);

    @GET(value = "/getuserfpvdetails")
    Observable<FpvDetailsResponse> getuserfpvdetails(@QueryMap Map<String, Object> param);

    /**
     * A POST carrying the referral code in a CheckReferralCodeVerifiedRequest body. The verdict
     * comes back in its own response type, not ApiResponse.
     */
    @POST(value = "/isShortRefCodeVerified/v2")
    Observable<CheckReferralCodeVerifiedResponse> verifyReferralCode(@Body CheckReferralCodeVerifiedRequest request);

    /**
     * The reply is parsed straight into FeatureFlags, so new fields in the JSON map only where
     * that class declares them.
     */
    @GET(value = "/featureflags")
    Observable<FeatureFlags> getFeatureFlags();

    @GET(value = "/getavatars")
    Observable<List<AvatarDetails>> getAvatarList();

    /**
     * One of the few CommonRequest endpoints declared as a Call, not an Observable.
     */
    @POST(value = "/fetchVerificationDetails")
    Call<FetchVerificationResponse> fetchVerificationDetails(@Body CommonRequest body);

    /**
     * Fetches APICategoryResponse with no inputs. Nothing in this interface reads it, so any use
     * of it is up to the caller.
     */
    @GET(value = "/apicacheconfiguration")
    Observable<APICategoryResponse> getAPICacheConfiguration();

    /**
     * Despite the parameter name, the SocialVerModel travels as the JSON request body, not as HTTP
     * headers.
     */
    @POST(value = "/verifysocialemail")
    Call<ApiResponse> fbVer(@Body SocialVerModel header);

    /**
     * Like other Call methods, a failed status comes back as an unsuccessful Response, not an
     * exception.
     */
    @POST(value = "/getguesttoken")
    Call<ApiResponse> getGuestToken(@Body GuestTokenRequest body);


    /////////wallet related api///////////////////////////////////////

    @GET(value = "/payment/wallets/getbalance")
    Observable<WalletBalanceResponse> getWalletBalance(@QueryMap Map<String, Object> params);

    /**
     * Sending and validating the wallet OTP are separate calls, each with its own request and
     * response model. This interface does not enforce any order between them.
     */
    @POST(value = "/payment/wallets/sendotp")
    Observable<LinkWalletOtpResponse> sendOtpToLinkWallet(@Body LinkWalletOtpRequest object);

    @POST(value = "/payment/wallets/validateotp")
    Observable<VerifyWalletOtpResponse> validateOtpToLinkWallet(@Body VerifyWalletOtpRequest object);

    @POST(value = "/payment/wallets/unlink")
    Observable<WalletDelinkResponse> doWalletDelinkRequest(@Body WalletDelinkRequest object);

    @GET(value = "/payment/wallets/getdefaultmobilenumber")
    Observable<WalletDefaultMobileNumberResponse> getWalletDefaultMobileNumber(@QueryMap Map<String, Object> params);

    /**
     * Recharge and withdraw go to separate wallet paths and return WalletRechargeResponse and
     * WalletWithdrawResponse respectively.
     */
    @POST(value = "/payment/wallets/recharge")
    Observable<WalletRechargeResponse> getWalletRechargeUrl(@Body WalletRechargeRequest object);

    @POST(value = "/payment/wallets/withdraw")
    Observable<WalletWithdrawResponse> doWalletWithdrawRequest(@Body WalletWithdrawRequest object);

    /**
     * Adding a card returns the generic ApiResponse, while deleteSaveCard below parses a dedicated
     * DeleteCardResponse.
     */
    @POST(value = "/payment/cards")
    Observable<ApiResponse> addCard(@Body AddCardRequest object);

    /**
     * With encoded set to true, Retrofit inserts the token into the path as given and does not
     * percent-encode it. Callers must pass a value that is already URL-safe; ab%2Fc, for example,
     * is sent unchanged.
     */
    @DELETE(value = "/payment/cards/{token}")
    Observable<DeleteCardResponse> deleteSaveCard(@Path(value = "token", encoded = true) String token);

    @POST(value = "/saveusercomment")
    Observable<ApiResponse> saveUserComment(@Body SaveUserCommentRequest commentRequest);

    /**
     * The RecentTrasEmailInvoice body names what to email, and only the generic ApiResponse comes
     * back.
     */
    @POST(value = "/emailInvoice")
    Observable<ApiResponse> emailInvoices(@Body RecentTrasEmailInvoice trasEmailInvoice);

    /**
     * The team name is saved through a Call that parses into ErrorModel.Error, matching the other
     * profile-field updates.
     */
    @POST(value = "/saveteamname")
    Call<ErrorModel.Error> saveTeamName(@Body SaveTeamNameRequest object);

    /**
     * The breakup is keyed only by the caller's map, so the query string holds exactly the entries
     * supplied.
     */
    @GET(value = "/winnertemplatebreakup")
    Observable<WinnerBreakUpResponse> winnertemplatebreakup(@QueryMap Map<String, Object> params);

    /**
     * Reuses LeagueListRequest, the same body as getLeagues, but posts it to /userTeamSummary and
     * parses a UserTeamResponse.
     */
    @POST(value = "/userTeamSummary")
    Observable<UserTeamResponse> getUserTeamSummary(@Body LeagueListRequest request);

}
