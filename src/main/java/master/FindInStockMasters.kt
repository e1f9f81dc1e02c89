/*
 * Searches stockMasterSource; findSymbolMaster prefers this match because it is listed first.
 */
package master

internal suspend fun MasterRepository.findInStockMasters(symbol: String)
        = stockMasterSource.findMaster(symbol)
