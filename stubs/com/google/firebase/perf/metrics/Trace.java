// Stand-in for Firebase Performance's Trace (not served): measures the time between start and
// stop and writes it, with the attributes, to logcat.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class Trace {
    private final String name;
    private final Map<String, String> attributes = new LinkedHashMap<>();
    private long startedAt = -1;
    private long durationMs = -1;

    public Trace(String name) {
        this.name = name;
    }

    public synchronized void start() {
        if (startedAt < 0) {
            startedAt = SystemClock.elapsedRealtime();
        }
    }

    public synchronized void stop() {
        if (startedAt < 0 || durationMs >= 0) {
            return;
        }
        durationMs = SystemClock.elapsedRealtime() - startedAt;
        Log.d("Perf", "trace " + name + ": " + durationMs + " ms " + attributes);
    }

    public synchronized void putAttribute(String key, String value) {
        attributes.put(key, value);
    }
}
