/*
 * Volume sub chart that plots each point's traded volume and is visible by default. Its title and
 * setting key come from the TRADED_VOLUME entry. It shows only when volume is not disabled and the
 * traded volume flag is set.
 */
package fcl.garnetec.indicator

import fcl.garnetec.ChartView
import fcl.garnetec.ValueInfo
import fcl.garnetec.setting.FenvoZaKey
import fcl.garnetec.setting.SettingInfo
import fcl.garnetec.setting.SubChartBundle

class TradedVolumeSubChart(chartView: ChartView) : VolumeSubChart(chartView) {

    override fun getTitle(): String {
        return FenvoZaKey.TRADED_VOLUME.title
    }

    override fun isDefaultVisible(): Boolean {
        return true
    }

    override fun getTradedVolume(valueInfo: ValueInfo): Double {
        return valueInfo.tradedVolume
    }

    /**
     * Precondition checker
     */
    override val shouldShowVolume: Boolean
        get() = chartView.bundleFlag and SubChartBundle.Flag.DISABLE_VOLUME == 0
                && chartView.bundleFlag and SubChartBundle.Flag.TRADED_VOLUME != 0

    override val settingKey: String
        get() = FenvoZaKey.TRADED_VOLUME.key

    companion object {
        /**
         * Reuses the plain volume settings unchanged.
         */
        fun getSettings(): List<SettingInfo> = VolumeSubChart.getSettingInfos()
    }
}
