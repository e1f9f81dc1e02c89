package o

import androidx.compose.ui.geometry.Offset
import androidx.core.view.ViewCompat

/**
 * Nested scroll axes of a scroll offset: horizontal when it moves on x, vertical when it moves on y.
 */
internal fun scrollAxes(offset: Offset): Int {
    var axes = ViewCompat.SCROLL_AXIS_NONE
    if (offset.x != 0f) {
        axes = axes or ViewCompat.SCROLL_AXIS_HORIZONTAL
    }
    if (offset.y != 0f) {
        axes = axes or ViewCompat.SCROLL_AXIS_VERTICAL
    }
    return axes
}

/**
 * Turns what the view parent consumed (view pixels, sign opposite to compose offsets) into a
 * compose offset that never exceeds what was available on either axis.
 */
internal fun toConsumedOffset(consumed: IntArray, available: Offset): Offset {
    val x = -consumed[0].toFloat()
    val y = -consumed[1].toFloat()
    val consumedX = if (available.x >= 0f) x.coerceAtMost(available.x) else x.coerceAtLeast(available.x)
    val consumedY = if (available.y >= 0f) y.coerceAtMost(available.y) else y.coerceAtLeast(available.y)
    return Offset(consumedX, consumedY)
}
