/*
 * Shows a tour leaderboard in a paged list. The view's first creation requests the leaderboard for
 * the tour id passed in the arguments. One shared observer then shows or hides the progress,
 * empty, list and header views, fills the list, and fills the tour spinner from the first response
 * that has tours. Picking another tour in the spinner requests that tour's leaderboard and logs an
 * analytics event. Tapping a member opens that user's profile or pushes a team stats screen. The
 * preselected tour and user ids from the arguments are used once and then reset to 0.
 */
package com.app.dream11.myprofile.Leaderboard;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.dream11.Dream11.AppConstants;
import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.LeaderTours;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Model.ProfileLeaderBoardRequest;
import com.app.dream11.Model.ProfileLeaderBoardResponse;
import com.app.dream11.Model.ViewModel.LeaderBoardViewItem;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.core.layoutmanagers.MLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AdapterGroup;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.databinding.RelativeTimeTextView;
import app.databinding.AppUtils;
import io.reactivex.disposables.Disposable;
import app.databinding.LeaderboardRepository;
import app.databinding.MemberListAdapter;
import io.reactivex.Observer;
import app.databinding.PagedRecyclerView;
import app.databinding.TourSpinnerAdapter;

public class LeaderBoardFragment extends BaseFragment {
    /**
     * decode adds CHAR_BASE, LENGTH_BASE and INDEX_BASE to its own arguments to get the first
     * character, the string length and the starting position in ENCODED_DATA.
     */
    private static final int CHAR_BASE = 1565851077;
    private static final int LENGTH_BASE = 108;
    private static final byte[] ENCODED_DATA = {-97, 47, 64, 56, 45, 68, 69, 74, 57, 65, 58};
    private static final int INDEX_BASE = -1821197253;

    @BindView(2131820647)
    RelativeTimeTextView empty;
    @BindView(2131820972)
    CardView headerLayout;
    @BindView(2131820974)
    RelativeLayout selectionLayout;
    @BindView(2131820973)
    Spinner spinner;
    @BindView(2131820966)
    ProgressBar progressBar;
    @BindView(2131820975)
    PagedRecyclerView recyclerView;

