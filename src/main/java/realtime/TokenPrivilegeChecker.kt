/*
 * An exchange country counts as privileged only when the injected token provider reports the
 * Privileged token type for it; every other token type returns false.
 */
package realtime

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.network.realtime.RealtimeTokenType
import javax.inject.Inject as ConstructorInject

class TokenPrivilegeChecker @ConstructorInject constructor(
    private val tokenSource: RealtimeTokenProvider
) : PrivilegeChecker {
    
    override suspend fun isPrivileged(exchangeCountry: ExchangeCountry): Boolean {
        return tokenSource.tokenTypeFor(exchangeCountry) == RealtimeTokenType.Privileged
    }
}
