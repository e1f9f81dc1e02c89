package com.torlavia.stockplus.ui.markettrend.country

/**
 * Passes each loaded list item to the fragment.
 */
class MarketTrendCountryListHandler(
    private val fragment: MarketTrendCountryFragment
) : (List<MarketTrendCountryListItem>) -> Unit {

    /**
     * Items are bound one at a time in list order; an empty list binds nothing.
     */
    override fun invoke(listWrapper: List<MarketTrendCountryListItem>) {
        listWrapper.forEach {
            fragment.bindListItem(it)
        }
    }
}
