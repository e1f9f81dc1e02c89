package fcl.garnetec.library

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path

/**
 * Draws a sub chart's value lines and the areas between a line and a base line. Points are the
 * chart's per-bar items, drawn from the first valid index (or the first visible one, if later)
 * to the last visible one.
 */
object ChartLinePathMaker {

    fun <T> strokePath(
        canvas: Canvas,
        paint: Paint,
        points: List<T>,
        firstValidIndex: Int,
        startIndex: Int,
        endIndex: Int,
        x: (T) -> Float,
        y: (T) -> Float,
    ) {
        val path = linePath(points, firstValidIndex, startIndex, endIndex, x, y) ?: return
        val style = paint.style
        paint.style = Paint.Style.STROKE
        canvas.drawPath(path, paint)
        paint.style = style
    }

    /**
     * The area where the line [y] lies between [base] and [lineSideLimit]: the part of the chart
     * beyond the line towards [lineSideLimit], taken together with the part beyond [base] towards
     * [baseSideLimit] (e.g. with the chart's bottom and top, where the line is above the base).
     * [fill] fills it; otherwise its outline is stroked.
     */
    fun <T> fillPath(
        canvas: Canvas,
        paint: Paint,
        points: List<T>,
        firstValidIndex: Int,
        startIndex: Int,
        endIndex: Int,
        x: (T) -> Float,
        y: (T) -> Float,
        lineSideLimit: Float,
        base: (T) -> Float,
        baseSideLimit: Float,
        fill: Boolean,
    ) {
        val linePart = closedPath(points, firstValidIndex, startIndex, endIndex, x, y, lineSideLimit) ?: return
        val basePart = closedPath(points, firstValidIndex, startIndex, endIndex, x, base, baseSideLimit) ?: return
        val area = Path()
        if (!area.op(linePart, basePart, Path.Op.INTERSECT)) return
        val style = paint.style
        paint.style = if (fill) Paint.Style.FILL else Paint.Style.STROKE
        canvas.drawPath(area, paint)
        paint.style = style
    }

    private fun range(size: Int, firstValidIndex: Int, startIndex: Int, endIndex: Int): IntRange? {
        val from = maxOf(firstValidIndex, startIndex, 0)
        val to = minOf(endIndex, size - 1)
        return if (from < to) from..to else null
    }

    private fun <T> linePath(
        points: List<T>, firstValidIndex: Int, startIndex: Int, endIndex: Int,
        x: (T) -> Float, y: (T) -> Float,
    ): Path? {
        val range = range(points.size, firstValidIndex, startIndex, endIndex) ?: return null
        val path = Path()
        for (i in range) {
            val p = points[i]
            if (i == range.first) path.moveTo(x(p), y(p)) else path.lineTo(x(p), y(p))
        }
        return path
    }

    /** The line, closed by vertical edges at both ends to the horizontal line at [limit]. */
    private fun <T> closedPath(
        points: List<T>, firstValidIndex: Int, startIndex: Int, endIndex: Int,
        x: (T) -> Float, y: (T) -> Float, limit: Float,
    ): Path? {
        val range = range(points.size, firstValidIndex, startIndex, endIndex) ?: return null
        val path = linePath(points, firstValidIndex, startIndex, endIndex, x, y) ?: return null
        path.lineTo(x(points[range.last]), limit)
        path.lineTo(x(points[range.first]), limit)
        path.close()
        return path
    }
}
