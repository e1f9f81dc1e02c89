/*
 * Click listener that ignores the clicked View and, on each click, passes the activity captured at
 * construction to ChartAnalysisActivity's static handleClick.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisActivity;

public final class ChartAnalysisClickListener implements View.OnClickListener {
    public final ChartAnalysisActivity activity;

    public ChartAnalysisClickListener(ChartAnalysisActivity chartAnalysisActivity) {
        this.activity = chartAnalysisActivity;
    }

    @Override
    public final void onClick(View view) {
        ChartAnalysisActivity.handleClick(this.activity);
    }
}
