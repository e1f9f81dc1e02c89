/*
 * Applies each received Int as an inverted vertical offset on the binding's indicator view.
 */
package com.torlavia.stockplus.ui.detail.profit

import kotlinx.coroutines.flow.FlowCollector

internal class TranslationYCollector(
    private val fragment: DetailProfitFragment,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val currentBinding = DetailProfitFragment.bindingOf(fragment)
        // Negated so the indicator moves opposite to the offset: a value of 30 gives a
        // translationY of -30f.
        val correctedY = -value.toFloat()
        currentBinding.indicator.translationY = correctedY
    }
}
