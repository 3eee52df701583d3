/*
 * Holds the default value for each feature-flag key in one public static map, filled once at class
 * load by the instance initializer of an anonymous HashMap subclass. The values are of mixed boxed
 * types: Boolean for switches, Integer for counts and amounts, and String for text. A reader must
 * cast to the type stored under the key it asks for.
 */
package app.databinding;

import java.util.HashMap;

public class FeatureFlagDefaults {

    /**
     * The map is neither wrapped nor copied, so a put or remove by any code changes the default
     * that every later reader sees; get on a key that is not present returns null.
     */
    public static final HashMap<String, Object> defaultFlags = new HashMap<String, Object>() {
        {
            put("should_redirect_guru_to_fancode", Boolean.valueOf(false));
            put("show_matchcenter_overlay", Boolean.valueOf(true));
            put("show_createteam_overlay", Boolean.valueOf(true));
            put("show_cvc_overlay", Boolean.valueOf(true));
            put("show_league_overlay", Boolean.valueOf(true));
            put("show_my_profile_overlay", Boolean.valueOf(false));
            put("show_my_profile_skip_overlay", Boolean.valueOf(false));
            put("show_matchcenter_skip_overlay", Boolean.valueOf(true));
            put("show_team_share_overlay", Boolean.valueOf(false));
            put("show_createteam_skip_overlay", Boolean.valueOf(true));
            put("show_cvc_skip_overlay", Boolean.valueOf(true));
            put("show_league_skip_overlay", Boolean.valueOf(true));
            put("show_leaderboard_overlay", Boolean.valueOf(false));
            put("show_leaderboard_skip_overlay", Boolean.valueOf(false));
            put("show_tab_overlay", Boolean.valueOf(false));
            put("show_tab_skip_overlay", Boolean.valueOf(false));
            put("show_msd_point_info", Boolean.valueOf(false));
            // Plain int literals here and below are autoboxed to Integer, the same type that
            // Integer.valueOf gives for image_cache_version.
            put("min_winningbal_req_for_verification", 0);
            put("show_haptik_chatbot", Boolean.valueOf(false));
            put("show_league_title", Boolean.valueOf(false));
            put("show_create_team_disable_state", Boolean.valueOf(false));
            put("show_team_name_change_message", Boolean.valueOf(false));
            put("referral_url_source", "appsflyer");
            put("prioritize_wallet_payment", Boolean.valueOf(false));
            put("show_team_preview_overlay", Boolean.valueOf(true));
            put("should_show_offers", Boolean.valueOf(true));
            // A bare true or false is autoboxed to Boolean, the same result as the Boolean.valueOf
            // calls elsewhere, so readers need not tell the two forms apart.
            put("show_new_share_contest", true);
            put("dreamteam_enabled", Boolean.valueOf(true));
            // A String default for a user-facing message; readers must cast to String, not
            // Boolean.
            put("offersInfoMessage", "Each code can be redeemed for Cash Bonus once. Codes can be earned on 3rd Party Apps or through exclusive Promotions");
            put("contest_redesign", true);
            put("self_exclusion_enabled", Boolean.valueOf(false));
            put("whatsapp_setting_enabled", Boolean.valueOf(false));
            put("skip_recharge_screen", Boolean.valueOf(false));
            put("show_new_contest", Boolean.valueOf(true));
            put("show_new_contest_details", true);
            put("show_new_joined_contest_after_roundlock", true);
            put("show_my_contest_carousel", false);
            put("should_show_feeds", false);
            put("login_2fa_enabled", false);
            put("should_show_follow_followers", false);
            put("image_cache_version", Integer.valueOf(1));
            put("should_override_update", false);
            put("should_override_withdraw", false);
            put("add_cash_min_amt", 12);
            put("show_team_compare", false);
            put("show_upi_intent_flow", false);
        }
    };
}
