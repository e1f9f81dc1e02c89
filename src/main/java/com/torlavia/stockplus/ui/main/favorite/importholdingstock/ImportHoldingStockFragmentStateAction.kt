package com.torlavia.stockplus.ui.main.favorite.importholdingstock

/**
 * Stores the given value in the fragment's screen state.
 */
internal class ImportHoldingStockFragmentStateAction(
    private val fragment: ImportHoldingStockFragment,
    private val i: Int
) {
    /**
     * The value is written as given, with no range check.
     */
    public fun run() {
        fragment.screenState.intState.setIntValue(i)
    }
}
