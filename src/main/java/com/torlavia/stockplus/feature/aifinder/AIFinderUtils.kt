package com.torlavia.stockplus.feature.aifinder

import o.AIFinderItem

/** Row actions of the AI finder list. */
object AIFinderUtils {

    /**
     * A row's favorite button adds that one stock the way the selection's add-to-favorites does:
     * its code is published on the view model's selectedCodes. A row without a code does nothing.
     */
    @JvmStatic
    fun updateStockInfo(item: AIFinderItem, viewModel: AIFinderViewModel) {
        val code = item.code ?: return
        viewModel.selectedCodes.value = listOf(code)
    }
}
