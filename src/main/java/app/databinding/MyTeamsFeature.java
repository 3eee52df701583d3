/*
 * Fetches the user's teams for the current round and tour over HTTP, decorates each team for
 * display, and also exposes a GraphQL team fetch and team switching. Both load methods build the
 * same request from the device info, event data and the MatchProvider singleton's round and tour
 * ids, enqueue it, store the raw response in selectionState, then run a marking step before
 * handing the response to the callback. Marking sets joined or selected flags, captain and
 * vice-captain names with preview view models, and per-type player counts; the preview view models
 * come from a blocking message-pool request made inside the success callback.
 */
package app.databinding;

import retrofit2.Call;

import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Dream11.messagepool.RequestType;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.GameConfig;
import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.Model.MatchesDetails;
import com.app.dream11.Model.MyTeamModel;
import com.app.dream11.Model.MyTeamResponse;
import com.app.dream11.Model.PlayersBean;
import com.app.dream11.Model.RoundInfo;
import com.app.dream11.Model.RoundPlayerRequest;
import com.app.dream11.Model.SportPlayerType;
import com.app.dream11.Model.SwitchTeamRequest;
import com.app.dream11.TeamSelection.TeamPreivew.PreviewPlayerInfo;
import com.app.dream11.core.service.graphql.FetchTeamQuery;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import io.reactivex.Observable;

public class MyTeamsFeature extends BaseLeagueRepository {

	private final DeviceInfo device;
	private MatchProvider gameData;
	ServiceLocator service;


	public MyTeamsFeature(ServiceProvider apiManager,
				   IAppDataProvider dataProvider,
				   LeagueSelectionState repositoryDeps,
				   RequestBroker handler,
				   MatchProvider gameData) {

		super(apiManager, dataProvider, repositoryDeps, handler);

		this.service = apiManager.getServiceLocator();

		this.device = dataProvider.getDevice();

		this.gameData=gameData;
	}

	@SuppressWarnings("unused")
	public void loadMyTeams(String selectedMyTeamIds, ResultObserver<MyTeamResponse, ErrorModel> callback) {
		// Round and tour ids come from the process-wide MatchProvider instance; the gameData field
		// passed to the constructor goes only into the request body.
		MatchProvider matchCentreBean = MatchProvider.getInstance();

		RoundPlayerRequest request = new RoundPlayerRequest(
				device,
				dataProvider.getEventData(),
				gameData);

		request.setRoundId(matchCentreBean.getMatchCentreBean().getRoundId());
		request.setTourId(matchCentreBean.getMatchCentreBean().getTourId());

		Call<MyTeamResponse> apiRequest = service.getHttpInterface().getMyTeams(request);

		ResponseCallback<MyTeamResponse> observer = new ResponseCallback<MyTeamResponse>() {
			@Override
			public void onSuccess(MyTeamResponse myTeamResponse) {
				// The response is stored before marking; on error neither storing nor marking
				// happens.
				selectionState.setMyTeamResponse(myTeamResponse);
				callback.onNext(markJoinedTeams(selectedMyTeamIds, myTeamResponse));
			}

			@Override
			public void onError(ErrorModel errorModel) {
				callback.onError(errorModel);
			}
		};
		apiRequest.enqueue(new ApiCallback<>(observer));

	}

