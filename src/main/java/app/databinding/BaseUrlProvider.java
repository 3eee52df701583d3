/*
 * Nothing is cached, so every call reads the property and, when it is null or empty and a context
 * is given, the private preferences file; a null context skips the preferences and goes straight
 * to the exception.
 */
package app.databinding;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The server address every GraphQL and REST request is sent to. It is a setting, not a fixed
 * address: the system property "app.baseUrl" wins, then the "base_url" entry of the "network"
 * preferences; with neither set there is no server to talk to.
 */
public final class BaseUrlProvider {
  public static final String PROPERTY = "app.baseUrl";
  public static final String PREFS = "network";
  public static final String KEY = "base_url";

  private BaseUrlProvider() {
  }

  /** The base URL without a trailing slash, e.g. "http://127.0.0.1:8080". */
  public static String getBaseUrl(Context context) {
    String url = System.getProperty(PROPERTY);
    if ((url == null || url.isEmpty()) && context != null) {
      SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
      url = prefs.getString(KEY, null);
    }
    if (url == null || url.isEmpty()) {
      throw new IllegalStateException("No server address: set the system property " + PROPERTY
          + " or the preference " + PREFS + "/" + KEY);
    }
    // Strips at most one trailing slash: a value ending in two slashes keeps one.
    return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
  }
}
