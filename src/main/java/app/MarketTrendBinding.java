package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the market trend screen: its floating button, tab row and pager; it binds no variables.
 */
public abstract class MarketTrendBinding extends ViewDataBinding {
    public final com.torlavia.stockplus.view.widget.FloatingButtonExpandable fab;
    public final TrendTabLayout marketTrendTabs;
    public final androidx.viewpager2.widget.ViewPager2 pager;

    protected MarketTrendBinding(Object bindingComponent, View root, com.torlavia.stockplus.view.widget.FloatingButtonExpandable fab, TrendTabLayout marketTrendTabs, androidx.viewpager2.widget.ViewPager2 pager) {
        super(bindingComponent, root, 0);
        this.fab = fab;
        this.marketTrendTabs = marketTrendTabs;
        this.pager = pager;
    }
}
