package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a tab view pager under the included favourite-modify toolbar (local field 0).
 */
public abstract class TabViewPagerBindingBase extends ViewDataBinding {
    public final TabLayoutView tabLayout;
    public final ComponentBinding toolbarFavoriteModify;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    protected TabViewPagerBindingBase(Object bindingComponent, View root, TabLayoutView tabLayout, ComponentBinding toolbarFavoriteModify, androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(bindingComponent, root, 1);
        this.tabLayout = tabLayout;
        this.toolbarFavoriteModify = toolbarFavoriteModify;
        this.viewPager = viewPager;
    }
}
