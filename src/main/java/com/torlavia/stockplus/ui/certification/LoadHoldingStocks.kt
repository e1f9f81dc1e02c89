/*
 * No-argument overload that delegates to loadHoldingStocks with firstLoad false, offset null and
 * showLoading false.
 */
package com.torlavia.stockplus.ui.certification

internal suspend fun CertificationBottomSheetFragmentViewModel.loadHoldingStocks() =
    loadHoldingStocks(firstLoad = false, offset = null, showLoading = false)
