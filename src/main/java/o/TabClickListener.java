package o;

import android.view.View;

import com.torlavia.trading.widget.viewpager.NewPagerSlidingTabStrip;

public final class TabClickListener implements View.OnClickListener {
    public final NewPagerSlidingTabStrip tabStrip;
    /**
     * Captured at construction, so a listener stays tied to one tab index even if the tabs change.
     */
    public final int position;

    public TabClickListener(NewPagerSlidingTabStrip tabStrip, int position) {
        this.tabStrip = tabStrip;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NewPagerSlidingTabStrip.handleTabClick(this.tabStrip, this.position);
    }
}
