package o

import app.SearchTabItem
import com.torlavia.stockplus.ui.search.SearchTab

/**
 * A tab of the asset search screen named by its search tab and its category name; the pager reads
 * it as a [SearchTabItem] (the category name is the title).
 */
abstract class SearchTabAdapter : SearchTabItem() {
    abstract fun searchTab(): SearchTab

    abstract fun categoryName(): String

    override fun getTitle(): String = categoryName()

    override fun getSearchTab(): SearchTab = searchTab()
}

/** A search tab with its label, as the tab list of a search mode holds it. */
abstract class BaseSearchTab {
    abstract val tab: SearchTab

    abstract val label: String
}
