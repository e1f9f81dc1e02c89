/*
 * Looks up a list of codes across five DAOs reached through the AssetRepository source and
 * collects each DAO's matches in its own list. Queries run in batches. The lists are then either
 * ordered by the requested keys or joined source by source. All state is local to one call.
 */
package app

import realtime.AssetRepository

import com.torlavia.stockplus.core.database.asset.model.CrixMaster

/**
 * When keyed is true, the output follows the key order with one entity per key; when false, every
 * match from every source is returned.
 */
class AssetRepositoryLoadAll(
    private val keys: List<String>,
    private val keyed: Boolean,
    private val source: AssetRepository
) {
    suspend fun invoke(): java.util.ArrayList<Any?> {
        val resultTickers = java.util.ArrayList<Any?>()
        val resultCrix = java.util.ArrayList<Any?>()
        val resultIndex = java.util.ArrayList<Any?>()
        val resultAsic = java.util.ArrayList<Any?>()
        val resultDerivative = java.util.ArrayList<Any?>()
        val result = java.util.ArrayList<Any?>()

        // Keys are queried in groups of 500 against every source.
        for (group in keys.chunked(500)) {
            // With 1,200 keys this makes three passes of 500, 500 and 200 keys, each issuing five
            // queries; an empty key list issues no queries and returns an empty list.
            val tickers = AssetRepository.getTickerDao(source).getByCodes(group)
            resultTickers.addAll(tickers)
            val crix = AssetRepository.getCrixDao(source).getByCodes(group)
            resultCrix.addAll(crix)
            val index = AssetRepository.getIndexDao(source).getByCodes(group)
            resultIndex.addAll(index)
            val asic = AssetRepository.getAsicDao(source).getByCodes(group)
            resultAsic.addAll(asic)
            val derivative = AssetRepository.getDerivativeDao(source).getByCodes(group)
            resultDerivative.addAll(derivative)
        }

        if (keyed) {
            // Results follow the order of the requested keys; the first source holding a key wins.
            val tickerMap = resultTickers.associateBy { (it as TickerEntity).code }
            val crixMap = resultCrix.associateBy { (it as CrixEntity).code }
            val indexMap = resultIndex.associateBy { (it as IndexEntity).code }
            val asicMap = resultAsic.associateBy { (it as AsicEntity).code }
            val derivativeMap = resultDerivative.associateBy { (it as DerivativeEntity).code }

            // A key repeated in keys adds the same entity twice, and a key found in no source adds
            // nothing.
            for (key in keys) {
                if (tickerMap.containsKey(key)) {
                    tickerMap[key]?.let { result.add(it) }
                } else if (crixMap.containsKey(key)) {
                    crixMap[key]?.let { result.add(it) }
                } else if (indexMap.containsKey(key)) {
                    indexMap[key]?.let { result.add(it) }
                } else if (asicMap.containsKey(key)) {
                    asicMap[key]?.let { result.add(it) }
                } else if (derivativeMap.containsKey(key)) {
                    derivativeMap[key]?.let { result.add(it) }
                }
            }
        } else {
            // This output is grouped by source rather than key order, and a code present in two
            // sources appears twice.
            result.addAll(resultTickers)
            result.addAll(resultCrix)
            result.addAll(resultIndex)
            result.addAll(resultAsic)
            result.addAll(resultDerivative)
        }
        return result
    }
}
