/*
 * Holds a nullable Integer id; equality, hash and string form all come from that id alone.
 */
package app.databinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CreateTeamResponseModel {
    private Integer id;

    public CreateTeamResponseModel(Integer num) {
        this.id = num;
    }

    /**
     * Bit 0 of the mask marks the id as defaulted: when it is set, the passed value is ignored and
     * null is used. The no-argument constructor passes mask 1, so it yields id null.
     */
    public CreateTeamResponseModel(Integer num, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : num);
    }

    public CreateTeamResponseModel() {
        this(null, 1, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CreateTeamResponseModel) {
                CreateTeamResponseModel createTeamResponseModel = (CreateTeamResponseModel) obj;
                if (Intrinsics.areEqual(this.id, createTeamResponseModel.id)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer num = this.id;
        // A null id hashes to 0, so a model with id 0 and one with a null id share a hash but are
        // not equal.
        return num != null ? num.hashCode() : 0;
    }

    @Override
    public String toString() {
        Integer num = this.id;
        return "CreateTeamResponseModel(id=" + num + ")";
    }
}
