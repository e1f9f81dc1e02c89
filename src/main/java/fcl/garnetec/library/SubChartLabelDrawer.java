package fcl.garnetec.library;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import fcl.garnetec.ChartCommon;
import fcl.garnetec.setting.SubChartPaint;

/**
 * Draws a classic chart's label in one row from its top left: texts, colour cells and icons, each
 * followed by a gap. The row's area (widened by a margin) is where a touch opens the chart's
 * settings.
 */
public class SubChartLabelDrawer {
    private final SubChartPaint textPaint;
    private final SubChartPaint rectPaint;
    private final float lineHeight;
    private final float spacing;
    private final float blankPadding;
    private final RectF touchRect = new RectF();
    private final Rect src = new Rect();
    private final RectF dst = new RectF();
    private Canvas canvas;
    private float textX;
    private float textY;

    public SubChartLabelDrawer(Context context, SubChartPaint textPaint, SubChartPaint rectPaint) {
        this.textPaint = textPaint;
        this.rectPaint = rectPaint;
        this.lineHeight = ChartCommon.dpToPx(context, 14f);
        this.spacing = ChartCommon.dpToPx(context, 5f);
        this.blankPadding = ChartCommon.dpToPx(context, 10f);
    }

    /** Hidden-string lookup; its decoding is not in the tree, so it hands the text back still encoded. */
    public static String decode(Object encoded) {
        return (String) encoded;
    }

    public static String decodeString(Object encoded) {
        return (String) encoded;
    }

    /** Starts a row at (x, y); call before anything else. */
    public SubChartLabelDrawer startDraw(Canvas canvas, float x, float y) {
        this.canvas = canvas;
        this.textX = x;
        this.textY = y;
        this.touchRect.set(x, y, x, y);
        return this;
    }

    public SubChartLabelDrawer drawText(String text) {
        if (text == null) {
            return this;
        }
        float baseline = this.textY + (this.lineHeight - this.textPaint.descent() - this.textPaint.ascent()) / 2f;
        this.canvas.drawText(text, this.textX, baseline, this.textPaint);
        this.textX += this.textPaint.measureText(text) + this.spacing;
        return this;
    }

    public SubChartLabelDrawer drawText(int value) {
        return drawText(String.valueOf(value));
    }

    public SubChartLabelDrawer drawText(float value) {
        return drawText(String.valueOf(value));
    }

    /** The copy number of a chart shown more than once, as "(#n)". */
    public SubChartLabelDrawer drawMultipleChartId(String id) {
        return id == null ? this : drawText("(#" + id + ")");
    }

    /** A square cell of the colour, as tall as the text. */
    public SubChartLabelDrawer drawColor(int color) {
        float size = this.lineHeight * 0.6f;
        float top = this.textY + (this.lineHeight - size) / 2f;
        this.rectPaint.setStyle(Paint.Style.FILL);
        this.rectPaint.setSubChartColor(color);
        this.canvas.drawRect(this.textX, top, this.textX + size, top + size, this.rectPaint);
        this.textX += size + this.spacing;
        return this;
    }

    /** An icon scaled to the row's height. */
    public SubChartLabelDrawer drawBitmap(Bitmap bitmap) {
        this.src.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        float width = bitmap.getHeight() == 0 ? 0f : bitmap.getWidth() * this.lineHeight / bitmap.getHeight();
        this.dst.set(this.textX, this.textY, this.textX + width, this.textY + this.lineHeight);
        this.canvas.drawBitmap(bitmap, this.src, this.dst, this.rectPaint);
        this.textX += width + this.spacing;
        return this;
    }

    /** Ends the row and keeps its area (grown by a margin) for touches. */
    public void finishDraw() {
        this.canvas = null;
        this.touchRect.right = this.textX;
        this.touchRect.bottom = this.touchRect.top + this.lineHeight;
        if (this.touchRect.width() > 0f) {
            this.touchRect.inset(-this.blankPadding, -this.blankPadding);
        }
    }

    public RectF getTouchRect() {
        return this.touchRect;
    }

    /** Whether count texts like value and cells colour cells no longer fit before maxX. */
    public boolean isOverflow(String value, int count, int cells, float maxX) {
        float width = (this.textPaint.measureText(value) + this.spacing) * count
                + (this.lineHeight * 0.6f + this.spacing) * cells - this.spacing;
        return width >= maxX - this.textX;
    }
}
