package app.databinding;

import android.support.annotation.NonNull;

import com.app.dream11.Integration.EventTracker;
import com.app.dream11.LeagueListing.LeagueListingFeature;
import com.app.dream11.LeagueListing.LeagueSectionType;
import com.app.dream11.LeagueListing.scorecard.model.ScoreResponse;
import com.app.dream11.Model.ApplyLeagueFiltersItem;
import com.app.dream11.Model.CreatePrivateLeagueRequest;
import com.app.dream11.Model.DownloadPdfRequest;
import com.app.dream11.Model.DreamTeamResponse;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.FilterOption;
import com.app.dream11.Model.FilterResponse;
import com.app.dream11.Model.InfoTextModel;
import com.app.dream11.Model.InveCodeDetailsResponse;
import com.app.dream11.Model.LeagueFilter;
import com.app.dream11.Model.LeagueInfo;
import com.app.dream11.Model.LeagueListingFeatureResponse;
import com.app.dream11.Model.LeagueMember;
import com.app.dream11.Model.LeagueMemberResponse;
import com.app.dream11.Model.LeagueType;
import com.app.dream11.Model.MatchCentreBean;
import com.app.dream11.Model.MyLeaguesResponse;
import com.app.dream11.Model.MyTeamResponse;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Model.OfferResponse;
import com.app.dream11.Model.PdfLinkResponse;
import com.app.dream11.Model.RoundMessageResponse;
import com.app.dream11.Model.SectionConfig;
import com.app.dream11.Model.SeeAllConfig;
import com.app.dream11.Model.ViewModel.FilterOptionViewItem;
import com.app.dream11.Model.ViewModel.FilterResponseViewItem;
import com.app.dream11.Model.ViewModel.LeagueFilterViewItem;
import com.app.dream11.Model.ViewModel.LeagueMemberResponseVM;
import com.app.dream11.Model.ViewModel.LeagueMemberVM;
import com.app.dream11.Model.WinnerBreakUpResponse;
import com.app.dream11.chat.ChatFeature;
import com.app.dream11.core.app.BaseApplication;
import com.google.common.base.Optional;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * View model for the league listing screen. It turns feature responses into listing state and
 * filter view items, forwards actions to the features it pulls from the application manager, and
 * sends analytics events.
 */
public class LeagueListingViewModel extends LeagueMemberMapper {

    private LeagueListingFeature leagueListingFeature;
    private LeagueFilterViewModel filterFeature;
    private GameConfigRepository teamFeature;
    private MyTeamsFeature accountFeature;
    private ChatFeature chatFeature;

    /**
     * Every collaborator comes from the application-wide manager, so the application instance must
     * be set up before this view model is built. The parent receives the same league listing
     * feature that this class keeps in its own field.
     */
    public LeagueListingViewModel() {
        super(BaseApplication.getInstance().getManager().getLeagueListing());
        leagueListingFeature = BaseApplication.getInstance().getManager().getLeagueListing();
        filterFeature = BaseApplication.getInstance().getManager().getLeagueFilterViewModel();
        teamFeature = BaseApplication.getInstance().getManager().getGameConfigRepository();
        accountFeature = BaseApplication.getInstance().getManager().getMyTeamsFeature();
        teamHelper = BaseApplication.getInstance().getManager().getContestRepository();
        chatFeature = BaseApplication.getInstance().getManager().getChat();
    }

    public MatchCentreBean getMatchCentreBean() {
        return leagueListingFeature.getMatchCentreBean();
    }

    public Observable<LeagueListState> loadLeagueListing(String sectionId, boolean forceReload, boolean withGroupMatch) {

        // The second argument is false here, so the feature is asked for leagues without merging.
        // The third argument reads the filter state at the moment of the call, so a filter applied
        // later does not change a fetch that has already started.
        Observable<LeagueListingFeatureResponse> leaguesObservable = leagueListingFeature.fetchLeagues(forceReload, false, isFilterApplied());

        return leaguesObservable.map(response -> buildLeagueListing(sectionId, response, withGroupMatch));

    }

    public Observable<LeagueListState> loadMergedLeagueListing(String sectionId, boolean forceReload, boolean withGroupMatch) {

        // Same as the plain load, except that merging is requested and each result is then
        // flattened into one league type by mergeLeagueTypes.
        Observable<LeagueListingFeatureResponse> leaguesObservable = leagueListingFeature.fetchLeagues(forceReload, true, isFilterApplied());

        return leaguesObservable.map(response -> buildLeagueListing(sectionId, response, withGroupMatch)).map(this::mergeLeagueTypes);

    }

