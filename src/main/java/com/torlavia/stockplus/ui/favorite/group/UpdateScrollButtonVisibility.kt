/*
 * Two versions, one for FavoriteAssetGroupFragment and one for UpbitHoldingGroupFragment, each
 * wait 200 ms, then show the scroll-to-top button only when the list's scroll offset exceeds the
 * RecyclerView's height.
 */
package com.torlavia.stockplus.ui.favorite.group

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.delay

private suspend fun updateScrollButtonVisibility(fragment: FavoriteAssetGroupFragment, recyclerView: RecyclerView) {
    delay(200)
    // With height 1000, offset 1000 gives GONE and offset 1001 gives VISIBLE.
    fragment.binding.scrollTopButton.visibility = if (recyclerView.computeVerticalScrollOffset() <= recyclerView.height) View.GONE else View.VISIBLE
}

private suspend fun UpbitHoldingGroupFragment.updateScrollButtonVisibility(recyclerView: RecyclerView) {
    // The offset is read after this 200 ms pause, not at call time.
    delay(200)
    // Shown only once the list is scrolled past one screen height
    binding.scrollTopButton.visibility =
        if (recyclerView.computeVerticalScrollOffset() > recyclerView.height) {
            View.VISIBLE
        } else {
            View.GONE
        }
}
