/*
 * Wraps the Branch SDK as a tracker for deep links and referral sharing.
 * createNotificationChannels sets the SDK key from resources and creates the deep link subject,
 * and it must run before flush or getEventStream. flush then starts a session, and the chosen
 * referral params are pushed to that stream. shareAsync and buildShareText build link objects with
 * metadata and turn them into short URLs for invites. The event tracking hooks do nothing or
 * return null or false.
 */
package app.databinding;

import android.app.Application;
import android.net.Uri;
import android.util.Log;

import com.app.dream11.Dream11.AppConstants;
import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Integration.ShareChannel;
import com.app.dream11.Model.AuthResponse;
import com.app.dream11.Model.IEventDataProvider;
import com.app.dream11.Model.MatchCentreBean;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.R;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.LinkProperties;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import org.json.JSONObject;

public class ReferralManager2 extends BaseAnalyticsTracker {

    private static long cipherKey = -2996177557223002468L;
    private final String emptyValue = "";
    private final String referralUrlPrefix = "https://www.fantasy-app.example/referral?referralCode=";
    /**
     * Holds the key string read from resources; it is set in createNotificationChannels and passed
     * again to setBranchKey in flush.
     */
    private String referralCode;
    /**
     * Null until createNotificationChannels runs. As a PublishSubject it delivers only to
     * subscribers already attached when the session result is emitted.
     */
    private PublishSubject<JSONObject> deepLinkSubject;
    private Branch branch;

    public ReferralManager2(Application application,
                            ActivityProvider activityProvider, DeviceInfo deviceInfo) {
        super(application, activityProvider, deviceInfo);
    }

    @Override
    public void createNotificationChannels() {
        referralCode = DreamApplication.getInstance().getString(R.string.branch_key);
        deepLinkSubject = PublishSubject.create();
        Branch.setBranchKey(referralCode);
        branch = Branch.getAutoInstance(settings);
    }

