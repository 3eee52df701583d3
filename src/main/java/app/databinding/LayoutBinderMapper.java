/*
 * A registry built once in a static initializer. For each layout id, add records the binding
 * class's simple name and the layout's name, and it maps the layout's root tag back to that id.
 * getDataBinder checks a view's root tag against the expected one before creating the binding by
 * reflection from this package. getLayoutId maps a tag back to its id, and convertBrToName returns
 * the layout name stored for an id. Several layouts share one binding class, so that class is
 * built for each of them. Only single-root views are handled.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.app.dream11Pro.R;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * The binding layouts of the app: each layout id with the binding class that binds its views, and
 * the root tag (layout/NAME_0) each layout carries. The binding is made through its
 * (DataBindingComponent, View) constructor, looked up by name.
 */
public class LayoutBinderMapper extends DataBinderMapper {
    /**
     * Layout id to the binding class's simple name. The name is joined to the package only when
     * the layout is bound, so a class missing from the package fails at that point, not at
     * startup.
     */
    private static final Map<Integer, String> BINDINGS = new HashMap<>();
    /**
     * Layout id to layout name. It is used to build the expected root tag, in error messages and
     * by convertBrToName.
     */
    private static final Map<Integer, String> NAMES = new HashMap<>();
    /**
     * Reverse lookup from root tag to layout id; for example "layout/chat_0" maps to
     * R.layout.chat.
     */
    private static final Map<String, Integer> TAGS = new HashMap<>();

