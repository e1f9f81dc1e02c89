/*
 * Callback contract for chart selection: a chosen entry with its highlight, or a cleared
 * selection.
 */
package o;

import com.github.mikephil.charting.data.Entry;
import shared.ChartHighlight;

public interface ChartEntryListener {
    void onNothingSelected();

    void onValueSelected(Entry entry, ChartHighlight highlight);
}
