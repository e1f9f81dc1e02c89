package realtime

import android.util.Log

/**
 * Screen event log of the screens: the screen, the action and up to two labels that describe what
 * was chosen. Each event goes to the debug log, as common.AnalyticsLogger does.
 */
object EventLogger {
    private const val TAG = "EventLogger"

    /** One event's screen (scr) and its two action labels (ao1, ao2). */
    data class Entry(
        val scr: String = "",
        val ao1: String = "",
        val ao2: String = ""
    )

    @JvmStatic
    @JvmOverloads
    fun logEvent(screen: String, action: String, label: Any? = null, extra: Any? = null, flags: Int = 0) {
        // flags is the caller's option mask; the debug log has no options, so it is not read.
        val parts = listOfNotNull(screen, action, label, extra).map { it.toString() }.filter { it.isNotEmpty() }
        Log.d(TAG, parts.joinToString(" | "))
    }

    @JvmStatic
    @JvmOverloads
    fun log(screen: String, action: String, label: String? = null) = logEvent(screen, action, label)

    /** An event with its label and one extra value (the chart option, the screen it came from). */
    @JvmStatic
    fun log(screen: String, action: String, label: String?, extra: Any?) = logEvent(screen, action, label, extra)

    /** An event with its label and the code of the stock it concerns. */
    @JvmStatic
    fun logEvent(screen: String, action: String, label: Any?, code: String) =
        logEvent(screen, action, label, extra = code)

    @JvmStatic
    @JvmOverloads
    fun sendEvent(screen: String, action: String, label: Any? = null) = logEvent(screen, action, label)

    /** The same event with its extra value and the caller's option mask. */
    @JvmStatic
    fun sendEvent(screen: String, action: String, label: Any?, extra: Any?, flags: Int) =
        logEvent(screen, action, label, extra, flags)

    @JvmStatic
    @JvmOverloads
    fun logClick(screen: String, action: String, label: Any? = null, source: Any? = null) =
        logEvent(screen, action, label, source)

    /** A click on a stock's button, with the stock's code and the position of the profile it was in. */
    @JvmStatic
    fun logClick(screen: String, action: String, label: Any?, shortCode: String?, profilePosition: Int) =
        logEvent(screen, action, label, listOfNotNull(shortCode, profilePosition.toString()).joinToString(","))

    /** A pick from a list: what was picked, its code and the screen the list was opened from. */
    @JvmStatic
    @JvmOverloads
    fun logSelect(screen: String, action: String, label: Any?, shortCode: String? = null, referrer: String? = null) =
        logEvent(screen, action, label, listOfNotNull(shortCode, referrer?.takeIf { it.isNotEmpty() }).joinToString(","))
}
