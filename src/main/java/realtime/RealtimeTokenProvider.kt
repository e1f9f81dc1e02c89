package realtime

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.network.realtime.RealtimeTokenType
import kotlinx.coroutines.runBlocking

/**
 * Provides realtime tokens.
 */
interface RealtimeTokenProvider {
    /**
     * Fetches a realtime token.
     */
    suspend fun fetchToken(): String
    fun connect()
    fun disconnect()
    fun setEnabled(enabled: Boolean)
    fun addCallback(callback: Callback)
    fun removeCallback(callback: Callback)
    fun getSessionId(): String

    /**
     * Tells whether realtime tokens apply to [country].
     */
    fun isSupported(country: ExchangeCountry): Boolean
    /** Token type used for [country]. */
    fun tokenTypeFor(country: ExchangeCountry): RealtimeTokenType
    /** Blocks the calling thread until [fetchToken] returns. */
    fun getToken(): String = runBlocking { fetchToken() }

    /**
     * A null token passed to onResult means no token is available.
     */
    fun interface Callback {
        fun onResult(token: String?)
    }
}
