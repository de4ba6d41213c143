// Stand-in for com.dailymotion.android.player.sdk.events.FullscreenToggleRequestedEvent of the
// Dailymotion player SDK (not served by any registry): sent when the user taps the player's
// fullscreen button.
package com.dailymotion.android.player.sdk.events;

public class FullscreenToggleRequestedEvent extends PlayerEvent {
    public FullscreenToggleRequestedEvent(String payload) {
        super("fullscreen_toggle_requested", payload);
    }
}
