/*
 * Extends BaseRenderer with two matrix-based calls: one draws onto a canvas, and one takes a
 * rectangle, a matrix and a flag.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface ChartRenderer extends BaseRenderer {
    void drawWithMatrix(Canvas canvas, Matrix matrix, int i);

    void transformBounds(RectF rectF, Matrix matrix, boolean flag);
}
