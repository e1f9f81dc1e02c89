/*
 * Stopwatch shared through a lazily created singleton. mark records the start time on its first
 * call and the latest mark on every call. logElapsed logs the seconds since the latest mark and
 * then moves that mark forward. For one particular message it also logs the total time since the
 * start.
 */
package com.quarira.transkey.util;

import com.quarira.transkey.TransKeyCipher;

import o.LightClassOriginKind;

public class ElapsedLogger {
    private static String TAG = "";
    private long lastTime = 0;
    private static ElapsedLogger instance = null;

    private long startTime;
    private long currentTime;

    private ElapsedLogger() {
    }

    public static ElapsedLogger getInstance() {
        if (instance == null) {
            instance = new ElapsedLogger();
        }

        return instance;
    }

    public void mark() {
        // lastTime of 0 means mark has never run, so only the first mark logs and sets startTime.
        if (lastTime == 0) {
            DebugLog.debug(TAG, LightClassOriginKind.ProtoBufTypeBuilder(""));
            startTime = System.currentTimeMillis();
        }

        lastTime = System.currentTimeMillis();
    }

    public void logElapsed(String msg) {
        currentTime = System.currentTimeMillis();

        // Dividing milliseconds by 1000.0 gives fractional seconds, for example 1500 ms is logged
        // as 1.5.
        DebugLog.debug(TAG, TransKeyCipher.hexToBytes("") + (currentTime - lastTime) / 1000.0 +
                LightClassOriginKind.ProtoBufTypeBuilder("") + msg);

        // lastTime moves forward only after mark has set it, so the next interval starts from this
        // call.
        if (lastTime != 0) {
            lastTime = currentTime;
        }

        // msg must be non-null here, since equals is called on it.
        if (msg.equals(TransKeyCipher.hexToBytes(""))) {
            DebugLog.debug(TAG, LightClassOriginKind.ProtoBufTypeBuilder("") + (currentTime - startTime) / 1000.0 + TransKeyCipher.hexToBytes(""));
        }
    }
}
