/*
 * Chart renderer base that fills the area bounded by a path, either with a drawable or with a
 * solid color whose alpha is replaced, clipped to that path. On API level 18 and above both
 * methods clip the canvas and restore it afterwards; below that the drawable method throws, while
 * the color method draws the path with the shared paint instead.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

public abstract class PathFillRenderer extends ChartRenderer {
    protected final void drawClipped(Canvas canvas, Path path, Drawable drawable) {
        if (SdkVersion.current() >= 18) {
            // Saving first and restoring to this count undoes the clip, so later drawing is not
            // limited to the path.
            int save = canvas.save();
            canvas.clipPath(path);
            // Bounds span the whole content area; the clip trims the drawable down to the path.
            drawable.setBounds(
                    (int) viewPortHandler.contentLeft(),
                    (int) viewPortHandler.contentTop(),
                    (int) viewPortHandler.contentRight(),
                    (int) viewPortHandler.contentBottom());
            drawable.draw(canvas);
            canvas.restoreToCount(save);
            return;
        }
        // Below API level 18 drawable fills are refused, and the message names the running level.
        StringBuilder sb = new StringBuilder("Fill-drawables not (yet) supported below API level 18, this code was run on API level ");
        sb.append(SdkVersion.current());
        sb.append(".");
        throw new RuntimeException(sb.toString());
    }

    protected final void fillClipped(Canvas canvas, Path path, int i, int i2) {
        // keep the RGB part of the color and put the given alpha in the top byte
        int i3 = 16777215 & i;
        // For example, color 0xFF336699 with alpha 128 gives 0x00336699 | 0x80000000 = 0x80336699;
        // an alpha above 255 loses its upper bits in the shift.
        int i4 = i3 | (i2 << 24);
        if (SdkVersion.current() >= 18) {
            int save = canvas.save();
            canvas.clipPath(path);
            canvas.drawColor(i4);
            canvas.restoreToCount(save);
            return;
        }
        // The fallback saves the shared paint's style and color and restores them afterwards, so
        // later drawing with that paint is unchanged.
        Paint.Style style = this.renderPaint.getStyle();
        int color = this.renderPaint.getColor();
        this.renderPaint.setStyle(Paint.Style.FILL);
        this.renderPaint.setColor(i4);
        canvas.drawPath(path, this.renderPaint);
        this.renderPaint.setColor(color);
        this.renderPaint.setStyle(style);
    }

    public PathFillRenderer(ChartAnimation chartAnimator, ChartViewport viewPortHandler) {
        super(chartAnimator, viewPortHandler);
    }
}
