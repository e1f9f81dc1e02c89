/*
 * Scroll listener that passes only the vertical scroll offset of a NestedScrollView, together with
 * the stored activity, to ChartAnalysisActivity.handleScrollY.
 */
package o;

import androidx.core.widget.NestedScrollView;

import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisActivity;

public final class ChartAnalysisScrollListener implements NestedScrollView.OnScrollChangeListener {

    public final ChartAnalysisActivity activity;

    public ChartAnalysisScrollListener(ChartAnalysisActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The horizontal and old offsets are ignored here, so only scrollY reaches the handler.
        ChartAnalysisActivity.handleScrollY(this.activity, scrollY);
    }

}
