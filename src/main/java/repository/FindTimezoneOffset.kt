package repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Runs four lookups concurrently in this scope and waits for all of them, so a failure in any
 * lookup fails the whole call; returns null when every source returns null.
 */
suspend fun CoroutineScope.findTimezoneOffset(custom: AddressRepository, str: String): TimezoneOffset? {
    val list = awaitAll(
        async { lookupPrimaryOffset(custom, str) },
        async { AddressRepository.getOffsetStore(custom).find(str) },
        async { AddressRepository.getOffsetDao(custom).find(str) },
        async { AddressRepository.getOffsetApi(custom).fetch(str) },
    )
    // The sources are queried in parallel; the first non-null result in source order wins.
    return list.find { it != null }
}
