package o

import app.StockMaster
import com.torlavia.stockplus.core.model.master.AssetType
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import common.AssetMaster

/** What the search result screens read off an asset's master: its country and its event labels. */
object AssetMasterExtensions {

    /** The exchange country of a stock; other assets have none (UNKNOWN). */
    @JvmStatic
    fun countryOf(master: AssetMaster): ExchangeCountry =
        (master as? StockMaster)?.exchangeCountryType ?: ExchangeCountry.UNKNOWN

    /** The name analytics events report the asset under. */
    @JvmStatic
    fun trackingName(master: AssetMaster): String = master.name

    /** The kind of asset analytics events report for a picked result (its asset type's code). */
    @JvmStatic
    fun trackingType(master: AssetMaster): String = master.assetType.code

    /**
     * The asset's category as analytics events label it: an index, a domestic or a US stock, or
     * null for anything else.
     */
    @JvmStatic
    fun trackingCategory(master: AssetMaster): String? = when {
        master.assetType != AssetType.Stock -> null
        master is StockMaster && master.isIndex -> "지수"
        countryOf(master) == ExchangeCountry.KOREA -> "국내주식"
        countryOf(master) == ExchangeCountry.USA -> "미국주식"
        else -> null
    }
}
