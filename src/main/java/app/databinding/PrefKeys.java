package app.databinding;

/**
 * Gathers the string keys under which individual preference values are stored. Code that reads and
 * writes a value through the same field uses the same key. The stored text is the string value,
 * not the field name, and the fields are public and not final, so any code can reassign a key at
 * runtime.
 */
public class PrefKeys {
	public static String siteIdNew = "site_id_new";
	public static String appInstall = "app_install";
	public static String migrateCheck = "migrateCheck";
	public static String upSellFlag = "upSell_Flag";
	public static String promotionTag = "promotion_tag";
	public static String appseeStatus = "appsee_status";
	public static String profileLiteNeeded = "profile_lite_needed";
	public static String expandCashContests = "expandCashContests";
	public static String inviteFriendAppBG = "inviteFriendAppBG";
	public static String profileBgImgUrl = "profileBgImgUrl";
	public static String responsiblePlayMessageTimeStamp = "responsiblePlayMessageTimeStamp";
	public static String afGameId = "af_game_id";
	public static String afEvent = "af_event";
	public static String withdrawTip = "withdraw_tip";
	public static String shouldShowCompareTeam = "should_show_compare_team";
	public static String LAUNCH_STATE = "launch_state";
}
