/*
 * Only toolbar states not replaced within timeoutMillis are applied, each passed to
 * ToolbarStateCollector to update the activity's views.
 */
package com.torlavia.stockplus.view.activity.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

internal suspend fun Flow<DetailViewModel.ToolbarState>.DebouncedCollectLambda(
    timeoutMillis: Long,
    activity: DetailActivity,
) {
    debounce(timeoutMillis).collect(
        ToolbarStateCollector(activity)
    )
}
