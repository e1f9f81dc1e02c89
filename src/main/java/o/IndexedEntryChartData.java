/*
 * Resolves a chart selection to an entry by using the selection's x value as a position within the
 * selected data set.
 */
package o;

import com.github.mikephil.charting.data.Entry;

public final class IndexedEntryChartData extends ChartDataBase<EntryDataSet> {
    @Override
    public final Entry getEntryForSelection(SelectedPoint selectedPoint) {
        // The int cast truncates toward zero, so an x of 2.7 picks the entry at position 2.
        return ((EntryDataSet) this.getDataSet(selectedPoint.dataSetIndex)).getEntryAt((int) selectedPoint.x);
    }
}
