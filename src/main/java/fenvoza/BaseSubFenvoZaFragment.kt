package fenvoza

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import fcl.garnetec.setting.SettingInfo
import fcl.garnetec.setting.SubChartBundle
import fcl.garnetec.setting.view.StandardSubFenvoZaDialog

/**
 * The settings dialog of one sub chart (shown on a long press of its label): the library's
 * sub-chart setting dialog in a dialog fragment. A change is handed to the completion with the
 * sub chart's key; [settingChanged] tells whether one was made.
 */
abstract class BaseSubFenvoZaFragment : o.HiltPlainDialogFragment() {

    private var settingInfoList: List<SettingInfo>? = null
    private var chartInfo: SubChartBundle.ChartInfo? = null
    private var completion: ((String, List<SettingInfo>) -> Unit)? = null

    /** Whether the settings were changed while the dialog was shown. */
    var settingChanged: Boolean = false
        private set

    fun setSettingInfoList(settingInfoList: List<SettingInfo>?) {
        this.settingInfoList = settingInfoList
    }

    fun setChartInfo(chartInfo: SubChartBundle.ChartInfo) {
        this.chartInfo = chartInfo
    }

    fun setCompletion(completion: (String, List<SettingInfo>) -> Unit) {
        this.completion = completion
    }

    /** A setting whose value is an asset picked in the search screen (a comparison chart). */
    open fun onClickSearchView(settingInfo: SettingInfo) {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val info = chartInfo
        // Recreated without its chart (after a process death): nothing to edit, so it closes.
        if (info == null) {
            dismissAllowingStateLoss()
            return super.onCreateDialog(savedInstanceState)
        }
        return StandardSubFenvoZaDialog(requireContext(), info, settingInfoList) { key, settings ->
            settingChanged = true
            completion?.invoke(key, settings)
        }
    }
}
