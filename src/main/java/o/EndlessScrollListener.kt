package o

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Endless scroll listener
 *
 */
class EndlessScrollListener(
        private val threshold: Int = 5,
        @JvmField val onLoadMore: () -> Unit
) : RecyclerView.OnScrollListener() {

    /**
     * Set once a load fires; the caller must reset it to false or no further loads happen.
     */
    @JvmField
    var triggered = false

    @JvmField
    var enabled = true

    /** [triggered] under the name the paging screens use: a page is loading. */
    var isLoading: Boolean
        get() = triggered
        set(value) {
            triggered = value
        }

    /** [enabled] under the name the paging screens use: more pages may follow. */
    var hasMoreItem: Boolean
        get() = enabled
        set(value) {
            enabled = value
        }

    /**
     * Assumes a LinearLayoutManager; any other layout manager throws ClassCastException on the
     * cast.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (!enabled) {
            return
        }

        if (triggered) {
            return
        }

        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        val visibleItemCount = linearLayoutManager.childCount
        val totalItemCount = linearLayoutManager.itemCount
        val firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()

        // Skips lists that fit on screen. Example: 10 visible, first 36, total 50, threshold 5
        // gives 46 >= 45, so it loads.
        if (visibleItemCount < totalItemCount && visibleItemCount + firstVisibleItem >= totalItemCount - threshold) {
            // Load only once until triggered is reset
            triggered = true
            onLoadMore()
        }
    }
}
