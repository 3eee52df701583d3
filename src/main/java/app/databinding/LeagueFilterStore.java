/*
 * Filters league listings by the user's selected filter options and works out which options can
 * still be chosen. Each filter has a type string and a list of options. A league passes a filter
 * when any of its options matches. It passes applyFilters only when it passes every filter that
 * has options. Range options are checked against entry fee, prize amount or league size, and
 * contest-type options are checked against attribute words derived from the league. The class
 * holds no state, and the set, put, apply-to-response and remove methods change the lists, maps
 * and responses passed to them in place.
 */
package app.databinding;

import com.app.dream11.Model.FilterOption;
import com.app.dream11.Model.FilterResponse;
import com.app.dream11.Model.LeagueFilter;
import com.app.dream11.Model.LeagueInfo;
import com.app.dream11.Model.LeagueListingFeatureResponse;
import com.app.dream11.Model.LeagueType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LeagueFilterStore {

    /**
     * Matches by filter type and, because the loop never breaks, returns the last selected filter
     * of that type; returns null when currentLeagueFilter is null or no type matches.
     */
    public LeagueFilter findMatchingFilter(List<LeagueFilter> selectedFilters,
                                           LeagueFilter currentLeagueFilter) {
        LeagueFilter matchingFilter = null;
        if (currentLeagueFilter != null) {
            for (LeagueFilter selectedFilter : selectedFilters) {
                if (selectedFilter.getFilterType() != null &&
                        selectedFilter.getFilterType().equals(currentLeagueFilter.getFilterType())) {
                    matchingFilter = selectedFilter;
                }
            }
        }
        return matchingFilter;
    }

    /**
     * Options are compared by value, so a selected option counts as present when its value equals
     * filterOption's; a null matchingFilter or null option list gives false.
     */
    public boolean containsOption(FilterOption filterOption, LeagueFilter matchingFilter) {
        if (matchingFilter != null && matchingFilter.getOptions() != null) {
            for (FilterOption selectedOption : matchingFilter.getOptions()) {
                if (filterOption.getValue().equals((selectedOption.getValue()))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Maps each option title to whether its value is already selected, so with two options where
     * only the first is chosen the map holds true then false. currentLeagueFilter must be non-null
     * here even though findMatchingFilter accepts null, and options sharing a title keep only the
     * last state.
     */
    public Map<String, Boolean> buildOptionStates(List<LeagueFilter> selectedFilters,
                                                  LeagueFilter currentLeagueFilter) {
        LeagueFilter matchingFilter = findMatchingFilter(selectedFilters, currentLeagueFilter);
        Map<String, Boolean> optionStates = new HashMap<>();

        for (FilterOption filterOption : currentLeagueFilter.getOptions()) {
            optionStates.put(filterOption.getTitle(), containsOption(filterOption, matchingFilter));
        }
        return optionStates;
    }

    /**
     * Refills the list with the result of clone() on each map value, in the map's iteration order.
     */
    public void setFiltersFromMap(List<LeagueFilter> selectedFilters,
                                  Map<String, LeagueFilter> tempFiltersByType) {
        selectedFilters.clear();
        for (LeagueFilter filter : tempFiltersByType.values()) {
            selectedFilters.add(filter.clone());
        }
    }

    /**
     * Keyed by filter type, so when two applied filters share a type the later one replaces the
     * earlier.
     */
    public void putFiltersByType(List<LeagueFilter> currentAppliedFilters,
                                 Map<String, LeagueFilter> selectedFilters) {
        selectedFilters.clear();
        for (LeagueFilter filter : currentAppliedFilters) {
            selectedFilters.put(filter.getFilterType(), filter.clone());
        }
    }

    /**
     * True as soon as the option matches one league under the given type; a null option value, an
     * unrecognised type or an empty league list gives false.
     */
    public boolean matchesAnyLeague(List<LeagueInfo> leagues, FilterOption option,
                                    String filterType) {
        for (LeagueInfo league : leagues) {
            boolean matches = false;
            if (option.getValue() != null) {
                switch (filterType) {
                    case "filterEntry":
                        matches = matchesEntryFee(option, league);
                        break;
                    case "filterWinnings":
                        matches = matchesPrizeAmount(option, league);
                        break;
                    case "filterContestType":
                        matches = matchesLeagueAttributes(option, league);
                        break;
                    case "filterContestSize":
                        matches = matchesLeagueSize(option, league);
                        break;
                }
                if (matches) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same per-option test as matchesAnyLeague but for one league against all of a filter's
     * options, so options within one filter combine as OR.
     */
    public boolean matchesFilter(LeagueInfo league, LeagueFilter filter) {
        for (FilterOption option : filter.getOptions()) {
            boolean matches = false;
            if (option.getValue() != null) {
                switch (filter.getFilterType()) {
                    case "filterEntry":
                        matches = matchesEntryFee(option, league);
                        break;
                    case "filterWinnings":
                        matches = matchesPrizeAmount(option, league);
                        break;
                    case "filterContestType":
                        matches = matchesLeagueAttributes(option, league);
                        break;
                    case "filterContestSize":
                        matches = matchesLeagueSize(option, league);
                        break;
                }
                if (matches) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean matchesLeagueSize(FilterOption option, LeagueInfo league) {
        return matchesRange(option, league.getLeagueSize());
    }

    /**
     * A league with isGuaranteed 0, three winners and multipleEntry 1 gets "multiWinner" and
     * "multiEntry", so a "confirmed" option fails while "multiEntry" passes.
     */
    public boolean matchesLeagueAttributes(FilterOption option, LeagueInfo league) {
        List<String> attributes = new ArrayList<>();
        if (league.getIsGuaranteed() != 0) {
            attributes.add("confirmed");
        }
        if (league.getNoOfWinners() > 1) {
            attributes.add("multiWinner");
        }
        if (league.getMultipleEntry() != 0) {
            attributes.add("multiEntry");
        }

        for (String attr : attributes) {
            if (option.getValue().equals(attr)) {
                return true;
            }
        }
        return false;
    }

    public boolean matchesPrizeAmount(FilterOption option, LeagueInfo league) {
        return matchesRange(option, league.getPrizeAmount());
    }

    public boolean matchesEntryFee(FilterOption option, LeagueInfo league) {
        return matchesRange(option, league.getEntryFee());
    }

    // Option values are ranges written as "min-max"; a missing max means unbounded.
    private boolean matchesRange(FilterOption option, double value) {
        // Both bounds are inclusive and must parse as integers or parseInt throws
        // NumberFormatException. "100-500" passes values 100 to 500, and "1000-" splits to one
        // element because split drops trailing empty strings.
        String[] range = option.getValue().split("-");
        int min = 0;
        int max = Integer.MAX_VALUE;
        if (range.length > 0) {
            min = Integer.parseInt(range[0]);
        }
        if (range.length > 1) {
            max = Integer.parseInt(range[1]);
        }
        return value >= min && value <= max;
    }

    /**
     * Narrows the list one filter at a time, skipping filters with null or empty options; with no
     * active filter the same list object passed in comes back rather than a new one.
     */
    public List<LeagueInfo> applyFilters(List<LeagueInfo> leagues,
                                         Collection<LeagueFilter> filters) {
        List<LeagueInfo> filteredLeagues = leagues;
        for (LeagueFilter filter : filters) {
            if (filter.getOptions() != null && filter.getOptions().size() > 0) {
                filteredLeagues = filterLeagues(filteredLeagues, filter);
            }
        }
        return filteredLeagues;
    }

    public List<LeagueInfo> filterLeagues(List<LeagueInfo> leagues,
                                          LeagueFilter filter) {
        List<LeagueInfo> filteredLeagues = new ArrayList<>();
        for (LeagueInfo league : leagues) {
            if (matchesFilter(league, filter)) {
                filteredLeagues.add(league);
            }
        }
        return filteredLeagues;
    }

    /**
     * Keeps the options that still match some league, in order, and sets their
     * enable-for-combination flag; options left out are not touched, so their flag keeps its
     * earlier value.
     */
    public List<FilterOption> filterEnabledOptions(List<LeagueInfo> leagues,
                                                    List<FilterOption> allOptions,
                                                    String filterType) {
        List<FilterOption> enabledOptions = new ArrayList<>();
        for (FilterOption option : allOptions) {
            if (matchesAnyLeague(leagues, option, filterType)) {
                option.setEnableForCombination(true);
                enabledOptions.add(option);
            }
        }
        return enabledOptions;
    }

    /**
     * Returns a new filter with the same info text, type and title, holding only the options still
     * reachable under the other selections.
     */
    public LeagueFilter buildFilterWithCombinations(List<LeagueInfo> leagues,
                                                     LeagueFilter clonedFilter,
                                                     Map<String, LeagueFilter> tempFiltersMap) {
        LeagueFilter filter = new LeagueFilter();
        filter.setInfoText(clonedFilter.getInfoText());
        filter.setFilterType(clonedFilter.getFilterType());
        filter.setTitle(clonedFilter.getTitle());

        // When this type has no selection, every temporary selection is applied; an entry with
        // empty options is skipped by applyFilters anyway. A present entry must have a non-null
        // option list.
        if (!tempFiltersMap.containsKey(clonedFilter.getFilterType()) ||
                tempFiltersMap.get(clonedFilter.getFilterType()).getOptions().size() <= 0) {
            List<LeagueInfo> tempLeagues = applyFilters(leagues, tempFiltersMap.values());
            filter.setOptions(filterEnabledOptions(tempLeagues, clonedFilter.getOptions(),
                    clonedFilter.getFilterType()));
        } else {
            // This type's own selection is left out so it does not hide sibling options. For
            // example, with entry fee "0-100" and size "2-10" chosen, rebuilding the entry-fee
            // filter applies only the size filter, so every fee option matching some league of
            // size 2 to 10 stays enabled.
            List<LeagueFilter> tempFilters = new ArrayList<>();
            for (LeagueFilter appliedFilter : tempFiltersMap.values()) {
                if (!clonedFilter.getFilterType().equals(appliedFilter.getFilterType())) {
                    tempFilters.add(appliedFilter);
                }
            }
            List<LeagueInfo> tempLeagues = applyFilters(leagues, tempFilters);
            filter.setOptions(filterEnabledOptions(tempLeagues, clonedFilter.getOptions(),
                    clonedFilter.getFilterType()));
        }
        return filter;
    }

    public LeagueListingFeatureResponse applyFiltersToResponse(
            LeagueListingFeatureResponse leagueListingFeatureResponse,
            Collection<LeagueFilter> currentAppliedFilters) {

        if(leagueListingFeatureResponse == null || leagueListingFeatureResponse.getLeagueTypes() == null) {
            return leagueListingFeatureResponse;
        }

        for (LeagueType leagueType : leagueListingFeatureResponse.getLeagueTypes()) {
            // Only league types for which AppUtils.isValid returns true are counted and filtered;
            // the others keep their list.
            if (AppUtils.isValid(leagueType)) {
                // Taken before the list is replaced, so it keeps the unfiltered number of leagues.
                leagueType.setRawLeagueCount(leagueType.getLeagueInfoList().size());
                List<LeagueInfo> filteredLeagues = applyFilters(leagueType.getLeagueInfoList(),
                        currentAppliedFilters);
                // Set inside the loop, so the flag changes only when at least one league type
                // passes the validity check.
                leagueListingFeatureResponse.setFilterApplied(hasActiveOptions(currentAppliedFilters));
                leagueType.setLeagueInfoList(filteredLeagues);
            }
        }
        return leagueListingFeatureResponse;
    }

    public boolean hasActiveOptions(Collection<LeagueFilter> currentAppliedFilters) {
        for (LeagueFilter filter : currentAppliedFilters) {
            if (filter.getOptions() != null && filter.getOptions().size() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes from each applied selection the options that the response no longer offers for that
     * type, using FilterOption.equals, and edits those selection lists in place.
     */
    public void removeUnavailableOptions(FilterResponse filterResponse,
                                         Map<String, LeagueFilter> currentAppliedFiltersByType) {

        for (LeagueFilter filter : filterResponse.getFilters()) {
            if (currentAppliedFiltersByType.containsKey(filter.getFilterType())) {
                List<FilterOption> filterOptions = filter.getOptions();
                List<FilterOption> selectedOptions =
                        currentAppliedFiltersByType.get(filter.getFilterType()).getOptions();
                // Missing options are collected first and removed after the scan, since removing
                // from selectedOptions while iterating over it would throw
                // ConcurrentModificationException.
                List<FilterOption> unavailableOptions = new ArrayList<>();
                for (FilterOption so : selectedOptions) {
                    boolean isFound = false;
                    for (FilterOption fo : filterOptions) {
                        if (so.equals(fo)) {
                            isFound = true;
                            break;
                        }
                    }
                    if (!isFound) {
                        unavailableOptions.add(so);
                    }
                }
                selectedOptions.removeAll(unavailableOptions);
            }
        }
    }
}
