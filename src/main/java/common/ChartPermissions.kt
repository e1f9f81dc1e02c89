package common

import com.torlavia.stockplus.view.activity.detail.DetailViewModel

/**
 * Whether leaving a chart analysis asks for confirmation, and the "don't show again" choice.
 */
interface ChartPermissions {
    fun shouldConfirmWhileAnalyzing(): Boolean

    fun shouldConfirmAfterAnalysis(): Boolean

    fun hideBreakawayNotice(state: DetailViewModel.ChartAnalysisBreakawayState)
}
