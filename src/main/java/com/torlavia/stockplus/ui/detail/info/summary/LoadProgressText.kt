/*
 * Fetches progress from the view model's repository for its shippingAddresses.
 */
package com.torlavia.stockplus.ui.detail.info.summary

private suspend fun loadProgressText(
    viewModel: DetailSummaryViewModel
) = viewModel.progressRepository.fetchProgress(viewModel.shippingAddresses)
