/*
 * Forwards a click on a chart analysis tag to ChartAnalysisViewHolder.onTagClick with the holder,
 * position and tag data fixed when the listener is built.
 */
package o;

import com.torlavia.stockplus.network.entities.v14.AIChartAnalysisTagData;

public final class TagClickListener implements android.view.View.OnClickListener {
    public TagClickListener(final ChartAnalysisViewHolder holder, final int i, final AIChartAnalysisTagData aiChartAnalysisTagData) {
        this.holder = holder;
        this.index = i;
        this.tagData = aiChartAnalysisTagData;
    }

    final public ChartAnalysisViewHolder holder;

    final public int index;

    final public AIChartAnalysisTagData tagData;

    @Override
    public final void onClick(final android.view.View view) {
        // The clicked view is ignored; only the captured values are passed on.
        ChartAnalysisViewHolder.onTagClick(this.holder, this.index, this.tagData);
    }
}
