/*
 * Calls syncHoldings with a null argument and returns its result unchanged.
 */
package com.torlavia.stockplus.ui.certification

internal suspend fun CertificationBottomSheetFragmentViewModel.syncHoldingStocks() = syncHoldings(null)
