/*
 * Suspending pass-through that hands the underlying symbol, both boolean filters and the
 * OptionType, in the same order, to apiService.getOptionPrices.
 */
package com.torlavia.stockplus.ui.certification

import com.torlavia.stockplus.network.entities.OptionType

internal suspend fun CertificationBottomSheetFragmentViewModel.fetchOptionPrices(
    underlyingSymbol: String,
    onlyStrategy: Boolean,
    optionType: OptionType,
    onlyPosition: Boolean
) = apiService.getOptionPrices(underlyingSymbol, onlyStrategy, optionType, onlyPosition)
