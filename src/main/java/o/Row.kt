/*
 * Models the rows of a list as three closed cases (section, header and item), each carrying an id.
 */
package o

sealed interface Row {
    val id: Int

    data class Section(
        override val id: Int,
        val title: String,
    ) : Row

    data class Header(
        override val id: Int,
        val name: String,
        val subtitle: String? = null,
        val isVisible: Boolean = true,
        val isEnabled: Boolean = false,
        val isCollapsible: Boolean = false,
        val isSticky: Boolean = true,
        val isPinned: Boolean = true,
        val position: Int = 0,
    ) : Row

    /**
     * Only id, title and isSelected are required; the other flags default to visible, collapsed,
     * unlocked and not new.
     */
    data class Item(
        override val id: Int,
        val title: String,
        val isSelected: Boolean,
        val isVisible: Boolean = true,
        val isExpanded: Boolean = false,
        val isLocked: Boolean = false,
        val subtitle: String? = null,
        val badge: String? = null,
        val isNew: Boolean = false,
    ) : Row
}
