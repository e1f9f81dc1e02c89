package o

import com.torlavia.android.stock.model.QuotationType
import com.torlavia.stockplus.core.model.master.AssetType
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.quotation.Change
import realtime.PriceSource

/**
 * One row of the asset edit list: the favourite entry [assetId] with its asset, whether it is
 * marked ([isSelected]), and the quote texts the realtime feed keeps current. Price values not
 * yet known are empty texts; [lastUpdatedAt] is null until the first quote stamps the row.
 */
class FavoriteAssetItem(
    val assetId: Long,
    val assetType: AssetType,
    val symbol: String,
    val code: String,
    val quotationType: QuotationType,
    var isSelected: Boolean,
    val displayName: String,
    val country: ExchangeCountry,
) {
    /** Position in the list, for redrawing and scrolling to the row. */
    var index: Int = 0

    /** Set once the server has deleted the entry; such rows are dropped. */
    var isDeleted: Boolean = false

    /** View.VISIBLE (0) or View.GONE (8) of the price column. */
    var priceVisibility: Int = 8
    var pairName: String? = null
    var priceSource: PriceSource = PriceSource.Default
    var contractMultiplier: Int = 0

    var decimalScale: Int = 0
    /** The decimal places of the row's prices: its decimal scale. */
    val decimalPlaces: Int get() = decimalScale
    var tickState: Int = 0
    var referencePrice: Double = Double.NaN
    var tradePrice: Double = Double.NaN
    var change: Change = Change.UNKNOWN
    var lastUpdatedAt: Long? = null

    var tradePriceText: String = ""
    var changePriceText: String = ""
    var changeRateText: String = ""
    var volumeText: String = ""

    /** The market code ([symbol]) under the name the group sheet handlers read it by. */
    val marketCode: String
        get() = symbol

    @set:JvmName("setSelectedFlag")
    var selected: Boolean
        get() = isSelected
        set(value) {
            isSelected = value
        }

    /** The currency code the digital asset rows are keyed by (tether is "USDT"). */
    val quoteCurrency: String
        get() = code
}
