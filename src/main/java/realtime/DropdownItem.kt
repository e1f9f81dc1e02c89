package realtime

/** One asset row of the detail screen's asset dropdown; [selected] marks the asset on screen. */
data class DropdownItem(
    val code: String,
    val name: String,
    val selected: Boolean,
)
