package common

/**
 * Gives the current session key; it is empty without a session.
 */
interface SessionProvider {
    fun sessionKey(): String
}
