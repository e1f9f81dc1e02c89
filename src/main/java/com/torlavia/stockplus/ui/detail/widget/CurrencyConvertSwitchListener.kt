/*
 * Forwards each Boolean it is invoked with to the private onChanged handler.
 */
package com.torlavia.stockplus.ui.detail.widget

private object CurrencyConvertSwitchListener : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        onChanged(p1)
    }

    private fun onChanged(p1: Boolean) {

    }
}
