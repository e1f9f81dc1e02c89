/*
 * Models the rows of a sectioned list as either a Group header or a detailed Item, each tied to a
 * FenvoZaSectionKey and carrying the view type an adapter switches on.
 */
package o

import com.torlavia.stockplus.ui.fenvoza.FenvoZaSectionKey

sealed class FenvoZaEntry(val viewType: Int) {

    data class Group(
        val key: FenvoZaSectionKey
    ) : FenvoZaEntry(VIEW_TYPE_GROUP)

    data class Item(
        val key: FenvoZaSectionKey,
        val title: String,
        val subtitle: String,
        val isEnabled: Boolean,
        val description: String? = null,
        val isHighlighted: Boolean = false,
        val iconRes: Int = 0,
        val badgeCount: Int? = null,
        val weight: Float? = null,
        val isVisible: Boolean = true
    ) : FenvoZaEntry(VIEW_TYPE_ITEM)

    /**
     * Fixed by subtype, so Group and Item rows never share a view type.
     */
    companion object {
        const val VIEW_TYPE_GROUP = 0
        const val VIEW_TYPE_ITEM = 1
    }
}
