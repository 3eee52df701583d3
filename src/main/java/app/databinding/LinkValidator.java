/*
 * Two plain checks on strings. extractReferral takes the last path segment of a parsed link, or
 * gives back the input when it is not a hierarchical link. The whitelist test lower-cases the text
 * and then applies the code pattern.
 */
package app.databinding;

import android.net.Uri;
import java.util.List;

/**
 * Reads the referral code out of an attribution link and tells whether a text is a referral code.
 */
public class LinkValidator {

    /**
     * The code is the link's last path segment; a text that is no link is taken as the code itself.
     */
    public String extractReferral(String link) {
        if (link == null || link.isEmpty()) {
            return link;
        }
        Uri uri = Uri.parse(link);
        // An opaque URI has no path segments to read, so it gets null here and falls back below.
        List<String> segments = uri.isHierarchical() ? uri.getPathSegments() : null;
        // Text with no scheme, an opaque URI or an empty path is returned unchanged. For example,
        // a path of /invite/abc_12 gives abc_12.
        if (uri.getScheme() == null || segments == null || segments.isEmpty()) {
            return link;
        }
        return segments.get(segments.size() - 1);
    }

    public boolean isWhitelisted(String referral) {
        // Lower-casing first lets a mixed-case code such as AB_1 pass the lowercase-only pattern;
        // null gives false.
        return referral != null && isReferralCode(referral.toLowerCase());
    }

    public boolean isReferralCode(String code) {
        // matches needs the whole string to be one or more of a to z, 0 to 9 or underscore, so an
        // empty string is false.
        return code != null && code.matches("[a-z0-9_]+");
    }
}
