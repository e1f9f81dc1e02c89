/*
 * A function object whose invocation does nothing and returns Unit.
 */
package com.torlavia.stockplus.feature.web

private object StockPlusWebViewFragmentNoOp : () -> Unit {
    override fun invoke() = Unit
}
