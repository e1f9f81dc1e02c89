/*
 * Makes the activity's dropdown layout visible each time it is invoked.
 */
package com.torlavia.stockplus.ui.fundamental

import android.view.View

internal class FundamentalDetailActivityVisibility(
    private val activity: FundamentalDetailActivity
) : () -> Unit {
    override fun invoke() {
        activity.binding.dropdownLayout.visibility = View.VISIBLE
    }
}
