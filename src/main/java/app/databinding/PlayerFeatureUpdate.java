/*
 * A FeatureUpdate for a given EventType that also carries one PlayerSelectionState target, set
 * after construction through setTarget and read back with getTarget.
 */
package app.databinding;

import com.app.dream11.Model.FeatureUpdate;
import com.app.dream11.core.event.EventType;

public class PlayerFeatureUpdate extends FeatureUpdate {
    PlayerSelectionState target;

    public PlayerFeatureUpdate(EventType type) {
        super(type);
    }

    public PlayerSelectionState getTarget() {
        return target;
    }

    public void setTarget(final PlayerSelectionState target) {
        this.target = target;
    }
}
