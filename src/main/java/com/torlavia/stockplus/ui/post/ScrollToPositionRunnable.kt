/*
 * Runnable that scrolls the activity's recycler view to a stored position and does nothing when
 * that position is null.
 */
package com.torlavia.stockplus.ui.post

class ScrollToPositionRunnable(
    private val position: Int?,
    private val activity: PostDetailActivity
) : Runnable {
    override fun run() {
        position?.let { pos ->
            PostDetailActivity.binding(activity).recyclerView.scrollToPosition(pos)
        }
    }
}
