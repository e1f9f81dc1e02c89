/*
 * Accepts a list of strings and discards it, so invoking it has no effect.
 */
package com.torlavia.stockplus.ui.detail.profit

internal object DetailProfitListConsumer : (List<String>) -> Unit {
    override fun invoke(p1: List<String>) {
        setAuthenticationScheme(p1)
    }

    private fun setAuthenticationScheme(list: List<String>) = Unit
}
