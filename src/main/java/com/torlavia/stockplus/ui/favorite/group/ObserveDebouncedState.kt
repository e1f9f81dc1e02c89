/*
 * Each time the receiver fragment reaches CREATED, this collects the combined state with debounce,
 * handing each settled value to a BottomMarginCollector built for the given fragment.
 */
package com.torlavia.stockplus.ui.favorite.group

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce

@ExperimentalCoroutinesApi
private suspend fun Fragment.observeDebouncedState(combiner: StateFlow<Any>, duration: Long, fragment: FavoriteAssetGroupFragment) = this.repeatOnLifecycle(Lifecycle.State.CREATED) {
    // Values arriving less than duration ms apart are dropped, so only the last value of a burst
    // reaches the collector.
    combiner.debounce(duration).collect(BottomMarginCollector(fragment))
}
