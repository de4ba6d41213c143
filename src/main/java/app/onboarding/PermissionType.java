package app.onboarding;

/**
 * Permission kinds onboarding can request; PermissionsSourceImpl lists both.
 */
public enum PermissionType {
    LOCATION,
    NOTIFICATION
}
