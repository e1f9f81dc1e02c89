package com.torlavia.stockplus.ui.fundamental

import util.ResultCalls

/**
 * 업종 지수 로더 호출을 결과 래퍼로 감싸 값을 꺼낸다
 */
internal class SectorIndexFetcher(
    private val model: FundamentalDetailViewModel,
    private val index: Int,
) {
    /**
     * Exceptions from load pass to ResultCalls; the loader itself catches none.
     */
    suspend fun fetch() = ResultCalls.getOrNull(
        ResultCalls.runSuspendCatching { SectorIndexLoader(model, index).load() }
    )
}
