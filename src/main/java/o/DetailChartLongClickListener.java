/*
 * Long-click listener that hands its fragment to the static DetailChartFragment.handleLongClick
 * and returns that result, which tells the view whether the long click was consumed.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.chart.DetailChartFragment;

public final class DetailChartLongClickListener implements View.OnLongClickListener {
    public final DetailChartFragment fragment;

    public DetailChartLongClickListener(DetailChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override  // android.view.View$OnLongClickListener
    public final boolean onLongClick(View view) {
        return DetailChartFragment.handleLongClick(this.fragment);
    }
}
