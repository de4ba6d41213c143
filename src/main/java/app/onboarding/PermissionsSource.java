/*
 * Contract that reports which permission kinds to offer, as a list.
 */
package app.onboarding;

import java.util.List;

public interface PermissionsSource {
    List<PermissionType> getPermissionTypes();
}
