/*
 * Debounces realtime data and passes each value that outlasts the quiet period to the lock screen
 * fragment's view model.
 */
package com.torlavia.stockplus.ui.lockscreen

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce
import model.RealtimeData

internal suspend fun SharedFlow<RealtimeData>.collectDebounced(timeout: Long, fragment: LockScreenFragment) {
    this.debounce(timeout).collect(RealtimeCollector(fragment))
}
