package master

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

// Queries every source in parallel and returns the first non-null match.
suspend fun MasterRepository.findSymbolMaster(symbol: String): SymbolMaster? = coroutineScope {
    // awaitAll waits for all five lookups, and any failure cancels the rest; list order sets
    // priority, so stock wins.
    awaitAll(
        async { findInStockMasters(symbol) },
        async { findInForeignStockMasters(symbol) },
        async { findInIndexMasters(symbol) },
        async { findInCrixMasters(symbol) },
        async { findInOtherMasters(symbol) }
    ).firstOrNull { it != null }
}
