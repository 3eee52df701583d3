/*
 * Converts league members between the model type and the view-model type used for display.
 * toMemberVM formats points and rank, marks the current user and the rank-one winner, and chooses
 * a win amount and win message from the league status. toLeagueMember copies the identifying
 * fields back. The current user's id and the selected member both come from the
 * LeagueListingFeature given to the constructor.
 */
package app.databinding;

import com.app.dream11.LeagueListing.LeagueListingFeature;
import com.app.dream11.Model.LeagueInfo;
import com.app.dream11.Model.LeagueMember;
import com.app.dream11.Model.ViewModel.LeagueMemberVM;

public class LeagueMemberMapper {
    /**
     * Status text that marks a finished league in the win-amount and win-message checks.
     */
    protected String completedStatus = "Completed";
    private final LeagueListingFeature feature;
    ContestRepository teamHelper;

    public LeagueMemberMapper(LeagueListingFeature feature) {
        this.feature = feature;
    }


    /**
     * Team name followed by the team id in brackets; name "Kings" with id 4 gives "Kings(T4)".
     */
    public String getTeamLabel(LeagueMember member) {
        return member.getTeamName() + "(T" + member.getTeamId() + ")";
    }

    /**
     * Sets only the user, league and team ids and the team name; points, rank and the other fields
     * are not set.
     */
    public LeagueMember toLeagueMember(LeagueMemberVM member) {
        LeagueMember leagueMember = new LeagueMember();
        leagueMember.setUserId(member.getPlayerId());
        leagueMember.setLeagueId(member.getLeagueId());
        leagueMember.setTeamId(member.getTeamId());
        leagueMember.setTeamName(member.getTeamName());
        return leagueMember;
    }

    public LeagueMember getCurrentMember() {
        return feature.getSelectedMember();
    }
    /**
     * A null member yields a blank view model; otherwise myLeague and leagueStatus must be
     * non-null, since both are dereferenced.
     */
    public LeagueMemberVM toMemberVM(LeagueMember member, LeagueInfo myLeague, String leagueStatus) {
        LeagueMemberVM memberVM = new LeagueMemberVM();
        if (member != null) {
            memberVM.setPoint(AppUtils.formatIndianDouble(member.getCurrentPoints()));
            memberVM.setRank(AppUtils.formatIndianInt(member.getRank()));
            memberVM.setTeamName(getTeamLabel(member));
            memberVM.setLeagueType(myLeague.getLeagueCategory());
            memberVM.setPlayerId(member.getUserId());
            memberVM.setLeagueId(member.getLeagueId());
            memberVM.setTeamId(member.getTeamId());
            memberVM.setTeamName(member.getTeamName());
            memberVM.setMaxLength(25);

            if (feature.getUserId() == member.getUserId()) {
                memberVM.setCurrentUser(true);
            }

            // Rank 1 marks the winner whatever the league status is.
            if(member.getRank()==1){

                memberVM.setWinner(true);
            }

            // Shown only for a completed league, with case ignored, and a positive win; 500.0 is
            // formatted with the Indian formatter and prefixed with the rupee sign.
            if(leagueStatus.equalsIgnoreCase(completedStatus) && member.getAmountWonINR()>0) {
                memberVM.setShowWinAmount(true);
                memberVM.setWinAmount("\u20b9" + AppUtils.formatIndianDouble(member.getAmountWonINR()));
            }


            // Here the status must match exactly. A rank-one current user with split count 2 gets
            // "Winnings split with 2 other user". A sole win by the current user gets the self
            // message, and anyone else's win gets the default one.
            if (member.getRank() == 1 && leagueStatus.equals(completedStatus)) {
                if (member.getSplitWinnerCount() >= 1 && feature.getUserId() == member.getUserId()) {
                    memberVM.setWinMessageType(LeagueMemberVM.WinMessageType.SPLIT_MESSAGE);
                    memberVM.setWinMessage("Winnings split with " + member.getSplitWinnerCount() + " other user");
                } else if (feature.getUserId() == member.getUserId()) {
                    memberVM.setWinMessageType(LeagueMemberVM.WinMessageType.SELF_WIN_MESSAGE);
                    memberVM.setWinMessage("Congrats! You're the champion!");
                } else {
                    memberVM.setWinMessageType(LeagueMemberVM.WinMessageType.DEFAULT);
                    memberVM.setWinMessage("All hail the champion!");
                }
            } else {
                memberVM.setWinMessageType(LeagueMemberVM.WinMessageType.NO_MESSAGE);
            }
            memberVM.setRankChange(member.getRankFlag());
            if (!leagueStatus.equalsIgnoreCase("")) {
                memberVM.setShouldShowRankChange(true);
            }else if (leagueStatus.equalsIgnoreCase(completedStatus)){
                memberVM.setShouldShowRankChange(false);
            }

            memberVM.setAvatarUrl(member.getAvatarUrl());
        }
        return memberVM;
    }
}
