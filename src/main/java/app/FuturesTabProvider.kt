/*
 * Supplies a fixed title string and SearchTab.FUTURE as the tab entry, overriding the two
 * SearchTabItem getters.
 */
package app

import com.torlavia.stockplus.ui.search.SearchTab

class FuturesTabProvider : SearchTabItem() {
    private val title: String = "선물"
    private val searchTab: SearchTab = SearchTab.FUTURE

    override fun getTitle(): String {
        return this.title
    }

    override fun getSearchTab(): SearchTab {
        return this.searchTab
    }
}
