/*
 * Exposes finishing the activity as a no-argument function value.
 */
package com.torlavia.stockplus.ui.post

class FinishActivityAction(private val activity: PostDetailActivity) : () -> Unit {
    fun finishActivity() {
        activity.finish()
    }
    override fun invoke() {
        finishActivity()
    }
}