    /**
     * Flattens every league type that has leagues into a single league type with no section
     * config, keeping source order. Section id, all-leagues count and see-all configs are not
     * copied into the new state.
     */
    @NonNull
    public LeagueListState mergeLeagueTypes(LeagueListState leagueListingState) {
        final LeagueListState listingState = new LeagueListState();
        final List<LeagueInfo> leagueInfoList = new ArrayList<>();
        // Types without leagues are skipped, so an input with no leagues gives one league type
        // with an empty list rather than no league type at all.
        for (int i = 0; i < leagueListingState.getLeagueTypes().size(); i++) {
            if (AppUtils.hasLeagues(leagueListingState.getLeagueTypes().get(i))) {
                leagueInfoList.addAll(leagueListingState.getLeagueTypes().get(i).getLeagueInfoList());
            }
        }
        final List<LeagueType> leagueTypes = new ArrayList<>();
        final LeagueType leagueType = new LeagueType();
        leagueType.setLeagueInfoList(leagueInfoList);
        leagueTypes.add(leagueType);
        listingState.setLeagueTypes(leagueTypes);
        // Joined leagues are copied first because buildJoinedLeagues on the new state reads them.
        // The result then replaces the copy, so keep the two calls in this order.
        listingState.setJoinedLeagues(leagueListingState.getJoinedLeagues());
        listingState.setRoundInfo(leagueListingState.getRoundInfo());
        listingState.setJoinedLeagues(listingState.buildJoinedLeagues());
        return listingState;
    }

    /**
     * Builds the listing state for one response. With group match on and the default section
     * selected, all leagues go into one league type. Otherwise each league type is kept, or only
     * those in the selected section when group match is on.
     */
    @NonNull
    public LeagueListState buildLeagueListing(String sectionId, LeagueListingFeatureResponse leagueTypeFeatureResponse, boolean withGroupMatch) {
        final LeagueListState listingState = new LeagueListState();
        listingState.setJoinedLeagues(leagueTypeFeatureResponse.getJoinedLeagues());
        listingState.setRoundInfo(leagueTypeFeatureResponse.getRoundInfo());
        listingState.setSectionId(sectionId);
        // The count comes from getAllLeagues() in either branch, so that list must be non-null
        // even when only league types are shown.
        listingState.setAllLeaguesCount(leagueTypeFeatureResponse.getAllLeagues().size());
        listingState.setSeeAllConfigs(buildSeeAllConfigMap(leagueTypeFeatureResponse.getSellAllConfig()));
        final List<LeagueType> leagueTypes = new ArrayList<>();
        // This is the section remembered by the feature. The sectionId argument is only stored on
        // the state and plays no part in choosing sections.
        int sectionPosition = leagueListingFeature.getSectionId();
        if (sectionPosition == LeagueListingFeature.defaultSectionId && withGroupMatch) {
            LeagueType type = new LeagueType();
            type.setLeagueInfoList(leagueTypeFeatureResponse.getAllLeagues());
            leagueTypes.add(type);
            listingState.setLeagueTypes(leagueTypes);
        } else {
            for (int i = 0; i < leagueTypeFeatureResponse.getLeagueTypes().size(); i++) {
                SectionConfig sectionConfig;
                // A league type is dropped only when group match is on, it has a section config,
                // and the config id differs from the selected section. A type with no section
                // config is always kept.
                if (withGroupMatch && (sectionConfig = leagueTypeFeatureResponse.getLeagueTypes().get(i).getSectionConfig()) != null && sectionPosition != sectionConfig.getId()) {
                    continue;
                }
                LeagueType type = new LeagueType();
                type.setLeagueInfoList(leagueTypeFeatureResponse.getLeagueTypes().get(i).getLeagueInfoList());
                // The config is read again because the assignment inside the skip test does not
                // run when withGroupMatch is false, since && stops early.
                sectionConfig = leagueTypeFeatureResponse.getLeagueTypes().get(i).getSectionConfig();
                type.setSectionConfig(sectionConfig);
                if (sectionConfig != null) {
                    type.setLeagueSectionType(getLeagueSectionType(sectionConfig.getImgURL(), sectionConfig.getSubTitle(), sectionConfig.getTitle()));
                    // Count, header click and arrow all follow the same rule. For example, 12
                    // total cards with 4 shown gives true, and 4 with 4 gives false.
                    boolean shouldShowCount = hasMoreCards(sectionConfig);
                    type.setShouldShowTotalCount(shouldShowCount);
                    type.setHeaderClickable(shouldShowCount);
                    type.setShouldShowArrow(shouldShowCount);
                }
                leagueTypes.add(type);
            }
            listingState.setLeagueTypes(leagueTypes);
        }

        return listingState;
    }

