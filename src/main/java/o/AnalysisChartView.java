package o;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/**
 * The chart (and its background) of an AI chart analysis (viewholder_investment_recomment_ai_chart_analysis_section), as the chart analysis bindings type it.
 */
public class AnalysisChartView extends View {
    public AnalysisChartView(Context context) {
        super(context);
    }

    public AnalysisChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