	/* To set the flag weather to use this as a preselected */
	private MyTeamResponse markJoinedTeams(String selectedMyTeamIds, MyTeamResponse myTeamResponse) {
		String[] selectedMyTeamIdsArray = null;
		// Null or empty ids leave the array null and no team is marked joined; "12,40" becomes
		// ["12","40"], and Integer.valueOf throws NumberFormatException on any piece that is not a
		// plain integer, such as " 40" with a leading space.
		if (selectedMyTeamIds != null && !selectedMyTeamIds.isEmpty()){
			selectedMyTeamIdsArray = selectedMyTeamIds.split(",");
		}
		if (AppUtils.isNotEmptyCollection(myTeamResponse.getUserTeams())) {
			for (int i = 0; i < myTeamResponse.getUserTeams().size(); i++) {
				int team1Count = 0;
				int team2Count = 0;
				MyTeamModel teamModel = myTeamResponse.getUserTeams().get(i);

				if (selectedMyTeamIdsArray != null && selectedMyTeamIdsArray.length > 0) {
					for (int j = 0; j < selectedMyTeamIdsArray.length; j++) {
						if (teamModel.getTeamId() == Integer.valueOf(selectedMyTeamIdsArray[j]))
							teamModel.setUserJoinedWithTeam(true);
					}
				}

				if(myTeamResponse!=null && myTeamResponse.getUserTeams()!=null && myTeamResponse.getUserTeams().size()>0) {
					// Runs once per player; each pass calls setCaptain and setViceCaptain, which
					// scan the whole team and make a blocking preview request for every flagged
					// player.
					for (int j = 0; j < teamModel.getUserTeam().size(); j++) {
						setCaptain(teamModel,myTeamResponse.getRoundInfo());
						setViceCaptain(teamModel,myTeamResponse.getRoundInfo());
					}
					teamModel.setAllPlayerCount(countPlayerTypes(teamModel));
				}

				String teamName1 = "";
				String teamName2 = "";
				int teamId1 = 0;
				// Team names and the first team's id come from the first match entry only; without
				// match info teamId1 stays 0 and both names stay empty.
				if (myTeamResponse.getRoundInfo() != null && AppUtils.isNotEmptyCollection(myTeamResponse.getRoundInfo().getMatchInfo())) {
					teamName1 = myTeamResponse.getRoundInfo().getMatchInfo().get(0).getTeamName1();
					teamId1 = myTeamResponse.getRoundInfo().getMatchInfo().get(0).getTeamId1();
					teamName2 = myTeamResponse.getRoundInfo().getMatchInfo().get(0).getTeamName2();
					myTeamResponse.getRoundInfo().getMatchInfo().get(0).getTeamId2();
				}

				// A player counts toward team 1 only when its squad id equals teamId1; every other
				// player counts toward team 2, so squads 7, 7, 9 with teamId1 of 7 give counts 2
				// and 1.
				for(PlayersBean playersBean : teamModel.getUserTeam()){
						if(teamId1 == playersBean.getSquadId()){
								team1Count+=1;
						}else{
								team2Count+=1;
						}
				}

				teamModel.setTeam1Count(team1Count);
				teamModel.setTeam2Count(team2Count);
				teamModel.setTeamName1(teamName1);
				teamModel.setTeamName2(teamName2);

			}
		}
		return myTeamResponse;
	}

	/**
	 * Counts players by squad player type id, then rebuilds the map in the order of the game
	 * config's player types, keyed by each type's getGamePlayerType value instead of its id.
	 */
	private LinkedHashMap<String, Integer> countPlayerTypes(final MyTeamModel matchBean) {
		LinkedHashMap<String, Integer> playerTypeCountMap = new LinkedHashMap<>();
		for (int i = 0; i < matchBean.getUserTeam().size(); i++) {
			String playerType = String.valueOf(matchBean.getUserTeam().get(i).getSquadPlayerTypeId());
			int count = 1;
			if (playerTypeCountMap.get(playerType) != null) {
				count = playerTypeCountMap.get(playerType) + 1;
			}
			playerTypeCountMap.put(playerType, count);
		}
		GameConfig game = new GameConfigProvider().getGameConfig();
		List<String> keys = new ArrayList<String>(playerTypeCountMap.keySet());
		LinkedHashMap<String, Integer> sortedplayerTypeCountMap = new LinkedHashMap<>();

		for (int i = 0; i < game.getPlayerTypesInOrder().size(); i++) {
			SportPlayerType sportPlayerType = game.getPlayerTypeById(game.getPlayerTypesInOrder().get(i).getGamePlayerTypeId());
			for (int j = 0; j < keys.size(); j++) {
				// Ids match case-insensitively, and counts whose type id is absent from the
				// config's ordered list never reach the sorted map. For type ids "1", "1", "2" the
				// first map is {1=2, 2=1}; if the config orders type 2 before type 1, the result
				// holds type 2's name with 1, then type 1's name with 2.
				if (sportPlayerType.getGamePlayerTypeId().equalsIgnoreCase(keys.get(j))) {
					Integer count = playerTypeCountMap.get(keys.get(j));
					playerTypeCountMap.remove(keys.get(j));
					sortedplayerTypeCountMap.put(sportPlayerType.getGamePlayerType(), count);
				}
			}
		}
		return sortedplayerTypeCountMap;
	}

	private MyTeamModel setViceCaptain(MyTeamModel teamModel,RoundInfo roundInfo) {
		for (int j = 0; j < teamModel.getUserTeam().size(); j++) {
			// A flag value of exactly 1 marks the vice-captain; if several players carry it, the
			// last one scanned sets the name and view model.
			if(teamModel.getUserTeam().get(j).isviceCaptain()==1){
				teamModel.setViceCaptainName(teamModel.getUserTeam().get(j).getSquadPlayerName());
				PlayersBean playersBean = teamModel.getUserTeam().get(j);
				PreviewPlayerInfo vm = buildPreviewVm(roundInfo, playersBean);
				vm.setShouldShowSubtitle(false);
				teamModel.setViceCaptainVM(vm);
			}
		}
		return teamModel;
	}

