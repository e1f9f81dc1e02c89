package common

import fcl.garnetec.setting.FenvoZaData
import fcl.garnetec.setting.SubChartBundle

/**
 * The chart settings screen's working copy: the store it was opened with, the setting data being
 * edited, the indicator bundle offered, and the edited multi-type/multi-orientation flags and
 * options. Comparing these with the store tells whether anything changed; applying writes them.
 */
class FenvoZaState(
    val manager: FenvoZaManager,
    val fenvoZa: FenvoZaData,
    val bundle: SubChartBundle,
    var multiTypeSetting: Boolean,
    var multiOrientationSetting: Boolean,
    var indicatorSetting: FenvoZaManager.Options,
)
