/*
 * Static helpers shared across the app's screens and data bindings: number and currency
 * formatting, URL and intent building for the in-app web viewer, copying maps into Intents and
 * Bundles, mapping GraphQL results to the app's older model classes, and small dialog, snackbar,
 * keyboard and view utilities. Web-viewer URLs pass through ensureAbsoluteUrl or
 * buildUrlWithParams, which put getFantasyBaseUrl in front of relative paths, then into
 * putWebViewerExtras and startActivity. Shared state is small: a lazily built GoogleApiClient kept
 * in a static field, and the decodeTable and encodedData tables read by decodeString and
 * decodeBytes. The static initializer fills decodeTable before any method runs, and buildBaseUrl
 * relies on that through decodeString.
 */
package app.databinding;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.format.DateUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Dream11.WebViewerActivity;
import com.app.dream11.Integration.CrashlyticsWrapper;
import com.app.dream11.Integration.EventTracker;
import com.app.dream11.Integration.ProductAnalyticsObject;
import com.app.dream11.Integration.SafetyNetStatus;
import com.app.dream11.Model.AuthResponse;
import com.app.dream11.Model.ErrorMessage;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.GameConfig;
import com.app.dream11.Model.LeagueInfo;
import com.app.dream11.Model.LeagueType;
import com.app.dream11.Model.LineupStatus;
import com.app.dream11.Model.MatchCentreBean;
import com.app.dream11.Model.MatchesDetails;
import com.app.dream11.Model.MyTeamModel;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Model.PlayerRole;
import com.app.dream11.Model.PlayersBean;
import com.app.dream11.Model.RegisteredUserDetails;
import com.app.dream11.Model.RegisteredUserInfo;
import com.app.dream11.Model.RoundInfo;
import com.app.dream11.TeamSelection.TeamPreivew.PreviewPlayerInfo;
import com.app.dream11.UI.FpvDialog;
import com.app.dream11.Utils.FlowStateType;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.core.ErrorActionEnum;
import com.app.dream11.core.service.graphql.MeQuery;
import com.app.dream11.core.service.graphql.ShmeCreateTeamQuery;
import com.app.dream11.core.service.graphql.fragment.ContestItem;
import com.app.dream11.core.service.graphql.fragment.GPlayer;
import com.app.dream11.core.service.graphql.fragment.GUserTeam;
import com.app.dream11.core.service.graphql.type.LineupStatusEnum;
import com.app.dream11.firebase.FirebaseConfig;
import com.app.dream11Pro.R;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.safetynet.SafetyNet;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import de.greenrobot.event.EventBus;

public class AppUtils {

    public static int unit = 1;
    public static int ten = 10;
    public static int thirtyFour = 34;
    public static int one = 1;
    public static int two = 2;
    public static int three = 3;

    // Key table for decodeString
    private static int[] decodeTable;

    // Data table for decodeBytes
    private static final byte[] encodedData = {87, -68, 106, -107, -12, 7, 2, -3, 7, -5, -35, 50, -11, -2, 12, 12, -3, -37, 29, 56, 16, -11,
            -2, 14, -58, 2, -1, 55, 14, 0, -60, 60, 7, -61};

    static {
        // Static initialization runs before any static method of the class is used, so
        // decodeString always finds decodeTable filled.
        initDecodeTable();
    }

    /**
     * An ISO-8601 UTC timestamp with milliseconds. The trailing Z is a quoted literal, not a zone
     * letter, so a SimpleDateFormat built from this pattern also needs setGmtTimeZone, or it will
     * parse and print in the device's zone.
     */
    public static String dateFormatPattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";


    /**
     * Built once by getGoogleApiClient and then returned to every caller, whatever context they
     * pass, so it stays bound to the activity used on the first call.
     */
    private static GoogleApiClient googleApiClient;

    /**
     * Changes the given formatter in place. Pair it with dateFormatPattern so that the literal Z
     * matches the zone actually used.
     */
    public static void setGmtTimeZone(SimpleDateFormat dateFormat) {
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    }

