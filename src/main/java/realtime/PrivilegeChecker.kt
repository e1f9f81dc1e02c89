package realtime

import com.torlavia.stockplus.core.model.master.ExchangeCountry

/**
 * Tells whether the user holds the privileged realtime feed for an exchange country.
 */
interface PrivilegeChecker {
    suspend fun isPrivileged(exchangeCountry: ExchangeCountry): Boolean
}
