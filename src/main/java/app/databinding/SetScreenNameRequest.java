/*
 * Carries a screen name and a list of event trackers as a request tagged with the SET_SCREEN_NAME
 * request type, exposing the name through a getter.
 */
package app.databinding;

import com.app.dream11.Dream11.messagepool.RequestType;
import com.app.dream11.Integration.EventTracker;

import java.util.List;

public class SetScreenNameRequest extends BaseRequest {
    private List<EventTracker> trackers;
    private String screenName;
    public SetScreenNameRequest(String screenName, List<EventTracker> trackers) {
        super(RequestType.SET_SCREEN_NAME);
        this.trackers = trackers;
        this.screenName = screenName;
    }

    public String getScreenName() {
        return screenName;
    }
}