    /**
     * The method returns early only when both text and keyword are empty. One of them empty alone
     * still sets the text, but adds no span.
     */
    public static void highlightText(final RelativeTimeTextView textView, final String text, String keywordToHighlight, int textColor){
        if (isEmptyString(text) && isEmptyString(keywordToHighlight)){
            return;
        }
        // BufferType.SPANNABLE makes getText return a Spannable, and the cast on the next line
        // depends on that.
        textView.setText(text, TextView.BufferType.SPANNABLE);
        Spannable spans = (Spannable) textView.getText();
        // A null text or an empty keyword yields -1, so no span is set. Only the first,
        // case-sensitive match is coloured: the text "Rohit Sharma" with the keyword "Sharma"
        // gives start 6 and a span over 6..12.
        int start = text == null || isEmptyString(keywordToHighlight) ? -1 : text.indexOf(keywordToHighlight);
        if (start < 0) {
            return;
        }
        spans.setSpan(new ForegroundColorSpan(textColor), start, start + keywordToHighlight.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * A null target makes the matcher throw. That is caught, printed and reported as false, so
     * null never counts as a valid address.
     */
    public static boolean isValidEmail(CharSequence target) {
        try {
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Picks one of two colour resources by raw ID, the second one when isSuccess, and shows the
     * snackbar through SnackbarBuilder. Any exception on the way is printed and swallowed, so
     * callers never see a failure.
     */
    public static void showStyledSnackbar(Context context, View view, String title, String message, boolean isSuccess) {
        try {
            int color = context.getResources().getColor(2131034460);
            if (isSuccess) {
                color = context.getResources().getColor(2131034319);
            }
            SnackbarBuilder.create(view, title, message, 0)
                    .setColor(color)
                    .setOnTop()
                    .setDuration(0)
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isEmptyString(String text) {
        return text == null || text.isEmpty();
    }

    /**
     * A null dialog or one already hidden is ignored, and an exception thrown by dismiss is
     * printed rather than propagated.
     */
    public static void dismissDialog(ProgressDialog progressDialog) {
        if (progressDialog != null) {
            try {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Null is ignored, and an exception from show is printed rather than propagated.
     */
    public static void showDialog(AlertDialog alertDialog) {
        if (alertDialog != null) {
            try {
                alertDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the whole asset into one buffer sized by available() and decodes it as UTF-8. Any
     * IOException, a missing file included, returns null.
     */
    public static String readAssetFile(Context context, String fileName){
        String json = null;
        try {
            AssetManager assets = context.getAssets();
            InputStream is = assets.open(fileName);
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Tracks the round-lock dialog through ConfirmDialog's shared flag. A PAUSED state only marks
     * the dialog as shown. Any other state clears the flag and, when an activity is given, shows
     * the confirm dialog and posts "roundlock_refresh_home" on the default EventBus.
     */
    public static void handleActivityState(BaseActivity.ActivityState activityState, final BaseActivity activity) {
        Log.v("showRoundLock", "State " + activityState.toString() + "  Flag:" + ConfirmDialog.isDialogShown());
        if (activityState == BaseActivity.ActivityState.PAUSED  ) {
            ConfirmDialog.setDialogShown(true);
        }else{
            ConfirmDialog.setDialogShown(false);
            if (activity != null){
                ConfirmDialog dialog = new ConfirmDialog(activity);
                dialog.setListener(new ConfirmDialog.DismissListener() {
                    @Override
                    public void onAction() {
                        // The dialog's action opens the joined-leagues flow for the tour and round
                        // of the current match from MatchProvider, then finishes the current
                        // activity.
                        FlowState flowState = new FlowState(FlowStates.MY_JOINED_LEAGUES);
                        MatchCentreBean matchCentreBean  =MatchProvider.getInstance().getMatchCentreBean();
                        flowState.putExtra("tourID", matchCentreBean.getTourId());
                        flowState.putExtra("roundID", matchCentreBean.getRoundId());
                        activity.performFlowOperation(flowState);
                        activity.finish();

                    }
                });
                dialog.show();
                EventBus.getDefault().post("roundlock_refresh_home");
            }
        }
    }


    /**
     * Synchronized, so two threads cannot each build a client. The context must be a
     * FragmentActivity because enableAutoManage needs one, and any other context throws
     * ClassCastException on the first call. The same web client ID from resources is used for both
     * the ID token and the server auth code.
     */
    public static synchronized GoogleApiClient getGoogleApiClient(Context context) {
        if (googleApiClient == null) {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestIdToken(context.getString(R.string.default_web_client_id))
                    .requestServerAuthCode(context.getString(R.string.default_web_client_id))
                    .build();


            googleApiClient = new GoogleApiClient.Builder(context)
                    .enableAutoManage((FragmentActivity) context ,
                            connectionFailedListener)
                    .addOnConnectionFailedListener(connectionFailedListener)
                    .addApi(SafetyNet.API)
                    .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                    .build();
        }
        return googleApiClient;
    }

    /**
     * Shared by enableAutoManage and addOnConnectionFailedListener. It only logs the failure under
     * the SafetyNet tag and takes no recovery step.
     */
    private static GoogleApiClient.OnConnectionFailedListener connectionFailedListener = new GoogleApiClient.OnConnectionFailedListener() {
        @Override
        public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
            Log.d("SafetyNet", SafetyNetStatus.PLAY_SERVICE_ERROR.name() + ", " + connectionResult.getErrorMessage());
        }
    };


    /**
     * The saved name is the text after the last slash, so "a/b/report.pdf" is saved as report.pdf
     * in the public Downloads folder. A URL the DownloadManager rejects throws
     * IllegalArgumentException, which is recorded to Crashlytics instead of propagating; other
     * exceptions are not caught.
     */
    public static void downloadFile(String fileUrl) {
        try {
            DownloadManager downloadmanager = DreamApplication.getDownloadManager();
            Uri uri = Uri.parse(fileUrl);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            String newFileName = fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, newFileName);
            downloadmanager.enqueue(request);
        } catch (IllegalArgumentException e) {
            CrashlyticsWrapper.getInstance().recordException(e);
        }
    }

    /**
     * playerRoleID is trimmed and parsed as an int, so a null or non-numeric ID throws. Any ID
     * without a case, such as 9 to 14 or 23 to 27, falls back to the same drawable as ID 4.
     */
    public static int getRoleDrawable(String playerRoleID, String gameName) {
        int playerRoleResourceID;
        switch (Integer.valueOf(playerRoleID.trim())) {
            case 1:
                playerRoleResourceID = R.drawable.bat_1;
                break;

            case 2:
                playerRoleResourceID = R.drawable.bowl_2;
                break;

            case 3:
                playerRoleResourceID = R.drawable.wk_3;
                break;

            case 4:
                playerRoleResourceID = R.drawable.all_4;
                break;

            case 5:
                playerRoleResourceID = R.drawable.gk_5;
                break;

            case 6:
                playerRoleResourceID = R.drawable.st_6;
                break;

            case 7:
                playerRoleResourceID = R.drawable.def_7;
                break;

            case 8:
                playerRoleResourceID = R.drawable.mid_8;
                break;

            case 28:
                playerRoleResourceID = R.drawable.hk_gk;
                break;

            case 29:
                playerRoleResourceID = R.drawable.hk_def;
                break;

            case 30:
                playerRoleResourceID = R.drawable.hk_mid;
                break;

            case 31:
                playerRoleResourceID = R.drawable.hk_fwd;
                break;

            case 18:
                playerRoleResourceID = R.drawable.pg;
                break;

            case 19:
                playerRoleResourceID = R.drawable.pf;
                break;

            case 22:
                playerRoleResourceID = R.drawable.sf;
                break;

            case 21:
                playerRoleResourceID = R.drawable.sg;
                break;

            case 20:
                playerRoleResourceID = R.drawable.c;
                break;

            case 15:
                playerRoleResourceID = R.drawable.def_15;
                break;

            case 17:
                playerRoleResourceID = R.drawable.rai_17;
                break;

            case 16:
                playerRoleResourceID = R.drawable.all_16;
                break;

            default:
                playerRoleResourceID = R.drawable.all_4;
                break;
        }
        return playerRoleResourceID;
    }

    /**
     * Formats with the en-IN locale's digit grouping and separators. If formatting fails, the
     * double comes back through plain string concatenation.
     */
    public static String formatIndianDouble(double amount) {
        try {
            NumberFormat formatter = NumberFormat.getNumberInstance(new Locale("en", "IN"));
            return formatter.format(amount);
        } catch (Exception e) {
            return amount + "";
        }
    }

    /**
     * Zero of any numeric type (0, 0L, 0.0, -0.0) is returned directly as "0". Other values go
     * through the number's toString, so a Double 1.0E7 becomes BigDecimal 1.0E7, strips to 1E+7
     * and prints as "10000000", and a BigDecimal 12.50 prints as "12.5". A null number throws.
     */
    public static String formatNumberPlain(Number number) {

        BigDecimal bigDecimal;
        if (number.doubleValue() == 0) {
            return Integer.toString(0);
        }
        bigDecimal = new BigDecimal(number.toString()).stripTrailingZeros();
        return bigDecimal.toPlainString();
    }



    /**
     * Same en-IN grouping as formatIndianDouble, for whole numbers: 1250000 becomes "12,50,000".
     */
    public static String formatIndianLong(long amount) {
        try {
            NumberFormat formatter = NumberFormat.getNumberInstance(new Locale("en", "IN"));
            return formatter.format(amount);
        } catch (Exception e) {
            return amount + "";
        }
    }

    /**
     * Int variant of formatIndianLong. The fallback is the plain decimal form.
     */
    public static String formatIndianInt(int amount) {
        try {
            NumberFormat formatter = NumberFormat.getNumberInstance(new Locale("en", "IN"));
            return formatter.format(amount);
        } catch (Exception e) {
            return amount + "";
        }
    }

    /**
     * Null or empty gives "". Otherwise the text is parsed as a double and grouped the en-IN way.
     * Text that is not a number throws NumberFormatException, which is recorded to Crashlytics,
     * and the input comes back unchanged.
     */
    public static String formatIndianString(String amount) {
        if (amount == null || amount.isEmpty()) return "";
        try {
            NumberFormat formatter = NumberFormat.getNumberInstance(new Locale("en", "IN"));
            return formatter.format(Double.valueOf(amount));
        } catch (Exception e) {
            CrashlyticsWrapper.getInstance().recordException(e);
            return amount + "";
        }
    }

    /**
     * Puts the rupee sign before an amount already formatted, e.g. "1,250" becomes "\u20B91,250".
     */
    public static String formatCurrency(String amount) {
        return "\u20B9" + amount;
    }

    /**
     * True when any character lies outside ASCII letters, digits and the space, as in "Team_1"
     * (underscore) or "Équipe". The pattern is compiled on each call, and a null text throws.
     */
    public static boolean hasSpecialCharacters(String text) {

        String pattern = "[^A-Za-z0-9 ]";
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(text);
        return m.find();
    }

    /**
     * Makes a fresh ActivityCallbacks on each call and reads from it, so nothing is cached between
     * calls.
     */
    public static int getWlsId() {
        return new ActivityCallbacks().getWlsId();
    }

    /**
     * Chat needs a signed-in user: it is off for a guest.
     */
    public static boolean isChatDisabled() {
        return new ActivityCallbacks().isGuestUser();
    }

    /**
     * capitalizeFirst throws on an empty or null game name, so ActivityCallbacks must return a
     * non-empty one.
     */
    public static String getCapitalizedGameName() {
        ActivityCallbacks facade = new ActivityCallbacks();
        return capitalizeFirst(facade.getGameName());
    }

    public static String getSportName() {
        GameConfig gameConfig = new GameConfigProvider().getGameConfig();
        // Without a game config the sport defaults to "Cricket". With one, the WLS slug is used
        // with its first letter upper-cased, so the slug must not be empty.
        return (gameConfig != null) ? capitalizeFirst(gameConfig.getWLSSlug()) : "Cricket";
    }

    /**
     * Counts characters after trimming leading and trailing whitespace, so "  ab " gives 2.
     */
    public static int getTrimmedLength(TextView text) {
        return text.getText().toString().trim().length();
    }

    /**
     * Hides the soft keyboard for the window that holds view. A null view or a missing service
     * throws, and the exception is printed and swallowed.
     */
    public static void hideKeyboard(Context context, View view) {
        try {
            InputMethodManager mgr = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            mgr.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the exact value 1 is true; 0, 2 and -1 are all false.
     */
    public static boolean isTrueFlag(int flag) {
        return flag == 1;
    }

    public static boolean eitherTrue(boolean param1, boolean param2) {
        return param1 == true || param2 == true;
    }

    /**
     * Inverse of isTrueFlag: true gives 1 and false gives 0.
     */
    public static int booleanToInt(boolean bool) {
        if (bool) {
            return 1;
        }
        return 0;
    }

    /**
     * Returns true whenever it cannot check: a null context, a missing permission or no
     * ConnectivityManager. Otherwise it is true only when an active network exists and is
     * connected or connecting.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return true;
        }
        // Without the permission the network state can't be read, so a connection is assumed
        if (!hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
            return true;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo ni = connectivityManager.getActiveNetworkInfo();
            return ni != null && ni.isConnectedOrConnecting();
        }
        return true;
    }

    /**
     * checkCallingOrSelfPermission also counts this app's own grant, so the result is true when
     * the app itself holds the permission.
     */
    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Builds a WEBVIEW flow state that carries "title" and "url" extras.
     * BaseActivity.performFlowOperation consumes it, as openPointSystem shows.
     */
    public static FlowState createWebViewFlowState(String url, String title) {
        FlowState newFlowState = new FlowState(FlowStates.WEBVIEW);
        newFlowState.putExtra("title", title);
        newFlowState.putExtra("url", url);
        return newFlowState;
    }

    /**
     * Delegates to openPointSystemPage with the same arguments.
     */
    public static void showPointSystem(BaseActivity baseActivity, String title) {
        openPointSystemPage(baseActivity, title);
    }

    public static void openPointSystemPage(BaseActivity baseActivity , String title) {
        // The URL is the remote-config base plus games/point-system, with the sport as a
        // lower-case fragment: ".../games/point-system#cricket" when getSportName returns
        // "Cricket".
        openPointSystem(baseActivity, buildBaseUrl("games/point-system") + "#" + getSportName().toLowerCase(), title);
    }

    /**
     * Opens any URL in the in-app web view flow. openHelpCenter reuses it for a page outside the
     * point system.
     */
    public static void openPointSystem(BaseActivity baseActivity, String _URL, String title) {
        baseActivity.performFlowOperation(AppUtils.createWebViewFlowState(_URL,title));
    }

    /**
     * Unlike startWebViewerWithUrl, a relative url here gets the session token and queryParams
     * appended by buildUrlWithParams.
     */
    public static void startWebViewer(Activity activity, String title, String url, String queryParams) {
        Intent i = new Intent(activity, WebViewerActivity.class);
        putWebViewerExtras(title, url, queryParams, i);
        activity.startActivity(i);
    }

    /**
     * The base URL comes from remote config, under a key that decodeString builds from the int
     * array at run time. urlParam is appended as is, with no separator added.
     */
    public static String buildBaseUrl(String urlParam) {
        String baseURL = DreamApplication.getInstance().getServiceProvider().getAppInitializer().getRemoteConfig()
                .getString(decodeString(15, new int[]{-147521667,-1454562605,-1688285377,1796857732,1260546143,671158749,-1186963835,1344730094}).intern());
        return baseURL + urlParam;
    }

    /**
     * A relative URL only gets the site base in front. No session token or query string is added.
     */
    public static void startWebViewerWithUrl(Activity activity, String title, String url) {
        Intent i = new Intent(activity, WebViewerActivity.class);
        putWebViewerExtras(title, url, i);
        activity.startActivity(i);
    }

    @NonNull
    public static void putWebViewerExtras(String title, String url, String queryParams, Intent i) {
        // A fresh ActivityCallbacks supplies the current session token on each call.
        ActivityCallbacks facade = new ActivityCallbacks();
        String sessionToken = facade.getSessionToken();
        String finalUrl = buildUrlWithParams(url, queryParams, sessionToken);

        i.putExtra("url", finalUrl);
        i.putExtra("title", title);
        // The log shows the url as passed, not finalUrl with the token and parameters.
        Log.d("WebActivity: ", "Url: " + url);
    }

    @NonNull
    public static void putWebViewerExtras(String title, String url, Intent i) {
        // Absolute URLs are used unchanged, and relative ones get getFantasyBaseUrl in front.
        String finalUrl = ensureAbsoluteUrl(url);

        i.putExtra("url", finalUrl);
        i.putExtra("title", title);
        Log.d("WebActivity: ", "Url: " + finalUrl);
    }

    public static String buildUrlWithParams(String url, String queryParams, String sessionToken) {
        if (url.contains("https://")) {
            return url;
        } else if (url.contains("http://")) {
            return url;
        } else {
            return getFantasyBaseUrl() + url + "?" + sessionToken + queryParams;
        }
    }

    /** A page of the site at base (the app's server address, as ActivityCallbacks.getBaseUrl gives it), then queryParams. */
    public static String buildUrl(String path, String queryParams, String base) {
        // For example, path "faq", queryParams "?a=1" and base B give "B/faq?a=1". queryParams
        // must carry its own "?" or "&".
        return base + "/" + path + queryParams;
    }

    /**
     * Uses the same contains test as buildUrlWithParams. A relative url is appended to
     * getFantasyBaseUrl as is.
     */
    public static String ensureAbsoluteUrl(String url) {
        if(url.contains("https://")) {
            return url;
        } else if(url.contains("http://")) {
            return url;
        } else {
            return getFantasyBaseUrl() + url;
        }
    }

    /**
     * Passes empty queryParams, so a relative url gets only "?" and the session token after it.
     */
    public static void openWebViewer(Activity activity, String title, String url) {
        startWebViewer(activity, title, url, "");
    }


    private static String getFantasyBaseUrl() {
        String urlPrefix = getCapitalizedGameName().toLowerCase();
        GameConfig gameConfig = new GameConfigProvider().getGameConfig();
        byte suffixKey = encodedData[29];
        String baseURL = "https://" + "fantasy" + urlPrefix.toLowerCase() + decodeBytes(suffixKey, suffixKey, suffixKey);
        if (gameConfig != null && (gameConfig.getWLSUrl() != null && !gameConfig.getWLSUrl().isEmpty())) {
            baseURL =  "https://" + gameConfig.getWLSUrl();
        }
        return baseURL;
    }

    /**
     * Tries the market: scheme first. When no app can handle it, ActivityNotFoundException
     * switches to the Play Store web page. A failure of the second startActivity is not caught.
     */
    public static void openPlayStore(Activity activity) {
        final String appPackageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * The same slug is passed as both path and queryParams, so the relative path becomes base +
     * slug + "?" + token + slug.
     */
    public static void openCashbackFaq(Activity activity) {
        String cashback_faq = "cashback-faq-apps";
        startWebViewer(activity, "CashBack",cashback_faq,cashback_faq);
    }

    /**
     * Copies each entry into the intent by its runtime type. Null values, Short, Character and any
     * Serializable not listed here are skipped with no error. An ArrayList goes in as a parcelable
     * list through a raw cast, and its elements are not checked here. If
     * putParcelableArrayListExtra throws, the exception is logged through AppLogger and that key
     * is skipped.
     */
    public static void putExtrasFromMap(Map<String,Serializable> eventMap, Intent intent) {
        Set<String> keys = eventMap.keySet();
        for (String key : keys) {
            Object value = eventMap.get(key);

            if (value instanceof Integer) {
                intent.putExtra(key,(int) value);
                continue;
            }
            if (value instanceof String) {
                intent.putExtra(key,(String) value);
                continue;
            }

            if (value instanceof Byte) {
                intent.putExtra(key,(byte) value);
                continue;
            }
            if (value instanceof Double) {
                intent.putExtra(key,(double) value);
                continue;
            }
            if (value instanceof Long) {
                intent.putExtra(key,(long) value);
                continue;
            }

            if (value instanceof byte[]) {
                intent.putExtra(key,(byte[]) value);
                continue;
            }
            else if (value instanceof String[]) {
                intent.putExtra(key,(String[]) value);
                continue;
            }
            else if (value instanceof int[]) {
                intent.putExtra(key,(int[]) value);
                continue;
            }
            else if (value instanceof short[]) {
                intent.putExtra(key,(short[]) value);
                continue;
            }
            else if (value instanceof float[]) {
                intent.putExtra(key,(float[]) value);
                continue;
            }
            else if (value instanceof char[]) {
                intent.putExtra(key,(char[]) value);
                continue;
            }
            else if (value instanceof Boolean) {
                intent.putExtra(key,(Boolean) value);
                continue;
            }
            else if (value instanceof Float) {
                intent.putExtra(key,(Float) value);
                continue;
            }
            else if (value instanceof ArrayList) {
                try {
                    intent.putParcelableArrayListExtra(key, (ArrayList) value);
                } catch (Exception e) {
                    AppLogger appLogger = new AppLogger("Utils");
                    appLogger.logException(e);
                    continue;
                }
            }
        }
    }

    /**
     * Uses the same type dispatch as putExtrasFromMap, with two more branches. A
     * ProductAnalyticsObject becomes a nested Bundle, built by recursing on its product data map.
     * Any other Serializable, Float included, goes in through putSerializable. Nulls and
     * non-Serializable values are skipped, and the bundle passed in is filled and returned.
     */
    public static Bundle putMapIntoBundle(Map<String,?> eventMap, Bundle bundle) {
        Set<String> keys = eventMap.keySet();
        for (String key : keys) {
            Object value = eventMap.get(key);

            if (value instanceof Integer) {
                bundle.putInt(key, (int) value);
                continue;
            }
            if (value instanceof String) {
                bundle.putString(key, (String) value);
                continue;
            }

            if (value instanceof Byte) {
                bundle.putByte(key, (byte) value);
                continue;
            }
            if (value instanceof Double) {
                bundle.putDouble(key, (double) value);
                continue;
            }
            if (value instanceof Long) {
                bundle.putLong(key, (long) value);
                continue;
            }
            if (value instanceof byte[]) {
                bundle.putByteArray(key, (byte[]) value);
                continue;
            }
            else if (value instanceof String[]) {
                bundle.putStringArray(key, (String[]) value);
                continue;
            }
            else if (value instanceof int[]) {
                bundle.putIntArray(key, (int[]) value);
                continue;
            }
            else if (value instanceof short[]) {
                bundle.putShortArray(key, (short[]) value);
                continue;
            }
            else if (value instanceof float[]) {
                bundle.putFloatArray(key, (float[]) value);
                continue;
            }
            else if (value instanceof char[]) {
                bundle.putCharArray(key, (char[]) value);
                continue;
            }
            else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
                continue;
            }
            else if (value instanceof ProductAnalyticsObject){
                // If the nested conversion throws, this key is left out and the loop goes on.
                try {
                    bundle.putBundle(key, putMapIntoBundle(((ProductAnalyticsObject) value).getProductDataMap(), new Bundle()));
                } catch (Exception e) {
                    continue;
                }

            }
            else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            }
        }
        return bundle;
    }

    /**
     * Maps a league to an analytics product. The ID is the league ID, the name is the round ID,
     * the category and variant are the league category and section title, and the brand is the
     * game name. Price and value are both the entry fee, the index is the prize amount, the
     * quantity is 1 and the currency is INR.
     */
    @NonNull
    public static ProductAnalyticsObject buildLeagueAnalytics(LeagueInfo leagueInfo) {
        ActivityCallbacks appFacade = new ActivityCallbacks();

        ProductAnalyticsObject authorisedProductObject = new ProductAnalyticsObject();

        authorisedProductObject.setItemId(leagueInfo.getLeagueId() + "");
        authorisedProductObject.setItemName(String.valueOf(leagueInfo.getRoundId()));
        authorisedProductObject.setItemCategory(leagueInfo.getLeagueCategory());
        authorisedProductObject.setItemVariant(leagueInfo.getSectionTitle());
        authorisedProductObject.setItemBrand(appFacade.getGameName());
        authorisedProductObject.setItemPrice(leagueInfo.getEntryFee());
        authorisedProductObject.setItemCurrency("INR");
        authorisedProductObject.setItemQty(1L);
        authorisedProductObject.setValue(leagueInfo.getEntryFee());
        authorisedProductObject.setIndex(leagueInfo.getPrizeAmount());

        return authorisedProductObject;
    }

    /**
     * Contest counterpart of buildLeagueAnalytics, built from the GraphQL fragment. Here the value
     * is the prize amount rather than the entry fee, and no variant or index is set. match,
     * contestCategory, entryFee and prizeAmount must be non-null.
     */
    @NonNull
    public static ProductAnalyticsObject buildContestAnalytics(ContestItem contestItem) {
        ActivityCallbacks appFacade = new ActivityCallbacks();

        ProductAnalyticsObject productAnalyticsObject = new ProductAnalyticsObject();

        productAnalyticsObject.setItemId(contestItem.id() + "");
        productAnalyticsObject.setItemName(contestItem.match().id() + "");

        productAnalyticsObject.setItemCategory(contestItem.contestCategory().name());
        productAnalyticsObject.setItemBrand(appFacade.getGameName());
        productAnalyticsObject.setItemPrice(contestItem.entryFee().amount());
        productAnalyticsObject.setItemCurrency("INR");
        productAnalyticsObject.setItemQty(1L);
        productAnalyticsObject.setValue(contestItem.prizeAmount().amount());

        return productAnalyticsObject;

    }

    /**
     * Tests the fixed text "proProd" for a substring. With this text isFreeProduct and
     * isLiteProduct are false and isPaidProduct is true.
     */
    public static boolean isFreeProduct() {
        boolean PRODUCT_FREE = ("proProd".contains("free"));
        return PRODUCT_FREE;
    }

    public static boolean isLiteProduct() {
        boolean PRODUCT_LITE = ("proProd".contains("lite"));
        if (PRODUCT_LITE) {
            return true;
        }
        return false;
    }

    public static boolean isPaidProduct() {
        boolean PRODUCT_FREE = ("proProd".contains("free"));
        return !PRODUCT_FREE;
    }

    /**
     * Starts ACTION_VIEW for the parsed URL. When no app handles it, startActivity throws
     * ActivityNotFoundException to the caller.
     */
    public static void openUrl(Context context, String url){
        context.startActivity(
                new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url))
        );
    }

    /**
     * Shows the invite banner only when ReferralManager says the user is eligible. When the user
     * is not, the view's visibility is left as it was, so a caller that reuses the view must hide
     * it. The text fills invite_friend_text with the referral count, and a tap opens the
     * INVITE_FRIEND flow tagged with callFrom.
     */
    public static void showInviteFriend(View view, final BaseActivity activity, final String callFrom) {

        final ReferralManager manager = new ReferralManager();
        final int i = manager.getReferralCount();
        final boolean isEligible = manager.isReferralEligible();

         if (isEligible) {
            view.setVisibility(View.VISIBLE);
            RelativeTimeTextView textView = (RelativeTimeTextView) view.findViewById(R.id.tv_invite);
            textView.setText(String.format(activity.getString(R.string.invite_friend_text), String.valueOf(i)));
             view.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View view) {
                         FlowState flowState = new FlowState(FlowStates.INVITE_FRIEND);
                         flowState.putExtra("callFrom", callFrom);
                         activity.performFlowOperation(flowState);

                 }
             });
         }
    }

    /**
     * Trims both sides and compares ignoring case, so " Abc" and "abc " do not differ. A null
     * argument on either side throws.
     */
    public static boolean differsIgnoreCaseTrimmed(String one, String two) {
        return !one.trim().equalsIgnoreCase(two.trim());

    }

    /**
     * Wraps the message in an ErrorModel, sets its title and lets ErrorHandler draw it on
     * rootView.
     */
    public static void showErrorOnView(View rootView, String errorTitle, String errorMessage) {
        ErrorModel error = new ErrorModel(errorMessage);
        error.getError().setMsgTitle(errorTitle);
        ErrorHandler.getInstance().showError(rootView, error);
    }

    /**
     * Inserts -BIG before the suffix that FileUtils finds: if that suffix is ".png", "p/123.png"
     * becomes "p/123-BIG.png". replace removes every occurrence of the suffix, not only the last
     * one. Null input or any exception gives "", and the exception also goes to Crashlytics.
     */
    public static String getBigImageUrl(String imageUrl){
        if (imageUrl == null) {
            return "";
        }
        try {
            String suffix = FileUtils.getFileSuffix(imageUrl);
            return imageUrl.replace(suffix, "").concat("-BIG").concat(suffix);
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.getInstance().recordException(e);
        }

        return "";
    }

    /**
     * Works on any CharSequence, such as an Editable, unlike isEmptyString.
     */
    public static boolean isNullOrEmpty(@Nullable CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * The full URL a REST call is sent to, used to tag its errors.
     */
    public static String getEndpoint(retrofit2.Call<?> call) {
        return call.request().url().toString();
    }

    /**
     * Only null is replaced and an empty string is kept. The three-argument form also replaces an
     * empty marker.
     */
    public static <T> T valueOrDefault(T value, T defaultValue) {
        return value != null ? value : defaultValue;
    }

    /**
     * The default also replaces a value equal to emptyValue.
     */
    public static <T> T valueOrDefault(T value, T emptyValue, T defaultValue) {
        // valueOrDefault("", "", "NA") gives "NA", and valueOrDefault("5", "", "NA") gives "5".
        // The check calls value's own equals.
        return value == null || value.equals(emptyValue) ? defaultValue : value;
    }

    /**
     * A debuggable build is not production.
     */
    public static boolean isProduction() {
        // FLAG_DEBUGGABLE reflects the manifest's debuggable setting, which debug builds turn on.
        return (DreamApplication.getAppContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0;
    }

    /**
     * Takes a raw Collection, so any element type is accepted. Null and empty both give false.
     */
    public static boolean isNotEmptyCollection(Collection collection) {
        return collection != null && collection.size() > 0;
    }

    /**
     * Stricter than isValid: the league list must be present and non-empty.
     */
    public static boolean hasLeagues(LeagueType leagueType) {
        return leagueType != null && isNotEmptyCollection(leagueType.getLeagueInfoList());
    }

    public static boolean isNotEmptyMap(Map map) {
        return map != null && map.size() > 0;
    }

    /**
     * A league section is valid when it is present and holds a league list.
     */
    public static boolean isValid(LeagueType leagueType) {
        // An empty list still passes, unlike with hasLeagues.
        return leagueType != null && leagueType.getLeagueInfoList() != null;
    }

    /**
     * Whitespace-only text counts as blank, so "  " is blank even though isEmptyString calls it
     * non-empty.
     */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static String emptyIfNull(String text) {
        return text == null ? "" : text;
    }

    /**
     * Each space-separated word gets an uppercase first letter and lowercase rest, e.g.
     * "virat KOHLI" becomes "Virat Kohli".
     */
    public static String toTitleCase(String text) {
        if (text == null) return null;
        // A limit of -1 keeps empty pieces, so repeated and trailing spaces survive the join: "a
        // b " becomes "A  B ".
        String[] words = text.split(" ", -1);
        for (int i = 0; i < words.length; i++) {
            words[i] = capitalize(words[i]);
        }
        return String.join(" ", words);
    }

    /**
     * Multiplies by the display density, so 16dp at density 2.0 gives 32px. dpToPx does the same
     * computation.
     */
    public static float pxFromDp(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Opposite of isBlank: null and whitespace-only text give false.
     */
    public static boolean hasText(String text) {
        return !isBlank(text);
    }

    /**
     * Recreates the activity so it shows again with what changed (a new session, for one).
     */
    public static void refreshActivity(Activity activity) {
        activity.recreate();
    }

    /**
     * Keeps the activity in its current orientation until unlockOrientation.
     */
    public static void lockOrientation(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
    }

    /**
     * A context that is not an Activity is ignored, and its orientation is not changed.
     */
    public static void unlockOrientation(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }


    /**
     * A null activity is ignored. The path is appended directly to getFantasyBaseUrl, and no
     * session token is added, unlike with startWebViewer.
     */
    public static void openHowToPlay(Activity activity, String title) {
        if (activity == null) return;
        String url = getFantasyBaseUrl() + "how-to-play-android";
        Intent i = new Intent(activity, WebViewerActivity.class);
        i.putExtra("url", url);
        i.putExtra("title", title);
        activity.startActivity(i);
    }

    public static float getScreenWidth(Context context) {
        // A null context gives 0. Otherwise it returns the current display width in pixels, which
        // changes with orientation.
        if (context == null) return  0;
        float screenWidth =  context.getResources().getDisplayMetrics().widthPixels;
        return screenWidth;
    }

    /**
     * Uses the one-argument Html.fromHtml, so the legacy parsing mode applies.
     */
    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html);
    }


    /**
     * Accepts ten digits whose first digit is 5 to 9, with an optional +91 in front and nothing
     * else: no spaces, no leading 0 and no 91 without the plus. Null or empty gives false.
     */
    public static boolean isValidMobileNumber(String mobileNumber) {

        if (isEmptyString(mobileNumber)) {
            return false;
        }

        boolean isValidMobile = mobileNumber.matches("^(?:\\+91|)[5-9][0-9]{9}$");

        if (!isValidMobile) {
            return false;
        }

        return true;
    }

    /**
     * Returns null for a null context, so callers must check the result before use.
     */
    public static ErrorModel createErrorModel(Context context) {
        if (context != null) {
            return new ErrorModel(context.getString(R.string.validate_mobile));
        }
        return null;
    }


    /**
     * An activity that has started finishing already counts as not running.
     */
    public static boolean isActivityRunning(Activity activity) {
        if (activity == null) return false;
        if (activity.isFinishing()) return false;
        return true;
    }

    /**
     * Once the number starts with "+91", every "+91" in it is removed, so "+919..." becomes
     * "9...". A null number throws.
     */
    public static String stripCountryCode(String mobileNumber) {

        if (mobileNumber.startsWith("+91")){
            mobileNumber = mobileNumber.replace("+91", "");
        }
        return mobileNumber;
    }

    public static int chooseInt(boolean condition, int valueIfTrue, int valueIfFalse) {
        return condition ? valueIfTrue : valueIfFalse;
    }

    /**
     * The context must be an Activity. Any other context throws ClassCastException, which is
     * printed and swallowed. When nothing has focus, the keyboard is left alone.
     */
    public static void hideKeyboardFromContext(Context ctx) {
        try {
            InputMethodManager inputManager = (InputMethodManager) ctx
                    .getSystemService(Context.INPUT_METHOD_SERVICE);

            View v = ((Activity) ctx).getCurrentFocus();
            if (v == null)
                return;

            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * A deep link is any intent whose data URI starts with the configured scheme, "://" and the
     * host, all read from string resources. The comparison is case-sensitive.
     */
    public static boolean isDeepLinkIntent(Intent intent) {
        Uri data = intent.getData();
        if (data != null) {
            String deeplinkScheme = DreamApplication.getInstance().getString(R.string.deeplink_scheme) + "://" + DreamApplication.getInstance().getString(R.string.deeplink_host);
            String uriString = intent.getData().toString();
            return uriString.startsWith(deeplinkScheme);
        }
        return false;

    }


    /**
     * An empty or null link gives "". A parameter missing from the link gives null, not "",
     * because getQueryParameter returns null for it.
     */
    public static String getQueryParam(String deeplink, String param) {

        if (isEmptyString(deeplink)) {
            return "";
        }
        Uri uri = Uri.parse(deeplink);

        if (uri == null) return "";

        return uri.getQueryParameter(param);
    }

    /**
     * Grants read and write on imageUri to every activity that can answer intent, so whichever app
     * handles the capture can write the image, then sets MediaStore.EXTRA_OUTPUT on the intent. A
     * null context returns before the extra is set. revokeUriPermissions takes the grants back.
     */
    public static void grantUriPermissions(Context context, Intent intent, Uri imageUri) {

        if (context == null) return;
        List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(
                intent, PackageManager.MATCH_DEFAULT_ONLY);

        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;

            context.grantUriPermission(packageName, imageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION |
                    Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
    }

    /**
     * Takes back the read and write grants made by grantUriPermissions from every package. Any
     * exception is printed and swallowed.
     */
    public static void revokeUriPermissions(Context context, Uri imageUri) {
        try {
            context.revokeUriPermission(imageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * A null intent gives "". An intent without data throws, and a data URI without "url" gives
     * null.
     */
    public static String getUrlQueryParam(Intent intent) {
        if (intent != null) {
            return intent.getData().getQueryParameter("url");
        }
        return "";

    }

    /**
     * True when the intent's URI carries a "url" query parameter.
     */
    public static boolean hasUrlExtra(Intent intent) {
        Uri data = intent.getData();
        return data != null && data.getQueryParameter("url") != null;
    }

    /**
     * Upper-cases the first character and lower-cases the rest, so "mcDONALD" becomes "Mcdonald".
     * Null and empty input come back unchanged.
     */
    public static String capitalize(String name) {
        if (name == null || name.length() == 0) {
            return name;
        }
        StringBuilder builder = new StringBuilder();
        String substring = name.substring(0, 1);
        String capitalize = substring.toUpperCase();
        builder.append(capitalize);
        substring = name.substring(1);
        String substring1 = substring.toLowerCase();
        builder.append(substring1);
        name = builder.toString();
        return name;

    }

    /**
     * If the file cannot be opened or read, the exception is printed and the body is built from an
     * empty byte array.
     */
    public static okhttp3.RequestBody readSignedPayload(String filePath) {
        File mediaFile = new File(filePath);
        byte[] bytes = {};
        try {

            InputStream inputStream = new FileInputStream(mediaFile);

            bytes = new byte[inputStream.available()];
            while (inputStream.read(bytes) > 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String payload = FileUtils.readFileText(new File(filePath));
        okhttp3.RequestBody signedPayload = okhttp3.RequestBody.create(okhttp3.MediaType.parse(payload), bytes);
        return signedPayload;


    }


    /**
     * Toggles the keyboard rather than showing it: if the keyboard is up it is hidden, and if it
     * is down it is shown forced.
     */
    public static void toggleKeyboard(Activity activity) {
        try {
            InputMethodManager  inputMethodManager =
                    (InputMethodManager) activity.getSystemService(
                            Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The error slot is enabled only for a non-empty description, so null and "" both clear and
     * collapse it. A null layout is ignored.
     */
    public static void setInputError(TextInputLayout textInputLayout, String description) {
        if (textInputLayout != null) {
            textInputLayout.setError(description);
            textInputLayout.setErrorEnabled(!isEmptyString(description));
        }
    }

    /**
     * Posting to the main looper lets any thread call this. Even a call from the main thread shows
     * the dialog on a later pass of the loop.
     */
    public static void showErrorModelDialog(final BaseActivity activity, final ErrorModel model){
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ErrorDialogUtils.showErrorDialog(activity, model);
            }
        });
    }

    /**
     * Tints the indeterminate drawable with the primary colour using MULTIPLY. A null bar is
     * ignored.
     */
    public static void setProgressBarColor(ProgressBar progressBar, Context context) {
        if (progressBar == null) return;
        progressBar.getIndeterminateDrawable().setColorFilter(context.getResources().getColor(com.segment.analytics.android.integrations.appsflyer.R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
    }

   public static void showFpvDialog(BaseActivity activity) {
        FpvDialog  dialog = new FpvDialog(activity);
        dialog.show();
   }

   /**
    * A null view or null text leaves the current text in place.
    */
   public static void setHtmlText(RelativeTimeTextView txtView, String text) {
       if (txtView != null) {
           if (text != null) {
               txtView.setText(Html.fromHtml(text));
           }
       }
   }

   /**
    * True only when the flow state and its inner state are both present and the inner state is of
    * type OVERLAY_STATE.
    */
   public static boolean isOverlayState(FlowState flowState) {
    if (flowState != null && flowState.getFlowState() != null && flowState.getFlowState().getStateType() == FlowStateType.OVERLAY_STATE)
        return true;
       return false;
   }

 /**
  * Handles overlay flow states by showing a snackbar on the activity's root view. Non-overlay
  * states and a null activity do nothing. The success and error message cases read the "msg"
  * extra.
  */
 public static void handleFlowState(final BaseActivity activity, FlowState cb)
 {
     if (AppUtils.isOverlayState(cb) ){
         if (activity == null) return;
          switch (cb.getFlowState()){
              case REFERRAL_SUCCESS: {
                  // Shows the snackbar at once, with the total referral count from a fresh
                  // ReferralManager.
                  final String msg = activity.getString(R.string.referral_success_snackbar,""+new ReferralManager().getTotalReferrals());
                  AppUtils.showStyledSnackbar(activity, activity.getRootView(), "", msg, true);
                  break;
              }
              case INVITE_SUCCESS:
              // The snackbar is shown 100 ms later from the root view's message queue. A "msg"
              // extra that is not a String throws ClassCastException, which the empty catch
              // swallows, so no snackbar appears.
              try {
                  final String msg = (String) cb.getExtra("msg");
                  activity.getRootView().postDelayed(new Runnable() {
                      @Override
                      public void run() {
                          showStyledSnackbar(activity, activity.getRootView(), "", msg, true);
                      }
                  }, 100);
              } catch (Exception e){}
                  break;
              case  SUCCESS_MSG:
                  // Takes the same delayed path as INVITE_SUCCESS.
                  try {
                      final String msg = (String) cb.getExtra("msg");
                      activity.getRootView().postDelayed(new Runnable() {
                          @Override
                          public void run() {
                              showStyledSnackbar(activity, activity.getRootView(), "", msg, true);
                          }
                      }, 100);
                  } catch (Exception e){}
                  break;
              case  ERROR_MSG:
                  // Same as SUCCESS_MSG, but with the failure colour.
                  try {
                      final String msg = (String) cb.getExtra("msg");
                      activity.getRootView().postDelayed(new Runnable() {
                          @Override
                          public void run() {
                              showStyledSnackbar(activity, activity.getRootView(), "", msg, false);
                          }
                      }, 100);
                  } catch (Exception e){}
                  break;
              case SELF_EXCLUSION_ERROR:
                  // Shown at once, with the "endtime" extra filled into social_self_excluded.
                  showStyledSnackbar(activity, activity.getRootView(), "", activity.getString(R.string.social_self_excluded, cb.getExtra("endtime")), false);
                  break;
              default:
                  break;

          }

     }
 }

    /**
     * Returns the string form of RequestCacheKeys' cacheable request. It returns null for a null
     * call, a call with no request, or a request that has no cacheable form. buildCacheableRequest
     * is called twice on the same request.
     */
    public static String getRequestKey(retrofit2.Call<?> apiResponse2) {
        if (apiResponse2 != null && apiResponse2.request() != null
                && RequestCacheKeys.buildCacheableRequest(apiResponse2.request()) != null)
            return RequestCacheKeys.buildCacheableRequest(apiResponse2.request()).toString();
        return null;
    }

    /**
     * In multi-select mode the money-back row is hidden and nothing else happens. Otherwise the
     * label is joined with one of two formatted strings, each filled with the money-back amount;
     * the choice depends on whether gameType matches GAME_TYPE_FANTASY, ignoring case. The
     * conditions text inside the result is then made clickable and coloured.
     */
    public static void bindMoneyBack(RelativeLayout moneyBackView, RelativeTimeTextView moneyBackTxt, ImageView moneyBackIcon, LeagueInfo leagueInfo , final Activity activity, String gameType, boolean isMultiSelect) {
        if (isMultiSelect){
            moneyBackView.setVisibility(View.GONE);
            return ;
        }
        moneyBackView.setVisibility(View.VISIBLE);
        String moneyBackText = "";

        String mBackText = activity.getString(R.string.money_back_conditions).toLowerCase();
        String mBackLabel = activity.getString(R.string.money_back_label);
        if (!gameType.equalsIgnoreCase(activity.getString(R.string.GAME_TYPE_FANTASY))) {
            moneyBackText = mBackLabel + activity.getString(2131755190, Integer.valueOf(leagueInfo.getMoneyBackAmt()));
        } else {
            moneyBackText = mBackLabel + activity.getString(2131755189, Integer.valueOf(leagueInfo.getMoneyBackAmt()));
        }

        moneyBackTxt.setText(moneyBackText);
        moneyBackTxt.setText(moneyBackText);

        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        moneyBackTxt.setMovementMethod(LinkMovementMethod.getInstance());
        Spannable spans = (Spannable) moneyBackTxt.getText();

        ClickableSpan clickableSpan = new ClickableSpan()
        {

            @Override
            public void onClick(View textView)
            {
                openCashbackFaq(activity);
            }
            @Override
            public void updateDrawState(TextPaint ds)
            {

                // Turns off the underline a ClickableSpan draws by default. The colour comes from
                // the separate ForegroundColorSpan.
                ds.setUnderlineText(false);
            }
        };


        // Both sides are lower-cased, so the match ignores case. The formatted text must contain
        // the conditions text: otherwise indexOf gives -1 and setSpan throws
        // IndexOutOfBoundsException.
        int start = spans.toString().toLowerCase().indexOf(mBackText);
        spans.setSpan(clickableSpan, start, start + mBackText.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spans.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.colorRedd0)), start, start + mBackText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    }

    /**
     * Delegates with an empty title.
     */
    public static ErrorResult createErrorResult(String errorMessage) {
       return createErrorResult("",errorMessage);
    }
    /**
     * Builds a SHOW_ERROR_MESSAGE result that carries the title and the message.
     */
    public static ErrorResult createErrorResult(String title, String errorMessage) {
        ErrorResult result  = new ErrorResult();
        result.setErrorAction(ErrorActionEnum.SHOW_ERROR_MESSAGE);
        result.setData(new ErrorMessage(title, errorMessage));
        return result;
    }

    /**
     * Sends a "Viewed Winning Breakup" event with the league's round, tour, contest, winner count,
     * fee, size and prize, plus the template ID, the time since round lock and the contest type. A
     * null league sends nothing, and any exception while building or sending drops the event
     * silently.
     */
    public static void trackWinningBreakupViewed(LeagueInfo leagueInfo, long timeSinceRoundLock) {
        if (leagueInfo == null) return;

        try {
            NewEvents newEvents = new NewEvents("Viewed Winning Breakup", EventCategory.$UNKNOWN).
                    addProperty("roundId", Integer.valueOf(leagueInfo.getRoundId())).
                    addProperty("tourId", Integer.valueOf(leagueInfo.getTourId())).addProperty("contestId", Integer.valueOf(leagueInfo.getLeagueId())).
                    addProperty("numberOfWinners", Integer.valueOf(leagueInfo.getNoOfWinners())).
                    addProperty("entryFee", leagueInfo.getEntryFee()).
                    addProperty("contestSize", Integer.valueOf(leagueInfo.getLeagueSize())).
                    addProperty("prizeAmount", Double.valueOf(leagueInfo.getPrizeAmount()));
            // The name of the template-ID property is built by decodeBytes from two entries of
            // encodedData.
            byte templateKeyFirst = encodedData[29];
            byte templateKeySecond = (byte) -encodedData[26];
            newEvents = newEvents.
                    addProperty(decodeBytes(templateKeyFirst, templateKeySecond, templateKeySecond), leagueInfo.getPrizeDistributionTemplateId()).
                    addProperty("timeSinceRoundLock", Long.valueOf(timeSinceRoundLock))
                    .addProperty("contestType", leagueInfo.getLeagueType());

            // An empty tracker array is passed, so the event goes through ActivityCallbacks with no extra
            // trackers.
            new ActivityCallbacks().trackEvent(newEvents, new EventTracker[0]);
        } catch (Exception e) {
            return;
        }
    }


    /**
     * A linear search using equals on the player code. A null list or a null code gives false, and
     * null elements in the list never match.
     */
    public static boolean containsString(List<String> _bowlersSkeletonCode, String playerSkeletonCode) {
        if (_bowlersSkeletonCode == null || playerSkeletonCode == null)
            return false;
        for (String bowlerSkeletonCode : _bowlersSkeletonCode) {
 if (playerSkeletonCode.equals(bowlerSkeletonCode)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Copies the GraphQL user into the AuthResponse shape: a RegisteredUserInfo inside
     * RegisteredUserDetails inside AuthResponse. isMobileVerified becomes "1" or "0" through
     * booleanToInt. userSegment, verified and firebaseKey are dereferenced, so they must be
     * non-null.
     */
    public static AuthResponse toAuthResponse(MeQuery.Me me) {
        RegisteredUserInfo registeredUserInfo = new RegisteredUserInfo();
        registeredUserInfo.setUserFullName(me.name());
        registeredUserInfo.setMobileNum(me.mobileNumber());
        registeredUserInfo.setTeamName(me.teamName());
        registeredUserInfo.setUserSegment(me.userSegment().intValue());
        registeredUserInfo.setShortRefCode(me.referralCode());
        registeredUserInfo.setIsMobileVerified(String.valueOf(AppUtils.booleanToInt(me.isMobileVerified())));
        registeredUserInfo.setUtmRef(me.utmRef());
        registeredUserInfo.setUtmSource(me.utmSource());

        RegisteredUserDetails registeredUserDetails = new RegisteredUserDetails();
        registeredUserDetails.setUserInfo(registeredUserInfo);
        registeredUserDetails.setVerifiedStatus(me.verified().name());

        AuthResponse authResponse = new AuthResponse();
        authResponse.setEmail(me.emailId());
        authResponse.setShouldShowOnboarding(me.showOnboarding());
        authResponse.setTeamName(me.teamName());
        authResponse.setUserId(me.id());
        authResponse.setUserDetails(registeredUserDetails);
        MeQuery.FirebaseKey firebaseKey = me.firebaseKey();
        authResponse.setFireBaseConfig(new FirebaseConfig(firebaseKey.firebaseProjectName(), firebaseKey.firebaseProjectApiKey(),
                firebaseKey.firebaseProjectDbUrl()));
        return authResponse;
    }

    /**
     * Opens a fixed help-centre article in the web view flow, with an empty title.
     */
    public static void openHelpCenter(BaseActivity baseActivity) {
       openPointSystem(baseActivity, "https://help.fantasy.example/hc/en-us/articles/360020774352","");
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until it reaches an Activity, then
     * casts it to BaseActivity; an Activity of another type throws ClassCastException. A context
     * that is not a wrapper ends the walk with null.
     */
    public static BaseActivity unwrapBaseActivity(Context ctx) {
        if (ctx == null) {
            return null;
        } else if (ctx instanceof ContextWrapper) {
            if (ctx instanceof Activity){
                return (BaseActivity) ctx;
            }
            return unwrapBaseActivity(((ContextWrapper) ctx).getBaseContext());
        }

        return null;
    }

    /**
     * Keeps up to three decimals and drops trailing zeros: 2.50 gives "2.5" and 1.23456 gives
     * "1.235". The decimal mark follows the default locale.
     */
    public static String formatDecimal3 (double value){
        try {
            DecimalFormat df = new DecimalFormat("0.###");
            return df.format(value);
        } catch (Exception e) {
            return value + "";
        }
    }

    /**
     * Each name maps to its first value only, so "?a=1&a=2&b=3" gives {a=1, b=3}. A URL with no
     * query gives an empty map.
     */
    public static HashMap<String,String> parseQueryParams(String url) {
        Uri uri = Uri.parse(url);
        Set<String> params = uri.getQueryParameterNames();
        HashMap<String,String> queryValues = new HashMap<>();
        for (String param : params) {
            queryValues.put(param, uri.getQueryParameter(param));
        }

        return queryValues;
    }

    /**
     * Null or unparseable colour text falls back to black after the error is printed.
     */
    public static int parseColorSafe(String color){
        try {
            return Color.parseColor(color);
        }catch (Exception e){
            e.printStackTrace();
            return Color.parseColor("#000000");
        }
    }

    /**
     * Builds a team-preview player. The name is shortened by capitalizeWords, the subtitle is
     * empty, the image flag is set, and the first artwork becomes the picture when there is any.
     * The role highlight is set only when the player has a role.
     */
    public static PreviewPlayerInfo toPreviewPlayerInfo(GPlayer gPlayer, boolean newCaptainLayout, boolean isListHome, boolean isbundled) {
        PreviewPlayerInfo previewPlayer =  new PreviewPlayerInfo();
        previewPlayer.setTitle(capitalizeWords(gPlayer.name()));
        previewPlayer.setPlayerId(gPlayer.id());
        previewPlayer.setSubTitle("");
        previewPlayer.setFantasyPoints(gPlayer.points());
        previewPlayer.setGettyImageAvailable(true);
        if (gPlayer.role() != null)
            previewPlayer.setHighlight(toPlayerRole(gPlayer.role()));

        previewPlayer.setHomeTeam(isListHome);
        previewPlayer.setDreamTeamPlayer(false);
        if (isNotEmptyCollection(gPlayer.artwork())){
            previewPlayer.setSquadPlayerImage(gPlayer.artwork().get(0).src());
        }

        return previewPlayer;
    }

    /**
     * Copies the GraphQL role field by field, narrowing the multiplier to float.
     */
    private static PlayerRole toPlayerRole(GPlayer.Role role) {
        PlayerRole pRole = new PlayerRole();
        pRole.setName(role.name());
        pRole.setShortName(role.shortName());
        pRole.setId(role.id());
        pRole.setPointMultiplier((float) role.pointMultiplier());
        return pRole;

    }

    /**
     * Asks DateUtils for an abbreviated relative date and time, at second resolution and with a
     * 52-week transition, then keeps the text before the first comma, which drops the clock-time
     * part. split always gives at least one piece, so the normal path returns split[0]. An
     * exception returns whatever text was built so far, possibly "".
     */
    public static String getRelativeTime(long timestamp, Context context) {
        String relativeTimeText = "";

        try {
            relativeTimeText = DateUtils.getRelativeDateTimeString(
                    context,
                    timestamp,
                    DateUtils.SECOND_IN_MILLIS,
                    DateUtils.WEEK_IN_MILLIS * 52,
                    DateUtils.FORMAT_ABBREV_RELATIVE).toString();

            String[] split = relativeTimeText.split(",");

            if (split.length > 0) {
                return split[0];
            }

        } catch (Exception e) {
            return relativeTimeText;
        }

        return "";
    }

    /**
     * Converts each player's GPlayer fragment with toPlayersBean in list order, then sets the team
     * ID. A null player list throws.
     */
    public static MyTeamModel toMyTeamModel(GUserTeam gUserTeam) {
        MyTeamModel data = new MyTeamModel();
        List<GUserTeam.Player> players = gUserTeam.players();
        data.setUserTeam(new ArrayList<>());
        for (int i = 0; i< players.size();i++) {
            data.getUserTeam().add(toPlayersBean(players.get(i).fragments().gPlayer()));
        }
        data.setTeamId(gUserTeam.id());
        return data;
    }

    /**
     * The captain and vice-captain flags come from the role's point multiplier: exactly 2 marks
     * the captain and exactly 1.5 the vice-captain. With no role, both flags are 0. Credits and
     * points are narrowed to float, and type and squad must be non-null.
     */
    public static PlayersBean toPlayersBean(GPlayer gPlayer) {
        PlayersBean pBean = new PlayersBean();
        pBean.setSquadPlayerName(gPlayer.name());
        pBean.setSquadPlayerTypeName(gPlayer.type().shortName());
        pBean.setPlayerId(gPlayer.id());
        pBean.setSquadPlayerTypeId(gPlayer.type().id());
        if (isNotEmptyCollection(gPlayer.artwork()))
            pBean.setSquadPlayerImage(gPlayer.artwork().get(0).src());
        pBean.setPlayerPrice((float) gPlayer.credits());
        pBean.setFantasyPoints((float) gPlayer.points());
        pBean.setUserPlayerPoints(gPlayer.points());
        pBean.setSquadShortName(gPlayer.squad().name());
        pBean.setCaptain(gPlayer.role() != null && gPlayer.role().pointMultiplier() == 2 ? 1 : 0);
        pBean.setIsviceCaptain(gPlayer.role() != null && gPlayer.role().pointMultiplier() == 1.5 ? 1 : 0);
        return pBean;
    }

    /**
     * The team needs at least two squads: the first two names make the single MatchesDetails
     * entry, and fewer throws IndexOutOfBoundsException. Player images are always switched on.
     */
    public static RoundInfo toRoundInfo(GUserTeam userTeam) {
        RoundInfo roundInfo = new RoundInfo();
        GUserTeam.Match match = userTeam.match();
        roundInfo.setRoundStartTime(match.startTime().toString());
        roundInfo.setMatchStatus(match.status().toString());
        roundInfo.setTourName(match.name());
        roundInfo.setRoundId(match.id());
        roundInfo.setShowPlayerImages(1);
        MatchesDetails matchInfo = new MatchesDetails(userTeam.squads().get(0).name(), userTeam.squads().get(1).name());
        List<MatchesDetails> matches = new ArrayList<>();
        matches.add(matchInfo);
        roundInfo.setMatchInfo(matches);

        return roundInfo;
    }

    public static void showPostTeamDialog(BaseActivity baseActivity, FlowState flowState, ErrorListener errorListener) {
        PostTeamDialog dialog  = new PostTeamDialog(baseActivity, flowState, errorListener);
        dialog.show();
    }

    /**
     * Moves the view 50 px right and left twice over 500 ms and ends back at 0, so its position
     * afterwards is unchanged.
     */
    public static void shakeView(View view) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationX", 0, 50, -50, 50, -50, 0);
        objectAnimator.setDuration(500);
        objectAnimator.start();
    }

    /**
     * Abbreviates any name of two or more words: the first word becomes its initial plus a dot,
     * and the other words stay. "Virat Kohli" gives "V. Kohli" and "Ab de Villiers" gives "A. de
     * Villiers". One-word, null and empty names come back unchanged.
     */
    private static String capitalizeWords(String name) {
        if (name == null || name.isEmpty()) return name;

        String[] names = name.split(" ");
        if (names.length <= 1) return name;

        String string = "";
        int i = 0;
        for (String s : names) {
            if (i == 0)
                string += s.substring(0,1)+". ";
            else
                string += s + " ";
            i++;
        }
        return string.trim();
    }

    /**
     * A player without a lineup status gets an empty LineupStatus. The colour and text are copied.
     * The status is set only for NOT_PLAYING, BENCHED or PLAYING and stays unset for any other
     * enum value.
     */
    public static LineupStatus toLineupStatus(PlayerViewModel2 gPlayer) {
        ShmeCreateTeamQuery.LineupStatus  lineupStatus = gPlayer.getLineupStatus();
        LineupStatus pLineUpStatus = new LineupStatus();
        if (lineupStatus != null) {
            pLineUpStatus.setColor(lineupStatus.color());
            pLineUpStatus.setText(lineupStatus.text());
            if (lineupStatus.status() == LineupStatusEnum.NOT_PLAYING) {
                pLineUpStatus.setStatus(LineupStatus.Status.NOT_PLAYING);
            } else if (lineupStatus.status() == LineupStatusEnum.BENCHED) {
                pLineUpStatus.setStatus(LineupStatus.Status.BENCHED);
            } else if (lineupStatus.status() == LineupStatusEnum.PLAYING) {
                pLineUpStatus.setStatus(LineupStatus.Status.PLAYING);
            }
        }
        return pLineUpStatus;
    }

    /**
     * Same abbreviation as capitalizeWords, but the name is trimmed first, so " Virat Kohli "
     * gives "V. Kohli". A one-word name comes back trimmed, and null or empty comes back as given.
     */
    public static String abbreviateLongName(String name) {
        if (!isEmptyString(name)) {
            name = name.trim();
            String[] split = name.split(" ");
            if (split.length > 1) {
                String str = "";
                int i = 0;
                for (String s : split) {
                    if (i == 0)
                        str += s.substring(0,1)+". ";
                    else
                        str += s + " ";
                    i++;
                }
                return name = str.trim();
            }
        }
        return name;
    }

    /**
     * Drops the sign and keeps at most two decimals, with no grouping: -3.456 gives "3.46".
     */
    public static String formatAbsDecimal (double value){
        DecimalFormat df = new DecimalFormat("###.##");

        return df.format(Math.abs(value));
    }

    /**
     * Whole values print with no decimals through intValue, so 5.0 gives "5". Other values are
     * rounded to two places and parsed back, so 3.14159 gives "3.14". In a locale whose decimal
     * mark is a comma the parse fails, and the exception path returns the raw value. Null gives
     * "null".
     */
    public static String formatDoubleSmart(Double nnumber){
        if (nnumber == null) {
            return "" + nnumber;
        }
        try {
            if (nnumber % 1 != 0){
                DecimalFormat df = new DecimalFormat("#.##");
                return "" + Double.valueOf(df.format(nnumber));
            } else {
                return nnumber.intValue() + "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return nnumber + "";
        }
    }

    public static float dpToPx (Context context, float dpValue) {
        return (dpValue * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Only a section type of "freeEntry", in any case, counts as free. Any other type, null
     * included, counts as paid. A null section config throws.
     */
    public static boolean isPaidEntry(LeagueType leaguesType) {
        if ("freeEntry".equalsIgnoreCase(leaguesType.getSectionConfig().getType())) {
            return false;

        } else {
            return true;
        }
    }

    /**
     * Prefers the section title and falls back to the league sub-type when the title is null or
     * empty. A null league gives "".
     */
    public static String getLeagueSubTitle(LeagueInfo leagueInfo) {
        if (leagueInfo != null) {
            if (AppUtils.isEmptyString(leagueInfo.getSectionTitle())) {
                return leagueInfo.getLeagueSubType();
            } else {
                return leagueInfo.getSectionTitle();
            }
        }

        return "";
    }


    /**
     * Upper-cases only the first character and keeps the rest as it is: "cricket" gives "Cricket"
     * and "kABADDI" gives "KABADDI". Null or empty text throws.
     */
    public static String capitalizeFirst(String str) {
        return Character.toString(str.charAt(0)).toUpperCase() + str.substring(1);
    }

    /**
     * Returns the multiplier of the first role whose ID matches. It returns 1.0 when the list is
     * null or no role matches.
     */
    public static Float getMultiplierForRole(List<RoleItem> xiRole ,int selectedRoleId) {
        if (xiRole == null) return  1.0f;
        for (RoleItem roleItem : xiRole) {
            if (selectedRoleId == roleItem.getRoleId()) {
                return roleItem.getPointMultiplier();
            }
        }
        return 1.0f;
    }

    // Decodes a string packed as pairs of ints, four chars per pair, with the key table
    private static String decodeString(int length, int[] data) {
        // Each int holds two 16-bit chars, high half first, so a pair of ints fills one four-char
        // block for BlockCipher.process. data.length must be even, and only the first length chars
        // are kept, so length must not exceed twice data.length.
        char[] block = new char[4];
        char[] chars = new char[data.length << 1];
        // Works on a copy of the key table, so the shared table keeps its starting values for the
        // next call, whatever process does to key.
        int[] key = (int[]) decodeTable.clone();
        int index = 0;
        while (index < data.length) {
            block[0] = (char) (data[index] >> 16);
            block[1] = (char) data[index];
            block[2] = (char) (data[index + 1] >> 16);
            block[3] = (char) data[index + 1];
            BlockCipher.process(block, key, false);
            chars[index << 1] = block[0];
            chars[(index << 1) + 1] = block[1];
            chars[(index << 1) + 2] = block[2];
            chars[(index << 1) + 3] = block[3];
            index += 2;
        }
        return new String(chars, 0, length);
    }

    /**
     * Called once from the static initializer. Calling it again only replaces the table with the
     * same values.
     */
    static void initDecodeTable() {
        decodeTable = new int[]{812365242, -966361674, 1515379029, -945108940, 1107163513, 1393021934, -225677432, -1134329174,
                -152520370, 1538256746, -379538265, -1126581114, 685881869, -1097628005, 936871774, 159202332,
                -2047058452, -952625627};
    }

    // Builds a string from running sums over the data table
    private static String decodeBytes(byte lengthSeed, byte valueSeed, short offsetSeed) {
        // The length, start value and start offset are linear in the seeds; a length seed of 3,
        // for example, gives 22 output bytes.
        int length = lengthSeed * 2 + 16;
        int value = valueSeed * 73 + 46;
        int offset = 18 - offsetSeed * 15;
        byte[] data = encodedData;
        int index = 0;
        byte[] out = new byte[length];
        int last = length - 1;
        if (data == null) {
            value = value + offset - 2;
        }
        // The offset advances on every step. Each step writes the low byte of value, then, while
        // bytes remain, adds encodedData[offset] - 2 to value. The constructor new String(out, 0)
        // turns each byte into one char whose high byte is zero.
        while (true) {
            offset++;
            out[index] = (byte) value;
            if (index++ == last) {
                return new String(out, 0);
            }
            value = value + data[offset] - 2;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    // Helpers the bindings call.

    public static void setError(TextInputLayout layout, String error) {
        layout.setError(error);
    }

    public static void setInputHint(TextInputLayout layout, String hint) {
        layout.setHint(hint);
    }

    /** The entry fee is hidden once no more entries can be made, and for a free public contest. */
    public static boolean shouldHideFee(boolean canEnterMore, boolean isFreeAndPublic) {
        return !canEnterMore || isFreeAndPublic;
    }

    /**
     * Null gives "". Otherwise leading and trailing whitespace is trimmed.
     */
    public static String formatText(String text) {
        return text == null ? "" : text.trim();
    }
}
