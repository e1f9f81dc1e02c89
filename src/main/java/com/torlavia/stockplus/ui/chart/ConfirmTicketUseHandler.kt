/*
 * Handles the ticket dialog's confirm click by logging the event and asking the fragment's ticket
 * controller to confirm, then returning false.
 */
package com.torlavia.stockplus.ui.chart

import realtime.EventLogger
import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisTicketDialogFragment

/**
 * 확인 버튼 클릭 핸들러
 */
internal class ConfirmTicketUseHandler(
    private val fragment: DetailPortraitChartFragment
) : (ChartAnalysisTicketDialogFragment) -> Boolean {
    override operator fun invoke(dialog: ChartAnalysisTicketDialogFragment): Boolean {
        EventLogger.logEvent("차트예측_이용안내_팝업", "무료이용권사용_확인클릭")
        // The event is logged first, so the click is recorded even if onConfirm throws.
        fragment.ticketController().onConfirm()
        return false
    }
}
