/*
 * An abstract data binding for a pager layout that keeps the page indicator, a nested-scroll host
 * and a ViewPager2 as final views handed in by the subclass.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerBinding extends ViewDataBinding {
    public final CircleIndicatorView pageIndicator;
    public final NestedScrollableHost scrollableHost;
    public final ViewPager2 viewPager;

    protected PagerBinding(Object obj, View view, CircleIndicatorView pageIndicatorView, NestedScrollableHost nestedScrollableHost, ViewPager2 viewPager2) {
        // The zero is the count of observable local fields, so the base binding tracks none.
        super(obj, view, 0);
        this.pageIndicator = pageIndicatorView;
        this.scrollableHost = nestedScrollableHost;
        this.viewPager = viewPager2;
    }
}
