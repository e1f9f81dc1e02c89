/*
 * Loads trading info by delegating to the view model's fetchTradingInfo.
 */
package com.torlavia.stockplus.ui.detail.info.summary

private suspend fun loadTradingInfo(
    viewModel: DetailSummaryViewModel
) = viewModel.fetchTradingInfo()
