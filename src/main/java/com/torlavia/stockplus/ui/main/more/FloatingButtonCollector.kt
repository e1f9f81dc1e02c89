/*
 * Mirrors each state's banner onto the fragment's floating button, showing it with the banner's
 * content when the banner is visible.
 */
package com.torlavia.stockplus.ui.main.more

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class FloatingButtonCollector(private val fragment : MoreFragment) : FlowCollector<MoreViewModel.State> {

    override suspend fun emit(value: MoreViewModel.State) {
        val banner = value.banner

        // A null banner and a banner whose visible flag is false both take the GONE branch.
        if (banner?.visible == true) {
            fragment.binding.floatingButton.visibility = View.VISIBLE
            fragment.binding.floatingButton.setContent(banner.content)
        } else {
            fragment.binding.floatingButton.visibility = View.GONE
        }
    }

}
