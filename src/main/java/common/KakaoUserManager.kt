package common

import android.app.Activity
import android.content.Context
import o.TimeProvider
import com.kakao.sdk.auth.TokenManagerProvider
import com.kakao.sdk.user.UserApiClient
import com.torlavia.stockplus.ui.login.LoginActivity

/**
 * The signed-in state of the user's Kakao account, as the screens ask for it. The account's token
 * is the one the Kakao sign-in client holds; the app's server sign-up is a sign-in service that is
 * not in the tree, so [signUpWithToken] reports that through its error callback.
 */
class KakaoUserManager @Injected constructor() {

    private val tokenManager get() = TokenManagerProvider.instance.manager

    fun isLoggedIn(): Boolean = tokenManager.getToken() != null

    val isLoggedInWithKakao: Boolean?
        get() = isLoggedIn()

    /** Signs out of Kakao; with [clearAll] the app's stored session (its tokens, ids, spUid) goes too. */
    @JvmOverloads
    fun logout(context: Context, clearAll: Boolean = false) {
        if (clearAll) {
            TimeProvider.clearTokens()
            UserSession.clear()
        }
        UserApiClient.instance.logout { }
    }

    fun signUpWithToken(payload: String, success: () -> Unit, error: (Throwable) -> Unit) {
        error(IllegalStateException("KakaoUserManager.signUpWithToken: the sign-up service is not in the tree"))
    }

    /** Opens the login screen. */
    fun requestLogin(activity: Activity) {
        activity.startActivity(LoginActivity.newIntent(activity, false, null, 0))
    }
}
