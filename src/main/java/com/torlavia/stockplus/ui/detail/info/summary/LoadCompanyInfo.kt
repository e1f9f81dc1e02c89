/*
 * Loads company info by delegating to the view model's fetchCompanyInfo.
 */
package com.torlavia.stockplus.ui.detail.info.summary

private suspend fun loadCompanyInfo(
    viewModel: DetailSummaryViewModel
) = viewModel.fetchCompanyInfo()
