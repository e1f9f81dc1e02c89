package o

import com.torlavia.stockplus.network.entities.datavalue.EarningDataResponse
import realtime.DataValueApi
import javax.inject.Inject

/** The earnings announcement of a stock, from the data value API. */
class EarningsRepository @Inject constructor(
    private val dataValueApi: DataValueApi,
) {
    suspend fun loadEarnings(code: String): EarningDataResponse = dataValueApi.getEarning(code)
}
