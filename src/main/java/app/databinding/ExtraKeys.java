/*
 * String key constants grouped under the nested Keys class.
 */
package app.databinding;

public class ExtraKeys {

    public static class Keys {

        public static String CALL_FROM = "callfrom";

        public static String JOINED_TEAM_IDS="JoinedTeamIds";

    }
}
