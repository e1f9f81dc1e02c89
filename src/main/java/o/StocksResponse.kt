/*
 * Overrides two hooks so they return the OVERSEA search tab and its matching title.
 */
package o

import com.torlavia.stockplus.ui.search.SearchTab

class StocksResponse: RecyclerViewOnChildAttachStateChangeListener() {
    override fun updateCustomInfoIndex(): SearchTab = SearchTab.OVERSEA
    override fun customInfoTitle(): String = "해외·환율"
}
