package com.torlavia.stockplus.ui.asset.chooser

import com.torlavia.stockplus.util.getDefaultBackLongClickCallback

/**
 * Applies the shared default long-press back behaviour to this activity.
 */
internal class DefaultBackLongClickAction(
    private val activity: AssetChooserActivity
) : () -> Unit {
    override fun invoke() {
        getDefaultBackLongClickCallback().invoke(activity)
    }
}
