/*
 * Adds a dash effect, a line width and dashed and filled flags to the EntryDataSet contract for
 * entries of type T.
 */
package o;

import android.graphics.DashPathEffect;

public interface DashedLineDataSet<T extends com.github.mikephil.charting.data.Entry> extends EntryDataSet<T> {
    DashPathEffect getDashPathEffect();

    float getLineWidth();

    boolean isDashed();

    boolean isDrawFilled();
}
