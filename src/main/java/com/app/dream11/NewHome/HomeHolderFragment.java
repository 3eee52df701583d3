/*
 * Hosts the bottom navigation and swaps the tab fragments (home, my contests, more, feed) in a
 * child container through a FragmentNavigator. A tap on a tab runs a flow state from
 * AppFeatureFacade through performFlowOperation. Given a flow state, selectFlow logs a "Bottom Nav
 * Selection" event and opens the matching tab, either reusing the fragment the navigator already
 * holds for that flow or pushing a new one. Tab fragments call onFragmentReady when they resume,
 * which moves the highlight to their tab. The presenter is created in onCreate, and onCreateView
 * builds the navigator, facade and view only once.
 */
package com.app.dream11.NewHome;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.NewMyContests.MyContestsLandingFragment;
import com.app.dream11.Social.ui.FeedFragment;
import com.app.dream11.Spotlight.OverlayManger;
import com.app.dream11.Spotlight.OverlayScreen;
import com.app.dream11.Utils.FlowStates;

import com.app.dream11Pro.R;

import app.databinding.AppFeatureFacade;
import app.databinding.AppUtils;
import app.databinding.FragmentNavigator;
import app.databinding.FragmentSelectionListener;
import app.databinding.MyProfilePresenter;
import app.databinding.PresenterFactory;
import io.reactivex.Observable;
import app.databinding.TooltipData;

public class HomeHolderFragment extends BaseFragment implements FragmentSelectionListener {

    BottomNavigationView bottomNavigationView;

    MyProfilePresenter myProfilePresenter;
    /**
     * Created with the first view; it owns the child fragment manager and the
     * R.id.home_fragment_holder container that every tab is pushed into.
     */
    private FragmentNavigator navigator;
    AppFeatureFacade appFeatureFacade;
    View view;
    /**
     * Each case starts a flow only when the current fragment is not already that tab's type. So
     * neither a re-tap on the shown tab nor the setSelectedItemId calls in onFragmentReady, which
     * BottomNavigationView routes through this listener, reopen the tab. Returning true marks the
     * item selected; an unknown id returns false and the highlight stays where it was.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            BaseFragment currentFragment = navigator.getCurrentFragment();
            switch (item.getItemId()) {
                case R.id.navigation_home_fragment:
                    if (!(currentFragment instanceof FeedFragment)) {
                        performFlowOperation(appFeatureFacade.getMyFeedState());
                    }
                    return true;
                case R.id.navigation_my_contests:
                    if (!(currentFragment instanceof MyContestsLandingFragment)) {
                        performFlowOperation(appFeatureFacade.getNextFlowState());
                    }
                    return true;
                // This item id is R.id.home, not a navigation_ id, so menu changes must keep it in
                // step with onFragmentReady.
                case R.id.home:
                    if (!(currentFragment instanceof HomeFragment)) {
                        performFlowOperation(appFeatureFacade.getCurrentFlowState());
                    }
                    return true;
                case R.id.navigation_more:
                    if (!(currentFragment instanceof HomeMoreFragment)) {
                        performFlowOperation(appFeatureFacade.getPreviousFlowState());
                    }
                    return true;
            }
            return false;
        }
    };

    public static HomeHolderFragment newInstance() {
        Bundle args = new Bundle();
        HomeHolderFragment fragment = new HomeHolderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here, before onCreateView, because the login checks there need it.
        myProfilePresenter = PresenterFactory.getInstance().createMyProfilePresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuse the view inflated on an earlier call
        if (view != null) {
            return view;
        }
        // Everything below runs only on this first inflate, so the navigator, facade and listener
        // live on with the cached view.
        view = inflater.inflate(2131427658, container, false);

        navigator = new FragmentNavigator(getChildFragmentManager(), R.id.home_fragment_holder);
        appFeatureFacade = new AppFeatureFacade();
        bottomNavigationView = (BottomNavigationView) view.findViewById(R.id.navigation);

        bottomNavigationView.setOnNavigationItemSelectedListener(navigationListener);
        // Signed-out users never see the feed tab; onFragmentReady may still ask to select its
        // id.
        if (!myProfilePresenter.isUserLoggedIn()) {
            bottomNavigationView.getMenu().removeItem(R.id.navigation_home_fragment);
        }


        if (myProfilePresenter.isUserLoggedIn()) {
            final OverlayManger overlayManger = new OverlayManger(getBaseActivity());
            // Show the feed tab tooltip once the navigation view has been laid out
            bottomNavigationView.post(() ->
                    Observable.
                            fromCallable(() -> {
                                // The isAdded check skips the tooltip if the fragment has left its
                                // activity by the time the posted work runs. fromCallable
                                // subscribed without a scheduler runs on the main thread that runs
                                // the post.
                                if (bottomNavigationView != null && isAdded()) {
                                    overlayManger.addView(TooltipData.create(bottomNavigationView
                                            .findViewById(R.id
                                                    .navigation_home_fragment), 1, getString(2131755821), "", false, OverlayScreen.homefeed));
                                    overlayManger.show(OverlayScreen.HOMEFEED, false, true);
                                }
                                // The callable returns true because RxJava 2 rejects a null
                                // emission; the value itself is ignored.
                                return true;
                            }).subscribe()
            );
        }
        return view;
    }

    private void openContestsTab(FlowState flowState) {
        // A fragment already registered for this flow only gets the new flow state; a miss pushes
        // a fresh MyContestsLandingFragment tagged with the flow's string.
        BaseFragment fragment = (BaseFragment) navigator.findFragmentForFlow(flowState);

        // With the clear-previous flag set and the feed tab on top, popTo is called with the feed
        // tag before the contests tab is found or pushed.
        if (flowState.isClearPrevFragment()) {
            if (navigator.getCurrentFragment() != null
                    && FlowStates.MY_FEED.getString().equalsIgnoreCase(navigator.getCurrentFragment().getTag())) {
                navigator.popTo(FlowStates.MY_FEED.getString());
            }
        }
        if (fragment == null) {
            boolean pos = false;
            // A missing "pos" extra means false; when present it must be a Boolean or the cast
            // fails. Example: extra pos=true gives MyContestsLandingFragment.newInstance(true).
            if (flowState != null && flowState.containsKey("pos")) {
                pos = ((Boolean) flowState.getExtra("pos")).booleanValue();
            }
            BaseFragment baseFragment = MyContestsLandingFragment.newInstance(pos);
            baseFragment.setFlowState(flowState);
            navigator.pushFragment(baseFragment, flowState.getFlowState().getString(), false);
        } else {
            fragment.setFlowState(flowState);
        }
    }

    private void openHomeTab(FlowState flowState) {
        // Same reuse-or-push rule as openContestsTab, with the flow's extras handed to
        // HomeFragment.
        BaseFragment fragment = (BaseFragment) navigator.findFragmentForFlow(flowState);
        if (fragment == null) {
            Bundle bundle = new Bundle();
            Bundle extraBundle = AppUtils.valueOrDefault(flowState.getExtras(), bundle);

            BaseFragment baseFragment = HomeFragment.newInstance(extraBundle);

            baseFragment.setFlowState(flowState);
            navigator.pushFragment(baseFragment, flowState.getFlowState().getString(), false);
        } else {
            fragment.setFlowState(flowState);

        }
    }

    private void openMoreTab(FlowState flowState) {
        BaseFragment fragment = (BaseFragment) navigator.findFragmentForFlow(flowState);
        if (fragment == null) {
            BaseFragment baseFragment = HomeMoreFragment.newInstance();
            baseFragment.setFlowState(flowState);
            navigator.pushFragment(baseFragment, flowState.getFlowState().getString(), false);
        } else {
            fragment.setFlowState(flowState);
        }
    }

    /**
     * Same reuse-or-push rule for the feed tab; openMoreTab above does the same for
     * HomeMoreFragment.
     */
    private void openFeedTab(FlowState flowState) {
        BaseFragment fragment = (BaseFragment) navigator.findFragmentForFlow(flowState);
        if (fragment == null) {
            BaseFragment feedFragment = FeedFragment.newInstance();
            feedFragment.setFlowState(flowState);
            navigator.pushFragment(feedFragment, flowState.getFlowState().getString(), false);
        } else {
            fragment.setFlowState(flowState);
        }
    }

