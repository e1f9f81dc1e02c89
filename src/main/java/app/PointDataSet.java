package app;

/**
 * Chart data set whose entries are drawn as points (line, scatter, candle, radar); AreaDataSet builds on it.
 */
public interface PointDataSet<T extends com.github.mikephil.charting.data.Entry> {
}
