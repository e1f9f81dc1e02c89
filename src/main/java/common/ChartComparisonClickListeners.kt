package common

import android.view.View
import com.torlavia.stockplus.ui.fenvoza.ChartComparisonSettingDialogFragment

/** The chart comparison setting's stock name: opens the stock search for another comparison stock. */
class StockNameClickListener(private val fragment: ChartComparisonSettingDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        ChartComparisonSettingDialogFragment.openSearch(fragment)
    }
}

/** The chart comparison setting's reset button: back to the chart's default settings. */
class ResetClickListener(private val fragment: ChartComparisonSettingDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        ChartComparisonSettingDialogFragment.resetSettings(fragment)
    }
}

/** The chart comparison setting's cancel button: closes it without a change. */
class CancelClickListener(private val fragment: ChartComparisonSettingDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        ChartComparisonSettingDialogFragment.cancel(fragment)
    }
}

/** The chart comparison setting's confirm button: hands the settings to the chart and closes. */
class ConfirmClickListener(private val fragment: ChartComparisonSettingDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        ChartComparisonSettingDialogFragment.confirm(fragment)
    }
}
