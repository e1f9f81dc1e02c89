package o;

import android.view.View;

import com.torlavia.stockplus.ui.chart.DetailChartFragment;

/**
 * Forwards clicks to the static handler on DetailChartFragment for the captured fragment.
 */
public final class DetailChartFragmentClickListener implements View.OnClickListener {

    public final DetailChartFragment fragment;

    @Override
    public final void onClick(View view) {
        DetailChartFragment.handleButtonClick(this.fragment);
    }

    public DetailChartFragmentClickListener(DetailChartFragment detailChartFragment) {
        this.fragment = detailChartFragment;
    }
}
