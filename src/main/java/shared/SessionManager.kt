package shared

import com.kakao.sdk.auth.TokenManagerProvider
import common.UserSession

/**
 * The user's sign-in session, as the intro and logout screens ask for it: the session is the token
 * the Kakao sign-in client holds (the same one common.KakaoUserManager reads).
 */
object SessionManager {

    private val tokenManager get() = TokenManagerProvider.instance.manager

    val isLoggedIn: Boolean
        get() = tokenManager.getToken() != null

    /** Drops the held token, so the user is signed out locally. */
    fun clear() {
        tokenManager.clear()
    }

    /** Drops the held token and the app's stored session (tokens, ids, spUid), as the logout screen asks. */
    fun clearSession() {
        clear()
        UserSession.clear()
    }
}