    /**
     * Keys are display positions in lower case, so lookups must use lower case as well. Entries
     * with an empty position are dropped, and a later entry with the same key replaces an earlier
     * one. A null list gives an empty map.
     */
    private HashMap<String, SeeAllConfig> buildSeeAllConfigMap(List<SeeAllConfig> list) {
        HashMap<String, SeeAllConfig> seeAllConfigMap = new HashMap<>();
        if (list != null) {
            for (SeeAllConfig seeAllConfig : list) {
                if (!AppUtils.isNullOrEmpty(seeAllConfig.getDisplayPosition())) {
                    seeAllConfigMap.put(seeAllConfig.getDisplayPosition().toLowerCase(), seeAllConfig);
                }
            }
        }
        return seeAllConfigMap;
    }

    /**
     * Strictly greater: equal counts mean every card is already shown.
     */
    private boolean hasMoreCards(SectionConfig sectionConfig) {
        return sectionConfig.getTotalCardCount() > sectionConfig.getShowCardCount();
    }

    /**
     * The image only counts in the all-empty test. A non-empty image with no title, or a subtitle
     * with no title, also ends as NoHeader through the final else.
     */
    public LeagueSectionType getLeagueSectionType(String image, String subTitle, String title) {
        final LeagueSectionType sectionType;
        if (AppUtils.isNullOrEmpty(image) && AppUtils.isNullOrEmpty(subTitle) && AppUtils.isNullOrEmpty(title)) {
            sectionType = LeagueSectionType.NoHeader;
        } else if (!AppUtils.isNullOrEmpty(title) && AppUtils.isNullOrEmpty(subTitle)) {
            sectionType = LeagueSectionType.HeaderWithTitleOnly;
        } else if (!AppUtils.isNullOrEmpty(subTitle) && !AppUtils.isNullOrEmpty(title)) {
            sectionType = LeagueSectionType.HeaderWithTitleSubTitle;
        } else {
            sectionType = LeagueSectionType.NoHeader;
        }
        return sectionType;
    }

    /**
     * The idempotency id is passed through unchanged to joinLeague. Reusing it on a retry lets
     * the request be recognised as the same join. Exactly one callback method runs for each
     * result.
     */
    public void joinLeague(int sectionId, int leagueId, boolean isPrivate, LeagueInfo leagueInfo, int teamId, LeagueInfoCallback callback, String idempotencyId) {
        leagueListingFeature.joinLeague(idempotencyId, sectionId, leagueId, isPrivate, leagueInfo, teamId, new ResultObserver<LeagueInfo, ErrorModel>() {
            @Override
            public void onNext(LeagueInfo joinLeagueInfo) {
                callback.onSuccess(joinLeagueInfo);
            }

            @Override
            public void onError(ErrorModel errorModel) {
                callback.onFailure(errorModel);
            }
        });
    }

    public Observable<ScoreResponse> getScores() {
        return leagueListingFeature.fetchScoreCard();
    }

    public Observable<LeagueMemberResponseVM> getLeagueMembers(int leagueId) {
        return leagueListingFeature.loadLeagueMembersForPage(leagueId).map(this::toLeagueMemberResponseVM);
    }

    public void selectLeague(LeagueInfo leagueInfo) {
        leagueListingFeature.setSelectedLeague(leagueInfo);
    }

    public Observable<MyLeaguesResponse> getMyLeagues(boolean forceRefresh) {
        // The refresh flag is set on every response the feature emits, including any emitted
        // later. switchMap drops the inner result of an earlier emission when a newer one arrives.
        return leagueListingFeature.fetchMyLeagues().switchMap(response -> {
            response.setRefresh(forceRefresh);
            return Observable.just(response);
        });
    }

    /**
     * onStart runs before the request, and onComplete runs on both success and error before
     * the result callback, so the loader is always closed.
     */
    public void joinLeagueByInviteCode(long leagueId, String inviteCode, ErrorCallback callback) {

        callback.onStart();

        leagueListingFeature.joinWithInviteCode(leagueId, inviteCode, new ResultObserver<InveCodeDetailsResponse, ErrorModel>() {
            @Override
            public void onNext(InveCodeDetailsResponse inveCodeDetailsResponse) {
                callback.onComplete();
                callback.onSuccess(inveCodeDetailsResponse);
            }

            @Override
            public void onError(ErrorModel errorModel) {
                callback.onComplete();
                callback.onError(errorModel);
            }
        });
    }

