package realtime

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import common.SecurityInfo
import common.StockAsset

/** A listed stock's [SecurityInfo], with the exchange country its prices are quoted in. */
class StockSecurityInfo(
    code: String,
    name: String,
    private val country: ExchangeCountry,
) : SecurityInfo(code, name) {

    constructor(asset: StockAsset) : this(asset.code, asset.displayName, asset.exchangeCountry())

    fun exchangeCountry(): ExchangeCountry = country
}
