/*
 * Handles each debounced setting key. A key whose name matches the chart currently shown updates
 * the view model's period, interval, indicator and style. Every key is then passed to the
 * binding's settings sink.
 */
package com.torlavia.stockplus.ui.post.chart

import kotlinx.coroutines.flow.FlowCollector
import fcl.garnetec.setting.FenvoZaKey

internal class CaptureFenvoZaCollector(
    private val activity: CaptureChartActivity
) : FlowCollector<FenvoZaKey> {
    override suspend fun emit(key: FenvoZaKey) {
        val viewModel = activity.viewModel
        val chartInfo = viewModel.uiState.value.chartInfo
        // Chart info is read at emit time; keys for other charts skip the view model.
        if (key.name == chartInfo?.name) {
            viewModel.applySetting(
                period = key.period,
                interval = key.interval,
                indicator = key.indicator,
                style = key.style
            )
        }

        activity.binding.settingsSink.onSettingChanged(key)
    }
}
