package common

import com.torlavia.stockplus.core.model.master.AssetType
import com.torlavia.stockplus.core.model.master.ExchangeCountry

/** A stock or index asset, as the detail screens and alarms look it up by its short code. */
open class StockAsset(
    val code: String = "",
    val stockCode: String = "",
    val stockName: String = "",
    val marketCode: String? = null,
    val isIndex: Boolean = false,
    val orderRestricted: Boolean = false,
    private val country: ExchangeCountry = ExchangeCountry.UNKNOWN,
) {
    fun exchangeCountry(): ExchangeCountry = country

    /** The name the screens show for this asset. */
    val displayName: String
        get() = stockName

    /** The kind of master data this asset comes from; favourite groups of coins set Crix. */
    var assetType: AssetType = AssetType.Stock
}
