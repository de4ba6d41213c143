/*
 * Callback told the enabled state for an analytics screen.
 */
package app.repository;

import androidx.annotation.NonNull;

import app.analytics.AnalyticsScreen;

public interface StatusListener {

    void onStatusChanged(
        @NonNull AnalyticsScreen screen,
        boolean enabled
    );

}
