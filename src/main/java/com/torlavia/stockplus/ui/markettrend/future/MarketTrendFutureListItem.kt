/*
 * Models the rows of a futures market-trend list as one sealed hierarchy: a top index row, a tab
 * row and per-future rows. Each subclass fixes its view type through the base constructor and
 * supplies a key that identifies the row apart from its changing price fields.
 */
package com.torlavia.stockplus.ui.markettrend.future

import com.torlavia.stockplus.core.model.quotation.Change
import app.FutureMaster
import com.torlavia.stockplus.core.model.realtime.RegularHoursStatus
import o.FutureExtra
import realtime.AssetInfo
import o.PriceData.PriceStats
import o.QuoteInfo
import shared.TickerLoggingInfo

/**
 * viewType is set by each subclass and never varies within it, so a row's layout kind follows from
 * its class alone.
 */
sealed class MarketTrendFutureListItem(
    val viewType: ViewType,
) {
    enum class ViewType {
        TopIndex, Tab, FutureItem
    }

    abstract fun itemKey(): String

    data class TopIndex(
        val instrument: AssetInfo,
        val name: String,
        val future: FutureMaster,
        val showChart: Boolean = false,
        val price: String = "0",
        val volume: String = "0",
        val rate: String = "0.00%",
        val change: Change = Change.EVEN,
        val total: Long = 0,

        val quote: QuoteInfo? = null,
        val status: RegularHoursStatus? = null,
        val extra: FutureExtra? = null,

        var visible: Boolean = true,
        /** The realtime change from the previous close, the trade's epoch millis and its ticker log. */
        val changePrice: String = "0",
        val tradeTime: Long = 0L,
        val ticker: TickerLoggingInfo? = null,
    ) : MarketTrendFutureListItem(ViewType.TopIndex) {
        /**
         * The key is a body property, so data-class equals and copy ignore it; copy recomputes it
         * from the copied instrument's code.
         */
        private val key: String = instrument.code
        override fun itemKey(): String = key
    }

    data class Tab(
        val titles: List<String>,
        val selectedPosition: Int,
    ) : MarketTrendFutureListItem(ViewType.Tab) {
        /**
         * Every Tab instance shares this key, whatever its titles or selected position.
         */
        private val key = "Tab"
        override fun itemKey(): String = key
    }

    data class FutureItem(
        val instrument: AssetInfo,
        val name: String,
        val future: FutureMaster,
        /** The scroll-logging label of this row ("선물목록_상위10개" ...), null for most rows. */
        val code: String? = null,
        val price: String = "0",
        val volume: String = "0",
        val rate: String = "0.00%",
        val change: Change = Change.EVEN,
        val stats: PriceStats = PriceStats(),
        val note: String? = null,
        /** The realtime change from the previous close. */
        val changePrice: String = "0",
    ) : MarketTrendFutureListItem(ViewType.FutureItem) {
        /**
         * As in TopIndex, the key is the instrument code alone.
         */
        private val key: String = instrument.code
        override fun itemKey(): String = key
    }
}
