package app.preferences

import app.repository.StatusListener
import app.repository.TimeCache

/**
 * Updates the location-sharing consent: the choice is stored under LOCATION_SHARING in
 * [preferences] and recorded in the consent history [analytics].
 */
class LocationSharingHandler(
    @JvmField val preferences: TimeCache,
    @JvmField val analytics: StatusListener
)
