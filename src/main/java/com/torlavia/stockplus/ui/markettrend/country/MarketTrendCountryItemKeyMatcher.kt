/*
 * Acts as a predicate that matches list items whose key equals the given entry's key.
 */
package com.torlavia.stockplus.ui.markettrend.country

internal class MarketTrendCountryItemKeyMatcher(
    private val entry: MarketTrendCountryListItem.Group.Entry
) : (MarketTrendCountryListItem) -> Boolean {

    override fun invoke(item: MarketTrendCountryListItem): Boolean {
        return item.key() == entry.key
    }
}
