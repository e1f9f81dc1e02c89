/*
 * Wraps a DetailActivity as a no-argument action that finishes it.
 */
package com.torlavia.stockplus.view.activity.detail

internal class FinishActivityAction(private val activity: DetailActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
