// Stand-in for Firebase Crashlytics (not served): no report leaves the device. Logs, keys, the
// user id and non-fatal exceptions are kept in memory (the latest ones) and written to logcat.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseCrashlytics {
    private static final String TAG = "Crashlytics";
    private static final int MAX_KEPT = 64;
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Map<String, String> customKeys = new LinkedHashMap<>();
    private final ArrayDeque<String> logs = new ArrayDeque<>();
    private final ArrayDeque<Throwable> nonFatals = new ArrayDeque<>();
    private String userId = "";
    private boolean collectionEnabled = true;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void log(String message) {
        keep(logs, message);
        Log.d(TAG, message);
    }

    public synchronized void recordException(Throwable throwable) {
        if (!collectionEnabled || throwable == null) {
            return;
        }
        keep(nonFatals, throwable);
        Log.w(TAG, "non-fatal (user " + userId + ", keys " + customKeys + ")", throwable);
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public void setCustomKey(String key, boolean value) {
        setCustomKey(key, Boolean.toString(value));
    }

    public void setCustomKey(String key, int value) {
        setCustomKey(key, Integer.toString(value));
    }

    public void setCustomKey(String key, long value) {
        setCustomKey(key, Long.toString(value));
    }

    public void setCustomKey(String key, float value) {
        setCustomKey(key, Float.toString(value));
    }

    public void setCustomKey(String key, double value) {
        setCustomKey(key, Double.toString(value));
    }

    public synchronized void setUserId(String id) {
        userId = id == null ? "" : id;
    }

    public synchronized void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    private static <T> void keep(ArrayDeque<T> queue, T item) {
        if (queue.size() == MAX_KEPT) {
            queue.removeFirst();
        }
        queue.addLast(item);
    }
}
