/*
 * If the popup was showing when this callback was created, invoking it shows it as a
 * TOOLBAR_BACK_LONG_CLICK tooltip anchored to the back icon.
 */
package com.torlavia.stockplus.view.activity.detail

import com.torlavia.stockplus.util.AndroidUtilsKt.showTooltip
import com.torlavia.stockplus.util.TooltipType
import com.torlavia.stockplus.view.widget.TooltipPopupWindow

internal class TooltipLambda(
    private val wasShowing: Boolean,
    private val activity: DetailActivity,
) : (String) -> Unit {
    /**
     * The message argument is never passed on to showTooltip.
     */
    override fun invoke(message: String) {
        activity.apply {
            if (wasShowing) {
                (popup as TooltipPopupWindow?)?.let {
                    showTooltip(it, binding.backIcon, TooltipType.TOOLBAR_BACK_LONG_CLICK)
                }
            }
        }
    }
}
