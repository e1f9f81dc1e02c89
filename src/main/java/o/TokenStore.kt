/*
 * Stores an OAuth token: read it, set or null it, or clear it.
 */
package o

import com.kakao.sdk.auth.model.OAuthToken

interface TokenStore {
    fun getToken(): OAuthToken?
    fun setToken(token: OAuthToken?)
    fun clear()
}
