/*
 * Opens the settings screen built from the current tab, investor type, chart data type, period and
 * base-date enabled flag, and passes along onTabSelected, then logs a settings click for the tab.
 */
package realtime

import app.InvestorSelection
import android.content.Context

internal class SettingsOpener(
    private val selection: InvestorSelection,
    private val state: BaseDateState,
    private val onTabSelected: (InvestorSelection) -> Unit,
    private val context: Context,
    private val onTrack: (eventTitle: String, location: String, data: String?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        SettingsNavigator
            .create(
                tab = selection.tab,
                currentInvestorType = selection.investorType,
                currentChartDataType = selection.chartDataType,
                currentPeriod = selection.period,
                baseDateEnabled = state.isEnabled,
                onTabSelected = onTabSelected,
            ).show(context)
        // The event is logged only after show returns, and it carries no data value.
        onTrack("설정_클릭", "시세_투자자탭_${selection.tab.text}", null)
    }
}
