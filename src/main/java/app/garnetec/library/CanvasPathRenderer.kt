package app.garnetec.library

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PathEffect
import android.graphics.RectF
import fcl.garnetec.ChartCommon
import fcl.garnetec.extension.ColorUtils
import fcl.garnetec.extension.DensityUtils
import kotlin.ranges.IntRange

/**
 * A helper class that centralizes the logic for drawing series data onto a canvas.
 * It handles path building, strokes, dots and fills.
 */
class CanvasPathRenderer {
    private var canvas: Canvas? = null
    private var paint: Paint? = null

    private val path = PointPath()
    private var range: IntRange = IntRange(-1, -1)
    private val bounds = RectF()
    private var clipSaved = false

    private var alpha: Int = 255
    private var singlePoint: Boolean = false

    /**
     * Attaches the canvas and paint to use for drawing operations.
     * @return this instance for chaining
     */
    fun attach(canvas: Canvas, paint: Paint, alpha: Int): CanvasPathRenderer = apply {
        this.canvas = canvas
        this.paint = paint
        this.alpha = alpha
    }

    /**
     * Defines the index range used for rendering.
     * @return this instance for chaining
     */
    fun setRange(start: Int, end: Int): CanvasPathRenderer = apply {
        range = start..end
    }

    /**
     * Defines the clipping bounds in screen coordinates.
     * @return this instance for chaining
     */
    private fun setBounds(left: Float, top: Float, right: Float, bottom: Float): CanvasPathRenderer = apply {
        bounds.set(left, top, right, bottom)
    }

    /**
     * Builds a path connecting points in the specified index range.
     * @return this instance for chaining
     */
    fun buildPath(points: List<SeriesCalculator.SeriesCell>): CanvasPathRenderer = apply {
        path.reset()

        for (idx in range) {
            if (idx >= points.size) break
            val point = points[idx]
            val x = point.x
            val y = point.y

            // Empty data points (NaN) are skipped; the line continues to the next valid point
            if (x.isNaN() || y.isNaN()) {
                continue
            }

            if (path.isEmpty) {
                path.moveTo(x, y)
            } else {
                path.lineTo(x, y)
            }
        }

        singlePoint = points.size == 1
    }

    /**
     * Builds the path and closes it down to a specified y-level so it can be filled.
     * @param points Data points for context
     * @param bottomY Y-coordinate for the bottom edge of fill
     * @return this instance for chaining
     */
    private fun fillBelow(points: List<SeriesCalculator.SeriesCell>, bottomY: Float): CanvasPathRenderer = apply {
        buildPath(points)

        if (!path.isEmpty) {
            path.lineTo(path.getLastPoint()!!.x, bottomY)
            path.lineTo(path.getFirstPoint()!!.x, bottomY)
        }
    }

    /**
     * Builds vertical drop lines from each point to the specified y-level.
     * @param points Data points for context
     * @param yLevel Y-coordinate for the bottom of drop lines
     * @return this instance for chaining
     */
    private fun drawDropLines(points: List<SeriesCalculator.SeriesCell>, yLevel: Float): CanvasPathRenderer = apply {
        path.reset()

        for (idx in range) {
            if (idx >= points.size) break
            val point = points[idx]
            val x = point.x
            val y = point.y

            if (x.isNaN() || y.isNaN()) continue

            path.moveTo(x, y)
            path.lineTo(x, yLevel)
        }
    }

    /**
     * Restores any clip and releases canvas and paint references to prevent holding stale objects.
     */
    fun release() {
        restoreCanvas()

        canvas = null
        paint = null
    }

    /**
     * Saves the canvas and sets the clipping rectangle.
     * @return this instance for chaining
     */
    private fun applyClip(): CanvasPathRenderer = apply {
        val localCanvas = canvas ?: return@apply
        if (!clipSaved) {
            localCanvas.save()
        }
        localCanvas.clipRect(bounds)
        clipSaved = true
    }

    /**
     * Restores the canvas from a clip operation if needed.
     * @return this instance for chaining
     */
    private fun restoreCanvas(): CanvasPathRenderer = apply {
        if (clipSaved) {
            canvas?.restore()
        }
        clipSaved = false
    }

    /**
     * Strokes the built path, or draws a dot when the series consists of a single point.
     * The stroke is always drawn without a path effect; [pathEffect] and [dotSpacing] are not applied.
     * @return this instance for chaining
     */
    private fun styleStroke(color: Int, widthPx: Float, pathEffect: PathEffect?, dotSpacing: Float?): CanvasPathRenderer = apply {
        val localCanvas = canvas ?: return@apply
        val localPaint = paint ?: return@apply

        if (singlePoint && path.hasSinglePoint()) {
            localPaint.apply {
                style = Paint.Style.FILL
                this.color = ColorUtils.withAlpha(color, this@CanvasPathRenderer.alpha)
            }
            localCanvas.drawCircle(path.getLastPoint()!!.x, path.getLastPoint()!!.y, widthPx * 2f, localPaint)
            return@apply
        }

        localPaint.apply {
            style = Paint.Style.STROKE
            this.color = ColorUtils.withAlpha(color, this@CanvasPathRenderer.alpha)
            strokeWidth = widthPx

            this.pathEffect = null
        }
        localCanvas.drawPath(path, localPaint)
    }

