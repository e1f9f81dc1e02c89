/*
 * Smooth-scrolls a list to the top, first jumping to item 20 when a linear list is further down,
 * which caps the animated distance.
 */
package o

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

object RecyclerScrollToTopHelper {
    @JvmStatic
    fun scrollToTop(view: RecyclerView) {
        (view.layoutManager as? LinearLayoutManager)?.apply {
            if (findFirstVisibleItemPosition() > 20) {
                view.scrollToPosition(20)
            }
        }
        view.smoothScrollToPosition(0)
    }
}
