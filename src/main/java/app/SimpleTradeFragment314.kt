/*
 * Forwards a click to SimpleTradeFragment.onActionClicked for the captured fragment, adding no
 * logic of its own.
 */
package app

import kotlin.jvm.internal.Lambda

internal class SimpleTradeFragment314(private val publisher: SimpleTradeFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        callActionClicked()
    }

    fun callActionClicked() {
        SimpleTradeFragment.onActionClicked(publisher)
    }
}
