/*
 * Right-button callback for a checkable dialog: it closes the dialog, saves the checkbox state as
 * the popup no-more preference, and lets the activity continue.
 */
package com.torlavia.stockplus.ui.stockanalyze

import com.torlavia.stockplus.ui.chartanalysis.CheckableTwoButtonDialogFragment

class AlarmSettingCallback(private val activity: StockAnalyzeWebviewActivity) :
    Function2<CheckableTwoButtonDialogFragment, Boolean, Boolean> {
    override fun invoke(dialog: CheckableTwoButtonDialogFragment, state: Boolean): Boolean {
        dialog.dismiss()
        activity.defaultPref.isStockAnalyzePopupNoMore = state
        activity.onPopupConfirmed()
        return true
    }
}