    public Observable<LeagueInfo> createPrivateLeague(CreatePrivateLeagueRequest createPrivateLeagueRequest) {
        return leagueListingFeature.createPrivateLeague2(createPrivateLeagueRequest);
    }

    public Observable<PdfLinkResponse> downloadPdf(DownloadPdfRequest downloadPdfRequest) {
        return leagueListingFeature.fetchPdfLink(downloadPdfRequest);
    }

    public Observable<MyTeamResponse> getMyTeam() {
        return leagueListingFeature.fetchCurrentUserTeam();
    }

    public Observable<MyTeamResponse> getMemberTeam(LeagueMemberVM leagueMember) {
        return leagueListingFeature.selectLeagueMemberTeam(toLeagueMember(leagueMember));
    }

    public Observable<WinnerBreakUpResponse> getWinnerBreakUp(int leagueId) {
        return leagueListingFeature.fetchWinnerBreakup(leagueId);
    }

    public Observable<OfferResponse> getOffer() {
        // Null offers are dropped before the visibility flag is set, so applyOfferVisibility never
        // gets a null response.
        return leagueListingFeature.fetchOffers().filter(offer -> offer != null).map(this::applyOfferVisibility);
    }

    /**
     * Changes the given response in place. The offer is shown only when there is an offer with a
     * non-empty image URL.
     */
    public OfferResponse applyOfferVisibility(OfferResponse offerResponse) {
        offerResponse.setShouldShowOffer(offerResponse.getOffer() != null && !AppUtils.isNullOrEmpty(offerResponse.getOffer().getImgUrl()));
        return offerResponse;
    }

    public Observable<RoundMessageResponse> getRoundMessage() {
        return leagueListingFeature.fetchRoundMessage();
    }

    /**
     * Flips the selection on the view item first, then asks the feature to add or remove a filter
     * built from only this one option. Absent results are filtered out, so they emit nothing.
     * Options are mapped with reset false, so selections are read back from the feature.
     */
    public Observable<FilterResponseViewItem> toggleFilterOption(FilterOptionViewItem filterOption, LeagueFilterViewItem leagueFilterViewItem) {
        LeagueFilter leagueFilter = toLeagueFilter(filterOption, leagueFilterViewItem);
        Observable<Optional<FilterResponse>> filteredOptionsObservable;
        if (filterOption.isSelected()) {
            filterOption.setSelected(false);
            filteredOptionsObservable = filterFeature.removeFilter(leagueFilter);
        } else {
            filterOption.setSelected(true);
            filteredOptionsObservable = filterFeature.addFilter(leagueFilter);
        }

        return filteredOptionsObservable.filter(isPresentPredicate()).map(mapToFilterResponseViewItem(false));

    }

    public Observable<ApplyLeagueFiltersItem> getAppliedFilters() {
        return filterFeature.getApplyFiltersItem();
    }

    public Observable<FilterResponseViewItem> getFilters(boolean isReset) {
        return filterFeature.getFilteredLeagues(isReset).filter(isPresentPredicate()).map(mapToFilterResponseViewItem(isReset));
    }

    /**
     * Clears the feature filters before deselecting view items, so the item emitted below reflects
     * the cleared state. Each emitted item is flagged as a reset. Null filter groups are skipped,
     * but their option lists must be non-null.
     */
    public Observable<ApplyLeagueFiltersItem> resetFilters(FilterResponseViewItem filterResponseViewItem) {
        filterFeature.clearFilters();

        if (filterResponseViewItem != null) {
            for (LeagueFilterViewItem leagueFilterViewItem : filterResponseViewItem.getFilters()) {
                if (leagueFilterViewItem != null) {
                    for (FilterOptionViewItem filterOptionViewItem : leagueFilterViewItem.getOptions()) {
                        filterOptionViewItem.setSelected(false);
                    }
                }
            }
        }

        return filterFeature.getApplyFiltersItem().map(new io.reactivex.functions.Function<ApplyLeagueFiltersItem, ApplyLeagueFiltersItem>() {
            @Override
            public ApplyLeagueFiltersItem apply(ApplyLeagueFiltersItem applyLeagueFiltersItem) throws Exception {
                applyLeagueFiltersItem.setReset(true);
                return applyLeagueFiltersItem;
            }
        });
    }

    public void clearFilterSelections(FilterResponseViewItem filterResponseViewItem) {
        if (filterResponseViewItem != null) {
            for (LeagueFilterViewItem leagueFilterViewItem : filterResponseViewItem.getFilters()) {
                if (leagueFilterViewItem != null) {
                    for (FilterOptionViewItem filterOptionViewItem : leagueFilterViewItem.getOptions()) {
                        filterOptionViewItem.setSelected(false);
                    }
                }
            }
        }
    }

