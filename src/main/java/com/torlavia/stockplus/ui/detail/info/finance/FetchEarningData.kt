/*
 * Loads earnings for the view model's stock code, logging any exception and returning null in its
 * place.
 */
package com.torlavia.stockplus.ui.detail.info.finance

import com.torlavia.stockplus.network.entities.datavalue.EarningDataResponse
import common.ErrorLogger

private suspend fun DetailFinanceViewModel.fetchEarningData(): EarningDataResponse? {
    return try {
        earningApi().loadEarnings(stockCode)
    } catch (e: Exception) {
        ErrorLogger.log(e)
        null
    }
}
