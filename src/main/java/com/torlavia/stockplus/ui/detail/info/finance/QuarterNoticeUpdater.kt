/*
 * Builds the closing-month notice and stores quarter state on the view model. A null count or a
 * count of 12 gives no notice. Any other count records a label width and produces the notice text.
 * When a notice exists, the section items are replaced before the notice is published to UI state.
 */
package com.torlavia.stockplus.ui.detail.info.finance

import com.torlavia.stockplus.core.model.financial.FinancialSummaryResponse
import com.torlavia.stockplus.network.entities.v14.PlusTipSectionEntity
import kotlinx.coroutines.flow.update
import o.ChartDefaults
import o.QuarterFormats
import o.TextMetrics

internal class QuarterNoticeUpdater(
    private val viewModel: DetailFinanceViewModel,
) {

    suspend fun run() {
        val quarterCount = viewModel.getRepository().fetchQuarterCount(viewModel.stockCode)
        val resp: FinancialSummaryResponse? = viewModel.getRepository().fetchSummary(viewModel.stockCode)
        val quarterNotice = if (quarterCount == null || quarterCount == 12) {
            null
        } else {
            val quarter = resp?.financeSummary?.displayDateByQuarter
            // The width is a third of the measured quarter text, or a third of the default chart
            // bounds width when the summary has no quarter date.
            val textWidth = if (quarter != null) {
                TextMetrics.measure(
                    text = quarter,
                    fontSize = QuarterFormats.fontSize,
                ).width / 3
            } else {
                ChartDefaults.defaults().metrics.bounds.width / 3
            }
            viewModel.periodLength = textWidth
            val quarterCountText = QuarterFormats.format(
                period = viewModel.quarterLabel,
                periodLength = quarterCount
            )
            "${viewModel.selectedTerm?.label}의 ${viewModel.quarterLabel}분기는 ${quarterCountText}월입니다."
        }
        // A null count is stored as 12, the same value that gives no notice.
        viewModel.quarterCount = quarterCount ?: 12

        if (quarterNotice != null) {
            viewModel.sectionItems.clear()
            // 12월 결산이 아닌 경우 결산월 안내
            viewModel.sectionItems.addAll(viewModel.sections.fetchSection(PlusTipSectionEntity.Key.ClosingMonth))
        }
        viewModel.uiState.update { uiState ->
            uiState.copy(quarterNotice = quarterNotice)
        }
    }
}
