/*
 * Callable that forwards to AssetChooserActivity.onClickMic, passing the held activity.
 */
package com.torlavia.stockplus.ui.asset.chooser

internal class OnClickMicFunction(
    private val receiver: AssetChooserActivity
) : () -> Unit {
    override fun invoke() {
        AssetChooserActivity.onClickMic(receiver)
    }
}
