package common

import o.StockRepository
import realtime.QuantApi

/**
 * The stock a fundamental screen shows and the factors its keywords name.
 */
class FactorRepository @Injected constructor(
    private val stockRepository: StockRepository,
    private val quantApi: QuantApi,
) {
    /** The stock of [code] (null when the master has none). */
    suspend fun getStock(code: String): StockInfo? {
        val master = stockRepository.getStock(code) ?: return null
        return StockInfo(master.code, master.shortCode, master.koreanName.orEmpty())
    }

    /** The stock masters of [codes], in the order given (codes the master lacks are left out). */
    suspend fun getStocks(codes: List<String>): List<app.StockMaster> {
        val masters = stockRepository.getStockMasters(codes).associateBy { it.code }
        return codes.mapNotNull { masters[it] }
    }

    /** Every factor type, visible when [keywords] names its key, name or readable name. */
    suspend fun getFactors(keywords: List<String>): List<FactorItem> =
        quantApi.getFactorsTypes().map { type ->
            FactorItem(type, type.key in keywords || type.name in keywords || type.readableName in keywords)
        }
}
