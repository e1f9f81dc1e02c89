package common

import java.math.BigDecimal

/**
 * A coin held in the Upbit holding group: its master and the ticker it is priced by, the tickers
 * its KRW value depends on, the held quantity at its average price and its last valuation.
 */
data class AssetHolding(
    val master: AssetMaster?,
    val tickerCode: String?,
    val symbol: String,
    val unitCurrency: String?,
    val isUsdt: Boolean,
    val priceFormatter: AssetPriceFormatter,
    val krwFormatter: AssetPriceFormatter,
    val relatedTickerCodes: Set<String>,
    val quantity: BigDecimal,
    val averagePrice: BigDecimal,
) {
    var valuation: HoldingValuation? = null

    // The lock-screen page reads the holding under these names.
    val quoteCurrency: String? get() = unitCurrency
    val formatter: AssetPriceFormatter get() = priceFormatter
    val dependentCodes: Set<String> get() = relatedTickerCodes
    var holdingInfo: HoldingValuation?
        get() = valuation
        set(value) {
            valuation = value
        }
}
