/*
 * Custom view that draws a line of page dots, one per count. The dot at selectedIndex is filled
 * and the others are drawn as rings. orientation 1 lays the dots along the height; any other value
 * swaps the axes so they run along the width. onMeasure and onDraw share one geometry: dot centers
 * 3 radii apart, giving a strip 3*count*radius - radius long, centered in the view. The setters
 * change paints and sizes only and do not invalidate.
 */
package com.tnkfactory.ad.pub.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

/**
 * 페이지 인디케이터 뷰
 */
public class PageIndicator extends View {

    /**
     * Index of the filled dot. A value outside 0..count-1 leaves every dot as a ring.
     */
    public int selectedIndex;
    public Paint onPaint;
    public Paint offPaint;
    public Paint linePaint;
    public float lineWidth;
    public float radius;
    /**
     * Ring radius for unselected dots. setRadius and setLineWidth recompute it as radius minus
     * half the line width, overwriting any value from setOffRadius, so call setOffRadius last.
     */
    public float offRadius;
    public int count;
    public int orientation;

    public void setRadius(float r) {
        this.radius = r;
        this.offRadius = r - this.lineWidth * 0.5f;
    }

    public void setOnFillColor(int c) {
        this.onPaint.setColor(c);
    }

    public void setOffRadius(float r) {
        this.offRadius = r;
    }

    public void setOffFillColor(int c) {
        this.offPaint.setColor(c);
    }

    public void setLineWidth(float r) {
        this.lineWidth = r;
        this.linePaint.setStrokeWidth(this.lineWidth);
        this.offRadius = this.radius - this.lineWidth * 0.5f;
    }

    public void setLineColor(int c) {
        this.linePaint.setColor(c);
    }

    public void setCount(int c) {
        this.count = c;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w;
        int h;
        // With orientation 1 the width is the thin side (two radii plus 10) and the height is the
        // dot strip. Otherwise measureHeight sizes the width and measureWidth sizes the height.
        if (this.orientation == 1) {
            w = measureWidth(widthMeasureSpec);
            h = measureHeight(heightMeasureSpec);
        } else {
            w = measureHeight(widthMeasureSpec);
            h = measureWidth(heightMeasureSpec);
        }
        setMeasuredDimension(w, h);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int viewWidth;
        int viewHeight;
        if (this.orientation == 1) {
            viewWidth = getWidth();
            viewHeight = getHeight();
        } else {
            viewWidth = getHeight();
            viewHeight = getWidth();
        }
        float startX = viewWidth / 2.0f;
        // Strip length example: count 3 and radius 4 give 36 - 4 = 32, so a 52-pixel-tall view
        // starts the strip at 10. Adding radius puts the first center at 14, then 26 and 38.
        float barHeight = (this.count * this.radius * 3.0f) - this.radius;
        float startY = (viewHeight - barHeight) / 2.0f;

        startY += this.radius;
        float offRadius2 = this.offRadius;
        float lineW = this.linePaint.getStrokeWidth();
        for (int i = 0; i < this.count; i++) {
            float curRadius = this.radius;
            float cx = startX;
            float cy = startY + (i * this.radius * 3.0f);
            // In the row layout the computed position becomes x and the cross-axis center becomes
            // y.
            if (this.orientation != 1) {
                cx = cy;
                cy = startX;
            }
            Paint p;
            if (i == this.selectedIndex) {
                p = this.onPaint;
            } else {
                p = this.linePaint;
                // The inner fill is drawn only when offPaint is not fully transparent, which it is
                // by default. Its radius stops at the ring's inner edge.
                if (this.offPaint.getAlpha() > 0) {
                    canvas.drawCircle(cx, cy, offRadius2 - 0.5f * lineW, this.offPaint);
                }
                // Unselected dots use offRadius so the stroke's outer edge lines up with radius:
                // with radius 4 and line width 1, the ring spans 3 to 4.
                curRadius = offRadius2;
            }
            canvas.drawCircle(cx, cy, curRadius, p);
        }
    }

    /**
     * 넓이를 계산한다.
     *
     * @param widthMeasureSpec Spec
     * @return 넓이
     */
    public final int measureWidth(int widthMeasureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(widthMeasureSpec);
        int specSize = MeasureSpec.getSize(widthMeasureSpec);

        // Only EXACTLY is honored. AT_MOST and UNSPECIFIED both get one dot's diameter plus 10,
        // ignoring any upper bound.
        if (specMode == MeasureSpec.EXACTLY) {
            //We were told how big to be
            result = specSize;
        } else {
            result = (int) (2.0f * this.radius + 10.0f);
        }

        return result;
    }

    /**
     * 높이를 계산한다.
     *
     * @param heightMeasureSpec Spec
     * @return 높이
     */
    public final int measureHeight(int heightMeasureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        int specSize = MeasureSpec.getSize(heightMeasureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            //We were told how big to be
            result = specSize;
        } else {
            // Strip length plus 10; for example, count 3 and radius 4 give 42.
            float h = 3 * this.count * this.radius - this.radius + 10.0f;
            result = (int) h;
        }

        return result;
    }

    /** Inflated from a layout (the theme home toolbar): dots in a row. */
    public PageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * orientation 1 stacks the dots vertically; any other value lays them in a row.
     */
    public PageIndicator(Context context, int orientation) {
        this(context, null, orientation);
    }

    private PageIndicator(Context context, AttributeSet attrs, int orientation) {
        super(context, attrs);
        this.orientation = orientation;

        this.linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.onPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.offPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.onPaint.setStyle(Paint.Style.FILL);
        this.offPaint.setStyle(Paint.Style.FILL);
        this.linePaint.setStyle(Paint.Style.STROKE);

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Defaults are a 1 dp ring width and a 4 dp radius, converted to pixels. The selected dot
        // is white, the inner fill fully transparent and the ring light grey.
        this.lineWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, metrics);
        this.radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, metrics);
        this.offRadius = this.radius - 0.5f * this.lineWidth;
        this.linePaint.setStrokeWidth(this.lineWidth);

        this.onPaint.setColor(0xffffffff);
        this.offPaint.setColor(0x00ffffff);
        this.linePaint.setColor(0xffbbbbbb);
    }

}
