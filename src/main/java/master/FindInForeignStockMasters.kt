/*
 * Searches foreignStockMasterSource; findSymbolMaster uses this only when stockMasterSource finds
 * nothing.
 */
package master

internal suspend fun MasterRepository.findInForeignStockMasters(symbol: String)
        = foreignStockMasterSource.findMaster(symbol)
