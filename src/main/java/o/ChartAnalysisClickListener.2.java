package o;

import android.view.View;

/**
 * Calls ChartAnalysisViewHolder.onAnalysisClick for the bound holder. The clicked view is not
 * used.
 */
public final class ChartAnalysisClickListener implements View.OnClickListener {
    public final ChartAnalysisViewHolder viewHolder;

    public ChartAnalysisClickListener(ChartAnalysisViewHolder chartAnalysisViewHolder) {
        this.viewHolder = chartAnalysisViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChartAnalysisViewHolder.onAnalysisClick(this.viewHolder);
    }
}
