/*
 * Builds the chart series for the theme detail view. The first series holds daily theme index
 * values, keyed by the theme id. The next two hold daily change rates for index codes chosen by
 * the theme's country. The theme series is trimmed first, and its final length sets how many
 * candles are requested and kept per index code, so every series has the same point count. Any
 * exception here is left to ApiCall.safeCall in the update lambda.
 */
package com.torlavia.stockplus.ui.theme.detail

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.network.entities.quotation.CandleItem
import com.torlavia.stockplus.network.entities.quotation.CandleResponse
import com.torlavia.stockplus.network.entities.v14.theme.ThemeIndiceItem
import com.torlavia.stockplus.network.entities.v14.theme.ThemeIndices
import com.torlavia.stockplus.ui.theme.ThemeCountry
import common.CandleRepository
import common.ChartPoint
import o.DateFormatter
import common.ThemeCountryResolver
import common.ThemeRepository

internal class ThemeDetailViewModelFetchChartDataLambda(
    private val model: ThemeDetailViewModel
) : suspend () -> Map<String, List<ChartPoint>> {
    
    override suspend fun invoke(): Map<String, List<ChartPoint>> {
    // LinkedHashMap keeps insertion order: the theme series first, then the index series in the
    // order the candle responses arrive.
    val result: MutableMap<String, List<ChartPoint>> = LinkedHashMap<String, List<ChartPoint>>()
    
    // ✅ 테마 데이터
    val themeRepository: ThemeRepository = ThemeDetailViewModel.themeRepository(model)
    val themeId: Long = model.themeId
    val stockResponseWrapper: StockResponseWrapper<ThemeIndices?> = themeRepository.getThemeIndices(
        themeId
    )
    
    var dailyData: List<ThemeIndiceItem> = stockResponseWrapper.data?.dailyData ?: emptyList()
    
    // ✅ 60개 제한
    if (dailyData.size > 60) {
        // Keeps only the last 60 items; for example, 75 items become items 15 through 74.
        dailyData = dailyData.takeLast(60)
    }
    
    // ✅ 첫 값이 0이면 제거
    if (dailyData[0].value == 0.0) {
        // takeLast(size - 1) removes just the first element, so 60 points become 59.
        dailyData = dailyData.takeLast(dailyData.size - 1)
    }
    
    // ✅ Theme 데이터 추가
    result[themeId.toString()] = dailyData.map { themeItem: ThemeIndiceItem ->
        ChartPoint(
            DateFormatter.format(themeItem.dateToMs(), "MM.dd"),
            themeItem.dateToMs(),
            themeItem.value
        )
    }
    
    // ✅ 국가에 따라 지수 코드 결정
    val country: ThemeCountry = model.theme.value?.let { ThemeCountryResolver.resolve(it) } ?: ThemeCountry.KOREA
    // The when is exhaustive over ThemeCountry, and KOREA is used when no theme value is loaded
    // yet.
    val indexCodes: List<String> = when (country) {
        ThemeCountry.KOREA -> listOf("KRD020040006", "KRD020020008")
        ThemeCountry.USA -> listOf("US.DJI", "US.COMP")
    }
    
    
    val candleRepository: CandleRepository = ThemeDetailViewModel.candleRepository(model)
    // Asks for one more candle than there are theme points; for example, 59 theme points request
    // 60 candles per code.
    val candleResponses: List<CandleResponse> =
        candleRepository.getDailyCandles(indexCodes, dailyData.size + 1)
    
    // ✅ 지수 데이터 추가 (등락률을 퍼센트로 변환)
    for (candleResponse: CandleResponse in candleResponses) {
        val code: String = candleResponse.code
        // Reverses the candle list and then keeps its last dailyData.size items, so each index
        // series matches the theme series length; for example, 60 candles with 59 theme points
        // drop the first reversed item.
        val date: List<CandleItem> = candleResponse.data.reversed().takeLast(dailyData.size)
        // The change rate is scaled by 100 (0.0123 becomes 1.23), and a null rate becomes 0.0. A
        // repeated code overwrites the earlier entry.
        result.put(
            code, date.map { candleItem: CandleItem ->
                ChartPoint(
                    candleItem.candleTime,
                    candleItem.candleTimeToMs(),
                    (candleItem.signedChangeRate?.toDouble() ?: 0.0) * 100
                )
            }
        )
    }
    return result
}
}
