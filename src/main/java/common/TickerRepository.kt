package common

import javax.inject.Inject
import realtime.Ticker

/**
 * Current coin tickers by code. The tree holds no ticker endpoint, so the request fails naming
 * itself; the page then waits for the realtime ticks.
 */
class TickerRepository @Inject constructor() {
    suspend fun getTickers(codes: String): List<Ticker> =
        throw UnsupportedOperationException("TickerRepository.getTickers: no ticker endpoint")
}
