package realtime

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import o.AppContextHolder

/**
 * Line renderer that draws its series dashed and semi-transparent, and draws the circle hole only
 * for entries whose data is `true`.
 */

class DashedLineChartRenderer(
    charts: LineChartHost,
) : LineSeriesRenderer(
    charts,
    charts.animator(),
    charts.viewPortHandler(),
) {

    /**
     * Reused buffer for the x and y of the circle being drawn.
     */
    private val pointBuffer = FloatArray(2)

    override fun drawExtras(
        context: Canvas?,
        bounds: LineSeries?,
    ) {
        // Dash and gap are each 2 dp, so at density 3.0 both are 6 px.
        val dashLength = AppContextHolder.context().resources.displayMetrics.density * 2.0f
        val pathEffect = renderPaint.pathEffect
        renderPaint.pathEffect = DashPathEffect(floatArrayOf(dashLength, dashLength), 0.0f)
        // An alpha of 153 out of 255 is about 60 percent opacity.
        renderPaint.alpha = 153
        super.drawExtras(context, bounds)
        // The paint is shared with the other drawing passes, so its previous path effect is
        // restored afterwards, but its alpha is left at 153.
        renderPaint.pathEffect = pathEffect
    }

    /**
     * Draws the circles for each data entry.
     */
    @Suppress("ComplexMethod")
    override fun drawCircles(context: Canvas?) {
        renderPaint.style = Paint.Style.FILL
        // The y values are scaled by the animation phase so that the circles follow the line while
        // it animates in.
        val ySingleChartHeight = animator.phaseY()
        pointBuffer[0] = 0f
        pointBuffer[1] = 0f

        for (series in chart.lineData()
            .dataSets()) {
            // Skip hidden series, series without circles and empty series
            if (!series.isVisible() || !series.isDrawCirclesEnabled() || series.entryCount() == 0) {
                continue
            }

            circleHolePaint.color = series.circleHoleColor()
            val path = chart.transformer(series.axisDependency())

            xBounds.set(chart, series)

            val circleRadius = series.circleRadius()

            val circleHoleRadius = series.circleHoleRadius()

            // The end index is inclusive, so a min of 3 and a range of 4 visit entries 3 through
            // 7.
            val finalEntryIndex = xBounds.range + xBounds.min

            for (horizontalIndex in xBounds.min..finalEntryIndex) {
                // A missing entry ends the series
                val pointsData = series.entryAt(horizontalIndex) ?: break

                pointBuffer[0] = pointsData.BuiltInFictitiousFunctionClassFactory()
                pointBuffer[1] = pointsData.isCompatVectorFromResourcesEnabled() * ySingleChartHeight
                // The buffer is reused for every point, so its values are only valid until the
                // next entry is converted.
                path.valuesToPixels(pointBuffer)

                // Entries past the right edge are off screen, so stop here
                if (!viewPortHandler.isInBoundsRight(pointBuffer[0])) {
                    break
                }

                // Points left of the viewport or outside it vertically are skipped, but the loop
                // carries on, since later x values can still come into view.
                if (!viewPortHandler.isInBoundsLeft(pointBuffer[0]) ||
                    !viewPortHandler.isInBoundsY(pointBuffer[1])
                ) {
                    continue
                }

                context?.drawCircle(
                    pointBuffer[0],
                    pointBuffer[1],
                    circleRadius,
                    renderPaint
                )

                // The hole is drawn only when the entry's data is exactly Boolean true; null or
                // any other type leaves a filled circle.
                if ((pointsData.BuiltInFictitiousFunctionClassFactory as? Boolean) == true) {
                    context?.drawCircle(
                        pointBuffer[0],
                        pointBuffer[1],
                        circleHoleRadius,
                        circleHolePaint
                    )
                }
            }
        }
    }
}
