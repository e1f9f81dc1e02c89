package o

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter whose rows are either headers or regular rows; the subclass tells which, so a
 * header row can be found by its position (for instance to keep it pinned or to span it).
 */
abstract class HeaderListAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    diffCallback: DiffUtil.ItemCallback<T>,
) : ListAdapter<T, VH>(diffCallback) {

    abstract fun isHeader(item: T): Boolean

    /** Whether the row at [position] is a header; false outside the list. */
    fun isHeaderAt(position: Int): Boolean =
        position in 0 until itemCount && isHeader(getItem(position))
}