    /**
     * A null response gives an item with an empty filter list rather than null. With resetFilters
     * true, no option is marked selected.
     */
    public FilterResponseViewItem toFilterResponseViewItem(FilterResponse filterResponse, boolean resetFilters) {

        FilterResponseViewItem filterResponseViewItem = new FilterResponseViewItem();
        List<LeagueFilterViewItem> leagueFilterViewItems = new ArrayList<>();
        filterResponseViewItem.setFilters(leagueFilterViewItems);
        if (filterResponse != null) {
            for (LeagueFilter leagueFilter : filterResponse.getFilters()) {
                LeagueFilterViewItem leagueFilterViewItem = toLeagueFilterViewItem(leagueFilter, resetFilters);
                leagueFilterViewItems.add(leagueFilterViewItem);
            }
        }
        return filterResponseViewItem;
    }

    public void clearFilterCache() {
        filterFeature.resetFilterSelection();
    }

    /**
     * Each option starts unselected. When not resetting, it is selected if any stored option for
     * the same filter type has an equal value. Option values must be non-null here, or equals
     * throws.
     */
    public LeagueFilterViewItem toLeagueFilterViewItem(LeagueFilter leagueFilter, boolean isReset) {
        LeagueFilterViewItem leagueFilterViewItem = new LeagueFilterViewItem();
        leagueFilterViewItem.setFilterType(leagueFilter.getFilterType());
        leagueFilterViewItem.setTitle(leagueFilter.getTitle());
        leagueFilterViewItem.setInfoText(buildFilterInfoText(leagueFilter));
        final List<FilterOption> selectedFilterOptions;
        if (isReset) {
            selectedFilterOptions = null;
        } else {
            selectedFilterOptions = filterFeature.getFilterOptions(leagueFilter.getFilterType());
        }
        List<FilterOptionViewItem> filterOptionViewItems = new ArrayList<>();
        for (FilterOption filterOption : leagueFilter.getOptions()) {
            FilterOptionViewItem filterOptionViewItem = new FilterOptionViewItem();
            filterOptionViewItem.setTitle(filterOption.getTitle());
            filterOptionViewItem.setValue(filterOption.getValue());
            filterOptionViewItem.setSelected(false);
            filterOptionViewItem.setEnableForCombination(filterOption.isEnableForCombination());
            if (selectedFilterOptions != null) {
                for (FilterOption selectedOption : selectedFilterOptions) {
                    if (filterOption.getValue().equals(selectedOption.getValue())) {
                        filterOptionViewItem.setSelected(true);
                        break;
                    }
                }
            }
            filterOptionViewItems.add(filterOptionViewItem);
        }

        leagueFilterViewItem.setOptions(filterOptionViewItems);
        return leagueFilterViewItem;
    }

    /**
     * Joins the "default" entries and the entries whose key matches an option value, in info-text
     * order. A key that matches two options adds its text twice. A null info-text list gives null,
     * and an empty one gives an empty string.
     */
    public String buildFilterInfoText(LeagueFilter leagueFilter) {
        if (leagueFilter.getInfoText() != null) {
            String infoText = "";
            for (InfoTextModel model : leagueFilter.getInfoText()) {

                if ("default".equals(model.getTextKey())) {
                    infoText += model.getValue();
                } else if (model.getTextKey() != null && !model.getTextKey().isEmpty()) {
                    for (FilterOption option : leagueFilter.getOptions()) {
                        if (option.getValue() != null && option.getValue().equals(model.getTextKey())) {
                            infoText += model.getValue();
                        }
                    }
                }
            }
            return infoText;
        }
        return null;
    }

    /**
     * The filter sent to the feature carries type, title and exactly one option, which is the one
     * being toggled.
     */
    public LeagueFilter toLeagueFilter(FilterOptionViewItem filterOptionViewItem, LeagueFilterViewItem leagueFilterViewItem) {
        LeagueFilter leagueFilter = new LeagueFilter();
        leagueFilter.setFilterType(leagueFilterViewItem.getFilterType());
        leagueFilter.setTitle(leagueFilterViewItem.getTitle());
        FilterOption filterOption = new FilterOption();
        filterOption.setTitle(filterOptionViewItem.getTitle());
        filterOption.setValue(filterOptionViewItem.getValue());
        List<FilterOption> options = new ArrayList<>();
        options.add(filterOption);
        leagueFilter.setOptions(options);
        return leagueFilter;
    }

    public void refreshLeagueListing() {
        leagueListingFeature.clearCachedData();
    }

