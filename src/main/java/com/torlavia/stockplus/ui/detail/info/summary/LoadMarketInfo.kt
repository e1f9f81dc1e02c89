/*
 * Loads market info by delegating to the view model's fetchMarketInfo.
 */
package com.torlavia.stockplus.ui.detail.info.summary

private suspend fun loadMarketInfo(
    viewModel: DetailSummaryViewModel
) = viewModel.fetchMarketInfo()
