/*
 * Turns a league listing response into a feature response holding one league type per section,
 * with each league tagged with its section's type, id, sequence number and title and marked if the
 * user joined it. toFeatureResponse takes the joined leagues from the response and passes both to
 * buildFeatureResponse, which calls buildLeagueTypes and then copies the rebuilt allLeagues onto
 * the model. buildLeagueList flattens the league types that pass AppUtils.isValid into one list.
 * The selection methods only read or write the shared LeagueSelectionState.
 */
package app.databinding;

import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.Model.JoinedLeagues;
import com.app.dream11.Model.LeagueInfo;
import com.app.dream11.Model.LeagueListSectionResponse;
import com.app.dream11.Model.LeagueListingFeatureResponse;
import com.app.dream11.Model.LeagueListingResponse;
import com.app.dream11.Model.LeagueType;
import com.app.dream11.Model.SectionConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for league-list view models: turns a listing response into per-section league types and
 * delegates selection state to the injected LeagueSelectionState.
 */
public abstract class BaseLeagueRepository extends BaseViewModel {

	protected ServiceLocator router;
	protected BasePrefs screenInfo;
	protected StorageProvider deviceInfo;
	protected LeagueSelectionState selectionState;
	/**
	 * Set to a new empty list at the start of each buildLeagueTypes call and filled with every
	 * section's league objects, so it stays null until the first build.
	 */
	ArrayList<LeagueInfo> allLeagues ;
	/**
	 * Gets every tagged league appended on each build and is not reset by any method in this
	 * class.
	 */
	List<LeagueInfo> sectionLeagues=new ArrayList<>();

	public BaseLeagueRepository(ServiceProvider api,
			IAppDataProvider analyticsHandler, LeagueSelectionState selectedLeagueProvider,
			RequestBroker errorHandler) {
		super(analyticsHandler, api, errorHandler);

		this.router = api.getServiceLocator();
		this.selectionState = selectedLeagueProvider;
		this.deviceInfo = analyticsHandler.getDevice().getStorage();
		// Reads from deviceInfo, so it must run after the line that sets deviceInfo.
		this.screenInfo = deviceInfo.getCache();
	}

	/**
	 * Get selected league count
	 */
	public int getSelectedCount() {
		// Returns the position stored in the selection state by updateSelection.
		return this.selectionState.getSelectedIndex();
	}

	public LeagueInfo getSelectedLeague() {
		return this.selectionState.getLeagueInfo();
	}

	/**
	 * check if item is selected
	 */
	public boolean isSelectionActive() {
		return this.selectionState.isSelected();
	}

	/**
	 * Collects the leagues of all valid sections
	 * @param response
	 */
	public List<LeagueInfo> buildLeagueList(LeagueListingResponse response) {
		List<LeagueInfo> leagues = new ArrayList<>();

		// A null response gives an empty list.
		if (response != null) {
			LeagueListingFeatureResponse modelResponse = toFeatureResponse(response);
			List<LeagueType> leaguesBySections = modelResponse.getLeagueTypes();
			for (LeagueType item : leaguesBySections) {
				// Only league types that AppUtils.isValid accepts add their leagues; the others
				// are skipped as a whole.
				if(AppUtils.isValid(item)) {
					leagues.addAll(item.getLeagueInfoList());
				}
			}
		}

		return leagues;
	}

	/**
	 * Converting response to FeatureResponse
	 * @param response
	 */
	public LeagueListingFeatureResponse toFeatureResponse(LeagueListingResponse response) {
		if (response != null) {
			JoinedLeagues joinedLeagues = response.getJoinedLeagues();
			return buildFeatureResponse(joinedLeagues, response);
		} else {
			// With no response, the model gets no joined leagues, no round info and an empty list
			// of league types.
			return buildFeatureResponse(null, null);
		}
	}