    /**
     * Used with filter() so that only present values reach mapToFilterResponseViewItem, whose
     * get() would otherwise throw on an absent value.
     */
    public <T> Predicate<Optional<T>> isPresentPredicate() {
        return new Predicate<Optional<T>>() {

            @Override
            public boolean test(Optional<T> optional) throws Exception {
                return optional.isPresent();
            }
        };
    }

    public Function<Optional<FilterResponse>, FilterResponseViewItem> mapToFilterResponseViewItem(final boolean isReset) {
        return new Function<Optional<FilterResponse>, FilterResponseViewItem>() {
            @Override
            public FilterResponseViewItem apply(Optional<FilterResponse> filterResponseOptional) throws Exception {
                return toFilterResponseViewItem(filterResponseOptional.get(), isReset);
            }
        };
    }

    public Map<String, Map<String, Boolean>> getSelectedFilters() {
        return filterFeature.getFilterSelections();
    }

    /**
     * Indexes start at 0 separately for league members and for the current user's teams, so both
     * lists have their own 0-based positions.
     */
    public LeagueMemberResponseVM toLeagueMemberResponseVM(LeagueMemberResponse leagueMemberResponse) {

        LeagueMemberResponseVM leagueMemberResponseVM = new LeagueMemberResponseVM();
        ArrayList<LeagueMemberVM> leagueMemberVMs = new ArrayList<>();
        int index = 0;
        for (LeagueMember leagueMember : leagueMemberResponse.getLeagueMembers()) {
            LeagueMemberVM leagueMemberVM = toMemberVM(leagueMember, leagueMemberResponse.getLeagueInfo(), leagueMemberResponse.getMatchStatus());
            leagueMemberVM.setIndex(index++);
            leagueMemberVMs.add(leagueMemberVM);
        }

        ArrayList<LeagueMemberVM> currentUserTeams = new ArrayList<>();
        index = 0;
        for (LeagueMember leagueMember : leagueMemberResponse.getUserJoinTeamList()) {
            LeagueMemberVM leagueMemberVM = toMemberVM(leagueMember, leagueMemberResponse.getLeagueInfo(), leagueMemberResponse.getMatchStatus());
            leagueMemberVM.setIndex(index++);
            currentUserTeams.add(leagueMemberVM);
        }

        leagueMemberResponseVM.setLeagueInfo(leagueMemberResponse.getLeagueInfo());
        leagueMemberResponseVM.setMatchStatus(leagueMemberResponse.getMatchStatus());
        leagueMemberResponseVM.setTours(leagueMemberResponse.getTours());
        leagueMemberResponseVM.setLeagueMembers(leagueMemberVMs);
        leagueMemberResponseVM.setUserJoinTeamList(currentUserTeams);
        leagueMemberResponseVM.setRounds(leagueMemberResponse.getRounds());
        leagueMemberResponseVM.setLastPage(leagueMemberResponse.isLastPage());
        leagueMemberResponseVM.setFirstPage(leagueMemberResponse.isFirstPage());

        return leagueMemberResponseVM;
    }

    public void updateLeague(LeagueInfo leagueInfo, int leagueTypePosition, boolean shouldExpand) {
        leagueListingFeature.updateSelection(leagueInfo, leagueTypePosition, shouldExpand);
    }

    public void saveLeague(LeagueInfo leagueInfo) {
        leagueListingFeature.selectLeague(leagueInfo);
    }

    public void setSelectedPosition(int position) {
        leagueListingFeature.setLeagueIdOnSelected(position);
    }

    public LeagueInfo getSelectedLeague() {
        return leagueListingFeature.getSelectedLeague();
    }

    public int getSelectedIndex() {
        return leagueListingFeature.getSelectedCount();
    }

    public boolean hasSelectedLeague() {
        return leagueListingFeature.isSelectionActive();
    }

    public Observable<DreamTeamResponse> getDreamTeam() {
        return leagueListingFeature.fetchDreamTeam();
    }

    public void selectLeagueType(LeagueType leagueType) {
        leagueListingFeature.setLeagueType(leagueType);
    }

    /**
     * The list passed in is sorted and returned. Index 1 to 8 picks a key and direction as noted
     * for each case. Any other index returns the list unsorted. Any null value for the chosen key
     * throws during the compare.
     */
    public List<LeagueInfo> sortLeagues(List<LeagueInfo> leagueInfos, int index) {
        return sortLeaguesInPlace(leagueInfos, index);
    }

