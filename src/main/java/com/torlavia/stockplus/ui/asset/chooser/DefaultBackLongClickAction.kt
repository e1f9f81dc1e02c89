/*
 * Callable that passes this activity to the shared defaultBackLongClickCallback, so it can be used
 * as a plain no-argument action.
 */
package com.torlavia.stockplus.ui.asset.chooser

import com.torlavia.stockplus.util.AndroidUtilsKt.defaultBackLongClickCallback

internal class DefaultBackLongClickAction(
    private val activity: AssetChooserActivity
) : () -> Unit {
    override fun invoke() {
        defaultBackLongClickCallback.invoke(activity)
    }
}
