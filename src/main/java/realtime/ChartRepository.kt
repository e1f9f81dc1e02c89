package realtime

import common.AssetMaster
import kotlinx.coroutines.flow.Flow

/** Chart data reads; [updates] signals each time the chart data changed. */
interface ChartRepository {

    fun updates(): Flow<Unit>

    /** The asset's newest [count] candles of the chart type and interval. */
    suspend fun getChartData(master: AssetMaster, type: Int, interval: Int, count: Int): ChartCandles
}
