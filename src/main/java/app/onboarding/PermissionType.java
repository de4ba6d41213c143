package app.onboarding;

/**
 * Permission kinds onboarding can request. The shown source only returns NOTIFICATION.
 */
public enum PermissionType {
    LOCATION,
    NOTIFICATION
}
