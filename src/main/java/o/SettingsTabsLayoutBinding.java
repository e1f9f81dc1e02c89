package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;
import binding.ToolbarSettingsTradeSecuritiesBinding;

/**
 * Abstract data binding base of SettingsTabsBinding: holds the views and included bindings the layout binds by id and
 * the variables that SettingsTabsBinding sets.
 */
public abstract class SettingsTabsLayoutBinding extends ViewDataBinding {

    public final BannerLayout bannerLayout;
    public final ViewPager2 pager;
    public final android.widget.TextView submitButton;
    public final SettingsTabLayout tabLayout;
    public final ToolbarSettingsTradeSecuritiesBinding toolbar;

    protected SettingsTabsLayoutBinding(DataBindingComponent bindingComponent, View rootView, BannerLayout bannerLayout, ViewPager2 pager, android.widget.TextView submitButton, SettingsTabLayout tabLayout, ToolbarSettingsTradeSecuritiesBinding toolbar) {
        super(bindingComponent, rootView, 0);
        this.bannerLayout = bannerLayout;
        this.pager = pager;
        this.submitButton = submitButton;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }
}
