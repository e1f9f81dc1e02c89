package o

/** One tag chip of [TagViewList]: its text and whether it is the selected tag. */
data class TagItem(
    val text: String,
    val isSelected: Boolean = false,
)
