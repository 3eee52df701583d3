/*
 * Builds named team-screen analytics events and sends each one through the given controller's
 * reportEvent. Every event starts in event(), which stamps it with the round and tour ids held by
 * the controller's service. Each caller then adds only the properties specific to its action.
 */
package app.databinding;

import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.TeamSelection.NewCreateTeam.SortType;

/**
 * Events of the team screens (create, edit, sort, pick errors, save), each reported through the
 * create-team controller it is given.
 */
public class AnalyticsHelper {

    public static void init(FeatureApiClient controller) {
        controller.reportEvent(event("Create Team Viewed", controller));
    }

    /**
     * The two-argument track reports a screen view, while the three-argument overload below
     * reports a special role pick, so the number of arguments decides the event.
     */
    public static void track(String screen, FeatureApiClient controller) {
        controller.reportEvent(event("Screen Viewed", controller).addProperty("screen", screen));
    }

    public static void track(String roleName, FeatureApiClient controller, String category) {
        controller.reportEvent(event("Special Player Selected", controller)
                .addProperty("role", roleName).addProperty("category", category));
    }

    public static void trackTeamCredits(float remainingCredits, FeatureApiClient controller) {
        controller.reportEvent(event("Create Team Continue Tapped", controller).addProperty("creditsLeft", remainingCredits));
    }

    public static void trackResetClick(FeatureApiClient controller) {
        controller.reportEvent(event("Create Team Reset Tapped", controller));
    }

    public static void trackTabSelected(String playerType, FeatureApiClient controller) {
        controller.reportEvent(event("Create Team Tab Selected", controller).addProperty("playerType", playerType));
    }

    /**
     * The order property is the sort type's string form, so a null sortType is sent as the text
     * null.
     */
    public static void trackSortClick(String sortBy, SortType sortType, FeatureApiClient controller) {
        controller.reportEvent(event("Create Team Sort Tapped", controller)
                .addProperty("sortBy", sortBy).addProperty("order", String.valueOf(sortType)));
    }

    public static void trackError(String message, FeatureApiClient controller) {
        controller.reportEvent(event("Create Team Error Shown", controller).addProperty("message", message));
    }

    public static void trackSaveError(int httpCode, String flow, int teamId, String message, FeatureApiClient controller) {
        controller.reportEvent(event("Create Team Save Failed", controller).addProperty("httpCode", httpCode)
                .addProperty("flow", flow).addProperty("teamId", teamId).addProperty("message", message));
    }

    public static void trackTeamEdit(int teamId, FeatureApiClient controller) {
        controller.reportEvent(event("Edit Team Tapped", controller).addProperty("teamId", teamId));
    }

    public static void trackTeamAdd(int teamId, FeatureApiClient controller) {
        controller.reportEvent(event("Create Team Tapped", controller).addProperty("teamId", teamId));
    }

    /**
     * Unlike the static helpers, this sends the given event unchanged, without the round and tour
     * ids, through a new ActivityCallbacks on every call.
     */
    public void trackEvent(NewEvents events) {
        new ActivityCallbacks().trackEvent(events);
    }

    /**
     * Reads both ids from the controller's service when called, so each event carries the match
     * that service holds at sending time; the category is always EventCategory.$UNKNOWN.
     */
    private static NewEvents event(String name, FeatureApiClient controller) {
        return new NewEvents(name, EventCategory.$UNKNOWN)
                .addProperty("roundId", controller.getService().getRoundId())
                .addProperty("tourId", controller.getService().getTourId());
    }
}
