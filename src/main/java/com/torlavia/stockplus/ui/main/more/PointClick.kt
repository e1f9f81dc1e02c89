/*
 * Opens the point screen using the intent built by PointActivity.createIntent with the fragment's
 * context.
 */
package com.torlavia.stockplus.ui.main.more

import com.torlavia.stockplus.view.activity.point.PointActivity

internal class PointClick(private val fragment: MoreFragment) : () -> Unit {

    override fun invoke() {
        fragment.startActivity(PointActivity.createIntent(fragment.requireContext()))
    }
}
