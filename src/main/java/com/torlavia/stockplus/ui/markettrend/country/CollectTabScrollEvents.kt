package com.torlavia.stockplus.ui.markettrend.country

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.view.activity.MainViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce

/**
 * While the lifecycle is at least [ls], scrolls the list back to the top
 * whenever [f] reports the market trend tab.
 */
suspend fun Fragment.collectTabScrollEvents(
    ls: Lifecycle.State,
    f: SharedFlow<MainViewModel.TabEvent>,
    timeoutMillis: Long,
    fragment: MarketTrendCountryFragment,
) {
    // Below this state the collection is cancelled, so tab clicks emitted while stopped are not
    // replayed on return unless the shared flow keeps a replay.
    repeatOnLifecycle(ls) {
        // Debounce keeps only the last event in a burst, so a tab click followed quickly by
        // another event is dropped.
        f.debounce(timeoutMillis).collect { args ->
            if (args is MainViewModel.TabEvent.OnSelectTab) {
                if (args.tab == MainViewModel.Tab.MARKET_TREND) {
                    MarketTrendCountryFragment.binding(fragment).recyclerView.smoothScrollToPosition(0)
                }
            }
        }
    }
}
