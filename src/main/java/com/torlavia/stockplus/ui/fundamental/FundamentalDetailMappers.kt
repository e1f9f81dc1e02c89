package com.torlavia.stockplus.ui.fundamental

import com.torlavia.stockplus.core.model.fundamental.FundamentalsSummaryResponse
import com.torlavia.stockplus.model.data.ChartSummary
import com.torlavia.stockplus.model.data.fundamental.FactorsType
import com.torlavia.stockplus.model.data.fundamental.Fundamental
import com.torlavia.stockplus.model.data.fundamental.FundamentalFactorBaseData
import com.torlavia.stockplus.model.data.fundamental.enums.EntryDiagnosisType
import com.torlavia.stockplus.network.entities.quotation.CandleResponse
import common.CandleRepository

/**
 * The screen's score state from the summary; the latest scores ([scoreDetail]) win over the
 * summary's when they came back.
 */
internal fun FundamentalsSummaryResponse.FundamentalSummary.toFundamentalDetailState(
    scoreDetail: FundamentalsSummaryResponse.FundamentalSummary?,
): FundamentalDetailViewModel.FundamentalDetailState {
    val scores = scoreDetail ?: this
    return FundamentalDetailViewModel.FundamentalDetailState(
        isEntryDiagnosisNetworkError = false,
        entryDiagnosisType = scores.fundamentalScoreType,
        fundamentalScore = scores.fundamentalScore,
        fundamentalGrade = scores.fundamentalScoreRange,
        valueGrade = scores.valueScoreType.displayName,
        financialStatusGrade = scores.financialStatusScoreType.displayName,
        sectorGrade = scores.sectorScoreType.displayName,
        financialStatusScoreType = scores.financialStatusScoreType,
        valueScoreType = scores.valueScoreType,
        sectorScoreType = scores.sectorScoreType,
        comment = titleTag,
    )
}

/** The five diagnosis sections of the stock, in the screen's order. */
internal fun Fundamental.Data.toAddressState(): FundamentalDetailViewModel.AddressState =
    FundamentalDetailViewModel.AddressState(
        title = koreanName,
        firstDiagnosis = FundamentalDetailViewModel.createEntryDiagnosisItem(this, EntryDiagnosisType.GROWTH),
        secondDiagnosis = FundamentalDetailViewModel.createEntryDiagnosisItem(this, EntryDiagnosisType.PROFIT),
        thirdDiagnosis = FundamentalDetailViewModel.createEntryDiagnosisItem(this, EntryDiagnosisType.STABILITY),
        fourthDiagnosis = FundamentalDetailViewModel.createEntryDiagnosisItem(this, EntryDiagnosisType.VALUE),
        fifthDiagnosis = FundamentalDetailViewModel.createEntryDiagnosisItem(this, EntryDiagnosisType.SECTOR),
    )

/** The last [count] day candles of the stock of [code] (null when none came back). */
internal suspend fun CandleRepository.getCandles(code: String, count: Int, to: String?, extraFields: List<String>?): CandleResponse? =
    getDayCandles(listOf(code), count, extraFields.orEmpty()).firstOrNull { to == null || it.code == code }

/**
 * The value chart of factor [index]: the factor's daily values against the stock's closing
 * prices over the same days, with each line's current, lowest and highest values.
 */
internal fun CandleResponse?.toValueChartViewState(
    diagnosis: FundamentalDetailViewModel.DiagnosisResult,
    baseDataList: List<FundamentalFactorBaseData>,
    index: Int,
    factorType: FactorsType,
): FundamentalDetailViewModel.ValueChartViewState {
    val values = baseDataList.map { it.value }
    val prices = this?.data.orEmpty().map { it.tradePrice }.takeLast(values.size.coerceAtLeast(1))
    // One summary per point: the chart's touch summary reads the summary of the touched point of
    // each line.
    fun summary(list: List<Double>, label: String, unit: String, decimals: Int, order: Int) =
        list.map { ChartSummary(label, it, decimals, unit, isBold = order == 0, orderIndex = order) }
    return FundamentalDetailViewModel.ValueChartViewState(
        titleList = diagnosis.factorTypes.map { it.readableName },
        index = index,
        dateList = baseDataList.map { it.baseDate },
        valueList = values,
        valueSummaryList = summary(values, factorType.readableName, factorType.unit, 2, 0),
        stockPriceList = prices,
        stockPriceSummaryList = summary(prices, "주가", "원", 0, 1),
        currentValue = values.lastOrNull() ?: 0.0,
        minValue = values.minOrNull() ?: factorType.scaleMin,
        maxValue = values.maxOrNull() ?: factorType.scaleMax,
    )
}
