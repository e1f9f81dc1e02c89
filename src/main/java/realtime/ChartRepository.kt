package realtime

import kotlinx.coroutines.flow.Flow

/** Chart data reads; [updates] signals each time the chart data changed. */
interface ChartRepository {

    fun updates(): Flow<Unit>
}
