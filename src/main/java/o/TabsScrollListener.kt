/*
 * Forwards scroll events of a RecyclerView to a TabsComponent: the idle state triggers
 * onScrollIdle, and each scroll callback enables scrolling only when the vertical delta is zero.
 */
package o

import androidx.recyclerview.widget.RecyclerView

class TabsScrollListener internal constructor(
    private val component: TabsComponent
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            component.onScrollIdle()
        }
    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        // For example, dy = 12 passes false, while a purely horizontal move (dx = 5, dy = 0)
        // passes true.
        component.setScrollEnabled(dy == 0)
    }
}
