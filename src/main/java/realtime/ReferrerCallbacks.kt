package realtime

/**
 * Whether the install referrer is known: ReferrerReceiver signals it once it has stored the
 * referrer in the app preferences.
 */
object ReferrerCallbacks {

    /** True once a referrer (or "unknown") was stored. */
    @Volatile
    @JvmStatic
    var isDone: Boolean = false
        private set

    @JvmStatic
    fun notifyDone() {
        isDone = true
    }
}
