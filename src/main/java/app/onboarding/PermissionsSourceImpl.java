package app.onboarding;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class PermissionsSourceImpl implements PermissionsSource {
    @Override
    public List<PermissionType> getPermissionTypes() {
        // Both kinds are listed, so Preferences shows the location and notification switches.
        return CollectionsKt.listOf(PermissionType.LOCATION, PermissionType.NOTIFICATION);
    }
}
