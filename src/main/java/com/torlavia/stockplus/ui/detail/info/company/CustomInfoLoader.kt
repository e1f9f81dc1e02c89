package com.torlavia.stockplus.ui.detail.info.company

import java.io.EOFException

import common.ErrorLogger
import common.StockInfo

internal class CustomInfoLoader(private val viewModel: DetailCompanyViewModel) {

    suspend fun load(): StockInfo? {
        return try {
            val stockIndex = viewModel.getStockInfoRepository()
            stockIndex.fetchStockInfo(viewModel.stockCode)
        } catch (e: EOFException) {
            ErrorLogger.Global.log(e)
            // An empty body falls back to an info object with all default values
            StockInfo()
        } catch (e: Exception) {
            // Any other failure is logged and returns null.
            ErrorLogger.Global.log(e)
            null
        }
    }
}
