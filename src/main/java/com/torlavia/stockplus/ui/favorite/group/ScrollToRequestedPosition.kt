/*
 * Runnable that reattaches the fragment's scroll holder and applies a pending scroll position only
 * once.
 */
package com.torlavia.stockplus.ui.favorite.group

import androidx.recyclerview.widget.RecyclerView

internal class ScrollToRequestedPosition(
        private val fragment: FavoriteAssetGroupFragment,
        private val metric: FavoriteAssetGroupViewModel.ScrollRequest
) : Runnable {
    override fun run() {
        val holder = fragment.scrollHolder
        // Reattachment runs first, so it happens even when no position is pending and the run ends
        // at the next line.
        holder.recyclerRef?.get()?.let { holder.attach(it) }
        val position = metric.position ?: return
        // consume the pending position so it is applied only once
        metric.position = null
        fragment.binding.recyclerView.scrollToPosition(position)
    }
}
