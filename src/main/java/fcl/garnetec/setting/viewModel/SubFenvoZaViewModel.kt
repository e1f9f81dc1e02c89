/*
 * Keeps an editable copy of a chart's settings and returns it through a callback. setInfo must run
 * first, storing the copied list, chart and callback that the other methods read.
 */
package fcl.garnetec.setting.viewModel

import androidx.lifecycle.ViewModel
import fcl.garnetec.setting.ChartGlobalSetting
import fcl.garnetec.setting.SettingInfo
import fcl.garnetec.setting.SubChartBundle
import java.text.NumberFormat

internal open class SubFenvoZaViewModel : ViewModel() {
    open var settingInfoList: List<SettingInfo>? = null
    open var chartInfo: SubChartBundle.ChartInfo? = null
    open var completion: ((key: String, settingInfoList: List<SettingInfo>) -> Unit)? = null

    fun setInfo(
        originalInfoList: List<SettingInfo>?,
        chartInfo: SubChartBundle.ChartInfo?,
        completion: ((key: String, settingInfoList: List<SettingInfo>) -> Unit)?
    ) {
        // A null chart or callback leaves all earlier state unchanged.
        chartInfo ?: return
        completion ?: return

        val settingInfoList = originalInfoList ?: chartInfo.defaultSetting
        // Builds a new SettingInfo from each entry, giving a list separate from the source.
        this.settingInfoList = settingInfoList.map {
            SettingInfo(it)
        }

        this.chartInfo = chartInfo
        this.completion = completion
    }

    fun reset() {
        chartInfo?.defaultSetting?.let { defaults ->
            val cachedSettingInfoList = settingInfoList ?: return
            // Matches defaults by position, so defaults needs at least as many entries as the
            // list.
            for (index in cachedSettingInfoList.indices) {
                cachedSettingInfoList[index].set(defaults[index])
            }
        }
    }

    fun complete() {
        val settingInfoList = settingInfoList ?: return
        val key = chartInfo?.key ?: return
        completion?.invoke(key, settingInfoList)
    }

    fun createNumberFormat(type: SettingInfo.Type): NumberFormat {
        // Cloned so that changing the digits leaves the shared formatter as it is.
        val numberFormat = ChartGlobalSetting.numberFormatter.clone() as NumberFormat
        // A float type with settingFractionDigit 2 shows 1.5 as 1.50; other types show 0 digits.
        val fractionDigit = if (type.isFloatValue()) {
            this.chartInfo?.settingFractionDigit ?: 0
        } else {
            0
        }
        numberFormat.minimumFractionDigits = fractionDigit
        numberFormat.maximumFractionDigits = fractionDigit
        return numberFormat
    }
}
