/*
 * Looks up stock, index, overseas stock and crix master records for a list of codes by querying
 * each of the repository's four DAOs once per chunk of codes. The results come back in one of two
 * shapes. They are either grouped by kind, or rearranged to follow the order of the input codes.
 */
package app

import o.IndexMaster

import shared.AssetMasterRepository

import com.torlavia.stockplus.core.database.asset.model.CrixMaster

internal suspend fun loadMasters(
  codes: List<String>,
  keepInputOrder: Boolean, 
  repository: AssetMasterRepository
): List<Any?> {
  // For example, 1,200 codes split into chunks of 500, 500 and 200, and each chunk goes to all
  // four DAOs.
  val parts =
    codes.chunked(500)

  val results =
    ArrayList<Any>()      
  val stockMasters =
    ArrayList<StockMaster>()        
  val indexMasters =
    ArrayList<IndexMaster>()
  val overseasStockMasters =
    ArrayList<OverseasStockMaster>()
  val crixMasters =
    ArrayList<CrixMaster>()

  for (chunk in parts) {

    val stockMasterDao =
      repository.stockMasterDao
    stockMasters.addAll(stockMasterDao.getByCodes(chunk))

    val indexMasterDao =
      repository.indexMasterDao
    indexMasters.addAll(indexMasterDao.getByCodes(chunk))

    val overseasStockMasterDao =
      repository.overseasStockMasterDao
    overseasStockMasters.addAll(overseasStockMasterDao.getByCodes(chunk))

    val crixMasterDao =
      repository.crixMasterDao
    crixMasters.addAll(crixMasterDao.getByCodes(chunk))
  }

  if (keepInputOrder) {

    // Each code is taken from the first kind of master that contains it, in the order of the given codes
    val stockMap = stockMasters.associateBy { it.code }
    // If a DAO returns two records with the same code, associateBy keeps only the last one.
    val indexMap = indexMasters.associateBy { it.code }
    val overseasStockMap = overseasStockMasters.associateBy { it.code }
    val crixMap = crixMasters.associateBy { it.code }

    // A code found in no map adds nothing, and a code repeated in the input adds its master once
    // for each occurrence.
    for (origin in codes) {
      if (stockMap.containsKey(origin)) {
        stockMap[origin]
          ?.let(results::add)
        continue
      }
      if (indexMap.containsKey(origin)) {
        indexMap[origin]
          ?.let(results::add)
        continue
      }
      if (overseasStockMap.containsKey(origin)) {
        overseasStockMap[origin]
          ?.let(results::add)
        continue
      }
      // Crix is the last fallback, so a missing code simply yields null and is skipped.
      crixMap[origin]
        ?.let(results::add)
    }

  } else {
    // Unordered results are grouped by kind in a fixed order: stock, index, overseas stock, then
    // crix.
    results.addAll(stockMasters)
    results.addAll(indexMasters)
    results.addAll(overseasStockMasters)
    results.addAll(crixMasters)
  }

  return results 
}