    @Override
    public void flush() {
        Branch.setBranchKey(referralCode);
        branch = Branch.getInstance();
        // The session is tied to the current activity's intent data, so a link that launched the
        // activity is read here; activityProvider must return a non-null activity.
        branch.initSession(new Branch.BranchReferralInitListener() {
            @Override
            public void onInitFinished(JSONObject referringParams, BranchError error) {
                try {
                    Log.w("FA-Branch-Referral", "OnInitFinished");
                    // On error nothing is emitted, yet onDataReady is still called, so start-up
                    // goes on either way; any exception thrown in the callback is printed and
                    // swallowed.
                    if (error == null) {
                        deepLinkSubject.onNext(mergeFirstReferralParams(referringParams, branch.getFirstReferringParams()));
                    }
                    DreamApplication.getInstance().onDataReady();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, activityProvider.getActivity().getIntent().getData(), activityProvider.getActivity());
    }

    @Override
    public Object getEventValue(AppConstants.EventKeys key) {
        return null;
    }

    @Override
    public Observable<JSONObject> getEventStream() {
        return deepLinkSubject;
    }

    @Override
    public void clearSession() {
        // Needs branch to have been set by createNotificationChannels or flush first.
        branch.logout();
    }

    @Override
    public Observable<String> shareAsync(String message, int type,
                                         String inviteCode, long userIdText,
                                         IEventDataProvider data,
                                         ShareChannel shareChannel) {
        PublishSubject<String> subject = PublishSubject.create();
        // For example, userIdText 10 gives 24, and the raw ID goes into the metadata as well; for
        // very large IDs the long arithmetic wraps.
        long inviterId = 2 * userIdText + 4;
        String id = String.valueOf(inviterId);
        BranchUniversalObject branchUniversalObject =
                new BranchUniversalObject()
                        .addContentMetadata("userID", String.valueOf(userIdText))
                        .addContentMetadata("utm_source", message)
                        .addContentMetadata("utm_campaign", "InviteFriends")
                        .addContentMetadata("utm_medium", decryptString(new char[]{}).intern())
                        .addContentMetadata("", id)
                        .addContentMetadata("shortRefPopup", "1")
                        .addContentMetadata("deeplinkUrl", referralUrlPrefix + Uri.encode(inviteCode))
                        .addContentMetadata("block_referral", emptyValue + data.getBranchData().isBlockReferral());

        LinkProperties shareParams = new LinkProperties().setFeature("Referral Invite");
        // The URL arrives in a callback. On success the share body is built from the URL, invite
        // code and type, the share sheet is opened, and the subject emits "success" and then
        // completes. On failure it errors with the SDK message. A subscriber must attach before
        // the callback fires to see either outcome.
        branchUniversalObject.generateShortUrl(activityProvider.getActivity(), shareParams, (url, error) -> {
            if (error == null) {
                String shareBody = settings.getString(R.string.referral_share_message, url,
                        inviteCode, type);
                shareText(activityProvider.getActivity(),
                        settings.getString(R.string.referral_share_subject), shareBody, shareChannel);
                subject.onNext("success");
                subject.onComplete();
            } else {
                subject.onError(new Exception(error.getMessage()));
            }
        });
        return subject;
    }
    @Override
    public String buildShareText(final int userId, final String roundId,
                                 final String userName, final String inviteCode,
                                 final String baseUrl, final MatchCentreBean matchDetails) {
        BranchUniversalObject branchUniversalObject =
                buildLeagueInviteObject(userId, roundId, userName, inviteCode, baseUrl, matchDetails);
        String shareText ;
        LinkProperties shareParams = new LinkProperties().setFeature("League Invite");
        // getShortUrl is the synchronous variant, so the call waits for the URL on the calling
        // thread and returns it bare, without any share message.
        shareText = branchUniversalObject.getShortUrl(activityProvider.getActivity(), shareParams);
        return shareText;
    }

    @Override
    public boolean shouldTrack(NewEvents eventName) {
        // Nothing is tracked by this class; getEventValue, setEventValue and onUserLogin are also
        // no-ops.
        return false;
    }

    @Override
    public void onUserLogin(AuthResponse authResponse) {
    }

    @Override
    public void pushProfile(TrackingEvent eventBean) {
        branch.setIdentity(emptyValue + eventBean.getEventTime());
    }

    @Override
    public void setEventValue(AppConstants.EventKeys eventKeys, Object any) {
    }

    /**
     * Chooses which params to publish. If the current session came from a link click, the current
     * params are returned tagged old_data=true. Otherwise the first-install params are returned
     * tagged old_data=false. On any exception the current params come back as they are, which
     * covers a null firstParams failing at toString.
     */
    private JSONObject mergeFirstReferralParams(JSONObject currentParams, JSONObject firstParams) {
        try {
            logDebug("ReferralLogs-Init", currentParams.toString());
            logDebug("ReferralLogs-FirstRefParams", firstParams.toString());

            // optBoolean gives false when the key is missing or not a boolean, so missing click
            // info counts as no click.
            if (currentParams.optBoolean("+clicked_branch_link")) {
                //This means link clicked
                currentParams.put("old_data", true);
            } else {
                // no link clicked
                firstParams.put("old_data", false);
                return firstParams;
            }
        }catch (Exception e){
            e.printStackTrace();
            return currentParams;
        }
        return currentParams;
    }

    private void logDebug(String key, String msg) {
        Log.d("FA-Branch-" + key, msg);
    }

    private BranchUniversalObject buildLeagueInviteObject(final int userId, final String roundId
            , final String userName, final String inviteCode
            , final String baseUrl, final MatchCentreBean matchDetails) {
        // Same derivation as in shareAsync (userId 7 gives 18), but the arithmetic is done in int
        // and only then widened to long.
        long inviteIdFake = 2 * userId + 4;
        String actualInviterId = String.valueOf(inviteIdFake);
        String url = "https://" + baseUrl + "leagues/" + matchDetails.getTourSlug() + "/" +
                matchDetails.getTourId() + "/" + matchDetails.getRoundId() + "?invCode=" + inviteCode;
        return new BranchUniversalObject()
                .addContentMetadata("gameID", roundId)
                .addContentMetadata("userID", "" + userId)
                .addContentMetadata("invCode", inviteCode)
                .addContentMetadata("utm_source", "leagueinvite")
                .addContentMetadata("utm_medium", "androidshare")
                .addContentMetadata("utm_campaign", "android")
                .addContentMetadata("utm_content", "league")
                .addContentMetadata("roundStartTime", DateUtils2.formatMillis("", matchDetails.getRoundStartTime()))
                .addContentMetadata("$og_title", "Join my League (Code:" + inviteCode + ") from Fantasy App or from website ")
                .addContentMetadata("userName", userName)
                .addContentMetadata("tourName", matchDetails.getTourName())
                .addContentMetadata("tourID", "" + matchDetails.getTourId())
                .addContentMetadata("roundID", "" + matchDetails.getRoundId())
                .addContentMetadata("deeplinkUrl", url)
                .addContentMetadata("$fallback_url", url);
    }

    // Decodes an encoded string literal; the first four chars of the decoded buffer act as the mask.
    private static String decryptString(char[] encoded) {
        char[] chars = StringCipher.decode(cipherKey, encoded);
        for (int index = 4; index < chars.length; index++) {
            chars[index] = (char) (chars[index] ^ chars[index % 4] ^ (long) (index - 4) * cipherKey);
        }
        // Skips the first four chars of the buffer both in the loop and in the result, so the
        // returned string is four shorter than the decoded buffer.
        return new String(chars, 4, chars.length - 4);
    }

}
