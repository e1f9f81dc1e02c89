/*
 * Debounces the section flow and passes each remaining section to a collector that registers it
 * once the fragment is resumed.
 */
package com.torlavia.stockplus.ui.integrated.result.total

import common.ResultSection
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce

suspend fun collectDebounced(
    flow: SharedFlow<ResultSection>,
    debounceTimeoutMs: Long,
    fragment: IntegratedSearchTotalFragment
) {
    flow.debounce(debounceTimeoutMs).collect(LaunchingFlowCollector(fragment))
}
