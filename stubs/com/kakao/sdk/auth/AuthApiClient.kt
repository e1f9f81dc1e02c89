// Stand-in for the Kakao sign-in SDK (not served): there is no Kakao server, so tokens are made
// on the device. A refresh gives a new access token while the refresh token is still valid.
package com.kakao.sdk.auth

import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import java.util.Date
import java.util.UUID

class AuthApiClient(val tokenManagerProvider: TokenManagerProvider = TokenManagerProvider()) {

    /** Makes a fresh token pair for a new sign-in and keeps it. */
    internal fun issueToken(): OAuthToken {
        val now = System.currentTimeMillis()
        val token = OAuthToken(
            accessToken = UUID.randomUUID().toString(),
            accessTokenExpiresAt = Date(now + ACCESS_TOKEN_LIFETIME_MS),
            refreshToken = UUID.randomUUID().toString(),
            refreshTokenExpiresAt = Date(now + REFRESH_TOKEN_LIFETIME_MS),
        )
        tokenManagerProvider.manager.setToken(token)
        return token
    }

    fun refreshToken(callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        val current = tokenManagerProvider.manager.getToken()
        if (current == null || current.refreshTokenExpiresAt.before(Date())) {
            callback(null, ClientError(ClientErrorCause.TokenNotFound, "refresh token not found"))
            return
        }
        val refreshed = current.copy(
            accessToken = UUID.randomUUID().toString(),
            accessTokenExpiresAt = Date(System.currentTimeMillis() + ACCESS_TOKEN_LIFETIME_MS),
        )
        tokenManagerProvider.manager.setToken(refreshed)
        callback(refreshed, null)
    }

    companion object {
        private const val ACCESS_TOKEN_LIFETIME_MS = 12L * 60 * 60 * 1000
        private const val REFRESH_TOKEN_LIFETIME_MS = 60L * 24 * 60 * 60 * 1000

        @JvmStatic
        val instance: AuthApiClient by lazy { AuthApiClient() }
    }
}
