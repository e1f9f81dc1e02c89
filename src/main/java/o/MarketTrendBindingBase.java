package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import binding.LayoutMarketTrendWicsBinding;

/**
 * Base of MarketTrendBinding: the views it maps from its layout.
 */
public abstract class MarketTrendBindingBase extends ViewDataBinding {
    public final FrameLayout containerMore;
    public final LayoutMarketTrendWicsBinding trendWicsLayout1;
    public final LayoutMarketTrendWicsBinding trendWicsLayout2;
    public final LayoutMarketTrendWicsBinding trendWicsLayout3;
    public final LayoutMarketTrendWicsBinding trendWicsLayout4;
    public final LayoutMarketTrendWicsBinding trendWicsLayout5;

    protected MarketTrendBindingBase(Object bindingComponent, View root, FrameLayout containerMore, LayoutMarketTrendWicsBinding trendWicsLayout1, LayoutMarketTrendWicsBinding trendWicsLayout2, LayoutMarketTrendWicsBinding trendWicsLayout3, LayoutMarketTrendWicsBinding trendWicsLayout4, LayoutMarketTrendWicsBinding trendWicsLayout5) {
        super(bindingComponent, root, 5);
        this.containerMore = containerMore;
        this.trendWicsLayout1 = trendWicsLayout1;
        this.trendWicsLayout2 = trendWicsLayout2;
        this.trendWicsLayout3 = trendWicsLayout3;
        this.trendWicsLayout4 = trendWicsLayout4;
        this.trendWicsLayout5 = trendWicsLayout5;
    }
}
