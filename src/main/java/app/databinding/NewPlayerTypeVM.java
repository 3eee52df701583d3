/*
 * Observable view model for one player-type row while a team is built. It holds the type's id,
 * names and minimum and maximum picks, the running selected count and a pick prompt. It raises
 * data-binding notifications when the count, the prompt or the user's selection changes, and it
 * tells an optional CountListener each new count before the binding is notified. Two instances are
 * equal when their playerTypeId matches, so every other field is ignored in sets and maps.
 */
package app.databinding;

import com.app.dream11.TeamSelection.NewCreateTeam.PlayerTypeState;
import com.app.dream11.core.service.graphql.ShmeCreateTeamQuery;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NewPlayerTypeVM extends BaseObservable {
    private final int viewIndex;
    private final String playerType;
    /**
     * The only field that equals and hashCode use.
     */
    private final int playerTypeId;

    private final String displayName;

    private final String fullName;
    private final int maxPlayers;
    private final int minPlayers;
    private final PlayerTypeState countState;
    private int currentSelectedCount;
    private Boolean selected;
    /**
     * The shown code only ever sets this to false, in onSelectedChanged.
     */
    private boolean dirty;
    private CountListener countListener;

    private String pickText;

    public final String getPickText() {
        return this.pickText;
    }

    public final void setPickText(String value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        // The comparison ignores letter case, so a value that differs only in case, such as "pick
        // 3 x" after "Pick 3 x", is not stored and raises no notification.
        if (!StringsKt.equals(this.pickText, value, true)) {
            this.pickText = value;
            notifyPropertyChanged(95);
        }
    }

    /**
     * Default prompt, built once in the constructor; resetPickText restores it after setPickText
     * has replaced it.
     */
    private final String pickLabel;
    private final PlayerTypeListener typeHandler;

    public final int getViewIndex() {
        return this.viewIndex;
    }

    public final String getPlayerType() {
        return this.playerType;
    }

    public final int getPlayerTypeId() {
        return this.playerTypeId;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final int getMaxPlayers() {
        return this.maxPlayers;
    }

    public final int getMinPlayers() {
        return this.minPlayers;
    }

    public final int getCurrentSelectedCount() {
        return this.currentSelectedCount;
    }

    public final void setCountListener(CountListener listener) {
        this.countListener = listener;
    }

    public final CountListener getCountListener() {
        return this.countListener;
    }


    public NewPlayerTypeVM(int viewIndex,
                           String playerType,
                           int playerTypeId,
                           String displayName,
                           String fullName,
                           Boolean selected,
                           int maxPlayers,
                           int minPlayers,
                           int currentCount,
                           PlayerTypeListener handler,
                           PlayerTypeState countState) {
        super();

        Intrinsics.checkParameterIsNotNull(countState, "countState");
        this.viewIndex = viewIndex;
        this.playerType = playerType;
        this.playerTypeId = playerTypeId;
        this.displayName = displayName;
        this.fullName = fullName;
        this.selected = selected;
        this.maxPlayers = maxPlayers;
        this.minPlayers = minPlayers;
        this.currentSelectedCount = currentCount;
        this.typeHandler = handler;
        this.countState = countState;
        // For example, min 3, max 5 and fullName "X" give "Pick 3 - 5 X", while min and max both 1
        // give "Pick 1 X".
        this.pickLabel = (this.minPlayers == this.maxPlayers) ? ("Pick " + minPlayers + ' ' + fullName) : ("Pick " + minPlayers + " - " + maxPlayers + ' ' + fullName);
        this.pickText = this.pickLabel;
    }

    public NewPlayerTypeVM(ShmeCreateTeamQuery.PlayerType playerType,
                           int index) {
        // fullName and playerType both take name() and displayName takes shortName(). The row
        // starts unselected with a count of 0, no handler and the state NO_SELECTED.
        this(index, playerType.name(), playerType.id(), playerType.shortName(), playerType.name(), Boolean.FALSE,
                playerType.maxPerTeam(), playerType.minPerTeam(), 0, null, PlayerTypeState.NO_SELECTED);
        Intrinsics.checkParameterIsNotNull(playerType, "playerType");
    }

    /**
     * Binding is notified only for changes the user made; dirty is cleared either way.
     */
    public final void onSelectedChanged(boolean fromUser) {
        if (fromUser) {
            notifyPropertyChanged(104);
        }
        this.dirty = false;
    }

    public final void setCurrentSelectedCount(int value) {
        // The count is stored before the listener runs, so a listener that reads
        // getCurrentSelectedCount sees the new value. There is no equality check, so setting the
        // same count again still notifies both the listener and the binding.
        this.currentSelectedCount = value;

        CountListener listener = this.countListener;
        if (listener != null) {
            listener.onCountChanged(value);
        }

        notifyPropertyChanged(53);
    }

    public final void resetPickText() {
        // Goes through setPickText, so no notification is raised if the prompt already equals the
        // label when case is ignored.
        setPickText(this.pickLabel);
    }

    @Override
    public String toString() {
        return "NewPlayerTypeVM(viewIndex=" + this.viewIndex + ", playerType=" + this.playerType + ", playerTypeId=" + this.playerTypeId + ", displayName=" + this.displayName + ", fullName=" + this.fullName + ", selected=" + this.selected + ", maxPlayers=" + this.maxPlayers + ", minPlayers=" + this.minPlayers + ", currentSelectedCount=" + this.currentSelectedCount + ", typeHandler=" + this.typeHandler + ", countState=" + this.countState + ")";
    }

    @Override
    public int hashCode() {
        // Hashes only playerTypeId, to agree with equals.
        return Integer.valueOf(this.playerTypeId).hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null ? (obj instanceof NewPlayerTypeVM ? ((NewPlayerTypeVM) obj).playerTypeId == this.playerTypeId : false) : false;
    }
}
