/*
 * Shows a web page in a WebView, taking the address and title from the launching intent's extras.
 * When a JSON launchData extra carries a known pushType, it replaces them with a built app page.
 * onCreate sets up the view, turns off file and content access, and clears cache, history and form
 * data. It then loads the address with an added appType query parameter and turns on JavaScript
 * and zoom. ExternalLinkClient hands matching links to another activity and hides the progress bar
 * when a page finishes. The static cursor and counter are shared across methods; each step sets
 * one from the other modulo 128, and some branches follow its parity.
 */
package com.app.dream11.Dream11;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.app.dream11.Model.FlowState;
import com.segment.analytics.android.integrations.appsflyer.R;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import app.databinding.ActivityCallbacks;
import app.databinding.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewerActivity extends BaseActivity {
    // Counters shared by the methods below to pick between branches.
    private static int cursor = 0;
    private static int counter = 1;
    /**
     * Subtracted from every character in decodeString after the offset has been added.
     */
    private static int decodeKey = 193;
    String url;
    View contentView;
    String title;
    ProgressBar progressBar;
    /**
     * Substring patterns checked by ExternalLinkClient; a navigated link containing any entry is
     * opened outside this WebView.
     */
    private final Set<String> allowedUrls = new HashSet<String>() {
        {
            add("https://support.example/");
            add("");
            add("https://share.example/app");
        }
    };

    /**
     * Installed on the WebView in onCreate, so it sees each navigation the page starts and each
     * finished page load.
     */
    class ExternalLinkClient extends WebViewClient {
        private ExternalLinkClient() {
        }

        @Override // android.webkit.WebViewClient
        public boolean shouldOverrideUrlLoading(WebView webView, String link) {
            try {
                int i = counter + 3;
                cursor = i % 128;
                Iterator it = WebViewerActivity.this.allowedUrls.iterator();
                while (it.hasNext()) {
                    // Matching is by substring, so an entry may appear anywhere in the link, not
                    // just at its start.
                    if (link.contains((String) it.next())) {
                        // The link goes to whatever activity handles ACTION_VIEW, this viewer
                        // closes, and true stops the WebView from loading it too.
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(link));
                        webView.getContext().startActivity(intent);
                        WebViewerActivity.this.finish();
                        return true;
                    }
                }
                // No pattern matched, so returning false lets the WebView load the link in place.
                return false;
            } catch (Exception e) {
                // If starting the activity throws, for example when nothing handles the intent,
                // the failure is logged and the WebView loads the link itself.
                WebViewerActivity webViewerActivity = WebViewerActivity.this;
                webViewerActivity.logger.error("Could not open " + link);
                return false;
            }
        }

        @Override // android.webkit.WebViewClient
        public void onPageFinished(WebView webView, String link) {
            super.onPageFinished(webView, link);
            // Hides the spinner shown while the page loaded.
            WebViewerActivity.this.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.contentView = getLayoutInflater().inflate(R.layout.web_viewer, null);
        setChildsContent(this.contentView);
        Bundle extras = getIntent().getExtras();
        WebView webView = (WebView) this.contentView.findViewById(R.id.web_view);
        webView.setWebViewClient(new ExternalLinkClient());
        if (Build.VERSION.SDK_INT >= 16) {
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        }
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowContentAccess(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        this.progressBar = (ProgressBar) this.contentView.findViewById(R.id.progress_bar);
        this.progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        // Defaults used when the intent has no extras.
        this.url = "";
        this.title = "Guru";
        if (extras != null) {
            int i = counter + 91;
            cursor = i % 128;
            // The two-argument getString returns "" for a missing or null entry, so url stays
            // non-null for the checks below.
            this.url = extras.getString("url", "");
            // The one-argument getString returns null when the extra is absent, so title can
            // become null here.
            this.title = extras.getString("title");
        }
        // DOM storage is turned on only for a non-empty url that contains the page name checked in
        // needsDomStorage.
        if (!AppUtils.isNullOrEmpty(this.url)) {
            int i = counter + 73;
            cursor = i % 128;
            if (i % 2 != 0) {
                needsDomStorage();
                int i2 = 63 / 0;
            } else if (needsDomStorage()) {
                webView.getSettings().setDomStorageEnabled(true);
            }
        }
        if (getIntent().getExtras() != null) {
            int i = cursor + 47;
            counter = i % 128;
            String launchData = getIntent().getStringExtra("launchData");
            if (i % 2 == 0) {
                Object[] array = null;
                int length = array.length;
            }
            if (launchData != null) {
                Bundle extras2 = getIntent().getExtras();
                try {
                    // A malformed launchData throws JSONException, which is printed and leaves url
                    // and title as set above.
                    JSONObject jSONObject = new JSONObject(extras2.getString("launchData"));
                    if (jSONObject.has("pushType")) {
                        int i2 = cursor + 11;
                        counter = i2 % 128;
                    }
                    // A "rules" push switches to the points-system page under the base URL;
                    // "helpdesk" below switches to the contact page.
                    if (jSONObject.has("pushType") && jSONObject.getString("pushType").equals("rules")) {
                        this.url = AppUtils.buildUrl("points-system-android", "", new ActivityCallbacks().getBaseUrl());
                        this.title = getString(R.string.points_system);
                    }
                    if (jSONObject.has("pushType") && jSONObject.getString("pushType").equals("helpdesk")) {
                        this.url = AppUtils.buildUrl("contactus/", "", new ActivityCallbacks().getBaseUrl());
                        this.title = getString(R.string.title_help_us);
                    }
                    int i3 = counter + 71;
                    cursor = i3 % 128;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // Runs before loadUrl so the page is not served from earlier cache, history or form data.
        clearWebViewCache(webView);
        try {
            setTitle(this.title);
            // appendQueryParameter encodes the value and adds appType alongside any query already
            // in url.
            webView.loadUrl(Uri.parse(this.url).buildUpon().appendQueryParameter("appType", decodeString(11, 299, new char[]{}, 11, false).intern()).build().toString());
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.requestFocusFromTouch();
        } catch (Exception e2) {
            // Rethrows any failure in setting up or loading the page, so onCreate fails instead of
            // showing a half-built view.
            throw e2;
        }
    }

    /**
     * Returns whether url contains the page name; both arms of the conditional make the same call.
     */
    private boolean needsDomStorage() {
        int i = cursor + 37;
        counter = i % 128;
        boolean urlContains = i % 2 != 0 ? urlContains("ask-me-anything.html") : urlContains("ask-me-anything.html");
        int i2 = cursor + 21;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            Object[] array = null;
            int length = array.length;
        }
        return urlContains;
    }

    /**
     * Plain substring test on url, which onCreate has already set to a non-null value.
     */
    private boolean urlContains(String part) {
        int i = cursor + 81;
        counter = i % 128;
        int i2 = i % 2;
        boolean contains = this.url.contains(part);
        if (i2 == 0) {
            Object[] array = null;
            int length = array.length;
        }
        return contains;
    }

    /**
     * Called from onCreate before the first load; removes stored responses, form data and back
     * history.
     */
    private void clearWebViewCache(WebView webView) {
        int i = counter + 5;
        cursor = i % 128;
        if (i % 2 == 0) {
            // 2 is WebSettings.LOAD_NO_CACHE; the parity of counter + 5 chooses between it and the
            // other mode value.
            webView.getSettings().setCacheMode(2);
        } else {
            webView.getSettings().setCacheMode(5);
        }
        webView.clearCache(true);
        webView.clearFormData();
        webView.clearHistory();
        int i2 = counter + 3;
        cursor = i2 % 128;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int i = cursor + 107;
        counter = i % 128;
        if (i % 2 != 0) {
            switch (menuItem.getItemId()) {
                case android.R.id.home:
                    break;
                default:
                    return true;
            }
        } else {
            int itemId = menuItem.getItemId();
            int i3 = 93 / 0;
            switch (itemId) {
                case android.R.id.home:
                    break;
                default:
                    return true;
            }
        }
        // The up arrow behaves like the system back button.
        onBackPressed();
        int i2 = counter + 21;
        cursor = i2 % 128;
        return true;
    }

    /**
     * Returns true for WEBVIEW flow states. For other states the result follows the parity of
     * counter + 57: with counter at its starting 1, the sum is 58, even, so false; an odd sum
     * gives true.
     */
    @Override // com.app.dream11.Dream11.BaseActivity
    protected boolean handleFlowState(FlowState flowState) {
        boolean handled;
        int i = counter + 57;
        cursor = i % 128;
        if (i % 2 == 0) {
            handled = false;
            switch (flowState.getFlowState()) {
                case WEBVIEW:
                    break;
                default:
                    return handled;
            }
        } else {
            handled = true;
            switch (flowState.getFlowState()) {
                case WEBVIEW:
                    break;
                default:
                    return handled;
            }
        }
        handled = true;
        int i2 = cursor + 71;
        counter = i2 % 128;
        return handled;
    }

    // Undoes the offset, rotation and optional reversal of an embedded string.
    private static String decodeString(int length, int offset, char[] encoded, int shift, boolean reverse) {
        int i = cursor + 101;
        counter = i % 128;
        // An encoded array shorter than length returns an empty string before any index is read.
        if (encoded.length < length) {
            // the string's data was emptied
            return "";
        }
        char[] decoded = new char[length];
        for (int index = 0; index < length; index++) {
            // Each char becomes encoded + offset - decodeKey, wrapped to 16 bits by the cast; for
            // example 200 + 299 - 193 = 306.
            decoded[index] = (char) (encoded[index] + offset);
            decoded[index] = (char) (decoded[index] - decodeKey);
        }
        if (shift > 0) {
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            // These two copies rotate left by shift: with length 5 and shift 2, "abcde" becomes
            // "cdeab", the first two chars moving to the end.
            System.arraycopy(copy, 0, decoded, length - shift, shift);
            System.arraycopy(copy, shift, decoded, 0, length - shift);
            int i2 = cursor + 85;
            counter = i2 % 128;
        }
        if (reverse) {
            int i3 = counter + 65;
            cursor = i3 % 128;
            char[] reversed = i3 % 2 != 0 ? new char[length] : new char[length];
            for (int index = 0; index < length; index++) {
                // Fills the new array back to front, so "cdeab" would become "baedc".
                reversed[index] = decoded[(length - index) - 1];
            }
            decoded = reversed;
        }
        return new String(decoded);
    }
}
