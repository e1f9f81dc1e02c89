package realtime

import common.AssetMaster
import kotlinx.coroutines.flow.Flow

/** Chart data reads; [updates] signals each time the chart data changed. */
interface ChartRepository {

    fun updates(): Flow<Unit>

    /**
     * One page of [asset]'s candles of the chart type (10 tick ... 15 year) and interval, before
     * [chartLastKey] (the latest page when null).
     */
    suspend fun fetchChartData(asset: AssetMaster, type: Int, interval: Int, chartLastKey: String?): ChartDataResult

    /** The same page for each comparison asset, at most [count] candles each. */
    suspend fun fetchCompareChartData(
        assets: List<AssetMaster>,
        type: Int,
        interval: Int,
        count: Int,
        chartLastKey: String?,
    ): List<ChartDataResult>
    /** The asset's newest [count] candles of the chart type and interval. */
    suspend fun getChartData(master: AssetMaster, type: Int, interval: Int, count: Int): ChartCandles
}
