/*
 * Shows the user's matches for one match status as a list of cards that grows page by page.
 * onCreate reads the status from the arguments and gets a presenter, and onViewCreated attaches
 * that presenter. The onAttached view callback builds the adapters, so it must run before
 * showMatches delivers the first page. Pages, the spinner and the empty message then come through
 * the other view callbacks. Reaching the footer calls onLoadMore, and refresh restarts paging.
 */
package com.app.dream11.NewMyContests;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.dream11.Dream11.AppConstants;
import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Model.FlowState;
import com.app.dream11.NewHome.SourceType;
import com.app.dream11.NewMyContests.Model.MatchStatusType;
import com.app.dream11.NewMyContests.Model.MatchesListVm;
import com.app.dream11Pro.R;
import com.dream11.androidhelpers.adapters.BaseAdapter;

import app.databinding.AdapterGroup;
import app.databinding.LoadMoreAdapter;
import app.databinding.MatchesAdapter;
import app.databinding.MatchesListPresenter;
import app.databinding.MatchesView;
import app.databinding.PresenterFactory;
import app.databinding.StaticItemView;

/**
 * The user's matches of one status, as cards, loaded page by page.
 */
public class MyContestFragment extends BaseFragment implements MatchesView, LoadMoreAdapter.LoadMoreListener {
    /**
     * This is the argument key for the MatchStatusType. onCreate reads it without a null check, so
     * the fragment must be created with arguments that hold it.
     */
    private static final String ARG_STATUS = "matchCentreType";

    private MatchStatusType status;
    private MatchesListPresenter presenter;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private TextView emptyView;
    private View loadingView;
    /**
     * Holds one MatchesAdapter section per delivered page, in the order the pages arrive; a
     * refresh page clears it so the list starts over.
     */
    private AdapterGroup matchesAdapter;
    /**
     * Wraps the section group and appends the loading footer while loading is enabled, calling
     * onLoadMore when more is wanted.
     */
    private LoadMoreAdapter pagingAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        status = (MatchStatusType) getArguments().getSerializable(ARG_STATUS);
        presenter = PresenterFactory.getInstance().createMatchesListPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The views are built in code: the list fills the frame, and the spinner and empty text
        // sit centred over it, hidden until a callback shows them.
        FrameLayout view = new FrameLayout(inflater.getContext());
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        progressBar = new ProgressBar(inflater.getContext());
        progressBar.setVisibility(View.GONE);
        emptyView = new TextView(inflater.getContext());
        emptyView.setVisibility(View.GONE);
        view.addView(recyclerView);
        view.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        view.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        // The footer is inflated once, with the frame as parent only for layout params and not
        // attached, and that one view is reused for the footer row.
        loadingView = inflater.inflate(R.layout.item_loading_footer, view, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attaching happens only after onCreateView has built recyclerView, progressBar and
        // emptyView, which the view callbacks use.
        presenter.attach(this, status, false, SourceType.MY_CONTEST);
    }

    @Override
    public void onDestroyView() {
        // This pairs with the attach in onViewCreated, so each view creation attaches once and
        // each destruction disposes once.
        presenter.dispose();
        super.onDestroyView();
    }

    @Override
    public void onAttached() {
        matchesAdapter = new AdapterGroup();
        pagingAdapter = new LoadMoreAdapter(matchesAdapter, new StaticItemView(loadingView, R.layout.item_loading_footer));
        // Rows of the footer's view type reuse the single inflated loadingView; every other view
        // type goes to the application's shared view-holder factory.
        pagingAdapter.setViewHolderFactory((parent, viewType) -> viewType == R.layout.item_loading_footer
                ? new BaseAdapter.ViewHolder(loadingView)
                : DreamApplication.getInstance().getViewHolderFactory().createViewHolder(parent, viewType));
        pagingAdapter.setLoadMoreListener(this);
        // Loading stays off until a delivered page enables pagination, so no load-more fires
        // before the first page.
        pagingAdapter.setLoadingEnabled(false);
        recyclerView.setAdapter(pagingAdapter);
    }

    @Override
    public void showMatches(MatchesListVm matches) {
        // A refresh page replaces what is shown; any other page is appended as a new section after
        // the earlier ones.
        if (matches.isRefresh()) {
            matchesAdapter.clear();
        }
        // a card opens the user's joined contests of its match
        MatchesAdapter cards = new MatchesAdapter(AppConstants.LEAGUE_START_VALUE.JOINED_LEAGUE);
        cards.setItems(matches.getMatches());
        matchesAdapter.add(cards);
        recyclerView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        // Each page decides whether the footer stays, so a page with pagination disabled turns
        // loading off.
        pagingAdapter.setLoadingEnabled(matches.isPaginationEnable());
    }

    /**
     * Resets the presenter's paging, then asks for matches with the refresh flag true; showMatches
     * clears the list only for a page whose isRefresh is set.
     */
    public void refresh() {
        presenter.resetPagination();
        presenter.loadMatches(status, true, SourceType.MY_CONTEST);
    }

    @Override
    public void onLoadMore() {
        // Asks for the next page with refresh false, so showMatches appends the result.
        presenter.loadMatches(status, false, SourceType.MY_CONTEST);
    }

    @Override
    public void navigateTo(FlowState flowState) {
        performFlowOperation(flowState);
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showEndOfList() {
        // Releases the paging adapter once the presenter reports that no more matches remain.
        pagingAdapter.release();
    }

    @Override
    public void onDataLoaded() {
        // Only hides the spinner, because the cards themselves arrive through showMatches.
        hideLoading();
    }

    @Override
    public void showError(Throwable throwable) {
        // Passes the fragment's root view to the base fragment's two-argument showError.
        showError(getView(), throwable);
    }

    @Override
    public void showEmptyMessage(String message) {
        // The message takes the list's place until showMatches makes the list visible again and
        // hides the message.
        emptyView.setText(message);
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }
}
