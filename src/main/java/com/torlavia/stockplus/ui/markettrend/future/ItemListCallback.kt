/*
 * Passes each item of the list, in order, to the fragment's static handleItem; an empty list does
 * nothing.
 */
package com.torlavia.stockplus.ui.markettrend.future

class ItemListCallback(private val fragment: MarketTrendFutureFragment) :
    (List<MarketTrendFutureListItem>) -> Unit {
    override fun invoke(items: List<MarketTrendFutureListItem>) {
        items.forEach {
            MarketTrendFutureFragment.handleItem(fragment, it)
        }
    }
}
