/*
 * A Runnable whose run does nothing, for places that need a callback but have no work to do.
 */
package com.torlavia.stockplus.ui.detail.profit

internal object DetailProfitEmptyRunnable : Runnable {
    override fun run() = Unit
}
