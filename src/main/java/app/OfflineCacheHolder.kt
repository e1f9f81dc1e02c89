package app

import javax.inject.Inject

/**
 * Exposes the injected OfflineCache through a single public property.
 */
class OfflineCacheHolder @Inject constructor(
    val offlineCache: OfflineCache
)
