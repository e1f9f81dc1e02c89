/*
 * Fetches the plus tips for the shareholder-equity section through the view model's repository and
 * returns that result as is.
 */
package com.torlavia.stockplus.ui.detail.info.company

import com.torlavia.stockplus.network.entities.v14.PlusTipSectionEntity

internal class ShareholderEquityTipsLoader(
        private val viewModel: DetailCompanyViewModel
) {
    suspend fun run() =
            viewModel.repository.getPlusTips(PlusTipSectionEntity.Key.ShareholderEquity)
}
