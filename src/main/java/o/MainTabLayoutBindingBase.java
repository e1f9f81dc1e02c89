package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Base of the main tab layout binding: the included banner and the tab pager.
 */
public abstract class MainTabLayoutBindingBase extends ViewDataBinding {
    public final BannerBinding tabLayout;
    public final ViewPager2 viewPager;

    protected MainTabLayoutBindingBase(Object bindingComponent, View root, BannerBinding tabLayout,
            ViewPager2 viewPager) {
        super(bindingComponent, root, 0);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
