/*
 * Debounces view-model events and sends each to the fragment: Success passes its four values to
 * onSuccess, Loading turns loading on, and Refresh re-subscribes realtime updates and then
 * refreshes.
 */
package com.torlavia.stockplus.ui.favorite.group

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce

@ExperimentalCoroutinesApi
private suspend fun observeEvents(customIndex: SharedFlow<FavoriteAssetGroupViewModel.Event>, duration: Long, fragment: FavoriteAssetGroupFragment) = customIndex.debounce(duration).collect {
    when (it) {
        is FavoriteAssetGroupViewModel.Event.Success -> fragment.onSuccess(it.first, it.second, it.third, it.fourth)
        is FavoriteAssetGroupViewModel.Event.Loading -> fragment.setLoading(true)
        FavoriteAssetGroupViewModel.Event.Refresh -> {
            fragment.crixRealtimeLifecycleSubscriber.subscribe(fragment)
            fragment.refreshHandler.refresh()
        }
    }
}
