/*
 * When invoked, this dismisses the activity's popup, but only if it was showing when the callback
 * was created.
 */
package com.torlavia.stockplus.view.activity.detail

internal class DismissPopupLambda(
    private val wasShowing: Boolean, private val activity: DetailActivity,
) : () -> Unit {

    override fun invoke() {
        activity.apply {
            if (wasShowing) popup?.dismiss()
        }
    }
}
