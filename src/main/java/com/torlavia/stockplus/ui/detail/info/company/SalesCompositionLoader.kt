/*
 * Fetches the plus tips for the SalesComposition section from the view model's repository on each
 * load call.
 */
package com.torlavia.stockplus.ui.detail.info.company

import com.torlavia.stockplus.network.entities.v14.PlusTipSectionEntity

internal class SalesCompositionLoader(private val viewModel: DetailCompanyViewModel) {

    suspend fun load() = viewModel.repository.getPlusTips(PlusTipSectionEntity.Key.SalesComposition)
}
