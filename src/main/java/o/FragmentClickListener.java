/*
 * Routes each click on its view to DetailPortraitChartFragment's static handleClick, passing the
 * fragment instance captured at construction, so each listener is bound to one fragment.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.chart.DetailPortraitChartFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final DetailPortraitChartFragment fragment;

    public FragmentClickListener(DetailPortraitChartFragment detailPortraitChartFragment) {
        this.fragment = detailPortraitChartFragment;
    }

    @Override
    public final void onClick(View view) {
        DetailPortraitChartFragment.handleClick(this.fragment);
    }
}
