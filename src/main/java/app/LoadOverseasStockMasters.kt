/*
 * Fetches overseas stock masters one chunk at a time and concatenates them in chunk order.
 */
package app

import shared.AssetMasterRepository

suspend fun loadOverseasStockMasters(codes: List<String>, repository: AssetMasterRepository): List<Any?> {
    // Codes are queried in chunks of 500
    val chunks = codes.chunked(500)
    val chunkResults = ArrayList<List<Any?>>(chunks.size)
    for (chunk in chunks) {
        val dao = repository.overseasStockMasterDao
        chunkResults.add(dao.getByCodes(chunk))
    }
    // Empty input gives no chunks and an empty list.
    return chunkResults.flatten()
}
