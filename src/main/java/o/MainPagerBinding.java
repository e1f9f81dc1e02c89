package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torlavia.stockplus.view.widget.FloatingButtonExpandable;

/**
 * Binding holding the main pager, its floating button and the included content layout.
 */
public abstract class MainPagerBinding extends ViewDataBinding {

    public final FloatingButtonExpandable floatingButton;
    public final ContentLayoutBinding contentLayout;
    public final ViewPager2 viewPager;

    protected MainPagerBinding(Object bindingComponent, View root, FloatingButtonExpandable floatingButton, 
            ContentLayoutBinding contentLayout, ViewPager2 viewPager) {
        // Zero observed fields, so only explicit rebinds update this binding.
        super(bindingComponent, root, 0);

        this.floatingButton = floatingButton;
        this.contentLayout = contentLayout;
        this.viewPager = viewPager;
    }
}
