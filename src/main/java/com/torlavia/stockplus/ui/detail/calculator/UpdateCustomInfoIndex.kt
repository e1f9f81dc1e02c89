/*
 * Clears the calculator inputs, then sets the index of the custom or original input according to
 * the mode and the stock's exchange country.
 */
package com.torlavia.stockplus.ui.detail.calculator

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import java.math.BigDecimal

internal fun AverageDownCalculatorViewModel.updateCustomInfoIndex() {
    // With no stock loaded, nothing is cleared.
    val stock = stock ?: return
    resetInputs()
    if (isQuantityMode) {
        // 수량 평단 모드
        if (ExchangeCountry.USA == stock.exchangeCountry) {
            // USA stocks keep the entered custom index, reformatted with negatives disallowed.
            getInput(UiVersion.CUSTOM).index = formatValue(getCustomInputState(UiVersion.CUSTOM).index, allowNegative = false)
        } else {
            getInput(UiVersion.CUSTOM).index = BigDecimal.ONE
        }
    } else {
        getInput(UiVersion.ORIGINAL).index = BigDecimal.ONE
    }
}
