/*
 * Asks the view model's tip repository for the cash flow tip section.
 */
package com.torlavia.stockplus.ui.detail.info.finance

import com.torlavia.stockplus.network.entities.v14.PlusTipSectionEntity

suspend fun loadCashFlowSection(model: DetailFinanceViewModel) =
    model.tipRepository.getSection(PlusTipSectionEntity.Key.CashFlow)
