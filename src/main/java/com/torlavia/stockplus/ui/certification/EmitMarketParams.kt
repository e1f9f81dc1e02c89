/*
 * Suspending helper that emits a MarketParams event into the view model's marketParamsFlow.
 */
package com.torlavia.stockplus.ui.certification

internal suspend fun CertificationBottomSheetFragmentViewModel.emitMarketParams(marketParams: CertificationBottomSheetFragmentViewModel.UiEvent.MarketParams) {
    marketParamsFlow.emit(marketParams)
}
