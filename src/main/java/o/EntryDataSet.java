package o;

/**
 * Interface that needs to be implemented by DataSets that contain Entry objects.
 */
public interface EntryDataSet extends ChartDataSet<com.github.mikephil.charting.data.Entry> {

    float getLineWidth();

    ChartFillFormatter getFillFormatter();
}
