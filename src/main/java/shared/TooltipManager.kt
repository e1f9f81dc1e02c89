package shared

import app.AppPreferences
import com.torlavia.stockplus.util.TooltipType

/** Which one-time tooltips are still due; each type's flag lives in the app's preferences. */
class TooltipManager(private val appPreferences: AppPreferences) : common.TooltipPreference {

    /** True until the tooltip has been shown once. */
    fun shouldShow(type: TooltipType): Boolean = appPreferences.isTooltipShown(type)

    override fun isEnabled(type: TooltipType): Boolean = shouldShow(type)

    fun markShown(type: TooltipType) = appPreferences.resetTooltip(type)

    /** A tooltip the user closed is not shown again. */
    fun markTooltipClosed(type: TooltipType) = appPreferences.resetTooltip(type)
}
