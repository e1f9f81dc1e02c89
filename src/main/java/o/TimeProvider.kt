/*
 * Keeps the app's session tokens in memory, loaded once from a persistent token store, and
 * recovers the session when they fail. tryRefresh picks one of several paths: refresh the app's
 * own token pair through the auth manager, log in again with the Kakao SDK access token, refresh
 * the Kakao token and then log in, or clear the session and send the user to login. Concurrent
 * callers share one refresh through atomic flags, so later callers wait and reuse the first
 * caller's result. setTokens and clearTokens write the store and the in-memory copies together so
 * they stay in step.
 */
package o

import o.ContextProvider as AppContextProvider

import o.Logger as AuthLogger

import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.exception.AuthFailException
import com.torlavia.stockplus.ui.login.LoginActivity
import com.torlavia.stockplus.ui.splash.SplashActivity
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.kakao.sdk.auth.AuthApiClient
import java.util.Calendar
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import common.PrivateDataStore
import realtime.ActivityTracker

object TimeProvider {

    private val activityTracker: ActivityTracker

    private val tokenStore: PrivateDataStore

    /**
     * Persisted access token read at init; getAccessToken falls back to it whenever no cached
     * token is set.
     */
    private var defaultAccessToken: String =
        ""
        private set

    var cachedRefreshToken: String = ""
        private set

    private var cachedAccessToken: String? = null

    /**
     * refreshing marks a refresh in progress; refreshResult holds the outcome that waiting callers
     * read.
     */
    private val refreshing = AtomicBoolean()
    private val refreshResult = AtomicBoolean()
    /**
     * Each skip flag is read and reset by the next tryRefresh, so a set flag suppresses the
     * matching Kakao token check for one call only.
     */
    private val skipAccessTokenCheck = AtomicBoolean(false)
    private val skipRefreshTokenCheck = AtomicBoolean(false)

    /**
     * Epoch milliseconds of the last logout that went ahead, used to drop repeats.
     */
    private var lastLogoutTime: Long = 0

    const val RETRY_LIMIT: Int = 8

    /**
     * Runs on first access to the object, so KSApp.instance and its store must already exist.
     */
    init {
        tokenStore = KSApp.instance.getTokenStore()
        activityTracker = KSApp.instance.getActivityTracker()

        defaultAccessToken = tokenStore.kakaoStockAuthToken
        cachedRefreshToken = tokenStore.kakaoStockRefreshToken
    }

    /**
     * Yields an empty string when neither token is set, which hasAccessToken reports as false.
     */
    fun getAccessToken(): String = cachedAccessToken ?: defaultAccessToken

    /** The access token under the name the event pages' URL builders use. */
    fun getAuthToken(): String = getAccessToken()

    fun hasAccessToken(): Boolean = getAccessToken().isNotEmpty()

    /** The current access token (the trade links hand it on). */
    fun current(): String = getAccessToken()

    /**
     * Returns true when some path restored a session; getAndSet lets exactly one caller run the
     * refresh. Waiters poll every 200 ms and stop after 10000 ms (50 polls).
     */
    suspend fun tryRefresh(): Boolean {
        // Another refresh is running: wait for it (up to 10 s) and reuse its result
        if (refreshing.getAndSet(true)) {
            withContext(Dispatchers.Default) {
                var waited = 0L
                while (refreshing.get() && waited < 10000) {
                    delay(200)
                    waited += 200
                }
            }
            return refreshResult.get()
        }

        // Cleared first so a waiter that times out mid-refresh sees false, not an earlier success.
        refreshResult.set(false)

        val authTokenProvider = getAccessToken()
        val refreshTokenProvider = cachedRefreshToken

        val existsAuthToken = authTokenProvider.isNotEmpty()
        val existsRefreshToken = refreshTokenProvider.isNotEmpty()
        // The getAndSet runs before &&, so the skip flag is consumed even when the Kakao check is
        // then skipped.
        val checkAuthToken = !skipAccessTokenCheck.getAndSet(false) && hasValidAccessToken()
        val checkRefreshToken = !skipRefreshTokenCheck.getAndSet(false) && hasValidRefreshToken()

        val success = try {
            // Branch order matters: if both stored tokens exist, the app refresh runs whatever the
            // Kakao token state; the Kakao checks are reached only when a stored token is empty.
            when {
                existsAuthToken && existsRefreshToken -> {
                    refreshStockPlusToken(authTokenProvider, refreshTokenProvider)
                }
                checkAuthToken -> {
                    loginStockPlus(kakaoAccessToken())
                }
                checkRefreshToken -> {
                    refreshKakaoAccessTokenAndLogin()
                }
                else -> {
                    logoutAndRedirectLogin()
                    false
                }
            }
        } finally {
            // In finally so that a throwing path still releases the flag; otherwise every later
            // caller would wait the full 10 s.
            refreshing.set(false)
        }
        AuthLogger.d("tryRefresh:: end refresh token(success=$success)")
        refreshResult.set(success)
        return success
    }

