/*
 * Forwards each setting key it receives to applySetting on the view model that
 * fragment.viewModel() returns.
 */
package com.torlavia.stockplus.ui.chart

import kotlinx.coroutines.flow.FlowCollector
import fcl.garnetec.setting.FenvoZaKey

class SettingKeyCollector(
    private val fragment: DetailChartFragment
) : FlowCollector<FenvoZaKey> {

    override suspend fun emit(value: FenvoZaKey) {
        fragment.viewModel().applySetting(value)
    }
}
