/*
 * Supplies the CRIX search tab and its fixed category name.
 */
package o

import com.torlavia.stockplus.ui.search.SearchTab

class CrixSearchTabAdapter : SearchTabAdapter() {
    override fun searchTab(): SearchTab = SearchTab.CRIX

    override fun categoryName(): String = "디지털자산"
}
