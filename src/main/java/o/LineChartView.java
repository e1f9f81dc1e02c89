package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class LineChartView extends View {
    private Paint paint = new Paint();
    /**
     * Points are stored normalised to 0..1 on both axes and scaled to the view size only in
     * onDraw.
     */
    private List<Point> points;
    private float baseline;
    private int fillColor;
    private List<Candle> items;
    /**
     * -1 means "not set". onDraw then uses its built-in line color.
     */
    private int lineStrokeColor = -1;
    private int shownCandleCount;
    private int strokeColor;

    public LineChartView(Context context) {
        super(context);
        init();
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        items = new ArrayList<>();
        points = new ArrayList<>();
        shownCandleCount = 20;
        strokeColor = -1776412;
        fillColor = -592138;
    }

    public void setShownCandleCount(int shownCandleCount) {
        // Zero or a negative count falls back to 20, which keeps the x division from dividing by
        // zero.
        if (shownCandleCount <= 0) {
            shownCandleCount = 20;
        }

        this.shownCandleCount = shownCandleCount;
    }

    public void setDataAndRefresh(List<Candle> data) {
        // Null or empty data is ignored, and the chart already shown stays on screen.
        if (data != null && data.size() != 0) {
            items.clear();
            items.addAll(data);
            // This overrides any count set before, so the last close point lands exactly at x = 1.
            shownCandleCount = data.size();
            int size = items.size();
            if (size != 0) {
                points.clear();
                float base;
                // The reference price is the first open when there is one candle, and the last
                // close otherwise.
                if (size == 1) {
                    base = items.get(0).open;
                } else {
                    base = items.get(size - 1).close;
                }

                float min = base;
                float max = min;

                for (Candle candle : items) {
                    max = Math.max(max, Math.max(candle.open, candle.close));
                    min = Math.min(min, Math.min(candle.open, candle.close));
                }

                // This pads the range by 20% on each side. For example, with max 110 and min 90
                // the midpoint is 100, so the range becomes 88..112.
                float baseline = (max + min) / 2.0F;
                max = max + (max - baseline) * 0.2F;
                min = min - (baseline - min) * 0.2F;
                // A flat series would give max equal to min and divide by zero below. Widening by
                // 1 on each side puts it mid-height.
                if (max == min) {
                    max++;
                    min--;
                }

                Point point = new Point();
                point.x = 0.0F;
                // The first point is the first candle's open at x = 0. Every later point is a
                // close, so there are size + 1 points in all.
                float startPrice = items.get(0).open;
                point.y = (startPrice - min) / (max - min);
                points.add(point);

                for (int i = 0; i < size; i++) {
                    Point p = new Point();
                    p.x = (float) (i + 1) / shownCandleCount;
                    float currentPrice = items.get(i).close;
                    p.y = (currentPrice - min) / (max - min);
                    points.add(p);
                }

                this.baseline = (base - min) / (max - min);

                // Insert a point on the baseline where a segment crosses it
                for (int i = 0; i < points.size() - 1; i = i + 2) {
                    // This is true when the segment is neither wholly at or above the baseline nor
                    // wholly at or below it, which means it crosses the baseline.
                    if ((!(points.get(i).y >= this.baseline) || !(points.get(i + 1).y >= this.baseline)) && (!(points.get(i).y <= this.baseline) || !(points.get(i + 1).y <= this.baseline))) {
                        Point insertPoint = new Point();
                        // The crossing's share of the segment, divided by the candle count, gives
                        // the x offset. For example, with y going from 0.2 to 0.6 across a 0.5
                        // baseline and 10 candles, the offset is 0.3 / 0.4 / 10 = 0.075.
                        float crossX = points.get(i).x + Math.abs(points.get(i).y - this.baseline) / Math.abs(points.get(i).y - points.get(i + 1).y) / shownCandleCount;
                        insertPoint.x = crossX;
                        insertPoint.y = this.baseline;
                        // Inserting here shifts every later index by one.
                        points.add(i + 1, insertPoint);
                    }
                }

                invalidate();
            }
        }
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getLineStrokeColor() {
        return lineStrokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public void setLineStrokeColor(int lineStrokeColor) {
        this.lineStrokeColor = lineStrokeColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setFlags(1);
        paint.setColor(fillColor);
        canvas.drawRect(0.0F, 0.0F, getWidth(), getHeight(), paint);
        paint.setStrokeWidth(Dimens.dpToPx(1.0F));

        for (int i = 0; i < points.size() - 1; i++) {
            Point p1 = points.get(i);
            Point p2 = points.get(i + 1);
            // -1 picks the default line color.
            paint.setColor(lineStrokeColor == -1 ? -53760 : this.lineStrokeColor);
            // The y value is flipped because canvas y grows downward, while a higher price should
            // sit higher.
            canvas.drawLine(p1.x * (float) getWidth(), (1.0F - p1.y) * (float) getHeight(), p2.x * (float) getWidth(), (1.0F - p2.y) * (float) getHeight(), paint);
        }

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Dimens.dpToPx(0.67F));
        paint.setColor(strokeColor);
        // The border is inset by 0.67 px so the stroke is not clipped at the edges.
        canvas.drawRect(0.67F, 0.67F, getWidth() - 0.67F, getHeight() - 0.67F, paint);
    }

    static final class Point {
        public float y;
        public float x;
    }
}
