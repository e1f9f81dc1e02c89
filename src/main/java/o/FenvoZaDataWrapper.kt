/*
 * Bundles a setting delegate, its setting data and sub-chart bundle with three flags and a common
 * setting that can be reassigned after construction.
 */
package o

import fcl.garnetec.setting.FenvoZaData
import fcl.garnetec.setting.SubChartBundle

data class FenvoZaDataWrapper(
    val settingDelegate: FenvoZaDelegate,
    val settingData: FenvoZaData,
    val subChartBundle: SubChartBundle,
    var multiTypeSetting: Boolean,
    var multiOrientationSetting: Boolean,
    var commonSetting: FenvoZaDelegate.CommonSetting,
)
