/*
 * Callback for the add-holding popup button: it closes the popup, logs the click, then hands
 * control back to the activity.
 */
package com.torlavia.stockplus.ui.stockanalyze

import realtime.EventLogger as EventTracker
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment

class AddHoldingAction(private val popup: CommonPopupDialogFragment, private val activity: StockAnalyzeWebviewActivity) :
    Function0<Unit> {
    override fun invoke() {
        addHolding()
    }

    fun addHolding() {
        popup.dismiss()
        // The action label depends on isSampleScreen, so clicks from the sample screen and the
        // shared screen are logged separately.
        EventTracker.sendEvent(
            "오늘의투자진단",
            if (activity.isSampleScreen()) "투자진단_샘플화면_팝업버튼클릭" else "투자진단_공유화면_팝업버튼클릭",

            "보유종목추가하기",
            null,
            24
        )
        activity.onAddHoldingDone()
    }
}
