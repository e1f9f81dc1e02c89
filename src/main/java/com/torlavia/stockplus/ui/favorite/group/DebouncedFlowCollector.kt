/*
 * Drops ticker updates that arrive within debounceMillis of a newer one and sends the rest to a
 * CrixItemUpdater.
 */
package com.torlavia.stockplus.ui.favorite.group

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce
import realtime.CrixTickerUpdate

suspend fun SharedFlow<CrixTickerUpdate>.DebouncedFlowCollector(
    debounceMillis: Long,
    fragment: FavoriteAssetGroupFragment,
) = this.debounce(debounceMillis).collect(CrixItemUpdater(fragment))
