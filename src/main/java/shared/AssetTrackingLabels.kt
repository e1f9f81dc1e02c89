package shared

import com.torlavia.stockplus.core.model.master.AssetType
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import common.AssetMaster
import common.FavoriteAsset
import o.AssetMasterExtensions

/** The label analytics events give an asset: an index, a domestic or a US stock; null otherwise. */
object AssetTrackingLabels {
    @JvmStatic
    fun label(asset: AssetMaster): String? = AssetMasterExtensions.trackingCategory(asset)

    /** The same label for a favourite entry, from its stock data. */
    @JvmStatic
    fun label(entry: FavoriteAsset): String? {
        val asset = entry.asset
        return when {
            asset.assetType != AssetType.Stock -> null
            asset.isIndex -> "지수"
            asset.exchangeCountry() == ExchangeCountry.KOREA -> "국내주식"
            asset.exchangeCountry() == ExchangeCountry.USA -> "미국주식"
            else -> null
        }
    }
}
