package common

/**
 * Holds the certificate authentication that is waiting for its answer from the pay app's scheme
 * link (KakaopaySchemeActivity hands the link's two values on through [current]).
 */
object CertAuthManager {
    /** Receives the two values that the answering link carries. */
    fun interface Listener {
        fun onAuthResult(first: String?, second: String?)
    }

    /** The authentication in progress: the listener that waits for the answer, if any. */
    class PendingAuth {
        @Volatile
        var listener: Listener? = null

        /** Hands the answer to the waiting listener; throws when no authentication waits. */
        fun onAuthResult(first: String?, second: String?) {
            val waiting = listener ?: throw IllegalStateException("CertAuthManager: no authentication is waiting")
            reset()
            waiting.onAuthResult(first, second)
        }

        fun reset() {
            listener = null
        }
    }

    private val pending = PendingAuth()

    @JvmStatic
    fun current(): PendingAuth = pending

}
