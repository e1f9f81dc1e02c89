/*
 * Abstract base binding holding a top tab layout and a ViewPager2. It passes 0 observable fields
 * to ViewDataBinding and declares no variables, so subclasses only supply these two views.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torlavia.stockplus.view.widget.StockPlusTopTabLayout;

public
abstract class TabPagerBinding extends ViewDataBinding {

    public final StockPlusTopTabLayout tabLayout;

    public final ViewPager2 viewPager;

    protected TabPagerBinding(final Object o, final View view, final StockPlusTopTabLayout tabLayout,
                              final ViewPager2 viewPager) {
        super(o, view, 0);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
