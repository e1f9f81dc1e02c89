/*
 * Click listener that hands each click to the static
 * ChartAnalysisTicketDialogFragment.onViewClick, passing the fragment captured at construction
 * rather than the clicked view.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisTicketDialogFragment;

public final class ChartAnalysisTicketClickListener
implements View.OnClickListener {
    public final ChartAnalysisTicketDialogFragment fragment;

    public ChartAnalysisTicketClickListener(ChartAnalysisTicketDialogFragment chartAnalysisTicketDialogFragment) {
        this.fragment = chartAnalysisTicketDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        ChartAnalysisTicketDialogFragment.onViewClick(this.fragment);
    }
}
