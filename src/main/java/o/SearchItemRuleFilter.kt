/*
 * Decides whether a search result passes a screen's filter rule, one branch per rule, each
 * choosing by item type, index flag and exchange country. Only the alarm rule for index stocks
 * consults the injected code corrector.
 */
package o

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.model.data.search.SearchAssetItem
import com.torlavia.stockplus.ui.search.SearchItemFilterRule
import javax.inject.Inject

class SearchItemRuleFilter @Inject constructor(private val correction: StockCodeCorrector) : SearchItemMatcher {

    /**
     * Each nested when covers every item subtype, so a new subtype has to be placed in every rule.
     */
    override suspend fun matches(rule: SearchItemFilterRule, item: SearchAssetItem, tradingIpoMarkets: List<String>?): Boolean = when (rule) {
        SearchItemFilterRule.NO_FILTER -> true

        // Korean stocks that are not indices.
        SearchItemFilterRule.TRADING -> item is SearchAssetItem.Stock &&
            !item.isIndex &&
            item.exchangeCountry == ExchangeCountry.KOREA

        // Stocks that are not indices. When the market list is given, an
        // overseas stock is accepted only if its market is listed there;
        // without the list every overseas stock is accepted.
        SearchItemFilterRule.TRADING_WITH_OTHER_MARKETS -> item is SearchAssetItem.Stock &&
            !item.isIndex &&
            !(
                item.exchangeCountry != ExchangeCountry.KOREA &&
                    tradingIpoMarkets != null && item.market?.name !in tradingIpoMarkets
                )

        // Lounge rule: an index stock passes whatever its country, other stocks pass for Korea,
        // USA, Shanghai or Hong Kong, forex and futures always pass, and Crix and UStock items
        // never do.
        SearchItemFilterRule.HAS_LOUNGE -> {
            val si = ExchangeCountry.SHANGHAI
            val hk = ExchangeCountry.HONGKONG
            when (item) {
                is SearchAssetItem.Stock -> item.isIndex ||
                    item.exchangeCountry == ExchangeCountry.KOREA ||
                    item.exchangeCountry == ExchangeCountry.USA ||
                    item.exchangeCountry == si ||
                    item.exchangeCountry == hk

                is SearchAssetItem.Forex -> true
                is SearchAssetItem.Future -> true
                is SearchAssetItem.Crix -> false
                is SearchAssetItem.UStock -> false
            }
        }

        // Alarm rule: an index stock passes unless the corrector reports its code as corrected, so
        // one with no correction record passes. A non-index stock passes only for Korea or USA,
        // and futures pass unless their market is COMEX.
        SearchItemFilterRule.ALARM -> when (item) {
            is SearchAssetItem.Stock -> if (item.isIndex) {
                correction.findCorrection(item.code)?.isCorrected != true
            } else {
                item.exchangeCountry == ExchangeCountry.KOREA ||
                    item.exchangeCountry == ExchangeCountry.USA
            }

            is SearchAssetItem.Forex -> true
            is SearchAssetItem.Future -> item.market != "COMEX"
            is SearchAssetItem.Crix -> false
            is SearchAssetItem.UStock -> false
        }

        // Chart rule: stock, forex and UStock items pass, while futures and Crix items do not.
        SearchItemFilterRule.ADD_CHART -> when (item) {
            is SearchAssetItem.Stock -> true
            is SearchAssetItem.Forex -> true
            is SearchAssetItem.Future -> false
            is SearchAssetItem.UStock -> true
            is SearchAssetItem.Crix -> false
        }
    }
}
