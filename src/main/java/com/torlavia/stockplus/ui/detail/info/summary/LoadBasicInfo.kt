/*
 * Loads basic info by delegating to the view model's fetchBasicInfo.
 */
package com.torlavia.stockplus.ui.detail.info.summary

private suspend fun loadBasicInfo(
    viewModel: DetailSummaryViewModel
) = viewModel.fetchBasicInfo()
