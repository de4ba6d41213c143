package app.onboarding;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class PermissionsSourceImpl implements PermissionsSource {
    @Override
    public List<PermissionType> getPermissionTypes() {
        // Only notifications are listed. LOCATION is never returned by this source.
        return CollectionsKt.listOf(PermissionType.NOTIFICATION);
    }
}
