/*
 * Converts a match data response into a MatchCentreBean, with status label, display code, start
 * time, ids, and one Matches entry that holds every squad with its flag image.
 */
package app.databinding;

import com.app.dream11.Model.MatchCentreBean;
import com.app.dream11.Model.Matches;
import com.app.dream11.Model.Squads;
import com.app.dream11.core.service.graphql.fragment.MatchData;
import com.app.dream11.core.service.graphql.type.MatchStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

public class MatchCentreMapper {

    public static MatchCentreBean toMatchCentreBean(MatchData data) {
        MatchCentreBean bean = new MatchCentreBean();
        bean.setTourName(data.tour().name());
        bean.setTourSlug(data.tour().slug());
        bean.setRoundStatus(getStatusLabel(data.status()));
        // instanceof also skips a null start time, leaving the bean's default.
        if (data.startTime() instanceof Date) {
            bean.setRoundStartTime(data.startTime().getTime());
        }
        bean.setRoundId(data.id());
        bean.setTourId(data.tour().id());

        bean.setDisplayStatus(getStatusCode(data.status()));

        bean.setMatches(Collections.singletonList(toMatches(data)));
        // When squads exist this value is overwritten, and the result then depends only on whether
        // the first squad has flagWithName images.
        bean.setAreFlagsEnlarged(AppUtils.isNotEmptyCollection(data.squads()));
        if (AppUtils.isNotEmptyCollection(data.squads())) {
            bean.setAreFlagsEnlarged(AppUtils.isNotEmptyCollection(data.squads().get(0).flagWithName()));
        }
        return bean;
    }

    private static Matches toMatches(MatchData data) {
        Matches bean = new Matches();
        ArrayList<Squads> list = new ArrayList<>();
        bean.setSquads(list);
        // All squads go into a single Matches object, in response order.
        for (MatchData.Squad item : data.squads()) {
            list.add(toSquad(item));
        }
        return bean;

    }

    private static Squads toSquad(MatchData.Squad item) {

        Squads squad = new Squads();
        squad.setSquadName(item.name());
        squad.setSquadId(String.valueOf(item.id()));
        squad.setSquadShortName(item.shortName());
        // flagWithName images take precedence over flag; the first image of the chosen list fills
        // both the flag URL and the jersey URL, and with neither list both stay unset.
        if (AppUtils.isNotEmptyCollection(item.flagWithName())) {
            squad.setSquadFlagUrl(item.flagWithName().get(0).src());
            squad.setSquadJerseyUrl(item.flagWithName().get(0).src());
        } else if (AppUtils.isNotEmptyCollection(item.flag())) {
            squad.setSquadFlagUrl(item.flag().get(0).src());
            squad.setSquadJerseyUrl(item.flag().get(0).src());
        }
        return squad;

    }


    /**
     * WAITING_FOR_REVIEW gets the same label as IN_PROGRESS; NOT_STARTED and every unlisted
     * status, including UP_COMING, get an empty label.
     */
    public static String getStatusLabel(MatchStatus status) {
        switch (status) {

            case IN_PROGRESS:
                return "InProgress";
            case COMPLETED:
                return "Completed";
            case ABANDONED:
                return "Abandoned";
            case WAITING_FOR_REVIEW:
                return "InProgress";
            case NOT_STARTED:
                return "";
            default:
                return "";
        }

    }

    /**
     * IN_PROGRESS, COMPLETED, ABANDONED and WAITING_FOR_REVIEW all share "3", and any status not
     * listed gets "1".
     */
    public static String getStatusCode(MatchStatus status) {
        switch (status) {
            case IN_PROGRESS:
                return "3";
            case COMPLETED:
                return "3";
            case ABANDONED:
                return "3";
            case WAITING_FOR_REVIEW:
                return "3";
            case NOT_STARTED:
                return "2";
            case UP_COMING:
                return "0";
            default:
                return "1";
        }

    }
}
