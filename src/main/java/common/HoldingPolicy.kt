package common

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Which securities firms' holding groups are kept out of the Korean balance sync. A group without
 * a firm key has nothing to sync and counts as excluded; other firms are excluded once named in
 * [setExcludedFirms] (keys compare ignoring case).
 */
@Singleton
class HoldingPolicy @Inject constructor() {
    private val excludedFirmKeys = LinkedHashSet<String>()

    @Synchronized
    fun setExcludedFirms(firmKeys: Collection<String>) {
        excludedFirmKeys.clear()
        firmKeys.filter { it.isNotBlank() }.mapTo(excludedFirmKeys) { it.lowercase() }
    }

    @Synchronized
    fun isExcluded(firmKey: String?): Boolean =
        firmKey.isNullOrBlank() || firmKey.lowercase() in excludedFirmKeys
}
