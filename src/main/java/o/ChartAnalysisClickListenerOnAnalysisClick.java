package o;

import android.view.View;

/**
 * Calls ChartAnalysisViewHolder.onAnalysisClick for the bound holder. The clicked view is not
 * used.
 */
public final class ChartAnalysisClickListenerOnAnalysisClick implements View.OnClickListener {
    public final ChartAnalysisViewHolder viewHolder;

    public ChartAnalysisClickListenerOnAnalysisClick(ChartAnalysisViewHolder chartAnalysisViewHolder) {
        this.viewHolder = chartAnalysisViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChartAnalysisViewHolder.onAnalysisClick(this.viewHolder);
    }
}