    @Override
    public boolean onBackPressed() {
        // While more than one entry is stacked, one is popped and the press is consumed; with a
        // single entry the press goes to BaseFragment. Example: home then my contests pushed gives
        // a count of 2, so back returns to home.
        if (navigator.getFragmentManager().getBackStackEntryCount() > 1) {
            navigator.getFragmentManager().popBackStack();
            return true;
        } else {
            return super.onBackPressed();

        }
    }


    @Override
    public void onFragmentReady(Fragment fragment) {
        // Tab fragments call this from onResume (HomeMoreFragment does) to keep the highlight on
        // the tab actually shown; any other fragment type returns before the toolbar is touched.
        if (fragment instanceof HomeFragment) {
            bottomNavigationView.setSelectedItemId(R.id.home);
        } else if (fragment instanceof MyContestsLandingFragment) {
            bottomNavigationView.setSelectedItemId(R.id.navigation_my_contests);
        } else if (fragment instanceof HomeMoreFragment) {
            bottomNavigationView.setSelectedItemId(R.id.navigation_more);
        } else if (fragment instanceof FeedFragment) {
            bottomNavigationView.setSelectedItemId(R.id.navigation_home_fragment);
        } else {
            return;
        }
        // A tab is back on top: the toolbar a screen shown over home hid (the profile's) shows again.
        showToolBar();
    }

    public void selectFlow(FlowState flowState) {
        // The event is built on every call but tracked only when the state is one of the four
        // tabs; any other flow state does nothing.
        NewEvents event = new NewEvents("Bottom Nav Selection", EventCategory.$UNKNOWN);

        switch (flowState.getFlowState()) {
            case HOME:
                event.addProperty("selection", "Home");
                appFeatureFacade.trackEvent(event);
                openHomeTab(flowState);
                break;
            case MY_CONTESTS:
                event.addProperty("selection", "My Contests");
                appFeatureFacade.trackEvent(event);
                openContestsTab(flowState);
                break;
            case HOME_MORE_FRAGMENT:
                event.addProperty("selection", "More");
                appFeatureFacade.trackEvent(event);
                openMoreTab(flowState);
                break;
            case MY_FEED:
                event.addProperty("selection", "Feed");
                appFeatureFacade.trackEvent(event);
                openFeedTab(flowState);
                break;
        }
    }
}
