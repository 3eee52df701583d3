/*
 * Reads the invite code and sends it with the current round id to
 * LeagueListingViewModel.joinLeagueByInviteCode, showing a progress bar between the callback's
 * onStart and onComplete. On success the response's rounds and contest are stored and
 * LEAGUE_DETAILS is opened through performFlowOperation. Errors go to showError.
 */
package com.app.dream11.LeagueListing;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.InveCodeDetailsResponse;
import com.app.dream11.Model.LeagueInfo;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11Pro.R;

import app.databinding.ErrorCallback;
import app.databinding.LeagueListingViewModel;
import app.databinding.MatchProvider;

/**
 * Join a contest by its invite code (flow state INVITE): the code is looked up and the contest it
 * names opens in its details, where it is joined.
 */
public class InviteCodeFragment extends BaseFragment {
    private View rootView;
    private EditText codeInput;
    private View progressBar;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_invite_code, container, false);
        codeInput = rootView.findViewById(R.id.invite_code);
        progressBar = rootView.findViewById(R.id.progress_bar);
        rootView.findViewById(R.id.join_with_code).setOnClickListener(v -> submitCode());
        return rootView;
    }

    private void submitCode() {
        String code = codeInput.getText().toString().trim();
        // A blank or whitespace-only code sets an error on the field and sends no request.
        if (TextUtils.isEmpty(code)) {
            codeInput.setError(getString(R.string.invite_code_required));
            return;
        }
        // Round id 0 is sent when MatchProvider has no match-centre bean.
        new LeagueListingViewModel().joinLeagueByInviteCode(
                MatchProvider.getInstance().getMatchCentreBean() != null
                        ? MatchProvider.getInstance().getMatchCentreBean().getRoundId() : 0,
                code, new ErrorCallback() {
                    @Override
                    public void onStart() {
                        progressBar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // data is cast unchecked; anything other than an InveCodeDetailsResponse
                        // throws ClassCastException here.
                        openContest((InveCodeDetailsResponse) data);
                    }

                    @Override
                    public void onError(ErrorModel error) {
                        showError(rootView, error);
                    }
                });
    }

    private void openContest(InveCodeDetailsResponse response) {
        LeagueInfo leagueInfo = response.getLeagueInfo();
        // The match provider's bean is replaced with the response's rounds before the league is
        // selected and the details are opened.
        MatchProvider.getInstance().setMatchCentreBean(response.getRounds());
        // LeagueDetailsFragment reads this selection back through its own LeagueListingViewModel.
        // It keeps it only when its leagueId equals the leagueId extra set below.
        new LeagueListingViewModel().selectLeague(leagueInfo);
        FlowState state = new FlowState(FlowStates.LEAGUE_DETAILS);
        // These keys must match LeagueDetailsFragment.getExtraInt exactly; a key spelled "tourId"
        // would read there as 0.
        state.putExtra("tourID", leagueInfo.getTourId());
        state.putExtra("roundID", leagueInfo.getRoundId());
        state.putExtra("leagueId", leagueInfo.getLeagueId());
        performFlowOperation(state);
    }
}
