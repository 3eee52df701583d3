/*
 * Binds one selectable player during team creation. The GraphQL constructor maps a query player
 * into the primary constructor: the image flag is true, the image URL is the first artwork source
 * or an empty string, a RoleViewModel is made when the player has a role, and there is no
 * listener. Selection, availability and the chosen role are the bindable states. Each setter
 * stores its value and notifies its BR id so that bound views re-read the getter, and getAlpha
 * follows availability. getDisplayName shortens the name for tight spaces.
 */
package app.databinding

import app.databinding.BaseObservable
import android.databinding.Bindable
import com.app.dream11.core.service.graphql.ShmeCreateTeamQuery

/**
 * Two instances are equal exactly when their playerId matches, so sets and maps treat the same
 * player from different loads as one entry whatever the selection or role state.
 */
class PlayerViewModel2(
    val playerId: Int,
    val playerName: String?,
    val playerType: String?,
    var squadName: String?,
    val playerTypeVm: NewPlayerTypeVM?,
    val points: Double,
    val countryName: String?,
    val squadId: Int,
    val playerPrice: Double,
    private var shouldShowActualPlayerImage: Boolean?,
    val playerImageUrl: String,
    private var jerseyColor: String?,
    private var isHomeTeam: Boolean,
    val playerTypeId: Int,
    private var isPlayerSelected: Boolean,
    val currentAssignedRole: RoleViewModel?,
    val lineupStatus: ShmeCreateTeamQuery.LineupStatus?,
    private var selectResultListener: SelectionListener?
) : BaseObservable() {
    /**
     * Private and read nowhere in this class.
     */
    private var zoom = 2f

    /**
     * Starts from the constructor flag but is a separate field, so later changes leave
     * isPlayerSelected as it was.
     */
    @get:Bindable
    var isSelected = isPlayerSelected
        set(selected) {
            field = selected
            notifyPropertyChanged(BR.selected)
        }

    @get:Bindable
    var isAvailable = true
        set(available) {
            field = available
            notifyPropertyChanged(BR.available)
            // Alpha is derived from availability, so both bindings must refresh whenever
            // availability changes.
            notifyPropertyChanged(BR.alpha)
        }

    /**
     * Starts as the role the player already holds, which is null when none was assigned.
     */
    @get:Bindable
    var selectedRole: RoleViewModel? = currentAssignedRole
        set(selectedRole) {
            field = selectedRole
            notifyPropertyChanged(BR.selectedRole)
        }

    /**
     * Recomputed from the immutable points on every read.
     */
    val formattedPoints: String
        get() = AppUtils.formatIndianDouble(points)

    fun getDisplayName(): String {
        return try {
            // Splitting on single spaces keeps empty tokens, so "A  B" gives ["A","","B"]. An
            // empty first token makes substring(0, 1) throw, and the catch below then returns the
            // full name; a null name still throws from the catch.
            val split = playerName!!.split(" ")
            if (split.size > 1) {
                // Shortens all but the last part to an initial: "Virat Kohli" becomes "V Kohli",
                // and "A B C" becomes "A B C" with only the first word cut to one letter.
                var playerDisplayName = split[0].substring(0, 1) + " "
                // Every part after the first gets a trailing space, and trim removes the last one;
                // inner empty tokens survive, so "A  B" comes out as "A  B" with its double space.
                for (i in 1 until split.size) {
                    playerDisplayName += split[i] + " "
                }
                playerDisplayName.trim()
            } else {
                // A single word, including an empty name, is returned unchanged.
                playerName!!
            }
        } catch (e: Exception) {
            playerName!!
        }
    }

    @Bindable
    fun getAlpha(): Float {
        // Unavailable players render at 30% opacity.
        return if (isAvailable) {
            1F
        } else {
            0.3f
        }
    }

    /**
     * Integer's hash is the int itself, so a player with id 42 hashes to 42, which agrees with
     * equals, since both use only the id.
     */
    override fun hashCode(): Int {
        return Integer.valueOf(playerId).hashCode()
    }

    override fun equals(obj: Any?): Boolean {
        // Null and objects of any other type are never equal.
        if (obj != null) {
            if (obj is PlayerViewModel2) {
                return obj.playerId == playerId
            }
            return false
        }
        return false
    }

    override fun toString(): String {
        // Prints the constructor's selection flag, not the current isSelected.
        return "PlayerViewModel2(playerId=$playerId, playerName=$playerName, playerType=$playerType, squadName=$squadName, playerTypeVm=$playerTypeVm, points=$points, countryName=$countryName, squadId=$squadId, playerPrice=$playerPrice, shouldShowActualPlayerImage=$shouldShowActualPlayerImage, playerImageUrl=$playerImageUrl, jerseyColor=$jerseyColor, isHomeTeam=$isHomeTeam, playerTypeId=$playerTypeId, _isPlayerSelected=$isPlayerSelected, currentAssignedRole=$currentAssignedRole, lineupStatus=$lineupStatus, selectResultListener=$selectResultListener)"
    }

    //INFO:- GraphQL Constructor
    constructor(
        graphQLPlayer: ShmeCreateTeamQuery.Player,
        isHomeTeam: Boolean,
        playerTypeVm: NewPlayerTypeVM
    ) : this(
        playerId = graphQLPlayer.id(),
        playerName = graphQLPlayer.name(),
        playerType = graphQLPlayer.type().name(),
        squadName = graphQLPlayer.squad().shortName(),
        playerTypeVm = playerTypeVm,
        points = graphQLPlayer.points(),
        countryName = graphQLPlayer.squad().name(),
        squadId = graphQLPlayer.squad().id(),
        playerPrice = graphQLPlayer.credits(),
        shouldShowActualPlayerImage = true,
        playerImageUrl = if (graphQLPlayer.artwork().size > 0) graphQLPlayer.artwork()[0].src() else "",
        jerseyColor = graphQLPlayer.squad().jerseyColor(),
        isHomeTeam = isHomeTeam,
        playerTypeId = graphQLPlayer.type().id(),
        isPlayerSelected = graphQLPlayer.isSelected,
        currentAssignedRole = if (graphQLPlayer.role() == null) null else RoleViewModel(
            graphQLPlayer.role()!!
        ),
        lineupStatus = graphQLPlayer.lineupStatus(),
        selectResultListener = null
    )

}
