/*
 * Pairs a search tab with a mutable title that starts as defaultTitle; title is left out of
 * equals.
 */
package o

import com.torlavia.stockplus.ui.search.SearchTab

data class SearchTabInfo(@JvmField val defaultTitle: String, @JvmField val tab: SearchTab) {
    @JvmField
    var title = defaultTitle
}
