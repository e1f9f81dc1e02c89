package com.torlavia.stockplus.ui.post

import com.torlavia.stockplus.core.model.base.StockResponseWrapper

/**
 * The holding-profit token a reply attaches to its request. No endpoint in the API interfaces
 * issues it, so the lookup fails naming itself (the reply is then sent without profit).
 */
class HoldingProfitRepository {
    suspend fun getHoldingProfit(key: String): StockResponseWrapper<String> =
        throw UnsupportedOperationException("HoldingProfitRepository.getHoldingProfit: no endpoint issues the holding-profit token")
}