    /**
     * Draws the series area, drop lines and outline clipped between the chart top and [top],
     * and between [bottom] and the chart bottom.
     * @param points Series points to draw
     * @param chartArea Chart area rectangle
     * @param top Y-coordinate limiting the upper region
     * @param bottom Y-coordinate limiting the lower region
     * @param highColor Color for the upper region
     * @param lowColor Color for the lower region
     * @return this instance for chaining
     */
    fun drawRange(
        points: List<SeriesCalculator.SeriesCell>,
        chartArea: RectF,
        top: Float,
        bottom: Float,
        highColor: Int,
        lowColor: Int
    ): CanvasPathRenderer = apply {
        if (!top.isNaN()) {
            setBounds(chartArea.left, chartArea.top, chartArea.right, top)
                .applyClip()
                .fillBelow(points, chartArea.bottom)
                .fillPath(highColor)
                .drawDropLines(points, chartArea.bottom)
                .setSpan(
                    color = highColor,
                    widthPx = DensityUtils.dpToPx(0.5f).coerceAtLeast(1f))
                .buildPath(points)
                .setSpan(color = highColor, widthPx = DensityUtils.dpToPx(0.5f).coerceAtLeast(1f))
                .restoreCanvas()
        }

        if (!bottom.isNaN()) {
            setBounds(chartArea.left, bottom, chartArea.right, chartArea.bottom)
                .applyClip()
                .fillBelow(points, chartArea.top)
                .fillPath(lowColor)
                .drawDropLines(points, chartArea.top)
                .setSpan(
                    color = lowColor,
                    widthPx = DensityUtils.dpToPx(0.5f).coerceAtLeast(1f))
                .buildPath(points)
                .setSpan(color = lowColor, widthPx = DensityUtils.dpToPx(0.5f).coerceAtLeast(1f))
                .restoreCanvas()
        }
    }

    /**
     * Strokes the built path without a path effect.
     * @return this instance for chaining
     */
    fun setSpan(color: Int, widthPx: Float): CanvasPathRenderer = styleStroke(color, widthPx, null, null)

    /**
     * Fills a path with the specified color.
     * @return this instance for chaining
     */
    internal fun fillPath(color: Int): CanvasPathRenderer = apply {
        val localCanvas = canvas ?: return@apply
        val localPaint = paint ?: return@apply
        localPaint.apply {
            style = Paint.Style.FILL
            this.color = ColorUtils.withAlpha(ColorUtils.withAlpha(color, this@CanvasPathRenderer.alpha), 51)
        }
        localCanvas.drawPath(path, localPaint)
    }

    /**
     * Draws horizontal limit lines across the given bounds.
     * Equal levels, or a single defined level, produce one line.
     * @param bounds Area whose left and right edges the lines span
     * @param top Y-coordinate for the top limit
     * @param bottom Y-coordinate for the bottom limit
     * @return this instance for chaining
     */
    fun limitBounds(
        bounds: RectF,
        top: Float,
        bottom: Float = top
    ): CanvasPathRenderer = apply {
        if (top.isNaN() && bottom.isNaN()) return@apply

        if (top != bottom && !top.isNaN() && !bottom.isNaN()) {
            setSegment(bounds.left, top, bounds.right, top)
                .setSpan(color = ChartCommon.limitLineColor,
                    widthPx = DensityUtils.dpToPx(1f).coerceAtLeast(1f))
            setSegment(bounds.left, bottom, bounds.right, bottom)
                .setSpan(color = ChartCommon.limitLineColor,
                    widthPx = DensityUtils.dpToPx(1f).coerceAtLeast(1f))
            return@apply
        }

        val level = if (top.isNaN()) bottom else top
        setSegment(bounds.left, level, bounds.right, level)
            .setSpan(color = ChartCommon.limitLineColor,
                widthPx = DensityUtils.dpToPx(1f).coerceAtLeast(1f))
    }

    /**
     * Replaces the path with a single line segment.
     * @return this instance for chaining
     */
    private fun setSegment(left: Float, top: Float, right: Float, bottom: Float): CanvasPathRenderer = apply {
        path.reset()
        path.moveTo(left, top)
        path.lineTo(right, bottom)
    }
}
