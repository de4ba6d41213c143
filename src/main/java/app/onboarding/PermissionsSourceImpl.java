package app.onboarding;

import g7.x4_2;

import java.util.List;

public final class PermissionsSourceImpl implements PermissionsSource {
    @Override
    public List<PermissionType> getPermissionTypes() {
        // Only notifications are listed. LOCATION is never returned by this source.
        return x4_2.l(PermissionType.NOTIFICATION);
    }
}
