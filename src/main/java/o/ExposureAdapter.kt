package o

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter one of whose row kinds stays exposed: once such a row (a tab row, say) scrolls
 * past the top of the list, a copy of it is pinned over the list until the row comes back.
 */
interface ExposureAdapter {
    /** True for the view type of the row that stays exposed. */
    fun isExposedViewType(viewType: Int): Boolean

    /**
     * Pins the exposed row at the top of [container] (the frame around the list) while the list
     * is scrolled past it. The pinned copy is a holder of the adapter's own, so it is bound and
     * clicked like the row itself.
     */
    class ExposureScrollListener<VH : RecyclerView.ViewHolder, A>(
        private val container: ViewGroup,
        private val layoutManager: LinearLayoutManager,
        private val adapter: A,
    ) : RecyclerView.OnScrollListener() where A : RecyclerView.Adapter<VH>, A : ExposureAdapter {

        private var pinned: VH? = null

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val first = layoutManager.findFirstVisibleItemPosition()
            val exposedPosition = (0 until adapter.itemCount).firstOrNull {
                adapter.isExposedViewType(adapter.getItemViewType(it))
            }
            if (first == RecyclerView.NO_POSITION || exposedPosition == null || first <= exposedPosition) {
                unpin()
                return
            }
            val holder = pinned ?: adapter.createViewHolder(container, adapter.getItemViewType(exposedPosition)).also {
                container.addView(
                    it.itemView,
                    FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.TOP,
                    ),
                )
                pinned = it
            }
            // Bound on every scroll, so the pinned copy shows the row's current state.
            adapter.bindViewHolder(holder, exposedPosition)
        }

        private fun unpin() {
            pinned?.let { container.removeView(it.itemView) }
            pinned = null
        }
    }
}
