/*
 * Search tab tied to SearchTab.UNLIST, supplying that value and its label to BaseSearchTab.
 */
package o

import com.torlavia.stockplus.ui.search.SearchTab

class UnlistTab : BaseSearchTab() {
    override val tab: SearchTab = SearchTab.UNLIST
    override val label: String = ""
}