    private suspend fun refreshStockPlusToken(
        authTokenProvider: String,
        refreshTokenProvider: String
    ): Boolean {
        AuthLogger.d("refreshStockPlusAccessToken")
        // Bridges the callback API; the isActive checks avoid resuming a continuation that was
        // cancelled or already resumed.
        val success = suspendCancellableCoroutine { cont ->
            KSApp.instance.getAuthManager().refreshWithCallbacks(authTokenProvider, refreshTokenProvider,
                onSuccess = {
                    AuthLogger.d("refreshStockPlusAccessToken::success")
                    if (cont.isActive) cont.resume(true)
                },
                onError = { error ->
                    AuthLogger.d("refreshStockPlusAccessToken::fail($error)")
                    Firebase.crashlytics.recordException(AuthFailException("MAIN_REFRESH"))
                    if (cont.isActive) cont.resume(false)
                }
            )
        }
        if (success) {
            return true
        }
        // On failure falls back through the same Kakao checks as tryRefresh, without the skip
        // flags.
        return when {
            hasValidAccessToken() -> {
                loginStockPlus(kakaoAccessToken())
            }
            hasValidRefreshToken() -> {
                refreshKakaoAccessTokenAndLogin()
            }
            else -> {
                logoutAndRedirectLogin()
                false
            }
        }
    }

    /**
     * A null login result counts as failure with no retry; only a thrown exception leads on to a
     * Kakao token refresh.
     */
    private suspend fun loginStockPlus(kakaoAccessToken: String): Boolean {
        AuthLogger.d("loginStockPlus")
        return try {
            val authTokenModel =
                KSApp.instance.getAuthManager().loginWithKakaoToken(kakaoAccessToken)
            authTokenModel != null
        } catch (e: Exception) {
            refreshKakaoAccessTokenAndLogin()
        }
    }

    private suspend fun refreshKakaoAccessTokenAndLogin(): Boolean {
        AuthLogger.d("refreshKakaoAccessTokenAndLogin")
        val kakaoToken = suspendCancellableCoroutine<String?> { cont ->
            try {
                AuthApiClient.instance.refreshToken { token, error ->
                    if (error == null && token != null) {
                        AuthLogger.d("refreshKakaoAccessTokenAndLogin::success")
                        if (cont.isActive) cont.resume(token.accessToken)
                    } else {
                        AuthLogger.d("refreshKakaoAccessTokenAndLogin::fail($error)")
                        Firebase.crashlytics.recordException(AuthFailException("KAKAO_REFRESH"))
                        if (cont.isActive) cont.resume(null)
                    }
                }
            } catch (e: Exception) {
                AuthLogger.d("refreshKakaoAccessTokenAndLogin::fail($e)")
                cont.resume(null)
            }
        }
        if (kakaoToken.isNullOrEmpty()) {
            logoutAndRedirectLogin()
            return false
        }
        return try {
            val post =
                KSApp.instance.getAuthManager().loginWithKakaoToken(kakaoToken)
            post != null
        } catch (e: Exception) {
            logoutAndRedirectLogin()
            false
        }
    }

    private suspend fun logoutAndRedirectLogin() {
        AuthLogger.d("logoutAndRedirectLogin")
        // Ignore repeated logouts within one second
        if (lastLogoutTime + 1000 > Calendar.getInstance().timeInMillis) {
            return
        }
        lastLogoutTime = Calendar.getInstance().timeInMillis
        // Session and user data are cleared before the screen check, so on login, splash or
        // deep-link screens only the toast and the logout call are skipped.
        KSApp.instance.getAuthManager().clearSession()
        KSApp.instance.getAuthManager().clearUserData()
        // Main dispatcher because it reads the current activity and shows a toast.
        withContext(Dispatchers.Main) {
            val activity = activityTracker.getCurrentActivity()
            if (activity is LoginActivity || activity is SplashActivity || activity is DeepLinkActivity) {
                return@withContext
            }
            val msg = AppContextProvider.context()
                ?.getString(R.string.toast_redirefresh_token_expires) ?: ""
            ToastHelper.show(msg)

            KSApp.instance.getAuthManager().logout(KSApp.instance)
        }
    }

    private fun kakaoAccessToken(): String {
        // Returns an empty string when the SDK holds no token; the login is then tried with that
        // empty string.
        return AuthApiClient.instance.tokenManagerProvider.manager.getToken()?.accessToken ?: ""
    }

    private fun hasValidAccessToken(): Boolean {
        val token = AuthApiClient.instance.tokenManagerProvider.manager.getToken()
        // Valid means present, non-empty and expiring strictly after the current time.
        return token != null && token.accessToken.isNotEmpty() && token.accessTokenExpiresAt > Date()
    }

    private fun hasValidRefreshToken(): Boolean {
        val token = AuthApiClient.instance.tokenManagerProvider.manager.getToken()
        return token != null && token.refreshToken.isNotEmpty() && token.refreshTokenExpiresAt > Date()
    }

    /**
     * 토큰 저장
     * @param accessToken JWT 토큰
     * @param refreshToken JWT Refresh 토큰
     *
     */
    @JvmStatic
    fun setTokens(accessToken: String, refreshToken: String) {
        // An empty access token is logged as an error but is still stored.
        if (accessToken.isEmpty()) {
            AuthLogger.e(IllegalStateException("empty token."))
        }

        tokenStore.kakaoStockAuthToken = accessToken
        tokenStore.kakaoStockRefreshToken = refreshToken

        defaultAccessToken = accessToken
        cachedRefreshToken = refreshToken
    }

    @JvmStatic
    fun clearTokens() {
        tokenStore.kakaoStockAuthToken = ""
        tokenStore.kakaoStockRefreshToken = ""

        defaultAccessToken = ""
        cachedRefreshToken = ""
    }

    /** The access token that requests send as their Auth-Token header. */
    fun token(): String = getAccessToken()
}