    private List<LeagueInfo> sortLeaguesInPlace(List<LeagueInfo> leagueInfos, int index) {
        switch (index) {
            case 1:
                //Prize Low to High
                Collections.sort(leagueInfos, (leagueInfo1, leagueInfo2) -> {
                    Double totalPrizeAmount = leagueInfo1.getPrizeAmount();
                    Double totalPrizeAmount2 = leagueInfo2.getPrizeAmount();
                    return totalPrizeAmount.compareTo(totalPrizeAmount2);
                });
                break;
            case 2:
                //Prize High to Low
                Collections.sort(leagueInfos, (leagueInfo1, leagueInfo2) -> {
                    Double totalPrizeAmount = leagueInfo1.getPrizeAmount();
                    Double totalPrizeAmount2 = leagueInfo2.getPrizeAmount();
                    return totalPrizeAmount2.compareTo(totalPrizeAmount);
                });
                break;
            case 3:
                //Entry Low to High
                Collections.sort(leagueInfos, (leagueInfo1, leagueInfo2) -> {
                    Double totalPrizeAmount = leagueInfo1.getEntryFee();
                    Double totalPrizeAmount2 = leagueInfo2.getEntryFee();
                    return totalPrizeAmount.compareTo(totalPrizeAmount2);
                });
                break;
            case 4:
                //Entry High to Low
                Collections.sort(leagueInfos, (leagueInfo1, leagueInfo2) -> {
                    Double totalPrizeAmount = leagueInfo1.getEntryFee();
                    Double totalPrizeAmount2 = leagueInfo2.getEntryFee();
                    return totalPrizeAmount2.compareTo(totalPrizeAmount);
                });
                break;
            case 5:
                //Size Low tO High
                Collections.sort(leagueInfos, (leagueInfo1, leagueInfo2) -> {
                    Integer totalPrizeAmount = leagueInfo1.getLeagueSize();
                    Integer totalPrizeAmount2 = leagueInfo2.getLeagueSize();
                    return totalPrizeAmount.compareTo(totalPrizeAmount2);
                });
                break;
            case 6:
                //Size High to Low
                Collections.sort(leagueInfos, (leagueInfo1, leagueInfo2) -> {
                    Integer totalPrizeAmount = leagueInfo1.getLeagueSize();
                    Integer totalPrizeAmount2 = leagueInfo2.getLeagueSize();
                    return totalPrizeAmount2.compareTo(totalPrizeAmount);
                });
                break;
            case 7:
                //Winners Low to High
                Collections.sort(leagueInfos, (leagueInfo1, leagueInfo2) -> {
                    Integer totalPrizeAmount = leagueInfo1.getNoOfWinners();
                    Integer totalPrizeAmount2 = leagueInfo2.getNoOfWinners();
                    return totalPrizeAmount.compareTo(totalPrizeAmount2);
                });
                break;
            case 8:
                //Winners High to Low
                Collections.sort(leagueInfos, (leagueInfo1, leagueInfo2) -> {
                    Integer totalPrizeAmount = leagueInfo1.getNoOfWinners();
                    Integer totalPrizeAmount2 = leagueInfo2.getNoOfWinners();
                    return totalPrizeAmount2.compareTo(totalPrizeAmount);
                });
                break;
        }
        return leagueInfos;
    }

    public Observable<ApplyLeagueFiltersItem> getFilterResult() {
        return filterFeature.getApplyFiltersItem();
    }

    public void resetLeagueSelection() {
        leagueListingFeature.clearLeagueType();
    }

    public boolean isFilterApplied() {
        return filterFeature.isFilterApplied();
    }

    public void resetFilterState() {
        filterFeature.clearFilters();
    }

