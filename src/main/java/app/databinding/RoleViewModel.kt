/*
 * A role a player can hold in a team, built from either of two GraphQL role types or as a bare
 * instance with only the fake flag. Both GraphQL constructors read the id, name, multiplier,
 * color, short name and first artwork source, then pass them to configure. configure sets every
 * property and works out isSpecial from the short name. getMultiplierText and description turn the
 * multiplier into display text.
 */
package app.databinding

import app.databinding.BaseObservable
import com.app.dream11.core.service.graphql.ShmeCreateTeamQuery

class RoleViewModel : BaseObservable {
    /**
     * Read only by toString; no other member checks it.
     */
    private var fake: Boolean = false

    var roleId: Int = 0
        private set
   lateinit var roleName: String
        private set
    /**
     * Roles built only with the fake flag keep this default multiplier and have no name, color or
     * short name set, so reading those throws.
     */
    var pointMultiplier: Double = PointsConfig.defaultPointMultiplier()
        private set
    lateinit var color: String
        private set
    var label: String = ""
        private set
   lateinit var shortName: String
        private set
    var isSpecial: Boolean = false
        private set

    /**
     * A role built this way keeps roleId 0, label "" and the default multiplier until configure is
     * called.
     */
    constructor(fake: Boolean) {
        this.fake = fake
    }

    //INFO:-  GraphQL Constructor
    constructor(graphQLRole: ShmeCreateTeamQuery.Role) : this(fake = false) {
        // Takes the first artwork source, or null when the list is empty.
        configure(
            graphQLRole.id(), graphQLRole.name(), graphQLRole.pointMultiplier(), graphQLRole.color(),
            graphQLRole.shortName(),
            if (graphQLRole.artwork().size > 0) graphQLRole.artwork()[0].src() else null
        )
    }

    constructor(graphQLRole: ShmeCreateTeamQuery.Role1) : this(fake = false) {
        configure(
            graphQLRole.id(), graphQLRole.name(), graphQLRole.pointMultiplier(), graphQLRole.color(),
            graphQLRole.shortName(),
            if (graphQLRole.artwork().size > 0) graphQLRole.artwork()[0].src() else null
        )
    }

    // The last argument is accepted but not stored; the label keeps its current value.
    fun configure(
        roleId: Int,
        roleName: String,
        pointMultiplier: Double,
        color: String,
        shortName: String,
        label: String?
    ) {
        this.roleId = roleId
        this.roleName = roleName
        this.pointMultiplier = pointMultiplier
        this.color = color
        this.shortName = shortName
        // Assigns the field to itself, so the label stays "" unless it was already set some other
        // way.
        this.label = this.label
        // Roles with short name "SP" are flagged special; the match is case-sensitive.
        this.isSpecial = "SP".equals(this.shortName)
    }

    fun getMultiplierText(): String {
        // toInt truncates, so 1.5 gives 1; since 1.0 differs from 1.5, the decimal form is used.
        val intValue: Int = pointMultiplier.toInt()
        // Drops the decimal for whole multipliers: 2.0 gives " 2x", while 1.5 gives " 1.5x". The
        // leading space is part of the text.
        return if (intValue.toDouble().compareTo(pointMultiplier) == 0) {
            " ${intValue}x"
        } else {
            " ${pointMultiplier}x"
        }
    }

    /**
     * Equality and hashing use only roleId, so a fake role with id 0 equals any other role whose
     * id is 0.
     */
    override fun equals(obj: Any?): Boolean {
        return if (obj != null) {
            obj is RoleViewModel && obj.roleId == roleId
        } else false
    }

    override fun hashCode(): Int {
        // The hash is roleId itself, such as 3 for id 3, which agrees with equals.
        return Integer.valueOf(roleId).hashCode()
    }

    val description: String
        get() {
            // Trims the leading space, giving "gets 2x points".
            val captain_description = "gets ${getMultiplierText().trim()} points"
            return captain_description
        }

    override fun toString(): String {
        // Shows only the fake flag, so two different configured roles print alike.
        return "RoleViewModel(fake=$fake)"
    }
}
