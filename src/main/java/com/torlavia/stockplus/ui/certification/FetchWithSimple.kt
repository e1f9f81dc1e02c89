/*
 * Wraps one symbol in a list and requests it from repository with public set to "simple".
 */
package com.torlavia.stockplus.ui.certification

internal suspend fun CertificationBottomSheetFragmentViewModel.fetchWithSimple(symbol: String) =
    repository.requestData(symbols = arrayListOf(symbol), public = "simple")
