/*
 * Builds a pointer-input modifier that lets Compose scrollable content sit inside a View parent
 * that intercepts touches. On press it blocks parent interception and records the down point. On
 * each move it measures the distance from that point against the touch slop, then either frees the
 * parent or, if the ScrollableState can scroll, keeps it blocked. Events are read in the Initial
 * pass and never consumed, so child handlers still get them.
 */
package o

import android.view.ViewConfiguration
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalView
import kotlin.math.abs

class CompatibleWithViewPageFactory(private val state: ScrollableState) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val viewPager = LocalView.current
        // The slop comes from the hosting view's context in pixels, the same units as pointer
        // positions.
        val touchSlop = ViewConfiguration.get(viewPager.context).scaledTouchSlop
        var mLastOnX: Float = 0f
        var mLastOnY: Float = 0f
        return modifier.then(Modifier.pointerInput(true) {
            awaitEachGesture {
                while (true) {
                    val event = awaitPointerEvent(PointerEventPass.Initial)
                    if (event.type == PointerEventType.Press) {
                        viewPager.parent.requestDisallowInterceptTouchEvent(true)
                        val change = event.changes.firstOrNull()
                        if (change != null) {
                            mLastOnX = change.position.x
                            mLastOnY = change.position.y
                        }
                    } else if (event.type == PointerEventType.Move) {
                        val change = event.changes.firstOrNull()
                        if (change != null) {
                            val lastX = change.previousPosition.x
                            val lastY = change.previousPosition.y
                            // Horizontal travel is halved, so it must be twice the vertical travel
                            // to win. With a slop of 8, dx 20 and dy 9 give xDistance 10 and
                            // yDistance 9, so the else branch runs.
                            val xDistance = abs(lastX - mLastOnX) * 0.5F
                            val yDistance = abs(lastY - mLastOnY) * 1F
                            if (xDistance > touchSlop || yDistance > touchSlop) {
                                if (yDistance > xDistance) {
                                    // 让ViewPager可以滑动
                                    viewPager.parent.requestDisallowInterceptTouchEvent(false)
                                } else {
                                    // 当前内容可以滚动时，阻止父布局拦截事件
                                    if (state.canScrollBackward || state.canScrollForward) {
                                        viewPager.parent.requestDisallowInterceptTouchEvent(true)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })
    }
}
