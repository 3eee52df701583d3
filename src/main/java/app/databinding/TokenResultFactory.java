/*
 * Builds an IdTokenResult from a token string and the claims parsed out of it.
 */
package app.databinding;

import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.internal.firebase_auth.zzaf;

import java.util.Collections;
import java.util.Map;

/**
 * Creates an {@link IdTokenResult} from a token string and its parsed claims.
 */
public final class TokenResultFactory {

    private static final Logger logger = new Logger("GetTokenResultFactory");

    public static IdTokenResult parseToken(String jwt) {
        Map claims;
        try {
            claims = TokenClaimsParser.parseClaims(jwt);
        } catch (zzaf e) {
            // A parse failure is logged and replaced by an empty map, so callers still get a
            // result holding the raw token, only without claims.
            logger.e("Error parsing token claims", e, new Object[0]);
            claims = Collections.EMPTY_MAP;
        }
        return new IdTokenResult(jwt, claims);
    }
}
