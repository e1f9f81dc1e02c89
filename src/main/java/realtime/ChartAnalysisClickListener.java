/*
 * Forwards each view click to the static scheduleUpdate of the ChartAnalysisTicketDialogFragment
 * captured at construction, so every tap runs that fragment's update.
 */
package realtime;

import android.view.View;

import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisTicketDialogFragment;

public final class ChartAnalysisClickListener implements View.OnClickListener {
    public final ChartAnalysisTicketDialogFragment fragment;

    public ChartAnalysisClickListener(ChartAnalysisTicketDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ChartAnalysisTicketDialogFragment.scheduleUpdate(this.fragment);
    }
}
