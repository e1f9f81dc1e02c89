/*
 * Adds a single color accessor to EntryDataSet for chart entry types.
 */
package shared;

import com.github.mikephil.charting.data.Entry;
import o.EntryDataSet;

public interface ChartDataSet<T extends Entry> extends EntryDataSet<T> {
    int getColor();
}
