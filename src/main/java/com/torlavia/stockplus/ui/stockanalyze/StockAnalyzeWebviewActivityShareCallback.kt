/*
 * Sends a one-button dialog press to the activity's shared dialog-button handler and returns
 * false, for callers that expect a Boolean result.
 */
package com.torlavia.stockplus.ui.stockanalyze

import com.torlavia.stockplus.view.dialog.OneButtonDialogFragment

internal class StockAnalyzeWebviewActivityShareCallback(
    private val activity: StockAnalyzeWebviewActivity
) : Function1<OneButtonDialogFragment, Boolean> {

    override fun invoke(dialog: OneButtonDialogFragment): Boolean {
        StockAnalyzeWebviewActivity.onDialogButtonClick(this.activity)
        return false
    }
}
