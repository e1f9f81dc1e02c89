/*
 * Adapts a one-button dialog callback so that a press calls the activity's shared dialog-button
 * handler; the dialog argument is ignored.
 */
package com.torlavia.stockplus.ui.stockanalyze

import com.torlavia.stockplus.view.dialog.OneButtonDialogFragment

internal class DismissDialogCallback(
    private val activity: StockAnalyzeWebviewActivity
) : Function1<OneButtonDialogFragment, Unit> {

    override fun invoke(dialog: OneButtonDialogFragment) {
        StockAnalyzeWebviewActivity.onDialogButtonClick(this.activity)
    }
}
