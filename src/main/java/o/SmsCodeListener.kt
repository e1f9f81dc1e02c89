package o

/**
 * The listener of incoming SMS broadcasts that is active while a verification code is awaited:
 * [instance] is the listener in use, and its [retriever] reads the message when an SMS arrives.
 */
class SmsCodeListener(val retriever: Retriever) {

    /** Reads the code out of the message that has just arrived. */
    interface Retriever {
        fun onSmsReceived()
    }

    /** Whether a code is awaited; broadcasts arriving otherwise are ignored. */
    @Volatile
    var isListening: Boolean = false

    companion object {
        /** The listener in use, if any. */
        @JvmStatic
        @Volatile
        var instance: SmsCodeListener? = null
    }
}