    static {
        // A leading underscore stays in the tag, which becomes "layout/_frag_recharge_wallet_0".
        add(R.layout._frag_recharge_wallet, "_frag_recharge_wallet", "RechargeWalletBinding");
        add(R.layout.account_row, "account_row", "ProfileLinkBinding");
        add(R.layout.action_button, "action_button", "ActionButtonBinding");
        add(R.layout.amount_input, "amount_input", "AmountInputBinding");
        add(R.layout.balance_summary, "balance_summary", "BalanceSummaryBinding");
        add(R.layout.captain_selection_item, "captain_selection_item", "CaptainSelectionItemBinding");
        add(R.layout.card_input, "card_input", "CardInputBinding");
        add(R.layout.chat, "chat", "ChatBinding");
        add(R.layout.chat_bubble, "chat_bubble", "ChatBubbleBinding");
        add(R.layout.chat_message, "chat_message", "ChatMessageBinding");
        add(R.layout.chat_settings, "chat_settings", "ChatSettingsBinding");
        add(R.layout.compare_action, "compare_action", "CompareActionBinding");
        add(R.layout.component_offer_item_dialog, "component_offer_item_dialog", "CardBannerBinding");
        add(R.layout.container2, "container2", "ContainerBinding2");
        add(R.layout.contest_card, "contest_card", "ContestCardBinding");
        add(R.layout.contest_card2, "contest_card2", "ContestCardBinding2");
        add(R.layout.contest_card3, "contest_card3", "ContestCardBinding3");
        add(R.layout.contest_card4, "contest_card4", "ContestCardBinding4");
        add(R.layout.contest_details, "contest_details", "ContestDetailsBinding");
        add(R.layout.contest_details_leaderboard, "contest_details_leaderboard", "ContestLeaderboardBinding");
        add(R.layout.contest_details_winners, "contest_details_winners", "WinningBreakupBinding");
        add(R.layout.contest_entry, "contest_entry", "ContestEntryBinding");
        add(R.layout.contest_pager, "contest_pager", "ContestPagerBinding");
        add(R.layout.contest_player, "contest_player", "ContestPlayerBinding");
        add(R.layout.contest_section, "contest_section", "ContestSectionBinding");
        // Binding names need not echo the layout: this fragment layout is bound by
        // SortFilterBinding, while its tag still uses the layout name.
        add(R.layout.contest_section_details_fragment, "contest_section_details_fragment", "SortFilterBinding");
        add(R.layout.contest_sort, "contest_sort", "ContestSortBinding");
        add(R.layout.count, "count", "CountBinding");
        add(R.layout.count_badge, "count_badge", "CountBadgeBinding");
        add(R.layout.newexpired_coupon_card, "newexpired_coupon_card", "CouponItemBinding2");
        add(R.layout.enter_coupon_code_card, "enter_coupon_code_card", "CouponItemBinding");
        add(R.layout.coupon_zero_state_expired, "coupon_zero_state_expired", "ContainerBinding");
        add(R.layout.coupons, "coupons", "CouponsBinding");
        add(R.layout.coupons_zero_state, "coupons_zero_state", "CouponActionBinding");
        add(R.layout.date_header, "date_header", "DateHeaderBinding");
        add(R.layout.empty_state, "empty_state", "EmptyStateBinding");
        add(R.layout.empty_state2, "empty_state2", "EmptyStateBinding2");
        add(R.layout.enter_mobile_number, "enter_mobile_number", "EnterMobileNumberBinding");
        add(R.layout.enter_mobile_number2, "enter_mobile_number2", "EnterMobileNumberBinding2");
        add(R.layout.enter_otp, "enter_otp", "OtpSubmitPageBinding");
        add(R.layout.enter_password, "enter_password", "EnterPasswordBinding");
        add(R.layout.feed_header, "feed_header", "FeedHeaderBinding");
        add(R.layout.filter_bottom_sheet, "filter_bottom_sheet", "FilterSelectionFragmentBinding");
        add(R.layout.filter_item, "filter_item", "FilterItemBinding");
        // new_create_team_fragment is bound by FilterPanelBinding; only the layout name decides
        // the tag that is checked.
        add(R.layout.new_create_team_fragment, "new_create_team_fragment", "FilterPanelBinding");
        add(R.layout.new_my_profile_fragment_layout, "new_my_profile_fragment_layout", "MyProfileBinding");
        add(R.layout.filter_selection_item, "filter_selection_item", "FilterChipBinding");
        add(R.layout.follower_item, "follower_item", "FollowerItemBinding");
        add(R.layout.forgot_password, "forgot_password", "ForgotPasswordBinding");
        add(R.layout.fragment_contest_home, "fragment_contest_home", "ContestHomeBinding");
        add(R.layout.fragment_joined_contests, "fragment_joined_contests", "SwipeRefreshSimpleBinding");
        add(R.layout.fragment_link_wallet, "fragment_link_wallet", "LinkWalletBinding");
        add(R.layout.fragment_manage_wallet, "fragment_manage_wallet", "ManageWalletBinding");
        add(R.layout.fragment_verify_wallet, "fragment_verify_wallet", "VerifyWalletBinding");
        add(R.layout.item_header_full_width, "item_header_full_width", "FrameItemBinding");
        add(R.layout.friend_item, "friend_item", "FriendItemBinding");
        add(R.layout.friend_list, "friend_list", "FriendListBinding");
        add(R.layout.input_field, "input_field", "InputFieldBinding");
        add(R.layout.item_feed, "item_feed", "FeedCardBinding");
        // This entry selects the ItemParticipateInAllLeagueBinding class, whose
        // (DataBindingComponent, View) constructor is the one getDataBinder finds.
        add(R.layout.item_participate_in_all_league, "item_participate_in_all_league", "ItemParticipateInAllLeagueBinding");
        add(R.layout.item_my_team, "item_my_team", "MyTeamItemBinding");
        add(R.layout.layout_contest_info_details_post_roundlock, "layout_contest_info_details_post_roundlock", "ContestInfoBinding");
        add(R.layout.layout_contest_row, "layout_contest_row", "ContestRowBinding");
        // This layout reuses ContestCardBinding3, the class contest_card3 also maps to, so both
        // layouts are bound by that one class.
        add(R.layout.layout_league_prefetch, "layout_league_prefetch", "ContestCardBinding3");
        add(R.layout.layout_row_contest_info_header, "layout_row_contest_info_header", "ContestDetailBinding");
        add(R.layout.leader_board, "leader_board", "LeaderBoardBinding");
        add(R.layout.leader_board2, "leader_board2", "LeaderBoardBinding2");
        add(R.layout.leaderboard_item, "leaderboard_item", "LeaderboardItemBinding");
        add(R.layout.leaderboard_round_item, "leaderboard_round_item", "LeaderboardRoundItemBinding");
        add(R.layout.leaderboard_team, "leaderboard_team", "LeaderboardTeamBinding");
        add(R.layout.league_filter_item2, "league_filter_item2", "LeagueFilterItemBinding2");
        add(R.layout.league_filter_option_item, "league_filter_option_item", "LeagueFilterItemBinding");
        add(R.layout.level_info, "level_info", "LevelInfoBinding");
        add(R.layout.lineup_player, "lineup_player", "LineupPlayerBinding");
        add(R.layout.lineup_status, "lineup_status", "LineupStatusBinding");
        add(R.layout.select_winnings_template_dialog_layout, "select_winnings_template_dialog_layout", "ListToolbarBinding");
        add(R.layout.login_page, "login_page", "LoginPageBinding");
        // my_team_item shares MyTeamItemBinding with item_my_team above; each keeps its own tag,
        // so getLayoutId still tells them apart.
        add(R.layout.my_team_item, "my_team_item", "MyTeamItemBinding");
        add(R.layout.name_text, "name_text", "NameTextBinding");
        add(R.layout.netbanking, "netbanking", "NetbankingBinding");
        add(R.layout.notification_item, "notification_item", "NotificationItemBinding");
        add(R.layout.offer_details, "offer_details", "OfferDetailsBinding");
        add(R.layout.otp_limit_popup, "otp_limit_popup", "OtpLimitPopupBinding");
        add(R.layout.otp_submit, "otp_submit", "OtpSubmitBinding");
        add(R.layout.payment_amt_header, "payment_amt_header", "ContainerBinding3");
        add(R.layout.payment_option, "payment_option", "PaymentOptionBinding");
        add(R.layout.placeholder, "placeholder", "PlaceholderBinding");
        add(R.layout.player_compare_item, "player_compare_item", "PlayerCompareItemBinding");
        add(R.layout.player_item, "player_item", "PlayerItemBinding");
        add(R.layout.player_points, "player_points", "PlayerPointsBinding");
        add(R.layout.player_points_detail, "player_points_detail", "PlayerPointsDetailBinding");
        add(R.layout.player_points_footer, "player_points_footer", "BooleanVisibilityBinding");
        add(R.layout.player_points_item_vm_layout, "player_points_item_vm_layout", "PlayerScoreCardBinding");
        add(R.layout.player_role, "player_role", "PlayerRoleBinding");
        add(R.layout.player_score_card2, "player_score_card2", "PlayerScoreCardBinding2");
        add(R.layout.player_score_card3, "player_score_card3", "PlayerScoreCardBinding3");
        add(R.layout.player_selection, "player_selection", "PlayerSelectionBinding");
        add(R.layout.player_selection_status_layout, "player_selection_status_layout", "PlayerRoleItemBinding");
        add(R.layout.player_sort_header, "player_sort_header", "PlayerSortHeaderBinding");
        add(R.layout.player_sort_header2, "player_sort_header2", "PlayerSortHeaderBinding2");
        add(R.layout.fragment_new_create_team, "fragment_new_create_team", "PlayerSortHeaderBinding3");
        add(R.layout.select_winning_break_up_fragment_layout, "select_winning_break_up_fragment_layout", "PlayerStatsBinding");
        add(R.layout.player_view, "player_view", "PreviewPlayerInfoBinding");
        add(R.layout.item_team_chip, "item_team_chip", "PointsSummaryBinding");
        add(R.layout.preview_player_info2, "preview_player_info2", "PreviewPlayerInfoBinding2");
        add(R.layout.preview_player_view, "preview_player_view", "PreviewPlayerBinding");
        add(R.layout.profile_header, "profile_header", "ProfileHeaderBinding");
        // profile_rewards_vm_layout shares RewardDetailBinding with reward_detail further down.
        add(R.layout.profile_rewards_vm_layout, "profile_rewards_vm_layout", "RewardDetailBinding");
        // This layout and the next two all map to RuleMessageBinding, as rule_message does below,
        // so four layouts construct the same class.
        add(R.layout.profile_rewards_vm_layout2, "profile_rewards_vm_layout2", "RuleMessageBinding");
        add(R.layout.profile_rewards_vm_layout3, "profile_rewards_vm_layout3", "RuleMessageBinding");
        add(R.layout.profile_rewards_vm_layout4, "profile_rewards_vm_layout4", "RuleMessageBinding");
        add(R.layout.profile_level, "profile_level", "ProfileLevelBinding");
        add(R.layout.profile_stats, "profile_stats", "ProfileStatsBinding");
        add(R.layout.promotion_item, "promotion_item", "PromotionItemBinding");
        add(R.layout.list_view_model_layout, "list_view_model_layout", "RadioTeamBinding");
        add(R.layout.recent_performance, "recent_performance", "RecentPerformanceBinding");
        add(R.layout.recent_performance_item, "recent_performance_item", "RecentPerformanceItemBinding");
        add(R.layout.register_page, "register_page", "RegisterPageBinding");
        add(R.layout.resend_otp, "resend_otp", "ResendOtpBinding");
        add(R.layout.reward, "reward", "RewardBinding");
        add(R.layout.reward_detail, "reward_detail", "RewardDetailBinding");
        add(R.layout.reward_item, "reward_item", "RewardItemBinding");
        add(R.layout.coupon_card, "coupon_card", "RewardItemBinding2");
        add(R.layout.reward_item3, "reward_item3", "RewardItemBinding3");
        add(R.layout.most_popular_card, "most_popular_card", "RewardSubtitleBinding");
        add(R.layout.rewards, "rewards", "RewardsBinding");
        add(R.layout.rewards2, "rewards2", "RewardsBinding2");
        add(R.layout.rewards3, "rewards3", "RewardsBinding3");
        add(R.layout.rewards_section, "rewards_section", "RewardsSectionBinding");
        add(R.layout.role, "role", "RoleBinding");
        add(R.layout.rowview_member, "rowview_member", "LeagueMemberItemBinding");
        add(R.layout.rule, "rule", "RuleBinding");
        add(R.layout.rule2, "rule2", "RuleBinding2");
        add(R.layout.rule_item, "rule_item", "RuleItemBinding");
        add(R.layout.rule_message, "rule_message", "RuleMessageBinding");
        add(R.layout.rule_summary, "rule_summary", "RuleSummaryBinding");
        add(R.layout.self_exclusion, "self_exclusion", "SelfExclusionBinding");
        add(R.layout.self_exclusion_progress, "self_exclusion_progress", "SelfExclusionProgressBinding");
        add(R.layout.share_toolbar, "share_toolbar", "ShareToolbarBinding");
        add(R.layout.side_nav, "side_nav", "SideNavBinding");
        add(R.layout.single_text, "single_text", "SingleTextBinding");
        add(R.layout.social_item, "social_item", "SocialItemBinding");
        add(R.layout.squad_flag, "squad_flag", "SquadFlagBinding");
        add(R.layout.squad_list, "squad_list", "SquadListBinding");
        add(R.layout.swipe_refresh, "swipe_refresh", "SwipeRefreshBinding");
        add(R.layout.switch_item, "switch_item", "SwitchItemBinding");
        add(R.layout.team_compare, "team_compare", "TeamCompareBinding");
        add(R.layout.team_compare_header, "team_compare_header", "TeamCompareHeaderBinding");
        add(R.layout.team_compare_item, "team_compare_item", "TeamCompareItemBinding");
        add(R.layout.team_compare_item2, "team_compare_item2", "TeamCompareItemBinding2");
        add(R.layout.team_compare_summary, "team_compare_summary", "TeamCompareItemBinding3");
        add(R.layout.team_detail, "team_detail", "TeamDetailBinding");
        add(R.layout.team_league_count, "team_league_count", "TeamLeagueCountBinding");
        add(R.layout.team_preview_card, "team_preview_card", "TeamPreviewBinding");
        add(R.layout.team_title, "team_title", "TeamTitleBinding");
        add(R.layout.text, "text", "TextBinding");
        add(R.layout.text_value, "text_value", "TextValueBinding");
        add(R.layout.timer, "timer", "TimerBinding");
        add(R.layout.title, "title", "TitleBinding");
        add(R.layout.user_details, "user_details", "UserDetailsBinding");
        add(R.layout.verify_wallet_dialog, "verify_wallet_dialog", "VerifyWalletDialogBinding");
        // view_divider is bound by LoadingBinding; the lookup goes only by layout id, never by how
        // the names read.
        add(R.layout.view_divider, "view_divider", "LoadingBinding");
        add(R.layout.view_self_exclusion, "view_self_exclusion", "SelfExclusionBinding2");
        add(R.layout.winning_breakup2, "winning_breakup2", "WinningBreakupBinding2");
        add(R.layout.withdraw_balance, "withdraw_balance", "WithdrawBalanceBinding");
        add(R.layout.withdraw_bonus_tip, "withdraw_bonus_tip", "BannerBinding");
        add(R.layout.zero_profile, "zero_profile", "ZeroProfileBinding");
    }

