package com.torlavia.stockplus.manager

import android.content.Context
import android.content.Intent
import common.PrivateDataStore
import o.TimeProvider

/**
 * Stand-in for the app's sign-in service (the server login with a Kakao token and the refresh of
 * the app's own tokens): that service is not in the tree, so a login or refresh reports failure and
 * the caller falls back to its logout path. Clearing and logout work on the app's own stores.
 */
class AuthManager(private val store: PrivateDataStore) {

    /** Refreshes the app's tokens; the sign-in service is not in the tree, so it reports an error. */
    fun refreshWithCallbacks(
        accessToken: String,
        refreshToken: String,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        onError(IllegalStateException("AuthManager: the sign-in service is not in the tree"))
    }

    /** Logs in with a Kakao access token; null when no session was issued (always, here). */
    suspend fun loginWithKakaoToken(kakaoAccessToken: String): Any? = null

    /** Drops the app's access and refresh tokens. */
    fun clearSession() {
        TimeProvider.clearTokens()
    }

    /** Drops the signed-in user's private data (ids, tokens, pin code). */
    fun clearUserData() {
        store.clearAll()
    }

    /** Ends the session and starts the app again from its launcher. */
    fun logout(context: Context) {
        clearSession()
        clearUserData()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }
}
