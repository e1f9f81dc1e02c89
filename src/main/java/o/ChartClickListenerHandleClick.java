package o;

import android.view.View;

import com.torlavia.stockplus.ui.chart.DetailChartFragment;

/**
 * Sends a view click to DetailChartFragment's static handler for the held fragment.
 */
public final class ChartClickListenerHandleClick implements View.OnClickListener {
    public final DetailChartFragment fragment;

    public ChartClickListenerHandleClick(DetailChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DetailChartFragment.handleClick(fragment);
    }
}
