/*
 * Scrolls the fragment's stock list back to its first item when invoked.
 */
package com.torlavia.stockplus.ui.detail.profit

internal class DetailProfitScrollToTopAction(
    private val fragment: DetailProfitFragment
) : () -> Unit {

    override fun invoke() = scrollToTop()

    private fun scrollToTop() {
        // Position 0 with offset 0 puts the first item flush with the top edge.
        fragment.getExchangelistStockItem().scrollToPositionWithOffset(0, 0)
    }
}
