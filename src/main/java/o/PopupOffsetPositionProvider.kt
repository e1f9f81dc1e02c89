/*
 * Places a popup next to an anchor by trying candidate x and y positions in a fixed order and
 * taking the first that keeps the popup inside the window, with a vertical margin at the top and
 * bottom. The chosen rectangle is passed to onPositionCalculated before the offset is returned.
 * equals and hashCode use offset, density and the callback, so a provider rebuilt from the same
 * values compares equal.
 */
package o

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider
import kotlin.math.max

class PopupOffsetPositionProvider(
    val offset: DpOffset,
    val density: Density,
    val onPositionCalculated: (anchorBounds: IntRect, menuBounds: IntRect) -> Unit
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // At density 2, the 48 dp margin becomes 96 px.
        val verticalMargin = with(density) { PopupVerticalMargin.roundToPx() }
        // Horizontal offset should be applied for the direction of layout
        val offsetX = with(density) { offset.x.roundToPx() * if (layoutDirection == LayoutDirection.Ltr) 1 else -1 }
        val offsetY = with(density) { offset.y.roundToPx() }

        // Order of priority is important here
        val tryOffsets = if (layoutDirection == LayoutDirection.Ltr) {
            // For a 1000 px window, a 300 px popup and an anchor at 800..900, the first candidate
            // 800 overflows, so the second, 600, is chosen.
            sequenceOf(
                anchorBounds.left + offsetX,
                anchorBounds.right - popupContentSize.width + offsetX,
                if (anchorBounds.left < 0) 0 else windowSize.width - popupContentSize.width
            )
        } else {
            sequenceOf(
                anchorBounds.right - popupContentSize.width + offsetX,
                anchorBounds.left + offsetX,
                if (anchorBounds.right <= windowSize.width) 0 else windowSize.width - popupContentSize.width
            )
        }

        // Try to position it inside the bounds
        val leftPosition =
            tryOffsets.firstOrNull {
                // The whole width must fit within 0..windowSize.width; if no candidate fits, the
                // right-aligned position is used even if it overflows.
                it >= 0 && (it + popupContentSize.width <= windowSize.width)
            } ?: (anchorBounds.right - popupContentSize.width + offsetX)

        val bottom = anchorBounds.bottom + offsetY
        val top = anchorBounds.top - popupContentSize.height + offsetY
        // This centres the popup on the anchor's top edge.
        val fromCenter = anchorBounds.top + (- popupContentSize.height/2) + offsetY
        // The below-anchor candidate is raised to at least the margin, and the last candidate sits
        // the margin above the window bottom.
        val tryOffsetsY = sequenceOf(
            max(bottom, verticalMargin),
            top,
            fromCenter,
            windowSize.height - popupContentSize.height - verticalMargin
        )

        // Try to position it inside the bounds
        val topPosition =
            tryOffsetsY.firstOrNull {
                // With window 2000, margin 96, popup 500 and anchor 1600..1700, bottom 1700
                // overflows 1904 and top 1100 fits. If nothing fits, top is used.
                it >= verticalMargin && (it + popupContentSize.height <= windowSize.height - verticalMargin)
            } ?: top

        // Both rectangles are in window pixels.
        onPositionCalculated(
            anchorBounds,
            IntRect(
                leftPosition,
                topPosition,
                leftPosition + popupContentSize.width,
                topPosition + popupContentSize.height
            )
        )

        return IntOffset(leftPosition, topPosition)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PopupOffsetPositionProvider) return false
        if (offset != other.offset) return false
        if (density != other.density) return false
        // A Kotlin lambda's equals is object identity, so a new lambda instance makes the
        // providers unequal.
        if (onPositionCalculated != other.onPositionCalculated) return false
        return true
    }

    override fun hashCode(): Int {
        // This combines the same three fields as equals, so equal providers hash equally.
        var result = offset.hashCode()
        result = 31 * result + density.hashCode()
        result = 31 * result + onPositionCalculated.hashCode()
        return result
    }

    override fun toString(): String {
        return "u1(" +
                "BuiltInFictitiousFunctionClassFactory=${offset}, " +
                "findIgnoreUnknownProperties=${density}, " +
                "isValidPerfMetric=${onPositionCalculated})"
    }
}

/** The space kept free above and below the popup, so it never touches the window's edges. */
internal val PopupVerticalMargin = 48.dp
