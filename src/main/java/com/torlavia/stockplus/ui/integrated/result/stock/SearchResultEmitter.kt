/*
 * Maps each UI state onto the fragment's views in one pass: shows or hides the tag layout, submits
 * the items with a scroll-to-top callback, and shows, words and places the message text.
 */
package com.torlavia.stockplus.ui.integrated.result.stock

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.torlavia.stockplus.R
import kotlinx.coroutines.flow.FlowCollector
import common.DimensionUtils

/**
 * Applies each search result state to the views: the tag layout, the result list,
 * and the empty/error message with its top margin.
 */
internal class SearchResultEmitter(
    private val fragment: IntegratedSearchStockFragment,
    private val model: IntegratedSearchStockViewModel
) : FlowCollector<IntegratedSearchStockViewModel.UiState> {
    override suspend fun emit(value: IntegratedSearchStockViewModel.UiState) {
        val tagRoot = fragment.binding.tagLayout.root
        tagRoot.visibility = if (value.visible) View.VISIBLE else View.GONE

        // The runnable runs once the list update is committed, so scrolling to position 0 sees the
        // new items.
        fragment.getStockAdapter().submitList(value.items, ScrollToTopRunnable(value, fragment))

        val emptyText = fragment.binding.emptyTextView
        val shouldShow = value.empty || value.error
        emptyText.visibility = if (shouldShow) View.VISIBLE else View.GONE
        // Text is set even when hidden; error wins over empty when both flags are true.
        emptyText.text = if (value.error) {
            fragment.getString(R.string.integrated_search_result_error)
        } else {
            fragment.getString(R.string.integrated_search_result_empty)
        }
        if (shouldShow) {
            (emptyText.layoutParams as ConstraintLayout.LayoutParams).apply {
                // 55dp only when there is no header and no error, such as an empty result without
                // header; otherwise 10dp.
                topMargin = if (!model.hasHeader && !value.error) {
                    DimensionUtils.dpToPx(55f)
                } else {
                    DimensionUtils.dpToPx(10f)
                }
            }.also { emptyText.layoutParams = it }
        }
    }
}
