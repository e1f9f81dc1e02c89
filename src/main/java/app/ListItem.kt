/*
 * Models the rows of a RecyclerView list as a sealed hierarchy: asset rows (view type 0) carry
 * prepared display strings, visibility flags and change states, and footer rows (view type 1)
 * carry a group id. DiffCallback tells DiffUtil which rows are the same item and whether their
 * content changed. Content is compared with data-class equality over every primary-constructor
 * property. Asset rows are built through a public constructor that takes only base fields. Its
 * companion copy gives a new instance whose var fields can be set without affecting the source
 * row.
 */
package app

import common.Master
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import o.CandleChart.Candle as CandleData
import o.MarketNumberFormatter
import com.torlavia.stockplus.core.model.master.AssetType
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.detail.HoldingInfo

/**
 * Each subclass passes a fixed viewType: 0 for Asset, 1 for Footer.
 */
internal sealed class ListItem(val viewType: Int) {

    companion object

    class DiffCallback : DiffUtil.ItemCallback<ListItem>() {
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            // Assets are matched by code, other items by their view type
            return if (oldItem is Asset && newItem is Asset) {
                oldItem.code == newItem.code
            } else {
                // Two Footers always count as the same item here whatever their groupId, since
                // both have viewType 1. An Asset paired with a Footer gives false because 0
                // differs from 1.
                oldItem.viewType == newItem.viewType
            }
        }

        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            // For Asset this generated equals covers every primary-constructor property, including
            // var fields such as tradePrice, profitRate and priceUpdateAt, so any change to one of
            // them makes DiffUtil report new content. An instance that was changed in place is
            // still equal to itself, so only a separate copy lets a change be seen.
            return oldItem == newItem
        }
    }

    /**
     * Only the secondary constructor and copy can create instances from outside, because the
     * primary constructor is private. Its var fields hold state that changes after the row is
     * built.
     */
    internal data class Asset private constructor(
        val assetType: AssetType,
        val exchangeCountry: ExchangeCountry,
        val shortCode: String,
        val code: String,
        val name: String,
        val isIndex: Boolean,
        val profit: HoldingInfo,
        val candleThreshold: Float,
        val marketNumberFormatter: MarketNumberFormatter?,

        var indicatorChange: Change = Change.UNKNOWN,
        var indicatorAlpha: Float = 0f,

        var managementVisibility: Int = View.GONE,
        var managementDrawableRes: Int = 0,

        var tradePrice: String? = null,
        var globalAccTradeVolume: String? = null,
        var changePrice: String? = null,
        var changeRate: String? = null,

        var profitVisibility: Int = View.GONE,
        var profitRate: String? = null,
        var profitPrice: String? = null,
        var profitChange: Change = Change.UNKNOWN,

        var change: Change? = null,
        var candleData: CandleData? = null,
        var tradePriceValue: Double? = null,

        val master: Master?,
        var alarmVisibility: Int,
        var memoVisibility: Int,
        var delay: String,
        var delayMinutes: Int = -1,
        val isExtraInfoVisible: Boolean,
        var needUpdate: Boolean = false,

        var priceUpdateAt: Long = 0,

        ) : ListItem(viewType = 0) {
        /**
         * deliveryStatus is stored as profit. The other fields start at their defaults:
         * visibilities View.GONE, changes UNKNOWN, price and profit strings null, delayMinutes -1,
         * priceUpdateAt 0 and needUpdate false.
         */
        constructor(
            assetType: AssetType,
            exchangeCountry: ExchangeCountry,
            shortCode: String,
            code: String,
            name: String,
            isIndex: Boolean,
            deliveryStatus: HoldingInfo,
            candleThreshold: Float,
            marketNumberFormatter: MarketNumberFormatter?,
            master: Master?,
            alarmVisibility: Int,
            memoVisibility: Int,
            delay: String,
            isExtraInfoVisible: Boolean,
        ) : this(
            assetType = assetType,
            exchangeCountry = exchangeCountry,
            shortCode = shortCode,
            code = code,
            name = name,
            isIndex = isIndex,
            profit = deliveryStatus,
            candleThreshold = candleThreshold,
            marketNumberFormatter = marketNumberFormatter,
            alarmVisibility = alarmVisibility,
            memoVisibility = memoVisibility,
            delay = delay,
            master = master,
            isExtraInfoVisible = isExtraInfoVisible,
        )

        companion object {
            @JvmStatic
            fun copy(properties: Asset): Asset {
                // Passing every property explicitly gives the same result as a plain copy() with
                // no arguments. The copy is shallow, so objects such as profit, candleData, master
                // and marketNumberFormatter are shared with the source.
                return properties.copy(
                    assetType = properties.assetType,
                    exchangeCountry = properties.exchangeCountry,
                    shortCode = properties.shortCode,
                    code = properties.code,
                    name = properties.name,
                    isIndex = properties.isIndex,
                    profit = properties.profit,
                    candleThreshold = properties.candleThreshold,
                    marketNumberFormatter = properties.marketNumberFormatter,

                    indicatorChange = properties.indicatorChange,
                    indicatorAlpha = properties.indicatorAlpha,
                    managementVisibility = properties.managementVisibility,
                    managementDrawableRes = properties.managementDrawableRes,

                    tradePrice = properties.tradePrice,
                    globalAccTradeVolume = properties.globalAccTradeVolume,
                    changePrice = properties.changePrice,
                    changeRate = properties.changeRate,

                    profitVisibility = properties.profitVisibility,
                    profitRate = properties.profitRate,
                    profitPrice = properties.profitPrice,
                    profitChange = properties.profitChange,

                    change = properties.change,
                    candleData = properties.candleData,
                    tradePriceValue = properties.tradePriceValue,

                    master = properties.master,
                    alarmVisibility = properties.alarmVisibility,
                    memoVisibility = properties.memoVisibility,
                    delay = properties.delay,
                    delayMinutes = properties.delayMinutes,
                    isExtraInfoVisible = properties.isExtraInfoVisible,
                    needUpdate = properties.needUpdate,
                    priceUpdateAt = properties.priceUpdateAt,
                )
            }
        }
    }

    /**
     * As a data class, Footer is equal to another Footer only when groupId matches, so
     * areContentsTheSame reports a change when the group id differs.
     */
    data class Footer(val groupId: Long) : ListItem(viewType = 1)
}
