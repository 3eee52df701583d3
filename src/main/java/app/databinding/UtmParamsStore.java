/*
 * Process-wide holder of UTM parameters that mirrors them in preferences under one key and loads
 * the saved value when the instance is first created. toQueryString joins the name-value pairs as
 * name=value separated by &.
 */
package app.databinding;

import com.app.dream11.Dream11.UTMParams;
import com.app.dream11.Utils.NameValuePair;

import java.util.List;

public class UtmParamsStore {
    private static UtmParamsStore instance;
    private UTMParams utmParams;
    private final BasePrefs prefs;


    private UtmParamsStore(BasePrefs prefs) {
        this.prefs = prefs;
        utmParams = getPrefs().getSerializable("utm_pref_key_new", UTMParams.class);
    }

    /**
     * Only the prefs from the first call are used; later calls return the existing instance and
     * ignore their argument.
     */
    public static synchronized UtmParamsStore getInstance(BasePrefs prefs) {
        if (instance == null) {
            instance = new UtmParamsStore(prefs);
        }
        return instance;
    }

    public UTMParams getUtmParams() {
        return utmParams;
    }

    public void saveUtmParams(UTMParams utmParams) {
        // A null argument is ignored, so clearing has to go through clearUtmParams.
        if (utmParams != null) {
            this.utmParams = utmParams;
            getPrefs().putSerializable("utm_pref_key_new", utmParams);
        }
    }

    public void clearUtmParams() {
        this.utmParams = null;
        getPrefs().removeKey("utm_pref_key_new");
    }

    private BasePrefs getPrefs() {
        return prefs;
    }

    public String toQueryString() {
        StringBuilder queryString = new StringBuilder("");
        if (getUtmParams() != null && getUtmParams().getNamedValuePair() != null) {
            List<NameValuePair> params = getUtmParams().getNamedValuePair();
            // Example: the pairs source=app and medium=cpc give source=app&medium=cpc; no &
            // follows the last pair, and missing params give an empty string.
            for (int i = 0; i < params.size(); i++) {
                NameValuePair param = params.get(i);
                queryString.append(param.getName()).append("=").append(param.getValue());
                if (i < params.size() - 1) {
                    queryString.append("&");
                }
            }

            return queryString.toString();
        }

        return queryString.toString();
    }
}
