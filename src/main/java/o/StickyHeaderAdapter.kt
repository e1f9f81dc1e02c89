/*
 * Keeps the list positions of sticky items and builds header views for them by calling its own
 * onCreateViewHolder and onBindViewHolder outside the RecyclerView. A scroll listener uses the
 * first visible position to ask the adapter for the last sticky item at or above it, and pins that
 * item's view in a container. When the next sticky row's top comes within that header's height,
 * the listener pushes the header up and places the next header beneath it. Each of the two header
 * views is cached by item through a weak reference, so it is rebuilt only when the item changes or
 * the view has been collected.
 */
package o

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import kotlin.collections.IndexedValue

/**
 * ListAdapter whose sticky items are pinned as headers in a container above the list.
 */
abstract class StickyHeaderAdapter<T, VH : RecyclerView.ViewHolder>(
    callback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, VH>(callback) {
    /**
     * Pairs of list index and sticky item, in ascending index order because filtering withIndex
     * keeps the list order; both lookups depend on that order.
     */
    private val indexedStickyItems = ArrayList<IndexedValue<T>>()

    override fun onCurrentListChanged(previousList: MutableList<T>, currentList: MutableList<T>) {
        indexedStickyItems.clear()
        // Rebuilt on every committed list, so the stored indexes always match the current list
        // positions.
        indexedStickyItems.addAll(currentList.withIndex().filter { isSticky(it.value) })
    }


    abstract fun isSticky(item: T): Boolean

    /** The sticky scroll listener under the names other list screens use. */
    class PagingScrollListener(
        container: ViewGroup,
        layoutManager: LinearLayoutManager,
        adapter: StickyHeaderAdapter<*, *>
    ) : StickyScrollListener(container, layoutManager, adapter)

    class ScrollListener(
        parentView: ViewGroup,
        recyclerViewLayoutManager: LinearLayoutManager,
        adapter: StickyHeaderAdapter<*, *>
    ) : StickyScrollListener(parentView, recyclerViewLayoutManager, adapter)

    /** Pins the sticky headers like StickyScrollListener; its list is null until the first scroll. */
    class StickyHeaderHelper(
        container: ViewGroup,
        layoutManager: LinearLayoutManager,
        adapter: StickyHeaderAdapter<*, *>
    ) : RecyclerView.OnScrollListener() {
        /**
         * All pinning work is delegated; this class only records the RecyclerView.
         */
        private val listener = StickyScrollListener(container, layoutManager, adapter)

        var recyclerViewRef: WeakReference<RecyclerView>? = null
            private set

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            recyclerViewRef = WeakReference(recyclerView)
            update(recyclerView)
        }

        /**
         * Can be called directly to refresh the headers without waiting for a scroll.
         */
        fun update(recyclerView: RecyclerView) = listener.updateStickyViews(recyclerView)
    }

    open class StickyScrollListener(
        private val container: ViewGroup,
        private val layoutManager: LinearLayoutManager,
        private val adapter: StickyHeaderAdapter<*, *>
    ) : RecyclerView.OnScrollListener() {

        /**
         * Reading this before the first onScrolled throws, because it is lateinit.
         */
        lateinit var recyclerViewRef: WeakReference<RecyclerView>

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            recyclerViewRef = WeakReference(recyclerView)

            updateStickyViews(recyclerView)
        }

        fun updateStickyViews(recyclerView: RecyclerView) {
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            // Null when no sticky item lies at or before the first visible position, including an
            // empty list, where the position is -1; the container is then cleared.
            val nextStickyView = adapter.getNextStickyView(container, firstVisibleItem) ?: run {
                container.removeAllViews()
                return
            }

            if (container.getChildAt(0) != nextStickyView) {
                // Detaching first lets the view be added again without the error for a child that
                // already has a parent.
                container.removeView(nextStickyView)
                container.addView(nextStickyView)
            }

            // Position of the next sticky row below the pinned one, or -1.
            val currentItemPosition =
                adapter.findFirstIndexAfter(firstVisibleItem)

            val currentItem = if (currentItemPosition != -1) {
                recyclerView.findViewHolderForLayoutPosition(currentItemPosition)
            } else {
                null
            }

            // -1 when that row is absent or not laid out, which skips both branches below.
            val top = currentItem?.itemView?.top ?: -1


            // The header has not been measured yet; retry once it is laid out
            if (top > 0 && nextStickyView.measuredHeight == 0) {
                // The listener runs once before the next draw and then removes itself, so the
                // retry does not repeat on every frame.
                OneShotPreDrawListener.add(container) {
                    updateStickyViews(recyclerView)
                }
                return
            }

            // The following sticky item reaches the pinned header: push the header up
            if (top > 0 && top < nextStickyView.measuredHeight) {
                val currentStickyView = adapter.getStickyView(container, firstVisibleItem)
                // Example: header from 0 to 100 and next row top 40 gives a translation of -60, so
                // the header's bottom meets the row at 40, and the next header is placed at 40.
                nextStickyView.translationY =
                    -(nextStickyView.bottom - top).toFloat()
                currentStickyView?.translationY = top.toFloat()

                if (container.getChildAt(1) != currentStickyView) {
                    container.removeView(currentStickyView)
                    container.addView(currentStickyView)
                }
            } else {
                // Dropping the next header's cache means it is rebuilt when the rows meet again.
                adapter.resetCurrentSticky()
                adapter.resetCurrentStickyView()
                nextStickyView.translationY = 0F

                // Leaves exactly one child, the pinned header.
                if (container.getChildAt(0) != nextStickyView || container.childCount > 1) {
                    container.removeAllViews()
                    container.addView(nextStickyView)
                }
            }

            if (container.indexOfChild(nextStickyView) != -1) {
                nextStickyView.requestLayout()
            }
        }
    }

    /**
     * The current pair caches the view from getStickyView, and the next pair caches the pinned
     * view from getNextStickyView.
     */
    private var currentStickyItem: T? = null
    private var currentStickyView: WeakReference<View>? = null

    private var nextStickyItem: T? = null
    private var nextStickyView: WeakReference<View>? = null

    private fun resetCurrentSticky() {
        currentStickyItem = null
    }

    private fun resetCurrentStickyView() {
        currentStickyView = null
    }

    private fun findFirstIndexAfter(position: Int): Int {
        // Example: with sticky rows at 0, 5 and 9, position 3 gives 5 and position 9 gives -1.
        return indexedStickyItems.firstOrNull { it.index > position }?.index ?: -1
    }

    // View of the sticky item that follows the given position, reused while the item is unchanged
    private fun getStickyView(
        container: ViewGroup,
        position: Int
    ): View? {
        // A null item counts as no sticky item and clears the cache.
        val (index, item) = indexedStickyItems.firstOrNull { it.index > position }?.takeIf { it.value != null } ?: run {
            currentStickyItem = null
            currentStickyView = null
            return null
        }

        // Reusing the same view keeps its translation between scrolls; a new view is made only
        // when the item is not equal or the weak reference was cleared.
        return if (currentStickyItem != item || currentStickyView?.get() == null) {
            currentStickyItem = item
            val stickyView = onCreateViewHolder(container, getItemViewType(index)).also {
                onBindViewHolder(it, index)
            }
            currentStickyView = WeakReference(stickyView.itemView)
            stickyView.itemView
        } else {
            currentStickyView?.get()
        }
    }

    // View of the last sticky item at or before the given position, reused while the item is unchanged
    private fun getNextStickyView(
        container: ViewGroup,
        position: Int
    ): View? {

        // Searches from the end. Example: with sticky rows at 0, 5 and 9, position 7 gives 5 and
        // position -1 gives nothing.
        val (index, item) = indexedStickyItems.reversed().firstOrNull { it.index <= position }?.takeIf { it.value != null } ?: run {
            nextStickyItem = null
            nextStickyView = null
            return null
        }

        return if (nextStickyItem != item || nextStickyView?.get() == null) {
            nextStickyItem = item
            val stickyView = onCreateViewHolder(container, getItemViewType(index)).also {
                onBindViewHolder(it, index)
            }
            nextStickyView = WeakReference(stickyView.itemView)
            stickyView.itemView
        } else {
            nextStickyView?.get()
        }
    }
}
