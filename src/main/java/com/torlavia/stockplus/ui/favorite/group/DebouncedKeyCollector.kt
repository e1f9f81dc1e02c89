/*
 * Debounces realtime updates by debounceMillis and sends each one that remains to a KeyItemUpdater
 * for the fragment.
 */
package com.torlavia.stockplus.ui.favorite.group

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce
import realtime.CrixRealtimeUpdate

suspend fun SharedFlow<CrixRealtimeUpdate>.DebouncedKeyCollector(
    debounceMillis: Long,
    fragment: FavoriteAssetGroupFragment,
) = this.debounce(debounceMillis).collect(KeyItemUpdater(fragment))
