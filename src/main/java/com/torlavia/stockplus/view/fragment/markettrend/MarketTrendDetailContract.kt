package com.torlavia.stockplus.view.fragment.markettrend

import com.torlavia.stockplus.network.param.KoreaCollectionKey
import com.torlavia.stockplus.network.param.KoreaInvestorCollectionKey
import com.torlavia.stockplus.network.param.WorldCollectionKey
import com.torlavia.stockplus.view.fragment.markettrend.MarketTrendDetailFragmentViewModel.DataSourceType

/**
 * What a market trend detail screen lists: the collection key sent to the server, where the data
 * comes from, and its tabs (the domestic lists have one tab per market; a foreign list has one).
 * The ordinal travels in intents and fragment arguments ("view_mode", "contract").
 */
enum class MarketTrendDetailContract(
    val collectionKey: String,
    val dataSourceType: DataSourceType,
    val isGlobal: Boolean,
) {
    KOREA_TOP_MARKET_VALUE(KoreaCollectionKey.TopMarketValue.key, DataSourceType.KOREA, false),
    KOREA_HIGH_52WEEK(KoreaCollectionKey.High52Week.key, DataSourceType.KOREA, false),
    KOREA_LOW_52WEEK(KoreaCollectionKey.Low52Week.key, DataSourceType.KOREA, false),
    KOREA_VI(KoreaCollectionKey.KeyVi.key, DataSourceType.KOREA, false),
    KOREA_TOP_TRADING_VOLUME(KoreaCollectionKey.TopTradingVolume.key, DataSourceType.KOREA, false),
    KOREA_TOP_TRADING_PURCHASE(KoreaCollectionKey.TopTradingPurchase.key, DataSourceType.KOREA, false),
    KOREA_INDEX(KoreaCollectionKey.KoreaIndex.key, DataSourceType.KOREA_INDEX, false),
    KOREA_FOREIGN_NET_BIDS(KoreaInvestorCollectionKey.INVESTOR_FOREIGN_NET_BIDS.key, DataSourceType.KOREA_INVESTOR, false),
    KOREA_FOREIGN_NET_ASKS(KoreaInvestorCollectionKey.INVESTOR_FOREIGN_NET_ASKS.key, DataSourceType.KOREA_INVESTOR, false),
    KOREA_ORGANIZATION_NET_BIDS(KoreaInvestorCollectionKey.INVESTOR_ORGANIZATION_NET_BIDS.key, DataSourceType.KOREA_INVESTOR, false),
    KOREA_ORGANIZATION_NET_ASKS(KoreaInvestorCollectionKey.INVESTOR_ORGANIZATION_NET_ASKS.key, DataSourceType.KOREA_INVESTOR, false),
    KOREA_FALL(WorldCollectionKey.topRateOfFall.key, DataSourceType.KOREA_INTERVAL, false),
    KOREA_RISE(WorldCollectionKey.topRateOfRise.key, DataSourceType.KOREA_INTERVAL, false),
    GLOBAL_RISE(WorldCollectionKey.topRateOfRise.key, DataSourceType.GLOBAL, true),
    GLOBAL_FALL(WorldCollectionKey.topRateOfFall.key, DataSourceType.GLOBAL, true),
    GLOBAL_TRADE_VOLUME(WorldCollectionKey.topTradingVolume.key, DataSourceType.GLOBAL, true),
    GLOBAL_TRADE_PURCHASE(WorldCollectionKey.topTradingPurchase.key, DataSourceType.GLOBAL, true);

    /** A tab of the screen: its title and the market key its list loads. */
    data class Tab(val title: String, val key: String)

    /** The domestic lists split by market; a foreign list is one page for its country. */
    val needTabLayout: Boolean get() = !isGlobal

    val tabs: List<Tab> get() = if (isGlobal) GLOBAL_TABS else MARKET_TABS

    companion object {
        private val MARKET_TABS = listOf(Tab("코스피", "kospi"), Tab("코스닥", "kosdaq"))
        private val GLOBAL_TABS = listOf(Tab("", ""))

        /** The contract of a collection key, foreign or domestic; null when none lists it. */
        @JvmStatic
        fun fromCollectionKey(collectionKey: String, isGlobal: Boolean): MarketTrendDetailContract? =
            entries.firstOrNull { it.collectionKey == collectionKey && it.isGlobal == isGlobal }
    }
}
