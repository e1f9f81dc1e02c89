/*
 * Searches crixMasterSource; findSymbolMaster uses this only if stock, foreign and index lookups
 * miss.
 */
package master

internal suspend fun MasterRepository.findInCrixMasters(symbol: String)
        = crixMasterSource.findMaster(symbol)
