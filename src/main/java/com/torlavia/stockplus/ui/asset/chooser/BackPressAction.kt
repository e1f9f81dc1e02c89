/*
 * Routes a back action through the activity's back-press dispatcher, so any registered callbacks
 * receive it.
 */
package com.torlavia.stockplus.ui.asset.chooser

internal class BackPressAction(
    private val activity: AssetChooserActivity
) : () -> Unit {
    override fun invoke() {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
