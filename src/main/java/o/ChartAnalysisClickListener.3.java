package o;

import android.view.View;

import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisActivity;

/**
 * Delegates the click to the static handler on ChartAnalysisActivity and does not use the view.
 */
public final class ChartAnalysisClickListener implements View.OnClickListener{

    public final ChartAnalysisActivity activity;

    public ChartAnalysisClickListener(ChartAnalysisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ChartAnalysisActivity.handleClick(activity);
    }
}
