// Stand-in for the Batch push SDK (com.batch.android:batch-sdk, not served by any registry):
// the entry point Batch with its Push and User parts, holding the members the app calls
// (app/push/PushNotificationManager.kt). It keeps the configuration, the small icon, the opt-in
// state, the language and the tag collections in memory; it never talks to any network.
package com.batch.android;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class Batch {

    private static Config config;
    private static boolean optedIn = true;
    private static Activity startedActivity;

    /** Tag collections as saved by BatchUserDataEditor.save(). */
    static final Map<String, Set<String>> savedTagCollections = new HashMap<>();
    static String savedLanguage;

    private Batch() {
    }

    /** Called once as the app's process starts: the in-memory state starts empty, as in a new process. */
    public static void setConfig(Config config) {
        Batch.config = config;
        optedIn = true;
        savedLanguage = null;
        synchronized (savedTagCollections) {
            savedTagCollections.clear();
        }
    }

    public static Config getConfig() {
        return config;
    }

    public static void optIn(Context context) {
        optedIn = true;
    }

    public static void optOut(Context context) {
        optedIn = false;
    }

    public static boolean isOptedOut(Context context) {
        return !optedIn;
    }

    public static void onStart(Activity activity) {
        startedActivity = activity;
    }

    public static void onStop(Activity activity) {
        if (startedActivity == activity) {
            startedActivity = null;
        }
    }

    public static final class Push {
        private static int smallIconResourceId;

        private Push() {
        }

        public static void setSmallIconResourceId(int resId) {
            smallIconResourceId = resId;
        }

        public static int getSmallIconResourceId() {
            return smallIconResourceId;
        }
    }

    public static final class User {
        private User() {
        }

        public static BatchUserDataEditor editor() {
            return new BatchUserDataEditor();
        }

        public static String getLanguage(Context context) {
            return savedLanguage;
        }

        /**
         * Answers, on the main thread, with a copy of the collections saved so far; onError when
         * the SDK is opted out, as the real SDK refuses to work then.
         */
        public static void fetchTagCollections(Context context, final BatchTagCollectionsFetchListener listener) {
            final boolean available = optedIn;
            final Map<String, Set<String>> copy = new HashMap<>();
            synchronized (savedTagCollections) {
                for (Map.Entry<String, Set<String>> entry : savedTagCollections.entrySet()) {
                    copy.put(entry.getKey(), new LinkedHashSet<>(entry.getValue()));
                }
            }
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (available) {
                        listener.onSuccess(copy);
                    } else {
                        listener.onError();
                    }
                }
            });
        }
    }
}
