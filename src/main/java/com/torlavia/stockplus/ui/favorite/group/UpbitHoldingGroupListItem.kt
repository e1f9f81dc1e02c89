/*
 * Models each row of a holding-group list as one sealed hierarchy, where viewType tells an adapter
 * which layout a row uses. Most variants are immutable data or singletons. CrixItem is mutable:
 * its methods write ticker results into its CrixState, stamp price changes and rebuild its text in
 * place. ItemDiffCallback lets DiffUtil match coin rows by symbol and every other row by view
 * type, then compare contents with equals.
 */
package com.torlavia.stockplus.ui.favorite.group

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import androidx.recyclerview.widget.DiffUtil
import com.torlavia.stockplus.core.model.asset.SecurityFirmInfo
import com.torlavia.stockplus.core.model.banner.BannerGroupItem
import com.torlavia.stockplus.core.model.quotation.Change
import model.Coin
import model.CrixState
import model.CrixUpdate
import model.MarketInfo
import model.TickerEvent

/**
 * Each subclass fixes its viewType when it is constructed, so a row's layout cannot change after
 * it is created.
 */
sealed class UpbitHoldingGroupListItem(
    val viewType: ViewType
) {

    enum class ViewType {
        Dashboard,
        Header, Crix, CrixBlock, AddBlock,
        HoldingGroupBanner, Banner, Divider
    }

    data class DashboardItem(
        val id: Int = 8,
        val info: SecurityFirmInfo? = null,
        val title: Spanned = SpannableString(""),
        val subtitle: String? = null,
        val label: String = "",
        val detail: String = "",
        val caption: String = "",
        val footer: String = "",
        val changeType: Change = Change.UNKNOWN,
        val extra: String? = null,
    ) : UpbitHoldingGroupListItem(ViewType.Dashboard)

    data class Header(
        val icon: Drawable? = null,
        val title: String? = null,
        val subtitle: String? = null,
        val isExpanded: Boolean = false,
        val isEnabled: Boolean = false,
        val actionText: String? = null,
    ) : UpbitHoldingGroupListItem(ViewType.Header)

    object HoldingGroupBanner : UpbitHoldingGroupListItem(ViewType.HoldingGroupBanner)

    data class Banner(val list: List<BannerGroupItem>) :
        UpbitHoldingGroupListItem(ViewType.Banner)

    /**
     * AddBlock is a plain class, not a data class, so equals is identity and two separate
     * instances never compare as equal contents.
     */
    internal class AddBlock : UpbitHoldingGroupListItem(ViewType.AddBlock) {
        val enabled = true
    }

    /**
     * The view type comes from isBlock: true gives CrixBlock and false gives Crix.
     */
    data class CrixItem(
        val id: Int,
        val coin: Coin?,
        val symbol: String?,
        val quoteCurrency: String?,
        val unit: String?,
        val currencyUnit: String?,
        val isBlock: Boolean,
        val coinName: String,
        val coinSymbol: String?,
        var rank: Int,
        var holdingQuantity: Int,
        var tradeCount: Int,
        val decimals: Int,
        val weight: Float,
        val order: Int,
        val isFavorite: Boolean,
        var marketInfo: MarketInfo,
        val crixState: CrixState,
        var change: Change = Change.UNKNOWN,
        var changeRate: Float = 0f,
        var holdingRatio: String? = null,
        var text: String = "",
        var lastPrice: Double? = null,
        var lastUpdated: Long = 0L,
        val isAlerted: Boolean,
    ) : UpbitHoldingGroupListItem(if (isBlock) ViewType.CrixBlock else ViewType.Crix) {

        /**
         * lastUpdated is stamped only when the price actually differs. For example, lastPrice null
         * and an event price of 100.0 stamps the time, while a second event at 100.0 does not.
         */
        fun setLastPrice(event: TickerEvent) {
            if (lastPrice != event.price) lastUpdated = System.currentTimeMillis()
            this.lastPrice = event.price
        }

        fun updateTicker(update: CrixUpdate?) {
            // Because let is called without ?., the block runs even when update or its ticker is
            // null, and the fields are then reset to NaN or UNKNOWN.
            update?.ticker.let { ticker ->
                crixState.apply {
                    tradePrice = ticker?.tradePrice ?: Double.NaN
                    changeRate = ticker?.changeRate ?: Double.NaN
                    tradeVolume = ticker?.tradeVolume ?: Double.NaN
                    change = ticker?.change ?: Change.UNKNOWN
                    highPrice = ticker?.highPrice ?: Double.NaN
                    lowPrice = ticker?.lowPrice ?: Double.NaN
                }
            }

            update?.stats.let { stats ->
                val hasVolume = (stats?.volume?.toDouble() ?: 0.0) > 0.0
                crixState.apply {
                    accTradePrice = if (hasVolume) stats?.volume?.toDouble() ?: 0.0 else Double.NaN
                    prevClosePrice =
                        if (hasVolume) stats?.prevClose?.toDouble() ?: 0.0 else Double.NaN
                    openPrice = if (hasVolume) stats?.openPrice?.toDouble() ?: 0.0 else Double.NaN
                }
            }
        }

        /**
         * Rebuilds text from marketInfo and the item's fields. If the ticker or holding is
         * missing, it returns early and keeps the previous text.
         */
        fun updateDescription() {
            val info = marketInfo
            val ticker = info.ticker ?: return
            val holding = info.holding ?: return
            val currentPrice = "현재가 ${ticker.price}"
            // Maps the ticker direction to the Korean words for rise and fall, and uses the word
            // for flat otherwise.
            val changeText = when {
                ticker.change.isRise() -> "상승"
                ticker.change.isFall() -> "하락"
                else -> "보합"
            }

            var holdingInfo = ""

            // The profit and quantity lines are added only when both profit amount and profit rate
            // are non-empty.
            if (holding.profitAmount.isNotEmpty() && holding.profitRate.isNotEmpty()) {
                holdingInfo =
                    "수익률: ${holding.profitRate}" +
                            "\n수익금: ${holding.profitAmount} 원" +
                            "\n보유수량: ${holding.holdingQuantity} $unit" +
                            "\n평균매수가: ${holding.averagePrice} 원"
            }

            val holdingRatio = holdingRatio
            var ratioText = ""
            if (holding.evaluationAmount.isNotEmpty() && holdingRatio != null) {
                ratioText =
                    "보유비율: $holdingRatio" +
                            "\n평가금: ${holding.evaluationAmount} 원"
            }

            // KRW is shown with the Korean won word. Other units pass through unchanged, and a
            // null unit interpolates as "null".
            val currency = when (currencyUnit) {
                "KRW" -> "원"
                else -> currencyUnit
            }

            val codeInfo = "코인명 $coinName $coinSymbol"

            // Markets quoted in USDT leave out the change and 24-hour volume lines.
            val changeInfo = if (quoteCurrency != "USDT") {
                "전일대비 ${ticker.changeAmount} $currency\n${ticker.changeRate} $changeText\n최근24시간거래량 ${ticker.tradeAmount24h}\n"
            } else {
                ""
            }

            // The "\n " separator is emitted even when holdingInfo is empty.
            text = "$codeInfo\n" +
                    "$currentPrice $currency\n" +
                    changeInfo +
                    "$holdingInfo\n " +
                    "$ratioText"
        }
    }

    object Divider : UpbitHoldingGroupListItem(ViewType.Divider)

    class ItemDiffCallback : DiffUtil.ItemCallback<UpbitHoldingGroupListItem>() {
        override fun areItemsTheSame(
            oldItem: UpbitHoldingGroupListItem,
            newItem: UpbitHoldingGroupListItem
        ): Boolean {
            // Coin rows are the same item when their symbols match, and two null symbols also
            // count as a match.
            return if (oldItem is CrixItem && newItem is CrixItem) {
                oldItem.symbol == newItem.symbol
            } else {
                // Any two non-coin rows with the same view type count as the same item, for
                // example two Divider rows.
                oldItem.viewType == newItem.viewType
            }
        }

        override fun areContentsTheSame(
            oldItem: UpbitHoldingGroupListItem,
            newItem: UpbitHoldingGroupListItem
        ): Boolean {
            // Data variants compare field by field. Singleton objects compare equal only to
            // themselves, and AddBlock instances compare only by identity.
            return oldItem == newItem
        }
    }

}
