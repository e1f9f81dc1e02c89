/*
 * Wraps a single scrollable child. While that child can still scroll either way along the chosen
 * axis, it stops ancestors from intercepting touches from the first press. Once a move passes the
 * scaled touch slop, a drag mostly across the child's axis goes back to the parent and one along
 * it stays with the child. Lifting the finger releases the parent. The axis and the slop
 * multiplier come from the two setters.
 */
package app

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs
import kotlin.math.sign

class NestedScrollInterceptLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(
    context, attrs
) {
    private var downX = 0f
    private var downY = 0f
    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var isVerticalScroll = false
    private var touchSlopMultiplier = 1f

    fun setTouchSlopMultiplier(multiplier: Float) {
        touchSlopMultiplier = multiplier
    }

    fun setVerticalScroll(verticalScroll: Boolean) {
        isVerticalScroll = verticalScroll
    }

    private fun canScroll(directionX: Float): Boolean {
        // The sign is flipped, so canScroll(-1f) asks about scrolling toward positive offsets
        // (right or down) and canScroll(1f) about negative ones. With no child, the answer is
        // false.
        val direction = -(sign(directionX)).toInt()
        return if (isVerticalScroll) {
            val child = if (childCount > 0) getChildAt(0) else null
            child?.canScrollVertically(direction) ?: false
        } else {
            val child = if (childCount > 0) getChildAt(0) else null
            child?.canScrollHorizontally(direction) ?: false
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (canScroll(-1f) || canScroll(1f)) {
            when {
                ev.action == MotionEvent.ACTION_DOWN -> {
                    downX = ev.x
                    downY = ev.y
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                ev.action == MotionEvent.ACTION_MOVE -> {
                    val dx = abs(ev.x - downX)
                    val dy = abs(ev.y - downY)

                    // Movement along the child's scroll axis counts half
                    val dxWeight = if (!isVerticalScroll) 0.5f else 1f
                    val dyWeight = if (isVerticalScroll) 0.5f else 1f

                    // With a slop of 8 px, a multiplier of 1 and a horizontal child, a 20 px
                    // sideways drag weighs 10 and passes, while a 6 px vertical drag weighs 6 and
                    // does not.
                    if (dx * dxWeight > touchSlop * touchSlopMultiplier ||
                        dy * dyWeight > touchSlop * touchSlopMultiplier
                    ) {
                        // A drag across the child's scroll axis goes back to the parent
                        if (!isVerticalScroll == (dy * dyWeight > dx * dxWeight)) {
                            parent.requestDisallowInterceptTouchEvent(false)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(true)
                        }
                    }
                }
                ev.action == MotionEvent.ACTION_UP -> {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        // The return value stays FrameLayout's default, so this layout never takes the gesture
        // itself; it only tells the parent whether it may intercept.
        return super.onInterceptTouchEvent(ev)
    }
}
