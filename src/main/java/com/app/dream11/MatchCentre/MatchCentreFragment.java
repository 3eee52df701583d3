/*
 * Shows the match-centre screen: a paged list of match cards fed by HomeMatchesPresenter, with a
 * promotion view and a carousel that load alongside it. The view is inflated once and kept in
 * rootView, so a returning fragment reuses it without rebinding, while the EventBus registration
 * is made in onCreateView and dropped in onDestroyView. The presenter reports back through the
 * MatchesView callbacks, which switch between the list, the empty state, the error layout and the
 * spinners. Bus events and the pendingRefresh and needsReset flags decide whether the next load
 * runs now, on resume, or after the screen is reset.
 */
package com.app.dream11.MatchCentre;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.dream11.Dream11.AppConstants;
import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.MatchCentre.MyMatchesCarousel.MyMatchesCarouselView;
import com.app.dream11.MatchCentre.Offer.MyPromotionView;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.InvCodeMess;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.NewMyContests.Model.CardVm;
import com.app.dream11.NewMyContests.Model.MatchesListVm;
import com.app.dream11.OnBoarding.OnBoardingActivity;
import com.dream11.androidhelpers.adapters.BaseAdapter;
import com.segment.analytics.android.integrations.appsflyer.R;

import java.util.List;

import app.databinding.AppUtils;
import app.databinding.ErrorLayout;
import app.databinding.ErrorResult;
import de.greenrobot.event.EventBus;
import app.databinding.HeaderSpacingDecoration;
import app.databinding.HomeMatchesPresenter;
import app.databinding.LoadMoreAdapter;
import app.databinding.LoadingItem;
import app.databinding.MatchesAdapter;
import app.databinding.MatchesView;
import app.databinding.PagedRecyclerView;
import app.databinding.PresenterFactory;
import app.databinding.AdapterGroup;
import app.databinding.StaticItemView;
import app.databinding.SwipeRefreshInterceptLayout;

public class MatchCentreFragment extends BaseFragment implements MatchesView, LoadMoreAdapter.LoadMoreListener {

    @BindView(2131232008)
    SwipeRefreshInterceptLayout mSwipeRefreshLayout;

    @BindView(2131231747)
    MyPromotionView myPromotionView;

    @BindView(2131231601)
    RelativeLayout emptyState;

    @BindView(2131231131)
    ErrorLayout errorHandleLayout;

    @BindView(2131231465)
    PagedRecyclerView recyclerView;

    @BindView(2131231734)
    ProgressBar progressBar;

    @BindView(2131231567)
    MyMatchesCarouselView matchesCarouselView;

    @BindView(2131230821)
    AppBarLayout appBarLayout;

    MatchesAdapter cardList;

