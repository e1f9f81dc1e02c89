package o

import com.torlavia.stockplus.core.model.master.ExchangeCountry

/** Whether a country's market is open now (AlarmLimitChecker refuses US alarms while it is not). */
interface MarketStatusSource {
    suspend fun isOpen(country: ExchangeCountry): Boolean
}
