/*
 * When invoked, logs an analytics event for a cancel click on the holding-import warning popup; it
 * performs no UI action itself.
 */
package com.torlavia.stockplus.ui.main.favorite.importholdingstock

internal class ImportHoldingStockFragment3(private val fragment: ImportHoldingStockFragment) : Function0<Unit> {
    override fun invoke() {
        showCancelPopup()
    }

    fun showCancelPopup() {
        fragment.amplitudeTracker.logEvent(
            "취소_클릭",
            "보유자산가져오기",
            "보유자산가져오기_주의팝업",
        )
    }
}
