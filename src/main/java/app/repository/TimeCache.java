/*
 * Store of timestamps, ids, flags and counts. Its defaults give extra names to hasKey and
 * setEnabled. A shared ExpiryChecker decides when a given update time is more than an hour in the
 * past.
 */
package app.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.flow.Flow;

public interface TimeCache {

    void setEnabled(
        int id,
        boolean enabled
    );

    @Nullable
    Long getCachedTime();

    @NonNull
    Flow<List<Integer>> idsFlow();

    void setLastUpdate(
        @Nullable Long value
    );

    @Nullable
    Long getExpiry();

    @Nullable
    String getKey();

    void setFlag(
        @NonNull String key,
        boolean enabled
    );

    void setDuration(
        int id,
        long mediaTimestamp
    );

    @Nullable
    Long getOffset(
        int id
    );

    void removeKey(
        @Nullable String key
    );

    void setStart(
        @Nullable Long value
    );

    void setTimeout(
        int id,
        long queryTimestamp
    );

    boolean hasKey(
        @NonNull String key
    );

    void setEnd(
        @Nullable Long value
    );

    @Nullable
    Long getLastUpdate();

    @Nullable
    Long getLastGlobalInformationUpdate();

    void setLastGlobalInformationUpdate(
        @Nullable Long value
    );

    void setIds(
        @NonNull List<Integer> ids
    );

    void setCount(
        @Nullable Integer count
    );

    /**
     * The caller-side names of the flag and favourite operations above.
     */
    default boolean getBoolean(@NonNull String key) {
        return hasKey(key);
    }

    /**
     * setFavourite and updateFavourite both forward to setEnabled, so they give the same result
     * unless an implementation overrides one of them.
     */
    default void setFavourite(int id, boolean favourite) {
        setEnabled(id, favourite);
    }

    default void updateFavourite(int id, boolean favourite) {
        setEnabled(id, favourite);
    }

    /**
     * Interface fields are implicitly public static final, so TimeCache.Companion is the single
     * ExpiryChecker.INSTANCE.
     */
    ExpiryChecker Companion = ExpiryChecker.INSTANCE;

    final class ExpiryChecker {

        public static final TimeCache.ExpiryChecker INSTANCE = new TimeCache.ExpiryChecker();

        public final boolean isExpired(
            @Nullable Long lastUpdateMillis
        ) {
            // A null time counts as expired.
            if (lastUpdateMillis == null) return true;
            long lastUpdate = lastUpdateMillis.longValue();

            // Calendar.getInstance uses the default time zone. Adding one Calendar.HOUR moves the
            // instant forward by exactly one hour.
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(lastUpdate);
            cal.add(Calendar.HOUR, 1); // advance by one hour
            long oneHourLaterMs = cal.getTimeInMillis();

            // Both instants are truncated to whole seconds. An update at 10:00:00.000 is not
            // expired at 10:59:59.999, since 3599 is less than 3600 seconds, but is expired at
            // 11:00:00.400. A time in the future is never expired.
            long nowMs = System.currentTimeMillis();

            // Expired once the hour after the last update is no longer ahead of now
            return TimeUnit.MILLISECONDS.toSeconds(oneHourLaterMs)
                <= TimeUnit.MILLISECONDS.toSeconds(nowMs);
        }

    }

}
