package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.torlavia.trading.widget.viewpager.NewPagerSlidingTabStrip;

public abstract class MainPagerBinding
        extends ViewDataBinding {

    /**
     * This field and tabs are bindings for included layouts, not plain views.
     */
    public final AppBarBinding appBar;
    public final LinearLayout container;
    public final FragmentContainerView fragmentContainer;
    public final ViewPager2 viewPager;
    public final TabLayoutBinding tabs;
    public final NewPagerSlidingTabStrip slidingTabStrip;
    public final View divider;

    protected MainPagerBinding(Object bindingComponent, View root, AppBarBinding appBar,
            LinearLayout container, FragmentContainerView fragmentContainer, ViewPager2 viewPager,
            TabLayoutBinding tabs, NewPagerSlidingTabStrip slidingTabStrip, View divider) {
        // The 2 passed to the base class is the number of observable fields this binding tracks.
        // Change it together with the layout's bound variables, or updates to the extra slots will
        // not be tracked.
        super(bindingComponent, root, 2);
        this.appBar = appBar;
        this.container = container;
        this.fragmentContainer = fragmentContainer;
        this.viewPager = viewPager;
        this.tabs = tabs;
        this.slidingTabStrip = slidingTabStrip;
        this.divider = divider;
    }
}
