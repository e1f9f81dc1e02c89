package shared

/**
 * The conclusion-SMS send waiting for a resend: the ranking participation that started it confirms
 * it ([isConfirmed]) and hands in its sender and tracker ([current]); the resend screen reruns them.
 */
object PendingSms {

    /** Sends the conclusion messages again. */
    fun interface Sender {
        fun resend()
    }

    /** Records that the messages were sent. */
    fun interface Tracker {
        fun track()
    }

    class Entry(val sender: Sender, val tracker: Tracker)

    @Volatile
    var isConfirmed: Boolean = false

    @Volatile
    var current: Entry? = null
}
