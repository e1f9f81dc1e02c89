/*
 * Passes each item click, long click and type click on to the listener that
 * MarketTrendCountryViewHolder.TradingTrends.listenerOf returns for the held TradingTrends
 * instance. The listener is looked up again on every call rather than stored here.
 */
package o

import com.torlavia.stockplus.ui.markettrend.country.MarketTrendCountryListItem

/**
 * 아이템 콜백을 [MarketTrendCountryViewHolder.TradingTrends] 의 리스너로 그대로 전달한다.
 */
class IconSizeCallbackAdapter internal constructor(
    private val size: MarketTrendCountryViewHolder.TradingTrends,
) : MarketTrendCountryViewHolder.TradingTrends.ItemListener {
    /**
     * The item is handed over unchanged.
     */
    override fun onItemClick(item: MarketTrendCountryListItem.TradingTrends.Item) {
        MarketTrendCountryViewHolder.TradingTrends.listenerOf(size).onItemClick(item)
    }

    override fun onItemLongClick(item: MarketTrendCountryListItem.TradingTrends.Item) {
        MarketTrendCountryViewHolder.TradingTrends.listenerOf(size).onItemLongClick(item)
    }

    override fun onTypeClick(type: MarketTrendCountryListItem.TradingTrends.Type) {
        MarketTrendCountryViewHolder.TradingTrends.listenerOf(size).onTypeClick(type)
    }
}
