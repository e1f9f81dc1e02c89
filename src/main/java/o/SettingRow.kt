package o

/**
 * One row of the general chart settings list: a section header or a setting. A setting row is
 * matched by [SettingItem.key]; rows are immutable and a change replaces the row with a copy.
 */
sealed class SettingRow {

    /** A section title above its settings. */
    data class Header(val title: String) : SettingRow()

    /**
     * A setting: [category] is its label (also the log label), [checked] its on/off state,
     * [groupId] groups rows of which one is chosen (chart types), [itemIndex] the custom base line
     * it stands for and [width] that line's width; [description] is the option chosen for the row
     * and [color] the base line's color.
     */
    data class SettingItem(
        val key: String,
        val category: String,
        val checked: Boolean,
        val groupId: Int = -1,
        val itemIndex: Int = -1,
        val width: Float = 0f,
        val description: String? = null,
        val color: Int? = null,
    ) : SettingRow()
}
