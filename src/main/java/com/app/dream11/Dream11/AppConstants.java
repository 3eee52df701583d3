/*
 * Other code reads these static string and int constants and four enums; nothing here holds state.
 * Several names share one value, so they work as the same key and must be changed together.
 */
package com.app.dream11.Dream11;

/**
 * Keys, codes and names shared across the app.
 */
public class AppConstants {
    public static final String TAG = "Dream11";

    // Keys of flow state extras and fragment arguments
    public static final String AMOUNT = "amount";
    /**
     * This is the same string as AMOUNT, so an extra written under either name is read back under
     * the other.
     */
    public static final String EXTRA_AMOUNT = "amount";
    /**
     * SOURCE, EXTRA_SOURCE and SOURCE_KEY all equal "source" and address the same extra or
     * argument. SOURCE_SCREEN is a separate key.
     */
    public static final String SOURCE = "source";
    public static final String EXTRA_SOURCE = "source";
    public static final String SOURCE_KEY = "source";
    public static final String SOURCE_SCREEN = "sourceScreen";
    public static final String SPORT_KEY = "sport";

    // Value of the "source" query of the games request
    public static final String GAMES_SOURCE = "android";

    // Action name of a popup's first button
    public static final String PRIMARY_ACTION = "primary";

    // Server message codes
    public static final int SESSION_EXPIRED_HTTP_CODE = 401;
    public static final String SESSION_EXPIRED_MSG_CODE = "SessionExpired";
    public static final String TOKEN_INVALID_MSG_CODE = "TokenInvalid";
    public static final String FORBIDDEN_ERROR_CODE = "Forbidden";
    public static final String FORBIDDEN_ERROR_MESSAGE = "You are not allowed to do this.";
    public static final String MSG_CODE_RESEND = "ResendOtp";
    public static final String CODE_APP_UPDATE = "AppUpdate";
    public static final String CODE_MAINTENANCE = "Maintenance";
    public static final String CODE_LOGOUT = "Logout";

    /**
     * Where a contest list is opened from.
     */
    public enum LEAGUE_START_VALUE {
        LEAGUE_PAGE,
        JOINED_LEAGUE,
        MY_JOINED_LEAGUES
    }

    /**
     * Values a tracker keeps for the session.
     */
    public enum EventKeys {
        ID,
        START_TIME,
        CHANNEL_NAME,
        USER_SEGMENT
    }

    /**
     * The screen an action was started from.
     */
    public enum CALLFROM {
        LEAGUE,
        IS_VALIDBALANCE,
        PRIVATE_LEAGUE,
        TEAM_CREATE,
        MY_PROFILE,
        MYACCOUNT
    }

    /**
     * Event names that move the user to another segment.
     */
    public enum EVENT_TRIGGER {
        /**
         * The constants are lowercase, so name() returns team_create, free_league and paid_league
         * exactly as written.
         */
        team_create,
        free_league,
        paid_league
    }
}
