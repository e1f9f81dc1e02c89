package shared

/**
 * One row of the settings screen. Every row carries a numeric id that the screen and its view
 * model use to find it again, so ids stay unique within one list. Rows are immutable: a change is
 * made by copying the row and replacing it in the list.
 */
sealed class SettingItem {
    abstract val id: Int
    abstract val title: String

    /** A section title above a group of rows; it takes no clicks. */
    data class Header(
        override val id: Int,
        override val title: String,
    ) : SettingItem()

    /**
     * An on/off row. A disabled row is shown but takes no clicks. reason is shown below the title
     * while showReason is set; description is the row's help text, shown while isHelpExpanded is
     * set; showBadge marks a row that still needs the user's attention. showDivider closes a group
     * of display options with a divider; those rows carry a help mark.
     */
    data class Toggle(
        override val id: Int,
        override val title: String,
        val isChecked: Boolean,
        val isEnabled: Boolean = true,
        val reason: String? = null,
        val showReason: Boolean = false,
        val showDivider: Boolean = false,
        val description: String? = null,
        val showBadge: Boolean = false,
        val isHelpExpanded: Boolean = false,
    ) : SettingItem()

    /**
     * A row that opens something or shows a value at its end (value is null when the row shows
     * none). action marks a row that also carries a help mark; clickable is false for rows that
     * show no arrow (they still take taps).
     */
    data class Value(
        override val id: Int,
        override val title: String,
        val value: String? = null,
        val isEnabled: Boolean = true,
        val action: Boolean = false,
        val clickable: Boolean = true,
    ) : SettingItem() {
        /** The value shown at the row's end (the settings list's name). */
        val subtitle: String? = value
    }
}
