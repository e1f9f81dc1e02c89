/*
 * Keeps an analysis detail activity, an index and a list captured at construction, and on any
 * click passes all three to the activity's static loadAnalysis. The clicked view itself is never
 * read.
 */
package realtime;

import android.view.View;

import com.torlavia.stockplus.feature.investmentrecommendation.activity.InvestmentRecommendAIChartAnalysisDetailActivity;

import java.util.List;

public final class AnalysisClickListener implements View.OnClickListener {
    public final InvestmentRecommendAIChartAnalysisDetailActivity activity;
    public final int index;
    public final List items;

    public AnalysisClickListener(
            InvestmentRecommendAIChartAnalysisDetailActivity activity,
            int index, List items) {
        this.activity = activity;
        this.index = index;
        this.items = items;
    }

    @Override
    public final void onClick(View v) {
        InvestmentRecommendAIChartAnalysisDetailActivity.loadAnalysis(
                this.activity, this.index, items);
    }
}
