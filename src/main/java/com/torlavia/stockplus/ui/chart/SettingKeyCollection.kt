/*
 * Collects debounced setting keys while the owner's lifecycle is at least the given state, and
 * applies each key through a SettingKeyCollector.
 */
package com.torlavia.stockplus.ui.chart

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce
import fcl.garnetec.setting.FenvoZaKey

public suspend fun collectSettingKeysWhenStarted(
    owner: Fragment,
    state: Lifecycle.State,
    flow: SharedFlow<FenvoZaKey>,
    timeoutMillis: Long,
    fragment: DetailChartFragment
) {
    // Collection is cancelled whenever the lifecycle drops below state and restarts when it
    // returns; this call suspends until the owner is destroyed.
    owner.repeatOnLifecycle(state) {
        collectDebouncedSettingKeys(flow, timeoutMillis, fragment)
    }
}

suspend fun collectDebouncedSettingKeys(
    flow: SharedFlow<FenvoZaKey>,
    timeoutMillis: Long,
    fragment: DetailChartFragment
) {
    // Only the last key inside each quiet period of timeoutMillis reaches the collector.
    flow.debounce(timeoutMillis).collect(SettingKeyCollector(fragment))
}
