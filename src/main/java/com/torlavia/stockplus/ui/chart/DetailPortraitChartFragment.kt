package com.torlavia.stockplus.ui.chart

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.util.TooltipType
import com.torlavia.stockplus.view.widget.ToggleActions
import common.ChartActivity
import fcl.garnetec.setting.FenvoZaKey
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

/**
 * Shows or hides the chart analysis views whenever the debounced analysis state changes.
 */
internal fun DetailPortraitChartFragment.observeChartAnalysis() {
    val coroutineScope = this as Fragment
    coroutineScope.lifecycleScope.launch {
        // Collection restarts each time the view reaches CREATED and stops when the lifecycle
        // drops below it.
        coroutineScope.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // Emissions closer than 100 ms apart collapse to the last one, so rapid toggles apply
            // only the final state.
            chartAnalysisFlow.debounce(100).collect {
                (toggleFlow.value as ToggleActions).isChartAnalysisVisible = it.isVisible
                // 0 is View.VISIBLE, matching the value view below.
                analysisBinding.countView.setVisibility(if (it.isVisible) 0 else View.GONE)
                analysisBinding.valueView.setVisibility(if (it.isVisible) View.VISIBLE else View.GONE)

                // The hide branch also resets the controller and re-hides both views explicitly.
                if (it.isVisible) {
                    val chartView = (requireBinding() as ChartActivity).chartLayout.findChartView()
                    // The tooltip container is only shown, never hidden here, when the preference
                    // asks for it.
                    if (globalPref.shouldShowTooltip(TooltipType.CHART_ANALYSIS_OPEN)) {
                        analysisBinding.container.root.setVisibility(View.VISIBLE)
                    }
                    // Read fresh from the saved chart settings each time analysis opens.
                    analysisController.isThreeLineBreak =
                        chartView.settingManager.loadSetting()
                            .containsSettingKey(FenvoZaKey.THREE_LINE_BREAK.key)
                    analysisBinding.valueView.setCountText(it.countValue, it.countText)
                } else {
                    analysisController.reset()
                    analysisBinding.countView.setVisibility(View.GONE)
                    analysisBinding.valueView.setVisibility(View.GONE)
                }
            }
        }
    }
}
