/*
 * Presenter for a league's teams. It pulls its dependencies from the application's manager and
 * adds loading, mapping and flag helpers on top of LeagueMemberMapper. loadMyTeam and
 * loadTeamsByIds both call onStart before the request, then call onComplete before passing either
 * the response or the error to the callback, so the caller can show and hide loading around one
 * result. getLeagueMemberVMs turns the member response already held by the league listing into
 * view models.
 */
package app.databinding;

import com.app.dream11.LeagueListing.LeagueListingFeature;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.LeagueMember;
import com.app.dream11.Model.LeagueMemberResponse;
import com.app.dream11.Model.MyTeamResponse;
import com.app.dream11.Model.SwitchTeamRequest;
import com.app.dream11.Model.ViewModel.LeagueMemberVM;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.core.app.BaseApplication;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Observable;

public class LeagueTeamPresenter extends LeagueMemberMapper {

    private MyTeamsFeature leagueRepository;
    private LeagueListingFeature leagueFeature;
    private FollowManager flowManager;


    public LeagueTeamPresenter() {
        // The same league listing object goes to the superclass constructor and is also kept in
        // leagueFeature.
        super(BaseApplication.getInstance().getManager().getLeagueListing());
        leagueRepository = BaseApplication.getInstance().getManager().getMyTeamsFeature();
        leagueFeature = BaseApplication.getInstance().getManager().getLeagueListing();
        flowManager = BaseApplication.getInstance().getManager().getFollowManager();
    }

    public void loadMyTeam(String teamId, ErrorCallback errorCallback) {
        // onStart is called before the request is issued, so loading begins even if the result
        // arrives at once.
        errorCallback.onStart();
        leagueRepository.loadMyTeams(teamId, new ResultObserver<MyTeamResponse, ErrorModel>() {
            @Override
            public void onError(ErrorModel error) {
                handleError(error);
            }

            @Override
            public void onNext(MyTeamResponse myTeamResponse) {
                handleSuccess(myTeamResponse);
            }

            public void handleSuccess(MyTeamResponse data) {
                // onComplete comes before onSuccess, so loading has ended by the time the data is
                // handled.
                errorCallback.onComplete();
                errorCallback.onSuccess(data);
            }

            public void handleError(ErrorModel errorModel) {
                errorCallback.onComplete();
                errorCallback.onError(errorModel);
            }
        });
    }

    public FlowState getPostTeamFlowState(int teamId, int leaugeId, int videoId) {
        // The argument order differs from this method's parameters: the flow state is built with
        // team id, then video id, then league id.
        return flowManager.buildFlowState(FlowStates.POST_TEAM_TO_FEED_LEAGUE, teamId, videoId, leaugeId);
    }

    /**
     * Like loadMyTeam, errors hide loading again before the callback is told of the failure.
     */
    public void loadTeamsByIds(List<Integer> teamIds, ErrorCallback errorCallback) {
        errorCallback.onStart();
        leagueRepository.loadMyTeamsForIds(teamIds, new ResultObserver<MyTeamResponse, ErrorModel>() {
            @Override
            public void onError(ErrorModel error) {
                ignoreError(error);
            }

            @Override
            public void onNext(MyTeamResponse myTeamResponse) {
                handleSuccess(myTeamResponse);
            }

            public void handleSuccess(MyTeamResponse data) {
                errorCallback.onComplete();
                errorCallback.onSuccess(data);
            }

            // Despite its name, this passes the error on to the callback, exactly as handleError
            // does in loadMyTeam.
            public void ignoreError(ErrorModel errorModel) {
                errorCallback.onComplete();
                errorCallback.onError(errorModel);
            }
        });
    }

    public Observable<ApiResponse> switchTeam(SwitchTeamRequest request) {
        return leagueRepository.switchTeam(request);
    }

    public ArrayList<LeagueMemberVM> getLeagueMemberVMs() {
        ArrayList<LeagueMemberVM> memberVMs = new ArrayList<>();
        // Reads the response already held by the league listing; nothing is fetched here, and
        // every member is mapped with the same league info and match status.
        LeagueMemberResponse currentMembersResponse = this.leagueFeature.getCurrentMembersResponse();
        List<LeagueMember> teamList = currentMembersResponse.getUserJoinTeamList();
        for (LeagueMember team : teamList) {
            memberVMs.add(toMemberVM(team, currentMembersResponse.getLeagueInfo(), currentMembersResponse.getMatchStatus()));
        }
        return memberVMs;
    }

    public boolean isDreamTeamEnabled() {
        return leagueFeature.isDreamTeamEnabled();
    }

    public boolean isContestRedesignEnabled() {
        return leagueFeature.isContestRedesignEnabled();
    }
}
