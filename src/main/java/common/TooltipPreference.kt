package common

import com.torlavia.stockplus.util.TooltipType

/**
 * Whether a tooltip is still to be shown.
 */
interface TooltipPreference {
    fun isEnabled(type: TooltipType): Boolean
}
