package realtime

import app.FutureMaster
import app.StockMaster
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import common.AssetMaster

/**
 * What the chart layout reads of the asset it shows (a master record): the code its alarms and
 * comparison values are keyed by, its market country and its kind for event tracking.
 */

/** The code price alarms of this asset are registered under. */
fun AssetMaster.alarmCode(): String = code

/** The code the chart's comparison values of this asset are keyed by. */
fun AssetMaster.marketCode(): String = code

/** The country of the asset's market; unknown for assets not listed in one country. */
fun AssetMaster.marketCountry(): ExchangeCountry = when (this) {
    is StockMaster -> exchangeCountryType
    is FutureMaster -> exchangeCountry?.let { ExchangeCountry.fromName(it) } ?: ExchangeCountry.UNKNOWN
    else -> ExchangeCountry.UNKNOWN
}

/** The asset kind as event tracking names it (the asset type's code, "Stock", "Future"...). */
fun AssetMaster.trackingAssetType(): String = assetType.code

/** The underlying asset of a future, whose alarms the future's chart shows. */
val FutureMaster.underlyingCode: String?
    get() = underlyingAssetId

/** The key a screen hands back or opens the asset by (its code, as [AssetMaster.assetKey]). */
fun AssetMaster.toAssetKey(): String = assetKey()
