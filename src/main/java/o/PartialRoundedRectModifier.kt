/*
 * Draws a filled, bordered background piece behind content, with its shape picked by a direction
 * value. The end pieces have two rounded corners on one side and an open side opposite. The center
 * pieces are a filled rectangle with two parallel border lines. Stroke width and radius are
 * converted to pixels per composition, and a single remembered Path is refilled by each path-based
 * branch on every draw, then filled and stroked.
 */
package o

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.toPath
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.Dp
import com.torlavia.stockplus.designsystem.compose.PartialRoundedRect

/**
 * Uses composed so that the remembered Path and the density reads belong to each call site, and
 * the pixel values are recomputed when the density changes. The radius should be at most half the
 * inner height for horizontal pieces, or half the inner width for vertical ones. Beyond that, the
 * straight side segment runs backwards and the two corners overlap.
 */
fun Modifier.partialRoundedRect(
    direction: PartialRoundedRect.Direction,
    strokeColor: Color,
    strokeWidth: Dp,
    backgroundColor: Color,
    radius: Dp
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        // Feeds only the layout inspector: debugInspectorInfo builds this block only when
        // inspector info is enabled, so these entries never affect drawing.
        name = "partialRoundedRect"
        properties["direction"] = direction
        properties["strokeColor"] = strokeColor
        properties["strokeWidth"] = strokeWidth
        properties["backgroundColor"] = backgroundColor
        properties["radius"] = radius
    },
    factory = {
        val pathRef: Path = remember { Path() }
        val strokeWidthPx: Float = with(LocalDensity.current) { strokeWidth.toPx() }
        val strokeHalfWidth: Float = strokeWidthPx / 2F
        val radiusPx: Float = with(LocalDensity.current) { radius.toPx() }
        drawBehind {
            when (direction) {
                // Left end piece: the path runs from the top-right leftwards, around both left
                // corners, and back to the bottom-right, leaving the right side without a border.
                PartialRoundedRect.Direction.HorizontalLeft -> {
                    PathBuilder().apply {
                        moveTo(size.width, strokeHalfWidth)
                        lineTo(radiusPx, strokeHalfWidth)
                        // With isPositiveArc false the arc sweeps counterclockwise on screen,
                        // turning from heading left to heading down, so the corner bulges outward.
                        arcTo(
                            horizontalEllipseRadius = radiusPx,
                            verticalEllipseRadius = radiusPx,
                            theta = 0F,
                            isMoreThanHalf = false,
                            isPositiveArc = false,
                            x1 = strokeHalfWidth,
                            y1 = radiusPx + strokeHalfWidth
                        )
                        lineTo(
                            strokeHalfWidth,
                            size.height - radiusPx - strokeHalfWidth
                        )
                        arcTo(
                            horizontalEllipseRadius = radiusPx,
                            verticalEllipseRadius = radiusPx,
                            theta = 0F,
                            isMoreThanHalf = false,
                            isPositiveArc = false,
                            x1 = radiusPx + strokeHalfWidth,
                            y1 = size.height - strokeHalfWidth
                        )
                        // The path is left open. Filling closes it with a straight right side,
                        // while the stroke draws only the three rounded sides.
                        lineTo(size.width, size.height - strokeHalfWidth)
                    }.nodes.toPath(pathRef)

                    // The fill is drawn first so the stroke, drawn second, paints over the fill's
                    // edge.
                    drawPath(
                        color = backgroundColor,
                        path = pathRef
                    )

                    // Square caps extend the two open ends at x = size.width by half a stroke
                    // width past the right edge.
                    drawPath(
                        color = strokeColor,
                        path = pathRef,
                        style = Stroke(
                            width = strokeWidthPx,
                            cap = StrokeCap.Square
                        )
                    )
                }
                // Middle piece: it has no corners, so the whole box is filled and only the top and
                // bottom borders are drawn. Each border is centered half a stroke width inside its
                // edge, so its outer side lies on the boundary.
                PartialRoundedRect.Direction.HorizontalCenter -> {
                    drawRect(backgroundColor)
                    drawLine(
                        color = strokeColor,
                        start = Offset(0f, strokeHalfWidth),
                        end = Offset(size.width, strokeHalfWidth),
                        strokeWidth = strokeWidthPx,
                        cap = StrokeCap.Square
                    )
                    drawLine(
                        color = strokeColor,
                        start = Offset(0f, size.height - strokeHalfWidth),
                        end = Offset(size.width, size.height - strokeHalfWidth),
                        strokeWidth = strokeWidthPx,
                        cap = StrokeCap.Square
                    )
                }
                // Right end piece, mirroring the left one: it rounds both right corners clockwise
                // (isPositiveArc true) and leaves the left side open. Example with width 100,
                // height 40, radiusPx 8 and strokeHalfWidth 2: (0,2) to (90,2), arc to (98,10),
                // down to (98,30), arc to (90,38), then to (0,38).
                PartialRoundedRect.Direction.HorizontalRight -> {
                    PathBuilder().apply {
                        moveTo(0F, strokeHalfWidth)
                        lineTo(
                            size.width - radiusPx - strokeHalfWidth,
                            strokeHalfWidth
                        )
                        arcTo(
                            horizontalEllipseRadius = radiusPx,
                            verticalEllipseRadius = radiusPx,
                            theta = 0F,
                            isMoreThanHalf = false,
                            isPositiveArc = true,
                            x1 = size.width - strokeHalfWidth,
                            y1 = radiusPx + strokeHalfWidth
                        )
                        lineTo(
                            size.width - strokeHalfWidth,
                            size.height - radiusPx - strokeHalfWidth
                        )
                        arcTo(
                            horizontalEllipseRadius = radiusPx,
                            verticalEllipseRadius = radiusPx,
                            theta = 0F,
                            isMoreThanHalf = false,
                            isPositiveArc = true,
                            x1 = size.width - radiusPx - strokeHalfWidth,
                            y1 = size.height - strokeHalfWidth
                        )
                        lineTo(0F, size.height - strokeHalfWidth)
                    }.nodes.toPath(pathRef)

                    drawPath(
                        color = backgroundColor,
                        path = pathRef
                    )

                    drawPath(
                        color = strokeColor,
                        path = pathRef,
                        style = Stroke(
                            width = strokeWidthPx,
                            cap = StrokeCap.Square
                        )
                    )
                }
                // Top end piece: it starts at the bottom of the left edge, rounds both top corners
                // clockwise, and ends at the bottom of the right edge, leaving the bottom open.
                PartialRoundedRect.Direction.VerticalTop -> {
                    PathBuilder().apply {
                        moveTo(strokeHalfWidth, size.height)
                        lineTo(strokeHalfWidth, radiusPx + strokeHalfWidth)
                        arcTo(
                            horizontalEllipseRadius = radiusPx,
                            verticalEllipseRadius = radiusPx,
                            theta = 0F,
                            isMoreThanHalf = false,
                            isPositiveArc = true,
                            x1 = radiusPx + strokeHalfWidth,
                            y1 = strokeHalfWidth
                        )
                        lineTo(size.width - radiusPx - strokeHalfWidth, strokeHalfWidth)
                        arcTo(
                            horizontalEllipseRadius = radiusPx,
                            verticalEllipseRadius = radiusPx,
                            theta = 0F,
                            isMoreThanHalf = false,
                            isPositiveArc = true,
                            x1 = size.width - strokeHalfWidth,
                            y1 = strokeHalfWidth + radiusPx
                        )
                        lineTo(size.width - strokeHalfWidth, size.height)
                    }.nodes.toPath(pathRef)

                    drawPath(
                        color = backgroundColor,
                        path = pathRef
                    )
                    // This stroke uses the default butt cap, so the two side lines stop exactly at
                    // y = size.height rather than extending past it.
                    drawPath(
                        color = strokeColor,
                        path = pathRef,
                        style = Stroke(width = strokeWidthPx)
                    )
                }
                // Vertical middle piece: it fills the box and draws only the left and right
                // borders.
                PartialRoundedRect.Direction.VerticalCenter -> {
                    drawRect(backgroundColor)
                    drawLine(
                        color = strokeColor,
                        start = Offset(strokeHalfWidth, 0f),
                        end = Offset(strokeHalfWidth, size.height),
                        strokeWidth = strokeWidthPx,
                        cap = StrokeCap.Square
                    )
                    // Inset by strokeHalfWidth at both ends, and the square caps add that length
                    // back, so this line covers y from 0 to size.height. The left line runs 0 to
                    // size.height, so its caps reach half a stroke width beyond both edges.
                    drawLine(
                        color = strokeColor,
                        start = Offset(size.width - strokeHalfWidth, strokeHalfWidth),
                        end = Offset(size.width - strokeHalfWidth, size.height - strokeHalfWidth),
                        strokeWidth = strokeWidthPx,
                        cap = StrokeCap.Square
                    )
                }
                // Bottom end piece, mirroring the top one: it starts at the top of the left edge,
                // rounds both bottom corners counterclockwise, and ends at the top of the right
                // edge, leaving the top open.
                PartialRoundedRect.Direction.VerticalBottom -> {
                    PathBuilder().apply {
                        moveTo(strokeHalfWidth, 0F)
                        lineTo(
                            strokeHalfWidth,
                            size.height - radiusPx - strokeHalfWidth
                        )
                        arcTo(
                            horizontalEllipseRadius = radiusPx,
                            verticalEllipseRadius = radiusPx,
                            theta = 0F,
                            isMoreThanHalf = false,
                            isPositiveArc = false,
                            x1 = radiusPx + strokeHalfWidth,
                            y1 = size.height - strokeHalfWidth
                        )
                        lineTo(size.width - radiusPx - strokeHalfWidth, size.height - strokeHalfWidth)
                        // The bottom-right corner ends radiusPx above the bottom inset line, and
                        // from there the right side climbs to y = 0.
                        arcTo(
                            horizontalEllipseRadius = radiusPx,
                            verticalEllipseRadius = radiusPx,
                            theta = 0F,
                            isMoreThanHalf = false,
                            isPositiveArc = false,
                            x1 = size.width - strokeHalfWidth,
                            y1 = size.height - radiusPx - strokeHalfWidth
                        )
                        lineTo(size.width - strokeHalfWidth, 0F)
                    }.nodes.toPath(pathRef)

                    // The arguments here are positional, path then color. The fill closes the open
                    // top side with a straight edge.
                    drawPath(pathRef, backgroundColor)
                    drawPath(
                        color = strokeColor,
                        path = pathRef,
                        style = Stroke(
                            width = strokeWidthPx,
                            cap = StrokeCap.Square
                        )
                    )
                }
            }
        }
    }
)
