package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * The views are final and fixed at construction, and a subclass supplies them.
 */
public abstract class ViewPagerTabsBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;

    public final TabLayout tabLayout;

    public final AppCompatTextView textView;

    public final ViewPager2 viewPager;

    protected ViewPagerTabsBinding(Object bindingComponent, View root, AppCompatImageView imageView, TabLayout tabLayout, AppCompatTextView textView, ViewPager2 viewPager) {
        // Zero observable local fields are registered for this layout.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.textView = textView;
        this.viewPager = viewPager;
    }
}
