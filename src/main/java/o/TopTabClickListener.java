/*
 * Captures a tab layout and a tab index, so that a click calls StockPlusTopTabLayout.onTabClick
 * with that position. The clicked view is not consulted.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.view.widget.StockPlusTopTabLayout;

public final class TopTabClickListener implements View.OnClickListener {

    public final StockPlusTopTabLayout layout;
    public final int position;

    public TopTabClickListener(StockPlusTopTabLayout layout, int position) {
        this.layout = layout;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        StockPlusTopTabLayout.onTabClick(this.layout, this.position);
    }
}
