package o

import com.torlavia.stockplus.ui.search.SearchTab

/**
 * A category of the search results: the search tab it belongs to and the title shown for it.
 */
abstract class RecyclerViewOnChildAttachStateChangeListener {
    abstract fun updateCustomInfoIndex(): SearchTab

    abstract fun customInfoTitle(): String
}