    /**
     * Any failure, such as no match centre or a null game name, is caught and printed, so the
     * event is silently not sent. Elapsed seconds and lock time come from the current match centre
     * held in the app state.
     */
    public void trackFilterApplied(ActivityCallbacks appFacade, ApplyLeagueFiltersItem applyLeagueFiltersItem) {
        try {
            NewEvents newEvents = new NewEvents("ContestFilterApplied", EventCategory.CONTEST)
                    .addProperty("roundId", getCurrentMatchCentre().getRoundId())
                    .addProperty("tourId", getCurrentMatchCentre().getTourId())
                    .addProperty("sportName", appFacade.getGameName().toLowerCase())
                    .addProperty("onboardingFlag", appFacade.isOnboardingActive())
                    .addProperty("timeSinceRoundLock", DateTimeUtils.getRoundElapsedSeconds())
                    .addProperty("roundLockTime", new Date(getCurrentMatchCentre().getRoundStartTime()).toString());
            if(applyLeagueFiltersItem.getLeagueResponse()!=null && applyLeagueFiltersItem.getLeagueResponse().getLeagueTypes() !=null) {
                for (LeagueType leagueType : applyLeagueFiltersItem.getLeagueResponse().getLeagueTypes()) {
                    // The count properties are overwritten for each league type that has leagues,
                    // so only the last such type's totals are sent.
                    if (AppUtils.isValid(leagueType)) {
                        newEvents.addProperty("totalContests", leagueType.getRawLeagueCount());
                        newEvents.addProperty("filteredContests", leagueType.getLeagueInfoList().size());
                    }
                }
            }

            Map<String, Map<String, Boolean>> selected = getSelectedFilters();
            // Each filter type becomes its own property, with the selection map turned into its
            // string form.
            for (String key : selected.keySet()) {
                newEvents.addProperty(key, selected.get(key).toString());
            }
            filterFeature.trackEvent(newEvents);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private MatchCentreBean getCurrentMatchCentre() {
        return MatchProvider.getInstance().getMatchCentreBean();
    }

    /**
     * No event is sent when there is no current match centre. Unlike the filter events, this
     * method has no catch block.
     */
    public void trackContestPageView() {
        MatchCentreBean matchCentreBean = getCurrentMatchCentre();
        if (matchCentreBean != null) {
            NewEvents newEvents = new NewEvents("ContestPageInitiated", EventCategory.CONTEST)
                    .addProperty("roundId", matchCentreBean.getRoundId())
                    .addProperty("tourId", matchCentreBean.getTourId())
                    .addProperty("roundStatus", matchCentreBean.getRoundStatus())
                    .addProperty("timeSinceRoundLock", DateTimeUtils.getRoundElapsedSeconds());
            filterFeature.trackEvent(newEvents);
        }
    }

    /**
     * Same base properties as the filter-applied event, without contest counts or selections.
     * Failures are printed and the event is skipped.
     */
    public void trackFilterTapped(ActivityCallbacks appFacade) {
        try {
            NewEvents newEvents = new NewEvents("ContestFilterTapped", EventCategory.CONTEST)
                    .addProperty("roundId", getCurrentMatchCentre().getRoundId())
                    .addProperty("tourId", getCurrentMatchCentre().getTourId())
                    .addProperty("sportName", appFacade.getGameName().toLowerCase())
                    .addProperty("onboardingFlag", appFacade.isOnboardingActive())
                    .addProperty("timeSinceRoundLock", DateTimeUtils.getRoundElapsedSeconds())
                    .addProperty("roundLockTime", new Date(getCurrentMatchCentre().getRoundStartTime()).toString());
            filterFeature.trackEvent(newEvents);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public LeaderboardCallback getListingConfig() {
        return leagueListingFeature.getListingConfig();
    }

    public boolean canShowSeeAll(HashMap<String, SeeAllConfig> sellAllConfig) {
        return leagueListingFeature.hasTopSeeAll(sellAllConfig);
    }

    public boolean isSeeAllEnabled(HashMap<String, SeeAllConfig> sellAllConfig) {
        return leagueListingFeature.hasBottomSeeAll(sellAllConfig);
    }

    public ErrorResult mapErrorToResponse(Throwable throwable) {
        return filterFeature.mapError(throwable);
    }


    public void refreshLeagueData() {
        leagueListingFeature.clearSelectedLeagueInfo();
    }

    public boolean shouldShowLeagueTitle() {
        return leagueListingFeature.shouldShowLeagueTitle();
    }

    public void trackEvent(NewEvents createdContest, EventTracker... tracker) {
        filterFeature.trackEvent(createdContest, tracker);
    }

    public Observable<Double> calculateEntryFee(int size, int winningAmount) {
        return leagueListingFeature.calculateEntryFee(size, winningAmount);
    }

    public void copyToClipboard(String text) {
        leagueListingFeature.shareContest(text);

    }

    public boolean shouldShowNewContest() {
        return leagueListingFeature.shouldShowNewContest();
    }

    public boolean shouldShowNewContestDetails() {
        return leagueListingFeature.shouldShowNewContestDetails();
    }

    public Observable<LeagueInfo> getLeagueInfo(long leagueId, long eventId) {
        return leagueListingFeature.fetchLeagueInfo(leagueId, eventId);
    }

    public boolean shouldShowNewJoinedContestAfterRoundLock() {
        return leagueListingFeature.shouldShowNewJoinedContestAfterRoundLock();
    }

    public Observable<Boolean> checkUnreadChat(String leagueId) {
        return chatFeature.shouldShowUnreadIndicator(leagueId);
    }

    public void disconnectChat() {
        chatFeature.disconnect();
    }
}
