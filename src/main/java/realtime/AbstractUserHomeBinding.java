package realtime;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import binding.ToolbarUserHomeBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * Base binding of the user home screen: its included toolbar, the one observed field, with the tabs and their pager.
 */
public abstract class AbstractUserHomeBinding extends ViewDataBinding {
    public final ToolbarUserHomeBinding toolbar;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    protected AbstractUserHomeBinding(Object bindingComponent, View root, ToolbarUserHomeBinding toolbar, TabLayout tabLayout, ViewPager2 viewPager) {
        super(bindingComponent, root, 1);
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
