package common

import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import java.math.BigDecimal

/**
 * One favourite crypto holding with what is needed to value it: its master (null when not found),
 * its own market, the base and quote currencies, the markets needed to convert its price into KRW,
 * the quantity and the average buy price.
 */
data class FavoriteHolding(
    val crixMaster: CrixMaster?,
    val marketCode: String?,
    val baseCurrencyCode: String,
    val quoteCurrencyCode: String?,
    val isUsdtAsset: Boolean,
    val priceScale: DecimalScale,
    val quantityScale: DecimalScale,
    val requiredMarketCodes: Set<String>,
    val quantity: BigDecimal,
    val averagePrice: BigDecimal,
)
