/*
 * A predicate for removeAll that matches list items whose section key equals the header's key.
 */
package com.torlavia.stockplus.ui.markettrend.country

internal class MarketTrendCountryItemMatcher(
    private val properties: MarketTrendCountryListItem.Section.Header
) : (MarketTrendCountryListItem) -> Boolean {

    override fun invoke(
        it: MarketTrendCountryListItem
    ): Boolean {
        return it.sectionKey() == properties.key
    }
}
