/*
 * Declares what a chart data source provides: adding indexed values, reporting its size, item
 * lists and enabled state, and accepting a range and per-position value lists.
 */
package app.garnetec.library;

import fcl.garnetec.ValueInfo;

import java.util.List;

public interface ChartDataProvider {
    void addIndex(int indexA, int indexB, int indexC, float value);

    int getArraySize();

    List<Integer> getItems();

    List<Integer> getItemsB();

    boolean isEnabled();

    void setRangeValues(int start, int end);

    void setValues(int position, List<ValueInfo> values);
}
