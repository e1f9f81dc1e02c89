/*
 * On each entry of the view lifecycle into RESUMED, records the RecyclerView's current vertical
 * scroll offset in the fragment's scroll state.
 */
package com.torlavia.stockplus.ui.favorite.group

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView

private suspend fun observeScrollOffset(fragment: FavoriteAssetGroupFragment, recyclerView: RecyclerView) = fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
    // The block runs once and finishes, so the offset is sampled once per resume, not tracked
    // while scrolling.
    fragment.scrollState.scrollOffset.setIntValue(recyclerView.computeVerticalScrollOffset())
}
