/*
 * Adapts the shared default back-long-click callback into a no-argument function bound to one
 * MoreSettingActivity, which it passes to that callback on each invoke.
 */
package com.torlavia.stockplus.ui.setting

import com.torlavia.stockplus.util.AndroidUtilsKt.defaultBackLongClickCallback

internal class MoreSettingActivityBackLongClickAction(
    private val activity: MoreSettingActivity
) : () -> Unit {
    override fun invoke() {
        handleBackLongClick()
    }

    fun handleBackLongClick() {
        defaultBackLongClickCallback.invoke(activity)
    }
}
