/*
 * Fetches foreign investment data for the view model's stock code, logging any exception and
 * returning null instead.
 */
package com.torlavia.stockplus.ui.detail.info.company

import com.torlavia.stockplus.network.entities.quotation.ForeignInvestmentResponse
import common.ErrorLogger

internal class ForeignInvestmentLoader(
        private val viewModel: DetailCompanyViewModel
) {
    suspend fun run(): ForeignInvestmentResponse? {
        return try {
            // A null stockCode makes !! throw, which is also caught and yields null.
            viewModel.quotationRepository.getForeignInvestment(viewModel.stockCode!!)
        } catch (e: Exception) {
            ErrorLogger.logException(e)
            null
        }
    }
}
