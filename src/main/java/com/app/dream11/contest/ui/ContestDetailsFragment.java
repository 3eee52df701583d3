/*
 * Builds the contest details screen around ContestDetailsPresenter. onViewReady binds the
 * presenter's view state and sets up the two-page pager with its tabs, the paged leaderboard and
 * pull-to-refresh. It then selects the shown contest, registers for app events and loads; refresh
 * reloads the details and the current page. Results the base class leaves alone, namely team
 * previews, the dream team, a download notice and loaded details, are handled here.
 */
package com.app.dream11.contest.ui;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.app.dream11.Model.DreamTeamResponse;
import com.app.dream11.Model.LeagueInfo;
import com.app.dream11.Model.MyTeamResponse;
import com.app.dream11.TeamSelection.TeamPreivew.PreviewSheetDialog;
import com.app.dream11.TeamSelection.TeamPreivew.PreviewShowType;
import com.app.dream11.contest.ContestDetailsPresenter;
import com.app.dream11Pro.R;

import app.databinding.BasePresenter;
import app.databinding.ContestDetailsBinding;
import app.databinding.ContestDetailsViewModel;
import app.databinding.ErrorHandler;
import app.databinding.ErrorResult;
import app.databinding.LeagueListingViewModel;
import app.databinding.PagedRecyclerView;
import app.databinding.PresenterFactory;
import de.greenrobot.event.EventBus;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * A contest's details (flow state LEAGUE_DETAILS from the contest screens, extras tourID, roundID,
 * leagueId) on ContestDetailsPresenter: the contest's card, with its join, above two pages, the
 * winnings and the leaderboard. A leaderboard row opens the team (or, in compare mode after the
 * lock, the comparison), its switch image (the user's own teams before the lock) switches the
 * team, its picture the player's profile; the chat row opens the contest's chat.
 */
public class ContestDetailsFragment extends BaseContestFragment<ContestDetailsViewModel> {
    private ContestDetailsPresenter presenter;

    /**
     * Created once and kept, so the base class's call and this class's field refer to one
     * presenter for the view's lifetime.
     */
    @Override
    public BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = PresenterFactory.getInstance().createContestDetailsPresenter();
        }
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.contest_details;
    }

    @Override
    public void onViewReady(Boolean savedInstanceState) {
        super.onViewReady(savedInstanceState);
        setTitle(getString(R.string.contest_details_title));
        ContestDetailsBinding binding = (ContestDetailsBinding) getBinding();
        binding.setVariable(147, presenter.getViewState());
        // the two pages stand in the layout: the pager shows them by their titles
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself, so an identity check matches a
                // page to its view.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Both pages already sit in the layout, so nothing is inflated or added to the
                // container here.
                return position == 0 ? binding.leaderboardLayout : binding.detailsLayout;
            }

            // Left empty because the pages belong to the layout and must stay in it when the pager
            // moves away.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.contest_details_winnings : R.string.contest_details_leaderboard);
            }
        });
        binding.scrollView.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                presenter.onTabSelected(position);
            }
        });
        // The leaderboard list is bound by hand to the section helper's entries and row bindings,
        // in a vertical linear layout.
        PagedRecyclerView leaderboard = getContentView().findViewById(R.id.header);
        BindingRecyclerViewAdapters.setLayoutManager(leaderboard, LayoutManagers.linear());
        BindingRecyclerViewAdapters.setAdapter(leaderboard, presenter.getViewState().sectionHelper.getEntryBindings(),
                presenter.getViewState().sectionHelper.getEntries(), null, null, null);
        // loadNextLeaderboardPage takes no argument, so the count the list passes is not used.
        leaderboard.setOnLoadMoreListener(count -> presenter.loadNextLeaderboardPage(), 3);
        binding.swipeRefresh.setOnRefreshListener(this::refresh);
        selectShownContest();
        // Registration happens once while the view lives; onDestroyView undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        refresh();
    }

    /** The contest shown is the selected one (switching its team reads it), also when no card tap selected it. */
    private void selectShownContest() {
        LeagueListingViewModel leagues = new LeagueListingViewModel();
        // Extras are read through String.valueOf so either an Integer or a String parses; a
        // missing extra becomes the text "null" and parseInt throws NumberFormatException.
        int leagueId = Integer.parseInt(String.valueOf(getFlowState().getExtra("leagueId")));
        // A selected contest with the same id is kept as it is. With contest 42 selected and
        // leagueId 57 in the extras, a new LeagueInfo holding only the contest, round and tour ids
        // replaces it.
        if (leagues.getSelectedLeague() == null || leagues.getSelectedLeague().getLeagueId() != leagueId) {
            LeagueInfo shown = new LeagueInfo();
            shown.setLeagueId(leagueId);
            shown.setRoundId(Integer.parseInt(String.valueOf(getFlowState().getExtra("roundID"))));
            shown.setTourId(Integer.parseInt(String.valueOf(getFlowState().getExtra("tourID"))));
            leagues.selectLeague(shown);
        }
    }

    @Override
    public void refresh() {
        // Details load first; then the current page is requested again, so a pull to refresh also
        // reloads the page on screen.
        presenter.loadContestDetails();
        presenter.onTabSelected(((ContestDetailsBinding) getBinding()).viewPager.getCurrentItem());
    }

    /**
     * The pull-to-refresh spinner shows the presenter's loading flag.
     */
    @Override
    public void setLoading(Boolean isLoading) {
        ((ContestDetailsBinding) getBinding()).swipeRefresh.setRefreshing(isLoading);
    }

    @Override
    public void onError(ErrorResult errorResult) {
        // the result holds its message as data (its own message is the failed request)
        ErrorHandler.getInstance().handleEvent(getContentView(), errorResult);
    }

    @Override
    public void handleResult(Object data) {
        // Shared contest card results go through the base class first; a type handled there
        // matches none of the branches below.
        super.handleResult(data);
        if (data instanceof MyTeamResponse) {
            MyTeamResponse team = (MyTeamResponse) data;
            // The preview shows the first returned team, labelled "T" plus its id, so team 3 shows
            // as "T3"; the tour comes from the tourID extra, and the preview's listener is empty.
            PreviewSheetDialog preview = new PreviewSheetDialog(getBaseActivity(), view -> {
            });
            preview.showTeam(team.getUserTeams().get(0), PreviewShowType.LeaderBoard, team.getRoundInfo(),
                    "T" + team.getUserTeams().get(0).getTeamId(), team.getPoints(), Integer.parseInt(String.valueOf(getFlowState().getExtra("tourID"))));
            preview.show();
        } else if (data instanceof DreamTeamResponse && ((DreamTeamResponse) data).getDreamTeam() != null) {
            PreviewSheetDialog preview = new PreviewSheetDialog(getBaseActivity(), view -> {
            });
            preview.showDreamTeam((DreamTeamResponse) data, PreviewShowType.DreamTeam);
            preview.show();
        } else if (data == ContestDetailsPresenter.ViewEvents.SHOW_DOWNLOAD_STARTED_TOAST) {
            showSnackBar(getContentView(), "", getString(R.string.contest_details_download_started), true);
        } else if (data instanceof com.app.dream11.core.service.graphql.ContestDetailsBaseQuery.Data) {
            presenter.refreshChatUnread();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistered before the base class disposes the presenter, so no event can call refresh
        // on a disposed presenter.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /** A switched team ("league_refresh") or a team made from here ("league_details") shows in the leaderboard. */
    public void onEvent(Object event) {
        // Any other event, of any type, is ignored; calling equals on the string literal also
        // copes with a null event.
        if ("league_refresh".equals(event) || "league_details".equals(event)) {
            refresh();
        }
    }
}