	/** Builds the feature response from the joined leagues and the listing response */
	public LeagueListingFeatureResponse buildFeatureResponse(JoinedLeagues joinedLeagues,
															 LeagueListingResponse response) {
		LeagueListingFeatureResponse model = new LeagueListingFeatureResponse();
		model.setJoinedLeagues(joinedLeagues);

		if (response != null) {
			model.setRoundInfo(response.getRoundInfo());
		}

		List<LeagueType> leaguesBySections = buildLeagueTypes(response, joinedLeagues);
		model.setLeagueTypes(leaguesBySections);
		// Must come after buildLeagueTypes, since that call replaces allLeagues; swapping the two
		// lines would put the previous build's list on the model.
		model.setAllLeagues(allLeagues);
		return model;
	}

	/**
	 * Updates the selected league, its position and the selection flag
	 * @param league
	 * @param position
	 * @param isSelected
	 */
	public void updateSelection(LeagueInfo league, int position, boolean isSelected) {
		selectionState.setLeagueInfo(league);
		selectionState.setSelectedIndex(position);
		selectionState.setSelected(isSelected);
	}

	public void selectLeague(LeagueInfo league) {
		selectionState.setLeagueInfo(league);
	}

	private List<LeagueType> buildLeagueTypes(LeagueListingResponse response, JoinedLeagues leagues) {

		allLeagues = new ArrayList<>();

		List<LeagueType> leagueTypes = new ArrayList<>();

		// The early return still leaves allLeagues as the new empty list.
		if (response == null || response.getSections() == null) return leagueTypes;

		for (LeagueListSectionResponse sectionResponse : response.getSections()) {
			// A section with a null league list adds nothing to allLeagues but still gets an empty
			// league type below.
			if (sectionResponse.getLeagues() != null) {
				allLeagues.addAll(sectionResponse.getLeagues());
			}
			SectionConfig sectionConfig = sectionResponse.getSectionConfig();

			ArrayList<LeagueInfo> leagueInfoList = new ArrayList<>();
			if (sectionResponse.getLeagues() != null) {
				for (LeagueInfo league : sectionResponse.getLeagues()) {
					// Reads the section config for every league, so any section that has leagues
					// needs a non-null config.
					league.setLeagueSubType(sectionConfig.getType());
					league.setSectionID(sectionConfig.getId());
					league.setSectionSequenceNumber(sectionConfig.getSequenceNumber());
					league.setSectionTitle(sectionConfig.getTitle());
					// markJoined changes the league in place and returns the same object, so
					// allLeagues also sees these tags.
					LeagueInfo popularLeague = markJoined(leagues, league);
					sectionLeagues.add(popularLeague);
					leagueInfoList.add(popularLeague);
				}
			}

			LeagueType leagueType = createLeagueType(leagueInfoList, sectionResponse.getSectionConfig());
			leagueTypes.add(leagueType);
		}

		return leagueTypes;

	}
	/** Flags every joined league as joined and copies the joined count onto the matching league. */
	private LeagueInfo markJoined(JoinedLeagues joinedLeagues, LeagueInfo leagueInfo) {
		// Needs non-null joined leagues with a non-null list. For joined ids 5 and 9 and a league
		// with id 9, both joined entries are flagged, and the league is flagged joined and given
		// entry 9's joined count.
		for(int i = 0; i<joinedLeagues.getLeagues().size(); i++) {
			joinedLeagues.getLeagues().get(i).setUserJoined(true);
			if (leagueInfo.getLeagueId() == joinedLeagues.getLeagues().get(i).getLeagueId()) {
				leagueInfo.setUserJoined(true);
				leagueInfo.setJoinedCnt (joinedLeagues.getLeagues().get(i).getJoinedCnt());
			}
		} return leagueInfo;
	}
	private LeagueType createLeagueType(List<LeagueInfo> leagues, SectionConfig sectionConfig) {
		LeagueType leagueType = new LeagueType();
		leagueType.setLeagueInfoList(leagues);
		leagueType.setSectionConfig(sectionConfig);
		return leagueType;
	}
}
