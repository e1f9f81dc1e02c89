// Stand-in for the Kakao sign-in SDK (not served): no Kakao server or app is reached. A login
// completes at once with a local account made here (a new id and token pair), kept until logout.
package com.kakao.sdk.user

import android.content.Context
import com.kakao.sdk.auth.AuthApiClient
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.user.model.User
import java.util.Random

class UserApiClient(private val authApiClient: AuthApiClient = AuthApiClient.instance) {
    @Volatile
    private var user: User? = null

    /** The app handoff is not part of this stand-in; callers use the account login. */
    fun isKakaoTalkLoginAvailable(context: Context): Boolean = false

    fun loginWithKakaoTalk(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        loginWithKakaoAccount(context, callback)
    }

    fun loginWithKakaoAccount(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        if (user == null) {
            user = User(Random().nextLong() and Long.MAX_VALUE)
        }
        callback(authApiClient.issueToken(), null)
    }

    fun me(callback: (user: User?, error: Throwable?) -> Unit) {
        val current = user
        if (current == null || authApiClient.tokenManagerProvider.manager.getToken() == null) {
            callback(null, ClientError(ClientErrorCause.TokenNotFound, "not signed in"))
        } else {
            callback(current, null)
        }
    }

    fun logout(callback: (error: Throwable?) -> Unit) {
        user = null
        authApiClient.tokenManagerProvider.manager.clear()
        callback(null)
    }

    companion object {
        @JvmStatic
        val instance: UserApiClient by lazy { UserApiClient() }
    }
}