	private MyTeamModel setCaptain(MyTeamModel teamModel, RoundInfo roundInfo) {

		for (int j = 0; j < teamModel.getUserTeam().size(); j++) {
			// Same rule as setViceCaptain: the last player with isCaptain equal to 1 sets the
			// captain name and view model.
			if(teamModel.getUserTeam().get(j).isCaptain()==1){
				teamModel.setCaptainName(teamModel.getUserTeam().get(j).getSquadPlayerName());
				PlayersBean playersBean = teamModel.getUserTeam().get(j);
				PreviewPlayerInfo vm = buildPreviewVm(roundInfo, playersBean);
				vm.setShouldShowSubtitle(false);
				teamModel.setCaptainVM(vm);
			}
		}
		return teamModel;
	}

	private PreviewPlayerInfo buildPreviewVm(final RoundInfo roundInfo, final PlayersBean playersBean) {
		// blockingFirst holds the calling thread until the active game config arrives and the
		// message pool answers the GET_TEAM_PREVIEW_PLAYER_VM request; the response data is cast
		// to PreviewPlayerInfo.
		return getActiveGameObservable()
				.switchMap(gameConfig -> messagePool.request(
						new BaseRequest<>(
								RequestType.GET_TEAM_PREVIEW_PLAYER_VM,
								new PlayerPreviewRequest(playersBean, false, gameConfig, roundInfo))).map
						(response -> (PreviewPlayerInfo) response.getData()))
				.blockingFirst();
	}

	@SuppressWarnings("unused")
	public void loadMyTeamsForIds(List<Integer> myTeamIds, ResultObserver<MyTeamResponse, ErrorModel> callback) {
		MatchProvider matchCentreBean = MatchProvider.getInstance();

		RoundPlayerRequest request = new RoundPlayerRequest(
				device,
				dataProvider.getEventData(),
				gameData);

		request.setRoundId(matchCentreBean.getMatchCentreBean().getRoundId());
		request.setTourId(matchCentreBean.getMatchCentreBean().getTourId());

		Call<MyTeamResponse> apiRequest = service.getHttpInterface().getMyTeams(request);

		ResponseCallback<MyTeamResponse> observer = new ResponseCallback<MyTeamResponse>() {
			@Override
			public void onSuccess(MyTeamResponse myTeamResponse) {
				selectionState.setMyTeamResponse(myTeamResponse);
				// Marking here takes a list of ids, sets selected as well as joined, and does not
				// fill the per-team counts or team names that markJoinedTeams sets.
				callback.onNext(markSelectedTeams(myTeamIds, myTeamResponse));
			}

			@Override
			public void onError(ErrorModel errorModel) {
				callback.onError(errorModel);
			}
		};
		apiRequest.enqueue(new ApiCallback<>(observer));
	}
	
	private MyTeamResponse markSelectedTeams(List<Integer> myTeamIds, MyTeamResponse myTeamResponse) {
		for (int i = 0; i < myTeamResponse.getUserTeams().size(); i++) {
			if (myTeamIds != null && myTeamIds.size() > 0) {
				for (int j = 0; j < myTeamIds.size(); j++) {
					// A match sets both flags and stops scanning ids for that team; teams not in
					// the list keep whatever flags the response carried.
					if (myTeamResponse.getUserTeams().get(i).getTeamId() == myTeamIds.get(j)){
						myTeamResponse.getUserTeams().get(i).setUserJoinedWithTeam(true);
						myTeamResponse.getUserTeams().get(i).setSelected(true);
						break;
					}
				}
			}

			for (int j = 0; j < myTeamResponse.getUserTeams().get(i).getUserTeam().size(); j++) {
				setCaptain(myTeamResponse.getUserTeams().get(i),myTeamResponse.getRoundInfo());
				setViceCaptain(myTeamResponse.getUserTeams().get(i),myTeamResponse.getRoundInfo());
			}
			myTeamResponse.getUserTeams().get(i).setAllPlayerCount(countPlayerTypes(myTeamResponse.getUserTeams().get(i)));

		}
		return myTeamResponse;
	}

	public Observable<ApiResponse3<FetchTeamQuery.Data>> fetchTeam(int teamId, int tourId, int matchId) {
		// switchMap drops an in-flight fetch whenever the active game config emits again and
		// starts a new one with that config's WLS slug.
		return getActiveGameConfigs()
				.switchMap(gameConfig -> {
					String wlsSlug = gameConfig.getWLSSlug();

					return service.getApiService()
							.fetchTeam(teamId, wlsSlug, tourId, matchId);
				});
	}

	public Observable<ApiResponse> switchTeam(SwitchTeamRequest switchTeamRequest) {
		return service.getHttpInterface().switchTeams(switchTeamRequest);
	}
}
