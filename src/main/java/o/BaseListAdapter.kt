package o

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * List adapter of the sticky-header lists: the items [matchesItem] picks are pinned above the list
 * (StickyHeaderAdapter); a paged list may end in a load-more row ([isLoadMoreItem]).
 */
abstract class BaseListAdapter<T, VH : RecyclerView.ViewHolder>(
    callback: DiffUtil.ItemCallback<T>
) : StickyHeaderAdapter<T, VH>(callback) {

    /** The items pinned as headers; none unless the list names them. */
    open fun matchesItem(item: T): Boolean = false

    /** The load-more row at the end of a paged list; none unless the list names it. */
    open fun isLoadMoreItem(item: T): Boolean = false

    /** True while the list ends in a load-more row. */
    val hasLoadMoreItem: Boolean
        get() = currentList.lastOrNull()?.let { isLoadMoreItem(it) } == true

    override fun isSticky(item: T): Boolean = matchesItem(item)
}
