package common

/**
 * What the detail chart's analysis runs on (DetailChartAnalysisViewModel.chartKey): the code the
 * analysis is asked for (null when the instrument has none) and the code its paid-service
 * permission is looked up under.
 */
interface Instrument {
    fun analysisCode(): String?

    fun permissionCode(): String
}
