/*
 * Debounces FenvoZaKey values and stores each surviving one on the view model; with timeout 300,
 * values at 0 and 100 ms leave only the second, delivered at 400 ms.
 */
package com.torlavia.stockplus.ui.lockscreen

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce
import fcl.garnetec.setting.FenvoZaKey

internal suspend fun SharedFlow<FenvoZaKey>.collectFenvoZaKeys(timeout: Long, fragment: LockScreenFragment) {
    this.debounce(timeout).collect(FenvoZaKeyCollector(fragment))
}
