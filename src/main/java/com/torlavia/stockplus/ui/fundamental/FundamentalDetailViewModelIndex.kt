/*
 * Turns a fundamental summary into the view model's summary UI state by combining it with the
 * stock detail the view model currently holds. Ranks become "(rank/size)" strings and percentile
 * fractions become whole-number percentages. The score change is split into a magnitude and a
 * direction flag.
 */
package com.torlavia.stockplus.ui.fundamental

import com.torlavia.stockplus.core.model.fundamental.FundamentalsSummaryResponse.FundamentalSummary
import com.torlavia.stockplus.core.model.fundamental.enums.FinancialStatusScoreType
import com.torlavia.stockplus.core.model.fundamental.enums.FundamentalScoreType
import com.torlavia.stockplus.core.model.fundamental.enums.SectorScoreType
import com.torlavia.stockplus.core.model.fundamental.enums.ValueScoreType

import common.StockDetailResponse
import common.formatDecimal
import common.formatNumber

/**
 * 각 종목 요약 정보 조립.
 */
internal suspend fun FundamentalDetailViewModel.buildSummaryState(summary: FundamentalSummary, r: StockDetailResponse?): FundamentalDetailViewModel.SummaryState? {
    val model = summary
    val fundamentalScoreType: FundamentalScoreType = model.fundamentalScoreType
    val financialStatusScoreType: FinancialStatusScoreType = model.financialStatusScoreType
    val valueScoreType: ValueScoreType = model.valueScoreType
    val sectorScoreType: SectorScoreType = model.sectorScoreType
    // Yields null when no stock detail is held yet, so a summary that arrives before the detail
    // produces no state.
    return _stockDetail.value?.let {
        // For example, percentileInTotal 0.1234 becomes 12.34 and formats to "12%". A score change
        // of -3.5 gives changeValue 3.5 with isScoreDecreased true, while 0 counts as not
        // decreased. infiniteTrendProvider is null when r is null.
        FundamentalDetailViewModel.SummaryState.create(
            stockDetail = it,
            scoreType = fundamentalScoreType,
            score = model.fundamentalScore,
            totalRankStr = "(${formatNumber(model.rankInTotal)}\uc704/${formatNumber(model.sizeOfTotal)})",
            totalPercentileRankStr = "${formatDecimal(model.percentileInTotal * 100.0, 0)}%",
            sectorRankStr = "(${formatNumber(model.rankInSector)}\uc704/${formatNumber(model.sizeOfSector)})",
            sectorPercentileRankStr = "${formatDecimal(model.percentileInSector * 100.0, 0)}%",
            changeValue = kotlin.math.abs(model.fundamentalScoreChange),
            isScoreDecreased = model.fundamentalScoreChange < 0,
            financialStatusScoreType = financialStatusScoreType,
            valueScoreType = valueScoreType,
            sectorScoreType = sectorScoreType,
            sectorName = model.wicsSectorName,
            infiniteTrendProvider = r?.chartInfiniteScrollState
        )
    }
}
