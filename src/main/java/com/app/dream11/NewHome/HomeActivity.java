/*
 * Hosts the tab holder fragment and the side menu, and routes flow states. The four tab states go
 * to the holder, which selects the tab. Every other state it knows is shown as a fragment added
 * over the tabs, with the state's extras as arguments. On first start the holder is added only
 * when no screen was asked for or the asked one is a tab; otherwise homeHolderFragment stays null
 * and tab states are refused. A back-stack listener swaps the toolbar's menu button for a back
 * arrow. The unread notification count is watched for the activity's lifetime.
 */
package com.app.dream11.NewHome;

import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.NotificationCount;
import com.app.dream11.Referral.Advocate.ReferFriendFragment;
import com.app.dream11.Referral.Advocate.ReferFriendStatusFragment;
import com.app.dream11.myprofile.PersonalDetailsFragment;
import com.app.dream11.myprofile.newprofile.OfferFragment;
import com.app.dream11.selfexclusion.SelfExclusionChoicesFragment;
import com.app.dream11.myprofile.newprofile.NewMyProfileFragment;
import com.app.dream11.myprofile.newrewards.MyCouponsFragment;
import com.app.dream11.myprofile.newrewards.NewMyRewardsFragment;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.core.service.graphql.type.PromotionStatus;
import com.app.dream11Pro.R;

import java.util.EnumSet;

import app.databinding.NavigationFontHelper;
import app.databinding.NotificationRepository2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The home screen: the bottom-tab holder, which shows the home, contests, more and feed tabs, and
 * the side menu opened from the toolbar (profile, account, invite, notifications).
 */
