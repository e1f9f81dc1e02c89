package app

import com.kakao.sdk.auth.AuthApiClient

/**
 * The token that requests to the sign-in host carry: the Kakao account's access token as the Kakao
 * SDK holds it, or null when no account is signed in.
 */
object SessionTokenStore {

    @JvmStatic
    fun accessToken(): String? = AuthApiClient.instance.tokenManagerProvider.manager.getToken()?.accessToken
}
