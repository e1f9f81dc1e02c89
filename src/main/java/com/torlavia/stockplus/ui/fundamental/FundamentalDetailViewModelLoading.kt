/*
 * Loads a 720-day window of fundamental score history, detail score history and daily closing
 * prices at the same time, as sibling coroutines in one scope. Detail properties are built off the
 * main thread and published only after all three loads finish.
 */
package com.torlavia.stockplus.ui.fundamental

import com.torlavia.stockplus.core.model.quotation.candle.StockCandlesResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * 펀더멘털 상세 데이터를 병렬로 조회해 갱신.
 */
internal suspend fun FundamentalDetailViewModel.loadFundamentalDetail() = coroutineScope {
    _loading.value = true

    val chartDurationDay = 720

    val fundamentalDeferred = async { loadFundamentalScoreHistory(chartDurationDay) }

    // 일자별 종가 맵, 조회 실패 시 빈 맵
    val candlesDeferred = async {
        // A failed candle call is caught here, so it yields an empty map instead of failing the
        // scope. zip drops any unmatched tail of the longer list.
        val response: StockCandlesResponse? = runCatching {
            stockCandleRepository.getStockCandles(stockItem?.stockCode ?: "", chartDurationDay, null, null)
        }.getOrNull()
        (response?.dates ?: emptyList()).zip(response?.tradePrices ?: emptyList()).toMap()
    }

    val detailDeferred = async { loadDetailScoreHistory(chartDurationDay) }

    awaitAll(detailDeferred, fundamentalDeferred, candlesDeferred)

    // 모두 조회 성공시에만 업데이트
    val detailRecommendMap = detailDeferred.await() ?: return@coroutineScope
    // A null from either score load returns early and leaves _detailProperties unchanged.
    val fundamentalsMap = fundamentalDeferred.await() ?: return@coroutineScope
    val candlesMap = candlesDeferred.await() ?: return@coroutineScope

    _detailProperties.value = withContext(Dispatchers.Default){
        buildDetailProperties(detailRecommendMap, fundamentalsMap, candlesMap, this@loadFundamentalDetail)
    }
}
