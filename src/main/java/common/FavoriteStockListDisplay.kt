package common

import javax.inject.Inject

/**
 * What the holdings sheet shows on its rows. The sheet only lists a group's stocks: rows show
 * their profit and summary, and offer no editing.
 */
class FavoriteStockListDisplay @Inject constructor() {
    val showProfit: Boolean = true
    val showEdit: Boolean = false
    val showSummary: Boolean = true

    fun isEditableGroup(): Boolean = false
}
