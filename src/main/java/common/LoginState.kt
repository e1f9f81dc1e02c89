package common

import shared.SessionManager

/**
 * Whether the user is signed in, as the push registration asks for it: the session is the one
 * [SessionManager] holds.
 */
object LoginState {

    fun isLoggedIn(): Boolean = SessionManager.isLoggedIn
}
