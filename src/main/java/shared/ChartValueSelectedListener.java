package shared;

import com.github.mikephil.charting.data.Entry;

/** Told when a touch on the line chart selects a value or selects nothing. */
public interface ChartValueSelectedListener {
    void onValueSelected(Entry entry, ChartHighlight highlight);

    void onNothingSelected();
}
