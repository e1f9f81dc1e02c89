/*
 * Wraps a DetailActivity as a no-argument action that runs its handleCallback.
 */
package com.torlavia.stockplus.view.activity.detail

internal class CallbackAction(private val activity: DetailActivity) : () -> Unit {
    override fun invoke() {
        activity.handleCallback()
    }
}
