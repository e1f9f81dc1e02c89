/*
 * Turns each emitted Boolean into the icon view's enabled flag, with full opacity when true and
 * 0.3 alpha when false.
 */
package com.torlavia.stockplus.view.activity.more.profile

import kotlinx.coroutines.flow.FlowCollector

internal class IconEnabledCollector(
    private val activity: ProfileEditActivity
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        activity.binding.iconView.isEnabled = value
        activity.binding.iconView.alpha = if (value) {
            1f
        } else {
            0.3f
        }
    }

}
