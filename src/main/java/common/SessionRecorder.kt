package common

import android.app.Activity
import android.os.SystemClock

/**
 * Records the main screen's session: start marks when it began (the first start wins until a
 * flush), flush ends it and keeps its length as the last session's duration.
 */
object SessionRecorder {
    private var startedAt = 0L

    @JvmStatic
    var lastSessionMillis = 0L
        private set

    @JvmStatic
    fun start(activity: Activity) {
        if (startedAt == 0L) startedAt = SystemClock.elapsedRealtime()
    }

    @JvmStatic
    fun flush() {
        if (startedAt == 0L) return
        lastSessionMillis = SystemClock.elapsedRealtime() - startedAt
        startedAt = 0L
    }
}
