/*
 * Declares suspend fetches: snapshots for a list of tradables, or one tradable's detail. The
 * latter defaults its interval to 300 and its currency to null.
 */
package common

interface TradableDataSource {

    suspend fun fetchList(
        tradableList: List<Tradable>,
        marketId: Int,
        maxProcessCount: Int,
        maxInitialCount: Int,
        isoCurrencyCode: String
    ): List<TradableSnapshot>

    suspend fun fetch(
        tradable: Tradable,
        marketId: Int,
        idleReconnectionThresholdSeconds: Int,
        initialSocketIntervalSeconds: Int = 300,
        isoCurrencyCode: String? = null
    ): TradableDetail
}
