/*
 * Looks up keys against five asset master tables in batches and merges the matches into one
 * untyped list. Rows are accumulated per table, then either reordered to follow the input keys or
 * concatenated table by table.
 */
package app

import o.IndexMaster

import shared.AssetMasterRepository

import com.torlavia.stockplus.core.database.asset.model.CrixMaster

/**
 * Holds matches per table across every batch, so merging happens only after all queries finish.
 */
data class CollectedCustomRows(
    val stocks: MutableList<StockMaster>,
    val indices: MutableList<IndexMaster>,
    val fxRates: MutableList<FxRateMaster>,
    val commodities: MutableList<CrixMaster>,
    val crypto: MutableList<CryptoMaster>,
)

suspend fun collectProcessChunked(
    idsOrNames: List<String>,
    preserveOrder: Boolean,
    source: AssetMasterRepository,
): MutableList<Any> {
    val results = ArrayList<Any>()
    val collected = CollectedCustomRows(
        stocks = ArrayList(),
        indices = ArrayList(),
        fxRates = ArrayList(),
        commodities = ArrayList(),
        crypto = ArrayList(),
    )

    /**
     * Keys go 500 per batch: 1200 keys give batches of 500, 500 and 200, each queried against all
     * five tables.
     */
    val batchSize = 500
    for (chunk in idsOrNames.chunked(batchSize)) {
        collected.stocks += AssetMasterRepository.getStockMasterDao(source).getByIds(chunk)
        collected.indices += AssetMasterRepository.getIndexMasterDao(source).getByIds(chunk)
        collected.fxRates += AssetMasterRepository.getFxRateMasterDao(source).getByIds(chunk)
        collected.commodities += AssetMasterRepository.getCrixMasterDao(source).getByIds(chunk)
        collected.crypto += AssetMasterRepository.getCryptoMasterDao(source).getByIds(chunk)
    }

    if (preserveOrder) {
        // Return the rows in the order of the requested ids; the first table holding an id wins.
        val stocksById = collected.stocks.associateBy { it.id }
        val indicesById = collected.indices.associateBy { it.id }
        val fxRatesById = collected.fxRates.associateBy { it.id }
        val commoditiesById = collected.commodities.associateBy { it.id }
        val cryptoById = collected.crypto.associateBy { it.id }

        for (key in idsOrNames) {
            when {
                stocksById.containsKey(key) -> stocksById[key]?.let { results += it }
                indicesById.containsKey(key) -> indicesById[key]?.let { results += it }
                fxRatesById.containsKey(key) -> fxRatesById[key]?.let { results += it }
                commoditiesById.containsKey(key) -> commoditiesById[key]?.let { results += it }
                cryptoById.containsKey(key) -> cryptoById[key]?.let { results += it }
            }
        }
    } else {
        // Without ordering, output is grouped by table in this sequence, each group in the order
        // its batches returned rows.
        results += collected.stocks
        results += collected.indices
        results += collected.fxRates
        results += collected.commodities
        results += collected.crypto
    }

    return results
}
