/*
 * Rebuilds the earning-trend chart state. Once any pending load finishes, it fetches statements
 * for the current term and symbol, drops "CONSENSUS" entries and keeps the last five. It then
 * emits a state copy with per-series values, date labels and points, all in matching order. A
 * failed fetch is logged and nothing is emitted.
 */
package com.torlavia.stockplus.ui.fundamental

import com.torlavia.stockplus.model.data.quotation.financial.FinancialStatementTerm
import com.torlavia.stockplus.view.viewmodel.fundamental.detail.detail.EarningTrendChartDataSetType

import o.DateFormatter as DateFormatUtil
import common.ErrorLogger

internal suspend fun FundamentalDetailViewModel.updateEarningTrend() {
    loadJob?.join()
    val mutableValue = this.stateFlow.value
    // Skip consensus entries and keep only the last five statements
    val fundamentals = try {
        repository.getFinancialStatements(mutableValue.term, symbol)
            .filterNot { it.type == "CONSENSUS" }
            .takeLast(5)
    } catch (e: Exception) {
        ErrorLogger.log(e)
        return
    }

    // Missing figures become 0.0, so each series keeps one value per statement, aligned with the
    // labels and points.
    val chart = mapOf(
        EarningTrendChartDataSetType.Sales to fundamentals.map { it.sales?.toDouble() ?: 0.0 },
        EarningTrendChartDataSetType.OpProfit to fundamentals.map { it.operatingProfit?.toDouble() ?: 0.0 },
        EarningTrendChartDataSetType.NetProfit to fundamentals.map { it.ownersNetProfit?.toDouble() ?: 0.0 }
    )

    val labels = arrayListOf<String>()
    val points = fundamentals.mapIndexed { idx, fundamental ->
        val label = when (mutableValue.term) {
            FinancialStatementTerm.years ->
                DateFormatUtil.format(fundamental.baseDate, "yyyy")
            FinancialStatementTerm.quarters ->
                DateFormatUtil.format(fundamental.baseDate, "yyyy.MM.")
            // An unknown term still yields one point per statement, with an empty label.
            FinancialStatementTerm.UNKNOWN -> ""
        }
        labels.add(label)
        FundamentalDetailViewModel.createPoint(label, fundamental.isIsConnect, idx == 0)
    }

    this.stateFlow.emit(
        mutableValue.copy(
            chart = chart,
            labels = labels,
            points = points
        )
    )
}
