/*
 * Click listener that ties a DetailChartFragment to a fixed position and, on click, passes both to
 * DetailChartFragment.onPositionClick, ignoring which view was clicked.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.chart.DetailChartFragment;

public final class DetailChartClickListener implements View.OnClickListener
{
    public final int position;
    public final DetailChartFragment fragment;
    
    public DetailChartClickListener(final DetailChartFragment fragment, final int position) {
        this.fragment = fragment;
        this.position = position;
    }
    
    public final void onClick(final View view) {
        DetailChartFragment.onPositionClick(this.fragment, this.position);
    }
}
