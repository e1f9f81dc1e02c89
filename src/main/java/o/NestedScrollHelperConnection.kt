/*
 * Connects Compose nested scrolling to the View nested-scrolling system through a
 * NestedScrollingChildHelper attached to the given view. Each pre- and post-scroll starts a nested
 * scroll and sends whole-pixel, sign-flipped deltas to the view's nested-scrolling parent. It then
 * turns the parent's consumed amounts back into an Offset through toConsumedOffset. Drag input
 * maps to TYPE_TOUCH and every other source maps to TYPE_NON_TOUCH. The fling callbacks dispatch
 * to the parent and then stop any active touch and non-touch nested scroll.
 */
package o

import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat
import kotlin.math.ceil
import kotlin.math.floor

abstract class NestedScrollHelperConnection(view: View) : NestedScrollConnection {
    private val nestedScrollChildHelper = NestedScrollingChildHelper(view).apply { isNestedScrollingEnabled = true }
    /**
     * A scratch array shared by both scroll callbacks; it is zeroed before each dispatch so the
     * previous call's values never leak into the result.
     */
    private val consumedScroll = IntArray(2)

    init {
        ViewCompat.setNestedScrollingEnabled(view, true)
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // If no nested-scrolling parent accepts the scroll, nothing is dispatched and Offset.Zero
        // reports that nothing was consumed.
        if (nestedScrollChildHelper.startNestedScroll(scrollAxes(available), if (source == NestedScrollSource.Drag) ViewCompat.TYPE_TOUCH else ViewCompat.TYPE_NON_TOUCH)) {
            consumedScroll.fill(0)
            // Deltas are rounded away from zero and their sign is flipped
            nestedScrollChildHelper.dispatchNestedPreScroll(
                -(if (available.x >= 0f) ceil(available.x) else floor(available.x)).toInt(),
                -(if (available.y >= 0f) ceil(available.y) else floor(available.y)).toInt(),
                consumedScroll,
                null,
                if (source == NestedScrollSource.Drag) ViewCompat.TYPE_TOUCH else ViewCompat.TYPE_NON_TOUCH
            )
            return toConsumedOffset(consumedScroll, available)
        }
        return Offset.Zero
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (nestedScrollChildHelper.startNestedScroll(
                scrollAxes(available),
                if (source == NestedScrollSource.Drag) ViewCompat.TYPE_TOUCH else ViewCompat.TYPE_NON_TOUCH
            )
        ) {
            consumedScroll.fill(0)
            // Reports both the consumed and the unconsumed deltas; this overload writes into
            // consumedScroll what the parent took of the unconsumed part.
            nestedScrollChildHelper.dispatchNestedScroll(
                -(if (consumed.x >= 0f) ceil(consumed.x) else floor(consumed.x)).toInt(),
                -(if (consumed.y >= 0f) ceil(consumed.y) else floor(consumed.y)).toInt(),
                -(if (available.x >= 0f) ceil(available.x) else floor(available.x)).toInt(),
                -(if (available.y >= 0f) ceil(available.y) else floor(available.y)).toInt(),
                null,
                if (source == NestedScrollSource.Drag) ViewCompat.TYPE_TOUCH else ViewCompat.TYPE_NON_TOUCH,
                consumedScroll
            )
            return toConsumedOffset(consumedScroll, available)
        }
        return Offset.Zero
    }

    /**
     * Each input type is stopped only if a parent is currently active for it.
     */
    private fun stopNestedScrolling() {
        if (nestedScrollChildHelper.hasNestedScrollingParent(ViewCompat.TYPE_TOUCH)) {
            nestedScrollChildHelper.stopNestedScroll(ViewCompat.TYPE_TOUCH)
        }
        if (nestedScrollChildHelper.hasNestedScrollingParent(ViewCompat.TYPE_NON_TOUCH)) {
            nestedScrollChildHelper.stopNestedScroll(ViewCompat.TYPE_NON_TOUCH)
        }
    }

    /**
     * The velocity is negated like the scroll deltas, and the child is reported as having consumed
     * the fling. The full available velocity counts as consumed only when the parent handles the
     * fling; otherwise Velocity.Zero is returned.
     */
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity = (if (!nestedScrollChildHelper.dispatchNestedFling(-1F * available.x, -1F * available.y, true)) Velocity.Zero else available).also {
        stopNestedScrolling()
    }

    /**
     * If the parent takes the pre-fling, all of the available velocity is reported as consumed;
     * nested scrolling is stopped in either case.
     */
    override suspend fun onPreFling(available: Velocity): Velocity = (if (!nestedScrollChildHelper.dispatchNestedPreFling(-1F * available.x, -1F * available.y)) Velocity.Zero else available).also {
        stopNestedScrolling()
    }
}
