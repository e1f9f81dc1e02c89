package o

/**
 * Request body that starts a session: the caller's payload and the session's two tokens.
 */
class SessionPayload {
    var payload: String? = null
    var primaryToken: String? = null
    var secondaryToken: String? = null

    companion object {
        @JvmStatic
        fun create(): SessionPayload = SessionPayload()
    }
}
