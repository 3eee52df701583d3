/*
 * Request of type TRACK_EVENT that carries one NewEvents payload and a list of event trackers,
 * both stored as given and returned through getters.
 */
package app.databinding;

import com.app.dream11.Dream11.messagepool.RequestType;
import com.app.dream11.Integration.EventTracker;
import com.app.dream11.Model.NewEvents;

import java.util.List;

public class TrackEventRequest extends BaseRequest {
    private List<EventTracker> eventTrackers;
    private NewEvents events;

    public TrackEventRequest(NewEvents event , List<EventTracker> eventTrackers) {

        super(RequestType.TRACK_EVENT);
        this.eventTrackers = eventTrackers;
        events = event;
    }

    public List<EventTracker> getEventTrackers() {
        return eventTrackers;
    }

    public NewEvents getEvents() {
        return events;
    }
}
