package o;

/**
 * Interface that needs to be implemented by DataSets that contain Entry objects.
 */
public interface EntryDataSet<T extends com.github.mikephil.charting.data.Entry> extends ChartDataSet<T> {

    float getLineWidth();

    ChartFillFormatter getFillFormatter();
}
