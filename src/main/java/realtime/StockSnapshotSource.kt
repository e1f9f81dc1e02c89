package realtime

import javax.inject.Inject
import o.StockRepository

/** The names the global ranking rows show for their stocks, from the stock masters. */
class StockSnapshotSource @Inject constructor(
    private val stockRepository: StockRepository,
) {
    /** A stock's short code, its name, and its ticker symbol as the row's second line. */
    data class Snapshot(
        val shortenCode: String,
        val name: String,
        val subtitle: String?,
    )

    /** The snapshots of the stocks whose masters are known, in the order of [shortenCodes]. */
    suspend fun fetchSnapshots(shortenCodes: List<String>): List<Snapshot> {
        val wanted = shortenCodes.filter { it.isNotEmpty() }.distinct()
        val masters = stockRepository.getStockMasters(wanted).associateBy { it.shortCode }
        return wanted.mapNotNull { code ->
            masters[code]?.let { Snapshot(it.shortCode, it.name, it.tickerSymbol) }
        }
    }
}
