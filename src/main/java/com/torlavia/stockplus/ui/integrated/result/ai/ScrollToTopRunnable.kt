/*
 * Scrolls the AI keyword list to its first item when the given UI state requests it.
 */
package com.torlavia.stockplus.ui.integrated.result.ai

internal class ScrollToTopRunnable(
    private val state: IntegratedSearchAiKeywordViewModel.UiState,
    private val fragment: IntegratedSearchAiKeywordFragment,
) : Runnable {
    override fun run() {
        // Uses the state captured at construction, not the current one.
        if (state.scrollToTop) {
            fragment.binding.recyclerView.scrollToPosition(0)
        }
    }
}
