/*
 * Adds area-fill styling getters (outline width, fill drawable, fill flag, color and opacity) to a
 * point data set.
 */
package app;

import android.graphics.drawable.Drawable;

public interface AreaDataSet<T extends com.github.mikephil.charting.data.Entry> extends PointDataSet<T> {
    float getOutlineWidth();

    Drawable getFillDrawable();

    boolean isAreaFilled();

    int getAreaColor();

    int getAreaOpacity();
}
