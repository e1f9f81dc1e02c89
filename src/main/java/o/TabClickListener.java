/*
 * Routes a click to one of two tab strip types at a fixed position. Each constructor sets exactly
 * one strip and leaves the other null, and that choice decides the route in onClick.
 */
package o;

import android.view.View;

import com.torlavia.trading.widget.viewpager.NewPagerSlidingTabStrip;
import com.torlavia.trading.widget.viewpager.PagerSlidingTabStrip;

public final class TabClickListener implements View.OnClickListener {
    public final NewPagerSlidingTabStrip tabStrip;
    public final PagerSlidingTabStrip pagerTabStrip;
    public final int position;

    public TabClickListener(NewPagerSlidingTabStrip tabStrip, int position) {
        this.tabStrip = tabStrip;
        this.pagerTabStrip = null;
        this.position = position;
    }

    public TabClickListener(PagerSlidingTabStrip tabStrip, int position) {
        this.tabStrip = null;
        this.pagerTabStrip = tabStrip;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A non-null pagerTabStrip means the PagerSlidingTabStrip constructor was used. For
        // example, new TabClickListener(strip, 2) then calls onTabClick(strip, 2); otherwise
        // handleTabClick receives the other strip. The position is fixed at construction and is
        // not recomputed if tabs move.
        if (this.pagerTabStrip != null) {
            PagerSlidingTabStrip.onTabClick(pagerTabStrip, position);
            return;
        }
        NewPagerSlidingTabStrip.handleTabClick(this.tabStrip, this.position);
    }
}