    HomeMatchesPresenter presenter;
    View rootView;
    private View loadingView;
    private LoadMoreAdapter pagingAdapter;
    private AdapterGroup matchesAdapter;
    /**
     * Set by bus events that may arrive while the screen is in the background, and consumed in
     * onResume.
     */
    private boolean pendingRefresh;
    View loadingContainer;
    /**
     * Set on a sport change so that the next loadMatches hides the old content before it fetches.
     */
    private boolean needsReset;
    /**
     * Created in onCreateView, added in onResume and removed in onPause, so offset changes are
     * handled only while the fragment is resumed.
     */
    private AppBarLayout.OnOffsetChangedListener offsetListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = PresenterFactory.getInstance().createHomeMatchesPresenter();
        // The options menu is requested only when the host is OnBoardingActivity, and
        // onCreateOptionsMenu checks the same host before it inflates.
        if(getBaseActivity() instanceof OnBoardingActivity) {
            setHasOptionsMenu(true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The guard stops a second onCreateView without an onDestroyView in between from
        // registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // A kept root view is returned as it is, so binding, tracking and the first load run only
        // for the first inflation.
        if (rootView != null) {
            getBaseActivity().updateToolBar(getBaseActivity());
            return rootView;
        }

        rootView = inflater.inflate(R.layout.fragment_match_centre, container, false);
        ButterKnife.bind(this, rootView);

        initLoadingView(inflater, container);
        trackLoaded();

        attachViews();

        getBaseActivity().updateToolBar(getBaseActivity());
        // Pull-to-refresh is enabled only while the app bar offset is 0, that is, fully expanded;
        // any other offset disables it.
        offsetListener = new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                if(i == 0)
                    mSwipeRefreshLayout.setEnabled(true);
                else
                    mSwipeRefreshLayout.setEnabled(false);
            }
        };
        return rootView;
    }

    private void attachViews() {
        presenter.attachView(this);
        myPromotionView.init(getBaseActivity(), getBaseActivity().getRootView());
        matchesCarouselView.init(getBaseActivity(), getBaseActivity().getRootView());
        // The first load is not a refresh, so the swipe spinner stays hidden.
        loadMatches(false);
    }

    private void initLoadingView(LayoutInflater inflater, @Nullable ViewGroup container) {

        errorHandleLayout.setRootViewForSnackbar(getBaseActivity().getRootView());
        loadingView = inflater.inflate(R.layout.item_loading_footer, container, false);
        loadingContainer = loadingView.findViewById(R.id.loaderContainer);
        AppUtils.setProgressBarColor(progressBar, getContext());

        // Logged-in users start with swipe refresh disabled, and the offset listener sets it from
        // the app bar position once the fragment is resumed.
        if (appController.isLoggedIn())
            mSwipeRefreshLayout.setEnabled(false);

        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.colorPrimary
        );
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            loadMatches(true);
        });
    }

    /**
     * Sends the loaded event only for logged-in users, and once per inflated view, because
     * onCreateView returns early when the view is reused.
     */
    private void trackLoaded() {
        if (appController.isLoggedIn()) {
            NewEvents e = new NewEvents("Match Center Loaded", EventCategory.$UNKNOWN);
            appController.trackEvent(e);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Events are matched by their toString text, ignoring case, so any posted object whose text
     * equals a key takes that branch; InvCodeMess is matched by type. A round-lock event reloads
     * at once with the spinner, while refresh_home and an invite message only mark a reload for
     * onResume.
     */
    @SuppressWarnings("unused")
    public void onEvent(final Object object) {
        if (object != null) {
            if ("roundlock_refresh_home".equalsIgnoreCase(object.toString()))
                loadMatches(true);
            else if ("refresh_home".equalsIgnoreCase(object.toString())) {
                pendingRefresh = true;
            } else if (object instanceof InvCodeMess) {
                pendingRefresh = true;
                AppUtils.showStyledSnackbar(getContext(), errorHandleLayout.getSnackbarParent(), "", ((InvCodeMess) object).getMess(), true);
            } else if ("sport_change_refresh".equalsIgnoreCase(object.toString())) {
                // needsReset is set before loadMatches so that the reload hides the list,
                // promotion and carousel. The adapter is cleared first, so stale cards are gone
                // even when the activity is finishing and no reload follows.
                needsReset = true;
                matchesAdapter.clear();
                matchesAdapter.notifyDataSetChanged();

                if (!getBaseActivity().isFinishing()) {
                    loadMatches(true);
                    getBaseActivity().updateToolBar(getBaseActivity());
                }
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if(getBaseActivity() instanceof OnBoardingActivity)
            inflater.inflate(R.menu.onboard_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void showEmptyMessage(String message) {
        mSwipeRefreshLayout.setRefreshing(false);
        emptyState.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showError(Throwable error){
        mSwipeRefreshLayout.setRefreshing(false);
        // appController turns the throwable into an ErrorResult, which the error layout then
        // renders; the swipe spinner is stopped first.
        ErrorResult errorResult = appController.mapError(error);
        errorHandleLayout.setErrorResponse(errorResult);
    }

    @Override
    public void onAttached() {
        // Builds the adapter chain: matchesAdapter holds the page groups and is wrapped by
        // pagingAdapter, which adds the shared loadingView as a footer with view type
        // item_loading_footer.
        matchesAdapter = new AdapterGroup();
        pagingAdapter = new LoadMoreAdapter(matchesAdapter, new StaticItemView(loadingView, R.layout.item_loading_footer));
        // The footer type always returns a holder around the same loadingView instance; every
        // other type comes from the application-wide view holder factory.
        pagingAdapter.setViewHolderFactory((parent, viewType) -> {
            switch (viewType) {
                case R.layout.item_loading_footer:
                    return new BaseAdapter.ViewHolder(loadingView);
                default:
                    return DreamApplication.getInstance().getViewHolderFactory().createViewHolder(parent, viewType);
            }
        });

        HeaderSpacingDecoration headerSpacingDecoration = new HeaderSpacingDecoration(getContext(),
                R.dimen.gap_m, R.dimen.gap_l, R.dimen.gap_m, R.dimen.gap_l);

        recyclerView.addItemDecoration(headerSpacingDecoration);

        pagingAdapter.setLoadMoreListener(this);
        // Paging starts off and is switched on by showMatches from each page's isPaginationEnable
        // flag.
        pagingAdapter.setLoadingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(pagingAdapter);
        recyclerView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        loadingContainer.setVisibility(View.VISIBLE);
    }

    private LoadingItem createLoaderItem() {
        return new LoadingItem(R.layout.item_loading_recycler);
    }

    @Override
    public void showLoading() {
        // Presenter callbacks that arrive after the fragment is detached, or before its view
        // exists, do nothing.
        if(isAdded() && rootView != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if (isAdded() && rootView != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEndOfList() {
        // Also guarded against a call before onAttached has created pagingAdapter.
        if(isAdded() && rootView != null && pagingAdapter != null) {
            pagingAdapter.release();
        }
    }

    @Override
    public void onLoadMore() {

    }

    /**
     * Each page gets its own group with a new MatchesAdapter, and cardList keeps only the most
     * recently built one.
     */
    private BaseAdapter buildCardsAdapter(List<CardVm> cards) {
        AdapterGroup adapter = new AdapterGroup();
        cardList = new MatchesAdapter(AppConstants.LEAGUE_START_VALUE.LEAGUE_PAGE);
        cardList.setItems(cards);
        adapter.add(cardList);
        return adapter;
    }

    @Override
    public void showMatches(MatchesListVm matches) {
        errorHandleLayout.clearError();
        // Pages that arrive before onAttached has set up the adapters are dropped.
        if (recyclerView == null || matchesAdapter == null  || recyclerView.getAdapter() == null)
            return;

        if(matches.isRefresh()) {
            matchesAdapter.clear();
        }

        // A loader item goes first whenever the group is empty, so after a refresh the order is
        // the loader item and then the new cards; a later page that is not a refresh only appends
        // another cards group.
        if(matchesAdapter.getCount() == 0) {
            matchesAdapter.add(createLoaderItem());
        }

        recyclerView.setVisibility(View.VISIBLE);
        emptyState.setVisibility(View.GONE);

        matchesAdapter.add(buildCardsAdapter(matches.getMatches()));
        pagingAdapter.setLoadingEnabled(matches.isPaginationEnable());
    }

    @Override
    public void navigateTo(FlowState state) {
        performFlowOperation(state);
    }

    @Override
    public void onDataLoaded() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Starts the main list, offers and carousel loads together with the same refresh flag. The
     * spinner is shown only for refreshes and is stopped by onDataLoaded, showEmptyMessage or
     * showError.
     */
    public void loadMatches(boolean refresh) {
        // The reset view state is applied once and the flag is cleared, so later loads leave the
        // visible content alone.
        if(needsReset) {
            recyclerView.setVisibility(View.GONE);
            emptyState.setVisibility(View.GONE);
            myPromotionView.hide();
            matchesCarouselView.showProgress();
            needsReset = false;
        }

        if(refresh)
            mSwipeRefreshLayout.setRefreshing(true);
        presenter.loadMatches(refresh);
        myPromotionView.fetchOffers(refresh);
        matchesCarouselView.fetchMatches(refresh);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.dispose();
        }
        // The view fields are null if no view was ever created, hence the checks.
        if (myPromotionView != null) {
            myPromotionView.release();
        }
        if(matchesCarouselView != null) {
            matchesCarouselView.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(appBarLayout != null)
            appBarLayout.removeOnOffsetChangedListener(offsetListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(appBarLayout != null)
            appBarLayout.addOnOffsetChangedListener(offsetListener);
        // pendingRefresh is cleared here, so a pending refresh reloads the main list, carousel and
        // offers once.
        if(pendingRefresh) {
            pendingRefresh = false;
            // Unlike loadMatches, this path does not show the swipe spinner or apply the
            // needsReset view state.
            presenter.loadMatches(true);
            matchesCarouselView.fetchMatches(true);
            myPromotionView.fetchOffers(true);
        }

    }
}
