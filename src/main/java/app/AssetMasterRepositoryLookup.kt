/*
 * Finds an asset by name, checking only the stock master table.
 */
package app

import shared.AssetMasterRepository

suspend fun AssetMasterRepository.fetchAnyByName(name: String): Any? {
    return AssetMasterRepository.getStockMasterDao(this).getByName(name)

}
