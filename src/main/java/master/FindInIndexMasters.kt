/*
 * Searches indexMasterSource; findSymbolMaster uses this only when both stock lookups return null.
 */
package master

internal suspend fun MasterRepository.findInIndexMasters(symbol: String)
        = indexMasterSource.findMaster(symbol)
