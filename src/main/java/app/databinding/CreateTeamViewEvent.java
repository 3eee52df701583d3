/*
 * Immutable pair of an int action code and the NewCreateTeamVM it applies to, compared by both
 * fields.
 */
package app.databinding;

import kotlin.jvm.internal.Intrinsics;

public final class CreateTeamViewEvent {
    private int action;
    private NewCreateTeamVM createTeamVm;

    public final NewCreateTeamVM getCreateTeamVm() {
        return this.createTeamVm;
    }

    public final int getAction() {
        return this.action;
    }

    public CreateTeamViewEvent(int i, NewCreateTeamVM newCreateTeamVM) {
        this.action = i;
        this.createTeamVm = newCreateTeamVM;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CreateTeamViewEvent) {
                CreateTeamViewEvent createTeamViewEvent = (CreateTeamViewEvent) obj;
                // Two events are equal only when the action codes match and the view models are
                // equal by Intrinsics.areEqual, which treats two nulls as equal.
                if (this.action == createTeamViewEvent.action && Intrinsics.areEqual(this.createTeamVm, createTeamViewEvent.createTeamVm)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is action * 31 plus the model's hash, with 0 for a null model. For example,
        // action 2 with a null model gives 62.
        int i = this.action * 31;
        NewCreateTeamVM newCreateTeamVM = this.createTeamVm;
        return i + (newCreateTeamVM != null ? newCreateTeamVM.hashCode() : 0);
    }

    @Override
    public String toString() {
        int i = this.action;
        NewCreateTeamVM newCreateTeamVM = this.createTeamVm;
        // The label reads CreateTeamFragmentViewEvent rather than the class name, so searches in
        // logs must use that text.
        return "CreateTeamFragmentViewEvent(action=" + i + ", createTeamVM=" + newCreateTeamVM + ")";
    }
}
