/*
 * Draws a radar chart onto a Canvas. drawWeb lays down the spokes and concentric rings, and
 * drawData turns each visible data set into a closed polygon that it fills, strokes, or both.
 * drawValues writes each entry's value above its point, and drawHighlighted marks selected entries
 * with lines and an optional ring. drawData, drawValues and drawHighlighted all place an entry the
 * same way: radius (y - minValue) * factor times the animator's Y phase, and angle rotationAngle +
 * sliceAngle * index times the X phase, resolved by ChartUtils.positionOnCircle around the
 * provider's center. Temporary points come from the PooledPoint pool and are recycled after use.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.RadarEntry;

public final class RadarRenderer extends FilledPathRenderer {
    /**
     * Reused for each data set's polygon and reset before each build, so no Path is allocated per
     * set.
     */
    protected Path linePath;
    protected RadarChartProvider dataProvider;
    protected Path circlePath;

    /**
     * Used only by drawHighlighted for the highlight ring's fill and stroke; its style and color
     * are set again before each use.
     */
    protected Paint fillPaint;


    public RadarRenderer(RadarChartProvider dataProvider,
                      PhaseAnimator resourceEntry,
                      ViewBoundsHandler futureAtomicHelper) {
        super(resourceEntry, futureAtomicHelper);

        this.linePath = new Path();
        this.circlePath = new Path();
        this.dataProvider = dataProvider;

        // Flag 1 is Paint.ANTI_ALIAS_FLAG, so this paint and the others below draw anti-aliased.
        highlightPaint = new Paint(1);
        highlightPaint.setStyle(Paint.Style.STROKE);
        highlightPaint.setStrokeWidth(2.f);
        highlightPaint.setColor(Color.rgb(255,187,115));

        webPaint = new Paint(1);
        webPaint.setStyle(Paint.Style.STROKE);

        this.fillPaint = new Paint(1);
    }

    @Override
    public final void initBuffers() {

    }

    @Override
    public final void drawData(Canvas canvas) {
        DataSetGroup radarData = (RadarDataGroup) dataProvider.getRadarData();
        // Entry count of the largest set; each set's own count is compared with it after its
        // points are added.
        int mostEntries = ((RadarEntrySet) radarData.getLargestDataSet()).getEntryCount();

        for (RadarEntrySet set : (java.util.List<RadarEntrySet>) radarData.getDataSets()) {
            if (!set.isVisible()) continue;

            float phaseX = animator.getPhaseX();
            float phaseY = animator.getPhaseY();
            float sliceangle = dataProvider.getSliceAngle();
            float factor = dataProvider.getFactor();
            PooledPoint center = dataProvider.getCenterOffsets();
            // Scratch point that positionOnCircle fills for each entry; returned to the pool once
            // the set is drawn.
            PooledPoint pOut = PooledPoint.obtain(0, 0);
            Path surface = this.linePath;
            surface.reset();

            boolean hasMovedToPoint = false;
            for (int j = 0; j < set.getEntryCount(); j++) {
                renderPaint.setColor(set.getColor(j));
                RadarEntry e = set.getEntryForIndex(j);
                // Example: minValue 0, factor 2, y 10 and phaseY 0.5 give r = 10; with sliceangle
                // 72, j 2 and phaseX 1 the angle is rotationAngle + 144.
                float r = (e.getY() - dataProvider.getMinValue()) * factor
                        * phaseY;
                float angle = dataProvider.rotationAngle
                        + sliceangle * j * phaseX;
                ChartUtils.positionOnCircle(center, r, angle,
                        pOut);

                // Points with NaN x are skipped; the first usable point starts the path with
                // moveTo, so the polygon does not begin at the origin.
                if (Float.isNaN(pOut.x)) continue;
                if (!hasMovedToPoint) {
                    surface.moveTo(pOut.x, pOut.y);
                    hasMovedToPoint = true;
                } else surface.lineTo(pOut.x, pOut.y);
            }

            if (set.getEntryCount() > mostEntries)
                surface.lineTo(center.x, center.y);

            // Closing joins the last point back to the first, so fill and outline form one
            // polygon.
            surface.close();

            // A fill drawable takes priority; otherwise the set's fill color and alpha are used.
            // Both cases pass the polygon to base class helpers.
            if (set.isDrawFilledEnabled()) {
                Drawable drawable = set.getFillDrawable();
                if (drawable != null) {
                    drawClipped(canvas, surface, drawable);

                } else {
                    fillClipped(canvas, surface, set.getFillColor(), set.getFillAlpha());
                }
            }

            renderPaint.setStrokeWidth(set.getLineWidth());
            renderPaint.setStyle(Paint.Style.STROKE);

            // The outline is drawn when filling is off or the fill is translucent; a fully opaque
            // fill (alpha 255) is drawn without it.
            if (!set.isDrawFilledEnabled() || set.getFillAlpha() < 255) {
                canvas.drawPath(surface, renderPaint);
            }

            PooledPoint.recycle(center);
            PooledPoint.recycle(pOut);
        }
    }

    @Override
    public final void drawValues(Canvas c) {
        float phaseX = animator.getPhaseX();
        float phaseY = animator.getPhaseY();
        float sliceangle = dataProvider.getSliceAngle();
        float factor = dataProvider.getFactor();
        PooledPoint center = dataProvider.getCenterOffsets();
        PooledPoint pOut = PooledPoint.obtain(0, 0);
        // Labels are lifted 5 dp above their point so the text sits over the vertex.
        float yoffset = ChartUtils.dpToPx(5.f);
        for (int i = 0; i < dataProvider.getRadarData().getDataSetCount(); i++) {

            RadarEntrySet dataSet = dataProvider.getRadarData().getDataSetByIndex(i);

            // Hidden sets and sets with value drawing off get no labels, but i still counts them,
            // so drawValue receives the set's real index.
            if (!dataSet.isVisible() || !dataSet.isDrawValuesEnabled())
                continue;

            // apply the text-styling defined by the DataSet
            applyValueTextStyle(dataSet);

            for (int j = 0; j < dataSet.getEntryCount(); j++) {
                RadarEntry e = dataSet.getEntryForIndex(j);
                float r = (e.getY() - dataProvider.getMinValue()) * factor
                        * phaseY;
                float angle = dataProvider.rotationAngle
                        + sliceangle * j
                        * phaseX;
                ChartUtils.positionOnCircle(center, r, angle, pOut);
                drawValue(c, dataSet.getValueFormatter(), e.getY(), e, i,
                        pOut.x, pOut.y - yoffset,
                        dataSet.getValueTextColor(j));
            }
        }
        PooledPoint.recycle(center);
        PooledPoint.recycle(pOut);
    }

    @Override
    public final void drawHighlighted(Canvas canvas, HighlightPoint[] highlightArr) {
        float sliceangle = dataProvider.getSliceAngle();
        float factor = dataProvider.getFactor();
        PooledPoint center = dataProvider.getCenterOffsets();
        PooledPoint pOut = PooledPoint.obtain(0.f, 0.f);

        DataSetGroup radarData = (RadarDataGroup) dataProvider.getRadarData();

        for (HighlightPoint high : highlightArr) {
            RadarEntrySet set = (RadarEntrySet) radarData.getDataSetByIndex(high.dataSetIndex);

            if (set == null || !set.isHighlightEnabled())
                continue;

            // The highlight's x value is truncated to an entry index; isEntryInBounds then rejects
            // entries outside the set.
            RadarEntry e = set.getEntryForIndex((int) high.xValue);

            if (!isEntryInBounds(e, set))
                continue;

            float y = (e.getY() - dataProvider.getMinValue()) * factor
                    * animator.getPhaseY();
            float angle = high.xValue * sliceangle
                    * animator.getPhaseX() + dataProvider.rotationAngle;

            ChartUtils.positionOnCircle(center, y, angle, pOut);

            // The point is written back into the highlight as drawX and drawY, so the highlight
            // records where it was drawn.
            float[] pts = new float[]{pOut.x, pOut.y};

            high.drawX = pts[0];
            high.drawY = pts[1];

            drawHighlight(canvas, pOut.x, pOut.y, set);
            // The ring is drawn only when enabled and both coordinates are numbers.
            if (set.isDrawHighlightCircleEnabled() && !Float.isNaN(pOut.x)
                    && !Float.isNaN(pOut.y)) {
                int circleColor = set.getHighlightCircleStrokeColor();
                // A stroke color equal to 1122867 is replaced by the set's first color; an alpha
                // under 255 is then applied to it.
                if (circleColor == 1122867)
                    circleColor = set.getColor(0);
                if (set.getHighlightCircleStrokeAlpha() < 255)
                    circleColor = ColorUtil.withAlpha(circleColor, set.getHighlightCircleStrokeAlpha());
                float circleHoleRadius = set.getHighlightCircleInnerRadius();
                float circleRadius = set.getHighlightCircleOuterRadius();
                int holeColor = set.getHighlightCircleFillColor();
                float holeStrokeWidth = set.getHighlightCircleStrokeWidth();
                canvas.save();
                float outerRadius = ChartUtils.dpToPx(circleRadius);
                float innerRadius = ChartUtils.dpToPx(circleHoleRadius);
                // An outer clockwise circle plus an inner counterclockwise one cancel under the
                // default winding fill, leaving a ring of holeColor. With an inner radius of 0,
                // the whole disc is filled.
                if (holeColor != 1122867) {
                    Path p = this.circlePath;
                    p.reset();
                    p.addCircle(pOut.x, pOut.y, outerRadius, Path.Direction.CW);
                    if (innerRadius > 0.f) {
                        p.addCircle(pOut.x, pOut.y, innerRadius, Path.Direction.CCW);
                    }
                    this.fillPaint.setColor(holeColor);
                    this.fillPaint.setStyle(Paint.Style.FILL);
                    canvas.drawPath(p, this.fillPaint);
                }
                // The outline is stroked on the outer radius, with the dp stroke width converted
                // to pixels.
                if (circleColor != 1122867) {
                    this.fillPaint.setColor(circleColor);
                    this.fillPaint.setStyle(Paint.Style.STROKE);
                    this.fillPaint.setStrokeWidth(ChartUtils.dpToPx(holeStrokeWidth));
                    canvas.drawCircle(pOut.x, pOut.y, outerRadius, this.fillPaint);
                }

                canvas.restore();
            }
        }
        PooledPoint.recycle(center);
        PooledPoint.recycle(pOut);
    }

    protected Paint webPaint;

    @Override
    public final void drawWeb(Canvas canvas) {
        float sliceangle = dataProvider.getSliceAngle();
        // calculate the factor that is needed for transforming the value to pixels
        float factor = dataProvider.getFactor();
        float rotationangle = dataProvider.rotationAngle;

        PooledPoint center = dataProvider.getCenterOffsets();

        webPaint.setStrokeWidth(dataProvider.webLineWidth);
        webPaint.setColor(dataProvider.webColor);
        webPaint.setAlpha(dataProvider.webAlpha);

        // skipWebLineCount spokes are skipped between drawn ones. With 6 entries and a count of 1,
        // xIncrements is 2 and spokes go at i = 0, 2 and 4.
        final int xIncrements = 1 + dataProvider.skipWebLineCount;
        // color holds the largest set's entry count, which is the number of spoke positions.
        int color = dataProvider.getRadarData().getLargestDataSet().getEntryCount();

        PooledPoint p = PooledPoint.obtain(0.f, 0.f);

        for (int i = 0; i < color; i += xIncrements) {

            // Each spoke runs from the center out to the full axis range, scaled by factor.
            ChartUtils.positionOnCircle(center,
                    dataProvider.yAxis.axisRange * factor, i * sliceangle + rotationangle, p);

            canvas.drawLine(center.x, center.y, p.x, p.y,
                    webPaint);
        }

        PooledPoint.recycle(p);

        webPaint.setStrokeWidth(dataProvider.innerWebLineWidth);
        webPaint.setColor(dataProvider.innerWebColor);
        webPaint.setAlpha(dataProvider.webAlpha);

        int labelCount = dataProvider.yAxis.entryCount;

        final PooledPoint p1out = PooledPoint.obtain(0.f, 0.f);
        final PooledPoint p2out = PooledPoint.obtain(0.f, 0.f);

        // Each y-axis entry gets one ring. Its value sets the radius, and a segment joins each
        // pair of neighbouring angles i and i + 1.
        for (int j = 0; j < labelCount; j++) {
            for (int i = 0; i < dataProvider.getRadarData().getMaxEntryCount(); i++) {
                float r = (dataProvider.yAxis.entries[j] - dataProvider.getMinValue()) * factor;
                ChartUtils.positionOnCircle(center, r, i * sliceangle + rotationangle, p1out);
                ChartUtils.positionOnCircle(center, r, (i + 1) * sliceangle + rotationangle, p2out);

                canvas.drawLine(p1out.x, p1out.y, p2out.x, p2out.y, webPaint);
            }
        }
        PooledPoint.recycle(p1out);
        PooledPoint.recycle(p2out);
    }
}
