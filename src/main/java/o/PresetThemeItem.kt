package o

import com.torlavia.stockplus.network.entities.search.Theme

/**
 * A row of the sign-up flow's theme list: a market's header, or one of its popular themes, which
 * the user can select.
 */
sealed class PresetThemeItem {

    data class Header(val title: String) : PresetThemeItem()

    /** [group] is the theme the favourite group is made from once the user completes the step. */
    data class ThemeRow(val group: Theme) : PresetThemeItem() {
        var isSelected: Boolean = false
    }
}