    /**
     * Each call writes three map entries. A later call with the same layout id or the same name
     * replaces the earlier entry without warning. Only the static block calls it, so the maps
     * never change after class initialisation.
     */
    private static void add(int layoutId, String name, String binding) {
        BINDINGS.put(layoutId, binding);
        NAMES.put(layoutId, name);
        // Example: the name "chat" gives the tag "layout/chat_0", which getLayoutId turns back
        // into R.layout.chat.
        TAGS.put("layout/" + name + "_0", layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unregistered layout id returns null before the view is even looked at.
        String binding = BINDINGS.get(layoutId);
        if (binding == null) {
            return null;
        }
        Object tag = view.getTag();
        String name = NAMES.get(layoutId);
        // The tag must match exactly. A view from another layout, say tag "layout/chat_bubble_0"
        // for layout chat, or an untagged view with a null tag, throws IllegalArgumentException
        // naming the expected layout.
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        try {
            // getConstructors lists only public constructors, so a binding class needs a public
            // one to be found here.
            for (Constructor<?> c : Class.forName("app.databinding." + binding).getConstructors()) {
                Class<?>[] types = c.getParameterTypes();
                // The first public two-argument constructor whose second parameter is View is
                // used; the first parameter's type is not checked.
                if (types.length == 2 && types[1] == View.class) {
                    return (ViewDataBinding) c.newInstance(bindingComponent, view);
                }
            }
        } catch (java.lang.reflect.InvocationTargetException e) {
            // Exceptions thrown inside the binding's constructor are unwrapped. Runtime exceptions
            // are rethrown as they are, and checked exceptions and Errors are wrapped in a
            // RuntimeException.
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No binding class " + binding + " for layout " + name, e);
        }
        // Reached when the class loads but none of its public constructors takes a View as its
        // second parameter.
        throw new IllegalStateException("No binding constructor in " + binding);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Views with several roots are never bound here; this overload always returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag gives 0. For example "layout/chat_0" gives R.layout.chat, while
        // "layout/chat_1" gives 0.
        Integer id = tag == null ? null : TAGS.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrToName(int id) {
        // NAMES is keyed by layout id, so R.layout.text returns "text", and any id not registered
        // through add returns null.
        return NAMES.get(id);
    }
}
