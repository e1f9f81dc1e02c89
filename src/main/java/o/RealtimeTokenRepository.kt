package o

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.network.realtime.RealtimeTokenType

/**
 * The realtime quotation token: which exchanges it covers, and its refresh.
 */
interface RealtimeTokenRepository {

    fun currentToken(): String?

    fun tokenTypeFor(country: ExchangeCountry): RealtimeTokenType

    fun isPrivileged(country: ExchangeCountry): Boolean

    fun checkTokens(force: Boolean)

    fun refreshToken()

    suspend fun fetchToken(): String?

    fun clearTokens()

    fun addListener(listener: Listener)

    fun removeListener(listener: Listener)

    /** Told each time the token changes; a cleared token is null. */
    fun interface Listener {
        fun onTokenChanged(token: String?)
    }
}
