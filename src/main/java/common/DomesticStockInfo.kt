package common

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.master.MarketWarning

/**
 * A domestic (Korean) stock's info: the exchange's designations MarketAlarm turns into badges
 * (pre-delisting trading, administrative issue, market and investment caution, the warning level,
 * short-term and short-selling overheating). Null flags read as not designated.
 */
open class DomesticStockInfo(
    code: String = "",
    symbol: String = "",
    val preDelistingTrading: Boolean? = null,
    val administrativeIssue: Boolean? = null,
    val marketCaution: Boolean? = null,
    val investmentCaution: Boolean? = null,
    val marketWarningCode: String? = null,
    /** "DESIGNATION", "EXTENDED" or another state of the short-term overheating designation. */
    val shortTermOverheating: String? = null,
    val shortSellingOverheating: Boolean? = null,
) : StockInfo(code, symbol) {

    override fun exchangeCountry(): ExchangeCountry = ExchangeCountry.KOREA

    /** The warning level; a missing or unknown code reads as no warning. */
    fun marketWarning(): MarketWarning = try {
        marketWarningCode?.let { MarketWarning.valueOf(it) } ?: MarketWarning.NONE
    } catch (e: Exception) {
        MarketWarning.NONE
    }
}
