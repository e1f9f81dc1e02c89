/*
 * Keeps the realtime quotation token, turns its payload into a per-exchange token type map, and
 * refreshes it from the quotation API. checkTokens launches a parse of the held token and, when
 * forced and no exchange has a type other than None, calls refreshToken. refreshToken cancels any
 * running refresh job and launches fetchToken. fetchToken uses the refreshing flag to wait for
 * another in-flight fetch, then calls the API and either stores the new token through updateToken
 * or clears everything. Listeners hear of each change, from updateToken on mainDispatcher and from
 * clearTokens on the calling thread.
 */
package o

import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.realtime.JwtPayload
import com.torlavia.stockplus.core.model.response.BaseResponse
import com.torlavia.stockplus.core.network.realtime.RealtimeTokenType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import o.GsonProvider as GsonHolder

/**
 * 실시간 시세 토큰 저장소
 */
@Singleton
class RealtimeTokenManager @Inject constructor(
    apiServiceLazy: dagger.Lazy<ApiService>,
    private val tokenStorage: TokenStorage,
    private val accessTokenProvider: AccessTokenProvider,
    private val statusNotifier: RealtimeStatusNotifier,
    private val scope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher
) : RealtimeTokenRepository {

    companion object {
        const val DEFAULT_RETRY_COUNT = 8
    }

    /**
     * checkTokens reads refreshJob and checkJob to skip starting a check while either one is still
     * active.
     */
    private var refreshJob: Job? = null
    private var checkJob: Job? = null
    private val apiService: ApiService by lazy { apiServiceLazy.get() }
    /**
     * The token is read from storage once, at construction; tokenTypes stays empty until
     * parsePayload runs on it.
     */
    private var token: String? = tokenStorage.loadToken()
    private var tokenTypes: Map<ExchangeCountry, RealtimeTokenType> = emptyMap()
    private val listeners: MutableList<RealtimeTokenRepository.Listener> = mutableListOf()
    private val gson: Gson by lazy { GsonHolder.instance.gson() }
    /**
     * Set while a fetchToken call is in progress, so a second fetch can wait for the first to
     * finish.
     */
    private val refreshing: AtomicBoolean = AtomicBoolean()

    /**
     * 현재 실시간 토큰
     */
    override fun currentToken(): String? = token

    /**
     * 지정한 거래소의 실시간 토큰 타입을 조회한다.
     *
     * @param country 조회할 거래소
     * @return 토큰 타입
     */
    override fun tokenTypeFor(country: ExchangeCountry): RealtimeTokenType {
        // A country missing from the parsed map, for example before any parse or after
        // clearTokens, reads as None.
        return tokenTypes[country] ?: RealtimeTokenType.None
    }

    /**
     * 지정한 거래소의 실시간 토큰이 프리미엄 토큰인지 여부
     */
    override fun isPrivileged(country: ExchangeCountry): Boolean {
        return tokenTypes[country] == RealtimeTokenType.Privileged
    }

    /**
     * 토큰 체크
     */
    override fun checkTokens(force: Boolean) {
        if (checkJob?.isActive == true) return
        if (refreshJob?.isActive == true) return
        checkJob = scope.launch {
            parsePayload(token)
            // all() is true on an empty map, so a missing, expired or unparsable token with force
            // set triggers a refresh.
            if (tokenTypes.all { it.value == RealtimeTokenType.None }) {
                if (force) {
                    refreshToken()
                }
            }
        }
    }

    /**
     * 토큰 정보 파싱
     */
    private suspend fun parsePayload(token: String?) {
        withContext(ioDispatcher) {
            if (token.isNullOrEmpty()) {
                tokenTypes = emptyMap()
            } else {
                // Element 1 of the decoded parts is what gets parsed as the JSON payload, so fewer
                // than two parts leaves the map empty.
                val tokenParts = TransformedBag.decodeParts(token)
                Logger.log("RealtimeToken checkQuotationToken token: [hidden]")
                Logger.log("RealtimeToken checkQuotationToken payload: ${tokenParts?.size} parts")
                if (tokenParts != null && tokenParts.size >= 2) {
                    // The map is cleared before the expiry check, so an expired token leaves every
                    // exchange at None.
                    tokenTypes = emptyMap()
                    val payloadJson = gson.fromJson(tokenParts[1], JwtPayload::class.java)
                    // exp is in seconds and is scaled to milliseconds before the comparison, e.g.
                    // exp 1000 becomes 1,000,000 ms against the current clock.
                    if (payloadJson.exp * 1000L >= System.currentTimeMillis()) {
                        val types = LinkedHashMap<ExchangeCountry, RealtimeTokenType>()
                        for (country in payloadJson.data.realtime) {
                            // Names are upper-cased before the lookup, so "kr" and "KR" map to the
                            // same country.
                            types[ExchangeCountry.fromName(country.uppercase(Locale.getDefault()))] =
                                RealtimeTokenType.Privileged
                        }
                        // This loop runs after the realtime loop, so a country listed in both ends
                        // up as Free.
                        for (country in payloadJson.data.delayed) {
                            types[ExchangeCountry.fromName(country.uppercase(Locale.getDefault()))] =
                                RealtimeTokenType.Free
                        }
                        tokenTypes = types
                    }
                } else {
                    tokenTypes = emptyMap()
                }
                Logger.log("RealtimeToken checkQuotationToken parsed: $tokenTypes")
            }
        }
    }

    /**
     * 다른 갱신이 진행 중이면 끝날 때까지 최대 10초간 기다린다.
     */
    private suspend fun waitForRefresh() {
        var elapsed = 0L
        // At most 50 slices of 200 ms make up the 10-second cap, and the loop exits early once the
        // flag is cleared.
        while (refreshing.get() && (elapsed < 10000L)) {
            val timeSlice = 200L
            delay(timeSlice)
            elapsed += timeSlice
        }
    }

    /**
     * 토큰 갱신
     */
    override fun refreshToken() {
        // Cancelling the old job makes its fetch throw CancellationException inside the API call,
        // which clears the refreshing flag before rethrowing.
        refreshJob?.cancel()
        refreshJob = scope.launch { fetchToken() }
    }

    override suspend fun fetchToken(): String? {
        return withContext(ioDispatcher) {
            Logger.log("RealtimeToken checkQuotationToken refresh")
            // getAndSet returns the previous value. If another fetch held the flag, this one
            // waits, then keeps the flag set and goes on to its own request.
            val waitForRefresh = refreshing.getAndSet(true)
            if (waitForRefresh) {
                waitForRefresh()
            }
            try {
                val response = apiService.quotation(
                    method = "quotation",
                    timestamp = System.currentTimeMillis() / 1000,
                    accessToken = accessTokenProvider.accessToken(),
                    apiVersion = "v2"
                )
                val data = response.data
                // A response without a token is handled like a rejection and clears the stored
                // state.
                if (data?.token != null) {
                    updateToken(data.token!!)
                } else {
                    clearTokens()
                }
            } catch (e: Exception) {
                // Cancellation is rethrown rather than treated as a failure, so the token is not
                // cleared when a refresh is only cancelled.
                if (e is CancellationException) {
                    refreshing.set(false)
                    throw e
                }
                if (e is HttpException) {
                    val errorBody = e.response()?.errorBody()?.string()
                    // An error body that is missing or unparsable gives null here, and the code
                    // then falls back to 0.
                    val errorJson = runCatching {
                        GsonHolder.instance.gson().fromJson<BaseResponse>(
                            errorBody, object : TypeToken<BaseResponse>() {}.type
                        )
                    }.getOrNull()
                    val errorCode = errorJson?.code ?: 0
                    val errorMessage = errorJson?.message
                    when {
                        // Only code -1 with a non-empty message is shown. It is shown only if the
                        // current activity is a LifecycleOwner at least RESUMED, checked on the
                        // Main dispatcher.
                        errorCode == -1 -> {
                            if (!errorMessage.isNullOrEmpty()) {
                                withContext(Dispatchers.Main) {
                                    val atactivity = KSApp.currentActivity() as? LifecycleOwner
                                    atactivity?.lifecycle?.currentState?.let { state ->
                                        if (state.isAtLeast(Lifecycle.State.RESUMED)) {
                                            statusNotifier.notifyStatus(errorMessage, 1, true)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Every non-cancellation failure ends with the token cleared, after any status
                // message has been shown.
                clearTokens()
            }
            refreshing.set(false)
            // Returns the new token, or null after a failure or an empty response.
            token
        }
    }

    /**
     * The token is set, parsed, then saved. Listeners run only when it differs, so refetching the
     * same token notifies no one.
     */
    private suspend fun updateToken(newToken: String) {
        val oldToken = token
        token = newToken
        parsePayload(newToken)
        tokenStorage.saveToken(newToken)
        if (oldToken != newToken) {
            withContext(mainDispatcher) {
                for (listener in listeners) {
                    listener.onTokenChanged(newToken)
                }
            }
        }
    }

    /**
     * 토큰 지우기
     */
    override fun clearTokens() {
        // Every listener is called with null even if the token was already null. Called from
        // fetchToken, this runs on ioDispatcher, not on the main thread.
        token = null
        tokenTypes = emptyMap()
        tokenStorage.saveToken("")
        for (listener in listeners) {
            listener.onTokenChanged(token)
        }
    }

    override fun addListener(listener: RealtimeTokenRepository.Listener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: RealtimeTokenRepository.Listener) {
        listeners.remove(listener)
    }

    /** The token listener under the name the screens use. */
    fun interface Listener : RealtimeTokenRepository.Listener

    fun getTokenType(country: ExchangeCountry): RealtimeTokenType = tokenTypeFor(country)

    fun getAccessToken(): String? = currentToken()

    /**
     * True for both Privileged and Free exchanges.
     */
    fun hasValidToken(country: ExchangeCountry): Boolean = tokenTypeFor(country) != RealtimeTokenType.None

    fun isSupported(country: ExchangeCountry): Boolean = hasValidToken(country)

    /** Drops a token the server rejected and fetches a new one. */
    fun invalidateToken() {
        // Clearing first tells listeners the token is gone, before refreshToken launches a new
        // fetch.
        clearTokens()
        refreshToken()
    }
}
