package o;

import android.graphics.RectF;

/**
 * The chart's viewport: the view's size and the content rectangle left after the offsets (axes,
 * legend) are taken off each side. Renderers and formatters read the drawing area from it.
 */
public class ChartViewPort {

    protected final RectF contentRect = new RectF();

    protected float chartWidth;

    protected float chartHeight;

    /** Sets the view's size; the content rectangle keeps its current offsets. */
    public void setChartDimens(float width, float height) {
        float left = getOffsetLeft();
        float top = getOffsetTop();
        float right = getOffsetRight();
        float bottom = getOffsetBottom();
        this.chartWidth = width;
        this.chartHeight = height;
        restrainViewPort(left, top, right, bottom);
    }

    /** Places the content rectangle the given distances inside the view's edges. */
    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        contentRect.set(offsetLeft, offsetTop, chartWidth - offsetRight, chartHeight - offsetBottom);
    }

    public boolean hasChartDimens() {
        return chartWidth > 0f && chartHeight > 0f;
    }

    public RectF getContentRect() {
        return contentRect;
    }

    public float getChartWidth() {
        return chartWidth;
    }

    public float getChartHeight() {
        return chartHeight;
    }

    public float getOffsetLeft() {
        return contentRect.left;
    }

    public float getOffsetTop() {
        return contentRect.top;
    }

    public float getOffsetRight() {
        return chartWidth - contentRect.right;
    }

    public float getOffsetBottom() {
        return chartHeight - contentRect.bottom;
    }

    public float contentWidth() {
        return contentRect.width();
    }

    public float contentHeight() {
        return contentRect.height();
    }

    public boolean isInBoundsX(float x) {
        return x >= contentRect.left && x <= contentRect.right;
    }

    public boolean isInBoundsY(float y) {
        return y >= contentRect.top && y <= contentRect.bottom;
    }
}
