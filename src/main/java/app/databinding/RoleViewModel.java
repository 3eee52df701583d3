package app.databinding;

/**
 * A player role that can be given in a team (for example captain), identified by its id.
 */
public class RoleViewModel {
  private int roleId;

  public int getRoleId() {
    return roleId;
  }

  public void setRoleId(int roleId) {
    this.roleId = roleId;
  }
}
