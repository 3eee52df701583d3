package app.databinding;

/**
 * A player picked for the team being created, with the role (captain, vice captain) chosen for
 * him; saving the team sends each player's id and role.
 */
public class PlayerViewModel2 {
  private int playerId;
  private RoleViewModel selectedRole;

  public int getPlayerId() {
    return playerId;
  }

  public void setPlayerId(int playerId) {
    this.playerId = playerId;
  }

  /** The chosen role, or null when the player has none. */
  public RoleViewModel getSelectedRole() {
    return selectedRole;
  }

  public void setSelectedRole(RoleViewModel selectedRole) {
    this.selectedRole = selectedRole;
  }
}
