/*
 * Maps sport ids, stored as numeric strings, to drawable resource ids. Looking up an id that is
 * not listed returns null.
 */
package app.databinding;

import com.app.dream11Pro.R;

import java.util.HashMap;
import java.util.Map;

public class SportIcons {

    /**
     * Double-brace initialisation creates an anonymous HashMap subclass. The field is final, but
     * the map itself can still be changed.
     */
    public static final Map<String, Integer> sportIcons = new HashMap<String, Integer>() {{
        put("1", R.drawable.ground);
        put("10", R.drawable.football_ground);
        put("34", R.drawable.kabaddi_ground);
        put("39", R.drawable.nba_court);
        put("42", R.drawable.hk_ground);

    }};
}
