// Stand-in for the Kakao sign-in SDK (not served): no Kakao app or web sign-in is reached. An
// authorization completes at once with a code made on the device, which
// AuthApiClient.issueAccessTokenWithCert exchanges for the local account's tokens.
package com.kakao.sdk.auth

import android.content.Context
import com.kakao.sdk.auth.model.Prompt
import com.kakao.sdk.common.KakaoSdk

class AuthCodeClient(private val authApiClient: AuthApiClient = AuthApiClient.instance) {

    fun authorizeWithKakaoTalk(
        context: Context,
        prompts: List<Prompt>? = null,
        requestCode: Int = 10012,
        nonce: String? = null,
        channelPublicIds: List<String>? = null,
        serviceTerms: List<String>? = null,
        redirectUri: String,
        realtimeData: String? = null,
        callback: (code: String?, error: Throwable?) -> Unit,
    ) {
        callback(authApiClient.issueCode(realtimeData), null)
    }

    fun authorizeWithKakaoAccount(
        context: Context,
        prompts: List<Prompt>? = null,
        scopes: List<String>? = null,
        nonce: String? = null,
        agt: String? = null,
        channelPublicIds: List<String>? = null,
        serviceTerms: List<String>? = null,
        loginHint: String? = null,
        redirectUri: String,
        codeVerifier: String? = null,
        accountParameters: Map<String, String>? = null,
        realtimeData: String? = null,
        callback: (code: String?, error: Throwable?) -> Unit,
    ) {
        callback(authApiClient.issueCode(realtimeData), null)
    }

    companion object {
        @JvmStatic
        val instance: AuthCodeClient by lazy { AuthCodeClient() }

        /** The app's sign-in redirect address. */
        @JvmStatic
        fun redirectUri(): String = "kakao${KakaoSdk.appKey}://oauth"
    }
}
