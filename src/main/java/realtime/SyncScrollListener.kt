/*
 * Passes each scroll delta from the watched RecyclerView on to every listed RecyclerView through
 * scrollBy, so they all move together.
 */
package realtime

import androidx.recyclerview.widget.RecyclerView

/**
 *  recyceler view 간 scroll sync
 */
class SyncScrollListener(
    private vararg val recyclerViews: RecyclerView
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        recyclerViews.forEach {
            it.scrollBy(dx, dy)
        }
    }
}
