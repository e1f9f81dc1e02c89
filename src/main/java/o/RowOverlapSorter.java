/*
 * Collects chart hits for one value across every data group and tags each hit with its group
 * index. Ordinary groups are searched series by series for the closest entries. When a sub-chart
 * finder exists, SubChartData groups are instead hit-tested at the touch point.
 */
package o;

import java.util.List;

public final class RowOverlapSorter extends HitFinder<ChartDataProvider> {
    protected SubChartHitFinder overlapFinder;

    public RowOverlapSorter(ChartDataProvider provider, SubChartProvider subChartProvider) {
        super(provider);
        // Whether a sub-chart finder exists is decided once here, from the data the provider holds
        // at construction.
        this.overlapFinder = subChartProvider.getSubChartData() == null ? null : new SubChartHitFinder(subChartProvider);
    }

    @Override
    protected final List<HitResult> findHitsAtValue(float value, float x, float y) {
        // The same shared list is cleared and returned on every call, so a caller's result is
        // overwritten by the next call.
        this.hitBuffer.clear();
        List<ChartDataGroup> bubbleChartBubbleChartDataSets = this.provider.getChartData().getDataGroups();
        for (int i = 0; i < bubbleChartBubbleChartDataSets.size(); i++) {
            ChartData iBubbleChartDataSet = bubbleChartBubbleChartDataSets.get(i);
            HitFinder baseHitTestEngine = this.overlapFinder;
            // Sub-chart data is hit-tested by its own finder when one exists.
            if (baseHitTestEngine == null || !(iBubbleChartDataSet instanceof SubChartData)) {
                int bubbleChartBubbleChartDataSets2 = iBubbleChartDataSet.getSeriesCount();
                for (int i2 = 0; i2 < bubbleChartBubbleChartDataSets2; i2++) {
                    ChartSeries series = bubbleChartBubbleChartDataSets.get(i).getSeries(i2);
                    if (series.isHitEnabled()) {
                        List<HitResult> hits = buildHits(series, i2, value, EntrySeries.Lookup.CLOSEST);
                        for (HitResult hit : hits) {
                            // dataIndex records which group produced the hit.
                            hit.dataIndex = i;
                            this.hitBuffer.add(hit);
                        }
                    }
                }
            } else {
                HitResult overlap = baseHitTestEngine.findHit(x, y);
                if (overlap != null) {
                    overlap.dataIndex = i;
                    this.hitBuffer.add(overlap);
                }
            }
        }
        return this.hitBuffer;
    }
}
