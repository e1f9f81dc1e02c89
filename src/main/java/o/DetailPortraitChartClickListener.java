/*
 * Click listener that ignores the clicked view and passes its held chart fragment to the fragment
 * class's static handleClick.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.chart.DetailPortraitChartFragment;

public final class DetailPortraitChartClickListener implements View.OnClickListener {
    public final DetailPortraitChartFragment fragment;

    public DetailPortraitChartClickListener(DetailPortraitChartFragment detailPortraitChartFragment) {
        this.fragment = detailPortraitChartFragment;
    }

    @Override
    public final void onClick(View view) {
        DetailPortraitChartFragment.handleClick(fragment);
    }
}
