// Stand-in for com.dailymotion.android.player.sdk.PlayerWebView of the Dailymotion player SDK
// (com.dailymotion.dailymotion-sdk-android, not served by any registry). A plain WebView that plays
// no video: load() opens the Dailymotion embed page for the video id; the commands the app queues
// ("play", "pause", "seek", ...) are recorded and change the player state it keeps (playing,
// position, duration), and each change is delivered to the event listener as the events the SDK
// sends ("play", "pause", "seeked", "progress", "timeupdate", "end"). Messages in the SDK's bridge
// format ("event=durationchange&duration=30") can be fed in with onPlayerMessage().
package com.dailymotion.android.player.sdk;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.dailymotion.android.player.sdk.events.FullscreenToggleRequestedEvent;
import com.dailymotion.android.player.sdk.events.PlayerEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PlayerWebView extends WebView {

    /** Receives every event the player sends. */
    public interface EventListener {
        void onEvent(PlayerEvent event);
    }

    public static final String COMMAND_PLAY = "play";
    public static final String COMMAND_PAUSE = "pause";
    public static final String COMMAND_SEEK = "seek";
    public static final String COMMAND_NOTIFY_FULLSCREEN_CHANGED = "notifyFullscreenChanged";

    private EventListener eventListener;
    private final List<String> commands = new ArrayList<>();
    private String videoId;
    private boolean playWhenReady = true;
    private boolean fullscreenButton;
    private boolean paused = true;
    private boolean ended;
    /** Seconds. */
    private double position;
    /** Seconds; 0 while unknown. */
    private double duration;

    public PlayerWebView(Context context) {
        super(context);
    }

    public PlayerWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayerWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setEventListener(EventListener listener) {
        this.eventListener = listener;
    }

    public void setEventListener(final Function1<? super PlayerEvent, Unit> listener) {
        this.eventListener = listener == null ? null : new EventListener() {
            @Override
            public void onEvent(PlayerEvent event) {
                listener.invoke(event);
            }
        };
    }

    /** Loads the player for params.get("video"); other params go on the embed URL's query. */
    public void load(Map<String, ?> params) {
        Object video = params.get("video");
        videoId = video == null ? null : String.valueOf(video);
        position = 0;
        duration = 0;
        ended = false;
        paused = true;
        Uri.Builder url = Uri.parse("https://www.dailymotion.com/embed/video/" + (videoId == null ? "" : videoId))
                .buildUpon()
                .appendQueryParameter("api", "location")
                .appendQueryParameter("autoplay", playWhenReady ? "1" : "0");
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            if (!"video".equals(entry.getKey()) && entry.getValue() != null) {
                url.appendQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        loadUrl(url.build().toString());
        if (playWhenReady) {
            queueCommand(COMMAND_PLAY);
        }
    }

    /**
     * Every command is only recorded as text; play, pause and seek also change the kept state and
     * call the listener right away, on the caller's thread, before queueCommand returns, whereas
     * the SDK passes commands to the page's player and its events come back later from the page.
     */
    public void queueCommand(String method, Object... params) {
        StringBuilder recorded = new StringBuilder(method);
        for (Object param : params) {
            recorded.append(' ').append(param);
        }
        commands.add(recorded.toString());
        if (COMMAND_PLAY.equals(method)) {
            if (paused) {
                paused = false;
                if (ended) {
                    ended = false;
                    position = 0;
                }
                send("play");
                send("timeupdate");
            }
        } else if (COMMAND_PAUSE.equals(method)) {
            if (!paused) {
                paused = true;
                send("pause");
            }
        } else if (COMMAND_SEEK.equals(method) && params.length > 0 && params[0] instanceof Number) {
            double time = Math.max(0, ((Number) params[0]).doubleValue());
            if (duration > 0) {
                time = Math.min(time, duration);
            }
            position = time;
            ended = false;
            send("seeked");
            send("progress");
            send("timeupdate");
            if (duration > 0 && position >= duration) {
                ended = true;
                paused = true;
                send("end");
            }
        }
    }

    public void play() {
        queueCommand(COMMAND_PLAY);
    }

    public void pause() {
        queueCommand(COMMAND_PAUSE);
    }

    public void seek(double time) {
        queueCommand(COMMAND_SEEK, time);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setFullscreenButton(boolean fullscreen) {
        if (fullscreen != fullscreenButton) {
            fullscreenButton = fullscreen;
            queueCommand(COMMAND_NOTIFY_FULLSCREEN_CHANGED);
        }
    }

    public boolean getFullscreenButton() {
        return fullscreenButton;
    }

    /** Position in milliseconds. */
    public long getPosition() {
        return (long) (position * 1000);
    }

    /** Duration in seconds (0 while unknown). */
    public double getDuration() {
        return duration;
    }

    public boolean getVideoPaused() {
        return paused;
    }

    public String getVideoId() {
        return videoId;
    }

    /** The commands queued so far, oldest first, each as "name arg...". */
    public List<String> getQueuedCommands() {
        return Collections.unmodifiableList(commands);
    }

    /**
     * Takes one message of the player page's bridge ("event=timeupdate&time=12.5"), updates the
     * state from it and delivers the event.
     */
    public void onPlayerMessage(String message) {
        Map<String, String> data = new HashMap<>();
        for (String token : Uri.decode(message).split("&")) {
            int eq = token.indexOf('=');
            if (eq < 0) {
                data.put(token, null);
            } else {
                data.put(token.substring(0, eq), token.substring(eq + 1));
            }
        }
        String event = data.get("event");
        if (event == null) {
            return;
        }
        Double time = number(data.get("time"));
        if (("timeupdate".equals(event) || "seeked".equals(event) || "seeking".equals(event)) && time != null) {
            position = time;
        }
        Double newDuration = number(data.get("duration"));
        if ("durationchange".equals(event) && newDuration != null) {
            duration = newDuration;
        }
        if ("play".equals(event) || "playing".equals(event)) {
            paused = false;
        } else if ("pause".equals(event) || "end".equals(event)) {
            paused = true;
            ended = "end".equals(event);
        }
        deliver("fullscreen_toggle_requested".equals(event)
                ? new FullscreenToggleRequestedEvent(message) : new PlayerEvent(event, message));
    }

    private static Double number(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private void send(String event) {
        String payload = "event=" + event + "&time=" + position;
        deliver(new PlayerEvent(event, payload));
    }

    private void deliver(PlayerEvent event) {
        EventListener listener = eventListener;
        if (listener != null) {
            listener.onEvent(event);
        }
    }
}
