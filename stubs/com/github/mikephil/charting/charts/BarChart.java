// Stand-in for MPAndroidChart (not served): a bar chart view. It draws every bar series of its
// data on the Canvas, side by side per x, around a zero line, and a tap selects the bar under it
// (or nothing) and tells the listener.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class BarChart extends View {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private BarData data;
    private OnChartValueSelectedListener listener;
    private Highlight highlight;

    public BarChart(Context context) {
        super(context);
        init();
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public BarData getData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
        this.highlight = null;
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    /** The value range shown: x from first to last bar, y always including zero. */
    private float[] bounds() {
        float xMin = Float.MAX_VALUE;
        float xMax = -Float.MAX_VALUE;
        float yMin = 0f;
        float yMax = 0f;
        for (BarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) {
            return null;
        }
        if (yMax == yMin) {
            yMax = yMin + 1f;
        }
        return new float[] {xMin - 0.5f, xMax + 0.5f, yMin, yMax};
    }

    /** Places the bar of set setIndex for entry e into rect, in pixels. */
    private void barRect(float[] b, int setIndex, int setCount, BarEntry e) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float xScale = width / (b[1] - b[0]);
        float yScale = height / (b[3] - b[2]);
        float slot = data.getBarWidth() / setCount;
        float left = e.getX() - data.getBarWidth() / 2f + slot * setIndex;
        float zeroY = getPaddingTop() + (b[3] - 0f) * yScale;
        float valueY = getPaddingTop() + (b[3] - e.getY()) * yScale;
        rect.set(getPaddingLeft() + (left - b[0]) * xScale, Math.min(zeroY, valueY),
                getPaddingLeft() + (left + slot - b[0]) * xScale, Math.max(zeroY, valueY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        float[] b = bounds();
        if (b == null) {
            return;
        }
        int setCount = data.getDataSets().size();
        for (int s = 0; s < setCount; s++) {
            BarDataSet set = data.getDataSets().get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                barRect(b, s, setCount, set.getEntryForIndex(i));
                barPaint.setColor(set.getColor());
                boolean selected = highlight != null && highlight.getDataSetIndex() == s
                        && highlight.getX() == set.getEntryForIndex(i).getX();
                if (highlight != null && !selected) {
                    barPaint.setAlpha(120);
                }
                canvas.drawRect(rect, barPaint);
            }
        }
        float zeroY = getPaddingTop() + b[3] * (getHeight() - getPaddingTop() - getPaddingBottom()) / (b[3] - b[2]);
        canvas.drawLine(getPaddingLeft(), zeroY, getWidth() - getPaddingRight(), zeroY, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        highlight = null;
        BarEntry selected = null;
        float[] b = data == null ? null : bounds();
        if (b != null) {
            int setCount = data.getDataSets().size();
            for (int s = 0; s < setCount && selected == null; s++) {
                BarDataSet set = data.getDataSets().get(s);
                for (int i = 0; i < set.getEntryCount(); i++) {
                    barRect(b, s, setCount, set.getEntryForIndex(i));
                    if (event.getX() >= rect.left && event.getX() <= rect.right) {
                        selected = set.getEntryForIndex(i);
                        highlight = new Highlight(selected.getX(), selected.getY(), s);
                        break;
                    }
                }
            }
        }
        invalidate();
        if (listener != null) {
            if (selected != null) {
                listener.onValueSelected(selected, highlight);
            } else {
                listener.onNothingSelected();
            }
        }
        return true;
    }
}
