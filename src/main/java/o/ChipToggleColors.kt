package o

import androidx.annotation.ColorRes
import com.torlavia.stockplus.R

/** The colour resources of ChipToggleGroup's rules and labels, enabled and disabled. */
object ChipToggleColors {
    @ColorRes val enabledDivider: Int = R.color.g30
    @ColorRes val disabledDivider: Int = R.color.g20
    @ColorRes val enabledSelectedDivider: Int = R.color.chip_toggle_selected_text
    @ColorRes val disabledSelectedDivider: Int = R.color.chip_text_on_unselected_light
    @ColorRes val enabledText: Int = R.color.chip_toggle_text
    @ColorRes val disabledText: Int = R.color.chip_text_on_unselected_light
    @ColorRes val enabledSelectedText: Int = R.color.chip_toggle_selected_text
}
