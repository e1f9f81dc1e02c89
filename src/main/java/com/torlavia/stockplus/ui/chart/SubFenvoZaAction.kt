/*
 * Applies sub chart settings to the chart view for a key, then posts an update event carrying the
 * current chart's loaded setting when the key is the comparison chart key.
 */
package com.torlavia.stockplus.ui.chart

import fcl.garnetec.ChartView
import fcl.garnetec.setting.FenvoZaKey
import fcl.garnetec.setting.SettingInfo
import org.greenrobot.eventbus.EventBus

internal class SubFenvoZaAction(
    private val chartView: ChartView,
    private val layout: ChartLayout,
) : (String, List<SettingInfo>) -> Unit {
    override fun invoke(
        key: String,
        settings: List<SettingInfo>,
    ) {
        chartView.setSubFenvoZa(key, settings, false)
        val setting =
            layout.currentChart().settingManager.loadSetting()
        // Other keys update the view without posting any event.
        if (key == FenvoZaKey.COMPARISON_CHART.key) {
            EventBus.getDefault().post(ChartAvailable.FenvoZaUpdatedEvent(setting))
        }
    }
}
