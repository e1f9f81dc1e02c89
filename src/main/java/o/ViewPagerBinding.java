package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding holding tabs, a page indicator and a ViewPager2.
 */
public abstract class ViewPagerBinding extends ViewDataBinding {
    public final PagerIndicator indicator;
    public final ViewPager2 pager;
    public final TabComponentStyle1AndroidView tabs;

    /**
     * The constructor order (tabs, indicator, pager) differs from the field declaration order.
     */
    protected ViewPagerBinding(Object obj, View view, TabComponentStyle1AndroidView tabComponentStyle1AndroidView, PagerIndicator indicator, ViewPager2 viewPager2) {
        // The 1 reserves one observable field slot in the base binding.
        super(obj, view, 1);
        this.tabs = tabComponentStyle1AndroidView;
        this.indicator = indicator;
        this.pager = viewPager2;
    }
}
