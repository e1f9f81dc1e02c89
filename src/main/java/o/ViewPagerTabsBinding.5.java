package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding holding a ViewPager2 and its TabLayout; passes 0 to the superclass as the count of
 * observed fields.
 */
public abstract class ViewPagerTabsBinding extends ViewDataBinding {
    public final ViewPager2 pager;
    public final TabLayout tabLayout;

    protected ViewPagerTabsBinding(Object _bindingComponent, View _root, ViewPager2 pager, TabLayout tabLayout) {
        super(_bindingComponent, _root, 0);
        this.pager = pager;
        this.tabLayout = tabLayout;
    }
}
