// Stand-in for the Kakao sign-in SDK (not served): there is no Kakao server, so tokens are made
// on the device. A refresh gives a new access token while the refresh token is still valid.
package com.kakao.sdk.auth

import com.kakao.sdk.auth.model.CertTokenInfo
import com.kakao.sdk.auth.model.CertType
import com.kakao.sdk.auth.model.IdentifyItem
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import java.util.Date
import java.util.UUID

class AuthApiClient(
    val tokenManagerProvider: TokenManagerProvider = TokenManagerProvider.instance
) {
    private val pendingCerts = HashMap<String, String?>()
    private val issuedCodes = HashMap<String, String?>()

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

    /**
     * Starts a certificate sign-in: gives back the id of the prepared request, which the
     * authorization step carries and the token step reads the transaction id from.
     */
    fun prepare(
        settleId: String?,
        signData: String?,
        txId: String?,
        identifyItems: List<IdentifyItem>?,
        certType: CertType,
        callback: (realtimeData: String?, error: Throwable?) -> Unit,
    ) {
        val requestId = UUID.randomUUID().toString()
        synchronized(pendingCerts) { pendingCerts[requestId] = txId ?: UUID.randomUUID().toString() }
        callback(requestId, null)
    }

    /** Gives an authorization code for a prepared request (see AuthCodeClient). */
    internal fun issueCode(realtimeData: String?): String {
        val code = UUID.randomUUID().toString()
        val txId = synchronized(pendingCerts) { pendingCerts.remove(realtimeData) }
        synchronized(issuedCodes) { issuedCodes[code] = txId }
        return code
    }

    /** Exchanges a code from AuthCodeClient for a token pair of the local account. */
    fun issueAccessTokenWithCert(
        code: String,
        redirectUri: String,
        callback: (certTokenInfo: CertTokenInfo?, error: Throwable?) -> Unit,
    ) {
        val known = synchronized(issuedCodes) { issuedCodes.containsKey(code) }
        if (!known) {
            callback(null, ClientError(ClientErrorCause.BadParameter, "unknown authorization code"))
            return
        }
        val txId = synchronized(issuedCodes) { issuedCodes.remove(code) }
        callback(CertTokenInfo(issueToken(), txId ?: ""), null)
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
