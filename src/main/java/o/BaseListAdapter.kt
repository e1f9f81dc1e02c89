package o

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * List adapter of the paged lists: a list may end in a load-more row ([isLoadMoreItem]), which is
 * shown while more pages follow. No row is pinned as a sticky header.
 */
abstract class BaseListAdapter<T : Any>(
    callback: DiffUtil.ItemCallback<T>
) : StickyHeaderAdapter<T, RecyclerView.ViewHolder>(callback) {

    abstract fun isLoadMoreItem(item: T): Boolean

    /** True while the list ends in a load-more row. */
    val hasLoadMoreItem: Boolean
        get() = currentList.lastOrNull()?.let { isLoadMoreItem(it) } == true

    override fun isSticky(item: T): Boolean = false
}
