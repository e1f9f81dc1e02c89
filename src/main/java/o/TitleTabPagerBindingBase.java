package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a titled tab pager: close icon, tabs, title and pager; it binds no variables.
 */
public abstract class TitleTabPagerBindingBase extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView close;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.appcompat.widget.AppCompatTextView title;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    protected TitleTabPagerBindingBase(Object bindingComponent, View root, androidx.appcompat.widget.AppCompatImageView close, com.google.android.material.tabs.TabLayout tabLayout, androidx.appcompat.widget.AppCompatTextView title, androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(bindingComponent, root, 0);
        this.close = close;
        this.tabLayout = tabLayout;
        this.title = title;
        this.viewPager = viewPager;
    }
}
