/*
 * Loads four company-detail sections in parallel and merges them into the view model's list state.
 * Each loader runs as an async job in the caller's scope. Once all finish, the matching items are
 * rebuilt and the new list replaces the old one in the state flow.
 */
package com.torlavia.stockplus.ui.detail.info.company

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.update

internal class CompanyDetailLoader(
        private val viewModel: DetailCompanyViewModel
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        val companyItem = coroutineScope.async { CompanyItemLoader(viewModel).run() }
        val dailyForeignTraded =
                coroutineScope.async { ShareholderEquityTipsLoader(viewModel).run() }
        val stakeholder = coroutineScope.async {
            StakeholderLoader(viewModel).run()
        }
        val totalStakeholders = coroutineScope.async {
            TotalStakeholdersLoader(viewModel).run()
        }

        // Waits for every job. If one fails, awaitAll throws and the state is left unchanged, so
        // the later await calls only return finished results.
        awaitAll(
                companyItem, dailyForeignTraded, stakeholder, totalStakeholders
        )

        // Fill each list item with the data loaded for its section.
        val items = viewModel.stateFlow.value.items.toMutableList().apply {
            // Iterates a snapshot copy while assigning into the outer list at the same index.
            for ((index, item) in this.toMutableList().withIndex()) {
                when (item) {
                    is DetailCompanyListItem.Overview ->
                        this[index] = item.update(companyItem.await())
                    is DetailCompanyListItem.Shareholders ->
                        this[index] = item.update(
                                dailyForeignTraded.await()
                        )
                    is DetailCompanyListItem.CirculatingStocksAndForeignHoldings ->
                        this[index] = item.update(stakeholder.await())
                    is DetailCompanyListItem.InvestmentStatus -> {
                        this[index] = item.update(totalStakeholders.await())
                    }
                    is DetailCompanyListItem.Comments, is DetailCompanyListItem.SalesComposition -> Unit
                    // Comments, SalesComposition and Footer have no loader here and keep their
                    // current data.
                    DetailCompanyListItem.Footer -> Unit
                }
            }
        }

        viewModel.stateFlow.update {
            it.copy(
                    items = items
            )
        }
    }
}
