/*
 * Debounces any flow by timeoutMillis and passes each surviving value to
 * FavoriteGroupDebounceCollector for the given fragment.
 */
package com.torlavia.stockplus.view.fragment.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

internal suspend fun Flow<*>.debounceAndCollectFavoriteGroup(timeoutMillis: Long, fragment: FavoriteGroupFragment) {
    this.debounce(timeoutMillis)
        .collect(FavoriteGroupDebounceCollector(fragment))
}
