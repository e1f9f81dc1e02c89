package support

/**
 * The handler of WAP push (MMS) broadcasts that is ready while a message session is open:
 * [instance] is the handler in use, and its [session] is released when a new WAP push arrives.
 */
class WapPushHandler(val session: Session) {

    /** A message session held open until it is released. */
    interface Session {
        fun release()
    }

    /** Whether the session is open and may be released. */
    @Volatile
    var isReady: Boolean = false

    companion object {
        /** The handler in use, if any. */
        @JvmStatic
        @Volatile
        var instance: WapPushHandler? = null
    }
}
