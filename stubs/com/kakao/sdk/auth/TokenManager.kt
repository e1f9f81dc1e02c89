// Stand-in for the Kakao sign-in SDK (not served): holds the signed-in account's token for the
// life of the process.
package com.kakao.sdk.auth

import com.kakao.sdk.auth.model.OAuthToken

class TokenManager {
    @Volatile
    private var token: OAuthToken? = null

    fun getToken(): OAuthToken? = token

    fun setToken(token: OAuthToken?) {
        this.token = token
    }

    fun clear() {
        token = null
    }
}

class TokenManagerProvider(val manager: TokenManager = TokenManager()) {
    companion object {
        /** The provider shared by the sign-in clients. */
        @JvmStatic
        val instance by lazy { TokenManagerProvider() }
    }
}
