// Stand-in for the rebus permission-utils PermissionEnum: Android permissions by name.
package rebus.permissionutils;

import android.Manifest;

/**
 * This holds only two of the library's permission constants.
 */
public enum PermissionEnum {
    ACCESS_COARSE_LOCATION(Manifest.permission.ACCESS_COARSE_LOCATION),
    ACCESS_FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION);

    private final String permission;

    PermissionEnum(String permission) {
        this.permission = permission;
    }

    @Override
    public String toString() {
        return permission;
    }
}
