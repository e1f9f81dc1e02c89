/*
 * Lifecycle observer that, on stop, cancels the tooltip's pending hide job and dismisses the
 * tooltip, but only when its keepVisible is true.
 */
package com.torlavia.stockplus.view.widget

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class CenterPinnedTooltipObserver(
    private val tooltip: CenterPinnedTooltip
) : DefaultLifecycleObserver {

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        if (tooltip.keepVisible) {
            tooltip.hideJob?.cancel()
            tooltip.dismiss()
        }
    }
}
