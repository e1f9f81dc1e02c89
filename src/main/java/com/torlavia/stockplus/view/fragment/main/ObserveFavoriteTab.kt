/*
 * Moves the pager to currentPosition with animation whenever a debounced tab event selects the
 * favorite tab, collecting only while lifecycleOwner is at least minState.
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
suspend fun FavoriteGroupFragment.observeFavoriteTab(
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    flow: SharedFlow<MainViewModel.TabEvent>,
    debounceMillis: Long
) {
    lifecycleOwner.repeatOnLifecycle(minState) {
        // A burst of events within debounceMillis yields only the last one, so quickly switching
        // away from the favorite tab means no scroll happens.
        flow.debounce(debounceMillis)
            .collect {
                if (it is MainViewModel.TabEvent.OnSelectTab) {
                    when (it.tab) {
                        MainViewModel.Tab.FAVORITE -> binding.viewPager.setCurrentItem(
                            currentPosition,
                            true
                        )
                        else -> Unit
                    }
                }
            }
    }
}
