package o

/**
 * The analytics events sent while the app runs as a debug build (EventTracker.sendEvent adds each
 * one), oldest first; only the last [MAX_ENTRIES] are kept.
 */
object DebugEventLog {
    private const val MAX_ENTRIES = 500
    private val entries = ArrayDeque<String>()

    @JvmStatic
    @Synchronized
    fun add(entry: String) {
        if (entries.size == MAX_ENTRIES) {
            entries.removeFirst()
        }
        entries.addLast(entry)
    }
}
