/*
 * Suspending shortcut returning apiService's stock detail for one symbol.
 */
package com.torlavia.stockplus.ui.certification

internal suspend fun CertificationBottomSheetFragmentViewModel.fetchStockDetail(symbol: String) =
    apiService.getStockDetail(symbol)
