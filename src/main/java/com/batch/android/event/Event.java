package com.batch.android.event;

import android.content.Context;

import com.batch.android.Batch;
import com.batch.android.core.state.ParameterStore;
import com.batch.android.core.state.SessionTracker;
import com.batch.android.json.JSONObject;

import java.util.Date;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Event class for tracking
 * It store name, data
 *
 */
public class Event {

    /**
     * Each status carries an explicit int code that fromValue maps back from, so changing a code
     * changes which status an existing int resolves to.
     */
    public enum Status {
        NEW(0), SENDING(1), OLD(3);

        private int value;

        private Status(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Returns null when no status has that code, e.g. 2, so callers must handle a null result.
         */
        public static Status fromValue(int value) {
            for(Status status : values()) {
                if (value == status.getValue()) {
                    return status;
                }
            }
            return null;
        }
    }

    private final String id;
    private final String name;
    private final String data;
    private final Date date;
    private final Date sessionDate;
    private final String sessionId;
    private final long serverTimestamp;
    private final TimeZone timeZone;
    private final Status status;

    /**
     * Constructor called when making an event
     *
     * @param context   The context
     * @param timestamp The event's timestamp in ms
     * @param name      The tracking name
     * @param data      The tracking data
     *
     * @throws IllegalArgumentException if the name is null or empty
     */
    public Event(Context context, long timestamp, String name, JSONObject data) {
        // Whitespace-only names such as "  " are also rejected, but an accepted name is stored
        // untrimmed.
        if (name == null || name.trim().isEmpty()) {
            throw new IllegalArgumentException("The event name cannot be empty or null");
        }

        this.name = name;
        this.id = UUID.randomUUID().toString();
        this.date = new Date(timestamp);
        // Left null when no session is active at the moment the event is created.
        this.sessionDate = SessionTracker.getInstance().hasActiveSession() ? SessionTracker.getInstance().getSessionDate() : null;
        this.timeZone = TimeZone.getDefault();

        String serverTimeString;
        // With no context or no stored "ws.server.timestamp" value the server timestamp is 0; a
        // stored value that is not a whole number makes parseLong throw.
        if (context != null && !((serverTimeString = ParameterStore.get(context).getParameter("ws.server.timestamp")) == null)) {
            this.serverTimestamp = Long.parseLong(serverTimeString);
        } else {
            this.serverTimestamp = 0;
        }

        this.status = Status.NEW;

        // An empty JSON object such as {} is stored as null, so getData returns null rather than
        // "{}".
        this.data = (data != null && data.length() != 0) ? data.toString() : null;

        this.sessionId = Batch.getSessionID();
    }

    /**
     * Constructor used to restore an existing event
     *
     * @param id                UUID of the event
     * @param name              Tag name
     * @param date              Event's date (system)
     * @param timeZone          The time zone in which the event was created
     * @param data              The tag data
     * @param status            The current status of the event
     * @param serverTimestamp   The creation date of the event, on the server in ms
     * @param sessionDate       The parent session's date
     * @param sessionId         The parent session's ID
     */
    public Event(String id, String name, Date date, TimeZone timeZone, String data, Status status, Long serverTimestamp, Date sessionDate, String sessionId) {
        // Restored values are taken as given, with none of the name or data checks the other
        // constructor applies.
        this.id = id;
        this.name = name;
        this.date = date;
        this.timeZone = timeZone;
        this.data = data;
        this.status = status;
        // The Long is unboxed here, so passing null throws a NullPointerException.
        this.serverTimestamp = serverTimestamp;
        this.sessionDate = sessionDate;
        this.sessionId = sessionId;
    }

    /**
     * Return the date
     *
     * @return The date at which the event was created on the device's timeline
     */
    public Date getDate() {
        return date;
    }

    /**
     * Return the ID
     *
     * @return The ID
     */
    public String getId() {
        return id;
    }

    /**
     * Return the event name
     *
     * @return The event's name
     */
    public String getName() {
        return name;
    }

    /**
     * Return the event data
     *
     * @return The event's data
     */
    public String getData() {
        return data;
    }

    /**
     * Return parent session date
     *
     * @return The session date
     */
    public Date getSessionDate() {
        return sessionDate;
    }

    /**
	 * @return The creation date of the event, on the server in ms
     */
    public long getServerTimestamp() {
        return serverTimestamp;
    }

    /**
     * Return parent session ID
     *
     * @return The session ID
     */
    public String getSessionId() {
        return sessionId;
    }

    public Status getStatus() {
        return status;
    }

    public TimeZone getTimeZone() {
        return timeZone;
    }

    /**
     * Return if the event is old or not
     *
     * @return is Old or not
     */
    public boolean isOld() {
        // Only OLD counts; NEW and SENDING both return false.
        return status == Status.OLD;
    }
}
