/*
 * Fetches the plus tips for the InvestmentStatus section from the view model's repository on each
 * load call.
 */
package com.torlavia.stockplus.ui.detail.info.company

import com.torlavia.stockplus.network.entities.v14.PlusTipSectionEntity

internal class InvestmentStatusLoader(private val viewModel: DetailCompanyViewModel) {

    suspend fun load() = viewModel.repository.getPlusTips(PlusTipSectionEntity.Key.InvestmentStatus)
}
