package o;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Exposes the pager, its tab strip and their container from one inflated layout.
 */
public abstract class TabbedPagerBinding extends ViewDataBinding {

    public final TabLayout tabLayout;

    public final ConstraintLayout container;

    public final ViewPager2 pager;

    protected TabbedPagerBinding(Object _bindingComponent, View _root, ViewPager2 pager, ConstraintLayout container, TabLayout tabLayout) {
        // Zero observable fields are tracked, matching the other plain layout bindings.
        super(_bindingComponent, _root, 0);
        this.pager = pager;
        this.container = container;
        this.tabLayout = tabLayout;
    }

}