    /**
     * Row callbacks from MemberListAdapter. An info tap logs the viewed user id and the current
     * user id, then starts the profile flow with the viewed id and a source label. Selecting a row
     * goes to showTeamStats.
     */
    protected MemberListAdapter.MemberActionListener itemClickListener = new MemberListAdapter.MemberActionListener() {
        @Override
        public void onMemberInfoClick(LeaderBoardViewItem teamData) {
            NewEvents profileViewedEvent = new NewEvents("Competitor Profile Viewed", EventCategory.$UNKNOWN);
            profileViewedEvent.addProperty("useridviewed", Integer.valueOf(teamData.getUserId()));
            profileViewedEvent.addProperty("pageviewedfrom", "Leaderboard");
            profileViewedEvent.addProperty("currentuserid", Integer.valueOf(LeaderBoardFragment.this.appController.getUserId()));
            LeaderBoardFragment.this.appController.trackEvent(profileViewedEvent);
            FlowState flowState = new FlowState(FlowStates.MY_PROFILE);
            flowState.putExtra("userId", teamData.getUserId());
            flowState.putExtra(AppConstants.EXTRA_SOURCE, "tour leaderboard");
            LeaderBoardFragment.this.getBaseActivity().performFlowOperation(flowState);
        }

        @Override
        public void onMemberSelected(LeaderBoardViewItem teamData) {
            LeaderBoardFragment.this.showTeamStats(teamData);
        }
    };
    /**
     * Every fetchLeaderBoard call subscribes this same observer, so each new subscription replaces
     * the stored disposable.
     */
    protected Observer<ProfileLeaderBoardResponse> leaderBoardObserver = new Observer<ProfileLeaderBoardResponse>() {
        @Override
        public void onSubscribe(Disposable d) {
            // Stored so that onDestroy can cancel the request. The progress bar stays visible
            // until onError or handleResponse hides it.
            LeaderBoardFragment.this.disposable = d;
            LeaderBoardFragment.this.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onNext(ProfileLeaderBoardResponse response) {
            handleResponse(response);
        }

        @Override
        public void onError(Throwable e) {
            LeaderBoardFragment.this.progressBar.setVisibility(View.GONE);
            LeaderBoardFragment.this.showError(LeaderBoardFragment.this.getView(), "", DreamApplication.getInstance().getString(2131755340));
        }

        @Override
        public void onComplete() {
        }

        public void handleResponse(ProfileLeaderBoardResponse response) {
            // A preselected tour that is no longer listed falls back to the default leaderboard
            if (LeaderBoardFragment.this.selectedTourId != 0) {
                // The loop has no break, so if ids repeat the last match wins. Only whether any
                // tour matched matters here.
                LeaderTours matchingTour = null;
                if (response.getTours() != null) {
                    for (LeaderTours tour : response.getTours()) {
                        if (LeaderBoardFragment.this.selectedTourId == tour.getId()) {
                            matchingTour = tour;
                        }
                    }
                }
                // selectedTourId is reset before the refetch, so the next response skips this
                // check and the fallback runs at most once. The early return leaves the progress
                // bar visible for that refetch.
                if (matchingTour == null) {
                    LeaderBoardFragment.this.selectedTourId = 0;
                    LeaderBoardFragment.this.fetchLeaderBoard(0, true);
                    return;
                }
            }
            LeaderBoardFragment.this.progressBar.setVisibility(View.GONE);
            LeaderBoardFragment.this.selectionLayout.setVisibility(View.VISIBLE);
            if (response != null) {
                // An empty leaderboard shows the empty view and hides the list and header. The
                // adapter below still gets the response's view items.
                if (response.getLeaderboard().size() > 0) {
                    LeaderBoardFragment.this.empty.setVisibility(View.GONE);
                    LeaderBoardFragment.this.recyclerView.setVisibility(View.VISIBLE);
                    LeaderBoardFragment.this.headerLayout.setVisibility(View.VISIBLE);
                } else {
                    LeaderBoardFragment.this.empty.setVisibility(View.VISIBLE);
                    LeaderBoardFragment.this.recyclerView.setVisibility(View.GONE);
                    LeaderBoardFragment.this.headerLayout.setVisibility(View.GONE);
                }
                // Tours are set up only on the first response that carries them. Later responses,
                // such as after a spinner change, leave the spinner and its selection as they are.
                if (response.getTours() != null && response.getTours().size() > 0 && LeaderBoardFragment.this.tours.isEmpty()) {
                    LeaderBoardFragment.this.setupTours(response);
                }
                LeaderBoardFragment.this.leaderBoardAdapter.setItems(response.getViewItems(), LeaderBoardFragment.this.context);
            }
        }
    };
    View rootView;
    AdapterGroup concatAdapter;
    /**
     * Preselected tour id from the arguments. 0 means none, and the value is reset to 0 once used.
     */
    int selectedTourId;
    /**
     * Preselected user whose team stats open automatically. 0 means none, and the value is reset
     * after the first tour list arrives.
     */
    int selectedUserId;
    LeaderboardRepository leaderBoardService;
    MemberListAdapter leaderBoardAdapter;
    Context context;
    Disposable disposable;
    LeaderTours selectedTour;
    List<LeaderTours> tours = new ArrayList<>();
    /**
     * Stays false until the spinner's first onItemSelected, which comes from setting up the
     * adapter and not from the user.
     */
    boolean spinnerInitialized = false;

    /**
     * Pass 0 for either id to mean no preselection. onCreate reads both back with 0 as the
     * default.
     */
    public static LeaderBoardFragment newInstance(int selectedTour, int selectedUser) {
        LeaderBoardFragment fragment = new LeaderBoardFragment();
        Bundle args = new Bundle();
        args.putInt("selectedTourId", selectedTour);
        args.putInt("selectedUserId", selectedUser);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is used without a null check, so the fragment must be created through
        // newInstance.
        this.selectedTourId = getArguments().getInt("selectedTourId", 0);
        this.selectedUserId = getArguments().getInt("selectedUserId", 0);
        this.context = getContext();
        this.leaderBoardService = new LeaderboardRepository();
        // The member adapter is wrapped in an AdapterGroup, so the recycler view gets one combined
        // adapter.
        this.concatAdapter = new AdapterGroup();
        this.leaderBoardAdapter = new MemberListAdapter(this.itemClickListener);
        this.concatAdapter.addAdapter(this.leaderBoardAdapter);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept across view recreation. Binding, adapter setup, the listener
        // and the first fetch happen once per fragment instance; only the title is set again.
        if (this.rootView != null) {
            setTitle(getString(2131755475));
            return this.rootView;
        }
        this.rootView = inflater.inflate(2131427596, null);
        ButterKnife.bind(this, this.rootView);
        setTitle(getString(2131755475));
        AppUtils.setProgressBarColor(this.progressBar, getContext());
        this.recyclerView.setLayoutManager(new MLinearLayoutManager(getContext()));
        this.recyclerView.setAdapter(this.concatAdapter);
        // First fetch with isfirst true. It uses the preselected tour id, or 0 if none was given.
        fetchLeaderBoard(this.selectedTourId, true);
        this.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The first selection comes from populating the spinner, not from the user
                if (LeaderBoardFragment.this.spinnerInitialized) {
                    // The spinner position indexes tours. setupTours gave the spinner adapter the
                    // same list, so positions match. isfirst is false for user-driven changes.
                    LeaderBoardFragment.this.fetchLeaderBoard(LeaderBoardFragment.this.tours.get(i).getId(), false);
                    LeaderBoardFragment.this.selectedTour = LeaderBoardFragment.this.tours.get(i);
                    NewEvents newEvents = new NewEvents("Leaderboard Tour Selected", EventCategory.$UNKNOWN);
                    // The platform value is a fixed string rebuilt by decode and interned.
                    newEvents.addProperty("platform", decode((short) -60, (byte) -13, 1821197253, -1565850980, -109).intern());
                    newEvents.addProperty("tourId", Integer.valueOf(LeaderBoardFragment.this.tours.get(i).getId()));
                    newEvents.addProperty("tourName", LeaderBoardFragment.this.tours.get(i).getTourName());
                    newEvents.addProperty("source", "Global Leaderboard");
                    LeaderBoardFragment.this.appController.trackEvent(newEvents);
                }
                LeaderBoardFragment.this.spinnerInitialized = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        return this.rootView;
    }

    // Rebuilds a string kept in encoded form in ENCODED_DATA
    private static String decode(short shift, byte mask, int offset, int firstChar, int lengthOffset) {
        StringBuilder builder = new StringBuilder();
        // The length is LENGTH_BASE plus lengthOffset. If that sum is -1, the length is read from
        // the table entry at INDEX_BASE plus offset.
        int length = LENGTH_BASE + lengthOffset;
        boolean lengthStored = length == -1;
        if (lengthStored) {
            length = (byte) (ENCODED_DATA[INDEX_BASE + offset] + LENGTH_BASE);
        }
        if (length > 0) {
            // Reading goes backward from this index. When the length is stored, the start moves
            // one slot later, so the length entry itself is never read as a character.
            int index = offset + length - 2 + INDEX_BASE + (lengthStored ? 1 : 0);
            char c = (char) (CHAR_BASE + firstChar);
            builder.append(c);
            for (int k = 1; k < length; k++) {
                // Each later character is the previous character plus a table byte, after adding
                // shift and XORing with mask. The table therefore holds differences between
                // characters.
                c = (char) (((byte) (ENCODED_DATA[index--] + shift) ^ mask) + c);
                builder.append(c);
            }
        }
        return builder.toString();
    }

    private void fetchLeaderBoard(int tour_id, boolean isfirst) {
        // Results are delivered on the main thread because the observer touches views. The
        // subscription is saved in onSubscribe, not here.
        this.leaderBoardService.getProfileLeaderboard(new ProfileLeaderBoardRequest(tour_id, isfirst, this.provider.getDevice(), this.provider.getEventData())).observeOn(AndroidSchedulers.mainThread()).subscribe(this.leaderBoardObserver);
    }

    public void setupTours(ProfileLeaderBoardResponse response) {
        // tours becomes the same list the spinner adapter shows, which onItemSelected relies on.
        this.tours = response.getTours();
        LeaderTours tour = null;
        if (this.selectedTourId != 0) {
            for (LeaderTours tour1 : response.getTours()) {
                if (tour1.getId() == this.selectedTourId) {
                    tour = tour1;
                    break;
                }
            }
            // Cleared whether or not a match was found, so the preselection applies only to the
            // first tour list.
            this.selectedTourId = 0;
        }
        // With no match the first tour becomes selectedTour. This relies on handleResponse calling
        // this only when the tour list is non-empty.
        this.selectedTour = tour != null ? tour : this.tours.get(0);
        this.spinner.setAdapter(new TourSpinnerAdapter(this.spinner.getContext(), response.getTours()));
        // The first onItemSelected caused by this setup is ignored through spinnerInitialized, so
        // it starts no second fetch.
        this.spinner.setSelection(response.getTours().indexOf(tour));
        // The preselected user is looked up only in this first response's items and cleared
        // afterwards. If that user is not there, nothing opens.
        if (this.selectedUserId != 0) {
            LeaderBoardViewItem selectedUserItem = null;
            for (LeaderBoardViewItem item : response.getViewItems()) {
                if (item.getUserId() == this.selectedUserId) {
                    selectedUserItem = item;
                    break;
                }
            }
            this.selectedUserId = 0;
            if (selectedUserItem != null) {
                showTeamStats(selectedUserItem);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the latest request so its observer does not touch views after the fragment is
        // destroyed.
        if (this.disposable != null) {
            this.disposable.dispose();
        }
    }

    private void showTeamStats(LeaderBoardViewItem teamData) {
        // A row whose rank is the string "-" shows an error message instead of the stats screen.
        if ("-".equalsIgnoreCase(teamData.getRank())) {
            showError(getView(), "", DreamApplication.getInstance().getString(2131755476));
            return;
        }
        NewEvents newEvents = new NewEvents("Team Stats Viewed", EventCategory.$UNKNOWN);
        newEvents.addProperty("useridviewed", Integer.valueOf(teamData.getUserId()));
        newEvents.addProperty("currentuserid", Integer.valueOf(this.appController.getUserId()));
        // selectedTour stays null until setupTours runs, so tourId is logged only once a tour is
        // known.
        if (this.selectedTour != null) {
            newEvents.addProperty("tourId", Integer.valueOf(this.selectedTour.getId()));
        }
        // The stats fragment is pushed through the host's fragment helper, which assumes the host
        // is LeaderBoardActivity. It receives selectedTour, which may still be null.
        this.appController.trackEvent(newEvents);
        ((LeaderBoardActivity) getBaseActivity()).getFragmentHelper().addFragment(LeaderboardTeamStatsFragment.newInstance(teamData, this.selectedTour), "");
    }
}
