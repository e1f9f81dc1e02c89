/*
 * Collects the shared flow only while the fragment's lifecycle is at least the given state, and
 * restarts collection each time it comes back. For every emission about the matching custom asset
 * info, it applies and then empties the shared pending-move list, in that order.
 */
package com.torlavia.stockplus.ui.favorite.group

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filter

// While the lifecycle is at least [state], applies the pending moves for the custom asset info [itemId].
internal suspend inline fun Fragment.onReorder(state: Lifecycle.State, flow: SharedFlow<IndexedValue<Pair<Asset, AssetInfo>>>, itemId: Long, fragment: FavoriteAssetGroupFragment)
: Unit =
    repeatOnLifecycle(state) {
        // Emissions for non-custom infos or for a different id are dropped.
        flow
            .filter { it.value.second.isCustomAssetInfo && it.value.second.id == itemId }
            .collect { (idx, _) ->
                val movedPositions = movingIdxInfos.toList()
                // The snapshot fixes the count before the list is cleared; each entry's second
                // value is transferred to the emitted index.
                movedPositions.forEach { (_, assetInfoIdx) -> fragment.transfer(assetInfoIdx, idx) }
                // With three entries, this calls move(idx, 0), move(idx, 1) and move(idx, 2).
                repeat(movedPositions.size) { fragment.move(idx, 1*it) }
                movingIdxInfos.clear()
            }
    }
