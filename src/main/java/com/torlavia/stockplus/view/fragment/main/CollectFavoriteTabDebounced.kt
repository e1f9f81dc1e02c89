/*
 * Keeps the fragment's pager in step with the app's tab bar. While the owner's lifecycle is at
 * least minActiveState, it collects the shared tab events, and a selection of the favorite tab
 * scrolls the pager to currentPosition with animation.
 */
package com.torlavia.stockplus.view.fragment.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.view.activity.MainViewModel
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce

@OptIn(FlowPreview::class)
suspend fun FavoriteGroupFragment.collectFavoriteTabDebounced(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: SharedFlow<MainViewModel.TabEvent>,
    debouncePeriod: Long,
) {
    lifecycleOwner.repeatOnLifecycle(minActiveState) {
        // An event passes only if no newer one arrives within debouncePeriod ms, so two taps 100
        // ms apart with a 300 ms period give one scroll.
        flow.debounce(debouncePeriod)
            .collect {
                when (it) {
                    is MainViewModel.TabEvent.OnSelectTab -> {
                        when (it.tab) {
                            MainViewModel.Tab.FAVORITE -> {
                                binding.viewPager.setCurrentItem(
                                    currentPosition,
                                    true
                                )
                            }
                            else -> {}
                        }
                    }
                    else -> {}
                }
            }
    }
}
