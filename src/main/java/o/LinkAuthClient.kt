// Stand-in for the link sign-in client that a deep link's code is authorised through. It runs on
// the Kakao sign-in stand-in (stubs/com/kakao), so no sign-in server is reached.
package o

import android.content.Context
import com.kakao.sdk.auth.AuthApiClient
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.user.UserApiClient

/**
 * A link code names the client that sent the link; authorising it signs the user in and opens a
 * session for that code.
 */
class LinkAuthClient {
    /** Told once an authorisation request ends. */
    fun interface ResultListener {
        fun onAuthResult(isSuccess: Boolean)
    }

    private val sessions = HashSet<String>()

    /** The client a link code stands for; a missing or blank code names none. */
    fun findClient(code: String?): String? = code?.takeIf { it.isNotBlank() }

    fun hasSession(code: String?): Boolean = code != null && synchronized(sessions) { code in sessions }

    /** The signed-in user's token, or null when nobody is signed in. */
    fun currentUser(): OAuthToken? = AuthApiClient.instance.tokenManagerProvider.manager.getToken()

    fun openSession(code: String) {
        synchronized(sessions) { sessions.add(code) }
    }

    /**
     * Signs in through the screen that asks (the listener) and opens a session for the code; a
     * missing code, or a listener that is no screen, fails at once.
     */
    fun requestAuth(code: String?, listener: ResultListener) {
        val context = listener as? Context
        if (code.isNullOrEmpty() || context == null) {
            listener.onAuthResult(false)
            return
        }
        UserApiClient.instance.loginWithKakaoAccount(context) { token, error ->
            val isSuccess = token != null && error == null
            if (isSuccess) {
                openSession(code)
            }
            listener.onAuthResult(isSuccess)
        }
    }

    companion object {
        /** Opens the session for the code args[1] on the client args[0]; the selector values are not read. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, selector: Int, offset: Int, hash: Int): Any? {
            (args[1] as? String)?.let { (args[0] as LinkAuthClient).openSession(it) }
            return null
        }
    }
}
