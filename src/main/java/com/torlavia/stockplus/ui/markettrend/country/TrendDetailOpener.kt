/*
 * Opens the detail screen for the selected stock within its list, then reports the opening back to
 * the fragment.
 */
package com.torlavia.stockplus.ui.markettrend.country

import com.torlavia.stockplus.view.activity.detail.DetailActivity

class TrendDetailOpener(private val isDomestic: Boolean,
                        private val stockList: MarketTrendCountryListItem.StockList,
                        private val fragment: MarketTrendCountryFragment)
{

    suspend fun invoke() {
        // isDomestic picks both the kospi symbol list and the kospi selection, and false picks the
        // kosdaq ones.
        val symbols = if (isDomestic) {
            stockList.kospiSymbols
        } else {
            stockList.kosdaqSymbols
        }
        val selectedSymbol = if (isDomestic) {
            stockList.selectedKospi
        } else {
            stockList.selectedKosdaq
        }?.code ?: return
        val quotations = fragment.assetFinder.findAssets(symbols)
        // indexOf gives -1 when the selected code is not in symbols, and that value is passed on
        // unchanged.
        val index = symbols.indexOf(selectedSymbol)
        // Tabs titles use the label at selectedIndex, so that index must lie within labels.
        val title = when (val type = stockList.title) {
            is MarketTrendCountryListItem.Title.Tabs -> type.labels[type.selectedIndex]
            is MarketTrendCountryListItem.Title.Named -> type.name
            is MarketTrendCountryListItem.Title.Labeled -> type.label
        }

        // The screen title is the list title with the market name appended, for example "name-코스피"
        // for a Named title when isDomestic is true.
        fragment.startActivity(
            DetailActivity.createListIntent(
                fragment.requireContext(),
                "$title-${if (isDomestic) "코스피" else "코스닥"}",
                quotations.map { it.detailCode() },
                index
            )
        )

        MarketTrendCountryFragment.onDetailOpened(fragment,stockList,isDomestic)
    }


}
