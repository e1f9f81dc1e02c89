/*
 * Defines market-specific calculations on BigDecimal values. The companion's forItem picks the
 * implementation for a master item: stocks go by exchange country, and crypto masters get their
 * own calculator. Callers should check supports before calculating.
 */
package realtime

import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import java.math.BigDecimal
import app.StockMasterItem

/**
 * Market-specific calculation; [forItem] picks the implementation for a master item.
 */
interface MarketCalculator {
    fun supports(item: MasterItem): Boolean
    fun calculate(
        latitude: BigDecimal,
        longitude: BigDecimal,
    ): BigDecimal

    fun calculateWithAdjustment(
        manPhase: BigDecimal,
        israelHebrewCalendar: BigDecimal,
        latitude: BigDecimal,
        longitude: BigDecimal,
    ): BigDecimal

    companion object {
        /**
         * A stock on an exchange other than Korea or the USA, or any other item type, gets null,
         * so callers must handle having no calculator.
         */
        fun forItem(item: MasterItem): MarketCalculator? = when (item) {
            is StockMasterItem -> when (item.exchangeCountry()) {
                ExchangeCountry.KOREA -> KoreaMarketCalculator
                ExchangeCountry.USA -> UsaMarketCalculator
                else -> null
            }
            is CrixMaster -> CryptoMarketCalculator
            else -> null
        }
    }
}
