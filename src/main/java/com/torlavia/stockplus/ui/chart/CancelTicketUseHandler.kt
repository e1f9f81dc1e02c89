/*
 * Logs a cancel-click event for the ticket-use dialog and returns false, leaving the dialog and
 * chart state untouched.
 */
package com.torlavia.stockplus.ui.chart

import realtime.EventLogger
import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisTicketDialogFragment

/**
 * 취소 버튼 클릭 핸들러
 */
internal object CancelTicketUseHandler : (ChartAnalysisTicketDialogFragment) -> Boolean {
    override operator fun invoke(dialog: ChartAnalysisTicketDialogFragment): Boolean {
        EventLogger.logEvent("차트예측_이용안내_팝업", "무료이용권사용_취소클릭")
        return false
    }
}