public class HomeActivity extends BaseActivity {
    /**
     * The one tag the holder is added under and looked up by, so after recreation the restored
     * holder is found instead of a second one being added.
     */
    private static final String HOME_HOLDER_TAG = "home_holder";
    /**
     * The states the holder shows as tabs; the same four as the first group of cases in
     * handleFlowState.
     */
    private static final EnumSet<FlowStates> TABS = EnumSet.of(FlowStates.HOME, FlowStates.MY_CONTESTS, FlowStates.HOME_MORE_FRAGMENT, FlowStates.MY_FEED);
    /**
     * Null when the activity was opened for a screen outside TABS; every tab state is then
     * refused.
     */
    private HomeHolderFragment homeHolderFragment;
    private DrawerLayout drawerLayout;
    private NavigationView sideMenu;
    /**
     * Made in setUpSideMenu and disposed in onDestroy.
     */
    private Disposable unreadCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildsContent(R.layout.activity_home);
        setUpSideMenu();
        // After recreation, the fragment manager has already restored the holder, so it is found
        // here by tag.
        homeHolderFragment = (HomeHolderFragment) getFragmentHelper().findFragment(HOME_HOLDER_TAG);
        // opened by another screen for one shown over the tabs (another user's profile from a list, ...), it shows that
        // one alone, so Back returns to the screen that opened it
        FlowState opened = (FlowState) getIntent().getSerializableExtra(EXTRA_FLOW_STATE);
        // Example: opened with MY_CONTESTS, or with no state, adds the holder; opened with
        // MY_PROFILE adds none. A saved state skips this, since whatever was shown was restored
        // with it.
        if (homeHolderFragment == null && savedInstanceState == null && (opened == null || TABS.contains(opened.getFlowState()))) {
            homeHolderFragment = HomeHolderFragment.newInstance();
            getFragmentHelper().addFragment(homeHolderFragment, HOME_HOLDER_TAG);
        }
    }

    private void setUpSideMenu() {
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        sideMenu = (NavigationView) findViewById(R.id.side_menu);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, (Toolbar) findViewById(R.id.toolbar),
                R.string.side_menu_open, R.string.side_menu_close);
        // As a drawer listener the toggle's icon follows the drawer while it slides; syncState
        // then matches the icon to the drawer's current state.
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        // a screen over the tabs shows the back arrow where the menu button was, as the profile's own toolbar does
        toggle.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
        // ActionBarDrawerToggle calls this only while its drawer indicator is disabled, so a tap
        // on the arrow acts as Back.
        toggle.setToolbarNavigationClickListener(view -> onBackPressed());
        // Rechecked on each back-stack change. The menu button shows only with a holder and at
        // most one entry, so a screen added by showOver turns it into the arrow. The lambda reads
        // homeHolderFragment when it runs, so it sees the assignment made after this method in
        // onCreate.
        getSupportFragmentManager().addOnBackStackChangedListener(() ->
                toggle.setDrawerIndicatorEnabled(homeHolderFragment != null && getFragmentHelper().getBackStackCount() <= 1));
        NavigationFontHelper.applyFontToMenu(sideMenu, this);
        sideMenu.setNavigationItemSelectedListener(this::onSideMenuItemSelected);
        // Updates are observed on the main thread because showUnreadCount changes a menu item. An
        // error is only logged, and the item keeps its last title.
        unreadCount = new NotificationRepository2().getUnreadCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showUnreadCount, error -> logger.error("No unread count: " + error));
    }

    private boolean onSideMenuItemSelected(MenuItem item) {
        FlowState flowState;
        switch (item.getItemId()) {
            case R.id.side_menu_my_profile:
                flowState = new FlowState(FlowStates.MY_PROFILE);
                break;
            case R.id.side_menu_my_account:
                flowState = new FlowState(FlowStates.MY_ACCOUNT);
                break;
            case R.id.side_menu_invite_friend:
                // The only entry that adds an extra: callFrom set to Menu.
                flowState = new FlowState(FlowStates.INVITE_FRIEND).putExtra("callFrom", "Menu");
                break;
            case R.id.side_menu_notifications:
                flowState = new FlowState(FlowStates.NOTIFICATIONS);
                break;
            default:
                // Unknown items return false, so NavigationView does not show them as selected and
                // the drawer stays open.
                return false;
        }
        // The drawer is closed before the state is performed, so the new screen does not open
        // behind the menu.
        drawerLayout.closeDrawers();
        performFlowOperation(flowState);
        return true;
    }

    private void showUnreadCount(NotificationCount count) {
        // Example: a count of 3 gives the unread title formatted with 3; a count of 0 or less
        // gives the plain title.
        sideMenu.getMenu().findItem(R.id.side_menu_notifications).setTitle(count.getCount() > 0
                ? getString(R.string.side_menu_notifications_unread, count.getCount()) : getString(R.string.side_menu_notifications));
        // Re-applied because the item's title was just replaced, so the new title gets the same
        // font as the other entries.
        NavigationFontHelper.applyFontToMenu(sideMenu, this);
    }

    @Override
    protected void onDestroy() {
        // Stops updates from reaching the menu of a destroyed activity; setUpSideMenu always ran
        // in onCreate, so the field is set.
        unreadCount.dispose();
        super.onDestroy();
    }

    /** Back closes an open side menu first. */
    @Override
    public void onBackPressed() {
        // isDrawerVisible is also true while the drawer is partly open, so Back during a slide
        // closes it as well.
        if (drawerLayout.isDrawerVisible(sideMenu)) {
            drawerLayout.closeDrawer(sideMenu);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected boolean handleFlowState(FlowState flowState) {
        switch (flowState.getFlowState()) {
            case HOME:
            case MY_CONTESTS:
            case HOME_MORE_FRAGMENT:
            case MY_FEED:
                // With no holder the activity shows a single screen; false reports the state as
                // not handled here.
                if (homeHolderFragment == null) {
                    return false;
                }
                // The holder added in onCreate may still sit in a pending transaction; running it
                // first attaches the holder before selectFlow uses it.
                getSupportFragmentManager().executePendingTransactions();
                homeHolderFragment.selectFlow(flowState);
                return true;
            case MY_PROFILE:
                return showOver(new NewMyProfileFragment(), flowState);
            case MY_PROFILE_DETAILS:
                return showOver(new PersonalDetailsFragment(), flowState);
            case MY_REWARDS:
            case REWARD_OFFER:
                // a rewards state while the rewards show goes to the shown one (its tab), as a tab's state goes to its tab
                if (getFragmentHelper().getCurrentFragment() instanceof NewMyRewardsFragment) {
                    getFragmentHelper().getCurrentFragment().setFlowState(flowState);
                    return true;
                }
                return showOver(new NewMyRewardsFragment(), flowState);
            case EXPIRED_OFFER:
                // The passed state itself gains the EXPIRED promo_status extra before showOver
                // copies its extras into the arguments.
                flowState.putExtra("promo_status", PromotionStatus.EXPIRED);
                return showOver(new MyCouponsFragment(), flowState);
            case COUPON_CODE_INPUT:
                return showOver(new OfferFragment(), flowState);
            case INVITE_FRIEND:
                return showOver(ReferFriendFragment.newInstance(), flowState);
            case FRIEND_STATUS:
                return showOver(new ReferFriendStatusFragment(), flowState);
            case SELF_EXCLUSION_CHOICE:
                return showOver(new SelfExclusionChoicesFragment(), flowState);
            case WHATSAPP_SETTING:
                return showOver(new WhatsAppSettingFragment(), flowState);
            case NOTIFICATIONS:
                return showOver(new NotificationsFragment(), flowState);
            default:
                // States this activity does not show return false, leaving them to the caller.
                return false;
        }
    }

    /**
     * Shows the state's screen over the tabs; back returns to them.
     */
    private boolean showOver(BaseFragment fragment, FlowState flowState) {
        // Extras become arguments, so the fragment still has them when the system recreates it;
        // the state is also set directly for immediate use.
        fragment.setArguments(flowState.getExtras());
        fragment.setFlowState(flowState);
        // Added under the state's string as its tag. showOver always returns true, so every case
        // that reaches it reports the state as handled.
        getFragmentHelper().addFragment(fragment, flowState.getFlowState().getString());
        return true;
    }
}
