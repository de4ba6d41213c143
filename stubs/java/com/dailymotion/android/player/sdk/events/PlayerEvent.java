// Stand-in for com.dailymotion.android.player.sdk.events.PlayerEvent of the Dailymotion player SDK
// (com.dailymotion.dailymotion-sdk-android, not served by any registry): one event of the player,
// with its name ("play", "timeupdate", "end", ...) and the raw query string it came from.
package com.dailymotion.android.player.sdk.events;

public class PlayerEvent {
    public final String name;
    public final String payload;

    public PlayerEvent(String name, String payload) {
        this.name = name;
        this.payload = payload;
    }

    public final String getName() {
        return name;
    }

    public final String getPayload() {
        return payload;
    }

    @Override
    public String toString() {
        return "PlayerEvent(" + name + ")";
    }
}
