package app

import com.torlavia.stockplus.KSApp
import common.UserSession

/**
 * The signed-in user as the StockPlus screen and the entry popup ask for it: read from the app's
 * user session (common.UserSession).
 */
object SessionManager {

    /** The session as it stands now. */
    @JvmStatic
    fun session(): Session = Session(KSApp.instance().userInfo)

    class Session internal constructor(private val userSession: UserSession) {
        /** The signed-in user; null when no one is signed in. */
        fun currentUser(): User? = User(userSession).takeIf { it.isSignedIn() }
    }

    class User internal constructor(private val userSession: UserSession) {

        fun displayName(): String = userSession.getNickname()

        fun userId(): String = userSession.getUserId()

        /** Signed in while the session holds an access token. */
        fun isSignedIn(): Boolean = userSession.getAccessToken().isNotEmpty()

        /**
         * The user's paid StockPlus subscription. No billing service is part of the build, so no
         * purchase is ever known here: there is none.
         */
        val subscription: Any?
            get() = null
    }
}
