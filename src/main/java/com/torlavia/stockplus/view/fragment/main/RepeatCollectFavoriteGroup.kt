/*
 * Collects flow with debouncing while the owner is at least state; repeatOnLifecycle cancels
 * collection below state and restarts it on return.
 */
package com.torlavia.stockplus.view.fragment.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

internal suspend fun LifecycleOwner.repeatCollectFavoriteGroup(
    state: Lifecycle.State,
    flow: Flow<*>,
    timeoutMillis: Long,
    fragment: FavoriteGroupFragment
) {
    this.repeatOnLifecycle(state) {
        flow.debounceAndCollectFavoriteGroup(timeoutMillis, fragment)
    }
}
