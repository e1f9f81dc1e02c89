package com.torlavia.stockplus.ui.integrated.result.stock

/**
 * Scrolls the result list back to the first item after a list update, if the state asks for it.
 */
internal class ScrollToTopRunnable(
    private val properties: IntegratedSearchStockViewModel.UiState,
    private val fragment: IntegratedSearchStockFragment
) : Runnable {
    override fun run() {
        // Runs as the submitList commit callback, after the new items are applied to the list.
        if (properties.scrollToTop) {
            fragment.binding.recyclerView.scrollToPosition(0)
        }
    }
}
