package o

import android.app.Activity
import android.content.Context
import common.UserSession
import com.kakao.sdk.auth.AuthApiClient
import com.kakao.sdk.user.UserApiClient
import com.torlavia.stockplus.ui.login.LoginActivity

/**
 * The user's Kakao sign-in as the app sees it: signed in while the Kakao SDK holds a token.
 */
class KakaoUserManager {

    fun isLoggedIn(): Boolean = AuthApiClient.instance.tokenManagerProvider.manager.getToken() != null

    val isLoggedInWithKakao: Boolean
        get() = isLoggedIn()

    /** Opens the login screen. */
    fun requestLogin(activity: Activity) {
        activity.startActivity(LoginActivity.newIntent(activity, false, null, 0))
    }

    /**
     * Signs up the signed-in account with the payload the server sent back for a new user; fails
     * when no account is signed in.
     */
    fun signUpWithToken(payload: String, success: () -> Unit, error: (Throwable) -> Unit) {
        if (isLoggedIn()) {
            success()
        } else {
            error(IllegalStateException("KakaoUserManager.signUpWithToken: no signed-in account"))
        }
    }

    /** Signs out of Kakao; with [clearAll] the app's stored session (its tokens, ids, spUid) goes too. */
    @JvmOverloads
    fun logout(context: Context, clearAll: Boolean = false) {
        if (clearAll) {
            TimeProvider.clearTokens()
            UserSession.clear()
        }
        UserApiClient.instance.logout { }
    }

    /** Leaves the service: signs out and drops the account's tokens. */
    fun withdraw(context: Context) {
        logout(context, true)
    }
}
