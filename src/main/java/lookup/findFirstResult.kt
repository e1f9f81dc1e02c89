package lookup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

// Queries all sources concurrently and returns the first non-null result in source order.
suspend fun CoroutineScope.findFirstResult(register: SourceRegistry, key: String): LookupResult? {
    val sources = listOf<suspend () -> LookupResult?>(
        { register.asyncSource.fetch(key) },
        { register.textSource.loadText(key) },
        { register.coordinateSource.find(key) },
        { fallbackLookup(register, key) }
    )

    // async starts all sources at once, so every fetch runs even when an earlier one will win.
    val deferred = sources.map { source ->
        async { source() }
    }

    // awaitAll waits for every source, so a late source delays the result, and one failure cancels
    // the rest and rethrows. The list order sets precedence.
    return awaitAll(*deferred.toTypedArray()).firstOrNull { it != null }
}
