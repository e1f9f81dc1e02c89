/*
 * A ViewPager that ignores touch on one chosen page: when setPagingDisableIndex names the current
 * item, both touch interception and touch handling return false, so swiping away from that page
 * does nothing.
 */
package app

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class LockableViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ViewPager(context, attrs) {

    /**
     * The value -1004 means that no page is locked, and passing -1004 to setPagingDisableIndex
     * turns locking off again.
     */
    private var pagingDisableIndex = -1004
    private val isPagingEnabled = true

    fun setPagingDisableIndex(index: Int) {
        pagingDisableIndex = index
    }

    /**
     * Returning false before super sees the event stops dragging, so with the index at 2 a swipe
     * on page 2 is ignored while one on page 1 still scrolls.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (pagingDisableIndex != -1004 && pagingDisableIndex == currentItem) {
            false
        } else {
            if (isPagingEnabled) {
                super.onTouchEvent(ev)
            } else {
                false
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (pagingDisableIndex != -1004 && pagingDisableIndex == currentItem) {
            false
        } else {
            if (isPagingEnabled) {
                super.onInterceptTouchEvent(ev)
            } else {
                false
            }
        }
    }
}
