package o

import android.graphics.PointF
import android.graphics.RectF
import kotlin.math.max
import kotlin.math.min

class RectResizer(
    private val anchor: Anchor,
    config: ResizeConfig,
    touchX: Float,
    touchY: Float,
) {
    /**
     * Starts as touch-to-edge distance, then grows or shrinks while a drag passes 0, fixedEdge or
     * the bounding box.
     */
    val pointOffset = PointF(0f, 0f)
    /**
     * Minimum width is the larger of the two limits and maximum width is the smaller, so both
     * bounds still hold after ratio conversion. For example, minWidthDp 50, minHeightDp 60 and
     * ratio 2 give max(50, 30) = 50.
     */
    private val minWidth: Float = config.minWidthDp.coerceAtLeast(config.minHeightDp / config.aspectRatio)
    private val minHeight: Float = config.minHeightPx.coerceAtLeast(config.minWidthPx / config.density)
    private val maxWidth: Float = config.maxWidthDp.coerceAtMost(config.maxHeightDp / config.aspectRatio)
    private val maxHeight: Float = config.maxHeightPx.coerceAtMost(config.maxWidthPx / config.density)

    /** 리사이즈 시 사용되는 기준 (영역의 꼭짓점 또는 중심)을 나타내는 열거형 */
    enum class Anchor {
        TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, LEFT, TOP, RIGHT, BOTTOM, CENTER,
    }

    /** 기준 영역(`sourceRect`)과 터치 좌표를 기반으로 초기 리사이즈 설정 */
    init {
        // The working rect is reset from sourceRect so later offsets and clamps start from the
        // untouched area.
        config.rect.set(config.sourceRect)
        // The touch point plus this offset equals the anchored edge or centre at drag start. For
        // example, LEFT with left 100 and touchX 110 gives -10. TOP and BOTTOM leave x at 0.
        val offsetX: Float = when (anchor) {
            Anchor.TOP_LEFT, Anchor.BOTTOM_LEFT, Anchor.LEFT -> config.rect.left - touchX
            Anchor.TOP_RIGHT, Anchor.BOTTOM_RIGHT, Anchor.RIGHT -> config.rect.right - touchX
            Anchor.CENTER -> config.rect.centerX() - touchX
            else -> 0f
        }
        val offsetY: Float = when (anchor) {
            Anchor.TOP_LEFT, Anchor.TOP_RIGHT, Anchor.TOP -> config.rect.top - touchY
            Anchor.BOTTOM_LEFT, Anchor.BOTTOM_RIGHT, Anchor.BOTTOM -> config.rect.bottom - touchY
            Anchor.CENTER -> config.rect.centerY() - touchY
            else -> 0f
        }
        pointOffset.x = offsetX
        pointOffset.y = offsetY
    }

    companion object {
        /**
         * Shifts without resizing. Padding only triggers the shift, and the rect lands flush on
         * the bound. Right and bottom run last, so an oversized rect ends flush there.
         */
        internal fun keepInside(rect: RectF, bounds: RectF, paddingDp: Float) {
            if (rect.left < bounds.left + paddingDp) {
                rect.offset(bounds.left - rect.left, 0f)
            }
            if (rect.top < bounds.top + paddingDp) {
                rect.offset(0f, bounds.top - rect.top)
            }
            if (rect.right > bounds.right - paddingDp) {
                rect.offset(bounds.right - rect.right, 0f)
            }
            if (rect.bottom > bounds.bottom - paddingDp) {
                rect.offset(0f, bounds.bottom - rect.bottom)
            }
        }

        /**
         * Computes the aspect ratio of the given rectangle.
         *
         * @param left Left coordinate.
         * @param top Top coordinate.
         * @param right Right coordinate.
         * @param bottom Bottom coordinate.
         * @return The aspect ratio of the rectangle.
         */
        fun ratio(
            left: Float,
            top: Float,
            right: Float,
            bottom: Float,
        ): Float {
            // Width over height. Zero height yields Infinity, or NaN when the width is also zero.
            return (right - left) / (bottom - top)
        }

        /**
         * Adjusts the left edge of the rectangle to maintain a specified aspect ratio.
         *
         * @param rect   The rectangle to adjust.
         * @param ratio  The aspect ratio to maintain.
         */
        internal fun adjustLeftByRatio(rect: RectF, ratio: Float) {
            // Keeps right fixed, so width equals height * ratio. Height 50 and ratio 2 put left at
            // right - 100.
            rect.left = rect.right - rect.height() * ratio
        }

        /**
         * Adjusts the top edge of the rectangle to maintain a specified aspect ratio.
         *
         * @param rect   The rectangle to adjust.
         * @param ratio  The aspect ratio to maintain.
         */
        internal fun adjustTopByRatio(rect: RectF, ratio: Float) {
            // Keeps bottom fixed, so height equals width / ratio.
            rect.top = rect.bottom - rect.width() / ratio
        }

        /**
         * Adjusts the right edge of the rectangle to maintain a specified aspect ratio.
         *
         * @param rect   The rectangle to adjust.
         * @param ratio  The aspect ratio to maintain.
         */
        internal fun adjustRightByRatio(rect: RectF, ratio: Float) {
            rect.right = rect.left + rect.height() * ratio
        }

        /**
         * Adjusts the bottom edge of the rectangle to maintain a specified aspect ratio.
         *
         * @param rect   The rectangle to adjust.
         * @param ratio  The aspect ratio to maintain.
         */
        internal fun adjustBottomByRatio(rect: RectF, ratio: Float) {
            rect.bottom = rect.top + rect.width() / ratio
        }

        /**
         * Adjusts the rectangle to fit within the specified constraints by horizontally centering it.
         *
         * @param rect    The rectangle to adjust.
         * @param constraint  The constraint rectangle to fit within.
         * @param ratio     The aspect ratio to maintain.
         */
        internal fun fitHorizontally(rect: RectF, constraint: RectF, ratio: Float) {
            // Insetting by half the surplus on each side keeps the centre. Width 200, height 50
            // and ratio 2 inset 50 per side, giving 100. The rect is then shifted, not shrunk,
            // into the constraint.
            rect.inset((rect.width() - rect.height() * ratio) / 2f, 0f)
            if (rect.left < constraint.left) {
                rect.offset(constraint.left - rect.left, 0f)
            }
            if (rect.right > constraint.right) {
                rect.offset(constraint.right - rect.right, 0f)
            }
        }

        /**
         * Adjusts the rectangle to fit within the specified constraints by vertically centering it.
         *
         * @param rect    The rectangle to adjust.
         * @param constraint  The constraint rectangle to fit within.
         * @param ratio     The aspect ratio to maintain.
         */
        internal fun fitVertically(rect: RectF, constraint: RectF, ratio: Float) {
            // Vertical twin of fitHorizontally; a negative inset makes the rect taller.
            rect.inset(0f, (rect.height() - rect.width() / ratio) / 2f)
            if (rect.top < constraint.top) {
                rect.offset(0f, constraint.top - rect.top)
            }
            if (rect.bottom > constraint.bottom) {
                rect.offset(0f, constraint.bottom - rect.bottom)
            }
        }
    }

    /**
     * Adjusts the left edge of the rectangle based on the given parameters.
     *
     * @param rect         The rectangle to adjust.
     * @param x            The x-coordinate to adjust the left edge to.
     * @param boundingBox  The bounding box to keep the rectangle inside.
     * @param margin       The margin to apply to the adjustments.
     * @param ratio        The aspect ratio to maintain when resizing.
     * @param top  Whether to check if the top edge is moving up.
     * @param bottom  Whether to check if the bottom edge is moving down while top edge is not moving.
     */
    internal fun resizeLeft(
        rect: RectF, x: Float, boundingBox: RectF, margin: Float, ratio: Float,
        top: Boolean, bottom: Boolean,
    ) {
        var newLeft = x
        if (newLeft < 0) {
            // A drag past 0 is damped: x = -21 becomes -20, and pointOffset.x grows by about 18.18
            // so the edge trails the finger.
            newLeft /= 1.05f
            pointOffset.x -= newLeft / 1.1f
        }
        if (newLeft < boundingBox.left) {
            // Past the bounding box, the offset also grows by half the overshoot.
            pointOffset.x -= (newLeft - boundingBox.left) / 2f
        }
        if (newLeft - boundingBox.left < margin) {
            newLeft = boundingBox.left
        }
        if (rect.right - newLeft < minWidth) {
            newLeft = rect.right - minWidth
        }
        if (rect.right - newLeft > maxWidth) {
            newLeft = rect.right - maxWidth
        }
        // The snap repeats because the min/max clamps above can pull the edge back within the
        // margin of the bound.
        if (newLeft - boundingBox.left < margin) {
            newLeft = boundingBox.left
        }
        // A ratio of 0 or below means free resizing. Otherwise the other dimension follows this
        // edge and is checked against its own limits.
        if (ratio > 0) {
            var newHeight = (rect.right - newLeft) / ratio
            if (newHeight < minHeight) {
                // Clamping to boundingBox.left keeps the ratio-driven widening inside the box,
                // even if that leaves the height below minHeight.
                newLeft = max(boundingBox.left, rect.right - minHeight * ratio)
                newHeight = (rect.right - newLeft) / ratio
            }
            if (newHeight > maxHeight) {
                newLeft = max(boundingBox.left, rect.right - maxHeight * ratio)
                newHeight = (rect.right - newLeft) / ratio
            }
            // With both flags set, width is capped so height * ratio never exceeds the box height.
            if (top && bottom) {
                newLeft =
                    max(newLeft, max(boundingBox.left, rect.right - boundingBox.height() * ratio))
            } else {
                // Only top: the rectangle grows upward from its fixed bottom, so the usable height
                // is bottom minus box top.
                if (top && rect.bottom - newHeight < boundingBox.top) {
                    newLeft = max(boundingBox.left, rect.right - (rect.bottom - boundingBox.top) * ratio)
                    newHeight = (rect.right - newLeft) / ratio
                }
                // Only bottom: growth is downward from the fixed top. The max keeps any narrower
                // result already chosen.
                if (bottom && rect.top + newHeight > boundingBox.bottom) {
                    newLeft = max(newLeft, max(boundingBox.left, rect.right - (boundingBox.bottom - rect.top) * ratio))
                }
            }
        }
        // Only the left edge is written; the caller must move top or bottom to match the ratio.
        rect.left = newLeft
    }

    /**
     * Adjusts the right edge of the rectangle based on the given parameters.
     *
     * @param rect         The rectangle to adjust.
     * @param x            The x-coordinate to adjust the right edge to.
     * @param boundingBox  The bounding box to keep the rectangle inside.
     * @param fixedEdge    Edge beyond which the movement is damped.
     * @param margin       The margin to apply to the adjustments.
     * @param ratio        The aspect ratio to maintain when resizing.
     * @param top  Whether to check if the top edge is moving up.
     * @param bottom  Whether to check if the bottom edge is moving down while top edge is not moving.
     */
    internal fun resizeRight(
        rect: RectF,
        x: Float,
        boundingBox: RectF,
        fixedEdge: Int,
        margin: Float,
        ratio: Float,
        top: Boolean,
        bottom: Boolean,
    ) {
        var newRight = x
        if (newRight > fixedEdge) {
            // Mirrors resizeLeft, damping past fixedEdge instead of 0. For example, fixedEdge 1000
            // and x 1021 give 1020, and pointOffset.x drops by about 18.18.
            newRight = fixedEdge + (newRight - fixedEdge) / 1.05f
            pointOffset.x -= (newRight - fixedEdge) / 1.1f
        }
        if (newRight > boundingBox.right) {
            pointOffset.x -= (newRight - boundingBox.right) / 2f
        }
        if (boundingBox.right - newRight < margin) {
            newRight = boundingBox.right
        }
        if (newRight - rect.left < minWidth) {
            newRight = rect.left + minWidth
        }
        if (newRight - rect.left > maxWidth) {
            newRight = rect.left + maxWidth
        }
        // Repeated because the width clamps can move the edge back within the margin.
        if (boundingBox.right - newRight < margin) {
            newRight = boundingBox.right
        }
        if (ratio > 0) {
            var newHeight = (newRight - rect.left) / ratio
            if (newHeight < minHeight) {
                newRight = min(boundingBox.right, rect.left + minHeight * ratio)
                newHeight = (newRight - rect.left) / ratio
            }
            if (newHeight > maxHeight) {
                newRight = min(boundingBox.right, rect.left + maxHeight * ratio)
                newHeight = (newRight - rect.left) / ratio
            }
            if (top && bottom) {
                newRight =
                    min(newRight, min(boundingBox.right, rect.left + boundingBox.height() * ratio))
            } else {
                if (top && rect.bottom - newHeight < boundingBox.top) {
                    newRight = min(
                        boundingBox.right, rect.left + (rect.bottom - boundingBox.top) * ratio)
                    newHeight = (newRight - rect.left) / ratio
                }
                if (bottom && rect.top + newHeight > boundingBox.bottom) {
                    newRight = min(newRight, min(boundingBox.right, rect.left + (boundingBox.bottom - rect.top) * ratio))
                }
            }
        }
        rect.right = newRight
    }

    /**
     * Adjusts the top edge of the rectangle based on the given parameters.
     *
     * @param rect         The rectangle to adjust.
     * @param y            The y-coordinate to adjust the top edge to.
     * @param boundingBox  The bounding box to keep the rectangle inside.
     * @param margin       The margin to apply to the adjustments.
     * @param ratio        The aspect ratio to maintain when resizing.
     * @param left  Whether to check if the left edge is moving left.
     * @param right  Whether to check if the right edge is moving right while left edge is not moving.
     */
    internal fun resizeTop(
        rect: RectF,
        y: Float,
        boundingBox: RectF,
        margin: Float,
        ratio: Float,
        left: Boolean,
        right: Boolean,
    ) {
        // Same order as resizeLeft on the y axis; ratio turns height into width by multiplying.
        // Bottom 500, top 400 and ratio 1.5 give width 150.
        var newTop = y
        if (newTop < 0) {
            newTop /= 1.05f
            pointOffset.y -= newTop / 1.1f
        }
        if (newTop < boundingBox.top) {
            pointOffset.y -= (newTop - boundingBox.top) / 2f
        }
        if (newTop - boundingBox.top < margin) {
            newTop = boundingBox.top
        }
        if (rect.bottom - newTop < minHeight) {
            newTop = rect.bottom - minHeight
        }
        if (rect.bottom - newTop > maxHeight) {
            newTop = rect.bottom - maxHeight
        }
        if (newTop - boundingBox.top < margin) {
            newTop = boundingBox.top
        }
        if (ratio > 0) {
            var newWidth = (rect.bottom - newTop) * ratio
            if (newWidth < minWidth) {
                newTop = max(boundingBox.top, rect.bottom - minWidth / ratio)
                newWidth = (rect.bottom - newTop) * ratio
            }
            if (newWidth > maxWidth) {
                newTop = max(boundingBox.top, rect.bottom - maxWidth / ratio)
                newWidth = (rect.bottom - newTop) * ratio
            }
            // With both flags set, height is capped so the width fits the box width.
            if (left && right) {
                newTop =
                    max(newTop, max(boundingBox.top, rect.bottom - boundingBox.width() / ratio))
            } else {
                if (left && rect.right - newWidth < boundingBox.left) {
                    newTop = max(boundingBox.top, rect.bottom - (rect.right - boundingBox.left) / ratio)
                    newWidth = (rect.bottom - newTop) * ratio
                }
                if (right && rect.left + newWidth > boundingBox.right) {
                    newTop = max(newTop, max(boundingBox.top, rect.bottom - (boundingBox.right - rect.left) / ratio))
                }
            }
        }
        // Only top is written; the left and right edges are left to the caller.
        rect.top = newTop
    }

    /**
     * Adjusts the bottom edge of the rectangle based on the given parameters.
     *
     * @param rect         The rectangle to adjust.
     * @param y            The y-coordinate to adjust the bottom edge to.
     * @param boundingBox  The bounding box to keep the rectangle inside.
     * @param fixedEdge    Edge beyond which the movement is damped.
     * @param margin       The margin to apply to the adjustments.
     * @param ratio        The aspect ratio to maintain when resizing.
     * @param left  Whether to check if the left edge is moving left.
     * @param right  Whether to check if the right edge is moving right while left edge is not moving.
     */
    internal fun resizeBottom(
        rect: RectF,
        y: Float,
        boundingBox: RectF,
        fixedEdge: Int,
        margin: Float,
        ratio: Float,
        left: Boolean,
        right: Boolean,
    ) {
        var newBottom = y
        // Mirrors resizeRight vertically, damping beyond fixedEdge before the bound and margin
        // checks.
        if (newBottom > fixedEdge) {
            newBottom = fixedEdge + (newBottom - fixedEdge) / 1.05f
            pointOffset.y -= (newBottom - fixedEdge) / 1.1f
        }
        if (newBottom > boundingBox.bottom) {
            pointOffset.y -= (newBottom - boundingBox.bottom) / 2f
        }
        if (boundingBox.bottom - newBottom < margin) {
            newBottom = boundingBox.bottom
        }
        if (newBottom - rect.top < minHeight) {
            newBottom = rect.top + minHeight
        }
        if (newBottom - rect.top > maxHeight) {
            newBottom = rect.top + maxHeight
        }
        if (boundingBox.bottom - newBottom < margin) {
            newBottom = boundingBox.bottom
        }
        if (ratio > 0) {
            var newWidth = (newBottom - rect.top) * ratio
            if (newWidth < minWidth) {
                newBottom = min(boundingBox.bottom, rect.top + minWidth / ratio)
                newWidth = (newBottom - rect.top) * ratio
            }
            if (newWidth > maxWidth) {
                newBottom = min(boundingBox.bottom, rect.top + maxWidth / ratio)
                newWidth = (newBottom - rect.top) * ratio
            }
            if (left && right) {
                newBottom =
                    min(newBottom, min(boundingBox.bottom, rect.top + boundingBox.width() / ratio))
            } else {
                if (left && rect.right - newWidth < boundingBox.left) {
                    newBottom =
                        min(boundingBox.bottom, rect.top + (rect.right - boundingBox.left) / ratio)
                    newWidth = (newBottom - rect.top) * ratio
                }
                if (right && rect.left + newWidth > boundingBox.right) {
                    newBottom = min(
                        newBottom, min(boundingBox.bottom, rect.top + (boundingBox.right - rect.left) / ratio))
                }
            }
        }
        // Only bottom is written.
        rect.bottom = newBottom
    }
}
