package o;

import android.view.View;

import com.torlavia.trading.widget.viewpager.PagerSlidingTabStrip;

public final class TabClickListener implements View.OnClickListener {
    public final int position;
    public final PagerSlidingTabStrip tabStrip;

    /**
     * The position is captured once, so tabs must be rebuilt if their order changes.
     */
    public TabClickListener(PagerSlidingTabStrip tabStrip, int position) {
        this.tabStrip = tabStrip;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        PagerSlidingTabStrip.onTabClick(tabStrip, position);
    }
}
