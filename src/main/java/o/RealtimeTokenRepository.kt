package o

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.network.realtime.RealtimeTokenType

/**
 * The realtime quote token: the current token, what it entitles each exchange to, its check,
 * refresh and clearing, and the listeners told when it changes (RealtimeTokenManager).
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

    /** Told the new token (null once cleared) whenever it changes. */
    fun interface Listener {
        fun onTokenChanged(token: String?)
    }
}
